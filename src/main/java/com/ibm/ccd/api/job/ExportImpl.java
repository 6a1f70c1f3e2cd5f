/*
 * Exposes a stored syndication, an export definition, through the public Export API. Every getter
 * reads the syndication's generated record and turns the stored ids into API objects such as
 * specs, catalogs, hierarchies, distributions, versions and users. Construction binds the wrapper
 * to a syndication and, when that syndication already has a job, to that job's id; save inserts
 * the syndication and then rebinds to the job id now in its record. Checked AustinException
 * failures are rethrown as unchecked PIMInternalException with a localized unexpected-error
 * message. Most getters build a new wrapper on each call instead of caching one.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.selection.SelectionManagerImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.spec.SpecMapImpl;
import com.ibm.ccd.api.utils.DistributionGroupImpl;
import com.ibm.ccd.api.utils.DistributionImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.job.Export;
import com.ibm.pim.organization.User;
import com.ibm.pim.selection.Selection;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.utils.CharSet;
import com.ibm.pim.utils.Distribution;
import com.ibm.pim.utils.DistributionGroup;

import java.util.Collection;
import java.util.HashSet;
import java.util.StringTokenizer;

public class ExportImpl extends UserJobImpl implements Export {

	/**
	 * The syndication that every getter reads; setBaseExport assigns it during construction.
	 */
	Syndication m_synd;
	
	public ExportImpl(DefaultContextImpl context, int exportId) {
		// The id starts as -1 and is replaced through updateID only if the syndication already has
		// a job, or later by save.
		super(context,-1);
		try {
			setBaseExport(Syndication.getById(exportId));
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
	}

	public ExportImpl(DefaultContextImpl context, Syndication synd) {
		super(context,-1);
		try {
			setBaseExport(synd);
		} catch ( AustinException ae ) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
	}
	
	private void setBaseExport(Syndication synd) throws AustinException {

		// job is the inherited field; when it is null, the id keeps the -1 given to the
		// superclass.
		job = synd.getJob();
		if(job != null)
			updateID(job.getId());
		m_synd = synd;		
	}
	
	public Spec getDestinationSpec() {
		
		try {
			return new SpecImpl(getContext(), m_synd.getGenSyn().getMktplaceSpecId());
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
	}
	
	@Override
	public void save() {
		try {
			// The job id is read only after the insert, so updateID and Job.getById see whatever
			// job id the insert left in the record.
			m_synd.insert(true);
			this.updateID(m_synd.getGenSyn().getJobId());
			job = Job.getById(m_synd.getGenSyn().getJobId());
		} catch (AustinException e) {
			e.printStackTrace();
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),e);
		}
	}

	@Override
	public void delete() {
		try {
			// Removes the stored syndication by its id, but m_synd, job and the id in this object
			// are left as they were, so getters keep returning the old values.
			Syndication.deleteById(m_synd.getGenSyn().getSyndicationId());
		} catch (AustinException e) {
			e.printStackTrace();
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),e);
		}		
	}

	public CharSet getCharset() {
		
		try {
			return convertWPCCharSetTypeToCharSetEnum(m_synd.getGenSyn().getCharsetName());
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
	}

	public Type getType() {
		
		// Compares the stored type string with the db value of each SyndicationTypeEnum constant.
		// That gives six cases: all, diffs since the last export and diffs between two versions,
		// once for content and once for images and binary files.
		if( m_synd.getGenSyn().getType().equals(SyndicationTypeEnum.CONTENT_ALL_ENUM.db) )
			return Type.ALL;
		else if( m_synd.getGenSyn().getType().equals(SyndicationTypeEnum.CONTENT_DIFF_SYND_ENUM.db) )
			return Type.CONTENT_DIFFS_SINCE_LAST_EXPORT;
		else if( m_synd.getGenSyn().getType().equals(SyndicationTypeEnum.CONTENT_DIFF_VERS_ENUM.db) )
			return Type.CONTENT_DIFFS_BETWEEN_TWO_VERSIONS;
		else if( m_synd.getGenSyn().getType().equals(SyndicationTypeEnum.IMAGES_ALL_ENUM.db) )
			return Type.ALL_IMAGES_AND_BINARY_FILES;
		else if( m_synd.getGenSyn().getType().equals(SyndicationTypeEnum.IMAGES_DIFF_SYND_ENUM.db) )
			return Type.IMAGES_BINARY_FILES_SINCE_LAST_EXPORT;
		else if( m_synd.getGenSyn().getType().equals(SyndicationTypeEnum.IMAGES_DIFF_VERS_ENUM.db) )
			return Type.IMAGES_BINARY_FILES_BETWEEN_TWO_VERSIONS;
		else {
			// The unrecognized stored value goes into the message arguments so the error names it.
			Object[] args = { m_synd.getGenSyn().getType() };
			throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_TYPE,args));
		}
	}

	public Collection<Distribution> getDistributions() {		
		Collection<Distribution> distColl;
		try {
			distColl = new HashSet<Distribution>();
			// Distribution ids are stored pipe-separated; for example, "3|17" yields wrappers for
			// ids 3 and 17, and a null or empty string yields an empty set.
			String distIds = m_synd.getGenSyn().getDistributions();
			if(distIds!=null && distIds.length()>0){
				// StringTokenizer skips empty tokens, so "3||17" still yields two ids; a
				// non-numeric token makes parseInt throw NumberFormatException, which the
				// AustinException handler does not catch.
				StringTokenizer tok = new StringTokenizer(distIds, "|");
				while(tok.hasMoreTokens()){
					int distId = Integer.parseInt(tok.nextToken());
					distColl.add(new DistributionImpl(getContext(), distId));
				}
			}			
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}		
		return distColl;
	}

	public Collection<DistributionGroup> getDistributionGroups() {
		Collection<DistributionGroup> distGrpColl;
		try {
			distGrpColl = new HashSet<DistributionGroup>();
			// Uses the same pipe-separated id format and empty-set rule as getDistributions.
			String distGrpIds = m_synd.getGenSyn().getDistributionGroups();
			if(distGrpIds!=null && distGrpIds.length()>0){
				StringTokenizer tok = new StringTokenizer(distGrpIds, "|");
				while(tok.hasMoreTokens()){
					int distGrpId = Integer.parseInt(tok.nextToken());
					distGrpColl.add(new DistributionGroupImpl(getContext(),distGrpId));
				}
			}			
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}		
		return distGrpColl;
	}

	public Hierarchy getHierarchy() {
		try {
			return new HierarchyImpl(this.getContext(), m_synd.getGenSyn().getCatTreeId());
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
	}

	public Selection getItemSelection() {
		
		SelectionManagerImpl selectionMgr = (SelectionManagerImpl) this.getContext().getSelectionManager();

		int id = m_synd.getGenSyn().getSelectionId();
		// A stored selection id of -1 means no selection, so null is returned without asking the
		// selection manager.
		if (id == -1) {
			return null;
		}

		return (Selection) selectionMgr.getByID(id);	
	}

	public String getName() {		
		return m_synd.getGenSyn().getName();
	}

	/**
	 * Supplies the inherited job code with the script path stored in the syndication record.
	 */
	@Override
	String getScriptPath() {
		return m_synd.getGenSyn().getScriptPath();
	}

	public Catalog getSourceCatalog() {
		Catalog ca;
		try {
			ca = new CatalogImpl(this.getContext(), m_synd.getGenSyn().getCatalogId());
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
		return ca;
	}

	public SpecMap getSpecMap() {
		SpecMap sMap;
		try {
			sMap = new SpecMapImpl(this.getContext(), m_synd.getGenSyn().getSpecMapId());
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
		return sMap;
	}
	
	public VersionInfo getVersionInfo(){
		// getVersionInfo and getSecondVersionInfo differ only in which version id field they pass
		// to getVersionInfoInternal.
		return getVersionInfoInternal(m_synd.getGenSyn().getVersionId());
	}

	public VersionInfo getSecondVersionInfo(){		
		return getVersionInfoInternal(m_synd.getGenSyn().getVersionId2());
	}
	
	private VersionInfo getVersionInfoInternal(int verId) {
		
		try {
			// The version is resolved against the export's source catalog, found by the catalog id
			// in the same record.
			ICatalogMgr catMgr = AustinContext.getCurrentContext().getCatalogMgr();
			GenCtgVerVersion ver = catMgr.getVerByIdForObject(catMgr.getCatalogById(m_synd.getGenSyn().getCatalogId()), verId);
			
			// A version id the catalog manager cannot resolve yields null, not an exception.
			if( ver == null )
				return null;
	
			return new VersionInfoImpl(ver);
		} catch ( AustinException ae ) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}		
	}

	public User getApprovingUser(){
		
		User user = null;
		//get the request id from job
		int reqId = m_synd.getGenSyn().getRequestId();
		// A request id of zero or less means there is no request, so the method returns null.
		if(reqId > 0){
			// The request is read through the current thread's database context, scoped to the
			// effective company id of the current security context.
			GenAppReqRequest genRequest = GenAppReqRequestTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getSecurityContext().getEffCmpId(), reqId);
			int authUserId = genRequest.getApproverId();
			// A request whose approver id is zero or less also leaves the result null.
			if(authUserId > 0)
				user = new UserImpl(this.getContext(), authUserId);
		}
		return user;

	}

}
