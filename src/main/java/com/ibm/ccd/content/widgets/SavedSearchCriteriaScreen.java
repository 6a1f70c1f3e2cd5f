/*
 * Holds a user's saved search criteria, keyed by node id, and tracks which attribute nodes have
 * been rendered so each renders only once per pass. readSavedCriteriaFromDB fills the map from the
 * saved-criteria table for the current company and user, the given container and the attribute
 * group, and getSavedCriteria reads from it. clearRenderedAttrs must be called before
 * shouldRenderAttr, because the rendered-node set is null until then. The clear-search mode comes
 * from the search entry holder.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData;
import com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchDataTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.search.widgets.SearchEntryHolder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** Search screen that holds the user's saved search criteria.
 *
 */
public class SavedSearchCriteriaScreen extends AbstractWidget
{
  protected SearchEntryHolder wSearchEntryHolder;

  protected boolean m_isInStartRichSearch;
  protected HashSet<Integer> m_hsRenderedAttrs;
  private Map<Integer,GenCtgTsdTemplateSearchData> m_hmSavedCriteria;
  
  public SavedSearchCriteriaScreen()
  {
    wSearchEntryHolder = null;
    m_isInStartRichSearch = false;
    m_hsRenderedAttrs = null;
    m_hmSavedCriteria = new HashMap<Integer,GenCtgTsdTemplateSearchData>();
  }

  /** Loads the saved criteria of the current user, keyed by node id.
   */
  protected void readSavedCriteriaFromDB(AustinContext currentContext, int grp_id, int ctr_id)
  {
    // The default group id value loads nothing. Records are added to the map without clearing it
    // first, so repeated loads accumulate.
    if( grp_id != Checks.SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE )
    {
      int cmp_id = currentContext.getCompanyId();
      int usr_id = currentContext.getSecurityContext().getUserId();
      GenCtgTsdTemplateSearchData[] recs = 
          GenCtgTsdTemplateSearchDataTable.getByCmpCtgTplUsr(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                             cmp_id,
                                                             ctr_id,
                                                             grp_id,
                                                             usr_id);
      // If two records share a node id, the later one in the array replaces the earlier.
      for(int i = 0, imax = recs.length; i < imax; i++)
      {
        GenCtgTsdTemplateSearchData rec = recs[i];
        Integer nodeId = new Integer(rec.getNodeId());
        m_hmSavedCriteria.put(nodeId, rec);
      }
    }
  }
  
  /** Returns the saved criteria for the given node, or null.
   */
  public GenCtgTsdTemplateSearchData getSavedCriteria(int nodeId)
  {
    // Returns null for a node with no loaded record.
    return m_hmSavedCriteria.get(new Integer(nodeId));
  }
  
  /** Returns state of the page mode 'StartRichSearch'.
   */
  public boolean isInStartRichSearch()
  {
    return m_isInStartRichSearch;
  }
  
  /** Returns state of the page mode 'ClearSearchCriteria'.
   */
  public boolean isInClearSearch()
  {
    boolean bRet = false;
    // Without a search entry holder this is always false.
    if ((wSearchEntryHolder != null) && wSearchEntryHolder.isInClearSearch())
      bRet = true;
    return bRet;
  }
  
  /** Support attr render uniqueness
   */
  public void clearRenderedAttrs()
  {
    // Creates the set on first use and empties it on each later call, starting a new render pass.
    if (m_hsRenderedAttrs == null)
      m_hsRenderedAttrs = new HashSet<Integer>();
    else
      m_hsRenderedAttrs.clear();
  }

  /** Support attr render uniqueness
   */
  public boolean shouldRenderAttr(int nodeId)
  {
    boolean bRet = false;
    Integer wNodeId = new Integer(nodeId);
    // The first call for a node id records it and returns true, and later calls return false until
    // the set is cleared. For example, shouldRenderAttr(5) gives true, then false.
    if (!m_hsRenderedAttrs.contains(wNodeId)) {
      m_hsRenderedAttrs.add(wNodeId);
      bRet = true;
    }
    return bRet;
  }
}
