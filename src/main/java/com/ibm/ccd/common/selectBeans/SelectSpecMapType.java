/*
 * Renders a drop-down for choosing a spec map type and records the choice on a SpecMapTypeBean.
 * getCurrent fills five parallel option arrays from SpecMapType constants, showing each constant's
 * display text and submitting its db value, and sets the form mapping before the
 * DropDownSelectBean base renders the markup. doSelect writes the submitted db value into the
 * bean's name, and getCurrent later reads that name back as the preselected value. getAfter
 * describes the stored type by turning the bean's db name back into its enum display text.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SpecMapTypeBean;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectSpecMapType extends DropDownSelectBean {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectSpecMapType.java#1 $";
    private static final String cvsTagName = "$Name$";
    public SelectSpecMapType(SpecMapTypeBean smtb) throws AustinException {
        super(smtb);
        // The prefix given to the drop-down base class for this select bean.
        prefix = "spec_map_type";
    }

    @Override
    public StringBuffer getAfter() {
        // Wraps the base after-message for the bean type and the spec map type's display text in a
        // one-cell HTML table; the text comes from mapping the bean's stored db name back to its
        // enum constant.
        StringBuffer afterBuffer = new StringBuffer("<table>"
                + "<tr><td>" + getAfterMsg(bean.getType(),
                SpecMapType.getEnumFromDbName(
                ((SpecMapTypeBean) bean).specMapTypeName).toString()) + "</td></tr>"
                + "</table>\n");
        return afterBuffer;
    }

    @Override
    public StringBuffer getCurrent(HttpServletRequest request) throws
            AustinException {
        // The bean's name holds the db value that doSelect stored, so it lines up with one of the
        // selectValues entries below, with an empty-string default.
        initialValue = StringUtils.checkString(((SpecMapTypeBean) bean).getName(),
                "");
        // Maps the selection back through the two request fields; doSelect reads only the id
        // field.
        fmSelect = new FormMapping(url,
                                   this.getSelectBeanString(), nextSequence,
                                   new String[] {
                                   "sel_spec_map_type_name",
                                   "sel_spec_map_type_id"});
        // Only the select mapping is set, so no edit, view or new action goes with this drop-down.
        fmEdit = null;
        fmView = null;
        fmNew = null;
        // selectTxts and selectValues are index-aligned: entry i shows a constant's display text
        // and submits its db value, so adding an option means enlarging both arrays and filling
        // the same index in each.
        selectTxts = new String[5];
        selectValues = new String[5];
        selectTxts[0] = SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.
                        toString();
        selectValues[0] = SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.
                          db;
        selectTxts[1] = SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.
                        toString();
        selectValues[1] = SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.
                          db;
        selectTxts[2] = SpecMapType.
                        CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.toString();
        selectValues[2] = SpecMapType.
                          CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db;
        selectTxts[3] = SpecMapType.
                        CATALOG_MARKET_SPEC_MAP_ENUM.toString();
        selectValues[3] = SpecMapType.
                          CATALOG_MARKET_SPEC_MAP_ENUM.db;
        selectTxts[4] = SpecMapType.
                        CATALOG_CATALOG_MAP_ENUM.toString();
        selectValues[4] = SpecMapType.
                          CATALOG_CATALOG_MAP_ENUM.db;
        // The base class renders the options only after the arrays and mappings above are filled.
        return super.getCurrent(request);
    }

    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {
        // Stores the submitted db value (empty if absent) as the bean's name, which getCurrent
        // later uses as the preselected option.
        setRequest(request);
        ((SpecMapTypeBean) bean).setName(StringUtils.checkString(request.
                getParameter("sel_spec_map_type_id"), ""));
    }
}
