package com.ibm.ccd.common.parsing;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * An implementation of the Comma Separated Values (CSV) file format with the
 * add limitation that fields can be made of several lines.
 *
 * <p>The structure of a csv document iS:<br>
 * <pre>
 * [token0][,|newline][token1][,|newLine] ... [tokenx]
 * </pre>
 * A shortest complete document is: "," which gives 2 tokens
 *
 * <p>The CSVParser handles cases such as:<br>
 * <pre>
 * 1,2,"content is inside",4,5,6
 * </pre>
 * here " are not counted as part of the token.
 * <p>A " that does not start the token is counted as regular token
 * content<br>
 * <pre>
 * 1,2, "content is inside",4,5,6
 * </pre>
 * After the closing ", the next character must be a comma or the end of
 * the line, otherwise an error is raised.
 *
 * <p>If you put a token in quote, the end quote is required (use "" if
 * you need a quote inside a token).
 *
 * <p>Please note that a non-empty string with no , will yield one token.
 *
 * <p>This CSVParser also handle embedded newlines within the fields.
 * The embedded newlines are returned as \n, regardless of the source text.
 *
 */
public class CSVParser
    extends Parser
{

    public static final String   copyright =
    "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private final static String cvsHeader =
    "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/parsing/CSVParser.java#1 $";

    private final static String cvsTagName =
    "$Name$";

    /**
     * Side output of findNextComma, overwritten on every call. It must be read before the next
     * call.
     */
    String oneRes;

    /**
     * Constructor
     * @param reader BufferedReader
     */
    public CSVParser(java.io.BufferedReader reader)
    {
        super(reader);
    }

    /**
     * Splits lines into tokens following the csv specification.
     * @return String[]
     * @throws AustinException
     * @throws IOException
     */
    @Override
    public String[] splitLine() throws AustinException,
        java.io.IOException
    {
        // Reset so that a null return reports zero lines read. Otherwise it holds the count of
        // physical lines making up the returned record.
        nbLines = 0;
        //get next line into String line

        ArrayList res = new ArrayList();

        int p;

        line = nextLine();
        // An empty line skips the loop and yields an empty array, not null. Only the end of input
        // returns null.
        if (line != null)
        {
            nbLines = 1;
            for (p = 0; p < line.length(); p++)
            {
                // findNextComma can lengthen line by appending following physical lines, so the
                // loop bound is re-read on every pass. It returns the index of the comma ending
                // the token, or line.length(), and the loop's p++ then steps past that comma.
                p = findNextComma(p);
                res.add(oneRes);
            }
            // After a trailing comma the loop stops without producing the final empty token, so it
            // is added here. For example, "a," gives "a" and "", and "," gives "" and "". The
            // check runs on line after any joined continuation lines.
            if (line.length() > 0 &&
                line.charAt(line.length() - 1) == ',')
            {
                res.add("");
            }
            //convert to String[]
            return (String[]) res.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
        }
        else
        {
            return null;
        }
    }

    /**
     * p is at current pos in line and line is never null
     * @param p int
     * @return int
     * @throws AustinException
     * @throws IOException
     */
    public int findNextComma(int p)
        throws AustinException, IOException
    {
        int res;
        char c;
        oneRes = "";

        c = line.charAt(p);
        // An empty token returns its own comma's index, so the caller skips it and continues.
        if (c == ',') {
            //empty token case
            oneRes = "";
            res = p;
        }
        else {
            if (c == '\"') {
                //buffered token case
                p++;
                StringBuffer buf = new StringBuffer(200);
                for (; ; ) {
                    c = readNextChar(p);
                    p++;
                    if (c == '\"') {
                        // Test for the closing quote at the end of the physical line before
                        // reading further. Otherwise readNextChar would append the next line and
                        // merge the next record into this field.
                        if (p == line.length()) {
                            //closing quote at end of line
                            oneRes = buf.toString();
                            res = p;
                            break;
                        }
                        // p is below line.length() here, so this read never pulls in another line.
                        c = readNextChar(p);
                        p++;
                        // A doubled quote inside a quoted field stands for one literal quote.
                        if (c == '\"') {
                            //got the second " ==> append to buf
                            buf.append('\"');
                            continue;
                        }
                        else {
                            if (c == ',') {
                                //end of buffered token
                                oneRes = buf.toString();
                                // res points at the comma itself, not past it, so this agrees with
                                // the other branches and splitLine's p++ skips it.
                                res = p - 1;
                                break;
                            }
                            else {
                                //error
                                throw new AustinException(
                                AustinContext.getCurrentContext().
                                getErrorMessage(ResourceList.COMMON_ERROR_INDEX_OUT_OF_BOUND));
                            }
                        }
                    }
                    buf.append(c);
                }
            }
            else {
                //regular case
                int p2;
                // A token that doesn't start with a quote runs to the next comma. Later quotes and
                // spaces are kept as written, so ' "x"' keeps its quotes.
                p2 = line.indexOf(',', p);

                if (p2 == -1) {
                    //end of line case
                    p2 = line.length();
                }
                oneRes = line.substring(p, p2);
                res = p2;
            }
        }
        return res;
    }

    /**
     * make sure next line is read if we're at the end of line
     * then returns next char.
     * reader.readLine should not return null to this method!
     * @param p int
     * @throws AustinException
     * @throws IOException
     * @return char
     */
    char readNextChar(int p)
        throws AustinException, IOException
    {
        // Reached only from inside a quoted field. A line ending in an open quote, such as a,",
        // lands here on its first read.
        if (p == line.length()) {
            //get next line and append it to line
            String l2 = reader.readLine();
            if ( (l2) == null) {
                //end of document, should not be there
                //this should never happen because if someone starts a
                //field, it is an error to not terminate it.
                throw new AustinException(
                AustinContext.getCurrentContext().
                getErrorMessage(ResourceList.COMMON_ERROR_CSV_WENT_OVERBOARD));
            }
            // readLine drops the line terminator, so the join always uses "\n", whatever the
            // source used. nbLines counts the physical lines consumed by this record.
            line = line + "\n" + l2;
            nbLines++;
        }
        return line.charAt(p);
    }

    //////////////////////////////////////////////////////////////////////
    // Unit tests
    //////////////////////////////////////////////////////////////////////

    /**
     * Main
     * @param args String[]
     */
    public static void main(String[] args)
    {
        try
        {
            //Unit test
            //======================================================== Unit tests
            {
                // Each record ends in a comma or has one, giving: "a,\n" gives "a" and "". "1, "
                // keeps " " as a token. "\"v \"\"a v\"" gives v "a v.
                String doc = "a,a  ab,c,d a\n" +
                    ",1 a\n" +
                    "1, \n" +
                    "a,\n" +
                    "1,\"v \"\"a v\"";
                String[] expected =
                {
                    "a", "a  ab", "c", "d a", "",
                    "1 a",
                    "1", " ", "a", "", "1",
                    "v \"a v"};
                System.out.println("Running test1");
                UnitTest03.test(doc, expected);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        System.exit(0);
    }

    /**
     * Unit Test for CSVParser
     */
    public static class UnitTest01
    {

        /**
         * Constructor
         */
        public UnitTest01()
        {
        }

        /**
         * Main
         * @param args String[]
         */
        public static void main(String[] args)
        {
            try
            {
                //Unit test
                AustinReader reader = new AustinReader(args[0]);
                CSVParser parser = new CSVParser(reader);
                String[] res;
                while ( (res = parser.splitLine()) != null)
                {
                    for (int i = 0; i < res.length; i++)
                    {
                        System.out.println("res[" + i + "] [" + res[i] + "]");
                    }
                }
                reader.close();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            System.exit(0);
        }
    }

    /**
     * Unit Test for CSVParser
     */
    public static class UnitTest02
    {

        /**
         * Constructor
         */
        public UnitTest02()
        {
        }

        /**
         * Main
         * @param args String[]
         */
        public static void main(String[] args)
        {
            try
            {
                //Unit test
                AustinReader reader = new AustinReader(args[0]);
                CSVParser parser = new CSVParser(reader);
                // Tokens are discarded. Only an exception shows that the file failed to parse.
                while (parser.splitLine() != null)
                {
                }
                reader.close();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            System.exit(0);
        }
    }

    /**
     * Unit Test for CSVParser
     */
    public static class UnitTest03
    {

        /**
         * Constructor
         */
        public UnitTest03()
        {
        }

        /**
         * Main
         * @param args String[]
         */
        public static void main(String[] args)
        {
            try
            {
                //Unit test
                //======================================================== Unit tests
                {
                    String doc = "a,a  ab,c,d a\n" +
                        ",1 a\n" +
                        "1, \n" +
                        "a,\n" +
                        "1,\"v \"\"a v\"";
                    String[] expected =
                    {
                        "a", "a  ab", "c", "d a", "",
                        "1 a",
                        "1", " ", "a", "", "1",
                        "v \"a v"};
                    System.out.println("Running test1");
                    test(doc, expected);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            System.exit(0);
        }

        private static void test(String doc, String[] expected)
            throws Exception
        {
            BufferedReader reader =
                new BufferedReader(new StringReader(doc));
            CSVParser parser = new CSVParser(reader);
            String[] res;
            ArrayList tokens = new ArrayList();
            while ( (res = parser.splitLine()) != null)
            {
                for (int i = 0; i < res.length; i++)
                {
                    tokens.add(res[i]);
                }
            }
            String[] result =
                (String[]) tokens.toArray(Const.
                                          JAVA_LANG_STRING_EMPTY_ARRAY);
            // Mismatches are printed, not thrown, so every differing token is reported in one run.
            if (result.length != expected.length)
            {
                System.out.println("Error: got [" + result.length +
                                   "] tokens, " +
                                   "expected [" + expected.length + "]");
            }
            for (int i = 0; i < result.length; i++)
            {
                if (!result[i].equals(expected[i]))
                {
                    System.out.println("Error: for token #" + i +
                                       " got [" + result[i] + "] , " +
                                       "expected [" + expected[i] + "]");
                }
            }
            reader.close();
        }
    }
}
