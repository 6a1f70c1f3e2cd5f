/*
 * Reads a value from the invocation cache by key for the script interpreter: _invoke evaluates the
 * key operand against the context map, and the static execute takes the AustinContext from that
 * map and passes it with the key to ScriptOperationsSystem.invocationCacheGet. getJava emits
 * source text that calls the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenInvocationCacheGetOperation extends COperation {

    // Logging
    private static Logger logger = Logger.getLogger(GenInvocationCacheGetOperation.class.getName());

  	protected IOperation m_iopKey;

  	public GenInvocationCacheGetOperation() {

        super();

        // Initializations.
        m_iopKey = null;

  	}

  	protected void _init( ArrayList al ) throws AustinException {

          // The first list element is the key operand; an empty list makes get(0) throw
          // IndexOutOfBoundsException.
          m_iopKey = (IOperation) al.get( 0 );

  	}

  	protected Object _invoke( HashMap hmContext ) throws AustinException {

        String strKey = null;
          // With no key operand the cache lookup receives a null key.
          if ( m_iopKey != null )
              strKey = (String) m_iopKey.invoke( hmContext );

      	return execute ( hmContext, strKey );

  	}

  	public static Object execute( HashMap hmContext, String strKey ) throws AustinException
  	{
   		AustinContext db;
   		db      = (AustinContext )  hmContext.get(ScriptContextEnum.CTX_ENUM.db);

  		return ScriptOperationsSystem.invocationCacheGet( db, strKey );

  	}

  	public String getReturnType() {
        String strReturnType = null;
        return strReturnType;
    }

    public String getJava() {

          String strKey = m_iopKey == null ? "null" : m_iopKey.getJava();

          StringBuffer sBuff = new StringBuffer();
          // For a key operand whose Java text is k, this yields
          // GenInvocationCacheGetOperation.execute(hmContext , (String) k).
          sBuff.append("GenInvocationCacheGetOperation.execute(hmContext , (String) " + strKey + ")");

          String strJavaText = sBuff.toString();

          return strJavaText;
    }

    public HashSet getImports(){
        HashSet ret = super.getImports();

        return ret;
    }

}
