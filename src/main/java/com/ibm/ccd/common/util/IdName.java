package com.ibm.ccd.common.util;

import java.util.ArrayList;
import java.util.List;

/** This class supports the idName storage mechanism.
 */
public class IdName {

	/** Copyright
     *
     */
    public static final String copyright =
        "Licensed Material - Property of Examplesoft , 5724-I68. "
        + "Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, "
        + "duplication or disclosure restricted by GSA ADP Schedule "
        + "Contract with Examplesoft Inc.";
	private int m_id;
	private String m_name;

	public IdName(int id, String name){
		m_id = -1;
		m_name = null;
		m_id = id;
		m_name = name;
	}
	
	public int getId(){
		return m_id;
	}
	
	public String getName(){
		return m_name;
	}

	/** This method returns a list of names (without ids) built from a original list of IdName beans.
	 * @param List - original list of idNames
	 */
	public static List getNames(List idNameList) {
	
		// Names keep the order of the list, and null names are kept. An element that is not an
		// IdName throws ClassCastException.
		List alNames = new ArrayList(idNameList.size());
		for (int i = 0; i < idNameList.size(); i++) {
			IdName idName = (IdName) idNameList.get(i);
			alNames.add(idName.getName());
		}
		
		return alNames;
		
	}
	
	/**
	 * For id 3 and name abc this gives "IdName: [id = 3, name = abc]".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("");
		sb.append("IdName: [id = "+getId()+", name = "+getName()+"]");
		return sb.toString();
	}
	
}
