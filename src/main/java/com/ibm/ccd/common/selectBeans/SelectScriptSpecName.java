package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * This SELECT Custom Tag is for selecting the Specification in the
 * Script_Specname field of the Details page. 
 */
public class SelectScriptSpecName extends DropDownSelectBean {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Creates the selector for the specification of the given script.
     * @param scriptBean
     * 
     */
    public SelectScriptSpecName(ScriptBean scriptBean) {
        // The script bean is wrapped as a specification-typed named bean, and getScriptBean
        // unwraps it again, so the two must stay in step.
        super(new NamedBean(scriptBean, AvailableBeanTypes.TYPE_SPECIFICATION, ""));
        prefix = "script_specname";
    }

    /**
     * Returns the underlying Bean
     * @return script Bean
     */
    protected ScriptBean getScriptBean() {
        return (ScriptBean) ((NamedBean) bean).getBean();
    }

    /**
     * Returns the parameter associated with this field
     * @return HTML Content
     * @param request
     * @exception AustinException
     */
    @Override
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        initialValue = getScriptBean().getSpecId();
	// The selector is read-only unless the user may create or modify scripts.
	viewOnly = AustinContext.getCurrentContext().getSecurityContext()
		.hasAccess(ObjectActionInfo.Script__create_modify_scripts) == false;

	// The second field name must match the request parameter read in doSelect.
	fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{"sel_script_spec_name", "sel_script_spec_id"});

        // Map the script type to the matching spec type
        String specType = "";
        // File scripts (type 0) list file specs. Types 1, 2, 12 and 13 list market specs. Any
        // other type leaves the type filter as an empty string.
        ScriptTypeEnum enScriptType = ScriptTypeEnum.getEnumFromIntValue (getScriptBean().getScriptType());
        switch (enScriptType.num) {
        case 0:
            specType = SpecTypeEnum.FILE_SPEC_ENUM.db;
            break;
        case 1:
        case 2:
        case 12:
        case 13:
            specType = SpecTypeEnum.MKT_SPEC_ENUM.db;
            break;
        }

        fmEdit = new FormMapping(Tools.getURL(98), "edit", 1, new String[]{"", "specid"});
        if (specType == null) {
            fmNew = new FormMapping(Tools.getURL(98), "new", 1, null);
        }
        else {
            // The chosen spec type goes along as a hidden field when a new spec is created from
            // this selector.
            fmNew = new FormMapping(Tools.getURL(98), "new_with_type", 1, null, "<input type=hidden name=spec_type value='" + specType + "'>");
        }

        // Only specs of the current company and the mapped type are listed.
        String sSpecsQuery[][] = QueryExec.getSpecsByCompanyAndType(ThreadResource.getResourceForCurrentThread().getDBContext(),
        AustinContext.getCurrentContext().getCompanyId(), -2, "TYPE", specType);

        // On an empty result, the option arrays are not replaced.
        if (sSpecsQuery.length != 0) {
            selectTxts = new String[sSpecsQuery.length]; //it is possible to have no specifications
            selectValues = new String[sSpecsQuery.length]; //it is possible to have no specifications
            
            for (int i = 0; i < sSpecsQuery.length; i++) {
                // Column 1 of each row is the shown name and column 0 is the id submitted as the
                // value.
                selectTxts[i] = sSpecsQuery[i][1];
                selectValues[i] = sSpecsQuery[i][0];
            }
        }
            
        return super.getCurrent(request);
    }

    /**
     * Returns the HTML showing the currently selected specification.
     * @return StringBuffer
     */
    @Override
    public StringBuffer getAfter() {
	// The spec name is HTML-escaped before it goes into the message markup.
	String specName = StringUtils.escapeForHTML(getScriptBean().getSpecName());
	
    	return new StringBuffer ("<table><tr><td>" +
    			 AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SELECTED_SPEC, new Object[] {specName}) +
    			 "</td></tr></table>\n");
    }

    /**
     * Stores the selected specification id in the script bean.
     * @param request
     * @exception AustinException
     */
    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);

        // The posted id goes through the spec id check before it is stored on the script.
        int sSpecId = Checks.checkSpecId(request.getParameter("sel_script_spec_id"));
        getScriptBean().setSpecId(sSpecId);
    }


}
