/*
 * Holds one event condition string in a public field and reports it as its name, so getName
 * returns whatever was last stored and null before anything is stored.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * Named bean that holds an event condition; the condition is also its name.
 */
public class EventConditionsBean implements INamed{
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " +
            "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
            "GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/EventConditionsBean.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    public String cond;

    public EventConditionsBean() {

    }


    /*
     * required by 'implements INamed'
     */
    public String getType() {
        // Reports the event-conditions type for this bean, whatever the condition holds.
        return AvailableBeanTypes.TYPE_EVENT_CONDITIONS;
    }


    /*
     * required by 'implements INamed'
     */
    public String getName() {
        return cond;
    }


    /**
     * Looks nothing up; the given id is stored directly as the condition and so becomes the name.
     */
    public void getById(String id) {
    	cond = id;
    }
}
