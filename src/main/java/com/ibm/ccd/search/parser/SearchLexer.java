package com.ibm.ccd.search.parser;

import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingLexerException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Locale;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

/**
 * Scanner of the search query language for the search Parser; the token codes are those of sym.
 * For example: select item from catalog('Ctg') where item['Spec/attr'] like 'a%' escape '\' and
 * not exists item.category order by item['Spec/attr'] desc
 * <p>
 * Keywords are matched in any case. Strings are in single quotes, a quote inside is doubled. A
 * number is digits with an optional fraction and exponent, and an optional leading minus. Tokens:
 * IDENTIFIER and LITERAL_STRING carry a String, LITERAL_NUMBER a Double, LITERAL_BOOLEAN a Boolean
 * (true, false). "date" is no keyword: date(...) is a function call. Left and right of each symbol
 * are the character offsets of the start and the end of its text; at the end of the input the
 * EOF symbol is returned.
 */
public class SearchLexer implements Scanner
{
    /**
     * Keys are lower case and words are lowered before lookup, so keywords match in any case.
     */
    private static final HashMap ms_hmKeywords = new HashMap();

    static
    {
        ms_hmKeywords.put("select", Integer.valueOf(sym.SELECT));
        ms_hmKeywords.put("from", Integer.valueOf(sym.FROM));
        ms_hmKeywords.put("where", Integer.valueOf(sym.WHERE));
        ms_hmKeywords.put("order", Integer.valueOf(sym.ORDER));
        ms_hmKeywords.put("by", Integer.valueOf(sym.BY));
        ms_hmKeywords.put("asc", Integer.valueOf(sym.ASC));
        ms_hmKeywords.put("desc", Integer.valueOf(sym.DESC));
        ms_hmKeywords.put("and", Integer.valueOf(sym.OP_AND));
        ms_hmKeywords.put("or", Integer.valueOf(sym.OP_OR));
        ms_hmKeywords.put("not", Integer.valueOf(sym.OP_NOT));
        ms_hmKeywords.put("is", Integer.valueOf(sym.IS));
        ms_hmKeywords.put("null", Integer.valueOf(sym.OP_ISNULL));
        ms_hmKeywords.put("exists", Integer.valueOf(sym.OP_EXISTS));
        ms_hmKeywords.put("like", Integer.valueOf(sym.OP_LIKE));
        ms_hmKeywords.put("escape", Integer.valueOf(sym.ESCAPE));
        ms_hmKeywords.put("in", Integer.valueOf(sym.OP_IN));
        ms_hmKeywords.put("between", Integer.valueOf(sym.OP_BETWEEN));
        ms_hmKeywords.put("union", Integer.valueOf(sym.OP_UNION));
        ms_hmKeywords.put("intersect", Integer.valueOf(sym.OP_INTERSECT));
        ms_hmKeywords.put("inner", Integer.valueOf(sym.OP_INNER));
        ms_hmKeywords.put("join", Integer.valueOf(sym.OP_JOIN));
        ms_hmKeywords.put("on", Integer.valueOf(sym.OP_ON));
    }

    private String m_sQuery;

    /** Offset of the next character to read. */
    private int m_nPos = 0;

    /** Line (from 1) and offset of the first character of the line of m_nPos. */
    private int m_nLine = 1;
    private int m_nLineStart = 0;

    /** Line and character (both from 1) where the last token returned starts. */
    private int m_nTokenLine = 1;
    private int m_nTokenChar = 1;

    public SearchLexer(Reader in) throws IOException
    {
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[1024];
        // The whole input is read up front; the offsets of all symbols are into this string.
        for (int n = in.read(buf); n != -1; n = in.read(buf))
        {
            sb.append(buf, 0, n);
        }
        m_sQuery = sb.toString();
    }

    public static SearchLexer newSearchLexer(String sQuery) throws IOException
    {
        return new SearchLexer(new StringReader(sQuery));
    }

    public String getQueryString()
    {
        return m_sQuery;
    }

    /**
     * @return the line, counted from 1, on which the last token returned starts
     */
    public int getLine()
    {
        return m_nTokenLine;
    }

    /**
     * @return the character in its line, counted from 1, at which the last token returned starts
     */
    public int getChar()
    {
        return m_nTokenChar;
    }

    public Symbol next_token() throws Exception
    {
        // Spaces are skipped before the start is taken, so left is the first character of the
        // token.
        skipSpaces();
        int nStart = m_nPos;
        m_nTokenLine = m_nLine;
        m_nTokenChar = m_nPos - m_nLineStart + 1;
        if (m_nPos >= m_sQuery.length())
        {
            // Asked again at the end, the lexer keeps returning EOF at the same offset.
            return new Symbol(sym.EOF, nStart, nStart);
        }
        char c = m_sQuery.charAt(m_nPos);
        // Digits after the first letter belong to the word, so "a1" is one identifier.
        if (Character.isLetter(c) || c == '_')
        {
            return scanWord(nStart);
        }
        // There is no minus operator: "-5" is a number, "a-5" gives a and -5, and "- 5" fails as
        // an illegal character.
        if (isDigit(peek(0)) || (c == '-' && isDigit(peek(1))))
        {
            return scanNumber(nStart);
        }
        if (c == '\'')
        {
            String sValue = scanString(nStart);
            return new Symbol(sym.LITERAL_STRING, nStart, m_nPos, sValue);
        }
        return scanOperator(nStart);
    }

