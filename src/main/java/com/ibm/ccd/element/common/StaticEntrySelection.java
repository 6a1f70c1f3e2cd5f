/*
 * Keeps a selection's item ids and category ids in two sets, along with a category tree, and
 * deletes the selection's stored rows. Every add and get goes through getItem_ids or
 * getCategory_ids. Both first call checkSelectionInitializedWithEntries, a hook that does nothing
 * here, so a subclass can fill the sets before they are read. delete removes the rows for the
 * selection id under the current company and returns the summed counts.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgScaSelectedCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItemTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.util.MultiTypeLinkedHashSet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntrySet;

import java.util.Iterator;

public abstract class StaticEntrySelection extends AbstractEntrySelection {

  public static final String copyright =
      "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  private MultiTypeLinkedHashSet m_item_ids = new MultiTypeLinkedHashSet();

  private MultiTypeLinkedHashSet m_category_ids = new MultiTypeLinkedHashSet();

  protected ICategoryTree m_ctr;

    public void addItemId( int item_id ) {
        getItem_ids().addInt(item_id);
    }
    
    public void addItemId( Integer item_id ) {
        getItem_ids().addInt(item_id);
    }
    
  /**
   * Each element is cast to Integer, so a set holding any other type fails with a
   * ClassCastException. Each id goes through addItemId, so the initialization hook runs once per
   * element.
   */
  public void addItemIds( MultiTypeLinkedHashSet itemIds ) {
      Iterator iterator = itemIds.iterator();
      while (iterator.hasNext()) {
          Integer itemId = (Integer) iterator.next();
          addItemId(itemId);
      }
  }
  
  public void addCategoryId( int category_id ) {
      getCategory_ids().addInt(category_id);
  }
  
  public void addCategoryId( Integer category_id ) {
      getCategory_ids().addInt(category_id);
  }  
  
  public void addCategoryIds( MultiTypeLinkedHashSet category_ids ) {
      Iterator iterator = category_ids.iterator();
      while (iterator.hasNext()) {
          Integer categoryId = (Integer) iterator.next();
          addCategoryId(categoryId);
      }
  }  

  /**
   * Hands back the set object the selection holds, not a copy, so changes made by the caller
   * change this selection.
   */
  public MultiTypeLinkedHashSet getCategoryIds() {
      return this.getCategory_ids();
  }
  
  public MultiTypeLinkedHashSet getItemIds() {
      return this.getItem_ids();
  }    

  /**
   * m_ctr is only set through setCategoryTree; calling this before a tree is set throws a
   * NullPointerException.
   */
  public int getCatTreeId() throws AustinException {
      return m_ctr.getId();
  }

  public ICategoryTree getCategoryTree() throws AustinException {
      return m_ctr;
  }
  
  public void setCategoryTree(ICategoryTree ctr) {
      m_ctr = ctr;
  }

  /**
   * The database context comes from the current thread's resource and the company id from the
   * current context. These are read once and shared by every delete below.
   */
  protected int delete() throws AustinException {
      int resUpd = 0;
      IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
      AustinContext currentContext = AustinContext.getCurrentContext();

      // gen_ctg_sel_selection
      resUpd += GenCtgSelSelectionTable.delById( idbContext,
              currentContext.getCompanyId(), getId() );

      // gen_ctg_sit_selected_item
      resUpd += GenCtgSitSelectedItemTable.delBySelection( idbContext,
              currentContext.getCompanyId(), getId() );

      // gen_ctg_sca_selected_category
      resUpd += GenCtgScaSelectedCategoryTable.delBySelection( idbContext,
              currentContext.getCompanyId(), getId() );

      // gen_ctg_syn_syndication
      if( getId() != -1 ) {
          // The selection, selected-item and selected-category deletes run for any id. The
          // syndication delete runs only when the id is not -1.
          resUpd += GenCtgSynSyndicationTable.delBySelectionId(
                  idbContext, currentContext.getCompanyId(), getId() );
      }

      return resUpd;
  }

    public abstract IEntrySet getEntrytSet( boolean readOnly ) throws AustinException;

    // does nothing by default
    protected void checkSelectionInitializedWithEntries()
    {
    }
    
    /**
     * Because the hook runs on every call, a subclass override must tolerate repeated calls once
     * its ids are loaded.
     */
    public MultiTypeLinkedHashSet getItem_ids() {
        checkSelectionInitializedWithEntries();
        return m_item_ids;
    }

    
    public MultiTypeLinkedHashSet getCategory_ids() {
        checkSelectionInitializedWithEntries();
        return m_category_ids;
    }
}
