/*
 * Wraps the item-category lookup as an interpreter operation that script code can run either by
 * interpretation or as generated Java. _init stores up to three operand operations from the parsed
 * argument list. _invoke evaluates them against the shared context map and hands the results to
 * the static execute. execute takes the AustinContext from that map and calls
 * ScriptOperationsItem.getCtgItemCategories. getJava and getImports emit a source call to the same
 * execute, so both paths end at one lookup, and each method reports to tracing aspects using
 * descriptors built in the static initializer.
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
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This operation get the Categories attractive for the parameters passed in.<br><br>
 *
 * <code><b>Categories</b> Categories ( <b>IItem</b> item , <b>Object</b> param1 , <b>Object</b> param2 )</code><br>
 * <table border = 1>
 * 	<tr>
 * 		<th colspan="2" valign="top">arguments			</th>
 * 		<td   valign="top">IItem - Item object							</td>
 *	</tr>
 *	<tr><td nowrap valign="top"><td   valign="top">Object - Varied based on Item Type.						</td></tr>
 *	<tr><td nowrap valign="top"><td   valign="top">Object - Varied based on Item Type.						</td></tr>
 *	<tr>
 *		<th colspan="2" valign="top">returns			</th>	
 * 		<td   valign="top">Collection of Categories										</td>
 *	</tr>
 * </table>
 * <p>
  */
public class GenGetCtgItemCategoriesOperation extends COperation
{
	private static Logger logger = Logger.getLogger( GenGetCtgItemCategoriesOperation.class.getName() );

	/* operand operations */
	protected IOperation m_iopItem = null;
	/**
	 * Optional operands that stay null when the argument list is shorter; _invoke then passes null
	 * for them and getJava writes the literal null.
	 */
	protected IOperation m_iopObj1 = null;
	protected IOperation m_iopObj2 = null;

	/* Constructor(s) */

	/**
	 * Constructor.
	 */
	public GenGetCtgItemCategoriesOperation()
    {
		super();
        // Reports constructor execution to the tracing aspect only when WPCAllTracing.ajc$if_1()
        // returns true; the same guard wraps each WPCAllNonSensitiveTracing call below.
        if ( WPCAllTracing.ajc$if_1() )
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
	}

