/*
 * Script-interpreter operation that fetches the entry in a named workflow step of a collaboration
 * area. It can run directly, or it can emit Java source that calls the same static method. `_init`
 * stores two child operations, and `_invoke` evaluates them against the context map before passing
 * their results to `execute`. `getJava` and `getImports` produce the source text and the import
 * names that generated code needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetEntryInStepOperation extends COperation {
    
    private static Logger logger 
        = Logger.getLogger(GenGetEntryInStepOperation.class.getName());
    
    // constructor param: colArea
    protected IOperation m_iopColArea;
    // constructor param: stepPath
    protected IOperation m_iopStepPath;
    
    /**
     * Both children start null until `_init` sets them, so invoking before `_init` passes null for
     * both arguments.
     */
    public GenGetEntryInStepOperation()
    {
        m_iopColArea = null;
        m_iopStepPath = null;
    } 
    
    /**
     * {@inheritDoc}
     */
    protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException
    {
        // constructor param: colArea
        m_iopColArea = (IOperation)al.get(0);
        // constructor param: stepPath
        m_iopStepPath = (IOperation)al.get(1);
    }
    
    /**
     * {@inheritDoc}
     */
    protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException
    {
        ICollaborationArea colArea;
        // A missing child gives a null argument rather than an error, but a child returning
        // another type fails here with a ClassCastException.
        colArea = m_iopColArea != null ? 
            (ICollaborationArea)m_iopColArea.invoke(hmContext) : null;
        String stepPath;
        stepPath = m_iopStepPath != null ? 
            (String)m_iopStepPath.invoke(hmContext) : null;
        return execute(hmContext , colArea, stepPath);
    }
    
    /**
     *  This is used in different scripts, thus it is also exported as static method 
     *  on GenGetEntryInStepOperation.
     *  @param colArea {@link ICollaborationArea}
     *  @param stepPath {@link String}
     *  @return {@link Object} the entry in the given step, as returned by ScriptOperationsCol_area.getEntryInStep
     *  @throws AustinException if an unhandled exception occurs
     */
    public static Object execute(HashMap hmContext,
            ICollaborationArea colArea, 
            String stepPath
     ) throws AustinException
    {
        // The database context is read from the map under the `CTX_ENUM.db` key; if that key is
        // absent, null is passed on.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsCol_area.getEntryInStep(hmContext, colArea, stepPath, ctx);
    }   
    
    public String getReturnType()
    {
        return null;
    }
    public String getJava()
    {
        String colArea;
        // A missing child is written as the literal `null`, so the generated call still has both
        // arguments.
        if(m_iopColArea == null)
        {
            colArea="null";
        }
        else
        {
            colArea = m_iopColArea.getJava();
        }
        String stepPath;
        if(m_iopStepPath == null)
        {
            stepPath="null";
        }
        else
        {
            stepPath = m_iopStepPath.getJava();
        }
        StringBuffer sb = new StringBuffer();
        // For child sources `a` and `"s"`, this emits
        // `GenGetEntryInStepOperation.execute(hmContext , (ICollaborationArea) a, (String) "s")`,
        // so the generated code needs a variable named `hmContext` in scope.
        sb.append("GenGetEntryInStepOperation.execute(hmContext , (ICollaborationArea) ");
        sb.append(colArea).append(", (String) ").append(stepPath).append(")");
        return sb.toString();
    }
    
    public HashSet getImports()
    {
        // Adds to the base class's set the types that generated code may refer to.
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
        imports.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
        imports.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
        return imports;
    }
}
