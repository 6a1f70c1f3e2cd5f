/*
 * Adapts the script engine's call context into the Java API argument object given to a workflow
 * step function. run() stores the context map and argument list, builds the default mappings from
 * that map, and calls the function's in, out or timeout method with this object. During that call
 * the getters lazily wrap the first argument and the context values as Java API collections and a
 * transition configuration, caching each result. After the call returns, exit values held by the
 * configuration are written back into the context's exit-value map.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.collaboration.CollaborationStepTransitionConfigurationImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.workflow.ExitValueImpl;
import com.ibm.ccd.api.workflow.WorkflowImpl;
import com.ibm.ccd.api.workflow.WorkflowStepImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collaboration.CollaborationStepTransitionConfiguration;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.extensionpoints.WorkflowStepFunction;
import com.ibm.pim.extensionpoints.WorkflowStepFunctionArguments;
import com.ibm.pim.workflow.ExitValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "unchecked", "rawtypes" })
//silence warnings having to do with datatypes; this code only moves javaapi classes around
public class WorkflowStepFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements WorkflowStepFunctionArguments 
{
	// Set only by run(), so every getter except the constructor's state requires run() to have
	// been called first.
	private DefaultArgumentMappings defaultMapping;
	//actual classes
	private WorkflowStepFunction scriptClass;
	
	//Austin objects
	private ArrayList args;
	
	//Javaapi objects
	private boolean exitValueConfigurationCached;
	private CollaborationStepTransitionConfigurationImpl exitValueConfiguration;
	
	// A separate flag rather than a null check, because null is a valid cached result when the
	// first argument is not an item set.
	private boolean itemsCached;
	private PIMCollection<CollaborationItem> items;
	
	private boolean categoriesCached;
	private PIMCollection<CollaborationCategory> categories;
	
	public WorkflowStepFunctionArgumentsImpl()
	{
		super();
		args = null;
		
		exitValueConfigurationCached = false;
		exitValueConfiguration = null;
		
		itemsCached = false;
		items = null;
		
		categoriesCached = false;
		categories = null;
	}
	
	// The three name checks are independent ifs, but the names are distinct, so at most one step
	// method runs; any other name, such as "in" in lower case, throws.
	public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName)
	{
		boolean recognised = false;
		this.args = args;
		this.hmContext = hmContext;
		defaultMapping = new DefaultArgumentMappings(hmContext);
		this.scriptClass = (WorkflowStepFunction)scriptClass;
		
		if(methodName.equals("IN"))
		{
			recognised = true;
			this.scriptClass.in(this);
		}
		if(methodName.equals("OUT"))
		{
			recognised = true;
			this.scriptClass.out(this);
		}
		if(methodName.equals("TIMEOUT"))
		{
			recognised = true;
			this.scriptClass.timeout(this);
		}
		if(!recognised)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.JAVAAPI_ERROR_INTERNAL_ERROR_UNABLE_TO_EXECUTE_0, new Object[]{methodName}));
		}
		
		//copy exit value changes made via the exit value configuration back into hmContext
		if(exitValueConfiguration != null)
		{
			// Only reached if the step function asked for the transition configuration, so
			// untouched exit values are never rewritten. Each configured key overwrites the
			// context entry with its ExitValue's toString() result, so a value set under key 2
			// replaces the string stored under 2.
			Map exitValueMap = exitValueConfiguration.getExitMap();
			FastIntObjectHashMap exitValueStrMap = (FastIntObjectHashMap) hmContext.get(ScriptContextEnum.EXIT_VALUES_ENUM.db);
			
			for(Object keyObj : exitValueMap.keySet())
			{
				int i = (int) (Integer) keyObj;
				exitValueStrMap.put(i, ((ExitValue) exitValueMap.get(i)).toString());
			}
		}
		
		return null;
	}

	public PIMCollection<CollaborationCategory> getCategories() 
	{
		// The cache is not cleared by run(), so a second run() on the same instance returns the
		// collection from the first.
		if(!categoriesCached)
		{
			IEntrySet es = (IEntrySet) args.get(0);
			
			PIMCollection retval = null;
			
			// Anything other than a category set yields null, which is still cached.
			if(es instanceof ICategorySet)
			{
				retval = defaultMapping.getCollabCategories((ICategorySet) es);
			}
			
			categories = retval;
			
			categoriesCached = true;
		}
		return this.categories;
	}

	public CollaborationStepTransitionConfiguration getTransitionConfiguration() 
	{
		if(!exitValueConfigurationCached)
		{
			//build this from scratch
			DefaultContextImpl context = defaultMapping.getJavaApiCtx();
			// The workflow and step wrappers are built from the current step in the context so
			// that every exit value below refers to the same step object.
			IWorkflowStep wfs = (IWorkflowStep) hmContext.get(ScriptContextEnum.CURRENT_WORKFLOW_STEP_ENUM.db);
			WorkflowImpl workflow = new WorkflowImpl(context, wfs.getWorkflow());
			WorkflowStepImpl workflowStep = new WorkflowStepImpl(context, wfs, workflow);
	
			String defaultExitValueStr = (String) hmContext.get(ScriptContextEnum.DEFAULT_EXIT_VALUE_ENUM.db);
			
			//convert explicitly
			ExitValueImpl defaultExitValue = new ExitValueImpl(defaultExitValueStr, workflowStep);
			
			//need to get the exit values from hmContext
			FastIntObjectHashMap exitValueStrMap = (FastIntObjectHashMap) hmContext.get(ScriptContextEnum.EXIT_VALUES_ENUM.db);
			Map exitValueMap = new HashMap(exitValueStrMap.size());
			
			int keys[] = exitValueStrMap.keys();
			// Each stored string is wrapped under its own integer key, so the configuration's map
			// mirrors the context's key set; an empty context map gives an empty configuration.
			for(int i : keys)
			{
				ExitValue nextExitValue = new ExitValueImpl((String) exitValueStrMap.get(i), workflowStep);
				exitValueMap.put(i, nextExitValue);
			}
			
			exitValueConfiguration = new CollaborationStepTransitionConfigurationImpl(workflowStep, defaultExitValue, exitValueMap);
			
			exitValueConfigurationCached = true;
		}
		return this.exitValueConfiguration;
	}
	
	public PIMCollection<CollaborationItem> getItems() 
	{
		if(!itemsCached)
		{
			IEntrySet es = (IEntrySet) args.get(0);
	
			PIMCollection retval = null;
			
			if(es instanceof IItemSet)
			{
				// The single item set is wrapped in a one-element array because the mapping takes
				// an array of sets.
				retval = defaultMapping.getCollabItems(new IItemSet[]{(IItemSet) es});
			}
			
			items = retval;
			itemsCached = true;
		}
		return this.items;
	}

	public CollaborationStep getCollaborationStep()
	{
		// The step is looked up fresh on each call and is not cached, unlike the other getters.
		return defaultMapping.getCollaborationStep(null);
	}
}
