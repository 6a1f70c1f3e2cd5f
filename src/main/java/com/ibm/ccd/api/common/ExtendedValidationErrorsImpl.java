/*
 * Adds location-level views to an entry's validation results: the errors for one category can be
 * fetched, or every category that holds errors can be listed. Both read the internal errors object
 * kept by the superclass, where a location is keyed by a category id plus a hierarchy (container)
 * id. Internal AustinException failures are rethrown as PIMInternalException with a localized
 * unexpected-error message.
 */
package com.ibm.ccd.api.common;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.CatIdCtrId;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.common.ExtendedValidationErrors;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.category.Category;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ExtendedValidationErrorsImpl extends ValidationErrorsImpl implements ExtendedValidationErrors
{
   /**
    * Constructs an ExtendedValidationErrorsImpl. Extends ValidationErrorsImpl.
    *
    * @param context The default context.
    * @param validationErrors The Austin errors object.
    * @param source The source object on which the validation was run.
    */
   public ExtendedValidationErrorsImpl( DefaultContextImpl context, EntryValidationErrors validationErrors, AttributeOwner source )
   {
      super( context, validationErrors, source );
   }


   public List<ValidationError> getErrorsForLocation(Category location)
   {
      APIUtils.checkParameterForNull( location, "location" );

      // Both ids are needed because internal errors are keyed by container and category together;
      // the casts mean only CategoryImpl instances are accepted, and others fail with
      // ClassCastException.
      int catId = ((CategoryImpl)location).getID();
      int ctrId = ((CategoryImpl)location).getParentHierarchy().getID();

      try
      {
         // The internal errors for this location are converted to API errors, with the caller's
         // category passed along.
         return getAPIErrorListFromInternal(m_validationErrors.getErrsForLocation(ctrId, catId), location);
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
   }

   public Collection<Category> getLocationsWithErrors()
   {
      //result
      ArrayList<Category> locations = new ArrayList<Category>();

      try
      {
         // Each key is one location that has errors, so each adds exactly one category to the
         // result; an empty map gives an empty list.
         Set<CatIdCtrId> baseLocInfos = m_validationErrors.getLocationErrors().keySet();

         //create one hierarchy object per ctrid and share it between its categories

         HashMap<Integer, HierarchyImpl> hierarchyIdObjectMap = new HashMap<Integer, HierarchyImpl>();

         for (CatIdCtrId baseLocInfo : baseLocInfos)
         {
            Integer ctrId = new Integer(baseLocInfo.ctrId);
            // The map shares hierarchy objects: for example, three keys in container 5 build one
            // HierarchyImpl, which all three categories use as their parent.
            HierarchyImpl parentHierarchy = hierarchyIdObjectMap.get(ctrId);

            if (parentHierarchy == null)
            {
               parentHierarchy = new HierarchyImpl(m_ctx, baseLocInfo.ctrId);
               hierarchyIdObjectMap.put(ctrId, parentHierarchy);
            }

            CategoryImpl location = new CategoryImpl(m_ctx, parentHierarchy, baseLocInfo.catId);
            locations.add(location);
         }
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }

      return locations;
   }

}
