package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.utils.Distribution;

import java.util.EnumSet;

/**
 * This class is the implementation of a distribution.
 * @see  com.ibm.pim.utils.Distribution
 *
 */
public class DistributionImpl extends PIMObject implements Distribution
{
	/**
	 * Properties each distribution type accepts; checkValid rejects any other property.
	 */
	private EnumSet eFTP = EnumSet.of(Property.HOSTNAME, Property.USERID, Property.PASSWORD, Property.PATH);
	private EnumSet eCustom = EnumSet.of(Property.PATH);
	private EnumSet eEmail = EnumSet.of(Property.EMAIL);
	private EnumSet ePost = EnumSet.of(Property.URL, Property.POST_TYPE);
	private com.ibm.ccd.connectivity.common.Distribution m_nativeDistribution = null;

	private final String distributionScriptDirectory = "/scripts/distribution/";

	/**
	 * Loads an existing distribution by its id.
	 * @param context the context this is associated with.
	 * @param id the distribution's id.
	 */
	public DistributionImpl(DefaultContextImpl context, int id)
	{
		super(context, id);
		try
		{
			m_nativeDistribution = com.ibm.ccd.connectivity.common.Distribution.getById(id);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Creates a new, not yet persisted distribution.
	 * @param context the context this is associated with.
	 * @param name the name of this distribution.
	 * @param type the type of this distribution.
	 */
	public DistributionImpl(DefaultContextImpl context, String name, Distribution.Type type)
	{
		// -1 stands for "not yet saved" until save() assigns the generated id.
		super(context, -1);
		APIUtils.checkParameterForNull(type, "Type");
		APIUtils.checkParameterForNullOrEmpty(name, "name");

		try
		{
			m_nativeDistribution = new com.ibm.ccd.connectivity.common.Distribution();
			m_nativeDistribution.setName(name);
			m_nativeDistribution.setType(type.toString());
			// The company is taken from the current context when the object is created, not from
			// the context argument.
			m_nativeDistribution.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.utils.Distribution#getName()
	 */
	public String getName()
	{
		String distributionName;
		try
		{
			distributionName = this.getBaseDistribution().getDistributionName();
		}
		catch (AustinException e)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return distributionName;
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.utils.Distribution#delete()
	 */
	public void delete()
	{
		try
		{
			if (persisted())
			{
				//if this distribution exists in the db, delete it
				com.ibm.ccd.connectivity.common.Distribution.deleteById(
						this.getBaseDistribution().getDistributionId());

				/* ensure no one uses this object again
				 * by dereferencing m_nativeDistribution
				 */
				m_nativeDistribution = null;
			}
			else
			{
				// An unsaved distribution has no database row; only the reference is dropped.
				m_nativeDistribution = null;
			}
		}
		catch (AustinException e)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.utils.Distribution#getProperty(com.ibm.pim.utils.Distribution.Property)
	 */
	public String getProperty(Property propertyName)
	{
		APIUtils.checkParameterForNull(propertyName, "Property");
		// The value passed is null, so reading PATH on a CUSTOM distribution never checks that the
		// docstore script exists. Only setProperty checks it.
		checkValid(propertyName, null);

		String value = null;
		switch (propertyName)
		{
		case HOSTNAME :
			value = this.getBaseDistribution().getHostname();
			break;
		case USERID :
			value = this.getBaseDistribution().getUserid();
			break;
		case PASSWORD :
			value = this.getBaseDistribution().getPassword();
			break;
		case PATH :
			value = this.getBaseDistribution().getPath();
			break;
		case EMAIL :
			value = this.getBaseDistribution().getEmail();
			break;
		// POST distributions have no fields of their own: the URL is kept in the hostname field,
		// so URL and HOSTNAME read the same stored value.
		case URL :
			value = this.getBaseDistribution().getHostname();
			break;
		// POST_TYPE is kept in the userid field, so it shares storage with USERID.
		case POST_TYPE :
			value = this.getBaseDistribution().getUserid();
			break;
		}

		return value;
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.utils.Distribution#getType()
	 */
	public Type getType()
	{
		String sType = this.getBaseDistribution().getDistributionType();
		return convertInternalTypeToDistributionType(sType);
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.utils.Distribution#save()
	 */
	public void save()
	{
		try
		{
			// A new object is always committed, whether or not any property was set.
			if (!persisted())
			{
				//commit the native object to the db
				this.getBaseDistribution().commitToDb();
				//update the distribution's id to the newly created id
				updateID(this.getBaseDistribution().getDistributionId());
				updateRequired = false;
			}
			else if (updateRequired)
			{
				this.getBaseDistribution().commitToDb();
				updateRequired = false;
			}
		}
		catch (AustinException e)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.utils.Distribution#setProperty(com.ibm.pim.utils.Distribution.Property, java.lang.String)
	 */
	public void setProperty(Property propertyName, String propertyValue)
	{
		APIUtils.checkParameterForNull(propertyName, "Type");
		// Empty values are rejected, so setProperty cannot clear a property.
		APIUtils.checkParameterForNullOrEmpty(propertyValue, "value");
		checkValid(propertyName, propertyValue);
		switch (propertyName)
		{
		case HOSTNAME :
			this.getBaseDistribution().setHostname(propertyValue);
			break;
		case USERID :
			this.getBaseDistribution().setUserid(propertyValue);
			break;
		case PASSWORD :
			this.getBaseDistribution().setPassword(propertyValue);
			break;
		case PATH :
			this.getBaseDistribution().setPath(propertyValue);
			break;
		case EMAIL :
			this.getBaseDistribution().setEmail(propertyValue);
			break;
		// Mirrors getProperty: the URL is written into the hostname field, and POST_TYPE below
		// goes into the userid field.
		case URL :
			this.getBaseDistribution().setHostname(propertyValue);
			break;
		case POST_TYPE :
			this.getBaseDistribution().setUserid(propertyValue);
			break;
		}
		// Set on every call, even when the value is unchanged, so the next save() always commits.
		updateRequired=true;
	}

	/*
	 * This method will validate that the property is valid for this
	 * distribution's type and, for custom distributions, that the script
	 * given as path exists in the docstore.
	 *
	 * @param prop is the property information that is to be validated
	 * @param sValue is the new value for the specified property, may be null
	 * @return true if the property is valid
	 * @throws UnsupportedOperationException if the property is not valid
	 * 				for this distribution's type.
	 * @throws IllegalArgumentException if the custom script does not exist.
	 */
	private boolean checkValid(Property prop, String sValue)
	{
		// getType goes through getBaseDistribution, so after delete() this throws
		// IllegalStateException before any property check.
		switch (this.getType())
		{
		case FTP :
			if (eFTP.contains(prop))
			{
				return true;
			}
			break;
		case CUSTOM :
			if (eCustom.contains(prop))
			{
				//check for docstore script
				if(prop == Property.PATH && sValue != null)
				{
					//check to see if docstore exists
					IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(distributionScriptDirectory + sValue, false);
					if(doc == null)
					{
						throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_DOCSTORE_SCRIPT_FOR_DISTRIBUTION));
					}
				}

				return true;
			}
			break;
		case EMAIL :
			if (eEmail.contains(prop))
			{
				return true;
			}
			break;
		case POST :
			if (ePost.contains(prop))
			{
				return true;
			}
			break;
		}
		// Reached when the property is not in the set for this distribution's type.
		throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DISTRIBUTION_TYPE));
	}

	/**
	 * Converts a String representation of a Type and returns
	 * the Type.
	 * @param sType the String representation. Must not be null.
	 * @return the Type object that corresponds to the String value, or null if unknown.
	 */
	private Distribution.Type convertInternalTypeToDistributionType(String sType)
	{
		com.ibm.pim.utils.Distribution.Type type = null;
		// sType must not be null, or equals throws NullPointerException. Codes other than E, C, F
		// and P give null.
		if(sType.equals("E"))
		{
			type = com.ibm.pim.utils.Distribution.Type.EMAIL;
		}
		else if(sType.equals("C"))
		{
			type = com.ibm.pim.utils.Distribution.Type.CUSTOM;
		}
		else if(sType.equals("F"))
		{
			type = com.ibm.pim.utils.Distribution.Type.FTP;
		}
		else if(sType.equals("P"))
		{
			type = com.ibm.pim.utils.Distribution.Type.POST;
		}

		return type;
	}

	/**
	 * Returns the distribution for this object.
	 *
	 * @return the distribution for this object - this will never be null
	 * @exception IllegalStateException if the distribution is no longer accessible
	 */
	public com.ibm.ccd.connectivity.common.Distribution getBaseDistribution()
	{
		// Throws once delete() has cleared the native distribution.
		checkForIllegalState();
		return m_nativeDistribution;
	}

	/**
	 * Validate that this object is not in an illegal state.
	 * If it has a null reference to the db distribution, throw an exception
	 */
	private void checkForIllegalState()
	{
		if (m_nativeDistribution == null)
		{
			throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
		}
	}
}
