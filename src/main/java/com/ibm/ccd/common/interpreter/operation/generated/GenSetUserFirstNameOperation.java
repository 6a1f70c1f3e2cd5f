/*
 * Script operation that sets a user's first name, either by evaluating two child operations at run
 * time or by emitting equivalent Java source. _init binds the operands, user then string; _invoke
 * evaluates them against the shared context map and hands the results to the static execute, which
 * getJava's output also calls directly. The operation yields null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetUserFirstNameOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenSetUserFirstNameOperation.class.getName());
	protected IOperation m_iopUser;
	protected IOperation m_iopStr;
	
		
	public GenSetUserFirstNameOperation() {
		m_iopUser = null;
		m_iopStr = null;
	}	
	
		
	/**
	 * Index 0 holds the user operand and index 1 the string; a list shorter than two makes get
	 * throw IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopUser = (IOperation) al.get(0);
		m_iopStr = (IOperation) al.get(1);
	}
		
		
	/**
	 * Both operands see the same context map, user first; an operand left unset passes null
	 * through to execute.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
    GenSecScuUser user = null;
    if (m_iopUser != null) {
      user = (GenSecScuUser) m_iopUser.invoke(hmContext);
    }
		String str = null;
		if (m_iopStr != null) {
			str = (String) m_iopStr.invoke(hmContext);
		}
		
		return GenSetUserFirstNameOperation.execute(hmContext, user, str);
	}		
		
	public static Object execute(HashMap hmContext, GenSecScuUser user, String str) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
    user.setFirstName(str);
				
		return null;
	}
	

	public String getReturnType() {
		return null;
	}
	
	
	/**
	 * Operands rendering as u and "Ann" give GenSetUserFirstNameOperation.execute(hmContext ,
	 * (GenSecScuUser) u, (String) "Ann"); an unset operand prints as the literal null.
	 */
	public String getJava() {
		String str1 = null;
		if (m_iopUser == null) { str1 = "null"; } else { str1 = m_iopUser.getJava(); }
		String str2 = null;
		if (m_iopStr == null) { str2 = "null"; } else { str2 = m_iopStr.getJava(); }
		StringBuffer stb = new StringBuffer();
		stb.append("GenSetUserFirstNameOperation.execute(hmContext , (GenSecScuUser) ").append(str1).append(", (String) ").append(str2).append(")");
		return stb.toString();
	}

	/**
	 * The gendb package is added so the emitted cast to GenSecScuUser resolves.
	 */
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}
}
