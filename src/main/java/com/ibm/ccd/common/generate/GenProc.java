package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileReader;
import java.io.FileWriter;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/***************************************************************************************************
 * Generate java front end access to the stored procedures. The input is a .xml file, i.e. proc.xml,
 * that conforms to storedProcs.dtd. The output is a .java file, i.e., ProcXML.java, in the db
 * package.
 **************************************************************************************************/

public class GenProc {
   public static final String copyright = "Licensed Material - Property of Examplesoft "
         + ", " + "5724-I68." + " Copyright Examplesoft 2000, " + "2007"
         + " - " + "All Rights Reserved."
         + " US Government Users Restricted Rights - "
         + "Use, duplication or disclosure restricted by GSA ADP Schedule "
         + "Contract with Examplesoft.";

   private static final String newline = System.getProperty("line.separator");
   private static final String TAB = "  ";

   private static String sFinalOrNot = "true".equals(Configuration
         .getValue("production_code")) ? "final " : "";

   public GenProc() {
      content = new StringBuffer(32 * 1024);
   }

   /***********************************************************************************************
    * Generate data structures needed.
    * 
    * @param root
    *           the root node of proc.xml
    **********************************************************************************************/
   private final void gen(Node root) throws AustinException {
      StringBuffer procNameBuf = new StringBuffer(1024);
      StringBuffer callStubsBuf = new StringBuffer(1024);
      StringBuffer callSemanticsBuf = new StringBuffer(1024);
      List procs = new LinkedList();
      List packages = XMLUtils.findNodes(root, "package");
      Iterator it = packages.iterator();
      while (it.hasNext()) {
         procs.addAll(XMLUtils.findNodes((Node) it.next(), "procedure"));
      }

      content.append(TAB + "static " + sFinalOrNot + "String[] callStubs = "
            + "new String[");
      final int nbProcs = procs.size();
      content.append(nbProcs);
      content.append("];" + newline);
      content.append(TAB + "static " + sFinalOrNot + " int[][] callSemantics "
            + "= new int[");
      content.append(nbProcs);
      content.append("][];" + newline + newline);

      for (int i = 0; i < nbProcs; ++i) {
         Node procNode = (Node) procs.get(i);
         String procName = XMLUtils.getAttribute(procNode, "name");
         procNameBuf.append(makeNameIndex(procName, i));
         callStubsBuf.append(makeProcCallStub(procNode, procName));
         callSemanticsBuf.append(makeProcCallSemantics(procNode, procName));
      }

      content.append(procNameBuf);
      content.append(TAB + "static " + sFinalOrNot + "int LAST = ");
      content.append(nbProcs);
      content.append(";" + newline + newline);
      content.append(TAB + "static {" + newline);
      content.append(callStubsBuf);
      content.append(newline);
      content.append(callSemanticsBuf);
      content.append(TAB + "};" + newline);
   }

   /***********************************************************************************************
    * Util method for generating index of proc
    * 
    * @param procName
    *           String name of proc
    * @param curIndex
    *           index of proc
    **********************************************************************************************/
   private final String makeNameIndex(String procName, int curIndex) {
      return TAB + "static " + sFinalOrNot + "int " + procName + "="
            + curIndex + ";" + newline;
   }

   /***********************************************************************************************
    * Create string - the SQL stub for procedure
    * 
    * @param procNode
    *           node of proc (XML)
    * @param procName
    *           name of this proc
    **********************************************************************************************/
   private final String makeProcCallStub(Node procNode, String procName)
         throws AustinException {
      String callString = "";
      AustinNode params[] = new AustinNode(procNode)
            .getNodes("params/param");
      final int paramCnt = params.length;
      for (int i = 0; i < paramCnt; i++) {
         if (i == 0) {
            callString += "?";
         } else {
            callString += ",?";
         }
      }
      return TAB + TAB + "callStubs[" + procName + "] = \"" + "{call "
            + procName + "(" + callString + ")}\";" + newline + newline;
   }

   /***********************************************************************************************
    * Create string - param types for this proc
    * 
    * @param procNode
    *           node of proc (XML)
    * @param procName
    *           name of this proc
    **********************************************************************************************/
   private final String makeProcCallSemantics(Node procNode, String procName)
         throws AustinException {
      AustinNode params[] = new AustinNode(procNode)
            .getNodes("params/param");
      final int paramCnt = params.length;
      StringBuffer res = new StringBuffer(TAB + TAB + "callSemantics["
            + procName + "] " + " = new int[]{");
      for (int i = 0; i < paramCnt; i++) {
         AustinNode param = params[i];
         String semantics = param.getValue("@semantics");
         if (i != 0) {
            res.append(", ");
         }
         if (semantics.equals("out")) {
            res.append(1);
         } else if (semantics.equals("in")) {
            res.append(0);
         }
      }
      return res + "};" + newline + newline;
   }

   /***********************************************************************************************
    * Main routine.
    **********************************************************************************************/
   private final void start() throws Exception {
      final String xmlFile = Const.TOP + "/build/tmp/proc.xml";
      final FileReader in = new FileReader(xmlFile);
      final Document doc = XMLUtils.read(in, false);
      doc.getDocumentElement().normalize();
      final Node root = doc.getDocumentElement();
      final String banner = ""
            + "//This file is generated by GenProc!! DO NOT EDIT!!!" + newline
            + "//This file is generated by GenProc!! DO NOT EDIT!!!" + newline
            + "package com.ibm.ccd.common.db;" + newline + newline + "/** "
            + newline + "*  This file is auto-generated by GenProc. "
            + "DO NOT EDIT!!!" + newline + "*  " + newline
            + "*  generated by GenProc from file: " + xmlFile + newline
            + "*  at " + new Date() + newline + "*/" + newline + newline;
      content.append(banner).append("class ProcXML {").append(newline);

      gen(root);

      content.append("}" + newline);
      final FileWriter procXML = new FileWriter(Const.TOP
            + "/src/java/com/ibm/ccd/common/db/ProcXML.java");
      procXML.write(content.toString());
      procXML.flush();
      procXML.close();
   }

   /***********************************************************************************************
    * How to use the routine.
    **********************************************************************************************/
   private static void usage() {
      System.out.println("Usage: GenProc < INFILE  > OUTFILE" + newline
            + "INFILE: an input XML file conforming to storedProcs.dtd"
            + newline + "OUTFILE: a .java file that will interface the "
            + "stored procedures." + newline);
   }

   /***********************************************************************************************
    * Driver
    **********************************************************************************************/
   public static void main(String argv[]) {
      // Validate the arg list size
      if (argv.length != 0) {
         usage();
         System.exit(1);
      }

      final GenProc generator = new GenProc();

      try {
         generator.start();
      } catch (Exception e) {
         e.printStackTrace();
         System.exit(1);
      }
      System.exit(0);
   }

   // ~ Instance Variables
   // -------------------------------------------------------------------------

   /** The concatenation of all the java source lines. */
   private final StringBuffer content;
}
