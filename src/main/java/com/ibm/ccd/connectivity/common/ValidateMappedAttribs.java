/*
 * Checks the attribute values of one item against the terminal spec of a spec map, logs warnings
 * and errors for that item, and returns the values converted to typed objects, or null when the
 * item is rejected. validate stores the writers, row number, spec map and both specs in instance
 * fields, and finds the item id for message labels through the attribute map. It then walks the
 * terminal spec's attribute paths in order and hands each value to validateAttribs, which runs the
 * min-occurrence, length, type, pattern and precision checks in that order; any of these may call
 * logError or logWarning. logError sets the shared m_errItem flag, which stops every later check
 * and the attribute loop, and makes validate copy the raw input line to the error-lines writer.
 * Every method also reports entry, return and exceptions to the tracing aspects when tracing is
 * enabled.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.globalization.TimezoneGlobalizationHelper;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.NumberUtils;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TwoWayMap;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.serialized.common.UnsetObject;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.apache.regexp.RE;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds per-item state in instance fields that validate overwrites on each call, so one instance
 * works through one item at a time; the protected helpers read those fields and expect validate to
 * have set them first.
 */
public class ValidateMappedAttribs {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";	

    /**
     * Used only to record the stack trace of a TypeConversionException raised while typing the
     * validated values.
     */
    private static Logger logger=Logger.getLogger(ValidateMappedAttribs.class.getName());
    /**
     * Item label used in messages when no item id path is found or the item has no value at that
     * path.
     */
    private static final String sNULL_ITEM_ID="????";

    
    /**
     * Error, warning and error-line writers handed to ScriptLog by logError, logWarning and
     * logErrorLine respectively.
     */
    Writer m_err;
    Writer m_wrn;
    Writer m_errLines;
    /**
     * Raw input line of the item; logErrorLine writes it to m_errLines when the item is rejected.
     */
    String m_sOriginalLine;
    /**
     * Row number as text; "0" means no row, which logError, logWarning and logErrorLine test to
     * choose the form of the label.
     */
    String m_sFileRowNo;
    ISpecMap m_spcmap;
    /**
     * Chooses, in the three spec-map lookups, which side of the map is the terminal spec and which
     * the catalog spec.
     */
    SpecMapType m_spcmapType;
    /**
     * m_trmSpec gives the attribute paths and nodes the values are checked against; m_ctgSpec only
     * supplies the primary-key node id used to find the item id.
     */
    ISpec  m_trmSpec;
    ISpec  m_ctgSpec;
    /**
     * Set by logError and logErrorLine and reset per item in validate; once true, every remaining
     * check and the attribute loop are skipped and validate returns null.
     */
    boolean m_errItem;
    /**
     * Maps "objectId|attributeId" keys between the two sides of the spec map; read only in
     * getItemIdPathInTrmSpc.
     */
    TwoWayMap m_hmAttrMap;
    /**
     * Statistics object passed along with every ScriptLog write.
     */
    ScriptStats m_stats;
    /**
     * Text of the item's id value, used to label every message written for the item.
     */
    String m_sItemId;
    
