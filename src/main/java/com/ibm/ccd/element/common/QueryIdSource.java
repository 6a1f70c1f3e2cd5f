/*
 * Wraps one IQuery as an id source, returning it from getQuery and delegating getCountQuery to
 * that query's own count query.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.locale.ResourceList;

public class QueryIdSource extends AbstractQueryIdSource {
    public final static String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
    
    private IQuery m_query;
    
    public QueryIdSource(IQuery query) {
        // A null query is refused up front, so both getters can use m_query without checks.
        if (query == null) throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_QUERY_CANNOT_BE_NULL));
        m_query = query;
    }
    
    public IQuery getCountQuery() {
        return m_query.getCountQuery(); 
    }

    public IQuery getQuery() {
        return m_query;
    }
}