    private Symbol scanWord(int nStart)
    {
        while (m_nPos < m_sQuery.length()
            && (Character.isLetterOrDigit(m_sQuery.charAt(m_nPos)) || m_sQuery.charAt(m_nPos) == '_'))
        {
            m_nPos++;
        }
        String sWord = m_sQuery.substring(nStart, m_nPos);
        // Locale.ENGLISH keeps the lowering from the default locale; a Turkish default would turn
        // "IN" into a dotless i and miss the keyword.
        String sLower = sWord.toLowerCase(Locale.ENGLISH);
        // true and false are checked here because they are not in the keyword table.
        if (sLower.equals("true") || sLower.equals("false"))
        {
            return new Symbol(sym.LITERAL_BOOLEAN, nStart, m_nPos, Boolean.valueOf(sLower));
        }
        Integer keyword = (Integer) ms_hmKeywords.get(sLower);
        if (keyword != null)
        {
            return new Symbol(keyword.intValue(), nStart, m_nPos);
        }
        // Identifiers keep the case they were written in.
        return new Symbol(sym.IDENTIFIER, nStart, m_nPos, sWord);
    }

    private Symbol scanNumber(int nStart)
    {
        if (peek(0) == '-')
        {
            m_nPos++;
        }
        skipDigits();
        // A dot with no digit after it is left for the DOT token: "1.x" gives 1, DOT and x.
        if (peek(0) == '.' && isDigit(peek(1)))
        {
            m_nPos++;
            skipDigits();
        }
        // The exponent is taken only when digits follow, so "2e" gives 2 and an identifier e.
        if ((peek(0) == 'e' || peek(0) == 'E')
            && (isDigit(peek(1)) || ((peek(1) == '+' || peek(1) == '-') && isDigit(peek(2)))))
        {
            // Skips the e and its sign or first digit; skipDigits reads the rest.
            m_nPos += 2;
            skipDigits();
        }
        // Every text built here parses as a double, e.g. "-1.5e+3" gives -1500.0.
        return new Symbol(sym.LITERAL_NUMBER, nStart, m_nPos, Double.valueOf(m_sQuery.substring(nStart, m_nPos)));
    }

    /**
     * Reads a string in single quotes, where a doubled quote stands for one quote, and returns
     * its value.
     */
    private String scanString(int nStart)
    {
        StringBuffer sbValue = new StringBuffer();
        // Skips the opening quote.
        m_nPos++;
        for (;;)
        {
            if (m_nPos >= m_sQuery.length())
            {
                // The error points at the start of the string, held in the token fields set by
                // next_token.
                throw new SearchQueryParsingLexerException(m_sQuery, m_nTokenLine, m_nTokenChar,
                    "unterminated string " + m_sQuery.substring(nStart));
            }
            char c = m_sQuery.charAt(m_nPos++);
            if (c == '\'')
            {
                // A doubled quote is one quote of the value: 'it''s' gives it's.
                if (peek(0) != '\'')
                {
                    return sbValue.toString();
                }
                // Skips the second quote of the pair; the first is appended below.
                m_nPos++;
            }
            else if (c == '\n')
            {
                // Newlines inside a string still advance the line, so later tokens report the
                // right line.
                newLine();
            }
            sbValue.append(c);
        }
    }

    private Symbol scanOperator(int nStart)
    {
        char c = m_sQuery.charAt(m_nPos++);
        int id;
        switch (c)
        {
            case '(': id = sym.LPARENT; break;
            case ')': id = sym.RPARENT; break;
            case '[': id = sym.LSQUARE; break;
            case ']': id = sym.RSQUARE; break;
            case ',': id = sym.COMMA; break;
            case '.': id = sym.DOT; break;
            case '=': id = sym.OP_EQ; break;
            // Two-character operators are read whole: ">=" is one token, not > and =.
            case '>': id = match('=') ? sym.OP_GE : sym.OP_GT; break;
            case '<':
                if (match('='))
                {
                    id = sym.OP_LE;
                }
                else if (match('>'))
                {
                    // Both "<>" and "!=" give OP_NE.
                    id = sym.OP_NE;
                }
                else
                {
                    id = sym.OP_LT;
                }
                break;
            case '!':
                if (match('='))
                {
                    id = sym.OP_NE;
                    break;
                }
                // fall through: a lone '!' is no token
            default:
                throw new SearchQueryParsingLexerException(m_sQuery, m_nTokenLine, m_nTokenChar,
                    "illegal character " + c);
        }
        // Right is the offset just after the operator.
        return new Symbol(id, nStart, m_nPos);
    }

    private void skipSpaces()
    {
        while (m_nPos < m_sQuery.length() && Character.isWhitespace(m_sQuery.charAt(m_nPos)))
        {
            if (m_sQuery.charAt(m_nPos++) == '\n')
            {
                newLine();
            }
        }
    }

    private void newLine()
    {
        m_nLine++;
        // m_nPos is already past the newline, so the new line starts there.
        m_nLineStart = m_nPos;
    }

    private void skipDigits()
    {
        while (isDigit(peek(0)))
        {
            m_nPos++;
        }
    }

    private boolean match(char c)
    {
        if (peek(0) == c)
        {
            m_nPos++;
            return true;
        }
        return false;
    }

    private int peek(int i)
    {
        // Gives -1 past the end, which no character test matches.
        return m_nPos + i < m_sQuery.length() ? m_sQuery.charAt(m_nPos + i) : -1;
    }

    private static boolean isDigit(int c)
    {
        // Only ASCII digits count, so other Unicode digits end a number.
        return c >= '0' && c <= '9';
    }
}
