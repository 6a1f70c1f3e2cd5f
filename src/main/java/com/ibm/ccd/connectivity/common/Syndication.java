package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

public class Syndication {
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static Logger logger = Logger.getLogger(Syndication.class.getName());

	private GenCtgSynSyndication m_genSyn;

	private Job m_job;


	/**
	 * @return the backing GenCtgSynSyndication
	 */
	public GenCtgSynSyndication getGenSyn() {
		return m_genSyn;
	}

	/**
	 * Rebuilds a delimited list of obgs as quoted SQL string literals.
	 * @param delimObgIds list of obgs in delimited format "'----','-----'"
	 * @return the list with each id quoted as a literal
	 */
	private static String quoteObgIds(String delimObgIds) {
		// A null or blank list is returned as given, without quoting. The caller pastes the result
		// directly into an IN (...) clause.
		if (delimObgIds == null || delimObgIds.trim().length() == 0)
			return delimObgIds;
		StringBuilder sb = new StringBuilder();
		// Splitting on commas means an id that itself contains a comma becomes two ids.
		String[] ids = delimObgIds.split(",");
		for (int i = 0; i < ids.length; i++) {
			String id = ids[i].trim();
			// Only a token at least two characters long, with a quote at each end, loses its outer
			// quotes. A bare token such as b is kept whole, so "'a', b" and "a,b" both become
			// "'a','b'".
			if (id.length() >= 2 && id.startsWith("'") && id.endsWith("'"))
				id = id.substring(1, id.length() - 1);
			if (i > 0)
				sb.append(',');
			// Inner quotes are doubled after the outer ones are removed, so every token becomes
			// one SQL string literal. For example x'y becomes 'x''y', and a token cannot end the
			// literal early.
			sb.append('\'').append(id.replace("'", "''")).append('\'');
		}
		return sb.toString();
	}



	/**
	 * @return the job
	 */
	public Job getJob() {
		return m_job;
	}

	/**
	 * @param job the job to set
	 */
	public void setJob(Job job) {
		this.m_job = job;
	}

	//----------------------------------------------------------------------
	/**
	 * Construct a Syndication from a GenCtgSynSyndication
	 * @param genSyn
	 */
	public Syndication(GenCtgSynSyndication genSyn) {
		m_genSyn = genSyn;
		m_job = null; //created with insert
	}

	/*####################################################################
     # Static Finders ...
     ####################################################################*/

