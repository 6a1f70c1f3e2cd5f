package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
  * This class is used for determining the reason that a catalog
  * was tagged.
  * This is a base/generated class and should not be edited.
  */

public final class CtgVersionEnum extends com.ibm.ccd.common.enums.Enum
{

    /**
     * Positions in dbNames, strIndices and intValues must line up, and each int constant below
     * equals its position, so enums[i] has int value i; a new value must be appended to every
     * array at the same index.
     */
    public static final String[] dbNames = {"FIRST_VERSION", "LATEST_VERSION", "NON_TAGGED_VERSION", "CATALOG_UPLOAD", "MANUAL_MODIFICATIONS", "AGGREGATE_UPDATE", "SYNDICATION", "CHECKOUT", "CHECKIN"};

    public static final int[] strIndices = {5687, 5688, 5689, 5690, 5691, 5692, 5693, 5694, 5695};

    public static final int FIRST_VERSION = 0;
    public static final int LATEST_VERSION = 1;
    public static final int NON_TAGGED_VERSION = 2;
    public static final int CATALOG_UPLOAD = 3;
    public static final int MANUAL_MODIFICATIONS = 4;
    public static final int AGGREGATE_UPDATE = 5;
    public static final int SYNDICATION = 6;
    public static final int CHECKOUT = 7;
    public static final int CHECKIN = 8;

    // Int values of the enums, in the same order as dbNames and strIndices
    public static final int[] intValues = {FIRST_VERSION, LATEST_VERSION, NON_TAGGED_VERSION, CATALOG_UPLOAD, MANUAL_MODIFICATIONS, AGGREGATE_UPDATE, SYNDICATION, CHECKOUT, CHECKIN};

    //Static binding of integer with a name in the resource bundle.
    //Bound to the corresponding String index given above and it's the Enum's strIndex.
    private static final CtgVersionEnum[] enums = {
        new CtgVersionEnum(dbNames[0], strIndices[0], FIRST_VERSION),
        new CtgVersionEnum(dbNames[1], strIndices[1], LATEST_VERSION),
        new CtgVersionEnum(dbNames[2], strIndices[2], NON_TAGGED_VERSION),
        new CtgVersionEnum(dbNames[3], strIndices[3], CATALOG_UPLOAD),
        new CtgVersionEnum(dbNames[4], strIndices[4], MANUAL_MODIFICATIONS),
        new CtgVersionEnum(dbNames[5], strIndices[5], AGGREGATE_UPDATE),
        new CtgVersionEnum(dbNames[6], strIndices[6], SYNDICATION),
        new CtgVersionEnum(dbNames[7], strIndices[7], CHECKOUT),
        new CtgVersionEnum(dbNames[8], strIndices[8], CHECKIN)
    };

    public static final CtgVersionEnum FIRST_VERSION_ENUM = enums[0];
    public static final CtgVersionEnum LATEST_VERSION_ENUM = enums[1];
    public static final CtgVersionEnum NON_TAGGED_VERSION_ENUM = enums[2];
    public static final CtgVersionEnum CATALOG_UPLOAD_ENUM = enums[3];
    public static final CtgVersionEnum MANUAL_MODIFICATIONS_ENUM = enums[4];
    public static final CtgVersionEnum AGGREGATE_UPDATE_ENUM = enums[5];
    public static final CtgVersionEnum SYNDICATION_ENUM = enums[6];
    public static final CtgVersionEnum CHECKOUT_ENUM = enums[7];
    public static final CtgVersionEnum CHECKIN_ENUM = enums[8];

    /**
     * Private, so the nine instances in enums are the only ones; they can be compared by
     * reference.
     */
    private CtgVersionEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    //Returns default drop down control to be used in the UI for this enum
    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }

    //Returns default drop down control with corresponding default value to be used in the UI for this enum
    public static final SelectInputCtrl newDropDown(String name, String value) {
        // Shows the localized labels but submits the dbNames, so value must be a dbName; null
        // leaves the value unset.
        SelectInputCtrl s = new SelectInputCtrl(name, getStrValues(), getDbNames());
        if (value!=null) {
            s.setValue(value);
        }
        return s;
    }

    // This map is setup at static init and contains all Enums
    private static Map<String,CtgVersionEnum> dbNameToEnum = new HashMap<String,CtgVersionEnum>();
    private static Map<String,CtgVersionEnum> intValueToEnum = new HashMap<String,CtgVersionEnum>();

    /**
     * Runs after enums and both maps are initialized, because static initializers run in source
     * order.
     */
    static
    {
      for( int i = 0; i < dbNames.length; i++ )
      {
        dbNameToEnum.put( dbNames[i], enums[i] );
        // Keys are the decimal string of the int value, for example "7" for CHECKOUT, matching the
        // lookup in getEnumFromIntValue.
        intValueToEnum.put( intValues[i]+"", enums[i] );
      }
    }

    //Returns an array of all the enums for this class.
    public static final CtgVersionEnum[] getEnums() {
        // The same shared array is returned on every call.
        return enums;
    }

    //Returns an array of Strings that identifier the enums for this class.
    //Maps enum to database value.
    public static final String[] getDbNames() {
        return dbNames;
    }

    //Returns an array of integers representing the int value.
    public static final int[] getIntValues() {
        return intValues;
    }

    public static final CtgVersionEnum getEnumFromDbName( String dbName ) {
      // Returns null for a null or unknown name.
      return dbNameToEnum.get( dbName );
    }
    
    public static final CtgVersionEnum getEnumFromIntValue( int intValue ) {
        // Returns null for any value outside 0 to 8.
        return intValueToEnum.get( intValue+"" );
      }

    //Returns a String array with the values obtained from the resource bundle in order to give more information about the enums.
    public static final String[] getStrValues(){
        // Labels come from the current context, so the result depends on that context's locale and
        // is rebuilt on each call.
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for(int i = 0; i < strIndices.length; i++){
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }

    //Returns the enum for the String provided. Uses the strValues and strIndex to determine the proper enum.
    public static final CtgVersionEnum getEnumFromStrValue(String strName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        for(int i = 0; i < strIndices.length; i++){
            // Matches against labels in the current context's locale only; if two labels are
            // equal, the first index wins.
            if( ctx.getMessage(strIndices[i], null).equals(strName)) {
            	return enums[i];
            }
        }
    throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));
    }

}
