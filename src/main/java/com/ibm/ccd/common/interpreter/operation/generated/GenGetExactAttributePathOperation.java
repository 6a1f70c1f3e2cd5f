/*
 * Lets script code get the exact attribute path of a validation error. _init keeps the first
 * argument operation, and _invoke evaluates it, casts the result to ValidationError and calls the
 * static execute. execute reads the database context from the map and delegates to
 * ScriptOperationsItem.getExactAttributePath. getJava writes the same execute call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.element.common.ValidationError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetExactAttributePathOperation
    extends COperation
{ 

    private final static Logger logger = Logger.getLogger(GenGetExactAttributePathOperation .class.getName());

    public GenGetExactAttributePathOperation ()
    {
        super();
        m_iopVError = null;
     }

    @Override
    protected void _init(ArrayList al) throws AustinException
    {
        // Only index 0 is read, and an empty list throws IndexOutOfBoundsException.
        m_iopVError = (IOperation) al.get(0);
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        ValidationError vError = null;
        if( null != m_iopVError )
            vError  =  (ValidationError) m_iopVError.invoke(hmContext);

        return execute(hmContext ,  vError );
    }
    
    public static Object execute(HashMap hmContext ,  ValidationError vError )
        throws AustinException
    {
        // An absent db entry gives a null ctx rather than an error.
        AustinContext ctx = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db);

        return ScriptOperationsItem .getExactAttributePath(hmContext , vError , ctx);
        
    } 
    
    public String getReturnType()
    {
        // The fully qualified name is reported for generated code.
        return "java.lang.String";
    }

    public String getJava()
    {
        String p0 = null ==m_iopVError  ? "null" : m_iopVError .getJava();

        StringBuffer strbuff = new StringBuffer();
        // If the argument's getJava returns x, the text is
        // GenGetExactAttributePathOperation.execute(hmContext , (ValidationError) x).
        strbuff.append("GenGetExactAttributePathOperation.execute(hmContext " + ", " + "(ValidationError) "+ p0  + ")") ;

        return strbuff.toString();
    }
    
    public HashSet getImports()
    {
        HashSet hashset = super.getImports();
        hashset.add("com.ibm.ccd.serialized.common.*");
        // ValidationError is added by name because the emitted cast refers to it.
        hashset.add("com.ibm.ccd.element.common.ValidationError");

        return hashset;
    }

    protected   IOperation      m_iopVError                     ;
}
