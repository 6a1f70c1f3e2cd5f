package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that grants a role a set of privileges on an access control group,
 * translating legacy privilege names to their current names first.
 *
 * @see COperation
 * @see Logger
 */
public class SetACGForRoleMigrationOperation
   extends COperation
{
   public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

   private static Logger logger = Logger.getLogger(SetACGForRoleMigrationOperation.class.getName());

   IOperation m_iopRole;

   IOperation m_iopACGName;

   IOperation m_iopPrivs;

   /** Maps legacy privilege names to their current names. */
   static HashMap m_hmOldPrivNameToNew = null;
   /**
    * Keys are legacy privilege names and values are their current names. Lookup is exact and
    * single-step, so a value is never translated again.
    */
   static
   {
      m_hmOldPrivNameToNew = new HashMap();
      m_hmOldPrivNameToNew.put("CategoryTree__list", "Hierarchy__list");
      m_hmOldPrivNameToNew.put("CategoryTree__edit_category_tree_views", "Hierarchy__edit_hierarchy_views");
      m_hmOldPrivNameToNew.put("CategoryTree__view_categories", "Hierarchy__view_hierarchy_nodes");
      m_hmOldPrivNameToNew.put("CategoryTree__add_categories", "Hierarchy__add_hierarchy_nodes");
      m_hmOldPrivNameToNew.put("CategoryTree__modify_category_attributes", "Hierarchy__modify_hierarchy_node_attributes");
      m_hmOldPrivNameToNew.put("CategoryTree__delete_categories", "Hierarchy__delete_hierarchy_nodes");
      m_hmOldPrivNameToNew.put("CategoryTree__recategorize_categories", "Hierarchy__recategorize_hierarchy_nodes");
      m_hmOldPrivNameToNew.put("CategoryTree__summary_categories", "Hierarchy__summary_hierarchy_nodes");
      m_hmOldPrivNameToNew.put("CategoryTree__specmap_categories", "Hierarchy__specmap_hierarchy_nodes");
      m_hmOldPrivNameToNew.put("CategoryTree__attributes", "Hierarchy__attributes");
      m_hmOldPrivNameToNew.put("CategoryTree__rollback", "Hierarchy__rollback");
      m_hmOldPrivNameToNew.put("CategoryTree__delete", "Hierarchy__delete");

      m_hmOldPrivNameToNew.put("PAGE_OBJ_CAT_CONSOLE__view", "PAGE_OBJ_CTG_CONSOLE__view");
   }

   public SetACGForRoleMigrationOperation()
   {
      m_iopRole = null;
      m_iopACGName = null;
      m_iopPrivs = null;
   }

   protected void _init(ArrayList al)
      throws AustinException
   {
      // Arguments are positional: role, access control group name, then the privilege map. At
      // least three entries are required.
      m_iopRole = (IOperation)al.get(0);
      m_iopACGName = (IOperation)al.get(1);
      m_iopPrivs = (IOperation)al.get(2);
   }

   protected Object _invoke(HashMap hmContext)
      throws AustinException
   {
      AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
      GenSecRolRole role = (GenSecRolRole)m_iopRole.invoke(hmContext);
      String acgName = (String)m_iopACGName.invoke(hmContext);
      // The privilege map is flattened into a list of names before execute. getJava must emit the
      // same conversion so generated code behaves like the interpreter.
      ArrayList alPrivs = ScriptUtils.buildArrayListFromHashMap((HashMap)m_iopPrivs.invoke(hmContext));
      return execute(hmContext, role, acgName, alPrivs);
   }

   /**
    * Get the generated java for this operation.
    * @return String
    */
   public String getJava()
   {
      StringBuffer sb = new StringBuffer();
      // This must mirror _invoke: the same casts and the same map-to-list conversion, in the same
      // argument order.
      sb.append("SetACGForRoleMigrationOperation.execute(hmContext, ");
      sb.append("(GenSecRolRole)" + m_iopRole.getJava() + ", ");
      sb.append("(String)" + m_iopACGName.getJava() + ", ");
      sb.append("ScriptUtils.buildArrayListFromHashMap((HashMap)" + m_iopPrivs.getJava() + "))");
      return sb.toString();
   }

   /**
    * Get the imports that need to be imported for the java code to execute.
    * @return HashSet containing strings of java import statements (ex:java.lang.Object)
    */
   public HashSet getImports()
   {
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.common.gendb.*");
      return(hs);
  }

   /**
    * Get the return type of the java code that is generated from this operation
    * @return String the fully qualified return type
    */
   public String getReturnType()
   {
      return "java.lang.Boolean";
   }

   /**
    * This method is used to execute this operation.
    *
    * @param hmContext The script context.
    * @param role      The role for which we are creating an acg object access.
    * @param acgName   The ACG Name.
    * @param alPrivs   The privilege names to grant.
    *
    * @return null
    * @throws AustinException if the caller doesnt have access, if the ACG does not exist, or other database errors occur.
    */
    public static Object execute(HashMap hmContext, GenSecRolRole role, String acgName, ArrayList alPrivs)
      throws AustinException
   {
      final AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);

      // The permission check runs before any lookup. A caller without role-modify access fails
      // even when the group does not exist.
      if (!(ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access) ))
      {
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_USER_NOT_AUTHORIZED_TO_PERFORM));
      }

      // look up the access control group by name
      int effCmpId = ctx.getCompanyId();
      // The group is looked up by name within the context's company only.
      GenSecObgObjectGroup acg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), acgName, ctx.getCompanyId());
      if (acg != null) {
          int iOBGId = acg.getId();

          // The combined array holds the role's existing system-wide actions followed by the
          // actions built from alPrivs. Duplicates between the two are not removed here.
          GenSecOacObjectAction[] object_actions = ctx.getSecurityContext().getSystemWideObjectTypeActionsForRole(role.getRoleId());
          ArrayList alObjectActions = new ArrayList(object_actions.length);
          alObjectActions.addAll(Arrays.asList(object_actions));
          GenSecOacObjectAction[] current_object_actions = buildAccess(alPrivs);
          alObjectActions.addAll(Arrays.asList(current_object_actions));
          try {
              object_actions = (GenSecOacObjectAction[])alObjectActions.toArray(new GenSecOacObjectAction[0]);
          } catch (Exception e) { e.printStackTrace(); }

          // replace the role's object actions for this group
          ctx.getSecurityContext().replaceObjectActionsForRole(effCmpId, role.getRoleId(), object_actions, iOBGId);

          // update the object types for the object group
          ctx.getSecurityContext().updateObjectTypesForObjectGroup(effCmpId, object_actions, iOBGId);
      } else {
        // An unknown group name is reported with that name in the message. Nothing is changed for
        // the role.
        throw new AustinException
          (AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ACG_DOES_NOT_EXIST,
                                                             new Object[]{acgName}));
      }

      // A successful call always returns null.
      return null;
    }

   /**
    * This method builds an object actions array from an arraylist of action names( ie "Security__create_users")
    * @param alPrivs   array list of action names
    */
   static GenSecOacObjectAction[] buildAccess(ArrayList alPrivs)
   {
	  ArrayList alObjectActions = new ArrayList(alPrivs.size());
	  for (int j=0; j<alPrivs.size(); j++)
	  {
		   String priv_name = (String)alPrivs.get(j);
		   GenSecOacObjectAction oac = null;
		   try
		   {
		       // The name is translated before lookup, so legacy and current names resolve to the
		       // same action.
		       String new_priv_name = convertPrivNameToNewName(priv_name);
		       oac = ObjectActionInfo.getObjectAction(ObjectActionInfo.getObjectActionId(new_priv_name));
		   } catch(RuntimeException e) { e.printStackTrace(); }
		   if(oac != null) { alObjectActions.add(oac); }
	  }
      return (GenSecOacObjectAction[])alObjectActions.toArray(new GenSecOacObjectAction[0]);
   }

   /**
    * Convert the old priv name to the new one.
    * @param priv_name String
    * @return String
    */
   static String convertPrivNameToNewName(String priv_name)
   {
     String newPrivName = (String)m_hmOldPrivNameToNew.get(priv_name);
     if (newPrivName == null)
     {
       return priv_name;
     }
     else
     {
       // Each translation is printed to standard output.
       System.out.println("+++ Converting "+priv_name+" to "+newPrivName);
       return newPrivName;
     }
   }
}
