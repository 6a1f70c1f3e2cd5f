package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/** Class generated for enumeration RpcModule
  */
public final class RpcModuleEnum extends NonLocalizedEnum
{
	private static final JoinPoint.StaticPart jpConstructor;
	private static final JoinPoint.StaticPart jpNewDropDownName;
	private static final JoinPoint.StaticPart jpNewDropDownNameValue;
	private static final JoinPoint.StaticPart jpGetEnums;
	private static final JoinPoint.StaticPart jpGetDbNames;
	private static final JoinPoint.StaticPart jpGetIntValues;
	private static final JoinPoint.StaticPart jpGetEnumFromDbName;
	private static final JoinPoint.StaticPart jpGetEnumFromIntValue;
	private static final JoinPoint.StaticPart jpGetStrValues;
	private static final JoinPoint.StaticPart jpGetEnumFromStrValue;

	// Tracing join point descriptions; must be set up before the enum instances are built
	static
	{
		// Java runs static blocks and field initializers in source order. This block must stay
		// above the enums array, because each constructor call there reads jpConstructor, which
		// would still be null if this block came later.
		Factory factory = new Factory( "RpcModuleEnum.java", RpcModuleEnum.class);
		jpConstructor = factory.makeSJP( "constructor-execution",
			factory.makeConstructorSig( "2", "com.ibm.ccd.common.enums.gen.RpcModuleEnum",
			"java.lang.String:java.lang.String:int:", "dbName:str:intValue:", ""), 15);
		jpNewDropDownName = factory.makeSJP( "method-execution",
			factory.makeMethodSig( "19", "newDropDown", "com.ibm.ccd.common.enums.gen.RpcModuleEnum",
			"java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 19);
		jpNewDropDownNameValue = factory.makeSJP( "method-execution",
			factory.makeMethodSig( "19", "newDropDown", "com.ibm.ccd.common.enums.gen.RpcModuleEnum",
			"java.lang.String:java.lang.String:", "name:value:", "",
			"com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 23);
		jpGetEnums = factory.makeSJP( "method-execution",
			factory.makeMethodSig( "19", "getEnums", "com.ibm.ccd.common.enums.gen.RpcModuleEnum", "", "", "",
			"[Lcom.ibm.ccd.common.enums.gen.RpcModuleEnum;"), 88);
		jpGetDbNames = factory.makeSJP( "method-execution",
			factory.makeMethodSig( "19", "getDbNames", "com.ibm.ccd.common.enums.gen.RpcModuleEnum", "", "", "",
			"[Ljava.lang.String;"), 92);
		jpGetIntValues = factory.makeSJP( "method-execution",
			factory.makeMethodSig( "19", "getIntValues", "com.ibm.ccd.common.enums.gen.RpcModuleEnum", "", "",
			"", "[I"), 96);
		jpGetEnumFromDbName = factory.makeSJP( "method-execution",
			factory.makeMethodSig( "19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.RpcModuleEnum",
			"java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.RpcModuleEnum"), 100);
		jpGetEnumFromIntValue = factory.makeSJP( "method-execution",
			factory.makeMethodSig( "19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.RpcModuleEnum",
			"int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.RpcModuleEnum"), 104);
		jpGetStrValues = factory.makeSJP( "method-execution",
			factory.makeMethodSig( "19", "getStrValues", "com.ibm.ccd.common.enums.gen.RpcModuleEnum", "", "",
			"", "[Ljava.lang.String;"), 115);
		jpGetEnumFromStrValue = factory.makeSJP( "method-execution",
			factory.makeMethodSig( "19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.RpcModuleEnum",
			"java.lang.String:", "strName:", "", "com.ibm.ccd.common.enums.gen.RpcModuleEnum"), 119);
	}

	/**
	 * Only the six instances in the enums array are ever created, so callers can compare instances
	 * by identity.
	 */
	private RpcModuleEnum(String dbName, String str, int intValue)
	{
		super(dbName,str,intValue);
		// The tracing flag is checked before the join point is built, so no argument array is
		// allocated while tracing is off.
		if(WPCAllTracing.ajc$if_1())
		  {
		    ((WPCTracing)(WPCAllNonSensitiveTracing.aspectOf())).ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP( jpConstructor, this, this, new Object[]{ dbName, str, Conversions.intObject( intValue) } ));
		  }
	}
	
	/**
	 * dbNames, nonLocalizedStrValues, intValues and enums are parallel arrays. Entry i of each
	 * describes the same instance, so they must keep the same length and order.
	 */
	public static final String[] dbNames =
		new String[]{
		"ColAreaExplorer",
		"LeftPane",
		"CatalogExplorer",
		"OrganizationExplorer",
		"EntryExplorer",
		"CustomPagesModule"
	};

	// Non-localized string values
	public static final String[] nonLocalizedStrValues =
		new String[]{
		"ColAreaExplorer",
		"LeftPane",
		"CatalogExplorer",
		"OrganizationExplorer",
		"EntryExplorer",
		"CustomPagesModule"
	};

	/**
	 * Each constant is both the int value and the index into the parallel arrays. For example,
	 * ORGANIZATIONEXPLORER = 3 selects dbNames[3] and enums[3]. Renumbering a constant breaks that
	 * match.
	 */
	public static final int COLAREAEXPLORER = 0;
	public static final int LEFTPANE = 1;
	public static final int CATALOGEXPLORER = 2;
	public static final int ORGANIZATIONEXPLORER = 3;
	public static final int ENTRYEXPLORER = 4;
	public static final int CUSTOMPAGESMODULE = 5;

	public static final int[] intValues =
		new int[]{
		COLAREAEXPLORER,
		LEFTPANE,
		CATALOGEXPLORER,
		ORGANIZATIONEXPLORER,
		ENTRYEXPLORER,
		CUSTOMPAGESMODULE
	};
	
	/**
	 * This runs after all three source arrays above it are filled. Moving it earlier would read
	 * null arrays and fail during class initialization.
	 */
	private static final RpcModuleEnum[] enums =
		new RpcModuleEnum[]{
		new RpcModuleEnum( dbNames[ COLAREAEXPLORER ], nonLocalizedStrValues[ COLAREAEXPLORER ], intValues[ COLAREAEXPLORER ]),
		new RpcModuleEnum( dbNames[ LEFTPANE ], nonLocalizedStrValues[ LEFTPANE ], intValues[ LEFTPANE ]),
		new RpcModuleEnum( dbNames[ CATALOGEXPLORER ], nonLocalizedStrValues[ CATALOGEXPLORER ], intValues[ CATALOGEXPLORER ]),
		new RpcModuleEnum( dbNames[ ORGANIZATIONEXPLORER ], nonLocalizedStrValues[ ORGANIZATIONEXPLORER ], intValues[ ORGANIZATIONEXPLORER ]),
		new RpcModuleEnum( dbNames[ ENTRYEXPLORER ], nonLocalizedStrValues[ ENTRYEXPLORER ], intValues[ ENTRYEXPLORER ]),
		new RpcModuleEnum( dbNames[ CUSTOMPAGESMODULE ], nonLocalizedStrValues[ CUSTOMPAGESMODULE ], intValues[ CUSTOMPAGESMODULE ])
	};
	
	/**
	 * These aliases point at the same objects held in enums, so an alias and a lookup result for
	 * the same value are identical.
	 */
	public static final RpcModuleEnum COLAREAEXPLORER_ENUM = enums[ COLAREAEXPLORER ];
	public static final RpcModuleEnum LEFTPANE_ENUM = enums[ LEFTPANE ];
	public static final RpcModuleEnum CATALOGEXPLORER_ENUM = enums[ CATALOGEXPLORER ];
	public static final RpcModuleEnum ORGANIZATIONEXPLORER_ENUM = enums[ ORGANIZATIONEXPLORER ];
	public static final RpcModuleEnum ENTRYEXPLORER_ENUM = enums[ ENTRYEXPLORER ];
	public static final RpcModuleEnum CUSTOMPAGESMODULE_ENUM = enums[ CUSTOMPAGESMODULE ];
  
	/**
	 * Same as the two-argument form with no preselected item.
	 */
	public static final SelectInputCtrl newDropDown(String name) {
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP( jpNewDropDownName, (Object)null, (Object)null, name ));
	      }
	    SelectInputCtrl ioControl = newDropDown( name, null);
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ioControl, jpNewDropDownName);
	      }
	    
