/*
 * Defines a closed set of two error codes, each pairing a database name, a non-localized display
 * string and an int code, and lets callers move between these forms. Parallel static arrays
 * indexed by the int code hold the data, and a static block builds three hash maps from those
 * arrays for reverse lookup. The getters hand out the shared arrays themselves, and the lookups
 * return null when nothing matches. Every public method and the constructor report entry and
 * return to a tracing aspect, but only while the tracing check passes. Static initializers run in
 * textual order, so the join-point descriptors exist before any instance is built and the
 * instances exist before the maps are filled.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class OrganizationExplorerErrEnum extends NonLocalizedEnum {
	/**
	 * One join-point descriptor per traced constructor or method, built once in the static block
	 * below and passed to the tracing aspect only when tracing is on.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;
	private static final JoinPoint.StaticPart ajc$tjp_9;

	static {
		// This block must come before the instances are created further down, because the
		// constructor reads ajc$tjp_0, and textual order of static initializers guarantees that.
		try {
			Factory factory = new Factory("OrganizationExplorerErrEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum", "java.lang.String:java.lang.String:int:", "dbName:str:intValue:", ""), 15);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 19);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 23);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum;"), 64);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum", "", "", "", "[Ljava.lang.String;"), 68);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum", "", "", "", "[I"), 72);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum"), 76);
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum"), 80);
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum", "", "", "", "[Ljava.lang.String;"), 91);
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum", "java.lang.String:", "strName:", "", "com.ibm.ccd.common.enums.gen.OrganizationExplorerErrEnum"), 95);
		} catch (Throwable thrown) {
			// rethrow always throws the original throwable, so class initialization fails with it;
			// the outer throw only tells the compiler that this path never falls through to leave
			// the finals unassigned.
			throw rethrow(thrown);
		}
	}
	/**
	 * These int codes double as indexes into every parallel array below, so a new member needs an
	 * entry at the same position in dbNames, nonLocalizedStrValues and intValues.
	 */
	public static final int E_ITEM_DELETE_FAILED = 0;
	public static final int E_ITEM_VALIDATION_ERRORS = 1;
	public static final String[] dbNames = new String[] { "E_ITEM_DELETE_FAILED", "E_ITEM_VALIDATION_ERRORS" };
	/**
	 * Holds the same strings as dbNames, so a lookup by db name and a lookup by string value
	 * return the same member for the same input.
	 */
	public static final String[] nonLocalizedStrValues = new String[] { "E_ITEM_DELETE_FAILED", "E_ITEM_VALIDATION_ERRORS" };
	public static final int[] intValues = new int[] { E_ITEM_DELETE_FAILED, E_ITEM_VALIDATION_ERRORS };
	/**
	 * Entry i is built from the i-th element of each array, e.g. index 1 gives the member with
	 * name E_ITEM_VALIDATION_ERRORS and code 1.
	 */
	private static final OrganizationExplorerErrEnum[] enums = new OrganizationExplorerErrEnum[] { new OrganizationExplorerErrEnum(dbNames[E_ITEM_DELETE_FAILED], nonLocalizedStrValues[E_ITEM_DELETE_FAILED], intValues[E_ITEM_DELETE_FAILED]),
			new OrganizationExplorerErrEnum(dbNames[E_ITEM_VALIDATION_ERRORS], nonLocalizedStrValues[E_ITEM_VALIDATION_ERRORS], intValues[E_ITEM_VALIDATION_ERRORS]) };
	public static final OrganizationExplorerErrEnum E_ITEM_DELETE_FAILED_ENUM = enums[E_ITEM_DELETE_FAILED];
	public static final OrganizationExplorerErrEnum E_ITEM_VALIDATION_ERRORS_ENUM = enums[E_ITEM_VALIDATION_ERRORS];
	/**
	 * These maps stay null until the static block below fills them, which finishes before any
	 * outside caller can reach a static method.
	 */
	private static Map dbNameToEnum = null;
	private static Map intValueToEnum = null;
	private static Map strValueToEnum = null;
	
	static {
		
		dbNameToEnum = new HashMap();
		intValueToEnum = new HashMap();
		// The loop bound is dbNames.length, so intValues and enums must be at least that long.
		for (int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// The int key is stored as its decimal string, e.g. 1 becomes "1", and
			// getEnumFromIntValue must convert its argument the same way or every lookup misses.
			intValueToEnum.put(intValues[i] + "", enums[i]);
		}
		strValueToEnum = new HashMap();
		for (int i = 0; i < dbNames.length; i++) {
			// If two string values were equal, the later put would overwrite the earlier member;
			// the current values are distinct.
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}
	}
	
	/**
	 * Private, so the two instances in enums are the only ones, and callers may compare members by
	 * reference.
	 */
	private OrganizationExplorerErrEnum(String dbName, String nonLocalizedStrValue, int intValue) {
		super(dbName, nonLocalizedStrValue, intValue);
		
		// Reports the construction with its three arguments, the int boxed, only when the tracing
		// check passes; otherwise construction costs only the super call.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, new Object[] { dbName, nonLocalizedStrValue, Conversions.intObject(intValue) }));
		}
	}
	
	public final static SelectInputCtrl newDropDown(String name) {
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null, null, name));
		}
		// Passing null means the two-argument overload sets no value on the control.
		SelectInputCtrl result = newDropDown(name, null);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_1);
		}
		return result;
	}
	
	public final static SelectInputCtrl newDropDown(String name, String value) {
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, null, null, name, value));
		}
		// The string values and db names are passed in the same array order, so position i of both
		// refers to the same member.
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		// A null value skips setValue, leaving whatever selection the control starts with.
		if (value != null) {
			ctrl.setValue(value);
		}
		SelectInputCtrl result = ctrl;
		// Both variables refer to the same control; one is traced on return and the other is
		// returned.
		SelectInputCtrl tracedResult = ctrl;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedResult, ajc$tjp_2);
		}
		return result;
	}
	
	public final static OrganizationExplorerErrEnum[] getEnums() {
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null));
		}
		// Returns the internal array rather than a copy, so a caller that writes into it changes
		// what every later caller sees.
		OrganizationExplorerErrEnum[] result = enums;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
		}
		return result;
	}
	
	public final static String[] getDbNames() {
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, null, null));
		}
		String[] result = dbNames;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
		}
		return result;
	}
	
	public final static int[] getIntValues() {
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, null, null));
		}
		int[] result = intValues;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
		}
		return result;
	}
	
	public final static OrganizationExplorerErrEnum getEnumFromDbName(String dbName) {
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6, null, null, dbName));
		}
		// An unknown name gives null, and so does a null name, since HashMap accepts a null key
		// but none is stored.
		OrganizationExplorerErrEnum result = (OrganizationExplorerErrEnum) dbNameToEnum.get(dbName);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
		}
		return result;
	}
	
	public final static OrganizationExplorerErrEnum getEnumFromIntValue(int intValue) {
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_7, null, null, Conversions.intObject(intValue)));
		}
		// Example: 1 looks up "1" and yields E_ITEM_VALIDATION_ERRORS_ENUM, while 5 finds no key
		// and yields null.
		OrganizationExplorerErrEnum result = (OrganizationExplorerErrEnum) intValueToEnum.get(intValue + "");
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_7);
		}
		return result;
	}
	
	public final static String[] getStrValues() {
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8, null, null));
		}
		// Returns the shared array itself, the same one newDropDown passes to the control.
		String[] result = nonLocalizedStrValues;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_8);
		}
		return result;
	}
	
	public final static OrganizationExplorerErrEnum getEnumFromStrValue(String strName) {
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_9, null, null, strName));
		}
		// The match is exact and case-sensitive, so a string that differs only in letter case
		// returns null.
		OrganizationExplorerErrEnum result = (OrganizationExplorerErrEnum) strValueToEnum.get(strName);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_9);
		}
		return result;
	}
	
	// Rethrows any throwable unchecked, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the original throwable, checked or not, propagates
		// unwrapped; the RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
