/*
 * Shows a single drop-down child offering a wildcard entry plus one option per script type, and
 * links this widget's selected-value and enabled properties to that child. _init builds the child
 * and fills its options. _render only delegates to the child, so _init must run first or wTypes is
 * still null.
 */
package com.ibm.ccd.docstore.widgets;

import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;

import java.io.Writer;
import java.util.HashMap;

public class ScriptTypesDropDown extends AbstractWidget {

	public final static String copyright = "Licensed Material - Property of " + "IBM , 5724-I68. Copyright"
			+ " IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	protected static Logger logger = Logger.getLogger(ScriptSearchWidget.class.getName());

	public static final IWidget.IPropertyName PROPERTY_SELECTED_VALUE = new IWidget.PropertyName("selectedValue");
	public static final IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled");

	public static final IWidget.IWidgetName WIDGET_WTYPES = new IWidget.WidgetName("wTypes", "TYP",
			"rendering/DropDownWidget");

	protected DropDownWidget wTypes;

	public ScriptTypesDropDown() {
	}

	protected void _init() throws Exception {
		// The child's name, short code and widget path all come from WIDGET_WTYPES, and the cast
		// expects buildWidget to return a DropDownWidget for that path.
		this.wTypes = (DropDownWidget) buildWidget(WIDGET_WTYPES);
		this.wTypes.setProperty(DropDownWidget.PROPERTY_OPTIONS, getTypes());
		// The selected value is wired both ways: pulled up from the child into this widget's
		// property, and pushed back down to it. Enabled is only pushed down.
		this.pullPropertyFromWidget(PROPERTY_SELECTED_VALUE, this.wTypes, DropDownWidget.PROPERTY_SELECTED_VALUE);
		this.pushPropertyToWidget(PROPERTY_SELECTED_VALUE, this.wTypes, DropDownWidget.PROPERTY_SELECTED_VALUE);
		this.pushPropertyToWidget(PROPERTY_ENABLED, this.wTypes, DropDownWidget.PROPERTY_ENABLED);

	}

	protected void _render(Writer out) throws Exception {
		this.wTypes.render(out, this);
	}

	/**
	 * Keys are each script type's db field and values its display text. HashMap keeps no order, so
	 * option order need not follow the enum. A type whose db field equals "*" or another type's
	 * field replaces that earlier entry.
	 */
	protected HashMap getTypes() {
		HashMap hm = new HashMap();
		ScriptTypeEnum aTypes[] = ScriptTypeEnum.getEnums();

		// "*" is the wildcard entry matching any script type
		hm.put("*", "* Any");
		for (int i = 0; i < aTypes.length; i++) {
			hm.put(aTypes[i].db, aTypes[i].toString());
		}

		return hm;		
	}

}
