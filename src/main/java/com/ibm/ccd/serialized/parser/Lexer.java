package com.ibm.ccd.serialized.parser;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Locale;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

/**
 * Scanner of the search path queries read by Parser; the token codes are those of sym. The
 * queries are written as the predicates print themselves, for example:
 * <pre>
 * ({Spec/address#*&#47;city} == "Paris") &amp;&amp; ({Spec/price} &gt;= 10 override)
 * filter_loc({Stores}, level(2) + subtree, {Spec/stock@Stores})
 * {Spec/delivery} == date("2007-01-31", "yyyy-MM-dd")
 * </pre>
 * Between braces are path elements: a name runs up to one of / # @ { } and is trimmed, "#" is
 * followed by an occurrence number or "*". Outside braces, keywords are matched in any case,
 * strings are in double quotes with backslash escapes, numbers are digits with an optional
 * fraction. Operator tokens carry their own token code as an Integer (the predicates use it as
 * their operator), literals carry a String, Double or Boolean. Left and right of a symbol are
 * the character offsets of the start and end of its text.
 */
public class Lexer implements Scanner
{
    /**
     * Keys are lower case and words are lowered before lookup, so keywords match in any case.
     */
    private static final HashMap ms_hmKeywords = new HashMap();

    static
    {
        ms_hmKeywords.put("and", Integer.valueOf(sym.OP_AND));
        ms_hmKeywords.put("or", Integer.valueOf(sym.OP_OR));
        ms_hmKeywords.put("not", Integer.valueOf(sym.OP_NOT));
        ms_hmKeywords.put("in", Integer.valueOf(sym.OP_IN));
        ms_hmKeywords.put("exactmatch", Integer.valueOf(sym.OP_EXACTMATCH));
        ms_hmKeywords.put("contains", Integer.valueOf(sym.OP_CONTAINS));
        ms_hmKeywords.put("startswith", Integer.valueOf(sym.OP_STARTSWITH));
        ms_hmKeywords.put("endswith", Integer.valueOf(sym.OP_ENDSWITH));
        ms_hmKeywords.put("isempty", Integer.valueOf(sym.OP_ISEMPTY));
        ms_hmKeywords.put("between", Integer.valueOf(sym.OP_BETWEEN));
        ms_hmKeywords.put("override", Integer.valueOf(sym.OVERRIDE));
        ms_hmKeywords.put("filter_loc", Integer.valueOf(sym.FILTER_LOC));
        ms_hmKeywords.put("filter_cat", Integer.valueOf(sym.FILTER_CAT));
        // Unlike in SearchLexer, date is a keyword here.
        ms_hmKeywords.put("date", Integer.valueOf(sym.DATE));
        ms_hmKeywords.put("relationship", Integer.valueOf(sym.RELATIONSHIP));
        ms_hmKeywords.put("subtree", Integer.valueOf(sym.SUBTREE));
        ms_hmKeywords.put("nosubtree", Integer.valueOf(sym.NOSUBTREE));
        ms_hmKeywords.put("level", Integer.valueOf(sym.LEVEL));
        ms_hmKeywords.put("all", Integer.valueOf(sym.ALL));
        ms_hmKeywords.put("unassigned", Integer.valueOf(sym.UNASSIGNED));
        ms_hmKeywords.put("nounassigned", Integer.valueOf(sym.NOUNASSIGNED));
    }

    private String m_sQuery;

    /** Offset of the next character to read. */
    private int m_nPos = 0;

    /** Number of braces opened and not closed yet: inside braces the path elements are read. */
    private int m_nBraceDepth = 0;

    /** Whether the last token was '#', so that a number or '*' follows. */
    private boolean m_bAfterPound = false;

    /** Line, counted from 0, of the next character, and line of the last token returned. */
    private int m_nLine = 0;
    private int m_nTokenLine = 0;

    public Lexer(Reader in) throws IOException
    {
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[1024];
        for (int n = in.read(buf); n != -1; n = in.read(buf))
        {
            sb.append(buf, 0, n);
        }
        m_sQuery = sb.toString();
    }

    /**
     * @return the line, counted from 0, on which the last token returned starts
     */
    public int getLine()
    {
        return m_nTokenLine;
    }

