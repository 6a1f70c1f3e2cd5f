/*
 * Adds a catalog item to a selection as a script operation. _init stores two operand operations,
 * and _invoke evaluates each against the context map and hands the results to the static execute,
 * which delegates to ScriptOperationsCatalog.addCtgItemToSelection. getJava emits source text for
 * the same call, and getImports names the types that text refers to. Until _init runs, both
 * operands stay null, and null is passed in their place.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAddCtgItemToSelectionOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenAddCtgItemToSelectionOperation.class.getName());

    protected IOperation m_iopSelection;
protected IOperation m_iopItem;

    public GenAddCtgItemToSelectionOperation()
    {
        
        m_iopSelection = null;
m_iopItem = null;
    
    }

    protected void _init(ArrayList al) throws AustinException
    {
        
        // Index 0 must hold the selection operand and index 1 the item operand; a list shorter
        // than two throws from get.
        m_iopSelection = (IOperation)al.get(0);
m_iopItem = (IOperation)al.get(1);

    
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        
        ISelection selection = null;
IItem item = null;

        // An absent operand becomes a null argument here instead of an error.
        if (m_iopSelection != null)
        {
            // The cast fails with ClassCastException if the operand yields another type.
            selection = (ISelection)m_iopSelection.invoke(hmContext);
        }
        
        if (m_iopItem != null)
        {
            item = (IItem)m_iopItem.invoke(hmContext);
        }
        
        return (execute(hmContext, selection, item));
    }
    
    /**
     * Being static, generated code from getJava can call it without an instance.
     */
    public static Object execute(HashMap hmContext, ISelection selection, IItem item)   throws AustinException
    {
        
        return ScriptOperationsCatalog.addCtgItemToSelection(hmContext, selection, item);
    }

    public String getReturnType()
    {
        
        String returnType = null;
        return(returnType);
    
    }

    // Builds the Java call expression that invokes execute() with the operands' code
    public String getJava()
    {
        

        // An absent operand is emitted as the literal null, so with no item the text ends ",
        // (IItem) null)".
        String selection = (m_iopSelection==null)?("null"):(m_iopSelection.getJava());
String item = (m_iopItem==null)?("null"):(m_iopItem.getJava());


        StringBuffer sb = new StringBuffer();
        // The emitted code needs a variable named hmContext in scope.
        sb.append("GenAddCtgItemToSelectionOperation.execute(hmContext ");
        
        sb.append(", (ISelection) " + selection + "");
sb.append(", (IItem) " + item + "");


        sb.append(")");

        String java = sb.toString();

    
        return(java);
    }
    
    
    public HashSet getImports()
    {
        
        HashSet hs = super.getImports();

        hs.add("com.ibm.ccd.common.enums.gen.SelectionTypeEnum");
        
        hs.add("com.ibm.ccd.content.interfaces.ISelection");
hs.add("com.ibm.ccd.content.interfaces.IItem");

    
        return(hs);
    }

    
}
