/*
 * Validates an entry's changed and required entry nodes and collects the failures into an
 * EntryValidationErrors object. validate is the entry point. It checks collaboration area locks
 * and the primary key, reports absent required nodes and runs the unique check. It then calls
 * _validate twice: first with a min/max occurrence validator over the required nodes, then with
 * per-node validators over the changed nodes. getValidators builds the per-node validators from
 * the switches set in the constructor or recalculateValidateOptions, and caches them by model node
 * id for the life of the instance. Nodes outside a workflow step's attribute groups are deferred;
 * at the end of validate they are stored on the entry's node manager together with the nodes that
 * failed.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IAttrGroupCache;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryValidator;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.validators.AttrTypeValidator;
import com.ibm.ccd.element.validators.MinMaxLengthValidator;
import com.ibm.ccd.element.validators.MinMaxOccurrenceValidator;
import com.ibm.ccd.element.validators.NumberIntegerValidator;
import com.ibm.ccd.element.validators.PatternValidator;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.element.validators.ScriptValidator;
import com.ibm.ccd.element.validators.UniqueDataValidator;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class EntryValidator 
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    /**
     * Entry id that m_changedEntryNodesForEntry belongs to. validateCollaborationAreaLocks uses
     * the preset node set only when this id matches the entry being checked; otherwise it resets
     * both fields to null and Checks.ITEM_ID_DEFAULT_VALUE.
     */
    protected int m_changedEntryNodesEntryId;
    /**
     * Changed entry nodes handed in through setChangedEntryNodesForEntry, so the lock check need
     * not ask the entry for them; null means no set has been handed in.
     */
    protected HashSet m_changedEntryNodesForEntry;

    /**
     * One switch per kind of check. getValidators reads processLength, processType,
     * processPossibleValues, processPattern and processValidationRule, while validate reads
     * processOccur, processUnique and processColAreaLocks.
     */
    boolean processValidationRule;
    boolean processType;
    boolean processPossibleValues;
    boolean processOccur;
    boolean processLength;
    boolean processPattern;
    boolean processUnique;
    boolean processColAreaLocks;
	/**
	 * True when at least one of the eight switches is on. When it is false, validate adds no
	 * errors, does not touch the entry's node manager and returns true.
	 */
	boolean processAny;

    /*
     * Map from model node id to the list of validators for that node.
     */
    protected HashMap m_hmNodeIdToValidators;

    /**
     * Source of the spec node id sets that isIncludedInGroups searches; the constructor fills it
     * from AttrGroupCache.getInstance().
     */
    protected IAttrGroupCache m_attrGroupCache;

    private static final boolean logValidation = true;
    
    Logger logger = Logger.getLogger(Item.class.getName());

	/**
	 * Entry nodes that _validate skipped because they lie outside both the step's required and
	 * editable attribute groups. validate replaces it with an empty set at the start of each run
	 * and merges it into the saved error nodes at the end.
	 */
	Set m_entryNodesToValidateAnotherTime;
    
    /**
     * The boolean arguments become the switches, and processAny is derived from them so validate
     * can skip all work with a single test.
     */
    public EntryValidator(IAttrGroupCache attrGroupCache, 
                          boolean type, 
                          boolean possible, 
                          boolean validation,
                          boolean occur,
                          boolean length,
                          boolean pattern,
                          boolean uniq,
                          boolean caLocks) 
    {
    	m_entryNodesToValidateAnotherTime = new HashSet();
        m_hmNodeIdToValidators = new HashMap();
        m_attrGroupCache = AttrGroupCache.getInstance();
        m_changedEntryNodesForEntry = null;
        m_changedEntryNodesEntryId = Checks.ITEM_ID_DEFAULT_VALUE;
        
	    processValidationRule = validation;
	    processType = type;
	    processPossibleValues = possible;
	    processOccur = occur;
	    processLength = length;
	    processPattern = pattern;
	    processUnique = uniq;
	    processColAreaLocks = caLocks;

	    processAny = processValidationRule || processType || processPossibleValues
            || processOccur || processLength || processPattern || processUnique || processColAreaLocks;
    }
    
    /**
     * Re-reads the eight switches from the container and recomputes processAny. Validator lists
     * that getValidators has already cached were built under the old switches and are not rebuilt,
     * so this must run before the first validate if the container's settings are to shape those
     * lists.
     */
    public void recalculateValidateOptions(IContainer container)
    {
    	processType = container.bTypeValidation();
    	processPossibleValues = container.bPossibleValueValidation();
	    processValidationRule = container.bValidationRules();
	    processOccur = container.bMinMaxOccurance();
	    processLength = container.bMinMaxLength();
	    processPattern = container.bPattern();
		processUnique = container.bUnique();
		processColAreaLocks = container.bColAreaLocks();
		processAny = processValidationRule || processType || processPossibleValues
            || processOccur || processLength || processPattern || processUnique || processColAreaLocks;
    }
    
    /**
     * Presets the changed entry nodes for the given entry id. While the id matches,
     * validateCollaborationAreaLocks uses this set instead of calling
     * entry.getChangedEntryNodes().
     */
    public void setChangedEntryNodesForEntry(int id, HashSet hsEntryNodes)
    {
        m_changedEntryNodesForEntry = hsEntryNodes;
        m_changedEntryNodesEntryId = id;
    }
    
    /**
     * Returns true only if every check that ran passed; each failure is added to errors. Most
     * steps are combined as check && bReturnValue, so every check still runs after an earlier one
     * has failed and all errors are collected in one call.
     */
    public final boolean validate( IEntry entry, IWorkflowStep step, EntryValidationErrors errors )
    throws AustinException
    {
    	m_entryNodesToValidateAnotherTime = new HashSet();
        String this_function = "EntryValidator::validate"; //$NON-NLS-1$
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        
        boolean bReturnValue = true;
        
        if(processAny)
        {
            // make sure errors is set.
            if (errors == null) 
            {
                // The replacement is local, so the caller never sees its contents, but it lets the
                // checks and the bookkeeping at the end of validate add to and read a real object.
                errors = new EntryValidationErrors();
                logger.debug("EntryValidator.validate called with EntryValidation errors being null!!!!."); //$NON-NLS-1$
            }
    
            AustinContext ctx = AustinContext.getCurrentContext();   
            
            
            /* ****************************************
             * * Create the Min/Max Occurrences validator.
             * * ***********************************/
            MinMaxOccurrenceValidator minMaxOcc = processOccur ? new MinMaxOccurrenceValidator(m_attrGroupCache)
                                                               : null;
    
            /* ****************************************
             * * validate collaboration area locks.
             * * ***********************************/
              if (processColAreaLocks) {
                  // Adds one error for each changed entry node whose attribute is checked out in a
                  // collaboration area; see validateCollaborationAreaLocks for the nodes it skips.
                  bReturnValue = validateCollaborationAreaLocks(entry,
                          errors) && bReturnValue;
              }
        
            
            /* ****************************************
             * * Validate that the primary key can be built.
             * * ***********************************/      
            bReturnValue = validatePrimaryKey(entry, errors) && bReturnValue;
              
            
            /* ****************************************
             * * Now validate all changed/removed entry nodes.
             * * ***********************************/   
            
            // caches of required/editable attribute group ids per location hierarchy
            FastIntObjectHashMap locationHierarchyIdToRequiredAttrGroupIds = new FastIntObjectHashMap();
            // Both maps live only for this call and are shared by the two _validate passes, so the
            // group ids of a location hierarchy fetched in the first pass are reused in the
            // second.
            FastIntObjectHashMap locationHierarchyIdToEditableAttrGroupIds = new FastIntObjectHashMap();
    
            
            Set changedEntryNodesToValidate = entry.getEntryNodeManager().getChangedEntryNodesForValidation();
            // Replaces the manager's set with a new set holding only nodes that still have an
            // exact path. The remove(null) and the merges below therefore change this copy and not
            // the manager's own set.
            changedEntryNodesToValidate = clearDeletedEntryNodes(changedEntryNodesToValidate);
            
    
            // A fixit is recognized by its step type. A commit is any step run on an entry whose
            // container is not a collaboration area.
            boolean isFixit = (step != null && step.getStepType() == WorkflowStepTypeEnum.FIXIT_ENUM);
            boolean isCommit = (step != null && !entry.getContainer().isCollaborationArea());
    
            
            // commit and fixit validations run without a step
            IWorkflowStep validationStep = (isCommit == true || isFixit == true) ? null : step;
    
            
            Set requiredEntryNodesToValidate = new HashSet();
            ArrayList absentRequiredNodes = new ArrayList();
            // Fills requiredEntryNodesToValidate with entry nodes for the occurrence pass, and
            // absentRequiredNodes with model nodes; the loop below reports each of those model
            // nodes as a min-occurrence error.
            entry.getEntryNodeManager().getRequiredEntryNodesForValidation(validationStep, requiredEntryNodesToValidate, absentRequiredNodes);
            
            Iterator it = absentRequiredNodes.iterator();
            while (it.hasNext())
            {
                INode node = (Node)it.next();
                
                // For items, an absent node from a secondary spec is reported only if that spec is
                // among the item's category spec ids. For example, spec id 42 with category spec
                // ids [7, 42] is reported, and with [7] it is skipped. For other entries every
                // absent node is reported.
                if (entry instanceof IItem)  
                {
                    IItem item = (IItem)entry;
                    ISpec spec = node.getSpec();
                    
                    if (spec.getType().equals(SpecTypeEnum.SECONDARY_SPEC_ENUM.db) == true)
                    {
                        int iSpecId = spec.getId();  
                        
                        MultiTypeList categSpecIdsList = item.getCategorySpecIdsList();
                        boolean isRelevantNode = (categSpecIdsList.containsInt(iSpecId) == true);
                        
                        if (isRelevantNode == false) 
                        {
                    		continue;
                        }
                    }
                }
                // The message is the node path, a space, then the localized min/max constraint
                // text; the error alone makes the result false.
                errors.addValidationError(new ValidationError(NodeValidationErrEnum.MIN_OCCURENCE_ENUM, node.getPath() + " " + ctx.getMessage(ResourceList.ELEMENT_ERROR_MIN_MAX_CONSTRAINT_VIOLATION))); //$NON-NLS-1$
                bReturnValue = false;
            }
            
            
    
            if (logger.isDebugEnabled()) 
            {
                logger.debug("Number of changed entry nodes to validate = " + changedEntryNodesToValidate.size()); //$NON-NLS-1$
            }
            
            // drop null entries before merging the changed nodes into the required ones
            changedEntryNodesToValidate.remove(null);
            // After this merge the required set also holds every changed node, so the occurrence
            // pass covers changed nodes as well as required ones.
            requiredEntryNodesToValidate.addAll(changedEntryNodesToValidate);
            
            /*
             * For min/max processing, flat hierarchy nodes would be used.
             * To account for that, parents for those values would be used.
             */
            Set multiValueParents = new HashSet();
            // Example: a changed value node whose model node allows up to 3 occurrences is dropped
            // from the set, and its parent is collected, so occurrences are checked on the parent.
            // Grouping nodes are dropped without a replacement.
            Iterator iterRequiredEntryNodes = requiredEntryNodesToValidate.iterator();
            while (iterRequiredEntryNodes.hasNext()) 
            {
                EntryNode entryNode = (EntryNode) iterRequiredEntryNodes.next();
                INode entryNodeNode = entryNode.getNode(); 
                if (entryNodeNode.isGrouping())
                {
                    iterRequiredEntryNodes.remove();
                }
                // A node the grouping test above has already removed is not removed again, so
                // remove() is called at most once per next(); its parent is still added.
                if (entryNode.isValue() && (entryNodeNode.getMaxOccurrence() > 1))
                {
                    if (!entryNodeNode.isGrouping())
                        iterRequiredEntryNodes.remove();
                    multiValueParents.add(entryNode.getParent());
                }
            }
            // The parents are added only after the iteration has ended. Adding to a HashSet while
            // its iterator is live would make the next call to next() throw
            // ConcurrentModificationException.
            requiredEntryNodesToValidate.addAll(multiValueParents);
            if (logger.isDebugEnabled()) 
            {
                logger.debug("Number of entry nodes to validate for min/max = " + requiredEntryNodesToValidate.size()); //$NON-NLS-1$
            }
            
            if (processUnique)
            {
                // During a commit or a fixit, null is passed instead of a node set; otherwise the
                // unique check receives only the changed nodes.
                Set uniqueSet = (isCommit == false && isFixit == false) ? changedEntryNodesToValidate : null;
                
                UniqueDataValidator uniq =
                    new UniqueDataValidator(entry, uniqueSet, isFixit);
                
                // Unlike the other steps, bReturnValue comes first here, so && short-circuits and
                // skips the unique check once any earlier step has failed.
                bReturnValue = bReturnValue && uniq.isValid(errors);
            }
            
            // The first pass checks min/max occurrences only, the second pass
            // runs the per-node validators on the changed entry nodes.
            bReturnValue = _validate(requiredEntryNodesToValidate, errors, 
                                     validationStep, minMaxOcc, 
                                     locationHierarchyIdToRequiredAttrGroupIds, 
                                     locationHierarchyIdToEditableAttrGroupIds)
                && bReturnValue;
            // The second pass gets a null validator, which makes _validate run the cached per-node
            // checks on each changed node instead of occurrence checks.
            bReturnValue = _validate(changedEntryNodesToValidate, errors, 
                                     validationStep, null, 
                                     locationHierarchyIdToRequiredAttrGroupIds, 
                                     locationHierarchyIdToEditableAttrGroupIds)
                && bReturnValue;
            
            
        
        }    
    
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        
        if (processAny)
        {
            /**
             * Save the entryNodes that have validation errors from this run into "previousEntryNodesWithValidationErrors"
             * in the entry, so we keep track of which entry nodes have outstanding validation errors (i.e. ones that
             * failed validation in this run AND ones that failed validation in a previous run).
             */
            Set savedValidationErrorEntryNodes = errors.getValidationErrorEntryNodes();
            // Deferred nodes are saved together with the nodes that failed, so the entry keeps
            // both as having outstanding validation errors for the next run.
            savedValidationErrorEntryNodes.addAll(m_entryNodesToValidateAnotherTime);
            // A fresh set, so this run's deferred nodes do not leak into later bookkeeping;
            // validate also resets the field at its start.
            m_entryNodesToValidateAnotherTime = new HashSet();
            entry.getEntryNodeManager().setEntryNodesWithPreviousValidationErrors(savedValidationErrorEntryNodes);
        }
        
        // False as soon as any check that ran added a failure, including absent required nodes;
        // true when processAny is off.
        return bReturnValue;
    }    
    
    
 
    
    /**
     * Returns a new set and leaves the argument unchanged. Nodes whose getExactPath() is null are
     * dropped, and an empty argument gives an empty set.
     */
    private Set clearDeletedEntryNodes(Set changedEntryNodesToValidate)
    {
        HashSet cleanEnodeSet = new HashSet();

        Iterator iENode = changedEntryNodesToValidate.iterator();
        while (iENode.hasNext())
        {
            EntryNode eNode = (EntryNode)iENode.next();
            
            // keep only entry nodes that still have a path
            if (eNode.getExactPath() != null)
            {
                cleanEnodeSet.add(eNode);                
            }
        }

        return cleanEnodeSet;
    }
    




    
    /**
     * Only tests that entry.getPrimaryKey() can be built; the key itself is discarded. An
     * AustinException becomes one MISSING_PRIMARY_KEY error and a false result, while other
     * exceptions propagate to the caller.
     */
    private boolean validatePrimaryKey(IEntry entry,EntryValidationErrors errors)
    {
        boolean bReturnValue = true;
        
        try {
              // lets just check if the pk can be generated.
              entry.getPrimaryKey();
          }
          catch (AustinException ae) 
          {
            errors.addValidationError(
                new ValidationError(NodeValidationErrEnum.MISSING_PRIMARY_KEY_ENUM,
                        AustinContext.getCurrentContext().getMessage(
                        ResourceList.ELEMENT_INFO_PRIMARY_KEY_IS_MISSI).toString()));
            bReturnValue = false;
        }
         
         return bReturnValue;
    }
    
    
    /**
     * Calculate the required and editable attribute groups for an entry node, taking
     * the location hierarchy into account, from what is in the passed maps.
     * If the required and editable attribute groups are not stored for the location
     * hierarchy, get them from the step and add them to the passed maps. The required
     * attribute groups are held in index [0] and the editable attribute groups in [1].
     */
    private final ArrayList[] calculateRequiredAndEditableAttribGroupIds(
                                                       EntryNode entryNode,
                                                       IWorkflowStep step,
                                                       FastIntObjectHashMap locationHierarchyIdToRequiredAttrGroupIds, 
                                                       FastIntObjectHashMap locationHierarchyIdToEditableAttrGroupIds)
    {    
        // Both stay null when there is no step or the step uses the default view; _validate treats
        // a null list as no workflow restriction.
        ArrayList requiredAttributeGroupIds = null;
        ArrayList editableAttributeGroupIds = null;
    
        boolean isInStep  = (step != null);
        boolean isDefaultView = (isInStep && step.getViewId() == Checks.CTG_VIEW_ID_DEFAULT_VALUE);
        // -1 marks an entry node that does not belong to a location hierarchy; only such nodes
        // take the uncached branch below.
        int locationHierarchyId = entryNode.getLocationCategoryTreeId();
        
        /* only go to the trouble of special processing for location attrs if we 
         * are in a step with a real view_id and the attribute belongs to a 
         * location hierarchy, otherwise, just use the ones from the step */
        if (locationHierarchyId != -1)
        {
            if (isInStep == true && isDefaultView == false)
            {
                requiredAttributeGroupIds = (ArrayList)
                    locationHierarchyIdToRequiredAttrGroupIds.get(locationHierarchyId); 
                editableAttributeGroupIds = (ArrayList)
                    locationHierarchyIdToEditableAttrGroupIds.get(locationHierarchyId); 
                
                // If either cached list is missing, both are fetched again from the step for that
                // hierarchy's item location sub view, and both maps are overwritten, so the two
                // maps always hold entries for the same hierarchies.
                if (requiredAttributeGroupIds == null || editableAttributeGroupIds == null)
                {
                    CtgSubView subView = new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, locationHierarchyId);
                    
                    requiredAttributeGroupIds = step.getRequiredAttributeGroupIds(subView);
                    locationHierarchyIdToRequiredAttrGroupIds.put(locationHierarchyId, requiredAttributeGroupIds); 
                    
                    editableAttributeGroupIds = step.getEditableAttributeGroupIds(subView);
                    locationHierarchyIdToEditableAttrGroupIds.put(locationHierarchyId, editableAttributeGroupIds); 
                }
            }
        }
        else
        {
            // Group ids for non-location nodes are not cached, so each call asks the step again.
            if (isInStep == true && isDefaultView == false)
            {
                requiredAttributeGroupIds = step.getRequiredAttributeGroupIds();
                editableAttributeGroupIds = step.getEditableAttributeGroupIds();
            }
        } 
        
        // Index 0 holds the required group ids and index 1 the editable ones; either may be null.
        ArrayList[] listArray = new ArrayList[2];    
        listArray[0] = requiredAttributeGroupIds;
        listArray[1] = editableAttributeGroupIds;     
    
        return listArray;
    }




    /**
     * Returns false if any node failed, adding one error per failing validator. When a min/max
     * validator is given, each node is only occurrence-checked. Otherwise each node may be
     * deferred, or run through its cached validators. The step and both maps are passed on to
     * calculateRequiredAndEditableAttribGroupIds.
     */
    private boolean _validate(Set entryNodesToValidate, EntryValidationErrors errors, 
                                     IWorkflowStep step, MinMaxOccurrenceValidator minMaxValidator,  
                                     FastIntObjectHashMap locationHierarchyIdToRequiredAttrGroupIds, 
                                     FastIntObjectHashMap locationHierarchyIdToEditableAttrGroupIds) 
    throws AustinException
    {
        boolean bValid = true;
         
        ArrayList[] arrayOfArrayOfAttribGroupIds;

        /*
         *  Go thru each changed entry node.
         */
        Iterator iterEntryNodesToValidate = entryNodesToValidate.iterator();
        while (iterEntryNodesToValidate.hasNext()) 
        {

            EntryNode entryNode = (EntryNode)iterEntryNodesToValidate.next();
            
            // Runs for every node in both modes, so the location hierarchy maps fill during the
            // first pass.
            arrayOfArrayOfAttribGroupIds = calculateRequiredAndEditableAttribGroupIds(entryNode, step, 
                                                                                      locationHierarchyIdToRequiredAttrGroupIds, 
                                                                                      locationHierarchyIdToEditableAttrGroupIds);
            ArrayList requiredAttributeGroupIds = arrayOfArrayOfAttribGroupIds[0];
            ArrayList editableAttributeGroupIds = arrayOfArrayOfAttribGroupIds[1];
            
            if (minMaxValidator != null)
            {
                if (logValidation == true && logger.isDebugEnabled()) 
                {
                    // Building the message calls getExactPath; any exception from it is caught, so
                    // debug logging never stops validation.
                    try 
                    {
                        logger.debug("Validating MIN/MAX " + entryNode.getExactPath()  //$NON-NLS-1$
                            + " with validator " + this); //$NON-NLS-1$
                    } 
                    catch (Exception e)
                    {
                        logger.debug("Validating MIN/MAX with validator " + this); //$NON-NLS-1$
                    }
                }
                boolean entryNodeIsValid = minMaxValidator.isValid(requiredAttributeGroupIds, 
                                                                   editableAttributeGroupIds, 
                                                                   errors, entryNode); 
                bValid = bValid && entryNodeIsValid;

            } 
            else 
            {
                if (logValidation == true && logger.isDebugEnabled()) 
                {
                    try 
                    {
                        logger.debug("Validating " + entryNode.getExactPath()
                            + " with validator " + this); //$NON-NLS-1$
                    } 
                    catch (Exception e) 
                    {
                        logger.debug("Validating unknown path with validator " + this); //$NON-NLS-1$
                    }
                }
                
                // Any non-null array, even an empty one, marks the node as a parent, so only nodes
                // whose getChildren() returns null reach the validators below.
                EntryNode [] childArray = entryNode.getChildren();
                
                // If there are children, set the flag to true.
                // childArray could be null if we have model, but
                // not data entry node.
                boolean entryNodeHasAnyChildren = (childArray != null);
                
                INode nodeModelNode = entryNode.getNode(); 
                
                // default to true as there's nothing to validate for multidir entry nodes
                boolean entryNodeIsValid = true;
                
                // set when the entry node is outside the step's attribute groups
                boolean bDeferValidation = false;
                
                // Root nodes and nodes without a model node skip the step membership test and are
                // never deferred.
                if (nodeModelNode != null && (nodeModelNode.isRoot() == false))
                {
                    /*
                     *  Whether the node is in the step's required or editable attribute groups.
                     */
                    boolean bLocalized = false;
                    // bLocalized holds membership in the step's required groups and bNotRequired
                    // membership in its editable groups.
                    boolean bNotRequired = false;
                    boolean bWorkflowValidation = false;
                    
                    /*
                     *   A null group list means no workflow restriction.
                     */
                    if (requiredAttributeGroupIds != null) 
                    {
                        bLocalized = isIncludedInGroups(nodeModelNode, requiredAttributeGroupIds);
                    	bWorkflowValidation = true;
                    }
                    if (editableAttributeGroupIds != null) 
                    {
                        bNotRequired = isIncludedInGroups(nodeModelNode, editableAttributeGroupIds);
                    	bWorkflowValidation = true;
                    }
                    
                    // Example: the step lists required and editable groups, and the node is in
                    // neither, so it is deferred and not validated now. When both lists are null,
                    // bWorkflowValidation stays false and nothing is deferred.
                    if (bWorkflowValidation && (bLocalized == false) && (bNotRequired == false))
                    {
                        this.m_entryNodesToValidateAnotherTime.add(entryNode);
                        bDeferValidation = true;
                    }
                }
                
                /*   Don't validate extra fields, groupings, localized values, parents
                 *   or MDs against any validation rules. */

                if (bDeferValidation == false &&
                    (entryNode.getNode() != null                   // not an extra field
                     && entryNode.getNode().isGrouping() == false    // it isn't a grouping
                     && entryNode.getNode().isLocalized() == false   // it isn't localized
                     && entryNodeHasAnyChildren == false     // it isn't a parent
                     && entryNode.isMultiDir() == false)      // it isn't MD 
                   )
                {
                    // Each validator is called even after an earlier one has failed, so a single
                    // node can add several errors.
                    ArrayList vValidators = getValidators(entryNode);
                    int validatorsCount = vValidators.size();
                    for (int i = 0; i < validatorsCount; i++) 
                    {
                        IEntryValidator vldtr = (IEntryValidator) vValidators.get(i);
                        try 
                        {
                            entryNodeIsValid = vldtr.isValid(entryNode);
                            if (entryNodeIsValid == false) 
                            {
                                ValidationError verror = vldtr.getValidationError();
                                errors.addValidationError(verror);
                                bValid = false;
                            }
                        } catch (Exception e) {
                            logger.debug(
                                "Got exception while validating, "   //$NON-NLS-1$
                                    + entryNode
                                    + ", with validator, " //$NON-NLS-1$
                                    + vldtr + ", exception: "  //$NON-NLS-1$
                                    + e.toString());
                            // The cause's message is used when there is a cause, so a wrapped
                            // exception reports its underlying message. The error is built with
                            // null as its first argument and names the entry node.
                            Throwable cause = (e.getCause() != null) ? e.getCause() : e;
                            ValidationError validError = new ValidationError(null, entryNode, cause.getMessage());
                         
                            errors.addValidationError(validError);
                            bValid = false;
                        }
                    }
                }
            }
        }

        return bValid;
    }

    

    /**
     * Return the cached validators for the entry node's model node,
     * creating and caching them if not present yet.
     */
    public ArrayList getValidators(EntryNode entryNode) 
    throws AustinException
    {
        // The cache key is the model node id as a string, so one list is built per model node and
        // shared by every entry node of that model node.
        ArrayList vValidators = (ArrayList)m_hmNodeIdToValidators.get(""+entryNode.getModelNodeId());
        
        if (vValidators == null)
        {
            vValidators = new ArrayList();
            INode node = entryNode.getNode();
            // When the model node is null, an empty list is cached, and that entry node never gets
            // validators.
            if (node != null)
            {
                AustinContext.getCurrentContext();   
    
                if (processLength) 
                {
                    // length limits only apply to types stored as VARCHAR2
                    boolean canDoTest = (DBTypeUtility.getDbTypeForBasicType(node.getBasicType()) == DbTypeEnum.VARCHAR2_ENUM);
                    
                    // Length limits are added only for basic types whose database type is
                    // VARCHAR2.
                    if (canDoTest)
                    {
			            int min_length = node.getMinLength();
			            int max_length = node.getMaxLength();             
			            vValidators.add(new MinMaxLengthValidator(min_length, max_length));
                    }
                }
                
                if (processType) 
                {
    		        vValidators.add(new AttrTypeValidator());
                 }
                            
    
                if (processPossibleValues) 
                {   
    	            BasicTypeEnum enAttrType = node.getBasicType();
    	            // Possible-value checks are added only for string enumeration, number
    	            // enumeration and lookup table types.
    	            if (enAttrType == BasicTypeEnum.STRING_ENUMERATION_ENUM
    	                || enAttrType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM 
    	                || enAttrType == BasicTypeEnum.LOOKUP_TABLE_ENUM) 
    	            {
    	                vValidators.add(new PossibleValueValidator());
    	            }
                 }               
                
                if (processPattern) 
                {           	
                    if(node.hasPattern()) 
                    {
    	                    // Get the validator expression
    	                    String sPattern = node.getPattern();
    	                    // Create the PatternValidator.
    	                    PatternValidator patternValidator = new PatternValidator(sPattern);
    	                    // Set the PatternValidator.
    	                    vValidators.add (patternValidator);
                    }
                }              
                
                /* If the node is an Integer or Number Basic Type with Total
                 * Digits or Fraction Digits, then create the appropriate Validator
                 * and add it to the ValidatorArrayList.
                 */
    	        if (node.getBasicType() == BasicTypeEnum.NUMBER_ENUM 
    	            && node.hasTotalDigits() 
    	            && node.hasFractionDigits()) 
    	        {
    	            // No switch gates this validator. A NUMBER node needs both total and fraction
    	            // digits; an INTEGER node needs total digits only.
    	            vValidators.add(new NumberIntegerValidator());
    	        } 
    	        else if (node.getBasicType() == BasicTypeEnum.INTEGER_ENUM 
    	                 && node.hasTotalDigits()) 
                {
                    vValidators.add(new NumberIntegerValidator());
                }
                          
                if (processValidationRule) 
                {
		            if (node.isValidated() == true)
		            {
		                String sValidationRule = node.getValidationRule();
		                // The validation rule text is turned into a Script through ScriptCache,
		                // and ScriptValidator runs that script for each entry node.
		                Script script = ScriptCache.getInstance().getScriptFromNode
		                (
		                	sValidationRule, 
		                	null, 
		                	node, 
		                    Script.NodeScriptType.VALIDATION_RULE, 
		                    true
		                );
		                ScriptValidator scriptValidator = new ScriptValidator(script);
		                vValidators.add(scriptValidator);
		            }
                }
            }
        }
        
        /* cache things we want to validate against so we can just refer back to them
         * later, and only one will be created for each attribute */
        m_hmNodeIdToValidators.put(""+entryNode.getModelNodeId(), vValidators); //$NON-NLS-1$
        return vValidators;
    }
    
    /**
     * Applies only to items that have an original entry and are checked out. For each changed
     * entry node whose attribute is checked out, it adds one ATTRIBUTE_CHECKEDOUT error and
     * returns false. Other entries pass.
     */
    public boolean validateCollaborationAreaLocks(IEntry entry, EntryValidationErrors errors)
    throws AustinException
    {
        boolean bValid = true;   // assume validation succeeds and change it if need be.
        
        
        if (entry instanceof IItem)
        {
            
            if (entry.hasOriginalEntry() && entry.isCheckedOut())
            {
            	Set changedEntryNodes;
            	
                // The preset set is used only if it was set for this entry's id. Otherwise both
                // fields are reset, and the entry is asked for its changed nodes.
                if ( (m_changedEntryNodesForEntry == null) || (m_changedEntryNodesEntryId != entry.getId()) )
    			{
            		m_changedEntryNodesForEntry = null;
            		m_changedEntryNodesEntryId = Checks.ITEM_ID_DEFAULT_VALUE;
            		
            		changedEntryNodes = entry.getChangedEntryNodes();
            	}
            	else
            	{
                    changedEntryNodes = m_changedEntryNodesForEntry;
            	}
                
                // Only entries with at least one collaboration area info name are checked; when
                // there are none, every changed node passes.
                if (entry.getColAreaInfoNodes() != null 
                    && entry.getColAreaInfoNodes().getAllNames() != null  
                    && entry.getColAreaInfoNodes().getAllNames().size() != 0)
                
                {           
                    /* go over changed entry nodes
                     *   determine if entry node corresponds to a checked-out attribute
                     *      if not, then skip to next changed entry node
                     *   otherwise report it, except for removed locations and
                     *   added locations whose value is unset.
                     */         
                    IItem item = (IItem)entry;
                    IItem originalItem = (IItem)entry.getOriginalEntry();
    
                    Iterator it = changedEntryNodes.iterator();
                    while (it.hasNext()) 
                    {
                        EntryNode entryNode = (EntryNode)it.next(); 
                        // Multi-dir nodes and invalid nodes are skipped before any lock test.
                        if (entryNode.isMultiDir() || entryNode.isInvalid())
                        {
                            continue;
                        } 
                        
                        INode node = entryNode.getNode();
                    	if (node == null)
                        {       // if node is null it is an extra
                            continue;   // field and cannot be checked out
                        }
    
                        // The lookup is by model node id, so every entry node of the same
                        // attribute gets the same answer.
                        boolean checkedOut = entry.isAttributeCheckedOut(entryNode.getModelNodeId());
                        if (checkedOut) 
                        {
                            if (item != null && entryNode.isLocationEntryNode())
                            {
                                int iCatId = entryNode.getLocationCategoryId();
                                
                                // Example: category 17 present in the item but not in the original
                                // is an added location; present only in the original, it is a
                                // removed one. Removed locations are never reported, and added
                                // ones only when their own value is not an UnsetObject.
                                boolean bInItem = item.isAvailableInLocation(iCatId);
                                boolean bInOriginalItem = originalItem.isAvailableInLocation(iCatId);
                                
                                boolean bAddedLoc = (bInItem && !bInOriginalItem);
                                boolean bRemovedLoc = (!bInItem && bInOriginalItem);
                                
                                if (bRemovedLoc || (bAddedLoc && entryNode.getOwnValue(false) instanceof UnsetObject))
                                {
                                    /* Skip a removed loc, or an added loc
                                     * that had its value set to UnsetObject. */
                                    continue;
                                }
                            }
                            
                            errors.addValidationError(new ValidationError(NodeValidationErrEnum.ATTRIBUTE_CHECKEDOUT_ENUM, entryNode));
                            bValid = false;
                        }
                    }
                }
            }
        }
        return bValid;
    }
    
    
    /**
     * Returns true as soon as any of the group sets holds the node's SpecNodeId. An empty group
     * list or no match gives false. The lookup relies on SpecNodeId's equals and hashCode.
     */
    private boolean isIncludedInGroups(INode node, ArrayList attrGroupIds)
    {
        boolean bMember = false;
        ArrayList specNodeIds = m_attrGroupCache.getSpecNodeIdSetArrayList(attrGroupIds);
    
        SpecNodeId specNodeId = new SpecNodeId(node);
    
        for (int i = 0; i < specNodeIds.size(); i++) 
        {
            HashSet hsSpecNodeIds = (HashSet)specNodeIds.get(i);
            
            bMember = hsSpecNodeIds.contains(specNodeId);
            if (bMember) 
            {
                break;
            }
        }
        return bMember;        
    }
}
