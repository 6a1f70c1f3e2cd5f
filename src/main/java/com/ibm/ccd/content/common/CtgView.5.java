package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 ****************************************************************************
 *
 *This CtgView class contains information regarding a particular view.
 *A view defines which attributes are available to a certain context such as
 *content manager or collaboration area.
 *
 *******************************************************************************
 */
public class CtgView implements ICtgView {
    /** The logger instance. */
    private static Logger logger;

    IContainer m_container;

    String m_sViewName;
    int m_iViewId;

    // Mapping of attribute holder to its view value
    private HashMap m_hmHolderToValue; // HashMap<AttrHolder, ViewValueHolder>

    // For looking up attribute group holders from their ids.
    private HashMap m_hmAttrGroupIdToHolder; // HashMap<int, AttrGrpHolder>

    // Workflow step that decides which nodes are included, if any.
    private IWorkflowStep m_wflStep;

    // Tracing join point descriptors, initialised in the class's static initializer.
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;
    private static final JoinPoint.StaticPart ajc$tjp_49;
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;
    private static final JoinPoint.StaticPart ajc$tjp_53;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;

    /**
     * Is this node editable given the node and its corresponding entry?
     * 
     *@param node The node
     *@param entry The collaboration area entry
     *@return boolean
     */
    public boolean isEditable(INode node, IEntry entry) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_39, this, this, node, entry));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isEditable(new ViewNodeHolder(node), entry);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_39);
        }
        return tempRetVal;
    }

    /**
     * Is the node editable without an entry?
     * 
     *@param node the node
     *@return boolean
     */
    public boolean isEditable(INode node) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_40, this, this, node));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isEditable(node.getId());
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_40);
        }
        return tempRetVal;
    }

    /**
     * Is this node editable without an entry?
     * 
     *@param node the view node
     *@return boolean
     */
    protected boolean isEditable(ViewNodeHolder node) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_41, this, this, node));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isEditable(node, null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_41);
        }
        return tempRetVal;
    }

    /**
     * Is this node editable given the node and its corresponding entry?
     * 
     *@param node the view node
     *@param entry the collaboration area entry
     *@return boolean
     */
    protected boolean isEditable(ViewNodeHolder node, IEntry entry) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_42, this, this, node, entry));
        }
        boolean bEditable = false;
        // Set when the workflow step has decided the result.
        boolean bDecided = false;
        if ((m_wflStep != null)) {
            try {
                INode nodeThis = node.getNode();

                if ((nodeThis != null) && (!nodeThis.isRoot()) && (nodeThis.isGrouping())) {
                    ArrayList childrenNodes = nodeThis.getChildrenList();

                    if ((childrenNodes != null) && (childrenNodes.size() > 0)) {
                        bEditable = areAnyChildNodesIncluded(childrenNodes);
                        bDecided = true;
                    }
                } else {
                    bEditable = m_wflStep.isNodeIncluded(node.getNodeId());
                    bDecided = true;
                }
            } catch (AustinException e) {
                e.printStackTrace();
            }
        }

        if (!bDecided) {
            if ((entry != null) && entry.isAttributeCheckedOut(node.getNodeId())) {
                bEditable = false;
            } else {
                ViewValueHolder value = (ViewValueHolder) getHmHolderToValue().get(node);
                // Required attributes count as editable as well.
                if ((value != null) && (('E' == value.getViewable()) || ('R' == value.getViewable()))) {
                    bEditable = true;

                } else {
                    bEditable = false;
                }
            }
        }
        boolean _result = bEditable;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_42);
        }
        return bEditable;
    }

    /**
     * Is the node required?
     * 
     *@param iNodeId
     *@return boolean
     */
    public boolean isRequired(int iNodeId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(iNodeId)));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isRequired(new ViewNodeHolder(iNodeId));
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_43);
        }
        return tempRetVal;
    }

    /**
     * Is the node required given the entry object?
     * 
     *@param iNodeId
     *@param entry
     *@return boolean
     */
    public boolean isRequired(int iNodeId, IEntry entry) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_44, this, this, Conversions.intObject(iNodeId), entry));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isRequired(new ViewNodeHolder(iNodeId), entry);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_44);
        }
        return tempRetVal;
    }

    /**
     * Is the node required given the entry object?
     * 
     *@param node
     *@param entry
     *@return boolean
     */
    public boolean isRequired(INode node, IEntry entry) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_45, this, this, node, entry));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isRequired(new ViewNodeHolder(node), entry);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_45);
        }
        return tempRetVal;
    }

    /**
     * Is the node required?
     * 
     *@param node
     *@return boolean
     */
    public boolean isRequired(INode node) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_46, this, this, node));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isRequired(node.getId());
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_46);
        }
        return tempRetVal;
    }

    /**
     * Is the node required?
     * 
     *@param node
     *@return boolean
     */
    protected boolean isRequired(ViewNodeHolder node) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_47, this, this, node));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isRequired(node, null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_47);
        }
        return tempRetVal;
    }

    /**
     * Is this node required given this entry? With a workflow step the step
     * decides, for grouping nodes by whether any children nodes were included;
     * otherwise the view value of the node decides.
     * 
     *@param node The view node
     *@param entry The collaboration area entry
     *@return boolean
     */
    protected boolean isRequired(ViewNodeHolder node, IEntry entry) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_48, this, this, node, entry));
        }
        boolean bIsRequired = false;
        // Set when the workflow step has decided the result.
        boolean bDecided = false;
        if ((m_wflStep != null)) {
            try {
                INode nodeThis = node.getNode();

                if ((nodeThis != null) && (!nodeThis.isRoot()) && (nodeThis.isGrouping())) {
                    ArrayList childrenNodes = nodeThis.getChildrenList();

                    if ((childrenNodes != null) && (childrenNodes.size() > 0)) {
                        bIsRequired = areAnyChildNodesIncluded(childrenNodes);
                        bDecided = true;
                    }
                } else {
                    bIsRequired = m_wflStep.isNodeIncluded(node.getNodeId());
                    bDecided = true;
                }
            } catch (AustinException e) {
                e.printStackTrace();
            }
        }

        if (!bDecided) {
            ViewValueHolder value = (ViewValueHolder) getHmHolderToValue().get(node);
            bIsRequired = ((value != null) && ('R' == value.getViewable()));
        }
        boolean _result = bIsRequired;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_48);
        }
        return bIsRequired;
    }

    /**
     * Checks whether the node is in this view.
     * 
     *@param iNodeId The nodes id
     *@return boolean
     */
    public boolean isNodeInView(int iNodeId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_49, this, this, Conversions.intObject(iNodeId)));
        }
        boolean result = false;
        ViewValueHolder value = (ViewValueHolder) getHmHolderToValue().get(new ViewNodeHolder(iNodeId));
        if (value != null) {
            result = true;
        }
        boolean _result = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_49);
        }
        return result;
    }

    /**
     * Are any of the given nodes, or any of their descendants, included in the workflow step?
     * 
     *@param nodes The children nodes
     *@return boolean
     */
    private boolean areAnyChildNodesIncluded(ArrayList nodes) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_50, this, this, nodes));
        }
        boolean outcome = false;
        for (int i = 0; i < nodes.size(); i++) {
            INode node = (INode) nodes.get(i);

            ArrayList childNodes = node.getChildrenList();
            if ((childNodes != null) && (childNodes.size() > 0)) {
                boolean result = areAnyChildNodesIncluded(childNodes);
                if (result) {
                    outcome = true;
                    break;
                }
            }
            boolean included = m_wflStep.isNodeIncluded(node.getId());
            if (included) {
                outcome = true;
                break;
            }
        }
        boolean _result = outcome;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_50);
        }
        return outcome;
    }

    /**
     * Is this the system view?
     * 
     *@return boolean
     */
    public boolean isSystemView() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_51, this, this));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = "[System Default]".equals(m_sViewName);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_51);
        }
        return tempRetVal;
    }

    /**
     * @see com.ibm.ccd.content.interfaces.ICtgView#isDefaultView()
     */
    public boolean isDefaultView() throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_52, this, this));
                }
                boolean tempRetVal;
                boolean _result = tempRetVal = AustinContext.getCurrentContext().getCtgViewMgr().isDefaultView(this.m_container, m_iViewId);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_52);
                }
                return tempRetVal;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_52);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns the mapping of holder to view value, building and caching it first if needed.
     * 
     *@return HashMap
     */
    public HashMap getHmHolderToValue() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_53, this, this));
        }
        // If hmHolderCap hasn't been built up and cached yet. Build it up and cache it then continue.
        HashMap result;
        if ((this.m_hmHolderToValue == null) || ((this.m_hmHolderToValue != null) && (this.m_hmHolderToValue.size() == 0))) {
            try {
                HashMap hmViewHolderCap = null;

                // See if we're in the collaboration area or not, do the appropriate method call to get the cap.
                ICtgAccessPrv capFilter = null;
                if (m_container != null) {
                    AustinContext ctx = AustinContext.getCurrentContext();
                    if (m_container.isCollaborationArea()) {
                        ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByContainer(m_container);
                        capFilter = ctx.getCtgViewMgr().getCAPByCtgUser(ca.getSrcContainer());
                    } else {
                        capFilter = ctx.getCtgViewMgr().getCAPByCtgUser(m_container);
                    }
                }
                HashMap hmAttrGroupHolderCap = new HashMap();
                if (capFilter != null) {
                    hmAttrGroupHolderCap = capFilter.getHmAttrGroupHolder();
                }

                // If FullHashMap isn't being returned, build the hash map of attr holders to ViewValueHolders based on whether or not they're in the CAP or not.
                if (!(hmAttrGroupHolderCap instanceof CtgAccessPrv.FullHashMap)) {
                    hmViewHolderCap = buildHolderHashMapForCap(hmAttrGroupHolderCap);
                }

                // Construct a HashMap of Holder to the ViewValueHolder with set viewable field for this view.
                this.m_hmHolderToValue = buildHolderHashMapForView(hmViewHolderCap);
            } catch (AustinException e) {
                this.m_hmHolderToValue = new HashMap();
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            }
        }
        result = this.m_hmHolderToValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_53);
        }
        return result;
    }

    /**
     * Force the recalculation of the attribute permissions.
     * 
     */
    public void invalidateAttributePermissions() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_54, this, this));
        }
        m_hmHolderToValue = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_54);
        }
    }

    /**
     * Set mapping of Holder to its value.
     * 
     *@param hmHolderToValue
     */
    private void setHmHolderToValue(HashMap hmHolderToValue) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_55, this, this, hmHolderToValue));
        }
        m_hmHolderToValue = hmHolderToValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_55);
        }
    }

    /**
     * Return mapping from attribute group id to holder.
     * 
     * @return HashMap of attribute group id (integer) to attribute holder
     */
    public HashMap getHmAttrGroupHolder() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_56, this, this));
        }
        HashMap result;
        result = this.m_hmAttrGroupIdToHolder;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_56);
        }
        return result;
    }
}
