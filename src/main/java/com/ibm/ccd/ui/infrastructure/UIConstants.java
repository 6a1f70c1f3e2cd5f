/*
 * Reads named string settings from the common.properties file under the directory given by the
 * CCD_ETC_DIR system property, caching the loaded file in a shared static field; load failures are
 * rethrown as UIException.
 */
package com.ibm.ccd.ui.infrastructure;

import com.ibm.ccd.ui.infrastructure.exception.UIException;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public final class UIConstants 
{
	public static String REQUEST_PROCESSOR_KEY = "WPCRequestProcessor";

	public static final String CCD_ETC_DIR = System.getProperty("CCD_ETC_DIR");

	public static Configuration configFile = null;

	public static String getProperty(String propertyName)
	{
		try
		{
			// Loaded lazily on first use
			if (configFile == null)
			{
				// An unset CCD_ETC_DIR gives the path "null/default/common.properties".
				String sCurrentFileName = System.getProperty("CCD_ETC_DIR") + "/default/common.properties";
				configFile = new PropertiesConfiguration(sCurrentFileName);
			}

			return configFile.getString(propertyName);
		}
		catch ( ConfigurationException e )
		{
			throw new UIException(e);
		}

	}

}
