package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * @typer TYPEWORLD`ROOT`IOperation
 * @typer.comment Gets the name of the company that a user belongs to.
 * @typer.display Company
 */
public class GenGetUserCompanyNameOperation extends com.ibm.ccd.common.interpreter.operation.COperation {
    private static Logger logger = Logger.getLogger(GenGetUserCompanyNameOperation.class.getName());
    
    // 
    // Declared Instance Variables
    // 
    /**
     * @typer TYPEWORLD`ROOT
     * @typer.parameter
     * @typer.display User
     */
    protected IOperation m_iopUser;
    
    // 
    // Constructors
    // 
    public GenGetUserCompanyNameOperation()  {
        // Stays null when the operation is built from Java without calling _init; _invoke then
        // passes a null user to execute.
        m_iopUser =  null;
    }
    
    // 
    // Implemented Methods
    // 
    /**
     * Called by the interpreter to initialize an operation. All operations can be initialized 
     * and executed also by other other arbitrary JAVA classes, in which this method won't be 
     * called
     * 
     * @param al
     * An ArrayList which cointains all parameters passed to the operation
     * 
     * @exception com.ibm.ccd.common.error.AustinException
     * Thrown by the underlying framework (Austin)
     */
    protected void _init(ArrayList al) throws AustinException {
        // Only the first parameter is read, as the user operation. An empty list makes get throw
        // IndexOutOfBoundsException, and any extra parameters are ignored.
        m_iopUser =  (IOperation) al.get(0);
    }
    
    /**
     * Executes the operation on the specified script context (hmContext)
     * @param hmContext An HashMap which contains the current script context
     * @return Returns always the result of the invoked operation
     *
     * @exception com.ibm.ccd.common.error.AustinException
     * Thrown by the underlying framework (Austin)
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        GenSecScuUser  localm_iopUser = null;
        // The cast throws ClassCastException if the parameter operation yields anything other than
        // a GenSecScuUser.
        if (m_iopUser != null)
            localm_iopUser = (GenSecScuUser) m_iopUser.invoke(hmContext);
        
        
        return GenGetUserCompanyNameOperation.execute(hmContext,localm_iopUser);
    }
    
    /**
     * This method contains the business logic of the operation. Can be used also into
     * JAVA code like a regular JAVA class
     * 
     * @param hmContext An HashMap which contains the current script context
     * @param user The employee for the which to obtain the company
     * @return The company name associated with the user
     * @typer.display Company
     *
     * @exception com.ibm.ccd.common.error.AustinException
     * Thrown by the underlying framework (Austin)
     */
    public static Object execute(HashMap hmContext, GenSecScuUser  user) throws AustinException {
        AustinContext context = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        
        // The company returned here is dereferenced with no null check, so a null result surfaces
        // as a NullPointerException rather than a null name.
        return SecurityUtils.getUserCompany(user).getCompanyName();
    }
    
    // 
    // Implemented GC Methods
    // 
    /**
     * Gets the return type of the operation. Called for scripting
     */
    public String getReturnType() {
        // Declares a String result for scripting; keep it in step with the value execute returns
        // from getCompanyName.
        return "java.lang.String";
    }
    
    /**
     * Gets a java sentence that the interpreter uses when the operation
     * is executed in "complice" mode
     */
    public String getJava() {
        // A missing parameter is emitted as the literal null, matching _invoke. For example, if
        // the parameter's Java is "u", the sentence becomes
        // GenGetUserCompanyNameOperation.execute(hmContext , (GenSecScuUser) u).
        String p1= (m_iopUser==null ? "null" : m_iopUser.getJava());
        
        
        StringBuffer s = new StringBuffer();
        // The emitted call needs a variable named hmContext in scope wherever the generated code
        // runs.
        s.append("GenGetUserCompanyNameOperation.execute(hmContext , (GenSecScuUser) "+p1+")");
        
        return s.toString();
    }
    
    /**
     * @return Returns the dependencies to be imported in the final java code
     */
    public HashSet getImports() {
        HashSet s = super.getImports();
        
        s.add("com.ibm.ccd.common.security.*");
        // The gendb package supplies GenSecScuUser, which the cast in getJava's output names.
        s.add("com.ibm.ccd.common.gendb.*");
        
        return s;
    }
}
