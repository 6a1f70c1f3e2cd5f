package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

/**
 * A result set processor that has work to do after each block of rows it produced has been
 * fetched; QueryDataSource calls it after every fetch.
 */
public interface IPostProcessor
{
	/**
	 * Runs after every fetch, so it can run many times for one query.
	 */
	public void postProcess() throws AustinException;
}
