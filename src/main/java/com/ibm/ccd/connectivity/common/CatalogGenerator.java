package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.api.extensionpoints.CatalogExportFunctionArgumentsImpl;
import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.connectivity.interfaces.ICatalogGenerator;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class Overview: Catalog Generator This class is responsible for generating a
 * given type of spec driven catalog for an effective company. It depends on
 * <br>
 * ----------------------------------------- <br>
 * 1. A catalog (ICatalog ctg) in a company. <br>
 * 2. A category tree (ICategoryTree ctr) for the above catalog.
 * [ctr=ctg.getPrimaryCategoryTree()] <br>
 * 3. A set of item sets (IItemSet aSyndItemSets[]) -- derived from the catalog
 * given in 1. <br>
 * 4. A market specification (ISpec spec). <br>
 * 5. A market specification map (ISpecMap spec_map).<br>
 * 6. Name and charset of the script (sScriptPath, sCharset). <br>
 * 7. (Optional) Diff Status (startVer, endVer, hmDiffStatus). <br>
 * Given the above, it runs the export script and saves the output documents
 * it produces in the docstore.
 */

public class CatalogGenerator implements ICatalogGenerator {

	public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	private static Logger logger = Logger.getLogger(CatalogGenerator.class.getName());

	/**
	 * Percent of generation completed -- used for DB progress reporting.
	 */
	protected int m_nPercent;

	/**
	 * Catalog being processed.
	 */
	protected ICatalog m_ctg;

	/**
	 * Category Tree corresponding to the catalog being processed.
	 */
	protected ICategoryTree m_ctr;

	/**
	 * Item set obtained from the catalog being processed.
	 */
	protected IItemSet[] m_aSyndItemSets;

	/**
	 * Spec being processed.
	 */
	protected ISpec m_spec;

	/**
	 * SpecMap being processed.
	 */
	protected ISpecMap m_spec_map;

	/**
	 * Path of the script.
	 */
	protected String m_sScriptPath;

	/**
	 * Parameters docs for the script.
	 */
	protected String m_sParamsDocPath;

	/**
	 * Charset of the script.
	 */
	protected String m_sCharset;

	/**
	 * Starting part of the differential catalog.
	 */
	protected GenCtgVerVersion m_startVer;

	/**
	 * Ending part of the differential catalog.
	 */
	protected GenCtgVerVersion m_endVer;

	protected HashMap m_hmDiffStatus;

	protected ScriptStats m_stats;

	protected String m_sDirPath;

	protected Script m_script;

	protected boolean m_bBypassApprovalWorkflow;

	protected String m_syndicationName;

	public CatalogGenerator(ICatalog ctg, ICategoryTree ctr,
			IItemSet[] aSyndItemSets, ISpec spec, ISpecMap spec_map,
			String sScriptPath, String sParamsDocPath, String sCharset,
			GenCtgVerVersion startVer, GenCtgVerVersion endVer,
			HashMap hmDiffStatus) throws AustinException {

		// initialize
		
		m_nPercent = 0; // initially zero percent complete.
		m_ctg = null;
		m_ctr = null;
		m_aSyndItemSets = null;
		m_spec = null;
		m_spec_map=null;
		m_sScriptPath = null;
		m_sParamsDocPath = null;
		m_sCharset = null;
		m_startVer = null;
		m_endVer = null;
		m_hmDiffStatus = null;
		m_stats = null;
		m_sDirPath=null;
		m_script = null;
		m_bBypassApprovalWorkflow = false;
		m_syndicationName = null;
		
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().begin("CatalogGenerator::CatalogGenerator");

		m_ctg = ctg;
		m_ctr = ctr;
		m_aSyndItemSets = aSyndItemSets;
		m_spec = spec;
		m_spec_map=spec_map;
		m_sScriptPath = sScriptPath;
		m_sParamsDocPath = sParamsDocPath;
		m_sCharset = sCharset;
		m_startVer = startVer;
		m_endVer = endVer;
		m_hmDiffStatus = hmDiffStatus;
		// load the script
		
		getScript();
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().end("CatalogGenerator::CatalogGenerator");
	}

	public void setSyndicationName(String synName){
		
		m_syndicationName = synName;
	}
	/**
	 * @return Returns the percent of generation completed for reporting
	 *             purposes.
	 */
	public int getPercentCompleted() {
		return m_nPercent;
	}

