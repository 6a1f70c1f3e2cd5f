/*
 * Shared base for dynamic selections scoped to a collaboration area, holding the underlying
 * DynamicSelection alongside the id passed to DynamicSelectionImpl. getCollaborationArea resolves
 * the selection's container by name through the context's collaboration area manager and rejects
 * containers that are not collaboration areas. setQuery checks edit permission and a non-empty
 * query, validates the query against the base selection, then stores it and sets the inherited
 * updateRequired flag. Subclasses supply getCollaborationObjects for their member type.
 */
package com.ibm.ccd.api.selection;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationAreaManager;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.Permission;

public abstract class DynamicCollaborationObjectSelectionImpl extends DynamicSelectionImpl
{
   public static final String copyright =
         "Licensed Material - Property of IBM , 5724-I68. "
         + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
         + "US Government Users Restricted Rights - Use, duplication or "
         + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   
   DynamicCollaborationObjectSelectionImpl(DefaultContextImpl context, DynamicSelection selection)
   {
      // Only the id goes to the superclass; the inherited m_selection field is then given the
      // selection object itself.
      super(context, selection.getId());
      
      m_selection = selection;
   }
   
   public CollaborationArea getCollaborationArea()
   {
      try
      {
         DynamicSelection selection = super.getBaseSelection();
         IContainer container = selection.getContainer();
         // A container that is not a collaboration area is reported as an unexpected internal
         // error rather than yielding null.
         if (!container.isCollaborationArea())
         {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
         }
         
         String name = container.getName();
         CollaborationAreaManager manager = getContext().getCollaborationAreaManager();         
         // The area is looked up by container name through the manager on each call.
         return manager.getCollaborationArea(name);
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                                        ae);
      }
   }

   public abstract PIMCollection<? extends CollaborationObject> getCollaborationObjects();

   public void setQuery(String query)
   {
      checkAccess(Permission.SELECTION_EDIT_RULE, ((AccessControlGroupImpl)getAccessControlGroup()).getID());
      APIUtils.checkParameterForNullOrEmpty(query, "query");
      try
      {
         // Validation has its own try block, so a rejected query gives the not-valid-selection
         // message, distinct from the generic error raised if storing fails.
         getBaseSelection().checkQuery(query);
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_NOT_VALID_SELECTION_FOR_COLLABORATION_AREA),
                                        ae);
      }

      try
      {
         getBaseSelection().setQueryString(query);
         // The flag is set only after setQueryString returns without an exception.
         updateRequired = true;
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                                        ae);
      }

   }
   
}
