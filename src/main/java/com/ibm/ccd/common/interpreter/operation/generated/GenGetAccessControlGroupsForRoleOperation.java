/*
 * A script operation that evaluates one operand to a role and returns that role's access control
 * group names as a map built by StringUtils, or null when the role is null. It runs either
 * interpretively through _invoke or as emitted Java source from getJava, which calls the static
 * execute method directly. getImports lists the packages that emitted code relies on. Without
 * _init the role operand stays null, so every call returns null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetAccessControlGroupsForRoleOperation extends COperation {
    
    private static Logger logger = Logger.getLogger(GenGetAccessControlGroupsForRoleOperation.class.getName());
    protected IOperation m_iopRole;
    /**
     * Constructor for this operation 
     */
    public GenGetAccessControlGroupsForRoleOperation() {
        m_iopRole = null;
    }
  
    protected void _init(ArrayList al) throws AustinException {
        // Only the first argument is read; an empty list makes get(0) throw.
        m_iopRole = (IOperation) al.get(0);     
    }
    
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // A null operand gives a null role, not an error.
        GenSecRolRole role = (m_iopRole != null) ? (GenSecRolRole) m_iopRole.invoke(hmContext) : null;;
        return execute(hmContext ,role);
    }
    
    public static Object execute(HashMap hmContext , GenSecRolRole role) throws AustinException {
        
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);               
        HashMap groups = null;                           
        if (role != null)
        {
            // Groups are looked up by the role's id through the security context of the database
            // context.
            ArrayList groupList = ctx.getSecurityContext().getAccessControlGroupNamesForRole(role.getRoleId());
            groups = StringUtils.convertArrayListToHashMap(groupList);                                             
        } 

        return groups;
    }
    
    public String getReturnType() {
        return null;
    }
    
    public String getJava() {
        // A missing operand becomes the literal null, so the emitted call passes a null role and
        // returns null.
        String rolestr = (m_iopRole == null ? "null" : m_iopRole.getJava());        
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetAccessControlGroupsForRoleOperation.execute(hmContext , (GenSecRolRole) " + rolestr + ")");
        return sb.toString();
    }
    
    
    public HashSet getImports() {
    	// The packages are added to the parent's set so the emitted source can use these types
    	// unqualified.
    	HashSet imports = super.getImports();
    	imports.add("com.ibm.ccd.common.enums.gen.*");
    	imports.add("com.ibm.ccd.common.error.*");
    	imports.add("com.ibm.ccd.common.gendb.*");
        imports.add("com.ibm.ccd.common.security.*");
    	imports.add("com.ibm.ccd.common.util.*");
    	imports.add("com.ibm.ccd.common.logger.*");
    	return imports;
    }
}
