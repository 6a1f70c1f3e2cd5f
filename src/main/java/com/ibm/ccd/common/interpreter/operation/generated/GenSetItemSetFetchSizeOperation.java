/*
 * Hands an item set and an Integer size to ScriptOperationsCatalog.setItemSetFetchSize. Two
 * operand operations are stored by _init, evaluated in order by _invoke against the context map,
 * and forwarded to the static execute. getJava renders the operands' own source into a call to
 * that execute, keeping the interpreted path and the emitted code on the same method.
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
 * Generated code setItemSetFetchSizeOperation
 * ********************************************************************************
 */

public class GenSetItemSetFetchSizeOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenSetItemSetFetchSizeOperation.class.getName());

	
    protected IOperation m_iopItemSet;

    /**
     * Must evaluate to an Integer or null; any other type fails the cast in _invoke.
     */
    protected IOperation m_iopI;



    public GenSetItemSetFetchSizeOperation()
    	{
        m_iopItemSet = null;
        m_iopI = null;
        }


    /**
     * Reads positions 0 and 1 only, so the list must hold at least two operations in the order
     * item set then size.
     */
    protected void _init(ArrayList al) throws AustinException
    	{
        m_iopItemSet = (IOperation) al.get(0);
        m_iopI = (IOperation) al.get(1);
        }


    protected Object _invoke(HashMap hmContext) throws AustinException
    	{

        IItemSet itemSet = (IItemSet) (m_iopItemSet == null ? null : m_iopItemSet.invoke(hmContext));

        // A missing operand passes null straight through to the catalog call rather than a default
        // size.
        Integer size = (Integer) (m_iopI == null ? null : m_iopI.invoke(hmContext));
        return execute(hmContext, itemSet, size);

    	}

    /**
     * Public and static because emitted Java invokes it by class name.
     */
    public static Object execute(HashMap hmContext, IItemSet itemSet, Integer size) throws AustinException
	{

            	return ScriptOperationsCatalog.setItemSetFetchSize(hmContext, itemSet, size);

		}

    public String getReturnType()
    {
	return null;
    }

    public String getJava()
    {
        String itemSet = (m_iopItemSet == null ? "null" : m_iopItemSet
                .getJava());
        String size = (m_iopI == null ? "null" : m_iopI.getJava());
        StringBuffer sb = new StringBuffer();
        // With operands rendered as a and 50 this produces "...execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.IItemSet) a, (Integer) 50)"; an unset operand appears as
        // null.
        sb.append("GenSetItemSetFetchSizeOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItemSet) ")
            .append(itemSet).append(", (Integer) ").append(size).append(")");
        return sb.toString();
    }

	public HashSet getImports()
    {
	// Returns the parent's set without adding entries.
	HashSet result = super.getImports();

	return result;
		}
	}
