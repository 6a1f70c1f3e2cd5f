/*
 * Loads the catalogue of script operations from an XML definition and serves lookups over it. The
 * static initializer calls loadOperationXML once, and that call fills the alias and class maps and
 * counts the listed prototypes in opsCnt. The records are then sorted by qualified name, and
 * parallel name and value arrays are filled from them. Each record works out its target and parsed
 * prototype from its prototype text when it is built. JavaScript maps of the listed prototypes are
 * built lazily, once per locale, and cached in m_hmObjectInfoJavascriptMap.
 */
package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.generate.GenLocale;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

public class OperationInfo {

public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

private static Logger ms_logger = Logger.getLogger(Script.class.getName());

/**
 * Splits the prototype element's text into several prototypes, and each one becomes its own record
 * under the same name.
 */
public static final String SCRIPT_PROTOTYPE_SEPARATOR = "`";


/**
 * Returns one record per prototype, in document order. As a side effect it fills both lookup maps
 * and adds to opsCnt, the count that the static initializer later uses to size the name and value
 * arrays.
 */
public static ArrayList loadOperationXML(String sOperationsXml)
  throws Exception
{
  AustinReader readerOperations = new AustinReader(sOperationsXml);
  AustinNode root = new AustinNode(XMLUtils.read(readerOperations, false).getDocumentElement());
  AustinNode[] anOperations = root.getNodes("operation");
  ArrayList operationsList = new ArrayList(anOperations.length);

  // Location data counts as enabled unless the configured value is "false" in any letter case, and
  // a missing setting defaults to "true".
  boolean bEnableLocationData = ! ("false".equalsIgnoreCase(Configuration.getValue("enable_location_data", "true")));

  for (int i = 0; i < anOperations.length; i++)
  {
    String sAlias = anOperations[i].getValue("@name");
    String sImplementation = anOperations[i].getValue("@implementation");
    String sDesc = anOperations[i].getValue("desc");
    String sList = anOperations[i].getValue("@list");
    String sCompilable = anOperations[i].getValue("@compilable");
    String sLocation = anOperations[i].getValue("@location");
    String multiplePrototypes = anOperations[i].getValue("prototype");
    // For example, the prototype text "a ` b" gives the two trimmed tokens "a" and "b" and so two
    // records. Empty text gives no tokens and so no records.
    StringTokenizer st = new StringTokenizer(multiplePrototypes, SCRIPT_PROTOTYPE_SEPARATOR);
    OperationInfo op = null;
    while (st.hasMoreTokens())
    {
      String aPrototype = (st.nextToken()).trim();
      op =
        new OperationInfo(sAlias,
                          sImplementation,
                          aPrototype,
                          sDesc,
                          sList,
                          sCompilable,
                          sLocation);
      operationsList.add(op);
      // When location data is disabled, a listed prototype is counted only if its location
      // attribute is exactly "false".
      if ("true".equals(sList) && (bEnableLocationData || "false".equals(sLocation))) {
        opsCnt++;
      }
    }
    // Only the record for the last prototype is stored under the alias, and it is null when there
    // were no prototypes. A later operation element with the same alias replaces an earlier one,
    // and for a shared implementation class the last alias wins.
    m_hmAliasToInfo.put(sAlias, op);
    m_hmClassToAlias.put(sImplementation, sAlias);

    try {
      // Loads and initializes the implementation class at this point, so a missing class is
      // printed to standard output and loading goes on with the next operation.
      Class.forName(sImplementation);
    } catch(ClassNotFoundException e) {
      // a missing implementation class is only reported
      System.out.println(e);
    }
  }
  return operationsList;
}
  

/**
 * Maps a locale string such as "en_US" to the generated script text for that locale.
 */
private static HashMap m_hmObjectInfoJavascriptMap = new HashMap();

/**
 * Makes sure the script for the current context's locale exists, then reads it back from the
 * cache.
 */
public static String getMs_objectInfoJavascriptMap()
{
  checkAndGenerateJavaScriptMap();
  AustinContext ctx = AustinContext.getCurrentContext();
  return (String)m_hmObjectInfoJavascriptMap.get(ctx.getLocaleContext().getLocale().toString());
}

/**
 * Synchronized so that concurrent first requests for the same locale generate and store the script
 * only once.
 */
private static synchronized void checkAndGenerateJavaScriptMap() {
  AustinContext ctx = AustinContext.getCurrentContext();
  if (!m_hmObjectInfoJavascriptMap.containsKey(ctx.getLocaleContext().getLocale().toString())) {
    StringBuffer operationsJavascript = new StringBuffer();
    try {
      operationsJavascript.append("<script language=\"JavaScript\">\n");
      operationsJavascript.append("   var mapper = new Object();\n");
      operationsJavascript.append("   var parsedPrototypes = new Object();\n");
      // add members to map
      for (int i = 0; i < ms_operations.length; i++) {
        // Only listed operations are emitted here, and unlike the name arrays no location filter
        // is applied.
        if ("true".equals(ms_operations[i].getList())) {
          String prototype = ms_operations[i].getPrototype();
          String localizedDesc = "";
          // Looks up a localized description by operation name only when checkString returns
          // non-null for the raw description, otherwise the entry maps to an empty string.
          // Prototypes that share a name share the description.
          if (StringUtils.checkString(ms_operations[i].getDescription(),
                                      null,
                                      true) != null)
          {
            String descMsg = GenLocale.getScriptOperationDescMsg(ms_operations[i].getName());
            localizedDesc = ctx.getMessage(ResourceList.getId(descMsg));
          }
          // Both maps are keyed by the raw prototype, and escaping keeps quotes in the text from
          // ending the JavaScript string literal. When prototypes repeat, the later assignment in
          // the script wins.
          operationsJavascript.append("mapper[\"" + StringUtils.escapeForJS(prototype) + "\"] = \"" + StringUtils.escapeForJS(localizedDesc) + "\";\n");
          operationsJavascript.append("parsedPrototypes[\"" + StringUtils.escapeForJS(prototype) + "\"] = \"" + StringUtils.escapeForJS(ms_operations[i].getParsedPrototype()) + "\";\n");
        }
      }
      operationsJavascript.append("</script>\n");
    }
    catch (Exception e) {
      ms_logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERATING_JAVASCRIPT_MAP_FOR_SCRIPT_OPERATIONS), e);
    }
    // This runs even after an exception, so the partly built text is cached for the locale and is
    // not generated again.
    m_hmObjectInfoJavascriptMap.put(ctx.getLocaleContext().getLocale().toString(),
                                              operationsJavascript.toString());
  }
}

