package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.steps.AndApprovalStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EntryDetailsWidget extends ClickableImageWidget {

	/////////////////////////////////////////////////////////////////////////////
	//
	// Static VARIABLES
	//
	/////////////////////////////////////////////////////////////////////////////

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";		


	//The EntryDetailsWidget logger object.
	private static Logger logger = Logger.getLogger(EntryDetailsWidget.class.getName());

	/**
	 * The name of the workListHolder property.
	 * A workListHolder instance is expected.
	 * <br>Default value is null.
	 */
	public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName( "workListHolder" );
	public static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName( "workEntryHolder" );
	public static final IPropertyName PROPERTY_ENTRY = new PropertyName( "entry" );


	//
	// Instance Variables
	//
	private IEntry m_wEntry;
	/**
	 * This is null until set. When null, getOnclick returns an empty handler and getTooltip takes
	 * the non-workflow branch.
	 */
	private WorkListHolder m_wWorkListHolder;
	
	/**
     * Constructor
     */
    public EntryDetailsWidget()
    {
        super();
		m_wEntry = null;
        m_wWorkListHolder = null;
    }
    
    /**
     * The widget's _init method.
     * 
     * @exception Exception
     */
	protected void _init()
	throws Exception
	{
		super._init();

		// load the appropriate icon images 
		MessageBundle.Image imgEntryDetails = 
				AustinContext.getCurrentContext().getImage( 6343 );
		
		// make sure we get IActionWidget PROPERTY_CLICKED requests
		addAsyncListenerForProperty( this, IActionWidget.PROPERTY_CLICKED );

		// initialize the critical properties
		setProperty( ClickableImageWidget.PROPERTY_SRC,
				imgEntryDetails.getSrc() );
        setProperty( ClickableImageWidget.PROPERTY_TOOLTIP,
                imgEntryDetails.getAlt() );
		// A non-empty alternate submit value is set for the clickable image. Its effect depends on
		// IActionWidget.
		setProperty( IActionWidget.PROPERTY_SUBMIT_ALTERNATE, "   " );

        // Entry and worklist holder are both pulled from the work entry holder widget. Each
        // arrives through _setProperty.
        pullPropertyFromWidget( PROPERTY_ENTRY,
        		PROPERTY_WORKENTRY_HOLDER,
				WorkEntryHolder.PROPERTY_ENTRY );

        pullPropertyFromWidget( PROPERTY_WORKLIST_HOLDER,
        		PROPERTY_WORKENTRY_HOLDER,
				WorkEntryHolder.PROPERTY_WORKLIST_HOLDER );
    }


    /**
     * Method _setProperty
     * 
     * Check for interested properties.  All other properties are ignored.
     * 
     * @param pn IPropertyName
     * @param oValue Object
     * @param f The flag modifying how the property should be set.
     * @throws Exception
     */
	protected void _setProperty( IPropertyName pn, Object oValue, ISetPropertyFlag f )
	throws Exception
	{
		// Setting the worklist holder stores it but doesn't invalidate. A change shows up only at
		// the next render caused by something else.
		if ( pn.equals( PROPERTY_WORKLIST_HOLDER ) )
			m_wWorkListHolder = (WorkListHolder) oValue;
		else if ( pn.equals( PROPERTY_WORKENTRY_HOLDER ) )
			invalidate();
		else if ( pn.equals( PROPERTY_ENTRY ) ) {
		    // The cast throws ClassCastException if the value isn't an IEntry. A null value clears
		    // the entry.
		    m_wEntry = (IEntry) oValue ;
			invalidate();
		}
	}

/**
 * Method _render
 * 
 * The widget's _render method.
 * Renders the image only when there is a tooltip to show.
 * 
 * @param out Writer
 * @throws java.lang.Exception
 */
	protected void _render (Writer out)
	throws Exception
	{
		String sTooltip = getTooltip();
		// A null tooltip means no image should show, so nothing at all is written out.
		if (sTooltip != null) {
		// The computed tooltip replaces the alt text set in _init before the parent renders.
		setProperty(ClickableImageWidget.PROPERTY_TOOLTIP,
			sTooltip);
		super._render(out);
		}
	}

	protected String getOnclick () {

		String _onclick = "";

		try {

			if (m_wWorkListHolder == null)
				return _onclick;

			// Any holder that isn't a workflow holder, or a subclass of one, links to the
			// collaboration area info page. This path reads m_wEntry with no null check.
			if (!(m_wWorkListHolder instanceof WorkflowWorkListHolder))
				_onclick = "openTrigoPopupWin(\""
				+ Tools.getURL(136)
				+ "?doit=view_col_area_info"
				+ "&container_id=" + m_wEntry.getContainerId() 
				+ "&entry_id=" + m_wEntry.getId() 
				+ ((m_wEntry instanceof Item) ? "&type=item" : 
				"&type=category")
				+ "\", 600, 600)";
			else {
				WorkflowWorkListHolder wflWorkListHolder = 
						(WorkflowWorkListHolder) m_wWorkListHolder;

				ICollaborationArea ca = 
						(ICollaborationArea) wflWorkListHolder.getProperty(
								WorkflowWorkListHolder.PROPERTY_COLLABORATION_AREA);

				// If this entry is in the collaboration area, link to diffs
				if (ca != null) {
					int col_area_id = ca.getId();

					// Without an entry there is nothing to link, so the click handler stays empty.
					if (m_wEntry == null) {
						return _onclick;
					}

					IEntry caEntry = m_wEntry;

					// calculate cemid
					GenWflCemCollEntryMapping cem = 
							GenWflCemCollEntryMappingTable.getByCaEntryId(
									ThreadResource.getResourceForCurrentThread().getDBContext(),
									ca.getCompanyId(),
									col_area_id, 
									caEntry.getId() );
					int srcCtgId;
					// The source container id goes out as src_catalog_id whether the area holds a
					// catalog or a category tree.
					if (ca.isContainerTypeCatalog()) {
						ICatalog srcCtg = (ICatalog) ca.getSrcContainer();
						srcCtgId = srcCtg.getId();			
					}
					else {
						ICategoryTree srcCtr = (ICategoryTree) ca.getSrcContainer();
						srcCtgId = srcCtr.getId();
					}

					// No mapping row means the entry was deleted from the area. The handler then
					// stays empty and no diff link is made.
					if (cem != null) {
						// not deleted item
						int src_item_id = cem.getSrcEntryId();
						int col_area_item_id = caEntry.getId();

						_onclick = "openTrigoPopupWin(\""
							+ Tools.getURL(134)
							+ "?doit=view_col_area_item_diffs"
							+ "&src_catalog_id=" + srcCtgId
							+ "&src_item_id=" + src_item_id
							+ "&col_area_id=" + col_area_id
							+ "&col_area_item_id=" + col_area_item_id
							+ "\", 600, 800)";
					}
				}
			}

		} catch (AustinException e) {
			// A lookup failure is only printed and leaves whatever handler was built so far, often
			// empty. Rendering goes on regardless.
			System.out.println(e);
		}

		// An empty string means the image has no click action.
		return _onclick;
	}



	/**
	 * getTooltip does several things depending on what type of worklist holder
	 * has been set, and returns a different tooltip depending on that.
	 * 
	 * if no workflow worklist holder has been set, we look to see whether the
	 * entry has checked out attributes.
	 * 
	 * otherwise (a workflow worklist holder has been set), we will change the image
	 * tooltip based on the status of the approvals.
	 * 
	 * @return null, if no image should be shown, otherwise the text of the tooltip
	 * @throws AustinException
	 */
	protected String getTooltip() throws AustinException 
	{
		String sTooltip = null;
		// If there's no workflow worklist holder set, offer the checked out
		// attributes, or nothing if there is nobody checked out
		if (!(m_wWorkListHolder instanceof WorkflowWorkListHolder))
		{
			if ( m_wEntry == null )
				return null;

		    // Get the collaboration area information
			IEntry caEntry = m_wEntry;
            String colAreaInfoString = caEntry.getColAreaInfoString();

            // The info is only refreshed from the database when a cached string exists. Entries
            // with no string keep whatever nodes they already have.
            if ((colAreaInfoString != null) && 
            		(colAreaInfoString.length() > 0))
    	    {
            	// Update the col area info for this item/category
            	caEntry.updateColAreaInfoFromDb();
            }

            // Get the checked-out by info
            IAttributes attributes = caEntry.getColAreaInfoNodes();

            // Don't show an image if the item isn't checked out by anyone
            if ((attributes.getAllNames().size() > 1) ||
            		((attributes.getAllNames().size() == 1) &&
            				(((String) attributes.getAllNames().toArray()[0]).length() > 0))) 
            {
            	sTooltip = AustinContext.getCurrentContext().getMessage(
    			        ResourceList.CONTENT_INFO_CLICK_TO_SHOW_CHECKED_OUT_ATTRIBUTES);
            }
		}
		// we must have a workflowworklistholder
		else
		{
			WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder)m_wWorkListHolder;
			ICollaborationArea ca = (ICollaborationArea)
    				wflWorkListHolder.getProperty(WorkflowWorkListHolder.PROPERTY_COLLABORATION_AREA);
			
			// A workflow holder must carry a collaboration area. Without one it is an error, not a
			// hidden image.
			if (ca == null) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.CONTENT_ERROR_COLAREA_UNEXPECTEDLY_NULL));
			}
			IStepAtPath sap = wflWorkListHolder.getWorkflowStep();
			
			int col_area_id = ca.getId();

			if (m_wEntry == null)
			{
				return null;
			}

			IEntry caEntry = m_wEntry;

			// calculate cemid
			GenWflCemCollEntryMapping cem = null;
			// Any lookup failure is swallowed and leaves cem null, which then hides the image the
			// same way a deleted entry does.
			try
			{
				cem = GenWflCemCollEntryMappingTable.getByCaEntryId(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						ca.getCompanyId(), col_area_id, caEntry.getId() );
			}
			catch (Exception e)
			{}
			// if it was deleted just return
			if (cem == null)
			{
				return null;
			}

			int col_area_item_id = caEntry.getId();

			// The step is checked only after the entry and its mapping turn out to exist, so a
			// missing step goes unnoticed for deleted or absent entries.
			if (sap == null) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.CONTENT_ERROR_WFLSTEP_UNEXPECTEDLY_NULL));
	    	}
			sTooltip = AustinContext.getCurrentContext().getMessage(
					ResourceList.CONTENT_INFO_CLICK_TO_GO_ITEM_DIFFS);
			IWorkflowStep step = sap.getStep();
			// Only AND approval steps add an approval status block, set off from the base tooltip
			// by a blank line.
			if (step instanceof AndApprovalStep)
			{
				sTooltip += "\n\n" + AustinContext.getCurrentContext().getMessage(
						ResourceList.CONTENT_INFO_APPROVALS_STATUS) + "\n" +
						((AndApprovalStep)step).showAttributes(ca,
								sap.getId(), col_area_item_id);
			}
		}
		return sTooltip;
	}	
	
	/**
	 * showAttributes is used to append to some info text for the
	 * checked out attributes that exist for this item
	 * 
	 * @param entry for which to look through the attributes
	 * @param attributes where the checked out attributes exist
	 * @return some text we can set as a tooltip
	 * @throws AustinException
	 */
	private String showAttributes(IEntry entry, IAttributes attributes)
	throws AustinException
	{
		StringBuffer display = new StringBuffer(AustinContext.getCurrentContext().getMessage(
					ResourceList.CONTENT_INFO_WIDGETS_CHECKED_OUT_ATTRIBUTES_INFO) + "\n");
		
		// Start by looking through the names in the attributes, and 
		// stick them in a hash map by their col area id
		Set keys = attributes.getAllNames();
		HashMap hmCaIdToPaths = new HashMap();
		for (Iterator it = keys.iterator(); it.hasNext();)
		{
			// look up by the key - the node id - to get the path.
			String key = (String) it.next();

			// Blank and "-3" names are skipped, so neither gets a node lookup nor a line in the
			// text.
			if ("".equals(key) || "-3".equals(key))
				continue;

	    	// validate that the nodeId is numeric.
	        int nodeId = Checks.checkNodeId(key);
	        String path = AustinContext.getCurrentContext().getMessage(
				        ResourceList.CONTENT_INFO_PATH_NONE);
	        // An id that fails the numeric check stays at the default value, and the entry is then
	        // shown with the "no path" message. If the entry has no node for that id, the same
	        // happens.
	        if (nodeId != Checks.NODE_ID_DEFAULT_VALUE)
	        {
	            INode node = entry.getNode(nodeId);

	            if (node != null)
	            	path = node.getPath();
	        }
	        
	        // look up the values
			ArrayList caIds = attributes.getValues(key);
			ArrayList alPaths = null;
			for (Iterator it2 = caIds.iterator(); it2.hasNext();)
			{
				String caId = (String) it2.next();
				// One list is kept per collaboration area id. A path is appended under each id its
				// attribute lists, so the same path can show under several areas.
				if (hmCaIdToPaths.containsKey(caId))
					alPaths = (ArrayList) hmCaIdToPaths.get(caId);
				else
					alPaths = new ArrayList();
				alPaths.add(path);
				hmCaIdToPaths.put(caId, alPaths);
			}
		}
			
		// iterate through the hash and make some display text
		int iLines = 0;
		for (Iterator i = hmCaIdToPaths.entrySet().iterator(); i.hasNext();)
		{
			Map.Entry mapEntry = (Map.Entry) i.next();
			// Keys were gathered from attribute values as strings, so here they are turned back
			// into numeric collaboration area ids to look up their names.
			int caId = Checks.checkCollaborationAreaId((String) mapEntry.getKey());
			ArrayList alPaths = (ArrayList) mapEntry.getValue();
			
			// The title for the info about this col area
			display.append( 
					AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COLLABORATION_AREA,
							new Object[] { CollaborationArea.getNameFromId(caId) }).toString() + "\n");
			iLines++;

			// Add a line for each checked-out attribute for this col area
			for (int j = 0; j < alPaths.size(); j++)
			{
				String sPath = (String)alPaths.get(j);
				display.append("  " + sPath + "\n");

				// we don't want too much text
				iLines++;
				// Every header and every path adds one line. Once more than 20 lines have been
				// written, a closing message is appended and the method returns, so the rest of
				// the map is left out. Map order decides which areas make it in.
				if (iLines > 20)
				{
					display.append(AustinContext.getCurrentContext().getMessage(
							ResourceList.CONTENT_INFO_TOO_MANY_CHECKED_ATTRIBUTES));
					return display.toString();
				}
			}
		}
		return display.toString();
	}
}
