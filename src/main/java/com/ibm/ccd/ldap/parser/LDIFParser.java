package com.ibm.ccd.ldap.parser;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.ldap.LdapAttribute;
import com.ibm.ccd.ldap.LdapEntry;
import com.ibm.ccd.ldap.LdapEntrySet;
import com.ibm.ccd.ldap.LdapObjectclass;
import com.ibm.ccd.ldap.LdapOperation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/** 
 *  Interface and utility functions to the ccd object model.
 *  It parses or creates LDAPcompliant Data Interchange Format
 */
public class LDIFParser {

	/**
	 * Buffered input reader for files to parse.
	 */
	private BufferedReader reader = null;
	private BufferedWriter writer = null;
	private List entries = new ArrayList();
	private int version = 1;
	
	private static Logger logger = Logger.getLogger(LDIFParser.class.getName());

	/**
	 * Creates the filename with the file path specified and writes the set of LDAP
	 * entries in LDIF file format to that file.
	 * @param filename the name of the file to be created
	 * @param entries the set of LDAP entries to parse and serialize to the new file
	 * @throws IOException if the LDIF file specified cannot be created or written to.
	 */
	public static void create(String filename, LdapEntrySet entries) throws IOException {
		String results = entries.formatFor(new LDIFFormatter());
		FileWriter writer = new FileWriter(filename);
		writer.write(results);
		writer.close();
	}

	/**
	 * Writes the set of LdapEntry objects to the document in LDIF format.
	 * @param doc the document to write the formatted <code>String</code> to
	 * @param entries the set of LdapEntry objects to write to the document
	 * @throws IOException if the document cannot be written.
	 */
	public static void create(IDoc doc, LdapEntrySet entries) throws IOException {
		String results = entries.formatFor(new LDIFFormatter());
		doc.setContent(results);
	}
		
