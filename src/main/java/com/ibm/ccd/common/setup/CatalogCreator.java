package com.ibm.ccd.common.setup;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.HashMap;

public class CatalogCreator {
	public static final String copyright = "Licensed Material - Property of Example Vendor " +
			", 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/setup/CatalogCreator.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	
	private static Logger m_logger = Logger.getLogger(CatalogCreator.class.getName());
	
	public CatalogCreator() {
		super();
	}
	
	/**
	 * Add a secondary hierarchy to the catalog
	 * 
	 * @param ctg the catalog
	 * @param sCtrName the hierarchy name
	 * @throws AustinException
	 */
	static void addCategTree(ICatalog ctg, String sCtrName) throws AustinException {
		// Reuses an existing hierarchy with this name, so the same tree can be shared by several
		// catalogs; it is saved only when newly created.
		AustinContext ctx = AustinContext.getCurrentContext();
		ICategoryTree newCtr = null;
		newCtr = ctx.getCatalogMgr().getCategoryTreeByName(sCtrName);
		if (newCtr == null) {
			newCtr = ctx.getCatalogMgr().newCategoryTree();
			newCtr.setName(sCtrName);
			newCtr.toDB(DatabaseActionEnum.INSERT, new EntryValidationErrors(), SaveEventTypeEnum.OTHER_ENUM);
			m_logger.debug("Created secondary hierarchy '" + sCtrName + "'.");
		} //end if
		addCategTree(ctg, newCtr);
	} //end addCategTree
	
	/**
	 * Add a categ tree to the catalog
	 * @param ctg
	 * @param newCtr
	 * @throws AustinException
	 */
	static void addCategTree(ICatalog ctg,ICategoryTree newCtr)throws AustinException{
		// The list change is held on the catalog object and is stored only when the catalog's toDB
		// runs afterwards.
		ctg.addToCategoryTreeList(newCtr);
	}
	
	public static void main(String[] argv) {
		//The CatalogCreator runs in the company's context.
		//Therefore, we need to pass in the company code,
		//and we need to get the current austin context.
		AustinContext ctx = AustinContext.getCurrentContext();
		String sCompanyCode;
		
		// With no arguments or just --help, usage is printed and the JVM exits with 0 before any
		// transaction starts.
		if (argv.length == 0 || ((argv.length == 1) && ("--help".equals(argv[0])))) {
			printUsage(0);
		} //end if
		
		
		// Parse the input parameters entered on the command line
		HashMap hmParameters;
		int nExitCode = 0;
		
		//We want to force a transaction here
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

		try {
			hmParameters = TestUtils.parseInputParameters(argv);
			sCompanyCode = (String)hmParameters.get("company_code");
			// Unset company_code falls back to "trigo"; catalog_type falls back to "CATALOG"; the
			// other options stay null.
			sCompanyCode = StringUtils.checkString(sCompanyCode, "trigo");
			
			String sCatalogName = (String)hmParameters.get("catalog_name");
			sCatalogName = StringUtils.checkString(sCatalogName, null);
			
			String sCatalogType = (String)hmParameters.get("catalog_type");
			sCatalogType = StringUtils.checkString(sCatalogType, "CATALOG");
			
			String sSpecName = (String)hmParameters.get("spec_name");
			sSpecName = StringUtils.checkString(sSpecName, null);
			
			String	sLinkedCatalogName	=	(String)hmParameters.get("linked_catalog_name");
			sLinkedCatalogName	=	StringUtils.checkString(sLinkedCatalogName,	null);
			
			String sCtrName = (String)hmParameters.get("ctr_name");
			sCtrName = StringUtils.checkString(sCtrName, null);
			
			String sExtraCodeCtr = (String)hmParameters.get("extra_code_ctr");
			sExtraCodeCtr	=	StringUtils.checkString(sExtraCodeCtr,	null);
			
			String sExtraNameCtr	=	(String)hmParameters.get("extra_name_ctr");
			sExtraNameCtr	=	StringUtils.checkString(sExtraNameCtr,	null);
			
			String sSrcNodePath = (String)hmParameters.get("src_node_path");
			sSrcNodePath	=	StringUtils.checkString(sSrcNodePath,	null);
			
			String sDstNodePath = (String)hmParameters.get("dst_node_path");
			sDstNodePath	=	StringUtils.checkString(sDstNodePath,	null);
			
			// Company id 1 is set first so the lookup by code can run; if the code is unknown,
			// nothing is created and main exits with status 1.
			ctx.getSecurityContext().setCompanyId(1);
			boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
			if (!bSucc) {
				System.err.println("--- Unknown company code <" + sCompanyCode + ">");
				nExitCode = 1;
			} else {
				//Call the method responsible for creating the catalog in the DB
				createCatalog(sCatalogName,	sCatalogType,	sSpecName,
							  sLinkedCatalogName, sCtrName,	sExtraCodeCtr,
							  sExtraNameCtr,	sSrcNodePath,	sDstNodePath);
				
			} //end if bSucc
			
			//Commit the transaction
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			
		} catch (Exception e) {
			//rollback the transaction, if exception occurs.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			// Errors are printed, and the exit status is set to non-zero.
			e.printStackTrace();
			nExitCode = 1;
		} finally {
			// Runs before System.exit, which would skip it if placed after.
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		} //end try
		
		//Make sure to exit at the end
		System.exit(nExitCode);
	} //end main

