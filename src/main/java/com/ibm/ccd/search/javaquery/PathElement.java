package com.ibm.ccd.search.javaquery;

public class PathElement {
	public final static String copyright =
		"Licensed Material - Property of IBM , 5724-I68. " +
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * A tuple representing an element of a relation path predicate.
	 */

	private String m_name;
	private int m_index;

	
	/**
	 * Construct an element of a relation path predicate.
	 * @param name
	 * @param index
	 */
	public PathElement (String name, int index ){
		m_name  = name;
		m_index = index;
	}
	
	/**
	 * @return The name of the path element.
	 */
	public String getName(){
		return m_name;
	}
	
	/**
	 * @return The (occurrence) index.
	 */
	public int getIndex(){
		return m_index;
	}
	
	
	/**
	 * @return a string representation of the pathElement.  Simply return the name if the index is zero
	 * or -1.
	 */
	@Override
	public String toString()
	{
		// 0 and -1 both print as the bare name, e.g. ("attr", 0) gives "attr".
		if ( m_index == 0 || -1 == m_index) {
			return m_name;
		}
		else if (Integer.MAX_VALUE == m_index)
		{
			// Integer.MAX_VALUE prints as "#*" instead of its number.
			return m_name + "#*";
		}
		else{
			// Any other index is appended, e.g. ("attr", 3) gives "attr#3".
			return m_name + "#" + m_index;
		}
	}
	
}
