/*
 * Builds and runs an interpreter step that adds an object, looked up by name, to an export
 * container. _init stores up to four child operations from a list. _invoke evaluates those
 * children against the context map and passes their values to the static execute method, which
 * hands the work to ScriptOperationsExport.addObjectByNameToExport. getJava emits Java source that
 * calls the same static execute, so interpreted runs and emitted code go through one path. Each
 * method reports entry, return and failure to the tracing aspects when WPCAllTracing.ajc$if_1() is
 * true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsExport;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds one child operation for each argument of the export call. A slot that is never filled
 * stays null and is passed on as a null argument.
 */
public class GenAddObjectByNameToExportOperation extends COperation {
	private static Logger logger;
	/**
	 * Filled from list index 0. Its result is cast to EnvObjectContainer in _invoke, so a child
	 * that returns any other type fails there with a ClassCastException.
	 */
	protected IOperation m_iopEnvObjectList;
	protected IOperation m_iopSEntityName;
	/**
	 * Optional. It stays null when _init receives fewer than three operations.
	 */
	protected IOperation m_iopSObjectType;
	/**
	 * Optional. It stays null when _init receives fewer than four operations.
	 */
	protected IOperation m_iopSActionMode;
	/**
	 * These join-point descriptors are built once in the static block and reused on every traced
	 * call, so the tracing advice can tell which member ran.
	 */
	private static final JoinPoint.StaticPart constructorJoinPoint;
	private static final JoinPoint.StaticPart initJoinPoint;
	private static final JoinPoint.StaticPart invokeJoinPoint;
	private static final JoinPoint.StaticPart executeJoinPoint;
	private static final JoinPoint.StaticPart getReturnTypeJoinPoint;
	private static final JoinPoint.StaticPart getJavaJoinPoint;
	private static final JoinPoint.StaticPart getImportsJoinPoint;

