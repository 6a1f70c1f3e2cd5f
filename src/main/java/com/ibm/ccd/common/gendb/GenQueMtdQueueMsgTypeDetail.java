/*
 * Holds one attribute detail for a message type: a type ID and a Cmp ID, the same two keys
 * GenQueMsdMessageDefinition carries, plus an attribute name and its value.
 * StringUtils.checkStringLength checks the name against a limit of 256 and the value against 3000,
 * in both the constructor and the setters. Defaults are -1 for the IDs and empty strings for the
 * text. toString prints every field and clone copies the fields one by one.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Definición de clase de un Mensaje detallado de la Interfase de Mensaje.
 */
public class GenQueMtdQueueMsgTypeDetail implements Cloneable
{
   /**
    * ID del tipo del Mensaje.
    */
   protected int m_typeId;

   /**
    * ID del Cmp del Mensaje.
    */
   protected int m_cmpId;

   /**
    * Nombre del atributo.
    */
   protected String m_attrName;

   /**
    * Valor del atributo.
    */
   protected String m_value;

   public GenQueMtdQueueMsgTypeDetail()
   {
      m_typeId = -1;
      m_cmpId = -1;
      m_attrName = "";
      m_value = "";
   }

   public GenQueMtdQueueMsgTypeDetail(int typeId, int cmpId, String attrName, String value)
   {
      m_typeId = -1;
      m_cmpId = -1;
      m_attrName = "";
      m_value = "";
      m_typeId = typeId;
      m_cmpId = cmpId;
      // Each string is null-coalesced before its check; the name uses the 256 limit and the value
      // the larger 3000 limit.
      attrName = attrName == null ? "" : attrName;
      m_attrName = StringUtils.checkStringLength(attrName, 256);
      value = value == null ? "" : value;
      m_value = StringUtils.checkStringLength(value, 3000);
   }

   public int getTypeId()
   {
      return m_typeId;
   }

   public void setTypeId(int typeId)
   {
      m_typeId = typeId;
   }

   public int getCmpId()
   {
      return m_cmpId;
   }

   public void setCmpId(int cmpId)
   {
      m_cmpId = cmpId;
   }

   public String getAttrName()
   {
      return m_attrName;
   }

   public void setAttrName(String attrName)
   {
      attrName = StringUtils.checkStringLength(attrName, 256);
      m_attrName = attrName;
   }

   public String getValue()
   {
      return m_value;
   }

   public void setValue(String value)
   {
      // As in setAttrName, null is not replaced with an empty string here, unlike in the
      // constructor.
      value = StringUtils.checkStringLength(value, 3000);
      m_value = value;
   }

   public static final GenQueMtdQueueMsgTypeDetail[] EMPTY_ARRAY = new GenQueMtdQueueMsgTypeDetail[0];

   public String toString()
   {
      // Builds a multi-line block between the <== and ==> markers with each value in single
      // quotes; for example, typeId 5 gives the line "    m_typeId = '5'".
      String ret = "<== object 'GenQueMtdQueueMsgTypeDetail'\n";
      ret += "    m_typeId = '" + m_typeId + "'\n";
      ret += "    m_cmpId = '" + m_cmpId + "'\n";
      ret += "    m_attrName = '" + m_attrName + "'\n";
      ret += "    m_value = '" + m_value + "'\n";
      ret += "==>\n";
      return ret;
   }

   public Object clone() throws CloneNotSupportedException
   {
      try
      {
         // super.clone copies each field. The Strings are shared by reference, so calling a setter
         // on the copy replaces that copy's reference and leaves the original unchanged.
         return super.clone();
      }
      catch (Exception ex)
      {
         throw ex;
      }
   }
}
