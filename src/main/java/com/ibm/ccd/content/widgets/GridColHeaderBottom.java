/*
 * Draws the lower header cell of one grid column, which holds a value field and an apply-down
 * arrow button, and passes the entered value on to the work list holder for that column. _init
 * builds the two child widgets, and _setProperty keeps them in step with the editable flag, the
 * holder and the column number. _render picks an input control that fits the node's basic type, or
 * falls back to the plain text box. Every control is named with the text box's value path, so a
 * posted value lands in that widget's property. When the button is clicked, _onchange reads the
 * value, setColumnEntryValues maps lookup keys to ids where needed and calls the holder's
 * setColumn, and the box is then cleared.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.SortUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.controls.AttrCtrl;
import com.ibm.ccd.content.controls.LookupTableEntryInputCtrl;
import com.ibm.ccd.content.controls.RelationshipInputCtrl;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.rendering.interfaces.IColWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ApplyDownWidget;
import com.ibm.ccd.rendering.widgets.PostbackWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;

import java.util.Collection;
import java.util.Date;

/**
 * <p><b>Component</b> GridColHeaderBottom
 * <p><b>Subsystem</b> Cross Domain
 * <p><b>Responsibility</b> column header under attribute names for grid entry; includes apply down and text fields for entry
 * <p><b>Collaborations</b> IElement
 */

public class GridColHeaderBottom extends AbstractWidget implements IColWidget {

	/**
	 * Child widget names: the button posts back clicks that _onchange handles, and the text box
	 * holds the value to apply.
	 */
	static final public IWidgetName WIDGET_WSETBUTTON = new WidgetName("wSetButton", "SBT", "rendering/ApplyDownWidget");
	static final public IWidgetName WIDGET_WSETCOLBOX = new WidgetName("wSetColBox", "SCB", "rendering/TextBoxWidget");

	static final public IPropertyName PROPERTY_EDITABLE = new PropertyName("editable");
	static final public IPropertyName PROPERTY_NODE = new PropertyName("entryNode");
	static final public IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
	static final public IPropertyName PROPERTY_COLHEADER_TOP = new PropertyName("colHeaderTop");
	static final public IPropertyName PROPERTY_COL_NBR = new PropertyName("columnNumber");

	/**
	 * Read once when the class loads. When true, _init attaches no async click listener to the
	 * button.
	 */
	static public boolean MUST_SAVE = Boolean.valueOf(Configuration.getValue("must_save_before_paging_entries", "false")).booleanValue();

	private ApplyDownWidget wSetButton;
	private TextBoxWidget wSetColBox;
	/**
	 * Starts true and changes only through PROPERTY_EDITABLE. _render builds type-specific
	 * controls only while it is true.
	 */
	private boolean m_bEditable;
	/**
	 * May be null. _onchange then applies nothing, but getLinkEntryCtrl calls getContainer on it
	 * directly.
	 */
	private WorkListHolder m_wWorkListHolder;
	/**
	 * Passed to setIdSuffix on each control built here and to the text box's setm_sId, so the
	 * rendered element ids carry this suffix.
	 */
	private String InputElementSuffix;

	public GridColHeaderBottom() {
		super();
		m_bEditable = true;
		InputElementSuffix = new String();
	}

	/**
     * Sets the suffix appended to the IDs of the HTML elements.
     * @param index The index (e.g., of the entry in a grid.)
     */
	public void setInputElementSuffix(String index) {
		// Concatenating with "" stores the text "null" when index is null, so the field never
		// becomes null.
		this.InputElementSuffix = "" + index;
	}
	
	@Override
	protected void _init() {

		// The button is built before the box because the box's onkeydown script embeds the
		// button's absolute link path.
		wSetButton = (ApplyDownWidget) buildWidget(WIDGET_WSETBUTTON);
		wSetButton.setProperty(PostbackWidget.PROPERTY_LABEL,
				"<span style='font-family:wingdings; font-size=10'>&#234</span>");
		// Only when paging does not require a save first does the button notify this widget of
		// clicks.
		if (!MUST_SAVE) {
			wSetButton.addAsyncListenerForProperty(this, PostbackWidget.PROPERTY_CLICKED);
		}

		wSetColBox = (TextBoxWidget) buildWidget(WIDGET_WSETCOLBOX);
		wSetColBox.setProperty(TextBoxWidget.PROPERTY_VALUE, "");
		wSetColBox.setProperty(TextBoxWidget.PROPERTY_SIZE, "128");
		wSetColBox.setProperty(TextBoxWidget.PROPERTY_NUMBER_OF_ROWS_IN_MULTIEDIT, "2");
		wSetColBox.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, 1);
		wSetColBox.setProperty(TextBoxWidget.PROPERTY_EXTRA, 
				" style=\"background-color=f4f4f4; border-style=solid; border-width:1;border-color:#848484; width=100%\" ");
		// Pressing Enter (key code 13) in the box fires the button's onclick, so Enter applies the
		// value just as clicking the arrow does.
		wSetColBox.setProperty(TextBoxWidget.PROPERTY_ONKEYDOWN, "if (getEvent().keyCode==13) " + "{ getElement(\""
				+ wSetButton.computeAbsolutePath(PostbackWidget.PROPERTY_LINK) + "\").fireEvent(\"onclick\"); }");

