package com.ibm.ccd.common.generate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Node;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import java.io.File;
import java.util.Iterator;
import java.util.StringTokenizer;
import com.ibm.ccd.common.util.XMLUtils;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import com.ibm.ccd.common.util.StringUtils;
import java.util.HashSet;
import org.w3c.dom.CharacterData;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Generator that reads XML definitions through DOM nodes and builds locale resources, resource
 * constant classes and XML output as text. Static buffers are shared by every instance, while
 * message counters and per-type buffers belong to one instance.
 */
public class GenLocale {

	/** Copyright notice. */
	public static final String copyright =
		"Licensed Material - Property of Example Vendor. All Rights Reserved.";

	private static final String SYSTEM_RESOURCE_BUNDLE = Const.TOP + Configuration.getValue("locale_xml_top")
			+ "/en_US/system_resource_bundle";
	private static final String			LAYOUT_XML_FILE				= Const.TOP + Configuration.getValue("locale_xml_top")
			+ "/en_US/layout.xml";
	public static final String			PUBLIC_HTML					= Const.TOP + "/public_html";
	public static final String			newline						= System.getProperty("line.separator");
	/** Standard Tab string. */
	public static final String TAB = "  ";
	/** String True. */
	private static final String TRUE = "true";
	// modifier prefix: "final " when production_code is "true", empty otherwise
	private static String				sFinalOrNot					= "true".equals(Configuration.getValue("production_code")) ? "final "
																			: "";
	private static final String			MESSAGES_XML_PATH			= Const.TOP + "/build/tmp/messages.xml";
	
	private static final String			OPERATIONS_XML_PATH			= SvcUtils.findFileInEtc("gen/script_operations.xml", false);

	private static final String MODULE = "module";
	private static final String COMPONENT = "component";
	private static final String MESSAGE = "message";

	/** Image tag. */
	private static final String IMAGE = "image";
	private static final String MAP = "map";
	private static final String PAGE = "page";
	/** String help page tag. */
	private static final String HELP_PAGE = "help_page";
	/** String help_page content tag. */
	private static final String HELP_LAYOUT_LIST = "help_layout_list";
	/** String related_list tag. */
	private static final String RELATED_LIST = "related_list";
	public static final String LAYOUT = "layout_page";
	public static final String TOP_LAYOUT = "top_layout_page";
	private static final String LAYOUT_TYPE = "layout";
	private static final String TEXT = "text";
	/** String alternate text attribute. */
	private static final String ALT = "alt";
	/** String image source attribute. */
	private static final String SRC = "src";
	public static final String URL = "url";
	/** String title attribute. */
	public static final String TITLE = "title";
	/** String description attribute. */
	public static final String DESC = "desc";
	/** String button string attribute. */
	private static final String BTNSTR = "btnstr";
	/** String includedby attribute. */
	private static final String INCLUDEDBY = "includedby";
	/** String javascript tag. */
	private static final String JAVASCRIPT = "javascript";
	/** String namespace attribute. */
	public static final String NAMESPACE = "namespace";
	public static final String FILE = "file";

	/** String audit group tag. */
	public static final String AUDIT_GROUPS = "audit_groups";
	/** String audit group tag. */
	public static final String AUDIT_GROUP = "audit_group";
	/** String audit group tag. */
	public static final String AUDIT = "audit";
	/** String audit group tag. */
	public static final String DISPLAY = "display";
	/** String audit group tag. */
	public static final String GROUP = "group";
	/** String audit group tag. */
	public static final String EVENT = "event";
	/** String audit group tag. */
	public static final String PARAMS = "params";
	/** String audit group tag. */
	public static final String PARAM = "param";
	/** String audit group tag. */
	public static final String VIEW = "view";
	/** String audit group tag. */
	public static final String OBJECT_TYPE = "object_type";
	/** String audit group tag. */
	public static final String ACTION = "action";
	/** String audit group tag. */
	public static final String WEBACTION = "webaction";
	/** String audit group tag. */
	public static final String ERROR = "error";
	/** String audit group tag. */
	public static final String WARN = "warn";

	/** String audit group tag. */
	public static final String ID_NUM = "idnum";
	/** String audit group tag. */
	private static final String BASE = "base";

	/**
	 * Attribute names below are used as-is when reading XML nodes, so changing one changes which
	 * attribute is read.
	 */
	private static final String MSG_PREFIX = "msgPrefix";

	/** Short Description attribute. */
	private static final String SHORT_DESC = "short_desc";
	/** Long Description attribute. */
	private static final String LONG_DESC = "long_desc";
	/** resolution attribute. */
	private static final String RESOLUTION = "resolution";
	/** userviewable attribute. */
	public static final String USER_VIEWABLE = "userviewable";
	/** enum attribute. */
	private static final String ENUM = "enum";
	/** entry tag. */
	public static final String ENTRY = "entry";
	/** ID attribute. */
	public final static String ID = "id";
	/** name attribute. */
	public final static String NAME = "name";
	/** type attribute. */
	private final static String TYPE = "type";
	/** show attribute. */
	private final static String SHOW = "show";
	/** enabled attribute. */
	private final static String ENABLED = "enabled";

	private static final String ERROR_RESOURCE_CLASS = "ErrorResource";

	private static final String WARN_RESOURCE_CLASS = "WarnResource";

	private static final String INFO_RESOURCE_CLASS = "InfoResource";

	// message id and texts for the generic error message, used to build
	// the default error
	private static final String GENERIC_ERROR_MESSAGE = "GENERIC_ERROR_MESSAGE";
	/**
	 * The trailing colon and space let the text that follows read as a continuation of this
	 * prefix.
	 */
	private static final String GENERIC_ERROR_MESSAGE_SHORT_DESC = "Error: ";
	private static final String GENERIC_ERROR_MESSAGE_LONG_DESC = "An error has occurred in the application.";
	/**
	 * The id, short text and long text together make up the default error entry, so they should be
	 * changed as a set.
	 */
	private static final String GENERIC_ERROR_MESSAGE_ID = "CWPCM9999E";
	
	private static final StringBuffer	resourceListClass			= new StringBuffer(32 * 1024);
	private static Vector				vecResourceConstants		= new Vector();
	/** Max msg in a constant class. */
	private static final int MAX_MSG_PER_FILE = 5000;
	private static int					currentResourceConstIndex	= 0;
	private static final StringBuffer	beanTypesClass				= new StringBuffer();
	private static final ArrayList		beanTypesList				= new ArrayList();


	// make sure if new types added these numbers changed
	private static final int SelectText = 0;
	/**
	 * Select kinds must stay distinct and start at 0. Any new kind needs the next free number and
	 * a matching type name string.
	 */
	private static final int SelectDropdown = 1;
	private static final int SelectRadio = 2;
	private static final int SelectScript = 3;

	/**
	 * Base name for the resource constant classes. The per-file message cap and the current index
	 * are kept next to the resource constants vector.
	 */
	private static final String ResourceConstantClassName = "ResourceConstants";
	
	private static GenScriptDitaDescription ditaScriptDescription = null;
	/**
	 * The typeBuffers and jsIncludeFileMap maps are recreated at the start of each start() call.
	 * The static buffers are not cleared, so start() is meant to run once per process.
	 */
	private HashMap<String, StringBuffer> typeBuffers;

	/**
	 * Root DOM node for script operation descriptions, kept per instance.
	 */
	private Node scriptOperationRoot;

	private static final String INCLUDEDIR = "/js/includefiles/";
	
	public static final String	includeBegin		= newline
																+ "<%@ page import=\"com.ibm.ccd.common.locale.ResourceList\" %>"
																+ newline
																+ "<%@ page import=\"com.ibm.ccd.common.util.Configuration\" %>"
																+ newline
																+ newline
																+ "<%@ page contentType=\"text/html;charset=UTF-8\" %>"
																+ newline
																+ newline
																+ "<%"
																+ newline
																+ "// This file is generated by GenLocale!! DO NOT EDIT!!!"
																+ newline
																+ "// This file is generated by GenLocale!! DO NOT EDIT!!!"
																+ newline
																+ "//"
																+ newline
																+
																"// As of now, all JS Strings are defined in com/ibm/ccd/*/xml/resources/javascript_*.xml and com/ibm/ccd/common/locale/modules/info/javascript.xml"
																+ newline + "%>" + newline + newline
	
	;
	
	public static final String	includeEnd			= "</script>" + newline;

	String banner; // represents the index
														// of the current
														// string buffer. This
														// index increases by
														// one every time
														// vector.add() method
														// is invoked

    String resourceConstantBanner;

	/**
	 * Type names are the text form of the select kinds numbered above.
	 */
	private static final String DROP_DOWN_TYPE = "DropDown";
	private static final String SELECT_TEXT_TYPE = "SelectText";
	private static final String SELECT_RADIO_TYPE = "SelectRadio";
	private static final String SELECT_SCRIPT_TYPE = "SelectScript";
	private static final String NO_BEAN = "noBean";
	private static final String GEN_CREATE_MSG = "fmNew";
	private static final String GEN_EDIT_MSG = "fmEdit";
	private static final String GEN_VIEW_MSG = "fmView";
	private static final String GEN_NO_SELECTION_MSG = "noSelect";
	private static final String WHICH_BEAN = "whichbean";
  // This map lists all the include files for javascript
  private HashMap jsIncludeFileMap;


	private static final String ENUM_STR_TYPE = "enum_str";
	/** INFO Type. */
	private static final String INFO_TYPE = "info";
	/** Lexicon type. */
	private static final String LEXICON_TYPE = "lexicon";
	/** JavaScript Type. */
	public static final String JAVASCRIPT_TYPE = "javascript";
	/** Error Type. */
	public static final String ERROR_TYPE = "error";
	/** Warn Type. */
	public static final String WARN_TYPE = "warn";

	/** Image Type. */
	public static final String IMAGE_TYPE = "image";
	/** Map Type. */
	public static final String MAP_TYPE = "map";

	/**
	 * Message types include this script operation description type next to the error, warn, info
	 * and lexicon types.
	 */
	private static final String SCRIPT_OPERATION_DESC_TYPE = "script_operation_desc";
	
	private static String[]		availableMessageTypes	= {
			"enum_str", "info", "lexicon", "javascript", "error", "warn", "image", "map", "script_operation_desc"   };
	
	private static final String xmlBegin = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + newline
											+ "<!-- Generated by GenLocale !!!  DO NOT MODIFY !!! -->" + newline
											+ "<!-- Modify files in $TOP/src/java/com/ibm/ccd/common/locales/modules/ -->"
											+ newline
											+ "<trigoResources locale=\"en_US\" description=\"English (US)\" version=\"1.0\">"
											+ newline;
	
	private static final String xmlEnd = "</trigoResources>" + newline;
	
	private static final StringBuffer	siteMapOutput	= new StringBuffer(32 * 1024);
	private static final StringBuffer	privilegeOutput	= new StringBuffer(32 * 1024);
	private static final StringBuffer	pagesOutput		= new StringBuffer(32 * 1024);
	
	private static final Hashtable m_htPages = new Hashtable();

	/**
	 * Numbering and hash map text is built per instance, and both totals count what has been
	 * written to it.
	 */
	private StringBuffer messageNumbersBuf;
	/** to host data for message hashtable (msg-name, msg-number) */
	private StringBuffer messageHashMapBuf;
	/** to host data for sub message hashtable (msg-name, msg-number) */
	private StringBuffer subMsgHMBuf;
	/** to lookup message and its number */
	private HashMap messageNumbersTable;
	/** total count of messages. */
	private int totalMessageCnt;
	/** total count of sub-messages. */
	private int totalSubMessageCnt;

	/**
	 * Records whether a sub-message block has been opened and still needs its closing text.
	 */
	boolean bSubMsgOpen;
 // key = includefile name, value = IncludeFileInfo instance

  private class IncludeFileInfo {

    // instance fields for include file information,
    // including the file name, common name space for
    // the pages that include this file
    // as well as the java script class name that contains
    // all the key to value mapping of the js messages

    // the common name space for all includes in the same
    // pages that this include file is included in.
    public String nameSpace;

    public String includeFileName;
    public StringBuffer strBuffer;

    // this is a javascript class name used in the include file
    // when a page include this include file, it inherits all the
    // msg key to value mapping
    public String className;

    public IncludeFileInfo(String name_space, String file_name) {
      nameSpace = name_space;
      strBuffer = new StringBuffer();

      // "a.b.js" -> "a_b_js_include.jsp"
      StringBuffer strBuf = new StringBuffer();
      StringTokenizer st = new StringTokenizer(file_name, ".");
      while (st.hasMoreTokens()) {
        strBuf.append(st.nextToken()).append("_");
      }
      strBuf.append("include.jsp");
      includeFileName = strBuf.toString();

      initBuffer(file_name);
    }

    /**
     * Initializes strBuffer with the class name for a given include file
     * 
     * @param file_name
     */
    public void initBuffer(String file_name) {
      className = "";

      // get the correct className from file_name: TopBrowserCSS.js ->
      // topbrowsercss
      int index = file_name.indexOf('.');
      if (index == -1) {
        throw new RuntimeException("Error in includeby node of javascript message...\n");
      }

      className = file_name.substring(0, index).toLowerCase();

      strBuffer.append(GenLocale.includeBegin);
      strBuffer.append("<% com.ibm.ccd.common.context.AustinContext ctx = com.ibm.ccd.common.context.AustinContext.getCurrentContext(); " + GenLocale.newline);
      strBuffer.append("String locale = request.getParameter(\"locale\");" + GenLocale.newline);
      strBuffer.append("if(locale != null)" + GenLocale.newline);
      strBuffer.append("    ctx.getLocaleContext().setLocale(locale); %>" + GenLocale.newline);
      
      strBuffer.append(GenLocale.newline);
      strBuffer.append("function " + className + "()" + GenLocale.newline + "{" + GenLocale.newline);
    }

    /**
     * Writes a new resource message as a Javascript variable into the
     * strBuffer. It writes the purposed js variable name, and the associated
     * msg name of the resource.
     * 
     * @param jsName
     * @param msgName
     */
    public void appendToBuffer(String jsName, String msgName) {
      String formatJsName = GenLocale.formatName(jsName);

      String appendStr = "  this." + formatJsName.toUpperCase() + "_JS = \"<%=ctx.getJavaScriptMessage(ResourceList." + msgName + ")%>\";" + GenLocale.newline;

      strBuffer.append(appendStr);
    }

    /**
     * check and make sure the subfolder exist
     */
    public void CheckSubFolder() {
      File subfolder = new File(GenLocale.PUBLIC_HTML + "/js/includefiles/" + nameSpace);
      if (!subfolder.exists()) {
        subfolder.mkdirs();
      }
    }

    /**
     * Write the strBuffer content to the Include File. The name and location of
     * the include file depends on the value for 'nameSpace' and
     * 'includeFileName'
     */
    public void writeIncludeFile() {
      strBuffer.append("  return this;" + GenLocale.newline + "}" + GenLocale.newline + GenLocale.newline);

      strBuffer.append("var  " + className.toUpperCase() + " = " + className + "();" + GenLocale.newline + GenLocale.newline);

      CheckSubFolder();

      String destFileName = GenLocale.PUBLIC_HTML + "/js/includefiles/" + nameSpace + "/" + includeFileName;
      File f = new File(destFileName);
      try {
        GenUtils.writeFileCheckingFileChanged(f, strBuffer.toString(), true);
      } catch (Exception e) {
        throw new RuntimeException("Error in generating include files ...\n");
      }
    }

