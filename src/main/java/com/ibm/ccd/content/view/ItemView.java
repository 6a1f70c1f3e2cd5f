package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webactions.gen.EditSpecWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.validators.TypeValidator;
import com.ibm.ccd.content.controls.AttrCtrl;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.view.AttrView;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.Iterator;

public class ItemView
{

	/**
	 * Both buffers only grow and are never cleared. Getters return everything appended since
	 * construction, across all render calls on this instance.
	 */
	private   StringBuffer       m_sbJSCheck = new StringBuffer (5000);
	private   StringBuffer       m_sbFormHidden = new StringBuffer (5000);
	public    static final String INPUT_FIELD_PREFIX_EXTRA_ATTRIBUTE = "ita";
	
	private   String             m_sPrefix;
	private   int                m_iViewType;
	private   IItem              m_item;
	private   ArrayList          m_alItemAttribs;
	private   boolean            m_bClone;
	private   Form 				 m_form;
	
	private static Logger logger = Logger.getLogger(ItemView.class.getName());

	// *****************************************************************************
	// Constructor
	// *****************************************************************************
	public ItemView(ICtgView ctgView, IItem item) throws com.ibm.ccd.common.error.AustinException
	{
	// Simply call the constructor with additional parameter with parameters overriden
		this(ctgView, item, item.getOrderedAttributeNodeList(), "", HTMLWidget.EDIT_VIEW, false);
	}

	// *****************************************************************************
	// The constructor to create ItemView
	// *****************************************************************************
	public ItemView(ICtgView ctgView, IItem item, ArrayList alItemAttribs, String sPrefix, int iViewType, boolean bClone) 
		throws com.ibm.ccd.common.error.AustinException
	{
		m_item          = item;
		m_alItemAttribs = alItemAttribs;
		
		m_sPrefix       = StringUtils.checkString(sPrefix, "");
		m_iViewType = iViewType;
		m_bClone = bClone;
	}

	// *****************************************************************************
	// Retrieve Javascript check.
	// *****************************************************************************
	public String getJSCheck()
	{
		return m_sbJSCheck.toString();
	}
	
	// *****************************************************************************
	// Return Form Hidden Variables
	// *****************************************************************************
	public String getFormHidden()
	{
		return m_sbFormHidden.toString();
	}
	
	// ****************************************************************************
	// Display the table to be used to build the form
	// ****************************************************************************
	public void displayHierarchalAddModTable(TableBean table, Form form)
		 throws com.ibm.ccd.common.error.AustinException
	{
		// Kept so getEditWidget can register each control it builds on this form.
		m_form = form;
		ArrayList seenNodeIds = new ArrayList();
		// render each top-level node of the specs only once
		Iterator i = m_alItemAttribs.iterator();
		while (i.hasNext())
		{
			INode node=(INode)i.next();
			ISpec spec = node.getSpec();
			// A node below top level is swapped for its ancestor directly under the spec root, so
			// each top-level group is rendered once, even when several of its descendants are in
			// the list. A top-level node already seen also reaches this branch, and the check
			// below then skips it. Ids are compared as strings.
			if ((node.getParent() != spec.getRootNode()) || (seenNodeIds.contains(node.getId()+"")))
			{
				INode rootNode = (node.getParent() != spec.getRootNode()) ? _getRootParent(node) : node;
				if (seenNodeIds.contains(rootNode.getId() + "")) {
					continue;
				}
				node = rootNode;
			}
			seenNodeIds.add(node.getId()+"");
			displayHierarchalAddModTable(node, table);
		}
	}
	
	/**
	 * Walks up until the parent's parent is the spec root, returning that parent. For root > A > B
	 * > C, C gives B, then B gives A. Callers only pass nodes whose parent is not the root.
	 */
	private INode _getRootParent(INode node)
		 throws com.ibm.ccd.common.error.AustinException
	{
		INode par = node.getParent();
		if (node.getSpec().getRootNode() == par.getParent())
			return par;
		else
			return _getRootParent(par);
	}
	
