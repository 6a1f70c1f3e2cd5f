package com.ibm.ccd.api.selection;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.selection.DynamicSelection;

/**
 * Base for dynamic selections. It exposes the rule query held by the backend selection.
 */
public abstract class DynamicSelectionImpl extends SelectionImpl implements
         DynamicSelection {

   /**
    * copyright statement
    */
   public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

   /**
    * Constructor for DynamicSelectionImpl.
    * @param ctx the DefaultContextImpl for the active thread
    * @param id the unique id of the selection
    */
   public DynamicSelectionImpl(DefaultContextImpl ctx, int id) {
      super(ctx, id);
   }

   /*
    * (non-Javadoc)
    * @see com.ibm.pim.selection.DynamicSelection#getQuery()
    */
   public String getQuery() {
      String query = null;
      try {
         // Returns the query string as the backend holds it. Backend failures surface as
         // PIMInternalException.
         query = getBaseSelection().getQueryString();
      } catch (AustinException ae) {
         throw new PIMInternalException(AustinContext.getCurrentContext()
               .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
               ae);
      }
      return query;
   }

   /**
    * Method getBaseSelection.
    * @return the underlying dynamic selection
    */
   public com.ibm.ccd.content.common.DynamicSelection getBaseSelection() {
      // Narrows the superclass result. If the underlying selection is not a content-layer
      // DynamicSelection, the cast throws ClassCastException.
      return (com.ibm.ccd.content.common.DynamicSelection) super
            .getBaseSelection();
   }

}
