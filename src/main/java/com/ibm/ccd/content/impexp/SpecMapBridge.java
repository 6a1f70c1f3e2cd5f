/*
 * Converts spec maps in both directions between the database and the XML tree used for import and
 * export. On import, toDB reads the Header of m_anRoot, checks the company, turns the requested
 * action into Create, Update, Delete or Translate against any map stored under the same name, and
 * for a new map first looks up its source and destination specs or catalogs. It then turns each
 * Map node into a link row and writes the map with the matching database action. On export, toXML
 * builds a fresh TrigoXML document from m_smSpecMap: one header, plus one Map node for each link
 * whose two paths are non-empty. Both directions can move the effective company to m_sMapCompanyId
 * and move it back in a finally block.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SpecEntryType;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.ISpecDriven;
import com.ibm.ccd.envexpimp.common.AbstractExporterImporter;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.Document;

/**
 * Which constructor is used sets the direction: the AustinNode constructors prepare an import
 * through toDB, and the ISpecMap constructor prepares an export through toXML.
 */
public class SpecMapBridge implements IBridge {
    /**
     * Copyright notice to be contained in class.
     */
    public static final String copyright =
            "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
                    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
                    + "Schedule Contract with IBM Corp.";

    /**
     * Holds the parsed XML that toDB reads from; toXML overwrites it with the root of the new
     * document it builds.
     */
    private AustinNode m_anRoot;
    /**
     * When true, toDB reads the legacy layout of Sections/Section elements, whose path children
     * are named by the spec-entry db keys instead of SrcPath and DstPath.
     */
    private boolean bOld = false;
    /**
     * Stays -1 until toDB stores the current company id here; toXML changes the effective company
     * only when this is not -1 and differs from the current one.
     */
    private int m_sMapCompanyId = -1;
    /**
     * When true, toDB skips the check of the header company against the session company, and also
     * skips the effective-company switch.
     */
    private boolean m_bIgnoreCmpCheck = false;
    /**
     * When true and a map with the imported name already exists, toDB uses Update whatever action
     * the header asks for.
     */
    private boolean m_bUpdate = false;

    /**
     * Import constructor that leaves both the company-check bypass and the forced update switched
     * off.
     */
    public SpecMapBridge(AustinNode anRoot, boolean bOld) {
        super();
        m_anRoot = anRoot;
        this.bOld = bOld;
    }

    public SpecMapBridge(AustinNode anRoot, boolean bOld, boolean bIgnoreCmpChk, boolean bUpdate) {
        super();
        m_anRoot = anRoot;
        this.bOld = bOld;
        m_bIgnoreCmpCheck = bIgnoreCmpChk;
        m_bUpdate = bUpdate;
    }

    /**
     * The map that toDB loads or creates, and the object toXML reads, so toXML needs this set
     * either by the ISpecMap constructor or by an earlier toDB.
     */
    private ISpecMap m_smSpecMap;

    /**
     * Constructor for SpecMapBridge.
     * 
     * @param smSpecMap
     */
    public SpecMapBridge(ISpecMap smSpecMap) {
        m_smSpecMap = smSpecMap;
    }

