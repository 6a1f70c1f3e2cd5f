/*
 * Builds a drop-down for choosing a spec's type and stores the choice in the wrapped SpecTypeBean.
 * getCurrent fills the inherited fields (initial value, view-only flag, form mapping, option
 * values and labels) and then hands rendering to the superclass. doSelect reads the posted
 * parameter back into the bean, and getAfter shows a message naming the chosen type. Each method
 * casts the wrapped bean to SpecTypeBean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SpecTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectSpecType extends DropDownSelectBean {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
        "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
        "by GSA ADP Schedule Contract with IBM Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectSpecType.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * Request parameter name for the select; it is registered in the form mapping and read back in
     * doSelect.
     */
    private static final String SEL_SPEC_TYPE = "sel_spec_type";
    
    public SelectSpecType() throws AustinException {
        this(null);
    }
    
    public SelectSpecType(SpecTypeBean spec) throws AustinException {
        super(spec);
        prefix = "spec_type";
    }

    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        initialValue = StringUtils.checkString(((SpecTypeBean)bean).getSpecType(), "");
        // Users without the modify-spec-map permission get a read-only control.
        viewOnly = !AustinContext.getCurrentContext().getSecurityContext().hasAccess(
                ObjectActionInfo.Spec__modify_spec_map);
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
                new String[] { "", SEL_SPEC_TYPE});
        // selectValues and selectTxts are parallel arrays: index i holds a type's database value
        // and its display text, so both must keep the same order (index 1 pairs
        // PRIMARY_SPEC_ENUM.db with its label).
        selectValues = new String[] {
                SpecTypeEnum.FILE_SPEC_ENUM.db, SpecTypeEnum.PRIMARY_SPEC_ENUM.db,
                SpecTypeEnum.SECONDARY_SPEC_ENUM.db, SpecTypeEnum.MKT_SPEC_ENUM.db, 
                SpecTypeEnum.LKP_SPEC_ENUM.db, SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.db,
                SpecTypeEnum.SUB_SPEC_ENUM.db};
        selectTxts = new String[] {
                SpecTypeEnum.FILE_SPEC_ENUM.toString(), 
                SpecTypeEnum.PRIMARY_SPEC_ENUM.toString(),
                SpecTypeEnum.SECONDARY_SPEC_ENUM.toString(), 
                SpecTypeEnum.MKT_SPEC_ENUM.toString(), 
                SpecTypeEnum.LKP_SPEC_ENUM.toString(),
                SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.toString(),
                SpecTypeEnum.SUB_SPEC_ENUM.toString()};
        // The fields above are set first, then rendering is delegated to DropDownSelectBean.
        return super.getCurrent(request);
    }

    public void doSelect(HttpServletRequest request) throws AustinException {        
        setRequest(request);
        ((SpecTypeBean)bean).setSpecType(StringUtils.checkString(
                request.getParameter(SEL_SPEC_TYPE), 
                SpecTypeEnum.PRIMARY_SPEC_ENUM.db));
    }
    
    public StringBuffer getAfter() {
        StringBuffer sb = new StringBuffer("<table> <tr><td>");
        // Maps the stored database value back to its enum so the message shows the display name,
        // not the raw value.
        sb.append(getAfterMsg(bean.getType(), 
                SpecTypeEnum.getEnumFromDbName(((SpecTypeBean)bean).getSpecType()).toString()));
        sb.append("</td>\n");
        sb.append("</tr></table>\n");
        return sb;
    }
}
