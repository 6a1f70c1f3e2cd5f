/*
 * An AustinException subtype whose only constructor takes the message text.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

public class IllegalConnectionAcquisitionAttempt
	extends AustinException 
{
	public IllegalConnectionAcquisitionAttempt(String sMsg)
	{
		super(sMsg);
	}
}
