package com.ibm.ccd.common.db;

import org.apache.commons.pool.PoolableObjectFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * A GenericObjectPool that lends its idle objects in turn: the object idle longest is borrowed
 * first, so the pooled connections are used evenly.
 */
public class RoundRobinObjectPool extends GenericObjectPool
{
	public RoundRobinObjectPool(PoolableObjectFactory factory, int maxActive, byte whenExhaustedAction,
			long maxWait, int maxIdle, int minIdle, boolean testOnBorrow, boolean testOnReturn,
			long timeBetweenEvictionRunsMillis, int numTestsPerEvictionRun,
			long minEvictableIdleTimeMillis, boolean testWhileIdle)
	{
		// The final false turns off LIFO order, so the idle object that has waited longest is lent
		// first, which gives the round-robin use. The soft idle time keeps the library default.
		super(factory, maxActive, whenExhaustedAction, maxWait, maxIdle, minIdle, testOnBorrow,
				testOnReturn, timeBetweenEvictionRunsMillis, numTestsPerEvictionRun,
				minEvictableIdleTimeMillis, testWhileIdle,
				GenericObjectPool.DEFAULT_SOFT_MIN_EVICTABLE_IDLE_TIME_MILLIS, false);
	}
}
