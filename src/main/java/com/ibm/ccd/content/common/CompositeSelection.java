package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 * <pre>
 * Implements a composite selection, composed of two sub-selections.
 * </pre>
 *
 * @see com.ibm.ccd.content.interfaces.ISelection
 */
public class CompositeSelection implements ISelection {

	/**
	 * constant for class copyright string
	 */
	 public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	//
	// PRIVATE DATA
	//

	/** first component in the composite */
	private ISelection m_first;
	
	/** second component in the composite */
	private ISelection m_second;

	/** container for this selection */
	private IContainer m_container;
	
	/**
	 * name of the selection
	 */
	private String m_name;
	
	//
	// CONSTRUCTORS
	//
	
	/**
	 * Creates a new composite selection, consisting of two sub-selections.
	 * 
	 * @param first the first selection
	 * @param second the second selection
	 */
	public CompositeSelection(ISelection first, ISelection second) {
		// The container is taken from the first selection only; a null first selection throws
		// here, while a null second one fails later in toSql.
		m_container = first.getContainer();
		m_first = first;
		m_second = second;
	} // CompositeSelection

	//
	// ACCESS METHODS
	//
	
	/**
	 * @see com.ibm.ccd.content.interfaces.IItemSelection#getItemSet(boolean)
	 */
	public IItemSet getItemSet(boolean readOnly) throws AustinException {
		throw new RuntimeException(AustinContext.getCurrentContext().
            getMessage(ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED)); 
	} // getItemSet
	
	/**
	 * @see com.ibm.ccd.common.util.Sizable#size()
	 */
	public int size() {
		// Builds a fresh id source on every call, so the size is recomputed each time and is never
		// cached.
		return getIdSource().size();
	} // size

	/**
	 * @see com.ibm.ccd.common.util.ItemIdSubSource#getIdSource()
	 */
	public IIdSource getIdSource() {
		// A new source is created per call and wraps this composite, so its ids come from the
		// combined query built by toSql.
		return new ItemIdSource(this);
	} // getIdSource

	/**
	 * @see com.ibm.ccd.element.interfaces.IContainer#getSelection()
	 */
	public ISelection getSelection() {
		return this;
	} // getSelection

	/**
	 * @see com.ibm.ccd.content.interfaces.ISelection#toSql()
	 */
	public String toSql() throws AustinException {
		// Both sub-selections are rendered in order, first then second, and combined into one
		// statement; an error from either one propagates.
		return SQLConstJava.getCompositeSelectStr(m_first.toSql(), m_second.toSql());
	} // toSql

	/** 
	 * @see com.ibm.ccd.element.interfaces.IElement#getType()
	 */
	public String getType() {
		return "COMPOSITE_SELECTION";
	} // getType
	
	/**
	 * @see com.ibm.ccd.element.interfaces.IElement#getName()
	 */
	public String getName() {
		// Stays null until setName is called.
		return m_name;
	} // getName

	/**
	 * @see com.ibm.ccd.element.interfaces.IElement#getHiddenFlag()
	 */
	public String getHiddenFlag() {
		// Not yet implemented
		throw new RuntimeException(AustinContext.getCurrentContext().
            getMessage(ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED)); 
	} // getHiddenFlag

	/**
	 * @see com.ibm.ccd.element.interfaces.IElement#getContainer()
	 */
	public IContainer getContainer() {
		return m_container;
	} // getContainer

	//
	// MUTATOR METHODS
	//

	/**
	 * @see com.ibm.ccd.element.interfaces.IElement#setName(java.lang.String)
	 */
	public void setName(String name) {
		m_name = name;
	} // setName

	/**
	 * @see com.ibm.ccd.element.interfaces.IElement#setObjectGroupId(int)
	 */
	public void setObjectGroupId(int obgId) {
		// Not yet implemented
	} // setObjectGroupId
	
	//
	// METHODS
	//
	
	/**
	 * @see com.ibm.ccd.element.interfaces.IElement#getObjectGroupId()
	 */
	public int getObjectGroupId() throws AustinException {
		// Not implemented
		return -1;
	} // getObjectGroupId

	/**
	 * @see com.ibm.ccd.common.db.IDbPersistent#getId()
	 */
	public int getId() {
		// This selection has no database identity, so id access always throws rather than
		// returning a placeholder.
		throw new RuntimeException(AustinContext.getCurrentContext().
            getMessage(ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED));
	} // getId
	
	/**
	 * @see com.ibm.ccd.common.db.IDbPersistent#setId(int)
	 */
	public void setId(int newId) {
		throw new RuntimeException(AustinContext.getCurrentContext().
            getMessage(ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED));
	} // setId

	/**
	 * @see com.ibm.ccd.common.db.IDbPersistent#delete(boolean)
	 */
	public int delete(boolean checkReference) throws AustinException {
		throw new RuntimeException(AustinContext.getCurrentContext().
		    getMessage(ResourceList.CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB)); 
	} // delete

	/**
	 * @see com.ibm.ccd.common.db.IDbPersistent#toDB()
	 */
	public void toDB() throws AustinException {
		// Delegates with failIfExists false, which still throws because this selection is never
		// stored.
		toDB(false);
	} // toDB
	
	/**
	 * @see com.ibm.ccd.common.db.IDbPersistent#toDB(boolean)
	 */
	public void toDB(boolean failIfExists) throws AustinException {
		throw new RuntimeException(AustinContext.getCurrentContext().
            getMessage(ResourceList.CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB));
	} // toDB
} // CompositeSelection
