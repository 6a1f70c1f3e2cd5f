/*
 * Holds a name and an integer index for one path step. toString prints the bare name for index 0
 * or -1, name#* for Integer.MAX_VALUE, and name#index otherwise. For example, ("a", 3) gives
 * "a#3".
 */
package com.ibm.ccd.serialized.parser;

public class PathElement
{
	public PathElement(String name, int index)
	{
		m_name = name;
		m_index = index;
	}

	public String getName()
	{
		return m_name;
	}

	public int getIndex()
	{
		return m_index;
	}

	public String toString()
	{
		if(0 == m_index || -1 == m_index)
			return m_name;
		if(0x7fffffff == m_index)
			return m_name + "#*";
		else
			return m_name + "#" + m_index;
	}

	private String m_name;
	private int m_index;
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
