/*
 * Creates, lists and finds lookup tables and their versions through the catalog and lookup
 * managers of the current AustinContext. A lookup table is a catalog whose catalog type is the
 * lookup-table type, and each result is a LookupTableImpl built on this manager's context from
 * either a catalog object or an id. Every AustinException raised below is rethrown as a
 * PIMInternalException carrying the localized unexpected-internal-error message. Version lookups
 * by name first fetch the table's full version list and then filter it.
 */
package com.ibm.ccd.api.lookuptable;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.spec.LookupSpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.common.LkpMgr;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.lookuptable.LookupTable;
import com.ibm.pim.lookuptable.LookupTableManager;
import com.ibm.pim.spec.LookupSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class LookupTableManagerImpl extends AbstractManager implements LookupTableManager {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " // $NON-NLS-1$
	+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " // $NON-NLS-1$
	+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	
	/**
	 * Argument labels handed to the APIUtils checks so a failed check can say which argument it
	 * was.
	 */
	private final static String PARAM_NAME_NAME = "name";
	private final static String PARAM_LOOKUPTABLE_NAME = "lookupTableName";
	private final static String PARAM_NAME_SPEC = "spec";
	private final static String PARAM_NAME_VERSION = "version";
	private final static String PARAM_NAME_VERSION_NAME = "versionName";
	
	public LookupTableManagerImpl(DefaultContextImpl ctx) {
		super(ctx);
	}
	
	/**
	 * A null or empty name, a null spec, or a spec in an illegal state is rejected before any
	 * catalog is made.
	 */
	public LookupTable createLookupTable(LookupSpec spec, String name) {
		APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
		APIUtils.checkParameterForNull(spec, PARAM_NAME_SPEC);
		// The casts here and below require the spec to be a LookupSpecImpl; any other LookupSpec
		// implementation fails with ClassCastException.
		APIUtils.checkParameterForIllegalObjectState((LookupSpecImpl)spec, PARAM_NAME_SPEC);
		ICatalog catalog = null;
		try {
			catalog = AustinContext.getCurrentContext().getCatalogMgr().newCatalog();
			catalog.setName(name);
			catalog.setSpec(((LookupSpecImpl)spec).getBaseSpec());
			// Lookup tables made here always use a single-string key type.
			catalog.setAttributeValue(CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db, CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db);
			// The catalog type is what puts this catalog among the lookup tables that
			// getLookupTables returns.
			catalog.setCatalogType(CatalogTypeEnum.LOOKUP_TABLE_ENUM.db);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return new LookupTableImpl(this.getContext(), catalog);
	}
	
	
	public Collection<LookupTable> getLookupTables() {
		// Starts empty, so an empty catalog array yields an empty collection rather than null.
		Collection lkpTablecollection = new ArrayList();
		try {
			ICatalog[] lookupTables = AustinContext.getCurrentContext().getCatalogMgr().getLookupTables();
			for (int index=0; index<lookupTables.length; index++){
				lkpTablecollection.add(new LookupTableImpl(this.getContext(), lookupTables[index]));
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return lkpTablecollection;
		}
	
	public String getManagerName() {
		return LookupTableManager.class.getName();
	}
	
	public LookupTable getLookupTable(String lookupTableName) {
		APIUtils.checkParameterForNullOrEmpty(lookupTableName, PARAM_LOOKUPTABLE_NAME);
		LookupTable lookuptable = null;
		ILookupTable lkptable = null;
		try {
			// Asks for the table at MAX_VERSION; a missing table leaves null, which is returned as
			// is.
			lkptable = ((LkpMgr)AustinContext.getCurrentContext().getLkpMgr()).getTable(lookupTableName, Const.MAX_VERSION, false);
			if(lkptable != null){
				// Wrapped by id, so LookupTableImpl loads the table itself instead of reusing the
				// returned object.
				lookuptable = new LookupTableImpl(this.getContext(), lkptable.getId());
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return lookuptable;
	}


	@Override
	public PIMObject getByID(int id) throws PIMInternalException{
		PIMObject lookupTable = null;
		try {
			// The LookupTableImpl constructor taking an id can throw AustinException, which is
			// wrapped like the other calls.
			lookupTable = new LookupTableImpl(this.getContext(), id);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return lookupTable;
	}	
	
	
	@Override
	public String toString() {
		// Yields the implementation class name, then the interface name in brackets, then a
		// newline.
		return LookupTableManagerImpl.class.getName() + "[" + getManagerName() + "]" + "\n";
	}



	/**
	 * @see com.ibm.pim.lookuptable.LookupTableManager#getLookupTable(java.lang.String, com.ibm.pim.common.VersionInfo)
	 */
	public LookupTable getLookupTable(String lookupTableName, VersionInfo version) {
		APIUtils.checkParameterForNullOrEmpty(lookupTableName, PARAM_LOOKUPTABLE_NAME);
		APIUtils.checkParameterForNull(version, PARAM_NAME_VERSION);
		
		LookupTable lookupTable = null;
		try {
			// Resolves the name to its catalog id so the requested version can be checked against
			// it.
			int catalogId = AustinContext.getCurrentContext().getCatalogMgr().getCatalogIdByName(lookupTableName);
			int versionId = ((VersionInfoImpl) version).getId();
			// A version whose container id differs from the named table's id belongs to another
			// container, so the result stays null instead of loading foreign data.
			if (catalogId == ((VersionInfoImpl) version).getContainerId()) {
				// this version belongs to the lookup table
				ICatalog cat = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(catalogId, versionId);
				// A version id with no stored catalog also gives null.
				if (cat != null) {
					lookupTable = new LookupTableImpl(this.getContext(), cat);
				}
			}
		} catch (AustinException ae) { 
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
		return lookupTable;
	}
	
	

	/**
	 * @see com.ibm.pim.lookuptable.LookupTableManager#getVersionInfo(java.lang.String, java.lang.String)
	 */
	public VersionInfo getVersionInfo(String lookupTableName, String versionName) {
		APIUtils.checkParameterForNullOrEmpty(lookupTableName, PARAM_LOOKUPTABLE_NAME);
		APIUtils.checkParameterForNullOrEmpty(versionName, PARAM_NAME_VERSION_NAME);
		
		List allVersions = getVersionInfo(lookupTableName);
		VersionInfo matchingVersion = null;
		// The loop never breaks, so if two versions share a name the last one in the list is
		// returned; no match returns null.
		for (Iterator versionIterator = allVersions.iterator(); versionIterator.hasNext();) {
			VersionInfo thisVersion = (VersionInfo) versionIterator.next();
			if (thisVersion.getVersionName().equals(versionName)) {
				matchingVersion = thisVersion;
			}
		}
		return matchingVersion;
	}
	
	

	/**
	 * @see com.ibm.pim.lookuptable.LookupTableManager#getVersionInfo(java.lang.String)
	 */
	public List<VersionInfo> getVersionInfo(String lookupTableName) {
		APIUtils.checkParameterForNullOrEmpty(lookupTableName, PARAM_LOOKUPTABLE_NAME);
		List versions = null;
		List results = new ArrayList();
		try {
			// An unknown table name leaves versions null, so the method returns an empty list
			// rather than failing.
			ICatalog cat = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName(lookupTableName);
			if (cat != null) {
				versions = AustinContext.getCurrentContext().getCatalogMgr().getVersionSummaryForObject(cat);
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		if (versions != null) {
			for (Iterator versionIterator = versions.iterator(); versionIterator.hasNext();) {
				GenCtgVerVersion version = (GenCtgVerVersion)versionIterator.next();
				// Each raw version row is wrapped in a VersionInfoImpl, in the order the catalog
				// manager returned them.
				results.add(new VersionInfoImpl(version));
			}
		}
		return results;
	}
	
}
