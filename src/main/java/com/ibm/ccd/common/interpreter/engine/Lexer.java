package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.error.AustinException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

/**
 * Scanner of the script language for the script Parser; the token codes are those of sym.
 * <p>
 * In normal mode the whole input is code. In JSP-like mode the input starts as text: each run of
 * text up to "&lt;%" is one END_NONCODE token whose value is the text, "&lt;%" starts code and
 * "%&gt;" ends it. Code started with "&lt;%=" is an expression whose value is written out; its
 * "%&gt;" is the END_INLINECODE token.
 * <p>
 * Token values: IDENTIFIER and LITERAL_STRING carry a String, LITERAL_INTEGER an Integer,
 * LITERAL_DOUBLE a Double and LITERAL_BOOLEAN a Boolean. Left and right of each symbol are the
 * character offsets of the start and the end of its text. At the end of the input next_token
 * returns null.
 * <p>
 * The directive script_execution_mode=not_compiled (or compiled_if_available, compiled_only) is
 * one token. script_execution_mode=java_api is one token too, followed by the string literal of
 * the API location, as in script_execution_mode=java_api="japi:///path".
 */
public class Lexer implements Scanner
{
    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. " +
    "Copyright Sample Vendor 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Sample Vendor.";

    /**
     * This equals the end-of-stream value of Reader.read, so peek and read can pass it through
     * unchanged.
     */
    private static final int EOF_CHAR = -1;

    private static final String EXECUTION_MODE_DIRECTIVE = "script_execution_mode";

    private static final HashMap ms_hmKeywords = new HashMap();
    private static final HashMap ms_hmExecutionModes = new HashMap();

    static
    {
        ms_hmKeywords.put("if", new Integer(sym.KEYWORD_IF));
        ms_hmKeywords.put("else", new Integer(sym.KEYWORD_ELSE));
        ms_hmKeywords.put("while", new Integer(sym.KEYWORD_WHILE));
        ms_hmKeywords.put("for", new Integer(sym.KEYWORD_FOR));
        ms_hmKeywords.put("function", new Integer(sym.KEYWORD_FUNCTION));
        ms_hmKeywords.put("var", new Integer(sym.KEYWORD_VAR));
        ms_hmKeywords.put("new", new Integer(sym.KEYWORD_NEW));
        ms_hmKeywords.put("return", new Integer(sym.KEYWORD_RETURN));
        ms_hmKeywords.put("break", new Integer(sym.KEYWORD_BREAK));
        ms_hmKeywords.put("continue", new Integer(sym.KEYWORD_CONTINUE));
        ms_hmKeywords.put("null", new Integer(sym.NULL));
        ms_hmKeywords.put("toInteger", new Integer(sym.OPER_TOINTEGER));
        ms_hmKeywords.put("toDouble", new Integer(sym.OPER_TODOUBLE));
        ms_hmKeywords.put("toString", new Integer(sym.OPER_TOSTRING));

        ms_hmExecutionModes.put(Script.EXECUTION_MODE_NOT_COMPILED, new Integer(sym.EXECUTION_MODE_NOT_COMPILED));
        ms_hmExecutionModes.put(Script.EXECUTION_MODE_COMPILED_IF_AVAILABLE, new Integer(sym.EXECUTION_MODE_COMPILED_IF_AVAILABLE));
        ms_hmExecutionModes.put(Script.EXECUTION_MODE_COMPILED_ONLY, new Integer(sym.EXECUTION_MODE_COMPILED_ONLY));
        ms_hmExecutionModes.put("java_api", new Integer(sym.EXECUTION_MODE_JAVA_API));
    }

    private Reader m_reader;

    /** Characters read from the reader but not consumed yet. */
    private StringBuffer m_sbLookahead = new StringBuffer();

    /** Offset and line (from 0) of the next character to consume. */
    private int m_nChar = 0;
    private int m_nLine = 0;

    /** Line on which the last token returned starts. */
    private int m_nTokenLine = 0;

    private boolean m_bJspMode = false;
    /**
     * This is true in normal mode. In JSP-like mode it is false outside "<% %>".
     */
    private boolean m_bInCode = true;
    /**
     * "<%=" sets this so that its closing "%>" gives END_INLINECODE. A plain "%>" gives no token.
     */
    private boolean m_bInInlineCode = false;

    public Lexer(Reader in)
    {
        m_reader = in;
    }

    public Lexer(InputStream in)
    {
        this(new InputStreamReader(in));
    }

    /**
     * Must be set before the first token is read: in JSP-like mode the input starts as text.
     */
    public void setJspMode(boolean bJspMode)
    {
        m_bJspMode = bJspMode;
        m_bInCode = !bJspMode;
    }

