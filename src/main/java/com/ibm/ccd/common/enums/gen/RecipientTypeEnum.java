/*
 * Defines a fixed set of three recipient types and lookups between their forms; each instance
 * holds a stored name, a message index and an integer code. A static block builds three parallel
 * arrays, one instance per index, and two maps, one keyed by stored name and one by the integer
 * code as text. All lookups read this shared state. Display strings are not stored: they are
 * resolved on each call through the current AustinContext, so newDropDown and getEnumFromStrValue
 * depend on that context. Every public method reports entry and return to the tracing aspects when
 * WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class RecipientTypeEnum extends com.ibm.ccd.common.enums.Enum
 {
	/**
	 * Stored names, aligned by index with strIndices, intValues and enums, so index i of each
	 * array describes the same instance.
	 */
	public static final String dbNames[];
	/**
	 * Message indices passed to AustinContext.getMessage to get each type's display text.
	 */
	public static final int strIndices[];
	public static final int intValues[];
	private static final RecipientTypeEnum enums[];
	/**
	 * These constants equal the intValues entries and the positions in enums, so USER selects
	 * enums[0], which is USER_ENUM.
	 */
	public static final int USER = 0;
	public static final int ROLE = 1;
	public static final int ALL = 2;
	public static final RecipientTypeEnum USER_ENUM;
	public static final RecipientTypeEnum ROLE_ENUM;
	public static final RecipientTypeEnum ALL_ENUM;
	/**
	 * Raw map filled only in the static block; its keys are dbNames entries and its values are
	 * instances.
	 */
	private static Map dbNameToEnum;
	/**
	 * Keyed by the integer code turned into a string, such as "2" for ALL_ENUM, not by an Integer.
	 */
	private static Map intValueToEnum;
	/**
	 * Private, so only the static block creates instances; the trace call reads ajc$tjp_0, which
	 * must already be set when the instances are built.
	 */
	private RecipientTypeEnum(String dbName, int strIndex, int intValue)
	{
		super(dbName, strIndex, intValue);
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, new Object[] {dbName, Conversions.intObject(strIndex), Conversions.intObject(intValue)}));
	}

	public static final SelectInputCtrl newDropDown(String name)
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null, null, name));
		// Delegates with a null value, so the control has no preselected entry.
		SelectInputCtrl _ret = newDropDown(name, null);
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, ajc$tjp_1);
		return _ret;
	}

	public static final SelectInputCtrl newDropDown(String name, String value)
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, null, null, name, value));
		// Labels come from getStrValues and values from getDbNames, both in enums order, so the
		// label at index i submits dbNames[i].
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if(value != null) ctrl.setValue(value);
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctrl, ajc$tjp_2);
		return ctrl;
	}

	public static final RecipientTypeEnum[] getEnums()
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null));
		// Returns the class's own array, so a caller writing into it changes what every later
		// caller sees; getDbNames and getIntValues share their arrays the same way.
		RecipientTypeEnum _ret[] = enums;
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, ajc$tjp_3);
		return _ret;
	}

	public static final String[] getDbNames()
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, null, null));
		String _ret[] = dbNames;
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, ajc$tjp_4);
		return _ret;
	}

	public static final int[] getIntValues()
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, null, null));
		int _ret[] = intValues;
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, ajc$tjp_5);
		return _ret;
	}

	public static final RecipientTypeEnum getEnumFromDbName(String dbName)
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6, null, null, dbName));
		// Yields null for any name not in dbNames, such as "GROUP"; the match is exact and
		// case-sensitive.
		RecipientTypeEnum _ret = (RecipientTypeEnum)dbNameToEnum.get(dbName);
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, ajc$tjp_6);
		return _ret;
	}

	public static final RecipientTypeEnum getEnumFromIntValue(int intValue)
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_7, null, null, Conversions.intObject(intValue)));
		// The int becomes its decimal text to match the map keys; 1 gives "1" and ROLE_ENUM, and
		// any code outside 0 to 2 gives null.
		RecipientTypeEnum _ret = (RecipientTypeEnum)intValueToEnum.get((new StringBuilder()).append(intValue).append("").toString());
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, ajc$tjp_7);
		return _ret;
	}

	public static final String[] getStrValues()
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8, null, null));
        // Builds a new array on each call, in strIndices order, from the current context's
        // messages.
        AustinContext ctx = AustinContext.getCurrentContext();
        String strValues[] = new String[strIndices.length];
        for(int i = 0; i < strIndices.length; i++)
            strValues[i] = ctx.getMessage(strIndices[i], null);

		String _ret[] = strValues;
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, ajc$tjp_8);
		return _ret;
	}

	public static final RecipientTypeEnum getEnumFromStrValue(String strName)
		throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_9, null, null, strName));
				AustinContext ctx = AustinContext.getCurrentContext();
				// Linear search that compares each resolved message with strName using equals; the
				// first match returns the instance at the same index.
				for(int i = 0; i < strIndices.length; i++)
					if(ctx.getMessage(strIndices[i], null).equals(strName))
					{
						RecipientTypeEnum _ret = enums[i];
						if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ret, ajc$tjp_9);
						return _ret;
					}

				// Reached only when no message matches, and the error message names strName; the
				// inner handler below catches this exception, traces it and throws it again.
				throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {
					strName
				}));
			}
			catch (Exception e)
			{
				// The inner handler reports the failure to the non-sensitive tracing aspect, but
				// only when tracing is on.
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_9);
				throw e;
			}
		}
		catch (Exception e)
		{
			// The outer handler reports to the exception tracing aspect without any guard and then
			// rethrows the same exception, so one failure can be reported twice.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
		throws T
	{
		// The cast to T is unchecked and is not tested at run time, so the thrown object leaves
		// unchanged whatever its type.
		throw (T)thrown;
	}

	/**
	 * Static join point parts, one for the constructor and one for each public method, set at the
	 * start of the static block and passed to Factory.makeJP and the after-returning advice.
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

	static
	{
		try
		{
			// Join points are made first because building the instances below runs the constructor
			// trace, which reads ajc$tjp_0.
			Factory factory = new Factory("RecipientTypeEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.RecipientTypeEnum"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.RecipientTypeEnum", "java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.RecipientTypeEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.RecipientTypeEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.RecipientTypeEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.RecipientTypeEnum;"), 68);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.RecipientTypeEnum", "", "", "", "[Ljava.lang.String;"), 72);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.RecipientTypeEnum", "", "", "", "[I"), 76);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.RecipientTypeEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.RecipientTypeEnum"), 80);
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.RecipientTypeEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.RecipientTypeEnum"), 84);
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.RecipientTypeEnum", "", "", "", "[Ljava.lang.String;"), 88);
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.RecipientTypeEnum", "java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.enums.gen.RecipientTypeEnum"), 97);
			// Array order defines the index alignment, so adding a type needs an entry in all
			// three arrays and in enums, plus a new constant.
			dbNames = (new String[] {
				"USER", "ROLE", "ALL"
			});
			strIndices = (new int[] {
				1130, 1131, 1132
			});
			intValues = (new int[] {
				0, 1, 2
			});
			enums = (new RecipientTypeEnum[] {
				new RecipientTypeEnum(dbNames[0], strIndices[0], intValues[0]), new RecipientTypeEnum(dbNames[1], strIndices[1], intValues[1]), new RecipientTypeEnum(dbNames[2], strIndices[2], intValues[2])
			});
			USER_ENUM = enums[0];
			ROLE_ENUM = enums[1];
			ALL_ENUM = enums[2];
			dbNameToEnum = new HashMap();
			intValueToEnum = new HashMap();
			// The loop runs to dbNames.length and assumes the other arrays are no shorter; a
			// duplicate name or code would leave only the later instance in its map.
			for(int i = 0; i < dbNames.length; i++)
			{
				dbNameToEnum.put(dbNames[i], enums[i]);
				intValueToEnum.put((new StringBuilder()).append(intValues[i]).append("").toString(), enums[i]);
			}
		}
		catch (Throwable undeclared)
		{
			// A static initializer cannot throw checked exceptions, so any failure passes through
			// rethrow$ unchanged; the throw keyword satisfies Java's flow rules because rethrow$
			// never returns normally.
			throw rethrow$(undeclared);
		}
	}
}
