/*
 * Gives access to catalogs through the context: listing the catalogs of the context's company,
 * finding one by name, and building one from an id. Lookups by name go through the catalog manager
 * taken from the base context when this manager is built, while the listing reads catalog rows
 * straight from the database for the current thread. Each AustinException from the backend is
 * rethrown as a PIMInternalException carrying the localized unexpected-internal-error message.
 */
package com.ibm.ccd.oldapi.manager;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.CatalogImpl;
import com.ibm.ccd.oldapi.object.PIMObject;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.managers.CatalogManager;

public class CatalogManagerImpl extends AbstractManager implements CatalogManager {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private ICatalogMgr m_catMgr;
	
	public CatalogManagerImpl(DefaultContextImpl ctx) {
		super(ctx);
		m_catMgr=null;
		// The catalog manager is fetched once here, so getCatalogByName keeps using the one the
		// context held at construction time.
		m_catMgr = ctx.getBaseContext().getCatalogMgr();
	}
	  public String getManagerName(){return CatalogManager.class.getName();}

	  public PIMCollection getCatalogs() throws PIMInternalException, PIMAuthorizationException{
			PIMCollection result = null;
			try
			{
				getContext().getBaseContext();
				DbContainer[] container = null;
				// Only rows of the catalog type for the context's company are read, and the query
				// runs on the database context bound to the calling thread.
				container = GenCtgCtgCatalogTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), getContext().getBaseContext().getCompanyId(), CatalogTypeEnum.CATALOG_ENUM.db);
				int[] ids = new int[container.length];
				for(int i=0;i<container.length;i++)
				{
					ids[i] = container[i].getId();
				}
				// This manager is passed as the PIMIDResolver for the ids; with no matching rows
				// the id array is empty rather than null.
				result = new PIMCollectionImpl(this, ids);
			}
			catch(AustinException ae)
			{
				throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
			}
			return result;
		}
	  
	  public Catalog getCatalogByName(String name) throws PIMInternalException, PIMAuthorizationException{
			Catalog result=null;
			try
			{
				ICatalog cat = m_catMgr.getCatalogByName(name);
				// A name with no catalog yields null instead of an exception.
				if(cat!=null)
				{
					result=new CatalogImpl(getContext(), cat.getId());
				}
			}
			catch(AustinException ae)
			{
				throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
			}
			return result;
		}

	  @Override
	  public PIMObject getByID(int id) throws PIMInternalException{
			PIMObject result=null;
			try
			{
				// The id is not checked here; any AustinException raised while building the
				// CatalogImpl becomes a PIMInternalException.
				result=new CatalogImpl(getContext(), id);
			}
			catch(AustinException ae)
			{
				throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
			}
			return result;

		}

	  @Override
	  public String toString() {return CatalogManagerImpl.class.getName()+"["+getManagerName()+"]"; }

}
