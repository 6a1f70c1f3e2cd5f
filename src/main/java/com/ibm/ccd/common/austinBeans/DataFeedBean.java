package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * Holds the feed being set up: its name, type, semantics and the docstore path of its files, kept
 * in a feed row that is not saved.
 */
public class DataFeedBean implements INamed {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String type = AvailableBeanTypes.TYPE_DATA_FEED;

	/**
	 * Every getter and setter goes through this row, so init drops every value set before it.
	 */
	GenCtgFeeFeed bean;

	public DataFeedBean() {
		init();
	}

	/**
	 * Starts over with an empty feed row.
	 */
	public void init() {
		bean = new GenCtgFeeFeed();
	}

	public String getFeedName() {
		return bean.getName();
	}

	public void setFeedName(String feedName) {
		bean.setName(feedName);
	}

	public String getFeedType() {
		return bean.getFeedType();
	}

	public void setFeedType(String feedType) {
		bean.setFeedType(feedType);
	}

	public String getFeedSemantics() {
		return bean.getFeedSemantics();
	}

	public void setFeedSemantics(String feedSemantics) {
		bean.setFeedSemantics(feedSemantics);
	}

	/**
	 * This class has no setter for the path, so it is whatever the feed row holds.
	 */
	public String getDocStorePath() {
		return bean.getDocStorePath();
	}

	public String getType() {
		return type;
	}

	/**
	 * The name of the feed.
	 */
	public String getName() {
		// Always the same value as getFeedName.
		return bean.getName();
	}
}
