/*
 * A worklist action widget built around one button: clicking it moves the worklist's entries out
 * of the current workflow step, using this widget's label as the exit value along with its comment
 * property. _init builds the button, listens for its clicked property and registers it as the
 * action widget with the superclass. Label, tooltip and accesskey set on this widget are forwarded
 * to the button. _onchange lets only the first click event through to the superclass. The
 * message-building and applyAction hooks read the WorkflowWorkListHolder returned by
 * getWorkListHolder.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

public class WorkflowStepExitValue extends WorkListActionWidget {

  public static final String copyright = "Licensed Material - Property of Acme " + ", 5724-I68. "
      + "Copyright Acme Ltd. 2000, 2007 - All Rights Reserved. "
      + "US Government Users Restricted Rights - "
      + "Use, duplication or disclosure restricted by "
      + "GSA ADP Schedule Contract with Acme Ltd.";

  private static Logger logger = Logger.getLogger(WorkflowStepExitValue.class.getName());
  
  public static final String B_CLOSE_ONEXIT = "bCloseOnExit";

  // label, tooltip, and accesskey properties of the embedded ButtonWidget need to be reexposed
  public static final IWidget.IPropertyName PROPERTY_LABEL = new IWidget.PropertyName("label");  
  public static final IWidget.IPropertyName PROPERTY_TOOLTIP = new IWidget.PropertyName("tooltip");
  public static final IWidget.IPropertyName PROPERTY_ACCESSKEY = new IWidget.PropertyName("accesskey");
  public static final IWidget.IPropertyName PROPERTY_CLICKED = new IWidget.PropertyName("clicked");
  
  public static final IWidget.IPropertyName PROPERTY_COMMENT = new IWidget.PropertyName("comment");
  public static final IWidget.IPropertyName PROPERTY_GOT_FIRST_CLICK = new IWidget.PropertyName("gotFirstClick");
  
  /** WIDGET_WEXIT - The actual transition button */
  public static final IWidget.IWidgetName WIDGET_WEXIT = new IWidget.WidgetName("wButton",
      "BUT", "rendering/ButtonWidget"); //$NON-NLS-2$
  
  /**
   * The transition button, created in _init; every property forward and click check depends on it,
   * so _init must run first.
   */
  private ButtonWidget wButton;

  public WorkflowStepExitValue() {}

  protected void _init() throws Exception {
    wButton = (ButtonWidget) buildWidget(WIDGET_WEXIT);
    wButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
    wButton.setProperty(ButtonWidget.PROPERTY_CONFIRM_WITH_OK, false);
    wButton.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
    setWorkListActionWidget(wButton);
    // Reset before super._init so the click gate in _onchange starts closed to nothing, meaning
    // the first click is forwarded.
    setProperty(PROPERTY_GOT_FIRST_CLICK, false);
    super._init();
    // Set after super._init so the widget starts enabled whatever the superclass initialisation
    // left.
    setProperty(PROPERTY_ENABLED, true);
    // Mirrors the button's clicked property onto this widget's own clicked property.
    pullPropertyFromWidget(PROPERTY_CLICKED, wButton, ButtonWidget.PROPERTY_CLICKED);
  }

  /**
   * Return the trigger/transition button.
   * 
   * @return The ButtonWidget.
   */
  public ButtonWidget getImageButton() {
    return wButton;
  }

  
  /**
   * Label, tooltip and accesskey go only to the embedded button and are not passed to the
   * superclass; every other property falls through to super._setProperty.
   */
  protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
      throws Exception {
    if (pn.equals(PROPERTY_LABEL)) {
      wButton.setProperty(ButtonWidget.PROPERTY_LABEL, oValue);
    }     
    else if (pn.equals(PROPERTY_TOOLTIP)) {
      wButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP, oValue);
    }
    else if (pn.equals(PROPERTY_ACCESSKEY)) {
      wButton.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, oValue);
    }
    else
      super._setProperty(pn, oValue, f);
  }  
  
  protected void _onchange(String sModifiedPath) throws Exception {
    // Only the first click is passed on; the following onchange event is ignored.
    boolean gotFirst = getPropertyAsBoolean(PROPERTY_GOT_FIRST_CLICK);
    // The flag alternates: with it false, a click event sets it true and is forwarded; the next
    // event finds it true, resets it and is dropped. A non-click event while false keeps it false
    // and is not forwarded.
    if (!gotFirst) {
        IWidget.IPropertyName pn = wButton.computeRelativePath(sModifiedPath);
        if (pn.equals(ButtonWidget.PROPERTY_CLICKED)) {
            setProperty(PROPERTY_GOT_FIRST_CLICK, true);
            super._onchange(sModifiedPath);
        }
        else {
            setProperty(PROPERTY_GOT_FIRST_CLICK, false);
        }
    }
    else {
        //Make sure that this gets set back to false.
        setProperty(PROPERTY_GOT_FIRST_CLICK, false);
    }
  }

  /**
   * Returns null when there is no holder, or when the worklist has entries and at least one is
   * marked. Example: 5 entries with 0 marked gives the select-one-entry message, while 0 entries
   * gives the no-entries message.
   */
  protected String buildAlertMsgForInvalidWorkList() throws Exception {
    String sValue = null;
    WorkflowWorkListHolder wHolder = (WorkflowWorkListHolder) getWorkListHolder();
    if (wHolder != null) {
      if (wHolder.getWorkListSize() == 0) {
        sValue = AustinContext.getCurrentContext().getMessage(
            ResourceList.CONTENT_INFO_NO_ENTRIES_AVAILABLE);
      } else if (wHolder.countMarked() == 0) {
        sValue = AustinContext.getCurrentContext().getMessage(
            ResourceList.CONTENT_INFO_SELECT_ONE_ENTRY);
      }
    }
    return sValue;
  }

  /**
   * Appends the unsaved-data warning to the count summary. A null summary yields null, so the
   * warning is never shown on its own.
   */
  protected String _buildConfirmMsg() throws Exception {
    String sValue = summarizeCounts();
    if (sValue != null) {
      sValue =
          sValue
              + AustinContext.getCurrentContext().getMessage(
                  ResourceList.CONTENT_INFO_LOSE_UNSAVED_DATA_IF_PROCEED);
    }
    return sValue;
  }
  
  protected void applyAction() throws Exception {
    // The button label serves as the exit value passed to leaveStep.
    String sExitValue = getPropertyAsString(PROPERTY_LABEL);
    String sComment = getPropertyAsString(PROPERTY_COMMENT);
    WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder) getWorkListHolder();
    // With no holder, the action does nothing and raises no error.
    if (wflWorkListHolder != null) {
      ICollaborationArea ca = (ICollaborationArea) wflWorkListHolder
          .getProperty(WorkflowWorkListHolder.PROPERTY_COLLABORATION_AREA);
      IStepAtPath sap = (IStepAtPath) wflWorkListHolder
          .getProperty(WorkflowWorkListHolder.PROPERTY_WORKFLOW_STEP);
      // Both the collaboration area and the step are required. If either is missing, an
      // internal-error exception is thrown instead of leaving the step.
      if (ca != null && sap != null) {
        wflWorkListHolder.leaveStep(ca, sap, sExitValue, sComment, true);
      } else {
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
            ResourceList.CONTENT_ERROR_INTERNAL_ERROR_UNEXPECTED_NULL));
      }
    }    
  }
}
