/*
 * Declares the contract of a select bean: it renders HTML before, around and after a current
 * selection, applies a submitted choice in doSelect, and receives the request, target URL, back
 * links, a no-select flag and a sequence number.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.error.AustinException;

import javax.servlet.http.HttpServletRequest;

public interface ISelectBean {
    public static final String copyright =
        "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Examplesoft Inc.";

    StringBuffer getCurrent(HttpServletRequest request) throws AustinException;
    StringBuffer getBefore();
    StringBuffer getAfter();
    String getSelectBeanString();
    void doSelect(HttpServletRequest request) throws AustinException;
    void setRequest(HttpServletRequest request);
    void setAustinContext();
    void setURL(String url);
    void setCurrentBackLinks(BackLink currentBackLinks);
    void setNewBackLinks(BackLink newBackLinks);
    boolean setNoSelect(boolean noSelect);
    
    void setNextSequence(int sequence);
    boolean hasToBeSequenced();
}
