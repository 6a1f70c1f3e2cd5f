package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpecmap;
import com.ibm.ccd.element.interfaces.ISpecDriven;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({ "nls", "unchecked" })
public class GenNewSpecMapOperation extends COperation {

	
	/**
	 * Constructor
	 */
	public GenNewSpecMapOperation(){
		super();
		m_iopSMapName = null;
		m_iopSMapType = null;
		m_iopSrc = null;
		m_iopDst = null;
	}

	/**
	 * Check all the arguments and create the operands
	 * @param al arraylist of operands
	 * @throws AustinException error during processing
	 */
	protected void _init(ArrayList al) throws AustinException {

		// The operand order is fixed: name, type, source, destination. A list with fewer than four
		// entries makes get throw.
		m_iopSMapName = (IOperation)al.get(0);
		m_iopSMapType = (IOperation)al.get(1);
		m_iopSrc = (IOperation)al.get(2);
		m_iopDst = (IOperation)al.get(3);
	
		
		return;
	}//_init

	/**
	 * invoke method
	 * @param hmContext hashmap of options/arguments
	 * @return resulting object
	 * @throws AustinException error during processing
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Evaluate the arguments passed to this function
		String loc_sMapName = null;
		// An absent operand passes null to execute rather than failing here. Each result is cast,
		// so an operand that yields another type throws ClassCastException.
		if (m_iopSMapName != null)
			loc_sMapName = (String)m_iopSMapName.invoke(hmContext);
		String loc_sMapType = null;
		if (m_iopSMapType != null)
			loc_sMapType = (String)m_iopSMapType.invoke(hmContext);
		ISpecDriven loc_src = null;
		if (m_iopSrc != null)
			loc_src = (ISpecDriven)m_iopSrc.invoke(hmContext);
		ISpecDriven loc_dst = null;
		if (m_iopDst != null)
			loc_dst = (ISpecDriven)m_iopDst.invoke(hmContext);

		Object retval = execute(hmContext,loc_sMapName,loc_sMapType,loc_src,loc_dst); 
		
		return retval;
		
		
	}//_invoke

	/**
	 * Auto generated and added script method to create a new spec map
	 * @param hmContext context
 	 * @param sMapName name
 	 * @param sMapType type
 	 * @param src source
 	 * @param dst dest
	 * @return resulting object
	 * @throws AustinException error during processing
	 */
	public static Object execute(HashMap hmContext, String sMapName, String sMapType, ISpecDriven src, ISpecDriven dst) throws AustinException{
		// The context is read from hmContext under the db key. If that key is missing, null is
		// passed on.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsSpecmap.newSpecMap(hmContext, sMapName, sMapType, src, dst, ctx);
	}
	
	/**
	 * get return Type
	 */
	public String getReturnType(){
		// Always returns null.
		String retval = null;
		
		
		
		return retval;
	}

	
	/**
	 * getJava
	 */
	public String getJava(){
		// A missing operand is written as the literal null, so the generated call still has all
		// four arguments.
		String loc_sMapName = "null";
		if (m_iopSMapName != null)
				loc_sMapName = m_iopSMapName.getJava();
		String loc_sMapType = "null";
		if (m_iopSMapType != null)
				loc_sMapType = m_iopSMapType.getJava();
		String loc_src = "null";
		if (m_iopSrc != null)
				loc_src = m_iopSrc.getJava();
		String loc_dst = "null";
		if (m_iopDst != null)
			loc_dst = m_iopDst.getJava();
		StringBuffer sb = new StringBuffer();
		// The argument order and casts must match the execute signature, so the generated source
		// compiles against it and calls it directly.
		sb.append("GenNewSpecMapOperation").append(".execute(").append("hmContext , ").append("(String) ").append(loc_sMapName).append(", ").append("(String) ").append(loc_sMapType).append(", ").append("(ISpecDriven) ").append(loc_src).append(", ").append("(ISpecDriven) ").append(loc_dst).append(")");
		
		String retval = sb.toString();
		
		return retval;
	}	

	/**
	 * get Imports for this class i.e the classes that are used to run the associated class
	 */
	public HashSet getImports() {
		// The generated code casts to ISpecDriven, so its class name must be among the imports.
		HashSet imports = super.getImports();
		imports.add(ISpecDriven.class.getName());
		imports.add("com.ibm.ccd.content.interfaces.ISpecMap");
		
		return imports;
	}

	protected IOperation m_iopSMapName;
	protected IOperation m_iopSMapType;
	protected IOperation m_iopSrc;
	protected IOperation m_iopDst;

	private final static Logger logger = Logger.getLogger(GenNewSpecMapOperation.class.getName());
}
