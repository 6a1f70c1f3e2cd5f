/*
 * Builds an interpreter operation that collects four argument sub-operations (catalog, category
 * tree, spec, group map) in _init. _invoke evaluates each of them against the shared context map
 * and hands the results to the static execute, which takes the AustinContext stored under
 * ScriptContextEnum.CTX_ENUM.db and delegates to
 * ScriptOperationsCatalog.defineLocationSpecificData. getJava renders that same execute call as
 * Java source text, and getImports adds the packages that text needs. The four fields stay null
 * until _init fills them: a null field gives a null argument in _invoke and the literal null in
 * getJava. Each method reports entry and return to the tracing aspects when
 * WPCAllTracing.ajc$if_1() holds.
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
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenDefineLocationSpecificDataOperation extends COperation {
	private static Logger logger;
	/**
	 * Argument sub-operations, filled positionally by _init and read by both _invoke and getJava.
	 */
	protected IOperation m_iopCtg;
	protected IOperation m_iopCtr;
	protected IOperation m_iopSpc;
	protected IOperation m_iopHmGrps;
	/**
	 * Reports construction against ajc$tjp_0 when tracing is on, then starts all four argument
	 * slots empty.
	 */
	public GenDefineLocationSpecificDataOperation(){ 
		if(WPCAllTracing.ajc$if_1()) { 
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));
		}
		this.m_iopCtg = null;
		this.m_iopCtr = null;
		this.m_iopSpc = null;
		this.m_iopHmGrps = null;
		
	}
	@Override
	protected void _init(ArrayList al) throws AustinException 
	{
	// The inner catch reports to the non-sensitive tracer only when tracing is on; the outer catch
	// always reports to WPCAllExceptionTracing. A failure is therefore logged up to twice and then
	// rethrown unchanged.
	try {
	try {
	if(WPCAllTracing.ajc$if_1()) { 
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this,al));
	}
		this.m_iopCtg = (IOperation)al.get(0);
		this.m_iopCtr = (IOperation)al.get(1);
		this.m_iopSpc = (IOperation)al.get(2);
		this.m_iopHmGrps = (IOperation)al.get(3);
	if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
	}
} catch(Exception e){
	if(WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
	}
	throw e;
}
} catch(Exception e){
	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	throw e;
}
	} 
	@Override
	protected Object _invoke(HashMap hmContext ) throws AustinException
	{
	try {
	try {
	if(WPCAllTracing.ajc$if_1()) { 
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this,hmContext));
	}
		ICatalog ctg = null;
		if (this.m_iopCtg != null) {
			ctg = (ICatalog) this.m_iopCtg.invoke(hmContext);
		}
		ICategoryTree ctr = null;
		if (this.m_iopCtr != null) {
			ctr = (ICategoryTree) this.m_iopCtr.invoke(hmContext);
		}
		ISpec spc = null;
		if (this.m_iopSpc != null) {
			spc = (ISpec) this.m_iopSpc.invoke(hmContext);
		}
		HashMap hmGrps = null;
		if (this.m_iopHmGrps != null) {
			hmGrps = (HashMap) this.m_iopHmGrps.invoke(hmContext);
		}
		
		// Goes through the static execute, so interpreted runs follow the same path as the text
		// that getJava emits.
		Object execute = GenDefineLocationSpecificDataOperation.execute(hmContext , ctg, ctr, spc, hmGrps);if(WPCAllTracing.ajc$if_1()) { 
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(execute, ajc$tjp_2);
	}
		return execute;
} catch(Exception e){
	if(WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
	}
	throw e;
}
} catch(Exception e){
	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	throw e;
}
	} 
	/**
	 * Public and static so that source text produced by getJava can call it directly. Its join
	 * point carries null for this and target because there is no instance.
	 */
	public static Object execute(HashMap hmContext ,ICatalog ctg, ICategoryTree ctr, ISpec spc, HashMap hmGrps) throws AustinException
	{
	try {
	try {
	if(WPCAllTracing.ajc$if_1()) { 
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, null, null,new Object[] {hmContext,ctg,ctr,spc,hmGrps}));
	}
		// A missing key gives a null ctx, which is passed on as is. A non-AustinContext value
		// throws ClassCastException, and a null hmContext throws NullPointerException.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		Object execute = ScriptOperationsCatalog.defineLocationSpecificData(hmContext , ctg, ctr, spc, hmGrps, ctx);if(WPCAllTracing.ajc$if_1()) { 
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(execute, ajc$tjp_3);
	}
		return execute;
} catch(Exception e){
	if(WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
	}
	throw e;
}
} catch(Exception e){
	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	throw e;
}
	} 
	/**
	 * Reports entry and a null return to the tracer, then returns null.
	 */
	public String getReturnType()
	{
	if(WPCAllTracing.ajc$if_1()) { 
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this));
	}
	if(WPCAllTracing.ajc$if_1()) { 
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
	}
		return null;

	} 
	/**
	 * Each present sub-operation renders its own Java recursively, and absent ones become the text
	 * null. For example, a catalog rendering as X with the other three absent yields
	 * GenDefineLocationSpecificDataOperation.execute(hmContext , (ICatalog) X, (ICategoryTree)
	 * null, (ISpec) null, (HashMap) null).
	 */
	public String getJava()
	{
	if(WPCAllTracing.ajc$if_1()) { 
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this));
	}
		String ctg = null;
		if(this.m_iopCtg == null) {
			ctg = "null";
		} else {
			ctg = this.m_iopCtg.getJava();
		}
		String ctr = null;
		if(this.m_iopCtr == null) {
			ctr = "null";
		} else {
			ctr = this.m_iopCtr.getJava();
		}
		String spc = null;
		if(this.m_iopSpc == null) {
			spc = "null";
		} else {
			spc = this.m_iopSpc.getJava();
		}
		String hmGrps = null;
		if(this.m_iopHmGrps == null) {
			hmGrps = "null";
		} else {
			hmGrps = this.m_iopHmGrps.getJava();
		}
		StringBuffer sb = new StringBuffer();
		// The text names a variable hmContext, so the surrounding source must declare one. The
		// casts keep the call type-correct even when an argument is the literal null.
		sb.append("GenDefineLocationSpecificDataOperation.execute(hmContext , (ICatalog) "+ ctg+ ", (ICategoryTree) "+ ctr+ ", (ISpec) "+ spc+ ", (HashMap) "+ hmGrps+ ")");
		String string = sb.toString();
	if(WPCAllTracing.ajc$if_1()) { 
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(string, ajc$tjp_5);
	}
		return string;
	}
	/**
	 * Extends the superclass set with eight package imports. These cover the ICatalog,
	 * ICategoryTree and ISpec casts and java.util for HashMap; a HashSet ignores entries that are
	 * already present.
	 */
	public HashSet getImports()
	{
	if(WPCAllTracing.ajc$if_1()) { 
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this));
	}
		HashSet hs = super.getImports();hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		hs.add("com.ibm.ccd.common.gendb.*");
		hs.add("com.ibm.ccd.common.error.*");
		hs.add("java.util.*");
		// Reported to the tracer and then returned.
		HashSet string = hs;
	if(WPCAllTracing.ajc$if_1()) { 
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(string, ajc$tjp_6);
	}
		return string;
	}
	 /**
	  * Static join-point descriptions, built once in the static block: ajc$tjp_0 for the
	  * constructor, then ajc$tjp_1 to ajc$tjp_6 for _init, _invoke, execute, getReturnType,
	  * getJava and getImports.
	  */
	 private static final JoinPoint.StaticPart ajc$tjp_0;
	 private static final JoinPoint.StaticPart ajc$tjp_1;
	 private static final JoinPoint.StaticPart ajc$tjp_2;
	 private static final JoinPoint.StaticPart ajc$tjp_3;
	 private static final JoinPoint.StaticPart ajc$tjp_4;
	 private static final JoinPoint.StaticPart ajc$tjp_5;
	 private static final JoinPoint.StaticPart ajc$tjp_6;
	static {
	Factory factory;
	try {
		// Looks up this class by its own name. If that fails, the error becomes an
		// ExceptionInInitializerError, so the class cannot be initialized at all.
		factory = new Factory("GenDefineLocationSpecificDataOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenDefineLocationSpecificDataOperation"));
	} catch (ClassNotFoundException e) {
		throw new ExceptionInInitializerError(e);
	}
	// Each static part pairs a kind string with a signature whose parameter types and names are
	// colon-separated, matching the traced member's declaration.
	ajc$tjp_0 = factory.makeSJP("constructor-execution",
		factory.makeConstructorSig("1","com.ibm.ccd.common.interpreter.operation.generated.GenDefineLocationSpecificDataOperation","","",""),45);
	ajc$tjp_1 = factory.makeSJP("method-execution",
		factory.makeMethodSig("4","_init","com.ibm.ccd.common.interpreter.operation.generated.GenDefineLocationSpecificDataOperation","java.util.ArrayList:","al:","com.ibm.ccd.common.error.AustinException:","void"),54);
	ajc$tjp_2 = factory.makeSJP("method-execution",
		factory.makeMethodSig("4","_invoke","com.ibm.ccd.common.interpreter.operation.generated.GenDefineLocationSpecificDataOperation","java.util.HashMap:","hmContext:","com.ibm.ccd.common.error.AustinException:","java.lang.Object"),69);
	ajc$tjp_3 = factory.makeSJP("method-execution",
		factory.makeMethodSig("9","execute","com.ibm.ccd.common.interpreter.operation.generated.GenDefineLocationSpecificDataOperation","java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.content.interfaces.ICategoryTree:com.ibm.ccd.element.interfaces.ISpec:java.util.HashMap:","hmContext:ctg:ctr:spc:hmGrps:","com.ibm.ccd.common.error.AustinException:","java.lang.Object"),87);
	ajc$tjp_4 = factory.makeSJP("method-execution",
		factory.makeMethodSig("1","getReturnType","com.ibm.ccd.common.interpreter.operation.generated.GenDefineLocationSpecificDataOperation","","","","java.lang.String"),104);
	ajc$tjp_5 = factory.makeSJP("method-execution",
		factory.makeMethodSig("1","getJava","com.ibm.ccd.common.interpreter.operation.generated.GenDefineLocationSpecificDataOperation","","","","java.lang.String"),109);
	ajc$tjp_6 = factory.makeSJP("method-execution",
		factory.makeMethodSig("1","getImports","com.ibm.ccd.common.interpreter.operation.generated.GenDefineLocationSpecificDataOperation","","","","java.util.HashSet"),127);
	// Assigned last in the static initializer, after all static parts exist.
	logger = Logger.getLogger(GenDefineLocationSpecificDataOperation.class.getName());
	}

}
