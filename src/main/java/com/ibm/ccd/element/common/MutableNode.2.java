package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.globalization.TimezoneGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.icu.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MutableNode extends Node implements IMutableNode {

    private static Logger logger = Logger.getLogger(MutableNode.class);

    public boolean addToAttributeValues(String attr_name, String attr_value, boolean createChildLocaleNodes)
            throws AustinException {
        // The list is fetched under the caller's name, before RUNTIME_SEARCHABLE is mapped to the
        // indexed facet name, so the duplicate checks below compare against the values stored
        // under the name as passed in.
        ArrayList values = getAttributeValues(attr_name);

        /*
         * check if the attribute value type is present in the schema facet table
         */
        if (attr_name.equals("RUNTIME_SEARCHABLE")) {
            attr_name = SchemaFacetEnum.INDEXED_ENUM.db;
        }
        // An unknown facet is only logged here. It then skips the single-valued checks and is
        // handled by the multi-valued path below.
        SchemaFacetEnum facet = SchemaFacetEnum.getEnumFromDbName(attr_name);
        if (facet == null)
            logger.warn(MessageUtils.getWarnMessage(ResourceList.ELEMENT_WARN_SCHEMA_FACET_NOT_FOUND, new Object[] {
                attr_name }));

        /*
         * if the attribute is not multi valued then validate the following list of attributes
         */
        if (facet != null && isSingleValued(facet)) {
            if (SchemaFacetEnum.DATE_FORMAT_ENUM == facet) {
                try {
                    // A date format counts as valid only if the pattern can be built and can
                    // format the current time. Any exception from either step is reported as an
                    // invalid date format for this node.
                    SimpleDateFormat formatter = new SimpleDateFormat(attr_value);
                    formatter.format(new Date());
                } catch (Exception e) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.ELEMENT_ERROR_DATA_FORMAT_FOR_NODE, new Object[] {
                            StringUtils.checkString(getName(), "") }));
                }
            }
            if (SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM == facet) {
                try {
                    // The parsed time zone replaces the raw input, so the normalized form is what
                    // gets stored.
                    attr_value = TimezoneGlobalizationHelper.parseTimeZoneValue(attr_value);
                } catch (Exception e) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.ELEMENT_ERROR_DEFAULT_TIME_ZONE_FOR_NODE, new Object[] {
                            StringUtils.checkString(getName(), ""), attr_value }));
                }
            }
            if (SchemaFacetEnum.MAXLENGTH_ENUM == facet) {
                // Empty values skip this check and are stored as they are. A non-empty value must
                // be an int greater than 0. Both a non-number and a value of 0 or less throw, each
                // with its own message.
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        int maxLength = Integer.parseInt(attr_value);
                        if (maxLength <= 0) {
                            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                ResourceList.ELEMENT_ERROR_MAXIMUM_LENGTH_FOR_NODE, new Object[] {
                                    StringUtils.checkString(getName(), "") }));
                        }
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_MAXIMUM_LENGTH_FOR_NODE_INT, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }
            if (SchemaFacetEnum.PRECISION_ENUM == facet) {
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        int precision = Integer.parseInt(attr_value);
                        // Precision and fraction digits accept 0. Maximum length and total digits
                        // require at least 1.
                        if (precision < 0) {
                            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                ResourceList.ELEMENT_ERROR_PRECISION_FOR_NODE_GREATER, new Object[] {
                                    StringUtils.checkString(getName(), "") }));
                        }
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_PRECISION_FOR_NODE_INTEGER, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }
            if (SchemaFacetEnum.FRACTION_DIGITS_ENUM == facet) {
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        int fractiondigits = Integer.parseInt(attr_value);
                        if (fractiondigits < 0) {
                            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                ResourceList.ELEMENT_ERROR_FRACTION_DIGITS_FOR_NODE_GREATER, new Object[] {
                                    StringUtils.checkString(getName(), "") }));
                        }
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_FRACTION_DIGITS_FOR_NODE_INTEGER, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }
            if (SchemaFacetEnum.TOTAL_DIGITS_ENUM == facet) {
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        int totalDigits = Integer.parseInt(attr_value);
                        if (totalDigits <= 0) {
                            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                                ResourceList.ELEMENT_ERROR_TOTAL_DIGITS_FOR_NODE, new Object[] {
                                    StringUtils.checkString(getName(), "") }));
                        }
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_TOTAL_DIGITS_FOR_NODE_INT, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }

            if (SchemaFacetEnum.MAX_EXCLUSIVE_ENUM == facet) {
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        // A leading '+' is rejected even though Double.parseDouble would accept
                        // it. Other forms that parseDouble accepts, such as "1e3" or "NaN", pass
                        // this check.
                        if (attr_value.startsWith("+"))
                            throw new NumberFormatException();
                        Double.parseDouble(attr_value);
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_MAX_EXCLUSIVE_FOR_NODE, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }

            if (SchemaFacetEnum.MAX_INCLUSIVE_ENUM == facet) {
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        if (attr_value.startsWith("+"))
                            throw new NumberFormatException();
                        Double.parseDouble(attr_value);
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_MAX_INCLUSIVE_FOR_NODE, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }

            if (SchemaFacetEnum.MIN_EXCLUSIVE_ENUM == facet) {
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        if (attr_value.startsWith("+"))
                            throw new NumberFormatException();
                        Double.parseDouble(attr_value);
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_MIN_EXCLUSIVE_FOR_NODE, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }

            if (SchemaFacetEnum.MIN_INCLUSIVE_ENUM == facet) {
                if (!StringUtils.isEmpty(attr_value)) {
                    try {
                        if (attr_value.startsWith("+"))
                            throw new NumberFormatException();
                        Double.parseDouble(attr_value);
                    } catch (NumberFormatException nfe) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.ELEMENT_ERROR_MIN_INCLUSIVE_FOR_NODE, new Object[] {
                                StringUtils.checkString(getName(), "") }));
                    }
                }
            }

            if (SchemaFacetEnum.TYPE_ENUM == facet) { // check if the basic type is not proper
                // The type value must match a known basic type database name, or the call throws.
                BasicTypeEnum type = BasicTypeEnum.getEnumFromDbName(attr_value);
                if (type == null)
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.ELEMENT_ERROR_INVALID_ATTRIBUTE_TYPE, new Object[] { attr_value }));
            }

            // add the attribute if not already present
            if (!values.contains(attr_value)) {
                // A single-valued facet is replaced rather than appended. The value is checked
                // against the current values first, so setting the same value again returns false
                // and leaves the caches untouched.
                setAttributeValue(attr_name, attr_value);
                // reset the cached value belonging to the facet and recompute it
                switch (facet.num) {
                // These certain values change the link status of the node
                case 5:
                    // Each cached field is set to its unset marker and its getter is then called
                    // straight away. This makes the cache hold the new value before the method
                    // returns, instead of on the next read.
                    m_cachedLink = UNSET_LINK;
                    isLink();
                    break;
                case 6:
                    // The numeric caches use -2 as their "not computed" marker.
                    m_cachedMaxLength = -2;
                    getMaxLength();
                    break;
                case 7:
                    m_cachedMaxExclusive = -2.0;
                    getMaxExclusive();
                    break;
                case 8:
                    m_cachedMaxInclusive = -2.0;
                    getMaxInclusive();
                    break;
                case 9:
                    m_cachedMaxOccur = -2;
                    getMaxOccurrence();
                    break;
                case 10:
                    m_cachedMinLength = -2;
                    getMaxLength();
                    break;
                case 11:
                    m_cachedMinExclusive = -2.0;
                    getMinExclusive();
                    break;
                case 12:
                    m_cachedMinInclusive = -2.0;
                    getMinInclusive();
                    break;
                case 13:
                    m_cachedMinOccur = -2;
                    getMinOccurrence();
                    break;
                case 16:
                    m_cachedPattern = UNSET_PATTERN;
                    getPattern();
                    break;
                case 17:
                    m_cachedPrecision = -2;
                    getPrecision();
                    break;
                case 20:
                    // A change of type also fills in the companion facets the new basic type
                    // depends on. getBasicType() is read after the cache is cleared, so every
                    // check below sees the new type.
                    m_cachedAttributeType = UNSET_ATTR_TYPE;
                    if (BasicTypeEnum.NUMBER_ENUMERATION_ENUM == getBasicType()) {
                        // An enumeration type with no enumeration values gets an empty entry for
                        // them. A number enumeration also gets a precision of "2".
                        if (getAttributeValues(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db).size() == 0) {
                            resetAttribute(SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
                            setAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db, "2");
                        }
                    }
                    if (BasicTypeEnum.STRING_ENUMERATION_ENUM == getBasicType()) {
                        if (getAttributeValues(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db).size() == 0) {
                            resetAttribute(SchemaFacetEnum.STRING_ENUMERATION_ENUM.db);
                        }
                    }
                    if (BasicTypeEnum.CURRENCY_ENUM == getBasicType()) {
                        if (getAttributeValues(SchemaFacetEnum.CURRENCY_ENUM.db).size() == 0) {
                            // The empty currency entry is only created when the spec type number
                            // is neither 3 nor 0. Number precision is added either way.
                            if (m_spec.getSpecType().num != 3
                                && m_spec.getSpecType().num != 0)
                                resetAttribute(SchemaFacetEnum.CURRENCY_ENUM.db);
                            // With no currency set, plain number precision is used. With a
                            // currency present, that currency's default precision is used instead.
                            this.addNumberPrecision();
                        } else
                            this.addDefaultCurrencyPrecision();

                        this.addLocale();
                        this.addNumberFormat();
                    }
                    if (BasicTypeEnum.NUMBER_ENUM == getBasicType()) {
                        this.addNumberPrecision();
                        this.addLocale();
                        this.addNumberFormat();
                    }
                    if (BasicTypeEnum.DATE_ENUM == getBasicType()) {
                        this.addLocale();
                        this.addDateFormat();
                    }
                    if (BasicTypeEnum.CATEGORY_ENUM == getBasicType())
                        this.addCategoryDelimiter();

                    if (BasicTypeEnum.LOOKUP_TABLE_ENUM == getBasicType()) {
                        if (getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db) == null) {
                            resetAttribute(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);
                        }
                    }
                    // This final read leaves the cached type set from the new value, whichever
                    // branches above ran.
                    getBasicType(); // to force the cached type to be set properly
                    break;
                case 22:
                    m_cachedValidationRule = UNSET_VALIDATION_RULE;
                    getValidationRule();
                    break;
                case 23:
                    m_cachedValueRule = UNSET_VALUE_RULE;
                    getValueRule();
                    break;
                case 24:
                    m_cachedNonPersistedAttributeRule = UNSET_NON_PERSISTED_ATTRIBUTE_RULE;
                    getNonPersistedAttributeRule();
                    break;
                case 26:
                    m_cachedEditable = UNSET_EDITABLE;
                    isEditable();
                    break;
                case 27:
                    m_cachedUnique = UNSET_UNIQUE;
                    isUnique();
                    break;
                case 42:
                    m_cachedLanguageCode = UNSET_LANGUAGE_CODE;
                    getLanguageCode();
                    // The locale cache is only cleared here, not recomputed. It is derived from
                    // both the language and the country code, so it is rebuilt on its next read.
                    m_cachedLocale = UNSET_LOCALE;
                    break;
                case 43:
                    m_cachedCountryCode = UNSET_COUNTRY_CODE;
                    getCountryCode();
                    m_cachedLocale = UNSET_LOCALE;
                    break;
                case 45:
                    // Only recomputed here: there is no cached field to clear first.
                    isLocalized();
                    break;
                case 48:
                    m_cachedDisplayName = UNSET_DISPLAY_NAME;
                    getDisplayName();
                    break;
                case 49:
                    m_cachedHelpUrl = UNSET_HELP_URL;
                    getHelpURL();
                    break;
                case 50:
                    m_cachedHidden = UNSET_HIDDEN;
                    isHidden();
                    break;
                case 51:
                    m_cachedNonPersisted = UNSET_NON_PERSISTED;
                    isNonPersisted();
                    break;
                case 52:
                    m_cached_occurrences_to_display = -2;
                    getOccurrencesToDisplay();
                    break;
                case 53:
                    m_cachedCascade = UNSET_CASCADE;
                    isCascade();
                    break;
                case 54:
                    m_cachedIndexed = UNSET_INDEXED;
                    isIndexed();
                    break;
                case 55:
                    m_cachedCurrencySymbol = UNSET_CURRENCYSYMBOL;
                    getCurrencySymbol();
                    break;
                case 56:
                    m_cachedDateOnly = UNSET_DATEONLY;
                    isDateOnly();
                    break;
                case 58:
                    m_cachedSingleLineString = UNSET_SINGLE_LINE_STRING;
                    isSingleLineString();
                    break;
                case 59:
                    m_cachedTotalDigits = -2;
                    getTotalDigits();
                    break;
                case 60:
                    m_cachedFractionDigits = -2;
                    getFractionDigits();
                default:
                    break;
                }
                return true ;
            }
            // Log Warning saying that the value is already present and is not added again.
            logger.warn(MessageUtils.getWarnMessage(
                ResourceList.ELEMENT_WARN_NOT_ADDING_THE_ATTRIBUTE_BECAUSE_IT_ALREADY_EXISTS, new Object[] {
                    attr_name, attr_value }));
            return false;
        } else {
            /*
             * The attribute is allowed multiple values.
             */
            if (isAttributeDisplayName(attr_name)) {
                if (!values.contains(attr_value)) {
                    setAttributeValue(attr_name, attr_value);
                    // For a localized node, the locale is taken from the attribute name. The same
                    // display name is then copied onto that locale's child node, which is created
                    // if it does not exist yet. If createChildLocaleNodes is false, only this node
                    // is changed.
                    if (this.isLocalized() && createChildLocaleNodes == true) {
                        // create new locale nodes or modify existing locale node.
                        Locale loc = getLocaleFromDisplayName(attr_name);
                        IMutableNode node = buildOrSetLocaleNode(loc);
                        if (node != null) {
                            // Calls the two-argument overload on the child node.
                            node.addToAttributeValues(SchemaFacetEnum.DISPLAY_NAME_ENUM.db, attr_value);
                        }
                    }
                    return true;
                } else
                    return false;
            }
        }

        // values of this facet are stored as localized numbers in range
        if (facet.num == 15) {
            try {
                String l_value = NumberGlobalizationHelper.parseLocalizedNumberString(attr_value, getPrecision(),
                    AustinContext.getCurrentContext().getLocaleContext().getLocale()).toString();
                if (!DBTypeUtility.isNumberInRange(l_value)) {
                    return false;
                }
                // The normalized form replaces the input, so the duplicate check below compares
                // normalized values. Two localized spellings of the same number therefore count as
                // duplicates.
                attr_value = l_value;
            } catch (TypeConversionException e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_NUMBER, new Object[] {
                    attr_value }), e);
                return false;
            }
        }

        if (!values.contains(attr_value)) {
            // values of this facet must respect the node's length limits
            if (facet.num == 19) {
                int max_len = getMaxLength();
                int min_len = getMinLength();
                if (max_len > 0 && attr_value.length() > max_len) {
                    return false;
                }
                if (min_len > 0 && attr_value.length() < min_len) {
                    return false;
                }
            }
            // add the attribute.
            values.add(attr_value);
            // The list is put back into the attribute map, so the new value is kept even if
            // getAttributeValues returned a list that was not in the map.
            getAttributes().put(attr_name, values);
            switch (facet.num) {
            case 46:
                // A newly added locale value is also recorded in the node's locale collection, so
                // the two stay in step.
                getLocales().add(LocaleUtils.getLocaleFromLocaleString(attr_value));
                break;
            }
            return true;
        } else
            return false;
    }

}
