/*
 * Builds SQL text that pairs each collaboration area id with one value to sort by, where the
 * constructor's sort type picks which value. getSortQuery switches on that sort type and hands off
 * to one private builder per field. Each builder reads the company id from the current context and
 * keeps only that company's rows. Every query returns two columns, ID and VALUE, so callers can
 * handle all sort types the same way. A sort type with no matching case gives null.
 */
package com.ibm.ccd.console.collaboration_area;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

public class CollaborationAreaSortCriteria extends AbstractSortCriteria
{
    public static final String copyright = "Licensed Material - Property of Example Corp " + ", 5724-I68" + ". Copyright Example Corp. " + "2000, 2007" + " - All Rights Reserved. US Government Users Restricted Rights - "
    + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    @SuppressWarnings("unused")
    private final static String cvsHeader = "$Header: //depot/dev/main/src/java/com.ibm.ccd.console/catalog/CollaborationAreaSortCriteria.java#7 $";

    @SuppressWarnings("unused")
    private final static String cvsTagName = "$Name:  $";

    /**
     * Defaults to true and is always overwritten by the constructor. Per the constructor's doc,
     * true means the collaboration area lives in a catalog and false means a category tree.
     */
    protected boolean m_bCatalogContainer = true;

    /**
     * Constructor for CollaborationAreaSortCriteria. It takes three parameters. The first
     * is to indicate whether the collaboration area is created in catalog or in category
     * tree. The second and the third one are to indicate which field in collaboration
     * area table is used for sorting and in what order.
     * 
     * @param bCatalogContainer
     * @param enSortType
     * @param enSortOrder
     */
    public CollaborationAreaSortCriteria(boolean bCatalogContainer, ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder)
    {
        // VARCHAR2 is passed as the column type to the base class for every sort field, whatever
        // enSortType is.
        super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
        m_bCatalogContainer = bCatalogContainer;
    }

    /**
     * Returns the sort query for the collaboration area
     * 
     * @return The sort query
     */
    @Override
    public String getSortQuery()
    {
        String sQuery = null;
        // Switches on the enum's int number, so each case label is an int constant of
        // ConsoleSortingCriteriaEnum.
        switch (getSortType().num)
        {
            case ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME:
                sQuery = getSortQueryForCollaborationAreaName();
                break;
            case ConsoleSortingCriteriaEnum.COLLABORATION_AREA_DESC:
                sQuery = getSortQueryForCollaborationAreaDesc();
                break;
            case ConsoleSortingCriteriaEnum.COLLABORATION_AREA_TYPE:
                sQuery = getSortQueryForCollaborationAreaType();
                break;
            case ConsoleSortingCriteriaEnum.SOURCE_CONTAINER_NAME:
                sQuery = getSortQueryForSourceContainerName();
                break;
            case ConsoleSortingCriteriaEnum.WORKFLOW_NAME:
                sQuery = getSortQueryForWorkflowName();
                break;
            case ConsoleSortingCriteriaEnum.ACCESS_CONTROL_GROUP_NAME:
                sQuery = getSortQueryForACGName();
                break;
            // Any other sort type leaves sQuery null, so callers of getSortQuery must be ready for
            // a null query.
            default:
                break;
        }

        return sQuery;
    }

    /**
     * Returns the sort query for the collaboration area type
     * 
     * @return The sort query
     */
    private String getSortQueryForCollaborationAreaType()
    {
        // The company id is put into the SQL text by concatenation, not passed as a bind
        // parameter.
        AustinContext context = AustinContext.getCurrentContext();
        StringBuilder queryBuilder = new StringBuilder();

        // With company id 5, this yields "SELECT COA_ID AS ID, COA_CONTAINER_TYPE AS VALUE FROM
        // TWFL_COA_COLLABORATION_AREA WHERE COA_CMP_ID = 5", with each clause on its own line.
        queryBuilder.append("\n").append(" SELECT COA_ID AS ID, COA_CONTAINER_TYPE AS VALUE ").append(
                "\n").append("   FROM TWFL_COA_COLLABORATION_AREA ").append(
                "\n").append("  WHERE COA_CMP_ID = ").append(context.getCompanyId());

        return queryBuilder.toString();
    }

    /**
     * Returns the sort query for the collaboration area name
     * 
     * @return The sort query
     */
    private String getSortQueryForCollaborationAreaName()
    {
        AustinContext context = AustinContext.getCurrentContext();
        StringBuilder queryBuilder = new StringBuilder();

        // Same shape as the type query, with COA_NAME as VALUE.
        queryBuilder.append("\n").append(" SELECT COA_ID AS ID, COA_NAME AS VALUE ").append(
                "\n").append("   FROM TWFL_COA_COLLABORATION_AREA ").append(
                "\n").append("  WHERE COA_CMP_ID = ").append(context.getCompanyId());

        return queryBuilder.toString();
    }

