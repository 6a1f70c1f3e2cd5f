package com.ibm.ccd.common.generate.schema;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.LongVarcharForBitData;
import com.ibm.ccd.common.util.StringUtils;

import java.text.MessageFormat;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Utility method class.
 **/
@SuppressWarnings("unchecked")
class Utils
{
    /**
     * Construct new instance.
     */
    Utils()
    {
    }
    
    /**
     * Prefixes each line of a given multi-line string,
     * optionally adding <code>&lt;NL&gt;</code> at the end.
     * @param desc Given multi-line string.
     * @param prefix Prefix to add to each line, e.g. " * ".
     * @param lastEnter If <code>&lt;NL&gt;</code> marker should be
     * appended to last line.
     * @return Formatted string.
     */
    static String formatString(String desc, String prefix, boolean lastEnter)
    {
        String fdesc = "";
        // StringTokenizer skips empty tokens, so blank lines are dropped. With " * ", "a\n\nb"
        // becomes " * a\n * b". An empty desc yields "" (or "\n" if lastEnter).
        StringTokenizer st = new StringTokenizer(desc, "\n");
        boolean first = true;
        while(st.hasMoreElements())
        {
            // The newline goes between lines only. A trailing newline comes solely from lastEnter.
            if(first)
                first = false;
            else
                fdesc += "\n";
            String line = StringUtils.checkString(st.nextToken(), "");
            fdesc += prefix + line;
        }
        if(lastEnter)
            fdesc += "\n";
        return fdesc;
    }
    
    /**
     * Java type from a given database type.
     * db type              java type
     * number_str           java.lang.String
     * number(p,s), s &gt; 0   double
     * number(p), p &gt; 9     long
     * number(p), p &lt;= 9    int
     * char                 char if qualifier has length 1, else java.lang.String
     * char_str, varchar2   java.lang.String
     * blob                 java.sql.Blob
     * date                 java.util.Date
     * @param dbType Given database type.
     * @return corresponding java type.
     */
    static Class getJavaTypeFromDbType(String dbType) throws AustinException
    {
        // With a null qualifier, a "number" type always throws here. Callers need the two-argument
        // form for numbers.
        return getJavaTypeFromDbType(dbType, null);
    }
    
    /**
     * Java type from a given database type.
     * db type              java type
     * number_str           java.lang.String
     * number(p,s), s &gt; 0   double
     * number(p), p &gt; 9     long
     * number(p), p &lt;= 9    int
     * char                 char if length is 1, else java.lang.String
     * char_str, varchar2   java.lang.String
     * blob                 java.sql.Blob
     * date                 java.util.Date
     * @param db_type Given database type.
     * @param qualifier Given qualifier, e.g. maximal length.
     * @return corresponding java type.
     */
    static Class getJavaTypeFromDbType(String db_type, String qualifier) throws AustinException
    {
        Class ret = null;
        // Matching is exact and case-sensitive, so "NUMBER" is rejected. A null db_type throws
        // NullPointerException.
        if(db_type.equals("number_str") )
        {
            ret = java.lang.String.class;
        }
        else if(db_type.equals("number") )
        {
            if(qualifier == null)
                throw new AustinException("got number as db type, but no 'length' attribute to qualify it");
            // Missing parts take defaults, so "" or "," yields [9,0]. A non-numeric part throws
            // NumberFormatException.
            int[] length = parseLength(qualifier);
            
            // check whether length is valid.
            // length is:
            //  - totallength (number of digits total).
            //  - precision (number of digits behind .)
            if
            (
                length[0] < 1 || length[0] > 38
                ||
                length[1] < 0 || length[1] > length[0]
            )
                throw new AustinException("Error in length attribute out-of-bounds; must be (]0,9],[0,9]), got:  " + qualifier);
            
            // real values stored as double
            if(length[1] > 0)
                ret = java.lang.Double.TYPE;
            // longs stored as long
            else if(length[0] > 9)
                ret = java.lang.Long.TYPE;
            // ints stored as int
            else
                ret = java.lang.Integer.TYPE;
        }
        else if(db_type.equals("char") )
        {
            int len = 1;
            // A null or empty qualifier counts as length 1 and yields char. A non-numeric
            // qualifier throws NumberFormatException, and "0" yields String.
            if(qualifier != null && !qualifier.equals("") )
                len = Integer.parseInt(qualifier);
            
            if(len == 1)
                ret = java.lang.Character.TYPE;
            else
                ret = java.lang.String.class;
        }
        else if(db_type.equals("char_str") )
        {
            ret = java.lang.String.class;
        }
        else if(db_type.equals("date") )
        {
            ret = java.util.Date.class;
        }
        else if(db_type.equals("varchar2") )
        {
            ret = java.lang.String.class;
        }
        else if(db_type.equals("blob") )
        {
            ret = java.sql.Blob.class;
        }
        else
        {
            throw new AustinException("Invalid sql type '" + db_type + "'");
        }
        return ret;
    }
    
