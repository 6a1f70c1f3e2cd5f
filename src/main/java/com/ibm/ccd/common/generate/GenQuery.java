package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class GenQuery {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static String sFinalOrNot = "true".equals(Configuration.getValue("production_code"))?"final ":"";

	final static String TAB      = "  ";

  StringBuffer query_name;
  StringBuffer query_string;
  int nbQueries ;
  StringBuffer query_num;

  public GenQuery()
  {
    query_name   = new StringBuffer(5000);
    query_string = new StringBuffer(100000);
    nbQueries    = 0;
    query_num    = new StringBuffer(5000);
  }

  // This method checks the Methods that begin with "DBConst." in a local 
  // String 'locString' (ie Query String) and look for the same in 'ipClass'.
  public boolean checkMethodField(String locString, Class ipClass) {
  	Method m[] = null;
  	Method gm  = null;
  	Field  f[] = null;
  	Field  gf  = null;

  	boolean retVal = false;
  	if ((locString.indexOf("(")!=-1) && 
  		(locString.indexOf(")")!=-1))
  	{
  		m = ipClass.getMethods();
  		String cmpm = null;
  		for (int mCnt=0;mCnt<m.length;mCnt++)
  	    {
  	    	gm = m[mCnt];
  	    	cmpm = new StringBuilder("DBConst.").append(gm.getName()).toString();
  			if (locString.substring(0, locString.indexOf("(")).equals(cmpm)) {
  				retVal = true;
  				break;
  			}
  	    }
  	} else if((locString.indexOf("(")==-1) && (locString.indexOf(")")==-1)) {
  		f = ipClass.getFields();
  		String cmpf = null;
  		for (int fCnt=0;fCnt<f.length;fCnt++)
  	    {
  			gf = f[fCnt]; 
  			cmpf = new StringBuilder("DBConst.").append(gf.getName()).toString();
  			if (locString.equals(cmpf)) {
  				retVal = true;
  				break;
  			}
  	    }
  	} else if(locString.indexOf("(")!=-1) {
  		m = ipClass.getMethods();
  		String cmpm = null;
  		for (int mCnt=0;mCnt<m.length;mCnt++)
  	    {
  	    	gm = m[mCnt];
  	    	cmpm = new StringBuilder("DBConst.").append(gm.getName()).toString();
  			if (locString.substring(0, locString.indexOf("(")).equals(cmpm)) {
  				retVal = true;
  				break;
  			} 
  	    }
  	} else {
  		retVal = false;
  	}
  	return retVal;
  }

  /**
   * format the query, a new line at the end of each row
   */
  public StringBuffer formatQuery(String query) {
   StringBuffer formatted = new StringBuffer(500);
   int maxLength = 0;
   // find the longest row
   StringTokenizer st = new StringTokenizer(query, "\n");
   while (st.hasMoreElements()) {
       int length = StringUtils.checkString(st.nextToken(), "").length();
       if (length > maxLength) {
           maxLength = length;
       }
   }

   // get the tokens
   st = new StringTokenizer(query, "\n");
   int dbConstIndex = 0;
   int dbConstTokenIndex = 0;
   StringTokenizer dbConst = null;
   String dbConstToken = null;
   Class dbConstClass = null;
   try {
   	dbConstClass = Class.forName("com.ibm.ccd.common.util.DBConst");
   } catch (ClassNotFoundException cne) {
   	cne.printStackTrace();
   }
   //We need to get 'DBConst' String which has the database constants defined
   // in the java class data members.
   boolean isDBFirstToken = true;
   while (st.hasMoreElements()) {
   	isDBFirstToken = true;
       String line = StringUtils.checkString(st.nextToken(), "", true);
       dbConstIndex = line.indexOf("DBConst");
       if(dbConstIndex != -1){
       // 'DBConst' is part of the statement: split the line into tokens
       // and write them to the stringbuffer 'formatted', DBConst
       // references as code and the rest as string literals
       	formatted.append("\n      " );
       	String dbConstLine = new String(line );
       	dbConst = new StringTokenizer(dbConstLine);
       	
        while (dbConst.hasMoreElements()) {
          dbConstToken = dbConst.nextToken();
          dbConstTokenIndex = dbConstToken.indexOf("DBConst");
          if(dbConstTokenIndex != -1) {
          	// Now, check dbConstToken against the fields and methods
          	// of dbConstClass whether you can find it there.
          	if (checkMethodField(dbConstToken, dbConstClass))
           {
          		formatted.append (
          			new StringBuilder("+ ").append(dbConstToken).append(" + \" \"").toString());
           } else {
        		System.err.println("Error parsing DB Constants in Query String");
        		System.err.println(
        			new StringBuilder("Token : ").append(dbConstToken).toString());
        		System.err.println(
        			new StringBuilder("ConstClass : ").append(dbConstClass).toString());
        		System.exit(1);
           }
          } else { 
          		if (isDBFirstToken ) {
          			formatted.append("+ \"");
          		} else {
          			formatted.append(" + \"");
          		}
          		formatted.append(new StringBuilder(dbConstToken).append(" \"").toString());
          }
          isDBFirstToken = false;
        }
         formatted.append(" + \"\\n\"");
       } else {
       	 //regular 
       	formatted.append("\n      + \"");
       	formatted.append(StringUtils.padRight(line, maxLength+1, ' '));
       	formatted.append("\\n\"");
       }
    }
    return formatted;
  }

  /**
   * parse the XML file and generate QueryXML.java
   */
  public void generateQuery(Node root) throws Exception {
    try {
      ArrayList queries = XMLUtils.findNodes(root, "query");
      nbQueries = queries.size();
      query_num.append(TAB).append("public static String[] QueryName = { \n");

      
	  String db_name = null; 
      String qry_string = null;
      int qryCount = -1;
      
      for (int i = 0; i < nbQueries; i++) {
        Node query = (Node) queries.get(i);
        String qry_name = XMLUtils.getAttribute(query, "name");
        db_name = XMLUtils.getAttribute(query, "dbname");
        // changing the dbname to upper case
        db_name = db_name.toUpperCase();
        // check for the database specific value
        if (StringUtils.isEmpty(db_name) || db_name.equalsIgnoreCase("db2")) {
			qry_string = (new StringBuilder()).append(XMLUtils.getNodeValue(query, "")).toString();
            query_name.append(new StringBuilder(TAB).append("public static ").append(sFinalOrNot).append("int ").toString());
            query_name.append(qry_name);
            query_name.append("=");
            query_name.append(++qryCount);
            query_name.append(";\n");
            query_num.append(new StringBuilder(TAB).append(TAB).append("\"").append(qry_name).append("\", \n").toString());
      		query_string.append(TAB).append(TAB).append("statements[");
      		query_string.append(qry_name);
      		query_string.append("] = \"\"");
            query_string.append(formatQuery(qry_string));
            query_string.append(";\n\n");
        
        }
      }
      query_name.append(new StringBuilder(TAB).append("public static ").append(sFinalOrNot).append("int LAST = ").toString());
      query_name.append(++qryCount);
      query_name.append(";\n");
      query_num.append(TAB).append(TAB).append("\"LAST\" }; \n");
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * write QueryXML.java
   */
  public void start() throws Exception {
    try {
      // built up the XML tree in memory
      Node root = buildQueryTree();

      // collect the query declarations from the tree
      generateQuery(root);

      StringBuffer s = new StringBuffer(100000);

      s.append(new StringBuilder("//This file is generated by GenQuery!! ").append(
	  			"DO NOT EDIT!!!\n").append(			 
	  	  	   "//This file is generated by GenQuery!! DO NOT EDIT!!!\n").toString());
      
      s.append("package com.ibm.ccd.common.db;\n\n").append(
      		   "//Alex Sample  20-SEPT-2002.\n").append(
      		   "//Developer Comment : DBConst pickup\n").append(
      		   "import com.ibm.ccd.common.util.DBConst;\n\n");
      s.append(new StringBuilder("/** \n").append(
    		  			   "*  This file is auto-generated by GenQuery. DO NOT EDIT!!!\n").append(
    		  			   "*  \n").append(	  
    		  			   "*  generated by GenQuery from file. \n").append(
    		  			   "*  at ").append(new Date()).append("\n").append(
    		  			   "*/\n\n").append(  
    			 	   "public class QueryXML {\n").append(
    			 	   TAB).append("public static ").append(sFinalOrNot).append(
    			 	   "String[] statements = new String[").toString());
      s.append(nbQueries);
      s.append("];\n");
      s.append(query_name);
      s.append(query_num);
      s.append("\n  static {\n");
      s.append(query_string);
      s.append("  }\n}\n");
      
      FileWriter queryXML = new FileWriter(new StringBuilder(String.valueOf(Const.TOP)).append("/src/java/com/ibm/ccd/common/db/QueryXML.java").toString());
      queryXML.write(s.toString());
      queryXML.flush();
      queryXML.close();
    } catch (Exception e) {
      throw e;
    }

  }

  /**
   * parse the xml file and return the DOM root node
   */
  public static Node buildQueryTree () 
  	 throws AustinException, java.io.FileNotFoundException {
    // parse the xmlFile into XML tree
    String xmlFile = new StringBuilder(String.valueOf(Const.TOP)).append("/build/tmp/query.xml").toString();
    Node root;
    try {
      Document doc = XMLUtils.read(new FileReader(xmlFile), false);
      doc.getDocumentElement().normalize();
      root = doc.getDocumentElement();
    } catch (Exception e) {
      System.out.println(new StringBuilder(" -- Error with file:  ").append(xmlFile).toString());
      throw new AustinException( e);
    }
    return root;
  }


  /**
   * entry point, generates QueryXML.java
   */

  public static void main (String [] argv) {
    GenQuery gq = new GenQuery();
    try {
      gq.start();
    } catch (Exception e) {
      e.printStackTrace();
    }

  } // end of main


}
