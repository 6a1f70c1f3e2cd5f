package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.EditSpecWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemsInDataEntryScreenWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.view.AttrView;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Provides a representation for an item entry node
 */
public class ItemNodeView
    extends EntryNodeView
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    protected static Logger logger = Logger.getLogger(ItemNodeView.class.getName());

    /** Value of the ctr_id for the Category Tree			*/
	int _ctrId = -3;

	/** Value of the category_id to sync with the category tree	*/
	int _categoryId = -3;
	
	private int m_iCollabAreaId = -1;
	private int m_iStepId = -1;
	private boolean isCollbarationAreaItem = false;

    
    //
    // Members
    //
  
    /** Extra information shown in the upper (title) part of the entry pane */
    StringBuffer m_sbEntryPaneViewInfoExtra = new StringBuffer(5000);
    
    //
    // Constructors
    //

    /**
     * @see EntryNodeView
     */
    public ItemNodeView(HttpServletRequest request, IEntry entry, String sPrefix, ICtgView ctgView, Form fm) throws AustinException
    {
      // Both category tree id and category id take -3 when not given.
      this(request, entry, sPrefix, ctgView, fm, -3, -3);
    }
  
    public ItemNodeView(HttpServletRequest request, IEntry entry, String sPrefix, ICtgView ctgView, Form fm, int ctrId) throws AustinException
    {
      // The category id takes -3 when not given.
      this(request, entry, sPrefix, ctgView, fm, ctrId, -3);
    }

    /** Constructor for web content browser 
     * 
     * @param request the http servlet request
     * @param entry the item entry
     * @param sPrefix prefix used for HTTP form field names
     * @param ctgView the catalog view
     * @param fm the form
     * @param ctrId - category tree id (for web content browser) 
     * @param categoryId - category id (for web content browser) 
     * @exception Throws a AustinException if an error occurs
     */
    public ItemNodeView(HttpServletRequest request, IEntry entry, String sPrefix, ICtgView ctgView, Form fm, int ctrId, int categoryId) throws AustinException
    {
      super(request,entry, sPrefix, fm, ctgView);
      _ctrId = ctrId;
	  _categoryId = categoryId;
    }

    //
    // Methods
    //
    
    
    /**
     * Use for clients who want to reset _ctrId to something else
     * @param ctr_id
     */
    public void setCategoryTreeId(int ctr_id) {
    	_ctrId  = ctr_id;
    }

    /**
     *
     * @param sItemTableTitle title of the item table
     * @param edit true if the element values are displayed as edit elements
     * @param clone true if we are creating a clone, false otherwise
     * @param buttonList list of link or rendered as link
     * @param subMenu the id of the submenu
     * @param request the HttpServletRequest object
     * @param bl the Backlink object
     * @return A table containing the hierarchy
     */
    @Override
    public  String displayViewTable(String sItemTableTitle, boolean edit, boolean clone, ButtonList buttonList, int subMenu, HttpServletRequest request, BackLink bl) throws AustinException
    {
        String this_function = "ItemNodeView::displayViewTable";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

			
		//  If it's an item link, add a "previous" button to jump back to original item
        if(request != null)
        {
        	int backlinked_item_id  = Checks.checkItemId(request.getParameter("backlinked_item_id"));
        	int backlinked_ctg_id   = Checks.checkCatalogId(request.getParameter("backlinked_catalog_id"));
        	String item_type        = StringUtils.checkString(request.getParameter("item_type"), "-1");
        	
        	// appendJS writes item_type=-1 and the backlinked ids into the form. When item_type
        	// arrives as "linked", the back link reopens the item named by those ids with this
        	// entry's version.
        	if ("linked".equals(item_type) )
        	{
        		String values =
                     "<input type=\"hidden\" name=\"doit\" value=\"modify_item\">" +
                     "<input type=\"hidden\" name=\"item_id\" value=\"" + backlinked_item_id + "\">" +
                     "<input type=\"hidden\" name=\"catalog_id\" value=\"" + backlinked_ctg_id + "\">" +
                     "<input type=\"hidden\" name=\"version_id\" value=\""+ super.m_entry.getVersionId()+"\">";
                     
        		// The result of addNewLink replaces bl, and its back button is placed first in the
        		// list.
        		bl = bl.addNewLink(Tools.getURL(subMenu), 
        				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_PREVIOUS_ITEM), values);
        	}
        }        	
        buttonList.addFirstButton(bl.displayBackButton());
        	
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);      		
    		
        // The back-link work above only feeds buttonList; the table itself is built by the parent.
        return super.displayViewTable(sItemTableTitle, edit, clone);
    }

	/**
	 * Wraps the given text together with a button leading to the item linked to this node, if there is one
	 *
	 * @param m_item the item
	 * @param in entry node to display
	 * @param currentText the text displayed so far
	 * @return the string representation
	 */
	private String displayLinkedItemsListForNode(IItem m_item, EntryNode in, String currentText) throws AustinException
	{
		// A clone or a node without a definition gets no linked-item button. Without a linked
		// item, the text is also returned unchanged.
		if (in.getNode() == null || _clone)
			return currentText;
		
    StringBuffer sb = new StringBuffer();
		IItem itm = m_item.getLinkedItemForNode(in.getNode().getId());
		
		if (itm == null)
			return currentText;

		sb.append("<table cellspacing=0 cellborder=0 border=0 width=100%><tr><td>");
		sb.append(currentText +"</td><td align=right width=100%>");

		// The button opens the linked item with the category tree and category ids this view was
		// made with.
		ModifyItemsInDataEntryScreenWA myAction = new ModifyItemsInDataEntryScreenWA(itm.getContainerId(), itm.getId()+"", itm.getVersionId(), _ctrId, _categoryId, "false");
		sb.append(myAction.getSubmit(itm.getCatalog().getName()));

		sb.append("</td></tr></table>");

		return sb.toString();
	
	}
	
	
	
     /**
     * Adds a row to the table for each item linked to this item
     *
     * @param m_item, references the item..
     * @param table the Table object
     */
    public void displayLinkTable(IItem m_item, TableBean table, String doit) throws AustinException
    {
        ICatalog ctg = m_item.getCatalog();
        
        // Catalog ids and names come back as string pairs. The map is keyed by the id string, so
        // lookups convert container ids with +"".
        String[][] res = QueryExec.getAllCatalogsLinkedToThisCatalog(
        	 ThreadResource.getResourceForCurrentThread().getDBContext(),ctg.getId(),ctg.getVersionId(),ctg.getVersionId());
        
        if (res == null || res.length <= 0)
        	return;
        
		HashMap ctg_id_to_name_map = new HashMap();
		
        for (int i = 0; i < res.length; i++)
        	ctg_id_to_name_map.put (res[i][0], res[i][1]);
    			   
    	ArrayList alGenItemObj = m_item.getItemsLinkedToThisItem();

    	if (alGenItemObj == null || alGenItemObj.size() < 1)
    		return;
    
    	for (int i = 0; i < alGenItemObj.size(); i++)
    	{
    		DbEntry genItem = (DbEntry)alGenItemObj.get(i);
    		String ctg_name = (String)ctg_id_to_name_map.get(genItem.getContainerId()+"");
    		
    		// Linked items from catalogs missing from that list are skipped.
    		if (ctg_name == null)
    			continue;
    
    		String[] row = new String[2];
    		row[0] = ctg_name;
    		
    		// The link carries this item's version, not the linked item's.
    		ModifyItemWA myAction = new ModifyItemWA(genItem.getContainerId(), genItem.getId(), m_item.getVersionId(), _ctrId, 0);
    		row[1] = myAction.getSubmit(genItem.getPrimaryKey());
    		
			table.addRow(row);    		
    	}
    }
 
    
    /**
     * Displays a bulk row in edit mode
     */
    public String[] displayBulkRow(boolean clone, ArrayList alTopLevelAttribsAsNodes) throws AustinException
    {
        String[] retval = displayBulkItem(clone, true, alTopLevelAttribsAsNodes, true, false, false);
        
        return retval;
    }


    /**
     * Displays a bulk item that the user can edit
     */
    public String[] displayBulkItem(boolean clone, boolean edit, ArrayList alTopLevelAttribsAsNodes, boolean bulkrow, boolean bulkadd) throws AustinException
    {
        return displayBulkItem(clone, edit, alTopLevelAttribsAsNodes, bulkrow, bulkadd, true);
    }
    
    
    /**
     * deps on data: Pass in an arraylist of EntryNode objects in the column order that we want
     * deps on order: In display style that shows up in bulkadd
     * deps on display: calling using displayListEntryNode(in, bFormEdit) require you to take care of display that is necessary in bulkadd/bulkrow (ex: word wrap)
     */
    public String[] displayBulkItem(boolean clone, boolean edit, ArrayList alTopLevelAttribsAsNodes, boolean bulkrow, boolean bulkadd, boolean canEditItem) throws AustinException{
        // These fields stay set after the call and change how displayListEntryNode and
        // displayLinkedItemsListForNode render on later calls.
        _clone = clone;
        
        _bulkrow = bulkrow;

        EntryNode masterNode = m_entry.getMasterNode();
        // The starting id is whatever Checks.checkNodeId(null) returns. The first listed node
        // opens a column as long as its id differs from that value.
        int current_node_id = Checks.checkNodeId(null);

        ArrayList content = new ArrayList();
        ArrayList multi_occur = new ArrayList();
        Iterator currentOrderIter;

        // Keys take the form "specId|nodeId", the same form built for each child below. A child is
        // shown only if the caller listed its node.
        ArraySet hsNodeIds = new ArraySet();
        Iterator nodeIt = alTopLevelAttribsAsNodes.iterator();
        while (nodeIt.hasNext())
        {
          INode node = (INode)nodeIt.next();
          if (node != null)
            hsNodeIds.add(node.getSpec().getId() + "|" + node.getId() );
        }

        List children = masterNode.getChildrenIncludingMultiOccurrenceListedOut();
        // currentOrderIter walks the caller's keys once across all children and is never reset, so
        // each key can produce at most one filler column. Example: keys "10|1", "10|2", "10|3"
        // with only nodes 1 and 3 present give the columns node 1, blank, node 3.
        currentOrderIter = hsNodeIds.iterator();
        if (children != null){
	        Iterator it = children.iterator();
	        while (it.hasNext()) {
	          EntryNode child = (EntryNode) it.next();
	          List top_level = child.getEntry().getChildrenForSpecDrivenDisplay(child);
	          if (top_level != null)
	          {
	       	  	if (getView() != null)
	       	  		top_level = getView().orderAttribsAsEntryNodes(top_level, 7);

	            Iterator topLevelIt = top_level.iterator();
	            while (topLevelIt.hasNext())
		        {
	    	  		EntryNode topLevelChild = (EntryNode) topLevelIt.next();
	              	if (topLevelChild.getNode() == null)
	              		continue;
	    	  		String keyToCheck = topLevelChild.getNode().getSpec().getId() + "|" + topLevelChild.getNode().getId();
	              
	              	if (!hsNodeIds.contains(keyToCheck))
	              		continue;
	    	              	
	              	ArrayList content_for_node = null;
	              	// Children of a multi-occurrence node arrive one after another with the same
	              	// node id. Only a change of id opens a new column; later occurrences join the
	              	// last column.
	              	if (current_node_id != topLevelChild.getNode().getId())
	              	{
	                  	// came here after not finding this node since it was not in alTopLevelNodes
	                  	//  - but we still need to display a column for the bulk add/row
	                  	while (currentOrderIter.hasNext())
	                  	{
	                  		List idParts = StringUtils.split((String)currentOrderIter.next(), "|");
							int spcId = Checks.checkSpecId((String)idParts.get(0));

	                  		if (spcId != topLevelChild.getNode().getSpec().getId())
	                  			continue;
	                  		
	                  		int nodId = Checks.checkNodeId((String)idParts.get(1));
	                  		if (nodId == topLevelChild.getNode().getId())
	                  			break;
	                  		else
	                  		{
	                      		// A blank column holds one empty string, so it renders as an empty
	                      		// cell rather than as "---".
	                      		content_for_node = new ArrayList();
	                      		content_for_node.add("");
	                      		content.add(content_for_node);
	                      		multi_occur.add("false");
	                  		}	            
	                  	}
	                  	
	                  	// now we can set current node id since we are & need to be on the node we got
	                  	current_node_id = topLevelChild.getNode().getId();
	              		content_for_node = new ArrayList();
	              		content.add(content_for_node);
	                  	// Stored as the string "true" or "false" and read back with
	                  	// StringUtils.checkBoolean when the cells are built.
	                  	multi_occur.add((topLevelChild.getNode().getMaxOccurrence() > 1)+"");
	              	}
	              	else
	              		content_for_node = (ArrayList)content.get(content.size()-1); // expect the last one to be the right entry
	
	              	// A cell is editable only in edit mode and only for a single-occurrence node,
	              	// unless this is a bulk add, which edits every occurrence. The view can still
	              	// veto it below.
	              	boolean bNewEdit = (edit && (topLevelChild.getNode().getMaxOccurrence() <= 1 || bulkadd));
	              
	              	if (getView() != null && bNewEdit)
	            	{
	            		if (!getView().isEditable(topLevelChild.getNode().getId(), topLevelChild.getEntry()))
        					bNewEdit = false;        					
	            	}
	            			              		
	              	// In a bulk row, a read-only cell shows "---" instead of its value.
	              	if ((!bNewEdit) && bulkrow)
	              	{
	    				String strip = "---";
	    				content_for_node.add(strip);
	              	}
	              	else
	            		content_for_node.add(displayListEntryNode(topLevelChild, bNewEdit, bulkadd, canEditItem));
	            }
	          }
	        }
        }
        
        // Each column becomes one cell. An empty column gives "---". A multi-occurrence node gives
        // a one-column table with a row per value. Any other node gives its first value alone.
        String[] retVal = new String[content.size()];
        for (int w = 0; w < content.size(); w ++)
        {
        	ArrayList al = (ArrayList)content.get(w);
        	if (!(al != null && al.size() > 0))
        		retVal[w] = "---";
        	else if (StringUtils.checkBoolean((String)multi_occur.get(w), false))
        	{
	            String val = "<table cellspacing=1 cellborder=1 border=1 width=100%>" ;

	            for (int y = 0; y < al.size(); y ++)
	            	val += "<tr><td>"
	            		+  (String)al.get(y)
	            		+  "</td></tr>";
	            
	            val+= "</table>";
	            retVal[w] = val;
        	}
        	else
            	retVal[w] = (String)al.get(0);
        }
        
        return retVal;
    }
    
    
	/**
	 * deps on data: Pass in an arraylist of EntryNode objects in the column order that we want
	 * deps on order: In display style that shows up in bulkadd
	 * deps on display: calling using displayListEntryNode(in, bFormEdit) require you to take care of display that is necessary in bulkadd/bulkrow (ex: word wrap)
	 * 
	 * @param in entry to display
	 * @return the string representation
	 */
	public String displayListEntryNode(EntryNode in, boolean edit, boolean bulkadd, boolean canEditItem) throws AustinException{
		String retVal = "";
		ArrayList entries = new ArrayList();
		ArrayList node_names = new ArrayList();

		List children = in.getEntry().getChildrenForSpecDrivenDisplay(in);
	
		// A non-leaf node renders as a two-column table of child names and values, recursing into
		// each child. A leaf renders its own value.
		if ((children != null) && (!in.getNode().isLeaf())) {
			int last_node_id = Checks.checkNodeId(null);
			  
			// Order the attributes according to the spec component view
			children = getView().orderAttribsAsEntryNodes(children, 7);
			
			
			// Children the user has no permission for are dropped entirely, with no name row.
			for (Iterator it = children.iterator(); it.hasNext();) {
				EntryNode child = (EntryNode) it.next();
				
				// judge if a field has rights for user
				if (!getView().isPermissionAvailable(child.getNode()))
					continue;
				
				int current_node_id = child.getNode().getId();

				ArrayList entry = null;
				// Consecutive children that share a node id are occurrences of one attribute. They
				// share one name row, and their values are stacked in a nested table when there is
				// more than one.
				if (last_node_id != current_node_id) {
				    last_node_id = current_node_id;
				    entry = new ArrayList();
				    entries.add(entry);

				    String display_name = child.getNode().getEntryNodeDisplayName();
				    // Display names are escaped because they are written into the markup as text.
				    node_names.add(escapeHtml(display_name));
				} else {
				    entry = (ArrayList) entries.get(entries.size() - 1);
				}

				boolean bNewEdit = (edit && (child.getNode().getMaxOccurrence() <= 1 || bulkadd));
				
				entry.add(displayListEntryNode(child, bNewEdit, bulkadd, canEditItem));
			}

			retVal = "<table cellspacing=1 cellborder=1 border=1 width=100%>";
			for (int g = 0; g < node_names.size(); g++) {
			    retVal += "<tr><td>" + node_names.get(g) + "</td>";
			    
			    ArrayList cur_entry = (ArrayList) entries.get(g);
			    if (cur_entry.size() > 1) {
			    	retVal += "<td><table cellspacing=1 cellborder=1 border=1 width=100%>";
					for (int h = 0; h < cur_entry.size(); h++)
					    retVal += "<tr><td>" + cur_entry.get(h) + "</td></tr>";
					retVal += "</table></td></tr>";
			    } else {
			    	retVal += "<td>" + cur_entry.get(0) + "</td></tr>";
			    }
			}
			retVal += "</table>";
		} else
		{
			if (getView().isPermissionAvailable(in.getNode())){
				boolean inherited = in.isValueInherited();
				Object value = in.getValue();
				AustinContext currentContext = AustinContext.getCurrentContext();
				// Editing needs edit mode, a value that is not inherited, and the view's
				// permission to edit the node. Otherwise the value is only displayed.
				if (edit && ((!inherited) && getView().isEditable(in.getNode().getId(), in.getEntry()))) { //modification
					//if it is in bulk add/bulkrow mode, add a set for all button if possible
					String widget_res = getEditWidget(in);
					if (widget_res == null)
						widget_res = "";
					
					// Uses the bulk-row flag stored by displayBulkItem, not a parameter, so a
					// direct call reflects the last bulk call on this instance.
					if (_bulkrow) {
						BasicTypeEnum type = in.getNode().getBasicType();
						// Basic types with num 15 get no set-for-all button. The three booleans
						// passed to set_value_for_all are true for types 3, 5 and 14 in that
						// order.
						if(type.num != BasicTypeEnum.SEQUENCE){

							widget_res = "<table border=0 cellspacing=0 cellborder=0 width=100%><tr>" +
							      "<td>"+ widget_res +"</td>"+
							      "<td>" +
							          UtilBean.getSubmitButtonJS(currentContext.getImage(6228),
							            "onClick='set_value_for_all("
							            + in.getNode().getId() + ", " + ((type.num == BasicTypeEnum.DATE) + ", " + (type.num == BasicTypeEnum.FLAG) + ", " + (type.num == BasicTypeEnum.RELATIONSHIP))
							          + "); return false'", true, null) +
							      "</td>" +
							    "</tr></table>";
						}
					}
					retVal += widget_res;
				} else { //display
  				AttrView view = new AttrView (m_entry, in.getNode().getId(), 
  						( in.getNode().isPrimaryKey() ? 1 : -1 ), value, in.getNode().getBasicType(), _ctrId, _categoryId);	

  				if (isCollbarationAreaItem)
    			{
    				view.setCollabInfo(m_iCollabAreaId, m_iStepId);
    			}
  				  				
  				retVal += view.toString(canEditItem); 
  				// Flag values are also posted as a hidden field, with "FALSE" when there is no
  				// value. The value sits in single quotes, which escapeHtml also encodes.
  				if(in.getNode().getBasicType() == BasicTypeEnum.FLAG_ENUM){
  					String fieldName = getFieldName(in);
  					String fieldValue = (value == null ? "FALSE" : value.toString());
  					retVal += "<input type=hidden name=" + fieldName + " value='" + escapeHtml(fieldValue) + "'>\n";
  				}
  					
				// The inherited marker icon is placed in front of the displayed value.
				if (inherited)
					retVal = currentContext.getImage(6274).toString(-1, -1, "absmiddle") + retVal;			
			}
			
			// Linked-item buttons are added only outside bulk rows and only when something was
			// rendered.
			if (!_bulkrow && !retVal.equals(""))
				return displayLinkedItemsListForNode((IItem)m_entry, in, retVal);
			
		}else {
			// not able to view these attributes
			retVal = "---";
		}
	} 

	return retVal;
    }
		    
    @Override
    protected void appendJS()
    {
    	// These fields come back as the request parameters read by displayViewTable.
    	m_sbFormHidden.append("\n  <input type=hidden name=item_type value=-1>");
    	m_sbFormHidden.append("\n  <input type=hidden name=backlinked_item_id value=" + super.m_entry.getId() +">");
    	m_sbFormHidden.append("\n  <input type=hidden name=backlinked_catalog_id value=" + super.m_entry.getContainer().getId() +">");
    	
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");
      
      m_sbFormHidden.append("\n  <script language=\"JavaScript\">");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  function submit_preview_entry_form(preview_script_path)");
      m_sbFormHidden.append("\n  {");
      // Expects the form to have preview_script_path, doit and ctg_view_id fields. The preview
      // submits only when check_add_mod_item_form returns true.
      m_sbFormHidden.append("\n      var f = document." + m_form.getName() + ";");
      m_sbFormHidden.append("\n      f.preview_script_path.value = preview_script_path;");
      m_sbFormHidden.append("\n      f.doit.value='preview_entry';");
      m_sbFormHidden.append("\n      if (check_add_mod_item_form())");
      m_sbFormHidden.append("\n        f.submit();");
      m_sbFormHidden.append("\n  }");
      m_sbFormHidden.append("\n  ");      
      
      m_sbFormHidden.append("\n  function submit_switch_ctg_view_form_st()");
      m_sbFormHidden.append("\n  {");
      m_sbFormHidden.append("\n      var f = document." + m_form.getName() + ";");
      m_sbFormHidden.append("\n      f.doit.value='switch_ctg_view';");
      
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n      s = f.action;");
      m_sbFormHidden.append("\n  ");

      // Copies the choice from the ctg_view_id_st select, built by getSwitchCtgViewCtrl2, into
      // ctg_view_id before submitting.
      m_sbFormHidden.append("\n      f.ctg_view_id.value=f.ctg_view_id_st.value;");
      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n      f.submit();");
      m_sbFormHidden.append("\n  }");
      m_sbFormHidden.append("\n  </script>");

      m_sbFormHidden.append("\n  ");
      m_sbFormHidden.append("\n  ");

      // The fields and script of this class are appended before whatever the parent appends.
      super.appendJS();
    }

    
	/**
	 * Displays a leaf node in form
	 * 
	 * @param in
	 *            the entry node
	 * @param edit
	 *            a flag to indicate whether the value is in edit mode
	 * @return a String array with the 1st element be the attribute label and
	 *         2nd element the control or value
	 */
	@Override
	protected String[] displayItemLeafNode(EntryNode in, boolean edit, boolean displayHiddenField) throws AustinException
	{
		// A null row from the parent is returned as null. Otherwise the value cell gets the
		// linked-item button.
		String[] row = super.displayItemLeafNode(in, edit, displayHiddenField);
		if (row != null)
			row[1] = displayLinkedItemsListForNode((IItem)m_entry, in, row[1]);
		
		return row; 
	}
	
    /**
     * Get spec image link for tool tip
     *
     * @param node the node of the entry
     * @return Spec image link
	 * @throws AustinException 
     */
	@Override
	public String getSpecLink(INode node) throws AustinException
	{
		/* human readable type representation*/
		String sType = "";
		
		if (node != null && node.getBasicType() != null) 
			sType = node.getBasicType().toString(); 
		
		SpecTypeEnum specType = node.getSpec().getSpecType();
		
		EditSpecWA action = new EditSpecWA(node.getSpec().getId(), specType.db);
		AustinContext currentContext = AustinContext.getCurrentContext();
		MessageBundle.Image icon;
		// Secondary specs get a different icon from other spec types.
		if(specType == SpecTypeEnum.SECONDARY_SPEC_ENUM)
			icon = currentContext.getImage(6249);
		else
			icon = currentContext.getImage(6247);
			
		// tabindex=-1 keeps the icon out of the keyboard tab order.
		String js = "tabindex=-1 onclick=\"" + action.getJsSubmit()+"\"";
		return UtilBean.getSubmitButtonJS(icon, sType, -1, -1,"absmiddle", js , false, null);
	}

    
    /**
     * Display a button that allows users to add one entry
     * @param buttonList - the button list to which we will add an add entry button
     * @param bl - backlink so that the add entry button can return here
     * @param ctg - AustinCatalog that we are adding to
     */
    public static void displayAddBulkAddButton(ButtonList buttonList, BackLink bl, ICatalog ctg, int ctr_id, int category_id) throws AustinException
    {
    	displayAddBulkAddButton(buttonList,	bl,	ctg, ctr_id, category_id, true, true);
    }
    
    
    /**
     * Display a button that allows users to add one entry
     * @param buttonList - the button list to which we will add an add entry button
     * @param bl - backlink so that the add entry button can return here
     * @param ctg - AustinCatalog that we are adding to
     */
    public static void displayAddBulkAddButton(ButtonList buttonList, BackLink bl, ICatalog ctg, int ctr_id, int category_id, boolean bDisplayAddButton, boolean bDisplayBulkAddButton) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        if (bDisplayAddButton)
        {
	        AddItemInDataEntryScreenWA addEntryWA = 
	        	new AddItemInDataEntryScreenWA(
	        	    			ctg.getId(),
	        	    			(ctr_id > 0 ? ctr_id : Checks.CATEGORY_TREE_ID_DEFAULT_VALUE),
	        	    			(category_id > 0 ? category_id : -3),
	        	    			1);
	
	        buttonList.addButton(addEntryWA.getSubmit(ctx.getImage(1576), true));
        }
        
        if (bDisplayBulkAddButton)
        {
	    	// Add bulk option
	    	String add_option = 	"<table border=0 cellspacing=0 cellpadding=0><tr>" +
	    	                    	"<form name=add_form>" +
				  					"<td>"+
	    							"&nbsp;<input class=\"form\" type=text name=add_option size=3 maxlength=3 value=20 onkeydown='if (event.keyCode == 13) { return false;}'>&nbsp;" +
									"<b>" + ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_ITEMS) + "</b> " +
									"</td>" +
				  					"</form>" +
	    							"</tr>" +
	    							"</table>";
	    	
			buttonList.addButton(add_option);
	
			// Bulk add uses the catalog's primary category tree unless ctr_id is a valid tree id.
			// The single add instead falls back to CATEGORY_TREE_ID_DEFAULT_VALUE.
			int add_to_cat_tree_id = ctg.getPrimaryCategoryTreeId();
			if (Checks.isCategoryTreeIdValid(ctr_id))
				add_to_cat_tree_id = ctr_id;
			
	    	AddItemInDataEntryScreenWA myAction = new AddItemInDataEntryScreenWA(
					    			ctg.getId(), add_to_cat_tree_id,
	    			    			(category_id > 0 ? category_id : -3), 
	    			    			1);
	    	// The quantity is read from the text box in the browser when the button is clicked.
	    	myAction.setQuantity(new Exp("document.add_form.add_option.value"));
			buttonList.addButton(myAction.getSubmit(ctx.getImage(6268), true));
        }
      
        // The shared form and script are appended once when at least one button is shown.
        if (bDisplayAddButton || bDisplayBulkAddButton)
        	buttonList.addFormOrJsAfterButtons(AddItemInDataEntryScreenWA.getFormAndJS(bl));
    }
    
    
    /**
     * Get the control for switching the catalog view
     * @return html for the control
     * @throws AustinException if an error occurs
     */
    public String getSwitchCtgViewCtrl2() throws AustinException{
    	
    	ThreadResource.getResourceForCurrentThread().getPerfLog().begin("Display Switch Ctg View Ctrl");
    	
    	AustinContext currentContext = AustinContext.getCurrentContext();
    	GenSecCviCtgView[] ctgViews = GenSecCviCtgViewTable.getByCmpObject(
    			ThreadResource.getResourceForCurrentThread().getDBContext(), 
    			currentContext.getCompanyId(), 
    			m_entry.getContainer().getId(), 
    			m_entry.getContainer().getType());

		String[] labels = new String[ctgViews.length];
		String[] values = new String[ctgViews.length];
		for (int i = 0; i < ctgViews.length; i++)
		{
			labels[i] = ctgViews[i].getViewName();
			values[i] = ctgViews[i].getViewId() + "";
		}

		StringBuffer sb = new StringBuffer();
		
		// With no views, the method returns an empty string.
		if (values!=null && values.length > 0){
			// The name ctg_view_id_st must match the field read by submit_switch_ctg_view_form_st
			// in appendJS.
			SelectInputCtrl selectViewCtrl = new SelectInputCtrl("ctg_view_id_st", labels, values);
			selectViewCtrl.setNoneOptionIncluded(false);
	        
			// A negative view id leaves the select without a preset value.
			if (getView().getViewId() >= 0)
				selectViewCtrl.setValue(getView().getViewId() + "");
			
	        sb.append("<table border=0 cellspacing=0 cellpadding=0><tr><td nowrap>" + selectViewCtrl.toString());
	
	        sb.append("&nbsp;</td><td>");
	        sb.append(UtilBean.getSubmitButtonJS(currentContext.getImage(1598),
	                currentContext.getMessage(ResourceList.CONTENT_INFO_VIEW_ENTRY_IN_CATALOG),
	                "onClick='submit_switch_ctg_view_form_st(); return false;'", true, null));
	        sb.append("</td></tr></table>");
		}
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().end("Display Switch Ctg View Ctrl");
		
		return sb.toString(); 
    }

	 /**
     * Set extra information to display in upper (title) part of the entry pane
     */
    @Override
    public void setEntryPaneViewInfoExtra(StringBuffer sb)
    {
      m_sbEntryPaneViewInfoExtra = sb;
    }
	 
    
    /**
     * Display the top row of the entry pane header
     */
    @Override
    protected void displayEntryPaneHeaderTopRow(boolean edit) throws AustinException
    {
    	String pkPath = super.m_entry.getContainer().getSpec().getPrimaryKeyAttributePath();    	
    	EntryNode en= super.m_entry.getMasterNode().getEntryNode(pkPath);

    	m_sbMainStuff.append("            <table width='100%' height='20' border='0' cellspacing='0' cellpadding='1'>");
   		m_sbMainStuff.append("              <tr> ");
      
   		m_sbMainStuff.append("                <td><font size='1' face='Verdana, Arial, Helvetica, sans-serif' color='#1a2a3a'><b>" + 
   				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ITEM_PRIMARY_KEY) + 
   				"</b></font></td>");

   		m_sbMainStuff.append("                <td width='100%'><font size='1' face='Verdana, Arial, Helvetica, sans-serif' color='#1a2a3a'><b>");
   		// Index 1 is the value cell. Through the displayItemLeafNode override, it may include the
   		// linked-item button.
   		m_sbMainStuff.append(displayItemLeafNode(en, edit)[1]);
   		m_sbMainStuff.append("                  </b></font></td>");

   		// Passing null to setEntryPaneViewInfoExtra drops the extra cell.
   		if (m_sbEntryPaneViewInfoExtra != null)
   		{
   			m_sbMainStuff.append("                 <td align='right'>");
   			m_sbMainStuff.append(m_sbEntryPaneViewInfoExtra.toString());
   			m_sbMainStuff.append("                 </td>");
   		}

   		m_sbMainStuff.append("              </tr>");
   		m_sbMainStuff.append("            </table>");
   }

    
    /**
     * After this call, displayed leaf values carry the collaboration area and step ids.
     */
    public void setCollabInfo(int a_iCollabAreaId, int a_iStepId)
	{
		m_iCollabAreaId = a_iCollabAreaId;
		m_iStepId = a_iStepId;
		isCollbarationAreaItem = true;
	} 

    /**
     * Returns null for null. Encodes all five characters so the result fits in text and in
     * attribute values quoted with either kind of quote.
     */
    private static String escapeHtml(String s)
    {
    	if (s == null)
    		return null;
    	StringBuffer sb = new StringBuffer(s.length());
    	for (int i = 0; i < s.length(); i++)
    	{
    		char c = s.charAt(i);
    		switch (c)
    		{
    			case '&': sb.append("&amp;"); break;
    			case '<': sb.append("&lt;"); break;
    			case '>': sb.append("&gt;"); break;
    			case '"': sb.append("&quot;"); break;
    			case '\'': sb.append("&#39;"); break;
    			default: sb.append(c);
    		}
    	}
    	return sb.toString();
    }
    
}
