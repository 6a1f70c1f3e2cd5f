/*
 * Turns one XML enum element into a generated Java enum class and, when asked, a small JavaScript
 * companion file. writeEnumClass reads the element's attributes, validates each entry element, and
 * fills parallel arrays of symbolic names, database names, string values and int values. It then
 * appends the generated source to one StringBuffer in a fixed order: a header, constructors,
 * drop-down helpers, the timezone extras, value arrays, the enum array, constants, and lookup
 * methods. Finally it writes the buffer to disk. The gen* helpers share no state; each gets the
 * buffer and arrays it needs and only appends to the buffer.
 */
package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EnumGenerator  {

    /**
     * Generated Java sources land here under Const.TOP, with the enum class name plus ".java"
     * appended.
     */
    private static final String ENUM_OBJ_DIR = Const.TOP + "/src/java/com/ibm/ccd/common/enums/gen/";

    /**
     * Attribute names read from each entry element: the database value, the display string or
     * resource name, an explicit int value, and the symbolic name.
     */
    private static final String DB_NAME      = "dbvalue";
    private static final String STR_VALUE    = "strvalue";
    private static final String INT_VALUE    = "intvalue";
    private static final String SYM          = "sym";
    
    /**
     * Class-level attributes on the enum element choose a resource-backed or a plain-string class,
     * and whether a JavaScript file is also written.
     */
    private static final String LOCALIZE     = "localize";

    private static final String JAVASCRIPT     = "js";

    private static final String ENUM_JS_OBJ_DIR = Const.TOP + "/public_html/js/enums/";
    
    /**
     * When the class name equals this value, extra offset and time-zone code is emitted at several
     * points.
     */
    private static final String TIMEZONE_ENUM_CLASS = "TimezoneEnum";
    
    /**
     * Bad entries end the JVM with System.exit(1), parse and write failures become
     * RuntimeExceptions, and a JS file that cannot be opened makes the method return before any
     * Java is generated.
     */
    public static final void writeEnumClass(Node enumNode) {
        Element enumElem = (Element) enumNode;
		String className = enumElem.getAttribute("name");
		boolean localize = StringUtils.checkBoolean(enumElem
				.getAttribute(LOCALIZE), true);

        boolean jsSupport = StringUtils.checkBoolean(enumElem
                .getAttribute(JAVASCRIPT), false);
        PrintWriter jsOut = null;
		
		// enumFile keeps the Java path, because fileName is reused below for the JS path.
		String fileName = ENUM_OBJ_DIR + className + ".java";
		File enumFile = new File(fileName);
		try {
		    if(jsSupport) {
	            fileName = ENUM_JS_OBJ_DIR + className + ".js";
	            // Every JS line below goes to this writer; it is only closed at the end, after the
	            // Java file is written.
	            jsOut = new PrintWriter(new FileOutputStream(fileName));
	            jsOut.println("// This is a generated file (via EnumGenerator)\n// Any changes made here will be lost\n\n");
	            jsOut.println("function " + className + "() {}");
		    }
        } catch (FileNotFoundException e1) {
            System.out.println("FileNotFoundException: [" + e1 + "]");
            return;
        }
		

        ArrayList entries = null;
        try {
            // Each "entry" child becomes one constant, and its position is the index used in all
            // the parallel arrays below.
            entries = XMLUtils.findNodes(enumNode, "entry");
        } catch (Exception e) {
            throw new RuntimeException("Error parsing XML...\n" + e);
        }
        StringBuffer sb = new StringBuffer(2048);
        String[] symNames = new String[entries.size()];
        String[] dbNames = new String[entries.size()];
        // Only allocated for the timezone class; every other use of this array sits behind the
        // same class-name check.
        String[] javaTimezoneIds = null;
        if(className.equals(TIMEZONE_ENUM_CLASS))
        {
        	javaTimezoneIds = new String[entries.size()];
        }
        String[] strIndices = new String[entries.size()];
        int[] intValues = new int[entries.size()];
        
        int intIndex = 0;
        // Used as a set of the converted symbolic names, so that two entries that map to the same
        // constant name are rejected.
        Map symNameMap = new HashMap(entries.size());
        for (int i = 0; i < entries.size(); i++) {
            Node child = (Node) entries.get(i);
            Element twoElem = (Element) child;
            String symbolicName = twoElem.getAttribute(SYM);
            // An attribute that is absent comes back from DOM getAttribute as an empty string, so
            // that is the case this check catches.
            if (symbolicName == null || symbolicName.equals("")) {
                System.err.println("Error: Empty symbolic name found for type: " + className);
                System.exit(1);
            }
            // The name is upper-cased before the conversion, so validity and duplicate checks
            // apply to the final constant name rather than the raw attribute.
            symbolicName = StringUtils.toCstStyleString(symbolicName.toUpperCase());

            if(jsOut != null) {
                // The JS property takes the converted name but keeps the raw sym attribute as its
                // value.
                jsOut.println(className + "." + symbolicName + " = '" + twoElem.getAttribute(SYM) + "';"); 
            }
            if (!(StringUtils.checkCstStyleString(symbolicName))) {
                System.err.println("Error: Symbolic names can only hold alphanumeric characters or '_': " + symbolicName + " type: " + className);
                System.exit(1);
            }
            if (symNameMap.get(symbolicName) != null) {
                System.err.println("Error: Duplicate symbolic name found: " + symbolicName + " in type: " + className);
                System.exit(1);
            } else {
                symNameMap.put(symbolicName, symbolicName);
            }
            symNames[i] = symbolicName;
            // Without a dbvalue, the raw sym attribute (not the converted name) becomes the
            // database name, so it can collide with another entry's explicit dbvalue;
            // checkDbNamesForDuplicates catches that later.
            dbNames[i] = twoElem.getAttribute(DB_NAME);
            if (dbNames[i] == null || dbNames[i].equals("")) {
                dbNames[i] = twoElem.getAttribute(SYM);
            }
            
            if(className.equals(TIMEZONE_ENUM_CLASS)){
            
            	// A missing timezoneid becomes an empty string, which the javaTimezones generation
            	// below handles separately.
            	javaTimezoneIds[i] = StringUtils.checkString(twoElem
						.getAttribute("timezoneid"), "");
            	
            }

            strIndices[i] = twoElem.getAttribute(STR_VALUE);
			if (!localize && strIndices[i] == null || strIndices[i].equals("")) {
				strIndices[i] = twoElem.getAttribute(SYM);
			} else if (strIndices[i] == null || strIndices[i].equals("")) {
				System.err.println("Error: No string value found for: " + className + "/" + twoElem.getAttribute(SYM));
			}
            
            // entries without an explicit int value continue counting from the previous one
            String intValueString = twoElem.getAttribute(INT_VALUE);
            if (intValueString != null && !intValueString.equals("")) {
                // For example, entries with intvalue "10", none and none get 10, 11 and 12; a
                // first entry with none gets 0. Text that is not numeric throws
                // NumberFormatException out of this method.
                intIndex = Integer.parseInt(intValueString);
                intValues[i] = intIndex;
                intIndex++;
            } else {
                intValues[i] = intIndex++;
            }
        }

		// The generated imports cover the superclasses, ResourceList constants, AustinContext,
		// AustinException and SelectInputCtrl that the appended code refers to.
		sb
				.append("// This is a generated file (via GenLocale)\n// Any changes made here will be lost\n\n"
						+ "package com.ibm.ccd.common.enums.gen;\n"
						+ "import com.ibm.ccd.common.enums.*;\n"
						+ "import com.ibm.ccd.common.context.AustinContext;\n"
						+ "import com.ibm.ccd.common.locale.ResourceList;\n"
						+ "import com.ibm.ccd.common.error.AustinException;\n"
						+ "import com.ibm.ccd.common.web.webobjects.controls.*;\n"
						+ "import java.util.*;\n" + "import java.io.*;\n\n");

		
		// A localized class passes an int resource index to its superclass, while a non-localized
		// one passes the literal display string.
		if (localize) {
			sb.append("public final class " + className
					+ " extends com.ibm.ccd.common.enums.Enum {\n\n");

			sb.append("    private " + className + "(String dbName, int strIndex, int intValue){ "
							+ "super(dbName, strIndex, intValue); }\n\n");
		} else {
            sb.append("public final class " + className
                    + " extends NonLocalizedEnum {\n\n");

            sb.append("    private " + className + "(String dbName, String str, int intValue){\n"
            		+ "        super(dbName, str, intValue);\n" + "    }\n\n");			
		}
		
		sb.append("public static final SelectInputCtrl newDropDown(String name) {\n");
		sb.append("    return  newDropDown(name, null);\n");
		sb.append("}\n\n");
		// The generated drop-down uses getStrValues() as labels and getDbNames() as values, in
		// entry order; a null value leaves the control unset.
		sb.append(
		"  public static final SelectInputCtrl newDropDown(String name, String value) {\n" +
        "        SelectInputCtrl ctrl = new SelectInputCtrl(name,  getStrValues(), getDbNames());\n" +
        "        if(value != null) {\n" +
        "            ctrl.setValue(value);\n" +
        "        }");
		// Time zones keep the XML entry order in the drop-down instead of being sorted.
		if(className.equals(TIMEZONE_ENUM_CLASS)){
			sb.append("\n     ctrl.setSorted(SelectInputCtrl.DONT_SORT);");
			
		}
		sb.append("\n   return ctrl;");
		sb.append("\n   }\n\n");
        
        if(className.equals(TIMEZONE_ENUM_CLASS)){
        	// The generated getOffset reads a db value of the form "name,offset" and returns the
        	// text after the first comma, or the whole value if there is no comma.
        	sb.append("  public String getOffset() {\n" +
                              "        int index = db.indexOf(\",\");\n" +
                              "        if (index != -1) {\n" +
                              "            return db.substring(index+1);\n" +
                              "        } else {\n" +
                              "            return db;\n" +
                              "        }\n" +
                              "    }\n\n");
        	// javaTimezones is indexed like the entries, so element i belongs to entry i.
        	sb.append("  public static final String[] javaTimezones = new String[] {\n");
        	for(int z=0; z<javaTimezoneIds.length-1; z++){
        			// An empty timezoneid emits an unquoted placeholder name ending in the entry
        			// index, followed by a note, in place of a string literal.
        			if("".equals(javaTimezoneIds[z]))
        				sb.append("     ").append("UNSET_JAVA_TIMEZONE_ID_FOR_TIMEZONE_ENUM_").append(z).append(",//please check original enum xmls to make sure timezoneid attribute is correctly set\n");
        			else
        				sb.append("     \"").append(javaTimezoneIds[z]).append("\",\n");
        	}
        	
        			
        	// The last element is written without a trailing comma and without the empty check;
        	// this step needs at least one entry, since index length-1 is used.
        	sb.append("     \"").append(javaTimezoneIds[javaTimezoneIds.length-1]).append("\"\n");
        	sb.append("  };\n\n");
        	sb.append("/**\n");
        	sb.append("*we need to get real java timezone from user's timezone setting\n");
        	sb.append("* @return java timezone object\n");
        	sb.append("*/\n\n");
        	
        	sb.append(" public com.ibm.icu.util.TimeZone getUserJavaTimezone(){\n");
        	sb.append("     return com.ibm.icu.util.TimeZone.getTimeZone(javaTimezones[num]);\n");
        	sb.append(" }\n\n");
        	sb.append("/**\n");
        	sb.append("*when a user is created, we need to set its default timezone, which should match server timezone\n");
        	sb.append("* @return WPC timezone str for user setting\n");
        	sb.append("*/\n\n");
        	
        	sb.append(" public static String getDefaultWPCTimezoneId()\n");
        	sb.append(" {\n");
        	sb.append("     com.ibm.icu.util.TimeZone defaultTimezone = com.ibm.icu.util.TimeZone.getDefault();\n");
        	// The raw offset is in milliseconds, so dividing by 60000 gives minutes; for example,
        	// 3600000 becomes 60, which matches an entry whose db offset part is "60".
        	sb.append("     return getDBNameFromRawOffset(defaultTimezone.getRawOffset()/(60*1000));\n");
        	sb.append(" }\n\n");
        	// The generated method parses each entry's offset as an int and returns the first
        	// match; if nothing matches, it throws AustinException.
        	sb.append("\n   public static String getDBNameFromRawOffset(int minutes) {\n" +
                    "        TimezoneEnum[] enums = getEnums();\n" +
                    "        for (int i = 0; i < enums.length; i++) {\n" +
                    "            TimezoneEnum e = enums[i];\n" +
                    "            if (Integer.parseInt(e.getOffset())== minutes) {\n" +
                    "                return e.db;\n" +
                    "            }\n" +
                    "        }\n" +
                    "        throw new AustinException(\"There isn't a time zone with the same offset in minutes '\" + minutes + \"'\");\n" +
                    "    }\n\n");

        }
		// The call order matters: the generated static fields initialize in text order, so dbNames
		// and the value arrays must come before enums, and enums must come before the _ENUM
		// constants and the static map blocks that read it.
		checkDbNamesForDuplicates(dbNames, className);
		genValueArrays(dbNames, strIndices, intValues, sb, localize);
		genEnumArray(className, dbNames.length, sb, localize);
		genSymNames(symNames, sb, dbNames.length, intValues, className);
		genAllTheRest(sb, className, localize);
		sb.append("}\n");
		
		try {
			// The whole class is built in memory first, so a duplicate dbname found above stops
			// the run before the Java file is written.
			GenUtils.writeFileCheckingFileChanged(enumFile, sb.toString(), false);
		} catch (IOException e) {
			throw new RuntimeException("Error writing file...\n" + e);
		}
		
		if(jsOut != null) {
		    jsOut.close();
		}
    }

	// Replaces characters that are not valid in Java identifiers with '_'
	private static final String getJavaName(String s) {

		// For example, "a-b.c/d" becomes "a_b_c_d"; characters not listed are copied unchanged,
		// and the length is preserved.
		StringBuffer buf = new StringBuffer(s.length());

		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case ' ':
			case '.':
			case '{':
			case '}':
			case '-':
			case '/':
			case '#':
			case '$':
				buf.append('_');
				break;
			default:
				buf.append(c);
				break;
			}
		}

		String result = buf.toString();

		return result;
	}
	
	/**
	 * All three generated arrays follow entry order, so index i in each refers to the same
	 * constant.
	 */
	private static final void genValueArrays(String[] dbNames,
            String[] strIndices, int[] intValues, StringBuffer sb, boolean localize) {
        sb.append("    public static final String[] dbNames = new String[] {");
        for (int i = 0; i < dbNames.length; i++) {
            // Only the final element omits the comma; for two names this emits "x", and then "y".
            boolean last = (i + 1) >= dbNames.length;
            sb.append("\n        \"" + dbNames[i] + "\"" + (last ? "" : ","));
        }
        sb.append("\n    };\n\n");
        if (localize) {
            sb.append("    public static final int[] strIndices = new int[] {");
            for (int i = 0; i < strIndices.length; i++) {
                boolean last = (i + 1) >= strIndices.length;
                // In the localized case each strvalue is written as a bare ResourceList field
                // name, so it has to name an int constant there for the generated class to
                // compile.
                sb.append("\n        ResourceList." + strIndices[i] + (last ? "" : ","));
            }
            sb.append("\n    };\n\n");
        } else {
            sb.append("    public static final String[] nonLocalizedStrValues = new String[] {");
            for (int i = 0; i < strIndices.length; i++) {
                boolean last = (i + 1) >= strIndices.length;
                sb.append("\n        \"" + strIndices[i] + "\"" + (last ? "" : ","));
            }
            sb.append("\n    };\n\n");			
		}
        sb.append("    public static final int[] intValues = new int[] {");
        for (int i = 0; i < intValues.length; i++) {
            boolean last = (i + 1) >= intValues.length;
            sb.append("\n        " + intValues[i] + (last ? "" : ","));
        }
        sb.append("\n    };\n\n");
    }
	
    /**
     * Each generated constructor call reads slot i of the value arrays by index, instead of
     * inlining the values.
     */
    private static final void genEnumArray(String className, int length, StringBuffer sb, boolean localize) {
        sb.append("private " +
                " static final " + className + "[] enums =  " +
                "new " + className + "[] {");
        for (int i = 0; i < length; i++) {
            boolean last = (i + 1) >= length;
            if (localize) {
				
            	sb.append("\n new " + className + "(dbNames[" + i + "], strIndices[" + i + "], intValues[" + i + "])" + (last ? "" : ","));
            } else {
				sb.append("\n new " + className + "(dbNames[" + i + "], nonLocalizedStrValues["
						+ i + "], intValues[" + i + "])" + (last ? "" : ","));
            }
        }
        sb.append("\n};\n\n");
    }
    
    /**
     * Two constants are emitted per entry: an int constant set to its int value, and a NAME_ENUM
     * constant holding enums[i]; for example, RED = 3 and RED_ENUM = enums[0].
     */
    private static final void genSymNames(String[] symNames, StringBuffer sb, int length, int[] intValues, String className) {
		for (int i = 0; i < length; i++) {
			sb.append("    public static final int " + symNames[i] + " = " 
                    + intValues[i] + ";\n");
		}
        for (int i = 0; i < length; i++) {
            sb.append("    public static final " 
                    + className + " " + symNames[i] + "_ENUM = enums[" + i + "];\n");
        }
    }
    
    private static final void genAllTheRest(StringBuffer sb,
			String className, boolean localize) {
		
		// The generated maps key int values by their decimal string ("" + intValue), so when two
		// entries share an int value, the later one replaces the earlier in intValueToEnum.
		sb
				.append("    private static Map dbNameToEnum = new HashMap();\n"
						+ "    private static Map intValueToEnum = new HashMap();\n"
						+ "\n"
						+ "    static {\n"
						+ "        for(int i = 0; i < dbNames.length; i++) {\n"
						+ "            dbNameToEnum.put(dbNames[i], enums[i]);\n"
						+ "            intValueToEnum.put(\"\" + intValues[i], enums[i]);\n"
						+ "        }\n" + "    }\n"
						+ "    public final static " + className
						+ "[] getEnums() {\n" + "        return enums;\n"
						+ "    }\n\n"
						+ "    public final static String[] getDbNames() {\n"
						+ "        return dbNames;\n" + "    }\n\n"
						+ "    public final static int[] getIntValues() {\n"
						+ "        return intValues;\n" + "    }\n\n");



	// For time zones, a non-empty dbName with no comma is read as whole hours and matched against
	// each entry's offset in minutes; for example, "2" matches offset "120". A non-numeric value
	// falls back to the dbNameToEnum lookup, and a miss throws AustinException.
	if(className.equals(TIMEZONE_ENUM_CLASS)){
		sb.append(
	      "    public static final TimezoneEnum getEnumFromDbName(String dbName) {\n" +
	      "        TimezoneEnum timezone = null;\n" +
	      "        try {\n" +
	      "            if (com.ibm.ccd.common.util.StringUtils.checkString(dbName, null) != null && dbName.indexOf(\",\") == -1) {\n" +
	      "                //be compitable to eariler version\n" +
	      "                TimezoneEnum[] enums = getEnums();\n" +
	      "                for (int i = 0; i < enums.length; i++) {\n" +
	      "                    TimezoneEnum e = enums[i];\n" +
	      "                    if (Integer.parseInt(e.getOffset()) == Integer.parseInt(dbName) * 60) {\n" +
	      "                        timezone = e;\n" +
	      "                        break;\n" +
	      "                    }\n" +
	      "                }\n" +
	      "            } else {\n" +
	      "                timezone = (TimezoneEnum) dbNameToEnum.get(dbName);\n" +
	      "            }\n" +
	      "        } catch (NumberFormatException e) {\n" +
	      "            timezone = (TimezoneEnum) dbNameToEnum.get(dbName);\n" +
	      "        }\n" +
	      "        if (timezone == null) {\n" +
	      "            throw new AustinException(\"Can't find the TimezoneEnum with the dbName '\" + dbName + \"'\");\n" +
	      "        }\n" +
	      "        return timezone;\n" +
	      "    }\n\n");              
	      

	      
		
	}
	else{
		// For other classes, an unknown dbName simply returns null.
		sb.append(
"    public static final " + className
						+ "  getEnumFromDbName(String dbName) {\n"
						+ "        return (" + className + ") dbNameToEnum.get(dbName);\n"
						+ "    }\n\n");
	}

		// The lookup uses the same string key form as the static block, so for example intValue 5
		// is looked up under "5"; a miss returns null.
		sb
				.append("    public static final "
						+ className
						+ " getEnumFromIntValue(int intValue) {\n"
						+ "        return (" + className + ") intValueToEnum.get(\"\" + intValue);\n"
						+ "    }\n\n");
		if (localize) {
			// The localized generated methods resolve each resource index through the current
			// AustinContext on every call, and getEnumFromStrValue compares the localized text and
			// throws if nothing matches.
			sb.append("    public final static String[] getStrValues() {\n" +
                    "        AustinContext ctx = AustinContext.getCurrentContext();\n" +
                    "        String[] strValues = new String[strIndices.length];\n" +
                    "        for (int i = 0; i < strIndices.length; i++) {\n" +
                    "            strValues[i] = ctx.getMessage(strIndices[i], null);\n" +
                    "        }\n" +
                    "        return strValues;\n" +
                    "    }\n\n" +
                    "    public static final " + className
					+ " getEnumFromStrValue(String strName) throws AustinException {\n" +
                    "        AustinContext ctx = AustinContext.getCurrentContext();\n" +
                    "        for (int i = 0; i < strIndices.length; i++) {\n" +
                    "            if (ctx.getMessage(strIndices[i], null).equals(strName)) {\n" +
                    "                return enums[i];\n" +
                    "            }\n" +
                    "        }\n" +
                    "        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{ strName }));\n" +
                    "    }\n\n");
		} else {
			// The non-localized variant builds a string-to-enum map once in a static block;
			// getEnumFromStrValue returns null on a miss, and a repeated string maps to the later
			// entry.
			sb
					.append("    private static Map strValueToEnum = new HashMap();\n"
                    + "\n" +
                    "    static {\n" +
                    "        for(int i = 0; i < dbNames.length; i++) {\n" +
                    "            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);\n" +
                    "        }\n" +
                    "    }\n" +
                    "    public final static String[] getStrValues() {\n" +
                    "        return nonLocalizedStrValues;\n" +
                    "    }\n\n" +
                    "    public static final " + className
					+ " getEnumFromStrValue(String strName) {\n" +
                    "        return (" + className + ") strValueToEnum.get(strName);\n" +
                    "    }\n\n");
		}
    }

    /**
     * Only database names are checked here; symbolic names were checked as entries were read, and
     * int values are not checked.
     */
    private static void checkDbNamesForDuplicates(String[] dbNames, String className) {
        HashSet set = new HashSet();
        for (int i = 0; i < dbNames.length; i++) {
            String val = dbNames[i];
            if (set.contains(val)) {
                throw new RuntimeException("Fatal error: found duplicate dbname [" + val + "] while generating enum [" + className + "]");
            }
            set.add(val);
        }
    }
}
