/*
 * Provides a save button for a work list's entries and checks, before saving, that the user may
 * modify them. _init builds the button, subscribes this widget to its clicks asynchronously and
 * registers it as the work-list action widget. buildAlertMsgForInvalidWorkList adds a permission
 * check on the work list's container to the parent's checks and returns an alert text or null.
 * applyAction saves the marked entries through the WorkListHolder, with the holder's
 * save-in-progress property set to true during the call.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

/** Save button for the entries of a work list.
 *
 */
public class SaveWidget extends WorkListActionWidget
{
  public static final String copyright = "Licensed Material - Property of Example , 5724-I68. " +
                                         "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
                                         "US Government Users Restricted Rights - " +
                                         "Use, duplication or disclosure restricted by GSA ADP Schedule " +
                                         "Contract with Example Corp.";

  private static Logger logger = Logger.getLogger(SaveWidget.class.getName());
  
  public static final IWidget.IPropertyName PROPERTY_COMMENT = 
      new IWidget.PropertyName("comment");
  public static final IWidget.IWidgetName WIDGET_WSAVE = 
      new IWidget.WidgetName("wSave",
                     "SAV",
                     "rendering/ButtonWidget");
  
  //-----------------------
  // Data members
  protected ButtonWidget wSave;
  
  /**
   */
  public SaveWidget()
  {
    super();
  }

  /**
   */
  protected void _init()
      throws Exception  
  {
    // The button is created from the WIDGET_WSAVE name, then given its label, access key "S",
    // tooltip and font size.
    wSave = (ButtonWidget)buildWidget(WIDGET_WSAVE);
    wSave.setProperty(ButtonWidget.PROPERTY_LABEL, 
                      AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_SAVE));
    wSave.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "S");
    wSave.setProperty(ButtonWidget.PROPERTY_TOOLTIP, 
                      AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SAVE_CHECKED_ENTRIES));
    wSave.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
    // Clicks reach this widget through an asynchronous listener on the button's clicked property.
    wSave.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
    
    // The button is registered as the action widget before the parent's _init runs.
    setWorkListActionWidget(wSave);
    
    super._init();
  }
  
  /** Additionally checks that the user may modify the entries of the
   * work list's container.
   * 
   */
  protected String buildAlertMsgForInvalidWorkList()
      throws Exception
  {
    // The parent's checks come first, and any message they produce is returned unchanged.
    String sRet = super.buildAlertMsgForInvalidWorkList(); 
    if (sRet != null)
      return sRet;
    
    // Security check on the container
    WorkListHolder wWorkListHolder = getWorkListHolder();
    // Without a work-list holder no permission check is made and the method returns null.
    if (wWorkListHolder != null )
    {
      IContainer container = wWorkListHolder.getContainer();
      
      ContainerTypeEnum type = container.getContainerType();
      int action = 0;
      int selAction = 0;
      // Picks a container-level action and a selection-level action for the container type: a
      // catalog needs modify-items rights, and a category tree needs the right to modify hierarchy
      // node attributes. Any other container type throws an AustinException whose message includes
      // the type's db value.
      switch (type.num) {
        case ContainerTypeEnum.CATALOG : // catalog
          action = ObjectActionInfo.Catalog__modify_items;
          selAction = ObjectActionInfo.SelectionMembers__modify_items;
          break;
        case ContainerTypeEnum.CATEGORY_TREE : // hierarchy
          action = ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes;
          selAction = ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes;
          break;
        default :
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_GOT_UNEXPECTED_CONTAINER_TYPE, 
                                                                                      new Object[]{type.db}));
      }
      
      // Collaboration areas and lookup tables skip this check. Otherwise, if the user lacks the
      // container-level action on the container's object group, the per-entry permission decides.
      // For example, a catalog user without Catalog__modify_items whose actionable entries allow
      // SelectionMembers__modify_items gets no alert.
      if( !container.isCollaborationArea() && !container.isLookupTable() 
        && !AustinContext.getCurrentContext().getSecurityContext().hasAccess(action, container.getObjectGroupId()) )
      {
        // Fall back to the permissions on the actionable entries
        if(!wWorkListHolder.isActionAllowedForActionableEntries(selAction))
          return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NOT_SUFFICIENT_PRIVILEGES_TO_SAVE);
      }      
    }
    
    // Null means the work list passed every check and no alert is shown.
    return null;
  }
  
  /** Get message to confirm save action
   */
  protected String _buildConfirmMsg()
      throws Exception  
  {
    // Supplies no confirmation text.
    return null;
  }

  /* --------------------------------------------------------------- */

  /** Perform save action
   */
  protected void applyAction()
      throws Exception  
  {
    WorkListHolder wWorkListHolder = getWorkListHolder();
    // With no holder nothing is saved.
    if (wWorkListHolder != null) {
      // Workflow holders also receive the comment property text with the save, while other holders
      // save the marked entries without a comment.
      if (wWorkListHolder instanceof WorkflowWorkListHolder) {
        // Apply comment
        String sComment = getPropertyAsString(PROPERTY_COMMENT);
        
        // Mark the save as being processed
        wWorkListHolder.setProperty(WorkListHolder.PROPERTY_SAVE_BEING_PROCESSED, true);
      
        ((WorkflowWorkListHolder)wWorkListHolder).saveMarked(sComment, false);
        
        // Reset this property
        wWorkListHolder.setProperty(WorkListHolder.PROPERTY_SAVE_BEING_PROCESSED, false);
      }
      else {
        // Mark the save as being processed
        wWorkListHolder.setProperty(WorkListHolder.PROPERTY_SAVE_BEING_PROCESSED, true);
      
        wWorkListHolder.saveMarked(false);
        
        // Reset this property
        wWorkListHolder.setProperty(WorkListHolder.PROPERTY_SAVE_BEING_PROCESSED, false);
      }
    }
  }
}
