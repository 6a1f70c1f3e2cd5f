/*
 * Implements a script-interpreter operation that returns the old value of a catalog item
 * attribute. _init stores two child operations from the argument list. _invoke evaluates them
 * against the shared context map and passes the results to the static execute. execute reads the
 * start version and the context object from that same map and hands everything to
 * ScriptOperationsItem.getCtgItemAttributeOldValue. getJava and getImports produce a Java source
 * call to execute and the imports it needs. Methods report entry, return and throws to tracing
 * aspects whenever WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCtgItemAttributeOldValueOperation
extends COperation {
    private static Logger logger;
    /**
     * Child operation that yields the item. It may be null: _invoke then passes a null item, and
     * getJava emits the literal null in its place.
     */
    protected IOperation m_iopItem = null;
    /**
     * Child operation that yields the node path string, with the same null handling as m_iopItem.
     */
    protected IOperation m_iopNodePath = null;
    static Class classRef;
    /**
     * Static join point descriptors, one per traced member, built once in the static block below
     * and handed to the tracing aspects on each call.
     */
    private static final JoinPoint.StaticPart tjpConstructor;
    private static final JoinPoint.StaticPart tjpInit;
    private static final JoinPoint.StaticPart tjpInvoke;
    private static final JoinPoint.StaticPart tjpExecute;
    private static final JoinPoint.StaticPart tjpGetReturnType;
    private static final JoinPoint.StaticPart tjpGetJava;
    private static final JoinPoint.StaticPart tjpGetImports;

    public GenGetCtgItemAttributeOldValueOperation() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this));
        }
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // The inner catch reports to the per-method tracing only when tracing is enabled. The
        // outer catch reports to the exception tracing aspect unconditionally, so with tracing on,
        // a failure is reported twice before it is rethrown unchanged.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInit, this, this, al));
                }
                // Precondition: al holds at least two entries, with the item operation at index 0
                // and the node path operation at index 1. A shorter list makes ArrayList.get throw
                // IndexOutOfBoundsException. An entry that is not an IOperation throws
                // ClassCastException.
                this.m_iopItem = (IOperation)al.get(0);
                this.m_iopNodePath = (IOperation)al.get(1);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
                }
                return;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit);
                }
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInvoke, this, this, hmContext));
                }
                IItem item = null;
                // The item is evaluated before the node path, and both use the same hmContext, so
                // any change the first child makes to the map is visible to the second.
                if (this.m_iopItem != null) {
                    item = (IItem)this.m_iopItem.invoke(hmContext);
                }
                String nodePath = null;
                if (this.m_iopNodePath != null) {
                    // A child that returns anything other than a String or null fails here with
                    // ClassCastException.
                    nodePath = (String)this.m_iopNodePath.invoke(hmContext);
                }
                // Null values from absent children are passed straight through; execute does no
                // null checks of its own.
                Object retVal = GenGetCtgItemAttributeOldValueOperation.execute(hmContext, item, nodePath);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, tjpInvoke);
                }
                return retVal;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInvoke);
                }
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * This method is static so the source produced by getJava can call it without an operation
     * instance, given only the context map and the two evaluated arguments.
     */
    public static Object execute(HashMap hmContext, IItem item, String nodePath) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpExecute, null, null, new Object[]{hmContext, item, nodePath}));
                }
                // Both values come from hmContext under the enum db keys. A missing key yields
                // null, which is forwarded to the delegate. A value of the wrong type throws
                // ClassCastException.
                GenCtgVerVersion startVer = (GenCtgVerVersion)hmContext.get(ScriptContextEnum.START_VER_ENUM.db);
                AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                Object retVal = ScriptOperationsItem.getCtgItemAttributeOldValue(hmContext, item, nodePath, startVer, ctx);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, tjpExecute);
                }
                return retVal;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpExecute);
                }
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetReturnType, this, this));
        }
        // The return type is always reported as null.
        String retVal = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, tjpGetReturnType);
        }
        return retVal;
    }

    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetJava, this, this));
        }
        // Example: if the item child's getJava gives x and there is no node path child, the result
        // is GenGetCtgItemAttributeOldValueOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.IItem) x, (String) null). The surrounding generated code
        // must have a variable named hmContext in scope.
        String itemTmp = this.m_iopItem == null ? "null" : this.m_iopItem.getJava();
        String nodePathTmp = this.m_iopNodePath == null ? "null" : this.m_iopNodePath.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetCtgItemAttributeOldValueOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItem) ").append(itemTmp).append(", (String) ").append(nodePathTmp).append(")");
        String retVal = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, tjpGetJava);
        }
        return retVal;
    }

    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetImports, this, this));
        }
        // Adds the GenCtgVerVersion class name to the set the parent returns, and returns that
        // same set.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.common.gendb.GenCtgVerVersion");
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, tjpGetImports);
        }
        return hs;
    }

    // Join point descriptors used by the tracing aspects
    static {
        try {
            // The class is looked up by its own fully qualified name, which must stay in step with
            // the package and class name if either is renamed.
            Factory factory = new Factory("GenGetCtgItemAttributeOldValueOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemAttributeOldValueOperation"));
            tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemAttributeOldValueOperation", "", "", ""), 31);
            // The first argument of each signature matches the member's Java modifier bits. _init
            // is protected (4), the public methods are 1, and execute, being public static, is 1
            // plus 8, giving 9.
            tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemAttributeOldValueOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
            tjpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemAttributeOldValueOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
            tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemAttributeOldValueOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:", "hmContext:item:nodePath:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
            tjpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemAttributeOldValueOperation", "", "", "", "java.lang.String"), 81);
            tjpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemAttributeOldValueOperation", "", "", "", "java.lang.String"), 86);
            tjpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemAttributeOldValueOperation", "", "", "", "java.util.HashSet"), 100);
            logger = Logger.getLogger(GenGetCtgItemAttributeOldValueOperation.class.getName());
        }
        catch (Throwable thrown) {
            // Any failure while building the descriptors or the logger propagates from class
            // initialization unchanged. The throw keyword satisfies the language's
            // definite-assignment rules for the final fields, even though rethrow itself never
            // returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original throwable is thrown as is,
        // without wrapping. The RuntimeException return type exists only so callers can write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
