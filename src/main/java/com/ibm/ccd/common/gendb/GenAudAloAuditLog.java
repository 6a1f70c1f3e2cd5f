package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * Row holder for one audit log entry; int fields use -1 and string fields use "" when not set, and
 * m_timestamp starts as null.
 */
public class GenAudAloAuditLog implements Cloneable
{
   // BEGIN CODE_REGION 2 common_ids_methods

   public static final GenAudAloAuditLog[]  EMPTY_ARRAY = {};

   // END CODE_REGION 2 common_ids_methods

   // BEGIN CODE_REGION 4 fields

   protected int    m_id;

   protected int    m_companyId;

   protected String m_eventName;

   protected Date   m_timestamp;

   protected int    m_userId;

   protected String m_description;

   // END CODE_REGION 4 fields

   // BEGIN CODE_REGION 5 constructor_default

   public GenAudAloAuditLog ()
   {
      m_id = -1;
      m_companyId = -1;
      m_eventName = "";
      m_timestamp = null;
      m_userId = -1;
      m_description = "";
   }

   // END CODE_REGION 5 constructor_default

   // BEGIN CODE_REGION 7 constructor_all

   public GenAudAloAuditLog (int id, int companyId, String eventName, Date timestamp, int userId, String description)
   {
      m_id = -1;
      m_companyId = -1;
      m_eventName = "";
      m_timestamp = null;
      m_userId = -1;
      m_description = "";

      m_id = id;
      m_companyId = companyId;

      // A null event name becomes "" before the length check, so this constructor never passes
      // null on; setEventName does not do this.
      eventName = (eventName == null) ? "" : eventName;
      // Event names go through checkStringLength with a limit of 100, the same limit setEventName
      // uses.
      eventName = StringUtils.checkStringLength(eventName, 100);
      m_eventName = eventName;

      m_timestamp = timestamp;
      m_userId = userId;

      // Null becomes "" here as well, before the 4000 limit is applied; setDescription passes its
      // argument through as given.
      description = (description == null) ? "" : description;
      description = StringUtils.checkStringLength(description, 4000);
      m_description = description;
   }

   // END CODE_REGION 7 constructor_all

   // BEGIN CODE_REGION 8 id_method_get

   public int getId ()
   {
      int id = m_id;

      return id;
   }

   // END CODE_REGION 8 id_method_get

   // BEGIN CODE_REGION 8 id_method_set

   public void setId (int id)
   {
      m_id = id;
   }

   // END CODE_REGION 8 id_method_set

   // BEGIN CODE_REGION 8 role_company_id_method_get

   public int getCompanyId ()
   {
      int companyId = m_companyId;

      return companyId;
   }

   // END CODE_REGION 8 role_company_id_method_get

   // BEGIN CODE_REGION 8 role_company_id_method_set

   public void setCompanyId (int companyId)
   {
      m_companyId = companyId;
   }

   // END CODE_REGION 8 role_company_id_method_set

   // BEGIN CODE_REGION 8 event_name_method_get

   public String getEventName ()
   {
      String eventName = m_eventName;

      return eventName;
   }

   // END CODE_REGION 8 event_name_method_get

   // BEGIN CODE_REGION 8 event_name_method_set

   public void setEventName (String eventName)
   {
      // Keep this limit at 100 so it matches the constructor.
      eventName = StringUtils.checkStringLength(eventName, 100);
      m_eventName = eventName;
   }

   // END CODE_REGION 8 event_name_method_set

   // BEGIN CODE_REGION 8 timestamp_method_get

   public Date getTimestamp ()
   {
      // This returns the stored Date itself, so changing the returned object changes this entry.
      Date timestamp = m_timestamp;

      return timestamp;
   }

   // END CODE_REGION 8 timestamp_method_get

   // BEGIN CODE_REGION 8 timestamp_method_set

   public void setTimestamp (Date timestamp)
   {
      // The given Date is stored by reference, and null is accepted.
      m_timestamp = timestamp;
   }

   // END CODE_REGION 8 timestamp_method_set

   // BEGIN CODE_REGION 8 user_id_method_get

   public int getUserId ()
   {
      int userId = m_userId;

      return userId;
   }

   // END CODE_REGION 8 user_id_method_get

   // BEGIN CODE_REGION 8 user_id_method_set

   public void setUserId (int userId)
   {
      m_userId = userId;
   }

   // END CODE_REGION 8 user_id_method_set

   // BEGIN CODE_REGION 8 description_method_get

   public String getDescription ()
   {
      String description = m_description;

      return description;
   }

   // END CODE_REGION 8 description_method_get

   // BEGIN CODE_REGION 8 description_method_set

   public void setDescription (String description)
   {
      description = StringUtils.checkStringLength(description, 4000);
      m_description = description;
   }

   // END CODE_REGION 8 description_method_set

   /**
    * Returns a printable string representation of the object.
    *
    * @return The String representation of the object instance.
    */
   // BEGIN CODE_REGION 9 code_region_to_string
   public String toString ()
   {
      StringBuilder sb = new StringBuilder();

      sb.append ( "<== object 'GenAudAloAuditLog'" ).append ( "\n" );

      sb.append ( "    m_id = '" ).append( m_id ).append( "'" ).append( "\n" );

      sb.append ( "    m_companyId = '" ).append( m_companyId ).append( "'" ).append( "\n" );

      sb.append ( "    m_eventName = '" ).append( m_eventName ).append( "'" ).append( "\n" );

      // A null timestamp appends as the text null.
      sb.append ( "    m_timestamp = '" ).append( m_timestamp ).append( "'" ).append( "\n" );

      sb.append ( "    m_userId = '" ).append( m_userId ).append( "'" ).append( "\n" );

      sb.append ( "    m_description = '" ).append( m_description ).append( "'" ).append( "\n" );

      sb.append ( "==>" ).append ( "\n" );

      return sb.toString();
   }

   // END CODE_REGION 9 code_region_to_string

   // BEGIN CODE_REGION 10.0 code_region_clone
   /**
    * Returns a copy of this object.
    *
    * @return A copy of this object.
    * @throws CloneNotSupportedException
    */
   @Override
   public Object clone() throws CloneNotSupportedException
   {
      try
      {
         // Object.clone copies fields shallowly, so the copy shares the same Date instance as the
         // original.
         return super.clone();
      }
      catch (Exception e)
      {
         throw e;
      }
   }

   // END CODE_REGION 10.0 code_region_clone
}
