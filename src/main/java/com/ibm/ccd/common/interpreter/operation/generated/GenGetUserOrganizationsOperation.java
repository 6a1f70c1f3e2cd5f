/*
 * Script operation that evaluates one operand to a user record and returns the organizations that
 * user belongs to, converted from a list to a map. _init stores the operand, and _invoke evaluates
 * it against the context map and hands the user to the static execute. getJava emits source text
 * calling that same execute, and getImports adds the packages that text needs. Interpreted and
 * emitted code therefore reach the result through one method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
* 
* <p>This class contains information about Getting user organizations</p>
* 
*/
public class GenGetUserOrganizationsOperation extends COperation {
    
    private static Logger logger = Logger.getLogger(GenGetUserOrganizationsOperation.class.getName());
    
    protected IOperation m_iopUser;

    public GenGetUserOrganizationsOperation() {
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

        // With no operand, null is passed to execute and on to getUserOrganizations.
        user = (GenSecScuUser)( ( m_iopUser != null ) ? m_iopUser.invoke( hmContext ) : null );

        return execute( hmContext, user );
    }

    public static Object execute( HashMap hmContext, GenSecScuUser user ) throws AustinException {
        AustinContext context = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db );

        // organizations the user is a member of, with a very large upper bound
        List result = SecurityUtils.getUserOrganizations( user, 999999999 );

        // The cast needs getUserOrganizations to return an ArrayList, or a ClassCastException
        // follows; the script receives the converted map, not the list.
        return StringUtils.convertArrayListToHashMap( (ArrayList)result );
    }

    public String getReturnType() {
        return null;
    }

    public String getJava() {
        String sUser = (m_iopUser == null)? "null" : m_iopUser.getJava();
        StringBuffer sb = new StringBuffer();
        // For an operand whose Java is userVar this yields
        // GenGetUserOrganizationsOperation.execute(hmContext , (GenSecScuUser) userVar).
        sb.append( "GenGetUserOrganizationsOperation.execute(hmContext " );
        sb.append( ", (GenSecScuUser) " );
        sb.append( sUser );
        sb.append( ")" );
        return sb.toString();
    }

    @Override
    public HashSet getImports() {
        HashSet hs = super.getImports();
        // The security package covers code that refers to SecurityUtils, and gendb covers the
        // GenSecScuUser cast.
        hs.add( "com.ibm.ccd.common.security.*" );
        hs.add( "com.ibm.ccd.common.gendb.*" );
        return hs;
    }
}
