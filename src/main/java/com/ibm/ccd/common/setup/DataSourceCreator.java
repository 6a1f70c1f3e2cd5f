package com.ibm.ccd.common.setup;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.error.AustinException;

/**
 * Creates a new dataSourceBean.
 */
public class DataSourceCreator
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/setup/DataSourceCreator.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * This field holds the bean built in the constructor; main never reads it back.
     */
    DataSourceBean dataSource;

// =============================================================
//     Public Methods
// =============================================================
  /**
   * Creates the DataSourceCreator program
   * @param sourceName - name of the datasource.
   * @param sourceType - type of the Datasource.
   */
    public DataSourceCreator( String sourceName, String sourceType ) throws AustinException
    {
        // construct a new dataSourceBean for the given sourceName and sourceType and insert it into the database.
            int companyId = AustinContext.getCurrentContext().getSecurityContext().getEffCmpId();
            // The bean belongs to the effective company, so the caller must set that company
            // before constructing this object.
            dataSource = new DataSourceBean(companyId);
            dataSource.set( DataSourceEnum.SOURCE_NAME_ENUM.db, sourceName );
            dataSource.set( DataSourceEnum.SOURCE_TYPE_ENUM.db, sourceType );
            // The insert joins the caller's transaction; committing or rolling it back is left to
            // main.
            dataSource.insert();
    }

  /**
   * Main. Parses the command line arguments then creates the data source.
   */
  public static void main(String[] args)
  {
      String companyCode;
      String sourceName;
      String sourceType;

      //Arguments: company, sourceName, sourceType
      if ( args.length != 3 )
      {
        System.err.println("\nUsage: java com.ibm.ccd.common.db.DataSourceCreator cmpCode sourceName sourceType");
        System.err.println("sourceType can be one of the values: { PULL_FTP, PULL_DB, PUSH_WWW,DOC_STORE }\n");
        // Wrong argument counts still exit with status 0.
        System.exit(0);
      }


      companyCode = args[0];
      sourceName = args[1];
      sourceType = args[2];
      AustinContext ctx = AustinContext.getCurrentContext();

      // Company 1 is set before the lookup by code; this happens outside the try block, so a
      // failure here does not reach the rollback below.
      ctx.getSecurityContext().setCompanyId(1);
      int nExitCode = 0;
      ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
      try
      {
          boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(companyCode);
          if (!bSucc)
          {
              System.err.println("--- Unknown company code <" + companyCode + ">");
              nExitCode = 1;
          }
          else
          {
              new DataSourceCreator(sourceName, sourceType);
          }

          // The commit also runs for an unknown company code, where it has nothing to save; the
          // success message prints only when the lookup succeeded.
          ThreadResource.getResourceForCurrentThread().getDBContext().commit();
          if (bSucc)
          {
              System.err.println("The dataSource <" + sourceName + "> was created successfully");
          }
      }

      catch ( Exception e )
      {
          ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
          e.printStackTrace( System.err );
          nExitCode = 1;
      }

      // Status is 1 after an unknown company code or a rollback, else 0; unlike the other tools,
      // no cleanUp is called on the database context.
      System.exit(nExitCode);
  }


}
