/*
 * Builds LdapUser objects from directory entries. The constructor reads the attribute map, base DN
 * and object class from LDAPConfig into fields that every later lookup depends on. A lookup sends
 * all mapped LDAP attribute names to FetchLDAPInfo, which queries entries keyed by "uid". The
 * first value of each mapped attribute is then copied into an LdapUser. Roles come from a separate
 * subtree search of group entries whose "member" values name the user. Single-user lookups pass
 * failures to the caller, while the bulk lookup logs and skips any user whose mapping fails.
 */
package com.ibm.ccd.ldap.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Holds no connection of its own here; each query and each role search creates a new
 * FetchLDAPInfo.
 */
public class LdapUserFactory {

	/** Copyright statement for the JavaDoc. */
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
    "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, "
    + "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
	private String m_sConnectionURL;
    private String m_sConnectionName;
    private String m_ConnectionPassword;
    private String m_SecurityAuthenication;
    private String m_AuthenticationMode;
    private String m_sReferral;
    private String m_sInitialContextFactory;
    private String m_sLdapVersion;
    private String m_sConfigFilePath;
    
    private Hashtable m_hashTable;
    /**
     * Maps fixed names ("FirstName", "LastName", "Email", "UserName", "Phone", "Fax", "Address")
     * to LDAP attribute names; its values also form the attribute list requested from the
     * directory.
     */
    private HashMap m_hmUserLdapMaps;    
    private InitialLdapContext m_LdapCtx;
    /**
     * Search base passed to both the single-user and the all-users query.
     */
    private String m_sBaseDN;
    /**
     * Object class passed to both queries alongside the base DN.
     */
    private String m_sLdapObjectClass;
    
    private static Logger logger = Logger.getLogger(LdapUserFactory.class.getName());
    
    /**
     * Default constructor
     *
     */
    public LdapUserFactory(){
    	
    	m_sConfigFilePath = null;
    	m_hashTable = null;
    	m_hmUserLdapMaps = null;
    	m_LdapCtx = null;
    	m_sBaseDN = null;
    	m_sLdapObjectClass = null;
    	// Fills the map, base DN and object class that every lookup reads; the boolean result of
    	// parseXML is not consulted, so these fields are only as complete as LDAPConfig makes
    	// them.
    	parseXML();    	
    }
    
    /**
     * Users Attributes Maps
     * @return HashMap, 
     */
    private HashMap getLdapWPCMap(){
        return m_hmUserLdapMaps;
    }
    
    /**
     * No password and no per-call environment: both are passed as null to the three-argument form.
     */
    public LdapUser getLdapUser(String sUserName)throws Exception{
            return getLdapUser(sUserName, null, null);            
    }
    
    /**
     * Same lookup with a password and no per-call environment table.
     */
    public LdapUser getLdapUser(String sUserName, String sPassWord)throws Exception{
        return getLdapUser(sUserName, sPassWord, null);
    }
        
