package com.ibm.ccd.api.samplecode.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * This is a CSV parser class that will enable you to parse a large CSV file one line
 * at a time. You do not need to specify the file size in advance and you do not need
 * to load the entire file to memory.<br><b>Note:</b> Lines with invalid format will throw an Exception
 * <p>
 * <i>Example:</i><br>
 * <b>" cd ed"a,b</b><br>
 * <b>Reason:</b><br>
 * Any character(s) between the closing quote and the next comma will throw an exception
 * </p>
 */
public class CSVParser {

	/**************************** Member Variables *******************************/
	private BufferedReader reader;	/** Reader used to parse the CSV file */
	private String line; 			/** Current line parsed */
	private int nbLines; 			/** Number of physical lines read for the current record */
	/**
	 * Second output of findNextComma, overwritten on every call.
	 */
	String oneRes; 					/** Use to find the next comma instead of returning a string, string and int are both returned at the same time */

	/*************************** Member Functions *******************************/
	/**
	 * Constructor of <code>CSVParser</code> parses one CSV file per object.
	 * All of the lines of this CSV file should contain delimiters compliant
	 * with the same document type.
	 *
	 * @param reader Reader which reads the file to be parsed.
	 */
	public CSVParser(BufferedReader reader) {
		/** Initialisations */
		this.line = "";
		this.nbLines = 0;
		this.reader = reader;
	}

	/**
	 * The next function, each time it is called, reads one line from the
	 * <code>BufferedReader</code> and returns an array filled with all of the
	 * tokens present in this line.
	 *
	 * @return String[] Returns an array of tokens, or null when no more lines are available.
	 *
	 * @throws Exception any kind of Exception related to the parser and its tokens
	 *                   retrieval would be thrown to the requester
	 */
	public String[] splitLine() throws Exception {
		/** Initializations */
		this.nbLines = 0;
		ArrayList<String> al = new ArrayList<String>();

		/** Reading one line */
		this.line = nextLine();
		if (this.line != null) {
			// Each continuation line read inside quotes adds one more.
			this.nbLines = 1;
			for ( int i = 0; i < this.line.length(); i++) {
				// findNextComma returns the index of the comma that ends the token, or the line
				// length, and the loop's i++ steps past that comma. It may also append
				// continuation lines to this.line, and the loop condition picks up the longer
				// line.
				i = findNextComma(i);
				al.add(this.oneRes);
			}
			// If the line ends with a comma, the last token is empty
			if (this.line.length() > 0 &&  this.line.charAt(this.line.length() - 1) == ',' ) {
				al.add("");
			}
			return al.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
		}
		return null;
	}

	/**
	 * Reads one token starting at the given position and stores it in
	 * this.oneRes. For a quoted token, doubled quotes are unescaped and,
	 * when the end of the line is reached before the closing quote, the
	 * next line is read and appended to the current one. The quoted data
	 * is collected in a <code>StringBuffer</code> and finally set to a
	 * string returned by sb.toString().
	 *
	 * @param indexOfLines position in the line where the token starts
	 *
	 * @return int This would be the value of the next comma's
	 * position in the line.
	 *
	 * @throws Exception if a quoted token is not closed before the end of
	 * the input, or if a closing quote is followed by a character other
	 * than a comma.
	 */
	private int findNextComma(int indexOfLines) throws Exception {
		int cpt = 0;
		this.oneRes = "";
		char ch = this.line.charAt(indexOfLines);
		cpt = indexOfLines;
		// A comma here is an empty token; returning its index lets the caller step past it.
		if (ch == ',') {
			this.oneRes = "";
		} else if (ch == '"') {
			indexOfLines++;
			StringBuffer sb = new StringBuffer(200);
			for (;;) {
				ch = readNextChar(indexOfLines);
				indexOfLines++;
				if (ch == '"') {
					// A closing quote at the very end of the line ends the token and returns the
					// line length, so the caller's loop stops.
					if (indexOfLines == (this.line.length()) ) {
						this.oneRes = sb.toString();
						cpt = indexOfLines;
						return cpt;
					}
					// After a quote, a second quote is an escaped quote, a comma closes the token
					// and its index is returned, and any other character is rejected.
					ch = readNextChar(indexOfLines);
					indexOfLines++;
					if (ch == '"')
						sb.append('"');
					else if (ch == ','){
						this.oneRes = sb.toString();
						cpt = indexOfLines - 1;
						return cpt;
					} else {
						throw new Exception(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_TOKEN_FOUND));
					}
				} else {
					sb.append(ch);
				}
			}
		} else {
			// Unquoted tokens are taken as they are, with spaces and any quote characters kept.
			int i = this.line.indexOf(',', indexOfLines);
			if (i == -1) {
				i = this.line.length();
			}
			this.oneRes = this.line.substring(indexOfLines, i);
			cpt = i;
		}
		return cpt;
	}

	/**
	 * This function would return the next character starting
	 * for the next position requested.
	 *
	 * @param i next position to be read.
	 *
	 * @return char The character to be found in the next position.
	 *
	 * @throws Exception if the position is at the end of the line
	 * and there is no next line.
	 */
	private char readNextChar(int i) throws Exception {
		// we are at the end of the line...there is a carriage return
		if (i == this.line.length()) {
			String newLine = this.reader.readLine();
			if (newLine == null){
				// The input ended inside a quoted token.
				throw new Exception(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_ERROR_OCCURED_WHILE_PARSING));
			} else {
				// The line break dropped by readLine is put back as "\n", so charAt(i) returns it
				// and it becomes part of the quoted token. Blank continuation lines are kept here,
				// unlike in nextLine.
				this.line = (this.line + "\n" + newLine);
				this.nbLines += 1;
			}
		}
		return this.line.charAt(i);
	}

	/**
	 * This function reads one occurrence of non-blank line from the Reader.
	 *
	 * @return String Returns a single occurrence of non-blank line, or null
	 * if the Reader does not contain any more non-blank lines.
	 *
	 * @throws Exception Means an I/O error occurred.
	 */
	public String nextLine() throws Exception {
		while (true) {
			this.line = (this.reader.readLine());
			if (this.line != null) {
				// Whitespace-only lines between records are skipped.
				if (!this.line.trim().equals("")) {
					return this.line;
				}
			} else
				return null;
		}
	}

	/**
	 * main.
	 *
	 * @param args the arguments
	 *
	 * @throws Exception the exception
	 */
	public static void main(String[] args) throws Exception {
		// Read the CSV test string and print output
		BufferedReader reader = null;
		try {
			// Change content here for different test scenarios
			String doc = "a,a  ab,c,d a\n,1 a\n1, \na,\n1,\"v \"\"a v\"";
			System.out.println("String to be parsed = "+ doc);
			reader = new BufferedReader(new StringReader(doc));

			CSVParser parser = new CSVParser(reader);
			String[] res;
			ArrayList<String> dataValues = new ArrayList<String>();
			while ((res = parser.splitLine()) != null) {
				for (int i = 0; i < res.length; i++) {
					System.out.println("Token Found [" + res[i] +"] \n");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			reader.close();
		}
	}
}
