package com.ibm.ccd.content.view;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.ItemSecurity;
import com.ibm.ccd.content.interfaces.IItemProcessor;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes JavaScript statements that add each item to the category held in the script variable
 * "parentCat", which the caller must have set.
 */
public class ItemProcessor implements IItemProcessor {

	protected final Writer m_out;

	public ItemProcessor(Writer out) {
		m_out = out;
	}

	/**
	 * A limit of zero or less turns the overflow mark off, whatever the count.
	 */
	public void preProcess(int count) throws IOException {
		// more items than the left navigation shows mark the category as overflowing
		if (EntryDataGatherer.DEFAULT_MAX_ITEM_ROW_LIMIT > 0 && count > EntryDataGatherer.DEFAULT_MAX_ITEM_ROW_LIMIT)
			m_out.write("parentCat.overflow = true;\n");
	}

	public void processItem(int id, String pk, String displayValue, ItemSecurity security, boolean isCheckedOut) throws IOException {
		// The display value and primary key sit inside double-quoted JavaScript literals, so they
		// are escaped; a raw quote would end the literal. The id is written unquoted, as a number.
		m_out.write("newItem = treeModel.newItem(" + id + ", \"" + StringUtils.escapeForJS(displayValue) + "\", \""
				+ StringUtils.escapeForJS(pk) + "\", null);\n");
		m_out.write("newItem.isCheckedOut = " + isCheckedOut + ";\n");
		// parentCat must already be set in the script; items are added in the order of the calls.
		m_out.write("parentCat.addItem(newItem);\n");
	}

	public void postProcess() throws IOException {
	}
}
