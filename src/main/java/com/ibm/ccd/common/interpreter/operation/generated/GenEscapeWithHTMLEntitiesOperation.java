/*
 * Wraps HTML-entity escaping of part of a string as an interpreter operation. _init takes three
 * child operations from an argument list, and _invoke evaluates them against a context map and
 * passes the resulting string, begin and end to the static execute, which delegates to
 * StringUtils.escapeWithHTMLEntities. getJava renders the same call as Java source text that
 * invokes execute, while getReturnType and getImports describe that text. _init must run before
 * _invoke or getJava give meaningful results, since the child fields start null and are only set
 * there. Each method reports its entry to tracing hooks when tracing is on, and most also report
 * returns and exceptions.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
* This class was generated from class com.ibm.ccd.common.util.StringUtils method escapeWithHTMLEntities().
* It replaces some special HTML character (such as '<', '>'...) with HTML entities substitute. 
* 
*/
public class GenEscapeWithHTMLEntitiesOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenEscapeWithHTMLEntitiesOperation.class.getName());

	/**
	 * Child operation yielding the string to escape; when null, execute receives a null string.
	 */
	protected IOperation m_iopS;
	/**
	 * Child operation yielding the begin position as an Integer; when null, execute receives null.
	 */
	protected IOperation m_iopBeg;
	/**
	 * Child operation yielding the end position as an Integer; when null, execute receives null.
	 */
	protected IOperation m_iopEnd;

    public GenEscapeWithHTMLEntitiesOperation()
    {
        // The guard skips building a join point object when tracing is off, so untraced calls pay
        // only for the check.
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this));
        }
        // All three children start unset and are only replaced by _init.
        m_iopS = null;
        m_iopBeg = null;
        m_iopEnd = null;
    }

    protected void _init(ArrayList al) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJoinPoint, this, this, al));
                }
                // List positions 0, 1 and 2 fix the argument order string, begin, end. A list
                // shorter than three throws IndexOutOfBoundsException, and an element that is not
                // an IOperation throws ClassCastException; both pass through the handlers below. A
                // null element is kept and later yields a null argument.
                m_iopS = (IOperation)(IOperation)al.get(0);
                m_iopBeg = (IOperation)(IOperation)al.get(1);
                m_iopEnd = (IOperation)(IOperation)al.get(2);
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJoinPoint);
                }
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJoinPoint);
                }
                // Rethrowing e, declared as Exception, compiles because Java's precise rethrow
                // treats it as only what the try body can throw: AustinException or an unchecked
                // exception.
                throw e;
            }
        }
        catch (Exception e)
        {
            // This outer handler reports every failure to the exception tracer whatever the
            // tracing flag says, then rethrows. With tracing on, a failure is therefore reported
            // by both handlers.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJoinPoint, this, this, hmContext));
                }
                // Children are evaluated in the order string, begin, end, each against the same
                // context map. A child returning some other type throws ClassCastException at its
                // cast.
                String s = null;
                if(m_iopS != null)
                    s = (String)m_iopS.invoke(hmContext);
                Integer beg = null;
                if(m_iopBeg != null)
                    beg = (Integer)m_iopBeg.invoke(hmContext);
                Integer end = null;
                if(m_iopEnd != null)
                    end = (Integer)m_iopEnd.invoke(hmContext);
                // Delegating to the static execute keeps interpreted runs and the source produced
                // by getJava on the same code path.
                Object result = execute(hmContext, s, beg, end);
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJoinPoint);
                }
                return result;
            }
            catch (Exception e)
            {
                // Same two-level reporting as in _init: the inner handler reports to the traced
                // call only when tracing is on, and the outer one always reports.
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJoinPoint);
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
     * Static so the expression built by getJava can call it without an instance; map is read only
     * for the tracing record.
     */
    public static Object execute(HashMap map, String s, Integer beg, Integer end) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJoinPoint, null, null, new Object[] {
                                map, s, beg, end
                            }));
                }
                // Escaping, and any handling of a null s, beg or end, is left entirely to
                // StringUtils.escapeWithHTMLEntities.
                String result = StringUtils.escapeWithHTMLEntities(s, beg, end);
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJoinPoint);
                }
                return result;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJoinPoint);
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

    public String getReturnType()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(returnTypeJoinPoint, this, this));
        }
        // Reports String, the type escapeWithHTMLEntities returns, even though execute is declared
        // to return Object.
        String returnType = "java.lang.String";
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, returnTypeJoinPoint);
        }
        return returnType;
    }

    public String getJava()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(javaJoinPoint, this, this));
        }
        // Each missing child is rendered as the literal null, matching the null argument _invoke
        // would pass.
        String sCode = m_iopS != null ? m_iopS.getJava() : "null";
        String beg = m_iopBeg != null ? m_iopBeg.getJava() : "null";
        String end = m_iopEnd != null ? m_iopEnd.getJava() : "null";
        StringBuffer sb = new StringBuffer();
        // For child texts "x" and "1" and no end child, this yields
        // GenEscapeWithHTMLEntitiesOperation.execute(hmContext , (String) x, (Integer) 1,
        // (Integer) null). The emitted text names a variable hmContext, so the surrounding code
        // must declare one. The casts keep the call well typed when a child's text has a wider
        // type or is the literal null.
        sb.append((new StringBuilder()).append("GenEscapeWithHTMLEntitiesOperation.execute(hmContext").append(" , ").append("(String) ").append(sCode).append(", ").append("(Integer) ").append(beg).append(", ").append("(Integer) ").append(end).append(")").toString());
        String java = sb.toString();
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, javaJoinPoint);
        }
        return java;
    }

	@SuppressWarnings({ "rawtypes", "unchecked" })
    public HashSet getImports()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(importsJoinPoint, this, this));
        }
        // Adds no imports of its own beyond those the base class supplies.
        HashSet hs = super.getImports();
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, importsJoinPoint);
        }
        return hs;
    }

    static Class genClass; /* SUPPRESS CHECKSTYLE */

	/**
	 * Describes the constructor for the tracing hooks; like the other join point parts below, it
	 * is built once in the static block and shared by all instances.
	 */
	private static final JoinPoint.StaticPart constructorJoinPoint;
    
    private static final JoinPoint.StaticPart initJoinPoint;
    
    private static final JoinPoint.StaticPart invokeJoinPoint;
    
    private static final JoinPoint.StaticPart executeJoinPoint;
    
    private static final JoinPoint.StaticPart returnTypeJoinPoint;
    
    private static final JoinPoint.StaticPart javaJoinPoint;
    
    private static final JoinPoint.StaticPart importsJoinPoint;
    
    static {
    	// Runs when the class loads, before any constructor or static call, so every final join
    	// point field is set before a traced method reads it.
    	Factory factory = new Factory("GenEscapeWithHTMLEntitiesOperation.java", com.ibm.ccd.common.interpreter.operation.generated.GenEscapeWithHTMLEntitiesOperation.class);
    	constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenEscapeWithHTMLEntitiesOperation", "", "", ""), 29);
    	initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenEscapeWithHTMLEntitiesOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
    	invokeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenEscapeWithHTMLEntitiesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
    	executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenEscapeWithHTMLEntitiesOperation", "java.util.HashMap:java.lang.String:java.lang.Integer:java.lang.Integer:", "hmContext:s:beg:end:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 65);
    	returnTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenEscapeWithHTMLEntitiesOperation", "", "", "", "java.lang.String"), 80);
    	javaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenEscapeWithHTMLEntitiesOperation", "", "", "", "java.lang.String"), 85);
    	importsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenEscapeWithHTMLEntitiesOperation", "", "", "", "java.util.HashSet"), 101);
    }

}
