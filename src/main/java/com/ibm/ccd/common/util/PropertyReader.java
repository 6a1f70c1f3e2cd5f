package com.ibm.ccd.common.util;

import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * This is a simple java definitino that wraps the reading of a java
 * properties file.
 * 
 */
public class PropertyReader {

	/**
	 * Standard ID
	 */
	public static final String copyright = "Licensed Material - Property of Sample Vendor " +
                                		   ", 5724-I68. Copyright Sample Vendor. 2000, 2007 " +
                                		   "- All Rights Reserved. US Government Users " +
                                		   "Restricted Rights - Use, duplication or disclosure " +
                                		   "restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/** CVS header information. */
	private static final String cvsHeader  = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/PropertyReader.java#1 $";

	/** CVS tag name. */
	private static final String cvsTagName = "$Name:  $";		
	Properties props = null;

	/**
	 * Creates an instance of this class.  This initializes the instance variables,
	 * particularly the "props" variable.
	 * @param filename Name of the file (properties file) to read.
	 */
public PropertyReader(String filename) {
		
		// On any failure, such as a missing or unreadable file, the stack trace is printed and the
		// instance is still created with whatever was loaded, usually an empty list.
		props = null;
		props = new Properties();
		FileInputStream fis = null;

		try {

			fis = new FileInputStream(filename);
			props.load(fis);

		} catch(Exception e) {

			e.printStackTrace();

		}
}

/**
 * Creates an instance of this class.  
 * @param filename Name of the file (properties file) to read.
 * @param flag If the flag is set to true then the creation of the
 * instance will attempt to use the bundle management of java's NLS
 * to locate the filename from the CLASSPATH.
 * See the javadoc for java.util.ResourceBundle for more information.
 */
public PropertyReader(String filename, boolean flag) {

	props = null;

	if (flag) {

		// ResourceBundle.getBundle takes a base name, not a file name, so "messages.properties"
		// becomes "messages".
		if (filename.endsWith(".properties")) {

			int x = filename.indexOf(".properties");
			filename = filename.substring(0, x);

		}

		props = new Properties();

		// Unlike the file constructor, a missing bundle throws MissingResourceException out of
		// this constructor.
		ResourceBundle rb = ResourceBundle.getBundle(filename);
		// getKeys also returns keys inherited from parent bundles, so those values are copied too.
		Enumeration e = rb.getKeys();

		while(e.hasMoreElements()) {

			String key = (String)e.nextElement();
			String value = rb.getString(key);
			props.put(key, value);

		}
	} else {	

		// Delegates to the file constructor, so a missing file gives an empty list rather than an
		// exception.
		props = new PropertyReader(filename).getProperties();

	}

}

/**
 * Retrieves the property list for this instance.
 * @return The property list for this instance.
 */
public Properties getProperties() {
	
	// Returns the held list itself, so a caller's changes affect this instance.
	return props;

}

/**
 * Retrieves the value associated with the given key.
 * @param key A key name.
 * @return The value associated with the key.
 */
public String getProperty(String key) {

	// Returns null when the key is absent.
	return props.getProperty(key);

}

/**
 * Walks over all the property names and looks up each value.
 */
public void printProperties() {

	Enumeration e = props.propertyNames();
	String key = "";

	while(e.hasMoreElements()) {

		key = (String)e.nextElement();
		props.getProperty(key);

	}

}

/**
 * Loads "messages.properties" through the resource bundle and walks
 * over its properties.
 * @param args A list of arguments that is passed in (but ignored)
 */
public static void main(String[] args) {

	PropertyReader pr = new PropertyReader("messages.properties", true);
	pr.printProperties();

}

}
