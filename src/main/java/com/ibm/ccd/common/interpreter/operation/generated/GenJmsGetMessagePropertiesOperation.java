/*
 * Wraps the script operation that reads the properties of a JMS message as an interpreter
 * operation node, and can also emit Java source that makes the same call. _init takes one argument
 * operation from the parser's list. _invoke evaluates that argument against the shared hmContext
 * and passes the resulting javax.jms.Message to the static execute, which delegates to
 * ScriptOperationsJms. getJava and getImports describe the equivalent generated code. Each method
 * reports entry, return and failure to the AspectJ tracing aspects, using join point descriptors
 * built once in the static initializer.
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
//  Generated operation for JmsGetMessageProperties.
// ===================================================================================================================

public class GenJmsGetMessagePropertiesOperation extends COperation
{
	private static Logger logger;

    /**
     * Describes the constructor to the tracing aspects. It is assigned in the static block, which
     * runs at class load before any instance can exist, so it is already set when the constructor
     * reads it.
     */
    private static final JoinPoint.StaticPart constructorJPS;
    
//  Properties

	protected IOperation m_iopJmsMessage;

    /**
     * Starts with no argument operation; _init supplies it. Until then, _invoke passes a null
     * message on and getJava writes the literal null.
     */
    public GenJmsGetMessagePropertiesOperation()
    {
        // Every advice call in this class sits behind this same check, so when tracing is off no
        // join point object is built and only the plain work runs.
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJPS, this, this));
        }
        m_iopJmsMessage = null;
    }

	private static final JoinPoint.StaticPart _initJPS;

    /**
     * Takes the single argument expression from position 0 of al. An empty list throws
     * IndexOutOfBoundsException and a non-IOperation element throws ClassCastException; both pass
     * through the handlers below and are rethrown. A null element is kept and later treated as a
     * null message.
     */
    @Override
    protected void _init(ArrayList al ) throws AustinException
    {
        // The outer handler reports every exception to the exception-tracing aspect, with no
        // tracing check, then rethrows it. Because the inner block throws only AustinException or
        // unchecked exceptions, rethrowing e still fits the throws clause.
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(_initJPS, this, this, al));
                }

    		    m_iopJmsMessage = (IOperation)al.get( 0 );

                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(_initJPS);
                }
            }
            catch ( Exception e )
            {
                // Gives the after-throwing advice for this join point first, then rethrows so that
                // the outer handler also sees the same exception.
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
     * Evaluates the argument expression against the same hmContext, casts its value to
     * javax.jms.Message, and hands both to execute. A value of any other type throws
     * ClassCastException before execute runs.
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
                javax.jms.Message jmsMessage= null;		if (m_iopJmsMessage!=null) jmsMessage= (javax.jms.Message)m_iopJmsMessage.invoke( hmContext );

                // execute has its own handlers, so an exception raised there is reported by
                // execute and then again by both handlers of this method as it propagates.
                Object result= execute( hmContext , jmsMessage  );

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
     * Static, so the Java text from getJava can call it directly with hmContext and an already
     * evaluated message. It forwards both unchanged, a null message included, to
     * ScriptOperationsJms.jmsGetMessageProperties and returns that result as is.
     */
    public static Object execute(HashMap hmContext , javax.jms.Message jmsMessage   ) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    // A static method has no this or target, hence the two nulls; the join point
                    // records hmContext and the message as its arguments.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJPS, null, null, hmContext , jmsMessage  ));
                }

    		    Object result= ScriptOperationsJms.jmsGetMessageProperties( hmContext , jmsMessage  );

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
     * Returns null on every call; when tracing is on, the after-returning advice is handed that
     * same null.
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
     * Produces a Java call to execute in which the argument expression's own Java text is cast to
     * javax.jms.Message. For an argument whose getJava returns m, the result is
     * GenJmsGetMessagePropertiesOperation.execute(hmContext , (javax.jms.Message) m), so the
     * surrounding generated code needs a variable named hmContext in scope.
     */
    @Override
    public String getJava() 
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJPS, this, this));
        }

    	// A missing argument becomes the literal text null, giving execute(hmContext ,
    	// (javax.jms.Message) null).
    	String strArgs= 			( m_iopJmsMessage==null		? "null" : m_iopJmsMessage.getJava());

    	StringBuffer sbJava= new StringBuffer();
    	sbJava.append( "GenJmsGetMessagePropertiesOperation" + ".execute(hmContext , (javax.jms.Message) " + strArgs + ")" );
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

    	// Adds the package wildcards for the generated code to the set from COperation.getImports.
    	// Because the set is a HashSet, an entry that is already present is kept only once.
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
        // Runs once at class load. Each descriptor records the member kind, name, declaring class,
        // parameter types and names, thrown types and return type that the aspects receive in
        // their join points.
        Factory factory = new Factory("GenJmsGetMessagePropertiesOperation.java", GenJmsGetMessagePropertiesOperation.class);

        constructorJPS   	= factory.makeSJP( "constructor-execution" , factory.makeConstructorSig(   "1"   , "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetMessagePropertiesOperation" , ""     , ""                      , ""       		) , 35 );
        
        _initJPS		 	= factory.makeSJP( "method-execution"      , factory.makeMethodSig(    "4"   , "_init"       , "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetMessagePropertiesOperation" , "java.util.ArrayList:" , "al:"               , "com.ibm.ccd.common.error.AustinException:" , "void"       		) , 38 );
        invokeJPS		 	= factory.makeSJP( "method-execution"      , factory.makeMethodSig(    "4"   , "_invoke"     , "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetMessagePropertiesOperation" , "java.util.HashMap:" , "hmContext:"         , "com.ibm.ccd.common.error.AustinException:" , "java.lang.Object" 	) , 47 );

        executeJPS		 	= factory.makeSJP( "method-execution"      , factory.makeMethodSig(    "9"   , "execute"     , "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetMessagePropertiesOperation" , "java.util.HashMap:javax.jms.Message:" , "hmContext:jmsMessage:" , "com.ibm.ccd.common.error.AustinException:" , "java.lang.Object" 	) , 59 );
        getReturnTypeJPS 	= factory.makeSJP( "method-execution"      , factory.makeMethodSig(    "1"   , "getReturnType"     , "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetMessagePropertiesOperation" , ""     , ""                      , ""       							, "java.lang.String"       	) , 75 );
        getJavaJPS 			= factory.makeSJP( "method-execution"      , factory.makeMethodSig(    "1"   , "getJava" 	, "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetMessagePropertiesOperation" , ""     , ""                      , ""       							, "java.lang.String"       	) , 80 );
        getImportsJPS 		= factory.makeSJP( "method-execution"      , factory.makeMethodSig(    "1"   , "getImports" 	, "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetMessagePropertiesOperation" , ""     , ""                      , ""       							, "java.util.HashSet"      	) , 92 );

        logger= Logger.getLogger( GenJmsGetMessagePropertiesOperation.class.getName() );
    }
}
