package com.ibm.ccd.serialized.interfaces;

import com.ibm.ccd.serialized.common.PosPath;

/**
 * A node of a tree with an id and a name, whose children are found by position or id.
 */
public interface ITreeNode {

    public int getId();

    public String getName();

    public int getChildrenCount();

    public ITreeNode getChildByPos(int pos);

    public ITreeNode getChildById(int id);

    /**
     * Gives a position for use with getChildByPos.
     */
    public int getChildPosByName(String sName);

    /**
     * Without arguments, the ids of this node's own children.
     */
    public int[] getChildrenIds();

    /**
     * Returns the ids of the children of the node at the given position path.
     */
    public int[] getChildrenIds(PosPath posPath, int posPathDepth, int index);

    public void addChild(ITreeNode node);
}
