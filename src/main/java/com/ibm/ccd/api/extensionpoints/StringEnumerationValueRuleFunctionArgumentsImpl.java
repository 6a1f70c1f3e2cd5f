/*
 * Runs a string-enumeration rule script and hands its answer back through a shared context map.
 * run casts the script object, picks one of four argument views (item or category, inside or
 * outside a collaboration area) and calls the script's rule with this object cast to that view.
 * ReRunHelper reads and writes a re-run flag in the same map, so a script can set it during its
 * rule call. run must be called before getReRunPerOccurrenceControl returns anything but null.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.pim.extensionpoints.CategoryStringEnumerationValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryStringEnumerationValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemStringEnumerationValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.ItemStringEnumerationValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.StringEnumerationValueRuleFunction;

import java.util.ArrayList;
import java.util.HashMap;

public class StringEnumerationValueRuleFunctionArgumentsImpl extends RuleFunctionArgumentsImpl implements
			ItemStringEnumerationValueRuleFunctionArguments, 
			CategoryStringEnumerationValueRuleFunctionArguments,
			CollaborationItemStringEnumerationValueRuleFunctionArguments,
			CollaborationCategoryStringEnumerationValueRuleFunctionArguments {
	
		/**
		 * Set on each run call; the cast there fails with ClassCastException if the script object
		 * is not a StringEnumerationValueRuleFunction.
		 */
		private StringEnumerationValueRuleFunction scriptClass;
	
		/**
		 * Object that allows you to control WhetherToRunForEachValue 
		 */
		private ReRunHelper reRunHelper = null; 
		   
	  
	   /**
	    * One helper serves all four re-run control interfaces, because each of them only touches
	    * the shared context map.
	    */
	   class ReRunHelper implements ItemStringEnumerationValueRuleFunctionArguments.ItemReRunPerOccurrenceControl,
	   CategoryStringEnumerationValueRuleFunctionArguments.CategoryReRunPerOccurrenceControl,
	   CollaborationItemStringEnumerationValueRuleFunctionArguments.CollaborationItemReRunPerOccurrenceControl,
	   CollaborationCategoryStringEnumerationValueRuleFunctionArguments.CollaborationCategoryReRunPerOccurrenceControl {
		
		private HashMap hmContext = null;
		
		public ReRunHelper (HashMap hmContext) {
			this.hmContext = hmContext;		
		}
		
	   public void setReRunPerOccurrence(
				boolean doReRun) {				
			// Overwrites any earlier flag under the same key, so the last call before the script
			// finishes wins.
			hmContext.put(ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db, new Boolean(doReRun));
		}
        /**
         * Method that will return whether the script should be re-run for each value, or only once for all occurrences
         * @return Boolean
         */
		public Boolean getReRunPerOccurrence() {				
			// Returns null if the flag was never put into this context map.
			return (Boolean)hmContext.get(ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db);			
		}
	};
	
	/**
	 * @return Object that  allows you to control WhetherToRunForEachValue 
	 */
	public ReRunHelper getReRunPerOccurrenceControl() {
		// Null until run is called; each run replaces it with a helper bound to that call's map.
		return reRunHelper;
	}
	
	/**
	 *  This is where the real work is done.
	 * 
	 * @param scriptClass
	 * @param hmContext
	 * @param args
	 * @param methodName
	 * @return null
	 */
	public Object run (Object scriptClass, HashMap hmContext,
			ArrayList args, String methodName) {
		// Initialize the default argument mappings
		defaultMapping = new DefaultArgumentMappings(hmContext);
		// create the helper class
		this.reRunHelper = new ReRunHelper(hmContext);

		this.scriptClass = (StringEnumerationValueRuleFunction) scriptClass;
		String results[] = null;
		
		// Two flags pick the view: item and not collaboration gives the item view, item and
		// collaboration gives the collaboration item view, and the category views follow the same
		// split.
		if (this.isItem() & !this.isInColArea()) {
			
			results = this.scriptClass.rule((ItemStringEnumerationValueRuleFunctionArguments)this);
		} else if (this.isItem && this.isInColArea) {
			
			results = this.scriptClass.rule((CollaborationItemStringEnumerationValueRuleFunctionArguments)this);
		} else if (!this.isItem && !this.isInColArea) {
			
			results = this.scriptClass.rule((CategoryStringEnumerationValueRuleFunctionArguments)this);
		} else {
			
			results = this.scriptClass.rule((CollaborationCategoryStringEnumerationValueRuleFunctionArguments)this);
		}
		
		HashMap hmResult = ScriptUtils.buildHashMapFromArray(results);
	
		// The rule's result travels back only through the context map, which is why run returns
		// null.
		hmContext.put(ScriptContextEnum.RULE_RESULT_ENUM.db, hmResult);
		
		return null;
	}

	
}
