/*
 * Implements a bulk-add control for a worklist tied to a workflow step: it renders a count text
 * box and an add button side by side and, on applyAction, asks the worklist holder from
 * getWorkListHolder to add that many new entries. _init links the collaboration area to the
 * worklist holder's collaboration-area property. A workflow step is accepted only once a
 * collaboration area is known, and its add-entries flag then limits whether both child controls
 * are enabled. A confirmation listing pending changes is built only when the worklist holder
 * requires saving before paging.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.Writer;

public class WorkflowStepBulkAddWidget
    extends BulkAddWidget
{
    //||=======================================================================||
    //||                                                                       ||
    //||  Constants Section                                                    ||
    //||                                                                       ||
    //||=======================================================================||
    public static final String 
        copyright       = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    //||=======================================================================||
    //||                                                                       ||
    //||  Class Variable Section                                               ||
    //||                                                                       ||
    //||=======================================================================||
    private static Logger logger = Logger.getLogger(
        WorkflowStepBulkAddWidget.class.getName());

    /**
     * Names of the two child controls, the count text box and the add button, which _render lays
     * out and the enabled branch of _setProperty switches together.
     */
    public static final IWidget.IWidgetName  WIDGET_WNBTOADD = new IWidget.WidgetName("wNbToAdd", "NTA", "rendering/TextBoxWidget");
    public static final IWidget.IWidgetName  WIDGET_WADD     = new IWidget.WidgetName("wAdd",     "ADD", "rendering/ButtonWidget");

    public static final IWidget.IPropertyName PROPERTY_COLLABORATION_AREA =
        new IWidget.PropertyName("collaborationArea");

    public static final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP =
        new IWidget.PropertyName("workflowStep");

    //||=======================================================================||
    //||                                                                       ||
    //||  Variable Section                                                     ||
    //||                                                                       ||
    //||=======================================================================||
    protected ICollaborationArea m_collaborationArea;
    /**
     * Set only through PROPERTY_WORKFLOW_STEP with an IStepAtPath value; while it is non-null, the
     * step's add-entries flag can veto enabling.
     */
    protected IStepAtPath m_workflowStep;

    //||=======================================================================||
    //||                                                                       ||
    //||  Methods Section                                                      ||
    //||                                                                       ||
    //||=======================================================================||
    public WorkflowStepBulkAddWidget()
    {
        m_collaborationArea = null;
        m_workflowStep = null;
    }

    /**
     * Adds the initial associations to widgets etc
     * @throws Exception
     */
    protected void _init()
        throws Exception
    {
        super._init();

        // Links PROPERTY_COLLABORATION_AREA to the collaboration-area property of the widget named
        // by PROPERTY_WORKLIST_HOLDER, because the workflow-step branch ignores steps until an
        // area is set.
        pullPropertyFromWidget(
            PROPERTY_COLLABORATION_AREA,
            WorkListActionWidget.PROPERTY_WORKLIST_HOLDER,
            WorkListHolder.PROPERTY_COLLABORATION_AREA);
    }

    /**
     * Handles the enabled state, the collaboration area and the workflow
     * step properties.
     */
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
        throws Exception
    {
        if (pn.equals(WorkListActionWidget.PROPERTY_ENABLED))
        {
            // With no step, the requested value is applied as is; with a step, both controls are
            // enabled only when the request is true and the step's getAddEntriesFlag is true, so
            // setting true on a step whose flag is false disables both.
            boolean val = extractBoolean(oValue);
            boolean shouldEnable = val;
            if (m_workflowStep != null) {
                shouldEnable = (m_workflowStep != null)
                    && (m_workflowStep.getStep() != null)
                    && m_workflowStep.getStep().getAddEntriesFlag();
            }
            wAdd.setProperty(WorkListActionWidget.PROPERTY_ENABLED, val && shouldEnable);
            wNbToAdd.setProperty(WorkListActionWidget.PROPERTY_ENABLED, val && shouldEnable);
            invalidate();
        }
        else if (pn.equals(PROPERTY_COLLABORATION_AREA))
        {
            // A null value leaves any earlier collaboration area in place.
            if (oValue != null) {
                m_collaborationArea = (ICollaborationArea)oValue;
            }
        }
        else if (pn.equals(PROPERTY_WORKFLOW_STEP))
        {
            if ((oValue != null)
                && (m_collaborationArea != null))
            {
                // String values and other non-step types are ignored, so an earlier step is kept
                // and still drives the re-check below.
                if (!(oValue instanceof String)) {
                    if (oValue instanceof IStepAtPath) {
                        m_workflowStep = (IStepAtPath)oValue;
                    }
                }

                if ((m_workflowStep != null) && (m_workflowStep.getStep() != null)) {
                    // Sends the step's flag back through setProperty with FORCE so the enabled
                    // branch recomputes both controls; a false flag leaves them disabled.
                    setProperty(WorkListActionWidget.PROPERTY_ENABLED, m_workflowStep.getStep().getAddEntriesFlag(), IWidget.FORCE);
                }
                invalidate();
            }
        }
        else
        {
            // Every other property, including the collaboration area pulled in _init after
            // storage, is handled by the base class only when not matched above.
            super._setProperty(pn, oValue, f);
        }
    }

    protected void _render(Writer out)
        throws Exception
    {
        // One-row table: count text box, a non-breaking-space spacer cell, then the add button.
        out.write( "<table border=0 cellspacing=0 cellpadding=0><tr><td>" );
        wNbToAdd.render(out, this);
        out.write("</td><td>&nbsp;</td><td>");
        wAdd.render(out, this);
        out.write("</td></tr></table>");
    }

    /**
     * Builds the alert message for an invalid number of new entries to add.
     * @return The appropriate alert message.
     * @throws Exception If there is a problem with the alert message.
     */
    protected String buildAlertMsgForInvalidWorkList() throws Exception
    {
        // if we do nothing, we are using the default alert message (thus we return null).
        return null;
    }

    /*
     * Builds the confirmation message asking to save pending changes, or null
     * when no confirmation is needed.
     */
    protected String _buildConfirmMsg() throws Exception
    {
        // A confirmation is built only when MUST_SAVE_BEFORE_PAGING is set; the summarized counts
        // are then followed by the localized save-or-lose prompt, and null from either path means
        // no confirmation.
        String sConfirm = (WorkListHolder.MUST_SAVE_BEFORE_PAGING?summarizeCounts():null);
        return (sConfirm !=null ? sConfirm + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SAVE_CHANGES_OR_LOSE_THEM_CONTINUE) : null);
    }
    
    protected void applyAction() throws Exception
    {
        // Without a worklist holder the action does nothing; otherwise the count comes from the
        // text box value, with 0 passed as the default to getPropertyAsInt.
        WorkListHolder wWorkListHolder = getWorkListHolder();

        if(wWorkListHolder != null){
            wWorkListHolder.addNewEntries(
                     wNbToAdd.getPropertyAsInt(
                             TextBoxWidget.PROPERTY_VALUE,
                             0));
        }
    }
}
