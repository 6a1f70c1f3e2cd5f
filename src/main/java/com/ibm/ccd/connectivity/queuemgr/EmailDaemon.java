/*
 * Sends queued emails on a daemon thread: fuzaoRun loops forever, pulling the next item from the
 * queue given to the constructor, casting it to EmailBean and calling send on it. Any Throwable
 * from the pull, the cast or the send is logged as a warning and the loop goes on to the next
 * item.
 */
package com.ibm.ccd.connectivity.queuemgr;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.WarnMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.Queue;

public class EmailDaemon extends FuzaoThread {

   static public final String copyright="Licensed Material - Property of Example Vendor , 5724-I68. "+"Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. "+"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

   private Queue m_que;
   private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/queuemgr/EmailDaemon.java#1 $";
   private static final String cvsTagName = "$Name:  $";

    public EmailDaemon(Queue q) {
      super("email_deamon", "system", true);
      m_que = q;
   }

   //required
   public void fuzaoRun() {
      while(true) {
         try {
            EmailBean eb = (EmailBean) m_que.pull();
            eb.send();
         }catch (Throwable t) { //catch throwable so that this Thread does not stop.
            // Logged under EmailBean's class name, as a generic warning that carries the text
            // "Error EMAILING" and the cause.
            Logger loggr = Logger.getLogger(EmailBean.class.getName());
            WarnMessage msg = MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_GENERIC_WARNING,
                    new Object[] { "Error EMAILING"});
            loggr.warn(msg, t);
         }
      }
   }

}
