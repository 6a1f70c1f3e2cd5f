package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.BooleanBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * This class used for generating Yes/No Radio button for selecting
 */

public class SelectYesNo extends SelectRadioBean {
    
    /**
     * Radio-button bean offering a localized Yes and No that map to the strings "true" and
     * "false".
     */
    public static final String copyright = 
    "Licensed Material - Property of Northwind Systems , 5724-I68. Copyright Northwind Systems 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems." ;

    //******************************************************************************
    // Tagging Section
    //******************************************************************************
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectYesNo.java#1 $";
    private static final String cvsTagName = "$Name$";

    
    /**
     * Constructor for generating Yes/No Radio button with sPrefix
     * @param bean a Boolean bean for storing or retrieving Yes/No info.
     * @param sPrefix a prefix string which will be attached to form element name.
     */
    public SelectYesNo(BooleanBean bean, String sPrefix) {
        super(bean, sPrefix);
        AustinContext ctx = com.ibm.ccd.common.context.AustinContext.getCurrentContext(); 
        HashMap hmTextValueMap = new HashMap();
        // Keys are the localized labels, so if both messages resolve to the same text the No entry
        // replaces the Yes entry and only one button remains.
        hmTextValueMap.put(ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_YES, null), Boolean.TRUE.toString());
        hmTextValueMap.put(ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NO, null), Boolean.FALSE.toString());      
        // The map must be set after super(bean, sPrefix) because the parent constructor runs first
        // and the current context is only read here.
        super.setTextValueMap(hmTextValueMap);
    }
    
    /**
     * Constructor for generating Yes/No radio button without sPrefix.
     * @param bean a Boolean bean for storing or retrieving Yes/No info
     */
    public SelectYesNo(BooleanBean bean) {
        // Without a prefix, the element names use "yesno".
        this(bean, "yesno");
    }
    
    public void doSelect(HttpServletRequest request) throws AustinException{
        // The parent handles the radio selection first; the raw parameter under elementName is
        // then copied to the bean's name, with an empty string when the parameter is absent.
        super.doSelect(request);
        setRequest(request);
        
        String sName = StringUtils.checkString(request.getParameter(elementName), "");        
        ((BooleanBean)bean).setName(sName);

    }
}
