package com.ibm.ccd.common.wpcsupport.util;

/**
 * This class provides the value object for searching and replacing: a regular expression
 * to find and the replacement to apply to every match.
 */
public class FindReplaceHolder {


    private String sFind = null;
    private String sReplace = null;

    /**
     * Constructor of the holder
     */
    public FindReplaceHolder(String sFind, String sReplace) {
        this.sFind = sFind;
        this.sReplace = sReplace;
    }

    public String getFindPattern() {
        return sFind;
    }

    public String getReplacePattern() {
        return sReplace;
    }

    public String applyPattern(String sFileContent) {
        // replaceAll reads sFind as a regular expression and sReplace with $ group references; a
        // null sFileContent throws.
        return sFileContent.replaceAll(sFind, sReplace);
    }

}
