package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.gendb.GenCtgEsrEntrySearchResult;
import com.ibm.ccd.common.gendb.GenCtgEsrEntrySearchResultTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class is a wrapper for a set of data that needs to be saved about the leafs and locations
 * used to search in the indexes.
 *
 */

public class EntrySearchResult {

    public static final String copyright = "Licensed Material - Property of Acme Corp , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
    /**
     * Marker instances with no ctrs or locs, told apart only by ids -1 and -2.
     */
    public static final EntrySearchResult ESR_NOT_REQUIRED = new EntrySearchResult(-1, null, null);
    public static final EntrySearchResult ESR_REQUIRED = new EntrySearchResult(-2, null, null);

    // Identifies the object as an esr used for selection criteria in a search
    
    public final static int ESR_SELECTION_FOR_WORKFLOW = -1;

    int m_id;
    int[] m_ctrs;
    int[][] m_locs;
    
    /**
     * Simple comparator - compares only by entry id.
     * 
     */

    static Comparator quickComparator = new Comparator() {  
        public int compare(Object o1, Object o2)
        {
            EntrySearchResult esr1 = (EntrySearchResult)o1;
            EntrySearchResult esr2 = (EntrySearchResult)o2;
            // Orders results by ascending entry id; results with equal ids compare as 0 whatever
            // their ctrs and locs.
            return esr1.getId()-esr2.getId(); 
        }
    };

    /**
     * Returns a comparator for quick comparison between a pair of entry search results.
     * Note: the comparator only compares items by id.
     *
     */
    
    public static Comparator getQuickComparator() {
        return quickComparator;
    }

