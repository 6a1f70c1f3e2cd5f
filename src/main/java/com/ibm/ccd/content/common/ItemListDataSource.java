package com.ibm.ccd.content.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.Iterator;
import java.util.List;

/**
 * This class is a Data Source for a list of Items.
 */
public class ItemListDataSource extends ItemDataSource {

	public static final String copyright =
		"Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**********************************************************************************************
     *
     * CONSTRUCTOR(S)
     *
     **********************************************************************************************/

	/**
	 * Constructs ItemListDataSource object
	 *
	 * @param ctg Catalog for which this data source works
	 * @param items list of Items to display in this listing
	 */
	public ItemListDataSource(ICatalog ctg, List items) {
		// Items are served from itemsList, so the listing calls in this class never query the
		// catalog.
		super(ctg, items);
	}

	/**********************************************************************************************
     *
     * PUBLIC METHODS
     *
     **********************************************************************************************/

	/**
	 * PLEASE SEE DOCUMENTATION IN SUPERTYPE/INTERFACE
	 */
	@Override
	public Iterator getItemIterator(
		final ICatalog ctg,
		int start,
		int end) throws AustinException {
		// note that this call isn't constrained by catalog since is managed by list directly
		return itemsList.subList(start, end).iterator();
	}

	/**
	 * PLEASE SEE DOCUMENTATION IN SUPERTYPE/INTERFACE
	 */
	@Override
	public int size() throws AustinException {
		// This is the size of the in-memory list. Because subList excludes its end index,
		// getItemIterator accepts an end up to this value.
		return itemsList.size();
	}

    /**
     * PLEASE SEE DOCUMENTATION IN SUPERTYPE/INTERFACE
     */
    @Override
    public Object get(int i) throws AustinException {
        // The index runs from 0 to size() - 1 in list order. Any other value makes the List throw
        // IndexOutOfBoundsException.
        return itemsList.get(i);
    }
}
