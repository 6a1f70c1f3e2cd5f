package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This operation is automatically generated
 */
public class GenFormatNumberByPrecisionOperation extends COperation{

	private static Logger logger = Logger.getLogger(GenFormatNumberByPrecisionOperation.class.getName());
	protected IOperation m_iopOnumber;
	protected IOperation m_iopPrecision;
	

	public GenFormatNumberByPrecisionOperation() {
		super();
		m_iopOnumber = null;
		m_iopPrecision = null;
	
	}

	@SuppressWarnings("unchecked")
	protected void _init(ArrayList al) throws AustinException{
		m_iopOnumber = (IOperation)al.get(0);
	m_iopPrecision = (IOperation)al.get(1);
	
	}

	protected Object _invoke(HashMap hmContext)throws AustinException{
		Object onumber = m_iopOnumber != null ? m_iopOnumber.invoke(hmContext) : null;
		Integer precision = m_iopPrecision != null ? (Integer)m_iopPrecision.invoke(hmContext) : null;
		return execute(hmContext, onumber, precision);
	}
	
	//generated source begins. DO NOT EDIT MANUALLY
	/**
	
	 @austin:param onumber Object
	 @austin:param precision Integer
	 */
	public static Object execute(HashMap hmContext, Object onumber, Integer precision)throws AustinException{
			return com.ibm.ccd.common.util.NumberUtils.formatNumberByPrecision(onumber, precision);	
	}

	//generated source ends
	public String getReturnType(){
			return "java.lang.String";
	}

	public String getJava(){
		String onumber = m_iopOnumber == null ? "null" : m_iopOnumber.getJava();
		String precision = m_iopPrecision == null ? "null" : m_iopPrecision.getJava();
		StringBuffer buf = new StringBuffer();
		buf.append("GenFormatNumberByPrecisionOperation.execute(hmContext , (Object) "+onumber+", (Integer) "+precision+")");
		return buf.toString();

	}
	public HashSet getImports(){
		 HashSet hs = super.getImports();
	return hs;
	}
}
