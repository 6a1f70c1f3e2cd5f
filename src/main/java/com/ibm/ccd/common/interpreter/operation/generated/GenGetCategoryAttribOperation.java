/*
 * Evaluates a script operation that reads a category attribute. Two child operations produce an
 * entry and an attribute path, and the static execute passes them to
 * ScriptOperationsCategory.getCategoryAttrib together with the database context taken from the
 * script context map. _init must run first to bind the children from its argument list; _invoke
 * then evaluates them against one context map and calls execute. getJava renders the same call as
 * Java source built from the children's own generated text, and getImports adds the package that
 * text needs. When WPCAllTracing.ajc$if_1() is true, methods report entry and return to the
 * tracing aspects.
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
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCategoryAttribOperation extends COperation
{
    /**
     * Each static part describes one traced member and is built in the static block;
     * Factory.makeJP pairs it with the live instance and arguments so a tracing event names that
     * member.
     */
    private static final JoinPoint.StaticPart constructorJP;
    private static final JoinPoint.StaticPart initJP;
    private static final JoinPoint.StaticPart invokeJP;
    private static final JoinPoint.StaticPart executeJP;
    private static final JoinPoint.StaticPart getReturnTypeJP;
    private static final JoinPoint.StaticPart getJavaJP;
    private static final JoinPoint.StaticPart getImportsJP;
    private static Logger logger;
    /**
     * Child operation whose result is cast to IEntry in _invoke; while null, execute receives a
     * null entry and getJava emits the literal null.
     */
    protected IOperation m_iopEntry;
    /**
     * Child operation whose result is cast to String and used as the attribute path, with the same
     * null handling as m_iopEntry.
     */
    protected IOperation m_iopSEntryAttribPath;
    
    public GenGetCategoryAttribOperation() {
        super();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCategoryAttribOperation.constructorJP, this, this));
        }
        // Both children start unset, so an operation used before _init evaluates with two null
        // arguments instead of failing on a missing child.
        this.m_iopEntry = null;
        this.m_iopSEntryAttribPath = null;
    }
    
    @Override
    protected void _init(final ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCategoryAttribOperation.initJP, this, this, al));
                }
                // The list must hold at least two IOperation elements, entry first and path
                // second; any further elements are ignored. A shorter list throws
                // IndexOutOfBoundsException and a wrong element type throws ClassCastException,
                // and either one goes through both catch blocks and is rethrown.
                this.m_iopEntry = (IOperation)al.get(0);
                this.m_iopSEntryAttribPath = (IOperation)al.get(1);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenGetCategoryAttribOperation.initJP);
                }
            }
            catch (Exception ex) {
                // The inner catch reports to the tracing aspect only when tracing is enabled,
                // while the outer catch always reports to WPCAllExceptionTracing, so with tracing
                // on one failure is reported twice before it propagates.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenGetCategoryAttribOperation.initJP);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            // Always runs for any exception from the body, whatever the tracing switch says, and
            // rethrows the same exception unchanged.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }
    
    @Override
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCategoryAttribOperation.invokeJP, this, this, hmContext));
                }
                IEntry entry = null;
                String sEntryAttribPath = null;
                // Children are evaluated in a fixed order, entry then path, against the same
                // hmContext; a child returning a value of the wrong type fails the cast with
                // ClassCastException.
                if (this.m_iopEntry != null) {
                    entry = (IEntry)this.m_iopEntry.invoke(hmContext);
                }
                if (this.m_iopSEntryAttribPath != null) {
                    sEntryAttribPath = (String)this.m_iopSEntryAttribPath.invoke(hmContext);
                }
                // Delegating to the static execute keeps interpreted evaluation and the Java text
                // from getJava on the same code path.
                final Object result = execute(hmContext, entry, sEntryAttribPath);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetCategoryAttribOperation.invokeJP);
                }
                return result;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenGetCategoryAttribOperation.invokeJP);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }
    
    /**
     * Static so that the text produced by getJava can call it without an operation instance;
     * hmContext is expected to map ScriptContextEnum.CTX_ENUM.db to an AustinContext.
     */
    public static Object execute(final HashMap hmContext, final IEntry entry, final String sEntryAttribPath) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    final WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
                    final JoinPoint.StaticPart executeJP = GenGetCategoryAttribOperation.executeJP;
                    final Object[] args = new Object[3];
                    args[0] = hmContext;
                    args[1] = entry;
                    args[2] = sEntryAttribPath;
                    aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJP, (Object)null, (Object)null, args));
                }
                // A missing key makes get return null, so a null context is passed on; a value of
                // another type throws ClassCastException here.
                final AustinContext austinContext = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                // Whatever getCategoryAttrib returns, including null, is handed back unchanged to
                // _invoke or to the generated code.
                final Object categoryAttrib = ScriptOperationsCategory.getCategoryAttrib(hmContext, entry, sEntryAttribPath, austinContext);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(categoryAttrib, GenGetCategoryAttribOperation.executeJP);
                }
                return categoryAttrib;
            }
            catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenGetCategoryAttribOperation.executeJP);
                }
                throw ex;
            }
        }
        catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }
    
    @Override
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCategoryAttribOperation.getReturnTypeJP, this, this));
        }
        // Always null; no return type is reported for this operation.
        final String returnType = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, GenGetCategoryAttribOperation.getReturnTypeJP);
        }
        return returnType;
    }
    
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCategoryAttribOperation.getJavaJP, this, this));
        }
        // The literal null stands in for an absent child so the rendered call passes a null
        // argument, matching what _invoke does when a child is unset.
        String entryJava = "null";
        if (this.m_iopEntry != null) {
            entryJava = this.m_iopEntry.getJava();
        }
        String attribPathJava = "null";
        if (this.m_iopSEntryAttribPath != null) {
            attribPathJava = this.m_iopSEntryAttribPath.getJava();
        }
        // sb only wraps the finished text of call; the result equals call.toString().
        final StringBuffer sb = new StringBuffer();
        final StringBuilder call = new StringBuilder();
        // Example: with child texts e and p the result is
        // GenGetCategoryAttribOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.IEntry) e, (String) p), which relies on a variable named
        // hmContext being in scope where the text is used.
        call.append("GenGetCategoryAttribOperation.execute(");
        call.append("hmContext");
        call.append(" , (");
        call.append("com.ibm.ccd.element.interfaces.IEntry");
        call.append(") ");
        call.append(entryJava);
        call.append(", (");
        call.append("String");
        call.append(") ");
        call.append(attribPathJava);
        call.append(")");
        sb.append(call.toString());
        String java = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, GenGetCategoryAttribOperation.getJavaJP);
        }
        return java;
    }
    
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetCategoryAttribOperation.getImportsJP, this, this));
        }
        // Adds the element package to the imports gathered by the parent; as a HashSet, the set
        // ignores the entry if it is already present.
        final HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.element.common.*");
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, GenGetCategoryAttribOperation.getImportsJP);
        }
        return imports;
    }
    
    // Join point descriptors used by the tracing aspects
    static {
        final Class operationClass;
        try {
            // Looking the class up by name gives the Factory a Class object; a lookup failure is
            // rethrown as NoClassDefFoundError, which surfaces as a failure to initialize this
            // class.
            operationClass = Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryAttribOperation");
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
        // Each makeMethodSig call passes modifier flags in the java.lang.reflect.Modifier
        // encoding: 1 is public, 4 is protected and 9 is public static, which matches execute
        // being the only static member.
        final Factory factory = new Factory("GenGetCategoryAttribOperation.java", operationClass);
        constructorJP = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryAttribOperation", "", "", ""), 31);
        initJP = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryAttribOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
        invokeJP = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryAttribOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
        executeJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryAttribOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.IEntry:java.lang.String:", "hmContext:entry:sEntryAttribPath:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
        getReturnTypeJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryAttribOperation", "", "", "", "java.lang.String"), 78);
        getJavaJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryAttribOperation", "", "", "", "java.lang.String"), 83);
        getImportsJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryAttribOperation", "", "", "", "java.util.HashSet"), 97);
        // The logger is assigned after all join point parts have been built.
        GenGetCategoryAttribOperation.logger = Logger.getLogger(GenGetCategoryAttribOperation.class.getName());
    }
}
