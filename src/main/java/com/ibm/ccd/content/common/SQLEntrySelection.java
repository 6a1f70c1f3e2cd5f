/*
 * Wraps a caller-supplied SQL query as an entry selection. toSql returns that query unchanged or
 * wrapped in a row count, and getIdSource picks an item or category id source depending on whether
 * the container is a catalog.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.AbstractEntryIdSource;
import com.ibm.ccd.element.common.AbstractEntrySelection;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;

public class SQLEntrySelection extends AbstractEntrySelection {
	
	public SQLEntrySelection(IContainer container, String sSQL) {
		m_sSQL = null;
		m_container = container;
		m_sSQL = sSQL;
	}


	public String toSql(boolean getCount)
	throws AustinException {
		
		String sSql = "";
		
		if (getCount) {
			// With getCount true and a stored query "SELECT id FROM t", the result is "\n SELECT
			// COUNT(1) FROM ( SELECT id FROM t\n ) ", so the stored SQL must be a complete SELECT
			// usable as a subquery.
			sSql += "\n SELECT COUNT(1) FROM ( ";
		}
		
		sSql += m_sSQL;
		
		if (getCount) {
			sSql += "\n ) ";
		}
		
		return sSql;
	}

	public IIdSource getIdSource() {
		AbstractEntryIdSource idSource;
		
		// Catalog containers yield item ids; any other container, including null, falls to the
		// category source.
		if (m_container instanceof ICatalog) {
			idSource = new ItemSelectionIdSource(this);
		}
		else {
			idSource = new CategorySelectionIdSource(this);
		}
		
		return idSource;
	}
	
	public String getTopWithClause() throws AustinException {
		
		// SQL-based selections add no row limit
		String topWith = "";
		
		return topWith;
	}
	
	private String m_sSQL;
}
