package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.FlattenPredicate;
import com.ibm.ccd.serialized.common.IndexPath;
import com.ibm.ccd.serialized.common.ItemIterator;
import com.ibm.ccd.serialized.common.LightCategoryTree;
import com.ibm.ccd.serialized.common.LocationMatcher;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.ccd.serialized.common.SerializedTree;
import com.ibm.ccd.serialized.interfaces.IEntryIterator;
import com.ibm.ccd.serialized.interfaces.IPosPathPredicate;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;
import com.ibm.ccd.serialized.interfaces.ISimplePredicate;
import com.ibm.ccd.serialized.interfaces.IValueTree;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Searches for items that match the given query.
 * The search query is processed as follows:<br>
 * 1. Parse the query string into the parse tree.<br>
 * 2. Sort all predicates according to predicate type.<br>
 * 3. Create an iterator to go over the items.<br>
 * 4. Iterate over all items to find the items that match the query.<br>
 * 5. Return the matching items as an ArraySearchResultIdSource.<br>
*/
public class SerializedSearchQuery implements IProgress
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " + // $NON-NLS-1$
                                           "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " + // $NON-NLS-1$
                                           "US Government Users Restricted Rights - " + // $NON-NLS-1$
                                           "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; // $NON-NLS-1$
  
    /**
     * Processing data of the location predicates for one category tree.
     */
    class LocTreeProcessingInfo
    {
        int m_ctrId;
        int [] m_searchableLocations;
        List m_inhPredicateList; 
        /**
         * Bit i refers to the i-th entry of m_inhPredicateList, not to the position in the full
         * predicate list.
         */
        int m_isEmptyInhPredicateFlags;  //One bit per inheriting EMPTY predicate
        List m_nonInhPredicateList;
        
        //filled in with the inhLoc predicates only!!!
        LightCategoryTree m_lightCtr;
        FlattenPredicate m_flattenPredicate;
        
        public LocTreeProcessingInfo(int ctrId, int[] searchableLocations)
        {
            m_isEmptyInhPredicateFlags = 0;
            m_ctrId = ctrId;
            
            // category tree predicates
            List allLocPredicateList = (List) m_predicateMap.get(new Integer (4));
            
            //No predicates defined for this tree.... move on to the next tree
            if (null == allLocPredicateList ||
                0 == allLocPredicateList.size())
            {
                // The same early return as above: with no category tree predicates at all, every
                // list stays null and this tree does not filter.
                return;
            }
            
            //Get the correct relation container for this catalog
            RelationContainer selectedContainer = null;
            RelationContainer [] containers = m_ctg.getRelationContainers();

            // If several containers share the hierarchy id, the last one in the array is kept.
            for (int i = 0; i < containers.length; i++)
            {
               RelationContainer container = containers[i];
               if (ctrId == container.getHierarchy().getId())
               {
                   selectedContainer = container;
               }
            }
            
            if (selectedContainer == null )
            {
                throw new AustinException(
                        AustinContext.getCurrentContext().getErrorMessage(
                                    ResourceList.SERIALIZED_ERROR_NO_MATCHING_RELATION_CONTAINER_FOUND, 
                                    new Object [] {m_ctg.getName() })
                        );
            }
            
            
            m_inhPredicateList = new ArrayList();
            m_nonInhPredicateList = new ArrayList();
            
            int iInhPredicate = 0;
            for (Iterator iter = allLocPredicateList.iterator(); iter.hasNext();)
            {
               PosPathBinOpPredicate pred = (PosPathBinOpPredicate) iter.next();
               //Only the predicates of this tree are of interest here
               if (ctrId == pred.m_simplePredicate.m_path.m_iCtrId)
               {               
                   INode node = pred.m_simplePredicate.m_path.m_node;
                   
                   boolean bSupportsInh = selectedContainer.supportsInheritanceForNode(node);
                   
                   boolean bOverride = pred.m_simplePredicate.m_bOverride;

                   // Override is only allowed on nodes whose container supports inheritance. Using
                   // it on any other node makes the whole query fail.
                   if (bOverride && !(bSupportsInh))
                   {
                       throw new AustinException(
                               AustinContext.getCurrentContext().getErrorMessage(
                                           ResourceList.SERIALIZED_ERROR_CAN_NOT_USE_OVERRIDE_WITH, 
                                           new Object [] {pred.m_simplePredicate.toString() }));
                   }
                   
                   boolean bInhPredicate = false;
                   
                   // A predicate inherits only when the node supports inheritance and override was
                   // not requested. Every other predicate is checked on each location on its own.
                   if (bSupportsInh && !bOverride)
                   {
                       bInhPredicate = true;
                   }
                   
                   if (bInhPredicate)
                   {
                       m_inhPredicateList.add(pred);

                       // Only a non-negated op 14 predicate on a single-valued path gets its bit
                       // set. Negated or multi-valued ones are treated like any other inheriting
                       // predicate.
                       if (pred.m_simplePredicate.m_iOp == 14 &&
                               !pred.m_simplePredicate.m_bNegated &&
                               !pred.m_simplePredicate.m_path.m_bIsMulti)
                       {
                           //Marks predicate iInhPredicate as an EMPTY check
                           m_isEmptyInhPredicateFlags |= (1 << iInhPredicate);
                       }
                       // The counter advances only for inheriting predicates. Bit i of
                       // m_isEmptyInhPredicateFlags therefore refers to entry i of
                       // m_inhPredicateList, which is also index i of the result arrays built in
                       // evaluateInhPredicates.
                       iInhPredicate ++;
                   }
                   else
                   {
                       m_nonInhPredicateList.add(pred);
                   }
               }
            }

             
            // An empty list is replaced by null because the evaluators test only for null to mean
            // "no predicates of this kind".
            if (0 == m_inhPredicateList.size())
            {
                m_inhPredicateList = null;
            }
            
            if (0 == m_nonInhPredicateList.size())
            {
                m_nonInhPredicateList = null;
            }
        
            // Returning here leaves m_searchableLocations, m_lightCtr and m_flattenPredicate null.
            // Both evaluators then pass the item's locations through unchanged.
            if (m_inhPredicateList == null && m_nonInhPredicateList == null)
            {
                //Done with this catalog
                return;
            }
            
            if (m_inhPredicateList != null)
            {
                m_lightCtr = new LightCategoryTree(ctrId);
            
                // The mask has one bit per inheriting predicate, and the flatten predicate accepts
                // only the value with every bit set. With 3 inheriting predicates, size is 8 and
                // only n == 7 (binary 111) evaluates to true.
                final int size = 1 << (m_inhPredicateList.size());
                
                //Only true when all the inheriting predicates are true
                m_flattenPredicate = new FlattenPredicate(null)
                                    {
                                        public boolean evaluate(int n)
                                        {
                                            return (n == size -1);        
                                        }
                                    };
            
            }
            
            // This is assigned only when the tree has at least one location predicate.
            m_searchableLocations = searchableLocations;
        }
        
        public String toString()
        {
            StringBuffer sb = new StringBuffer();
            sb.append("\nLocTreeProcessingInfo ");
            sb.append("(ctrId ").append("[").append(Debug.toStr(m_ctrId)).append("]");
            sb.append(", searchableLocations ").append("[").append(Debug.toStr(m_searchableLocations)).append("]");
            sb.append(", inhLocPredicates ").append("[").append(Debug.toStr(m_inhPredicateList)).append("]");
            sb.append(", nonInhLocPredicates ").append("[").append(Debug.toStr(m_nonInhPredicateList)).append("])");
            return sb.toString();
        }
        
    }

    // The query string this is based on
    String m_queryStr;
    
    /**
     * Id of the catalog we're searching in.
     */
    int m_ctgId;
    ICatalog m_ctg;

    // Map with the predicate for each type for easier processing
    Map m_predicateMap;

    // Root of the parsed query string
    ISimplePredicate m_queryRootPredicate;

    /**
     * Sql used for creating the iterator used to access the items.
     */
    String m_initialSql;

    // When the query is ready to be run, this iterator will allow to
    // go over the search space more efficiently
    IEntryIterator m_enteryIterator;
    
    /**
     * Static value passed as replacement for the searchable location map used
     * in the case the query as a filter that can never match any items.
     */
    static final Map  EMPTY_LOC_FILTER = new HashMap(0);
    
    /**
     * Searchable locations of a category tree that has no location filter.
     */
    static final int [] ALL_LOCATIONS = Const.JAVA_LANG_INT_EMPTY_ARRAY;
     
    /**
     * Map with the (key, value) = (category tree id, sorted array of searchable locations)
     * This is in fact the shape of the actual search space.
     * ALL_LOCATIONS is used for a tree that only has location predicates but no filter.
     * null when there are no location predicates at all, EMPTY_LOC_FILTER when
     * a location filter can never match any item.
     */
    Map m_searchableLocMap;
    
    String m_baseSql;
    
    int m_progress;

    //Set when a predicate can never match: the search then returns no items
    boolean m_foundEmptyProcessingPredicate; 

    public SerializedSearchQuery(String queryStr, IEntrySelection baseSelection)
    {
        this(queryStr, baseSelection.toSql(false), (ICatalog)baseSelection.getContainer());
    }
    
    /**
     * sql is needed any time a search will be performed.
     * @param queryStr the query string to search for
     */
    public SerializedSearchQuery(String queryStr, String baseSql, ICatalog catalog)
    {
        m_initialSql = null;
        m_enteryIterator = null;
        m_foundEmptyProcessingPredicate = false; 
        
        // A null or empty query is rejected before anything is parsed or queried.
        if (queryStr == null || "".equals(queryStr))
        {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                                ResourceList.SERIALIZED_ERROR_EMPTY_QUERY_STRING)); 
        }

        m_queryStr = queryStr;
        m_baseSql = baseSql;
        m_ctg = catalog;
        m_ctgId = catalog.getId();
        
        // 1. Parse the query string into the parse tree.
        m_queryRootPredicate = parseQuery();

        // 2. sort all predicates according to predicate type.
        m_predicateMap = sortPredicates();

        // If the predicates are fast paths, we already know there are no 
        // matches, no need to continue anymore, so just keep m_initialSQl==null
        if (!m_foundEmptyProcessingPredicate)
        {
        
            // 3. Build initial Search space
            m_searchableLocMap = buildInitialLocationTreeMap();
            
            // When a location filter matched no location, no sql or iterator is built.
            // m_initialSql stays null, and runJavaSearch tests the same condition before it would
            // use it.
            if (!hasEmptyLocationFilter())
            {
                // 4. retrieve the initial sql used for the search for which we'll
                // match the predicate list.
                //
                m_initialSql = getInitialSql();
    
                // 5. Create an iterator to go over the items (non-thread safe)
                m_enteryIterator = new ItemIterator(m_initialSql);
               
                
            }
        }
        // Parsing and setup count as the first 5 percent. runJavaSearch spreads the remaining 95
        // percent over the items.
        m_progress = 5;
    }
             
    /**
     * Getter for @see m_queryStr
     * @return the query string
     */
    public String getQueryString()
    {
        return m_queryStr;
    }

    /**
     * Number of items the iterator will go through, 0 when there is no iterator.
     * @return the number of items to check
     */
    public int getSizeEstimate()
    {
        // The result is 0 when a predicate or location filter can never match, since no iterator
        // is created then.
        return (m_enteryIterator == null) ? 0 : m_enteryIterator.size();
    }

    /*
     * True when all the predicates can be resolved with sql only.
     */
    boolean isOnlySqlBased()
    {
        // Only types 1 and 2 are folded into the initial sql. Any other predicate type forces a
        // scan of every item.
        Iterator it = m_predicateMap.keySet().iterator();
        while(it.hasNext())
        {
            int type = ((Integer)it.next()).intValue();
            // category filter and indexed runtime predicates
            if (!(1 == type || 
                    2 == type))
            {
                return false;
            }
        }

        return true;
    }
    
    boolean hasEmptyLocationFilter()
    {
        return (EMPTY_LOC_FILTER == m_searchableLocMap);
    }

    /**
     * Runs the query and finds the entries in the given container that
     * match the above query.
     * @return a search result that is meant to go through all the items that 
     * match the query.
     * @throws AustinException
     */
    public ArraySearchResultIdSource runJavaSearch() throws AustinException
    {
        ArraySearchResultIdSource arraySrc;
        
        // This check must come first, because in both of these cases m_initialSql and the iterator
        // were never created.
        if (m_foundEmptyProcessingPredicate || hasEmptyLocationFilter())
        {
            arraySrc = new ArraySearchResultIdSource(m_ctg, 
                    new EntrySearchResult[] {}); 
        }
        else if (isOnlySqlBased())
        {
            // When every predicate is resolved by sql, the ids are taken straight from the initial
            // sql, and the results carry no location data.
            IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(m_initialSql);
            int [] entries = (int[])q.execute(Int1DProcessor.inst()); 
           
            EntrySearchResult [] searchResults = new EntrySearchResult[entries.length];
            for (int i = 0; i < entries.length; i++)
            {
                searchResults[i] = new EntrySearchResult(entries[i], null, null);
            }
            arraySrc = new ArraySearchResultIdSource(m_ctg, searchResults);
        }
        else
        {
            // 6. Evaluate all the non db2-indexed searchable predicates
            // Now that we got an iterator, go over this item to evaluate
            // each predicate in turn
            long count = 0;
            
            long factor = m_progress;
            long workSteps = 100 - factor;
            long sizeEstimate = getSizeEstimate();
            
            // This may be null when there is no search space. evaluateLocPredicates returns before
            // using it in that case.
            List locTreeProcessingList = buildLocTreeProcessingInfoList();
            
            List allResults = new ArrayList();
            while (m_enteryIterator.hasNext())
            {
                ISerializedTree vt = m_enteryIterator.next();
                // The cheaper per-item predicates run first. Location predicates are only
                // evaluated for items that pass them.
                if (!evaluateNonIndexedPredicates(vt))
                {
                    continue;
                }

                EntrySearchResult searchResult = evaluateLocPredicates(vt, locTreeProcessingList);
                if (searchResult == null)
                {
                    continue;
                }


                allResults.add(searchResult);
            
                // This is computed in long before the cast. count grows only for matching items.
                // With factor 5, sizeEstimate 200 and count 100, progress is 95*100/200+5 = 52.
                m_progress = (int) ((workSteps * count) / sizeEstimate + factor);
            
                count++;
            }
    
            EntrySearchResult [] resultArr = (EntrySearchResult []) allResults.toArray(new EntrySearchResult[0]);

            arraySrc = new ArraySearchResultIdSource(m_ctg, resultArr);
        
        }
        
        m_progress = 100;
        // 7. Return the ArraysearchResult object
        return arraySrc;
    }

    /**
     * Returns how percent how much work is done.
     * @return the percentage of work done
     */
    public int getPercentCompleted()
    {
        return m_progress;
    }

    /**
     * @param progress the percentage of work done
     */
    public void setPercentCompleted(int progress)
    {
        m_progress = progress;
    }
    
    /**
     * Flattens the and/or tree into the list of its leaf predicates.
     */
    static ArrayList flattenTree(ISimplePredicate pred)
    {
        ArrayList ret = new ArrayList();
        // Leaves are collected left to right. The and/or operator of each node is not kept in the
        // returned list.
        if (pred instanceof SimpleAndOrPredicate)
        {
            SimpleAndOrPredicate aop = (SimpleAndOrPredicate) pred;
           
            ret.addAll(flattenTree(aop.m_p1));
            ret.addAll(flattenTree(aop.m_p2));
        }
        else
        {
            ret.add(pred);
        }
        return ret;
    }   

    List getPosPathPredicates(ISimplePredicate pred)
    {
        List simplePredicateList = flattenTree(pred);
        List ppPredicateList = new ArrayList(simplePredicateList.size());
           
            
        for (Iterator iter = simplePredicateList.iterator(); iter.hasNext();)
        {
            ISimplePredicate simplePredicate = (ISimplePredicate) iter.next();
            IPosPathPredicate posPathPredicate = PosPathPredicateFactory.getPosPathPredicate(simplePredicate);
            if (posPathPredicate.nothingToProcess())
            {
                // A single predicate that can never match empties the whole result. The
                // constructor then skips building the search space, the sql and the iterator.
                m_foundEmptyProcessingPredicate = true;
            }
            ppPredicateList.add(posPathPredicate);
        }
        return ppPredicateList;
    }

    /**
     * Builds the sql selecting the items to search: the base sql intersected
     * with the sql of the category filter and indexed runtime predicates.
     */
    String getInitialSql()
    {
        // category filter predicates
        List categoryFilterPredicateList = (List) m_predicateMap.get(new Integer(
                1));
        String categoryFilterSql =  getSqlForCategoryFilterPredicates(categoryFilterPredicateList);

        // indexed runtime predicates
        List runtimeSearchablePredicateList = (List) m_predicateMap.get(new Integer(
                2));
        String indexedSql = getSqlForRuntimeSearchablePredicates(runtimeSearchablePredicateList);
            
        // Each optional part is appended as an INTERSECT with the base selection, so an item must
        // satisfy the base sql and every predicate sql.
        String sql = m_baseSql + 
               ((categoryFilterSql == null) ?
                "" : "\n INTERSECT \n" + categoryFilterSql) +   //$NON-NLS-1$
               ((indexedSql == null) ? 
                "" : "\n INTERSECT \n" + indexedSql);   //$NON-NLS-1$
        
        return sql;
    }

    /**
     * Populates the predicate map for easier processing when iteration over the items.
     * @return the predicates grouped by type
     */
    Map sortPredicates()
    {
        List ppPredicateList = getPosPathPredicates(m_queryRootPredicate);
        Map predicateMap = new HashMap();

        // Construct the hashMap with all the predicates regrouped by theirs
        // type in order to be able to implement an optimized search algorithm.
        for (int i = 0; i < ppPredicateList.size(); i++)
        {
            IPosPathPredicate predicate = (IPosPathPredicate) ppPredicateList.get(i);
            Integer key = new Integer(predicate.getType());

            List predList = (List)predicateMap.get(key);
            if (predList == null)
            {
                predList = new ArrayList();
                predicateMap.put(key, predList);
            }
            predList.add(predicate);
        }
        return predicateMap;
    }

    /**
     * @throws AustinException
     * Parsing the m_query string may result in an AustinException
     */
    ISimplePredicate parseQuery()
    {
        Parser p;
        try
        {
            Lexer lex = new Lexer(new StringReader(m_queryStr));
            p = new Parser(lex);
            p.parse();
        }
        catch (Exception e)
        {
            // Any lexer or parser exception is wrapped, with the query string added to the
            // message.
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                                ResourceList.SERIALIZED_ERROR_ERROR_PARSING_QUERY, 
                                new Object [] { m_queryStr }), e);
        }
        return p.m_query;
    }



    /**
     * Returns the sql correpsonding to the iterator to use:
     * Takes the predicate defined in the query to make sure the items come 
     * from the pre-selected in which the query should be run
     * @return the intersected sql, null if there are no predicates
     */
    String getSqlForRuntimeSearchablePredicates(List runtimeSearchablePredicateList)
    {
        if (runtimeSearchablePredicateList != null && 0 != runtimeSearchablePredicateList.size())
        {
            StringBuffer buf = new StringBuffer(1000);
            boolean bOneAdded = false;
            for (Iterator iter = runtimeSearchablePredicateList.iterator(); iter.hasNext();)
            {
                PosPathBinOpPredicate predicate = (PosPathBinOpPredicate) iter.next();
                final String whereClause = "(" + predicate.getSql(m_ctgId) + ")"; //$NON-NLS-1$//$NON-NLS-2$
                
                // The first clause has no leading INTERSECT, so the result is a valid intersection
                // of one or more parenthesised queries.
                if (!bOneAdded)
                {
                    buf.append(whereClause);
                    bOneAdded = true;
                }
                else
                {
                    buf.append("\n INTERSECT \n" + whereClause);
                }
            }
            
            return buf.toString();
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Returns the sql correpsonding to the iterator to use:
     * Takes the predicate defined in the query to make sure the items come 
     * from the pre-selected in which the query should be run
     * @return the intersected sql, null if there are no predicates
     */
    String getSqlForCategoryFilterPredicates(List categoryFilterPredicateList)
    {
        if (categoryFilterPredicateList != null && 0 != categoryFilterPredicateList.size())
        {
            StringBuffer buf = new StringBuffer(1000);
            boolean bOneAdded = false;
            for (Iterator iter = categoryFilterPredicateList.iterator(); iter.hasNext();)
            {
                PosPathLocCatPredicate predicate = (PosPathLocCatPredicate) iter.next();
                final String whereClause = "(" + predicate.getSql(m_ctgId) + ")"; //$NON-NLS-1$//$NON-NLS-2$
                
                if (!bOneAdded)
                {
                    buf.append(whereClause);
                    bOneAdded = true;
                }
                else
                {
                    buf.append("\n INTERSECT \n" + whereClause);
                }
            }
            
            return buf.toString();
        }
        else
        {
            return null;
        }
    }

    boolean evaluateNonIndexedPredicates(IValueTree vt)
    {
        // if there is no non-indexed predicates, then everything works!!
        // These one need to be evaluated against the tree itself, no shortcut
        // is available here
        List nonIndexedPredicateList = ((List) m_predicateMap.get(new Integer(
                3)));
        if (nonIndexedPredicateList == null || 0 == nonIndexedPredicateList.size())
        {
            return true;
        }
        else
        {
            for (Iterator iter = nonIndexedPredicateList.iterator(); iter.hasNext();)
            {
                PosPathBinOpPredicate predicate = (PosPathBinOpPredicate) iter.next();
                if (!predicate.evaluate(vt))
                {
                    return false;
                }
            }
            return true;
        }
    }


    /**
     * That should help sort out the wheat from the chaff as the m_searchableLocMap contains
     * the maximum searchSpace, anything not matching this is completely ruled out.
     * @param vt the item under evaluation
     * @param availableLocMapForItem filled with the sorted locations of the item per tree
     * @param availableSearchableLocMapForItem filled with the searchable locations of the item per tree
     * @return true if the item is in at least one searchable location of each tree
     */
    boolean isItemAvailableInSearchableLocs(IValueTree vt, Map availableLocMapForItem, Map availableSearchableLocMapForItem)
    {
        // Do some other quick processing to get all available location for
        // this item
        Iterator it = m_searchableLocMap.keySet().iterator();
        while(it.hasNext())
        {
            Integer ctrId = (Integer) it.next();
            
            // Path to the category tree, used to get its direct children locations
            int [] positions = new int[2];
            positions[0] = 2;
            PosPath ctrPath = new PosPath(positions, new int[] {-1002, ctrId.intValue()});
    
            int [] availableLocations = vt.getChildrenIds(ctrPath, ctrPath.length(), 
                    4);
            
            // An item with no location in a tree of the search space can never match. Every tree
            // in m_searchableLocMap must contain the item.
            if (availableLocations == null || 0 == availableLocations.length)
            {
                return false;
            }
          
            // The item's locations are sorted so both arrays given to intersectLocArrays are
            // sorted, like those stored by buildInitialLocationTreeMap. For a tree without a
            // filter the searchable array is ALL_LOCATIONS, the empty array.
            Arrays.sort(availableLocations);
            availableLocMapForItem.put(ctrId, availableLocations);
            
            int [] searchableLocations = (int[]) m_searchableLocMap.get(ctrId);
            int [] availableSearchableLocations = SerializedSearchUtils.intersectLocArrays(
                    availableLocations, 
                    searchableLocations);
            if (availableSearchableLocations == null || 0 == availableSearchableLocations.length)
            {
                return false;
            }
            // This fills an entry for every key of m_searchableLocMap. evaluateLocPredicates
            // relies on that when it looks up each tree of the processing list.
            availableSearchableLocMapForItem.put(ctrId, availableSearchableLocations);
        }
        
        //If we got here in the loop, then the item is at least available in 
        //one location in each of its searchable ctrs
        return true;
    }
    
    /**
     * Builds the processing data for each category tree of the search space.
     * @return the processing data, null if there is no search space
     */
    List buildLocTreeProcessingInfoList()
    {
        List locTreeProcessingInfoList = null;
        if (m_searchableLocMap != null)
        {
            locTreeProcessingInfoList = new ArrayList();
            for (Iterator iter = m_searchableLocMap.entrySet().iterator(); iter.hasNext();)
            {
                Map.Entry entry = (Map.Entry) iter.next();
                
                Integer ctrId = (Integer) entry.getKey();
                
                int [] searchableLocations = (int[])entry.getValue();
                
                LocTreeProcessingInfo locTreeProcessingInfo = new LocTreeProcessingInfo(ctrId.intValue(), searchableLocations);
                
                locTreeProcessingInfoList.add(locTreeProcessingInfo);
            }
        }
        
        return locTreeProcessingInfoList;
    }

    
    /**
     * Builds the tree of all cat/location that would be matched in the intial sql
     * that would then be run to retrieve the items.
     * Returns the maximum searchSpace in which all items will be searched for the 
     * query at hand, anything outside of it is a definite no match.
     * Returns the special EMPTY map if a location filter can not match any location,
     * null if there are no location predicates.
     * @return the map of searchable locations per category tree
     */
    Map buildInitialLocationTreeMap()
    {
        Map f_initialTreeMap = new HashMap();
        // Evaluate the location filter predicates now, they determine the
        // limit of the tree in which the items will be searched. 
        List locFilterPredicateList = ((List) m_predicateMap.get(new Integer(
                0)));
        if (locFilterPredicateList != null && 0 != locFilterPredicateList.size())
        {
            for (Iterator iter = locFilterPredicateList.iterator(); iter.hasNext();)
            {
                // TODO: current implementation, get all location for each catalog.
                // If the query has something like (Cat1 Loc_1 1) and (Cat1 Loc_Re 12), then
                // an intersection needs to be performed here. (Another tree)
                PosPathLocCatPredicate predicate = (PosPathLocCatPredicate) iter.next();
                
                Integer key = new Integer(predicate.m_iCtrId);
                
                String sql = predicate.getSql(m_ctgId);
                
                IQuery dbQuery = 
                    ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql);
                
                int[] locationIds = (int[]) dbQuery.execute(Int1DProcessor.inst());
                
                //A filter without any location can not match any item,
                //early termination is possible here
                if (locationIds == null || 0 == locationIds.length)
                {
                    // The shared EMPTY_LOC_FILTER instance must be returned because
                    // hasEmptyLocationFilter compares by identity. An equal but new empty map
                    // would not be recognised.
                    return EMPTY_LOC_FILTER;
                }
    
                Arrays.sort(locationIds);
                f_initialTreeMap.put(key, locationIds);
            }
        }
        
        //Now take into account the category tree predicates: their tree is
        //searched in all locations unless filtered above
        List locPredicateList = ((List) m_predicateMap.get(new Integer(
                4)));
        if (locPredicateList != null && 0 != locPredicateList.size())
        {
            for (Iterator iter = locPredicateList.iterator(); iter.hasNext();)
            {
                PosPathBinOpPredicate predicate = (PosPathBinOpPredicate) iter.next();
                
                Integer key = new Integer(predicate.m_simplePredicate.m_path.m_iCtrId);

                // A location filter on the same tree takes precedence. ALL_LOCATIONS is only set
                // for trees that have no filter entry yet.
                if (!f_initialTreeMap.containsKey(key))
                {
                    f_initialTreeMap.put(key, ALL_LOCATIONS);
                }
            }
        }
        
        // null means the query has no location predicates at all. evaluateLocPredicates then
        // accepts every item without location data.
        if (f_initialTreeMap.keySet().size() == 0)
        {
            return null;
        }
        
        return f_initialTreeMap;
    }
    
    /**
     * Evaluates the non inheriting predicates of the tree on each current
     * location of the item.
     * Returns an empty array if no location matches.
     * @param locTreeProcessingInfo processing data of the tree
     * @param currentLocationIds current locations of the item in the tree
     * @param vt the item under evaluation
     */
    private int [] evaluateNonInhPredicates(LocTreeProcessingInfo locTreeProcessingInfo, int [] currentLocationIds, ISerializedTree vt)
    {   
        List nonInhPredicateList = locTreeProcessingInfo.m_nonInhPredicateList;
        
        //If no predicates, then use all the locations that passed 
        //the initial search tree narrowing
        if (nonInhPredicateList == null)
        {
            return currentLocationIds;
        }
        
        PosPathBinOpPredicate [] posRelPredicates = (PosPathBinOpPredicate[]) nonInhPredicateList.toArray(new PosPathBinOpPredicate[0]);
        
        //We know that all the non inheriting predicates are attached to a loc node,
        //that is each location is processed independently of each other.
        int [] matchingLocations = new int[currentLocationIds.length];
        int iCurMatchingLocation = 0;
                    
        //A location is kept only if all the predicates are true for it
        for (int i = 0; i < currentLocationIds.length; i++)
        {
            int locationId = currentLocationIds[i];

            boolean bAccepted = true;
            
            for (int j = 0; j < posRelPredicates.length; j++)
            {
                PosPathBinOpPredicate predicate = posRelPredicates[j];
                
                PosPath posPath;
                
                // Position 2 of the path is pointed at the location under test, so the relative
                // predicate is evaluated on that location only.
                posPath = predicate.m_posPath.replacePosAndId(2, i, locationId);
                
                // The predicate is relative, evaluate it on this location
                Boolean bRc =  predicate.evaluateWithNull(vt, posPath, 0, predicate.m_simplePredicate.m_bOverride);
                // Only an explicit TRUE keeps the location. FALSE and null (no value) both reject
                // it.
                if (Boolean.TRUE == bRc)
                {
                }
                else
                {
                    bAccepted = false;
                    break;
                }
            }
            if (bAccepted)
            {
                matchingLocations[iCurMatchingLocation++] = locationId;
            }
        }
        int [] results = new int[iCurMatchingLocation];
        System.arraycopy(matchingLocations, 
                0, 
                results, 
                0, 
                iCurMatchingLocation);
        
        return results;
    }
    
    private boolean isMultiOccurrenceGroupingInheriting(IValueTree vt, PosPath posPath)
    {
        int iLength = posPath.length();
        
        //Replace any wildcard position by the first position
        for (int j = 0; j < iLength; j++)
        {
            // Integer.MAX_VALUE marks a wildcard position. Pinning it to 0 checks the first
            // occurrence only.
            if (posPath.posAt(j) == Integer.MAX_VALUE)
            {
                posPath = posPath.replacePos(j, 0);
            }
        }
        // The item must be a SerializedTree, otherwise this cast throws ClassCastException.
        IndexPath indexPath = ((SerializedTree)vt).getIndexPathForPosPath(posPath, 4);
        
        int index = indexPath.getLastIndex();
        
        // multi list and alive multi list indexes
        return (index == -5 || 
                index == -7);
    }
    
    /**
     * Verifies all path on the location tree make sure the incoming item will pass the loc 
     * predicates
     * @param vt The item under evaluation
     * @param locTreeProcessingInfoList The processing data of each category tree of the search space.
     * @return EntrySearchResult The resulting entry that match the above filters, null if it does not match
     */
    EntrySearchResult evaluateLocPredicates(ISerializedTree vt, List locTreeProcessingInfoList)
    {    
        // When there are no location predicates, the item matches without any tree or location
        // data.
        if (m_searchableLocMap == null)
        {
            return new EntrySearchResult(vt.getId(), null, null);
        }
        
        //Quick initial filtering, match this item must be available in all 
        //search trees with all its occurrences
        Map availableLocMapForItem = new HashMap();
        Map availableSearchableLocMapForItem = new HashMap();
        
        if (!isItemAvailableInSearchableLocs(vt, 
               availableLocMapForItem, 
               availableSearchableLocMapForItem))
        {
           return null;
        }
           
        
        // The processing list holds one entry per key of m_searchableLocMap, so every ctrId looked
        // up below is present in both maps filled above.
        int sz = locTreeProcessingInfoList.size();
        
        int [] ctrIds = new int[sz];
        int [][] itemLocSearchableLocs = new int[sz][];
         
        // 2. Process the location predicates of each tree: first the non inheriting
        // ones, then the inheriting ones.
        for (int i = 0; i < sz; i++)
        {
            LocTreeProcessingInfo locTreeProcessingInfo = 
                (LocTreeProcessingInfo) locTreeProcessingInfoList.get(i);
            
            Integer ctrId = new Integer(locTreeProcessingInfo.m_ctrId);
            
            ctrIds[i] = ctrId.intValue();
            
            int [] currentLocationsForItem = 
                (int[]) availableSearchableLocMapForItem.get(ctrId);
            
            currentLocationsForItem = evaluateNonInhPredicates(locTreeProcessingInfo, currentLocationsForItem, vt);
    
            if (currentLocationsForItem == null || 0 == currentLocationsForItem.length)
            {
                return null;
            }    
            
            // Inheriting predicates look at all of the item's locations in the tree, not only the
            // searchable ones. Their result is narrowed to the current locations at the end.
            int [] availableLocMapForItem2 = (int[]) availableLocMapForItem.get(ctrId);
            
            currentLocationsForItem = evaluateInhPredicates(locTreeProcessingInfo, 
                    availableLocMapForItem2, currentLocationsForItem, 
                    vt);
            
            if (currentLocationsForItem == null || 0 == currentLocationsForItem.length)
            {
                return null;
            }
            
            itemLocSearchableLocs[i] = currentLocationsForItem;
        }
        
        return new EntrySearchResult(vt.getId(), ctrIds, itemLocSearchableLocs);
    } 
    
    private int[] evaluateInhPredicates(
            LocTreeProcessingInfo locTreeProcessingInfo,
            int[] availableLocInItemCtrList, 
            int[] searchableLocInItemCtrList,
            ISerializedTree vt)
    {
        
        List inhPredicateList = locTreeProcessingInfo.m_inhPredicateList;
        
        //No inheriting predicates: keep the current locations
        if (inhPredicateList == null)
        {
            return searchableLocInItemCtrList;
        }
        
        final int nbInhPredicates = inhPredicateList.size();
        
        //Locations where each predicate is true ([0]) or false ([1])
        int [][][] predicateResults = new int[2][nbInhPredicates][];
       
        //Now, go with inh predicates = all the items
        int nbAvailableLocInItemCtr = availableLocInItemCtrList.length;
        for (int i = 0; i < nbInhPredicates; i++)
        {
            PosPathBinOpPredicate predicate =  (PosPathBinOpPredicate) inhPredicateList.get(i);
            int [] trueResult = new int[nbAvailableLocInItemCtr]; 
            int [] falseResult = new int[nbAvailableLocInItemCtr]; 
            int trueCursor = 0;
            int falseCursor = 0;
             
            PosPath posPath = predicate.m_posPath; 
            
            for (int j = 0; j < nbAvailableLocInItemCtr; j++)
            {
                int locId = availableLocInItemCtrList[j];
                
                // Only position 2 and its id change between iterations, so reusing the previously
                // replaced path is equivalent to starting from m_posPath.
                posPath = posPath.replacePosAndId(2, j, locId);
                
                // Multi occurrence groupings are skipped
                if (!isMultiOccurrenceGroupingInheriting(vt, posPath))
                {
                    Boolean bRc =  predicate.evaluateWithNull(vt, posPath, 0, true);
                    if (Boolean.TRUE == bRc)
                    {
                        trueResult[trueCursor ++] = locId;
                    }
                    else if (Boolean.FALSE == bRc)
                    {
                        falseResult[falseCursor ++] = locId;
                    }
                    else
                    {
                        //Do nothing for cleaner code
                    }
                }
            }
            int [] trueResult2 = new int[trueCursor];
            int [] falseResult2 = new int[falseCursor];
            System.arraycopy(trueResult, 0, trueResult2, 0, trueCursor); 
            System.arraycopy(falseResult, 0, falseResult2, 0, falseCursor);
            
            predicateResults[0][i] = trueResult2;
            predicateResults[1][i] = falseResult2;
        }
        
        // m_lightCtr is always set when m_inhPredicateList is non-null, which the null check above
        // guarantees.
        LightCategoryTree lightCtr = locTreeProcessingInfo.m_lightCtr;

        //Now for the categories
        int [] searchableLocs = lightCtr.sortByLevel(availableLocInItemCtrList);
        
        int [] finalLocs = LocationMatcher.findLocs(lightCtr, searchableLocs, 
                    locTreeProcessingInfo.m_flattenPredicate, 
                    predicateResults[0],
                    predicateResults[1],
                    locTreeProcessingInfo.m_isEmptyInhPredicateFlags);
        // finalLocs is sorted so it can be intersected with the already sorted searchable
        // locations.
        Arrays.sort(finalLocs);
        return SerializedSearchUtils.intersectLocArrays(searchableLocInItemCtrList, finalLocs);
    }
}
