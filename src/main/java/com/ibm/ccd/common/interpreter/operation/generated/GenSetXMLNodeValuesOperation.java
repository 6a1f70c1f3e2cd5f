/*
 * Writes a set of values into an XML node at a given path, as a script operation. The interpreter
 * first hands _init three child operations. _invoke evaluates them against the shared context map
 * and passes the node, path and value map to the static execute. execute calls
 * AustinNode.setValues with an array built by ScriptUtils.buildArrayFromHashMap. getJava and
 * getImports render the same call as Java source text that calls execute directly, and every
 * method reports entry, return and failure to the tracing aspects.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.AustinNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSetXMLNodeValuesOperation extends COperation { 

    private static Logger logger = Logger.getLogger(GenSetXMLNodeValuesOperation.class.getName());

    /** @associates <{IOperation}> */
protected IOperation m_iopXmlNode;

    /** @associates <{IOperation}> */
protected IOperation m_iopPath;

    /** @associates <{IOperation}> */
protected IOperation m_iopValues;

    /**
     * All three child operations start null. Until _init fills them, _invoke passes null for each
     * argument and getJava renders the word null in each slot.
     */
    public GenSetXMLNodeValuesOperation() {
    	// Tracing hooks run only when WPCAllTracing.ajc$if_1() returns true. Each builds its join
    	// point from a static part that the static initializer below prepares.
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_0, this,  this)); }
        m_iopXmlNode = m_iopPath = m_iopValues = null;
    }

    /**
     * Takes the child operations by position: index 0 is the node, 1 the path and 2 the values. A
     * two-element list sets the node and path fields, then throws IndexOutOfBoundsException, so
     * the values field keeps its earlier content. A non-IOperation element throws
     * ClassCastException.
     */
    protected void _init(ArrayList al) throws AustinException {
    	try {
    	try {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_1, this,  this , al)); }   m_iopXmlNode = (IOperation) al.get(0);
        m_iopPath = (IOperation) al.get(1);
        m_iopValues = (IOperation) al.get(2);
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1); }
    	} catch (Exception e) {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1); }
    	// Rethrowing the caught Exception fits the throws AustinException clause because Java's
    	// precise rethrow limits it to what the try block can throw.
    	throw e;
    	}
    	} catch (Exception e) {
    	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    	throw e;
    	}
    }

    /**
     * Evaluates the children in the fixed order node, path, values against the same context map,
     * so a child that changes the map affects the children after it. A child yielding the wrong
     * type fails its cast with ClassCastException.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException { 
    	try {
    	try {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_2, this,  this , hmContext)); }   
        AustinNode gV0 = null;
	    if (m_iopXmlNode != null) {
    	gV0 = (AustinNode) m_iopXmlNode.invoke(hmContext);
    }
	      
        String gV1 = null;
	    if (m_iopPath != null) {
    	gV1 = (String) m_iopPath.invoke(hmContext);
    }
	      
        HashMap gV2 = null;
	    if (m_iopValues != null) {
    	gV2 = (HashMap) m_iopValues.invoke(hmContext);
    }
	       // The result is whatever execute returns, which for this operation is null.
	       Object result = execute(hmContext, gV0, gV1, gV2);
	       if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2); }
	       return result;
    	} catch (Exception e) {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2); }
    	throw e;
    	}
    	} catch (Exception e) {
    	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    	throw e;
    	}
    }

    /**
     * Static, which lets the text built by getJava call it without an operation instance. A null
     * hmContext or xmlNode throws NullPointerException. The value stored under
     * ScriptContextEnum.CTX_ENUM.db must be an AustinContext or null, or the cast throws
     * ClassCastException.
     */
    public static Object execute(HashMap hmContext,
        AustinNode xmlNode,
        String path,
        HashMap values
    ) throws AustinException { 
    	try {
    	try {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] {hmContext,xmlNode,path,values})); }   AustinContext context = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    	// The value map is first turned into an array, then stored at the path. Any exception from
    	// either call is reported and rethrown.
    	xmlNode.setValues(path, ScriptUtils.buildArrayFromHashMap(values));

    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_3); }
        return null;
    	} catch (Exception e) {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3); }
    	throw e;
    	}
    	} catch (Exception e) {
    	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    	throw e;
    	}
    }

    /**
     * Returns null rather than a class name, in line with execute, which yields no value.
     */
    public String getReturnType() {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_4, this,  this)); }
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4); }   return null;     }

    /**
     * Puts each child's own getJava text in its argument slot, or the word null when the child is
     * absent. With children rendering as n, p and v it yields
     * GenSetXMLNodeValuesOperation.execute(hmContext , (AustinNode) n, (String) p, (HashMap) v).
     * That text needs a variable named hmContext in scope wherever it is placed.
     */
    public String getJava() {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_5, this,  this)); }   
        String gV0 = "null";
	    if (m_iopXmlNode != null) {
    	gV0 = m_iopXmlNode.getJava();
}
	
        String gV1 = "null";
	    if (m_iopPath != null) {
    	gV1 = m_iopPath.getJava();
}
	
        String gV2 = "null";
	    if (m_iopValues != null) {
    	gV2 = m_iopValues.getJava();
}
	
    	StringBuffer sb = new StringBuffer();
    	sb.append("GenSetXMLNodeValuesOperation.execute(hmContext , (AustinNode) " + gV0 + ", (String) " + gV1 + ", (HashMap) " + gV2 + ")");
    	String java = sb.toString();
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5); }
			    	return java;     }

    /**
     * Adds to the superclass set the packages that the getJava text relies on, including
     * AustinNode for its cast.
     */
    public HashSet getImports() { 
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_6, this,  this)); }   HashSet hs = super.getImports();
hs.add("com.ibm.ccd.common.util.AustinNode");
hs.add("org.w3c.dom.*");
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6); }
	       return hs;     }
    static Class classHolder;
    /**
     * One static part per traced member: constructor, _init, _invoke, execute, getReturnType,
     * getJava and getImports, in the same order as their indexes.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
static {
try {
// Runs once at class load. A failure here escapes the static initializer, so the class fails to
// load.
org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenSetXMLNodeValuesOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetXMLNodeValuesOperation"));
ajc$tjp_0 = factory.makeSJP("constructor-execution",factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetXMLNodeValuesOperation", "", "", ""),33);
// The first signature argument is the member's modifier set as in java.lang.reflect.Modifier: 4
// for the protected _init and 9, public 1 plus static 8, for execute. Parameter types and names
// are colon-separated.
ajc$tjp_1 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetXMLNodeValuesOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"),40);
ajc$tjp_2 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetXMLNodeValuesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),53);
ajc$tjp_3 = factory.makeSJP("method-execution",factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetXMLNodeValuesOperation", "java.util.HashMap:com.ibm.ccd.common.util.AustinNode:java.lang.String:java.util.HashMap:", "hmContext:xmlNode:path:values:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),69);
ajc$tjp_4 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetXMLNodeValuesOperation", "", "", "", "java.lang.String"),87);
ajc$tjp_5 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetXMLNodeValuesOperation", "", "", "", "java.lang.String"),92);
ajc$tjp_6 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetXMLNodeValuesOperation", "", "", "", "java.util.HashSet"),108);
}
catch (Throwable t) { throw rethrow(t); }
}

    // rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so the given Throwable is thrown as is. The declared
        // RuntimeException is never returned; it only lets callers write throw rethrow(t).
        throw (T) t;
    }
}
