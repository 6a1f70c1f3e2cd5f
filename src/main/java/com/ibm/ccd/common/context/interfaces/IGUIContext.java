/*
 * Declares the user-interface state a context keeps: the look built from a name, color schemes
 * looked up by name, the logo name, the current sub menu number and a JSP forward URL with its own
 * name-to-value parameters. It extends IManager, so an implementation also meets that contract.
 */
package com.ibm.ccd.common.context.interfaces;

import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.menu.interfaces.ILook;

import java.util.HashMap;

/**
 * The look, color scheme, logo, current sub menu and JSP forward of the user interface.
 */
public interface IGUIContext extends IManager {
	/**
	 * Implicitly public, static and final, as every interface field is.
	 */
	String copyright = "Licensed Material - Property of Examplesoft "
			+ ", 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - "
			+ "All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	public abstract void buildLook(String sLook);

	public abstract void setJSPForwardURL(String sUrl);

	public abstract boolean isJSPForwardSet();

	public abstract void setJSPForwardParam(String name, String value);

	public abstract String getJSPForwardParamValue(String name);

	/**
	 * Returns a raw HashMap, so the key and value types are not checked by the compiler and
	 * callers must cast.
	 */
	public abstract HashMap getJSPForwardParams();

	public abstract String getJSPForwardURL();

	/**
	 * Returns a String rather than a boolean, so the result of checking a URL comes back as text.
	 */
	public abstract String validateJSPForwardURL(String sURL);

	public abstract void resetLogoName();

	public abstract String getLogoName();

	public abstract ILook getLook();

	public abstract IColorScheme getColorScheme(String sColorScheme);

	public abstract void setCurrentSubMenu(int iSubMenu);

	public abstract int getCurrentSubMenu();
}
