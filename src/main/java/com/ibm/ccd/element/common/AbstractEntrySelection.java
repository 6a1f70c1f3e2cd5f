/*
 * Base for entry selections that keeps a database selection record, its container and an object
 * group id. The type, id, name and hidden flag accessors forward to the wrapped record, so
 * setDBObj must be called before them; only getType tolerates a missing record, returning an empty
 * string.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySelection;

/**
 * Common base for entry selections: holds the GenCtgSelSelection object, the IContainer object
 * and the object group id.
 */
public abstract class AbstractEntrySelection implements IEntrySelection
{
	public static final String copyright = "Licensed Material - Property of ExampleCo , 5724-I68. Copyright ExampleCo Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.";  //$NON-NLS-1$

	// A convenience member to be used when you want to log progress (at th elevel of logger.trace())
	private static Logger logger = Logger.getLogger(AbstractEntrySelection.class.getName());

	public IContainer m_container;
	public GenCtgSelSelection m_db_sel;
	/**
	 * Public fields, so code can assign them directly and skip the -1 check in setObjectGroupId.
	 */
	public int m_object_group_id;

	/**
	 * A value of -1 is ignored and the current id stays; for example, setting 5 and then -1 leaves
	 * 5.
	 */
	public void setObjectGroupId(int obgId)
	{
		if (-1 != obgId)
		{
			m_object_group_id = obgId;
		}
	}
	/**
	 * Returns 0 until a value other than -1 has been set, since an int field defaults to zero.
	 */
	public int getObjectGroupId() throws AustinException
	{
		return m_object_group_id;
	}

	public String getType()
	{
		return m_db_sel == null ? "" : m_db_sel.getSelectionType();
	}

	public void setType(String type)
	{
		m_db_sel.setSelectionType(type);
	}

	public int getId()
	{
		return m_db_sel.getSelectionId();
	}

	public String getName()
	{
		return m_db_sel.getSelectionName();
	}

	public String getHiddenFlag()
	{
		return m_db_sel.getHiddenFlag();
	}

	public void setHiddenFlag( String flag )
	{
		m_db_sel.setHiddenFlag(flag);
	}

	public IContainer getContainer()
	{
		return m_container;
	}
	
	public void setDBObj(GenCtgSelSelection db_sel)
	{
		m_db_sel = db_sel;
	}
	
	public GenCtgSelSelection getDBObj()
	{
		return m_db_sel;
	}
	
	public void setContainer(IContainer container)
		{
			m_container = container;
		}


}
