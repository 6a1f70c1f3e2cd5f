/*
 * Converts between raw offsets, timezone strings and encoded forms by looking them up in
 * TimezoneEnum. A failed lookup, whether TimezoneEnum throws AustinException or returns null,
 * becomes an IllegalArgumentException carrying a localized message from the current AustinContext.
 * String inputs go through APIUtils' null-or-empty check before any lookup. The two list methods
 * hand back TimezoneEnum's arrays.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.utils.TimezoneResolver;

public class TimezoneResolverImpl implements TimezoneResolver
{
  public static final 
    String copyright = "Licensed Material - Property of Example Corp "
     + ", 5724-I68. "
     + "Copyright Example Corp 2000, 2007 - All Rights Reserved. "
     + "US Government Users Restricted Rights - Use, duplication or "
     + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  
  /**
   * Parameter names passed to APIUtils.checkParameterForNullOrEmpty along with the value being
   * checked.
   */
  private static final String PARAM_NAME_TIMEZONE_STRING = "timezoneString";
  private static final String PARAM_NAME_ENCODED_TIMEZONE_STRING =
   "encodedTimezone";
  
  
  public String getEncodedFormFromOffset(int offset)
  {
    try
    {
      // An offset that matches no zone makes TimezoneEnum throw AustinException; the handler below
      // rethrows it with the offset in the message.
      return TimezoneEnum.getDBNameFromRawOffset(offset);
    }
    catch (AustinException e)
    {
      throw new IllegalArgumentException(getCtx()
        .getMessage(ResourceList.JAVAAPI_ERROR_INVALID_TIMEZONE_OFFSET, 
          new Object[] { Integer.valueOf(offset) }));
    }
  }

  
  public String getEncodedFormFromTimezoneString(String timezoneString)
  {
    // The check runs outside the try, so whatever it throws reaches the caller without being
    // rewrapped here.
    APIUtils.checkParameterForNullOrEmpty(timezoneString,
      PARAM_NAME_TIMEZONE_STRING);
    
    try
    {
      TimezoneEnum t = TimezoneEnum.getEnumFromStrValue(timezoneString);
      
      // A null result and an AustinException produce the same message, so callers see one error
      // for any unknown string.
      if (t == null)
        throw new IllegalArgumentException(
          getCtx().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_TIMEZONE_STRING, 
            new Object[] { timezoneString }));
      
      return  t.db;
    }
    catch (AustinException e)
    {
      throw new IllegalArgumentException(
        getCtx().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_TIMEZONE_STRING,  
          new Object[] { timezoneString }));
    }
  }

  
  public String getOffsetFromEncodedForm(String encodedTimezone)
  {
    APIUtils.checkParameterForNullOrEmpty(encodedTimezone,
      PARAM_NAME_ENCODED_TIMEZONE_STRING);
    
    try
    {
      TimezoneEnum t = TimezoneEnum.getEnumFromDbName(encodedTimezone);
      
      if (t == null)
        throw new IllegalArgumentException(
          getCtx().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_ENCODED_TIMEZONE, 
            new Object[] { encodedTimezone }));
      
      // The offset is returned as a String, not a number.
      return t.getOffset();
    }
    catch (AustinException e)
    {
      throw new IllegalArgumentException(
        getCtx().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_ENCODED_TIMEZONE,  
          new Object[] { encodedTimezone }));
    }
  }

  
  public String getTimezoneStringFromEncodedForm(String encodedTimezone)
  {
    APIUtils.checkParameterForNullOrEmpty(encodedTimezone,
      PARAM_NAME_ENCODED_TIMEZONE_STRING);
    
    
    try
    {
      // Same lookup as getOffsetFromEncodedForm, but this returns the enum's toString() instead of
      // its offset.
      TimezoneEnum t = TimezoneEnum.getEnumFromDbName(encodedTimezone);
      
      if (t == null)
        throw new IllegalArgumentException(
          getCtx().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_ENCODED_TIMEZONE,  
            new Object[] { encodedTimezone }));
      
      return t.toString();
    }
    catch (AustinException e)
    {
      throw new IllegalArgumentException(
        getCtx().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_ENCODED_TIMEZONE,  
          new Object[] { encodedTimezone }));
    }
  }

  
  public String[] getTimezoneStrings()
  {
    return TimezoneEnum.getStrValues();
  }

  
  public String[] getEncodedTimezoneStrings()
  {
    // Returns the static dbNames field itself rather than a copy.
    return TimezoneEnum.dbNames;
  }
  
  
  AustinContext getCtx()
  {
    // The context is fetched on each call, so error messages use whichever context is current when
    // the error occurs.
    return AustinContext.getCurrentContext();
  }

}
