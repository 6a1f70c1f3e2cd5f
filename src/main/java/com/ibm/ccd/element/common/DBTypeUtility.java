/*
 * Maps the element model's basic attribute types onto four database storage kinds (varchar,
 * integer, number and date) and works on both sides of that mapping. On the SQL side it builds
 * value column names, null literals and conversion fragments. On the Java side it reads stored
 * rows and converts strings or objects into typed values. getObjectRepresentation and the
 * conversion methods first map the basic type through getDbTypeForBasicType and branch on the
 * result, while the column-name and SQL helpers take that DbTypeEnum directly. Null or empty input
 * becomes a null-override or unset marker object instead of null, and resolveNullObject turns
 * those markers back into null.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.DateContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributes;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.globalization.TimezoneGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.UnsetObject;

import java.util.Date;
import java.util.Locale;

public class DBTypeUtility
{
    public static final String      copyright = "Licensed Material - Property of Example Vendor "
                                                      + ", 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US "
                                                      + "Government Users Restricted Rights - Use, duplication or " + "disclosure restricted by GSA ADP Schedule " + "Contract with Example Vendor.";
    /**
     * One DateContext per thread, created on the first get() of that thread; the date branch of
     * the string conversion reuses it for every parse, so its parsers are not shared across
     * threads.
     */
    private static ThreadLocal      m_dateContext = new ThreadLocal() {

                                                      @Override
                                                      protected Object initialValue() {
                                                          return new DateContext();
                                                      }

                                                  };

    /**
     * Null, LONG_TEXT and any type not listed give INVALID_TYPE_ENUM instead of an exception, and
     * callers such as getObjectRepresentation and the string converter then fall into their error
     * branch. For example, CURRENCY gives NUMBER_ENUM, LOOKUP_TABLE gives INTEGER_ENUM, and FLAG
     * and TIMEZONE give VARCHAR2_ENUM, so those are stored as strings.
     */
    public static DbTypeEnum getDbTypeForBasicType(com.ibm.ccd.common.enums.gen.BasicTypeEnum basicType) {
        DbTypeEnum dbType;
        if (basicType == null) {
            dbType = DbTypeEnum.INVALID_TYPE_ENUM;
        } else {
            switch (basicType.num) {
            case BasicTypeEnum.CURRENCY:
            case BasicTypeEnum.NUMBER:
            case BasicTypeEnum.NUMBER_ENUMERATION:
                dbType = DbTypeEnum.NUMBER_ENUM;
                break;

            case BasicTypeEnum.INTEGER:
            case BasicTypeEnum.LOOKUP_TABLE:
            case BasicTypeEnum.RELATIONSHIP:
            case BasicTypeEnum.SEQUENCE:
                dbType = DbTypeEnum.INTEGER_ENUM;
                break;

            case BasicTypeEnum.DATE:
                dbType = DbTypeEnum.DATE_ENUM;
                break;

            case BasicTypeEnum.BINARY:
            case BasicTypeEnum.CATEGORY:
            case BasicTypeEnum.TIMEZONE:
            case BasicTypeEnum.FLAG:
            case BasicTypeEnum.GROUPING:
            case BasicTypeEnum.IMAGE:
            case BasicTypeEnum.IMAGE_URL:
            case BasicTypeEnum.PASSWORD:
            case BasicTypeEnum.STRING:
            case BasicTypeEnum.STRING_ENUMERATION:
            case BasicTypeEnum.THUMBNAIL_IMAGE:
            case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
            case BasicTypeEnum.URL:
            case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
                dbType = DbTypeEnum.VARCHAR2_ENUM;
                break;

            // LONG_TEXT is named next to default so that it explicitly has no value column kind
            // here.
            case BasicTypeEnum.LONG_TEXT:
            default:
                dbType = DbTypeEnum.INVALID_TYPE_ENUM;
                break;
            }
        }
        return dbType;
    }

    /**
     * The result is an empty quoted string for varchar and the DBConst null strings for the other
     * three kinds. Any other kind yields the text "invalid type" rather than failing, so callers
     * must check for it. A null type throws NullPointerException on the first comparison.
     */
    public static String getDbNullValueForType(DbTypeEnum type) {
        String result;
        if (type.num == DbTypeEnum.VARCHAR2_ENUM.num)
            result = "''";
        else if (type.num == DbTypeEnum.INTEGER_ENUM.num)
            result = com.ibm.ccd.common.util.DBConst.DB_INTEGER_NULL_STR;
        else if (type.num == DbTypeEnum.NUMBER_ENUM.num)
            result = DBConst.DB_NUMBER_NULL_STR;
        else
        if (type.num == DbTypeEnum.DATE_ENUM.num)
            result = DBConst.DB_DATE_NULL_STR;
        else
            result = "invalid type";
        return result;
    }

    /**
     * Number, integer and date all share the _value_numeric column because dates are held as
     * numbers, which getObjectRepresentation reads back as milliseconds. For example, CAT_ENUM
     * with VARCHAR2 gives "cab_value_string", and any other object type with DATE gives
     * "ita_value_numeric". Unknown kinds give "invalid type".
     */
    public static String getColumnNameForType(com.ibm.ccd.common.enums.gen.SessionBeanEnum object_type, DbTypeEnum type) {
        String result = null;
        // The "ita" prefix applies to every object type except the two category ones, including a
        // null object type.
        String synonym = "ita";
        if (com.ibm.ccd.common.enums.gen.SessionBeanEnum.CATTREE_ENUM == object_type || com.ibm.ccd.common.enums.gen.SessionBeanEnum.CAT_ENUM == object_type)
            synonym = "cab";
        switch (type.num) {
        case DbTypeEnum.NUMBER:
        case DbTypeEnum.INTEGER:
            result = (new StringBuilder(String.valueOf(synonym))).append("_value_numeric").toString();
            break;

        case DbTypeEnum.VARCHAR2:
            result = (new StringBuilder(String.valueOf(synonym))).append("_value_string").toString();
            break;

        case DbTypeEnum.DATE:
            result = (new StringBuilder(String.valueOf(synonym))).append("_value_numeric").toString();
            break;

        default:
            result = "invalid type";
            break;
        }
        return result;
    }

    /**
     * Same kind-to-column rule with the fixed "ias" prefix of the search columns, so INTEGER gives
     * "ias_value_numeric" and unknown kinds give "invalid type".
     */
    public static String getSearchColumnNameForType(DbTypeEnum type) {
        String result = null;
        String synonym = "ias";
        switch (type.num) {
        case DbTypeEnum.NUMBER:
        case DbTypeEnum.INTEGER:
            result = (new StringBuilder(String.valueOf(synonym))).append("_value_numeric").toString();
            break;

        case DbTypeEnum.VARCHAR2:
            result = (new StringBuilder(String.valueOf(synonym))).append("_value_string").toString();
            break;

        case DbTypeEnum.DATE:
            result = (new StringBuilder(String.valueOf(synonym))).append("_value_numeric").toString();
            break;

        default:
            result = "invalid type";
            break;
        }
        return result;
    }

    public static String getColumnNameForType(DbTypeEnum type) {
        // CTG_ENUM is not one of the category types, so this overload always produces the "ita"
        // names.
        return getColumnNameForType(com.ibm.ccd.common.enums.gen.SessionBeanEnum.CTG_ENUM, type);
    }

    /**
     * Fixed "cab" names; these match the two-argument getColumnNameForType called with CAT_ENUM.
     */
    public static String getCABColumnNameForType(DbTypeEnum type) {
        String result = null;
        switch (type.num) {
        case DbTypeEnum.NUMBER:
        case DbTypeEnum.INTEGER:
            result = "cab_value_numeric";
            break;

        case DbTypeEnum.VARCHAR2:
            result = "cab_value_string";
            break;

        case DbTypeEnum.DATE:
            result = "cab_value_numeric";
            break;

        default:
            result = "invalid type";
            break;
        }
        return result;
    }

    /**
     * Produces an SQL expression that renders the named column as text. Dates are formatted with
     * the DD-MON-RRRR HH24:MI:SS pattern and then wrapped by getDateToChar, varchar columns are
     * used as they are, and every other kind, invalid included, goes through getIntToChar. The
     * kind is compared by reference to the enum constants.
     */
    public static String columnToString(DbTypeEnum src_col_type, String column_name) {
        String result = null;
        if (src_col_type == DbTypeEnum.DATE_ENUM) {
        	
        	// return java2db in Oracle format
            String dbdate = DBConst.getDateFormatStr(column_name, "DD-MON-RRRR HH24:MI:SS");
            result = DBConst.getDateToChar(dbdate);
        } else if (src_col_type == DbTypeEnum.VARCHAR2_ENUM)
            result = column_name;
        else
            result = DBConst.getIntToChar(column_name);
        return result;
    }

    /**
     * Every branch passes the value through escapeSqlExact before quoting it. Integer and number
     * wrap the quoted text in their cast, dates use the same format pattern as columnToString, and
     * any other kind, varchar included, gets only the quotes. For example, VARCHAR2 with abc gives
     * 'abc'.
     */
    public static String stringToColumnExact(DbTypeEnum dst_col_type, String strvalue) {
        String result = null;
        if (dst_col_type == DbTypeEnum.DATE_ENUM)
            result = DBConst.getDateFormatStr(StringUtils.escapeSqlExact(strvalue), "DD-MON-RRRR HH24:MI:SS");
        else
        if (dst_col_type == DbTypeEnum.INTEGER_ENUM)
            result = com.ibm.ccd.common.util.SQLConstJava.formatIntegerCast((new StringBuilder("'")).append(StringUtils.escapeSqlExact(strvalue)).append("'").toString());
        else
        if (dst_col_type == DbTypeEnum.NUMBER_ENUM)
            result = com.ibm.ccd.common.util.SQLConstJava.formatNumberCast((new StringBuilder("'")).append(StringUtils.escapeSqlExact(strvalue)).append("'").toString());
        else
            result = (new StringBuilder("'")).append(StringUtils.escapeSqlExact(strvalue)).append("'").toString();
        return result;
    }

    /**
     * Strings come back as stored. Integers and numbers come back as the String.valueOf text of
     * the stored double, so an integer 5 reads back as "5.0". Dates come back as a java.util.Date.
     * Any type that maps to an invalid kind throws AustinException, and a null row throws on its
     * first getter call.
     */
    public static Object getObjectRepresentation(com.ibm.ccd.common.enums.gen.BasicTypeEnum attrType, GenCtgCabCategoryAttributes cab) {
        Object result = null;
        com.ibm.ccd.common.enums.gen.DbTypeEnum dbType = getDbTypeForBasicType(attrType);
        if (dbType == DbTypeEnum.VARCHAR2_ENUM)
            result = cab.getValueString();
        else
        if (dbType == DbTypeEnum.INTEGER_ENUM)
            result = (new StringBuilder(String.valueOf(cab.getValueNumeric()))).toString();
        else
        if (dbType == DbTypeEnum.NUMBER_ENUM)
            result = (new StringBuilder(String.valueOf(cab.getValueNumeric()))).toString();
        else
        if (dbType == DbTypeEnum.DATE_ENUM) {
            double valNum = cab.getValueNumeric();
            // Exact comparison with Double.MIN_VALUE, the smallest positive double, which this
            // branch treats as a date with no value and returns null for.
            if (valNum == Double.MIN_VALUE) {
                result = null;
            } else {
                Double remVal = new Double(valNum);
                // longValue drops any fraction, so a stored 1.5E12 becomes the Date at
                // 1500000000000 milliseconds.
                long rem = remVal.longValue();
                result = new Date(rem);
            }
        } else {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_TYPE_PASSED_TO, new Object[] {
                attrType
            }));
        }
        return result;
    }

    /**
     * Same reading rules as the category overload, applied to an item attribute row: "5.0" text
     * for integers and numbers, a Date from the truncated double, and null for Double.MIN_VALUE.
     */
    public static Object getObjectRepresentation(com.ibm.ccd.common.enums.gen.BasicTypeEnum basicType, GenCtgItaItemAttributes ita) {
        Object result = null;
        com.ibm.ccd.common.enums.gen.DbTypeEnum dbType = getDbTypeForBasicType(basicType);
        if (dbType == DbTypeEnum.VARCHAR2_ENUM)
            result = ita.getValueString();
        else
        if (dbType == DbTypeEnum.INTEGER_ENUM)
            result = (new StringBuilder(String.valueOf(ita.getValueNumeric()))).toString();
        else
        if (dbType == DbTypeEnum.NUMBER_ENUM)
            result = (new StringBuilder(String.valueOf(ita.getValueNumeric()))).toString();
        else
        if (dbType == DbTypeEnum.DATE_ENUM) {
            double valNum = ita.getValueNumeric();
            if (valNum == Double.MIN_VALUE) {
                result = null;
            } else {
                Double remVal = new Double(valNum);
                long rem = remVal.longValue();
                result = new Date(rem);
            }
        } else {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_TYPE_PASSED_TO, new Object[] {
                basicType
            }));
        }
        return result;
    }

    /**
     * Empty input becomes an unset marker rather than a null override, and no explicit date
     * pattern is used.
     */
    public static Object convertStringToValueWithBasicTypeEnum(String value, BasicTypeEnum basicTypeEnum, Locale locale)
            throws TypeConversionException {
        return convertStringToValueWithBasicTypeEnum(value, basicTypeEnum, false, locale);
    }
    
    public static Object convertStringToValueWithBasicTypeEnum(String value, BasicTypeEnum basicTypeEnum, boolean emptyStringIsNullOverride, Locale locale)
    		throws TypeConversionException 
	{
    	// A null pattern makes the date branch skip both pattern attempts and start from the
    	// locale parse or the built-in formats.
    	return convertStringToValueWithBasicTypeEnum(value,basicTypeEnum,emptyStringIsNullOverride,null,locale);
    }

    /**
     * Null or empty input never reaches a parser and becomes a marker object instead. Other input
     * yields a Number or Double, an Integer, a Boolean for flags, the parsed time zone, the string
     * itself for the remaining varchar types, or a Date. Parse failures raise
     * TypeConversionException, and so does any basic type whose kind is invalid, through the
     * default branch.
     */
    public static Object convertStringToValueWithBasicTypeEnum(String value, BasicTypeEnum basicTypeEnum, boolean emptyStringIsNullOverride, String dateTimePattern, Locale locale)
        throws TypeConversionException
    {
        Object converted_value = null;
        if(value == null || value.length() == 0)
			converted_value = (emptyStringIsNullOverride) ? 
					NullOverrideObject.getNullObjectForBasicType(basicTypeEnum) : 
					UnsetObject.getUnsetObjectForBasicType(basicTypeEnum);
        else
            switch(getDbTypeForBasicType(basicTypeEnum).num)
            {
            case DbTypeEnum.NUMBER:
            {
                // Only the localized path applies isNumberInRange, which checks the toString text
                // of the parsed Number. The Double.valueOf fallback applies no range check and
                // also accepts forms such as "1e3".
                if(locale != null)
                {
                    Number num = NumberGlobalizationHelper.parseLocalizedNumberString(value, locale);
                    boolean isInRange = isNumberInRange(num.toString());
                    if(!isInRange)
                    {
                        String errmessage = AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_NUMBER_OUT_OF_RANGE, new Object[] {
                            value
                        });
                        TypeConversionException tce = new TypeConversionException(errmessage);
                        throw tce;
                    }
                    converted_value = num;
                    // This break leaves the switch, so the Double.valueOf fallback runs only when
                    // no locale is given.
                    break;
                }
                try
                {
                    converted_value = Double.valueOf(value);
                }
                catch(NumberFormatException nfe)
                {
                    String errmessage = AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_INVALID_NUMBER, new Object[] {
                        value
                    });
                    TypeConversionException tce = new TypeConversionException(errmessage);
                    throw tce;
                }
                break;
            }

            case DbTypeEnum.INTEGER:
                // Without a locale, Integer.parseInt rejects text such as "12.0" and values beyond
                // the int range, and both cases become TypeConversionException.
                if(locale != null)
                    converted_value = NumberGlobalizationHelper.parseLocalizedIntegarString(value, locale);
                else
                    try
                    {
                        converted_value = new Integer(Integer.parseInt(value));
                    }
                    catch(NumberFormatException nfe)
                    {
                        String errmessage = AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_INVALID_NUMBER_TO_PARSE_AS, new Object[] {
                            value, basicTypeEnum
                        });
                        TypeConversionException tce = new TypeConversionException(errmessage);
                        throw tce;
                    }
                break;

            case DbTypeEnum.VARCHAR2:
                // Flags are stored as varchar but converted to Boolean. Only true/yes and false/no
                // are accepted, in any letter case, and anything else is an error.
                if(basicTypeEnum == BasicTypeEnum.FLAG_ENUM)
                {
                    Boolean boolVal = convertStringToBoolean(value);
                    if(boolVal == null)
                    {
                        String errmessage = AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_INVALID_VALUE_SPECIFIED_FOR_FLAG, new Object[] {
                            value
                        });
                        TypeConversionException tce = new TypeConversionException(errmessage);
                        throw tce;
                    } else
                    {
                        converted_value = boolVal;
                    }
                } else
                if(basicTypeEnum == BasicTypeEnum.TIMEZONE_ENUM)
                {
                    if(value == null || value.length() == 0)
						converted_value = null;
                    else
                        try
                        {
                            converted_value = TimezoneGlobalizationHelper.parseTimeZoneValue(value);
                        }
                        catch(AustinException ace)
                        {
                            // The AustinException from the time-zone parser is rewrapped so that
                            // callers only handle TypeConversionException.
                            throw new TypeConversionException(ace);
                        }
                } else
                {
                    converted_value = value;
                }
                break;

            case DbTypeEnum.DATE:
            {
                Date converted_date = null;
                DateContext dateCtx = (DateContext)m_dateContext.get();
                if(value == null || value.equals(""))
					return converted_value;
                // try each supported date format in turn until one parses
                if (dateTimePattern != null)
                { 
                	try{
                		converted_date = dateCtx.parseDateTimeUsingPattern(value,dateTimePattern);
                	}catch(Exception e)
                	{
                		// ignore
                	}
                	// After a caller-supplied pattern fails, the fixed EEE MMM dd HH:mm:ss zzz
                	// yyyy pattern is tried; this is the layout of Date.toString, so a date turned
                	// into text that way parses back.
                	if (converted_date == null) 
                	{
                		try{
	                		converted_date = dateCtx.parseDateTimeUsingPattern(value,"EEE MMM dd HH:mm:ss zzz yyyy");
	                	}catch(Exception e)
	                	{
	                		// ignore
	                	}
                	}
                }
                // With a locale, the caller pattern is retried with that locale and then the
                // locale-based parse of the globalization helper is tried, each only while no date
                // has been found.
                if(locale != null) 
                {
                	if (converted_date == null && dateTimePattern !=null)
                		try{ 
                			converted_date = dateCtx.parseDateTimeUsingPatternAndLocale(value,dateTimePattern,locale);
                		}catch(Exception e)
                		{
                			// ignore it
                		}
                	if (converted_date == null)
                		try{
                			converted_date = DateGlobalizationHelper.parseDate(value, locale);
                		}catch(Exception e)
                		{
                			// ignore exception , continue
                		}
                }
                // From here the built-in formats are tried in a fixed order whether or not a
                // locale is given. Each step runs only while no date exists yet, and its exception
                // is swallowed, so the order decides which reading wins when a string fits more
                // than one format. Reordering the steps changes results for such strings.
                if(converted_date == null) {
                	try{
						converted_date = dateCtx.parseDateTimeWithSeconds(value);
					}catch(Exception notdateParsedException)
					{
						// ignore exception, continue
					}
                }
                if(converted_date == null) {
					try{
							converted_date = dateCtx.getDatefromDateTimeWithSeconds(value);
					}catch(Exception notdateParsedException)
					{
							// ignore exception, continue
					}
                }
				if(converted_date == null) {
						try{
							converted_date = dateCtx.parseDateTime(value);
						}catch(Exception notdateParsedException)
						{
							// ignore exception, continue
						}
				}
				if(converted_date == null) {
					try{	
				         	converted_date = dateCtx.parseCurrentDateTime(value);
					}catch(Exception notdateParsedException)
					{
						// ignore exception, continue
					}
				}
				if(converted_date == null) {
					try{	
							converted_date = dateCtx.parseCurrentDate(value);
							
					}catch(Exception notdateParsedException)
					{
						// ignore exception, continue
					}
				}
				if(converted_date == null) {	
						try{	
						    	converted_date = dateCtx.parseCurrentDateWithSlash(value);
						    	
						}catch(Exception notdateParsedException)
						{
							// ignore exception, continue
						}
				}
				if(converted_date == null) {	
					try{
							converted_date = dateCtx.parseDateWithAlphabeticalMonth(value);
					}catch(Exception notdateParsedException)
					{
						// ignore exception, continue
					}
				}
				if(converted_date == null) {	
						try{
							converted_date = dateCtx.parseJava2DBDateTime(value);
						}catch(Exception notdateParsedException)
						{
							// ignore exception, continue	
						}
				}
				if(converted_date == null) {	
						try{	
							converted_date = dateCtx.parseJava2DBDate(value);
						}catch(Exception notdateParsedException)
						{
							// ignore exception, continue
						}
				}
				if(converted_date == null) {	
						try{	
						     converted_date = dateCtx.parseDate(value);
						}catch(Exception notdateParsedException)
						{
							// ignore exception, continue
						}
					}
				
                // Every attempt returned null or threw. The message receives the pattern, which
                // may be null, and the value.
                if(converted_date == null)
                {
                    Object obj[] = {
                        dateTimePattern, value
                    };
                    String errmessage = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DATE_TYPE_CONVERSION_FAILED, obj);
                    TypeConversionException tce = new TypeConversionException(errmessage);
                    throw tce;
                }
                converted_value = converted_date;
                break;
            }

            // Reached for any basic type that maps to INVALID_TYPE_ENUM, such as LONG_TEXT; the
            // message carries the value and the type's db field.
            default:
            {
                Object obj[] = {
                    value, basicTypeEnum.db
                };
                String errmessage = AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_ERROR_CONVERTING_BASICTYPEENUM, obj);
                TypeConversionException tce = new TypeConversionException(errmessage);
                throw tce;
            }
            }
        return converted_value;
    }

    /**
     * Limits a decimal string to 15 counted characters and 12 digits after the point. The flag
     * named outOfRange only records that a point exists, so the point is left out of the count.
     * For example, "123.45" counts 5 with scale 2 and passes, "1234567890123456" counts 16 and
     * fails, and "0.1234567890123" has scale 13 and fails. A sign or exponent letters also count,
     * and null throws NullPointerException.
     */
    public static boolean isNumberInRange(String value)
    {
        int precision = 0;
        boolean outOfRange = false;
        int decPntIdx = value.indexOf(".");
        if(decPntIdx != -1)
            outOfRange = true;
        precision = value.length() - (outOfRange ? 1 : 0);
        if(precision > 15)
            return false;
        if(decPntIdx != -1)
        {
            int scale = (value.length() - decPntIdx) - 1;
            if(scale > 12)
                return false;
        }
        return true;
    }

    public static boolean valueIsNull(String value)
    {
        // Whitespace-only text also counts as null, so "  " gives true.
        return value == null || value.trim().length() == 0;
    }

    /**
     * Both marker kinds become null, and every other value, null included, is returned unchanged.
     */
    public static Object resolveNullObject(Object obj)
    {
        if(obj instanceof NullOverrideObject)
            return null;
        return (obj instanceof UnsetObject) ? null : obj;
    }

	/**
	 * Null becomes a marker exactly as in the string path, markers pass through untouched, and
	 * strings go to the string converter with nullIsOverride used as the empty-string flag. Other
	 * objects are kept when already of the target class, converted when a rule below accepts their
	 * class, and otherwise end in AustinException rather than TypeConversionException. For
	 * example, a Date for a number type fails here.
	 */
	public static Object convertValueForBasicType(Object value, BasicTypeEnum basicTypeEnum, boolean nullIsOverride, Locale locale) throws TypeConversionException
	{
		Object converted_value = null;
		if(value==null)
			converted_value = (nullIsOverride) ? 
					NullOverrideObject.getNullObjectForBasicType(basicTypeEnum) : 
					UnsetObject.getUnsetObjectForBasicType(basicTypeEnum);
		else if(value instanceof NullOverrideObject || value instanceof UnsetObject)
			converted_value = value;
		else if(value instanceof String)
			converted_value = convertStringToValueWithBasicTypeEnum((String)value, basicTypeEnum, nullIsOverride, locale);
		else
		{
			DbTypeEnum dbType = getDbTypeForBasicType(basicTypeEnum);
			switch(dbType.num)
            {
			case DbTypeEnum.NUMBER:
				if(value instanceof Double)
                {
                    converted_value = value;
                } else
                {
                    if(value instanceof Number)
                        converted_value = new Double(((Number)value).doubleValue());
                    break;
                }
                break;

            case DbTypeEnum.INTEGER:
                if(value instanceof Integer)
                {
                    converted_value = value;
                } else
                {
                    if(value instanceof Number)
                        converted_value = new Integer(((Number)value).intValue());
                    break;
                }
                break;

            case DbTypeEnum.VARCHAR2:
                if(basicTypeEnum == BasicTypeEnum.FLAG_ENUM)
                {
                    if(value instanceof Boolean)
                        converted_value = value;
                    else
                        throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_INVALID_VALUE_SPECIFIED_FOR_FLAG, new Object[] {
                            value
                        }));
                } else
                {
                    // Any other object is stored as its toString text, so Integer 42 becomes "42".
                    converted_value = (new StringBuilder()).append(value).toString();
                }
                break;

            case DbTypeEnum.DATE:
                // Only Date instances are accepted; numbers are not turned into dates here.
                if(value instanceof Date)
                    converted_value = value;
                break;

            default:
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_UNEXPECTED, new Object[] {
                    dbType
                }));
            }
			// A null result at this point means no branch above accepted the value's class.
			if(converted_value == null)
			{
				Object obj[] = {
						value.getClass().getName(), value, dbType, basicTypeEnum
						};
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_INVALID_VALUE_CLASS_VALUE, obj));
			}
		}
		return converted_value;
	}

	/**
	 * Accepts a Boolean as is or a string recognized by convertStringToBoolean; any other class,
	 * or an unrecognized string, raises TypeConversionException.
	 */
	private static Object convertObjectToFlag(Object value) throws TypeConversionException
	{
		Boolean boolval = null;
		if(value instanceof Boolean)
		{
			boolval = (Boolean)value;
		} else
		if(value instanceof String)
		{
			String sValue = (String)value;
			boolval = convertStringToBoolean(sValue);
		}
		if(boolval == null)
			throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_INVALID_VALUE_SPECIFIED_FOR_FLAG, new Object[] {
					value
			}));
		else
			return boolval;
	}

	/**
	 * Recognizes TRUE/yes and FALSE/no in any case, so "Yes" gives TRUE, while "1" or null gives
	 * null, since equalsIgnoreCase returns false for null.
	 */
	public static Boolean convertStringToBoolean(String sValue)
	{
		Boolean boolval = null;
		if("TRUE".equalsIgnoreCase(sValue) || "yes".equalsIgnoreCase(sValue))
			boolval = Boolean.TRUE;
		else
			if("FALSE".equalsIgnoreCase(sValue) || "no".equalsIgnoreCase(sValue))
				boolval = Boolean.FALSE;
		return boolval;
	}

	/**
	 * Renders a primary key value as it is stored. A Date gives its millisecond count, so Date(0)
	 * gives "0", and a non-Date value for a DATE key gives an empty string. A flag gives its
	 * uppercased toString, so true gives "TRUE". Every other type falls through to plain toString,
	 * and a null value or null type throws NullPointerException.
	 */
	public static String convertObjectToPKStringForDB(Object pkValue, BasicTypeEnum basicType)
	{
		switch(basicType.num)
        {
        case BasicTypeEnum.DATE:
            if(pkValue instanceof Date)
                return (new StringBuilder(String.valueOf(((Date)pkValue).getTime()))).toString();
            else
                return "";

        case BasicTypeEnum.FLAG:
            return pkValue.toString().toUpperCase();
        }
        return pkValue.toString();
    }

}
