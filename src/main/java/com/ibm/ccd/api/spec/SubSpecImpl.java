package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.spec.SubSpec;

/**
 * This class is used to represent a sub-spec node with in a spec.
 */
public class SubSpecImpl extends SpecImpl implements SubSpec
{

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
		+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
		+ "by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Every constructor only hands its arguments to SpecImpl; this class adds no state or
	 * behaviour beyond marking the node as a SubSpec.
	 */
	public SubSpecImpl( DefaultContextImpl context, int id )
	{
		super( context, id );
	}
	
	
	/**
	 * Creates a new {@link com.ibm.pim.spec.SubSpec} object.
	 * 
	 * @param context
	 *            client-provided context.
	 * @param spec
	 *            a {@link com.ibm.pim.spec.Spec} object.
	 */
	public SubSpecImpl( DefaultContextImpl context, ISpec spec )
	{
		super( context, spec );
	}
	
	
	public SubSpecImpl( DefaultContextImpl context, IMutableSpec spec )
	{
		super( context, spec );
	}
	
}
