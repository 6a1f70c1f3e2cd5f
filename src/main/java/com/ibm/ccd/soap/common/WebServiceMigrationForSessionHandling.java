package com.ibm.ccd.soap.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenWbsWbsWebservice;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.connectivity.common.WebService;

/**
 * 
 * This class migrates the existing webservices for updated session handling by
 * saving each webservice of the company again.
 *
 */
public class WebServiceMigrationForSessionHandling {
	
	/**
	 * Set in main only after the context exists. The migration method relies on it being non-null,
	 * which holds because main is its only caller.
	 */
	private static Logger logger = null;
	
	public WebServiceMigrationForSessionHandling() {
		
	}
	
	
	/**
	 * This method loads and saves again every webservice of the current company
	 *
	 */
	private  void migrateWebservicesForSessionHandling() {
		
		 GenWbsWbsWebservice[] wbsWebservices = null;
			
			// Reads the company from the thread's context, so that context must be initialized
			// first, as main does.
			wbsWebservices = GenWbsWbsWebserviceTable.getByCompany(
					ThreadResource.getResourceForCurrentThread().
					getDBContext(), getCtx().getCompanyId());
			
			for (int i = 0; i < wbsWebservices.length; i++) {
				WebService webservice = null;
				// Declared outside the try so the catch can name the failing webservice. It stays
				// null if the failure comes before getName.
				String wbsName=null;
				// Each webservice is saved in its own try, so one failure is logged and the loop
				// moves on to the rest.
				try {
					GenWbsWbsWebservice wbs = wbsWebservices[i];
					wbsName=wbs.getName();
					webservice = WebService.getWebServiceByName(wbsName);
					webservice.save(false);
					System.out.println("Processed webservice "+wbsName);
				} catch (Exception ex) {
					logger.error(MessageUtils.getErrorMessage(
							ResourceList.SOAP_ERROR_SAVING_WEBSERVICE,
							new Object[] { wbsName }), ex);
					System.out.println("Problem in saving webservice "+ wbsName);
				} 
			}
		}
	

	
	public static void main(String[] args) {
		try{
			//Read the environment properties
			String companyName = Configuration.getValue("soap_company");
			String userName = Configuration.getValue("soap_user");
			//Get an AustinContext with the given user and company
			AustinContext.getInitializedContext(companyName, userName);
			logger= Logger.getLogger(WebServiceMigrationForSessionHandling.class.getName());
			WebServiceMigrationForSessionHandling wmfsh = new WebServiceMigrationForSessionHandling();
			
			//save every webservice again for the session handling feature
			wmfsh.migrateWebservicesForSessionHandling();
			
		}catch(Exception ex){
			// the logger is only set once the context has been initialized
			if (logger != null) {
				logger.error(MessageUtils.getErrorMessage(ResourceList.SOAP_ERROR_MIGRATING_WEBSERVICES),
						ex);
			}
			System.out.println("Problem in migrating the webservice. Check the logs.");
		} 
	}
	/**
	 * @return Obtains a refrence to the AustinContext object associated with the current thread.
	 */
	public static AustinContext getCtx() {
		
		return AustinContext.getCurrentContext();
	}

}
