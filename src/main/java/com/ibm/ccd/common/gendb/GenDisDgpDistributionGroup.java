package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * This class is generated from the  Database Model
 * and should not be modified directly.
 * NOTE: Not thread safe
 * 
 */

public class GenDisDgpDistributionGroup implements Cloneable
{
   /** An empty array. */
   public static final GenDisDgpDistributionGroup [] EMPTY_ARRAY = new GenDisDgpDistributionGroup [] {};

   //------------------------------------------
   //Fields
   //
   //------------------------------------------
   /** The company id.*/
   protected int m_companyId;
   /** Identifies a unique distribution group id.*/

   protected int m_distributionGroupId;
   /** Name of the distribution group. Maximum length is 100 characters.*/

   protected String m_distributionGroupName;

   //------------------------------------------
   //Constructors
   //
   //------------------------------------------
   public GenDisDgpDistributionGroup()
   {
      // Ids start at -1 and the name at an empty string, never null.
      m_companyId = -1;
      m_distributionGroupId = -1;
      m_distributionGroupName = "";
   }

   /**
    * Initializing Constructor.
    * @param companyId
    * @param distributionGroupId
    * @param distributionGroupName
    */
   public GenDisDgpDistributionGroup(int companyId,
                                     int distributionGroupId,
                                     String distributionGroupName	)
   {
      m_companyId = -1;
      m_distributionGroupId = -1;
      m_distributionGroupName = "";

      m_companyId = companyId;
      m_distributionGroupId = distributionGroupId;
      // A null name becomes an empty string before the 100-character limit is applied through
      // StringUtils.checkStringLength, so a null argument is never passed to the check.
      m_distributionGroupName = StringUtils.checkStringLength(distributionGroupName == null ? "" : distributionGroupName, 100);
   }

   //------------------------------------------
   //Accessor Methods
   //
   //------------------------------------------
   /** The company id.
    * Can be -1.
    */
   public int getCompanyId()
   {
      return m_companyId;
   }
   /**
    * Setter for companyId. Can be -1.
    * @see #getCompanyId
    */
   public void setCompanyId(int companyId)
   {
      m_companyId = companyId;
   }
   /** Identifies a unique distribution group id.
    * Can be -1.
    */
   public int getDistributionGroupId()
   {
      return m_distributionGroupId;
   }
   /**
    * Setter for distributionGroupId. Can be -1.
    * @see #getDistributionGroupId
    */
   public void setDistributionGroupId(int distributionGroupId)
   {
      m_distributionGroupId = distributionGroupId;
   }
   /** Name of the distribution group.
    * Maximum length is 100 characters.
    */
   public String getDistributionGroupName()
   {
      return m_distributionGroupName;
   }
   /**
    * Setter for distributionGroupName.  Maximum length is 100 characters.
    * @see #getDistributionGroupName
    */
   public void setDistributionGroupName(String distributionGroupName)
   {
      // The same 100-character limit as the constructor, applied through
      // StringUtils.checkStringLength to the value as given.
      m_distributionGroupName = StringUtils.checkStringLength(distributionGroupName, 100);
   }

   /**
    * Override the Object.toString().
    * @return String
    */
   public String toString()
   {
      StringBuffer sBuffer = new StringBuffer();

      sBuffer.append("<== object 'GenDisDgpDistributionGroup'\n");
      sBuffer.append("    m_companyId = '" + m_companyId + "'\n");
      sBuffer.append("    m_distributionGroupId = '" + m_distributionGroupId + "'\n");
      // The name is printed between single quotes, so an empty name shows as ''.
      sBuffer.append("    m_distributionGroupName = '" + m_distributionGroupName + "'\n");
      sBuffer.append("==>\n");

      return sBuffer.toString();
   }
   public Object clone()
      throws CloneNotSupportedException
   {
      // Shallow field copy: the ids are copied, and both objects share the same name String, which
      // is immutable, so setting the name on one leaves the other unchanged.
      Object obj = super.clone();

      return obj;
   }
}
