package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.CtgAccessPrv;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.HashMap;
import java.util.Map;

public class ScriptOperationsCtgaccprv
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static Logger logger = Logger.getLogger(ScriptOperationsCtgaccprv.class.getName());

	/**
	 * Creates a new, empty catalog access privilege for the given container and role.
	 * A role id of -1 stands for all roles.
	 * 
	 *@return the new ICtgAccessPrv, or null if no roles or no container are available
	 */
	public static Object newCtgAccessPrv(HashMap hmContext, IContainer container, String sRoleName,
			AustinContext ctx)
	{
		ICtgAccessPrv cap = null;
		GenSecRolRole[] gsrrAll = null;
		if (ctx.getSecurityContext().isAdmin()) {
			gsrrAll = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
		} else {
			gsrrAll = ctx.getSecurityContext().getRolesForUser(ctx.getSecurityContext().getUserId(), ctx.getCompanyId());
		}
		if (gsrrAll != null && container != null) {
			// Integer.MIN_VALUE marks "no matching role"; if sRoleName matches nothing, or only
			// admin roles, the privilege is still built with this id rather than returning null.
			int iRoleId = Integer.MIN_VALUE;
			if (!"All Roles".equals(sRoleName)) {
				for (int x = 0; x < gsrrAll.length; x++) {
					// Admin roles are skipped, so an admin role name never yields its id. If
					// several entries share the name, the last non-admin match wins.
					if (gsrrAll[x].getRoleName().equals(sRoleName) && !ctx.getSecurityContext().isAdminRole(gsrrAll[x].getRoleId())) {
						iRoleId = gsrrAll[x].getRoleId();
					}
				}
			} else {
				// Only "All Roles" maps to -1 here; unlike getCtgAccessPrvByRole, "all_role" is
				// treated as an ordinary role name.
				iRoleId = -1;
			}
			// The new privilege starts with an empty attribute collection map.
			cap = new CtgAccessPrv(container, iRoleId, new HashMap(), true);
		}
		return cap;
	}
	/**
	 * Builds a new catalog access privilege from the given one, with the attribute
	 * collections and permissions keyed by index ("0", "1", ...).
	 * 
	 *@return the new ICtgAccessPrv, or null on error or if cap is null
	 */
	public static Object setCtgAccessPrv(HashMap hmContext, ICtgAccessPrv cap, HashMap attrGroups, HashMap permissions,
			AustinContext context)
	{
		ICtgAccessPrv newcap = null;
		try {
			if (cap != null) {
				HashMap hmAttrGroupHolder = new HashMap();
				// Lists of unequal size, or a null list, are ignored silently and the result has
				// no attribute collections, not an error.
				if (attrGroups != null && permissions != null && attrGroups.size() == permissions.size()) {
					for (int x = 0; x < attrGroups.size(); x++) {
						// Both maps are read with string keys "0" to size-1; a missing key gives a
						// null name or a NullPointerException on the permission, which the catch
						// turns into a null result.
						String attrGroupName = (String) attrGroups.get(x + "");
						int attrGroupId = new AttrGroupDataGatherer().getIdByName(attrGroupName);
						if (attrGroupId == Checks.ATTR_GROUP_ID_DEFAULT_VALUE)
						{
							throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_ATTRIBUTE_COLLECTION,
									new Object[] { attrGroupName }));
						}
						AttrGroupHolder attrGroupHolder = new AttrGroupHolder(attrGroupId);
						// Only the first character of the permission string is kept, so "VIEW" and
						// "V" give the same value; an empty string throws and yields null.
						char chr = ((String) permissions.get(x + "")).charAt(0);
						attrGroupHolder.setViewable(chr);
						// Keyed by the collection id as a string, so a name given twice keeps only
						// its last permission.
						hmAttrGroupHolder.put(attrGroupId + "", attrGroupHolder);
					}
				}
				// Container and role come from cap, but its existing attribute collections are
				// dropped and replaced.
				newcap = new CtgAccessPrv(cap.getContainer(), cap.getRoleId(), hmAttrGroupHolder, true);
			}
		} catch (Exception e) {
			Logger genLogger = Logger.getLogger("GenSetCtgAccessPrvOperation");
			genLogger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}
		return newcap;
	}
	/**
	 * Returns the permission set for the named attribute collection.
	 * 
	 *@return the permission as a String, or null on error or for an empty name
	 */
	public static Object getCtgAccessPrvPermission(HashMap hmContext, ICtgAccessPrv cap, String acName,
			AustinContext context)
	{
		String returnVal = null;
		try {
			if (!"".equals(acName)) {
				int id = new AttrGroupDataGatherer().getIdByName(acName);
				HashMap hmAttrGroupHolder = cap.getHmAttrGroupHolder();
				// An unknown name or a collection without a holder makes agh null; the resulting
				// exception is logged and null is returned.
				AttrGroupHolder agh = (AttrGroupHolder) hmAttrGroupHolder.get(id + "");
				returnVal = agh.getViewable() + "";
			}
		} catch (Exception e) {
			Logger genLogger = Logger.getLogger("GEnGetCtgAccessPrvPermission");
			genLogger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}
		return returnVal;
	}
	/**
	 * Saves the catalog access privilege to the database.
	 * 
	 *@return Boolean result of the save, false on error
	 */
	public static Object saveCtgAccessPrv(HashMap hmContext, ICtgAccessPrv cap, AustinContext context)
	{
		Boolean returnVal = null;
		try {
			// Any exception, including a null cap, is logged and reported as false instead of
			// being thrown.
			returnVal = new Boolean(cap.toDB(DatabaseActionEnum.UPDATE));
		} catch (Exception ex) {
			Logger genLogger = Logger.getLogger("GenSaveCtgAccessPrv");
			genLogger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ex);
			returnVal = new Boolean(false);
		}
		return returnVal;
	}
	/**
	 * Loads the catalog access privilege of the given container and role.
	 * A role id of -1 stands for all roles.
	 * 
	 *@return the ICtgAccessPrv, or null if no roles are available
	 */
	public static Object getCtgAccessPrvByRole(HashMap hmContext, IContainer container, String sRoleName,
			AustinContext ctx)
	{
		ICtgAccessPrv cap = null;
		GenSecRolRole[] gsrrAll = null;
		if (ctx.getSecurityContext().isAdmin()) {
			gsrrAll = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
		} else {
			gsrrAll = ctx.getSecurityContext().getRolesForUser(ctx.getSecurityContext().getUserId(), ctx.getCompanyId());
		}
		if (gsrrAll != null) {
			int iRoleId = Integer.MIN_VALUE;
			// Both "All Roles" and "all_role" select the all-roles id -1.
			if (!"All Roles".equals(sRoleName) && !"all_role".equals(sRoleName)) {
				for (int x = 0; x < gsrrAll.length; x++) {
					if (gsrrAll[x].getRoleName().equals(sRoleName) && !ctx.getSecurityContext().isAdminRole(gsrrAll[x].getRoleId())) {
						iRoleId = gsrrAll[x].getRoleId();
					}
				}
			} else {
				iRoleId = -1;
			}
			// With no matching non-admin role, the lookup runs with Integer.MIN_VALUE as the role
			// id.
			cap = CtgAccessPrv.getByCtgRole(container, iRoleId);
		}
		return cap;
	}
	/**
	 * Sets the permission of one attribute collection; a null permission removes it.
	 * 
	 *@return Boolean true on success, false otherwise
	 */
	public static Object setAccessPrv(HashMap hmContext, ICtgAccessPrv cap, String attrGroupName,
			String permission, AustinContext context)
	{
		Boolean returnVal = null;
		try {
			if (cap != null && attrGroupName != null) {
				// The map from cap is changed in place, so the edit becomes part of cap itself;
				// nothing is saved until saveCtgAccessPrv.
				Map attrGroupMap = cap.getHmAttrGroupHolder();
				int attrGroupId = new AttrGroupDataGatherer().getIdByName(attrGroupName);
				// An unknown collection name throws, is logged, and returns false, leaving the map
				// untouched.
				if (attrGroupId == Checks.ATTR_GROUP_ID_DEFAULT_VALUE)
				{
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_ATTRIBUTE_COLLECTION,
							new Object[] { attrGroupName }));
				}
				if (permission != null) {
					AttrGroupHolder attrGroupHolder = new AttrGroupHolder(attrGroupId);
					// An empty permission string throws here and returns false.
					char chr = permission.charAt(0);
					attrGroupHolder.setViewable(chr);
					attrGroupMap.put(attrGroupId + "", attrGroupHolder);
				} else {
					// Removing an id that is not present changes nothing and still returns true.
					attrGroupMap.remove(attrGroupId + "");					
				}
				returnVal = new Boolean(true);
			} else {
				returnVal = new Boolean(false);
			}
		} catch (Exception e) {
			Logger genLogger = Logger.getLogger("setAccessPrv");
			genLogger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			returnVal = new Boolean(false);
		}
		return returnVal;
	}
}
