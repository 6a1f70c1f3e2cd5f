package com.ibm.ccd.oldapi.spec;

import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.SpecImpl;
import com.ibm.pim.interfaces.spec.SecondarySpec;

/**
 * Same node scan as the primary spec class, but without the cached primary key lookup.
 */
public class SecondarySpecImpl extends SpecImpl implements SecondarySpec
{
	public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
   * Instantiate the SecondarySpec specified by the ID.
   */
  public SecondarySpecImpl(DefaultContextImpl context,
                           int id)
  {
    super(context, id);
  }


  /**
   * Instantiate the SecondarySpec specified by the ISpec.
   */
  public SecondarySpecImpl(DefaultContextImpl context,
                           com.ibm.ccd.element.interfaces.ISpec spec)
  {
    super(context, spec);
  }


  /**
   * Does this SecondarySpec contain a SubSpecNode?
   */
  public boolean hasSubSpec()
  {
    // False when the spec has no nodes. The loop ends at the first sub-spec node found.
    boolean found = false;

    java.util.Collection specNodes = getSpecNodes();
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
   * System.out.println(SecondarySpecImpl)
   */
  @Override
  public String toString()
  {
    // The class name is joined straight onto the spec text, with no separator.
    return (SecondarySpecImpl.class.getName() + m_spec);
  }
}
