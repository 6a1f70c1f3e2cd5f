/*
 * Renders the view of a node whose spec is used as a sub spec. It reports that the node has no
 * primary key. It adds one detail row whose second cell is an inner table of the names of the
 * master specs that map this spec, read from the database. A failing query leaves the detail table
 * unchanged.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;

import javax.servlet.http.HttpServletRequest;

public class SubSpecNodeView extends PrimaryKeyNodeView {

	// Copyright notice
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Constructor for class SubSpecNodeView
     * @param node
     * @param readOnly
     */
    public SubSpecNodeView(IMutableNode node, boolean readOnly)
    {
        super(node, readOnly);
    }

    /**
     * hasPrimaryKey
     * @return boolean
     */
    @Override
    public boolean hasPrimaryKey()
    {
        // Returns false for every instance, whatever the wrapped node holds.
        return false;
    }

    /**
     * _getSpecDetails
     * @param detailTable TableBean
     * @param request HttpServletRequest
     */
    @Override
    public void _getSpecDetails(TableBean detailTable, HttpServletRequest request)
    {
        try {
            // The inner table gets one row per parent spec name and is later rendered to markup
            // inside the outer detail row.
            TableBean tableSpecName = new TableBean(request,subMenu,"",0,null,null);
        	tableSpecName.setType(TableBean.TABLE_INNER);

        	AustinContext currentContext = AustinContext.getCurrentContext();
        	// When the query returns no names, the inner table shows this localized message
        	// instead of empty rows.
        	tableSpecName.setMsgIfEmpty(currentContext.getMessage(ResourceList.ELEMENT_INFO_NO_OBJECTS_ASSOCIATED));

        	String linkSpecName = currentContext.getMessage(ResourceList.ELEMENT_INFO_ASSOCIATED_SPEC);


        	// names of the master specs that map this spec as a sub spec in the current version
        	String parentSpecQry = "select spc_name from tctg_spc_specification where spc_id IN (" +
					"   select nom_master_spec_id from tctg_nom_node_mapping " +
					"   where nom_sub_spec_id = " + this.getINode().getSpec().getId() +
   					"   and nom_next_version_id = 999999999 )";

			// String1DProcessor turns the result into one string per returned row, here one spec
			// name per matching master spec.
			String[] parentSpecName = (String[])ThreadResource.getResourceForCurrentThread().getDBContext()
					.newQuery(parentSpecQry).execute( String1DProcessor.inst() );

			String[] nameRow= new String[1];
			for (int i=0;i<parentSpecName.length;i++){
				// Names are HTML-escaped because the rendered table is inserted as markup into the
				// detail cell.
				nameRow[0]= StringUtils.escapeForHTML(parentSpecName[i]);
				tableSpecName.addRow( nameRow );
			}


            String[] detailRow = new String[2];
            detailRow[0] = linkSpecName;
            // The second cell holds the inner table already rendered to a string, not plain text.
            detailRow[1] = tableSpecName.displayTable();

            detailTable.addRow(detailRow);

        } catch (AustinException e){
        	// Every call that can throw comes before addRow, so on failure no row is added and the
        	// trace is printed.
        	e.printStackTrace();
        }
    }
}
