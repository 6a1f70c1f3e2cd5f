/*
 * Exposes a dynamic selection whose members are items of an item collaboration area, narrowing the
 * generic collaboration-object selection from its superclass. getCollaborationObjects delegates to
 * getCollaborationItems, which walks the base selection's item set, keeps the ids that pass a
 * permission check and wraps them in a collection tied to the collaboration area. setQuery
 * confirms the text is an item query before handing it to the superclass, which validates and
 * stores it. AustinException failures surface as PIMInternalException with a localized message.
 */
package com.ibm.ccd.api.selection;

import com.ibm.ccd.api.collaboration.ItemCollaborationAreaImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.selection.DynamicCollaborationItemSelection;

import java.util.Arrays;
import java.util.Iterator;

public class DynamicCollaborationItemSelectionImpl extends
                                                  DynamicCollaborationObjectSelectionImpl implements
                                                                                         DynamicCollaborationItemSelection
{
   public static final String copyright =
         "Licensed Material - Property of IBM , 5724-I68. "
         + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
         + "US Government Users Restricted Rights - Use, duplication or "
         + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   
   /**
    * Package-private, so instances can only be built by classes in this package, which supply the
    * underlying dynamic selection.
    */
   DynamicCollaborationItemSelectionImpl(DefaultContextImpl context, DynamicSelection selection)
   {
      super(context, selection);
   }
   
   public PIMCollection<? extends CollaborationObject> getCollaborationObjects()
   {
      // Returns the collection built by getCollaborationItems, so both views give the same
      // members.
      return getCollaborationItems();
   }
   
   public ItemCollaborationArea getCollaborationArea()
   {
      // The cast relies on the superclass resolving the container name to an item collaboration
      // area; any other area type raises ClassCastException.
      return (ItemCollaborationArea) super.getCollaborationArea();
   }
   
   @SuppressWarnings("unchecked")
   public PIMCollection<CollaborationItem> getCollaborationItems()
   {
      try
      {
         Iterator<Item> it = getBaseSelection().getItemSet(false).getIterator();
         int count = 0;
         // The base selection's size is the upper bound on kept ids, and count tracks how many
         // slots are filled.
         int[] ids = new int[getBaseSelection().size()];
         
         // only items the current user may view are added
         AuthorizationHelper objServer = AuthorizationHelper.getInstance();
         while (it.hasNext())
         {
            int id = it.next().getId();
            // The permission is checked against the selection's own access control group id,
            // reached by casting to the implementation class.
            if (objServer.hasAccess(Permission.SELECTION_MEMBERS_VIEW_ITEMS, ((AccessControlGroupImpl)getAccessControlGroup()).getID()))
               ids[count++] = id;
         }
         
         // copyOf keeps only the filled prefix: with size 5 and 3 ids kept, the collection gets a
         // 3-element array.
         return new PIMCollectionImpl<CollaborationItem>((ItemCollaborationAreaImpl) getCollaborationArea(), Arrays.copyOf(ids, count));
      }
      catch (AustinException ae)
      {
         // Any AustinException from reading the item set becomes a generic internal-error
         // exception.
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                                        ae);
      }

   }

   public void setQuery(String query)
   {
      // Edit-rule permission and a non-empty query are checked before parsing; the superclass
      // repeats both checks when called below.
      checkAccess(Permission.SELECTION_EDIT_RULE, ((AccessControlGroupImpl)getAccessControlGroup()).getID());
      APIUtils.checkParameterForNullOrEmpty(query, "query");

      try
      {
         SearchQuery q = new SearchQuery(query);
   
         boolean itemQuery = q.isItemQuery();
   
         // Any query that is not an item query is rejected, with the query text inserted into the
         // localized message.
         if (!itemQuery)
         {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_QUERY_FOR_DYNAMIC_COLLABORATION_ITEM_SELECTION,
                                                                                        new Object[]
                                                                                        {
                                                                                        query
                                                                                        }));
         }
   
         // The superclass validates the query with checkQuery, stores it and sets the update flag.
         super.setQuery(query);
      }
      catch (AustinException ae)
      {
         // Parse failures from SearchQuery surface here as a generic internal-error exception.
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                                        ae);
      }

   }
   
}
