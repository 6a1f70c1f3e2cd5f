/*
 * Base for managers that keeps the context a manager was built with and makes each subclass turn
 * an integer id into a PIMObject, so that a manager can serve as the PIMIDResolver handed to a
 * collection of ids.
 */
package com.ibm.ccd.oldapi.manager;

import com.ibm.ccd.oldapi.collection.PIMIDResolver;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.PIMObject;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.managers.Manager;

public abstract class AbstractManager implements Manager, PIMIDResolver {
	
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private DefaultContextImpl m_baseContext;
	
	public AbstractManager(DefaultContextImpl ctx) {
		m_baseContext = null;
		m_baseContext = ctx;
	}
	
	public DefaultContextImpl getContext() {
		return m_baseContext;
	}
	
	/**
	 * Subclasses build the object for an id; CatalogManagerImpl wraps the id in a CatalogImpl with
	 * no lookup of its own.
	 */
	public abstract PIMObject getByID(int id) throws PIMInternalException;

}
