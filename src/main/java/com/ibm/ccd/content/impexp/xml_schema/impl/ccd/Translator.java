package com.ibm.ccd.content.impexp.xml_schema.impl.ccd;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.content.impexp.xml_schema.XSDQualifiedName;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class contains several methods to:
 * <UL>
 * <LI>Translate basic class types between W3C and the trigo object model.</LI>
 * <LI>Translate a schema facet type from the Xerces implementation of W3C 
 *     Schema to the trigo object model.</LI>
 * <LI>Verify if a restriction is valid for a given W3C data type.</LI>
 * </UL>
 *
 */
public class Translator {
	
	public static final String copyright =
		"Licensed Material - Property of Example Corp , 5724-I68. "
			+ "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Pairs of W3C built-in type names and trigo basic types. Many W3C names share one trigo type,
	 * so this is not the inverse of m_trigoTypeToW3cType: "date" maps to DATE here, but DATE maps
	 * back to "dateTime".
	 */
	private static String[] m_w3cTypeToTrigoType =
		{
			"string", 
			BasicTypeEnum.STRING_ENUM.db, 
			"boolean", 
			BasicTypeEnum.FLAG_ENUM.db, 
			"decimal", 
			BasicTypeEnum.NUMBER_ENUM.db, 
			"float", 
			BasicTypeEnum.NUMBER_ENUM.db, 
			"double", 
			BasicTypeEnum.NUMBER_ENUM.db, 
			"time", 
			BasicTypeEnum.DATE_ENUM.db,
			"dateTime", 
			BasicTypeEnum.DATE_ENUM.db, 
			"date", 
			BasicTypeEnum.DATE_ENUM.db, 
			"hexBinary", 
			BasicTypeEnum.BINARY_ENUM.db, 
			"base64Binary", 
			BasicTypeEnum.BINARY_ENUM.db, 
			"anyURI", 
			BasicTypeEnum.URL_ENUM.db, 
			"QName", 
			BasicTypeEnum.STRING_ENUM.db, 
			"NOTATION", 
			BasicTypeEnum.STRING_ENUM.db, 
			"normalizedString", 
			BasicTypeEnum.STRING_ENUM.db, 
			"token", 
			BasicTypeEnum.STRING_ENUM.db, 
			"language", 
			BasicTypeEnum.STRING_ENUM.db, 
			"IDREFS", 
			BasicTypeEnum.STRING_ENUM.db, 
			"ENTITIES", 
			BasicTypeEnum.STRING_ENUM.db, 
			"NMTOKEN", 
			BasicTypeEnum.STRING_ENUM.db, 
			"NMTOKENS", 
			BasicTypeEnum.STRING_ENUM.db, 
			"Name", 
			BasicTypeEnum.STRING_ENUM.db, 
			"NCName", 
			BasicTypeEnum.STRING_ENUM.db, 
			"ID", 
			BasicTypeEnum.STRING_ENUM.db, 
			"IDREF", 
			BasicTypeEnum.STRING_ENUM.db, 
			"ENTITY", 
			BasicTypeEnum.STRING_ENUM.db, 
			"integer", 
			BasicTypeEnum.INTEGER_ENUM.db, 
			"nonPositiveInteger", 
			BasicTypeEnum.INTEGER_ENUM.db, 
			"negativeInteger", 
			BasicTypeEnum.INTEGER_ENUM.db, 
			"long", 
			BasicTypeEnum.INTEGER_ENUM.db, 
			"int", 
			BasicTypeEnum.INTEGER_ENUM.db, 
			"short", 
			BasicTypeEnum.INTEGER_ENUM.db, 
			"byte", 
			BasicTypeEnum.INTEGER_ENUM.db, 
			"nonNegativeInteger", 
			BasicTypeEnum.INTEGER_ENUM.db, 
			"unsignedLong", 
			BasicTypeEnum.INTEGER_ENUM.db,
			"unsignedInt", 
			BasicTypeEnum.INTEGER_ENUM.db, 
			"unsignedShort", 
			BasicTypeEnum.INTEGER_ENUM.db, 
			"unsignedByte", 
			BasicTypeEnum.INTEGER_ENUM.db, 
			"positiveInteger", 
			BasicTypeEnum.INTEGER_ENUM.db };

