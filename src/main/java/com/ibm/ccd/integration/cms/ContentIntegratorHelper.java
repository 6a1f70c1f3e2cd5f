package com.ibm.ccd.integration.cms;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;

import org.w3c.dom.Document;

/**
 * 
 * This class reads the [Content Integrator] settings from the CMS configuration file. 
 * 
 * 
 */

// Data like: Data Map, Connection inform like username, password, sso url, folder URN.
public class ContentIntegratorHelper {

	/**
	 * Parse results are cached for the life of the class and shared by every caller. Nothing here
	 * clears them, so edits to the file after the first successful read are not seen.
	 */
	private static AustinNode[] nodes = null;
	private static AustinNode ciNode = null;

    /**
     * The full path to the location of the CMS instance configuration file which
     * integrates CMS with CCD.
     */
    public static String CMSCONFIG_FILE_PATH = Const.CCD_ETC_DIR + "/default/content_management_system_config.xml";
	
    /**
     * The file is parsed only while either cache is still null. Once both are set, later calls do
     * nothing.
     */
    private static void parseCMSConfigFile(){
    	try {
    		if(nodes == null || ciNode ==null){
    			FileInputStream fis = new FileInputStream(CMSCONFIG_FILE_PATH);
    					    		
		        InputStreamReader fr = new InputStreamReader(StringUtils.escapeUTF8BOM(fis, "UTF-8"), "UTF-8");
    			Document doc = XMLUtils.read(fr, true);
    			AustinNode nodeRoot = new AustinNode(doc);
    			// Each repository element describes one repository, matched by repo_name. The
    			// content_integration element holds the shared username, password, sso_url and
    			// data_map values.
    			nodes = nodeRoot.getNodes("repository");
    			ciNode= nodeRoot.getNode("content_integration");
    		}
    	}
        catch (FileNotFoundException fnfe){
        	// A missing file gets its own message. Every other failure, including malformed XML,
        	// maps to the generic configuration-file error.
        	throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_CMS_CONFIG_FILE_NOT_FOUND),fnfe);
        }
    	catch(Throwable e){
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
    	}
    }
    
    /**
     * After integrating with ecm, this method looks to the configuration
     * file for the username we are to use to add to a user entity
     * 
     * @return String the username to use to add to the user entity
     */   
    public static String getUserNameForSso(){
    	String userName = "";
    	
    	try {
    		// These getters check only ciNode. The repository getters check only nodes, because
    		// each needs just its own cache.
    		if(ciNode == null){
    			parseCMSConfigFile();
    		}
    		userName = ciNode.getValue("username");
        }
    	catch(Throwable e){
    		// This also catches the AustinException thrown by parseCMSConfigFile and wraps it
    		// again in the generic configuration-file error.
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
    	}
    	
    	if(userName == "") {
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_USER_NAME_NOT_FOUND));
    	}
        return userName;
    }
    
    /**
     * After integrating with CMS, this method looks to the configuration
     * file for the password we are to use to add to a password entity
     * 
     * @return String the password to use to add to the password entity
     */    
    public static String getPasswordForSso() {
    	String password = "";
    	
    	try {
    		if(ciNode == null){
    			parseCMSConfigFile();
    		}
    		password = ciNode.getValue("password");
        }
    	catch(Throwable e) {
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
    	}
    	if(password =="") {
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_PASSWORD_NOT_FOUND));
    	}
        return password;
    }    
    
    /**
     * After integrating with CMS, this method looks to the configuration
     * file for the Sso Url we are to use to add to a Sso Url entity
     * 
     * @return String the Sso Url to use to add to the Sso Url entity
     */    
    public static String getSsoUrl() {
    	String ssourl = "";
    	
    	try {
    		if(ciNode == null){
    			parseCMSConfigFile();
    		}
    		ssourl = ciNode.getValue("sso_url");
        }
    	catch(Throwable e) {
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
    	}
    	
    	if(ssourl =="") {
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_USER_NAME_NOT_FOUND));
    	}
        return ssourl;
    }  
    
    /**
     * After integrating with CMS, this method looks to the configuration
     * file for the data map we are to use to add to a data map entity in ContentIntegrator parameters
     * 
     * @return String the data map to use to add to the data map entity
     */  
    public static String getDataMap() {
    	String dataMap = "";
    	
    	try {
    		if(ciNode == null){
    			parseCMSConfigFile();
    		}
    		dataMap = ciNode.getValue("data_map");
        }
    	catch(Throwable e) {
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
    	}
    	
    	if(dataMap =="") {
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_DATA_MAP_NOT_FOUND));
    	}
        return dataMap;
    }
    
    /**
     * This method looks to the configuration
     * file for the CMS folder's URN.  This is URN 
     * that designates the root folder for the given CMS 
     * repository.
     * 
     * @param cmsName is the Name of the CMS.
     * 
     * @return UC String the CMS URN.
     * 
     */   
    public static String getFolderURNForRepository(String cmsName) {  
    	String folderUrn = ""; 
    	
    	try {
    		if(nodes == null)
    		{
    			parseCMSConfigFile();
    		}
    		// The scan is linear and the first repository whose repo_name equals cmsName wins, so
    		// later entries with the same name are ignored. A null cmsName matches nothing.
    		for(int j=0; j<nodes.length; j++){
    			if(nodes[j].getValue("repo_name").equals(cmsName)){    				
    				// When no repository matches, folderUrn keeps its initial value and the
    				// not-found error below is thrown.
    				folderUrn = nodes[j].getValue("folder_urn");
    				break;
    			}
    		}        
    	}
    	catch(Throwable e) {
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
    	}
    	
    	if(folderUrn =="") {
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_FOLDER_URN_NOT_FOUND));
    	}
		return folderUrn;
    }
    
    /**
     * This method looks to the configuration file for the Item entity.
     * the CMS item class's URN for the given CMS item class in CMS Folder.
     * 
     * @param cmsName is the Name of the CMS.
     * 
     * @return UC String the value of the node.
     * 
     */  
    public static String getItemClassForRepository(String cmsName) { 
    	String itemClass = ""; 
    	
    	try {
    		if(nodes == null) {
    			parseCMSConfigFile();
    		}
    		for(int j=0; j<nodes.length; j++) {
    			if(nodes[j].getValue("repo_name").equals(cmsName)){    				
    				// When no repository matches, itemClass keeps its initial value and the
    				// not-found error below is thrown.
    				itemClass = nodes[j].getValue("item_class");
    				break;
    			}
    		}        
    	}
    	catch(Throwable e) {
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
    	}
    	
    	if(itemClass =="") {
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_ITEM_CLASS_NOT_FOUND));
    	}
    	return itemClass;
    }
    
    /**
     * This method retrieves a collection of all of the CMS repositories named in the CMS configuration file.
     * 
     * @return UC Collection<String> The UC collection of all the CMS repositories names.
     * 
     */ 
    public static Collection<String> getAllRepositories() { 
    	Collection<String> repositories = null;
    	
    	try {
    		if(nodes == null) {
    			parseCMSConfigFile();
    		}
    		// Names come back in the order the repository elements appear in the file, and
    		// duplicate names are kept.
    		repositories = new ArrayList<String>(nodes.length);
    		if(nodes != null)
    		{
    			for(int j=0; j<nodes.length; j++) {
    				repositories.add(nodes[j].getValue("repo_name"));
    			}
    		}
    	}
    	catch(Throwable e) {
    		throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
    	}
		return repositories;
    }    
}
