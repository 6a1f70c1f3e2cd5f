package com.ibm.ccd.console.common;

import java.math.BigDecimal;

import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.interfaces.ISearchCriteria;

/**
 * Abstract representation of a criterion for searching.
 */
public abstract class AbstractSearchCriteria implements ISearchCriteria {
    public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    private static Logger logger = Logger.getLogger(AbstractSearchCriteria.class.getName());

    protected boolean m_bIncluded;

    protected boolean m_bNegated;

    protected boolean m_bIsNumeric;

    protected String m_sSearchData;

    protected String m_sDisplayName;

    protected SearchPredicateEnum m_enPredicate;

    /**
     * Constructor for the base criteria. This constructor initializes the defaults
     * and sets the display name. It should be called by the subclasses.
     * 
     * @param sDisplayName The name to display in the GUI to identify this.
     */
    public AbstractSearchCriteria(String sDisplayName) {
        // These defaults are the same values clear() restores.
        m_bIncluded = false;
        m_bNegated = false;
        m_bIsNumeric = false;
        m_sSearchData = "";
        m_sDisplayName = "";
        m_enPredicate = SearchPredicateEnum.BEGINS_WITH_ENUM;

        m_sDisplayName = sDisplayName;
    }

    /**
     * Validates the search data of this search criteria.
     * This method should be overrode by any subclass which wishes to
     * validate the specific data they receive in order to ensure that
     * the data can produce a valid query in the database.
     * 
     * @return Returns true here. The base class is valid by any data.
     * @throws AustinException Thrown by subclasses if the data is invalid.
     */
    public boolean isSearchDataValid() throws AustinException {
        return true;
    }

    /**
     * Sets the flag indicating whether or not the NOT operator should be used when
     * querying the database. 
     * 
     * @param bNegated Should the query be NOT <criteria>?
     */
    public void setNegated(boolean bNegated) {
        m_bNegated = bNegated;
    }

    /**
     * Sets the flag indicating whether the search data should be interpreted as a numeric value.
     * 
     * @param bNumeric Is the search data a string literal or a numeric literal?
     */
    public void setNumeric(boolean bNumeric) {
        m_bIsNumeric = bNumeric;
    }

    /**
     * Sets the flag indicating whether or not this criteria should be included in the final SQL query.
     * 
     * @param bIncluded Should this criteria be included in the query?
     */
    public void setIncluded(boolean bIncluded) {
        m_bIncluded = bIncluded;
    }

    /**
     * Sets the predicate to use when putting together the query.
     * 
     * @param enPredicate The predicate to include in the query.
     */
    public void setPredicate(SearchPredicateEnum enPredicate) {
        m_enPredicate = enPredicate;
    }

    /**
     * Sets the data which should be searched in the database when executing the query.
     * 
     * @param oSearchData The data which should be searched in the database when executing the query.
     */
    public void setSearchData(Object oSearchData) {
        // Null is passed on rather than dereferenced; checkString then settles the stored value
        // with "" as its fallback.
        String sData = (oSearchData == null) ? null : oSearchData.toString();
        m_sSearchData = StringUtils.checkString(sData, "", true);
    }

    /**
     * Sets the data which should be searched in the database when executing the query.
     * The data is always converted to upper case.
     * 
     * @param oSearchData The data which should be searched in the database when executing the query.
     * @param bCaseInsensitive Should a case-insensitive search be performed?
     */
    public void setSearchData(Object oSearchData, boolean bCaseInsensitive) {
        String sData = (oSearchData == null) ? null : oSearchData.toString();
        m_sSearchData = StringUtils.toSqlUpperCase(StringUtils.checkString(sData, "", true));
    }

    /**
     * Resets the member variables of the base class.
     */
    public void clear() {
        // The display name is not reset, so a cleared criterion keeps its label.
        m_bIncluded = false;
        m_bNegated = false;
        m_bIsNumeric = false;
        m_enPredicate = SearchPredicateEnum.BEGINS_WITH_ENUM;
        m_sSearchData = "";
    }

    /**
     * Gets a flag indicating whether or not this criteria should be included in the final SQL query.
     * 
     * @return the included
     */
    public boolean isIncluded() {
        return m_bIncluded;
    }

    /**
     * Gets a flag indicating whether or not the "NOT" operator will be used on the query for this criteria.
     * 
     * @return True if SQL should be not'd, false if not.
     */
    public boolean isNegated() {
        return m_bNegated;
    }

    /**
     * Gets a flag indicating whether the search data should be interpreted as a numeric value.
     * 
     * @return Should the search data be treated as a string literal or as a numeric literal?
     */
    public boolean isNumeric() {
        return m_bIsNumeric;
    }

