/*
 * Stores per-instance module parameters in the database, with each row keyed by the current
 * context's company id and an instance id. Both methods get their database connection from the
 * calling thread's resource, so they act within whatever thread context is active. Calling
 * deleteOldParams and then addNewParam once per name replaces an instance's stored set.
 */
package com.ibm.ccd.customization.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerParParams;
import com.ibm.ccd.common.gendb.GenPerParParamsTable;
import com.ibm.ccd.common.locale.ResourceList;

public class SaveParams {

    public SaveParams() {
    }

    
    
    
        /**
         * Removes every parameter row for this instance, but only within the current company; rows
         * with the same instance id under other companies are left alone.
         */
        public static void deleteOldParams(int instance_id)
        throws AustinException {
            GenPerParParamsTable.delByInstance(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), instance_id);
    }

    public static void addNewParam(int instance_id, String param_name, String param_value)
    throws AustinException {
            int resUpd = GenPerParParamsTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), new GenPerParParams(AustinContext.getCurrentContext().getCompanyId(), instance_id, param_name, param_value));
            // The insert returns the affected row count, and zero means nothing was stored, so it
            // is raised as a localized customization error instead of being ignored.
            if(resUpd == 0) {
            	 throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CUSTOMIZATION_ERROR_UPDATING_PARAMETERS_FOR_MODULE));
            }
    }

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/customization/common/SaveParams.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
}
