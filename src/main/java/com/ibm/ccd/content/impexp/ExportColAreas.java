/*
 * Generates a script that recreates every collaboration area of one company. The company code and
 * output path come from the command-line arguments, and the context is bound to that company. Each
 * area's table row is then loaded as a full collaboration area and passed to exportColArea, which
 * appends script statements through the shared static writer. That writer must be opened in main
 * before any export call. A failure on one area is printed and the loop moves on to the next.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ExportColAreas
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /*************************/
  /*     Member Data       */
  /*************************/
  private static String m_scriptFullPath;
  /**
   * Opened once in main and shared by every exportColArea call.
   */
  private static AustinWriter m_scriptFileWriter;

  
  /*************************/
  /*    Public Methods     */
  /*************************/
  
  /**
   * print the usage
   */
  public static void printUsage()
  {
    System.out.println ("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportColAreas \n" +
                        "--company_code=yyy\n" +
                        "--output_file_path=zzz\n" +
                        "--help");
  }
  
  /**
   * main routine to export collaboration areas
   */
  public static void main (String[] args) throws AustinException
  {
    HashMap hmParameters = TestUtils.parseInputParameters(args);
    
    // A missing value becomes the empty string rather than null, so an absent company code still
    // reaches the company check below.
    String companyCode =  StringUtils.checkString ((String)hmParameters.get ("company_code"), "");
    
    m_scriptFullPath = StringUtils.checkString ((String)hmParameters.get ("output_file_path"), "");
    if (StringUtils.isEmpty (m_scriptFullPath))
    {
      System.err.println ("FAILED output file path not specified");
      printUsage();
      // The process ends here with status 0, and with status 1 after a completed export.
      System.exit(0);
    }
    
    AustinContext ctx = AustinContext.getInitializedContext ("trigo", "trigo_root");

    if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
    {
      System.err.println ("FAILED Unknown company code <" + companyCode + ">");
      System.exit(0);
    }
    
    String dir = StringUtils.getParentPath (m_scriptFullPath);
    // A bare file name has no parent path, so no directory is created for it.
    if (!StringUtils.isEmpty(dir))
    {
      new File(dir).mkdirs();
    }
    
    try
    {
      m_scriptFileWriter = new AustinWriter(m_scriptFullPath);
      // The table rows only supply ids; each id is loaded through the workflow manager to get the
      // full area object.
      GenWflCoaCollaborationArea[] ca_defs = GenWflCoaCollaborationAreaTable.getByCmp (ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
      
      ICollaborationArea ca;
      // FOR ALL col areas ...
      for (int i=0; i<ca_defs.length; i++)
      {
        ca = ctx.getWorkflowMgr().getCollaborationAreaById(ca_defs[i].getId());
        // exportColArea catches its own exceptions, so one failing area does not stop the loop.
        exportColArea(ca);
      } // end of all col areas
    } // end try
    catch (Exception e)
    {
      e.printStackTrace ();
      System.exit(0);
    } // end of catch
    finally
    {
      m_scriptFileWriter.flush();
      m_scriptFileWriter.close();
    }
    
    System.out.println ("Export of collaboration areas completed");
    System.exit(1);
  } // end of main
  
  /**
   * export a col area
   * @param ca
   */
  private static void exportColArea (ICollaborationArea ca)
  {
    try 
    {
      // The emitted script assigns container, wfl and ca in this order, because the constructor
      // line uses the first two variables.
      if (ca.isContainerTypeCatalog())
        m_scriptFileWriter.write ("\ncontainer = getCtgByName(\"" + quoteEsc(ca.getSrcContainer().getName()) + "\");");
      else
        m_scriptFileWriter.write ("\ncontainer = getCategoryTreeByName(\"" + quoteEsc(ca.getSrcContainer().getName()) + "\");");
      
      m_scriptFileWriter.write ("\nwfl = getWflByName(\"" + quoteEsc(ca.getWorkflow().getName()) + "\");");
      m_scriptFileWriter.write ("\nca = new CollaborationArea(\"" + quoteEsc(ca.getName()) + "\", wfl, container);" + "\n");
      
      // check on need to export the Access Control Group
      if (ca.getObjectGroupId() != AustinContext.getCurrentContext().getSecurityContext().getDefaultObjectGroupId())
      {
        GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getById (ThreadResource.getResourceForCurrentThread().getDBContext(), ca.getObjectGroupId());
        if (obg != null)
        {
          String agName = obg.getName();
          m_scriptFileWriter.write ("\nca.setColAreaAccessControlGroup(\"" + quoteEsc(agName) + "\");" + "\n");  
        }
      }
      
      int i, j;
      ArrayList alPerformers = ca.getAdminRoles();
      // FOR ALL Admin Roles ...
      if (alPerformers != null && alPerformers.size() > 0)
      {
        WorkflowPerformer performer;
        j=0;
        // The roles array is filled from index 0. For example, two roles produce roles[0] and
        // roles[1], then a single setColAreaAdminRoles call. A null or empty list writes nothing.
        m_scriptFileWriter.write ("\nroles = [];");
        for (i=0; i < alPerformers.size(); i++)
        {
          performer = (WorkflowPerformer) alPerformers.get(i);
          m_scriptFileWriter.write ("\nroles["+j+"]=\"" +quoteEsc(performer.getName())+"\"; ");
          j++;
        }
        m_scriptFileWriter.write ("\nca.setColAreaAdminRoles(roles); ");
      }
      
      // FOR ALL Admin Users ...
      alPerformers = ca.getAdminUsers();
      if (alPerformers != null && alPerformers.size() > 0)
      {
        WorkflowPerformer performer;
        j=0;
        m_scriptFileWriter.write ("\nusers = [];");
        for (i=0; i<alPerformers.size(); i++)
        {
          performer = (WorkflowPerformer) alPerformers.get(i);
          m_scriptFileWriter.write ("\nusers["+j+"]=\"" +quoteEsc(performer.getName())+"\"; ");
          j++;
        }
        m_scriptFileWriter.write ("\nca.setColAreaAdminUsers(users); ");
      }
      
      // The save is written after every setter so the script applies them all before saving.
      m_scriptFileWriter.write ("\n\nca.saveColArea(); "  + "\n");
      System.out.println ("[" + ca.getName() + "] exported");
    } // end of try
    catch (Exception e)
    {
      e.printStackTrace ();
      System.err.println ("FAILED to export [" + ca.getName() + "].");
      
    } // end of catch
  } // end of exportColArea

  /**
   * escape a name for use inside a double-quoted script string
   */
  public static String quoteEsc (String s)
  {
    // A null name is returned unchanged and then shows up as the text null when concatenated.
    if (s == null)
      return s;
    // Backslashes are doubled before quotes are escaped. Otherwise the backslashes added for
    // quotes would be doubled too. For example, a\"b becomes a\\"b and then a\\\"b.
    return s.replace("\\", "\\\\").replace("\"", "\\\"");
  }
 
  
}
