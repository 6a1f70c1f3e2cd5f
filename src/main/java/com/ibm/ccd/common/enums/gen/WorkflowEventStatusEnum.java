package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class WorkflowEventStatusEnum extends com.ibm.ccd.common.enums.Enum {

	public static final int NEW = 0;
	
  public static final int PROCESSING =  1;
	
  public static final int DONE = 2;
	
  public static final int ERROR = 3;
  /**
   * These are the strings that identify the enumerated values.
   */
  public static final String[] dbNames = {  "NEW"
	  , "PROCESSING"
	  , "DONE"
	  , "ERROR"
  };
	
  // Message resource indices of the display strings, in the order of dbNames.
  public static final int[] strIndices = {  10539
    , 10540
    , 10541
    , 10542
  };

  public static final int[] intValues = { NEW , PROCESSING , DONE , ERROR }; 
 
  /**
   * Each instance is built from the same position in dbNames, strIndices and intValues, so those
   * arrays must keep the same length and order.
   */
  private static final WorkflowEventStatusEnum[] enums = {  new WorkflowEventStatusEnum(dbNames[0], strIndices[0], intValues[0])
    , new WorkflowEventStatusEnum(dbNames[1], strIndices[1], intValues[1])
    , new WorkflowEventStatusEnum(dbNames[2], strIndices[2], intValues[2])
    , new WorkflowEventStatusEnum(dbNames[3], strIndices[3], intValues[3])
};

  public static final WorkflowEventStatusEnum NEW_ENUM = enums[0];
  public static final WorkflowEventStatusEnum PROCESSING_ENUM = enums[1];
  public static final WorkflowEventStatusEnum DONE_ENUM = enums[2];
  public static final WorkflowEventStatusEnum ERROR_ENUM = enums[3];
  private static Map dbNameToEnum = new HashMap();
  private static Map intValueToEnum = new HashMap();
 
  static
  {
    for (int i = 0; i < dbNames.length; i++)
    {
      dbNameToEnum.put(dbNames[i], enums[i]);
      // Integer keys are stored as their decimal text (DONE, 2, becomes "2"), so
      // getEnumFromIntValue must convert the same way.
      intValueToEnum.put(intValues[i] + "", enums[i]);
    }
  }
  private WorkflowEventStatusEnum(String dbName, int strIndex, int intValue)
  {
    super(dbName, strIndex, intValue);
  }
  

  /**
   * Creates the JSP Control for a drop-down input for the {@link WorkflowEventStatusEnum}
   */
  public final static SelectInputCtrl newDropDown(String name)
  {
    return newDropDown(name, null);
  }

  /**
   * Creates the JSP Control for a drop-down input for the {@link WorkflowEventStatusEnum}
   * @param value This is the database value of the selected item.
   */
  public final static SelectInputCtrl newDropDown(String name, String value)
  {
    // Labels and database names are paired by index, so the chosen option submits its dbName.
    SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());

    if (value != null) //e.g. if none is selected, don't call it.
      ctrl.setValue(value);

    return ctrl;
  }

  public final static WorkflowEventStatusEnum[] getEnums()
  {
    return enums;
  }

  public final static String[] getDbNames()
  {
    return dbNames;
  }

  public final static int[] getIntValues()
  {
    return intValues;
  }
  
  public final static WorkflowEventStatusEnum getEnumFromDbName(String dbName)
  {
    // Returns null for an unknown or null name rather than throwing.
    return (WorkflowEventStatusEnum)dbNameToEnum.get(dbName);
  }

  public final static WorkflowEventStatusEnum getEnumFromIntValue(int intValue)
  {
    // Returns null for a value outside 0 to 3.
    return (WorkflowEventStatusEnum)intValueToEnum.get(intValue + "");
  }

  public final static String[] getStrValues()
  {
    final AustinContext CTX = AustinContext.getCurrentContext();
    final String[] VALUES = new String[strIndices.length];

    for (int i = 0; i < strIndices.length; i++)
    {
      // Labels are resolved per call, in the order of dbNames.
      VALUES[i] = CTX.getMessage(strIndices[i], null);
    }

    return VALUES;
  }

  
  /**
  * Translate the string message to an Enum constant. Can be used to 'rehydrate' the enum values from strings.
  *
  * @return This instance is a member of the enum.
  */
  public final static WorkflowEventStatusEnum getEnumFromStrValue(String strName) throws AustinException
  {
    final AustinContext CTX = AustinContext.getCurrentContext();

    for (int i = 0; i < strIndices.length; i++)
    {
      // Matches against text resolved in the current context on every call, so the same string can
      // match under one locale and fail under another. The first match in dbNames order wins.
      if(CTX.getMessage(strIndices[i], null).equals(strName))
      {
        return enums[i];
      }
    }
    // Reached for any text with no match, including null.
    throw new AustinException(CTX.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
  }
  
}
