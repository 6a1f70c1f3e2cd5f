package com.ibm.ccd.docstore.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.SynchProgress;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.HashMap;

public class DocStoreCopy implements com.ibm.ccd.common.util.IExecutable{

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68." +
                                           " Copyright Example Vendor 2000, 2007 - All Rights Reserved." +
                                           " US Government Users Restricted Rights - Use, duplication or disclosure" +
                                           " restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/docstore/common/DocStoreCopy.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    String returnValue;

    /**
     * synchronized progress meter
     */
    IProgress m_progress;

    /**
     * Default Constructor
     */
    public DocStoreCopy() {
        m_progress = null;
    }

    /**
     * Returns the names of the parameters required for this IExecutable.
     * For example, "parameter1", "parameter2", "parameter3"}.
     * @return String array contains the parameter names.
     */
    public String[] getRequiredParams() {
        // execute compares the map size against this array's length, so adding a name here changes
        // the accepted parameter count.
        return new String[] {"source_path", "destination_path"};
    }

    /**
     * Returns the names of the additional parameters available
     * for this IExecutable.  For example, "IProgress"}.
     * @return String array contains the parameter names.
     */
    public String[] getAddedParams() {
        return new String[]{};
    }

    /**
     * If no IProgress object exists, return zero;
     * otherwise return what the IProgress object
     * returns for getPercentCompleted.
     *
     * @return int percentage completed
     */
    public int getProgress() {
        int percent;
        if (m_progress == null) {
            percent = 0;
        }
        else {
            // Reads under the meter's own monitor; m_progress stays null until execute passes the
            // parameter check.
            synchronized (m_progress) {
                percent = m_progress.getPercentCompleted();
            }
        }
        return percent;
    }/* end method getProgress */

    /**
     * Causes the execution to complete as soon as possible.
     * Should behave as if the execution had been successful,
     * but might be problematic if the operation has yet
     * to start.
     * @return boolean indicating success
     */
    public boolean _kill() {
        // Killing is not supported: callers always get false and a running copy continues.
        return(false);
    }

    /**
     * Returns a brief description of the exectuable method on this interface.
     * Mainly used for the GUI so that the user has some idea of what this
     * method brings to the utility.
     * @return String description of the method
     */
    public String getDescription() {
        return(AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_COPY_FILE_TO_DOCSTORE));
    }


    /**
     * Copies the document at the source path to the destination path.
     * The execute method may use any required information passed to the
     * utility as parameters (based on the required params), may provide
     * information to the controlling GUI by implementing the IProgress
     * interface, may not be killed by external methods, or may handle it's own deletion.
     *
     * @param  parameters a <code>HashMap</code> of parameters
     * @return true if it succeeded, false otherwise
     * @exception AustinException Custom Exception corresponding to this method.
     */
    public boolean execute(HashMap parameters) throws com.ibm.ccd.common.error.AustinException {
        AustinContext currentContext = null;//Austin Context
        boolean success = true;
        
        try{
            currentContext = AustinContext.getCurrentContext();
            // Set before any work, so if the copy throws, getReturnValue reports the processing
            // message rather than one left over from an earlier run.
            returnValue = currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING) + "\n";
            
            
            String          sSrcPath        = null;         // Source path
            String          sDstPath        = null;         // Destination path
            IDoc            srcDocument     = null;         // Source document
            
            //Check if the number of parameters matches the number specifies in the method
            if (parameters.size() != getRequiredParams().length) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_WRONG_NUMBER_OF_PARAM));
            }
            // A new meter is created for each run; until this point getProgress reports 0.
            m_progress = new SynchProgress();
            
            //copy files (One at a time)
            sSrcPath = (String) parameters.get("source_path");
            sDstPath = (String) parameters.get("destination_path");
            
            //get a handle to the source document
            srcDocument = currentContext.getDocStoreMgr().get(sSrcPath);
            
            //copy source document to target path
            currentContext.getDocStoreMgr().copy(srcDocument,sDstPath);
            
            returnValue = currentContext.getMessage(ResourceList.DOCSTORE_INFO_COPY_COMPLETED);
            // Progress is set only after the copy returns, so pollers see 0 throughout the copy
            // and 10 afterwards.
            m_progress.setPercentCompleted(10);
            success = true;
        } catch (Exception e) {
            // Every failure propagates, so execute either returns true or throws; it never returns
            // false.
            throw e;
        }
        
        return(success);
    } /* end of method execute */


    /**
     * Returns the information retrieved for display to the user.
     * For example, if it retrieves an object for viewing, then
     * this should include the object as well as any information
     * about the object which is relevant to the user.
     *
     * @return String containing the returned information.
     */
    public String getReturnValue() {
        String returnValue1 = null;
        returnValue1 = returnValue;
        // Before any execute run, the processing message is returned as the result.
        if (returnValue == null) {
            returnValue1 = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING) + "\n";
        }
        return(returnValue1);
    } /* end of method getReturnValue */


}// end of class DocStoreCopy
