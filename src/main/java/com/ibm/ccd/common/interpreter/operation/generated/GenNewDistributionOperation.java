package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * 
 * @generated 
 */
public class GenNewDistributionOperation extends COperation { 

	static private Logger logger = Logger.getLogger(GenNewDistributionOperation.class.getName());

	protected IOperation m_iopName;
	protected IOperation m_iopType;
	protected IOperation m_iopExtraAttribs;

	/**
	 * Constructor.   
	 */
	 
	public GenNewDistributionOperation() { 
		m_iopName = null;
		m_iopType = null;
		m_iopExtraAttribs = null;

	}

	/**
	 * Initialize this Operation.
	 */
	protected void _init(ArrayList al) throws AustinException { 

		m_iopName = (IOperation) al.get(0);
		m_iopType = (IOperation) al.get(1);

		if (al.size() >  2) { 
			m_iopExtraAttribs = (IOperation) al.get(2);

		}
	}

	/**
	 * @generated
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {

		String name;
		String type;
		HashMap extraAttribs;
		
		// Copy values in, invoking any operations as we go
		name = (m_iopName == null ? null : (String) m_iopName.invoke(hmContext));
		type = (m_iopType == null ? null : (String) m_iopType.invoke(hmContext));
		extraAttribs = (m_iopExtraAttribs == null ? null : (HashMap) m_iopExtraAttribs.invoke(hmContext));

		return execute(hmContext, name, type, extraAttribs);
	}

	public static Object execute(HashMap hmContext, String name, String type, HashMap extraAttribs)
		throws AustinException {
		 AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
         return ScriptOperationsDistribution.newDistribution(hmContext, name, type, extraAttribs, ctx);
        }

	/**
	 * return what type this operation returns 
	 */
	public String getReturnType(){
			return null;
	}

	public String getJava(){

String p1;
String p2;
String p3;
		p1 = m_iopName == null ? "null" : m_iopName.getJava();
		p2 = m_iopType == null ? "null" : m_iopType.getJava();
		p3 = m_iopExtraAttribs == null ? "null" : m_iopExtraAttribs.getJava();
		StringBuffer sb = new StringBuffer();

		// Add our line of code to it.
		sb.append("GenNewDistributionOperation.execute(hmContext " + ", (String) " + p1 + ", (String) " + p2 + ", (HashMap) " + p3 + ")"); 

		return sb.toString();
	}

	public HashSet getImports(){

		HashSet hs = super.getImports();

		hs.add("com.ibm.ccd.common.gendb.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		hs.add("com.ibm.ccd.connectivity.common.*");
		hs.add("java.util.*");

		return hs;
	}
}
