package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/** class where an application can declare its enums */
public final class RequestStatusEnum
    extends com.ibm.ccd.common.enums.Enum {

  //Specify the enums here,  everything else will be set up automically
  public static final String[] dbNames=
      { "P", "R", "A", "C", "G", "N"
      };

  public static final int[] strIndices=
      { 10529, 10530, 10531, 10532, 10533, 10534
      };

  public static final int[] intValues=
      { 0, 1, 2, 3, 4, 5
      };

  //specify an enum value for each enum in the same order as above for database name, string index and int value
  public static final int PENDING=0;

  public static final int REJECTED=1;

  public static final int APPROVED=2;

  public static final int CANCELED=3;

  public static final int RUNNING=4;

  public static final int NEW=5;

  /**
   * Position i ties together dbNames[i], strIndices[i] and intValues[i]. The PENDING..NEW
   * constants index this array, so all three arrays and the constants must keep the same order and
   * length.
   */
  private static final RequestStatusEnum[] enums=
      { new RequestStatusEnum(dbNames[0], strIndices[0], intValues[0]),
          new RequestStatusEnum(dbNames[1], strIndices[1], intValues[1]),
          new RequestStatusEnum(dbNames[2], strIndices[2], intValues[2]),
          new RequestStatusEnum(dbNames[3], strIndices[3], intValues[3]),
          new RequestStatusEnum(dbNames[4], strIndices[4], intValues[4]),
          new RequestStatusEnum(dbNames[5], strIndices[5], intValues[5])
      };

  public static final RequestStatusEnum PENDING_ENUM=enums[PENDING];

  public static final RequestStatusEnum REJECTED_ENUM=enums[REJECTED];

  public static final RequestStatusEnum APPROVED_ENUM=enums[APPROVED];

  public static final RequestStatusEnum CANCELED_ENUM=enums[CANCELED];

  public static final RequestStatusEnum RUNNING_ENUM=enums[RUNNING];

  public static final RequestStatusEnum NEW_ENUM=enums[NEW];

  private RequestStatusEnum(String dbName, int strIndex, int intValue) {
    super(dbName, strIndex, intValue);
  }

  private static Map dbNameToEnum, intValueToEnum;

  static {
    //initialize the dbNameToEnum and intValueToEnum hashmaps
    dbNameToEnum=new HashMap();

    intValueToEnum=new HashMap();

    for (int i=0; i < dbNames.length; i++ ) {

      dbNameToEnum.put(dbNames[i], enums[i]);

      // Int keys are stored as their decimal strings, so getEnumFromIntValue must build its key
      // the same way with intValue+"".
      intValueToEnum.put(intValues[i] + "", enums[i]);

    }
  }

  /**
   * create a form dropdown for all possible values of this
   * enum,  the values displayed are the strings that will be translated
   * while the values returned are the database values
   * @param name the name of the dropdown.
   */
  public static final SelectInputCtrl newDropDown(String name) {
    return newDropDown(name, null);
  }

  /**
   * create a form dropdown for all possible values of this
   * enum,  the values displayed are the strings that will be translated
   * while the values returned are the database values
   * @param name the name of the dropdown.
   */
  public static final SelectInputCtrl newDropDown(String name, String value) {
    //create a form object for displaying the enums.
    SelectInputCtrl dd=new SelectInputCtrl(name, getStrValues(), getDbNames());

    // With a null value, the control keeps its own default selection.
    if (value != null) {

      dd.setValue(value);

    }

    return dd;
  }

  /**
   * Hands out the shared array itself, so callers must not modify it.
   */
  public static final RequestStatusEnum[] getEnums() {
    return enums;
  }

  public static final String[] getDbNames() {
    return dbNames;
  }

  public static final int[] getIntValues() {
    return intValues;
  }

  
      public static final RequestStatusEnum getEnumFromDbName(String dbName) {
        // Returns null for an unknown or null dbName rather than throwing.
        return (RequestStatusEnum)dbNameToEnum.get(dbName);
    }
  public static final RequestStatusEnum getEnumFromIntValue(int intValue) {
        // Returns null for any int not in intValues, for example 6.
        return (RequestStatusEnum)intValueToEnum.get(intValue+"");
    }

  /**
   * get a list of the strings that will be shown for this
   * enum
   * @return A list of strings as defIned in the properties bundle
   */
   public static final String[] getStrValues() {
    AustinContext ctx=AustinContext.getCurrentContext();


    String[] strVals=new String[strIndices.length];

    for (int i=0; i < strIndices.length; i++ ) {

      // Resolved on every call from the current context, so the labels follow that context's
      // locale and are not cached.
      strVals[i]= ctx.getMessage(strIndices[i], null);

    }

    return strVals;
  }

  /**
   * reverse lookup of an enum by its localized display string
   * @return the enum whose localized string matches
   * @param strName the name to search for
   * @throws AustinException if no enum has a matching string
   */
  public static final RequestStatusEnum getEnumFromStrValue(String strName)
      throws AustinException {
    AustinContext ctx=AustinContext.getCurrentContext();

    for (int i=0; i < strIndices.length; i++ ) {

      // Matches against strings in the current context's locale, so strName must come from that
      // same locale. If two translations are equal, the first one in array order wins.
      if (ctx.getMessage(strIndices[i], null).equals(strName)) {

        return enums[i];

      }

    }

    throw new AustinException(
                              ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName })
                             );
  }

}
