/*
 * Holds a named java.io.Writer together with a string property map, letting callers read both and
 * change the name or add properties. The constructor takes its arguments as given, while setName
 * and setProperty reject null or empty strings.
 */
package com.ibm.ccd.api.system;

import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.pim.system.PIMWriter;

import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class PIMWriterImpl implements PIMWriter 
{

	private String name;
	private Map<String, String> writerProperies;
	private Writer wpcWriter;
	private static final String PARAM_NAME_NAME = "name";
	private static final String PARAM_NAME_PROPERTY_NAME = "propertyName";
	private static final String PARAM_NAME_PROPERTY_VALUE = "propertyValue";
	
	public PIMWriterImpl(HashMap<String, String> writerProperies, String name, Writer writer)
	{
		super();
		// The map is stored by reference, so setProperty writes into the caller's map and
		// getProperties returns that same map.
		this.writerProperies = writerProperies;
		this.name = name;
		this.wpcWriter = writer;
	}

	/**
	 * @see com.ibm.pim.system.PIMWriter#getName()
	 */
	public String getName() 
	{
		return name;
	}

	/**
	 * @see com.ibm.pim.system.PIMWriter#getProperties()
	 */
	public Map<String, String> getProperties() 
	{
		return this.writerProperies;
	}

	/**
	 * @see com.ibm.pim.system.PIMWriter#getWriter()
	 */
	public Writer getWriter() 
	{		
		return this.wpcWriter;
	}

	/**
	 * @see com.ibm.pim.system.PIMWriter#setName(java.lang.String)
	 */
	public void setName(String name) 
	{
		// The name must not be null or empty
		APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
		
		// Unlike the constructor, this path guarantees a non-empty name.
		this.name = name;
		
	}

	/**
	 * @see com.ibm.pim.system.PIMWriter#setProperty(java.lang.String, java.lang.String)
	 */
	public void setProperty(String propertyName, String propertyValue) 
	{
		// Neither the property name nor the value may be null or empty
		APIUtils.checkParameterForNullOrEmpty(propertyName, PARAM_NAME_PROPERTY_NAME);
		APIUtils.checkParameterForNullOrEmpty(propertyValue, PARAM_NAME_PROPERTY_VALUE);
		
		// A property name that is already present has its value replaced, not duplicated.
		writerProperies.put(propertyName, propertyValue);
				
	}

}
