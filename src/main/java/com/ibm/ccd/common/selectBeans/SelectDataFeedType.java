/*
 * Offers a drop-down of feed types for a data feed. The constructor wraps the feed in a NamedBean
 * named after its type's display value. getCurrent lists each FeedTypeEnum display string against
 * its db name, preselecting the feed's stored type, and clears the edit, view and new mappings.
 * doSelect stores the chosen db name on the feed and renames the wrapper to match.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DataFeedBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectDataFeedType extends DropDownSelectBean {
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * @param dataFeed wrapped into a NamedBean whose name is the
	 * display value of the feed's FeedTypeEnum
	 */
	public SelectDataFeedType(DataFeedBean dataFeed) throws AustinException {
		// The feed's stored db type name is resolved through FeedTypeEnum so the wrapper's name is
		// the readable label.
		super(new NamedBean(dataFeed,AvailableBeanTypes.TYPE_DATA_IMPORT_TYPE,FeedTypeEnum.getEnumFromDbName(dataFeed.getFeedType()).toString()));
		prefix = "feed_type";
	}

	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		// A feed with no stored type starts on the item feed's db name.
		initialValue = StringUtils.checkString(((DataFeedBean)((NamedBean)bean).getBean()).getFeedType(), FeedTypeEnum.ITEM_FEED_ENUM.db);
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] {"", "sel_feed_type"});
		fmEdit = null;
		fmView = null;
		fmNew = null;
		// The selector is made editable again on every render.
		viewOnly=false;
		selectTxts=FeedTypeEnum.getStrValues();
		selectValues=FeedTypeEnum.getDbNames();
		return super.getCurrent(request);
	}
	@Override
	public void doSelect(HttpServletRequest request)  throws AustinException
	{
		super.setRequest(request);
		// The value comes from the parameter named by getSelectBeanString, or "" when absent.
		String feed_type = StringUtils.checkString(request.getParameter(getSelectBeanString()), "");
		DataFeedBean dfb = (DataFeedBean)((NamedBean)bean).getBean();
		// After the type is set, the wrapper's name is recomputed from it, so label and feed stay
		// in step.
		dfb.setFeedType(feed_type);
		((NamedBean)bean).setName(FeedTypeEnum.getEnumFromDbName(dfb.getFeedType()).toString());
	}
}
