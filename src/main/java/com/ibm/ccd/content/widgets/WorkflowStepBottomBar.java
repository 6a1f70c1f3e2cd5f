package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.rendering.widgets.LabelWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
* This widget represents the bottom pane of the item data entry UI
* for entries in a workflow step.
***/
public class WorkflowStepBottomBar
   extends ItemDataEntryBottomBar
{
   public static final String copyright = "Licensed Material - Property of Acme Software " +
                                          ", 5724-I68. Copyright Acme Software 2000, 2007 " +
                                          "- All Rights Reserved. US Government Users Restricted Rights - " +
                                          "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                                          "Contract with Acme Software";

   private static Logger logger = Logger.getLogger(WorkflowStepBottomBar.class.getName());
   
   public static final IPropertyName PROPERTY_ACTIVE_INDEX = new PropertyName("activeIndex");

   public static final IWidgetName WIDGET_WWORKFLOWSTEPBULKADD = new WidgetName("wBulkAdd", "BAD", "content/WorkflowStepBulkAddWidget");
   public static final IWidgetName WIDGET_WCOMMENT = new WidgetName("wComment", "CMT", "rendering/TextBoxWidget");
   public static final IWidgetName WIDGET_WLABELSTEPTYPE = new WidgetName("wLabelStepTextPath", "LSP", "rendering/LabelWidget");
   public static final IWidgetName WIDGET_WLABELCOMMENT = new WidgetName("wLabelComment", "LCM", "rendering/LabelWidget");
   public static final IWidgetName WIDGET_WEXITVALUEBUTTON = new WidgetName("wExitValueButton", "EVB", "rendering/ButtonWidget");
   public static final IWidgetName WIDGET_WLABELCHECKBOX = new WidgetName("wLabelCheckBox", "LCH", "rendering/LabelWidget");
   public static final IWidgetName WIDGET_WCHECK = new WidgetName("wCheckBox", "CHK", "rendering/CheckBoxWidget");
   public static final IWidgetName WIDGET_WRESERVE = new WidgetName("wReserve","RSV","content/ReserveWidget");
   public static final IWidgetName WIDGET_WRELEASE = new WidgetName("wRelease","RLV","content/ReleaseWidget");
   

   private ICollaborationArea m_collaborationArea;
   private IStepAtPath m_workflowStepAtPath;   
   private String m_editOption;
   protected TextBoxWidget wComment;
   protected String m_comment;
   protected LabelWidget wLabelStepTextPath;
   protected LabelWidget wLabelComment;
   protected LabelWidget wLabelCheckBox;
   protected CheckBoxWidget wCheckBox;
   protected ReserveWidget wReserve;
   protected ReleaseWidget wRelease;
   protected ArrayList wLeaveStepButtons; // ArrayList<ButtonWidget>
   protected int m_iActivePane;
   protected WorkflowStepTypeEnum m_stepType;
   protected boolean m_userIsAdminForCA;
   protected boolean m_showCheckBox;
   protected boolean m_checkedEntriesMustLeaveTogether;

   /***
   * Construct a widget with default values.
   ***/
   public WorkflowStepBottomBar()
   {
      m_collaborationArea = null;
      m_workflowStepAtPath = null;
      m_editOption = "";
      m_comment = "";
      wLabelStepTextPath = null;
      // The list starts empty so the size checks in the refresh and change handlers work before a
      // step is set.
      wLeaveStepButtons = new ArrayList();
      m_iActivePane = 0;
      m_stepType  = null;
      m_userIsAdminForCA = false;
      m_showCheckBox = false;
      // The default is to leave together, the same outcome as the NOSHOW_TRUE and SHOW_TRUE
      // settings.
      m_checkedEntriesMustLeaveTogether = true;
   }
   
   /***
   * Read the user's setting for leaving multiple entries and derive whether
   * the checkbox is shown and whether checked entries leave together.
   ***/
   protected void getCheckBoxStatus() throws AustinException
   {
       // NOSHOW_TRUE hides the checkbox and makes checked entries leave together. SHOW_TRUE shows
       // the checkbox and keeps leaving together. Any other value shows the checkbox with leaving
       // together off.
       String sCheckBoxStatus = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.MULTIEDIT_WORKFLOW_ENTRIES_LEAVE_ENUM.db,"DEFAULT_INSTANCE"),"NOSHOW_TRUE");
       if (sCheckBoxStatus.equals("NOSHOW_TRUE"))
       {
           m_showCheckBox = false;
       }
       else
       {
           m_showCheckBox = true;
       }   
       
       if (sCheckBoxStatus.equals("SHOW_TRUE") || sCheckBoxStatus.equals("NOSHOW_TRUE"))
       {
           m_checkedEntriesMustLeaveTogether = true;
       }
       else
       {
           m_checkedEntriesMustLeaveTogether = false;
       }
   }
   
   protected IWidgetName getBulkAddWN()
   {
      return WIDGET_WWORKFLOWSTEPBULKADD;
   }

   /***
   * Initialize this widget from properties of the given context.
   ***/
   protected void _init()
           throws Exception
   {
      super._init();

      // Replace the inherited Bulk Add button with the workflow step variant.

        int i = 0;
        // Get Bulk Add Button
        i = m_alButtons.indexOf(wBulkAdd);
        // The superclass must already have placed wBulkAdd in m_alButtons; otherwise
        // initialization fails here.
        if (i < 0)
            throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_WBULKADD_NOT_FOUND_IN_BUTTON) );
        // The inherited Bulk Add button is removed and the workflow step variant is appended. As a
        // result, it and the report button move to the end of m_alButtons instead of keeping the
        // old position.
        m_alButtons.remove(i);
        wBulkAdd = (BulkAddWidget)buildWidget(getBulkAddWN());
        m_alButtons.add(wBulkAdd);
        wReportButton = (ReportSearchResultButton)buildWidget(WIDGET_WREPORT);
        m_alButtons.add(wReportButton);   
      
      wComment = (TextBoxWidget)buildWidget(WIDGET_WCOMMENT);
      wComment.setProperty(TextBoxWidget.PROPERTY_SIZE,30);
      // Comments entered in the box are limited to 5000 characters.
      wComment.setProperty(TextBoxWidget.PROPERTY_MAXLENGTH,5000);
      wComment.setProperty(TextBoxWidget.PROPERTY_VALUE,m_comment);
      wComment.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA,-1);
	
      wLabelComment = (LabelWidget)buildWidget(WIDGET_WLABELCOMMENT);
      wLabelComment.setProperty(LabelWidget.PROPERTY_LABEL,AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_COMMENT));
      
      // Read the user's checkbox setting before building the checkbox widgets
      getCheckBoxStatus();
         wLabelCheckBox = (LabelWidget)buildWidget(WIDGET_WLABELCHECKBOX);
         wLabelCheckBox.setProperty(LabelWidget.PROPERTY_LABEL,AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_CHECKBOX));
      
	   wCheckBox = (CheckBoxWidget)buildWidget(WIDGET_WCHECK);
	   wCheckBox.setProperty(CheckBoxWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_SELECT_UNSELECT_TOOLTIP));
	   // The initial checkbox state mirrors the user setting, which is why getCheckBoxStatus must
	   // run before this.
	   if(m_checkedEntriesMustLeaveTogether)
          wCheckBox.setProperty(CheckBoxWidget.PROPERTY_CHECKED, true);
       else
          wCheckBox.setProperty(CheckBoxWidget.PROPERTY_CHECKED, false);
	   
      setProperty(PROPERTY_WORKLIST_HOLDER,null);
      setProperty(PROPERTY_ENABLED,true);
      pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);
	  // The save action takes its comment from the comment box, as reserve and release do in
	  // _init_StepButtons.
	  wSave.pullPropertyFromWidget(SaveWidget.PROPERTY_COMMENT, wComment, TextBoxWidget.PROPERTY_VALUE);
      pullPropertyFromWidget(PROPERTY_ACTIVE_INDEX, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_INDEX);
      
      // Set the property of the report button
      wReportButton.setProperty(ReportSearchResultButton.PROPERTY_ENABLED, shouldEnableReportBtn());
   }

   /***
    * Builds the wLabelStepTextPath widget and sets its label to the
    *    path of the given step.
    * @param wflStep - the step to extract the desired information from      
    ***/
   protected void _init_StepTypeLabel(IStepAtPath wflStep) throws AustinException
   {
      wLabelStepTextPath = (LabelWidget)buildWidget(WIDGET_WLABELSTEPTYPE);
      wLabelStepTextPath.setProperty(LabelWidget.PROPERTY_LABEL,wflStep.getPathAsText());
   }

   /***
    * Returns true when the user is an administrative user for the active collaboration area AND
    *         the current step is not the workflow's fixit step.
    ***/
   protected boolean caAdminUserButNotInFixitStep()
      throws AustinException
   {
     IWorkflowStep wflStep;

     if (getWorkflowStepAtPath()==null)
        throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_NULL_STEPATPATH_DATA_MEMBER));
     wflStep = getWorkflowStepAtPath().getStep();
     return caAdminUserButNotInFixitStep(wflStep, m_userIsAdminForCA);
   }
   
   public static boolean caAdminUserButNotInFixitStep(IWorkflowStep wflStep, boolean isAdminUserForCA)
   {
      // True only for an area admin whose step is not the workflow's fixit step; the steps are
      // compared by id.
      return (isAdminUserForCA==true) && (wflStep.getWorkflow().getFixitStep().getId() != wflStep.getId());
   }   
   
   /***
   * Returns true when the user is an administrative user for the active collaboration area AND
   *         the current step is the workflow's fixit step.
   ***/
   protected boolean caAdminUserAndInFixitStep()
      throws AustinException
   {
     IWorkflowStep wflStep;

     if (getWorkflowStepAtPath()==null)
        throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_NULL_STEPATPATH_DATA_MEMBER));
     wflStep = getWorkflowStepAtPath().getStep();
     return (m_userIsAdminForCA==true) && (wflStep.getWorkflow().getFixitStep().getId() == wflStep.getId());
   }
   
   public static boolean useStandAloneWorkflowStep(AustinContext ctx)
	  throws AustinException
	{
		// ctx is not used; the result depends only on Utils.isAdvancedSingleEditUi.
		return !Utils.isAdvancedSingleEditUi();
	}
   
   /***
    * Looks at the exit values defined in step.getExitValues and if isCaAdmin==true and step!=fixit
    * step, then also adds the "Fix It" exit value. The timeout exit value is removed and the
    * result is sorted by AbstractStep.sortExitVals.
    * @param step - the step whose exit values are returned
    * @param isCaAdmin - whether the user is CA Admin
    * @return @String[]
    ***/
   public static String[] getStepExitValues(IWorkflowStep step, boolean isCaAdmin)
   {
       String sRet[] = null;
       // The add and remove below act on the set that getExitValues returns.
       Set sExitValues =  step.getExitValues();
       if (caAdminUserButNotInFixitStep(step,isCaAdmin))
       {
          // Fix It is added only for an area admin outside the fixit step, using the step type's
          // db name as the exit value.
          sExitValues.add(WorkflowStepTypeEnum.FIXIT_ENUM.db);
       }
       
       // The timeout exit value never gets a button. For example, exit values Approved, Timeout
       // and Rejected for an area admin outside the fixit step become Approved, Rejected and Fix
       // It, before sorting.
       sExitValues.remove(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);
       sRet = (String[]) sExitValues.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
       sRet = AbstractStep.sortExitVals(sRet);
       return sRet;
    }

   /***
    * Create a button widget for each "step leaving" option available to
    * the given entry (based on its workflow step).
    ***/
   protected void _init_StepButtons()
           throws AustinException
   {
      IWorkflowStep wflStep;
      String exitValues[],exitValue;

      if (getWorkflowStepAtPath()==null)
         throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_NULL_STEPATPATH_DATA_MEMBER));
      wflStep = getWorkflowStepAtPath().getStep();

      // Reserve and release exist only for steps that reserve entries, and both read the comment
      // box.
      if (wflStep.getReserveEntriesFlag())
      {
         wReserve = (ReserveWidget)buildWidget(WIDGET_WRESERVE);
		 wReserve.pullPropertyFromWidget(ReserveWidget.PROPERTY_COMMENT, wComment, TextBoxWidget.PROPERTY_VALUE);
         wRelease = (ReleaseWidget)buildWidget(WIDGET_WRELEASE);
    	 wRelease.pullPropertyFromWidget(ReleaseWidget.PROPERTY_COMMENT, wComment, TextBoxWidget.PROPERTY_VALUE);
      }

      wLeaveStepButtons = new ArrayList();
      exitValues = getStepExitValues(wflStep,m_userIsAdminForCA);
      
      // One button is built per exit value, in the sorted order from getStepExitValues.
      for (int i=0; i<exitValues.length; i++)
      {
         exitValue = exitValues[i];
         // buttonAction recognises the approve and reject buttons by a widget path ending in
         // EVBAPPROVED or EVBREJECTED. EVB is the short name of WIDGET_WEXITVALUEBUTTON, so these
         // names and those checks must stay in step.
         IWidgetName idbn = new WidgetName(WIDGET_WEXITVALUEBUTTON, exitValue);
         wLeaveStepButtons.add( _initButton(idbn,
                                            dropLabelFromExitValue(exitValue),
                                            AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_SET_EXITVALUE, new Object[]{exitValue})
                                           )
                              );
      }
   }

   /***
    * Returns the button label for an exit value: the drop exit value is shown as "Remove",
    * known exit values by their enum text, and any other value as is.
    ***/
   private String dropLabelFromExitValue(String exitValue)
   {
 	   if (exitValue.equalsIgnoreCase(WorkflowStepExitValueEnum.DROP_ENUM.db))
         return( AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_REMOVE)      );
      else 
      {
         //get its enum
         WorkflowStepExitValueEnum curValueEnum = WorkflowStepExitValueEnum.getEnumFromDbName(exitValue);        
         if(curValueEnum != null)
         {
            // Known exit values are labelled with the enum's text; dropExitValueFromLabel must be
            // able to map that text back.
            return curValueEnum.toString(); 
         }
         else
         {
            return exitValue;
         }
      }
   }

   /**
    * Maps a button label back to its exit value. The Remove label is matched ignoring case, and
    * enum labels are matched exactly. The loop relies on strIndices[i] and getEnums()[i]
    * describing the same exit value. A label that matches nothing is returned unchanged, which
    * fits custom exit values that are shown as they are. A custom exit value spelled like one of
    * these labels is read back as that label's value.
    */
   private String dropExitValueFromLabel(String label){
       AustinContext currentContext =  AustinContext.getCurrentContext();
       
       if (label.equalsIgnoreCase(currentContext.getMessage(ResourceList.WORKFLOW_INFO_REMOVE)))
       {
          return WorkflowStepExitValueEnum.DROP_ENUM.db;
       }else {
          //loop through all labels trying to find the right one
          for(int i=0; i<WorkflowStepExitValueEnum.strIndices.length;i++ )
          {
             String curString = currentContext.getMessage(WorkflowStepExitValueEnum.strIndices[i], null);
             if(curString.equals(label))
             {
                return WorkflowStepExitValueEnum.getEnums()[i].db;
             }            
          }         
       }         
       return label;//couldn't find for some reason   
   }
   
   /***
   * Using the given name, label and tooltip, initialize a button widget
   * whose clicks are reported to this widget.
   * @param widgetName the name of the widget 
   ***/ 
   protected ButtonWidget _initButton(IWidgetName widgetName, String label, String toolTip
                                       )
           
   {
      ButtonWidget wButton = (ButtonWidget)buildWidget(widgetName);
      wButton.setProperty(ButtonWidget.PROPERTY_LABEL,label);
      wButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP,toolTip);
      wButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
      // Clicks are reported to this widget asynchronously.
      wButton.addAsyncListenerForProperty( this,ButtonWidget.PROPERTY_CLICKED);
      return wButton;
   }

   /***
   * Handle notification that property p of this carrier holds value v.
   * When the pane, worklist state or worklist holder changes the button states
   * are recomputed.
   * @throws an Exception when any kind of error occurs
   ***/
   protected void _setProperty( IPropertyName pn, Object oValue, ISetPropertyFlag f )
      throws Exception
   {
      if (pn.equals(PROPERTY_ACTIVE_PANE))
      {
         // Pane 0 sets the reserve, release and exit buttons to disabled instead of computing
         // their states. The pane value is not passed to the superclass.
         m_iActivePane = extractInt(oValue);
         if (m_iActivePane==0)
            refreshAllButtons(false);
         else
       	   refreshAllButtons();
      }
	  else if (pn.equals(PROPERTY_WORKENTRY_STATE) || pn.equals(PROPERTY_WORKLIST_SIZE) || pn.equals(PROPERTY_CONTAINER)
			   || pn.equals(PROPERTY_ACTIVE_INDEX))
      {
	  	 // The superclass is updated first so the refresh sees the new state, size, container or
	  	 // index.
	  	 super._setProperty(pn,oValue,f);
		 refreshAllButtons();
      }
      else if (pn.equals(PROPERTY_WORKLIST_HOLDER))
      {
         WorkflowWorkListHolder wflListHolder = (WorkflowWorkListHolder)oValue;
         // The collaboration area must be set before the step. setCollaborationArea recomputes
         // m_userIsAdminForCA, and setWorkflowStepAtPath builds the exit buttons from that flag,
         // so the Fix It button follows the admin rights of the new area.
         setCollaborationArea( wflListHolder.getCollaborationArea() );
         setWorkflowStepAtPath(wflListHolder.getWorkflowStep());
		   // setWorkflowStepAtPath has just rebuilt the reserve and release widgets, so they only
		   // receive the holder now. When the new step does not reserve entries, both are null and
		   // nothing is passed.
		   if(wReserve!=null && wRelease!=null){
 		      wReserve.setProperty(PROPERTY_WORKLIST_HOLDER,oValue);
 		      wRelease.setProperty(PROPERTY_WORKLIST_HOLDER,oValue);			
		   }
	       // This refresh runs before the superclass handles the new holder value.
	       refreshAllButtons();
         super._setProperty(pn,oValue,f);
      }
      else if (pn.equals(PROPERTY_ACTIVE_HOLDER))
      {
    	 refreshAllButtons();
         super._setProperty(pn,oValue,f);
      }
      else
      {
	     super._setProperty(pn,oValue,f);
	  }
   }
   
  
   /*** 
   * Refresh all buttons enable/disable settings which may have been altered by virtue of a change
   * in a) the workentry.state property, b) the worklist size property, or c) the collaboration context.
   ***/
   private void refreshAllButtons()
   {
  	  // disableExcessButtons runs last so its step-based settings win over what refreshButtons set
  	  // for save, revert, macro, clone, picker and user logs.
  	  refreshReserveReleaseButtons();
  	  refreshStepButtons();
  	  refreshButtons();
  	  disableExcessButtons();
   }

   /*** 
   * Refresh all buttons enable/disable settings (to a constant) which may have been altered by virtue of a change
   * in a) the workentry.state property, b) the worklist size property, or c) the collaboration context.
   ***/
   private void refreshAllButtons(boolean bEnabled)
   {
       // On this path the exit buttons get the constant through refreshButtons(bEnabled);
       // refreshStepButtons is not run.
       refreshReserveReleaseButtons(bEnabled);
   	refreshButtons(bEnabled);
   	disableExcessButtons();
   }

   /*** 
   * Refresh the enable/disable settings (to a constant) of reserve and release buttons.
   ***/
   private void refreshReserveReleaseButtons(boolean bEnabled)
   {
       refreshReserveButton(bEnabled);
	  refreshReleaseButton(bEnabled);
   }
   
   /*** 
   * Refresh the enable/disable settings of the reserve button.
   ***/
   private void refreshReserveButton(boolean bEnabled)
   {
	  if(wReserve != null)
		  wReserve.setProperty(IActionWidget.PROPERTY_ENABLED,bEnabled);
   }
   
   /*** 
   * Refresh the enable/disable settings of the release button.
   ***/
   private void refreshReleaseButton(boolean bEnabled)
   {
	  if(wRelease != null)
		  wRelease.setProperty(IActionWidget.PROPERTY_ENABLED,bEnabled);
   }

   /*** 
   * Refresh just the enable/disable settings of the reserve and release button.
   ***/
   private void refreshReserveReleaseButtons()
   {
	  refreshReserveButton(shouldEnableReserveButton());
	  refreshReleaseButton(shouldEnableReleaseButton());
   }
   
   /*** 
   * Refresh just the enable/disable settings of the step buttons.
   ***/
   private void refreshStepButtons()
   {
	  if ((getWorkflowStepAtPath()!=null) &&
	      (m_wWorkListHolder!=null) &&
		  (wLeaveStepButtons.size()>0)  )
      {
         boolean bEnabled = shouldEnableStepButtons();
         for (int i=0; i<wLeaveStepButtons.size(); i++)
         {
            ButtonWidget wButton = (ButtonWidget)wLeaveStepButtons.get(i);

            IWorkflowStep currentStep = getWorkflowStepAtPath().getStep();
            if(currentStep != null) 
            {
               String label = 
                  wButton.getPropertyAsString(ButtonWidget.PROPERTY_LABEL);   
               // The exit value is recovered from the button label. This depends on
               // dropExitValueFromLabel mapping back every label that dropLabelFromExitValue
               // produced.
               String exitValue = dropExitValueFromLabel(label);   
               if(exitValue.equals(WorkflowStepExitValueEnum.APPROVED_ENUM.db) || 
                     exitValue.equals(WorkflowStepExitValueEnum.REJECTED_ENUM.db))
               {
                  
                  // approve/reject stay enabled for step types 5 and 4
                  int iStepType = currentStep.getStepType().num;
                  // Approve and reject buttons of steps whose type number is 4 or 5 are enabled
                  // even when shouldEnableStepButtons returned false.
                  if(iStepType == 5 
                     ||
                        iStepType == 4
                  ){
                      bEnabled = true;
                  }
               }   
            }
            wButton.setProperty(IActionWidget.PROPERTY_ENABLED,bEnabled);
         }
      }
   }
   
   /*** Returns the Boolean stored in the map for the given step type,
    * or false when the map has no entry for it.
    */
   public boolean checkConditionForStepTypeInMap(Map hm_original, String wflStepType){
      // A key mapped to null throws NullPointerException on unboxing, and a non-Boolean value
      // throws ClassCastException.
      if(hm_original.containsKey(wflStepType)){
         return ((Boolean)(hm_original.get(wflStepType))).booleanValue();
      }
      return false;
   }

   /***
   * Enable or disable the individual buttons based on the state
   * of the current entry.   
   ***/
   protected void disableExcessButtons()
           throws AustinException
   {
      // Nothing is changed until a step has been set.
      if (getWorkflowStepAtPath()!=null)
      {
    	// On the rich search results page, every editing and leave-step button is disabled
    	// regardless of entry state.
    	if(isInRichSearch()){
		    // disable buttons on rich search result page
		    wRevert.setProperty(RevertWidget.PROPERTY_ENABLED,false);
		    wRefresh.setProperty(RefreshWidget.PROPERTY_ENABLED,false);
		    wBulkAdd.setProperty(BulkAddWidget.PROPERTY_ENABLED,false);
		    wClone.setProperty(CloneWidget.PROPERTY_ENABLED,false);
		    wDrop.setProperty(DropWidget.PROPERTY_ENABLED,false);
		    wDelete.setProperty(DeleteWidget.PROPERTY_ENABLED,false);
		    wCategoryPickerButton.setProperty(CategoryPickerButton.PROPERTY_ENABLED,false);
		    wVersionSummary.setProperty(VersionSummaryWidget.PROPERTY_ENABLED,false); 
		    wMacro.setProperty(MacroButton.PROPERTY_ENABLED,false);
		    wSave.setProperty(SaveWidget.PROPERTY_ENABLED,false);
		    wCheckBox.setProperty(SaveWidget.PROPERTY_ENABLED,false);
		    
		    wCheckout.setProperty(CheckoutWidget.PROPERTY_ENABLED,false);
		    wPreview.setProperty(PreviewButton.PROPERTY_ENABLED,false);
		    wUserLogs.setProperty(UserLogsWidget.PROPERTY_ENABLED,false);
		    
		    // Leave-step buttons are disabled during rich search
		    if(wLeaveStepButtons!=null)
		    {
		    	for (int i=0; i < wLeaveStepButtons.size(); i++) 
			    {
			       IWidget wButton = (IWidget)wLeaveStepButtons.get(i);  
			       wButton.setProperty(IActionWidget.PROPERTY_ENABLED,false);
			    }   
		    }
		    if (wReserve!=null)
		         wReserve.setProperty(IActionWidget.PROPERTY_ENABLED,false);
			if (wRelease!=null)
		         wRelease.setProperty(IActionWidget.PROPERTY_ENABLED,false);
    	}else{
              IStepAtPath wflStepPath = getWorkflowStepAtPath();
              AbstractStep wflStep = (AbstractStep )wflStepPath.getStep();  
              boolean bStepNotYetReserved = false;
              // Only steps that reserve entries can be "not yet reserved". A step counts as not
              // reserved while the release button would be disabled.
              if (wflStep.getReserveEntriesFlag())
                 bStepNotYetReserved = !shouldEnableReleaseButton();
              boolean bDisableAdd, bDisableMacro, bDisablePicker;
              
              // Save and revert follow the worklist holder's save state
               boolean bDisableSave = !shouldEnableSaveButton();
               wSave.setProperty(PROPERTY_ENABLED,!bDisableSave);
               wRevert.setProperty(PROPERTY_ENABLED,!bDisableSave);
               
                wRefresh.setProperty(PROPERTY_ENABLED,shouldEnableRefresh());
                
              bDisableAdd = !wflStep.getAddEntriesFlag();
              wBulkAdd.setProperty(PROPERTY_ENABLED,!bDisableAdd);
              boolean isClone = shouldEnableCloneButton();
              // Clone needs both the clone check and the step's add flag.
              wClone.setProperty(PROPERTY_ENABLED,(isClone && !bDisableAdd));
              // Macros are allowed only in modify and general steps and, for steps that reserve
              // entries, only once the entries are reserved.
              bDisableMacro = ( isInRichSearch() ||
              		(m_stepType!=WorkflowStepTypeEnum.MODIFY_ENUM && m_stepType!=WorkflowStepTypeEnum.GENERAL_ENUM) ||    
                      bStepNotYetReserved );
              wMacro.setProperty(PROPERTY_ENABLED,!bDisableMacro);
              // Recategorizing needs the step's recategorize flag, at least one worklist entry
              // and, for reserving steps, a reservation.
              bDisablePicker = !wflStep.getRecategorizeFlag()
                || !isWorkListSizeLargerThan(0)
                || bStepNotYetReserved;
              wCategoryPickerButton.setProperty(PROPERTY_ENABLED,!bDisablePicker);
              // User logs are always disabled here, even if refreshButtons enabled them.
              wUserLogs.setProperty(PROPERTY_ENABLED,false);
        }
      }
   }
 
   /***
   * Handle a change at the given path: refresh the button states and, if one of the
   * leave-step buttons was clicked, pass the checkbox state to the worklist holder
   * and perform the button's action.
   ***/
   protected void _onchange(String sModifiedPath)
           throws Exception
   {
	  // Button states are refreshed on every change, whether or not a button was clicked.
	  disableExcessButtons();
	  if ((getWorkflowStepAtPath()!=null) &&
	      (m_wWorkListHolder!=null) &&
		  (wLeaveStepButtons.size()>0)  )
      {
        for (int i=0; i<wLeaveStepButtons.size(); i++)
        {
           ButtonWidget widget = ((ButtonWidget)wLeaveStepButtons.get(i));
           String label = widget.getPropertyAsString(ButtonWidget.PROPERTY_LABEL); 
           String exitValue = dropExitValueFromLabel(label);
           IPropertyName buttonCliked = ((ButtonWidget)wLeaveStepButtons.get(i)).computeRelativePath(sModifiedPath);
           if (buttonCliked.equals(ButtonWidget.PROPERTY_CLICKED))   
           {
               if(m_wWorkListHolder != null)
               {
                   WorkflowWorkListHolder holder = 
                         ((WorkflowWorkListHolder)m_wWorkListHolder);
                   // When the checkbox is hidden, the value derived from the user setting is used
                   // instead of the checkbox state.
                   boolean isChecked = m_checkedEntriesMustLeaveTogether;
                   if(m_showCheckBox){
                	   isChecked = ((Boolean)wCheckBox.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED)).booleanValue();
                   }
                   // This is set on the holder before buttonAction, so leaveStep already sees the
                   // choice.
                   holder.m_checkedEntriesMustLeaveTogether = isChecked;
                       
               }
               
               buttonAction((ButtonWidget)wLeaveStepButtons.get(i),exitValue);
               
               // Only the first clicked button is handled per change.
               break;
           }   
       }
     }
   }

   /***
   * Handle any button clicks on our worklist buttons.
   ***/
   protected void buttonAction( ButtonWidget button, String exitValue )
           throws Exception
   {
      boolean bConfirmed = ((Boolean)button.getPropertyAsBoolean(ButtonWidget.PROPERTY_CONFIRMED)).booleanValue();
      // Only marked entries leave the step; with none marked, the alert asks the user to select
      // one.
      boolean bMarkedOnly = true;

      String sAlert = buildAlertMsgForInvalidWorkList( bMarkedOnly );
      // A click works in rounds. An unconfirmed click with an alert only puts the alert on the
      // button. The step is left only when the click is confirmed, or when neither an alert nor a
      // confirm message is needed.
      if ((! bConfirmed) && (sAlert!=null))
         button.setProperty(ButtonWidget.PROPERTY_ALERT,sAlert);
      else
      {
    	   // buildConfirmMsg returns null in this class, so a confirmation is only shown by
    	   // subclasses that override it.
    	   String sConfirm = buildConfirmMsg();
         if ((! bConfirmed) && (sConfirm !=null) )
            button.setProperty(ButtonWidget.PROPERTY_CONFIRM,sConfirm);
         else
         {
            WorkflowWorkListHolder m_wWorkListHolder = (WorkflowWorkListHolder)this.m_wWorkListHolder;
            m_wWorkListHolder.leaveStep(getCollaborationArea(),getWorkflowStepAtPath(), exitValue, wComment.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE), bMarkedOnly);
            
           	AustinContext context = AustinContext.getCurrentContext();
        	
           	//Enqueue event if it APPROVED or REJECTED
           	if(button.getWidgetPath() != null && button.getWidgetPath().endsWith("EVBAPPROVED")){
					Enqueue.enQueueRequestApproved(AuditLog.getFormattedXMLForMessages("EVENT_DESC_INFO_REQUEST_APPROVED"),
						Integer.toString(context.getCompanyId()),
						Integer.toString(context.getSecurityContext().getUserId()));
					
			}else if(button.getWidgetPath() != null && button.getWidgetPath().endsWith("EVBREJECTED")){
				Enqueue.enQueueRequestRejected(AuditLog.getFormattedXMLForMessages("EVENT_DESC_INFO_REQUEST_REJECTED"),
                     	Integer.toString(context.getCompanyId()),
                     	Integer.toString(context.getSecurityContext().getUserId()));
            }	
            
            // The confirmed flag is reset so the next click goes through the alert and confirm
            // checks again.
            button.setProperty(ButtonWidget.PROPERTY_CONFIRMED,false);
         }
      }
   }

   /***
   * Prior-to a leave step transformation, build if necessary a message string
   * to notify the user that the step will have no effect against his current set of worklist
   * entries.  Example reasons: the worklist is empty, none of the entries are marked,
   * or entries are still being processed.
   ***/
   protected String buildAlertMsgForInvalidWorkList( boolean markedOnly )
           throws Exception
   {
      String sRet;

      // With no holder this yields null, because reportProcessingCounts also returns null without
      // a holder.
      if (m_wWorkListHolder==null)
         sRet = reportProcessingCounts();
      else
      {
         AustinContext ctx = AustinContext.getCurrentContext();
         // The checks run in order: empty worklist, nothing marked (only when markedOnly), then
         // entries still processing. A null result lets the leave go ahead.
         if (m_wWorkListHolder.getWorkListSize()==0)
			sRet = ctx.getMessage( ResourceList.CONTENT_INFO_NO_ENTRIES_AVAILABLE);
         else if (m_wWorkListHolder.countMarked()==0 && markedOnly)
			sRet = ctx.getMessage( ResourceList.CONTENT_INFO_SELECT_ONE_ENTRY );
         else
            sRet = reportProcessingCounts();
      }
      return sRet;
   }

   /***
   * Prior-to a leave step transformation, build if necessary a confirmation message
   * string to warn the user. Currently no confirmation is needed and null is returned.
   ***/
   protected String buildConfirmMsg()
           throws Exception
   {
      return null;
   }

   /***
   * Build a string which summarizes how many of the marked entries in the active holder's
   * action window failed to be reserved, failed to be released or are already reserved.
   * Returns null when there are no such entries or the worklist holder is unassigned.
   ***/
   protected String summarizeActiveLockErrors()
   {
      IWorkEntryList wfl=null;
      int aActionWindow[];
      int nActionStart,nActionEnd,i,cReserveFailed, cReleaseFailed, cAlreadyReserved,state;
      String sMessage="";
      IWorkEntry e;

      if (m_wWorkListHolder==null)
         sMessage = null;
      else if ( (wfl=m_wWorkListHolder.getWorkList())==null)
         sMessage = null;
      else
      {
         cReserveFailed = cReleaseFailed = cAlreadyReserved = 0;
         aActionWindow = m_wWorkListHolder.computeActionStartEnd();
         nActionStart = aActionWindow[0];
         nActionEnd = aActionWindow[1];
         // The action window runs from start inclusive to end exclusive and is also cut at the
         // list size, so an end past the list is harmless.
         for (i=nActionStart; i<nActionEnd  && i<wfl.size(); i++)
         {
            e = wfl.shallowGet(i);
            // Only marked entries are counted, and each state falls into at most one counter.
            if ( e.isMarked() )
            {
               state = e.getState().num;
               if ( state==WorkEntryStateEnum.RESERVE_FAILED_ENUM.num  ||
                    state==WorkEntryStateEnum.RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM.num  )
                  cReserveFailed++;
               else if ( state==WorkEntryStateEnum.RELEASE_FAILED_ENUM.num   ||
                    state==WorkEntryStateEnum.RELEASE_FAILED_DUE_TO_DEPENDANT_ENUM.num  )
                  cReleaseFailed++;
               else if ( state==WorkEntryStateEnum.ALREADY_RESERVED_ENUM.num )
                  cAlreadyReserved++;
            }
         }
         if ( cReserveFailed+cReleaseFailed+cAlreadyReserved>0 )
         {
            sMessage="";

            if ( cReserveFailed+cReleaseFailed+cAlreadyReserved>0 )
            {
               String sReserveFailed="", sReleaseFailed="", sAlreadyReserved="";
               AustinContext ctx = AustinContext.getCurrentContext();
               if ( cReserveFailed>1 )
                  sReserveFailed = ctx.getMessage( ResourceList.CONTENT_INFO_CANNOT_RESERVE_ENTRIES, new Object[]{cReserveFailed+""} );
               else if ( cReserveFailed==1 )
                  sReserveFailed = ctx.getMessage( ResourceList.CONTENT_INFO_CANNOT_RESERVE_ENTRY ) + "";

               if ( cReleaseFailed>1 )
                  sReleaseFailed = ctx.getMessage( ResourceList.CONTENT_INFO_CANNOT_RELEASE_ENTRIES, new Object[]{cReleaseFailed+""} );
               else if ( cReleaseFailed==1 )
                  sReleaseFailed = ctx.getMessage( ResourceList.CONTENT_INFO_CANNOT_RELEASE_ENTRY ) + "";

               if ( cAlreadyReserved>1 )
                  sAlreadyReserved = ctx.getMessage( ResourceList.CONTENT_INFO_ENTRIES_RESERVED, new Object[]{cAlreadyReserved+""} );
               else if ( cAlreadyReserved==1 )
                  sAlreadyReserved = ctx.getMessage( ResourceList.CONTENT_INFO_ENTRY_RESERVED ) + "";


               // The parts are joined with no separator, and empty parts add nothing. For example,
               // 2 failed reservations and 1 already reserved entry give the plural cannot-reserve
               // message with "2", followed by the singular already-reserved message.
               sMessage += sReserveFailed + sReleaseFailed + sAlreadyReserved;
            }
         }
         else
            sMessage = null;
      }
      return sMessage;
   }

   /***   
    * Returns a message reporting how many entries of the worklist are currently
    * being processed, or null when there are none.
    ***/
   public String reportProcessingCounts()
   {
      HashMap hm;
      String sRet = null;

      if ( m_wWorkListHolder==null)
         sRet = null;
      else if ( (hm=m_wWorkListHolder.getWorklistStateCounts(true))==null)
         sRet = null;
      else
      {
         // The state counts map is keyed by the enum constant. A missing or non-positive count
         // yields null; otherwise the count is passed as a string.
         Integer I = (Integer)hm.get(WorkEntryStateEnum.PROCESSING_ENUM);
         if (I==null || I.intValue()<=0)
            sRet = null;
         else
            sRet = AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_INFO_PROCESSING_ENTRIES_IN_SET, new Object[]{I+""} );
      }
      return sRet;
   }

   /***
   * Render the step type icon and the path of the step the entries are located in,
   * with the step type as tooltip.
   ***/
   protected void _renderLabel( Writer out )
           throws Exception
   {
       String sTooltip = "";
       AustinContext currentContext = AustinContext.getCurrentContext();
       // Without a step type, the tooltip falls back to the unset-type message and the icon to a
       // fixed image.
       if(m_stepType != null){
          WorkflowStepTypeEnum curStepEnum = WorkflowStepTypeEnum.getEnumFromDbName(m_stepType.db);
          String string_Type = curStepEnum.toString();
       sTooltip = sTooltip + currentContext.getMessage(ResourceList.WORKFLOW_INFO_STEP_TYPE_VALUE, new Object[] {string_Type});
       }else{
          sTooltip = sTooltip + currentContext.getMessage(ResourceList.WORKFLOW_INFO_STEP_TYPE_UNSET);
       }
    String img_icon = "";
    if(m_stepType != null){
       String stepDbTyte = m_stepType.db;
       // For a step type whose db name is X, the icon path is
       // /images/dev/wfl/wfl_type_X_rendering.gif.
       img_icon = img_icon +"/images/dev/wfl/wfl_type_" + stepDbTyte +"_rendering.gif";
    }else{
       img_icon = img_icon + currentContext.getImageString(9644);
    }
      out.write("<td nowrap>\n");
      out.write("<map title=\"" + sTooltip + "\">"); 
      out.write("<img src='" + img_icon + "' height='26' width='37' border='0'>");
      out.write("</map>");
      out.write("</td>\n");
      out.write("<td nowrap>\n");
      out.write("<map title=\"" + sTooltip + "\">"); 
      out.write("<b>");
      // The step path label only exists once a step has been set, hence the fallback text.
      if (getWorkflowStepAtPath()!=null)
         wLabelStepTextPath.render(out,this);
      else
         out.write("unknown");
      out.write("</b>");
      out.write("</map>"); 
      out.write("</td>\n");
   }

   /*** 
    * Enable or disable individual buttons based on the state
    * of the worklist and the user's privileges.
    ***/
   private void refreshButtons()
   {
      wExit.setProperty(ExitWidget.PROPERTY_ENABLED,true);
      // The checkbox may not exist yet when this runs.
      if (wCheckBox != null)
         wCheckBox.setProperty(CheckBoxWidget.PROPERTY_ENABLED, true);
      wRevert.setProperty(RevertWidget.PROPERTY_ENABLED,shouldEnableModify());
      wRefresh.setProperty(RefreshWidget.PROPERTY_ENABLED,shouldEnableRefresh());
      wBulkAdd.setProperty(BulkAddWidget.PROPERTY_ENABLED,shouldEnableAdd());
      wClone.setProperty(CloneWidget.PROPERTY_ENABLED,shouldEnableClone());
      wDrop.setProperty(DropWidget.PROPERTY_ENABLED,shouldEnableDrop());
      wDelete.setProperty(DeleteWidget.PROPERTY_ENABLED,shouldEnableDelete());
      wCategoryPickerButton.setProperty(CategoryPickerButton.PROPERTY_ENABLED,shouldEnableRecategorize());
      wVersionSummary.setProperty(VersionSummaryWidget.PROPERTY_ENABLED,shouldEnableSummary());
      wMacro.setProperty(MacroButton.PROPERTY_ENABLED,shouldEnableModify());
      wSave.setProperty(SaveWidget.PROPERTY_ENABLED,shouldEnableSave());
      wCheckout.setProperty(CheckoutWidget.PROPERTY_ENABLED,shouldEnableButtons());
      wPreview.setProperty(PreviewButton.PROPERTY_ENABLED,shouldEnablePreview());
      wUserLogs.setProperty(UserLogsWidget.PROPERTY_ENABLED,shouldEnableLogs());
      // The relations button is only touched when location data is enabled, matching its rendering
      // in renderFirstRow.
      if (bEnableLocationData)
          wRelationsButton.setProperty(RelationsButtonWidget.PROPERTY_ENABLED,shouldEnableRelations());
 	  wReportButton.setProperty(ReportSearchResultButton.PROPERTY_ENABLED, shouldEnableReportBtn());
   }
   
   /**
    * Override base method to check that we have a Step assigned
    * which has location hierarchy availabilities.
    */
   protected boolean shouldEnableRelations()
   {
       boolean result = super.shouldEnableRelations() && getWorkflowStepAtPath() != null;
       if (result)
       {
           IWorkflowStep wflStep = getWorkflowStepAtPath().getStep();
           // Relations are enabled only when the step has at least one location hierarchy
           // availability.
           result = wflStep.getLocationHierarchyAvailabilities().size() > 0;
       }
       return result;
   }

   /*** 
   * Enable or disable the leave-step buttons.
   ***/
   private void refreshButtons(boolean bEnable)
   {
      // Only the leave-step buttons are affected. Both helpers do nothing while m_stepType is
      // null.
      if (bEnable)
        enableButtons();
      else
        disableButtons();
   }

   /***
   * Disable all leave-step buttons on this pane.
   ***/
   protected void disableButtons()
   {
      if (m_stepType != null){
         for (int i=0; i<wLeaveStepButtons.size(); i++){
             ButtonWidget widget = ((ButtonWidget)wLeaveStepButtons.get(i));
             widget.setProperty(PROPERTY_ENABLED, false);
          }
      }
   }

   /***
   * Enable all leave-step buttons on this pane.
   *
   * Buttons are created from the exit values of the step
   * in _init_StepButtons.
   * ***/
   protected void enableButtons()
   {
      if(m_stepType != null){
         for (int i=0; i<wLeaveStepButtons.size(); i++){
            
            ButtonWidget widget = ((ButtonWidget)wLeaveStepButtons.get(i));
            widget.setProperty(PROPERTY_ENABLED, true);
         }
      }
   }

   /***
   * Render one cell for each leave-step button.
   *
   * Buttons are created from the exit values of the step
   * in _init_StepButtons.
   ***/
   protected void _renderButtons( Writer out )
           throws Exception
   {
       
       if(m_stepType != null){
          for (int i=0; i<wLeaveStepButtons.size(); i++)
             {
                out.write("<td nowrap>\n");
                ((ButtonWidget)wLeaveStepButtons.get(i)).render(out,this);
                out.write("</td>\n");
             }
       }
   }
   
   /***
    * Render reserve / release buttons in the toolbar if the step reserves its entries
    ***/
    protected void _renderActiveLockButtons( Writer out )
            throws Exception
    {

        if(m_stepType != null){         
			if (wReserve != null){
                out.write("<td nowrap>\n");
                wReserve.render(out,this);
                out.write("</td>\n");
			}
			if (wRelease != null){
                out.write("<td nowrap>\n");
                wRelease.render(out,this);
                out.write("</td>\n");
			}
			if (wReserve!=null || wRelease!=null)
				renderBlueSeparator(out);
		}
	}
   /***
   * Render the three rows of this bar.
   ***/
   protected void _render( Writer out )
        throws Exception
   {
      out.write("<table width=\"100%\" border=0 cellspacing=0 cellpadding=0>");
        out.write("<tr>");
           out.write("<td bgcolor=\"#646464\" style=\"padding-left:1; padding-right:1; padding-top:1; padding-bottom:1\">");
              renderWFRow(out);
               out.write("</td>");
            out.write("</tr>");
        
            out.write("<tr>");
           out.write("<td bgcolor=\"#646464\" style=\"padding-left:1; padding-right:1; padding-top:1; padding-bottom:1\">");
              renderFirstRow(out);
           out.write("</td>");
        out.write("</tr>");
        out.write("<tr>");
           out.write("<td bgcolor=\"#646464\" style=\"padding-left:1; padding-right:1; padding-top:0; padding-bottom:1\">");
              renderSecondRow(out);
           out.write("</td>");
        out.write("</tr>");
      out.write("</table>");
   }
      
   /** 
    * ROW ONE
    * **/
    
   protected void renderWFRow( Writer out )
           throws Exception
    {
      out.write("<table width=\"100%\" border=0 cellspacing=0 cellpadding=2>");
       out.write("<tr bgcolor=\"#b1bbcc\" valign=\"center\">");
           _renderLabel(out); // label for edit window
                
           out.write("<td align=\"right\" nowrap>");
              
            out.write("&nbsp;"); 
            out.write("</td>");
            out.write("<td width=1 bgcolor='#7C899F' style=\"padding:0\">");
            AustinContext austinContext = AustinContext.getCurrentContext();
            out.write(austinContext.getImageString(9627, 1, 0, 0));
            out.write("</td>");
            out.write("<td width=1 bgcolor='#DBE2EE' style=\"padding:0\">");
            out.write(austinContext.getImageString(9627, 1, 0, 0));
            out.write("</td>");
            out.write("<td align=\"right\" nowrap bgcolor='#9BA4B3'>");
              
            out.write("&nbsp;"); 
            out.write("</td>");
            out.write("<td nowrap bgcolor='#9BA4B3'>");
            wLabelComment.render(out,this);
            out.write("</td>");
            out.write("<td nowrap bgcolor='#9BA4B3'>");
            wComment.render(out,this);     
            out.write("</td>");
                out.write("<td align=\"right\" nowrap bgcolor='#9BA4B3'>");
              
            out.write("&nbsp;"); 
            out.write("</td>");
            out.write("<td width=1 bgcolor='#7C899F' style=\"padding:0\">");
            out.write(austinContext.getImageString(9627, 1, 0, 0));
            out.write("</td>");
            out.write("<td width=1 bgcolor='#DBE2EE' style=\"padding:0\">");
            out.write(austinContext.getImageString(9627, 1, 0, 0));
            out.write("</td>");
            out.write("<td align=\"right\" nowrap>");
               
            out.write("&nbsp;"); 
            out.write("</td>");
            
           
            
            // Reserve and release come before the exit buttons. _renderActiveLockButtons adds a
            // separator only when at least one of them exists.
            _renderActiveLockButtons(out);
            _renderButtons(out);
          out.write("<td width=\"100%\" nowrap>&nbsp;</td>");
       out.write("</tr>");
      out.write("</table>");
   }
      
   /** 
    * ROW TWO
    * **/
   protected void renderFirstRow( Writer out )
        throws Exception
   {
       out.write("<table height=26 border=0 width=\"100%\" cellspacing=0 cellpadding=0>");
       out.write("<tr bgcolor=\"#cccccc\" valign=\"center\">");
           out.write("<td nowrap>");
              wExit.render(out,this);
           out.write("</td>");
           out.write("<td nowrap>");
              wMacro.render(out,this);
           out.write("</td>");   
           renderGreySeparator(out);    
           out.write("<td>");
              wPreview.render(out,this);
           out.write("</td>");
           out.write("<td>");
              wUserLogs.render(out,this);
           out.write("</td>");   
           if (bEnableLocationData){
           out.write("<td>");
              wRelationsButton.render(out,this);
           out.write("</td>");       
           }
           
           renderReportButton(out);
           
           // show the checkbox only when the user setting asks for it and pane 2 is active
           if(m_showCheckBox && m_iActivePane==2)
           {
        	   out.write("<td nowrap bgcolor='#9BA4B3'>");
        	   wLabelCheckBox.render(out,this);
        	   out.write("</td>");
        	   out.write("<td nowrap bgcolor='#9BA4B3'>");
        	   wCheckBox.render(out,this);
        	   out.write("</td>");
           } 
           out.write("<td width=\"100%\" nowrap>&nbsp;</td>");
       out.write("</tr>"); 
      out.write("</table>");
    } 
                           
   //render the report button 
   protected void renderReportButton(Writer out)throws Exception{
	   out.write("<td>");
	   wReportButton.render(out,this);
       out.write("</td>");
   }
    
   /** 
    * ROW THREE
    * **/
    
    protected void renderSecondRow( Writer out )
           throws Exception
    {         
       out.write("<table width=\"100%\" border=0 cellspacing=0 cellpadding=2>");
       out.write("<tr bgcolor=\"#b1bbcc\" valign=\"center\">");

           out.write("<td nowrap>");
              wRevert.render(out,this);
           out.write("</td>");

           out.write("<td nowrap>");
              wRefresh.render(out,this);
         out.write("</td>");
            
         renderBlueSeparator(out);
            
           
         out.write("<td nowrap>");
              wBulkAdd.render(out,this);
           out.write("</td>");
         
         renderBlueSeparator(out);
        
           out.write("<td nowrap>");
              wClone.render(out,this);
           out.write("</td>");   
            
           out.write("<td nowrap>");
              wDrop.render(out,this);
           out.write("</td>");  
         
         out.write("<td nowrap>");
              wSave.render(out,this);
           out.write("</td>"); 
         
         renderBlueSeparator(out);
        
         out.write("<td nowrap>");
              wCategoryPickerButton.render(out,this);
           out.write("</td>"); 
         
         renderBlueSeparator(out);
         
         out.write("<td nowrap>");
              wSpell.render(out,this);
           out.write("</td>"); 
        
           
         out.write("<td width=\"100%\" nowrap>&nbsp;</td>");
       out.write("</tr>");
      out.write("</table>");
    }
   /**
   * Returns whether the reserve button should be enabled.
   **/   
   protected boolean shouldEnableReserveButton()
   throws AustinException
   {   
       return shouldEnableActiveLockButton(true);
   }

   
   /**
   * Returns whether the release button should be enabled.
   **/   
   protected boolean shouldEnableReleaseButton()
   throws AustinException
   {   
       return shouldEnableActiveLockButton(false);
   }
   
      /**
       * Returns whether the reserve (bReserve true) or release (bReserve false) button
       * should be enabled, as decided by the workflow worklist holder; false for any
       * other holder.
       */
       protected boolean shouldEnableActiveLockButton(boolean bReserve)throws AustinException
       {   
           boolean bEnable = false;
           
           // Any other holder, including none, leaves the button disabled.
           if (m_wWorkListHolder instanceof WorkflowWorkListHolder)
              bEnable = ((WorkflowWorkListHolder)m_wWorkListHolder).shouldEnableActiveLockButton(bReserve);
           
          return bEnable;
       }

   /**
   * Returns whether the save button should be enabled, as decided by the
   * workflow worklist holder.
   **/   
   protected boolean shouldEnableSaveButton()
   throws AustinException
   {
	  boolean bEnable = false;
	  if (m_wWorkListHolder instanceof WorkflowWorkListHolder)
	     bEnable = ((WorkflowWorkListHolder)m_wWorkListHolder).shouldEnableSaveButton();
      return bEnable;
   }

   /**
   * Returns whether or not the "Clone" button should be enabled: the user needs the
   * clone privilege on the container and the workflow worklist holder must allow it.
   **/   
   protected boolean shouldEnableCloneButton()
   throws AustinException
   {
		 boolean bEnable = false;
		 // The superclass privilege check is used because hasContainerPrivilege is overridden to
		 // grant everything.
		 if ( ! origHasContainerPrivilege(ObjectActionInfo.Catalog__clone_items))
			 bEnable = false;
		 else if (m_wWorkListHolder instanceof WorkflowWorkListHolder)
			 bEnable = ((WorkflowWorkListHolder)m_wWorkListHolder).shouldEnableCloneButton();
	     return bEnable;
   }

   /**
   * Returns true if the step exit buttons should be enabled, as decided by
   * the workflow worklist holder.
   **/   
   protected boolean shouldEnableStepButtons()
   throws AustinException
   {
	  boolean bEnable = false;
	  if (m_wWorkListHolder instanceof WorkflowWorkListHolder)
	     bEnable = ((WorkflowWorkListHolder)m_wWorkListHolder).shouldEnableStepButtons();
      return bEnable;
   }   

   protected ICollaborationArea getCollaborationArea()
   {
      return m_collaborationArea;
   }

   protected void setCollaborationArea( ICollaborationArea collaborationArea )
   {
      m_collaborationArea = collaborationArea;
      // Bulk Add receives the new area as well.
      wBulkAdd.setProperty(BulkAddWidget.PROPERTY_COLLABORATION_AREA,getCollaborationArea());
      AustinContext ctx = AustinContext.getCurrentContext();
      // Admin status is recomputed for each area from that area's admin performers, so the area
      // must not be null.
      m_userIsAdminForCA = ctx.getWorkflowMgr().isUserPermissioned( ctx.getSecurityContext().getUserId(),
                                                                    ctx.getCompanyId(),
                                                                    getCollaborationArea().getAdminPerformers());
   }

   protected IStepAtPath getWorkflowStepAtPath()
   {
      return m_workflowStepAtPath;
   }

   protected void setWorkflowStepAtPath( IStepAtPath workflowStepAtPath )
           
   {
      // The given step path must not be null, since it is dereferenced on the next line.
      // m_stepType is derived from it, and the rendering and enable/disable methods test
      // m_stepType before touching the exit buttons.
      m_workflowStepAtPath = workflowStepAtPath;
      AbstractStep wflStep = (AbstractStep )getWorkflowStepAtPath().getStep();  
      m_stepType = wflStep.getStepTypeFromClass();
        
	  // Old reserve and release widgets are deleted and the fields cleared first, because
	  // _init_StepButtons only rebuilds them when the new step reserves entries. Without this, a
	  // step that does not reserve would keep the previous step's widgets.
	  if(wReserve!=null)
      	wReserve.delete();
  	  if(wRelease!=null)
      	wRelease.delete();
  	  wReserve = null;
  	  wRelease = null;

  	  // The previous step's exit buttons are freed here because _init_StepButtons replaces the
  	  // list with a new one.
  	  WidgetsManager.freeWidgetsInCollection(wLeaveStepButtons);

      _init_StepButtons();
      
      if (wLabelStepTextPath!=null)
         wLabelStepTextPath.delete();
      _init_StepTypeLabel(getWorkflowStepAtPath());
      
      invalidate();
      
      wBulkAdd.setProperty(BulkAddWidget.PROPERTY_WORKFLOW_STEP, getWorkflowStepAtPath());    
      
      // This runs last so the button states reflect the new step, its reserve flag and the rebuilt
      // widgets.
      disableExcessButtons();      
   }

   protected String getEditOption(){return m_editOption;}
   protected void setEditOption( String editOption ){
      m_editOption = editOption;
   }
   /**
    * Every privilege passes through this method; checks that need the real answer call
    * origHasContainerPrivilege.
    */
   protected boolean hasContainerPrivilege( int priv) throws AustinException
   {
	  // bypass container privilege check
	  return true;
   }
   
   protected boolean   origHasContainerPrivilege( int priv )
   throws AustinException {
      return super.hasContainerPrivilege(priv);
   }   
}