    public boolean getJspMode()
    {
        return m_bJspMode;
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
        for (;;)
        {
            if (!m_bInCode)
            {
                int nStart = m_nChar;
                int nLine = m_nLine;
                StringBuffer sbText = new StringBuffer();
                // Text runs up to "<%" or the end of the input. A lone '<' or '%' is part of the
                // text.
                while (peek(0) != EOF_CHAR && !(peek(0) == '<' && peek(1) == '%'))
                {
                    sbText.append((char) read());
                }
                // If the input has not ended, "<%" follows. It is consumed here and never becomes
                // a token.
                if (peek(0) != EOF_CHAR)
                {
                    read();
                    read();
                    if (peek(0) == '=')
                    {
                        read();
                        m_bInInlineCode = true;
                    }
                    m_bInCode = true;
                }
                // A run of empty text, as in "%><%", gives no token, and the loop goes on in code.
                if (sbText.length() > 0)
                {
                    m_nTokenLine = nLine;
                    // Every character advances the offset by one, so text "ab" at offset 10 gets
                    // left 10 and right 12.
                    return new Symbol(sym.END_NONCODE, nStart, nStart + sbText.length(), sbText.toString());
                }
                // This also ends the scan when the input stops right after "<%".
                if (peek(0) == EOF_CHAR)
                {
                    return null;
                }
                continue;
            }

            // Comments are skipped before the token start is taken, so left never points into a
            // comment.
            skipSpacesAndComments();
            int c = peek(0);
            if (c == EOF_CHAR)
            {
                return null;
            }
            int nStart = m_nChar;
            m_nTokenLine = m_nLine;

            // "%>" ends code only in JSP-like mode. In normal mode '%' reaches scanOperator and is
            // illegal.
            if (m_bJspMode && c == '%' && peek(1) == '>')
            {
                read();
                read();
                m_bInCode = false;
                if (m_bInInlineCode)
                {
                    m_bInInlineCode = false;
                    return new Symbol(sym.END_INLINECODE, nStart, m_nChar);
                }
                // A plain "%>" gives no token; the loop continues and scans text.
                continue;
            }
            if (Character.isJavaIdentifierStart((char) c))
            {
                return scanWord(nStart);
            }
            if (Character.isDigit((char) c))
            {
                return scanNumber(nStart);
            }
            if (c == '"' || c == '\'')
            {
                String sValue = scanString();
                return new Symbol(sym.LITERAL_STRING, nStart, m_nChar, sValue);
            }
            // Any other character is an operator or is illegal. A '/' that starts a comment never
            // gets here.
            return scanOperator(nStart);
        }
    }

    private Symbol scanWord(int nStart) throws IOException
    {
        String sWord = readWord();
        // The directive counts only when a known mode follows. Otherwise script_execution_mode is
        // an ordinary identifier.
        if (sWord.equals(EXECUTION_MODE_DIRECTIVE))
        {
            Symbol mode = scanExecutionMode(nStart);
            if (mode != null)
            {
                return mode;
            }
        }
        // true and false are tested before the keywords, and their token carries a Boolean.
        if (sWord.equals("true") || sWord.equals("false"))
        {
            return new Symbol(sym.LITERAL_BOOLEAN, nStart, m_nChar, Boolean.valueOf(sWord));
        }
        Integer keyword = (Integer) ms_hmKeywords.get(sWord);
        if (keyword != null)
        {
            return new Symbol(keyword.intValue(), nStart, m_nChar);
        }
        return new Symbol(sym.IDENTIFIER, nStart, m_nChar, sWord);
    }

    /**
     * Reads "=mode" after the directive name, spaces allowed around "=". If no known mode
     * follows, nothing is consumed and null is returned, so the name is an identifier.
     */
    private Symbol scanExecutionMode(int nStart) throws IOException
    {
        // Only peek offsets are used here, so nothing is consumed until the mode is known. For
        // "script_execution_mode = compiled_only", i counts the spaces, '=', the space and the
        // mode's letters.
        int i = 0;
        while (isSpace(peek(i)))
        {
            i++;
        }
        if (peek(i) != '=')
        {
            return null;
        }
        i++;
        while (isSpace(peek(i)))
        {
            i++;
        }
        StringBuffer sbMode = new StringBuffer();
        while (peek(i) != EOF_CHAR && Character.isJavaIdentifierPart((char) peek(i)))
        {
            sbMode.append((char) peek(i));
            i++;
        }
        // The mode must be a whole word: "compiled_onlyX" is read as one word and is not found.
        Integer mode = (Integer) ms_hmExecutionModes.get(sbMode.toString());
        if (mode == null)
        {
            return null;
        }
        // Exactly the peeked characters are consumed, so right ends after the mode name.
        for (int j = 0; j < i; j++)
        {
            read();
        }
        // For java_api the '=' before the location literal belongs to this token, so the string
        // literal comes next. If the '=' is missing, that is accepted.
        if (mode.intValue() == sym.EXECUTION_MODE_JAVA_API)
        {
            skipSpaces();
            if (peek(0) == '=')
            {
                read();
            }
        }
        return new Symbol(mode.intValue(), nStart, m_nChar);
    }

