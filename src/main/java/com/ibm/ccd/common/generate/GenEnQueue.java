package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This class parses event XML metadata for generating Event constants and
 * utilities. There are two sections.
 * 
 *    1) Generate EventXML with metadata entry lists
 *    2) Generate Enqueue class for each event
 *    
 */
public class GenEnQueue {
	public static final String copyright="Licensed Material - Property of Example Corp , 5724-I68. "+
	        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
	        +"US Government Users Restricted Rights - Use, duplication or disclosure "
	        +"restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static int nodeCounter; 
	
	// 
	// The followings are lists for metadata
	//
	private static StringBuffer eventIds;

	private static StringBuffer groupImage;

	private static StringBuffer groupDefn;

	private static StringBuffer groupIndex;

	private static StringBuffer groupDefnAbbr;

	private static StringBuffer eventLevelArray;

	private static StringBuffer eventGroupArray;

	private static StringBuffer eventNameArray;

	private static StringBuffer alertableArray;

	private static StringBuffer usageEvents;

	private static StringBuffer descArray;
	
	private static StringBuffer AuditorArray;
	
	private static StringBuffer eventHandlerArray;

	private static StringBuffer paramArray;

	//
	// Generated string buffer to construct Enqueue.java
	//
	private static StringBuffer enqueCode;

	private static final String TAB = "   ";

	private static final String TAB2 = TAB + TAB;

	private static final String GROUP_INFO = "EVENT_GROUP_INFO_";

	private static final String EVENT_INFO = "EVENT_DESC_INFO_";

	private static final String xmlFile = "/src/java/com/ibm/ccd/common/event/EventXML.java";
	
	private static final String enQueufile = "/src/java/com/ibm/ccd/common/event/Enqueue.java";

	// Generated fields are declared final in production builds
	private static String sFinalOrNot = "true".equals(Configuration.getValue("production_code")) ? "final " : "";

	public GenEnQueue() {

		super();
	}

	/**
	 * This method outputs a sanitized name.
	 * 
	 * @param resourceName  the Resource Name converted and formatted to meta message.
	 */
	public static final String formatName(String resourceName) {
		StringBuffer formattedName = new StringBuffer(resourceName.length()+1);

		String resourceName1 = resourceName.toUpperCase();
		boolean isLeadingSpace = true;
		boolean sawSpace = false;
		for (int i=0; i<resourceName1.length(); i++) {
			char c = resourceName1.charAt(i);

			if (c == ' ') {
				sawSpace = true;
			} else {
				if (sawSpace && !isLeadingSpace) {
					formattedName.append('_');
					sawSpace = false;
				}

				isLeadingSpace = false;
				formattedName.append(c);
			}
		}

		return formattedName.toString();
	}