    /**
     * Pairs of Xerces facet names and trigo facet names. A null value makes the lookup return
     * null, the same result as an unknown facet name.
     */
    private static String[] m_xercesFacetToTrigoFacet = {
        "length", null,
        "minLength", SchemaFacetEnum.MINLENGTH_ENUM.db,
        "maxLength", SchemaFacetEnum.MAXLENGTH_ENUM.db,
        "whitespace", SchemaFacetEnum.WHITESPACE_ENUM.db,
        "maxInclusive", SchemaFacetEnum.MAX_INCLUSIVE_ENUM.db,
        "maxExclusive", SchemaFacetEnum.MAX_EXCLUSIVE_ENUM.db,
        "minInclusive", SchemaFacetEnum.MIN_INCLUSIVE_ENUM.db,
        "minExclusive", SchemaFacetEnum.MIN_EXCLUSIVE_ENUM.db,
        "totalDigits", SchemaFacetEnum.MAXLENGTH_ENUM.db,
        "fractionDigits", SchemaFacetEnum.PRECISION_ENUM.db };

    /**
     * Pairs of trigo basic types and W3C type names. GROUPING maps to null, so callers get null
     * for it just as for a type that is not listed.
     */
    static private String[] m_trigoTypeToW3cType =
		{
   			/* Binary */
   			BasicTypeEnum.BINARY_ENUM.db, "hexBinary", //$NON-NLS-1$
   			/* Category */
   			BasicTypeEnum.CATEGORY_ENUM.db, "string", //$NON-NLS-1$ 
   			/* Currency */
   			BasicTypeEnum.CURRENCY_ENUM.db, "decimal", //$NON-NLS-1$
   			/* Date */
   			BasicTypeEnum.DATE_ENUM.db, "dateTime", //$NON-NLS-1$
   			/* Flag */
			BasicTypeEnum.FLAG_ENUM.db, "boolean", //$NON-NLS-1$
			/* Grouping */
			BasicTypeEnum.GROUPING_ENUM.db, null, 
   			/* Image */
			BasicTypeEnum.IMAGE_ENUM.db, "hexBinary", //$NON-NLS-1$
			/* Image URL */
			BasicTypeEnum.IMAGE_URL_ENUM.db, "anyURI", //$NON-NLS-1$
			/* Integer */
			BasicTypeEnum.INTEGER_ENUM.db, "integer", //$NON-NLS-1$
			/* Lookup Table */
			BasicTypeEnum.LOOKUP_TABLE_ENUM.db, "string", //$NON-NLS-1$
			/* Number */ 
			BasicTypeEnum.NUMBER_ENUM.db, "decimal", //$NON-NLS-1$
			/* Number Enumeration */
			BasicTypeEnum.NUMBER_ENUMERATION_ENUM.db, "decimal", //$NON-NLS-1$
			/* Password */
			BasicTypeEnum.PASSWORD_ENUM.db, "string", //$NON-NLS-1$
			/* Relationship */
			BasicTypeEnum.RELATIONSHIP_ENUM.db, "string", //$NON-NLS-1$
			/* Sequence */
			BasicTypeEnum.SEQUENCE_ENUM.db, "integer", //$NON-NLS-1$
			/* String */
			BasicTypeEnum.STRING_ENUM.db, "string", //$NON-NLS-1$			
			/* String Enumeration */
			BasicTypeEnum.STRING_ENUMERATION_ENUM.db, "string", //$NON-NLS-1$
			/* Thumbnail Image */
			BasicTypeEnum.THUMBNAIL_IMAGE_ENUM.db, "hexBinary", //$NON-NLS-1$
			/* Thumbnail Image URL */
			BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM.db, "anyURI", //$NON-NLS-1$
			/* URL */
			BasicTypeEnum.URL_ENUM.db, "anyURI", //$NON-NLS-1$
			/* Long Text */
			BasicTypeEnum.LONG_TEXT_ENUM.db, "string", //$NON-NLS-1$
			/* Time Zone */
			BasicTypeEnum.TIMEZONE_ENUM.db, "string" }; //$NON-NLS-1$
			
