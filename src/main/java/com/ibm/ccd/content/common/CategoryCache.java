/*
 * Keeps the categories of one category tree in memory, looked up by numeric id or by full path, in
 * front of the tree's own lazy loaders. Two maps share the same Category objects: one keyed by the
 * id as a string, one keyed by every full-path value the category carries. A ring of ids records
 * insertion order, so once the ring is full each new category evicts the oldest one from both
 * maps. Lookups that miss go to the tree and feed addToCache; in get-all mode the constructor
 * instead loads every category of the tree's current version at once through populateResults. Hit
 * and lookup counters give cache statistics.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttrTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.DbEntry;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryCache implements ICategoryCache
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    //
    // Cached fields that are set up in ctor
    //
    private static Logger logger = Logger.getLogger(CategorySet.class.getName());
    /**
     * When true, the whole tree was loaded in the constructor and the ring size equals the number
     * of categories found.
     */
    private boolean m_get_all_categories;
    private ICategoryTree m_ctr;
    /**
     * Ring of category ids in insertion order; m_index_into_array points at the next slot to
     * write, which once the ring is full is also the oldest entry to evict.
     */
    private String[] m_cat_ids;
    /**
     * Keys are ids converted with + "", so every lookup must build its key the same way or it will
     * miss.
     */
    private HashMap m_hm_cat_id_to_cat;
    /**
     * Keyed by each stored full-path value; one category can appear under several keys, all
     * removed together on eviction.
     */
    private HashMap m_hm_cat_path_to_cat;
    /**
     * Counts filled ring slots up to m_size; after that it stays at m_size and each insert evicts.
     */
    private int m_number_of_cats_in_cache;
    private int m_index_into_array;
    /**
     * Ring capacity, -1 until the constructor picks one.
     */
    private int m_size;
    private int m_lookups; // total number of look-ups
    private int m_hits;    // number of hits on the cache

    /**
     * Set from configuration in the constructor with 100 as the fallback default, and adjustable
     * through setFetchSizeForBulkGet.
     */
    private int m_fetch_size_for_bulk_get;   // the number of categories to 
    // do at one time, when using
    // an "in ([ids])" in a query

    public CategoryCache(ICategoryTree ctr, int size, boolean get_all) throws AustinException
    {
        // Initialize member fields
        m_get_all_categories = false;
        m_ctr = null;
        m_hm_cat_id_to_cat = null;
        m_hm_cat_path_to_cat = null;
        m_number_of_cats_in_cache = 0;
        m_index_into_array = 0;
        m_size = -1;
        m_lookups = 0;
        m_hits = 0;

        // Default for the bulk get is 100
        m_fetch_size_for_bulk_get = StringUtils.checkInt(Configuration.getValue("cat_cache_fetch_size_for_bulk_get"), 100);

        // A null tree is rejected with a localized error before any map exists, so every later
        // method can assume m_ctr and both maps are set.
        if (ctr != null)
        {
            m_ctr = ctr;
            m_get_all_categories = get_all;
            if (m_get_all_categories)
            {
                m_hm_cat_id_to_cat = new HashMap();
                m_hm_cat_path_to_cat = new HashMap();
                // Must run after both maps exist, because populateResults adds into them; it also
                // sets m_size and allocates m_cat_ids itself.
                fetchAllCategories();
            }
            else
            {
                // Sizes below 100 are raised to 100: a requested size of 20 gives a ring of 100,
                // while 250 gives 250; both maps are presized to the same capacity.
                if (size < 100)
                {
                    // Enforce a minimum cache size of 100
                    m_size = 100;
                }
                else
                {
                    m_size = size;
                }
                m_cat_ids = new String[m_size];
                m_hm_cat_id_to_cat = new HashMap(m_size);
                m_hm_cat_path_to_cat = new HashMap(m_size);
            }
        }
        else
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_NULL_HIERARCHY_WHEN_CREATING_CACHE));
        }
    }


    /**
     * Swaps the caller's delimiter for the separator used in stored full paths, so the key has the
     * same form as the path-map keys. On a miss the tree loads the category lazily using the
     * original path and delimiter, and the result is cached. A null result is not cached, so
     * repeated misses query the tree each time. The perf-log begin and end calls must stay paired
     * on both branches.
     */
    public ICategory getCategoryByPath(String path, String delim) throws AustinException
    {
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("CategoryCache::getCategoryByPath");
        m_lookups++;
        String path_in_db = StringUtils.replaceString(path, delim, "\uF8FF");
        ICategory cat = null;
        cat = (ICategory)m_hm_cat_path_to_cat.get(path_in_db);

        if (cat == null)
        {
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("CategoryCache::getCategoryByPath(no hit)");
            cat = m_ctr.getLazyCategoryByPath(path, delim, false, false);
            if (cat != null)
            {
                addToCache(cat);
            }
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CategoryCache::getCategoryByPath(no hit)");
        }
        else
        {
            // Only hits increment m_hits, so the hit rate is m_hits over m_lookups; for example, 3
            // hits in 4 lookups is 75%.
            m_hits++;
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CategoryCache::getCategoryByPath");
        return cat;
    }

    /**
     * Same hit and miss flow as getCategoryByPath, but keyed by the id string. A miss the tree
     * cannot resolve returns null and leaves the cache unchanged.
     */
    public ICategory getCategoryById(int cat_id) throws AustinException
    {
        m_lookups++;
        ICategory cat = null;

        cat = (ICategory)m_hm_cat_id_to_cat.get(cat_id + "");

        if (cat == null)
        {
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("CategoryCache::getCategoryById(no hit)");
            cat = m_ctr.getLazyCategory(cat_id);
            if (cat != null)
            {
                addToCache(cat);
            }
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CategoryCache::getCategoryById(no hit)");
        }
        else
        {
            m_hits++;
        }

        return cat;
    }

    public ICategoryTree getCategoryTree()
    {
        return m_ctr;
    }

    public int getCacheSize()
    {
        return m_size;
    }

    public int getCacheHits()
    {
        return m_hits;
    }

    public int getCacheLookups()
    {
        return m_lookups;
    }

    /**
     * Ignores a category whose id is already cached, so re-adding never moves it in the ring.
     * Otherwise it takes the slot at m_index_into_array, evicting the id there once the ring is
     * full, then registers the id and every full-path value. With m_size 100, the 101st distinct
     * category overwrites slot 0, removes the first category's id and paths, and the index moves
     * to 1.
     */
    public void addToCache(ICategory cat) throws AustinException
    {
        String cat_id = (cat.getId()) + "";
        if (m_hm_cat_id_to_cat.get(cat_id) == null)
        {
            if (m_number_of_cats_in_cache < m_size)
            {
                m_number_of_cats_in_cache++;
            }
            else
            {
                // Cache is full, must discard oldest category
                String old_cat_id = m_cat_ids[m_index_into_array];
                // The old category is read before removal so its full paths can still be found and
                // dropped; without this, stale path keys would keep returning an evicted object.
                ICategory old_cat = (ICategory)m_hm_cat_id_to_cat.get(old_cat_id);
                m_hm_cat_id_to_cat.remove(old_cat_id);

                if (old_cat != null)
                {
                    ArrayList fullpaths = old_cat.getSysAttributeValues(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db);
                    for (int i = 0; i < fullpaths.size(); i++)
                    {
                        m_hm_cat_path_to_cat.remove(fullpaths.get(i));
                    }
                }
            }
            m_cat_ids[m_index_into_array] = cat_id;
            // Wraps to 0 after the last slot, making the array a circular first-in, first-out
            // queue.
            m_index_into_array = (m_index_into_array + 1) % m_size;

            m_hm_cat_id_to_cat.put(cat_id, cat);

            // Now add on the full paths as keys in HashMap before returning
            ArrayList fullpaths = cat.getSysAttributeValues(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db);
            for (int i = 0; i < fullpaths.size(); i++)
            {
                m_hm_cat_path_to_cat.put(fullpaths.get(i), cat);
            }
        }
    }


    /**
     * Reads category, system-attribute, full-path and hierarchy rows for the tree's current
     * version, passing the version id as both bounds, and builds every category through
     * populateResults.
     */
    private void fetchAllCategories() throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        DbEntry gen_cat_db[] = GenCtgCatCategoryTable.getByCategoryTreeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),  
                m_ctr.getId(), m_ctr.getVersionId(), m_ctr.getVersionId());

        GenCtgCsaCatSysAttr gen_csa_db[] = GenCtgCsaCatSysAttrTable.getByCategoryTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),  m_ctr.getId(), m_ctr.getVersionId(), m_ctr.getVersionId());

        GenCtgCfpCatFullPaths[] gen_cfp_db = GenCtgCfpCatFullPathsTable.getByCategoryTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),  
                m_ctr.getId(), m_ctr.getVersionId(), m_ctr.getVersionId());

        GenCtgChiCategoryHierarchy[] gen_chi_db = GenCtgChiCategoryHierarchyTable.getByCtrId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
                m_ctr.getId(), m_ctr.getVersionId(), m_ctr.getVersionId());

        // m_size is set before populateResults runs, because addToCache fills the ring up to this
        // count; with N category rows every slot is used and nothing is evicted during the load.
        m_size = gen_cat_db.length;
        m_cat_ids = new String[gen_cat_db.length];

        // The single hierarchy array is passed as both the parent and the child list;
        // populateResults indexes it once by child id and once by parent id.
        populateResults(gen_cat_db, gen_csa_db, gen_cfp_db, gen_chi_db, gen_chi_db);
    }

    // This function accepts many category IDs and will query the database to fill the cache.
    private void fetchCategories(String cat_id_str) throws AustinException
    {
        System.out.println("In fetchCategories(" + cat_id_str + ")");

        // Each query covers the ids in cat_id_str and is limited to the tree's current version;
        // the five results go to populateResults in the same order that fetchAllCategories uses.
        String query_sql = SQLCommonConst.getCategoriesStr(cat_id_str, m_ctr.getVersionId());
        IQuery query = new Query(query_sql);
        System.out.println("About to execute: " + query_sql);
        DbEntry gen_cat_db[] = (DbEntry[])(query.execute(GenCtgCatCategoryTable.inst()));

        query_sql = SQLCommonConst.getCatAttribsStr(cat_id_str, m_ctr.getVersionId());
        query = new Query(query_sql);
        System.out.println("About to execute: " + query_sql);

        GenCtgCsaCatSysAttr gen_csa_db[] = (GenCtgCsaCatSysAttr[])query.execute(GenCtgCsaCatSysAttrTable.inst());

        // The full-path query is built inline: it keeps rows whose version range covers the
        // current version, and the id list goes through fixInStatementMaxExpression to form the in
        // clause.
        query_sql = "\n SELECT * FROM tctg_cfp_cat_full_paths\n WHERE " +
                    DelimitedStringTools.fixInStatementMaxExpression("cfp_category_id in", cat_id_str, false) + "\n AND " + 
                    "cfp_next_version_id >= " + m_ctr.getVersionId() + "\n" + 
                    " AND cfp_version_id <= " + m_ctr.getVersionId();
        query = new Query(query_sql);

        System.out.println("About to execute: " + query_sql);
        GenCtgCfpCatFullPaths gen_cfp_db[] = (GenCtgCfpCatFullPaths[])query.execute(GenCtgCfpCatFullPathsTable.inst());

        // Parent rows come from getParentCatsStr and child rows from getChildCatsStr, both scoped
        // to this tree id.
        query_sql = SQLCommonConst.getParentCatsStr(cat_id_str, m_ctr.getId(), m_ctr.getVersionId());
        query = new Query(query_sql);
        System.out.println("About to execute: " + query_sql);
        GenCtgChiCategoryHierarchy gen_chi_parents_db[] = (GenCtgChiCategoryHierarchy[])query.execute(GenCtgChiCategoryHierarchyTable.inst());

        query_sql = SQLCommonConst.getChildCatsStr(cat_id_str, m_ctr.getId(), m_ctr.getVersionId());
        query = new Query(query_sql);
        System.out.println("About to execute: " + query_sql);
        GenCtgChiCategoryHierarchy gen_chi_children_db[] = (GenCtgChiCategoryHierarchy[])query.execute(GenCtgChiCategoryHierarchyTable.inst());

        System.out.println("About to call populateResults");        
        populateResults(gen_cat_db, gen_csa_db, gen_cfp_db, gen_chi_parents_db, gen_chi_children_db);
    }

    /**
     * Groups each row array into string-keyed maps, then builds one Category for each category row
     * not yet cached and adds it through addToCache. Attribute and full-path rows are grouped by
     * category id, parent rows by child id and child rows by parent id. Map capacities are
     * estimates scaled from the number of category rows.
     */
    private void populateResults(DbEntry[] gen_cat_db,
                                 GenCtgCsaCatSysAttr[] gen_csa_db,
                                 GenCtgCfpCatFullPaths[] gen_cfp_db,
                                 GenCtgChiCategoryHierarchy[] gen_chi_parents_db,
                                 GenCtgChiCategoryHierarchy[] gen_chi_children_db) throws AustinException
    {
        HashMap hm_cat = new HashMap(gen_cat_db.length);
        HashMap hm_csa = new HashMap(gen_cat_db.length * 3);
        HashMap hm_cfp = new HashMap(gen_cat_db.length * 2);
        HashMap hm_chi_parents = new HashMap(gen_cat_db.length * 2);
        HashMap hm_chi_children = new HashMap(gen_cat_db.length * 2);

        int i;
        ArrayList al;
        for (i = 0; i < gen_cat_db.length; i++)
        {
            hm_cat.put(gen_cat_db[i].getId() + "", gen_cat_db[i]);
        }
        for (i = 0; i < gen_csa_db.length; i++)
        {
            // Rows for the same category collect in one list; the put after get stores the same
            // list object again when it already existed.
            al = (ArrayList)hm_csa.get(gen_csa_db[i].getCategoryId() + "");
            if (al == null)
            {
                al = new ArrayList();
            }
            al.add(gen_csa_db[i]);
            hm_csa.put(gen_csa_db[i].getCategoryId() + "", al);
        }
        for (i = 0; i < gen_cfp_db.length; i++)
        {
            al = (ArrayList)hm_cfp.get(gen_cfp_db[i].getCategoryId() + "");
            if (al == null)
            {
                al = new ArrayList();
            }
            al.add(gen_cfp_db[i]);
            hm_cfp.put(gen_cfp_db[i].getCategoryId() + "", al);
        }
        for (i = 0; i < gen_chi_parents_db.length; i++)
        {
            // Keyed by child id, so a category's list holds the rows that link it to its parents.
            al = (ArrayList)hm_chi_parents.get(gen_chi_parents_db[i].getChildId() + "");
            if (al == null)
            {
                al = new ArrayList();
            }
            al.add(gen_chi_parents_db[i]);
            hm_chi_parents.put(gen_chi_parents_db[i].getChildId() + "", al);
        }
        for (i = 0; i < gen_chi_children_db.length; i++)
        {
            // Keyed by parent id, so a category's list holds the rows that link it to its
            // children.
            al = (ArrayList)hm_chi_children.get(gen_chi_children_db[i].getParentId() + "");
            if (al == null)
            {
                al = new ArrayList();
            }
            al.add(gen_chi_children_db[i]);
            hm_chi_children.put(gen_chi_children_db[i].getParentId() + "", al);
        }

        // Now that we have all the table data assembled compile Category data into a Category object
        for (i = 0; i < gen_cat_db.length; i++)
        {
            String cat_id = gen_cat_db[i].getId() + "";

            // Categories that are already cached are skipped, which keeps the existing object and
            // its ring slot.
            if (m_hm_cat_id_to_cat.get(cat_id) == null)
            {
                // No detail row is loaded here, so Category receives null.
                GenCtgCadCategoryDetail entry_det = null;

                ArrayList al_csas = (ArrayList)hm_csa.get(cat_id);
                ArrayList al_cfps = (ArrayList)hm_cfp.get(cat_id);
                ArrayList al_chi_parents = (ArrayList)hm_chi_parents.get(cat_id);
                ArrayList al_chi_children = (ArrayList)hm_chi_children.get(cat_id);

                boolean runEntryBuildScript = true;
                // Missing groups become empty typed arrays, so a category with no attributes,
                // paths or relatives still gets non-null arrays. The cast of m_ctr to CategoryTree
                // throws if the tree is another implementation.
                Category cat = new Category((CategoryTree)(m_ctr), (DbEntry)(hm_cat.get(cat_id)), entry_det, 
                        (GenCtgCsaCatSysAttr[])((al_csas == null ? new ArrayList() : al_csas).toArray(new GenCtgCsaCatSysAttr[0])), 
                        (GenCtgCfpCatFullPaths[])((al_cfps == null ? new ArrayList() : al_cfps).toArray(new GenCtgCfpCatFullPaths[0])), 
                        (GenCtgChiCategoryHierarchy[])((al_chi_parents == null ? new ArrayList() : al_chi_parents).toArray(new GenCtgChiCategoryHierarchy[0])), 
                        (GenCtgChiCategoryHierarchy[])((al_chi_children == null ? new ArrayList() : al_chi_children).toArray(new GenCtgChiCategoryHierarchy[0])),
                        false, runEntryBuildScript);
                addToCache(cat);
            }
        }
    }

    /**
     * Clamps the value to the range 10 to 1000: 5 becomes 10, 5000 becomes 1000, and 250 stays
     * 250.
     */
    public void setFetchSizeForBulkGet(int size)
    {
        if (size > 1000)
        {
            m_fetch_size_for_bulk_get = 1000;
        }
        else if (size < 10)
        {
            m_fetch_size_for_bulk_get = 10;
        }
        else
        {
            m_fetch_size_for_bulk_get = size;
        }
    }

    public int getFetchSizeForBulkGet()
    {
        return m_fetch_size_for_bulk_get;
    }


}
