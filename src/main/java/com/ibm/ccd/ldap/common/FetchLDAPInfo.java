package com.ibm.ccd.ldap.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.Rdn;

/*
 * Connects to the LDAP server and reads user details from it.
 */
public class FetchLDAPInfo {	
	
	
	private String 			m_sConnectionURL;
	private String 			m_sRoleObjectClass;
	private String 			m_sConnectionName;
	private String 			m_ConnectionPassword;
	private String 			m_SecurityAuthenication;
	private String 			m_AuthenticationMode;
	private String 			m_sReferral;
	private String 			m_sInitialContextFactory;
	private String 			m_sLdapVersion;
	private String 			m_sConfigFilePath;
		
	private Hashtable 		m_hashTable;
	private InitialLdapContext m_LdapCtx;
	
	private static Logger logger = Logger.getLogger(FetchLDAPInfo.class
		    .getName());	
	
	
	/**
	 * Default Constructor with paramters set to null.
	 * 
	 */
	public FetchLDAPInfo() {
		m_sConfigFilePath = null;
		m_hashTable = null;
		m_LdapCtx = null;
	}

	

	/**
	 * Constructor storing the path of the config file.
	 * @param sConfigFilePath
	 */
	public FetchLDAPInfo(String sConfigFilePath) {
		m_sConfigFilePath = null;
		m_hashTable = null;
		m_LdapCtx = null;
		m_sConfigFilePath = sConfigFilePath;
	}

	/**
	 * To get the Connection from the LDAP
	 * @param htLDAP LDAP environment, used only if none is set yet
	 * @return InitialLdapContext Connection from LDAP based on the
	 *         environment parameters
	 * @throws Exception
	 * 
	 */
	public InitialLdapContext getLdapContext(Hashtable htLDAP) throws Exception {	
		
		try {
	   		// Obtain connection from LDAP server
	   		 if(m_hashTable == null) {
	   			m_hashTable = htLDAP;
	   		}	         	  	
	   		 // Only the first environment ever stored is used: once m_hashTable is set, a
	   		 // different htLDAP passed later is ignored. Each call still opens a new context and
	   		 // replaces m_LdapCtx.
	   		 m_LdapCtx = new InitialLdapContext(m_hashTable, null);   
	   			   		      
	   	
		} catch(NamingException ne) {
			
			logger.error(MessageUtils.getErrorMessage(ResourceList.LDAP_ERROR_LDAP_SERVICE_ERROR), ne);
			throw ne;
			
		}catch(Exception e) {
			
			logger.error(MessageUtils.getErrorMessage(ResourceList.LDAP_ERROR_UNKNOWN_ERROR_OCCURED), e);
			throw  e;
		}
	       
		return m_LdapCtx;
	}
	
	/**
	 * Returns the LDAP Context from LDAP config.
	 * @return
	 * @throws Exception
	 */
	public InitialLdapContext getLdapContext() throws Exception{
		// Null user and password make parseXML keep the configured principal.
		InitialLdapContext ldapContext = getLdapContext(null, null);
		
		return ldapContext;
	}
	
	
	/**
	 * To get the Connection from the LDAP using userDN and Password
	 * @param sUser
	 * @param sPassword
	 * @return InitialLdapContext Connection from LDAP based on parameters in the
	 *         LDAP config
	 * @throws Exception 
	 * 
	 */
	public InitialLdapContext getLdapContext(String sUser, String sPassword) throws Exception {	
			    	
		InitialLdapContext ldapContext = null;
    		    	
		try{
			// LDAP configuration parameters are retreived from the LDAP config
			//and initialized the hash table
			boolean bParsed = parseXML(sUser, sPassword);
			if(!bParsed){
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.LDAP_ERROR_NOT_WELL_FORMED, new Object[] {"ldap_config.xml"}));
			}
			
