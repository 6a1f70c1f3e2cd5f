package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.TextBoxEscapingQuotesWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

/**
 * The link widget is part of the record edit window and allows direct modifying
 * or browsing, via linked content, of a specific node of type LINK.
 */

public class LinkWidget extends ViewBrowseAbstractWidget {
	public final static String copyright = "Licensed Material - Property of Acme Corp , 5724-I68. \u00ef\u00bf\u00bd Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private static Logger logger = Logger.getLogger( LinkWidget.class.getName() );

	public static final IWidget.IPropertyName PROPERTY_LINKED_PK = new IWidget.PropertyName( "linkedPK" );

	private int m_linkedCatalogId;

	/**
	 * Constructor.
	 */
	public LinkWidget() {

	}

	protected int getCatalogId() {
		return m_linkedCatalogId;
	}

	protected String getViewItmBtnTooltip() {
		return AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_INFO_LINKED_ITEM_TOOLTIP );
	}

	/**
	 * This is a NO-OP method here.
	 */
	protected void initDropDownCtgs() {

	}

	/**
	 * This method renders nothing here; there is no catalog drop down box.
	 */
	protected void renderDropDownCtgs( Writer out ) throws Exception {
		// NO-OP here.
	}

	/**
	 * This method render the contained text box dedicated to hold the linked
	 * catalog primary key value in the <code>EntryNode</code>.
	 */
	protected void renderTextBoxPK( Writer out ) throws Exception {
		// The text box maximum length follows the length defined on the LINK node.
		int max_length = m_entryNode.getNode().getLength();
		wTextBoxPK.setProperty( TextBoxWidget.PROPERTY_MAXLENGTH, max_length );
		wTextBoxPK.render( out, this );
	}

	/**
	 * This is a NO-OP method here.
	 */
	protected void _setTextboxOrTextarea() {

	}

	/**
	 * This method implements the onchange() event of this widget. A click on
	 * the view item button opens the linked item in a popup, or shows an alert
	 * if the item does not exist or the currency symbols differ. Any other
	 * change is handled by the containing widget code.
	 */
	protected void _onchange( String sModifiedPath ) throws Exception {
		final IWidget.IPropertyName sBtnViewItem = wViewItmBtn.computeRelativePath( sModifiedPath );
		// Only a click on the view item button is handled here; any other modified path goes to
		// the base widget.
		if( sBtnViewItem.equals( ClickableImageWidget.PROPERTY_CLICKED ) ) {
			INode node = m_entryNode.getNode();
			ICatalog container = ( (IItem)m_entryNode.getEntry() ).getCatalog();
			ICatalog ctgLinked = getLinkedCatalogForNode( container, node.getId() );
			// String concatenation turns a null value into the text "null" before the primary key
			// lookup.
			int iItmId = ( ctgLinked != null ) ? ctgLinked.getItemIdByPrimaryKey( m_entryNode
					.getValue()
					+ "" ) : Checks.ITEM_ID_DEFAULT_VALUE;
			boolean bIsSameSymbol = true;
			if( iItmId != -1 && ctgLinked != null ) {
				IItem linkedToItem = ctgLinked.getItemById( iItmId );
				ICatalog linkedToCat = linkedToItem.getCatalog();
				ISpec linkedToSpec = linkedToCat.getSpec();
				INode linkedToNode = linkedToSpec.getPrimaryKeyNode();
				// Symbols are compared only when the linked catalog's primary key node and this
				// node are both currency. A null symbol counts as empty, so null and "" match,
				// while "$" and null do not.
				if( BasicTypeEnum.CURRENCY_ENUM == linkedToNode.getBasicType()
						&& linkedToNode.getBasicType().equals( node.getBasicType() ) ) {
					String linkedToNodeCurrencySymbol = linkedToNode.getAttributeValue( SchemaFacetEnum.CURRENCY_ENUM.db );
					if( linkedToNodeCurrencySymbol == null ) {
						linkedToNodeCurrencySymbol = "";
					}
					String linkedCurrencySymbol = node.getAttributeValue( SchemaFacetEnum.CURRENCY_ENUM.db );
					if( linkedCurrencySymbol == null ) {
						linkedCurrencySymbol = "";
					}
					if( !linkedToNodeCurrencySymbol.equals( linkedCurrencySymbol ) ) {
						bIsSameSymbol = false;
					}
				}
			}
			if( bIsSameSymbol ) {
				// Check if the item exists before popping up the item
				// viewing page
				boolean bExist = ctgLinked == null ? false : ( GenCtgItmItemTable.getByIdCtgVersion(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						AustinContext.getCurrentContext().getCompanyId(),
						getCatalogId(), iItmId, Const.MAX_VERSION, Const.MAX_VERSION ) != null );
				if( bExist ) {
					// Javascript will be run in the click event of the Button
					wViewItmBtn.setProperty( ClickableImageWidget.PROPERTY_ONE_TIME_JS,
							"openTrigoWin(\"" +
									Tools.getURL( 129 )
									+ "?name=popup_" +
									this.getTopWidget().getWidgetPath().substring( 1 ) +
									"&bStandAlone=true" +
									"&doit=modify_item_in_data_entry" +
									"&item_id=" + iItmId +
									"&version_id=" + Const.MAX_VERSION +
									"&catalog_id=" + this.getCatalogId() +
									"&" + "bCloseOnExit" + "=true" +
									"\", 768, 1024, 0, 0);" );
				}
				else {
					wViewItmBtn.setProperty( ClickableImageWidget.PROPERTY_ONE_TIME_JS,
							"alert(\"" +
									AustinContext.getCurrentContext().getMessage(
											ResourceList.CONTENT_INFO_ITEM_NOT_EXIST )
									+ "\");" );
				}
			}
			else {
				// A symbol mismatch shows the same not-exist alert as a missing item, and no popup
				// is opened.
				wViewItmBtn.setProperty( ClickableImageWidget.PROPERTY_ONE_TIME_JS,
						"alert(\"" +
								AustinContext.getCurrentContext().getMessage(
										ResourceList.CONTENT_INFO_ITEM_NOT_EXIST )
								+ "\");" );
			}
		}
		else { // calling the default containing widget code:
			super._onchange( sModifiedPath );
		}
	}

	/**
	 * This method updates the <code>EntryNode</code> with the primary key
	 * value found in the text box, and stores that value as the linked PK
	 * property of this widget.
	 */
	protected void setEntryNodeFromCtrls() throws AustinException {
		if( m_entryNode != null ) {
			// The text box value is written to the entry node only when a work entry holder
			// exists. The linked PK property is set in either case.
			String sPk = wTextBoxPK.getPropertyAsString( TextBoxEscapingQuotesWidget.PROPERTY_VALUE );
			if( m_wWorkEntryHolder != null ) {
				m_wWorkEntryHolder.setEntryNodeValue( m_entryNode, sPk );
			}
			setProperty( PROPERTY_LINKED_PK, sPk );
		}
	}

	/**
	 * This method updates controls with values found in <code>EntryNode</code>.
	 */
	protected void setCtrlsFromEntryNode() throws AustinException {
		if( m_entryNode != null ) {
			INode node = m_entryNode.getNode();
			ICatalog container = ( (IItem)m_entryNode.getEntry() ).getCatalog();
			ICatalog ctgLinked = getLinkedCatalogForNode( container, node.getId() );
			// Without a link the default catalog id is kept, and the browse button is given the
			// name looked up for that id.
			m_linkedCatalogId = ( ctgLinked != null ) ? ctgLinked.getId()
					: Checks.CATALOG_ID_DEFAULT_VALUE;
			wBrowseBtn.setProperty( ClickableImageWidget.PROPERTY_JAVASCRIPT_ONCLICK,
					"linkEdit(\"" +
							AustinContext.getCurrentContext().getCatalogMgr().getCatalogNameById(
									m_linkedCatalogId )
							+ "\", \"" + wTextBoxPK.getDomId() + "\"); return false;" );
			// The text box shows the binding value, which may be a display name rather than the
			// raw primary key.
			wTextBoxPK.setProperty( TextBoxEscapingQuotesWidget.PROPERTY_VALUE,
					getBindingValue( m_entryNode ), IWidget.CANCEL );
		}
	}

	/**
	 * Gets the catalog object to which the link is provided.
	 * 
	 * @param catalog the catalog containing this entry.
	 * @param node_id the identification of the node of type LINK to check.
	 * @return the ICatalog object representing the linked catalog or null if a
	 * link has not yet been defined for this node.
	 */
	private ICatalog getLinkedCatalogForNode( ICatalog catalog, int node_id )
		throws AustinException {
		ICatalog ctg = catalog;
		// In a collaboration area the link definition is read from the area's source container.
		// The casts assume m_wWorkEntryHolder is set and returns a WorkflowWorkListHolder;
		// otherwise this throws.
		if( ctg.isCollaborationArea() ) {
			WorkflowWorkListHolder wlh = (WorkflowWorkListHolder)m_wWorkEntryHolder.getWorkListHolder();
			ctg = (ICatalog)wlh.getCollaborationArea().getSrcContainer();
		}
		// This returns null when there is no source container or when no link is defined for the
		// node.
		return ( ctg == null ) ? null : ctg.getLinkedCatalogForNode( node_id );
	}

	private String getBindingValue( EntryNode entryNode ) throws AustinException {
		INode node = entryNode.getNode();

		INode dest_attribute = null;
		ICatalog ctgLinked = getLinkedCatalogForNode(
				( (IItem)m_entryNode.getEntry() ).getCatalog(), node.getId() );
		Object disp_value = null;
		int iItmId = ( ctgLinked != null ) ? ctgLinked.getItemIdByPrimaryKey( m_entryNode.getValue()
				+ "" ) : Checks.ITEM_ID_DEFAULT_VALUE;
		ICatalog sourceCtg = ( (IItem)m_entryNode.getEntry() ).getCatalog();
		if( ctgLinked != null ) {
			dest_attribute = ctgLinked.getLinkedNode( node, sourceCtg.getId() );
		}

		RelatedEntry relEntry = entryNode.getEntry().getRelatedEntryInfo( iItmId );
		// When there is no related entry info or no linked attribute, the raw stored value is
		// shown.
		if( relEntry == null || dest_attribute == null ) {
			disp_value = entryNode.getValue();
		}
		else {
			// Uses the display name only when the linked attribute is the
			// display attribute; otherwise the primary key is shown.
			ISpec spc = ctgLinked.getSpec();
			final String pk_attrName = spc.getINode( spc.getPrimaryKeyNodeId() ).getName();
			final String display_value = ctgLinked.getDisplayAttribute().getName();
			// The primary key attribute is checked first. The display name is used only when the
			// linked attribute is the display attribute and not the key.
			if( pk_attrName.equals( dest_attribute.getName() ) ) {
				disp_value = relEntry.getItmPk();
			}
			else {
				if( display_value.equals( dest_attribute.getName() ) ) {
					disp_value = relEntry.getDisplayName();
				}
				else {
					disp_value = relEntry.getItmPk();
				}
			}
		}
		String result = null;
		// The last value that failed type conversion takes precedence over the stored one. It is
		// redisplayed as is and is not converted for the UI.
		Object value = entryNode.getFailedTypeConversionLastSetAttempt();
		if( null != value ) {
			result = value.toString();
		}
		else {
			result = G11NHelper.convertDBValueToUIValue( node, disp_value,
					true // for_ui_rendering
					);
		}
		return result;
	}

	// ///////////////////////////////////////
	// ACCESSORS/MUTATORS
	// ///////////////////////////////////////

	public void setCurrencySymbol( String currencySymbol ) {

		m_currencySymbol = currencySymbol;
	}

	public String getCurrencySymbol() {

		return m_currencySymbol;
	}
}