    /**
     * Returns the sort query for the collaboration area description
     * 
     * @return The sort query
     */
    private String getSortQueryForCollaborationAreaDesc()
    {
        AustinContext context = AustinContext.getCurrentContext();
        StringBuilder queryBuilder = new StringBuilder();

        // Same shape as the type query, with COA_DESC as VALUE.
        queryBuilder.append("\n").append(" SELECT COA_ID AS ID, COA_DESC AS VALUE ").append(
                "\n").append("   FROM TWFL_COA_COLLABORATION_AREA ").append(
                "\n").append("  WHERE COA_CMP_ID = ").append(context.getCompanyId());

        return queryBuilder.toString();
    }

    /**
     * Returns the sort query for the source container name
     * 
     * @return The sort query
     */
    private String getSortQueryForSourceContainerName()
    {
        AustinContext context = AustinContext.getCurrentContext();

        StringBuilder queryBuilder = new StringBuilder();

        // The source container can be either of two tables, so the query has two branches. The
        // first joins areas whose container type is the catalog db code to the catalog table on
        // CTG_ID. The second, after UNION, joins areas whose type is the category tree code to the
        // category tree table on CTR_ID. Both branches also require the container's company to
        // match. An area whose type matches neither code, or whose source id has no match, gets no
        // row. UNION also drops duplicate ID/VALUE pairs.
        queryBuilder.append("\n").append(" SELECT COA_ID AS ID, CTG_NAME").append(
                " AS VALUE ").append("\n").append("   FROM TWFL_COA_COLLABORATION_AREA").append(
                ", ").append("TCTG_CTG_CATALOG ").append("\n").append("  WHERE ").append(
                "COA_CMP_ID").append(" = ").append(
                context.getCompanyId()).append("\n").append("    AND ").append(
                "COA_CONTAINER_TYPE").append(" = '")
                .append(ContainerTypeEnum.CATALOG_ENUM.db).append("' ").append("\n").append("    AND ").append(
                        "COA_SRC_CONTAINER_ID").append(
                        " = ").append("CTG_ID").append(" ").append("\n").append("    AND ")
                .append("CTG_COMPANY_ID").append(" = ").append(context.getCompanyId()).append(
                        "\n").append(" UNION ").append("\n").append(" SELECT COA_ID AS ID, ").append(
                        "CTR_NAME").append(" AS VALUE ").append("\n").append(
                        "   FROM ").append("TWFL_COA_COLLABORATION_AREA").append(", ").append(
                        "TCTG_CTR_CATEGORY_TREE").append(" ").append("\n").append("  WHERE ").append(
                        "COA_CMP_ID").append(" = ").append(
                        context.getCompanyId()).append("\n").append("    AND ").append(
                        "COA_CONTAINER_TYPE").append(
                        " = '").append(ContainerTypeEnum.CATEGORY_TREE_ENUM.db).append("' ").append("\n").append(
                        "    AND ").append(
                        "COA_SRC_CONTAINER_ID").append(
                        " = ").append("CTR_ID").append(" ").append("\n").append(
                        "    AND ").append("CTR_COMPANY_ID").append(" = ").append(
                        context.getCompanyId());

        return queryBuilder.toString();
    }

    /**
     * Returns the sort query for the workflow name
     * 
     * @return The sort query
     */
    private String getSortQueryForWorkflowName()
    {
        AustinContext context = AustinContext.getCurrentContext();
        StringBuilder queryBuilder = new StringBuilder();
        
        // Joins each area to its workflow definition on WFD_ID = COA_WFL_ID. Only the area table
        // has a company filter here, and an area with no matching workflow is left out. DISTINCT
        // removes repeated ID/VALUE pairs.
        queryBuilder.append("\n").append(" SELECT DISTINCT COA_ID AS ID, ").append(
                "WFD_NAME").append(" AS VALUE ").append(
                "\n").append("   FROM ").append("TWFL_COA_COLLABORATION_AREA").append(", ").append(
                "TWFL_WFD_WORKFLOW_DEF").append(" ").append("\n").append("  WHERE ").append(
                "COA_CMP_ID").append(" = ").append(
                context.getCompanyId()).append("\n").append("    AND ").append(
                "WFD_ID").append(" = ").append(
                "COA_WFL_ID").append(" ");

        return queryBuilder.toString();
    }

    /**
     * Returns the sort query for the access control group name
     * 
     * @return The sort query
     */
    private String getSortQueryForACGName()
    {
        AustinContext context = AustinContext.getCurrentContext();

        StringBuilder queryBuilder = new StringBuilder();
        
        // Joins each area to its object group on COA_OBJECT_GROUP_ID = OBG_ID and requires both
        // tables to belong to the current company. An area with no matching group is left out.
        queryBuilder.append("\n").append(" SELECT COA_ID AS ID, ").append("OBG_NAME").append(
                " AS VALUE ").append("\n").append("   FROM ").append(
                "TWFL_COA_COLLABORATION_AREA").append(", ").append("TSEC_OBG_OBJECT_GROUP").append(
                " ").append("\n").append("  WHERE ").append(
                "COA_CMP_ID").append(" = ").append(
                context.getCompanyId()).append("\n").append("    AND ").append(
                "COA_OBJECT_GROUP_ID").append(" = ").append(
                "OBG_ID").append(" ").append("\n").append("    AND ").append(
                "OBG_COMPANY_ID").append(" = ").append(context.getCompanyId());


        return queryBuilder.toString();
    }
}
