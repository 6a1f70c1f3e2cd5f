/*
 * Maps upper-case color names to the palette index numbers that Apache POI's HSSF color classes
 * report, so a color name can be turned into the short index used when styling workbook cells. A
 * static initializer fills the shared hashtable from one instance of each imported POI color
 * class, then builds the array of accepted names in the same order. getIndexForColor checks a name
 * first against that array and then against the table, logging and throwing an AustinException if
 * either check misses. getAllColors hands out the array. All state is static and is set once, when
 * the class is loaded.
 */
package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.util.Hashtable;

import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.hssf.util.HSSFColor.AQUA;
import org.apache.poi.hssf.util.HSSFColor.BLACK;
import org.apache.poi.hssf.util.HSSFColor.BLUE;
import org.apache.poi.hssf.util.HSSFColor.BLUE_GREY;
import org.apache.poi.hssf.util.HSSFColor.BRIGHT_GREEN;
import org.apache.poi.hssf.util.HSSFColor.BROWN;
import org.apache.poi.hssf.util.HSSFColor.CORAL;
import org.apache.poi.hssf.util.HSSFColor.CORNFLOWER_BLUE;
import org.apache.poi.hssf.util.HSSFColor.DARK_BLUE;
import org.apache.poi.hssf.util.HSSFColor.DARK_GREEN;
import org.apache.poi.hssf.util.HSSFColor.DARK_RED;
import org.apache.poi.hssf.util.HSSFColor.DARK_TEAL;
import org.apache.poi.hssf.util.HSSFColor.DARK_YELLOW;
import org.apache.poi.hssf.util.HSSFColor.GOLD;
import org.apache.poi.hssf.util.HSSFColor.GREEN;
import org.apache.poi.hssf.util.HSSFColor.GREY_25_PERCENT;
import org.apache.poi.hssf.util.HSSFColor.GREY_40_PERCENT;
import org.apache.poi.hssf.util.HSSFColor.GREY_50_PERCENT;
import org.apache.poi.hssf.util.HSSFColor.GREY_80_PERCENT;
import org.apache.poi.hssf.util.HSSFColor.INDIGO;
import org.apache.poi.hssf.util.HSSFColor.LAVENDER;
import org.apache.poi.hssf.util.HSSFColor.LEMON_CHIFFON;
import org.apache.poi.hssf.util.HSSFColor.LIGHT_BLUE;
import org.apache.poi.hssf.util.HSSFColor.LIGHT_CORNFLOWER_BLUE;
import org.apache.poi.hssf.util.HSSFColor.LIGHT_GREEN;
import org.apache.poi.hssf.util.HSSFColor.LIGHT_ORANGE;
import org.apache.poi.hssf.util.HSSFColor.LIGHT_TURQUOISE;
import org.apache.poi.hssf.util.HSSFColor.LIGHT_YELLOW;
import org.apache.poi.hssf.util.HSSFColor.LIME;
import org.apache.poi.hssf.util.HSSFColor.MAROON;
import org.apache.poi.hssf.util.HSSFColor.OLIVE_GREEN;
import org.apache.poi.hssf.util.HSSFColor.ORANGE;
import org.apache.poi.hssf.util.HSSFColor.ORCHID;
import org.apache.poi.hssf.util.HSSFColor.PALE_BLUE;
import org.apache.poi.hssf.util.HSSFColor.PINK;
import org.apache.poi.hssf.util.HSSFColor.PLUM;
import org.apache.poi.hssf.util.HSSFColor.RED;
import org.apache.poi.hssf.util.HSSFColor.ROSE;
import org.apache.poi.hssf.util.HSSFColor.ROYAL_BLUE;
import org.apache.poi.hssf.util.HSSFColor.SEA_GREEN;
import org.apache.poi.hssf.util.HSSFColor.SKY_BLUE;
import org.apache.poi.hssf.util.HSSFColor.TAN;
import org.apache.poi.hssf.util.HSSFColor.TEAL;
import org.apache.poi.hssf.util.HSSFColor.TURQUOISE;
import org.apache.poi.hssf.util.HSSFColor.VIOLET;
import org.apache.poi.hssf.util.HSSFColor.WHITE;
import org.apache.poi.hssf.util.HSSFColor.YELLOW;

