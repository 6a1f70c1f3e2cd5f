package com.ibm.ccd.common.page.interfaces;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;

/**
 * A customization of a page: its name, type, page and the script context it applies to.
 */
public interface IPageLayout {

	public String getName();

	public int getId();

	public ScriptContextEnum getScriptContextType();

	public String getType();

	public int getPageId();

	public void setName(String sName);

	/**
	 * Saves this layout for the given action; a failure is thrown as AustinException.
	 */
	public int toDB(int action) throws AustinException;
}
