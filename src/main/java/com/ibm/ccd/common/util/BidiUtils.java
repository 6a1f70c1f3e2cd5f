/*
 * Converts bidirectional text between a layout the caller describes with five flag strings and the
 * layout of a default BidiFlagSet, and reports entry and return of each method to a tracing
 * aspect. bidiTransform asks needBidiSupport whether any flag was given, fills the missing flags
 * with defaults, and turns each string into a BidiFlag through the matching get method before
 * building the flag set. operateType picks the direction: IMPORT reads the text with the given
 * flags and writes it with the defaults, EXPORT does the reverse. The static join point fields are
 * built once in the static block and shared by every traced method, and each method reports to the
 * aspect only while the WPCAllTracing guard is on.
 */
package com.ibm.ccd.common.util;

import com.ibm.bidiTools.bdlayout.BidiFlag;
import com.ibm.bidiTools.bdlayout.BidiFlagSet;
import com.ibm.bidiTools.bdlayout.BidiText;
import com.ibm.ccd.common.enums.gen.BidiNumShapesEnum;
import com.ibm.ccd.common.enums.gen.BidiOrientationEnum;
import com.ibm.ccd.common.enums.gen.BidiSwapEnum;
import com.ibm.ccd.common.enums.gen.BidiTextShapesEnum;
import com.ibm.ccd.common.enums.gen.BidiTypeOfTextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static helpers; the public constructor does nothing but report its own execution.
 */
public class BidiUtils {

    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
        
    /** Initialize cvs version static attribute.*/
    private final static String cvsHeader = "$Header: //depot/dev/release/5_1/main/src/java/com/ibm/ccd/common/selectBeans/BidiUtils.java#1 $";
    /** Initialize class cvs version static attribute */
    private final static String cvsTagName = "$Name$";

    // join points reported to the tracing aspect
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;