    private String readWord() throws IOException
    {
        StringBuffer sbWord = new StringBuffer();
        while (peek(0) != EOF_CHAR && Character.isJavaIdentifierPart((char) peek(0)))
        {
            sbWord.append((char) read());
        }
        return sbWord.toString();
    }

    /**
     * Digits give an Integer; digits, a dot, digits and an optional exponent give a Double, as do
     * digits with an exponent.
     */
    private Symbol scanNumber(int nStart) throws IOException
    {
        StringBuffer sbNumber = new StringBuffer();
        boolean bDouble = false;
        readDigits(sbNumber);
        // A dot joins the number only when a digit follows, so "3.5" is a Double and "3.x" scans
        // as 3, DOT, x.
        if (peek(0) == '.' && isDigit(peek(1)))
        {
            bDouble = true;
            sbNumber.append((char) read());
            readDigits(sbNumber);
        }
        // An exponent needs digits, after an optional sign. "2e3" is the Double 2000.0, and "2e"
        // is the Integer 2 followed by the identifier e.
        if ((peek(0) == 'e' || peek(0) == 'E')
            && (isDigit(peek(1)) || ((peek(1) == '+' || peek(1) == '-') && isDigit(peek(2)))))
        {
            bDouble = true;
            sbNumber.append((char) read());
            // If the character after 'e' is not a digit, it is the sign.
            if (!isDigit(peek(0)))
            {
                sbNumber.append((char) read());
            }
            readDigits(sbNumber);
        }
        if (bDouble)
        {
            return new Symbol(sym.LITERAL_DOUBLE, nStart, m_nChar, Double.valueOf(sbNumber.toString()));
        }
        // Digits beyond int range, such as 2147483648, make Integer.valueOf throw
        // NumberFormatException.
        return new Symbol(sym.LITERAL_INTEGER, nStart, m_nChar, Integer.valueOf(sbNumber.toString()));
    }

    private void readDigits(StringBuffer sb) throws IOException
    {
        while (isDigit(peek(0)))
        {
            sb.append((char) read());
        }
    }

    /**
     * Reads a string literal in double or single quotes and returns its value. The escapes \n,
     * \t, \r, \b, \f, \", \', \\ and &#92;uXXXX stand for their character; a backslash before
     * any other character is kept as it is.
     */
    private String scanString() throws IOException
    {
        // The line is kept before reading, so the error names the line where the literal starts,
        // not where the input ends.
        int nLine = m_nLine;
        // The opening quote decides which quote closes the literal, so the other kind can appear
        // inside unescaped.
        int quote = read();
        StringBuffer sbValue = new StringBuffer();
        for (;;)
        {
            int c = read();
            if (c == EOF_CHAR)
            {
                throw new AustinException("Unterminated string literal starting on line " + (nLine + 1));
            }
            if (c == quote)
            {
                return sbValue.toString();
            }
            if (c != '\\')
            {
                sbValue.append((char) c);
                continue;
            }
            // The escaped character is only peeked. An unknown escape then keeps its backslash and
            // reads the character as text on the next pass: "\q" gives \q. A backslash at the end
            // of the input keeps its backslash and then fails as unterminated.
            int e = peek(0);
            switch (e)
            {
                case 'n': read(); sbValue.append('\n'); break;
                case 't': read(); sbValue.append('\t'); break;
                case 'r': read(); sbValue.append('\r'); break;
                case 'b': read(); sbValue.append('\b'); break;
                case 'f': read(); sbValue.append('\f'); break;
                case '"': read(); sbValue.append('"'); break;
                case '\'': read(); sbValue.append('\''); break;
                case '\\': read(); sbValue.append('\\'); break;
                case 'u':
                    if (isHexDigit(peek(1)) && isHexDigit(peek(2)) && isHexDigit(peek(3)) && isHexDigit(peek(4)))
                    {
                        read();
                        StringBuffer sbHex = new StringBuffer();
                        for (int i = 0; i < 4; i++)
                        {
                            sbHex.append((char) read());
                        }
                        sbValue.append((char) Integer.parseInt(sbHex.toString(), 16));
                    }
                    else
                    {
                        sbValue.append('\\');
                    }
                    break;
                default:
                    sbValue.append('\\');
                    break;
            }
        }
    }

