/*
 * Edits a spec type's link type through a drop-down. The constructor wraps the spec type in a
 * NamedBean labelled with the link type's display string. getCurrent offers the link type enum's
 * display strings as option texts and its db names as option values, in view-only mode. doSelect
 * maps the posted db name back to an enum and updates both the label and the spec type.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.SpecTypeBean;
import com.ibm.ccd.common.enums.gen.SpecLinkTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectSpecLinkType extends DropDownSelectBean
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectSpecLinkType.java#1 $";
	private static final String cvsTagName = "$Name$";


    public SelectSpecLinkType(SpecTypeBean specType) throws AustinException
    {
	super(new NamedBean(specType,"link type",
			SpecLinkTypeEnum.getStrValues()[specType.getLinkType()]));
	prefix = "specLinkType";
    }
    
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException
    {
	// The preselected value is taken from the db-name array by the same index, so it matches an
	// entry of selectValues.
	initialValue = SpecLinkTypeEnum.getDbNames()[
		((SpecTypeBean)((NamedBean)bean).getBean()).getLinkType()];
	viewOnly = true;
	fmSelect = new FormMapping(url,getSelectBeanString(),nextSequence, 
				   new String[]{"","sel_spec_link_type"});
	fmEdit = null;
	fmNew = null;
	selectTxts = SpecLinkTypeEnum.getStrValues();
	selectValues = SpecLinkTypeEnum.getDbNames();
	return super.getCurrent(request);
    }

    public void doSelect(HttpServletRequest request) throws AustinException
    {
	setRequest(request);
	// The master link type's db name is passed as the default for the posted value.
	String sSpecLinkType = StringUtils.checkString(request.getParameter("sel_spec_link_type"),
						   SpecLinkTypeEnum.MASTER_ENUM.db);
	NamedBean namedBean = (NamedBean)bean;

	SpecLinkTypeEnum linkEnum = SpecLinkTypeEnum.getEnumFromDbName(sSpecLinkType);
	// The label and the numeric link type are set together, so the shown name stays consistent
	// with the stored type.
	namedBean.setName(linkEnum.toString());
	((SpecTypeBean)namedBean.getBean()).setLinkType(linkEnum.num);
    }
}
