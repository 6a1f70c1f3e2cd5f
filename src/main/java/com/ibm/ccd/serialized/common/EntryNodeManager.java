package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntryNodeManager implements IndexPathChangeListener {
	static private Logger m_logger = Logger.getLogger(EntryNodeManager.class);
	IEntry m_entry;

	private Set m_changedNonPersistedEntryNodes;
	private List m_removedSecSpecList;
	
	private ModelBasedSerializedTree m_rawMbst;

	void addChangedNonPersistedEntryNode(EntryNode en){
		// The set is created on first use, so getChangedNonPersistedEntryNodes returns null until
		// a node has been added.
		if (m_changedNonPersistedEntryNodes == null) m_changedNonPersistedEntryNodes = new HashSet();
		m_changedNonPersistedEntryNodes.add(en);
	}
	
	public Set getChangedNonPersistedEntryNodes(){
		return m_changedNonPersistedEntryNodes;
	}
	
	public List getRemovedSecSpecList(){
		// Created lazily, so callers always get a list and never null.
		if (m_removedSecSpecList == null){
			m_removedSecSpecList = new ArrayList();			
		}
		return m_removedSecSpecList;
	}
	
	public void flushRemovedSecSpecList(){
		// A new list replaces the old one, so a list handed out earlier keeps its contents.
		m_removedSecSpecList = new ArrayList();
	}
	
	private FastIntObjectHashMap m_dirIndexToFailedTypeConversionErrorEntryNode;
	
	List m_entryNodesWithPreviousValidationErrorsEntryPaths;
	
	Map m_pointerToFinalIndexToEntryNode;
	
	public static EntryNodeManager createEntryNodeManager(IEntry entry) {
		return new EntryNodeManager(entry);
	}

	/**
	 * Instances come only from createEntryNodeManager; the tree starts null and the
	 * validation-error path list stays null until set elsewhere.
	 */
	private EntryNodeManager(IEntry entry) {
		this.m_pointerToFinalIndexToEntryNode = new HashMap();
		this.m_dirIndexToFailedTypeConversionErrorEntryNode = new FastIntObjectHashMap();
		this.m_entryNodesWithPreviousValidationErrorsEntryPaths = null;
		this.m_rawMbst = null;
		this.m_entry = entry;
	}
	
	
	/**
	 * With no step, required nodes come from the global specs and from each location container's
	 * spec, and absentRequiredNodes is left untouched; with a step, only its non-grouping required
	 * nodes are used and missing ones are reported.
	 */
	public void getRequiredEntryNodesForValidation(IWorkflowStep step,Set requiredEntryNodes, List absentRequiredNodes) {
		if(step == null) {
			List gs = this.getModelBasedSerializedTree().getGlobalSpecs();
			//Get all entry nodes using global specs.
			Iterator itSpec = gs.iterator();
			while(itSpec.hasNext()) {
				ISpec s = (ISpec)itSpec.next();
				List nodes = s.getRequiredNodes(false);
				if(m_logger.isDebugEnabled()) {
					m_logger.debug("getRequiredEntryNodesForValidation required spec nodes = " + nodes);
				}
				addGlobalEntryNodesFromSpecNodes(nodes,requiredEntryNodes);
			}
			//Get all relation entry nodes using location spec.
			RelationContainer[] lcs = this.getModelBasedSerializedTree().getLocationContainers();
			for(int i = 0; i < lcs.length; i++) {
				ISpec s = lcs[i].getSpec();
				List nodes = s.getRequiredNodes(false);
				if(m_logger.isDebugEnabled()) {
					m_logger.debug("getRequiredEntryNodesForValidation " + lcs.toString() + " required location nodes = " + nodes);
				}
				addLocationEntryNodesFromSpecNodes(nodes,requiredEntryNodes);
			}
		} else {
			ArrayList nodes = step.getRequiredNodes();
			List fNodes = new ArrayList();
			//Filter out grouping nodes.
			Iterator iterator = nodes.iterator();
			while(iterator.hasNext()) {
				INode node = (INode)iterator.next();
				boolean isG = node.isGrouping();
				if(!isG) {
					fNodes.add(node);
				}
			}
			addAllEntryNodesFromSpecNodes(fNodes,requiredEntryNodes,absentRequiredNodes);
		}
	}
	
	
	private final void addAllEntryNodesFromSpecNodes(List nodes, final Set requiredEntryNodes,List absentRequiredNodes) {
		Iterator itNode = nodes.iterator();
		while (itNode.hasNext()) {
			final INode node = (INode) itNode.next();
			final int nodeId = node.getId();
			// The size is taken before the walk so that growth, not the return value, decides
			// whether this node was found in the entry.
			int nRequiredBefore = requiredEntryNodes.size();
			this.getModelBasedSerializedTree().forEachTreeNodeFilteredByNodeId(nodeId, new SerializedTree.PosPathProcedure(){
				public boolean execute(PosPath posPath, IndexPath indexPathForPosPath) {
					// Each tree node matching the spec node's id becomes an entry node; because
					// the target is a Set, a node reached twice is kept only once.
					requiredEntryNodes.add(EntryNodeManager.access$0(EntryNodeManager.this, posPath, node, indexPathForPosPath));
					return true;}
				},false,true);
			// A spec node counts as absent only when no tree node with its id added anything new
			// to the set, so one already collected by an earlier spec node also counts as absent.
			if(nRequiredBefore == requiredEntryNodes.size())
				absentRequiredNodes.add(node);
		}
	}
	
	private final void addGlobalEntryNodesFromSpecNodes(List nodes, final Set requiredEntryNodes) {
		Iterator itNode = nodes.iterator();
		while (itNode.hasNext()) {
			final INode node = (INode) itNode.next();
			final int nodeId = node.getId();
			this.getModelBasedSerializedTree().forEachGlobalTreeNodeFilteredByNodeId(nodeId, new SerializedTree.PosPathProcedure(){
				public boolean execute(PosPath posPath, IndexPath indexPathForPosPath) {
					requiredEntryNodes.add(EntryNodeManager.access$0(EntryNodeManager.this, posPath, node, indexPathForPosPath));
					return true;}
				},false,true);
		}
	}
	
	private final void addLocationEntryNodesFromSpecNodes(List nodes, final Set requiredEntryNodes) {
		Iterator itNode = nodes.iterator();
		while (itNode.hasNext()) {
			final INode node = (INode) itNode.next();
			final int nodeId = node.getId();
			this.getModelBasedSerializedTree().forEachLocationTreeNodeFilteredByNodeId(nodeId, new SerializedTree.PosPathProcedure(){
				public boolean execute(PosPath posPath, IndexPath indexPathForPosPath) {
					requiredEntryNodes.add(EntryNodeManager.access$0(EntryNodeManager.this, posPath, node, indexPathForPosPath));
					return true;}
				},false,true);
		}
	}
}
