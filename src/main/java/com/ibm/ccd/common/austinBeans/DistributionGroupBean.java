package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * Named bean that holds the distribution string, the distribution group string and a names string.
 */
public class DistributionGroupBean implements INamed {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " +
            "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
            "GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/DistributionGroupBean.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    /**
     * All three fields stay null until updateData or setNames is called, so the getters return
     * null before that.
     */
    private String distGrpAll;
    private String distAll;
    private String _names;

    public DistributionGroupBean() {
    }


    /*
     * required by 'implements INamed'
     */
    public String getType() {
        return AvailableBeanTypes.TYPE_DISTRIBUTION_GROUP;
    }


    /*
     * required by 'implements INamed'
     */
    public String getName() {
        // Every instance reports this same fixed name, whatever data it holds.
        return "Distribution";
    }


    /**
    * Get distribution groups string
    *
    * @return distribution groups string
    */
    public String getDistGrpsString(){
        return distGrpAll;
    }


    /**
    * Get all distribution objects string
    *
    * @return distributions objects string
    */
    public String getDistsString(){
        return distAll;
    }


    /**
    * Set up the distAll and distGrpAll data.
    *
    * @param id String of all distribution objects
    * @param grp String of distribution groups
    */
    public void updateData(String id, String grp){
        // The id argument feeds getDistsString and grp feeds getDistGrpsString. Both are replaced
        // on every call, and nulls are stored as given.
        distAll = id;
        distGrpAll = grp;
    }

    /**
     * Get names
     *
     * @return names
     */
    public String getNames(){
        return _names;
    }


    /**
     * Set names
     */
    public void setNames(String names){
        _names = names;
    }
}
