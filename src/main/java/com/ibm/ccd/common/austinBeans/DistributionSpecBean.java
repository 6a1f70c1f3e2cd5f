/*
 * Builds a selection drop-down of a company's distributions. getDistDropDown asks getList for the
 * company's distributions, which comes back as two equal-length arrays of ids and names, and
 * passes both with the selected value to UtilBean.dropDown. Separately, init builds a Distribution
 * from a company id, name and type and marks the bean valid, but the drop-down path reads none of
 * that state.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.connectivity.common.Distribution;

/**
 * Builds distribution lookups for a company, such as a drop-down of its distributions.
 */
public class DistributionSpecBean {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " +
            "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
            "GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/DistributionSpecBean.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    /**
     * Stays false from construction until init has built thisDist.
     */
    private boolean isValid;

    private Distribution thisDist;


    public DistributionSpecBean() {
        isValid = false;
    }


    public void init (int eff_comp_id, String name, String type) {
        thisDist = new Distribution();
        thisDist.setCompanyId(eff_comp_id);
        thisDist.setName(name);
        thisDist.setType(type);
        isValid = true;
    }


    /**
     * Returns the company's distributions as two parallel arrays: ids first, names second.
     */
    private String[][] getList(int eff_comp_id) throws AustinException {

        String[][] result = null;
        try {
            Distribution[] distCollection = Distribution.getByCompany(eff_comp_id);
            // Both arrays are sized from the same collection, so index i in each refers to the
            // same distribution.
            String[] LuName = new String[distCollection.length];
            String[] LuId = new String[distCollection.length];

            for (int i = 0; i < distCollection.length; i++){
                LuName[i] = new String(distCollection[i].getName());
                // Ids are stored as decimal text, so a distribution id of 42 becomes "42".
                LuId[i] = Integer.toString(distCollection[i].getDistributionId());
            }
            // The order is relied on by getDistDropDown, with ids at index 0 and names at index 1.
            result=new String[][] {LuId, LuName};

        } catch (Exception e) {
            throw e;
        }
        return result;
    }


    public String getDistDropDown(int eff_comp_id, String selectName, String selectedStatus)
            throws AustinException {
        String result = null;
        try {
            String[][] lists = getList(eff_comp_id);
            // Ids become the option values and names the shown labels, and selectedStatus chooses
            // which option starts selected.
            result = UtilBean.dropDown(selectName, lists[0], lists[1], selectedStatus,(String) null);
        } catch (Exception e) {
            throw e;
        }
       return result;
    }
}