	/**
	 * Parses the LDAP document into a LDAP entry set. 
	 * @param doc the document to parse
	 * @return the set of LdapEntry objects parsed from the document, or <code>null</code> if there is no document
	 * @throws IOException if the document cannot be read.
	 */
	public static LdapEntrySet parse(IDoc doc) throws IOException {
		if (null == doc) {
			LDIFParser.logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {"Unable to parse a document that doesn't exist"}));
			return null;
		}
		return parse(doc.getContentReader());
	}

	/**
	 * Parses the LDAP file into a LDAP entry set. 
	 * @param filename the path of the file to parse
	 * @return the set of LdapEntry objects parsed from the file
	 * @throws IOException if the file does not exist or cannot be read.
	 */
	public static LdapEntrySet parse(String filename) throws IOException {
		return parse(new FileReader(filename));
	}
	
	/**
	 * Parses the LDAP data into a LDAP entry set. 
	 * @param input the input reader to use when parsing the data
	 * @return the set of LdapEntry objects parsed from the data
	 * @throws IOException if the reader data does not exist or cannot be read.
	 */
	public static LdapEntrySet parse(Reader input) throws IOException {
		BufferedReader reader = new BufferedReader(input);
		LDIFParser parser = new LDIFParser();
		// The line reader is an inner class and must be created on a parser instance, because the
		// version it reads is stored on that instance.
		return parser.new LDIFParserLineReader(parser, reader).getEntries();
	}

	/**
	 * The LDIFParserLineReader is responsible for doing the actual parsing
	 * of supplied file or string.
	 */
	class LDIFParserLineReader {
		
		private LDIFParserLineUnfolder m_lineReader = null;
		
		LDIFParserLineReader(LDIFParser parser, BufferedReader reader) throws IOException {
			m_lineReader = new LDIFParserLineUnfolder(reader);
		}
		
		public LdapEntrySet getEntries() throws IOException {
			String line;
			LdapEntrySet lcs = new LdapEntrySet();
			LdapEntry entry = null;
			
			while(m_lineReader.hasMore()) {
				line = m_lineReader.readUnfoldedLine();
				
				// This branch is tested before the blank or comment check, so "version:" is
				// handled even at the top of the input; a non-numeric value throws
				// NumberFormatException out of getEntries.
				if (line.startsWith("version:")) {
					int startPos = 8;
					while (startPos<line.length() && line.charAt(startPos) == ' ') {
						startPos++;
					}
					LDIFParser.this.version = (new Integer(line.substring(startPos))).intValue();
				}
				else if (line.length() == 0 || line.startsWith("#")) {
					continue;
				}
				else if (line.startsWith("dn:")) {
					entry = new LdapEntry();
					// "dn::" marks a binary value and "dn:<" an external one; both take four
					// characters of prefix, while a plain "dn:" takes three.
					int startPos = (line.startsWith("dn::") || line.startsWith("dn:<") ? 4 : 3);
					while (startPos<line.length() && line.charAt(startPos) == ' ') {
						startPos++;
					}
					entry.setDistinguishedName(new LdapAttribute("dn", (startPos<line.length() ? line.substring(startPos) : ""), line.startsWith("dn::"), line.startsWith("dn:<")));
					// The entry joins the set as soon as its dn is read, and the lines after it
					// are added to it in place.
					lcs.addEntry(entry);
				}
				else if (line.startsWith("objectclass:")) {
					int startPos = 12;
					while (startPos<line.length() && line.charAt(startPos) == ' ') {
						startPos++;
					}
					// An objectclass, operation or attribute line that comes before any "dn:" line
					// leaves entry null and throws NullPointerException.
					entry.addObjectClass(new LdapObjectclass((startPos<line.length() ? line.substring(startPos) : "")));
				}
				else if (line.startsWith("changetype:") || line.startsWith("control:") || line.startsWith("modrdn:") || line.startsWith("newrdn:") || line.startsWith("deleteoldrdn:") || line.startsWith("add:") || line.startsWith("delete:") || line.startsWith("replace:")) {
					LdapOperation operation = entry.getOperation();
					if (operation == null) {
						operation = new LdapOperation();
						entry.setOperation(operation);
					}
					if (line.startsWith("changetype:")) {
						int startPos = 11;
						while (startPos<line.length() && line.charAt(startPos) == ' ') {
							startPos++;
						}
						operation.setOperationType((startPos<line.length() ? line.substring(startPos) : ""));
					}
					else if (line.startsWith("control:")) {
						int startPos = 8;
						while (startPos<line.length() && line.charAt(startPos) == ' ') {
							startPos++;
						}
						operation.setControl((startPos<line.length() ? line.substring(startPos) : ""));
					}
					else {
						// Detail lines are kept verbatim, prefix included, so the formatter can
						// write them back unchanged.
						operation.addDetail(line);
					}
				}
				else {
					boolean isBinary = false;
					boolean isExternal = false;
					String name;
					int startPos = line.indexOf(":");

					try {
						name = line.substring(0, startPos);
					} catch (IndexOutOfBoundsException iobex) {
						LDIFParser.logger.warn(MessageUtils.getWarnMessage(ResourceList.LDAP_WARN_UNABLE_TO_INTERPRET, new Object[] {line}));
						continue;
					}
					// This holds only when the first colon begins "::"; a later "::" in the value
					// leaves the first colon's index unequal to it.
					if (startPos == line.indexOf("::")) {
						isBinary = true;
						startPos++;
					}
					else if (startPos == line.indexOf(":<")) {
						isExternal = true;
						startPos++;
					}
					// This steps past the final separator character and then any spaces before the
					// value; a separator with no value yields an empty string.
					for (startPos++; startPos<line.length() && line.charAt(startPos) == ' '; startPos++);
					entry.addAttribute(new LdapAttribute(name, (startPos<line.length() ? line.substring(startPos) : ""), isBinary, isExternal));
				}
			}
			return lcs;
		}
		
		/**
		 * LDIF file lines can be folded to break up long lines by putting the
		 * folded line on a new row, beginning with a single empty space, in order
		 * to fit the fold.
		 * The unfolder parses multi-line LDAP data into a single logical line
		 */
		class LDIFParserLineUnfolder {
			
			private BufferedReader m_reader = null;
			private String m_nextLine = null;
			
			LDIFParserLineUnfolder(BufferedReader reader) throws IOException {
				m_reader = reader;
				m_nextLine = m_reader.readLine();
			}
			
			String readUnfoldedLine() throws IOException {
				String currentLine = m_nextLine;
				while (true) {
					m_nextLine = m_reader.readLine();
					// A blank or whitespace-only line ends the logical line and is never joined as
					// a continuation, even if it begins with a space.
					if (m_nextLine == null || m_nextLine.trim().length() == 0 || m_nextLine.trim().equals("")) {
						break;
					}
					// Only one leading space is removed, matching the single space that
					// LDIFFormatter.fold puts after each break.
					if (m_nextLine.charAt(0) == ' ') {
						currentLine += m_nextLine.substring(1);
					}
					else {
						break;
					}
				}
				return currentLine;
			}
			
			boolean hasMore() {
				// This looks ahead one physical line, so the last logical line is still returned
				// after readLine has hit end of input.
				return null != m_nextLine;
			}
		}
		
	}
	
	/**
	 * Parses the LDIF file named by the first argument and writes it to the file
	 * named by the second argument, or prints it if there is none.
	 * @param args the input file and the optional output file
	 */
	public static void main(String[] args) {
		LdapEntrySet lcs;
		
		if (args.length > 0) {
			try
			{
				lcs = LDIFParser.parse(args[0]);
				
				System.out.println("parsed file: " + args[0]);
				
				if (args.length > 1) {
					LDIFParser.create(args[1], lcs);
					System.out.println("file output to: " + args[1]);
				}
				else {
					System.out.print(lcs.formatFor(new LDIFFormatter()));
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

}
