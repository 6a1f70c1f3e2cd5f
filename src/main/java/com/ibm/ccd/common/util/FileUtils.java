package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.locale.ResourceList;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

//Utility class for file operations
public class FileUtils {
    	
	/**
	 * Guarded by the class lock through the synchronized methods below; unique only within this
	 * JVM run.
	 */
	private static long   tempFileCounter = 0;
	
	
	private static final int BUFFER_SIZE = 512;             //buffer size used when unzipping
	//CVS version info
    public static final String			copyright = "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String			cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/FileUtils.java#1 $";
    private static final String			cvsTagName = "$Name:  $";

    /**
     * Loops until mkdirs succeeds, skipping names that already exist; it never ends if the
     * directory can never be created.
     */
    public synchronized static File newTempDirectory() throws IOException {
        File f;
        do {
            f = new File(newTempFilename());
        } 
        while (!f.mkdirs());
        return f;
    }

    //keeps trying new names until a file could be created
    public synchronized static File newTempFile() throws IOException {
        File f;
        do {
            f = new File(newTempFilename());
        } while (!f.createNewFile());
        return f;
    }
	
	/**
	 * Needs a current AustinContext. The name is built from the effective company's tmp directory
	 * plus the counter, e.g. ".../tmp/newTempFile-7.tmp".
	 */
	public synchronized static String newTempFilename() {
        AustinContext ctx = AustinContext.getCurrentContext();
        //temp files go under the tmp directory of the current company off the supplier base
        String base = getDirOffSupplierBase(ctx.getSecurityContext().getEffCmpId(), DirectoriesEnum.TMP_DIR_ENUM.str);
        return base + "/newTempFile-" + (tempFileCounter++) + ".tmp";
    }
	
	/**
	 * Encodes the file name (without its extension) as the hex codes of its
	 * characters and appends the original extension.
	 *
	 * @param sOriginalName
	 */
	public static String getEncodedFileName(String sOriginalName) 
	{
		// Only the last dot splits off the extension, so "a.b.txt" keeps "a.b" as the name; a name
		// with no dot gets no extension.
		String sExt = "";
		int iIndexExt = sOriginalName.lastIndexOf('.');
		if(-1 != iIndexExt)
		{
			sExt = sOriginalName.substring(iIndexExt);
			sOriginalName = sOriginalName.substring(0, iIndexExt);
		}

		StringBuffer sbResult = new StringBuffer(500);
		for(int i=0; i<sOriginalName.length(); i++)
		{
			// Each char becomes its hex code with no padding, e.g. "ab" gives "6162", and a
			// newline gives "a", so different names can encode to the same string.
			sbResult.append(Integer.toHexString((int)sOriginalName.charAt(i)));
		}

		return sbResult.toString()+sExt;
	}

