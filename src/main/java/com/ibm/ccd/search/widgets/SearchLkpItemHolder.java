/*
 * Search widget that keeps one reusable search entry bound to its container and publishes each
 * result id source as a property, instead of building a work list, search space or result pane.
 * Setting the container re-binds that entry, and results arrive through updateWorklistAndPane.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;

public class SearchLkpItemHolder extends SearchItemHolder {
	public static final String copyright = "Licensed Material - Property of Northwind , 5724-I68. "+ //$NON-NLS-1$
	        "Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved. "+  //$NON-NLS-1$
	        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$
	
	private static Logger logger = Logger.getLogger(SearchLkpItemHolder.class.getName());

	/**
	 * Property under which the search result id source is published for other widgets to read.
	 */
	public static final IWidget.IPropertyName PROPERTY_RESULTS_IDSOURCE = new IWidget.PropertyName("searchIDSource"); //$NON-NLS-1$
	
	/**
	 * A value that is not an IContainer fails the cast; after the container changes, the search
	 * entry is bound again.
	 */
	protected void setPropertyContainer(Object oValue) {
		m_container = (IContainer) oValue;
		updateSearchEntry();
	}

	/**
	 * Results only go to the id source property; no work list or pane is updated here.
	 */
	protected void updateWorklistAndPane(ArraySearchResultIdSource resultIdSource, int iMatches) {
		setProperty(PROPERTY_RESULTS_IDSOURCE, resultIdSource);
	}
	
	/**
	 * No work list exists for this widget, so callers get null.
	 */
	protected IWorkEntryList buildWorkList() {
		return null;
	}

	protected IWorkEntryList buildWorkList(IEntryIdSource idSource)
			throws AustinException {
		return null;
	}

	protected IEntrySelection buildSearchSpace(IWorkEntryList workList,
			String viewKey) throws AustinException {
		return null;
	}

	protected void updateSearchEntry() throws AustinException {
		// The entry is built once, with every attribute enabled, and reused on later calls.
		if (null == m_dummySearchEntry) {
			m_dummySearchEntry = buildSearchEntry();
			m_dummySearchEntry.setEnabledForAllAttributes(true);
		}

		getWorkEntry().setEntry(m_dummySearchEntry);
		// FORCE is passed because after the first call the same entry object is set again.
		setProperty(PROPERTY_ENTRY, m_dummySearchEntry, FORCE);
	}

	/*
	 * Nothing coming in through this class will be saved on selection.
	 */	
	public boolean isSaveOnSelectionSupported() {
		return false;
	}

	/*
	 * No background search; the search is explicit and its results are published as an id source property.
	 */	
	public boolean isBackgroundSearchSupported() {
		return false;
	}
	
	/*
	 *  This class has no work list that can be browsed.
	 */
	public WorkListHolder getWorkListHolder() {
		return null;
	}
}
