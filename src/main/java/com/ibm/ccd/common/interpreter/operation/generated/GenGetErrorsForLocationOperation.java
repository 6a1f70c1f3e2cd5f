/*
 * Lets script code fetch the validation errors for a location. _init stores the first argument
 * operation, and _invoke evaluates it to an Object array. The array and the database context then
 * go to ScriptOperationsItem.getErrorsForLocation through the static execute method. getJava emits
 * a call to that same execute method, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetErrorsForLocationOperation
    extends COperation
{ 

    private final static Logger logger = Logger.getLogger(GenGetErrorsForLocationOperation .class.getName());

    public GenGetErrorsForLocationOperation ()
    {
        super();
        m_iopLocErrs = null;
     }

    @Override
    protected void _init(ArrayList al) throws AustinException
    {
        // Only the first list entry is used, and an empty list makes get throw
        // IndexOutOfBoundsException.
        m_iopLocErrs = (IOperation) al.get(0);
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        Object[] locErrs = null;
        // With no argument operation the array stays null and is passed on as null.
        if( null != m_iopLocErrs )
            locErrs  =  (Object[]) m_iopLocErrs.invoke(hmContext);

        return execute(hmContext ,  locErrs );
    }
    
    public static Object execute(HashMap hmContext ,  Object[] locErrs )
        throws AustinException
    {
        // HashMap.get returns null when the db key is absent, so ctx may be null here.
        AustinContext ctx = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db);

        return ScriptOperationsItem .getErrorsForLocation(hmContext , locErrs , ctx);
        
    } 
    
    public String getReturnType()
    {
        return null;
    }

    public String getJava()
    {
        // An absent argument becomes the literal text null, giving the generated cast (Object[])
        // null.
        String p0 = null ==m_iopLocErrs  ? "null" : m_iopLocErrs .getJava();

        StringBuffer strbuff = new StringBuffer();
        strbuff.append("GenGetErrorsForLocationOperation.execute(hmContext " + ", " + "(Object[]) "+ p0  + ")") ;

        return strbuff.toString();
    }
    
    public HashSet getImports()
    {
        // Package imports are added to the parent's set so that the emitted source resolves its
        // types.
        HashSet hashset = super.getImports();
        hashset.add("com.ibm.ccd.content.interfaces.*");
        hashset.add("com.ibm.ccd.element.common.*");
        hashset.add("com.ibm.ccd.content.common.*");
        hashset.add("com.ibm.ccd.common.enums.gen.SaveEventTypeEnum");
        hashset.add("com.ibm.ccd.common.interpreter.util.*");

        return hashset;
    }

    protected   IOperation      m_iopLocErrs                    ;
}
