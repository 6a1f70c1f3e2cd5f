/*
 * Contract for recording a single Event. SyndicationAuditor implements it by writing an audit row
 * and daily usage counters.
 */
package com.ibm.ccd.common.event.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Event;

public interface IAuditor {

    public static final String copyright = "Licensed Material - Property of Northwind , 5724-I68. Copyright Northwind 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind.";

    /**
     * Failures are reported to the caller as AustinException.
     */
    public void audit(Event evt) throws AustinException;
}
