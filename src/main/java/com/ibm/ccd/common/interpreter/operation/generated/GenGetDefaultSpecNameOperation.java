/*
 * An interpreter operation that returns the default spec name from ScriptOperationsLocale. _invoke
 * runs the static execute directly, while getJava emits Java source text that calls that same
 * execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDefaultSpecNameOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetDefaultSpecNameOperation.class.getName());

   protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException
   {
   }

   protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException
   {
       // The context map is passed through, but execute ignores it.
       return execute( hmContext );
   }
   public static Object execute(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException
   {
       return com.ibm.ccd.common.script.ScriptOperationsLocale.getDefaultSpecName();
   }
public String getReturnType()
  {
     return null;
  }

  public String getJava()
  {
     StringBuffer sb = new StringBuffer();
       // The emitted call refers to hmContext, so the generated code must have a variable by that
       // name in scope.
       sb.append( "GenGetDefaultSpecNameOperation.execute(hmContext " );
     sb.append( ")" );
     return sb.toString();
  }

  public HashSet getImports()
  {
      HashSet hs = super.getImports();
      // Adds these entries to whatever set the superclass returns.
      hs.add( "com.ibm.ccd.common.context.common.LocaleContext" );

      hs.add( "com.ibm.ccd.common.util.Const" );
      return hs;
  }
}
