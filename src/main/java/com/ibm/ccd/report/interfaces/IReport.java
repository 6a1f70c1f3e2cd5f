/*
 * Declares a report definition that exposes its ids, script and parameter paths, type and names,
 * and its destination. It also covers persisting and deleting the report, scheduling it,
 * generating documents while reporting progress, and viewing the last run's output. The
 * declarations fix only signatures, not behaviour.
 */
package com.ibm.ccd.report.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.docstore.interfaces.IDoc;

public interface IReport {

	public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
		+ "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "+ 
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public int getId();
	
	public int getSpecId();
	
	public int getJobId();
	
	public int getDestinationId();
	
	public String getScriptPath();
	
	public String getParamsPath();
	
	public String getType();
	
	public String getName();
	
	public String getDestinationName();
	
	public void delete() throws AustinException;
	
	public void insert() throws AustinException;
	
	public void insert(boolean checkIfExists) throws AustinException;

	public int scheduleNow() throws AustinException;

	public IDoc[] generate(IProgress progress);	
	public Object[] viewLastExecutedReport();

}
