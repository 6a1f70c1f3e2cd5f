/*
 * Shows a value as read-only text in an HTML textarea, with the value HTML-escaped. It defaults to
 * 3 rows and 40 columns, and a span, when one is set, replaces the column count with a width
 * style.
 */
package com.ibm.ccd.common.web.webobjects.controls;

public class LabelCtrl extends InputCtrl
{

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or " + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/controls/LabelCtrl.java#1 $";

	private static final String cvsTagName = "$Name:  $";

	int _rows;

	int _cols;

	String _span;

	public LabelCtrl(final String name, String value)
	{
		super(name);
		this._rows = 3;
		this._cols = 40;
		this._span = null;
		setValue(value);
	}

	public void init(String[] values)
	{
		// A null or empty array gives an empty value. Only the first element is kept.
		if (values != null && values.length > 0)
			_value = values[0];
		else
			_value = "";
	}

	public String getJSName()
	{
		return "label_ctrl";
	}

	public void setSpan(String span)
	{
		this._span = span;
	}

	public void setRows(int rows)
	{
		this._rows = rows;
	}

	public void setCols(int cols)
	{
		this._cols = cols;
	}

	public String toString()
	{
		// A null span uses cols; span "100%" instead writes style='width=100%' and drops cols.
		return "<textarea name='" + getName() + "' rows=" + _rows + (_span == null ? " cols=" + _cols : " style='width=" + _span + "'") + " readonly" + getHelpTextJS() + ">" + encodeText(getValue()) + "</textarea>";
	}

	/**
	 * Escapes the five HTML-special characters so the value cannot end the textarea or inject
	 * markup; "a<b" becomes "a&lt;b". A null input returns null.
	 */
	private static String encodeText(String text)
	{
		if (text == null)
			return null;
		// The initial capacity is the input length, and the builder grows when entities make the
		// output longer.
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#x27;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