			ldapContext = getLdapContext(m_hashTable);
		}catch(NamingException ne) {
			
			throw  ne;
		}catch(Exception e) {
			
			// The AustinException thrown above for a parse failure is also caught here, so callers
			// see this service-not-available message instead of the not-well-formed one.
			// NamingException alone passes through unchanged.
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.LDAP_ERROR_SERVICE_NOT_AVAILABLE, new Object[] {"ldap_config.xml"}));
		}
		
		return ldapContext;
	}
	
	/**
	 * To bind with the LDAP server with the given userDN/Name and Password. If the 
	 * credentials are correct, sets them in the AustinContext.
	 * @param sUser
	 * @param sPassword
	 * @return
	 */
	public InitialLdapContext bind(String sUser, String sPassword) {
		
		InitialLdapContext ldpCtx = null;
		
		try {
			
			// Any failure, bad credentials included, is reduced to a null return; only a
			// successful context is stored in the current AustinContext.
			ldpCtx = getLdapContext(sUser, sPassword);
			if(ldpCtx != null) {
				AustinContext.getCurrentContext().setLDAPContext(ldpCtx);
			}			
			
		} catch(Exception e) {
			
			// Log the error message.
			logger.error(MessageUtils.getErrorMessage(ResourceList.LDAP_ERROR_CREDENTIALS_NOT_CORRECT_FOR_USER, new Object[] {
			sUser,
			"********"
			}));
					
			ldpCtx = null;
		}
		
		return ldpCtx;
	}
	
	/**
	 * Method to obtain the objectClass for Roles present in the LDAP, as read from
	 * the LDAP config. It returns NULL, if no value is set.
	 * @return
	 */
	public String getGroupOfClassName() {			
		
		String sURL = null;
		// Stays null until parseXML has loaded the configuration through one of the
		// credential-based getLdapContext calls.
		if(m_sRoleObjectClass != null) {
			sURL = m_sRoleObjectClass;
		}			
		
		return sURL;		
	}
	
	/**
	 * Builds the DN of the user from the naming attribute and the base DN.
	 * @param sUser
	 * @return the DN, or null if the user is null or an error occurs
	 */
	private String formatUserForLDAP(String sUser) {
		
		String sDN 				= null;		
							
		StringUtils.concatPath(Const.CCD_ETC_DIR + "/default", "ldap_config.xml", "/");	
				
		try {
							
			if(sUser == null) { return null; }
			
			String sBaseDN 			= LDAPConfig.getBaseDN();
			String sNamingAttribute = LDAPConfig.getNamingAttribute();
			// The user value is escaped as an RDN value, so a comma or plus sign in it cannot add
			// DN components. With naming attribute "uid", base "dc=ex" and user "a,b", the DN is
			// "uid=a\,b,dc=ex".
			sDN	= sNamingAttribute + "=" + Rdn.escapeValue(sUser) + "," + sBaseDN; 
			
			logger.debug("DN Connection String for User :" + sDN );
								
		} catch(Exception e) {		
			
			logger.error(MessageUtils.getErrorMessage(ResourceList.LDAP_ERROR_UNKNOWN_EXCEPTION_OCCURED), e);
			
		}
		
		return sDN;
	}
	
	/**
	 * Method to load the LDAPConfig items and set the user credentials.
	 * @param sUser
	 * @param sPassword
	 * @return
	 */
	private boolean parseXML(String sUser, String sPassword) {
		   		
		boolean bValid = false; 
		boolean bBindForNormalUser = false;
		
		// Credentials are applied only when both user and password are non-null; otherwise the
		// bind uses whatever principal the configuration supplies.
		if((sUser != null) && (sPassword != null)) {
			bBindForNormalUser = true;
		}
		
		// The configuration is copied in and the role object class read only on first use; later
		// edits to LDAPConfig are not picked up by this instance.
		if(m_hashTable == null) {
			m_hashTable = new Hashtable();   
			m_hashTable.putAll(LDAPConfig.getLDAPConfig());
			m_sRoleObjectClass = LDAPConfig.getRoleObjectClass();
		}	
			
		if(m_hashTable == null){
		    bValid = false;
		}		
		else if(bBindForNormalUser){
			String sWellFormedUserName = formatUserForLDAP(sUser);
			if(sWellFormedUserName == null) {
				bValid = false;
			} else {
				// The table persists across calls, so this principal and password stay in it
				// until a later call without credentials restores the configured ones.
				m_hashTable.put(Context.SECURITY_PRINCIPAL, formatUserForLDAP(sUser));			
				m_hashTable.put(Context.SECURITY_CREDENTIALS, sPassword);
			
				bValid = true;
			}					
		} else {
			Hashtable htConf = new Hashtable();
			htConf.putAll(LDAPConfig.getLDAPConfig());
			m_hashTable.remove(Context.SECURITY_PRINCIPAL);
			m_hashTable.remove(Context.SECURITY_CREDENTIALS);
			if(htConf.get(Context.SECURITY_PRINCIPAL) != null) {
				m_hashTable.put(Context.SECURITY_PRINCIPAL, htConf.get(Context.SECURITY_PRINCIPAL));
			}
			if(htConf.get(Context.SECURITY_CREDENTIALS) != null) {
				m_hashTable.put(Context.SECURITY_CREDENTIALS, htConf.get(Context.SECURITY_CREDENTIALS));
			}
		    bValid = true;
		}
		
		return bValid;
	}

	/**
	 * Method to get the LDAP Attributes for a requested <DN>, filtered by
	 * ldapClass.
	 * 
	 * If a user is not specified, return the attributes for all objects.
	 * 
	 * The search is performed with HashTables containing the values stored in
	 * individual attributes for the search scope. The above enables to search
	 * in one atempt.
	 * 
	 * @param sParentDN 
	 * @param sAttribute
	 * @param RDN
	 * @param sUser
	 * @param sPassword
	 * @param htLdapConf
	 * @return
	 * @throws Exception
	 */
	public HashMap queryLdapUser(String sParentDN, String sAttribute[], String RDN, String sUser, String sPassword, Hashtable htLdapConf, String ldapClass, LdapUser ldapUser) throws Exception {						
				
		HashMap hmLdapResult	= null;
		InitialLdapContext ldapContext = null;
		
		try {
		
			if(htLdapConf != null){

				// Initialize the configuration information
				ldapContext = getLdapContext(htLdapConf);
			}
			else {
				ldapContext = getLdapContext(sUser, sPassword); 		
			    
				ldapContext.getEnvironment();
			}			
									
			if(ldapUser != null) {
				// The caller's LdapUser receives the same context that the search runs on.
				ldapUser.setLdapContext(ldapContext);
			}
			
			hmLdapResult	= queryLdapSingleUser(ldapContext, sParentDN, sAttribute, RDN, sUser, ldapClass);
	
		} catch(NamingException ne) {			
			
			
			throw ne;
			
		}catch(Exception e) {
			
			throw e;
			
		}
		
		return hmLdapResult;		
	}
	

	/* 
	 * Returns the uid of the user which are all traversed and searched for the attributes requested
	 * and returns them from the LDAP
	 */
	private HashMap queryLdapSingleUser(InitialLdapContext iniLdapCtx, String sParentDN, String attributes[], String RDN, String sUser, String sLdapClass) throws Exception
	{		
		HashMap hmLdapResult = null;
				
		try {
			
			// Constrain the search. Set SearchControl to Search the whole subtree
			// below ParentDN
			SearchControls sc = new SearchControls();
			sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
			sc.setReturningAttributes(attributes);
	
			iniLdapCtx.getEnvironment();
						
			logger.debug("getLdapUserDetails::Single User Search initiated");
			logger.debug("getLdapUserDetails::searching directory server with ParentDN [ " + sParentDN + " ]");
			// The object class and naming attribute here are the same as in the filter below.
			logger.debug("getLdapUserDetails::searching directory server with Search Criteria [ " + "(&(objectclass="+sLdapClass+")("+LDAPConfig.getNamingAttribute()+"="+sUser+"))" + " ]");					
			
			// This Retrieves the User as per the filter settings
			NamingEnumeration results = (sUser == null || sUser.equals(""))
					? iniLdapCtx.search(sParentDN, "(objectclass="+sLdapClass+")", sc)
					: iniLdapCtx.search(sParentDN, "(&(objectclass="+sLdapClass+")("+LDAPConfig.getNamingAttribute()+"={0}))",
					new Object[] {sUser}, sc);
		    		
			if(results != null)
			{				
				logger.debug("Search Completed");
								
				hmLdapResult = new HashMap();	 
				HashMap hmAttributes = null;
				
				// for user based search the Search Results can get a LoginEntity for each user
				// and hence for every loginEntity a Hashmap of attributes and values is created
				
				String pk		= null;
				String attrID 	= null;
				
				while ( results.hasMore())
				{
					logger.debug("Search Results Iterator run");
					
					hmAttributes					= new HashMap();
					
					 // Grab an attribute
					 SearchResult sr = (SearchResult)results.next(); 
					 Attributes attrs = sr.getAttributes();                  
					 NamingEnumeration attrList = attrs.getAll();		 
					 					 
					 while (attrList.hasMore()) 
					 {
						 logger.debug("Attribute List Iterator run");
						 
						 // Grab this entry and loop through the values
						 Attribute attr = (Attribute) attrList.next();
						 attrID = attr.getID();	// ID of the attribute like RDN, RDNB
						 										
						 // rdn is the primary key and thereby human id  
						 if(attrID.equals(RDN)) {							 
							 // Only the first value of the RDN attribute becomes the key. If an
							 // entry lacks that attribute, pk keeps the previous entry's value,
							 // and entries sharing a key overwrite each other.
							 pk = (String)attr.get();
						 }
						
						 NamingEnumeration values = attr.getAll();
						 
						 ArrayList temp = new ArrayList();						 
						 while (values.hasMore()) 
						 {
							 logger.debug("Attribute Values Iterator run");

							 // Add all the values to the list
							 temp.add(values.next());				
						 }
						 		 						 
						 // Put the ArrayList into the HashMap, with the attrID as the key
						 hmAttributes.put(attrID, temp); 
					          						 					 
					 }
					 
					 // Result shape: RDN value to a map of attribute ID to an ArrayList of all
					 // that attribute's values.
					 hmLdapResult.put(pk, hmAttributes); 
				}	
			
				// For a non-empty user the result is narrowed from a map
				// of entries to that one entry's attribute map, and it is null when no key equals
				// sUser exactly.
				if(sUser != null && !sUser.equals("")) {
					logger.debug("Returning Results for : " + sUser);
					hmLdapResult		= (HashMap)hmLdapResult.get(sUser);
					
				}
											
			}else {
				logger.info(MessageUtils.getInfoMessage(ResourceList.LDAP_INFO_NO_RESULTS_FOUND));
			}
		} catch(NamingException ne) {	
			
			throw ne;
			
		}catch(Exception e) {
			
			throw e;
			
		}
		
		return hmLdapResult;
	}
	
	/**
	 * This method returns the details of all the users under the <DN> specified
	 * in sParentDN ( Parent DN ) The Hash returned contains details for each user,
	 * keyed by the value of the RDN attribute.
	 * 
	 * The search is performed with HashTables containing the values stored in
	 * individual attributes for the search scope. The above enables to search
	 * in one atempt. An overloaded method is used for specificity.
	 * 
	 * ldapObjectClass is used to filter the objects returned by a
	 * class of objects.
	 * @param sParentDN
	 * @param sAttribute
	 * @param RDN
	 * @param ldapObjectClass
	 * @return
	 */
	public HashMap queryAllLdapUser(String sParentDN, String sAttribute[], String RDN, String ldapObjectClass) {				

		return queryAllLdapUser(sParentDN, sAttribute, RDN, null, ldapObjectClass);

	}
	
	/**
	 * This method returns the details of all the users under the <DN> specified
	 * in sParentDN ( Parent DN ) The Hash returned contains details for each user,
	 * keyed by the value of the RDN attribute.
	 * 
	 * The search is performed with HashTables containing the values stored in
	 * individual attributes for the search scope. The above enables to search
	 * in one atempt. An overloaded method is used for specificity.
	 * 
	 * ldapObjectClass is used to filter the objects returned by a
	 * class of objects. Returns null if the search fails.
	 * @param sParentDN
	 * @param sAttribute
	 * @param RDN
	 * @param htLdapConf
	 * @param ldapObjectClass
	 * @return
	 */
	
	// pass null value for htLdapConf for default details.
	
	public HashMap queryAllLdapUser(String sParentDN, String sAttribute[], String RDN, Hashtable htLdapConf, String ldapObjectClass) {				

		HashMap hmLdapResult = null;
		InitialLdapContext iniLdapCtx = null;
		
		try {
			
			// Need to initialize a new InitialDirContext for this search.
			if(htLdapConf == null) {
				// With no environment given, the context is built from LDAPConfig with no user
				// credentials.
				iniLdapCtx = getLdapContext();
			}
			else {
				iniLdapCtx = getLdapContext(htLdapConf);
			}			

			// An empty user keeps queryLdap from narrowing the result to a single entry.
			hmLdapResult = queryLdap(iniLdapCtx, sParentDN, sAttribute, RDN, "", ldapObjectClass);
			
		} catch(Exception e) {			
			
		} finally {
			if(iniLdapCtx != null) {
				try {
					iniLdapCtx.close();
				} catch(NamingException ne) {
				}
			}
		}
		
		return hmLdapResult;

	}
	
	/* 
	 * Returns the uid of the user which are all traversed and searched for the attributes requested
	 * and returns them from the LDAP
	 */
	private HashMap queryLdap(InitialLdapContext iniLdapCtx, String sParentDN, String attributes[], String RDN, String sUser, String sLdapClass) throws Exception
	{		
		HashMap hmLdapResult = null;
		NamingEnumeration results = null;
		try {
			// Constrain the search. Set SearchControl to Search the whole subtree
			// below ParentDN
			SearchControls sc = new SearchControls();
			sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
			sc.setReturningAttributes(attributes);
	
			iniLdapCtx.getEnvironment();
			
			// This Retrieves the objects of the given class
			results = iniLdapCtx.search(sParentDN, "(objectclass="+sLdapClass+")", sc);
		    		
			if(results != null)
			{				
				hmLdapResult = new HashMap();	 
				HashMap hmAttributes = null;
				
				// for user based search the Search Results can get a LoginEntity for each user
				// and hence for every loginEntity a Hashmap of attributes and values is created
				
				String pk		= null;
				String attrID 	= null;
				
				while ( results.hasMore())
				{
					hmAttributes					= new HashMap();
					
					 // Grab an attribute
					 SearchResult sr = (SearchResult)results.next(); 
					 Attributes attrs = sr.getAttributes();                  
					 NamingEnumeration attrList = attrs.getAll();		 
					 					 
					 while (attrList.hasMore()) 
					 {
						 // Grab this entry and loop through the values
						 Attribute attr = (Attribute) attrList.next();
						 attrID = attr.getID();	// ID of the attribute like RDN, RDNB
						 
						 // rdn is the primary key and thereby human id  
						 if(attrID.equals(RDN)) {							 
							 pk = (String)attr.get();
						 }
						
						 NamingEnumeration values = attr.getAll();
						 
						 ArrayList temp = new ArrayList();						 
						 while (values.hasMore()) 
						 {
							 // Add all the values to the list
							 temp.add(values.next());				
						 }
						 		 						 
						 // Put the ArrayList into the HashMap, with the attrID as the key
						 hmAttributes.put(attrID, temp); 
					          						 					 
					 }
					 
					 hmLdapResult.put(pk, hmAttributes); 
				}	
			
				// queryAllLdapUser passes "", so the full map keyed by RDN value is returned
				// there.
				if(!sUser.equals("")) {
					hmLdapResult		= (HashMap)hmLdapResult.get(sUser);
				}
											
			}else {
				logger.info(MessageUtils.getInfoMessage(ResourceList.LDAP_INFO_NO_RESULTS_FOUND));
			}
		} catch(NamingException ne) {	
			
			throw ne;
			
		}catch(Exception e) {
			
			throw e;
			
		} finally {
			if(results != null) {
				try {
					results.close();
				} catch(NamingException ne) {
				}
			}
		}
		
		return hmLdapResult;
		
	}
	
	/**
	 * Lists all users under the parent DN of ldap_config.xml: the map of each user's naming
	 * attribute value to the user's attributes.
	 * @param args
	 */
	public static void main(String[] args) {
		
		String sParentDN	= LDAPConfig.getBaseDN();
		String sRDN			= LDAPConfig.getNamingAttribute();
		
		String rdn			= sRDN;
		
		try {

			// the naming attribute is fetched too: it is the key of each user
			String sAttributeIDs[] = {rdn, "cn"}; 					
			
			FetchLDAPInfo fetchLDAPInfo = new FetchLDAPInfo();	

			System.out.println(fetchLDAPInfo.queryAllLdapUser(sParentDN, sAttributeIDs, rdn, LDAPConfig.getLDAPObjectClass()));
			
		}catch(Exception e) {
			e.printStackTrace();
		}

	}

}
