/*
 * Implements a script operation that adds a secondary spec to a category. `_init` stores the
 * argument operations, and `_invoke` evaluates them against the context map. The results go to the
 * static `execute`, which takes the database context from the map and delegates to
 * `ScriptOperationsCategory`. `getJava` emits source that calls the same `execute`, so interpreted
 * and generated code share one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAddSecondarySpecToCategoryOperation extends COperation {
	private static Logger logger = Logger.getLogger (GenAddSecondarySpecToCategoryOperation.class.getName ());
	protected IOperation m_iopCategory;
	protected IOperation m_iopSSpecName;
	protected IOperation m_iopBAddToPicture;

	public GenAddSecondarySpecToCategoryOperation () {
		m_iopCategory = null;
		m_iopSSpecName = null;
		m_iopBAddToPicture = null;
	}

	@Override
	protected void _init (ArrayList al) throws AustinException {
		// At least two arguments are required, since `ArrayList.get` throws
		// `IndexOutOfBoundsException` when fewer are given.
		m_iopCategory = (IOperation) al.get (0);
		m_iopSSpecName = (IOperation) al.get (1);
		// the add-to-picture argument is optional
		if (al.size () > 2) {
			m_iopBAddToPicture = (IOperation) al.get (2);
		}
	}

	@Override
	protected Object _invoke (HashMap hmContext) throws AustinException {
		ICategory category = null;
		String sSpecName = null;
		Boolean bAddToPicture = null;

		if (m_iopCategory!=null) {
			category = (ICategory) m_iopCategory.invoke (hmContext);
		}
		if (m_iopSSpecName!=null) {
			sSpecName = (String) m_iopSSpecName.invoke (hmContext);
		}
		// If no third argument was supplied, `bAddToPicture` stays null and null is passed to
		// `execute`.
		if (m_iopBAddToPicture!=null) {
			bAddToPicture = (Boolean) m_iopBAddToPicture.invoke (hmContext);
		}
		return execute (hmContext,category,sSpecName,bAddToPicture);
	}

	public static Object execute (HashMap hmContext, ICategory category, String sSpecName, Boolean bAddToPicture) throws AustinException {
		// The database context is read from the map under the `CTX_ENUM.db` key; a value of
		// another type fails this cast.
		AustinContext ctx  = (AustinContext) hmContext.get (ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCategory.addSecondarySpecToCategory (hmContext,category,sSpecName,bAddToPicture,ctx);
	}
	@Override
	public String getReturnType () {
		return null;
	}
	@Override
	public String getJava () {
		// A missing child is written as the literal null, so the call keeps three arguments; with
		// two arguments the text ends in "(Boolean) null)".
		String sCategory = m_iopCategory==null ? "null" : m_iopCategory.getJava ();
		String sSpecName = m_iopSSpecName==null ? "null" : m_iopSSpecName.getJava ();
		String sAddToPicture = m_iopBAddToPicture==null ? "null" : m_iopBAddToPicture.getJava ();

		StringBuffer sb = new StringBuffer ();
		// The emitted code expects a variable named `hmContext` in scope.
		sb.append ("GenAddSecondarySpecToCategoryOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategory) ");
		sb.append (sCategory);
		sb.append (", (String) ");
		sb.append (sSpecName);
		sb.append (", (Boolean) ");
		sb.append (sAddToPicture);
		sb.append (")");
		return sb.toString ();
	}

	@Override
	public HashSet getImports () {
		HashSet hs = super.getImports ();
		hs.add ("com.ibm.ccd.element.common.*");
		return hs;
	}

}
