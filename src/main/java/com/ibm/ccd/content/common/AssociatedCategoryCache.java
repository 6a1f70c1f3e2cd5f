/*
 * Pairs a category cache with a list of category ids, each stored as a decimal string.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ICategoryCache;

import java.util.ArrayList;

class AssociatedCategoryCache {
	private ICategoryCache m_cat_cache;
	private ArrayList m_al_cat_ids;

	AssociatedCategoryCache(ICategoryCache cat_cache) {		
		m_cat_cache = cat_cache;
		m_al_cat_ids = new ArrayList();
	}	

	public ICategoryCache getCategoryCache() {
		return m_cat_cache;
	}
	
	void addToList(int cat_id) {
		// Appending an empty string converts the id, so 42 is stored as "42".
		m_al_cat_ids.add(cat_id + "");
	}
}
