/*
 * Defines a fixed set of two message-queue processor types. Each type carries a database name, a
 * message-resource index and an integer code, held at the same position in three parallel arrays.
 * The static initializer builds the instances from those arrays, then fills two lookup maps: one
 * keyed by database name and one keyed by the integer code written as a decimal string. Lookups by
 * database name or code go through these maps. Lookup by display text and the drop-down builder
 * resolve each resource index through the current AustinContext on every call, so their labels
 * follow that context. Every public entry point is wrapped in tracing calls that run only when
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

public final class MsgQueueProcessorTypeEnum extends com.ibm.ccd.common.enums.Enum
{

	
	/**
	 * Parallel arrays: entry ii of dbNames, strIndices and intValues describes enums[ii], so all
	 * three must keep the same length and order. The static initializer and every index-based
	 * lookup rely on this.
	 */
	public static final String dbNames[];
	public static final int strIndices[];
	public static final int intValues[];
	private static final MsgQueueProcessorTypeEnum enums[];
	/**
	 * These integer codes match intValues, and NONE_ENUM and SCRIPT_ENUM carry them.
	 */
	public static final int NONE = 0;
	public static final int SCRIPT = 1;
	public static final MsgQueueProcessorTypeEnum NONE_ENUM;
	public static final MsgQueueProcessorTypeEnum SCRIPT_ENUM;
	/**
	 * Filled once by the static initializer after enums exists and null until then, so the map
	 * lookups depend on class initialization having finished.
	 */
	private static Map dbNameToEnum = null;
	/**
	 * Keyed by the integer code as a decimal string rather than an Integer, so getEnumFromIntValue
	 * must build the same string form to find a match.
	 */
	private static Map intValueToEnum = null;

	/**
	 * Private, so the only instances are the ones the static initializer builds. Its trace call
	 * uses ajc$tjp_0, which must already be set when it runs.
	 */
	private MsgQueueProcessorTypeEnum(String dbName, int strIndex, int intValue)
	{
		super(dbName, strIndex, intValue);
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
				dbName, Conversions.intObject(strIndex), Conversions.intObject(intValue)
			}));
	}

	/**
	 * Builds a drop-down with no preselected value by delegating with a null value.
	 */
	public static final SelectInputCtrl newDropDown(String name)
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null, null, name));
		SelectInputCtrl ctrl = newDropDown(name, null);
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctrl, ajc$tjp_1);
		return ctrl;
	}

	public static final SelectInputCtrl newDropDown(String name, String value)
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, null, null, name, value));
		// Option labels come from getStrValues and option values from getDbNames, both in enums
		// order, so label ii pairs with database name ii.
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		// A null value leaves the control's selection as constructed.
		if (value != null)
			ctrl.setValue(value);
		SelectInputCtrl result = ctrl;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctrl, ajc$tjp_2);
		return result;
	}

	public static final MsgQueueProcessorTypeEnum[] getEnums()
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null));
		// Returns the shared array itself, not a copy, so a caller that writes into it changes
		// what every later caller sees.
		MsgQueueProcessorTypeEnum result[] = enums;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
		return result;
	}

	public static final String[] getDbNames()
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, null, null));
		// Same sharing as getEnums: the returned array is the public static field itself.
		String result[] = dbNames;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
		return result;
	}

	public static final int[] getIntValues()
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, null, null));
		int result[] = intValues;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
		return result;
	}

	public static final MsgQueueProcessorTypeEnum getEnumFromDbName(String dbName)
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6, null, null, dbName));
		// Exact, case-sensitive key match, and an unknown name gives null rather than an
		// exception. For example, "SCRIPT" gives SCRIPT_ENUM and "script" gives null.
		MsgQueueProcessorTypeEnum found = (MsgQueueProcessorTypeEnum)dbNameToEnum.get(dbName);
		MsgQueueProcessorTypeEnum result = found;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(found, ajc$tjp_6);
		return result;
	}

	public static final MsgQueueProcessorTypeEnum getEnumFromIntValue(int intValue)
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_7, null, null, Conversions.intObject(intValue)));
		// Converts the code to its decimal string to match the map keys. For example, 1 becomes
		// "1" and finds SCRIPT_ENUM, while 7 finds nothing and returns null.
		MsgQueueProcessorTypeEnum found = (MsgQueueProcessorTypeEnum)intValueToEnum.get((new StringBuilder()).append(intValue).toString());
		MsgQueueProcessorTypeEnum result = found;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(found, ajc$tjp_7);
		return result;
	}

	public static final String[] getStrValues()
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8, null, null));
		// Messages are resolved through the current context on each call, so every call returns a
		// fresh array whose text depends on that context.
		AustinContext ctx = AustinContext.getCurrentContext();
		String values[] = new String[strIndices.length];
		for (int ii = 0; ii < strIndices.length; ii++)
			values[ii] = ctx.getMessage(strIndices[ii], null);

		String result[] = values;
		String traced[] = values;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_8);
		return result;
	}

	public static final MsgQueueProcessorTypeEnum getEnumFromStrValue(String strName)
		throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_9, null, null, strName));
				AustinContext ctx = AustinContext.getCurrentContext();
				int ii = 0;
				do
				{
					// Scans in enums order and returns the first entry whose resolved message
					// equals strName. Running past the last index leads to the exception below.
					if (ii >= strIndices.length)
						break;
					// Uses equals on the resolved message, so a null strName never matches and
					// ends in the not-found exception.
					if (ctx.getMessage(strIndices[ii], null).equals(strName))
					{
						MsgQueueProcessorTypeEnum found = enums[ii];
						if (WPCAllTracing.ajc$if_1())
							WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(enums[ii], ajc$tjp_9);
						MsgQueueProcessorTypeEnum result = found;
						return result;
					}
					ii++;
				} while (true);
				// Reached only when no message matched. The error text is built from the
				// no-string-found resource with strName as its argument.
				throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {
					strName
				}));
			}
			catch (Exception e)
			{
				// When tracing is enabled, records the exception, then rethrows the same object
				// unchanged to the outer handler.
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_9);
				throw e;
			}
		}
		catch (Exception e)
		{
			// Reports every exception from the method body, including the not-found case, to the
			// exception-tracing aspect without checking the WPCAllTracing guard, then rethrows it.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Static join-point descriptors, one per traced constructor or method, consumed by the tracing
	 * calls above.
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
			Factory factory = new Factory("MsgQueueProcessorTypeEnum.java", Class.forName("com.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum"));
			// The descriptors are created before any instance, because the constructor's trace
			// call passes ajc$tjp_0.
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum", "java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum", "java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum", "java.lang.String:java.lang.String:", "name:value:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum", "", "", "", "[Lcom.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum;"), 62);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum", "", "", "", "[Ljava.lang.String;"), 66);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum", "", "", "", "[I"), 70);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum", "java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum"), 74);
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum", "int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum"), 78);
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum", "", "", "", "[Ljava.lang.String;"), 82);
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum", "java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.enums.gen.MsgQueueProcessorTypeEnum"), 91);
			dbNames = (new String[] {
				"NONE", "SCRIPT"
			});
			strIndices = (new int[] {
				4763, 4764
			});
			intValues = (new int[] {
				0, 1
			});
			// Instance ii is built from entry ii of the parallel arrays, so NONE_ENUM is enums[0]
			// with code 0 and SCRIPT_ENUM is enums[1] with code 1.
			enums = (new MsgQueueProcessorTypeEnum[] {
				new MsgQueueProcessorTypeEnum(dbNames[0], strIndices[0], intValues[0]), new MsgQueueProcessorTypeEnum(dbNames[1], strIndices[1], intValues[1])
			});
			NONE_ENUM = enums[0];
			SCRIPT_ENUM = enums[1];
			dbNameToEnum = new HashMap();
			intValueToEnum = new HashMap();
			// Both maps are filled from the same index. A duplicate database name or code would
			// let the later entry replace the earlier one in that map.
			for (int ii = 0; ii < dbNames.length; ii++)
			{
				dbNameToEnum.put(dbNames[ii], enums[ii]);
				intValueToEnum.put((new StringBuilder()).append(intValues[ii]).toString(), enums[ii]);
			}
		}
		catch (Throwable undeclared)
		{
			// Any failure here is rethrown unchanged through rethrow, so initialization of the
			// class fails.
			throw rethrow(undeclared);
		}

	}

	// Rethrows any throwable without wrapping it, bypassing checked-exception rules.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
