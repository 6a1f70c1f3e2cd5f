/*
 * Reads a scan report that lists tables, columns and row ids. Each listed column value is
 * rewritten in place, with the characters U+0080–U+009F replaced by numeric character references.
 * main opens the report and calls doit, which walks it table by table inside one transaction.
 * processTable checks the column, prepares that table's statements and passes each row id to
 * processrowid, which reads, escapes, updates and then prints the row's key columns. All parsing
 * state is the reader's position, so the report must give a Table line, a Column line, a divider
 * line, row id lines and a closing divider, in that order.
 */
package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One instance runs one migration: doit sets conn, and processTable replaces the three prepared
 * statements for each table, so the methods must run in that order on the same instance.
 */
public class CharsetMigrationEscape 
{
    public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. "
        + "Copyright Acme Software 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with Acme Software.";

   /**
    * CVS Header for this class.
    */
    private static final String cvsHeader
        = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/migration/CharsetMigrationEscape.java#1 $"; //$NON-NLS-1$
   
   /**
    * CVS tag name for this class
    */
    private static final String cvsTagName = "$Name:  $"; //$NON-NLS-1$
    
    /**
     * These markers are used both to find lines in the report and to echo the same headings to
     * standard output, so the printed log has the report's layout.
     */
    String identifier_table = "Table : ";
    String identifier_column = "Column: ";
    String identifier_divider = "---------";
    /**
     * Set only in doit, from the current thread's DB context; prepareStatements and the commit or
     * rollback in doit all depend on it being non-null first.
     */
    Connection conn;
    /**
     * Reads the column being migrated by rowid; replaced on every call to prepareStatements.
     */
    PreparedStatement prep_select_column;
    /**
     * Reads the key columns of the current table by rowid, so that each migrated row can be
     * printed after its update.
     */
    PreparedStatement prep_select_all;
    PreparedStatement prep_upd;    
    
    /**
     * Incremented only when an update reports exactly one changed row.
     */
    int count =0 ;

    /**
     * Runs the whole report as one unit of work: both the thread's DB context and the raw
     * connection are committed only after every table is processed, and any exception rolls both
     * back and is rethrown to main.
     */
    private void doit(BufferedReader file)
        throws Exception
    {
        getCtx();
        conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
        getCtx();
        // The transaction must be started before the first update; otherwise the updates could be
        // committed one by one and the rollback below would have nothing to undo.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

        try
        {
            // getValue returns null at end of file, which ends the loop; each pass consumes one
            // Table line and then everything processTable reads for that table.
            for (String table = getValue(file, identifier_table); table != null && !table.equals(""); table = getValue(file, identifier_table))
            {
                // Only these six tables are accepted; any other name stops the run with an error,
                // and the rollback in the catch block undoes tables already processed.
                if (! (table.equals("TCTG_ITA_ITEM_ATTRIBUTES")||table.equals("TAUD_ALO_AUDIT_LOG")||table.equals("TCTG_CAB_CATEGORY_ATTRIBUTES")||table.equals("TCTG_CAT_CATEGORY")||table.equals("TPOR_P2I_PO_ITEM") || table.equals("TCTG_EXP_EXPRESSION")) )
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_TABLE_NOT_SUPPORTED, new Object[] {table}));
                System.out.println(this.identifier_table+table);
                processTable(file, table);
            }

