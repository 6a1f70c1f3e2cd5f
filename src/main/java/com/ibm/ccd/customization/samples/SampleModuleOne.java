package com.ibm.ccd.customization.samples;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.customization.common.ModuleTools;
import com.ibm.ccd.customization.common.UserModule;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/** This class shows how an HTML module can be included in the quick start sample
 *   This module should do nothing other than show what a user can do
 */
public class SampleModuleOne implements UserModule {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. " + 
    "Copyright Example Vendor 2000, 2007 - All Rights Reserved."+
    " US Government Users Restricted Rights - Use, duplication or disclosure restricted" + 
    " by GSA ADP Schedule Contract with Example Vendor.";
	private static final String cvsHeader   = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/customization/samples/SampleModuleOne.java#1 $";
	private static final String cvsTagName  = "$Name:  $";


	public SampleModuleOne() {
	}

	/** @see com.ibm.ccd.customization.common.UserModule#getParamFormHTML(java.lang.String, java.util.HashMap)
	 */
	public String getParamFormHTML(String formName, HashMap params) {
		StringBuffer returnVal = new StringBuffer();
		ArrayList children = new ArrayList();
		String val = new String("");
		
		//add this script
		returnVal.append("<script language='JavaScript'>");
		// This function only returns true. Checks added here run before the form data is used.
		returnVal.append("function setupForSubmit() {");
		// formName is inserted into script as is, so it must be a valid JavaScript property name.
		returnVal.append("    var formObj = document."+formName+";");
		//this is where you add the children of the module info
		
		returnVal.append("    return true;");
		returnVal.append("}");
		returnVal.append("</script>");
		
		
		//start setting up html
		//add name parameter to form
		val = new String(ModuleTools.getParamVal(params,
				"my_module_name", ""));
		// The value attribute is delimited by single quotes, so stored quotes become &#39;. The
		// input name must stay "my_module_name", the key every method here reads back.
		returnVal.append("Enter the text you would like to see: <input type='text' name='" +"my_module_name"+"' value='"+StringUtils.replaceString(val, "'","&#39;")+"' size='25'>");
		return returnVal.toString();
	}


	/** @see com.ibm.ccd.customization.common.UserModule#getModuleHTML(javax.servlet.http.HttpServletRequest, java.util.HashMap)
	 */
	public String getModuleHTML(HttpServletRequest request, HashMap params) {
		//normally, we wouldn't print out the name of the module, but this is a sample
		ArrayList children = new ArrayList();
		String val = new String("");
		// A missing parameter shows "No value assigned", while the form shows an empty field.
		val = new String(ModuleTools.getParamVal(params, "my_module_name", "No value assigned"));
		
		return new String("<center><h3><strong>"+StringUtils.getRidOfLessThan(val)+"</strong></h3></center>");
	}
	
	/** @see com.ibm.ccd.customization.common.UserModule#getModuleName(java.util.HashMap)
	 */
	public String getModuleName(HashMap params)  {
		// Uses the same key and filtering as the displayed HTML.
		return new String("Sample Module One prints: "+StringUtils.getRidOfLessThan(new String(ModuleTools.getParamVal(params, "my_module_name", ""))));
	} 

	/** @see com.ibm.ccd.customization.common.UserModule#cleanUpInstance(java.util.HashMap)
	 */
	public void cleanUpInstance(HashMap params)  {
		//normally, you will have to clean up any data in this method.
	}	

}
