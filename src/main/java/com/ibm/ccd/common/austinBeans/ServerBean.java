/*
 * Holds server connection details in public string fields that start empty and that invalidate
 * clears back to empty. getName returns the server kind, so it is empty until typeOfServer is set.
 * Two helpers build HTML through UtilBean. One is a drop-down of server kinds that preselects the
 * current typeOfServer. The other is a button that runs the page's set_default_port script.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * Bean to store server connection information
 */
public class ServerBean implements INamed
{

    private static final String cvsTagName = "$Name$";
    private static final String cvsHeader =
           "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/ServerBean.java#1 $";

    public static final String copyright =
           "Licensed Material - Property of IBM"
           + " , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
           +" US Government Users Restricted Rights - Use, duplication or disclosure"
           +" restricted by GSA ADP Schedule Contract with IBM Corp.";

    private final static String type = AvailableBeanTypes.TYPE_SERVER_INFO;  

    /**
     * These fields are read and written directly, with no accessors or checks, so any string can
     * be stored in them.
     */
    public String username;
    public String password;
    public String address;
    public String port;
    public String typeOfServer;

    public ServerBean() {
        username = "";
        password = "";
        address = "";
        port = "";
        typeOfServer = "";
    }
    
    public String getType() {
        return type;
    }

    public String getName() {
        return typeOfServer;
    }
    
    /**
     * Resets every field to the same empty values the constructor sets, which also makes getName
     * return "".
     */
    public void invalidate() {
        username = "";
        password = "";
        address = "";
        port = "";
        typeOfServer = "";
    }
    
    public String typeOfServerDD() {        
    	
        // The first array holds the values the form submits and the second the labels shown in the
        // same order, so the arrays must stay the same length. The current typeOfServer picks the
        // preselected entry.
        String ret = UtilBean.dropDown("i_method", 
                new String[] {"ftp", "db-oracle", "db-postgresql"}, 
                new String[] {"FTP", "Database (Oracle)", "Database (PostgreSQL)"}, 
                typeOfServer, "");
        
        return ret;
    }
    
    public String defaultPortBTN() {

        // The button text comes from the current context's message map. The onclick runs
        // set_default_port() and then returns false, so the click does not submit the form.
        String ret = UtilBean.getSubmitButtonJS(
                AustinContext.getCurrentContext().getMap(2106),
                                        "onclick='set_default_port(); return false'", true);

        return ret;
    }
}