	// Adds the rows for a node to the table, recursing into grouping nodes.
	private void displayHierarchalAddModTable(INode node, TableBean table)
		 throws com.ibm.ccd.common.error.AustinException
	{
		int iNumberOfColumns = 3; //the 3 columns stand for: display name, type and value widget
		String[] row = new String[ iNumberOfColumns ];

		// If the attribute has sub-attributes, render them recursively into an inner table.
		if (node.getChildren().length > 0)
		{
			INode[] arrChildNodes = node.getChildren();

			// Make sure the entry node has an occurrence for its children
			EntryNode entryNode = m_item.getEntryNode(node.getPath());
			// The children loop below reads occurrences of this entry, so at least one must exist
			// before rendering.
			if ( entryNode.getChildren() == null )
				entryNode.addOccurrence();
			
			// get the children...
			TableBean innertable = new TableBean(null,AustinContext.getCurrentContext().getLocalContext().getPage(),null,3,null,null,"" );
			for ( int j=0; j < arrChildNodes.length ; j++)
			{
				displayHierarchalAddModTable(arrChildNodes[j], innertable);
			}
			
			// A group row has two cells. The inner table spans the type and value columns through
			// colspan=2.
			row = new String[2];
			row[0] = getDisplayName(node, "", false);
			row[1] = innertable.displayTable();
			table.addRow( row, new String[]{"","colspan=2"} );
		}
		else
		{
			row = this.getEditWidget(node, false);
			if (row != null) table.addRow(row);
		}
	}

	// *****************************************************************************************
	// <p>
	// Get the display name for a particular node.
	// </p>
	//
	// @param	node			The node for which the display name is to be retrieved.
	// @return	The display name of the requested node
	// *****************************************************************************************
	public String getDisplayName(INode node, String strngDisplayName, boolean bRequired) 
		throws com.ibm.ccd.common.error.AustinException
	{

		// Spec
		ISpec spec = node.getSpec();

		// With a prefix this reads like "Item 3, Color". Inside the block below the path replaces
		// the name.
		String sInfo = (m_sPrefix.equals("")) ? node.getName() : ("Item " + m_sPrefix + ", " + node.getName());
		String sDisplayName = "";

		// get the parent spec
		if ((spec != null) && (node != null))
		{
			sInfo = (m_sPrefix.equals("")) ? node.getPath() : ("Item " + m_sPrefix + ", " + node.getPath());
			// nested attributes only show their own name
			if (node.getParent() != spec.getRootNode())
				return node.getName();
			node.isRequired();
			SpecTypeEnum type = spec.getSpecType();
			AustinContext context = AustinContext.getCurrentContext();
			EditSpecWA action = new EditSpecWA(spec.getId(), type.db);
			MessageBundle.Image icon;
			// Secondary specs get a different icon on the edit-spec button than other spec types.
			if ( type == SpecTypeEnum.SECONDARY_SPEC_ENUM )
				icon = MessageBundle.dup(context.getImage(6249), -1, -1, "absmiddle");
			else
				icon = MessageBundle.dup(context.getImage(6247), -1, -1, "absmiddle");
			action.setIcon( icon );
			sDisplayName += " " + action.getSubmit(true) + "&nbsp;";
		}
		sDisplayName += sInfo + node.getHTMLForAttributes();
		return sDisplayName;
	}