/**
 * Looks up the runtime class name of the operation, and returns null for a class that no operation
 * element declared.
 */
public static String getAliasFromOperation(IOperation iop)
{
  return (String)m_hmClassToAlias.get(iop.getClass().getName());
}

public static boolean isOperationCompilable(String sAlias)
{
  OperationInfo op = (OperationInfo)m_hmAliasToInfo.get(sAlias);
  return ((op != null) && op.isCompilable());
}

/**
 * Each call creates a new instance through the no-argument constructor. An unknown alias gives
 * null. Any failure, such as a missing class, a class that is not a COperation or a constructor
 * that throws, prints a stack trace and also gives null.
 */
public static COperation getOperationFromAlias(String sAlias)
  throws AustinException
{
  COperation cop = null;

  try {
    OperationInfo op = (OperationInfo)m_hmAliasToInfo.get(sAlias);
    if (op != null)
    {
      String sClassName = op.getImplementation();
      cop = (COperation)Class.forName(sClassName).newInstance();
    }
  }
  catch (Throwable t) {
    t.printStackTrace();
  }

  return cop;
}

protected static HashMap m_hmAliasToInfo = new HashMap();
protected static HashMap m_hmClassToAlias = new HashMap();
private static OperationInfo[] ms_operations = null;
private static String[] ms_scriptOperationNames = null;
private static String[] ms_scriptOperationValues = null;
/**
 * Counts the listed prototype records found during loading, and sizes the two script operation
 * arrays.
 */
private static int opsCnt = 0;

/**
 * Parallel to getScriptOperationValues: index j holds a qualified name here and its prototype
 * there. Both stay null if loading failed before they were created.
 */
public static String[] getScriptOperationNames() {
    return ms_scriptOperationNames;
}

public static String[] getScriptOperationValues() {
  return ms_scriptOperationValues;
}

/**
 * Compares the "target::name" strings. Arrays.sort with a comparator is stable, so prototypes with
 * equal qualified names keep their document order.
 */
public static Comparator qualifiedNameComparator =
  new Comparator() {
    public int compare(Object o1, Object o2)
    {
      OperationInfo op1 = (OperationInfo)o1;
      OperationInfo op2 = (OperationInfo)o2;

      return op1.getQualifiedName().compareTo(op2.getQualifiedName());
    }

    public boolean equals(Object obj)
    {
      return obj == this;
    }
  };

/**
 * Runs when the class is first initialized. Errors are logged rather than thrown, so the class
 * still loads with empty maps or null arrays.
 */
