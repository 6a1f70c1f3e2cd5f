/*
 * Declares what a pluggable user module must supply: its HTML built from a servlet request, the
 * HTML of its parameter form, its name, and cleanup of an instance. Each of the four methods
 * receives a HashMap and may throw AustinException.
 */
package com.ibm.ccd.customization.common;

import com.ibm.ccd.common.error.AustinException;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public abstract interface UserModule {

    public abstract String getModuleHTML(HttpServletRequest httpservletrequest, HashMap hashmap)
        throws AustinException;

    public abstract String getParamFormHTML(String value, HashMap hashmap)
        throws AustinException;

    public abstract String getModuleName(HashMap hashmap)
        throws AustinException;

    public abstract void cleanUpInstance(HashMap hashmap)
        throws AustinException;

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
}