	// ****************************************************************************
	// Build the HTML to display the an attribute's value for viewing purposes.
	// The iViewType parameter is used to determine which value type to display.
	// ****************************************************************************
	public String getHierarchalView(INode node, boolean bFullView, int iViewType) throws com.ibm.ccd.common.error.AustinException
	{
		String return_val = "";

		ISpec spec = node.getSpec();
		if (spec == null)
		{
			return "n/a";
		}
		// If the attribute has sub-attributes, render them recursively.
		else if (node.getChildren().length > 0)
		{
			return_val = "<table cellspacing=2 cellborder=2 border=1>";
			INode children[] = node.getChildren();
			for (int x=0; x < children.length; x++)
			{
				return_val += "<tr><td><b>" + children[x].getName() + "</b></td></tr><tr><td>";
				return_val += getHierarchalView(children[x], bFullView, iViewType);
				return_val += "</td></tr>";
			}
			return_val += "</table>";
		}
		else
		{
			AttrView view = null;
			// If there is more than value, then display them separately
			ArrayList value = m_item.getAttributeValues( node.getId() );
			// Several values are listed as numbered rows. Without bFullView each value is rendered
			// with view type -1.
			if ( value != null && value.size() > 1 )
			{
				return_val = "<table cellspacing=2 cellborder=2 border=1>";
				for ( int x=0; x < value.size(); x++ )
				{
					// The view type here is iViewType only for a full view and -1 otherwise.
					view = new AttrView( m_item, node.getId(), bFullView? iViewType : -1, value.get(x), node.getBasicType() );
					return_val += "<tr><td><b>#" + (x+1) + "</b></td><td>";
					return_val += view.toString(false);
					return_val += "</td></tr>";
				}
				return_val += "</table>";
			}
			else
			{
				if (bFullView)
					view = new AttrView(m_item, node.getId(), iViewType);
				else
					view = new AttrView(m_item, node.getId());
				
				return_val = view.toString(false);
			}
		}
		return return_val;
	}

	// ****************************************************************************
	// Build the HTML to display the ith attribute's value.  This is used in Add/Clone
	// ****************************************************************************
	public String getHierarchalRowEditWidget(INode node, Form form, boolean bBulkModifyRow)
		 throws com.ibm.ccd.common.error.AustinException
	{
		m_form = form;
	    String return_val = null;

		ISpec spec = node.getSpec();
		if (spec == null)
		{
			return_val = null;
		}
		//-----------------------------------------------------------------
		// if the node is not a grouping and the item has more than one
		// attribute value assigned to the node, then run a scalar display..
		//-----------------------------------------------------------------
		
		else if ( node.getBasicType() != BasicTypeEnum.GROUPING_ENUM &&
				  node.getMaxOccurrence() > 1 &&
				  m_item.getAttributeValues( node.getId() ) != null &&
				  m_item.getAttributeValues( node.getId() ).size() > 1 )
		{
			// The -1 view type makes the values render in their default form.
			return_val = this.getHierarchalView( node, false, -1 );
		}
		
		// If the attribute has sub-attributes, render them recursively.
		else if ( node.getChildren().length > 0 )
		{
			INode children[] = node.getChildren();
			return_val = "<table cellspacing=2 cellborder=2 border=1>";
			for (int x=0; x < children.length; x++)
			{
				return_val +=	"<tr><td><b>" + children[x].getName() + "</b></td></tr>"+
								"<tr><td>";
				return_val += getHierarchalRowEditWidget(children[x], form, bBulkModifyRow);
				return_val +=	"</td></tr>";
	
			}
			return_val += "</table>";
		}
		else
		{
			String[] ret = getEditWidget( node, bBulkModifyRow );
			// Only the value cell, index 2, is used here. The name and type cells are dropped.
			String retVal = ( ret != null ) ? ret[2] : null;
			if ( retVal != null )
			{
				
				// Add the bulk modify button
				if ( bBulkModifyRow )
				{
					if ( node.isEditable() )
					{
						BasicTypeEnum type = node.getBasicType();
						// Sequence attributes get no set-for-all button. Non-editable attributes
						// in a bulk row render as an empty string.
						if ( type.num != BasicTypeEnum.SEQUENCE )
						{
							retVal = "<table border=0 cellspacing=0 cellborder=0><tr><td nowrap>"+retVal+"</td>"+
							         "<td>";
							
							// Passes the node id plus whether the type is date, flag or
							// relationship, for example set_value_for_all(57, true, false, false).
							String buttonJS = "onClick='set_value_for_all("+node.getId()+", "+(type.num == BasicTypeEnum.DATE)+", "+
                                               (type.num == BasicTypeEnum.FLAG)+", "+
                                               (type.num == BasicTypeEnum.RELATIONSHIP)+ "); return false'";
							
							AustinContext context = AustinContext.getCurrentContext();
							
							MessageBundle.Image im = context.getImage(6228);
							
							retVal+= UtilBean.getSubmitButtonJS(im,buttonJS,true,null);
							
							retVal+= "</td></tr></table>";
						}
					}
					else
						retVal = "";
				}
				
				
				return_val = retVal;
			}
			else
				return_val = "";
		}
		return return_val;
	}

