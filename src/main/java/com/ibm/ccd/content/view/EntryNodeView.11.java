package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base class for views that render entry nodes as HTML entry controls.
 */

public abstract class EntryNodeView
{      
	ICtgView   m_ctgView;  
    IContainer      m_container;
    StringBuffer    m_sbEntryPaneTopExtra;
    StringBuffer    m_sbEntryPaneUOMExtra;
    String          m_preview_script_path;
                
    /**
     * Renders one entry node as HTML table markup, recursing into its children; sortedNodeList
     * must be ordered so that all descendants of a model path follow it contiguously, because the
     * scan stops at the first node outside that path.
     */
    protected String displayNodeWithFilter(EntryNode in, boolean edit, ArrayList sortedNodeList, int sortedNodeStartPos, int nestedLevel, HashMap hmNodeIdToTabular_Flag, boolean bForceTabular) throws AustinException
    {   
     	// This gets subnodes of in that are in sortedNodeList 
    	// Make sure the node stands alone without any orphan children, e.g. sortedNodeStartPos lies on the sibling
    	int i;
    	// Grouping and root nodes carry no value of their own, so they take the caller's edit flag
    	// directly; other nodes are editable only when edit is set and isEntryNodeEditable agrees.
    	boolean bDisplayElementTheoreticallyEditable = !in.getNode().isGrouping() && !in.getNode().isRoot()? edit && isEntryNodeEditable(in):edit;   
        StringBuffer sbReturn = new StringBuffer(5000);
        ArrayList modelNodeSubnodes = in.getChildrenIncludingMultiOccurrenceListedOut(); 
    	if (modelNodeSubnodes != null && modelNodeSubnodes.size() > 0)   // internal node case
    	{   		
    		// A node is laid out as a table row only when the caller forces tabular mode and the
    		// flag map marks this node's model id with "T".
    		boolean bTabular = (bForceTabular && "T".equals(hmNodeIdToTabular_Flag.get(in.getModelNodeId() + "")));
    		// Do column title 
    		if (bTabular)
    		{
    			sbReturn.append("<tr><td valign='top' bgcolor='e4e4e4'>" + getExtraDisplayButtonsTab(in, bDisplayElementTheoreticallyEditable) + "</td>");
    		}
    		else
    		{   	    	 
    	    	sbReturn.append("<td><table border='0' cellpadding='1' cellspacing='0' width='100%'>");     		
	    		if (!bForceTabular)
	    		{
	    			sbReturn.append("<tr bgcolor='646464'><td colspan='2' style='border-bottom-style:solid; border-bottom-width:1; border-bottom-color:000000; color:ffffff;'><b>" + this.getDisplayNameTab(in, bDisplayElementTheoreticallyEditable)+ "</b></td></tr>");   
	    		}	    		 
	    		sbReturn.append("<tr><td align='left' valign='top' bgcolor='c4c4c4' style='padding-left:5'>");
	    		sbReturn.append(getExtraDisplayButtonsTab(in, bDisplayElementTheoreticallyEditable));
	    		sbReturn.append("</td><td width=100%><table width='100%' border='0' cellspacing='1' cellpadding='0' bgcolor='9a9b9b'>");
    		}    	
    	     	
    		// The scan starts at the caller's position so that each recursion level reuses the
    		// same ordered list without rescanning earlier nodes.
    		for(i = sortedNodeStartPos; i < sortedNodeList.size(); i++)
	    	{	   		
	    		INode n = (INode)sortedNodeList.get(i);   	
	    		if (n.getPath().startsWith(in.getModelPath()))   // legit    			  
	    		{		    			
	    			// Only direct, visible children are handled here; deeper descendants share the
	    			// path prefix but are rendered by the recursive call for their own parent.
	    			if (!n.isHidden() && n.getParent().getId() == in.getModelNodeId()) 
	    			{   
	    				// legit subnode of the right type case
	    				boolean bSubelementTabular = "T".equals(hmNodeIdToTabular_Flag.get(n.getId() + ""));
	    				boolean bFirst = true;
	    				// Non-tabular children inherit the caller's flag map unless a tabular
	    				// sibling earlier in this loop has replaced hmNew.
	    				HashMap hmNew = hmNodeIdToTabular_Flag;
	    				// Each model child may have several entry occurrences, so every entry
	    				// whose model id matches n is rendered in turn.
	    				for(int j = 0; j < modelNodeSubnodes.size(); j++)
	    				{
	    					String sBkColor = (j % 2 == 0) ? "ffffff" : "ffffff";  
	    					EntryNode subnode = (EntryNode)modelNodeSubnodes.get(j);
	    					if (subnode.getModelNodeId() == n.getId())  // legit node model type
	    					{
	    						if (bSubelementTabular)
	    			    		{
	    			    			// Column headers are written once, before the first occurrence
	    			    			// of a tabular subelement; later occurrences only add data
	    			    			// rows.
	    			    			if (bFirst)
	    			    			{ 
	    			    				// output column names
	    			    				sbReturn.append("<tr>");
	    			    				sbReturn.append("<td><table border='0' cellspacing='0' cellpadding='1' bgcolor='e4e4e4' width='100%'><tr>");    			   	    		
	    			    				sbReturn.append("<td colspan='2' align='left' valign='top' bgcolor='b1bbcc'>");
	    			    				sbReturn.append("<b>&nbsp;&nbsp;&nbsp;" + n.getName() + "</b>");
	    			    				sbReturn.append("</td></tr><tr><td align='left' valign='top' nowrap bgcolor='b1bbcc'>&nbsp;&nbsp;</td>");    			    	    		
	    			    				sbReturn.append("<td width='100%'><table border='0' cellspacing='1' cellpadding='0' bgcolor='b0b0b0' width='100%'><tr>");
	    			    				sbReturn.append("<td bgcolor='d0d0d0'>&nbsp;&nbsp;&nbsp;</td>");	 			   	    		
	    			    				// The header columns are the visible direct children of n,
	    			    				// collected until the sorted list leaves n's path.
	    			    				for(int k = i; k < sortedNodeList.size(); k++)
	    			    		    	{	   		
	    			    		    		INode n2 = (INode)sortedNodeList.get(k);   	
	    			    		    		if (n2.getPath().startsWith(n.getPath()))   // legit 
	    			    		    		{
	    			    		    			if (!n2.isHidden() && n2.getParent().getId() == n.getId()) 
	    			    		    			{   
	    			    		    				// legit paras subsubcol case    	
	    			    		    				sbReturn.append("<td bgcolor='d0d0d0'>" + n2.getName() + "</td>");
	    			    		    			}
	    			    		    		}   	
	    			    		    		else
	    			    		    		{ 
	    			    		    			break;
	    			    		    		}   		    			    			
	    			    		    	} 
	    			    				sbReturn.append("</tr>");
	    			    			}
	    			    			// A fresh map marking only n as tabular keeps the tabular flag
	    			    			// from spreading to unrelated nodes further down.
	    			    			hmNew = new HashMap();    			    			
	    			    			hmNew.put(n.getId() + "", "T");  
	    			    			// Occurrences of a tabular subelement recurse at nesting level
	    			    			// 0 with tabular forced, so each renders as one row under the
	    			    			// column headers.
	    			    			sbReturn.append(this.displayNodeWithFilter(subnode, edit,  sortedNodeList, i, 0, hmNew, true));    	
	    			    			bFirst = false;
	    			    		}
	    			    		else
	    			    		{   			    			   			    		           	    		    				
			    					// In tabular mode a new row starts only for a repeated
			    					// occurrence of the same model node; the first occurrence
			    					// shares the row already opened by the parent.
			    					if (!bTabular || (j > 0 && ((EntryNode)modelNodeSubnodes.get(j - 1)).getModelNodeId() == subnode.getModelNodeId()))
			    					{
			    						sbReturn.append("<tr bgcolor='" + sBkColor + "'>");
			    					}    					
			    					// A cell wrapper opens at the first entry of each run of
			    					// same-model occurrences, e.g. for ids A, A, B it opens at
			    					// positions 0 and 2.
			    					if ((j == 0 ||  
				    					    (j > 0 && ((EntryNode)modelNodeSubnodes.get(j - 1)).getModelNodeId() != subnode.getModelNodeId())))
			    					{
			    						sbReturn.append("<td bgcolor='" + sBkColor + "'><table border=0 cellspacing=0 cellpadding=0 width=100%><tr>");
			    					}    
			    					sbReturn.append(this.displayNodeWithFilter(subnode, edit,  sortedNodeList, i, nestedLevel + 1, hmNew, bTabular));
			    					// The wrapper closes at the last entry of a run, i.e. the list
			    					// end or where the next entry has a different model id,
			    					// matching the opening at line 115.
			    					if (j + 1 == modelNodeSubnodes.size() ||     					
						    		    (j < modelNodeSubnodes.size() - 1 && ((EntryNode)modelNodeSubnodes.get(j + 1)).getModelNodeId() != subnode.getModelNodeId()))
			    					{    				    					 
			    						sbReturn.append("</tr></table></td>");
			    					}    					
			    					// In tabular mode the row close for the last entry of a run is
			    					// skipped, since the parent closes that row itself.
			    					if (!(bTabular && 
			    					    (j + 1 == modelNodeSubnodes.size() ||   					    		   
			    					       (j < modelNodeSubnodes.size() - 1 && ((EntryNode)modelNodeSubnodes.get(j + 1)).getModelNodeId() != subnode.getModelNodeId()))))
			    					{
			    						sbReturn.append("</tr>");
			    					}
	    			    		}		    				
	    				
	    					}
	    				}
	    				// bFirst is false only after a tabular subelement wrote its header, so
	    				// this closes exactly the tables opened there.
	    				if (!bFirst)
	    				{
	    					// close the column title table opened for the tabular subelement
	    					sbReturn.append("</table></td></tr></td></tr></table></td></tr>");
	    				}
	    			}		    			
	    			
	    		}
	    		else
	    		{    			
	    			break;
	    		}
	    	}	
    		// Tabular mode opened only a row, while the other branch opened a table within a cell,
    		// so each closes what it opened.
    		if (bTabular)
    		{
    			sbReturn.append("</tr>");    			
    		}
    		else 
    		{
	    		sbReturn.append("</table></td></tr></table>");		       		    		 
    		}
    	}
    	else   // leaf node
    	{
    		// Only the second element of the returned array is used here, as the entry field
    		// markup.
    		String[] itemEntryForm = displayItemLeafNode(in, bDisplayElementTheoreticallyEditable, false);
    		sbReturn.append("<td valign='top'><table border='0' cellspacing='0' cellpadding='1' bgcolor='ffffff' width='100%'><tr>");   // entry form wrapper
    		// In tabular mode the column header already shows the name, so the name and button
    		// cell is left out.
    		if (!bForceTabular)
    		{   
    			sbReturn.append("<td valign='top' width='150' style='border-right-style:solid; border-right-width:1; border-right-color:9a9b9b'><table border='0' cellspacing='0' cellpadding='1' width='100%' height='100%'><tr><td valign='top'>" + getDisplayNameTab(in, bDisplayElementTheoreticallyEditable) + "</td></tr>");
    			sbReturn.append("<tr><td valign='bottom'>" + getExtraDisplayButtonsTab(in, bDisplayElementTheoreticallyEditable) + "</td></tr></table></td>");
    		}
    		sbReturn.append("<td>" + itemEntryForm[1] + "</td>");
    		sbReturn.append("</tr></table></td>");    		
    	}
    	
    	return sbReturn.toString();    	
    }   

