package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
*
* <p>
* Data holder for a module's company id, module id, name, width,
* customizable flag and class name, with length-checked string fields.
* <p>
*/

public class GenPgcModModule implements Cloneable
{

	/**
	 * Empty array of type <code>GenPgcModModule</code>
	 */
	public final static GenPgcModModule[] EMPTY_ARRAY = new GenPgcModModule[0];


	/**
	 * Default constructor
	 */
	// $JL-TRACE$
	public GenPgcModModule()
	{
		// Unset objects hold -1 for both ids and an empty string for the four text fields.
		m_companyId		= -1;
		m_moduleId		= -1;
		m_moduleName	= "";
		m_width			= "";
		m_customizable	= "";
		m_className		= "";
	}



	/**
	 * Full constructor
	 */
	// $JL-TRACE$
	public GenPgcModModule(
		int companyId,
		int moduleId,
		String moduleName,
		String width,
		String customizable,
		String className
		)
	{
		m_companyId		= -1;
		m_moduleId		= -1;
		m_moduleName	= "";
		m_width			= "";
		m_customizable	= "";
		m_className		= "";

		m_companyId 	= companyId;
		m_moduleId 		= moduleId;
		// The constructor replaces null arguments with an empty string before the length check.
		// Names are checked against 100 characters, and width and customizable against 1.
		m_moduleName 	= StringUtils.checkStringLength(moduleName == null ? "" : moduleName,100);
		m_width			= StringUtils.checkStringLength(width == null ? "" : width,1);
		m_customizable 	= StringUtils.checkStringLength(customizable == null ? "" : customizable,1);
		m_className 	= StringUtils.checkStringLength(className == null ? "" : className,100);
	}



	// ========================================================================
	// Public Methods
	// ========================================================================

	/**
	 * Getter for attribute companyId
	 */
	// $JL-TRACE$
	public int getCompanyId()
	{
		return m_companyId;
	}

	// $JL-TRACE$
	public void setCompanyId(int companyId)
	{
		m_companyId = companyId;
	}

	/**
	 * Getter for attribute  moduleId
	 */
	// $JL-TRACE$
	public int getModuleId()
	{
		return m_moduleId;
	}

	// $JL-TRACE$
	public void setModuleId(int moduleId)
	{
		m_moduleId = moduleId;
	}

	/**
	 * Getter for attribute  moduleName
	 */
	// $JL-TRACE$
	public String getModuleName()
	{
		return m_moduleName;
	}

	// $JL-TRACE$
	public void setModuleName(String moduleName)
	{
		// The setters apply the same length limits as the full constructor: 100 for names and
		// class names, 1 for width and customizable.
		m_moduleName = StringUtils.checkStringLength(moduleName, 100);
	}

	/**
	 * Getter for attribute  width
	 */
	// $JL-TRACE$
	public String getWidth()
	{
		return m_width;
	}

	// $JL-TRACE$
	public void setWidth(String width)
	{
		m_width = StringUtils.checkStringLength(width, 1);
	}

	/**
	 * Getter for attribute  customizable
	 */
	// $JL-TRACE$
	public String getCustomizable()
	{
		return m_customizable;
	}

	// $JL-TRACE$
	public void setCustomizable(String customizable)
	{
		m_customizable = StringUtils.checkStringLength(customizable, 1);
	}

	/**
	 * Getter for attribute  className
	 */
	// $JL-TRACE$
	public String getClassName()
	{
		return m_className;
	}

	// $JL-TRACE$
	public void setClassName(String className)
	{
		m_className = StringUtils.checkStringLength(className, 100);
	}



	/**
	 * Return object as string
	 *
	 * @return String containing field values
	 */
	// $JL-TRACE$
	public String toString()
	{
		StringBuilder ret = new StringBuilder();
		// Each field is printed on its own line, wrapped in single quotes, between the "<==
		// object" and "==>" markers.
		ret.append("<== object 'GenPgcModModule'\n");
		ret.append("    m_companyId = '").append(m_companyId).append("'\n");
		ret.append("    m_moduleId = '").append(m_moduleId).append("'\n");
		ret.append("    m_moduleName = '").append(m_moduleName).append("'\n");
		ret.append("    m_width = '").append(m_width).append("'\n");
		ret.append("    m_customizable = '").append(m_customizable).append("'\n");
		ret.append("    m_className = '").append(m_className).append("'\n");
		ret.append("==>\n");
		return ret.toString();
	}



	// $JL-TRACE$
	public Object clone() throws CloneNotSupportedException
	{
		Object o = null;
		try
		{
			// Object.clone copies the fields as a shallow copy, so the clone shares the same
			// String instances. Because the class implements Cloneable, this call does not throw
			// here.
			o = super.clone();
		}
		catch(Exception e) {throw e;}
		return o;
	}

	// ========================================================================
	// Instance Data
	// ========================================================================

	protected int m_companyId;
	protected int m_moduleId;
	protected String m_moduleName;
	protected String m_width;
	protected String m_customizable;
	protected String m_className;

}