    /**
     * Gets the predicate used to put together the query (ie. IS NULL, CONTAINS, GREATER THAN, etc).
     * 
     * @return the m_enPredicate
     */
    public SearchPredicateEnum getPredicate() {
        return m_enPredicate;
    }

    /**
     * Gets the data which should be searched in the database when executing the query.
     * 
     * @return the m_sSearchData
     */
    public String getSearchData() {
        return m_sSearchData;
    }

    /**
     * Sets the name of this criteria as it should be displayed in the GUI.
     * 
     * @param sDisplayName the name to display.
     */
    public void setDisplayName(String sDisplayName) {
        m_sDisplayName = sDisplayName;
    }

    /**
     * Gets the name of this criteria as it should be displayed in the GUI.
     * 
     * @return The name of this criteria to print.
     */
    public String getDisplayName() {
        return m_sDisplayName;
    }

    /**
     * Appends the query for this criteria to the given StringBuffer, joined
     * with INTERSECT if the buffer already holds a query.
     * 
     * @param sbQuery The StringBuffer to append the query to.
     */
    public void appendToQuery(StringBuffer sbQuery) {
        // Any existing content in the buffer, even whitespace, causes INTERSECT. Two criteria give
        // " ( q1 )  INTERSECT ( q2 ) ".
        if (sbQuery.toString().length() > 0) {
            sbQuery.append(" INTERSECT"); // $NON-NLS$
        }

        sbQuery.append(" ( " + getQuery() + " ) "); // $NON-NLS$
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuffer sbOutput = new StringBuffer();

        // getQuery is called here, so a subclass's getQuery must work even before search data is
        // set.
        sbOutput.append("QUERY=[" + getQuery() + "]\n"); // $NON-NLS$
        sbOutput.append("INCLUDED=[" + m_bIncluded + "]\n"); // $NON-NLS$
        sbOutput.append("NEGATED=[" + m_bNegated + "]\n"); // $NON-NLS$
        sbOutput.append("SEARCH_DATA=[" + m_sSearchData + "]\n"); // $NON-NLS$
        sbOutput.append("SEARCH_PREDICATE=[" + ((m_enPredicate != null) ? m_enPredicate.db : "null") + "]\n");

        return sbOutput.toString();
    }

    /**
     * Gets the query-string that represents only this criteria. Classes
     * implementing this interface MUST override this method.
     * 
     * @return Returns the query for this criteria.
     */
    public abstract String getQuery();

    /**
     * Gets the SQL portion of the query for this predicate. Examples might be "= 'blah'" or "IS NULL"
     * The part before the "=" would be filled by the criterion calling this method. This method calls the more specific getSQLForCondition method
     * using the object's member variables.
     * 
     * m_bNegated should be set prior to calling this method. It is set when setNegated() is called.
     * 
     * @return the appropriate SQL for this predicate.
     */
    protected String getSQLForCondition() {
        return getSQLForCondition(m_sSearchData, m_bNegated);
    }

    /**
     * Gets the SQL portion of the query for this predicate. Examples might be "= 'blah'" or "IS NULL"
     * The part before the "=" would be filled by the criterion calling this method. This method calls the more specific getSQLForCondition method
     * using the object's member variables.
     * 
     * m_bNegated should be set prior to calling this method. It is set when setNegated() is called on the object.
     * 
     * @param sSearchData The search data
     * 
     * @return the appropriate SQL for this predicate.
     */
    protected String getSQLForCondition(String sSearchData) {
        return getSQLForCondition(sSearchData, m_bNegated);
    }

    /**
     * Gets the SQL portion of the query for this predicate. Examples might be "= 'blah'" or "IS NULL"
     * The part before the "=" would be filled by the criterion calling this method. This method calls the more specific getSQLForCondition method
     * using the object's member variables.
     * 
     * @param bNegated Is the search data negated?
     * 
     * @return the appropriate SQL for this predicate.
     */
    protected String getSQLForCondition(boolean bNegated) {
        return getSQLForCondition(m_sSearchData, bNegated);
    }

