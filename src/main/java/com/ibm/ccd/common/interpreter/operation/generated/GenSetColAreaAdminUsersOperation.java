/*
 * Adapts the script function setColAreaAdminUsers to the interpreter's operation model. _init
 * stores two operand operations, and _invoke evaluates them against the context map and passes the
 * resulting collaboration area and users map to the static execute. execute takes the database
 * context from that map and delegates to ScriptOperationsCol_area. getJava and getImports render
 * the same call as Java source text, along with the type names that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * 
 * Generated code for setColAreaAdminUsers function.
 * 
 */
public class GenSetColAreaAdminUsersOperation extends COperation {

    /***************************************************************************/
    /************ Logger Section ***********************************************/

    // Define a static logger variable so that it references the corresponding Logger
    // instance.
    private static Logger logger = Logger.getLogger(GenSetColAreaAdminUsersOperation.class.getName());
    
    /************ END - Logger Section *****************************************/
    /***************************************************************************/

    protected IOperation m_iopColArea = null;
    /**
     * Operand whose result is cast to HashMap and passed on as the users argument.
     */
    protected IOperation m_iopUsers = null;

    /**
     * Operands are positional: index 0 gives the collaboration area and index 1 gives the users. A
     * list with fewer than two elements makes get throw IndexOutOfBoundsException.
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopColArea = (IOperation)al.get(0);
        m_iopUsers = (IOperation)al.get(1);
    }
    
    /**
     * Both operands are evaluated against the same context map, and a null operand becomes a null
     * argument instead of being invoked.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        ICollaborationArea colArea = (m_iopColArea != null ? 
                                   (ICollaborationArea)m_iopColArea.invoke(hmContext) : 
                                   null);
        HashMap users = (m_iopUsers != null ? 
                                   (HashMap)m_iopUsers.invoke(hmContext) : 
                                   null);

        return execute(hmContext,
                       colArea,
                       users);
    }

    public static Object execute(HashMap hmContext,
                                 ICollaborationArea colArea,
                                 HashMap users) 
       throws AustinException {
       // The context is read from the map under the db key, so the caller must have put it there.
       AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
       return ScriptOperationsCol_area.setColAreaAdminUsers(hmContext,
                                                           colArea,
                                                           users,
                                                           ctx);
    }
    
    /**
     * Returns null for the return type.
     */
    public String getReturnType() { return null; }

    /**
     * Builds source text for the call. For example, operands rendering as ca and u give
     * "GenSetColAreaAdminUsersOperation.execute(hmContext , (ICollaborationArea) ca, (HashMap)
     * u)", and a null operand renders as the literal null.
     */
    public String getJava() {
        String sColArea = ( 
            m_iopColArea == null ? 
            "null" : 
            m_iopColArea.getJava()
        );
        String sUsers = ( 
            m_iopUsers == null ? 
            "null" : 
            m_iopUsers.getJava()
        );
        
        StringBuffer sb = new StringBuffer();
        sb.append(
            "GenSetColAreaAdminUsersOperation.execute(hmContext ," 
            + " (ICollaborationArea) " + sColArea 
            + ", (HashMap) " + sUsers 
            + ")"
        );

        return sb.toString();
    }


    /**
     * Adds the names used by the generated call to the set returned by the superclass.
     */
    public HashSet getImports() {
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
        hs.add("com.ibm.ccd.workflow.common.WorkflowPerformer");
        hs.add("com.ibm.ccd.common.gendb.GenSecScuUserTable");
        hs.add("com.ibm.ccd.common.gendb.GenSecScuUser");
        hs.add("com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum");
        return hs;
    }
}
