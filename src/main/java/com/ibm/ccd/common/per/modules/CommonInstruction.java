package com.ibm.ccd.common.per.modules;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.customization.common.UserModule;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * <pre>
 * This class will display the HTML as common instruction to enter data.
 * </pre>
 */
public class CommonInstruction implements UserModule 
{
    //-----------------------------------------------------------------------------
    // C L A S S   M E M B E R   V A R I A B L E S
    //-----------------------------------------------------------------------------
    
    /**
     * Class variables, Trigo standard.
     */    
    private static final String cvsHeader  = "$" + "$";
    /**
     * The concatenation keeps the complete keyword token out of the source text. The stored value
     * is still the unexpanded keyword.
     */
    private static final String cvsTagName = "$" + "Name:  $";
    public static final  String copyright  =
            "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. " +
            "2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * Constructor.
     */
    public CommonInstruction()
    {
    	// Nothing to initialize.
    } //end of the constructor method
    
    /* (non-Javadoc)
     * @see com.ibm.ccd.customization.common.UserModule#getParamFormHTML(java.lang.String, java.util.HashMap)
     */
    public String getParamFormHTML(String formName, HashMap params) throws AustinException
    {
        // An empty string, never null, means this module offers no parameter form. The formName
        // and params arguments are ignored.
        return "";
    } //end of the getParamFormHTML method

    /* (non-Javadoc)
     * @see com.ibm.ccd.customization.common.UserModule#getModuleHTML(javax.servlet.http.HttpServletRequest, java.util.HashMap)
     */
    public String getModuleHTML(HttpServletRequest request, HashMap params) throws AustinException
    {
    	// The markup is rebuilt on every call and no field is touched, so the output never depends
    	// on the request, the params or earlier calls. Calls for several requests therefore share
    	// no state.
    	StringBuffer sbRet = new StringBuffer();

	    // Every fragment begins with a newline, which keeps the generated HTML one tag per line.
	    // The result starts with a newline and has none at the end.
	    sbRet.append("\n<div align=center>");

        // The inline style border:none takes precedence over the border=1 attribute, so the table
        // renders without a visible border. Change both together to alter it.
        sbRet.append("\n<table border=1 cellspacing=0 cellpadding=0");
        sbRet.append("\n style='border-collapse:collapse;border:none;'>");

        sbRet.append("\n <tr>");
        sbRet.append("\n  <td>");
            
        sbRet.append("\n  <p>&nbsp;</p>");
         
        sbRet.append("\n  <p><b>Trigo Product "); 
        sbRet.append("\n  Information Management</b></p>");
            
        sbRet.append("\n  Please follow the steps to select the item desired for maintenance:");
         
        sbRet.append("\n   <li>Select");
        sbRet.append("\n       the corresponding product hierarchy where the desired item will be");
        sbRet.append("\n       located in. Expand the product hierarchy if it is collapsed. </li>");
         
        sbRet.append("\n   <li>Enter");
        sbRet.append("\n       the item name in the empty white box at the top of the product");
        sbRet.append("\n       hierarchy. Click the [S] located next to it to perform the search. If a");
        sbRet.append("\n       match is found, the product hierarchy will automatically expand and re-center");
        sbRet.append("\n       on the highlighted item. Alternatively, if the location of the item is");
        sbRet.append("\n       known, drill down the hierarchy to the desired level by clicking on the ");
        sbRet.append("\n       sign to the left of each category. </li>");
         
        sbRet.append("\n   <li style='mso-list:l0 level1 lfo1;tab-stops:list .5in'>Once");
        sbRet.append("\n       the desired item is located, click on the item link will bring up the");
        sbRet.append("\n       item modification screen on the right pane.</li>");
         
        sbRet.append("\n  <p>See Trigo Help Engine for more details.</p>");
         
        sbRet.append("\n  <p>&nbsp</p>");
         
        sbRet.append("\n  </td>");
        sbRet.append("\n </tr>");
        sbRet.append("\n</table>");

        
        sbRet.append("\n</div>");
        
        return sbRet.toString();
    } //end of the getModuleHTML method

    /* (non-Javadoc)
     * @see com.ibm.ccd.customization.common.UserModule#getModuleName(java.util.HashMap)
     */
    public String getModuleName(HashMap params) throws AustinException
    {
        // The name is fixed and does not depend on params.
        return "Common Instruction";
    } //end of the getModuleName method

    /* (non-Javadoc)
     * @see com.ibm.ccd.customization.common.UserModule#cleanUpInstance(java.util.HashMap)
     */
    public void cleanUpInstance(HashMap params) throws AustinException
    {
        // also clean up the resources specific to this class, if any.
    } //end of the cleanUpInstance method
    
} // end of the CommonInstruction class
