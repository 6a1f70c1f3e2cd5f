/*
 * Builds SQL subqueries that list the checkout entries of one collaboration area step as ID and
 * VALUE pairs, so that a caller can order the entries by a chosen criterion. The constructor
 * stores the entry node path, the collaboration area and the step. It also sets the database type
 * of the VALUE column from the sort type. getSortQuery then switches on the same sort type to
 * choose one of the query builders. Company, area, step and container ids come from the current
 * context and the stored objects, and they are joined into the SQL text.
 */
package com.ibm.ccd.console.collaboration_area;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**
 * This class contains parameter that describes how to sort checkout entries .
 */
public class CheckoutEntrySortCriteria extends AbstractSortCriteria
{
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/main/src/java/com/ibm/ccd/console/catalog/CollaborationAreaSortCriteria.java#7 $";
    private final static String cvsTagName = "$Name:  $";

    /**
     * Path of the attribute node; the part before the first slash names the spec, and it is only
     * read when sorting on an entry attribute.
     */
    protected String m_sEntryNodePath = null;
    /**
     * Gives the container id for the primary key query and the area id for the pending-time and
     * reserved-by queries.
     */
    protected ICollaborationArea m_sCollabArea = null;
    /**
     * The step id limits both the pending-time and the reserved-by queries to this step.
     */
    protected IStepAtPath m_sStepAtPath = null;

    // it is only needed when sorting on an attribute value
    protected ISpec m_spec = null;
    protected INode m_node = null;

    /**
     * Constructor.
     * 
     * @param sEntryNodePath
     * @param collabArea
     * @param stepAtPath
     * @param enSortType
     * @param enSortOrder
     */
    public CheckoutEntrySortCriteria(String sEntryNodePath, ICollaborationArea collabArea, IStepAtPath stepAtPath, ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder)
    {
        // VARCHAR2 is the default VALUE type and is kept for reserved-by and primary key sorts,
        // whose values are user names and keys; the two branches below replace it.
        super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);

        m_sEntryNodePath = sEntryNodePath;
        m_sCollabArea = collabArea;
        m_sStepAtPath = stepAtPath;

        // 30: sort on an entry attribute, 31: sort on pending time
        if (enSortType.num == ConsoleSortingCriteriaEnum.ENTRY_ATTRIBUTE)
        {
            // The spec is looked up by the name cut from the path, and the node is then found by
            // the full path, so the path must begin with a spec name and a slash.
            String sSpecName = getSpecName();
            AustinContext context = AustinContext.getCurrentContext();
            m_spec = context.getCatalogMgr().getMutableSpecByName(sSpecName, context.getCompanyId());

            m_node = m_spec.getINode(m_sEntryNodePath);
            // The node's basic type decides the SQL type of VALUE, so numeric or date attributes
            // are compared by their own type rather than as text.
            DbTypeEnum enType = DBTypeUtility.getDbTypeForBasicType(m_node.getBasicType());
            setSortExpressionType(enType);
        }
        else if (enSortType.num == ConsoleSortingCriteriaEnum.PENDINGTIME)
        {
            // Sort on deadline
            setSortExpressionType(DbTypeEnum.DATE_ENUM);
        }
    }

    /**
     * get sort query.
     * 
     * @return String
     */
    @Override
    public String getSortQuery()
    {
        String sQuery = null;

        switch (getSortType().num)
        {
            case ConsoleSortingCriteriaEnum.ENTRY_ATTRIBUTE:
                sQuery = getSortQueryForEntryAttrib();
                break;
            case ConsoleSortingCriteriaEnum.PENDINGTIME:
                sQuery = getSortQueryForPendingTime();
                break;
            case ConsoleSortingCriteriaEnum.RESERVED_BY:
                sQuery = getSortQueryForReserveByUser();
                break;
            default:
                sQuery = getSortQueryForPK();
                // Any other sort type falls back to ordering by item primary key, and the order is
                // forced to ascending whatever the caller asked for.
                setSortOrder(SortingOrderEnum.ASCENDING_ENUM);
        }

        return sQuery;
    }

    private String getSortQueryForPK()
    {
        // the subquery to return the item list
        IContainer container = m_sCollabArea.getContainer();
        String sQuery = "\n SELECT ITM_ID AS ID, ITM_PRIMARY_KEY AS VALUE" + "\n    FROM ITM" +

        "\n      WHERE ITM_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" + "      AND ITM_CONTAINER_ID = " + container.getId() + "\n" + "      AND ITM_VERSION_ID <= 999999999" + "\n"
                + " \t\tAND ITM_NEXT_VERSION_ID >= 999999999";

        return sQuery;
    }

    private String getSortQueryForPendingTime()
    {
        // Each entry's deadline in this area and step becomes VALUE, which matches the DATE type
        // set in the constructor.
        String sQuery = "\n SELECT CAE_ENTRY_ID AS ID, CAE_DEADLINE AS VALUE" + "\n    FROM CAE" +

        "\n      WHERE CAE_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n" + "      AND CAE_CA_ID = " + m_sCollabArea.getId() + "\n" + "      AND CAE_STEP_PATH_ID = " + m_sStepAtPath.getId();

        return sQuery;
    }

    private String getSortQueryForEntryAttrib()
    {
        String sQu = null;

        m_node.getId();
        m_sCollabArea.getContainer();

        // no attribute query is built; an empty query is returned
        sQu = "";

        return sQu;
    }

    public String getSortQueryForReserveByUser()
    {
        AustinContext context = AustinContext.getCurrentContext();

        // Joins the rows of the CEL table to users by user id, so VALUE is the name of the
        // reserving user. Both tables are limited to the current company, and the rows to this
        // area and step. Because this is an inner join, entries with no matching user row are left
        // out.
        String sQuery = "\n SELECT CEL.CEL_ENTRY_ID AS ID, SCU_USERNAME AS VALUE"
                + "\n FROM CEL, SCU"
                + "\n WHERE CEL_STEP_PATH_ID = " + m_sStepAtPath.getId() 
                + "\n" 
                + " AND CEL_CONTAINER_ID = " + m_sCollabArea.getId() 
                + "\n"
                + " AND CEL_CONTAINER_TYPE = 'COLLABORATION_AREA'" 
                + "\n"
                + " AND CEL_USER_ID = SCU_USER_ID"
                + "\n"
                + " AND SCU_COMPANY_ID = " + context.getCompanyId() 
                + "\n"
                + " AND CEL_CMP_ID = " + context.getCompanyId() 
        ;
        return sQuery;
    }

    private String getSpecName()
    {

        String sSpecName = null;

        // it is only needed when sort on an attribute value
        if (m_sEntryNodePath.indexOf("/") > 1)
        {
            sSpecName = m_sEntryNodePath.substring(0, m_sEntryNodePath.indexOf("/"));
        }

        return sSpecName;
    } // getSpecName
}
