package com.ibm.ccd.serialized.interfaces;

/**
 * A node of a content tree built after a model tree, holding a value.
 */
public interface IContentNode extends ITreeNode {

    /**
     * The model node whose shape this content node follows.
     */
    public IModelNode getModelNode();

    public Object getValue();

    public void setValue(Object value);

    public boolean isMulti();

    /**
     * Adds the children that the model of this node calls for.
     */
    public void buildSubTreeFromModel();
}
