package com.ibm.ccd.console.attrCollection;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

/**
 * Search criteria for General Attribute Collections.
 */
public class AttrCollectionSearchCriteria extends AbstractSearchCriteria {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static Logger logger = Logger.getLogger(AttrCollectionSearchCriteria.class.getName());

    protected ConsoleSearchCriteriaEnum m_enSearchType;

    /**
     * Creates a new AttrCollectionSearchCriteria object.
     * 
     * @param enSearchType
     *            type of search to perform
     */
    public AttrCollectionSearchCriteria( ConsoleSearchCriteriaEnum enSearchType) {
        // The superclass receives the search type wrapped in brackets, so a type whose toString is
        // X yields "[X]"; a null type throws here before any field is set.
        super('[' + enSearchType.toString() + ']');

        m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
        m_enSearchType = enSearchType;
    }

    /**
     * String version of the instance
     * 
     * @return string representation including the search type
     */
    public String toString() {
        String sRetVal = super.toString();

        // Add search type to the output
        sRetVal += "SEARCH_TYPE=[" + m_enSearchType.db + "]\n";

        return sRetVal;
    }

    /**
     * Gets <code>SQL</code> search query according to the search type
     * 
     * @return the search query
     */
    public String getQuery() {
        String sRetVal = null;

        // Any code other than 44 or 46 falls through to the unfiltered query, so an unrecognised
        // search type widens the result instead of failing.
        switch (m_enSearchType.num) {
        // search by attribute collection name
        case ConsoleSearchCriteriaEnum.ATTRIBUTE_COLLECTION_NAME:
            sRetVal = getSearchQueryByAttrCollectionName();

            break;

        // search by attribute collection description
        case ConsoleSearchCriteriaEnum.ATTRIBUTE_COLLECTION_DESCRIPTION:
            sRetVal = getSearchQueryByAttrCollectionDescription();

            break;

        default:
            sRetVal = getSearchQueryDefaultAll();

            break;
        } // endswitch

        return sRetVal;
    }

    /**
     * Utility method to build up search query for fetching General Attribute
     * Collection ids by Attribute Collection description
     * 
     * @return the search query
     */
    private String getSearchQueryByAttrCollectionDescription() {
        // The condition from getSQLForCondition is appended straight after UPPER(...), so it must
        // begin with an operator and compare against upper-case text for matching to work.
        String sRetVal = "\n" + " SELECT DISTINCT ATG_ID AS ID \n"
                + "   FROM TCTG_ATG_ATTR_GROUP \n" + "  WHERE ATG_COMPANY_ID = "
                + AustinContext.getCurrentContext().getCompanyId() + "\n"
                + "    AND ATG_TYPE = '" + AttributeGroupTypeEnum.GENERAL_ENUM.db
                + "'" + "\n" + "    AND UPPER(ATG_DESCRIPTION) " + getSQLForCondition();

        return sRetVal;
    }

    /**
     * Utility method to build up search query for fetching General Attribute
     * Collection ids by Attribute Collection name
     * 
     * @return the search query
     */
    private String getSearchQueryByAttrCollectionName() {
        // Same company and group-type scope as the description query; only the column under UPPER
        // differs.
        String sRetVal = "\n" + " SELECT DISTINCT ATG_ID AS ID \n"
                + "   FROM TCTG_ATG_ATTR_GROUP \n" + "  WHERE ATG_COMPANY_ID = "
                + AustinContext.getCurrentContext().getCompanyId() + "\n"
                + "    AND ATG_TYPE = '" + AttributeGroupTypeEnum.GENERAL_ENUM.db
                + "'" + "\n" + "    AND UPPER(ATG_NAME) " + getSQLForCondition();

        return sRetVal;
    }

    /**
     * Utility method to build up search query for fetching General Attribute
     * Collection ids
     * 
     * @return the search query
     */
    private String getSearchQueryDefaultAll() {
        // Same scope as the filtered queries but with no condition clause, so every general
        // collection of the current company matches.
        String sRetVal = "\n" + " SELECT DISTINCT ATG_ID AS ID \n"
                + "   FROM TCTG_ATG_ATTR_GROUP \n" + "  WHERE ATG_COMPANY_ID = "
                + AustinContext.getCurrentContext().getCompanyId() + "\n"
                + "    AND ATG_TYPE = '" + AttributeGroupTypeEnum.GENERAL_ENUM.db
                + "'";

        return sRetVal;
    }
}
