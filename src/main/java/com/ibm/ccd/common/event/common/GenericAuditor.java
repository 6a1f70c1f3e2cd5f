/*
 * Records each event whose cmpId is not 1 as a row in the audit log table, using the database
 * context bound to the calling thread; events with cmpId 1 are the ones PopulateUsage.addUsageData
 * handles instead.
 */
package com.ibm.ccd.common.event.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Event;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.event.interfaces.IAuditor;
import com.ibm.ccd.common.gendb.GenAudAloAuditLog;
import com.ibm.ccd.common.gendb.GenAudAloAuditLogTable;

public class GenericAuditor implements IAuditor {

	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/event/common/GenericAuditor.java#1 $";
	private static final String cvsTagName = "$Name$";
	
	public GenericAuditor() {
		super();
	}

	public void audit(Event evt) throws AustinException {
		// Skipping cmpId 1 here, while PopulateUsage.addUsageData acts only on that value, splits
		// events between the audit and usage tables.
		if (evt.cmpId !=1) {
			int id = evt.id;
			GenAudAloAuditLog gaaal;
			// evt.id indexes EventXML.eventName, so an id outside that array throws
			// ArrayIndexOutOfBoundsException before anything is inserted.
			gaaal = new GenAudAloAuditLog(-1,evt.cmpId,EventXML.eventName[id],
			        evt.timeStamp, evt.userId,
					 evt.message);
			GenAudAloAuditLogTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
					gaaal);
		}
	}

}
