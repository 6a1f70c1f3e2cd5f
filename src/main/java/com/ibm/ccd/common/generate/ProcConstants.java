/*
 * Holds shared constants for generated procedures: string keys for a procedure, its name,
 * parameters, parameter type and semantics, queries and query references, plus a two-space indent
 * and parameter direction as text and as int codes.
 */
package com.ibm.ccd.common.generate;

public class ProcConstants {

   /** Identifies the copyright for this program */
   public static final String copyright =
   "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights " +
   "- Use, duplication or disclosure restricted " +
   "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/generate/ProcConstants.java#1 $"; //$NON-NLS-1$
   private static final String cvsTagName = "$Name:  $"; //$NON-NLS-1$

   /**
    * Two spaces, not a tab character, so any indentation built from it uses spaces.
    */
   public static final String TAB = "  ";
   public static final String PROC = "procedure";
   public static final String PROC_NAME = "name";
   public static final String PROC_PARAMS = "params";
   public static final String PROC_PARAM = "param";
   public static final String PROC_QUERY = "query";
   public static final String PARAM_TYPE = "type";
   public static final String PARAM_SEMANTICS = "semantics";
   public static final String QUERY_PARAM = "queryparam";
   public static final String QUERY_REF = "ref";
   /**
    * The text directions pair with the int codes below: "in" with 0, "out" with 1.
    */
   public static final String _IN = "in";
   public static final String _OUT = "out";
   public static final int IN = 0;
   public static final int OUT = 1;

   public ProcConstants() {}

}
