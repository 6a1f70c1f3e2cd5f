package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.spec.ScriptInputSpec;

/**
 * @see com.ibm.pim.spec.ScriptInputSpec
 * @see com.ibm.pim.spec.Spec
 */
public class ScriptInputSpecImpl extends SpecImpl implements ScriptInputSpec {

   /**
    * This constructor creates a new PIM API Script Input Spec implementation object given a default context object and
    * a spec's ID.
    * 
    * @param context
    *           - The current PIM Default Context object.
    * @param id
    *           - The spec's unique ID.
    */
   public ScriptInputSpecImpl(DefaultContextImpl context, int id) {
      // This type adds no fields or methods. All three constructors pass straight to SpecImpl, so
      // every behavior comes from there, and the class only marks the spec as a ScriptInputSpec.
      super(context, id);
   }

   /**
    * This constructor creates a new PIM API Script Input Spec implementation object given a default context object and
    * a read-only spec element.
    * 
    * @param context
    *           - The current PIM Default Context object.
    * @param spec
    *           - The spec element containing the spec data.
    */
   public ScriptInputSpecImpl(DefaultContextImpl context, ISpec spec) {
      super(context, spec);
   }

   /**
    * This constructor creates a new PIM API Script Input Spec implementation object given a default context object and
    * a mutable spec element.
    * 
    * @param context
    *           - The current PIM Default Context object.
    * @param spec
    *           - The mutable spec element containing the spec data.
    */
   public ScriptInputSpecImpl(DefaultContextImpl context, IMutableSpec spec) {
      // This constructor takes the mutable element form. The other two take an ID or a read-only
      // element.
      super(context, spec);
   }
}