		/*
		 * Pairs of trigo facet names and their W3C schema facet names.
		 */
		static private String[] m_trigoFacetToW3cFacet =
			{
				/* Max Length */
				"MAXLENGTH", "maxLength", //$NON-NLS-1$
				/* Max Exclusive */
				"MAX_EXCLUSIVE", "maxExclusive", //$NON-NLS-1$
				/* Max Inclusive */
				"MAX_INCLUSIVE", "maxInclusive", //$NON-NLS-1$
				/* Min Length */
				"MINLENGTH", "minLength", //$NON-NLS-1$
				/* Min Exclusive */
				"MIN_EXCLUSIVE", "minExclusive", //$NON-NLS-1$
				/* Min Inclusive */
				"MIN_INCLUSIVE", "minInclusive", //$NON-NLS-1$
				/* Number Enumeration */
				"NUMBER_ENUMERATION", "enumeration", //$NON-NLS-1$
				/* String Enumeration */
				"STRING_ENUMERATION", "enumeration", //$NON-NLS-1$
				/* Whitespace */
				"WHITESPACE", "whiteSpace", //$NON-NLS-1$ 
				/* Precision */
				"PRECISION", "fractionDigits", //$NON-NLS-1$
				/* Scale */
				"SCALE", "fractionDigits", //$NON-NLS-1$
				/* Pattern */
				"PATTERN", "pattern", //$NON-NLS-1$
				/* Max Length for Decimal */
				"MAXLENGTH_DECIMAL", "totalDigits" }; //$NON-NLS-1$

	/**
	 * The Java HashMap key is the name of the w3c type, and its value is the
	 * trigo type.
	 */
	private static Map m_w3cTypeToTrigoTypeMap;

    private static Map m_xercesFacetToTrigoFacetMap;
    
	/**
	 * The Java HashMap key is the name of the trigo attribute type, and its
	 * value is the w3c type.
	 */
	private static Map m_trigoTypeToW3cTypeMap;

	/**
	 * The Java HashMap key is the name of the trigo attribute facet, and its
	 * value is its respective w3 schema facet
	 */
	private static Map m_trigoFacetToW3cFacetMap;

	/**
	 * Table of w3c data type and corresponding table of allowable restrictions
	 * for each data type
	 */
	private static Map m_w3cTypeValidRestrictions;

	// Join-point declarations
	private static final JoinPoint.StaticPart constructorJoinPoint;
	private static final JoinPoint.StaticPart w3cTypeToTrigoTypeJoinPoint;
	private static final JoinPoint.StaticPart xercesFacetToTrigoFacetJoinPoint;
	private static final JoinPoint.StaticPart trigoTypeToW3cTypeJoinPoint;
	private static final JoinPoint.StaticPart trigoFacetToW3cFacetJoinPoint;
	private static final JoinPoint.StaticPart isRestrictionValidJoinPoint;


