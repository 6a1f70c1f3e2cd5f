/*
 * Packs document-store folders into zip documents and unpacks a zip document into documents under
 * a folder. Every archive passes through a local temporary file, which each method deletes in its
 * finally block. unzip copies the source document's content to a temp file, reads it entry by
 * entry and creates one document per file entry. Both zip variants write the documents returned by
 * getSubTree into a ZipOutputStream over a temp file, then store that file as a new document. All
 * three normalize their paths first and report entry and exit to the WPC tracing aspects when
 * tracing is on.
 */
package com.ibm.ccd.docstore.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArchiveUtils {
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * The constructor only reports its execution to the tracing aspect; the class holds no instance
   * state.
   */
  public ArchiveUtils() {
    if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0,this,this));
  }

  /**
   * Expands the zip stored at srcPath into documents under dstPath. A null argument gives
   * IllegalArgumentException, and failures inside the extraction block reach the caller wrapped in
   * AustinException.
   */
  public static void unzip(String srcPath, String dstPath)
    throws AustinException  {
    try {
    // The inner handler reports a failure to the tracing aspect only when tracing is on, while the
    // outer one always reports it to the exception aspect. Both rethrow the same exception, which
    // can only be an AustinException or an unchecked one.
    try {
    if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1,null,null,srcPath,dstPath));

    if ((srcPath == null) || (dstPath == null)) 
      throw new IllegalArgumentException();

    // The source must name a document, so a trailing slash is rejected here, before normalizePath
    // would strip it.
    if (srcPath.endsWith("/"))
      throw new AustinException((AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_FILENAME_PATH_END_WITH)));
    
    srcPath = normalizePath(srcPath);
    dstPath = normalizePath(dstPath);
    
    // Extracting inside the archive's own path is refused: with srcPath "/in/a.zip", a dstPath of
    // "/in/a.zip/out" matches this prefix test.
    if (dstPath.startsWith(srcPath))
      throw new AustinException((AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_FILENAME_PATH_END_WITH)));

    
    ZipInputStream zis = null;
    OutputStream os = null;
    File tempFile = null;
    
    AustinContext ctx = AustinContext.getCurrentContext();


    try {
      IDoc doc = ctx.getDocStoreMgr().get(srcPath);
      
      // The content is copied to a temp file, and os is closed before the file is reopened for
      // reading, so the zip reader sees every byte that was written.
      tempFile = FileUtils.newTempFile();
      os = new FileOutputStream(tempFile);
      
      doc.getContent(os);
      os.close();
      
      zis = new ZipInputStream(new FileInputStream(tempFile));
      
      // Wrapper around zis whose close() does nothing, so that setContent()
      // cannot close zis while further entries are still to be read
         
      final ZipInputStream zis1 = zis; //make final variable accessible from anonymous class 

      // A ZipInputStream reports end of stream at the end of the current entry, so each setContent
      // call through this wrapper reads exactly one entry's bytes.
      InputStream nonCloseableStream = new FilterInputStream(zis){
          private static final JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1;
          static{
            try{
              // Builds the join-point descriptors that the tracing calls below use for this
              // wrapper's construction and its close.
              Factory factory=new Factory("ArchiveUtils.java",Class.forName("com.ibm.ccd.docstore.util.ArchiveUtils$1"));
              ajc$tjp_0=factory.makeSJP("constructor-execution",factory.makeConstructorSig("0","com.ibm.ccd.docstore.util.ArchiveUtils$1","java.io.InputStream:","$anonymous0:",""),1);
              ajc$tjp_1=factory.makeSJP("method-execution",factory.makeMethodSig("1","close","com.ibm.ccd.docstore.util.ArchiveUtils$1","","","","void"),90);
            } catch (Throwable t) {
              throw rethrow(t);
            }
          }
         {
          // Runs as part of the wrapper's construction and reports it to tracing, with zis1 as the
          // argument.
          if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0,this,this,zis1));
          }

          // Leaves zis open and only reports the call to tracing; zis itself is closed once, in
          // the finally block.
          @Override
          public void close(){
            if(WPCAllTracing.ajc$if_1())
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1,this,this));
          if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
          }
       };

       ZipEntry ze;

       // Directory entries are skipped, so only file entries become documents.
       while ((ze = zis.getNextEntry()) != null){
         if (!ze.isDirectory()){
            String nameEntry = ze.getName();
            // A name such as "a/../../b" drops below depth zero and throws
            // IllegalArgumentException, which the catch below wraps. Documents already created for
            // earlier entries are not removed here.
            checkEntryName(nameEntry);
            String docStoreFileName = dstPath + "/" + nameEntry;
            
            // With srcPath "/in/a.zip" and dstPath "/in", an entry named "a.zip" would map back
            // onto the archive being read, so it is rejected.
            if (docStoreFileName.equals(srcPath))
                throw new AustinException((AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_ZIP_FILE_ENTRY_CLASHES_WITH)));
            
            IDoc newDoc = ctx.getDocStoreMgr().create(docStoreFileName, false);
            
            newDoc.setContent(nonCloseableStream);
         }
        }
     } catch (Exception e) {
          // Any failure in the block, including IllegalArgumentException from checkEntryName, is
          // printed and rethrown as AustinException.
          e.printStackTrace();
          throw new AustinException(e);
     } finally {
        // Cleanup errors are swallowed so they never replace an exception already thrown above. os
        // was already closed once, and closing a FileOutputStream again has no effect.
        try {
           //close all opened streams
           if (zis != null)
             zis.close();
           if (os != null)
             os.close();
           if (tempFile != null)
             tempFile.delete();
       } catch (Exception e){
           //do nothing
       } 
     } 

    if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
    } catch (Exception e) {
      if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
      throw e;
    }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }	
  		  
	/**
	 * Archives every document under srcPath into one new document at dstPath. Entry names keep the
	 * last segment of srcPath as their leading folder.
	 */
	public static void zip (String srcPath, String dstPath) 
		throws AustinException {
		try {
		try {
		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2,null,null,srcPath,dstPath));

		if ((srcPath == null) || (dstPath == null)) 
			throw new IllegalArgumentException();

		// The target must name a document, so a trailing slash is rejected before normalization.
		if (dstPath.endsWith("/"))
			throw new AustinException((AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_FILENAME_PATH_END_WITH)));

		srcPath = normalizePath(srcPath);
		dstPath = normalizePath(dstPath);
    
    AustinContext ctx = AustinContext.getCurrentContext();
    
    //check for the error condition:
    if (dstPath.startsWith(srcPath)){
       // An existing document at dstPath is an error only when the target lies under the source
       // folder; elsewhere no existence check is made here.
       IDoc checkDoc = ctx.getDocStoreMgr().get(dstPath, false);
       if (checkDoc != null)  
       //zip file exist within the src
         throw new AustinException((AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_CREATE_A_ZIPFILE_HAVING)));
    }

		ZipOutputStream zos = null;
		InputStream is = null;
		File tempFile = null;
		
		try{
			IDocStoreMgr dsm = ctx.getDocStoreMgr();

			// The order of the paths from getSubTree becomes the entry order in the archive.
			String[] docPaths = dsm.getSubTree(srcPath);

			tempFile = FileUtils.newTempFile();
			zos = new ZipOutputStream(new FileOutputStream (tempFile));
				
			//Wrapper around zos whose close() does nothing, so that getContent()
			//cannot close zos while further entries are still to be written
    
      
      final ZipOutputStream zos1 = zos; //make final variable accessible from anonymous class
      // getContent writes into the current entry through this wrapper, so zos stays open for the
      // following putNextEntry calls.
      OutputStream nonCloseableStream = new FilterOutputStream(zos){
          private static final JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1;
          static{
            try{
              Factory factory=new Factory("ArchiveUtils.java",Class.forName("com.ibm.ccd.docstore.util.ArchiveUtils$2"));
              ajc$tjp_0=factory.makeSJP("constructor-execution",factory.makeConstructorSig("0","com.ibm.ccd.docstore.util.ArchiveUtils$2","java.io.OutputStream:","$anonymous0:",""),1);
              ajc$tjp_1=factory.makeSJP("method-execution",factory.makeMethodSig("1","close","com.ibm.ccd.docstore.util.ArchiveUtils$2","","","","void"),196);
            } catch (Throwable t) {
              throw rethrow(t);
            }
          }
         {
          if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0,this,this,zos1));
          }
          // Skips closing zos and only reports the call to tracing.
          @Override
          public void close(){
            if(WPCAllTracing.ajc$if_1())
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1,this,this));
        if(WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        }
      };

			// Example: srcPath "/reports/q1" gives last 8, so "/reports/q1/a.txt" becomes entry
			// "q1/a.txt". For srcPath "/", last is 0 and the entry is the path without its leading
			// slash.
			int last = srcPath.lastIndexOf('/');

			for(int i=0; i<docPaths.length; i++){
				String docPath = docPaths[i];
				IDoc doc = dsm.get(docPath);
				String entryName = docPath.substring(last+1);
				// putNextEntry closes the previous entry, so only the last one needs the explicit
				// closeEntry after the loop.
				zos.putNextEntry(new ZipEntry(entryName));
				doc.getContent(nonCloseableStream);    
        }

			zos.closeEntry();
			// close writes the archive's central directory, so it must come before the temp file
			// is read back.
			zos.close();
			
			is = new FileInputStream(tempFile);
				
			// The finished archive is stored as a new document at dstPath by streaming the temp
			// file into it.
			IDoc zipDoc = dsm.create(dstPath, false);
			zipDoc.setContent(is);
				
			}
		catch (Exception e){
			e.printStackTrace();
			throw new AustinException(e);
			}
		finally{
			// Closing an already closed zos has no effect. Cleanup failures are swallowed so they
			// never replace an exception from the block above.
			try{
				if (zos != null)
					zos.close();
				if (is != null)
					is.close();
				if (tempFile != null)
					tempFile.delete();
			}
			catch (Exception e){
				//do nothing
			}
		}

		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
		} catch (Exception e) {
			if(WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
			throw e;
		}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
  }
  
	/**
	 * Works like the two-argument zip, but writes only documents whose path relative to srcPath
	 * equals one of the values of filesList. Each entry is named with the document's full store
	 * path.
	 */
	public static void zip (String srcPath, String dstPath,
        HashMap filesList) 
		throws AustinException {
		try {
		try {
		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3,null,null,new Object[] {srcPath, dstPath, filesList}));

		if ((srcPath == null) || (dstPath == null)) 
			throw new IllegalArgumentException();

		if (dstPath.endsWith("/"))
			throw new AustinException((AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_FILENAME_PATH_END_WITH)));

		srcPath = normalizePath(srcPath);
		dstPath = normalizePath(dstPath);
    
    AustinContext ctx = AustinContext.getCurrentContext();
    
    //check for the error condition:
    if (dstPath.startsWith(srcPath)){
       IDoc checkDoc = ctx.getDocStoreMgr().get(dstPath, false);
       if (checkDoc != null)  
       //zip file exist within the src
         throw new AustinException((AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_CREATE_A_ZIPFILE_HAVING)));
    }

		ZipOutputStream zos = null;
		InputStream is = null;
		File tempFile = null;
		
		try{
			IDocStoreMgr dsm = ctx.getDocStoreMgr();

			String[] docPaths = dsm.getSubTree(srcPath);

			tempFile = FileUtils.newTempFile();
			zos = new ZipOutputStream(new FileOutputStream (tempFile));
				
			//Wrapper around zos whose close() does nothing, so that getContent()
			//cannot close zos while further entries are still to be written
    
      
      final ZipOutputStream zos1 = zos; //make final variable accessible from anonymous class
      // Same non-closing wrapper as in the two-argument zip: getContent cannot close zos between
      // entries.
      OutputStream nonCloseableStream = new FilterOutputStream(zos){
          private static final JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1;
          static{
            try{
              Factory factory=new Factory("ArchiveUtils.java",Class.forName("com.ibm.ccd.docstore.util.ArchiveUtils$3"));
              ajc$tjp_0=factory.makeSJP("constructor-execution",factory.makeConstructorSig("0","com.ibm.ccd.docstore.util.ArchiveUtils$3","java.io.OutputStream:","$anonymous0:",""),1);
              ajc$tjp_1=factory.makeSJP("method-execution",factory.makeMethodSig("1","close","com.ibm.ccd.docstore.util.ArchiveUtils$3","","","","void"),305);
            } catch (Throwable t) {
              throw rethrow(t);
            }
          }

         {
          if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0,this,this,zos1));
          }
          @Override
          public void close(){
            if(WPCAllTracing.ajc$if_1())
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1,this,this));
          if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        }
      };

    // Example: srcPath "/reports/q1" gives last 11, so "/reports/q1/a.txt" yields "a.txt". For
    // srcPath "/", last stays 0 and substring(1) drops only the leading slash.
    int last = 0;
   
    if (!srcPath.equals("/"))
      last = srcPath.length();
            
     for(int i = 0; i < docPaths.length; i++){
			String docPath = docPaths[i];
			String entryName = docPath.substring(last+1);
      System.out.println("current entryName getting processed is ....:" + entryName);
      // Matching uses containsValue, so the map's keys play no part, and each test scans every
      // value of the map.
      if (filesList.containsValue(entryName)) {
           IDoc doc = dsm.get(docPath);
           System.out.println ("adding file ....:" + entryName );
           // The entry name therefore starts with a slash, for example "/reports/q1/a.txt".
           zos.putNextEntry(new ZipEntry(docPath)); //use the full name instead of entryName
           doc.getContent(nonCloseableStream);
      }
		}

			// closeEntry ends the last written entry; when nothing matched, no entry is open and
			// only the empty archive is written by close.
			zos.closeEntry();
			zos.close();
			
			is = new FileInputStream(tempFile);
				
			IDoc zipDoc = dsm.create(dstPath, false);
			zipDoc.setContent(is);
				
			}
		catch (Exception e){
			e.printStackTrace();
			throw new AustinException(e);
			}
		finally{
			try{
				if (zos != null)
					zos.close();
				if (is != null)
					is.close();
				if (tempFile != null)
					tempFile.delete();
			}
			catch (Exception e){
				//do nothing
			}
		}

		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
		} catch (Exception e) {
			if(WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
			throw e;
		}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
  }
  /**
   * Ensures a leading slash and removes one trailing slash unless the path is just "/". For
   * example, "docs/" becomes "/docs", "/" stays "/", and "a//" becomes "/a/". An empty string
   * makes charAt throw StringIndexOutOfBoundsException.
   */
  private static String normalizePath(String path) 
    { if(WPCAllTracing.ajc$if_1())
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4,null,null,path));
      if (path.charAt(0) != '/')
         	path = '/' + path;

  	  if ((path.endsWith("/")) && (path.length()>1))
      	  path = path.substring(0, path.length()-1);

      if(WPCAllTracing.ajc$if_1())
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(path, ajc$tjp_4);
   return path;
  }

  // Rejects an entry name whose ".." segments would lead above the folder it is extracted into
  private static void checkEntryName(String entryName) {
    // depth counts the folders entered below the extraction folder. "." and empty segments from
    // doubled or leading separators leave it unchanged, so "x/./y/../z" ends at 2.
    int depth = 0;
    // Splitting on both '/' and '\' treats either as a separator.
    for (String segment : entryName.split("[/\\\\]")) {
      if (segment.equals("..")) {
        if (--depth < 0)
          throw new IllegalArgumentException(entryName);
      } else if (segment.length() > 0 && !segment.equals(".")) {
        depth++;
      }
    }
  }

  // Rethrows the given throwable unchanged, without wrapping checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked, so thrown leaves as itself even when it is checked. The
    // RuntimeException return type lets callers write throw rethrow(t) to end a static
    // initializer.
    throw (T) thrown;
  }

  /**
   * Static join-point descriptors, one for each traced member of this class: the constructor,
   * unzip, both zip methods and normalizePath. They are built once below and passed to the tracing
   * calls.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_2, ajc$tjp_3, ajc$tjp_4;
  static{
    try{
      Factory factory=new Factory("ArchiveUtils.java",Class.forName("com.ibm.ccd.docstore.util.ArchiveUtils"));
      ajc$tjp_0=factory.makeSJP("constructor-execution",factory.makeConstructorSig("1","com.ibm.ccd.docstore.util.ArchiveUtils","","",""),35);
      ajc$tjp_1=factory.makeSJP("method-execution",factory.makeMethodSig("9","unzip","com.ibm.ccd.docstore.util.ArchiveUtils","java.lang.String:java.lang.String:","srcPath:dstPath:","com.ibm.ccd.common.error.AustinException:","void"),48);
      ajc$tjp_2=factory.makeSJP("method-execution",factory.makeMethodSig("9","zip","com.ibm.ccd.docstore.util.ArchiveUtils","java.lang.String:java.lang.String:","srcPath:dstPath:","com.ibm.ccd.common.error.AustinException:","void"),152);
      ajc$tjp_3=factory.makeSJP("method-execution",factory.makeMethodSig("9","zip","com.ibm.ccd.docstore.util.ArchiveUtils","java.lang.String:java.lang.String:java.util.HashMap:","srcPath:dstPath:filesList:","com.ibm.ccd.common.error.AustinException:","void"),260);
      ajc$tjp_4=factory.makeSJP("method-execution",factory.makeMethodSig("a","normalizePath","com.ibm.ccd.docstore.util.ArchiveUtils","java.lang.String:","path:","","java.lang.String"),365);
    } catch (Throwable t) {
      // Any failure while building the descriptors, such as Class.forName not finding the class,
      // ends class initialization with that same exception.
      throw rethrow(t);
    }
  }
 }
