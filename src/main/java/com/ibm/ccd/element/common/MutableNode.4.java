package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributes;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgNodNode;
import com.ibm.ccd.common.gendb.GenCtgNodNodeTable;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMapping;
import com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MutableNode extends Node implements IMutableNode {
	
	private static Logger logger = Logger.getInstance(MutableNode.class);
	
	/**
	 * Moves this node so that it sits directly before the supplied target node among its siblings.
	 *  
	 * The positions of the target node and of this node are used to determine the number of
	 * places to shift this node. If this node lies before the target, the shift count is the
	 * distance between them decremented by 1. Otherwise the shift count is the (negative)
	 * distance between them.
	 */
	public void moveBefore(INode targetNode) {
		int targetNodeOrder = targetNode.getOrderInSiblings();
		int sourceNodeOrder= getOrderInSiblings();

		//If the source and the target node are not the same
		if(sourceNodeOrder != targetNodeOrder){
			// When both orders are equal, nothing is moved and the sibling list is never read.
			int shiftCount; //The number of places a node should be moved, either
							//forwards or backwards
			/*If the source lies before the target, the shift count is the distance
			between the source and the target decremented by 1*/
			if(sourceNodeOrder < targetNodeOrder){
				// The count is one less than the distance. When the node leaves its slot the
				// target moves one place forward. For source 2 and target 5 the shift is 2, so the
				// node lands at 4 and the target is at 5.
				shiftCount = targetNodeOrder - sourceNodeOrder - 1;
			}
			/*Otherwise the shift count is the distance between the source and the
			target node*/
			else {
				// When the source is after the target, it takes the target's index and pushes the
				// target back by one. For source 5 and target 2 the shift is -3, so the node lands
				// at 2 and the target is at 3.
				shiftCount = targetNodeOrder - sourceNodeOrder;
			}

			ArrayList siblingList = getSiblingList();

			//Move the node to as many places as the shift count value
			shift(this, shiftCount, siblingList);

		}
	}
	
	/**
	 *  Moves this node so that it sits directly after the supplied target node among its siblings.
	 */
	public void moveAfter(INode targetNode) {
		int targetNodeOrder = targetNode.getOrderInSiblings();
		int sourceNodeOrder= getOrderInSiblings();

		//If the source node is not the same as the target node,
		if(sourceNodeOrder != targetNodeOrder){
			int shiftCount; //The number of places a node should be moved, either
							//forwards or backwards
			/*If the source lies before the target, the shift count is the distance
			between the source and the target*/
			if(sourceNodeOrder < targetNodeOrder){
				// Going forward, the node takes the target's index and the target moves back by
				// one. For source 2 and target 5 the shift is 3, so the node lands at 5 and the
				// target is at 4.
				shiftCount = targetNodeOrder - sourceNodeOrder;
			}
			/*Otherwise the shift count is the distance between the source and the
			target node, plus one so that the node ends up after the target node*/
			else {
				// Going backward, the node must land one past the target. For source 5 and target
				// 2 the shift is -2, so the node lands at 3 and the target stays at 2.
				shiftCount = targetNodeOrder - sourceNodeOrder + 1;
			}

			ArrayList siblingList = getSiblingList();

			//Move the node to as many places as the shift count value
			shift(this, shiftCount, siblingList);
		}
	}

	/**
	 * Moves the node by the given number of places within its sibling list, swapping the
	 * order values of the siblings it passes. A positive shift moves it towards the end of
	 * the list, a negative shift towards the start.
	 * 
	 * @param node
	 *            the node to be moved
	 * @param shift
	 * 			represents the number of places to shift the node
	 * @param siblings
	 *            the list of siblings in which the node is present
	 */
	private static void shift(IMutableNode node, int shift, ArrayList siblings) {

		//If the shift value is positive, the increment has to be positive. If the shift value is negative,
		//the increment has to be negative
		int increment = (shift > 0 ? 1 : -1);
		
		int shiftAbsolute = Math.abs(shift); //This can be used to know how many times the loop 
												  //should be repeated
		
		int i = 0; //counter for the loop

		int nodeOrder = node.getOrderInSiblings(); //the position of the node to be moved
		// This is the final list index, taken before the loop changes nodeOrder. For shift 2 from
		// index 3 the node lands at index 5.
		int siblingListIndex = nodeOrder + shift;
		
		// The order values move one step at a time, so the moved node ends with the order value of
		// the last sibling it passed. The passed siblings each take the order value of their
		// neighbour nearer to where the node started.
		int sourceNodeOriginalOrderPosition = node.getOrder();

		int subNodeOriginalOrderPosition;

		// Each pass copies the next sibling in the direction of travel back into the current slot.
		// The node is written into its final slot only once, after the loop. Every index up to
		// nodeOrder + shift must lie inside the list.
		while( i < shiftAbsolute ){

			//This is the neighbouring sibling in the direction of the move
			IMutableNode downNode  = (IMutableNode)siblings.get(nodeOrder + increment);

			//Remember the order of the neighbouring sibling
			subNodeOriginalOrderPosition = downNode.getOrder();

			//The neighbouring sibling takes over the order of the current position
			downNode.setOrder(sourceNodeOriginalOrderPosition);

			//The order of the neighbouring sibling becomes the order for the next step
			sourceNodeOriginalOrderPosition = subNodeOriginalOrderPosition;

			siblings.set(nodeOrder, downNode) ;

			//Prior to the increment, this points to the current position and
			//following the increment, it will point to the next node
			nodeOrder = nodeOrder + increment;

			i++;
		}

		node.setOrder(sourceNodeOriginalOrderPosition);
		siblings.set(siblingListIndex, node) ;
	}
	
	/**
	 *  Saves the node and its attributes into the database
	 */
	public int toDB (int action, StringBuffer nodeScriptPaths) 
		throws AustinException {

		//If the country and the language is not null, we have to put the corresponding value into the locale identifier
		String country = getAttributeValue(SchemaFacetEnum.COUNTRY_CODE_ENUM.db);
		String language = getAttributeValue(SchemaFacetEnum.LANGUAGE_CODE_ENUM.db);

		// The locale identifier is only written when both codes are set, in the form
		// language_country. If either code is null, any existing identifier is left as it is.
		if(country != null && language != null){
			String nodeValue = language + "_" + country;
			setAttributeValue(SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db, nodeValue);
		}

		int current_version = getCurrentVersion();
		// An action other than 0, 1 or 2 does nothing and returns -1.
		int retValue = -1;
		
		//0 = insert, 2 = update, 1 = delete
		if (action == 0)
			retValue = insert(current_version, nodeScriptPaths);
		else if (action == 2) {
			logger.debug("Node " + getId() + " update operation - is this unused");
			retValue = update(current_version, nodeScriptPaths);
		}
		else if (action == 1) {
			logger.debug("Node " + getId() + " delete operation - is this unused");
			// Delete always ends in an exception; no row is touched.
			throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_DELETE_OPERATION_MISSING));
		}
		return retValue;
	}

	public boolean isSubNode(){
		//A node is a sub node when it is owned by a spec other than its own
		return this.getOwningSpecId() != -1 && this.getOwningSpecId() != m_spec.getId();
	}

	/**
	 * Returns the node id, which may be newly taken from the sequence.
	 */
	private int insert(int current_version, StringBuffer nodeScriptPaths) throws AustinException {

		int node_id = getId();

		AustinContext.getCurrentContext();
		
		//Assign a new id from the sequence if the node has none yet
		if (node_id <= 0) {
			node_id = GenCtgNodNodeTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
			setId(node_id);
		}
				
		this.setCompanyId(m_spec.getCompanyId());
		
		if (this.isRoot())
			this.setNodeType (NodeTypeEnum.ROOTNODE_ENUM);

		// This runs before the node row is built. It can replace the attributes and name that the
		// node and attribute rows use.
		if(isSubNode()){
			this.processSubNode(current_version);
		}

		GenCtgNodNode m_db_node = new GenCtgNodNode (
			m_spec.getCompanyId(),
			m_spec.getId(),
			node_id,
			getNodeType().db,
			getRelativePath(), 
			current_version,
			999999999);
		GenCtgNodNodeTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), m_db_node);
		
		// Attribute rows are written only after the node row, under the same node id.
		processAttributes(current_version, nodeScriptPaths, node_id);
		
		return node_id;
	}
	
	private void processAttributes (int current_version,  StringBuffer nodeScriptPaths, int node_id) {
		
		Iterator it = getAttributes().keySet().iterator();
		
		while (it.hasNext()) {
			String sAttribName = (String)(it.next());
			
			Collection alAttribValues = getAttributeValues (sAttribName);
			
			if (alAttribValues != null)
				processAttributeValues(current_version, nodeScriptPaths, node_id, sAttribName, alAttribValues);
		}
	}

	/**
	 *  Save the list of values of the attribute associated with this node
	 */
	private void processAttributeValues(int current_version, StringBuffer nodeScriptPaths, int node_id, String sAttribName, Collection alAttribValues) {
		
		Iterator sValues = alAttribValues.iterator();
		
		// The script path is worked out again for every value. An attribute with several values
		// therefore adds its path, and clears the cache, once per value.
		while (sValues.hasNext()) {
			
			/*************************************************************************************************/
			/* Script caching: when the spec with the node attributes is saved, the script caching gets reset */
			/*************************************************************************************************/

			//Get the node script path of this node for the corresponding script type. This is only set if the script
			//type is matched. Otherwise, it stays null
			String nodeScriptPathForThisNode = null;

			if(sAttribName.equals(SchemaFacetEnum.VALIDATION_RULE_ENUM.db)){
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.VALIDATION_RULE);
			}
			else if(sAttribName.equals(SchemaFacetEnum.VALUE_RULE_ENUM.db)){
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.VALUE_RULE);
			}
			else if(sAttribName.equals(SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM.db)){
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.DEFAULT_VALUE_RULE);
			}
			else if(sAttribName.equals(SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM.db)){
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.NON_PERSISTED_ATTRIBUTE_RULE);
			}
			else if(sAttribName.equals(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db)){
				nodeScriptPathForThisNode = ScriptCache.getNodeScriptPath(this, Script.NodeScriptType.STRING_ENUMERATION_RULE);
			}

			
			if(nodeScriptPathForThisNode != null){
				/*Add comma to separate the paths*/
				if(nodeScriptPaths.length() > 0){
					nodeScriptPaths.append(", ");
				}
				nodeScriptPaths.append(nodeScriptPathForThisNode);
				ScriptCache cache = ScriptCache.getInstance();
				
				AustinContext currentContext = AustinContext.getCurrentContext();
				// The cached script is dropped for the current context's company. It is not
				// dropped for the spec's company.
				cache.removeFromCache(currentContext.getCompanyId(), nodeScriptPathForThisNode);
			}

			
			//Retrieving value itself of the attribute
			String value = (String)(sValues.next());

			GenCtgNoaNodeAttributes noa = new GenCtgNoaNodeAttributes (
				m_spec.getCompanyId(),
				m_spec.getId(),
				node_id,
				sAttribName, //attrib name
				value, //attrib value
				0,
				current_version,
				999999999);
				
			GenCtgNoaNodeAttributesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), noa);
		}
	}
	
	private void processSubNode(int current_version){
		MutableSpec owningSpec = (MutableSpec)(this.getSpec());

		AustinContext currentContext = AustinContext.getCurrentContext();
		 ISpec subSpec = currentContext.getCatalogMgr().getSpecById(this.getOwningSpecId());
		 GenCtgNomNodeMapping map = owningSpec.getNodeMapForNode(this.getId());

		 INode subNode;

		 //If there already exists a mapping between owning and sub spec
		 if(map != null){
			 int subSpecNodeId = map.getSubSpecNodeId();

			 //Get the sub node given the ID value
			 subNode = subSpec.getINode(subSpecNodeId + "");
		 }
		 else {
			 //Constructing the equivalent sub node path of the node in the owning spec
			 subNode = subSpec.getINode(subSpec.getName() + "/" +  this.getRelativePath());
		 }

		 //Validate the path of the subnode
		 if(subNode == null){
			 //The synced subnode was not found
			throw new AustinException(currentContext.getLocaleContext().getMessage(ResourceList.ELEMENT_ERROR_SPEC_VALIDATION_FAILURE));
		 }
		 else {
			 logger.debug("Syncing subnode " + subNode.getId() + " with " + this.getId());
		 }

		 // The attributes are copied from the sub node, so its facets replace whatever this node
		 // held.
		 this.setAttributes(subNode.getAttributes());
		 
		 //Primary key, link, unique, relationship and external content reference nodes are indexed
		 if(this.isPrimaryKey() || this.isLink() || this.isUnique() || this.getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM || this.getBasicType() == BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE_ENUM){
			 this.setIndexed(true);
		 }

		 //Take over the name and the localized flag from the sub node
		 this.setName(subNode.getName());
		 this.setLocalized(subNode.isLocalized());
		
		 // A mapping row is written only for nodes the owning spec has not marked as deleted.
		 if(!owningSpec.isNodeDeleted(this.getId())){
			 GenCtgNomNodeMapping db_nom = new GenCtgNomNodeMapping (
				this.getCompanyId(),
				this.getOwningSpecId(),
				subNode.getId(),
				this.getSpec().getId(),
				this.getId(),
				current_version,
				999999999);

			 GenCtgNomNodeMappingTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), db_nom);
		 }
	}
}
