/*
 * Creates a catalog from a script. When invoked, it evaluates up to four child operations against
 * the shared context map and passes their results to the static execute method. That method takes
 * the database context from the map and hands everything to ScriptOperationsCatalog.newCatalog.
 * The node can also render itself as Java source that calls execute, and getImports lists the
 * packages that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewCatalogOperation extends COperation
{

   private static Logger logger = Logger.getLogger(GenNewCatalogOperation.class.getName());
   protected IOperation m_iopSpec;
   protected IOperation m_iopName;
   protected IOperation m_iopCategoryTree;
   protected IOperation m_iopOptionalArgs;

   public GenNewCatalogOperation()
   {
      super();
      m_iopSpec = null;
      m_iopName = null;
      m_iopCategoryTree = null;
      m_iopOptionalArgs = null;
   }

   /**
    * Arguments are positional: spec, name and category tree come from indexes 0 to 2, so a list
    * shorter than three throws. The optional-args operation is kept only when a fourth entry
    * exists.
    */
   protected void _init(ArrayList al) throws AustinException
   {
      m_iopSpec = (IOperation) al.get(0);
      m_iopName = (IOperation) al.get(1);
      m_iopCategoryTree = (IOperation) al.get(2);
      if (al.size() > 3)
      {
        m_iopOptionalArgs = (IOperation) al.get(3);
      }
      return;
   }

   /**
    * Children are evaluated in the order spec, name, tree, optional args. An unset child gives a
    * null argument, and a child returning the wrong type fails its cast.
    */
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
      ISpec spec = null;
      if (m_iopSpec != null) spec = (ISpec) m_iopSpec.invoke(hmContext);
      String name = null;
      if (m_iopName != null) name = (String) m_iopName.invoke(hmContext);
      ICategoryTree categoryTree = null;
      if (m_iopCategoryTree != null) categoryTree = (ICategoryTree) m_iopCategoryTree.invoke(hmContext);
      HashMap optionalArgs = null;
      if (m_iopOptionalArgs != null) optionalArgs = (HashMap) m_iopOptionalArgs.invoke(hmContext);
      return execute(hmContext, spec, name, categoryTree, optionalArgs);
   }

   public static Object execute(HashMap hmContext, ISpec spec, String name, ICategoryTree categoryTree, HashMap optionalArgs) throws AustinException
   {
      // If the map has no entry under the db key, ctx is null and is passed on unchanged.
      AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      return ScriptOperationsCatalog.newCatalog(hmContext, spec, name, categoryTree, optionalArgs, ctx);
   }

   public String getReturnType()
   {
      return null;
   }

   /**
    * Produces text such as GenNewCatalogOperation.execute(hmContext , (ISpec) a, (String) b,
    * (ICategoryTree) c, (HashMap) null), writing the literal null for each unset child. The
    * generated code needs a variable named hmContext in scope.
    */
   public String getJava()
   {
      String l_spec = null;
      if (m_iopSpec == null) l_spec = "null";
      else l_spec = m_iopSpec.getJava();
      String l_name = null;
      if (m_iopName == null) l_name = "null";
      else l_name = m_iopName.getJava();
      String l_categoryTree = null;
      if (m_iopCategoryTree == null) l_categoryTree = "null";
      else l_categoryTree = m_iopCategoryTree.getJava();
      String l_optionalArgs = null;
      if (m_iopOptionalArgs == null) l_optionalArgs = "null";
      else l_optionalArgs = m_iopOptionalArgs.getJava();
      StringBuffer sb = new StringBuffer();
      sb.append("GenNewCatalogOperation.execute(hmContext");
      sb.append(" , ");
      sb.append("(ISpec) " + l_spec);
      sb.append( ", ");
      sb.append("(String) " + l_name);
      sb.append( ", ");
      sb.append("(ICategoryTree) " + l_categoryTree);
      sb.append( ", ");
      sb.append("(HashMap) " + l_optionalArgs);
      sb.append(")");
      return sb.toString();
   }

   public HashSet getImports()
   {
      // Extends the superclass's set instead of replacing it.
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.common.gendb.*");
      hs.add("com.ibm.ccd.common.util.*");
      hs.add("com.ibm.ccd.element.interfaces.*");
      hs.add("com.ibm.ccd.content.interfaces.*");
      hs.add("com.ibm.ccd.element.common.*");
      hs.add("com.ibm.ccd.content.common.*");
      return hs;
   }

};
