/*
 * Exposes the name lookup of an XML node as an interpreter operation whose one argument is an
 * operation that yields an AustinNode. _init keeps that child operation. _invoke evaluates it with
 * the context map and hands the node to the static execute, which reads the name from the node's
 * underlying DOM node through getNodeName. getJava produces Java source that calls the same
 * execute around the child's own source, and getImports adds the imports that source relies on.
 * Tracing aspects see entry, normal return and exceptions of each member when the tracing switch
 * is on, through descriptors prepared once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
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

/**
 * Business Interface
 * Returns the name of an XML node.
 * 
 */

public class GenGetXMLNodeNameOperation
    extends COperation {
    private static Logger logger;
    /**
     * Child operation producing the AustinNode. It stays null after construction until _init
     * assigns it; while it is null, _invoke passes a null node to execute and getJava emits the
     * literal null.
     */
    protected IOperation m_iopXmlNode;
    @SuppressWarnings("all")
    static Class classLiteral;
    /**
     * Static join-point descriptors, one per traced member, created once when the class
     * initializes and reused by every call so tracing never rebuilds signatures.
     */
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart initJp;
    private static final JoinPoint.StaticPart invokeJp;
    private static final JoinPoint.StaticPart executeJp;
    private static final JoinPoint.StaticPart getReturnTypeJp;
    private static final JoinPoint.StaticPart getJavaJp;
    private static final JoinPoint.StaticPart getImportsJp;

    static {
        Factory _Factory;
        try {
            // Class.forName looks up this same class. Any failure here or in building a descriptor
            // reaches the catch below, which makes class initialization fail rather than leave
            // descriptors unset.
            _Factory = new Factory("GenGetXMLNodeNameOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetXMLNodeNameOperation"));
            constructorJp = _Factory.makeSJP("constructor-execution", _Factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetXMLNodeNameOperation", "", "", ""), 33);
            initJp = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetXMLNodeNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
            invokeJp = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetXMLNodeNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
            executeJp = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetXMLNodeNameOperation", "java.util.HashMap:com.ibm.ccd.common.util.AustinNode:", "hmContext:xmlNode:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);
            getReturnTypeJp = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetXMLNodeNameOperation", "", "", "", "java.lang.String"), 74);
            getJavaJp = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetXMLNodeNameOperation", "", "", "", "java.lang.String"), 79);
            getImportsJp = _Factory.makeSJP("method-execution", _Factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetXMLNodeNameOperation", "", "", "", "java.util.HashSet"), 91);
            // Assigned only after all descriptors were built successfully.
            logger = Logger.getLogger(GenGetXMLNodeNameOperation.class.getName());
        } catch (Throwable b) {
            // The throw keyword makes this path complete abruptly, so the final fields above count
            // as definitely assigned; the caught throwable itself is rethrown untouched.
            throw sneakyThrow(b);
        }
    //  ------------------------------ Methods from here on -----------------------------------------------------------
    }

    /**
     * Constructor method #########################
     */
    public GenGetXMLNodeNameOperation() {
        // The constructor trace fires before the child is cleared, and a fresh instance must go
        // through _init before it can yield a node.
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
        /**
         * IOperation iopXmlNode
         */
        m_iopXmlNode = null;
    }

    /*
     * (non-Javadoc)
     * 
     * @java.lang.Override
     * 
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
     */
    @Override protected void _init(ArrayList al)
        throws AustinException {
        try {
            // Reads only element 0 of the argument list. An empty list throws
            // IndexOutOfBoundsException, a non-IOperation value throws ClassCastException, null
            // leaves the child unset, and extra elements are ignored.
            try {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
                /**
                 * IOperation iopXmlNode util.AustinNode xmlNode
                 */
                m_iopXmlNode = (IOperation) al.get(0);

                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
            }
            catch(Exception e) {
                // The non-sensitive trace of the failure depends on the switch; the outer
                // exception trace below does not.
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
                throw e;
            }
        } catch(Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @SuppressWarnings("all")
    @Override protected Object _invoke(HashMap hmContext)
        throws AustinException {
        try {
            try {
                // A child result that is not an AustinNode throws ClassCastException here, before
                // execute is entered, and is reported by both handlers below.
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
                /**
                 * IOperation iopXmlNode util.AustinNode xmlNode
                 */
                AustinNode xmlNode = (m_iopXmlNode != null) ? (AustinNode) m_iopXmlNode.invoke(hmContext) : null;
                // Sharing the static execute with the emitted Java means interpreted and produced
                // code compute the name the same way.
                Object result = execute(hmContext, xmlNode);

                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
                return (result);
            }
            catch(Exception e) {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
                throw e;
            }
        } catch(Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /*
     * Operation method
     */
    public static Object execute(HashMap hmContext, AustinNode xmlNode)
        throws AustinException {
        try {
            try {
                // Static entry point, callable by class name from the source returned by getJava;
                // its join point therefore has no this or target.
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, hmContext, xmlNode));
                // Looks up the value stored under ScriptContextEnum.CTX_ENUM.db and casts it to
                // AustinContext; a value of another type there throws ClassCastException before
                // the node is read.
                AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                // The name comes from the wrapped DOM node's getNodeName: for an element item it
                // is item, and for a text node it is #text. A null xmlNode, as when the child
                // operation is unset, throws NullPointerException here, which both handlers report
                // and rethrow.
                String nodeName = xmlNode.getNode().getNodeName();
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(nodeName, executeJp);
                // The String is returned through the Object return type; the after-returning trace
                // above sees the same value.
                return (nodeName);
            }
            catch(Exception e) {
                if(WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
                throw e;
            }
        } catch(Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
     */
    @Override public String getReturnType() {
        // Matches the String that getNodeName yields in execute, even though execute is declared
        // to return Object.
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed("java.lang.String", getReturnTypeJp);
        return "java.lang.String";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
     */
    @Override public String getJava() {
        // The child's source is built before this call's text, so nested operations compose from
        // the inside out.
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
        /**
         * IOperation iopXmlNode util.AustinNode xmlNode
         */
        String sXmlNode = (m_iopXmlNode == null) ? "null" : m_iopXmlNode.getJava();
        // Example: if the child emits n, the result is
        // GenGetXMLNodeNameOperation.execute(hmContext , (AustinNode) n). Without a child it ends
        // in (AustinNode) null). The text relies on a variable named hmContext being in scope
        // where it is inserted.
        StringBuffer sb_Java = new StringBuffer();
        sb_Java.append("GenGetXMLNodeNameOperation.execute(hmContext , (AustinNode) ");
        sb_Java.append(sXmlNode);
        sb_Java.append(')');
        String java = sb_Java.toString();

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, getJavaJp);
        return java;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
     */
    @Override public HashSet getImports() {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
        // Adds AustinNode for the cast emitted by getJava, and the org.w3c.dom wildcard, the
        // package of the DOM node types behind AustinNode.getNode.
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.common.util.AustinNode");
        imports.add("org.w3c.dom.*");

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, getImportsJp);
        return (imports);
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("all")
    private static <T extends Throwable >RuntimeException sneakyThrow(Throwable t)
        throws T {
        // The unchecked, erased cast lets any throwable, checked or not, leave without a throws
        // clause at the call site. The declared RuntimeException result is never returned; it
        // exists only so callers can write throw sneakyThrow(...).
        throw ((T) t);
    }
}
