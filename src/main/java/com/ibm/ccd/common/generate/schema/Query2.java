/*
 * Holds one table query definition of type get, upd or del, and turns it into two generated texts:
 * an XML query element that holds the SQL, and the source of a static Java method that binds
 * parameters and runs that query. The constructor parses the space-separated where, order-by and
 * column lists, and checks each name against the attribute names. It stores the tokens raw,
 * bracket suffixes included. buildSqlQuery and buildJavaFunction later read those arrays and
 * translate names through tableAndRow, so the object must be fully constructed before either is
 * called; neither depends on the other. Each method hands its arguments to the tracing aspects
 * when tracing is enabled, and most also report results and exceptions.
 */
package com.ibm.ccd.common.generate.schema;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Const;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 *  Here is the definition for Query, which describes the queries for a table.  For
 *  each query there is going to be a <b>query</b> -- to be included in the XML file,
 *  and a <b>java function</b> which executes the query and does the necessary
 *  conversions. <br>
 *  <br>
 */
class Query2
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
        + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Only "get", "upd" and "del" produce SQL or a Java body. buildSqlQuery, buildJavaFunction and
     * the constructor compare it with equals, so it must not be null.
     */
    String type;            // Can be: 'get' -- for select queries,
    // 'upd' -- for update queries and 'del' -- for deletes.
    String name;            // It should not contain weird characters or blank spaces , etc.
    /**
     * Raw tokens from buildListOfColumns2 with bracket suffixes kept, e.g. 'name[u#-ne]'. Each one
     * becomes a SQL condition only when the XML query is built.
     */
    String[] where;            // The command line expression of the where clause of the query.
    /**
     * For 'upd' this is never null after construction: it is either the explicit list or, for an
     * empty or '*' list, the attribute names not found verbatim in where. For other types it is
     * null when no list was given.
     */
    String[] columns;  // Command line expression of columns for an update.
    /**
     * Raw order-by tokens such as 'created[d]'. After construction this is always an array,
     * possibly empty, never null.
     */
    String[] orderby;
    /**
     * Used in the generated code as the bean parameter type for updates, as the element and return
     * type for selects, and in the error message text.
     */
    String class_name;      // Name of the class that will be the return type or parameter type.
    /**
     * Placed directly after the last clause with no separator added, so any needed leading space
     * or newline must be part of the text.
     */
    String extra;           // This is copied directly into the query.
    /**
     * When false, the generated select still reads an array and then checks its length itself.
     */
    boolean multiple;       // SQL queries may return multiple rows.  If multiple is true then
    // the return type of the java function is Table[], otherwise it is Table.
    boolean hasBlob;
    /**
     * Attributes in table order. getAttrIndexForColumn and parseWhereClauseEntry find entries by
     * linear scan, so the first attribute with a given name wins.
     */
    Attribute atts[];


    /**
     * Indentation unit for the generated Java source.
     */
    private static final String TAB = "    ";

    /**
     * Supplies the full table name, the query constant name, and the SQL and Java spellings of
     * each column name.
     */
    TableAndRowAdapterClassesGenerator tableAndRow;

    /**
     * Copied once in the constructor and used in the SQL text and in unknown-column messages.
     */
    String fullTableName;

    /**
     * Maps attribute name to Attribute. With duplicate names the later attribute overwrites the
     * earlier one, while the linear scans elsewhere find the earlier one.
     */
    HashMap hm_att_names;


    /**
     * Name of the bean parameter in the generated update method. It is also the receiver of the
     * getter calls that read the values to bind.
     */
    private static final String VALUE_PARAM_NAME = "value";


    //-------------------------------------------------------
    // The constructor parses the where, orderby and column
    // lists of the query.
    // If an entry contains spaces inside [ ] then each
    //      whitespace is replaced with a '#'
    //-------------------------------------------------------
    public Query2(TableAndRowAdapterClassesGenerator tableAndRow,
                  String type, String name,
                  String where, String columns, boolean multiple,
                  String extra, String orderby, String class_name,
                  boolean hasBlob, Attribute atts[])
        throws AustinException
    {
        // The inner handler reports a failure to the non-sensitive tracing aspect only when
        // tracing is on. The outer handler always reports to the exception tracing aspect. Both
        // rethrow the same exception unchanged; the other methods use the same pattern.
        try{
        try{
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(JP_CONSTRUCTOR, this, this, new Object[] {tableAndRow, type, name, where, columns, Conversions.booleanObject(multiple), extra, orderby, class_name, Conversions.booleanObject(hasBlob), atts}));
        // Must be filled before the buildListOfColumns2 calls below, which reject any token whose
        // name is not a key of this map. atts must not be null.
        hm_att_names = new HashMap(atts.length);
        for (int i = 0; i < atts.length; i++)
        {
            hm_att_names.put(atts[i].name, atts[i]);
        }

        this.tableAndRow = tableAndRow;
        this.fullTableName = tableAndRow.getFullTableName();
        this.class_name = class_name;
        this.type = type;
        this.name = name;
        this.multiple = multiple;
        this.extra = extra;
        this.hasBlob = hasBlob;
        this.atts = atts;

        // where and orderby must be non-null strings. An empty string yields an empty array, so
        // buildSqlQuery then writes no WHERE or ORDER BY keyword.
        this.where = buildListOfColumns2(where);
        this.orderby = buildListOfColumns2(orderby);

        // Null, "" and "*" all mean that no explicit column list was given.
        if (columns == null || columns.equals("*") || columns.equals(""))
        {
            // An update without a column list sets every attribute except those used in the where
            // list. For attributes id, name and qty with where "id", columns becomes
            // ["name","qty"]. The comparison is on whole tokens, so a where token 'id[u]' does not
            // remove 'id'.
            if (type.equals("upd"))
            {
                String att_names[] = new String[atts.length];

                for (int i = 0; i < atts.length; i++)
                {
                    att_names[i] = atts[i].name;
                }

                this.columns = removeList(att_names, this.where);

            }
            else
            {
                // Selects and deletes need no column list here; buildSqlQuery reads columns only
                // for 'upd'.
                this.columns =null;
            }
        }
        else
        {
            // An explicit list is validated and then stripped of any token that also appears in
            // where, so a column used to find the row is not also in the SET list.
            this.columns = buildListOfColumns(columns, this.where);
        }
        }catch(Exception ex){
if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, JP_CONSTRUCTOR);
                throw ex;}
        }catch(Exception ex){
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
                throw ex;}
    }


    //-------------------------------------------------------
    //  Split a string on spaces with an exception for what
    //  is contained within [ ].
    // ------------------------------------------------------
    String[] buildListOfColumns2(String columns)
        throws AustinException
    {
        try{
        try{
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(JP_BUILD_LIST_OF_COLUMNS2, this, this, columns));
        // True while scanning between '[' and ']'.
        boolean inner = false;
        StringBuffer buf = new StringBuffer();

        for (int i = 0; i < columns.length(); i++)
        {
            char ch = columns.charAt(i);

            // Spaces inside brackets become '#' so the tokenizer below keeps a bracketed operator
            // in one token; the clause parsers later skip '#' as a separator. "name[u -ne] id"
            // becomes "name[u#-ne] id", giving the tokens 'name[u#-ne]' and 'id'.
            if (inner && ch == ' ')
            {
                buf.append("#");
            }
            else
            {
                buf.append(ch);

                // A second '[' before ']' just keeps inner true. A ']' with no '[' before it is
                // copied and is not flagged here.
                if (ch == '[')
                {
                    inner = true;
                }
                else
                {
                    if (ch == ']')
                    {
                        inner = false;
                    }
                }
            }
        }

        // Only an unclosed '[' at the end of the input is caught here.
        if (inner)
        {
            throw new AustinException("Mismatched expression delimiters [ ]");
        }

        String expandedColumns = buf.toString();


        ////////////////////////////////////////////////////////////
        ArrayList columnList = new ArrayList();

        // Runs of spaces produce no empty tokens, so "a  b" gives two entries and an empty string
        // gives an empty array.
        StringTokenizer tokenizer = new StringTokenizer(expandedColumns, " ");
        while (tokenizer.hasMoreElements())
        {
            String rawColumnToken = tokenizer.nextToken();
            String col_name = extractColumnName(rawColumnToken);

             // Only the part before '[' is checked. The token is stored whole so its bracket
             // suffix reaches the clause parsers. This depends on hm_att_names already being
             // filled.
             if(hm_att_names.containsKey(col_name) == false)
             {
                 throw new AustinException("Unknown column name '" + col_name + "' in " + this.fullTableName);
             }
            
            String columnToken = rawColumnToken;
            
            columnList.add(columnToken);
        }

        // toArray(T[]) returns the passed array when it fits, so an empty result is the shared
        // empty-array constant itself.
        String[] result = (String[]) columnList.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, JP_BUILD_LIST_OF_COLUMNS2);
        return result;

        }catch(Exception ex){
if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, JP_BUILD_LIST_OF_COLUMNS2);
                throw ex;}
        }catch(Exception ex){
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
                throw ex;}
    }


    //-------------------------------------------------------
    //  Return the columns without those in skipList. The
    //  column names are separated with a space.
    // ------------------------------------------------------
    String[] buildListOfColumns(String columns, String[] skipList)
        throws AustinException
    {
        try{
        try{
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(JP_BUILD_LIST_OF_COLUMNS, this, this, columns, skipList));
        // A null skip list means nothing is removed.
        if (skipList == null)
        {
            skipList = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
        }

        // A null column list returns null, not an empty array.
        if (columns == null)
        {
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, JP_BUILD_LIST_OF_COLUMNS);
            return null;
        }
        ////////////////////////////////////////////////////////////
        ArrayList columnList = new ArrayList();

        StringTokenizer tokenizer = new StringTokenizer(columns, " ");
        while (tokenizer.hasMoreElements())
        {
            ////////////////////
            String currentToken = tokenizer.nextToken();
            // Each space-separated token may have the form column;outputTag;parsingInfo, and only
            // the column part is kept. "name;nm;x qty" contributes ["name","qty"]. The tokenizer
            // skips empty fields, so ';tag' is read as column 'tag' and a lone ';' adds nothing.
            StringTokenizer tokenizer2 = new StringTokenizer(currentToken, ";");
            if (tokenizer2.hasMoreElements())
            {
                String rawColumnToken = tokenizer2.nextToken();
                String col_name = extractColumnName(rawColumnToken);

                 // "count(*)" is the one column text accepted without an attribute lookup; it is
                 // kept in the list as is.
                 if(col_name.equals("count(*)") == false)
                 {
                     if(hm_att_names.containsKey(col_name) == false)
                     {
                         throw new AustinException("Unknown column name '" + col_name + "' in " + this.fullTableName);
                     }
                 }

                String columnToken = rawColumnToken;
                columnList.add(columnToken);
            }

            // The second and third fields are read and dropped; the result does not depend on
            // them.
            if (tokenizer2.hasMoreElements())
            {
                String outputTag = tokenizer2.nextToken();
            }

            if (tokenizer2.hasMoreElements())
            {
                String parsingInfo = tokenizer2.nextToken();
            }
        }

        String array1[] = (String[]) columnList.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
        // Removes the skip list, which the constructor passes as the where tokens. With where
        // ["id"], "id name" yields ["name"].
        String array2[] = removeList(array1, skipList);
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(array2, JP_BUILD_LIST_OF_COLUMNS);
        return array2;
        }catch(Exception ex){
if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, JP_BUILD_LIST_OF_COLUMNS);
                throw ex;}
        }catch(Exception ex){
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
                throw ex;}
    }


    //-------------------------------------------------------
    //  Creates a new list based on the first list with the
    //  all the elements of the second list removed.
    // ------------------------------------------------------
    public String[] removeList(String[] list, String[] skipList)
    {
        // Neither input array is changed, because both are copied into ArrayLists; the fixed-size
        // list from Arrays.asList cannot shrink through removeAll.
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(JP_REMOVE_LIST, this, this, list, skipList));
        ArrayList l1 = new ArrayList(Arrays.asList(list));
        ArrayList l2 = new ArrayList(Arrays.asList(skipList));
        // Drops every occurrence of any skip-list string, compared with equals, and keeps the
        // order of the rest. ["id","name","id","qty"] minus ["id"] gives ["name","qty"].
        l1.removeAll(l2);

        String[] result = (String[]) l1.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, JP_REMOVE_LIST);
        return result;
    }


    //-------------------------------------------------------
    //  Extracts the name of the column from a token
    //  (e.g. 'created[u]' => 'created')
    //--------------------------------------------------
    private String extractColumnName(String entry)
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(JP_EXTRACT_COLUMN_NAME, this, this, entry));
        // Returns the text before the first '[', so '[u]' gives an empty name. An entry with no
        // '[' comes back unchanged, including any stray ']', and then fails the attribute check.
        int index = entry.indexOf('[');

        if (index == -1)
        {
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(entry, JP_EXTRACT_COLUMN_NAME);
            return entry;
        }
        else
        {
            String result = entry.substring(0, index);
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, JP_EXTRACT_COLUMN_NAME);
            return result;
        }
    }


    //-------------------------------------------------------
    //  Translates an orderby entry to SQL; the expression
    //  '[d]' gives a descending order.
    //--------------------------------------------------
    private String parseOrderbyClauseEntry(String entry)
        throws AustinException
    {
        try{
        try{
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(JP_PARSE_ORDERBY_CLAUSE_ENTRY, this, this, entry));
        int index = entry.indexOf('[');
        if (index != -1)
        {
            // Takes everything between '[' and the final character, so 'created[d]' gives 'd'.
            String operator = entry.substring(index + 1, entry.length() - 1);
            // operator is one of : 'd'

            StringTokenizer tokenizer = new StringTokenizer(operator, "#");
            while (tokenizer.hasMoreTokens())
            {
                String token = tokenizer.nextToken();

                if (token.equals("d"))
                {
                    operator = "desc";
                }
                else
                {
                    throw new AustinException("got invalid expresion token in orderby expression: " + token);
                }
            }

            // 'created[d]' yields the SQL name of created followed by " desc". Empty brackets, as
            // in 'created[]', leave the operator empty, so the result is the column name followed
            // by a single space.
            String resultClause = tableAndRow.getSqlColumnName(entry.substring(0, index)) + ' ' + operator;
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultClause, JP_PARSE_ORDERBY_CLAUSE_ENTRY);
            return resultClause;
        }
        else
        {
            // A ']' with no '[' before it is rejected.
            if (entry.indexOf(']') != -1)
            {
                throw new AustinException("Syxtax error in where clause token: " + entry);
            }

            // A plain name carries no direction keyword, so SQL's default ascending order applies.
            String resultClause = tableAndRow.getSqlColumnName(entry);
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultClause, JP_PARSE_ORDERBY_CLAUSE_ENTRY);
            return resultClause;
        }
        }catch(Exception ex){
if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, JP_PARSE_ORDERBY_CLAUSE_ENTRY);
                throw ex;}
        }catch(Exception ex){
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
                throw ex;}
    }


    //-------------------------------------------------------
    //  This function is able to parse any where clause
    //  expression step
    //-------------------------------------------------------
    private String parseWhereClauseEntry(String entry)
        throws AustinException
    {
        try{
        try{
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(JP_PARSE_WHERE_CLAUSE_ENTRY, this, this, entry));
        // op1 wraps the column and op2 wraps the parameter placeholder.
        String op2 = null;
        String op1 = null;


        String operator;

        String columnName;

        // The bare attribute name used below to find the matching Attribute. When there is no '[',
        // the untrimmed entry is kept here, which is the same text for tokens from the where list.
        String basicEntry = entry;
        entry = entry.trim();
        // isolate basic Entry
        int index = entry.indexOf('[');
        if (index != -1)
        {
            // The ']' must come after the '['.
            if (entry.indexOf(']') > index)
            {
                basicEntry = entry.substring(0, index);
                columnName = tableAndRow.getSqlColumnName(entry.substring(0, index));
                // Rejects empty brackets. For 'name[]', length 6 and index 4 give 5 >= 5, so it
                // throws.
                if (index + 1 >= entry.length() - 1)
                {
                    throw new AustinException("Indexes screwed: " + (index + 1) + "," + (entry.length() - 1) + "," + entry);
                }
                // Everything between '[' and the final character of the trimmed entry.
                String attrOperator = entry.substring(index + 1, entry.length() - 1);
                if (attrOperator.length() == 0)
                {
                    throw new AustinException("Syxtax error in where clause token: " + entry);
                }

                /////////////////////////////////////////////
                attrOperator = attrOperator.trim();
                // a leading 'u' or 'l' wraps the column in upper() or lower(),
                // a trailing one wraps the parameter
                if (attrOperator.charAt(0) == 'u' ||
                    attrOperator.charAt(0) == 'U')
                {
                    op1 = "upper";
                    attrOperator = attrOperator.substring(1);
                }
                else
                {
                    // Only one leading letter is taken for the column function. For 'name[u]' or
                    // 'name[l]' the letter applies to the column, and the remaining empty operator
                    // becomes '='.
                    if (attrOperator.charAt(0) == 'l' ||
                        attrOperator.charAt(0) == 'L' )
                    {
                        op1 = "lower";
                        attrOperator = attrOperator.substring(1);
                    }
                }
                ////////////////////////////////////////////////
                if (attrOperator.endsWith("u") ||
                    attrOperator.endsWith("U") )
                {
                    op2 = "upper";
                    attrOperator = attrOperator.substring(0, attrOperator.length() - 1);
                }
                else
                {
                    if (attrOperator.endsWith("l") ||
                        attrOperator.endsWith("L") )
                    {
                        op2 = "lower";
                        attrOperator = attrOperator.substring(0, attrOperator.length() - 1);
                    }
                }

                // Trace for 'name[u#-ne#l]': after the u and l are stripped, '#-ne#' remains. The
                // loop skips '#', turns '-ne' into '<>' and skips '#'. The result is upper(column)
                // <> lower(placeholder). Any other character, as in '[>=]', is copied literally
                // into the operator.
                StringBuffer binOptBuf = new StringBuffer();
                for (int i = 0; i < attrOperator.length(); i++)
                {
                    char c = attrOperator.charAt(i);
                    switch (c)
                    {
                        case '#':
                            // here we simply skip the separator
                            break;

                        case '-':     // followed by a two-letter operator such as 'eq' or 'lt'
                            // Expects two characters after '-'. They go to translateOperator, and
                            // i then skips past them.
                            binOptBuf.append(translateOperator(attrOperator.substring(i + 1, i + 3)));
                            i = i + 2;
                            break;

                        default:
                            binOptBuf.append(c);
                    }
                }
                // With no operator characters left, the condition is an equality.
                operator = (binOptBuf.length() == 0) ? "=" : binOptBuf.toString();
            }
            else
            {
                // A '[' with no later ']' is a syntax error.
                throw new AustinException("Syxtax error in where clause token: " + entry);
            }
        }
        else
        {
            // Without brackets, the whole trimmed entry is the column and the comparison is '='.
            if (entry.indexOf(']') != -1)
            {
                throw new AustinException("Syxtax error in where clause token: " + entry);
            }
            columnName = tableAndRow.getSqlColumnName(entry);
            operator = "=";
        }
        // for get the attribute object;
        int j = 0;
        // Linear scan for the attribute. For entries taken from the where list, the constructor
        // has already checked the name, so the scan stops inside the array.
        while (j < atts.length)
        {
            if (basicEntry.equals(atts[ j].name))
            {
                break;
            }
            j++;
        }

        // For 'qty[-ge]' this gives the SQL name of qty, then " >= ", then that attribute's
        // prepared-statement string, with no function wrappers.
        String resultClause =
            ((op1 == null) ? "" : (op1 + "(")) +
            columnName +
            ((op1 == null) ? "" : ")") +
            " " + operator + " " +
            ((op2 == null) ? "" : (op2 + "(")) +
            atts[ j].getPreparedStatementString() +
            ((op2 == null) ? "" : ")");
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultClause, JP_PARSE_WHERE_CLAUSE_ENTRY);
        return resultClause;
        }catch(Exception ex){
if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, JP_PARSE_WHERE_CLAUSE_ENTRY);
                throw ex;}
        }catch(Exception ex){
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
                throw ex;}

    }


    //-------------------------------------------------------
    //  Map the XML operator representation to SQL
    //-------------------------------------------------------
    String translateOperator(String xmlOperator)
        throws AustinException
    {
        try{
        try{
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(JP_TRANSLATE_OPERATOR, this, this, xmlOperator));
        String sqlOperator;
        // Accepts exactly six lowercase two-letter codes; 'LT' or 'xx' throws. '-le' yields '<='.
        if (xmlOperator.equals("lt"))
        {
            sqlOperator = "<";
        }
        else
        {
            if (xmlOperator.equals("le"))
            {
                sqlOperator = "<=";
            }
            else
            {
                if (xmlOperator.equals("gt"))
                {
                    sqlOperator = ">";
                }
                else
                {
                    if (xmlOperator.equals("ge"))
                    {
                        sqlOperator = ">=";
                    }
                    else
                    {
                        if (xmlOperator.equals("ne"))
                        {
                            sqlOperator = "<>";
                        }
                        else
                        {
                            if (xmlOperator.equals("eq"))
                            {
                                sqlOperator = "=";
                            }
                            else
                            {
                                throw new AustinException("where clause operator not supported: " + xmlOperator);
                            }
                        }
                    }
                }
            }
        }

        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sqlOperator, JP_TRANSLATE_OPERATOR);
        return sqlOperator;
        }catch(Exception ex){
if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, JP_TRANSLATE_OPERATOR);
                throw ex;}
        }catch(Exception ex){
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
                throw ex;}
    }


    //-------------------------------------------------------
    //  Generates the XML query.
    //-------------------------------------------------------
    String buildSqlQuery()
        throws AustinException
    {
        try{
        try{
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(JP_BUILD_SQL_QUERY, this, this));
        // where and orderby are never null after construction, because the constructor always
        // builds both arrays.
        int where_length = where.length;

        // The same name is used by buildJavaFunction as the QueryXML constant, which ties the
        // generated method to this XML element.
        String sql_qry_name = tableAndRow.getSqlQryName(name);
        // The keyword appears only when there are entries.
        String where_clause = ((where_length == 0) ? "" : "WHERE ");
        String orderby_clause = ((orderby.length == 0) ? "" : "ORDER BY ");
        String sql_qry_string = "";

        int j = 0;
        // Conditions are joined with a newline and AND. Where ["id","name[u]"] gives "WHERE <id> =
        // <p>\n  AND upper(<name>) = <p>\n".
        for (j = 0; j < where_length; j++)
        {
            where_clause += parseWhereClauseEntry(where[ j]);

            if (j != where_length - 1)
            {
                where_clause += "\n  AND ";
            }
            else
            {
                where_clause += "\n";
            }
        }

        // orderby handling.
        if (orderby.length >= 1)
        {
            // The first entry has no leading comma and later ones get ", ". This clause has no
            // trailing newline, so extra follows it directly.
            orderby_clause += parseOrderbyClauseEntry(orderby[0]);
        }

        for (j = 1; j < orderby.length; j++)
        {
            orderby_clause += ", " + parseOrderbyClauseEntry(orderby[ j]);
        }


        if (type.equals("get"))
        {
            // SELECT * reads every column, so select queries ignore the columns list.
            sql_qry_string =
                "SELECT *\n" +
                "FROM " + fullTableName + "\n" +
                where_clause +
                orderby_clause +
                extra + "\n";

        }
        else
        {
            if (type.equals("del"))
            {
                // Deletes ignore the order-by list.
                sql_qry_string =
                    "DELETE FROM " + fullTableName + "\n" +
                    where_clause +
                    extra + "\n";

            }
            else
            {
                // For any other type the statement stays empty, and only an empty query element is
                // produced.
                if (type.equals("upd"))
                {
                    String set_clause = "SET ";
                    for (int k = 0; k < columns.length; k++)
                    {

                        // The constructor guarantees columns is non-null for updates. Each
                        // placeholder comes from the Attribute stored under the exact token.
                        String real_column_name = tableAndRow.getSqlColumnName(columns[ k]);

                        set_clause +=
                            real_column_name + " = " +
                            ((Attribute) hm_att_names.get(columns[ k])).getPreparedStatementString();

                        if (k != columns.length - 1)
                        {
                            // Every SET item except the last is followed by a comma, a newline and
                            // one indent.
                            set_clause += "," + "\n" + TAB;
                        }
                    }

                    // Updates also ignore the order-by list. SET placeholders come before WHERE
                    // placeholders, which buildJavaFunction follows when it collects parameters.
                    sql_qry_string =
                        "UPDATE " + fullTableName + "\n" +
                        set_clause + "\n" +
                        where_clause +
                        extra + "\n" ;
                }
            }
        }

        // wrap the query string in its XML element
        sql_qry_string = "<query name=\"" + sql_qry_name + "\">" +
            "<![CDATA[\n" + sql_qry_string +
            "]]></query>\n\n";

        // The CDATA section built just above lets operators such as '<', '<>' and '>=' appear in
        // the XML without being parsed as markup.
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql_qry_string, JP_BUILD_SQL_QUERY);
        return sql_qry_string;
        }catch(Exception ex){
if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, JP_BUILD_SQL_QUERY);
                throw ex;}
        }catch(Exception ex){
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
                throw ex;}
    }


    //-------------------------------------------------------
    //  Generates the Java function
    //-------------------------------------------------------
    String buildJavaFunction()
        throws AustinException
    {
        try{
        try{
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(JP_BUILD_JAVA_FUNCTION, this, this));
        // Utils.appendParams sorts each value into one of three lists by Java type. Values are
        // added in the same order in which buildSqlQuery writes placeholders: SET then WHERE for
        // updates, and where order for selects and deletes.
        List strParamsList = new ArrayList();
        List intParamsList = new ArrayList();
        List objParamsList = new ArrayList();
        String body_java = "";
        String signature_java = "";
        // name and class_name go inside a Java string literal without escaping, so they must not
        // contain a double quote.
        String java_error = "\"Failed to execute '" + name + "' on '" + class_name + "'.\"";

        // Matches the element name written by buildSqlQuery, so the generated code runs that
        // query.
        String sql_qry_name = tableAndRow.getSqlQryName(name);

        if (type.equals("upd"))
        {
            // Update values come from the bean's getters. For column 'qty' the argument text is
            // value. followed by getJavaColumnName("get_qty") and "()", and convertToString adapts
            // it to the attribute's Java type.
            if (columns != null)
            {
                for (int j = 0; j < columns.length; j++)
                {
                    int k = this.getAttrIndexForColumn(atts, this.getColumnName(columns[j]));
                    Utils.appendParams(intParamsList, strParamsList, objParamsList,
                                       Utils.convertToString(VALUE_PARAM_NAME + "." +
                                           tableAndRow.getJavaColumnName("get_" + columns[j]) + "()",
                                           atts[ k].java_type),
                                       atts[ k].java_type);
                }
            }

            // Where values are also read from the bean, after the SET values, matching their order
            // in the UPDATE statement.
            if (where != null)
            {
                for (int j = 0; j < where.length; j++)
                {
                    int k = this.getAttrIndexForColumn(atts, this.getColumnName(where[j]));
                    Utils.appendParams(intParamsList, strParamsList, objParamsList,
                                       Utils.convertToString(VALUE_PARAM_NAME + "." +
                                           tableAndRow.getJavaColumnName("get_" + where[j]) + "() ",
                                           atts[ k].java_type),
                                       atts[ k].java_type);
                }
            }

            signature_java =
                TAB + "public static int " + name +
                "(IDBContext dbCtx, " +
                class_name + " " + VALUE_PARAM_NAME + ")" +
                " throws AustinException {\n";

            // The generated update throws AustinException with the error text when no row was
            // changed; otherwise it returns the row count.
            body_java += "        int resUpd = 0;\n";
            body_java += "        resUpd = dbCtx.executeUpdate(QueryXML." + sql_qry_name +
                ", aiParams, asParams, aoParams, error);\n";
            body_java += TAB + TAB + "if (resUpd == 0)\n";
            body_java += TAB + TAB + TAB + "throw new AustinException(error);\n\n";

            body_java += TAB + TAB + "return resUpd;\n";
        }
        else
        {
            if (type.equals("get"))
            {
                String returnType = class_name;
                // signature
                if (multiple)
                {
                    returnType += "[]";
                }

                // The select method takes the where values as arguments. The ", " is added only
                // when there are arguments, so a query with no where list has just (IDBContext
                // dbCtx).
                signature_java = TAB + "public static " + returnType + " " + name + "(IDBContext dbCtx";

                String arguments_java = buildArgumentList(where, atts);

                if (!arguments_java.equals(""))
                {
                    signature_java += ", ";
                }

                signature_java += arguments_java +
                    ") throws AustinException {\n";

                // body
                for (int j = 0; j < where.length; j++)
                {
                    // Values come from the method's own arguments, named through getJavaColumnName
                    // exactly as buildArgumentList declares them.
                    int k = this.getAttrIndexForColumn(atts, this.getColumnName(where[j]));
                    Utils.appendParams(intParamsList, strParamsList, objParamsList,
                                       Utils.convertToString(tableAndRow.getJavaColumnName(where[j]), atts[ k].java_type),
                                       atts[ k].java_type);
                }

                body_java += "        IQuery q = dbCtx.newQuery(QueryXML." + sql_qry_name + ", aiParams, asParams, aoParams);\n";
                body_java += TAB + TAB + "q.setErrMsg(error);\n";
                // The query result is always cast to an array of class_name, whether or not
                // multiple is set.
                body_java += TAB + TAB + class_name + "[] res = (" + class_name + "[]) q.execute(inst());\n\n";

                if (multiple)
                {
                    body_java += "        return res;\n";
                }
                else
                {
                    // Single-row form: more than one row throws, exactly one is returned, and none
                    // returns null.
                    body_java += "        if(res.length > 1)\n";
                    body_java += "            throw new AustinException(\"Too many values returned by " + class_name + "." + name + "(...).\");\n";
                    body_java += "        else if(res.length  == 1)\n";
                    body_java += "            return res[0];\n";
                    body_java += "        else\n";
                    body_java += "            return null;\n";
                }

            }
            else
            {
                if (type.equals("del"))
                {
                    // Delete uses the same argument list as select. It returns the executeUpdate
                    // count and, unlike update, does not throw on zero.
                    signature_java = TAB + "public static int " + name + "(IDBContext dbCtx";
                    String arguments_java = buildArgumentList(where, atts);

                    if (!arguments_java.equals(""))
                    {
                        signature_java += ", ";
                    }

                    signature_java += arguments_java +
                        ") throws AustinException {\n";

                    // body
                    for (int j = 0; j < where.length; j++)
                    {
                        int k = this.getAttrIndexForColumn(atts, this.getColumnName(where[j]));
                        Utils.appendParams(intParamsList, strParamsList, objParamsList,
                                           Utils.convertToString(tableAndRow.getJavaColumnName(where[j]), atts[ k].java_type),
                                           atts[ k].java_type);
                    }

                    body_java += "        int resUpd = dbCtx.executeUpdate(QueryXML." + sql_qry_name + ", aiParams, asParams, aoParams, error);\n";
                    body_java += TAB + TAB + "return resUpd;\n";
                }
            }
        }

        // Concatenating the results:
        StringBuffer res = new StringBuffer();
        // Assembly order: doc comment, signature, the parameter declarations from
        // Utils.appendParamsDeclarations, the error line, the body, and the closing brace. The
        // body refers to error and to aiParams, asParams and aoParams, so those come first. For an
        // unknown type the signature and body are empty.
        res.append(Utils.formatJavaDoc(name));
        res.append(signature_java);
        Utils.appendParamsDeclarations(intParamsList, strParamsList, objParamsList, res);
        res.append("        String error = " + java_error + ";\n" +
                   body_java +
                   TAB + "}\n\n");
        String java = res.toString();

        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, JP_BUILD_JAVA_FUNCTION);
        return java;
        }catch(Exception ex){
if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, JP_BUILD_JAVA_FUNCTION);
                throw ex;}
        }catch(Exception ex){
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
                throw ex;}
    }


    // ------------------------------------------------------
    //  Builds the java argument list by interrogating the
    //  entries in the where clause.
    //-------------------------------------------------------
    private String buildArgumentList(String[] where, Attribute[] atts)
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(JP_BUILD_ARGUMENT_LIST, this, this, where, atts));
        // The first flag puts ", " only between entries. Where ["id","qty"] gives the type name
        // and Java name for id, then ", ", then the same for qty. A null or empty where list gives
        // "".
        boolean first = true;

        String arguments_java = "";

        if (where != null)
        {
            for (int j = 0; j < where.length; j++)
            {
                if (first)
                {
                    first = false;
                }
                else
                {
                    arguments_java += ", ";
                }

                // The attribute is found by the bare name; the argument name comes from
                // getJavaColumnName given the whole token.
                int k = this.getAttrIndexForColumn(atts, this.getColumnName(where[j]));
                arguments_java += atts[ k].java_type.getName() +
                    " " + tableAndRow.getJavaColumnName(where[j]);
            }
        }

        String result = arguments_java;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, JP_BUILD_ARGUMENT_LIST);
        return result;
    }


    //-------------------------------------------------------
    //  Extracts just the column name from a hack.  The
    //  hack can be in the format  'column<separator>' or
    //  'column'.  Here separator is the square braces.
    //-------------------------------------------------------
    private String getColumnName(String hack)
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(JP_GET_COLUMN_NAME, this, this, hack));
        // Same rule as extractColumnName: the text before the first '[', or the whole string when
        // there is none.
        int i = hack.indexOf('[');

        if (i != -1)
        {
            String result = hack.substring(0, i);
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, JP_GET_COLUMN_NAME);
            return result;
        }
        else
        {
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hack, JP_GET_COLUMN_NAME);
            return hack;
        }
    }


    //-------------------------------------------------------
    //  Returns the array index corresponding to the
    //  specified column name.
    //-------------------------------------------------------
    private static int getAttrIndexForColumn(Attribute[] atts, String columnName)
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(JP_GET_ATTR_INDEX_FOR_COLUMN, null, null, atts, columnName));
        // Returns the first attribute with that name. There is no bound check, so a name missing
        // from atts ends in ArrayIndexOutOfBoundsException. The method is static and reads no
        // instance state.
        int k = 0;
        while (!atts[ k].name.equals(columnName))
        {
            k++;
        }
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(k), JP_GET_ATTR_INDEX_FOR_COLUMN);
        return k;
    }

     /**
      * Built once at class loading. Each JP_ descriptor below names one constructor or method
      * signature and is passed to the tracing calls inside that member.
      */
     private static final Factory FACTORY = new Factory("Query2.java", Query2.class);

       private static final JoinPoint.StaticPart JP_CONSTRUCTOR = FACTORY.makeSJP(JoinPoint.CONSTRUCTOR_EXECUTION, FACTORY.makeConstructorSig("1", "com.ibm.ccd.common.generate.schema.Query2", "com.ibm.ccd.common.generate.schema.TableAndRowAdapterClassesGenerator:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:java.lang.String:java.lang.String:java.lang.String:boolean:[Lcom.ibm.ccd.common.generate.schema.Attribute;:", "tableAndRow:type:name:where:columns:multiple:extra:orderby:class_name:hasBlob:atts:", "com.ibm.ccd.common.error.AustinException:"), 55);

     private static final JoinPoint.StaticPart JP_BUILD_LIST_OF_COLUMNS2 = FACTORY.makeSJP(JoinPoint.METHOD_EXECUTION, FACTORY.makeMethodSig("0", "buildListOfColumns2", "com.ibm.ccd.common.generate.schema.Query2", "java.lang.String:", "columns:", "com.ibm.ccd.common.error.AustinException:", "[Ljava.lang.String;"), 104);

     private static final JoinPoint.StaticPart JP_BUILD_ARGUMENT_LIST = FACTORY.makeSJP(JoinPoint.METHOD_EXECUTION, FACTORY.makeMethodSig("2", "buildArgumentList", "com.ibm.ccd.common.generate.schema.Query2", "[Ljava.lang.String;:[Lcom.ibm.ccd.common.generate.schema.Attribute;:", "where:atts:", "", "java.lang.String"), 609);

     private static final JoinPoint.StaticPart JP_GET_COLUMN_NAME = FACTORY.makeSJP(JoinPoint.METHOD_EXECUTION, FACTORY.makeMethodSig("2", "getColumnName", "com.ibm.ccd.common.generate.schema.Query2", "java.lang.String:", "hack:", "", "java.lang.String"), 635);

     private static final JoinPoint.StaticPart JP_GET_ATTR_INDEX_FOR_COLUMN = FACTORY.makeSJP(JoinPoint.METHOD_EXECUTION, FACTORY.makeMethodSig("a", "getAttrIndexForColumn", "com.ibm.ccd.common.generate.schema.Query2", "[Lcom.ibm.ccd.common.generate.schema.Attribute;:java.lang.String:", "atts:columnName:", "", "int"), 648);

     private static final JoinPoint.StaticPart JP_BUILD_LIST_OF_COLUMNS = FACTORY.makeSJP(JoinPoint.METHOD_EXECUTION, FACTORY.makeMethodSig("0", "buildListOfColumns", "com.ibm.ccd.common.generate.schema.Query2", "java.lang.String:[Ljava.lang.String;:", "columns:skipList:", "com.ibm.ccd.common.error.AustinException:", "[Ljava.lang.String;"), 157);

     private static final JoinPoint.StaticPart JP_REMOVE_LIST = FACTORY.makeSJP(JoinPoint.METHOD_EXECUTION, FACTORY.makeMethodSig("1", "removeList", "com.ibm.ccd.common.generate.schema.Query2", "[Ljava.lang.String;:[Ljava.lang.String;:", "list:skipList:", "", "[Ljava.lang.String;"), 202);

     private static final JoinPoint.StaticPart JP_EXTRACT_COLUMN_NAME = FACTORY.makeSJP(JoinPoint.METHOD_EXECUTION, FACTORY.makeMethodSig("2", "extractColumnName", "com.ibm.ccd.common.generate.schema.Query2", "java.lang.String:", "entry:", "", "java.lang.String"), 212);

     private static final JoinPoint.StaticPart JP_PARSE_ORDERBY_CLAUSE_ENTRY = FACTORY.makeSJP(JoinPoint.METHOD_EXECUTION, FACTORY.makeMethodSig("2", "parseOrderbyClauseEntry", "com.ibm.ccd.common.generate.schema.Query2", "java.lang.String:", "entry:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 227);

     private static final JoinPoint.StaticPart JP_PARSE_WHERE_CLAUSE_ENTRY = FACTORY.makeSJP(JoinPoint.METHOD_EXECUTION, FACTORY.makeMethodSig("2", "parseWhereClauseEntry", "com.ibm.ccd.common.generate.schema.Query2", "java.lang.String:", "entry:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 264);

     private static final JoinPoint.StaticPart JP_TRANSLATE_OPERATOR = FACTORY.makeSJP(JoinPoint.METHOD_EXECUTION, FACTORY.makeMethodSig("0", "translateOperator", "com.ibm.ccd.common.generate.schema.Query2", "java.lang.String:", "operator:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 370);

     private static final JoinPoint.StaticPart JP_BUILD_SQL_QUERY = FACTORY.makeSJP(JoinPoint.METHOD_EXECUTION, FACTORY.makeMethodSig("0", "buildSqlQuery", "com.ibm.ccd.common.generate.schema.Query2", "", "", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 404);

     private static final JoinPoint.StaticPart JP_BUILD_JAVA_FUNCTION = FACTORY.makeSJP(JoinPoint.METHOD_EXECUTION, FACTORY.makeMethodSig("0", "buildJavaFunction", "com.ibm.ccd.common.generate.schema.Query2", "", "", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 478);
}
