/*
 * Returns the current line exactly as stored in the script context map, cast to String, with no
 * arguments and no other processing. Interpreted calls go through _invoke to the static execute,
 * and getJava emits source text that calls that same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Purpose : Gets current line.
 * Examples : { return "getCurrentLine();" }
 */

public class GenGetCurrentLineOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetCurrentLineOperation.class.getName());
	
           	
    protected void _init(ArrayList al) throws AustinException{
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        return execute(hmContext);
    }

    public static Object execute(HashMap hmContext) throws AustinException {
          // The stored value must be a String or null; any other type under this key makes the
          // cast throw ClassCastException.
          String line = (String)hmContext.get(ScriptContextEnum.LINE_ENUM.db);
          return line;
    }

    /* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */
	@Override
	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetCurrentLineOperation.execute(hmContext )");
        return sb.toString();              
    }
    
    /* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
	 */
	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
		// Adds the enums package wildcard to the import set returned by the superclass.
		hs.add("com.ibm.ccd.common.enums.gen.*");
		return hs;
	}
}
