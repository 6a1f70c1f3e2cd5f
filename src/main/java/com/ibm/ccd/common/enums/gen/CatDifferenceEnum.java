/*
 * Defines a fixed two-member enumeration whose instances each carry a database code, a message
 * index and an integer value, with lookups between these forms and a drop-down control built from
 * them. Three parallel arrays hold the data, and the instances, the two named constants and two
 * hash maps are all derived from them during class initialization, so declaration order matters.
 * Display text is not stored: it is fetched from the current AustinContext by message index on
 * every call, both to list labels and to resolve a label back to its instance. Each public method
 * reports entry and return to the tracing aspects when tracing is enabled.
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

/**
 * Final with a private constructor, so the two instances in enums are the only ones this class
 * creates, and callers can compare against CATEGORIES_ENUM or ITEMS_ENUM by identity.
 */
public final class CatDifferenceEnum extends com.ibm.ccd.common.enums.Enum {

	/**
	 * One static part per traced member, each passed only to the hooks of that member; being
	 * final, each must be assigned exactly once in the static block below.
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

	// join point descriptors used by the tracing aspects; must be set up before the enum instances are built
	static {
		try {
			Factory factory = new Factory("CatDifferenceEnum.java",
					Class.forName("com.ibm.ccd.common.enums.gen.CatDifferenceEnum"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("2", "com.ibm.ccd.common.enums.gen.CatDifferenceEnum",
							"java.lang.String:int:int:", "dbName:strIndex:intValue:", ""), 15);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.CatDifferenceEnum",
							"java.lang.String:", "name:", "", "com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 17);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("19", "newDropDown", "com.ibm.ccd.common.enums.gen.CatDifferenceEnum",
							"java.lang.String:java.lang.String:", "name:value:", "",
							"com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl"), 21);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("19", "getEnums", "com.ibm.ccd.common.enums.gen.CatDifferenceEnum", "", "",
							"", "[Lcom.ibm.ccd.common.enums.gen.CatDifferenceEnum;"), 62);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("19", "getDbNames", "com.ibm.ccd.common.enums.gen.CatDifferenceEnum", "", "",
							"", "[Ljava.lang.String;"), 66);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("19", "getIntValues", "com.ibm.ccd.common.enums.gen.CatDifferenceEnum", "",
							"", "", "[I"), 70);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("19", "getEnumFromDbName", "com.ibm.ccd.common.enums.gen.CatDifferenceEnum",
							"java.lang.String:", "dbName:", "", "com.ibm.ccd.common.enums.gen.CatDifferenceEnum"), 74);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("19", "getEnumFromIntValue", "com.ibm.ccd.common.enums.gen.CatDifferenceEnum",
							"int:", "intValue:", "", "com.ibm.ccd.common.enums.gen.CatDifferenceEnum"), 78);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("19", "getStrValues", "com.ibm.ccd.common.enums.gen.CatDifferenceEnum", "",
							"", "", "[Ljava.lang.String;"), 82);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("19", "getEnumFromStrValue", "com.ibm.ccd.common.enums.gen.CatDifferenceEnum",
							"java.lang.String:", "strName:", "com.ibm.ccd.common.error.AustinException:",
							"com.ibm.ccd.common.enums.gen.CatDifferenceEnum"), 91);
		} catch (Throwable thrown) {
			// Rethrows any failure, such as Class.forName not finding the class, unchanged;
			// writing it as a throw lets the compiler see the block ends here, so the final fields
			// still count as definitely assigned.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Parallel arrays: position i describes instance i, e.g. index 1 gives code "I", message index
	 * 5605 and value 1.
	 */
	public static final String[] dbNames = { "C", "I" };
	public static final int[] strIndices = { 5604, 5605 };
	public static final int[] intValues = { 0, 1 };

	/**
	 * Static fields initialize in textual order, so the three arrays must stay declared above this
	 * line, and the constructor relies on ajc$tjp_0 from the earlier static block.
	 */
	private static final CatDifferenceEnum[] enums = { new CatDifferenceEnum(dbNames[0], strIndices[0], intValues[0]),
			new CatDifferenceEnum(dbNames[1], strIndices[1], intValues[1]) };

	public static final int CATEGORIES = 0;
	public static final int ITEMS = 1;

	/**
	 * CATEGORIES and ITEMS double as indices into enums, and with intValues of 0 and 1 they also
	 * equal each instance's integer value.
	 */
	public static final CatDifferenceEnum CATEGORIES_ENUM = enums[CATEGORIES];
	public static final CatDifferenceEnum ITEMS_ENUM = enums[ITEMS];

	/**
	 * Filled once by the block below and only read afterwards; keys are the database codes and the
	 * decimal strings of the integer values.
	 */
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();

	static {
		for (int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// The key is the value joined to an empty string, e.g. 1 becomes "1";
			// getEnumFromIntValue must build its key the same way or lookups miss.
			intValueToEnum.put(intValues[i] + "", enums[i]);
		}
	}

