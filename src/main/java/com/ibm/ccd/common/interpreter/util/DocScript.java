/*
 * Reads a file of script operations and prints one CSV row per operation to standard output. main
 * gets the file path from SvcUtils.findFileInEtc and passes it to loadOperationXML.
 * loadOperationXML parses the document and walks the operation nodes under its root element. For
 * each one it reads the name attribute and the text of the prototype and desc children. Each value
 * goes through escapeForCSV before the three are joined with commas.
 */
package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

public class DocScript {
    
    /***********************************************************************************************
     *
     * Class constants.
     *
     **********************************************************************************************/
    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/util/DocScript.java#1 $";
    private static final String cvsTagName =
        "$Name:  $";
    public static final String copyright =
        "Licensed Material - Property of ExampleCo , 5724-I68. " +
        "Copyright ExampleCo Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
        "Schedule Contract with ExampleCo Corp.";

        /***********************************************************************************************
         *
         * Methods.
         *
         **********************************************************************************************/
        

        /***********************************************************************************************
         *
         * Main method.
         *
         **********************************************************************************************/
        public static void main(String argv[] ) {
            
            
            // Any exception from finding or parsing the file lands in this catch and is only
            // printed, so main returns normally even when no rows were written.
            try {
                String sOperationsXml = SvcUtils.findFileInEtc("gen/script_operations.xml");
                DocScript.loadOperationXML(sOperationsXml);  
            } 
            catch (Exception Exc) {
                Exc.printStackTrace();
            }  
        
        } //main
        
        /***********************************************************************************************
        *
        * Read the operations XML file and print each operation as a CSV line of
        * name, prototype and description.
        *
        **********************************************************************************************/
       private static void loadOperationXML(String sOperationsXml) throws Exception {
           
           try {
               // The XML is read without validation by passing false to XMLUtils.read, and the
               // root element is wrapped so child lookups can use path strings like "@name".
               AustinReader readerOperations = new AustinReader(sOperationsXml);
               AustinNode anOperationsRoot =
                   new AustinNode(XMLUtils.read(readerOperations, false).getDocumentElement());
   
               // Rows come out in the order getNodes returns the operation nodes; if none are
               // returned, nothing is printed.
               for (AustinNode anOperations : anOperationsRoot.getNodes("operation")) {
                   
                   String sName = anOperations.getValue("@name");
                   AustinNode anPrototype = anOperations.getNode("prototype");
                   AustinNode anDesc = anOperations.getNode("desc");
                   String sPrototype = anPrototype.getValue("", false);
                   String sDesc = anDesc.getValue("", false);
                   // No header row is written, so each line is exactly three cells: name,
                   // prototype, description.
                   System.out.println( escapeForCSV(sName) + "," + escapeForCSV(sPrototype) + "," + escapeForCSV(sDesc) );
               }
   
           }
           catch (Exception Exc) {
               throw Exc;
           }
       } //loadOperationXML   
       
   /***********************************************************************************************
    *
    * If the cell on a comma-separated list of fields has a comma, line break or double quote,
    * wrap the whole string in double quotes and escape any double quotes found in the string.
    *
    **********************************************************************************************/
   private static String escapeForCSV(String s) {
       
       // Every path below assigns sReturn, so the null start value is never returned.
       String sReturn = null;
       
       //Don't return <null>
       s = StringUtils.checkString(s, "");
       // If no comma, cr/lf or double quote, just return the String
       if ((s.indexOf(",") < 0) && (s.indexOf("\n") < 0) && (s.indexOf("\r") < 0) && (s.indexOf("\"") < 0)) {
           // A cell with none of the special characters goes out unquoted; for example, an empty
           // or null cell prints as nothing between its commas.
           sReturn = s;
       }
       else {
           // Each quote is doubled before the value is wrapped, so a"b,c becomes "a""b,c" and a
           // CSV reader keeps the comma and one literal quote in a single cell.
           sReturn = "\"" + StringUtils.replaceString(s, "\"", "\"\"") + "\"";
       }
       return sReturn;
   }
   
} //DocScript
