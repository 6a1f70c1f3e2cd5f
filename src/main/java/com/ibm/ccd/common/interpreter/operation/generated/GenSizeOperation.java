/*
 * Returns, as a script operation, the number of entries in a search result set or a hash map as an
 * Integer. _init stores a single child operation, and _invoke evaluates it against the context
 * map. The resulting value goes to the static execute, which uses SearchResultSet.size() for a
 * SearchResultSet and HashMap.size() for anything else. getReturnType, getJava and getImports
 * describe the same call as Java source text and the type it yields, and every method reports to
 * the tracing aspects.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.search.query.SearchResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSizeOperation extends COperation { 

    private static Logger logger = Logger.getLogger(GenSizeOperation.class.getName());

    /** @associates <{IOperation}> */
protected IOperation m_iopObj;

    /**
     * The child starts null, so until _init sets it, execute receives null.
     */
    public GenSizeOperation() {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_0, this,  this)); }
        m_iopObj = null;
    }

    /**
     * Only index 0 is read, and extra elements are ignored. An empty list throws
     * IndexOutOfBoundsException, and a non-IOperation element throws ClassCastException.
     */
    protected void _init(ArrayList al) throws AustinException {
    	try {
    	try {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_1, this,  this , al)); }   m_iopObj = (IOperation) al.get(0);
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1); }
    	} catch (Exception e) {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1); }
    	throw e;
    	}
    	} catch (Exception e) {
    	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    	throw e;
    	}
    }

    /**
     * With no child, null goes to execute, which then throws as described there.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException { 
    	try {
    	try {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_2, this,  this , hmContext)); }   
        Object gV0 = null;
	    if (m_iopObj != null) {
    	gV0 = m_iopObj.invoke(hmContext);
    }
	       Object result = execute(hmContext, gV0);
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
     * Any value that is not a SearchResultSet is cast to HashMap. A HashMap with three entries
     * yields 3. A null value passes the cast, then throws NullPointerException on size(). Any
     * other type, such as a list, throws ClassCastException. hmContext is used here only for
     * tracing.
     */
    public static Object execute(HashMap hmContext,
        Object obj
    ) throws AustinException { 
    	try {
    	try {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext,obj)); }
    	Integer size;
    	if (obj instanceof SearchResultSet) {
	    	// new Integer always creates a fresh box, so results must be compared with equals
	    	// rather than ==.
	    	size = new Integer(((SearchResultSet) obj).size());
    	} else {
    		size = new Integer(((HashMap) obj).size());
    	}
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(size, ajc$tjp_3); }
    	return size;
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
     * Names java.lang.Integer, the type that every successful execute returns.
     */
    public String getReturnType() {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_4, this,  this)); }
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed("java.lang.Integer", ajc$tjp_4); }   return "java.lang.Integer";     }

    /**
     * Puts the child's own text in the argument slot, or the word null when the child is absent. A
     * child rendering as r gives GenSizeOperation.execute(hmContext , (Object) r). That text needs
     * a variable named hmContext in scope wherever it is placed.
     */
    public String getJava() {
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_5, this,  this)); }   
        String gV0 = "null";
	    if (m_iopObj != null) {
    	gV0 = m_iopObj.getJava();
}
	
    	StringBuffer sb = new StringBuffer();
    	sb.append("GenSizeOperation.execute(hmContext , (Object) " + gV0 + ")");
    	String java = sb.toString();
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5); }
			    	return java;     }

    /**
     * Adds the search query package, which holds SearchResultSet, to the superclass set of imports
     * used with the getJava text.
     */
    public HashSet getImports() { 
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_6, this,  this)); }   HashSet hs = super.getImports();
hs.add("com.ibm.ccd.search.query.*");
    	if(WPCAllTracing.ajc$if_1()){ WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6); }
	       return hs;     }
    static Class classHolder;
    /**
     * One static part per traced member: constructor, _init, _invoke, execute, getReturnType,
     * getJava and getImports, in index order.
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
// Runs once at class load. A failure here, such as the name passed to Class.forName not resolving,
// keeps the class from loading.
org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenSizeOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSizeOperation"));
ajc$tjp_0 = factory.makeSJP("constructor-execution",factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSizeOperation", "", "", ""),31);
ajc$tjp_1 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSizeOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"),34);
ajc$tjp_2 = factory.makeSJP("method-execution",factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSizeOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),43);
// The modifier 9 marks execute as public static. The type and name lists hold both parameters,
// colon-separated.
ajc$tjp_3 = factory.makeSJP("method-execution",factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSizeOperation", "java.util.HashMap:java.lang.Object:", "hmContext:obj:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),55);
ajc$tjp_4 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSizeOperation", "", "", "", "java.lang.String"),77);
ajc$tjp_5 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSizeOperation", "", "", "", "java.lang.String"),82);
ajc$tjp_6 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSizeOperation", "", "", "", "java.util.HashSet"),94);
}
catch (Throwable t) { throw rethrow(t); }
}

    // rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so the given Throwable is thrown unchanged. The
        // RuntimeException return type only allows throw rethrow(t) at the call site.
        throw (T) t;
    }
}
