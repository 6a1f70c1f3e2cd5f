package com.ibm.ccd.envexpimp.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.common.util.ExceptionThrowingErrorHandler;
import com.ibm.ccd.common.util.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXSource;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;

public class Migrator
{
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	private static final String VERSION_ATTR_NAME = "version";
	
	private static Properties m_opt = new Properties();
	private static ArrayList m_inZips = new ArrayList();
	private static TransformerFactory m_transformerFactory = TransformerFactory.newInstance();
	private static DocumentBuilderFactory m_docBuilderfactory = DocumentBuilderFactory.newInstance();
	private static Migrator.TransformerMap m_transformerMap;
	private static AutomaticTransformerFactory m_autoTransformerFactory;
	
	/**
	 * Shared by copyEntry and transform as a 16 KB copy buffer. It holds no state between calls,
	 * but all copying must stay on one thread.
	 */
	private static byte m_buf[] = new byte[16384];
	
	private static class MyZipFile
	{
		private List fileList;
		public String m_zipFilePath;
		
		public MyZipFile(String zipFilePath) throws IOException
		{
			m_zipFilePath = zipFilePath;
		    
		    // Get input stream for this zip file. 
			ZipInputStream inputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(m_zipFilePath)));

		    fileList = new ArrayList();
		    
		    // Scan the entry list
		    for (ZipEntry zipEntry = null; (zipEntry = inputStream.getNextEntry()) != null;)
		    {
		        fileList.add(zipEntry.getName());
		    }

