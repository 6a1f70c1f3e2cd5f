/*
 * Delegates a script call to ScriptOperationsCol_area.moveEntryToNextStep, with four arguments: a
 * collaboration area, an entry, a step path and an exit value. _init stores the four argument
 * sub-operations in that order. _invoke evaluates each one against the context map, or uses null
 * where one is absent, then hands them to the static execute. execute takes the database context
 * from the map before delegating. getJava emits source text that calls the same static execute, so
 * interpreted and generated code end in one call.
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
import java.util.HashMap;
import java.util.HashSet;

public class GenMoveEntryToNextStepOperation extends COperation {
    protected IOperation m_iopColArea;
    protected IOperation m_iopEntry;
    protected IOperation m_iopStepPath;
    protected IOperation m_iopExitValue;
    private static Logger logger = Logger.getLogger(GenMoveEntryToNextStepOperation.class.getName());

    public GenMoveEntryToNextStepOperation() {
        m_iopColArea = null;
        m_iopEntry = null;
        m_iopStepPath = null;
        m_iopExitValue = null;
    }

    protected void _init( ArrayList al ) throws AustinException {
        // The list must hold at least four elements in this order, or ArrayList.get throws
        // IndexOutOfBoundsException; an element may be null, which _invoke and getJava treat as an
        // absent argument.
        m_iopColArea = (IOperation) al.get( 0 );
        m_iopEntry = (IOperation) al.get( 1 );
        m_iopStepPath = (IOperation) al.get( 2 );
        m_iopExitValue = (IOperation) al.get( 3 );
    }

    protected Object _invoke( HashMap hmContext ) throws AustinException {
        // Arguments are evaluated in list order; a sub-operation returning another type fails here
        // with ClassCastException.
        ICollaborationArea colArea = m_iopColArea != null ? (ICollaborationArea) m_iopColArea.invoke( hmContext ) : null;
        IEntry entry = m_iopEntry != null ? (IEntry) m_iopEntry.invoke( hmContext ) : null;
        String stepPath = m_iopStepPath != null ? (String) m_iopStepPath.invoke( hmContext ) : null;
        String exitValue = m_iopExitValue != null ? (String) m_iopExitValue.invoke( hmContext ) : null;

        return execute( hmContext, colArea, entry, stepPath, exitValue );
    }

    /**
     * Static form of the operation, called by generated code
     */
    public static Object execute( HashMap hmContext, ICollaborationArea colArea, IEntry entry, String stepPath,
                                  String exitValue ) throws AustinException {
        // If the map has no value under the db key, ctx is null and is passed on unchanged.
        AustinContext ctx = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );
        return ScriptOperationsCol_area.moveEntryToNextStep( hmContext, colArea, entry, stepPath, exitValue, ctx );
    }

    /**
     * return the return type
     */
    public String getReturnType() {
        return null;
    }

    /**
     * return the code snippet which represents the calling of the evaluate method or the expected value
     */
    public String getJava() {
        // An absent argument becomes the literal text null, so the call keeps four parameters;
        // with only the entry set to snippet e, the result is
        // GenMoveEntryToNextStepOperation.execute(hmContext , (ICollaborationArea) null, (IEntry)
        // e, (String) null, (String) null).
        String colArea = m_iopColArea == null ? "null" : m_iopColArea.getJava();
        String entry = m_iopEntry == null ? "null" : m_iopEntry.getJava();
        String stepPath = m_iopStepPath == null ? "null" : m_iopStepPath.getJava();
        String exitValue = m_iopExitValue == null ? "null" : m_iopExitValue.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append( "GenMoveEntryToNextStepOperation.execute(hmContext ," + " (ICollaborationArea) " + colArea + ", (IEntry) " + entry + ", (String) " + stepPath + ", (String) " + exitValue + ")" );
        return sb.toString();
    }

    /**
     * return a hashset which contains all imports which are relevant for this operation
     */
    public HashSet getImports() {
        HashSet result = super.getImports();
        result.add( "com.ibm.ccd.common.util.StringUtils" );
        // These two imports cover the casts written into the getJava snippet.
        result.add( "com.ibm.ccd.workflow.interfaces.ICollaborationArea" );
        result.add( "com.ibm.ccd.element.interfaces.IEntry" );
        return result;
    }

}
