package com.ibm.ccd.services.spell;

import java.util.Locale;

/**
 * Named, localized lexicon holding a text lexicon and a compressed lexicon.
 */
public class CCDLexicon {

	public static final String copyright = "Licensed Material - Property of Acme Vendor "
			+ ", 5724-I68. Copyright Acme Vendor 2000, 2007 - All Rights"
			+ " Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Acme Vendor.";

	/** lexicon name */
	private String m_name;
	
	/** Locale */
	private Locale m_locale;
	
	/** lexicon description */
	private String m_description;
	
	/** CLX code */
	private String clxcode;
	
	/** CLX file */
	private String filename;
	
	/** Text lexicon */
	private Object m_textLexicon;
	
	/** Compressed lexicon */
	private Object m_compressedLexicon;

	/**
	 * Constructor.
	 * Accepts the name, locale, description, textLexicon and
	 * compressedLexicon; the clxcode and file will be set as null.
	 * 
	 * @param name of lexicon
	 * @param locale the locale of the lexicon
	 * @param description description of lexicon
	 * @param textLexicon the text lexicon object
	 * @param compressedLexicon the compressed lexicon object
	 */
	public CCDLexicon(final String name, final Locale locale,
			final String description, 
			final Object textLexicon, final Object compressedLexicon) {
		// Lexicons built this way have no CLX code or file, so getClxCode and getFileName return
		// null for them.
		this.clxcode = null;
		this.filename = null;
		m_name = name;
		m_locale = locale;
		m_description = description;
		// No argument is checked, so any may be null, and both lexicons are kept as given, typed
		// only as Object.
		m_textLexicon = textLexicon;
		m_compressedLexicon = compressedLexicon;
	}

	/**
	 * Constructor.
	 * Accepts clxcode and filename also.
	 * 
	 * @param name of lexicon
	 * @param locale the locale of the lexicon
	 * @param description description of lexicon
	 * @param textLexicon the text lexicon object
	 * @param compressedLexicon the compressed lexicon object
	 * @param clxcode the clx code of the lexicon
	 * @param filename the file name of the lexicon
	 */
	public CCDLexicon(final String name, final Locale locale,
			final String description, 
			final Object textLexicon, final Object compressedLexicon,
			final String clxcode, final String filename) {
		this.clxcode = null;
		this.filename = null;
		m_name = name;
		m_locale = locale;
		m_description = description;
		m_textLexicon = textLexicon;
		m_compressedLexicon = compressedLexicon;
		// Overwrites the nulls set above, so these fields hold exactly what the caller passed,
		// null included.
		this.clxcode = clxcode;
		this.filename = filename;
	}
	
	/**
	 * @return the name of the lexicon
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * @return the file name of the lexicon
	 */
	public String getFileName() {
		// Null when the five-argument constructor was used.
		return filename;
	}

	/**
	 * @return the clx code of the lexicon
	 */
	public String getClxCode() {
		// Null when the five-argument constructor was used.
		return clxcode;
	}

	/**
	 * @return the locale of the lexicon
	 */
	public Locale getLocale() {
		return m_locale;
	}

	/**
	 * @return the description of the lexicon
	 */
	public String getDescription() {
		return m_description;
	}

	/**
	 * @return the text lexicon object
	 */
	public Object getTextLexicon() {
		// Returns the same instance passed to the constructor; callers cast it to the type they
		// expect.
		return m_textLexicon;
	}

	/**
	 * @return the compressed lexicon object
	 */
	public Object getCompressedLexicon() {
		return m_compressedLexicon;
	}
}