	/**
	 * Syndications that this group has access to.
	 * @param company_id the company id
	 * @param delimObgIds list of obgs in delimited format "'----','-----'"
	 * @return the rows of the accessible syndications
	 * @throws AustinException
	 */
	public static String[][] getSynAccessible(int company_id, String delimObgIds, boolean isAdmin) throws AustinException {

		// Lookup-table syndications of the company are added to every result through UNION,
		// whatever the caller's object groups are. This branch alone holds the ORDER BY, so it has
		// to stay last in the UNION text.
		String GET_SYN_LKP =

			"\nSELECT DISTINCT"+
			"\n       syn_company_id," +
			"\n       syn_syndication_id," +
			"\n       syn_type," +
			"\n       syn_mktplace_spec_id," +
			"\n       syn_script_path," +
			"\n       syn_file_type," +
			"\n       syn_catalog_id," +
			"\n       syn_spec_map_id," +
			"\n       syn_version_id," +
			"\n       syn_cat_tree_id," +
			"\n       syn_version_id_2," +
			"\n       syn_diff_types," +
			"\n       syn_selection_id," +
			"\n       syn_job_id," +
			"\n       syn_distributions," +
			"\n       syn_distribution_groups," +
			"\n       syn_request_id," +
			"\n       syn_charset_name," +
			"\n       syn_params_doc_path," +
			"\n       ctg_object_group_id," +
			"\n       syn_name" +
			"\n  FROM tctg_syn_syndication," +
			"\n       tctg_ctg_catalog" +
			"\n WHERE syn_company_id = " + company_id +
			"\n   AND" +
			"\n       (" +
			"\n       syn_catalog_id = ctg_id" +
			"\n       AND ctg_type = 'LOOKUP_TABLE'" +
			"\n       )" +
			"\n" +
			"\n ORDER BY syn_catalog_id, syn_mktplace_spec_id, syn_file_type, syn_file_type";

		// Non-admin callers see only syndications whose catalog is in one of the given object
		// groups. The UNION with the lookup branch then adds lookup tables outside those groups.
		String GET_SYN_ACCESSIBLE_NON_ADMIN =

			"\nSELECT DISTINCT"+
			"\n       syn_company_id," +
			"\n       syn_syndication_id," +
			"\n       syn_type," +
			"\n       syn_mktplace_spec_id," +
			"\n       syn_script_path," +
			"\n       syn_file_type," +
			"\n       syn_catalog_id," +
			"\n       syn_spec_map_id," +
			"\n       syn_version_id," +
			"\n       syn_cat_tree_id," +
			"\n       syn_version_id_2," +
			"\n       syn_diff_types," +
			"\n       syn_selection_id," +
			"\n       syn_job_id," +
			"\n       syn_distributions," +
			"\n       syn_distribution_groups," +
			"\n       syn_request_id," +
			"\n       syn_charset_name," +
			"\n       syn_params_doc_path," +
			"\n       ctg_object_group_id," +
			"\n       syn_name" +
			"\n  FROM tctg_syn_syndication," +
			"\n       tctg_ctg_catalog" +
			"\n WHERE syn_company_id = " + company_id +
			"\n   AND ctg_object_group_id in (" + quoteObgIds(delimObgIds) + ")" +
			"\n   AND syn_catalog_id = ctg_id" +
			"\n" +
			"\nUNION" +
			"\n" +
			GET_SYN_LKP;

		// Admin callers get every catalog-backed syndication of the company, with no object-group
		// filter. Both branches must keep the same column list in the same order for the UNION to
		// be valid.
		String GET_SYN_ACCESSIBLE_ADMIN =

			"\nSELECT DISTINCT"+
			"\n       syn_company_id," +
			"\n       syn_syndication_id," +
			"\n       syn_type," +
			"\n       syn_mktplace_spec_id," +
			"\n       syn_script_path," +
			"\n       syn_file_type," +
			"\n       syn_catalog_id," +
			"\n       syn_spec_map_id," +
			"\n       syn_version_id," +
			"\n       syn_cat_tree_id," +
			"\n       syn_version_id_2," +
			"\n       syn_diff_types," +
			"\n       syn_selection_id," +
			"\n       syn_job_id," +
			"\n       syn_distributions," +
			"\n       syn_distribution_groups," +
			"\n       syn_request_id," +
			"\n       syn_charset_name," +
			"\n       syn_params_doc_path," +
			"\n       ctg_object_group_id," +
			"\n       syn_name" +
			"\n  FROM tctg_syn_syndication," +
			"\n       tctg_ctg_catalog" +
			"\n WHERE syn_company_id = " + company_id +
			"\n   AND syn_catalog_id = ctg_id" +
			"\n" +
			"\nUNION" +
			"\n" +
			GET_SYN_LKP;

		// The result rows follow the SELECT column order. ctg_object_group_id is the second-last
		// column and syn_name the last, so callers reading by index depend on that order.
		String GET_SYN_ACCESSIBLE = isAdmin? GET_SYN_ACCESSIBLE_ADMIN:GET_SYN_ACCESSIBLE_NON_ADMIN;
		logger.debug("Executing query for getSynAccessible: " + GET_SYN_ACCESSIBLE);
		return  ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_SYN_ACCESSIBLE);
	}
	/**
	 * Syndications that this group has access to from the chosen catalog id.
	 * @param company_id the company id
	 * @param delimObgIds list of obgs in delimited format "'----','-----'"
	 * @return the rows of the accessible syndications for the given catalog ID
	 * @throws AustinException
	 */
	public static String[][] getSynAccessibleCtgId(int company_id, int chosenCtg ,String delimObgIds, boolean isAdmin) throws AustinException {

		// The lookup branch is also limited to the chosen catalog. Without that limit, lookup
		// tables from other catalogs would appear in a per-catalog listing.
		String GET_SYN_LKP =

			"\nSELECT DISTINCT"+
			"\n       syn_company_id," +
			"\n       syn_syndication_id," +
			"\n       syn_type," +
			"\n       syn_mktplace_spec_id," +
			"\n       syn_script_path," +
			"\n       syn_file_type," +
			"\n       syn_catalog_id," +
			"\n       syn_spec_map_id," +
			"\n       syn_version_id," +
			"\n       syn_cat_tree_id," +
			"\n       syn_version_id_2," +
			"\n       syn_diff_types," +
			"\n       syn_selection_id," +
			"\n       syn_job_id," +
			"\n       syn_distributions," +
			"\n       syn_distribution_groups," +
			"\n       syn_request_id," +
			"\n       syn_charset_name," +
			"\n       syn_params_doc_path," +
			"\n       ctg_object_group_id," +
			"\n       syn_name" +
			"\n  FROM tctg_syn_syndication," +
			"\n       tctg_ctg_catalog" +
			"\n WHERE syn_company_id = " + company_id +
			"\n   AND syn_catalog_id = " + chosenCtg +
			"\n   AND" +
			"\n       (" +
			"\n       syn_catalog_id = ctg_id" +
			"\n       AND ctg_type = 'LOOKUP_TABLE'" +
			"\n       )" +
			"\n" +
			"\n ORDER BY syn_catalog_id, syn_mktplace_spec_id, syn_file_type, syn_file_type";

		// The chosen catalog filter sits beside the object-group filter. A catalog outside the
		// caller's groups therefore returns only its lookup-table rows, if it has any.
		String GET_SYN_ACCESSIBLE_CTG_ID_NON_ADMIN =

			"\nSELECT DISTINCT"+
			"\n       syn_company_id," +
			"\n       syn_syndication_id," +
			"\n       syn_type," +
			"\n       syn_mktplace_spec_id," +
			"\n       syn_script_path," +
			"\n       syn_file_type," +
			"\n       syn_catalog_id," +
			"\n       syn_spec_map_id," +
			"\n       syn_version_id," +
			"\n       syn_cat_tree_id," +
			"\n       syn_version_id_2," +
			"\n       syn_diff_types," +
			"\n       syn_selection_id," +
			"\n       syn_job_id," +
			"\n       syn_distributions," +
			"\n       syn_distribution_groups," +
			"\n       syn_request_id," +
			"\n       syn_charset_name," +
			"\n       syn_params_doc_path," +
			"\n       ctg_object_group_id," +
			"\n       syn_name" +
			"\n  FROM tctg_syn_syndication," +
			"\n       tctg_ctg_catalog" +
			"\n WHERE syn_company_id = " + company_id +
			"\n   AND ctg_object_group_id in (" + quoteObgIds(delimObgIds) + ")" +
			"\n   AND syn_catalog_id = " + chosenCtg +
			"\n   AND syn_catalog_id = ctg_id" +
			"\n" +
			"\nUNION" +
			"\n" +
			GET_SYN_LKP;

		String GET_SYN_ACCESSIBLE_CTG_ID_ADMIN =

			"\nSELECT DISTINCT"+
			"\n       syn_company_id," +
			"\n       syn_syndication_id," +
			"\n       syn_type," +
			"\n       syn_mktplace_spec_id," +
			"\n       syn_script_path," +
			"\n       syn_file_type," +
			"\n       syn_catalog_id," +
			"\n       syn_spec_map_id," +
			"\n       syn_version_id," +
			"\n       syn_cat_tree_id," +
			"\n       syn_version_id_2," +
			"\n       syn_diff_types," +
			"\n       syn_selection_id," +
			"\n       syn_job_id," +
			"\n       syn_distributions," +
			"\n       syn_distribution_groups," +
			"\n       syn_request_id," +
			"\n       syn_charset_name," +
			"\n       syn_params_doc_path," +
			"\n       ctg_object_group_id," +
			"\n       syn_name" +
			"\n  FROM tctg_syn_syndication," +
			"\n       tctg_ctg_catalog" +
			"\n WHERE syn_company_id = " + company_id +
			"\n   AND syn_catalog_id = " + chosenCtg +
			"\n   AND syn_catalog_id = ctg_id" +
			"\n" +
			"\nUNION" +
			"\n" +
			GET_SYN_LKP;


		String GET_SYN_ACCESSIBLE_CTG_ID = isAdmin? GET_SYN_ACCESSIBLE_CTG_ID_ADMIN:GET_SYN_ACCESSIBLE_CTG_ID_NON_ADMIN;
		logger.debug("Executing query for getSynAccessibleCtgId: " + GET_SYN_ACCESSIBLE_CTG_ID);
		return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_SYN_ACCESSIBLE_CTG_ID); 
	}
	/**
	 * Syndications that this group has access to from the chosen hierarchy.
	 * @param company_id the company id
	 * @param delimObgIds list of obgs in delimited format "'----','-----'"
	 * @return the rows of the accessible syndications for the given hierarchy
	 * @throws AustinException
	 */
	public static String[][] getSynAccessibleCtrId(int company_id, int chosenCtr, String delimObgIds, boolean isAdmin) throws AustinException {
		// The hierarchy filter is repeated in the lookup branch, so the UNION only adds lookup
		// syndications built on the chosen category tree.
		String GET_SYN_LKP =

			"\nSELECT DISTINCT"+
			"\n       syn_company_id," +
			"\n       syn_syndication_id," +
			"\n       syn_type," +
			"\n       syn_mktplace_spec_id," +
			"\n       syn_script_path," +
			"\n       syn_file_type," +
			"\n       syn_catalog_id," +
			"\n       syn_spec_map_id," +
			"\n       syn_version_id," +
			"\n       syn_cat_tree_id," +
			"\n       syn_version_id_2," +
			"\n       syn_diff_types," +
			"\n       syn_selection_id," +
			"\n       syn_job_id," +
			"\n       syn_distributions," +
			"\n       syn_distribution_groups," +
			"\n       syn_request_id," +
			"\n       syn_charset_name," +
			"\n       syn_params_doc_path," +
			"\n       ctg_object_group_id," +
			"\n       syn_name" +
			"\n  FROM tctg_syn_syndication," +
			"\n       tctg_ctg_catalog" +
			"\n WHERE syn_company_id = " + company_id +
			"\n   AND syn_cat_tree_id = " + chosenCtr +
			"\n   AND" +
			"\n       (" +
			"\n       syn_catalog_id = ctg_id" +
			"\n       AND ctg_type = 'LOOKUP_TABLE'" +
			"\n       )" +
			"\n ORDER BY syn_catalog_id, syn_mktplace_spec_id, syn_file_type, syn_file_type";

		// A syndication matches only when it is tied to the chosen hierarchy and its catalog is in
		// one of the caller's object groups.
		String GET_SYN_ACCESSIBLE_CTR_ID_NON_ADMIN =

			"\nSELECT DISTINCT"+
			"\n       syn_company_id," +
			"\n       syn_syndication_id," +
			"\n       syn_type," +
			"\n       syn_mktplace_spec_id," +
			"\n       syn_script_path," +
			"\n       syn_file_type," +
			"\n       syn_catalog_id," +
			"\n       syn_spec_map_id," +
			"\n       syn_version_id," +
			"\n       syn_cat_tree_id," +
			"\n       syn_version_id_2," +
			"\n       syn_diff_types," +
			"\n       syn_selection_id," +
			"\n       syn_job_id," +
			"\n       syn_distributions," +
			"\n       syn_distribution_groups," +
			"\n       syn_request_id," +
			"\n       syn_charset_name," +
			"\n       syn_params_doc_path," +
			"\n       ctg_object_group_id," +
			"\n       syn_name" +
			"\n  FROM tctg_syn_syndication," +
			"\n       tctg_ctg_catalog" +
			"\n WHERE syn_company_id = " + company_id +
			"\n   AND syn_cat_tree_id = " + chosenCtr +
			"\n   AND ctg_object_group_id in (" + quoteObgIds(delimObgIds) + ")" +
			"\n   AND syn_catalog_id = ctg_id" +
			"\n" +
			"\nUNION" +
			"\n" +
			GET_SYN_LKP;

		String GET_SYN_ACCESSIBLE_CTR_ID_ADMIN =

			"\nSELECT DISTINCT"+
			"\n       syn_company_id," +
			"\n       syn_syndication_id," +
			"\n       syn_type," +
			"\n       syn_mktplace_spec_id," +
			"\n       syn_script_path," +
			"\n       syn_file_type," +
			"\n       syn_catalog_id," +
			"\n       syn_spec_map_id," +
			"\n       syn_version_id," +
			"\n       syn_cat_tree_id," +
			"\n       syn_version_id_2," +
			"\n       syn_diff_types," +
			"\n       syn_selection_id," +
			"\n       syn_job_id," +
			"\n       syn_distributions," +
			"\n       syn_distribution_groups," +
			"\n       syn_request_id," +
			"\n       syn_charset_name," +
			"\n       syn_params_doc_path," +
			"\n       ctg_object_group_id," +
			"\n       syn_name" +
			"\n  FROM tctg_syn_syndication," +
			"\n       tctg_ctg_catalog" +
			"\n WHERE syn_company_id = " + company_id +
			"\n   AND syn_cat_tree_id = " + chosenCtr +
			"\n   AND syn_catalog_id = ctg_id" +
			"\n" +
			"\nUNION" +
			"\n" +
			GET_SYN_LKP;

		String GET_SYN_ACCESSIBLE_CTR_ID = isAdmin? GET_SYN_ACCESSIBLE_CTR_ID_ADMIN:GET_SYN_ACCESSIBLE_CTR_ID_NON_ADMIN;
		logger.debug("Executing query for getSynAccessibleCtrId: " + GET_SYN_ACCESSIBLE_CTR_ID);
		return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_SYN_ACCESSIBLE_CTR_ID); 
	}

	/**
     * Returns an instance of Syndication based on the passed ID,
     * together with its job.
     *
     * @param syndicationId
     * @return Syndication
     * @throws AustinException
     */
	public static Syndication getById(int syndicationId)
	throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();

		//get syndication from the db
		Syndication new_syn = new Syndication(GenCtgSynSyndicationTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), syndicationId));
		//get job
		new_syn.setJob(Job.getById(new_syn.getGenSyn().getJobId()));

		return new_syn;
	}

	/**
     * Returns an instance of Syndication based on the passed name.
     * If no Syndication exists with the specified name, null is returned.
     *
     *
     * @param sSynName
     * @return Syndication
     * @throws AustinException
     */
	public static Syndication getByName(String sSynName)
	throws AustinException {

		AustinContext ctx = AustinContext.getCurrentContext();
		//getting the syndication object from the db
		GenCtgSynSyndication syn = GenCtgSynSyndicationTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sSynName);

		// null here means that no syndication with this name exists for the current company.
		// Callers such as insert use this to reject duplicate names.
		if(syn == null)
			return null;
		else	
		{
			//create wrapper meta data (class) with returned generated bean
			Syndication new_syn = new Syndication(syn);
			//populating the job from the syndication bean
			new_syn.setJob(Job.getById(new_syn.getGenSyn().getJobId()));

			return new_syn;
		}
	}

	/**
     * Deletes the Syndication with the matching ID.
     * 
     * @param syndicationId id of a Syndication.
     * @throws AustinException
     */
	public static void deleteById(int syndicationId)
	throws AustinException {

		AustinContext ctx = AustinContext.getCurrentContext();
		IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

		// The row is read before it is deleted because its job id and catalog id are still needed
		// afterward. The job is removed first, then the syndication row.
		GenCtgSynSyndication genSyn = GenCtgSynSyndicationTable.getById(idbContext, ctx.getCompanyId(), syndicationId);

		//Delete the Job
		Job.delById(genSyn.getJobId());

		GenCtgSynSyndicationTable.delById(idbContext, ctx.getCompanyId(), syndicationId);

		//auditing and notification

		//publish the syndication delete event
		ICatalog ctg = ctx.getCatalogMgr().getCatalogById(genSyn.getCatalogId());
		// If the catalog can no longer be found, a localized "not available" text takes the place
		// of its name in the audit message.
		String ctgName = ctg != null ? ctg.getName() :
			ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_NOT_AVAILABLE, null);
		String message = AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_SYNDICATION_DELETED", new Object[] {ctgName});
		//audit Log
		Enqueue.enQueueSyndicationDeleted(message , ctgName);
	}

	/**
     * insert syndication details into the database
     * a job is also created for the schedule of this sydication
     * 1.create the job details
     * 2.insert job details in db
     * 3.copy job id to sydication table
     * 4.insert the syndication details into the sydication table
     * 
     * @param bValidateName   True if a check is to be made before
     * performing the insert operation that no syndication with the same name exists
     * @throws AustinException
     */
	public void insert(boolean bValidateName)
	throws AustinException {
		insert(true,bValidateName);
	}


	/**
     * Inserts the backing GenCtgSynSyndication object and its job into the database.
     */
	public void insert(boolean bGetNextSequence, boolean bValidateName)
	throws AustinException{

		AustinContext ctx = AustinContext.getCurrentContext();
		IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

		//		c.	Throw error if SYNDICATION exist with the same name.

		if(bValidateName && getByName(m_genSyn.getName()) != null)
		{
			String message = ctx.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_EXISTING_EXPORT_NAME_ERROR).toString();
			throw new AustinException(message);
		}

		// Passing false keeps the syndication id already set on the bean, for example an id
		// supplied by the caller.
		if (bGetNextSequence){
			//	a.	Get the next sequence number from the table TCTG_SYN_SYNDICATION and pass it to GEN_SYN
			m_genSyn.setSyndicationId(GenCtgSynSyndicationTable.getSequence(idbContext));
		}
		//b.	create job object
		m_job = setupJob();

		//c.	insert job details
		m_job.insertToDb();

		//d.	set job id in GEN_SYN
		m_genSyn.setJobId(m_job.getJobId());

		//e.	insert syn info
		GenCtgSynSyndicationTable.insertAll(idbContext, m_genSyn);

		//auditing and notification

		//publish the syndication insert event
		ICatalog ctg = ctx.getCatalogMgr().getCatalogById(m_genSyn.getCatalogId());
		String ctgName = ctg != null ? ctg.getName() :
			ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_NOT_AVAILABLE, null);
		String message = AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_SYNDICATION_ADDED", new Object[] {ctgName});
		//audit Log
		Enqueue.enQueueSyndicationAdded(message , ctgName);

	}


	/**
     * Sets up the job object for this syndication.
     * @throws AustinException
     */
	public Job setupJob()
	throws AustinException {

		AustinContext ctx = AustinContext.getCurrentContext();

		//		a.	create attributes with GEN_SYN.SYNDICATION_ID
		IAttributes at = new Attributes();
		// The job carries only the syndication id as its attribute. When the job runs, it has to
		// find the syndication again through that id.
		at.addToValues("syn_id", m_genSyn.getSyndicationId());

		//		b.	Set the description into JOB
		//get syn_name and ctg name and Spec Name
		String job_desc = ctx.getMessage(
				ResourceList.CONNECTIVITY_INFO_SYNDICATION_SUMMARY ,
				new Object[] {
						m_genSyn.getName(),
						(ctx.getCatalogMgr().getCatalogById(m_genSyn.getCatalogId()).getName()),
						(ctx.getCatalogMgr().getSpecNameById(m_genSyn.getMktplaceSpecId()))
				});

		//		c.	call the constructor of JOB with the DBTOMKT executable.
		Job job = new Job(ExecutableEnum.DBTOMKT_ENUM, job_desc, ctx.getSecurityContext().getUserId(), ctx.getCompanyId(), at, 'R');                    

		return job;
	}

	/**
     * Run now scheduler job for syndication
     * 
     * 1.create Schedule with type as IMMEDIATE
     * 2.add Schedule to the job
     * 3.insert the job into the DB so that the run is invoked now.
     * 
     * @return scheduleId
     * @throws AustinException
     */
	public int runNow()
	throws AustinException {

		// This needs m_job to be set first, through getById, getByName, insert or setJob. The
		// constructor leaves it null.
		AustinContext ctx = AustinContext.getCurrentContext();

		//		a.	create schedule with type as schedule ns enum.IMMEDIATE
		Schedule schedule = 
			new Schedule(
					-1, 
					ctx.getMessage(
							ResourceList.CONNECTIVITY_INFO_CATALOG_SYNDICATION, 
							null), 
					ScheduleTypeEnum.IMMEDIATE_ENUM);

		m_job.addSchedule(schedule); 

		// The job is written to the database again after the immediate schedule is added, and that
		// write is what makes the run start now.
		m_job.insertToDb();

		// The schedule is created with -1 as its id. The returned value is read after insertToDb,
		// once the job has been stored with the new schedule.
		return schedule.getScheduleId();
	}

	/**
	 * Maps the Syndication Type to the Script Type
	 * - CTG_EXPORT
  	 * - CTG_DIFF_EXPORT
  	 * - IMG_EXPORT
  	 * - IMG_DIFF_EXPORT
	 * 
	 * @param enSyndType
	 * @return ScriptTypeEnum, or null for an unmapped type
	 */
	public static ScriptTypeEnum mapSyndicationTypeToScriptType(SyndicationTypeEnum enSyndType) {
		ScriptTypeEnum scriptType = null;
		// The match is on the enum's numeric code. Two codes each share the diff-export script
		// type, and any code outside 0 to 5 returns null.
		switch(enSyndType.num) {
			case SyndicationTypeEnum.CONTENT_ALL : {
				scriptType = ScriptTypeEnum.CTG_EXPORT_ENUM;
				break;
			}
			case SyndicationTypeEnum.CONTENT_DIFF_VERS : 
			case SyndicationTypeEnum.CONTENT_DIFF_SYND : {
				scriptType = ScriptTypeEnum.CTG_DIFF_EXPORT_ENUM;
				break;
			}
			case SyndicationTypeEnum.IMAGES_ALL : {
				scriptType = ScriptTypeEnum.IMG_EXPORT_ENUM;
				break;
			}
			case SyndicationTypeEnum.IMAGES_DIFF_VERS : 
			case SyndicationTypeEnum.IMAGES_DIFF_SYND : {
				scriptType = ScriptTypeEnum.IMG_DIFF_EXPORT_ENUM;
				break;
			}
		}
		return scriptType;
	}

	/**
	 * Create the syndication object from the command line arguments
	 * @param s
	 */
	public static void main(String s[]) {
		String usage = 
			"Export: add new Syndication: FAILED: Not Enough parameters";

		ISpec tmp;

		String companyName="", specName="", scriptPath="", userName="", charSet="", synName="";
		int mktspec_id=-1, catalog_id=-1, specmap_id=-1;
		String sDiffTypes;
		SyndicationTypeEnum enType;

		int  catTreeId=-1, selectionId=-1;

		//Checking parameter count
		int param_length = 8;  
		// Exactly eight arguments are needed: company name, spec name, script path, catalog id,
		// user name, charset, spec map id and syndication name. Any other count prints the usage
		// text and nothing is inserted.
		if ( s.length != param_length)
		{
			System.out.println(usage);
		}else
		{
			//get austin context and get the connection
			AustinContext ctx = AustinContext.getCurrentContext();
			IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

			Syndication syn;

			try {
				companyName = s[0];  
				specName = s[1];
				scriptPath = s[2];
				catalog_id = Checks.checkCatalogId(s[3]);
				userName = s[4];
				charSet = s[5];
				// The spec map id goes through the same check as the catalog id.
				specmap_id = Checks.checkCatalogId(s[6]);
				synName = s[7];

				enType= SyndicationTypeEnum.CONTENT_ALL_ENUM;
				sDiffTypes = null;

				// Selection and category tree have no command-line argument and take the checker's
				// value for a missing input.
				selectionId = Checks.checkSelectionId(null);  
				catTreeId = Checks.checkCategoryTreeId(null); 

				//get company id from company name
				GenSecCmpCompany genCmp = GenSecCmpCompanyTable.getByName(idbContext, companyName);

				GenSecScuUser genScu = GenSecScuUserTable.getByUserCompany(idbContext, userName, genCmp.getCompanyId());
				//get shared secured context data for the current user and current company
				ctx.getSecurityContext().getUserData(genScu.getUserId(), genCmp.getCompanyId());

				//get the spec id
				tmp = ctx.getCatalogMgr().getSpecByName(specName, ctx.getCompanyId());  
				mktspec_id = tmp.getId();

				//create  GenCtgSynSyndication bean 

				//get last script text out of the script path
				String syn_file_type = scriptPath.substring(scriptPath.lastIndexOf("/")+1, scriptPath.length());

				GenCtgSynSyndication genSyn = new GenCtgSynSyndication(
						ctx.getCompanyId(),
						GenCtgSynSyndicationTable.SYNDICATION_ID_DEFAULT_VALUE ,
						enType.db,
						mktspec_id,
						scriptPath,
						syn_file_type,
						catalog_id,
						specmap_id,//spec_map_id,
						-1,//version_id,
						catTreeId,
						-1,//version_id,
						sDiffTypes,
						selectionId, 
						Checks.checkJobId(null), //job id
						"", //syn_distribution
						"", //syn_distribution_Group
						Checks.checkRequestId(null),//request id,
						charSet,
						"", //params_doc_path
						synName
				);

				logger.debug(""+genCmp.getCompanyId()+" "+catalog_id+" "+mktspec_id+" "+selectionId+" "+(-1)+" "+syn_file_type+" "+genScu.getUserId()+charSet+enType.db+sDiffTypes);

				syn = new Syndication(genSyn);

				//Inserting the object 
				syn.insert(true);
				//Success
				logger.info(MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_ADDED_ONE_SYNDICATION));
				//commit if success
				idbContext.commit();
			} catch (Exception ex) {
				//rollback if error
				idbContext.rollback();
				//Error               
				logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_ADDING_NEW_SYNDICATION));
			}
		}
		// The process always exits with status 1, after success as well as after failure or a
		// wrong argument count.
		System.exit(1);
	}

}
