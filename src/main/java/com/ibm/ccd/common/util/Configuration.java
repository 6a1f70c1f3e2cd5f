package com.ibm.ccd.common.util;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

/**
 * Provides wrapper functionality to access the common.properties file and the
 * System.properties.
 *  
 */
public class Configuration {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
			+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government "
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	private static Logger m_logger = Logger.getLogger(Configuration.class
			.getName());

	public static final int DEFAULT_CHAR_CNT_FOR_RO_VIEW = -1;

	// properties file
	private static Properties m_props;

	private static boolean m_bPropsLoaded = false;

	// command line options

	/**
	 * Displays all the system properties and their values.
	 */
	private static final String OPTION_DUMP = "dump";

	/**
	 * Displays the product version number.
	 */
	private static final String OPTION_VERSION = "version";

	/**
	 * Display the temporary directory used by WPC
	 */
	private static final String OPTION_TMPDIR = "tmpdir";

	/**
	 * Key name for the LoginTracker, which prevents users from logging in
	 * twice.
	 */
	public static final String LOGIN_TRACKER = "login_tracker";

	// loads the properties file
	static {
		// Properties must be loaded before tmp_dir is read below. If tmp_dir is absent from both
		// common.properties and the system properties, getValue returns null, new File(null)
		// throws NullPointerException, and class initialization fails.
		loadProps();

		// create the temp dir if does not exist.
		String LOCAL_TMP_DIR = getValue("tmp_dir");
		File fTmp = new File(LOCAL_TMP_DIR);
		// The mkdirs result is ignored, so an existing directory is fine and a failed creation
		// goes unreported here.
		fTmp.mkdirs();
	}

	public Configuration() {
	}

	/**
	 * Should be called by a static entity on startup to load the properties
	 * file.
	 * 
	 */
	private static synchronized void loadProps() {
		// This check is repeated under the lock because callers test the flag before calling, and
		// two threads may both arrive here.
		if (!m_bPropsLoaded) {
			m_props = new Properties();
			String sAustinPropertiesFileName = SvcUtils
					.findFileInEtc("common.properties");
			try {
				m_props.load(new FileInputStream(sAustinPropertiesFileName));
			} catch (Exception e) {
				System.out.println("e = " + e);
				e.printStackTrace();
				System.err
						.println("Fatal error. Error loading property file '"
								+ sAustinPropertiesFileName + "'. Exiting");
				// Any load failure ends the JVM with exit status 0, so no caller ever sees a
				// partly loaded m_props.
				System.exit(0);
			}
			// The flag is set only after a successful load, so it never reports an empty
			// Properties as loaded.
			m_bPropsLoaded = true;
		} // end if
	} // end load_props

	/**
	 * Accessor method to return a value associated with a key in the
	 * common.properties file. Returns null if not found.
	 * 
	 * @param sKey
	 *            to get the info from the system property file
	 * @return String from the system properties file or null if not found.
	 */
	public static String getValue(String sKey) {
		return getValue(sKey, null);
	}

	/**
	 * Accessor method to return the given key, or the default value as
	 * appropriate.
	 * 
	 * When looking for a value, we first look in the common.properties and then
	 * the system properties
	 * 
	 * @param sKey
	 *            to get the info from
	 * @param sDefaultValue
	 *            If it is not found, then default it
	 * @return sRes String from the properties or sDefaultValue if not found
	 */
	public static String getValue(String sKey, String sDefaultValue) {
		if (!m_bPropsLoaded) {
			loadProps();
		}
		// Lookup order is common.properties, then system properties, then the default. A key in
		// the file therefore hides a system property of the same name, and an empty value counts
		// as found.
		String sRes = m_props.getProperty(sKey);
		// lookup value in system properties
		if (sRes == null) {
			sRes = System.getProperty(sKey);
		}
		if (sRes == null) {
			sRes = sDefaultValue;
		}
		return sRes;
	}

	/**
	 * Accessor method to return a value associated with a key in the
	 * common.properties file. Throws an exception if the key value is not
	 * found.
	 * 
	 * @param key
	 *            Access key for the value
	 * @param keyRequired
	 *            Indicates whether the key must return a value
	 * @return String from the properties file corresponding to given key
	 */
	public static String getValue(String key, boolean keyRequired)
			throws AustinException {
		String result = getValue(key);
		// Only a null result is rejected; a key present with an empty value passes.
		if (result == null && keyRequired) {
			throw new AustinException("Key not found: " + key);
		}
		return result;
	}

	/**
	 * Prints the usage information to the screen.
	 */
	public final static void usage() {
		System.err.println("Usage: Congifuration --cmd=dump|version");
		System.exit(0);
	}

