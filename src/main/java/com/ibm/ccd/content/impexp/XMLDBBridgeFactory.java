package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BridgeTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.w3c.dom.Document;

/**
 * Picks an import bridge for an XML file, stream or element. XSD input goes to SpecXSDBridge. A
 * TrigoXML document goes to SpecBridge or SpecMapBridge according to its Header/Type.
 */
public class XMLDBBridgeFactory {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/content/impexp/XMLDBBridgeFactory.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    private static Logger logger = Logger.getLogger(XMLDBBridgeFactory.class.getName());
    public static final String SIMPLE_FILE = "SimpleFile";
    public static final String TRIGO_XML = "TrigoXML";
    
    public XMLDBBridgeFactory() {
    }

    /**
     * Simplest method of obtaining a bridge for the specified xml file. It is assumed that this
     * is NOT being used for a translation and that the file is not an XSD.
     * @param sXMLFileName - fully qualified filename
     * @return the relevant bridge
     */
    public static IBridge getBridge(String sXMLFileName) {
        // Plain file, no translation, not XSD, and no spec, update or consistency-check options.
        return getBridge(sXMLFileName, false, null, false, null, null, null, null, null, null, null);
    }

    /**
     * @param sXMLFileName
     * @param fileType
     * @param specName
     * @param specType
     * @param primaryKeyPath
     * @param maxAncestors
     * @param topLevelNamespace
     * @param topLevelName
     * @param archiveFilename
     * @return the relevant bridge
     */
    public static IBridge getBridge(String sXMLFileName, String fileType, String specName,
            String specType, String primaryKeyPath, String maxAncestors, String topLevelNamespace,
            String topLevelName, String archiveFilename) {
        // && binds tighter than ||, so the ".xsd" suffix is only checked when fileType is
        // "autodetect". sXMLFileName must be non-null in that case. Any non-empty archiveFilename
        // forces the XSD path whatever fileType says.
        boolean isXSD = (archiveFilename!=null && archiveFilename.length()>0)
                        || "xsd".equals(fileType)
                        || "autodetect".equals(fileType) && sXMLFileName.endsWith(".xsd");
        return getBridge(sXMLFileName, false, null, isXSD, specName, specType, primaryKeyPath,
                maxAncestors, topLevelNamespace, topLevelName, archiveFilename);
    }

    /**
     * Same as getBridge(sXMLFileName). Here the bForTranslation variable allows the
     * Austin XML to be marked for translation.
     * @param sXMLFileName
     * @param bForTranslation
     * @return the relevant bridge
     */
    public static IBridge getBridge(String sXMLFileName, boolean bForTranslation) {
        return getBridge(sXMLFileName, bForTranslation, null, false, null, null, null, null, null,
                null, null);
    }

    /**
     * @param sXMLFileName 
     *                     The xml file name
     * @param bForTranslation 
     *                        Whether or not the bridge will be used for translation
     * @param hmParameters
     * @param isXSD
     * @param specName
     * @param specType
     * @param primaryKeyPath
     * @param maxAncestors
     * @param topLevelNamespace
     * @param topLevelName
     * @param archiveFilename
     * @return the relevant bridge
     */
    public static IBridge getBridge(String sXMLFileName, boolean bForTranslation, HashMap hmParameters,
            boolean isXSD, String specName, String specType,
            String primaryKeyPath, String maxAncestors, String topLevelNamespace,
            String topLevelName, String archiveFilename)  {
        return getBridge(sXMLFileName, bForTranslation, hmParameters, isXSD, specName, specType,
                primaryKeyPath, maxAncestors, topLevelNamespace, topLevelName, archiveFilename, false, false);
    }

