/*
 * Resolves file locations for the running service and reads the service's identity from system
 * properties. findFileInEtc looks under the service-specific subdirectory of Const.CCD_ETC_DIR
 * first and then under its default subdirectory. It caches each hit in a shared map, guarded by
 * synchronizing on that map. When nothing is found, it may stop the JVM, depending on a system
 * property. The service name and type getters fall back to "default" and store that value back, so
 * later reads agree. The menu-image helper copies a file into a suppliers directory once per path
 * and returns a relative URL.
 */
package com.ibm.ccd.admin.util;

import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class SvcUtils
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/main/src/java/common/util/TrigoModule.java#15 $";
	private static final String cvsTagName = "$Name:  $";
	/**
	 * Maps a requested etc path to the full path findFileInEtc chose; it is read and written only
	 * while holding its own lock.
	 */
	private static HashMap m_hmFileToRealLocation = new HashMap();
	/**
	 * Holds source image paths whose copy succeeded, so each is copied once; it is used only
	 * inside a class-synchronized method.
	 */
	private static HashMap m_customFilesCopied = new HashMap();
	public static final int DEFAULT_RMI_PORT = 0;

	public SvcUtils()
	{
	}

	/**
	 * Returns "../suppliers/<name>" after copying the named image from images/menu to the sibling
	 * suppliers directory, or null if the copy failed; synchronized so concurrent callers don't
	 * copy the same file at once.
	 */
	public static synchronized String getFilePathAndNameInImagesMenuDir(String sFilename)
	{
		String sCurrentFileName;
		if (Const.CCD_ETC_DIR != null)
		{
			sCurrentFileName = Const.CCD_ETC_DIR;
			// Only the first "/etc" is replaced. For example, "/opt/app/etc" becomes
			// "/opt/app/public_html/images/menu/<name>".
			sCurrentFileName = sCurrentFileName.replaceFirst("/etc", "/public_html/images/menu");
			sCurrentFileName = sCurrentFileName + "/" + sFilename;
		}
		else
			sCurrentFileName = "../images/menu/" + sFilename;

		// copy the file once from images/menu to the suppliers directory
		if (m_customFilesCopied.get(sCurrentFileName) == null)
		{
			// Replacing the first "images/menu" gives, for example,
			// "/opt/app/public_html/suppliers/<name>".
			String sCopyFileName = sCurrentFileName.replaceFirst("images/menu", "suppliers");
			File sourceFile = new File(sCurrentFileName);
			File targetFile = new File(sCopyFileName);
			FileInputStream fis = null;
			FileOutputStream fos = null;

			try
			{
				// Any earlier copy is removed before writing.
				targetFile.delete();
				fis = new FileInputStream(sourceFile);
				fos = new FileOutputStream(targetFile);

				// The whole file is read into one buffer sized from its length and written in one
				// call.
				byte[] bytes = new byte[(int) sourceFile.length()];
				fis.read(bytes);
				fos.write(bytes);
			}
			catch (IOException e)
			{
				sCurrentFileName = null;
			}
			finally
			{
				try
				{
					if (fos != null)
						fos.close();
					if (fis != null)
						fis.close();

					// Only a copy whose streams closed without error is remembered, so a failed
					// path is retried on the next call.
					if (sCurrentFileName != null)
						m_customFilesCopied.put(sCurrentFileName, new Boolean(true));
				}
				catch (IOException e)
				{
					sCurrentFileName = null;
				}
			}
		}

		// The result is relative, whatever CCD_ETC_DIR points to.
		return sCurrentFileName == null ? null : "../suppliers/" + sFilename;
	}

	/**
	 * Prints why and returns false when the file is missing or unreadable; if a Throwable is
	 * raised during the check, it is printed and true is still returned.
	 */
	public static boolean fileAccessible(String sFilePathAndName)
	{
		try
		{
			File targetFile = new File(sFilePathAndName);

			if (!targetFile.exists())
			{
				System.err.println("Could not find " + sFilePathAndName + ".");
				return false;
			}
			else if (!targetFile.canRead())
			{
				System.err.println("Could not read " + sFilePathAndName + ".");
				return false;
			}
		}
		catch (Throwable t)
		{
			System.err.println("Exception encountered in an attempt to find " + sFilePathAndName + ".\n" + t);
			t.printStackTrace();
		}
		return true;
	}

	/**
	 * Resolves a path relative to the etc directory, preferring the service-specific directory over the default one.
	 * Results are cached per path.
	 */
	public static String findFileInEtc(String sPath, boolean bCheckForExistingFile)
	{

		// check if we've already found this file
		String sCurrentFileName;
		synchronized (m_hmFileToRealLocation)
		{
			sCurrentFileName = (String) m_hmFileToRealLocation.get(sPath);
		}

		if (sCurrentFileName != null)
			return sCurrentFileName;

		try
		{
			// Removes the leading slash so the path joins under an etc subdirectory.
			if ((sPath != null) && sPath.startsWith("/"))
				sPath = sPath.substring(1);

			String sSvcShortName = getCurrentSvcShortName();

			// first check the service-specific etc location
			if (bCheckForExistingFile)
			{
				// For example, svc_name "svc1" and path "x.xml" give "<etc>/svc1/x.xml".
				sCurrentFileName = Const.CCD_ETC_DIR + '/' + sSvcShortName + '/' + sPath;

				if (new File(sCurrentFileName).exists())
				{
					// don't report it when the defaults are used
					if (!"default".equals(sSvcShortName))
						System.err.println("Using file: " + sCurrentFileName);
					synchronized (m_hmFileToRealLocation)
					{
						m_hmFileToRealLocation.put(sPath, sCurrentFileName);
					}
					return sCurrentFileName;
				}
			}

			// Next check the default etc location
			sCurrentFileName = Const.CCD_ETC_DIR + "/default/" + sPath;

			// With bCheckForExistingFile false, the default path is returned and cached without
			// checking that it exists.
			if (new File(sCurrentFileName).exists() || !bCheckForExistingFile)
			{
				// don't report it when the defaults are used
				if (!"default".equals(sSvcShortName))
					System.err.println("Using file: " + sCurrentFileName);
				synchronized (m_hmFileToRealLocation)
				{
					m_hmFileToRealLocation.put(sPath, sCurrentFileName);
				}
				return sCurrentFileName;
			}
		}
		catch (Throwable t)
		{
			System.err.println("Error in finding file in etc " + t);
			t.printStackTrace();
		}

		// Reached when neither location exists or an exception was thrown.
		System.err.println("Fatal error. File '$CCD_ETC_DIR/default/" + sPath + "' not found" + " (CCD_ETC_DIR='"
				+ Const.CCD_ETC_DIR + "')");

		String sExitIfConfigFileNotFound = System.getProperty("exit_if_config_file_not_found");

		// only exit if the exit_if_config_file_not_found system property is
		// not set to "NO"
		if ((sExitIfConfigFileNotFound != null) && ("NO".compareToIgnoreCase(sExitIfConfigFileNotFound) == 0))
		{
			System.err.println("Please stop the trigo application.");
		}
		else
		{
			System.err.println("Exiting.");
			System.exit(0);
		}
		return null;
	}

	public static String findFileInEtc(String sPath)
	{
		// The one-argument form requires the file to exist.
		return findFileInEtc(sPath, true);
	}

	public static String getCurrentSvcShortName()
	{
		String sName = System.getProperty("svc_name");

		if ((sName == null) || "".equals(sName))
		{
			sName = "default";
			// Writing the fallback back means later callers and other readers of svc_name see
			// "default".
			System.setProperty("svc_name", sName);
		}

		return sName;
	}

	public static String getCurrentSvcType()
	{
		String sType = System.getProperty("svc_type");

		if ((sType == null) || "".equals(sType))
		{
			sType = "default";
			// As with svc_name, the fallback is stored so later reads return the same value.
			System.setProperty("svc_type", sType);
		}

		return sType;
	}

	public static int getCurrentRmiPort()
	{
		// Reads "<svc name>_rmi_port", for example "default_rmi_port", and passes DEFAULT_RMI_PORT
		// (0) as the second argument to StringUtils.checkInt.
		return StringUtils.checkInt(Configuration.getValue(getCurrentSvcShortName() + "_rmi_port"), DEFAULT_RMI_PORT);
	}

}
