/*
 * Declares the context of a rich search widget over a workflow step: its container, collaboration
 * area, step at a path and edit option, each with a getter and a setter. It does not extend
 * IWidget, so its property and widget names are reached through this interface.
 */
package com.ibm.ccd.search.interfaces;

import com.ibm.ccd.content.interfaces.IContentWidgets;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

/**
 * A rich search widget over the entries of a workflow step of a collaboration area.
 */
public interface IWorkflowRichSearchWidget {

    public static final IWidget.IPropertyName PROPERTY_COLLABORATION_AREA = new IWidget.PropertyName("collaborationArea");

    public static final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP = new IWidget.PropertyName("workflowStep");

    /**
     * The constant's name says workflow step entries, but its key string is "editOption", the same
     * word as getEditOption and setEditOption.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION = new IWidget.PropertyName("editOption");

    /**
     * Unlike the property names, this is an IWidget.WidgetName built from three values, the last a
     * constant taken from IContentWidgets.
     */
    public static final IWidget.IWidgetName WIDGET_WWFLSTEPENTRYRESERVE_STATUS = new IWidget.WidgetName(
        "wWflStepEntryReserveStatus", "WSR", IContentWidgets.CONTENT_WFLSTEPENTRYRESERVE_STATUSWIDGET);

    public IContainer getContainer();

    public void setContainer(IContainer container);

    public ICollaborationArea getCollaborationArea();

    public void setCollaborationArea(ICollaborationArea collaborationArea);

    public StepAtPath getWorkflowStep();

    public void setWorkflowStep(StepAtPath workflowStep);

    public String getEditOption();

    public void setEditOption(String editOption);
}
