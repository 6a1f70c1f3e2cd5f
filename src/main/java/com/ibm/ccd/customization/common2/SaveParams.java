package com.ibm.ccd.customization.common2;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPgcPmrParams;
import com.ibm.ccd.common.gendb.GenPgcPmrParamsTable;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * Static helpers for the stored parameters of a module instance. Both run against the current
 * thread's database context and current company, so those must be set up on the calling thread.
 */
public class SaveParams 
{
	 public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. " + 
     "Copyright Example Vendor 2000, 2007 - All Rights Reserved."+
     " US Government Users Restricted Rights - Use, duplication or disclosure restricted" + 
     " by GSA ADP Schedule Contract with Example Vendor.";

	private static final String cvsHeader   = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/customization/common2/SaveParams.java#1 $";
	private static final String cvsTagName  = "$Name:  $";


	public SaveParams()
	{
	}

	/**Delete all old parameter values for the specified instance id
	 * @param instance_id
	 * @throws AustinException
	 */
	public static void deleteOldParams(int instance_id) throws AustinException	
	{
		
		// Only rows for the current company are removed, so another company's instance with the
		// same id is untouched.
		GenPgcPmrParamsTable.delByInstance(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				AustinContext.getCurrentContext().getCompanyId(),
				instance_id);
	}
	
	/**Add a new parameter value to the parameter table
	 * 
	 * 
	 * @param instance_id
	 * @param param_name
	 * @param param_value
	 * @throws AustinException Thrown by the database connection or if the insert fails
	 */
	public static void addNewParam(int instance_id, String param_name, String param_value) throws AustinException	
	{

		// Read once so the company id and the error message come from the same context.
		AustinContext ctx = AustinContext.getCurrentContext();
		int result = 0;

		result =
			GenPgcPmrParamsTable.insert(
					ThreadResource
							.getResourceForCurrentThread()
							.getDBContext(),
					new GenPgcPmrParams(
							ctx.getCompanyId(),
							instance_id,
							param_name,
							param_value));
		// A result of 0 is taken as no row inserted and reported as an error.
		if (result == 0) {
			throw new AustinException(
					ctx.getErrorMessage(
							ResourceList.CUSTOMIZATION_ERROR_UPDATING_PARAMETERS_FOR_MODULE,
							null));
		}
	}
	
}
