package com.ibm.ccd.content.view;

import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.validators.RequiredCheckboxValidator;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.IEntrySearchView;
import com.ibm.ccd.element.view.AbstractEntrySearchView;

import java.util.ArrayList;

/**
 * This class is the view class for the user interface element that allows a user to search for entries.
 *
 */
public class ItemSearchView extends AbstractEntrySearchView implements IEntrySearchView {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Constructor # 1
	 *
	 * @param ctg Must be populated! This instance will be used for building the list of column/attributes available for a search
	 */
	public ItemSearchView(ICatalog ctg, String formName, Form form) throws AustinException {

		// With a null bean, the fallback row building below never runs, and lookup attributes are
		// included.
		this(ctg, formName, form, null, null, true);
		
	}


	/**
	 * Constructor # 2
	 *
	 * @param ctg Must be populated! This instance will be used for building the list of column/attributes available for a search
	 * @param spb if set and no search rows were built, the rows are built from its parameters or from the catalog attributes
	 */
	public ItemSearchView(
			ICatalog ctg,
			String formName,
			Form form,
			javax.servlet.ServletRequest request,
			SearchParametersBean spb,
			boolean lkpAdded) throws AustinException {

		String this_function = "EntrySearchView::EntrySearchView";

		//-- start elapsed time calculate --
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		m_container = ctg;
		this.formName = formName;
		_form = form;
		_request = request;
		_lkpAdded = lkpAdded;
		_checkboxValidator = new RequiredCheckboxValidator(
				AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_ONE_ATTR_SPECIFIED_IN_SEARCH) );
		// The list must exist before init() runs, because the size check below reads it
		// afterwards.
		_searchRows = new ArrayList();
		init();

		// Rows are built here only when init() produced none and a bean was given, so rows that
		// init() already built are never replaced. A bean with parameters supplies the attributes.
		// With zero parameters, every catalog spec attribute gets a row.
		if (spb != null && _searchRows.size() == 0) {

			if (spb.getNumberOfSearchParameters() > 0) {

				CategorySpecAttrib sfattribs[] = buildCategorySpecAttribsFromSearchParametersBean(spb);
				buildSearchInputRowsFromCategorySpecAttribs(sfattribs);

			} else {

				// This uses the one-argument overload, not the cached list from getMyCtgAttribs(),
				// so _lkpAdded does not affect these fallback rows.
				CategorySpecAttrib ctgAttribsArr[] = (CategorySpecAttrib[])CategorySpecAttrib.getCtgSpecAttribs((ICatalog)m_container).toArray(CategorySpecAttrib.EMPTY_ARRAY);
				buildSearchInputRowsFromCategorySpecAttribs(ctgAttribsArr);

			}

		}

		//-- stop elapsed time calculation --
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

	}
	
	/**
	 * This method returns the attributes that belong directly to the catalog of this search.
	 * 
	 * @return the catalog attributes, as returned by {@link #getMyCtgAttribs()}
	 */
	public ArrayList getMyContainerAttribs( )  throws AustinException  {
		return getMyCtgAttribs();
	}

	/**
	 * This method returns the attributes that do not belong directly to the catalog of this search.
	 * 
	 * @return the category and category tree attributes, as returned by {@link #getMyAttribsExclCatalog()}
	 */
	 public ArrayList getMyAttribsExclContainer() throws AustinException {
		return getMyAttribsExclCatalog();
	}
	 
	/**
	 * 
	 * @return an ArrayList of attributes associated with the catalog.
	 * @throws AustinException
	 */
	public ArrayList getMyCtgAttribs() throws AustinException 
	{
		// The list is fetched once and cached. With a null catalog, this returns null on every
		// call.
		if (m_container!=null && my_container_attribs == null)
			my_container_attribs = CategorySpecAttrib.getCtgSpecAttribs((ICatalog)m_container, _lkpAdded, false);
		
		return my_container_attribs;
	}
	
	 
	 protected ArrayList getMyAttribsExclCatalog() throws AustinException
	 {
		/* Category and category tree attributes of the catalog,
		 * collected once and cached.
		 */

		if (m_container!=null && my_attribs_excl_container == null)
		{
			my_attribs_excl_container = CategorySpecAttrib.getCategorySpecAttribs( (ICatalog) m_container, _lkpAdded, false);
			my_attribs_excl_container.addAll(CategorySpecAttrib.getCategoryTreeSpecAttribs( (ICatalog)m_container, _lkpAdded, false));
		}
		return my_attribs_excl_container;
	}

	/* Linked catalog, category and category tree attributes, collected once and cached */
	protected ArrayList getLinkedCtgAttribs() throws AustinException
	{
		if ( m_container != null && linked_attribs == null){
			// Linked attributes are ordered catalog, then category, then category tree, and the
			// first list is extended in place.
			linked_attribs = CategorySpecAttrib.getLinkCtgSpecAttribs( (ICatalog)m_container, _lkpAdded, false);
			linked_attribs.addAll(CategorySpecAttrib.getLinkCategorySpecAttribs ( (ICatalog)m_container, _lkpAdded, false));
			linked_attribs.addAll(CategorySpecAttrib.getLinkCategoryTreeSpecAttribs( (ICatalog)m_container, _lkpAdded, false));
		}
		return linked_attribs;
	}

	/**
	 * @return the linked attributes as an array
	 * @throws AustinException
	 */

	public CategorySpecAttrib[] getLinkedAttribs() throws AustinException
	{
		return (CategorySpecAttrib[])getLinkedCtgAttribs().toArray(CategorySpecAttrib.EMPTY_ARRAY);
	}

	/**
	 * Returns an array containing the catalog, category and linked attributes of this search.
	 *
	 */
	public CategorySpecAttrib[] getAllMyAttribs( ) throws AustinException {
		// Copying into a new list keeps the cached lists from being extended by the addAll calls
		// below. This needs a non-null catalog, because new ArrayList(null) throws.
		ArrayList myAttribs = new ArrayList(getMyCtgAttribs());
		myAttribs.addAll(getMyAttribsExclCatalog());
		// The result order is catalog attributes, then category and category tree attributes, then
		// linked attributes.
		myAttribs.addAll(getLinkedCtgAttribs());
		return ((CategorySpecAttrib[])myAttribs.toArray(CategorySpecAttrib.EMPTY_ARRAY));
	}

}
