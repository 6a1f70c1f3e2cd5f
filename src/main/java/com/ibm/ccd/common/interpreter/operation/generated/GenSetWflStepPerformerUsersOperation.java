/*
 * Runs the script operation that sets the performer users of a workflow step. _init takes the two
 * argument operations from a list. _invoke evaluates each one against the context and passes the
 * results to the static execute. execute reads the AustinContext stored under the db key and hands
 * the work to ScriptOperationsWflstep. getJava emits source that calls execute directly with the
 * same arguments cast. getImports adds the types that emitted code relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * class for GenSetWflStepPerformerUsersOperation
 */
public class GenSetWflStepPerformerUsersOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenSetWflStepPerformerUsersOperation.class.getName());

    /**
     * Argument operation that yields the workflow step; when null, both _invoke and the generated
     * code pass null in its place.
     */
    protected IOperation m_iopWflStep;
    protected IOperation m_iopUsers;
            
    /**
     * constructor
     */
    public GenSetWflStepPerformerUsersOperation()
    {
        super();
        
        m_iopWflStep = null;
        m_iopUsers = null;
    }

    /**
     * called to initialize the operation
     */
    protected void _init(ArrayList al) throws AustinException
    {
        // The list must hold at least two entries, workflow step first and users second; a shorter
        // list makes get throw.
        m_iopWflStep = (IOperation) al.get(0);
        m_iopUsers = (IOperation) al.get(1);

    }


    /**
     * evaluates the argument operations and runs the operation on their results
     */
    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        IWorkflowStep wflStep = null;
        if (m_iopWflStep != null)
        {
            wflStep = (IWorkflowStep) m_iopWflStep.invoke(hmContext);
        }
        HashMap users = null;
        if (m_iopUsers != null)
        {
            // The users operation must return a HashMap or this cast throws ClassCastException.
            users = (HashMap) m_iopUsers.invoke(hmContext);
        }
        
        return(execute(hmContext , wflStep , users ));

    }
    
    /**
     * sets the performer users of the given workflow step
     */

    static public Object execute(HashMap hmContext , IWorkflowStep wflStep , HashMap users)
        throws AustinException
    {
        // The AustinContext is looked up under the db key and passed along with the context map
        // itself.
        AustinContext ac = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return(ScriptOperationsWflstep.setWflStepPerformerUsers(hmContext, wflStep, users, ac));
        
        

    }
    

    /**
     * called from script compiler
     */
    public String getReturnType()
    {
        return(null);
    }
    
    /**
     * generate the java for this operation
     */
    public String getJava()
    {
        String str;
        
        str = null;
        {
            // A missing argument is written as the literal null so the emitted call always keeps
            // both arguments, e.g. execute(hmContext , (IWorkflowStep) null, (HashMap) ...).
            String wflSteps = (m_iopWflStep == null) ? "null" :  m_iopWflStep.getJava();
            String users = (m_iopUsers == null) ? "null" :  m_iopUsers.getJava();
            StringBuffer sb = new StringBuffer();
            
            sb.append("GenSetWflStepPerformerUsersOperation.execute");
            sb.append("(hmContext , (IWorkflowStep) ");
            sb.append(wflSteps);
            sb.append(", "); 
            sb.append("(HashMap) ");
            sb.append(users);
            sb.append(")");
            
            str = sb.toString();
        }   

        return(str);
    }
    
    /**
     * generate the imports for this generated code
     */
    public HashSet getImports()
    {
        // Adds to the import set from the base class.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
        hs.add("com.ibm.ccd.workflow.common.WorkflowPerformer");
        hs.add("com.ibm.ccd.common.gendb.GenSecScuUserTable");
        hs.add("com.ibm.ccd.common.gendb.GenSecScuUser");
        return(hs);
    }
    
} // class GenSetWflStepPerformerUsersOperation