	public static void printUsage(int nReturnCode) {
		System.out.println("Usage:\n\t" +
				"-company_code=aaa  -catalog_name=bbb -catalog_type={CATALOG|LOOKUP_TABLE|COLLABORATION_AREA} -spec_name=ccc \n\t" +
				"[-master_name=ddd] [-extra_code_ctr=eee][-extra_name_ctr=eee] [-is_lkp=true|false]\n\t--help");
		// Ends the JVM, so callers never continue past this call.
		System.exit(nReturnCode);
	} //end printUsage
	
	public static ICatalog createCatalog(String sCatalogName, String sCatalogType, 
									  	 String sSpecName,    String sLinkedCatalogName, String sCtrName, String sExtraCodeCtr,  String sExtraNameCtr, String sSrcNodePath,	String sDstNodePath)
		throws AustinException {

		AustinContext ctx = AustinContext.getCurrentContext();
		ICatalog ctg = null;
		// If the name already exists for this type, a message is printed and null is returned; no
		// exception reaches main.
		if (ctx.getCatalogMgr().doesCatalogDuplicateNameExist(sCatalogName, CatalogTypeEnum.getEnumFromDbName(sCatalogType))) {
			System.err.println("--- Catalog already exists <" + sCatalogName + ">");
		} else {
			//Get the spec object associated with this catalog
			ISpec spec = ctx.getCatalogMgr().getSpecByName(sSpecName, ctx.getCompanyId());
			if (spec == null) {
				throw new AustinException(AustinContext.getCurrentContext().
						getErrorMessage(ResourceList.COMMON_ERROR_NO_SPEC_FOUND_HAVING_NAME,
						new Object[] {sSpecName}));
			} //end if
			
			//Make sure the spec is a valid catalog spec
			if (!((spec.getSpecType() == SpecTypeEnum.PRIMARY_SPEC_ENUM) || (spec.getSpecType() == SpecTypeEnum.LKP_SPEC_ENUM))) {
				throw new AustinException(AustinContext.getCurrentContext().
						getErrorMessage(ResourceList.COMMON_ERROR_SPEC_IS_NOT_CTG_SPEC,
						new Object[] {sSpecName}));
			} //end if
			
			ICategoryTree ctr = null;
			//Create catalog
			ctg = ctx.getCatalogMgr().newCatalog();
			ctg.setSpec(spec);
			ctg.setName(sCatalogName);
			ctg.setCatalogType(sCatalogType);
			
			// Compares against the database name of LOOKUP_TABLE, so catalog_type must be given in
			// exactly that form.
			boolean isLkp = (sCatalogType.equals(CatalogTypeEnum.LOOKUP_TABLE_ENUM.db));
			if (!isLkp) {
				//The catalog must have a primary hierarchy:
				//Set the catalog name to be also the primary hierarchy name if not provided
				if (sCtrName == null)
					sCtrName = sCatalogName;
				
				if (sCtrName != null) {
					ctr = ctx.getCatalogMgr().getCategoryTreeByName(sCtrName);
					if (ctr == null) {
						// a new hierarchy on the catalog's spec, its primary key the path and display node
						ctr = ctx.getCatalogMgr().newCategoryTree(sCtrName, CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db, spec,
								spec.getPrimaryKeyNode(), spec.getPrimaryKeyNode(), ctx.getSecurityContext().getDefaultObjectGroupId());
						ctr.toDB(DatabaseActionEnum.INSERT, new EntryValidationErrors(), SaveEventTypeEnum.OTHER_ENUM);
					}//end if
				} //end if
				//Add to catalog
				ctg.setPrimaryCategoryTree(ctr);
				
				//Add the extra hierarchies
				if ((sExtraCodeCtr != null) || (sExtraNameCtr != null)) {
					if (sExtraCodeCtr != null) {
						addCategTree(ctg, sExtraCodeCtr);
					} //end if
					if (sExtraNameCtr != null) {
						addCategTree(ctg, sExtraNameCtr);
					} //end if
				} //end if
			} else {
				//This is a lookup catalog. Add the following attributes
				ctg.setAttributeValue(CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db,
									  CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db);
			} //end if lkp
			
			//Save catalog
			ctg.toDB(DatabaseActionEnum.INSERT);
			
			//Add a linked catalog, if required
			if (!isLkp) { //Linked catalogs are not set up for lookup catalogs
				// Linking needs all three of linked name, source path and destination path; with
				// only some given, nothing is linked and the catalog stays saved unlinked.
				if (!((sLinkedCatalogName == null) || (sSrcNodePath == null) || (sDstNodePath == null))) {
					// The linked catalog is looked up only by name, with no null check before
					// getId().
					ICatalog linkedCtg = ctx.getCatalogMgr().getCatalogByName(sLinkedCatalogName);
					ctg.addLinkedCatalog(linkedCtg.getId(), sSrcNodePath, sDstNodePath);
					// Saved a second time because the link uses the id the first toDB(0) gave this
					// catalog.
					ctg.toDB(DatabaseActionEnum.UPDATE);
				} else if ((sLinkedCatalogName != null) && ((sSrcNodePath == null) || (sDstNodePath == null))) {
					System.out.println("Attributes to link catalog <" + sCatalogName + "> to <" + sLinkedCatalogName + "> not provided");
				} //end if
			} //end if not lkp
			
			// Commits inside createCatalog, so main's later commit finds nothing pending and its
			// rollback cannot undo a catalog already reported as created.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			System.out.println("+++ Created catalog <" + sCatalogName + ">");
			
		} //end if
		return ctg;
	}

}
