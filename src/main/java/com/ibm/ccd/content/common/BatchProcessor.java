/*
 * Keeps batch data for each entity id in its own small map with two slots: an item merge set and
 * batch statistics. Setters create an entity's map on first use, and clear methods blank a slot
 * without removing the entity.
 */
package com.ibm.ccd.content.common;

import com.ibm.pim.common.BatchStatistics;

import java.util.HashMap;
import java.util.Map;

/*
 * BatchProcessor matches up a ItemMergeSet with an entityId
 * 
 * It keeps per-entity data such as the merge set and batch statistics
 * 
 * Only use in single thread context
 * 
 */
public class BatchProcessor {
	
	/**
	 * Each inner map holds at most the two keys below, and an entity's entry, once created, is
	 * never removed by this class.
	 */
	private Map<Integer,HashMap> batchedEntities;
	
	private static final String ITEMMERGESET="ItemMergeSet";
	private static final String STATS="Stats";
    
	public BatchProcessor() {
		
		batchedEntities = new HashMap<Integer,HashMap>();
	}
	
    public ItemMergeSet getMergeSetForEntityInBatch(int entityId) {
    	
    	ItemMergeSet itemMergeSet = null;
		HashMap datamap = batchedEntities.get(entityId);
		if (datamap != null) {
			itemMergeSet = (ItemMergeSet)datamap.get(ITEMMERGESET);
		}
		return itemMergeSet;
	}
	
	/**
	 * Creates the entity's inner map on first use, so the merge set and stats setters can be
	 * called in either order.
	 */
	public void setMergeSetForEntityInBatch(int entityId, ItemMergeSet mergeSet) {
		
		HashMap datamap = batchedEntities.get(entityId);
		if (datamap == null) {
			datamap = new HashMap();
			batchedEntities.put(entityId,datamap);
		}
		
			
		datamap.put(ITEMMERGESET, mergeSet);
	}

	/**
	 * Nulls the slot rather than removing the entity, so stored statistics survive and isInBatch
	 * becomes false.
	 */
	public void clearItemMergeSetForEntityInBatch(int entityId){
		
		HashMap datamap = batchedEntities.get(entityId);
		if (datamap != null) {
			datamap.put(ITEMMERGESET, null);
		}
	}
	
    public BatchStatistics getStatsForEntityInBatch(int entityId) {
    	
    	BatchStatistics stats = null;
		HashMap datamap = batchedEntities.get(entityId);
		if (datamap != null) {
			stats = (BatchStatistics)datamap.get(STATS);
		}
		return stats;
	}
	
	public void setStatsForEntityInBatch(int entityId, BatchStatistics stats) {
		
		HashMap datamap = batchedEntities.get(entityId);
		if (datamap == null) {
			datamap = new HashMap();
			batchedEntities.put(entityId,datamap);
		}
		
			
		datamap.put(STATS, stats);
	}

	public void clearStatsForEntityInBatch(int entityId){
		
		HashMap datamap = batchedEntities.get(entityId);
		if (datamap != null) {
			datamap.put(STATS, null);
		}
	}
	
    /**
     * Membership depends only on a non-null merge set: an entity with statistics alone, or after
     * clearItemMergeSetForEntityInBatch, reports false.
     */
    public boolean isInBatch(int entityId) {
    	boolean flag = false;
    	
		HashMap datamap = batchedEntities.get(entityId);
		if (datamap != null) {	
			Object o = datamap.get(ITEMMERGESET);
			if (o != null) {
				flag=true;
			}
		}
		return flag;
	}

    
  
}
