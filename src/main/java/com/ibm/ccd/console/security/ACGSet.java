/*
 * Holds a list of access control group ids and turns a requested range of them into loaded group
 * records. fetchTrigoObjects reads the ids for a range from the id source, loads a map of groups,
 * and fills the inherited object array in the same order as those ids.
 */
package com.ibm.ccd.console.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.Map;

public class ACGSet extends AbstractTrigoObjectSet { //NO_UCD

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	


	/**
	 * Constructor.
	 * 
	 */
	public ACGSet(int aTrigoObjectIds[], boolean bReadOnly) throws AustinException {
		
		super();
		setReadOnly(bReadOnly);
		// fetchTrigoObjects later reads these ids by range through this source.
		m_idSource = new ArrayIdSource(aTrigoObjectIds);
		
	}
	
	
	/**
	 * Loads all access control groups of the current company, keyed by id.
	 * 
	 * @param sDelimitedIds
	 * @return
	 * @throws AustinException
	 */
	private Map populateTrigoObjectMap(String sDelimitedIds) throws AustinException {

		// The query is restricted only by company, so the map holds every group of that company,
		// not just the ids of the requested range.
		int companyId = AustinContext.getCurrentContext().getCompanyId();
		
		//@formatter:off
		String sqlQuery =
								  "\n SELECT * \n" +
									"   FROM TSEC_OBG_OBJECT_GROUP \n" +
									"  WHERE OBG_COMPANY_ID = " + companyId ;
		//@formatter:on
		IQuery query = new Query(sqlQuery);
		// GetGenACGByIdProcessor turns the result rows into the map that fetchTrigoObjects reads
		// with string keys.
		Map map = (Map)query.execute(new GetGenACGByIdProcessor());

		return map;
	}

	/**
	 * @param iStart
	 * @param iEnd
	 * @throws AustinException
	 */
	protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException {

		int []aIds = m_idSource.getIds(iStart, iEnd);
		String sDelimitedIds = DelimitedStringTools.arrayToDelim(aIds, ",");
		Map idToTrigoObjectMap = populateTrigoObjectMap(sDelimitedIds);
		m_trigoObjectArray = null;
		// The array is sized to the requested range, so slot i always corresponds to aIds[i].
		m_trigoObjectArray = new GenSecObgObjectGroup[aIds.length];
		for (int i = 0; i < aIds.length; i++) {
			// The lookup key is the id turned into a string, so id 42 is looked up as "42". An id
			// with no row in the map leaves a null slot at that position.
			m_trigoObjectArray[i] = (GenSecObgObjectGroup) idToTrigoObjectMap.get(aIds[i] + "");
		}
		idToTrigoObjectMap = null;
	}

	

}
