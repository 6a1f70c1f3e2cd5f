/*
 * Builds a static selection object from a catalog and a name when a script runs. _init takes the
 * two operand operations from list positions 0 and 1. _invoke evaluates each operand that is
 * present and passes the results to execute, which reads the context stored under the db key and
 * hands everything to ScriptOperationsCatalog.newStaticSelection. getJava emits Java source for
 * the same call to execute, and getImports adds the ICatalog import that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This is will return a new static selection object. 
 */
public class GenNewStaticSelectionOperation extends COperation {

    protected IOperation m_iopCtg;
    protected IOperation m_iopSName;


    private static Logger logger = Logger.getLogger(GenNewStaticSelectionOperation.class.getName());

    /**
     * Constructor
     */
    public GenNewStaticSelectionOperation(){
        m_iopCtg  = null;
        m_iopSName  = null;
    }


    protected void _init( ArrayList al ) throws AustinException {
        // The list must hold at least two entries, or get throws IndexOutOfBoundsException: index
        // 0 is the catalog operand and index 1 is the name operand.
        m_iopCtg  = ( IOperation ) al.get(0);
        m_iopSName  = ( IOperation ) al.get(1);
    }   


    protected Object _invoke( HashMap hmContext )
throws AustinException {
ICatalog ctg = null;
String sName = null;

// An operand left null gives a null argument to execute instead of an error here.
if( m_iopCtg != null ) {
    ctg  = ( ICatalog ) m_iopCtg.invoke( hmContext );
}
if( m_iopSName != null ) {
    sName  = ( String ) m_iopSName.invoke( hmContext );
}
return execute( hmContext, ctg,  sName );
}

public static Object execute( HashMap hmContext , ICatalog ctg, String sName)
throws AustinException {

    AustinContext ctx = ( AustinContext ) hmContext.get( ScriptContextEnum.CTX_ENUM.db );
    return ScriptOperationsCatalog.newStaticSelection( hmContext, ctg, sName, ctx );
}
public String getReturnType(){return null;}
public String getJava(){

    // A missing operand is written as the literal null, so the emitted call always keeps both
    // arguments, e.g. with no name operand: "(ICatalog) <catalog java>, (String) null)".
    String sCatalog = ( m_iopCtg == null )?"null":m_iopCtg.getJava();
    String sSName  = ( m_iopSName  == null )?"null":m_iopSName.getJava();

    StringBuffer sb = new StringBuffer();
    sb.append( "GenNewStaticSelectionOperation.execute(hmContext , (ICatalog) ");
    sb.append( sCatalog );
    sb.append( ", (String) " );
    sb.append( sSName );
    sb.append( ")");

    return sb.toString();
}

public HashSet getImports(){
    HashSet hs = super.getImports();
    hs.add( "com.ibm.ccd.content.interfaces.ICatalog" );
    return hs;
}


}
