package com.ibm.ccd.serialized.interfaces;

import com.ibm.ccd.serialized.common.PosPath;

/**
 * A node of the model of a serialized tree: its type and how often it may occur.
 */
public interface IModelNode extends ITreeNode {

    public byte getModelNodeType();

    /**
     * Least and most times the node may occur in content.
     */
    public int getMinOccurrence();

    public int getMaxOccurrence();

    public boolean isMulti();

    /**
     * Returns the position path of the content for the given path of names.
     */
    public PosPath getContentPosPath(String path);

    /**
     * Returns the path of names for the given position path of the content.
     */
    public String getPathForContentPosPath(PosPath contentPosPath);
}
