package com.ibm.ccd.envexpimp.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.util.List;

public interface IEnvExporter 
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68" +
    ". Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights" +
    " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Wildcard value matching every object in export criteria.
     */
    public static final String ALL = "*";
    /**
     * Transaction type names used when describing how an exported object should be applied on
     * import.
     */
    public static final String CREATE = "CREATE";
    public static final String UPDATE = "UPDATE";
    public static final String DELETE = "DELETE";
    public static final String CREATE_OR_UPDATE = "CREATE_OR_UPDATE";
    
    /**
     * Exports the objects of the current type selected by the criteria into files below the
     * directory sDocFilePath and returns the paths of the written files.
     */
    public List exportEnv (EnvObjectContainer exportCriteria, String sDocFilePath, ExportImportLogger logger) throws AustinException;
    
    public List getDependentsForExport (String sObjType, Object sName);
}