	/**
	 * Synchronized so concurrent callers in this JVM do not query the sequence at the same time; a
	 * non-numeric result comes back as -1.
	 */
	public synchronized static int getUniqueNumber() throws AustinException 
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		String res[][] = QueryExec.getFileNextSeq(ThreadResource.getResourceForCurrentThread().getDBContext());
		if(res.length == 0)
		{
			throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_UNIQUE_NUMBER_GEN, null));
		}
		return StringUtils.checkInt(res[0][0], -1);
	}
	
	
	/**
	 * use this method to force a file to have a unique name.  It does this by taking
	 * a filename of the form filename_${n} and changes it to have a sequence number in place of ${n}.
	 * @param fileName
	 * @return the actual file name of the new file.
	 */
	public static String getUniqueFileName(String fileName) throws AustinException
	{
		return getUniqueFileName("", fileName);
	}
	
	/**
	 * use this method for cases in which you want to have files share the same unique
	 * sequence number.
	 */
	public static String getUniqueFileName(String sPrefix, String sFileName) throws AustinException
	{
		try 
		{
			// Every "${n}" in the name gets the same number, so one call yields one sequence
			// number for the whole name.
			int newNumber = getUniqueNumber();
			sFileName = StringUtils.replaceString(sFileName, "${n}", ""+newNumber);
			File f = new File(sPrefix+sFileName);
			// Creates the parent directories under the prefix, but the returned name does not
			// include the prefix. A name with no parent needs no directories to be created.
			if (f.getParentFile() != null) f.getParentFile().mkdirs();
			return sFileName;
		} 
		catch (Exception e) 
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.COMMON_ERROR_UNIQUE_FILE_NAME_CREATION, null),e);
		}
	}
	
	/**
	 * Method to recursively delete all the files and directories from the given directory.
	 * @param file
	 */
	public static void deleteFiles (File file) 
	{
		if (file.isDirectory()) 
		{
			File []files = file.listFiles();		
			for (int i = 0; i < files.length; i++) 
			{
				// This checks the directory itself, which is never a file here, so every entry
				// goes through the recursive call. That call still deletes plain files on its last
				// line.
				if (file.isFile()) 
				{		
					files[i].delete();
				}
				else deleteFiles (files[i]);
			}		
		}
		file.delete();
	}

	/**
	 * Method to create a zip file from the files of a directory.
	 * @param dirPath
	 * @param zipFilename
	 */
	public static void compressFiles(String dirPath, String zipFilename) throws IOException {
		// Only the top-level entries of the directory are zipped, and all of them go to the zip
		// root. An IO error, such as a subdirectory among the entries, is thrown to the caller.
		byte[] buf = new byte[1024];

		try {
			File dirName = new File(dirPath);
			File[] listOfFiles = dirName.listFiles();

			// Create the ZIP file
			ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFilename));

			// Compress the files
			FileInputStream[] in = new FileInputStream[listOfFiles.length];
			for (int i=0; i<listOfFiles.length; i++) {
				in[i] = new FileInputStream(listOfFiles[i]);

				// Add ZIP entry to output stream.
				out.putNextEntry(new ZipEntry(listOfFiles[i].getName()));

				// Transfer bytes from the file to the ZIP file
				int len;
				while ((len = in[i].read(buf)) > 0) {
					out.write(buf, 0, len);
				}

				in[i].close();
			}

			// Complete the ZIP file
			out.closeEntry();
			out.close();
		} catch (IOException e) {
			throw e;
		}
	}

	/**
	 * Method to unzip a given .zip file in a given destination directory.
	 * @param zipFile
	 * @param destDir
	 */
	public static void unzip(String zipFile, String destDir) throws IOException 
	{
		ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
		byte[] buffer = new byte[BUFFER_SIZE];
		ZipEntry e;
		while ( (e = zin.getNextEntry() ) != null )
		{
			String newFileName = destDir+File.separatorChar+e.getName();
			// reject entries that would be written outside the destination directory
			String sDestPath = new File(destDir).getCanonicalPath();
			String sEntryPath = new File(newFileName).getCanonicalPath();
			if (!sEntryPath.equals(sDestPath) && !sEntryPath.startsWith(sDestPath + File.separator))
			{
				throw new IOException("Zip entry outside of target directory: " + e.getName());
			}
			if ( e.isDirectory() )
			{
				if (!(new File(newFileName)).mkdirs()) 
				{
					System.out.println("Could not create directory " + newFileName + ": assuming it " +
										"already exists."
					    		
					);
				}
			}
			else
			{
				FileOutputStream out = null;
				int len = 0;
				try 
				{
					String parentPath = StringUtils.getParentPath(newFileName);
					if(!StringUtils.isEmpty(parentPath))
					{
					    new File(parentPath).mkdirs();
					}
					out = new FileOutputStream(newFileName);
				} 
				catch (IOException ie) 
				{
					// Only the stream creation is wrapped; read and write errors propagate as
					// plain IOException, and streams are left open on any error.
					throw new AustinException(ie);
				}	
				while ( -1 != (len=zin.read(buffer)) ) 
				{
					out.write(buffer,0,len);
				}
				out.close();
			}
		}
		zin.close();
	}

	/**
	 * Takes the subdir as an input and appends the supplier_base dir and the
	 * company directory. Needed to compute suppliers web dir given a company
	 */
	public static String getWebDirOffSupplierBase(int comp_id, String subdir) throws AustinException {
		// "errors" is used as the company directory when the company id is not found.
		String ans = "errors";
		GenSecCmpCompany res  = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), comp_id);
		if (res != null) { 
			ans = res.getDirectory(); 
		}
		// The leading part of the configured base directory is stripped twice and the result is
		// prefixed with "/", giving a web-relative path that ends in "/".
		String dirName = "/" +
			StringUtils.getRidOfRootNameInPath(
					StringUtils.getRidOfRootNameInPath( Configuration.getValue("supplier_base_dir"), "/" )
					, "/" ) +
			ans +
			"/" +
			((subdir != null && !subdir.equals("")) ? (subdir + "/" ) : "");
		return dirName;
	}
	
	/**
	 * Same path layout as the web variant, but rooted at Const.TOP. The directory is created as a
	 * side effect.
	 */
	public static String getDirOffSupplierBase(int comp_id, String subdir) throws AustinException {
		String ans = "errors";
		GenSecCmpCompany res  = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), comp_id);
		if (res != null) { 
			ans = res.getDirectory(); 
		}
		String dirName = Const.TOP +
			Configuration.getValue("supplier_base_dir") +
			ans +
			"/" +
			((subdir != null && !subdir.equals(""))? (subdir + "/" ): "");
	new File(dirName).mkdirs(); // make sure this directory exists by the time it is passed out	
	return dirName;
	}

	/**
	 * Returns the number of bytes written, or -1 on IO failure; a partial file may remain. The
	 * file length is read before the finally block closes the stream.
	 */
	public static long downloadFile(URL url, String fullFileName) throws AustinException {
		File file = null;
        OutputStream outstream = null;
        BufferedInputStream instream = null;

		try 
		{
			instream = new BufferedInputStream(url.openStream());
			file = new File(fullFileName);
			outstream = new FileOutputStream(file);
			
			byte[] buffer = new byte[1024];
			int length = -1;
			while ((length = instream.read(buffer)) != -1) {
				outstream.write(buffer, 0, length);
			}
			return file.length();
			
		}catch(IOException e)
		{
		    e.printStackTrace();
		    return -1;
		}finally
		{
		    if(null != outstream)
		    {
		        try
		        {
			        outstream.close();
		        }catch(Exception e){}
		    }
		    if(null != instream)
		    {
		        try
		        {
			        instream.close();
		        }catch(Exception e){}
		    }
		}
	}
	
	public static long copyFile(String srcFullFileName, String dstFullFileName) throws AustinException {
		File file = null;
        OutputStream outstream = null;
        FileInputStream instream = null;

		try 
		{
			instream = new FileInputStream(srcFullFileName);
			file = new File(dstFullFileName);
			outstream = new FileOutputStream(file);
			
			byte[] buffer = new byte[1024];
			int length = -1;
			while ((length = instream.read(buffer)) != -1) {
				outstream.write(buffer, 0, length);
			}
			return file.length();
			
		}catch(IOException e)
		{
		    e.printStackTrace();
		    return -1;
		}finally
		{
		    if(null != outstream)
		    {
		        try
		        {
			        outstream.close();
		        }catch(Exception e){}
		    }
		    if(null != instream)
		    {
		        try
		        {
			        instream.close();
		        }catch(Exception e){}
		    }
		}
	}
	
	public static long moveFile(String srcFullFileName, String dstFullFileName) throws AustinException {
		boolean bSuccess = false;
		File file = null;
		
		long fileSize = copyFile(srcFullFileName, dstFullFileName);
		// An empty source copies to size 0 and counts as a failure, so the source is kept and -1
		// is returned while the empty copy stays in place.
		if(fileSize > 0)
		{
			file = new File(srcFullFileName);
			bSuccess = file.delete();
		}
		
		return (bSuccess)?fileSize:-1;
	}
    public static void main(String[] args) {
        try {
            URL url = new URL (args[0]);    
            FileUtils.downloadFile(url, args[1]);
		} catch (Exception e) {
			e.printStackTrace();
		}
       	System.exit(0);
    }
}
