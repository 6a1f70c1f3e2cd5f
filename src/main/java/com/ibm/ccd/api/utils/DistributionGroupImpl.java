/*
 * Wraps a native distribution group behind the DistributionGroup API, either loading an existing
 * one by id or building an unsaved one from a name. Each accessor reaches the native object
 * through getBaseGroup, which throws IllegalStateException once delete has cleared it. Adding or
 * removing a member sets the inherited updateRequired flag. When persisted() is false, save
 * commits and records the new id; otherwise it commits only if that flag is set. Native
 * AustinException failures are rethrown as PIMInternalException with a localized
 * unexpected-internal-error message.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.utils.Distribution;
import com.ibm.pim.utils.DistributionGroup;

import java.util.ArrayList;
import java.util.Collection;

public class DistributionGroupImpl extends PIMObject implements DistributionGroup {

	/**
	 * Set to null by delete, after which getBaseGroup rejects every access.
	 */
	private com.ibm.ccd.connectivity.common.DistributionGroup m_nativeDistributionGroup;

	public DistributionGroupImpl(DefaultContextImpl context, int id)
	{
		super(context, id);

		m_nativeDistributionGroup = null;
		try
		{
			m_nativeDistributionGroup = com.ibm.ccd.connectivity.common.DistributionGroup.getById(id);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(
				AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	// Creates a new, not yet persisted group with the given name
	public DistributionGroupImpl(DefaultContextImpl context,
	                             String name)
	{
		// The id is -1 because the group has no database id until save calls updateID with the one
		// assigned on commit.
		super(context, -1);

		m_nativeDistributionGroup = null;
		// A null or empty name is rejected here, before any native object is created.
		APIUtils.checkParameterForNullOrEmpty(name, "name");
		try
		{
			m_nativeDistributionGroup = new com.ibm.ccd.connectivity.common.DistributionGroup();
			m_nativeDistributionGroup.setDistributionGroupName(name);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(
				AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	public String getName()
	{
		String groupName = null;
		try
		{
			groupName = getBaseGroup().getDistributionGroupName();
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(
				AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return groupName;

	}

	public void addDistribution(Distribution distribution)
	{
		APIUtils.checkParameterForNull(distribution, "distribution");
		APIUtils.checkForIllegalObjectState((PIMObject) distribution, "distribution");

		try 
		{
			getBaseGroup()
				.addDistribution(
					((DistributionImpl) distribution).getBaseDistribution().getDistributionId());
			// Marks the group dirty so that a later save commits this change even though the group
			// is already persisted.
			updateRequired = true;
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(
				AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	public void removeDistribution(Distribution distribution)
	{
		APIUtils.checkParameterForNull(distribution, "distribution");
		APIUtils.checkForIllegalObjectState((PIMObject) distribution, "distribution");

		try
		{
			getBaseGroup()
				.removeDistribution(
					((DistributionImpl) distribution).getBaseDistribution().getDistributionId());
			// Same dirty flag as in addDistribution, so removals are written only when save is
			// called.
			updateRequired = true;
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(
				AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	public Collection<Distribution> getDistributions()
	{
		Collection<Distribution> alDists = null;
		try
		{
			com.ibm.ccd.connectivity.common.Distribution[] dists =
				getBaseGroup().getDistributions();

			 // A new list is built on each call from fresh DistributionImpl wrappers looked up by
			 // id, so changes to it do not affect the group's membership.
			 alDists = new ArrayList<Distribution>();
			for (int i = 0; i < dists.length; i++)
			{
				alDists.add(new DistributionImpl(getContext(), dists[i].getDistributionId()));
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(
				AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return alDists;

	}

	public void delete()
	{
		try
		{
			// An unsaved group has no database row, so only the local reference is cleared.
			if(persisted())
			{
				com.ibm.ccd.connectivity.common.DistributionGroup.deleteById(getBaseGroup().getDistributionGroupId());
			}
			// From here on, any call that reaches getBaseGroup, such as getName or a membership
			// change, throws IllegalStateException.
			m_nativeDistributionGroup = null;

		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(
				AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

	}

	public void save()
	{
		try
		{
			// if not saved yet, do so and save ID
			if(!persisted())
			{
				// Committing first gives the native group its database id, which updateID then
				// stores on this object in place of -1.
				getBaseGroup().commitToDb();
				updateID(getBaseGroup().getDistributionGroupId());
				updateRequired = false;
			}
			else if(updateRequired)
			{
				// An already persisted group with no pending changes skips the commit entirely.
				getBaseGroup().commitToDb();
				updateRequired = false;
			}

		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(
				AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	public com.ibm.ccd.connectivity.common.DistributionGroup getBaseGroup()
	{
		checkForIllegalState();
		return m_nativeDistributionGroup;
	}

	private void checkForIllegalState()
	{
		if (m_nativeDistributionGroup == null)
		{
			throw new java.lang.IllegalStateException(AustinContext.getCurrentContext().getMessage(
				ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
		}
	}
}