    /**
     * FirstName, LastName and UserName are required: if the entry lacks one, the list is null,
     * get(0) throws NullPointerException and the caller receives it. Email, Phone, Fax and Address
     * fall back to a single space instead. Example: an entry with names and uid but no mapped
     * email attribute yields an LdapUser whose email is " ". Roles may be null if the role search
     * failed.
     */
    public LdapUser getLdapUser(String sUserName, String sPassWord, Hashtable htLdapConf) throws Exception{
        
        LdapUser ldapUser = null;
        HashMap hmRawUserData = null;
        
        // Our data structure to hold our LdapUser information
        ldapUser = new LdapUser();
        
        // Both handlers below rethrow unchanged, so every failure, including a missing required
        // attribute, reaches the caller.
        try {
            // Fetch the Ldap User Record based on the uid, which is the sUserName
            hmRawUserData = getLdapUserData(sUserName, sPassWord, htLdapConf, ldapUser); // Fetch the data from LDAP
        
            // A null map means no matching entry; the user name is logged and a localized message
            // is thrown.
            if(hmRawUserData == null){
                logger.error(MessageUtils.getErrorMessage(ResourceList.LDAP_ERROR_USER_NOT_FOUND, new Object[]{
                        sUserName
                }));
                throw new Exception(AustinContext.getCurrentContext().getMessage(ResourceList.LDAP_ERROR_USER_NOT_FOUND_ON_LDAP));
            }else{
                
                // Map the LDAP Data to our LdapUser
                
                // FirstName
                String sFirstNameMap = (String) m_hmUserLdapMaps.get("FirstName");                    
                // Raw data maps an LDAP attribute name to an ArrayList of its values; only the
                // first value is ever used.
                ArrayList alAttr = (ArrayList) hmRawUserData.get(sFirstNameMap);
                ldapUser.setFirstName((String)alAttr.get(0));
                // LastName
                String sLastNameMap = (String)m_hmUserLdapMaps.get("LastName");
                alAttr = (ArrayList)hmRawUserData.get(sLastNameMap);
                ldapUser.setLastName((String)alAttr.get(0));
                
                // Email
                String sEmailMap = (String)m_hmUserLdapMaps.get("Email");
                alAttr = (ArrayList)hmRawUserData.get(sEmailMap);
                ldapUser.setEmailAddress(alAttr==null ? " ": (String)alAttr.get(0));
                
                // User Name
                String sUserNameMap = (String)m_hmUserLdapMaps.get("UserName");
                alAttr = (ArrayList)hmRawUserData.get(sUserNameMap);
                // The user name comes from the entry's mapped attribute, not from the sUserName
                // argument.
                ldapUser.setUserName((String)alAttr.get(0));
                
        // Fetch the roles for this user
        ldapUser.setWPCRoles(getRolesForUser(sUserName));
                
                // Phone
                String sPhoneMap = (String)m_hmUserLdapMaps.get("Phone");
                alAttr = (ArrayList)hmRawUserData.get(sPhoneMap);
                ldapUser.setPhone(alAttr==null ? " ": (String)alAttr.get(0));
                
                // Fax
                String sFaxMap = (String)m_hmUserLdapMaps.get("Fax");
                alAttr = (ArrayList)hmRawUserData.get(sFaxMap);
                ldapUser.setFaxNo(alAttr==null ? " ": (String)alAttr.get(0));
                
                // Address
                String sAddressMap = (String)m_hmUserLdapMaps.get("Address");
                alAttr = (ArrayList)hmRawUserData.get(sAddressMap);
                ldapUser.setAddress(alAttr==null ? " ": (String)alAttr.get(0));
            }
            
        }catch(NamingException ne){
            throw ne;
        }catch(Exception e){
            throw e;
        }
            
        return ldapUser;
    }
    
    
    // builds a list of roles (groups) where the given user is a member
    private ArrayList getRolesForUser(String sUser)
    {
        // Returns null when the search throws or returns null; returns an empty list when groups
        // were searched but none lists the user.
        ArrayList sUserRoles = null;
        try{
            FetchLDAPInfo fetchLDAPInfo = new FetchLDAPInfo();
                        
            // Create the LDAP context
            InitialLdapContext ldapContext = fetchLDAPInfo.getLdapContext();
            
            // pre-setup for the search
            SearchControls constraints = new SearchControls();
            // Subtree scope finds group entries at any depth below the configured group base DN,
            // not just its direct children.
            constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);  
            
            // Base DN under which the groups are searched
            String sRoleDN = LDAPConfig.getBaseDNForGroups();
            
            logger.info( MessageUtils.getInfoMessage(ResourceList.LDAP_INFO_SEARCHING_ROLES_UNDER_DN, new Object[]{
                    sRoleDN
            }));

            // Search Ldap
            NamingEnumeration results =
                ldapContext.search(sRoleDN, "(objectclass=" + fetchLDAPInfo.getGroupOfClassName() + ")", constraints );

            if(results != null)
            {                                
                        // look through the search results to determine the role of the user 
                String pk = null;
                String attrID = null;
                Attributes attrs = null;                
                NamingEnumeration values = null, attrList =  null;
                Attribute attr = null;
                sUserRoles = new ArrayList();
                String user;
                
                // The value of this attribute on a group entry becomes the role name added to the
                // list.
                String sRoleNamingAttr = LDAPConfig.getNamingAttributeForGroups();

                SearchResult sr = null;
                
                while (results.hasMore()) 
                {
                    
                    sr = (SearchResult)results.next();
                    // Reset for every group so that a match in one group is not carried into the
                    // next.
                    boolean isRole = false;
                    attrs = sr.getAttributes();                    
                    attrList = attrs.getAll();
                    while (attrList.hasMore()) {
                        
                        attr = (Attribute)attrList.next();
                        attrID = attr.getID();
                        if (attrID.equals(sRoleNamingAttr)) {
                            // Attribute.get() returns only the first value, so a multi-valued
                            // naming attribute contributes one role name.
                            pk = (String)attr.get();
                        }
                        // The attribute ID is compared case-sensitively with the literal "member".
                        if (attrID.equals("member")) {
                            values = attr.getAll();
                            // Scanning goes on after a match; the group is still added only once,
                            // because isRole is a flag rather than a count.
                            while(values.hasMore()) {
                                user = (String)values.next();
                                if (isMemberNamed(user, sUser))
                                {                                    
                                    isRole = true;
                                }
                            }
                        }
                    }
                    if (isRole)
                    {
                        sUserRoles.add(pk);
                        logger.debug( "Roles added for user : " + sUser + ": " + pk);
                    }
                }
            }
            else
            {
                logger.info( MessageUtils.getInfoMessage(ResourceList.LDAP_INFO_NO_RESULTS_FOUND) );
            }
        }
        
