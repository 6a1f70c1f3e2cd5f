package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes files into one ZIP archive. The stream opened in the constructor stays open until
 * closeArchive.
 */
public class AustinZipArchive {
	
	// The canonical Copyright String
	public static final String copyright = "Licensed Material"
			+ " - Property of IBM "
			+ ", 5724-I68. "
			+ "Copyright IBM Corp. 2000, 2007"
			+ " - All Rights Reserved. "
			+ "US Government Users Restricted Rights"
			+ " - Use, duplication or disclosure restricted by"
			+ " GSA ADP Schedule Contract with IBM Corp.";
	
	private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/AustinZipArchive.java#1 $";
	private final static String cvsTagName = "$Name:  $";

// Member variables:
	protected File m_archiveFile;
	protected ZipOutputStream out;
	
	
	/**
	 * @param sArchiveFilePath String
	 * @throws AustinException
	 */
	public AustinZipArchive( String sArchiveFilePath ) throws AustinException {
		m_archiveFile = null;
		out = null;
		
		// first create the File object for output file
        m_archiveFile = new File(sArchiveFilePath);
        // create the outputstream for ZIP file
        try{
            // Opening the output stream creates the file or truncates an existing one right away.
            // A failure is reported as the generic I/O AustinException.
            out = new ZipOutputStream( new FileOutputStream(sArchiveFilePath) );
        } catch (IOException ioe) {
         	throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_IO_ERROR, null), ioe);
        }	
	}
	/**
	 * @return File
	 */
	public File getArchiveFile() {
		 return m_archiveFile;
	}
	
	 /**
	 * @return String 
	 */
	public String getArchiveFilePath()
	 {
		 return m_archiveFile.getAbsolutePath();
	 }
	
	/**
	 * @return String
	 */
	 public String getArchiveFileName()
	 {
		 return m_archiveFile.getName();
	 }
	 
    /**
     * 
     * @param sInFilePath String
     * @param bUpperCaseFileName boolean
     * @return boolean
     * @throws AustinException
     */
     public boolean addFileToZipArchive( 
    		 String sInFilePath, 
    		 boolean bUpperCaseFileName ) throws AustinException {
    	 
		boolean brc = false;
		File f = null;		
		String parentDir = "";	
		String fileName = "";		
		byte[] buf;
		
        f = new File(sInFilePath);
		parentDir = f.getParent();
        fileName = f.getName();
        if( bUpperCaseFileName ) 
        	fileName = fileName.toUpperCase();
               
        // A missing input file is skipped without error and gives false. True is returned only
        // after the whole entry is written.
        if( f.exists() )
        {
        	try {
				buf = new byte[1024];
				FileInputStream in = new FileInputStream( sInFilePath );
				
				if (out == null) {
					throw new AustinException("out is null");
				}
				
				// The entry name is the file name without its directory, uppercased if asked. Adding
				// the same name twice fails with a ZipException, reported as the generic I/O error.
				out.putNextEntry(new ZipEntry(fileName));
	            int len; 
	            // Copies in chunks of up to 1024 bytes. read returns -1 at end of file, which ends
	            // the loop.
	            while ((len = in.read(buf)) > 0) { 
	                out.write(buf, 0, len); 
	            } 
	            out.closeEntry(); 
	            in.close(); 
	            brc = true;
				
	        } catch (IOException ioe) {
	        	throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_IO_ERROR, null), ioe);
	        } //end catch
        }
        return brc;
	}
    
	/**
	 *  Close it.
	 *
	 */
	public void closeArchive() throws AustinException {
		// Wrap this up.
		try {
			// Closing writes the ZIP central directory. Until then the file is not a readable
			// archive, and no entries can be added afterwards.
			out.close();
		} catch (Exception e) {
			AustinContext ctx = AustinContext.getCurrentContext();
			throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_IO_ERROR, null), e);
		}
	}
	

    public static void main( String[] argv )  
    {
    	AustinZipArchive zipfile = new AustinZipArchive("/tmp/zipuser/myZip.zip");
    	zipfile.addFileToZipArchive("/tmp/fstab", false);
    	zipfile.closeArchive();
 }

} // end class AustinZipArchive
