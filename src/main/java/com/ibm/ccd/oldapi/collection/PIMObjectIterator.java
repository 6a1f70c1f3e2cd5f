package com.ibm.ccd.oldapi.collection;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.exceptions.PIMInternalException;

import java.util.Iterator;

/**
 * Walks an ID array, resolving each ID only when asked and skipping IDs that resolve to null;
 * removal is not supported.
 */
class PIMObjectIterator implements Iterator
{
	public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
	 "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, " +
	 "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private PIMIDResolver m_resolver;
	private int[] m_sourceIDs;
	private int m_curPos;

	public PIMObjectIterator(PIMIDResolver resolver, int[] sourceIDs)
	{
		m_resolver = resolver;
		m_sourceIDs = sourceIDs;
		//Set curPos to an index in the collection.  This should point to the
		//NEXT object the iterator will retrieve.  If there are no sourceIDs,
		//there is nothing for the iterator to iterate.
		if(sourceIDs.length > 0)
		{
			m_curPos = 0;
		}
	}

	public boolean hasNext() 
	{
		boolean ret = false;
		//There are sourceIDs, and the current position falls within those
		//sourceIDs.  Loop until we hit a valid ID or we hit the end.
		if(m_sourceIDs.length > 0 && (m_curPos < m_sourceIDs.length))
		{
			boolean stop = false;
			// Scans ahead on a copy of the position, so hasNext never moves the iterator.
			int tmpPos = m_curPos;
			Object nextObj = null;
			while(!stop && (tmpPos < m_sourceIDs.length))
			{
				nextObj = m_resolver.getByID(m_sourceIDs[tmpPos]);
				if(nextObj != null)
				{
					stop = true;
					ret = true;
				}
				tmpPos++;
			}
		}
		return ret;
	}

	public Object next() throws PIMInternalException
	{
		Object retObj = null;

		if(hasNext())
		{
			// Each pass re-runs the look-ahead, so an ID may be resolved more than once.
			while(retObj == null && hasNext())
			{
				retObj = m_resolver.getByID(m_sourceIDs[m_curPos]);
				m_curPos++;
			}
		}
		
		// Null when no remaining ID resolves to an object.
		return retObj;
	}

	public void remove() 
	{
		throw new UnsupportedOperationException(m_resolver.getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_CANT_MODIFY_READONLY_COLLECTION));
	}
	//To allow iteration once more, sets curPos to 0.
	public void reset()
	{
		m_curPos = 0;
	}
}
