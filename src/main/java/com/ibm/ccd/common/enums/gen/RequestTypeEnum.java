package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class RequestTypeEnum
    extends com.ibm.ccd.common.enums.Enum
{
  /**
   * dbNames, strIndices and intValues are parallel arrays indexed by the AGGREGATION and
   * SYNDICATION constants, so all three must keep the same length and order.
   */
  public static final String dbNames[] =
  {
      "AGG", "SYN"
  };
  public final static int    AGGREGATION = 0;
  public final static int    SYNDICATION = 1;

  public final static int strIndices[] =
  {
      10535,
      10536};

  public final static int[] intValues =
  {
      0,
      1};

  /**
   * Must be declared after the parallel arrays it reads, since they are still null until their
   * initializers run.
   */
  private final               static RequestTypeEnum enums[] =
  { new RequestTypeEnum(dbNames[AGGREGATION], strIndices[AGGREGATION], intValues[AGGREGATION]),
    new RequestTypeEnum(dbNames[SYNDICATION], strIndices[SYNDICATION], intValues[SYNDICATION]),
};

  public final static RequestTypeEnum AGGREGATION_ENUM = enums[AGGREGATION];
  public final static RequestTypeEnum SYNDICATION_ENUM = enums[SYNDICATION];

  private static Map dbNameToEnum = new HashMap();
  private static Map intValueToEnum = new HashMap();


  /**
   * Static initializers run in textual order, so this block must stay below the map fields and the
   * enums array, or the put calls would run before those fields are set.
   */
  static
  {
    for (int count = 0; count < dbNames.length; count++)
    {
      dbNameToEnum.put(dbNames[count], enums[count]);
      // Int values are keyed as decimal strings, so 1 is stored under "1"; getEnumFromIntValue
      // must build its key the same way.
      intValueToEnum.put(intValues[count]+"", enums[count]);
    }
  }

  /**
  * Create a new enumeration object.
  *
  * @param dbName The database representation for this enum value.
  * @param strIndex The resource bundle index for this enum value.
  * @param intValue The integer value for this enum value.
  */
  private RequestTypeEnum(String dbName, int strIndex, int intValue)
  {
    super(dbName, strIndex, intValue);
  }

  /**
  * Create a new combo box with all valid enumeration values.
  *
  * @param name The HTML NAME value.
  * @return The populated drop-down control.
  */
  public static final com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl newDropDown(String name)
  {
    return newDropDown(name, null);
  }

  /**
  * Create a new combo box with all valid enumeration values.
  *
  * @param name The HTML NAME value.
  * @param value The HTML VALUE to select when instantiated
  * @return The populated drop-down control.
  */
  public static final com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl newDropDown(String name, String value)
  {
    SelectInputCtrl result = new com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl(name, getStrValues(), getDbNames());
    if (value != null)
    {
      result.setValue(value);
    }
    return result;
  }

  /**
  * Returns all enumeration values.
  */
  public static final RequestTypeEnum[] getEnums()
  {
    return enums;
  }

  public static final String[] getDbNames()
  {
    return dbNames;
  }

  public static final int[] getIntValues()
  {
    return intValues;
  }

  public static final RequestTypeEnum getEnumFromDbName(String dbName)
  {
    return (RequestTypeEnum)dbNameToEnum.get(dbName);
  }

  public static final RequestTypeEnum getEnumFromIntValue(int intValue)
  {
    return (RequestTypeEnum)intValueToEnum.get(intValue+"");
  }

  public static final String[] getStrValues()
  {
    AustinContext ctx      = AustinContext.getCurrentContext();
    String[]       strValues = new String[strIndices.length];

    for (int i = 0; i < strIndices.length; i++)
    {
      strValues[i] = ctx.getMessage(strIndices[i], null);
    }
    return strValues;
  }

  public static final RequestTypeEnum getEnumFromStrValue(String strName)
  throws com.ibm.ccd.common.error.AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();

    for (int i = 0; i < strIndices.length; i++)
    {
      // Matches the label in the current context's locale, so the same display string can fail
      // under another locale.
      if ( ctx.getMessage(strIndices[i], null).equals (strName) )
      {
        return enums[i];
      }
    }
    // An unmatched label throws, while the db-name and int lookups return null.
    throw new AustinException( ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND,
                                               new Object[] {strName}) );
  }

}