/**
 * Holds no instance state; every member is static, so callers use the class directly and the
 * public constructor creates an empty object.
 */
public class ExcelColors 
{
	/**
	 * Class level fields
	 */
	private static Logger logger = Logger.getLogger(ExcelColors.class.getName());
	
	/**
	 * Keys are exact upper-case names with underscores, such as "LIGHT_BLUE", and values are boxed
	 * Short indexes; lookups are case-sensitive because Hashtable compares keys with equals.
	 */
	public static Hashtable hashOfColors = null;
	
	static 
	{
		/**
		 * Initialize the hashtable
		 */
		HSSFColor.getIndexHash();
		
		// Reused for every entry below; each put stores its own Short object, so reassigning this
		// variable does not change earlier entries.
		Short index = null;
		
		// The table stays null until this line runs, but the JVM runs the whole static block
		// before any static method of the class can be called.
		hashOfColors = new Hashtable();
		
		// Each block below follows one pattern: create the POI color class, read its palette index
		// with getIndex, box it as a Short and store it under the name. Any key added here must
		// also appear in validColors, or getIndexForColor rejects it at the first check.
		HSSFColor black = new BLACK();
		index = new Short(black.getIndex());
		hashOfColors.put("BLACK", index);
		
		HSSFColor brown = new BROWN();
		index = new Short(brown.getIndex());
		hashOfColors.put("BROWN", index);
		
		HSSFColor olive = new OLIVE_GREEN();
		index = new Short(olive.getIndex());
		hashOfColors.put("OLIVE_GREEN", index);
		
		HSSFColor darkGreen = new DARK_GREEN();
		index = new Short(darkGreen.getIndex());
		hashOfColors.put("DARK_GREEN", index);
		
		HSSFColor darkTeal = new DARK_TEAL();
		index = new Short(darkTeal.getIndex());
		hashOfColors.put("DARK_TEAL", index);
		
		HSSFColor darkBlue = new DARK_BLUE();
		index = new Short(darkBlue.getIndex());
		hashOfColors.put("DARK_BLUE", index);
		
		HSSFColor indigo = new INDIGO();
		index = new Short(indigo.getIndex());
		hashOfColors.put("INDIGO", index);

		HSSFColor grey_80 = new GREY_80_PERCENT();
		index = new Short(grey_80.getIndex());
		hashOfColors.put("GREY_80_PERCENT", index);			

		HSSFColor darkRed = new DARK_RED();
		index = new Short(darkRed.getIndex());
		hashOfColors.put("DARK_RED", index);		
		
		HSSFColor orange = new ORANGE();
		index = new Short(orange.getIndex());
		hashOfColors.put("ORANGE", index);				

		HSSFColor darkYellow = new DARK_YELLOW();
		index = new Short(darkYellow.getIndex());
		hashOfColors.put("DARK_YELLOW", index);				

		HSSFColor green = new GREEN();
		index = new Short(green.getIndex());
		hashOfColors.put("GREEN", index);				

		HSSFColor teal = new TEAL();
		index = new Short(teal.getIndex());
		hashOfColors.put("TEAL", index);				

		HSSFColor blue = new BLUE();
		index = new Short(blue.getIndex());
		hashOfColors.put("BLUE", index);				
		
		HSSFColor blueGray = new BLUE_GREY();
		index = new Short(blueGray.getIndex());
		hashOfColors.put("BLUE_GREY", index);

		HSSFColor grey50 = new GREY_50_PERCENT();
		index = new Short(grey50.getIndex());
		hashOfColors.put("GREY_50_PERCENT", index);				

		HSSFColor red = new RED();
		index = new Short(red.getIndex());
		hashOfColors.put("RED", index);			
		
		HSSFColor lightOrange = new LIGHT_ORANGE();
		index = new Short(lightOrange.getIndex());
		hashOfColors.put("LIGHT_ORANGE", index);	

		HSSFColor lime = new LIME();
		index = new Short(lime.getIndex());
		hashOfColors.put("LIME", index);	

		HSSFColor seaGreen = new SEA_GREEN();
		index = new Short(seaGreen.getIndex());
		hashOfColors.put("SEA_GREEN", index);	

		HSSFColor aqua = new AQUA();
		index = new Short(aqua.getIndex());
		hashOfColors.put("AQUA", index);	

		HSSFColor lightBlue = new LIGHT_BLUE();
		index = new Short(lightBlue.getIndex());
		hashOfColors.put("LIGHT_BLUE", index);	

		HSSFColor violet = new VIOLET();
		index = new Short(violet.getIndex());
		hashOfColors.put("VIOLET", index);

		HSSFColor gray40 = new GREY_40_PERCENT();
		index = new Short(gray40.getIndex());
		hashOfColors.put("GREY_40_PERCENT", index);	

		HSSFColor pink = new PINK();
		index = new Short(pink.getIndex());
		hashOfColors.put("PINK", index);	

		HSSFColor gold = new GOLD();
		index = new Short(gold.getIndex());
		hashOfColors.put("GOLD", index);	

		HSSFColor yellow = new YELLOW();
		index = new Short(yellow.getIndex());
		hashOfColors.put("YELLOW", index);	

		HSSFColor brightGreen = new BRIGHT_GREEN();
		index = new Short(brightGreen.getIndex());
		hashOfColors.put("BRIGHT_GREEN", index);	

		HSSFColor turquoise = new TURQUOISE();
		index = new Short(turquoise.getIndex());
		hashOfColors.put("TURQUOISE", index);	

		HSSFColor skyBlue = new SKY_BLUE();
		index = new Short(skyBlue.getIndex());
		hashOfColors.put("SKY_BLUE", index);	

		HSSFColor plum = new PLUM();
		index = new Short(plum.getIndex());
		hashOfColors.put("PLUM", index);	

		HSSFColor gray25 = new GREY_25_PERCENT();
		index = new Short(gray25.getIndex());
		hashOfColors.put("GREY_25_PERCENT", index);	

		HSSFColor rose = new ROSE();
		index = new Short(rose.getIndex());
		hashOfColors.put("ROSE", index);	

		HSSFColor tan = new TAN();
		index = new Short(tan.getIndex());
		hashOfColors.put("TAN", index);	

		HSSFColor lightYellow = new LIGHT_YELLOW();
		index = new Short(lightYellow.getIndex());
		hashOfColors.put("LIGHT_YELLOW", index);	
		
		HSSFColor lightGreen = new LIGHT_GREEN();
		index = new Short(lightGreen.getIndex());
		hashOfColors.put("LIGHT_GREEN", index);	

		HSSFColor lightTurquoise = new LIGHT_TURQUOISE();
		index = new Short(lightTurquoise.getIndex());
		hashOfColors.put("LIGHT_TURQUOISE", index);	

		HSSFColor paleBlue = new PALE_BLUE();
		index = new Short(paleBlue.getIndex());
		hashOfColors.put("PALE_BLUE", index);	

		HSSFColor lavender = new LAVENDER();
		index = new Short(lavender.getIndex());
		hashOfColors.put("LAVENDER", index);	

		HSSFColor white = new WHITE();
		index = new Short(white.getIndex());
		hashOfColors.put("WHITE", index);	

		HSSFColor cornflowerBlue = new CORNFLOWER_BLUE();
		index = new Short(cornflowerBlue.getIndex());
		hashOfColors.put("CORNFLOWER_BLUE", index);	

		HSSFColor lemonChiffon = new LEMON_CHIFFON();
		index = new Short(lemonChiffon.getIndex());
		hashOfColors.put("LEMON_CHIFFON", index);	

		HSSFColor maroon = new MAROON();
		index = new Short(maroon.getIndex());
		hashOfColors.put("MAROON", index);	

		HSSFColor orchid = new ORCHID();
		index = new Short(orchid.getIndex());
		hashOfColors.put("ORCHID", index);	

		HSSFColor coral = new CORAL();
		index = new Short(coral.getIndex());
		hashOfColors.put("CORAL", index);	

		HSSFColor royalBlue = new ROYAL_BLUE();
		index = new Short(royalBlue.getIndex());
		hashOfColors.put("ROYAL_BLUE", index);	

		HSSFColor lightCornflowerBlue = new LIGHT_CORNFLOWER_BLUE();
		index = new Short(lightCornflowerBlue.getIndex());
		hashOfColors.put("LIGHT_CORNFLOWER_BLUE", index);	

		// Lists the names in the same order as the puts above. This array, not the table, decides
		// which names pass the first check, and getAllColors returns it in this order.
		validColors = new String[] { "BLACK", "BROWN", "OLIVE_GREEN", "DARK_GREEN", "DARK_TEAL", "DARK_BLUE", "INDIGO",
								 "GREY_80_PERCENT", "DARK_RED", "ORANGE", "DARK_YELLOW", "GREEN", "TEAL", "BLUE", 
								 "BLUE_GREY", "GREY_50_PERCENT", "RED", "LIGHT_ORANGE", "LIME", "SEA_GREEN", "AQUA", 
								 "LIGHT_BLUE", "VIOLET", "GREY_40_PERCENT", "PINK", "GOLD", "YELLOW", "BRIGHT_GREEN", 
								 "TURQUOISE", "SKY_BLUE", "PLUM", "GREY_25_PERCENT", "ROSE", "TAN", "LIGHT_YELLOW", 
								 "LIGHT_GREEN", "LIGHT_TURQUOISE", "PALE_BLUE", "LAVENDER", "WHITE", "CORNFLOWER_BLUE", 
								 "LEMON_CHIFFON", "MAROON", "ORCHID", "CORAL", "ROYAL_BLUE", "LIGHT_CORNFLOWER_BLUE" };
	}
	
