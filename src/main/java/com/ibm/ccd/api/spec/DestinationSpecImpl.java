/*
 * Presents a spec as a DestinationSpec. Every behaviour except toString comes from SpecImpl, and
 * each constructor passes the context plus either a numeric id, an ISpec or an IMutableSpec
 * straight to the matching superclass constructor.
 */
package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.spec.DestinationSpec;

/**
 * Implementation of the DestinationSpec interface.
 */
public class DestinationSpecImpl extends SpecImpl
    implements DestinationSpec
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     *  Constructor
     */
    public DestinationSpecImpl(DefaultContextImpl context, int id)
    {
        // Builds from a numeric id, leaving its lookup to SpecImpl.
        super(context, id);
    }

    /**
     *  Constructor
     */
    public DestinationSpecImpl(DefaultContextImpl context, ISpec spec)
    {
        // Wraps an existing ISpec instance.
        super(context, spec);
    }

    /**
     *  Constructor
     */
    public DestinationSpecImpl(DefaultContextImpl context, IMutableSpec spec)
    {
        super(context, spec);
    }

    /**
     * Get a string representation of the destination specification
     *
     * @return String
     */
    public String toString()
    {
        // Joins the class name and the inherited m_spec with no separator, so a null m_spec yields
        // the name followed by "null".
        return DestinationSpecImpl.class.getName() + m_spec;
    }

}
