/*
 * Runs a script operation that creates a security role. _init takes one or two argument operations
 * (role name, optional description), and _invoke evaluates them against the context map and passes
 * the resulting strings to the static execute. execute adds the role through the security context
 * of the database context stored in that map, then returns the role's info. getJava emits source
 * that calls the same execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCreateRoleOperation
      extends
      COperation
{
   private static Logger logger 
      = Logger.getLogger(GenCreateRoleOperation.class.getName());

   protected IOperation m_iopSRoleName;
   protected IOperation m_iopSRoleDesc;

   public GenCreateRoleOperation()
   {
      m_iopSRoleName = null;
      m_iopSRoleDesc = null;
   }

   @Override
   protected void _init(ArrayList al)
      throws AustinException
   {
      // The name operand must be present, since ArrayList.get(0) throws on an empty list; the
      // description operand is optional and stays null when absent.
      m_iopSRoleName = (IOperation)al.get(0);
      if (al.size() > 1)
      {
         m_iopSRoleDesc = (IOperation)al.get(1);
      }
   }

   @Override
   protected Object _invoke(HashMap hmContext)
      throws AustinException
   {
      String sRoleName = null;
      String sRoleDesc = null;

      if (m_iopSRoleName != null)
      {
         sRoleName = (String)m_iopSRoleName.invoke(hmContext);
      }
      if (m_iopSRoleDesc != null)
      {
         sRoleDesc = (String)m_iopSRoleDesc.invoke(hmContext);
      }

      return (execute(hmContext, sRoleName, sRoleDesc));
   }

   /**
    * Returns null when the name is null or empty or the security context denies modify-roles
    * access; otherwise returns the info of the newly added role.
    */
   public static Object execute(HashMap hmContext, String sRoleName, String sRoleDesc)
      throws AustinException
   {

AustinContext dbc = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
GenSecRolRole gsrr = null;
int iRoleID = -1;

if (sRoleName != null && !sRoleName.equals(""))
{
   dbc.getCompanyId();
   
   if ( dbc.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access)) 
   {
      // without a description the role name is used as description
      if (sRoleDesc == null || sRoleDesc.equals(""))
	 sRoleDesc = sRoleName; 
      
      // The id returned by addRole is the key used to look the created role back up.
      iRoleID = dbc.getSecurityContext().addRole(sRoleName, sRoleDesc);
      gsrr = dbc.getSecurityContext().getRoleInfo(iRoleID);
   }
}
return gsrr;  
   }

   @Override
   public String getReturnType() {
      return null;
   }

   @Override
   public String getJava()
   {
      // A missing operand becomes the literal null, so with no description the output ends in ",
      // (String) null)".
      String sRoleName = (m_iopSRoleName == null ? "null" : m_iopSRoleName.getJava());
      String sRoleDesc = (m_iopSRoleDesc == null ? "null" : m_iopSRoleDesc.getJava());
      StringBuffer sb = new StringBuffer();
      
      sb.append("GenCreateRoleOperation.execute(hmContext ");
      sb.append(", (String) ");
      sb.append(sRoleName);
      sb.append(", (String) ");
      sb.append(sRoleDesc);
      sb.append(")");
      
      return (sb.toString());
   }

   @Override
   public HashSet getImports()
   {
      // Extends the parent's import set with the packages that hold the role and security types.
      HashSet hs = super.getImports();

      hs.add("com.ibm.ccd.common.gendb.*");
      hs.add("com.ibm.ccd.common.security.*");

      return (hs);
   }
}
