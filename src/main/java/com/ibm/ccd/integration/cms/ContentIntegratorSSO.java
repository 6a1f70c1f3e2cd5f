package com.ibm.ccd.integration.cms;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.venetica.vbr.client.ConfigurationException;
import com.venetica.vbr.client.InvalidRepositoryException;
import com.venetica.vbr.client.LogonException;
import com.venetica.vbr.client.Repository;
import com.venetica.vbr.client.User;
import com.venetica.vbr.client.auth.AuthBundle;
import com.venetica.vbr.client.sso.SSOService;
import com.venetica.vbr.sso.AuthenticationException;
import com.venetica.vbr.sso.FailedLoginException;
import com.venetica.vbr.sso.ISSOSubject;
import com.venetica.vbr.sso.RepositoryLoginCredential;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.naming.NamingException;

/**
 * Wrapper for access to multiple repositories using single sign-on.
 */
public class ContentIntegratorSSO {
 
	public ContentIntegratorSSO() {}
	
	
	/**
	 * Perform a single sign on using the given credentials and return an active
	 * interface to all the repositories provided in the repoIDs list.
	 * 
	 * @param ssoURL
	 * 			URL of the single signon service.
	 * @param user
	 * 			Username as provided to the single signon service.
	 * @param password
	 * 			Password as provided to the single signon service. 
	 * @param repoIDs
	 * 			List of repository IDs.
	 * @return
	 * 			Returns an active user session.
	 * @throws AustinException
	 * 			Thrown by any problem with the SSO.
	 */
	public User performSSOLogon(String ssoURL, String user, String password, List<String> repoIDs)
			throws AustinException {

		// Only assigned inside the try; any failure throws, so a null is never returned.
		User vbrUser = null;

		try {
			// create the "user/password" bundle
			AuthBundle ab = new AuthBundle(user, password);

			// initialize the SSOService
			SSOService sso = new SSOService(ssoURL);

			// get the subject of SSOService
			ISSOSubject subject = sso.retrieveCredentials(ab);

			
			// create User
			vbrUser = new User();
			vbrUser.initialize();

			// iterate through repositories
			for (Iterator i = repoIDs.iterator(); i.hasNext();) {
				String repoID = (String) i.next();
				
				// Logons run in list order and stop at the first failure; repositories already
				// logged on stay logged on, and no User is returned to the caller.
				logon(vbrUser, repoID, subject);
			}
		} catch (ConfigurationException ce) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_SERVER_CONFIGURATION), ce);
			
		} catch (FailedLoginException fle) {
			// A rejected SSO login is reported with the same message as a server that cannot be
			// located.
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_LOCATING_CMS_SERVER), fle);
			
		} catch (NamingException ne) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_LOCATING_CMS_SERVER), ne);
			
		} catch (RemoteException re) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), re);
			
		} catch (AustinException e) {
			// wrap and rethrow
			throw new AustinException(e);
			
		} catch (Throwable e) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), e);
		}

		// An empty repoIDs list still returns an initialized User with no repository logged on.
		return vbrUser;
	}
	
	
	/**
	 * Perform a logon action for a single repository.
	 * @throws AustinException 
	 * 			Thrown if the logon to the repository fails.
	 */
	protected void logon(User vbrUser, String repoID, ISSOSubject subject) throws AustinException {
		
		try {
			// A repository the SSO subject holds no credential for is reported as a login failure
			// rather than passed on as a null bundle.
			RepositoryLoginCredential cred = subject.getRepositoryLoginCredential(repoID);
			if(cred == null) {
				throw new AustinException(AustinContext.getCurrentContext()
						.getMessage(ResourceList.INTEGRATION_ERROR_LOGIN_TO_REPOSITORY));
			}
			
			AuthBundle ab = cred.getAuthBundle();
			
			Repository repo = vbrUser.getRepositoryByID(repoID);
			// The bundle comes from the SSO subject, so the encrypted form of logon is used
			// instead of a plain user/password logon.
			repo.encryptedLogon(ab);	
		}  catch (LogonException le) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_LOGIN_TO_REPOSITORY,
							new Object[] { repoID}), le);
			
		} catch (AuthenticationException ae) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_LOGIN_TO_REPOSITORY,
							new Object[] { repoID}), ae);
			
		} catch (InvalidRepositoryException ire) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_INVALID_REPOSITORY_NAME,
							new Object[] { repoID}), ire);
			
		} catch (RemoteException re) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_COMMUNICATING_WITH_SERVER), re);
			
		} catch (Throwable e) {
			// Any other failure is reported as a login failure naming the repository.
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_LOGIN_TO_REPOSITORY,
							new Object[] { repoID}), e);
		}
	}
}