    /**
     * Parse a comma separated length qualifier into total digits and
     * digits behind the decimal point (defaults 9 and 0).
     * @param length String to handle.
     * @return Array of total length and precision.
     */
    private static int[] parseLength(final String length)
    {
        int[] ret = new int[2];
        ret[0] = 9;
        ret[1] = 0;
        
        // Only two parts fit in the array. "10,2,1" throws ArrayIndexOutOfBoundsException.
        StringTokenizer st = new StringTokenizer(length, ",");
        int i = 0;
        while(st.hasMoreTokens())
            ret[i++] = Integer.parseInt(st.nextToken().trim());
        return ret;
    }
    
    /**
     * Javadoc from the name of the function.
     * @param function_name Name of given function.
     * @return Javadoc as string.
     */
    static String formatJavaDoc(String function_name)
    {
        StringBuffer out = new StringBuffer();
        // The comment is indented four spaces to sit at member level inside a generated class.
        out.append("    /**\n");
        out.append("     * " + function_name + "\n");
        out.append("     */\n");
        return out.toString();
    }
    
    /**
     * Builds an expression checking the length of a string expression.
     * @param str String expression to check.
     * @param length Maximal length.
     * @return Check expression as string.
     */
    static String buildCheckStringLength(String str, int length)
    {
        // The generated text calls StringUtils, so the generated source must be able to resolve
        // that class.
        return "StringUtils.checkStringLength(" + str + ", " + length + ")";
    }
    
    /**
     * Append parameters declarations.
     * @param intParamsList List of int param expressions.
     * @param strParamsList List of String param expressions.
     * @param objParamsList List of Object param expressions.
     * @param res Resulting parameter declarations.
     */
    static void appendParamsDeclarations(List intParamsList, List strParamsList, List objParamsList, StringBuffer res)
    {
        res.append("        int[] aiParams = ");
        // An empty list produces a null array rather than an empty one. The generated code must
        // accept null.
        if(intParamsList.size() > 0)
        {
            res.append("new int[]\n            {");
            for(int i=0; i<intParamsList.size(); i++)
                res.append((i > 0 ? ",\n" : "\n") + "            " + intParamsList.get(i));
            res.append("\n        };\n\n");
        }
        else
        {
            res.append("null;\n\n");
        }

        res.append("        String[] asParams = ");
        if(strParamsList.size() > 0)
        {
            res.append("new String[]\n            {");
            for(int i=0; i<strParamsList.size(); i++)
                res.append((i > 0 ? ",\n" : "\n") + "            " + strParamsList.get(i));
            res.append("\n        };\n\n");
        }
        else
        {
            res.append("null;\n\n");
        }

        res.append("        Object[] aoParams = ");
        if(objParamsList.size() > 0)
        {
            res.append("new Object[]\n            {");
            for(int i=0; i<objParamsList.size(); i++)
                res.append((i > 0 ? ",\n" : "\n") + "            " + objParamsList.get(i));
            res.append("\n        };\n\n");
        }
        else
        {
            res.append("null;\n\n");
        }
    }
    
    /**
     * Convert given (non-String) expression based on expression type.
     * @param expression Expression to be converted.
     * @param javaType Associated Java type for this parameter.
     * @return Converted expression.
     */
    static String convertToString(String expression, Class javaType)
    {
        // Integer is left as is. Any type not listed, such as String, also passes through
        // unchanged.
        if(javaType == java.util.Date.class)
            expression = "ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(" + expression + ")";
        else if(javaType == Integer.TYPE)
            ;
        else if(javaType == Double.TYPE)
            // Double.MIN_VALUE marks a null value and is converted to a null string
            expression = "(" + expression + " == Double.MIN_VALUE ? null : " + expression + "+ \"\")";
        else if(javaType == Long.TYPE)
            // the same as for double values for long values
            expression = "(" + expression + " == Long.MIN_VALUE ? null : " + expression + "+ \"\")";
        else if(javaType == Character.TYPE)
            // char values are converted to a one-character string
            expression = "String.valueOf(" + expression + ")";
        else
            ;
        return expression;
    }
    
