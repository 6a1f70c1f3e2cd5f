/*
 * Wraps the item-to-XML script call as an interpreter operation. _init takes three or four child
 * operations from an argument list, _invoke evaluates each of them against the shared context map
 * and passes the values to the static execute, and execute delegates to
 * ScriptOperationsItem.getItemXMLRepresentation. getJava and getImports describe the same call as
 * Java source text, so the call can be emitted instead of interpreted. _init must run before
 * _invoke or getJava: the constructor leaves every operand null, and a null operand becomes a null
 * argument or the literal null in the source text. Entry, return and exceptions of the constructor
 * and methods are reported to tracing aspects, using descriptors built once in the static
 * initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A class to handle the execution of operations to get the XML representation
 * of an item. 
 */
public class GenGetItemXMLRepresentationOperation extends COperation
{
    /**
    * The logger.
    */
    private static Logger logger = Logger.getLogger (GenGetItemXMLRepresentationOperation.class.getName ());
    
    /**
    * The operations.
    */
    protected IOperation m_iopItem;
    
    /**
     * Operand that yields the ISpec; it is cast without a check, so a child returning another type
     * fails with ClassCastException in _invoke.
     */
    protected IOperation m_iopSpec;
    
    /**
     * Operand that yields the Boolean include flag; it may evaluate to null, and that null is
     * passed on unchanged.
     */
    protected IOperation m_iopIncludePrimaryKeyValue;
    
    /**
     * Optional operand for the date format String; it stays null unless _init receives a fourth
     * element.
     */
    protected IOperation m_iopDateFormat;
    
    /**
    * Constructor.
    */
    public GenGetItemXMLRepresentationOperation ()
    {
    	// Tracing advice runs only when the guard returns true, so with tracing off the
    	// constructor costs only that check; the same guard pattern wraps every traced method
    	// below.
    	if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this)); }

        // Every operand starts null, so an instance that was never initialized evaluates to
        // execute with four null arguments.
        m_iopItem = null;
        m_iopSpec = null;
        m_iopIncludePrimaryKeyValue = null;
        m_iopDateFormat = null;
    }
    
    /**
    * Initialization method.
    */
    @Override
    protected void _init (ArrayList al) throws AustinException
    {
        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al)); }
                // Positions are fixed: 0 is the item, 1 the spec and 2 the include flag, so a list
                // with fewer than three elements fails here with IndexOutOfBoundsException.
                m_iopItem = (IOperation) al.get (0);
                m_iopSpec = (IOperation) al.get (1);
                m_iopIncludePrimaryKeyValue = (IOperation) al.get (2);
                // A three-element list leaves the date format operand as set before, which is null
                // for a fresh instance; extra elements past index 3 are ignored.
                if (al.size () > 3)
                    m_iopDateFormat = (IOperation) al.get (3);
                		
                if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1); }
            }
            catch (Exception e)
            {if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1); }
                
                // Any failure is traced for this method and then rethrown unchanged to the outer
                // handler.
                throw e;
            }
        }
        catch (Exception e)
        {
            // The exception aspect is called without the guard, so every exception is recorded
            // even when method tracing is off, and is then rethrown as is.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }    
    }
    
    /**
    * Invoke method.
    */
    @Override
    protected Object _invoke (HashMap hmContext) throws AustinException
    {
        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext)); }
                // Operands are evaluated in a fixed order (item, spec, flag, date format) against
                // the same context map, so side effects of earlier children are visible to later
                // ones.
                Item item = (m_iopItem != null) ? (Item) m_iopItem.invoke (hmContext) : null;
                ISpec spec = (m_iopSpec != null) ? (ISpec) m_iopSpec.invoke (hmContext) : null;
                Boolean includePrimaryKeyValue = (m_iopIncludePrimaryKeyValue != null) ? (Boolean) m_iopIncludePrimaryKeyValue.invoke (hmContext) : null;
                String dateFormat = (m_iopDateFormat != null) ? (String) m_iopDateFormat.invoke (hmContext) : null;
                // The context map goes into execute only for tracing; the script call below does
                // not receive it.
                Object result = GenGetItemXMLRepresentationOperation.execute (hmContext, item, spec, includePrimaryKeyValue, dateFormat);
                if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2); }
                // The result is returned exactly as the script call produced it, and the declared
                // return type is only Object.
                return result;
            }
            catch (Exception e)
            {if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2); }
                
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
    * The execution method for the operation
    * 
    * @return The result of the execution.
    */
    public static Object execute (HashMap hmContext, Item item, ISpec spec, Boolean includePrimaryKeyValue, String dateFormat) throws AustinException
    {
        try
        {
            try
            {
                // All five arguments, including the context map, are boxed into an array so the
                // tracing advice can record them.
                if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[]
            {
        hmContext
        ,
        item
        ,
        spec
        ,
        includePrimaryKeyValue
        ,
        dateFormat
        })); }
                // All of the work is done here; null item, spec, flag or date format values are
                // passed through without any check in this class.
                Object result = ScriptOperationsItem.getItemXMLRepresentation (item, spec, includePrimaryKeyValue, dateFormat);
                if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3); }
                return result;
            }
            catch (Exception e)
            {if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3); }
                
                // Exceptions from the script call are traced for execute and then rethrown
                // unchanged.
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    /**
     * Returns null after the entry and return tracing calls.
     */
    @Override
    public String getReturnType()
    {if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this)); }
        if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4); }
        return null;        
    }
    
    /**
    * Return a String which represents this operations as Java source code 
    * which could be compiled to execute this operation.
    * 
    * @return A string version of the java source code.
    */
    @Override
    public String getJava ()
    {if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this)); }
        // A missing operand is written as the literal text null, so the generated call keeps all
        // four argument positions.
        String itemJava = (m_iopItem == null) ? "null" : m_iopItem.getJava ();
        String specJava = (m_iopSpec == null) ? "null" : m_iopSpec.getJava ();
        String includePrimaryKeyValueJava = (m_iopIncludePrimaryKeyValue == null) ? "null" : m_iopIncludePrimaryKeyValue.getJava ();
        String dateFormatJava = (m_iopDateFormat == null) ? "null" : m_iopDateFormat.getJava ();
         		
        // With only the item's Java text set, for example x, the result is
        // GenGetItemXMLRepresentationOperation.execute(hmContext ,
        // (com.ibm.ccd.content.common.Item) x, (com.ibm.ccd.element.interfaces.ISpec) null,
        // (Boolean) null, (String) null). The generated code needs a variable named hmContext in
        // scope, and each cast mirrors a cast made in _invoke.
        String java = new StringBuffer (). append (
                 "GenGetItemXMLRepresentationOperation.execute(hmContext " 
                 + ", (com.ibm.ccd.content.common.Item) " +  itemJava 
                 + ", (com.ibm.ccd.element.interfaces.ISpec) " +  specJava 
                 + ", (Boolean) " +  includePrimaryKeyValueJava 
                 + ", (String) " +  dateFormatJava 
                 + ")"). 
                 toString ();
        if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5); }
        return java;
    }

    /**
    * Get the set of imports needed for the operation.
    * 
    * @return The required imports to execute the operation.
    */
    @Override
    public HashSet getImports ()
    {if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this)); }
                // Starts from the superclass's imports and adds the two types used in the casts of
                // getJava; because the collection is a HashSet, adding a name that is already
                // present changes nothing.
                HashSet hs = super.getImports ();
                hs.add ("com.ibm.ccd.content.common.Item");
                    		hs.add ("com.ibm.ccd.element.interfaces.ISpec");
                    		
        if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6); }
        return hs;        
    }
    
    
