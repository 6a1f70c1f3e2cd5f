package com.ibm.ccd.search.widgets.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SearchCriteriaUtils {
    public SearchCriteriaUtils() {
    }

    /**
     * Builds a right-side-of-the-operator criteria for SQL search.
     * <p/>
     * <ul>
     * <li>predicate number 4 has no right operand, an empty string is returned
     * <li>for STRING, LINK_STR_ITEM and RELATIONSHIP columns the search string is escaped and wrapped with quotes,
     * with wildcards for contains, starts with and ends with
     * <li>for other predicates on those columns, the escaped search string is wrapped with quotes, but no wildcards are applied.
     * </ul>
     * If dateRoundingValue is not 0, a DATE search value is rounded down or up depending on the predicate.
     *
     * @param searchData String.
     * @param columnType SqlColumnType.
     * @param predicate SearchPredicateEnum
     * @param useEscapeKeyword whether an ESCAPE clause is appended when the escaped data needs it.
     * @param dateRoundingValue 0 for no rounding, otherwise the rounding value passed to roundDate.
     * @return SQL output.
     */
    public static String buildRightOperandFromSearchData(final String searchData, final SqlColumnType columnType, final SearchPredicateEnum predicate, final boolean useEscapeKeyword, final int dateRoundingValue) {
        String output = null;
        if (predicate.num == SearchPredicateEnum.EMPTY) {
            // this predicate has no right operand
            output = "";
        }
        else if (SqlColumnType.STRING == columnType || SqlColumnType.LINK_STR_ITEM == columnType || SqlColumnType.RELATIONSHIP == columnType) {

            // returns the search string after escaping it
            final String escapedSearchData = SearchUtils.escapeSqlLikeOrEqualForSearch(searchData, predicate);

            // for LIKE/STARTS WITH/ENDS WITH, wrap a string with wildcards and quotes
            final boolean isAddFlag = isAddEscapeSuffix(escapedSearchData);
            switch (predicate.num) {
            case SearchPredicateEnum.CONTAINS:
                // for CONTAINS, wrap the escaped search string with wildcards and quotes
                output = "%" + escapedSearchData + "%";
                output = "'" + output + "'";
                // ESCAPE '\' is appended only when the escaped data holds an escape sequence and
                // the caller allows the keyword. The default branch below never appends it.
                if(isAddFlag && useEscapeKeyword) {
                    output += " ESCAPE '\\'";
                }
                break;
            case SearchPredicateEnum.BEGINS_WITH:
                // for STARTS_WITH, wrap the escaped search string with wildcards and quotes
                output = escapedSearchData + "%";
                output = "'" + output + "'";
                if(isAddFlag && useEscapeKeyword) {
                    output += " ESCAPE '\\'";
                }
                break;
            case SearchPredicateEnum.ENDS_WITH:
                // for ENDS_WITH, wrap the escaped search string with wildcards and quotes
                output = "%" + escapedSearchData;
                output = "'" + output + "'";
                if(isAddFlag && useEscapeKeyword) {
                    output += " ESCAPE '\\'";
                }
                break;
            default:
                // for EQUAL, wrap the escaped search string with just quotes (no wildcards)
                output = "'" + escapedSearchData + "'";
                break;
            }// switch
        }
        else if (SqlColumnType.NUMBER == columnType) {
            // Numbers are read using the locale of the current context.
            final Locale currentLocale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
            output = SearchUtils.numberForSql(searchData, currentLocale);
        }
        else if (SqlColumnType.LINK_INT_ITEM == columnType) {
            // Parsing and re-printing gives a plain integer literal. A non-numeric value throws
            // NumberFormatException, and surrounding whitespace is dropped first.
            output = String.valueOf(Long.parseLong(searchData.trim()));
        }
        else if (SqlColumnType.BOOL == columnType) {
            // Any value other than "TRUE", in any case, becomes false.
            if (searchData.equalsIgnoreCase("TRUE")) {
                output = "true";
            }
            else {
                output = "false";
            }
        }
        else if (SqlColumnType.DATE == columnType) {
            String d = searchData;
            if (dateRoundingValue != 0) {
                int roundTo = dateRoundingValue;
                // Predicates 5 and 8 negate roundTo so the date rounds down, then fall through to
                // 6 and 7, which round up with the positive value. Any other predicate cannot be
                // rounded and throws.
                switch (predicate.num) {
                case SearchPredicateEnum.GE:
                case SearchPredicateEnum.LT:
                    // round down, then fall through
                    roundTo = -roundTo;
                case SearchPredicateEnum.LE:
                case SearchPredicateEnum.GT:
                    d = roundDate(searchData, roundTo);
                    break;
                default:
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_PREDICATE_FOR_ROUNDDATES, new Object[] {
                            SearchPredicateEnum.getDbNames()[predicate.num]
                    }));
                }
            }

            // The format pattern matches the Date.toString() layout, which is what
            // roundDate(String, int) returns. Single quotes in the value are doubled so the SQL
            // string literal stays closed.
            output = "date" + "('" + d.replace("'", "''") + "', '" + "EEE MMM dd HH:mm:ss zzz yyyy" + "')";
        }
        else if (SqlColumnType.LOOKUP_TABLE == columnType) {
            final String escapedSearchData = SearchUtils.escapeSqlLikeOrEqualForSearch(searchData, predicate);

            // Lookup table values are only quoted, with no wildcards and no ESCAPE clause.
            output = "'" + escapedSearchData + "'";
        }
        else {
            // Column types that are not handled above throw instead of returning null.
            Object[] params = new Object[] { columnType };
            LocalizedException ae = new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_COLUMN, params),
                    ResourceList.SEARCH_INFO_INVALID_COLUMN_TYPE, new Object[] { String.valueOf(columnType) });
            throw ae;
        }

        return output;
    }

    /**
     * Detect whether add the "ESCAPE '\' to search string.
     * 
     * @param escapedSearchData String The search string with backslash already being added prefix if necessary.
     * @return boolean True if the string contains an escaped underscore, percent sign or backslash.
     */
    static boolean isAddEscapeSuffix(String escapedSearchData) {
        // These look for backslash-underscore, backslash-percent and a double backslash, which are
        // the sequences that need an ESCAPE clause.
        int containIndex1 = escapedSearchData.indexOf("\\_");
        int containIndex2 = escapedSearchData.indexOf("\\%");
        int containIndex3 = escapedSearchData.indexOf("\\\\");
        if (containIndex1 != -1 || containIndex2 != -1 || containIndex3 != -1) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Round a date to the minute, hour or day. A value of 0 leaves the date unchanged.
     * 
     * @param date The date to be rounded.
     * @param to Specifies minute (60), hour (3600) or day (86400). Time "smaller" than this is set. Negative values round down and positive round up.
     * @return The rounded date.
     */
    public static Date roundDate(Date date, int to) {
        Date d = date;
        if (to != 0) {
            // make 'to' positive, and set the 'round-down' time
            int roundTo;
            int roundms;
            // roundms fills both seconds and minutes, and roundh fills the hour: 59/59/23 for
            // rounding up, 0/0/0 for rounding down.
            int roundh;
            if (to > 0) {
                roundTo = to;
                roundms = 59;
                roundh = 23;
            }
            else {
                roundTo = -to;
                roundms = 0;
                roundh = 0;
            }

            // what to round date to?
            switch (roundTo) {
            case 60:
            case 3600:
            case 86400:
                // do nothing - valid value
                break;
            // Only 60, 3600 or 86400 are accepted, of either sign. Any other value throws, and the
            // message carries the value as passed, sign included.
            default:
                AustinException ae = new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_CALLED_WITH_INVALID_TO_VALUE, new Object[] {
                        Integer.toString(to)
                }));
                throw ae;
            }

            // down or up?
            Calendar cal = Calendar.getInstance();
            // The calendar uses the default time zone and locale.
            cal.setTime(date);
            // The checks are cumulative, so a larger unit also sets every smaller unit. With
            // 10:17:42 and to=3600, rounding up gives 10:59:59 and to=-3600 gives 10:00:00.
            // Milliseconds are never changed.
            if (roundTo >= 60) {
                cal.set(Calendar.SECOND, roundms);
            }
            if (roundTo >= 3600) {
                cal.set(Calendar.MINUTE, roundms);
            }
            if (roundTo >= 86400) {
                cal.set(Calendar.HOUR_OF_DAY, roundh);
            }

            d = cal.getTime();
        }

        return d;
    }

    /**
     * Round a date to the minute, hour or day.
     * 
     * @param sDate The date to be rounded, as a string.
     * @param to Specifies minute, hour or day, see {@link #roundDate(Date, int)}.
     * @return The rounded date.
     */
    public static String roundDate(String sDate, int to) {
        Date d = DateUtils.parseDate(sDate);
        d = roundDate(d, to);
        // The result is in Date.toString() form, so it fits the date() pattern used when the
        // operand is built.
        return d.toString();
    }

    /**
     * Builds the right operand with the ESCAPE keyword enabled and no date rounding.
     */
    public static String buildRightOperandFromSearchData(final String searchData, final SqlColumnType columnType, final SearchPredicateEnum predicate) {
        return buildRightOperandFromSearchData(searchData, columnType, predicate, true, 0);
    }

    /**
     * Builds the right operand without date rounding.
     */
    public static String buildRightOperandFromSearchData(final String searchData, final SqlColumnType columnType, final SearchPredicateEnum predicate, final boolean useEscapeKeyword) {
        return buildRightOperandFromSearchData(searchData, columnType, predicate, useEscapeKeyword, 0);
    }
}
