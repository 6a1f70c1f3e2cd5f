/*
 * A script operation that holds three operand operations, evaluates them against a context map and
 * passes the results to ScriptOperationsCategory.removeCategoryTreeMapping. The operand fields
 * stay null until _init fills them from a list in fixed order. _invoke evaluates each set operand
 * and casts the results to a category tree map and two categories. getJava emits Java source that
 * calls the same static execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenRemoveCategoryTreeMappingOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenRemoveCategoryTreeMappingOperation.class.getName());
    protected IOperation m_iopCm;
    protected IOperation m_iopCateg1;
    protected IOperation m_iopCateg2;

    public GenRemoveCategoryTreeMappingOperation() {
        m_iopCm = null;
        m_iopCateg1 = null;
        m_iopCateg2 = null;
    }

    /**
     * Takes the tree map, first category and second category operands in that order.
     */
	@Override
	protected void _init(ArrayList al) throws AustinException {

		// The list needs at least three IOperation elements, or get or the cast throws; list
		// position decides which operand is which.
		m_iopCm = ((IOperation) al.get(0));
		m_iopCateg1 = ((IOperation) al.get(1));
		m_iopCateg2 = ((IOperation) al.get(2));

	}

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        ICategoryTreeMap cm = null;
        ICategory categ1 = null;
        ICategory categ2 = null;
        // An operand left null is not evaluated and becomes a null argument, so execute can
        // receive null for any of the three.
        if (m_iopCm != null) {
        	cm = (ICategoryTreeMap)m_iopCm.invoke(hmContext);
        }
        if (m_iopCateg1 != null) {
        	categ1 = (ICategory)m_iopCateg1.invoke(hmContext);
        }
        if (m_iopCateg2 != null) {
        	categ2 = (ICategory)m_iopCateg2.invoke(hmContext);
        }

        return execute(hmContext,cm,categ1,categ2);
    }

    /**
     * invoke java code
     */
    public static Object execute(HashMap hmContext, ICategoryTreeMap cm, ICategory categ1, ICategory categ2) throws AustinException  {
        // Both _invoke and the source produced by getJava end in this call, so changing it changes
        // both paths.
        return ScriptOperationsCategory.removeCategoryTreeMapping(hmContext,cm,categ1,categ2);
    }
    
    @Override
    public String getReturnType() {
        return null;
    }

    @Override
    public String getJava() {
        // A missing operand is written as the literal null, so the emitted call keeps all four
        // argument positions.
        String cm = m_iopCm == null ? "null" : m_iopCm.getJava();
        String categ1 = m_iopCateg1 == null ? "null" : m_iopCateg1.getJava();
        String categ2 = m_iopCateg2 == null ? "null" : m_iopCateg2.getJava();
        StringBuffer sb = new StringBuffer();
        // The emitted text needs a variable named hmContext in scope; with operands rendering as
        // a, b and c it reads execute(hmContext , (…ICategoryTreeMap) a, (…ICategory) b,
        // (…ICategory) c).
        sb.append("GenRemoveCategoryTreeMappingOperation.execute(hmContext ");
        sb.append(", (com.ibm.ccd.content.interfaces.ICategoryTreeMap) ");
        sb.append(cm);
        sb.append(", (com.ibm.ccd.content.interfaces.ICategory) ");
        sb.append(categ1);
        sb.append(", (com.ibm.ccd.content.interfaces.ICategory) ");
        sb.append(categ2);
        sb.append(")");
        return sb.toString();
    }

	@Override
	public HashSet getImports() {
        return super.getImports();
	}

}
