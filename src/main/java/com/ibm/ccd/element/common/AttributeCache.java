package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Caches attribute groups by string id, with each group's spec/node pairs, a reverse map from node
 * id to group ids, and the spec ids seen. When m_filter is set, every public getter answers from
 * the filter instead of from this cache.
 */
public class AttributeCache {
public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	HashMap			m_hmAttributeGroups;
	HashMap			m_hmAttrGroupSpecNodeIdCache;
	String					m_strAttributeGroupIds;
	Set				m_sSpecIds;
	HashMap			m_hmAttributeIdToAttrGroupIds;
	String					m_strAttributeIds;
	AttributeCache			m_filter;

	
/**
 * Default constructor, initializes all internal variables
 * 
 */
public AttributeCache() 
	{
		m_hmAttributeGroups = null;
		m_hmAttrGroupSpecNodeIdCache = null;
		m_strAttributeGroupIds = null;
		m_sSpecIds = null;
		m_hmAttributeIdToAttrGroupIds = null;
		m_strAttributeIds = null;
		m_filter = null;
		// The maps start empty, so the "populated" checks stay false until a group is added.
		m_hmAttributeGroups = new HashMap();                
		m_sSpecIds = new HashSet();
		m_hmAttributeIdToAttrGroupIds = new HashMap();
		m_hmAttrGroupSpecNodeIdCache = new HashMap();
	}
		
/**
         * Populates the structures which keep track of attributes associated to attribute groups.
         *
         * @param attrGroup
         * @param specNodeIds
         */
	
	private void populateStructures(IAttrGroup attrGroup, Set specNodeIds )
	{
		// A null set adds nothing. Null entries are skipped, and repeats merge because every
		// target is a Set.
		if ( specNodeIds != null )
                	{
                    		String strAttrGroupId = ""+attrGroup.getId();
                    		
		            	// for each pair of Spec/Nodes that belong to the AttrGroup
		            	Iterator specNodeIdsIterator = specNodeIds.iterator();
		
		            	while (specNodeIdsIterator.hasNext())
		            	{
		                		SpecNodeId specNodeId = (SpecNodeId) specNodeIdsIterator.next();
		
		                		if (specNodeId != null)
		                		{
		                    		String strSpecId = specNodeId.getSpecId() + "";
		                 	   	String strNodeId = specNodeId.getNodeId() + "";
		
		                    		// Attribute ids are node ids, kept as strings. For example,
		                    		// node 42 in spec 7 for group 3 maps "42" to {"3"} and adds
		                    		// "7" to the spec ids.
		                    		Set sAttrGroupIds = ((Set) m_hmAttributeIdToAttrGroupIds.get( strNodeId ));
		                    		if (sAttrGroupIds == null)
		                    		{
		                            		sAttrGroupIds = new HashSet();
		                            		
		                            		// Only this put is locked. The set is still filled
		                            		// outside the lock, which fits the single-thread rule
		                            		// in the add methods.
		                            		synchronized (m_hmAttributeIdToAttrGroupIds) {                                
		                                		m_hmAttributeIdToAttrGroupIds.put(strNodeId, sAttrGroupIds);
		                            		}
		                    		}
		
		                   		 sAttrGroupIds.add(strAttrGroupId);
		                    		m_sSpecIds.add(strSpecId); 
		                  }
		            	}
                	}
	}

/** 
 * Adds an Attribute Group to the cache. Attribute Groups should be added to the cache 
 * only from one thread.
 *
 * @param attrGroup - Attribute group to add
 * @param versionId - version against which to retrieve the spec/node associations
 * @param containerID - id of the catalog or category tree
 * @param containerEnum - type of the container (catalog or category tree)
 * @param restrictLocales - whether to restrict the nodes to the user's locales
 * @throws AustinException
 *
 */

