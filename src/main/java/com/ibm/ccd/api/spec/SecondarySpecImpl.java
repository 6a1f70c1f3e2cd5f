package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.spec.SecondarySpec;

import java.util.Iterator;
import java.util.List;

/**
 * This class is used to represent a secondary spec node with in a spec.
 */
public class SecondarySpecImpl extends SpecImpl implements SecondarySpec
{

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
		+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
		+ "by GSA ADP Schedule Contract with IBM Corp.";

	
	/**
	 * Each constructor only passes its arguments on to SpecImpl.
	 */
	public SecondarySpecImpl( DefaultContextImpl context, int id )
	{
		super( context, id );
	}

	
	/**
	 * Creates a new {@link com.ibm.pim.spec.SecondarySpec} object.
	 * 
	 * @param context
	 *            client-provided context.
	 * @param spec
	 *            a {@link com.ibm.pim.spec.Spec} object.
	 */
	public SecondarySpecImpl( DefaultContextImpl context, ISpec spec )
	{
		super( context, spec );
	}
	
	
	public SecondarySpecImpl( DefaultContextImpl context, IMutableSpec spec )
	{
		super( context, spec );
	}
	
	
	/**
	 * Determines whether this {@link com.ibm.pim.spec.Spec} object contains a {@link com.ibm.pim.spec.SubSpec}
	 * attribute.
	 * 
	 * @return this method returns <code>true</code> if this {@link com.ibm.pim.spec.Spec} object contains a
	 *         {@link com.ibm.pim.spec.SubSpec} attribute, otherwise, <code>false</code> is returned.
	 */
	public boolean hasSubSpec()
	{
		boolean hasSubSpec = false;

		try
		{
			List specNodes = getAttributeDefinitions();
			Iterator itr = specNodes.iterator();
			AttributeDefinition attributeDefinition;

			while ( itr.hasNext())
			{
				attributeDefinition = (AttributeDefinition) itr.next();
				// Stops at the first sub-spec attribute; an empty list of definitions leaves the
				// result false.
				if ( attributeDefinition.isSubSpecAttribute())
				{
					hasSubSpec = true;
					break;
				}
			}
		}
		catch ( AustinException ae )
		{
			// An AustinException from reading the definitions is rethrown as PIMInternalException
			// with the localized unexpected-internal-error message, keeping the original as its
			// cause.
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage( ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ),
											ae );
		}

		return hasSubSpec;
	}
	
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		
		sb.append( SecondarySpecImpl.class.getName());
		// m_spec follows the class name directly, with no separator between them.
		sb.append( m_spec );
		
		return sb.toString();
	}	

}