    public Symbol next_token() throws Exception
    {
        // Inside braces only path tokens are read, so a brace holding "and" gives a path element
        // named and, not the keyword.
        if (m_nBraceDepth > 0)
        {
            return nextPathToken();
        }
        skipSpaces();
        int nStart = m_nPos;
        m_nTokenLine = m_nLine;
        if (m_nPos >= m_sQuery.length())
        {
            return new Symbol(sym.EOF, nStart, nStart);
        }
        char c = m_sQuery.charAt(m_nPos);
        if (Character.isLetter(c) || c == '_')
        {
            return scanWord(nStart);
        }
        // A number may start with a dot: ".5" gives 0.5. A leading minus is the MINUS token, not
        // part of the number.
        if (isDigit(c) || (c == '.' && isDigit(peek(1))))
        {
            return scanNumber(nStart);
        }
        if (c == '"')
        {
            String sValue = scanString(nStart);
            return new Symbol(sym.LITERAL_STRING, nStart, m_nPos, sValue);
        }
        return scanOperator(nStart);
    }

    /**
     * Reads the tokens between braces: the separators / # @ * and braces, an occurrence number
     * after '#', else a path element name.
     */
    private Symbol nextPathToken() throws Exception
    {
        skipSpaces();
        int nStart = m_nPos;
        m_nTokenLine = m_nLine;
        if (m_nPos >= m_sQuery.length())
        {
            // End of input inside unclosed braces still gives EOF.
            return new Symbol(sym.EOF, nStart, nStart);
        }
        // The flag holds for the one token after '#' only and is cleared before any return.
        boolean bAfterPound = m_bAfterPound;
        m_bAfterPound = false;
        char c = m_sQuery.charAt(m_nPos);
        switch (c)
        {
            case '/':
                m_nPos++;
                return new Symbol(sym.SEPARATOR, nStart, m_nPos);
            case '#':
                m_nPos++;
                m_bAfterPound = true;
                return new Symbol(sym.POUND, nStart, m_nPos);
            case '@':
                m_nPos++;
                return new Symbol(sym.AT, nStart, m_nPos);
            // Nested braces are counted; normal tokens resume once every brace is closed.
            case '{':
                m_nPos++;
                m_nBraceDepth++;
                return new Symbol(sym.LBRACE, nStart, m_nPos);
            case '}':
                m_nPos++;
                // Path mode runs only at depth above 0, so the depth never goes below 0 here.
                m_nBraceDepth--;
                return new Symbol(sym.RBRACE, nStart, m_nPos);
            default:
                break;
        }
        // '*' and digits are special only right after '#'; elsewhere they belong to a name, so a*b
        // is one element.
        if (bAfterPound)
        {
            if (c == '*')
            {
                m_nPos++;
                return new Symbol(sym.STAR, nStart, m_nPos);
            }
            if (isDigit(c))
            {
                // The occurrence stops at the first non-digit: "#2x" gives 2 and then the name x.
                return scanNumber(nStart);
            }
        }
        // A name runs up to a separator or the end of input; newlines inside it are still counted.
        while (m_nPos < m_sQuery.length() && "/#@{}".indexOf(m_sQuery.charAt(m_nPos)) < 0)
        {
            if (m_sQuery.charAt(m_nPos++) == '\n')
            {
                m_nLine++;
            }
        }
        // The name is never empty: spaces were skipped and its first character is no separator.
        // Left and right span the untrimmed text.
        return new Symbol(sym.LITERAL_PATH_ELEMENT, nStart, m_nPos, m_sQuery.substring(nStart, m_nPos).trim());
    }

    private Symbol scanWord(int nStart)
    {
        while (m_nPos < m_sQuery.length()
            && (Character.isLetterOrDigit(m_sQuery.charAt(m_nPos)) || m_sQuery.charAt(m_nPos) == '_'))
        {
            m_nPos++;
        }
        String sLower = m_sQuery.substring(nStart, m_nPos).toLowerCase(Locale.ENGLISH);
        if (sLower.equals("true") || sLower.equals("false"))
        {
            return new Symbol(sym.LITERAL_BOOLEAN, nStart, m_nPos, Boolean.valueOf(sLower));
        }
        Integer keyword = (Integer) ms_hmKeywords.get(sLower);
        // There are no identifiers here: every word must be a keyword or a boolean.
        if (keyword == null)
        {
            throw new IllegalArgumentException("Unknown word '" + m_sQuery.substring(nStart, m_nPos) + "' at line "
                + (m_nTokenLine + 1) + " of query: " + m_sQuery);
        }
        // Keywords carry their own code as value, as operators do.
        return new Symbol(keyword.intValue(), nStart, m_nPos, keyword);
    }

