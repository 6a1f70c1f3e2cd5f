package com.ibm.ccd.console.attrCollection;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 * Sort criteria for General Attribute Collections.
 */
public class AttrCollectionSortCriteria extends AbstractSortCriteria {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Creates a new AttrCollectionSortCriteria object.
     * 
     * @param enSortType
     *            type of sorting
     * @param enSortOrder
     *            sorting order
     */
    public AttrCollectionSortCriteria( ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
        // Sort values are handled as VARCHAR2, so name and description both sort as text.
        super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
    }

    /**
     * For the Attr Collection ordering query
     * 
     * @return the sort query, or null for an unsupported sort type
     */
    public String getSortQuery() {
        String sRetVal = null;

        // There is no default branch; callers get null for any sort type other than 1 or 26.
        switch (getSortType().num) {
        // sort by attribute collection description
        case ConsoleSortingCriteriaEnum.DESCRIPTION:
            sRetVal = getSortQueryForAttrCollectionDescription();

            break;

        // sort by attribute collection name
        case ConsoleSortingCriteriaEnum.ATTRIBUTE_COLLECTION_NAME:
            sRetVal = getSortQueryForAttrCollectionName();

            break;
        }

        return sRetVal;
    }

    /**
     * For the Attr Collection description
     * 
     * @return the sort query
     */
    private String getSortQueryForAttrCollectionDescription() {
        // Yields ID/VALUE pairs with no ORDER BY; the sort order passed to the constructor does
        // not appear in this text.
        String sRetVal = "\n" + " SELECT ATG_ID AS ID, ATG_DESCRIPTION AS VALUE \n"
                + "   FROM TCTG_ATG_ATTR_GROUP \n" + "  WHERE ATG_COMPANY_ID = "
                + AustinContext.getCurrentContext().getCompanyId() + "\n"
                + "    AND ATG_TYPE = '" + AttributeGroupTypeEnum.GENERAL_ENUM.db
                + "'";

        return sRetVal;
    }

    /**
     * For the Attr Collection name
     * 
     * @return the sort query
     */
    private String getSortQueryForAttrCollectionName() {
        // Same company and general-type scope as the description query; only the column selected
        // as VALUE differs.
        String sRetVal = "\n" + " SELECT ATG_ID AS ID, ATG_NAME AS VALUE \n"
                + "   FROM TCTG_ATG_ATTR_GROUP \n" + "  WHERE ATG_COMPANY_ID = "
                + AustinContext.getCurrentContext().getCompanyId() + "\n"
                + "    AND ATG_TYPE = '" + AttributeGroupTypeEnum.GENERAL_ENUM.db
                + "'";

        return sRetVal;
    }
}
