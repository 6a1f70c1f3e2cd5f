package com.ibm.ccd.element.common;

import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;

/**
 * Contains some of the standard functionality of containers
 *
 */
public abstract class AbstractContainer extends AbstractVersioned implements IContainer {
  
	/**
	 * an inner interface to control what nodes get filtered out
	 */
	public interface INodeFilter {
		/**
		 * Called once per node; the filter decides whether to add anything to al and may add a
		 * converted value rather than the node itself.
		 */
		public void add(IContainer container, ArrayList al, INode node);
	}


	/**
	 * 
	 * returns a back storage list of attribute nodes, in sorted order
	 */
	public ArrayList getOrderedPrimaryAttributeNodes() throws AustinException {
		return getFilteredNodeList(getOrderedPrimaryNodes(), new INodeFilter() {
			public void add(IContainer container, ArrayList al, INode node) {
				// Only attribute nodes pass; every other node type is dropped, so the result may
				// be empty.
				if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType())
					al.add(node);
			}
		});
	}


	/**
	 * get a back storage list of all the attribute nodes
	 */
	public ArrayList getPrimaryAttributeNodes() throws AustinException {
		return getFilteredNodeList(getPrimaryNodes(), new INodeFilter() {
			public void add(IContainer container, ArrayList al, INode node) {
				if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType())
					al.add(node);
			}
		});
	}
	
	
	/**
	 * 
	 * Get all the (primary) attribute nodes, each wrapped in a CategorySpecAttrib.
	 * 
	 * 
	 * @return an ArrayList of CategorySpecAttrib, each with this container set on it
	 */
	public ArrayList getPrimaryAttributeStandAloneNodes() throws AustinException {
		// Builds a fresh CategorySpecAttrib around each attribute node, so callers never receive
		// the original INode objects from this list.
		return getFilteredNodeList(getPrimaryNodes(), new INodeFilter() {
			public void add(IContainer container, ArrayList al, INode node) {
				if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType()) {
					try{
						CategorySpecAttrib csa = new CategorySpecAttrib(node); 
						csa.setContainer(container);
						al.add(csa);
					} catch(AustinException e){
						// A node whose wrapper fails to build is left out and the loop goes on, so
						// one bad attribute shortens the list instead of failing the whole call.
						e.printStackTrace();
					}
				}
		}
		});
	}


	/**
	 * 
	 * Get a back storage list of secondary attribute IDs
	 */
	public ArrayList getSecondaryAttributeIds() throws AustinException {
		return getFilteredNodeList(getSecondaryNodes(), new INodeFilter() {
			public void add(IContainer container, ArrayList al, INode node) {
				if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType())
					al.add(new String(String.valueOf(node.getId())));
			}
		});
	}


	/**
	 * 
	 * Get a back storage list of secondary attribute nodes
	 */
	public ArrayList getSecondaryAttributeNodes() throws AustinException {
		return getFilteredNodeList(getSecondaryNodes(), new INodeFilter() {
			public void add(IContainer container, ArrayList al, INode node) {
				if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType())
					al.add(node);
			}
		});
	}

}
