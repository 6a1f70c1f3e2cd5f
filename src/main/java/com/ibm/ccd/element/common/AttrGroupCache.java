/*
 * Caches, per attribute group id, the spec and node id pairs that the group holds, loads misses
 * from the database and serves everything through one shared instance. The four lookup methods all
 * pass their ids to fetchAttrGroup. It serves fresh entries from the static synchronized map,
 * drops expired ones, and loads every miss with a single SQL query whose rows fill
 * AttrGroupCacheEntry objects. Each entry keeps its pairs twice: as SpecNodeId objects, and as
 * SpecNodeName objects that sort by node name. Callers can therefore get plain sets, per-group
 * maps or a list ordered by name. The map, the hit and request counters and the timeout are static
 * and shared by all threads.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.AbstractRsProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IAttrGroupCache;
import com.ibm.ccd.element.interfaces.ICacheable;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The constructor is private and the static _inst is the only instance, so callers use
 * getInstance; all cache state is static and therefore class-wide.
 */
public class AttrGroupCache implements IAttrGroupCache {
	public static final String copyright = "Licensed Material - Property of Example Vendor"
			+ ". All Rights Reserved.";

	/** The total number of times this cache was hit. */
	private static int m_lHits = 0;

	/** The total number of attrGrp Ids requested for this cache. */
	private static int m_lRequests = 0;

	/** The preset size of this cache. */
	private static int m_iInitialSize = 0;

	/**
	 * IN clause size for "in (a, b, c, ..) statement"
	 */
	private int m_sqlInListSize = 20;
	/**
	 * Maps the attribute group id, as a trimmed decimal String, to its AttrGroupCacheEntry.
	 * flushCache replaces the whole map, so a reference held elsewhere would still point at the
	 * old one.
	 */
	protected static Map  m_hmCache;

	final static String max_attrgroup_timeout = Configuration.getValue(
			"max_attrgroup_timeout", "10");
	/**
	 * The setting is in minutes and is turned into milliseconds: "5" gives 60000 * 5 = 300000, and
	 * the default "10" gives 600000.
	 */
	final static long MAX_TIMEOUT = (60000 * StringUtils.checkInt(
			max_attrgroup_timeout, 10));
	private static Logger logger = Logger.getLogger(AttrGroupCache.class.getName());

	private AttrGroupCache() {
	}

	static {
		// The capacity passed to CacheLinkedHashMap here and again in flushCache; the fallback
		// passed to checkInt is 100.
		String sSize = Configuration.getValue("max_attrgroups_in_cache", "100");
		if (sSize != null) {
			m_iInitialSize = StringUtils.checkInt(sSize, 100);
		}

		// Collections.synchronizedMap makes single get, put and remove calls atomic, but iterating
		// its views still needs a block on the map, as in getCachedObjects.
		m_hmCache = Collections.synchronizedMap(new CacheLinkedHashMap(
				m_iInitialSize));
	}

	private static IAttrGroupCache _inst = new AttrGroupCache();

