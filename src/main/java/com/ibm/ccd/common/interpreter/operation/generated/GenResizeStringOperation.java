package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unused")
public class GenResizeStringOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenResizeStringOperation.class.getName());
    /**
     * Operand operations
     */
    protected IOperation m_iopSOrig;
    protected IOperation m_iopNFinalLength;
    protected IOperation m_iopSPadChar;
    protected IOperation m_iopBPadRight;

    /**
     * Constructor
     */
    public GenResizeStringOperation() {
        super();
        this.m_iopSOrig = null;
        this.m_iopNFinalLength = null;
        this.m_iopSPadChar = null;
        this.m_iopBPadRight = null;
    }

    /**
     * init operation
     *
     * @param al the operand operations
     */
    @Override
    protected void _init(ArrayList al) throws AustinException {
        // Operands are positional: original string, final length, pad character, then the
        // pad-right flag. The list must hold at least four entries.
        this.m_iopSOrig = (IOperation)al.get(0);
        this.m_iopNFinalLength = (IOperation)al.get(1);
        this.m_iopSPadChar = (IOperation)al.get(2);
        this.m_iopBPadRight = (IOperation)al.get(3);
    }

    /**
     * Evaluate the operands in the interpreter context and execute the operation
     *  
     * @return Object of return value
     */
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // An absent operand is passed on as null. Each result is cast to the type execute expects,
        // so an operand yielding another type fails here.
        String sOrig = this.m_iopSOrig != null?(String)this.m_iopSOrig.invoke(hmContext):null;
        Integer nFinalLength = this.m_iopNFinalLength != null?(Integer)this.m_iopNFinalLength.invoke(hmContext):null;
        String sPadChar = this.m_iopSPadChar != null?(String)this.m_iopSPadChar.invoke(hmContext):null;
        Boolean bPadRight = this.m_iopBPadRight != null?(Boolean)this.m_iopBPadRight.invoke(hmContext):null;

        return execute(hmContext, sOrig, nFinalLength, sPadChar, bPadRight);
    }
    
    /**
     * Uses Austin String util for string padding
     * 
     * @param hmContext a hashmap which may hold object references
     * @param sOrig the string to pad
     * @param nFinalLength the final length of the string
     * @param sPadChar the character to be used for padding
     * @param bPadRight if true, the original string will be located left. 
     *        if false, it will be located right
     * @return the resized string
     * @throws AustinException
     */
    public static Object execute(HashMap hmContext, String sOrig, Integer nFinalLength, String sPadChar, Boolean bPadRight) throws AustinException {
        // Only the first character of sPadChar is used, so it must be non-null and non-empty.
        return StringUtils.padString(sOrig, nFinalLength, sPadChar.charAt(0), bPadRight);
    }
    
    @Override
    public String getReturnType() {
        return "java.lang.String";
    }
    
    @Override
    public String getJava() {
        // Absent operands are emitted as the literal null, mirroring how _invoke passes null.
        String sOrig = this.m_iopSOrig == null?"null":this.m_iopSOrig.getJava();
        String nFinalLength = this.m_iopNFinalLength == null?"null":this.m_iopNFinalLength.getJava();
        String sPadChar = this.m_iopSPadChar == null?"null":this.m_iopSPadChar.getJava();
        String bPadRight = this.m_iopBPadRight == null?"null":this.m_iopBPadRight.getJava();
        StringBuffer sb = new StringBuffer();
        // The emitted call must keep the argument order of execute, and the generated code needs a
        // variable named hmContext in scope.
        sb.append("GenResizeStringOperation.execute(hmContext " +
                  ", (String) " + sOrig + 
                  ", (Integer) " + nFinalLength + 
                  ", (String) " + sPadChar + 
                  ", (Boolean) " + bPadRight + ")");
        return sb.toString();
    }
    
    @Override
    public HashSet getImports() {
        HashSet hsImports = super.getImports();
        return hsImports;
    }
}
