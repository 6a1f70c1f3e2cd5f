/*
 * Interpreter operation that deletes a whole user-defined log, the one-argument counterpart of the
 * entry deletion. _init stores a single child operation. _invoke evaluates that child against the
 * context map and passes the log to the static execute, which calls
 * ScriptOperationsUserdefinedlog.userDefinedLogDelete. getJava builds a call string to the same
 * execute for generated code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.content.common.UserDefinedLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;


public class GenUserDefinedLogDeleteOperation extends COperation 
{


    // Fields
    private static Logger logger = Logger.getLogger(GenUserDefinedLogDeleteOperation.class.getName());

    protected IOperation m_iopUdl;



    public GenUserDefinedLogDeleteOperation()
    {
        super();

        m_iopUdl  = null;
    }



    protected void _init( ArrayList al )
        throws AustinException
    {
        // Only index 0 is read, so extra elements are ignored and an empty list makes get throw.
        m_iopUdl  = (IOperation) al.get( 0  );
    }



    protected Object _invoke( HashMap hmContext )
        throws AustinException
    {
        UserDefinedLog udl  = null;
        // If no child is set, a null log is passed straight through to the delete call.
        if( m_iopUdl != null )
            udl  = (UserDefinedLog) m_iopUdl.invoke( hmContext );

        return execute( hmContext, udl  );
    }



    public static Object execute( HashMap hmContext, UserDefinedLog udl  )
        throws AustinException
    {
        return ScriptOperationsUserdefinedlog.userDefinedLogDelete( hmContext, udl  );
    }



    public String getReturnType()
    {
        return null;
    }



    public String getJava()
    {
        String ojbUdl  = "null";
        if( m_iopUdl != null )
            ojbUdl  = m_iopUdl.getJava();


        StringBuffer sb = new StringBuffer();

        // The string refers to a variable named hmContext, so it only compiles where the generated
        // code has one in scope. With no child it reads execute(hmContext , (UserDefinedLog)
        // null).
        sb.append( "GenUserDefinedLogDeleteOperation.execute(hmContext , (UserDefinedLog) " + ojbUdl  + ")" );


        return sb.toString();
    }



    public HashSet getImports()
    {
        HashSet hs = super.getImports();


        hs.add( "com.ibm.ccd.content.interfaces.*" );
        hs.add( "com.ibm.ccd.content.common.*" );
        hs.add( "com.ibm.ccd.common.enums.gen.*" );

        return hs;
    }
}
