package com.ibm.ccd.oldapi.spec;

import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.SpecImpl;
import com.ibm.pim.interfaces.spec.SubSpec;

/**
 * Adds no behaviour of its own. Both constructors pass straight to SpecImpl, so this only exposes
 * the base spec as a SubSpec.
 */
public class SubSpecImpl extends SpecImpl implements SubSpec
{
	public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
   * Instantiate the SubSpec specified by the ID.
   */
  public SubSpecImpl(DefaultContextImpl context,
                     int id)
  {
    super(context, id);
  }


  /**
   * Instantiate the SubSpec specified by the ISpec.
   */
  public SubSpecImpl(DefaultContextImpl context,
                     com.ibm.ccd.element.interfaces.ISpec spec)
  {
    super(context, spec);
  }
}
