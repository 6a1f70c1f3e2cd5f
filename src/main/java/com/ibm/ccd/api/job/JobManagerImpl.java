package com.ibm.ccd.api.job;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.job.JobManager;

/**
 * Manager that builds Job objects by numeric id; the report parameter names below are declared
 * here but not read by any method of this class.
 */
public class JobManagerImpl extends AbstractManager implements JobManager {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String PARAM_NAME_REPORT_NAME = "reportName";
    private static final String PARAM_NAME_REPORT_SCRIPT = "reportScript";
    private static final String PARAM_NAME_REPORT_INPUT_SPEC = "reportInputSpec";
    private static final String PARAM_NAME_DISTRIBUTION = "distribution";

    /**
     * Constructor.
     * @param context The context to pass on to AbstractManager.
     */
    public JobManagerImpl(DefaultContextImpl context) {
        super(context);
    }

	/**
	 * @return A Job, which is a PIMObject.  
	 * @throws PIMInternalException if any problems occur.
	 */
	@Override
	public PIMObject getByID(int id) throws PIMInternalException {
		PIMObject j = null;
		try {
			// A new JobImpl is built on every call, so two calls with the same id return distinct
			// objects.
			j = new JobImpl(getContext(), id);
		} catch (AustinException e) {
			// Any AustinException from construction surfaces as a PIMInternalException with a
			// generic localized message, keeping the original as the cause.
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return j;
	}
}
