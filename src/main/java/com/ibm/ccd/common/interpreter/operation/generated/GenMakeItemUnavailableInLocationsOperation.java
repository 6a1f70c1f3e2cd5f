/*
 * Wraps the script operation that makes an item unavailable in a set of locations as an
 * interpreter node. _init takes up to three child operations from the parsed parameter list, and
 * _invoke evaluates each child against the call context. It then hands the results to the static
 * execute, which looks up the database context and delegates to
 * ScriptOperationsItem.makeUnavailableInLocations. getJava and getImports emit the equivalent Java
 * call text and the packages it needs. _init must run before _invoke or getJava, since both read
 * the child fields it fills.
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
 * Each parameter is held as an IOperation child rather than a value, so it is evaluated afresh on
 * each _invoke with that call's context.
 */
public class GenMakeItemUnavailableInLocationsOperation extends COperation{
/**************************
*+  Data Members
***************************/
    private static Logger logger;

	//! Variable that stores the first parameter of the operation
	protected IOperation	m_iopItem;
	//! Variable that stores the second parameter of the operation
	protected IOperation	m_iopLocations;
	//! Variable that stores the third parameter of the operation
	protected IOperation	m_iopBRecursive;
    /**
     * Static join point descriptors, one per traced member, built once in the static block and
     * handed to Factory.makeJP on every traced call so the tracing aspects can report which member
     * ran.
     */
    private static final /* synthetic */ JoinPoint.StaticPart constructorJp;
    private static final /* synthetic */ JoinPoint.StaticPart initJp;
    private static final /* synthetic */ JoinPoint.StaticPart invokeJp;
    private static final /* synthetic */ JoinPoint.StaticPart executeJp;
    private static final /* synthetic */ JoinPoint.StaticPart getReturnTypeJp;
    private static final /* synthetic */ JoinPoint.StaticPart getJavaJp;
    private static final /* synthetic */ JoinPoint.StaticPart getImportsJp;

    static {
        try {
            // The Factory is keyed to this class and source name, and each makeSJP call below
            // records the member's kind, name, parameter types and names, declared exceptions and
            // return type.
            Factory factory = new Factory("GenMakeItemUnavailableInLocationsOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationsOperation"));
            constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationsOperation", "", "", ""), 33);
            initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationsOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
            invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationsOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 56);
            executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationsOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.util.HashMap:java.lang.Boolean:", "hmContext:item:locations:bRecursive:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 72);
            getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationsOperation", "", "", "", "java.lang.String"), 90);
            getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationsOperation", "", "", "", "java.lang.String"), 95);
            getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenMakeItemUnavailableInLocationsOperation", "", "", "", "java.util.HashSet"), 111);
            // The logger is assigned inside the same try, so a failure building any descriptor
            // above leaves it unset.
            logger = Logger.getLogger(GenMakeItemUnavailableInLocationsOperation.class.getName());
        }
        catch (Throwable throwable) {
            // Any failure here leaves the static block as the original throwable, which the JVM
            // reports as a failure to initialize the class.
            throw GenMakeItemUnavailableInLocationsOperation.rethrow(throwable);
        }
    }
