/*
 * Holds one distribution request for the queue that QueMgrDaemon drains. It carries the user and
 * company ids used to load user data, the distribution and group ids, the message text and the doc
 * store paths to resolve. All fields are public and assigned in the constructor. A null path array
 * means no documents are attached.
 */
package com.ibm.ccd.connectivity.queuemgr;

/**
 * This object is put into the que to be processed by the Queue Manager Daemon
 */
public class QueueEntry {
   static public final String copyright="Licensed Material - Property of Example Vendor , 5724-I68. "+"Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. "+"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

   public int userId;
   public int effCmpId;
   public String dist;
   public String distGrp;
   public String message;
   public String[] m_aDocStorePaths;
   private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/queuemgr/QueueEntry.java#1 $";
   private static final String cvsTagName = "$Name:  $";

    public QueueEntry(int user, int cmp, String dst, String dstGrp, String message, String[] sDocStorePaths) {
      userId = user;
      effCmpId = cmp;
      dist = dst;
      distGrp = dstGrp;
      this.message = message;
      this.m_aDocStorePaths = sDocStorePaths;
   }
}
