/*
 * Reads a text file and returns its contents split into tokens on single spaces. Lines are joined
 * with one space between them, so line breaks act as token boundaries. The joined text goes to
 * AustinTokenizer, and empty tokens are dropped from the result. The class has no state:
 * getListFromFile is a static call, and main is a command-line driver that prints each token of
 * the file named by its first argument. Tracing hooks report entry, return and exceptions when
 * tracing is enabled.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 
 * This class reads a given file name and returns list of strings as array. It
 * replaces all New Line chars by blank.
 */

public class FileListReader
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
            + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/FileListReader.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    /**
     * default constructor
     */
    public FileListReader()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
    }

    /**
     * Descriptors for the constructor, getListFromFile and main, set once in the static block and
     * passed to the trace calls of the matching member.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    private static final JoinPoint.StaticPart ajc$tjp_1;

    private static final JoinPoint.StaticPart ajc$tjp_2;

    static
    {
       try
       {
           Factory factory = new Factory("FileListReader.java", Class.forName("com.ibm.ccd.common.util.FileListReader"));
           ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.util.FileListReader", "", "", ""), 26);
           ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getListFromFile", "com.ibm.ccd.common.util.FileListReader", "java.lang.String:", "sFilePath:", "java.io.FileNotFoundException:java.io.IOException:", "[Ljava.lang.String;"), 33);
           ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "main", "com.ibm.ccd.common.util.FileListReader", "[Ljava.lang.String;:", "argv:", "", "void"), 67);
       }
       catch (Throwable throwable)
       {
          // A failure here fails class initialization with ExceptionInInitializerError.
          throw rethrow(throwable);
       }
    }

    /**
     * 
     * @param sFilePath file path and name as string
     * @return list of all strings separated by blanks as string array.
     * @throws FileNotFoundException
     * @throws IOException
     */
    public static String[] getListFromFile(String sFilePath)
        throws FileNotFoundException, IOException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null, null, sFilePath));
                }

                // The delimiter is the same character used below to join lines, so a line break
                // and a space split tokens alike.
                char chDelimiter = ' ';
                StringBuffer sbContent = new StringBuffer();

                // Puts the separator between lines, not before the first: lines "a b" and "c" give
                // "a b c", which splits into three tokens.
                boolean bFirst = true;

                // Open the file
                BufferedReader in = new BufferedReader(new FileReader(sFilePath));

                // The finally closes the reader whether reading succeeds or readLine throws.
                try
                {
                    String sLine = null;
                    // readLine strips the line terminators, so only the added spaces separate text
                    // from consecutive lines.
                    while ((sLine = in.readLine()) != null)
                    {
                        if (!bFirst)
                            sbContent.append(" ");
                        else
                            bFirst = false;
                        sbContent.append(sLine);
                    }
                }
                finally
                {
                    in.close();
                }
                AustinTokenizer atTok = new AustinTokenizer(sbContent.toString(), chDelimiter);
                // The count is taken once, and the loop calls nextToken exactly that many times.
                int iNumTokens = atTok.countTokens();

                // A collection of strings (specific to the implementation)
                ArrayList alList = new ArrayList(iNumTokens);

                for (int i = 0; i < iNumTokens; i++)
                {

                    //get the next token and add it to list unless empty
                    String sNext = atTok.nextToken();
                    // Empty tokens are skipped, so the array can be shorter than iNumTokens: three
                    // tokens, one of them empty, give two elements.
                    if (!sNext.equals(""))
                    {
                        alList.add(sNext);
                    }
                }
                // toArray with a zero-length String array returns a correctly typed String[],
                // never null, even when no tokens are kept.
                String[] asResult = (String[]) alList.toArray(new String[0]);
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(asResult, ajc$tjp_1);
                }
                return asResult;
            }
            catch (Exception e)
            {
                if (WPCAllTracing.ajc$if_1())
                {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                }
                // The exception goes to the after-throwing trace, then is rethrown to the outer
                // handler.
                throw e;
            }
        }
        catch (Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            // Every exception, including FileNotFoundException from opening the file, is reported
            // to WPCAllExceptionTracing and reaches the caller unchanged.
            throw e;
        }

    }

    /**
     * @param argv
     */
    public static void main(String[] argv)
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, (Object) null, (Object) null, (Object) argv));
        }
        try
        {
            // With no arguments this throws ArrayIndexOutOfBoundsException, which the catch below
            // prints.
            String sFilePath = argv[0];

            String[] asList = getListFromFile(sFilePath);

            //write strings
            for (int i = 0; i < asList.length; i++)
            {
                // Prints lines such as "asList[0] = [word]"; the brackets make leading or trailing
                // characters visible.
                System.out.println("asList[" + i + "] = [" + asList[i] + "]");
            }
        }
        catch (Exception e)
        {
            // Failures are printed rather than propagated, so main returns normally and the
            // after-returning trace below still runs.
            e.printStackTrace();
        }
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
        }

    }

    /**
     * Rethrows the given throwable unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
