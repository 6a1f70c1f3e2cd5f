/*
 * Builds and stores a data feed definition from plain names, resolving each name to an id within
 * the current security context's effective company. The 16-argument constructor calls setupFeed
 * and inserts the result only when persist is true. setupFeed picks feed semantics per feed type
 * and may insert an approval request. It then resolves the data source, file spec, catalog,
 * category tree, spec map and access control group, and returns an unsaved Feed. main loads the
 * security context for a company code and user, then creates or deletes one feed inside a single
 * transaction, committing on success and rolling back and exiting with status 1 on any exception.
 */
package com.ibm.ccd.common.setup;

import com.ibm.ccd.common.austinBeans.DataFeedBean;
import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CtrFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.IcmFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.ItmFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.RequestStatusEnum;
import com.ibm.ccd.common.enums.gen.RequestTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.HashMap;

/**
 * setupFeed fills the instance fields as it resolves each name, so an instance holds the ids of
 * the feed it built.
 */
public class FeedCreator 
{        
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    @SuppressWarnings("unused")
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/setup/FeedCreator.java#1 $";
    @SuppressWarnings("unused")
    private static final String cvsTagName = "$Name$";

    DataSourceBean dataSource;
    DataFeedBean dataFeed;
    /**
     * Effective company id from the security context; the data source bean, approver lookup, data
     * source lookup and file spec lookup are scoped to it.
     */
    int effCmpId;
    int dsId;
    int feedId;
    /**
     * Either the caller's semantic, when the enum for the feed type recognizes it, or that enum's
     * FEED_UPDATE db value.
     */
    String feedSemantics;
    /**
     * Set to -1 when the file spec name is the literal "-1", meaning the feed has no file spec.
     */
    int fileSpecId;
    int ctgId;
    /**
     * setupFeed assigns this only inside the spec map branch; when that branch is skipped it keeps
     * its current value, which is 0 on a new instance.
     */
    int specMapId;
    String objectGroupName;
    String catalogId;
    String categTreeName;
    String docStorePath;
    
    /**
     * Feed produced by the 16-argument constructor and returned by getCurrentFeed.
     */
    Feed m_currentfeed;
    
    public FeedCreator(String feedName, String feedType, String feedSemantic, 
                       String sourceName, String fileSpecName, String catalogName, 
                       String spec_map_name, String categTreeName, String scriptName,
                       String sApproverUserName, String charset, String sParamsDocPath, String acgName, String wflStepPath)  
    throws AustinException
    {
    	// Passes no extra attributes and persist as true, so this constructor always inserts the
    	// feed.
    	this(feedName, feedType, feedSemantic, sourceName, fileSpecName, catalogName, spec_map_name, 
    		 categTreeName, scriptName, sApproverUserName, charset, sParamsDocPath, null, acgName, wflStepPath, true);
    }
    
    public FeedCreator(String feedName, String feedType, String feedSemantic, 
						                String sourceName, String fileSpecName, String catalogName, 
						                String spec_map_name, String categTreeName, String scriptName,
						                String sApproverUserName, String charset, String sParamsDocPath,
						                IAttributes extraAttribs, String acgName, String wflStepPath, boolean persist)    
    throws AustinException
    {
    	// Building and inserting are separate steps, so a caller passing persist as false gets a
    	// Feed that has not been inserted.
    	m_currentfeed = setupFeed(feedName, feedType, feedSemantic,
                sourceName, fileSpecName, catalogName, 
                spec_map_name, categTreeName, scriptName,
                sApproverUserName, charset, sParamsDocPath, extraAttribs, acgName, wflStepPath);
        if(persist)
    		m_currentfeed.insert();
    }

    
    /**
     * Resolves each name in turn and throws AustinException with a localized message as soon as a
     * required one cannot be found. Any approval request is inserted before the data source is
     * checked, so undoing it on a later failure depends on the caller's transaction, as main does
     * with rollback.
     */
    public Feed setupFeed(String feedName, String feedType, String feedSemantic, 
            String sourceName, String fileSpecName, String catalogName, 
            String spec_map_name, String categTreeName, String scriptName,
            String sApproverUserName, String charset, String sParamsDocPath, IAttributes extraAttribs, String acgName, String wflStepPath) 
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		
		// Needs a security context that already holds user data; main prepares it with getUserData
		// before building a feed.
		this.effCmpId = ctx.getSecurityContext().getEffCmpId();
		
