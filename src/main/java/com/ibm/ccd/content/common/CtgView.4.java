package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import java.util.ArrayList;

public class CtgView implements ICtgView
{
  private static Logger logger;

  IContainer m_container;
  ArrayList m_ctgTabs;
  ArrayList m_deleteTabs;

  public IContainer getContainer(){ return m_container; }

    /**
   * Add a tab to the view
   * @param tab the tab
   * @throws AustinException
   */
  public void addCtgTab(CtgTab tab) throws AustinException
  {
    ArrayList tabs = getTabs();
    if ( tabs != null && this == tab.getCtgView() )
    {
      tabs.add(tab);
      reorderTabs();
    }
  }

  /**
   * Insert a tab into the list at the given index, or append it if the index is out of range
   * @param tab the tab
   * @throws AustinException if a tab with the same name already exists
   */
  public void insertCtgTabAt(CtgTab tab, int index) throws AustinException
  {
    if ( getTabByName(tab.getTabName()) != null )
    {
      AustinException exc = new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_TAB_ALREADY_EXISTS, new Object[] {tab.getTabName()}));
      throw ( exc );
    }

    ArrayList tabs = getTabs();
    if ( tabs != null && this == tab.getCtgView() )
    {
      if ( index < tabs.size() && index >= 0)
      {
          tabs.add(index, tab);
      }
      else
      {
          tabs.add(tab);
      }
      reorderTabs();
    }
  }

  public void removeCtgTabAt(int index) throws AustinException
  {
    ArrayList tabs = getTabs();
    ArrayList deleteTabs = getDeleteTabs();
    if ( tabs != null && deleteTabs != null )
    {
      if ( index < tabs.size() )
      {
        ((CtgTab)tabs.get(index)).deleteTab();
      }
    }
  }

  /**
   * returns the tab with the given tabId, or null if there is none
   *
   * @param iTabId The id of the tab
   */
  public CtgTab getTabById(int iTabId)
  {
     int size = getTabsCount();
     CtgTab ret = null;
     for (int i = 0 ; i < size ; i ++)
     {
        CtgTab currObj = (CtgTab)getTabs().get(i);
        if(currObj.getTabId() == iTabId)
        {
          ret = currObj;
          break;
        }
    }
    return ret;
  }

  /**
  * returns the tab with the given tabName, or null if there is none
  *
  * @param tabName The name of the tab
  */
 public CtgTab getTabByName(String tabName)
 {
    int size = getTabsCount();
    CtgTab ret = null;
    for (int i = 0 ; i < size ; i ++)
    {
       CtgTab currObj = (CtgTab)getTabs().get(i);
       if(tabName.equals(currObj.getTabName()))
       {
         ret = currObj;
         break;
       }
   }
   return ret;
 }

  public void reorderTabs()
    {
      int size = getTabsCount();
      for (int i = 0 ; i < size ; i ++)
      {
        CtgTab currObj = (CtgTab)getTabs().get(i);
        if ( currObj.getTabOrder() != i )
        {
          currObj.setTabOrder(i);
        }
      }
    }

  public ArrayList getTabs()
  {
    if ( m_ctgTabs == null )
    {
      try
      {
        m_ctgTabs = CtgTab.getTabsByCtgViewContainer(this);
      }
      catch ( AustinException ex )
      {
        String msg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
        logger.error(msg, ex);
        m_ctgTabs = new ArrayList();
      }
    }
    return ( m_ctgTabs );
  }

  public ArrayList getDeleteTabs()
    {
      return ( m_deleteTabs );
    }

  public int getTabsCount()
  {
    int size = getTabs().size();
    return size;
  }

  /**
   *  Returns true if the view has at least one tab.
   */
  public boolean isUseTabs()
  {
    return getTabs().size() > 0;
  }

  /**
   * Checks if the node is displayed tabular on the given tab.
   * Returns false if the tab has no row for the node.
   */
  public boolean isTabular(INode node, int iTab) throws AustinException
  {
    boolean b = false;
    CtgTab tab = (CtgTab)getTabs().get(iTab);
    ArrayList orderedRows = tab.getOrderedTabRow();
    for(int i=0; i< orderedRows.size();i++)
    {
       CtgTabRow row = (CtgTabRow)orderedRows.get(i);
       if(node.getId() == row.getNodeId())
       {
         b = row.getDisplayTabular();
         break;
       }
    }
    return b;
  }

  /**
   * Checks if a permission is available for the node.
   */
  public boolean isPermissionAvailable(INode node)
  {
   return isPermissionAvailable(node.getId());
  }

  /**
   * Checks if a permission is available for the node id.
   */
  public boolean isPermissionAvailable(int iNodeId)
  {
    return(isPermissionAvailable(new ViewNodeHolder(iNodeId)));
  }

  /**
   * Checks if the node's permission is available in the hashmap.
   */
  protected boolean isPermissionAvailable(ViewNodeHolder node)
  {
    return(getHmHolderToValue().get(node) != null);
  }

  /**
   * Checks if the node id is viewable.
   */
  public boolean isViewable(int iNodeId)
  {
     return(isViewable(new ViewNodeHolder(iNodeId)));
  }

  /**
   * Checks if the node has an entry in the hashmap.
   */
  protected boolean isViewable(ViewNodeHolder node)
  {
    return(getHmHolderToValue().get(node) != null);
  }

  /**
   * Checks if the node id is editable.
   */
  public boolean isEditable(int iNodeId)
  {
     return isEditable(new ViewNodeHolder(iNodeId));
  }

  /**
   * Checks if the node id is editable for the given entry.
   */
  public boolean isEditable(int iNodeId,IEntry entry)
  {
      return isEditable(new ViewNodeHolder(iNodeId),entry);
  }

}
