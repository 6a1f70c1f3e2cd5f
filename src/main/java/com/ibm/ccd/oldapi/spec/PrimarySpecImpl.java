/*
 * Wraps a spec, reached by id or by an ISpec, as a primary spec for the public API, adding
 * primary-key lookup and a sub-spec check on top of SpecImpl. The primary key node wrapper is
 * built lazily from m_spec on first request and cached in a field, so later calls return the same
 * object. An AustinException raised while building it is rethrown as PIMInternalException with a
 * localized message.
 */
package com.ibm.ccd.oldapi.spec;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.SpecImpl;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.spec.PrimarySpec;

public class PrimarySpecImpl extends SpecImpl implements PrimarySpec
{
	public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Null until getPrimaryKeySpecNode first succeeds, then reused for the life of this object.
	 */
	private com.ibm.pim.interfaces.specnode.SpecNode m_primaryKeyNode;


   /**
   * Instantiate the PrimarySpec specified by the ID.
   */
  public PrimarySpecImpl(DefaultContextImpl context,
                         int id)
  {
    super(context, id);
  }


  /**
   * Instantiate the PrimarySpec specified by the ISpec.
   */
  public PrimarySpecImpl(DefaultContextImpl context,
                         com.ibm.ccd.element.interfaces.ISpec spec)
  {
    super(context, spec);
  }


  /**
   * Get the SpecNode from this PrimarySpec that represents the primary key
   */
  public com.ibm.pim.interfaces.specnode.SpecNode getPrimaryKeySpecNode() throws com.ibm.pim.exceptions.PIMInternalException, com.ibm.pim.exceptions.PIMAuthorizationException
  {
    try
    {
      // If the constructor throws, the field stays null, so the next call tries again.
      if (m_primaryKeyNode == null)
      {
        m_primaryKeyNode = new com.ibm.ccd.oldapi.specnode.SpecNodeImpl(getContext(), m_spec.getPrimaryKeyNode());
      }
    }
    catch (AustinException ae)
    {
      // Keeps the AustinException as the cause so the underlying failure is still visible to
      // callers.
      throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return m_primaryKeyNode;
  }


  /**
   * Does this PrimarySpec contain a SubSpecNode?
   */
  public boolean hasSubSpec()
  {
    boolean found = false;

    java.util.Collection specNodes = getSpecNodes();
    // Stops at the first sub-spec node; an empty collection leaves found false.
    for (java.util.Iterator itr = specNodes.iterator(); itr.hasNext(); )
    {
      com.ibm.pim.interfaces.specnode.SpecNode specNode = (com.ibm.pim.interfaces.specnode.SpecNode)itr.next();
      if (specNode.isSubSpecNode())
      {
        found = true;
        break;
      }
    }
    return found;
  }


  /**
   * String that will be used in the implementation if the user does a
   * System.out.println(PrimarySpecImpl)
   */
  @Override
  public String toString()
  {
    // No separator is added, so the class name runs straight into m_spec's string form.
    return (PrimarySpecImpl.class.getName() + m_spec);
  }
}
