/*
 * Wraps a catalog lookup as an interpreter operation that turns a catalog and a primary key string
 * into whatever ScriptOperationsCatalog.getCtgItemIdByPrimaryKey returns. _init stores two operand
 * operations taken from the argument list. _invoke evaluates those operands against the shared
 * context map and passes the values to the static execute. getJava emits source text that calls
 * that same execute directly, so interpreted and emitted code share one path. Until _init has run,
 * both operands stay null and are passed or emitted as null; most methods also report entry,
 * return and failure to the tracing aspects whenever WPCAllTracing.ajc$if_1 is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Retrieve the CtgItemId for a catalog and primary key
 * */
public class GenGetCtgItemIdByPrimaryKeyOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetCtgItemIdByPrimaryKeyOperation.class.getName());

    /**
     * Operand that yields the ICatalog. _init sets it from position 0 of the argument list; while
     * it is null, _invoke passes a null catalog and getJava emits the literal null.
     */
    protected IOperation m_iopCatalog = null;
    /**
     * Operand that yields the primary key String, taken from position 1 of the argument list, with
     * the same null handling as the catalog operand.
     */
    protected IOperation m_iopSPrimaryKey = null;

    /**
     * One static join point descriptor per traced member, in this order: constructor, _init,
     * _invoke, execute, getReturnType, getJava, getImports.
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
        // Runs once at class load. Any Throwable raised while building the descriptors goes out
        // unchanged through rethrow$, so class initialization fails instead of leaving the final
        // fields unset.
        try {
            Factory factory = new Factory("GenGetCtgItemIdByPrimaryKeyOperation.java",
                    Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdByPrimaryKeyOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdByPrimaryKeyOperation", "", "",
                    ""), 29);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "_init",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdByPrimaryKeyOperation",
                    "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "_invoke",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdByPrimaryKeyOperation",
                    "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
                    45);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "execute",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdByPrimaryKeyOperation",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:java.lang.String:",
                    "hmContext:catalog:sPrimaryKey:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
                    59);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getReturnType",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdByPrimaryKeyOperation", "", "",
                    "", "java.lang.String"), 74);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getJava",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdByPrimaryKeyOperation", "", "",
                    "", "java.lang.String"), 79);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImports",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemIdByPrimaryKeyOperation", "", "",
                    "", "java.util.HashSet"), 93);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Basic constructor
     **/

    public GenGetCtgItemIdByPrimaryKeyOperation()  {
       	// Reports only constructor entry to the tracing aspect; the operands keep their null
       	// defaults until _init.
       	if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }

    /**
     * Initialize operation if needed.
     */
    protected void _init(ArrayList al) throws AustinException {
       	try {
       		try {
       			if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
       			// The list needs at least two IOperation elements, catalog first and key second. A
       			// shorter list makes get throw IndexOutOfBoundsException, and a foreign element
       			// causes a ClassCastException; either one is traced and rethrown.
       			m_iopCatalog   =   (IOperation) al.get(0);
       			m_iopSPrimaryKey   =   (IOperation) al.get(1);
       			if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
       		} catch (Exception ex) {
       			// The inner handler reports the failure against the _init descriptor. The outer
       			// handler then hands the same exception to the all-exception aspect without
       			// checking ajc$if_1, so one failure reaches both aspects.
       			if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_1);
       			throw ex;
       		}
        } catch (Exception ex) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
        	throw ex; }
	}

	/**
     * Evaluate the operands and run the operation.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
       	try {
       		try {
       			if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
       			// The catalog is evaluated before the key, and both use the same context map. A
       			// value of another type fails the cast with ClassCastException before execute
       			// runs.
       			ICatalog catalog  = m_iopCatalog != null ? (ICatalog ) m_iopCatalog.invoke(hmContext) : null;
       			String sPrimaryKey  = m_iopSPrimaryKey != null ? (String ) m_iopSPrimaryKey.invoke(hmContext) : null;

       			// Delegates to the static execute so this path and the text from getJava call the
       			// same code.
       			Object result = execute(hmContext , catalog, sPrimaryKey);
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
	 * @param catalog
     * @param sPrimaryKey
	 * @throws AustinException 
	 */
	public static Object execute(HashMap hmContext , ICatalog catalog, String sPrimaryKey)  throws AustinException {
		try {
			try {
				// execute is static, so its join point carries null for this and target, with the
				// three arguments packed into an array.
				if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] {hmContext , catalog, sPrimaryKey}));
				// The result comes entirely from ScriptOperationsCatalog. catalog and sPrimaryKey
				// are passed through as received, including null.
				Object result = ScriptOperationsCatalog.getCtgItemIdByPrimaryKey(hmContext , catalog, sPrimaryKey);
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
		// The same class name is returned whatever the operands are.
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
	  // Each operand contributes its own Java source, or null when unset. For operand sources A
	  // and B the result reads GenGetCtgItemIdByPrimaryKeyOperation.execute(hmContext ,
	  // (com.ibm.ccd.content.interfaces.ICatalog) A, (String) B).
	  String catalog = m_iopCatalog==null?"null":m_iopCatalog.getJava();
	  String sPrimaryKey = m_iopSPrimaryKey==null?"null":m_iopSPrimaryKey.getJava();

      // The emitted text uses the simple class name and a variable named hmContext, so both must
      // resolve wherever the text is used.
      StringBuffer java = new StringBuffer("GenGetCtgItemIdByPrimaryKeyOperation.execute");
      java.append("(hmContext");
          java.append(" , (com.ibm.ccd.content.interfaces.ICatalog) "+catalog);
          java.append(", (String) "+sPrimaryKey);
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
		// Adds no entries of its own and returns the set obtained from COperation.
		HashSet hs = super.getImports();
		if (WPCAllTracing.ajc$if_1())	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
		return hs;
	}

	// Rethrows a checked exception from the static initializer without wrapping it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast to T lets any Throwable escape without being declared or wrapped. The
		// RuntimeException return type exists only so callers can write throw rethrow$(...).
		throw (T) thrown;
	}
}
