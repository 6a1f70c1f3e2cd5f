/*
 * Writes a diagnostic HTML report about an Oracle database into a folder. main reads connection
 * settings from Configuration and the tempdir argument, opens a JDBC connection, then calls init
 * and start in that order. init must run first, because start reads the connection, folder and
 * query map it sets. start writes a version table from the connection metadata, then runs each
 * stored query and hands its result set to generateHTMLTables, which appends one table per query
 * to the same writer.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;

/**
 * To collect the oracle related information into an HTML file.
 */
public class OracleInfoCollector {
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved." +
        " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
        "ADP Schedule Contract with Example Corp.";
	protected static Logger logger = Logger.getLogger(TestDB.class.getName());

	/**
	 * Maps SQL text to the section heading printed above its table. Being a HashMap, the sections
	 * come out in hash iteration order, not in the order init adds them.
	 */
	HashMap queries;
	Connection connection;
	String tmpFolder;

	/**
	 * Writes one HTML table: a header row of column labels, then one row per record. Values go out
	 * as plain toString text. Null becomes &nbsp; so empty cells still render. Any exception is
	 * only printed, which can leave a partly written table. The result set is not closed here.
	 */
	public void generateHTMLTables (BufferedWriter out, ResultSet rs){
		ResultSetMetaData rsmd = null;
		try {
			rsmd = rs.getMetaData();	
			int numcols = rsmd.getColumnCount();
			out.write("<TABLE border=\"1\" style=\"font-family:verdana; font-size:8pt\" >"+"<TR>");
			for ( int i=1; i<=numcols; i++ ) {
				String columnName = rsmd.getColumnLabel(i);
				out.write("<TH>"+columnName+"</TH>");
			}
			out.write("</TR>\n");
			while ( rs.next() ) {
				out.write("<TR>");
				for (int i=1; i<=numcols; i++) {
					out.write("<TD>");
					Object obj = rs.getObject(i);
					if ( obj != null )
						out.write( obj.toString() );
					else 
						out.write("&nbsp;");
				}
				out.write("</TR>\n");
			}
			out.write("</Table>&nbsp;&nbsp;");
			
		}catch(Exception exp){
			exp.printStackTrace();            
		}
	}

	/**
	 * Replaces any earlier query map, so calling init again resets the six Oracle view queries.
	 */
	public void init(String tmpfolder, Connection con){
		this.connection = con;
		this.tmpFolder = tmpfolder;
		queries = new HashMap();
		queries.put("select * from v$parameter  ","init.ora file details [v$parameter]");
		queries.put("select * from v$buffer_pool_statistics  ","Buffer Pools [v$buffer_pool_statistics]");
		queries.put("select * from v$database ","Database information  [v$database] ");
		queries.put("select * from v$sgastat ","Free memory in shared Global Area  [v$sgastat]");
		queries.put("select * from v$nls_parameters  ","The NLS parameter in effect  [v$nls_parameters]");
		queries.put("select * from v$option ","Options installed on the server [v$option]");
	}
	
	public void start(){
		try{
			DatabaseMetaData meta = connection.getMetaData();
			// FileWriter without append truncates, so each run overwrites the previous report in
			// that folder.
			String sFile = tmpFolder+"/OracleInformation.html";
			BufferedWriter out = new BufferedWriter(new FileWriter(sFile));
			out.write("<HTML>");
			out.write( "<b>1.  Oracle Version Details </b>");
			out.write("<TABLE border=\"1\" style=\"font-family:verdana; font-size:8pt\" >");
			out.write("<TR>"); out.write("<TD> Oracle Version</TD>"); out.write("<TD>"+ meta.getDatabaseProductVersion() + "</TD>"); out.write("</TR>");
			out.write("<TR>"); out.write("<TD> JDBC Driver Name</TD>"); out.write("<TD>"+ meta.getDriverName() + "</TD>"); out.write("</TR>");
			out.write("<TR>"); out.write("<TD> JDBC Driver Version</TD>"); out.write("<TD>"+ meta.getDriverVersion()+ "</TD>"); out.write("</TR>");
			out.write("</TABLE>");
			// One Statement serves every query; under JDBC, executing it again closes the previous
			// result set, so each table must be fully written before the next query runs.
			Statement st = connection.createStatement();
			Iterator i = queries.keySet().iterator();
			// Numbering starts at 2 because section 1 is the version table; with the six queries
			// from init the headings run 2 to 7.
			int count =2;
			while ( i.hasNext() ) {
				String query = (String)i.next();
				out.write("<b>"+ (count++)+".   "+(String)queries.get(query) + "</b>");	
				// Each query's rows go straight into the writer, so the report grows in the same
				// order the iterator returns the queries.
				ResultSet rs = st.executeQuery(query);
				generateHTMLTables(out,rs);
			}
		
			out.write("</HTML>");
			out.flush();
			out.close();
		}catch(Exception exp){
			exp.printStackTrace();
		}
	}

	public static void main(String[] argv) {
		Connection conn = null;
		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		// The tempdir argument names the folder that receives OracleInformation.html.
		String sTempDirectory = StringUtils.checkString((String) hmParameters.get("tempdir"));
		String sUser = Configuration.getValue("db_userName");
		String sPassword = Configuration.getValue("db_password");
		String sUrl = Configuration.getValue("db_url");
		String sDriver = Configuration.getValue("db_class_name");
		try {
			Class.forName(sDriver);
			// Driver class, URL and credentials all come from Configuration, so this entry point
			// needs no database arguments on the command line.
			conn = DriverManager.getConnection(sUrl, sUser, sPassword);
			OracleInfoCollector oracol = new OracleInfoCollector();
			oracol.init(sTempDirectory,conn);
			oracol.start();
		} catch(Exception exp) {
			exp.printStackTrace();
			System.exit(0);
		} finally {
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Exception exp) {
			}
		}
		// Reached after the finally block has closed the connection.
		System.exit(0);
	}	
}
