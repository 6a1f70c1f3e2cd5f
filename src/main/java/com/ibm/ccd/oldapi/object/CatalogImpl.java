package com.ibm.ccd.oldapi.object;

import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.collection.PIMIDResolver;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.relationships.CatalogHierarchySpecificDetailsImpl;
import com.ibm.ccd.oldapi.spec.PrimarySpecImpl;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.item.Item;
import com.ibm.pim.interfaces.relationships.CatalogHierarchySpecificDetails;
import com.ibm.pim.interfaces.spec.PrimarySpec;
import com.ibm.pim.interfaces.spec.Spec;

import java.util.ArrayList;

/**
 * Implement a PIM Catalog.
 */
public class CatalogImpl extends PIMObject implements Catalog, PIMIDResolver 
{	
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private ICatalog m_catalog = null;
  
	/**
	 * This constructor sets up the internal representation of this Catalog object.
	 */
	public CatalogImpl(DefaultContextImpl context, int id) throws PIMInternalException
	{
		super(context, id);
		
		try
		{
			// The base catalog is fetched once, here. Later calls read this reference and never
			// reload it.
			m_catalog = getContext().getBaseContext().getCatalogMgr().getCatalogById(getID());
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);					
		}			
	}
  
	/**
	 * Create an item to be used when adding, viewing or modifying
	 * an existing item.
	 * 
	 * @throws PIMInternalException if severe error occurs.
	 * @return a valid catalog Item object.
	 */
	public Item createItem() throws PIMInternalException
	{
		try 
		{
			IItem iitem = m_catalog.newItem();
			return new ItemImpl(getContext(), iitem);
		}
		catch (AustinException e) 
		{
			throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}
  
	/**
	 * Get all hierarchies that are associated with this Catalog.
	 * 
	 * @throws PIMInternalException if a severe error occurs.
	 * @return a collection of Hierarchy objects.
	 */
	public PIMCollection getHierarchies() throws PIMInternalException
	{
		try 
		{
			// The tree IDs come back as strings and are parsed one by one. A value that is not a
			// decimal integer throws NumberFormatException, which the catch below does not handle.
			java.util.ArrayList ha = m_catalog.getCategoryTreeListIds();
      		int hids[] = new int[ha.size()];
      		for (int i = 0; i < ha.size(); i++)
      		{
	  			String value = (String) ha.get(i);
	  			hids[i] = new Integer(value).intValue();
      		}

			// The hierarchy manager resolves these IDs into Hierarchy objects. An empty ID list
			// yields an empty collection.
			return new PIMCollectionImpl((PIMIDResolver)getContext().getHierarchyManager(), hids);
		}
		catch (AustinException e) 
		{
			throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}
  
	/**
	 * Gets the primary Hierarchy of this catalog.
	 * 
	 * @throws PIMInternalException if a severe error occurs.
	 * @return a Hierarchy object.
	 */
	public Hierarchy getPrimaryHierarchy() throws PIMInternalException
	{
		Hierarchy ha = null;
		
		try 
		{
			// Builds a fresh HierarchyImpl on each call, which loads the category tree again.
			int id = m_catalog.getPrimaryCategoryTreeId();
			ha = new HierarchyImpl(getContext(), id);
		}
		catch (AustinException e) 
		{
			throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
    
		return ha;
	}
      
	/**
	 * Get the item with the Primary Key specified
	 * 
	 * @param primaryKey specify the primary key for the item to get
	 * @throws PIMInternalException if a Severe error occurs.
	 * @return an Item object
	 */
	public Item getItemByPrimaryKey(String primaryKey) throws PIMInternalException
	{
		Item item = null;
		try 
		{
			// The ID from the key lookup goes straight to getItemById. When no item is found, the
			// method returns null instead of throwing.
			int id = m_catalog.getItemIdByPrimaryKey(primaryKey);
			IItem iitem = m_catalog.getItemById(id);
			if (iitem != null) 
			{
				item = new ItemImpl(getContext(), iitem);
			}
		}
		catch (AustinException e) 
		{
			throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
    
		return item;
	}
	  
	/**
	 * Get the item with the Primary Key specified
	 * 
	 * @param primaryKey specify the primary key for the item to get
	 * @throws PIMInternalException if a Severe error occurs.
	 * @return an Item object
	 */
	public Item getItemByPrimaryKey(int primaryKey) throws PIMInternalException
	{
		// The int key is matched as its decimal text, so 42 looks up the key "42".
		return getItemByPrimaryKey(Integer.toString(primaryKey));
	}
  
	/**
	 * Gets the visual name describing this object. This method is intended 
	 * for use to providing the string name of the catalog to a person
	 * viewing this catalog.
	 *
	 * @throws PIMInternalException if error occurs.
	 * @return Display Name for this object.
	 */
	public String getDisplayName() throws PIMInternalException
	{
		try 
		{
			return m_catalog.getName();
		}
		catch (AustinException e) 
		{
			throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}
  
	/**
	 * Get the items from this catalog
	 * 
	 * @throws PIMInternalException if a severe error occurs.
	 * @return a collection of Item objects. 
	 */
	public PIMCollection getItems() throws PIMInternalException
	{
		try
		{
			// This catalog resolves the collection, so each ID becomes an Item through getByID.
			IItemSet itemset = getContext().getBaseContext().getCatalogMgr().getItemSet(m_catalog, true);
	      
			IIdSource idsource = itemset.getIdSource();
	        int[] iids = idsource.getIds();
	        return new PIMCollectionImpl(this, iids);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}        
	}
	  
	/**
	 * Get the items from this catalog by a particular category
	 * 
	 * @throws PIMInternalException if a severe error occurs.
	 * @return a collection of Item objects. 
	 */
	public PIMCollection getItemsByCategory(Category category) throws PIMInternalException
	{
		try
		{
			// A null category is rejected before the cast below. A Category that is not a
			// CategoryImpl fails that cast with ClassCastException.
			if( category == null )
				throw new IllegalArgumentException( );
			
			ICategory cat = ((CategoryImpl)category).getBaseCategory();
			IItemSet itemset = getContext().getBaseContext().getCatalogMgr().getItemSet(m_catalog, cat, false, true);
	      
			IIdSource idsource = itemset.getIdSource();
	        int[] iids = idsource.getIds();
	        return new PIMCollectionImpl(this, iids);	        
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}        
	}

	/**
	 * Get the primary spec object of this catalog
	 * 
	 * @throws PIMInternalException if a severe error occurs.
	 * @return primary spec object of this catalog. 
	 */  
	public PrimarySpec getPrimarySpec() throws PIMInternalException
	{
		Spec spec = null;
		
		try
		{
			ISpec ispec = m_catalog.getSpec();
			return new PrimarySpecImpl(getContext(), ispec);
		}
		catch (AustinException e)
		{
			throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}		
	}
  
	/**
	 * Get an item object based on the id of the item
	 * 
	 * @throws PIMInternalException if a severe error occurs.
	 * @return Item object. 
	 */  
	public PIMObject getByID(int id) throws PIMInternalException
	{
		PIMObject item = null;
		try 
		{
			IItem iitem = m_catalog.getItemById(id);
			if (iitem != null) 
			{
				item = new ItemImpl(getContext(), iitem);
			}
		}
		catch (AustinException e) 
		{
			throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
    
		return item;
	}
  
	 /**
 	 * Gets CatalogHierarchySpecificDetails for the specified hierarchy
 	 * 
 	 * @param hierarchy -- Hierarchy
 	 * @return CatalogHierarachySpecificDetails, or null if none match
 	 * @throws PIMInternalException
 	 */
	public CatalogHierarchySpecificDetails getCatalogHierarchySpecificDetails(Hierarchy hierarchy) throws PIMInternalException
	{
		CatalogHierarchySpecificDetails retObj = null;
		try
		{		    
		    RelationContainer[] relContainers = RelationContainer.getByCtg(m_catalog);
		    // The key joins these delimiter characters with the category-tree container type and
		    // the tree ID. It must match the format RelationContainer keys are stored in exactly.
		    String keyToMatch =  "\uf8fc" + ContainerTypeEnum.CATEGORY_TREE_ENUM.db + "\uf8f4" + ((HierarchyImpl)hierarchy).getBaseHierarchy().getId();
		    int matchedIdx = -1;
		    // The loop stops at the first match, so if keys repeat, the earliest container wins.
		    for (int i=0;matchedIdx == -1 && i<relContainers.length;i++)
		    {
		        if (relContainers[i].getKey().equals(keyToMatch)) matchedIdx = i;
		    }
		    if (matchedIdx >= 0)
		    {
		        retObj = new CatalogHierarchySpecificDetailsImpl(super.getContext(),this,hierarchy, relContainers[matchedIdx]);		        
		    }
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(super.getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return retObj;
	}
}
