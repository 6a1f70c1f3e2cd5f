/*
 * Evaluates a script operation that yields a user's first name. _init keeps the argument
 * operation, and _invoke runs it against the context map, casts the result to GenSecScuUser and
 * passes it to the static execute. getJava emits a call to that same execute around the argument's
 * own generated Java, so interpreted and generated scripts share one path.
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

 public class GenGetUserFirstNameOperation extends COperation {
private static Logger logger = Logger.getLogger(GenGetUserFirstNameOperation.class.getName());
    protected IOperation m_iopUser;
    public GenGetUserFirstNameOperation() {
super();
m_iopUser = null;
    } 
    protected void _init(ArrayList al)throws AustinException {
        // Only element 0 is read; an empty list makes get throw IndexOutOfBoundsException.
        m_iopUser = (IOperation) ((IOperation) al.get(0));
    } 
    protected Object _invoke(HashMap hmContext)throws AustinException {
GenSecScuUser user = null;

if (m_iopUser != null)
{

user = (GenSecScuUser)m_iopUser.invoke(hmContext);

}
return execute(hmContext, user);
    }
    public static Object execute(HashMap hmContext, GenSecScuUser user)throws AustinException {
        AustinContext context = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
return user.getFirstName();

    }

    public String getReturnType()
{
return "java.lang.String";
}
public String getJava()
{
String firstStatement = m_iopUser == null? "null" : m_iopUser.getJava();
StringBuffer sb = new StringBuffer(); 
// For an argument whose getJava returns x, this yields
// GenGetUserFirstNameOperation.execute(hmContext , (GenSecScuUser) x).
sb.append("GenGetUserFirstNameOperation.execute(hmContext ," + " (GenSecScuUser) "  + firstStatement + ")");
return sb.toString();
}
public HashSet getImports() {

HashSet hs = super.getImports();
// The emitted text casts to GenSecScuUser, so its package joins the inherited imports.
hs.add("com.ibm.ccd.common.gendb.*");

return hs;

}
}