    /**
     * Gets the SQL portion of the query for this predicate. Examples might be "= 'blah'" or "IS NULL"
     * The part before the "=" would be filled by the criterion calling this method. This method calls the more specific getSQLForCondition method
     * using the member variable m_enPredicate.
     * 
     * @param sSearchData Given the string 'blah', the following would create some possible outputs...
     *        <table border="1">
     *        <tr>
     *        <td>bNegate = false, and predicate is BEGINS_WITH</td>
     *        <td>" like 'blah%'  escape '&lt;escape char&gt;' "</td>
     *        </tr>
     *        <tr>
     *        <td>bNegate = true and predicate is EXACT_MATCH</td>
     *        <td>" != 'blah' "</td>
     *        </tr>
     *        </table>
     * 
     * @param bNegated Is the search data negated?
     *        <p>
     *        <b>NOTE:</b> this does not perform a NOT in the search. It simply replaces the operator of the predicate with its opposite (for example "=" becomes "!=").
     * 
     * @return the appropriate SQL for this predicate, as well as the search data.
     */
    protected String getSQLForCondition(String sSearchData, boolean bNegated) {
        // m_enPredicate must be non-null by now. setPredicate stores whatever it is given, and
        // toString is the only place here that checks for null.
        return getSQLForCondition(m_enPredicate.num, sSearchData, bNegated, m_bIsNumeric);
    }

    /**
     * Gets the sql for a condition, given a predicate.
     * 
     * @param iPredicate The predicate (stored, for example, in SearchPredicateEnum.num).
     * @param sSearchData The data to search for.
     * @param bNegated Should the condition be negated?
     * 
     * @return Returns the sql for the given predicate
     */
    public static String getSQLForCondition(int iPredicate, String sSearchData, boolean bNegated) {
        // This form always treats the data as text, so values for predicates 5 to 10 are quoted.
        return getSQLForCondition(iPredicate, sSearchData, bNegated, false);
    }

