package com.ibm.ccd.api.spec;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.spec.SpecMapEntry;

/**
 * This class is used to represent the mapping of a source and destination AttributeDefinition within an Austin map.
 */
public class SpecMapEntryImpl implements SpecMapEntry
{

	private AttributeDefinition sourceAttributeDefinition = null;

	private AttributeDefinition destinationAttributeDefinition = null;

	
	/**
	 * Creates a new {@link com.ibm.ccd.api.spec.SpecMapEntryImpl} object.
	 * 
	 * @param sourceAttributeDefinition
	 *            the source {@link com.ibm.pim.attribute.AttributeDefinition} object.
	 * @param destinationAttributeDefinition
	 *            the destination {@link com.ibm.pim.attribute.AttributeDefinition} object.
	 */
	public SpecMapEntryImpl( AttributeDefinition sourceAttributeDefinition,
							 AttributeDefinition destinationAttributeDefinition )
	{
		// Neither argument is checked, so a null source or destination is stored and later
		// returned as is.
		this.sourceAttributeDefinition = sourceAttributeDefinition;
		this.destinationAttributeDefinition = destinationAttributeDefinition;
	}

	
	/**
	 * Returns the destination {@link com.ibm.pim.attribute.AttributeDefinition} object.
	 * 
	 * @return the destination {@link com.ibm.pim.attribute.AttributeDefinition} object.
	 */
	public AttributeDefinition getDestinationAttributeDefinition()
	{
		AttributeDefinition destinationAttributeDefinition = null;
		try
		{
			// Returns the same reference that was given to the constructor.
			destinationAttributeDefinition = this.destinationAttributeDefinition;
		}
		catch ( AustinException ae )
		{
			// Any AustinException is reported as PIMInternalException with the localized
			// unexpected-internal-error message and the original as cause.
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage( ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ),
											ae );
		}
		return destinationAttributeDefinition;
	}

	
	/**
	 * Returns the source {@link com.ibm.pim.attribute.AttributeDefinition} object.
	 * 
	 * @return the source {@link com.ibm.pim.attribute.AttributeDefinition} object.
	 */
	public AttributeDefinition getSourceAttributeDefinition()
	{
		AttributeDefinition sourceAttributeDefinition = null;
		try
		{
			// Returns the same reference that was given to the constructor.
			sourceAttributeDefinition = this.sourceAttributeDefinition;
		}
		catch ( AustinException ae )
		{
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage( ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ),
											ae );
		}
		return sourceAttributeDefinition;
	}

}
