/*
 * Wraps one script operation that sets an entry relationship attribute from an item. `_init` must
 * run first: it fills three operand operations from a list. `_invoke` then evaluates each operand
 * against the shared context map and hands the results to the static `execute`, which takes the
 * database context from that map and delegates to
 * `ScriptOperationsEntry.setEntryRelationshipAttribUsingItem`. `getJava` renders the same call as
 * Java source text from each operand's own `getJava`. Every method brackets its work with tracing
 * calls guarded by `WPCAllTracing.ajc$if_1()`, using join-point descriptors built once by the
 * static initialisers at the end of the class.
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
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSetEntryRelationshipAttribUsingItemOperation extends COperation{
	
	private static Logger logger = Logger.getLogger( GenSetEntryRelationshipAttribUsingItemOperation.class.getName() );

	
	/**
	 * Operand operations for the entry, the attribute path and the related item, taken from list
	 * positions 0, 1 and 2 by `_init`. Any of them may be null: `_invoke` then passes null for
	 * that argument, and `getJava` writes the literal text null.
	 */
	protected IOperation m_iopEntry;
	protected IOperation m_iopSEntryAttribPath;
	protected IOperation m_iopRelatedItem;

	public GenSetEntryRelationshipAttribUsingItemOperation(){
		super();
		// entry/exit tracing through the WPC tracing aspects
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
		}
		// Operands stay null until `_init` runs, so an `_invoke` before `_init` calls `execute`
		// with three null arguments.
		m_iopEntry = null;			
		m_iopSEntryAttribPath = null;			
		m_iopRelatedItem = null;			
	}		

	/**
	 * Needs at least three elements, each an `IOperation`, and ignores any further ones. A shorter
	 * list makes `al.get` throw `IndexOutOfBoundsException`, and a wrong element type throws
	 * `ClassCastException`. Both pass through the two catch blocks below and are rethrown
	 * unchanged.
	 */
	protected void _init(ArrayList al) throws AustinException{		
		try {
			try {
				if ( WPCAllTracing.ajc$if_1() ) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInit, this, this, al));
				}
					
				m_iopEntry = (IOperation) al.get(0);
				m_iopSEntryAttribPath = (IOperation) al.get(1);
				m_iopRelatedItem = (IOperation) al.get(2);

				if ( WPCAllTracing.ajc$if_1() ) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
				}
			} catch (Exception e) {
				if ( WPCAllTracing.ajc$if_1() ) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInit);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Evaluates the operands in a fixed order (entry, path, item) against the same `hmContext`, so
	 * an earlier operand's changes to the map are visible to later ones. A non-null operand that
	 * returns the wrong type fails its cast with `ClassCastException`.
	 */
	protected Object _invoke(HashMap hmContext)throws AustinException{
		try {
			try {
				if ( WPCAllTracing.ajc$if_1() ) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInvoke, this, this, hmContext));
				}

				Object result = null;

				IEntry oEntry = null;
				if(m_iopEntry != null){			
					oEntry = (IEntry) m_iopEntry.invoke(hmContext);
				}			
				
				String sEntryAttribPath = null;
				if(m_iopSEntryAttribPath != null){			
					sEntryAttribPath = (String) m_iopSEntryAttribPath.invoke(hmContext);
				}			
				
				IItem relatedItem = null;
				if(m_iopRelatedItem != null){			
					relatedItem = (IItem) m_iopRelatedItem.invoke(hmContext);
				}			
				
				// Whatever `execute` returns, including null, becomes this operation's result
				// unchanged.
				result = execute( hmContext,oEntry,sEntryAttribPath,relatedItem
				);

				if ( WPCAllTracing.ajc$if_1() ) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpInvoke);
				}
				return result;
			} catch (Exception e) {
				if ( WPCAllTracing.ajc$if_1() ) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInvoke);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Static, so the source text produced by `getJava` can call it without an instance of this
	 * class. It takes the already evaluated arguments plus the context map.
	 */
	public static Object execute(HashMap hmContext,IEntry oEntry,String sEntryAttribPath,IItem relatedItem
	)throws AustinException{
		try {
			try {
				if ( WPCAllTracing.ajc$if_1() ) {
					WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
					tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecute, null, null, new Object[] { hmContext, oEntry, sEntryAttribPath, relatedItem }));
				}
				Object returnValue = null;
				
				// The database context comes from the map under `ScriptContextEnum.CTX_ENUM.db`.
				// If that key is absent, `ctx` is null and is still passed to the delegate.
				AustinContext ctx = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );
				returnValue =  ScriptOperationsEntry.setEntryRelationshipAttribUsingItem(hmContext,oEntry,sEntryAttribPath,relatedItem,ctx);
				
				if ( WPCAllTracing.ajc$if_1() ) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, jpExecute);
				}
				return returnValue;
			} catch (Exception e) {
				if ( WPCAllTracing.ajc$if_1() ) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecute);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}	

	/**
	 * Always returns null: no return type is reported for this operation.
	 */
	public String getReturnType(){
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetReturnType, this, this));
		}
		String returnValue = null;
		
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, jpGetReturnType);
		}
		return returnValue;
	}
	
	/**
	 * Builds a call to the static `execute` as source text, with each operand's rendering preceded
	 * by a cast to its parameter type. For example, operands rendering as e, p and a null third
	 * operand give `GenSetEntryRelationshipAttribUsingItemOperation.execute(hmContext ,
	 * (com.ibm.ccd.element.interfaces.IEntry) e, (String) p,
	 * (com.ibm.ccd.content.interfaces.IItem) null)`. Code that embeds this text must have a
	 * variable named `hmContext` in scope.
	 */
	public String getJava(){
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetJava, this, this));
		}
		// These initial values are overwritten by both branches of each test below.
		String op1 ="null", op2 ="null", op3 ="null";		
		if(m_iopEntry != null) op1 = m_iopEntry.getJava(); else  op1= "null";
		if(m_iopSEntryAttribPath != null) op2 = m_iopSEntryAttribPath.getJava(); else  op2= "null";
		if(m_iopRelatedItem != null) op3 = m_iopRelatedItem.getJava(); else  op3= "null";		
		
		String returnValue =null;
		
		StringBuffer sb = new StringBuffer();
		sb.append( "GenSetEntryRelationshipAttribUsingItemOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) "+op1+", (String) "+ op2+", (com.ibm.ccd.content.interfaces.IItem) "+ op3  + ")");
		returnValue = sb.toString();
		
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, jpGetJava);
		}
		return returnValue;
	}
	
	/**
	 * Starts from the superclass's import set and adds `com.ibm.ccd.common.util.Checks` to it. The
	 * added entry is a string, so adding it twice leaves one entry.
	 */
	public HashSet getImports(){
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetImports, this, this));
		}
		HashSet returnValue = null;
		returnValue = super.getImports();
		returnValue.add("com.ibm.ccd.common.util.Checks");
		
		if ( WPCAllTracing.ajc$if_1() ) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, jpGetImports);
		}
		return returnValue;
	}
	
		
	static Class classRef;
	
	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Each `JoinPoint.StaticPart` below describes one traced method, is built once at class load,
	 * and is passed to `Factory.makeJP` at every traced call. `Class.forName` on this class's own
	 * name declares a checked exception. `throw sneakyThrow(e)` rethrows it without declaring it,
	 * and the leading `throw` tells the compiler that the block ends there, so the final field is
	 * definitely assigned.
	 */
	private static final JoinPoint.StaticPart jpConstructor;
	static {
		try {
			Factory factory = new Factory(  "GenSetEntryRelationshipAttribUsingItemOperation.java",
				Class.forName(
					"com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribUsingItemOperation"));
			jpConstructor = factory.makeSJP(
				"constructor-execution", factory.makeConstructorSig("1",
					"com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribUsingItemOperation", "",
					"", ""), 31);
		} catch (ClassNotFoundException e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Describes `_init`. The parameter-type, parameter-name and exception strings are
	 * colon-terminated lists that must match the method's real signature, or traces will misreport
	 * it.
	 */
	private static final JoinPoint.StaticPart jpInit;
	static {
		try {
			Factory factory = new Factory(
				"GenSetEntryRelationshipAttribUsingItemOperation.java", Class.forName(
					"com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribUsingItemOperation"));
			jpInit = factory.makeSJP("method-execution", factory.makeMethodSig(
				"4", "_init",
				"com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribUsingItemOperation",
				"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:",
					"void"),
				38);
		} catch (ClassNotFoundException e) {
			throw sneakyThrow(e);
		}
	} 
	/**
	 * Describes `_invoke` with its single `HashMap` parameter and `Object` return type, in the
	 * same colon-terminated format.
	 */
	private static final JoinPoint.StaticPart jpInvoke;
	static {
		try {
			Factory factory = new Factory(
				"GenSetEntryRelationshipAttribUsingItemOperation.java", Class.forName(
					"com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribUsingItemOperation"));
			jpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig(
				"4", "_invoke",
				"com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribUsingItemOperation",
				"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:",
				"java.lang.Object"),
			51);
		} catch (ClassNotFoundException e) {
			throw sneakyThrow(e);
		}
	} 
	
	
	/**
	 * Describes the static `execute`. Its four parameter types and names are listed in call order,
	 * matching the `Object` array passed to `makeJP` in `execute`.
	 */
	private static final JoinPoint.StaticPart jpExecute;
	static {
		try {
			Factory factory = new Factory(
				"GenSetEntryRelationshipAttribUsingItemOperation.java", Class.forName(
					"com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribUsingItemOperation"));
			jpExecute = factory.makeSJP("method-execution", factory.makeMethodSig(
				"9", "execute",
				"com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribUsingItemOperation",
				"java.util.HashMap:com.ibm.ccd.element.interfaces.IEntry:java.lang.String:com.ibm.ccd.content.interfaces.IItem:",
				"hmContext:entry:sEntryAttribPath:relatedItem:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
			67);
		} catch (ClassNotFoundException e) {
			throw sneakyThrow(e);
		}
	} 
	
	
	/**
	 * Describes `getReturnType`. It has no parameters or declared exceptions, so those three
	 * strings are empty.
	 */
	private static final JoinPoint.StaticPart jpGetReturnType;
	static {
		try {
			Factory factory = new Factory(
				"GenSetEntryRelationshipAttribUsingItemOperation.java", Class.forName(
					"com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribUsingItemOperation"));
			jpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getReturnType",
				"com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribUsingItemOperation",
				"", "", "", "java.lang.String"),
			85);
		} catch (ClassNotFoundException e) {
			throw sneakyThrow(e);
		}
	} 
	
	/**
	 * Describes `getJava`, which has no parameters and returns a `String`.
	 */
	private static final JoinPoint.StaticPart jpGetJava;
	static {
		try {
			Factory factory = new Factory(
				"GenSetEntryRelationshipAttribUsingItemOperation.java", Class.forName(
					"com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribUsingItemOperation"));
			jpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getJava",
				"com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribUsingItemOperation",
				"", "", "", "java.lang.String"),
			90);
		} catch (ClassNotFoundException e) {
			throw sneakyThrow(e);
		}
	} 
	
	/**
	 * Describes `getImports`, which has no parameters and returns the `HashSet` of import names.
	 */
	private static final JoinPoint.StaticPart jpGetImports;
	static {
		try {
			Factory factory = new Factory(
				"GenSetEntryRelationshipAttribUsingItemOperation.java", Class.forName(
					"com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribUsingItemOperation"));
			jpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getImports",
				"com.ibm.ccd.common.interpreter.operation.generated.GenSetEntryRelationshipAttribUsingItemOperation",
				"", "", "", "java.util.HashSet"),
			106);
		} catch (ClassNotFoundException e) {
			throw sneakyThrow(e);
		}
	} 
}
