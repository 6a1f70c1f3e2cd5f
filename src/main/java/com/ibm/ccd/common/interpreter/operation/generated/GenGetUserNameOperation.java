/*
 * Script operation that evaluates one operand to a user record and returns that user's username.
 * _init stores the operand, _invoke evaluates it against the context map and passes the user to
 * the static execute, and getJava emits source text that calls the same execute. Interpreted and
 * emitted code therefore share one path to the result.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
* 
* <p>This class contains information about Getting user name</p>
* 
*/
public class GenGetUserNameOperation extends COperation {
    
    private static Logger logger = Logger.getLogger(GenGetUserNameOperation.class.getName());
    protected IOperation m_iopUser;

    public GenGetUserNameOperation() {
        super();
        m_iopUser = null;

    }

    protected void _init( ArrayList al ) throws AustinException {
          // The first argument is the user operand, so the list needs at least one element or
          // get(0) throws.
          m_iopUser = (IOperation)al.get( 0 );

    }

    protected Object _invoke( HashMap hmContext ) throws AustinException {
        GenSecScuUser user;

        // With no operand, null is passed on, and execute calls getUsername on the user without a
        // check, so it needs a non-null user.
        user = (GenSecScuUser)( ( m_iopUser != null ) ? m_iopUser.invoke( hmContext ) : null );

        return execute( hmContext, user );
    }

    public static Object execute( HashMap hmContext, GenSecScuUser user ) throws AustinException {
        AustinContext context = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db );

        return user.getUsername();
    }

    public String getReturnType() {
        return "java.lang.String";
    }

    public String getJava() {
        String sUser = (m_iopUser == null)? "null" : m_iopUser.getJava();
        StringBuffer sb = new StringBuffer();
        // For an operand whose Java is userVar this builds
        // GenGetUserNameOperation.execute(hmContext , (GenSecScuUser) userVar), which relies on a
        // variable named hmContext where the text is placed.
        sb.append( "GenGetUserNameOperation.execute(hmContext " );
        sb.append( ", (GenSecScuUser) " );
        sb.append( sUser );
        sb.append( ")" );
        return sb.toString();
    }

    @Override
    public HashSet getImports() {
        HashSet hs = super.getImports();
        // Lets the GenSecScuUser cast in getJava's output resolve.
        hs.add( "com.ibm.ccd.common.gendb.*" );
        
        return hs;
    }
}