    /**
     * @param sXMLFileName
     * @param bForTranslation whether or not the bridge will be used for translation
     * @param hmParameters
     * @param isXSD
     * @param specName
     * @param specType
     * @param primaryKeyPath
     * @param maxAncestors
     * @param topLevelNamespace
     * @param topLevelName
     * @param archiveFilename
     * @param bUpdate indicator whether it is update or create
     * @param bIgnoreCmpChk whether to ignore data consistency check or not
     * @return the relevant bridge
     */
    public static IBridge getBridge(String sXMLFileName, boolean bForTranslation, HashMap hmParameters,
            boolean isXSD, String specName, String specType,
            String primaryKeyPath, String maxAncestors, String topLevelNamespace,
            String topLevelName, String archiveFilename, boolean bUpdate, boolean bIgnoreCmpChk) {
        return getBridge(sXMLFileName, bForTranslation, hmParameters, isXSD, specName, specType,
                primaryKeyPath, maxAncestors, topLevelNamespace, topLevelName, archiveFilename,
                bUpdate, bIgnoreCmpChk, null);
    }

    /**
     * @param sXMLFileName
     * @param bForTranslation whether or not the bridge will be used for translation
     * @param hmParameters
     * @param isXSD
     * @param specName
     * @param specType
     * @param primaryKeyPath
     * @param maxAncestors
     * @param topLevelNamespace
     * @param topLevelName
     * @param archiveFilename
     * @param bUpdate indicator whether it is update or create
     * @param bIgnoreCmpChk whether to ignore data consistency check or not
     * @param xmlFileContentsInputStream InputStream of XML file contents
     * @return the relevant bridge
     */
    private static IBridge getBridge(String sXMLFileName, boolean bForTranslation, HashMap hmParameters,
            boolean isXSD, String specName, String specType,
            String primaryKeyPath, String maxAncestors, String topLevelNamespace,
            String topLevelName, String archiveFilename, boolean bUpdate, boolean bIgnoreCmpChk,
            InputStream xmlFileContentsInputStream) {
        AustinContext ctx = AustinContext.getCurrentContext();
        String sEncoding = Const.CHARSET_VALUE;
        Document doc = null;
        try {
            // The XSD path returns before the file is read or parsed. bForTranslation,
            // hmParameters, bUpdate and bIgnoreCmpChk have no effect here.
            if (isXSD) {
                return new SpecXSDBridge(sXMLFileName, specName, specType,
                        primaryKeyPath, maxAncestors, topLevelNamespace, topLevelName,
                        archiveFilename, SpecFileTypeEnum.XML_ENUM.db);
            }
            // A named file uses the encoding declared in its own first non-blank line, with
            // Const.CHARSET_VALUE as the fallback. Stream input is always read with
            // Const.CHARSET_VALUE.
            sEncoding = (sXMLFileName != null) ?
                        StringUtils.checkString(getXMLFileEncoding(sXMLFileName), sEncoding) : sEncoding;
            doc = XMLUtils.read((sXMLFileName != null) ?
                    new AustinReader(sXMLFileName, sEncoding) :
                    new AustinReader(xmlFileContentsInputStream, sEncoding), false);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building the XSD bridge, reading or parsing is rethrown as
            // AustinException. The file name in the message is null for stream input.
            throw new AustinException(ctx.getErrorMessage(
                    ResourceList.CONTENT_ERROR_PARSING_FILE,
                    new Object[] { sXMLFileName }), e);
        }
        AustinNode anRoot = new AustinNode(doc);
        // The document's first child must be the root element. A leading comment or processing
        // instruction is a different node, so the TrigoXML check fails and null is returned.
        String sTopLevelName = doc.getFirstChild().getNodeName();
        String sType = anRoot.getValue("Header/Type");
        if (bForTranslation) {
            // The action is written into the parsed tree before a bridge is built, so the bridge
            // sees the translate flag.
            anRoot.setValue("Header/Action", "Translate");
        }
        if (TRIGO_XML.equals(sTopLevelName)) {
            // Header/Type is matched in upper case, so the type is case-insensitive. A TrigoXML
            // document without Header/Type fails here on toUpperCase.
            BridgeTypeEnum bType = BridgeTypeEnum.getEnumFromDbName(sType.toUpperCase());
            if (bType == null) {
                throw new AustinException(ctx.getErrorMessage(
                        ResourceList.CONTENT_ERROR_UNSUPPORTED_IMPORT_TYPE,
                        new Object[] { sType }));
            }
            // type 0 is a plain spec, types 1 to 5 are spec maps
            switch (bType.num) {
                case BridgeTypeEnum.CAT_MKT_MAP:
                case BridgeTypeEnum.FILE_CAT_MAP:
                case BridgeTypeEnum.FILE_SPEC_CATALOG_MAP:
                case BridgeTypeEnum.CATALOG_MARKET_SPEC_MAP:
                case BridgeTypeEnum.CATALOG_CATALOG_MAP:
                    return new SpecMapBridge(anRoot, false, bIgnoreCmpChk, bUpdate);
                case BridgeTypeEnum.SPEC:
                    return new SpecBridge(anRoot, bIgnoreCmpChk, bUpdate);
            }
        }
        // Null is returned for a root other than TrigoXML, or for a type number outside 0 to 5.
        // Callers must check for null.
        return null;
    }

