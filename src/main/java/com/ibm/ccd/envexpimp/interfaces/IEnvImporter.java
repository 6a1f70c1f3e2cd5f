package com.ibm.ccd.envexpimp.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public interface IEnvImporter 
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68" +
    ". Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights" +
    " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * Imports the given object values, using the placeholder list for references that are resolved
     * during import.
     */
    public void importEnv (ArrayList placeholderList, EnvObjectContainer objectValues, ExportImportLogger logger) throws AustinException;
    
    /**
     * Returns the objects the given one depends on for the given transaction type; may throw when
     * reading import data fails.
     */
    public List getDependentsForImport(String oid, String transactionType, Object placeholderObject) throws IOException;
}
