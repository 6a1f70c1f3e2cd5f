package com.ibm.ccd.api.samplecode.parser;

import com.ibm.ccd.api.samplecode.SampleTokenizer;

import java.io.BufferedReader;
import java.io.StringReader;

public class DelimiterParser {

	private BufferedReader reader;
	private String delim = "";
	private String line = "";
	private int nbLines = 0;

	/**
	 * Creates a new <code>DelimiterParser</code>
	 * 
	 * @param reader
	 *            the input reader.
	 * @param delim
	 *            the delimiter.
	 */
	public DelimiterParser(BufferedReader reader, String delim) {
		this.reader = reader;
		this.delim = delim;
	}

	/**
	 * Parses next line from the input and returns an array with the tokens. It
	 * catches the tokens in an array col[l].
	 * 
	 * @return String[] array with all the tokens, or null when the input is
	 *         exhausted.
	 * 
	 * @throws Exception
	 */
	public String[] splitLine() throws Exception {

		// nbLines ends as 1 when a line was parsed and 0 at end of input.
		nbLines = 0;
		int l = 0;
		line = nextLine();
		String col[] = null;
		if (line != null) {
			// The loop body runs at most once because of the break; each call parses exactly one
			// line.
			while (line != null) {
				nbLines = 1;
				l = 0;
				// Only the first character of the delimiter is used, so "," and ",;" split the
				// same way; an empty delimiter throws here.
				SampleTokenizer st = new SampleTokenizer(line, delim.charAt(0));
				int nbTokens = st.countTokens();
				col = new String[nbTokens];
				while (l < nbTokens) {
					col[l] = st.nextToken();
					l++;
				} // end while
				break;

			} // end while
		} // end if
		return col;

	}

	/**
	 * Reads a line from the input reader. Empty lines are skipped.
	 * 
	 * @return String the next not empty line.
	 * @throws Exception
	 */
	public String nextLine() throws Exception {

		while (true) {
			line = reader.readLine();
			if (line == null)
				return null;
			// Whitespace-only lines are skipped too, not just empty ones.
			if (!line.trim().equals(""))
				return line;
		} // end while

	}

	public static void main(String args[]) {

		BufferedReader reader = null;
		try {
			// The last line has no trailing newline; readLine still returns it.
			String source = "a,a  ab,c,d a\n" + ",1 a\n" + "1, \n" + "a,\n"
					+ "1," + "\"v \"\"a v\"";

			System.out.println("String being parsed = [" + source + "]");

			reader = new BufferedReader(new StringReader(source));

			DelimiterParser p = new DelimiterParser(reader, ",");
			String[] cols;

			while (true) {

				cols = p.splitLine();
				if (cols == null)
					break;

				for (int i = 0; i < cols.length; i++) {
					System.out.println("token found [" + cols[i] + "] \n");
				}
			}// end while
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