	static {
		// The static parts built here only describe each method for the tracing calls; they hold
		// no state used by the translation itself.
		Factory factory = new Factory("Translator.java", Translator.class);
    	
		// Constructor
		constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.content.impexp.xml_schema.impl.ccd.Translator", "", "", ""), 29);

		// Methods
		w3cTypeToTrigoTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "w3cTypeToTrigoType", "com.ibm.ccd.content.impexp.xml_schema.impl.ccd.Translator", "com.ibm.ccd.content.impexp.xml_schema.XSDQualifiedName:", "w3cType:", "", "java.lang.String"), 232);
		// Modifier flags "9" are public (1) plus static (8), matching the declared methods.
		xercesFacetToTrigoFacetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "xercesFacetToTrigoFacet", "com.ibm.ccd.content.impexp.xml_schema.impl.ccd.Translator", "java.lang.String:", "trigoType:", "", "java.lang.String"), 252);
		trigoTypeToW3cTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trigoTypeToW3cType", "com.ibm.ccd.content.impexp.xml_schema.impl.ccd.Translator", "java.lang.String:", "trigoType:", "", "java.lang.String"), 261);
		trigoFacetToW3cFacetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "trigoFacetToW3cFacet", "com.ibm.ccd.content.impexp.xml_schema.impl.ccd.Translator", "java.lang.String:", "trigoFacet:", "", "java.lang.String"), 270);
		isRestrictionValidJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isRestrictionValidForW3cDataType", "com.ibm.ccd.content.impexp.xml_schema.impl.ccd.Translator", "java.lang.String:java.lang.String:", "wc3dataType:restriction:", "", "boolean"), 282);

		// Initialize the maps for the translator
		m_w3cTypeToTrigoTypeMap = new HashMap();
		m_xercesFacetToTrigoFacetMap = new HashMap();
		m_trigoTypeToW3cTypeMap = new HashMap();
		m_trigoFacetToW3cFacetMap = new HashMap();
		m_w3cTypeValidRestrictions = new HashMap();

		// Each pass reads a key at i and, through ++i, its value at i+1, so every table must have
		// an even length; an odd length would throw while the class loads. A repeated key keeps
		// the value put last.
		for (int i = 0; i < m_w3cTypeToTrigoType.length; i++) {
			m_w3cTypeToTrigoTypeMap.put(
				m_w3cTypeToTrigoType[i],
				m_w3cTypeToTrigoType[++i]);
		}

		// Keys are matched case-sensitively, so a lookup only hits when the caller's facet name
		// has exactly the spelling used in the table.
		for (int i = 0; i < m_xercesFacetToTrigoFacet.length; i++) {
			m_xercesFacetToTrigoFacetMap.put(
				m_xercesFacetToTrigoFacet[i],
				m_xercesFacetToTrigoFacet[++i]);
		}

		for (int i = 0; i < m_trigoTypeToW3cType.length; i++) {
			m_trigoTypeToW3cTypeMap.put(
				m_trigoTypeToW3cType[i],
				m_trigoTypeToW3cType[++i]);
		}

		// Several trigo facets share one W3C facet (both enumerations, PRECISION and SCALE), so
		// this map cannot be inverted without losing keys.
		for (int i = 0; i < m_trigoFacetToW3cFacet.length; i++) {
			m_trigoFacetToW3cFacetMap.put(
				m_trigoFacetToW3cFacet[i],
				m_trigoFacetToW3cFacet[++i]);
		}

		/*
		 * Allowed restriction facets for each supported W3C base data type.
		 */
		// "string" restrictions: 
		String[] stringRestrictions = new String[] {/*totalDigits and fractionDigits are not pertinent for string*/"enumeration", "length", "maxLength", "minLength", "pattern", "whiteSpace" };
		// Only these seven base names have entries; a derived name such as "int" or "token" finds
		// no entry and is reported as taking no restriction.
		m_w3cTypeValidRestrictions.put("string", stringRestrictions); //$NON-NLS-1$

		// "dateTime" restrictions:
		String[] dateTimeRestrictions = new String[] { "enumeration", /*totalDigits and fractionDigits are not pertinent for dateTime*/"maxExclusive", "minExclusive", "minInclusive", "maxInclusive", "pattern", 
				"whiteSpace" }; //$NON-NLS-1$
		m_w3cTypeValidRestrictions.put("dateTime", dateTimeRestrictions); //$NON-NLS-1$

		// "decimal" restrictions:
		String[] decimalRestrictions = new String[] { "enumeration", "fractionDigits", "maxExclusive", "minExclusive", "minInclusive", 
				"maxInclusive", "pattern", "totalDigits", "whiteSpace" }; //$NON-NLS-1$
		m_w3cTypeValidRestrictions.put("decimal", decimalRestrictions); //$NON-NLS-1$
		
		// "integer" restrictions:
		String[] integerRestrictions = new String[] { "enumeration", "maxExclusive", "minExclusive", "minInclusive", "maxInclusive", "pattern", "totalDigits", 
				"whiteSpace" }; //$NON-NLS-1$
		m_w3cTypeValidRestrictions.put("integer", integerRestrictions); //$NON-NLS-1$
		
		// "hexBinary" restrictions: 
		String[] hexBinaryRestrictions = new String[] { "enumeration", "maxExclusive", "minExclusive", "minInclusive", "maxInclusive", "pattern", 
				"whiteSpace" }; //$NON-NLS-1$
		m_w3cTypeValidRestrictions.put("hexBinary", hexBinaryRestrictions); //$NON-NLS-1$
		
		// "anyURI" restrictions: 
		String[] anyURIRestrictions = new String[] { "enumeration", "maxExclusive", "minExclusive", "minInclusive", "maxInclusive", "pattern", 
				"whiteSpace" }; //$NON-NLS-1$
		m_w3cTypeValidRestrictions.put("anyURI", anyURIRestrictions); //$NON-NLS-1$

		// "boolean" restrictions: 
		String[] booleanRestrictions = new String[] { /*totalDigits and fractionDigits are not pertinent for boolean*/"pattern", 
				"whiteSpace" }; //$NON-NLS-1$
		// Boolean allows only pattern and whiteSpace, so any range, length or enumeration facet on
		// a boolean is reported invalid.
		m_w3cTypeValidRestrictions.put("boolean", booleanRestrictions); //$NON-NLS-1$
	}
 
	
	/**
	 * Constructor just for tracking calls.
	 */
	public Translator() {
		
		// Tracing is checked on every call so that logging costs nothing when it is switched off;
		// the constructor does no other work.
		if (WPCAllTracing.ajc$if_1()) {
			JoinPoint jp = Factory.makeJP(constructorJoinPoint, this, this);
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
		}
		
		return;
	}

	/**
	 * Translator from w3c qualified class to trigo-stored basic type.
	 * 
	 * @param w3cType
	 *            the w3c name of a class.
	 * @return the aliased predefinedType for the w3cName supplied, null if
	 *         this type is not supported.
	 */

	public static String w3cTypeToTrigoType(XSDQualifiedName w3cType) {

		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(w3cTypeToTrigoTypeJoinPoint, null, null, w3cType));

		String returnType = null;

		// A missing qualified name is treated as a plain string instead of being rejected.
		if (w3cType == null)
			returnType = BasicTypeEnum.STRING_ENUM.db;
		else if ("http://www.w3.org/2001/XMLSchema".equals(w3cType.namespace)
				|| "http://www.w3.org/2001/XMLSchema-datatypes".equals(
					w3cType.namespace))
			returnType = (String) m_w3cTypeToTrigoTypeMap.get(w3cType.name);
		else
			returnType = null;
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, w3cTypeToTrigoTypeJoinPoint);
		}

		return returnType;
	}
	
    /**
     * Translator for w3c style facet names (ex. totalDigits) to trigo-style
     * facet name (ex. MAXLENGTH).
     * 
     * @param trigoType
     *            the name of an xerces-style facet.
     * @return the CCD- aliased facet name or null.
     */

    public static String xercesFacetToTrigoFacet(String trigoType) {

    	if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(xercesFacetToTrigoFacetJoinPoint, null, null, trigoType));

        // Returns null both for an unknown name and for a name listed with a null value; a null
        // argument also yields null because HashMap accepts null keys.
        String returnedFacet = (String) m_xercesFacetToTrigoFacetMap
                .get(trigoType);
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnedFacet, xercesFacetToTrigoFacetJoinPoint);
		}
		
        return (returnedFacet);
    }
    
	/**
	 * Translator from trigo-stored basic type to w3c qualified class.
	 * 
	 * @param trigoType
	 *            the type of an attribute.
	 * @return the aliased w3c type
	 */

	public static String trigoTypeToW3cType(String trigoType) {

		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(trigoTypeToW3cTypeJoinPoint, null, null, trigoType));

		// Lookup is by exact string; an unknown type, a null argument or GROUPING all give null.
		String returnedType =
			(String) m_trigoTypeToW3cTypeMap.get(trigoType);
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnedType, trigoTypeToW3cTypeJoinPoint);
		}

		return (returnedType);
	}


	/**
	 * Translator from the trigo facet name to the W3C style schema facet name.
	 * 
	 * @param trigoFacet
	 *            the trigo facet name.
	 * @return the aliased w3c facet name.
	 */

	public static String trigoFacetToW3cFacet(String trigoFacet) {

		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(trigoFacetToW3cFacetJoinPoint, null, null, trigoFacet));
 
		// Keys are the upper-case trigo facet names; any other spelling yields null.
		String returnedFacet =
			(String) m_trigoFacetToW3cFacetMap.get(trigoFacet);
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnedFacet, trigoFacetToW3cFacetJoinPoint);
		}
		

		return (returnedFacet);
	}
	
	/**
	 * Returns true if the supplied restriction applies to the supplied 
	 * W3C standard basic data type.
	 */
	public static boolean isRestrictionValidForW3cDataType(String wc3dataType, String restriction) {

		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(isRestrictionValidJoinPoint, null, null, wc3dataType, restriction));

		// A null or unknown type name finds no entry and takes the false branch below.
		String[] wc3TypeRestrictions = (String[]) m_w3cTypeValidRestrictions.get(wc3dataType);
		
		// Always return false if no restrictions exist for the entire object type
		if ( wc3TypeRestrictions == null ||  wc3TypeRestrictions.length <= 0 ) {
			if (WPCAllTracing.ajc$if_1()) {
				// The boolean result is boxed because the tracing call takes an object.
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(false), isRestrictionValidJoinPoint);
			}
			return false;
		}

		// Comparison is exact and case-sensitive; a null restriction never matches because equals
		// is called on the table entry.
		for ( int i=0; i < wc3TypeRestrictions.length; i++ )
			if ( wc3TypeRestrictions[i].equals(restriction) ) {
				
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(true), isRestrictionValidJoinPoint);
				}

				return true;
			}

		// If this point was reached, the supplied restriction is invalid for the specific W3C basic data type
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(false), isRestrictionValidJoinPoint);
		}

		// Reached when the type has entries but none equals the restriction.
		return false;
	}
		

}
