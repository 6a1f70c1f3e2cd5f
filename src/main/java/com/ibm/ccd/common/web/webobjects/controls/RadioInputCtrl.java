/*
 * Models a single HTML radio button whose state is a checked flag tested against its own value.
 * init sets the flag from submitted values, toString writes the input tag, and getHidden carries
 * the value forward only when checked. getJSHandle builds a JavaScript expression for this button,
 * indexing into the group when the form maps the name to a CtrlGroup.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.web.webobjects.Form;

public class RadioInputCtrl extends InputCtrl
{
	public static final String copyright = "Licensed Material - Property of IBM " +
			 													  ", 5724-I68. Copyright IBM Corp. 2000, 2007 " +
			 													  "- All Rights Reserved. US Government Users Restricted" +
			 													  " Rights - Use, duplication or disclosure restricted by GSA " +
			 													  "ADP Schedule Contract with IBM Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/controls/RadioInputCtrl.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	private boolean _checked;
	private boolean _disabled;

	public RadioInputCtrl(String name, String value, boolean checked)
	{
		super(name);
		_checked = checked;
		_value = value;
	}

	/**
	 * Uses the superclass's no-argument constructor, so no name is passed here.
	 */
	public RadioInputCtrl(String value, boolean checked)
	{
		_checked = checked;
		_value = value;
	}

    public void init(String[] val)
    {
        // The flag is cleared first, so a null or non-matching array leaves the button unchecked;
        // for values {"a","b"} and _value "b", the loop stops at "b" with the flag set.
        _checked = false;
        if (val != null)
            for (int i = 0; i < val.length; ++i)
            {
                String iValue = val[i];
                if (iValue != null && iValue.equals(_value))
                {
                    _checked = true;
                    return;
                }
            }
    }

	public String getHidden()
	{
		// An unchecked button yields an empty string, so only the selected value reaches the
		// hidden fields.
		return (_checked) ? "<input type=\"hidden\" name=\""+getName()+"\" value=\"" + ((getValue()==null)?"\"\"":getValue()) + "\">" : "";
	}
	public boolean isChecked() { return _checked; }
	public void setChecked(boolean checked) { _checked = checked; }
	public void setDisabled(boolean disabled) { _disabled = disabled; }
	public boolean isDisabled() { return _disabled; }

    public String getJSName()
    {
        return "radio_input_ctrl";
    }

	/**
	 * override the handle so that it can have access to a specific index.
	 * since here the "form.elt" has to return multiple results, we have
	 * to use the getObject method.
	 */
    public String getJSHandle()
    {
		Form f = getForm();
		InputCtrl ctrl = f.getCtrl(getName());
		if(ctrl instanceof CtrlGroup)
		{
			// The index from indexOf(this) singles out this button among the same-named elements
			// that the form reference returns.
			return "getObject(" + "document." + f.getName() + "." + getName() +
							", 2," + ((CtrlGroup)ctrl).indexOf(this) + ")";
		}
		else return "document." + f.getName() + "." + getName();
    }

	public boolean isEmpty() { return true; }

	public String toString()
	{
		// The checked and disabled attributes are appended only when their flags are set.
		return "<input type=radio name="+getName()+" value=\""+getValue()+"\" "+ getHelpTextJS() +
				(isChecked()? "checked":"") + "" +
				(isDisabled() ? " disabled" : "")+">";
	}
}