    /**
     * Constructor. The ctrs and locs arrays must either both be null or have the same length.
     */
    public EntrySearchResult(int id, int[] ctrs, int[][] locs) {
        // ctrs and locs must be both null or both non-null.
        if (ctrs == null && locs != null || locs == null && ctrs != null)
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_CTRS_AND_LOCS_IDS_HAVE));
        // locs[i] holds the locations for ctrs[i]; the inner arrays may differ in length and are
        // not checked.
        if (ctrs != null && ctrs.length != locs.length)
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD));
        this.m_id = id;
        this.m_ctrs = ctrs;
        this.m_locs = locs;
    }
    
    // copy constructor
    
    public EntrySearchResult(EntrySearchResult esr) {
        // The id is always copied; each array is deep-copied only when it is non-null, so the copy
        // shares no arrays with the source.
        m_id = esr.m_id;                                                // always init m_id
        if (esr.m_ctrs != null) {
            m_ctrs = new int[esr.m_ctrs.length];
            System.arraycopy(esr.m_ctrs, 0, m_ctrs, 0, esr.m_ctrs.length);
        }
        if (esr.m_locs != null) {
            m_locs = new int[esr.m_locs.length][];
            for (int i=0; i<esr.m_locs.length; i++) {
                m_locs[i] = new int[esr.m_locs[i].length];     
                System.arraycopy(esr.m_locs[i], 0, m_locs[i], 0, esr.m_locs[i].length);
            }
        }
    }
    
    // the arrays are returned without copying
    
    public int getId() {
        return m_id;
    }
    
    /**
     * Changes made through the returned arrays change this result.
     */
    public int[] getCtrs() {
        return m_ctrs;
    }
    
    public int[][] getLocs() {
        return m_locs;
    }
    
    /**
     * For the specified category tree, returns the locations used to reach results from that tree.
     * 
     * @param ctrId - the category tree id to retrieve locations of
     * 
     * @return the location ids used across a category tree to reach a selection of leafs
     */
    
    public int[] getLocsForCtr(int ctrId){
        if(m_ctrs != null){
                for(int i = 0; i < m_ctrs.length; i++){
                        if(m_ctrs[i] == ctrId){
                                // The first matching ctr wins, and the stored array itself is
                                // returned.
                                return m_locs[i];
                        }
                }
        }
        
        // Null when there are no ctrs or the ctr id is not present.
        return null;
    }

    /**
     * Set the locations for the category tree specified. If the append flag is on then the code will
     * not simply set the new locations overwriting any existing locations, rather, it will append the
     * new locations to any already existing, creating a master list of all locations in the category
     * tree used to reach results.
     * 
     * @param ctrId - the ctr id
     * @param locs - the locations used in the tree to traverse to results
     * @param append - if true append locations
     */
    
    public void setLocsForCtr(int ctrId, int[] locs, boolean append){
        boolean skip = false;
        
        if(m_ctrs != null){
                for(int i = 0; i < m_ctrs.length; i++){
                        if(m_ctrs[i] == ctrId){
                                if(append){
                                        // The stored array for this ctr is replaced by the merged
                                        // array.
                                        this.m_locs[i] = SerializedSearchUtils.mergeArrays(this.m_locs[i], locs);                                              
                                }else{
                                        // The caller's array is stored by reference and replaces
                                        // any existing locations.
                                        this.m_locs[i] = locs;
                                }
                                
                                skip = true;
                                break;
                        }
                }
                
                // The ctr id is not present yet, so both arrays grow by one and the new pair goes
                // at the end, keeping ctrs[i] paired with locs[i]; the append flag has no effect
                // on a new pair.
                if(skip == false){
                        //add a new pair
                        //now we need to update the arrays...
                        int[] ctrs = new int[m_ctrs.length + 1];
                        System.arraycopy(this.m_ctrs, 0, ctrs, 0, m_ctrs.length);
                        m_ctrs = ctrs;  
                        m_ctrs[m_ctrs.length - 1] = ctrId;
                        
                        // Only the inner array references are copied into the larger outer array;
                        // the existing loc arrays are shared, not duplicated.
                        int[][] thisLocs = new int[m_locs.length + 1][];
                        System.arraycopy(this.m_locs, 0, thisLocs, 0, m_locs.length);
                        m_locs = thisLocs;
                        m_locs[m_locs.length - 1] = locs;
                }
        }else{
                //add a new pair
                m_ctrs = new int[1];
                // With no ctrs, the constructor rule means locs is null too, so both arrays are
                // created with one slot.
                m_ctrs[0] = ctrId;
                m_locs = new int[1][];
                m_locs[0] = locs;
        }
    }

    
    // this is a standard toString for inspection
    
    public String toString() {

        StringBuilder sb = new StringBuilder();
        
        sb.append("\nEntrySearchResult (");

        // the entry id
        sb.append("id [");
        sb.append(Debug.toStr(m_id));
        sb.append("], ");

        // the ctr ids
        sb.append("ctrs [");
        sb.append(Debug.toStr(m_ctrs));
        sb.append("], ");

        // the loc ids
        sb.append("locs [");
        sb.append(Debug.toStr(m_locs));
        sb.append("]");
        
        sb.append(")");

        return sb.toString();
    }

    /**
     * Compares this entry search result against another.
     * Expensive: in the worst case the locations of every ctr are compared.
     *
     */
    
    public boolean expensiveEquals(Object obj) {

        if (this==obj) 
             return true;  

        // Accepts any object, so any non-EntrySearchResult argument gives false.
        if (obj==null || !(obj instanceof EntrySearchResult)) 
            return false;

        EntrySearchResult res = (EntrySearchResult) obj;
        
        if (m_id!=res.m_id) 
            return false;
        
        if (! SerializedSearchUtils.areArraysEqual(m_ctrs, res.m_ctrs, true)) 
            return false;        
        
        // the ctrs are equal here, so the arrays are assumed to have the same length
        
        if (m_ctrs!=null) {   
            
            int l = m_ctrs.length;
            
            // the ctr arrays need not be in the same order, so the locations are
            // looked up by ctr id in a map built for each side

            Map locMap1 = new HashMap();
            Map locMap2 = new HashMap();
            
            for (int i=0;i<l;i++) {
                // Keys are the ctr ids as decimal strings, for example 12 becomes "12". If a ctr
                // id appears twice, only its last locs survive in the map.
                locMap1.put(m_ctrs[i]+"", m_locs[i]);
                locMap2.put(res.m_ctrs[i]+"", res.m_locs[i]);
            
            }             
  
            //iterate over keys and say equals; if it fails return false
            for (Iterator iter1 = locMap1.keySet().iterator(); iter1.hasNext(); ) {
                String ctrId = (String) iter1.next();
                int[] aLocs1 = (int[]) locMap1.get(ctrId);
                // A ctr id missing from the other result yields null here, which is passed on to
                // the array comparison.
                int[] aLocs2 = (int[]) locMap2.get(ctrId);
                if (! SerializedSearchUtils.areArraysEqual(aLocs1, aLocs2, true)) 
                    return false;
            }
        }
        
        return true;
    } 
    
    public static void  toDB(int id, int[] ctrs, int[][] locs, int selId, int ctgId){
        AustinContext ctx = AustinContext.getCurrentContext();
        // The company id of the current context is stored with the row.
        GenCtgEsrEntrySearchResult esr = buildGenCtgEsrEntrySearchResult(id, ctrs, locs, ctx.getCompanyId(), selId, ctgId);
        GenCtgEsrEntrySearchResultTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), esr);
    }
    
    public static EntrySearchResult getByIds(int entryId, int selId, int ctgId){
        // The table lookup takes ctgId before selId, the reverse of this method's parameter order.
        GenCtgEsrEntrySearchResult genEsr = GenCtgEsrEntrySearchResultTable.getData(ThreadResource.getResourceForCurrentThread().getDBContext(), entryId, ctgId, selId);
        return buildEntrySearchResult(genEsr);       
    }
    
    /**
     * Fetch All EntrySearchResults for the given info. 
     * Returns null if no ids are given or nothing is found.
     *
     */
    public static EntrySearchResult[] fetchEntrySearchResults(int ctgId, int selectionId, int[] entrySearchResultIds) {
        EntrySearchResult[] entrySearchResults = null;
         
        // A null or empty id array skips the query and returns null.
        if(entrySearchResultIds != null && entrySearchResultIds.length != 0){
            // The entry ids go into an IN list built by DelimitedStringTools; ctgId and
            // selectionId are concatenated as plain ints.
            String sQuery =     "\n SELECT * \n" +
                                " FROM tctg_esr_entry_search_result \n" +
                                " WHERE " + DelimitedStringTools.fixInStatementMaxExpression(" esr_entry_id in ", entrySearchResultIds, false) +
                                "\n   AND esr_ctg_id = " + ctgId +
                                "\n   AND esr_sel_id = " + selectionId;
            
            IQuery query = new Query(sQuery);
            
            GenCtgEsrEntrySearchResult[] genResults = 
                (GenCtgEsrEntrySearchResult[]) query.execute(GenCtgEsrEntrySearchResultTable.inst());
     
            if (genResults != null && genResults.length > 0) {
                // Results follow the order the query returns rows in; the statement has no ORDER
                // BY.
                entrySearchResults = new EntrySearchResult[genResults.length];
                for (int loc = 0; loc < genResults.length; loc++) {
                    entrySearchResults[loc] = buildEntrySearchResult(genResults[loc]);
                }
            }
        }
        
        return entrySearchResults;
    }
    
    /**
     * Build an EntrySearchResult from GenCtgEsrEntrySearchResult; returns null for a null input.
     */
    static EntrySearchResult buildEntrySearchResult(GenCtgEsrEntrySearchResult genEsr){
        EntrySearchResult esr = null;
        if(genEsr != null){
            //build EntrySearchResult
            int[] ctrs = null;
            int[][] locs = null;
            String data = genEsr.getData();
            // Null or empty stored data gives a result with null ctrs and null locs, which the
            // constructor accepts.
            if(data != null && data.length() != 0){                
                IAttributes attributes = Attributes.unflatten(genEsr.getData());
                Set ctrIdSet = attributes.getAllNames();
                int numOfCtrs = ctrIdSet.size();
                if(numOfCtrs > 0){
                    ctrs = new int[numOfCtrs];
                    locs = new int[numOfCtrs][];
                    // The ctr and its locs are written at the same index, so the pairing the
                    // constructor checks holds.
                    int ctrIdIndex = 0;
                    for(Iterator ctrIdIter = ctrIdSet.iterator(); ctrIdIter.hasNext();){
                        String sCtrId = (String)ctrIdIter.next();
                        ArrayList locList = attributes.getValues(sCtrId);
                        // Each attribute name is read as a ctr id and each of its values as a loc
                        // id.
                        ctrs[ctrIdIndex] = Checks.checkCategoryTreeId(sCtrId);
                        locs[ctrIdIndex] = new int[locList.size()];
                        for(int locIndex = 0; locIndex < locList.size(); locIndex++){
                            String sLocId = (String)locList.get(locIndex);
                            locs[ctrIdIndex][locIndex] = Checks.checkCategoryId(sLocId);
                        }
                        ctrIdIndex++;
                    }
                }
            }
            esr = new EntrySearchResult(genEsr.getEntryId(), ctrs, locs);
        }
        return esr;
    }
    
    /**
     * Build a GenCtgEsrEntrySearchResult from the data of an EntrySearchResult
     */
    static GenCtgEsrEntrySearchResult buildGenCtgEsrEntrySearchResult(int id, int[] ctrs, int[][] locs1, int cmpId, int selId, int ctgId){
        Attributes attributes = new Attributes();
        if(ctrs != null){
            for(int ctrIndex = 0; ctrIndex < ctrs.length; ctrIndex++){
                // When ctrs is non-null, locs1 must be non-null with an entry for every ctr index.
                // For ctrs {5,7} and locs1 {{1,2},{3}} the attributes hold "5" -> ["1","2"] and
                // "7" -> ["3"].
                ArrayList locs = new ArrayList(locs1[ctrIndex].length);
                for(int locIndex = 0; locIndex < locs1[ctrIndex].length; locIndex++){
                    locs.add(locs1[ctrIndex][locIndex] +"");
                }
                attributes.setValues(ctrs[ctrIndex] +"", locs);
            }
        }
        // The argument order here is company id, entry id, selection id, catalog id.
        return new GenCtgEsrEntrySearchResult(cmpId, id, selId, ctgId, attributes.flatten(true));
    }
}
