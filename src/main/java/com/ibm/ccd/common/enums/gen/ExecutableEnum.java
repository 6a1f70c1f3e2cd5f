/*
 * Defines a fixed set of twenty executable kinds, each an instance that ties together a database
 * name, a non-localized string and an int code taken from the same position in three parallel
 * arrays. A static initializer fills three lookup maps from those arrays, so any of the three keys
 * can be turned back into the shared instance. The public int constants double as array indexes,
 * which is how the instance array and the named instance fields are built. The drop-down helpers
 * feed the string and name arrays to a SelectInputCtrl.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances exist only through the private constructor, so the twenty entries in the enums array
 * are the only ones, and identity comparison between them holds.
 */
public final class ExecutableEnum extends NonLocalizedEnum
{
	/**
	 * Position i in this array, nonLocalizedStrValues and intValues describes the same entry, so a
	 * new entry must be appended to all three at the same index. The map-building loops run to
	 * this array's length.
	 */
	public static final String [] dbNames =
		{"CTGTODB", "SEARCH", "DBTOMKT", "DOCSTORECOPY",
		 "FETCHDBFILE", "FETCHDOCSTORE", "FETCHFTPFILE",
		 "IMGTOFS", "ORDERIMPORTEXE", "POEXPORTEXE",
		 "ROLLBACK", "CATALOG_DELETE", "CTR_ROLLBACK",
		 "CTR_DELETE", "CCMUPDATEITEMS", "REPORTEXE", 
		 "SYNCEXE", "CATALOGTOCATALOGEXPORT", "IMPORTCOMPANYENV",
		 "SEARCHREPORT" };

	/**
	 * Holds the non-localized string for each entry, in dbNames order; getEnumFromStrValue looks
	 * these up by exact string.
	 */
	public static final String [] nonLocalizedStrValues =
	{"com.ibm.ccd.connectivity.common.CtgToDb",
	 "com.ibm.ccd.search.common.SearchJob",
	 "com.ibm.ccd.connectivity.common.DbToMkt",
	 "com.ibm.ccd.docstore.common.DocStoreCopy",
	 "com.ibm.ccd.connectivity.common.FetchDbFile",
	 "com.ibm.ccd.docstore.common.FetchDocStore",
	 "com.ibm.ccd.connectivity.common.FetchFtpFile",
	 "com.ibm.ccd.connectivity.common.ImgToFs",
	 "trigo_orders.common.OrderImportExe",
	 "trigo_orders.common.POExportExe",
	 "com.ibm.ccd.content.common.Rollback",
	 "com.ibm.ccd.content.common.CatalogDelete",
	 "com.ibm.ccd.content.common.RollbackCtr",
	 "com.ibm.ccd.content.common.DeleteCtr",
	 "com.ibm.ccd.content.common.CcmUpdateItems",
	 "com.ibm.ccd.report.common.ReportExe",
	 "com.ibm.ccd.connectivity.common.SyncExe",
	 "com.ibm.ccd.content.common.CatalogToCatalogExport", 
	 "com.ibm.ccd.envexpimp.common.EnvironmentImporter",
	 "com.ibm.ccd.search.common.SearchReportJob"};

    /**
     * Each code equals its own index, for example intValues[15] is 15. Lookups key on these
     * values, so changing one changes which int finds the entry.
     */
    public static final int [] intValues =
		{0, 1, 2, 
		 3, 4, 5,
		 6, 7, 8,
		 9,10,11,
		12,13,14,
		15,16,17,
		18,19};

	/**
	 * Used both as a public code and as the index into the parallel arrays, so each constant must
	 * match its position in them.
	 */
	public static final int CTGTODB 		= 0;
	public static final int SEARCH  		= 1;
	public static final int DBTOMKT 		= 2;
	public static final int DOCSTORECOPY	= 3;
	public static final int FETCHDBFILE		= 4;
	public static final int FETCHDOCSTORE	= 5;
	public static final int FETCHFTPFILE	= 6;
	public static final int IMGTOFS			= 7;	
	public static final int ORDERIMPORTEXE	= 8;
	public static final int POEXPORTEXE     = 9;
	public static final int ROLLBACK        = 10;
	public static final int CATALOG_DELETE  = 11;
	public static final int CTR_ROLLBACK    = 12;
	public static final int CTR_DELETE		= 13;
	public static final int CCMUPDATEITEMS  = 14;
	public static final int REPORTEXE       = 15;
	public static final int SYNCEXE         = 16;
	public static final int CATALOGTOCATALOGEXPORT = 17;
	public static final int IMPORTCOMPANYENV = 18;
	public static final int SEARCHREPORT = 19;

