/*
 * Models a fixed set of three sort orders as shared instances, each pairing a database name, a
 * display string and an integer code taken from the same index of three parallel arrays. The
 * static block indexes the instances in three hash maps so any stored form maps back to its
 * instance. Unknown keys return null.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class SortingOrderEnum extends NonLocalizedEnum {

       private SortingOrderEnum(String dbName, String str, int intValue){
               super(dbName, str, intValue);
       }

       public static final SelectInputCtrl newDropDown( String name ) {
           return newDropDown( name, null );
       }

       /**
        * A null value leaves the control's default selection untouched.
        */
       public static final SelectInputCtrl newDropDown( String name, String value ) {
           SelectInputCtrl ctrl = new SelectInputCtrl( name, getStrValues(), getDbNames() );
           if( value != null ) {
               ctrl.setValue( value );
           }
           return ctrl;
       }

       /**
        * Index i of each array describes the same order, so a new entry must extend all three
        * arrays and enums together.
        */
       public static final String[] dbNames = {
               "ASCENDING",
               "DESCENDING",
               "UNDEFINED"
       };

       public static final String[] nonLocalizedStrValues = {
               "ASCENDING",
               "DESCENDING",
               "UNDEFINED"
       };

       public static final int[] intValues = {
               0,
               1,
               2
       };

       /**
        * Must stay below the arrays, because static fields initialise in textual order and would
        * otherwise read them as null.
        */
       private static final SortingOrderEnum[] enums = {
               new SortingOrderEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
               new SortingOrderEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
               new SortingOrderEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2])
       };

       /**
        * Each constant is both an int code and an index into enums, which holds only while
        * intValues stays 0, 1, 2.
        */
       public static final int ASCENDING = 0;
       public static final int DESCENDING = 1;
       public static final int UNDEFINED = 2;

       public static final SortingOrderEnum ASCENDING_ENUM = enums[ASCENDING];
       public static final SortingOrderEnum DESCENDING_ENUM = enums[DESCENDING];
       public static final SortingOrderEnum UNDEFINED_ENUM = enums[UNDEFINED];
       private static Map dbNameToEnum;
       private static Map intValueToEnum;
       private static Map strValueToEnum;
       static {
            dbNameToEnum = new HashMap();
            intValueToEnum = new HashMap();
            for( int i = 0; i < dbNames.length; i++ ) {
               dbNameToEnum.put( dbNames[i], enums[i] );
               // Keys are decimal strings, so getEnumFromIntValue(1) looks up "1" and gets
               // DESCENDING_ENUM.
               intValueToEnum.put( "" + intValues[i], enums[i] );
            }
           strValueToEnum = new HashMap();
           for( int i = 0; i < dbNames.length; i++ ) {
               strValueToEnum.put( nonLocalizedStrValues[i], enums[i] );
           }
       }

       /**
        * Returns the shared array, not a copy, as do the getters below; writing to it changes
        * every caller's view.
        */
       public static final SortingOrderEnum[] getEnums() {
           return enums;
       }

       public static final String[] getDbNames() {
           return dbNames;
       }

       public static final int[] getIntValues() {
           return intValues;
       }

       public static final SortingOrderEnum getEnumFromDbName( String dbName ) {
           return (SortingOrderEnum)dbNameToEnum.get( dbName );
       }
       public static final SortingOrderEnum getEnumFromIntValue( int intValue ) {
           return (SortingOrderEnum)intValueToEnum.get( "" + intValue );
       }

           public static final String[] getStrValues() {
               return nonLocalizedStrValues;
           }
           /**
            * Matches the exact string, case included, so "ascending" yields null.
            */
           public static final SortingOrderEnum getEnumFromStrValue( String strName ) {
               return (SortingOrderEnum)strValueToEnum.get( strName );
           }
}
