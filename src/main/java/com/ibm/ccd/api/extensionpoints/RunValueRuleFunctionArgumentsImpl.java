/*
 * Adapts one rule script to four value-rule argument interfaces. run builds default argument
 * mappings from the script context, calls the rule overload for an item or a category, in or out
 * of a collaboration area, and stores the rule's answer back in the context map. The
 * validation-error methods read and write through the mappings that run sets.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.pim.common.ValidationError.Type;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.extensionpoints.CategoryRunValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryRunValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemRunValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.ItemRunValueRuleFunctionArguments;
import com.ibm.pim.extensionpoints.RunValueRuleFunction;

import java.util.ArrayList;
import java.util.HashMap;

public class RunValueRuleFunctionArgumentsImpl extends RuleFunctionArgumentsImpl implements ItemRunValueRuleFunctionArguments, CollaborationItemRunValueRuleFunctionArguments, CategoryRunValueRuleFunctionArguments, CollaborationCategoryRunValueRuleFunctionArguments {

	private RunValueRuleFunction scriptClass;
	
	public RunValueRuleFunctionArgumentsImpl() {
		super();
	}
	
	@Override
	public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName) {
	
		// The mappings are rebuilt on each call, so errors added or read during the rule refer to
		// this run's context.
		defaultMapping = new DefaultArgumentMappings(hmContext);
		this.scriptClass = (RunValueRuleFunction) scriptClass;
		Object result = null;
		// Pick the rule overload that matches the owner type (item/category) and whether we are in a collaboration area
		if(isItem() & !isInColArea())
			result = this.scriptClass.rule((ItemRunValueRuleFunctionArguments) this);
		else if( isItem==true && isInColArea==true)
			result = this.scriptClass.rule((CollaborationItemRunValueRuleFunctionArguments) this);
		else if( isItem==false && isInColArea== false)
			result = this.scriptClass.rule((CategoryRunValueRuleFunctionArguments) this);
		else
			result = this.scriptClass.rule((CollaborationCategoryRunValueRuleFunctionArguments) this);
		
		// The rule's answer is passed back only through the context map, under the rule-result
		// key; the method itself always returns null.
		hmContext.put(ScriptContextEnum.RULE_RESULT_ENUM.db, result);
		return null;
	}

	@Override
	public void addValidationError(Type errorType, String errorMessage) {
		// Each error is attached to the attribute instance from getAttributeInstance, with null as
		// the first argument.
		defaultMapping.addValidationError(null, getAttributeInstance(), errorType, errorMessage);
	}

	@Override
	public ValidationErrors getValidationErrors() {
		
		ValidationErrors ve = null;
		// Collaboration items and categories are looked up under the same owner types as plain
		// ones, ITEM and CATEGORY.
		if(isItem() & !isInColArea())
			ve =  defaultMapping.getValidationErrors(null, super.getItem(), AttributeOwnerType.ITEM);
		else if(isItem==true && isInColArea==true)
			ve =  defaultMapping.getValidationErrors(null, super.getCollaborationItem(), AttributeOwnerType.ITEM);
		else if(isItem==false && isInColArea==false)
			ve =  defaultMapping.getValidationErrors(null, super.getCategory(), AttributeOwnerType.CATEGORY);
		else if(isItem==false && isInColArea==true)			
			ve =  defaultMapping.getValidationErrors(null, super.getCollaborationCategory(), AttributeOwnerType.CATEGORY);
		return ve;

	}

}
