package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.content.common.ItemIdSource;
import com.ibm.ccd.content.interfaces.ISelection;

/**
 * Convenience class to translate Item results of a search query into a usable 
 * IIdSource.
 */
public class QuerySearchResultIdSource extends ItemIdSource {
	public final static String copyright = "Licensed Material - Property of Acme Ltd , 5724-I68. Copyright Acme Ltd 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

	/**
	 * @param selection the ISelection of the sorted Items
	 */
	public QuerySearchResultIdSource(ISelection selection) {
		// The selection is passed straight to ItemIdSource, which supplies the id handling; this
		// class adds no behaviour of its own.
		super(selection);
	}
}
