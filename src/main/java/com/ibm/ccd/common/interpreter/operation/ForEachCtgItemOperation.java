/*
 * Runs a script loop over every item of either one named catalog or all item sets held in the
 * script context, interpreted directly or as generated Java source. `_init` accepts two children
 * (loop variable, body) or three (a catalog-name expression first). `buildItemSets`, which the
 * generated source also calls, resolves the item sets. `_invoke` then chains one iterator per set,
 * skipping empty ones, binds each item to the loop variable, reports percent progress and runs the
 * body. Break, continue and return signals from the body end the loop, skip to the next item, or
 * propagate.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ForEachCtgItemOperation extends COperation
{
   public static final String
      copyright = "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   /**
    * `m_iopCtgName` stays null in the two-child form, which means loop over all item sets; a list
    * of any other size leaves all three fields null.
    */
   IOperation m_iopCtgName = null;
   IOperation m_iopItemObj = null;
   IOperation m_iop = null;

   @Override
   protected void _init(ArrayList al) throws AustinException
   {
	  if (al.size() == 2) {
		  m_iopItemObj = (IOperation) al.get(0);
		  m_iop = (IOperation) al.get(1);
	  } else if (al.size() == 3) {
		  m_iopCtgName = (IOperation) al.get(0);
		  m_iopItemObj = (IOperation) al.get(1);
		  m_iop = (IOperation) al.get(2);
	  }
   }
   
   /**
    * Returns a one-element array for a named catalog, or the context's item-set array when the
    * name is null, after applying the context's fetch-linked-items flag to each set.
    */
   public static IItemSet[] buildItemSets(HashMap hmContext, String sCtgName) throws AustinException {
		AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
		IItemSet[] itemSets;
		if (null != sCtgName) {
			// get a specific catalog
			ICatalog contextCtg = (ICatalog)getVariable(hmContext, ScriptContextEnum.CTG_ENUM.db);
			ICatalog ctg = null;
			// Catalog resolution: with no catalog in context, look up by name; if the context
			// catalog has that name, reuse it; otherwise look up the name at the context catalog's
			// version id.
			if ( contextCtg == null ){
	            ctg = ctx.getCatalogMgr().getCatalogByName(sCtgName);
	         } 
	         else if ( contextCtg.getName().equals(sCtgName) ) { 
	              ctg = contextCtg;
	         }
	         else{
	            ctg = ctx.getCatalogMgr().getCatalogByNameVersion(sCtgName, contextCtg.getVersionId());
	         }
	 		// The read-only flag defaults to false when the context holds no value.
	 		Boolean readOnly = (Boolean)getVariable(hmContext, ScriptContextEnum.ALL_ITEMSET_READONLY_ENUM.db);
			itemSets = new IItemSet[]{ctg.getItemSet((null != readOnly ? readOnly.booleanValue() : false))};
		} else {
			// get all itemsets
			itemSets = (IItemSet[])getVariable(hmContext, ScriptContextEnum.ITEMS_ENUM.db);
		}
		if (null != itemSets) {
			for (int s=0; s < itemSets.length; s++){
				// The flag is applied only when the context holds one; sets are left untouched
				// otherwise.
				Boolean fetchLinkedItem = (Boolean)getVariable(hmContext, ScriptContextEnum.ALL_ITEMSET_FETCH_LINKED_ITEM_ENUM.db);
				if ( null != fetchLinkedItem )
					itemSets[s].setFetchLinkedItems(fetchLinkedItem);
			}
		}
		return itemSets;
	}

   @Override
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
	  AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
	  IProgress progress = (IProgress)getVariable(hmContext, ScriptContextEnum.PROGRESS_ENUM.db);
	  String sItemObjName = ((GetOperation)m_iopItemObj).getObjName();
	  // The catalog expression must evaluate to a `String`, or the cast throws
	  // `ClassCastException`.
	  String sCtgName = (m_iopCtgName != null ? (String) m_iopCtgName.invoke( hmContext ) : null);
	  // A null array fails below, where the length is read; an empty array does nothing.
	  IItemSet[] itemSets = buildItemSets(hmContext,sCtgName);
	  if (itemSets != null && itemSets.length == 0)
	     return null;
      // `i` counts items started so far and `c` is the total size of all sets, used only for
      // progress.
      int i = 0, c = 0;
      Iterator itemIterators[] = new Iterator[itemSets.length];
      for ( int j = 0; j < itemSets.length; ++j ) {
         IItemSet itemSet = itemSets[ j ];
         itemIterators[ j ] = itemSet.getIterator();
         c += itemSet.getSize();
         }
      int iCurrentIteratorIndex = 0;
      int iMaxIteratorIndex = itemIterators.length - 1;
      Iterator items = itemIterators[ iCurrentIteratorIndex ];
      IItem item = null;
      pushStackFrame(hmContext);
      while (true)
      {
         String perfLogStr = "Script::run::ForEachCtgItemOperation";
         try {
            // When the current iterator is exhausted, move to the next set. For example, with sets
            // of sizes 2, 0 and 1: after two items, index 1 is empty, so `continue` re-enters the
            // check, which advances to index 2 and yields the last item. The loop ends only once
            // the last iterator is exhausted.
            if (! items.hasNext()) {
               if (iCurrentIteratorIndex == iMaxIteratorIndex)
                  break;
               else {
                  ++iCurrentIteratorIndex;
                  items = itemIterators[ iCurrentIteratorIndex ];
                  if ( ! items.hasNext())
                     continue;
               }
            }
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(perfLogStr);
            ++i;
            // Progress is integer percent; for example, with sets of sizes 3 and 1, `c` is 4, and
            // the second item reports 100*2/4 = 50.
            if (null != progress && c > 0) {
                progress.setPercentCompleted(100 * i / c);
            }
            item = (IItem) items.next();
            setVariable(hmContext, sItemObjName, item);
            m_iop.invoke(hmContext);
         }
         catch (ReturnBreakContinueException re)
         {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(perfLogStr);
            // A return signal propagates to the caller, a break ends the loop, and a continue
            // falls through to the next item.
            if (re.isReturn()) {
               throw re;
            } else if (re.isBreak()) {
               break;
            } else if (re.isContinue()) {
               // continue
            }
         }
         finally
         {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(perfLogStr);
         }
      }
      return null;
   }

  @Override
  public String getJava()
   {
      // The hash-code prefix keeps the generated locals distinct per loop instance, so nested
      // loops in the same source do not collide.
      String sPrefix = "_" + Math.abs(hashCode()) + "_";
      String sItemObjName = ((GetOperation)m_iopItemObj).getObjName();
      String sCtgName = (m_iopCtgName != null ? m_iopCtgName.getJava() : "null");
      StringBuffer sb = new StringBuffer();
      sb.append("{\n");
      sb.append("    AustinContext " + sPrefix + "ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);\n");
      sb.append("    IProgress " + sPrefix + "progress = (IProgress)hmContext.get(ScriptContextEnum.PROGRESS_ENUM.db);\n");
      // The generated code resolves item sets through the same static method at run time; in the
      // two-child form, the name expression is the literal `null`.
      sb.append("    IItemSet[] " + sPrefix + "itemSets = ForEachCtgItemOperation.buildItemSets(hmContext, (String) " + sCtgName + ");\n");
      sb.append("    int " + sPrefix + "i = 0;\n");
      sb.append("    int " + sPrefix + "c = 0;\n");
      sb.append("    Iterator[] " + sPrefix + "itemIterators = new Iterator[" + sPrefix + "itemSets.length];\n");
      sb.append("    for (int j = 0; j < " + sPrefix + "itemSets.length; j++)\n");
      sb.append("    {\n");
      sb.append("        IItemSet " + sPrefix + "itemSet = " + sPrefix + "itemSets[j];\n");
      sb.append("        " + sPrefix + "itemIterators[j] = " + sPrefix + "itemSet.getIterator();\n");
      sb.append("        " + sPrefix + "c += " + sPrefix + "itemSet.getSize();\n");
      sb.append("    }\n");
      sb.append("    int " + sPrefix + "iCurrentIteratorIndex = 0;\n");
      sb.append("    int " + sPrefix + "iMaxIteratorIndex = " + sPrefix + "itemIterators.length - 1;\n");
      // Instead of returning early, the generated code handles an empty array by leaving `items`
      // null and never entering the while loop.
      sb.append("    Iterator " + sPrefix + "items = (" + sPrefix + "itemIterators.length == 0) ? null : " + sPrefix + "itemIterators[" + sPrefix + "iCurrentIteratorIndex];\n");
      sb.append("    while (" + sPrefix + "itemIterators.length > 0)\n");
      sb.append("    {\n");
      sb.append("        if (!" + sPrefix + "items.hasNext())\n");
      sb.append("        {\n");
      sb.append("            if (" + sPrefix + "iCurrentIteratorIndex == " + sPrefix + "iMaxIteratorIndex)\n");
      sb.append("                break;\n");
      sb.append("            else\n");
      sb.append("            {\n");
      sb.append("                ++" + sPrefix + "iCurrentIteratorIndex;\n");
      sb.append("                " + sPrefix + "items = " + sPrefix + "itemIterators[" + sPrefix + "iCurrentIteratorIndex];\n");
      sb.append("                if (!" + sPrefix + "items.hasNext())\n");
      sb.append("                    continue;\n");
      sb.append("            }\n");
      sb.append("        }\n");
      sb.append("       try\n");
      sb.append("       {\n");
      sb.append("        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(\"Script::run::ForEachCtgItemOperation\");\n");
      sb.append("        " + sPrefix + "i++;\n");
      sb.append("        if (null != " + sPrefix + "progress && " + sPrefix + "c > 0)\n");
      sb.append("            " + sPrefix + "progress.setPercentCompleted(100 * " + sPrefix + "i / " + sPrefix + "c);\n");
      String sValue = "(IItem) " + sPrefix + "items.next()";
      // A declared variable gets a direct Java assignment; otherwise the item is put into the
      // context map under its name.
      if(((GetOperation)m_iopItemObj).isDeclared())
    	  sb.append("        " + sItemObjName + " = " + sValue + ";\n");
      else
    	  sb.append("hmContext.put(\"" + sItemObjName + "\", " + sValue + ");\n");
      sb.append(m_iop.getJava());
      sb.append("        }\n");
      sb.append("        finally\n");
      sb.append("        {\n");
      sb.append("        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(\"Script::run::ForEachCtgItemOperation\");\n");
      sb.append("        }\n");
      sb.append("    }\n");
      sb.append("}\n");
      return sb.toString();
   }

   @Override
   public HashSet getImports()
   {
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.content.interfaces.*");
      return hs;
   }
}
