package com.ibm.ccd.oldapi.manager;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.PIMObject;
import com.ibm.ccd.oldapi.search.SearchQueryImpl;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.managers.SearchManager;
import com.ibm.pim.interfaces.search.SearchQuery;

/**
 * SearchManagerImpl Class	
 * <p>
 * The SearchManagerImpl class extends the AbstractManager class to enable the use of search queries.
 * </p>
 */
public class SearchManagerImpl extends AbstractManager implements SearchManager {

	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	
	/**
	 * SearchManagerImpl Constructor
 	 * @param ctx
	 * <p>
	 * Constructs an instance of SearchManagerImpl -- The Search Manager.
	 * </p>
	 */
	public SearchManagerImpl(DefaultContextImpl ctx){
		// No sub-manager is captured; each query is built straight from the context.
		super(ctx);
	}
	
	/**
	 * getManagerName
	 * @return the name of the SearchManager interface
	 * <p>
	 * Returns the name of the SearchManager interface
	 * </p>
	 */
	public String getManagerName(){
		return SearchManager.class.getName();
	} 
	
	/**
	 * Get By ID
	 * @return null 
	 * @throws PIMInternalException
	 * <p>
	 * Search queries are not resolved by ID, so this always returns null.
	 * </p>
	 */
	@Override
	public PIMObject getByID(int id) throws PIMInternalException {
		// Callers resolving ids through this manager must handle null for every id.
		return null;
	} 
	
	/**
	 * getSearchQuery
	 * @return SearchQuery
	 * @throws PIMInternalException
	 * @throws PIMAuthorizationException
	 * <p>
	 * This method allocates a SearchQuery for the given query string.
	 * </p>
	 */
	public SearchQuery getSearchQuery(String queryString)throws PIMInternalException, PIMAuthorizationException{
		SearchQuery sq = null;
		try{
			// The query string is handed on unchecked; parsing errors arrive as AustinException
			// and are rewrapped below.
			sq = new SearchQueryImpl(getContext(),queryString);
		}catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
        return sq;
	}
	

	
	/**
	 * toString
	 * @return string
	 * <p>
	 * Returns a string representation of the SearchManagerImpl
	 * </p>
	 */
	@Override
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append(SearchManagerImpl.class.getName());
		buf.append("[");
		buf.append(getManagerName());
		buf.append("]");
		buf.append("\n");	
		return buf.toString();
	}

}
