/*
 * Sets whether a web service requires authentication, as an interpreter operation. _init stores
 * two child operations taken from the argument list. _invoke evaluates each one against the
 * context map; a missing child gives a null argument. It then passes both values to the static
 * execute, which hands them to ScriptOperationsWebservices.setAuthRequired and returns that
 * result. getJava emits source that calls the same execute, so interpreted and generated code
 * reach one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetAuthRequiredOperation extends COperation {

   private static Logger
      logger = Logger.getLogger(GenSetAuthRequiredOperation.class.getName());

   protected IOperation m_iopWbs;
   protected IOperation m_iopAuthRequired;


   public GenSetAuthRequiredOperation()
   {super();
      m_iopWbs = null;
      m_iopAuthRequired = null;
   }


   /**
    * The list must hold at least two entries: index 0 yields the web service operand and index 1
    * the flag operand. A shorter list makes get throw IndexOutOfBoundsException.
    */
   protected void _init(ArrayList al) throws AustinException

   { m_iopWbs = (IOperation) al.get(0);
      m_iopAuthRequired = (IOperation) al.get(1);
   }

   protected Object _invoke(HashMap hmContext) throws AustinException

   { 
      WebService wbs;
      Boolean authRequired;

      if (m_iopWbs != null)
         wbs = (WebService) m_iopWbs.invoke(hmContext);
      else
         wbs = null;

      if (m_iopAuthRequired != null)
         authRequired = (Boolean) m_iopAuthRequired.invoke(hmContext);
      else
         authRequired = null;
      
      return execute(hmContext, wbs, authRequired);
   }


   public static Object execute(HashMap hmContext, WebService wbs, Boolean authRequired) throws AustinException

   { 
      return (com.ibm.ccd.common.script.ScriptOperationsWebservices.setAuthRequired(hmContext , wbs, authRequired));
   }


   public String getReturnType()

   { 
      return null;
   }

   
   public String getJava()

   { 
      // An absent operand is rendered as the literal null, so the generated call always keeps both
      // argument positions.
      String wbs = (m_iopWbs == null ? "null" : m_iopWbs.getJava());
      String authRequired = (m_iopAuthRequired == null ? "null" : m_iopAuthRequired.getJava());

      StringBuffer sb = new StringBuffer();
      sb.append("GenSetAuthRequiredOperation.execute(hmContext , (WebService) " +
       wbs + ", (Boolean) " +
       authRequired + ")");
      return sb.toString();
   }


   public HashSet getImports() 

   { 
      HashSet hs = super.getImports();
      // Added because the emitted source casts to WebService by its simple name, which needs this
      // package imported.
      hs.add("com.ibm.ccd.connectivity.common.*");
      return hs;
   }


}
