/*
 * Evaluates one child operation to an entry and returns that entry's XML representation as a
 * String, obtained from ScriptOperationsEntry. _init takes the child from list position 0. _invoke
 * evaluates it and calls the static execute. getJava emits the same execute call around the
 * child's generated Java, so both paths share one implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetXMLRepresentationOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetXMLRepresentationOperation.class.getName());
	protected IOperation m_iopEntry;

	public GenGetXMLRepresentationOperation() {
        this.m_iopEntry = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
        this.m_iopEntry = (IOperation) al.get(0);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
        IEntry iEntry = null;

        // Without a child the entry passed on is null.
        if (this.m_iopEntry != null)
        {
            iEntry = (IEntry) this.m_iopEntry.invoke(hmContext);
        }

        return GenGetXMLRepresentationOperation.execute(hmContext, iEntry);
	}

	public static Object execute(HashMap hmContext, IEntry entry) throws AustinException {
        return ScriptOperationsEntry.getXMLRepresentation(hmContext, entry);
	}

	@Override
	public String getReturnType() {
        return "java.lang.String";
	}

	@Override
	public String getJava() {
        String zz = "";

        String sEntry = this.m_iopEntry == null ? "null" : this.m_iopEntry.getJava();

        StringBuffer sb = new StringBuffer();
        // IEntry is written fully qualified in the cast, so getImports needs nothing beyond what
        // the superclass supplies.
        sb.append("GenGetXMLRepresentationOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) "+sEntry+")");

        zz = sb.toString();

        return zz;
	}

	@Override
	public HashSet getImports() {
        HashSet hsImports = super.getImports();

        return hsImports;
	}
}
