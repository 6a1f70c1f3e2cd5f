/*
 * Builds a drop-down of object groups and writes the user's choice back into the bound
 * ObjectGroupBean. The constructor used decides where the list comes from: groups mapped to an
 * object type, groups mapped to a role, or every group of the current company. getCurrent rebuilds
 * the form mappings and the name and id arrays on every call, then hands off to the superclass to
 * render. doSelect reads the posted id and name and replaces the bean's group with them.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.ObjectGroupBean;
import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap;
import com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;

import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 * SelectBean to select objectgroups
 */

public class SelectObjectGroup extends DropDownSelectBean {
	/**
	 * Copyright statement
	 */
	public static final String copyright = "Licensed Material - Property of Acme Systems "
			+ ","
			+ " 5724-I68. Copyright Acme Systems "
			+ "2000, 2007"
			+ " - All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Acme Systems.";

	/**
	 * CVS header tag.
	 */
	private static final String cvsHeader =
			"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectObjectGroup.java#1 $";


	/**
	 * CVS tag.
	 */
	private static final String cvsTagName =
			"$Name:  $";

	/**
	 * Checked before m_iRoleId in getCurrent, so when both are set only the object type is used.
	 */
	ObjectTypeBean obtBean;
	/**
	 * Stays -1 unless the role constructor sets it, and is read only when obtBean is null.
	 */
	int m_iRoleId = -1;
	/**
	 * Showing the "new" link also needs modify-roles access; m_bShowEdit alone decides the "edit"
	 * link.
	 */
	public boolean m_bShowNew = true;
	public boolean m_bShowEdit = true;

	public SelectObjectGroup(ObjectGroupBean obgBean) throws AustinException {
		super(obgBean);
		prefix = "obg";
	}

	public SelectObjectGroup(ObjectGroupBean obgBean, ObjectTypeBean obtBean) throws AustinException {
		super(obgBean);
		this.obtBean = obtBean;
		prefix = "obg";
	}

	public SelectObjectGroup(ObjectGroupBean obgBean, int roleId) throws AustinException {
		super(obgBean);
		m_iRoleId = roleId;
		prefix = "obg";
	}

	/**
	 * Get current instance of this bean. A new data request is
	 * performed on the settings each time this method is executed.
	 */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {

		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
				new String[]{"sel_obg_name", "sel_obg_id"});
		// Reset on each call so mappings from an earlier call don't remain after the flags or the
		// user's access change.
		fmNew = null;
		fmEdit = null;

		if (m_bShowEdit) {
			fmEdit = new FormMapping(Tools.getURL(213), "edit",
					1, new String[]{"", "obg_id"});
		}
		boolean modifyObjectGroups = AustinContext.getCurrentContext().getSecurityContext().hasAccess(
				ObjectActionInfo.Security__modify_roles_access);
		if (m_bShowNew && modifyObjectGroups) {
			fmNew = new FormMapping(Tools.getURL(213), "new",
					1, null);
		}