    public String getFileInfo() {
      return nameSpace + "/" + includeFileName;
    }
  }

  public GenLocale() {
    //Banner will be written at the top of autogenerated files
    banner = new StringBuilder("/* \n"
        + "* Examplesoft Confidential\n"
        + "* OCO Source Materials \n"
        + "* 5724-I68. \n"
        + "* (C) Copyright Examplesoft Corp. 2007 - All Rights Reserved. \n"
        + "* US Government Users Restricted Rights - Use, duplication or disclosure \n"
        + "* restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n"
        + "*/\n\n//This file is generated by GenLocale!! DO NOT EDIT!!!")
      .append(newline)
      .append("//This file is generated by GenLocale!! DO NOT EDIT!!!").append(newline)
      .append("package com.ibm.ccd.common.locale;").append(newline).append(newline)
      
      .append("import java.util.HashMap;").append(newline).append(newline)
      .append("/** ").append(newline)
      .append("*  This file is auto-generated by GenLocale. DO NOT EDIT!!!").append(newline)
      .append("*  ").append(newline)
      .append("*/").append(newline).append(newline).toString();
    
    //Now let's write a banner that is for autogenerated files that define the resource IDs constant
    resourceConstantBanner = new StringBuilder("/* \n"
        + "* Examplesoft Confidential\n"
        + "* OCO Source Materials \n"
        + "* 5724-I68. \n"
        + "* (C) Copyright Examplesoft Corp. 2007 - All Rights Reserved. \n"
        + "* US Government Users Restricted Rights - Use, duplication or disclosure \n"
        + "* restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n"
        + "*/\n\n//This file is generated by GenLocale!! DO NOT EDIT!!!")
    .append(newline)
    .append("//This file is generated by GenLocale!! DO NOT EDIT!!!").append(newline)
    .append("package com.ibm.ccd.common.locale;").append(newline).append(newline)
    
    .append("import java.util.HashMap;").append(newline)
    .append("import com.ibm.ccd.common.resource.ErrorResource;").append(newline)
    .append("import com.ibm.ccd.common.resource.WarnResource;").append(newline)
    .append("import com.ibm.ccd.common.resource.InfoResource;").append(newline).append(newline)

    .append("/** ").append(newline)
    .append("*  This file is auto-generated by GenLocale. DO NOT EDIT!!!").append(newline)
    .append("*  ").append(newline)
    .append("*/").append(newline).append(newline).toString();
  }

  /**
   * Goes through the list of all include files found in jsIncludeFileMap and
   * writes each of them out.
   */
  private void outputIncludeFiles() {
    Iterator iter = jsIncludeFileMap.keySet().iterator();
    while (iter.hasNext()) {
      String includefileName = (String) iter.next();

      IncludeFileInfo curInclude = (IncludeFileInfo) jsIncludeFileMap.get(includefileName);

      curInclude.writeIncludeFile();
    }
  }