    /**
     * Reads operands by position: index 0 is the item, 1 and 2 are the optional parameters, and
     * entries past index 2 are ignored. An empty list makes al.get(0) throw
     * IndexOutOfBoundsException, which passes through both handlers below and propagates. A
     * non-IOperation entry fails the cast the same way.
     */
    protected void _init(ArrayList al) throws AustinException
	{
        try
        {
            try
            {
                if ( WPCAllTracing.ajc$if_1() )
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
		/* operands: item, then the two optional parameters */

		m_iopItem = (IOperation) al.get( 0 );

		// The size checks let a list of one or two entries pass; for example, a list of size 2
		// sets m_iopObj1 and leaves m_iopObj2 null.
		if ( al.size() > 1 )
			m_iopObj1 = (IOperation) al.get( 1 );
		if ( al.size() > 2 )
			m_iopObj2 = (IOperation) al.get( 2 );
                if ( WPCAllTracing.ajc$if_1() )
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
            }
            catch ( Exception e )
            {
                if ( WPCAllTracing.ajc$if_1() )
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                // Rethrowing a caught Exception with only AustinException declared compiles
                // because the try body can throw no other checked exception.
                throw e;
            }
        }
        catch ( Exception e )
        {
            // This outer handler has no guard, so every exception is reported to the
            // exception-tracing aspect, in addition to the guarded per-method report above.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

	/**
	 * Evaluates each present operand against the same context map, in the order item, first
	 * parameter, second parameter, then passes the values to execute and returns its result
	 * unchanged.
	 */
	protected Object _invoke( HashMap hmContext ) throws AustinException
	{
        try
        {
            try
            {
                if ( WPCAllTracing.ajc$if_1() )
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));

		/* read method-specific local variables */

        IItem item = null;
		Object param1 = null;
		Object param2 = null;

		// An absent operand leaves its value null; an item operand whose result is not an IItem
		// fails the cast with ClassCastException.
		if ( m_iopItem != null )
            item = (IItem) m_iopItem.invoke( hmContext );

		if ( m_iopObj1 != null )
			param1 = (Object) m_iopObj1.invoke( hmContext );

		if ( m_iopObj2 != null )
			param2 = (Object) m_iopObj2.invoke( hmContext );

        Object theReturn = execute( hmContext, item , param1, param2 );
                if ( WPCAllTracing.ajc$if_1() )
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(theReturn, ajc$tjp_2);
        return theReturn;
            }
            catch ( Exception e )
            {
                if ( WPCAllTracing.ajc$if_1() )
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
	}

	/**
	 * Static, so the Java text produced by getJava can call it directly with the context map and
	 * already-evaluated arguments, skipping operand evaluation.
	 */
	public static Object execute( HashMap hmContext,
									 IItem m_item,
									 Object m_param1,
									 Object m_param2 ) throws AustinException
	{
        try
        {
            try
            {
                if ( WPCAllTracing.ajc$if_1() )
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null,
				null, new Object[]
				{ hmContext, m_item, m_param1, m_param2 }));
        // Fetches the AustinContext stored under ScriptContextEnum.CTX_ENUM.db. If the map has no
        // entry there, null is passed on to the lookup; a value of another type fails the cast.
        AustinContext ctx = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );
		Object theReturn = ScriptOperationsItem.getCtgItemCategories( hmContext, m_item, m_param1, m_param2, ctx );
                if ( WPCAllTracing.ajc$if_1() )
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(theReturn, ajc$tjp_3);
        return theReturn;
            }
            catch ( Exception e )
            {
                if ( WPCAllTracing.ajc$if_1() )
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
                throw e;
            }
        }
        catch ( Exception e )
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
	}


    /**
     * Returns null, and the after-returning hook receives that null as the result.
     */
    public String getReturnType()
	{
        if ( WPCAllTracing.ajc$if_1() )
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        String theReturn = null;
        if ( WPCAllTracing.ajc$if_1() )
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(theReturn, ajc$tjp_4);
        return theReturn;
	}


    /**
     * Builds a source expression that calls execute, rendering each operand with its own getJava
     * and writing absent ones as null. For example, an item operand rendering as itm with no
     * parameters gives GenGetCtgItemCategoriesOperation.execute(hmContext , (IItem) itm, (Object)
     * null, (Object) null). The surrounding generated code must have a variable named hmContext in
     * scope.
     */
    public String getJava()
	{
        if ( WPCAllTracing.ajc$if_1() )
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		String nod_item;
		String nod_param1;
		String nod_param2;

		if ( m_iopItem == null )
			nod_item = "null";
		else
			nod_item = m_iopItem.getJava();

		if ( m_iopObj1 == null )
			nod_param1 = "null";
		else
			nod_param1 = m_iopObj1.getJava();

		if ( m_iopObj2 == null )
			nod_param2 = "null";
		else
			nod_param2 = m_iopObj2.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append( "GenGetCtgItemCategoriesOperation.execute(hmContext ," + " (IItem) " + nod_item + ", (Object) "
				+ nod_param1 + ", (Object) " + nod_param2 + ")" );
        String theReturn = sb.toString();
        if ( WPCAllTracing.ajc$if_1() )
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(theReturn, ajc$tjp_5);
		return theReturn;
	}
	

	/**
	 * Adds the content-interfaces package to the set returned by super.getImports(), so the
	 * (IItem) cast in getJava's output resolves. That same set is returned.
	 */
	public HashSet getImports()
	{
        if ( WPCAllTracing.ajc$if_1() )
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		HashSet hs = super.getImports();
		hs.add( "com.ibm.ccd.content.interfaces.*" );
        HashSet theReturn = hs;
        if ( WPCAllTracing.ajc$if_1() )
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(theReturn, ajc$tjp_6);
        return theReturn;
	}

    static Class cachedClass;
	/**
	 * Static join-point descriptors, one per traced member: 0 is the constructor, 1 _init, 2
	 * _invoke, 3 execute, 4 getReturnType, 5 getJava and 6 getImports. Each is built once below
	 * and passed to the tracing hooks.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	static
	{
		try
		{
			// The Factory ties each descriptor made by makeSJP to this class and the given file
			// name, together with the kind and signature strings passed in.
			Factory factory = new Factory( "GenGetCtgItemCategoriesOperation.java", Class
					.forName( "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoriesOperation" ) );
			ajc$tjp_0 = factory.makeSJP( "constructor-execution", factory.makeConstructorSig( "1",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoriesOperation", "", "", "" ),
					31 );
			ajc$tjp_1 = factory
					.makeSJP( "method-execution", factory.makeMethodSig( "4", "_init",
							"com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoriesOperation",
							"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void" ), 38 );
			ajc$tjp_2 = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig( "4", "_invoke",
									"com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoriesOperation",
									"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:",
									"java.lang.Object" ), 57 );
			ajc$tjp_3 = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig( "9", "execute",
									"com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoriesOperation",
									"java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.Object:java.lang.Object:",
									"hmContext:item:obj1:obj2:", "com.ibm.ccd.common.error.AustinException:",
									"java.lang.Object" ), 73 );
			ajc$tjp_4 = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig( "1", "getReturnType",
									"com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoriesOperation",
									"", "", "", "java.lang.String" ), 91 );
			ajc$tjp_5 = factory
					.makeSJP( "method-execution", factory.makeMethodSig( "1", "getJava",
							"com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoriesOperation",
							"", "", "", "java.lang.String" ), 96 );
			ajc$tjp_6 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getImports",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemCategoriesOperation", "", "",
					"", "java.util.HashSet" ), 112 );
		}
		catch ( Throwable e )
		{
			// Writing throw rethrow(e) lets any Throwable leave the static initializer unchanged.
			// The throw statement also tells the compiler the block ends here, so the final
			// descriptor fields stay definitely assigned.
			throw rethrow( e );
		}
	}

	/* throws any Throwable unchanged, without declaring it */
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
	{
		// The cast to T is unchecked and erased, so it raises no ClassCastException and lets
		// checked exceptions escape undeclared; the method never returns normally.
		throw (T) thrown;
	}
}
