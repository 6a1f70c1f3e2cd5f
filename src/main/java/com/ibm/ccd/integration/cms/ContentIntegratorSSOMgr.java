package com.ibm.ccd.integration.cms;

import com.ibm.ccd.common.error.AustinException;
import com.venetica.vbr.client.Repository;
import com.venetica.vbr.client.User;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ContentIntegratorSSOMgr {
	
	/**
	 * Cached session; null until the first successful getVbrUser call and cleared again by a
	 * completed logoff, so later calls log on afresh.
	 */
	public User vbrUser = null;

	
	public ContentIntegratorSSOMgr() {
		super();
	}
	/**
	 * Getter for User object.
	 * 
	 * @throws AustinException
	 * 			Wraps any internal exception.
	 */
	public User getVbrUser() throws AustinException {
		try {
			// The check-then-assign is not synchronized, so concurrent first calls may each
			// perform a full SSO logon.
			if(vbrUser == null) {
				ContentIntegratorSSO ssol = new ContentIntegratorSSO();
					
				List<String> repoIDs = new LinkedList<String>();
				Collection repos = ContentIntegratorHelper.getAllRepositories();
				for(Iterator i=repos.iterator(); i.hasNext(); ) {
					String repoID = (String) i.next();
					repoIDs.add(repoID);
				}				
				
				// On failure vbrUser stays null, so the next call retries the whole logon.
				vbrUser = ssol.performSSOLogon(ContentIntegratorHelper.getSsoUrl(), ContentIntegratorHelper.getUserNameForSso()
					,ContentIntegratorHelper.getPasswordForSso(), repoIDs);
			}
		} catch (Throwable t) {
			throw new AustinException(t);
		}
		
		return vbrUser;
	}
	
	
	/**
	 * Log off all repositories and free the vbrUser instance.
	 */
	public void logoff() {
		
		try {
			if(vbrUser == null || !vbrUser.isInitialized()) {
				return;
			}

			// The repository list is read again here, so it should match the list used at logon.
			Collection repos = ContentIntegratorHelper.getAllRepositories();
			for(Iterator i=repos.iterator(); i.hasNext(); ) {
				String repoID = (String) i.next();
				
				Repository repo = vbrUser.getRepositoryByID(repoID);
				repo.logoff();
			}
			vbrUser.freeInstance();
			vbrUser = null;
			
		} catch (Throwable e) {
			// Any failure partway leaves the remaining repositories logged on and the instance not
			// freed.
			throw new AustinException(e);
		}
	}	
}
