package com.ibm.ccd.customization.common2;

import com.ibm.ccd.common.error.AustinException;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/** The UserModule interface is the interface to modules whose output will be
 *   restricted by user group.  Modules are the low level pieces of plug-ins
 *   that allow custom code to display content on the home page.
 */
public interface UserModule
{
	/**
	 * Fields declared in an interface are implicitly public, static and final. This one is
	 * therefore a constant that every implementing class can see.
	 */
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. " + 
	   "Copyright Example Vendor 2000, 2007 - All Rights Reserved."+
	   " US Government Users Restricted Rights - Use, duplication or disclosure restricted" + 
	   " by GSA ADP Schedule Contract with Example Vendor.";
	

	/** Returns the html of the parameters that can be set for this module.
	 *   This includes any form elements that are necessary, as well as the
	 *   text that accompanies them.
	 *   @param formName The name of the form where this module's parameters will appear.
	 *   @param params A HashMap of the previous parameter values
	 *    for this instance of this module.  See ModuleTools.getParamVal
	 *   @return The html of the module's parameters.
     * @throws AustinException
	 */
	public String getParamFormHTML(String formName, HashMap params) throws AustinException;

	/** Returns the module html that will be inserted into the cell designated
	 *   to this module.
	 *   @param params A HashMap of the previous parameter values
	 *    for this instance of this module.  See ModuleTools.getParamVal
	 *   @return The html that will be inserted in the portal cell.
     * @throws AustinException
	 */
	public String getModuleHTML(HttpServletRequest request, HashMap params) throws AustinException;

	/** Returns the name of the module.
	 *   @param params A HashMap of the previous parameter values
	 *    for this instance of this module.  See ModuleTools.getParamVal
	 *   @return Name of the module
     * @throws AustinException
	 */
	public String getModuleName(HashMap params) throws AustinException;
	
	/** Gets called when a module instance is cleaned up.
	 *   @param params A HashMap of the previous parameter values
	 *    for this instance of this module.  See ModuleTools.getParamVal
     * @throws AustinException
	 */
	public void cleanUpInstance(HashMap params) throws AustinException;

}
