package com.ibm.ccd.common.setup;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DiffTypeEnum;
import com.ibm.ccd.common.enums.gen.RequestStatusEnum;
import com.ibm.ccd.common.enums.gen.RequestTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.HashMap;

/**
 *	This utility is to be used to create a server-side syndication.  A <code>SyndicationCreator</code> will create a
 *	syndication by passing the specified parameters into the constructor.  To obtain the {@link com.ibm.ccd.connectivity.common.Syndication} 
 *	object reflecting the specified options, use {@link #getCurrentSyndication()}.
 *	A syndication is created by specifying a catalog, a <i>market specification</i>, a <i>spec map</i> and an export script.
 *	<br>This utility can also be run via its main program to create a server-side syndication.
 */
public class SyndicationCreator {

	public static final String copyright =
		"Licensed Material - Property of Example Corp "
			+ ", 5724-I68. "
			+ "Copyright Example Corp. "
			+ "2000, 2007"
			+ " - All Rights Reserved. " 
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	// The generated syndication
	Syndication m_syn;
	
	// The ID of the effective company
	int effCmpId;

	/** Create syndication request
	 *		mktSpecName - market specification name
	 *		catalogName - catalog name (a new catalog is used if null)
	 *		specMapName - spec map name
	 *		exportScriptName - export script name
	 *      sApproverUserName - approver user name (optional)
	 * 		charsetName - charset name
	 *		sParamsDocPath - parameters document path
	 *		sSynName - syndication name
	 *		distName - distribution name (optional)
	 *		distGroupName - distribution group name (optional)
	 *		sSelectionName - selection name
	 *		synType - type of syndication CONTENT_ALL_ENUM or CONTENT_DIFF_SYND_ENUM
	 * 		diffType - diffType 
	 *		ctgVersionId - versionId of catalog version for content. If 0, will be set to 999999999
	 * 		versionId2 - versionId of the catalog version to make diffs against. If 0, will be set
	 *				to the first version of the catalog's descending version list for diff syndications, otherwise to -1.
	 *		persist - whether to persist new syndication. false means do not persist
	 */

