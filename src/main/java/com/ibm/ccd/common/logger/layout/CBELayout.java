package com.ibm.ccd.common.logger.layout;

import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.spi.LocationInfo;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.spi.ThrowableInformation;
import org.eclipse.hyades.internal.logging.core.Constants;
import org.eclipse.hyades.logging.core.IExternalizableToXml;
import org.eclipse.hyades.logging.core.LoggingCoreUtilities;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.CompletionException;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.EventFactoryHome;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.ReportSituation;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.impl.EventFactoryContext;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;
import org.eclipse.hyades.logging.events.cbe.util.EventHelpers;

/**
 * Formats a log4j logging event to an XML string based on the Common Base Event
 * specification.
 * 
 * A log4j logging event is formatted to a {@link CommonBaseEvent CBE} object
 * via the event factory obtained from the defined logger's name. If the logger
 * name is not defined (i.e. empty or null), the anonymous event factory is
 * used instead. If the logged object implements {@link IExternalizableToXml},
 * the formatter bypasses the process of converting the log4j logging event to
 * a CBE event and returns the object's canonical XML representation.
 * 
 */
public class CBELayout extends Layout {

  /*
   * 
   * The CBE event factory for default configuration.
   */
  private static final EventFactory EVENT_FACTORY = EventFactoryContext
    .getInstance().getSimpleEventFactoryHome().getAnonymousEventFactory();

  /*
   * The event factory home used to look up per-logger event factories.
   */
  private static final EventFactoryHome EVENT_FACTORY_HOME = EventFactoryContext
    .getInstance().getEventFactoryHome(
      "org.eclipse.hyades.logging.events.cbe.impl.EventXMLFileEventFactoryHomeImpl",
      CBELayout.class.getClassLoader());

  /*
   * The component name reported in the source component id.
   */
  private static final String PROD_COMP_NAME = "IBM InfoSphere Master Data Management Server for Product Information Management";

  /*
   * The WPC message id prefix.
   */
  private static final String WPC_MSG_PREFIX = "CW";

  /* Extended Data Element constants */
  public static final String EDE_NAMESPACE = "LoggingEvent:";
  public static final String EDE_LEVEL = EDE_NAMESPACE.concat("level");
  public static final String EDE_LEVEL_NAME = EDE_NAMESPACE.concat("name");
  public static final String EDE_LEVEL_VALUE = EDE_NAMESPACE.concat("value");
  public static final String EDE_LOGGER_NAME = EDE_NAMESPACE
    .concat("loggerName");
  public static final String EDE_MESSAGE_NAME = EDE_NAMESPACE
    .concat("message");
  public static final String EDE_NDC_NAME = EDE_NAMESPACE.concat("NDC");
  public static final String EDE_LOCATION_INFO_NAME = EDE_NAMESPACE
    .concat("locationInfo");
  public static final String EDE_CLASS_NAME = EDE_NAMESPACE
    .concat("className");
  public static final String EDE_FILE_NAME = EDE_NAMESPACE.concat("fileName");
  public static final String EDE_LINE_NAME = EDE_NAMESPACE.concat("lineName");
  public static final String EDE_METHOD_NAME = EDE_NAMESPACE
    .concat("methodName");
  public static final String EDE_FQN_OF_CATEGORY_NAME = EDE_NAMESPACE
    .concat("fqnOfCategoryClass");
  public static final String EDE_START_TIME_NAME = EDE_NAMESPACE
    .concat("startTime");
  public static final String EDE_THREAD_NAME = EDE_NAMESPACE
    .concat("threadName");
  public static final String EDE_STACK_TRACE = EDE_NAMESPACE
    .concat("stackTrace");

  /**
   * The constructor does nothing.
   */
  public CBELayout() {
  }

  /**
   * Does nothing.
   * 
   * @see org.apache.log4j.Layout#activateOptions()
   */
  public void activateOptions() {

  }

