package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * <p>
 *  
 * This class is designed to assemble company supported locales from company metadata
 * and export them as a JavaScript file.  This makes it so company supported locales can be added
 * to the Austin framework without having to know/explicitly enumerate any locales.
 * </p>
 *
 */
public class ExportLocales
{
   public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
       "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
       "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
       "by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Assigned only in main, before exportLocalesScript runs. Calling exportLocalesScript without
    * it set throws NullPointerException once any locale is found.
    */
   private static AustinWriter m_scriptFileWriter;
   private static String m_scriptFullPath;

   public ExportLocales()
   {
   }

   /**
    * <p>
    * This method is used to display how to run this main class.
    * </p>
    */
   public static void printUsage()
   {
      System.out.println("Usage: $JAVA_RT com.ibm.ccd.common.security.ExportLocales \n"
                       + "--company_code=xxx\n"
                       + "--output_file_path=yyy\n"
                       + "--help");
   }

   /**
    * <p>
    *   This method is used to export a company's locales as a JavaScript file.
    * </p>
    *
    */
   public static void exportLocalesScript()
   {
      AustinContext.getCurrentContext();

      // If the attribute is null or empty, nothing is written and the output file is left empty.
      String localesList = Companies.getCompanyAttribute("COMPANY_LOCALES");

      // Check to make sure we have some locales that we can export.
      if (localesList != null && !"".equals(localesList))
      {
         // Parse the list of locales out of the company metadata and build new list of locales
         StringTokenizer localesTokenizer = new StringTokenizer(localesList, ",");

         // Starts a fresh array so the indexes below begin at 0.
         m_scriptFileWriter.write("\nlocales = [];");
         int locIdx = 0;

         while (localesTokenizer.hasMoreTokens())
         {
            String locale = localesTokenizer.nextToken();

            if (!"".equals(locale))
            {
               // Each token must look like "en_US": characters 0-1 become the language and 3-4 the
               // country, and character 2 is skipped. For "en_US" this writes new Locale("en",
               // "US"). A token shorter than five characters throws
               // StringIndexOutOfBoundsException, which main catches and reports as a failed
               // export.
               m_scriptFileWriter.write("\nlocales[" + locIdx + "] = new Locale(\"" +
                     locale.substring(0, 2) + "\", \"" + locale.substring(3, 5) + "\");");

               // Counts only the entries actually written, so the array has no gaps. For
               // "en_US,fr_FR" this gives indexes 0 and 1.
               locIdx = locIdx + 1;
            }
         }

         // Runs once, after every locale has been added to the array.
         m_scriptFileWriter.write("\naddToCompanyLocales(locales);");
      }
   }

   /**
    * <p>
    * This method is used to run this main class.
    * </p>
    *
    * @param args command line options
    *    --company_code Company Code [required]
    *    --output_file_path Output File Path [required]
    *    --help Help [optional]
    *
    * @throws AustinException standard Austin exception
    */
   public static void main(String[] args) throws AustinException
   {
      //
      // Parse the input parameters
      //
      HashMap hmParameters = TestUtils.parseInputParameters(args);

      String companyCode = null;

      if (args.length == 0)
      {
         printUsage();
         System.exit(0);
      }

      //
      // Process the input options
      //
      Iterator itr = hmParameters.keySet().iterator();
      // Options are handled in the map's iteration order. Help and unknown options exit here,
      // before any context is initialized.
      while (itr.hasNext())
      {
         String strKey = (String) itr.next();

         String strValue = (String) hmParameters.get(strKey);

         if (strKey.equals("company_code"))
         {
            companyCode = StringUtils.checkString(strValue, "");
         }
         else if (strKey.equals("output_file_path"))
         {
            m_scriptFullPath = StringUtils.checkString(strValue, "");
         }
         else if (strKey.equals("help"))
         {
            printUsage();
            System.exit(1);
         }
         else
         {
            System.err.println("FAILED unknown option specified");
            printUsage();
            System.exit(0);
         }
      } // while loop

      //
      // Get the System context
      //
      AustinContext context = AustinContext.getInitializedContext("trigo","trigo_root");

      //
      // set the effective company
      //
      if (!context.getSecurityContext().setEffCmpUsingCode(companyCode))
      {
         System.err.println("FAILED Unknown company code <" + companyCode + ">");
         printUsage();
         System.exit(0);
      }

      //
      // Check for required parameters
      //

      if (StringUtils.isEmpty(m_scriptFullPath))
      {
         System.err.println("FAILED output file path not specified");
         printUsage();
         System.exit(0);
      }

      // Any exception from writing, including bad locale tokens, ends up in the catch below.
      try
      {
         // Parent folders are created before the writer opens the file, so a path into a new
         // directory can still be written.
         String scriptDir = StringUtils.getParentPath(m_scriptFullPath);

         if (!StringUtils.isEmpty(scriptDir))
         {
            new File(scriptDir).mkdirs();
         }

         // Must be set before exportLocalesScript, which writes through this field.
         m_scriptFileWriter = new AustinWriter(m_scriptFullPath);

         ExportLocales.exportLocalesScript();

         // Flushes and closes before the success message, so the file is complete when it is
         // reported as done.
         m_scriptFileWriter.flush();
         m_scriptFileWriter.close();

         System.out.println("Export of company locales completed");
         System.exit(1);
      }
      catch (Exception e)
      {
         System.out.println("FAILED to export company locales.");
         e.printStackTrace();

         System.exit(0);
      }
   }
}