	public void addAttributeGroupToCache (IAttrGroup attrGroup, int versionId, int containerID, ContainerTypeEnum containerEnum, boolean restrictLocales)throws AustinException
	{
        	try
		{
			if (attrGroup != null)
			{
				String strAttrGroupId = attrGroup.getId() + "";
				
				Object objAttributeGroup = m_hmAttributeGroups.get(strAttrGroupId);
				// A group id that is already cached is left unchanged. Adding it again never
				// refreshes its nodes or locales.
				if (objAttributeGroup == null)
				{
					// Clears the memoized id strings so the next AsString call rebuilds them with
					// this group included.
					m_strAttributeGroupIds = null;
					m_strAttributeIds = null;
					
					m_hmAttributeGroups.put(strAttrGroupId, attrGroup);
					// get all the associations of the attribute group
					AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
					// Copied into a new set so the gatherer's result is never the set stored in
					// the cache.
					Set specNodeIds = new HashSet(gatherer.getSpecNodeIdSet(attrGroup.getId(), versionId));
					
					Set locales = attrGroup.getLocales();                		

					Set filteredSpecNodeIds = new HashSet();

					// Locale fallback order when restricting: the group's own locales, then the
					// user's locales for the catalog or category tree, then the company locales.
					if ( restrictLocales && (locales == null || locales.size() == 0))
					{
						if ( containerEnum == ContainerTypeEnum.CATALOG_ENUM)
							locales = LocaleUtils.getLocalesForUserForCatalog(containerID);
						else if (containerEnum == ContainerTypeEnum.CATEGORY_TREE_ENUM)
							locales = LocaleUtils.getLocalesForUserForCategoryTree(containerID);
					}
                		
					AustinContext ctx = AustinContext.getCurrentContext();			
					if ( restrictLocales && (locales == null || locales.size() == 0) )
					{	
                    				locales = ctx.getCompanyLocales();
					}
                    
					// Without restrictLocales, a group that has its own locales is still filtered
					// by them. With no locales at all, every pair is cached unfiltered.
					if ( locales != null && locales.size() != 0 )
					{
						cacheOnlyAppropriateNodes(ctx, restrictLocales, specNodeIds, locales, filteredSpecNodeIds);
					}
					else
					{
						filteredSpecNodeIds = specNodeIds;
					}
										
					m_hmAttrGroupSpecNodeIdCache.put( strAttrGroupId, filteredSpecNodeIds );
					
					// build structures necessary to answer quickly attribute specific questions
					populateStructures(attrGroup, filteredSpecNodeIds );
				}
			}
		} 
		catch (Exception e) 
		{
			throw e;
		}

	}

/**
	 * Adds to filteredSpecNodeIds only the nodes appropriate for the given locales.
	 *
	 * @param ctx
	 * @param restrictLocales
	 * @param specNodeIds
	 * @param locales
	 * @param filteredSpecNodeIds
	 */
private void cacheOnlyAppropriateNodes(AustinContext ctx, boolean restrictLocales, Set specNodeIds, Set locales, Set filteredSpecNodeIds) 
	{
		// check if there are any trash nodes (nodes with no locales info) 
		int previousSpecId = -1;
		ISpec previousSpec = null;
		for (Iterator specNodeIdsIterator = specNodeIds.iterator(); specNodeIdsIterator.hasNext();) 
		{
			SpecNodeId specNodeId = (SpecNodeId) specNodeIdsIterator.next();
			INode node = null;
			ISpec spec = null;
			int specId = specNodeId.getSpecId();
			if((previousSpec != null) && (specId == previousSpecId))
			{
				spec = previousSpec;
			}
			else
			{
				spec = ctx.getCatalogMgr().getSpecById(specId);
				previousSpecId = specId;
				previousSpec = spec;
			}
			// Pairs whose spec or node cannot be found are dropped.
			if (spec != null)
			{
					node =  spec.getINode (specNodeId.getNodeId());                    			
			}
			if ( node != null )
			{
				Locale locale = node.getLocale();
				if ( locale != null && !locale.toString().equals( "" ) )
				{
					// if the additional filter in on return only nodes who should be carried
					//   if locale of node in locales and ( (additional filtering and it passes additional display filter) or (no additional filtering) )
					if ( locale != null && locales.contains( locale ) && ( (restrictLocales && node.bDisplayNodeForLocale(locales)) || (restrictLocales == false) ) )
					{
						// give it to the cache
						filteredSpecNodeIds.add( specNodeId );
					}
				}
				else
				{
					// pass on this trash node
					filteredSpecNodeIds.add( specNodeId );
				}
			}
		}
	}

/**
 * Add all of an Attribute Groups to the cache. Attribute Groups should be added to the cache 
 * only from one thread.
 *
 * @param cAttrGroups - Attribute groups to add
 * @param versionId - version against which to retrieve the spec/node associations
 * @param containerID - id of the catalog or category tree
 * @param containerEnum - type of the container (catalog or category tree)
 * @param restrictLocales - whether to restrict the nodes to the user's locales
 * @throws AustinException
 *
 */

public void bulkAddAttributeGroupsToCache (Collection cAttrGroups, int versionId, int containerID, ContainerTypeEnum containerEnum, boolean restrictLocales)throws AustinException
{
            try
            {
                	// A null collection adds nothing. Groups are added in iteration order, and for
                	// repeated ids the first one wins.
                	if ( cAttrGroups != null )
                	{
                    		Set attrGroupIdSet = new HashSet(cAttrGroups.size()); 
                    
                    		// create a set of Ids for all the attr groups
                    		Iterator iter = cAttrGroups.iterator();
                    		while ( iter.hasNext() )
                    		{
                        		IAttrGroup attrGroup = (IAttrGroup)iter.next();
                        		attrGroupIdSet.add(attrGroup.getId() + "" );
                    		}
                    
                    		iter = cAttrGroups.iterator();
                    		while ( iter.hasNext() )
                    		{
                        		IAttrGroup attrGroup = (IAttrGroup)iter.next();
                        		addAttributeGroupToCache(attrGroup, versionId, containerID, containerEnum, restrictLocales);
                    		}
                	}
		}
            catch (Exception e)
            {
                throw e;
            }
}

/** 
 * Adds an Attribute Group to the cache filter.
 *
 * @param attrGroup - Attribute group to add
 *
 */
	public void addAttributeGroupToCacheFilter (IAttrGroup attrGroup )
	{
		// Only groups already in this cache can enter the filter, because their spec/node set is
		// taken from this cache.
		if ( attrGroup != null && isAttributeGroupInCache(attrGroup) )
		{
			String strAttrGroupId = attrGroup.getId() + "";
				
			if ( filterExists() == false )
			{
				// The filter is made on first use and kept. Later calls add to it rather than
				// replace it.
				m_filter = new AttributeCache();
			}

				m_filter.m_strAttributeGroupIds = null;
				m_filter.m_strAttributeIds = null;
				
				m_filter.m_hmAttributeGroups.put(strAttrGroupId, attrGroup);
				
				Set specNodeIds = (Set)m_hmAttrGroupSpecNodeIdCache.get(strAttrGroupId);
				
				// The filter holds the same Set instance that this cache holds for the group, not
				// a copy.
				m_filter.m_hmAttrGroupSpecNodeIdCache.put( strAttrGroupId, specNodeIds );
				
				// build structures necessary to answer quickly attribute specific questions
				m_filter.populateStructures(attrGroup, specNodeIds );
		
		}
	}

/**
 * Removes the filter/empties the filter
 */
	public void removeFilter()
	{
		// After this, the getters answer from the full cache again.
		m_filter = null;
	}
        
/**
 * Sets an Attribute Group filter on the cache. Attribute Groups should be added to the cache 
 * only from one thread.
 *
 * @param cAttrGroups Collection of AttributeGroups to put on the filter
 */
public void setAttributeGroupFilter(Collection cAttrGroups )
	{
		// Adds to any existing filter, so call removeFilter first to replace it. If none of the
		// groups are cached, no filter is made and the getters keep showing the full cache.
		if ( cAttrGroups != null && isAttributeCachePopulated() )
		{
			Iterator cAttrGroupsIterator = cAttrGroups.iterator();
			while ( cAttrGroupsIterator.hasNext() )
			{
				IAttrGroup attrGroup = (IAttrGroup)cAttrGroupsIterator.next();
				addAttributeGroupToCacheFilter(attrGroup);
			}
		}
	}
        