	/**
	 * Returns the shared instance of this cache.
	 */
	public static IAttrGroupCache getInstance() {
		return _inst;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.element.interfaces.IAttrGroupCache#getSpecNodeIdSet(java.lang.String)
	 */
	public Set getSpecNodeIdSet(String strAttrGroupIds) {
		Set ret = new HashSet();

		// Ids are split on commas and fetchAttrGroup trims each one, so "4530, 4531" works; the
		// union drops pairs shared by several groups.
		ArrayList al = fetchAttrGroup(DelimitedStringTools
				.delimStringToStringArrayList(strAttrGroupIds, ","));

		if (al != null && al.size() > 0) {
			for (int i = 0; i < al.size(); i++) {
				AttrGroupCacheEntry e = (AttrGroupCacheEntry) al.get(i);

				// addAll copies into ret, so the returned set is separate from the entries' own
				// sets.
				ret.addAll(e.getSpecNodeIdSet());
			}
		}
		return ret;
	}

	/**
	 * Returns one set per entry in the order fetchAttrGroup returned them, cache hits first and
	 * then loaded ids; these are the entries' own sets, not copies. The cast holds because
	 * getSpecNodeIdSet only ever yields a HashSet.
	 */
	public ArrayList getSpecNodeIdSetArrayList(ArrayList attrGroupIds) {
		ArrayList al = fetchAttrGroup(attrGroupIds );
		ArrayList ret = new ArrayList();

		if (al != null && al.size() > 0) {
			for (int i = 0; i < al.size(); i++) {
				AttrGroupCacheEntry e = (AttrGroupCacheEntry) al.get(i);

				ret.add((HashSet) e.getSpecNodeIdSet());
			}
		}
		return ret;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.element.interfaces.IAttrGroupCache#getOrderedSpecNodeIdList(java.lang.String)
	 */
	public List getOrderedSpecNodeIdList(String strAttrGroupIds) {
		ArrayList al = fetchAttrGroup(DelimitedStringTools
				.delimStringToStringArrayList(strAttrGroupIds, ","));
		ArrayList mergedSpecNodeIdNameList = new ArrayList();
		
		if (al != null && al.size() > 0) {
			for (int i = 0; i < al.size(); i++) {
				AttrGroupCacheEntry e = (AttrGroupCacheEntry) al.get(i);

				mergedSpecNodeIdNameList.addAll(e.getSpecNodeName());

			}
		}
		// Sorts by SpecNodeName.compareTo, that is by node name; the sort is stable, so pairs with
		// equal names keep their merge order, which within an entry follows its HashSet iteration.
		Collections.sort(mergedSpecNodeIdNameList);
		ArrayList ret = new ArrayList();
		for (Iterator it = mergedSpecNodeIdNameList.iterator(); it.hasNext();) {
			SpecNodeName s1 = (SpecNodeName) it.next();

			// Only the SpecNodeId is kept, giving ids ordered by node name; unlike
			// getSpecNodeIdSet, a pair found in two groups appears twice.
			ret.add(s1.getSpecNodeId());

		}
		return ret;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.element.interfaces.IAttrGroupCache#getSpecNodeIdHashMap(java.lang.String)
	 */
	public Map getSpecNodeIdHashMap(String strAttrGroupIds) {
		HashMap ret = new HashMap();

		ArrayList al = fetchAttrGroup(DelimitedStringTools
				.delimStringToStringArrayList(strAttrGroupIds, ","));

		if (al != null && al.size() > 0) {
			for (int i = 0; i < al.size(); i++) {
				AttrGroupCacheEntry e = (AttrGroupCacheEntry) al.get(i);

				// Keys are the entries' String ids and values are their live sets, so changing a
				// value changes the cache; an id loaded on this call that returned no rows is
				// absent.
				ret.put(e.getId(), e.getSpecNodeIdSet());
			}
		}
		return ret;
	}

	/**
	 * Retrieves and returns a cached entry for a given id.
	 * 
	 * @param attrGroupId
	 *            the cache entry id
	 * 
	 * @return the cache entry that matches the given id
	 */
	private AttrGroupCacheEntry getEntry(String attrGroupId) {
		return (AttrGroupCacheEntry) m_hmCache.get(attrGroupId);
	}

	/**
	 * Do fetch of attr group Ids.
	 * 
	 * @param attrGroupIds
	 */
	public synchronized ArrayList fetchAttrGroup(ArrayList attrGroupIds) {
		ArrayList ret = new ArrayList();

        List entriesToFetch = new ArrayList();
		if (attrGroupIds != null && attrGroupIds.size() > 0) {
			// Check in cache first
			for (int i = 0; i < attrGroupIds.size(); i++) {
				// Trimmed so that ids taken from a ", " separated string match the map keys.
				String agn_id = ((String) attrGroupIds.get(i)).trim();

				// Counted once per listed id, duplicates included. A cached id listed twice puts
				// its entry in ret twice, while an uncached id listed twice is queried and
				// returned once.
				m_lRequests++;
				AttrGroupCacheEntry e = getEntry(agn_id);

                // Misses and expired entries both go to entriesToFetch. For an expired entry,
                // hasExpired has already reset its timestamp, and the entry is then removed so the
                // query builds a new one.
                if (e == null) {
                    // fetch the ones not in cache in one shot
                    entriesToFetch.add(agn_id+"");
                } else if(e.hasExpired()) {
                    // now remove it from cache, and do a fetch from db
                    removeAttrGroup(StringUtils.checkInt(agn_id, -1));
                    entriesToFetch.add(agn_id+"");
                } else {
                    m_lHits++;
                    ret.add(e);
                }
			}
		}
        // entriesToFetch is never null here. The perf log iteration begun below is still ended
        // when the query fails, because that exception is caught inside.
        if ((entriesToFetch != null) && (entriesToFetch.size() > 0)) {
            String this_function = "AttrGroupCache::fetchAttrGroup";
            // Instrumentation - Performance meter
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
              
            // A single query covers all missing ids, with the IN list built by
            // fixInStatementMaxExpression. It joins group rows to node rows and keeps only rows
            // whose version range contains Const.MAX_VERSION.
            String query =
                "\n SELECT agn_attr_group_id, agn_spec_id, agn_node_id, nod_name \n" +
                "   FROM tctg_agn_attr_group_node, tctg_nod_node \n" +
                "  WHERE " + DelimitedStringTools.fixInStatementMaxExpression("agn_attr_group_id in", entriesToFetch, false)  + 
                "\n" + "    AND agn_node_id = nod_id " + "\n" +
                "    AND agn_version_id <= " + Const.MAX_VERSION + "\n" +
                "    AND agn_next_version_id >= " +  Const.MAX_VERSION + "\n" +

                "    AND nod_version_id <= " + Const.MAX_VERSION + "\n"+
                "    AND nod_next_version_id >= " + Const.MAX_VERSION   + "\n"+
                "  ORDER BY nod_name";
           
            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuffer()
                             .append(" [AttrGroupCache.java] query -> ")
                             .append(query)
                             .toString());
            }
   
            IQuery q = new Query(query);

            // The error message carries the full SQL text.
            q.setErrMsg("Failed to execute fetch AGN query: " + query);

            try {
                q.execute(new AbstractRsProcessor() {
                        public Object processRecord(ResultSet rs)
                        throws AustinException, java.sql.SQLException {
                          
                            // Columns are read by position and match the SELECT list: group id,
                            // spec id, node id, node name.
                            int attrGroupId = rs.getInt(1);
                            int specId = rs.getInt(2);
                            int nodeId = rs.getInt(3);
                            String nodName = rs.getString(4);

                            // The first row for a group finds no entry, since misses were absent
                            // and expired ones were removed, so it creates, caches and returns
                            // one; later rows add to it. For example, rows (4530, 7, 11, "a") and
                            // (4530, 7, 12, "b") give one entry with two pairs.
                            AttrGroupCacheEntry e = getEntry(attrGroupId + "");

                            if (e == null) {
                                e = new AttrGroupCacheEntry(String.valueOf(attrGroupId));
                                m_hmCache.put(String.valueOf(attrGroupId), e);
                                ret.add(e);
                                
                            } 
                        e.add( specId, nodeId , nodName );

                            return null;
                        }
                    }
                    );
            } catch (Exception e) {
                // On failure every id being loaded is removed, which discards partly filled
                // entries, and the list is cleared so no placeholders are cached below. ret may
                // still hold entries created before the error.
                logger
                    .error(MessageUtils
                           .getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
                           e);
                // keep no entries for ids whose fetch did not complete
                for (int k = 0; k < entriesToFetch.size(); k++) {
                    m_hmCache.remove(entriesToFetch.get(k));
                }
                entriesToFetch.clear();
            }
            
           // cache an entry for every requested id, also those the query did not return
            for (int k= 0 ; k<entriesToFetch.size(); k++) {
				// Ids that returned no rows get an empty entry, so later calls count them as hits
				// and get empty sets until they expire. Such entries are not added to ret on this
				// call.
				String attrGroupId = (String)entriesToFetch.get(k);
				AttrGroupCacheEntry e = getEntry(attrGroupId);

				if (e == null) {
                    e = new AttrGroupCacheEntry(attrGroupId);
                    m_hmCache.put(attrGroupId, e);
                } 
			}
           
            
           // End Instrumentation
           ThreadResource.getResourceForCurrentThread().getPerfLog()
                 .endIteration(this_function);
        }
		
		return ret;
	}

	public ICacheable[] getCachedObjects() throws AustinException {
		ICacheable[] cachedObjects;
		// Locks the map itself, because iterating a synchronizedMap view without that lock can
		// throw ConcurrentModificationException; the size is read under the same lock so the array
		// fits.
		synchronized (this.m_hmCache) {
			int count = m_hmCache.size();
			ICacheable[] objs = new ICacheable[count];
			int i = 0;

			for (Iterator it = m_hmCache.values().iterator(); it.hasNext(); i++) {
				objs[i] = (ICacheable) it.next();
			}

			cachedObjects = objs;
		}
		return cachedObjects;
	}

	public int getCachedObjectCount() {
		return m_hmCache.size();
	}

	/**
	 * Returns the configured capacity, not the number of entries held, which getCachedObjectCount
	 * gives.
	 */
	public int getCacheSize() {
		return m_iInitialSize;
	}

	/**
	 * Swaps in a new empty map rather than clearing the old one, and resets both counters.
	 */
	public void flushCache() {
		m_hmCache = Collections.synchronizedMap(new CacheLinkedHashMap(m_iInitialSize));
		m_lHits = 0;
		m_lRequests = 0;
	}

	public long getCacheHits() {
		// The counters are int fields widened to long here.
		return m_lHits;
	}

	public long getCacheRequests() {
		return m_lRequests;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.IAttrGroupCache#removeAttrGroup(int)
	 */
	public void removeAttrGroup(int attrGroupId) {
		// Builds the same decimal String key that fetchAttrGroup writes, so 4530 removes "4530";
		// the next lookup of that id reloads it.
		m_hmCache.remove(attrGroupId + "");
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.IAttrGroupCache#flushCacheForSpec(int)
	 */
	public void flushCacheForSpec(int specId) {
		// Asks AttrGroupDataGatherer for every group id that references the spec and drops each
		// one; those entries reload on their next request.
		AttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
		int [] idsReferencingSpec = attrGroupDataGatherer.getAllAttributeGroupIdsReferencingSpec(specId);

		for (int i=0; i < idsReferencingSpec.length; ++i)
		{
			removeAttrGroup(idsReferencingSpec[i]);
		}
	}

    /**
     * Cache entry for an attribute group.
     */
    public class AttrGroupCacheEntry
        implements ICacheable
    {
       
        /** This attr group's spec node ids paired with their node names. */
        private Set  m_specNodeName;

        /** This attr group's spec and node ids. */
        private Set m_specNodeId;

        /** This attrGroup's id. */
        private String m_id;
        
        /**
         * Set when the entry is built and moved forward by hasExpired each time it reports expiry.
         */
        private long m_timeStamp;

        public String getType() {
            return "Attribute Collection Cache Entry";
        }

        public String getName() {
            return "Attribute Collection :" + m_id;
        }

        /**
         * The version methods report Const.MAX_VERSION and isLatest returns true, in line with the
         * query's filter on that version.
         */
        public int getVersionId() {
            return Const.MAX_VERSION;
        }

        public int getCurrentVersion() throws AustinException {
            return Const.MAX_VERSION;
        }

        public boolean isLatest() {
            return true;
        }

        /**
         * Constructs an instance of this cache entry from a given attrGroup
         * id.
         * 
         * @param agn_id
         */
        public AttrGroupCacheEntry(String agn_id) {
            super();
            m_id = agn_id;
            m_timeStamp = System.currentTimeMillis();
        }

        /**
         * Returns true if this cache entry's time stamp is at least 
         * MAX_TIMEOUT milliseconds old.  It then also resets the m_timeStamp.
         * 
         * @return boolean
         */
        public boolean hasExpired()
        {
          boolean expired = false;
          long timeStamp = m_timeStamp;
          long  currentTime =  System.currentTimeMillis();

          // Uses <=, so an entry stamped at 1000000 with MAX_TIMEOUT 600000 is expired at exactly
          // 1600000. Because the stamp is reset on a true result, a second call right after
          // returns false.
          if (timeStamp + MAX_TIMEOUT <= currentTime) {
            if(logger.isDebugEnabled()) logger.debug("AttrGroupCache.hasExpired for e="+getName()+", timeStamp="+timeStamp+", MAX_TIMEOUT="+MAX_TIMEOUT+", currentTime="+currentTime);
            m_timeStamp = currentTime; 
            expired = true;
          }
          return expired;
        }

        /**
         * Adds the given spec and node id to this attribute group cache
         * entry.
         * 
         * @param specId
         *            the spec id
         * @param nodeId
         *            the node id
         */
        public void add(int specId, int nodeId, String name) {
            // Both sets are created on first use, and each call adds to both from the same
            // SpecNodeId key.
            SpecNodeId key = new SpecNodeId(specId, nodeId);

            if (m_specNodeId == null) {
                m_specNodeId = new HashSet();
            }

            m_specNodeId.add(key);

            if (m_specNodeName == null) {
                m_specNodeName = new HashSet();
            }

            m_specNodeName.add(new SpecNodeName(key, name));
        }

        /**
         * Returns this cache entry's id.
         * 
         * @return java.lang.String
         */
        public String getId() {
            return m_id;
        }

        /**
         * Returns a <tt>Set</tt> of <tt>SpecNodeId</tt>'s associated
         * with this entry's id.
         * 
         * @return java.util.Set
         */
        public Set getSpecNodeIdSet() {
            Set specNodeIds;
            // An entry with no rows gets a new empty HashSet on each call; otherwise the entry's
            // own set is returned, and changes to it reach the cache.
            if (m_specNodeId == null) {
                specNodeIds = new HashSet();
            } else {
                specNodeIds = m_specNodeId;
            }
            return specNodeIds;
        }

        public Set getSpecNodeName() {
            Set specNodeNames;
            if (m_specNodeName == null) {
                specNodeNames = new HashSet();
            } else {
                specNodeNames = m_specNodeName;
            }
            return specNodeNames;
        }
    }

    // inner class 
    public class SpecNodeName implements Comparable {

        public SpecNodeName(SpecNodeId nodeId, String name) {
            super();
            this.specNodeId = nodeId;
            this.name = name;
        }

        public SpecNodeId getSpecNodeId() {
            return specNodeId;
        }

        private SpecNodeId specNodeId;

        private String name;

        /**
         * Orders by node name with String.compareTo; if either name is null, the result is -1.
         */
        public int compareTo(Object o1) {
            int order = 0;

            String thisName = name;
            String otherName = ((SpecNodeName) o1).name;
            if (thisName == null || otherName == null) {
                order = -1;
            } else {
                return thisName.compareTo(otherName);
            }
            return order;
        }
    }
  
   

	/**
	 * Manual run. It sets up a context, looks up ids with repeats and overlaps so that later calls
	 * hit the cache, then removes four ids and looks them up again. It exits with 0 if the context
	 * setup fails and with 1 at the end.
	 */
	public static void main(String[] args) {
		try
		{
			AustinContext.getInitializedContext("thd","Admin");
		}
		catch(Exception Ex)
		{
			System.out.println("getInitializedContext failed: " + Ex);
			System.exit(0);
		}

		System.out.println(" -- 2 -- [AttrGroupCache.java]  " );
		// The repeated 4531 is queried once, and the set union would hide any duplicate.
		Set s = AttrGroupCache.getInstance().getSpecNodeIdSet("4530, 4531, 4531, 4532, 4534");
		System.out.println( new StringBuffer().append(" 4 [AttrGroupCache.java] s -> ").append(s)
                              .toString() );
		System.out.println(" -- 4 -- [AttrGroupCache.java]  " );
		s = AttrGroupCache.getInstance().getSpecNodeIdSet("4530, 4531, 4531");
		System.out.println( new StringBuffer().append(" 5 [AttrGroupCache.java] s -> ").append(s)
				.toString() );
		System.out.println(" -- 5 -- [AttrGroupCache.java]  " );
		s = AttrGroupCache.getInstance().getSpecNodeIdSet("4530, 4534");
		System.out.println(" -- 15 -- [AttrGroupCache.java]  " );
		s = AttrGroupCache.getInstance().getSpecNodeIdSet("4530, 4531, 4531");
		System.out.println( new StringBuffer().append(" 5 [AttrGroupCache.java] s -> ").append(s)
				.toString() );

		
		AttrGroupCache.getInstance().removeAttrGroup(4530);
		AttrGroupCache.getInstance().removeAttrGroup(4531);
		AttrGroupCache.getInstance().removeAttrGroup(4532);
		AttrGroupCache.getInstance().removeAttrGroup(4533);
		
		System.out.println(" -- 6 -- [AttrGroupCache.java]  " );
		s = AttrGroupCache.getInstance().getSpecNodeIdSet("4530, 4531, 4531, 4532, 4534");
		System.out.println(" -- 17 -- [AttrGroupCache.java]  " );

		System.exit(1);

	}

}
