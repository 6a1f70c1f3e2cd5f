/*
 * Static string helpers shared across the program: null- and blank-tolerant parsing of numbers and
 * booleans with fallback defaults, escaping for SQL LIKE clauses, HTML, XML, JavaScript, CSV and
 * URLs, slash-delimited path splitting and joining, case and naming-style conversion, hex,
 * byte-order-mark and zlib byte handling, and reading extra script includes from a configuration
 * file. Many escaping and cleanup methods are chains of replaceString calls, and the parsing
 * helpers funnel through checkString, checkInt and checkDouble, so a change to those core methods
 * changes many results at once. The methods keep no state between calls; the only shared values
 * are the public static, non-final fields such as the path and escape delimiters, which any caller
 * can reassign. The main method and the nested UnitTest01 class print sample results to standard
 * output.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IdOwner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.Writer;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import org.apache.regexp.RE;

public class StringUtils
{

    public static String     copyright             = "Licensed Material - Property of Example Vendor. "
                                                           + "All Rights Reserved.";



    /**
     * Inverts a parent-to-children map into child-to-parents: each child id becomes a key whose
     * list collects every parent that named it. Example: {p1=[c1,c2], p2=[c1]} gives c1 mapped to
     * both p1 and p2 (in the HashMap's key iteration order) and c2 mapped to [p1]. Keys must be
     * Strings and every value a non-null ArrayList of Strings; a child listed twice under one
     * parent gets that parent twice. A null map returns null, and the input map is not modified.
     */
    public static HashMap reverseHashMapOfArrayList( HashMap hmParentChild )
    {
        if( null == hmParentChild )
        {
            return null;
        }
        HashMap hmChildParent = new HashMap();
        for( Iterator i = hmParentChild.keySet().iterator(); i.hasNext(); )
        {
            String sParentId = ( String ) i.next();
            ArrayList alChildId = ( ArrayList ) hmParentChild.get( sParentId );

            for( int j = 0; j < alChildId.size(); j++ )
            {
                String sChildId = ( String ) alChildId.get( j );
                ArrayList alParentId = ( ArrayList ) hmChildParent.get( sChildId );
                if( null == alParentId )
                {
                    // The parent list is created the first time a child id is seen; the assignment
                    // inside put keeps the same reference for the add that follows.
                    hmChildParent.put( sChildId, alParentId = new ArrayList() );
                }
                alParentId.add( sParentId );
            }
        }

        return hmChildParent;
    }

    /**
     * Keys each element by its position written as a decimal string, so element 0 is stored under
     * "0", element 1 under "1", and so on; a null list fails on size() before any work.
     */
    public static HashMap convertArrayListToHashMap( ArrayList al )
    {
        HashMap hm = new HashMap( al.size() );
        for( int i = 0; i < al.size(); i++ )
        {
            Object value = al.get( i );
            hm.put( i + "", value );
        }
        return hm;
    }

    /**
     * Adds iIncrementNumber to the Integer counter under key, treating a missing key as 0, and
     * writes the new value back into the same map, which is also returned. Example: with no entry
     * for "x", a call with 3 stores 3, and a second call with 2 stores 5. Existing values must be
     * Integers; the sum uses int arithmetic and wraps on overflow. A null map returns null.
     */
    public static HashMap forceIncrementInHm( HashMap hm, String key, int iIncrementNumber )
    {
        if( null == hm )
        {
            return null;
        }
        Integer i = ( Integer ) hm.get( key );
        if( null == i )
        {
            i = new Integer( 0 );
        }

        i = new Integer( i.intValue() + iIncrementNumber );

        hm.put( key, i );

        return hm;
    }


    public static ArrayList deserialize( String sData, String sDelim )
    {
        return DelimitedStringTools.delimStringToStringArrayList( sData, sDelim );
    }

    public static String serialize( Collection data, String sDelim )
    {
        return DelimitedStringTools.arrayListToDelim( data, sDelim );
    }

    /**
     * Only null and the zero-length string count as empty; a string of spaces is not empty here,
     * unlike checkString, which trims before its check.
     */
    public static boolean isEmpty( String str )
    {
        return str == null || str.length() == 0;
    }

    /**
     * True unless some character is a lowercase letter, so digits, punctuation and the empty
     * string all pass: "AAA_123.JPG" and "" give true, "ABcDDe" gives false. isLowerCase mirrors
     * this with uppercase letters.
     */
    public static boolean isUpperCase( String str )
    {
        boolean bIsUpper = true;

        for( int i = 0; i < str.length(); i++ )
        {
            if( Character.isLowerCase( str.charAt( i ) ) )
            {
                bIsUpper = false;
                break;
            }
        }
        return bIsUpper;
    }

    public static boolean isLowerCase( String str )
    {
        boolean bIsLower = true;

        for( int i = 0; i < str.length(); i++ )
        {
            if( Character.isUpperCase( str.charAt( i ) ) )
            {
                bIsLower = false;
                break;
            }
        }
        return bIsLower;
    }

    /**
     * Returns the caller's placeholder for zero and the decimal text otherwise, so (0, "-") gives
     * "-" and (7, "-") gives "7".
     */
    public static String someOrNone( int number, String none )
    {
        if( number == 0 )
        {
            return none;
        }
        else
        {
            return "" + number;
        }
    }

    /**
     * Builds a count phrase by appending "s" for the plural: (0, "file") gives "No files", 1 gives
     * "1 file", 3 gives "3 files". Negative counts take the plural branch, so -1 gives "-1 files".
     */
    public static String oneOrMore( int number, String name )
    {
        if( number == 0 )
        {
            return "No " + name + "s";
        }
        else if( number == 1 )
        {
            return number + " " + name;
        }
        else
        {
            return number + " " + name + "s";
        }
    }

    /**
     * Replaces every occurrence of Const.TOP with the literal text "${TOP}" through replaceString,
     * so the null and empty-input rules of replaceString apply.
     */
    public static String escapeTop( String s )
    {
        return replaceString( s, Const.TOP, "${TOP}" );
    }

    /**
     * Tokenizes with StringTokenizer, so every character of delim is a separate delimiter and runs
     * of delimiters produce no empty tokens in the middle. Example: split("a,,b,", ",") gives [a,
     * b, ""], the empty middle field being dropped.
     */
    public static java.util.List split( String str, String delim )
    {
        List tokens = new ArrayList();
        StringTokenizer strTok = new StringTokenizer( str, delim );
        while( strTok.hasMoreTokens() )
        {
            tokens.add( strTok.nextToken() );
        }
        // When the input ends with the delimiter, an empty string is added as one extra last
        // token, after the tokens already found.
        if( str.endsWith( delim ) )
        {
            tokens.add( "" );
        }
        return tokens;
    }

    /**
     * Cuts str into pieces whose estimated UTF-8 size stays below chunkLength bytes, each piece
     * after the first starting charsToRepeat characters before the previous one ended, so
     * neighbouring pieces overlap. Sizes are counted per char: below 128 counts 1 byte, below 2048
     * counts 2, anything else 3. Example: ("abcdef", 4, 1) gives [abc, cde, ef]. A null string
     * gives an empty list; an empty string gives one empty piece.
     */
    public static java.util.List splitStringIntoChunks( String str, int chunkLength, int charsToRepeat )
    {
        List al = new ArrayList();
        if( null != str )
        {
            boolean done = false;
            int stringLength = str.length();
            int j = 0;
            while( !done )
            {
                StringBuffer currentFragment = new StringBuffer();
                int bytesUsed = 0;
                boolean readEnough = false;
                while( ( !readEnough ) && ( j < stringLength ) )
                {
                    // count the UTF-8 encoded size of each character
                    char currentChar = str.charAt( j );
                    if( currentChar < ( 1 << 7 ) )
                    {
                        bytesUsed += 1;
                    }
                    else if( currentChar < ( 1 << 11 ) )
                    {
                        bytesUsed += 2;
                    }
                    else
                    {
                        bytesUsed += 3;
                    }

                    // The comparison is strict, so a piece holds at most chunkLength - 1 bytes;
                    // the char that would reach the limit is left for the next piece and j is not
                    // advanced past it.
                    if( bytesUsed < chunkLength )
                    {
                        currentFragment.append( currentChar );
                        j++;
                    }
                    else
                    {
                        readEnough = true;
                    }
                }
                if( j >= stringLength )
                {
                    done = true;
                }
                al.add( currentFragment.toString() );
                // Stepping back by charsToRepeat makes the next piece re-read that many trailing
                // characters of this one; it also runs after the last piece, but done is already
                // set by then.
                j -= charsToRepeat;
            }
        }
        return al;
    }

    /**
     * Turns the single char into a one-character delimiter string and reuses split, including its
     * trailing-empty-token rule.
     */
    public static java.util.List split( String str, char c )
    {
        return split( str, c + "" );
    }

    /**
     * Unlike split, this never adds the trailing empty token, and empty tokens are still
     * dropped.
     */
    public static java.util.List endWithDelimSplit( String str, String delim )
    {
        List tokens = new ArrayList();
        StringTokenizer strTok = new StringTokenizer( str, delim );
        while( strTok.hasMoreTokens() )
        {
            tokens.add( strTok.nextToken() );
        }
        return tokens;
    }

    /**
     * Inserts an HTML "<br>" after every width characters. A string shorter than width comes back
     * unchanged, but one of width or more characters gets "<br>" after each slice including the
     * last: ("abcdefghijkl", 5) gives "abcde<br>fghij<br>kl<br>". width must be positive, since
     * the loop steps by it.
     */
    public static String breakString( String sArg, int width )
    {
        String tmp = "";
        if( sArg.length() < width )
        {
            tmp = sArg;
        }
        else
        {
            for( int n = 0; n < sArg.length(); n += width )
            {
                if( n + width < sArg.length() )
                {
                    tmp = tmp + sArg.substring( n, n + width );
                }
                else
                {
                    tmp = tmp + sArg.substring( n, sArg.length() );
                }
                tmp = tmp + "<br>";
            }
        }
        return tmp;
    }

    /**
     * Pads sArg with padChar up to len characters, on the right when padRight is true and on the
     * left otherwise; a string already len or longer is returned whole, never cut. Example:
     * padLeft("7", 3, '0') gives "007", padRight("ab", 4, '.') gives "ab..".
     */
    public static String padString( String sArg, int len, char padChar, boolean padRight )
    {
        StringBuffer buf = new StringBuffer( len );
        int arg_len = sArg.length();
        int needed_len = len - arg_len;
        if( padRight )
        {
            buf.append( sArg );
        }
        if( arg_len < len )
        {
            for( int i = 0; i < needed_len; i++ )
            {
                buf.append( padChar );
            }
        }
        if( !padRight )
        {
            buf.append( sArg );
        }
        return buf.toString();
    }

    public static String padRight( String sArg, int len, char padChar )
    {
        return padString( sArg, len, padChar, true );
    }

    public static String padLeft( String sArg, int len, char padChar )
    {
        return padString( sArg, len, padChar, false );
    }

    // returns the index just past the match, '?' matching any single character; -1 when no match
    private static int returnLastMatch( String s, String match, int lastChar )
    {
        // An exhausted pattern means every pattern char matched; lastChar started at the caller's
        // index and grew by one per matched char, so it now points just past the match.
        if( match.length() == 0 )
        {
            return lastChar;
        }

        // Running out of input before the pattern ends counts as a failed match.
        if( s.length() == 0 )
        {
            return -1;
        }

        if( match.charAt( 0 ) == '?' || s.charAt( 0 ) == match.charAt( 0 ) )
        {
            return returnLastMatch( s.substring( 1 ), match.substring( 1 ), lastChar + 1 );
        }
        else
        {
            return -1;
        }
    }

    /**
     * Like replaceString, but each '?' in sMatch matches any one character. Without a '?' it
     * delegates to replaceString; with one, the input first goes through checkString, which trims
     * it and turns null into "", and the scan then tries a match at each index, replacing on
     * success and copying one char on failure. Example: ("mystring sz_St", "s?", "ST") gives
     * "mySTring ST_St"; the final "St" stays because 'S' is not 's'. Matches do not overlap.
     */
    public static String replaceStringWithWildcard( String s, String sMatch, String sReplace )
    {
        if( sReplace == null )
        {
            sReplace = "";
        }

        if( ( sMatch == null ) || ( "".equals( sMatch ) ) || sMatch.equals( sReplace ) )
        {
            return s;
        }

        if( sMatch.indexOf( "?" ) == -1 )
        {
            return replaceString( s, sMatch, sReplace );
        }

        s = checkString( s );

        StringBuffer sb = new StringBuffer();
        int index = 0;
        while( index < s.length() )
        {
            // Passing index as lastChar makes the returned value an absolute position in s, so it
            // can be assigned straight to index.
            int lastMatch = returnLastMatch( s.substring( index ), sMatch, index );

            if( lastMatch == -1 )
            {
                sb.append( s.charAt( index++ ) );
            }
            else
            {
                sb.append( sReplace );
                index = lastMatch;
            }
        }
        return sb.toString();
    }

    /**
     * Replaces every non-overlapping occurrence of sMatch, scanning left to right and resuming
     * just after each match, so inserted text is never rescanned. Example: ("12300000", "00", "")
     * gives "1230": matches at 3 and 5 are removed and the last lone '0' stays. A null sReplace
     * means deletion; a null or empty sMatch, or one equal to sReplace, returns s as is (even
     * null); otherwise a null or empty s returns "".
     */
    public static String replaceString( String s, String sMatch, String sReplace )
    {
        if( sReplace == null )
        {
            sReplace = "";
        }

        if( ( sMatch == null ) || ( "".equals( sMatch ) ) || sMatch.equals( sReplace ) )
        {
            return s;
        }

        if( s == null || s.equals( "" ) )
        {
            return "";
        }

        int i = 0;
        int j = s.indexOf( sMatch );
        if( j < 0 )
        {
            return s;
        }

        StringBuffer sb = new StringBuffer( s.length() );

        do
        {
            sb.append( s.substring( i, j ) );
            sb.append( sReplace );
            i = j + sMatch.length();
            j = s.indexOf( sMatch, i );
            if( j < 0 )
            {
                sb.append( s.substring( i ) );
                break;
            }
        }
        while( true );

        return sb.toString();
    }

    /**
     * Public and non-final, so reassigning either delimiter changes how
     * getNodePathFromPathWithOccurences strips occurrence markers for every caller.
     */
    public static String PATH_OCCURANCE_DELIM = "#";
    public static char   PATH_NODE_DELIM      = '/';

    // strips the "#n" occurrence suffixes from every node of the path
    public static String getNodePathFromPathWithOccurences( String sPathWithPossibleHash )
    {
        String retval = sPathWithPossibleHash;

        // Example: "/foo/bar#4/car#0/now#2" becomes "/foo/bar/car/now". A path without '#' is
        // returned as the same string.
        if( sPathWithPossibleHash.indexOf( PATH_OCCURANCE_DELIM ) >= 0 )
        {
            StringBuffer strippedPathBuffer = new StringBuffer( sPathWithPossibleHash.length() );

            int hashIndex, slashIndex, startIndex = 0;
            while( startIndex >= 0 )
            {

                hashIndex = sPathWithPossibleHash.indexOf( PATH_OCCURANCE_DELIM, startIndex );

                if( hashIndex < 0 )
                {
                    strippedPathBuffer.append( sPathWithPossibleHash.substring( startIndex ) );
                    break;
                }

                strippedPathBuffer.append( sPathWithPossibleHash.substring( startIndex, hashIndex ) );

                // Jumping to the next '/' after the '#' skips the occurrence number; when no '/'
                // follows, startIndex becomes -1 and the loop ends with the trailing "#n" dropped.
                slashIndex = sPathWithPossibleHash.indexOf( PATH_NODE_DELIM, hashIndex );
                startIndex = slashIndex;
            }
            retval = strippedPathBuffer.toString();
        }

        return retval;
    }

    /**
     * Turns a plain node path into one naming occurrence 0 at each level: the first component
     * stays bare, every middle component gets "#0", and the last gets "#0" only when nodeIsMulti.
     * Example: ("spec/a/b/c", false) gives "spec/a#0/b#0/c", and with true "spec/a#0/b#0/c#0". A
     * leading '/' yields an empty first component, so the result starts with "/". The path needs
     * at least two components, since the last one is read at index i after the loop.
     */
    public static String getSingleOccurencePathFromNodePath( String nodePath, boolean nodeIsMulti )
    {
        String components[] = nodePath.split( "/" );
        StringBuffer adjustedPath = new StringBuffer();
        adjustedPath.append( components[0] + "/" );
        int i;
        for( i = 1; i < components.length - 1; i++ )
        {
            adjustedPath.append( ( components[i] + "#0" + "/" ) );
        }
        adjustedPath.append( components[i] );
        if( nodeIsMulti )
        {
            adjustedPath.append( "#0" );
        }
        return adjustedPath.toString();
    }

    /**
     * Counts non-overlapping occurrences: ("aaaa", "aa") gives 2, not 3. s is trimmed by
     * checkString first and null becomes "", so leading or trailing whitespace is never counted; a
     * null or empty sMatch gives 0.
     */
    public static int countOccurences( String s, String sMatch )
    {
        int iOccur = 0;

        if( ( sMatch == null ) || ( "".equals( sMatch ) ) )
        {
            return iOccur;
        }

        s = checkString( s );

        int j = s.indexOf( sMatch );
        if( j < 0 )
        {
            return iOccur;
        }

        do
        {
            iOccur++;
            int i = j + sMatch.length();
            j = s.indexOf( sMatch, i );
            if( j < 0 )
            {
                break;
            }
        }
        while( true );

        return iOccur;
    }

    /**
     * Splits a path into its first component and the rest, after dropping one leading delimiter.
     * Example with "/": "/a/b/c" gives ["a", "b/c"], "a" gives ["a", ""], "a/" gives ["a", ""].
     * Dropping the leading delimiter removes exactly one character, which matches a one-character
     * delimiter.
     */
    public static String[] getRootNameAndRelativePathFromPath( String path, String delimiter )
    {
        String trimmedPath = path;
        String rootName;
        String relativePath;

        int firstDelim = trimmedPath.indexOf( delimiter );
        if( firstDelim == 0 )
        {
            trimmedPath = trimmedPath.substring( 1 );
            firstDelim = trimmedPath.indexOf( delimiter );
        }

        if( firstDelim == -1 )
        {
            rootName = trimmedPath;
            relativePath = "";
        }
        else
        {
            rootName = trimmedPath.substring( 0, firstDelim );
            relativePath = trimmedPath.substring( firstDelim + 1 );
        }
        return new String[] { rootName, relativePath };
    }

    /**
     * Returns the path up to its first delimiter after position 0, or "" when there is none: "a/b"
     * gives "a", "/a/b" gives "/a" with the leading delimiter kept, and "a", "a/" and "/a" all
     * give "". Unlike getRootNameAndRelativePathFromPath, a trailing-only delimiter counts as no
     * root.
     */
    public static String getRootNameFromPath( String path, String delimiter )
    {
        int index = path.indexOf( delimiter );
        if( index == -1 || index == path.length() - 1 )
        {
            return "";
        }
        if( index == 0 )
        {
            index = path.indexOf( delimiter, 1 );
        }
        if( index == -1 )
        {
            return "";
        }

        return path.substring( 0, index );
    }

    /**
     * Returns everything after the first delimiter: "hello/world" gives "world", while "hello" and
     * "hello/" give "". A leading delimiter counts as the first one, so "/a/b" gives "a/b".
     */
    public static String getRidOfRootNameInPath( String path, String delimiter )
    {
        int index = path.indexOf( delimiter );
        if( index == -1 || index == path.length() - 1 )
        {
            return "";
        }
        return path.substring( index + 1 );
    }

    /**
     * Cuts to at most maxLength characters; a string of exactly maxLength goes through substring
     * and comes back equal to the input, and a negative maxLength throws from substring.
     */
    public static String truncate( String origString, int maxLength )
    {
        int origStringLength = origString.length();
        String truncatedString;

        if( maxLength > origStringLength )
        {
            truncatedString = origString;
        }
        else
        {
            truncatedString = origString.substring( 0, maxLength );
        }
        return truncatedString;
    }

    /**
     * Uppercases only the first char and leaves the rest as is: "hello World" gives "Hello World";
     * null and "" come back unchanged.
     */
    public static String capitalizeFirst( String s )
    {
        if( null == s || s.length() == 0 )
        {
            return s;
        }
        if( s.length() == 1 )
        {
            return s.toUpperCase();
        }
        return Character.toUpperCase( s.charAt( 0 ) ) + s.substring( 1 );
    }

    /**
     * Lowercases everything, then title-cases each letter that starts the string or follows a
     * non-letter. Example: "hello WORLD-foo bar" gives "Hello World-Foo Bar"; digits also count as
     * separators, so "x1y" gives "X1Y".
     */
    public static String toTitleCase( String str )
    {
        str = str.toLowerCase();
        int len = str.length();
        StringBuffer sb = new StringBuffer( len );
        boolean isPrevCharDelim = true;
        for( int i = 0; i < len; i++ )
        {
            char c = str.charAt( i );
            if( Character.isLetter( c ) && isPrevCharDelim )
            {
                sb.append( Character.toTitleCase( c ) );
                isPrevCharDelim = false;
            }
            else
            {
                sb.append( c );
                if( ( !Character.isLetter( c ) ) )
                {
                    isPrevCharDelim = true;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Converts camel case to lower underscore style by putting '_' before every uppercase char
     * except the first and lowercasing all: "aaaBbbCcc" and "AaaBbbCcc" both give "aaa_bbb_ccc",
     * "aTreeFor" gives "a_tree_for". Runs of capitals split per letter, so "ABC" gives "a_b_c".
     */
    public static String toUnderscore( String sName )
    {
        StringBuffer sbName = new StringBuffer();
        char acName[] = sName.toCharArray();
        for( int i = 0; i < acName.length; i++ )
        {
            char c = acName[i];
            boolean bThisCharUp = Character.isUpperCase( c );
            if( bThisCharUp && ( i != 0 ) )
            {
                sbName.append( '_' );
            }
            sbName.append( Character.toLowerCase( c ) );
        }
        return sbName.toString();
    }

    /**
     * Reverse of toUnderscore: each '_' is dropped and makes the next char uppercase, every other
     * char is lowercased, and bFirstLetterUp sets the case of the first. Example: ("aaa_bbb_ccc",
     * false) gives "aaaBbbCcc", true gives "AaaBbbCcc". Repeated underscores collapse and a
     * trailing one disappears.
     */
    public static String toCamel( String sName, boolean bFirstLetterUp )
    {
        StringBuffer sbName = new StringBuffer();
        char acName[] = sName.toCharArray();
        boolean bUpper = bFirstLetterUp;
        for( int i = 0; i < acName.length; i++ )
        {
            char c = acName[i];
            if( c == '_' )
            {
                bUpper = true;
            }
            else
            {
                c = ( bUpper ? Character.toUpperCase( c ) : Character.toLowerCase( c ) );
                sbName.append( c );
                bUpper = false;
            }
        }
        return sbName.toString();
    }

    /**
     * Checks against a fixed set of excluded characters: square brackets, braces, colon, both
     * slashes, both quotes, '#', '@', angle brackets, comma, '*' and '|'.
     */
    public static boolean checkValidChars( String s )
    {
        return checkValidChars( s, "[]{}:\\/\"'#@<>,*|".toCharArray() );
    }

    public static boolean checkValidChars( String s, String sExcludeChars )
    {
        return checkValidChars( s, sExcludeChars.toCharArray() );
    }

    /**
     * Returns false as soon as any char of sTxt is in the excluded set, and also for a null text
     * or set; an empty text passes. Each char is compared against the whole set, so cost grows
     * with text length times set size.
     */
    public static boolean checkValidChars( String sTxt, char[] acExcludeChars )
    {
        if( null == sTxt || null == acExcludeChars )
        {
            return false;
        }
        char acTxt[] = sTxt.toCharArray();
        for( int i = 0; i < acTxt.length; i++ )
        {
            char c = acTxt[i];
            for( int j = 0; j < acExcludeChars.length; j++ )
            {
                if( c == acExcludeChars[j] )
                {
                    return false;
                }
            }
        }
        return true;

    }

    /**
     * Replaces each occurrence of the single char ch with the whole string str2: ("a.b", '.',
     * "::") gives "a::b". A null str2 is appended by StringBuffer as the text "null".
     */
    public static String replaceCharWithStr( String str, char ch, String str2 )
    {
        StringBuffer buf = new StringBuffer( str.length() );
        for( int i = 0; i < str.length(); i++ )
        {
            char c = str.charAt( i );
            if( c == ch )
            {
                buf.append( str2 );
            }
            else
            {
                buf.append( c );
            }
        }
        return buf.toString();
    }

    /**
     * Keeps only chars below 128 and drops the others without a placeholder; null becomes "".
     */
    public static String stripOutNonAscii( String str )
    {
        str = str == null ? "" : str;
        StringBuffer sb = new StringBuffer( str.length() );
        for( int i = 0; i < str.length(); i++ )
        {
            int ch = str.charAt( i );
            if( ch < 128 )
            {
                sb.append( ( char ) ch );
            }
        }
        return sb.toString();
    }

    /**
     * Builds a name of letters and digits from the file part of a path: it takes the chars from
     * the last '/' up to the last '.', keeps only letters and digits, and prefixes "WPC". Example:
     * "/js/my-page.js" gives "WPCmypage"; the slash at startChar is dropped by the letter-or-digit
     * filter. str must be non-null, since lastIndexOf runs on it first.
     */
    public static String getJavaClassNameFromPath( String str )
    {
        int lastIndexOfSlash = str.lastIndexOf( '/' );
        int startChar = lastIndexOfSlash == -1 ? 0 : lastIndexOfSlash;
        int lastPeriod = str.lastIndexOf( "." );
        int finishChar = lastPeriod == -1 ? str.length() : lastPeriod;

        str = str == null ? "" : str;
        StringBuffer sb = new StringBuffer();
        sb.append( "WPC" );
        for( int i = startChar; i < finishChar; i++ )
        {
            char ch = str.charAt( i );
            if( ( ( sb.length() == 0 ) && Character.isLetter( ch ) ) || ( Character.isLetterOrDigit( ch ) ) )
            {
                sb.append( ch );
            }
        }
        return sb.toString();
    }

    public static String oneLiner( String sText )
    {
        return oneLiner( sText, "_%_" );
    }

    /**
     * Joins the lines of sText with sDelim ("_%_" by default). StringTokenizer skips empty lines
     * and checkString trims each line, so "a\n\n  b  " gives "a_%_b", while a line holding only
     * spaces still contributes an empty segment between delimiters.
     */
    public static String oneLiner( String sText, String sDelim )
    {
        StringBuffer sb = new StringBuffer( sText.length() );
        StringTokenizer st = new StringTokenizer( sText, "\n" );
        boolean bFirst = true;
        while( st.hasMoreElements() )
        {
            if( bFirst )
            {
                bFirst = false;
            }
            else
            {
                sb.append( sDelim );
            }

            sb.append( checkString( st.nextToken(), "" ) );
        }
        return sb.toString();
    }

    /**
     * Strips trailing '\n' characters. checkString runs first, trimming the string and turning
     * null into "", so trailing whitespace of any kind is already removed by that call.
     */
    public static String removeTrailingReturns( String s )
    {
        s = checkString( s, "" );
        int iCutIndex;
        for( iCutIndex = s.length(); iCutIndex > 0; iCutIndex-- )
        {
            if( s.charAt( iCutIndex - 1 ) != '\n' )
            {
                break;
            }
        }
        if( iCutIndex != s.length() )
        {
            s = s.substring( 0, iCutIndex );
        }
        return s;
    }

    /**
     * Accepts letters, digits and '_', but the first char may not be '_' or anything other than a
     * letter or digit: "hello_world" and "1world" pass, "_world" and "hello world" fail. The empty
     * string passes.
     */
    public static boolean stringIsNormal( String str )
    {
        if( str.length() > 0 && !Character.isLetterOrDigit( str.charAt( 0 ) ) )
        {
            return false;
        }
        for( int i = 0; i < str.length(); i++ )
        {
            char c = str.charAt( i );
            if( !Character.isLetterOrDigit( c ) && c != '_' )
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Trims, turns inner spaces into '_' and uppercases: " my name " gives "MY_NAME".
     */
    public static String toCstStyleString( String str )
    {
        str = str.trim();
        str = str.replace( ' ', '_' );
        return str.toUpperCase();
    }

    /**
     * Default escape character for the LIKE helpers; public and non-final, so reassigning it
     * changes escapeSqlLike(String) and escapeSqlLikeForSearch for all callers.
     */
    public static char DEFAULT_SQL_ESCAPE_CHAR = '\\';

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL string literal: "O'Brien"
     * gives "O''Brien". LIKE wildcards are left alone.
     */
    public static String escapeSqlExact( String value )
    {
        int len = value.length();
        StringBuffer sb = new StringBuffer( len );
        for( int i = 0; i < len; i++ )
        {
            char c = value.charAt( i );
            if( c == '\'' )
            {
                sb.append( c );
            }
            sb.append( c );
        }
        return sb.toString();
    }
    
    /**
     * Same quote doubling as escapeSqlExact, applied to message text: "it's" gives "it''s".
     */
    public static String escapeForMessage( String value )
    {
        int len = value.length();
        StringBuffer sb = new StringBuffer( len );
        for( int i = 0; i < len; i++ )
        {
            char c = value.charAt( i );
            if( c == '\'' )
            {
                sb.append( c );
            }
            sb.append( c ); 
        }
        return sb.toString();
    }

    public static String escapeSqlLike( String value )
    {
        return escapeSqlLike( value, DEFAULT_SQL_ESCAPE_CHAR );
    }

    /**
     * Doubles single quotes and prefixes '%', '_' and the escape char itself with escapeChar, so
     * the value matches literally in a LIKE pattern that names that escape char. Example with a
     * backslash: "50%_a" gives "50\%\_a", and a lone backslash becomes two. The quote branch is
     * exclusive, so a quote is only doubled, never prefixed.
     */
    public static String escapeSqlLike( String value, char escapeChar )
    {
        int len = value.length();
        StringBuffer sb = new StringBuffer( len );
        for( int i = 0; i < len; i++ )
        {
            char c = value.charAt( i );
            if( c == '\'' )
            {
                sb.append( c );
            }
            else if( c == '%' || c == '_' || c == escapeChar )
            {
                sb.append( escapeChar );
            }
            sb.append( c );
        }
        return sb.toString();
    }

    /**
     * Same result as escapeSqlLike with the default escape char, except that the backslash test is
     * fixed to '\\' while the prefix written comes from DEFAULT_SQL_ESCAPE_CHAR.
     */
    public static String escapeSqlLikeForSearch( String value )
    {
        int len = value.length();
        StringBuffer sb = new StringBuffer( len );
        for( int i = 0; i < len; i++ )
        {
            char c = value.charAt( i );
            if( c == '\'' )
            {
                sb.append( c );
            }
            else if( c == '%' || c == '_' )
            {
                sb.append( DEFAULT_SQL_ESCAPE_CHAR );
            }
            else if( c == '\\' )
            {
                sb.append( DEFAULT_SQL_ESCAPE_CHAR );
            }
            sb.append( c );
        }
        return sb.toString();
    }

    /**
     * Prepares search text for a LIKE clause: optional uppercasing, escaping of quotes and LIKE
     * specials, trimming, then each '*' becomes '%'. Escaping runs before the '*' swap, so a typed
     * '%' stays literal while '*' becomes an unescaped wildcard. Example with upcase: " ab*_c "
     * gives "AB%\_C". null returns null.
     */
    public static String escapeSqlSearch( String searchStr, boolean upcase )
    {
        if( searchStr != null )
        {
            if( upcase )
            {
                searchStr = toSqlUpperCase( searchStr );
            }
            return escapeSqlLike( searchStr ).trim().replace( '*', '%' );
        }
        else
        {
            return null;
        }
    }

    /**
     * Uppercases for SQL use while keeping the length. String.toUpperCase can lengthen text, for
     * example 'ß' becomes "SS"; when the length changes the method redoes the work char by char
     * with Character.toUpperCase, which maps one char to one char, so "straße" gives "STRAßE"
     * rather than "STRASSE". null returns null.
     */
    public static String toSqlUpperCase( String searchStr )
    {
        String searchString = null;

        if( searchStr != null )
        {
            int searchStrLen = searchStr.length();

            searchString = searchStr.toUpperCase();

            // fall back to per-character upper-casing when the length changed
            if( searchStrLen == searchString.length() )
            {
            }
            else
            {
                char[] searchCharacters = new char[searchStrLen];

                searchStr.getChars( 0, searchStrLen, searchCharacters, 0 );

                StringBuffer sbSearchString = new StringBuffer( searchStrLen );

                for( int i = 0; i < searchStrLen; ++i )
                {
                    sbSearchString.append( Character.toUpperCase( searchCharacters[i] ) );
                }
                searchString = sbSearchString.toString();
            }
        }
        return searchString;
    }

    public static String escapeSqlSearch( String searchStr )
    {
        return escapeSqlSearch( searchStr, true );
    }

    /**
     * True only when every char is 'A'-'Z', '0'-'9' or '_'; lowercase letters fail and the empty
     * string passes.
     */
    public static boolean checkCstStyleString( String str )
    {
        for( int i = 0; i < str.length(); i++ )
        {
            char c = str.charAt( i );
            if( c <= 'Z' && c >= 'A' )
            {
            }
            else if( c <= '9' && c >= '0' )
            {
            }
            else if( c == '_' )
            {
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Puts a backslash before each double quote and changes nothing else, so existing backslashes
     * are not doubled.
     */
    public static String escapeStringCst( String str )
    {
        StringBuffer buf = new StringBuffer( str.length() );
        for( int i = 0; i < str.length(); i++ )
        {
            char c = str.charAt( i );
            if( c == '\"' )
            {
                buf.append( "\\\"" );
            }
            else
            {
                buf.append( c );
            }
        }
        return buf.toString();
    }

    /**
     * Joins whitespace-separated words with '_' when there are two or more; otherwise the input is
     * returned untouched, surrounding whitespace included. Example: " a  b " gives "a_b", but " a
     * " stays " a ".
     */
    public static String removeSpaces( String str )
    {
        StringTokenizer st = new StringTokenizer( str );
        if( st.countTokens() > 1 )
        {
            StringBuffer sBuf = new StringBuffer( "" );
            sBuf.append( st.nextToken() );
            while( st.hasMoreTokens() )
            {
                sBuf.append( "_" + st.nextToken() );
            }
            return sBuf.toString();
        }
        return str;
    }

    /**
     * Removes only the space char ' '; tabs and line breaks stay. null returns null.
     */
    public static String stripSpaces( String s )
    {
        if( s == null )
        {
            return null;
        }
        StringBuffer buf = new StringBuffer();
        for( int i = 0; i < s.length(); i++ )
        {
            char c = s.charAt( i );
            if( c != ' ' )
            {
                buf.append( c );
            }
        }
        return buf.toString();
    }

    public static String normalizeCarriageReturnsAndLineFeeds( String txt )
    {
        return normalizeCarriageReturnsAndLineFeeds( txt, false );
    }

    /**
     * Removes every '\r' first so "\r\n" input collapses to one line end. With useDosCRLF each
     * '\n' is then replaced by the four-character text backslash, 'r', backslash, 'n', not by
     * control characters; without it plain '\n' line ends remain.
     */
    public static String normalizeCarriageReturnsAndLineFeeds( String txt, boolean useDosCRLF )
    {
        if( useDosCRLF )
        {
            txt = replaceString( txt, "\r", "" );
            txt = replaceString( txt, "\n", "\\r\\n" );
        }
        else
        {
            txt = replaceString( txt, "\r", "" );
        }

        return txt;
    }

    /**
     * Turns each '\r' and '\n' into a space, one for one, so the length is kept: "a\r\nb" gives "a
     * b".
     */
    public static String removeCarriageReturnsAndLineFeeds( String s )
    {
        String str = s.replace( '\r', ' ' );
        str = str.replace( '\n', ' ' );
        return str;
    }

    /**
     * Drops every char from a '<' through the next '>' inclusive, copying the rest into a
     * same-size buffer. Example: "a<b>c</b>d" gives "acd". An unclosed '<' drops everything to the
     * end, and a '>' outside a tag is kept. The '<' test runs before the copy and the '>' test
     * after it, so both angle brackets of a tag are skipped.
     */
    public static String removeHTML( String s )
    {
        char achSrc[] = s.toCharArray();
        char achDst[] = new char[achSrc.length];

        int iDst = 0;
        boolean bInTag = false;
        for( int iSrc = 0; iSrc < achSrc.length; iSrc++ )
        {
            if( '<' == achSrc[iSrc] )
            {
                bInTag = true;
            }
            if( !bInTag )
            {
                achDst[iDst++] = achSrc[iSrc];
            }
            if( '>' == achSrc[iSrc] )
            {
                bInTag = false;
            }
        }
        return new String( achDst, 0, iDst );
    }

    /**
     * Removes opening anchor tags from "<a " through the nearest '>' (case-independent) and all
     * "</a>" closing tags, leaving the link text. An "<a>" with no space after the 'a' is not
     * matched. If either expression fails to compile or apply, the original string is returned.
     */
    public static String removeAnchors( String s )
    {
        String sCopy = s;
        try
        {
            RE re = new RE( "<a .*?>", RE.MATCH_CASEINDEPENDENT | RE.MATCH_SINGLELINE );
            s = re.subst( s, "" );

            RE re2 = new RE( "</a>", RE.MATCH_CASEINDEPENDENT | RE.MATCH_SINGLELINE );
            s = re2.subst( s, "" );
        }
        catch( Exception e )
        {
            s = sCopy;
        }
        return s;
    }

    /**
     * Rewrites a delimited string so escaped delimiters become plain and bare ones become
     * sBackendDelimiter. Example with escaper '\', delimiter ',' and backend '|': "a\,b,c\\d"
     * gives "a,b|c\d". The escape pairs are tested first, so "\\," yields a backslash followed by
     * '|'. Escaper and delimiter are expected to be one character each, since a matched pair
     * advances i by exactly two. Null or empty input gives "".
     */
    public static String escapeDelimiter( String s, String sEscaper, String sDelimiter, String sBackendDelimiter )
    {
        if( s == null || "".equals( s ) )
        {
            return "";
        }

        StringBuffer sbResult = new StringBuffer();

        for( int i = 0; i < s.length(); i++ )
        {
            if( s.startsWith( "" + sEscaper + sEscaper, i ) )
            {
                sbResult.append( sEscaper );
                i++;
            }
            else if( s.startsWith( "" + sEscaper + sDelimiter, i ) )
            {
                sbResult.append( sDelimiter );
                i++;
            }
            else if( s.startsWith( "" + sDelimiter, i ) )
            {
                sbResult.append( sBackendDelimiter );
            }
            else
            {
                sbResult.append( s.charAt( i ) );
            }
        }
        return sbResult.toString();
    }

    /**
     * Uses useDosCRLF false: carriage returns are removed and line feeds become "\n" escape text.
     */
    public static String escapeForJS( String txt )
    {
        return escapeForJS( txt, false );
    }

    public static boolean USE_CRLF_LINES = true;

    /**
     * Escapes backslash, '\r', '\n', single and double quotes for a JavaScript string literal,
     * keeping CR and LF as separate escapes. Backslashes go first so the ones added by later steps
     * are not doubled.
     */
    public static String escapeForJSKeepLineFeedsAsIs( String txt )
    {
        txt = replaceString( txt, "\\", "\\\\" );
        txt = replaceString( txt, "\r", "\\r" );
        txt = replaceString( txt, "\n", "\\n" );
        txt = replaceString( txt, "'", "\\'" );
        txt = replaceString( txt, "\"", "\\\"" );
        return txt;
    }

    /**
     * JavaScript escaping that also normalizes line ends: CR chars are dropped, and line feeds
     * become "\r\n" escape text when useDosCRLF is set or "\n" escape text otherwise. In the DOS
     * branch no raw '\n' remains for the later "\n" step, so that step finds nothing. Example
     * without DOS: it's, CR, LF, ok gives it\'s\nok as escape text.
     */
    public static String escapeForJS( String txt, boolean useDosCRLF )
    {
        txt = replaceString( txt, "\\", "\\\\" );
        if( useDosCRLF )
        {
            txt = replaceString( txt, "\r", "" );
            txt = replaceString( txt, "\n", "\\r\\n" );
        }
        else
        {
            txt = replaceString( txt, "\r", "" );
        }
        txt = replaceString( txt, "\n", "\\n" );
        txt = replaceString( txt, "'", "\\'" );
        txt = replaceString( txt, "\"", "\\\"" );
        return txt;
    }

    /**
     * Joins the set's values with ',' in its iteration order, with no escaping, so a value
     * containing a comma will split apart in getSetForCSVString.
     */
    public static String getCSVStringForSet( java.util.Set values )
    {
        int numValues = values.size();
        Iterator itr = values.iterator();
        StringBuffer csvString = new StringBuffer();
        for( int i = 0; i < numValues; i++ )
        {
            Object val = itr.next();
            csvString.append( ( i == 0 ? "" : "," ) + val );
        }
        return csvString.toString();
    }

    /**
     * Splits on commas into a HashSet, dropping empty tokens and collapsing duplicates; tokens are
     * not trimmed, so "a, a" gives the two values "a" and " a". null gives an empty set.
     */
    public static java.util.Set getSetForCSVString( String csvValues )
    {
        HashSet valuesSet = new HashSet();
        if( csvValues != null )
        {
            StringTokenizer tok = new StringTokenizer( csvValues, "," );
            while( tok.hasMoreTokens() )
            {
                String token = tok.nextToken();
                if( !( "".equals( token ) ) )
                {
                    valuesSet.add( token );
                }
            }
        }
        return valuesSet;
    }

    /**
     * Applies CSV quoting: a value with a comma, CR, LF or double quote is wrapped in double
     * quotes with each inner quote doubled; anything else is copied as is. Example: say "hi", ok
     * becomes "say ""hi"", ok". null gives "".
     */
    public static String escapeForCSV( String sArg )
    {
        StringBuffer sb = new StringBuffer();
        if( sArg != null )
        {
            if( sArg.indexOf( "," ) < 0 && sArg.indexOf( "\n" ) < 0 && sArg.indexOf( "\r" ) < 0 && sArg.indexOf( "\"" ) < 0 )
            {
                sb.append( sArg );
            }
            else
            {
                sb.append( '\"' );
                sb.append( replaceString( sArg, "\"", "\"\"" ) );
                sb.append( '\"' );
            }
        }

        return sb.toString();
    }

    /**
     * Escapes &, <, >, both quotes and backslash as numeric entities, then keeps runs of spaces
     * visible through preserveSpaceRuns. '&' must go first; done later it would re-escape the '&'
     * of entities added by the other steps, turning "&#60;" into "&#38;#60;".
     */
    public static String escapeForHTML( String sArg )
    {
        String s = StringUtils.replaceString( sArg, "&", "&#38;" );
        s = StringUtils.replaceString( s, "<", "&#60;" );
        s = StringUtils.replaceString( s, ">", "&#62;" );
        s = StringUtils.replaceString( s, "\"", "&#34;" );
        s = StringUtils.replaceString( s, "'", "&#39;" );
        s = StringUtils.replaceString( s, "\\", "&#92;" );
        return preserveSpaceRuns( s );
    }

    /**
     * Same numeric-entity escaping as escapeForHTML but leaves runs of spaces as they are.
     */
    public static String escapeForHTMLNoPreserve( String sArg )
    {
        String s = StringUtils.replaceString( sArg, "&", "&#38;" );
        s = StringUtils.replaceString( s, "<", "&#60;" );
        s = StringUtils.replaceString( s, ">", "&#62;" );
        s = StringUtils.replaceString( s, "\"", "&#34;" );
        s = StringUtils.replaceString( s, "'", "&#39;" );
        s = StringUtils.replaceString( s, "\\", "&#92;" );

        return s;
    }

    /**
     * isAscii picks numeric entities (as escapeForHTML, but without the backslash step) instead of
     * named ones such as "&lt;" and "&apos;"; either way the result goes through
     * preserveSpaceRuns.
     */
    public static String escapeForHTML( String sArg, boolean isAscii )
    {
        String s;
        if( isAscii )
        {
            s = StringUtils.replaceString( sArg, "&", "&#38;" );
            s = StringUtils.replaceString( s, "<", "&#60;" );
            s = StringUtils.replaceString( s, ">", "&#62;" );
            s = StringUtils.replaceString( s, "\"", "&#34;" );
            s = StringUtils.replaceString( s, "'", "&#39;" );
        }
        else
        {
            s = StringUtils.replaceString( sArg, "&", "&amp;" );
            s = StringUtils.replaceString( s, "<", "&lt;" );
            s = StringUtils.replaceString( s, ">", "&gt;" );
            s = StringUtils.replaceString( s, "\"", "&quot;" );
            s = StringUtils.replaceString( s, "'", "&apos;" );
        }
        return preserveSpaceRuns( s );
    }

    /**
     * Same choice between numeric and named entities as escapeForHTML(String, boolean), without
     * the space-run handling.
     */
    public static String escapeForHTMLNoPreserve( String sArg, boolean isAscii )
    {
        String s;
        if( isAscii )
        {
            s = StringUtils.replaceString( sArg, "&", "&#38;" );
            s = StringUtils.replaceString( s, "<", "&#60;" );
            s = StringUtils.replaceString( s, ">", "&#62;" );
            s = StringUtils.replaceString( s, "\"", "&#34;" );
            s = StringUtils.replaceString( s, "'", "&#39;" );
        }
        else
        {
            s = StringUtils.replaceString( sArg, "&", "&amp;" );
            s = StringUtils.replaceString( s, "<", "&lt;" );
            s = StringUtils.replaceString( s, ">", "&gt;" );
            s = StringUtils.replaceString( s, "\"", "&quot;" );
            s = StringUtils.replaceString( s, "'", "&apos;" );
        }
        return s;
    }

    // keeps the first space of a run and turns the following ones into &nbsp;
    public static String preserveSpaceRuns( String s )
    {
        // Strings with no two adjacent spaces are returned without rebuilding.
        if( s.indexOf( "  " ) < 0 )
        {
            return s;
        }
        int imax = s.length();
        StringBuffer sb = new StringBuffer( imax + imax );
        for( int i = 0; i < imax; i++ )
        {
            char c = s.charAt( i );
            sb.append( c );
            if( c == ' ' )
            {
                // Example: "a   b" gives "a &nbsp;&nbsp;b"; the inner loop moves i to the last
                // space of the run so the outer loop resumes after it. A lone space, leading or
                // trailing, stays a plain space.
                for( int j = i + 1; ( j < imax ) && ( s.charAt( j ) == c ); j++ )
                {
                    sb.append( "&nbsp;" );
                    i = j;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Turns spaces into "&nbsp;" and escapes <, > and double quotes with named entities; '&' is
     * not escaped, so the "&nbsp;" added first and any existing entities pass through the later
     * steps unchanged.
     */
    public static String escapeForLinkAnchor( String sArg )
    {
        String s = StringUtils.replaceString( sArg, " ", "&nbsp;" );
        s = StringUtils.replaceString( s, "<", "&lt;" );
        s = StringUtils.replaceString( s, ">", "&gt;" );
        s = StringUtils.replaceString( s, "\"", "&quot;" );
        return s;
    }

    /**
     * Percent-encodes the listed reserved and punctuation characters as '%' plus two hex digits
     * and turns a space into '+'. Letters, digits, '-', '.', '_', '*' and every char outside the
     * list, including non-ASCII text, are copied unchanged. Example: "a b&c" gives "a+b%26c". null
     * returns null.
     */
    public static String escapeForLinkAnchor2( String sArg )
    {
        if( sArg == null )
        {
            return null;
        }
        StringBuffer outputStrBuf = new StringBuffer();
        StringCharacterIterator iter = new StringCharacterIterator( sArg );
        for( char ch = iter.first(); ch != CharacterIterator.DONE; ch = iter.next() )
        {
            switch( ch )
            {
                case ' ':
                    outputStrBuf.append( "+" );
                    break;
                case '!':
                    outputStrBuf.append( "%21" );
                    break;
                case '#':
                    outputStrBuf.append( "%23" );
                    break;
                case '$':
                    outputStrBuf.append( "%24" );
                    break;
                case '&':
                    outputStrBuf.append( "%26" );
                    break;
                case ',':
                    outputStrBuf.append( "%2C" );
                    break;
                case '/':
                    outputStrBuf.append( "%2F" );
                    break;
                case ':':
                    outputStrBuf.append( "%3A" );
                    break;
                case ';':
                    outputStrBuf.append( "%3B" );
                    break;
                case '<':
                    outputStrBuf.append( "%3C" );
                    break;
                case '=':
                    outputStrBuf.append( "%3D" );
                    break;
                case '>':
                    outputStrBuf.append( "%3E" );
                    break;
                case '?':
                    outputStrBuf.append( "%3F" );
                    break;
                case '@':
                    outputStrBuf.append( "%40" );
                    break;
                case '`':
                    outputStrBuf.append( "%60" );
                    break;

                case '+':
                    outputStrBuf.append( "%2B" );
                    break;
                case '"':
                    outputStrBuf.append( "%22" );
                    break;
                case '%':
                    outputStrBuf.append( "%25" );
                    break;
                case '\'':
                    outputStrBuf.append( "%27" );
                    break;
                case '(':
                    outputStrBuf.append( "%28" );
                    break;
                case ')':
                    outputStrBuf.append( "%29" );
                    break;

                case '[':
                    outputStrBuf.append( "%5B" );
                    break;
                case '\\':
                    outputStrBuf.append( "%5C" );
                    break;
                case ']':
                    outputStrBuf.append( "%5D" );
                    break;
                case '^':
                    outputStrBuf.append( "%5E" );
                    break;

                case '{':
                    outputStrBuf.append( "%7B" );
                    break;
                case '|':
                    outputStrBuf.append( "%7C" );
                    break;
                case '}':
                    outputStrBuf.append( "%7D" );
                    break;
                case '~':
                    outputStrBuf.append( "%7E" );
                    break;
                default:
                    outputStrBuf.append( ch );
                    break;
            }
        }

        return outputStrBuf.toString();
    }

    /**
     * Escapes only &, < and > with named entities, '&' first so the added ones are not re-escaped;
     * quotes are left unchanged.
     */
    public static String escapeForXML( String sArg )
    {
        String s = StringUtils.replaceString( sArg, "&", "&amp;" );
        s = StringUtils.replaceString( s, "<", "&lt;" );
        s = StringUtils.replaceString( s, ">", "&gt;" );
        return s;
    }

    /**
     * Makes a word usable as an XML name by replacing disallowed chars with '_' after trimming: a
     * leading digit or whitespace, and anywhere any char in the listed code ranges or any
     * whitespace. Other chars, including letters, digits and code points above 191, are kept.
     * Example: "1st name!" gives "_st_name_". word must be non-null, because trim runs before the
     * null test.
     */
    public static String escapeForXMLSchema( String word )
    {
        String REPLACEMENT_CHARACTER = "_";
        word = word.trim();
        StringBuffer modifiedWord = new StringBuffer();
        if( word != null && word.length() > 0 )
        {
            for( int i = 0; i < word.length(); i++ )
            {
                boolean foundSpecialChar = false;
                char c = word.charAt( i );
                if( i == 0 )
                {
                    // a name may not start with a digit or whitespace
                    Pattern p = Pattern.compile( "[0-9]" );
                    Matcher m = p.matcher( Character.toString( c ) );
                    if( m.find() || Character.isWhitespace( c ) )
                    {
                        foundSpecialChar = true;
                    }
                }
                if( ( c >= 33 && c <= 47 ) || ( c >= 58 && c <= 64 ) || ( c >= 91 && c <= 96 ) || ( c >= 123 && c <= 191 ) || Character.isWhitespace( c ) )
                {
                    foundSpecialChar = true;
                }
                if( foundSpecialChar )
                {
                    modifiedWord.append( REPLACEMENT_CHARACTER );
                }
                else
                {
                    modifiedWord.append( c );
                }
            }
        }
        return modifiedWord.toString();
    }


    /**
     * Escapes only '<', as a numeric entity, through replaceString.
     */
    public static String getRidOfLessThan( String s )
    {
        return StringUtils.replaceString( s, "<", "&#60;" );
    }

    /**
     * Tests whether sPath begins with the parent followed by a delimiter. The prefix comes from
     * the two-argument concatPath, which joins with "/": for sDelimiter "/" and parent "/a" the
     * prefix is "/a/", so "/a/b" is a sub path, while "/ab" and "/a" itself are not.
     */
    public static boolean isSubPath( String sPossibleParentPath, String sPath, String sDelimiter )
    {
        return sPath.startsWith( StringUtils.concatPath( sPossibleParentPath, sDelimiter ) );
    }

    /**
     * Parent of a '/'-separated path, by the rules of getParentFromDelimitedPath.
     */
    public static String getParentPath( String path )
    {
        return getParentFromDelimitedPath( path, "/" );
    }

    public static String getNameFromPath( String sPath )
    {
        return getNameFromDelimitedPath( sPath, "/" );
    }

    /**
     * Returns the text after the last delimiter: "/usr/local" gives "local", "/usr/" gives "", and
     * a path without the delimiter is returned whole. null returns null.
     */
    public static String getNameFromDelimitedPath( String sPath, String sDelimiter )
    {
        if( null == sPath )
        {
            return null;
        }
        int iIndexLast = sPath.lastIndexOf( sDelimiter );
        if( -1 == iIndexLast )
        {
            return sPath;
        }
        return sPath.substring( iIndexLast + 1, sPath.length() );
    }

    /**
     * Returns the text before the last delimiter: "/usr/local" gives "/usr", "/usr/" gives "/usr",
     * "/usr" gives "", and a path without the delimiter also gives "". null returns null.
     */
    public static String getParentFromDelimitedPath( String sPath, String sDelimiter )
    {
        if( null == sPath )
        {
            return null;
        }
        int iIndexLast = sPath.lastIndexOf( sDelimiter );
        if( -1 == iIndexLast )
        {
            iIndexLast = 0;
        }
        return sPath.substring( 0, iIndexLast );
    }

    /**
     * Joins two path parts with one delimiter at the seam by dropping one trailing delimiter from
     * path1 and one leading delimiter from path2: ("a/", "/b") and ("a", "b") both give "a/b". One
     * character is removed on each side, which fits a one-character delimiter, and a doubled
     * delimiter keeps its other half: ("a//", "b") gives "a//b".
     */
    public static String concatPath( String path1, String path2, String sDelimiter )
    {
        int lengthOne = path1.length();
        int lengthTwo = path2.length();
        StringBuffer sb = new StringBuffer( lengthOne + lengthTwo );
        sb.append( path1.substring( 0, path1.endsWith( sDelimiter ) ? lengthOne - 1 : lengthOne ) );
        sb.append( sDelimiter );
        sb.append( path2.substring( path2.startsWith( sDelimiter ) ? 1 : 0, lengthTwo ) );
        return sb.toString();
    }

    public static String concatPath( String path1, String path2 )
    {
        return concatPath( path1, path2, "/" );
    }

    /**
     * Wraps a path as "path(<path>, '<delim>')". A single external delimiter is written only once
     * a non-delimiter follows it, and a doubled one collapses to a single delimiter. The quoted
     * delimiter is the external one when the path contains a doubled delimiter, otherwise the
     * internal one. Example with '/' and '.': "a/b" gives "path(a/b, '.')" and "a//b" gives
     * "path(a/b, '/')". A path without the external delimiter is returned unchanged.
     */
    public static String internalPathFromExternalPath( String path, char externalDelim, char internalDelim )
    {
        if( path.indexOf( externalDelim ) == -1 )
        {
            return path;
        }

        char[] caDoubleDelim = new char[] { externalDelim, externalDelim };
        String sDoubleDelim = new String( caDoubleDelim );
        boolean doubleDelimFound = ( path.indexOf( sDoubleDelim ) != -1 );

        StringBuffer buf = new StringBuffer();
        buf.append( "path(" );
        boolean prevIsDelim = false;

        for( int i = 0; i < path.length(); i++ )
        {
            char c = path.charAt( i );
            if( c == externalDelim )
            {
                if( prevIsDelim )
                {
                    buf.append( externalDelim );
                    prevIsDelim = false;
                }
                else
                {
                    prevIsDelim = true;
                }
            }
            else
            {
                if( prevIsDelim )
                {
                    buf.append( externalDelim );
                    buf.append( c );
                    prevIsDelim = false;
                }
                else
                {
                    buf.append( c );
                }
            }
        }

        // A single trailing delimiter is still pending in prevIsDelim when the loop ends, so it is
        // appended here: "a/" gives "path(a/, '.')". The test reads the second-last char, so a
        // path ending in the delimiter needs at least two chars.
        if( path.charAt( path.length() - 1 ) == externalDelim && path.charAt( path.length() - 2 ) != externalDelim )
        {
            buf.append( externalDelim );
        }

        buf.append( ", '" );
        buf.append( doubleDelimFound ? externalDelim : internalDelim );
        buf.append( "')" );
        return buf.toString();
    }

    /**
     * Replaces each of ? space < > : * \ / | with '_'; other chars, including '.', are kept.
     * Example: "a/b c?.txt" gives "a_b_c_.txt".
     */
    public static String escapeFileName( String sArg )
    {
        String s = StringUtils.replaceString( sArg, "?", "_" );
        s = StringUtils.replaceString( s, " ", "_" );
        s = StringUtils.replaceString( s, "<", "_" );
        s = StringUtils.replaceString( s, ">", "_" );
        s = StringUtils.replaceString( s, ":", "_" );
        s = StringUtils.replaceString( s, "*", "_" );
        s = StringUtils.replaceString( s, "\\", "_" );
        s = StringUtils.replaceString( s, "/", "_" );
        s = StringUtils.replaceString( s, "|", "_" );

        return s;
    }

    /**
     * Uses Double.MIN_VALUE, the smallest positive double, as the fallback, so an unparseable
     * price yields that tiny positive value rather than zero.
     */
    public static double getPrice( String s )
    {
        return getPrice( s, Double.MIN_VALUE );
    }

    /**
     * Strips '+', '$', ',', spaces and parentheses, then parses with checkDouble. Example:
     * "$1,123.12" gives 1123.12. Parentheses are removed rather than read as a negative sign, so
     * "(5)" gives 5.0, while a leading '-' is kept and parsed.
     */
    public static double getPrice( String s, double dDefault )
    {
        s = replaceString( s, "+", "" );
        s = replaceString( s, "$", "" );
        s = replaceString( s, ",", "" );
        s = replaceString( s, " ", "" );
        s = replaceString( s, "(", "" );
        s = replaceString( s, ")", "" );
        return checkDouble( s, dDefault );
    }

    /**
     * Accepts "true" or "false" in any case after trimming; null, blank or any other text gives
     * defaultBoolean, so "yes" and "1" do not count as true.
     */
    public static boolean checkBoolean( String sArg, boolean defaultBoolean )
    {
        boolean res;

        if( sArg == null )
        {
            return defaultBoolean;
        }

        sArg = sArg.trim();
        if( sArg.equals( "" ) )
        {
            return defaultBoolean;
        }

        if( sArg.equalsIgnoreCase( "TRUE" ) )
        {
            res = true;
        }
        else if( sArg.equalsIgnoreCase( "FALSE" ) )
        {
            res = false;
        }
        else
        {
            res = defaultBoolean;
        }

        return res;
    }

    /**
     * Trims and parses a decimal int; null, blank, non-numeric text or a value outside the int
     * range all give iDefault. Example: " 42 " gives 42, while "4.2" and "99999999999" give the
     * default.
     */
    public static int checkInt( String sArg, int iDefault )
    {
        int res;

        if( sArg == null )
        {
            return iDefault;
        }

        sArg = sArg.trim();
        if( sArg.equals( "" ) )
        {
            return iDefault;
        }

        try
        {
            res = Integer.parseInt( sArg );
        }
        catch( NumberFormatException e )
        {
            res = iDefault;
        }

        return res;
    }

    /**
     * Same rules as checkInt over the long range.
     */
    public static long checkLong( String sArg, long iDefault )
    {
        long res;

        if( sArg == null )
        {
            return iDefault;
        }

        sArg = sArg.trim();
        if( sArg.equals( "" ) )
        {
            return iDefault;
        }

        try
        {
            res = Long.parseLong( sArg );
        }
        catch( NumberFormatException e )
        {
            res = iDefault;
        }

        return res;
    }

    /**
     * Same rules as checkInt, parsed with Float.parseFloat, which also accepts forms such as "1e3"
     * and "NaN".
     */
    public static float checkFloat( String sArg, float fDefault )
    {
        float res;

        if( sArg == null )
        {
            return fDefault;
        }

        sArg = sArg.trim();
        if( sArg.equals( "" ) )
        {
            return fDefault;
        }

        try
        {
            res = Float.parseFloat( sArg );
        }
        catch( NumberFormatException e )
        {
            res = fDefault;
        }

        return res;
    }

    /**
     * Same rules as checkFloat, parsed as double; getPrice and parseDouble build on it.
     */
    public static double checkDouble( String sArg, double dDefault )
    {
        double res;
        if( sArg == null )
        {
            return dDefault;
        }
        sArg = sArg.trim();
        if( sArg.equals( "" ) )
        {
            return dDefault;
        }
        try
        {
            res = Double.parseDouble( sArg );
        }
        catch( NumberFormatException e )
        {
            res = dDefault;
        }
        return res;
    }

    /**
     * Cuts to at most length characters (UTF-16 units, not bytes); null stays null.
     * checkStringSize is the byte-based counterpart.
     */
    public static String checkStringLength( String str, int length )
    {
        if( null == str )
        {
            return null;
        }
        if( str.length() > length )
        {
            return str.substring( 0, length );
        }
        return str;
    }

    /**
     * Limits the string to length bytes of UTF-8; strings within the limit are returned unchanged.
     * Longer ones are cut by truncateStringBasedOnSizeInBytes when java.version starts with "1.4",
     * otherwise by decoding the first length bytes. Example: "héllo" is 6 bytes, so a limit of 2
     * leaves "h". Any exception is rethrown wrapped in AustinException.
     */
    public static String checkStringSize( String str, int length )
    {
        if( null == str )
        {
            return null;
        }
        else
        {
            try
            {
                if( str.getBytes( "UTF-8" ).length > length )
                {
                    if( System.getProperty( "java.version" ).startsWith( "1.4" ) )
                    {
                        str = truncateStringBasedOnSizeInBytes( str, length );
                    }
                    else
                    {
                        byte[] arr1 = str.getBytes( "UTF-8" );
                        // A byte prefix that ends inside a multi-byte sequence leaves a partial
                        // character at the end, which the decoder drops.
                        str = Charset.forName( "UTF-8" ).newDecoder()
                                .onMalformedInput( CodingErrorAction.IGNORE )
                                .decode( ByteBuffer.wrap( arr1, 0, length ) ).toString();

                    }
                }
                return str;
            }
            catch( Exception e )
            {
                throw new AustinException( e );
            }
        }
    }



    // cuts the string to the given UTF-8 byte size without splitting a multi-byte sequence
    private static String truncateStringBasedOnSizeInBytes( String wpcConformingString, int size ) throws Exception
    {
        // A char encodes to at least one byte, so more than size chars must exceed size bytes; the
        // string is first cut to size chars.
        if( wpcConformingString.length() > size )
        {
            wpcConformingString = wpcConformingString.substring( 0, size );
        }
        // Still too large: the code scans back from index length - 1 over at most four positions
        // of the byte array for a byte with its top two bits set, then reads its top four bits to
        // choose the continuation count j (1 for 0xC0 or 0xD0, 2 for 0xE0, 3 for 0xF0); any other
        // value throws.
        if( wpcConformingString.getBytes( "UTF-8" ).length > size )
        {
            byte[] arr1 = wpcConformingString.getBytes( "UTF-8" );
            int j = 0;
            int i = wpcConformingString.length() - 1;
            int length = wpcConformingString.length();
            for( ; i > wpcConformingString.length() - 5; i-- )
            {
                if( ( arr1[i] & 0xC0 ) == 0xC0 )
                {
                    break;
                }
            }
            if( i > wpcConformingString.length() - 5 )
            {
                int b = arr1[i] & 0xF0;
                switch( b )
                {
                    case 0xE0:
                        j = 2;
                        break;
                    case 0xD0:
                    case 0xC0:
                        j = 1;
                        break;
                    case 0xF0:
                        j = 3;
                        break;
                    default:
                        throw new Exception( "Invalid UTF-8 String" );
                }
            }
            // When the j continuation bytes do not all fit between i and length, the cut moves
            // back to i; the first length bytes, where length is the char count unless moved, are
            // then decoded.
            if( j >= wpcConformingString.length() - i )
            {
                length = i;
            }
            wpcConformingString = new String( arr1, 0, length, "UTF-8" );
        }
        return wpcConformingString;
    }

    /**
     * Trims and maps null or blank to "": "  a " gives "a", "   " gives "".
     */
    public static String checkString( String sArg )
    {
        return checkString( sArg, "", false );
    }

    /**
     * Converts a non-null object with its toString, then trims and falls back to sDefault when
     * blank; a null object returns sDefault without conversion.
     */
    public static String checkString( Object sArg, String sDefault )
    {
        if( sArg == null )
        {
            return sDefault;
        }
        return checkString( "" + sArg, sDefault, false );
    }

    public static String checkString( String sArg, String sDefault )
    {
        return checkString( sArg, sDefault, false );
    }

    /**
     * The Boolean is inverted into the notrim flag of the core overload, so TRUE trims, FALSE
     * keeps surrounding whitespace, and null also trims.
     */
    public static String checkString( String sArg, String sDefault, Boolean trim )
    {
        boolean isTrimRequired = false;

        if( trim != null )
            isTrimRequired = !trim.booleanValue();

        return checkString( sArg, sDefault, isTrimRequired );
    }

    /**
     * Object form of the Boolean overload: null returns sDefault, otherwise the toString text goes
     * through the same inverted trim flag.
     */
    public static String checkString( Object sArg, String sDefault, Boolean trim )
    {
        boolean isTrimRequired = false;

        if( sArg == null )
        {
            return sDefault;
        }

        if( trim != null )
            isTrimRequired = !trim.booleanValue();

        return checkString( "" + sArg, sDefault, isTrimRequired );
    }

    /**
     * Core overload: returns sDefault for null and for a string that is empty after the optional
     * trim. With notrim true, "  " is not empty and comes back as is; with notrim false it becomes
     * sDefault.
     */
    public static String checkString( String sArg, String sDefault, boolean notrim )
    {
        if( sArg == null )
        {
            return sDefault;
        }
        if( !notrim )
        {
            sArg = sArg.trim();
        }
        if( sArg.equals( "" ) )
        {
            return sDefault;
        }

        return sArg;
    }

    public static String parseInt( String sArg )
    {
        return parseInt( sArg, Integer.MIN_VALUE, "" );
    }

    /**
     * Parses with checkInt and returns the canonical decimal text, or sDefault when parsing fell
     * back. The fallback is detected by comparing with iDefault, so an input that parses to
     * exactly iDefault is also reported as sDefault; parseInt(String) uses Integer.MIN_VALUE as
     * that marker. Example: " 007 " gives "7", "x" gives "".
     */
    public static String parseInt( String sArg, int iDefault, String sDefault )
    {
        int res = checkInt( sArg, iDefault );

        if( res == iDefault )
        {
            return sDefault;
        }

        return res + "";
    }

    public static String parseDouble( String sArg )
    {
        return parseDouble( sArg, Double.MIN_VALUE, "" );
    }

    /**
     * Parses with checkDouble and formats the result without a redundant fractional part. A finite
     * double prints with a '.', so the loop walks back over trailing zeros: "12.50" gives "12.5"
     * and "3" gives "3" (from "3.0"). Exponent text such as "1.0E10" is returned as Java prints
     * it. As with parseInt, a value equal to dDefault comes back as sDefault.
     */
    public static String parseDouble( String sArg, double dDefault, String sDefault )
    {
        double res = checkDouble( sArg, dDefault );
        if( res == dDefault )
        {
            return sDefault;
        }

        String numStr = res + "";
        if( numStr.indexOf( "." ) == -1 || numStr.indexOf( "E" ) != -1 )
        {
            return numStr;
        }

        int i = numStr.length() - 1;
        for( ; i >= 0; i-- )
        {
            if( numStr.charAt( i ) != '0' )
            {
                break;
            }
        }
        if( i > 0 )
        {
            if( numStr.charAt( i ) == '.' )
            {
                return numStr.substring( 0, i );
            }
            else
            {
                return numStr.substring( 0, i + 1 );
            }
        }

        return numStr;
    }

    public static String parseFloat( String sArg )
    {
        return parseFloat( sArg, Float.MIN_VALUE, "" );
    }

    /**
     * Parses with checkFloat but widens the float to double before formatting, so the text is the
     * double form of the float value: "0.5" gives "0.5", while "0.1" gives the longer digits of
     * the nearest float. No trailing-zero trimming is done, so "3" gives "3.0".
     */
    public static String parseFloat( String sArg, float fDefault, String sDefault )
    {
        double res = checkFloat( sArg, fDefault );
        if( res == fDefault )
        {
            return sDefault;
        }

        return res + "";
    }

    /**
     * Parses each string with Integer.parseInt, so unlike checkInt there is no default: a blank or
     * non-numeric entry throws NumberFormatException.
     */
    public static int[] toIntArray( String[] values )
    {
        int[] intValues = new int[values.length];

        for( int i = 0; i < values.length; i++ )
        {
            intValues[i] = Integer.parseInt( values[i] );
        }

        return intValues;
    }

    /**
     * Reads only the first column of each row; every row needs at least one element.
     */
    public static int[] toIntArray( String[][] values )
    {
        int[] intValues = new int[values.length];
        for( int i = 0; i < values.length; i++ )
        {
            intValues[i] = Integer.parseInt( values[i][0] );
        }

        return intValues;
    }

    /**
     * Casts each element to String before parsing, in the collection's iteration order.
     */
    public static int[] toIntArray( Collection collection )
    {
        int[] intValues = new int[collection.size()];
        int i = 0;

        for( Iterator it = collection.iterator(); it.hasNext(); i++ )
        {
            intValues[i] = Integer.parseInt( ( String ) it.next() );
        }

        return intValues;
    }

    /**
     * Unboxes each Integer in iteration order into a new array of the collection's size.
     */
    public static int[] toIntArrayFromIntList( Collection<Integer> collection )
    {
        int[] intValues = new int[collection.size()];
        int i = 0;

        for( Iterator<Integer> it = collection.iterator(); it.hasNext(); )
        {
            intValues[i++] = ( it.next() ).intValue();
        }

        return intValues;
    }

    /**
     * Joins with ", " (comma and space). The String[] form joins with "," and the ArrayList form
     * with ", ", so the separator depends on the overload.
     */
    public static String getCommaSeperatedList( int[] ids )
    {
        StringBuffer sb = new StringBuffer();

        for( int i = 0; i < ids.length; i++ )
        {
            if( i != 0 )
            {
                sb.append( ", " );
            }
            sb.append( ids[i] );
        }
        return sb.toString();
    }

    public static String getDelimiterSeperatedList( String[] ids, String delimiter )
    {
        StringBuffer sb = new StringBuffer();

        for( int i = 0; i < ids.length; i++ )
        {
            if( i != 0 )
            {
                sb.append( delimiter );
            }

            sb.append( ids[i] );
        }

        return sb.toString();
    }

    public static String getCommaSeperatedList( String[] ids )
    {
        return getDelimiterSeperatedList( ids, "," );
    }

    /**
     * Wraps each value in single quotes and joins with ", ": a and b give "'a', 'b'". Values are
     * inserted as they are, with no quote doubling.
     */
    public static String getCommaSeparatedAndQuotedList( String[] values )
    {
        StringBuffer commaSeparatedValues = new StringBuffer();
        for( int i = 0; i < values.length; i++ )
        {
            commaSeparatedValues.append( 0 == i ? "'" : ", '" );
            commaSeparatedValues.append( values[i] );
            commaSeparatedValues.append( "'" );
        }
        return commaSeparatedValues.toString();
    }

    public static String getCommaSeperatedList( ArrayList ids )
    {
        return getDelimiterSeperatedList( ids, ", " );
    }
    
    /**
     * Joins the getId() value of each owner with ", " in iteration order.
     */
    public static String getCommaSeperatedListForIdOwners( Collection<? extends IdOwner> idOwners )
    {
        StringBuffer sb = new StringBuffer();
        boolean bFirst = true;
        
        for(Iterator<IdOwner> idOwnerIterator = (Iterator<IdOwner>) idOwners.iterator(); idOwnerIterator.hasNext(); )
        {
            IdOwner idOwner = idOwnerIterator.next();
            if( ! bFirst )
            {
                sb.append( ", ");
            }
            else
                bFirst = false;
            sb.append( idOwner.getId() + "" );
        }
        
        return sb.toString();
    }

    /**
     * Appends each element with StringBuffer.append(Object), so a null element appears as "null".
     */
    public static String getDelimiterSeperatedList( ArrayList ids, String delimiter )
    {
        StringBuffer sb = new StringBuffer();

        for( int i = 0; i < ids.size(); i++ )
        {
            if( i != 0 )
            {
                sb.append( delimiter );
            }

            sb.append( ids.get( i ) );
        }

        return sb.toString();
    }

    /**
     * Joins with "," and no space, casting each element to String, so non-String elements throw
     * ClassCastException. Overload resolution uses the static type: an ArrayList held in a
     * Collection-typed variable lands here and gets "," rather than ", ".
     */
    public static String getCommaSeperatedList( Collection ids )
    {
        StringBuffer sb = new StringBuffer();
        boolean bFirst = true;

        for( Iterator i = ids.iterator(); i.hasNext(); )
        {
            if( !bFirst )
            {
                sb.append( "," );
            }
            else
            {
                bFirst = false;
            }
            sb.append( ( String ) i.next() );
        }

        return sb.toString();
    }

    // decodes numeric "&#nnn;" entities, leaving malformed ones as they are
    public static String unescapeEntities( String s )
    {
        StringBuffer sbResult = new StringBuffer( s.length() );
        int iEndEntity = 0;
        while( true )
        {
            // Each pass copies the text up to the next "&#" and then tries to decode one entity
            // there. Example: "x&#65;y" gives "xAy".
            int iBeginEntity = s.indexOf( "&#", iEndEntity );
            if( iBeginEntity < 0 )
            {
                sbResult.append( s.substring( iEndEntity ) );
                break;
            }
            sbResult.append( s.substring( iEndEntity, iBeginEntity ) );

            // The ';' is searched from "&#" onward, so in "&#&#64;" the first "&#" takes "&#64" as
            // its number text, which fails to parse.
            iEndEntity = s.indexOf( ";", iBeginEntity );
            if( iEndEntity < 0 )
            {
                sbResult.append( s.substring( iBeginEntity ) );
                break;
            }

            try
            {
                // The number is read as signed decimal only, so hex forms like "&#x41;" fail to
                // parse and stay as text; the cast to char keeps the low 16 bits, so values above
                // 65535 wrap.
                int nEntity = new Integer( s.substring( iBeginEntity + 2, iEndEntity ) ).intValue();
                sbResult.append( ( char ) nEntity );
                iEndEntity += 1;
            }
            catch( NumberFormatException e )
            {
                // On a parse failure only "&#" is emitted and the scan resumes right after it, so
                // the rest of the would-be entity is copied as plain text and any later "&#" is
                // still tried.
                sbResult.append( "&#" );
                iEndEntity = iBeginEntity + 2;
                continue;
            }
        }
        return sbResult.toString();
    }

    /**
     * True when str starts with beg, ends with end and has at least one char between them: with
     * "[" and "]", "[x]" passes and "[]" fails because the length must exceed the two markers
     * combined.
     */
    public static boolean enclosedIn( String str, String beg, String end )
    {
        return ( null != str &&
                str.length() > beg.length() + end.length() &&
                str.startsWith( beg ) && str.endsWith( end ) );
    }

    /**
     * Reads a language code from chars 0-1 and a country code from chars 3-4, ignoring char 2 and
     * anything after char 4: "en_US" and "en-US" give the same Locale, and "en_US_POSIX" also
     * gives en_US. Shorter strings and null give null.
     */
    public static Locale getLocaleFromLocaleString( String locale_string )
    {
        Locale ret_val = null;

        if( null != locale_string && locale_string.length() >= 5 )
        {
            ret_val = new Locale( locale_string.substring( 0, 2 ), locale_string.substring( 3, 5 ) );
        }
        return ret_val;
    }

    /**
     * Lists each char as a backslash, the letter u and its hex value without zero padding, for
     * debugging. null gives the text "<null>".
     */
    public static String getStringAsCodes( String s )
    {
        if( null == s )
        {
            return "<null>";
        }
        StringBuffer sbResult = new StringBuffer();
        for( int i = 0; i < s.length(); i++ )
        {
            sbResult.append( "\\u" + Integer.toHexString( s.charAt( i ) ) );
        }
        return sbResult.toString();
    }

    /**
     * Replaces each char whose code is above 128 with a decimal numeric entity, so code 300
     * becomes "&#300;"; code 128 itself and everything below are copied as is. unescapeEntities
     * reverses this.
     */
    public static String escapeWithEntities( String s )
    {
        StringBuffer sbResult = new StringBuffer();
        for( int i = 0; i < s.length(); i++ )
        {
            int ch = s.charAt( i );
            if( ch > 128 )
            {
                sbResult.append( "&#" + ch + ";" );
            }
            else
            {
                sbResult.append( s.charAt( i ) );
            }
        }
        return sbResult.toString();
    }

    /**
     * Reverses packQueryString. Text that already held "__amp__" or "__equal__" before packing
     * also turns into '&' or '=' here, so the round trip holds only for inputs without those
     * markers.
     */
    public static String unpackQueryString( String s )
    {
        s = replaceString( s, "__amp__", "&" );
        s = replaceString( s, "__equal__", "=" );
        return s;
    }

    /**
     * Replaces '&' and '=' with marker words; unpackQueryString restores them.
     */
    public static String packQueryString( String s )
    {
        s = replaceString( s, "&", "__amp__" );
        s = replaceString( s, "=", "__equal__" );
        return s;
    }

    /**
     * Splits on every occurrence of the whole sDelim string and keeps empty fields, unlike split:
     * ("a,,b,", ",") gives ["a", "", "b", ""]. null or empty input gives a zero-length array.
     * sDelim must be non-empty, because an empty one is found at iBegin every time and iBegin
     * never advances.
     */
    public static String[] getFields( String s, String sDelim )
    {
        ArrayList alFields = new ArrayList();
        int iBegin = 0;
        if( null == s || s.length() <= 0 )
        {
        }
        else
        {
            while( true )
            {
                int iEnd = s.indexOf( sDelim, iBegin );
                if( iEnd < 0 )
                {
                    alFields.add( s.substring( iBegin ) );
                    break;
                }
                else
                {
                    alFields.add( s.substring( iBegin, iEnd ) );
                    iBegin = iEnd + sDelim.length();
                }
            }
        }
        return ( String[] ) alFields.toArray( new String[] {} );
    }

    /**
     * Prints a string before and after unescapeEntities, each also as char codes, so main can show
     * how entities decode.
     */
    public static void testUnescape( String sDisplay, String sOriginal )
    {
        System.out.println( "sDisplay is [" + sDisplay + "]" );
        System.out.println( "sOriginal is [" + sOriginal + "]" );
        String sCodes = getStringAsCodes( sOriginal );
        System.out.println( "sCodes is [" + sCodes + "]" );
        String sUnescaped = unescapeEntities( sOriginal );
        System.out.println( "sUnescaped is [" + sUnescaped + "]" );
        String sCodesUnescaped = getStringAsCodes( sUnescaped );
        System.out.println( "sCodesUnescaped is [" + sCodesUnescaped + "]" );
        System.out.println( "------------------------------" );
    }

    public static String getStackTrace()
    {
        return getStackTrace( false );
    }

    /**
     * Captures the current call stack by printing a new, unthrown Exception into a buffer; the
     * first frame listed is this method itself. With bOnOneLine, line feeds become " | " so the
     * trace fits on one line.
     */
    public static String getStackTrace( boolean bOnOneLine )
    {
        CharArrayWriter caw = new CharArrayWriter( 1000 );
        PrintWriter pw = new PrintWriter( caw );
        Exception e = new Exception();
        e.printStackTrace( pw );
        pw.close();
        String sMsg = caw.toString();
        if( bOnOneLine )
        {
            return replaceString( sMsg, "\n", " | " );
        }
        else
        {
            return sMsg;
        }
    }

    /**
     * Keeps chars whose code lies within beg..end inclusive and turns all others into decimal
     * entities; with 32 and 125, as in main, a tab becomes "&#9;".
     */
    public static String escapeWithHTMLEntities( String s, int beg, int end )
    {
        StringBuffer sbResult = new StringBuffer();
        for( int i = 0; i < s.length(); i++ )
        {
            int ch = s.charAt( i );
            if( ch >= beg && ch <= end )
            {
                sbResult.append( s.charAt( i ) );
            }
            else
            {
                sbResult.append( "&#" + ch + ";" );
            }
        }
        return sbResult.toString();
    }

    /**
     * Manual demonstration: escapes a sample string to entities, URL-encodes and decodes it with
     * Const.CHARSET_VALUE, unescapes it, and prints each stage along with results of many other
     * helpers and UnitTest01. Nothing is asserted; the output is read by eye.
     */
    public static void main( String[] argv ) throws java.io.UnsupportedEncodingException
    {
        String sOriginal = "/archives/\u0888\u0666";
        String sEscaped = escapeWithEntities( sOriginal );
        String sEncoded = URLEncoder.encode( sEscaped, Const.CHARSET_VALUE );
        String sDecoded = URLDecoder.decode( sEncoded, Const.CHARSET_VALUE );
        String sRecovered = unescapeEntities( sDecoded );
        String sPath = "abc/def/ghi/jkl";

        String s = "????";
        System.out.println( s );
        s = escapeWithHTMLEntities( s, 32, 125 );
        System.out.println( s );
        s = unescapeEntities( s );
        System.out.println( s );

        System.out.println( "sPath parent is [" + getParentPath( sPath ) + "]"
                + " name is [" + getNameFromDelimitedPath( sPath, "/" ) + "]" );

        System.out.println( "sOriginal is [" + sOriginal + "]" + " as codes is ["
                + getStringAsCodes( sOriginal ) + "]" );
        System.out.println( "sEscaped is [" + sEscaped + "]" );
        System.out.println( "sEncoded is [" + sEncoded + "]" );
        System.out.println( "sDecoded is [" + sDecoded + "]" );
        System.out.println( "sRecovered is [" + sOriginal + "]" + " as codes is ["
                + getStringAsCodes( sRecovered ) + "]\n\n" );


        testUnescape( "\\u0065Hello\\u0066", "eHellof" );
        testUnescape( "&#64;Hello&#&#64;", "&#64;Hello&#&#65;" );
        testUnescape( "&#8482;", "&#8482;" );

        UnitTest01.main( argv );

        System.out.println( getNameFromPath( "/usr/local/vim/catalog.out" ) );
        System.out.println( getNameFromPath( "/usr/local" ) );
        System.out.println( getNameFromPath( "/usr/" ) );
        System.out.println( getParentPath( "/usr/" ) );

        System.out.println( removeAnchors( "the catalog <a hREF\n=\'dsssss\'>master ctg</a>"
                + " is ready for <li>upload to <a href=\'ssss\'>ariba</A>" ) );

        System.out.println( removeHTML( "the catalog <a hREF\n=\'dsssss\'>master ctg</a>"
                + " is ready for <li>upload to <a href=\'ssss\'>ariba</A>" ) );

        System.out.println( "--" + removeTrailingReturns( "hello\n\n" ) + "--" );

        System.out.println( "isUpperCase(ABcDDe): " + isUpperCase( "ABcDDe" ) );
        System.out.println( "isUpperCase(): " + isUpperCase( "" ) );
        System.out.println( "isUpperCase(a): " + isUpperCase( "a" ) );
        System.out.println( "isUpperCase(A): " + isUpperCase( "A" ) );
        System.out.println( "isUpperCase(AAA_123.JPG)): " + isUpperCase( "AAA_123.JPG" ) );
        System.out.println( "isLowerCase(ABcDDe): " + isLowerCase( "ABcDDe" ) );
        System.out.println( "isLowerCase(): " + isLowerCase( "" ) );
        System.out.println( "isLowerCase(A): " + isLowerCase( "A" ) );
        System.out.println( "isLowerCase(a): " + isLowerCase( "a" ) );
        System.out.println( "isLowerCase(aaa_123.jpg): " + isLowerCase( "aaa_123.jpg" ) );
        System.out.println( "getRidOfRootNameInPath(\"hello/\", \"/\") is ["
                + getRidOfRootNameInPath( "hello/", "/" ) + "]" );
        System.out.println( "getRidOfRootNameInPath(\"hello\", \"/\") is ["
                + getRidOfRootNameInPath( "hello", "/" ) + "]" );
        System.out.println( "getRidOfRootNameInPath(\"hello/world\", \"/\") is ["
                + getRidOfRootNameInPath( "hello/world", "/" ) + "]" );
        System.out.println( "getNodePathFromPathWithOccurences(\"/foo/bar#4/car#0/can#4/we/eat/now#2\") is ["
                + getNodePathFromPathWithOccurences( "/foo/bar#4/car#0/can#4/we/eat/now#2" ) + "]" );

        System.out.println( "without wildcard->" + replaceString( "mystring", "s?", "ST" ) );
        System.out.println( "with with wildcard->" + replaceStringWithWildcard( "mystring sz_St", "s?", "ST" ) );

        // Prints every numeric entity from 0 to 255 beside its decoded char.
        for( int i = 0; i < 256; i++ )
        {
            String code = "&#" + i + ";";
            System.out.println( code + " " + unescapeEntities( code ) );
        }

    }

    /**
     * Second manual demonstration, run from main, printing sample results of replaceString,
     * getPrice, breakString, the case converters, stringIsNormal, escapeSqlLike and
     * preserveSpaceRuns.
     */
    public static class UnitTest01
    {
        public static void main( String[] argv )
        {
            System.out.println( StringUtils.replaceString( "someone's <h1>chair's", "<", "&lt;" ) );

            System.out.println( StringUtils.replaceString( "12300000", "00", "" ) );

            System.out.println( StringUtils.getPrice( "$1,123.12" ) );

            System.out.println( StringUtils.breakString( "THIS IS THE REAL LIFE THIS IS NOT FANTASY>> CAUGHT IN A LANDSLIE NO ESCAPE FROM REALITY", 10 ) );

            System.out.println( StringUtils.toCamel( "aaa_bbb_ccc", false ) );
            System.out.println( StringUtils.toCamel( "aaa_bbb_ccc", true ) );

            System.out.println( StringUtils.toUnderscore( "aaaBbbCcc" ) );
            System.out.println( StringUtils.toUnderscore( "AaaBbbCcc" ) );
            System.out.println( StringUtils.toUnderscore( "aTreeFor" ) );

            System.out.println( StringUtils.stringIsNormal( "hello world" ) );
            System.out.println( StringUtils.stringIsNormal( "hello_world" ) );
            System.out.println( StringUtils.stringIsNormal( "hello12world" ) );
            System.out.println( StringUtils.stringIsNormal( "1world" ) );
            System.out.println( StringUtils.stringIsNormal( "_world" ) );

            System.out.println( StringUtils.escapeSqlLike( "%aabb_%_dd_\\" ) );
            System.out.println( StringUtils.escapeSqlLike( "%aabb_%_dd_$$", '$' ) );

            System.out.println( StringUtils.preserveSpaceRuns( "One space" ) );
            System.out.println( StringUtils.preserveSpaceRuns( "Two  spaces" ) );
            System.out.println( StringUtils.preserveSpaceRuns( "Three   spaces" ) );
            System.out.println( StringUtils.preserveSpaceRuns( "One Two  Three   Four    spaces" ) );
            System.out.println( StringUtils.preserveSpaceRuns( " OneLeading" ) );
            System.out.println( StringUtils.preserveSpaceRuns( "OneTrailing " ) );
            System.out.println( StringUtils.preserveSpaceRuns( "  TwoLeading" ) );
            System.out.println( StringUtils.preserveSpaceRuns( "TwoTrailing  " ) );
            System.out.println( StringUtils.preserveSpaceRuns( " OneLeadingTwoTrailing  " ) );
            System.out.println( StringUtils.preserveSpaceRuns( "  TwoLeadingOneTrailing " ) );
            System.out.println( StringUtils.preserveSpaceRuns( "     " ) );
            System.out.println( StringUtils.preserveSpaceRuns( "NoSpaces" ) );
        }
    }

    /**
     * Writes each error's toString followed by a line feed, including after the last; null or
     * empty lists give "".
     */
    public static String formatErrors( List errors )
    {
        if( errors == null || errors.size() <= 0 )
        {
            return "";
        }

        StringBuffer buf = new StringBuffer();

        Iterator it = errors.iterator();

        while( it.hasNext() )
        {
            Object err = it.next();

            buf.append( err );
            buf.append( "\n" );
        }
        return buf.toString();
    }

    /**
     * Encodes each byte as two lowercase hex digits. Masking with 255 turns a negative byte into
     * 0-255 first, so -1 gives "ff" rather than a sign-extended value, and 5 is padded to "05".
     * stringToByteArray reverses it.
     */
    public static String byteArrayToString( byte[] byteArray )
    {
        StringBuffer sb = new StringBuffer( byteArray.length );
        for( int i = 0; i < byteArray.length; i++ )
        {
            String hexDigits = Integer.toHexString( byteArray[i] & 255 );
            if( hexDigits.length() < 2 )
            {
                sb.append( "0" );
            }
            sb.append( hexDigits );
        }
        return sb.toString();
    }

    /**
     * Turns the markers "#[#" and "#]#" into "'{" and "}'". It runs after quote doubling in
     * handleSingleQuoteInPII, so the quotes it adds are not doubled.
     */
    private static String escapeOperationDesc( String str )
    {
        if( str.indexOf( "#[#" ) > -1 )
        {
            str = replaceString( str, "#[#", "'{" );
        }
        if( str.indexOf( "#]#" ) > -1 )
        {
            str = replaceString( str, "#]#", "}'" );
        }
        return str;
    }

    // doubles single quotes, leaving already doubled ones as they are
    public static String handleSingleQuoteInPII( String str )
    {
        if( str == null )
        {
            return null;
        }

        if( str.indexOf( "'" ) < 0 )
        {
            return escapeOperationDesc( str );
        }

        // Example: "it's" gives "it''s", "it''s" stays "it''s", and "a'''b" gives "a''''b" because
        // the first two quotes are taken as a pair and the third is doubled alone.
        StringBuffer buf = new StringBuffer();
        int index1 = 0, index2 = 0;
        int fromIndex = 0;
        while( fromIndex >= 0 )
        {
            index1 = str.indexOf( "'", fromIndex );
            index2 = str.indexOf( "''", fromIndex );

            if( index1 == -1 )
            {
                buf.append( str.substring( fromIndex, str.length() ) );
                fromIndex = -1;
                continue;
            }

            buf.append( str.substring( fromIndex, index1 ) );
            buf.append( "''" );
            // index2 equals index1 only when this quote starts a doubled pair, which is then
            // skipped whole; otherwise only the single quote is consumed.
            if( index1 != index2 )
            {
                fromIndex = index1 + 1;
            }
            else
            {
                fromIndex = index1 + 2;
            }
        }
        return escapeOperationDesc( buf.toString() );
    }

    /**
     * Decodes hex text into bytes, two digits per byte. An odd-length string is read as if it had
     * a leading zero: the first digit fills the low half of byte 0. Example: "abc" gives {0x0a,
     * 0xbc}. Any non-hex char throws NumberFormatException from _hexDigitValue.
     */
    public static byte[] stringToByteArray( String hexString )
    {
        int hexStringLength = hexString.length();
        byte[] byteArray = new byte[( hexStringLength + 1 ) / 2];
        boolean upperNibble = ( hexStringLength % 2 == 0 );
        byte hexValueOfNibble;
        int whichByte = 0;
        for( int i = 0; i < hexStringLength; i++ )
        {
            hexValueOfNibble = _hexDigitValue(
                    hexString.charAt( i ) );
            if( upperNibble )
            {
                hexValueOfNibble <<= 4;
            }
            byteArray[whichByte] |= hexValueOfNibble;
            if( !upperNibble )
            {
                whichByte++;
            }
            upperNibble = !upperNibble;
        }
        return byteArray;
    }

    /**
     * Maps '0'-'9', 'a'-'f' and 'A'-'F' to 0-15 and throws NumberFormatException for anything
     * else.
     */
    public static byte _hexDigitValue( char ch )
    {
        if( Character.isDigit( ch ) )
        {
            return ( byte ) ( ch - '0' );
        }
        else if( ( 'a' <= ch ) && ( ch <= 'f' ) )
        {
            return ( byte ) ( ch - 'a' + 10 );
        }
        else if( ( 'A' <= ch ) && ( ch <= 'F' ) )
        {
            return ( byte ) ( ch - 'A' + 10 );
        }
        throw new NumberFormatException( "Character '" + ch +
                "' is not a hex digit." );
    }

    /**
     * Copies chars from index into value until endChar or the end of s and returns the stop
     * position: for "key=val" from 0 with '=', value gets "key" and 3 is returned. The result
     * points at endChar itself, so a caller resumes at the result plus one; a result equal to
     * s.length() means endChar was not found.
     */
    public static int getStringUptoChar( String s, int index, char endChar,
                                         StringBuffer value )
    {
        while( index < s.length() )
        {
            if( s.charAt( index ) == endChar )
            {
                break;
            }
            value.append( s.charAt( index ) );
            index++;
        }
        return index;
    }

    /**
     * Integer values are returned directly; null gives iDefault; any other object is parsed from
     * its toString text by the String form of checkInt, so a Long 5 gives 5 and "abc" gives
     * iDefault.
     */
    public static int checkInt( Object lkpItemId, int iDefault )
    {
        if( lkpItemId instanceof Integer )
        {
            return ( ( Integer ) lkpItemId ).intValue();
        }
        else
        {
            if( lkpItemId == null )
            {
                return iDefault;
            }
            else
            {
                return checkInt( "" + lkpItemId, iDefault );
            }
        }
    }

    /**
     * Compresses with a DeflaterOutputStream into memory, producing zlib-format data that
     * uncompressZLIB reads back. Closing the deflater finishes the compressed stream, so
     * toByteArray must come after close or the final block would be missing. An IOException is
     * rethrown as AustinException.
     */
    public static byte[] compressZLIB( byte[] data )
    {
        DeflaterOutputStream deflatorStream = null;

        try
        {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream( data.length );
            deflatorStream = new DeflaterOutputStream( byteStream );

            deflatorStream.write( data, 0, data.length );

            deflatorStream.flush();
            deflatorStream.close();

            return byteStream.toByteArray();
        }
        catch( java.io.IOException e )
        {
            throw new AustinException( "Failed to compress data.", e );
        }
        finally
        {
            try
            {
                deflatorStream.close();
            }
            catch( java.io.IOException e )
            {
            }
        }
    }

    /**
     * Inflates zlib data one byte at a time into a growing buffer until end of stream. Data that
     * is not valid zlib raises an IOException such as ZipException, which is rethrown as
     * AustinException with an empty message.
     */
    public static byte[] uncompressZLIB( byte[] data )
    {
        InflaterInputStream inflatorStream = null;

        try
        {
            ByteArrayInputStream inputByteStream = new ByteArrayInputStream( data );
            inflatorStream = new InflaterInputStream( inputByteStream );

            ByteArrayOutputStream outputByteStream = new ByteArrayOutputStream();

            while( true )
            {
                int b = inflatorStream.read();
                if( b == -1 )
                {
                    break;
                }
                outputByteStream.write( b );
            }
            return outputByteStream.toByteArray();
        }
        catch( java.io.IOException e )
        {
            throw new AustinException( "", e );
        }
        finally
        {
            try
            {
                inflatorStream.close();
            }
            catch( java.io.IOException e )
            {
            }
        }
    }

    /**
     * Single-letter form of a boolean: 't' or 'f'.
     */
    public static char getCharForBoolean( boolean b )
    {
        return b ? 't' : 'f';
    }

    /**
     * True when every char, after lowercasing, lies in 'a'-'z'; digits, spaces and accented
     * letters fail, and the empty string passes.
     */
    public static boolean isAsciiAlpha( String typeName )
    {
        boolean res = true;
        char min = 'a';
        char max = 'z';
        typeName = typeName.toLowerCase();
        for( int i = 0; i < typeName.toLowerCase().length(); i++ )
        {
            char c = typeName.charAt( i );
            if( c < min || c > max )
            {
                res = false;
                break;
            }
        }

        return res;
    }

    /**
     * Builds a script element with src placed between single quotes exactly as given, without
     * escaping.
     */
    public static String getScriptTagFor( String src )
    {
        return "<script src=\'" + src + "\'></script>";
    }

    /**
     * Writes one script element per entry, back to back with no separator; a null array writes
     * nothing.
     */
    public static void writeScriptTags( Writer out, String[] srcs ) throws java.io.IOException
    {
        if( srcs != null )
        {
            for( int i = 0; i < srcs.length; i++ )
            {
                String src = srcs[i];
                out.write( getScriptTagFor( src ) );
            }
        }
    }

    /**
     * Picks the first token of msg, split on any char of delim, that ends with checkLocale, and
     * returns it with checkLocale removed. Example: ("_fr", "Hello_en|Bonjour_fr", "|") gives
     * "Bonjour". replaceString removes every occurrence of checkLocale in the token, not only the
     * suffix. No matching token gives "".
     */
    public static String getLocalizedMsg( String checkLocale, String msg, String delim )
    {
        String strReturn = "";

        StringTokenizer strTok = new StringTokenizer( msg, delim );
        String strEmpty = "";
        String strTemp;

        while( strTok.hasMoreTokens() )
        {
            strTemp = strTok.nextToken();
            if( strTemp.endsWith( checkLocale ) )
            {
                strReturn = StringUtils.replaceString( strTemp, checkLocale, strEmpty );
                break;
            }
        }
        return strReturn;
    }

    /**
     * Skips a leading UTF-8 byte order mark. Only when encoding is exactly "UTF-8" and available()
     * reports at least three bytes are three bytes read; they are pushed back unless they form the
     * mark, and the pushback wrapper is returned in place of the original stream. Otherwise the
     * stream is returned untouched, so a stream whose available() reports fewer than three bytes
     * keeps any mark it has.
     */
    public static InputStream escapeUTF8BOM( InputStream inputStream, String encoding ) throws IOException
    {
        byte[] bytes = new byte[3];

        if( "UTF-8".equals( encoding ) && inputStream.available() >= bytes.length )
        {
            PushbackInputStream pushbackInputStream = new PushbackInputStream( inputStream, bytes.length );
            pushbackInputStream.read( bytes );

            if( !isUTF8BOM( bytes ) )
            {
                pushbackInputStream.unread( bytes );
            }

            return pushbackInputStream;
        }

        return inputStream;
    }

    /**
     * Compares the first three bytes with 0xEF 0xBB 0xBF; each is masked with 0xFF because Java
     * bytes are signed. null or shorter arrays give false.
     */
    public static boolean isUTF8BOM( byte[] bytes )
    {
        if( ( bytes != null ) && ( bytes.length >= 3 ) )
        {
            return ( ( ( bytes[0] & 0xFF ) == 0xEF ) &&
                    ( ( bytes[1] & 0xFF ) == 0xBB ) && ( ( bytes[2] & 0xFF ) == 0xBF ) );
        }

        return false;
    }

    /**
     * Formats an object array as "[a,b,c]" with no spaces, using each element's string form and
     * "null" for null elements; anything else, primitive arrays included, uses its own toString.
     * obj must be non-null.
     */
    public static String toString( Object obj )
    {
        if( obj instanceof Object[] )
        {
            StringBuffer buffer = new StringBuffer();
            buffer.append( "[" );

            Object[] strs = ( Object[] ) obj;
            for( int i = 0; i < strs.length; i++ )
            {
                Object str = strs[i];
                buffer.append( str );

                if( i != strs.length - 1 )
                {
                    buffer.append( "," );
                }
            }
            buffer.append( "]" );
            return buffer.toString();
        }

        return obj.toString();
    }

    /**
     * Removes trailing zeros after a decimal point, and the point too when nothing follows it:
     * "12.500" gives "12.5", "12.000" gives "12". Every char before the point counts as
     * significant, so "100" is unchanged, and text without a point is returned as is. null and ""
     * come back unchanged.
     */
    public static String stripTrailingZerosFromDecimalNumber( String numberStr )
    {
        if( isEmpty( numberStr ) )
            return numberStr;

        boolean sawDot = false;
        int lastNonZeroPos = 0;
        for( int i = 0; i < numberStr.length(); i++ )
        {
            char c = numberStr.charAt( i );
            if( c == '.' )
                sawDot = true;
            else if( !sawDot )
                lastNonZeroPos = i;
            else if( c != '0' )
                lastNonZeroPos = i;
        }

        if( sawDot )
            return numberStr.substring( 0, lastNonZeroPos + 1 );

        return numberStr;
    }

    /**
     * Splits a path at its last '.' into name and type, leaving null for a missing part:
     * "report.csv" gives ["report", "csv"], "a.b.c" gives ["a.b", "c"], ".profile" gives [null,
     * "profile"], "notype" gives ["notype", null], and "a." gives ["a", ""]. The search covers the
     * whole path, so a '.' in a directory name with none in the file name splits there.
     */
    public static String[] parseFileType( String filePath )
    {
        String[] filePathTokens = new String[2];

        int idxFileTypeDelimiter = filePath.lastIndexOf( '.' );

        if( idxFileTypeDelimiter == 0 )
        {
            if( filePath.length() > idxFileTypeDelimiter )
            {
                filePathTokens[1] = filePath.substring( idxFileTypeDelimiter + 1 );
            }
        }
        else if( idxFileTypeDelimiter > 0 )
        {
            if( idxFileTypeDelimiter < filePath.length() )
            {
                filePathTokens[0] = filePath.substring( 0, idxFileTypeDelimiter );
                filePathTokens[1] = filePath.substring( idxFileTypeDelimiter + 1 );
            }
            else
            {
                filePathTokens[0] = filePath.substring( 0, idxFileTypeDelimiter );
            }
        }
        else
        {
            filePathTokens[0] = filePath;

        }

        return filePathTokens;
    }

    /**
     * Appends "." and fileType to the path. An empty or null type returns filePath unchanged, null
     * included, and an empty or null path gives just "." plus the type. parseFileType splits the
     * result back apart.
     */
    public static String setFileType( String filePath, String fileType )
    {
        String result;

        if( fileType == null || fileType.length() == 0 )
        {
            result = filePath;
        }
        else if( filePath == null || filePath.length() == 0 )
        {
            result = "." + fileType;
        }
        else
        {
            result = filePath + '.' + fileType;
        }

        return result;
    }



    /**
     * Reads data_entry_properties.xml from the location SvcUtils.findFileInEtc gives, and for each
     * company node gathers the extra include entries under its catalog and hierarchy nodes. The
     * includes are kept in first-seen order without duplicates and returned concatenated with no
     * separator. Any exception is printed, and whatever was collected before it is still returned.
     */
    public static String writeExtraIncludesToFile()
    {
        final String PREFIX_CTG = "CTG::";
        final String PREFIX_HIERARCHY = "HIERARCHY::";
        ArrayList<String> extraIncludes = new ArrayList<String>();
        String extraIncludedFiles = "";
        try
        {
            AustinNode rootNode = new AustinNode( XMLUtils.read( new FileReader( SvcUtils.findFileInEtc( "data_entry_properties.xml" ) ), false ) );
            AustinNode[] aCmpNodes = rootNode.getNodes( "company", false );
            if( null != aCmpNodes && aCmpNodes.length > 0 )
            {
                for( int iCmp = 0; iCmp < aCmpNodes.length; iCmp++ )
                {
                    AustinNode cmpNode = aCmpNodes[iCmp];
                    HashMap hmContainerToInfoHolders = new HashMap();
                    AustinNode aCtgNodes[] = cmpNode.getNodes( "catalog", false );
                    AustinNode aHierarchyNodes[] = cmpNode.getNodes( "hierarchy", false );
                    // Catalog includes are added before hierarchy includes, and the list carries
                    // across companies, so an include already seen under an earlier company or
                    // container is not added again.
                    extraIncludes = parseContainerNodes( hmContainerToInfoHolders, aCtgNodes, PREFIX_CTG, extraIncludes );
                    extraIncludes = parseContainerNodes( hmContainerToInfoHolders, aHierarchyNodes, PREFIX_HIERARCHY, extraIncludes );
                }
            }
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
        for( int i = 0; i < extraIncludes.size(); i++ )
        {
            extraIncludedFiles = extraIncludedFiles + extraIncludes.get( i ).toString();
        }
        return extraIncludedFiles;


    }

    /**
     * Walks each container node's script children and each script's extraincludes/include nodes,
     * adding each include value to extraIncludes unless already present, and returns the same
     * list. A null or empty container array returns extraIncludes unchanged; a null extraIncludes
     * adds nothing and null is returned.
     */
    public static ArrayList<String> parseContainerNodes( HashMap hmContainerToInfoHolders, AustinNode[] aContainerNodes, String sPrefix, ArrayList<String> extraIncludes ) throws AustinException
    {
        if( null != aContainerNodes && aContainerNodes.length > 0 )
        {
            for( int iContainer = 0; iContainer < aContainerNodes.length; iContainer++ )
            {
                AustinNode containerNode = aContainerNodes[iContainer];

                AustinNode aScriptNodes [] = containerNode.getNodes( "script", false );
                if( null != aScriptNodes && aScriptNodes.length > 0 )
                {
                    for( int iScript = 0; iScript < aScriptNodes.length; iScript++ )
                    {
                        AustinNode scriptNode = aScriptNodes[iScript];

                        AustinNode[] child_nodes = scriptNode.getNodes( "extraincludes/include" );
                        for( int i = 0; i < child_nodes.length; i++ )
                        {
                            String completeJS = child_nodes[i].getValue();
                            {
                                if( extraIncludes != null && !( extraIncludes.contains( completeJS ) ) )
                                    extraIncludes.add( completeJS );
                            }
                        }

                    }
                }
            }
        }

        return extraIncludes;
    }
}
