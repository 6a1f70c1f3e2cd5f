/*
 * An interpreter operation that sets a catalog's access control group name from two child
 * operations. _init stores the children from an argument list. _invoke evaluates each child
 * against the shared context map and passes the results to the static execute, which fetches the
 * database context from that map and hands everything to
 * ScriptOperationsCatalog.setCatalogAccessControlGroupName. getJava and getImports describe the
 * same call as a Java source expression and the packages it needs, so _init must run before
 * _invoke or getJava or both children stay null. Each method is wrapped in tracing calls that run
 * only when WPCAllTracing.ajc$if_1() returns true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import java.util.HashSet;

public class GenSetCatalogAccessControlGroupNameOperation extends com.ibm.ccd.common.interpreter.operation.COperation
{
    private static com.ibm.ccd.common.logger.Logger logger;
    /**
     * Child operation whose result is cast to ICatalog; taken from index 0 of the _init list and
     * null before then.
     */
    protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopCatalog;
    /**
     * Child operation whose result is cast to String as the group name; taken from index 1 of the
     * _init list and null before then.
     */
    protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopAcgName;
    static java.lang.Class classCache;
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart initJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart invokeJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart executeJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getReturnTypeJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getJavaJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getImportsJoinPoint;

    // Join point descriptors used by the tracing aspects
    static
    {
        try
        {
            // Class.forName throws a checked exception, which is why these assignments sit in a
            // try; any failure here aborts loading of the class.
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory( "GenSetCatalogAccessControlGroupNameOperation.java", java.lang.Class.forName( "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogAccessControlGroupNameOperation" ) );
            constructorJoinPoint = factory.makeSJP( "constructor-execution", factory.makeConstructorSig( "1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogAccessControlGroupNameOperation", "", "", "" ), 35 );
            initJoinPoint = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogAccessControlGroupNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void" ), 40 );
            invokeJoinPoint = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogAccessControlGroupNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object" ), 51 );
            executeJoinPoint = factory.makeSJP( "method-execution", factory.makeMethodSig( "9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogAccessControlGroupNameOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:java.lang.String:", "hmContext:catalog:acgName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object" ), 65 );
            getReturnTypeJoinPoint = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogAccessControlGroupNameOperation", "", "", "", "java.lang.String" ), 82 );
            getJavaJoinPoint = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogAccessControlGroupNameOperation", "", "", "", "java.lang.String" ), 87 );
            getImportsJoinPoint = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogAccessControlGroupNameOperation", "", "", "", "java.util.HashSet" ), 101 );
            // The logger is assigned inside the same try, so a failure before this point leaves it
            // unset along with the join points.
            logger = com.ibm.ccd.common.logger.Logger.getLogger( GenSetCatalogAccessControlGroupNameOperation.class.getName() );
        }
        catch ( java.lang.Throwable thrown )
        {
            // Writing throw in front of the call tells the Java definite-assignment rule that this
            // branch never completes normally, so the static final fields count as assigned.
            throw sneakyThrow( thrown );
        }
    }

    public GenSetCatalogAccessControlGroupNameOperation()
    {
        // Before advice only; the constructor has no after-returning or after-throwing tracing.
        if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, org.aspectj.runtime.reflect.Factory.makeJP( constructorJoinPoint, this, this ) );
        // Both children start null and stay so until _init.
        this.m_iopCatalog = null;
        this.m_iopAcgName = null;
    }
    
    /**
     * The list must hold at least two elements: fewer raise IndexOutOfBoundsException, a
     * non-IOperation element raises ClassCastException, and extra elements are ignored.
     */
    protected void _init( final java.util.ArrayList al ) throws com.ibm.ccd.common.error.AustinException
    {
        try
        {
            try
            {
                if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, org.aspectj.runtime.reflect.Factory.makeJP( initJoinPoint, this, this, al ) );
                // Example: for a list of [opA, opB], opA becomes the catalog child and opB the
                // group name child.
                this.m_iopCatalog = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get( 0 );
                this.m_iopAcgName = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get( 1 );
                if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( initJoinPoint );
            }
            catch ( java.lang.Exception e )
            {
                // The inner catch reports to the tracing aspect only when tracing is on, then
                // rethrows the same exception object.
                if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, initJoinPoint );
                throw e;
            }
        }
        catch ( java.lang.Exception e )
        {
            // The outer catch reports every exception to the exception tracing aspect without the
            // tracing guard, so a failure with tracing on is reported twice before it leaves the
            // method.
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }
    
    /**
     * Returns whatever execute returns, after evaluating both children with the same context map.
     */
    protected java.lang.Object _invoke( final java.util.HashMap hmContext ) throws com.ibm.ccd.common.error.AustinException
    {
        try
        {
            try
            {
                if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, org.aspectj.runtime.reflect.Factory.makeJP( invokeJoinPoint, this, this, hmContext ) );
                // The catalog child runs before the name child. A null child gives a null argument
                // here instead of an error, and a child that returns the wrong type raises
                // ClassCastException.
                com.ibm.ccd.content.interfaces.ICatalog catalog = ( this.m_iopCatalog != null ) ? (com.ibm.ccd.content.interfaces.ICatalog)this.m_iopCatalog.invoke( hmContext ) : null;
                java.lang.String acgName = ( this.m_iopAcgName != null ) ? (java.lang.String)this.m_iopAcgName.invoke( hmContext ) : null;
                // Going through the static execute means the interpreted path makes the same call
                // as the source text built by getJava.
                final java.lang.Object result = GenSetCatalogAccessControlGroupNameOperation.execute( hmContext, catalog, acgName );
                if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( result, invokeJoinPoint );
                return result;
            }
            catch ( java.lang.Exception e )
            {
                if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, invokeJoinPoint );
                throw e;
            }
        }
        catch ( java.lang.Exception e )
        {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }
    
    /**
     * The map must hold an AustinContext under the CTX_ENUM.db key. A missing entry passes a null
     * context on, a value of another type raises ClassCastException, and a null map raises
     * NullPointerException.
     */
    public static java.lang.Object execute( final java.util.HashMap hmContext, final com.ibm.ccd.content.interfaces.ICatalog catalog, final java.lang.String acgName ) throws com.ibm.ccd.common.error.AustinException
    {
        try
        {
            try
            {
                // Because execute is static, the join point carries no this or target, only the
                // three arguments.
                if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( org.aspectj.runtime.reflect.Factory.makeJP( executeJoinPoint, null, null, new java.lang.Object[] { hmContext, catalog, acgName } ) );
                com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext)hmContext.get( com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db );
                // The delegate's result is returned unchanged and is the value of the whole
                // operation.
                final java.lang.Object result = com.ibm.ccd.common.script.ScriptOperationsCatalog.setCatalogAccessControlGroupName( hmContext, catalog, acgName, ctx );
                if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( result, executeJoinPoint );
                return result;
            }
            catch ( java.lang.Exception e )
            {
                // Same two-stage reporting as in _init: traced report first, then the
                // unconditional exception report from the outer catch.
                if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, executeJoinPoint );
                throw e;
            }
        }
        catch ( java.lang.Exception e )
        {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }
    
    /**
     * Always returns null, and the traced return value is null as well.
     */
    public java.lang.String getReturnType()
    {
        if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, org.aspectj.runtime.reflect.Factory.makeJP( getReturnTypeJoinPoint, this, this ) );
        final java.lang.String returnType = null;
        final java.lang.Object tracedValue = null;
        if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( tracedValue, getReturnTypeJoinPoint );
        return returnType;
    }
    
    public java.lang.String getJava()
    {
        if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, org.aspectj.runtime.reflect.Factory.makeJP( getJavaJoinPoint, this, this ) );
        // A missing child is written as the literal text null, so the source text still compiles
        // into a call with a null argument.
        java.lang.String catalog = ( this.m_iopCatalog == null ) ? "null" : this.m_iopCatalog.getJava();
        java.lang.String acgName = ( this.m_iopAcgName == null ) ? "null" : this.m_iopAcgName.getJava();
        java.lang.StringBuffer sbJava = new java.lang.StringBuffer();
        // Example: children rendering as cat and "g" give
        // GenSetCatalogAccessControlGroupNameOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.ICatalog) cat, (java.lang.String) "g"), with a space
        // before the first comma. The text assumes a variable named hmContext is in scope where it
        // is used.
        sbJava.append( "GenSetCatalogAccessControlGroupNameOperation.execute(hmContext " + ", (com.ibm.ccd.content.interfaces.ICatalog) " + catalog + ", (java.lang.String) " + acgName + ")" );
        final java.lang.String javaSource = sbJava.toString();
        if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( javaSource, getJavaJoinPoint );
        return javaSource;
    }
    
    public java.util.HashSet getImports()
    {
        if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, org.aspectj.runtime.reflect.Factory.makeJP( getImportsJoinPoint, this, this ) );
        // Adds to the set returned by the superclass rather than building a new one, and returns
        // that same set.
        HashSet hs = super.getImports();
        // The three package patterns cover the types named in the text from getJava; because the
        // result is a HashSet, a pattern the superclass already supplied is not repeated.
        hs.add( "com.ibm.ccd.common.gendb.*" );
        hs.add( "com.ibm.ccd.content.interfaces.*" );
        hs.add( "com.ibm.ccd.content.common.*" );
        final java.util.HashSet imports = hs;
        if ( com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1() ) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( imports, getImportsJoinPoint );
        return imports;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings( "unchecked" )
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow( final java.lang.Throwable thrown ) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // the method never returns normally.
        throw (T)thrown;
    }
}
