package com.ibm.ccd.common.cache;

import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.ICacheable;
import com.ibm.ccd.element.interfaces.IVersioned;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * ObjectQueryCache remembers query results for a particular object id, so that
 * queries run for that object can be answered from this cache instead of the database.
 */
 
public class ObjectQueryCache
	implements ICacheable, IVersioned
{
	private static Logger m_logger = Logger.getLogger(ObjectQueryCache.class.getName());
	/**
	 * Keyed by the query object itself, so lookups depend on IQuery's equals and hashCode;
	 * synchronized because several threads may read and fill the same cache.
	 */
	private Map m_queryToQueryResult = Collections.synchronizedMap(new HashMap());
	private int m_objectId;
	private int m_objectVersionId;
	private long m_lastRefreshTime;
	private String m_name;

	//	construct a new one with the object id in mind
	public ObjectQueryCache(int objectId, String name)
	{
		m_objectId = objectId;
		m_name = name;
		// Starting the refresh clock at construction means a new cache is treated as fresh until
		// the manager's timeout passes.
		resetLastRefreshTime();
	}
	
	//	get a count of the number of queries that are cached for this object
	public int getCachedQueryCount()
	{
		return m_queryToQueryResult.size();
	}

	//	returns the object associated with the query and object id
	public Object getQueryResult(IQuery query)
	{
		Object queryResult = m_queryToQueryResult.get(query);
		
		return queryResult;
	}
	
	//	associate a query with this object id
	public void setQueryResult(IQuery query, Object queryResult)
	{
		m_queryToQueryResult.put(query, queryResult);
		if (m_logger.isDebugEnabled())
			m_logger.debug("ObjectQueryCache: Setting missing query result for query " + query);
	}

	public String toString()
	{
		return "Object id = " + m_objectId + ", query cache = " + m_queryToQueryResult;
	}
	
	int getObjectVersionId() {
		return m_objectVersionId;
	}
	
	synchronized void setObjectVersionId(int objectVersionId) {
		
		m_objectVersionId = objectVersionId;
	}
	
	long getLastRefreshTime() {
		return m_lastRefreshTime;
	}
	
	/**
	 * Used when the stored object version changes; emptying the results and restarting the clock
	 * makes later queries go to the database again.
	 */
	void clearQueries() {
		if (m_logger.isDebugEnabled())
			m_logger.debug("Clearing queries for Object Query Cache on id " + m_objectId + " for new version " + m_objectVersionId);
		m_queryToQueryResult.clear();
		resetLastRefreshTime();
	}
	
	synchronized void resetLastRefreshTime() {
		
		m_lastRefreshTime = System.currentTimeMillis();
	}

public String getType() {
	return null;
}

public String getName() {
	return m_name;
}

/**
 * Always reports itself as latest; the version check is done by the manager against the database
 * instead.
 */
public boolean isLatest() {
	return true;
}

public int getVersionId() {
	return m_objectVersionId;
}

public int getCurrentVersion() {
	return m_objectVersionId;
}
	
}
