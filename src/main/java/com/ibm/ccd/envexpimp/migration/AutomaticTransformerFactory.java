/*
 * Supplies automatic transformers used in migration. The constructor builds one spec transformer
 * context from an input file, and getTransformer returns a new spec transformer only for the three
 * spec export types and only once that context exists. main shows the call order: build the
 * context, read a spec XML file, then pass the context and the file's root element to tranform.
 */
package com.ibm.ccd.envexpimp.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

class AutomaticTransformerFactory 
{
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68" +
  ". Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights" +
  " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  
  IAutomaticTransformer.IAutomaticTransformerContext m_transCtx; 
  boolean m_bVerbose;
  
  /**
   * Creates the factory; without a file name no transformer context is set up.
   */
  public AutomaticTransformerFactory (boolean bVerbose, String sFileName)
  {
    m_transCtx = null;
    m_bVerbose = false;
    m_bVerbose = bVerbose;
    // Without a file name the context stays null, so getTransformer returns null for every type
    // and getTransformerContext returns null.
    if (sFileName == null)
    {
      if (m_bVerbose)
      {
        System.out.println(AustinContext.getCurrentContext().
                                         getMessage(ResourceList.ENVEXPIMP_INFO_NO_INPUT_PARAMETER));
      }
      return;
    }
    m_transCtx = new SpecAutomaticTransformer.SpecAutomaticTransformerContext(sFileName);
  }
  

  public IAutomaticTransformer.IAutomaticTransformerContext getTransformerContext()
  {
    return(m_transCtx);
  }
  
  
  public IAutomaticTransformer getTransformer (ExportTypeEnum type) 
  {
    if (m_transCtx == null || type == null)
    {
      return(null);
    }

    // All three spec variants share one transformer class; any other export type falls through to
    // the null return below.
    switch (type.num) 
    {
      case ExportTypeEnum.SPEC:
      case ExportTypeEnum.PRIMARYSPEC:
      case ExportTypeEnum.SECONDARYSPEC: 
        return(new SpecAutomaticTransformer()); 

    }
    return(null); 
  }
  
    
  /**
   * Command line parameters:
   * <pre>
   * filename - input file for the transformer context
   * specfile - XML spec file to transform
   * </pre>
   */
  public static void main (String[] argv) throws Exception
  {
  
    HashMap hmParameters = TestUtils.parseInputParameters(argv);

    String sFileName = (String)hmParameters.get("filename"); 
    sFileName = StringUtils.checkString (sFileName);
  
    // main builds the context directly rather than through the constructor, so it skips the
    // constructor's null check on the file name.
    IAutomaticTransformer.IAutomaticTransformerContext transCtx = new SpecAutomaticTransformer.SpecAutomaticTransformerContext(sFileName);

    String sSpecFile = (String)hmParameters.get("specfile"); 
    sSpecFile = StringUtils.checkString(sSpecFile);

    Document doc = XMLUtils.read(new AustinReader(sSpecFile, Const.CHARSET_VALUE), false);
    Node node = doc.getDocumentElement();

    IAutomaticTransformer transformer = new SpecAutomaticTransformer();

    // Transformation starts at the document's root element, so the whole spec tree is handed to
    // the transformer.
    transformer.tranform(transCtx, node);
  }

}
