package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.SystemWideAccessPrivilege;
import com.ibm.pim.spec.PrimarySpec;

import java.util.Iterator;
import java.util.List;

/**
 * @see com.ibm.pim.spec.PrimarySpec
 * @see com.ibm.pim.spec.Spec
 */
public class PrimarySpecImpl extends SpecImpl implements PrimarySpec {

   public static final String copyright = "Licensed Material - Property of Example Vendor, 0000-X00. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

   /**
    * Stays null until getPrimaryKeyAttributeDefinition first builds it, then that same instance is
    * reused. setPrimaryKey clears it so that it is rebuilt for the new path.
    */
   private AttributeDefinition m_primaryKeyNode;

   /**
    * This constructor creates a new PIM API Primary Spec implementation object given a default context object and a
    * spec's ID.
    * 
    * @param context
    *           - The current PIM Default Context object.
    * @param id
    *           - The spec's unique ID.
    */
   public PrimarySpecImpl(DefaultContextImpl context, int id) {
      super(context, id);
   }

   /**
    * This constructor creates a new PIM API Primary Spec implementation object given a default context object and a
    * read-only spec element.
    * 
    * @param context
    *           - The current PIM Default Context object.
    * @param spec
    *           - The spec element containing the spec data.
    */
   public PrimarySpecImpl(DefaultContextImpl context, ISpec spec) {
      super(context, spec);
   }

   /**
    * This constructor creates a new PIM API Primary Spec implementation object given a default context object and a
    * mutable spec element.
    * 
    * @param context
    *           - The current PIM Default Context object.
    * @param spec
    *           - The mutable spec element containing the spec data.
    */
   public PrimarySpecImpl(DefaultContextImpl context, IMutableSpec spec) {
      super(context, spec);
   }

   /**
    * This method gets the attribute definition of the spec's primary key attribute.
    * 
    * @return - The primary key attribute definition.
    */
   public AttributeDefinition getPrimaryKeyAttributeDefinition() {

      // The field is assigned only if the AttributeDefinitionImpl constructor returns. A failure
      // leaves it null, so the next call tries again.
      try {
         // if the attribute definition is not yet constructed, then go
         // ahead and construct it
         if (m_primaryKeyNode == null) {
            // create a new attribute definition implementation from
            // the primary key node contained in the spec
            m_primaryKeyNode = new AttributeDefinitionImpl(getContext(), m_spec.getPrimaryKeyNode(), this);
         }
      } catch (AustinException ae) {
         // The checked AustinException is wrapped in the unchecked PIMInternalException with a
         // generic localized message. The original is kept as the cause.
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
               ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }

      return m_primaryKeyNode;
   }

   /**
    * This method checks to see if the spec contains any sub specs attributes.
    * 
    * @return - TRUE if the specs contains sub specs attributes, FALSE otherwise.
    */
   public boolean hasSubSpec() {

      try {

         List specNodes = getAttributeDefinitions();

         Iterator itr = specNodes.iterator();

         // The scan stops at the first sub spec attribute. An empty attribute list returns false.
         while (itr.hasNext()) {
            AttributeDefinition attributeDefinition = (AttributeDefinition) itr.next();
            if (attributeDefinition.isSubSpecAttribute()) {

               return true;
            }
         }

      } catch (AustinException ae) {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
               ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }

      return false;
   }

   /**
    * This method converts the object to a string.
    * 
    * @return - The class name followed by the underlying spec element.
    */
   @Override
   public String toString() {

      // No separator is added, so the class name runs straight into the text of m_spec.
      return PrimarySpecImpl.class.getName() + m_spec;
   }

   /**
    * This method indicates the attribute to be used as the primary key of the spec.
    * 
    * @param attributePath
    *           - The path of the primary key attribute or sub spec attribute.
    * @return - The primary key attribute definition for the new path.
    */
   public AttributeDefinition setPrimaryKey(String attributePath) {

      // check the parameter for null or empty string
      APIUtils.checkParameterForNullOrEmpty(attributePath, "attributePath");

      // check the caller's access
      checkAccess(SystemWideAccessPrivilege.SPEC_MODIFY_SPEC);

      // if the spec is not yet a mutable spec, then go
      // ahead and convert it
      if (!isMutableSpec) {
         // The cast to MutableSpec below depends on this conversion having run first. It comes
         // after the access check, so a caller without SPEC_MODIFY_SPEC fails before the spec is
         // converted.
         convertCurrentSpecToMutableSpec();
      }

      try {
         ((com.ibm.ccd.element.common.MutableSpec) m_spec).setPrimaryKeyAttributePath(attributePath);
         // drop any cached primary key definition so it is rebuilt for the new path
         m_primaryKeyNode = null;
      } catch (AustinException ae) {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
               ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
      // The definition is rebuilt from the newly set primary key path.
      return getPrimaryKeyAttributeDefinition();
   }

}