        /**
         * Returns true if the Attribute Group is part of this cached.
         * <br>
         * @param attrGroup the attribute group of interest
         * @return true if the attribute group is in this cache
         */
        public boolean isAttributeGroupInCache(IAttrGroup attrGroup)
        {
            boolean attributeGroupInCache = false;
            if (attrGroup != null)
            {
            	attributeGroupInCache = isAttributeGroupIdInCache(attrGroup.getId());
            }
            
            return attributeGroupInCache;
        }

        /**
         * Returns true if the Attribute Group is part of the filter of this cache.
         * <br>
         * @param attrGroup the attribute group of interest
         * @return true if the attribute group is in the filter of this cache
         */
        public boolean isAttributeGroupInCacheFilter(IAttrGroup attrGroup)
        {
            boolean attributeGroupInCache = false;
            if (attrGroup != null && filterExists() == true )
            {
            	attributeGroupInCache = m_filter.isAttributeGroupIdInCache(attrGroup.getId());
            }
            
            return attributeGroupInCache;
        }
        
        /**
         * Returns true if the Attribute Group Id is part of this cached.
         * <br>
         * @param iAttrGroupId the attribute group of interest
         * @return true if the attribute group is in this cache
         */
        public boolean isAttributeGroupIdInCache(int iAttrGroupId)
        {        	
        	boolean attributeGroupInCache = false;	        	
            // An empty cache returns false for any id.
            if (isAttributeCachePopulated() == true)
            {
                Object objAttributeGroup = m_hmAttributeGroups.get(iAttrGroupId + "");
                if ( objAttributeGroup != null )
                {
                    attributeGroupInCache = true;
                }
            }
            
            return attributeGroupInCache;
        }        
        
