package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.common.LookupTableCache;
import com.ibm.ccd.content.controls.AttrCtrl;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;

/**
 * This class knows how to render the data entry part of an attribute: the edit and view
 * controls of a single entry node.
 */
public class EntryNodeWidget extends AbstractWidget
{
	private static Logger logger;

	public static final IWidget.IWidgetName WIDGET_LKPENTRYINPUT;

	/**
	 * Maps control property ids to the entry nodes whose values they display.
	 */
	protected HashMap	m_hmCtrlPropEntryNodes;
	protected HashMap	m_hmCtrls;
	protected HashMap   m_hmCtrlWidgets; // lookup table widgets, keyed by entry node tab key

	protected IContainer m_container;

	/**
	 * Render the Read Only Lookup Table control
	 */
	protected void renderReadonlyLookupTableCtrl( final Writer out, final EntryNode entryNode, final String sJSOnchange )
	{
		// Invalid entries and entries without a value render nothing.
		if ( entryNode.isInvalid() || entryNode.getValue() == null )
			return;

		Object tabId = getEntryNodeTabKey( entryNode );

		// Lookup widgets are cached per entry node tab key, so repeated renders of the same entry
		// reuse one sub-widget and register the sync listener only once.
		LookupTableEntryViewWidget wLkpEntryInput = (LookupTableEntryViewWidget)m_hmCtrlWidgets.get( tabId );

		if ( wLkpEntryInput == null )
		{
			wLkpEntryInput = (LookupTableEntryViewWidget)addSubWidget(
				new IWidget.WidgetName( WIDGET_LKPENTRYINPUT, buildUID( entryNode ) ),
				new LookupTableEntryViewWidget( entryNode ) );
			// The onchange script and entry node are set only when the widget is first created;
			// later calls with a different sJSOnchange do not change the cached widget.
			wLkpEntryInput.setProperty( LookupTableEntryViewWidget.PROPERTY_ONCHANGE, sJSOnchange );
			wLkpEntryInput.setProperty( LookupTableEntryViewWidget.PROPERTY_ENTRY_NODE, entryNode );

			// Keeps this widget in sync when the related item id changes
			wLkpEntryInput.addSyncListenerForProperty( this, LookupTableEntryViewWidget.PROPERTY_RELATED_ITEM_ID );

			m_hmCtrlWidgets.put( tabId, wLkpEntryInput );
		}

		wLkpEntryInput.render( out, this );
	}

