package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCheckOutEntriesOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenCheckOutEntriesOperation.class.getName());

    protected IOperation m_iopColArea;
    protected IOperation m_iopEntrySet;
    protected IOperation m_iopPath;
    protected IOperation m_iopWaitForStatus;

    public GenCheckOutEntriesOperation()
    {
        m_iopColArea = null;
        m_iopEntrySet = null;
        m_iopPath = null;
        m_iopWaitForStatus = null;
    }


    /*
    * This function initializes the operations parameters before doing the invoke.
    * The values in the |al| should be IOperation.
    */
    protected void _init( ArrayList al )
    throws AustinException
	{
        m_iopColArea = (IOperation) al.get(0);
        m_iopEntrySet = (IOperation) al.get(1);
        // Only the first two parameters are required, and al.get throws if fewer than two are
        // given. The path and wait-for-status operands stay null when omitted.
        if (al.size() > 2) m_iopPath = (IOperation) al.get(2);
        if (al.size() > 3) m_iopWaitForStatus = (IOperation) al.get(3);
    }


    /*
    * This is the Java that will be executed when this function is called.
    */
    protected Object _invoke( HashMap hmContext )
    throws AustinException
    {
        // Operands are evaluated in parameter order. An unset operand passes null, and a value of
        // another type fails its cast.
        ICollaborationArea colArea = m_iopColArea != null ? (ICollaborationArea) m_iopColArea.invoke(hmContext) : null;
        IEntrySet entrySet = m_iopEntrySet != null ? (IEntrySet) m_iopEntrySet.invoke(hmContext) : null;
        String path = m_iopPath != null ? (String) m_iopPath.invoke(hmContext) : null;
        Boolean waitForStatus = m_iopWaitForStatus != null ? (Boolean) m_iopWaitForStatus.invoke(hmContext) : null;

        return execute (hmContext, colArea , entrySet , path , waitForStatus);
    }

    /*
    * This function should execute the main operation of this class.  This function is, most likely,
    * the one that will be called from custom Java code.
    */
    public static Object execute( HashMap hmContext , ICollaborationArea colArea , IEntrySet entrySet , String path , Boolean waitForStatus )
    throws AustinException
    {
		// The context is read from hmContext under the db key and is null if the caller did not
		// put one there.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

       return ScriptOperationsCol_area.checkOutEntries(hmContext , colArea , entrySet , path , waitForStatus , ctx );

    }

    public String getReturnType()
    {
      return null;
     }

    /*
    * This function MUST return Java code that can be compiled and then executed.  The imports and name of the class
    * are fixed, however this function can be overridden to do whatever is necessary.
    */
    public String getJava()
    {
        // An unset operand is emitted as the literal null, matching what _invoke passes at run
        // time.
        String colAreaJava = m_iopColArea == null ? "null" : m_iopColArea.getJava();
        String entrySetJava = m_iopEntrySet == null ? "null" : m_iopEntrySet.getJava();
        String pathJava = m_iopPath == null ? "null" : m_iopPath.getJava();
        String waitForStatusJava = m_iopWaitForStatus == null ? "null" : m_iopWaitForStatus.getJava();

        StringBuffer sb = new StringBuffer();

        // Each argument is cast so that the emitted call matches execute's signature even when an
        // operand's Java is the literal null, e.g. "(String) null".
        sb.append("GenCheckOutEntriesOperation.execute(hmContext " +
            ", (ICollaborationArea) " + colAreaJava + ", (IEntrySet) " + entrySetJava + ", (String) " + pathJava + ", (Boolean) " + waitForStatusJava + ")");

        return sb.toString();

    }


    public HashSet getImports()
    {
        HashSet hs = super.getImports();

        // The generated code's casts in getJava refer to these two types.
        hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
        hs.add("com.ibm.ccd.element.interfaces.IEntrySet");

        hs.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
        hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
        hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
	hs.add("com.ibm.ccd.workflow.common.events.CheckoutEvent");
	hs.add("com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent");
	hs.add("com.ibm.ccd.workflow.common.Workflow"); 

	hs.add("com.ibm.ccd.common.context.interfaces.*");
	   
        return hs;
    }
}
