/*
 * Drives a dropdown for picking a data source. getCurrent fills the option labels and ids from the
 * data-source table for the current company before handing off to the base class. doSelect loads
 * the chosen source into the wrapped bean by the submitted source_id. Both the constructor and
 * doSelect build the shown name as the source name, followed by the bean's name in parentheses
 * when that name is non-null.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * SelectBean (dropdown list) for Data Source
 *
 */
public class SelectDataSource extends DropDownSelectBean {

	public static final String copyright =  "Licensed Material - Property of IBM , 5724-I68. " +
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users " +
		"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with IBM Corp.";

    // CVS Support - DO NOT TOUCH!
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectDataSource.java#1 $";
    private static final String cvsTagName = "$Name$";

    public SelectDataSource(DataSourceBean dataSource) throws AustinException {


        // The label is the source name with the bean's own name in parentheses, e.g. source name
        // "Feed" and bean name "A" give "Feed(A)"; with a null bean name it is just "Feed".
        super(new NamedBean(dataSource, AvailableBeanTypes.TYPE_DATA_SOURCE, 
        				dataSource.get(DataSourceEnum.SOURCE_NAME_ENUM.db)
               			+ ( dataSource.getName() != null ? "(" + dataSource.getName() + ")" : "")));

        viewOnly = false;
        prefix = "datasource";
    }

    @Override
    public StringBuffer getCurrent(HttpServletRequest request)
    throws AustinException {

        // The current source id becomes the preselected value, with "" given to checkString as the
        // fallback.
        initialValue = StringUtils.checkString(((DataSourceBean)((NamedBean) bean).getBean()).get(DataSourceEnum.SOURCE_ID_ENUM.db),"");

        fmSelect = new FormMapping(url, getSelectBeanString(),
                nextSequence, new String[] { "source_name", "source_id" });
        fmEdit = new FormMapping(Tools.getURL(91), "edit_source",
                -1, new String[] { "source_name", "source_id" });
        fmView = null;
        fmNew = new FormMapping(Tools.getURL(91), "new_source",
                        -1, null);


        GenCtgDsoDataSource[] res =GenCtgDsoDataSourceTable.getDataSourcesList(
				ThreadResource.getResourceForCurrentThread()
				.getDBContext(), eff_comp_id);

 
 	    // When the list is empty the option arrays are not replaced and keep whatever they held;
 	    // otherwise each entry pairs the source name as text with its numeric id as value, index
 	    // for index.
 	    if (res.length != 0)
 	    {
 	        selectTxts = new String[res.length];
 	        selectValues = new String[res.length];
 	       for (int i = 0; i < res.length; i++)
 	       {
 	          	 selectTxts[i] = res[i].getName();
 	          	 selectValues[i] = Integer.toString(res[i].getId());
 		  	}
 	     }
 	
        // Delegating last lets the base class see the initial value, form mappings and options set
        // above.
        return super.getCurrent(request);

    }

    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {

        setRequest(request);

 		DataSourceBean dataSource = (DataSourceBean)((NamedBean) bean).getBean();
 		// The submitted source_id goes through Checks.checkDataSourceId before the bean is
 		// reloaded from it, so the bean then holds the chosen source and the label below is
 		// rebuilt from it.
 		dataSource.getById(Checks.checkDataSourceId(request.getParameter("source_id")));

 		((NamedBean) bean).setName(dataSource.get(DataSourceEnum.SOURCE_NAME_ENUM.db)
        		+ ( dataSource.getName() != null ? "(" + dataSource.getName() + ")" : ""));

 	    
        return;

    }

}