    /**
     * Append parameter expression conditionally as int, String or Object,
     * with binary data not stored length sensitive.
     * @param intParamsList   List with int parameters.
     * @param strParamsList   List with simple string parameters.
     * @param objParamsList   List with object parameters.
     * @param expression      Parameter expression.
     * @param type            Java type of value at expression.
     */
    static void appendParams(List intParamsList, List strParamsList, List objParamsList,
            String expression, Class type)
    {
        // The shorter overload always selects getBinaryDataValue() for Blob.
        boolean defaultBinaryDataStorageIsLengthSensitive = false;
        appendParams(intParamsList, strParamsList, objParamsList, expression, type, defaultBinaryDataStorageIsLengthSensitive);
    }
    
    /**
     * Append parameter expression conditionally as int, String or Object.
     * @param intParamsList              List with int parameters.
     * @param strParamsList              List with simple string parameters.
     * @param objParamsList              List with object parameters.
     * @param expression                 Parameter expression.
     * @param type                       Java type of value at expression, the following cases are differentiated:
     *                                       <ul>
     *                                       <li><code>int</code>: appends the expression to the
     *                                                  <code>intParamsList</code></li>
     *                                       <li><code>Blob</code>: appends "value.getBlobValue()" or
     *                                                  "value.getBinaryDataValue()" to the
     *                                                  <code>objParamsList</code></li>
     *                                       <li><code>LongVarcharForBitData</code>: appends
     *                                                  "value.getVarcharForBitDataValue()" to the
     *                                                  <code>objParamsList</code></li>
     *                                       <li>otherwise: appends the expression to the
     *                                                  <code>strParamsList</code></li>
     *                                       </ul>
     * @param binaryDataStorageIsLengthSensitive      <code>true</code> if binary data is stored length
     *                                            sensitive; <code>false</code> otherwise.
     */
    static void appendParams(List intParamsList, List strParamsList, List objParamsList, String expression, Class type, boolean binaryDataStorageIsLengthSensitive)
    {
        if(type == Integer.TYPE)
        {
            intParamsList.add(expression);
        }
        else if(type == java.sql.Blob.class)
        {
            // The Blob case ignores expression and always reads from a variable named value. The
            // generated method must define it.
            String paramToAdd = binaryDataStorageIsLengthSensitive ? "value.getBlobValue()" : "value.getBinaryDataValue()";
            objParamsList.add(paramToAdd);
        }
        else if(type == LongVarcharForBitData.class)
        {
            objParamsList.add("value.getVarcharForBitDataValue()");
        }
        else
        {
            // Every type other than int, Blob and LongVarcharForBitData lands here. Its expression
            // becomes an element of a String[] initializer, so it must already evaluate to a
            // String.
            strParamsList.add(expression);
        }
    }
    
    /**
     * Adds the parameters for substring handling.
     * @param subStrParamsList List of substring params expressions.
     * @param expression1 Set expression, a message format taking the substring.
     * @param expression2 Get expression of the value.
     * @param maxRowSize Maximal number of characters.
     */
    static void appendSubstringParams(List subStrParamsList, String expression1, String expression2, int maxRowSize)
    {
        // same order as read back in appendSubstringParamsDeclarations
        subStrParamsList.add(expression1 + "," + expression2 + "," + maxRowSize);
    }
    
    /**
     * Append parameters declarations for substring handling.
     * @param substringParamsList List of substring params expressions.
     * @param sb Resulting declarations.
     */
    static void appendSubstringParamsDeclarations(List substringParamsList, StringBuffer sb)
    {
        // With no entries only a newline is emitted, so the surrounding generated code keeps its
        // spacing.
        if(substringParamsList.size() > 0)
        {
            sb.append("\n\n");
            for(int i=0; i<substringParamsList.size(); i++)
            {
                String listVal = (String)substringParamsList.get(i);
                StringTokenizer st = new StringTokenizer(listVal, ",");
                String setExpression = st.nextToken();
                String getExpression = st.nextToken();
                String maxCharsRow = st.nextToken();
                int maxChars = Integer.parseInt(maxCharsRow);
                // The index i keeps the variable names unique when several substring params are
                // declared in one method.
                sb.append("            String subStringVal" + i + " = " + getExpression + ";");
                sb.append("            String subString" + i + " = subStringVal" + i + ".length() > " + maxChars + " ? subStringVal" + i + ".substring(0, " + maxChars + ") : subStringVal" + i + ";");
                // setExpression is used as a MessageFormat pattern, so {0} receives the substring
                // variable name. Single quotes in it act as MessageFormat quoting.
                sb.append("            " + MessageFormat.format(setExpression, new String[] {"subString" + i}) + ";");
            }
            sb.append("\n  \n\n");
        }
        else
        {
            sb.append("\n");
        }
    }
    
    public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
}
