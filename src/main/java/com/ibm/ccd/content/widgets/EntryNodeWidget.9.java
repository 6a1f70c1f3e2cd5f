package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.view.NodeView;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ExpandCollapseButton;
import com.ibm.ccd.rendering.widgets.PostbackWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
* Widget to render an entry node
*
*/
public class EntryNodeWidget extends AbstractWidget
{
	// widget/child widget names
	public final static IWidgetName WIDGET_EXPANDBUTTON = new WidgetName( "EXPANDBUTTON" );

	// properties
	public final static IPropertyName PROPERTY_ENTRY_NODE = new PropertyName( "ENTRYNODE" ); // type EntryNode
	public final static IPropertyName PROPERTY_EXPANDED = new PropertyName( "EXPANDED" ); // type boolean
	public final static IPropertyName PROPERTY_SPECPREFIX = new PropertyName( "SPECPREFIX" ); // type String

	// members
	protected HashMap m_hmExpandButtonsByPath;
	private ArrayList m_requiredNodeIdSetArrayList = null;
    
	/**
	* render the validation label for this entrynode
	*/
	protected void renderValidationLabel( Writer out, EntryNode entryNode ) throws Exception
	{
	    ValidationError validation = getEntryNodeValidationError( entryNode );
	    // special case if there is no validation displayed at attribute/instance level, check for grouping instance level
	    // This is necessary because the error propagates to the parent
	    if 
	    (
	        entryNode != null 
	        && entryNode.getNode() != null 
	        && entryNode.isValue() 
	        && entryNode.getNode().getMaxOccurrence() > 1 
	        && validation == null 
	    )
	    {
	        // A multi-occurrence value whose own check is clean may still sit under a parent that
	        // carries the error, so the parent's validation is shown instead.
	        validation = getEntryNodeValidationError( entryNode.getParent() ); 
	    }
	    // The validation text is HTML-escaped because it goes into a title attribute; nothing is
	    // written when both checks find no error.
	    if (validation != null)
	    {
            out.write("<font style=\"font-size:12pt;font-family:wingdings;color:red;\" valign=center>");
			out.write("<map title=\""+StringUtils.escapeForHTML(validation.toString())+"\">");
			out.write("&#xD5;");
			out.write("</map>");
			out.write("</font>");
	    }
	}
    
