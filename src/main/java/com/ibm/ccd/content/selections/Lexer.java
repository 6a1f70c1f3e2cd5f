package com.ibm.ccd.content.selections;

import com.ibm.ccd.common.enums.gen.SelectionExprEnum;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Locale;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

/**
 * Scanner of the selection expressions read by Parser; the token codes are those of sym. The
 * expressions are written as they print themselves, for example:
 * <pre>
 * (([Spec/vendor] = 'Acme') AND (NOT ([Spec/price] IS EMPTY)))
 * ([Spec/name] NOT BEGINS WITH 'A') OR ([Spec/stock] &gt;= 10)
 * </pre>
 * A path is the text between '[' and ']'. The operator and literal keywords are the
 * non-localized strings of SelectionExprEnum ("BEGINS WITH", "IS EMPTY", ...; the single word
 * forms "BEGINSWITH" ... are read too), matched in any case; operator tokens carry their
 * SelectionExprEnum. Strings are in single quotes (a doubled quote stands for one quote) or in
 * double quotes, numbers are digits with an optional fraction and carry a Double.
 */
public class Lexer implements Scanner
{
    /**
     * Maps each keyword to {sym token id, SelectionExprEnum}. Keys are upper case, and two-word
     * operators are stored joined, e.g. "BEGINSWITH".
     */
    private static final HashMap ms_hmWords = new HashMap();

    static
    {
        addWord("AND", sym.OPER_AND, SelectionExprEnum.AND_ENUM);
        addWord("OR", sym.OPER_OR, SelectionExprEnum.OR_ENUM);
        addWord("NOT", sym.OPER_NOT, SelectionExprEnum.NOT_ENUM);
        // "BEGINS WITH", "ENDS WITH" and "IS EMPTY" reach these entries because scanWord joins the
        // two words.
        addWord("BEGINSWITH", sym.OPER_BEGINSWITH, SelectionExprEnum.BEGINSWITH_ENUM);
        addWord("ENDSWITH", sym.OPER_ENDSWITH, SelectionExprEnum.ENDSWITH_ENUM);
        addWord("CONTAINS", sym.OPER_CONTAINS, SelectionExprEnum.CONTAINS_ENUM);
        addWord("ISEMPTY", sym.OPER_ISEMPTY, SelectionExprEnum.ISEMPTY_ENUM);
        addWord("TRUE", sym.LITERAL_TRUE, SelectionExprEnum.TRUE_ENUM);
        addWord("FALSE", sym.LITERAL_FALSE, SelectionExprEnum.FALSE_ENUM);
        addWord("NULL", sym.LITERAL_NULL, SelectionExprEnum.NULL_ENUM);
    }

    private static void addWord(String sWord, int id, SelectionExprEnum value)
    {
        ms_hmWords.put(sWord, new Object[] { Integer.valueOf(id), value });
    }

    private String m_sExpr;

    /** Offset of the next character to read. */
    private int m_nPos = 0;

    /** Whether the last token was '[', so that the path follows. */
    private boolean m_bInPath = false;

    /** Line, counted from 0, of the next character, and line of the last token returned. */
    private int m_nLine = 0;
    private int m_nTokenLine = 0;

    public Lexer(Reader in) throws IOException
    {
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[1024];
        // The whole expression is read up front, so scanning can look ahead and rewind by offset.
        for (int n = in.read(buf); n != -1; n = in.read(buf))
        {
            sb.append(buf, 0, n);
        }
        m_sExpr = sb.toString();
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
        // After '[', the text up to ']' is one PATH token, even when it holds spaces or operator
        // characters.
        if (m_bInPath)
        {
            return scanPath();
        }
        skipSpaces();
        int nStart = m_nPos;
        // This is set after the spaces are skipped, so it is the line of the token itself, not of
        // the whitespace before it.
        m_nTokenLine = m_nLine;
        if (m_nPos >= m_sExpr.length())
        {
            // At the end, every further call returns EOF again.
            return new Symbol(sym.EOF, nStart, nStart);
        }
        char c = m_sExpr.charAt(m_nPos);
        if (Character.isLetter(c))
        {
            return scanWord(nStart);
        }
        // A '-' or '.' starts a number only when a digit follows it. "-5" and ".5" are numbers; a
        // lone '-' goes to scanOperator and is rejected.
        if (isDigit(c) || ((c == '-' || c == '.') && isDigit(peek(1))))
        {
            return scanNumber(nStart);
        }
        if (c == '\'' || c == '"')
        {
            String sValue = scanString(nStart, c);
            return new Symbol(sym.LITERAL_STR, nStart, m_nPos, sValue);
        }
        return scanOperator(nStart);
    }

