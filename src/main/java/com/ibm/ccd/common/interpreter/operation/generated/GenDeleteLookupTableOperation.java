/*
 * Deletes a lookup table from a script. _init stores the single argument operation, and _invoke
 * evaluates it against the script context map to get the table and hands it to the static execute.
 * execute takes the database context from that map and delegates the deletion to
 * ScriptOperationsCatalog. getJava emits a call to that same execute method, so generated code and
 * interpreted scripts share one path, and getImports supplies the packages that emitted call
 * needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ILookupTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

//-----------------------------------------------------------------------------
public class GenDeleteLookupTableOperation extends COperation{
    private static Logger logger = Logger.getLogger(GenDeleteLookupTableOperation.class.getName());

    //------------------------------------------------------------
    // INSTANCE DATA
    //------------------------------------------------------------
    protected IOperation  m_iopLkp  = null;

    //-----------------------------------------------------------------------------
    public GenDeleteLookupTableOperation() {
    }

    //-----------------------------------------------------------------------------
    protected void _init(ArrayList al) throws AustinException { 
        // Only the first argument is read and any others are ignored; an empty list makes get
        // throw IndexOutOfBoundsException.
        m_iopLkp       = (IOperation) al.get(0);
    }

    //-----------------------------------------------------------------------------
    protected Object _invoke(HashMap hmContext) throws AustinException { 
        // A missing argument operation gives a null table, which is passed on to execute rather
        // than rejected here; a value of another type fails the cast with ClassCastException.
        ILookupTable lkp = (m_iopLkp == null ? null : (ILookupTable) m_iopLkp.invoke(hmContext));
        return execute(hmContext, lkp);
    }

    //-----------------------------------------------------------------------------
    // Deletes the lookup table using the database context from the script context
    public static Object execute(HashMap hmContext, ILookupTable lkp) throws AustinException { 
        // The map is expected to hold an AustinContext under the db key; if none is present, a
        // null ctx is passed to the catalog call.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsCatalog.deleteLookupTable(hmContext, lkp, ctx);     
    }


    //-----------------------------------------------------------------------------
    public String getReturnType() {
        return null;
    }


    //-----------------------------------------------------------------------------
    public String getJava() {
    	// Writing the literal "null" keeps the emitted call well-formed when no argument was
    	// given, matching the interpreted path.
    	String lkp = m_iopLkp == null ? "null" : m_iopLkp.getJava();
        StringBuffer sb = new StringBuffer();
        // The emitted text names a variable hmContext, so the generated code must have one in
        // scope.
        sb.append("GenDeleteLookupTableOperation.execute(hmContext , (ILookupTable) " + lkp + ")");
        return sb.toString();
    }

    //-----------------------------------------------------------------------------
    public HashSet getImports(){
    	HashSet imports = super.getImports();
    	// The emitted cast uses the bare ILookupTable name, which this wildcard import makes
    	// resolvable.
    	imports.add("com.ibm.ccd.content.interfaces.*");
    	imports.add("com.ibm.ccd.content.common.*");
    	return imports;
    }
    
}
