/*
 * Runs a fixed pool of distributor workers and feeds each one entry at a time from a shared queue.
 * The daemon loop takes an idle worker from the pool, then the next QueueEntry, and hands the
 * entry over with init_thread. The worker wakes, resolves the entry's doc store paths to IDoc
 * objects and builds a HashMap under the four key constants. It then runs a Distributor on that
 * map and puts itself back into the pool. The pool therefore holds only workers whose entry is
 * null.
 */
package com.ibm.ccd.connectivity.queuemgr;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.Queue;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hands queued entries to a pool of distributor threads.
 */
public class QueMgrDaemon extends FuzaoThread {
   static public final String copyright="Licensed Material - Property of Example Vendor , 5724-I68. "+"Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. "+"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

   private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/queuemgr/QueMgrDaemon.java#1 $";
   private static final String cvsTagName = "$Name$";
   /**
    * Shared by the daemon loop and every DistributorThread for their warnings, errors and fatal
    * messages.
    */
   private static Logger logger = Logger.getLogger(QueMgrDaemon.class.getName());

   /**
    * Keys of the map passed to Distributor.execute; sIDOCS maps to an IDoc[] and the other three
    * to the entry's strings.
    */
   public static final String sDIST_IDS = "_dist_ids";
   public static final String sDIST_GROUP_IDS = "_dist_group_ids";
   public static final String sDYN_MESSAGE = "_message_content";
   public static final String sIDOCS = "_idocs";


   /**
    * Read once when the class loads; with no configured value it is 3, giving workers dst_worker_0
    * to dst_worker_2, and a non-numeric value makes parseInt throw NumberFormatException.
    */
   public static final int numOfDist = Integer.parseInt(Configuration.getValue("queue_manager_threads", "3"));
   private Queue que;
   /**
    * Holds the idle workers; each worker is started and added here at construction and re-adds
    * itself in _cleanUp after finishing an entry.
    */
   private Queue distributorPool;

   public QueMgrDaemon(Queue q) {
      super("qmgr_deamon", "system", true);
      que = q;
      distributorPool = new Queue();
      for(int i = 0; i < numOfDist; i++) {
         DistributorThread thrd = new DistributorThread(distributorPool, i);
         thrd.start();
         distributorPool.put(thrd);
      }
   }


   //required
   public void fuzaoRun() {
      while(true) {
         try {
            // The worker is pulled before the entry, so each entry taken from que is paired with a
            // worker already out of the pool.
            DistributorThread dt = (DistributorThread) distributorPool.pull();// "waits"
            QueueEntry qe = (QueueEntry) que.pull();
            synchronized(dt) {
               dt.init_thread(qe);
            }
         }catch (Exception e0) {
            e0.printStackTrace();
            logger.warn(MessageUtils.getWarnMessage(ResourceList.CONNECTIVITY_WARN_ERROR_RUNNING_THE_DISTRIBUTOR), e0);
         }
      }
   }

   public class DistributorThread extends FuzaoThread {

      private Queue m_que;
      private int m_index;
      private QueueEntry entry;
      /**
       * Lock for the entry hand-off between init_thread and the wait loop in fuzaoRun.
       */
      private Object monitor;

      public DistributorThread(Queue que, int index) {
         super("dst_worker_" + index, "default", true);
         m_que = que;
         m_index = index;
         monitor = new Object();
      }

      /**
       * Debug output to standard out, prefixed with the current pool size and this worker's index.
       */
      public void showMesg(String s) {
         System.out.println(m_que.size() + "DISTRIBUTOR [" + m_index + "] " + s);
      }

      /**
       * The entry is set before the notify, so the woken worker reads this entry. A worker that is
       * not yet waiting on the monitor sees the entry already set and does not wait.
       */
      public void init_thread(QueueEntry qe) {
         synchronized(monitor) {
            entry = qe;
            monitor.notifyAll();
         }
      }

      public void fuzaoRun() {
         for(;;) {
            try {
                // Waits while no entry is assigned; the while loop re-checks entry, so a wake-up
                // without an assignment goes back to waiting.
                synchronized(monitor) {
                   while(entry == null) {
                      monitor.wait();
                   }
                }
            }catch (InterruptedException e) {
                 logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_WAIT_DISTURBED_FOR_DISTRIBUTOR_THREAD), e);
            }
            AustinContext new_ctx = null;
            try {
               HashMap hm = new HashMap();
               new_ctx = AustinContext.getCurrentContext();
               // Loads the user data for the entry's user and company before any doc store
               // lookups.
               new_ctx.getSecurityContext().getUserData(entry.userId, entry.effCmpId);
               // create an array list of Idocs using the paths
               String[] aDocStorePaths = entry.m_aDocStorePaths;
               // With null paths no documents are loaded and the map gets no sIDOCS key.
               if(aDocStorePaths != null) {

                  ArrayList alIDoc = new ArrayList();
                  // A path whose lookup throws or returns null is skipped, so the array holds only
                  // the documents found, in path order; the DB context is cleaned up after every
                  // lookup either way.
                  for(int idocIndx = 0; idocIndx < aDocStorePaths.length; idocIndx++) {
                     try {
                        IDoc iDoc = new_ctx.getDocStoreMgr().get(aDocStorePaths[idocIndx]);// call
                                                                                          // a
                                                                                          // doc
                                                                                          // store
                                                                                          // mgr
                                                                                          // method
                                                                                          // to
                                                                                          // get
                                                                                          // this
                                                                                          // idoc
                                                                                          // object.
                        if(iDoc != null) {
                           alIDoc.add(iDoc);
                        }
                     }catch (Exception e) {
                        e.printStackTrace();
                     }finally {
                        // cleanup connection obtained while getting doc
                        ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
                     }//finally
                  }//for(

                  // sIDOCS is added only when at least one document was found, never as an empty
                  // array.
                  if(alIDoc.size() != 0)
                     hm.put(QueMgrDaemon.sIDOCS, alIDoc.toArray(new IDoc[] {}));

               }//if
               // These three keys are always put, even when the entry's values are null.
               hm.put(QueMgrDaemon.sDIST_IDS, entry.dist);
               hm.put(QueMgrDaemon.sDIST_GROUP_IDS, entry.distGrp);
               hm.put(QueMgrDaemon.sDYN_MESSAGE, entry.message);

               new_ctx.getSecurityContext().getUserData(entry.userId, entry.effCmpId);
               Distributor d = new Distributor();
               d.execute(hm);

            }catch (Exception e4) {
               logger.fatal(
                           MessageUtils.getErrorMessage(
                           ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] { "Could not distribute" }), e4);
               e4.printStackTrace();
            }finally {
               // clean up the context
               if (new_ctx!=null) {
                  new_ctx.cleanUp();
               }
            }
            // Runs after every entry, whether distribution succeeded or an Exception was logged,
            // so the worker goes back to the pool.
            _cleanUp();
         }//for
      }//fuzaoRun

      /**
       * <p>
       * Finish current task. Clears the entry and returns this thread to the pool.
       * </p>
       */
      public void _cleanUp() {
         // Cleared before re-pooling so the wait loop blocks until init_thread assigns the next
         // entry.
         entry = null;
         m_que.put(this);
      }

   }

}
