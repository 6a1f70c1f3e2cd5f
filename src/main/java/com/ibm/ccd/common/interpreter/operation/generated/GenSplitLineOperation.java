package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.parsing.Parser;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The generated operation for the core function 'splitLine'.  It 'splitLine''s a line from the input file
 */
public class GenSplitLineOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenSplitLineOperation.class.getName());

	public GenSplitLineOperation() {
	m_iopParser = null;

	}
	
	//allow extended classes to access
	protected void _init(final ArrayList al) throws AustinException
	{
	m_iopParser = (IOperation)al.get(0);

	}

	//allow extended classes to access
	protected Object _invoke(final HashMap hmContext) throws AustinException
	{
	return(execute(hmContext
	,(m_iopParser != null
	? (Parser)m_iopParser.invoke(hmContext)
	: null)));
	}

	//allow extended classes to access
	public static Object execute(final HashMap hmContext,final Parser parser) throws AustinException
	{
	// get stuff out of context which we will use
	AustinContext context = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	
	//Count stuff up as we go
	Long incoming_bytes_read = (Long) 	hmContext.get(ScriptContextEnum.IN_READ_ENUM.db);
	Long incoming_byte_count = (Long) 	hmContext.get(ScriptContextEnum.IN_SIZE_ENUM.db);
	ScriptStats scriptStats = (ScriptStats) hmContext.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);
	IProgress progImpl = (IProgress)hmContext.get(ScriptContextEnum.PROGRESS_ENUM.db);
	
	HashMap hmRes = null;
	
	long bytes_read = (incoming_bytes_read != null) 
			? incoming_bytes_read.longValue()
			: 0;
	
	
	try {
		// read in a line from the file and split it into fields
		String sArray[] = parser.splitLine();
		
		// Adds the line's character count plus one for its stripped terminator, e.g. "a,b" adds 4;
		// nothing is added when no line was read.
		bytes_read += (long) ((parser.line != null)? parser.line.length() + 1 : 0);
	
		// set the line read in.  This is useful for reporting where a problem occurs
		hmContext.put(ScriptContextEnum.LINE_ENUM.db,parser.line);
	
		// set new counts
		hmContext.put(ScriptContextEnum.IN_READ_ENUM.db, new Long(bytes_read));
	
		// increment the current line number in the file
		StringUtils.forceIncrementInHm(hmContext,ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db,1);	 
		
		
		// if this was a real line we counted, save it back in the script stats
			if (sArray != null)
			{
				// this is a real line of data
				if (scriptStats != null)
					scriptStats.incrLinesProcessedCnt();	
				
				hmRes = new HashMap();	// field index -> field value
				for (int index = 0; index < sArray.length; index++) {
					// Keys are the field positions as strings ("0", "1", ...), not Integers.
					hmRes.put(""+index, sArray[index]);
				}
			}
		
		// A missing input size falls back to 1 and a zero size is forced to 1, so the division
		// below cannot be by zero.
		long total_bytes = (incoming_byte_count != null) ? incoming_byte_count.longValue() : 1;
		// div by 0 prevention
		if( total_bytes==0 ) total_bytes=1;

		if (progImpl != null && total_bytes > 0)
		{
			// Percent of input consumed, e.g. 500 of 2000 bytes gives 25. Values of 0 or above 100
			// are not reported, so with no known size (treated as 1) progress never moves.
			int prog = (int) ((bytes_read * 100)/total_bytes);
			if ((prog > 0) && (prog <=100)){
				progImpl.setPercentCompleted(prog);
			}
		}
	}
	catch (IOException e)
	{
		// error reading input read
		throw new AustinException(e);
	}
	// Null whenever splitLine returned null, but the row number and byte count above were still
	// updated.
	return(hmRes);}

	public String getReturnType()
	{
	return(null);
	}

	public String getJava()
	{
	final String sParser = (m_iopParser == null)
	? "null"
	: m_iopParser.getJava();
	final StringBuffer sb = new StringBuffer();
	// The fully qualified cast lets the emitted source compile without importing Parser.
	sb.append("GenSplitLineOperation.execute(hmContext , (com.ibm.ccd.common.parsing.Parser) " 
	+ sParser
	+ ")");
	return(sb.toString());
	}

	public HashSet getImports()
	{
	return(super.getImports());
	}

	//allow extended classes to access
	protected IOperation m_iopParser;
}