        /**
         * Returns a Collection of all the Attribute Groups in this cache.
         * <br>
         * @return a Collection of all the Attribute Groups in this cache
         */
        public Collection getAttributeGroups()
        {
        	Collection cAttrGroups = null;
        	
        	if ( filterExists() == true )
        	{
        		cAttrGroups = m_filter.getAttributeGroups();
        	}
        	else if (isAttributeCachePopulated() == true)
            {
                // Returns a live view of the map, not a copy. It is null when there is no filter
                // and no groups.
                cAttrGroups = m_hmAttributeGroups.values();
            }

            return cAttrGroups;
        }

        /**
         * Returns a Set of all the Attribute Group Ids in this cache.
         * <br>
         * @return a Set of all the Ids of Attribute Groups in this cache
         */
        public Set getAttributeGroupIds()
        {
           	Set sAttrGroupIds = null;

            	if ( filterExists() == true )
        	{
        		sAttrGroupIds = m_filter.getAttributeGroupIds();
        	}
            	else if (isAttributeCachePopulated() == true)
            	{
                	// A live key set of string ids.
                	sAttrGroupIds = m_hmAttributeGroups.keySet();
            	}            
            
            	return sAttrGroupIds;
        }
        
        /**
         * Returns a comma separated String of all the Attribute Group Ids in this cache.
         * <br>
         * @return a String of all the Ids of Attribute Groups in this cache
         */
        public String getAttributeGroupIdsAsString()
        {
        	String strReturnValue = null;
        	if ( filterExists() == true )
        	{
        		strReturnValue = m_filter.getAttributeGroupIdsAsString();
        	}
        	else
        	{
		     	// If it hasn't been built yet, do it now
			if ( m_strAttributeGroupIds == null ) 
			{
				Set sAttributeGroupIds = getAttributeGroupIds();
				if ( sAttributeGroupIds != null )
				{
					m_strAttributeGroupIds = DelimitedStringTools.arrayListToDelim(sAttributeGroupIds, ",");
				}
			}
            
			strReturnValue = m_strAttributeGroupIds;
        	}
            
		return strReturnValue;        	
        }
        
        /**
         * Returns Set of all the Spec Ids that this Cache has.
         * <br>
         * @return a Set of all the Spec Ids that this Cache has
         */
	public Set getSpecIds()
	{
		Set sSpecIds = null;
		if ( filterExists() == true )
        	{
        		sSpecIds = m_filter.getSpecIds();        		
       	}
        	else
        	{
        		// The live set of string spec ids. It is never null for a cache with no filter.
        		sSpecIds = m_sSpecIds;
        	}
       
		return sSpecIds;        	
	}
        
        // All methods related to Attribute Ids
        
        /**
         * Returns a Set of all the Attribute Ids that this Cache has.
         * These are attributes that are associated to the Attribute Groups in this cache
         * <br>
         * @return a Set of all the Attribute Ids that this Cache has
         */
        public Set getAttributeIds()
        {
        	Set sAttributeIds = null;
        	if ( filterExists() == true )
        	{
        		sAttributeIds = m_filter.getAttributeIds();        		
        	}
        	else if (areAttributesPopulated() == true)
        	{
        		sAttributeIds = m_hmAttributeIdToAttrGroupIds.keySet();
        	}
        	
        	return sAttributeIds;        	
        }