	/**
	 * Must be declared before the *_ENUM fields and before the static block, because static
	 * initializers run in text order. If it came later, those fields and the maps would read a
	 * null array.
	 */
	private static final ExecutableEnum [] enums = 
	{   new ExecutableEnum(dbNames[CTGTODB], nonLocalizedStrValues[CTGTODB], intValues[CTGTODB]), 
		new ExecutableEnum(dbNames[SEARCH], nonLocalizedStrValues[SEARCH], intValues[SEARCH]), 
		new ExecutableEnum(dbNames[DBTOMKT], nonLocalizedStrValues[DBTOMKT], intValues[DBTOMKT]), 
		new ExecutableEnum(dbNames[DOCSTORECOPY], nonLocalizedStrValues[DOCSTORECOPY], intValues[DOCSTORECOPY]),
		new ExecutableEnum(dbNames[FETCHDBFILE], nonLocalizedStrValues[FETCHDBFILE], intValues[FETCHDBFILE]),
		new ExecutableEnum(dbNames[FETCHDOCSTORE], nonLocalizedStrValues[FETCHDOCSTORE], intValues[FETCHDOCSTORE]),
		new ExecutableEnum(dbNames[FETCHFTPFILE], nonLocalizedStrValues[FETCHFTPFILE], intValues[FETCHFTPFILE]),
		new ExecutableEnum(dbNames[IMGTOFS], nonLocalizedStrValues[IMGTOFS], intValues[IMGTOFS]),
		new ExecutableEnum(dbNames[ORDERIMPORTEXE], nonLocalizedStrValues[ORDERIMPORTEXE], intValues[ORDERIMPORTEXE]),
		new ExecutableEnum(dbNames[POEXPORTEXE], nonLocalizedStrValues[POEXPORTEXE], intValues[POEXPORTEXE]),	
		new ExecutableEnum(dbNames[ROLLBACK], nonLocalizedStrValues[ROLLBACK], intValues[ROLLBACK]),
		new ExecutableEnum(dbNames[CATALOG_DELETE], nonLocalizedStrValues[CATALOG_DELETE], intValues[CATALOG_DELETE]),
		new ExecutableEnum(dbNames[CTR_ROLLBACK], nonLocalizedStrValues[CTR_ROLLBACK], intValues[CTR_ROLLBACK]),
		new ExecutableEnum(dbNames[CTR_DELETE], nonLocalizedStrValues[CTR_DELETE], intValues[CTR_DELETE]),
		new ExecutableEnum(dbNames[CCMUPDATEITEMS], nonLocalizedStrValues[CCMUPDATEITEMS], intValues[CCMUPDATEITEMS]),
		new ExecutableEnum(dbNames[REPORTEXE], nonLocalizedStrValues[REPORTEXE], intValues[REPORTEXE]),
		new ExecutableEnum(dbNames[SYNCEXE], nonLocalizedStrValues[SYNCEXE], intValues[SYNCEXE]),	
		new ExecutableEnum(dbNames[CATALOGTOCATALOGEXPORT], nonLocalizedStrValues[CATALOGTOCATALOGEXPORT], intValues[CATALOGTOCATALOGEXPORT]),	
		new ExecutableEnum(dbNames[IMPORTCOMPANYENV], nonLocalizedStrValues[IMPORTCOMPANYENV], intValues[IMPORTCOMPANYENV]),	
		new ExecutableEnum(dbNames[SEARCHREPORT], nonLocalizedStrValues[SEARCHREPORT], intValues[SEARCHREPORT]),	
	};
	
	/**
	 * Each field points to the same instance stored in enums, so comparing with == against a
	 * lookup result works.
	 */
	public static final ExecutableEnum CTGTODB_ENUM 		= enums[CTGTODB]; 
	public static final ExecutableEnum SEARCH_ENUM	 		= enums[SEARCH]; 
	public static final ExecutableEnum DBTOMKT_ENUM	 		= enums[DBTOMKT]; 
	public static final ExecutableEnum DOCSTORECOPY_ENUM	= enums[DOCSTORECOPY]; 
	public static final ExecutableEnum FETCHDBFILE_ENUM		= enums[FETCHDBFILE]; 
	public static final ExecutableEnum FETCHDOCSTORE_ENUM	= enums[FETCHDOCSTORE]; 
	public static final ExecutableEnum FETCHFTPFILE_ENUM	= enums[FETCHFTPFILE]; 
	public static final ExecutableEnum IMGTOFS_ENUM			= enums[IMGTOFS]; 
	public static final ExecutableEnum ORDERIMPORTEXE_ENUM	= enums[ORDERIMPORTEXE]; 
	public static final ExecutableEnum POEXPORTEXE_ENUM		= enums[POEXPORTEXE]; 	
	public static final ExecutableEnum ROLLBACK_ENUM        = enums[ROLLBACK];
	public static final ExecutableEnum CATALOG_DELETE_ENUM  = enums[CATALOG_DELETE];	
	public static final ExecutableEnum CTR_ROLLBACK_ENUM    = enums[CTR_ROLLBACK];
	public static final ExecutableEnum CTR_DELETE_ENUM      = enums[CTR_DELETE];
	public static final ExecutableEnum CCMUPDATEITEMS_ENUM  = enums[CCMUPDATEITEMS];
	public static final ExecutableEnum REPORTEXE_ENUM       = enums[REPORTEXE];
	public static final ExecutableEnum SYNCEXE_ENUM         = enums[SYNCEXE];
	public static final ExecutableEnum CATALOGTOCATALOGEXPORT_ENUM = enums[CATALOGTOCATALOGEXPORT];
	public static final ExecutableEnum IMPORTCOMPANYENV_ENUM = enums[IMPORTCOMPANYENV];
	public static final ExecutableEnum SEARCHREPORT_ENUM = enums[SEARCHREPORT];