	/**
	 * Holds no state of its own; construction is only reported to the tracing aspect when tracing
	 * is enabled.
	 */
	public ValidateMappedAttribs() {
		super();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
		}
	}

    /**
     * Validates the attributes of one item against the terminal spec of the spec map.
     *
     * @param hmAttribs attributes of the item, keyed by the attribute path
     * @return map of attribute path to typed value, or null if the item had errors
     */
    public Object validate(
        HashMap hmAttribs,
        Writer err,
        Writer wrn,
        Writer errLines,
        String sOriginalLine,
        Integer iFileRowNo,
        ISpecMap spcmap,
        com.ibm.ccd.common.interpreter.util.ScriptStats stats)
        throws com.ibm.ccd.common.error.AustinException {
        // The inner catch reports any exception to the non-sensitive tracing aspect and the outer
        // one to the exception-tracing aspect; both rethrow the same exception, so callers see it
        // unchanged. Every traced method below follows this pattern.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpValidate, this, this, new Object[]{hmAttribs, err, wrn, errLines, sOriginalLine, iFileRowNo, spcmap, stats}));
                }

                // Holds validated values as strings keyed by attribute path; filled only up to the
                // first erroneous attribute.
                HashMap hmReturnAttribs = new HashMap();
                //return value is mapped later to a typed hashmap
                HashMap typedReturnAttribs = new HashMap();

                // Order matters here: the spec map type must be set before the two spec lookups,
                // and both specs and the attribute map before getItemIdPathInTrmSpc, which reads
                // them.
                m_err = err;
                m_wrn = wrn;
                m_errLines = errLines;
                m_sOriginalLine = sOriginalLine;
                // A null row number becomes "0", the same text as row 0, so messages for such
                // items carry the item id without a row number.
                m_sFileRowNo = String.valueOf(iFileRowNo==null?0:iFileRowNo.intValue());
                m_spcmap = spcmap;
                m_spcmapType = SpecMapType.getEnumFromDbName(m_spcmap.getType());
                // A spec map type outside the handled ones makes this lookup throw
                // AustinException, which leaves validate.
                m_trmSpec = getTerminalSpecFromSpecMap();
                m_ctgSpec = getCatalogSpecFromSpecMap();
                m_hmAttrMap = m_spcmap.getAttributeMap();
                m_stats = stats;

                // The item id path is used only to look up the item's id for message labels and
                // does not change which attributes are checked. Example: if the path maps to "A12"
                // in hmAttribs, messages are labelled "A12"; a missing path or value gives "????".
                String sTmpItemId = getItemIdPathInTrmSpc();
                if(sTmpItemId==null) {
                	m_sItemId = sNULL_ITEM_ID;
                } else {
                	Object o_sItemId = hmAttribs.get(sTmpItemId);
                	if(o_sItemId != null) {
                		m_sItemId = o_sItemId.toString();
                	} else {
                		m_sItemId = sNULL_ITEM_ID;
                	}
                }

                // Cleared for each item; reusing the instance for the next item depends on this
                // reset.
                m_errItem = false;

                try {
                    // Attributes come from the terminal spec, not from hmAttribs, so keys the spec
                    // lacks are ignored and spec attributes missing from hmAttribs are checked as
                    // empty strings.
                    ArrayList alSpcAttribs = m_trmSpec.getOrderedAttributePathList();

                    // The loop condition stops at the first attribute that set m_errItem, so later
                    // attributes are neither checked nor put into the map.
                    for(int i=0; i<alSpcAttribs.size() && m_errItem==false; i++)
                    {
                        String sAttribPath = (String)alSpcAttribs.get(i);
                        Object oAttribValue = hmAttribs.get(sAttribPath);
                        String sAttribValue;
                        // A missing or null value is checked as "", which the min-occurrence step
                        // treats as empty.
                        if (oAttribValue!=null)
                        	sAttribValue = oAttribValue.toString();
                        else
                            sAttribValue = "";
                        String sAttribValidatedValue = validateAttribs(m_trmSpec, sAttribPath, sAttribValue);
                        // A null result, returned when a check rejects the value, goes through
                        // checkString with "" as default before it is stored.
                        hmReturnAttribs.put(sAttribPath, StringUtils.checkString(sAttribValidatedValue,""));
                    }

                    //map the hashmap with strings to a hashmap with typed values
                    typedReturnAttribs = new HashMap(hmReturnAttribs.size());
                    // Typing runs even when the loop stopped on an error, but then the typed map
                    // is discarded because the result is null.
                    for(Iterator i = hmReturnAttribs.entrySet().iterator();i.hasNext();){
                        Map.Entry me = (Map.Entry)i.next();
                        String attrKey = (String)me.getKey();
                        String strValue = (String)me.getValue();
                        // The basic type is read from the terminal spec node of each path to pick
                        // the conversion.
                        BasicTypeEnum attrBasicType = m_trmSpec.getINode(attrKey).getBasicType();
                        Object attrValue = strValue;
                        //values of basic type 10 are kept as strings
                        if(attrBasicType.num!=BasicTypeEnum.LOOKUP_TABLE)
                            attrValue = DBTypeUtility.convertStringToValueWithBasicTypeEnum(strValue,attrBasicType,null);

                        //unset values are returned as null
                        if(attrValue instanceof UnsetObject)
                            attrValue=null;

                        // Entries whose value converted to UnsetObject are stored with a null
                        // value, so the key stays present.
                        typedReturnAttribs.put(attrKey, attrValue);
                    }

                } catch(TypeConversionException tce){
                	// The stack trace goes to the class logger, while logError writes the
                	// item-level message and sets m_errItem, so the item is rejected.
                	logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),tce);
                    logError(" An error occured when reading the data for that item. This item has been ignored and will not be processed.");
                } finally {
                    // Runs whether or not the try ended with an exception; the raw line is written
                    // only when the item was flagged.
                    if(m_errItem==true) logErrorLine();
                }

                // null tells the caller the item was rejected; otherwise each attribute path the
                // loop visited maps to its typed value or null.
                Object result = m_errItem?null:typedReturnAttribs;

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpValidate);
                }

                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpValidate);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Picks the spec the values are checked against: the source side for file-to-catalog maps, the
     * destination side for catalog-to-market maps, null for catalog-to-catalog maps, and
     * AustinException for any other type. Reads m_spcmapType, so validate must set that first.
     */
    protected ISpec getTerminalSpecFromSpecMap() throws com.ibm.ccd.common.error.AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetTerminalSpec, this, this));
                }

                ISpec spc;
                // The two file-to-catalog types share a branch, as do the two catalog-to-market
                // types.
                switch(m_spcmapType.num)
                {
                    case SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP:
                    case SpecMapType.FILE_SPEC_CATALOG_MAP:
                        spc = m_spcmap.getSrcObject().getSpec();
                        break;
                    case SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP:
                    case SpecMapType.CATALOG_MARKET_SPEC_MAP:
                        spc = m_spcmap.getDstObject().getSpec();
                        break;
                    case SpecMapType.CATALOG_CATALOG_MAP:
                        spc = null;
                        break;
                    default:
                        throw new com.ibm.ccd.common.error.AustinException(com.ibm.ccd.common.context.AustinContext.getCurrentContext().getErrorMessage(com.ibm.ccd.common.locale.ResourceList.CONNECTIVITY_ERROR_INVALID_SPECMAP_TYPE));
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(spc, jpGetTerminalSpec);
                }

                return spc;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetTerminalSpec);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns the side opposite to getTerminalSpecFromSpecMap for the same map type: the catalog
     * spec whose primary-key node identifies the item.
     */
    protected ISpec getCatalogSpecFromSpecMap() throws com.ibm.ccd.common.error.AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetCatalogSpec, this, this));
                }

                ISpec spc;
                switch(m_spcmapType.num)
                {
                    case SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP:
                    case SpecMapType.FILE_SPEC_CATALOG_MAP:
                        // For file-to-catalog maps the catalog is the destination side.
                        spc = m_spcmap.getDstObject().getSpec();
                        break;
                    case SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP:
                    case SpecMapType.CATALOG_MARKET_SPEC_MAP:
                        spc = m_spcmap.getSrcObject().getSpec();
                        break;
                    case SpecMapType.CATALOG_CATALOG_MAP:
                        spc = null;
                        break;
                    default:
                        throw new com.ibm.ccd.common.error.AustinException(com.ibm.ccd.common.context.AustinContext.getCurrentContext().getErrorMessage(com.ibm.ccd.common.locale.ResourceList.CONNECTIVITY_ERROR_INVALID_SPECMAP_TYPE));
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(spc, jpGetCatalogSpec);
                }

                return spc;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetCatalogSpec);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * @return path of the item id attribute in the terminal spec, or null
     */
    protected String getItemIdPathInTrmSpc() throws com.ibm.ccd.common.error.AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetItemIdPath, this, this));
                }

                // Needs m_ctgSpec, m_spcmap and m_hmAttrMap, all set by validate before this call.
                int sPKAttribIdCtgSpec = m_ctgSpec.getPrimaryKeyNodeId();
                String sObjIdPipeAttribId = null;
                Integer sPKAttribId = null;
                Object[] hsObjIdPipeAttribId;
                switch(m_spcmapType.num)
                {
                    case SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP:
                    case SpecMapType.FILE_SPEC_CATALOG_MAP:
                        // Forward lookup keyed by destination catalog id and primary-key node id.
                        // Example: catalog 7 and primary-key node 42 give the key "7|42"; a mapped
                        // value "3|15" yields attribute id 15 in the terminal spec. No entry
                        // leaves sPKAttribId null.
                        sObjIdPipeAttribId = (String)m_hmAttrMap.get(m_spcmap.getDstObject().getId() + "|" + sPKAttribIdCtgSpec);
                        if(sObjIdPipeAttribId != null)
                        {
                            // Both parts around the pipe are parsed as integers, so a non-numeric
                            // part on either side throws NumberFormatException out of this method.
                            Separator sepPipe = new Separator(sObjIdPipeAttribId, "|");
                            Integer sObjId = new Integer(sepPipe.sBefore);
                            sPKAttribId = new Integer(sepPipe.sAfter);
                        }
                        break;
                    case SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP:
                    case SpecMapType.CATALOG_MARKET_SPEC_MAP:
                        // For catalog-to-market maps the catalog is the source, so the mapping is
                        // read backwards; the reverse lookup can return several keys for one
                        // value, and only the first is used.
                        hsObjIdPipeAttribId = m_hmAttrMap.reverseGet(m_spcmap.getSrcObject().getId() + "|" + sPKAttribIdCtgSpec);
                        if(hsObjIdPipeAttribId != null && hsObjIdPipeAttribId.length>0)
                        {
                            sObjIdPipeAttribId = (String)hsObjIdPipeAttribId[0]; // Take only the first value
                            Separator sepPipe = new Separator(sObjIdPipeAttribId, "|");
                            Integer sObjId = new Integer(sepPipe.sBefore);
                            sPKAttribId = new Integer(sepPipe.sAfter);
                        }
                        break;
                    // No lookup is made for catalog-to-catalog maps, so the method returns null
                    // and validate labels the item "????".
                    case SpecMapType.CATALOG_CATALOG_MAP:
                        break;
                    default:
                        throw new com.ibm.ccd.common.error.AustinException(com.ibm.ccd.common.context.AustinContext.getCurrentContext().getErrorMessage(com.ibm.ccd.common.locale.ResourceList.CONNECTIVITY_ERROR_INVALID_SPECMAP_TYPE));
                }

                String sItemIdPath = null;
                String pathResult = null;
                // A mapped attribute id with no node in the terminal spec also gives null.
                if(sPKAttribId == null){
                	sItemIdPath=null;
                }else{
                	INode nTmpNode=m_trmSpec.getINode(sPKAttribId.intValue());
                	if(nTmpNode!=null){
                		sItemIdPath=nTmpNode.getPath();
                		pathResult = sItemIdPath;
                	}
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sItemIdPath, jpGetItemIdPath);
                }

                // pathResult and sItemIdPath hold the same value at this point; the trace records
                // one and the caller gets the other.
                return pathResult;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetItemIdPath);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    /**
     * Writes an error for the current item and sets m_errItem, which rejects the whole item:
     * validate stops its loop, writes the raw line and returns null.
     */
    protected void logError(String sMsg)
        throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpLogError, this, this, sMsg));
                }

                String sItemIdAndRow;
                // Example: item "A12" at row 5 is labelled "A12 (Row Number: 5)"; with row "0" the
                // label is just "A12".
                if (!m_sFileRowNo.equals("0"))
                {
                     sItemIdAndRow = StringUtils.checkString(m_sItemId) +" (Row Number: " + m_sFileRowNo + ")";
                }
                else
                {
                    sItemIdAndRow = StringUtils.checkString(m_sItemId);
                }
                ScriptLog.writeError(m_stats, m_err, sItemIdAndRow, sMsg);
                // Set only after the write, so if writing throws, the flag is left as it was and
                // the exception leaves the method.
                m_errItem = true;

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpLogError);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpLogError);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Copies the raw input line of the rejected item to the error-lines writer, prefixed by its
     * row or, when there is no row, by its item id.
     */
    protected void logErrorLine()
        throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpLogErrorLine, this, this));
                }

                String sItemId;
                if (!m_sFileRowNo.equals("0"))
                 {
                    // Example: row 5 gives " (Row Number: 5) " followed by the raw line; row "0"
                    // gives " (Row Number: 0), ItemId=A12 " followed by it.
                    sItemId =  " (Row Number: " + m_sFileRowNo + ")";
                }
                 else
                 {
                    sItemId =  " (Row Number: 0), ItemId=" + StringUtils.checkString(m_sItemId);
                }
                ScriptLog.writeErrorLine(m_stats, m_errLines, sItemId + " " + m_sOriginalLine);
                // Keeps the item flagged; validate calls this only when the flag is already set.
                m_errItem = true;

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpLogErrorLine);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpLogErrorLine);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    /**
     * Uses the same label as logError but writes to the warning writer and leaves m_errItem alone,
     * so a warning never rejects the item.
     */
    protected void logWarning(String sMsg)
        throws com.ibm.ccd.common.error.AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpLogWarning, this, this, sMsg));
                }

                String sItemIdAndRow;
                if (!m_sFileRowNo.equals("0"))
                {
                     sItemIdAndRow = StringUtils.checkString(m_sItemId) +" (Row Number: " + m_sFileRowNo + ")";
                }
                else
                {
                    sItemIdAndRow = StringUtils.checkString(m_sItemId);
                }
                ScriptLog.writeWarning(m_stats, m_wrn, sItemIdAndRow, sMsg);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpLogWarning);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpLogWarning);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    /**
     * Replaces an empty value of a required attribute with its default value,
     * or flags the item as erroneous if there is no default.
     */
    protected String validateMinOccurence(
        ISpec spc,
        String sAttribPath,
        String sAttribUnValidatedValue) {
		// Unlike the other checks this method has no exception wrapper, so anything thrown by
		// logWarning or logError leaves it without the exception traces.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpValidateMinOccurence, this, this, new Object[]{spc, sAttribPath, sAttribUnValidatedValue}));
		}

        INode node = spc.getINode(sAttribPath);
        // A min occurrence of -1 counts as 0, so such attributes may stay empty.
        int iAttribMinOccurrence = (node.getMinOccurrence() == -1) ? 0:node.getMinOccurrence();
        String sAttribDefaultValue = node.getDefaultValue();

        String sAttribValidatedValue = sAttribUnValidatedValue;
        
        // Sequence attributes are exempt, so an empty required sequence is neither defaulted nor
        // rejected. Example: min occurrence 1, value "" and default "N/A" give a warning and
        // return "N/A"; with an empty default the item is rejected and null is returned.
        if ((BasicTypeEnum.SEQUENCE_ENUM != node.getBasicType()) && (iAttribMinOccurrence > 0)
                && ((sAttribUnValidatedValue == null) || (sAttribUnValidatedValue.equals("")))) {
            // A default counts only when it is non-null and non-empty.
            if ((sAttribDefaultValue != null) && (!sAttribDefaultValue.equals(""))) {
                logWarning(
                        sAttribPath
                                + " has a MinOccurrence of " + String.valueOf(iAttribMinOccurrence) + "."
                                + " However, an empty value was received for the attribute. "
                                + " The attribute value has been set to the default value of '"+ sAttribDefaultValue+"'.");
                sAttribValidatedValue = sAttribDefaultValue;
            }else{
                logError(sAttribPath
                        + " has a MinOccurrence of " + String.valueOf(iAttribMinOccurrence) + "."
                        + " However, an empty value was received for the attribute, and the default value was empty as well. "
                        + " This item has been ignored and will not be processed.");
                // null is returned only together with m_errItem set, so validateAttribs skips the
                // later calls that read the value's length.
                sAttribValidatedValue=null;
            }
        }

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sAttribValidatedValue, jpValidateMinOccurence);
		}

		return sAttribValidatedValue;
    }

    /**
     * Checks the value length of string attributes against the spec; too short values
     * mark the item as erroneous, too long values are truncated.
     */
    protected String validateLength(
            ISpec spc,
            String sAttribPath,
            String sAttribUnValidatedValue) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpValidateLength, this, this, new Object[]{spc, sAttribPath, sAttribUnValidatedValue}));
                }

                // -1 on either bound means unbounded; Integer.MIN_VALUE and Integer.MAX_VALUE make
                // the comparisons below never fire.
                INode node = spc.getINode(sAttribPath);
                int iAttribMinLength = (node.getMinLength() == -1) ?Integer.MIN_VALUE:node.getMinLength();
                int iAttribMaxLength = (node.getMaxLength() == -1) ?Integer.MAX_VALUE:node.getMaxLength();
                // Needs a non-null value; validateAttribs calls this only while m_errItem is
                // false, when the min-occurrence step has returned a string.
                int iAttribUnValidatedValueLength = sAttribUnValidatedValue.length();
                String sAttribValidatedValue = sAttribUnValidatedValue;
                BasicTypeEnum attribType=spc.getINode(sAttribPath).getBasicType();
                DbTypeEnum attribDbType=DBTypeUtility.getDbTypeForBasicType(attribType);
                
                // Length is checked only for attributes whose basic type maps to the VARCHAR2 or
                // NUMBER database type; other values pass through unchanged.
                if (attribDbType.num == DbTypeEnum.VARCHAR2 ||
                        attribDbType.num == DbTypeEnum.NUMBER){
	                    // An empty value counts too: with a min length of 3, both "" and "ab"
	                    // reject the item and give null.
	                    if (iAttribUnValidatedValueLength < iAttribMinLength)
	                    {
	                        logError(
	                                sAttribPath
	                                        + " has a length of " + String.valueOf(iAttribUnValidatedValueLength) + "."
	                                        + " However a minimum length of " + String.valueOf(iAttribMinLength)
	                                        + " was set in the spec as the minimum length of this attribute. "
	                                        + " This item has been ignored and will not be processed.");
	                        sAttribValidatedValue = null;
	                    }
	                    else
	                    {
	                        // Too long is not an error: with a max length of 5, "abcdefg" becomes
	                        // "abcde" with a warning, and the later checks see the truncated text.
	                        if (iAttribUnValidatedValueLength > iAttribMaxLength)
	                        {
	                            logWarning(
	                                    sAttribPath
	                                            + " has a max length of " + String.valueOf(iAttribMaxLength) + " as set in the spec."
	                                            + " However, the length of the value received for this attribute was " + String.valueOf(iAttribUnValidatedValueLength) + ". "
	                                            + " The attribute value has been truncated to the attribute length from the spec.");
	                            sAttribValidatedValue = sAttribValidatedValue.substring(0, iAttribMaxLength);
	                        }
	                    }
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sAttribValidatedValue, jpValidateLength);
                }

                return sAttribValidatedValue;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpValidateLength);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    /**
     * Checks the value against the pattern facet of the attribute, if one is set.
     */
    protected void validatePattern(
            ISpec spc,
            String sAttribPath,
            String sAttribUnValidatedValue) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpValidatePattern, this, this, new Object[]{spc, sAttribPath, sAttribUnValidatedValue}));
                }

                INode node = spc.getINode(sAttribPath);
                // The pattern comes from the node's pattern facet; with none set, the value
                // passes.
                String sPattern = node.getAttributeValue(SchemaFacetEnum.PATTERN_ENUM.db);

                if(sPattern != null)
                {
                    try {
	                    // The group matters because a pattern such as "a|b" wrapped as "^a|b$"
	                    // would accept "ax" through the first branch, while "^(a|b)$" accepts only
	                    // "a" or "b".
	                    RE rePattern = new RE("^(" + sPattern + ")$");
	                    // The pattern is anchored at both ends, so match demands a whole-value
	                    // match as xs:pattern requires.
	                    if(rePattern.match(sAttribUnValidatedValue)==false) { 
	                          logError(
	                                  sAttribPath
	                                          + " has a pattern of ["+sPattern + "]."
	                                          + " However, the value received did not match the pattern that was set in the spec for this attribute. "
	                                          + " This item has been ignored and will not be processed.");
	                    }
                    } catch (Exception e) { // not a valid regular expression
                        // Reached when the RE class cannot compile the pattern; the item is
                        // rejected just as for a mismatch.
                        logError(
                                sAttribPath
                                + " has a pattern of ["+sPattern + "]."
                                + " However, the pattern string was not a legal regular expression. "
                                + " This item has been ignored and will not be processed.");
                    }
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpValidatePattern);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpValidatePattern);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Checks that the value can be read as the basic type of the attribute.
     */
    protected void validateType(
        ISpec spc,
        String sAttribPath,
        String sAttribUnValidatedValue) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpValidateType, this, this, new Object[]{spc, sAttribPath, sAttribUnValidatedValue}));
                }

                AustinContext.getCurrentContext();
                BasicTypeEnum attribType=spc.getINode(sAttribPath).getBasicType();
                // Each failing check calls logError, which rejects the item; the types in the
                // first group accept any text, and an unhandled basic type throws AustinException
                // instead of logging.
                switch(attribType.num){
                    case BasicTypeEnum.BINARY:
                    case BasicTypeEnum.CATEGORY:
                    case BasicTypeEnum.GROUPING:
                    case BasicTypeEnum.IMAGE_URL:
                    case BasicTypeEnum.PASSWORD:
                    case BasicTypeEnum.SEQUENCE:
                    case BasicTypeEnum.STRING:
                    case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
                    case BasicTypeEnum.URL:
                    case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
                        // no check for these types
                        break;
                    // Example: "42" passes the int parse, "3.5" fails it but passes the double
                    // parse, and "abc" fails both and rejects the item.
                    case BasicTypeEnum.NUMBER:
                        try{
                            Integer.parseInt(sAttribUnValidatedValue);
                        } catch (NumberFormatException e){
                        	try{
                                Double.parseDouble(sAttribUnValidatedValue);
                        	}catch (NumberFormatException e2){
	                            logError(sAttribPath+ " was not of type "+attribType.toString()+".");
                        	}
                        }
                        break;
                    case BasicTypeEnum.CURRENCY:
                        // A single leading "$" is dropped before parsing, so "$12.50" passes; the
                        // value is non-empty here, so substring(0,1) is in range.
                        String numberText = sAttribUnValidatedValue;
                        if(numberText.substring(0,1).equals("$")){
                            numberText = numberText.substring(1);
                        }
                        try{
                            Double.parseDouble(numberText);
                        } catch (NumberFormatException e){
                            logError(sAttribPath+ " was not of type "+attribType.toString()+".");
                        }
                        break;
                    // Parsed as a long, so "12345678901", beyond int range, passes while "1.0"
                    // fails.
                    case BasicTypeEnum.INTEGER:
                        try{
                            Long.parseLong(sAttribUnValidatedValue);
                        } catch (NumberFormatException e){
                            logError(sAttribPath+ " was not of type "+attribType.toString()+".");
                        }
                        break;

                    case BasicTypeEnum.FLAG:
                        // Accepted, ignoring case: true, false, yes and no; "1" or "y" rejects the
                        // item.
                        if(sAttribUnValidatedValue.equalsIgnoreCase("TRUE")==false
                                && sAttribUnValidatedValue.equalsIgnoreCase("FALSE")==false
                                && sAttribUnValidatedValue.equalsIgnoreCase("no")==false // Yes and no should also be valid
                                && sAttribUnValidatedValue.equalsIgnoreCase("yes")==false) {
                            logError(sAttribPath+ " was not of type "+attribType.toString()+".");
                        }
                        break; 
                        
                    case BasicTypeEnum.DATE:
                        try {
                            // Any exception from the date parser counts as a type error.
                            DateGlobalizationHelper.parseDate(sAttribUnValidatedValue);
                        } catch(Exception e){
                            logError(sAttribPath+ " was not of type "+attribType.toString()+".");
                        }
                        break;
                    case BasicTypeEnum.TIMEZONE:
                        try {
                        	// Surrounding blanks are removed by trim before parsing; only
                        	// AustinException is caught, so other exceptions leave the method.
                        	TimezoneGlobalizationHelper.parseTimeZoneValue(sAttribUnValidatedValue.trim());
                        } catch(AustinException e){
                            logError("Can't parse the value ["+sAttribUnValidatedValue+"] of "+sAttribPath+" to a time zone.");
                        }
                        break;
                    case BasicTypeEnum.LOOKUP_TABLE:
                        // The key values are fetched first; the primary-key type of the node's
                        // lookup table then decides whether the value is normalised before the
                        // membership test.
                        Collection alPossibleValues = PossibleValueValidator.getLookupKeyValues(spc.getINode(sAttribPath));
                        
                        ILookupTable lookupTable=PossibleValueValidator.getLookupTableFromNode(spc.getINode(sAttribPath));
                        
                        if(lookupTable!=null){
	                        // With no lookup table found, the value is tested against the keys
	                        // exactly as received.
	                        int pkNum = lookupTable.getSpec().getPrimaryKeyNode().getBasicType().num;
	                        // numeric keys are compared in their Double string form
	                        if(pkNum==BasicTypeEnum.NUMBER ||
	                                pkNum==BasicTypeEnum.CURRENCY ||
	                                pkNum==BasicTypeEnum.NUMBER_ENUMERATION){
	                            // Numeric keys are normalised through Double, so "5" is compared
	                            // as "5.0"; a non-numeric value rejects the item.
	                            try {
	                                sAttribUnValidatedValue = new Double(sAttribUnValidatedValue).toString();
	                            } catch (NumberFormatException e) {
	                                logError(sAttribPath+ " was not of type "+attribType.toString()+".");
	                                // The break leaves the switch, so the membership test below is
	                                // skipped and only one error is written.
	                                break;
	                            }
	                        }
                        }
                        // Uses the collection's contains with the possibly normalised value.
                        boolean found = alPossibleValues.contains(sAttribUnValidatedValue);
                        if (!found){
                            logError(sAttribPath+ " was not of type "+attribType.toString()+".");
                        }
                        break; 
                        
                    case BasicTypeEnum.IMAGE:
                    case BasicTypeEnum.THUMBNAIL_IMAGE:
                        try{
                            int sLength = sAttribUnValidatedValue.length();
                            // Only the last four characters are checked: "photo.gif" passes,
                            // "photo.jpeg" fails, and a value shorter than four characters makes
                            // substring throw, which the catch turns into the same error.
                            String sExtension = sAttribUnValidatedValue.substring( sLength-4);
                            if( !sExtension.equalsIgnoreCase(".JPG") && !sExtension.equalsIgnoreCase(".GIF")){
                                logError(sAttribPath+ " was not of type "+attribType.toString()+" (*.JPG, *.GIF - case insensitive).");
                            }
                        } catch (IndexOutOfBoundsException e){
                            logError(sAttribPath+ " was not of type "+attribType.toString()+" (*.JPG, *.GIF - case insensitive).");
                        }
                        break;
                        
                    case BasicTypeEnum.NUMBER_ENUMERATION: // the value must numerically equal one of the possible values
                        // Double.MIN_VALUE is passed as the fallback and used as a marker: when
                        // the result equals it, no possible value is compared and the item is
                        // rejected.
                        double dUnValidatedValue = StringUtils.checkDouble(sAttribUnValidatedValue,Double.MIN_VALUE);
                        boolean bFound = false;
                        if(Double.MIN_VALUE!=dUnValidatedValue){
                        	Collection alPossibleValues1 = new HashSet();
                            // If fetching the possible values throws, the empty HashSet stays in
                            // place and the item is rejected as not found.
                            try {
                            	alPossibleValues1 = PossibleValueValidator.getPossibleValuesAsString(spc.getINode(sAttribPath),null);
                            }catch (Throwable e){
                               new AustinException("getPossibleValuesAsString failed",e);
                            }
                            
                        	// Stops at the first possible value whose double from checkDouble
                        	// equals the input's, so differently written texts of the same number
                        	// match.
                        	for(Iterator cit = alPossibleValues1.iterator();cit.hasNext();){
                        		String sValue = (String)cit.next();
                        		double dValue = StringUtils.checkDouble(sValue,Double.MIN_VALUE);
                        		if(dValue==dUnValidatedValue){
                        			bFound=true;
                        			break;
                        		}
                        	}
                        }
                        // Also reached when the input produced the marker value.
                        if(bFound==false){
                            logError(sAttribPath+ " was not of type "+attribType.toString()+".");
                        }
                        break;

                    // Basic type number 17 is checked by membership in the node's possible values
                    // as strings, with no numeric normalisation.
                    case 17:
                        Collection alStrPossibleValues = PossibleValueValidator.getPossibleValuesAsString(spc.getINode(sAttribPath),null);
                        boolean foundStr = alStrPossibleValues.contains(sAttribUnValidatedValue);
                        if (!foundStr){
                            logError(sAttribPath+ " was not of type "+attribType.toString()+".");
                        }
                        break;

                    default:
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_INVALID_ATTRIBUTE_TYPE));
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpValidateType);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpValidateType);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Checks the number of decimal places of numeric values against the spec.
     */
    protected void validatePrecision(
        ISpec spc,
        String sAttribPath,
        String sAttribUnValidatedValue) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpValidatePrecision, this, this, new Object[]{spc, sAttribPath, sAttribUnValidatedValue}));
		}

        // Only basic type numbers 2 and 11 are checked; every other type passes, and a blank or
        // missing facet also means no check.
        BasicTypeEnum attribType=spc.getINode(sAttribPath).getBasicType();
		switch(attribType.num){
			// Compares the precision NumberUtils.getPrecision reports for the value with the
			// node's precision facet.
			case 2:
				String precison = spc.getINode(sAttribPath).getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db);
				if ((StringUtils.checkString(precison, null) != null)){
					// A facet that is not an integer makes Integer.parseInt throw
					// NumberFormatException out of this method.
					if (NumberUtils.getPrecision(sAttribUnValidatedValue) > Integer.parseInt(precison)){
						logError("The precison of value '" + sAttribUnValidatedValue + "' can't be bigger than the precison of " + sAttribPath);
					}
				}
				break;
				
			case 11:
            	// Uses the fraction-digits facet when the node has both total and fraction digits,
            	// otherwise the precision facet as for type 2.
            	if (spc.getINode(sAttribPath).hasTotalDigits()&& spc.getINode(sAttribPath).hasFractionDigits()){
    				String fractiondigits = spc.getINode(sAttribPath).getAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db);
    				if ((StringUtils.checkString(fractiondigits, null) != null)){
    					if (NumberUtils.getPrecision(sAttribUnValidatedValue) > Integer.parseInt(fractiondigits)){
    						logError("The Fraction digits of value '" + sAttribUnValidatedValue + "' can't be greater than the Fraction digits of " + sAttribPath);
    					}
    				}
            	} else {
    				String  precision = spc.getINode(sAttribPath).getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db);
    				if ((StringUtils.checkString(precision, null) != null)){
    					if (NumberUtils.getPrecision(sAttribUnValidatedValue) > Integer.parseInt(precision)){
    						logError("The precision of value '" + sAttribUnValidatedValue + "' can't be bigger than the precision of " + sAttribPath);
    					}
    				}
            	}
            	break;
            default:
                break;
        }

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpValidatePrecision);
		}
    }

    /**
     * Runs all checks on one attribute value; stops as soon as the item is flagged as erroneous.
     */
    protected String validateAttribs(
        ISpec spc,
        String sAttribPath,
        String sAttribUnValidatedValue) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpValidateAttribs, this, this, new Object[]{spc, sAttribPath, sAttribUnValidatedValue}));
                }

                String sAttribValidatedValue = sAttribUnValidatedValue;

                // Order matters: a default substituted by the min-occurrence step is itself
                // length-checked, and truncation by validateLength happens before type, pattern
                // and precision see the value.
                if(m_errItem==false) sAttribValidatedValue = validateMinOccurence(spc, sAttribPath, sAttribValidatedValue);
                if(m_errItem==false) sAttribValidatedValue = validateLength(spc, sAttribPath, sAttribValidatedValue);
                // Each step runs only while m_errItem is false, so the first error ends the chain;
                // the last three also skip empty values, so an empty optional attribute passes
                // without type, pattern or precision checks.
                if(m_errItem==false && sAttribValidatedValue.length()>0) validateType(spc, sAttribPath, sAttribValidatedValue);
                if(m_errItem==false && sAttribValidatedValue.length()>0) validatePattern(spc, sAttribPath, sAttribValidatedValue);
                if(m_errItem==false && sAttribValidatedValue.length()>0) validatePrecision(spc, sAttribPath, sAttribValidatedValue);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sAttribValidatedValue, jpValidateAttribs);
                }

                return sAttribValidatedValue;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpValidateAttribs);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

	/**
	 * Static descriptions of each traced constructor and method, handed to the tracing aspects on
	 * entry, return and throw.
	 */
	private static final JoinPoint.StaticPart jpConstructor;
	private static final JoinPoint.StaticPart jpValidate;
	private static final JoinPoint.StaticPart jpValidateAttribs;
	private static final JoinPoint.StaticPart jpValidatePattern;
	private static final JoinPoint.StaticPart jpValidateType;
	private static final JoinPoint.StaticPart jpValidatePrecision;
	private static final JoinPoint.StaticPart jpGetTerminalSpec;
	private static final JoinPoint.StaticPart jpGetCatalogSpec;
	private static final JoinPoint.StaticPart jpGetItemIdPath;
	private static final JoinPoint.StaticPart jpLogError;
	private static final JoinPoint.StaticPart jpLogErrorLine;
	private static final JoinPoint.StaticPart jpLogWarning;
	private static final JoinPoint.StaticPart jpValidateMinOccurence;
	private static final JoinPoint.StaticPart jpValidateLength;
	static {
		try {
		   // If Class.forName fails, class initialisation stops with ExceptionInInitializerError.
		   Factory factory = new Factory("ValidateMappedAttribs.java", Class.forName("com.ibm.ccd.connectivity.common.ValidateMappedAttribs")); //$NON-NLS-1$
		         jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.connectivity.common.ValidateMappedAttribs", "", "", ""),52); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		         jpValidate = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validate", "com.ibm.ccd.connectivity.common.ValidateMappedAttribs", "java.util.HashMap:java.io.Writer:java.io.Writer:java.io.Writer:java.lang.String:java.lang.Integer:com.ibm.ccd.content.interfaces.ISpecMap:com.ibm.ccd.common.interpreter.util.ScriptStats:", "hmAttribs:err:wrn:errLines:sOriginalLine:iFileRowNo:spcmap:stats:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),75); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				 jpValidatePattern=factory.makeSJP("method-execution", factory.makeMethodSig("4", "validatePattern", "com.ibm.ccd.connectivity.common.ValidateMappedAttribs", "com.ibm.ccd.element.interfaces.ISpec:java.lang.String:java.lang.String:", "spc:sAttribPath:sAttribUnValidatedValue:", "com.ibm.ccd.common.error.AustinException:", "void"),435);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
				 jpValidateType=factory.makeSJP("method-execution", factory.makeMethodSig("4", "validateType", "com.ibm.ccd.connectivity.common.ValidateMappedAttribs", "com.ibm.ccd.element.interfaces.ISpec:java.lang.String:java.lang.String:", "spc:sAttribPath:sAttribUnValidatedValue:", "com.ibm.ccd.common.error.AustinException:", "void"),469);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
				 jpValidatePrecision=factory.makeSJP("method-execution", factory.makeMethodSig("4", "validatePrecision", "com.ibm.ccd.connectivity.common.ValidateMappedAttribs", "com.ibm.ccd.element.interfaces.ISpec:java.lang.String:java.lang.String:", "spc:sAttribPath:sAttribUnValidatedValue:", "", "void"),700);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
				 jpValidateAttribs = factory.makeSJP("method-execution", factory.makeMethodSig("4", "validateAttribs", "com.ibm.ccd.connectivity.common.ValidateMappedAttribs", "com.ibm.ccd.element.interfaces.ISpec:java.lang.String:java.lang.String:", "spc:sAttribPath:sAttribUnValidatedValue:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"),752);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$
		         jpGetTerminalSpec = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getTerminalSpecFromSpecMap", "com.ibm.ccd.connectivity.common.ValidateMappedAttribs", "", "", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.interfaces.ISpec"),185); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		         jpGetCatalogSpec = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getCatalogSpecFromSpecMap", "com.ibm.ccd.connectivity.common.ValidateMappedAttribs", "", "", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.interfaces.ISpec"),210); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		         jpGetItemIdPath = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getItemIdPathInTrmSpc", "com.ibm.ccd.connectivity.common.ValidateMappedAttribs", "", "", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"),235); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		         jpLogError = factory.makeSJP("method-execution", factory.makeMethodSig("4", "logError", "com.ibm.ccd.connectivity.common.ValidateMappedAttribs", "java.lang.String:", "sMsg:", "com.ibm.ccd.common.error.AustinException:", "void"),306); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		         jpLogErrorLine = factory.makeSJP("method-execution", factory.makeMethodSig("4", "logErrorLine", "com.ibm.ccd.connectivity.common.ValidateMappedAttribs", "", "", "com.ibm.ccd.common.error.AustinException:", "void"),317); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		         jpLogWarning = factory.makeSJP("method-execution", factory.makeMethodSig("4", "logWarning", "com.ibm.ccd.connectivity.common.ValidateMappedAttribs", "java.lang.String:", "sMsg:", "com.ibm.ccd.common.error.AustinException:", "void"),328); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		         jpValidateMinOccurence = factory.makeSJP("method-execution", factory.makeMethodSig("4", "validateMinOccurence", "com.ibm.ccd.connectivity.common.ValidateMappedAttribs", "com.ibm.ccd.element.interfaces.ISpec:java.lang.String:java.lang.String:", "spc:sAttribPath:sAttribUnValidatedValue:", "", "java.lang.String"),337); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		         jpValidateLength = factory.makeSJP("method-execution", factory.makeMethodSig("4", "validateLength", "com.ibm.ccd.connectivity.common.ValidateMappedAttribs", "com.ibm.ccd.element.interfaces.ISpec:java.lang.String:java.lang.String:", "spc:sAttribPath:sAttribUnValidatedValue:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"),383); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} catch (ClassNotFoundException e) {
		         throw new ExceptionInInitializerError(e);
		}
	}
}
