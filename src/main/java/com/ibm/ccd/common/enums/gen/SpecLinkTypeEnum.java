package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

public final class SpecLinkTypeEnum extends com.ibm.ccd.common.enums.Enum 
{
    // Define array names
    public static final String[] dbNames = {"MASTER", "LINK"};
    /**
     * The arrays are parallel: index i of dbNames, strIndices, intValues and enums describes one
     * constant, so any entry must be added at the same position in all four.
     */
    public static final int[] strIndices = {8263, 8264};
    public static final int[] intValues = {0, 1};

    // Hidden constructor
    private SpecLinkTypeEnum(String dbName, int strIndex, int intValue)
    {
        super(dbName, strIndex, intValue);
    }

    // Define and initialize the enums
	private static final SpecLinkTypeEnum[] enums =
	{
	    new SpecLinkTypeEnum(dbNames[0], strIndices[0], intValues[0]),
	    new SpecLinkTypeEnum(dbNames[1], strIndices[1], intValues[1])
    };

    // Minimize array accesses
	public static final int MASTER = 0;
	/**
	 * These equal both the index into enums and the matching intValues entry, for example LINK is
	 * 1 in each.
	 */
	public static final int LINK = 1;
	public static final SpecLinkTypeEnum MASTER_ENUM = enums[0];
	public static final SpecLinkTypeEnum LINK_ENUM = enums[1];

    // Reverse lookup maps
    private static java.util.Map dbNameToEnum = new java.util.HashMap();
    private static java.util.Map intValueToEnum = new java.util.HashMap();

    /**
     * Static initializers run in textual order, so this loop must stay below the enums array or it
     * would store nulls.
     */
    static
    {
        for (int idx = 0; idx < dbNames.length; idx++)
        {
            dbNameToEnum.put(dbNames[idx], enums[idx]);
            // The key is the decimal string, so 1 is stored as "1"; getEnumFromIntValue must build
            // its key the same way.
            intValueToEnum.put("" + intValues[idx], enums[idx]);
        }
    }

    /**
    * Retrieve a nice SelectInputCtrl drop down with all values set, and no value selected.
    * @return Drop down with all values, but no initial selected value
    */

    public static final SelectInputCtrl newDropDown(String name)
    {
        return newDropDown(name, null);
    }

    /**
    * Retrieve a nice SelectInputCtrl drop down with all values set, and one value selected.
    * @return Drop down with all values, with one value selected
    */

    public static final SelectInputCtrl newDropDown(String name, String value)
    {
        SelectInputCtrl dropDown = new SelectInputCtrl(name, getStrValues(), getDbNames());

        if (value != null)
        {
            dropDown.setValue(value);
        }
        return dropDown;
    }

    /**
     * Get all enums that belong in this enum
     */

    public static final SpecLinkTypeEnum [] getEnums()
    {
        // This is the shared array itself, so a caller writing into it changes it for every user.
        return enums;
    }

    /**
     * Get all database names that belong in this enum
     */

    public static final String [] getDbNames()
    {
        return dbNames;
    }

    /**
     * Get all integer values that belong in this enum
     */

    public static final int [] getIntValues()
    {
        return intValues;
    }

    /**
     * Return the enum corresponding to the database name
     */

    public static final SpecLinkTypeEnum getEnumFromDbName(String dbName)
    {
        // An unknown name gives null, not an exception.
        return (SpecLinkTypeEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Return the enum corresponding to the integer value
     */

    public static final SpecLinkTypeEnum getEnumFromIntValue(int intValue)
    {
        return (SpecLinkTypeEnum) intValueToEnum.get("" + intValue);
    }

    /**
     *  Get all of the display values that belong to this enum
     */

    public static final String [] getStrValues()
    {
        com.ibm.ccd.common.context.AustinContext ctx = com.ibm.ccd.common.context.AustinContext.getCurrentContext();
        String [] results = new String[strIndices.length];

        for (int i = 0; i < strIndices.length; i++)
        {
            // Labels come from the current context, so they follow its locale on each call.
            results[i] = ctx.getMessage(strIndices[i], null);
        }
        return results;
    }

    /**
     *  Return an enum corresponding to the display value
     */

    public static final SpecLinkTypeEnum getEnumFromStrValue(String strName) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        for (int i = 0; i < strIndices.length; i++)
        {
            // Only a label in the current context's locale matches; anything else ends in the
            // exception below.
            if (ctx.getMessage(strIndices[i], null).equals(strName))
            {
                return enums[i];
            }
        }
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));
    }

}
