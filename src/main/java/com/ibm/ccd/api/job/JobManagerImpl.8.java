package com.ibm.ccd.api.job;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.pim.job.JobManager;

public class JobManagerImpl extends AbstractManager implements JobManager {

	/**
	 * Rethrows a throwable without declaring it as a checked exception.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Unchecked cast erases T, so any checked throwable escapes without a throws clause or
		// wrapping.
		throw (T) thrown;
	}

}
