package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractContainer;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ScriptOperationsCatalog {

	/**
	 * Returns the container locales for the specified role on the catalog or category tree.
	 */
	@SuppressWarnings("unchecked")
	public static Object getContainerLocalesForRole(HashMap hmContext,
			IContainer container, GenSecRolRole role, AustinContext ctx) {
		
		String sLocales = "";
		// With a null role or container the result is the empty string rather than null.
		if (role != null && container != null) 	{

			// Any container that is not a catalog is treated as a category tree.
			if (container instanceof ICatalog)
				sLocales = LocaleUtils.getCSVLocaleStringForLocales(LocaleUtils.getRoleLocalesForCatalog(role.getRoleId(), container.getId())); 
			else 
				sLocales = LocaleUtils.getCSVLocaleStringForLocales(LocaleUtils.getRoleLocalesForCategoryTree(role.getRoleId(), container.getId()));
			
		}
		
		return sLocales;
		
	}

	/**
	 * Saves the changes made to the specified catalog.
	 */
		@SuppressWarnings("unchecked")
	public static Object saveCatalog(HashMap hmContext, ICatalog ctg, AustinContext ctx) {

		final String this_function = "Script::run::SaveCatalogOperation";
		if (ctg != null) {

			// The save is timed in the thread's performance log under this function name; a null
			// catalog skips both the save and the timing.
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
			ctg.toDB(2);
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		}
		return null;
		
	}

	/**
	 * Returns a map of user visible catalog attributes from the specified catalog.
	 */
	@SuppressWarnings("unchecked")
	public static Object getCatalogAttributes(HashMap hmContext, ICatalog catalog) {

		HashMap hm = catalog.getUserVisibleAttributes();
		// Values are replaced in place while iterating the key set; this does not change the set
		// of keys, so the iterator stays valid. The catalog's own returned map is modified and
		// handed back.
		Iterator i = hm.keySet().iterator();
		while (i.hasNext()) {

			Object key = i.next();
			ArrayList a = (ArrayList)hm.get(key);
			HashMap map = ScriptUtils.buildHashMapFromArray(a);
			hm.put(key, map);

		}
		
		return hm;
		
	}

	/**
	 * Returns the primary category tree for the specified catalog.
	 */
	@SuppressWarnings("unchecked")
	public static Object getPrimaryCategoryTree(HashMap hmContext, ICatalog catalog, AustinContext ctx) {
		
		return catalog.getPrimaryCategoryTree();
		
	}

	/**
	 * Returns true if the current security context has list permissions on the specified catalog.
	 */
	@SuppressWarnings("unchecked")
	public static Object hasCtgListPermission(HashMap hmContext, ICatalog catalog, AustinContext ctx) {

		Boolean returnVal = Boolean.FALSE;

		if (catalog != null) {

			// A null catalog yields false without checking security; ctx must not be null when the
			// catalog is given.
			if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__list, catalog.getObjectGroupId()))
				returnVal = Boolean.TRUE;

		}
		return returnVal;

	}

	/**
	 * Returns true if the current security context has list permissions on the specified category tree.
	 */
	@SuppressWarnings("unchecked")
	public static Object hasCtrListPermission(HashMap hmContext, ICategoryTree ctr, AustinContext ctx) {

		Boolean returnVal = Boolean.FALSE;

		if (ctr != null) {

			if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, ctr.getObjectGroupId()))
				returnVal = Boolean.TRUE;

		}
		return returnVal;

	}

	/**
	 * Returns the container's type.
	 */
	@SuppressWarnings("unchecked")
	public static Object getContainerType(HashMap hmContext, IContainer container) {
		
		return container.getContainerType().db;
		
	}

	/**
	 * Returns the container's id.
	 */
	@SuppressWarnings("unchecked")
	public static Object getContainerId(HashMap hmContext, IContainer container, AustinContext ctx) {
		
		return new Integer(container.getId());
		
	}

	/**
	 * Returns true if the specified entry (by primary key) has collaboration info, otherwise false.
	 */
	@SuppressWarnings("unchecked")
	public static Object isEntryCheckedOutForPrimaryKey(HashMap hmContext, IContainer container, String sPrimaryKey) {
		
		Boolean returnVal = Boolean.FALSE;
		
		// A null container or a null or empty primary key returns false without looking up the
		// entry.
		if ((container != null) && (sPrimaryKey != null && !"".equals(sPrimaryKey))) {

			// The cast requires the container to be an AbstractContainer; any other IContainer
			// implementation throws ClassCastException.
			AbstractContainer abstractContainer = (AbstractContainer) container;
			String collabInfo = abstractContainer.getEntryCollabInfoByPrimaryKey(sPrimaryKey);

			// Both null and empty collaboration info count as not checked out.
			if ((collabInfo != null) && (!("").equals(collabInfo)))
				returnVal = Boolean.TRUE;

		}
		return returnVal;
		
	}

	/**
	 * Returns a map built from the collaboration areas the entry (by primary key) is checked out in.
	 */
	@SuppressWarnings("unchecked")
	public static Object getCheckedOutEntryColAreasByPrimaryKey(HashMap hmContext, IContainer container, String sPrimaryKey, AustinContext ctx) {
		
		String[] returnVal = null;
		
		if ((container != null) && (sPrimaryKey != null) && (!"".equals(sPrimaryKey))) {

			AbstractContainer abstractContainer = (AbstractContainer) container;
			String collabInfo = abstractContainer.getEntryCollabInfoByPrimaryKey(sPrimaryKey);

			if ((collabInfo != null) && (!("").equals(collabInfo)))
				returnVal = AbstractEntry.getColAreasForCollabInfo(collabInfo);

		}

		// When the container, key or collaboration info is missing, null is passed here, so the
		// result is whatever buildHashMapFromArray returns for null.
		return ScriptUtils.buildHashMapFromArray(returnVal);
		
	}

	/**
	 * Defines the destination spec location for a secondary spec.
	 * <br>
	 * {This operation is only valid with a secondary spec.}
	 */
	@SuppressWarnings("unchecked")
	public static Object defineLocationSpecificData(HashMap hmContext,
			ICatalog ctg, ICategoryTree ctr, ISpec spc, HashMap hmGrps, AustinContext ctx) {

		// Only a secondary spec may be placed at a location; any other spec type fails here before
		// the attribute groups or hierarchy are examined.
		if (!SpecTypeEnum.SECONDARY_SPEC_ENUM.db.equals(spc.getType()))
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ERROR_PROCESSING_SPEC_LOCATION_PARAMETER));

		//collect the attribute group ids
		MultiTypeList grpIds = new MultiTypeList();
		// A null group map is allowed and yields an empty group id list, so the relation is
		// created with no attribute groups.
		if (hmGrps != null) {

			for (Iterator it = hmGrps.values().iterator(); it.hasNext(); ) {

			    // Every value in the map must be an AttrGroup, or the cast fails; the map keys are
			    // ignored.
			    AttrGroup grp = ((AttrGroup)it.next());
			    grpIds.addInt(grp.getId());

			}

		}

		//validate that the hierarchy exists in the catalog
		int ctrId = ctr.getId();
		// The primary category tree is accepted at once; any other tree must appear in the
		// catalog's category tree id list, otherwise an AustinException is thrown before any
		// relation is created.
		if (ctrId != ctg.getPrimaryCategoryTreeId()) {
			
			boolean found = false;
			ArrayList ctrIds = ctg.getCategoryTreeListIds();
			for (Iterator iter = ctrIds.iterator(); iter.hasNext(); ) {
				
				// The id list holds strings, so each is parsed before comparing; a non-numeric
				// entry would throw NumberFormatException.
				String id = (String)iter.next();
				if (ctrId == Integer.parseInt(id)) {
					
					found = true;
					break;
					
				}
				
			}
			
			if (!found) {

				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ERROR_PROCESSING_SPEC_LOCATION_HIERARCHY));					

			}
			
		}
		
		//add the relation
		RelationContainer.create(ctg, ctr, spc, -1, grpIds.toArrayInt());
		return null;
		
	}

	/**
	 * Removes the spec location defined for the specified category tree in the catalog.
	 */
	@SuppressWarnings("unchecked")
	public static Object removeLocationSpecificData(HashMap hmContext, ICatalog ctg, ICategoryTree ctr, AustinContext ctx) {
		
		RelationContainer[] rcs = RelationContainer.getByCtg(ctg);
		for (int i = 0; i < rcs.length; i++) {

			RelationContainer rc = rcs[i];
			// Only the first relation whose hierarchy matches the tree is deleted; if none
			// matches, nothing happens and no error is raised.
			if (rc.getHierarchy().getId() == ctr.getId()) {
				
				rc.delete(true);
				break;
				
			}
			
		}

		return null;
		
	}

	/**
	 * Returns if the specified catalog is ordered.
	 */
	@SuppressWarnings("unchecked")
	public static Object isOrdered(HashMap hmContext, ICatalog catalog)  {
		
		// Returns a new Boolean object wrapping the catalog's ordered flag.
		return new Boolean(catalog.getOrdered());
		
	}

	/**
	 * Sets if the specified catalog should be ordered or not and saves it.
	 */
	@SuppressWarnings("unchecked")
	public static Object setOrdered(ICatalog c, Boolean bOrder) {

		Boolean returnVal = Boolean.FALSE;
		if ((bOrder != null) && (c != null)) {

			// A save failure reported as AustinException turns into a false result instead of
			// propagating, but the in-memory ordered flag has already been changed by then.
			try {

				c.setOrdered(bOrder);
				c.toDB(2);
				returnVal = Boolean.TRUE;

			} catch (AustinException e) {

				returnVal = Boolean.FALSE;

			}

		}
		return returnVal;
		
	}

}
