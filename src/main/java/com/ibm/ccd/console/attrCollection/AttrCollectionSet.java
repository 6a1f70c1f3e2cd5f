package com.ibm.ccd.console.attrCollection;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Set of General Attribute Collections, fetched by id range.
 */
public class AttrCollectionSet extends AbstractTrigoObjectSet {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Column positions in each row array; they must follow the SELECT column order in
     * populateTrigoObjectMap.
     */
    public static final int ATG_ID = 0;
    public static final int ATG_NAME = 1;
    public static final int ATG_DESCRIPTION = 2;

    
    /**
     * Creates a new AttrCollectionSet object.
     * 
     * @param aTrigoObjectIds
     *            ids of the attribute collections
     * @param bReadOnly
     *            whether the set is read only
     */
    public AttrCollectionSet(int[] aTrigoObjectIds, boolean bReadOnly)
            throws AustinException {
        setReadOnly(bReadOnly);
        // Ids keep the given order; fetchTrigoObjects slices them by start and end index.
        m_idSource = new ArrayIdSource(aTrigoObjectIds);
    }

    /**
     * Populates map (key=ID, value=Trigo object) with all General Attribute
     * Collections of the current company; the delimited ids are not used in
     * the query.
     * 
     * @param sDelimitedIds
     *            comma delimited ids
     * 
     * @return map of id to row data
     */
    private Map populateTrigoObjectMap(String sDelimitedIds)
            throws AustinException {
        // The query is scoped to the current context's company and the general group type, so rows
        // of other companies or group types never enter the map.
        String sQuery = "\n" + " SELECT ATG_ID, ATG_NAME, ATG_DESCRIPTION \n"
                + "   FROM TCTG_ATG_ATTR_GROUP \n" + "  WHERE ATG_COMPANY_ID = "
                + AustinContext.getCurrentContext().getCompanyId() + "\n"
                + "    AND ATG_TYPE = '" + AttributeGroupTypeEnum.GENERAL_ENUM.db
                + "'";

        IQuery query = new Query(sQuery);
        String[][] data = (String[][]) query.execute();

        Map dataMap = new HashMap();

        for (int i = 0; i < data.length; i++) {
            // Rows are keyed by their first column, the id as text; if the query returns an id
            // twice, the last row wins.
            dataMap.put(data[i][0], data[i]);
        } // endfor

        return dataMap;
    }

    /**
     * Fetches trigo objects within specified range
     * 
     * @param iStart
     *            start index of range
     * @param iEnd
     *            end index of range
     */
    protected void fetchTrigoObjects(int iStart, int iEnd)
            throws AustinException {
        // Array of Attr Collection ids within the range specified.
        int[] aIds = m_idSource.getIds(iStart, iEnd);
        String sDelimitedIds = DelimitedStringTools.arrayToDelim(aIds, ",");

        Map idToTrigoObjectMap = populateTrigoObjectMap(sDelimitedIds);

        // The result has the length and order of aIds, not of the query rows. Lookup uses "" + id,
        // so it must match the text form of ATG_ID. An id with no row leaves a null entry.
        m_trigoObjectArray = new String[aIds.length][];

        for (int index = 0; index < aIds.length; index++) {
            m_trigoObjectArray[index] = (String[]) idToTrigoObjectMap.get("" +
                    aIds[index]);
        } // endfor

        idToTrigoObjectMap = null;
    }
}