        /**
         * Returns a comma separated String of all the Attribute Ids that this Cache has.
         * These are attributes that are associated to the Attribute Groups in this cache
         * <br>
         * @return a comma separated String of all the Attribute Ids that this Cache has
         */
        public String getAttributeIdsAsString()
        {
        	String strReturnValue = null;
        	
        	if ( filterExists() == true )
        	{
        		strReturnValue = m_filter.getAttributeIdsAsString();        		
        	}
        	else
        	{
			// If it hasn't been built yet, do it now
			if ( m_strAttributeIds == null && areAttributesPopulated() == true) 
			{
				m_strAttributeIds = DelimitedStringTools.arrayListToDelim(getAttributeIds(), ",");
			}
            
        		strReturnValue = m_strAttributeIds;
        	}
        	
        	
            	return strReturnValue;
        }
        
        /**
         * Returns the Set of Ids of the Attribute Groups that are associated to this attributeId.
         * <br>
         * @param iAttributeId the attribute id for which to get the Ids of the attribute groups
         * @return the Set of Ids of the Attribute Groups that are associated to this attributeId
         */
        public Set getAttributeGroupIdSetForAttributeId(int iAttributeId)
        {
        	Set sColumnIdsForAttrId = null;
                
        	if ( filterExists() == true )
        	{
        		sColumnIdsForAttrId = m_filter.getAttributeGroupIdSetForAttributeId( iAttributeId);
        	}
        	else if ( areAttributesPopulated() == true)
        	{
        		// Null when no cached group is linked to this attribute id.
        		sColumnIdsForAttrId = (Set) (m_hmAttributeIdToAttrGroupIds.get( iAttributeId + "" ));        		
        	}
        	
        	return sColumnIdsForAttrId;
        }
        
        /**
         * Returns a Set of SpecNodeIds for the cache
         * 
         * @return Set of SpecNodeIds
         */
	public Set getSpecNodeIdSet()
	{
		Set returnValue = null;
		if ( filterExists() == true )
		{
			returnValue = m_filter.getSpecNodeIdSet();
		}
		else if (m_hmAttrGroupSpecNodeIdCache != null)
		{
			// A new union on every call, so changing it does not touch the cache. For example,
			// {A,B} and {B,C} give {A,B,C}.
			HashSet hs = new HashSet();
        	Iterator i = m_hmAttrGroupSpecNodeIdCache.entrySet().iterator();
        	while ( i.hasNext() )
        	{
            		Map.Entry me = (Map.Entry)i.next();
            		Set sAttrSpecNodePairIds = (Set)me.getValue();

            		hs.addAll(sAttrSpecNodePairIds);
        	}
			returnValue = hs;
		}
		else
		{
			returnValue = new HashSet();
		}
		
		return returnValue;
	}
	
        /**
         * Determines if the filter is set on this cache.
         * <br>
         * @return true or false depending if the filter is set or not
         */
        private boolean filterExists()
        {
    	   		boolean bFilterExists = false;    	
            	if ( m_filter != null )
            	{
        	   		bFilterExists = true;
            	}
    	
    	   		return bFilterExists;
        }
    
        
        /** 
         * Determines if the Attribute Cache has been populated with Attribute Groups and associations.
         *
         * @return true or false depending on whether the Attribute Cache is populated.
         *
         */
	private boolean isAttributeCachePopulated()
        {
            boolean bPopulated = false;
            
            if ((m_hmAttributeGroups != null) && (m_hmAttributeGroups.size() > 0))
                bPopulated = true;
            
            return bPopulated;
        }
        
        /** 
         * Determines if the Attributes have been populated based on the data in the cache.
         *
         * @return true or false depending on whether the attribute data has been populated.
         *
         */
        
        private boolean areAttributesPopulated()
        {
        	   boolean bPopulated = false;
            
        	   // Checks the group count, not the size of the attribute map.
        	   if ((m_hmAttributeIdToAttrGroupIds != null) && (m_hmAttributeGroups.size() > 0 ))
        	   {
        		   bPopulated = true;
        	   }
            
        	   return bPopulated;
        }
}
