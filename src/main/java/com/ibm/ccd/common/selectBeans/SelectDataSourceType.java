package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Creates text in StringBuffer to allow user to choose one of the pre-defined
 * data source types
 */
public class SelectDataSourceType extends DropDownSelectBean {
    
        public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - "
        + "All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
        + "by GSA ADP Schedule Contract with IBM Corp.";
    
        private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectDataSourceType.java#1 $";
        private static final String cvsTagName = "$Name$";


    /**
     * constructor
     * 
     * @param dataSource data source
     * @throws AustinException
     */
    public SelectDataSourceType(DataSourceBean dataSource) throws AustinException {
        // The name given to the wrapping NamedBean is read from the data source once here;
        // doSelect refreshes it after the source type changes.
        super(new NamedBean(dataSource,
                AvailableBeanTypes.TYPE_DATA_SOURCE_TYPE, dataSource.getName()));
        this.prefix = "source_type";
    }

    /**
     * gets the select user StringBuffer All okay buttons etc. that the user can
     * use.
     * 
     * @return StringBuffer contains form with button, dropdowns, etc. that the
     *         user can use
     * @throws AustinException
     */
    public StringBuffer getCurrent(HttpServletRequest request)
            throws AustinException {
        // A data source with no source type yet is shown with the push-www type preselected.
        this.initialValue = StringUtils.checkString(((DataSourceBean) ((NamedBean) this.bean)
                .getBean()).get(DataSourceEnum.SOURCE_TYPE_ENUM.db),
                DataSourceTypeEnum.PUSH_WWW_ENUM.db);
        this.fmSelect = new FormMapping(this.url, this.getSelectBeanString(),
                this.nextSequence, new String[] { "", "sel_source_type" });
        this.fmEdit = null;
        this.fmView = null;
        this.fmNew = null;
        this.viewOnly = false;
        // selectTxts and selectValues are parallel arrays: entry i of one is the label for entry i
        // of the other, so both must keep the same order and length.
        this.selectTxts = new String[] {
                DataSourceTypeEnum.PULL_FTP_ENUM.toString(),
                DataSourceTypeEnum.PUSH_WWW_ENUM.toString(),
                DataSourceTypeEnum.DOC_STORE_ENUM.toString() };
        this.selectValues = new String[] { DataSourceTypeEnum.PULL_FTP_ENUM.db,
                DataSourceTypeEnum.PUSH_WWW_ENUM.db,
                DataSourceTypeEnum.DOC_STORE_ENUM.db };

        return (super.getCurrent(request));

    }

    /**
     * Stores the selected source type in the data source bean.
     */
    public void doSelect(HttpServletRequest request) throws AustinException {
        this.setRequest(request);
        // A missing parameter is stored as an empty source type rather than left unchanged; no
        // check is made that the value is one of the offered types.
        String source_type = StringUtils.checkString(request
                .getParameter(this.getSelectBeanString()), "");
        DataSourceBean dsb = (DataSourceBean) ((NamedBean) this.bean)
                .getBean();
        // The source type may feed into the bean's name, so the NamedBean name is copied again
        // after the set.
        dsb.set(DataSourceEnum.SOURCE_TYPE_ENUM.db, source_type);
        // reset name.
        ((NamedBean) this.bean).setName(dsb.getName());
    }

}