		    // Close the InputStream  
		    inputStream.close();		    
		}

		public List entries()
		{
			return this.fileList;
		}
		
		public InputStream getInputStreamForEntry(String zipEntryName) throws IOException
		{
			InputStream zipEntryStream = null;
			ZipEntry zipEntry;
			
			// Get input stream for this zip file. 
			ZipInputStream inputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(m_zipFilePath)));
			// The returned stream reads only the matching entry. It is null when no entry has that
			// name.
			while ((zipEntry = inputStream.getNextEntry()) != null)
			{
				if (zipEntry.getName().equals(zipEntryName))
				{
					zipEntryStream = inputStream;
					break;
				}
			}	
			
			return zipEntryStream;
		}
	}
	
	private static class EnvExpImpZip
	{		
		public EnvExpImpZip(String path) throws IOException
		{
			m_path = path;
			// This name becomes the output zip's file name in outDir.
			m_filename = StringUtils.getNameFromPath(path);
			
			Debug.print(AustinContext.getCurrentContext().getMessage(ResourceList.ENVEXPIMP_INFO_PATH, path).toString());
		}
		
		public String m_path;
		public String m_filename;
	};
	
	/**
	 * Create the XML-XSL transformer map
	 */
	private static class TransformerMap
	{
		private static TransformerFactory m_transformerFactory = TransformerFactory.newInstance();
		private static HashMap m_hmTransformers = new HashMap();
		
		public TransformerMap(String xslFromToDirName) throws Exception
		{
			// Enumerate the XSL directories...
			ArrayList fileList = new ArrayList();
			// Keys are "/" for the base directory itself and "/name" or "/name/sub" for
			// subdirectories. The empty dirName plus "/" plus a child name produces the leading
			// slash.
			buildDirMap(xslFromToDirName, "", fileList);

			// Using the current directory name as the key, construct a list
			// of stylesheets it should load...
			Iterator iter = fileList.iterator();
			while (iter.hasNext())
			{
				// Find out the full directory name for this component.
				// This will be the how we find the XSL files to use.
				// This will be used as the key into the HashMap.
				String xslDirName = (String)iter.next();
				File xslDir = new File(xslFromToDirName + xslDirName);
				// File.listFiles gives no order, and transform applies stylesheets in list order,
				// so the order of several stylesheets in one directory is not fixed.
				File[] xslFiles = xslDir.listFiles(m_xslFilter);	
				ArrayList transformers = new ArrayList();
				
				// Load all the XSL files for this component.
				for (int j = 0; j < xslFiles.length; j++)
				{
					String pathName = xslFiles[j].getPath();
					
					if (m_opt.getProperty("debug") != null)
						System.out.println(AustinContext.getCurrentContext().getMessage(ResourceList.ENVEXPIMP_INFO_LOADING_STYLESHEET, pathName).toString());
					InputStream is = new FileInputStream(pathName);
					InputSource iSource = new InputSource(is);
					SAXSource sSource = new SAXSource(iSource);
					
					// Keep a list of Transformers for this directory.
					transformers.add(m_transformerFactory.newTransformer(sSource));
					is.close();
				}

				m_hmTransformers.put(xslDirName, transformers);
			}
		}

		/**
		 * Here we enumerate all existing directories for xsl files.
		 * We do this because we need to come up with the list of directories
		 * that we will use as the key for storing/retrieving our xsl
		 * transformers in the hashtable.
		 * @param baseName fully qualified name of the base directory to start looking for sub-directories.
		 * @param dirName the name of the directory under baseName.
		 * @param list an array list to store the names of the directories we find.  This will be used as keys in the hash table.
		 * @throws Exception if a directory cannot be listed
		 */
		private void buildDirMap(String baseName, String dirName, ArrayList list) throws Exception
		{
			// First level of recursion (the request origin)
			if ("".equals(dirName))
				// First record the root
				list.add("/");
			else	
				// record this type of component
				list.add(dirName);

			AustinContext currentContext = AustinContext.getCurrentContext();
			if (m_opt.getProperty("debug") != null)
			{
				System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_BASE_NAME, baseName));
				System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_DIR_NAME, dirName));
			}
			
			File xslDir = new File(baseName, dirName);
			File[] xslEntries = xslDir.listFiles();
			// listFiles returns null when the path is not a directory or cannot be read.
			if (xslEntries == null)
				throw new Exception(currentContext.getMessage(ResourceList.ENVEXPIMP_ERROR_BASE_DIR_DOES_NOT_EXIST, xslDir.getAbsolutePath()).toString());
			
			for (int i = 0; i < xslEntries.length; i++)
			{
				// Only directories are recursed into. The .xsl files of each level are picked up
				// later by m_xslFilter.
				if (xslEntries[i].isDirectory())
					buildDirMap(baseName, dirName + "/" + xslEntries[i].getName(), list);	
			}
		}
		
		public ArrayList getTransformers(String dir)
		{
			return (ArrayList) m_hmTransformers.get(dir);
		}
		
		/**
		 * Here we don't want to load any directories
		 */
		private static FilenameFilter m_xslFilter = new FilenameFilter()
		{
			/**
			 * Allow only *.xsl files
			 */
			public boolean accept(File dir, String name)
			{
				// The match is case-sensitive, so "a.XSL" is not loaded.
				return name.endsWith(".xsl");
			}
		};
	}
	
	public static void main(String[] args)
	{
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		if (m_opt.getProperty("debug") != null)
			System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_MIGRATION_STARTED));		
	
		try
		{
			processArgs(args);
			
			if (m_opt.getProperty("verbose") != null)
				System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_CONVERTING_FROM, m_opt.getProperty("fromVersion")).toString()); 
				
			loadXslt();
			// Created after the stylesheets load. paramFile may be null when --param is not given.
			m_autoTransformerFactory = new AutomaticTransformerFactory(m_opt.getProperty("verbose") != null, m_opt.getProperty("paramFile"));
			
			Iterator iter = m_inZips.iterator();
			while (iter.hasNext())
			{
				EnvExpImpZip zip = (EnvExpImpZip)iter.next();
				transformZip(zip);
			}	
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
			
			
			// Any failure ends the run with status 2. Zips already written stay in outDir.
			System.exit(2);
		}
		
		if (m_opt.getProperty("debug") != null)
			System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_FINISHED));
	}
	
	private static void copyEntry(InputStream is, String zipEntry, java.util.zip.ZipOutputStream outZipFile) throws Exception
	{
		ZipEntry outEntry = new ZipEntry(zipEntry);
		outZipFile.putNextEntry(outEntry);
		int len = 0;
		// A ZipInputStream read returns -1 at the end of the current entry, so this copies exactly
		// one entry. The next putNextEntry closes the output entry.
		while ((len = is.read(m_buf)) > 0)
			outZipFile.write(m_buf, 0, len);
	}

	private static void processArgs(String[] args) throws IOException
	{
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].equals("-d") || args[i].startsWith("--debug="))
			{					
				// Takes the text after the last '='. For "--debug=yes" that is "yes". For a bare
				// "-d", lastIndexOf gives -1, so the whole "-d" is stored, which is still non-null
				// and turns the flag on.
				String debug = args[i].substring(args[i].lastIndexOf("=") + 1);
				m_opt.setProperty("debug", debug);					
			}					
			else if (args[i].equals("-v") || args[i].startsWith("--verbose="))
			{					
				String verbose = args[i].substring(args[i].lastIndexOf("=") + 1);
				m_opt.setProperty("verbose", verbose);					
			}									
			else if (args[i].startsWith("--from="))
			{
				String outDir = args[i].substring(args[i].lastIndexOf("=") + 1);					
				m_opt.setProperty("fromVersion", outDir);					
			}		
			else if (args[i].startsWith("--out="))
			{					
				// For "--out=a=b" only "b" is kept, since the split is on the last '='.
				String outDir = args[i].substring(args[i].lastIndexOf("=") + 1);
				// Replace DOS slash with forward slash
				outDir =  outDir.replace('\\', '/');
				m_opt.setProperty("outDir", outDir);					
			}
			else if (args[i].startsWith("--xsl="))
			{					
				String xslBaseDir = args[i].substring(args[i].lastIndexOf("=") + 1);
				// Replace DOS slash with forward slash
				xslBaseDir = xslBaseDir.replace('\\', '/');
				m_opt.setProperty("xslBaseDir", xslBaseDir);					
			}	
			else if (args[i].startsWith("--param="))
			{					
				String paramFile = args[i].substring(args[i].lastIndexOf("=") + 1);
				// Replace DOS slash with forward slash
				paramFile = paramFile.replace('\\', '/');
				m_opt.setProperty("paramFile", paramFile);					
			}						
			else if (args[i].startsWith("--locale="))
				;
			else				
			{			
				// Any argument not matching an option above is taken as an input zip path.
				String zipPath = args[i] ; 
				// Replace DOS slash with forward slash
				zipPath = zipPath.replace('\\', '/');
				m_inZips.add(new EnvExpImpZip(zipPath));
			}							
		}
			
		// At least one zip plus --from, --out and --xsl are required; usage() exits with status 1.
		if (m_inZips.isEmpty() || m_opt.getProperty("fromVersion") == null || m_opt.getProperty("outDir") == null || m_opt.getProperty("xslBaseDir") == null)
		{
			usage();
		}

		File outDir = new File(m_opt.getProperty("outDir"));
		Iterator iter = m_inZips.iterator();
		while (iter.hasNext())
		{
			EnvExpImpZip zip = (EnvExpImpZip)iter.next();
			File inputZipDir = new File(StringUtils.getParentPath(zip.m_path));
			// The output zip takes the input's file name inside outDir, and transformZip opens it
			// for writing before reading the input. If the input sat in outDir, it would be
			// truncated before it was read, so this stops with exit status 3.
			if (inputZipDir.getCanonicalPath().equals(outDir.getCanonicalPath()))
			{
				AustinContext currentContext = AustinContext.getCurrentContext();
				System.err.println(currentContext.getMessage(ResourceList.ENVEXPIMP_ERROR_INPUT_ZIP_IN_OUTPUT_DIR, zip.m_path).toString());
				System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_ERROR_INPUT_ZIP_IN_OUTPUT_DIR, zip.m_path).toString());
				System.exit(3);
			}
		}
	}

	/**
	 * Sets the version attribute of the document's root element, if present.
	 * @param node the parsed document
	 */
	private static void setToCurrentVersion(Node node)
	{
		// The document element is taken to be the root element.
		Node rootElement = ((Document)node).getDocumentElement();
		if (rootElement != null)
		{
			NamedNodeMap attrs = rootElement.getAttributes();
			Node verNode = attrs.getNamedItem(VERSION_ATTR_NAME);
			if (verNode != null)
			{
				// The version is written with a trailing space.
				verNode.setNodeValue("6.0.0" + " ");
			}
		}
	}

	private static void loadXslt() throws Exception
	{
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		if (!(new File(m_opt.getProperty("xslBaseDir")).exists()))
			throw new Exception(currentContext.getMessage(ResourceList.ENVEXPIMP_ERROR_XSL_DIRECTORY_NOT_FOUND, m_opt.getProperty("xslBaseDir")).toString());
		
		// For example, --xsl=xsl and --from=5.3 give "xsl/5.3/".
		String xslFromVersionDirName = m_opt.getProperty("xslBaseDir") + "/" + m_opt.getProperty("fromVersion") + "/";
		System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_USING_XLS_DIRECTORY, xslFromVersionDirName).toString());
		
		if (!(new File(xslFromVersionDirName).exists()))
			throw new Exception(currentContext.getMessage(ResourceList.ENVEXPIMP_ERROR_MISSING_TRANSFORM_INFO, m_opt.getProperty("fromVersion")).toString());
		
		m_transformerMap = new TransformerMap(xslFromVersionDirName);
	}
	
	/**
	 * Parses one XML zip entry, applies the stylesheets and automatic
	 * transformer for its directory and writes the result to the output zip.
	 * Entries that cannot be parsed are copied unchanged.
	 * @param xmlIs stream positioned at the entry
	 * @param entryName name of the zip entry
	 * @param outZipFile the output zip
	 * @throws Exception
	 */
	private static void transform(InputStream xmlIs, String entryName, java.util.zip.ZipOutputStream outZipFile) throws Exception
	{
		AustinContext currentContext = AustinContext.getCurrentContext();		
		
		if (m_opt.getProperty("debug") != null)
			System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_ANALYZING, entryName).toString());
					
		// build the document builder; external entities are not resolved
		m_docBuilderfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		m_docBuilderfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder documentBuilder = m_docBuilderfactory.newDocumentBuilder();
		Node node = null;
		ErrorHandler handler = null;

		// Copy the entry to a temp file and parse it to validate the XML
		File tempFile = null;
		InputStream tempFileIs = null;
		try
		{
			// The temp file is created in the working directory and named with the current time in
			// milliseconds.
			tempFile = new File("migrationtmpfile_" + System.currentTimeMillis() + ".tmp");
			BufferedOutputStream tempStream = new BufferedOutputStream(new FileOutputStream(tempFile));
			
			int len = 0;
			// A zip entry stream cannot be rewound, so the whole entry goes to a temp file first.
			// If parsing fails, the same bytes can be read again and copied unchanged.
			while ((len = xmlIs.read(m_buf)) > 0)
				tempStream.write(m_buf, 0 , len);
			tempStream.close();
			tempFileIs = new BufferedInputStream(new FileInputStream(tempFile));
			
			// The handler is set before parse, so parse problems reach the catch block and the
			// entry is copied as is.
			handler = new ExceptionThrowingErrorHandler();
			documentBuilder.setErrorHandler(handler);
			node = documentBuilder.parse(tempFileIs);		
		}
		catch (Exception e)
		{				
			System.err.println(currentContext.getMessage(ResourceList.ENVEXPIMP_ERROR_SKIPPING_NONPARSABLE, entryName).toString());
			if (m_opt.getProperty("debug") != null)
				e.printStackTrace();				

			// Attempt to just copy the unparsable file to the outZip file
			if (tempFileIs != null)
				tempFileIs.close();
			// The temp file is reopened from its start because the failed parse may have consumed
			// part of the earlier stream.
			tempFileIs = new BufferedInputStream(new FileInputStream(tempFile));				
			copyEntry(tempFileIs, entryName, outZipFile);
			return;
		}
		finally
		{
			// This runs after the catch block's copy has returned, so the temp file is deleted
			// only once its bytes are in the output zip.
			if (tempFile != null && tempFile.exists())
			{
				tempFileIs.close();
				tempFile.delete();
			}
		}			

		setToCurrentVersion(node);				
		
		String entryDir = StringUtils.getNameFromPath(StringUtils.getParentPath(entryName));				
		if (m_opt.getProperty("debug") != null)
			System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_LOOKING_FOR_KEY, entryDir).toString());
		// Only the last directory name of the entry is used. For example, "specs/a.xml" gives
		// parent "specs" and key "/specs".
		ArrayList transformers = m_transformerMap.getTransformers("/" + entryDir);
		if (transformers != null)
		{
			if (m_opt.getProperty("debug") != null)
				System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_NUMBER_OF_TRANSFORMERS, transformers.size() +  "").toString());
			// Now we may have NO transformers, some transformers, or
			// all transformers for this node...
			Iterator iter = transformers.iterator();
			while (iter.hasNext())
			{
				if (m_opt.getProperty("verbose") != null)
					System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_TRANSFORMING, entryName).toString());
				// Each stylesheet receives the previous stylesheet's result, so the output of one
				// feeds the next.
				DOMSource xmlDOMSource = new DOMSource(node);
				DOMResult domResult = new DOMResult();
				Transformer transformer = (Transformer)iter.next();
				transformer.transform(xmlDOMSource, domResult);
				node = domResult.getNode();
			}
		}
		else
		{
			if (m_opt.getProperty("debug") != null)
				System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_PASSING_UNPROCESSED, entryName).toString());
		}

		// The automatic transformer is chosen from the entry's directory name as an export type.
		// It runs on the root element after all stylesheets.
		IAutomaticTransformer autoTranformer = m_autoTransformerFactory.getTransformer(ExportTypeEnum.getEnumFromStrValue(entryDir));
		if (autoTranformer != null)
		{
			if (m_opt.getProperty("debug") != null)
				System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_PROCESSING_AUTO_TRANSFORM, entryName).toString());
			autoTranformer.tranform(m_autoTransformerFactory.getTransformerContext(), ((Document)node).getDocumentElement());
		}
		else
		{
			if (m_opt.getProperty("debug") != null)
				System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_PROCESSING_AUTO_UNPROCESSED, entryName).toString());
		}

		// Now write out the file to the output zip file
		Element ele = ((Document)node).getDocumentElement();
		if (ele != null)
		{
			ZipEntry outEntry = new ZipEntry(entryName);
			outZipFile.putNextEntry(outEntry);
			OutputFormat format = new OutputFormat();
			format.setIndenting(true);
			// A line width of 0 turns off line wrapping.
			format.setLineWidth(0);
			format.setOmitXMLDeclaration(false);
			format.setEncoding("UTF-8");
			
			// Under a TrigoXML root, Value element content is written as CDATA.
			if (ele.getNodeName().equals("TrigoXML"))			
				format.setCDataElements(new String[ ] {"Value"});
			
			XMLSerializer serializer = new XMLSerializer(outZipFile, format);		
			try {
				serializer.serialize(ele);
			} catch (IOException e) {				
				throw new AustinException(currentContext.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ERROR_WRITING_TO_ZIP).toString(), e);
			}
		}	
	}
	
	@SuppressWarnings("unchecked")
	private static void transformZip(EnvExpImpZip zip) throws Exception
	{
		// Open the input XML zip file
		String inZipPath = zip.m_path;
		
		AustinContext currentContext = AustinContext.getCurrentContext();
		System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_PROCESSING, inZipPath).toString());
		
		// Create an output zip file.
		String outZipFilename = "/" + zip.m_filename ;
		String outZipPath = m_opt.getProperty("outDir") + outZipFilename;
		// The output is opened, and any existing file truncated, before the input is read.
		ZipOutputStream outZipFile = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(outZipPath)));


		if (m_opt.getProperty("debug") != null)
			System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_OUTPUT_ZIP_FILE, outZipPath).toString());
		ZipEntry zipEntry = null;
		ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(inZipPath)));
		while ((zipEntry = zipInputStream.getNextEntry()) != null)
		{
			String entryName = zipEntry.getName();
			// We only process files with the .XML extension...
			if (!entryName.endsWith(".xml"))
			{
				if (m_opt.getProperty("debug") != null)
					System.out.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING, entryName).toString());
				// Copy this entry to the new zip file
				copyEntry(zipInputStream, entryName, outZipFile);
				continue;
			}
			
			transform(zipInputStream, entryName, outZipFile);
		}
		// Closing the output writes the zip's central directory; without it the archive is
		// unreadable.
		outZipFile.close();
		zipInputStream.close();
	}

	/**
	 * Displays the usage if command line parameters are missing.
	 */
	private static void usage()
	{
		AustinContext currentContext = AustinContext.getCurrentContext();
		System.err.println(currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_USAGE_LINE_1) + " " +
				currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_USAGE_LINE_2) + " " +
				currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_USAGE_LINE_3) + " " +
				currentContext.getMessage(ResourceList.ENVEXPIMP_INFO_USAGE_LINE_4) + "+");
		System.exit(1);
	}
}
