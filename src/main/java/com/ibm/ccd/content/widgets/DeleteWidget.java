package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

//-- Implements a work list 'Delete' button. 
//--------------------------------------------------------------------------------------
public class DeleteWidget extends WorkListActionWidget
{
   public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   private static Logger logger = Logger.getLogger(DeleteWidget.class.getName());

   // subwidget names 
   public static final IWidget.IWidgetName WIDGET_WDELETE      = new IWidget.WidgetName("wDelete",      "DEL", "rendering/ButtonWidget");
   
   // Controls 
   protected ButtonWidget   wDelete;

   // Instantiates a new instance of 'DeleteWidget'. 
   // ------------------------------------------------------------------------
   public DeleteWidget()
   {
   }

   // Performs initializations required for this widget. 
   // ------------------------------------------------------------------------
   protected void _init() throws Exception
   {
      wDelete = (ButtonWidget) buildWidget(WIDGET_WDELETE);
      wDelete.setProperty(ButtonWidget.PROPERTY_LABEL,     AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DELETE_LABEL) );
      wDelete.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "D");
      wDelete.setProperty(ButtonWidget.PROPERTY_TOOLTIP,   AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DELETE_TOOLTIP) );
      wDelete.setProperty(ButtonWidget.PROPERTY_FONTSIZE,  "8pt");
      // Clicks reach this widget through an asynchronous listener on the clicked property.
      wDelete.addAsyncListenerForProperty(this,  ButtonWidget.PROPERTY_CLICKED);

      setWorkListActionWidget(wDelete);

      // The Delete button is built and registered before the base class initializes.
      super._init();
   }



   // _buildConfirmMsg 
   // ------------------------------------------------------------------------
   /**
    * Gets the confirm message that will be displayed to the user
    * in a 'Are You Sure' pop-up.
    *
    * @return a confirmation message that will be displayed to the user.
    */
   protected String _buildConfirmMsg() throws Exception
   {
      // The message is fixed text and does not depend on how many entries are marked, unlike the
      // count summary the Drop button shows.
      return (AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SURE_WANT_TO_DELETE));
   }


   // applyAction 
   // ------------------------------------------------------------------------
   /**
    * Deletes the marked entries of the work list, if there is a work list holder.
    */
   protected void applyAction() throws Exception
   {
      WorkListHolder wWorkListHolder = getWorkListHolder();
      // Without a holder, clicking does nothing and no error is reported.
      if (null != wWorkListHolder)
         wWorkListHolder.deleteMarked();
   }


   // buildAlertMsgForInvalidWorkList 
   // ------------------------------------------------------------------------
   /**
    * This method is a semi-override of the base class version of the function. The base class version
    * of this function provides basic error checking for items like the elegibility of the workList
    * being acted on by this widget. If that check returns an error, then we will return it.
    *
    * If that check does NOT return an error, the container is checked: unless it is a lookup table,
    * the user has the delete access on it, or the delete action is allowed for the actionable entries,
    * an insufficient privileges message is returned.
    */
   protected String buildAlertMsgForInvalidWorkList() throws Exception
   {
      // The base eligibility check runs first, and any message it returns is passed on unchanged,
      // so the privilege check below never runs for a work list the base class already rejects.
      String sRet = super.buildAlertMsgForInvalidWorkList();
      if (null != sRet)
         return sRet;

      WorkListHolder wWorkListHolder = getWorkListHolder();
      if (null != wWorkListHolder)
      {
         IContainer ctr = wWorkListHolder.getContainer();
         // Any one of the three conditions allows the delete. Lookup tables skip the access
         // checks, and because of short-circuiting the security context is only queried for
         // containers that are not lookup tables.
         if (ctr.isLookupTable()
          || AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete_items, ctr.getObjectGroupId())
          || wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__delete_items) )
         {
            // A null result means no alert is shown, so the delete may go ahead.
            return null;
         }

         sRet = (AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_DELETE));
      }

      // With no work list holder, sRet is still the null from the base check, so no alert is
      // raised.
      return sRet;
   }
}
