/*
 * Filters the entries returned by a base SQL search by evaluating, in Java, the where-clause
 * predicates that need Java attributes, and can also restrict entries to locations of one category
 * tree. execute drives the whole path. First the query AST is flattened into
 * SimpleBinOpPredicates, merging between pairs and marking OR groups. Each one is then turned into
 * a PosPathBinOpPredicate and put in a global or a location list. Two maps filled during this
 * conversion link each AtomicPredicate to its simple predicate and each global simple predicate to
 * its PosPathBinOpPredicate, so conversion must run before any evaluation. Every candidate entry's
 * serialized tree is then tested, and survivors come back in SQL id order, one row per entry or
 * per matching location.
 */
package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectProcedure;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.AtomicPredicate;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.ast.visitors.AbstractSearchNodeVisitor;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.interfaces.ISimplePredicate;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultRow;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.serialized.common.FlattenPredicate;
import com.ibm.ccd.serialized.common.IndexPath;
import com.ibm.ccd.serialized.common.LightCategoryTree;
import com.ibm.ccd.serialized.common.LocationMatcher;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.ccd.serialized.common.SerializedTree;
import com.ibm.ccd.serialized.interfaces.IEntryIterator;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;
import com.ibm.ccd.serialized.interfaces.IValueTree;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class JavaSearch {


  
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  
  /**
   * The SQL result whose entity ids and SQL query define the candidate entries; its id order
   * becomes the order of the final rows.
   */
  SearchResultSet m_sqlSearchResultSet;
  
  /** list of java simple binop predicates on location paths */
  List m_javaLocationPredicates;
  /**
   * Global non indexed PosPathBinOpPredicates, filled by
   * convertSimplePredicateListToPosPathPredicateLists and walked by evaluateNonIndexedPredicates.
   */
  List m_javaGlobalPredicates;
  /**
   * Keyed by SimpleBinOpPredicate, valued by the PosPathBinOpPredicate built from it. Only global
   * predicates are put here, so location predicates are never evaluated by the where-clause walk
   * in evaluateNonIndexedPredicatesTree.
   */
  HashMap m_posPathOpToSimpleBinOpMap;
  /**
   * Keyed by AtomicPredicate, valued by its SimpleBinOpPredicate. Both atomic predicates of a
   * between pair map to the same simple predicate. The map is also handed to
   * RelationshipAttributeConverter.
   */
  HashMap m_simpleBinOpToAtomicMap;
  /**
   * Maps a category tree id to its sorted searchable location ids, or to ALL_LOCATIONS. It stays
   * null when no tree id was given or when a predicate had nothing to process, and null disables
   * every location check.
   */
  FastIntObjectHashMap m_searchableLocationTreeIdToLocationIds;
  /**
   * When true, execute does not build the location map, so location predicates are not applied at
   * all.
   */
  boolean m_foundEmptyProcessingPredicate; // set when a predicate has nothing to process
  private SearchQuery m_searchQuery;
  /**
   * -1 means no location tree; execute then builds no location map.
   */
  private int m_locationCategoryTreeId;
  /**
   * Searchable location ids, where null stands for every location of the tree.
   * buildInitialLocationTreeMap sorts this same array in place.
   */
  private int[] m_locationIds;
  
  /** 
   * @param baseSearchResultSet: the base JDBC/DL2 search result set produced by the SQL engine. 
   * Corresponding to the SQL form of the query without any Java callout
   */
  public JavaSearch(SearchResultSet baseSearchResultSet) {
    m_posPathOpToSimpleBinOpMap = null;
    m_simpleBinOpToAtomicMap = null;
    m_foundEmptyProcessingPredicate = false;
    m_searchQuery = baseSearchResultSet.getSearchQuery();
    m_sqlSearchResultSet = baseSearchResultSet;
    // With the tree id left at -1, an instance built this way applies only the global predicates.
    m_locationCategoryTreeId = -1;
    
    m_posPathOpToSimpleBinOpMap = new HashMap();
    m_simpleBinOpToAtomicMap = new HashMap();
    
  }
  
  /** 
   * @param baseSearchResultSet: the base JDBC/DL2 search result set produced by the SQL engine. 
   * Corresponding to the SQL form of the query without any Java callout
   * @param locationCategoryTreeId: a taxonomy (category tree) Id against which searchable locations will be searched
   * @param locationIds: the locations (i.e. partial tree) against which the parent items will be searched.
   */
  public JavaSearch(SearchResultSet baseSearchResultSet, int locationCategoryTreeId, int[] locationIds) {
    m_posPathOpToSimpleBinOpMap = null;
    m_simpleBinOpToAtomicMap = null;
    m_foundEmptyProcessingPredicate = false;
    m_locationCategoryTreeId = -1;
    m_searchQuery = baseSearchResultSet.getSearchQuery();
    m_sqlSearchResultSet = baseSearchResultSet;
    // Overwrites the -1 set above; passing -1 here behaves like the one-argument constructor.
    m_locationCategoryTreeId = locationCategoryTreeId;
    m_locationIds = locationIds;
    
    m_posPathOpToSimpleBinOpMap = new HashMap();
    m_simpleBinOpToAtomicMap = new HashMap();
  }


  /**
   * Each simple binop is converted into a PosPathBinOpPredicate
   * The resulting PosPathBinOpPredicates are split into 2 lists:
   *   - one list for the global predicates referring to global paths
   *   - one list for the location predicates referring to location paths
   */
  void convertSimplePredicateListToPosPathPredicateLists(List simplePredicateList) {
    
    // Both lists are replaced on every call.
    m_javaGlobalPredicates = new LinkedList();
    m_javaLocationPredicates = new LinkedList();
    for (Iterator it = simplePredicateList.iterator(); it.hasNext();) {
      ISimplePredicate simplePredicate = (ISimplePredicate) it.next();
      // Every element must be a SimpleBinOpPredicate; otherwise the cast fails with
      // ClassCastException.
      PosPathBinOpPredicate posPathPredicate = new PosPathBinOpPredicate((SimpleBinOpPredicate) simplePredicate, m_searchQuery.getDataSource());
      
      // One empty predicate is enough to set the flag for the whole query, and nothing here clears
      // it again.
      if (posPathPredicate.nothingToProcess()) m_foundEmptyProcessingPredicate = true;
      switch (posPathPredicate.getType()) {
        case PosPathBinOpPredicate.TYPE_GLOBAL_NON_INDEXED: // global predicate
          m_javaGlobalPredicates.add(posPathPredicate);
          // Only global predicates are registered in this map, and
          // evaluateNonIndexedPredicatesTree looks predicates up here.
          m_posPathOpToSimpleBinOpMap.put(simplePredicate, posPathPredicate);
          break;
        case PosPathBinOpPredicate.TYPE_LOCATION: // location predicate
          m_javaLocationPredicates.add(posPathPredicate);
          break;
        // Any other type aborts the search with SearchQueryUnsupportedException, carrying the type
        // number and the query text.
        default:
          throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNEXPECTED_POSPATHBINOPPREDICATE,
                                                                                                 new Object[] {Integer.valueOf(posPathPredicate.getType())}), this.m_searchQuery.toString(), null);
      }
    }

    
  }
  
  
  /**
   * convert the ast of the search query into java simple predicates
   */ 
  private List convertQueryAstToJavaSimplePredicates() {

    // Simple predicates come from two sources: spec-driven attributes via the visitors of
    // convertToSimplePredicateListMinusRelationship, and relationship attributes via
    // RelationshipAttributeConverter, which also receives m_simpleBinOpToAtomicMap.
    SearchAST queryAST = (SearchAST) m_searchQuery.getSearchAST();
    WhereClause wc = queryAST.getWhereClause();
    ISearchPredicate searchPredicate = wc.getSearchPredicate();
    
    List simplePredicates = convertToSimplePredicateListMinusRelationship(searchPredicate);
    List relationshipPredicates = RelationshipAttributeConverter.getSimplePredicateListForRelationshipAttrs(m_searchQuery.getDataSource(), searchPredicate, m_locationCategoryTreeId, m_simpleBinOpToAtomicMap);
    // The first list is a LinkedList, so appending the relationship predicates to it works; they
    // end up after the spec-driven ones.
    simplePredicates.addAll(relationshipPredicates);

    return simplePredicates;
  }
  
  // between is only used for constants of the same type, 30 or 37
  private boolean isTypeAllowedForBetween(AtomicPredicate lhsAP, AtomicPredicate rhsAP) {
    // Only the right-side constant of each predicate is checked. DATE with DATE and LITERAL_NUMBER
    // with LITERAL_NUMBER pass; mixed types, or two equal constants of any other type, fail.
    int lhsConstType = lhsAP.getRhs().getType();
    int rhsConstType = rhsAP.getRhs().getType();
    return ((lhsConstType == rhsConstType) &
            ((lhsConstType == sym.DATE) ||
             (lhsConstType == sym.LITERAL_NUMBER)));
  }
  
  /**
   * convert a search predicate into a list of flat simple predicates
   * It skips relationship and context since they're handled differently
   * @param queryPredicate
   */
  List convertToSimplePredicateListMinusRelationship(ISearchPredicate queryPredicate) {
    
    // Filled by the second visitor in the order it visits atomic predicates; the between handling
    // there depends on that order.
    final List simplePredicates = new LinkedList();
    
    // scan tree to detect between and group predicates in OR 
    queryPredicate.accept(new AbstractSearchNodeVisitor() {
      
      // Only a compound whose two children are both atomic gets marked. The atomic children of a
      // compound that also has a compound child are left unmarked by that compound.
      public void visit(CompoundPredicate compoundPredicate) {
        
        ISearchPredicate m_lhs = compoundPredicate.getLhs();
        ISearchPredicate m_rhs = compoundPredicate.getRhs();
        
        // do not optimize if OR mixed with AND
        if ((m_lhs instanceof AtomicPredicate) && (m_rhs instanceof AtomicPredicate)) {
      
          AtomicPredicate lhsAP = (AtomicPredicate)m_lhs;
          AtomicPredicate rhsAP = (AtomicPredicate)m_rhs;
          
          // x < a OR x > b on the same path is recorded as a negated between, flagged -1 and -2.
          // Any other OR pair is only flagged as being in an OR.
          if (compoundPredicate.getOp() == sym.OP_OR) {
            if ((lhsAP.getOp() == sym.OP_LT) &&
                (rhsAP.getOp() == sym.OP_GT) &&
                (lhsAP.getLhs().getPath().equals(rhsAP.getLhs().getPath())) &&
                (isTypeAllowedForBetween(lhsAP, rhsAP))) { 
              
              // negative flags mark a negated between
              lhsAP.setBetween(-1);
              // Odd flags (1 and -1) mark the first bound and even flags (2 and -2) the second.
              // The sign carries the negation.
              rhsAP.setBetween(-2);
            }
            else {
              lhsAP.setOr(true);
              rhsAP.setOr(true);            
            }
          }
          else if (compoundPredicate.getOp() == sym.OP_AND) {
            // x >= a AND x <= b on the same path becomes a plain between flagged 1 and 2, for
            // example price >= 10 AND price <= 20. Other AND pairs are left unflagged.
            if ((lhsAP.getOp() == sym.OP_GE) &&
                (rhsAP.getOp() == sym.OP_LE) &&
                (lhsAP.getLhs().getPath().equals(rhsAP.getLhs().getPath())) &&
                (isTypeAllowedForBetween(lhsAP, rhsAP))) {
              
              lhsAP.setBetween(1);
              rhsAP.setBetween(2);
            }
            
          }
        }
      }
    });
    
    // The second pass builds a SimpleBinOpPredicate for each atomic predicate with Java attributes
    // whose last attribute is spec driven. All other atomic predicates produce nothing here.
    queryPredicate.accept(new AbstractSearchNodeVisitor() {
    
      public void visit(AtomicPredicate atomicPredicate) {
        if (atomicPredicate.hasJavaAttributes()) {

          SearchAttribute qa = atomicPredicate.getLhs();
          AtomicAttribute[] atomicAttributes = qa.getAtomicAttributes();
          // Only the last attribute of the chain decides which spec path is evaluated.
          AtomicAttribute finalAttribute = atomicAttributes[atomicAttributes.length - 1];

          if (finalAttribute instanceof SpecDrivenAttribute) {
            
            SpecDrivenAttribute sda = (SpecDrivenAttribute) finalAttribute;
            String specPath = sda.getAttributePath();
            TextPath tp;
            // Location attributes carry the location tree id, so LocTreeProcessingInfo can match
            // them to a tree later; global attributes use -1.
            if (sda.isLocationAttr()) {
              tp = new TextPath(specPath, m_locationCategoryTreeId);
            }
            else {
              tp = new TextPath(specPath, -1);
            }

            ConstAttribute constAttribute = atomicPredicate.getRhs();
            
            SimpleBinOpPredicate simplePredicate = null;
            
            // A between pair yields one predicate. The first bound creates it with a one-element
            // list of constants. The second bound is appended to the most recently added
            // predicate, so both bounds must be visited one right after the other with nothing
            // added in between. Example: price >= 10 AND price <= 20 gives one BETWEEN predicate
            // whose list is [10, 20].
            if (atomicPredicate.getBetween() != 0) {
              int betweenFlag = atomicPredicate.getBetween();
              // & 1 finds the first bound for both signs: 1 & 1 and -1 & 1 are 1, while 2 & 1 and
              // -2 & 1 are 0. betweenFlag < 0 passes the negation for a -1/-2 pair.
              if ((betweenFlag & 1) == 1) {
                
                // start of a between: create the predicate with the first bound
                List list = new ArrayList();
                list.add(constAttribute);
                simplePredicate = new SimpleBinOpPredicate(tp, 
                                                           betweenFlag < 0, 
                                                           sym.OP_BETWEEN, 
                                                           new ConstAttribute(list), 
                                                           sda.isOverride());
                simplePredicates.add(simplePredicate);
                
              }
              else {
                // end of a between: add the second bound to the last predicate
                simplePredicate = (SimpleBinOpPredicate) simplePredicates.get(simplePredicates.size()-1);
                 ((List) simplePredicate.getExpr().getValue()).add(constAttribute);
              }
            }
            else {
              simplePredicate = new SimpleBinOpPredicate(tp, 
                                                                atomicPredicate.isNot(), 
                                                                atomicPredicate.getOp(),
                                                                constAttribute,
                                                                sda.isOverride());
              
              // OR membership was set by the first visitor and is copied only onto non between
              // predicates.
              if (atomicPredicate.isInOr())
                simplePredicate.setOr();
              simplePredicates.add(simplePredicate);
            }

            // For the second bound this maps to the same predicate as the first, so both atomic
            // predicates later evaluate to the same value.
            m_simpleBinOpToAtomicMap.put(atomicPredicate, simplePredicate);

          }
        }
      }
    });
    
    return simplePredicates;
  }
  
  



  /** 
   * @return SearchResultSet : the filtered result set
   */
  public SearchResultSet execute() {
 
    // Conversion fills the two maps that evaluateNonIndexedPredicatesTree reads, so it has to come
    // before the entry loop.
    List simplePredicateList = convertQueryAstToJavaSimplePredicates();
    
    convertSimplePredicateListToPosPathPredicateLists(simplePredicateList);
    
    // Location filtering needs a tree id and no empty predicate. Otherwise the map stays null, and
    // every entry that passes the global predicates is kept without locations.
    if ((m_foundEmptyProcessingPredicate == false) && (m_locationCategoryTreeId != -1))
      m_searchableLocationTreeIdToLocationIds = buildInitialLocationTreeMap(m_locationCategoryTreeId, m_locationIds);
    
    boolean isItem = m_searchQuery.isItemQuery();
    // Candidate ids in the order of the SQL result; that order is restored at the end.
    int ids[] = SearchUtils.getEntityIds(m_sqlSearchResultSet, isItem);
    
    IQuery idSqlQuery = m_sqlSearchResultSet.getSqlQuery();
    String idQuery = null;
    String idSubquerySql;
    // idSubquerySql stays null when the base result set carries no SQL query.
    if (idSqlQuery != null)
      idSubquerySql = idSqlQuery.getSQL();
    else
      idSubquerySql = null;
    
    idQuery = SearchUtils.getIdQuery(isItem, idSubquerySql, ids);
    
    // Entity type 1 is passed for item queries and 2 for all others.
    int entityType = (isItem ? 1 : 2); 
    IEntryIterator it = m_searchQuery.getDataSource().getEntityIterator(idQuery, entityType);
    
    // produce list of LocTreeProcessingInfo with searchable locations, inhLocPredicates and nonInhLocPredicates
    List locTreeProcessingInfoList = buildLocTreeProcessingInfoList();
    
    //      build EntrySearchResult
    List entrySearchResultList = new ArrayList();
    // Each entry must first satisfy the where clause on global predicates and then the location
    // predicates; a null result from the second step drops it. The info list is null when there is
    // no location map, and the second step checks the map before touching the list.
    while (it.hasNext()) {
      ISerializedTree vt = it.next();
      if (evaluateNonIndexedPredicatesTree(vt)) {
        EntrySearchResult entrySearchResult = evaluateLocPredicatesIfNecessaryAndReturnEntrySearchResult(vt, locTreeProcessingInfoList);
        if (entrySearchResult != null) {
          entrySearchResultList.add(entrySearchResult);
        }  
      }
    }
    
    //     sort list of EntrySearchResult on item ids
    EntrySearchResult[] sortedList = (EntrySearchResult[]) entrySearchResultList.toArray(new EntrySearchResult[0]);
    
    // Orders by id, descending. binarySearch below gets this same comparator, because the search
    // assumes the array order it defines.
    Comparator comparator = new Comparator() {
      public int compare(Object o1, Object o2) {
        
        EntrySearchResult esr1 = (EntrySearchResult) o1;
        EntrySearchResult esr2 = (EntrySearchResult) o2;
        if (esr1.getId() == esr2.getId())
          return 0;
        else if (esr1.getId() > esr2.getId())
          return -1;
        else
          return 1; // descending order
      }
    };
    Arrays.sort(sortedList, comparator);
    
    //     navigate original id array and produce a new array of EntrySearchResult
    ArrayList orderbyEntrySearchResultList = new ArrayList();
    // Walks the SQL ids in their original order and picks each matching result by binary search.
    // Filtered-out entries are skipped and the output keeps the SQL order. An id appearing twice
    // in ids yields its result twice. The probe only needs an id, so its arrays are null.
    for (int i=0; i<ids.length; i++) {

      int idx = java.util.Arrays.binarySearch(sortedList, new EntrySearchResult(ids[i], null, null), comparator);
      if (idx >= 0)
        orderbyEntrySearchResultList.add(sortedList[idx]);
    }
    
    return queryResultSetFromEntrySearchResultList(orderbyEntrySearchResultList, m_searchQuery);
  }
  
  
  /**
   * builds the search result set, with one row per entry or, when item locations are selected,
   * one row per entry location
   */
  static SearchResultSet queryResultSetFromEntrySearchResultList(ArrayList entrySearchResultList, SearchQuery query) {
    
    ISearchDataSource dataSource = query.getDataSource();

    int entrySearchResultListSize = entrySearchResultList.size();
    List newQueryResultRows = new ArrayList(entrySearchResultListSize);
    // When the select clause asks for item locations, an entry with locations expands into one row
    // per (tree, location) pair. Otherwise each entry becomes one single-column row.
    boolean selectClauseJavaSearchLocation = ((SearchAST)query.getSearchAST()).getSelectClause().isSelectablesItemLocation();
    for (int i=0; i<entrySearchResultListSize; i++) {
     
      EntrySearchResult esr = (EntrySearchResult) entrySearchResultList.get(i);
      // The entry id is wrapped as a BigDecimal in the first column.
      BigDecimal entryId = new BigDecimal(esr.getId());
  
      int ctrs[] = esr.getCtrs();
      // Entries without tree data (null or empty ctrs) always get a single row, even when
      // locations are selected.
      if ((ctrs == null) || (ctrs.length <= 0) || selectClauseJavaSearchLocation == false) {
        newQueryResultRows.add(new SearchResultRow(new Object[] { entryId }, dataSource));
      }
      else {
        // locs runs parallel to ctrs: locs[k] holds the matching locations of tree ctrs[k].
        // Example: entry 42 with ctrs {7} and locs {{3,5}} gives rows (42, [7,3]) and (42, [7,5]).
        int locs[][] = esr.getLocs();
        for (int ctrIndex = 0; ctrIndex < ctrs.length; ctrIndex++) {
          int ctrId = ctrs[ctrIndex];
          int[] locationsForCtr = locs[ctrIndex];
          for (int locIndex = 0; locIndex < locationsForCtr.length; locIndex++) {
            int locationId = locationsForCtr[locIndex];
            newQueryResultRows.add(new SearchResultRow(new Object[] { entryId, new int[] {ctrId, locationId} }, dataSource));
          }
        }
      }
    }
    SearchResultRow[] newQueryResultRowsArray = (SearchResultRow[]) newQueryResultRows.toArray(new SearchResultRow[]{});
    return new SearchResultSet(query, newQueryResultRowsArray);
  }
  
  
  /**
   * evaluates the location predicates of the entry, if searchable locations are set
   * @return the EntrySearchResult, or null if the entry does not match
   */
  EntrySearchResult evaluateLocPredicatesIfNecessaryAndReturnEntrySearchResult(ISerializedTree vt, List locTreeProcessingInfoList ) {
    
    // Without a location map no location check is done, and the result carries null trees and
    // locations.
    if (m_searchableLocationTreeIdToLocationIds == null) {
      return new EntrySearchResult(vt.getId(), null, null);
    }
    else {
      
      FastIntObjectHashMap availableLocMapForItem = new FastIntObjectHashMap();
      FastIntObjectHashMap availableSearchableLocMapForItem = new FastIntObjectHashMap();
      
      // Fills both maps per tree: all of the item's locations, sorted, and the searchable part of
      // them. It is false as soon as one tree has no location for the item, or none that is
      // searchable.
      boolean bAvailableInSearchableLocations = isItemAvailableInSearchableLocs(vt, availableLocMapForItem, availableSearchableLocMapForItem);
      if (bAvailableInSearchableLocations==false)
        return null;
      
      // ctrs and locs get one slot per tree, filled in list order. buildInitialLocationTreeMap
      // puts exactly one tree in the map, so this loop runs once.
      int nbSearchableTrees = locTreeProcessingInfoList.size();
      int[] ctrs = new int[nbSearchableTrees];
      int[][] locs = new int[nbSearchableTrees][];
      
      int indexCtr=0;
      for (Iterator iter = locTreeProcessingInfoList.iterator(); iter.hasNext();) 
      {
        LocTreeProcessingInfo infoObj = (LocTreeProcessingInfo)iter.next();
        
        int ctrId = infoObj.m_ctrId;
        ctrs[indexCtr] = ctrId;

        // Non inheriting predicates first narrow the item's searchable locations; an empty result
        // drops the entry.
        int[] currentLocsForItem = (int[])availableSearchableLocMapForItem.get(ctrId);
        currentLocsForItem = evaluateNonInhPredicates(infoObj, currentLocsForItem, vt);
        
        if ((currentLocsForItem == null) || (currentLocsForItem.length == 0))
          return null;
        
        // Inheriting predicates are evaluated over all of the item's locations in the tree, not
        // just the searchable ones, and the result is then intersected with what is left. The
        // entry is dropped when nothing remains.
        int[] availableLocsForItem = (int[])availableLocMapForItem.get(ctrId);
        currentLocsForItem = evaluateInhPredicates(infoObj, availableLocsForItem, currentLocsForItem, vt);
        if ((currentLocsForItem == null) || (currentLocsForItem.length == 0))
          return null;
        else
          // item searchableLocations for ctr
          locs[indexCtr] = currentLocsForItem;
        
        ++indexCtr;
      }
      
      EntrySearchResult entrySearchResult =  new EntrySearchResult(vt.getId(), ctrs, locs);
      
      return entrySearchResult;
    }
  }
  
  
  /**
   * Keeps a location only when every non inheriting predicate returns Boolean.TRUE for it; FALSE
   * or null drops it. Input order is preserved, so sorted input gives sorted output, which
   * intersectLocArrays later relies on.
   */
  private static int[] evaluateNonInhPredicates(LocTreeProcessingInfo locTreeProcessingInfo, int[] currentLocsForItem, ISerializedTree vt)
  {
    
    List nonInhPredicateList = locTreeProcessingInfo.m_nonInhPredicateList;
    // With no non inheriting predicates there is nothing to filter, and the input array itself is
    // returned.
    if (nonInhPredicateList == null)
    {
      return currentLocsForItem;
    }
    
    PosPathBinOpPredicate[] nonInhPredicateArray = (PosPathBinOpPredicate[])nonInhPredicateList.toArray(new PosPathBinOpPredicate[]{});
    
    int[] matchingLocsForItem = new int[currentLocsForItem.length]; 
    int nbRemainingLocs = 0;

    for (int currentLocCounter=0; currentLocCounter<currentLocsForItem.length; currentLocCounter++)
    {
      int currentLocItem = currentLocsForItem[currentLocCounter];

      boolean bKeepCategory = true;
      for (int i=0; i<nonInhPredicateArray.length; i++)
      {
        // for each non inh predicate, evaluate with current location replacing pos path
        PosPathBinOpPredicate nonInhPredicate = nonInhPredicateArray[i];
        
        // The predicate's path is rewritten to point at this location, using its index in
        // currentLocsForItem and its id.
        PosPath currentPosPath = nonInhPredicate.m_posPath.replacePosAndId(2,currentLocCounter,currentLocItem);
        
        Boolean b = nonInhPredicate.evaluateWithNull(vt, currentPosPath, 0, nonInhPredicate.getOverride());
        
        if (Boolean.TRUE!=b)
        {
          bKeepCategory=false;
          break;
        }
      }
        
      if (bKeepCategory)
        matchingLocsForItem[nbRemainingLocs++] = currentLocItem;
    }
    
    // Trims the buffer to the kept count; empty input or no match gives an empty array rather than
    // null.
    int[] res = new int[nbRemainingLocs];
    System.arraycopy(matchingLocsForItem, 0, res, 0, nbRemainingLocs);
    
    return res;
  }
  
  
  /**
   * Returns the locations of currentLocsForItem that LocationMatcher selects from per-predicate
   * match results over all available locations. The result is null when the intersection is empty.
   */
  private int[] evaluateInhPredicates(LocTreeProcessingInfo locTreeProcessingInfo, int[] availableLocsForItem, int[] currentLocsForItem, ISerializedTree vt) 
  {
    
    List inhPredicateList = locTreeProcessingInfo.m_inhPredicateList;
    
    // With no inheriting predicates, currentLocsForItem is returned unchanged.
    if (inhPredicateList == null)
      return currentLocsForItem;
    
    int nbPredicates = inhPredicateList.size();
    
    int[][] matchingLocations = new int[nbPredicates][];
    
    int[][] nonMatchingLocations = new int[nbPredicates][];
    
    
    // step 1 find matching and non matching locations for each predicate
    int nbLocs = availableLocsForItem.length;
    
    // Step 1 builds matchingLocations[p] and nonMatchingLocations[p] over availableLocsForItem,
    // which is never null here because isItemAvailableInSearchableLocs rejected entries without
    // locations. A location that evaluates to null, or is skipped below, is in neither list.
    // Example: locations {3,5,8} giving TRUE, null and FALSE produce matching {3} and non matching
    // {8}.
    for (int predicateCounter=0; predicateCounter<nbPredicates; predicateCounter++)
    {
      PosPathBinOpPredicate inhPredicate = (PosPathBinOpPredicate)inhPredicateList.get(predicateCounter);
      
      int[] matchingPredicateLocations = new int[nbLocs];
      int[] nonMatchingPredicateLocations = new int[nbLocs];
      
      int nbMatchingCells = 0;
      int nbNonMatchingCells = 0;
      PosPath currentPosPath = inhPredicate.m_posPath;
      for (int counterLocation=0; counterLocation<nbLocs; counterLocation++)
      {
        int currentLocItem = availableLocsForItem[counterLocation];

        // Each iteration rewrites the path from the previous iteration, putting this location's
        // index in availableLocsForItem and its id into the replaced slot.
        currentPosPath = currentPosPath.replacePosAndId(2,counterLocation,currentLocItem);
        
        // locations with inheriting multi occurrence groupings are neither matching nor non matching
        if (!isMultiOccurrenceGroupingInheriting(vt, currentPosPath))
        {
          
          // Override is forced to true for every inheriting predicate.
          Boolean b = inhPredicate.evaluateWithNull(vt, currentPosPath, 0, true);
          
          if (Boolean.TRUE == b)
            matchingPredicateLocations[nbMatchingCells++] = currentLocItem;
          else if (Boolean.FALSE == b)
            nonMatchingPredicateLocations[nbNonMatchingCells++] = currentLocItem;
        }
      }
      
      int[] res = new int[nbMatchingCells];
      int[] resNonMatching = new int[nbNonMatchingCells];
      System.arraycopy(matchingPredicateLocations, 0, res, 0, nbMatchingCells);
      System.arraycopy(nonMatchingPredicateLocations, 0, resNonMatching, 0, nbNonMatchingCells);
      matchingLocations[predicateCounter] = res;
      nonMatchingLocations[predicateCounter] = resNonMatching;
    }
    
    
    // step 2
    // compute catalog ids based on predicate matching locations
    
    LightCategoryTree ctr = locTreeProcessingInfo.m_lightCtr;
    // Step 2: LocationMatcher receives the available locations ordered by level in the light tree,
    // the per-predicate results, the flatten predicate (true only when all condition bits are set)
    // and the bit flags for not negated ISNULL predicates.
    int[] availableLocsByLevel = ctr.sortByLevel(availableLocsForItem);
    
    int[] matchingCatIds = 
 LocationMatcher.findLocs(ctr, availableLocsByLevel, locTreeProcessingInfo.m_flattenPredicate, 
                                       matchingLocations,
                                       nonMatchingLocations, locTreeProcessingInfo.m_isEmptyInhPredicateFlags);

    // Sorted because intersectLocArrays walks both arrays in ascending order.
    Arrays.sort(matchingCatIds);
    
    // step 3
    // keep only the current locations that are matching
    return intersectLocArrays(currentLocsForItem, matchingCatIds);
  }
    
  
  /**
   * Positions equal to Integer.MAX_VALUE are replaced by 0 before the lookup. The answer is true
   * only when the last index of the resolved index path is -5 or -7. vt must be a SerializedTree,
   * or the cast fails.
   */
  private boolean isMultiOccurrenceGroupingInheriting(IValueTree vt, PosPath posPath) {
    
    int iLength = posPath.length();
    for (int i=0; i<iLength; i++)
    {
      if (posPath.posAt(i)==Integer.MAX_VALUE)
        posPath = posPath.replacePos(i,0);
    }
    
    IndexPath ip = ((SerializedTree)vt).getIndexPathForPosPath(posPath,4);
    int val = ip.getLastIndex();
    
    return ((val == -5) || (val == -7));
  }

      
  /**
   *  evaluate predicates on non indexed attributes only
   *  Returns the result of the where clause computed from the predicates on non indexed attributes.
   */
  public boolean evaluateNonIndexedPredicatesTree(final IValueTree vt1) {
        
        // evaluate each terminal predicate
        
        final HashMap valueOfPredicateHash = new HashMap();
        
        // Makes two passes over the where clause. The first gives every atomic predicate a
        // Boolean. The second combines the stored values at each compound predicate and stores the
        // result on that compound, so the root's entry is the answer.
        SearchAST queryAST = (SearchAST)m_searchQuery.getSearchAST();
        WhereClause wc = queryAST.getWhereClause();
        final ISearchPredicate searchPredicate = wc.getSearchPredicate();
        
        final IValueTree vt=vt1;
        searchPredicate.accept(new AbstractSearchNodeVisitor() {
          
          public void visit(AtomicPredicate atomicPredicate) {

            // Atomic predicates without Java attributes, and Java ones that lead to no global
            // PosPathBinOpPredicate (location predicates, for instance), count as true.
            boolean val=true;//default no effect
            
            if (atomicPredicate.hasJavaAttributes()) {

           
              SimpleBinOpPredicate keySimple = null;
              PosPathBinOpPredicate pred = null;
              
              // Two lookups lead from the AtomicPredicate to its SimpleBinOpPredicate and then to
              // the PosPathBinOpPredicate; both halves of a between reach the same predicate.
              keySimple = (SimpleBinOpPredicate)m_simpleBinOpToAtomicMap.get(atomicPredicate);
              if (keySimple != null)
                pred = (PosPathBinOpPredicate)m_posPathOpToSimpleBinOpMap.get(keySimple);
              
              
              if (pred != null) {
                
                
                val =  pred.evaluate(vt);
                
              }
            }
            valueOfPredicateHash.put(atomicPredicate, new Boolean(val));
            
             
          }
          
        });
       
        searchPredicate.accept(new AbstractSearchNodeVisitor() {
          
          // A compound without Java attributes is true. Otherwise, a child with no stored value
          // counts as true. When both children have Java attributes they are combined by AND or
          // OR, or BETWEEN takes the left value. When one child has none, the result is the other
          // child's value.
          public void visit(CompoundPredicate compoundPredicate) {

            
            ISearchPredicate m_lhs = compoundPredicate.getLhs();

            ISearchPredicate m_rhs = compoundPredicate.getRhs();
           
            boolean retResult=true;
            
            if (!compoundPredicate.hasJavaAttributes()){
              retResult=true;
            }else{
              boolean lR=true, rR=true , lJ, rJ;
              
              if (valueOfPredicateHash.get(m_lhs)!=null){
                lR=((Boolean)valueOfPredicateHash.get(m_lhs)).booleanValue();
              
              }
              if (valueOfPredicateHash.get(m_rhs)!=null){
                rR=((Boolean)valueOfPredicateHash.get(m_rhs)).booleanValue();
                
              }
              
              lJ =m_lhs.hasJavaAttributes();
              rJ =m_rhs.hasJavaAttributes();
              
              if (lJ&&rJ ){
                if (compoundPredicate.getOp()==sym.OP_AND){
                  retResult = ( lR && rR );
                }
                
                if (compoundPredicate.getOp()==sym.OP_OR){
                  retResult = ( lR || rR );
                }
                
                // Both halves of a between refer to the same predicate, so the left value is
                // enough.
                if (compoundPredicate.getOp()==sym.OP_BETWEEN){
                  retResult = lR;   
                }
              }
              
              // Example: for A OR B where only A has Java attributes, the result is A's value. If
              // neither child has Java attributes, the second check runs last and the left value
              // is used.
              if (!lJ){
                retResult = rR;
              }
              if (!rJ){
                retResult = lR;
              }
              
            }
            valueOfPredicateHash.put(compoundPredicate,  new Boolean(retResult));
            
        }});
        
        boolean result;
        // No stored value for the root means the entry passes.
        if (valueOfPredicateHash.get(searchPredicate)!=null){
          result = ((Boolean)valueOfPredicateHash.get(searchPredicate)).booleanValue();
        }else{
          result=true;
        }    
        return result;
  
  }

  
  
  /**
   * 
   * @param vt
   * @return true if all non indexed predicats on AND global paths evaluate to true
   */
  boolean evaluateNonIndexedPredicates(IValueTree vt) {
    
    // Walks m_javaGlobalPredicates in list order, treating each run of OR-flagged predicates as
    // one group. Example: A(or)=false, B(or)=true, C=true: after B the group value is true, and C
    // gives true AND true, so the result is true. With B false, C gives false and the method
    // returns false.
    boolean inOr = false;
    boolean orVal = false;
    boolean val = false;
    // No global predicates means nothing to reject.
    if ((m_javaGlobalPredicates == null) || (m_javaGlobalPredicates.size() == 0)) 
      return true;
    
    for (Iterator it = m_javaGlobalPredicates.iterator(); it.hasNext();) {
      PosPathBinOpPredicate pred = (PosPathBinOpPredicate) it.next();
      val = pred.evaluate(vt);
      boolean isOr = pred.m_simplePredicate.isOr();
      if (isOr) {
          if (inOr == false) {
            inOr = true;
            orVal = val;
          }
          else {
            orVal |= val;
          }
        }
        else {
          // A plain predicate right after an OR group is ANDed with the group's value and closes
          // the group.
          if (inOr) {
            inOr = false;
            val &= orVal;
          }
        }
        // Inside a group a false value does not reject yet; outside one it rejects immediately.
        if (inOr || val)
          continue;
        
        else 
          return false;
    }
    // A group still open at the end decides the result on its own.
    if (inOr)
      return orVal;
    
    return true;
  }
  
  
  // checks the item is available in the searchable locations
  boolean isItemAvailableInSearchableLocs(IValueTree vt, 
                                          FastIntObjectHashMap availableLocMapForItem, 
                                          FastIntObjectHashMap availableSearchableLocMapForItem) {
    
    // The procedure is called for each tree of the location map and fills the two maps passed in.
    // Its flag turns false at the first tree where the item has no searchable location.
    ProcessSearchableLocationsForEntryFastIntObjectProcedure proc =
      new ProcessSearchableLocationsForEntryFastIntObjectProcedure(vt, availableLocMapForItem, availableSearchableLocMapForItem);
    
    m_searchableLocationTreeIdToLocationIds.forEachEntry(proc);
    
    return proc.isItemAvailableInSearchableLocs();
  }
    
  
  
  /**
   * Intersects two ascending arrays. null on either side gives null. ALL_LOCATIONS, recognized by
   * reference only, acts as the identity and returns the other array itself. An empty intersection
   * is returned as null, not as an empty array.
   */
  static int[] intersectLocArrays(int[] a1, int[] a2) 
  {
    if ((a1 == null) || (a2 == null))
      return null;
    
    if (ALL_LOCATIONS == a1)
      return a2;
    else if (ALL_LOCATIONS == a2)
      return a1;
    
    int[] tmpArray = new int[a1.length];
    int validEntriesInTmpArray=0;
      
    // Example: {3,5,8} and {5,6,8,9}: 3 finds no equal; 5 matches at j=0; then j moves past 5 and
    // 6, and 8 matches, giving {5,8}. j does not advance on a match, so duplicates in a1 each
    // match the same a2 value.
    for (int i=0,j=0; i<a1.length  && j<a2.length; i++) 
    {
      int v1 = a1[i];
      
      // both arrays are sorted
      while ((j<a2.length) && (v1 > a2[j]))
        j++;
      
      // no more intersections possible
      if (j==a2.length)
        break;
      
      if (v1==a2[j])
        tmpArray[validEntriesInTmpArray++]=v1;
    }
    
    if (validEntriesInTmpArray==0)
      return null;
    
    int[] resArray = new int[validEntriesInTmpArray];
    System.arraycopy(tmpArray,0,resArray,0,validEntriesInTmpArray);
    return resArray;
  }
  
  /**
   * Marker meaning every location of a tree is searchable. intersectLocArrays compares it by
   * reference, so only this instance has that meaning, whatever its contents.
   */
  public static final int[] ALL_LOCATIONS = Const.JAVA_LANG_INT_EMPTY_ARRAY;

  /** 
   * holds the information for processing one location tree:
   * the tree id, the searchable locations, the inheriting and the non inheriting location predicates
   */
  class LocTreeProcessingInfo  {
    
    int   m_ctrId;
    int[] m_searchableLocations;
    List  m_inhPredicateList = null;
    /**
     * Bit i is set when the i-th inheriting predicate is a not negated ISNULL test on a
     * single-valued path.
     */
    int   m_isEmptyInhPredicateFlags;
    /**
     * Built only when inheriting predicates exist.
     */
    FlattenPredicate m_flattenPredicate;
    List  m_nonInhPredicateList = null;
 
    /**
     * Light tree for ctrId, loaded only when inheriting predicates exist; step 2 of
     * evaluateInhPredicates uses it.
     */
    LightCategoryTree m_lightCtr;

    /**
     * Splits this tree's location predicates into inheriting and non inheriting ones, using the
     * searched container's relation container whose hierarchy id equals ctrId. It reads the outer
     * m_javaLocationPredicates, so it must be built after the predicate conversion in execute.
     */
    public LocTreeProcessingInfo(int ctrId, int[] searchableLocations) {
      m_isEmptyInhPredicateFlags=0;
      m_ctrId = ctrId;
      if ((m_javaLocationPredicates != null) &&
          (m_javaLocationPredicates.size() != 0)) {
        
        Iterator i1 = m_javaLocationPredicates.iterator();
        int counter=0;
        
        RelationContainer relContainerForCtg=null;
        IContainer container = m_searchQuery.getSearchAST().getContainer();
        RelationContainer[] relationContainers = container.getRelationContainers();
      
        // If several relation containers share the hierarchy id, the last one wins; if none is
        // found, AustinException is raised with the container's name.
        for (int relContainerCusror = 0; relContainerCusror < relationContainers.length; relContainerCusror++) {
          RelationContainer relContainer = relationContainers[relContainerCusror];
          if  (ctrId == relContainer.getHierarchy().getId()) {
            relContainerForCtg = relContainer;
          }
        }
        if (relContainerForCtg == null)
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_NO_MATCHING_RELATION_CONTAINER_FOUND, new Object[] {container.getName()}));
      
        
        
        while (i1.hasNext()) {
          PosPathBinOpPredicate predicate = (PosPathBinOpPredicate) i1.next();
          // Predicates for other trees are ignored.
          if (ctrId == predicate.m_simplePredicate.getPath().getLocationCategoryTreeId()) {

            INode checkNode = predicate.m_simplePredicate.getPath().getNode();
            boolean supportInheritance = relContainerForCtg.supportsInheritanceForNode(checkNode);
            boolean override = predicate.m_simplePredicate.isbOverride();
            
            // A predicate marked override is allowed only on a node that supports inheritance;
            // otherwise the search aborts.
            if (override && !supportInheritance)
            	throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_CAN_NOT_USE_OVERRIDE_WITH, new Object[] {predicate.m_simplePredicate.toString()}));
            
            boolean inh = false;
            // A predicate is inheriting when its node supports inheritance and it is not an
            // override. All others, overrides included, go to the non inheriting list.
            if (supportInheritance && !override)
              inh = true;
            
            if (inh) {
              if (m_inhPredicateList == null)
                m_inhPredicateList = new ArrayList();
              m_inhPredicateList.add(predicate);
                  
              // flag predicates testing for null or zero that are not negated and not on a multi attribute
              if ((predicate.m_simplePredicate.getiOp() == sym.OP_ISNULL) && (predicate.isNegated() == false) && (predicate.m_simplePredicate.getPath().isMulti() == false)) {
                // counter equals the predicate's index in m_inhPredicateList, so the bit lines up
                // with matchingLocations[counter] in evaluateInhPredicates.
                m_isEmptyInhPredicateFlags |= 1 << counter;
              }
              counter++;
            }
            else {
              if (m_nonInhPredicateList == null)
                m_nonInhPredicateList = new ArrayList();
              m_nonInhPredicateList.add(predicate);
            }
          }
        }
        if (m_inhPredicateList != null && m_inhPredicateList.size() == 0)
          m_inhPredicateList = null;
        if (m_nonInhPredicateList != null && m_nonInhPredicateList.size() == 0)
          m_nonInhPredicateList = null;
        
      }

      // m_searchableLocations stays null when this tree has no predicate at all.
      if (m_inhPredicateList != null || m_nonInhPredicateList != null) { 
        if (m_inhPredicateList != null) {
          m_lightCtr = getLightCategoryTreeId(ctrId);
          
          // true only when all inh predicates are true
          final int size = 1 << m_inhPredicateList.size();
          // The condition is read as a bit set with one bit per inheriting predicate and is
          // accepted only when every bit is set. Example: 3 predicates give size 8, and only
          // condition 7 (binary 111) is accepted. An int shift holds this up to 31 predicates.
          m_flattenPredicate = new FlattenPredicate(null) {
            public boolean evaluate(int condition) {
              if (condition == size-1)
                return true;
              else
                return false;
            }
          };
        }
        m_searchableLocations = searchableLocations;
      }
    }
    
    private LightCategoryTree getLightCategoryTreeId(int ctrId) {
      return m_searchQuery.getDataSource().getLightCategoryTree(ctrId);
    }
    
    
    /**
     * Debug text with the tree id, the searchable locations and both predicate lists.
     */
    public String toString()
    {
      StringBuffer sb = new StringBuffer();
      sb.append("\nLocTreeProcessingInfo");
      sb.append(" (ctrId ").append("[").append(Debug.toStr(m_ctrId)).append("], ");
      sb.append("searchableLocations ").append("[").append(Debug.toStr(m_searchableLocations)).append("], ");
      sb.append("inhLocPredicates ").append("[").append(Debug.toStr(m_inhPredicateList)).append("], ");
      sb.append("nonInhLocPredicates ").append("[").append(Debug.toStr(m_nonInhPredicateList)).append("])");
      return sb.toString();
    }

  }
  
  
  /**
   * Returns null when there is no location map; otherwise one LocTreeProcessingInfo per map entry,
   * in the map's iteration order. The procedure returns true to keep iterating.
   */
  private List buildLocTreeProcessingInfoList() {
    List locTreeProcessingInfoList = null;
    if (m_searchableLocationTreeIdToLocationIds != null)
    {
      locTreeProcessingInfoList = new ArrayList();
      
      final List lTreeProcessingInfoList = locTreeProcessingInfoList;
      
      m_searchableLocationTreeIdToLocationIds.forEachEntry(new FastIntObjectProcedure() {
        public boolean execute(int ctrId, Object value) {
          
          int[] searchableLocations =  (int[])value;
          
          LocTreeProcessingInfo infoObj = new LocTreeProcessingInfo(ctrId, searchableLocations);
          
          lTreeProcessingInfoList.add(infoObj);
          return true;
        }
      });
    }

    return locTreeProcessingInfoList;
  }

  /**
   * Returns null for tree id -1. The caller's locationIds array is sorted in place and stored
   * without copying; null ids store ALL_LOCATIONS, meaning every location of the tree. The map
   * holds exactly this one tree.
   */
  static FastIntObjectHashMap buildInitialLocationTreeMap(int locationTreeId, int[] locationIds) {
    if (locationTreeId == -1)
      return null;
    FastIntObjectHashMap locationTreeIdToLocationsMap = new FastIntObjectHashMap();
    if (locationIds != null) {
      java.util.Arrays.sort(locationIds);
      locationTreeIdToLocationsMap.put(locationTreeId, locationIds);
    }
    else {
      locationTreeIdToLocationsMap.put(locationTreeId, ALL_LOCATIONS);
    }
    return locationTreeIdToLocationsMap;
  }

  
  /**
   * Per-tree callback for isItemAvailableInSearchableLocs. It reads the item's location ids for
   * the tree, sorts them, stores them and their intersection with the searchable ids, and clears
   * the flag on the first failure.
   */
  private class ProcessSearchableLocationsForEntryFastIntObjectProcedure implements FastIntObjectProcedure {
    
    private final IValueTree m_vt;
    private final FastIntObjectHashMap m_availableLocMapForItem;
    private final FastIntObjectHashMap m_availableSearchableLocMapForItem;
    private boolean m_isItemAvailableInSearchableLocs;
    
    public ProcessSearchableLocationsForEntryFastIntObjectProcedure(IValueTree vt, FastIntObjectHashMap availableLocMapForItem, FastIntObjectHashMap availableSearchableLocMapForItem) {
      // Starts true, so an empty location map counts as available.
      m_isItemAvailableInSearchableLocs = true;
      m_vt = vt;
      m_availableLocMapForItem = availableLocMapForItem;
      m_availableSearchableLocMapForItem = availableSearchableLocMapForItem;
    }
    
    public boolean execute(int locationTreeId, Object value) {

      // The children ids read at this path are taken as the item's locations in this tree.
      PosPath posPathForCtr  = new PosPath(new int[]{2,0},
                                           new int[]{-1002,locationTreeId});
      
      int[] availableLocsForItem = m_vt.getChildrenIds(posPathForCtr, posPathForCtr.length(), 4);
      if ((availableLocsForItem == null) || (availableLocsForItem.length == 0))
      {
        m_isItemAvailableInSearchableLocs = false;
        // Returning false reports the failure to forEachEntry in addition to clearing the flag.
        return false;
      }
       
      // sort locations for the intersection below
      java.util.Arrays.sort(availableLocsForItem);
      
      // Stored after the in-place sort, so evaluateInhPredicates sees this ascending order and its
      // positions.
      m_availableLocMapForItem.put(locationTreeId, availableLocsForItem);

      int[] searchableLocationIds = ((int[])m_searchableLocationTreeIdToLocationIds.get(locationTreeId));
      // With ALL_LOCATIONS as the searchable ids, the item's own locations are returned unchanged.
      int[] availableSearchableLocsForItem = intersectLocArrays(availableLocsForItem,searchableLocationIds);
      if ((availableSearchableLocsForItem == null) || (availableSearchableLocsForItem.length == 0))
      {
        m_isItemAvailableInSearchableLocs = false;
        return false;
      }
      
      m_availableSearchableLocMapForItem.put(locationTreeId, availableSearchableLocsForItem);
      
      return true;
    }
    
    public boolean isItemAvailableInSearchableLocs() {
      return m_isItemAvailableInSearchableLocs;
    }
  }

}