	// ***********************************************************************************
	// Return the row cells (display name, type and HTML widget) for an attribute,
	// or null if the attribute is rendered as a hidden form field only.
	// ****************************************************************************
	private String[] getEditWidget( INode node, boolean bBulkModifyRow)
		 throws com.ibm.ccd.common.error.AustinException
	 {
		String row_3c[] = new String[3];

		// Get the following values:
		//		1.  Min/Max occurence for the specified node
		//		2.  Field name and type
		//		3.  Node's name, type, pre-existing value, user-entered values

		// max occurrence... give us one
		int iMinOccurrence = (node.getMinOccurrence() == -1) ? 0 : node.getMinOccurrence();
		int iMaxOccurrence = (node.getMaxOccurrence() == -1) ? 1 : node.getMaxOccurrence();
		
		// With prefix "2" and node id 57 this gives "ita2_57". Multi-occurrence inputs append
		// "_0", "_1", and so on.
		String fieldName = INPUT_FIELD_PREFIX_EXTRA_ATTRIBUTE+m_sPrefix+"_"+node.getId();
		BasicTypeEnum type = node.getBasicType();
		// Concatenating with "" turns any stored value into a String. A null value becomes the
		// text "null".
		String fieldValue = m_item.getGlobalAttribute(node.getPath())+"";
		// Spec
		ISpec spec = node.getSpec();
	
		// A sequence in a bulk row yields three null cells. getHierarchalRowEditWidget then sees a
		// null value cell and renders an empty string.
		if (bBulkModifyRow && (BasicTypeEnum.SEQUENCE == type.num))
		{
			row_3c = new String[3];
			return row_3c;
		}

		// Structural attributes (min and max occurrence of 0) are only
		// rendered as hidden input fields on the form
		if (iMinOccurrence == 0 && iMaxOccurrence == 0)
		{
			m_sbFormHidden.append("<input type=hidden name="+fieldName+" "+"value='"+_escapeAttribute(fieldValue)+"'>\n");
			
			return null;
		}

		boolean bRequired = false;

		// ** Add the question prompt for this attribute
		row_3c[0] = getDisplayName(node, "", bRequired);
		String name = node.getName();
		boolean bEditable = node.isEditable() && ! node.isCalculated();

		row_3c[1] = type.toString();
		
		// Editable attributes get an input control per occurrence
		if (bEditable)
		{
			EntryNode[] entryNodes;
			
			EntryNode entryNode = m_item.getEntryNode(node.getPath());
			// A multi-occurrence entry holds one child per occurrence. A single entry is wrapped
			// so the loop below handles both cases the same way.
			if (entryNode.isMultiDir())
			{
				entryNodes = entryNode.getChildren();
			}
			else
			{
				entryNodes = new EntryNode[1];
				entryNodes[0] = entryNode;
			}
			
			row_3c[2] = "";
			// Create the occurrences if we need to...
			if ( entryNodes == null ) 
			{
				entryNodes = new EntryNode[iMaxOccurrence];
				for ( int i=0; i < iMaxOccurrence; i++ ) 
					entryNodes[i] = entryNode.addOccurrence();
			}
			
			for (int i=0; i < entryNodes.length; i++)
			{
		
				String inputName = fieldName;			
				String inputValue = fieldValue;
				// Each occurrence reads its own value by index, such as path "#1" for the second
				// occurrence. That value overrides what bind set.
				if (entryNode.isMultiDir())
				{
					inputName += "_" + i;
					inputValue = m_item.getGlobalAttribute(node.getPath()+"#"+i) + "";
				}
				
				//Check validation
				AttrCtrl ctrl = new AttrCtrl(m_form, inputName, node, node.isRequired(), m_iViewType, m_item.getContainer());
				ctrl.bind(entryNodes[i]);
				
				if (entryNode.isMultiDir())
					ctrl.getInputCtrl().setValue(inputValue);
				
				String rule = (node != null) ? node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db) : null;
				
				if ( type == BasicTypeEnum.NUMBER_ENUM )
					ctrl.addValidator(new TypeValidator(ctrl, BasicTypeEnum.NUMBER_ENUM, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_FIELD_INVALID_VALUE) + "'" + name + "'."));

				if ( bBulkModifyRow )
				{
					// Bulk modify rows start blank. clearValidator must run after addValidator, so
					// it also drops the number validator added just above.
					ctrl.init(new String[]{""}); 
					ctrl.clearValidator(); 
				}
				else if ( m_bClone && spec.getPrimaryKeyNodeId() == node.getId() )
				{
					ctrl.init(new String[]{""}); 
				}
				
				// Controls are only registered when a form has been supplied through
				// displayHierarchalAddModTable or getHierarchalRowEditWidget.
				if ( m_form != null )
					m_form.addCtrl(ctrl);
				
				row_3c[2] += "\n"+ctrl.toString()+displayLinkedItemsListForNode(node);
				
				if (rule != null)
				{
					row_3c[2] += "&nbsp;&nbsp;<map title='" + _escapeAttribute(rule) + "'><font size=+1>V</font></map>";
				}
			}
		}
		else 
		{
			// Read-only values still go into a hidden input so they are posted back. A sequence in
			// a clone gets no input, so its value is not copied.
			if ( m_bClone && node.getBasicType() == BasicTypeEnum.SEQUENCE_ENUM )
				row_3c[2] = "";
			else
			{
				row_3c[2] = "<input type=hidden name=" + fieldName + " value='" + _escapeAttribute(fieldValue) + "'>";
				if ( node.getBasicType() == BasicTypeEnum.NUMBER_ENUM )
				{
					// Fraction digits are used only when both total and fraction digits are set.
					// Otherwise the node precision applies.
					if ( node.hasTotalDigits() && node.hasFractionDigits())
					{
						row_3c[2] += HTMLWidget.getViewWidget(node, type, fieldValue, "", 
													   DirectoriesEnum.CATALOG_DIR_ENUM,
													   node.getFractionDigits() );
					}
					
					else
					{
						row_3c[2] += HTMLWidget.getViewWidget(node, type, fieldValue, "", 
													   DirectoriesEnum.CATALOG_DIR_ENUM, 
													   node.getPrecision() );
					}
				}
				else if ( node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM ||
				          node.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM )
				{
					row_3c[2] += HTMLWidget.getViewWidget(node, type, fieldValue, "", 
					                                      DirectoriesEnum.CATALOG_DIR_ENUM, 
					                                      node.getPrecision() );
				}
				else
					row_3c[2] += HTMLWidget.getViewWidget(node, type, fieldValue, "", DirectoriesEnum.CATALOG_DIR_ENUM );
			}
				
		}
		return row_3c;
	}

	// Encodes a plain text value for use inside a quoted HTML attribute.
	private static String _escapeAttribute(String s)
	{
		StringBuffer sb = new StringBuffer(s.length() + 16);
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&':  sb.append("&amp;");  break;
				case '<':  sb.append("&lt;");   break;
				case '>':  sb.append("&gt;");   break;
				case '"':  sb.append("&quot;"); break;
				case '\'': sb.append("&#39;");  break;
				default:   sb.append(c);
			}
		}
		return sb.toString();
	}

	public String[] getTableHeader( ArrayList attrs ) throws com.ibm.ccd.common.error.AustinException
	{
		String[] names = new String[attrs.size()];
		for ( int x=0; x < attrs.size(); x++ )
		{
			INode node = (INode)attrs.get(x);
			names[x] = node.getName();
		}
		return names;
	}
	
	// ****************************************************************************
	// Display the attributes of all specs of the item.
	// ****************************************************************************
	public void displayHierarchalView(TableBean table) 
		 throws com.ibm.ccd.common.error.AustinException
	{
		
		ArrayList specs = new ArrayList();
		// The catalog spec is always shown first, followed by the category specs in the order they
		// are returned.
		specs.add(m_item.getCatalog().getSpec()); // basicSpec
		specs.addAll(m_item.getCategorySpecs()); // secondarySpecs

		

		for ( int x=0; x < specs.size(); x++ )
		{
			ISpec spec = (ISpec)specs.get(x);
			INode node = spec.getRootNode();
			displayHierarchalView(table, node);
		}
		
	}
	
	// ****************************************************************************
	// Display the attributes below the given node.
	// ****************************************************************************
	public void displayHierarchalView(TableBean table, INode node) 
		 throws com.ibm.ccd.common.error.AustinException
	{
		String[] row = new String[3];
		
		INode children[] = node.getChildren();
		for (int j=0; j < children.length; j++)
		{
			if (children[j].getChildren().length > 0)
			{
				// if this is minOcc=0 and maxOcc=0 don't render it
				if (! (children[j].getMinOccurrence() == 0 && children[j].getMaxOccurrence() == 0))
				{
					TableBean innertable = new TableBean(null,AustinContext.getCurrentContext().getLocalContext().getPage(),null,3,null,null,"" );
					displayHierarchalView( innertable, children[j] );
					String[] groupRow = new String[2];
					groupRow[0] = getDisplayName(children[j], "", false);
					groupRow[1] = innertable.displayTable();
					table.addRow( groupRow, new String[]{"","colspan=2"} );
				}
			}
			else
			{
				// Leaves with min and max occurrence of 0 are skipped here, as in
				// displayViewTable.
				if (children[j].getMinOccurrence() != 0 || children[j].getMaxOccurrence() != 0)
				{
					AttrView view;
					view = new AttrView(m_item, children[j].getId());
					row[0] = getDisplayName(children[j], "", false);
					row[1] = view.renderType();
					row[2] = view.toString(false) + displayLinkedItemsListForNode( children[j] );
					table.addRow( row );
				}
			}
		}
	}

	// ****************************************************************************
	// Display the view items table.
	// ****************************************************************************
	public void displayViewTable(TableBean table) 
		 throws com.ibm.ccd.common.error.AustinException
	{
		AttrView view;
		String[] row = new String[3];
		Iterator i = m_item.getOrderedAttributeNodeList().iterator();
		while (i.hasNext())
		{
			INode def_node = (INode)i.next();
			def_node.getSpec();
			// - If this attribute is a 0.0 structural attribute:
			//		Don't print a prompt for it
			if (def_node.getMinOccurrence() == 0 && def_node.getMaxOccurrence() == 0)
				continue;
			
			view = new AttrView(m_item, def_node.getId());
			row[0] = getDisplayName(def_node, "", false);
			row[1] = view.renderType();
			row[2] = view.toString(false) + displayLinkedItemsListForNode( def_node );
			table.addRow( row );
		}
	}
	
	// ****************************************************************************
	// <p>
	// Get the button for the item linked to the node.
	// </p>
	//
	// @param node     node information from the item
	//
	// @return The HTML of the linked item button, or an empty string if there is none
	// ****************************************************************************
	public String displayLinkedItemsListForNode(INode node) throws com.ibm.ccd.common.error.AustinException
	{
		// Clones never show a linked item button.
		if ( node == null || m_bClone )
			return "";

		// If the node has linked item Id, display the linked item
		IItem itm = m_item.getLinkedItemForNode(node.getId());
		
		if ( itm == null )
			return "";
		
		StringBuffer linkedItemButton = new StringBuffer();
		linkedItemButton.append("<table border=0 cellspacing=0 cellborder=0 width=100% height=100%>");
		ModifyItemWA wa = new ModifyItemWA(itm.getCatalogId(),itm.getId(),itm.getVersionId(),-3,0);
		linkedItemButton.append("<tr><td nowrap>"+wa.getSubmit(itm.getCatalog().getName())+"</td></tr>");
		linkedItemButton.append("</table>");
		
		return linkedItemButton.toString();
	}
}
