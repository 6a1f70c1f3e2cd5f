/*
 * Drop-down for a data feed's semantics, whose choices depend on the feed type. getCurrent picks
 * display texts and database names from the semantics enum that matches the type: item,
 * item-to-category map, category tree or binary. It then defaults the selection to that enum's
 * FEED_UPDATE value before the superclass renders the list. getAfter prints the current semantics
 * in readable form. doSelect stores the posted database name in the feed and in the wrapping
 * NamedBean, so both stay in step.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DataFeedBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CtrFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.IcmFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.ItmFeedSemanticsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Drop down selection of the semantics of a data feed, depending on its feed type.
 */
public class SelectFeedSemantics extends DropDownSelectBean {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectFeedSemantics.java#1 $";

	private static final String cvsTagName = "$Name$";

	public SelectFeedSemantics(DataFeedBean dataFeed) throws AustinException {
		// The NamedBean's name starts as the feed's stored semantics; doSelect refreshes it after
		// each selection.
		super(new NamedBean(dataFeed, AvailableBeanTypes.TYPE_DATA_IMPORT_SEMANTICS, dataFeed.getFeedSemantics() ));
		prefix = "feed_semantics";
	}

	@Override
	public StringBuffer getAfter() {
		StringBuffer sb;
		DataFeedBean dfb = (DataFeedBean)((NamedBean)bean).getBean();
		String feedType = dfb.getFeedType();
		String feedSemantics = dfb.getFeedSemantics();
		String txt;
		AustinContext context = AustinContext.getCurrentContext();
		// Feed types are compared by their database codes; equals is called on feedType, so the
		// feed must have a non-null type.
		if (feedType.equals(FeedTypeEnum.ITEM_FEED_ENUM.db ))
			txt = ItmFeedSemanticsEnum.getEnumFromDbName(feedSemantics).toString();
		else if (feedType.equals(FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.db ))
			txt = IcmFeedSemanticsEnum.getEnumFromDbName(feedSemantics).toString();
		else if (feedType.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db ))
			txt = CtrFeedSemanticsEnum.getEnumFromDbName(feedSemantics).toString();
		else if (feedType.equals(FeedTypeEnum.BINARY_FEED_ENUM.db ))
			txt = ImgFeedSemanticsEnum.getEnumFromDbName(feedSemantics).toString();
		else
			txt = "<br> "+context.getMessage(ResourceList.COMMON_INFO_GENERAL_UNKNOWN)+" </br>";
		sb = new StringBuffer("<table> <tr>\n");
		// The readable semantics text is substituted as the argument of the localized
		// selected-semantics message.
		sb.append( "<td>"+context.getMessage(ResourceList.COMMON_INFO_SELECTED_IMPORT_SEMANTICS,new Object[] {
		    txt })+"</td>\n" );

		sb.append(  "</tr></table>\n"  );
		return sb;
	}

	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		initialValue = StringUtils.checkString(((DataFeedBean)((NamedBean)bean).getBean()).getFeedSemantics(), "");

		// Only a select mapping is built, keyed by the same select bean string that doSelect
		// reads; the edit, view and new mappings are cleared.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{ "", "sel_feed_semantics"});
		fmEdit = null;
		fmView = null;
		fmNew = null;

		// The list stays editable, and the choices keep the enum's own order because sorting is
		// off.
		viewOnly = false;
		sort = false;

		DataFeedBean dfb = (DataFeedBean)((NamedBean)bean).getBean();
		String feedType = dfb.getFeedType();

		//The choices come from the semantics enum of the feed type; the value saved in the DB is the enum's db name.
		if (feedType.equals(FeedTypeEnum.ITEM_FEED_ENUM.db )) {
			// Texts and database names come from the same enum and are paired by index: the user
			// sees the text, and the form posts the database name.
			selectTxts = ItmFeedSemanticsEnum.getStrValues();
			selectValues = ItmFeedSemanticsEnum.getDbNames();
			// If checkString finds no usable stored value, the preselected choice is FEED_UPDATE's
			// database name, so a new item feed starts on update semantics.
			initialValue = StringUtils.checkString(initialValue, ItmFeedSemanticsEnum.FEED_UPDATE_ENUM
			    .db );
		} else if (feedType.equals(FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.db )) {
			selectTxts = IcmFeedSemanticsEnum.getStrValues();
			selectValues = IcmFeedSemanticsEnum.getDbNames();
			initialValue = StringUtils.checkString(initialValue, IcmFeedSemanticsEnum.FEED_UPDATE_ENUM
			    .db );
		} else if (feedType.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db )) {
			selectTxts = CtrFeedSemanticsEnum.getStrValues();
			selectValues = CtrFeedSemanticsEnum.getDbNames();
			initialValue = StringUtils.checkString(initialValue, CtrFeedSemanticsEnum.FEED_UPDATE_ENUM
			    .db );
		} else if (feedType.equals(FeedTypeEnum.BINARY_FEED_ENUM.db )) {
			selectTxts = ImgFeedSemanticsEnum.getStrValues();
			selectValues = ImgFeedSemanticsEnum.getDbNames();
			initialValue = StringUtils.checkString(initialValue, ImgFeedSemanticsEnum.FEED_UPDATE_ENUM
			    .db );
		} else {
			// An unknown feed type gets a single empty choice, and initialValue keeps whatever was
			// read from the feed.
			selectTxts = new String[]{""};
			selectValues = new String[]{""};
		}

		return super.getCurrent(request);
	}

	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		String feed_semantics;
		setRequest(request);
		// The parameter name must match the select bean string used in the FormMapping; a missing
		// value is stored as "".
		feed_semantics = StringUtils.checkString(request.getParameter(getSelectBeanString()), "");

		//the database value in the generated enum is the database tag:
		DataFeedBean dfb = (DataFeedBean)((NamedBean)bean).getBean();
		// The name is read back from the feed rather than copied from the local value, so the
		// NamedBean mirrors whatever the feed holds.
		dfb.setFeedSemantics(feed_semantics);
		((NamedBean)bean).setName(dfb.getFeedSemantics());
	}
}
