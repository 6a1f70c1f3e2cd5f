/*
 * Routes outbound documents and emails onto two in-memory queues, each handed to its own
 * background daemon thread at creation. The queues and daemons are static, shared by every caller,
 * and built lazily by checkSetup on the first send. Callers only enqueue and get true back, so the
 * actual delivery happens later on the daemon threads. handleOutBound reads the current user and
 * company from the context and turns documents into their store paths before queuing.
 */
package com.ibm.ccd.connectivity.queuemgr;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.Queue;
import com.ibm.ccd.docstore.interfaces.IDoc;

public class QueueMgr
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
				+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
				+ " US Government Users Restricted Rights - Use, duplication"
				+ " or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/queuemgr/QueueMgr.java#1 $";

   private static final String cvsTagName = "$Name:  $";
   /**
    * Shared by all callers; the same instance is passed to queDaemon, so it must exist before the
    * daemon is built.
    */
   private static Queue documentQue;
   private static QueMgrDaemon queDaemon;
   private static Queue emailQue;
   private static EmailDaemon emailDaemon;

   public QueueMgr(){
	super();
   }
   
   // lazily creates the queues and starts their daemons on first use
   private static synchronized void checkSetup() {
	// Each piece is checked separately, so a later call creates only what is still null and never
	// starts a second daemon.
	if (documentQue == null) {
	   documentQue = new Queue();
	}
	if (queDaemon == null) {
	   queDaemon = new QueMgrDaemon(documentQue);
	   queDaemon.start();
	   System.out.println("Queue Manager Daemon started");
	}
	if (emailQue == null) {
	   emailQue = new Queue();
	}
	if (emailDaemon == null) {
	   emailDaemon = new EmailDaemon(emailQue);
	   emailDaemon.start();
	   System.out.println("Email Sending Daemon started");
	}
   }
 
   /**
    * Always returns true because it only enqueues; sending failures on the daemon thread are not
    * reported to the caller.
    */
   public static boolean sendEmail(EmailBean email) {
	checkSetup();
	emailQue.put(email);
	return true;
   }
   public static boolean handleOutBound(IDoc []aDocs, String distributions, String distGroups, String message) {
	AustinContext ctx = AustinContext.getCurrentContext();
	String [] aDocStorePaths = null;
	// A null array leaves the path array null in the entry; an empty array gives an empty path
	// array.
	if (aDocs != null) {
	   aDocStorePaths = new String[aDocs.length];
	   for (int i = 0; i < aDocs.length; i++) {
		aDocStorePaths[i] = aDocs[i].getPath();
	   }
	}
	// User and company ids are read on the calling thread and stored in the entry.
	QueueEntry qe = new QueueEntry(ctx.getSecurityContext().getUserId(), ctx.getCompanyId(), distributions, distGroups, message, aDocStorePaths);
	checkSetup();
	documentQue.put(qe);
	return true;
   }
}
