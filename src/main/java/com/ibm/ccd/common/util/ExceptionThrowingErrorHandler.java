/*
 * A SAX handler whose three error callbacks turn every parser warning, recoverable error and fatal
 * error into a thrown exception, so parsing stops at the first problem of any severity;
 * DefaultHandler itself ignores warnings and recoverable errors. Each callback throws the
 * SAXParseException it was given inside two nested try blocks. The inner block reports entry and
 * the throw to the non-sensitive tracing aspect when tracing is on. The outer block always reports
 * the exception to the exception-tracing aspect before rethrowing. One join-point descriptor for
 * the constructor and one per callback are built once in the static initializer.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that rethrows every warning, error and fatal error.
 */
public class ExceptionThrowingErrorHandler extends DefaultHandler
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
                                           "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
                                           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Default constructor
     */
    public ExceptionThrowingErrorHandler()
    {
    	
        if (WPCAllTracing.ajc$if_1())
        {
            // Reports construction only when tracing is enabled; the handler keeps no state, so
            // one instance can be reused across parses.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
    }

    /**
     * Constructor descriptor; tjp_1, tjp_2 and tjp_3 describe warning, error and fatalError in
     * that order, and each method must pass its own one to the trace calls.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    private static final JoinPoint.StaticPart ajc$tjp_1;

    private static final JoinPoint.StaticPart ajc$tjp_2;

    private static final JoinPoint.StaticPart ajc$tjp_3;

    static
    {
       try
       {
           // Class.forName throws a checked exception, which is why the descriptors are built
           // inside try.
           Factory factory = new Factory("ExceptionThrowingErrorHandler.java", Class.forName("com.ibm.ccd.common.util.ExceptionThrowingErrorHandler"));
           ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.util.ExceptionThrowingErrorHandler", "", "", ""), 27);
           ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "warning", "com.ibm.ccd.common.util.ExceptionThrowingErrorHandler", "org.xml.sax.SAXParseException:", "e:", "org.xml.sax.SAXException:", "void"), 35);
           ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "error", "com.ibm.ccd.common.util.ExceptionThrowingErrorHandler", "org.xml.sax.SAXParseException:", "e:", "org.xml.sax.SAXException:", "void"), 44);
           ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fatalError", "com.ibm.ccd.common.util.ExceptionThrowingErrorHandler", "org.xml.sax.SAXParseException:", "e:", "org.xml.sax.SAXException:", "void"), 53);
       }
       catch (Throwable throwable)
       {
          // Any failure here makes the class unusable, since class initialization then fails with
          // ExceptionInInitializerError.
          throw rethrow(throwable);
       }
    }

    /**
     * Warning
     *
     * @param e an XML parse exception
     * @exception SAXException always thrown: the given exception
     */
    public void warning(SAXParseException e)
        throws SAXException
    {
        // The outer try runs whether or not tracing is enabled, so every exception leaving this
        // method reaches WPCAllExceptionTracing.
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, e));
                }
                // Throwing the parse exception is the whole behaviour: SAXParseException is a
                // SAXException, so the parser receives it and aborts, even though it only reported
                // a warning.
                throw e;
            }
            catch (Exception ex)
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_1);
                }
                // The same object is rethrown; because only SAXException or unchecked exceptions
                // can reach this catch, Java accepts rethrowing a variable typed Exception from a
                // method that declares only SAXException.
                throw ex;
            }
        }
        catch (Exception ex)
        {
            // Reported unconditionally, then rethrown unchanged, so the caller gets the original
            // exception with its line and column information.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }

    }

    /**
     * Error
     *
     * @param e an XML parse exception
     * @exception SAXException always thrown: the given exception
     */
    public void error(SAXParseException e)
        throws SAXException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, e));
                }
                // Recoverable errors, such as validation failures, end the parse here instead of
                // being ignored.
                throw e;
            }
            catch (Exception ex)
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_2);
                }
                throw ex;
            }
        }
        catch (Exception ex)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }

    }

    /**
     * Fatal Error
     *
     * @param e an XML parse exception
     * @exception SAXException always thrown: the given exception
     */
    public void fatalError(SAXParseException e)
        throws SAXException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, e));
                }
                // Matches DefaultHandler, which also throws on fatal errors, but passes the
                // exception through the same two trace points.
                throw e;
            }
            catch (Exception ex)
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_3);
                }
                throw ex;
            }
        }
        catch (Exception ex)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }

    }

    /**
     * Rethrows the given throwable unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
