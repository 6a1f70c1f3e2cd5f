package com.ibm.ccd.common.screen;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;

import java.util.List;

/**
 * Container class for the data required to support an aggregate search parameter.
 * 
 */
public class AggregateSearchParameters {
	/**
	 * CopyrightVersion
	 */
	public static final String copyright = "Licensed Material - Property of Example Corp "
			+ ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.";

	/**
	 *  CVS Header
	 */
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/screen/AggregateSearchParameters.java#1 $";

	/**
	 *  CVS TagName
	 */
	private static final String cvsTagName = "$Name:  $";

    /**
     * The aggregate search predicate operator
     */
    private final SearchPredicateEnum _predicate;
    
    /**
     * A list of the attribute names for this search
     */
    private final List _attributeNames;
    
    /**
     * The type of data in the aggregate attribute
     */
    private final BasicTypeEnum _type;
    
    /**
     * Holds the array of node ids that need to be included in the search.
     */
    private int [] _nodeIds;
    
    /**
     * The search data for this aggregate search
     */
    private final Object _searchData;  
    
    /**
     * Public AggregateSearchParameters constructor
     * 
     * @param predicate SearchPredicateEnum
     * @param attributeNames List
     * @param type BasicTypeEnum
     * @param searchData String
     */
    public AggregateSearchParameters(SearchPredicateEnum predicate, 
                            List attributeNames,  
                            BasicTypeEnum type,
                            String searchData) {
        // No argument is checked here, so any of these may be null, and a null only shows up when
        // a caller reads it back.
        _predicate = predicate;
        _attributeNames = attributeNames;
        _type = type;
        // The constructor accepts only a String, so the Object from getSearchData is a String or
        // null for every instance.
        _searchData = searchData;
    }    
    
    
    /**
     * @return Returns the predicate.
     */
    public final SearchPredicateEnum getPredicate() {
        return _predicate;
    }
    
    /**
     * @return SearchData object
     */
    public final Object getSearchData() {
        return _searchData;
    }
    
    /**
     * @return Type
     */
    public final BasicTypeEnum getType() {
    	return _type;
    }
    
    /**
     * @return the _attributeNames
     */
    public final List getAttributeNames() {
        // Returns the list the constructor received, not a copy, so changes made through either
        // reference are seen by both.
        return _attributeNames;
    }    
    
    /**
     * @return the _nodeIds
     */
    public final int[] getNodeIdsToIncludeInSearch() {
        // Null until setNodeIdsToIncludeInSearch is called, because the constructor never assigns
        // this field.
        return _nodeIds;
    }    
    
    /**
     * @param nodeIds the nodeIds to set
     */
    public final void setNodeIdsToIncludeInSearch(int[] nodeIds) {
        // Keeps the caller's array itself, so later writes to that array change the nodes this
        // search includes.
        this._nodeIds = nodeIds;
    }
    
    
}
