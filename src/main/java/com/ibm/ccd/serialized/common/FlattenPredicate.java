package com.ibm.ccd.serialized.common;

/**
 * Flatten predicate class.
 *
 * The predicate is held as a flat array of booleans, indexed by condition.
 */
public class FlattenPredicate {
	// Class Variables
	public static final String copyright =
		"Licensed Material - Property of IBM , "
			+ "5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";

    // Instance Variables
    boolean [] m_predicate;

    /**
     * Constructor
     *
     * @param predicate boolean[]
     */
    public FlattenPredicate(boolean [] predicate) {
        // The array is kept as passed, not copied, so later changes by the caller show up in
        // evaluate.
        m_predicate = predicate;
    }

    /**
     * @param condition int
     * @return boolean
     */
    public boolean evaluate( int condition ) {
        // Look up the predicate value stored for the given condition
        boolean bRetval = m_predicate[condition];

        // A condition outside 0 to length minus one throws ArrayIndexOutOfBoundsException, and a
        // null array throws NullPointerException.
        return bRetval;
    }

   

}
