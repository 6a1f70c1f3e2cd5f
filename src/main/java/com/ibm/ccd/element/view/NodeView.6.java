package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditNodeGroupAssociationsWA;
import com.ibm.ccd.common.web.webactions.gen.EditSubNodeSpecAssociationsWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.RequiredValidator;
import com.ibm.ccd.common.web.webobjects.validators.StringValidator;
import com.ibm.ccd.content.controls.NodeAttrCtrl;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INodeView;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class NodeView implements INodeView
{
	private static Logger logger;

	//We wrap the node that we are editing with this
	protected IMutableNode m_node;
	
	/** The sub menu with which we are working. */
	protected int subMenu;

	/**
	 * Generate form for the localzation detail of the passed in node.
	 * It will display the display name for each locale that the attribute
	 * collection is localized for.
	 * 
	 * @param request the request.
	 * @param _form the form to put the detail in.
	 * @return table bean containing the display information
	 */
	public TableBean displayNodeLocalizationDetail(HttpServletRequest request, Form _form) {
		AustinContext context = AustinContext.getCurrentContext();

		TableBean table = new TableBean(request, subMenu, "", 2,
		new String[]{
			context.getMessage(ResourceList.ELEMENT_INFO_LOCALE), 
			context.getMessage(ResourceList.ELEMENT_INFO_DISPLAY_NAME)},
			null, "width=100%");
			
		
		try {
			// The same two-element array is reused for every row. This works only if addRow takes
			// the values at the moment it is called.
			String[] cols = new String[2];

			Set locales = getINode().getLocales();

			if (locales != null) {

				for (Iterator loc_iter = locales.iterator(); loc_iter.hasNext();) {

					Locale loc = (Locale) loc_iter.next();

					if (loc != null) {
						// Each locale has its own display name, held in an attribute named
						// "<locale>_display_name", for example "en_US_display_name". A missing
						// value shows as an empty field.
						String display_name = StringUtils.checkString(getINode().getAttributeValue(loc.toString()+"_display_name"), "");
						TextInputCtrl ctrl_display_name = new TextInputCtrl( loc.toString()+"_display_name", display_name);
						ctrl_display_name.setEditable(!isReadOnly());
						ctrl_display_name.setLength(50);
						_form.addCtrl(ctrl_display_name);

						ctrl_display_name.addValidator(new RequiredValidator(ctrl_display_name, context.getMessage(ResourceList.ELEMENT_INFO_FIELD_MUST_HAVE_VALUE)));
						// The display name must not contain any of the listed characters. The same
						// string is also passed into the error message, so the user sees which
						// characters are not allowed.
						ctrl_display_name.addValidator(new StringValidator( ctrl_display_name, context.getMessage(ResourceList.COMMON_ERROR_INVALID_NAME, new String[]{context.getMessage(ResourceList.ELEMENT_INFO_DISPLAY_NAME), "[]{}:\\/\"\'#@<>,*|"}), "[]{}:\\/\"\'#@<>,*|"));

						cols[0] = loc.getDisplayName(context.getLocaleContext().getLocale());
						cols[1] = ctrl_display_name.toString();
						table.addRow(cols);
					}
				}
			}

		}
		catch (Exception e) {
			// Errors are logged, and a table holding the rows added so far is still returned.
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}

		return table;
	}

	/**
	 * Determines the details of a spec.  These are specific
	 * to the passed in type of spec.
	 * @param tbl the table that we are adding these details to.
	 * @param request the request.
	 */
	public void _getSpecDetails(TableBean tbl, HttpServletRequest request) {
	}


	/**
	 * Returns a view table for this node if the it
	 * is a spec node.
	 * @param _form the form that we are adding this detail to.
	 * @param request the request.
	 * @return TableBean table bean containing the view information, or null if the spec details cannot be read
	 */
	public TableBean getSpecDetails(Form _form, HttpServletRequest request) {

		TableBean detailTable = null;

		try {
			// The row array is reused for each addRow, and its length sets the column count of the
			// table.
			String[] row_2c = new String[]{"",""};

			// The localized checkbox is disabled when this view is read-only.
			String disabled = isReadOnly() ? " disabled " : " ";

			AustinContext context = AustinContext.getCurrentContext();

			String header = context.getMessage(
				ResourceList.ELEMENT_INFO_DETAILS_FOR,
				new Object[] {StringUtils.escapeForHTML(getINode().getSpec().getName())});
			detailTable =	new TableBean(request, subMenu, header, row_2c.length, null, null, null);

			SpecTypeEnum ste = getINode().getSpec().getSpecType();
		
			//Add the type of spec
			row_2c[0] = context.getMessage(ResourceList.ELEMENT_INFO_SPEC_TYPE);
			row_2c[1] = ste.toString();
			detailTable.addRow(row_2c);

			//Allow the user to set localized if this is a localizeable object
			if (getINode().getSpec().isLocalizeable()) {
				row_2c[0] = context.getMessage(ResourceList.ELEMENT_INFO_LOCALIZED);

				// The checkbox does not switch itself. Its click handler sends the opposite of the
				// current localized state and returns false.
				row_2c[1] = "<input type=checkbox name=\"localized_"+getName()+"\""+(getINode().getSpec().isLocalized() ? " checked " : " ")+disabled+" onclick='perform_node_action(\""+(getINode().getSpec().isLocalized() ? "_unset_localized" : "_set_localized" )+"\", \""+StringUtils.escapeForHTMLNoPreserve(getPath())+"\"); return false;'>"; 

				detailTable.addRow(row_2c);
			}

			//Add any additional attributes that we need
			_getSpecDetails(detailTable, request);
			

			// add the localization information for the spec.
			if(getINode().getSpec().isLocalized()) {
				row_2c[0] = context.getMessage(ResourceList.ELEMENT_INFO_LOCALIZATION_INFORMATION);
				
				
				
				
				if(isReadOnly()) {
				
					row_2c[1] = LocaleUtils.viewLocalesForSpec(getINode().getSpec());
					
				}
				else {
					
					row_2c[1] = LocaleUtils.selectLocalesForSpec(_form.getName(), getINode().getSpec());
			
				}
				detailTable.addRow(row_2c);
			}
		}
		catch (AustinException e) {
			// A failure while reading the spec gives back null, not a partly built table.
			detailTable = null;
		}

		return detailTable;
	}




	/**
	 * Get the detail for this node.
	 * @param request the request.
	 * @param showDeleteOption not used by this view.
	 * @return the detail contents
	 */
	public String getNodeDetail(HttpServletRequest request, boolean showDeleteOption)
	throws AustinException 
	{

		//Marks this node as processed
		m_node.setProcessed(true);

		// A shared node is made read-only before any controls are built. Every later isReadOnly
		// check depends on that order.
		boolean sharedNode = m_node.isSharedNode();

		if(sharedNode) {
		
			// A shared node cannot be modified from this detail view.
			setReadOnly();
		}
		
		//Name of the form that the detail info will be held in
		String formName = "node_action_form";

		Form _form = new Form(formName);

		// messages to show below the detail table
		String ret = "";
		
		TableBean detailTable;
		
		// The root node shows the spec details in place of the attribute table. In that case the
		// name field, the attribute rows and the association buttons are all skipped.
		if (isRoot()) {
			detailTable = getSpecDetails(_form, request);
		}
		else {
			AustinContext context = AustinContext.getCurrentContext();

			String[] row_3c = new String[]{
				" "+context.getMessage(ResourceList.COMMON_INFO_TYPE)+" ", 
				" "+context.getMessage(ResourceList.COMMON_INFO_GENERAL_VALUE)+" ",
				" "+context.getMessage(ResourceList.CONTENT_INFO_CATALOG_ACTION)+" "
			};

			String header = context.getMessage(ResourceList.ELEMENT_INFO_DETAILS_FOR, new Object[]{StringUtils.escapeForHTML(getINode().getName())});

			detailTable = new TableBean(request, subMenu, header, row_3c.length, null, null, null);
			int length = 20;
			InputCtrl nameInputCtrl = new TextInputCtrl("_FIELD_name", getINode().getName(), length);
			_form.addCtrl(nameInputCtrl);
			
			// The name cannot be changed for read-only views, locale nodes or shared nodes.
			if(isReadOnly() || m_node.isLocaleNode() || sharedNode) {
				((TextInputCtrl) nameInputCtrl).setDisabled(true);
			}
			
			nameInputCtrl.addValidator(new RequiredValidator(nameInputCtrl, context.getMessage(ResourceList.ELEMENT_INFO_FIELD_MUST_HAVE_VALUE)));
			row_3c[0] = context.getMessage(ResourceList.COMMON_INFO_ACG_NAME);
			row_3c[1] = nameInputCtrl.toString();
			row_3c[2] = "";
			detailTable.addRow(row_3c);

			if (sharedNode) {
				int owningSpcId = m_node.getOwningSpecId();
				
				String name = context.getCatalogMgr().getSpecNameById(owningSpcId);
				
				row_3c[0] = context.getMessage(ResourceList.ELEMENT_INFO_OWNING_SPEC);
				row_3c[1] = "<b>" + StringUtils.escapeForHTML(name) + "</b>";
				row_3c[2] = "";
				detailTable.addRow(row_3c);
			}

			// first we build a table of the current properties.
			HashMap hmNodeAttr = m_node.getAttributes();
			// Attribute names are sorted so the rows come out in a stable alphabetical order,
			// whatever order the map keys have.
			String[] aAttribNames = (String[]) hmNodeAttr.keySet().toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

			Arrays.sort(aAttribNames);

			for (int i = 0; i < aAttribNames.length; i++) {
				String sAttribName = aAttribNames[i];
				Collection ctemp = (Collection) hmNodeAttr.get(sAttribName);
				HashSet alAttribValues = null;

				// The values are copied into a new set, so the formatting below changes only the
				// copy and not the node's attribute map.
				if (ctemp != null) { alAttribValues = new HashSet(ctemp); }
				else { alAttribValues = new HashSet(); }

				// display name
				String sAttribNameString = null;

				SchemaFacetEnum sfe = SchemaFacetEnum.getEnumFromDbName(sAttribName);
				
				// An empty attribute name leaves the label null. A name with no matching facet is
				// shown as it is.
				if (!StringUtils.isEmpty(sAttribName)) {
					if (sfe != null) { sAttribNameString = sfe.toString(); }
					else { sAttribNameString = sAttribName; }
				}

				// visible?
				if (isAttributeVisible(sAttribName)) { // display attribute detail

					String fieldName = null;

					// name
					fieldName = "_FIELD_" + sAttribName;
					
					row_3c[0] = sAttribNameString;

					// When the default value facet meets a numeric basic type, the stored value is
					// reformatted for the request locale before display. Example: with an English
					// locale and fraction digits 2, "1234.5" becomes "1,234.50". Only one value is
					// taken from the set; any others are shown unchanged. This line reads sfe.num,
					// so it is reached only for names that map to a schema facet.
					if (SchemaFacetEnum.DEFAULT_VALUE_ENUM.num == sfe.num && 
						(m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUM|| m_node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM||m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM||m_node.getBasicType() == BasicTypeEnum.INTEGER_ENUM)) {
						
						/** 
						 * We got a number or currency, so we format.
						 */
						
						String val_1 = null;
						String val_2 = null;
						 
						if(alAttribValues.iterator().hasNext()) {
							val_1 = (String)alAttribValues.iterator().next();
							
							if(val_1 != null && val_1.length() > 0) {

								try {
									if(m_node.getBasicType() == BasicTypeEnum.INTEGER_ENUM) {
										val_2 = NumberGlobalizationHelper.formatIntegerToLocalizedString(new Double(val_1), context.getLocaleContext().getLocale());
									}
									else if(m_node.getBasicType() == BasicTypeEnum.NUMBER_ENUM && m_node.hasTotalDigits() && m_node.hasFractionDigits()) {
										val_2 = NumberGlobalizationHelper.formatNumberToLocalizedString(new Double(val_1), m_node.getFractionDigits(), context.getLocaleContext().getLocale());
									}
									else {								
										val_2 = NumberGlobalizationHelper.formatNumberToLocalizedString(new Double(val_1), m_node.getPrecision(), context.getLocaleContext().getLocale());
									}
									
									// The raw value is replaced by its formatted form so the
									// control below shows the localized text and not the stored
									// one.
									alAttribValues.remove(val_1);
									alAttribValues.add(val_2);
								}
								catch(Exception e) {
	
								    // A value that cannot be parsed as a number is reported in the
								    // messages under the table and the stored attribute is
								    // cleared, so the node no longer holds the unparsable value.
								    ret += context.getMessage(ResourceList.ELEMENT_INFO_ERROR_INPUT_TYPE, new Object[]{StringUtils.escapeForHTML(sAttribNameString), StringUtils.escapeForHTML(val_1), StringUtils.escapeForHTML(getPath())});
								    getINode().setAttributeValue(sAttribName, "");
								}
							}
						}
					}

					// The control is built from the possibly reformatted values, so the number
					// formatting above has to run first.
					NodeAttrCtrl ctrl = new NodeAttrCtrl(_form, fieldName, this, sfe, alAttribValues);

					try {
						ret += ctrl.buildInputCtrl();
					}
					catch (UnsupportedEncodingException e) {
						logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_UNSUPPORTED_ENCODING), e);
					}

					row_3c[1] = ctrl.toString();

					/*
					 * Required attributes and the locale identifier cannot be removed.
					 */
					row_3c[2] = ((isReadOnly() || sharedNode || isRequired(sAttribName) || sfe.num == SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.num) ? "" : UtilBean.getSubmitButtonJS(context.getImage(8440),"",-1,-1,"absmiddle", "onclick='rem_node_detail(\"" + StringUtils.escapeForHTMLNoPreserve(getPath()) + "\", \"" + sAttribName + "\"); return false;'", false, null));

					/*
					 * The display name is not listed here when the spec is localized, and
					 * enumeration and lookup table attributes are not listed when the node
					 * is localized.
					 */
					if (!(getINode().getSpec().isLocalized() && SchemaFacetEnum.DISPLAY_NAME_ENUM == sfe) &&
					    	!((SchemaFacetEnum.STRING_ENUMERATION_ENUM == sfe || SchemaFacetEnum.NUMBER_ENUMERATION_ENUM == sfe || SchemaFacetEnum.LOOKUP_TABLE_ENUM == sfe) && getINode().isLocalized())) {
						detailTable.addRow(row_3c);
					}
				}
			}
			
			// add the Display Names table to the current Node Attributes table.
			if (getINode().getSpec().isLocalized() && !getINode().isLocaleNode()) {
				row_3c[0] = context.getMessage(ResourceList.ELEMENT_INFO_DISPLAY_NAME);
				
				// A leaf under a localized parent shows its display name as plain text. Other
				// nodes get one editable field per locale.
				if (getINode().getSpec().isLocalized() && (!getINode().isLeaf() || !getINode().getParent().isLocalized())) {
					row_3c[1] = displayNodeLocalizationDetail(request, _form).displayTable();
				} else {
					row_3c[1] = getINode().getDisplayName();
				}
				
				row_3c[2] = "";
				detailTable.addRow(row_3c);
			}

			// add the part to allow the user to associate new properties.
			if (!(isReadOnly() || sharedNode)) {
				String[] tmp = new String[2];
				
				// part 1 - the dropdown of attributes that can be added
				tmp[0] = UtilBean.dropDown("new_node_attr_name", getValidNodeAttrValues(), getValidNodeAttrNames(), "", "");

				// part 2 - the button val
				tmp[1] = UtilBean.getSubmitButtonJS(context.getImage(8438), "", -1, -1, "absmiddle", "onclick='add_node_detail(\"" + StringUtils.escapeForHTMLNoPreserve(getPath()) + "\"); return false;'", false, null); 

				// This row spans two columns for the dropdown and one for the add button.
				detailTable.addRow(tmp, new int[]{2,1});
			}
			
			/*
			 * Guard against subnode of a shared node.
			 * Otherwise, the editable node (for example attr coll), association tables buttons should be displayed.
			 */
			int nodeId = m_node.getId();
			// A node id of -1 gets no association rows. For a shared node, a new sub node gets
			// none either.
			if (nodeId != -1 && !(sharedNode && isNewSubNode(m_node.getSpec().getId(), nodeId))) {
				IMutableSpec spec = (IMutableSpec) m_node.getSpec();
				int specId = spec.getId();
				
				SpecTypeEnum specType = spec.getSpecType();
				
				String[] tmp = null;
				
				// only spec types 1, 2 and 6 get the attribute collection association
				boolean showGroupAssociation = true;
				
				// Spec types 1 and 2 get only the attribute collection association. Type 6 also
				// gets a sub node spec association. Every other type gets neither.
				switch (specType.num) {
				case 1:
				case 2:
					break;
				case 6:
					tmp = new String[] {
						context.getMessage(ResourceList.ELEMENT_INFO_SPEC_ASSOCIATION),
						new EditSubNodeSpecAssociationsWA(
						    specId, nodeId).getSubmit(true) };
					detailTable.addRow(tmp, new int[] { 2, 1 });
					break;
				default:
					showGroupAssociation = false;
				}
				
				// Grouping nodes never get the attribute collection association, even for types 1,
				// 2 and 6.
				if (showGroupAssociation && m_node.getBasicType() != BasicTypeEnum.GROUPING_ENUM) {
					// editable attrcoll
					tmp = new String[] {
						context.getMessage(ResourceList.ELEMENT_INFO_ATTR_COLLECTION_ASSOCIATION),
						new EditNodeGroupAssociationsWA(
						    specId, nodeId,
						    m_node.getName()).getSubmit(true) };
					detailTable.addRow(tmp, new int[] { 2, 1 });
				}
			}

			getExtraDetailRow(detailTable);

			// warn that the link type of a mapped catalog link cannot be modified.
			if ("yes".equals(m_node.getAttributeValue(SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db)) && !isReadOnly() && isLinkAttrMapped()) {
				ret += context.getMessage(ResourceList.ELEMENT_INFO_CAN_NOT_MODIFY_LINK_TYPE, new Object[]{StringUtils.escapeForHTML(getName())});
			}
		}
		
		StringBuffer sb = new StringBuffer(); 

		sb.append("<script language=\"JavaScript\">\n");

		// define js validation code
		sb.append(_form.getJSValidationCode());

		sb.append("</script>\n");

		// The messages collected above are shown after the table, and only when at least one
		// message exists.
		String Error = StringUtils.isEmpty(ret) ? "" : UtilBean.showResult(ret);
		// The hidden fields carry the node id and path, and the attribute name the page scripts
		// set, back with the form.
		String s = detailTable.displayTable() + sb.toString() + "\n" +

		"<input type=hidden name='node_attr_name'>" + "\n" +
		"<input type=hidden name='detail_node_id' value='" + getId() + "'>" + "\n" +
		"<input type=hidden name='detail_node_path' value='" + StringUtils.escapeForHTMLNoPreserve(getPath()) + "'>" +

		Error;
		
		return s;
	}
	
}
