/*
 * Returns the title of a user object produced by a child operation. _init keeps the first argument
 * operation, and _invoke evaluates it against the context map and casts the result to
 * GenSecScuUser. It then passes the user to the static execute, which reads the title. getJava
 * builds the same call as source text by nesting the child's own generated Java.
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

public class GenGetUserTitleOperation extends
      COperation
{

   private static Logger logger = Logger.getLogger(GenGetUserTitleOperation.class.getName());

   protected IOperation m_iopUser = null;

   public GenGetUserTitleOperation()
   {
      super();
   }

   @Override
   protected void _init(
         ArrayList al) throws AustinException {
      // The argument list needs at least one element, or get(0) throws IndexOutOfBoundsException,
      // and that element must be an IOperation.
      m_iopUser = (IOperation) al.get(0);
   }

   @Override
   protected Object _invoke(
         HashMap hmContext) throws AustinException {

      // The child's result must be a GenSecScuUser, or the cast throws ClassCastException; with no
      // child, null is passed on.
      GenSecScuUser user = (m_iopUser != null) ? (GenSecScuUser) m_iopUser.invoke(hmContext) : null;

      return execute(hmContext, user);

   }

   public static Object execute(
         HashMap hmContext, GenSecScuUser user) throws AustinException {
      AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

      // Return user's title
      return user.getUserTitle();

   }

   @Override
   public String getReturnType()
   {
      return("java.lang.String");
   }

   @Override
   public String getJava()
   {

      // With no child the literal null is emitted; a child whose source is "u" gives
      // "GenGetUserTitleOperation.execute(hmContext , (GenSecScuUser) u)".
      String user = (m_iopUser == null) ? "null" : m_iopUser.getJava();

      StringBuffer sb = new StringBuffer();
      sb.append("GenGetUserTitleOperation.execute(hmContext , (GenSecScuUser) " + user + ")");
      return (sb.toString());
   }

   @Override
   public HashSet getImports()
   {
      HashSet hs = super.getImports();
      // The wildcard import covers GenSecScuUser, which the emitted cast names.
      hs.add("com.ibm.ccd.common.gendb.*");
      return (hs);
   }

}
