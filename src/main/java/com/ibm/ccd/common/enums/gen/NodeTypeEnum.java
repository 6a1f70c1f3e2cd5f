package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class NodeTypeEnum extends com.ibm.ccd.common.enums.Enum
{

  // Here are the int values for each enum
  public static final int ATTRIBUTE = 0;
  public static final int TYPE = 1;
  public static final int ROOTNODE = 2;
  
  // These are the database names for the enums
  public static final String dbNames[]  = {"ATTRIBUTE","TYPE","ROOTNODE"};
  
  // This is an array of indexes for the String resource used for the dropdowns
  public static final int strIndices[]  = {8149,8150,8151};
  

  /**
   * Each value must equal its own position, because the static initializer and the lookups use
   * these constants as indexes into the parallel arrays dbNames, strIndices and enums. A new node
   * type has to be appended to all of them in the same order.
   */
  public static final int intValues[] = {ATTRIBUTE,TYPE,ROOTNODE};

  public static final NodeTypeEnum ATTRIBUTE_ENUM;
  public static final NodeTypeEnum TYPE_ENUM;
  public static final NodeTypeEnum ROOTNODE_ENUM;

  // Saves a map of dbName to Enum.  This is used by getEnumFromDbName for quicker lookup and is
  // filled in by the static initializer.
  private static Map dbNameToEnum;
  
  // Saves a map of int value to Enum.  This is used by getEnumFromIntValue for quicker lookup and is
  // filled in by the static initializer.
  private static Map intValueToEnum;

  // Actual array to hold our Enum values
  private static final NodeTypeEnum enums[];

  static 
  {
	enums = new NodeTypeEnum[]
		{
        ( ATTRIBUTE_ENUM = new NodeTypeEnum( dbNames[ATTRIBUTE], strIndices[ATTRIBUTE], intValues[ATTRIBUTE] ) ),
        ( TYPE_ENUM      = new NodeTypeEnum( dbNames[TYPE]     , strIndices[TYPE]     , intValues[TYPE]      ) ),
		( ROOTNODE_ENUM  = new NodeTypeEnum( dbNames[ROOTNODE] , strIndices[ROOTNODE] , intValues[ROOTNODE]  ) )
		};
	  
	// Create a map of dbNames to enums and int values to enums
  	dbNameToEnum = new HashMap();
  	intValueToEnum = new HashMap();

  	// Assumes dbNames, intValues and enums all have the same length and order.
  	for (int i = 0; i < dbNames.length; i++)
  	{
  		dbNameToEnum.put(dbNames[i], enums[i]);
  		// Keys are the decimal string of the int value, so getEnumFromIntValue must build its key
  		// the same way. For example, ROOTNODE is stored under "2".
  		intValueToEnum.put( intValues[i] + "", enums[i]);
  	}
  }
  
  private NodeTypeEnum(final String dbName, final int strIndex, final int intValue)
  {
	// Call to the supertype constructor
	super( dbName, strIndex, intValue);
  }

  /**
   * Create a new drop down for the node type enums.  This assumes that none of the enums should be selected
   * 
   * @param name A name for the dropdown.
   * @return the drop down control
   */
  public static final SelectInputCtrl newDropDown( final String name )
  {
       return newDropDown( name, (String)null);
  }

  /**
   * Create a new drop down for the node type enums.  This method takes in the db name of a value to select.  If NULL is
   * passed, then nothing is selected.
   * 
   * @param name A name for the dropdown.
   * @param value the db name of the value to select, or null
   * @return the drop down control
   */
  public static final SelectInputCtrl newDropDown( final String name, String value )
  {
	 // Position i of the labels pairs with position i of the db names, so the two arrays must stay
	 // in the same order.
	 SelectInputCtrl drop = new SelectInputCtrl( name, getStrValues(), getDbNames() );
	 // If they want to select a value, then try and do that
	 if (value != null)
	 {
		 // Expects a db name such as "TYPE", not a displayed label.
		 drop.setValue( value);
	 }
	 
     return drop;
  }
  
  /**
   * Get the actual array of enums for this type.
   * 
   * @return the actual array of enums for this type.
   */
	public static final NodeTypeEnum[] getEnums()
	{
        // Returns the shared static array, not a copy, so callers must not change its elements.
        return enums;
	}
  
  /**
   * Get the name values of this enum.
   * 
   * @return db names
   */
	public static final String[] getDbNames()
	{
        // Shared array, and it also supplies the dropdown values, so changing an element would
        // stop those values from matching the lookup keys.
        return dbNames;
	}
  
  /**
   * Get the int values of this enum.
   * 
   * @return int values
   */
	public static final int[] getIntValues()
	{
        return intValues;
	}
  
  
	/**
     * Get the enum with the db name passed in.
     * 
     * @param dbName the name of the enum to return a value for
     * @return the correct node type enum, or null if not found
     */
    public static final NodeTypeEnum getEnumFromDbName( final String dbName )
    {
        // An unknown or null name gives null, not an error.
        return (NodeTypeEnum) dbNameToEnum.get( dbName);
    }
    
	/**
     * Get the enum with the int value passed in.
     * 
     * @param intValue the int id of the enum to return a value for.
     * @return the correct node type enum, or null if not found
     */
    public static final NodeTypeEnum getEnumFromIntValue( int intValue )
    {
    	return (NodeTypeEnum) intValueToEnum.get( intValue+"");
    }
  
	
	/**
     * Get an array of displayable String values, one for each enum in this set.
     * 
     * @return display values
     */
	public static final String[] getStrValues()
	{
		AustinContext ctx = AustinContext.getCurrentContext();

/*
 * The strings are looked up on each call, using the current context
 */
		final String strValues[] = new String[strIndices.length];
		// A fresh array each call; entry i is the label for dbNames[i].
		for (int i=0;i<strIndices.length;i=i+1)
		{
			strValues[i] = ctx.getMessage( strIndices[i], null);
		}
		return strValues;
	}
	
    /**
     * Get the enum with the string passed in.  Note that this just compares the string passed in to the string values
     * of the known enums.  No instantiation takes place.
     * 
     * @param strName the string name of the enum to return a value for
     * @return the correct node type enum
     * @throws AustinException if the string passed isn't one of the known strings
     */
	public static final NodeTypeEnum getEnumFromStrValue( final String strName ) throws AustinException
    {

	    // Only labels in the current context's language match, and the comparison is exact and
	    // case-sensitive.
	    AustinContext ctx = AustinContext.getCurrentContext();

        for (int i = 0; i < strIndices.length; i=i+1)
            if (ctx.getMessage( strIndices[i], null).equals( strName) )
                return enums[i];

        // Reached only when no label matched.
        throw new AustinException( ctx.getErrorMessage( ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName} ) );
    }
}