        return ioControl;
	}
  
	/**
	 * Create a new {@link SelectInputCtrl} of this enumeration.
	 * 
	 * <p>
	 * This function allows for convenient creation of
	 * {@link SelectInputCtrl} controls for a particular enumeration.
	 * </p>
	 * <p>
	 * The select has the following characteristics:
	 * <ul>
	 * <li>The form name for the control is the given name</li>
	 * <li>Selectable enumeration values are the result of
	 * {@link #getStrValues} (for UI display value)</li>
	 * <li>Corresponding form values are the result of {@link #getDbNames}
	 * </li>
	 * </ul>
	 * </p>
	 * 
	 * @param name
	 *  		Name of select to create.
	 * @param value
	 *  		Selection item to flag as selected.
	 * @return SelectInputCtrl created.
	 */
	public static final SelectInputCtrl newDropDown( String name, String value)
	{
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP( jpNewDropDownNameValue, (Object)null, (Object)null, name, value ));
	      }
		// Display labels come from getStrValues and form values from getDbNames. Both are indexed
		// the same way, so label i submits dbNames[i].
		SelectInputCtrl ctl = new SelectInputCtrl( name, getStrValues(), getDbNames());
		// A null value leaves the control's default selection untouched.
		if( value != null)
			ctl.setValue( value);
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctl, jpNewDropDownNameValue);
	      }
	    
		return ctl;
	}
	
	/**
	 * Get a list of available enumeration objects.
	 *
	 * @return Array of enumeration objects.
	 */
	public static final RpcModuleEnum[] getEnums()
	{
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP( jpGetEnums, (Object)null, (Object)null ));
	      }
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(enums, jpGetEnums);
	      }
		return enums;
	}

	/**
	 * Get a list of enumerations values used to persist
	 * enumerations in WPC web page forms..
	 *
	 * @return Array of enumeration form fields.
	 */
	public static final String[] getDbNames()
	{
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP( jpGetDbNames, (Object)null, (Object)null ));
	      }
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dbNames, jpGetDbNames);
	      }
		return dbNames;
	}

	/**
	 * Get a list of enumeration internal integer values (for busilogic use).
	 *
	 * @return Array of enumeration integer values.
	 */
	public static final int[] getIntValues()
	{
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP( jpGetIntValues, (Object)null, (Object)null ));
	      }
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(intValues, jpGetIntValues);
	      }
		return intValues;
	}
	
	/**
	 *  Get an enumeration object from a dbName
	 *
	 *  @param dbName Name of enum to fetch an object for.
	 *  @return enum object for enum name given.
	 */
	public static final RpcModuleEnum getEnumFromDbName( String dbName) {
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP( jpGetEnumFromDbName, (Object)null, (Object)null, dbName ));
	      }
		RpcModuleEnum result = (RpcModuleEnum)dbNameToEnum.get( dbName);
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetEnumFromDbName);
	      }
	    
		return result;
	}
	
	/**
	 *  Get an enumeration object from its internal integer value (for busilogic use).
	 *
	 *  @param intValue Integer value of enum to fetch an object for.
	 *  @return enum object for enum integer value given.
	 */
	public static final RpcModuleEnum getEnumFromIntValue( int intValue) {
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP( jpGetEnumFromIntValue, (Object)null, (Object)null, Conversions.intObject( intValue) ));
	      }
		// The map is keyed by the decimal string of the value, so 4 is looked up as "4". A key
		// built any other way would not match the entries added in the static block below.
		RpcModuleEnum result = (RpcModuleEnum)intValueToEnum.get( "" + intValue);
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetEnumFromIntValue);
	      }
	    
		return result;
	}
  
	/** Get a list of enumeration values in programmer readable format. */
	public static final String[] getStrValues()
	{
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP( jpGetStrValues, (Object)null, (Object)null ));
	      }
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(nonLocalizedStrValues, jpGetStrValues);
	      }
		return nonLocalizedStrValues;
	}
	
	/** Get an enumeration object from its programmer readable string value.
	  * @param strName String value of the enumeration to get an object for.
	  */
	public static final RpcModuleEnum getEnumFromStrValue( String strName) {
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP( jpGetEnumFromStrValue, (Object)null, (Object)null, strName ));
	      }
		RpcModuleEnum result = (RpcModuleEnum)strValueToEnum.get( strName);
	    if(WPCAllTracing.ajc$if_1())
	      {
	        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetEnumFromStrValue);
	      }
	    
		return result;
	}
	
	/** An enumeration conversion map mapping strings to enum instances. */
	private static Map dbNameToEnum = new HashMap();
	
	/** An enumeration conversion map mapping integers to enum instances. */
	private static Map intValueToEnum = new HashMap();
	
	/** An enumeration conversion map mapping strings to enum instances. */
	private static Map strValueToEnum = new HashMap();
	
	/**
	 * This runs once at class load, after enums and the maps exist. The maps are never changed
	 * afterwards. If two entries shared a key, the later index would silently overwrite the
	 * earlier one.
	 */
	static
	{
		for( int i = 0; i < dbNames.length; ++i)
		{
			dbNameToEnum.put( dbNames[ i], enums[ i]);
			intValueToEnum.put( "" + intValues[ i], enums[ i]);
		}
		
		// The loop is bounded by dbNames.length, so this relies on nonLocalizedStrValues having
		// exactly the same length as dbNames.
		for( int i = 0; i < dbNames.length; ++i)
		{
			strValueToEnum.put( nonLocalizedStrValues[ i], enums[ i]);
		}
	}

} // end class RpcModuleEnum
