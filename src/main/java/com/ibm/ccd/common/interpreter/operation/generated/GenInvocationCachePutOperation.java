/*
 * Stores a value in the invocation cache under a key for the script interpreter: _invoke evaluates
 * the key operand, then the value operand, against the same context map, and the static execute
 * takes the AustinContext from that map and passes it with both to
 * ScriptOperationsSystem.invocationCachePut, returning that call's result. getJava emits source
 * text calling the same execute.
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

public class GenInvocationCachePutOperation extends COperation {

    // Logging
    private static Logger logger = Logger.getLogger(GenInvocationCachePutOperation.class.getName());

  	protected IOperation m_iopKey;
  	protected IOperation m_iopValue;

  	public GenInvocationCachePutOperation() {

        super();

        // Initializations.
        m_iopKey = null;
        m_iopValue = null;

  	}

  	protected void _init( ArrayList al ) throws AustinException {

          m_iopKey = (IOperation) al.get( 0 );
          // The list must hold at least two elements, key first and value second; fewer makes get
          // throw IndexOutOfBoundsException.
          m_iopValue = (IOperation) al.get( 1 );

  	}

  	protected Object _invoke( HashMap hmContext ) throws AustinException {

        String strKey = null;
          // Key is evaluated before value, so any side effects of the key operand happen first; a
          // missing operand passes null.
          if ( m_iopKey != null )
              strKey = (String) m_iopKey.invoke( hmContext );
          Object objValue = null;
          if ( m_iopValue != null )
              objValue = m_iopValue.invoke( hmContext );

      	return execute ( hmContext, strKey, objValue );

  	}

  	public static Object execute( HashMap hmContext, String strKey, Object objValue ) throws AustinException
  	{
   		AustinContext db;
   		db      = (AustinContext )  hmContext.get(ScriptContextEnum.CTX_ENUM.db);

  		return ScriptOperationsSystem.invocationCachePut( db, strKey, objValue );

  	}

  	public String getReturnType() {
        String strReturnType = null;
        return strReturnType;
    }

    public String getJava() {

          String strKey = m_iopKey == null ? "null" : m_iopKey.getJava();
          String strValue = m_iopValue == null ? "null" : m_iopValue.getJava();

          StringBuffer sBuff = new StringBuffer();
          // For operands whose Java text is k and v, this yields
          // GenInvocationCachePutOperation.execute(hmContext , (String) k, (Object) v).
          sBuff.append("GenInvocationCachePutOperation.execute(hmContext , (String) " + strKey + ", (Object) " + strValue + ")");

          String strJavaText = sBuff.toString();

          return strJavaText;
    }

    public HashSet getImports(){
        HashSet ret = super.getImports();

        return ret;
    }

}
