/*
 * Wraps a stored dynamic selection, a rule query over a catalog's items, for the public API. Each
 * constructor fills m_selection in one of three ways: it looks the selection up by id through the
 * current context's catalog manager, it reuses a selection object that is already loaded, or it
 * builds a new one with id -1 from a name and a query. getCatalog and getItems check permissions
 * before they read the selection's container, and getItems turns the matching items into ids
 * inside a collection bound to that catalog. Internal AustinException failures are rethrown as
 * PIMInternalException with a localized unexpected-error message.
 */
package com.ibm.ccd.api.selection;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.selection.DynamicItemSelection;

import java.util.Iterator;

public class DynamicItemSelectionImpl extends DynamicSelectionImpl implements DynamicItemSelection
{
   
   /**
    * copyright statement
    */
   public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
   
   /**
    * Parameter name "query".
    */
   private static final String PARAM_NAME_QUERY = "query";  //$NON-NLS-1$
   
   /**
    * Constructs an DynamicItemSelectionImpl.
    *
    * @param context
    * @param id
    */
   public DynamicItemSelectionImpl(DefaultContextImpl context, int id)
   {
      super(context, id);
      
      try
      {
         // The superclass only receives the id, so the backing selection must be loaded here or
         // getBaseSelection would have nothing to return.
         m_selection = AustinContext.getCurrentContext().getCatalogMgr().getSelectionById(id);
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().
                  		getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
   }

   /**
    * Constructs an DynamicItemSelectionImpl from an existing DynamicSelection.
    *
    * @param context
    * @param selection
    */
   public DynamicItemSelectionImpl(DefaultContextImpl context, DynamicSelection selection)
   {
      super(context, selection.getId());
      
      try
      {
         // we know we already have an existing selection object
         m_selection = selection; 
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().
               		getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
   }
   
   /**
    * Constructs an DynamicItemSelectionImpl from the selection name and rule query.
    *
    * @param context
    * @param selectionName
    * @param query
    */
   public DynamicItemSelectionImpl(DefaultContextImpl context, String selectionName, String query)
   {
      // Id -1 is passed because the selection is built in memory from its name and query rather
      // than read from storage.
      super(context, -1);
      
      try
      {
         // we'll add our own selection because we handle the creation
         m_selection = new DynamicSelection (selectionName, query);
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().
               		getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
   }
   
   /*
    * (non-Javadoc)
    *
    * @see com.ibm.pim.selection.DynamicItemSelection#getCatalog()
    */
   public Catalog getCatalog()
   {
      DefaultContextImpl context = getContext();

      // Catalog-list permission is checked against the container's object group before a
      // CatalogImpl is built, so an unauthorized caller never gets a catalog object.
      checkAccess(Permission.CATALOG_LIST, getBaseSelection().getContainer().getObjectGroupId());

      CatalogImpl catalog = null;
      
      try
      {
         catalog = new CatalogImpl(context, getBaseSelection().getContainer().getId());
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().
               getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }

      return catalog;
   }
   
   /*
    * (non-Javadoc)
    *
    * @see com.ibm.pim.selection.DynamicItemSelection#getItems()
    */
   public PIMCollection<Item> getItems()
   {
      DefaultContextImpl context = getContext();
      
      try
      {
         // getItems calls getCatalog, so a caller also needs catalog-list permission; beyond that,
         // either catalog view-items or selection members view-items is enough.
         Iterator it;
         //check and see if we have the permission via the CATALOG_VIEW_ITEMS role first.
         //if that isn't satisfied, check for the SELECTION_MEMBERS_VIEW_ITEMS role.
         if (!AuthorizationHelper.getInstance().hasAccess(Permission.CATALOG_VIEW_ITEMS,
               ((AccessControlGroupImpl)getCatalog().getAccessControlGroup()).getID()) && 
            !AuthorizationHelper.getInstance().hasAccess(Permission.SELECTION_MEMBERS_VIEW_ITEMS,
               ((AccessControlGroupImpl)getAccessControlGroup()).getID()))
         {
            // Reached only when both checks fail, and the message names the current user.
            throw new PIMAuthorizationException(AustinContext.getCurrentContext().getMessage(
                     ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION, 
                     new Object[] {AustinContext.getCurrentContext().getSecurityContext().getUsername()}));
         }
         
         it = getBaseSelection().getItemSet(false).getIterator();
         
         // The array is sized from the selection's size, and ids are stored in iteration order;
         // for example, three matching items fill positions 0 to 2 and leave index at 3.
         int[] itemIDs = new int[getBaseSelection().size()];
         
         int index = 0;
         
         while(it.hasNext())
         {
            itemIDs[index++] = ((com.ibm.ccd.content.common.Item)it.next()).getId();
         }

         // wrap the item ids into a PIMCollectionImpl for the client
         CatalogImpl catalog = new CatalogImpl(context, (ICatalog)getBaseSelection().getContainer());
         
         // The client receives item ids paired with the selection's catalog, not loaded Item
         // objects.
         return new PIMCollectionImpl<Item>(catalog, itemIDs);
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().
               getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
   }
   
   /*
    * (non-Javadoc)
    *
    * @see com.ibm.pim.selection.DynamicItemSelection#setQuery(java.lang.String)
    */
   public void setQuery(String query)
   {
      // Permission is checked before the query is validated, so an unauthorized caller is turned
      // away even with an empty query.
      checkAccess(Permission.SELECTION_EDIT_RULE, 
               ((AccessControlGroupImpl)getAccessControlGroup()).getID());
      
      // A null or empty rule is rejected before the stored query is touched.
      APIUtils.checkParameterForNullOrEmpty(query, PARAM_NAME_QUERY);
      
      try
      {
         getBaseSelection().setQueryString(query);
         
         // The flag is set only after setQueryString returns normally, so a failed change does not
         // mark the selection as changed.
         updateRequired = true;
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().
               getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
   }
}
