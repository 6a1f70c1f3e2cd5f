/*
 * Holds one node of a content tree that mirrors a model tree, keeping its IModelNode, a value and
 * a multi flag, and taking its id and name from the model node. buildSubTreeFromModel grows the
 * tree recursively from the model node's shape. getNode turns a string path into a PosPath through
 * the model node, then looks the node up by position, and get reads the value of the node a
 * PosPath reaches. Each public method reports entry and return to a tracing aspect, and the
 * constructor reports entry, but only while WPCAllTracing.ajc$if_1() returns true; the join-point
 * descriptors these calls use are built once by the static initializer.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.serialized.interfaces.IContentNode;
import com.ibm.ccd.serialized.interfaces.IModelNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ContentNode extends TreeNode implements IContentNode
{
    public final static String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd.";

    /**
     * Model node this content node mirrors; set only by the constructor and read by getNode,
     * buildSubTreeFromModel and toStringNoRecursion.
     */
    IModelNode m_modelNode = null;
    /**
     * Stays null until setValue is called; getValue, get and toStringNoRecursion read it.
     */
    Object m_value = null;
    /**
     * When true, this node's children are repeated occurrences of its own model node rather than
     * nodes for the model's children.
     */
    boolean m_bMulti = false;

    /**
     * Descriptors assigned in the static initializer and passed to the tracing aspect; if building
     * any of them throws, class initialization fails.
     */
    private static final JoinPoint.StaticPart ctorJoinPoint;
    private static final JoinPoint.StaticPart getModelNodeJoinPoint;
    private static final JoinPoint.StaticPart getValueJoinPoint;
    private static final JoinPoint.StaticPart isMultiJoinPoint;
    private static final JoinPoint.StaticPart setValueJoinPoint;
    private static final JoinPoint.StaticPart getByPathJoinPoint;
    private static final JoinPoint.StaticPart getNodeJoinPoint;
    private static final JoinPoint.StaticPart buildSubTreeJoinPoint;
    private static final JoinPoint.StaticPart toStringJoinPoint;

    /**
     * Use this constructor to instantiate a ContentNode
     * @param modelNode model node associated to the genuine tree node
     */
    public ContentNode(IModelNode modelNode, boolean bMulti) {
        // Id and name come from the model node, so modelNode must be non-null; the trace call has
        // to follow because nothing may run before super.
        super(modelNode.getId(), modelNode.getName());
        // The join point and the boxed arguments are built only when tracing is on, so untraced
        // calls skip that allocation.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ctorJoinPoint, this, this, modelNode, Conversions.booleanObject(bMulti)));
        }
        m_modelNode = modelNode;
        m_bMulti = bMulti;
    }

    public IModelNode getModelNode() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getModelNodeJoinPoint, this, this));
        }
        // Kept in a local so the value returned is the same one passed to the after-returning
        // trace.
        IModelNode modelNode = m_modelNode;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(modelNode,
                    getModelNodeJoinPoint);
        }
        return modelNode;
    }

    public Object getValue() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getValueJoinPoint, this, this));
        }
        Object value = m_value;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value,
                    getValueJoinPoint);
        }
        return value;
    }

    public boolean isMulti()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(isMultiJoinPoint, this, this));
        }
        boolean multi = m_bMulti;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(multi),
                    isMultiJoinPoint);
        }
        return multi;
    }

    /**
     * Set the node's value.
     * @param value Value to be associated to this node.
     */
    public void setValue(Object value) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(setValueJoinPoint, this, this, value));
        }
        // Stores the reference as given; passing null clears the value.
        m_value = value;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setValueJoinPoint);
        }
    }

    /**
     * Get: same as getNode(posPath).getValue().
     * @param posPath pos-path of the node
     * @return value associated with the node reached by following posPath from this node.
     */
    public Object get(PosPath posPath) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getByPathJoinPoint, this, this, posPath));
        }
        // Lookup is positional from this node; the result is cast to IContentNode, so a node of
        // another type at that position throws ClassCastException.
        Object value = ((IContentNode) getNode(posPath)).getValue();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value,
                    getByPathJoinPoint);
        }
        return value;
    }

    /**
     * Get the node reached by following path from this node.
     * @param path path of the node
     * @return node reached by following path from this node.
     */
    public IContentNode getNode(String path) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getNodeJoinPoint, this, this, path));
        }
        // The string path is interpreted by this node's model node, so it is read relative to the
        // model, while the lookup itself runs over content-node positions.
        IContentNode node = (IContentNode) getNode(m_modelNode.getContentPosPath(path));
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(node,
                    getNodeJoinPoint);
        }
        return node;
    }

    public void buildSubTreeFromModel()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(buildSubTreeJoinPoint, this, this));
        }
        // a multi node gets its occurrences (at least one), otherwise one child per model child
        int countChildren = isMulti() ? Math.max(1, m_modelNode.getMinOccurrence()) : m_modelNode.getChildrenCount();
        // Worked example: a multi node whose model has min occurrence 0 gets 1 child and one with
        // min occurrence 3 gets 3; a non-multi node whose model has no children skips the loop and
        // stays a leaf.
        if (countChildren > 0) {
            for (int i = 0; i < countChildren; i++) {
                // Every occurrence of a multi node reuses this node's own model node, so all
                // occurrences share one model.
                IModelNode childModel = isMulti() ? m_modelNode : (IModelNode) m_modelNode.getChildByPos(i);
                // Occurrences are created with multi false so they expand into the model's
                // children on the next call; if they stayed multi, each would keep creating
                // occurrences of the same model and the recursion would not end.
                IContentNode contentChild = new ContentNode(childModel, isMulti() ? false : childModel.isMulti());
                // The child is attached before its own subtree is built, and children are added in
                // model position order i, so content positions match model positions.
                addChild(contentChild);
                // Recursion depth follows the depth of the model tree.
                contentChild.buildSubTreeFromModel();
            }
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(buildSubTreeJoinPoint);
        }
    }

    /**
     * @return string describing the node. Does not include children descriptions.
     */
    @Override
    public String toStringNoRecursion() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(toStringJoinPoint, this, this));
        }
        // Worked example: model id 5, name color, not multi, no value gives
        // "((model=((id=5)(name=color))(multi=false)(value=null))"; the isMulti and getValue calls
        // here also emit their own trace events when tracing is on.
        String description = "((model=((id=" + m_modelNode.getId() + ")" + "(name=" + m_modelNode.getName() + "))" +
                "(multi=" + isMulti() + ")" +
                "(value=" + getValue() + ")" +
                ")";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(description,
                    toStringJoinPoint);
        }
        return description;
    }

    // join point descriptors used by the tracing aspect
    static {
        // Each descriptor records the kind of execution, the modifier, declaring type, parameter
        // types and names, and return type as strings, plus a number reported with the trace.
        try {
            Factory factory = new Factory("ContentNode.java", Class.forName("com.ibm.ccd.serialized.common.ContentNode"));
            ctorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.serialized.common.ContentNode", "com.ibm.ccd.serialized.interfaces.IModelNode:boolean:", "modelNode:bMulti:", ""), 39);
            getModelNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModelNode", "com.ibm.ccd.serialized.common.ContentNode", "", "", "", "com.ibm.ccd.serialized.interfaces.IModelNode"), 49);
            getValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.ibm.ccd.serialized.common.ContentNode", "", "", "", "java.lang.Object"), 54);
            isMultiJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMulti", "com.ibm.ccd.serialized.common.ContentNode", "", "", "", "boolean"), 59);
            setValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.ibm.ccd.serialized.common.ContentNode", "java.lang.Object:", "value:", "", "void"), 67);
            getByPathJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.ibm.ccd.serialized.common.ContentNode", "com.ibm.ccd.serialized.common.PosPath:", "posPath:", "", "java.lang.Object"), 75);
            getNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNode", "com.ibm.ccd.serialized.common.ContentNode", "java.lang.String:", "path:", "", "com.ibm.ccd.serialized.interfaces.IContentNode"), 80);
            buildSubTreeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "buildSubTreeFromModel", "com.ibm.ccd.serialized.common.ContentNode", "", "", "", "void"), 85);
            toStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toStringNoRecursion", "com.ibm.ccd.serialized.common.ContentNode", "", "", "", "java.lang.String"), 111);
        } catch (Throwable e) {
            // Any Throwable, checked ones included, leaves the initializer as itself rather than
            // wrapped, and the class then fails to initialize.
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(e) as a statement that ends
     * the catch block.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
