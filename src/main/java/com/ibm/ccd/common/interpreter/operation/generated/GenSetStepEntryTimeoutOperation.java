/*
 * Wraps a script call that applies a timeout date to an entry in a collaboration area step. _init
 * takes four child operations from a list in a fixed order. _invoke evaluates each child against
 * the shared context map and passes the results to the static execute, which forwards them with
 * the database context to ScriptOperationsCol_area.setStepEntryTimeout. getJava emits source text
 * that calls the same execute with each child's generated Java, so the interpreted path and the
 * generated path share one entry point. getImports supplies the packages that generated text
 * relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 *  Script operation that sets the timeout date of an entry in a
 *  collaboration area step.
 */
public class GenSetStepEntryTimeoutOperation extends COperation
{
    /**
     * Child operations that yield the collaboration area, entry, step path and timeout date. Any
     * of them may be null, which becomes a null argument when invoked and the literal null in
     * generated Java.
     */
    protected IOperation m_iopColArea;
    protected IOperation m_iopEntry;
    protected IOperation m_iopStepPath;
    protected IOperation m_iopTimeoutDate;

    private static Logger logger = Logger.getLogger(
        GenSetStepEntryTimeoutOperation.class.getName() );

    //-------------------------------------------------------------------------
    /**  Constructor sets all child operations to null
     */
    public GenSetStepEntryTimeoutOperation()
    {
        m_iopColArea = null;
        m_iopEntry = null;
        m_iopStepPath = null;
        m_iopTimeoutDate = null;
    }

    //-------------------------------------------------------------------------
    /**  Parses the AL and 'init's all the operations necessary for this op.
     */
    @Override
    protected void _init(ArrayList al) throws AustinException
    {
        // List positions are fixed: 0 is the collaboration area, 1 the entry, 2 the step path and
        // 3 the timeout date. A list shorter than four throws IndexOutOfBoundsException, and a
        // non-IOperation element throws ClassCastException.
        m_iopColArea = (IOperation)al.get(0);
        m_iopEntry = (IOperation)al.get(1);
        m_iopStepPath = (IOperation)al.get(2);
        m_iopTimeoutDate = (IOperation)al.get(3);
    }

    //-------------------------------------------------------------------------
    /**  invoke method performs the entire operation of the method.
     */
    @Override
    @SuppressWarnings("unchecked")
     protected Object _invoke(HashMap hmContext) throws AustinException
    {
        ICollaborationArea _colArea;
        IEntry             _entry;
        String             _stepPath;
        Date               _timeoutDate;


        // Children are evaluated one after another against the same context map, and each result
        // is cast to the type execute expects. A result of the wrong type throws
        // ClassCastException before execute runs.
        if (m_iopColArea != null)
            _colArea = (ICollaborationArea)m_iopColArea.invoke(hmContext);   
        else
             _colArea = null;
        if (m_iopEntry != null)
            _entry = (IEntry)m_iopEntry.invoke(hmContext);   
        else
             _entry = null;
        if (m_iopStepPath != null)
            _stepPath = (String)m_iopStepPath.invoke(hmContext);   
        else
             _stepPath = null;
        if (m_iopTimeoutDate != null)
            _timeoutDate = (Date)m_iopTimeoutDate.invoke(hmContext);   
        else
             _timeoutDate = null;

        return execute(hmContext,_colArea, _entry, _stepPath, _timeoutDate);
    }

    //-------------------------------------------------------------------------
    /**  Executes the operation for this method, returns an Object.
    */
    public static Object execute(HashMap hmContext
                                      ,ICollaborationArea colArea
                                      ,IEntry entry
                                      ,String stepPath
                                      ,Date timeoutDate)
            throws AustinException
    {
        // The AustinContext is read from the context map under the db key. If that key is absent,
        // the value is null and is passed on unchanged.
        AustinContext aCtx = (AustinContext)
                                hmContext.get(ScriptContextEnum.CTX_ENUM.db);

        try
        {
            // Whatever setStepEntryTimeout returns becomes the result of this operation.
            return ScriptOperationsCol_area.
                    setStepEntryTimeout(hmContext
                                       ,colArea
                                       ,entry
                                       ,stepPath
                                       ,timeoutDate
                                       ,aCtx );
        }
        catch (Exception e )
        {
            throw e;
        }
    }

//-------------------------------------------------------------------------
/**  Gets the return type associated with this class
 */
   @Override
    public String getReturnType()
   {
       return null;
   }

//-------------------------------------------------------------------------
/**  Gets the Java associated with this class by concatinating with the
 *   execute(...) above.
 */
    @Override
    public String getJava()
    {
        // A missing child becomes the text "null", so the generated call still has all four
        // arguments after hmContext.
        String colArea = m_iopColArea == null ? "null" : m_iopColArea.getJava();
        String entry   = m_iopEntry == null   ? "null" : m_iopEntry.getJava();
        String sPath   = m_iopStepPath == null   ? "null" : m_iopStepPath.getJava();
        String timeout = m_iopTimeoutDate == null ? "null" : m_iopTimeoutDate.getJava();

        StringBuffer sb = new StringBuffer();
        // The generated text repeats the casts that _invoke applies, and it assumes a variable
        // named hmContext is in scope. For example, with only the entry child null, the output
        // contains ", (IEntry) null" in second position.
        sb.append( "GenSetStepEntryTimeoutOperation.execute(hmContext " +
                        ", (ICollaborationArea) " + colArea +
                        ", (IEntry) " + entry +
                        ", (String) " + sPath +
                        ", (java.util.Date) " + timeout + ")" );

        return sb.toString();
    }

//-------------------------------------------------------------------------
/**  Gets the imports (that we know are necessary) for this class
 */
    @Override
    public HashSet getImports()
    {
        // Adds to the set the superclass returns. The wildcard packages cover the interface types
        // named in the casts that getJava emits.
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.common.gendb.*");
        imports.add("com.ibm.ccd.workflow.interfaces.*");
        imports.add("com.ibm.ccd.workflow.common.*");
        imports.add("com.ibm.ccd.workflow.common.steps.*");
        imports.add("com.ibm.ccd.element.interfaces.*");

        return imports;
    }
}