            // Both the context and the connection are committed, since updates go through conn
            // while the context opened the transaction.
            getCtx();
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            conn.commit();
        }
        catch (Exception e)
        {
            // Errors from the context rollback are ignored, so the connection rollback and the
            // rethrow still happen.
            try { getCtx(); ThreadResource.getResourceForCurrentThread().getDBContext().rollback(); } catch (Exception t) { }
            if (conn != null)
                conn.rollback();
            throw e;
        }
        
        System.err.println("The successfully completed migration.");
    }

    
    /**
     * Handles one table block: validates the next Column line, prints headings, prepares
     * statements, skips the divider, then migrates each listed row id until a line that starts
     * with the divider or end of file.
     */
    private void processTable(BufferedReader file, String table)
        throws Exception
    {
        String column = getValue(file, identifier_column);
        // A missing Column line gives a null column, which fails this check as well, and the error
        // message then names null.
        if (! (  column != null && (column.equals("ITA_VALUE_STRING")||column.equals("EXP_EXPRESSION_VALUE")||column.equals("CAT_CODE")||column.equals("CAT_DISPLAY_NAME")||column.equals("CAB_VALUE")||column.equals("ALO_DESCRIPTION")||column.equals("P2I_VALUE")) ) )
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_COLUMN_NOT_SUPPORTED, new Object[] {column}));
            
        System.out.println(this.identifier_column+column);
        System.out.println(this.identifier_divider+identifier_divider);
        // Prints the category rows whose display name already holds a reference, before any row in
        // this block is updated.
        if (table.equals("TCTG_CAT_CATEGORY") && column.equals("CAT_DISPLAY_NAME"))
            dumpCatMigrateValues();
            
        prepareStatements(table, column);
        // Consumes the divider line that follows the Column line, so the row loop starts on the
        // first row id.
        getValue(file, identifier_divider);
        // An empty line yields an empty rowid, which is still passed on and is then reported as
        // not found.
        for (String rowid = getFirstString(file); rowid != null && ! rowid.startsWith(identifier_divider); rowid = getFirstString(file))
            processrowid(table, column, rowid);

        System.out.println(this.identifier_divider+identifier_divider);
        System.out.println("");
        System.out.println("");
     }

    /**
     * Builds the per-table statements by concatenating the table and column names, which have
     * already passed the checks in doit and processTable. Each table has a fixed list of key
     * columns. A pair that passed both checks but is not listed here throws, for example
     * TCTG_ITA_ITEM_ATTRIBUTES with CAT_CODE.
     */
    private void prepareStatements(String table, String column)
        throws Exception
    {
        String stmt = "select "+column+" from "+table+" where rowid = ?";
        prep_select_column = conn.prepareStatement(stmt);
        
        stmt = "update "+table+" set "+column+" = ? where rowid = ?";
        prep_upd = conn.prepareStatement(stmt);
        
        if (table.equals("TCTG_ITA_ITEM_ATTRIBUTES") && column.equals("ITA_VALUE_STRING"))
        {
            stmt = "select ita_company_id, ita_catalog_id, ita_item_id, ita_node_id, ita_version_id, ita_next_version_id from "+table+" where rowid = ?";
        }
        else if (table.equals("TCTG_EXP_EXPRESSION") && column.equals("EXP_EXPRESSION_VALUE"))
        {
            stmt = "select exp_company_id, exp_catalog_id, exp_expression_id from "+table+" where rowid = ?";
        }
        else if (table.equals("TCTG_CAT_CATEGORY") && (column.equals("CAT_CODE")||column.equals("CAT_DISPLAY_NAME")))
        {
            stmt = "select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from "+table+" where rowid = ?";
        }
        else if (table.equals("TCTG_CAB_CATEGORY_ATTRIBUTES") && column.equals("CAB_VALUE"))
        {
            stmt = "select cab_company_id, cab_cat_tree_id, cab_category_id, cab_name, cab_version_id, cab_next_version_id from "+table+" where rowid = ?";
        }
        else if (table.equals("TAUD_ALO_AUDIT_LOG") && column.equals("ALO_DESCRIPTION"))
        {
            // The timestamp is formatted through DBConst so that the printed line shows it as text
            // in the DD-MM-YYYY,HH:MI:SS pattern.
            stmt = "select alo_company_id, alo_event_name, " + DBConst.getDateToChar(DBConst.getDateFormatStr("alo_timestamp", "DD-MM-YYYY,HH:MI:SS")) + ", alo_user_id from "+table+" where rowid = ?";
        }
        else if (table.equals("TPOR_P2I_PO_ITEM") && column.equals("P2I_VALUE"))
        {
            stmt = "select p2i_company_id, p2i_po_id, p2i_line_number, p2i_name from "+table+" where rowid = ?";
        }
        else
            throw new AustinException();
            
        prep_select_all = conn.prepareStatement(stmt);
    }
    
    /**
     * Migrates one row. A failed or empty lookup is logged and skipped without stopping the run.
     * Otherwise the escaped value is written back and the row's key columns are printed. An update
     * count other than one is logged, not thrown.
     */
    private void processrowid(String table, String column, String rowid)
        throws Exception
    {
        prep_select_column.setString(1, rowid);
        String [][] res;
        try
        {
            res = executeQuery(prep_select_column);
        }
        catch (Exception e)
        {
            System.err.println("\t\t\t!!! ROWID NOT FOUND for rowid = \""+rowid+"\"");
            return;
        }
        // Guards against both no matching row and a row with no columns before res[0][0] is read.
        if(res.length <= 0 || res[0].length <= 0)
        {
            System.err.println("\t\t\t!!! ROWID NOT FOUND for rowid = \""+rowid+"\"");
            return;
        }
        
        
        // Only the first column of the first row is used; rowid should match a single row.
        prep_upd.setString(1, escapeForMigration(res[0][0]));
        prep_upd.setString(2, rowid);
        int r = prep_upd.executeUpdate();
        
        if(r != 1)
            System.err.println("\t\t\t!!! FAILURE updating for rowid = \""+rowid+"\"");
        else
            count++;

        
        // The key-column query runs after the update, and dumpRow needs at least one row, so a row
        // that vanished in between would raise an exception and roll back the run.
        prep_select_all.setString(1, rowid);
        res = executeQuery(prep_select_all);
        dumpRow(res);
    }
    
    
    /**
     *  Replaces the extended single-byte characters 0x80-0x9F with their
     *  numeric character references.
     */
    private String escapeForMigration( String dbValue )
    {
       // Decoding one byte as ISO-8859-1 gives the char with the same code point, so byte 0x80
       // becomes U+0080. Each call therefore replaces one C1 control character everywhere in the
       // string. For example, "A" + U+0099 + "B" becomes "A&#8482;B". The replacements are plain
       // ASCII, so their order cannot change the result. Bytes with no line here, such as 0x81,
       // 0x8D, 0x8F, 0x90 and 0x9D, are left as they are.
       String s=dbValue;
       Charset latin1 = Charset.forName("ISO-8859-1");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x80}, latin1),"&#8364;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x82}, latin1),"&#8218;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x83}, latin1),"&#402;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x84}, latin1),"&#8222;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x85}, latin1),"&#8230;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x86}, latin1),"&#8224;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x87}, latin1),"&#8225;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x88}, latin1),"&#710;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x89}, latin1),"&#8240;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x8A}, latin1),"&#352;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x8B}, latin1),"&#8249;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x8C}, latin1),"&#338;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x8E}, latin1),"&#381;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x91}, latin1),"&#8216;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x92}, latin1),"&#8217;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x93}, latin1),"&#8220;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x94}, latin1),"&#8221;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x95}, latin1),"&#8226;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x96}, latin1),"&#8211;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x97}, latin1),"&#8212;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x98}, latin1),"&#732;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x99}, latin1),"&#8482;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x9A}, latin1),"&#353;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x9B}, latin1),"&#8250;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x9C}, latin1),"&#339;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x9E}, latin1),"&#382;");
       s = StringUtils.replaceString(s,new String(new byte [] {(byte)0x9F}, latin1),"&#376;");
      return s;
    }


    /**
     * Returns the text before the first space, or the whole line if there is none; for example
     * "abc def" gives "abc". Returns null at end of file.
     */
    private String getFirstString(BufferedReader file)
        throws AustinException
    {
        String tmp = getNextLine(file);
        if (tmp == null)
            return null;
        int first_blank = tmp.indexOf(" ");
        if (first_blank != -1)
            return tmp.substring(0, first_blank);
        else
            return tmp;
    }

    private String getNextLine(BufferedReader file)
        throws AustinException
    {
        try
        {
            return file.readLine();
        }
        catch (IOException e)
        {
            // Read failures are wrapped so callers only deal with AustinException; doit's catch
            // then rolls back.
            throw new AustinException(e);
        }
    }


    /**
     * Skips lines until one contains identifier_text and returns what follows the identifier's
     * length. This assumes the identifier starts the line, so "Table : TCTG_CAT_CATEGORY" gives
     * "TCTG_CAT_CATEGORY". A matching line with nothing after the identifier yields an empty
     * string, so the search goes on. End of file returns null.
     */
    private String getValue(BufferedReader file, String identifier_text)
        throws AustinException
    {
        String tablename = "";
        for ( ; tablename!=null && tablename.equals(""); )
        {
            String tmp = getNextLine(file);
            if (tmp == null)
            {
               tablename = null;
            }
            else if (tmp.indexOf(identifier_text) != -1)
                tablename = tmp.substring(identifier_text.length());
        }
        return tablename;
    }


    /** 
     * Runs the migration on the rows listed in the character exception file.
     * 
     * @param argv the arguments passed in by the user.
     * @throws AustinException if AustinException is encountered
     */
    public static void main (String argv[]) 
        throws AustinException
    {
        HashMap hmParameters = TestUtils.parseInputParameters( argv );

        // The report path comes from the char_exception_file parameter, with a path under the TOP
        // system property given to StringUtils.checkString as the alternative; an unset TOP makes
        // that path start with "null".
        String file = StringUtils.checkString((String)hmParameters.get("char_exception_file"), System.getProperty("TOP")+"/src/db/schema/migration/scan.err");

        try {
            // FileReader decodes the report with the platform default charset.
            BufferedReader  file_to_parse  = new BufferedReader(new FileReader(file));
           CharsetMigrationEscape cm = new CharsetMigrationEscape();
           cm.doit(file_to_parse);
        }
        catch (Exception e)
        {
            // Any failure, whether a missing file or a migration error already rolled back in
            // doit, prints the usage text and the stack trace.
            System.err.println("Usage:\n\t$JAVA_RT com.ibm.ccd.common.setup.CharsetMigrationEscape -char_exception_file=<FULL_PATH_FILE>");
            e.printStackTrace(System.err);
        }
        // The process exits with status 0 on both success and failure.
        System.exit(0);
    }
    
   /**
    * Executes a pre-built query (which the caller may have set values for), and parses the results
    * into a 2D String array.
    *
    * The ResultSet will be closed in this method.
    * 
    * @param prep A SQL PreparedStatement object that is executed to retrieve a result from
    *        the database.
    * @return String[][] - returns parsed "result" as a 2D String array.
    * @throws SQLException must be handled by calling method.
    */
    private static String [][] executeQuery(PreparedStatement prep)
        throws SQLException
    {
        // Each row becomes a String array as wide as the result's column count; no rows gives an
        // empty outer array, which processrowid checks for.
        ArrayList al = new ArrayList(100);

        ResultSet rs = null;

        try
        {
            rs = prep.executeQuery();

            ResultSetMetaData rsmd = rs.getMetaData();

            int nbColumns = rsmd.getColumnCount();

            String [] row;

            while(rs.next()) 
            {
                row = new String[nbColumns];
                for(int i=0; i < nbColumns; i++) 
                    row [i] = rs.getString(i+1);

                al.add( row );
            }

            return (String[][])al.toArray(new String[0][0]);
        }
        catch (SQLException e)
        {
            throw e;
        }
        finally
        {
            try
            {
                // Only the ResultSet is closed, and errors while closing are ignored; the
                // PreparedStatement stays open so it can be run again for the next rowid.
                if ( rs != null ) rs.close();
            }
            catch (Exception e) { }
        }
    }                                                              


    /**
     * Prints the keys of categories whose display name already contains a numeric character
     * reference. It runs one query per pattern, in the same order as escapeForMigration, through
     * the thread's DB context rather than conn. getCtx is called before each query, but its result
     * is not used.
     */
    void dumpCatMigrateValues()
        throws AustinException
    {
        getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8364;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8218;%'"));
        getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#402;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8222;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8230;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8224;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8225;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#710;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8240;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#352;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8249;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#338;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#381;%'"));
        getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8216;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8217;%'"));
        getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8220;%'"));
        getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8221;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8226;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8211;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8212;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#732;%'"));
	    getCtx();
        String[][] res;
        // This pattern is the bare digits without the leading ampersand and hash, so it matches
        // any display name containing 8482, reference or not.
        dumpRows( res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%8482%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#353;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#8250;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#339;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#382;%'"));
	    getCtx();
        dumpRows( ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select cat_company_id, cat_container_id, cat_id, cat_version_id, cat_next_version_id from tctg_cat_category where cat_display_name like '%&#376;%'"));
    }


    /**
     * Prints only the first row, space-separated; a null value prints as "null", and an empty
     * result throws on res[0].
     */
    void dumpRow(String[][] res)
    {
        String output = "";
        for (int i = 0; i < res[0].length; i++)
            if (i == 0)
                output += res[0][i];
            else
                output += " "+res[0][i];
        System.out.println(output);
    }
    
    
    /**
     * Same output format as dumpRow but for every row; an empty result prints nothing.
     */
    void dumpRows(String[][] res)
    {
        String output;
        for (int i = 0; i < res.length; i++)
        {
            output = "";
            for (int j = 0; j < res[i].length; j++)
            {
                if (j == 0)
                    output += res[i][j];
                else
                    output += " "+res[i][j];
            }
            System.out.println(output);
        }
   }
   
  
    /**
     * Convenience method to enable a short hand notation.
     * @return AustinContext obtained from thread local storage
     */
    public AustinContext getCtx()
    {     
        // Callers in this class ignore the returned context.
        return AustinContext.getCurrentContext();
    }
   
}
