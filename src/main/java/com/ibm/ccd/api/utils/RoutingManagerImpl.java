package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenDisDgpDistributionGroupTable;
import com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.utils.DataSource;
import com.ibm.pim.utils.Distribution;
import com.ibm.pim.utils.DistributionGroup;
import com.ibm.pim.utils.RoutingManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Implementation class for RoutingManager.
 * @see com.ibm.pim.utils.RoutingManager
 */
public class RoutingManagerImpl extends AbstractManager implements RoutingManager {
	public class DataSourceIDResolver implements PIMIDResolver {
		public DataSourceIDResolver() {
			super();
		}
		
		/**
		 * This builds a new wrapper on every call, and the id is not looked up or checked here.
		 */
		public PIMObject getByID (int id) {
			return new DataSourceImpl(getContext(), id);
		}
		
		public DefaultContextImpl getContext () {
			// This shares the enclosing manager's context, so resolved objects belong to the same
			// context as the manager.
			return RoutingManagerImpl.this.getContext();
		}
	}

	public class DistributionGroupIDResolver implements PIMIDResolver {
		public DistributionGroupIDResolver() {
			super();
		}
		
		public PIMObject getByID (int id) {
			return new DistributionGroupImpl(getContext(), id);
		}
		
		public DefaultContextImpl getContext () {
			return RoutingManagerImpl.this.getContext();
		}
	}
	
	/**
	 * Constructs an instance for the specified context.
	 * @param context context for this instance.
	 */
	public RoutingManagerImpl(DefaultContextImpl context) {
		super(context);
	}
	
	/**
	 * The manager itself resolves ids to distributions. Data sources and groups use the inner
	 * resolvers instead.
	 */
	public PIMObject getByID (int id){
		return new DistributionImpl(getContext(), id); 
	}
	
