package com.ibm.ccd.serialized.common;

import com.ibm.ccd.serialized.interfaces.IValueTree;

public class ModelFreeContentNode
extends TreeNode
implements IValueTree
{
	public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";
	
	/**
	 * Type marker for a temporary node that is not a real node; its index is left out of
	 * toStringNoRecursion.
	 */
	static final byte COLLAPSED = 'X';
	
	Object m_value;
	byte m_type;			//!< Type for this kind of node: 'M'- Multi value, 'D' - Directory with children not real nodes, 'V' - Value node with one value, 'X' - collapsed node (not real, temporary). 
	private int m_index;

	public ModelFreeContentNode(int id, int offset)
	{
		// The value starts null and the type starts as 0 until setType is called.
		super(id, null);
		m_value = null;		//Just a reminder, default value is null.
		m_index = offset;
	}

	public Object getValue()
	{
		return m_value;
	}

	public void setValue(Object value)
	{
		m_value = value;
	}

	public void setType(byte type)
	{
		m_type = type;
	}

	public Object get(PosPath posPath)
	{
		// Throws ClassCastException if the node found is not a ModelFreeContentNode.
		final ModelFreeContentNode node = (ModelFreeContentNode)getNode(posPath);
		return node.getValue();
	}

	@Override
	public String toStringNoRecursion()
	{
		// An unknown type adds no type marker; only a 'V' node shows its value.
		final StringBuffer sb = new StringBuffer
				(
						"("+								
						((m_type == 'V')
								? ("(value="+getValue()+")")
								: ((m_type == 'D')
										? "(directory)"
												: ((m_type == 'M')
														? "(multi)"
														: ((m_type == COLLAPSED)
																? "(collapsed)"
																: "")))) +
						"(id=" + getId() + ")" +
						((m_type == COLLAPSED)
								? ""
								: ("(index=" + SerializedTree.getIndexAsString(getIndex()) + ")")) +
						")"
				);
		
		// Only directory and multi nodes list their children, as id@index pairs, without recursing
		// into them.
		if ((m_type == 'D') ||
				(m_type == 'M'))
		{
			sb.append("(");
			for (int i=0, count=getChildrenCount(); i<count; i++)			// for each child
			{
				final ModelFreeContentNode node = (ModelFreeContentNode)getChildByPos(i);
				sb.append("("+node.getId()+"@"+node.getIndex()+")");
			}
			sb.append(")");		// end of all children
		}
		return sb.toString();
	}
	
	public int getIndex()
	{
		return m_index;
	}
}