	/**
	 * Sets the percent of generation completed for reporting purposes.
	 * 
	 * @param n
	 *            The number to be set for the percent completed.
	 */
	public void setPercentCompleted(int n) {
		
		m_nPercent = n;
		
		// The schedule perf log can be null, so the percent is only logged there when one exists.
		if(ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog() != null){
			
			ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logPercentComplete(m_nPercent);
		}
	}

	/**
	 * Generates the catalog based on the parameters the class is instantiated
	 * with.
	 * 
	 * @return IDoc[] -- The list of documnets that contain the generated and
	 *         the output (of a special type).
	 */
	public IDoc[] generate() throws AustinException {
		
		 IDoc[] aDocs;	
						
		ThreadResource.getResourceForCurrentThread().getPerfLog().begin("CatalogGenerator::generate");
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().begin("CatalogGenerator::generate-before-script");
		
		AustinContext ctx = AustinContext.getCurrentContext();
		
		try {

			HashMap hmContext = new HashMap();

			// read in parameters from document.
			ScriptUtils.readParamsDoc(m_sParamsDocPath, hmContext);

			// The seconds timestamp plus a per-JVM counter keeps two runs for the same spec and
			// catalog in the same second from sharing a folder, e.g. <generated
			// dir>spec/ctg/<date-time>_7/. The path ends in "/" so file names can be appended.
			m_sDirPath = (DirectoriesEnum.CTG_GENERATED_DIR_ENUM.str) +
				        m_spec.getName() + "/"+
				        m_ctg.getName() + "/"+
						ThreadResource.getResourceForCurrentThread().getDateContext().getCurrentDateTimeWithSeconds()+"_"+getUniqId()+"/";
			
			ScriptLog.addErrAndWrn(hmContext);
			
			m_stats = new ScriptStats();
			
			hmContext.put(ScriptContextEnum.SCRIPT_STATS_ENUM.db, m_stats);
			hmContext.put(ScriptContextEnum.CHARSET_ENUM.db, m_sCharset);
			ScriptFileTools.newScriptFile(hmContext,
							ScriptContextEnum.OUT_ENUM.db,
							"catalog.out"); 
			hmContext.put(ScriptContextEnum.CTG_ENUM.db, m_ctg);
			hmContext.put(ScriptContextEnum.CTR_ENUM.db, m_ctr);
			hmContext.put(ScriptContextEnum.ITEMS_ENUM.db,m_aSyndItemSets);
			hmContext.put(ScriptContextEnum.START_VER_ENUM.db,m_startVer);
			hmContext.put(ScriptContextEnum.END_VER_ENUM.db,m_endVer);
			hmContext.put(ScriptContextEnum.DIFF_STATUS_ENUM.db,m_hmDiffStatus);
			hmContext.put(ScriptContextEnum.SPECMAP_ENUM.db,getSpecMap());
			hmContext.put(ScriptContextEnum.SPECMAP_SCRIPT_ENUM.db,
					ScriptCache.getInstance().buildScript(getSpecMap().getSummaryScript().toString(),
														false,
														null,
														( getSpecMap().getName()+"SpecMapSummaryScript"), 
														true));
			
			// Passes this generator so the script can report progress through setPercentCompleted.
			hmContext.put(ScriptContextEnum.PROGRESS_ENUM.db, this);

			hmContext.put(ScriptContextEnum.CTX_ENUM.db, ctx);
		
			hmContext.put(ScriptContextEnum.ORIGINAL_DOC_FOLDER_ENUM.db, m_sDirPath);
			// Defaults to FALSE so the read after the run finds a value even when the script never
			// sets it.
			hmContext.put(ScriptContextEnum.BYPASS_APPROVAL_WORKFLOW_ENUM.db, Boolean.FALSE);
			
			// Marks every item set read-only for the export script.
			hmContext.put(ScriptContextEnum.ALL_ITEMSET_READONLY_ENUM.db, Boolean.TRUE);
	
			ThreadResource.getResourceForCurrentThread().getPerfLog().end("CatalogGenerator::generate-before-script");
			// run the script - the main part
			
			m_script.setExitPoint( hmContext, new CatalogExportFunctionArgumentsImpl() );
			m_script.run(m_sScriptPath,hmContext);

			// retrieve the stats set in the context.
			m_stats = (ScriptStats)hmContext.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);			m_nPercent = 100;
			// This unboxing needs a Boolean under this key. The FALSE put before the run covers
			// this unless the script stores null or another type, which raises a RuntimeException
			// that the catch below rethrows unwrapped.
			m_bBypassApprovalWorkflow = ((Boolean)hmContext.get(ScriptContextEnum.BYPASS_APPROVAL_WORKFLOW_ENUM.db)).booleanValue();

			// complete generation

			aDocs = saveGeneratedCatalogs(hmContext);
		
			ThreadResource.getResourceForCurrentThread().getPerfLog().end("CatalogGenerator::generate");
		
	
		} catch (Exception e) {

			// The percent is set to 100 on failure as well, so progress readers see the run as
			// finished either way.
			m_nPercent = 100;
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),e);
	 		ThreadResource.getResourceForCurrentThread().getPerfLog().end("CatalogGenerator::generate");
			/* Raise an event saying that the catalog export has failed */
			String sCatalogName = "" + ((m_ctg != null) ? m_ctg.getName() : "Unknown Catalog");
			Object[] params = {m_syndicationName, sCatalogName};
			ctx.getMessage( ResourceList.COMMON_INFO_EXPORTFAILED, params );
			Enqueue.enQueueExportFailed( AuditLog.getFormattedXMLForMessages("COMMON_INFO_EXPORTFAILED",params ), ""+ctx.getCompanyId(), sCatalogName, m_syndicationName);
			
			// AustinException and RuntimeException are rethrown as they are. Only other checked
			// exceptions are wrapped.
			if( e instanceof AustinException ) throw (AustinException)e;
			else if( e instanceof RuntimeException ) throw (RuntimeException)e;
		
			throw new AustinException(e);
		}
		
		return aDocs;
	}

	/**
	 * @return Returns the statistics of the generated catalog.
	 */
	public ScriptStats getStats() {
		return m_stats;
	}

	/**
	 * @return Returns the directory in which the generated catalog has been
	 *         stored.
	 */
	public String getDirPath() {
		return m_sDirPath;
	}

	public boolean getBypassApprovalWorkflow() {
		return m_bBypassApprovalWorkflow;
	}

	/**
	 * Save the generated catalog as a set of docs in docstore.
	 */
	protected IDoc[] saveGeneratedCatalogs(HashMap hmContext) throws AustinException {
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().begin("CatalogGenerator::saveGeneratedCatalogs");
		
		try {

			// The catalog's object group id is used for both the error/warning log and the output
			// files.
			int obgId = m_ctg.getObjectGroupId();

			ScriptLog.saveErrAndWrn(hmContext, m_sDirPath,
					obgId);
			
			IDoc[] aDocs =
				ScriptFileTools.saveFilesToDocStore(hmContext,
						m_sDirPath,
						obgId);
						
			// When the script recorded special outputs, they replace the docs saved from the
			// script files.
			ArrayList alSpecialOuts = (ArrayList) hmContext.get(ScriptContextEnum.SPECIAL_OUTS_ENUM.db);

			if (alSpecialOuts != null && alSpecialOuts.size() > 0) {

				aDocs = new IDoc[alSpecialOuts.size()];

				for (int i = 0; i < alSpecialOuts.size(); i++) {
				
					aDocs[i] = (IDoc) alSpecialOuts.get(i);
				}
			}
			
            // Excel docs are checked after the special outputs, so when both are present the Excel
            // docs win. Their key is also taken out of the context.
            ArrayList alExcelDocs = (ArrayList) hmContext.get(ScriptContextEnum.EXCEL_DOCS_ENUM.db);
            
            hmContext.remove(ScriptContextEnum.EXCEL_DOCS_ENUM.db);
            
            // Excel docs, if any, replace the returned docs.
            if (alExcelDocs != null && alExcelDocs.size() > 0) {

                aDocs = new IDoc[alExcelDocs.size()];

                for (int i = 0; i < alExcelDocs.size(); i++) {
                
                    aDocs[i] = (IDoc) alExcelDocs.get(i);
                }                
            }
            
            ThreadResource.getResourceForCurrentThread().getPerfLog().end("CatalogGenerator::saveGeneratedCatalogs");
		
			return aDocs;
			
		} catch (Exception e) {
		
			// Any failure, including an AustinException, is wrapped again here, and the perf
			// section is closed before rethrowing.
			e.printStackTrace();
			
			ThreadResource.getResourceForCurrentThread().getPerfLog().end("CatalogGenerator::saveGeneratedCatalogs");

			throw new AustinException(e);
		}
	}

	/**
	 * Synchronized and static so concurrent generators in one JVM never get the same id. The int
	 * wraps to negative after Integer.MAX_VALUE calls.
	 */
	private synchronized static int getUniqId(){
		  
		  int id=m_iUniqId;
		  m_iUniqId++;
		  
		  return id;
	  }
	  
	  private static int m_iUniqId = 0;

	/**
	 * @return Returns the specMap.
	 */
	protected ISpecMap getSpecMap() throws AustinException{

		return m_spec_map;
	}
	
	protected void getScript() throws AustinException {

		m_script = Script.getScriptFromDocstore( null,
				 							 m_sScriptPath, true );
		
	}

  public static void main(String[] argv) {

    // printUsage exits the process, so nothing below runs when there are no arguments or when
    // --help is given.
    if( (argv.length < 1) || ("--help".equals(argv[0])) ) {

      printUsage(0);
    }
    
    HashMap hmParameters = TestUtils.parseInputParameters(argv);

    AustinContext ctx = AustinContext.getCurrentContext();
    
    // Company 1 is set first so the context has a company before the effective company is chosen
    // by code below.
    ctx.getSecurityContext().setCompanyId(1);
    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

    try {

      // When no company code is given, a fixed default code is used.
      String sCompanyCode = StringUtils.checkString((String)hmParameters.get("company_code"), "trigo");
      int sCtgId = Checks.checkCatalogId((String)hmParameters.get("catalog_id"));
      int sSpecId = Checks.checkSpecId((String)hmParameters.get("mkt_spec_id"));
	  // The spec map id goes through the spec id check.
	  int sSpecMapId = Checks.checkSpecId((String)hmParameters.get("spec_map_id"));
      String sScriptPath = (String)hmParameters.get("script_path");
      String sParamsDocPath = StringUtils.checkString((String)hmParameters.get("params_doc_path"), "");
      
      //check validity of the input parameters
      if( !Checks.isCatalogIdValid(sCtgId) ||
          !Checks.isSpecIdValid(sSpecId) || 
          (sScriptPath == null) ) {

        printUsage(0);
      }

	  //set the company code
	  boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
	  
      // An unknown company code only prints a message. Nothing is generated or committed.
      if( !bSucc ) {

        System.err.println("--- Unknown company code <" + sCompanyCode + ">");

      } else {

        CatalogGenerator generator = 
        	new CatalogGenerator( ctx.getCatalogMgr().getCatalogById(sCtgId),
        						ctx.getCatalogMgr().getCatalogById(sCtgId).getPrimaryCategoryTree(),
        						new IItemSet[]{
        							ctx.getCatalogMgr().getCatalogById(sCtgId).getItemSet(true)
        						},
        						ctx.getCatalogMgr().getSpecById(sSpecId),
        						ctx.getCatalogMgr().getSpecMapById(sSpecMapId),
        						sScriptPath,
        						sParamsDocPath,      						
        						Const.FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE,
        						null,
        						null,
        						null);

        System.out.println("going to generate now ...");
        generator.generate();
        System.out.println("done generating ...");
        
        System.out.println("Stats    = " + generator.getStats());  
        
        // The commit happens only after generate() returns. Any exception rolls the transaction
        // back instead.
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
      }

    } catch (Exception e) {

		e.printStackTrace();
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();

    } finally {

    	ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
    	// The process always exits with status 0, whether generation succeeded or failed.
    	System.exit(0);
    }
  }

  public static void printUsage(int nReturnCode) {
    
        System.out.println("Usage:\n" + 
              "-company_code=zzz\n" +
              "-catalog_id=aaa -mkt_spec_id=bbb -spec_map_id=xyz -script_path=ccc -params_doc_path=ddd\n" +
              "--help");
        
        // Ends the JVM with the given code. Every caller in this file passes 0.
        System.exit(nReturnCode);
  }
    

}
