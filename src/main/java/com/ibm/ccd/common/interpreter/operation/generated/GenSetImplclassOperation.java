package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * GenSetImplclassOperation - interpreter operation that invokes common function:<br/>
 *     com.ibm.ccd.common.script.ScriptOperationsWebservices.setImplclass (com.ibm.ccd.connectivity.common.WebService wbs, java.lang.String implclass, )<br/>
 */
public class GenSetImplclassOperation extends COperation{

	/**
	 * Logger for this class
	 */
	private static final Logger logger = Logger.getLogger(GenSetImplclassOperation.class.getName());

	protected IOperation m_iopWbs;

	protected IOperation m_iopImplclass;

	/**
	* Default Constructor
	 **/ 
	public GenSetImplclassOperation () {
		super();
		m_iopWbs=null;
		m_iopImplclass=null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#_init(ArrayList)
	 */ 
	protected void _init(ArrayList al) throws AustinException {
		// Operands are read by position: index 0 is the web service and index 1 is the implclass.
		// A list with fewer than two entries throws IndexOutOfBoundsException.
		m_iopWbs = (IOperation) al.get(0);
		m_iopImplclass = (IOperation) al.get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#_invoke(HashMap)
	 */ 
	protected Object _invoke(HashMap hmContext) throws AustinException {
		WebService wbs=null;
		if (m_iopWbs != null) {
			// The result must be a WebService, or the cast throws ClassCastException. An absent
			// operand leaves wbs null.
			wbs = (WebService) m_iopWbs.invoke(hmContext);
		}
		String implclass=null;
		if (m_iopImplclass != null) {
			implclass = (String) m_iopImplclass.invoke(hmContext);
		}

		// Null arguments are passed on unchecked. Any null handling is left to setImplclass.
		return execute(hmContext,wbs,implclass); 
	}


	/**
	 * Execute the following operation:<br/>
     *     com.ibm.ccd.common.script.ScriptOperationsWebservices.setImplclass (com.ibm.ccd.connectivity.common.WebService wbs, java.lang.String implclass, )<br/>
     * @param  hmContext current implementation context
	 * @param  wbs parameter required by function above
	 * @param  implclass parameter required by function above
	 * @return Object corresponding to the function call above
	 * @exception AustinException
	 */  
	public static Object execute(HashMap hmContext, WebService wbs, String implclass) throws AustinException {
		// The context map goes in as the first argument, ahead of the two script parameters.
		return ScriptOperationsWebservices.setImplclass(hmContext, wbs, implclass);
	}


	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */ 
	public String getReturnType() {
		return null;
	}
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
	 */ 
	public String getJava() {
		String str_wbs = (m_iopWbs == null) ? "null" : m_iopWbs.getJava();
		String str_implclass = (m_iopImplclass == null) ? "null" : m_iopImplclass.getJava();

		StringBuffer ret = new StringBuffer();
		// The emitted source needs a variable named hmContext in scope. It uses the short name
		// WebService, so it compiles only with the import added in getImports.
		ret.append("GenSetImplclassOperation.execute(hmContext , (WebService) " + str_wbs + ", (String) " + str_implclass + ")");
		return ret.toString();
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
	 */ 
	public HashSet getImports() {
		HashSet hs = super.getImports();
		// This import lets the unqualified WebService cast in getJava resolve.
		hs.add("com.ibm.ccd.connectivity.common.*");
		return hs;
	}
}