	public SyndicationCreator(
		String mktSpecName,
		String catalogName,
		String specMapName,
		String exportScriptName,
		String sApproverUserName,
		String charsetName,
		String sParamsDocPath,
		String sSynName,
		String distName,
		String distGroupName,
		String sSelectionName,
		SyndicationTypeEnum synType,
		String diffType,
		int ctgVersionId,
		int versionId2,
		boolean persist)
		throws AustinException {

		AustinContext ctx = AustinContext.getCurrentContext();
		effCmpId = ctx.getSecurityContext().getEffCmpId();

		// get market spec
		ISpec mktSpec = null;
		mktSpec = ctx.getCatalogMgr().getSpecByName(mktSpecName, effCmpId);
		if (mktSpec == null) {
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.COMMON_ERROR_DOES_NOT_EXIST,
					new Object[] { SpecTypeEnum.MKT_SPEC_ENUM.toString(), mktSpecName }));
		}

		// get catalog
		ICatalog ctg = null;
		if (catalogName == null) {
			// A null catalog name creates a new catalog object instead of failing.
			ctg = ctx.getCatalogMgr().newCatalog();
		} else {
			DbContainer gctg =
				GenCtgCtgCatalogTable.getByName(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					effCmpId, catalogName);
			if (gctg == null) {
				throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.COMMON_ERROR_CATALOG_DOES_NOT_EXIST,
						new Object[] { catalogName }));
			}
			// The catalog is found by name within the effective company, then reloaded through the
			// catalog manager by ID.
			ctg = ctx.getCatalogMgr().getCatalogById(gctg.getId());
		}

		// get specMap
		ISpecMap specMap = null;
		specMap = ctx.getCatalogMgr().getSpecMapByName(specMapName);
		if (specMap == null) {
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.COMMON_ERROR_SPEC_MAP_DOES_NOT_EXIST,
					new Object[] { specMapName }));
		}

		// get selection
		int selectionId = Checks.checkSelectionId(null);
		GenCtgSelSelection aSel = GenCtgSelSelectionTable.getByName(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				ctx.getCompanyId(), sSelectionName );
		// The selection is used only when it belongs to the chosen catalog; a missing or foreign
		// selection leaves the ID from Checks.checkSelectionId(null).
		if (null != aSel && aSel.getCatalogId() == ctg.getId()) {
			selectionId = aSel.getSelectionId();
		}

		// get catalog version Id
		if (ctgVersionId == 0) {
			// A zero version ID is replaced with 999999999 before the syndication is built, so
			// callers can pass 0 and never store 0 as the content version.
			ctgVersionId = Const.MAX_VERSION;
		}

		ScriptTypeEnum scriptType;
		if (synType == SyndicationTypeEnum.CONTENT_ALL_ENUM) {
			scriptType = ScriptTypeEnum.CTG_EXPORT_ENUM;
		} else if (synType == SyndicationTypeEnum.CONTENT_DIFF_SYND_ENUM) {
			scriptType = ScriptTypeEnum.CTG_DIFF_EXPORT_ENUM;
		} else {
			// Only CONTENT_ALL_ENUM and CONTENT_DIFF_SYND_ENUM are accepted, and each picks its
			// own export script type; any other type, including null, ends construction with an
			// unchecked exception.
			throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
					ResourceList.COMMON_ERROR_UNEXPECTED_SYNDICATION_TYPE, new Object[] { synType }) );
		}

		// When versionId2 is 0 it becomes -1 for full exports; diff exports instead take element 0
		// of the descending version list, which throws if the catalog has no versions.
		if (versionId2 == 0) {
			versionId2 = -1;
			// diff exports need a version to compare against: take the first of the descending version list
			if ( synType == SyndicationTypeEnum.CONTENT_DIFF_SYND_ENUM ) {
				GenCtgVerVersion[] versions = ctx.getCatalogMgr().getDescOrderedVersionListForObject(ctg);
				versionId2 = versions[0].getId();
			}
		}

		String scriptPath = ScriptManager.getScriptPath(scriptType, exportScriptName);
		// List of names of distributions
		String distId = "";
		if ( null != distName && ! distName.equals("") ) {
			Distribution[] dists = Distribution.getByNameList(distName);
			// Get ids
			for (int i = 0; i < dists.length; i++) {
				// Each ID is followed by "|", so two distributions give "12|15|" and none gives
				// the empty string.
				distId += dists[i].getDistributionId() + "|";
			}
		}


		// List of names of distribution groups
		String distGroupId = "";
		if ( null != distGroupName && ! distGroupName.equals("") ) {
			DistributionGroup[] distGroups = DistributionGroup.getByNameList(distGroupName);
			// Get ids
			for (int i = 0; i < distGroups.length; i++) {
				// Group IDs use the same trailing "|" format as the distribution IDs, with the
				// empty string when no name is given.
				distGroupId += distGroups[i].getDistributionGroupId() + "|";
			}
		}

		int requestId = Checks.checkRequestId(null);
		// An approval request row is written only when an approver name is given; it is inserted
		// at once, outside the persist flag, so a later failure leaves it unless the caller rolls
		// back.
		if (sApproverUserName != null) {
			GenSecScuUser genApprover =
				GenSecScuUserTable.getByUserCompany(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					sApproverUserName, effCmpId );
			if (genApprover == null) {
				throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.COMMON_ERROR_APPROVER_DOES_NOT_EXIST_0,
						new Object[] { sApproverUserName }));
			}
			GenAppReqRequest req = new GenAppReqRequest();
			req.setApproverId(genApprover.getUserId());
			req.setStatus(RequestStatusEnum.NEW_ENUM.db);
			req.setType(RequestTypeEnum.SYNDICATION_ENUM.db);
			req.setCmpId(effCmpId);
			// The request ID comes from the table sequence and is set on the row before insertAll,
			// so the syndication and the request share that ID.
			requestId =
				GenAppReqRequestTable.getSequence(
					ThreadResource.getResourceForCurrentThread().getDBContext());
			req.setId(requestId);
			GenAppReqRequestTable.insertAll(
				ThreadResource.getResourceForCurrentThread().getDBContext(), req);
		}

		// An empty or null diff type on a diff syndication defaults to ALL; full exports keep
		// whatever diffType was passed.
		if ( synType == SyndicationTypeEnum.CONTENT_DIFF_SYND_ENUM && (null == diffType || 0 == diffType.length()) ) {
			diffType = DiffTypeEnum.ALL_ENUM.db;	// default
		}

		GenCtgSynSyndication genSyn =
			new GenCtgSynSyndication(
				ctx.getCompanyId(),
				GenCtgSynSyndicationTable.SYNDICATION_ID_DEFAULT_VALUE,
				synType.db,
				mktSpec.getId(),
				scriptPath,						// aPathToScript,
				exportScriptName,				//aScriptName,
				ctg.getId(),
				specMap.getId(),
				ctgVersionId,
				ctg.getPrimaryCategoryTreeId(),		// categoryTreeId
				versionId2,	// previousVersionId,
				diffType,
				selectionId,
				Checks.checkJobId(null),
				distId,
				distGroupId,
				requestId,
				charsetName,
				sParamsDocPath,				// aParamsDocPath
				sSynName );					// name

		m_syn = new Syndication(genSyn);
		// Without persist the syndication exists only in memory and getCurrentSyndication returns
		// it unsaved.
		if (persist) {
			m_syn.insert(true);
		}
		return;
	}

	// Get current generated syndication
	public Syndication getCurrentSyndication() {
		// Set once by the constructor; the constructor never returns without setting it.
		return m_syn;
	}

	/**
	 * Main method
	 *	@param argv options.
	 *	Options are:
     *    company_code - company code
	 *	  market_spec_name - market specification name
	 *	  catalog_name - catalog name
	 *	  spec_map_name - spec map name
	 *	  export_script_name - export script name
	 *	  creator_user_name - creator user name
	 *	  approver_user_name - approver user name (optional)
	 *	  charset_name - charset name
	 *	  params_doc_path - parameters document path
	 *	  syndication_name - syndication name
	 *	  distribution_name - distribution name
	 *	  selection_name - selection name
	 *	  syn_type - type of syndication
	 *	  diff_type - diffType
	 *
	 * @exception <code>AustinException</code>
	 *			  For usual AustinException conditions
	 */
	public static void main(String[] argv) throws AustinException {

		// Fewer than six arguments prints usage and exits with status 0; the usage list shows
		// seven required options, so the count alone does not prove they are present.
		if (argv.length < 6) {
			System.err.println(
				"\nUsage: java com.ibm.ccd.common.setup.SyndicationCreator \n"
					+ "-company_code=cmpCode \n"
					+ "-market_spec_name=mktSpecName \n"
					+ "-catalog_name=catalogName \n"
					+ "-spec_map_name=specMapName \n"
					+ "-export_script_name=exportScriptName \n"
					+ "-creator_user_name=creatorUserName \n"
					+ "-syndication_name=synName \n"
					+ "[-approver_user_name=ApproverUserName] \n"
					+ "[-charset_name=CharsetName] \n"
					+ "[-distribution_name=NAME] \n"
					+ "[-selection_name=NAME] \n"
					+ "[-syn_type=TYPE] \n"
					+ "[-diff_type=TYPE]" );
			// Status 0 is used even for this usage error.
			System.exit(0);
		}
		// Parse input parameters
		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		String cmpCode = StringUtils.checkString((String) hmParameters.get("company_code"), null);
		String mktSpecName = StringUtils.checkString((String) hmParameters.get("market_spec_name"), null);
		String catalogName = StringUtils.checkString((String) hmParameters.get("catalog_name") , null);
		String specMapName = StringUtils.checkString((String) hmParameters.get("spec_map_name"), null);
		String exportScriptName =
			StringUtils.checkString((String) hmParameters.get("export_script_name"), null);
		String creatorUserName =
			StringUtils.checkString((String) hmParameters.get("creator_user_name"), null);

		String sApproverUserName =
			StringUtils.checkString((String) hmParameters.get("approver_user_name"), null);
		String sCharsetName =
			StringUtils.checkString(
				(String) hmParameters.get("charset_name"),
				Const.FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE);
		String sParamsDocPath = StringUtils.checkString((String) hmParameters.get("params_doc_path"), "");
		String sSynName = StringUtils.checkString((String) hmParameters.get("syndication_name"), null);
		String sDistName = StringUtils.checkString((String) hmParameters.get("distribution_name"), null);
		String sSelectionName = StringUtils.checkString((String) hmParameters.get("selection_name"), null);
		SyndicationTypeEnum synType =
			SyndicationTypeEnum.getEnumFromDbName( StringUtils.checkString(
					(String) hmParameters.get("syn_type"),
					SyndicationTypeEnum.CONTENT_ALL_ENUM.db ) );

		// diff_type is passed as given, possibly null; the constructor supplies the default for
		// diff syndications.
		String diffType = (String) hmParameters.get("diff_type");

		// The syndication name is checked before any database lookup, so a missing name fails
		// early.
		if (sSynName == null || sSynName.equals("")) {
			throw new RuntimeException(
				AustinContext.getCurrentContext().getMessage(
					ResourceList.COMMON_ERROR_SYNDICATION_NAME_NOT_SPECIFIED));
		}

		AustinContext ctx = AustinContext.getCurrentContext();
		try {
			GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(
					ThreadResource.getResourceForCurrentThread().getDBContext(), cmpCode );
			if (cmp == null) {
				throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.COMMON_ERROR_INVALID_COMPANY_DOES_NOT_EXIST, new Object[] { cmpCode }) );
			}
			GenSecScuUser genUser = GenSecScuUserTable.getByUserCompany(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					creatorUserName, cmp.getCompanyId() );
			if (genUser == null) {
				throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.COMMON_ERROR_INVALID_USER_DOES_NOT_EXIST,
						new Object[] { creatorUserName }));
			}
			// To check that user is valid
			ctx.getSecurityContext().getUserData(genUser.getUserId(), genUser.getCompanyId());
		} catch (AustinException e) {
			// Any failure in the company or user checks, including a missing company, is reported
			// as an unknown creator user.
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.COMMON_ERROR_INVALID_USER_DOES_NOT_EXIST,
					new Object[] { creatorUserName }));
		}

		// We are using transaction here to make sure no data left in tables in case of exception
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		try {
			new SyndicationCreator(
				mktSpecName,
				catalogName,
				specMapName,
				exportScriptName,
				sApproverUserName,
				sCharsetName,
				sParamsDocPath,
				sSynName,
				sDistName,
				null,
				sSelectionName,
				synType,
				diffType,
				0,
				0,
				true);

			// Commit happens only after the constructor returns, so a persisted syndication and
			// its request land together.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			System.out.println("The export was created successfully.");
		} catch (Exception e) {
			// Every failure is rolled back and printed, and the program exits with status 1.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			e.printStackTrace(System.err);
			System.exit(1);
		}
		System.exit(0);
	}
}
