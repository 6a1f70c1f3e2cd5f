package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinWriter;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * function : writes the contents of a reader into a AustinWriter connection variable.
 */
public class GenWriteFileUsingReaderOperation extends COperation {

	//################################ CONSTANTS ################################
	private static Logger logger = Logger.getLogger(GenWriteFileUsingReaderOperation.class.getName());

	//##################################################
	//# MEMBERS
	protected IOperation m_iopOutDstWriter;
	protected IOperation m_iopSrcReader;
	
	//##################################################
	//# CONSTRUCTORS
	public GenWriteFileUsingReaderOperation() {
		m_iopOutDstWriter = null;
		m_iopSrcReader = null;
	}
	
	//##################################################
	//# INIT
	protected void _init( ArrayList al ) throws AustinException {
		// The argument list must hold the writer operation at index 0 and the reader operation at
		// index 1. A shorter list makes ArrayList.get throw IndexOutOfBoundsException.
		m_iopOutDstWriter = (IOperation) al.get(0);
		m_iopSrcReader = (IOperation) al.get(1);
	}

	//##################################################
	//# INVOKE
	protected Object _invoke( HashMap hmContext ) throws AustinException {
		// Both arguments are evaluated against the same context, writer first and then reader. A
		// null child operation is passed on as a null argument.
		AustinWriter outDstWriter = (m_iopOutDstWriter!=null ? (AustinWriter) m_iopOutDstWriter.invoke( hmContext ) : null);
		Reader srcReader = (m_iopSrcReader!=null ? (Reader) m_iopSrcReader.invoke( hmContext ) : null);
		Object objResult = execute( hmContext, outDstWriter, srcReader );
		return objResult;
	}
	
	//##################################################
	//# EXECUTION
	/**
	 *  <p>
	 *  This method is called to execute the operation in the context of the hmContext variable provided.
	 *  <br>
	 *  Whatever is in the hmContext is what the operation sees OUTSIDE of the operation.
	 *  </p>
	 *
	 *  @param hmContext  the execution context.
	 *
	 *  @return           result.
	 *  @throws AustinException
	 */
	public static Object execute( HashMap hmContext, AustinWriter outDstWriter, Reader srcReader ) throws AustinException {

		// 標準のcontextを取得します。
		AustinContext ctx = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );

		// 書き込み先にreaderの内容をコピーする
		int ch = -1;
		// Only the count returned by each read is written, because a read may fill just part of
		// the buffer. For example, 2500 chars are copied as 1024, 1024 and 452.
		try {
			char[] buffer = new char[1024];
			while( (ch = srcReader.read(buffer)) != -1 ) { outDstWriter.write(buffer,0,ch); }
			// The reader is closed only after end of stream is reached. The writer is neither
			// flushed nor closed here.
			srcReader.close();
		} catch( Exception ex ) {
			ex.printStackTrace();
			// Any failure, including a null writer or reader, reaches the caller wrapped in
			// AustinException.
			throw new AustinException(ex);
		}
		return null;
	}
	
	//##################################################
	//# UTILITY
	@Override
	public String getReturnType() {
		String strReturn = null;
		return strReturn;
	}

	@Override
	public String getJava() {
		// The emitted source calls the static execute with the same argument order as _invoke. A
		// missing child becomes the literal null.
		String strJavaOutDstWriter = (m_iopOutDstWriter==null ? "null" : m_iopOutDstWriter.getJava() );
		String strJavaSrcReader = (m_iopSrcReader==null ? "null" : m_iopSrcReader.getJava() );
		StringBuffer sb = new StringBuffer();
		sb.append(  "GenWriteFileUsingReaderOperation.execute(hmContext"
					+" , (AustinWriter) "+strJavaOutDstWriter
					+", (Reader) "+strJavaSrcReader+")"
				);
		return sb.toString();
	}
	
	/**
	 *  This method allows the child operation being performed to define a method 
	 *  that will get the imports
	 *
	 *  @return   set of imports as strings
	 */
	public java.util.HashSet getImports() {
		java.util.HashSet set = super.getImports();
		return( set );
	}
	
}