  /**
   * Returns true if the type is one of availableMessageTypes.
   */
  private static boolean isAvailableMessageType(String type) {
    for (int i = 0; i < availableMessageTypes.length; i++) {
      if (availableMessageTypes[i].equals(type)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the output buffer for the given message type, creating it on first use.
   */
  private StringBuffer getStringBufferForType(String type) {
    StringBuffer typeBuffer = typeBuffers.get(type);
    if (typeBuffer == null) {
      typeBuffer = new StringBuffer(32 * 1024);
      typeBuffers.put(type, typeBuffer);
    }
    return typeBuffer;
  }

  /**
   * Writes each message type buffer to SYSTEM_RESOURCE_BUNDLE/&lt;type&gt;.xml.
   */
  private void outputMessageFiles() throws IOException {
    Iterator iter = typeBuffers.keySet().iterator();
    while (iter.hasNext()) {
      String type = (String) iter.next();
      File f = new File(SYSTEM_RESOURCE_BUNDLE + "/" + type + ".xml");
      GenUtils.writeFileCheckingFileChanged(f, xmlBegin + typeBuffers.get(type) + xmlEnd, true);
    }
  }

  /**
   * Formats the name of the resource: makes it all upper case, drops leading
   * and trailing spaces and replaces each run of inner spaces with one
   * underscore
   * 
   * @param name
   *          The resource name to format
   * @return a formatted name with underscores, no spaces, and all upper case
   */
  public static String formatName(String name) {
    StringBuffer formatBuffer = new StringBuffer(name.length() + 1);
    String cleanedName = name.toUpperCase();
    boolean leadingSpace = true;
    boolean lastUnderscore = false;

    for (int i = 0; i < cleanedName.length(); ++i) {
      char c;
      if ((c = cleanedName.charAt(i)) == ' ') {
        lastUnderscore = true;
      } else {
        if (lastUnderscore && !leadingSpace) {
          formatBuffer.append('_');
          lastUnderscore = false;
        }
        leadingSpace = false;
        formatBuffer.append(c);
      }
    }

    return formatBuffer.toString();
  }

  /**
   * Returns string describing the view layout for this object.
   * 
   * @param page_id
   *          The id of the object in question.
   * @return The formatted String describing the Object.
   */
  public static String getViewLayoutDescMsg(String page_id) {
    return formatName("OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT", page_id + "__VIEW_DESC");
  }

  /**
   * Returns string describing the view page for this object.
   * 
   * @param page_id
   *          The id of the object in question.
   * @return The formatted String describing the Object.
   */
  public static String getViewPageDescMsg(String page_id) {
    return formatName("OBJECT_TYPES_INFO_PAGE_OBJ", page_id + "__VIEW_DESC");
  }

  /**
   * Returns the object type name
   * 
   * @param objectTypeName
   *          The object type name
   * @return The formatted string representing this object
   */
  public static String getObjectTypeNameMsg(String objectTypeName) {
    return formatName("OBJECT_TYPES_INFO", objectTypeName);
  }

  /**
   * Returns the object type description
   * 
   * @param objectTypeName
   *          The object type name
   * @return The formatted string representing the description of this object
   */
  public static String getObjectTypeDescMsg(String objectTypeName) {
    return formatName("OBJECT_TYPES_INFO", objectTypeName + "_DESC");
  }

  /**
   * Returns the action name for this object type
   * 
   * @param objectTypeName
   *          The object type name
   * @param actionName
   *          The action name
   * @return The formatted name for this action
   */
  public static String getObjectTypeActionNameMsg(String objectTypeName, String actionName) {
    return formatName("OBJECT_TYPES_INFO", objectTypeName + "__" + actionName);
  }

  /**
   * Returns the action description msg for this object type
   * 
   * @param objectTypeName
   *          The object type name
   * @param actionName
   *          The action name
   * @return The formatted description for this action
   */
  public static String getObjectTypeActionDescMsg(String objectTypeName, String actionName) {
    return formatName("OBJECT_TYPES_INFO", objectTypeName + "__" + actionName + "_DESC");
  }

  /** Returns the display msg name for this audit. */
  public static String getAuditDispMsg(String auditName) {
    return formatName("AUDIT_DISPLAY_INFO", auditName);
  }

  /** Returns the msg name for this event group. */
  public static String getEventGroupMsg(String groupName) {
    return formatName("EVENT_GROUP_INFO", groupName);
  }

  /** Returns the description msg name for this event. */
  public static String getEventDescMsg(String eventName) {
    return formatName("EVENT_DESC_INFO", eventName);
  }

  /** Returns the msg name for this event parameter. */
  public static String getParamNameMsg(String paramName) {
    return formatName("PARAM_INFO", paramName);
  }

  /** Returns the alt text msg name for this web action. */
  public static String getWebActionAltMsg(String webactionName) {
    return formatName("WEBACTION_ALT_INFO", webactionName);
  }

  /** Returns the button string msg name for this web action. */
  public static String getWebActionBtnStrMsg(String webactionName) {
    return formatName("WEBACTION_BTNSTR_INFO", webactionName);
  }

  /** Returns the description msg name for this script operation. */
  public static String getScriptOperationDescMsg(String operationName) {
    return formatName("SCRIPT_OPERATION_DESC", operationName);
  }

  /** Returns the "Select ..." msg name for this bean type. */
  public static String getSelBeanSelectMsg(String beanType) {
    return formatName("SELECTBEANS_SELECT", beanType);
  }

  /** Returns the msg name for the label of a text type select bean. */
  public static String getSelBeanTextTypeSelectMsg(String beanType) {
    return formatName("SELECTBEANS_INFO", beanType);
  }

  /** Returns the "Selected ...: {0}" msg name for this bean type. */
  public static String getSelBeanSelectAfterMsg(String beanType) {
    return formatName("SELECTBEANS_SELECTED", beanType);
  }

  /** Returns the "Create/Edit ..." msg name for a script form bean type. */
  public static String getSelBeanCreateEditScriptMsg(String beanType) {
    return formatName("SELECTBEANS_CREATEEDIT", beanType);
  }

  /** Returns the "No ... is available." msg name for this bean type. */
  public static String getSelBeanNoBeanAvailableMsg(String beanType) {
    return formatName("SELECTBEANS_NOBEAN", beanType);
  }

  /** Returns the "Edit selected ..." msg name for this bean type. */
  public static String getSelBeanAltEditMsg(String beanType) {
    return formatName("SELECTBEANS_ALTEDIT", beanType);
  }

  /** Returns the "Create New ..." msg name for this bean type. */
  public static String getSelBeanAltCreateMsg(String beanType) {
    return formatName("SELECTBEANS_ALTNEW", beanType);
  }

  /** Returns the "View selected ..." msg name for this bean type. */
  public static String getSelBeanAltViewMsg(String beanType) {
    return formatName("SELECTBEANS_ALTVIEW", beanType);
  }

  /** Returns the "Available ... : " msg name for this bean type. */
  public static String getSelBeanAvailableBeanMsg(String beanType) {
    return formatName("SELECTBEANS_AVAILABLE", beanType);
  }

  /**
   * Walks all "module" nodes under the given root. For enum modules an enum
   * class is written for each enum; for layout modules the pages and
   * privileges are generated and the module's site map JSP is written.
   *
   * @param root the node that contains the modules
   */
  private static void processModules(Node root) {
    ArrayList modules = null;
    try {
      // find all modules.
      modules = XMLUtils.findNodes(root, "module");
    }
    catch (Exception e) {
      // Parse failures are rethrown unchecked, so generation stops at the first bad file.
      throw new RuntimeException("Error parsing XML...\n" + e);
    }

    // Looping through all modules.
    for (int i = 0; i < modules.size(); i++) {
      // Pick up a module.
      Node module = (Node)modules.get(i);
      // findNodes results are checked again for element type and name before they are cast.
      if (module instanceof Element) {
        if (module.getNodeName().equals("module")) {
          Element modNode = (Element)module;
          // if this is an enum module.
          if (modNode.getAttribute("type").equals("enum")) {

            // get all the enums that fall under this module.
            NodeList children = module.getChildNodes();
            for (int j = 0; j < children.getLength(); j++) {
              // Pick an enum.
              Node node = children.item(j);
              if (node instanceof Element) {
                if (node.getNodeName().equals("enum")) {
                  // write a class for this enum.
                  EnumGenerator.writeEnumClass(node);
                }
              }
            }
          }
          else if (modNode.getAttribute("type").equals("layout")){
            //Site map file for this module
            String siteMapFN = PUBLIC_HTML + "/" + "site_map" + "_" + modNode.getAttribute("name") + ".jsp";

            // The site map and privilege prefixes are appended once per layout module, before its
            // top layout pages.
            siteMapOutput.setLength(0);
            siteMapOutput.append(PageGenerator.siteMapPrefix());
            privilegeOutput.append(PrivilegeGenerator.privilegePrefix());
            //Start process top nodes
            String top_layout_page_id;
            NodeList children = module.getChildNodes();
            for (int j = 0; j < children.getLength(); j++) {
              Node node = children.item(j);
              if (node instanceof Element) {
                if (node.getNodeName().equals("top_layout_page")) {
                  top_layout_page_id = ((Element)node).getAttribute("id");
                  // j counts every child node, text nodes included, so the indices passed to the
                  // generators may skip numbers.
                  siteMapOutput.append(PageGenerator.siteMapNode(node,j));
                  try{
                    // Pages for this top layout are built into m_htPages first, and processLayouts
                    // at line 83 then reads the same table.
                    PageGenerator.processTopLayoutPage(node,top_layout_page_id,m_htPages);
                  }
                  catch(Exception e){
                    throw new RuntimeException("Error generating pages: " + e);
                  }
                  //Collect the privileges of this layout
                  try {
                    // Any failure stops the whole run; the stack trace is printed before it is
                    // wrapped.
                    privilegeOutput.append(PrivilegeGenerator.processLayouts(node,j,m_htPages));
                  }
                  catch(Exception e){
                    e.printStackTrace();
                    throw new RuntimeException("Error generating privileges: " + e);
                  }
                }
              }
            }
            //write privileges and the module's site_map JSP
            siteMapOutput.append(PageGenerator.siteMapSuffix());
            try {
              // Passes a shallow clone of the page table, so entries that writePrivileges adds or
              // removes do not change m_htPages for later modules.
              PrivilegeGenerator.writePrivileges(module,(Hashtable)m_htPages.clone(),privilegeOutput);
            }
            catch(Exception e){
              throw new RuntimeException("Error writing privileges: " + e);
            }
            try {
              File file = new File(siteMapFN);
              // The flag and the change check are handled by GenUtils; this step only supplies the
              // target file and content.
              GenUtils.writeFileCheckingFileChanged(file, siteMapOutput.toString(),false);
            }
            catch (Exception ex) {
              throw new RuntimeException("Error writing site_map JSP...\n" + ex);
            }

          }
        }
      }
    }
  }

/**
   * Given a prefix word and a resourceName,
   *  Return the format label and message name
   * For example ACTION_LABEL_ENGINE_RESTART
   *  where ACTION_LABEL is the prefix
   *        and ENGINE_RESTART is the resourceName
   * Used for generation of the labelName and/or MessageName
   *
   * @param prefix The prefix for the resource.
   *
   * @param resourceName The name of the resource
   *        that will be converted and used to build
   *        the return value for this function
   *
   * @return The formatted version of the resource
   *         with spaces converted to underscore
   *
   */
  public static String formatName( String prefix,
		  						   String resourceName ) {
    // The initial capacity only sizes the buffer; it still grows if the result is longer.
    StringBuffer name = new StringBuffer( prefix.length()
    								   + resourceName.length() + 1 );

    //Add prefix and underscore
    String prefixUpper = prefix.toUpperCase();
    name.append( prefixUpper );
    name.append( "_" ); //Add "_"

    // Runs of spaces become a single underscore, and leading and trailing spaces are dropped. For
    // example, prefix "action_label" and resource "  engine   restart " give
    // "ACTION_LABEL_ENGINE_RESTART".
    boolean first = true;
    boolean addUnderScore = false;
    String uppercaseResource = resourceName.toUpperCase();
    for (int i = 0; i < uppercaseResource.length(); i++) {
      char ch = uppercaseResource.charAt(i);
      if (ch == ' ') {
        addUnderScore = true;
      }
      else {
        // An underscore is added only when a non-space character follows, so trailing spaces add
        // nothing.
        if (addUnderScore && !first) {
          name.append('_');
          addUnderScore = false;
        }
        // Spaces before the first real character never produce an underscore.
        first = false;
        name.append(ch);
      }
    }
    return name.toString();
  }

  private void genAuditDisplayXML(Node root) {
    // All three generators append to the same "info" buffer, so their output appears in the order
    // they are called.
    StringBuffer typeBuffer =  getStringBufferForType("info");
    typeBuffer.append("<!-- **************** BEGIN ******************* -->" + newline +
                      "<!-- Source file should be /src/java/com/ibm/ccd/common/audit/audit.xml -->" + newline +
                      "<!-- ****************************************** -->" + newline);

    ArrayList audit_groups = null;
    try {
      // find all audit_groups.
      audit_groups = XMLUtils.findNodes(root, "audit_groups");
    }
    catch (Exception e) {
      throw new RuntimeException("Error parsing XML...\n" + e);
    }

    // Looping through all audit_groups.
    for (int i = 0; i < audit_groups.size(); i++) {
      // Pick up a group.
      Node audit_groupsNode = (Node)audit_groups.get(i);
      ArrayList auditgroups = XMLUtils.findNodes(audit_groupsNode, "audit_group");
      for (int j = 0; j < auditgroups.size(); j++) {
       Node auditgroupNode = (Node)auditgroups.get(j);

       String auditgroupName = XMLUtils.getAttribute(auditgroupNode, "name", true);

       typeBuffer.append(newline +
                         "<!-- **************** audit groups is   "+
                         auditgroupName+
                         "    ******************* -->" + newline + newline);
       // get all the audits that fall under this group.
       NodeList children = auditgroupNode.getChildNodes();
       // Every element child is treated as an audit, whatever its tag name.
       for (int z = 0; z < children.getLength(); z++) {
         // Pick an audit.
         Node node = children.item(z);
         if (node instanceof Element) {
           Element nodeElement = (Element) node;
           String auditName = nodeElement.getAttribute("name");
           String auditDisplay = nodeElement.getAttribute("display");
           // The display value is not trimmed, so a value of spaces still produces a message.
           if (!auditDisplay.equals("")) {
             String messageName = getAuditDispMsg(auditName);
             typeBuffer.append(makeMessageNodeRaw(messageName, auditDisplay));
           }
         }
       }
     }
   }

   typeBuffer.append(newline +
                    "<!-- ************************ END ************************** -->" + newline +
                    "<!-- Source file: /src/java/com/ibm/ccd/common/audit/audit.xml in the enums directory -->" + newline +
                    "<!-- ******************************************************* -->" + newline +
                    newline + newline );
  }

  private void genEventDescXML(Node root) {
    StringBuffer typeBuffer =  getStringBufferForType("info");
    typeBuffer.append("<!-- **************** BEGIN ******************* -->" + newline +
                      "<!-- Source file should be xml files under com/ibm/ccd/common/event/xml/events/ or com/ibm/ccd/connectivity/xml/events/ -->" + newline +
                      "<!-- ****************************************** -->" + newline);
     ArrayList paramNameList = new ArrayList();
     ArrayList groups = null;
     try {
       // find all groups.
       groups = XMLUtils.findNodes(root, "group");
     }
     catch (Exception e) {
       throw new RuntimeException("Error parsing XML...\n" + e);
     }

     for (int i = 0; i < groups.size(); i++) {
       // Pick up a group.
       Node groupNode = (Node)groups.get(i);
       String groupName = XMLUtils.getAttribute(groupNode, "name", true);
       // A group with an empty name gets no message, but its header comment is still written.
       if(!groupName.equals("")){
         String msgName = getEventGroupMsg(groupName);
         typeBuffer.append(makeMessageNodeRaw(msgName,groupName));
       }

       typeBuffer.append(newline + "<!-- **************** groups is   "+
                         groupName+
                         "    ******************* -->" + newline + newline);

       ArrayList events = XMLUtils.findNodes(groupNode, "event");
       for(int j = 0; j < events.size(); j++) {
         Node eventNode = (Node)events.get(j);
         String eventName = XMLUtils.getAttribute(eventNode, "name", true);
         // The description is trimmed, so one made only of whitespace produces no message.
         String eventDesc = XMLUtils.getNodeValue(eventNode, "desc", "").trim();
         if(!eventDesc.equals("")){
           String messageName = getEventDescMsg(eventName);
           typeBuffer.append(makeMessageNodeRaw(messageName, eventDesc));
         }

         Node paramsNode =XMLUtils.findNode(eventNode, "params");
         ArrayList paramList = XMLUtils.findNodes(paramsNode,"param");
         for (int z = 0; z < paramList.size(); z++) {
           Node paramNode = (Node)paramList.get(z);

           String paramName = XMLUtils.getAttribute(paramNode,"name");
           // Only parameters marked view="true" with a non-empty name get a message.
           String viewable = XMLUtils.getAttribute(paramNode,"view");
           if(!paramName.equals("") && viewable.equals("true") &&
              !paramNameList.contains(paramName.toUpperCase())){
             paramNameList.add(paramName.toUpperCase());
             String msgName = getParamNameMsg(paramName);
             typeBuffer.append(makeMessageNodeRaw(msgName,paramName));
           }
         }
       }

       // The END banner is written inside the group loop, so each group gets its own closing
       // block.
       typeBuffer.append(newline +
                        "<!-- ************************ END ************************** -->" + newline +
                        "<!-- Source file should be xml files under com/ibm/ccd/common/event/xml/events/ or com/ibm/ccd/connectivity/xml/events/ -->" + newline +
                        "<!-- ******************************************************* -->" + newline +
                        newline + newline );
     }
   }

   private void genWebActionAltXML(Node root) {
    StringBuffer typeBuffer =  getStringBufferForType("info");
    typeBuffer.append("<!-- **************** BEGIN ******************* -->" + newline +
                      "<!-- Source file should be xml files under com/ibm/ccd/*/xml/webactions/ -->" + newline +
                      "<!-- ****************************************** -->" + newline);

    ArrayList webactions = null;
    try {
      // find all webactions.
      webactions = XMLUtils.findNodes(root, "webaction");
    }
    catch (Exception e) {
      throw new RuntimeException("Error parsing XML...\n" + e);
    }

    for (int i = 0; i < webactions.size(); i++) {
      // Pick up a webaction.
      Node webactionNode = (Node) webactions.get(i);

        String webactionName = XMLUtils.getAttribute(webactionNode, "name", true);
        // Missing alt or btnstr elements default to "", and trimmed blanks are skipped below.
        String webactionAlt = XMLUtils.getNodeValue(webactionNode, "alt", "").trim();
        String webactionBtnstr = XMLUtils.getNodeValue(webactionNode, "btnstr", "").trim();

        if (!webactionAlt.equals("")){
          String messageName = getWebActionAltMsg(webactionName);
          typeBuffer.append(makeMessageNodeRaw(messageName, webactionAlt));
        }

        // A webaction can add up to two messages: one for alt text and one for button text.
        if (!webactionBtnstr.equals("")){
          String messageName = getWebActionBtnStrMsg(webactionName);
          typeBuffer.append(makeMessageNodeRaw(messageName, webactionBtnstr));
        }
    }

    typeBuffer.append(newline +
                      "<!-- ************************ END ************************** -->" + newline +
                      "<!-- Source file should be xml files under com/ibm/ccd/*/xml/webactions/ -->" + newline +
                      "<!-- ******************************************************* -->" + newline +
                      newline + newline );
  }

	/**
	 * Generates the names and descriptions of the object types and their actions,
	 * followed by the view descriptions of the pages and layouts.
	 *
	 * @param root the root node of the XML source
	 */
	private void genObjectActionTypeDescXML(Node root) {
		StringBuffer typeBuffer = getStringBufferForType("info");
		typeBuffer.append("<!-- **************** BEGIN ******************* -->" + newline +
                "<!-- Source file should be xml files under /com/ibm/ccd/common/security/object_types/ -->" + newline +
                "<!-- ****************************************** -->" + newline);
		try{
			ArrayList object_types = XMLUtils.findNodes(root, "object_type");
			for (int i = 0; i < object_types.size(); i++){
				Node object_typeNode = (Node) object_types.get(i);

				String objectTypeName = XMLUtils.getAttribute(object_typeNode, "name", true);
				String objectTypeDesc = XMLUtils.getNodeValue(object_typeNode, "desc", "").trim();
				typeBuffer.append(newline).append("<!-- **************** objectType is   ").append(objectTypeName).append(" desc is ").append(objectTypeDesc).append("   ******************* -->")
				.append(newline).append(newline);

				// write the ObjectAction Name
				if(!objectTypeDesc.equals("")) {
					String messageName = getObjectTypeNameMsg(objectTypeName);
					typeBuffer.append(makeMessageNodeRaw(messageName, objectTypeName));
					// write the ObjectAction Desc
					messageName = getObjectTypeDescMsg(objectTypeName);
					typeBuffer.append(makeMessageNodeRaw(messageName, objectTypeDesc));
				}

				// dealing with the actions associate with the objecttype
				ArrayList actions = XMLUtils.findNodes(object_typeNode, "action");
				for (int j = 0; j < actions.size(); j ++) {
					Node actionNode = (Node) actions.get(j);
					String actionName = XMLUtils.getAttribute(actionNode, "name", true);
					String actionDesc = XMLUtils.getNodeValue(actionNode, "desc", "").trim();

					// The action name is shown with underscores replaced by spaces. For example,
					// "view_all" becomes "view all".
					if(!actionName.equals("")){
						String actionMsgName = getObjectTypeActionNameMsg(objectTypeName, actionName);
						typeBuffer.append(makeMessageNodeRaw(actionMsgName, actionName.replace('_', ' ')));
					}

					// Even when the action name is blank, a non-blank desc is still written under
					// a message built from that blank name.
					if(!actionDesc.equals("")){
						String actionDescMsgName = getObjectTypeActionDescMsg(objectTypeName, actionName);
						typeBuffer.append(makeMessageNodeRaw(actionDescMsgName, actionDesc));
					}
				}

			}

		}catch(Exception e){
			throw new RuntimeException("Error parsing XML...\n" + e);
		}
		typeBuffer.append(newline + "<!-- ************************ END ************************** -->" + newline +
				"<!-- Source file: /com/ibm/ccd/common/security/object_types/*.xml -->" + newline +
				"<!-- ******************************************************* -->" + newline + newline + newline);

        // Dealing with the page objects
         typeBuffer.append("<!-- **************** BEGIN ******************* -->" + newline +
                 "<!-- dealing with page objects -->" + newline +
                 "<!-- ****************************************** -->" + newline);
         try{
             ArrayList modules = XMLUtils.findNodes(root, "module");
             for (int i = 0; i < modules.size(); i++)
             {
                 Node moduleNode = (Node) modules.get(i);
                 Element moduleElement = (Element) moduleNode;
                 String moduleName = moduleElement.getAttribute("name");
                 if (moduleName.equals("page"))
                 {
                     /* get all page nodes */
                     NodeList pages = moduleElement.getChildNodes();
                     for (int j = 0; j < pages.getLength(); j++)
                     {
                         Node page = pages.item(j);
                         if (page instanceof Element)
                         {
                             Element pageElement = (Element) page;
                             String page_id = StringUtils.checkString(pageElement.getAttribute("id"), "");
                             String page_name = StringUtils.checkString(pageElement.getAttribute("name"), "");
                             if(!page_id.equals(""))
                             {
                                 String messageName = getViewPageDescMsg(page_id);
                                 typeBuffer.append(makeMessageNodeRaw(messageName, "View '" + page_name + "' screen"));
                                 typeBuffer.append(newline);
                             }
                         }
                     }
                 }
                 /* Dealing with the layouts */
                 else if (moduleElement.getAttribute("type").equals("layout")){
                     NodeList pages = moduleNode.getChildNodes();
                     for (int j = 0; j < pages.getLength(); j++)
                     {
                         Node page = pages.item(j);
                         if (page instanceof Element && page.getNodeName().equals("top_layout_page"))
                         {
                             String page_id = ((Element) page).getAttribute("id");
                             String page_name = ((Element) page).getAttribute("name");
                             if(!page_id.equals(""))
                             {
                                 String messageName = getViewLayoutDescMsg(page_id);
                                 typeBuffer.append(makeMessageNodeRaw(messageName, "View '" + page_name + "' tab"));
                                 typeBuffer.append(newline);
                             }
                         }
                     }
                 }
             }
         }catch(Exception e){
             throw new RuntimeException("Error parsing XML...\n" + e);
         }
     }

	// Generates the messages of all modules and components
	private void genXML(Node root) {
        StringBuffer layoutBuf = new StringBuffer(1024);
        HashSet uniqueMessageSet = new HashSet();
        HashSet alreadyReportedSet = new HashSet();

        // get buffer and add generic message:
        getStringBufferForType("error").append(makeErrorNodeGeneric("GENERIC_ERROR_MESSAGE", "Error: ","An error has occurred in the application.","CWPCM9999E","false"));


        // find all messages that will be added to the Select Bean section.
        StringBuffer selbeanBuf =new StringBuffer();
        // PROCESS RUNTIME MESSAGES FROM HERE

        selbeanBuf.append("<!-- **************** BEGIN ******************* -->" + newline +
                       "<!-- Source file should be xml files under common/austinBeans/xml/ -->" + newline +
                       "<!-- ****************************************** -->" + newline);

		try{
			ArrayList components = XMLUtils.findNodes(root, "component");
			ArrayList modules = XMLUtils.findNodes(root, "module");
			// Components are appended after all modules, so every module's output comes before any
			// component's output in each type buffer.
			modules.addAll(components);
			for (int i = 0; i < modules.size(); i++)
			{
				Node c = (Node) modules.get(i);
				Element moduleElement = (Element) c;
				String moduleName = moduleElement.getAttribute("name");
				String moduleType = moduleElement.getAttribute("type");
                // typeBuffer stays null when the name is empty or the type is not an available
                // message type. In that case any message, error, warn, image or map child will
                // cause an append on null inside the try block, which is rethrown as a
                // RuntimeException.
                StringBuffer typeBuffer = null;
				// This check calls equals before the null check, so a null name would throw before
				// the null test runs. getAttribute on an Element returns "" for a missing
				// attribute, so only the empty test matters here.
				if(!moduleName.equals("")&&moduleName != null){
					if(isAvailableMessageType(moduleType)){
                		typeBuffer = getStringBufferForType(moduleType);
						if(moduleType.equals("enum_str")){
							typeBuffer.append("<!-- **************** BEGIN ******************* -->" + newline +
                           		"<!-- Source file should be str/" + moduleName + ".xml in the enums directory -->" +newline+
                           		"<!-- ****************************************** -->" + newline);
						}
						else{
							String commentBegin = ("<!-- **************** BEGIN ******************* -->" + newline +
                           		"<!-- Source file should be "+moduleType+"_"+moduleName+".xml -->" +newline+
                           		"<!-- If not, then it might be src/java/com/ibm/ccd/common/locale/modules/"+moduleType+"/"+moduleName+".xml -->" +newline+
                           		"<!-- ****************************************** -->" + newline);

							typeBuffer.append(commentBegin);
						}
					}
				}
				if ( c instanceof Element ) {
					if(c.getNodeName().equals("component") || c.getNodeName().equals("module")) {
						// process children
						NodeList messages = c.getChildNodes( );
						// Both sets are cleared for each module or component, so duplicate ids are
						// detected only within one parent and never across modules.
						uniqueMessageSet.clear();
						alreadyReportedSet.clear();
						for (int j = 0; j < messages.getLength( ); j++) {
							Node m = messages.item( j );
							if (m.getNodeName().equals("modules") ) continue;
							if ( m instanceof Element ) {
								Element messageElement = (Element) m;
								String messageName = StringUtils.checkString(
										messageElement.getAttribute("id"), messageElement.getAttribute("name"));
								// jsName keeps the raw id or name before formatName prefixes it
								// with module and type. The JavaScript include buffers receive
								// both the raw and the formatted forms.
								String jsName = messageName;
								messageName =
									formatName(moduleName + "_" + moduleType, messageName);
								// A repeated id within one module or component is still written
								// out every time it occurs. The warning is printed only on its
								// second occurrence, because alreadyReportedSet suppresses any
								// later repeats. The id "HELP_SYSTEM_" is never reported.
								if (!uniqueMessageSet.add(messageName)) {
									if (alreadyReportedSet.add(messageName) &&
										!messageName.equals("HELP_SYSTEM_")) {
										System.out.println("**********WARNING:: DUPLICATE MESSAGE ID FOUND : " + messageName);
									}
								}

							    if (m.getNodeName().equals("message")) {
                                	// ScriptTypeEnum and SearchTypeEnum messages are also emitted
                                	// as select-bean dropdown entries. After that they fall
                                	// through to the normal handling below, so they are written to
                                	// the type buffer as well.
                                	if (moduleName.equals("ScriptTypeEnum") && moduleType.equals("enum_str")) {
                                		String typeName = StringUtils.checkString(
                                			messageElement.getAttribute("id"), messageElement.getAttribute("name")); 
                                		// These three script type ids get a "_SCRIPT" suffix in
                                		// their dropdown entry only. For example, CATALOG becomes
                                		// CATALOG_SCRIPT. The message name in the type buffer is
                                		// unchanged.
                                		if(typeName.equals("CATALOG") || typeName.equals("DISTRIBUTION") || typeName.equals("WORKFLOW_STEP")) {
                                			typeName = typeName + "_SCRIPT";
                                		}
                                		// This assumes the first child of the message is a text or
                                		// CDATA node. An element, a comment, or an empty message
                                		// makes the cast or the call fail.
                                		String typeDesc = ((CharacterData)m.getFirstChild()).getData();
                                		genSelBeanMsgForDropdown(selbeanBuf, SelectScript, typeName, typeDesc, false, true, true, true, false, false); 
                                	} else if (moduleName.equals("SearchTypeEnum") && moduleType.equals("enum_str"))  {
										String typeName = StringUtils.checkString(
											messageElement.getAttribute("id"), messageElement.getAttribute("name"));
										String typeDesc = ((CharacterData)m.getFirstChild()).getData();
									  genSelBeanMsgForDropdown(selbeanBuf, SelectDropdown, typeName, typeDesc, false, false, false, false, false, false);
                                	}

									if (moduleType.equals("javascript")) {
										String messageDesc =
											XMLUtils.getNodeValue( m, "desc", "" ).trim();
										if (!messageDesc.equals("")) {
											typeBuffer.append( makeMessageNodeRaw( messageName, messageDesc ) );
										}

										ArrayList includedbys =
											XMLUtils.findNodes( m, "includedby" );
										for (int z = 0; z < includedbys.size(); z++) {
											Node includedbyNode = (Node) includedbys.get(z);
											String nameSpace =
												XMLUtils.getAttribute( includedbyNode,
																	   "namespace",
																	   true );
											String fileName =
												XMLUtils.getAttribute( includedbyNode, "file", true );

											// An includedby entry missing either its namespace or
											// its file is ignored.
											if (nameSpace.equals("") || fileName.equals("")) continue;

											// Entries are grouped by file name only. The namespace
											// that is kept is the one from the first entry seen
											// for that file.
											if (jsIncludeFileMap.containsKey(fileName)) {
												((IncludeFileInfo)(jsIncludeFileMap.get(fileName))).appendToBuffer(jsName, messageName);
											} else {
												IncludeFileInfo includeInfo = new IncludeFileInfo(nameSpace, fileName);
												includeInfo.appendToBuffer(jsName, messageName);
												jsIncludeFileMap.put(fileName, includeInfo);
											}
										}
									} else {
										typeBuffer.append( makeMessageNodeFromNode( m, messageName ) );
									}
								} else if (m.getNodeName().equals("error")) {
									String enabled =
										messageElement.getAttribute("enabled");
									// An error is emitted unless enabled is set to something other
									// than "true" or blank. For example, enabled="false"
									// suppresses it, and a missing attribute keeps it.
									if ("true".equals(enabled) || enabled == null || enabled.trim().length() ==0)
									  typeBuffer.append( makeErrorNodeFromNode( m, messageName, moduleElement) );
								} else if (m.getNodeName().equals("warn")) {
									String enabled =
										messageElement.getAttribute("enabled");
									if ("true".equals(enabled) || enabled == null || enabled.trim().length() ==0)
									  typeBuffer.append( makeWarnNodeFromNode( m, messageName, moduleElement) );
								} else if (m.getNodeName().equals("image")) {
									typeBuffer.append( makeImageNodeFromNode( m, messageName ) );
								} else if (m.getNodeName().equals("map")) {
									typeBuffer.append( makeMapNodeFromNode( m, messageName ) );
								} else if (m.getNodeName().equals("page")) {
									// Pages are keyed by their raw id rather than the formatted
									// message name, so a later page with the same id replaces the
									// earlier one in m_htPages.
									m_htPages.put(messageElement.getAttribute("id"), m);
									pagesOutput.append(makePageNodeFromNode( m, messageName ));
								} else if (m.getNodeName().equals("top_layout_page")) {
									layoutBuf.append(beginTopLayoutNode(m, messageName));
									layoutBuf.append(genSubLayoutXML(m, "      "));
									layoutBuf.append(endTopLayoutNodeRaw());
								} else if (m.getNodeName().equals("help_page")) {
									pagesOutput.append(HelpSystemGenerator.makeHelpPageNodeFromNode(m, messageName));
								} else if (m.getNodeName().equals("help_layout_list")) {
									pagesOutput.append(HelpSystemGenerator.processHelpLayout(m, "    "));
								} else if (m.getNodeName().equals("related_list")) {
									pagesOutput.append(HelpSystemGenerator.processRelationList(m, "    "));
                                }
							}
						}
					}
				}

				if(!moduleName.equals("")&&moduleName != null){
					if(isAvailableMessageType(moduleType)){
						if(moduleType.equals("enum_str")){
							typeBuffer.append("<!-- ************************ END ************************** -->" + newline +
                           		"<!-- Source file: str/" + moduleName + ".xml in the enums directory -->" + newline +
                           		"<!-- ******************************************************* -->" + newline + newline + newline);
						}
						else{
							String commentEnd = ("<!-- ************************ END ************************** -->" + newline +
                           		"<!-- Source file: "+moduleType + "_"+moduleName+".xml OR "+moduleName+".xml -->" + newline +
                           		"<!-- ******************************************************* -->" + newline + newline + newline);
							typeBuffer.append(commentEnd);
						}
					}
				}
			}

        // END OF PROCESS RUNTIME MESSAGES FROM HERE

		}catch(Exception e){
			throw new RuntimeException("Error parsing XML...\n" + e);
		}

		// Layout output is collected separately and appended after all page and help output, so
		// layouts always follow the pages in pagesOutput.
		pagesOutput.append(layoutBuf);

        // These follow the module pass, so their output is appended to the type buffers after all
        // module and component sections.
        genAuditDisplayXML(root);
        genEventDescXML(root);
        genWebActionAltXML(root);

        genObjectActionTypeDescXML(root);

        //append to the info buffer.
        genSelectBeanStrs(root,selbeanBuf);
        // The select-bean entries gathered during the module pass are added to the info buffer
        // only after genObjectActionTypeDescXML has written its sections there.
        getStringBufferForType("info").append(selbeanBuf);

        genScriptOperationDescXML();

	}

	private void genScriptOperationDescXML()
	{
		 try
		 {
			 ArrayList scriptOperations = XMLUtils.findNodes(scriptOperationRoot, "operation");
			 for (int i = 0; i < scriptOperations.size(); i++)
			 {
				 Element scriptOperation = (Element)scriptOperations.get(i);
				 String operationName = scriptOperation.getAttribute("name");
				 NodeList childNodes = scriptOperation.getChildNodes();
				 for(int j = 0; j < childNodes.getLength(); j++)
				 {
					 Node childNode = childNodes.item(j);
					 if(childNode.getNodeName().equals("desc"))
					 {
						 NodeList children = childNode.getChildNodes();
						 for(int z = 0; z < children.getLength(); z++)
						 {
							 Node firstChild = children.item(z);
							 if(firstChild.getNodeType() == Node.CDATA_SECTION_NODE)
							 {
							     // The text written here comes from the DITA description source
							     // and not from the CDATA itself. The CDATA only triggers the
							     // output, and each CDATA section in a desc writes one message.
							     String operationDesc = ditaScriptDescription.getDitaDescription(operationName);

									 // braces are masked in the description
									 if(operationDesc.indexOf('{')>-1 && operationDesc.indexOf('}')>-1) {
										 operationDesc = StringUtils.replaceCharWithStr(operationDesc, '{', "#[#");
 								         operationDesc = StringUtils.replaceCharWithStr(operationDesc, '}', "#]#");
									 }

								     String messageName = getScriptOperationDescMsg(operationName);
								     getStringBufferForType("script_operation_desc").append(makeMessageNodeRaw(
								            messageName,
								            operationDesc))
								            .append(newline);
							 }
						 }//end for z
					 } else if(childNode.getNodeName().equals("prototype"))
					 {
						 NodeList children = childNode.getChildNodes();

						 for(int z = 0; z < children.getLength(); z++)
						 {
							 Node firstChild = children.item(z);
							 if(firstChild.getNodeType() == Node.CDATA_SECTION_NODE)
							 {
							     String operationPrototype = firstChild.getNodeValue();
                                 getStringBufferForType("script_operation_desc").append("    <!-- Prototype:  ").append(operationPrototype).append(" -->").append(newline);
							 }
						 }//end for z
					 }
				 }//end for j
			 }//end for i
		 }
		 catch(Exception e)
		 {
			 throw new RuntimeException("Error parsing XML...\n" + e);
		 }
	}

	private void registerMsgForScriptOperationDesc()
	{
		try
		{
			ArrayList scriptOperations = XMLUtils.findNodes(scriptOperationRoot, "operation");
			for (int i = 0; i < scriptOperations.size(); i++)
			{
				Element scriptOperation = (Element)scriptOperations.get(i);
				String operationName = scriptOperation.getAttribute("name");

			    String messageName = getScriptOperationDescMsg(operationName);

			    // This registers the same message names that genScriptOperationDescXML writes, one
			    // for each operation whether or not it has a desc.
			    addMsgToResourceList(messageName);
			}
		}
		catch(Exception e)
		{
			throw new RuntimeException("Error parsing XML...\n" + e);
		}
	}

	/**
	 * To register keys for selection dropdown/text entry for bean.
	 *
	 * @param selbeanType
	 *            0-select from text field; 1 - select from drop down list; 2 -
	 *            select from radio buttons; 3 - select from drop down list
	 *            with script create/edit
	 * @param beanType
	 *            abbreviation of bean type (e.g. cm_ao)
	 * @param genForSelectText
	 *            True - make both dropDown and select text items; False - make
	 *            dropDown item only
	 * @param noBean
	 *            boolean indicates to register the "no bean available" message
	 * @param fmNew
	 *            boolean indicates to generate Create message
	 * @param fmEdit
	 *            boolean indicates to generate Edit message
	 * @param fmView
	 *            boolean indicates to generate View message
	 * @param noselect
	 *            boolean indicates to register the "available beans" message
	 */
	final void registerSelBeanMsgForDropdown(int selbeanType, String beanType,
											 boolean genForSelectText,
											 boolean noBean,
											 boolean fmNew, boolean fmEdit,
											 boolean fmView, boolean noselect)
	{
		String msgName;
		// prompt to the 1st step.
		msgName = getSelBeanSelectMsg(beanType);
		addMsgToResourceList(msgName);
		if (genForSelectText) {
			msgName = getSelBeanTextTypeSelectMsg(beanType);
			addMsgToResourceList(msgName);
		}

		// prompt after select item from list.
		msgName = getSelBeanSelectAfterMsg(beanType);
		addMsgToResourceList(msgName);

		// prompt for ScriptForm create/edit
		if (selbeanType == SelectScript) {
			fmNew = true;
			fmEdit = true;
			msgName = getSelBeanCreateEditScriptMsg(beanType);
			addMsgToResourceList(msgName);
		}
		// prompt for "No available beans"
		if (noBean) {
			msgName = getSelBeanNoBeanAvailableMsg(beanType);
			addMsgToResourceList(msgName);
		}
		if (fmEdit) {
			// prompt for "edit bean"
			msgName = getSelBeanAltEditMsg(beanType);
			addMsgToResourceList(msgName);
		}
		if (fmNew) {
			// prompt for "create new bean"
			msgName = getSelBeanAltCreateMsg(beanType);
			addMsgToResourceList(msgName);
		}
		if (fmView) {
			// prompt for "View bean"
			msgName = getSelBeanAltViewMsg(beanType);
			addMsgToResourceList(msgName);
		}
		if (noselect) {
			// prompt before the list of available
			msgName = getSelBeanAvailableBeanMsg(beanType);
			addMsgToResourceList(msgName);
		}
	}

	/**
	 * To register keys for selection of a bean.
	 *
	 * @param selbeanType
	 *            0-select from text field; 1 - select from drop down list; 2 -
	 *            select from radio buttons;
	 * @param beanType
	 *            abbreviation of bean type (e.g. cm_ao)
	 */
	final void registerSelBeanMsgGeneric(int selbeanType, String beanType) {

		String msgName;
		// prompt to the 1st step.
		msgName = getSelBeanSelectMsg(beanType);
		addMsgToResourceList(msgName);

		// prompt after select item from list.
		msgName = getSelBeanSelectAfterMsg(beanType);
		addMsgToResourceList(msgName);
		// text field selection
		if (selbeanType == SelectText) {
			msgName = getSelBeanTextTypeSelectMsg(beanType);
			addMsgToResourceList(msgName);
		}
	}

	/**
	 * Generate prompts for jsp/select_bean component
	 *
	 * <messages>
	 * ...
	 * <message key="..."><![CDATA[Select {desc}]]></message>
	 * <message key="..."><![CDATA[Selected {desc}: <b> {0} </b>.]]></message>
	 * ...
	 */
	final void genSelBeanMsgForDropdown(StringBuffer typeBuffer,
										int selbeanType, String beanType,
										String desc, boolean genForSelectText,
										boolean noBean, boolean fmNew,
										boolean fmEdit, boolean fmView,
										boolean noselect) {

		String msgName;
		String msgText;

		// Without a description, the bean type itself is used in the visible text.
		if (desc == null) {
			desc = beanType;
		}

		// prompt to the 1st step.
		msgName = getSelBeanSelectMsg(beanType);
		msgText = "Select " + desc;
		typeBuffer.append(makeMessageNodeRaw(msgName, msgText));

		if (genForSelectText) {
			msgName = getSelBeanTextTypeSelectMsg(beanType);
			msgText = desc;
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}

		// prompt after select item from list.
		msgName = getSelBeanSelectAfterMsg(beanType);
		// {0} is a placeholder for the selected item's name. The <b> markup is kept raw, as shown
		// in the CDATA example above.
		msgText = "Selected " + desc + ":" + " <b> {0} </b>.";
		typeBuffer.append(makeMessageNodeRaw(msgName, msgText));

		// prompt for ScriptForm create/edit
		if (selbeanType == SelectScript) {
			// These are the same overrides as in registerSelBeanMsgForDropdown. Without them, a
			// script form would lack its edit and create messages.
			fmNew = true;
			fmEdit = true;
			msgName = getSelBeanCreateEditScriptMsg(beanType);
			msgText = "Create/Edit " + desc;
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}
		// prompt for "No available beans"
		if (noBean) {
			msgName = getSelBeanNoBeanAvailableMsg(beanType);
			msgText = "No " + desc + " " + "is available.";
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}
		if (fmEdit) {
			// prompt for "edit bean"
			msgName = getSelBeanAltEditMsg(beanType);
			msgText = "Edit selected " + desc;
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}
		if (fmNew) {
			// prompt for "create new bean"
			msgName = getSelBeanAltCreateMsg(beanType);
			msgText = "Create New " + desc;
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}
		if (fmView) {
			// prompt for "view bean"
			msgName = getSelBeanAltViewMsg(beanType);
			msgText = "View selected " + desc;
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}

		// prompt for available bean List
		if (noselect) {
			// prompt before the list of available bean
			msgName = getSelBeanAvailableBeanMsg(beanType);
			msgText = "Available " + desc + " : ";
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}

		// A blank separator after each type's group of messages.
		typeBuffer.append(newline);
	}

	/**
	 * Generate prompts for jsp/select_bean component
	 *
	 * <message key="..."><![CDATA[Select {desc}]]></message>
	 */
	final void genSelBeanMsgGeneric(StringBuffer typeBuffer, int selbeanType,
									String beanType, String desc) {

		String msgName;
		String msgText;

		if (desc == null) {
			desc = beanType;
		}

		// prompt to the 1st step.
		msgName = getSelBeanSelectMsg(beanType);
		msgText = "Select " + desc;
		typeBuffer.append(makeMessageNodeRaw(msgName, msgText));

		// prompt after select item from list.
		msgName = getSelBeanSelectAfterMsg(beanType);
		msgText = "Selected " + desc + ":" + " <b> {0} </b>.";
		typeBuffer.append(makeMessageNodeRaw(msgName, msgText));

		// text field selection
		if (selbeanType == SelectText) {
			msgName = getSelBeanTextTypeSelectMsg(beanType);
			msgText = desc;
			typeBuffer.append(makeMessageNodeRaw(msgName, msgText));
		}

		typeBuffer.append(newline);
	}

	/**
	 * Parse APP_SPEC xml and generate list of prompts for each item which is
	 * configured to use select_bean.
	 *
	 * The optional attributes 'DropDown', 'SelectText', 'SelectRadio' and
	 * 'SelectScript' of a type decide which kind of selection prompts are
	 * generated; with none of them a drop down list is assumed.
	 */
	final void genSelectBeanStrs(Node root, StringBuffer typeBuffer) {
		ArrayList typeList = new ArrayList();

		ArrayList austinBeans;
		try {
			// Parse failures are rethrown unchecked, so callers need no throws clause.
			austinBeans = XMLUtils.findNodes(root, "austinbean");
		} catch (Exception e) {
			throw new RuntimeException("Error parsing XML...\n" + e);
		}
		for (int i = 0; i < austinBeans.size(); i++) {
			Node austinBean = (Node)austinBeans.get(i);

			ArrayList types = XMLUtils.findNodes(austinBean, "type");
			for (int j = 0; j < types.size(); j++) {
				Node type = (Node)types.get(j);
				boolean isDropDown = "true"
						.equals(StringUtils.checkString(XMLUtils
								.getAttribute(type, "DropDown"), ""));
				boolean isSelectText = "true"
						.equals(StringUtils.checkString(XMLUtils
								.getAttribute(type, "SelectText"), ""));
				boolean isSelectRadio = "true"
						.equals(StringUtils.checkString(XMLUtils
								.getAttribute(type, "SelectRadio"), ""));
				boolean isSelectScript = "true"
						.equals(StringUtils.checkString(XMLUtils
								.getAttribute(type, "SelectScript"), ""));
				// noBean defaults to true. Only an explicit "false" turns it off, unlike the other
				// flags, which need an explicit "true".
				boolean noBean = !"false".equals(StringUtils
						.checkString(XMLUtils.getAttribute(type, "noBean"),
								""));
				boolean fmNew = "true".equals(StringUtils
						.checkString(XMLUtils.getAttribute(type, "fmNew"),
								""));
				boolean fmEdit = "true".equals(StringUtils
						.checkString(XMLUtils.getAttribute(type, "fmEdit"),
								""));
				boolean fmView = "true".equals(StringUtils
						.checkString(XMLUtils.getAttribute(type, "fmView"),
								""));
				boolean noSelect = "true".equals(StringUtils
						.checkString(XMLUtils.getAttribute(
								type, "noSelect"), ""));

				String typeStr = XMLUtils.getNodeValue(
															  type, "desc",
															  "").trim();

				// selection types: 0 - text field, 1 - drop down, 2 - radio buttons, 3 - drop down with script
				if (!typeList.contains(typeStr)) {
					typeList.add(typeStr);
					// Radio wins over every other flag. Then SelectText is checked, with DropDown
					// taking precedence over SelectScript. A plain drop down (1) is the fallback.
					if (isSelectRadio) {
						genSelBeanMsgGeneric(typeBuffer,
								SelectRadio,
								typeStr, null);
					} else if (isSelectText) {
						if (isDropDown) {
							genSelBeanMsgForDropdown(typeBuffer,
									SelectDropdown,
									typeStr, null, true, noBean, fmNew, fmEdit, fmView, noSelect);

						} else if (isSelectScript) {
							genSelBeanMsgForDropdown(
									typeBuffer,
									SelectScript,
									typeStr, null, true, noBean, fmNew, fmEdit, fmView, noSelect);

						} else
							genSelBeanMsgGeneric(typeBuffer,
									SelectText,
									typeStr, null);

					} else if (isSelectScript) {
						genSelBeanMsgForDropdown(typeBuffer,
								SelectScript,
								typeStr, null, false, noBean, fmNew, fmEdit, fmView, noSelect);
					} else {
						genSelBeanMsgForDropdown(typeBuffer,
								SelectDropdown,
								typeStr, null, false, noBean, fmNew, fmEdit, fmView, noSelect);
					}
				}

				// variants of the type for each whichbean child
				if ("true".equals(StringUtils.checkString(XMLUtils
						.getAttribute(type, "whichbean"), ""))) {
					ArrayList whichbeans = XMLUtils.findNodes(type,
							"whichbean");
					for (int z = 0; z < whichbeans.size(); z++) {
						Node whichbean = (Node) whichbeans.get(z);
						String whichbeanStr = XMLUtils.getNodeValue(
								whichbean, "");
						String finalType = typeStr;
						// An empty whichbean value leaves finalType equal to typeStr, so the
						// typeList check below skips it. For example, desc "Account" with
						// whichbean "Owner" gives "Account Owner".
						if (!whichbeanStr.equals("")) {
							finalType = typeStr + " " + whichbeanStr;
						}
						if (!typeList.contains(finalType)) {
							typeList.add(finalType);
							// The same precedence as for the base type applies, using the combined
							// name.
							if (isSelectRadio) {
								genSelBeanMsgGeneric(typeBuffer,
										SelectRadio,
										finalType, null);
							} else if (isSelectText) {
								if (isDropDown) {
									genSelBeanMsgForDropdown(
											typeBuffer,
											SelectDropdown,
											finalType, null, true, noBean, fmNew, fmEdit, fmView, noSelect);

								} else if (isSelectScript) {
									genSelBeanMsgForDropdown(
											typeBuffer,
											SelectScript,
											finalType, null, true, noBean, fmNew, fmEdit, fmView, noSelect);

								} else
									genSelBeanMsgGeneric(typeBuffer, SelectText,
											finalType, null);
							} else if (isSelectScript) {
								genSelBeanMsgForDropdown(typeBuffer,
										SelectScript,
										finalType, null, false, noBean, fmNew, fmEdit, fmView, noSelect);
							} else {
								genSelBeanMsgForDropdown(typeBuffer,
										SelectDropdown,
										finalType, null, false, noBean, fmNew, fmEdit, fmView, noSelect);
							}
						}
					}
				}
			}
		}

		typeBuffer.append(
				"<!-- **************** End for select-bean staff ******************* -->"
						+ newline
						+ "<!-- ****************************************** -->"
						+ newline);
	}

	/**
	 * Builds nested layout_page markup recursively. Each level is indented two spaces more than
	 * its parent.
	 */
	private String genSubLayoutXML(Node root, String tabs) {
		String xml = "";

		if (root instanceof Element) {
			NodeList subLayouts = root.getChildNodes();

			for (int i = 0; i < subLayouts.getLength(); i++) {
				Node layoutNode = subLayouts.item(i);
				// Only layout_page elements are emitted. Text nodes and other elements at this
				// level are passed over.
				if ((layoutNode instanceof Element) && layoutNode.getNodeName().equals("layout_page")) {
					Element layoutElement = (Element)layoutNode;

					String autoGen = StringUtils
							.checkString(layoutElement
									.getAttribute("autogen"));
					String layoutId = StringUtils.checkString(layoutElement.getAttribute("id"));
					String sShow = StringUtils.checkString(layoutElement.getAttribute("show"));
					// Page ids are converted with the "page_obj" prefix rule, so the generated ids
					// differ from the raw id attribute.
					layoutId = formatName("page_obj", layoutId);

					CharacterData cd = (CharacterData)layoutNode
							.getFirstChild();
					// A layout_page with any first child is written as an open and close pair with
					// its children in between. One with no children becomes a single childless
					// node.
					if (cd != null) {
						// add start tag
						xml += beginSubLayoutNodeRaw(tabs, layoutId, autoGen, sShow);

						// add child nodes
						xml += genSubLayoutXML(layoutNode, tabs + "  ");

						// add end tag
						xml += endSubLayoutNodeRaw(tabs);

					} else {
						// add node only.
						xml += makeChildlessSubLayoutNodeRaw(tabs, layoutId, autoGen, sShow);
					}
				}
			}
		}

		// Returns an empty string when root is not an Element or has no layout_page children.
		return xml;
	}

	public void addMsgToResourceList(String messageName){
		// Names already registered are skipped, so calling this repeatedly with the same key adds
		// nothing. The stored value is only a placeholder, because the table serves as a set.
		if (!messageNumbersTable.containsKey((messageName))){
			// A new initMsgN() function is opened on the first message and whenever the count
			// reaches a multiple of 500, before it is incremented. So messages 0 to 499 land in
			// initMsg0 and message 500 opens initMsg1. This keeps each generated method small.
			if (!bSubMsgOpen || ((totalMessageCnt % 500) == 0)){ // start a new init function every 500 messages
				// Closes the previous init function before opening the next. The last one opened
				// is left unclosed here.
				if (bSubMsgOpen)
					subMsgHMBuf.append("  }\n\n");
				bSubMsgOpen = true;

				// The post-increment gives consecutive names: initMsg0, initMsg1, and so on.
				String sFunctionName = "initMsg" + (totalSubMessageCnt++);
				// Each init function gets a call line in the main hash map body, in the order the
				// functions are opened.
				messageHashMapBuf.append("    " + sFunctionName + "();\n");
				subMsgHMBuf.append("  private static final void " + sFunctionName + "()\n"
						+ "  " + "{\n");
			}
			messageNumbersTable.put(messageName, "");
			subMsgHMBuf.append(makeHashRaw(messageName));
			// The index comes from totalMessageCnt before it is incremented, so message numbers
			// start at 0 and follow registration order.
			messageNumbersBuf.append(makeNameIndex(messageName, totalMessageCnt++));
		}
	}


	public void addMsgToResourceListNew(String moduleType, String messageName) {

		// A name already recorded is skipped, so it never gets a second number or a second map
		// entry, and the counter moves only for new names.
		if (messageNumbersTable.containsKey(messageName)) {
			return;
		}

		// Start a new init method every 500 messages
		if (!bSubMsgOpen || totalMessageCnt % 500 == 0) {
			// The method opened before is closed first, so each generated init method has its own
			// matching braces.
			if (bSubMsgOpen) {
				subMsgHMBuf.append("  }" + "\n\n");
			}
			bSubMsgOpen = true;

			String sFunctionName = "initMsg" + totalSubMessageCnt++;

			// Each init method is called once from the static block in the order it was opened.
			// Message map entries therefore fill in the same order as their numbers.
			messageHashMapBuf.append("    " + sFunctionName + "();\n");

			subMsgHMBuf.append("  private static final void " + sFunctionName + "()\n");
			subMsgHMBuf.append("  " + "{\n");
		}

		messageNumbersTable.put(messageName, "");

		subMsgHMBuf.append(makeHashRawNew(messageName));

		// The post-increment means this message takes the current total as its number, and the
		// next message gets one more.
		messageNumbersBuf.append(makeNameIndexNew(moduleType, messageName, totalMessageCnt++));
	}

	private void genSuperClass(Node root) {
		StringBuffer pageHashMapBuf = new StringBuffer(32768);
		HashMap pageNumbersTable = new HashMap();
		int totalPageCnt = 0;

		// All per-run message state is reset here so a second call starts again from number 0 and
		// does not reuse names from an earlier run.
		messageNumbersBuf = new StringBuffer(1024);
		messageHashMapBuf = new StringBuffer(32768);
		subMsgHMBuf = new StringBuffer(32768);
		messageNumbersTable = new HashMap();
		totalMessageCnt = 0;
		totalSubMessageCnt = 0;
		bSubMsgOpen = false;

		// GENERIC_ERROR_MESSAGE always takes number 0, so the first message from the XML gets 1.
		messageNumbersBuf.append(makeNameIndex("GENERIC_ERROR_MESSAGE", 0));
		messageNumbersTable.put(makeNameIndex("GENERIC_ERROR_MESSAGE", 0), "");
		messageHashMapBuf.append(makeHashRaw("GENERIC_ERROR_MESSAGE"));
		totalMessageCnt++;

		NodeList modules = root.getChildNodes();
		for (int i = 0; i < modules.getLength(); i++) {
			Node moduleNode = modules.item(i);
		if (moduleNode instanceof Element && (moduleNode.getNodeName().equals("component") || moduleNode.getNodeName().equals("module"))) {
			NodeList messages = moduleNode.getChildNodes();
			for (int j = 0; j < messages.getLength(); j++) {
				Node messageNode = messages.item(j);
				// Nested "modules" children are skipped here, so only the module's own entries
				// become constants.
				if (messageNode.getNodeName().equals("modules"))
					continue;
				if (messageNode instanceof Element) {
					String moduleName = ((Element)moduleNode).getAttribute("name");
					String moduleType = ((Element)moduleNode).getAttribute("type");
					Element moduleElement = (Element) moduleNode;
					Element messageElement = (Element) messageNode;
					String prefix = moduleElement.getAttribute("name")+"_"+moduleElement.getAttribute("type");
					String messageName = StringUtils.checkString(messageElement.getAttribute("id"), messageElement.getAttribute("name"));
					messageName = GenLocale.formatName(prefix, messageName);

					if (messageNode.getNodeName().equals("page")
							|| messageNode.getNodeName().equals("top_layout_page")
							|| messageNode.getNodeName().equals("help_page")) {
						// Page numbers are counted separately from message numbers and start at 0,
						// so a page and a message can have the same number. The number lines for
						// both kinds go into the same buffer.
						if (!pageNumbersTable.containsKey(messageName)) {
							pageNumbersTable.put(messageName, "");
							pageHashMapBuf.append(makePageHashRaw(messageName));
							messageNumbersBuf.append(makeNameIndex(messageName, totalPageCnt++));
						}
						// Page and layout descriptions also get message entries
						if (messageNode.getNodeName().equals("page")) {
							String page_id = StringUtils.checkString(messageElement.getAttribute("id"), "");
							if (!page_id.equals("")) {
								messageName = getViewPageDescMsg(page_id);
								addMsgToResourceList(messageName);
							}
						}
						if (messageNode.getNodeName().equals("top_layout_page")) {
							String page_id = StringUtils.checkString(messageElement.getAttribute("id"), "");
							if (!page_id.equals("")) {
								messageName = getViewLayoutDescMsg(page_id);
								addMsgToResourceList(messageName);
							}
						}
					} else {
						// Only error, info and warn modules use the numbering that is split into
						// init methods. All other module types go through addMsgToResourceList.
						if ("error".equals(moduleType) || ("info".equals(moduleType) || "warn".equals(moduleType))) {
							addMsgToResourceListNew(moduleType, messageName);
						}
						else {
							addMsgToResourceList(messageName);
						}
						if (moduleName.equals("ScriptTypeEnum") && moduleType.equals("enum_str")) {
							String typeName = StringUtils.checkString(messageElement.getAttribute("id"), messageElement.getAttribute("name"));
							// These three script type names get a "_SCRIPT" suffix before
							// registration. For example, CATALOG is registered as CATALOG_SCRIPT.
							if(typeName.equals("CATALOG")
									|| typeName.equals("DISTRIBUTION")
									|| typeName.equals("WORKFLOW_STEP")) {
								typeName = typeName + "_SCRIPT";
							}
							// Every ScriptTypeEnum entry is registered as a dropdown with kind 3.
							// SearchTypeEnum entries below use kind 1 with every flag set to
							// false.
							registerSelBeanMsgForDropdown(SelectScript, typeName, false, true, true, true, false, false);
						}
						else if (moduleName.equals("SearchTypeEnum") && moduleType.equals("enum_str")) {
							String typeName = StringUtils.checkString(messageElement.getAttribute("id"), messageElement.getAttribute("name"));
							registerSelBeanMsgForDropdown(SelectDropdown, typeName, false, false, false, false, false, false);
						}
					}
				}
			}
		} else if ((moduleNode instanceof Element && moduleNode.getNodeName().equals("audit_groups"))) {
			ArrayList auditgroups = XMLUtils.findNodes(moduleNode, "audit_group");
			for (int j = 0; j < auditgroups.size(); j++) {
				Node auditgroupNode = (Node) auditgroups.get(j);
				NodeList audits =  auditgroupNode.getChildNodes();
				for (int z = 0; z < audits.getLength(); z++) {
					Node auditNode = audits.item(z);
					if(auditNode instanceof Element) {
						Element auditElement = (Element) auditNode;
						String auditName = auditElement.getAttribute("name");
						String auditDisplay = auditElement.getAttribute("display");
						// An audit entry gets a display message only when its display attribute is
						// not empty.
						if(!auditDisplay.equals(""))
						{
							String messageName = getAuditDispMsg(auditName);
							addMsgToResourceList(messageName);
						}
					}
				}
			}
		} else if ((moduleNode instanceof Element && moduleNode.getNodeName().equals("group"))) {
			String groupName = XMLUtils.getAttribute(moduleNode, "name", true);
			if (!(groupName.equals("")) && groupName!=null) {
				String messageName = getEventGroupMsg(groupName);
				addMsgToResourceList(messageName);
			}
			ArrayList events = XMLUtils.findNodes(moduleNode, "event");
			for (int j = 0; j < events.size(); j++) {
				Node eventNode = (Node) events.get(j);
				String eventName = XMLUtils.getAttribute(eventNode, "name", true);
				String eventDesc = XMLUtils.getNodeValue(eventNode, "desc", "").trim();
				if (!(eventDesc.equals(""))) {
					String messageName = getEventDescMsg(eventName);
					addMsgToResourceList(messageName);
				}
				Node paramsNode = XMLUtils.findNode(eventNode, "params");
				ArrayList paramList = XMLUtils.findNodes(paramsNode, "param");
				for (int z = 0; z < paramList.size(); z++) {
					Node paramNode = (Node) paramList.get(z);
					String paramName = XMLUtils.getAttribute(paramNode, "name");
					String viewable = XMLUtils.getAttribute(paramNode, "view");
					// A parameter gets a message only when it has a name and its view attribute is
					// exactly "true".
					if (!paramName.equals("") && viewable.equals("true")) {
						String msgName = GenLocale.formatName("PARAM_INFO", paramName);
						addMsgToResourceList(msgName);
					}
				}
			}

		} else if ((moduleNode instanceof Element && moduleNode.getNodeName().equals("webaction"))) {
			String webactionName = XMLUtils.getAttribute(moduleNode, "name", true);
			String webactionAlt = XMLUtils.getNodeValue(moduleNode, "alt", "").trim();
			String webactionBtnstr = XMLUtils.getNodeValue(moduleNode, "btnstr", "").trim();
			if (!(webactionAlt.equals(""))) {
				String messageName = GenLocale.formatName("WEBACTION_ALT_INFO", webactionName);
				addMsgToResourceList(messageName);
			}
			if (!(webactionBtnstr.equals(""))) {
				String messageName = GenLocale.formatName("WEBACTION_BTNSTR_INFO", webactionName);
				addMsgToResourceList(messageName);
			}
		} else if ((moduleNode instanceof Element && moduleNode.getNodeName().equals("object_type"))) {
			String objectTypeName = XMLUtils.getAttribute(moduleNode, "name", true);
			String objectTypeDesc = XMLUtils.getNodeValue(moduleNode, "desc", "").trim();
			if (!(objectTypeName.equals(""))) {
				String messageName = getObjectTypeNameMsg(objectTypeName);
				addMsgToResourceList(messageName);
			}
			if (!(objectTypeDesc.equals(""))) {
				// The description message is keyed by the object type name, even when that name is
				// empty.
				String messageName = getObjectTypeDescMsg(objectTypeName);
				addMsgToResourceList(messageName);
			}
			ArrayList actions = XMLUtils.findNodes(moduleNode, "action");
			for (int j = 0; j < actions.size(); j++) {
				Node actionNode = (Node) actions.get(j);
				String actionName = XMLUtils.getAttribute(actionNode, "name", true);
				String actionDesc = XMLUtils.getNodeValue(actionNode, "desc", "").trim();
				if (!(actionName.equals(""))) {
					String messageName = getObjectTypeActionNameMsg(objectTypeName, actionName);
					addMsgToResourceList(messageName);
				}
				if (!(actionDesc.equals(""))) {
					String messageName = getObjectTypeActionDescMsg(objectTypeName, actionName);
					addMsgToResourceList(messageName);
				}
			}
		} else if (moduleNode instanceof Element && moduleNode.getNodeName().equals("austinbean")) {
            ArrayList types = XMLUtils.findNodes(moduleNode, "type");
            for (int j = 0; j < types.size(); j++) {
                Node type = (Node) types.get(j);
                boolean isDropDown = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "DropDown"), ""));
                boolean isSelectText = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "SelectText"), ""));
				boolean isSelectRadio = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "SelectRadio"), ""));
				boolean isSelectScript = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "SelectScript"), ""));
                boolean fmNew = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "fmNew"), ""));
                boolean fmEdit = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "fmEdit"), ""));
                boolean fmView = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "fmView"), ""));
                boolean noSelect = "true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "noSelect"), ""));
                // noBean is true unless the attribute is exactly "false", so a missing attribute
                // means true. The other flags are true only when their attribute is exactly
                // "true".
                boolean noBean = !"false".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "noBean"), ""));
                String typeStr = XMLUtils.getNodeValue(type, "desc", "").trim();
                // beanTypesList stops a type constant, and its registration, from being emitted
                // twice. The list is static, so it is shared across calls.
                if (!beanTypesList.contains(formatName("type", typeStr))) {
					beanTypesClass.append(newline + "  " + "public static String " + formatName("type", typeStr)
                        + " = \"" + typeStr + "\";" + newline);
                    beanTypesList.add(formatName("type", typeStr));
		            // Radio takes priority over text, and text over script. A type with none of
		            // these flags becomes a kind 1 dropdown with isSelectText set to false.
		            if (isSelectRadio) {
                        registerSelBeanMsgGeneric(SelectRadio, typeStr);
                    }
                    else if(isSelectText) {
                        if (isDropDown) {
                            registerSelBeanMsgForDropdown(SelectDropdown, typeStr, true, noBean, fmNew, fmEdit, fmView, noSelect);
                        }
				        else if (isSelectScript) {
					        registerSelBeanMsgForDropdown(SelectScript, typeStr, true, noBean, fmNew, fmEdit, fmView, noSelect);
				        }
                        else {
                            registerSelBeanMsgGeneric(SelectText, typeStr);
                        }
                    }
					else if (isSelectScript) {
						registerSelBeanMsgForDropdown(SelectScript, typeStr, false, noBean, fmNew, fmEdit, fmView, noSelect);
					}
                    else {
                        registerSelBeanMsgForDropdown(SelectDropdown, typeStr, false, noBean, fmNew, fmEdit, fmView, noSelect);
                    }
                }
                // whichbean variants are handled even when the base type was already seen. The
                // constant is guarded by the list, but registration runs every time.
                if ("true".equals(StringUtils.checkString(XMLUtils.getAttribute(type, "whichbean"), ""))) {
                    ArrayList whichbeans = XMLUtils.findNodes(type, "whichbean");
                    for (int z = 0; z < whichbeans.size(); z++) {
                        Node whichbean = (Node) whichbeans.get(z);
                        String whichbeanStr = XMLUtils.getNodeValue(whichbean, "");
                        String finalType = typeStr;
                        if (!whichbeanStr.equals("")) {
                            // The variant type is the base type, a space and the whichbean text.
                            // For example, "item" with "new" becomes "item new". An empty
                            // whichbean keeps the base type unchanged.
                            finalType = typeStr + " " + whichbeanStr;
                        }
                        if (!beanTypesList.contains(formatName("whichbean", whichbeanStr))) {
                            beanTypesClass.append(newline + "  " + "public static String " + formatName("whichbean", whichbeanStr)
                                + " = \"" + whichbeanStr + "\";" + newline);
                            beanTypesList.add(formatName("whichbean", whichbeanStr));
                        }
                        if (isSelectRadio) {
                            registerSelBeanMsgGeneric(SelectRadio, finalType);
                        }
                        else if (isSelectText) {
                            if (isDropDown) {
                                registerSelBeanMsgForDropdown(SelectDropdown, finalType, true, noBean, fmNew, fmEdit, fmView, noSelect);
                            }
						    else if (isSelectScript) {
							   registerSelBeanMsgForDropdown(SelectScript, finalType, true, noBean, fmNew, fmEdit, fmView, noSelect);
						    }
                            else {
                                registerSelBeanMsgGeneric(SelectText, finalType);
                            }
                        }
						else if (isSelectScript) {
							registerSelBeanMsgForDropdown(SelectScript, finalType, false, noBean, fmNew, fmEdit, fmView, noSelect);
						}
                        else {
                            registerSelBeanMsgForDropdown(SelectDropdown, finalType, false, noBean, fmNew, fmEdit, fmView, noSelect);
                        }
                    }
                }
            }
        }
		}

		registerMsgForScriptOperationDesc();

		// The last init method is still open after the loop, so it is closed here.
		if (bSubMsgOpen) {
			subMsgHMBuf.append("  }\n\n");
		}

		// Split the constants into chunks of 5000 lines each
		BufferedReader br = new BufferedReader(new StringReader(messageNumbersBuf.toString()));
		String line = null;
		int count = 0;
		StringBuffer sbResourceConst = null;
		try {

			while ((line = br.readLine()) != null) {

				// A new constants buffer starts every 5000 lines, at counts 0, 5000, 10000 and so
				// on. Line 5000 therefore begins the second chunk.
				if (count % 5000 == 0) {
					sbResourceConst = createResourceConstant();
				}

				// sbResourceConst is set on the first pass because count starts at 0.
				sbResourceConst.append(line + newline);

				count++;
			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		((StringBuffer) vecResourceConstants.get(0)).append("  public static "+sFinalOrNot+"int LAST_MESSAGE = " + (totalMessageCnt) + ";" + newline);
		((StringBuffer) vecResourceConstants.get(0)).append("  public static "+sFinalOrNot+"int LAST_PAGE = " + (totalPageCnt) + ";" + newline + newline);

		// The map capacity is set to the final message count, so this must come after all messages
		// are added.
		resourceListClass.append("  private static final HashMap msgNameToIdMapping = new HashMap("
			+ totalMessageCnt + ");" + newline);
		resourceListClass.append("  static {" + newline);
		resourceListClass.append(messageHashMapBuf);
		resourceListClass.append("  }" + newline + newline);

		resourceListClass.append("  private static final HashMap pageNameToIdMapping = new HashMap("
			+ totalPageCnt + ");" + newline + newline);
		resourceListClass.append("  static {" + newline);
		// The page entries are put into a separate method rather than directly into the static
		// block.
		resourceListClass.append("  pageNameToIdMappingMethod();" + newline);
		resourceListClass.append("  }" + newline + newline);

		resourceListClass.append("  private static void pageNameToIdMappingMethod() {" + newline);
		resourceListClass.append(pageHashMapBuf);
		resourceListClass.append("  }" + newline + newline);

		// The init methods are added after the static block that calls them. Java resolves static
		// method calls regardless of where the methods are declared.
		resourceListClass.append(subMsgHMBuf + "\n\n");

		resourceListClass.append("  public static final int getId(String msgName) {" + newline);
		resourceListClass.append("    Integer id = (Integer) msgNameToIdMapping.get(msgName);" + newline);
		// The generated lookups call intValue with no check, so a name that is not in the map
		// causes a NullPointerException at runtime.
		resourceListClass.append("    return id.intValue();" + newline);
		resourceListClass.append("  }" + newline);

		resourceListClass.append("  public static final int getPageId(String pageName) {" + newline);
		resourceListClass.append("    Integer id = (Integer) pageNameToIdMapping.get(pageName);" + newline);
		resourceListClass.append("    return id.intValue();" + newline);
		resourceListClass.append("  }" + newline);

		beanTypesClass.append("  }" + newline + newline);
	}

    private StringBuffer createResourceConstant() {
        StringBuffer content = new StringBuffer(32 * 1024);
        vecResourceConstants.add(content);
        content.append(this.resourceConstantBanner + "public interface " + "ResourceConstants"
                + (currentResourceConstIndex + 1) + " {" + newline);
        currentResourceConstIndex++;
        return content;
    }

    // creates java code declaring an int constant with the given index
    private String makeNameIndex(String name, int index) {
        return ("  public static " + sFinalOrNot + "int " + name + " = " + index + ";" + newline);
    }

    // same as makeNameIndex but generates constant and statement that creates new
    // object for initialization
    private String makeNameIndexNew(String msgType, String name, int index) {
        String className = null;
        if ("error".equals(msgType)) {
            className = "ErrorResource";
        } else if ("info".equals(msgType)) {
            className = "InfoResource";
        } else if ("warn".equals(msgType)) {
            className = "WarnResource";
        }
        return ("  public static " + sFinalOrNot + className + " " + name + " = " + "new " + className + "(" + index
                + ");" + newline);
    }

    private String beginTopLayoutNode(Node node, String parent) {
        Element nodeElem = (Element) node;
        String name = StringUtils.checkString(nodeElem.getAttribute("name"));
        String city = StringUtils.checkString(nodeElem.getAttribute("colorscheme"));
        String mainPage = StringUtils.checkString(nodeElem.getAttribute("mainpage"));
        mainPage = formatName("page_obj", mainPage);
        return beginTopLayoutNodeRaw(parent, name, city, mainPage);
    }

    // creates java code to define a pageInfo object
    private String makePageNodeFromNode(Node page, String parent) {
        Element pageElem = (Element) page;

        String url = StringUtils.checkString(pageElem.getAttribute("url"));
        String name = StringUtils.checkString(pageElem.getAttribute("name"));
        String text = StringUtils.checkString(pageElem.getAttribute("title"));
        String add = StringUtils.checkString(pageElem.getAttribute("add"), "yes"); // default
														// to
														// yes
        String bookmarkable = StringUtils.checkString(pageElem.getAttribute("bookmarkable"), "no"); // default
														// to
														// no
        String expandable = StringUtils.checkString(pageElem.getAttribute("expandable"), "yes"); // default
														// to
														// yes
        String austin_only = StringUtils.checkString(pageElem.getAttribute("austin_only"), "no"); // default
														// to
														// no
        String description = "";

        NodeList subnodes = page.getChildNodes();
        for (int i = 0; i < subnodes.getLength(); i++) {
            Node subnode = subnodes.item(i);
            if (subnode instanceof Element) {
                CharacterData data = (CharacterData) subnode.getFirstChild();
                if (data != null && subnode.getNodeName().equals("desc")) {
                    description = data.getData();
                }
            }
        }

        return makePageNodeRaw(parent, name, text, url, description, add, bookmarkable, expandable, austin_only);
    }

    // creates java code to define a mapInfo object
    private String makeMapNodeFromNode(Node map, String parent) {
        String text = "";
        String alt = "";

        NodeList subnodes = map.getChildNodes();
        for (int i = 0; i < subnodes.getLength(); i++) {
            Node subnode = subnodes.item(i);
            if (subnode instanceof Element) {
                CharacterData data = (CharacterData) subnode.getFirstChild();
                if (data != null && subnode.getNodeName().equals("text")) {
                    text = data.getData();
                } else if (data != null && subnode.getNodeName().equals("alt")) {
                    alt = data.getData();
                }
            }
        }
        return makeMapNodeRaw(parent, text, alt);
    }

    // creates java code to define imageInfo object
    private String makeImageNodeFromNode(Node image, String parent) {
        String src = "";
        String alt = "";

        NodeList subnodes = image.getChildNodes();
        for (int i = 0; i < subnodes.getLength(); i++) {
            Node subnode = subnodes.item(i);
            if (subnode instanceof Element) {
                CharacterData data = (CharacterData) subnode.getFirstChild();
                if (data != null && subnode.getNodeName().equals("src")) {
                    src = data.getData();
                } else if (data != null && subnode.getNodeName().equals("alt")) {
                    alt = data.getData();
                }
            }
        }
        return makeImageNodeRaw(parent, src, alt);
    }

    private String makeMessageNodeFromNode(Node msgNode, String key) {
        String msgTxt = ((CharacterData) msgNode.getFirstChild()).getData();
        Element msgElement = (Element) msgNode;
        String msgType = msgElement.getAttribute("type");
        if (msgType == null) {
            msgType = "";
        }
        return makeMessageNodeRawWithType(key, msgTxt, msgType);
    }

    private String makeErrorNodeFromNode(Node msgNode, String key, Element error) {

        String shortDesc = "";
        String longDesc = "";
        String resolution = "";
        String prefix = "";
        String moduleName = "";
        String id = "";
        String idNum = "";
        String msgType = "";

         prefix = error.getAttribute("msgPrefix");
         id = ((Element) msgNode).getAttribute("idnum");
         moduleName = error.getAttribute("name");
        
        if (prefix != null && prefix.length() > 0) {
            idNum = prefix + id + "E";
        } else // use the old way of identifying error codes.
        {
            prefix = error.getAttribute("base");
            idNum = prefix + "-" + id;
        }

        String uview = StringUtils.checkString(((Element) msgNode).getAttribute("userviewable"), "true");

        shortDesc = getTextContent((Element) msgNode, "short_desc");
        longDesc = getTextContent((Element) msgNode, "long_desc");
        resolution = getTextContent((Element) msgNode, "resolution");

        msgType = ((Element) msgNode).getAttribute("type");
        if (msgType == null) {
            msgType = "";
        }
        return makeErrorNodeRaw(key, shortDesc, longDesc, idNum, msgType, uview, resolution);
    }

    private String makeWarnNodeFromNode(Node msgNode, String key, Element warn) {

        String shortDesc = "";
        String longDesc = "";
        String resolution = "";
        String prefix = "";
        String moduleName = "";
        String id = "";
        String idNum = "";
        String msgType = "";

        prefix = warn.getAttribute("msgPrefix");
        id = ((Element) msgNode).getAttribute("idnum");
        moduleName = warn.getAttribute("name");

        if (prefix != null && prefix.length() > 0) {
            idNum = prefix + id + "W";
        } else // use the old way of identifying error codes.
        {
            prefix = warn.getAttribute("base");
            idNum = prefix + "-" + id;
        }

        String uview = StringUtils.checkString(((Element) msgNode).getAttribute("userviewable"), "true");

        shortDesc = getTextContent((Element) msgNode, "short_desc");
        longDesc = getTextContent((Element) msgNode, "long_desc");
        resolution = getTextContent((Element) msgNode, "resolution");

        msgType = ((Element) msgNode).getAttribute("type");
        if (msgType == null) {
            msgType = "";
        }
        return makeWarnNodeRaw(key, shortDesc, longDesc, idNum, msgType, uview, resolution);
    }

    private String getTextContent(Element node, String el) {
        NodeList n = node.getElementsByTagName(el);
        String txt = "";
        if (n == null || n.getLength() == 0)
            return txt;
        Node p = n.item(0);
        txt = (p.getFirstChild() == null) ? "" : p.getFirstChild().getNodeValue();
        return txt;
    }

    // creates java code to define the mapping string/PageInfoImpl in the mapped
    // hash
    private String makePageHashRaw(String pageName) {
        return ("    pageNameToIdMapping.put(\"" + pageName + "\", new Integer (" + pageName + "));" + newline);
    }

    // creates java code to define the mapping string/MsgInfo in the mapped hash
    // for constants that are plain int indexes
    private String makeHashRaw(String msgName) {
        return ("    msgNameToIdMapping.put(\"" + msgName + "\", new Integer (" + msgName + "));" + newline);
    }

    // creates java code to define the mapping string/MsgInfo in the mapped hash
    // for constants that are resource objects, using their getIndex()
    private String makeHashRawNew(String msgName) {
        return ("    msgNameToIdMapping.put(\"" + msgName + "\", new Integer (" + msgName + ".getIndex()));" + newline);
    }



	//--------------------------------------------------------------------------------------
	// These are just shortcut factory methods for various things to make code indentation much easier
	//--------------------------------------------------------------------------------------

	public static String makeEntryNodeRaw(String tabs, String entryName) {
		// The entry name is inserted without escaping, so a double quote inside it ends the id
		// attribute early.
		return tabs + "<entry id=\"" + entryName + "\"/>" + newline;
	}

	public static String makeChildlessSubLayoutNodeRaw(String tabs,  String layoutId, String autoGen) {
		return makeChildlessSubLayoutNodeRaw(tabs, layoutId, autoGen, "");
	}

	public static String makeChildlessSubLayoutNodeRaw(String tabs,  String layoutId, String autoGen, String sShow) {
		// An empty autoGen or sShow becomes no attribute at all, while any other value is wrapped
		// as a leading-space attribute. Null throws NullPointerException rather than being
		// skipped.
		if (!autoGen.equals("")) {
			autoGen = " autogen=\"" + autoGen + "\"";
		}
		if (!sShow.equals("")) {
			sShow = " show=\"" + sShow + "\"";
		}
		// With layoutId "ops", autoGen "Y" and sShow "", this yields tabs + <layout_page id="ops"
		// autogen="Y"/> followed by the newline.
		return tabs + "<layout_page id=\"" + layoutId + "\"" + autoGen + sShow + "/>" + newline;
	}

	public static String beginSubLayoutNodeRaw(String tabs,  String layoutId, String autoGen) {
		return beginSubLayoutNodeRaw(tabs, layoutId, autoGen, "");
	}

	public static String beginSubLayoutNodeRaw(String tabs,  String layoutId, String autoGen, String sShow) {

		if (!autoGen.equals("")) {
			autoGen = " autogen=\"" + autoGen + "\"";
		}
		if (!sShow.equals("")) {
			sShow = " show=\"" + sShow + "\"";
		}

		// The element is left open, so each call must be paired with endSubLayoutNodeRaw using the
		// same tabs.
		return tabs + "<layout_page id=\"" + layoutId + "\"" + autoGen + sShow + ">" + newline;
	}


	public static String endSubLayoutNodeRaw(String tabs) {
		return tabs + "</layout_page>" + newline;
	}



	/**
	 * 	    <top_layout_page id="ALL_UNDER_ONE_PAGE" colorscheme="MAIN_PAGES_GRAY_SCHEME" mainpage="wf_main_asia_page">
    			<name><![CDATA[ALL PAGES UNDER ONE LAYOUT]]></name>
    
    			<entry id=""/>

        		<layout_page id="operations"/>
        		...
    		</top_layout_page>
	 * @param layoutName
	 * @param name
	 * @param colorScheme
	 * @param mainPage
	 * @return
	 */
	private String beginTopLayoutNodeRaw(String layoutName, String name, String colorScheme, String mainPage) {
		// This opens top_layout_page, and the result must later be closed with
		// endTopLayoutNodeRaw. The name goes inside CDATA, so it must not contain "]]>".
		return "    <top_layout_page id=\"" + layoutName + "\" colorscheme=\"" + colorScheme + "\" mainpage=\"" + mainPage + "\">" + newline +
				"  " + "  " + "  " + "<name><![CDATA[" + name + "]]></name>" + newline;
	}


	private String endTopLayoutNodeRaw() {
		return "    </top_layout_page>" + newline;
	}




	/**
	 * 	    <page id="wf_security" add="wf_security_add_page">
        		<name><![CDATA[User and group mgmt.]]></name>
          		<title><![CDATA[User and Group Management]]></title>
          		<url><![CDATA[/wps/wcm/connect/lib_id/wf_security]]></url>
          		<desc><![CDATA[]]></desc>
        	 </page>
	 * @param pageName
	 * @param name
	 * @param title
	 * @param url
	 * @param desc
	 * @param add
	 * @return
	 */
	private String makePageNodeRaw(String pageName, String name, String title, String url, String desc, String add, String bookmarkable, String expandable, String austinOnly) {
		// the bookmarkable attribute is written only when it is "YES"
		String sFristLine = "";
		// Only a case-insensitive "yes" adds the bookmarkable attribute, and the value is written
		// as passed, e.g. "Yes". A null bookmarkable throws NullPointerException, and so does any
		// value when upper-cased.
		if ("YES".equals(bookmarkable.toUpperCase())) {
			sFristLine = "<page id=\"" + pageName + "\" add=\"" + add + "\" bookmarkable=\"" + bookmarkable + "\" expandable=\"" + expandable + "\" austin_only=\"" + austinOnly + "\">";
		} else {
			sFristLine = "<page id=\"" + pageName + "\" add=\"" + add + "\" expandable=\"" + expandable + "\" austin_only=\"" + austinOnly + "\">";			
		}
		
		
		// The opening tag uses four spaces of indent but the closing tag only four in total from
		// two pairs, and child lines get six. The node's text content sits in CDATA, so "]]>"
		// inside name, title, url or desc would end it early.
		return  "    " + sFristLine + newline +
				"  " + "  " + "  " + "<name><![CDATA[" + name + "]]></name>" + newline +
				"  " + "  " + "  " + "<title><![CDATA[" + title + "]]></title>" + newline +
				"  " + "  " + "  " + "<url><![CDATA[" + url + "]]></url>" + newline +
				"  " + "  " + "  " + "<desc><![CDATA[" + desc + "]]></desc>" + newline +
				"  " + "  " + "</page>" + newline;
	}


	/**
	 * 		    <map id="customize_payments_map">
		        	<text><![CDATA[]]></text>
		        	<alt><![CDATA[]]></alt>
		        </map> 
	 * @param mapName
	 * @param text
	 * @param alt
	 * @return
	 */
	private String makeMapNodeRaw(String mapName, String text, String alt) {
		return  "    " + "<map id=\"" + mapName + "\">" + newline +
				"  " + "  " + "  " + "<text><![CDATA[" + text + "]]></text>" + newline +
				"  " + "  " + "  " + "<alt><![CDATA[" + alt + "]]></alt>" + newline +
				"  " + "  " + "</map>" + newline;
	}


	/**
	 * 		    <image id="bulktool_image_wf_ai_users">
		        	<src><![CDATA[/wf/images/bulktool/Tool_Logo_bulkloading.gif]]></src>
		        	<alt><![CDATA[]]></alt>
		        </image>
	 * @param imageName
	 * @param src
	 * @param alt
	 * @return
	 */
	private String makeImageNodeRaw(String imageName, String src, String alt) {
		return "    " + "<image id=\"" + imageName + "\">" + newline +
				"  " + "  " + "  " + "<src><![CDATA[" + src + "]]></src>" + newline +
				"  " + "  " + "  " + "<alt><![CDATA[" + alt + "]]></alt>" + newline +
				"  " + "  " + "</image>" + newline;
	}


	/**
	 * 			<message id="TRANSFER_CURRENT_BALANCE"><![CDATA[Transfer will transfer a portion of the current account's balance to another account.]]></message>
	 * @param messageName
	 * @param desc
	 * @return
	 */
	private String makeMessageNodeRaw(String messageName, String desc) {

		// Collapses each doubled single quote to one quote, e.g. "can''t" becomes "can't". A
		// message with no "''" passes through unchanged. A null desc throws NullPointerException.
		String desc1 = desc.replaceAll("''", "'");
		return "    " + "<message id=\"" + messageName + "\"><![CDATA[" + desc1 + "]]></message>" + newline;
	}


	private String makeMessageNodeRawWithType(String messageName, String desc, String type) {

		String desc1 = desc.replaceAll("''", "'");

		String messageNode = "    " + "<message id=\"" + messageName + "\"";

		// Uses the same rule as makeErrorNodeRaw: the type attribute is written only when type is
		// non-null and not blank after trimming.
		if (type != null && type.trim().length() != 0) {
			messageNode += " type=\"" + type + "\"";
		}

		messageNode += "><![CDATA[" + desc1 + "]]></message>" + newline;

		return messageNode;
	}

	/**
	 *  	<error id="TRANSFER_COINCIDENT_ACCOUNT" idnum="37" type="" userviewable="Y">
		        	<short_desc><![CDATA[The selected pair of accounts are too similar for a transfer between them to be allowed.]]></short_desc>
		        	<long_desc><![CDATA[.]]></long_desc>
		        	<resolution><![CDATA[Select a different set of accounts.]]></resolution>
		        </error>
	 * @param messageName
	 * @param shortDesc
	 * @param longDesc
	 * @param idNum
	 * @param type
	 * @param userViewable
	 * @param resolution
	 * @return
	 */
	private String makeErrorNodeRaw(String messageName, String shortDesc, String longDesc, String idNum, String type, String userViewable, String resolution) {

		// Each of the three text fields is collapsed from "''" to "'" on its own, so none of them
		// may be null. An empty field still yields an empty CDATA section.
		String shortDesc1 = shortDesc.replaceAll("''", "'");
		String longDesc1 = longDesc.replaceAll("''", "'");
		String resolution1 = resolution.replaceAll("''", "'");

		// The quote after idNum is left open on purpose. Whichever segment comes next supplies the
		// closing quote: the type segment if one is added, otherwise the userviewable segment.
		String errorNode = "    " + "<error id=\"" + messageName + "\" idnum=\"" + idNum;

		// A null or all-whitespace type leaves out the type attribute entirely, so there is never
		// an empty type="". When a type is written, it keeps its original spacing.
		if (type != null && type.trim().length() != 0) {
			errorNode += "\" type=\"" + type;
		}

		errorNode += "\" userviewable=\"" + userViewable + "\">" + newline +
		"  " + "  " + "  " + "<short_desc><![CDATA[" + shortDesc1 + "]]></short_desc>" + newline +
		"  " + "  " + "  " + "<long_desc><![CDATA[" + longDesc1 + "]]></long_desc>" + newline +
		"  " + "  " + "  " + "<resolution><![CDATA[" + resolution1 + "]]></resolution>" + newline +
		"  " + "  " + "</error>" + newline;

		return errorNode;
	}

	/**
	 * Builds one <error> element with short and long descriptions in CDATA. The attribute values
	 * are appended as given, so they must not contain a double quote.
	 */
	private String makeErrorNodeGeneric(String GENERIC_ID, String shortDesc,
			String longDesc, String idNum, String userViewable) {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory.makeJP(ajc$tjp_74, this, this,
									new Object[] { GENERIC_ID, shortDesc,
											longDesc, idNum, userViewable }));
		// The pattern matches two single quotes in a row, so each doubled quote becomes one, e.g.
		// "don''t" becomes "don't". The text goes inside CDATA unescaped, so neither value may
		// contain "]]>".
		shortDesc = shortDesc.replaceAll("'\\'", "'");
		longDesc = longDesc.replaceAll("'\\'", "'");
		String n = new StringBuilder("    <error id=\"").append(GENERIC_ID)
				.append("\" idnum=\"").append(idNum)
				.append("\" userviewable=\"").append(userViewable)
				.append("\">").append(newline).append("  ").append("  ")
				.append("  ").append("<short_desc><![CDATA[")
				.append(shortDesc).append("]]></short_desc>").append(newline)
				.append("  ").append("  ").append("  ")
				.append("<long_desc><![CDATA[").append(longDesc)
				.append("]]></long_desc>").append(newline).append("  ")
				.append("  ").append("</error>").append(newline).toString();
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							n, ajc$tjp_74);
		return n;
	}

	/**
	 * Builds one <warn> element that also carries a resolution. The type attribute is written only
	 * when type is non-null and not blank. The other string arguments are dereferenced and must
	 * not be null.
	 */
	private String makeWarnNodeRaw(String GENERIC_ID, String shortDesc,
			String longDesc, String idNum, String type, String userViewable,
			String resolution) {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory.makeJP(ajc$tjp_75, this, this,
									new Object[] { GENERIC_ID, shortDesc,
											longDesc, idNum, type, userViewable,
											resolution }));
		// Doubled single quotes are collapsed to one in all three texts, as in
		// makeErrorNodeGeneric.
		shortDesc = shortDesc.replaceAll("'\\'", "'");
		longDesc = longDesc.replaceAll("'\\'", "'");
		resolution = resolution.replaceAll("'\\'", "'");

		String n;
		String output = n = new StringBuilder("    <warn id=\"")
				.append(GENERIC_ID).append("\" idnum=\"").append(idNum)
				.toString();
		// The type attribute sits between idnum and userviewable, so it is spliced in before the
		// closing quote of idnum is written.
		if (type != null && type.trim().length() != 0) {
			output = new StringBuilder(String.valueOf(output))
					.append("\" type=\"").append(type).toString();
		}
		output = new StringBuilder(String.valueOf(output))
				.append("\" userviewable=\"").append(userViewable)
				.append("\">").append(newline).append("  ").append("  ")
				.append("  ").append("<short_desc><![CDATA[")
				.append(shortDesc).append("]]></short_desc>").append(newline)
				.append("  ").append("  ").append("  ")
				.append("<long_desc><![CDATA[").append(longDesc)
				.append("]]></long_desc>").append(newline).append("  ")
				.append("  ").append("  ").append("<resolution><![CDATA[")
				.append(resolution).append("]]></resolution>").append(newline)
				.append("  ").append("  ").append("</warn>")
				.append(newline).toString();
		String outStr = output;
		n = output;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							n, ajc$tjp_75);
		return outStr;
	}

	/**
	 * Same as makeWarnNodeGeneric's raw form, but with no type and no resolution element.
	 */
	private String makeWarnNodeGeneric(String GENERIC_ID, String shortDesc,
			String longDesc, String idNum, String userViewable) {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this,
							Factory.makeJP(ajc$tjp_76, this, this,
									new Object[] { GENERIC_ID, shortDesc,
											longDesc, idNum, userViewable }));
		shortDesc = shortDesc.replaceAll("'\\'", "'");
		longDesc = longDesc.replaceAll("'\\'", "'");
		String n;
		String output = n = new StringBuilder("    <warn id=\"")
				.append(GENERIC_ID).append("\" idnum=\"").append(idNum)
				.append("\" userviewable=\"").append(userViewable)
				.append("\">").append(newline).append("  ").append("  ")
				.append("  ").append("<short_desc><![CDATA[")
				.append(shortDesc).append("]]></short_desc>").append(newline)
				.append("  ").append("  ").append("  ")
				.append("<long_desc><![CDATA[").append(longDesc)
				.append("]]></long_desc>").append(newline).append("  ")
				.append("  ").append("</warn>").append(newline).toString();
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							n, ajc$tjp_76);
		return output;
	}

	/**
	 * Runs the whole generation. The messages file drives the Java constant classes, the page
	 * layout XML, the message and include files, and the modules. The error file then drives the
	 * help references. Each output is written through writeFileCheckingFileChanged.
	 */
	private void start() throws Exception {
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(ajc$tjp_77, this, this));
				typeBuffers = new HashMap<>();
				jsIncludeFileMap = new HashMap<>();
				Node root;
				// A read or parse failure is rethrown with the file path so the build log shows
				// which input was bad.
				try {
					InputStreamReader isr = new InputStreamReader(
							new FileInputStream(MESSAGES_XML_PATH), "UTF-8");
					Document doc = XMLUtils.read(isr, false);
					root = doc.getDocumentElement();
				} catch (Exception e) {
					throw new RuntimeException(new StringBuilder(
							"Error parsing XML file '").append(MESSAGES_XML_PATH)
							.append("'\n").append(e).toString());
				}
				try {
					InputStreamReader isr = new InputStreamReader(
							new FileInputStream(OPERATIONS_XML_PATH), "UTF-8");
					Document doc = XMLUtils.read(isr, false);
					scriptOperationRoot = doc.getDocumentElement();
				} catch (Exception e) {
					throw new RuntimeException(new StringBuilder(
							"Error parsing XML file '").append(OPERATIONS_XML_PATH)
							.append("'\n").append(e).toString());
				}
				ditaScriptDescription = new GenScriptDitaDescription();
				ditaScriptDescription.initDitaLocale(Const.DEFAULT_LOCALE);
				String resourceListClassName = "ResourceList";
				String resourceListFileName = new StringBuilder(String
						.valueOf(resourceListClassName)).append(".java")
						.toString();
				String beanTypesClassName = "AvailableBeanTypes";
				String beanTypesClassFileName = new StringBuilder(String
						.valueOf(beanTypesClassName)).append(".java").toString();
				// The bean types class is opened here and must be filled by genSuperClass before
				// it is written below.
				beanTypesClass.append(new StringBuilder(String.valueOf(banner))
						.append("public class ").append(beanTypesClassName)
						.append(" {").append(newline).toString());
				// genSuperClass fills vecResourceConstants and resourceListClass. Both must be
				// complete before the closing braces are appended next.
				genSuperClass(root);

				// Each ResourceConstants buffer gets its closing brace only here, so nothing may
				// be appended to them after this loop.
				for (int i = 0; i < vecResourceConstants.size(); i++) {
					StringBuffer sb = (StringBuffer) vecResourceConstants.get(i);
					sb.append(new StringBuilder("}").append(newline).toString());
				}
				resourceListClass.append(new StringBuilder("}").append(newline)
						.toString());

				// The files are numbered from 1, e.g. the buffer at index 0 is written as
				// ResourceConstants1.java. This numbering must match the implements list built
				// below.
				for (int i = 0; i < vecResourceConstants.size(); i++) {
					int index = i + 1;
					String resourceConstantFileName = new StringBuilder(
							"ResourceConstants").append(index).append(".java")
							.toString();
					String resoruceConstantClassPath = new StringBuilder(String
							.valueOf(Const.TOP)).append(
							"/src/java/com/ibm/ccd/common/locale/").append(
							resourceConstantFileName).toString();
					File resourceConstantClassFile = new File(
							resoruceConstantClassPath);
					StringBuffer sbResourceConstants = (StringBuffer) vecResourceConstants
							.get(i);
					GenUtils.writeFileCheckingFileChanged(resourceConstantClassFile,
							sbResourceConstants.toString(), false);
				}
				StringBuffer sbResourceList = new StringBuffer();
				sbResourceList.append(new StringBuilder(String.valueOf(banner))
						.append("public class ").append(resourceListClassName)
						.append(" implements ").toString());
				// The separator is skipped after the last name, so three buffers give
				// "ResourceConstants1, ResourceConstants2, ResourceConstants3". With no buffers
				// the implements clause is left empty.
				for (int i = 0; i < vecResourceConstants.size(); i++) {
					int index = i + 1;
					sbResourceList.append(new StringBuilder(
							"ResourceConstants").append(index).toString());
					if (index != vecResourceConstants.size()) {
						sbResourceList.append(", ");
					}
				}
				sbResourceList.append(new StringBuilder(" {").append(newline)
						.toString());
				// The body was already closed with "}" above, so it is appended after the class
				// header is finished.
				sbResourceList.append(resourceListClass);
				String resourceListClassPath = new StringBuilder(String
						.valueOf(Const.TOP)).append(
						"/src/java/com/ibm/ccd/common/locale/").append(
						resourceListFileName).toString();
				File resourceListClassFile = new File(resourceListClassPath);
				GenUtils.writeFileCheckingFileChanged(resourceListClassFile,
						sbResourceList.toString(), false);
				String beanTypesClassFileFullPath = new StringBuilder(String
						.valueOf(Const.TOP)).append(
						"/src/java/com/ibm/ccd/common/locale/").append(
						beanTypesClassFileName).toString();
				File beanTypesClassFile = new File(beanTypesClassFileFullPath);
				GenUtils.writeFileCheckingFileChanged(beanTypesClassFile,
						beanTypesClass.toString(), false);
				// The layout document is built in order: declaration, notice comments, then the
				// root element that genXML fills. The closing tag must come after genXML.
				pagesOutput.append(new StringBuilder(
						"<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(
						newline).toString());
				pagesOutput
						.append(new StringBuilder(
								"<!-- Generated by GenLocale !!!  DO NOT MODIFY !!! -->")
								.append(newline).toString());
				pagesOutput
						.append(new StringBuilder(
								"<!-- Modify files in $TOP/src/java/com/ibm/ccd/common/locales/modules/pages/ -->")
								.append(newline).toString());
				pagesOutput.append(new StringBuilder("<trigoPages>").append(
						newline).toString());
				genXML(root);
				pagesOutput.append(new StringBuilder("</trigoPages>").append(
						newline).toString());
				outputMessageFiles();
				outputIncludeFiles();
				// Unlike the Java files, this write passes true as the last flag.
				File xmlFile = new File(LAYOUT_XML_FILE);
				GenUtils.writeFileCheckingFileChanged(xmlFile,
						pagesOutput.toString(), true);
				// processModules still receives the messages root. root is reassigned to the error
				// document only after this call, so the two must not be reordered.
				processModules(root);
				try {
					// This file is read with FileReader, so the platform default charset applies,
					// unlike the UTF-8 readers above.
					FileReader isr = new FileReader(new StringBuilder(String
							.valueOf(SYSTEM_RESOURCE_BUNDLE)).append("/error.xml").toString());
					Document doc = XMLUtils.read(isr, false);
					root = doc.getDocumentElement();
				} catch (Exception e) {
					throw new RuntimeException(new StringBuilder(
							"Error parsing XML (").append(SYSTEM_RESOURCE_BUNDLE)
							.append("/error.xml)\n").append(e).toString());
				}
				HelpSystemGenerator.generateErrorReferences(root);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
									ajc$tjp_77);
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, ajc$tjp_77);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
	}

	/**
	 * Exits with status 1 and a stack trace on any failure, and status 0 otherwise.
	 */
	public static void main(String args[]) {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(ajc$tjp_78, null, null, (Object) args));
		GenLocale gen = new GenLocale();
		try {
			gen.start();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(0);
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing
					.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
							ajc$tjp_78);
	}
	private static final JoinPoint.StaticPart ajc$tjp_74;
	private static final JoinPoint.StaticPart ajc$tjp_75;
	private static final JoinPoint.StaticPart ajc$tjp_76;
	private static final JoinPoint.StaticPart ajc$tjp_77;
	private static final JoinPoint.StaticPart ajc$tjp_78;

	static {
		Factory factory = new Factory("GenLocale.java", GenLocale.class);
		ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeErrorNodeGeneric", "com.ibm.ccd.common.generate.GenLocale",
				"java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "GENERIC_ID:shortDesc:longDesc:idNum:userViewable:", "", "java.lang.String"), 2816);
		ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeWarnNodeRaw", "com.ibm.ccd.common.generate.GenLocale",
				"java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "GENERIC_ID:shortDesc:longDesc:idNum:type:userViewable:resolution:", "", "java.lang.String"), 2853);
		ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeWarnNodeGeneric", "com.ibm.ccd.common.generate.GenLocale",
				"java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "GENERIC_ID:shortDesc:longDesc:idNum:userViewable:", "", "java.lang.String"), 2905);
		ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "start", "com.ibm.ccd.common.generate.GenLocale",
				"", "", "java.lang.Exception:", "void"), 2940);
		ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "main", "com.ibm.ccd.common.generate.GenLocale",
				"[Ljava.lang.String;:", "args:", "", "void"), 3117);
	}
}
