/*
 * Builds the release button for a work list and checks the marked entries in the action window
 * before it releases their reservations. _init creates the button, sets its label, tooltip, access
 * key and font size, listens for clicks, and registers it as the action widget. _buildConfirmMsg
 * counts marked entries that are not reserved, or are reserved by another user, and turns those
 * counts into a warning. applyAction releases the lock through the workflow holder and passes
 * along the comment property.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**

 * Class ReleaseWidget provides a rendered widget and associated infrastructure

 * necessary to: release the reservation of entries on a WorkList;  prompt User

 * to confirm;  and render the action button by which User initiates Release.

 */
public class ReleaseWidget extends WorkListActionWidget {


public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";


private static Logger   logger  = Logger.getLogger(ReleaseWidget.class.getName());


/**
 * Describes the button that _init builds and casts to ButtonWidget.
 */
public static final IWidgetName      WIDGET_WRELEASE                = new WidgetName("wRelease","RSV","rendering/ButtonWidget");

public static final IPropertyName    PROPERTY_COLLABORATION_AREA    = new PropertyName("collaborationArea");
public static final IPropertyName    PROPERTY_WORKFLOW_STEP         = new PropertyName("workflowStep");


/**
 * Its string value is sent as the comment when applyAction releases the lock.
 */
public static final IWidget.IPropertyName      PROPERTY_COMMENT       = new PropertyName("comment");


protected ICollaborationArea m_collaborationArea;
protected IStepAtPath        m_workflowStep;

/*--------------------------------------------------------------
 * Component widgets...
 */
private ButtonWidget wRelease;


public ReleaseWidget() {

  m_collaborationArea = null;
  m_workflowStep = null;
}


@Override


protected void _init() throws Exception {

   wRelease = (ButtonWidget) buildWidget(WIDGET_WRELEASE);

   wRelease.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_RELEASE_ENTRIES_LABEL));
   wRelease.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_RELEASE_ENTRIES_TOOLTIP));
   wRelease.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "E");
   wRelease.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");

   // Clicks on the button are delivered to this widget asynchronously.
   wRelease.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

   setWorkListActionWidget(wRelease);

   // The parent's _init is called only after the button has been built, configured and registered.
   super._init();
}




/**

 * Construct an appropriate alert message for the case in which the work list is

 * not valid, including the case of unsaved changes summarized by the holder.

 *@return alert msg, or null if list is valid.

 */

@Override

protected String buildAlertMsgForInvalidWorkList() throws Exception {

    String sRet = super.buildAlertMsgForInvalidWorkList();

    // An alert from the parent check takes precedence over the unsaved-changes check.
    if ( sRet != null )

        return sRet;


    sRet = getWorkListHolder().summarizeCounts();

    // A non-null summary has the cannot-release-while-unsaved message appended to it; a null
    // summary means no alert.
    return (sRet!=null) ? sRet + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CANNOT_RELEASE_WHILE_UNSAVED) : null;

}


@Override

protected String _buildConfirmMsg() throws Exception {

   WorkListHolder holder = getWorkListHolder();

   if ( holder == null )
	 return null;

   IWorkEntryList wl = holder.getWorkList();

   if ( wl == null ) 
	 return null;

   int cReleaseFailed = 0;

   int cAlreadyReserved = 0;

   int aActionWindow[] = holder.computeActionStartEnd();

   int nActionStart   = aActionWindow[0];
   
   int nActionEnd     = aActionWindow[1];

   // The holder is cast to a workflow holder to get the collaboration area and step used in the
   // reservation checks.
   ICollaborationArea colArea = ((WorkflowWorkListHolder)holder).getCollaborationArea();

   IStepAtPath   stepAtPath   = ((WorkflowWorkListHolder)holder).getWorkflowStep();


   // The loop is bounded by both the window end and the list size; a window of [10,25] over a
   // 20-entry list visits indexes 10 through 19.
   for (int i = nActionStart; i < nActionEnd && i < wl.size(); i++) {

          IWorkEntry entry = wl.shallowGet(i);
          // Only marked entries are checked, and only when both area and step are known; otherwise
          // both counts stay zero and the method returns null.
          if ( entry.isMarked() && colArea != null && stepAtPath != null ) {
		   	  if ( !colArea.isEntryReserved(entry.getId(), stepAtPath) )
		                cReleaseFailed++;
		      // This check is independent of the one above, so one entry can add to both counts.
		      if ( colArea.isEntryReservedByAnotherUser(entry.getId(), stepAtPath, AustinContext.getCurrentContext().getSecurityContext().getUserId()))
		                cAlreadyReserved++;
	      }

   }

   // With nothing to warn about, no confirmation text is returned.
   if ( (cReleaseFailed + cAlreadyReserved) == 0 ) 
          return null;

   String sConfirm  = "";

           // This count is compared with the size of the whole list, not with the size of the
           // window.
           if ( cReleaseFailed == wl.size() )
                sConfirm += AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_ENTRY_RESERVED);
           else {
              // The plural message gets the count as its argument, and the singular one gets none.
              // With 2 unreserved entries and 1 reserved by another user, the text is the plural
              // message with "2", a newline, the singular other-user message, a newline and the
              // are-you-sure question.
              if ( cReleaseFailed > 1 )
	             sConfirm += AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ENTRIES_NOT_RESERVED, new Object[] { cReleaseFailed + "" });
               else
                    if ( cReleaseFailed == 1 ) {
                     sConfirm += AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ENTRY_NOT_RESERVED);
                            
                     }
                           // The newline is added only when a not-reserved line comes before it.
                           if ( sConfirm.length() > 0 )
                                 sConfirm += "\n";
                           if ( cAlreadyReserved > 1 )
                                  sConfirm += AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ENTRIES_RESERVED_BY_ANOTHER_USER, new Object[] { cAlreadyReserved + "" });
                           else
                                  if ( cAlreadyReserved == 1 )

                                        sConfirm += AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ENTRY_RESERVED_BY_ANOTHER_USER);


                            sConfirm += "\n" +
                    			   AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SURE_YOU_WANT_TO_RELEASE_THEM);


          }


      return sConfirm;
}







@Override

protected void applyAction() throws Exception {

	WorkListHolder holder = getWorkListHolder();
    // The release runs only for a workflow holder; for any other holder, or for null, nothing
    // happens.
    if ( holder != null && holder instanceof WorkflowWorkListHolder ) {
       WorkflowWorkListHolder wfHolder = (WorkflowWorkListHolder)holder;

       wfHolder.releaseLock( wfHolder.getCollaborationArea(), wfHolder.getWorkflowStep(), getPropertyAsString(PROPERTY_COMMENT));
   }
}
}
