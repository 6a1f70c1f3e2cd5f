/*
 * Script operation that returns the container of an entry, either by running it directly or by
 * emitting Java source. _init keeps the first argument as a child operation, _invoke evaluates it
 * to an entry, and the static execute passes the whole context map and the entry to
 * ScriptOperationsEntry. getJava emits a call to that same execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * 
 * Represents the get entry container operation.
 * 
 */
public class GenGetEntryContainerOperation extends COperation
{
   
   /**
    * Child operation producing the entry; null until _init assigns it.
    */
   protected IOperation m_iopEntry;

   private static Logger logger = Logger.getLogger(GenGetEntryContainerOperation.class
                                                         .getName());

   /**
    * Constructor.
    */
   public GenGetEntryContainerOperation()
   {
      m_iopEntry = null;
   }

   protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException
   {
      // Takes only element 0; an empty list throws IndexOutOfBoundsException.
      m_iopEntry = (IOperation) (((IOperation) al.get(0)));
   }

   protected Object _invoke(HashMap hmContext) throws AustinException
   {
      IEntry entry = null;
      // Without a child, execute is still called, with a null entry.
      if (m_iopEntry != null)
         entry = (IEntry) m_iopEntry.invoke(hmContext);
      return execute(hmContext, entry);
   }

   public static Object execute(HashMap hmContext, IEntry entry) throws AustinException
   {
      // Unlike a lookup of one key, the full context map is handed on.
      return ScriptOperationsEntry.getEntryContainer(hmContext, entry);
   }

   public String getReturnType()
   {
      return null;
   }

   public String getJava()
   {
      // A null child becomes the text null in the generated call.
      String element = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
      StringBuffer stb = new StringBuffer();
      stb
               .append(
                       "GenGetEntryContainerOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) ")
               .append(element).append(")");
      return stb.toString();
   }

   /**
    * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
    */
   public HashSet getImports()
   {
      // No extra imports are added because the emitted cast uses the fully qualified IEntry name.
      HashSet hs = super.getImports();
      return hs;
   }
}