	static {
		Factory localFactory = new Factory("GenAddObjectByNameToExportOperation.java",
				GenAddObjectByNameToExportOperation.class);
		constructorJoinPoint = localFactory.makeSJP("constructor-execution", localFactory
				.makeConstructorSig("1",
						"com.ibm.ccd.common.interpreter.operation.generated.GenAddObjectByNameToExportOperation", "",
						"", ""), 31);

		initJoinPoint = localFactory.makeSJP("method-execution",
				localFactory.makeMethodSig("4", "_init",
						"com.ibm.ccd.common.interpreter.operation.generated.GenAddObjectByNameToExportOperation",
						"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);

		invokeJoinPoint = localFactory.makeSJP("method-execution",
				localFactory.makeMethodSig("4", "_invoke",
						"com.ibm.ccd.common.interpreter.operation.generated.GenAddObjectByNameToExportOperation",
						"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:",
						"java.lang.Object"), 61);

		executeJoinPoint = localFactory.makeSJP("method-execution",
				localFactory.makeMethodSig("9", "execute",
						"com.ibm.ccd.common.interpreter.operation.generated.GenAddObjectByNameToExportOperation",
						"java.util.HashMap:com.ibm.ccd.envexpimp.common.EnvObjectContainer:java.lang.String:java.lang.String:java.lang.String:",
						"hmContext:envObjectList:sEntityName:sObjectType:sActionMode:",
						"com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 79);

		getReturnTypeJoinPoint = localFactory.makeSJP("method-execution",
				localFactory.makeMethodSig("1", "getReturnType",
						"com.ibm.ccd.common.interpreter.operation.generated.GenAddObjectByNameToExportOperation", "",
						"", "", "java.lang.String"), 95);

		getJavaJoinPoint = localFactory.makeSJP("method-execution",
				localFactory.makeMethodSig("1", "getJava",
						"com.ibm.ccd.common.interpreter.operation.generated.GenAddObjectByNameToExportOperation", "",
						"", "", "java.lang.String"), 100);

		getImportsJoinPoint = localFactory.makeSJP("method-execution",
				localFactory.makeMethodSig("1", "getImports",
						"com.ibm.ccd.common.interpreter.operation.generated.GenAddObjectByNameToExportOperation", "",
						"", "", "java.util.HashSet"), 118);

		// The logger is assigned after all the join points, at the end of static initialisation.
		logger = Logger.getLogger(GenAddObjectByNameToExportOperation.class.getName());
	}

	public GenAddObjectByNameToExportOperation() {
		if(WPCAllTracing.ajc$if_1()){
			 WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					 Factory.makeJP(constructorJoinPoint, this, this));
		}
		// Clearing all four slots means an instance that is never initialised evaluates every
		// argument to null instead of failing.
		this.m_iopEnvObjectList = null;
		this.m_iopSEntityName = null;
		this.m_iopSObjectType = null;
		this.m_iopSActionMode = null;
	}

	@Override
	protected void _init(ArrayList listOfOperations) throws AustinException {
		// The inner catch reports a failure to this method's join point, and only when tracing is
		// on. The outer catch always reports to exception tracing. Both rethrow the same exception
		// unchanged.
		try{
			try{
				if(WPCAllTracing.ajc$if_1()){
		    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
		    				Factory.makeJP(initJoinPoint, this, this, listOfOperations));
				}
				// Indexes 0 and 1 are read without a size check. A list with fewer than two
				// entries throws IndexOutOfBoundsException, which passes through both catches and
				// is rethrown.
				this.m_iopEnvObjectList = ((IOperation) listOfOperations.get(0));
				this.m_iopSEntityName = ((IOperation) listOfOperations.get(1));
				// For example, a list of three operations fills the object type and leaves the
				// action mode null.
				if (listOfOperations.size() > 2) {
					this.m_iopSObjectType = ((IOperation) listOfOperations.get(2));
				}
				if (listOfOperations.size() > 3) {
					this.m_iopSActionMode = ((IOperation) listOfOperations.get(3));
				}
				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJoinPoint);
				}
			}catch(Exception e){
				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJoinPoint);
				}
				throw e;
			}
		}catch(Exception e){
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try{
			try{
				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(invokeJoinPoint, this, this, hmContext));
				}
		
				// Children are evaluated in a fixed order: container, entity name, object type,
				// action mode. All of them run before execute, so their side effects come first. A
				// missing child yields null rather than an error.
				EnvObjectContainer envObjectList = this.m_iopEnvObjectList == null ? null
						: (EnvObjectContainer) this.m_iopEnvObjectList.invoke(hmContext);
				String sEntityName = this.m_iopSEntityName == null ? null
						: (String) this.m_iopSEntityName.invoke(hmContext);
				String sObjectType = this.m_iopSObjectType == null ? null : (String) this.m_iopSObjectType.invoke(hmContext);
				String sActionMode = this.m_iopSActionMode == null ? null : (String) this.m_iopSActionMode.invoke(hmContext);
				
				// Whatever execute returns is passed back to the caller without change.
				Object returnObj = execute(hmContext, envObjectList, sEntityName, sObjectType, sActionMode);		
				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnObj, invokeJoinPoint);
				}
				return returnObj;
			}catch(Exception e){
				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJoinPoint);
				}
				throw e;
			}
		}catch(Exception e){
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Declared static so the source emitted by getJava can call it without an instance. It
	 * receives values that are already evaluated, along with the context map.
	 */
	public static Object execute(HashMap hmContext, EnvObjectContainer envObjectList, String sEntityName,
			String sObjectType, String sActionMode) throws AustinException {
		try{
			try{
				if(WPCAllTracing.ajc$if_1()){
					// A static method has no target, so the join point gets null for both this and
					// target and carries the five arguments as an array.
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(executeJoinPoint, null, null, new Object[]{hmContext, envObjectList, sEntityName, sObjectType,
									sActionMode}));
				}
				// All export behaviour, including how null type or mode values are handled, is
				// decided by this call.
				Object returnObj = ScriptOperationsExport.addObjectByNameToExport(hmContext, envObjectList, sEntityName,
						sObjectType, sActionMode);
				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnObj, executeJoinPoint);
				}
				return returnObj;
			}catch(Exception e){
				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJoinPoint);
				}
				throw e;
			}
		}catch(Exception e){
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	@Override
	public String getReturnType() {
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJoinPoint,
					this, this));
		}
		// This operation always reports a null return type.
		String returnType = null;
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType,
				getReturnTypeJoinPoint);
		}
		return returnType;
	}

	@Override
	public String getJava() {
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJoinPoint, this,
					this));
		}
		// An absent child is written as the literal text null, so the emitted call passes a Java
		// null, just as _invoke does. For example, with children emitting A and B only, the result
		// is GenAddObjectByNameToExportOperation.execute(hmContext ,
		// (com.ibm.ccd.envexpimp.common.EnvObjectContainer) A, (java.lang.String) B,
		// (java.lang.String) null, (java.lang.String) null).
		String envObjectList = this.m_iopEnvObjectList == null ? "null" : this.m_iopEnvObjectList.getJava();
		String sEntityName = this.m_iopSEntityName == null ? "null" : this.m_iopSEntityName.getJava();
		String sObjectType = this.m_iopSObjectType == null ? "null" : this.m_iopSObjectType.getJava();
		String sActionMode = this.m_iopSActionMode == null ? "null" : this.m_iopSActionMode.getJava();
		StringBuffer javaBuffer = new StringBuffer();
		// The emitted code refers to a variable named hmContext, so it only compiles where such a
		// variable is in scope.
		javaBuffer
				.append(new StringBuilder()
						.append("GenAddObjectByNameToExportOperation.execute(hmContext , (com.ibm.ccd.envexpimp.common.EnvObjectContainer) ")
						.append(envObjectList).append(", (java.lang.String) ").append(sEntityName)
						.append(", (java.lang.String) ").append(sObjectType).append(", (java.lang.String) ")
						.append(sActionMode).append(")").toString());

		String javaCode = javaBuffer.toString();
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(javaCode,
				getJavaJoinPoint);
		}
		return javaCode;
	}

	@Override
	public HashSet getImports() {
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJoinPoint,
					this, this));
		}
		// The container class name is added to the set returned by the superclass, so the cast in
		// the source from getJava can resolve. Adding it again has no effect, because a HashSet
		// keeps no duplicates.
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.envexpimp.common.EnvObjectContainer");

		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports,
				getImportsJoinPoint);
		}
		return imports;
	}
}
