/*
 * Holds per-run counters for a script execution: lines processed, items added, deleted, modified,
 * not found or duplicated, warnings, errors, error lines, failed validations, checkouts and
 * another count kept in _icmsAddedCnt. Each counter is a plain int with a getter, a setter that
 * overwrites it, and two increment methods, so callers build totals step by step while the script
 * runs. getWarningMsg, getErrorMsg and getErrorLineMsg then turn three of these counts into
 * localized summary text that, when the count is non-zero, points to a CSV file under a
 * caller-supplied directory. toString prints ten of the fourteen counters for debugging.
 */
package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;

import java.io.UnsupportedEncodingException;

/**
 ****************************************************************************************
 * <p>
 * Maintains the different counters for tracking status of script execution.
 * 
 ****************************************************************************************
 */
public class ScriptStats
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * Every counter starts at zero and changes only through the methods below. They are Java ints,
     * so an increment past Integer.MAX_VALUE wraps to a negative number without any check.
     */
    private int _linesProcessedCnt = 0;
    private int _itemsProcessedCnt = 0;
    private int _itemsAddedCnt = 0;
    private int _itemsDeletedCnt = 0;
    private int _itemsModifiedCnt = 0;
    private int _warningCnt = 0;
    private int _errorCnt = 0;
    /**
     * This is kept apart from _errorCnt: getErrorMsg reports _errorCnt against errors.csv, while
     * getErrorLineMsg reports this one against error_lines.csv.
     */
    private int _errorLineCnt = 0;
    private int _failedValidationCnt = 0;    
    private int _icmsAddedCnt = 0;
    private int _itemsNotFoundCnt = 0;
    private int _dupItemsFoundCnt = 0;	// Duplicate Items Found
    /**
     * Neither checkout counter, nor _linesProcessedCnt or _dupItemsFoundCnt, appears in the
     * toString output.
     */
    private int _itemsCheckedOut = 0;
    private int _itemsAlreadyCheckedOut = 0;
   
    
    public ScriptStats()
    {

    }
    
    public int getLinesProcessedCnt()
    {
        return _linesProcessedCnt;
    }

    /**
     * The setter replaces the running total, so calling it with 0 restarts the count, and a later
     * increment adds to whatever was set here.
     */
    public void setLinesProcessedCnt(int i)
    {
        _linesProcessedCnt = i;
    }

    public void incrLinesProcessedCnt()
    {
        ++_linesProcessedCnt;
    }

	/**
	 * Adds any int, including zero or a negative value, so a count of 5 followed by
	 * incrLinesProcessedCnt(-2) leaves 3. The same pattern holds for every incr(int) method in
	 * this class.
	 */
	public void incrLinesProcessedCnt(int incr)
    {
        _linesProcessedCnt += incr;
    }

    public int getItemsProcessedCnt()
    {
        return _itemsProcessedCnt;
    }

    public void setItemsProcessedCnt(int i)
    {
        _itemsProcessedCnt = i;
    }

    public void incrItemsProcessedCnt()
    {
        ++_itemsProcessedCnt;
    }

    public void incrItemsProcessedCnt(int incr)
    {
        _itemsProcessedCnt += incr;
    }

    public int getItemsModifiedCnt()
    {
        return _itemsModifiedCnt;
    }

    public void setItemsModifiedCnt(int i)
    {
        _itemsModifiedCnt = i;
    }

    public void incrItemsModifiedCnt()
    {
        ++_itemsModifiedCnt;
    }

    public void incrItemsModifiedCnt(int incr)
    {
        _itemsModifiedCnt += incr;
    }

    public int getItemsAddedCnt()
    {
        return _itemsAddedCnt;
    }

    public void setItemsAddedCnt(int i)
    {
        _itemsAddedCnt = i;
    }

    public void incrItemsAddedCnt()
    {
        ++_itemsAddedCnt;
    }

    public void incrItemsAddedCnt(int incr)
    {
        _itemsAddedCnt += incr;
    }

    public int getItemsDeletedCnt()
    {
        return _itemsDeletedCnt;
    }

    public void setItemsDeletedCnt(int i)
    {
        _itemsDeletedCnt = i;
    }

    public void incrItemsDeletedCnt()
    {
        ++_itemsDeletedCnt;
    }

    public void incrItemsDeletedCnt(int incr)
    {
        _itemsDeletedCnt += incr;
    }

    public int getErrorCnt()
    {
        return _errorCnt;
    }

    public void setErrorCnt(int i)
    {
        _errorCnt = i;
    }

    public void incrErrorCnt()
    {
        ++_errorCnt;
    }
    
    public void incrErrorCnt(int incr)
    {
        _errorCnt += incr;
    }
    
    public int getWarningCnt()
    {
        return _warningCnt;
    }

    public void setWarningCnt(int i)
    {
        _warningCnt = i;
    }

    public void incrWarningCnt()
    {
        ++_warningCnt;
    }

    public void incrWarningCnt(int incr)
    {
        _warningCnt += incr;
    }

    public int getErrorLineCnt()
    {
        return _errorLineCnt;
    }

    public void setErrorLineCnt(int i)
    {
        _errorLineCnt = i;
    }

    public void incrErrorLineCnt()
    {
        ++_errorLineCnt;
    }
    
    public void incrErrorLineCnt(int incr)
    {
        _errorLineCnt += incr;
    }
    
    public int getFailedValidationCnt()
    {
        return _failedValidationCnt;
    }

    public void setFailedValidationCnt(int i)
    {
        _failedValidationCnt = i;
    }

    public void incrFailedValidationCnt()
    {
        ++_failedValidationCnt;
    }
    
    public void incrFailedValidationCnt(int incr)
    {
        _failedValidationCnt += incr;
    }
    
    public int getIcmsAddedCnt()
    {
        return _icmsAddedCnt;
    }

    public void setIcmsAddedCnt(int i)
    {
        _icmsAddedCnt = i;
    }

    public void incrIcmsAddedCnt()
    {
        ++_icmsAddedCnt;
    }

    public void incrIcmsAddedCnt(int incr)
    {
        _icmsAddedCnt += incr;
    }

    public int getItemsNotFoundCnt()
    {
        return _itemsNotFoundCnt;
    }

    public void setItemsNotFoundCnt(int i)
    {
        _itemsNotFoundCnt = i;
    }

    public void incrItemsNotFoundCnt()
    {
        ++_itemsNotFoundCnt;
    }

    public void incrItemsNotFoundCnt(int incr)
    {
        _itemsNotFoundCnt += incr;
    }
    
    public int getDupItemsFoundCnt()
    {
        return _dupItemsFoundCnt;
    }

    public void setDupItemsFoundCnt(int i)
    {
        _dupItemsFoundCnt = i;
    }

    public void incrDupItemsFoundCnt()
    {
        ++_dupItemsFoundCnt;
    }

    public void incrDupItemsFoundCnt(int incr)
    {
        _dupItemsFoundCnt += incr;
    }
    
    
    /**
     ****************************************************************************************
     * @return Returns the itemsCheckedOut.
     ****************************************************************************************
     */
    public int getItemsCheckedOut()
    {
        return _itemsCheckedOut;
    }
    
    /**
     ****************************************************************************************
     * @param itemsCheckedOut The itemsCheckedOut to set.
     ****************************************************************************************
     */
    public void setItemsCheckedOut(int itemsCheckedOut)
    {
        this._itemsCheckedOut = itemsCheckedOut;
    }
    
    public void incrItemsCheckedOut()
    {
        ++_itemsCheckedOut;
    }
    
    public void incrItemsCheckedOut(int incr)
    {
        _itemsCheckedOut	+= incr;
    }

    /**
     ****************************************************************************************
     * @return Returns the _itemsAlreadyCheckedOut.
     ****************************************************************************************
     */
    public int getItemsAlreadyCheckedOut()
    {
        return _itemsAlreadyCheckedOut;
    }
    
    /**
     ****************************************************************************************
     * @param itemsAlreadyCheckedOut The _itemsAlreadyCheckedOut to set.
     ****************************************************************************************
     */
    public void setItemsAlreadyCheckedOut(int itemsAlreadyCheckedOut)
    {
        this._itemsAlreadyCheckedOut = itemsAlreadyCheckedOut;
    }

    public void incrItemsAlreadyCheckedOut()
    {
        ++this._itemsAlreadyCheckedOut;
    }

    public void incrItemsAlreadyCheckedOut(int incr)
    {
        this._itemsAlreadyCheckedOut   += incr;
    }
    
    
    /**
     ****************************************************************************************
     * <p>
     * Returns warning message.
     * </p>
     *
     * @param 	sDirPath Directory path						
     * @return	warning message
     * @throws	UnsupportedEncodingException
     ****************************************************************************************
     */
    public String getWarningMsg(String sDirPath) throws UnsupportedEncodingException
    {
        // The message catalog comes from the context that is current for the calling thread at the
        // time of the call, so the text follows that context's message lookup rather than anything
        // stored in this object.
        AustinContext ctx = AustinContext.getCurrentContext();
        String sWarnings = "";
        
        // The count is read once. Zero picks the "no warnings" resource with null arguments. Any
        // other value, even a negative one, picks the "warnings logged" resource with two
        // arguments: the count turned into a string by concatenation (3 becomes "3") and the
        // document URL.
        int iWarningCnt = getWarningCnt();
        // The file name is appended to sDirPath by plain concatenation, so the directory must
        // already end with a separator: "run1/" yields "run1/warnings.csv", but "run1" yields
        // "run1warnings.csv". The URL is built even when the count is zero and is then left
        // unused.
        String sWarningsURL = Tools.getDocURL(sDirPath + "warnings.csv");		// Warnings document Path
        
        /*
         *  Get Warning Messages
         */		
		sWarnings = (0 == iWarningCnt) ?
			ctx.getMessage(ResourceList.CONTENT_INFO_NO_WARNINGS_LOGGED, null) :
			ctx.getMessage(ResourceList.CONTENT_INFO_WARNINGS_LOGGED, 
					new String[] {iWarningCnt + "", sWarningsURL});
		
		// Returns whichever localized string the ternary picked. The "" it was initialised with is
		// always overwritten before this point.
		return sWarnings;
            
    }
    
    
    /**
     ****************************************************************************************
     * <p>
     * Returns error message.
     * </p>
     *
     * @param 	sDirPath Directory path						
     * @return	error message
     * @throws	UnsupportedEncodingException
     ****************************************************************************************
     */
    public String getErrorMsg(String sDirPath) throws UnsupportedEncodingException
    {  
        // Same pattern as getWarningMsg, applied to the error counter and errors.csv.
        AustinContext ctx = AustinContext.getCurrentContext();
        String sErrors = "";
        int iErrorCnt = getErrorCnt();
        // As with warnings, sDirPath needs a trailing separator, and the URL is computed even when
        // no errors were counted.
        String sErrorsURL = Tools.getDocURL(sDirPath + "errors.csv");

        // Zero errors selects the "no errors" resource with no arguments. For example, 4 errors
        // select the "errors logged" resource with arguments "4" and the URL of errors.csv.
        sErrors = (0 == iErrorCnt) ?
                ctx.getMessage(ResourceList.CONTENT_INFO_NO_ERRORS_LOGGED, null) :
        	ctx.getMessage(ResourceList.CONTENT_INFO_ERRORS_LOGGED, 
        			new String[] {iErrorCnt + "", sErrorsURL});
        // Returns the localized text. Any UnsupportedEncodingException from building the document
        // URL propagates to the caller before this point is reached.
        return sErrors;
    }
    
    /**
     ****************************************************************************************
     * <p>
     * Returns error line message.
     * </p>
     *
     * @param 	sDirPath Directory path						
     * @return	error line message
     * @throws	UnsupportedEncodingException
     ****************************************************************************************
     */
    public String getErrorLineMsg(String sDirPath) throws UnsupportedEncodingException
    {    	
    	// Same pattern again, but driven by _errorLineCnt rather than _errorCnt, so the two counts
    	// can differ and produce different summaries.
    	AustinContext ctx = AustinContext.getCurrentContext();
		String sErrorLines = "";
        
        int iErrorLineCnt = getErrorLineCnt();
        // The name error_lines.csv is appended directly to sDirPath, so a path without a trailing
        // separator produces a merged file name.
        String sErrorLinesURL = Tools.getDocURL(sDirPath + "error_lines.csv");        
   	 
		// Zero error lines selects the "no error lines" resource. For example, 2 error lines
		// select the "error lines logged" resource with arguments "2" and the URL of
		// error_lines.csv.
		sErrorLines = (0 == iErrorLineCnt) ?
			ctx.getMessage(ResourceList.CONTENT_INFO_NO_ERROR_LINES_LOGGED, null) :
			ctx.getMessage(ResourceList.CONTENT_INFO_ERROR_LINES_LOGGED, 
					new String[] {iErrorLineCnt + "", sErrorLinesURL});
		
		return sErrorLines;	
    }

	@Override
	public String toString()
	{
		// Builds a multi-line debug dump, one "name: value" line per counter, wrapped in a
		// "ScriptStats [" header and a closing bracket.
		StringBuilder buf = new StringBuilder();
		
		// Only the ten counters appended below are printed. Lines processed, duplicates found and
		// both checkout counts stay out, so a new counter must be added here by hand to appear.
		buf.append("ScriptStats [\n");
		buf.append("  itemsProcessedCnt: ").append(_itemsProcessedCnt).append("\n");
		buf.append("  itemsAddedCnt: ").append(_itemsAddedCnt).append("\n");
		buf.append("  itemsDeletedCnt: ").append(_itemsDeletedCnt).append("\n");
		buf.append("  itemsModifiedCnt: ").append(_itemsModifiedCnt).append("\n");
		buf.append("  warningCnt: ").append(_warningCnt).append("\n");
		buf.append("  errorCnt: ").append(_errorCnt).append("\n");
		buf.append("  errorLineCnt: ").append(_errorLineCnt).append("\n");
		buf.append("  failedValidationCnt: ").append(_failedValidationCnt).append("\n");
		buf.append("  icmsAddedCnt: ").append(_icmsAddedCnt).append("\n");
		buf.append("  itemsNotFoundCnt: ").append(_itemsNotFoundCnt).append("\n");
		// The closing bracket is followed by a newline, so the returned string always ends with
		// "]\n".
		buf.append("]\n");
		
		return buf.toString();
	}
    
}
