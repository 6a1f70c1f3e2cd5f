/*
 * Finds the first key in a map whose value equals a given value, as an interpreter operation node.
 * Two child operations are evaluated against the shared context to supply the map and the value,
 * then passed to the static execute method. getJava emits source text calling that same method, so
 * interpreted and compiled scripts behave alike.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class GenKeyForValueOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenKeyForValueOperation.class.getName());
	protected IOperation m_iopHm;
	protected IOperation m_iopValueToSearch;
	
	
	public GenKeyForValueOperation() {
		m_iopHm = null;
		m_iopValueToSearch = null;
	}
	
	@Override
	protected void _init(ArrayList al) throws AustinException {
		
		m_iopHm = (IOperation) al.get(0);
		m_iopValueToSearch = (IOperation) al.get(1);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		java.util.HashMap hm = null;
		java.lang.Object valueToSearch = null;
		if (m_iopHm != null) {
			hm = (java.util.HashMap) m_iopHm.invoke(hmContext);
		}
		if (m_iopValueToSearch != null) {
			valueToSearch = (java.lang.Object) m_iopValueToSearch.invoke(hmContext);
		}
		return execute(hmContext, hm ,valueToSearch);
	}

	public static Object execute(HashMap hmContext, java.util.HashMap hm,java.lang.Object valueToSearch) throws AustinException {

		// The scan follows HashMap iteration order, which is unspecified, so when several keys
		// share the value, which key comes back is not fixed. A null map throws
		// NullPointerException here.
		for (Iterator i = hm.keySet().iterator(); i.hasNext(); ) {
			Object key = i.next();
			Object value = hm.get(key);
			// The identity test lets a null search value match a null entry: for {a=1, b=null},
			// searching null returns b.
			if (value == valueToSearch || (value != null && value.equals(valueToSearch))) {
				return key;
			}
		}
		return null;
	}
	

	@Override
	public String getReturnType() {
		return null;
	}

	@Override
	public String getJava() {
		String ret;
		String hm = (m_iopHm == null) ? "null" : m_iopHm.getJava();
		String valueToSearch = (m_iopValueToSearch == null) ? "null" : m_iopValueToSearch.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenKeyForValueOperation.execute(hmContext , (HashMap) "+hm+", (Object) "+valueToSearch+")");
		ret = sb.toString();
		return ret;
	}

	@Override
  public HashSet getImports(){
	  HashSet hs = super.getImports();
	  return hs;
}


}