	/**
	 * Creates a new DataSourceImpl with the specified name and type.
	 * @param name the name of the new DataSource.
	 * @param type the type of the new DataSource.
	 * @return the new DataSource object.
	 * @throws PIMInternalException
	 */
	public DataSource createDataSource(String name, DataSource.Type type) {
		// The null checks run before the empty check, so a null name or type is reported by
		// checkParameterForNull.
		APIUtils.checkParameterForNull(name, "name");
		APIUtils.checkParameterForNull(type, "Type");
		APIUtils.checkParameterForNullOrEmpty(name, "name");
		
		try {
			return new DataSourceImpl(getContext(), name, type);
			
		} catch (AustinException ae) {
			// The checked AustinException is wrapped in the unchecked PIMInternalException, with
			// the original as its cause. The message is localized through the thread's current
			// AustinContext, not this manager's context.
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
	}
	
	/**
	 * Creates a new DistributionGroupImpl with the specified name.
	 * @param name the name of the new DistributionGroupImpl.
	 * @return the new DistributionGroupImpl object.
	 * @throws PIMInternalException
	 */
	public DistributionGroup createDistributionGroup(String name) {
		
		APIUtils.checkParameterForNull(name, "name");
		APIUtils.checkParameterForNullOrEmpty(name, "name");
		
		try {
			return new DistributionGroupImpl(getContext(), name);
			
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
	}
	
	/**
	 * Retrieves an existing distribution group by name. This method will
	 * return null if a corresponding distribution group cannot be found.
	 * @param name the name of the expected distribution group.
 	 * @return the distribution group with the specified name or null
     * if such a distribution group cannot be found.
	 * @throws PIMInternalException
	 */
	public DistributionGroup getDistributionGroup(String name) {
		APIUtils.checkParameterForNull(name, "name");
		APIUtils.checkParameterForNullOrEmpty(name, "name");

		DistributionGroupImpl result = null;
		com.ibm.ccd.connectivity.common.DistributionGroup dis = null;
		try {
			// ensure that dis has been set to null if no group found
			try {
				dis = com.ibm.ccd.connectivity.common.DistributionGroup.getByName(name);
			}
			catch (NullPointerException e) {
				// Any NullPointerException raised by the lookup, not only one for a missing group,
				// ends up as a null result rather than an error.
				dis = null;
			}
			if (dis == null)
				result = null;
			else
				result = new DistributionGroupImpl(getContext(), dis.getDistributionGroupId());
			
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
		
		return result;
	}
	
	/**
	 * Retrieves an existing distribution by name. This method will return
	 * null if a corresponding distribution cannot be found.
	 * @param name the name of the expected distribution.
 	 * @return the distribution with the specified name or null if the named distribution cannot be found.
	 * @throws PIMInternalException
	 */
	public Distribution getDistribution(String name) {
		APIUtils.checkParameterForNull(name, "name");
		APIUtils.checkParameterForNullOrEmpty(name, "name");

		DistributionImpl result = null;
		
		try {
			// A null from the lookup means no distribution has this name, and is passed on as a
			// null result.
			com.ibm.ccd.connectivity.common.Distribution dis = com.ibm.ccd.connectivity.common.Distribution.getByName(name);
			if(dis == null) {
				result = null;
			}
			else {
				result = new DistributionImpl(getContext(), dis.getDistributionId());
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
		
		return result;
	}

	/**
	 * Retrieves an existing data source by name. This method will return null
	 * if a corresponding data source cannot be found. 
	 * @param name the name of the expected data source.
	 * @return the data source with the specified name or null if a data
	 * source with the specific name cannot be found.
	 * @throws PIMInternalException
	 */
	public DataSource getDataSource(String name) {
		APIUtils.checkParameterForNull(name, "name");
		APIUtils.checkParameterForNullOrEmpty(name, "name");
        DataSourceImpl result = null;

		try {
			// The lookup is scoped to the company of the current thread's context, so a data
			// source with this name in another company is not found.
			GenCtgDsoDataSource[] dss = GenCtgDsoDataSourceTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), name);
			if(dss == null || dss.length == 0) {
				result = null;
			}
			else {
				// Only the first match is used when several data sources of this company share the
				// name. A null or empty array yields null.
				result = new DataSourceImpl(getContext(), dss[0].getId());
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
		return result;
	}

	/**
	 * Retrieves the collection of DataSource objects.
	 * @return the collection of data sources.
	 * @throws PIMInternalException
	 */
	public Collection<DataSource> getDataSources() {
		Collection<DataSource> alDatasources = null;
		try {
			IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
			// This lists only the current company's data sources. An empty array gives an empty
			// list, never null, but a failure throws instead of returning the initial null.
			com.ibm.ccd.common.gendb.GenCtgDsoDataSource[] dsts = GenCtgDsoDataSourceTable.getDataSourcesList(idbContext, AustinContext.getCurrentContext().getCompanyId());
			alDatasources = new ArrayList<DataSource>();
			for(int i=0; i< dsts.length; i++){
				alDatasources.add(new DataSourceImpl(getContext(), dsts[i].getId()));
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
		return alDatasources;
		
	}

	/**
	 * Retrieves the collection of Distribution objects.
	 * @return the collection of Distribution objects.
	 * @throws PIMInternalException
	 */
	public Collection<Distribution> getDistributions() {
		Collection<Distribution> alDistributions = null;
		try {
			IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
			// This is scoped to the current company like the data source list. Each entry wraps
			// only the distribution id.
			com.ibm.ccd.common.gendb.GenDisDstMktDistribution[] dsts = GenDisDstMktDistributionTable.getByCompany(idbContext, AustinContext.getCurrentContext().getCompanyId());
			alDistributions = new ArrayList<Distribution>();
			for(int i=0; i< dsts.length; i++){
				alDistributions.add(new DistributionImpl(getContext(), dsts[i].getDistributionId()));
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
		return alDistributions;
		
	}

	/**
	 * Retrieves the collection of DistributionGroup objects.
	 * @return the collection of DistributionGroup objects.
	 * @throws PIMInternalException
	 */
	public Collection<DistributionGroup> getDistributionGroups() {
		Collection<DistributionGroup> alDisGroups = null;
		try {
			IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
			// This is scoped to the current company. The result holds one DistributionGroupImpl
			// per row, in the order the table returns them.
			com.ibm.ccd.common.gendb.GenDisDgpDistributionGroup[] dsts = GenDisDgpDistributionGroupTable.getByCompany(idbContext, AustinContext.getCurrentContext().getCompanyId());
			alDisGroups = new ArrayList<DistributionGroup>();
			int[] distributionIds = new int[dsts.length];
			for(int i=0; i< dsts.length; i++){
				alDisGroups.add(new DistributionGroupImpl(getContext(), dsts[i].getDistributionGroupId()));
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
		return alDisGroups;
	}

	/**
	 * Retrieves the name of this manager.
	 * @return the manager's name.
	 */
	public String getManagerName() {
		// This returns the interface name rather than this class's name, so the manager is
		// identified by its API type.
		return RoutingManager.class.getName(); 
	}

	public Distribution createDistribution(String name, Distribution.Type type) {
		APIUtils.checkParameterForNull(name, "name");
		APIUtils.checkParameterForNull(type, "Type");
		APIUtils.checkParameterForNullOrEmpty(name, "name");
		// Unlike the other create methods, this call is not wrapped in an AustinException handler.
		return new DistributionImpl(getContext(), name, type);
	}
}