        catch(Exception e)
        {
            logger.error( MessageUtils.getErrorMessage(ResourceList.LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_ROLES, new Object[]{
                    sUser
            }), e );
            // Any partial list gathered before the failure is dropped, and null is returned
            // instead.
            sUserRoles = null;
        }
        return sUserRoles;

    }
         
    // true when the member DN is the given name or its leading RDN carries the given name
    private static boolean isMemberNamed(String sMemberDN, String sUser)
    {
        // A null on either side means no match rather than an exception.
        if (sMemberDN == null || sUser == null) {
            return false;
        }
        // Covers member values that hold a bare name or exactly the same DN string, ignoring case.
        if (sMemberDN.equalsIgnoreCase(sUser)) {
            return true;
        }
        try {
            LdapName dn = new LdapName(sMemberDN);
            if (dn.size() == 0) {
                return false;
            }
            // LdapName indexes from the rightmost RDN, so size()-1 is the leftmost one. For
            // "uid=u1,ou=people,dc=example,dc=com" that is uid=u1, and "u1" is compared with sUser
            // ignoring case.
            Rdn rdn = dn.getRdn(dn.size() - 1);
            NamingEnumeration rdnAttrs = rdn.toAttributes().getAll();
            // A multi-valued RDN such as "cn=a+uid=b" is checked value by value, so either "a" or
            // "b" matches.
            while (rdnAttrs.hasMore()) {
                Attribute rdnAttr = (Attribute) rdnAttrs.next();
                NamingEnumeration rdnValues = rdnAttr.getAll();
                while (rdnValues.hasMore()) {
                    Object value = rdnValues.next();
                    if (value != null && sUser.equalsIgnoreCase(value.toString())) {
                        return true;
                    }
                }
            }
        } catch (NamingException e) {
            // A member value that is not valid DN syntax throws InvalidNameException, a
            // NamingException, and counts as no match.
            return false;
        }
        return false;
    }
         
    public LdapUser[] getAllLdapUsers() throws Exception{                        
    
    	// Uses no per-call environment table.
    	return getAllLdapUsers(null);
    }
    
    
    /**
     * Converts every raw record into an LdapUser. A record whose required attribute is missing
     * throws inside the loop, is logged, and is left out, so the array can be shorter than the raw
     * map. The order follows HashMap key iteration and is not defined.
     */
    public LdapUser[] getAllLdapUsers(Hashtable htLdapEnvConf) throws Exception{
        
        HashMap hmRawData = getAllLdapUsersData(htLdapEnvConf);        
        ArrayList alTemp = new ArrayList();                
        HashMap hmRawUserData = null;
        String sUserName = null;
        LdapUser ldapUser = null;
        
        Iterator i =  hmRawData.keySet().iterator();
        while (i.hasNext()){            
            try{
                sUserName = (String)i.next();
                // Keys of the raw map are the uid values; each maps to that user's
                // attribute-name-to-values map.
                hmRawUserData = (HashMap)hmRawData.get(sUserName);
                ldapUser = new LdapUser();
                
                // FirstName
                String sFirstNameMap = (String)m_hmUserLdapMaps.get("FirstName");
                ArrayList alAttr = (ArrayList)hmRawUserData.get(sFirstNameMap);
                ldapUser.setFirstName((String)alAttr.get(0));
                
                // LastName
                String sLastNameMap = (String)m_hmUserLdapMaps.get("LastName");
                alAttr = (ArrayList)hmRawUserData.get(sLastNameMap);
                ldapUser.setLastName((String)alAttr.get(0));
                
                // Email
                String sEmailMap = (String)m_hmUserLdapMaps.get("Email");
                alAttr = (ArrayList)hmRawUserData.get(sEmailMap);
                ldapUser.setEmailAddress(alAttr==null ? " ": (String)alAttr.get(0));
                
                // User Name
                String sUserNameMap = (String)m_hmUserLdapMaps.get("UserName");
                alAttr = (ArrayList)hmRawUserData.get(sUserNameMap);
                // The mapped attribute is still required here: if it is absent, get(0) throws and
                // the user is skipped, even though the value is replaced straight after.
                ldapUser.setUserName((String)alAttr.get(0));

                // Cleanup's user name
                ldapUser.setUserName(sUserName);

        // Fetch the roles for this user
        ldapUser.setWPCRoles(getRolesForUser(sUserName));
                // Phone
                String sPhoneMap = (String)m_hmUserLdapMaps.get("Phone");
                alAttr = (ArrayList)hmRawUserData.get(sPhoneMap);
                ldapUser.setPhone(alAttr==null ? " ": (String)alAttr.get(0));
                
                // Fax
                String sFaxMap = (String)m_hmUserLdapMaps.get("Fax");
                alAttr = (ArrayList)hmRawUserData.get(sFaxMap);
                ldapUser.setFaxNo(alAttr==null ? " ": (String)alAttr.get(0));
                
                // Address
                String sAddressMap = (String)m_hmUserLdapMaps.get("Address");
                alAttr = (ArrayList)hmRawUserData.get(sAddressMap);
                ldapUser.setAddress(alAttr==null ? " ": (String)alAttr.get(0));
                
                // Reached only after every setter succeeds, so partly built users are never added.
                alTemp.add(ldapUser);  
                
            }catch(Exception e){                
                logger.error( MessageUtils.getErrorMessage(
                        ResourceList.LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_INFORMATIONS_FOR_USER), e);                
            }
        }
        
        // The array is sized to the list, so toArray fills it in place.
        return (LdapUser[])alTemp.toArray(new LdapUser[alTemp.size()]);           
                   
    }
        
    /**
     * Requests every mapped attribute, with "uid" as the key attribute under the base DN;
     * htLdapEnvConf may be null.
     */
    private HashMap getAllLdapUsersData(Hashtable htLdapEnvConf) {
        
        FetchLDAPInfo fetchLdap = new FetchLDAPInfo(); 
        
        ArrayList alLdapAttr = new ArrayList();
        
        String sWPCName = null;
        String sLdapAttr = null;        
        // Iteration follows the map's keys, so the attribute order in the request is not fixed.
        Iterator i =m_hmUserLdapMaps.keySet().iterator();
        while(i.hasNext()){
        
            // Fetching all required fields.
            sWPCName = (String)i.next();
            sLdapAttr = (String)m_hmUserLdapMaps.get(sWPCName);         
            alLdapAttr.add(sLdapAttr);
        }
        
        // Fetch all user records, keyed by uid
        return  fetchLdap.queryAllLdapUser(m_sBaseDN, 
                        (String[])alLdapAttr.toArray(new String[alLdapAttr.size()]),
                        "uid", htLdapEnvConf, m_sLdapObjectClass);
        
    }
    
    /**
     * Builds the same attribute list as the bulk query, then searches for the single entry whose
     * "uid" equals sUserName, passing the password and optional environment through.
     */
    private HashMap getLdapUserData(String sUserName, String sPassword, Hashtable ldapConf, LdapUser ldapUser) throws Exception {
        
        FetchLDAPInfo fetchLdap = new FetchLDAPInfo(); 
        
        ArrayList alLdapAttr = new ArrayList();
        
        String sWPCName = null;
        String sLdapAttr = null;        
        Iterator i =m_hmUserLdapMaps.keySet().iterator();
        while(i.hasNext()){
        
            // Fetching all required fields.
            sWPCName = (String)i.next();
            sLdapAttr = (String)m_hmUserLdapMaps.get(sWPCName);         
            alLdapAttr.add(sLdapAttr);
        }
        
        // Fetch the Ldap User Record based on the uid, which is the sUserName
        return  fetchLdap.queryLdapUser(m_sBaseDN, 
                (String[])alLdapAttr.toArray(new String[alLdapAttr.size()]),
                "uid", 
                sUserName, 
                sPassword, 
                ldapConf,
                m_sLdapObjectClass, 
                ldapUser);        
    }
    
    /**
     * Returns true only when the map, base DN and object class are all non-null.
     */
    private boolean parseXML(){

        m_hmUserLdapMaps = LDAPConfig.getWPCLdapAttributesMap();
        m_sBaseDN = LDAPConfig.getBaseDN();
        m_sLdapObjectClass = LDAPConfig.getLDAPObjectClass();
        
        return(m_hmUserLdapMaps!=null && m_sBaseDN!=null && m_sLdapObjectClass!=null ? 
                true:false) ;
    }
    
    /**
     * Runs one bulk lookup and discards the result. Failures are only logged, and a
     * NamingException is logged as a communication error.
     */
    public static void main(String args[]){
                
        try{
            LdapUserFactory ldapUserFactory = new LdapUserFactory();
            ldapUserFactory.getAllLdapUsers();
        }catch(NamingException e){
            logger.error(MessageUtils.getErrorMessage(
                    ResourceList.LDAP_ERROR_UNABLE_TO_COMMMUNICATE), e);
        }catch(Exception e){
            logger.error(MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
        }
    }    

}
