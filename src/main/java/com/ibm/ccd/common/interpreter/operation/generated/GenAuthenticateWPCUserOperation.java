/*
 * Authenticates a user name and password against a company's stored login for a script operation.
 * _init stores the three or four operand operations, and _invoke evaluates them against the
 * context map and hands the values to the static execute. execute looks the company up by code and
 * encrypts the password unless it is flagged as already encrypted. It then compares the result
 * with the stored value in the first login row. getJava and getImports emit an equivalent Java
 * call to execute plus the imports that call needs, so _init must run before either of them or
 * _invoke.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.EncryptionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAuthenticateWPCUserOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenAuthenticateWPCUserOperation.class.getName());

    /**
     * Operand operations evaluated on each _invoke; a null operand passes null to execute.
     */
    protected IOperation m_iopSUserName;
    protected IOperation m_iopSPassword;
    protected IOperation m_iopSCmpCode;
    /**
     * Optional fourth operand; it stays null when only three are given, so execute gets a null
     * flag and encrypts the password.
     */
    protected IOperation m_iopBEncodedPassword;

    /**
     * Default constructor
     *
     */
    public GenAuthenticateWPCUserOperation()
    {
        super();

        m_iopSUserName = null;
        m_iopSPassword = null;
        m_iopSCmpCode = null;
        m_iopBEncodedPassword = null;

        return;
    }

    /**
     * Protected initialization method
     * 
     * @param  al
     * 
     * @throws AustinException
     */
    @SuppressWarnings("all")
    protected void _init(ArrayList al)
        throws AustinException
    {
        // The list must hold at least three elements, or ArrayList.get throws
        // IndexOutOfBoundsException; each element must be an IOperation or the cast fails.
        m_iopSUserName = (IOperation) al.get(0);
        m_iopSPassword = (IOperation) al.get(1);
        m_iopSCmpCode = (IOperation) al.get(2);

        // With a list of three, the encoded-password operand is never set.
        if (al.size() > 3)
        {
            m_iopBEncodedPassword = (IOperation) al.get(3);
        }
        return;
    }

    /**
     * Evaluates the operands and passes them to execute.
     * 
     * @param   hmContext
     * 
     * @return
     * 
     * @throws  AustinException
     */
    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        // Operands are evaluated in order: user, password, company, flag. Each result is cast, so
        // an operand yielding another type throws ClassCastException.
        String sUserName = (String)((m_iopSUserName == null) ? null : m_iopSUserName.invoke(hmContext));
        String sPassword = (String)((m_iopSPassword == null) ? null : m_iopSPassword.invoke(hmContext));
        String sCmpCode = (String)((m_iopSCmpCode == null) ? null : m_iopSCmpCode.invoke(hmContext));
        Boolean bEncodedPassword = (Boolean)((m_iopBEncodedPassword == null) ? null : m_iopBEncodedPassword.invoke(hmContext));

        Object   object = execute(hmContext,  sUserName,  sPassword,  sCmpCode,  bEncodedPassword);

        return (object);
    }

    /**
     * Checks the user's password against the stored login of the given company.
     */
    public static Object execute(
        HashMap hmContext
        , String sUserName
        , String sPassword
        , String sCmpCode
        , Boolean bEncodedPassword
    )
        throws AustinException
    {
        AustinContext context = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        boolean bRc = false;

       //lets look up the company 
        GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(), sCmpCode);
        // An unknown company code skips the login query entirely, and bRc stays false.
        if(null != cmp) {
        String password_enc;
        // A null flag is treated like false, so the password gets encrypted.
        if (bEncodedPassword != null && bEncodedPassword.booleanValue())
        {
        	// the password is already encrypted
        	password_enc = sPassword;
        }
        else
        {
        	password_enc = EncryptionUtil.encrypt(sPassword);
        }
                
        // Only the first returned row is checked, and the stored encrypted password is read from
        // its column index 3.
        String[][] res = QueryExec.checkUserLogin(ThreadResource.getResourceForCurrentThread().getDBContext(), "Y", sUserName, sCmpCode);
        // an unknown user has no login row and is refused
        if (res.length > 0 && password_enc.equals(res[0][3]))
            bRc = true;
        else
            bRc = false;
        }
        // The result is always a non-null Boolean.
        return bRc ? Boolean.TRUE : Boolean.FALSE;
    }

    public String getReturnType()
    {
        return null;
    }

    /**
     * Returns the Java statement of this operation.
     *
     * @return
     */
    public String getJava()
    {
        // A missing operand is written as the literal "null", matching the null that _invoke
        // passes.
        String sUserName = (m_iopSUserName == null) ? "null" : m_iopSUserName.getJava();
        String sPassword = (m_iopSPassword == null) ? "null" : m_iopSPassword.getJava();
        String sCmpCode = (m_iopSCmpCode == null) ? "null" : m_iopSCmpCode.getJava();
        String bEncodedPassword = (m_iopBEncodedPassword == null) ? "null" : m_iopBEncodedPassword.getJava();
        StringBuffer sb = new StringBuffer();
        // With operands rendering as u, p and c and no fourth, this builds
        // "GenAuthenticateWPCUserOperation.execute(hmContext , (String) u, (String) p, (String) c,
        // (Boolean) null)", which expects an hmContext variable in scope.
        sb.append("GenAuthenticateWPCUserOperation.execute(hmContext , (String) " + sUserName + ", (String) " + sPassword + ", (String) " + sCmpCode + ", (Boolean) " + bEncodedPassword + ")");

        return sb.toString();
    }

    public HashSet getImports()
    {
        // Extends the superclass's import set with the packages the generated execute call uses.
        HashSet hsImports = super.getImports();
        hsImports.add("com.ibm.ccd.common.security.*");
        hsImports.add("com.ibm.ccd.common.gendb.*");
        hsImports.add("com.ibm.ccd.common.db.QueryExec");
        return hsImports;
    }

}
