/*
 * Holds one actionable message as a generated database record plus a name-to-value attribute map,
 * and moves it to and from the database through the generated table classes. The public
 * constructor fills the record from an IMessage and enum codes with the default id, and log() then
 * draws a sequence id and inserts the record. getById works the other way: it loads the record for
 * the current company, then its attribute rows, and hands those rows to the new instance as its
 * map. Id, recipient type, timestamp and status are read from the record, while action, queue id,
 * message id, state and entry identifier live in the map. The constructors and methods other than
 * rethrow report entry, return and exceptions to the tracing aspects whenever
 * WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.event.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enums.gen.RecipientTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenEvtAcaActionableAttributes;
import com.ibm.ccd.common.gendb.GenEvtAcaActionableAttributesTable;
import com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages;
import com.ibm.ccd.common.gendb.GenEvtAcmActionableMessagesTable;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.interfaces.IMessage;

import java.util.Date;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ActionableMessage
{
  static Class cachedClass;
  
  /**
   * Lets the static initializer throw any Throwable, including checked ones, without declaring it:
   * the unchecked cast to T erases at runtime, so the original object is thrown as is and the
   * declared RuntimeException return is never produced.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
  
  /**
   * Builds one AspectJ static join-point descriptor per traced constructor or method, each with
   * its signature text, so the tracing calls below can name what is being entered or left.
   */
  static
  {
    try
    {
      // Class.forName can throw ClassNotFoundException, which is why the whole block sits in a
      // catch that rethrows any Throwable.
      Factory factory = new Factory("ActionableMessage.java", Class.forName("com.ibm.ccd.common.event.common.ActionableMessage"));
      
      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.event.common.ActionableMessage", "com.ibm.ccd.connectivity.interfaces.IMessage:java.lang.String:java.lang.String:java.lang.String:com.ibm.ccd.common.enums.gen.RecipientTypeEnum:com.ibm.ccd.common.enums.gen.ActionableStatusEnum:java.util.Date:java.lang.String:", "message:action:state:type:recepientType:status:timestamp:comment:", ""), 50);
      
      ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.event.common.ActionableMessage", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages:", "genAcm:", ""), 72);
      
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAttribute", "com.ibm.ccd.common.event.common.ActionableMessage", "java.lang.Object:java.lang.Object:", "key:value:", "", "void"), 77);
      
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAttribute", "com.ibm.ccd.common.event.common.ActionableMessage", "java.lang.Object:", "key:", "", "java.lang.Object"), 82);
      
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAllAttributes", "com.ibm.ccd.common.event.common.ActionableMessage", "java.util.HashMap:", "hmAttributes:", "", "void"), 87);
      
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setId", "com.ibm.ccd.common.event.common.ActionableMessage", "int:", "id:", "", "void"), 93);
      
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setState", "com.ibm.ccd.common.event.common.ActionableMessage", "java.lang.String:", "state:", "", "void"), 98);
      
      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAction", "com.ibm.ccd.common.event.common.ActionableMessage", "java.lang.String:", "action:", "", "void"), 103);
      
      ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQueueId", "com.ibm.ccd.common.event.common.ActionableMessage", "int:", "queueId:", "", "void"), 108);
      
      ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMessageId", "com.ibm.ccd.common.event.common.ActionableMessage", "int:", "messageId:", "", "void"), 113);
      
      ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEntryIdentifier", "com.ibm.ccd.common.event.common.ActionableMessage", "java.lang.String:", "entryIdentifier:", "", "void"), 118);
      
      ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.ibm.ccd.common.event.common.ActionableMessage", "", "", "", "int"), 124);
      
      ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecipientType", "com.ibm.ccd.common.event.common.ActionableMessage", "", "", "", "java.lang.String"), 129);
      
      ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeStamp", "com.ibm.ccd.common.event.common.ActionableMessage", "", "", "", "java.util.Date"), 134);
      
      ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatus", "com.ibm.ccd.common.event.common.ActionableMessage", "", "", "", "java.lang.String"), 139);
      
      ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAction", "com.ibm.ccd.common.event.common.ActionableMessage", "", "", "", "java.lang.String"), 144);
      
      ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQueueId", "com.ibm.ccd.common.event.common.ActionableMessage", "", "", "", "int"), 149);
      
      ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMessageId", "com.ibm.ccd.common.event.common.ActionableMessage", "", "", "", "int"), 154);
      
      ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntryIdentifier", "com.ibm.ccd.common.event.common.ActionableMessage", "", "", "", "java.lang.String"), 159);
      
      ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "log", "com.ibm.ccd.common.event.common.ActionableMessage", "", "", "com.ibm.ccd.common.error.AustinException:", "boolean"), 166);
      
      ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getById", "com.ibm.ccd.common.event.common.ActionableMessage", "int:", "id:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.event.common.ActionableMessage"), 179);
    }
    catch (Throwable thrown)
    {
      // Any failure here aborts class initialization, so the class cannot be used at all
      // afterwards.
      throw rethrow(thrown);
    }
  }
  
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/event/common/ActionableMessage.java#1 $";
  private static final String cvsTagName = "$Name: twice_cooked_tag_before_dev_merge_20030616 $";
  private static Logger logger = Logger.getLogger(ActionableMessage.class.getName());
  /**
   * Backing record for the database row; the constructors set it and every id, recipient type,
   * timestamp and status read goes through it.
   */
  private GenEvtAcmActionableMessages m_genAcm = null;
  /**
   * Attribute names mapped to values; integer attributes are stored as decimal strings. getById
   * replaces this whole map with the loaded one.
   */
  private HashMap m_hmAttributes = new HashMap();
  /**
   * Attribute key names; the setters and getters pass the same text as string literals, so both
   * places must agree.
   */
  private final String ACTION = "ACTION";
  private final String QUEUE_ID = "QUEUE_ID";
  private final String MESSAGE_ID = "MESSAGE_ID";
  private final String STATE = "STATE";
  private final String ENTRY_IDENTIFIER = "ENTRY_IDENTIFIER";
  /**
   * Tracing descriptors filled by the static initializer, one per traced member, passed to
   * Factory.makeJP and the after-return advice.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  private static final JoinPoint.StaticPart ajc$tjp_7;
  private static final JoinPoint.StaticPart ajc$tjp_8;
  private static final JoinPoint.StaticPart ajc$tjp_9;
  private static final JoinPoint.StaticPart ajc$tjp_10;
  private static final JoinPoint.StaticPart ajc$tjp_11;
  private static final JoinPoint.StaticPart ajc$tjp_12;
  private static final JoinPoint.StaticPart ajc$tjp_13;
  private static final JoinPoint.StaticPart ajc$tjp_14;
  private static final JoinPoint.StaticPart ajc$tjp_15;
  private static final JoinPoint.StaticPart ajc$tjp_16;
  private static final JoinPoint.StaticPart ajc$tjp_17;
  private static final JoinPoint.StaticPart ajc$tjp_18;
  private static final JoinPoint.StaticPart ajc$tjp_19;
  private static final JoinPoint.StaticPart ajc$tjp_20;
  
  /**
   * Creates an unsaved message: the record gets the default id, which is what later lets log()
   * insert it, plus the current context's company id, the message's queue and message ids, and the
   * db codes of both enums. A null message, recipient type or status fails here with a
   * NullPointerException before any tracing.
   */
  public ActionableMessage(IMessage message, String action, String state, String type, RecipientTypeEnum recepientType, ActionableStatusEnum status, Date timestamp, String comment)
  {
    this(new GenEvtAcmActionableMessages(Checks.ACTIONABLE_MESSAGES_ID_DEFAULT_VALUE, AustinContext.getCurrentContext().getCompanyId(), message.getQueueId(), message.getMsgId(), action, state, type, recepientType.db, status.db, timestamp, comment));
    // Runs after this(...), so the private constructor's trace entry is reported before this one.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, new Object[] { message, action, state, type, recepientType, status, timestamp, comment }));
    }
  }
  
  /**
   * Wraps an already loaded record; the attribute map stays empty until setAllAttributes is
   * called.
   */
  private ActionableMessage(GenEvtAcmActionableMessages genAcm)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, genAcm));
    }
    m_genAcm = genAcm;
  }
  
  /**
   * Adding a key that already exists replaces its value.
   */
  private void setAttribute(Object key, Object value)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, key, value));
    }
    m_hmAttributes.put(key, value);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
    }
  }
  
  /**
   * Returns null for a key that was never set.
   */
  private Object getAttribute(Object key)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, key));
    }
    Object value = m_hmAttributes.get(key);Object obj = value; if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, ajc$tjp_3);
    }
    return obj;
  }
  
  /**
   * Keeps the given map by reference, so later changes the caller makes to it show through this
   * object.
   */
  private void setAllAttributes(HashMap hmAttributes)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this, hmAttributes));
    }
    m_hmAttributes = hmAttributes;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
    }
  }
  
  /**
   * Writes only into the record; log() calls it with the new sequence value before insertAll so
   * the inserted row carries that id.
   */
  private void setId(int id)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(id)));
    }
    m_genAcm.setId(id);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
    }
  }
  
  public void setState(String state)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, state));
    }
    setAttribute("STATE", state);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_6);
    }
  }
  
  public void setAction(String action)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, action));
    }
    setAttribute("ACTION", action);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
    }
  }
  
  /**
   * Stores the number as text, e.g. 42 becomes "42", which getQueueId parses back.
   */
  public void setQueueId(int queueId)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(queueId)));
    }
    // Goes only into the attribute map; the queue id placed in the record by the public
    // constructor is left as it was.
    setAttribute("QUEUE_ID", new StringBuilder().append(queueId).toString());
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_8);
    }
  }
  
  /**
   * Same text form as setQueueId, under the MESSAGE_ID key.
   */
  public void setMessageId(int messageId)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(messageId)));
    }
    setAttribute("MESSAGE_ID", new StringBuilder().append(messageId).toString());
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
    }
  }
  
  public void setEntryIdentifier(String entryIdentifier)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this, entryIdentifier));
    }
    setAttribute("ENTRY_IDENTIFIER", entryIdentifier);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_10);
    }
  }
  
  /**
   * Returns the record's id, which stays equal to Checks.ACTIONABLE_MESSAGES_ID_DEFAULT_VALUE
   * until log() assigns a sequence value.
   */
  public int getId()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this));
    }
    // The primitive is boxed only so it can be handed to the after-return tracing call.
    int i = m_genAcm.getId();Object boxed = Conversions.intObject(i); if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(boxed, ajc$tjp_11);
    }
    return i;
  }
  
  /**
   * Returns the stored db code string, not a RecipientTypeEnum.
   */
  public String getRecipientType()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this));
    }
    String str = m_genAcm.getRecipientType();String result = str; if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, ajc$tjp_12);
    }
    return result;
  }
  
  public Date getTimeStamp()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_13, this, this));
    }
    Date timeStamp = m_genAcm.getTimeStamp(); if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(timeStamp, ajc$tjp_13);
    }
    return timeStamp;
  }
  
  /**
   * Returns the stored db code string, not an ActionableStatusEnum.
   */
  public String getStatus()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this));
    }
    String str = m_genAcm.getStatus();String result = str; if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, ajc$tjp_14);
    }
    return result;
  }
  
  /**
   * Reads the map, so the action given to the public constructor is not seen here unless setAction
   * or getById put one in.
   */
  public String getAction()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_15, this, this));
    }
    // The cast to String throws ClassCastException if a non-String value was stored under this
    // key.
    String str = (String)getAttribute("ACTION");String result = str; if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, ajc$tjp_15);
    }
    return result;
  }
  
  /**
   * Reads only the attribute map, not the record's queue id.
   */
  public int getQueueId()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_16, this, this));
    }
    // If the key was never set, getAttribute yields null, and that null is passed to checkInt
    // together with -1 as the fallback value.
    int i = StringUtils.checkInt((String)getAttribute("QUEUE_ID"), -1);Object boxed = Conversions.intObject(i); if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(boxed, ajc$tjp_16);
    }
    return i;
  }
  
  /**
   * Parsed from the map the same way as getQueueId, with -1 passed as the fallback.
   */
  public int getMessageId()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_17, this, this));
    }
    int i = StringUtils.checkInt((String)getAttribute("MESSAGE_ID"), -1);Object boxed = Conversions.intObject(i); if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(boxed, ajc$tjp_17);
    }
    return i;
  }
  
  public String getEntryIdentifier()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_18, this, this));
    }
    String str = (String)getAttribute("ENTRY_IDENTIFIER");String result = str; if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, ajc$tjp_18);
    }
    return result;
  }
  
  /**
   * Returns true after inserting the record and false when the object already has an id, in which
   * case no database work is done; a second call on the same object therefore returns false.
   */
  public boolean log()
    throws AustinException
  {
    try
    {
      // The inner catch reports the exception to the per-method trace and the outer catch reports
      // it to the exception trace, after which the same exception is rethrown unchanged.
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_19, this, this));
        }
        // Only a message that has not been assigned an id yet is inserted.
        boolean inserted;
        // The id check decides whether to insert: only a record still holding the default id is
        // treated as new.
        if (getId() != Checks.ACTIONABLE_MESSAGES_ID_DEFAULT_VALUE)
        {
          inserted = false;
        }
        else
        {
          // Both the sequence lookup and the insert use the current thread's database context, so
          // they run within that thread's resource.
          setId(GenEvtAcmActionableMessagesTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
          
          // If insertAll throws, the id set just before stays on the record, so a later log() call
          // on this object returns false without inserting.
          GenEvtAcmActionableMessagesTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), m_genAcm);
          inserted = true;
        }
        Object boxed = Conversions.booleanObject(inserted); if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(boxed, ajc$tjp_19);
        }return inserted;
      }
      catch (Exception e)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_19);
        }
        throw e;
      }
    }
    catch (Exception e)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  /**
   * Returns null when no record with this id exists for the current context's company; otherwise
   * it returns an instance whose attribute map holds every attribute row stored under the record's
   * id.
   */
  public static ActionableMessage getById(int id)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null, Conversions.intObject(id)));
        }
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // The lookup is scoped by company id as well as id, so an id that belongs to another
        // company gives null.
        GenEvtAcmActionableMessages genAcm = GenEvtAcmActionableMessagesTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), id);
        Object result;
        if (genAcm != null)
        {
          ActionableMessage am = new ActionableMessage(genAcm);
          // Attributes are fetched by the loaded record's id and the same company id, through the
          // same thread database context.
          GenEvtAcaActionableAttributes[] genAca = GenEvtAcaActionableAttributesTable.getByActionableId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), genAcm.getId());
          
          // Sized to the number of rows; if two rows share a name, the later one in the array
          // overwrites the earlier.
          HashMap hmAttributes = new HashMap(genAca.length);
          for (int i = 0; i < genAca.length; i++) {
            hmAttributes.put(genAca[i].getName(), genAca[i].getValue());
          }
          // The freshly built map replaces the empty one the private constructor started with.
          am.setAllAttributes(hmAttributes);
          result = am;
        }
        else
        {
          result = null;
        }
        // The cast is needed because the result was held as Object; a null result passes through
        // the cast unchanged.
        ActionableMessage message = (ActionableMessage)result; if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_20);
        }return message;
      }
      catch (Exception e)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_20);
        }
        throw e;
      }
    }
    catch (Exception e)
    {
      // Reached with any exception from the database calls after the inner catch has already
      // traced it; the same exception is then thrown on to the caller.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
}
