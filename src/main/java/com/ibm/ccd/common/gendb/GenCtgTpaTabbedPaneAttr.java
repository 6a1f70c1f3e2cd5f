package com.ibm.ccd.common.gendb;

/** '&SQL.StartMark;'
The generated JavaBean class 'GenCtgTpaTabbedPaneAttr'.
class information ...
  columns = 
     tpa_company_id,tpa_tab_id,tpa_attr_group_id,tpa_order
             	 
**/

// begin class GenCtgTpaTabbedPaneAttr

public class GenCtgTpaTabbedPaneAttr implements Cloneable
{

    /**
    The empty array of class
    */
    public static final GenCtgTpaTabbedPaneAttr [] EMPTY_ARRAY = new GenCtgTpaTabbedPaneAttr [0];
    

    /**
    Property m_companyId.
    column_properties =  
                          column_name           column_type        column_len_min  column_len_max
                         tpa_company_id      integer                    9                 9                
    */
	protected int m_companyId = -1;

    /**
    Property m_tabId.
    column_properties =  
                          column_name           column_type        column_len_min  column_len_max
                         tpa_tab_id      integer                    9                 9                
    */
	protected int m_tabId = -1;

    /**
    Property m_attrGroupId.
    column_properties =  
                          column_name           column_type        column_len_min  column_len_max
                         tpa_attr_group_id      integer                    9                 9                
    */
	protected int m_attrGroupId = -1;

    /**
    Property m_order.
    column_properties =  
                          column_name           column_type        column_len_min  column_len_max
                         tpa_order      integer                    9                 9                
    */
	protected int m_order = -1;


    /**
    The default constructor.
    */
    public GenCtgTpaTabbedPaneAttr()
    {
		// The no-argument form leaves every column at -1, the same value the table class
		// substitutes for a SQL NULL, so an unset bean and a row of nulls look alike.
		super();
    }


    /**
    The constructor.
    @param argCompanyId the columns: 'tpa_company_id'.
    @param argTabId the columns: 'tpa_tab_id'.
    @param argAttrGroupId the columns: 'tpa_attr_group_id'.
    @param argOrder the columns: 'tpa_order'.
    */
    public GenCtgTpaTabbedPaneAttr(  				 int argCompanyId,  				 int argTabId,  				 int argAttrGroupId,  				 int argOrder)
    {
		// Arguments are stored as given with no range check; any int, including -1 or 0, is
		// accepted.
		super();

		m_companyId = argCompanyId;
		m_tabId = argTabId;
		m_attrGroupId = argAttrGroupId;
		// tpa_order is kept only as a number here; nothing in this class sorts or validates the
		// ordering.
		m_order = argOrder;
    }

	
	/**
	Get the 'tpa_company_id' value.
	
*/
	public int getCompanyId()
	{
		return m_companyId;
	}

	
	/**
	Set the 'tpa_company_id' column.
	@param argCompanyId the columns 'tpa_company_id'.
	
*/
	public void setCompanyId( int argCompanyId)
	{
		m_companyId = argCompanyId;
	}

	
	/**
	Get the 'tpa_tab_id' value.
	
*/
	public int getTabId()
	{
		return m_tabId;
	}

	
	/**
	Set the 'tpa_tab_id' column.
	@param argTabId the columns 'tpa_tab_id'.
	
*/
	public void setTabId( int argTabId)
	{
		m_tabId = argTabId;
	}

	
	/**
	Get the 'tpa_attr_group_id' value.
	
*/
	public int getAttrGroupId()
	{
		return m_attrGroupId;
	}

	
	/**
	Set the 'tpa_attr_group_id' column.
	@param argAttrGroupId the columns 'tpa_attr_group_id'.
	
*/
	public void setAttrGroupId( int argAttrGroupId)
	{
		m_attrGroupId = argAttrGroupId;
	}

	
	/**
	Get the 'tpa_order' value.
	
*/
	public int getOrder()
	{
		return m_order;
	}

	
	/**
	Set the 'tpa_order' column.
	@param argOrder the columns 'tpa_order'.
	
*/
	public void setOrder( int argOrder)
	{
		// A negative order is not rejected, and -1 here is indistinguishable from a NULL read back
		// from the table.
		m_order = argOrder;
	}

	
    /**
    Dump object properties.
    @return the object properties as a string.
    */
    public String toString()
    {
		StringBuffer sb = new StringBuffer();
		
		// The output spans several lines and ends with a newline, so it suits log dumps rather
		// than single-line messages.
		sb.append( "<== object \'GenCtgTpaTabbedPaneAttr\'" ).append( "\n" )
		.append( "    m_companyId = \'" ).append( m_companyId ).append( "\'" ).append( "\n" )
		.append( "    m_tabId = \'" ).append( m_tabId ).append( "\'" ).append( "\n" )
		.append( "    m_attrGroupId = \'" ).append( m_attrGroupId ).append( "\'" ).append( "\n" )
		.append( "    m_order = \'" ).append( m_order ).append( "\'" ).append( "\n" )
		.append( "==>\n" );
		
		return sb.toString();
    }
    

    public Object clone() throws CloneNotSupportedException
    {
		// Only the four int fields exist, so the shallow copy from Object.clone shares no state
		// with the original.
		return super.clone();
    }

}

// end class GenCtgTpaTabbedPaneAttr

/** '&SQL.EndMark;'
The generated JavaBean class 'GenCtgTpaTabbedPaneAttr'.
class information ...
  columns = 
     tpa_company_id,tpa_tab_id,tpa_attr_group_id,tpa_order
             	 
**/
