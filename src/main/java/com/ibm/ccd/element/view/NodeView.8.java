package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.INodeView;

import javax.servlet.http.HttpServletRequest;

/**
 * Renders one schema node as HTML for the tree and its detail table. Every action goes through the
 * page's perform_node_action with an action name and the HTML-escaped node path.
 */
public class NodeView implements INodeView
{

	private static Logger logger;
	/**
	 * The node on which this view is based.
	 */
	protected IMutableNode m_node;

	@Override
	public void getExtraDetailRow( TableBean param )
	{
		String[] output = new String[1];
		// number of checkboxes written so far; the row is broken after the fourth
		int count = 0;
		try
		{
			output[0] = "<table cellpadding='2' cellSpacing='0'><tr>";

			// This is a single space, not "checked". It keeps the neighbouring attributes apart
			// when a flag is off.
			final String checkedHTML = " ";
			// Read-only views and shared nodes get every regular box disabled. Individual boxes
			// may add further conditions.
			final String disabledRegular = isReadOnly() || getINode().isSharedNode() ? " disabled " : checkedHTML;

			AustinContext context = AustinContext.getCurrentContext();
			if ( getINode().allowsEditability() )
			{
				// Each onclick returns false, so the browser never toggles the box itself. The
				// state shown only changes after perform_node_action runs and the row is rendered
				// again.
				output[0] += "<td align=\"right\" nowrap>"
						+ context.getMessage( ResourceList.ELEMENT_INFO_EDITABLE )
						+ "<input type=checkbox name=\"editable_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
						+ ( getINode().isEditable() ? " checked " : checkedHTML )
						+ ( isReadOnly() || getINode().isNonPersisted() || getINode().isSharedNode() ? " disabled " : checkedHTML )
						+ " onclick='perform_node_action(\""
						+ ( getINode().isEditable() ? "unset_editable" : "_editable" )
						+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";

				count++;
				if ( count == 4 )
				{
					output[0] += "</tr><tr>";
				}
			}
			// Grouping nodes skip the unique, link, hidden and indexed boxes. The non-persisted
			// box below is still offered to them.
			if ( !getINode().getBasicType().db.equals( BasicTypeEnum.GROUPING_ENUM.db ) )
			{
				// The link action follows the link-to-catalog facet value "yes", not isLink(). The
				// box's checked state and the action it sends can therefore disagree.
				boolean isLinkCatalog = "yes".equals( m_node.getAttributeValue( SchemaFacetEnum.LINK_TO_CATALOG_ENUM.db ) );
				if ( getINode().allowsUniqueness() )
				{
					output[0] += "<td align=\"right\" nowrap>"
							+ context.getMessage( ResourceList.ELEMENT_INFO_UNIQUE )
							+ "<input type=checkbox name=\"unique_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
							+ ( getINode().isUnique() ? " checked " : checkedHTML ) +
							disabledRegular
							+ " onclick='perform_node_action(\""
							+ ( getINode().isUnique() ? "unset_unique" : "_unique" )
							+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
					count++;
					if ( count == 4 )
					{
						output[0] += "</tr><tr>";
					}
				}

				if ( getINode().isLinkable() )
				{
					output[0] += "<td align=\"right\" nowrap>"
							+ context.getMessage( ResourceList.ELEMENT_INFO_LINK )
							+ "<input type=checkbox name=\"link_to_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
							+ ( getINode().isLink() ? " checked " : checkedHTML )
							+ ( isLinkAttrMapped() ? " disabled " : disabledRegular )
							+ " onclick='perform_node_action(\""
							+ ( isLinkCatalog ? "unset_link" : "set_link" )
							+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
					count++;
					if ( count == 4 )
					{
						output[0] += "</tr><tr>";
					}
				}

				if ( getINode().allowsHidden() )
				{
					output[0] += "<td align=\"right\" nowrap>"
							+ context.getMessage( ResourceList.ELEMENT_INFO_HIDDEN )
							+ "<input type=checkbox name=\"hidden_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
							+ ( getINode().isHidden() ? " checked " : checkedHTML ) +
							disabledRegular
							+ " onclick='perform_node_action(\""
							+ ( getINode().isHidden() ? "_unset_hidden" : "_set_hidden" )
							+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
					count++;
					if ( count == 4 )
					{
						output[0] += "</tr><tr>";
					}
				}

				String toCheck = "";

				// Existence indexing is always on if we are answering to any of these conditions.
				if ( isPrimary() || getINode().isUnique() || getINode().isLink() ||
						getINode().getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM ||
						getINode().getBasicType() == BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE_ENUM )
				{
					toCheck = " checked disabled ";
				}
				else if ( getINode().isIndexed() )
				{
					toCheck = " checked ";
				}

				// toCheck may already hold " disabled " and disabledRegular can add it again.
				// Repeating the attribute is harmless in HTML.
				if ( getINode().allowsIndexed() )
				{
					output[0] += "<td align=\"right\" nowrap>"
							+ context.getMessage( ResourceList.ELEMENT_INFO_INDEXED )
							+ "<input type=checkbox name=\"indexed_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
							+ toCheck
							+ disabledRegular
							+ " onclick='perform_node_action(\""
							+ ( getINode().isIndexed() ? "_unset_indexed" : "_set_indexed" )
							+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
					count++;
					if ( count == 4 )
					{
						output[0] += "</tr><tr>";
					}
				}
			}

			if ( getINode().allowsNonPersisted() )
			{
				output[0] += "<td align=\"right\" nowrap>"
						+ context.getMessage( ResourceList.ELEMENT_INFO_NON_PERSISTENT )
						+ "<input type=checkbox name=\"non_persisted_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
						+ ( getINode().isNonPersisted() ? " checked " : checkedHTML )
						+ disabledRegular
						+ " onclick='perform_node_action(\""
						+ ( getINode().isNonPersisted() ? "_unset_non_persisted" : "_set_non_persisted" )
						+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
				count++;
				if ( count == 4 )
				{
					output[0] += "</tr><tr>";
				}
			}

			// As above, grouping nodes get neither the localized nor the cascade box.
			if ( !getINode().getBasicType().db.equals( BasicTypeEnum.GROUPING_ENUM.db ) )
			{
				if ( getINode().isLocalizeable() )
				{
					output[0] += "<td align=\"right\" nowrap>"
							+ context.getMessage( ResourceList.ELEMENT_INFO_LOCALIZED )
							+ "<input type=checkbox name=\"localized_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
							+ ( getINode().isLocalized() ? " checked " : checkedHTML )
							+ disabledRegular
							+ " onclick='perform_node_action(\""
							+ ( getINode().isLocalized() ? "_unset_localized" : "_set_localized" )
							+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
					count++;
					if ( count == 4 )
					{
						output[0] += "</tr><tr>";
					}

				}

				if ( getINode().allowsCascade() )
				{
					output[0] += "<td align=\"right\" nowrap>"
							+ context.getMessage( ResourceList.ELEMENT_INFO_CASCADE_ATTRIBUTES )
							+ "<input type=checkbox name=\"cascade_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\""
							+ ( getINode().isCascade() ? " checked " : checkedHTML )
							+ disabledRegular
							+ " onclick='perform_node_action(\""
							+ ( getINode().isCascade() ? "_unset_cascade" : "_set_cascade" )
							+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'>&nbsp;&nbsp;&nbsp;</td>";
					count++;
					if ( count == 4 )
					{
						output[0] += "</tr><tr>";
					}

				}
			}

			output[0] += "</tr></table>";
			// TableBean.addRow takes a cell array, so the whole nested table goes in one cell
			// spanning three columns.
			param.addRow( output, new String[] { "colspan=3" } );
		}
		catch ( AustinException e )
		{
			// On an AustinException no row is added at all; the partial HTML is dropped and only
			// the log entry remains.
			logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e );
		}
	}

	/**
	 * This determines what will be sent to the client when it renders as HTML
	 *
	 * @return HTML for what is displayed in the tree (icon, add, remove,
	 * details, etc)
	 */
	@Override
	public String toString()
	{
		String output = "";
		AustinContext context = AustinContext.getCurrentContext();

		if ( isRoot() == false )
		{
			// Move up/down buttons appear only for non-root nodes that are writable and are not
			// locale nodes.
			if ( !isReadOnly() && !getINode().isLocaleNode() )
			{
				output += UtilBean.getSubmitButtonJS( context.getImage( 8466 ), "", -1, -1, "absmiddle",
																						 "onclick='perform_node_action(\"downnode\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'",
																						 false, null ) + "\n";
				output += UtilBean.getSubmitButtonJS( context.getImage( 8467 ), "", -1, -1, "absmiddle",
																						 "onclick='perform_node_action(\"upnode\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'",
																						 false, null ) + "\n";
			}
		}
		output += "<a href='' onclick='perform_node_action(\"detail\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false'> ";


		String display_name = getName();

		if( getINode().isLocaleNode() ) {
			// Locale nodes show their locale's name in the current user's locale instead of the
			// node name.
			display_name = getINode().getLocale().getDisplayName( context.getLocaleContext().getLocale() );
		}

		// The processed flag bolds the name for this one render and is cleared right after.
		// Calling toString twice gives bold only the first time.
		if ( m_node.getProcessed() == true )
		{
			output += "<b>" + StringUtils.escapeForHTML( display_name ) + "</b></a> ";
		}
		else
		{
			output += StringUtils.escapeForHTML( display_name ) + "</a> ";
		}
		m_node.setProcessed( false );

		// Add and remove buttons depend only on canAdd/canDelete, not on isRoot or isReadOnly
		// directly.
		if ( canAdd() )
		{
			output += UtilBean.getSubmitButtonJS( context.getImage( 8438 ), "", -1, -1, "absmiddle",
																						 "onclick='perform_node_action(\"add_node\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'",
																						 false, null ) + "\n";

		}

		if ( canDelete() )
		{
			output += UtilBean.getSubmitButtonJS( context.getImage( 8440 ), "", -1, -1, "absmiddle",
																						 "onclick='perform_node_action(\"rem_node\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;'",
																						 false, null ) + "\n";
		}

		return output;
	}

	public String extraString() {
		String output = "";

		boolean _primary_key_candidate = getINode().isPrimaryKeyCandidate();
		// Read-only views and non-candidate nodes get an empty string, not a disabled box.
		if ( _primary_key_candidate && !isReadOnly()) {
			// The primary key box is offered only while Checks reports the spec id as not valid.
			// Once the id is valid, the box is never rendered.
			boolean allowSetPrimary = !Checks.isSpecIdValid( getINode().getSpec().getId() );
			if ( allowSetPrimary )  {
				output = "<input type=checkbox name=\"pri_" + StringUtils.escapeForHTMLNoPreserve( getName() ) + "\"  "
					+ (this.isPrimary() ? "checked " : " ")
					+ " onclick='perform_node_action(\""
					+ "_primary"
					+ "\", \"" + StringUtils.escapeForHTMLNoPreserve( this.getPath() ) + "\"); return false;' >\n";
			}
		}
		return output;
	}


	public String getExpandedJS() {
		String output = "";
		return output;
	}
	public String getCollapsedJS() {
		String output = "";
		return output;
	}

	public String getFormJS( HttpServletRequest req, int num_expansions, String path ) {
		String output = "";

		StringBuffer expanded_js = new StringBuffer( 100 );

		output = expanded_js.toString();

		return output;
	}
}