    /** Reads the path up to the closing ']', which is returned by the next call. */
    private Symbol scanPath()
    {
        // This is cleared first, so the next call scans the ']' as PATH_END.
        m_bInPath = false;
        int nStart = m_nPos;
        m_nTokenLine = m_nLine;
        // The path ends at the first ']', so a path cannot contain ']'.
        int nEnd = m_sExpr.indexOf(']', m_nPos);
        if (nEnd < 0)
        {
            throw new IllegalArgumentException("Unterminated path " + m_sExpr.substring(nStart) + " in expression: " + m_sExpr);
        }
        // The position is left on ']' so the next call returns it as a separate token.
        m_nPos = nEnd;
        // The path is trimmed, so "[ Spec/name ]" gives "Spec/name", while the symbol's start and
        // end span the untrimmed text.
        return new Symbol(sym.PATH, nStart, nEnd, m_sExpr.substring(nStart, nEnd).trim());
    }

    private Symbol scanWord(int nStart)
    {
        String sWord = readWord();
        // the operators written in two words: BEGINS WITH, ENDS WITH, IS EMPTY
        if (sWord.equals("BEGINS") || sWord.equals("ENDS") || sWord.equals("IS"))
        {
            // This position is kept so a first word without its partner can be read alone.
            int nAfterWord = m_nPos;
            skipSpaces();
            String sSecond = readWord();
            // Only IS+EMPTY, BEGINS+WITH and ENDS+WITH join. For anything else, such as "IS NOT",
            // the lexer rewinds, and "IS", "BEGINS" or "ENDS" alone then fail as unknown words.
            if ((sWord.equals("IS") && sSecond.equals("EMPTY")) || (!sWord.equals("IS") && sSecond.equals("WITH")))
            {
                sWord = sWord + sSecond;
            }
            else
            {
                m_nPos = nAfterWord;
            }
        }
        Object[] word = (Object[]) ms_hmWords.get(sWord);
        if (word == null)
        {
            // The message quotes the text as written, in its own case and with both words if two
            // were read.
            throw new IllegalArgumentException("Unknown word '" + m_sExpr.substring(nStart, m_nPos) + "' at line "
                + (m_nTokenLine + 1) + " of expression: " + m_sExpr);
        }
        return new Symbol(((Integer) word[0]).intValue(), nStart, m_nPos, word[1]);
    }

    /** Reads the letters at the current position, upper cased. */
    private String readWord()
    {
        int nStart = m_nPos;
        while (m_nPos < m_sExpr.length() && Character.isLetter(m_sExpr.charAt(m_nPos)))
        {
            m_nPos++;
        }
        // Locale.ENGLISH keeps the upper casing locale independent. Under a Turkish default
        // locale, "is" would not become "IS".
        return m_sExpr.substring(nStart, m_nPos).toUpperCase(Locale.ENGLISH);
    }

