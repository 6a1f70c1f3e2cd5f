/*
 * Sends an email through EmailBean, built from a recipient list, subject and message body, and
 * reports success as a boolean instead of throwing. Join-point descriptors are built once at class
 * load. The constructor and sendNotification pass them to the tracing aspect only when its
 * condition holds: before running, and for sendNotification also after returning.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EmailNotification
{
 private static final JoinPoint.StaticPart constructorJoinPoint;
 private static final JoinPoint.StaticPart sendNotificationJoinPoint;

 /**
  * Builds both descriptors once; any failure here propagates unchecked and fails class
  * initialization.
  */
 static
 {
   try {
     Factory factory = new Factory("EmailNotification.java", Class.forName("com.ibm.ccd.common.util.EmailNotification"));
     constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.util.EmailNotification", "", "", ""), 17);

     sendNotificationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sendNotification", "com.ibm.ccd.common.util.EmailNotification", "java.lang.String:java.lang.String:java.lang.String:", "Message:listOfUsers:subject:", "", "boolean"), 26);
   } catch (Throwable t) {
     throw rethrow(t);
   }
 }

  public final static String copyright     = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
    
  private final static String cvsHeader    = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/EmailNotification.java#1 $";
  private final static String cvsTagName   = "$Name$";
  
  public EmailNotification() {
    super();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this));
    }
  }
 
  public static boolean sendNotification(String Message, String listOfUsers, String subject){
	  if (WPCAllTracing.ajc$if_1()) {
		  WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(sendNotificationJoinPoint, null, null, new Object[]{Message, listOfUsers, subject}));
	  }

	  // Any Exception from building or sending the email is caught and printed to standard output,
	  // so callers only see false; Errors still propagate.
	  boolean isMailSent = false;
      try {
  		EmailBean eb = new EmailBean(listOfUsers, subject, Message);
        eb.send();
        isMailSent = true;
      } catch (Exception e) {
        System.out.println("Exception in EmailNotification:"+e);
        isMailSent = false;
     } 
      // Reached on both success and failure, so the after-returning advice always gets the final
      // outcome as a boxed Boolean.
      if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(isMailSent), sendNotificationJoinPoint);
      }
      return isMailSent;
  }

  // Rethrows any throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked Throwable escape without a throws clause; the
    // RuntimeException return type only lets callers write throw rethrow(t).
    throw (T) thrown;
  }
  
}
