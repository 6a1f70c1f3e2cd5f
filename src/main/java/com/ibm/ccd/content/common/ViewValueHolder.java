/*
 * Holds one view setting: a single-character viewable flag and an integer order that defaults to
 * NO_ORDER (-1). The enum-based constructors and setter keep only the first character of the
 * setting's db string. flatten writes both values as the "order" and "viewable" attributes, and
 * unflatten reads them back into a new holder.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.enums.gen.CtgViewSettingsEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;

public class ViewValueHolder {
	public final static String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	final public static int NO_ORDER = -1;

	private int m_iOrder = NO_ORDER;
	private char m_cViewable;

	public ViewValueHolder(char cViewable) {
		this(NO_ORDER, cViewable);
	}

	public ViewValueHolder(CtgViewSettingsEnum setting) {
		this(NO_ORDER, setting);
	}

	public ViewValueHolder(int iOrder, CtgViewSettingsEnum setting) {
		// Only the first character of setting.db is kept, so db must be non-empty.
		this(iOrder, setting.db.charAt(0));
	}

	public ViewValueHolder(int iOrder, char cViewable) {
		m_iOrder = iOrder;
		m_cViewable = cViewable;
	}

	public char getViewable() {
		return m_cViewable;
	}

	public int getOrder() {
		return m_iOrder;
	}

	public void setViewable(char viewable) {
		m_cViewable = viewable;
	}

	public void setViewable(CtgViewSettingsEnum setting) {
		setViewable(setting.db.charAt(0));
	}

	public void setOrder(int order) {
		m_iOrder = order;
	}

	public String toString() {
		// For example, viewable 'x' with order 3 prints "x(3)".
		return m_cViewable + "(" + m_iOrder + ")"; //$NON-NLS-2$
	}

	public String flatten() {
		IAttributes attr = new Attributes();
		attr.setValue("order", "" + m_iOrder);
		attr.setValue("viewable", "" + m_cViewable);
		return attr.flatten();
	}

	public static ViewValueHolder unflatten(String s) {
		IAttributes attr = Attributes.unflatten(s);
		// The fallback passed for order is 0, not NO_ORDER. The viewable attribute must be present
		// and non-empty for charAt(0).
		return new ViewValueHolder(StringUtils.checkInt(attr.getValue("order"), 0), attr.getValue("viewable").charAt(0));
	}

}