	/**
	 * Returns false when no view is set.
	 */
	public boolean isTabView()
    {
    	boolean bUseTabs = 
    		(getView() != null &&
    		 getView().isUseTabs());
    	return bUseTabs;
    }
    
	public ICtgView getView()
    {
    	return m_ctgView;
    }    
    
	public void setEntryPaneTopExtra(StringBuffer sbEntryPaneTopExtra)
    {
    	m_sbEntryPaneTopExtra = sbEntryPaneTopExtra;
    }
	/**
	 * The value passed is ignored.
	 */
	public void setEntryPaneViewInfoExtra(StringBuffer sbEntryPaneViewInfoExtra)
    {
    	
    }
	public void setEntryPaneCtrInfoExtra(StringBuffer sbEntryPaneCtrInfoExtra)
    {
    	
    }
	public void setEntryPaneUOMExtra(StringBuffer sbEntryPaneUOMExtra)
    {
    	m_sbEntryPaneUOMExtra = sbEntryPaneUOMExtra;
    }
    /**
     * The perf log begin and end must stay paired; an exception thrown between them skips the end
     * call.
     */
    public String getPreviewEntryCtrl2() throws AustinException
    { 
    	ThreadResource.getResourceForCurrentThread().getPerfLog().begin("Display Preview Entry Ctrl");     
     	StringBuffer sbReturn = new StringBuffer();
    	String[] allPreviewNames = m_container.getPreviewScriptNames(false);
    	// With no preview scripts an empty string is returned and no control is written.
    	if (allPreviewNames != null && allPreviewNames.length > 0)
    	{
    		SelectInputCtrl finst = new SelectInputCtrl("script_name_st", allPreviewNames);
    		finst.setNoneOptionIncluded(false);
    		// The previously chosen script is preselected only when a non-empty path was stored.
    		if (m_preview_script_path != null && !"".equals(m_preview_script_path))
    		{
    			finst.setValue(m_preview_script_path);
    		}
    		sbReturn.append("<table border=0 cellspacing=0 cellpadding=0><tr><td nowrap>" + finst.toString());  
    		sbReturn.append("&nbsp;</td><td>");
    		AustinContext ac = AustinContext.getCurrentContext();  
    		sbReturn.append(UtilBean.getSubmitButtonJS(ac.getImage(1598), ac.getMessage(ResourceList.CONTENT_INFO_PREVIEW_USING_PREVIEW_SCRIPT).toString(), "onClick='submit_preview_entry_form_st(); return false;'", true, null));  
    		sbReturn.append("</td></tr></table>");   
    	} 
     	ThreadResource.getResourceForCurrentThread().getPerfLog().end("Display Preview Entry Ctrl");     
      	return sbReturn.toString();
     } 

}
