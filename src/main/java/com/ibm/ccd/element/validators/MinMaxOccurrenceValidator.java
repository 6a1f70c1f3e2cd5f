package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IAttrGroupCache;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Validates the minimum and maximum occurrences of entry nodes.
 */
public class MinMaxOccurrenceValidator {
	
	/**
	 * The copyright notice.
	 */
	public static final String copyright = "Licensed Material - Property of IBM " +
			", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US" +
			" Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	// static members
	/**
	 * Description:  Logger object for loggin
	 */
	private static Logger logger = Logger.getLogger(UniqueDataValidator.class.getName());
	
	
	// instance members
	/**
	 * Description:  Cache containing AttrGroups
	 */
	protected IAttrGroupCache m_attrGroupCache;
	
	// methods

	/**
	 * Description:  Constructor-sets the cache of AttrGroups
	 * @in Parameters:  IAttrGroupCache attrGroupCache - cache for AttrGroups
	 */
	public MinMaxOccurrenceValidator(IAttrGroupCache attrGroupCache) {
		// The cache is used only to resolve group IDs into sets of spec node IDs.
		m_attrGroupCache = attrGroupCache;
	}

	/**
	 * Description:
	 * @in Parameters:  ArrayList requiredAttrGroupIds - List of required AttrGroup IDs
	 * 					ArrayList editableAttrGroupIds - List of editable AttrGroup IDs
	 * 					EntryValidationErrors errs - Instance containing any errors found during validation
	 * 					EntryNode entryNode - node for beginning validation
	 * @return boolean - true if valid, false if invalid
	 */
	public boolean isValid(ArrayList requiredAttrGroupIds,
			ArrayList editableAttrGroupIds,
			EntryValidationErrors errs,
			EntryNode entryNode) {
				
		// By default only this node is checked, not its children.
		boolean result = isValid(requiredAttrGroupIds, editableAttrGroupIds, errs, entryNode, false);
		
		return result;
	}
		
	/**
	 * Description:
	 * @in Parameters:  ArrayList requiredAttrGroupIds - List of required AttrGroup IDs
	 * 					ArrayList editableAttrGroupIds - List of editable AttrGroup IDs
	 * 					EntryValidationErrors errs - Instance containing any errors found during validation
	 * 					EntryNode entryNode - node for beginning validation
	 * 					boolean recursive - If TRUE, the children are validated as well, if FALSE, then not
	 * @return boolean - true if valid, false if invalid
	 */
	public final boolean isValid(ArrayList requiredAttrGroupIds, 
			ArrayList editableAttrGroupIds, 
			EntryValidationErrors errs,
			EntryNode entryNode, boolean recursive) {
		boolean result = true;
		
		try {			
			result = validateMinMaxOccurrence(entryNode, requiredAttrGroupIds, editableAttrGroupIds, errs, recursive);			
		}catch (AustinException e){
			// The exception becomes one error and a false result. Errors already added for earlier
			// nodes stay in errs.
			errs.addValidationError(new ValidationError("Error Validating MinMaxOccurrence: "+e.getMessage()));
			result = false;
		}
	    	    		
		return result;
		
	}
	
	/**
	 * Description:
	 * @in Parameters:  EntryNode entryNode - Node for validation
	 * 					ArrayList requiredAttrGroupIds - List of required AttrGroup IDs
	 * 					ArrayList editableAttrGroupIds - List of editable AttrGroup IDs
	 * 					EntryValidationErrors errs - Instance containing any errors found during validation
	 * 					boolean recursive - If TRUE, the children are validated as well, if FALSE, then not
	 * @return boolean - true if valid, false if invalid
	 */	
	private final boolean validateMinMaxOccurrence(
			EntryNode entryNode, 
			ArrayList requiredAttrGroupIds,
			ArrayList editableAttrGroupIds,
			EntryValidationErrors errs,
			boolean recursive) {
		boolean result = false;
		result = minMaxValid(entryNode, requiredAttrGroupIds, editableAttrGroupIds);
		
		// The same error code is used whether the minimum or the maximum was broken.
		if (!result){
			errs.addValidationError(new ValidationError(NodeValidationErrEnum.MIN_OCCURENCE_ENUM, 
					entryNode, AustinContext.getCurrentContext().
					getMessage(ResourceList.ELEMENT_ERROR_MIN_MAX_CONSTRAINT_VIOLATION)));
		}
		
		if (recursive){
			INode node = entryNode.getNode();
			
			// Children of a schema leaf are not visited, because minMaxValid has already counted
			// them as occurrences of this node.
			if (node == null || node.getChildrenCount() > 0){
				
				EntryNode[] children = entryNode.getChildren();
				
				if (children != null){
					for (int i=0; i < children.length; i++){
						// The child is validated before the && so every child is visited and its
						// errors recorded even after an earlier failure. Reversing the operands
						// would short-circuit and skip the remaining children.
						result = validateMinMaxOccurrence(children[i], requiredAttrGroupIds, editableAttrGroupIds, errs, true) && result;
					}
				}	
			}
		}
		
		return result;		
	}

	/**
	 * Description:
	 * @in Parameters:  INode node - take the INode object as opposed to the EntryNode object
	 * 					ArrayList attrGroupIds - a list of AttrGroups
	 * @return boolean - true if the nodes Spec ID (along with the Grouping label and element 
	 * name (if any)) is contained within any of the SpecNodeIdSets defined by the ArrayList 
	 * of attribute groups, false if it is not contained within any of them
	 */
	private boolean isIncludedInGroups(INode node, ArrayList attrGroupIds) {
		boolean result = false;
		
	  //Used when comparing to any nodes within the array
		ArrayList ary = m_attrGroupCache.getSpecNodeIdSetArrayList(attrGroupIds);
		SpecNodeId nodeSpecId = new SpecNodeId(node);
				
		//check each of the attrGroupIds	
		 for (int x = 0; x < ary.size(); x++){
			 // Each element is cast to HashSet, so the cache must return sets. Membership relies
			 // on SpecNodeId equality and hashing.
			 result = ((HashSet)ary.get(x)).contains(nodeSpecId);
			 
			 // The first matching group is enough. An empty list of groups leaves the result
			 // false.
			 if (result){
				 break;
			 }
		 }
			
		return result;
	}

