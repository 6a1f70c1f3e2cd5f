/*
 * Exposes ScriptOperationsExport.setCatalogByNameToExport as an interpreter operation with two
 * child operations, one for the environment object container and one for the catalog name. _init
 * stores the children, and _invoke evaluates them against the context map and passes both results
 * to the static execute. getJava emits source text for the same static execute call, so the
 * interpreted path and the generated-code path reach the same export method. Each method is
 * wrapped in tracing-aspect calls that report entry, return value and thrown exceptions, and the
 * guarded ones run only while WPCAllTracing.ajc$if_1() is true. Until _init has run, both children
 * are null, so _invoke passes nulls to execute and getJava emits null literals.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsExport;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSetCatalogByNameToExportOperation extends COperation
{

    private static Logger logger;
    /**
     * Child operation whose result _invoke casts to EnvObjectContainer. It is set from index 0 of
     * the _init list.
     */
    protected IOperation m_iopEnvObjectList;
    /**
     * Child operation whose result _invoke casts to String and uses as the catalog name. It is set
     * from index 1 of the _init list.
     */
    protected IOperation m_iopSCatalog;
    /**
     * Each of these seven descriptors identifies one traced join point: 0 is the constructor, 1 is
     * _init, 2 is _invoke, 3 is execute, 4 is getReturnType, 5 is getJava and 6 is getImports. All
     * of them are assigned once in the static initializer.
     */
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_5;
    private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_6;

    @Override // com.ibm.ccd.common.interpreter.operation.COperation
    protected void _init( ArrayList al ) throws AustinException
    {
        // The outer catch always reports the exception to WPCAllExceptionTracing, and the inner
        // catch reports it to WPCTracing only while tracing is on. A failure therefore reaches
        // both aspects when tracing is enabled. Java's precise rethrow lets only AustinException
        // or unchecked exceptions leave.
        try
        {
            try
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( ajc$tjp_1, this, this, al ) );
                }
                // The argument order is fixed: the container operation comes first and the catalog
                // operation second. A list with fewer than two entries throws
                // IndexOutOfBoundsException, and a non-IOperation element throws
                // ClassCastException. Null elements are accepted, and _invoke then passes null for
                // that argument.
                this.m_iopEnvObjectList = (IOperation) al.get( 0 );
                this.m_iopSCatalog = (IOperation) al.get( 1 );
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( ajc$tjp_1 );
                }
            }
            catch ( Exception e )
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, ajc$tjp_1 );
                }
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }

    @Override // com.ibm.ccd.common.interpreter.operation.COperation
    protected Object _invoke( HashMap hmContext ) throws AustinException
    {
        try
        {
            try
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( ajc$tjp_2, this, this, hmContext ) );
                }
                // The container child is evaluated before the catalog child, so any side effects
                // happen in that order. A child that yields the wrong type fails here with
                // ClassCastException before the export is attempted.
                EnvObjectContainer envObjectContainer = this.m_iopEnvObjectList != null ? (EnvObjectContainer) this.m_iopEnvObjectList.invoke( hmContext ) : null;
                String sCatalog = this.m_iopSCatalog != null ? (String) this.m_iopSCatalog.invoke( hmContext ) : null;
                // Delegates to the static execute, the same entry point that getJava's generated
                // source calls. This keeps interpreted and generated runs identical.
                Object execute = execute( hmContext, envObjectContainer, sCatalog );
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( execute, ajc$tjp_2 );
                }
                return execute;
            }
            catch ( Exception e )
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, ajc$tjp_2 );
                }
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }

    /**
     * Called directly by generated code as well as by _invoke. It does no checking of its own, so
     * null arguments go straight through to the export method.
     */
    public static Object execute( HashMap hmContext, EnvObjectContainer envObjectList, String sCatalog ) throws AustinException
    {
        try
        {
            try
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162( Factory.makeJP( ajc$tjp_3, (Object) null, (Object) null, new Object[] { hmContext, envObjectList, sCatalog } ) );
                }
                // The result is whatever the export method returns. It is handed back unchanged
                // and also reported to the tracing aspect.
                Object catalogByNameToExport = ScriptOperationsExport.setCatalogByNameToExport( hmContext, envObjectList, sCatalog );
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( catalogByNameToExport, ajc$tjp_3 );
                }
                return catalogByNameToExport;
            }
            catch ( Exception e )
            {
                if ( WPCAllTracing.ajc$if_1() )
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, ajc$tjp_3 );
                }
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
            throw e;
        }
    }

    public GenSetCatalogByNameToExportOperation()
    {
        // Only entry is traced here; unlike the other methods, there is no return or exception
        // reporting.
        if ( WPCAllTracing.ajc$if_1() )
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( ajc$tjp_0, this, this ) );
        }
        // The explicit nulls match the field defaults. Until _init runs, _invoke and getJava see
        // no children.
        this.m_iopEnvObjectList = null;
        this.m_iopSCatalog = null;
    }

    @Override // com.ibm.ccd.common.interpreter.operation.COperation
    public String getReturnType()
    {
        if ( WPCAllTracing.ajc$if_1() )
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( ajc$tjp_4, this, this ) );
        }
        // Both the traced value and the returned value are null, so callers receive null as this
        // operation's return type.
        Object obj = null;
        if ( WPCAllTracing.ajc$if_1() )
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( obj, ajc$tjp_4 );
        }
        return null;
    }

    @Override // com.ibm.ccd.common.interpreter.operation.COperation
    public String getJava()
    {
        if ( WPCAllTracing.ajc$if_1() )
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( ajc$tjp_5, this, this ) );
        }
        // A missing child becomes the literal text "null", which matches _invoke passing null for
        // that argument.
        String envObjectList = this.m_iopEnvObjectList == null ? "null" : this.m_iopEnvObjectList.getJava();
        String sCatalog = this.m_iopSCatalog == null ? "null" : this.m_iopSCatalog.getJava();
        StringBuffer stringBuffer = new StringBuffer();
        // For children whose source is "a" and "b", the result is
        // `GenSetCatalogByNameToExportOperation.execute(hmContext ,
        // (com.ibm.ccd.envexpimp.common.EnvObjectContainer) a, (java.lang.String) b)`. The
        // generated code must therefore have a variable named hmContext in scope.
        stringBuffer.append( "GenSetCatalogByNameToExportOperation.execute(hmContext" + " , " + "(" + "com.ibm.ccd.envexpimp.common.EnvObjectContainer" + ") " + envObjectList + ", " + "(" + "java.lang.String" + ") " + sCatalog + ")" );
        String java = stringBuffer.toString();
        if ( WPCAllTracing.ajc$if_1() )
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( java, ajc$tjp_5 );
        }
        return java;
    }

    @Override // com.ibm.ccd.common.interpreter.operation.COperation
    public HashSet getImports()
    {
        if ( WPCAllTracing.ajc$if_1() )
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP( ajc$tjp_6, this, this ) );
        }
        // The container type's name is added to whatever set the base class returns. Duplicates
        // collapse because the result is a HashSet.
        HashSet imports = super.getImports();
        imports.add( "com.ibm.ccd.envexpimp.common.EnvObjectContainer" );
        if ( WPCAllTracing.ajc$if_1() )
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed( imports, ajc$tjp_6 );
        }
        return imports;
    }

    // Join point descriptors used by the tracing aspects
    static
    {
        Throwable th;
        try
        {
            // The Factory is bound to this class and its source file name, and every descriptor
            // below is built from it. If Class.forName throws, it is rethrown, and the class fails
            // to initialize.
            Factory factory = new Factory( "GenSetCatalogByNameToExportOperation.java", Class.forName( "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogByNameToExportOperation" ) );
            try
            {
                ajc$tjp_0 = factory.makeSJP( "constructor-execution", factory.makeConstructorSig( "1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogByNameToExportOperation", "", "", "" ), 31 );
                ajc$tjp_1 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogByNameToExportOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void" ), 36 );
                ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogByNameToExportOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
                ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogByNameToExportOperation", "java.util.HashMap:com.ibm.ccd.envexpimp.common.EnvObjectContainer:java.lang.String:", "hmContext:envObjectList:sCatalog:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
                ajc$tjp_4 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogByNameToExportOperation", "", "", "", "java.lang.String" ), 77 );
                ajc$tjp_5 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogByNameToExportOperation", "", "", "", "java.lang.String" ), 82 );
                ajc$tjp_6 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCatalogByNameToExportOperation", "", "", "", "java.util.HashSet" ), 96 );
                // The logger is assigned only after every descriptor has been built. It is left
                // unset if any descriptor creation throws.
                logger = Logger.getLogger( GenSetCatalogByNameToExportOperation.class.getName() );
            }
            catch ( Throwable th2 )
            {
                // The inner catch rethrows, and the outer catch receives that same Throwable and
                // rethrows it once more. The net effect is a single propagation out of the static
                // initializer.
                th = th2;
                throw rethrow( th );
            }
        }
        catch ( Throwable th3 )
        {
            th = th3;
            throw rethrow( th );
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be thrown without a throws
     * clause at the call site. The declared RuntimeException return type is never produced; it
     * lets callers write `throw rethrow(th)` so the compiler sees the branch end.
     */
    private static /* synthetic */ <T extends Throwable> RuntimeException rethrow( Throwable th ) throws T
    {
        throw (T) th;
    }
}