static
{
  try
  {
    // read in the script operations definition
    String sOperationsXml = SvcUtils.findFileInEtc("gen/script_operations.xml");
    List operationsList = loadOperationXML(sOperationsXml);

    ms_operations = new OperationInfo[operationsList.size()];
    operationsList.toArray(ms_operations);
    Arrays.sort(ms_operations, qualifiedNameComparator);

    ms_scriptOperationNames = new String[opsCnt];
    ms_scriptOperationValues = new String[opsCnt];
      int j = 0;
      boolean bEnableLocationData = !( "false".equalsIgnoreCase(Configuration.getValue("enable_location_data", "true")));
      for (int i = 0; i < ms_operations.length; i++)
      {
    	 // j moves forward only for the entries kept, so both arrays hold them packed in
    	 // qualified-name order.
    	 if ("true".equals(ms_operations[i].getList()) &&(bEnableLocationData || !ms_operations[i].isLocation())) {
    		 String prototype = ms_operations[i].getPrototype();
             ms_scriptOperationNames[j] = ms_operations[i].getQualifiedName();
             ms_scriptOperationValues[j] = prototype;
             j++;
           }
         }
       }
       catch (Exception e)
       {
    	   e.printStackTrace();
         ms_logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_READING_OPERATIONS_XML), e);
       }
     }

  private String m_name;
  private String m_implementation;
  private String m_prototype;
  private String m_description;
  private String m_parsedPrototype;
  private String m_target;
  private String m_list;
  private boolean m_compilable;
  private boolean m_location;

  private OperationInfo(String name,
                        String implementation,
                        String prototype,
                        String description,
                        String list,
                        String compilable,
                        String location)
  {
    // A '$' in the name shows as a space, so "get$value" becomes "get value", while the alias keys
    // in the maps keep the raw name.
    m_name = name.replace('$', ' ');
    m_implementation = implementation;
    m_prototype = prototype;
    m_parsedPrototype = parsePrototype(prototype);
    m_description = description;
    m_target = parseTarget(prototype);
    m_list = list;

    // Only the exact string "true" sets these flags, so "TRUE" gives false.
    m_compilable = compilable.equals("true");
    m_location = location.equals("true");
  }

  /***********************************************************
  ** Get target of an operation by extracting the target
  ** from its prototype.
  ***********************************************************/
  public String getTarget()
  {
    return m_target;
  }

  /***********************************************************
  ** Get qualified name of an operation by concatenating
  ** its target and name values.
  ***********************************************************/
  public String getQualifiedName()
  {
    // A prototype without "::" has a null target, so its qualified name is "::" followed by the
    // name.
    return ( getTarget() == null ? "" : getTarget() ) + "::" + getName();
  }

  /***********************************************************
  ** Get the name of an operation.
  ***********************************************************/
  public String getName()
  {
    return m_name;
  }
  
  public String getImplementation()
  {
    return m_implementation;
  }
  
  public String getPrototype()
  {
    return m_prototype;
  }
  
  public String getDescription()
  {
    return m_description;
  }
  
  public String getList()
  {
    return m_list;
  }

  public boolean isCompilable()
  {
    return m_compilable;
  }

  public boolean isLocation()
  {
    return m_location;
  }

  /***********************************************************
  * <p>Get the parsed prototype.</p>
  *
  * @return <CODE>String</CODE> with the parsed prototype
  ***********************************************************/

  public String getParsedPrototype()
  {
    return m_parsedPrototype;
  }

  /***********************************************************
  * <p> Extract the target of an operation from its prototype.</p>
  *
  * @param prototype prototype of the operation
  *
  * @return <CODE>String</CODE> with the operation's target
  ***********************************************************/

  private static String parseTarget(String prototype)
  {
    String value = null;
    if (prototype == null ||
        prototype.equals("") ||
        prototype.equals("null")) { return null; }

    // Only the text before the first "::" is searched for the target.
    int delimIndex = prototype.indexOf("::");
    if (delimIndex == -1) { return null; }
    
    // Returns the second word found by splitting on spaces and tabs. For example, "String
    // Item::get()" gives "String Item" and then "Item". With fewer than two words nextToken
    // throws, and the result is null.
    StringTokenizer st = new StringTokenizer(prototype.substring(0, delimIndex), " \t");
    try {
      st.nextToken();
      value = st.nextToken();
    }
    catch (Exception e) {
      return null;
    }
    
    return value;
  }

  /***********************************************************
  * <p>Runs the prototype through the prototype parser.</p>
  *
  * @param prototype prototype of the operation
  *
  * @return <CODE>String</CODE> with the parser's result, or an
  *         empty string if the prototype is empty or cannot be parsed
  ***********************************************************/

  private static String parsePrototype(String prototype)
  {
    String result = "";
    if (prototype == null ||
        prototype.equals("") ||
        prototype.equals("null")) { return result; }

    // The lexer reads the prototype with "**" appended. Any Throwable from lexing or parsing is
    // logged as a warning that names the prototype, and the result falls back to the empty string.
    try {
      Reader in = new StringReader(prototype + "**");
      Lexer l = new Lexer(in);
      Parser p = new Parser(l);
      p.parse();
      result = p.getResult();
    } catch (Throwable t) {
      ms_logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_ERROR_PARSING_PROTOTYPE, new Object[] {prototype}));
      result = "";
    }

    return result;
  }


  // Unit tests
  public static class UnitTest01 {
  public static void main(String[] argv) {
    // Needs one command-line argument. Calling parsePrototype initializes OperationInfo first,
    // which loads the whole operations file.
    System.out.println(OperationInfo.parsePrototype(argv[0]));
  }
  }

  public static class UnitTest02 {
  public static void main(String[] argv) {
    // Prints the target parsed from the first argument, or null. Like UnitTest01, it loads the
    // operations file first.
    System.out.println(OperationInfo.parseTarget(argv[0]));
  }
  }
}
