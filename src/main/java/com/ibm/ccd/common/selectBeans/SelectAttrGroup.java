/*
 * A drop-down select bean for choosing one of the current company's attribute groups and storing
 * the choice in an AttrGroupBean. getCurrent loads the groups by company id through the current
 * thread's database context and fills parallel name and id arrays. It then builds the select and
 * new form mappings and hands rendering to DropDownSelectBean.getCurrent. The select mapping names
 * sel_attr_group_name and sel_attr_group_id, which the generated script fills from the chosen
 * option's text and value. doSelect reads those same two parameters back into the bean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.AttrGroupBean;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSynAgrAttrGroup;
import com.ibm.ccd.common.gendb.GenSynAgrAttrGroupTable;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectAttrGroup extends DropDownSelectBean {
    public static final String copyright =
        "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Examplesoft Inc.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectAttrGroup.java#1 $";
    private static final String cvsTagName = "$Name$";

    CatalogBean m_ctgBean;

    public SelectAttrGroup(AttrGroupBean attrGroupBean, CatalogBean ctgBean) throws AustinException {
        super(attrGroupBean);
        prefix = "sel_attr_group";
        m_ctgBean = ctgBean;
    }
    @Override
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        // Preselects the entry that matches the bean's current group name.
        initialValue = StringUtils.checkString(((AttrGroupBean) bean).getAttrGroupName(), "");
        // Order matters: index 0 takes the option text, which is the group name, and index 1 takes
        // the option value, which is the id.
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] {
        	"sel_attr_group_name",
        	"sel_attr_group_id"});
        // Only the select and new forms are set; the edit and view forms are cleared.
        fmEdit = null;
        fmView = null;
        fmNew = new FormMapping(Tools.getURL(302), "new", 2, null);

        GenSynAgrAttrGroup[] attrGroups = GenSynAgrAttrGroupTable.getByCompany(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId());

        // When the company has no groups, selectTxts and selectValues keep whatever they held
        // before the parent renders.
        if (attrGroups != null && attrGroups.length != 0) {
            String names[] = new String[attrGroups.length];
            String ids[] = new String[attrGroups.length];
            for (int ii = 0; ii < attrGroups.length; ii++) {
                names[ii] = attrGroups[ii].getAttrGroupName();
                // The id is turned into a string so names[ii] and ids[ii] describe the same group
                // as text and value.
                ids[ii] = attrGroups[ii].getAttrGroupId() + "";
            }
            selectTxts = names;
            selectValues = ids;
        }

        return super.getCurrent(request);
    }
    @Override
    public StringBuffer getAfter() {
        StringBuffer sb =
            new StringBuffer(
                "<table><tr><td>" + getAfterMsg(bean.getType(), bean.getName()) + "</b>.</td></tr></table>\n");
        return sb;
    }
    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {
        // The name falls back to an empty string and the id falls back to -1, as passed to the
        // StringUtils helpers on the next two lines.
        setRequest(request);
        ((AttrGroupBean) bean).setAttrGroupName(StringUtils.checkString(request.getParameter("sel_attr_group_name"), ""));
        ((AttrGroupBean) bean).setAttrGroupId(StringUtils.checkInt(request.getParameter("sel_attr_group_id"), -1));
    }
}
