/*
 * Wraps one script operation that asks ScriptOperationsItem.locationHasData whether an item has
 * data in a given category. _init must run first to store two argument operations, entry at list
 * index 0 and location at index 1. _invoke evaluates both against the shared context map, entry
 * first, and hands the results to the static execute. getJava renders an equivalent call to
 * execute as Java text, and getImports adds the element and content interface packages plus
 * java.util. Tracing aspects see each method's entry, return and exceptions, subject to the same
 * tracing switch.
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
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**Generated script operation that checks whether an entry has data in a location.*/
public class GenLocationHasDataOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenLocationHasDataOperation.class.getName());

	/**
	 * Operation that must yield an IItem when invoked. It is null until _init fills it.
	 */
	protected IOperation m_iopEntry;
	/**
	 * Operation that must yield an ICategory when invoked. It is null until _init fills it.
	 */
	protected IOperation m_iopLoc;

	/**
	 * Static parts for the constructor, _init, _invoke, execute, getReturnType, getJava and
	 * getImports, in that order; each is used only by its own member.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	// Static join points handed to the tracing aspects.
	static {
		Factory factory = new Factory("GenLocationHasDataOperation.java", GenLocationHasDataOperation.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenLocationHasDataOperation", "", "", ""), 37);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenLocationHasDataOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 42);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenLocationHasDataOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
		// The parameter list names three types, hmContext, entry and loc, matching the static
		// execute below.
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenLocationHasDataOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:", "hmContext:entry:loc:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 67);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenLocationHasDataOperation", "", "", "", "java.lang.String"), 82);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenLocationHasDataOperation", "", "", "", "java.lang.String"), 87);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenLocationHasDataOperation", "", "", "", "java.util.HashSet"), 101);
	}

	/**
	 * Both argument slots start out null, so invoking before _init sends two nulls to execute.
	 */
	public GenLocationHasDataOperation() {
			
			
		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		m_iopEntry = null;
		m_iopLoc = null;
		
	}



	
	/**
	 * Binds the argument operations by position: index 0 is the entry and index 1 is the location.
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException
	{

		try {
			try {		
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
				m_iopEntry = (IOperation)al.get(0);
				// A one-element list fails here with IndexOutOfBoundsException after m_iopEntry
				// has already been assigned. The instance is then left with only the entry set.
				m_iopLoc = (IOperation)al.get(1);
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				return;
			} catch(Exception e) {
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				throw e;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
		
	}

	
	/**
	 * Uses one context map for both argument evaluations and for the execute call, so anything the
	 * entry operation stores in the map is visible to the location operation.
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		try {
			try {		
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
				Object obj =  null;

				IItem entry = (m_iopEntry != null) ? (IItem)m_iopEntry.invoke(hmContext) : (IItem)null;
				// A non-ICategory result throws ClassCastException here, after the entry operation
				// has already run.
				ICategory loc = (m_iopLoc != null) ? (ICategory)m_iopLoc.invoke(hmContext) : (ICategory)null;
				
				Object retVal = execute(hmContext, entry, loc);

				obj = retVal;
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj, ajc$tjp_2);
				return obj;
			} catch(Exception e) {
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				throw e;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
		
	}

	
	/**
	 * hmContext feeds only the tracing join point; the check itself uses only entry and loc. Null
	 * values from empty argument slots are passed straight through to locationHasData.
	 */
	public static Object execute(HashMap hmContext , IItem entry , ICategory loc ) throws AustinException
	{
		try {
			try {		
				// With three arguments, the join point receives them packed in an Object array.
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] {hmContext, entry, loc}));
				Object obj =  null;

				// The result is returned as a plain Object, exactly as locationHasData produced
				// it.
				Object retVal = ScriptOperationsItem.locationHasData(entry, loc);

				obj = retVal;
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj, ajc$tjp_3);
				return obj;
			} catch(Exception e) {
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				throw e;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
		
	}
	/**
	 * Always reports a null return type name, like the spec loading operation.
	 */
	@Override
	public String getReturnType()
	{
		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		String rt ;
		
			 rt = null;
		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rt, ajc$tjp_4);
		return rt ;
	}

	/**
	 * Renders each argument's Java text with a cast matching execute's parameter types, and writes
	 * the literal null for an empty slot.
	 */
	@Override
	public String getJava()
	{
		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		String retVal ;
		
				StringBuffer sb = new StringBuffer();
		String entry = (m_iopEntry == null) ? ("null") : m_iopEntry.getJava();
		String loc = (m_iopLoc == null) ? ("null") : m_iopLoc.getJava();
		// For example, entry text item and an empty location slot produce
		// GenLocationHasDataOperation.execute(hmContext , (IItem) item, (ICategory) null).
		sb.append("GenLocationHasDataOperation.execute(hmContext , (IItem) " + entry + ", (ICategory) " + loc +")");
		retVal = sb.toString();

		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, ajc$tjp_5);
		return retVal ;
	}

	/**
	 * Mutates and returns the set from COperation.getImports. CategorySet is listed by its full
	 * class name, while the other three entries are whole-package imports.
	 */
	@Override
	public HashSet getImports()
	{
		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.content.common.CategorySet");
		hs.add("java.util.*");
		
		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
		return hs;
	}	
	
	
	
}