    /**
     * Convert an XML tree to INamed type and set into the database
     * 
     * @return A new INamed object
     * @exception AustinException
     */
    public INamed toDB() throws AustinException {
        // check if this is in the new XML format
        String sXMLMap = "Maps/Map";
        String sXMLSrcPath = "SrcPath";
        String sXMLDstPath = "DstPath";
        // Only the element names change for the legacy format; the Header fields are read the same
        // way in both formats.
        if (bOld) {
            // we should also accept old format
            sXMLMap = "Sections/Section";
            sXMLSrcPath = SpecEntryType.SRC_ENTRY_NAME_ENUM.db;
            sXMLDstPath = SpecEntryType.DST_ENTRY_NAME_ENUM.db;
        }
        HashMap hmAttrib = null;
        AustinNode anHeader = m_anRoot.getNode("Header");
        // If the header has no Action, StringUtils.checkString supplies Create as the fallback.
        String sAction = StringUtils.checkString(anHeader.getValue("Action", false), "Create");
        AustinContext currentContext = AustinContext.getCurrentContext();
        String currentCompanyName = currentContext.getSecurityContext().getCompanyName();
        String currentCompanyCode = currentContext.getSecurityContext().getCompanyCode();
        String xmlCompanyCode = anHeader.getValue("CompanyName");
        // The CompanyName in the XML may hold either the session company's name or its code, so a
        // header containing the code still passes when the name differs.
        if (!(currentCompanyName.equals(xmlCompanyCode) || currentCompanyCode.equals(xmlCompanyCode))
                && !m_bIgnoreCmpCheck) {
            throw new AustinException(currentContext.getErrorMessage(
                    ResourceList.COMMON_ERROR_INVALID_COMPANY_CODE).toString());
        }
        int sCmpId = currentContext.getCompanyId();
        String sMapType = anHeader.getValue("Type");
        String sMapName = anHeader.getValue("Name");
        String sSrcSpecName = AbstractExporterImporter.readSpecAttribute(
                anHeader.getNode("SrcSpecName"));
        String sDstSpecName = AbstractExporterImporter.readSpecAttribute(
                anHeader.getNode("DstSpecName"));
        // The header Type must be a known database name of SpecMapType; otherwise the import stops
        // before the company switch and before any lookup.
        SpecMapType enm = SpecMapType.getEnumFromDbName(sMapType);
        String sSpecMapType = null;
        if (null == enm) {
            throw new AustinException(currentContext.getErrorMessage(
                    ResourceList.CONTENT_ERROR_UNSUPPORTED_IMPORT_TYPE, new Object[]{sMapType}));
        } else {
            sSpecMapType = enm.db;
        }

        int sOriginalCmpId = currentContext.getCompanyId();
        m_sMapCompanyId = sCmpId;
        // If setEffCmpUsingId fails, the exception is thrown before the try block, so the finally
        // that restores the company does not run.
        if (sOriginalCmpId != m_sMapCompanyId && !m_bIgnoreCmpCheck) {
            if (!currentContext.getSecurityContext().setEffCmpUsingId(m_sMapCompanyId))
                throw new AustinException(
                        currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_CANNOT_CHANGE_COMPANY, null));
        }
        try {
            // Whether a map with this name already exists decides both the meaning of
            // Create_or_Update and whether Create, Update and Delete are allowed.
            m_smSpecMap =
                    currentContext.getCatalogMgr().getSpecMapByName(sMapName);
            // This override runs before the action checks, so even Delete or Translate becomes
            // Update, for example Delete with m_bUpdate true and an existing map.
            if (m_bUpdate && m_smSpecMap != null)
                sAction = "Update";
            // check for workable Spec Maps
            if (m_smSpecMap == null) {
                // Create_or_Update becomes Create when no map exists, and Update when one does.
                if (sAction.equals("Create_or_Update"))
                    sAction = "Create";
            } else {
                if (sAction.equals("Create_or_Update"))
                    sAction = "Update";
            }
            if ("Delete".equals(sAction)) {
                if (null == m_smSpecMap) {
                    throw new AustinException(currentContext.getErrorMessage(
                            ResourceList.CONTENT_ERROR_INVALID_SPEC_MAP, new Object[]{sSrcSpecName,
                                    sDstSpecName}));
                } else {
                    // A return value of 0 from the DELETE write is treated as failure; on success
                    // toDB returns null and reads no Map nodes.
                    if (m_smSpecMap.toDB(DatabaseActionEnum.DELETE) == 0) {
                        throw new AustinException(
                                currentContext.getInfoMessage(ResourceList.CONTENT_INFO_SPEC_MAP_COULD_NOT_BE_DELETE));
                    } else {
                        return null;
                    }
                }
            } else if ("Update".equals(sAction)) {
                if (null == m_smSpecMap) {
                    throw new AustinException(currentContext.getErrorMessage(
                            ResourceList.CONTENT_ERROR_INVALID_SPEC_MAP, new Object[]{sSrcSpecName,
                                    sDstSpecName}));
                }
            } else if ("Create".equals(sAction)) {
                // A new map can only be built when both endpoints already exist; the map type
                // decides whether each side is looked up as a spec or as a catalog.
                if (null == m_smSpecMap) {
                    // here, we have to validate the source and destination objects.
                    // src and dst spec/catalogs have to exist in advance.
                    // otherwise, user shall create it first before importing this map.
                    int sCmpIdSrc = sCmpId;
                    int sCmpIdDst = sCmpId;
                    ISpecDriven spSrcObject = null;
                    ISpecDriven spDstObject = null;
                    try {
                        // For a spec the lookup uses the session company id, while a catalog is
                        // found by name only.
                        switch (enm.num) {
                            case SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP:
                            case SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP:
                                spSrcObject = currentContext.getCatalogMgr().getSpecByName(
                                        sSrcSpecName, currentContext.getCompanyId());
                                spDstObject = currentContext.getCatalogMgr().getSpecByName(
                                        sDstSpecName, currentContext.getCompanyId());
                                break;
                            case SpecMapType.FILE_SPEC_CATALOG_MAP:
                                spSrcObject = currentContext.getCatalogMgr().getSpecByName(
                                        sSrcSpecName, currentContext.getCompanyId());
                                spDstObject = currentContext.getCatalogMgr().getCatalogByName(
                                        sDstSpecName);
                                break;
                            case SpecMapType.CATALOG_MARKET_SPEC_MAP:
                                spSrcObject = currentContext.getCatalogMgr().getCatalogByName(
                                        sSrcSpecName);
                                spDstObject = currentContext.getCatalogMgr().getSpecByName(
                                        sDstSpecName, currentContext.getCompanyId());
                                break;
                            case SpecMapType.CATALOG_CATALOG_MAP:
                                spSrcObject = currentContext.getCatalogMgr().getCatalogByName(
                                        sSrcSpecName);
                                spDstObject = currentContext.getCatalogMgr().getCatalogByName(
                                        sDstSpecName);
                                break;
                            default:
                                Assertion.fellThroughSwitch(enm.num);
                                break;
                        }
                    } finally {
                        switch (enm.num) {
                            case SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP:
                            case SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP:
                                if (spSrcObject == null) {
                                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                            ResourceList.CONTENT_ERROR_SPEC_DOES_NOT_EXIST,
                                            new Object[]{"exp_imp", sSrcSpecName}));
                                } else if (spDstObject == null) {
                                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                            ResourceList.CONTENT_ERROR_SPEC_DOES_NOT_EXIST,
                                            new Object[]{"exp_imp", sDstSpecName}));
                                }
                                break;
                            case SpecMapType.FILE_SPEC_CATALOG_MAP:
                                if (spSrcObject == null) {
                                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                            ResourceList.CONTENT_ERROR_SPEC_DOES_NOT_EXIST,
                                            new Object[]{"exp_imp", sSrcSpecName}));
                                } else if (spDstObject == null) {
                                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                            ResourceList.CONTENT_ERROR_CTG_DOES_NOT_EXIST,
                                            new Object[]{"exp_imp", sDstSpecName}));
                                }
                                break;
                            case SpecMapType.CATALOG_MARKET_SPEC_MAP:
                                if (spSrcObject == null) {
                                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                            ResourceList.CONTENT_ERROR_CTG_DOES_NOT_EXIST,
                                            new Object[]{"exp_imp", sSrcSpecName}));
                                } else if (spDstObject == null) {
                                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                            ResourceList.CONTENT_ERROR_SPEC_DOES_NOT_EXIST,
                                            new Object[]{"exp_imp", sDstSpecName}));
                                }
                                break;
                            case SpecMapType.CATALOG_CATALOG_MAP:
                                if (spSrcObject == null) {
                                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                            ResourceList.CONTENT_ERROR_CTG_DOES_NOT_EXIST,
                                            new Object[]{"exp_imp", sSrcSpecName}));
                                } else if (spDstObject == null) {
                                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                            ResourceList.CONTENT_ERROR_CTG_DOES_NOT_EXIST,
                                            new Object[]{"exp_imp", sDstSpecName}));
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    // The new map gets the type's database name and the two resolved endpoints; it
                    // is not written until the INSERT further down.
                    m_smSpecMap =
                            currentContext.getCatalogMgr().newSpecMap(enm.db,
                                    spSrcObject, spDstObject);
                    m_smSpecMap.setName(sMapName);

                } else {
                    // Create on a name that already exists is rejected as a duplicate instead of
                    // being treated as an update.
                    throw new AustinException(currentContext.getErrorMessage(
                            ResourceList.CONTENT_ERROR_DUPLICATE_SPEC_MAP, new Object[]{sSrcSpecName,
                                    sDstSpecName}));
                }
            } else if ("Translate".equals(sAction)) {
                // Translate loads the stored map again only to attach the links below; no database
                // write follows.
                m_smSpecMap =
                        currentContext.getCatalogMgr().getSpecMapByName(sMapName);
            } else {
                throw new AustinException(currentContext.getErrorMessage(
                        ResourceList.CONTENT_ERROR_UNSUPPORTED_OPERATION, new Object[]{sAction}));
            }
            // Each Map node becomes a Hashtable holding both endpoint ids as strings plus the
            // source and destination paths; with no Map nodes, setMap gets an empty list.
            ArrayList alMap = new ArrayList();
            AustinNode[] aanNode = m_anRoot.getNodes(sXMLMap, false);
            if (null != aanNode) {
                for (int i = 0; i < aanNode.length; i++) {
                    AustinNode anNode = aanNode[i];
                    String sSrcPath = AbstractExporterImporter.readPathDispAttribute(anNode.getNode(sXMLSrcPath));
                    String sDstPath = AbstractExporterImporter.readPathDispAttribute(anNode.getNode(sXMLDstPath));
                    Hashtable htLink = new Hashtable();
                    htLink.put(SpecEntryType.SRC_OBJECT_ID_ENUM.db, m_smSpecMap.getSrcObject().getId()
                            + "");
                    htLink.put(SpecEntryType.DST_OBJECT_ID_ENUM.db, m_smSpecMap.getDstObject().getId()
                            + "");
                    htLink.put(SpecEntryType.SRC_ENTRY_NAME_ENUM.db, sSrcPath);
                    htLink.put(SpecEntryType.DST_ENTRY_NAME_ENUM.db, sDstPath);
                    alMap.add(htLink);
                }
            }
            m_smSpecMap.setMap(alMap);
            // Update and Translate both reuse the stored map, but only Update writes it; Create
            // reaches the INSERT branch.
            if ("Update".equals(sAction)) {
                m_smSpecMap.toDB(DatabaseActionEnum.UPDATE);
            } else if ("Translate".equals(sAction)) {
                // we don't want to update since we only want to translate the spec data map.
            } else {
                m_smSpecMap.toDB(DatabaseActionEnum.INSERT);
            }
            return m_smSpecMap;
        } catch (AustinException e) {
            // print trace
            e.printStackTrace();
            throw e;
        } finally {
            // The session company is restored only when it was changed above.
            if (sOriginalCmpId != m_sMapCompanyId) {
                currentContext.getSecurityContext().setEffCmpUsingId(sOriginalCmpId);
            }
        }
    }

    /**
     * Writes a flag instead of a name when the spec is the default spec, for example
     * Header/SrcSpecName plus XML_DEFAULT_FLAG set to "true".
     */
    protected void setSpecNodeValue(AustinNode an, String sSpec, String sName) {
        if (sSpec.equals(ExpImpConstants.defaultSpec)) {
            an.setValue("Header/" + sName + ExpImpConstants.XML_DEFAULT_FLAG, "true");
        } else
            an.setValue("Header/" + sName, sSpec);
    }

    /**
     * A path that starts with defaultSpec followed by '/' is exported as an empty value plus a
     * default flag, with a field marker of NAME, DISPNAME or PATH chosen from the text after the
     * slash. A path with that prefix but any other next character writes nothing.
     */
    protected void setPathNodeValue(AustinNode an, String sPath, String sName) {
        if (sPath.indexOf(ExpImpConstants.defaultSpec) == 0) {
            if (sPath.charAt(ExpImpConstants.defaultSpec.length()) == '/') {
                an.setValue(sName, "");
                an.setValue(sName + ExpImpConstants.XML_DEFAULT_FLAG, "true");
                String attrName = sPath.substring(ExpImpConstants.defaultSpec.length() + 1);
                if (attrName.equals(ExpImpConstants.defaultName))
                    an.setValue(sName + ExpImpConstants.XML_DEFAULT_FIELD, "NAME");
                else if (attrName.equals(ExpImpConstants.defaultDispName))
                    an.setValue(sName + ExpImpConstants.XML_DEFAULT_FIELD, "DISPNAME");
                else
                    an.setValue(sName + ExpImpConstants.XML_DEFAULT_FIELD, "PATH");
            }
            // just default
        } else {
            // Any path that does not start with defaultSpec is written as it is.
            an.setValue(sName, sPath);
        }
    }

    /**
     * Convert a ISpecMap to XML tree
     * 
     * @return An xml Document
     * @exception AustinException
     */
    public Document toXML() throws AustinException {
        // Exports with the Create action, so importing the result makes a new map.
        return toXML("Create");
    }

    /**
     * Writes sAction into the header, which is the action toDB will carry out when the document is
     * imported again.
     */
    public Document toXML(String sAction) throws AustinException {
        Document doc = XMLUtils.createDocument("TrigoXML");
        m_anRoot = new AustinNode(doc);
        AustinContext currentContext = AustinContext.getCurrentContext();
        int sOriginalCmpId = currentContext.getCompanyId();

        // The company switch only happens after an earlier toDB on this instance has recorded a
        // company id.
        if ((-1 != m_sMapCompanyId && sOriginalCmpId != m_sMapCompanyId)) {
            if (!currentContext.getSecurityContext().setEffCmpUsingId(m_sMapCompanyId))
                throw new AustinException(
                        currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_CANNOT_CHANGE_COMPANY, null));
        }

        try {
            try {

                m_anRoot.setValue("Header/Name", m_smSpecMap.getName());
                // The type is sent through SpecMapType so the header holds the database name that
                // toDB's getEnumFromDbName expects.
                m_anRoot.setValue("Header/Type", SpecMapType.getEnumFromDbName(
                        m_smSpecMap.getType()).db);
                m_anRoot.setValue("Header/Action", sAction);

                // The company name goes in the header so that toDB's company check passes when the
                // file is imported under the same company.
                m_anRoot.setValue("Header/CompanyName", Companies.getCmpNameFromId(m_smSpecMap.getCompanyId()));

                // Each endpoint's name is written with setSpecNodeValue, so a default spec becomes
                // a flag element instead of a name.
                setSpecNodeValue(m_anRoot, m_smSpecMap.getSrcObject().getName(), "SrcSpecName");
                setSpecNodeValue(m_anRoot, m_smSpecMap.getDstObject().getName(), "DstSpecName");
                // A Delete export carries only the header, because toDB deletes the map without
                // reading any Map nodes.
                if (!"Delete".equals(sAction)) {
                    ArrayList alMap = m_smSpecMap.getMap();
                    if (alMap != null) {
                        for (int i = 0; i < alMap.size(); i++) {
                            Hashtable htLink = (Hashtable) alMap.get(i);
                            String sSrcPath = (String) htLink.get(SpecEntryType.SRC_ENTRY_NAME_ENUM.db);
                            String sDstPath = (String) htLink.get(SpecEntryType.DST_ENTRY_NAME_ENUM.db);
                            // Links with a missing or empty source or destination path are
                            // skipped, so the Map nodes written can be fewer than the stored
                            // links.
                            if ((null != sSrcPath) && !"".equals(sSrcPath) && (null != sDstPath)
                                    && !"".equals(sDstPath)) {
                                // Each kept link gets its own Map node through the "#+" path, and
                                // both paths are written under that node.
                                AustinNode anMap = m_anRoot.setValue("Maps/Map#+");
                                setPathNodeValue(anMap, sSrcPath, "SrcPath");
                                setPathNodeValue(anMap, sDstPath, "DstPath");
                            }
                        }
                    }
                }
            } catch (AustinException e) {
                throw e;
            }
        } finally {
            // The company is restored only when a company id was recorded and the switch above
            // actually changed it.
            if (-1 != m_sMapCompanyId) {
                if (sOriginalCmpId != m_sMapCompanyId) {
                    currentContext.getSecurityContext().setEffCmpUsingId(sOriginalCmpId);
                }
            }
        }
        return doc;
    }
}
