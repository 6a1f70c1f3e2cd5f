/*
 * Fetches every user from LDAP through LdapUserFactory and returns a BufferedReader over a text
 * listing of them. An optional first argument operation yields a HashMap of LDAP settings, which
 * is copied into a Hashtable environment for the factory; without it the factory gets a null
 * environment. Each user becomes one pipe-separated line, and the text is written to a new
 * document at /ldap/ldapUser and read back as UTF-8. Lookup and document failures are logged, and
 * the method then returns null.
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

public class GetAllLdapUserOperation extends COperation {
    public static final String                copyright = "Licensed Material - Property of Acme Software , 5724-I68. "+
                                        "Copyright Acme Software 2000, 2007 - All Rights Reserved. "+
                                        "US Government Users Restricted Rights - Use, duplication "+
                                        "or disclosure restricted by GSA ADP Schedule Contract "+
                                        "with Acme Software.";

    private static Logger               logger = null;
    
    /**
     * Operation that yields the LDAP settings map; it stays null when no argument was given.
     */
    IOperation                          m_iopHashMap;
    
    static {
        logger = Logger.getLogger(GetLdapUserOperation.class.getName());
    }
    
    /**
     * Constructor
     */
    public GetAllLdapUserOperation() {
        m_iopHashMap = null;
    }
    
    @Override
    protected void _init(ArrayList al) throws AustinException
    {
        // Only the first argument is used and any others are ignored, so an empty list leaves the
        // settings unset.
        if (al.size() > 0)
            m_iopHashMap = (IOperation)al.get(0);
    }
    
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException
    {

        // The script's database context is made current before the document-store calls below
        // depend on it.
        AustinContext ctx =  (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
        AustinContext.setCurrentContext(ctx);
          
        BufferedReader returnValue = null;        
        HashMap     hmLdapConf = null;
        Hashtable   htLdapEnv = null;
        
        if (m_iopHashMap != null)
        {
            // This runs outside the try block, so a failure or a non-HashMap result propagates to
            // the caller instead of being logged.
            hmLdapConf = (HashMap)m_iopHashMap.invoke(hmContext);
        }
        
        LdapUserFactory UserInfo = new LdapUserFactory();
        try
        {
            if (hmLdapConf != null)
            {
                // The settings are copied because the factory takes a Hashtable environment.
                htLdapEnv = new Hashtable();
                htLdapEnv.putAll(hmLdapConf);
            }
            
            LdapUser[] ldapGuys = UserInfo.getAllLdapUsers(htLdapEnv);
            // A null result leaves returnValue null, while an empty array still creates a document
            // with empty content.
            if (ldapGuys != null) {
                BufferedReader contentReader = null;
                StringBuffer returnString = new StringBuffer();
                String sEncoding = "UTF-8";
                String sDocStorePath = "/ldap/ldapUser";
                IDoc doc = ctx.getDocStoreMgr().create(sDocStorePath, false);
                for (int i=0; i<ldapGuys.length; ++i) {
                    returnString.append(ldapGuys[i].getUserName()+"|"+
                                        ldapGuys[i].getFirstName()+"|"+
                                        ldapGuys[i].getLastName()+"|"+
                                        ldapGuys[i].getEmailAddress()+"|"+
                                        StringUtils.getCommaSeperatedList(ldapGuys[i].getWPCRoles())+"\n");
                }
                
                doc.setContent(returnString.toString());
                // The caller reads the stored text back through this reader, decoded as UTF-8.
                contentReader = new BufferedReader(doc.getContentReader(false, sEncoding));
                returnValue = contentReader;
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
            // details, and null is returned.
            logger.error(MessageUtils.getErrorMessage(ResourceList.LDAP_ERROR_SOME_PROBLEM_LOGIN_IN));     
        }
                  
        return returnValue;
    
    }   
}