	protected String buildMapKey( EntryNode entryNode ) throws AustinException
	{
		if( entryNode == null )
			throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_ARGUMENT ) );

		int nNodeId;
		int nSpecId;
		try
		{
			INode node = entryNode.getNode();
			if( node == null )
				throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_NODE ) );

			nNodeId = node.getId();
			if( !Checks.isNodeIdValid( nNodeId ) )
				throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_INVALID_ENTRYNODE_NODE_ID ) );

			ISpec spec = node.getSpec();
			if( spec == null )
				throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_SPEC ) );

			nSpecId = spec.getId();
			if( !Checks.isSpecIdValid( nSpecId ) )
				throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_INVALID_ENTRYNODE_SPEC_ID ) );
		}
		catch( Throwable t )
		{
			// Every failure in the block, including the AustinExceptions thrown above, is
			// rewrapped here, so callers see this one message with the original Throwable as its
			// argument.
			throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_EXCEPTION_GETTING_NODE_OR, new Object[] { t } ) );
		}
			

		// The key joins spec id and node id, e.g. spec 12 and node 345 give "12:::345"; it names
		// the node, not the entry, so all entries of one node share one expand state.
		return nSpecId + ":::" + nNodeId;
	}

	/**
	* gets the session map
	*/
	protected HashMap getSessionMap()
	{
		// try to get the expand/collapse settings from the session. These may have changed
		HashMap hmEntryNodeToExpandCollapse;

		final String SESSION_KEY_EXPAND_COLLAPSE = "ENTRY_NODE_EXPAND_COLLAPSE";
		AustinContext context = AustinContext.getCurrentContext();

		// The map lives in the session so expand/collapse choices outlast this widget instance; a
		// missing map is created and stored once, and later calls get the same object.
		hmEntryNodeToExpandCollapse = (HashMap)context.getSessionContext().getFromSession( SESSION_KEY_EXPAND_COLLAPSE );

		if( hmEntryNodeToExpandCollapse == null )
		{
			hmEntryNodeToExpandCollapse = new HashMap();
			context.getSessionContext().saveIntoSession( SESSION_KEY_EXPAND_COLLAPSE, hmEntryNodeToExpandCollapse );
		}

		return hmEntryNodeToExpandCollapse;
	}

	/**
	* saves the entrynode expand setting into the session
	*/
	protected void saveExpandSettingIntoSession( EntryNode entryNode, boolean nowExpanded ) throws Exception
	{
		HashMap hmEntryNodeToExpandCollapse = getSessionMap();
		String sKey = buildMapKey( entryNode );
		hmEntryNodeToExpandCollapse.put( sKey, nowExpanded );
	}

	/**
	* creates the ExpandCollapseButton widget for this entrynode
	*/
	protected ExpandCollapseButton getExpandCollapseButton( EntryNode entryNode ) throws Exception
	{
		ExpandCollapseButton wExpandButton;

		HashMap hmEntryNodeToExpandCollapse = getSessionMap();

		// find the key/uid
		String sKey = buildMapKey( entryNode );
		String sUID = buildUID( entryNode );
			
		// create the expand/collapse button widget if it does not exist yet
		wExpandButton = (ExpandCollapseButton)m_hmExpandButtonsByPath.get( StringUtils.concatPath( getWidgetPath(), WIDGET_EXPANDBUTTON.getName() + sUID ) );
		if( wExpandButton == null )
		{
			wExpandButton = (ExpandCollapseButton)buildWidget( new WidgetName( WIDGET_EXPANDBUTTON, sUID ) );
	
			// set the span id that will be used for expanding/collapsing this entrynode
			wExpandButton.setProperty( ExpandCollapseButton.PROPERTY_RELATED_SPAN_ID, getExpandableSpanId( entryNode ) );
	
			int UNEXPANDABLE_DEPTH_THRESHOLD = 10;
	
			// the root is always expanded; other nodes follow the user setting unless they are too deep,
			// a previously stored state wins over both
			boolean bRoot = entryNode.getNode().isRoot();
			// Depth is the count of "/" in the model path, so "/a/b/c" gives 3; paths with more
			// than 10 slashes start collapsed unless a stored state exists.
			int nDepth = StringUtils.countOccurences( entryNode.getModelPath(), "/" );
			boolean bNotVeryDeep = nDepth <= UNEXPANDABLE_DEPTH_THRESHOLD;
			String sExpandedSetting = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue( UserSettingEnum.GROUPED_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE" );
			boolean bExpandedSetting = !"Collapsed".equalsIgnoreCase( StringUtils.checkString( sExpandedSetting ) );
			
			Boolean bPreviouslyExpanded = (Boolean)hmEntryNodeToExpandCollapse.get( sKey );
			// A state stored in the session for this spec/node key overrides both the root rule
			// and the user setting; otherwise the root is expanded, and other nodes are expanded
			// only when the setting is not "Collapsed" and the depth is at most the threshold.
			boolean bExpanded = bPreviouslyExpanded != null ? bPreviouslyExpanded.booleanValue() : ( bRoot || ( bNotVeryDeep && bExpandedSetting ) );	
	
			// set the entrynode property and the expanded property
			wExpandButton.setProperty( PROPERTY_ENTRY_NODE, entryNode );
			wExpandButton.setProperty( ExpandCollapseButton.PROPERTY_EXPANDED, bExpanded );
	
			// add ourselves as a listener for the expanded property
			wExpandButton.addAsyncListenerForProperty( this, ExpandCollapseButton.PROPERTY_EXPANDED );
			
			if( bRoot )
				wExpandButton.setProperty( PostbackWidget.PROPERTY_LABELCOLOR_OUT, "#ffffff" );
	
			// cache the expandcollapse button by path
			m_hmExpandButtonsByPath.put( wExpandButton.getWidgetPath(), wExpandButton );
		}

		// check the property again to see if the user toggled the individual entrynode
		boolean nowExpandProp = wExpandButton.getPropertyAsBoolean( PROPERTY_EXPANDED );
		
		// remember the expand/collapse for this node for the future
		hmEntryNodeToExpandCollapse.put( sKey, nowExpandProp );

		return wExpandButton;
	}

	/**
	* renders the expand button
	*/
	protected void renderExpandButton( Writer out, EntryNode entryNode  ) throws Exception
	{
		ExpandCollapseButton wExpandButton = getExpandCollapseButton( entryNode );
		wExpandButton.render( out, this );		
	}

	/**
	* renders a spec prefix, the attribute name and type icon
	*/
	protected void renderAttributeName( Writer out, INode node, boolean bCompute ) throws Exception
	{
        renderAttributeName( out, node, null, bCompute );
	}
	
	/**
	* renders a spec prefix, the attribute name and type icon
	*/
	protected void renderAttributeName( Writer out, INode node, EntryNode en, boolean bCompute ) throws Exception
	{
	    // A node with no basic type is drawn with the spec prefix, bold name and spec icon; it
	    // gets no validation label or required marker.
	    if( node.getBasicType() == null )
	    {
			out.write( "&nbsp;" );
			// The spec prefix is written without escaping, while the display name is escaped.
			out.write( "<b>" + getPropertyAsString( PROPERTY_SPECPREFIX ) + StringUtils.escapeForHTML(node.getEntryNodeDisplayName()) + "</b>" );
			out.write( "&nbsp;" );
			out.write( getIconForSpec( node ) );
			out.write( "&nbsp;" );
	    }
	    else
	    {
	        boolean bRequired = false;
	        
	        if (m_requiredNodeIdSetArrayList != null){
	            
	            SpecNodeId nodeIdSN = new SpecNodeId(node);
	            HashSet curReqSet;
	            // The node counts as required if any set in the list holds its SpecNodeId; the
	            // search stops at the first match.
	            for (int i = 0; i < m_requiredNodeIdSetArrayList.size(); i++){
	                curReqSet = (HashSet) m_requiredNodeIdSetArrayList.get(i);
	                bRequired = curReqSet.contains(nodeIdSN);
	                if (bRequired){
	                    break;
	                }
	            }
	        }
	        else {
	            // With no list of required-node sets, the node's own required flag decides.
	            bRequired = node.isRequired();
	        }
	        
			out.write( "&nbsp;" );
			out.write( StringUtils.escapeForHTML(node.getEntryNodeDisplayName()) );
			out.write( "&nbsp;&nbsp;" );
			renderValidationLabel( out, en );
			out.write( "&nbsp;" );
			out.write( node.getHTMLForAttributes(bRequired) );
			out.write( "&nbsp;" );
			// Grouping nodes never get a type image.
			if(node.getBasicType() != BasicTypeEnum.GROUPING_ENUM)
			{
    			// The type image appears only when the user setting is exactly "true"; a missing
    			// setting is checked against the "" default and shows nothing.
    			if(StringUtils.checkString( AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue( UserSettingEnum.ATTRIB_DISPLAY_TYPE_ENUM.db, "DEFAULT_INSTANCE" ), "").equals("true"))
				{
					out.write( NodeView.getAttrTypeImg(node) );
					out.write("&nbsp;");
				}
			}
			else
				out.write( "" );
	    }
	}
}
