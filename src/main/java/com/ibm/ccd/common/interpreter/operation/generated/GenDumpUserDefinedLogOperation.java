package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.content.common.UserDefinedLog;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This generated class is used to dump a user defined log to a writer.
 * The output depends on the parameters sent to this operation. 
 * This operation is able to generate its java syntax.
 */
public class GenDumpUserDefinedLogOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenDumpUserDefinedLogOperation.class.getName());
	/**
	 * Class parameters
	 */
	protected IOperation m_iopUdl; // UserDefinedLog content
	protected IOperation m_iopOut; // Writer
	protected IOperation m_iopDelim; // String
	protected IOperation m_iopOutputType; // String
	protected IOperation m_iopDocTag; // String
	protected IOperation m_iopHmNodeTags; // HashMap
	
	/**
	 * Constructor
	 */
	public GenDumpUserDefinedLogOperation(){
		super();
		
		m_iopUdl = null;
		m_iopOut = null;
		m_iopDelim = null;
		m_iopOutputType = null;
		m_iopDocTag = null;
		m_iopHmNodeTags = null;
	}
	
	/**
	 * Initialize the operation 
	 * @param al ArrayList
	 */
	protected void _init(ArrayList al) throws AustinException{
		
		// The first four operands must be present; a shorter list fails here with an index error.
		m_iopUdl = (IOperation) al.get(0);
		m_iopOut = (IOperation) al.get(1);
		m_iopDelim = (IOperation) al.get(2);
		m_iopOutputType = (IOperation) al.get(3);
		// Only the doc tag and node-tag map are optional; a list of four leaves them null and null
		// is passed on.
		if (al.size() > 4){
			m_iopDocTag = (IOperation) al.get(4);
		}
		if (al.size() > 5){
			m_iopHmNodeTags = (IOperation) al.get(5);
		}		
	}
	
	/**
	 * Execute the operation
	 * @param hmContext HashMap
	 * @return the result of the execution
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException{
		UserDefinedLog udl = null; // UserDefinedLog content
		Writer out = null; // Writer
		String delim = null; // String
		String outputType = null; // String
		String docTag = null; // String
		HashMap hmNodeTags = null; // HashMap
		// An absent operand becomes a null argument rather than an error; dumpUserDefinedLog
		// decides how to treat it.
		if (m_iopUdl != null){
			udl = (UserDefinedLog) m_iopUdl.invoke(hmContext);
		}
		if (m_iopOut != null){
			out = (Writer) m_iopOut.invoke(hmContext);
		}
		if (m_iopDelim != null){
			delim = (String) m_iopDelim.invoke(hmContext);
		}
		if (m_iopOutputType != null){
			outputType = (String) m_iopOutputType.invoke(hmContext);
		}
		if (m_iopDocTag != null){
			docTag = (String) m_iopDocTag.invoke(hmContext);
		}
		if (m_iopHmNodeTags != null){
			hmNodeTags = (HashMap) m_iopHmNodeTags.invoke(hmContext);
		}
		// The same static execute is called by the interpreted path and by generated Java, so both
		// produce the same output.
		return execute(hmContext, udl, out, delim, outputType, docTag, hmNodeTags);
	}
	
	/**
	 * Execute method
	 */
	public static Object execute(HashMap hmContext, UserDefinedLog udl, Writer out, String delim, String outputType, String docTag, HashMap hmNodeTags) throws AustinException {
		return ScriptOperationsUserdefinedlog.dumpUserDefinedLog(hmContext, udl, out, delim, outputType, docTag, hmNodeTags);
	}
	
	/**
	 * Retrieve the return type of this operation
	 */
	public String getReturnType(){
		return null;
	}
	
	/**
	 * getJava is used to translate the expression tree representation of this operation into java code. This information is used when a class is to be used as a standalone program
	 * @return java 
	 */
	public String getJava(){
		
		// An absent operand is written as the literal null so the generated call keeps all seven
		// arguments.
		String udl = this.m_iopUdl == null ? "null" : this.m_iopUdl.getJava();
		String out = this.m_iopOut == null ? "null" : this.m_iopOut.getJava();
		String delim = this.m_iopDelim == null ? "null" : this.m_iopDelim.getJava();
		String outputType = this.m_iopOutputType == null ? "null" : this.m_iopOutputType.getJava();
		String docTag = this.m_iopDocTag == null ? "null" : this.m_iopDocTag.getJava();
		String hmNodeTags = this.m_iopHmNodeTags == null ? "null" : this.m_iopHmNodeTags.getJava();		
		StringBuffer sb = new StringBuffer();
		// The generated text names a variable hmContext, so the surrounding generated code must
		// declare one. Each cast matches the parameter type of execute, which keeps a literal null
		// argument unambiguous.
		sb.append("GenDumpUserDefinedLogOperation.execute(hmContext , (UserDefinedLog) ");
		sb.append(udl);
		sb.append(", (Writer) ");
		sb.append(out);
		sb.append(", (String) ");
		sb.append(delim);
		sb.append(", (String) ");
		sb.append(outputType);
		sb.append(", (String) ");
		sb.append(docTag);
		sb.append(", (HashMap) ");
		sb.append(hmNodeTags);
		sb.append(")");
		return sb.toString();
	}
	
	/**
	 * getImports is used to get the import statement in order to compile the generated code 
	 * @return a hashset of all imports statements
	 */
	public HashSet getImports(){
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		// Lets the UserDefinedLog cast in the generated code resolve.
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		return hs;
	}
}