    /**
     * Gets the sql for a condition, given a predicate and whether the value is numeric.
     * 
     * @param iPredicate The predicate (stored, for example, in SearchPredicateEnum.num).
     * @param sSearchData The data to search for.
     * @param bNegated Should the condition be negated?
     * @param bIsNumeric Should the data be treated as a numeric?
     * @return Returns the sql for the given predicate
     */
    public static String getSQLForCondition(int iPredicate, String sSearchData, boolean bNegated, boolean bIsNumeric) {
        // The result always starts with a space so the caller can append it directly after a
        // column name.
        String sResult = " ";
        int iLocalPred = iPredicate;
        String sPrefix = "";

        // Without search data only a null check is possible
        if ((sSearchData == null) || (sSearchData.equals(""))) {
            iLocalPred = SearchPredicateEnum.EMPTY;
        }

        // Numeric values go in bare, text values between single quotes.
        if (bIsNumeric) {
            sPrefix = "";
        }
        else {
            sPrefix = "'";
        }

        // Predicate 4 needs no data, and predicate 11 holds a comma separated list such as "1,2",
        // which Double.parseDouble would reject. Both therefore skip the numeric check; without
        // this a numeric IN list would turn into an IS NULL test.
        if (bIsNumeric &&
            (iLocalPred != SearchPredicateEnum.EMPTY) &&
            (iLocalPred != SearchPredicateEnum.IN)) {
            try {
                // The parsed value is discarded. The call only decides whether the data may go
                // into the SQL without quotes, so a numeric criterion with data "abc" yields " is
                // null ", or " is not null " when negated.
                Double.parseDouble(sSearchData);
                switch (iLocalPred) {
                    case SearchPredicateEnum.EXACT_MATCH:
                    case SearchPredicateEnum.CONTAINS:
                    case SearchPredicateEnum.BEGINS_WITH:
                    case SearchPredicateEnum.ENDS_WITH:
                        // text matching makes no sense on numeric data, use a numeric exact match
                        iLocalPred = SearchPredicateEnum.EQ;
                        break;
                    default:
                        // do nothing, it is ok
                        break;
                }
            }
            catch (Exception e) {
                // not a number, fall back to the null check
                iLocalPred = SearchPredicateEnum.EMPTY;
            }
        }

        // An unknown predicate number falls to the default branch and the result is just " ".
        switch (iLocalPred) {
            case SearchPredicateEnum.EXACT_MATCH: // exact match
                // Numeric criteria never arrive here because they are moved to 9, so this value is
                // always quoted.
                sResult += bNegated ? "!=" : "="; // $NON-NLS$
                sResult += (" '" + StringUtils.escapeSqlExact(sSearchData) + "' "); // $NON-NLS$
                break;
            case SearchPredicateEnum.CONTAINS: // contains
                sResult += bNegated ? "not like" : "like"; // $NON-NLS$
                // With data "ab" this gives " like '%ab%'  escape '<escape char>' ". The %
                // wildcards are added outside the escaped data so they keep their meaning.
                sResult += (" '%" + StringUtils.escapeSqlLike(sSearchData) + "%'  escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "' "); // $NON-NLS$ //$NON-NLS-2$
                break;
            case SearchPredicateEnum.BEGINS_WITH: // begins with
                sResult += bNegated ? "not like" : "like"; // $NON-NLS$
                sResult += (" '" + StringUtils.escapeSqlLike(sSearchData) + "%'  escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "' "); // $NON-NLS$ //$NON-NLS-2$
                break;
            case SearchPredicateEnum.ENDS_WITH: // ends with
                sResult += bNegated ? "not like" : "like"; // $NON-NLS$
                sResult += (" '%" + StringUtils.escapeSqlLike(sSearchData) + "'  escape '" + StringUtils.DEFAULT_SQL_ESCAPE_CHAR + "' "); // $NON-NLS$ //$NON-NLS-2$
                break;
            case SearchPredicateEnum.EMPTY: // is null
                sResult += bNegated ? "is not null" : "is null"; // $NON-NLS$
                break;
            case SearchPredicateEnum.GE:
                sResult += bNegated ? "<" : ">="; // $NON-NLS$
                // Cases 5 to 8 negate by switching to the complementary comparison. Predicate 5
                // with data "42" gives " >= 42 " when numeric, " >= '42' " otherwise, and " < 42 "
                // when negated and numeric.
                sResult += " " + sPrefix + StringUtils.escapeSqlExact(sSearchData) + sPrefix + " "; // $NON-NLS$
                break;
            case SearchPredicateEnum.LE:
                sResult += bNegated ? ">" : "<="; // $NON-NLS$
                sResult += " " + sPrefix + StringUtils.escapeSqlExact(sSearchData) + sPrefix + " "; // $NON-NLS$
                break;
            case SearchPredicateEnum.GT:
                sResult += bNegated ? "<=" : ">"; // $NON-NLS$
                sResult += " " + sPrefix + StringUtils.escapeSqlExact(sSearchData) + sPrefix + " "; // $NON-NLS$
                break;
            case SearchPredicateEnum.LT:
                sResult += bNegated ? ">=" : "<"; // $NON-NLS$
                sResult += " " + sPrefix + StringUtils.escapeSqlExact(sSearchData) + sPrefix + " "; // $NON-NLS$
                break;
            case SearchPredicateEnum.EQ:
                sResult += bNegated ? "!=" : "="; // $NON-NLS$
                sResult += (" " + sPrefix + StringUtils.escapeSqlExact(sSearchData) + sPrefix + " "); // $NON-NLS$
                break;
            case SearchPredicateEnum.NEQ:
                // Predicate 10 is the inverse of 9, so negating it gives an equality test.
                sResult += bNegated ? "=" : "!="; // $NON-NLS$
                sResult += (" " + sPrefix + StringUtils.escapeSqlExact(sSearchData) + sPrefix + " "); // $NON-NLS$
                break;
            case SearchPredicateEnum.IN: // list
                sResult += bNegated ? "NOT IN (" : "IN ("; // $NON-NLS$
                sResult += buildInList(sSearchData) + ")"; // $NON-NLS$
                break;
            default:
                break;
        }

        return sResult;
    }

    /**
     * Builds the comma separated contents of an IN list. Numeric items are
     * written as numeric literals, all other items as string literals.
     * 
     * @param sSearchData The comma separated list of items.
     * @return Returns the contents of the IN list.
     */
    private static String buildInList(String sSearchData) {
        StringBuffer sbList = new StringBuffer();
        // The limit of -1 keeps empty items, including trailing ones, so "a,,b," yields
        // 'a','','b','' rather than dropping the gaps. Empty data never reaches here because it is
        // turned into predicate 4 first.
        String[] asItems = sSearchData.split(",", -1); // $NON-NLS$
        for (int i = 0; i < asItems.length; i++) {
            String sItem = asItems[i].trim();
            if (i > 0) {
                sbList.append(","); // $NON-NLS$
            }
            // The choice is made per item and ignores the criterion's numeric flag, so " 1, x "
            // becomes 1,'x'. An item is written unquoted only when BigDecimal parses it.
            if (isNumericLiteral(sItem)) {
                sbList.append(sItem);
            }
            else {
                sbList.append("'").append(StringUtils.escapeSqlExact(sItem)).append("'"); // $NON-NLS$
            }
        }
        return sbList.toString();
    }

    private static boolean isNumericLiteral(String sItem) {
        try {
            // BigDecimal rejects the empty string, so an empty item is quoted as ''. Forms such as
            // "1E3" are accepted and written exactly as typed.
            new BigDecimal(sItem);
            return true;
        }
        catch (NumberFormatException e) {
            return false;
        }
    }
}
