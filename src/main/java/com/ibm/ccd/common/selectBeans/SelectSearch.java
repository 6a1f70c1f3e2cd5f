package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SearchBean;
import com.ibm.ccd.common.enums.gen.SearchTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * This SELECT tag creates a selector for selectting a Search page listing specific type
 */
public class SelectSearch extends DropDownSelectBean {
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectSearch.java#1 $";
    private static final String cvsTagName = "$Name$";
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Constructor
     * @param ctg 
     * @exception AustinException
     */
    public SelectSearch(SearchBean ctg) throws AustinException {
    	super(ctg);
    	// This selector is always editable.
    	viewOnly = false;
    	prefix = "Search";
    }

    /**
     * Returns the parameter associated with this field
     * @return HTML Content
     * @param request
     * @exception AustinException
     */
    @Override
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
	// The second field name must match the parameter read in doSelect.
	fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{"", "sel_aggregate_search_id"});
    	// No edit, view or new mappings are set for this selector.
    	fmEdit = null;
    	fmView = null; 
    	fmNew = null;
    	
    	selectTxts = new String[]{SearchTypeEnum.BASIC_SEARCH_ENUM.toString(), SearchTypeEnum.AGGREGATE_SEARCH_ENUM.toString()};
    	// The values pair by index with the labels above: basic search is "0" and aggregate search
    	// is "2".
    	selectValues = new String[]{"0", "2"};

    	return super.getCurrent(request);
    }

    /**
     * Stores the selected search type in the search bean.
     * @param request
     * @exception AustinException
     */
    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);

    	// A missing or non-numeric parameter becomes -1.
    	int type = StringUtils.checkInt(request.getParameter("sel_aggregate_search_id"), -1);

        ((SearchBean)bean).setBean (type);
    }
}
