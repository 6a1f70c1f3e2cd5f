package com.ibm.ccd.common.web.webobjects.controls;

import java.util.Map;

/**
 * A control of a web form: its style, its properties by name, and the properties it posts back.
 */
public interface ICtrl {

	/**
	 * Adds the entries of styleMap to the style, while setStyle replaces the whole style.
	 */
	public void addToStyle(Map styleMap);

	public void setStyle(Map styleMap);

	public Map getStyle();

	public void setProperty(String prop, Object value);

	public Object getProperty(String prop);

	public boolean hasProperty(String property);

	/**
	 * Names of the properties whose values the form posts back.
	 */
	public String[] getPostBackProps();

	public String getUniqueId();

	public void setUniqueId(String uniqueId);

	public boolean isInMain();

	public boolean isEnabled();
}
