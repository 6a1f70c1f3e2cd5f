/*
 * Builds a key-value mapping from a keyset for the script interpreter. _invoke evaluates the
 * operand stored by _init, casts its result to HashMap and passes it to the static execute, which
 * delegates to ScriptUtils.initializeKeyValueMapping. getJava emits a call to that same execute
 * method, so interpreted and generated code take one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenInitializeKeyValueMappingOperation extends COperation {
	/**
	 * Get a reference to the logger instance of the class.
	 */
	private static Logger logger = Logger.getLogger(GenInitializeKeyValueMappingOperation.class.getName());
	protected IOperation m_iopAKeyset;
	
	public GenInitializeKeyValueMappingOperation() {
		m_iopAKeyset = null;
	}
	
	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is kept; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		m_iopAKeyset = (IOperation) al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException {
		HashMap aKeyset = null;
		
		// Without an operand, execute receives a null keyset.
		if (m_iopAKeyset != null) {
			aKeyset = (HashMap) m_iopAKeyset.invoke(hmContext);
		}
		return (execute(hmContext, aKeyset));
	}
	
	public static Object execute(HashMap hmContext, HashMap aKeyset) throws AustinException {
		AustinContext db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		HashMap keyValueMapping =
				ScriptUtils.initializeKeyValueMapping(aKeyset);
		return(keyValueMapping);
	}
	
	
	public String getReturnType() {
		return (null);
	}
	
	public String getJava() {
		// A missing operand is emitted as the literal null, giving
		// "GenInitializeKeyValueMappingOperation.execute(hmContext , (HashMap) null)".
		String a0 = (m_iopAKeyset == null) ? "null" : m_iopAKeyset.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenInitializeKeyValueMappingOperation.execute(hmContext " +
				", (HashMap) " + a0 + (")"));
		return (sb.toString());
	}
	
	public HashSet getImports() {
		HashSet imports = super.getImports();
		imports.add("java.util.HashMap");
		imports.add("java.util.LinkedHashMap");
		return (imports);
	}
	
}