		int cmp_id = AustinContext.getCurrentContext().getCompanyId();
		try {
			GenSecOgmObjectGroupMap[] secObjectGroupMapList = new GenSecOgmObjectGroupMap[0];
			// An obtBean whose id fails Checks.isObjectTypeIdValid falls back to the map rows for
			// all object types of the company.
			int obt_id = -1;
			HashMap hm_obgs = new HashMap();
			if (obtBean != null) {
				obt_id = obtBean.getBean().getId();

				// check if object type bean has an id, if not show list of all object groups
				if (Checks.isObjectTypeIdValid(obt_id))
					secObjectGroupMapList = GenSecOgmObjectGroupMapTable.getByObjectTypeId(
							ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, obt_id);
				else
					secObjectGroupMapList = GenSecOgmObjectGroupMapTable.getAll(
							ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id);

				// Each row is compared only with the row before it, so getById runs once per run
				// of equal ids. For example, ids 5, 5, 7 load groups 5 and 7. Repeats that are not
				// next to each other are loaded again, but the map keeps one entry per name.
				for (int i = 0; i < secObjectGroupMapList.length; i++) {
					int obg_id = secObjectGroupMapList[i].getObjectGroupId();
					int prev_obg_id = -1;
					if (i > 0)
						prev_obg_id = secObjectGroupMapList[i - 1].getObjectGroupId();
					if (obg_id != prev_obg_id) {
						GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getById(
								ThreadResource.getResourceForCurrentThread().getDBContext(), obg_id);
						// Rows whose group getById does not return are left out. Two groups with
						// the same name keep only the id put last.
						if (obg != null)
							hm_obgs.put(obg.getName(), obg_id + "");
					}
				}
			} else if (Checks.isRoleIdValid(m_iRoleId)) {
				GenSecOrmObjectGroupRoleMap[] orms = new GenSecOrmObjectGroupRoleMap[0];
				orms = GenSecOrmObjectGroupRoleMapTable.getByRole(
						ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, m_iRoleId);
				for (int i = 0; i < orms.length; i++) {
					int obg_id = orms[i].getObjectGroupId();
					int prev_obg_id = -1;
					if (i > 0)
						prev_obg_id = orms[i - 1].getObjectGroupId();
					if (obg_id != prev_obg_id) {
						GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getById(
								ThreadResource.getResourceForCurrentThread().getDBContext(), obg_id);
						if (obg != null)
							hm_obgs.put(obg.getName(), obg_id + "");
					}
				}
			} else {
				// Every group of the company goes into the map keyed by name, as in the branches
				// above.
				GenSecObgObjectGroup[] obgs = GenSecObgObjectGroupTable.getAll(
						ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id);
				for (int i = 0; i < obgs.length; i++) {
					int obg_id = obgs[i].getId();
					int prev_obg_id = -1;
					if (i > 0)
						prev_obg_id = obgs[i - 1].getId();
					if (obg_id != prev_obg_id)
						hm_obgs.put(obgs[i].getName(), obg_id + "");
				}
			}
			// populate object group drop down
			int cnt = 0;
			int size = hm_obgs.size();
			// The arrays follow HashMap key order, so the drop-down entries are not sorted.
			if (size != 0) {
				selectTxts = new String[size];
				selectValues = new String[size];
				Iterator i = hm_obgs.keySet().iterator();
				while (i.hasNext()) {
					selectTxts[cnt] = (String) i.next();
					selectValues[cnt] = (String) hm_obgs.get(selectTxts[cnt]);
					cnt++;
				}
			} else {
				// With no groups found, the security context's default group becomes the only
				// entry. If it is null, the arrays are not assigned here.
				GenSecObgObjectGroup obg = AustinContext.getCurrentContext().getSecurityContext()
						.getDefaultObjectGroup();
				if (obg != null) {
					selectTxts = new String[1];
					selectValues = new String[1];
					selectTxts[0] = obg.getName();
					selectValues[0] = new String(obg.getId() + "");
				}
			}
			// Preselects the group the bean currently holds, even when that id is not among the
			// listed values.
			initialValue = ((ObjectGroupBean)bean).getBean().getId() + "";
		} catch (Exception ex) {
		}

		// Runs even after an exception in loading, using whatever arrays and initial value were
		// set before the exception.
		return super.getCurrent(request);
	}

	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		// Stored before parsing, so the request is kept even when the id is rejected.
		setRequest(request);
		GenSecObgObjectGroup obg = new GenSecObgObjectGroup();
		try {
			obg.setId(Integer.parseInt(request.getParameter("sel_obg_id")));
		} catch (NumberFormatException e) {
			return;//missing or non-numeric id: keep the current selection
		}
		// The name is taken from the request as posted and not checked against the id.
		obg.setName(request.getParameter("sel_obg_name"));
		((ObjectGroupBean)bean).setBean(obg);
		((ObjectGroupBean)bean).setName(obg.getName());
	}

}