/**************************
*+  Methods
***************************/		
	//! Default Constructor
	public GenMakeItemUnavailableInLocationsOperation(){
        // Tracing calls are made only when WPCAllTracing.ajc$if_1() is true, so with tracing off
        // no join point object is built.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
        }
		/*variable initialisation*/
		m_iopItem = null;
		// A child left null here makes _invoke pass a null argument and makes getJava emit the
		// literal text null.
		m_iopLocations = null;
		m_iopBRecursive = null;
	}//GenMakeItemUnavailableInLocationsOperation

	
	//! initialize Operation
	/*!
		\param al Array list of parameters
		\exception AustinException 
	*/	
	protected void _init( ArrayList al) throws AustinException{
        // The inner catch reports the exception to the tracing aspect for this join point, and the
        // outer catch reports it to the all-exception tracer; both rethrow the same exception
        // unchanged.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
                }
                /*init the first parameter*/
                m_iopItem = (IOperation)al.get(0);
                /*init the second parameter*/
                m_iopLocations = (IOperation)al.get(1);
                /*init the third parameter, if declared*/
                if (al.size() > 2) {
                    // Only the first two parameters are required; al.get(0) or al.get(1) throws
                    // IndexOutOfBoundsException when al has fewer than two entries, while a
                    // missing third leaves the recursive flag null.
                    m_iopBRecursive = (IOperation)al.get(2);
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
                }
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
                }
                // Rethrown as is, so callers see the original exception type rather than a
                // wrapper.
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
	}//_init
	
	//! Execute the operation
	/*!
		\param hmContext Hash map associate with a call context
		\return Object Result of  the call
		\exception AustinException 
	*/	
	protected Object _invoke( HashMap hmContext) throws AustinException{
        // Assigned only on the normal path; every exception path leaves by a throw, so the return
        // below is reached only after execute succeeds.
        Object o;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
                }
                // Retrieve the item argument. 
                IItem item = m_iopItem != null ? (IItem) m_iopItem.invoke(hmContext) : null;
                // Retrieve the locations argument. 
                HashMap locations = m_iopLocations != null ? ((HashMap) m_iopLocations.invoke(hmContext)) : null;
                // Retrieve the recursive flag argument. 
                Boolean bRecursive = m_iopBRecursive != null ? ((Boolean)m_iopBRecursive.invoke(hmContext)) : null;
                // The casts above throw ClassCastException if a child yields a value of another
                // type; a null child or a child returning null both reach execute as null.
                o = execute(hmContext, item, locations, bRecursive);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, invokeJp);
                }
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
                }
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
        return o;
	}//_invoke
	
	

	/**
	 * Static so that the Java text built by getJava can call it directly, with no operation
	 * instance, given a context map and already evaluated arguments.
	 */
	public static Object execute(HashMap hmContext, IItem item, HashMap locations, Boolean bRecursive) throws AustinException{
        Object o;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    // Being static, the join point is built with null for both this and target,
                    // and the four arguments are passed as an array.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, new Object[] { hmContext, item, locations, bRecursive }));
                }
                // Retrieve the context from the CTX_ENUM 
                AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                // Make the item unavailable in the given locations. 
                o = ScriptOperationsItem.makeUnavailableInLocations(hmContext, item, locations, bRecursive, ctx);
                // The after-returning trace receives the result of makeUnavailableInLocations, so
                // the traced value matches what the caller gets.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, executeJp);
                }
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
                }
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
        // Returns exactly what ScriptOperationsItem.makeUnavailableInLocations produced, with no
        // conversion.
        return o;
    }
	//! Return the Java return type corresponding to the operation
	/*!
		\return String return type
	*/	
	public String getReturnType(){
        String returnType;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
        }
		// Always null, so no Java return type is declared for this operation.
		returnType = null;
        Object o = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, getReturnTypeJp);
        }
		return returnType;
	}//getReturnType
	
	public String getJava(){
        String string;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
        }
        // Each child renders its own Java expression, and an absent child becomes the literal null
        // so the emitted call keeps four arguments.
        String sItem = m_iopItem == null ? "null" : m_iopItem.getJava();
        String sLocations = m_iopLocations == null ? "null" : m_iopLocations.getJava();
        String sBRecursive = m_iopBRecursive == null ? "null" : m_iopBRecursive.getJava();
		StringBuffer sb = new StringBuffer();
		// Each argument is cast to the type execute expects; with children rendering x and y and
		// no third child the text is GenMakeItemUnavailableInLocationsOperation.execute(hmContext
		// , (IItem) x, (HashMap) y, (Boolean) null), which needs a variable named hmContext in
		// scope where it is placed.
		sb.append("GenMakeItemUnavailableInLocationsOperation.execute(hmContext , (IItem) " + sItem + ", (HashMap) " + sLocations + ", (Boolean) " + sBRecursive + ")");
        string = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(string, getJavaJp);
        }
        return string;
	}//getJava

    /**
     * Supplies the import lines the text from getJava needs, starting from the base class's set.
     */
    public HashSet getImports() {
        HashSet hashSet;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
        }
        HashSet hs = super.getImports();
        // Adds wildcard imports built from the package names of IItem and HashMap; as a HashSet,
        // an entry already present from the base class is not duplicated.
        hs.add(IItem.class.getPackage().getName()+".*");
        hs.add(HashMap.class.getPackage().getName()+".*");
        hashSet = hs;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hashSet, getImportsJp);
        }
        return hashSet;
    }

    // Rethrows any throwable without requiring it to be declared.
    private static /* synthetic */ <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to the type parameter T is unchecked, so the original throwable, checked or
        // not, is thrown without being declared; the RuntimeException return type lets callers
        // write throw rethrow(...).
        throw (T) throwable;
    }
}//GenMakeItemUnavailableInLocationsOperation
