/*
 * Runs a default value rule. The user's DefaultValueRuleFunction receives this object as one of
 * four argument views, chosen by whether the target is an item or a category and whether it sits
 * in a collaboration area. The rule's result is written into the context map rather than returned.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.pim.extensionpoints.CategoryDefaultValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryDefaultValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemDefaultValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.DefaultValueRuleFunction;
import com.ibm.pim.extensionpoints.ItemDefaultValueRuleFunctionArguments;

import java.util.ArrayList;
import java.util.HashMap;

public class DefaultValueRuleFunctionArgumentsImpl extends RuleFunctionArgumentsImpl implements
		ItemDefaultValueRuleFunctionArguments, CategoryDefaultValueRuleFunctionArguments,
		CollaborationItemDefaultValueRuleFunctionArguments, CollaborationCategoryDefaultValueRuleFunctionArguments
{
	private DefaultValueRuleFunction scriptClass;
	
	public DefaultValueRuleFunctionArgumentsImpl() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.api.extensionpoints.RuleFunctionArgumentsImpl#run(java.lang.Object, java.util.HashMap, java.util.ArrayList, java.lang.String)
	 */
	@Override
	public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName)
	{
		// The inherited mapping is rebuilt from the current context map on each invocation.
		defaultMapping = new DefaultArgumentMappings(hmContext);
		
		this.scriptClass = (DefaultValueRuleFunction) scriptClass;
		Object result = null;

		// For example, an item outside a collaboration area takes this branch. Because & does not
		// short-circuit, both isItem() and isInColArea() are evaluated. The else-if branches test
		// the inherited fields directly.
		if ((isItem() == true) & (isInColArea() == false))
		{
			result = this.scriptClass.rule((ItemDefaultValueRuleFunctionArguments) this);
		}
		else if ((isItem == true) & (isInColArea == true))
		{
			result = this.scriptClass
					.rule((CollaborationItemDefaultValueRuleFunctionArguments) this);
		}
		else if ((isItem == false) & (isInColArea == false))
		{
			result = this.scriptClass.rule((CategoryDefaultValueRuleFunctionArguments) this);
		}
		else
		{
			// Reached only for a category inside a collaboration area.
			result = this.scriptClass
					.rule((CollaborationCategoryDefaultValueRuleFunctionArguments) this);
		}

		// The rule result is handed back through the context, not the return value
		hmContext.put(ScriptContextEnum.RULE_RESULT_ENUM.db, result);
		// Callers read the value stored under the RULE_RESULT key; this return value is always
		// null.
		return null;
	}

}