	/**
	 * Render the currency attribute's currency symbol
	 */
	protected void renderCurrencyCtrl( final Writer out, final EntryNode entryNode ) throws IOException
	{
		INode node = entryNode.getNode();
		// The symbol is written only when the currency facet is set and the helper returns a
		// description for the current locale.
		if (node.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db) != null)
		{
			String currencySymbol = CurrencyHelper.getCurrencyShortDesc(node.getCurrencySymbol(), AustinContext.getCurrentContext().getLocaleContext().getLocale());
			if (currencySymbol != null)
			{
				out.write(currencySymbol);
			}
		}
	}

	/**
	 * Render the single value edit control for an item attribute
	 */
	protected void renderSingleValueEditCtrl( final Writer out, final EntryNode entryNode,
			final String sJSOnchange ) throws Exception
	{
		INode node = entryNode.getNode();
		// Render a link if the attribute is a link attribute of a catalog
		if ( node.isLink() && m_container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM )
		{
			LinkWidget wLink = getLinkWidget( entryNode, sJSOnchange );
			wLink.render( out, this );
		}
		else
		{
			switch ( node.getBasicType().num )
			{
				case 3:
					renderDateEditCtrl( out, entryNode, sJSOnchange );
					break;
				case 10:
					renderLookupTableCtrl( out, entryNode, sJSOnchange);
					break;
				case 14:
					renderRelationshipCtrl ( out, entryNode, sJSOnchange);
					break;
				case 16:
					// Falls back to Const.DEFAULT_LOCALE when the node's locale string is empty.
					String locale = StringUtils.checkString(node.getLocale().toString() , Const.DEFAULT_LOCALE);
					renderStringEditCtrl( out, entryNode, locale, sJSOnchange );
					break;
				case 2:
					renderCurrencyCtrl(out, entryNode);// called to render currency
					// the currency symbol is followed by the regular value control
				default:
					AttrCtrl ctrl = getAttrCtrl( entryNode, sJSOnchange );
					out.write( ctrl.toString() );

					// Only string-enumeration attributes clear the shared control cache after
					// rendering, so the next call builds a fresh control instead of reusing this
					// one.
					if ( node.getBasicType().num == BasicTypeEnum.STRING_ENUMERATION_ENUM.num )
						m_hmCtrls.clear();
					break;
			}
		}
	}

	/**
	 * Render the single value view control for an item attribute
	 */
	protected void renderSingleValueViewCtrl( final Writer out, final EntryNode entryNode ) throws Exception
	{
		INode node = entryNode.getNode();
		Object oValue = entryNode.getValue();
		if ( oValue != null )
		{
			String sValue = oValue.toString();
			// The symbol is prefixed with an underscore separator, e.g. "$" and "12345.67" give
			// "$_12345.67".
			if (node.getBasicType().num == 2 && node.getCurrencySymbol() != null) { //get the currency symbol for currency like attributes.
				sValue = node.getCurrencySymbol() + "_" + sValue ;//format is $_12345.67
			}
			if (node.getBasicType().num == 14) {
				RelationshipCtrl relnCtrl = new RelationshipCtrl(node.getId() + "", m_container.getVersionId());
				relnCtrl.init(new String[]{sValue});
				out.write(relnCtrl.getDisplayString(false));
			} else if(node.getBasicType().num == 13) {
				// Render a password box
				out.write( "<input type=password readOnly class='form_readonly' value='" + StringUtils.escapeForHTML(sValue) + "'>" );
			}
			else if((node.getBasicType().num == 11) && (node.getValueRule() != INode.UNSET_VALUE_RULE)){

				String widget = null;
				// When both total and fraction digits are set, the fraction digits serve as the
				// display precision instead of the node's precision.
				if (node.hasTotalDigits() && node.hasFractionDigits()) {
					widget = HTMLWidget.getViewWidget(node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM , node.getFractionDigits());
				} else {
					widget = HTMLWidget.getViewWidget(node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getPrecision());
				}
				if(widget != null ){
					out.write("<textarea readOnly rows='1' class='form_readonly'>");
					out.write( widget );
					out.write("</textarea>");
				}
			}else
			if (node.getBasicType().num == 3
					|| node.getBasicType().num == 4)
			{
				// The property id is recorded with its entry node so the date control's value can
				// be mapped back to this entry.
				String propId = "ctrl_" + buildUID( entryNode ) + "/" + "value";
				String fullId = getWidgetPath() + "/" + propId;
				m_hmCtrlPropEntryNodes.put( propId, entryNode );
				// Shows the last attempted value rather than the stored one, so a rejected input
				// still appears as typed.
				Object value = entryNode.getLastSetAttemptValue();
				// 2 for date-only attributes, 1 otherwise
				DateInputCtrl date = new DateInputCtrl( fullId, value, entryNode.getNode().isDateOnly() ? 2 : 1 );
				String strValue = date.getValue();
				String widget = HTMLWidget.getViewWidget(node, node.getBasicType(), strValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getPrecision() );
				if (widget != null)
				{
					out.write(widget);
				}
			}
			else if (node.getBasicType().num == 2
					|| node.getBasicType().num == 12
					|| node.getBasicType().num == 0
					|| node.getBasicType().num == 7
					|| node.getBasicType().num == 8
					|| node.getBasicType().num == 18
					|| node.getBasicType().num == 19
					|| node.getBasicType().num == 22 )
			{
				String widget = HTMLWidget.getViewWidget( node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getPrecision() );
				if ( widget != null )
					out.write( widget );
			}
			else if (node.getBasicType().num == 11){
				String widget = null;
				if (node.hasTotalDigits() && node.hasFractionDigits()) {
					widget = HTMLWidget.getViewWidget(node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM , node.getFractionDigits());
				} else {
					widget = HTMLWidget.getViewWidget(node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getPrecision());
				}
				if (widget != null) {
					out.write(widget);
				}
			}
			else if (node.getBasicType().num == 10) {

				// A missing or non-numeric lookup table facet becomes -1, and an invalid table
				// leaves the spec id at -1, so nothing is rendered.
				int lkp_table_id = StringUtils.checkInt(node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
				int lkpSpecId = -1;
				try {
					lkpSpecId = LookupTableCache.getLkpSpecId(lkp_table_id);
				} catch (AustinException e) {
					logger.debug("Attribute is associated with an invalid lookup table "+e);
				}
				if(lkpSpecId != -1) {
					ISpec spc = SpecLoader.getById(lkpSpecId);
					if (spc != null) {
						// The stored value is translated to the lookup table's key, and that key
						// is formatted with the primary key node's type, currency symbol and
						// precision, not with this attribute's.
						String key = LookupTable.getKeyFromIdIfLookupTable(entryNode.getNode(), oValue);
						if (key != null) {
							INode primaryKeyNode = spc.getPrimaryKeyNode();
							BasicTypeEnum primaryKeyNodeType = primaryKeyNode.getBasicType();
							if (primaryKeyNode.getBasicType().num == 2
									&& primaryKeyNode.getCurrencySymbol() != null) {
								key = primaryKeyNode.getCurrencySymbol() + "_" + key;
							}
							int precision = -1;
							if (primaryKeyNodeType == BasicTypeEnum.NUMBER_ENUM && primaryKeyNode.hasTotalDigits() && primaryKeyNode.hasFractionDigits()) {
								precision =  primaryKeyNode.getFractionDigits();
							} else {
								 precision = primaryKeyNode.getPrecision();
							}

							String widget = HTMLWidget.getViewWidget(node, primaryKeyNodeType, key, "", DirectoriesEnum.CATALOG_DIR_ENUM , precision);
							if (widget != null) {
								out.write(widget);
							}
						}
					}
				}
			}
			else if (node.getBasicType().num == 20)
			{
				String widget = HTMLWidget.getViewWidget( node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM );
				if (widget != null)
				{
					out.write(widget);
				}
			}
			else
			{
				int maxSize = node.getMaxLength();
				int rows = 1;
				int cols = getTextAreaCols();
				if ( node.isSingleLineString() )
				{
					out.write( StringUtils.escapeForHTML( sValue ) );
				}
				else
				{
					// The setting defaults to "true"; only an explicit "false" renders
					// non-single-line values, such as flags, through the view widget instead of a
					// text area.
					boolean isFlagAChkBox = "false".equalsIgnoreCase( Configuration.getValue( "display_flag_attributes_as_dropdown_list", "true" ) ); // render the view widget instead of a text area
					if ( isFlagAChkBox ) {
						String widget = HTMLWidget.getViewWidget( node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM );
						if ( widget != null )
							out.write( widget );
					} else {
						// Long fields get the configured number of rows at default width; short
						// fields stay one row with width scaled to the maximum length, e.g.
						// maxSize 10 gives ceil(18.3) = 19 columns.
						if ( maxSize > getTextAreaThreshold() )
						{
							rows = getTextAreaRows();
						}
						else
						{
							double cols2 = maxSize * 1.83;
							cols = (int) Math.ceil( cols2 );
						}

						if ( node.isLink() )
						{
							INode dest_attribute = null;

							ICatalog ctgLinked = ((IItem)entryNode.getEntry()).getCatalog().getLinkedCatalogForNode( node.getId() );
							// Without a linked catalog the default item id is used, so the related
							// entry lookup finds nothing and the raw value is shown.
							int iItmId = ctgLinked!=null? ctgLinked.getItemIdByPrimaryKey( entryNode.getValue() + "" ) :  Checks.ITEM_ID_DEFAULT_VALUE;
							ICatalog sourceCtg = ((IItem)entryNode.getEntry()).getCatalog();
							if (ctgLinked != null) {
								dest_attribute = ctgLinked.getLinkedNode(node, sourceCtg.getId());
							}
							RelatedEntry relEntry =  entryNode.getEntry().getRelatedEntryInfo(iItmId);

							Object disp_value = null;
							if (relEntry != null && dest_attribute != null)
							{
								// To find whether the target catalog has primary key attribute or display attribute selected as the current attribute to be displayed
								ISpec spc = ctgLinked.getSpec();
								String pk_attrName = spc.getINode(spc.getPrimaryKeyNodeId()).getName();
								String display_value = ctgLinked.getDisplayAttribute().getName();
								// The display name is shown only when the destination attribute is
								// the linked catalog's display attribute; otherwise the related
								// item's primary key is shown.
								if(pk_attrName.equals(dest_attribute.getName()))
									disp_value = relEntry.getItmPk();
								else if(display_value.equals(dest_attribute.getName()))
									disp_value = relEntry.getDisplayName();
								else
									disp_value = relEntry.getItmPk();
							}
							else
							{
								disp_value = entryNode.getValue();
							}
							// The chosen value is converted to its UI form before being escaped
							// into the text area.
							sValue = G11NHelper.convertDBValueToUIValue(node, disp_value, true);
						}

						out.write( "<textarea readOnly rows='" + rows + "' cols='" + cols + "' class='form_readonly'>" );
						out.write( StringUtils.escapeForHTML( sValue ) );
						out.write( "</textarea>" );
					} //if (isFlagAChkBox)
				} //if ( node.isSingleLineString() )
			}
			// Catalog link attributes get a link button after the value, whichever view branch ran
			// above.
			if ( node.isLink() && m_container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM )
			{
				out.write( "&nbsp;" );

				renderLinkButton( out, entryNode );
			}
		}
	}

}