		// Starts with no holder. Until one is set, clicks only clear the box.
		setProperty(PROPERTY_WORKLIST_HOLDER, null);

		// Required by IColWidget
		setProperty(PROPERTY_WIDTH, "");
		setProperty(PROPERTY_COLID, "");
		setProperty(PROPERTY_VISIBLE, true);

		// Keeps this widget's width tied to the width property of the widget held in
		// PROPERTY_COLHEADER_TOP.
		this.pullPropertyFromWidget(PROPERTY_WIDTH, PROPERTY_COLHEADER_TOP, PROPERTY_WIDTH);

	}

	@Override
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
		// The width is a CSS expression built from PROPERTY_COLNUMBER. For example, column 3 gives
		// "expression(parseInt(colheaderbottom_3.style.width)-10)", which is ten pixels narrower
		// than that element.
		if (pn.equals(PROPERTY_EDITABLE)) {
			String width = "expression(parseInt(colheaderbottom_" + this.getProperty(PROPERTY_COLNUMBER)
					+ ".style.width)-10)";
			m_bEditable = getPropertyAsBoolean(PROPERTY_EDITABLE);
			if (m_bEditable) {
				wSetColBox.setProperty(TextBoxWidget.PROPERTY_EXTRA, "style=\"background-color=f4f4f4; border-style=solid; border-width:1;border-color:#848484; width="
						+ width + "\"");
				wSetButton.setProperty(PostbackWidget.PROPERTY_ENABLED, true);
				wSetButton.setProperty(
						PostbackWidget.PROPERTY_TOOLTIP,
						AustinContext.getCurrentContext()
								.getMessage(ResourceList.CONTENT_INFO_CLICK_ARROW_TO_SET_VALUE));
			} else {
				// Read-only mode makes the box readonly with a grey background, disables the
				// button and changes the tooltip to the read-only message.
				wSetColBox.setProperty(TextBoxWidget.PROPERTY_EXTRA,
						"readonly style=\"background-color=#ded0d0; border-style=solid; border-width:1;border-color:#848484; width="
								+ width + "\"");
				wSetButton.setProperty(PostbackWidget.PROPERTY_ENABLED, false);
				wSetButton.setProperty(
						PostbackWidget.PROPERTY_TOOLTIP,
						AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ATTRIBUTE_READ_ONLY));
			}
			// Marks the widget for redraw so the new style and button state appear.
			invalidate();
		} else if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
			m_wWorkListHolder = (WorkListHolder) oValue; // may be null
		} else if (pn.equals(PROPERTY_COL_NBR)) {
			// The column number is forwarded to the button and not kept here.
			this.wSetButton.setProperty(ApplyDownWidget.PROPERTY_COL_NBR, oValue);
		}
	}

	@Override
	protected void _onchange(String sModifiedPath) {

		// Reacts only to the button's clicked property. Other changed paths are ignored.
		if (wSetButton.computeRelativePath(sModifiedPath).equals(PostbackWidget.PROPERTY_CLICKED)) {
			if (m_wWorkListHolder != null) {
				String value = null;
				INode node = (INode) getProperty(PROPERTY_NODE);
	
				// Relationship and date columns post their real value in a companion field named
				// by the box's value path plus a reserved suffix. _render writes that field
				// through getHiddenRelationshipElementHTML or getFullDateElementHTML.
				if (node.getBasicType().num != BasicTypeEnum.RELATIONSHIP
						&& node.getBasicType().num != BasicTypeEnum.DATE) {
					value = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
				} else {
					// need prop is rel suffix or fulldate suffix
					String sAbsolutePath = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
					IPropertyName pn = node.getBasicType().num == BasicTypeEnum.RELATIONSHIP ? wSetColBox
							.computeRelativePath(sAbsolutePath + "WPC_RESERVED_RELATION_SUFFIX") : wSetColBox
							.computeRelativePath(sAbsolutePath + "WPC_RESERVED_FULLDATE_SUFFIX");
					value = wSetColBox.getPropertyAsString(pn);
				}
				// Runs only when a holder is present, because setColumnEntryValues calls it.
				this.setColumnEntryValues(value);
			}
			// Cleared after every click, even with no holder, so the next render shows an empty
			// field.
			wSetColBox.setProperty(TextBoxWidget.PROPERTY_VALUE, "");
		}
	}

	@Override
	protected void _render(java.io.Writer out) throws java.io.IOException {

		out.write("\n<!-- start of GridColHeaderBottom -->\n");
		out.write("<table border=0 cellpadding=0 cellspacing=0 width=\"100%\">\n");
		out.write("<tr>\n");

		// column 1
		out.write("<td align=left width=\"100%\">");

		// PROPERTY_NODE must hold an INode, because it is cast here before the instanceof test
		// below.
		Object node = getProperty(PROPERTY_NODE);
		boolean display = false; // true if we made a ctrl to render
		BasicTypeEnum type = ((INode) node).getBasicType();

		// A non-editable header skips all typed controls and renders the text box that
		// _setProperty made readonly.
		if (m_bEditable) {
			if (node instanceof INode) {
				INode inode = (INode) node;
				if (type == BasicTypeEnum.TIMEZONE_ENUM) {
					SelectInputCtrl ctrl = getTimezoneCtrl();
					ctrl.setIdSuffix(InputElementSuffix);
					out.write(ctrl.toString());
					display = true;
				} else if (type == BasicTypeEnum.STRING_ENUMERATION_ENUM) {
					// A null result, when a string enumeration rule is set, leaves display false,
					// so the text box is drawn instead.
					SelectInputCtrl ctrl = getStringEnumCtrl(inode, type);
					if (ctrl != null) {
						ctrl.setIdSuffix(InputElementSuffix);
						out.write(ctrl.toString());
						display = true;
					}
				} else if (type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
					SelectInputCtrl ctrl = getNumberEnumCtrl(inode, type);
					ctrl.setIdSuffix(InputElementSuffix);
					out.write(ctrl.toString());
					display = true;
				} else if (type == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
					// getLookupTableCtrl sets the id suffix on the inner control itself.
					InputCtrl ctrl = getLookupTableCtrl(inode);
					out.write(ctrl.toString());
					display = true;
				} else if (type == BasicTypeEnum.DATE_ENUM) {
					DateInputCtrl ctrl = getDateCtrl(inode);
					ctrl.setIdSuffix(InputElementSuffix);
					ctrl.setAlertMode(DateInputCtrl.ALWAYS_ALERT);
					out.write(ctrl.toString());
					// Also writes the full-date element under the control's name, which _onchange
					// reads for date columns.
					out.write(DateInputCtrl.getFullDateElementHTML(ctrl.getName(), ctrl.getFullDateValue(), ctrl.getFullDateFormat()));
					display = true;
				} else if (type == BasicTypeEnum.FLAG_ENUM) {
					String name = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
					String value = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);

					// flags are shown as a checkbox unless configured as a dropdown list
					String sDefault = "true";
					// A checkbox is used only when the setting is explicitly "false" (case
					// ignored). With the setting absent, the default "true" gives the dropdown.
					boolean isFlagAChkBox = "false".equalsIgnoreCase(Configuration.getValue("display_flag_attributes_as_dropdown_list", sDefault));
					
					if (isFlagAChkBox) {
						CheckboxInputCtrl ctrl = makeCheckboxWidget(name, value, "");
						ctrl.setIdSuffix(InputElementSuffix);
						out.write(ctrl.toString());	
						display = true;
					}
					else {
						SelectInputCtrl ctrl = getFlagCtrl();
						ctrl.setIdSuffix(InputElementSuffix);
						out.write(ctrl.toString());
						display = true;
					}
				} else if (((INode) node).isLink()) {
					InputCtrl ctrl = getLinkEntryCtrl((INode) node);
					out.write(ctrl.toString());
					display = true;
				} else if (((INode) node).getBasicType().num == BasicTypeEnum.RELATIONSHIP) {
					// Writes an empty hidden relationship element alongside, which _onchange reads
					// through the relation suffix.
					RelationshipInputCtrl ctrl = (RelationshipInputCtrl)getRelationShipCtrl((INode) node);
					ctrl.setIdSuffix(InputElementSuffix);
					out.write(ctrl.toString());
					out.write(RelationshipInputCtrl.getHiddenRelationshipElementHTML(ctrl.getName(), "", ""));
					display = true;
				}
			}
		}
		// Applied whether or not the header is editable. The flag stays set on the box for later
		// renders.
		if (type == BasicTypeEnum.PASSWORD_ENUM) {
			wSetColBox.setProperty(TextBoxWidget.PROPERTY_IS_PASSWORD, "true");
		}
		
		if (!display) {
			// Replaces the 1 set in _init with -1 for currency, integer and number columns. The
			// change persists on the box.
			if (type == BasicTypeEnum.CURRENCY_ENUM || type == BasicTypeEnum.INTEGER_ENUM
					|| type == BasicTypeEnum.NUMBER_ENUM) {
				wSetColBox.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, -1);
			}

			wSetColBox.setm_sId(InputElementSuffix);
			wSetColBox.render(out, this);	
		}
		out.write("</td>\n");

		// column 2 (apply down) 
		out.write("<td valign=top>");
		// The button is always drawn. When not editable, _setProperty has disabled it.
		wSetButton.render(out, this);
		out.write("</td>\n");

		out.write("</tr>\n");
		out.write("</table>\n");

		out.write("<!-- end of GridColHeaderBottom -->\n");

	}

	private static CheckboxInputCtrl makeCheckboxWidget(String name, String value, String extra) {
		boolean isChecked = false;	// default is unchecked

		// Checked only for "true" in any letter case. Null or any other text leaves the box
		// unchecked, and the submitted value is always "true".
		if (null != value && value.toUpperCase().equals("TRUE")) {
			isChecked = true;
		}
		return new CheckboxInputCtrl(name, "true", isChecked);
	}

	/**
	 * The form name is the first path segment. For example, "/w12/SCB/value" gives "form_w12". The
	 * path must contain a second '/', or substring gets -1 and throws.
	 */
	private InputCtrl getLookupTableCtrl(INode inode) {
		String name = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
		// form name
		String formName = "form_" + name.substring(1, name.indexOf('/', 1));

		// AttrCtrl picks the control that fits the data type
		AttrCtrl ctrl = new AttrCtrl(new Form(formName),
				name, inode, false, HTMLWidget.EDIT_VIEW, inode
				.getBasicType(), null, false);

		String value = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);

		// The inner control gets the current value, and its length or width depends on which kind
		// AttrCtrl chose. The AttrCtrl wrapper is returned, so its toString is what _render
		// writes.
		InputCtrl inputCtrl = ctrl.getInputCtrl();

		inputCtrl.setValue(value);
		if (inputCtrl instanceof TextInputCtrl) {
			((TextInputCtrl) inputCtrl).setLength(10);
			((TextInputCtrl) inputCtrl).setIdSuffix(InputElementSuffix);
		} else if (inputCtrl instanceof SelectInputCtrl) {
			((SelectInputCtrl) inputCtrl).setWidth("80px");
			((SelectInputCtrl) inputCtrl).setIdSuffix(InputElementSuffix);
		}

		return ctrl;
	}

	private SelectInputCtrl getTimezoneCtrl() {
		String name = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
		// Passes null as the second argument. The current box text is then set as the selection.
		SelectInputCtrl inputCtrl = TimezoneEnum.newDropDown(name, null);

		String value = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
		inputCtrl.setValue(value);
		inputCtrl.setWidth("100%");
		return inputCtrl;
	}

	private DateInputCtrl getDateCtrl(INode inode) {

		String name = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
		// 2: date only, 1: date and time
		int attribute = inode.isDateOnly() ? 2 : 1;

		DateInputCtrl dateCtrl = new DateInputCtrl(name, null, attribute);

		String value = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);

		// An empty or null value leaves the date unset. The raw text is still set on the control
		// below.
		if (value != null && !value.equals("")) {
			Date date = DateInputCtrl.parseDate(attribute, value);
			dateCtrl.setDate(date);
		}

		value = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
		dateCtrl.setValue(value);
		dateCtrl.setResize(true);
		dateCtrl.setWidth("100%");
		return dateCtrl;
	}

	private SelectInputCtrl getFlagCtrl() {

		String name = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);

		// create control
		SelectInputCtrl ctrl = new SelectInputCtrl(name,
				new String[] { AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_FALSE),
						AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_TRUE) },
				new String[] { "false", "true" });

		ctrl.setNoneOptionIncluded(true);
		ctrl.setWidth("100%");
		return ctrl;
	}

	private SelectInputCtrl getNumberEnumCtrl(INode inode, BasicTypeEnum type) {
		String name = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
		// Values are sorted by the attribute type with SortUtils before the control is built. The
		// control is then marked not sorted, and values are used as both labels and option values.
		Collection possibleValues = PossibleValueValidator.getPossibleValuesAsString(inode, null, true);
		
		String[] items = (String[])(possibleValues.toArray(new String[0]));
		SortUtils.sortValuesAsType(items, type);
		// create control
		SelectInputCtrl inputCtrl = new SelectInputCtrl(name, items, items, true, false);
		String value = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
		inputCtrl.setValue(value);
		inputCtrl.setWidth("100%");
		inputCtrl.setSorted(false);
		inputCtrl.setEmptyMsg(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_NONE));
		inputCtrl.setNoneOptionIncluded(true);

		return inputCtrl;
	}

	/*
	 * Return a select control with enum values, or null if the attribute
	 * represents a string enumeration rule.
	 */
	private SelectInputCtrl getStringEnumCtrl(INode inode, BasicTypeEnum type) {
		// Any string enumeration rule value, even an empty one, makes this return null.
		String enumRule = inode.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);
		if (enumRule == null) {
			String name = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
			Collection possibleValues = PossibleValueValidator.getPossibleValuesAsString(inode, null, false);
			String[] items = (String[])(possibleValues.toArray(new String[0]));
			SortUtils.sortValuesAsType(items, type);
			// create control
			SelectInputCtrl inputCtrl = new SelectInputCtrl(name, items, items, true, false);
			String value = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
			inputCtrl.setValue(value);
			inputCtrl.setWidth("100%");
			inputCtrl.setSorted(false);
			inputCtrl.setEmptyMsg(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_NONE));
			inputCtrl.setNoneOptionIncluded(true);
			return inputCtrl;
		}

		return null;
	}

	private InputCtrl getLinkEntryCtrl(INode inode) {
		String name = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
		// form name
		String formName = "form_" + name.substring(1, name.indexOf('/', 1));

		// AttrCtrl picks the control that fits the data type
		IContainer container = m_wWorkListHolder.getContainer();
		Catalog ctg = null;
        if( container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM )
           ctg = (Catalog)container;
        AttrCtrl ctrl = new AttrCtrl(new Form(formName), name, inode, false, HTMLWidget.EDIT_VIEW, inode.getBasicType(), null, ctg, false);
        String value = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);

		// Assumes AttrCtrl yields a text input for link attributes. Any other control type throws
		// ClassCastException here.
		TextInputCtrl inputCtrl = (TextInputCtrl) ctrl.getInputCtrl();
		inputCtrl.setValue(value);
		inputCtrl.setLength(10);
		inputCtrl.setIdSuffix(InputElementSuffix);

		return ctrl;
	}

	private InputCtrl getRelationShipCtrl(INode node) {
		String name = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
		// Built with empty strings for its other arguments. The selected value comes from the box
		// text.
		RelationshipInputCtrl relCtrl = new RelationshipInputCtrl(name, "", "", "");
		String value = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
		relCtrl.setValue(value);
		relCtrl.setWidth("100%");
		relCtrl.setIdSuffix(InputElementSuffix);
		return relCtrl;
	}

	/**
	 * Returns the JS-escaped lookup table name for lookup-table columns. It returns null for every
	 * other type or when the node is not an INode.
	 */
	public String getEditorJSFct() {
		String sRetJSFct = null;
		Object node = getProperty(PROPERTY_NODE);

		if (node instanceof INode) {
			INode n = (INode) node;
			BasicTypeEnum type = n.getBasicType();
			switch (type.num) {
			case BasicTypeEnum.LOOKUP_TABLE: // lookup table
				String lkpTableName = n.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db);
				sRetJSFct = StringUtils.escapeForJS(lkpTableName);
				break;
			}
		}
		
		return sRetJSFct;
	}

	private void setColumnEntryValues(String value) {
		INode node = (INode) getProperty(PROPERTY_NODE);
		// For lookup tables with more than MAX_ENTRIES rows, the entered key is replaced by its
		// id, and a key with no match becomes null. Smaller tables pass the key through unchanged.
		if (BasicTypeEnum.LOOKUP_TABLE_ENUM.equals(node.getBasicType())) {
			ILookupTable lookupTable = LookupTable.getLookupTable(node);
			if (lookupTable.size() > LookupTableEntryInputCtrl.MAX_ENTRIES) {
				Object id = LookupTable.getIdFromKeyIfLookupTable(node, value);
				if(id != null){
					value = id.toString();
				}else{
					value = null;
				}
				
			}
		}
		// The column id comes from PROPERTY_COLID, which _init sets to an empty string. The node
		// goes along with the value.
		m_wWorkListHolder.setColumn(getPropertyAsString(PROPERTY_COLID), value, node);
	}
}
