package com.ibm.ccd.common.util;

import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Wrapper class that manages the reading and writing of a properties file.
 */
public class PropertyWriter { 

	
	/**
	 * Standard ID
	 */
	public static final String copyright = "Licensed Material - Property of Sample Vendor " +
                                		   ", 5724-I68. Copyright Sample Vendor. 2000, 2007 " +
                                		   "- All Rights Reserved. US Government Users " +
                                		   "Restricted Rights - Use, duplication or disclosure " +
                                		   "restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/** CVS header information. */
	private static final String cvsHeader  = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/PropertyWriter.java#1 $";

	/** CVS tag name. */
	private static final String cvsTagName = "$Name:  $";		
	Properties props = null;
	String filename = null;

	/**
	 * Creates an instance of this class.  Reads in the input file.
	 * @param filename Name of the file (required to be a properties file).
	 */
	public PropertyWriter(String filename) {

		this.filename = filename;
		PropertyReader pr = new PropertyReader(filename);
	    props = pr.getProperties();
	    // The backup is taken once, before any change, so the ".bak" file holds the contents as
	    // loaded. Each new instance overwrites it.
	    backupProperties(props);
	}

	/**
	 * Creates an instance of this class.  This uses the passed in properties
	 * instance and doesn't do a read of the input file.
	 * 
	 * @param filename Name of the file (required to be a properties file).
	 * @param properties The property list to use.
	 */
	public PropertyWriter(String filename, Properties properties) {
		
		this.filename = filename;
		props = properties;
		// This backs up the passed-in list, which may differ from what is on disk.
		backupProperties(props);

	}

	/**
	 * Sets a single property.
	 * @param key The property name.
	 * @param value The property value.
	 */
	public void setProperty(String key, String value) {

		// Every call rewrites the whole file at once. The list may be shared with the caller who
		// passed it in.
		props.put(key, value);
		saveProperties(props);	

	}

	/**
	 * Saves the passed in properties to disk.
	 * @param properties A property list.
	 */
	public void saveProperties(Properties properties) {

		// Opening the stream truncates the file. Errors are printed, not thrown.
		try (FileOutputStream fos = new FileOutputStream(filename)) {

			properties.store(fos, "Test comments");

		} catch(Exception e) {

			e.printStackTrace();

		}

	}

	/**
	 * Writes the given properties to the file name with a ".bak" suffix.
	 * @param properties A property list.
	 */
	private void backupProperties(Properties properties) {

		// For example, "common.conf" becomes "common.conf.bak".
		String fname = filename + ".bak";

		try (FileOutputStream fos = new FileOutputStream(fname)) {

			properties.store(fos, "Test comments");

		} catch(Exception e) {

			e.printStackTrace();

		}

	}

	/**
	 * Opens "common.conf" and sets the property "a" to "a1".
	 * @param args A list of arguments (simply ignored)
	 */
	public static void main(String[] args) {
	
		// If "common.conf" is missing, the file ends up holding only a=a1.
		PropertyWriter pw = new PropertyWriter("common.conf");
		pw.setProperty("a", "a1");

	}	
}
