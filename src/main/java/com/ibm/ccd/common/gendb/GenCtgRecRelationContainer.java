/*
 * Holds four int identifiers (company, id, ctg and ctr) as a mutable value object with getters and
 * setters, a multi-line text dump and a field-by-field copy through clone.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgRecRelationContainer
   implements Cloneable
{
   /**
    * Shared zero-length array; having no elements, it can be handed out without copying.
    */
   public static final GenCtgRecRelationContainer[] EMPTY_ARRAY = new GenCtgRecRelationContainer[] {
   };

   /**
    * Each id field starts at -1, so an object from the no-argument constructor reports -1 for
    * every id until a setter is called.
    */
   protected int m_companyId = -1;

   protected int m_id = -1;

   protected int m_ctgId = -1;

   protected int m_ctrId = -1;

   public GenCtgRecRelationContainer()
   {
   }

   public GenCtgRecRelationContainer(int argCompanyId, int argId, int argCtgId,
                                     int argCtrId)
   {

      m_companyId = argCompanyId;
      m_id = argId;
      m_ctgId = argCtgId;
      m_ctrId = argCtrId;
   }

   public int getCompanyId()
   {
      return (m_companyId);
   }

   public void setCompanyId(int argCompanyId)
   {
      m_companyId = argCompanyId;
   }

   public int getId()
   {
      return (m_id);
   }

   public void setId(int argId)
   {
      m_id = argId;
   }

   public int getCtgId()
   {
      return (m_ctgId);
   }

   public void setCtgId(int argCtgId)
   {
      m_ctgId = argCtgId;
   }

   public int getCtrId()
   {
      return (m_ctrId);
   }

   public void setCtrId(int argCtrId)
   {
      m_ctrId = argCtrId;
   }

   public String toString()
   {
      return "<== object 'GenCtgRecRelationContainer'\n" + "    m_companyId = '"
             + m_companyId + "'\n" + "    m_id = '" + m_id + "'\n"
             + "    m_ctgId = '" + m_ctgId + "'\n" + "    m_ctrId = '" + m_ctrId
             + "'\n" + "==>\n";
   }

   /**
    * Object.clone copies each int field, so the copy shares no state with the original; because
    * the class implements Cloneable, the declared exception is not thrown here.
    */
   public Object clone()
      throws CloneNotSupportedException
   {
      return (super.clone());
   }
}
