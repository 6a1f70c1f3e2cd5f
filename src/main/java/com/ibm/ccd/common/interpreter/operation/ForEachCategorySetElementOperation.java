/*
 * Runs a script loop over the elements of a category set, either by interpreting it directly or by
 * emitting Java source for a similar loop. `_init` takes three child operations in order: one that
 * yields the set, a `GetOperation` that names the loop variable, and the loop body. `_invoke`
 * binds each element to that variable in the script context and runs the body, reacting to break,
 * continue and return signals. `getJava` writes a while loop that walks the set the same way, with
 * local names tagged by this instance's hash code.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.content.common.CategorySet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ForEachCategorySetElementOperation extends COperation {

	public static final String			copyright		= "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String			cvsHeader		= "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ForEachCategorySetElementOperation.java#1 $", cvsTagName = "$Name$";

	/**
	 * Child operations set by `_init`; the second must be a `GetOperation`, since both `_invoke`
	 * and `getJava` cast it to read the variable name.
	 */
	IOperation							m_iopCategorySetObj		= null;
	IOperation							m_iopCategoryObj		= null;
	IOperation							m_iop					= null;

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The list must hold at least three entries, or `ArrayList.get` throws
		// `IndexOutOfBoundsException`; any further entries are ignored.
		m_iopCategorySetObj = (IOperation) al.get(0);
		m_iopCategoryObj = (IOperation) al.get(1);
		m_iop = (IOperation) al.get(2);
	}



	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		AustinContext ctx = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
		// The set expression is evaluated afresh on every invocation of the loop.
		CategorySet categorySet = (CategorySet) m_iopCategorySetObj.invoke(hmContext);
		String sCategoryObjName = ((GetOperation) m_iopCategoryObj).getObjName();
		if (categorySet == null)
			System.out.println("asdf");
		// A null set reaches this call and fails with a `NullPointerException`.
		Iterator categories = categorySet.getIterator();
		Object category = null;
		int i = 0;
		int c = categorySet.getSize();
		pushStackFrame(hmContext);
		while (true) {
			// The perf iteration opens before the `hasNext` check, so the final empty check also
			// opens one, and the finally block closes it on every path, including break.
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Script::run::ForEachCategorySetElementOperation");
			try {
				if (! categories.hasNext())
					break;
				++i;
				category = categories.next();
				setVariable(hmContext, sCategoryObjName, category);
				m_iop.invoke(hmContext);
			} catch (ReturnBreakContinueException re) {
				// A return signal propagates to the enclosing operation, a break ends the loop,
				// and a continue simply falls through to the next element.
				if (re.isReturn()) {
					throw re;
				}
				if (re.isBreak()) {
					break;
				} else if (re.isContinue()) {
					// continue
				}
			} finally {
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Script::run::ForEachCategorySetElementOperation");
			}
		}
		return null;
	}

	@Override
	public String getJava() {
		// Gives each loop instance its own local names, so nested loops do not clash; for example,
		// hash code 12345 yields locals such as `_12345_categorySet`.
		String sPrefix = "_" + Math.abs(hashCode()) + "_";
		String sCategoryObjName = ((GetOperation) m_iopCategoryObj).getObjName();
		StringBuffer sb = new StringBuffer();
		sb.append("{\n");
		sb.append("    AustinContext " + sPrefix + "ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);\n");
		sb.append("    ICategorySet " + sPrefix + "categorySet = (ICategorySet) " + m_iopCategorySetObj.getJava() + ";\n");
		sb.append("    Iterator " + sPrefix + "categories = " + sPrefix + "categorySet.getIterator();\n");
		sb.append("    while (true)\n");
		sb.append("    {\n");
		sb.append("       try\n");
		sb.append("       {\n");
		sb.append("            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(\"Script::run::ForEachCategorySetElementOperation\");\n");
		sb.append("            if (!" + sPrefix + "categories.hasNext())\n");
		sb.append("                break;\n");
		String sValue = "(ICategory) " + sPrefix + "categories.next()";
		// A declared variable becomes a plain Java assignment; otherwise the element is stored in
		// the context map under the variable's name.
		if(((GetOperation)m_iopCategoryObj).isDeclared())
			sb.append("        " + sCategoryObjName + " = " + sValue + ";\n");
		else
			sb.append("hmContext.put(\"" + sCategoryObjName + "\", " + sValue + ");\n");
		// The body's source sits inside the generated try, so the finally block closes the perf
		// iteration even when the body leaves early.
		sb.append(m_iop.getJava());
		sb.append("        }\n");
		sb.append("        finally\n");
		sb.append("        {\n");
		sb.append("            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(\"Script::run::ForEachCategorySetElementOperation\");\n");
		sb.append("        }\n");
		sb.append("    }\n");
		sb.append("}\n");
		return sb.toString();
	}

	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		return hs;
	}
}
