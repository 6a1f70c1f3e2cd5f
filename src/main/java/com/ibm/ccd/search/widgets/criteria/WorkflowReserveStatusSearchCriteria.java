package com.ibm.ccd.search.widgets.criteria;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * Criterion on a record's reservation state relative to one user; the search data selects the
 * option, 1, 2 or 3.
 */
public class WorkflowReserveStatusSearchCriteria extends AbstractEntrySearchCriteria {


    public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";


	private static Logger logger;

    static  {
    	logger = Logger.getLogger(WorkflowReserveStatusSearchCriteria.class.getName());
    }

	private String m_userName;

	public WorkflowReserveStatusSearchCriteria(IContainer container, String userName) {
        super(container, "" + "[" + container.getName() + ": " + "Reserved Status" + "]");
        m_userName = userName;
	}
	
	public String toString(){
        java.lang.StringBuffer ret = new java.lang.StringBuffer(String.valueOf(super.toString()));
        ret.append("CollaborationArea=[");
        ret.append(getContainer().getName());
        ret.append("]\n");
        ret.append("UserName=[");
        ret.append(m_userName);
        ret.append("]\n");

        return ret.toString();
	}

	public String getQuery() {
				
		String sQuery = "";
		int editOptionChoice = -1;
		
		// Non-numeric search data becomes -1 and falls through to the exception below.
		editOptionChoice = StringUtils.checkInt(m_sSearchData, -1);
				
		// Each negation is written out as the complement of the option: not reserved by me means
		// unreserved or reserved by someone else.
		if (editOptionChoice == 1) {  // reserved_status_option_reserved_by_me
			if (isNegated()) {
				// (search list of records that are not yet reserved -> OR -> search list of records that are reserved by others)
				sQuery = "(" + getQueryWithAllRecordsNotYetReserved() + " or " + getQueryWithAllRecordsReservedByOthers() + ")";
			}
			else {
				sQuery = getQueryWithAllMyRecords();
			}
		}
		else if (editOptionChoice == 2) {  // reserved_status_option_not_reserved				
			if (isNegated()) {
				// (search list of records that are reserved)
				sQuery = getQueryWithAllRecordsAlreadyReserved();
			}
			else {
				// (search list of records that are not yet reserved)
				sQuery = getQueryWithAllRecordsNotYetReserved();
			}
		}
		else if (editOptionChoice == 3) {  // reserved_status_option_reserved_by_other		
			if (isNegated()) {
				// (search list of records that are not yet reserved -> OR -> search list of records that are reserved by userName)
				sQuery = "(" + getQueryWithAllRecordsNotYetReserved() + " or " + getQueryWithAllMyRecords() + ")";
			}
			else {
				sQuery = getQueryWithAllRecordsReservedByOthers();
			}
		}
		else {
			// Any value other than 1, 2 or 3 is rejected rather than producing an empty query.
			throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNEXPECTED_EDIT_OPTION_CHOICE, new Object[] { Integer.valueOf(editOptionChoice) }));
		}
		
		
		
		return sQuery;
	}

	
	//////////////////////////////////////////////////////////////////////////////
	/**
	 * Get sub query to return all workflow records that are to be searched that are already reserved by m_userName
	 * 
	 * @return sub query to return all workflow records that are to be searched that are already reserved by m_userName
	 */
	protected String getQueryWithAllMyRecords() {
		String sQuery = "";
		
		// search list of records that are already reserved by userName


		sQuery = getObjectForQueryString() + ".step.reserved_by = '" + escapeQuotes(m_userName) + "'";
		
		return sQuery;
	}
	
	
	//////////////////////////////////////////////////////////////////////////////
	/**
	 * Get sub query to return all workflow records that are to be searched that are not yet reserved
	 * 
	 * @return sub query to return all workflow records that are to be searched that are not yet reserved
	 */
	protected String getQueryWithAllRecordsNotYetReserved() {
		String sQuery = "";
		
		// search list of records that are not yet reserved
		String sProp = " not exists " + getObjectForQueryString() + ".step.reserved_by";
		
		sQuery = sProp;

		return sQuery;
	}
	
	
	//////////////////////////////////////////////////////////////////////////////
	/**
	 * Get sub query to return all workflow records that are to be searched that are already reserved
	 * 
	 * @return sub query to return all workflow records that are to be searched that are already reserved
	 */
	protected String getQueryWithAllRecordsAlreadyReserved() {
		String sQuery = "";

		// (search list of records that are reserved)

		sQuery = getObjectForQueryString() + ".step.reserved_by is not null";
		
		return sQuery;
	}
	
	
	//////////////////////////////////////////////////////////////////////////////
	/**
	 * Get sub query to return all workflow records that are to be searched that are reserved by others
	 * 
	 * @return sub query to return all workflow records that are to be searched that are reserved by others
	 */
	protected String getQueryWithAllRecordsReservedByOthers() {
		String sQuery = "";
		
		// (search list of records that are reserved by others: reserved by - is not null and reserved by not = m_userName)

		sQuery = getObjectForQueryString() + ".step.reserved_by != '" + escapeQuotes(m_userName) + "'";
		
		return sQuery;
	}
	
	// Doubles single quotes so the user name cannot close the quoted literal
	private static String escapeQuotes(String value) {
		// A null name stays null, so the quoted literal in the query would read 'null'.
		return value == null ? null : value.replace("'", "''");
	}


}