    static {
        try {
            // The Factory binds every join point to this class; Class.forName can throw a checked
            // ClassNotFoundException, which is why the block catches Throwable.
            Factory factory = new Factory("BidiUtils.java", Class.forName("com.ibm.ccd.common.util.BidiUtils"));
            // The constructor and each of the seven static methods get one static part, and its
            // signature strings (parameter types and names joined by colons) describe the method
            // that later hands that part to the aspect.
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.util.BidiUtils", "", "", ""), 22);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "bidiTransform", "com.ibm.ccd.common.util.BidiUtils",
                    "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "srcStr:operateType:typeOfText:orientation:swap:numShapes:textShapes:", "", "java.lang.String"), 41);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "needBidiSupport", "com.ibm.ccd.common.util.BidiUtils",
                    "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "numShapes:orientation:swap:textShapes:typeOfText:", "", "boolean"), 86);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getTypeOfText", "com.ibm.ccd.common.util.BidiUtils",
                    "java.lang.String:", "typeOfText:", "", "com.ibm.bidiTools.bdlayout.BidiFlag"), 95);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getOrientation", "com.ibm.ccd.common.util.BidiUtils",
                    "java.lang.String:", "orientation:", "", "com.ibm.bidiTools.bdlayout.BidiFlag"), 105);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getSwap", "com.ibm.ccd.common.util.BidiUtils", "java.lang.String:",
                    "swap:", "", "com.ibm.bidiTools.bdlayout.BidiFlag"), 122);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getNumShapes", "com.ibm.ccd.common.util.BidiUtils", "java.lang.String:",
                    "numShapes:", "", "com.ibm.bidiTools.bdlayout.BidiFlag"), 132);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getTextShapes", "com.ibm.ccd.common.util.BidiUtils",
                    "java.lang.String:", "textShapes:", "", "com.ibm.bidiTools.bdlayout.BidiFlag"), 148);
        } catch (Throwable thrown) {
            // rethrow lets a checked exception leave the initializer unwrapped; the JVM then wraps
            // any non-Error in ExceptionInInitializerError and the class cannot be used.
            throw rethrow(thrown);
        }
    }

    public BidiUtils() {
    	// trace in
		if(WPCAllTracing.ajc$if_1()){
			// Reports the constructor as ajc$tjp_0 with this as both the running and the target
			// object.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
    }
    
    /**
     * This is a generic call of Bidi transform.
     * 
     * @param srcStr
     *            the text to transform; null gives null
     * @param operateType
     *            "IMPORT" transforms from the given flags to the default flags,
     *            "EXPORT" transforms from the default flags to the given flags
     * @param typeOfText
     *            implicit or visual, implicit if null
     * @param orientation
     *            LTR, RTL, contextual LTR or contextual RTL, LTR if null
     * @param swap
     *            yes or no, yes if null
     * @param numShapes
     *            national, nominal, contextual or any (treated as national), nominal if null
     * @param textShapes
     *            final, initial, middle, nominal, shaped or isolated, nominal if null
     * @return the transformed text, or srcStr unchanged when all flag parameters are null
     */
    public static String bidiTransform(String srcStr,String operateType,
    								   String typeOfText,String orientation,String swap,
    								   String numShapes,String textShapes){
    								   
    	// trace in
		if(WPCAllTracing.ajc$if_1()){
			// The arguments go in parameter order so they line up with the names recorded in
			// ajc$tjp_1.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
					Factory.makeJP(ajc$tjp_1, null, null, new Object[] {srcStr, operateType, typeOfText, orientation, swap, numShapes, textShapes}));
		}
		
		// return value
		String returnValue = null;
		
        // A null source returns before any flag is read, so invalid flag strings go unchecked when
        // srcStr is null.
        if (srcStr == null) {
        	// nothing to transform
        	returnValue = null;
        } else if(!needBidiSupport(numShapes, orientation, swap, textShapes,typeOfText)){
        	// no use transform
        	returnValue = srcStr;
        } else {
        	// Defaults apply only once at least one flag is non-null; for example, a given
        	// orientation with the other four null yields implicit text, swap yes, nominal
        	// numerals and nominal text shapes. Filling in the enum db strings also keeps the get
        	// methods below from throwing on null.
        	if (typeOfText == null){
        		typeOfText = BidiTypeOfTextEnum.IMPLICIT_ENUM.db;
        	}
        	if (orientation == null){
        		orientation = BidiOrientationEnum.LTR_ENUM.db;
        	}
        	if (swap == null){
        		swap = BidiSwapEnum.YES_ENUM.db;
        	}
        	if (numShapes == null){
        		numShapes = BidiNumShapesEnum.NOMINAL_ENUM.db;
        	}
        	if (textShapes == null){
        		textShapes = BidiTextShapesEnum.NOMINAL_ENUM.db;
        	}
	        // flags built from the parameters
	        BidiFlagSet destflags = new BidiFlagSet(
            		getTypeOfText(typeOfText), 
            		getOrientation(orientation),
                	getSwap(swap),
                	getNumShapes(numShapes),  
                	getTextShapes(textShapes));
        
	        // default flags
	        BidiFlagSet srcflags = new BidiFlagSet();
        
	        // Only an exact, case-sensitive match of IMPORT or EXPORT assigns these two sets.
	        BidiFlagSet sourceBdFlagSet = null;
	        BidiFlagSet targetBdFlagSet = null;
	        if ("IMPORT".equals(operateType))
	        {
	        	// IMPORT takes the text as laid out by the caller's flags and converts it to the
	        	// default layout.
	        	sourceBdFlagSet = destflags;
	        	targetBdFlagSet = srcflags;
	        } else if ("EXPORT".equals(operateType))
	        {
	        	// EXPORT takes the text as default layout and converts it to the caller's flags.
	        	sourceBdFlagSet = srcflags;
	        	targetBdFlagSet = destflags;
	        }
	        // Create a BidiText and apply the transformations
	        BidiText srcText = new BidiText(sourceBdFlagSet, srcStr);
	        // The result is the string form of the BidiText that transform returns for the target
	        // flag set.
	        BidiText trgText = srcText.transform(targetBdFlagSet);
	        returnValue = trgText.toString();
        }//:~ end of if null
    
        // trace out
		if(WPCAllTracing.ajc$if_1()){
			// Runs only on normal completion; when a get method throws AustinException, no return
			// trace is written.
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, ajc$tjp_1);
		}
		// return
		return returnValue;
    }/*:~ end of bidiTransform */
    
    
	/**
	 * Returns true when at least one of the five strings is non-null, whatever its value; an empty
	 * or unknown string still counts here and is rejected only later by the get methods. Its
	 * parameter order differs from bidiTransform's, so callers must match arguments by position.
	 */
	public static boolean needBidiSupport(String numShapes, String orientation, String swap, String textShapes,String typeOfText){

    	// trace in
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
					Factory.makeJP(ajc$tjp_2, null, null, new Object[] {numShapes, orientation, swap, textShapes, typeOfText}));
		}
		
		// return value
		boolean returnValue = false;
		
		if (numShapes!=null || orientation!=null || swap!=null || textShapes!=null || typeOfText!=null){
			returnValue = true;
		}
    	// trace out
		if(WPCAllTracing.ajc$if_1()){
			// The boolean is boxed because the after-returning trace takes an Object.
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(returnValue), ajc$tjp_2);
		}
		// return
		return returnValue;
	}
	
	/**
	 * Maps the implicit or visual db string to its BidiFlag by exact equals; null or any other
	 * string throws AustinException, so the initial value is overwritten on every path that
	 * returns.
	 */
	public static BidiFlag getTypeOfText(String typeOfText){
		
    	// trace in
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, typeOfText));
		}

		// return value
		BidiFlag returnValue = BidiFlag.TYPE_IMPLICIT;
		
        if (BidiTypeOfTextEnum.IMPLICIT_ENUM.db.equals(typeOfText)){
            returnValue = BidiFlag.TYPE_IMPLICIT;
        } else if (BidiTypeOfTextEnum.VISUAL_ENUM.db.equals(typeOfText)) {
            returnValue = BidiFlag.TYPE_VISUAL;
        } else {
            throw new AustinException("wrong value of type of text '" + typeOfText + "'");
        }	
        		
    	// trace out
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, ajc$tjp_3);
		}
		// return
		return returnValue;
	}
	
	/**
	 * Maps the four orientation strings one to one onto LTR, RTL, contextual LTR and contextual
	 * RTL; null or any other string throws AustinException before the return trace.
	 */
	public static BidiFlag getOrientation(String orientation){
		 
    	// trace in
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_4, null, null, orientation));
		}

		// return value
		BidiFlag returnValue = BidiFlag.ORIENTATION_LTR;
		
        if (BidiOrientationEnum.LTR_ENUM.db.equals(orientation)){
            returnValue = BidiFlag.ORIENTATION_LTR;
        } else if (BidiOrientationEnum.RTL_ENUM.db.equals(orientation)) {
            returnValue = BidiFlag.ORIENTATION_RTL;
        } else if (BidiOrientationEnum.CONTEXTUAL_LTR_ENUM.db.equals(orientation)) {
            returnValue = BidiFlag.ORIENTATION_CONTEXT_LTR;
        } else if (BidiOrientationEnum.CONTEXTUAL_RTL_ENUM.db.equals(orientation)) {
            returnValue = BidiFlag.ORIENTATION_CONTEXT_RTL;
        } else {
            throw new AustinException("wrong value of orientation '" + orientation + "'");
        }	
        
    	// trace out
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, ajc$tjp_4);
		}
		// return
		return returnValue;
    }
	
	/**
	 * Maps the no and yes swap strings to their flags; anything else, null included, throws
	 * AustinException.
	 */
	public static BidiFlag getSwap(String swap){
		
    	// trace in
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_5, null, null, swap));
		}

		// return value
		BidiFlag returnValue = BidiFlag.SWAP_NO;
		
        if (BidiSwapEnum.NO_ENUM.db.equals(swap)){
            returnValue = BidiFlag.SWAP_NO;
        } else if (BidiSwapEnum.YES_ENUM.db.equals(swap)) {
            returnValue = BidiFlag.SWAP_YES;
        } else {
            throw new AustinException("wrong value of  swap '" + swap + "'");
        }
        
    	// trace out
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, ajc$tjp_5);
		}
		// return
		return returnValue;
    }
	
	/**
	 * The any string maps to NUMERALS_NATIONAL, the same flag as national, so both produce
	 * identical output, while nominal and contextual each get their own flag; null or an unknown
	 * string throws AustinException.
	 */
	public static BidiFlag getNumShapes(String numShapes){
		
    	// trace in
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6, null, null, numShapes));
		}

		// return value
		BidiFlag returnValue = BidiFlag.NUMERALS_NATIONAL;
		
        if (BidiNumShapesEnum.NATIONAL_ENUM.db.equals(numShapes)){
            returnValue = BidiFlag.NUMERALS_NATIONAL;
        }else if (BidiNumShapesEnum.NOMINAL_ENUM.db.equals(numShapes)){
            returnValue = BidiFlag.NUMERALS_NOMINAL;
        } else if (BidiNumShapesEnum.CONTEXTUAL_ENUM.db.equals(numShapes)) {
            returnValue = BidiFlag.NUMERALS_CONTEXTUAL;
        } else if (BidiNumShapesEnum.ANY_ENUM.db.equals(numShapes)) {
            returnValue = BidiFlag.NUMERALS_NATIONAL;
        } else {
            throw new AustinException("wrong value of num shapes '" + numShapes + "'");
        }
        
    	// trace out
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, ajc$tjp_6);
		}
		// return
		return returnValue;
    }
    
	/**
	 * Maps six shaping strings (final, initial, middle, nominal, shaped, isolated) each to its own
	 * flag; the TEXT_FINAL start value is overwritten on every path that returns, and null or an
	 * unknown string throws AustinException.
	 */
	public static BidiFlag getTextShapes(String textShapes){
		
    	// trace in
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_7, null, null, textShapes));
		}

		// return value
		BidiFlag returnValue = BidiFlag.TEXT_FINAL;
		
		if (BidiTextShapesEnum.FINAL_ENUM.db.equals(textShapes)){
			returnValue = BidiFlag.TEXT_FINAL;
        } else if (BidiTextShapesEnum.INITIAL_ENUM.db.equals(textShapes)) {
        	returnValue = BidiFlag.TEXT_INITIAL;
        } else if (BidiTextShapesEnum.MIDDLE_ENUM.db.equals(textShapes)) {
        	returnValue = BidiFlag.TEXT_MIDDLE;
        } else if (BidiTextShapesEnum.NOMINAL_ENUM.db.equals(textShapes)) {
        	returnValue = BidiFlag.TEXT_NOMINAL;
        } else if (BidiTextShapesEnum.SHAPED_ENUM.db.equals(textShapes)) {
        	returnValue = BidiFlag.TEXT_SHAPED;
        } else if (BidiTextShapesEnum.ISOLATED_ENUM.db.equals(textShapes)) {
        	returnValue = BidiFlag.TEXT_ISOLATED;
        } else {
            throw new AustinException("wrong value of text shapes '" + textShapes + "'");
        }
        
    	// trace out
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, ajc$tjp_7);
		}
		// return
		return returnValue;
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown exactly as passed; the
        // RuntimeException return type lets callers write throw rethrow(...), which tells the
        // compiler the catch path never completes and so keeps the final fields definitely
        // assigned.
        throw (T) thrown;
    }
    
}/*:~ end of BidiUtils */