    private Symbol scanOperator(int nStart) throws IOException
    {
        int c = read();
        int id;
        switch (c)
        {
            case '+': id = match('+') ? sym.OPER_PLUSPLUS : sym.OPER_PLUS; break;
            case '-': id = match('-') ? sym.OPER_MINUSMINUS : sym.OPER_MINUS; break;
            case '*': id = sym.OPER_MULT; break;
            case '/': id = sym.OPER_DIV; break;
            case '=': id = match('=') ? sym.OPER_EQEQ : sym.EQ; break;
            case '!': id = match('=') ? sym.OPER_NEQ : sym.OPER_NOT; break;
            case '>': id = match('=') ? sym.OPER_GEQ : sym.OPER_GT; break;
            case '<': id = match('=') ? sym.OPER_LEQ : sym.OPER_LT; break;
            case '.': id = sym.DOT; break;
            case ',': id = sym.COMMA; break;
            case ';': id = sym.SEMI; break;
            case '(': id = sym.LPAREN; break;
            case ')': id = sym.RPAREN; break;
            case '{': id = sym.LBRACE; break;
            case '}': id = sym.RBRACE; break;
            case '[': id = sym.LBRACKET; break;
            case ']': id = sym.RBRACKET; break;
            case '?': id = sym.QUESTIONMARK; break;
            case ':': id = sym.COLON; break;
            // A lone '&' or '|' is illegal; only "&&" and "||" are operators.
            case '&':
                if (!match('&'))
                {
                    throw illegalCharacter(c);
                }
                id = sym.OPER_AND;
                break;
            case '|':
                if (!match('|'))
                {
                    throw illegalCharacter(c);
                }
                id = sym.OPER_OR;
                break;
            default:
                throw illegalCharacter(c);
        }
        return new Symbol(id, nStart, m_nChar);
    }

    private AustinException illegalCharacter(int c)
    {
        // m_nTokenLine counts from 0, so 1 is added for the message.
        return new AustinException("Illegal character '" + (char) c + "' on line " + (m_nTokenLine + 1));
    }

    /**
     * Skips white space, // comments to the end of the line and /* comments *&#47;.
     */
    private void skipSpacesAndComments() throws IOException
    {
        // The loop handles spaces and comments in any order and mix.
        for (;;)
        {
            skipSpaces();
            if (peek(0) == '/' && peek(1) == '/')
            {
                // A line comment stops before the line break and, in JSP-like mode, before "%>",
                // so that code block still closes.
                while (peek(0) != EOF_CHAR && peek(0) != '\n' && peek(0) != '\r'
                    && !(m_bJspMode && peek(0) == '%' && peek(1) == '>'))
                {
                    read();
                }
            }
            else if (peek(0) == '/' && peek(1) == '*')
            {
                int nLine = m_nLine;
                read();
                read();
                while (!(peek(0) == '*' && peek(1) == '/'))
                {
                    if (read() == EOF_CHAR)
                    {
                        throw new AustinException("Unterminated comment starting on line " + (nLine + 1));
                    }
                }
                read();
                read();
            }
            else
            {
                return;
            }
        }
    }

    private void skipSpaces() throws IOException
    {
        while (isSpace(peek(0)))
        {
            read();
        }
    }

    private boolean match(char c) throws IOException
    {
        if (peek(0) == c)
        {
            read();
            return true;
        }
        return false;
    }

    private static boolean isSpace(int c)
    {
        return c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\f';
    }

    private static boolean isDigit(int c)
    {
        return c >= '0' && c <= '9';
    }

    private static boolean isHexDigit(int c)
    {
        return isDigit(c) || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }

    /**
     * @return the character i places ahead of the next one to consume, or EOF_CHAR past the end
     */
    private int peek(int i) throws IOException
    {
        // The lookahead is filled only as far as i. At the end nothing is stored, so later peeks
        // ask the reader again.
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

    /**
     * Consumes the next character, counting lines: "\r\n", "\n" and "\r" each end one line.
     */
    private int read() throws IOException
    {
        int c = peek(0);
        if (c == EOF_CHAR)
        {
            return EOF_CHAR;
        }
        m_sbLookahead.deleteCharAt(0);
        m_nChar++;
        // "\r\n" counts as one line: the '\r' counts only when no '\n' follows, and the '\n'
        // counts. m_nChar still counts both characters.
        if (c == '\n' || (c == '\r' && peek(0) != '\n'))
        {
            m_nLine++;
        }
        return c;
    }
}
