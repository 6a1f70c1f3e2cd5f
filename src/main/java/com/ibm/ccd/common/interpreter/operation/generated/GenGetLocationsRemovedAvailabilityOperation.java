/*
 * Evaluates two child operations and passes their results to
 * ScriptOperationsEntry.getLocationsRemovedAvailability. _init stores the children, and _invoke
 * runs them against the context map, casts their results, and calls the static execute. getJava
 * emits source text that calls the same execute, so interpreted and generated code share one
 * implementation. getImports adds the packages that the casts in that text need.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.serialized.common.EntryChangedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLocationsRemovedAvailabilityOperation extends COperation{
    protected IOperation m_iopEcd;
    protected IOperation m_iopLocationHierarchy;
    public GenGetLocationsRemovedAvailabilityOperation(){
        m_iopEcd = null;
        m_iopLocationHierarchy = null;
    }
    /**
     * al must hold at least two entries, because ArrayList.get throws IndexOutOfBoundsException
     * otherwise. Index 0 is the entry-changed-data operand and index 1 is the category-tree
     * operand.
     */
    protected void _init(ArrayList al) throws  AustinException{
        m_iopEcd = (IOperation) al.get (0);
        m_iopLocationHierarchy = (IOperation) al.get (1);
    }
    protected Object _invoke(HashMap  hmContext) throws  AustinException{
        // A null child gives a null argument and is not invoked. A child that returns another type
        // throws ClassCastException here.
        EntryChangedData ecd = (m_iopEcd != null)?(EntryChangedData)m_iopEcd.invoke(hmContext): null;
        ICategoryTree locationHierarchy = (m_iopLocationHierarchy != null)?(ICategoryTree)m_iopLocationHierarchy.invoke(hmContext): null;
        return GenGetLocationsRemovedAvailabilityOperation.execute(hmContext,ecd,locationHierarchy);
    }
    /**
     * hmContext is unused here. It is part of the signature so that generated code can call this
     * method the same way.
     */
    public static  Object execute(HashMap  hmContext,EntryChangedData ecd,ICategoryTree locationHierarchy) throws   AustinException{
        return ScriptOperationsEntry.getLocationsRemovedAvailability (ecd, locationHierarchy);
    }
    public String getReturnType(){
        return null;
    }
    public String getJava(){
        String ecd = (m_iopEcd == null)?"null":m_iopEcd.getJava();
        String locationHierarchy = (m_iopLocationHierarchy == null)?"null":m_iopLocationHierarchy.getJava();
        StringBuffer java = new StringBuffer();
        // The casts in this text match those in _invoke. A null child shows up as the literal, for
        // example "(ICategoryTree) null".
        java.append ("GenGetLocationsRemovedAvailabilityOperation.execute(hmContext , (EntryChangedData) "+ecd+", (ICategoryTree) "+locationHierarchy+")");
        return java.toString();
    }
    public HashSet getImports(){
        HashSet imports = super.getImports();
        imports.add ("com.ibm.ccd.serialized.common.*");
        imports.add ("com.ibm.ccd.content.interfaces.*");
        return imports;
    }

    private static  Logger logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenGetLocationsRemovedAvailabilityOperation.class.getName());
}
