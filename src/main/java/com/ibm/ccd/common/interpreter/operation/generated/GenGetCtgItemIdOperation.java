/*
 * Wraps an item lookup as an interpreter operation that yields whatever
 * ScriptOperationsItem.getCtgItemId returns for one item. _init takes a single operand operation
 * from the argument list. _invoke evaluates it against the context map and passes the item to the
 * static execute. getJava produces source text calling that same execute, so interpreted and
 * emitted runs take one path. The operand stays null until _init runs, and most methods report
 * entry, return and failure to the tracing aspects whenever WPCAllTracing.ajc$if_1 is true.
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
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Retrieve the CtgItemId for a specific Item
 * */
public class GenGetCtgItemIdOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetCtgItemIdOperation.class.getName());

    /**
     * Operand that yields the IItem, set from position 0 of the argument list. While it is null,
     * _invoke passes a null item and getJava emits the literal null.
     */
    protected IOperation m_iopItem = null;

    /**
     * Static join point descriptors in this order: constructor, _init, _invoke, execute,
     * getReturnType, getJava, getImports.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

    // Join point descriptors used by the tracing aspects
    static {
        // Built once at class load. A Throwable raised here is rethrown unchanged through
        // rethrow$, so class initialization fails rather than leaving a descriptor unset.
        try {
            Factory factory = new Factory("GenGetCtgItemIdOperation.java",
                    Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdOperation", "", "", ""), 29);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "_init",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdOperation",
                    "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "_invoke",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdOperation", "java.util.HashMap:",
                    "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "execute",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdOperation",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:item:",
                    "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getReturnType",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdOperation", "", "", "",
                    "java.lang.String"), 69);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getJava",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdOperation", "", "", "",
                    "java.lang.String"), 74);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImports",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdOperation", "", "", "",
                    "java.util.HashSet"), 86);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Basic constructor
     **/

    public GenGetCtgItemIdOperation()  {
       	// Only reports constructor entry; the operand keeps its null default.
       	if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }

    /**
     * Initialize operation if needed.
     */
    protected void _init(ArrayList al) throws AustinException {
       	try {
       		try {
       			if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
       			// The list must be non-empty with an IOperation first. An empty list throws
       			// IndexOutOfBoundsException, and any other element type throws ClassCastException.
       			// Elements after the first are ignored.
       			m_iopItem   =   (IOperation) al.get(0);
       			if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
       		} catch (Exception ex) {
       			// Traces the failure against the _init descriptor and rethrows it. The outer
       			// handler then passes the same exception to the all-exception aspect, which is not
       			// gated by ajc$if_1.
       			if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_1);
       			throw ex;
       		}
        } catch (Exception ex) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
        	throw ex; }
	}

	/**
     * Evaluate the operand and run the operation.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
       	try {
       		try {
       			if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
       			// The operand is evaluated against the caller's context map. A result that is not
       			// an IItem fails the cast before execute is reached.
       			IItem item  = m_iopItem != null ? (IItem) m_iopItem.invoke(hmContext) : null;

       			// Uses the static execute so this path matches the text emitted by getJava.
       			Object result = execute(hmContext , item);
       			if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
       			return result;
       		} catch (Exception ex) {
       			if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_2);
       			throw ex;
       		}
        } catch (Exception ex) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
        	throw ex; }
	}

	/**
	 * This is the actual operation. Calls a static method so that this call can
	 * be avoided if the operation is generated as a string.
	 * 
	 * @param item
	 * @throws AustinException 
	 */
	public static Object execute(HashMap hmContext , IItem item)  throws AustinException {
		try {
			try {
				// Because execute is static, the join point has null this and target and carries
				// the two arguments directly.
				if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, item));
				// The whole result comes from ScriptOperationsItem. A null item is passed through
				// unchanged.
				Object result = ScriptOperationsItem.getCtgItemId(hmContext, item);
				if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
				return result;
			} catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_3);
				throw ex;
			}
        } catch (Exception ex) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
        	throw ex; }
    }

	/**
	 * returns getReturnType.
	 */
	public String getReturnType() {
	
		if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		// The type name is fixed and does not depend on the operand.
		String returnType = "java.lang.Integer";
		if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, ajc$tjp_4);
		return returnType;
	}

	/**
     * Return the java code for this operation.
	 * @return String corresponds to the operation java code.
	 */
	public String getJava() {
		
		if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
	  // The operand's own Java source is used, or null if it is unset. For operand source X the
	  // result reads GenGetCtgItemIdOperation.execute(hmContext ,
	  // (com.ibm.ccd.content.interfaces.IItem) X).
	  String item = m_iopItem==null?"null":m_iopItem.getJava();

      // The emitted text uses the simple class name and a variable named hmContext, both of which
      // must resolve where the text is used.
      StringBuffer java = new StringBuffer("GenGetCtgItemIdOperation.execute");
      java.append("(hmContext");
          java.append(" , (com.ibm.ccd.content.interfaces.IItem) "+item);
      java.append(")");
      String result = java.toString();
      if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
      return result;
      }

	/**
	 * Returns a set of imports for this operation
	 * 
	 * @return HashSet imports
	 */
	public HashSet getImports() {
		
		if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		// Contributes nothing beyond the set returned by COperation.
		HashSet hs = super.getImports();
		if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
		return hs;
	}

	// Rethrows a checked exception from the static initializer without wrapping it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast to T lets any Throwable pass undeclared. The RuntimeException return
		// type only allows the call site to be written as throw rethrow$(...).
		throw (T) thrown;
	}
}
