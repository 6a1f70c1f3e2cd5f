package com.ibm.ccd.serialized.common;

/**
 * This factory produces light category trees.
 */
public class LightCategoryTreeFactory implements ILightCategoryTreeFactory
{
	public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";
	
	/**
	 * Factory returns the tree
	 *
	 * @param categoryTreeId id of the category tree
	 */
	public ILightCategoryTree getLightCategoryTree(int categoryTreeId)
	{
		// Each call builds a new LightCategoryTree for the given id; no instance is cached or
		// shared between calls.
		return new LightCategoryTree(categoryTreeId);
	}
}
