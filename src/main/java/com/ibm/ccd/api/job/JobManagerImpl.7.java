package com.ibm.ccd.api.job;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.pim.job.JobManager;

/**
 * Declares no members of its own; all behavior comes from AbstractManager.
 */
public class JobManagerImpl extends AbstractManager implements JobManager {
}
