package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemsInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ViewItemDiffsWA;
import com.ibm.ccd.common.web.webactions.gen.ViewItemWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * This class, helps the NodeView display the Item Rows
 */
public class ItemRowView
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static Logger logger = Logger.getLogger(ItemRowView.class.getName());

	ArrayList m_alAttribs; // Attributes to be rendered
	// for each item

	ICtgView m_ctgView; // Object to display UI

	TableBean m_table; // Table containing item rows

	boolean m_bCanEditItems; // true, if user can edit items

	boolean m_bShowEditButton; // boolean to flag whether edit button to
	// be shown

	boolean m_bShowViewButton; // boolean to flag whether view button to
	// be shown

	boolean m_bBulkEdit; // true, if bulk edit row is to be rendered.

	boolean m_bShowCheckBox; // true, if item checkboxes is to be shown

	boolean m_bClone; // Flag to show the cloned object

	boolean m_bAdd; // Flag to show the add/edit mode

	HttpServletRequest m_request;

	boolean m_bShowViewDiffsButton; // true if View Diffs button should be added

	int m_versionId2; // Version Id of the other item to compare

	int m_iColSize; // The TableBean column size

	// store the javascript for checkall checkbox
	StringBuffer m_sbJSCheck = new StringBuffer( 5000 );
	StringBuffer m_sbFormHidden = new StringBuffer(5000);

	private Form m_form;
	
	private ICategory m_category;
	private ICategoryTree m_categoryTree;
	
	/*
	 * Added for CollabArea
	 */
	private int m_iCollabAreaId = -1;
	private int m_iStepId = -1;
	private boolean isCollbarationAreaItem = false;
	/**
	 * Constructor instantiating the view with required parameters
	 * @param request
	 * @param ctgView
	 * @param alAttribs
	 * @param table
	 * @param bCanEditItems
	 * @param bCanViewItems
	 * @param bShowCheckBox
	 * @param bBulkEdit
	 * @param bClone
	 * @param bAdd
	 * @param bShowViewDiffsButton
	 * @param versionId2
	 * @param form
	 * @param category
	 */
	public ItemRowView( HttpServletRequest request, ICtgView ctgView, ArrayList alAttribs, TableBean table, boolean bCanEditItems,
			boolean bCanViewItems, boolean bShowCheckBox,
			boolean bBulkEdit, boolean bClone, boolean bAdd,
			boolean bShowViewDiffsButton, int versionId2, Form form,
			ICategory category) {
		// The category tree is taken from the category when one is given, otherwise it is null.
		this(request, ctgView, alAttribs, table, bCanEditItems, bCanViewItems,
				bShowCheckBox, bBulkEdit, bClone, bAdd, bShowViewDiffsButton,
				versionId2, form, category, category != null ? category
						.getCategoryTree() : null);
	}
	
	/**
	 * Constructor instantiating the view with required parameters and using specified Category for the items category/schema lineage
	 * @param request
	 * @param ctgView
	 * @param alAttribs
	 * @param table
	 * @param bCanEditItems
	 * @param bCanViewItems
	 * @param bShowCheckBox
	 * @param bBulkEdit
	 * @param bClone
	 * @param bAdd
	 * @param bShowViewDiffsButton
	 * @param versionId2
	 * @param form
	 * @param category
	 * @param categoryTree
	 */
	public ItemRowView( HttpServletRequest request, ICtgView ctgView, ArrayList alAttribs, TableBean table, boolean bCanEditItems,
        boolean bCanViewItems, boolean bShowCheckBox,
        boolean bBulkEdit, boolean bClone, boolean bAdd,
        boolean bShowViewDiffsButton, int versionId2, Form form,
        ICategory category, ICategoryTree categoryTree)
    {
        m_ctgView = ctgView;

        m_bShowCheckBox = bShowCheckBox;

        m_bShowEditButton = bCanEditItems;
        m_bCanEditItems = bCanEditItems;

        m_bShowViewButton = bCanViewItems;

        m_bBulkEdit = bBulkEdit;

        m_table = table;

        m_alAttribs = alAttribs;

        m_request = request;

        m_bClone = bClone;

        m_bAdd = bAdd;

        m_bShowViewDiffsButton = bShowViewDiffsButton;

        m_versionId2 = versionId2;
        m_form = form;

        // Column count is one per attribute plus one shared action column if any of edit, view or
        // view-diffs is shown, plus a checkbox column and a bulk-edit row-number column. Example:
        // 4 attributes, edit and checkbox on, bulk edit on gives 7.
        m_iColSize = m_alAttribs.size();

        if( m_bShowEditButton || m_bShowViewButton || m_bShowViewDiffsButton )
            m_iColSize++;

        if( m_bShowCheckBox )
            m_iColSize++;

        if( m_bBulkEdit )
            m_iColSize++;

        m_category = category;
        m_categoryTree = categoryTree;
    }

    /*
     * 
     * This function renders the row which is for the bulk edit
     * 
     */
    public void displayBulkModifyRow(IItem item) throws AustinException
    {
        // Column 0 is left unset here. It lines up with the row-number column that addRow fills
        // when bulk edit is on.
        int iColumn = 1;

        // Prepare the other columns

        ItemNodeView inv = null;
        String cols[] = null;

        // The bulk row is always built as row "0" and without category or tree ids, unlike addRow.
        inv = new ItemNodeView(null, item, "0", m_ctgView, m_form);
        
        // Set the Collab Info if this is a collaboration area item
        if (isCollbarationAreaItem) {
        	inv.setCollabInfo(this.m_iCollabAreaId, this.m_iStepId);
        }

        cols = new String[m_iColSize];

        if( m_bShowCheckBox ) {
            cols[iColumn++] = UtilBean.getAllCheckBox(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ALL),
                "itm_chkbox");            
        }

        String inv_res[] = inv.displayBulkRow(m_bClone, m_alAttribs);

        // No bounds check here: if the bulk row returns more cells than remain in m_iColSize, this
        // throws ArrayIndexOutOfBoundsException.
        for( int resIndex = 0; resIndex < inv_res.length; resIndex++ )
        {
            // take each of column, and put into the row
            cols[iColumn++] = inv_res[resIndex];
        }

        m_table.addRow(cols);
    }

    /**
     * This function renders the TableBean Row for the Item
     * 
     * @param item The Item to be rendered
     * @param iRowNo Its Row Number
     */
    public void addRow(IItem item, int iRowNo) throws AustinException
    {
        int iColumn = 0;
        String inv_res[];
        int catId;
        int ctrId;
        // Prepare the other columns

        ItemNodeView inv = null;
        String cols[] = null;

        // A null item adds no row at all, so the table is not padded for it.
        if( item == null )
            return;
        // -3 is passed downstream when no category or category tree was given.
        if(m_category!=null)
            catId=m_category.getId();
        else
            catId=-3;
        if(m_categoryTree!=null)
            ctrId=m_categoryTree.getId();
        else
            ctrId=-3;
        logger.debug("ItemRowView, catId="+catId+", ctrId="+ctrId);
        inv = new ItemNodeView(null, item, iRowNo + "", m_ctgView, m_form, ctrId, catId);
        
        // Set the Collab Info if this is a collaboration area item
        if (isCollbarationAreaItem) {
        	inv.setCollabInfo(this.m_iCollabAreaId, this.m_iStepId);
        }
		
		// Only the presence of the attribute marks the view as having errors; the set itself is
		// consulted per row below.
		boolean hasError = m_request!=null && m_request.getAttribute("error_item_indexs")!=null;
		inv.setHasError(hasError);
        
        cols = new String[m_iColSize];

        // check if this row for bulk modification 
        boolean bBulkModifyRow = false;
		// Row number 0 is reserved for the bulk modification row; real items are numbered from 1.
		if (iRowNo==0) bBulkModifyRow = true;

        if( m_bBulkEdit )
        {
            // The error set holds zero-based item indexes while row numbers start at 1, so row 3
            // is looked up as index 2. The cast assumes the request attribute is a Set.
            if (hasError && ((Set)m_request.getAttribute("error_item_indexs")).contains(new Integer(iRowNo-1))) {
				cols[iColumn++] = iRowNo + "<image border=\"0\" src=\"/images/rendering/state_validation_failed.gif\">";
			} else {
				cols[iColumn++] = iRowNo + "";
			}
        }

        if( m_bShowCheckBox )
        {

            // For showing the checkbox in the left
            // item object

            boolean isChecked = StringUtils.checkString("|" + m_request.getParameter("pipe_delim_item_ids") + "|", "").indexOf( "|" + item.getId() + "|") != -1;

            cols[iColumn++] =
                    "<input type='checkbox' name='itm_chkbox' " + "onClick='check_all_checkboxes_state(this.form.all_itm_chkbox,this.form.itm_chkbox)' value='" + item.getId() + "' "
                    + (isChecked ? " checked " : " ") + ">";
                   
            if (bBulkModifyRow) { // for bulk row ,
				// The bulk row replaces the single checkbox just written with the select-all box
				// for the same checkbox name.
				cols[iColumn-1] = UtilBean.getAllCheckBox("All", "itm_chkbox"); //change checkbox to "All" to indicate that this checkbox
																			// will select all checkboxes.
			}      
			 	  
        }

		// add a empty string as place-holder in case of bulk modification.
		if (m_bBulkEdit && bBulkModifyRow) {			
			// On the bulk row the row-number cell is blanked. It sits one cell left of the
			// checkbox when the checkbox column is present, otherwise it is the last cell written.
			if( m_bShowCheckBox ) {
				cols[iColumn-2] = "";
			} else {
				cols[iColumn-1] = "";
			}
		}

        inv_res = inv.displayBulkItem(m_bClone, m_bBulkEdit, m_alAttribs, false, m_bAdd);

        // Always true, so the "-" placeholder branch below is never taken.
        boolean bCanViewItem = true; // indicate if the item view can be shown
        
		if (bCanViewItem) {
			for( int resIndex = 0; resIndex < inv_res.length; resIndex++ )
			{
				// take each of column, and put into the row
				if( iColumn < cols.length )
					cols[iColumn++] = inv_res[resIndex];
			}

			ButtonList blEditView = new ButtonList();
			if( m_bShowViewButton && !m_bShowEditButton )
			{
				blEditView.addButton( new ViewItemWA(item.getCatalogId(), item.getId(), item.getVersionId(), "true").getSubmit(true) );
			}
			// Modify is offered only on the latest version; older versions get at most view or
			// diffs.
			if( item.isLatest() && m_bShowEditButton )
			{
				// if this is the latest version, we can show the modify button
				if (isCollbarationAreaItem) {
					blEditView.addButton( new EditColAreaItemWA(this.m_iCollabAreaId, this.m_iStepId, item.getId()).getSubmit(true));   
				} else {
					blEditView.addButton( new ModifyItemsInDataEntryScreenWA( item.getCatalogId(), "" + item.getId(), item.getVersionId(), ctrId, catId, "false" ).getSubmit(true) );
				}    				
			}
			if( m_bShowViewDiffsButton )
			{
				blEditView.addButton( new ViewItemDiffsWA(item.getCatalogId(), item.getId(), item.getVersionId(), m_versionId2).getSubmit(true) );
			}

			// The edit button
			int lastLocation = cols.length - 1;

			// The button cell is written only when view or view-diffs is on, or the item is latest
			// and editable.
			if( (m_bShowViewButton) || (m_bShowEditButton && item.isLatest()) || m_bShowViewDiffsButton ) {
				cols[lastLocation] = "<center>" + blEditView.toString() + "</center>";
			}
		
        } else {
        
        	for( int resIndex = 0; resIndex < inv_res.length; resIndex++ )
				{
					// take each of column, and put into the row
					if( iColumn < cols.length )
						cols[iColumn++] = "-";
				}
        }
        
        m_table.addRow(cols);

    }
    
    /**
     * Set the CollabInfo params
     * @param a_iCollabAreaId
     * @param a_iStepId
     */
    public void setCollabInfo(int a_iCollabAreaId, int a_iStepId) {
    	//Mark as a Collab Item from now on 
    	m_iCollabAreaId = a_iCollabAreaId;
    	m_iStepId = a_iStepId;
    	isCollbarationAreaItem = true;
    }
}
