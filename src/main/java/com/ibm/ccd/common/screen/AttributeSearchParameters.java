package com.ibm.ccd.common.screen;

import com.ibm.ccd.element.common.CategorySpecAttrib;

/**
 * Used to encapsulate search parameters.
 *
 */
public class AttributeSearchParameters {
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
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/screen/AttributeSearchParameters.java#1 $";

	/**
	 *  CVS TagName
	 */
	private static final String cvsTagName = "$Name$";

    /**
     * The targeted CSA for the search
     */
    private CategorySpecAttrib _csa;
    
    /**
     * Indicates that the predicate should be inverted.
     */
    private final boolean _negated;
    
    /**
     * The search data for this attribute search
     */
    private final Object _searchData;
    
    /**
     * The search predicate to invoke on the CSA.
     */
    private final int _predicate;
    
    /**
     * Short constructor, setting the "negated" flag to false.
     * @param csa
     * @param searchData
     * @param predicate
     */
    public AttributeSearchParameters(CategorySpecAttrib csa, Object searchData, int predicate) {
      // Delegates to the full constructor with false, so every search built this way keeps its
      // predicate as is.
      this(csa, false, searchData, predicate);
    } 
    
    /**
     * Constructor requiring all the arguments
     * @param csa
     * @param negated
     * @param searchData
     * @param predicate
     */
    public AttributeSearchParameters(CategorySpecAttrib csa, boolean negated, Object searchData, int predicate) {
      // Arguments are stored as given without checks, so csa and searchData may be null.
      _csa = csa;
      _negated = negated;
      _searchData = searchData;
      _predicate = predicate;
    }
    
    /**
     * toString
     * 
     * @return String
     */
    @Override
    public String toString() {
      // Concatenation renders a null csa or searchData as "null" instead of throwing.
      String res = "[csa = "+_csa+" ,";
      res += "negated = "+_negated+" ,";
      res += "searchData = "+_searchData+" ,";
      // The predicate prints as its raw int, not as a name.
      res += "predicate = "+_predicate+" ]";
      return res;
    }
    
    /**
     * @return Returns the predicate.
     */
    public final int getPredicate() {
        return _predicate;
    }
    
    /**
     * @return Returns the negated.
     */
    public final boolean getNegated() {
        return _negated;
    }

    /**
     * @return SearchData object
     */
    public final Object getSearchData() {
        // Returns the same object the constructor received, so its runtime type is whatever the
        // caller passed.
        return _searchData;
    }
    
    /**
     * @return the targeted CSA
     */
    public final CategorySpecAttrib getCsa() {
        return _csa;
    }
    
}
