package com.ibm.ccd.docstore.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TmpFileWriter;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.IOException;

/**
 * Purpose:
 * Instances of this class represent the tmp files that are handed out while creating
 * content to be stored to the doc store; they are based on TmpFileWriters, but there is
 * one additional thing we need to keep track of, which is the IDoc instance as which we
 * want to wind up when stored in the doc store.
 */
class DocWriter extends TmpFileWriter
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";


    // 
    // Static data
    //

    private static Logger logger     = Logger.getLogger(DocWriter.class.getName());


    // 
    // Member data
    //

    private IDoc     _doc          = null;   // The IDoc to which the temporary file, when flushed 
                                             // through close(), will go
    
    private boolean  _errorOccured = false;  // Has an error occured during runtime?
    

    // 
    // Construction
    //

    /**
     * This ctor creates a TmpFileWriter, and learns about the IDoc that
     * it will hand the tmp file once it is closed to the doc store.
     * 
     * @param doc The IDoc to send the data out through the docstore
     * 
     * @throws AustinException
     *             for errors reading the document or creating the writer
     * @throws IOException
     *             for I/O errors while creating the writer
     */
    DocWriter (IDoc doc) 
          throws AustinException, IOException
    {
        /*
         * Pull the encoding out of the document, falling back to the
         * default charset.
         */
        super (StringUtils.checkString(doc.getAttribute (DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE));

        _errorOccured = false;
        
        // Remember the IDoc, and we're done
        _doc = doc;
    }

    /*
     * util.TmpFileWriter Overrides
     */
    
    /**
     * @overrides com.ibm.ccd.common.util.TmpFileWriter#checkError()
     */
    public boolean checkError ()
    {
        // Reports an upload failure from close() as well as the writer's own stream errors.
        return _errorOccured || super.checkError();
    }
    
    /**
     * @overrides com.ibm.ccd.common.util.TmpFileWriter#close()
     */
    public void close ()
    {
        // The tmp file is closed first so that everything written is flushed to disk before the
        // upload reads it by path.
        super.close();

        try 
        {
            /**
             * sends the tmp file off to the doc store manager
             */
            AustinContext.getCurrentContext().getDocStoreMgr().upload(
                                            super.getPath(),
                                            _doc.getPath());
        }
        catch (AustinException e)
        {
            // The tmp file is still deleted below, so after a failed upload the written content is
            // gone and must be produced again.
            logger.error (MessageUtils.getErrorMessage (ResourceList.DOCSTORE_ERROR_TMP_FILE_TO_DOC_STORE),e);
            // close() declares no checked exceptions, so an upload failure is only recorded here;
            // callers must call checkError() after close() to learn the content never reached the
            // doc store.
            _errorOccured = true;
        }

        // Make sure the tmp file is deleted
        m_file.delete();
    }
}
