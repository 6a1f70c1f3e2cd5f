/*
 * Copies the whole text behind one writer into another writer as a script operation. _init takes
 * the destination and source operations from its argument list. _invoke evaluates each operation
 * against the context and passes the resulting writers to the static execute. execute flushes the
 * source, reopens its file in the source's own encoding and streams it into the destination.
 * getJava emits a call to that same execute, so generated code takes the same path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.TmpFileWriter;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenWriteFileUsingOutOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenWriteFileUsingOutOperation.class.getName());
    
    protected IOperation    m_iopOutDstWriter   = null;
    protected IOperation    m_iopOutSrcWriter   = null;

    public GenWriteFileUsingOutOperation()
    {
        
    }

    /**
     * Argument order is fixed: index 0 is the destination and index 1 is the source, and a list
     * with fewer than two entries fails on get.
     */
    protected void _init(ArrayList al) throws AustinException
    {
        m_iopOutDstWriter   = (IOperation)al.get(0);
        m_iopOutSrcWriter   = (IOperation)al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        AustinWriter outDstWriter = null;
        if(m_iopOutDstWriter != null)
            outDstWriter = (AustinWriter)m_iopOutDstWriter.invoke(hmContext);
    
        AustinWriter outSrcWriter = null;
        if(m_iopOutSrcWriter != null)
            outSrcWriter = (AustinWriter)m_iopOutSrcWriter.invoke(hmContext);
    

        return execute(hmContext , outDstWriter , outSrcWriter); 
    }

    
    /**
     * getJava emits a direct call to this method, so it must stay static and keep this parameter
     * order.
     */
    public static Object execute(HashMap hmContext, AustinWriter outDstWriter, AustinWriter outSrcWriter) throws AustinException
    {
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    
try {
    String sSrcName = null;
    // A TmpFileWriter is reopened by its path, and any other writer by getName, which must
    // therefore name a file this process can open.
    if(outSrcWriter instanceof TmpFileWriter) {
        sSrcName = ((TmpFileWriter)outSrcWriter).getPath();
    } else {
        sSrcName = outSrcWriter.getName();
    }
    String sSrcEncoding = outSrcWriter.getEncoding();
    // Flushing first makes buffered text reach the file before it is re-read, otherwise the copy
    // could miss the unflushed tail.
    outSrcWriter.flush();

    // Re-read the flushed source file and copy its contents into the destination writer
    char[] buffer = new char[1024];
    int length = -1;
    FileInputStream fis = new FileInputStream(sSrcName);
    InputStreamReader isr = new InputStreamReader(fis, sSrcEncoding);
    BufferedReader br = new BufferedReader(isr);
    // read returns how many chars it actually filled, so only buffer[0..length) is written, and -1
    // marks end of file.
    while((length = br.read(buffer)) != -1) {
        outDstWriter.write(buffer, 0, length);
    }
    br.close();

} catch (Exception e) {    
    // Any failure, including I/O or unsupported-encoding errors, is rethrown wrapped in
    // AustinException.
    e.printStackTrace();
    throw new AustinException(e);
}

    
        
        // The operation yields no value, matching the null from getReturnType.
        return null;
    }

    public String getReturnType()
    {
    
        return null;
    }
    
    public String getJava()
    {
        // A missing operand is rendered as the literal null so the generated call keeps both
        // argument positions.
        String sOutDstWriter = m_iopOutDstWriter == null ? "null" : m_iopOutDstWriter.getJava();
        String sOutSrcWriter = m_iopOutSrcWriter == null ? "null" : m_iopOutSrcWriter.getJava();
        
        StringBuffer sb = new StringBuffer();
        sb.append("GenWriteFileUsingOutOperation.execute(hmContext , ");
        sb.append("(AustinWriter) "  + sOutDstWriter + ", ");
        sb.append("(AustinWriter) "  + sOutSrcWriter + ")");
        return sb.toString();
    }

    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        
        
        
        return hs;
    }
}
