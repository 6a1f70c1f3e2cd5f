/*
 * Identifies a category by a category tree id and a category id, converts that pair to and from a
 * delimited string, and looks the category up through the current context's catalog manager.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntry;

/**
 * TupleKey - key made of a category tree id and a category id
 */
public class TupleKey {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	public int categoryTreeId;
	public int categoryId;

	public TupleKey( int categoryTreeId, int categoryId ) {
		this.categoryTreeId = categoryTreeId;
		this.categoryId = categoryId;
	}
	
	/**
	 * Splits at the last delimiter, so a key from toString for (5, 12) parses back to 5 and 12; a
	 * missing delimiter or non-numeric part throws.
	 */
	public TupleKey( String key ) {
		int delim = key.lastIndexOf( "\uf8f4" );
		categoryTreeId = Integer.parseInt( key.substring( 0, delim ) );
		categoryId = Integer.parseInt( key.substring( delim + 1 ) );
	}
	
	public IEntry getLocation() {
		ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById( categoryTreeId );
		return ctr.getCategory( categoryId, true, true );
	}
		
	@Override
	public String toString() {
		// Uses the delimiter the string constructor splits on, so the output parses back.
		return new StringBuilder(String.valueOf(categoryTreeId)).append("\uf8f4").append(categoryId).toString();
	}

	/**
	 * Builds the same format, so its result can be parsed back by the string constructor.
	 */
	public static String buildKeyForEntry( int containerId, int entryId ) {
		return new StringBuilder(String.valueOf(containerId)).append("\uf8f4").append(entryId).toString();
	}
	
}
