/*
 * Backs a text field for editing a data source's name. getCurrent refreshes the label and initial
 * value from the wrapped DataSourceBean before the base class renders. doSelect copies a non-empty
 * submitted value back into that bean. The constructor hands the field name dso_name, a set of
 * characters and the UI string to the base class.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 *  SelectBean (text box) for Data Source name field
 * 
 * 
 */
public class SelectDataSourceName extends SelectTextFieldBean {

	public static final String copyright =  "Licensed Material - Property of IBM , 5724-I68. " +
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users " +
		"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with IBM Corp.";

    // CVS Support - DO NOT TOUCH!
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectDataSourceName.java#1 $";
    private static final String cvsTagName = "$Name$";

    public SelectDataSourceName(DataSourceBean dsb, String uiString) throws AustinException {

        // The label here is the bare source name, without the parenthesised bean name the dropdown
        // adds.
        super(new NamedBean(dsb, AvailableBeanTypes.TYPE_DATA_SOURCE, 
				dsb.get(DataSourceEnum.SOURCE_NAME_ENUM.db)), "dso_name",
				"[]{}:\\/\"'#@<>,*|",
				uiString);


    }

    @Override
    public StringBuffer getCurrent(HttpServletRequest request)
            throws AustinException {
        // The label is reset from the bean on each render so it shows a name stored by an earlier
        // doSelect.
        DataSourceBean dsb = (DataSourceBean)((NamedBean)bean).getBean();
		((NamedBean) bean).setName(dsb.get(DataSourceEnum.SOURCE_NAME_ENUM.db));
        initialValue = StringUtils.checkString(dsb.get(DataSourceEnum.SOURCE_NAME_ENUM.db), "");
        // pass to super to do its part and return result
        return super.getCurrent(request);
    }

    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {

        setRequest(request);
        super.doSelect(request);

		// The value is read under this field's element name; an empty submission leaves the stored
		// name and element value unchanged, so the name cannot be cleared through this field.
		String ds_name = StringUtils.checkString(request.getParameter(elementName), "");

		if (ds_name != null  &&  ! ds_name.equals(""))
		{
			((DataSourceBean)((NamedBean)bean).getBean()).set(DataSourceEnum.SOURCE_NAME_ENUM.db, ds_name);
			setElementValue((ds_name));
		}

  
    }
}