    private Symbol scanNumber(int nStart)
    {
        skipDigits();
        if (peek(0) == '.' && isDigit(peek(1)))
        {
            m_nPos++;
            skipDigits();
        }
        return new Symbol(sym.LITERAL_NUMBER, nStart, m_nPos, Double.valueOf(m_sQuery.substring(nStart, m_nPos)));
    }

    /**
     * Reads a string in double quotes, where a backslash makes the next character part of the
     * string, and returns its value.
     */
    private String scanString(int nStart)
    {
        StringBuffer sbValue = new StringBuffer();
        m_nPos++;
        for (;;)
        {
            if (m_nPos >= m_sQuery.length())
            {
                throw new IllegalArgumentException("Unterminated string " + m_sQuery.substring(nStart) + " in query: " + m_sQuery);
            }
            char c = m_sQuery.charAt(m_nPos++);
            if (c == '"')
            {
                return sbValue.toString();
            }
            // A backslash at the very end stays in and the string then fails as unterminated.
            if (c == '\\' && m_nPos < m_sQuery.length())
            {
                c = m_sQuery.charAt(m_nPos++);
            }
            if (c == '\n')
            {
                m_nLine++;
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
            case '(':
                // "(override)", as an overriding predicate prints itself, is the override keyword
                if (m_sQuery.regionMatches(true, m_nPos, "override)", 0, 9))
                {
                    m_nPos += 9;
                    id = sym.OVERRIDE;
                }
                else
                {
                    id = sym.LPARENT;
                }
                break;
            case ')': id = sym.RPARENT; break;
            // An opening brace enters path mode for the tokens that follow.
            case '{':
                m_nBraceDepth++;
                id = sym.LBRACE;
                break;
            // A '}' outside braces leaves the depth at 0.
            case '}': id = sym.RBRACE; break;
            case ',': id = sym.COMMA; break;
            case '+': id = sym.PLUS; break;
            case '-': id = sym.MINUS; break;
            case '*': id = sym.STAR; break;
            case '<': id = match('=') ? sym.OP_LEQ : sym.OP_LT; break;
            case '>': id = match('=') ? sym.OP_GEQ : sym.OP_GT; break;
            // A single '!' is negation, the same code as the not keyword.
            case '!': id = sym.OP_NOT; break;
            // A single '=', '&' or '|' is an error; only the doubled forms are operators.
            case '=':
                if (!match('='))
                {
                    throw illegalCharacter(c);
                }
                id = sym.OP_EQEQ;
                break;
            case '&':
                if (!match('&'))
                {
                    throw illegalCharacter(c);
                }
                id = sym.OP_AND;
                break;
            case '|':
                if (!match('|'))
                {
                    throw illegalCharacter(c);
                }
                id = sym.OP_OR;
                break;
            default:
                throw illegalCharacter(c);
        }
        // The predicates take this value as their operator.
        return new Symbol(id, nStart, m_nPos, Integer.valueOf(id));
    }

    private IllegalArgumentException illegalCharacter(char c)
    {
        // The line is shown counted from 1, though m_nTokenLine counts from 0.
        return new IllegalArgumentException("Illegal character '" + c + "' at line " + (m_nTokenLine + 1) + " of query: " + m_sQuery);
    }

    private void skipSpaces()
    {
        while (m_nPos < m_sQuery.length() && Character.isWhitespace(m_sQuery.charAt(m_nPos)))
        {
            if (m_sQuery.charAt(m_nPos++) == '\n')
            {
                m_nLine++;
            }
        }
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
        return m_nPos + i < m_sQuery.length() ? m_sQuery.charAt(m_nPos + i) : -1;
    }

    private static boolean isDigit(int c)
    {
        return c >= '0' && c <= '9';
    }
}
