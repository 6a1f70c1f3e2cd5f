/*
 * Interpreter operation that deletes one entry from a user-defined log. _init takes two child
 * operations from the argument list. _invoke evaluates each child against the shared context map
 * and passes the resulting log and entry to the static execute, which hands the work to
 * ScriptOperationsUserdefinedlog. getJava emits source text that calls that same execute, so
 * interpreted and generated code reach one path. _init must run before _invoke or getJava, or both
 * children stay null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.content.common.UserDefinedLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;


public class GenUserDefinedLogDeleteEntryOperation extends COperation 
{


    // Fields
    private static Logger logger = Logger.getLogger(GenUserDefinedLogDeleteEntryOperation.class.getName());

    protected IOperation m_iopUdl;
    protected IOperation m_iopUdle;



    public GenUserDefinedLogDeleteEntryOperation()
    {
        super();

        m_iopUdl  = null;
        m_iopUdle  = null;
    }



    protected void _init( ArrayList al )
        throws AustinException
    {
        // The list needs at least two elements: index 0 yields the log, index 1 the entry, and a
        // shorter list makes get throw.
        m_iopUdl  = (IOperation) al.get( 0  );
        m_iopUdle  = (IOperation) al.get( 1  );
    }



    protected Object _invoke( HashMap hmContext )
        throws AustinException
    {
        UserDefinedLog udl  = null;
        // A missing child leaves its argument null instead of failing here, so the script
        // operation decides what a null log or entry means.
        if( m_iopUdl != null )
            udl  = (UserDefinedLog) m_iopUdl.invoke( hmContext );

        GenCtgUleUserLogEntry udle  = null;
        if( m_iopUdle != null )
            udle  = (GenCtgUleUserLogEntry) m_iopUdle.invoke( hmContext );

        return execute( hmContext, udl , udle  );
    }



    public static Object execute( HashMap hmContext, UserDefinedLog udl , GenCtgUleUserLogEntry udle  )
        throws AustinException
    {
        return ScriptOperationsUserdefinedlog.userDefinedLogDeleteEntry( hmContext, udl , udle  );
    }



    public String getReturnType()
    {
        return null;
    }



    public String getJava()
    {
        // An absent child is written as the literal null, giving for example execute(hmContext ,
        // (UserDefinedLog) null, (GenCtgUleUserLogEntry) null).
        String ojbUdl  = "null";
        if( m_iopUdl != null )
            ojbUdl  = m_iopUdl.getJava();

        String ojbUdle  = "null";
        if( m_iopUdle != null )
            ojbUdle  = m_iopUdle.getJava();


        StringBuffer sb = new StringBuffer();

        sb.append( "GenUserDefinedLogDeleteEntryOperation.execute(hmContext , (UserDefinedLog) " + ojbUdl  + ", (GenCtgUleUserLogEntry) " + ojbUdle  + ")" );


        return sb.toString();
    }



    public HashSet getImports()
    {
        HashSet hs = super.getImports();


        // These packages let the casts in the generated call resolve, with UserDefinedLog from
        // content.common and GenCtgUleUserLogEntry from gendb.
        hs.add( "com.ibm.ccd.content.interfaces.*" );
        hs.add( "com.ibm.ccd.content.common.*" );
        hs.add( "com.ibm.ccd.common.gendb.*" );

        return hs;
    }
}
