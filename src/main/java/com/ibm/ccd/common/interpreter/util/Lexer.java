package com.ibm.ccd.common.interpreter.util;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

/**
 * Scanner of the script operation prototypes for the prototype Parser; the token codes are those
 * of sym. OperationInfo appends "**" to each prototype, which is the ENDF token.
 * <p>
 * Words are letters, digits, '_' and '$', with '-' inside: a word with a '-' is ALPHADASH (the
 * words init-statement and each-statement are their own tokens), a word with a digit is
 * ALPHANUMERIC, any other word is ALPHALITERAL unless it is one of the keywords new, return,
 * break, continue, deprecated, for and elements. The three word tokens carry their text. Left and
 * right of each symbol are the character offsets of the start and the end of its text. At the end
 * of the input next_token returns null.
 */
public class Lexer implements Scanner
{
    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. " +
    "Copyright Sample Vendor 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Sample Vendor.";

    private static final int EOF_CHAR = -1;

    private static final HashMap ms_hmKeywords = new HashMap();

    static
    {
        ms_hmKeywords.put("new", new Integer(sym.NEW));
        ms_hmKeywords.put("return", new Integer(sym.RETURN));
        ms_hmKeywords.put("break", new Integer(sym.BREAK));
        ms_hmKeywords.put("continue", new Integer(sym.CONTINUE));
        ms_hmKeywords.put("deprecated", new Integer(sym.DEPRECATED));
        ms_hmKeywords.put("for", new Integer(sym.FOR));
        ms_hmKeywords.put("init-statement", new Integer(sym.INITSTATEMENT));
        ms_hmKeywords.put("each-statement", new Integer(sym.EACHSTATEMENT));
        ms_hmKeywords.put("elements", new Integer(sym.ELEMENTS));
    }

    private Reader m_reader;

    /** Characters read from the reader but not consumed yet. */
    private StringBuffer m_sbLookahead = new StringBuffer();

    /** Offset of the next character to consume. */
    private int m_nChar = 0;

    public Lexer(Reader in)
    {
        m_reader = in;
    }

    public Symbol next_token() throws Exception
    {
        // Character.isWhitespace decides what is skipped here, not a fixed set of space
        // characters.
        while (peek(0) != EOF_CHAR && Character.isWhitespace((char) peek(0)))
        {
            read();
        }
        int c = peek(0);
        if (c == EOF_CHAR)
        {
            return null;
        }
        int nStart = m_nChar;
        if (isWordChar(c))
        {
            return scanWord(nStart);
        }
        int id;
        // In each branch of two or three characters, all but the last are read here. The read
        // after the switch consumes the last one.
        if (c == ':' && peek(1) == ':')
        {
            read();
            id = sym.DOUBLE_COLON;
        }
        else if (c == '.' && peek(1) == '.' && peek(2) == '.')
        {
            read();
            read();
            id = sym.ELLIPSIS;
        }
        else if (c == '*' && peek(1) == '*')
        {
            read();
            id = sym.ENDF;
        }
        else
        {
            switch (c)
            {
                case '(': id = sym.LPAREN; break;
                case ')': id = sym.RPAREN; break;
                case '[': id = sym.LBRACKET; break;
                case ']': id = sym.RBRACKET; break;
                case '{': id = sym.LBRACE; break;
                case '}': id = sym.RBRACE; break;
                case ',': id = sym.COMMA; break;
                case ';': id = sym.SEMICOLON; break;
                case '|': id = sym.PIPE; break;
                case '/': id = sym.SLASH; break;
                default:
                    // The offset counts from 0 over the whole prototype text, including the
                    // appended "**".
                    throw new IOException("Illegal character '" + (char) c + "' at offset " + nStart);
            }
        }
        read();
        return new Symbol(id, nStart, m_nChar);
    }

    private Symbol scanWord(int nStart) throws IOException
    {
        StringBuffer sbWord = new StringBuffer();
        boolean bDash = false;
        boolean bDigit = false;
        // A '-' joins the word only when a word character follows. So "a-" ends before the '-',
        // which is then illegal, and a leading '-' is illegal too.
        while (isWordChar(peek(0)) || (peek(0) == '-' && isWordChar(peek(1))))
        {
            char c = (char) read();
            bDash |= (c == '-');
            bDigit |= Character.isDigit(c);
            sbWord.append(c);
        }
        String sWord = sbWord.toString();
        // Keywords are matched on the whole word, so "for-each" is ALPHADASH and not FOR.
        Integer keyword = (Integer) ms_hmKeywords.get(sWord);
        if (keyword != null)
        {
            return new Symbol(keyword.intValue(), nStart, m_nChar);
        }
        // A dash wins over a digit: "x-1" is ALPHADASH and "x1" is ALPHANUMERIC.
        int id = bDash ? sym.ALPHADASH : (bDigit ? sym.ALPHANUMERIC : sym.ALPHALITERAL);
        return new Symbol(id, nStart, m_nChar, sWord);
    }

    private static boolean isWordChar(int c)
    {
        // Character.isLetterOrDigit also accepts non-ASCII letters and digits.
        return c != EOF_CHAR && (Character.isLetterOrDigit((char) c) || c == '_' || c == '$');
    }

    /**
     * @return the character i places ahead of the next one to consume, or EOF_CHAR past the end
     */
    private int peek(int i) throws IOException
    {
        while (m_sbLookahead.length() <= i)
        {
            int c = m_reader.read();
            if (c == EOF_CHAR)
            {
                return EOF_CHAR;
            }
            m_sbLookahead.append((char) c);
        }
        return m_sbLookahead.charAt(i);
    }

    private int read() throws IOException
    {
        int c = peek(0);
        if (c == EOF_CHAR)
        {
            return EOF_CHAR;
        }
        m_sbLookahead.deleteCharAt(0);
        m_nChar++;
        return c;
    }
}