  /**
   * If the logged object implements {@link IExternalizableToXml}, the
   * formatter bypasses the process of converting the log4j logging event to a
   * CBE event and returns the object's canonical XML representation.
   * 
   * Otherwise the logging event is converted to a <code>CommonBaseEvent</code>
   * as follows:
   * 
   * If the logging event has a non-empty logger name, the event is created by
   * the event factory for that logger name; otherwise the anonymous event
   * factory is used.
   * 
   * <ul>
   *   <li>
   *     If the logging event contains an exception, it is converted to an
   *     Extended Data Element and added to the CBE event.
   *   </li>
   *   <li>
   *     The start time and the thread name are copied into
   *     <i>ExtendedDataElement</i>'s <code>LoggingEvent:startTime</code> and
   *     <code>LoggingEvent:threadName</code>.
   *   </li>
   *   <li>
   *     If no source component id is present, one is created where the
   *     <i>location</i> field contains the local IP address, <i>locationType</i>
   *     is <code>IPV4</code>, <i>executionEnvironment</i> is
   *     <code>Java</code> and <i>subComponent</i> contains the logger name.
   *   </li>
   *   <li>
   *     If no situation is present, a <i>ReportSituation</i> with
   *     <i>reportCategory</i> set to <code>LOG</code> is attached to the CBE
   *     event.
   *   </li>
   *   <li>
   *     {@link org.eclipse.hyades.logging.events.cbe.CommonBaseEvent#getMsg()}
   *     takes the rendered message from the logging event.
   *   </li>
   *   <li>
   *     The CBE severity is set following the severity mapping in
   *     <i>Level to Severity</i>.
   *   </li>
   * </ul>
   * 
   * <b>LoggingEvent to CBE</b>
   * <table border="1">
   *   <tr><th>LoggingEvent</th><th>CBE</th></tr>
   *   <tr><td>timeStamp</td><td>creationTime - <code>long</code></td></tr>
   *   <tr><td>getLoggerName()</td><td>ExtendedDataElement - <i>LoggingEvent:loggerName</i></td></tr>
   *   <tr><td>getLevel()</td><td>severity and ExtendedDataElement - <i>LoggingEvent:level</i></td></tr>
   *   <tr><td>getThreadName()</td><td>ExtendedDataElement - <i>LoggingEvent:threadName</i></td></tr>
   *   <tr><td>getRenderedMessage()</td><td>msg</td></tr>
   *   <tr><td>getNDC()</td><td>ExtendedDataElement - <i>LoggingEvent:NDC</i></td></tr>
   *   <tr><td>getThrowableInformation()</td><td>root ExtendedDataElement - <i>LoggingEvent:stackTrace</i></td></tr>
   *   <tr><td>getLocationInformation()</td><td>root ExtendedDataElement - <i>LoggingEvent:locationInfo</i></td></tr>
   *   <tr><td>getLocationInformation().getClassName() </td><td>ExtendedDataElement - <i>LoggingEvent:className</i></td></tr>
   *   <tr><td>getLocationInformation().getFileName()</td><td>ExtendedDataElement - <i>LoggingEvent:fileName</i></td></tr>
   *   <tr><td>getLocationInformation().getLineNumber()</td><td>ExtendedDataElement - <i>LoggingEvent:lineName</i></td></tr>
   *   <tr><td>getLocationInformation().getMethodName()</td><td>ExtendedDataElement - <i>LoggingEvent:methodName</i></td></tr>
   * </table>
   * 
   * <b>Level to Severity</b>
   * <table border="1">
   *   <tr><th>Level</th><th>Severity</th></tr>
   *   <tr><td>{@link org.apache.log4j.Level#ERROR}</td><td>50</td></tr>
   *   <tr><td>{@link org.apache.log4j.Level#FATAL}</td><td>60</td></tr>
   *   <tr><td>{@link org.apache.log4j.Level#WARN}</td><td>30</td></tr>
   *   <tr><td>{@link org.apache.log4j.Level#INFO}</td><td>10</td></tr>
   *   <tr><td>{@link org.apache.log4j.Level#DEBUG}</td><td>10</td></tr>
   *   <tr><td>all other levels</td><td>10</td></tr>
   * </table>
   * 
   * @param loggingEvent
   *          The LoggingEvent object to be formatted.
   * @return The canonical XML string of the event followed by a line
   *         separator. If the loggingEvent is null, the empty String is
   *         returned.
   */
  public String format(LoggingEvent loggingEvent) {

    // If the LoggingEvent is null, return the empty String
    if (loggingEvent == null) {
      // A null event produces no output at all, not even a line separator.
      return "";
    }

    // If the logged object implements IExternalizableToXml,
    // return the object's canonical XML representation
    Object o = loggingEvent.getMessage();
    // Such objects carry their own XML, so no CBE is built and the rest of the event (level,
    // thread, location) is not written.
    if (o instanceof IExternalizableToXml)
      return ((IExternalizableToXml) o).externalizeCanonicalXmlString()
        .concat(Constants.LINE_SEPARATOR);

    CommonBaseEvent event = null;
    String loggerName = loggingEvent.getLoggerName();
    // A name made only of whitespace counts as blank and gets the anonymous factory.
    if (loggerName != null && loggerName.trim().length() > 0) {
      // grab the event factory for this logger
      EventFactory eventFactory = EVENT_FACTORY_HOME
        .getEventFactory(loggerName);
      event = eventFactory.createCommonBaseEvent();
      try {
        // complete() fills in the event from the templates set up for this logger's factory. It
        // runs before the defaults below, so any situation or component id it supplies is kept.
        event.complete();
      } catch (CompletionException e) {
        // event factories that weren't pre-populated from user-specified
        // event templates will throw this exception. There's
        // nothing to do here, so just ignore it
      }
    } else {
      // A null or blank logger name uses the anonymous factory, which has no templates to complete
      // from.
      event = EVENT_FACTORY.createCommonBaseEvent();
    }

    // Always put a default ReportSituation on the CBE
    // if none was supplied, since otherwise we weren't
    // providing a compliant CBE
    if (event.getSituation() == null) {
      ReportSituation situation = EVENT_FACTORY.createReportSituation();
      situation.setReasoningScope("INTERNAL");
      situation.setReportCategory("LOG");
      Situation sit = EVENT_FACTORY.createSituation();
      sit.setCategoryName("ReportSituation");
      sit.setSituationType(situation);
      event.setSituation(sit);
    }

    // fill in the component id
    // This also ensures we have the minimum component id
    // in order to be a compliant CBE
    if (event.getSourceComponentId() == null) {
      ComponentIdentification compId = EVENT_FACTORY.createComponentIdentification();

      compId.setLocation(Constants.LOCAL_HOST_IP_ADDRESS);
      compId.setLocationType("IPV4");
      compId.setExecutionEnvironment("Java");
      compId.setComponent(PROD_COMP_NAME);
      // This is the raw logger name, which may be null or blank when the anonymous factory was
      // used.
      compId.setSubComponent(loggingEvent.getLoggerName());
      compId.setComponentIdType("Application");
      compId.setComponentType("Logging_Application");
      event.setSourceComponentId(compId);
    }

    Level level = loggingEvent.getLevel();

    // include level information when available
    if (level != null) {
      ExtendedDataElement levelName = EVENT_FACTORY
        .createExtendedDataElement();
      levelName.setName(EDE_LEVEL_NAME);
      // The number passed to setTypeAsInt matches the value kind. 7 is used for the text fields
      // here and in the location block, and 3 for the numeric ones: the level value and the line
      // number.
      levelName.setTypeAsInt(7);
      levelName.setValues(new String[]{level.toString()});

      ExtendedDataElement levelValue = EVENT_FACTORY
        .createExtendedDataElement();
      levelValue.setName(EDE_LEVEL_VALUE);
      levelValue.setTypeAsInt(3);
      levelValue.setValues(new String[]{Integer.toString(level.toInt())});

      // EDE_LEVEL will be the container element with level name
      // and level value as children.
      ExtendedDataElement levelEDE = EVENT_FACTORY
        .createExtendedDataElement();
      levelEDE.setName(EDE_LEVEL);
      // Type 0 marks a container element whose data lives in the children added below.
      levelEDE
        .setTypeAsInt(0);
      levelEDE.addChild(levelName);
      levelEDE.addChild(levelValue);
      event.addExtendedDataElement(levelEDE);
    }

    // include the logger name as an extended data element
    if (loggerName != null) {
      ExtendedDataElement loggerNameEDE = EVENT_FACTORY
        .createExtendedDataElement();
      loggerNameEDE.setName(EDE_LOGGER_NAME);
      loggerNameEDE
        .setTypeAsInt(7);
      loggerNameEDE.setValues(new String[]{loggerName});
      event.addExtendedDataElement(loggerNameEDE);
    }

    // set the msg data element
    if (o != null) {
      event.setMsgDataElement(EVENT_FACTORY.createMsgDataElement());
      event.getMsgDataElement().init();
      String msgBody = "";
      String mins = "";

      if (o != null) {
        msgBody = o.toString().trim();
        // a message of the form "CWxxxxxxxx: ..." carries a 10 character message id
        if (msgBody.startsWith(WPC_MSG_PREFIX) && msgBody.length() > 10
          && msgBody.charAt(10) == ':') {
          mins = msgBody.substring(0, 10);
          event.getMsgDataElement().setMsgId(mins);
        }
      }

      // For example, a 1500-character body is cut to its first 1024 characters for the msg field.
      if (msgBody.length() > 1024) {
        event.setMsg(msgBody.substring(0, 1024));
        final ExtendedDataElement msgEDE = EVENT_FACTORY
          .createExtendedDataElement();
        msgEDE.setType(EDE_MESSAGE_NAME);
        msgEDE.addChild(msgBody);
      } else {
        event.setMsg(msgBody);
      }
    }

    // the rendered message, when present, replaces the message set above
    String msg = loggingEvent.getRenderedMessage();
    // The rendered message replaces the msg set from the message object above, so a rendered
    // message longer than 1024 characters reaches the CBE in full. Only the message id set earlier
    // survives from that block.
    if ((msg != null)) {
      event.setMsg(msg);
    }

    // The creation time comes from the event's own timestamp, not from the time this method is
    // called.
    event.setCreationTimeAsLong(loggingEvent.timeStamp);

    // This reads the level again instead of using the checked local, so getSeverity receives it
    // even when it is null.
    event.setSeverity(getSeverity(loggingEvent.getLevel()));

    // the NDC - map to extended data element
    String ndc = loggingEvent.getNDC();
    if (ndc != null) {
      ExtendedDataElement ndcEDE = EVENT_FACTORY.createExtendedDataElement();
      ndcEDE.setName(EDE_NDC_NAME);
      ndcEDE.setTypeAsInt(7);
      ndcEDE.setValues(new String[]{ndc});
      event.addExtendedDataElement(ndcEDE);
    }

    LocationInfo locationInfo = loggingEvent.getLocationInformation();

    // All four location values are copied as returned, and a null from any getter becomes a null
    // value in its element.
    if (locationInfo != null) {
      String fileName = locationInfo.getFileName();

      ExtendedDataElement fileNameEDE = EVENT_FACTORY
        .createExtendedDataElement();
      fileNameEDE.setName(EDE_FILE_NAME);
      fileNameEDE
        .setTypeAsInt(7);
      fileNameEDE.setValues(new String[]{fileName});

      String className = locationInfo.getClassName();
      ExtendedDataElement classNameEDE = EVENT_FACTORY
        .createExtendedDataElement();
      classNameEDE.setName(EDE_CLASS_NAME);
      classNameEDE
        .setTypeAsInt(7);
      classNameEDE.setValues(new String[]{className});

      String methodName = locationInfo.getMethodName();
      ExtendedDataElement methodNameEDE = EVENT_FACTORY
        .createExtendedDataElement();
      methodNameEDE.setName(EDE_METHOD_NAME);
      methodNameEDE
        .setTypeAsInt(7);
      methodNameEDE.setValues(new String[]{methodName});

      String lineNumber = locationInfo.getLineNumber();
      ExtendedDataElement lineNumberEDE = EVENT_FACTORY
        .createExtendedDataElement();
      lineNumberEDE.setName(EDE_LINE_NAME);
      lineNumberEDE
        .setTypeAsInt(3);
      lineNumberEDE.setValues(new String[]{lineNumber});

      ExtendedDataElement locationInfoEDE = EVENT_FACTORY
        .createExtendedDataElement();
      locationInfoEDE.setName(EDE_LOCATION_INFO_NAME);
      locationInfoEDE
        .setTypeAsInt(0);

      locationInfoEDE.addChild(fileNameEDE);
      locationInfoEDE.addChild(classNameEDE);
      locationInfoEDE.addChild(methodNameEDE);
      locationInfoEDE.addChild(lineNumberEDE);

      event.addExtendedDataElement(locationInfoEDE);
    }

    // This is a single static value shared by every event, not a time specific to this event.
    long startTime = LoggingEvent.getStartTime();
    ExtendedDataElement startTimeEDE = EVENT_FACTORY
      .createExtendedDataElement();
    startTimeEDE.setName(EDE_START_TIME_NAME);
    startTimeEDE
      .setTypeAsInt(8);
    String startTimeStr = LoggingCoreUtilities
      .convertMillisecondsToXsdDateTime(startTime);
    startTimeEDE.setValues(new String[]{startTimeStr});
    event.addExtendedDataElement(startTimeEDE);

    String threadName = loggingEvent.getThreadName();
    if (threadName != null) {
      ExtendedDataElement threadNameEDE = EVENT_FACTORY
        .createExtendedDataElement();
      threadNameEDE.setName(EDE_THREAD_NAME);
      threadNameEDE
        .setTypeAsInt(7);
      threadNameEDE.setValues(new String[]{threadName});
      event.addExtendedDataElement(threadNameEDE);
    }

    ThrowableInformation thrownInfo = loggingEvent.getThrowableInformation();

    // Both the wrapper and the throwable inside it may be null; a stack trace element is added
    // only when both are present.
    if (thrownInfo != null) {
      Throwable thrown = thrownInfo.getThrowable();
      if (thrown != null) {
        ExtendedDataElement stackTraceEDE = EventHelpers
          .convertToExtendedDataElement(thrown, EDE_STACK_TRACE);
        event.addExtendedDataElement(stackTraceEDE);
      }
    }

    // use the EventFormatter to convert the event to a String
    return EventFormatter.toCanonicalXMLString(event, true).concat(
      Constants.LINE_SEPARATOR);
  }

  /**
   * Maps a log4j {@link org.apache.log4j.Level} to a CBE severity.
   * 
   * @param level
   * @return Returns the CBE severity corresponding to the log4j Level.
   */
  private short getSeverity(Level level) {
    // The level is dereferenced directly, so callers must not pass null.
    if (level.equals(Level.DEBUG) || level.equals(Level.INFO)) {
      return 10;
    } else if (level.equals(Level.WARN)) {
      return 30;
    } else if (level.equals(Level.ERROR)) {
      return 50;
    } else if (level.equals(Level.FATAL)) {
      return 60;
    } else {
      return 10;
    }

  }

  /* (non-Javadoc)
   * @see org.apache.log4j.Layout#ignoresThrowable()
   */
  public boolean ignoresThrowable() {
    return false;
  }

}
