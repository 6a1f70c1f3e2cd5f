/*
 * Wraps the script operation that looks up a JMS queue by name in a JNDI naming context as an
 * interpreter operation node, and can also emit Java source for the same call. _init takes two
 * argument operations, the context and then the name. _invoke evaluates both against the shared
 * hmContext, in that order, and passes them to the static execute, which delegates to
 * ScriptOperationsJms. getJava and getImports describe the generated equivalent. Each method
 * reports entry, return and failure to the AspectJ tracing aspects, whose descriptors are built
 * once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsJms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// ===================================================================================================================
//  Generated operation for JmsGetQueueByName.
// ===================================================================================================================

public class GenJmsGetQueueByNameOperation extends COperation
{
	private static Logger logger;

    /**
     * Read by the constructor. It is assigned in the static block, which has already run by the
     * time any instance is created.
     */
    private static final JoinPoint.StaticPart constructorJPS;
    
//  Properties

	protected IOperation m_iopCtx;
	protected IOperation m_iopName;

    /**
     * Both argument operations stay null until _init, so a node that was never initialised passes
     * null context and null name to execute.
     */
    public GenJmsGetQueueByNameOperation()
    {
        // This same check gates every advice call below; when it is false no join point object is
        // created.
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJPS, this, this));
        }
        m_iopCtx = null;
        m_iopName = null;
    }

	private static final JoinPoint.StaticPart _initJPS;

    /**
     * Reads the context expression from position 0 and the name expression from position 1. With a
     * one-element list, m_iopCtx is already assigned when get(1) throws IndexOutOfBoundsException,
     * so m_iopName keeps its previous value. Non-IOperation elements throw ClassCastException, and
     * null elements are kept as missing arguments.
     */
    @Override
    protected void _init(ArrayList al ) throws AustinException
    {
        // Each exception reaches the exception-tracing aspect here, whatever the tracing check
        // says, and is then rethrown. Only AustinException or unchecked exceptions can arrive, so
        // rethrowing e still matches the throws clause.
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(_initJPS, this, this, al));
                }

    		    m_iopCtx = (IOperation)al.get( 0 );
    		    m_iopName = (IOperation)al.get( 1 );

                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(_initJPS);
                }
            }
            catch ( Exception e )
            {
                // Gives the after-throwing advice first, then rethrows to the outer handler.
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, _initJPS);
                }
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

	private static final JoinPoint.StaticPart invokeJPS;

    /**
     * Turns the two argument expressions into values against the same hmContext and calls execute.
     * A context value that is not a javax.naming.Context, or a name value that is not a String,
     * throws ClassCastException before execute runs.
     */
    @Override
    protected Object _invoke(HashMap hmContext ) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJPS, this, this, hmContext));
                }

                // Get all parms
                javax.naming.Context ctx= null;		if (m_iopCtx!=null) ctx= (javax.naming.Context)m_iopCtx.invoke( hmContext );
                // Evaluated after ctx, so any change the context expression makes to hmContext is
                // visible while the name expression runs.
                String name= null;  				if (m_iopName!=null) name= (String)m_iopName.invoke( hmContext );

                // A failure inside execute is traced by execute's own handlers and then again by
                // this method's handlers on the way out.
                Object result= execute( hmContext , ctx , name  );

                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJPS);
                }
                return result;
            }
            catch ( Exception e )
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJPS);
                }
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

	private static final JoinPoint.StaticPart executeJPS;

    /**
     * Static entry point that generated Java calls directly. It forwards hmContext, ctx and name
     * unchanged, nulls included, to ScriptOperationsJms.jmsGetQueueByName and returns that result
     * without conversion.
     */
    public static Object execute(HashMap hmContext , javax.naming.Context ctx ,  String name  ) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    // There is no this or target for a static method, so both are null; the three
                    // arguments go to the join point as one array, in parameter order.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJPS, null, null, new Object[] { hmContext , ctx , name }));
                }

    		    Object result= ScriptOperationsJms.jmsGetQueueByName( hmContext , ctx , name  );

                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJPS);
                }
                return result;
            }
            catch ( Exception e )
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJPS);
                }
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

	private static final JoinPoint.StaticPart getReturnTypeJPS;

    /**
     * Returns null on every call, and the after-returning advice receives that null when tracing
     * is on.
     */
    @Override
    public String getReturnType()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJPS, this, this));
        }
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, getReturnTypeJPS);
        }
    	return null;
    }

	private static final JoinPoint.StaticPart getJavaJPS;

    /**
     * Builds the argument list from each expression's Java text. For example, with ctx text c and
     * name text n, the result is GenJmsGetQueueByNameOperation.execute(hmContext , (Context) c,
     * (String) n). With both missing, it is execute(hmContext , (Context) null, (String) null).
     */
    @Override
    public String getJava() 
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJPS, this, this));
        }

    	// The first argument carries no cast of its own; its (Context) cast is written in the
    	// format string below, while the name's (String) cast is added on the next line.
    	String strArgs= 			 m_iopCtx==null ? "null" : m_iopCtx.getJava();
    	strArgs +=  ", (String) " + ( m_iopName==null ? "null"  : m_iopName.getJava());

    	StringBuffer sbJava= new StringBuffer();
    	// The cast uses the short name Context, so the generated source compiles only when
    	// javax.naming.* is among its imports, which getImports supplies.
    	sbJava.append( "GenJmsGetQueueByNameOperation" + ".execute(hmContext , (Context) " + strArgs + ")" );
    	String strJava= sbJava.toString();

        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(strJava, getJavaJPS);
        }
    	return strJava;
    }

	private static final JoinPoint.StaticPart getImportsJPS;

    @Override
    public HashSet getImports() 
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJPS, this, this));
        }

    	// Extends the set from COperation.getImports with the wildcards the generated call relies
    	// on. Repeated entries are kept only once, because the set is a HashSet.
    	HashSet hsImports= super.getImports();
    	hsImports.add( "com.ibm.ccd.connectivity.jms.*"	);
    	hsImports.add( "javax.jms.*"				);
    	hsImports.add( "javax.naming.*"				);

        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hsImports, getImportsJPS);
        }
    	return hsImports;
    }

    // Join point descriptors passed to the tracing aspects
    static
    {
        // Executes once at class load. It builds one descriptor per traced member, each giving the
        // aspects the member's kind, name, declaring class, parameter types and names, thrown
        // types and return type.
        Factory factory = new Factory("GenJmsGetQueueByNameOperation.java", GenJmsGetQueueByNameOperation.class);

        constructorJPS   	= factory.makeSJP( "constructor-execution" , factory.makeConstructorSig(   "1"   , "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetQueueByNameOperation" , ""     , ""                      , ""       		) , 35 );
        
        _initJPS		 	= factory.makeSJP( "method-execution"      , factory.makeMethodSig(    "4"   , "_init"       , "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetQueueByNameOperation" , "java.util.ArrayList:" , "al:"               , "com.ibm.ccd.common.error.AustinException:" , "void"       		) , 40 );
        invokeJPS		 	= factory.makeSJP( "method-execution"      , factory.makeMethodSig(    "4"   , "_invoke"     , "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetQueueByNameOperation" , "java.util.HashMap:" , "hmContext:"         , "com.ibm.ccd.common.error.AustinException:" , "java.lang.Object" 	) , 51 );

        executeJPS		 	= factory.makeSJP( "method-execution"      , factory.makeMethodSig(    "9"   , "execute"     , "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetQueueByNameOperation" , "java.util.HashMap:javax.naming.Context:java.lang.String:" , "hmContext:ctx:name:" , "com.ibm.ccd.common.error.AustinException:" , "java.lang.Object" 	) , 65 );
        getReturnTypeJPS 	= factory.makeSJP( "method-execution"      , factory.makeMethodSig(    "1"   , "getReturnType"     , "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetQueueByNameOperation" , ""     , ""                      , ""       							, "java.lang.String"       	) , 81 );
        getJavaJPS 			= factory.makeSJP( "method-execution"      , factory.makeMethodSig(    "1"   , "getJava" 	, "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetQueueByNameOperation" , ""     , ""                      , ""       							, "java.lang.String"       	) , 86 );
        getImportsJPS 		= factory.makeSJP( "method-execution"      , factory.makeMethodSig(    "1"   , "getImports" 	, "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetQueueByNameOperation" , ""     , ""                      , ""       							, "java.util.HashSet"      	) , 100 );

        logger= Logger.getLogger( GenJmsGetQueueByNameOperation.class.getName() );
    }
}
