/*
 * Interpreted script operation that records a name/value attribute against an output Writer. _init
 * takes three child operations in order (writer, name, value); _invoke evaluates each non-null
 * child against the context map and passes the results to the static execute. execute finds the
 * Writer's attribute map inside the context's outputs map and stores the pair there. getJava emits
 * source that calls the same execute, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetOutputAttributeOperation extends COperation {

	// -------------- variables ---------------------------------------------
	private static Logger logger = Logger.getLogger(GenSetOutputAttributeOperation.class.getName());

	/**
	 * Evaluates to the Writer that serves as the key into the outputs map.
	 */
	protected IOperation	m_iopOut; 
	protected IOperation	m_iopSAttribName; 
	protected IOperation	m_iopSAttribValue; 

	public GenSetOutputAttributeOperation(){
		super();

		m_iopOut				= null;
		m_iopSAttribName		= null;
		m_iopSAttribValue		= null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException{
		// The list needs at least three IOperation elements, or get or the cast throws.
		m_iopOut = (IOperation) al.get(0);
		m_iopSAttribName = (IOperation) al.get(1);
		m_iopSAttribValue = (IOperation) al.get(2);
	}
	@Override
	protected Object  _invoke(HashMap hmContext) throws AustinException{
		Writer out = null;
		// A null child leaves its argument null instead of failing here.
		if(m_iopOut!=null){
			out	= (Writer) m_iopOut.invoke(hmContext);
		}
		String sAttribName = null;
		if(m_iopSAttribName!=null){
			sAttribName	= (String) m_iopSAttribName.invoke(hmContext);
		}
		String sAttribValue = null;
		if(m_iopSAttribValue!=null){
			sAttribValue	= (String) m_iopSAttribValue.invoke(hmContext);
		}

		return( execute(hmContext , out, sAttribName, sAttribValue) );
	}
	// ------------------------- execute  -------------------------------------------------
	public static Object execute(HashMap hmContext , Writer out, String sAttribName, String sAttribValue) throws AustinException{ 
	    // Retrieve the context and output attribute mappings
	    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	    HashMap hmOuts = (HashMap)hmContext.get(ScriptContextEnum.OUTS_ENUM.db);

	    // Retrieve the attribute map for the specified output Writer
	    HashMap hmAttrs = (HashMap)hmOuts.get(out);
	
	    // Store the specified attribute name and value in this map
	    hmAttrs.put(sAttribName, sAttribValue);
	
	    return null;
	}
	// -------------------------------get return type ---------------------------------------
	public String getReturnType(){
	
		// Null because execute produces no value.
		String retVal = null;
		return(retVal);

	}

	// -------------------------------get java representation ---------------------------------------
	public String getJava(){

		// A missing child renders as literal null, so the generated call always keeps four
		// arguments.
		String Out = m_iopOut==null ? "null" : m_iopOut.getJava();
		String SAttribName = m_iopSAttribName==null ? "null" : m_iopSAttribName.getJava();
		String SAttribValue = m_iopSAttribValue==null ? "null" : m_iopSAttribValue.getJava();

		StringBuffer sb = new StringBuffer();
		// Children rendering as w, "a" and "b" give
		// GenSetOutputAttributeOperation.execute(hmContext , (Writer) w, (String) "a", (String)
		// "b").
		sb.append("GenSetOutputAttributeOperation.execute(hmContext");
		sb.append(" , (Writer) ").append(Out);
		sb.append(", (String) ").append(SAttribName);
		sb.append(", (String) ").append(SAttribValue);
		sb.append(")");

		return(sb.toString());

	}

	// -------------------------------get imports ---------------------------------------
	@Override public HashSet getImports(){

		// Adds no imports beyond the superclass set.
		HashSet retVal = super.getImports();
		return(retVal);

	}

} // end of class