	/**
	 * Description:
	 * @in Parameters:  EntryNode entryNode - the EntryNode object in order to avoid multiple calls to getINode() function
	 * 					ArrayList requiredAttributeGroupIds - The list of required (mandatory) AttrGroups 
	 * 					ArrayList editableAttributeGroupIds - The list of optional (optional) AttrGroups 
	 * @return boolean - true if the minOccur <= occurence(actual) <= maxOccur
	 * 					false if not
	 * Notes: for data to be valid:
	 * 	A. Min and Max occurrences must exist in Spec, otherwise the node is valid
	 *  B. The number of children (m_occurences) must be >= minOccurences and <= maxOccurences
	 *  Required AttrGroup: a minimum of 0 is raised to 1.
	 *  Editable AttrGroup: if not also required, a positive minimum is lowered to 0.
	 */
	private boolean minMaxValid(EntryNode entryNode, 
			ArrayList requiredAttributeGroupIds,
			ArrayList editableAttributeGroupIds) {		
		boolean result = true;		
		int countOfChildren = 0;
		int countOfChildrenForMax = 0;
		int min;
		int max;
		boolean isRequiredAttribute = false;
		boolean isEditableAttribute = false;				
		boolean isAttributeValidationRequired = false;
		
		INode node = entryNode.getNode();	
		
		/*** Determine the number of children (m_occurrence) ***/
		
		if (entryNode.isMultiDir()) {
			EntryNode[] children = entryNode.getChildren();
			int entryNodeChildrenCount = children == null ? 0 : children.length;
			
			// if the node is a leaf in the schema but has children in the corresponding serialized data
			// only the children with a value count against the minimum,
			// while all children count against the maximum
			
			if(node.getChildrenCount() == 0) {
				// Only valued children satisfy the minimum, but every child counts toward the
				// maximum. For example, 3 children with 2 valued give 2 for min and 3 for max.
				countOfChildren = 0;
				
				for(int i=0; i < entryNodeChildrenCount; i++) {
					EntryNode childEntryNode = children[i];
					
					if(childEntryNode.hasValue())
						countOfChildren++;
				}

				countOfChildrenForMax = entryNodeChildrenCount;
			}
			// Else there are children at this schema node.
			// It is possible here then countOfChildren will be final value which is 0.
			// There should be no child nodes in the serialized data in this case.
			else {
				if (children != null)
					countOfChildren = children.length;
				// Under a schema node with children, every serialized child counts the same for
				// both min and max.
				countOfChildrenForMax = countOfChildren;
			}
		}
		else if (!entryNode.isValue())
			// this is not a valued node or multidirectional
			// this node is not associated with an attribute and validation will always pass
			return true;
		else {
			boolean emptyValueItems = entryNode.hasValue() ? true : false;
			
			// an attribute of basic type 15 always counts as having a value
			if (entryNode.getNode().getBasicType().num == BasicTypeEnum.SEQUENCE)  
				emptyValueItems = true;
			
			// A single-value node is one occurrence when it counts as having a value, otherwise
			// zero.
			countOfChildren = emptyValueItems ? 1 : 0;
			countOfChildrenForMax = countOfChildren;
		}
		
		/*** Determine whether the attribute is required or editable and whether it is relevant to this workflow ***/		
		
		if (node != null && !node.isRoot() && requiredAttributeGroupIds != null) {
			isRequiredAttribute = isIncludedInGroups(node, requiredAttributeGroupIds);
			isAttributeValidationRequired = true;
		}
		
		if (node != null && !node.isRoot() && editableAttributeGroupIds != null) {
			isEditableAttribute = isIncludedInGroups(node, editableAttributeGroupIds);
			isAttributeValidationRequired = true;
		}
		
		/*** CASE 1: ATTRIBUTE IS NOT IN ANY GROUP OR GROUPS FOR VALIDATION ***/
		// validation is not required
		if (isAttributeValidationRequired && !isRequiredAttribute && !isEditableAttribute)
			result = true;
		else {
			min = node.getMinOccurrence();
			max = node.getMaxOccurrence();
			
			// if there is min/max configured in the Spec
			if (min != -1 && max != -1) {	
			
				/*** CASE 2: THE ATTRIBUTE IS A MANDATORY ATTRIBUTE ***/
				// the data needs to be present
				
				if (isRequiredAttribute && !node.isRoot() && min == 0) {
					// A required attribute must have at least one occurrence. For example, spec
					// min 0 and max 1 with no value gives 0 < 1, which is invalid.
					min = 1;
				}
				
				/*** CASE 3: THE ATTRIBUTE IS AN EDITABLE, NON-MANDATORY, NON-ROOT ATTRIBUTE ***/
				// the data may be absent
				
				else if (isEditableAttribute && !isRequiredAttribute && !node.isRoot() && min > 0) {
					// An editable attribute that is not required may be empty. For example, spec
					// min 2 becomes 0, but the maximum is still enforced.
					min = 0;
				}
				
				/*** VALIDATION RULE TO APPLY ***/
				// the number of children (m_occurences) is >= minOccurences and <= maxOccurences
				
				if (countOfChildren >= min && countOfChildrenForMax <= max)
					result = true;
				else
					result = false;
			}							
		}
		
		return result;		
	}
}
