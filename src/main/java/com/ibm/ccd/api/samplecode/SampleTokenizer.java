package com.ibm.ccd.api.samplecode;

/**
 * Splits a line into the fields between a delimiter character. Unlike
 * <code>java.util.StringTokenizer</code>, an empty field between two delimiters, or before the
 * first or after the last one, is a token too, so a line with n delimiters always has n + 1
 * tokens.
 */
public class SampleTokenizer {

	private String line;
	private char delim;
	/**
	 * Start of the next token. After the last token it is line.length() + 1, one past the end,
	 * which marks the tokenizer as used up.
	 */
	private int currentIndex;

	/**
	 * A null line is not rejected here; it throws NullPointerException on first use.
	 */
	public SampleTokenizer(String line, char delim) {
		this.line = line;
		this.delim = delim;
		this.currentIndex = 0;
	}

	/**
	 * Returns the number of tokens left to read.
	 */
	public int countTokens() {
		// At exactly line.length() one empty token is still left, from a trailing delimiter. For
		// "a," after reading "a", currentIndex is 2, the length is 2, and "" remains.
		if (currentIndex > line.length())
			return 0;
		// There is one more token than delimiters ahead. "a,,b" has 2 delimiters and 3 tokens:
		// "a", "" and "b". An empty line has one empty token.
		int count = 1;
		for (int i = currentIndex; i < line.length(); i++) {
			if (line.charAt(i) == delim)
				count++;
		}
		return count;
	}

	/**
	 * Returns the next token; the delimiter after it is skipped.
	 */
	public String nextToken() {
		// Call only while countTokens() > 0. Once used up, currentIndex is past the end and
		// substring throws StringIndexOutOfBoundsException.
		int nextDelim = line.indexOf(delim, currentIndex);
		if (nextDelim == -1)
			nextDelim = line.length();
		String token = line.substring(currentIndex, nextDelim);
		// Steps past the delimiter; after the last token this lands one past the end.
		currentIndex = nextDelim + 1;
		return token;
	}
}
