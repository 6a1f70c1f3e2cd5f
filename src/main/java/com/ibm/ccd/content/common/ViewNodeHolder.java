/*
 * Wraps a catalog node, an entry node or a category spec attribute in a light holder keyed by node
 * id, which also carries a spec id, display name, type code and a level bit field. The INode
 * constructor works out the leaf and top-level bits from the node. getNode and getImplicitOrder
 * fill in the node and its order on first use and keep them. flatten and unflatten carry the ids,
 * name, type and level through an Attributes string, but not the order or the wrapped objects.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;

public class ViewNodeHolder
{
	public static final String copyright = "Licensed Material - Property of Example Vendor "
			+ ", 5724-I68. " + "Copyright Example Vendor 2000, 2007 - All " + "Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication " + "or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Vendor.";

	private int m_iNodeId;

	private int m_iSpecId;

	private String m_sFullName;

	private int m_iType;

	/**
	 * Bit field where bit 2 marks a leaf and bit 1 a top-level node; it stays 4 when no bits are
	 * derived.
	 */
	private int m_iLevelType = 4;

	/**
	 * -1 means the order is not yet resolved; getImplicitOrder fills it on first use.
	 */
	private int m_iOrderInSpec = -1;

	private Object m_originalObject = null;

	private INode m_node = null;

	public ViewNodeHolder(int iNodeId)
	{
		m_iNodeId = iNodeId;
	}

	public ViewNodeHolder(EntryNode en)
	{
		// Chains to the INode constructor, so the ids and level bits come from the node; the name
		// and original object are then replaced with entry-node values.
		this(en.getNode());

		m_originalObject = en;
		m_node = en.getNode();
		m_sFullName = "entrynode id: " + en.getNode().getId();

	}

	public ViewNodeHolder(INode node)
	{
		this(node.getId(), node.getSpec().getId(), "nodeid: " + node.getId(), 1);

		m_originalObject = node;
		m_node = node;

		// level flags: 2 = leaf, 1 = top level
		if (node.isLeaf())
		{
			m_iLevelType |= 2;
		}

		// Top level means the parent is the root: a child of the root gets 4|1 = 5, or 7 if it is
		// also a leaf.
		if (null != node.getParent() && node.getParent().isRoot())
		{
			m_iLevelType |= 1;
		}

	}

	public ViewNodeHolder(CategorySpecAttrib attrib)
	{
		this(attrib.getId(), attrib.getSpecId(), attrib.getDisplayAttributeName(),
				2);
	}

	public ViewNodeHolder(int iNodeId, int iSpecId, String sFullName, int iType)
	{
		this(iNodeId, iSpecId, sFullName, iType, 4);
	}

	public ViewNodeHolder(int iNodeId, int iSpecId, String sFullName, int iType, int iLevel)
	{
		m_iNodeId = iNodeId;
		m_iSpecId = iSpecId;

		m_sFullName = sFullName;
		m_iType = iType;
		m_iLevelType = iLevel;
	}

	public void setNodeId(int nodeId)
	{
		m_iNodeId = nodeId;
	}

	public void setSpecId(int specId)
	{
		m_iSpecId = specId;
	}

	public void setFullName(String fullName)
	{
		m_sFullName = fullName;
	}

	public void setType(int type)
	{
		m_iType = type;
	}

	public void setLevelType(int levelType)
	{
		m_iLevelType = levelType;
	}

	public void setOrderInSpec(int orderInSpec)
	{
		m_iOrderInSpec = orderInSpec;
	}

	public int getNodeId()
	{
		return m_iNodeId;
	}

	public int getSpecId()
	{
		return m_iSpecId;
	}

	public String getFullName()
	{
		return m_sFullName;
	}

	public int getType()
	{
		return m_iType;
	}

	public int getLevelType()
	{
		return m_iLevelType;
	}

	public int getOrderInSpec()
	{
		return m_iOrderInSpec;
	}

	public Object getOriginalObject()
	{
		return m_originalObject;
	}

	public String toString()
	{
		return getFullName();
	}

	/**
	 * Equality and hashing rest on node id alone, so holders with the same node id but different
	 * spec ids compare equal.
	 */
	public int hashCode()
	{
		return getNodeId();
	}

	public boolean equals(Object o)
	{
		return (o instanceof ViewNodeHolder) && (((ViewNodeHolder) o).getNodeId() == getNodeId());
	}

	public boolean isLeaf()
	{
		return 2 == (m_iLevelType & 2);
	}

	public boolean isTopLevel()
	{
		return 1 == (m_iLevelType & 1);
	}

	public int getImplicitOrder()
	{
		// Resolves the order once, from the node when one is found, else from the node id when
		// there is no node or its order is negative; for example, no spec and id 42 give an order
		// of 42, which later calls reuse.
		if (-1 == getOrderInSpec())
		{
			INode node = getNode();
			if (null != node)
			{
				setOrderInSpec(node.getOrder());
			}
			if (-1 == getOrderInSpec() || 0 > getOrderInSpec())
			{
				setOrderInSpec(getNodeId());
			}
		}
		return getOrderInSpec();
	}

	public INode getNode()
	{
		if (null != m_node)
		{
			return m_node;
		}
		// Looks the node up through the current context's spec for this spec id; if the spec is
		// missing, null is returned and the lookup runs again on the next call.
		ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(getSpecId());
		if (null != spec)
		{
			m_node = spec.getINode(getNodeId());
		}

		return m_node;

	}

	public String flatten()
	{
		IAttributes attr = new Attributes();
		attr.setValue("nodeId", getNodeId() + "");
		attr.setValue("specId", getSpecId() + "");
		attr.setValue("fullName", getFullName());
		attr.setValue("type", getType() + "");
		attr.setValue("level", getLevelType() + "");

		return attr.flatten();
	}

	public static ViewNodeHolder unflatten(String flatNodeHolder)
	{
		IAttributes attr = Attributes.unflatten(flatNodeHolder);

		// The defaults passed to checkInt are -1 for the ids, 3 for the type and 7 for the level;
		// 7 sets both the leaf and top-level bits.
		return new ViewNodeHolder(StringUtils.checkInt(attr.getValue("nodeId"), -1), StringUtils.checkInt(attr
				.getValue("specId"), -1), attr.getValue("fullName"), StringUtils.checkInt(attr.getValue("type"),
				3), StringUtils.checkInt(attr.getValue("level"),
				7));
	}

}
