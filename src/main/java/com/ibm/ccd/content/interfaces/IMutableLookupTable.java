package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptStats;

import java.util.List;

/**
 * A lookup table whose rows can be added and changed.
 */
public interface IMutableLookupTable extends ILookupTable {

    /**
     * Adds or, with updateFlag, updates the value in column colPosition of the row of the key.
     */
    public List addRowByOrder(String key, String value, int colPosition, boolean updateFlag) throws AustinException;

    /**
     * Loads the rows of the table from a document, through an import script.
     */
    public ScriptStats update(String sScriptPath, String sDocPath, String sParamsDocPath) throws AustinException;
}
