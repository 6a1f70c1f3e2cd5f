package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.MutableSpec;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.SystemWideAccessPrivilege;
import com.ibm.pim.spec.LookupSpec;

/**
 * Implementation of LookupSpec.
 * 
 */
public class LookupSpecImpl 
      extends SpecImpl implements LookupSpec
{
   /**
    * Stores the copyright.
    */
   public static final String copyright = "Licensed Material - Property of Northwind Ltd. , 5724-I68. Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd..";
   
   /**
    * Primary key attribute node or null; built lazily.
    */
   private AttributeDefinition m_primaryKeyNode;

   /**
    * Constructor with id.
    *
    * @param context    required parameter - see constructor with context parameter in SpecImpl
    * @param id         id of the lookup spec to be loaded
    */
   public LookupSpecImpl (DefaultContextImpl context, int id) 
   {
      super (context, id);
   }

   /**
    * Constructor with Spec Node.
    *
    * @param context    required parameter - see constructor with context parameter in SpecImpl
    * @param spec       spec this lookup spec will be loaded from
    */
   public LookupSpecImpl (DefaultContextImpl context, ISpec spec)
   {
      super (context, spec);
   }

   /**
    * Constructor for creating new element.
    *
    * @param context    required parameter - see constructor with context parameter in SpecImpl
    * @param spec       spec the lookup spec will be created from
    */
   public LookupSpecImpl (DefaultContextImpl context, IMutableSpec spec)
   {
      super (context, spec);
   }
   
   /**
    * @see LookupSpec#getPrimaryKeyAttributeDefinition()
    */
   public AttributeDefinition getPrimaryKeyAttributeDefinition()
   {
      try 
      {
         // The node is built once and cached; later calls return the same instance until
         // setPrimaryKey resets the cache.
         if (m_primaryKeyNode == null) 
         {
            m_primaryKeyNode = new AttributeDefinitionImpl (getContext(), m_spec.getPrimaryKeyNode (), this);
         } // end if
      } // end try
      catch (AustinException ae) 
      {
         // The checked AustinException is wrapped in an unchecked PIMInternalException with a
         // generic localized message, keeping the original as the cause.
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      } // end catch
      return m_primaryKeyNode;
   }

   /**
    * @see LookupSpec#setPrimaryKey(String) 
    */
   public AttributeDefinition setPrimaryKey(String attributePath)
   {
      // requires the spec modify privilege:
      checkAccess (SystemWideAccessPrivilege.SPEC_MODIFY_SPEC);	
      // The cast below needs m_spec to be a MutableSpec, so the spec is converted first; the
      // access check above runs before any conversion.
      if (!isMutableSpec)
      {
         convertCurrentSpecToMutableSpec ();
      } // end if
            
      try 
      {
         ((MutableSpec)m_spec).setPrimaryKeyAttributePath (attributePath);
         // The cached node is reset so the returned value is rebuilt from the new primary key.
         m_primaryKeyNode = null;
      } // end try 
      catch (AustinException ae) 
      {
         throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                                                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      } // end catch

      return getPrimaryKeyAttributeDefinition ();
   }
   
   public String toString ()
   {
      // No separator is placed between the class name and the spec's text.
      return LookupSpecImpl.class.getName () + m_spec;
   } //end toString

} // end LookupSpecImpl