    /**
     * Obtain a bridge for the element specified
     * @param obj
     * @return a bridge for the element specified
     */
    public static IBridge getBridge(INamed obj) {
        if (obj instanceof ISpec) {
            // Every ISpec passed here must also be an IMutableSpec, or the cast throws
            // ClassCastException.
            IMutableSpec spec = (IMutableSpec)obj;
            return new SpecBridge(spec);
        } else {
            // no other bridge types are supported
            throw new AustinException(AustinContext.getCurrentContext()
                    .getErrorMessage(
                            ResourceList.CONTENT_ERROR_UNSUPPORTED_IMPORT_TYPE,
                            new Object[] { obj.getType() }));
        }
    }

    /**
     * Get the encoding of an xml file (usually one of the xml headers
     * e.g. <?xml version="1.0" encoding="cp949" ?>
     * @param sXMLFileName
     * @return the XML file's encoding
     * @throws Exception
     */
    public static String getXMLFileEncoding(String sXMLFileName) throws Exception {
        String encodingStr = Const.CHARSET_VALUE;
        AustinReader reader = new AustinReader(sXMLFileName);
        try {
        String lineStr =  reader.readLine();
        // Leading blank lines are skipped and only the first non-blank line is checked. A
        // declaration split over several lines, or placed after a comment, is not found, and
        // Const.CHARSET_VALUE is used.
        while (lineStr != null && lineStr.trim().equals("")){
            lineStr =  reader.readLine();
        }
        // Empty or all-blank file: return the default charset.
        if (lineStr == null) {
            return (encodingStr);
        }
        int index = lineStr.indexOf("encoding");
        // Index 0 is skipped, so "encoding" must come after other text on the line, as in an XML
        // declaration. The 8 skips the word itself. For `<?xml version="1.0" encoding="cp949" ?>`
        // the tail is `="cp949" ?>`, which splits on double quotes into `=`, `cp949` and ` ?>`,
        // and the second token is taken. A single-quoted value gives fewer than three tokens, so
        // the default is kept.
        if (index>0){
            String tmpEncodingStr = lineStr.substring(index+8,lineStr.length());
            AustinTokenizer tokenizer = new AustinTokenizer(tmpEncodingStr, "\"");
            if (tokenizer.countTokens() >= 3) {
                tokenizer.nextToken();
                encodingStr = tokenizer.nextToken();
                tokenizer.nextToken();
            }
        }
        return (encodingStr);
        } finally {
            reader.close();
        }
    }

    public static IBridge getBridge(String sXMLFileName, boolean bForTranslation,
            HashMap hmParameters) {
        return getBridge(sXMLFileName, bForTranslation, hmParameters, false, null, null, null,
                         null, null, null, null);
    }

