/*
 * Collects one EntrySearchResult per item in a map keyed by the item id as a string, so repeated
 * calls for the same item update its entry instead of adding another. Every setItemLocationData
 * overload passes its arguments down to the private four-argument version, which turns a category
 * tree into a one-element id array and turns location path strings into category ids with a
 * database query. toDB and getIdSource copy the map's values into an ArraySearchResultIdSource
 * stored in the inherited m_resultIdSource, which is what the superclass saves or hands out.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;
import com.ibm.ccd.serialized.parser.EntrySearchResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A set of results from a search or report
 */
public class ScriptSearchResultSelection extends	SearchResultSelection
{
   public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
   //
   // Instance variables
   //
     Map searchResults;
   //
   // Methods
   //
   
   /**
    * @param	ctg
    * @param	name
    */
   
   public ScriptSearchResultSelection(ICatalog ctg, String name)
   {
     super(ctg, null, name);
     // The superclass receives null for its second argument; results are held here until toDB or
     // getIdSource builds the id source.
     searchResults = new HashMap();
   }
   
   /**
    * Update location data for a single item
    * @param	item
    * @param	append
    */
   public void setItemLocationData(IItem item, boolean append)
   {
     // Passes no category tree, so a new entry gets no location data and an existing entry is left
     // unchanged.
     setItemLocationData(item, null, append);
   }
   
   /**
    * @param	item
    * @param	ctr
    * @param	append
    */
   
   public void setItemLocationData(IItem item, ICategoryTree ctr, boolean append)
   {
     setItemLocationData(item, ctr, null, null, false, append);
   
   }	// End setItemLocationData
   
   
   /**
    * Path strings are split on delimiter and matched against the tree's stored full paths; when
    * ctr is null, neither tree ids nor location ids are produced.
    */
   public void setItemLocationData(IItem item, ICategoryTree ctr, Collection locFullPaths, String delimiter, boolean rootIncluded, boolean append)
   {
     setItemLocationData(item,
                         (ctr != null) ? new int[]{ctr.getId()} : null,
                         convertLocationPathsToIds(ctr, locFullPaths, delimiter, rootIncluded),
                         append
                         );
   }
   
   
   private void setItemLocationData(IItem item, int[] ctrIds, int[] locationsIds, boolean append)
   {
     String key = String.valueOf(item.getId());
   
     // A second call for item 42 finds the entry stored under "42" by the first call.
     EntrySearchResult esr = (EntrySearchResult) searchResults.get(String.valueOf(item.getId()));
   
     if (esr == null)
     {
       searchResults.put(key, getEntrySearchResult(item, ctrIds, locationsIds));
     }
     else
     {
       if (ctrIds != null && ctrIds.length > 0)
       {
         // Only the first tree id is used; with a null or empty tree array, an existing entry is
         // not touched at all.
         esr.setLocsForCtr(ctrIds[0], locationsIds, append);
       }
     }
   }
   
   
   private EntrySearchResult getEntrySearchResult(IItem item, int[] ctrIds, int[] locIds)
   {
     EntrySearchResult rv = null;
     // Location data is kept only as a pair, so a tree without resolved locations, or the reverse,
     // yields an entry holding just the item id.
     if (ctrIds == null || locIds == null)
     {
       ctrIds = null;
       locIds = null;
     }
   
     rv = new EntrySearchResult(item.getId(),
                                ctrIds,
                                (locIds != null) ? new int[][]{locIds} : null
                                );
   
     return rv;
   }
   
   
   private int[] convertLocationPathsToIds(ICategoryTree ctr, Collection locFullPaths, String delimiter, boolean rootIncluded)
   {
     int[] rv = null;
   
     if (ctr != null && locFullPaths != null)
     {
       List pathList = new ArrayList(locFullPaths.size());
       // stored full paths separate their elements with U+F8FF and start with the tree name
       String prefix = "";
       // When paths lack the root, the tree name is prepended; for tree "Shoes" and path
       // "Men/Boots" with delimiter "/", the lookup string is the name, U+F8FF, "Men", U+F8FF,
       // "Boots".
       if (!rootIncluded)
       {
         prefix = ctr.getName() + "\uf8ff";
       }
       for (Iterator it = locFullPaths.iterator(); it.hasNext(); )
       {
         String path = (String) it.next();
   
         String convertedPath = prefix + StringUtils.replaceString(path, delimiter, "\uf8ff");
         pathList.add(convertedPath);
       }
   
       // only rows valid for the latest version
       String sGetCatIdQuery =
           "\n SELECT cfp_category_id " +
           "\n   FROM tctg_cfp_cat_full_paths " +
           "\n  WHERE " + DelimitedStringTools.fixInStatementMaxExpression("cfp_full_path in ", pathList, false, true) +
           "\n    AND cfp_company_id = " + AustinContext.getCurrentContext().getCompanyId() +
           "\n    AND cfp_cat_tree_id = " + ctr.getId() +
           "\n    AND cfp_version_id <= " + Const.MAX_VERSION +
           "\n    AND cfp_next_version_id >= " + Const.MAX_VERSION;
       // Paths with no matching row add no id, so the result may be shorter than the path list or
       // empty.
       Query getCatIdQuery = new Query(sGetCatIdQuery);
       rv = (int[]) getCatIdQuery.execute(Int1DProcessor.inst());
     }
   
   
     return rv;
   }
   
   @Override
   public void toDB() throws AustinException
   {
     // The id source is rebuilt from the current map contents on every save, so the superclass
     // persists the latest entries.
     EntrySearchResult[] searchData = (EntrySearchResult[]) searchResults.values().toArray(new EntrySearchResult[0]);
     this.m_resultIdSource = new ArraySearchResultIdSource(null, searchData);
     super.toDB();
   }
   
   @Override
   public int size()
   {
     return searchResults.size();
   }
   
   @Override
   public IIdSource getIdSource()
   {
     // Only a null source or a change in entry count triggers a rebuild; edits to existing entries
     // that keep the count reuse the cached source.
     if (m_resultIdSource == null || m_resultIdSource.size() != searchResults.size())
     {
       EntrySearchResult[] searchData = (EntrySearchResult[]) searchResults.values().toArray(new EntrySearchResult[0]);
       m_resultIdSource = new ArraySearchResultIdSource(null, searchData);
     }
   
     return m_resultIdSource;
   }
   
   //
   // End of Methods
   //
   }
