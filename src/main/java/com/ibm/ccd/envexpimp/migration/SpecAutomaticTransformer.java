/*
 * Adds an indexed facet to the spec attributes that a parameter file names. The nested context is
 * built first: it reads the parameter XML once, taking its encoding from the first non-blank line,
 * and maps each spec name to a set of attribute paths. tranform then reads the spec name from
 * Header/SpecName and looks up that set. For each Nodes/Node it derives a slash-separated path and
 * checks the characters of its last segment. When the path is in the set, it appends an attribute
 * to the node. The context passed in must be a SpecAutomaticTransformerContext, because tranform
 * casts it.
 */
package com.ibm.ccd.envexpimp.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Marks the attributes of a spec as indexed when they are listed as indexable
 * in the parameter file.
 */
class SpecAutomaticTransformer implements IAutomaticTransformer
{
  public static final String copyright =
      "Licensed Material - Property of Example Vendor " +
      ", 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
      "GSA ADP Schedule Contract with Example Vendor.";
  

  /**
   * Turns every backslash into a forward slash, so "a\b" becomes "a/b" and both separator styles
   * compare the same against the parameter paths.
   */
  public static String decodeName(String sName)
  {
    sName = StringUtils.replaceString(sName, "\\", "/");
    return sName;
  }
  
  public void tranform(IAutomaticTransformerContext ctx, Node node)
      throws AustinException
  {
    AustinNode rootNode = new AustinNode(node);
    AustinNode anHeader = rootNode.getNode("Header");
    String sSpecName = anHeader.getValue("SpecName");
    // A spec that the parameter file does not list gives null here, and its nodes are left
    // unchanged.
    Set hsIndexableAttribute = ((SpecAutomaticTransformerContext)ctx).getIndexableNodes(sSpecName);
    if (hsIndexableAttribute == null) return;
    AustinNode[] aanNode = rootNode.getNodes("Nodes/Node", false);
    if (aanNode == null) return;
    for (int ni = 0; ni < aanNode.length; ni++)
    {
      AustinNode anNode = aanNode[ni];
      // A missing Name becomes "" here, which sends the node to the CompletePath branch below.
      String sName = StringUtils.checkString(decodeName(anNode.getValue("Name", false)), "");
      if (sName == null || "".equals(sName))
      {
        // no name given, use the complete path without its first segment
        sName = StringUtils.checkString(decodeName(anNode.getValue("CompletePath", false)), "");
        // For example, "Spec1/Group/Attr" becomes "Group/Attr". A path with no slash, or one that
        // starts with a slash (index 0), is kept whole.
        int index = sName.indexOf("/");
        if (index > 0)
        {
          sName = sName.substring(index + 1, sName.length());
        }
      }
      // Only the last segment is checked, so "Group/Attr" checks "Attr". The full path is still
      // what gets matched against the set.
      int lastIndex = sName.lastIndexOf("/");
      String nametocheck=sName;
      if (lastIndex > 0)
      {
        nametocheck = sName.substring(lastIndex + 1, sName.length());
      }
      if (!StringUtils.checkValidChars(nametocheck))
      {
        // The first bad name aborts the rest of the loop, but nodes handled earlier keep the
        // attributes already added to them.
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ILLEGAL_CHARS_IN_ATTRIBUTE,new Object[]{nametocheck}).toString()+"[]{}:\\/\"'#@<>,*|");
      }
      
      if (hsIndexableAttribute.contains(sName))
      {
        // Each matching node gets an Attribs/Attrib entry whose Name is the indexed facet's db
        // value and whose Value is yes.
        AustinNode anAttrib = anNode.setValue("Attribs/Attrib#+");
        anAttrib.setValue("Name", SchemaFacetEnum.INDEXED_ENUM.db);
        anAttrib.setValue("Value", "yes", true);
      }
    }
  }
  
  static class SpecAutomaticTransformerContext implements IAutomaticTransformerContext
  {
    /**
     * Keys are the spec's name attribute and values are HashSets of trimmed paths. A later Spec
     * element with the same name replaces the earlier one.
     */
    HashMap hmIndexableAttribute = new HashMap();  //SpecName vs Set of indexable attribute name
    
    public String getXMLFileEncoding(String sXMLFileName) throws Exception
    {
      String encodingStr = Const.CHARSET_VALUE;
      AustinReader reader = new AustinReader(sXMLFileName);
      String lineStr = reader.readLine();
  
      // Leading blank lines are skipped. A file that is blank or empty all the way to the end
      // gets the default encoding.
      while (null != lineStr && lineStr.trim().equals(""))
        lineStr = reader.readLine();
      if (null == lineStr)
        return encodingStr;
  
      // For the line <?xml version="1.0" encoding="UTF-8"?>, the text after "encoding" is
      // ="UTF-8"?>. Splitting it on quotes gives "=", "UTF-8" and "?>", so the second token is the
      // value. With fewer than three tokens the default is kept.
      int index = lineStr.indexOf("encoding");
      if (index > 0)
      {
        String tmpEncodingStr = lineStr.substring(index + 8, lineStr.length());
  
        AustinTokenizer aTok2 = new AustinTokenizer(tmpEncodingStr, "\"");
        if (aTok2.countTokens() >= 3)
        {
          aTok2.nextToken(); // skip "="
          encodingStr = aTok2.nextToken(); // encoding value
          aTok2.nextToken(); // rest of the declaration
        }
      }
      return encodingStr;
    }
    
    public SpecAutomaticTransformerContext(String sParamFileName) throws AustinException
    {

      String sEncoding = Const.CHARSET_VALUE;
      
      //getting encoding type from XML file
      
      Document doc;
      try
      {
        // The encoding is found first so the reader below decodes with it. A blank result falls
        // back to the default. Any read or parse failure is rethrown naming the file.
        sEncoding = StringUtils.checkString(getXMLFileEncoding(sParamFileName), sEncoding);
        doc = XMLUtils.read(new AustinReader(sParamFileName, sEncoding), false);
      }
      catch (Exception e)
      {
        throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ERROR_PARSING_FILE,
                                                          new Object[] { sParamFileName }).toString(),
            e);
      }
      AustinNode anRoot = new AustinNode(doc);
      // The parameter root holds Spec elements; each has a name attribute and Attribute children
      // whose text is an attribute path.
      AustinNode[] aanSpecNode = anRoot.getNodes("Spec", false);
      for (int j = 0; j < aanSpecNode.length; j++)
      {
       HashSet hsIndexableAttribute = new HashSet();
       AustinNode[] aanNode = aanSpecNode[j].getNodes("Attribute", false);
       String sSpecName = aanSpecNode[j].getValue("@name", true);
       for (int i = 0; i < aanNode.length; i++)
       {
        AustinNode anNode = aanNode[i];
        // Trimming keeps whitespace around the XML text from stopping exact matches in tranform.
        hsIndexableAttribute.add(anNode.getValue().trim());
       }
       hmIndexableAttribute.put(sSpecName, hsIndexableAttribute);
      }
    }

    /**
     * Returns null for a spec name that is not in the map, which tranform uses as its signal to
     * skip the spec.
     */
    Set getIndexableNodes(String sSpecName)
    {
      return (Set)hmIndexableAttribute.get(sSpecName);
    }
    
    boolean containsAttrPath(String sSpecName, String sAttrPath)
    {
      return ((Set)hmIndexableAttribute.get(sSpecName)).contains(sAttrPath);
    }
    
  }
}
