/*
 * Holds five int values (company, instance, page, module and order), each starting at -1, with a
 * getter and setter per value, a multi-line debug string and a field-by-field copy through clone.
 */
package com.ibm.ccd.common.gendb;

public class GenPgcPfrPreferences implements Cloneable
{
	/** The array type for GenPgcPfrPreferences */
	public static final GenPgcPfrPreferences[] EMPTY_ARRAY = new GenPgcPfrPreferences[0];

	/**
	 * These -1 initializers, here and on the four fields below, are what the no-argument
	 * constructor leaves in place.
	 */
	protected int m_companyId = -1;
	
	protected int m_instanceId = -1;
	
	protected int m_pageId = -1;
	
	protected int m_moduleId = -1;
	
	protected int m_order = -1;
	
	/** <
		Default constructor. Leaves all members at -1.
	*/
	public GenPgcPfrPreferences()
	{
	}
	
	/** <
		Constructor that peels its values from the passed variables. 
	*/
	public GenPgcPfrPreferences(int companyId, int instanceId, int pageId, int moduleId, int order)
	{
		m_companyId 	= companyId;
		m_instanceId 	= instanceId;
		m_pageId 	= pageId;
		m_moduleId 	= moduleId;
		m_order 	= order;
	}

	/** The following methods are the getters/setters for each member. */
	public int getCompanyId() { return m_companyId; }
	public void setCompanyId(int companyId) { m_companyId = companyId; }
	
	public int getInstanceId() { return m_instanceId; }
	public void setInstanceId(int instanceId) { m_instanceId = instanceId; }
	
	public int getPageId() { return m_pageId; }
	public void setPageId(int pageId) { m_pageId = pageId; }
	
	public int getModuleId() { return m_moduleId; }
	public void setModuleId(int moduleId) { m_moduleId = moduleId; }
	
	public int getOrder() { return m_order; }
	public void setOrder(int order) { m_order = order; }
	
   public String toString()
   {
       StringBuilder sb = new StringBuilder();
       // Output is a header line, one line per field in declaration order with the value in single
       // quotes, then a closing line; a default object shows m_companyId = '-1'.
       sb.append( "<== " + "object 'GenPgcPfrPreferences'" + "\n" );
       sb.append( "    m_companyId = '" + m_companyId + "'\n" );
       sb.append( "    m_instanceId = '" + m_instanceId + "'\n" );
       sb.append( "    m_pageId = '" + m_pageId + "'\n" );
       sb.append( "    m_moduleId = '" + m_moduleId + "'\n");
       sb.append( "    m_order = '" + m_order + "'\n" );
       sb.append( "==>\n" );
		
       return sb.toString();
   }
   
   /**
    * Every field is a primitive int, so the copy made by super.clone shares no state with the
    * original.
    */
   public Object clone() throws CloneNotSupportedException
   {
	   return super.clone();
   }
}