	/**
	 * This method is Main method to drive generate process.
	 * 
	 * @param argv command line arguments. 0 element is the XML metadata file.
	 */
	public static void main(String[] argv) {
		if (argv.length != 1) {
			System.err.println("Usage: GenEnQueue <xml-file>");
			System.exit(1);
		}

		try {
			String xmlName = argv[0];
			
			// Initialize local StringBuffers
			groupDefnAbbr = new StringBuffer(1000);
			groupImage = new StringBuffer(1000);
			groupDefn = new StringBuffer(1000);
			groupIndex = new StringBuffer(1000);
			eventIds = new StringBuffer(1000);
			eventLevelArray = new StringBuffer(1000);
			eventGroupArray = new StringBuffer(1000);
			eventNameArray = new StringBuffer(1000);
			descArray = new StringBuffer(1000);
			alertableArray = new StringBuffer(1000);
			usageEvents = new StringBuffer(1000);
			descArray = new StringBuffer(1000);
			AuditorArray = new StringBuffer(1000);
			eventHandlerArray = new StringBuffer(1000);
			paramArray = new StringBuffer(1000);
			enqueCode = new StringBuffer(1000);

			// Declare and initialize other necessary variables for local
			// StringBuffers
			groupImage.append(TAB + "public static " + sFinalOrNot + "String[]"
			        + " groupImage = new String[] { ");
			groupDefn.append(TAB + "public static " + sFinalOrNot + "String[]"
					+ " groups = new String[] { ");
			groupIndex.append(TAB + "public static " + sFinalOrNot + "String[]"
					+ " groupsIndex = new String[] { ");
			groupDefnAbbr.append(TAB + "public static " + sFinalOrNot + "String[]"
					+ " groupsAbbr = new String[] { ");

			eventLevelArray.append(TAB + "public static " + sFinalOrNot + "String[]"
					+ " eventLevel = new String[] { ");
			eventGroupArray.append(TAB + "public static " + sFinalOrNot + "String[]"
					+ " eventGroup = new String[] { ");
			eventNameArray.append(TAB + "public static " + sFinalOrNot + "String[]"
					+ " eventName = new String[] { ");
			descArray.append(TAB + "public static " + sFinalOrNot + "String[]"
					+ " eventDesc = new String[] { ");
			usageEvents
					.append(TAB + "public static " + sFinalOrNot + "boolean[]"
							+ " eventUsage = new boolean[] { ");
			alertableArray
					.append(TAB + "public static " + sFinalOrNot + "boolean[]"
							+ " eventAlertable = new boolean[] {");
			AuditorArray
					.append(TAB + "public static " + sFinalOrNot + "String[]"
							+ " eventAuditor = new String[] {");
			eventHandlerArray
					.append(TAB + "public static " + sFinalOrNot + "String[]"
							+ " eventHandler = new String[] { ");
			paramArray
					.append(TAB + "public static " + sFinalOrNot + "String[]"
							+ " eventParamNameType = new String[] { ");
			
			enqueCode.append("//This file is generated by GenEnQueue!! DO NOT EDIT!!!\n"
			        +"//This file is generated by GenEnQueue!! DO NOT EDIT!!!\n"
			        +"package com.ibm.ccd.common.event;\n\n"
					+ "/** \n"
			        + "*  This file is auto-generated by GenEnQueue. DO NOT EDIT!!!\n"
					+ "*  \n"
					+ "*  generated by GenEnQueue from file. \n"
					+ "*/\n\n"
					+ "import com.ibm.ccd.common.context.AustinContext;\n"
					+ "import com.ibm.ccd.common.error.AustinException;\n"
			        + "import com.ibm.ccd.common.logger.*;\n"
			        + "import com.ibm.ccd.common.logger.utils.MessageUtils;\n"
			        + "import com.ibm.ccd.common.locale.ResourceList;\n\n"
					+ "public class Enqueue {\n"
					+ "   private static Logger logger = Logger.getLogger(Enqueue.class.getName());"
			        );
			
			// After we put the common header and definition to the buffer, we are ready to process XML doc.
			System.out.print("Starting to parse XML document " + xmlName);
			processXML(xmlName);
			System.out.print(".....Parse Complete ");
			
			// All of the Enqueue methods have been generated, let's close the class
			enqueCode.append("\n} \n");
			// write Event constant class
			StringBuffer s = new StringBuffer(100000);
			s
					.append("//This file is generated by GenEnQueue!! DO NOT EDIT!!!\n"
							+ "//This file is generated by GenEnQueue!! DO NOT EDIT!!!\n"
							+ "package com.ibm.ccd.common.event;\n\n"
							+ "/** \n"
							+ "*  This file is auto-generated by GenEnQueue. DO NOT EDIT!!!\n"
							+ "*  \n"
							+ "*  generated by GenEnQueue from file. \n"
							+ "*  at "
							+ new Date()
							+ "\n"
							+ "*/\n\n"
							+ "public class EventXML {\n"
							+ TAB
							+ "public static int getEventId(String Name) {\n "
							+ TAB
							+ "    for(int i=0; i < eventName.length; i++) { \n"
							+ TAB
							+ "       if (eventName[i].equals(Name)) \n"
							+ TAB
							+ "           return i; \n"
							+ TAB
							+ "     } \n" 
							+ TAB
							+ "     return -1; \n"
							+ TAB 
							+ "}\n");

			// Put the generated arrays into the buffer
			s.append(groupImage + "\n");
			s.append(groupDefn + "\n");
			s.append(groupIndex + "\n");
			s.append(groupDefnAbbr + "\n");
			s.append(eventIds + "\n");
			s.append(eventLevelArray + TAB + "}; \n");
			s.append(eventGroupArray + TAB + "}; \n");
			s.append(eventNameArray + TAB + "}; \n");
			s.append(descArray + TAB + "}; \n");
			s.append(usageEvents + TAB + "}; \n");
			s.append(alertableArray + TAB + "}; \n");
			s.append(AuditorArray + TAB + "}; \n");
			s.append(eventHandlerArray + TAB + "}; \n");
			s.append(paramArray + TAB + "}; \n");
			s.append("}");

			File xmlFile = new File(Const.TOP + GenEnQueue.xmlFile);
			GenUtils.writeFileCheckingFileChanged(xmlFile, s.toString(), false);		

			// Finally write out the Enqueue class.
			File enFile = new File(Const.TOP + GenEnQueue.enQueufile);
			GenUtils.writeFileCheckingFileChanged(enFile, enqueCode.toString(), false);		

			System.out.println(">>> Generation Complete ");
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.exit(0);
	}

	/**
	 * This method is to process XML file.
	 * 
	 * @param xmlFile path of the XML metadata file
	 */
	private static void processXML(String xmlFile) {
		try {
			Reader reader = new FileReader(xmlFile);
			Document doc = XMLUtils.read(reader, true);
			doc.getDocumentElement().normalize();
			Node nodeRoot = doc.getDocumentElement();
			
			AustinNode evtXML = new AustinNode(nodeRoot);
			AustinNode[] groups = evtXML.getNodes("group", false);

			nodeCounter = 0;
			
			// process each node
			for (int g = 0; g < groups.length; g++) {
				String groupName = groups[g].getValue("@name");

				String comma = (g == 0) ? "" : ",";

				groupDefn.append(comma + "\n" + TAB2 +"\"" + groupName + "\"");

				groupIndex.append(comma + "\n" + TAB2 + "\"" + GROUP_INFO 
						+ formatName(groupName.toUpperCase()) + "\"");

				groupImage.append(comma + "\n" + TAB2 + "\""
						+ groups[g].getValue("@icon") + "\"");
				
				// the first three characters form the group abbreviation
				String s1 = groupName.toUpperCase().substring(0, 3);
				groupDefnAbbr.append(comma + "\n" + TAB2 + "\"" + s1 + "\"");
				
				AustinNode[] events = groups[g].getNodes("event", false);
				
				for (int e = 0; e < events.length; e++) {
					processEvent(groupName, events[e]);
					++nodeCounter;
				}
			}
			
			// Put closing parent info
			groupImage.append(" };");
			groupDefn.append(" };");
			groupIndex.append(" };");
			groupDefnAbbr.append(" };");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Incomplete\n");
			System.exit(1);
		}
	}

	/**
	 * This method is to process each Event node.
	 * 
	 * @param gName name of the group the event belongs to
	 * @param eventNode the event node
	 */
	private static void processEvent(String gName, AustinNode eventNode)
			throws AustinException {
		try {
		    
			String comma = (nodeCounter == 0) ? "" : ",";

			String currentName = eventNode.getValue("@name", true).toUpperCase();
			if (currentName.length() > 100) {
				throw new AustinException("Name " + currentName + " too long");
			}
			
			//
			// section 1: Process event node for Event metadata entry lists
			//
			eventIds.append(TAB+"public static " + sFinalOrNot + "int " + currentName
							+ " = " + nodeCounter + ";\n");

			eventGroupArray.append(comma + "\n" + TAB2 + "\"" + gName + "\"");

			eventLevelArray.append(comma+ "\n" + TAB2 + "\"" + checkLevel(eventNode.getValue("@level", true)) + "\"");

			eventNameArray.append(comma + "\n" + TAB2 + "\"" + currentName + "\"");

			descArray.append(comma + "\n" + TAB2 + "\"" + EVENT_INFO
							+ formatName(currentName) + "\"");

			usageEvents.append(comma + "\n" + TAB2
							+ checkUsage(eventNode.getValue("@usage", false)));

			alertableArray.append(comma+ "\n" + TAB2 + checkAlertable(eventNode.getValue("@alertable", true)));
			
			AuditorArray.append(comma + "\n" + TAB2 + "\"" + replaceNull(eventNode.getValue("@auditor", false)) + "\"");
			
			eventHandlerArray.append(comma + "\n" + TAB2 + "\"" + replaceNull(eventNode.getValue("@eventHandler", false)) + "\"");
			AustinNode[] params = eventNode.getNodes("params/param", false);
			if (params != null) {
				paramArray.append(comma + "\n" + TAB2 + "\"");
				for (int p = 0; p < params.length; p++) {
					if (p > 0)
						paramArray.append("|");
					paramArray.append(params[p].getValue("@name", true) + "|"
							+ params[p].getValue("@type", true) + "|"
							+ params[p].getValue("@view", true));
				}
				paramArray.append("\"");
			} else {
				paramArray.append(comma + "\n" + TAB2 + "\"\"");
			}
			
			//
			// section 2: Process event for Enqueue.java
			//
			enqueCode.append(TAB + "public static void enQueue" + toCamel(eventNode.getValue("@name", true), true) 
			        + "(String message");
			if (params != null) {
				for (int p = 0; p < params.length; p++) {
				    enqueCode.append(", String " + params[p].getValue("@name", true));		
				}
			}
			enqueCode.append(")  { \n");
			
			//
			// update event queue with parameter set
			//
		    enqueCode.append("      String[] vars = new String[] {");
			if (params != null) {
				for (int p = 0; p < params.length; p++) {
					comma = (p == 0) ? "" : ",";
					enqueCode.append(comma + "\n" + TAB2 + TAB2 + TAB2 + params[p].getValue("@name", true));		
				}
			}
			enqueCode.append("\n                  };\n");
		      
            // Insert the event into the event context and flush it.
			enqueCode.append("\n      try \n      {\n");
			enqueCode.append("         AustinContext ctx = AustinContext.getCurrentContext();\n");
			enqueCode.append("         ctx.getEventContext().insertEvent(message, \""
			        +currentName
					+"\", vars);\n");
			enqueCode.append("         ctx.getEventContext().flush(); \n      } \n");
			
			// catch exception
			enqueCode.append("\n      catch (AustinException ae) {");
			enqueCode.append("\n         logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] {message}), ae); \n      }\n");
			
			// Close the generated method
			enqueCode.append("\n   }");
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * This method is to check event level of an event node.
	 * 
	 * @param value
	 */
	private static String checkLevel(String value) {
		if (value.toUpperCase().equals("INF"))
			return "INF";
		if (value.toUpperCase().equals("WAR"))
			return "WAR";
		if (value.toUpperCase().equals("ERR"))
			return "ERR";
		if (value.toUpperCase().equals("SYS"))
			return "SYS";
		
		return "INF";
	}

	/**
	 * This method is to return a value when value is null.
	 * 
	 * @param value
	 * 		String value.
	 * @return String "value" or "" when "value" is null.
	 */
	private static String replaceNull(String value)
	{
		return (value == null) ? "" : value; 
	}
	/**
	 * This method is to check event usage of an event node.
	 * 
	 * @param value
	 */
	private static String checkUsage(String value) {
		if (value != null) {
			if ("Y".compareTo(value.toUpperCase()) == 0)
				return "true";
			return "false";
		} else {
			return "false";
		}
	}

	/**
	 * This method is to check event alertable of an event node.
	 * 
	 * @param value
	 */
	private static String checkAlertable(String value) {
		if ("Y".compareTo(value.toUpperCase()) == 0)
			return "true";

		return "false";
	}

	private static String checkDesc(String value) {
		return value.replace('|', '!').replace('\n', ' ').trim();
	}
	
	/**
	 * This method is to convert a string into camel string.
	 * 
	 * @param s
	 * @param classname
	 * @return the camel-cased string
	 */
	private static String toCamel(String s, boolean classname) {
		StringBuffer sb = new StringBuffer();
		char[] chars = s.toCharArray();
		boolean upper = classname;
		for (int i = 0; i < chars.length; i++) {
			char c = chars[i];
			if (c == '_') {
				upper = true;
			} else {
				c = upper ? Character.toUpperCase(c) : Character.toLowerCase(c);
				sb.append(c);
				upper = false;
			}
		}
		return sb.toString();
	}
}
