package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * Holds the name and id of a marketplace.
 */
public class MktBean implements INamed 
{

    public static final String copyright =
          "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - "
        + "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	/* Description: Record of changes to this file. */
	/* Usage: cvs automatically updates. */
	private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/MktBean.java#1 $";

	/* Description: The symbolic name of this file (branch section). */
	/* Usage: cvs automatically updates. */
	private final static String cvsTagName = "$Name:  $";

    /**
     * Both fields start empty so the getters return empty strings, not null, until set.
     */
    public MktBean() {
        mkt_name = "";
        mkt_id = "";
    }

    /**
     * The type is fixed and does not depend on name or id.
     */
    public String getType(){
        return AvailableBeanTypes.TYPE_MARKETPLACE;
    }

    public String getName() {
        return mkt_name;
    }

    public void setName(String n) {
        mkt_name = n;
    }

    public String getId() {
        return mkt_id;
    }

    public void setId(String n) {
        mkt_id = n;
    }

    /**
     * Public fields can be assigned directly, bypassing the setters; both setters also accept
     * null.
     */
    public String mkt_name;
    public String mkt_id;
}