	/**
	 * Main method to execute this Configuration class from the command line.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		// parse the incoming parameters
		HashMap hmParameters = TestUtils.parseInputParameters(args);
		String sCmd = StringUtils.checkString(((String) hmParameters
				.get("cmd")), null);

		// usage() exits the JVM, so a missing cmd never reaches the comparisons below.
		if (sCmd == null) {
			usage();
		}

		if (OPTION_DUMP.equals(sCmd)) {
			// dump out all the system property key/values
			Properties sprops = System.getProperties();
			Enumeration keys = sprops.keys();
			String key = "";
			String value = "";
			while (keys.hasMoreElements()) {
				key = (String) keys.nextElement();
				value = sprops.getProperty(key);
				System.out.println("key = " + key + ", value = " + value);
			}
		} else if (OPTION_VERSION.equals(sCmd)) {
			// dump out the version info
			System.out.println("6.0.0-TF008#01 ");
		} else if (OPTION_TMPDIR.equals(sCmd)) {
			// dump out the tmpdir
			String TMP_DIR = getValue("tmp_dir");
			System.out.println(TMP_DIR);
		} else {
			usage();
		}
	}

	/**
	 * Return true if this is a production dir.
	 * 
	 * The decision as to evaluation/deployment resides in the
	 * common.properties as the production_code option.
	 * 
	 * @return boolean - Return true is this is a production area
	 */
	public static boolean isProductionRun() {
		return isOptionTrue("production_code");
	}

	/**
	 * Return true if a particular option is On.
	 * 
	 * The internal on value for the common.properties file is "on".
	 * 
	 * @param sOption
	 *            The option to check for
	 * @return boolean - True if the field is on, otherwise false
	 */
	public static boolean isOptionOn(String sOption) {
		boolean res = false;
		String sValue = StringUtils.checkString(getValue(sOption));
		if (sValue != null) {
			// The value is trimmed and compared ignoring case, so " ON " counts. Any other text,
			// such as "yes" or "true", is off.
			if ("on".equalsIgnoreCase(sValue.trim())) {
				res = true;
			}
		}
		return res;
	}

	/**
	 * Return true if a particular option is True.
	 * 
	 * The internal true value for the common.properties file is "true".
	 * 
	 * @param sOption
	 *            The option to check for
	 * @return boolean - True if the field is true, otherwise false
	 */
	public static boolean isOptionTrue(String sOption) {
		boolean res = false;
		String sValue = StringUtils.checkString(getValue(sOption));
		if (sValue != null) {
			// Only "true" in any case counts, so a value of "on" is false here.
			if ("true".equalsIgnoreCase(sValue.trim())) {
				res = true;
			}
		}
		return res;
	}

	/**
	 * Set a variable in the loaded properties.
	 * 
	 * @param sOption
	 *            The option to set.
	 * @param sValue
	 *            The value to set
	 */
	public static void setValue(String sOption, String sValue) {
		if (!m_bPropsLoaded) {
			loadProps();
		}
		// This changes only the in-memory copy, not the file. The value then wins over a system
		// property of the same key.
		m_props.setProperty(sOption, sValue);

	}

	/**
	 * Obtains the non-negative integer associated with a property.
	 * 
	 * @param sOption
	 *            The property associated with the field
	 * @param defaultValue
	 *            The default value to be used in case of a failure
	 * @return int The integer associated with the property; else, defaultValue
	 */
	public static int getPositiveIntValue(String sOption, int defaultValue) {
		// Zero is accepted and only negatives fall back, so ("k", 5) returns 0 for "0" and 5 for
		// "-1".
		return getIntValue(sOption, defaultValue, true);
	}

	/**
	 * Obtains the integer associated with a property.
	 * 
	 * @param sOption
	 *            The property associated with the field
	 * @param defaultValue
	 *            The default value to be used in case of a failure
	 * @return int The integer associated with the property; else, defaultValue
	 */
	public static int getIntValue(String sOption, int defaultValue) {
		return getIntValue(sOption, defaultValue, false);
	}

	/**
	 * Obtains the integer associated with a property.
	 * 
	 * @param sOption
	 *            The property associated with the field
	 * @param defaultValue
	 *            The default value to be used in case of a failure
	 * @param checkPositive
	 *            If true, then negative values are rejected
	 * @return int The integer associated with the property; else defaultValue
	 */
	public static int getIntValue(String sOption, int defaultValue,
			boolean checkPositive) {
		// The default is passed as text so that a missing key parses straight back to
		// defaultValue.
		String sIntValue = Configuration.getValue(sOption, String
				.valueOf(defaultValue));
		int intValue = defaultValue;
		boolean bError = false;

		try {
			// parseInt does not trim, so " 7" or "abc" yield defaultValue. "-5" yields -5 unless
			// checkPositive is set, in which case it yields defaultValue.
			intValue = Integer.parseInt(sIntValue);
			if (checkPositive) {
				if (intValue < 0) {
					bError = true;
				}
			}
		} catch (NumberFormatException e) {
			bError = true;
		}
		if (bError) {
			intValue = Integer.parseInt(String.valueOf(defaultValue));
		}
		return intValue;
	}

} // end Configuration.
