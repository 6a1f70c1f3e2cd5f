package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.MktBean;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * This class is for implementing
 * a ddl select dynamically for a catalog marketplace
 */
public class SelectMkt extends DropDownSelectBean {
    public static final String copyright =
            "Licensed Material - Property of IBM , 5724-I68. "
            + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * static string to store header info
     */
    private static final String cvsHeader =
            "$Header: //depot/dev/wpc/releases/6_0_0/FP007"
            + "/src/java/com/ibm/ccd/common/selectBeans/SelectMkt.java#1 $";

    /**
     * static string to store name
     */
    private static final String cvsTagName = "$Name$";

    /**
     * constructor for class
     *
     * @param mkt marketplace for select
     */
    public SelectMkt(MktBean mkt) {
        super(mkt);
        prefix = "marketplace";
    }

    /**
     * Refreshes component list for dynamic updating 
     * @param request
     * @return StringBuffer
     * @throws AustinException
     */
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException
    {
        //overload getCurrent to always refresh comp list

        // set up default values for form mapping
        fmSelect = new FormMapping(
                           url,
                           getSelectBeanString(),
                           nextSequence,
                           new String[] { "sel_mkt_name",
                           "sel_mkt_id"});
        // The edit, view and new mappings are cleared and view-only is turned off, so only the
        // select mapping applies to this bean.
        fmEdit = null; fmView = null; fmNew = null;
        viewOnly = false;

        //set up select values and text
        String[][] res = null;
        try {
            res = QueryExec.mktList(ThreadResource.
                                     getResourceForCurrentThread().
                                    getDBContext());
        } catch (Exception e) {
        }
        int nbComp = res.length;
        // Both flags are fixed to false here, so the dropdown never has a leading blank entry and
        // never shows the row with id 1.
        boolean includeAustin = false;
        boolean emptySlot = false;

        // The arrays are one shorter than the row count because the row whose id is 1 is skipped
        // below while includeAustin is false; the sizing relies on exactly one such row. For
        // example, 5 rows give 4 slots.
        String[] values = new String[nbComp + (emptySlot ? 1 : 0)
                                     - (includeAustin ? 0 : 1)];
        String[] texts = new String[nbComp + (emptySlot ? 1 : 0)
                                    - (includeAustin ? 0 : 1)];
        int i = 0;

        //only add if flag is set. Otherwise, there is a -1
        //in the dropdown.
        if (emptySlot) {
            values[i] = "-1";
            texts[i++] = "";
        }
        for (int j=0; j<nbComp; j++) {
            // Each first column must parse as an integer, or NumberFormatException ends the call.
            // Only rows whose id is not 1 are copied, keeping the order the query returned.
            if (includeAustin || Integer.parseInt(res[j][0]) != 1) {
                values[i] = res[j][0];
                texts[i++] = res[j][1];
            }
        }

        // The texts and values must stay the same length and index-aligned, because the base class
        // pairs them by position.
        selectTxts = texts;
        selectValues = values;
        return super.getCurrent(request);
    }

    /**
     * Set the req values of this ejb from the request
     * @param request
     * @throws AustinException
     */
    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);
        // A missing parameter becomes an empty string, so the bean never receives null for the
        // name or the id.
        String mkt_name = StringUtils.checkString(request.getParameter(
                                     "sel_mkt_name"), "");
        //ideally, should set this to the db value if it can be found
        String mkt_id = StringUtils.checkString(request.getParameter(
                "sel_mkt_id"), "");
        ((MktBean)bean).setName(mkt_name);
        ((MktBean)bean).setId(mkt_id);
    }
}