		this.dataSource = new DataSourceBean(this.effCmpId);
		this.dataFeed = new DataFeedBean();
		
		dataFeed.init();

		
		// The feed id is drawn from the feed table's sequence before any input is validated.
		this.feedId = GenCtgFeeFeedTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
		
		this.docStorePath = dataFeed.getDocStorePath();
		
		// Each of the four accepted feed types validates the semantic against its own enum. For
		// example, an item feed given null or an unrecognized semantic is stored with
		// ItmFeedSemanticsEnum.FEED_UPDATE_ENUM.db. Any other feed type throws the unknown feed
		// type error.
		if(feedType.equals(FeedTypeEnum.ITEM_FEED_ENUM.db))
		{
			this.feedSemantics = (feedSemantic==null || ItmFeedSemanticsEnum.getEnumFromDbName(feedSemantic)==null) ?
			                                                     ItmFeedSemanticsEnum.FEED_UPDATE_ENUM.db :
			                                                     feedSemantic;
		}
		else if(feedType.equals(FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.db))
		{
			this.feedSemantics = (feedSemantic==null || IcmFeedSemanticsEnum.getEnumFromDbName(feedSemantic)==null) ?
			                                                     IcmFeedSemanticsEnum.FEED_UPDATE_ENUM.db :
			                                                     feedSemantic;
		}
		else if(feedType.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db))
		{
			this.feedSemantics = (feedSemantic==null || CtrFeedSemanticsEnum.getEnumFromDbName(feedSemantic)==null) ?
			                                                     CtrFeedSemanticsEnum.FEED_UPDATE_ENUM.db :
			                                                     feedSemantic;
		}
		else if(feedType.equals(FeedTypeEnum.BINARY_FEED_ENUM.db))
		{
			this.feedSemantics = (feedSemantic==null || ImgFeedSemanticsEnum.getEnumFromDbName(feedSemantic)==null) ?
			                                                     ImgFeedSemanticsEnum.FEED_UPDATE_ENUM.db :
			                                                     feedSemantic;
		}
		else
        	throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_UNKNOWN_FEED_TYPE));

		// Without an approver, the feed keeps the request id that Checks.checkRequestId yields for
		// null.
		int requestId = Checks.checkRequestId(null);
		
		if(sApproverUserName!=null)
		{
			// Approval process (optional)
			
			GenSecScuUser genApprover = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), sApproverUserName, this.effCmpId);
			// The approver must exist in the effective company. Otherwise the error names the
			// given user name.
			if(genApprover==null)
	            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_APPROVER_DOES_NOT_EXIST, new Object[] {sApproverUserName}));

            // The request is created as a NEW aggregation request owned by the effective company.
            GenAppReqRequest req = new GenAppReqRequest();
            req.setApproverId(genApprover.getUserId());
            req.setStatus(RequestStatusEnum.NEW_ENUM.db);
            req.setType(RequestTypeEnum.AGGREGATION_ENUM.db);
            req.setCmpId(this.effCmpId);
            
            // The sequence value becomes both the request's id and the requestId later passed to
            // the Feed, which links the two.
            requestId = GenAppReqRequestTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());            
            req.setId(requestId);
            
            GenAppReqRequestTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), req);
		}
		
		GenCtgDsoDataSource[] dss =  GenCtgDsoDataSourceTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), this.effCmpId, sourceName);
		// A null or empty result throws. When several data sources share the name, only the first
		// is used.
		if(dss==null || dss.length<1)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_DATASOURCE_DOES_NOT_EXIST, new Object[] {sourceName}));
			
		this.dsId = dss[0].getId();
		// Loads the bean from the resolved id; the bean is not passed to the Feed.
		this.dataSource.getById(this.dsId);

		ISpec fileSpec = null;

		// The literal "-1" means no file spec. A null name creates a new spec through newSpec, and
		// any other name must match a spec in the effective company.
		if("-1".equals(fileSpecName))
		{
			this.fileSpecId = -1;
		}
		else
		{
			if(fileSpecName==null)
			{
				fileSpec = ctx.getCatalogMgr().newSpec();
			}
			else
			{
				fileSpec = ctx.getCatalogMgr().getSpecByName(fileSpecName, this.effCmpId);
			}
			
			if(fileSpec==null)
	            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_FILESPEC_DOES_NOT_EXIST, new Object[] {fileSpecName}));
	        
			this.fileSpecId = fileSpec.getId();
		}
		
		ICatalog ctg = null;
		// Catalogs follow the same "-1", null and name rules as file specs, but the name lookup
		// takes no company id.
		if("-1".equals(catalogName))
			this.ctgId = -1;
		else
		{
			if(catalogName==null)
			{
				ctg = ctx.getCatalogMgr().newCatalog();
				ctx.getCatalogMgr().newSpec();
			}
			else
			{
				ctg = ctx.getCatalogMgr().getCatalogByName(catalogName);
				ctg.getSpec();
			}
			
			this.ctgId = ctg.getId();
		}

		ICategoryTree ctr = null;
		// Stays -1 when the tree lookup returns null, which is the value passed to the Feed in
		// that case.
		int ctrId = -1;
		if(categTreeName==null)
		{
			ctr = ctx.getCatalogMgr().newCategoryTree();
		}
		else
		{
			ctr = ctx.getCatalogMgr().getCategoryTreeByName(categTreeName);
		}
		
		if(ctr!=null)
			ctrId = ctr.getId();
			
		// A missing category tree is accepted only for item feeds or when a non-empty workflow
		// step path is given. For example, a category tree feed with an unknown tree name and an
		// empty step path throws.
		if(ctr==null 
		   && 
		    !feedType.equals(FeedTypeEnum.ITEM_FEED_ENUM.db)
		    &&
		    (wflStepPath==null || wflStepPath.equals("")))
        	throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_HIERARCHY_DOES_NOT_EXIST, new Object[] {categTreeName}));
        
		// A spec map is looked up only when both the catalog and the file spec are present and the
		// feed is neither binary nor category tree. An unknown map name then gives -1.
		if(!"-1".equals(catalogName) && !"-1".equals(fileSpecName) && 
		   !feedType.equals(FeedTypeEnum.BINARY_FEED_ENUM.db) && 
		   !feedType.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db))
		{
			ISpecMap fcMap = ctx.getCatalogMgr().getSpecMapByName(spec_map_name);
			if(fcMap==null)
			{
				this.specMapId = -1;
			}
			else this.specMapId = fcMap.getId();
		}
		
		
		// The access control group is looked up by name under ctx.getCompanyId(), not effCmpId.
		GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), acgName, ctx.getCompanyId());
		
		
		// Starts from the security context's default object group and switches to the named group
		// only when the lookup found one.
		int objectGroupId = ctx.getSecurityContext().getDefaultObjectGroupId();
		objectGroupName = ctx.getSecurityContext().getDefaultObjectGroup().getName();
		if(obg!=null)
		{
			objectGroupId = obg.getId();
			objectGroupName = obg.getName();
		}
		
		// params_doc_path is recorded only when no attributes are passed. A caller-supplied
		// IAttributes reaches the Feed as given, without that value.
		if (extraAttribs==null ) {
			extraAttribs = new Attributes();
		    extraAttribs.setValue("params_doc_path", sParamsDocPath);
		}
				
		// The current user's id from the security context is stored with the feed. The Feed is
		// only constructed here, and inserting it is left to the constructor.
		Feed currentfeed = new Feed(this.feedId, 
                feedName, 
                feedType, 
                this.feedSemantics, 
                this.dsId, 
                this.fileSpecId, 
                this.docStorePath, 
                this.ctgId, 
                this.specMapId, 
                ctrId, 
                ctx.getSecurityContext().getUserId(), 
                scriptName, 
                requestId, 
                charset, 
                extraAttribs,
                objectGroupId,
                wflStepPath);
		return currentfeed;
	}

	public Feed getCurrentFeed() {
		return m_currentfeed;
	}


	/**
	 * Ends the process with status 1, so main never continues after printing usage.
	 */
	private static void printUsage() 
	{
		System.err.println("\nUsage: java com.ibm.ccd.common.setup.FeedCreator -companyCode=cmpCode -username=creatorUsername " +
				           "\n\t-feed_name=feedName -feed_type=feedType{ one of ITM, ICM, CTR, CCM, IMG } " +
				           "\n\t-data_src_name=sourceName [-feed_semantic={U,R,D}] [-delete=true|false] [-file_spec_name=fileSpecName] [-catalog_name=catalogName] " +
				           "\n\t[-spec_map_name=specMapName] [-category_tree_name=categTreeName] [-script_name=scriptName] " +
				           "\n\t[-charset_name=CharsetName] [-approver_name=approverName] [-params_doc_path=paramsDocPath] [-acg_name=acgName] [-wfl_step_path=wflStepPath]");
		System.exit(1);
	}

    public static void main(String[] argv)    
    throws AustinException
 	{
 		// Shows usage when no arguments are given or when the only argument is --help.
 		if (argv.length == 0 || (argv.length == 1 && "--help".equals(argv[0])) ) 
        {
			printUsage();
		}
 		
		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		// The second argument to checkString serves here as the fallback. company_code falls back
		// to companyCode, charset_name falls back to Cp1252, and the params doc path, ACG name and
		// step path fall back to empty strings.
		String  companyCode =  StringUtils.checkString((String)hmParameters.get("company_code"),(String)hmParameters.get("companyCode"));
		String  creatorUserName =  StringUtils.checkString((String)hmParameters.get("username"),null);
		String feedName = StringUtils.checkString((String)hmParameters.get("feed_name"),null);
		
		String feedSemantic = StringUtils.checkString((String)hmParameters.get("feed_semantic"),null);
		String feedType = StringUtils.checkString((String)hmParameters.get("feed_type"),null);
		String sourceName = StringUtils.checkString((String)hmParameters.get("data_src_name"),null);
		String charset = StringUtils.checkString((String)hmParameters.get("charset_name"),"Cp1252");
		String fileSpecName = StringUtils.checkString((String)hmParameters.get("file_spec_name"),null);
		String catalogName = StringUtils.checkString((String)hmParameters.get("catalog_name"),null);
		String specMapName = StringUtils.checkString((String)hmParameters.get("spec_map_name"),null);
		String categTreeName = StringUtils.checkString((String)hmParameters.get("category_tree_name"),null);
		String scriptName = StringUtils.checkString((String)hmParameters.get("script_name"),null);
		String sApproverUserName = StringUtils.checkString((String)hmParameters.get("approver_name"),null);
		String sParamsDocPath = StringUtils.checkString((String)hmParameters.get("params_doc_path"),"");
		String sACGName = StringUtils.checkString((String)hmParameters.get("acg_name"),"");
		String sStepPath = StringUtils.checkString((String)hmParameters.get("wfl_step_path"),"");
		
		// Without the delete option, main creates a feed.
		boolean bDelete = StringUtils.checkBoolean((String)hmParameters.get("delete"), false);
		
		AustinContext ctx = AustinContext.getCurrentContext();
		try
		{
			// The company is resolved by code, then the user within that company. Its user data is
			// loaded into the security context, which setupFeed reads for the effective company
			// and user id.
			GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(), companyCode);
            if(cmp==null)
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_COMPANY_DOES_NOT_EXIST, new Object[] {companyCode}));

			
			GenSecScuUser genUser = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), creatorUserName, cmp.getCompanyId());
			if(genUser==null)
	            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_USER_DOES_NOT_EXIST, new Object[] {creatorUserName}));

			ctx.getSecurityContext().getUserData(genUser.getUserId(), genUser.getCompanyId());
		}
		catch(AustinException ex)
		{
		    ex.printStackTrace();
		    // A missing company or user prints the stack trace and exits with status 1.
		    System.exit(1);
		}
		                
        // The approval request, the feed insert or the delete all run in this one transaction.
        // They are committed together or rolled back together on any exception.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		try
		{

            // The 14-argument constructor always persists, so a commit here stores the new feed
            // and any approval request.
            if(bDelete==false)
            {
                // create the feed definition
    			new FeedCreator(feedName, feedType, feedSemantic, sourceName, 
    					        fileSpecName, catalogName, specMapName, 
    					        categTreeName, scriptName, sApproverUserName, 
    					        charset, sParamsDocPath, sACGName, sStepPath);
    			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    			System.err.println("The dataFeed <" + feedName + "> was created successfully");
            }
            else
            {
                // delete the corresponding feed if exists
                Feed feed = Feed.getByName(feedName);
                // An unknown feed name deletes nothing, skips the commit and still exits with
                // status 0.
                if(feed!=null)
                {
                    Feed.deleteById(feed.getFeedId());
                    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                }
            }
		}
		catch(Exception e)
		{
		    // After a rollback the exception is printed and the process exits with status 1.
		    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			e.printStackTrace(System.err);
			System.exit(1);
		}
		// Exits explicitly with status 0 after a create, or after a delete or no-op.
		System.exit(0);
	}
}