    private Symbol scanNumber(int nStart)
    {
        // A '-' reaches here only when a digit follows it. A leading '.' needs no case here:
        // skipDigits reads nothing and the fraction check below takes it.
        if (peek(0) == '-')
        {
            m_nPos++;
        }
        skipDigits();
        // A '.' without a digit after it is not part of the number. "3." gives 3 and leaves '.',
        // and "1.2.3" scans as 1.2 and then .3.
        if (peek(0) == '.' && isDigit(peek(1)))
        {
            m_nPos++;
            skipDigits();
        }
        // Double.valueOf accepts every form scanned here, e.g. "-12.5" gives -12.5 and ".5" gives
        // 0.5.
        return new Symbol(sym.LITERAL_NUMBER, nStart, m_nPos, Double.valueOf(m_sExpr.substring(nStart, m_nPos)));
    }

    /**
     * Reads a string in the given quotes, where a doubled quote stands for one quote, and returns
     * its value.
     */
    private String scanString(int nStart, char quote)
    {
        StringBuffer sbValue = new StringBuffer();
        // Skips the opening quote.
        m_nPos++;
        for (;;)
        {
            if (m_nPos >= m_sExpr.length())
            {
                throw new IllegalArgumentException("Unterminated string " + m_sExpr.substring(nStart) + " in expression: " + m_sExpr);
            }
            char c = m_sExpr.charAt(m_nPos++);
            if (c == quote)
            {
                // A quote not followed by the same quote ends the string, so 'it''s' gives it's.
                // The other kind of quote is plain text inside, e.g. 'say "hi"'.
                if (peek(0) != quote)
                {
                    return sbValue.toString();
                }
                // Skips the second quote of a doubled pair; the first is appended below.
                m_nPos++;
            }
            else if (c == '\n')
            {
                // Newlines inside strings still advance the line count used in error messages.
                m_nLine++;
            }
            sbValue.append(c);
        }
    }

    private Symbol scanOperator(int nStart)
    {
        char c = m_sExpr.charAt(m_nPos++);
        int id;
        SelectionExprEnum value = null;
        switch (c)
        {
            case '(': id = sym.SYNTAX_LPAREN; break;
            case ')': id = sym.SYNTAX_RPAREN; break;
            case '[':
                id = sym.PATH_BEGIN;
                // The next call reads the path instead of scanning a token.
                m_bInPath = true;
                break;
            case ']': id = sym.PATH_END; break;
            case '=':
                id = sym.OPER_EQ;
                value = SelectionExprEnum.EQ_ENUM;
                break;
            case '<':
                // The two-character forms are tried before "<". "<=" is LE and "<>" is NE, but "<
                // =" with a space is LT followed by EQ.
                if (match('='))
                {
                    id = sym.OPER_LE;
                    value = SelectionExprEnum.LE_ENUM;
                }
                else if (match('>'))
                {
                    id = sym.OPER_NE;
                    value = SelectionExprEnum.NE_ENUM;
                }
                else
                {
                    id = sym.OPER_LT;
                    value = SelectionExprEnum.LT_ENUM;
                }
                break;
            case '>':
                if (match('='))
                {
                    id = sym.OPER_GE;
                    value = SelectionExprEnum.GE_ENUM;
                }
                else
                {
                    id = sym.OPER_GT;
                    value = SelectionExprEnum.GT_ENUM;
                }
                break;
            default:
                // Lines are counted from 0, so 1 is added for the message.
                throw new IllegalArgumentException("Illegal character '" + c + "' at line " + (m_nTokenLine + 1)
                    + " of expression: " + m_sExpr);
        }
        return new Symbol(id, nStart, m_nPos, value);
    }

    private void skipSpaces()
    {
        while (m_nPos < m_sExpr.length() && Character.isWhitespace(m_sExpr.charAt(m_nPos)))
        {
            if (m_sExpr.charAt(m_nPos++) == '\n')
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
        // Returns -1 past the end. That value matches no character and fails isDigit, so callers
        // need no bounds check.
        return m_nPos + i < m_sExpr.length() ? m_sExpr.charAt(m_nPos + i) : -1;
    }

    private static boolean isDigit(int c)
    {
        // Only ASCII digits count, unlike Character.isDigit, so the text given to Double.valueOf
        // always parses.
        return c >= '0' && c <= '9';
    }
}