	/**
	 * Keyed by db name, such as "SYNCEXE"; the value is the matching instance.
	 */
	private static Map dbNameToEnum;
	/**
	 * Keyed by the int code turned into a String, for example "16" for SYNCEXE, so lookups have to
	 * turn the int into a String the same way.
	 */
	private static Map intValueToEnum;
    private static Map strValueToEnum;

	static
	{
		dbNameToEnum = new HashMap();
		intValueToEnum = new HashMap();
		// A later duplicate key would overwrite the earlier entry in the map, so keys are expected
		// to be unique.
		for (int i=0;i<ExecutableEnum.dbNames.length;i++)
		{
			ExecutableEnum.dbNameToEnum.put(ExecutableEnum.dbNames[i], ExecutableEnum.enums[i]);
			ExecutableEnum.intValueToEnum.put(""+ExecutableEnum.intValues[i], ExecutableEnum.enums[i]);
		}
        // maps each non-localized string value to its enum
        strValueToEnum = new HashMap();
        // Also bounded by dbNames.length, which relies on nonLocalizedStrValues having at least as
        // many entries.
        for (int i=0;i<ExecutableEnum.dbNames.length;i++) {
            ExecutableEnum.strValueToEnum.put(ExecutableEnum.nonLocalizedStrValues[i], ExecutableEnum.enums[i]);
        }
	}

	/**
	 * Hands all three values to NonLocalizedEnum; called only while the enums array is being
	 * built.
	 */
	private ExecutableEnum(String dbName, String str, int intValue)
	{
		super(dbName, str, intValue);
	}
	
	/**
	 * Passes a null value, so the control is built without a value being set on it.
	 */
	public final static SelectInputCtrl newDropDown(String name)
	{
		return newDropDown(name, null);
	}
	
	/**
	 * The control gets the string values and the db names in that order, taken from the shared
	 * static arrays. setValue is called only when value is not null.
	 */
	public final static SelectInputCtrl newDropDown(String name, String value)
	{
		SelectInputCtrl si = new SelectInputCtrl(name, ExecutableEnum.getStrValues(), 
												       ExecutableEnum.getDbNames());
		if (value != null)
		{
			si.setValue(value);
		}	
		return si;		
	}

	/**
	 * Returns the array object itself, not a copy.
	 */
	public static final ExecutableEnum [] getEnums()
	{
		return enums;	
	}
	
	public static final String [] getDbNames()
	{
		return dbNames;
	}

	public static final int [] getIntValues()
	{
		return intValues;
	}

	/**
	 * An unknown or null name finds no key in the HashMap and returns null rather than throwing.
	 */
	public static final ExecutableEnum getEnumFromDbName(String dbName)
	{
		ExecutableEnum ee = (ExecutableEnum) dbNameToEnum.get(dbName);
		return ee;
	}
	
	/**
	 * Builds the same String key form as the static block, for example 19 becomes "19" and returns
	 * SEARCHREPORT_ENUM; a code with no entry returns null.
	 */
	public static final ExecutableEnum getEnumFromIntValue(int intValue)
	{
		ExecutableEnum ee = (ExecutableEnum) intValueToEnum.get(""+intValue);
		return ee;
	}

	/**
	 * Returns the array object itself, which newDropDown also passes to the control.
	 */
	public static final String [] getStrValues()
	{
	    return nonLocalizedStrValues;
	}

    /**
     * Needs an exact match of the full string; any other string gives null.
     */
    public static final ExecutableEnum getEnumFromStrValue(String strName)
    {
        ExecutableEnum ee = (ExecutableEnum) strValueToEnum.get(strName);
        return ee;
    }
}
