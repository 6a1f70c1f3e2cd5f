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
 * The operation class for <code>setUserPhone</code>.
 * @param user      com.ibm.ccd.common.gendb.GenSecScuUser
 * @param str       java.lang.String
 */
public class GenSetUserPhoneOperation extends COperation
{
   //==============================================================================================
   //      IMPLEMENTATION
   //==============================================================================================
   /**
   * ctor
   */
   public GenSetUserPhoneOperation()
   {
      m_iopUser = null;
      m_iopStr = null;
   }


   /**
   * The _init function is for the initialization of the Operation.<br>
   * Stores the parameter operations without checking their types:
   *  1) the first Operation is the com.ibm.ccd.common.gendb.GenSecScuUser parameter.<br>
   *  2) the second Operation is the java.lang.String parameter.<br>
   * @param  al   holding the parameters of operation.
   * @throws AustinException
   */
   protected void _init(ArrayList al) throws AustinException
   {
      IOperation user, str;

      // al must hold at least two entries, user first and string second; fewer throws
      // IndexOutOfBoundsException.
      user = (IOperation) (IOperation) al.get(0);
      str = (IOperation) (IOperation) al.get(1);

      m_iopUser = user;
      m_iopStr = str;
   }


   /**
   * The _invoke() function is to invoke the Operation.<br>
   * Generated from <code>setUserPhone</code>
   * @param  hmContext   the PerformContext.
   * @return return value of the function.
   * @throws AustinException
   */
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
      GenSecScuUser user;
      String str;

      user = null;
      if (m_iopUser != null) {
         // The result must be a GenSecScuUser or this cast throws ClassCastException; the string
         // cast below works the same way.
         user = (GenSecScuUser) m_iopUser.invoke(hmContext);
      }
      str = null;
      if (m_iopStr != null) {
         str = (String) m_iopStr.invoke(hmContext);
      }

      return com.ibm.ccd.common.interpreter.operation.generated.GenSetUserPhoneOperation.execute(hmContext , (com.ibm.ccd.common.gendb.GenSecScuUser)user, (String)str);
   }


   /**
   * The execute() function is to execute the Operation.<br>
   * Generated from <code>setUserPhone</code>
   * @param  hmContext   the PerformContext.
   * @param  user      com.ibm.ccd.common.gendb.GenSecScuUser
   * @param  str        java.lang.String
   * @return return value of the function.
   * @throws AustinException
   */
   public static Object execute(HashMap hmContext, GenSecScuUser user, String str) throws AustinException
   {
      AustinContext ctx;

      ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      // The user must not be null: a missing user operation reaches here as null and throws
      // NullPointerException, while a null str is passed on unchanged.
      user.setUserPhone(str);
      return null;
   }


   /**
   * The return type of this operation; it has none.<br>
   */
   public String getReturnType()
   {
      // A null return type marks this operation as yielding no value, matching execute returning
      // null.
      return null;
   }


   /**
   * The parse string of Java for this data storage.<br>
   */
   public String getJava()
   {
      String user;
      String str;
      StringBuffer sb;

      // An absent operation is written as the literal null, matching the null argument _invoke
      // passes.
      user = (m_iopUser == null)? "null" : m_iopUser.getJava();
      str = (m_iopStr == null)? "null" : m_iopStr.getJava();
      sb = new StringBuffer();
      // The emitted call must keep the same argument order and casts as _invoke, so that generated
      // Java and interpreted runs both end in execute.
      sb.append("GenSetUserPhoneOperation.execute(hmContext , (GenSecScuUser) " + user + ", (String) " + str + ")");
      return sb.toString();
   }


   /* (non-Javadoc)
    * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
    */
   public HashSet getImports()
   {
      HashSet hs;
      hs = super.getImports();
      // getJava casts to GenSecScuUser without its package, so the generated source needs this
      // wildcard import to compile.
      hs.add("com.ibm.ccd.common.gendb.*");
      return hs;
   }


   //==============================================================================================
   //      DATA MEMBERS CODED BY DEVELOPER
   //==============================================================================================
   private static Logger logger = Logger.getLogger(GenSetUserPhoneOperation.class.getName());

   protected IOperation m_iopUser;            // operation object of com.ibm.ccd.common.gendb.GenSecScuUser.
   protected IOperation m_iopStr;            // operation object of java.lang.String.
}
