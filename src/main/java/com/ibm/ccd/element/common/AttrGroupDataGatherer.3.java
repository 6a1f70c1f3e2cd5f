package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale;
import com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocaleTable;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroup;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AttrGroupDataGatherer implements IAttrGroupDataGatherer
{
    static Logger logger;
	/**
	 * Constructor for AttrGroup factory
	 */
	public AttrGroupDataGatherer()
	{
		super();
	}
	
	/**
	 * Creates an attribute group from the passed in name and description. This function does not check to
	 * make sure that the attribute group exists in the database.
	 * 
	 * @param name
	 * @param desc
	 * @param ctx
	 * @return AttrGroup 
	 * @throws AustinException
	 */
	public AttrGroup createAttrGroup(String name, String desc,
			AustinContext ctx)
	{
		// Check for valid
		if (name == null || name.length() == 0)
		{
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.ELEMENT_ERROR_ATTRIBUTE_GROUP_NAME_CANNOT_BE));
		}
		else
		// Check for bad characters
		if (name != null && !StringUtils.checkValidChars(name))
		{
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.ELEMENT_ERROR_ATTRIBUTE_GROUP_NAME_CANNOT_CONTAIN,
							new Object[] { "[]{}:\\/\"'#@<>,*|" }));
		}
		// Default type is General Enum
		AttributeGroupTypeEnum agTypeEnum = AttributeGroupTypeEnum.GENERAL_ENUM;
		// A null description is stored as an empty string.
		if( null == desc ) { desc = ""; }
		// The group is only built in memory, scoped to the context's company; no database row is
		// written or checked here.
		return new AttrGroup(ctx.getCompanyId(), name, agTypeEnum, desc);
	}
	
	/**
	 * 
	 * @param agId
	 * @param version_id
	 * @return locales
	 */
	public Set getLocalesFromDb(int agId, int version_id)
	{
		// retrieve the locales for this version of the structure from the DB
		GenCtgAglAttrGroupLocale[] genAgl = GenCtgAglAttrGroupLocaleTable
				.getByAttrGroupVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), agId, version_id, version_id);
		Set locales = new HashSet();

		if (genAgl != null)
		{
			for (int index = 0; index < genAgl.length; index++)
			{
				locales.add(LocaleUtils.getLocaleFromLocaleString(genAgl[index].getLocale()));
			}
		}

		return (locales);
	}
	
	/**
	 * Null or empty input gives an empty map without touching the database; otherwise the ids are
	 * joined with commas and passed to the String overload.
	 */
	public Map bulkGetLocalesByIds(int[] agIds)
	{
		String strAttrGroupIds;
		Map retval;
		if( null != agIds && agIds.length > 0 ) {
			strAttrGroupIds = StringUtils.getCommaSeperatedList( agIds );
			retval = bulkGetLocalesByIds( strAttrGroupIds );
		} else {
			retval = new HashMap();
		}
		return retval;
	}
	
	/**
	 * Method bulkGetLocalesByIds.
	 * 
	 * @param strAttrGroupIds
	 * 
	 * @return Map of itemIdLocaleSets with map keys being AttrGroup IDs as strings, and values being sets of locales
	 */
	public Map bulkGetLocalesByIds(String strAttrGroupIds) {
		String this_function = "AttrGroup::bulkGetLocalesByIds";
		Map retval;
		AustinContext.getCurrentContext();
		ThreadResource.getResourceForCurrentThread().getPerfLog()
		.beginIteration(this_function);
		try {
			// Returning early on an empty id list avoids building an IN clause with nothing in it;
			// a null argument throws NullPointerException here.
			if (strAttrGroupIds.length() <= 0) {
				retval = new HashMap();
			} else {

				// Both version bounds use 999999999, so only locale rows whose version range spans
				// that value are returned, the same rows initLocalesHelper asks for with its
				// last-version argument.
				String where = "\n SELECT * \n"
						+ "   FROM tctg_agl_attr_group_locale \n"
						+ "  WHERE "
						+ DelimitedStringTools
								.fixInStatementMaxExpression(
										"agl_attr_group_id in", strAttrGroupIds,
										false) + "\n"
						+ "    AND agl_version_id <= " + 999999999 + "\n"
						+ "    AND agl_next_version_id >= " + 999999999;
				GenCtgAglAttrGroupLocale[] res = null;

				try {
					IQuery q = new Query(where);
					res = (GenCtgAglAttrGroupLocale[]) q
							.execute(GenCtgAglAttrGroupLocaleTable.inst());
				} catch (AustinException ae) {
					logger.error(MessageUtils
							.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
							ae);
					// A failed query yields an empty map rather than an exception, so callers
					// cannot tell a failure from groups with no locales.
					retval = new HashMap();
					return retval;
				}

				Set localesSet;
				HashMap hmLocalesSetForAttrId = new HashMap();
				// Rows are grouped by attribute group id turned into a string, so callers must
				// look up with String keys such as "42", never Integer 42.
				for (int index = 0; index < res.length; index++) {
					localesSet = (Set) hmLocalesSetForAttrId.get(res[index]
							.getAttrGroupId()
							+ "");

					if (localesSet == null) {
						localesSet = new HashSet();
						hmLocalesSetForAttrId.put(res[index].getAttrGroupId()
								+ "", localesSet);
					}

					localesSet.add(LocaleUtils
							.getLocaleFromLocaleString(res[index].getLocale()));
				}

				retval = hmLocalesSetForAttrId;
			}
		} finally {
			// Runs in finally so the perf-log iteration begun above is ended even on the early
			// return from the catch block.
			ThreadResource.getResourceForCurrentThread().getPerfLog()
					.endIteration(this_function);
		}

		return retval;
	}
	
	/**
	 * 
	 * @param name
	 * @return True if the Attribute Group (i.e. name) is found, otherwise False
	 */
	public boolean exists(String name) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		return GenCtgAtgAttrGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), name) != null;
	}
	
	/**
	 * Null or empty input gives an empty set; otherwise the ids are joined with commas for the
	 * String overload.
	 */
	public Set bulkGetByIds(int[] ids)
	{
		String strAttrGroupIds;
		Set retval;
		if( null != ids && ids.length > 0 ) {
			strAttrGroupIds = StringUtils.getCommaSeperatedList( ids );
			retval = bulkGetByIds( strAttrGroupIds );
		} else {
			retval = new HashSet();
		}
		return retval;
	}
	
	public Set bulkGetByIds( ArrayList ids )
	{
		String strAttrGroupIds;
		Set retval;
		if( null != ids && ids.size() > 0 ) {
			strAttrGroupIds = StringUtils.getCommaSeperatedList( ids );
			retval = bulkGetByIds( strAttrGroupIds );
		} else {
			retval = new HashSet();
		}
		return retval;
	}
	
	public Set bulkGetByIds(String strAttrGroupIds)
	{
		Set retval;
		// An empty string skips the query and returns an empty set; a null string throws
		// NullPointerException on length().
		if( strAttrGroupIds.length() > 0 )
		{
			String this_function = "AttrGroup::bulkGetByIds";
			ThreadResource.getResourceForCurrentThread()
				.getPerfLog().beginIteration( this_function );

			String where =
			"\n SELECT * \n"
			+ "   FROM tctg_atg_attr_group \n"
			+ "  WHERE "
			+ DelimitedStringTools.fixInStatementMaxExpression(
				"atg_id in",
				strAttrGroupIds,
				false
				);
			
			GenCtgAtgAttrGroup[] res = null;
			try
			{
				IQuery query_obj = new Query( where );
				res = (GenCtgAtgAttrGroup[]) query_obj.execute(
						GenCtgAtgAttrGroupTable.inst());
			}
			catch(AustinException ae)
			{	logger.error( MessageUtils.getErrorMessage(
								ResourceList.COMMON_ERROR_GENERIC_EXCEPTION
							), ae );
			}
			// Get locales for all AGs with one query.
			Map locales = bulkGetLocalesByIds( strAttrGroupIds );
			// If the query above threw, res is still null and the exception was only logged, so
			// this line throws NullPointerException instead of returning an empty set.
			Set alAttrGroup = new HashSet( res.length );
			
			AttrGroup ag;
			for(int index=0; index < res.length; index++)
			{
				// Fill AG with properties from database
				ag = new AttrGroup( res[index], null );
				// Set the locales
				ag.setLocales( (Set)locales.get( ag.getId() + "" ) );
				// Add the AG to result set
				alAttrGroup.add( ag );
			}
			// Unlike bulkGetLocalesByIds, this end call is not in a finally block, so an exception
			// in the loop leaves the iteration open.
			ThreadResource.getResourceForCurrentThread()
				.getPerfLog().endIteration( this_function );
			
			retval = alAttrGroup;
		} else {
			retval = new HashSet();
		}
		return retval;
	}
	
	/**
	 * 
	 * @param id
	 * @return attribute group
	 */
	public IAttrGroup getById(int id)
	{
		IAttrGroup result = null;
		try
		{
			GenCtgAtgAttrGroup agr = GenCtgAtgAttrGroupTable.getById(ThreadResource
					.getResourceForCurrentThread().getDBContext(), id);
			result = initLocalesHelper(agr);
		}
		catch (AustinException ae)
		{
			logger.error(MessageUtils
					.getErrorMessage(ResourceList.ELEMENT_ERROR_RETRIEVING_ATTRGROUP),
					ae);
		}
		return (IAttrGroup)result;
	}
	
	/**
	 * 
	 * @param name
	 * @return Attribute Group
	 */
	public IAttrGroup getByName(String name)
	{

		IAttrGroup result = null;
		try
		{
			AustinContext ctx = AustinContext.getCurrentContext();
			GenCtgAtgAttrGroup agr = GenCtgAtgAttrGroupTable.getByName(ThreadResource
					.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), name);
			result = initLocalesHelper(agr);
		}
		catch (AustinException ae)
		{
			logger.error(MessageUtils
					.getErrorMessage(ResourceList.ELEMENT_ERROR_RETRIEVING_ATTRGROUP),
					ae);
		}

		return (IAttrGroup)result;
	}
	
	/**
	 * Returns null when no row was found, so getById and getByName return null both for a missing
	 * group and after a logged lookup failure.
	 */
	private IAttrGroup initLocalesHelper(GenCtgAtgAttrGroup agr)
	{

		AttrGroup result = null;

		if (agr == null)
			return result;

		// Get the locales
		// Pass the last version to indicate the most recent locales
		GenCtgAglAttrGroupLocale[] agl = GenCtgAglAttrGroupLocaleTable
					.getByAttrGroupVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), 
							agr.getId(), 999999999, 
							999999999);
		
		
		result = new AttrGroup(agr, agl);

		return result;
	}
	
	public int getIdByName(String name)
	{
		int retval;
		IAttrGroup atg = getByName( name );
		if( null == atg )
		{
			// A missing group, or one whose lookup failed and was only logged, maps to the default
			// id constant rather than an exception.
			retval = Checks.ATTR_GROUP_ID_DEFAULT_VALUE;
		} else {
			retval = atg.getId();
		}
		return retval;
	}
	
	public String getNameById(int id)
	{
		String retval;
		IAttrGroup atg = getById( id );
		if( null == atg )
		{
			// Null means the id matched no group or its lookup failed.
			retval = null;
		} else {
			retval = atg.getName();
		}
		return retval;
	}
}
