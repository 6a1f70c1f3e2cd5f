/*
 * Reads values from parameter maps that map a name to an ArrayList of String values, the shape
 * EditParams.getScreenHTML hands to a UserModule. The two- and three-argument getParamVal forms
 * delegate down to the four-argument one: two arguments supply "-1" as the default, and three use
 * the given default both for a missing key and for a key without values. getParamValues returns
 * the whole list stored for a name. Each method reports entry and result to the tracing aspects
 * when tracing is on, and none of them keeps state between calls.
 */
package com.ibm.ccd.customization.common;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** This class provides various utility methods for use in custom modules. 
  */

public class ModuleTools
{

    
    public static final String copyright = 
        "Licensed Material - Property of Example Vendor , 5724-I68. "+
        "Copyright Example Vendor 2000, 2007" +
        " - All Rights Reserved. US Government Users Restricted Rights - "+
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Vendor.";
    
    
    private static final JoinPoint.StaticPart tjpConstructor;
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/customization/common/ModuleTools.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    
    /**
     * Builds the join point descriptions used by the tracing calls; a checked failure of
     * Class.forName leaves through rethrow, since a static initializer cannot declare it.
     */
    static 
    {
        try
        {
            final Factory factory = new Factory("ModuleTools.java",Class.forName("com.ibm.ccd.customization.common.ModuleTools"));
            tjpConstructor = factory.makeSJP("constructor-execution",factory.makeConstructorSig("1","com.ibm.ccd.customization.common.ModuleTools","","",""),25);
            tjpGetParamValues = factory.makeSJP("method-execution",factory.makeMethodSig("9","getParamValues","com.ibm.ccd.customization.common.ModuleTools","java.util.HashMap:java.lang.String:","params:keyname:","","java.util.ArrayList"),33);
            tjpGetParamValFourArgs = factory.makeSJP("method-execution",factory.makeMethodSig("9","getParamVal","com.ibm.ccd.customization.common.ModuleTools","java.util.HashMap:java.lang.String:java.lang.String:java.lang.String:","params:keyname:noValValue:noKeyValue:","","java.lang.String"),44);
            tjpGetParamValThreeArgs = factory.makeSJP("method-execution",factory.makeMethodSig("9","getParamVal","com.ibm.ccd.customization.common.ModuleTools","java.util.HashMap:java.lang.String:java.lang.String:","params:keyname:defValue:","","java.lang.String"),68);
            tjpGetParamValTwoArgs = factory.makeSJP("method-execution",factory.makeMethodSig("9","getParamVal","com.ibm.ccd.customization.common.ModuleTools","java.util.HashMap:java.lang.String:","params:keyname:","","java.lang.String"),73);
        }
        catch(final Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Construction is only reported to tracing; every method is static, so callers need no
     * instance.
     */
    public ModuleTools()
    {
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this));
        }
    }
    
    
    private static final JoinPoint.StaticPart tjpGetParamValThreeArgs;
    
    
    /** This implements the default version of getParamVal, where the default 
      * values for a missing keyname and missing value are both '-1'
      */
    public static String getParamVal(final HashMap params,final String keyname) {
        
        // Example: with params {"color":["red","blue"]}, keyname "color" gives "red" and keyname
        // "size" gives "-1".
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetParamValTwoArgs, null, null, params, keyname));
        }
        
        // Passing "-1" to the three-argument form makes it the result both for a missing key and
        // for a key without values.
        final String paramVal = getParamVal(params,keyname,"-1");
        
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(paramVal, tjpGetParamValTwoArgs);
        }
        return paramVal;
    }
    
    
    private static final JoinPoint.StaticPart tjpGetParamValTwoArgs;
    
    
    /**
     * Get all values for a keyname. 
     */
    public static ArrayList getParamValues(final HashMap params,final String keyname) {
        
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetParamValues, null, null, params, keyname));
        }
        
        // A missing key yields a new empty list on each call. A present key yields the stored list
        // object itself, so a caller that changes it changes the map. A key mapped to null yields
        // null.
        ArrayList al;al = new ArrayList();
        
        // params must not be null, and a stored value that is not an ArrayList fails the cast with
        // a ClassCastException.
        if(params.containsKey(keyname)) {al = (ArrayList)params.get(keyname);}
        
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(al, tjpGetParamValues);
        }
        return al;
    }
    
    
    private static final JoinPoint.StaticPart tjpGetParamValues;
    
    
    /** Extract a keyed value. This method returns noValValue if the key has
      * no value and noKeyValue if the key is missing.
      * @param params HashMap
      * @param keyname java.lang.String
      * @param noValValue java.lang.String
      * @param noKeyValue java.lang.String
      * @return String
      */
    public static String getParamVal(final HashMap params, final String keyname, 
    	                             final String noValValue, final String noKeyValue) {
        
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetParamValFourArgs, null, null,
                    new Object[]{params, keyname, noValValue, noKeyValue}));
        }
        
		// Both starting values are always replaced by one of the branches below.
		ArrayList al;al = new ArrayList();
        String val;val = new String("");
        
        // containsKey separates a key mapped to null from a missing key: the first counts as a key
        // without values and gives noValValue, the second gives noKeyValue.
        if(params.containsKey(keyname)) {
        	al = (ArrayList)params.get(keyname);
        	if(al != null && al.size() > 0)
        	{
        	   // Only the first value is used, passed through StringUtils.checkString; later
        	   // values are ignored, and a first value that is not a String fails the cast.
        	   val = StringUtils.checkString((String)al.get(0));
        	}
        	else
        	{
        		val = noValValue;
        	}
        }
        else
        {
        	val = noKeyValue;
        }
        
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(val, tjpGetParamValFourArgs);
        }
        return val;
    }
    
    
    
    private static final JoinPoint.StaticPart tjpGetParamValFourArgs;
    
    
    /** Extract a keyed value. This method will return the default value
      * provided if it cannot find an associated keyed value, or if that value
      * is null.
      * @param params HashMap
      * @param keyname java.lang.String
      * @param defValue java.lang.String
      * @return String
      */
    public static String getParamVal(final HashMap params, final String keyname, final String defValue) {
        
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetParamValThreeArgs, null, null,
                    new Object[]{params, keyname, defValue}));
        }
        
        // The same default covers both cases. Example with defValue "10": {"size":[]} gives "10"
        // for "size", a missing key gives "10", and {"size":["4"]} gives "4".
        final String paramVal = getParamVal(params,keyname,defValue,defValue);
        
        if (WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(paramVal, tjpGetParamValThreeArgs);
        }
        return paramVal;
    }
    
    
    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without being
     * declared. Because the return type is RuntimeException, the static initializer can write
     * throw rethrow(...), though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