	/**
	 * Declared after the static block that assigns it; Java allows this because the block assigns
	 * the field by its simple name, and final guarantees it is assigned exactly once.
	 */
	private static final String[] validColors;
	
	/**
	 * Class methods
	 */
	public ExcelColors()
	{
	}
	
	/**
	 * Example: "RED" is found by the array scan, the table holds its key, and the method returns
	 * the index POI gives the RED class. "red" fails the first check because matching is
	 * case-sensitive, so an error built from the invalid-color message with "red" as its argument
	 * is logged and thrown. A null name throws NullPointerException inside IsValidColor before any
	 * message is built.
	 */
	public static short getIndexForColor(String sColor) throws AustinException
	{
		Short index;
		
		if (!IsValidColor(sColor))
		{		
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_COLOR, new Object[]{sColor});
			
			ExcelColors.logger.error(errMsg);
			
			throw new AustinException(errMsg.toString());		
		}
		
		// Only reached for a name already in validColors; it fails only if a name is listed in the
		// array without a matching put in the static block, and reports it with the same
		// invalid-color message.
		if (!hashOfColors.containsKey(sColor))
		{
			ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_COLOR, new Object[]{sColor});
			
			ExcelColors.logger.error(errMsg);
			
			throw new AustinException(errMsg.toString());		
		}
		
		// Every value stored by the static block is a Short, so the cast holds; shortValue unboxes
		// it to the primitive the method returns.
		index = (Short)hashOfColors.get(sColor);
		
		return index.shortValue();
	}

	/**
	 * Returns the field itself rather than a copy, so the caller sees the names in the order the
	 * static block wrote them.
	 */
	public static String[] getAllColors()
	{
		return ExcelColors.validColors;
	}
	
	/**
	 * Linear scan over validColors using String.equals, so matching is exact and case-sensitive;
	 * it stops at the first hit and returns false after checking every entry without a match.
	 */
	private static boolean IsValidColor(String colorToValidate)
	{
		boolean found = false;

		for (int i = 0; (i < ExcelColors.validColors.length); i++)
		{
			// The call is made on the argument, so a null argument throws NullPointerException
			// here instead of returning false.
			if (colorToValidate.equals(validColors[i]))
			{
				found = true;
				break;
			}
		}

		return found;
	}

}
