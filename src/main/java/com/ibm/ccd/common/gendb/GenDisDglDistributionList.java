package com.ibm.ccd.common.gendb;

/**
 * This class is generated from the  Database Model
 * and should not be modified directly.
 * NOTE: Not thread safe
 * 
 */

public class GenDisDglDistributionList implements Cloneable
{
   /** An empty array. */
   public static final GenDisDglDistributionList [] EMPTY_ARRAY = new GenDisDglDistributionList [] {};

   //------------------------------------------
   //Fields
   //
   //------------------------------------------
   /** The company id.*/
   protected int m_companyId;
   /** Identifies a unique distribution group id.*/

   protected int m_distributionGroupId;
   /** Identifies a unique distribution id.*/

   protected int m_distributionId;

   //------------------------------------------
   //Constructors
   //
   //------------------------------------------
   public GenDisDglDistributionList()
   {
      // -1 is the value each id holds until a setter or the other constructor assigns one.
      m_companyId = -1;
      m_distributionGroupId = -1;
      m_distributionId = -1;
   }

   /**
    * Initializing Constructor.
    * @param companyId
    * @param distributionGroupId
    * @param distributionId
    */
   public GenDisDglDistributionList(int companyId,
                                    int distributionGroupId,
                                    int distributionId	)
   {
      m_companyId = -1;
      m_distributionGroupId = -1;
      m_distributionId = -1;

      // These overwrite the -1 defaults set just above, so a field stays -1 only when the caller
      // passes -1.
      m_companyId = companyId;
      m_distributionGroupId = distributionGroupId;
      m_distributionId = distributionId;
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
   /** Identifies a unique distribution id.
    * Can be -1.
    */
   public int getDistributionId()
   {
      return m_distributionId;
   }
   /**
    * Setter for distributionId. Can be -1.
    * @see #getDistributionId
    */
   public void setDistributionId(int distributionId)
   {
      m_distributionId = distributionId;
   }

   /**
    * Override the Object.toString().
    * @return String
    */
   public String toString()
   {
      StringBuffer sBuffer = new StringBuffer();

      // Each field is written on its own line with its value in single quotes, between the "<=="
      // and "==>" markers.
      sBuffer.append("<== object 'GenDisDglDistributionList'\n");
      sBuffer.append("    m_companyId = '" + m_companyId + "'\n");
      sBuffer.append("    m_distributionGroupId = '" + m_distributionGroupId + "'\n");
      sBuffer.append("    m_distributionId = '" + m_distributionId + "'\n");
      sBuffer.append("==>\n");

      return sBuffer.toString();
   }
   public Object clone()
      throws CloneNotSupportedException
   {
      // Shallow field copy; all three fields are ints, so the copy changes independently of the
      // original. This works only because the class implements Cloneable.
      Object obj = super.clone();

      return obj;
   }
}
