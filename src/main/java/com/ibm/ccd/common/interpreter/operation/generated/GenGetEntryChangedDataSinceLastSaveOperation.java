/*
 * Script operation that returns an entry's data changed since its last save, either by running it
 * directly or by emitting equivalent Java source. _init stores the first argument as a child
 * operation, _invoke evaluates that child to an entry, and the static execute looks up the
 * database context and delegates to ScriptOperationsEntry. getJava emits a call to the same
 * execute method, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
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
 * Represents the get entry changed data since last save operation.
 * 
 */
public class GenGetEntryChangedDataSinceLastSaveOperation extends COperation
{
   
   /**
    * Child operation whose result is the entry; it stays null until _init runs.
    */
   protected IOperation m_iopEntry;

   private static Logger logger = Logger
                                .getLogger(GenGetEntryChangedDataSinceLastSaveOperation.class
                                                         .getName());

   /**
    * Constructor.
    */
   public GenGetEntryChangedDataSinceLastSaveOperation()
   {
      m_iopEntry = null;
   }

   protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException
   {
      // Only the first argument is used; an empty list makes get(0) throw
      // IndexOutOfBoundsException.
      m_iopEntry = (IOperation) (((IOperation) al.get(0)));
   }

   protected Object _invoke(HashMap hmContext) throws AustinException
   {
      IEntry entry = null;
      // With no child, execute receives a null entry rather than failing here.
      if (m_iopEntry != null)
         entry = (IEntry) m_iopEntry.invoke(hmContext);
      return execute(hmContext, entry);
   }

   public static Object execute(HashMap hmContext, IEntry entry) throws AustinException
   {
      // The context is stored under the db key of the script context enum.
      AustinContext context = (AustinContext) hmContext
                               .get(ScriptContextEnum.CTX_ENUM.db);
      return ScriptOperationsEntry.getEntryChangedDataSinceLastSave(context, entry);
   }

   public String getReturnType()
   {
      return null;
   }

   public String getJava()
   {
      // A missing child is emitted as the literal text null, matching the null entry _invoke would
      // pass.
      String element = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
      StringBuffer stb = new StringBuffer();
      stb.append(                 
            "GenGetEntryChangedDataSinceLastSaveOperation.execute(hmContext , (IEntry) "
                    + element + ")");
      return stb.toString();
   }

   /**
    * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
    */
   public HashSet getImports()
   {
      HashSet hs = super.getImports();
      // The emitted call casts to the unqualified IEntry, so this wildcard import is needed for
      // the generated source to compile.
      hs.add("com.ibm.ccd.serialized.common.*");
      hs.add("com.ibm.ccd.element.interfaces.*");

      return hs;
   }
}
