package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;

import java.util.HashMap;

/**
 * A task driven by a parameter map. The caller can check getRequiredParams before execute, then
 * read getAddedParams and getReturnValue once execute has returned.
 */
public interface IExecutable
{

    /** Copyright
     *
     */
    public static final String copyright =
        "Licensed Material - Property of Examplesoft , "
        + "5724-I68. "
        + "Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, "
        + "duplication or disclosure restricted by GSA ADP Schedule "
        + "Contract with Examplesoft Inc.";

    /**
     * Get the different added parameters once the 
     * execute() has been called
     */
    public String[] getAddedParams();
    /**
     * Get the list of required parameters
     */
    public String[] getRequiredParams();
    /**
     * Get the task description
     */
    public String getDescription();
    /**
     * Execute the task
     * @param HashMap arguments
     * @return boolean - status
     * @exception AustinException
     */
    public boolean execute(HashMap params) throws AustinException;
    /**
     * Get the return parameter
     */
    public String getReturnValue();
    
    /**
     * Get the progression of the execution.
     */
    public int getProgress();
    
    /**
     * Kill the job
     */
    boolean _kill();
}
