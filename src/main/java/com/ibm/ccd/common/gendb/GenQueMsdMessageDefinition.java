/*
 * Holds one message definition as a plain value: an int type ID, an int Cmp ID and a message-type
 * string. On both the constructor and setter paths the string goes through
 * StringUtils.checkStringLength with a limit of 256. Unset IDs start at -1 and the string starts
 * empty, toString renders the fields for debugging, and clone makes a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Definición de clase de un Mensaje de la Interfase de Mensaje.
 */
public class GenQueMsdMessageDefinition implements Cloneable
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
    * Tipo del mensaje.
    */
   protected String m_messageType;

   /**
    * Defaults are -1 for both IDs and an empty string, so a default-built object holds no null.
    */
   public GenQueMsdMessageDefinition()
   {
      m_typeId = -1;
      m_cmpId = -1;
      m_messageType = "";
   }

   public GenQueMsdMessageDefinition(int typeId, int cmpId, String messageType)
   {
      m_typeId = -1;
      m_cmpId = -1;
      m_messageType = "";
      m_typeId = typeId;
      m_cmpId = cmpId;
      // Null becomes an empty string before the 256-length check, so on this path the check never
      // sees null.
      messageType = messageType == null ? "" : messageType;
      m_messageType = StringUtils.checkStringLength(messageType, 256);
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

   public String getMessageType()
   {
      return m_messageType;
   }

   public void setMessageType(String messageType)
   {
      // Unlike the constructor, this setter passes null straight to the length check rather than
      // replacing it with an empty string.
      messageType = StringUtils.checkStringLength(messageType, 256);
      m_messageType = messageType;
   }

   /**
    * A zero-length array has no slots to change, so one shared instance can serve every caller
    * that needs an empty result.
    */
   public static final GenQueMsdMessageDefinition[] EMPTY_ARRAY = new GenQueMsdMessageDefinition[0];

   public String toString()
   {
      String ret = "<== object 'GenQueMsdMessageDefinition'\n";
      ret += "    m_typeId = '" + m_typeId + "'\n";
      ret += "    m_cmpId = '" + m_cmpId + "'\n";
      ret += "    m_messageType = '" + m_messageType + "'\n";
      ret += "==>\n";
      return ret;
   }

   public Object clone() throws CloneNotSupportedException
   {
      try
      {
         return super.clone();
      }
      catch (Exception ex)
      {
         throw ex;
      }
   }
}
