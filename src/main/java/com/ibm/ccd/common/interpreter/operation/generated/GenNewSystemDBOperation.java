/*
 * Creates a new system DB object when a script runs; it takes no operands. _invoke passes the
 * context map straight to execute, which reads the context stored under the db key and hands it to
 * ScriptOperationsAdmin.newSystemDB. getJava emits a call to execute for generated source, and
 * getImports adds the SystemDB import.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAdmin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This will return a new system DB object. 
 */
public class GenNewSystemDBOperation extends COperation {


    private static Logger logger = Logger.getLogger(GenNewSystemDBOperation.class.getName());

    /**
     * Constructor
     */
    public GenNewSystemDBOperation(){
    }


    /**
     * The argument list is ignored because this operation has no operands.
     */
    protected void _init( ArrayList al ) throws AustinException {
    }


protected Object _invoke( HashMap hmContext )
throws AustinException {

    return execute( hmContext );
}

public static Object execute( HashMap hmContext )
throws AustinException {

    AustinContext ctx = ( AustinContext ) hmContext.get( ScriptContextEnum.CTX_ENUM.db );
    return ScriptOperationsAdmin.newSystemDB( hmContext, ctx );
}

public String getReturnType(){return null;}
public String getJava(){


    StringBuffer sb = new StringBuffer();
    // The emitted code refers to a variable named hmContext, which the surrounding generated code
    // must declare.
    sb.append( "GenNewSystemDBOperation.execute(hmContext )");

    return sb.toString();
}

public HashSet getImports(){
    HashSet hs = super.getImports();
    hs.add( "com.ibm.ccd.common.util.SystemDB" );
    return hs;
}


}
