package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.element.common.AbstractEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class  Category  extends  AbstractEntry implements ICategory
{

	private ArrayList<GenCtgChiCategoryHierarchy> m_db_children;
	ArrayList<GenCtgChiCategoryHierarchy> m_db_parents;

	/** hashmap parent_id_string => ICategory */
	HashMap m_parentIdToParent;

	/**
	* This call can be used to retrieve all descendant id's given a container, category and version.
	* Note that this routine uses Austin Context information to retrieve the current company id.
	*/
	public static int[] getDescendantIds(int ctrId, int catId, int verId) throws AustinException{
        AustinContext context = AustinContext.getCurrentContext();
        int cmpId = context.getCompanyId();
		// The company, container, version and category ids are passed in the positions the call
		// expects; the company and version ids are repeated on purpose.
		return CallDebrisMethods.getDescendentCatIds(cmpId, ctrId, verId, verId, cmpId, ctrId, catId, verId, verId);
    }

	
	/**
	* This method will return the children (of ICategroy type) of the current category.
	*/
	public HashMap getChildren() throws AustinException
	{
		return getChildren(null);
	}

	/**
	* This method will return the children (of ICategroy type) of the current category using the category cache provided.
	*/
	public HashMap getChildren(ICategoryCache cache)
	{
		
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::getChildren()");

		HashMap children = new HashMap(m_db_children.size());			// allocate once to avoid overallocation during resizing

		for (int i = 0; i < m_db_children.size(); i++)
		{
			GenCtgChiCategoryHierarchy child =  m_db_children.get(i);
			int catId=child.getChildId();
			ICategory cat=null;
			
			// The cache, when given, takes the place of the category tree lookup.
			if (cache != null)
			{
				cat = cache.getCategoryById(catId);
			}
		
			else
			{
				cat = getCategoryTree().getCategory(catId);
			}
		
			// Children are keyed by their id as a decimal string, for example "42".
			children.put(Integer.toString(catId),cat);
			
		}
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::getChildren()");

        return children;
	}

	/**
	* Return an arraylist of ICategory elements for the children of this category.
	* When ordered is true and the catalog has an ordering for this category tree, the children are
	* returned in that order. When restrictToSubtreeWithItems is true, only children whose subtree
	* holds items of the catalog are returned. Both options need a catalog.
	*/
	public ArrayList getChildren(boolean ordered, ICatalog ctg, boolean restrictToSubtreeWithItems)  throws AustinException
	{
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::getChildren()");

		// Either option needs a catalog, so a missing catalog is rejected before any query is
		// built.
		if ((ordered && ctg == null) ||
		    (restrictToSubtreeWithItems && ctg == null))
		    {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_CATALOG_NOT_SPECIFIED));

		}

		ArrayList s_db_children = null;
		GenCtgOrdOrdering ord = null;

		if (ordered)
		{
			ord = ctg.getOrdering(getCategoryTree());
		    // Without a catalog ordering for this tree, the request falls back to unordered
		    // children instead of failing.
		    ordered = (ord != null);
	    }

		if (ordered)
		{
			
			
			int companyId=getCompanyId();
			int ordId=ord.getId();
			int categoryId=getId();
			int catTreeId=getCategoryTree().getId();
			int verId=getCategoryTree().getVersionId();
			IQuery qry=null;
			
			
			if (restrictToSubtreeWithItems)
			{
				qry=CallDebrisMethods.getCatalogCategoryFruitfulChildrenWithOrderingQ(companyId,catTreeId,verId,categoryId,ctg.getId(),ordId,OrderingElementType.CATEGORY_CATEGORY_ENUM.db);
			}
			else
			{
				qry= CallDebrisMethods.getCatalogCategoryChildrenWithOrderingQ(companyId,categoryId, ordId, OrderingElementType.CATEGORY_CATEGORY_ENUM.db, verId,ctg.getId(),catTreeId); 
			}

			GenCtgChiCategoryHierarchy[] array = (GenCtgChiCategoryHierarchy[]) qry.execute(GenCtgChiCategoryHierarchyTable.inst());	
			// Arrays.asList gives a fixed-size view, so it is copied into a resizable ArrayList
			// before use.
			s_db_children =new ArrayList( (Collection)Arrays.asList(array));
				
		}

		else if (restrictToSubtreeWithItems)
		{
		    IQuery qry=	CallDebrisMethods.getCatalogCategoryFruitfulChildrenQ(getCategoryTree().getId(),getCategoryTree().getVersionId(),getCategoryTree().getVersionId(),getId(),
		    ctg.getId(),getCategoryTree().getVersionId(),getCategoryTree().getVersionId(),getCategoryTree().getId(),getCategoryTree().getVersionId(),getCategoryTree().getVersionId(),getCategoryTree().getId(),getId(),getCategoryTree().getVersionId(),getCategoryTree().getVersionId());
			GenCtgChiCategoryHierarchy[] rows=(GenCtgChiCategoryHierarchy[])qry.execute(GenCtgChiCategoryHierarchyTable.inst());
			s_db_children=new ArrayList((Collection)Arrays.asList(rows));

		}

		// When neither a usable ordering nor the subtree restriction applies, the cached hierarchy
		// rows are used as they stand.
		if (s_db_children == null)
		{
			s_db_children = m_db_children;
		}

		ArrayList m_children = new ArrayList(s_db_children.size());	// allocate once to avoid overallocation

		for (int i = 0; i < s_db_children.size(); i++)
		{
			GenCtgChiCategoryHierarchy child = (GenCtgChiCategoryHierarchy)s_db_children.get(i);
			m_children.add(getCategoryTree().getCategory(child.getChildId()));	
		}
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::getChildren()");
		return m_children;
	}


	/**
	* Return the parents.
	*/
	public HashMap getParents() throws AustinException
	{
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::getParents()");
		// The map is rebuilt on every call, replacing any map left by getParents(ICategoryCache).
		m_parentIdToParent = new HashMap(m_db_parents.size());			// allocate once to avoid overallocation during resizing

		for (int i = 0; i < m_db_parents.size(); i++)
		{
			GenCtgChiCategoryHierarchy parent =m_db_parents.get(i);

			// parent entries whose category cannot be found in the tree are skipped

			ICategory parentCat = getCategoryTree().getCategory(parent.getParentId());

			if (parentCat != null) 
			{
				m_parentIdToParent.put(Integer.toString(parent.getParentId()), parentCat);
			}

		}
		checkEmptyParentIdToParentAndAddPendingParentCategory();
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::getParents()");
		return m_parentIdToParent;
	}

	/**
	* Return the parents, passing in a reference to a category cache
	*/
	public HashMap getParents(ICategoryCache cat_cache) throws AustinException
	{
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::getParents(ICategoryCache cat_cache)");

		// The parent map is built only on the first call and reused afterwards, so a different
		// cache passed later has no effect until the map is rebuilt by getParents().
		if (m_parentIdToParent == null)
		{
			m_parentIdToParent = new HashMap(m_db_parents.size());			// allocate once to avoid overallocation during resizing

			for (int i = 0; i < m_db_parents.size(); i++)
			{
				GenCtgChiCategoryHierarchy parent =m_db_parents.get(i);
				// Unlike getParents(), a parent missing from the cache is still put in the map,
				// with whatever value the cache returns for that id.
				m_parentIdToParent.put(Integer.toString(parent.getParentId()), cat_cache.getCategoryById(parent.getParentId()));
			}
			
		}
		checkEmptyParentIdToParentAndAddPendingParentCategory();
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::getParents(ICategoryCache cat_cache)");
		return m_parentIdToParent;
	}

	/**
	*	The private method is to check whether parent list has pending parent categories need to be added.
	*/
	private void checkEmptyParentIdToParentAndAddPendingParentCategory()
	{
		// Pending parents are added only when no stored parent was found, so they never mix with
		// parents loaded from the hierarchy rows.
		if(m_parentIdToParent.size() == 0 && getPendingParentCategories()!=null&&getPendingParentCategories().size()>0){
			Iterator itParentCategories = getPendingParentCategories().iterator();
			while (itParentCategories.hasNext()){
				ICategory pendingParentCategory = (ICategory)itParentCategories.next();
				// Keys are the parent id as a decimal string, the same form used for stored
				// parents, so a pending parent with the same id replaces the entry.
				m_parentIdToParent.put(Integer.toString(pendingParentCategory.getId()), pendingParentCategory);
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList getCtgIdsForItemSpecId(int spec_id)
	{
		MultiTypeList list = new MultiTypeList();
		// Values are catalog ids stored as strings under the key "spec_ctg_" plus the spec id, for
		// example "spec_ctg_7".
		ArrayList ctg_id_list = (ArrayList)getSysAttributeValues("spec_ctg_"+spec_id);

		for (int i = 0; i < ctg_id_list.size(); i++)
		{
			// "-3" marks a spec valid for all catalogs
			if (!"-3".equals( ctg_id_list.get(i)))
		    {
				list.add(ctg_id_list.get(i));
			}
		}

		return list;
	}

	public  boolean isItemSpecValidForAllCtgs(int spec_id)
	{
		boolean result = false;
		ArrayList ctg_id_list = (ArrayList)getSysAttributeValues("spec_ctg_"+spec_id);
		if ((ctg_id_list != null) && (ctg_id_list.size() == 1))
		{
			// A spec counts as valid for all catalogs only when "-3" is its single catalog value;
			// "-3" next to other ids gives false here.
			result =  "-3".equals(ctg_id_list.get(0));
		}
		return result;
	}


	
	/**
	* Get the specification id's for a category.
	*/
	@SuppressWarnings("unchecked")
	public MultiTypeList getItemSpecIds(ICatalog ctg)
	{
		MultiTypeList int_list = new MultiTypeList();

		ArrayList spec_list = (ArrayList)getSysAttributeValues(CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db);

		for (int i = 0; i < spec_list.size(); i++)
		{
			// Entries that do not give a valid spec id are skipped instead of failing the whole
			// list.
			int spec_id = Checks.checkSpecId((String)spec_list.get(i));

			if (Checks.isSpecIdValid(spec_id))
			{
				ArrayList values = (ArrayList)getSysAttributeValues("spec_ctg_"+spec_id);

				// The catalog id is matched as a string, since the stored values are strings; "-3"
				// makes the spec apply to every catalog.
				if (values.contains(ctg.getId()+"") || values.contains("-3"))
			    {					
					int_list.addInt(spec_id);
				}
			}
		}

		return int_list;
	}


	/**
	* Get the specification id's for a category.
	*/
	public MultiTypeList getItemSpecIds()
	{
		MultiTypeList int_list = new MultiTypeList();

		ArrayList spec_list = (ArrayList)getSysAttributeValues(CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db);

		for (int i = 0; i < spec_list.size(); i++)
		{
			int spec_id = Checks.checkSpecId((String)spec_list.get(i));

			if (Checks.isSpecIdValid(spec_id))
			{
				int_list.addInt(spec_id);
			}
		}

		return int_list;
	}
}
