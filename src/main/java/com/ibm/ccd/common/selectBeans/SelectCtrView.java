/*
 * Builds a drop-down for picking one of a category tree's views. getCurrent looks up the views
 * stored for that tree in the current company, uses view names as option texts and view ids as
 * option values, sets the select and new form mappings, then hands off to the parent's getCurrent.
 * doSelect later writes the submitted name and id back onto the wrapped view bean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.CtgViewBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectCtrView extends DropDownSelectBean {
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	CategoryTreeBean m_ctrBean;
	/**
	 * @param userViewBean the category view being selected
	 * @param ctrBean the category tree whose views are offered
	 * @param dispname display name of the selector
	 */
	public SelectCtrView(CtgViewBean userViewBean, CategoryTreeBean ctrBean, String dispname)
		throws AustinException {
		super(userViewBean, dispname);
		prefix = "sel_ctr_view";
		m_ctrBean = ctrBean;
	 }
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		// A view bean with no name yields an empty initial value rather than null.
		initialValue = StringUtils.checkString(((CtgViewBean)bean).getCtgViewName(), "");
		// These two field names are the request parameters that doSelect reads back.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] {"sel_user_view_name", "sel_user_view_id"});

		fmEdit = null;
		fmView = null;
		fmNew = new FormMapping(url, "new", 2, null);

		GenSecCviCtgView [] views = GenSecCviCtgViewTable.getByCmpObject(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			AustinContext.getCurrentContext().getCompanyId(),
			m_ctrBean.getBean().getId(),SessionBeanEnum.CATTREE_ENUM.db);
			
		// On a null or empty lookup the option arrays are not assigned here, so whatever values
		// they already held remain.
		if(views != null  && views.length != 0) {
			String[] names = new String[views.length];
			String[] ids   = new String[views.length];
			for(int x=0; x<views.length; x++) {
				names[x] = views[x].getViewName();
				// Each numeric view id is turned into text, e.g. 42 becomes "42", and stays at the
				// same index as its name.
				ids[x]     = new StringBuilder().append(views[x].getViewId()).toString();
			}
			selectTxts=names;
			selectValues=ids;
		}
		return super.getCurrent(request);
	}
	@Override
	public void doSelect(HttpServletRequest request)  throws AustinException
	{
		// A missing view name becomes "", and the id falls back to -1 when none can be read.
		super.setRequest(request);
		( (CtgViewBean) bean).setCtgViewName(StringUtils.checkString(request.getParameter("sel_user_view_name"), ""));
		( (CtgViewBean) bean).setCtgViewId(StringUtils.checkInt(request.getParameter("sel_user_view_id"), -1));
	}
}
