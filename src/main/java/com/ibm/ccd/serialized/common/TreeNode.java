/*
 * An abstract tree node that keeps its children in an ordered list, plus maps from child name to
 * position, from child id to position and from child id to name. Children can then be found by
 * position, name or id. addChild and removeChildByPos keep the maps in step with the list. getNode
 * walks a PosPath down from this node, preferring each step's stored position and falling back to
 * a search by id. toString prints the subtree with one indent per level.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.serialized.interfaces.ITreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class TreeNode
  implements ITreeNode
{
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  protected Map m_namesToPositions = null;
  protected Map m_idsToNames;
  protected Map m_idsToPositions = null;
  protected ArrayList m_children = null;
  protected String m_name = null;
  protected int m_id;

  public TreeNode(int id, String name)
  {
    this.m_id = id;
    this.m_name = name;
    this.m_namesToPositions = new HashMap();
    this.m_idsToNames = new HashMap();
    this.m_idsToPositions = new HashMap();
    this.m_children = new ArrayList();
  }

  public ITreeNode getNode(PosPath posPath) {
    return getNode(posPath, posPath.length());
  }

  /**
   * Follows only the first index steps of the path, so index 0 returns this node. An index past
   * the path length returns null.
   */
  public ITreeNode getNode(PosPath posPath, int index) {
    ITreeNode node = this;
    ITreeNode result = null;
    if (index <= posPath.length()) {
      for (int i = 0; i < index; i++) {
        ITreeNode childNode = node.getChildByPos(posPath.posAt(i));
        int id = posPath.rawIdAt(i);
        // a raw id of -69 skips the id check
        if ((childNode != null) && ((id == -69) || (childNode.getId() == id))) {
          node = childNode;
        }
        else {
          // the child at the stored position has another id: search it by id
          boolean bFound = false;
          int count = node.getChildrenCount();
          for (int j = 0; j < count; j++) {
            childNode = node.getChildByPos(j);
            if (childNode.getId() == id) {
              node = childNode;
              bFound = true;
              break;
            }
          }
          // One unmatched step fails the whole lookup with null instead of returning the deepest
          // node reached.
          if (!bFound) {
            return null;
          }
        }
      }
      result = node;
    }
    else {
      result = null;
    }
    return result;
  }

  /**
   * An unresolvable path yields an empty array rather than null, so callers can loop over the
   * result directly.
   */
  public int[] getChildrenIds(PosPath posPath, int posPathDepth, int index)
  {
    int[] result = null;
    ITreeNode nodeFound = getNode(posPath, index);
    if (nodeFound == null)
      result = new int[0]; else
      result = nodeFound.getChildrenIds();
    return result;
  }

  public int[] getChildrenIds()
  {
    int[] result = null;
    int count = getChildrenCount();
    result = new int[count];
    for (int i = 0; i < result.length; i++)
      result[i] = getChildByPos(i).getId();
    return result;
  }

  public int getChildrenCount() {
    return this.m_children != null ? this.m_children.size() : 0;
  }

  /**
   * Negative or past-end positions give null, so the -1 that the position lookups return for
   * unknown names or ids becomes null in getChildByName and getChildById.
   */
  public ITreeNode getChildByPos(int pos) {
    return pos >= 0 ? (pos >= this.m_children.size() ? null : (ITreeNode)this.m_children.get(pos)) : null;
  }

  public ITreeNode getChildByName(String sName)
  {
    return getChildByPos(getChildPosByName(sName));
  }

  public ITreeNode getChildById(int id) {
    return getChildByPos(getChildPosById(id));
  }

  public String getNodeNameById(int id) {
    // Keys are boxed Integers, so lookups match by Integer equality.
    return (String)this.m_idsToNames.get(new Integer(id));
  }

  public String getName() {
    return this.m_name;
  }

  public int getId() {
    return this.m_id;
  }

  public int getChildPosByName(String sName)
  {
    Integer pos = (Integer)this.m_namesToPositions.get(sName);
    return pos != null ? pos.intValue() : -1;
  }

  public int getChildPosById(int id)
  {
    Integer pos = (Integer)this.m_idsToPositions.get(new Integer(id));
    return pos != null ? pos.intValue() : -1;
  }

  public void addChild(ITreeNode node) {
    this.m_children.add(node);
    // After the add, the new child sits at size minus one. A duplicate name or id overwrites the
    // earlier map entry, leaving it pointing at the newest child.
    this.m_namesToPositions.put(node.getName(), new Integer(this.m_children.size() - 1));
    this.m_idsToNames.put(new Integer(node.getId()), node.getName());
    this.m_idsToPositions.put(new Integer(node.getId()), new Integer(this.m_children.size() - 1));
  }

  public void removeChildByPos(int pos)
  {
    // ArrayList.remove throws IndexOutOfBoundsException for an out-of-range pos. The removed node
    // supplies the name and id whose entries are dropped.
    ITreeNode node = (ITreeNode)this.m_children.remove(pos);
    this.m_namesToPositions.remove(node.getName());
    this.m_idsToNames.remove(new Integer(node.getId()));
    this.m_idsToPositions.remove(new Integer(node.getId()));

    // the children after the removed one moved down by one position
    for (int j = pos; j < this.m_children.size(); j++) {
      // For example, removing position 1 of four children maps the former positions 2 and 3 to 1
      // and 2.
      this.m_namesToPositions.put(getChildByPos(j).getName(), new Integer(j));

      this.m_idsToPositions.put(new Integer(getChildByPos(j).getId()), new Integer(j));
    }
  }

  public String toStringNoRecursion() {
    return "(name=" + getName() + ")" + "(id=" + getId() + ")";
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    toString(sb, 0);
    return sb.toString();
  }

  /**
   * length is the depth, and each level adds a "--" prefix. Each child must be a TreeNode, or the
   * cast fails.
   */
  void toString(StringBuffer sb, int length) {
    for (int i = 0; i < length; i++)
      sb.append("--");
    sb.append("(" + toStringNoRecursion() + ")" + "\n");

    for (int i = 0; i < getChildrenCount(); i++)
      ((TreeNode)getChildByPos(i)).toString(sb, length + 1);
  }
}
