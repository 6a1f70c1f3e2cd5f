/*
 * Contract for reacting to an alert. An implementation receives the alert's description row
 * together with the event that triggered it, returns a String result and may report failure by
 * throwing AustinException.
 */
package com.ibm.ccd.common.event.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Event;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;

public interface IAlertHandler {

    public static final String copyright = "Licensed Material - Property of Northwind , 5724-I68. Copyright Northwind 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind.";

    //------------------------------------------------------------------------------------------------
    public String handleAlert(GenEvtAldAlertDescription alert, Event eventObj) throws AustinException;
    //------------------------------------------------------------------------------------------------
}
