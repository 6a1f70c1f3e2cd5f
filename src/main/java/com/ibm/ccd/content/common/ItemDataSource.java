package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.web.webobjects.ILinearDataSource;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ItemDataSource implements ILinearDataSource
{

	private int m_start;
	private int m_end;
	private static Logger logger =
		Logger.getLogger(Checks.class.getName());
	private IIdSource m_idSource; // Currently could be either a selection or
	// and ItemIdSource
	private int[] m_itemIds;
	private int m_prefetchSize;
	protected List itemsList;

	public ItemDataSource(ICatalog ctg, List items)
	{
		m_start = -1;
		m_end = -1;
		m_itemIds = null;
		m_prefetchSize = 1; //used to determine how many successive id's to prefetch.

		itemsList = items;
		AustinContext c = AustinContext.getCurrentContext();
		String name = c.getMessage(ResourceList.CONTENT_INFO_MANUAL_SELECTION)+" "+new Date();
		StaticSelection sel = c.getCatalogMgr().buildStaticSelection(ctg, name);
		MultiTypeList mtl = new MultiTypeList(1);
		StringBuffer sb = new StringBuffer();
		sb.append("-1");
		sel.addItemIds(mtl);
		m_idSource = sel.getIdSource();

	}

	public ItemDataSource(ItemIdSource itemIdSource)
	{
		m_start = -1;
		m_end = -1;
		m_itemIds = null;
		m_prefetchSize = 1; //used to determine how many successive id's to prefetch.

		m_idSource = itemIdSource;

	}

	/**
	 * Constructor for ItemDataSource.
	 */
	public ItemDataSource(ICatalog ctg, int[] itemIds) throws AustinException
	{
		m_start = -1;
		m_end = -1;
		m_itemIds = null;
		m_prefetchSize = 1; //used to determine how many successive id's to prefetch.
		AustinContext c = AustinContext.getCurrentContext();
		String name = c.getMessage(ResourceList.CONTENT_INFO_MANUAL_SELECTION) +" "+ new Date();
		StaticSelection sel = c.getCatalogMgr().buildStaticSelection(ctg, name);
		// Each id from the array is added to the new static selection. A null array throws
		// NullPointerException here.
		MultiTypeList mtl = new MultiTypeList(itemIds.length);
		StringBuffer sb = new StringBuffer(itemIds.length * 10);
		sb.append("-1");
		for (int i = 0; i < itemIds.length; ++i)
		{
			mtl.addInt(itemIds[i]);
			sb.append(", " + itemIds[i]);
		}
		sel.addItemIds(mtl);
		m_idSource = sel.getIdSource();
	}

	/**
	 * Constructor for ItemDataSource.
	 */
	public ItemDataSource(ISelection selection)
	{
		m_start = -1;
		m_end = -1;
		m_itemIds = null;
		m_prefetchSize = 1; //used to determine how many successive id's to prefetch.
		m_idSource = selection.getIdSource();

	}

	/**
	 * Returns the idSouce.
	 * @return IIdSource
	 */
	public IIdSource getIdSource()
	{
		return m_idSource;
	}

	/**
	 * Use to sepcify the number of successive items to cause to be cached
	 * during a local collection accessing scenario.
	 * @param prefetch the number of items starting with and following the
	 * item with index equal to the prefetch request index.
	 */
	public void setPrefetchSize(int prefetch)
	{
		// Values below 1 are raised to 1, so the fetched window always contains the requested
		// index.
		if (prefetch < 1)
			m_prefetchSize = 1;
		else
			m_prefetchSize = prefetch;
	}


	/**
	 * @see com.ibm.ccd.common.web.webobjects.ILinearDataSource#getItemIterator(ICatalog, int, int)
	 */
	public Iterator getItemIterator(ICatalog ctg, int start, int end)
		throws AustinException
	{
		
		int[] ids;
		if ((start == m_start) && (end == m_end)) {
			//reuse the ids already cached by get() for a range starting
			//at the same index, instead of reading them again
			ids = m_itemIds;				
		} else {
			ids = m_idSource.getIds(start, end);

		}
		ItemSet ishld = new ItemSet(ctg, ids, false);
		return ishld.getIterator();

	}

	/**
	 * @see com.ibm.ccd.common.web.webobjects.ILinearDataSource#setSortParameters(java.lang.String, SortingOrderEnum)
	 *
	 *
	 * for attributes
	 * propertyName = String.valueOf(nodeId) + "," + basicTypeEnum
	 *
	 *
	 */
	public void setSortParameters(String property, SortingOrderEnum order)
	{
		// Resetting the window stops get() and getItemIterator() from reusing ids that were cached
		// under the previous sort order.
		m_start = -1;
		m_end = -1;
		if (m_idSource != null && property != null)
		{
			int nodeId = -1;
			DbTypeEnum dbType = DbTypeEnum.INVALID_TYPE_ENUM;
			try {
				nodeId = getNodeIdFromSortProperty(property);
				dbType = DBTypeUtility.getDbTypeForBasicType(getTypeFromSortProperty(property));
			} catch (RuntimeException ex) {
				//if can not find valid nodeId and type
				//make sure we have safe value going to backend
				nodeId = -1;
				dbType = DbTypeEnum.INVALID_TYPE_ENUM;
				logger.error(
						MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_SORT_PARAMETERS,
								new Object[]{property,order}),
						ex);
			}
			((IEntryIdSource)m_idSource).setSortParameters(nodeId, dbType, order);
		}
	}

	/**
	 * @see com.ibm.ccd.common.web.webobjects.ILinearDataSource#size()
	 */
	public int size() throws AustinException  
	{
		// Without an idSource the size is unknown, reported as -1.
        if (m_idSource != null) {
			return m_idSource.size();
		}
		
        return -1; 
		
	}

	/**
	 * @see com.ibm.ccd.common.web.webobjects.ILinearDataSource#toArray()
	 */
	public Object[] toArray() throws AustinException 
	{
		// Conversion to an array is not supported and always throws.
		throw new AustinException(AustinContext.getCurrentContext().
		getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_ARRAY));
	}

	public Object get(int i) throws AustinException {
		//the ids of prefetchSize items starting at the requested index are cached;
		//they are fetched again only when the index lies outside m_start..m_end.
		Object obj = null;
		//Set the start and end, within range, and get the ids

		if (m_idSource != null)
		{
			if (i < 0 || i >= m_idSource.size()) {
				throw new AustinException(AustinContext.getCurrentContext().
				getErrorMessage(ResourceList.CONTENT_ERROR_OUT_OF_BOUNDS_ACCESS,
				new Object[]{Integer.valueOf(i)}));
			}
			// The cache window is half-open, m_start inclusive and m_end exclusive. The initial -1
			// values make the first call always fetch, since any valid index is >= -1.
			if ( (i < m_start) || (i >= m_end))
			{
				m_start = i;
				// With a prefetch size of 5 and i = 10, ids for indexes 10 to 14 are read, and
				// later calls for 11..14 are served from m_itemIds.
				m_end = i + m_prefetchSize;
				m_itemIds = m_idSource.getIds(m_start, m_end);
			}
			// The offset is always between 0 and m_prefetchSize - 1, because i was checked against
			// the current window above.
			int offset = i - m_start;
			// The id source must be an IEntryIdSource whose container is an ICatalog, otherwise
			// the casts throw ClassCastException.
			obj = (((ICatalog)((IEntryIdSource)m_idSource).getContainer()).getItemById(m_itemIds[offset]));
		}
		return obj;
	}

	/**
	 * This method builds a SortProperty
	 * This converts the value of a node and its data type into a String representing a SortProperty
	 *
	 * @param nodeId The value of the node in the SortProperty
	 * @param type The data type (such as STRING_ENUMERATION_ENUM, INTEGER_ENUMERATION_ENUM)
	 * of the node.
	 *
	 * @return a String representing the SortProperty that was created
	 */
	public static String buildSortProperty (int nodeId, BasicTypeEnum type) {
		// Node 123 gives "123," followed by type.toString(), the format that the two parsers below
		// split apart.
		return nodeId + "," + type.toString();
	}//end build

	/**
	 * This method attempts to extract the node id out of a string that represents a sort property
	 *
	 * @return the nodeId of the SortProperty; a RuntimeException is thrown if it was in an unexpected format
	 */
	public static int getNodeIdFromSortProperty (String prop) {
		// A property with no comma makes substring throw StringIndexOutOfBoundsException, and a
		// non-numeric prefix throws NumberFormatException. setSortParameters catches both as
		// RuntimeException.
		return Integer.parseInt(prop.substring(0,prop.indexOf(',')));
	}

	/**
	 * This method attempts to extract data type out of the string that represents a sort property
	 *
	 * @return the data type of the SortProperty, or null if it was in an unexpected format
	 */
	public static BasicTypeEnum getTypeFromSortProperty (String prop) {
		BasicTypeEnum type = null;
		try {
		    // Everything after the first comma is the type text. Without a comma, indexOf + 1 is
		    // 0, so the whole string is used.
		    type = BasicTypeEnum.getEnumFromStrValue(prop.substring(prop.indexOf(',') + 1));
		}
		catch (Exception e) {}
		return type;
	}

	public static class UnitTest01
	{
		public UnitTest01 ()
		{
			super ();
		}

		/**
		 * This round-trips a sort property through build and both parsers and reports the result
		 * on standard error.
		 */
		public static void main (String[] args) {
			String str = buildSortProperty(123, BasicTypeEnum.STRING_ENUMERATION_ENUM);
			int nodeId = getNodeIdFromSortProperty(str);
			BasicTypeEnum type = getTypeFromSortProperty(str);
			String str2 = buildSortProperty(nodeId, type);
			System.err.println (str.equals(str2)?"passed":"failed");

		}//end main
	}
}