/**
 * One static join-point descriptor for each traced member, in order: the constructor, _init,
 * _invoke, execute, getReturnType, getJava and getImports; the tracing calls above pass them by
 * matching suffix.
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
		// The Factory is bound to this class by name, and each descriptor records the member kind,
		// the signature strings and a source position.
		Factory factory = new Factory ("GenGetItemXMLRepresentationOperation.java", Class.forName ("com.ibm.ccd.common.interpreter.operation.generated.GenGetItemXMLRepresentationOperation"));
	    ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemXMLRepresentationOperation", "", "", ""),
	            33);    
	    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemXMLRepresentationOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"),
	            42);    
	    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemXMLRepresentationOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
	            60);    
	    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemXMLRepresentationOperation", "java.util.HashMap:com.ibm.ccd.content.common.Item:com.ibm.ccd.element.interfaces.ISpec:java.lang.Boolean:java.lang.String:", "hmContext:item:spec:includePrimaryKeyValue:dateFormat:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
	            78);    
	    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemXMLRepresentationOperation", "", "", "", "java.lang.String"),
	            93);    
	    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemXMLRepresentationOperation", "", "", "", "java.lang.String"),
	            98);    
	    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemXMLRepresentationOperation", "", "", "", "java.util.HashSet"),
	            116);    
	}
	catch(Throwable ex)
	{
		// Any failure while building the descriptors, such as the ClassNotFoundException
		// Class.forName may throw, is rethrown as it is and makes class initialization fail.
		throw sneakyThrow(ex);
	}
}

    /**
    * Rethrows the given throwable unchanged, without wrapping it.
    */
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T
    {
        // Generic erasure turns this cast into a plain rethrow, so a checked throwable escapes
        // without being wrapped or declared; the declared RuntimeException return type only lets
        // callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }
}
