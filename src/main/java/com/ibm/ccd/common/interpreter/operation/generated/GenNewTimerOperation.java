/*
 * Creates a timer by passing the whole context map to ScriptOperationsPerf.newTimer, whether run
 * through _invoke or from Java source produced by getJava.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsPerf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewTimerOperation
	extends COperation
{
    private static Logger logger = Logger.getLogger(GenNewTimerOperation.class.getName());
	
	/**
	 * The argument list is ignored, so there is nothing to set up.
	 */
	protected void _init(ArrayList al) throws AustinException
    {
    }
	
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
	return execute(hmContext  );
    }
	
    public static Object execute(HashMap hmContext  )
		throws AustinException
    {
	return ScriptOperationsPerf.newTimer(hmContext  );
    }
    
    public String getReturnType()
    {
		return null; // NL
    }
    
    public String getJava()
    {
		StringBuffer sb = new StringBuffer();
		// The emitted call names hmContext, so the generated code around it must declare a
		// variable of that name.
		sb.append("GenNewTimerOperation.execute(hmContext )");
		return sb.toString();
    }

    public HashSet getImports()
    {
		// No imports beyond those of COperation are added.
		HashSet hs = super.getImports();
		return hs;
    }

}
