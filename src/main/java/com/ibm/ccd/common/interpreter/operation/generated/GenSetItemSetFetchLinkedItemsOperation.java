/*
 * Passes an item set and a Boolean flag to ScriptOperationsCatalog.setItemSetFetchLinkedItems.
 * _init stores two operand operations, and _invoke evaluates them against the shared context map
 * before calling the static execute. getJava emits source text that calls the same execute, so
 * interpreted and emitted code reach one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.IItemSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*
 * ********************************************************************************
 * Generated code setItemSetFetchLinkedItemsOperation
 * ********************************************************************************
 */

public class GenSetItemSetFetchLinkedItemsOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenSetItemSetFetchLinkedItemsOperation.class.getName());

	
    protected IOperation m_iopItemSet;

    /**
     * Must evaluate to a Boolean or null, or the cast in _invoke throws ClassCastException.
     */
    protected IOperation m_iopB;



    public GenSetItemSetFetchLinkedItemsOperation()
    	{
        m_iopItemSet = null;
        m_iopB = null;
        }


    /**
     * Needs at least two operands, item set first and flag second; a shorter list makes get throw
     * IndexOutOfBoundsException, and extra entries are ignored.
     */
    protected void _init(ArrayList al) throws AustinException
    	{
        m_iopItemSet = (IOperation) al.get(0);
        m_iopB = (IOperation) al.get(1);
        }


    protected Object _invoke(HashMap hmContext) throws AustinException
    	{

        // An unset operand gives null instead of failing, and the item set is evaluated before the
        // flag.
        IItemSet itemSet = (IItemSet) (m_iopItemSet == null ? null : m_iopItemSet.invoke(hmContext));

        Boolean flag = (Boolean) (m_iopB == null ? null : m_iopB.invoke(hmContext));
        return execute(hmContext, itemSet, flag);

    	}

    /**
     * Static so the text built by getJava can call it without an instance.
     */
    public static Object execute(HashMap hmContext, IItemSet itemSet, Boolean flag) throws AustinException
	{

            	return ScriptOperationsCatalog.setItemSetFetchLinkedItems(hmContext, itemSet, flag);

		}

    public String getReturnType()
    {
	return null;
    }

    public String getJava()
    {
        String itemSet = (m_iopItemSet == null ? "null" : m_iopItemSet
                .getJava());
        String flag = (m_iopB == null ? "null" : m_iopB.getJava());
        StringBuffer sb = new StringBuffer();
        // The casts here match those in _invoke, and an unset operand becomes the literal null, so
        // operands x and y give "...execute(hmContext , (com.ibm.ccd.content.interfaces.IItemSet)
        // x, (Boolean) y)".
        sb.append("GenSetItemSetFetchLinkedItemsOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItemSet) ")
            .append(itemSet).append(", (Boolean) ").append(flag).append(")");
        return sb.toString();
    }

	public HashSet getImports()
    {
	// Adds nothing to the parent's import set.
	HashSet result = super.getImports();

	return result;
		}
	}
