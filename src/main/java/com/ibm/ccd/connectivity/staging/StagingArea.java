/*
 * Creates a named staging area for the current company by recording it in three places: a
 * staging-area table row, a Distribution of staging-area type, and a data source of staging-area
 * type. The distribution and data source share one doc store path under the staging-area directory
 * and use the name plus a localized suffix, while the table row keeps the bare name. All company
 * ids come from the thread's current AustinContext, so it must be set before commit. main is a
 * command-line entry that picks a company by code and commits one staging area.
 */
package com.ibm.ccd.connectivity.staging;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDocStaStagingArea;
import com.ibm.ccd.common.gendb.GenDocStaStagingAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.connectivity.common.Distribution;

import java.util.HashMap;

public class StagingArea
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
				+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
				+ " US Government Users Restricted Rights - Use, duplication"
				+ " or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/staging/StagingArea.java#1 $";

   private static final String cvsTagName = "$Name:  $";
   /**
    * Serves both as the table row name and as a path segment in getDocStorePath.
    */
   String m_sName;

   public StagingArea( String sName )
   {
	super();
	m_sName = sName;
   }

   public void commit() throws AustinException
   {
	// For a name of foo, this is foo followed by the localized staging-area text, used for the
	// distribution and data source names.
	String sNewName = m_sName + getCtx().getMessage(
			ResourceList.CONNECTIVITY_INFO_STAGING_AREA);
	String sPath = getDocStorePath();
	GenDocStaStagingArea staDb = new GenDocStaStagingArea();
	staDb.setCmpId(getCtx().getCompanyId());
	staDb.setName(m_sName);
	getCtx();
	// The insert runs on the database context bound to the current thread.
	GenDocStaStagingAreaTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
									 staDb);

      // register the staging area as a distribution
	Distribution dist = new Distribution();
	dist.setCompanyId(getCtx().getCompanyId());
	dist.setName(sNewName);
	dist.setPath(sPath);
	dist.setType( LocModeEnum.STAGING_AREA_ENUM.db);
	dist.commitToDb();

      // register it as a data source
	DataSourceBean dsb = new DataSourceBean(getCtx().getCompanyId());
	dsb.set( DataSourceEnum.SOURCE_TYPE_ENUM.db, 
		    DataSourceTypeEnum.STAGING_AREA_ENUM.db );
	dsb.set( DataSourceEnum.DOC_STORE_PATH_ENUM.db, sPath);
	dsb.set( DataSourceEnum.SOURCE_NAME_ENUM.db, sNewName);
	dsb.insert();
   }

   public String getDocStorePath()
   {
	// For foo the result is the staging-area directory string followed by foo/, always ending in a
	// slash.
	return DirectoriesEnum.STAGING_AREA_DIR_ENUM.str + m_sName + "/";
   }

   AustinContext getCtx()
   {
	// Looked up on every call, so each use reflects the context of the thread running at that
	// moment.
	return AustinContext.getCurrentContext();
   }

   public static void main( String []argv ) throws Exception
   {
	HashMap hmParameters = TestUtils.parseInputParameters(argv);
		
	String sCode = StringUtils.checkString(
					(String) hmParameters.get("code"), null);
	String sName = StringUtils.checkString(
					(String) hmParameters.get("name"), null);
			
	// Both -code and -name are required; a missing one prints usage and exits with status 0.
	if (sCode == null || sName == null) {
	    System.out.println("Usage: -code=aaa -name=bbb" );
	    System.exit(0);
	}

	AustinContext ctx = AustinContext.getCurrentContext();

	// The company id is set to 1 before the code lookup runs.
	ctx.getSecurityContext().setCompanyId(1);

	boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCode);
	// A false result means the code matched no company, and the program exits with status 0
	// without creating anything.
	if (!bSucc) {
	    System.err.println("--- Unknown company code <" + sCode + ">");
	    System.exit(0);
	}

	StagingArea sa = new StagingArea(sName);
	sa.commit();

	System.exit(0);
   }
}
