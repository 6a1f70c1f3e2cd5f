/*
 * Supplies the HTML for a sample user module. getParamFormHTML builds a parameter form: a script
 * defining setupForSubmit for the named form, plus a text input prefilled from the my_module_name
 * parameter. getModuleHTML renders a fixed status message as a centered heading, and getModuleName
 * returns a constant display name.
 */
package com.ibm.ccd.customization.samples2;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.customization.common2.ModuleTools;
import com.ibm.ccd.customization.common2.UserModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class SampleModuleOne implements UserModule {

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68." +
            " Copyright Example Vendor 2000, 2007 - All Rights Reserved." +
            " US Government Users Restricted Rights - Use, duplication or disclosure" +
            " restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/customization/samples2/SampleModuleOne.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    public SampleModuleOne() {
        super();
    }
    public String getParamFormHTML(String formName, HashMap params) {
        StringBuffer          returnVal = new StringBuffer();
        List                  requiredParams = new ArrayList();
        String                val = new String("");

        returnVal.append("<script language='JavaScript'>");
        returnVal.append("function setupForSubmit() {");
        // formName is concatenated straight into the script, so it must name a form reachable as
        // document.<formName>; setupForSubmit then returns true, letting the submit go ahead.
        returnVal.append("    var formObj = document."+formName+";");
        returnVal.append("    return true;");
        returnVal.append("}");
        returnVal.append("</script>");

        // The input is prefilled from the my_module_name entry in params, with an empty string
        // passed as the fallback.
        val = new String(ModuleTools.getParamVal(params, "my_module_name", ""));
        // escape apostrophes so the value cannot close the attribute
        returnVal.append("Enter the text you would like to see: " +
                         "<input type='text' name='my_module_name' " +
                                  "value='"+StringUtils.replaceString(val, "'", "&#39;")+"' size='25'>");
        return returnVal.toString();
    }
    public String getModuleHTML (HttpServletRequest request, HashMap params) {
        List    requiredParams = new ArrayList();
        String  val = new String("");
        val = new String("Module currently under development.");

        // The message is passed through getRidOfLessThan before being wrapped in the heading
        // markup.
        return new String("<br><center><h3><strong>" + StringUtils.getRidOfLessThan(val) + "</strong></h3></center>");
    }
    public String getModuleName (HashMap params) {
        String  val = new String("");
        val = new String(ModuleTools.getParamVal(params, "my_module_name", ""));

        // The display name stays the same whatever params holds.
        return "Sample Module One";
    }
       
    /**
     * The module holds no per-instance resources, so cleanup returns at once.
     */
    public void cleanUpInstance(HashMap params) {
        return;
    }
}
