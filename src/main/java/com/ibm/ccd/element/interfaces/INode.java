/*
 * Declares what any node of a spec tree must report: its place in the tree through getParent,
 * getChildren and the path getters, its owning spec through getSpec, and its schema facets such as
 * length, digit counts, numeric bounds, occurrences, pattern and rule strings. None of the methods
 * it declares is void; each returns data about the node. Paired constants mark a facet as unset or
 * invalid, and the locale methods reach per-locale nodes and display names. Many getters declare
 * AustinException, so callers must catch or declare it.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.serialized.interfaces.IModelNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public interface INode extends IUnique, IModelNode {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * A zero-length array has no slots to change, so this one instance can stand for any empty
	 * node list.
	 */
	public static final INode[] EMPTY_ARRAY = new INode[0];
	
	/**
	 * Suffix text; joined after a name such as size it gives size_display_name.
	 */
	public static final String DISPLAY_NAME_POSTFIX = "_display_name";
	
	/* constant for boolean attributes in the database */
	public static final String BOOLEAN_DB_STRING_TRUE = "yes";
	public static final String BOOLEAN_DB_STRING_FALSE = "no";
	
	public static final String START_DATE_FIELD_NAME = "START_DATE";
	public static final String END_DATE_FIELD_NAME = "END_DATE";
	
	/**
	 * The UNSET values are null for objects and -2 for ints, while the INVALID values are non-null
	 * strings, a blank Locale or -1. The two states therefore never share a value, except for
	 * attribute type, where both constants are null.
	 */
	public static final BasicTypeEnum UNSET_ATTR_TYPE = null; 
	/**
	 * These Boolean sentinels are null, so a test against them needs == or a null check; calling
	 * equals on the constant itself would throw NullPointerException.
	 */
	public static final Boolean UNSET_EDITABLE = null;
	public static final Boolean UNSET_LINK = null;
	public static final Boolean UNSET_LOCALIZED = null;
	public static final Boolean UNSET_LOCALIZEABLE = null;
	public static final Boolean UNSET_UNIQUE = null;
	public static final Boolean UNSET_CANDIDATE_FOR_DISPLAY = null;
	public static final Boolean UNSET_CASCADE = null; 
	public static final Locale UNSET_LOCALE = null;
	public static final String UNSET_COUNTRY_CODE = null;
	public static final String UNSET_DEFAULT_VALUE = null;
	public static final String UNSET_DISPLAY_NAME = null;
	public static final String UNSET_HELP_URL = null;
	public static final String UNSET_LANGUAGE_CODE = null;
	public static final String UNSET_PATTERN = null;
	public static final String UNSET_VALIDATION_RULE = null;
	public static final String UNSET_VALUE_RULE = null;
	public static final String UNSET_VARIANT_CODE = null;
	public static final String UNSET_DEFAULT_VALUE_RULE = null;
	public static final String UNSET_NON_PERSISTED_ATTRIBUTE_RULE = null;
	/**
	 * Example: a length of -2 matches UNSET_LENGTH and -1 matches INVALID_LENGTH; both are below
	 * zero, so a plain length >= 0 check rejects either.
	 */
	public static final int UNSET_LENGTH = -2;
	public static final int UNSET_OCCURENCE = -2;
	public static final Boolean UNSET_HIDDEN = null;
	public static final Boolean UNSET_NON_PERSISTED = null;
	public static final Boolean UNSET_INDEXED = null;
	
	public static final Boolean UNSET_DATEONLY = null;
	public static final Boolean UNSET_SINGLE_LINE_STRING = null;
	
	public static final BasicTypeEnum INVALID_ATTR_TYPE = null; 
	/**
	 * A new Locale object: Locale.equals treats any other Locale with empty language and country
	 * as equal, but an == test matches only this instance.
	 */
	public static final Locale INVALID_LOCALE = new Locale("", "");
	public static final String INVALID_COUNTRY_CODE = "";
	public static final String INVALID_DEFAULT_VALUE = "";
	public static final String INVALID_DISPLAY_NAME = "";
	public static final String INVALID_HELP_URL = "";
	public static final String INVALID_LANGUAGE_CODE = "";
	public static final String INVALID_PATTERN = "";
	public static final String INVALID_VALIDATION_RULE = "";
	public static final String INVALID_VALUE_RULE = "";
	public static final String INVALID_VARIANT_CODE = "";
	public static final int INVALID_LENGTH = -1;
	public static final int INVALID_OCCURENCE = -1;

	public static final String UNSET_CURRENCYSYMBOL = null;
	public static final String INVALID_CURRENCYSYMBOL = "";
	public static final int INVALID_PRECISION = -1;
	public static final int UNSET_PRECISION = -2;
	/**
	 * The invalid and unset bounds have the same magnitude with opposite signs. Both are exact
	 * doubles, so the values from getMinExclusive and its siblings can be compared with == against
	 * them.
	 */
	public static final double INVALID_MINMAXEXINCLUSIVE = 999999999d;
	public static final double UNSET_MINMAXEXINCLUSIVE = -999999999d;

	
	/**
	 * Of the accessors from here to getAttributeValues, only getCurrentVersion and
	 * getAttributeValue declare AustinException.
	 */
	public ISpec getSpec();
	public int getOrder();
	public int getPosition();
	public int getId();
	public String getFullId(IUnique owner);
	public String getPath();
	public String getRelativePath();
	public int getCompanyId();
	public int getCurrentVersion() throws AustinException;
	public int getOrderInSiblings();
	/**
	 * Raw HashMap and ArrayList types: callers must cast the keys, values and elements they read.
	 */
	public HashMap getAttributes();
	public String getAttributeValue(String attrName) throws AustinException;
	/**
	 * Returns the values for one attribute name as a raw list, against the single String that
	 * getAttributeValue returns.
	 */
	public ArrayList getAttributeValues(String attrName);
	
	public boolean isRoot();
	public boolean isLeaf();
	/**
	 * The flag checks split by signature: isUnique, isLink, isEditable, isLocalized and
	 * isLocalizeable declare no exception, while isSequence, isRequired and their siblings here
	 * declare AustinException.
	 */
	public boolean isSequence() throws AustinException;
	public boolean isPrimaryKey() throws AustinException;
	public boolean isUnique();
	public boolean isLink();
	public boolean isEditable();
	public boolean isRequired() throws AustinException;
	public boolean isModifiable() throws AustinException;
	public boolean isGrouping() throws AustinException;
	public boolean isCalculated() throws AustinException;
	public boolean isValidated() throws AustinException;
	public boolean isLocalized();
	public boolean isLocalizeable();
	public boolean isLocaleNode();
	public boolean hasValueRule() throws AustinException;
	public boolean hasDefaultValueRule() throws AustinException;
	public boolean hasNonPersistedAttributeRule() throws AustinException;

	/**
	 * Each has facet check here matches a get accessor of the same facet name further down, such
	 * as hasTotalDigits with getTotalDigits.
	 */
	public boolean hasTotalDigits() throws AustinException;
	public boolean hasFractionDigits() throws AustinException;
	public boolean hasMinExclusive() throws AustinException;
	public boolean hasMinInclusive() throws AustinException;
	
	public boolean hasMaxExclusive() throws AustinException;
	public boolean hasMaxInclusive() throws AustinException;
	public boolean hasPattern() throws AustinException;
	public boolean isLinkable();
	public boolean allowsUniqueness();
	public boolean allowsEditability();
	public boolean allowsCascade();
	public boolean allowsHidden();
	public boolean allowsNonPersisted();
	public boolean allowsIndexed();
	public boolean isHidden();
	public boolean isNonPersisted();
	public boolean isCascade();
	public boolean isIndexed();
	public boolean isSharedNode();

	public NodeTypeEnum getNodeType();
	public String getType();
	public BasicTypeEnum getBasicType() throws AustinException;
	public int getLength() throws AustinException;
	public int getMinLength() throws AustinException;
	public int getMaxLength() throws AustinException;
	public int getTotalDigits() throws AustinException;
	public int getFractionDigits() throws AustinException;
	public double getMinExclusive() throws AustinException;
	public double getMinInclusive() throws AustinException;
	public double getMaxExclusive() throws AustinException;
	public double getMaxInclusive() throws AustinException;
	public int getMinOccurrence() throws AustinException;
	public int getMaxOccurrence() throws AustinException;
	public int getOccurrencesToDisplay() throws AustinException;
	public String getCurrencySymbol() throws AustinException;
	public int getPrecision() throws AustinException;

	/**
	 * UNSET_DATEONLY and UNSET_SINGLE_LINE_STRING are null Booleans, but these two checks return
	 * primitive boolean, so they cannot return the unset value themselves.
	 */
	public boolean isDateOnly() throws AustinException;
	public boolean isSingleLineString() throws AustinException;
		
	public String getPattern() throws AustinException;
	/**
	 * The rule getters return String, and hasValueRule, hasDefaultValueRule and
	 * hasNonPersistedAttributeRule above each test one of the first three of them.
	 */
	public String getValueRule() throws AustinException;
	public String getDefaultValueRule() throws AustinException;
	public String getNonPersistedAttributeRule() throws AustinException;
	public String getValidationRule() throws AustinException;
	/* for localized nodes */
	public String getLanguageCode() throws AustinException;
	public String getCountryCode() throws AustinException;
	public Locale getLocale();
	public INode getLocaleNode(Locale locale);

	public String getDisplayName() throws AustinException;
	public String getHelpURL() throws AustinException;
	public String getEntryNodeDisplayName() throws AustinException;
	public String getDisplayNameForLocale(Locale locale) throws AustinException;
	public String getDefaultValue() throws AustinException;
	public Set getLocales() throws AustinException;
	public String getHTMLForAttributes() throws AustinException;
	public String getHTMLForAttributes(boolean isRequired) throws AustinException;
	
	public String getAttrValueUsingRelativePathAttr(String pathattr) throws AustinException;
	
	public Set getAttrValuesUsingRelativePathAttr(String pathattr) throws AustinException;
	
	public boolean isPrimaryKeyCandidate();
	
	public INode getParent();

    /**
     * isAncestor tests another node against this one; getAncestorIds near the end returns a raw
     * Set.
     */
    public boolean isAncestor(INode testNode );
    public INode getParentForSpecDrivenDisplay();
	/**
	 * Children come as an array here and as a raw ArrayList from getChildrenList. The spec-driven
	 * display forms below take a Set of locales, with or without a getSpecSpecific flag.
	 */
	public INode[] getChildren();
	public ArrayList getChildrenList();
	public INode[] getChildrenForSpecDrivenDisplay(Set localesToDisplayForSpec);
	public INode[] getChildrenForSpecDrivenDisplay(Set localesToDisplayForSpec, boolean getSpecSpecific);
	public ArrayList getChildrenListForSpecDrivenDisplay(Set localesToDisplayForSpec);
	public ArrayList getChildrenListForSpecDrivenDisplay(Set localesToDisplayForSpec, boolean getSpecSpecific);
	
	/*
	 * An internal use method is provided to identify if the node has been processed prior to determining
	 * children.
	 */
	public boolean getProcessed();
	public String getLocalizedPath() throws AustinException;
	public String getLocalizedPath(String language) throws AustinException;
	public String getFullLocalizedPath( IContainer container) throws AustinException;
	public boolean bDisplayNodeForLocale(Set localesToDisplay) throws AustinException;
	
	public int getOwningSpecId();

	public boolean canContainChildren() throws AustinException;
	public boolean isFirstLevel();
	public boolean isMultiOccurrence();
	
	public Set getAncestorIds();
	public boolean isUsedAsPath() throws AustinException;
}
