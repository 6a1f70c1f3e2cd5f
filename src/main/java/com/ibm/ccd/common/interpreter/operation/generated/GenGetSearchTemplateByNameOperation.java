/*
 * Looks up a search template by name as an interpreter operation. The operation holds one child
 * operation that yields the name and evaluates it at run time. It then passes that name, together
 * with the context taken from the map, to ScriptOperationsSearch.getSearchTemplateByName. _init
 * binds the child from the operand list, _invoke evaluates it and calls the static execute, and
 * getJava embeds the child's own generated expression to emit equivalent source. The child field
 * is the only per-instance state, so _init must run before _invoke or getJava for the name to be
 * anything but null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetSearchTemplateByNameOperation extends COperation {
    private static Logger logger;
    /**
     * Child operation producing the template name. It is null until _init runs; while null,
     * _invoke passes a null name and getJava emits the literal null.
     */
    protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopName;
    public GenGetSearchTemplateByNameOperation() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this));
        }

        // Starts unbound, so an operation that was never initialized still evaluates with a null
        // name instead of failing on the field.
        m_iopName = null;
    }

    protected void _init(java.util.ArrayList al) throws com.ibm.ccd.common.error.AustinException {
        try { try { if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJoinPoint, this, this, al));
            }

            // Only the first operand is used, and any further elements are ignored. An empty list
            // throws IndexOutOfBoundsException and a first element that is not an IOperation
            // throws ClassCastException; both are reported by the tracing catches and rethrown.
            m_iopName = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(0);
            
            
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJoinPoint);
            } } catch(Exception e) { if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJoinPoint);
            }
            throw e; }
        } catch(Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    protected Object _invoke(java.util.HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {
        try { try { if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJoinPoint, this, this, hmContext));
            }

            // The child is evaluated against the same context map before the lookup, so whatever
            // it reads must already be in the map. Its result must be a String or the cast throws
            // ClassCastException.
            java.lang.String name = m_iopName != null ? (java.lang.String)m_iopName.invoke(hmContext) : null;
            
            // Delegating to the static execute keeps interpreted evaluation identical to the code
            // getJava emits.
            Object result = execute(hmContext, name);
            
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJoinPoint);
            }
            return result;
        } catch(Exception e) { if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJoinPoint);
            }
            throw e; }
        } catch(Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Static entry point shared by _invoke and generated code.
     */
    public static Object execute(java.util.HashMap hmContext, java.lang.String name) throws com.ibm.ccd.common.error.AustinException {
        try { try { if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJoinPoint, null, null, hmContext, name));
            }

            // The AustinContext is taken from the map under the db value of CTX_ENUM. A missing
            // entry gives a null ctx here rather than an error, and the name is passed on
            // unchanged.
            com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext)hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
            
            // Whatever the lookup returns is handed back after the return trace. Whatever it
            // throws is reported to both tracing aspects and rethrown.
            Object result = com.ibm.ccd.common.script.ScriptOperationsSearch.getSearchTemplateByName(ctx, name);
            
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJoinPoint);
            } return result; } catch(Exception e) { if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJoinPoint);
            }
            throw e; }
        } catch(Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Reports null rather than a class name, so this operation offers no declared result type.
     */
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJoinPoint, this, this));
        }
        
        java.lang.String result = null;
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getReturnTypeJoinPoint);
        }
        return result;
    }

    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJoinPoint, this, this));
        }

        // The child's own generated expression is spliced in, so nesting composes. If the child
        // emits x, the result is GenGetSearchTemplateByNameOperation.execute(hmContext , (String)
        // x). With no child it emits (String) null.
        java.lang.String name = m_iopName == null ? "null" : m_iopName.getJava();
        StringBuffer sb = new StringBuffer();

        // The (String) cast mirrors the cast in _invoke, so the emitted call matches execute's
        // String parameter.
        sb.append("GenGetSearchTemplateByNameOperation.execute(hmContext , (String) " + name + ")");
        
        java.lang.String result = sb.toString();
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getJavaJoinPoint);
        }
        return result;
    }

    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJoinPoint, this, this));
        }
        // Adds the element package on top of the parent's imports, changing in place the set that
        // COperation.getImports returned. If the package is already present, HashSet leaves the
        // set as it was.
        HashSet h1 = super.getImports();
        h1.add("com.ibm.ccd.element.common.*");

        java.util.HashSet result = h1;
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getImportsJoinPoint);
        }
        return result;
    }
    /**
     * One static join-point descriptor per traced member, all assigned in the static block so the
     * tracing aspects can name the member each record came from.
     */
    private static final JoinPoint.StaticPart constructorJoinPoint;
    private static final JoinPoint.StaticPart initJoinPoint;
    private static final JoinPoint.StaticPart invokeJoinPoint;
    private static final JoinPoint.StaticPart executeJoinPoint;
    private static final JoinPoint.StaticPart getReturnTypeJoinPoint;
    private static final JoinPoint.StaticPart getJavaJoinPoint;
    private static final JoinPoint.StaticPart getImportsJoinPoint;
static {
// Builds the descriptors against this class's own name. A ClassNotFoundException becomes
// NoClassDefFoundError, so initialization stops instead of leaving the final descriptor fields
// unset.
try { Factory factory = new Factory("GenGetSearchTemplateByNameOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateByNameOperation"));
constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateByNameOperation", "", "", ""), 31);
initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateByNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
invokeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateByNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateByNameOperation", "java.util.HashMap:java.lang.String:", "hmContext:name:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
getReturnTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateByNameOperation", "", "", "", "java.lang.String"), 72);
getJavaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateByNameOperation", "", "", "", "java.lang.String"), 77);
getImportsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSearchTemplateByNameOperation", "", "", "", "java.util.HashSet"), 89);

logger = Logger.getLogger(GenGetSearchTemplateByNameOperation.class.getName());	
	} catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage());}
} }