	private CatDifferenceEnum(String dbName, int strIndex, int intValue) {
		super(dbName, strIndex, intValue);
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			// The hook runs after the superclass constructor, with the two ints boxed so they fit
			// the argument array.
			Object[] args = new Object[] { dbName, Conversions.intObject(strIndex), Conversions.intObject(intValue) };
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, args));
		}
		// @formatter:on
	}

	public static final SelectInputCtrl newDropDown(String name) {
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			// Reached only when tracing is on, so the join point and its argument array are built
			// only then; every method below follows the same guard pattern.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1, null, null, name));
		}
		// @formatter:on
		SelectInputCtrl ajc$retval = newDropDown(name, null);
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			// The after-returning hook receives the result itself, here the control produced by
			// the two-argument overload.
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$retval, ajc$tjp_1);
		}
		// @formatter:on
		return ajc$retval;
	}

	public static final SelectInputCtrl newDropDown(String name, String value) {
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2, null, null, name, value));
		}
		// @formatter:on
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		// With a null value setValue is skipped and the control keeps the selection its
		// constructor left.
		if (value != null) {
			ctrl.setValue(value);
		}
		SelectInputCtrl ajc$retval = ctrl;
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctrl, ajc$tjp_2);
		}
		// @formatter:on
		return ajc$retval;
	}

	public static final CatDifferenceEnum[] getEnums() {
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null));
		}
		// @formatter:on
		CatDifferenceEnum[] ajc$retval = enums;
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$retval, ajc$tjp_3);
		}
		// @formatter:on
		return ajc$retval;
	}

	public static final String[] getDbNames() {
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, null, null));
		}
		// @formatter:on
		String[] ajc$retval = dbNames;
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$retval, ajc$tjp_4);
		}
		// @formatter:on
		return ajc$retval;
	}

	public static final int[] getIntValues() {
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, null, null));
		}
		// @formatter:on
		int[] ajc$retval = intValues;
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$retval, ajc$tjp_5);
		}
		// @formatter:on
		return ajc$retval;
	}

	public static final CatDifferenceEnum getEnumFromDbName(String dbName) {
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6, null, null, dbName));
		}
		// @formatter:on
		CatDifferenceEnum ajc$retval = (CatDifferenceEnum) dbNameToEnum.get(dbName);
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$retval, ajc$tjp_6);
		}
		// @formatter:on
		return ajc$retval;
	}

	public static final CatDifferenceEnum getEnumFromIntValue(int intValue) {
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_7, null, null, Conversions.intObject(intValue)));
		}
		// @formatter:on
		CatDifferenceEnum ajc$retval = (CatDifferenceEnum) intValueToEnum.get(intValue + "");
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$retval, ajc$tjp_7);
		}
		// @formatter:on
		return ajc$retval;
	}

	public static final String[] getStrValues() {
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8, null, null));
		}
		// @formatter:on
		AustinContext ctx = AustinContext.getCurrentContext();

		String[] strValues = new String[strIndices.length];
		for (int i = 0; i < strIndices.length; i++) {
			strValues[i] = ctx.getMessage(strIndices[i], null);
		}
		String[] ajc$retval = strValues;
		// @formatter:off
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(strValues, ajc$tjp_8);
		}
		// @formatter:on
		return ajc$retval;
	}

	public static final CatDifferenceEnum getEnumFromStrValue(String strName) throws AustinException {
		// The inner catch reports to general tracing only when it is enabled; the outer catch
		// always reports to exception tracing; both rethrow the same exception, so callers see it
		// unchanged, and rethrowing it as Exception is allowed because the body can only throw
		// AustinException or unchecked exceptions.
		try {
			try {
				// @formatter:off
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_9, null, null, strName));
				}
				// @formatter:on
				AustinContext ctx = AustinContext.getCurrentContext();
				for (int i = 0; i < strIndices.length; i++) {
					// The first index whose message text matches wins; String.equals makes the
					// match exact and case-sensitive.
					if (ctx.getMessage(strIndices[i], null).equals(strName)) {
						CatDifferenceEnum ajc$retval = enums[i];
						// @formatter:off
						if (WPCAllTracing.ajc$if_1()) {
							WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$retval, ajc$tjp_9);
						}
						// @formatter:on
						return ajc$retval;
					}
				}

				// Reached only when no message matches; the error text is built from the
				// no-string-found resource with strName as its argument.
				throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND,
						new Object[] { strName }));
			} catch (Exception e) {
				// @formatter:off
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_9);
				}
				// @formatter:on
				throw e;
			}
		} catch (Exception e) {
			// @formatter:off
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			// @formatter:on
			throw e;
		}
	}

	/**
	 * The unchecked cast is erased at run time, so the original Throwable is thrown as is, while
	 * the caller's throw lets T be inferred as RuntimeException and the static initializer needs
	 * no throws clause; the return type exists only so callers can write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
