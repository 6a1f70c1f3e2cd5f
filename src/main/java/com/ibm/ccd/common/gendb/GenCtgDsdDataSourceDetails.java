package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * This class is the data object for the data source details.
 * 
 */
public class GenCtgDsdDataSourceDetails implements Cloneable
{

   /**
    * A zero-length array has no elements to change, so one shared instance can be returned
    * wherever an empty result is needed.
    */
   public static final GenCtgDsdDataSourceDetails[] EMPTY_ARRAY = new GenCtgDsdDataSourceDetails[0];

   /** Field: Datasource Id */
   protected int m_datasourceId;

   /** Field: Company Id */
   protected int m_companyId;

   /** Field: Name */
   protected String m_name;

   /** Field: Value */
   protected String m_value;

   /**
    * Class constructor
    */
   public GenCtgDsdDataSourceDetails()
   {
      m_datasourceId = -1;
      m_companyId = -1;
      m_name = "";
      m_value = "";
   }

   /**
    * Class constructor
    * 
    * @param datasourceId value for field
    * @param companyId value for field
    * @param name value for field. Will be truncated if too long.
    * @param value value for field. Will be truncated if too long.
    */
   public GenCtgDsdDataSourceDetails(int datasourceId, int companyId, String name, String value)
   {
      m_datasourceId = -1;
      m_companyId = -1;
      m_name = "";
      m_value = "";
      m_datasourceId = datasourceId;
      m_companyId = companyId;
      // Null is turned into an empty string before the length check, so an object built this way
      // never holds a null name or value. The limits of 50 and 2000 must stay equal to those used
      // in the setters.
      m_name = StringUtils.checkStringLength(name == null ? "" : name, 50);
      m_value = StringUtils.checkStringLength(value == null ? "" : value, 2000);
   }

   /**
    * Get accessor
    * 
    * @return The value of 'Datasource Id'
    */
   public int getDatasourceId()
   {
      return m_datasourceId;
   }

   /**
    * Set accessor
    * 
    * @param datasourceId value for field
    */
   public void setDatasourceId(int datasourceId)
   {
      m_datasourceId = datasourceId;
   }

   /**
    * Get accessor
    * 
    * @return The value of 'Company Id'
    */
   public int getCompanyId()
   {
      return m_companyId;
   }

   /**
    * Set accessor
    * 
    * @param companyId value for field
    */
   public void setCompanyId(int companyId)
   {
      m_companyId = companyId;
   }

   /**
    * Get accessor
    * 
    * @return The value of 'Name'
    */
   public String getName()
   {
      return m_name;
   }

   /**
    * Set accessor
    * 
    * @param name value for field. Will be truncated if too long.
    */
   public void setName(String name)
   {
      // Uses the same limit of 50 as the constructor. Any change to it must be made in both
      // places.
      m_name = StringUtils.checkStringLength(name, 50);
   }

   /**
    * Get accessor
    * 
    * @return The value of 'Value'
    */
   public String getValue()
   {
      return m_value;
   }

   /**
    * Set accessor
    * 
    * @param value value for field. Will be truncated if too long.
    */
   public void setValue(String value)
   {
      m_value = StringUtils.checkStringLength(value, 2000);
   }

   /**
    * Object toString method.
    */
   public String toString()
   {
      StringBuilder retVal = new StringBuilder();
      retVal.append("<== object 'GenCtgDsdDataSourceDetails'");
      retVal.append("\n");
      retVal.append("    m_datasourceId").append(" = ");
      retVal.append("'").append(m_datasourceId).append("'");
      retVal.append("\n");
      retVal.append("    m_companyId").append(" = ");
      retVal.append("'").append(m_companyId).append("'");
      retVal.append("\n");
      retVal.append("    m_name").append(" = ");
      // The quotes make an empty name show up as '' in the output.
      retVal.append("'").append(m_name).append("'");
      retVal.append("\n");
      retVal.append("    m_value").append(" = ");
      retVal.append("'").append(m_value).append("'");
      retVal.append("\n");
      retVal.append("==>").append("\n");
      return retVal.toString();
   }

   /**
    * This method will make a shallow clone of this object. It will make a field by field
    * copy of the data object. No new field objects will be created.
    */
   public Object clone() throws CloneNotSupportedException
   {
      // The copy shares its String fields with this object. Strings are immutable and the setters
      // replace references, so changes made through either object never reach the other.
      return super.clone();
   }

}
