/*
 * Looks up one LDAP user by name and returns a BufferedReader over a single pipe-separated line
 * describing that user. The required first argument operation yields the user name, and an
 * optional second one yields a HashMap of LDAP settings, which is copied into a Hashtable
 * environment for LdapUserFactory. The line is written to a new document at /ldap/ldapUser and
 * read back as UTF-8. _init must have received at least one argument before _invoke runs. A
 * missing name, an unknown user or a lookup or document failure is logged, and the method then
 * returns null.
 */
package com.ibm.ccd.ldap.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.naming.NamingException;

public class GetLdapUserOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. "+
                                        "Copyright Acme Software 2000, 2007 - All Rights Reserved. "+
                                        "US Government Users Restricted Rights - Use, duplication "+
                                        "or disclosure restricted by GSA ADP Schedule Contract "+
                                        "with Acme Software.";

    private static Logger               logger = null;
    
    /**
     * Operation whose result must be the user name String.
     */
    IOperation                          m_iopUserName;
    IOperation                          m_iopHashMap;
    
    static {
        logger = Logger.getLogger(GetLdapUserOperation.class.getName());
    }
    
    /**
     * Constructor
     */
    public GetLdapUserOperation() {
        m_iopUserName = null;
        m_iopHashMap = null;
    }
    
    @Override
    protected void _init(ArrayList al) throws AustinException
    {
        // The first argument is read without a size check, so an empty list throws here; the
        // second, the settings operation, is optional.
        m_iopUserName = (IOperation)al.get(0);
        if (al.size() > 1)
            m_iopHashMap = (IOperation)al.get(1);
    }
    
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        AustinContext ctx =  (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
        AustinContext.setCurrentContext(ctx);
        
        BufferedReader returnValue = null;
        
        String sUserName = null;
        
        // The name is evaluated before the settings operation and before it is validated.
        sUserName = (String)m_iopUserName.invoke(hmContext);
        
        HashMap     hmLdapConf = null;
        Hashtable   htLdapEnv = null;
        
        if (m_iopHashMap != null)
        {
            // The settings operation runs even when the name later proves empty.
            hmLdapConf = (HashMap)m_iopHashMap.invoke(hmContext);
        }
         
        // Only null and "" are rejected; a blank name such as " " still goes to LDAP.
        if (sUserName != null && !sUserName.equals("")) {
            LdapUserFactory UserInfo = new LdapUserFactory();
            try {
                if (hmLdapConf != null)
                {
                    htLdapEnv = new Hashtable();
                    htLdapEnv.putAll(hmLdapConf);
                }
                // A null second argument is passed to the factory, and the environment is null
                // when no settings were supplied.
                LdapUser m_ldapGuy = UserInfo.getLdapUser(sUserName,null,htLdapEnv);
                if (m_ldapGuy != null) {
                    BufferedReader contentReader = null;
                    String sEncoding = "UTF-8";
                    String sDocStorePath = "/ldap/ldapUser";
                    // This uses the same path as the all-users operation.
                    IDoc doc = ctx.getDocStoreMgr().create(sDocStorePath, false);
                    
                    String returnString =m_ldapGuy.getUserName()+"|"+
                                        m_ldapGuy.getFirstName()+"|"+
                                        m_ldapGuy.getLastName()+"|"+
                                        m_ldapGuy.getEmailAddress()+"|"+
                                        StringUtils.getCommaSeperatedList(m_ldapGuy.getWPCRoles());
                    
                    doc.setContent(returnString);
                    contentReader = new BufferedReader(doc.getContentReader(false, sEncoding));
                    returnValue = contentReader;

                    
                }
                else
                {
                    // An unknown user is logged at info level with the name, and null is returned.
                    logger.info(MessageUtils.getInfoMessage(ResourceList.LDAP_INFO_USER_NOT_FOUND_IN_LDAP, new Object []{sUserName}));
                }
                
            }
            catch (NamingException e)
            {
               // Communication failures are logged at info level only, and null is returned.
               logger.info(MessageUtils.getInfoMessage(ResourceList.LDAP_INFO_THERE_WAS_A_PROBLEM_COMMUNICATING_WITH_THE_SERVER)); 
            }
            catch (Exception e)
            {
                // Any other exception, including document-store failures, is logged without its
                // details.
                logger.error(MessageUtils.getErrorMessage(ResourceList.LDAP_ERROR_SOME_PROBLEM_LOGIN_IN));     
            }
        }
        else
            logger.error(MessageUtils.getErrorMessage(ResourceList.LDAP_ERROR_MUST_SPECIFY_A_USERNAME));        
        
        // The result is null whenever no document was produced.
        return returnValue;
    
    }   
}
