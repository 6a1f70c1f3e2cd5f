/*
 * Reads values from the parameter maps given to form modules, where each name maps to an ArrayList
 * of String values. getParamValues returns the whole list. The getParamVal overloads return its
 * first value and fall back to caller defaults; the three- and two-argument forms delegate down to
 * the four-argument one, which tells a missing key apart from a key with no values. Each method
 * reports entry and return to the tracer when WPCAllTracing.ajc$if_1() holds.
 */
package com.ibm.ccd.customization.common2;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModuleTools {

	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/customization/common2/ModuleTools.java#1 $";

	private static final String cvsTagName = "$Name:  $";

	/**
	 * Join point descriptors: 0 for the constructor, 1 for getParamValues, and 2 to 4 for the
	 * getParamVal overloads from four arguments down to two.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;

	private static final JoinPoint.StaticPart ajc$tjp_1;

	private static final JoinPoint.StaticPart ajc$tjp_2;

	private static final JoinPoint.StaticPart ajc$tjp_3;

	private static final JoinPoint.StaticPart ajc$tjp_4;
	public ModuleTools() {
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0,this,this));
		}
		;
	}

	/**
	 * getParamValues
	 *
	 * @param params HashMap
	 * @param keyname String
	 * @return ArrayList
	 */
	public static ArrayList getParamValues(HashMap params, String keyname) {
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_1,null,null,params,keyname));
		}
		// A missing key gives a fresh empty list. A present key returns the map's own list, so
		// adding to the result changes the map, and a key mapped to null returns null.
		ArrayList al = new ArrayList();
		if (params.containsKey(keyname)) {
			al = (ArrayList) params.get(keyname);
		}
		
		ArrayList result = al;
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_1);
		}
		return result;
	}

	/**
	 * This method is much like to StringUtils.checkString(String, String),
	 * but here we have additional parameters: noValValue is returned if the key has no value,
	 * noKeyValue is returned if there is no such key.
	 * StringUtils.checkString deals with the values itself, while this method works directly 
	 * with key-value pairs.
	 *  
	 * @param params
	 * @param keyname
	 * @param noValValue
	 * @param noKeyValue
	 * @return the first value for the key, noValValue or noKeyValue
	 */
	public static String getParamVal(HashMap params, String keyname, String noValValue, String noKeyValue) {
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_2,null,null,new Object[]{params, keyname, noValValue, noKeyValue}));
		}
		ArrayList al = new ArrayList();
		String val = new String("");
		// Presence is tested with containsKey, so a key mapped to null counts as present and
		// yields noValValue, the same as an empty list. For the map {x=[], y=[7]}, key y gives the
		// checkString form of 7, key x gives noValValue and key z gives noKeyValue.
		if (params.containsKey(keyname)) {
			al = (ArrayList) params.get(keyname);
			if (al != null && al.size() > 0) {
				// Only the first value is read, and any further values of a repeated parameter are
				// ignored. The cast throws ClassCastException if the list holds something other
				// than a String.
				val = StringUtils.checkString((String) al.get(0));
			} else {
				val = noValValue; 
			}
		} else {
			val = noKeyValue;
		}
		String result = val;
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
		}
		return result;
	}

	/**
	 * getParamVal
	 *
	 * @param params HashMap
	 * @param keyname String
	 * @param defValue String
	 * @return String
	 */
	public static String getParamVal(HashMap params, String keyname, String defValue) {
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3,null,null,new Object[]{params, keyname, defValue}));
		}
		// Passing defValue for both defaults means the caller cannot tell a missing key from a key
		// without values.
		String result = getParamVal(params, keyname, defValue, defValue);
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
		}
		return result;
	}

	/**
	 * getParamVal
	 *
	 * @param params HashMap
	 * @param keyname String
	 * @return String
	 */
	public static String getParamVal(HashMap params, String keyname) {
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4,null,null,params,keyname));
		}
		// The default is the string -1, so a caller parsing the result as an int gets -1 for both
		// missing and empty parameters.
		String result = getParamVal(params, keyname, "-1");
		if (WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
		}
		return result;
	}

	/**
	 * Rethrows the given throwable as is, without wrapping it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// This lets the static initializer rethrow checked exceptions from Class.forName without
		// declaring them; the return value is never produced.
		throw (T) thrown;
	}

	static {
		try {
			// The descriptors are built once when the class loads, and any failure propagates out
			// of class initialization unchanged.
			Factory ajc$factory = new Factory("ModuleTools.java", Class.forName("com.ibm.ccd.customization.common2.ModuleTools"));
ajc$tjp_0 = ajc$factory.makeSJP("constructor-execution", ajc$factory.makeConstructorSig("1", "com.ibm.ccd.customization.common2.ModuleTools", "", "", ""), 25);
ajc$tjp_1 = ajc$factory.makeSJP("method-execution", ajc$factory.makeMethodSig("9", "getParamValues", "com.ibm.ccd.customization.common2.ModuleTools", "java.util.HashMap:java.lang.String:", "params:keyname:", "", "java.util.ArrayList"), 33);
ajc$tjp_2 = ajc$factory.makeSJP("method-execution", ajc$factory.makeMethodSig("9", "getParamVal", "com.ibm.ccd.customization.common2.ModuleTools", "java.util.HashMap:java.lang.String:java.lang.String:java.lang.String:", "params:keyname:noValValue:noKeyValue:", "", "java.lang.String"), 44);
ajc$tjp_3 = ajc$factory.makeSJP("method-execution", ajc$factory.makeMethodSig("9", "getParamVal", "com.ibm.ccd.customization.common2.ModuleTools", "java.util.HashMap:java.lang.String:java.lang.String:", "params:keyname:defValue:", "", "java.lang.String"), 68);
ajc$tjp_4 = ajc$factory.makeSJP("method-execution", ajc$factory.makeMethodSig("9", "getParamVal", "com.ibm.ccd.customization.common2.ModuleTools", "java.util.HashMap:java.lang.String:", "params:keyname:", "", "java.lang.String"), 73);
		} catch(Throwable e) {
			throw rethrowUnchecked(e);
		}
	}
 }
