/*
 * Works out which attribute nodes of a spec can take inheritance, and collects the sub specs
 * linked into the specs of a catalog or category tree. Node rules come from three checks on a
 * node's grouping flag, max occurrence, root and persisted state. Multi-value inheritance is found
 * by walking a node's parents, and the answer is cached per session. The sub-spec lookups build
 * SQL that keeps only rows whose version window holds the container's version. They fill a
 * caller-supplied collection with excluded node ids as strings, which
 * getSharedNodesToShowForInheritanceForSpec then compares against.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.collections.map.LinkedMap;

public class InheritanceAttributes {
    public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
    
    /**
     * Returns false for a null, non-persisted or root node, and for a non-grouping node with max
     * occurrence above one; otherwise true. Example: a plain attribute with max occurrence 1
     * passes, one with max 3 fails, and a grouping with max 3 passes.
     */
    public static boolean doesNodeAllowInheritance(INode node) throws AustinException {
        boolean result;
        if (node == null)
            result = false;
        else if (node.isNonPersisted())
            result = false;
        else if (node.isRoot())
            result = false;
        else if (!node.isGrouping() && node.getMaxOccurrence() > 1)
            result = false;
        else
            result = true;
        
        return result;
    }
    
    /**
     * Indicates if a  multivalue inheritance is allowed on the specified <code>node</code>. 
     */
    public static boolean doesNodeAllowMultiValueInheritance(INode node) throws AustinException {
        boolean result;
        if ( node.isGrouping() && node.getMaxOccurrence() > 1 )
            result = true;
        else
            result = false;
        
        return result;
    }
    
    
    /**
     * The answer is kept in a session-wide map keyed by the node id alone, so repeated calls for
     * the same id in one session skip the node lookup and the parent walk, whatever container is
     * passed.
     */
    public static boolean hasMultiValueInheritance(IContainer container, int nodeId) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        final String KEY = "MULTI_VALUE_INHERITANCE";
        Map cache = (Map) ctx.getSessionContext().getFromSession(KEY);
        // The map is created on first use with capacity 128 and saved into the session so later
        // calls share it.
        if ( cache == null ) {
            cache = new HashMap(128);
            ctx.getSessionContext().saveIntoSession(KEY, cache);
        }
        
        Boolean val = (Boolean) cache.get( ""+nodeId );
        
        if ( val == null ) {
            // If no node is found, the recursion returns false and that false is cached for the
            // id.
            INode nod = container.getCachedNodeById(nodeId, true);
            val = new Boolean(_hasMultiValueInheritanceRec(nod));
            cache.put( ""+nodeId, val );
        }
        
        return val.booleanValue(); 
    }
    
    /**
     * Checks the node, then each parent in turn, returning true at the first grouping with max
     * occurrence above one, and false on reaching a null or root node. Example: an attribute under
     * a grouping with max 5 that sits under the root is itself not such a grouping, so the walk
     * moves to the parent and returns true.
     */
    private static boolean _hasMultiValueInheritanceRec(INode nod) throws AustinException {
        boolean value;
        if ( nod == null || nod.isRoot())
            value = false;
        else if ( doesNodeAllowMultiValueInheritance(nod))
            value = true;
        else if (nod.getParent() != null )
            value = _hasMultiValueInheritanceRec( nod.getParent() );
        else
            value = false;
        
        return value;
    }
    
    
    
    
    
    /**
     * Walks the spec's ordered attribute nodes and keeps, keyed by id string in list order, those
     * that allow inheritance and are not inside an already kept multi-value grouping. The inside
     * test only looks at groupings kept earlier in the walk, so the list order decides which
     * children are dropped.
     */
    public static LinkedMap getSharedNodesToShowForInheritanceForSpec(ISpec spc, Collection m_alExcludedIds) throws AustinException {
        
        LinkedMap hmAttrs = new LinkedMap();
        HashSet multiValueGroupings = new HashSet();
        
        ArrayList alNodes = spc.getOrderedAttributeNodeList( true );
        Iterator it = alNodes.iterator();
        
        while ( it.hasNext() ) {
            INode nodeToShow = (INode) it.next();
            
            //skip excluded nodes
            if ( m_alExcludedIds != null ) {
                // Excluded ids are matched as strings, so callers must fill the collection with
                // string ids, as the sub-spec methods do.
                if ( m_alExcludedIds.contains(""+nodeToShow.getId()) )
                    continue;
            }
            
            //is the node inside a multi-value grouping that is already shown
            boolean childOfMultiValueGroup = false;
            Iterator mvgi = multiValueGroupings.iterator();
            while ( mvgi.hasNext() ) {
                INode mvg = (INode) mvgi.next();
                
                // Any kept grouping for which isAncestor holds marks this node as inside it, and
                // the node is left out.
                if ( nodeToShow.isAncestor(mvg) ) {
                    childOfMultiValueGroup = true;
                    break;
                }
            }
            
            if ( doesNodeAllowInheritance(nodeToShow) && !childOfMultiValueGroup ) {
                
                //check if the node will allow multiple inheritance
                if ( doesNodeAllowMultiValueInheritance(nodeToShow) )
                    multiValueGroupings.add(nodeToShow);
                
                hmAttrs.put( ""+nodeToShow.getId(), nodeToShow );
            }
            
            
        }

        return hmAttrs;
    }
    
    /**
     * Runs two queries at version ver_id. The first finds specs of TYPE SUB_SPEC whose nodes are
     * linked as children into any given spec, returning id to name. The second finds nodes of
     * those sub specs with no link into the given specs and adds their ids to excluded. A null or
     * empty CSV returns an empty map and leaves excluded untouched.
     */
    private static HashMap getSubSpecsForSpecIdsUPdateExcluded(
            String specIdsCSV,
            int ver_id,
            Collection excluded
    ) throws AustinException {
        HashMap subSpec = new HashMap();
        
        if ( specIdsCSV != null && !"".equals(specIdsCSV) ) {
            
            // Seeded so each found id is appended after a comma and the IN list is never empty,
            // even when the first query returns no rows.
            String subSpecIdsCSV = "-1";
            
            StringBuffer queryStr = new StringBuffer();
            IQuery query;
            String[][] ret;
            int[] nodIds;
            
            // Every table uses the same window: a row applies when its version id is at most
            // ver_id and its next version id at least ver_id.
            queryStr.append("\nselect spc_id, spc_name \n")
                    .append("  from spc, spa where spc_id \n")
                    .append("       in (select nod_spec_id from nod, noh \n")
                    .append("            where nod_id = noh_child_node_id \n")
                    .append("              and nod_version_id <= ").append(ver_id).append("\n")
                    .append("              and nod_next_version_id >= ").append(ver_id).append("\n")
                    .append("              and noh_version_id <= ").append(ver_id).append("\n")
                    .append("              and noh_next_version_id >= ").append(ver_id).append("\n")
                    .append("              and ").append(DelimitedStringTools.fixInStatementMaxExpression("noh_spec_id in", specIdsCSV, false)).append("\n")
                    .append(") ").append("\n")
                    .append("        and spa_spec_id = spc_id ").append("\n")
                    .append("        and spa_value = 'SUB_SPEC' ").append("\n")
                    .append("        and spa_name = 'TYPE' ").append("\n")
                    .append("        and spa_version_id <= ").append(ver_id).append("\n")
                    .append("        and spa_next_version_id >= ").append(ver_id)
                ;

            query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr.toString());
            ret = (String[][]) query.execute();
            for ( int i1 = 0; i1 < ret.length; i1++ ) {
                // Id and name are both stored as strings.
                subSpec.put("" + ret[i1][0], "" + ret[i1][1]);
                subSpecIdsCSV += ", " + ret[i1][0];
            }

            // Sub-spec nodes that are not linked into the given specs are added to the excluded ids.
            queryStr = new StringBuffer();
            // Nodes of the found sub specs whose ids have no hierarchy link into the given specs
            // at this version.
            queryStr.append("\nselect nod_id from nod \n")
                    .append(" where not exists (select 1 \n")
                    .append("                     from noh \n")
                    .append("                    where noh_child_node_id = nod_id \n")
                    .append("   and ").append(DelimitedStringTools.fixInStatementMaxExpression("noh_spec_id in", specIdsCSV, false)).append("\n")
                    .append("                      and noh_version_id <=  ").append(ver_id).append("\n")
                    .append("                      and noh_next_version_id >=  ").append(ver_id).append("\n")
                    .append("                   ) ").append("\n")
                    .append("   and nod_version_id <=  ").append(ver_id).append("\n")
                    .append("   and nod_next_version_id >=  ").append(ver_id).append("\n")
                    .append("   and ").append(DelimitedStringTools.fixInStatementMaxExpression("nod_spec_id in", subSpecIdsCSV, false))
                    ;
                query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr.toString());
                nodIds = (int[]) query.execute( Int1DProcessor.inst() );
                for ( int i1 = 0; i1 < nodIds.length; i1++ ) {
                    // Ids are added as strings so they match the string comparison in
                    // getSharedNodesToShowForInheritanceForSpec.
                    excluded.add(nodIds[i1]+"");
                }
        }
        
        return subSpec;
    }
    
    
    /**
     * Returns a hashmap of the sub specs (id to name) of the specs applied to the catalog.
     *   
     * @param container
     * @param excluded receives the ids of the nodes to exclude.
     * @return map of sub spec id to sub spec name
     */
    public static HashMap getSharedSpecsNameIdForCatalog(
            ICatalog container,
            Collection excluded )
    {
        // Gathers spec ids from the catalog's own spec and the specs mapped to its category trees,
        // then delegates to the sub-spec lookup.
        HashMap subSpec = new HashMap();
        
        try {
            // Seeding with -1 keeps the CSV non-empty, so the delegate always queries; e.g. spec
            // 12 with mapped specs 40 and 41 gives "-1, 12, 40, 41".
            String specIdsCSV = "-1";
            
            int ver_id = container.getVersionId();
            if ( container.getSpec() != null )
                specIdsCSV += ", " + container.getSpec().getId();
            
            ArrayList trees = container.getCategoryTreeListIds();
            String tree_ids = "-1";
            // Tree ids are read from the list as strings.
            for ( int i = 0; i < trees.size(); i++ )
                tree_ids += ", " + (String) trees.get(i);
            
            
            StringBuffer queryStr;
            IQuery query;
            int[] secondarySpecsIds;
            
            //---------------------
            // By Mapping. 
            //---------------------
            queryStr = new StringBuffer();
            // Distinct mapped specs for the catalog's trees at its version, where the filter
            // catalog id is this catalog's id or -3.
            queryStr.append("\n")
                    .append("select distinct csm_spec_id \n")
                    .append("from tctg_csm_category_spec_map\n")
                    .append("where ").append(DelimitedStringTools.fixInStatementMaxExpression("csm_cat_tree_id in", tree_ids, false)).append("\n")
                    .append("  and csm_version_id <= ").append(ver_id).append("\n")
                    .append("  and csm_next_version_id >= ").append(ver_id).append("\n")
                    .append("  and csm_filter_catalog_id in ( ")
                    .append(container.getId()).append(", ")
                    .append("-3")
                    .append(" ) ")
            ;
            
            query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr.toString());
            secondarySpecsIds = (int[]) query.execute( Int1DProcessor.inst() );
            // Int1DProcessor returns the first column as an int array; a null result adds no ids.
            if ( secondarySpecsIds != null ) {
                for ( int i = 0; i < secondarySpecsIds.length; i++ )
                    specIdsCSV += ", " + secondarySpecsIds[i];
            }
            
            subSpec = getSubSpecsForSpecIdsUPdateExcluded( specIdsCSV, ver_id, excluded );
        }
        catch( Exception e )
        {
            // Any failure is printed and swallowed; the map returned is empty unless the delegate
            // finished, while excluded may already hold ids.
            e.printStackTrace();
        }
        return subSpec;
    }
    
    
    /**
     * Returns a hashmap of the sub specs (id to name) of the specs applied to the category tree.
     *   
     * @param container
     * @param excluded receives the ids of the nodes to exclude.
     * @return map of sub spec id to sub spec name
     */
    public static HashMap getSharedSpecsNameIdForCategoryTree( 
            IContainer container,
            Collection excluded )
    {
        // Same flow as the catalog variant, but the extra specs come from this tree's category
        // attributes rather than from the category-to-spec map.
        HashMap subSpec = new HashMap();
        
        try {
            String specIdsCSV = "-1";
            
            int ver_id = container.getVersionId();
            if ( container.getSpec() != null )
                specIdsCSV += ", " + container.getSpec().getId();
            
            StringBuffer queryStr = new StringBuffer();
            // Keeps only category attribute values named by the category spec id enum that match
            // an existing spec id, at the tree's version.
            queryStr.append("\n")
                    .append("select spc_id from tctg_spc_specification \n")
                    .append("where spc_id in (\n")
                    .append("                  select distinct csa_value \n")
                    .append("                  from csa \n")
                    .append("                  where csa_cat_tree_id = ").append(container.getId()).append("\n")
                    .append("                    and csa_version_id <= ").append(ver_id).append("\n")
                    .append("                    and csa_next_version_id >= ").append(ver_id).append("\n")
                    .append("                    and csa_name = '").append(CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db).append("' ").append("\n")
                    .append("                )")
            ;
            
            IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr.toString());
            int[] secondarySpecsIds = (int[]) query.execute( Int1DProcessor.inst() );
            // Each found spec id is appended after the seed and the tree's own spec.
            if ( secondarySpecsIds != null ) {
                for ( int i = 0; i < secondarySpecsIds.length; i++ )
                    specIdsCSV += ", " + secondarySpecsIds[i];
            }
            
            subSpec = getSubSpecsForSpecIdsUPdateExcluded( specIdsCSV, ver_id, excluded );
        }
        catch( Exception e )
        {
            // As in the catalog variant, errors are only printed, and the map returned may be
            // empty.
            e.printStackTrace();
        }
        return subSpec;
    }

    
}