    /**
     * @param sXMLFileName
     * @param bForTranslation
     * @param hmParameters
     * @param bUpdate
     * @param bIgnoreCmpChk
     */
    public static IBridge getBridge(String sXMLFileName, boolean bForTranslation, HashMap hmParameters,
            boolean bUpdate, boolean bIgnoreCmpChk) {
        return getBridge(sXMLFileName, bForTranslation, hmParameters, false, null, null, null,
                         null, null, null, null, bUpdate, bIgnoreCmpChk);
    }

    /**
     * @param xmlFileContentsInputStream
     * @param bForTranslation
     * @param hmParameters
     * @param bUpdate
     * @param bIgnoreCmpChk
     * @return the relevant bridge
     */
    public static IBridge getBridge(InputStream xmlFileContentsInputStream, boolean bForTranslation,
            HashMap hmParameters, boolean bUpdate, boolean bIgnoreCmpChk) {
        return getBridge(null, bForTranslation, hmParameters, false, null, null, null,
                         null, null, null, null, bUpdate, bIgnoreCmpChk, xmlFileContentsInputStream);
    }

    /**
     * @param anAttribs a node that contains all the attributes
     * @return a Hashmap of attributes given the node which represents the root of the xml
     * attributes
     */
    public static HashMap getAttribsFromXML(AustinNode anAttribs) {
        if (anAttribs == null) {
            return null;
        }
        HashMap hmAttribs = new HashMap();
        AustinNode[] aanAttrib = anAttribs.getNodes("Attrib", false);
        // With no node or no Attrib children this returns null, not an empty map.
        if (aanAttrib == null || aanAttrib.length == 0) {
            return null;
        }
        for (int i = 0; i < aanAttrib.length; i++) {
            AustinNode anAttrib = aanAttrib[i];
            String sName = anAttrib.getValue("Name");
            String sValue = anAttrib.getValue("Value");
            // Attribs sharing a Name collect into one list in document order, and duplicate values
            // are kept. For example, two Attribs named "color" with "red" and "red" give color ->
            // [red, red].
            ArrayList al = (ArrayList)hmAttribs.get(sName);
            if (al == null) {
                hmAttribs.put(sName, al = new ArrayList());
            }
            al.add(sValue);
        }
        return hmAttribs;
    }

    /**
     * Same method as getAttribsFromXML() but collects the values in a HashSet instead of an ArrayList
     * @param anAttribs
     * @return the attributes in the xml representation as a hashset
     */
    public static HashMap getSetAttribsFromXML(AustinNode anAttribs) {
        if (anAttribs == null) {
            return null;
        }
        HashMap hmAttribs = new HashMap();
        AustinNode[] aanAttrib = anAttribs.getNodes("Attrib", false);
        if (aanAttrib == null || aanAttrib.length == 0) {
            return null;
        }
        for (int i = 0; i < aanAttrib.length; i++) {
            AustinNode anAttrib = aanAttrib[i];
            String sName = anAttrib.getValue("Name");
            String sValue = anAttrib.getValue("Value");
            // Unlike getAttribsFromXML, duplicate values for one Name collapse and their order is
            // not kept. The same two Attribs give color -> {red}.
            HashSet s = (HashSet)hmAttribs.get(sName);
            if (s == null) {
                hmAttribs.put(sName, s = new HashSet());
            }
            s.add(sValue);
        }
        return hmAttribs;
    }

    /**
     * @param anRoot
     * @param hmAttribs
     */
    public static void setAttribsToXML(AustinNode anRoot, HashMap hmAttribs) {
        if (hmAttribs == null) {
            return;
        }
        Iterator i = hmAttribs.keySet().iterator();

        while (i.hasNext()) {
            String sAttrName = (String)i.next();
            // Each map value must be a Collection of Strings, so output from either reader works.
            // Names are written in HashMap key order, not in the order they were read.
            Collection c = (Collection)hmAttribs.get(sAttrName);
            Iterator ii = c.iterator();
            while (ii.hasNext()) {
                AustinNode anAttrib = anRoot.setValue("Attribs/Attrib#+");
                anAttrib.setValue("Name", sAttrName);
                anAttrib.setValue("Value", (String)ii.next(), true);
            }
        }
    }
}
