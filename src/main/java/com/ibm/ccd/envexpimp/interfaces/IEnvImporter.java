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
     * Imports the objects from the files in alFileNames, or, if there are none, the pending objects
     * of the current type in pendingObjects.
     */
    public void importEnv (ArrayList alFileNames, EnvObjectContainer pendingObjects, ExportImportLogger logger) throws AustinException;
    
    /**
     * Returns the objects the object sName of type sType depends on, read from the import file
     * sPath; may throw when reading import data fails.
     */
    public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException;
}
