package com.ibm.ccd.console.item;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Concrete collection of item selections.
 */
public class ItemSelectionSet extends AbstractTrigoObjectSet
{
	public static final String copyright = "Licensed Material - Property of ExampleCo , " +
	"5724-I68. Copyright ExampleCo Corp. 2000, 2007 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

	// These are the sequence of columns retrieved from the database that represent an item selection.
	final public static int SEL_SELECTION_ID = 0;
	final public static int SEL_SELECTION_NAME = 1;
	final public static int SEL_SELECTION_TYPE = 2;
	final public static int CTG_NAME = 3;
	final public static int VER_NAME = 4;
	final public static int SEL_OBJECT_GROUP_ID = 5;
	final public static int SEL_VERSION_ID = 6;
	final public static int SEL_CATALOG_ID = 7;
	final public static int CTG_OBJECT_GROUP_ID = 8;

 	/**
	 * Constructor.
	 * @param aTrigoObjectIds IDs of all trigo objects to be loaded.
	 * @param bReadOnly If trigo objects are created read only.
	 */
	public ItemSelectionSet( int[] aTrigoObjectIds, boolean bReadOnly ) throws AustinException
	{
		setReadOnly( bReadOnly );
		// Rows are later placed in the order of this array, not the order the database returns
		// them.
		m_idSource = new ArrayIdSource( aTrigoObjectIds );
	}

	/**
	 * Read the item selections with the given IDs and map each selection ID to its data row.
	 * @param sDelimitedIds Comma-delimited IDs of the item selections to be loaded.
	 */
	private Map populateTrigoObjectMap( String sDelimitedIds ) throws AustinException
	{
		// get data rows that represent the objets
		IQuery query = new Query(
			SQLConstJava.itemSelectionSetPopulateTrigoObjectMap(
				AustinContext.getCurrentContext().getCompanyId(),
				sDelimitedIds ) );
		// Every cell comes back as a string, so the map keys below are ID strings.
		String obj[][] = (String[][]) query.execute();

		// build the map using the selection IDs as map keys
		Map objMap = new HashMap();
		for ( int i = 0; i < obj.length; ++i )
		{
			String[] rowEntry = obj[ i ];
			// If two rows had the same ID, the later one would replace the earlier.
			objMap.put( rowEntry[ SEL_SELECTION_ID ], rowEntry );
		}

		return objMap;
	}

	/**
	 * Read all trigo objects in specified range [iStart, iEnd), and store them in the trigo object array.
	 * @param iStart Index of the 1st element in the range.
	 * @param iEnd Index+1 of the last element in the range.
	 */
	protected void fetchTrigoObjects( int iStart, int iEnd ) throws AustinException
	{
		int[] aIds = m_idSource.getIds( iStart, iEnd );
		String sDelimitedIds = DelimitedStringTools.arrayToDelim( aIds, "," );
		Map idToTrigoObjectMap = populateTrigoObjectMap( sDelimitedIds );
		// The array is replaced on each fetch and holds only the range [iStart, iEnd). Slot i
		// belongs to the ID at iStart + i.
		m_trigoObjectArray = new String[ aIds.length ][];
		for ( int i = 0; i < aIds.length; ++i )
		{
			// The key is the decimal text of the ID, so 42 becomes "42" and must equal the stored
			// string. An ID with no returned row leaves its slot null, and a repeated ID shares
			// one row array.
			m_trigoObjectArray[ i ] = (String[])idToTrigoObjectMap.get( "" + aIds[ i ] );
		}
		idToTrigoObjectMap = null;
	}

}
