/*
 * Runs a spell-check service for servlet requests by driving a spelling engine entirely through
 * reflection: every engine class name, method name and constant field name comes from the class
 * nodes of the vendor's plugin.xml, so each pluginNodes index stands for one engine class. A
 * static block reads those nodes when the class loads. loadLexicons must then run to load the
 * session properties, start a shared spelling session and register one lexicon per configured
 * locale whose dictionary file exists. Per user, onCheckSpellingBtn stores a speller and a word
 * parser in the HTTP session. The button handlers read these back, act on the current word and
 * call runSpeller, which advances to the next problem and writes an XML reply.
 */
package com.ibm.ccd.common.plugins.wintertree;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.plugins.SpellCheckPlugin;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.services.spell.CCDLexicon;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class WinterTreePlugin extends SpellCheckPlugin {
  public static final String copyright =
    "Licensed Material - Property of IBM , 5724-I68. " +
    "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.";


  private static Logger logger = Logger.getLogger(WinterTreePlugin.class.getName());

  /**
   * Boolean flag for singleton pattern
   */
  private static boolean flag = false;
  /**
   * Single instance handed out by getInstance; flag records that it has been created, so later
   * calls return this same object.
   */
  private static WinterTreePlugin winter_plugin = null;
  /**
   * Spelling session created by loadLexicons from conf1. addWordToDictionary reads its properties
   * to find the file that a lexicon is saved to.
   */
  private static Object spellSession = null;
  /**
   * Filled by the static block from the lexicons configuration file, loaded as a properties file.
   */
  private static Properties conf = new Properties();
  /**
   * Session properties loaded by loadLexicons. onCheckSpellingBtn reuses them for every per-user
   * speller, so they are empty until loadLexicons has run.
   */
  private static Properties conf1 = new Properties();
  private static HashMap lexiconsMap = new HashMap();
  /**
   * Every lexicon registered by loadLexicons, in configuration order. Unlike the map, it keeps two
   * entries when two nodes share a locale.
   */
  private static List lexiconsList = new ArrayList();
  /**
   * The classes/class nodes of plugin.xml, in document order. Code addresses them by fixed
   * position, for example [1] for the session class and [6] for the word parser class, so
   * reordering the XML changes which class each call reaches. The array stays null if the static
   * block fails.
   */
  private static AustinNode[] pluginNodes = null;
  /**
   * The root directory with the WinterTree spell checker properties files and xml files.
   */
  final private static String WINTERTREE_PLUGIN_ROOT_DIR = SvcUtils.findFileInEtc("plugins/")
      + Configuration.getValue("spell_check_vendor") + "/";

  /**
   * Local path filename of the lexicons configuration file.
   */
  final private static String WINTERTREE_SPELL_CHECKER_CONFIG_FILE_NAME =
      WINTERTREE_PLUGIN_ROOT_DIR + "lexiconsConfig.xml";
  /**
   * Properties file that loadLexicons loads into conf1 and passes to each spelling session.
   */
  final private static String WINTERTRR_CONF_PATH =
      WINTERTREE_PLUGIN_ROOT_DIR + "spellservice.properties";
  /**
   * Same directory as WINTERTREE_PLUGIN_ROOT_DIR, built the same way; the static block reads the
   * engine class map from this file.
   */
  final private static String WINTERTREE_PLUGIN_FILE_NAME =
      SvcUtils.findFileInEtc("plugins/")
      + Configuration.getValue("spell_check_vendor") + "/plugin.xml";

  /**
   * Option name to Integer constant, filled by loadSpellEngineOptions and read by
   * getSpellingEngineOptions. Iteration order follows the HashMap, not the order of the field
   * names in the XML.
   */
  private static Map spellingEngineOpts = new HashMap();                                          

  static  {
    // Both streams are declared outside the try so the finally block can close whichever of them
    // was opened before a failure.
    InputStream is = null;
    InputStream is1 = null;
    try {
      is = new FileInputStream(WINTERTREE_SPELL_CHECKER_CONFIG_FILE_NAME);
      conf.load(is);
      is1 = new FileInputStream(WINTERTREE_PLUGIN_FILE_NAME);
      // The plugin file is decoded as UTF-8 whatever the platform default charset is.
      Document doc = XMLUtils.read(new InputStreamReader(is1, "UTF-8"), false, false);
      AustinNode node = new AustinNode(doc);
      pluginNodes = node.getNodes("classes/class");
    }  catch (Exception e) {
      // Any failure is only logged, so the class still loads; pluginNodes may then be null and
      // later reflective calls fail inside their own catch blocks.
      logger.error(MessageUtils.getErrorMessage(
          ResourceList.COMMON_ERROR_LOADING_SPELLCHEKER_PROPERTIES), e);
    } finally {
      // closeInputStream skips null, so it is safe to call here even when the first open failed
      // and is1 was never assigned.
      closeInputStream(is);
      closeInputStream(is1);
    }
  }

  /**
   * Constructor
   */
  private WinterTreePlugin () {
  }

  /**
   * Returns the current instance of the singleton 
   * winter_plugin and if it is not yet created then creates one..
   */
  public static Object getInstance() {
	// The instance is created lazily, on the first call only; every later call skips the block and
	// returns the stored object.
	if (!flag) {
		flag = true;
		winter_plugin = new WinterTreePlugin();
                
	}
	return winter_plugin;
  }

  /**
   * Reads the option constants of the spelling engine class named in the plugin
   * configuration and stores them by field name.
   */
  public void loadSpellEngineOptions()  {
	    try {
                  
                // Creates an instance of the class in node 0 and scans its public fields. Each
                // field whose name matches one of the texts field#0 to field#16 has its int value
                // stored under that name. Names absent from the class simply add nothing.
                Object obj = Class.forName(pluginNodes[0].getValue("@name")).newInstance();
                Class cls = obj.getClass();
                Field[] fld = null;
                fld = cls.getFields();
                // Each field is tested against all seventeen names, so every match is recorded
                // whatever the field order.
                for (int i = 0; i < fld.length; i++) {
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#0"))){
                        // getInt reads the value from obj, and for a static field the object is
                        // ignored. Storing it boxed lets getSpellingEngineOptions later pass it
                        // straight to a reflective invoke.
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#0"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#1"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#1"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#2"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#2"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#3"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#3"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#4"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#4"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#5"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#5"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#6"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#6"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#7"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#7"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#8"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#8"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#9"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#9"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#10"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#10"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#11"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#11"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#12"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#12"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#13"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#13"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#14"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#14"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#15"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#15"), new Integer(fld[i].getInt(obj)));
                    }
                    if (fld[i].getName().equals(pluginNodes[0].getValue("field#16"))){
                        spellingEngineOpts.put(pluginNodes[0].getValue("field#16"), new Integer(fld[i].getInt(obj)));
                    }
                }
            }  catch (Exception e) {
                // Entries stored before a failure stay in the map; the method does not throw.
                e.printStackTrace();
            }
	    
  }

  

  /**
   * Gets the WinterTree Spell Check license key from the Configuration properties.
   *
   * The key may be given in hexadecimal with a "0x" prefix or in any form accepted by Integer.decode.
   *
   * @return the license key, or 0 if it cannot be parsed
   */
  private int getWinterTreeLicenseKey() {
    // Stays 0 if parsing fails, so the engine is then initialised with 0.
    int licenseKey = 0;
    String licenseKeyStr = Configuration.getValue("spell_license", "0000");
    try
    {
      logger.debug(" spell_license value read");
      // A value shorter than two characters makes substring throw; the catch below logs it and 0
      // is returned.
      if((licenseKeyStr.substring(0, 2)).equalsIgnoreCase("0x"))
      {
        // Parsing as long and then casting lets the full 32-bit hex range through. For example,
        // "0xFFFFFFFF" gives 4294967295 as a long, and the cast yields -1, where Integer.parseInt
        // would overflow.
        licenseKey = ((int)Long.parseLong(licenseKeyStr.substring(2), 16));
      }
      else
      {
        // Integer.decode also takes "#" hex and a leading-zero octal form, so "017" decodes to 15,
        // not 17.
        licenseKey = Integer.decode(licenseKeyStr).intValue();
      }
      logger.debug(" Int value of Sentry license key computed");
    } catch(Exception e) {
      logger.error(MessageUtils.getErrorMessage(
          ResourceList.COMMON_ERROR_PROCESSING_WINTERTREE_JAVA_LICENSE),  e);
    }

    return licenseKey;
  }

  /**
   * Loads all the available lexicons for WinterTree.
   */
  public void loadLexicons(String vendorLex) {

    // Two phases: first the engine is licensed, a shared session is started and its lexicon array
    // is fetched; then each lexicon node of the configuration file is matched against that array.
    // If the first phase fails, lexArray stays null.
    InputStream is1 = null;
    Object lexArray = null;
    try {

      is1 = new FileInputStream(WINTERTRR_CONF_PATH);
      // conf1 is static, so this load also serves every later onCheckSpellingBtn call.
      conf1.load(is1);

      Class[] intArgsClass = new Class[] { int.class };
      // The license must be set before the session is built. A static method of node 2's class is
      // invoked with a null target and the decoded license key.
      Class.forName(pluginNodes[2].getValue("@name"))
          .getMethod(pluginNodes[2].getValue("function#0"), intArgsClass)
          .invoke(null, new Object[] { new Integer(getWinterTreeLicenseKey()) });

      Class[] intArgsClass1 = new Class[] { Properties.class };
      // The session class in node 1 must have a public constructor that takes a single Properties
      // argument.
      spellSession = Class.forName(pluginNodes[1].getValue("@name"))
          .getConstructor(intArgsClass1).newInstance(new Object[] { conf1 });
      // Asks the shared session for its lexicons; the result is handled as a Java array through
      // java.lang.reflect.Array.
      lexArray = spellSession
          .getClass().getMethod(pluginNodes[1].getValue("function#0"),null).invoke(spellSession,null);

    } catch (Exception e) {
      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_LOADING_SPELLCHEKER_PROPERTIES), e);

    }  finally {
      closeInputStream(is1);
    }

    InputStream is = null;
    AustinNode[] pathNodes;
    try {
      is = new FileInputStream(WINTERTREE_SPELL_CHECKER_CONFIG_FILE_NAME);
      Document doc = XMLUtils.read(new InputStreamReader(is, "UTF-8"), false, false);
      AustinNode node = new AustinNode(doc);
      // A failure to read the configuration below makes the method return without registering any
      // lexicon.
      pathNodes = node.getNodes("lexicons/lexicon");
    } catch (Exception e) {
      logger.debug("Failed to read spell checker configuration file", e);
      return;
    } finally {
      closeInputStream(is);
    }

    // MainLexicon1 must be set in the session properties; its value minus the last 19 characters
    // gives the directory in which each configured filename is looked up.
    String mainLexicon = conf1.getProperty("MainLexicon1");
    String dictionaryLocation = mainLexicon.substring(0, mainLexicon.length() - 19);

    for (int i = 0; i < pathNodes.length; i++) {
      AustinNode lexiconNode = null;
      try {
        lexiconNode      = pathNodes[i];
        // Only these attributes are used for the lexicon entry; a missing attribute makes getValue
        // throw AustinException, which skips just this node.
        String name        = lexiconNode.getValue("@name");
        String localeStr     = lexiconNode.getValue("@locale");
        String description = lexiconNode.getValue("@description");
        String clxcode     = lexiconNode.getValue("@clxcode");
        lexiconNode.getValue("@tlxcode");
        String filename    = lexiconNode.getValue("@filename");
        Object textLexicon = null;
        Object compressedLexicon = null;

        // the text lexicon directly precedes its compressed lexicon in the array
        for (int j = 1; j < Array.getLength(lexArray); j++) {
          try {
            if (clxcode != null && !clxcode.equals("")) {
              // An element matches when its int code, from node 5's function#0, equals the node's
              // clxcode and its class is exactly node 5's class. A blank or absent clxcode skips
              // matching, which leaves both lexicons null.
              if ((new Integer(clxcode).intValue() ==
                   ((Integer)Array.get(lexArray, j).getClass()
                    .getMethod(pluginNodes[5].getValue("function#0"), null)
                    .invoke(Array.get(lexArray, j),null)).intValue()) &&
                  ((Array.get(lexArray, j).getClass().getName())
                   .equals(pluginNodes[5].getValue("@name")))) {

                // The loop starts at 1 so j - 1 is always a valid index. If several elements
                // match, the last one wins.
                compressedLexicon = Array.get(lexArray,j);
                textLexicon       = Array.get(lexArray,j -1);

              }
            }
          }  catch (Exception el) {
            // Exceptions are caught per element, such as a non-numeric clxcode or an element
            // without that method, so the scan continues with the next element.
            el.printStackTrace();
          }
        }

        // The lexicon is registered only if its dictionary file exists on disk, even when matching
        // found no engine lexicons.
        File dictFile = new File(dictionaryLocation + filename);
        if (dictFile.exists()) {
          Locale loc = LocaleUtils.getLocaleFromLocaleString(localeStr);
          CCDLexicon trigoLexicon = new CCDLexicon(name, loc, description, textLexicon, compressedLexicon, clxcode, filename);
          // A second node with the same locale replaces the earlier map entry, while the list
          // keeps both entries.
          lexiconsMap.put(localeStr, trigoLexicon);
          lexiconsList.add(trigoLexicon);
        }


      } catch (AustinException e) {
        // Only this node is skipped; the loop goes on with the remaining lexicon nodes.
        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_LOADING_LEXICON), e);
      }

    }

  }

  /**
   * Closes a stream if one was opened and ignores any close error, so it never throws.
   */
  private static void closeInputStream(InputStream is) {
      if (is != null) {
          try { 
              is.close(); 
          } catch (IOException ignored) {}
      }
  }

  /**
   * Generates a fresh entry HTML form.
   *
   * @param req http request
   * @param res http response
   * @param context servlet context
   *
   * @throws IOException
   */
  public void returnEntryForm(HttpServletRequest req, HttpServletResponse res, ServletContext context) throws IOException {
	    // Streams the entry form from the web application root, substituting the current text of
	    // this user's word parser for each !!TEXT!! marker.
	    res.setContentType("text/xml");
	    PrintWriter out = res.getWriter();

	    InputStream is = null;
	    BufferedReader br = null;
	    try {
	      is = context.getResourceAsStream("/entryform.html");
	    } catch (Exception e) {   
	    }
	    // The form and fallback branches both close the writer, so nothing can be added to the
	    // response afterwards.
	    if (is != null) br = new BufferedReader(new InputStreamReader(is));
	    if (br != null) {
	      HttpSession session = req.getSession();
	      Object obj = session.getAttribute("SpellService.wordParser");
	      String text = "";
	      // With no parser in the session, for example on a first visit, the marker is replaced by
	      // an empty string. Otherwise the parser's text is HTML-escaped first.
	      if (obj != null) text = StringUtils.escapeForHTML(obj.toString());
	      String line;
	      while ((line = br.readLine()) != null) {
	        // Applied to every line, so a marker may appear on any number of lines.
	        line = replaceString(line, "!!TEXT!!", text);
	        out.println(line);
	      }
	      br.close();
	      out.close();
	    }  else {
	      // Reached when the resource is missing, because getResourceAsStream then returns null.
	      logger.log(null, "Can't open /entryform.html");
	      out.println("<html><body><P>Can't open entry form template file (/entryform.html)</body></head>");
	      out.close();
	    }

	  }

  /**
   * The user has clicked on the "Check Spelling" button
   *
   * @param req http request
   * @param res http response
   *
   * @throws IOException
   */
  public void onCheckSpellingBtn(HttpServletRequest req, HttpServletResponse res) throws IOException {

    // Starts a new check for one user: licenses the engine, builds a speller from conf1, gives it
    // a three-lexicon array and a word parser over the submitted text, stores both in the HTTP
    // session, then runs the first check step. loadLexicons must have run first, or conf1 and
    // lexiconsMap are empty.
    try {
      Class[] intArgsClass = new Class[] { int.class };

      //init with a valid license key
      Class.forName(pluginNodes[2].getValue("@name"))
          .getMethod(pluginNodes[2].getValue("function#0"), intArgsClass)
          .invoke(null, new Object[] { new Integer(getWinterTreeLicenseKey()) });

      Class[] intArgsClass1 = new Class[] { Properties.class };

      //instantiate the spell check session passing it  the set of properties
      Object speller = Class.forName(pluginNodes[1].getValue("@name"))
          .getConstructor(intArgsClass1).newInstance(new Object[] { conf1 });

      // look up the lexicon selected in the request

      String lex_name = req.getParameter("lexicon_name");

      // The lexicon_name parameter is used as a key into a map keyed by locale strings. An unknown
      // key gives null, and the lexicon calls below then throw NullPointerException.
      CCDLexicon lexicon = (CCDLexicon) lexiconsMap.get(lex_name);
      Object lexicons;
      // getInt ignores its argument when the field is static, so the Class object passed later
      // only works because field#0 of node 4's class is static.
      Field f  = Class.forName(pluginNodes[4].getValue("@name")).getField(pluginNodes[4].getValue("field#0"));
      // Index 0 holds a new lexicon built from node 3's class and the field#0 constant; indexes 1
      // and 2 hold the selected locale's text and compressed lexicons. onIgnoreAllBtn and
      // onChangeAllBtn later read element 0 of the array the session returns.
      lexicons = Array.newInstance(Class.forName(pluginNodes[4].getValue("@name")), 3);
      Class[] intArgsClass2 = new Class[] { int.class };

      Object obj  = Class.forName(pluginNodes[3].getValue("@name"))
          .getConstructor(intArgsClass2).newInstance(new Object[] {new Integer(f.getInt(Class.forName(pluginNodes[4].getValue("@name"))))});
      Array.set(lexicons, 0, obj);
      Array.set(lexicons, 1, lexicon.getTextLexicon());
      Array.set(lexicons, 2, lexicon.getCompressedLexicon());

      // getMethod needs the exact declared parameter type, which here is the array class of node
      // 4's type.
      Class[] intArgsClass3 = new Class[] { lexicons.getClass() };

      //pass the trigo lexicon objects to the speller
      speller.getClass().getMethod(pluginNodes[1].getValue("function#1"), intArgsClass3).invoke(speller,
          new Object[] { lexicons });

      Class[] intArgsClass4 = new Class[] { String.class , boolean.class };

      // The parser covers the textArea1 parameter, and false is passed as its second, boolean
      // constructor argument.
      Object wordParser = Class.forName(pluginNodes[6].getValue("@name"))
          .getConstructor(intArgsClass4).newInstance(new Object[] { req.getParameter("textArea1"), new Boolean(false) });

      HttpSession session = req.getSession();
      // These two attributes are the shared state for the whole check. Every later handler and
      // runSpeller reads them back and reports an error when they are absent.
      session.setAttribute("SpellService.wordParser", wordParser);
      session.setAttribute("SpellService.spellingSession", speller);

      // Now run through and generate a back and forth sequence of HTTP
      // requests and responses

      runSpeller(req, res);

    } catch (NullPointerException e) {
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The user has clicked on the "Submit Text" from the completion form.
   *
   * @param req A http request
   * @param res A http response
   *
   * @throws IOException
   */
  public void onSubmitBtn(HttpServletRequest req, HttpServletResponse res) throws IOException {
    // Sends only a fixed message through returnErrorResponse; the request is not read.
    returnErrorResponse(res, "Thank you for your submission!");
  }

  /**
   * The user has clicked on the "Ignore" button
   *
   * @param req A http request
   * @param res A http response
   *
   * @throws IOException
   */
  public void onIgnoreBtn(HttpServletRequest req, HttpServletResponse res) throws IOException {
    // Skips the current word once: node 6's function#0 moves the parser on, then runSpeller finds
    // the next problem.
    try {
      HttpSession session = req.getSession();
      Object wordParser = session.getAttribute("SpellService.wordParser");
      if (wordParser == null) {
        System.err.println("onIgnoreBtn: SpellService.wordParser is null");
        returnErrorResponse(res, "Internal error (no word parser)");
        return;
      }
      wordParser.getClass().getMethod(pluginNodes[6].getValue("function#0"),null).invoke(wordParser,null);
      runSpeller(req, res);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The user has clicked on the "Ignore All" button
   *
   * @param req A http request
   * @param res A http response
   *
   * @throws IOException
   */
  public void onIgnoreAllBtn(HttpServletRequest req, HttpServletResponse res) throws IOException {
    // Records the current word in the temporary lexicon so the check treats it as accepted, then
    // continues. Each missing piece (speller, temporary lexicon, parser) ends the request with its
    // own error reply.
    HttpSession session = req.getSession();
    Object wordParser; 

    Object speller = session.getAttribute("SpellService.spellingSession");
    if (speller == null) {
      System.err.println("onIgnoreAllBtn: no speller");
      returnErrorResponse(res, "Unable to access spelling engine");
      return;
    }

    Object tempLex = null;
    Object lexicons;
    try {
      // Element 0 is the lexicon that onCheckSpellingBtn placed first in the array it gave the
      // speller.
      lexicons = speller.getClass().getMethod(pluginNodes[1].getValue("function#0"),null).invoke(speller,null);
      tempLex = Array.get(lexicons,0);
    } catch (Exception e){
      e.printStackTrace();
    }
    if (tempLex == null) {
      System.err.println("onIgnoreAllBtn: no temp lexicon");
      returnErrorResponse(res, "Unable to access temporary dictionary");
      return;
    }
    wordParser = session.getAttribute("SpellService.wordParser");
    if (wordParser == null) {
      System.err.println("onIgnoreAllBtn: SpellService.wordParser is null");
      returnErrorResponse(res, "Unable to access text");
      return;
    }
    try {
      // The current word from node 6's function#1 is first passed through node 0's static
      // function#0, and that result is what gets stored.
      String origWord  = (String)Class.forName(pluginNodes[0].getValue("@name"))
          .getMethod(pluginNodes[0].getValue("function#0"), String.class)
          .invoke(null, wordParser.getClass().getMethod(pluginNodes[6].getValue("function#1"), null).invoke(wordParser, null));
      // Uses the one-String overload of node 3's function#0; onChangeAllBtn uses a three-argument
      // overload of the same name.
      tempLex.getClass().getMethod(pluginNodes[3].getValue("function#0"), String.class)
          .invoke(tempLex,origWord);
    } catch (Exception e){
      System.err.println("onIgnoreAllBtn: " + e);
    }
    // Runs even if storing the word failed, because that failure is only printed.
    runSpeller(req, res);
  }

  /**
   * The user has clicked on the "Change" button
   *
   * @param req A http request
   * @param res A http response
   *
   * @throws IOException
   */
  public void onChangeBtn(HttpServletRequest req, HttpServletResponse res) throws IOException {
    // Replaces the current word with changeTo. An empty or absent value calls node 6's function#2,
    // which takes no argument, instead of the one-String replacement, function#3.
    HttpSession session = req.getSession();
    Object wordParser = session.getAttribute("SpellService.wordParser");
    if (wordParser == null) {
      System.err.println("onChangeBtn: SpellService.wordParser is null");
      returnErrorResponse(res, "Unable to access text");
      return;
    }
    String word = req.getParameter("changeTo");
    try {
          // Both cases are tested before any call, so a null parameter never reaches the String
          // overload.
          if (word == null || word.length() == 0) {
         	  wordParser.getClass().getMethod(pluginNodes[6].getValue("function#2"),null).invoke(wordParser,null);
          } else {
        	  wordParser.getClass().getMethod(pluginNodes[6].getValue("function#3"),String.class).invoke(wordParser,word);
          }
         } catch (Exception e) {
    	  System.err.println("onChangeBtn: " + e);
         }
    runSpeller(req, res);
  }

  /**
   * The user has clicked on the "Change All" button
   *
   * @param req A http request
   * @param res A http response
   *
   * @throws IOException
   */
  public void onChangeAllBtn(HttpServletRequest req, HttpServletResponse res) throws IOException {
    // Stores a mapping from the current word to changeTo in the temporary lexicon and continues
    // checking. runSpeller's loop applies automatically any check result equal to the session's
    // field#0 constant, using the word the check writes into its buffer.
    HttpSession session = req.getSession();
    Object persistedSession = session.getAttribute("SpellService.spellingSession");

    if (persistedSession == null) {
      System.err.println("onChangeAllBtn: no speller");
      returnErrorResponse(res, "Unable to access spelling session");
      return;
    }

    Object tempLex =null;

    try {
      Object lexicons = persistedSession.getClass().getMethod(pluginNodes[1].getValue("function#0"),null).invoke(persistedSession,null);
      tempLex = Array.get(lexicons,0);
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (tempLex == null) {
      System.err.println("onChangeAllBtn: no temp lexicon");
      returnErrorResponse(res, "Unable to access temporary dictionary");
      return;
    }

    Object wordParser = session.getAttribute("SpellService.wordParser");
    if (wordParser == null) {
      System.err.println("onChangeAllBtn: SpellService.wordParser is null");
      returnErrorResponse(res, "Unable to access text");
      return;
    }

    String origWordTmp = null;
    String newWordTmp  = null;
    try {
      // Both words go through the same static conversion as in onIgnoreAllBtn, so the stored pair
      // is in the form the temporary lexicon holds.
      origWordTmp  = (String) Class.forName(pluginNodes[0].getValue("@name"))
          .getMethod(pluginNodes[0].getValue("function#0"), String.class)
          .invoke(null, wordParser.getClass().getMethod(pluginNodes[6].getValue("function#1"), null).invoke(wordParser, null));
      // If changeTo is absent, null is passed to the conversion. What that call then returns is
      // decided by the engine class.
      newWordTmp = (String) Class.forName(pluginNodes[0].getValue("@name"))
          .getMethod(pluginNodes[0].getValue("function#0"), String.class)
          .invoke(null, req.getParameter("changeTo"));
    } catch (Exception e) {
      System.err.println("onIgnoreAllBtn: " + e);
    }

    try {
      // The constant is read from a static field of node 4's class, field#1 here, in the same way
      // onCheckSpellingBtn reads field#0.
      Field f  = Class.forName(pluginNodes[4].getValue("@name")).getField(pluginNodes[4].getValue("field#1"));
      // The three-argument overload takes the original word, the int constant and the replacement,
      // in that order.
      tempLex.getClass().getMethod(pluginNodes[3].getValue("function#0"), String.class, int.class, String.class)
          .invoke(tempLex, origWordTmp ,new Integer(f.getInt(Class.forName(pluginNodes[4].getValue("@name")))), newWordTmp);

    } catch (Exception e) {
      System.err.println("onChangeAllBtn: " + e);
    }

    runSpeller(req,res);

  }

  /**
   * The user has clicked on the "Stop Checking" button
   *
   * @param req A http request
   * @param res A http response
   *
   * @throws IOException
   */
  public void onStopCheckingBtn(HttpServletRequest req, HttpServletResponse res) throws IOException {
    // Ends the check early by sending the completion reply with an empty context; the word count
    // from node 6's function#4 is 0 when no parser exists.
    try {
      HttpSession session = req.getSession();
      Object wordParser = session.getAttribute("SpellService.wordParser");
      int numWords = 0;
      if (wordParser != null) {
        // The unboxing cast requires function#4 to return an Integer.
        numWords = (Integer)wordParser.getClass().getMethod(pluginNodes[6].getValue("function#4"),null).invoke(wordParser,null);
      }

      returnSpellingCompleteForm(res, false, numWords, "");

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /***********************************
   ** GENERATE RESPONSE FORMS
   ***********************************

   /**
   * Replaces all occurrences of 'pattern' in 'str' with 'replacement'.
   *
   * @param str str
   * @param pattern pattern
   * @param replacement replacement
   *
   * @return the string with all replacements made
   */
  private String replaceString(String str, String pattern, String replacement) {
    // The search restarts after the inserted text each time. For example, replacing "!!TEXT!!"
    // with "x" in "a!!TEXT!!b!!TEXT!!" gives "axb!!TEXT!!" and then "axbx".
    int index;
    int from = 0;
    // An empty pattern would match at every position; with an empty replacement, from would never
    // advance.
    while ((index = str.indexOf(pattern, from)) >= 0) {
      str =
          str.substring(0, index) + replacement +
          str.substring(index + pattern.length());
      // continue after the inserted text so a replacement containing the pattern is not expanded again
      from = index + replacement.length();
    }
    return str;
  }

  /**
   * The user has clicked on a spelling service button
   * Sends an error response to user.
   *
   * @param res A http response
   */
  private void returnErrorResponse(HttpServletResponse res, String msg) throws IOException {
    // Writes a short HTML message and closes the writer, which is why every caller returns right
    // after it.
    res.setContentType("text/xml");
    PrintWriter out = res.getWriter();
    out.println("<html><body><P>" + msg + "</body></head>");
    out.close();
  }

  /**
   * Sends a message indicating spelling checking is complete.
   *
   * @param res A http response
   * @param isComplete A boolean
   * @param numWords numWords
   * @param context A String
   *
   * @throws IOException IOException
   */
  private void returnSpellingCompleteForm(HttpServletResponse res, boolean isComplete, int numWords, String context) throws IOException {
    // Writes only the escaped context inside spellService; isComplete and numWords do not appear
    // in the output.
    res.setContentType("text/xml;charset=UTF-8");
    PrintWriter out = res.getWriter();
    out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    out.println("<spellService>\n");
    out.println("  <spellingContext>" +  StringUtils.escapeForHTML(context) + "</spellingContext>");
    out.println("</spellService>");
    out.close();
  }

  /**
   * Sends a spelling checking error message
   *
   * @param res A http response
   * @param msg A string
   *
   * @throws IOException IOException
   */

  private void returnSpellingErrorForm(HttpServletResponse res, String msg) throws IOException {
    // Writes msg as given inside a spellingError element of the same spellService document.
    res.setContentType("text/xml;charset=UTF-8");
    PrintWriter out = res.getWriter();
    out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    out.println("<spellService>\n");
    out.println("  <spellingError>" + msg + "</spellingError>");
    out.println("</spellService>");
    out.close();
  }

  /**
   * Returns a list containing the trigo lexicons for all available locales.
   *
   * @return the list of loaded lexicons
   */
  public List getLexiconList() {
    // The static list itself is returned, so the caller sees lexicons added by later loadLexicons
    // calls.
    return lexiconsList;
  }

  /**
   * Reports each stored engine option as true or false for this user's speller. Without a speller
   * in the session, the reply still holds an empty spellingOptions element.
   */
  public void getSpellingEngineOptions(HttpServletRequest req, HttpServletResponse res) throws IOException {
    try{
        HttpSession session = req.getSession();
                  
        Object speller = session.getAttribute("SpellService.spellingSession");
        res.setContentType("text/xml;charset=UTF-8");
        PrintWriter out = res.getWriter();
        out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        out.println("<spellService>\n");
        out.println("  <spellingOptions>");

        if (speller != null) {
            Set set = spellingEngineOpts.entrySet();

            Iterator it = set.iterator();

            while (it.hasNext()){
                Map.Entry entry = (Map.Entry) it.next();
                boolean val; 
                Class[] intArgsClass = new Class[] { int.class };
                // Node 1's function#2 takes the option's int constant and must return a Boolean,
                // which is cast and unboxed.
                val = ((Boolean)speller
                                  .getClass()
                                  .getMethod(
                                             pluginNodes[1].getValue("function#2"),
                                             intArgsClass)
                                  .invoke(
                                          speller,
                                          new Object[] { entry.getValue() })).booleanValue();

                // The option name is written without escaping; it comes from the plugin.xml field
                // names.
                out.println("  <option name=\"" + entry.getKey() + "\" value=\"" + val + "\"/>");
            }
        }

        out.println("  </spellingOptions>");
        out.println("</spellService>");
        out.close();
    } catch (Exception e){
        e.printStackTrace();
    }

  }

  /**
   * Send spelling checking error form.
   *
   * @param res A http response
   * @param problem A string
   * @param context A string
   * @param word A string
   * @param suggestions A vector of suggested words
   * @param errorIndex An int
   *
   * @throws IOException IOException
   */
  private void returnSpellingForm(HttpServletResponse res,
          String problem,
          String context,
          String word,
          Vector suggestions,
          int errorIndex) throws IOException {
    // The problem argument does not appear in the output; the word, each suggestion and the
    // context are HTML-escaped.
    res.setContentType("text/xml;charset=UTF-8");
    PrintWriter out = res.getWriter();
    out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    out.println("<spellService>\n");
    out.println("  <spellingError>\n");
    out.println("    <word>" + StringUtils.escapeForHTML(word) + "</word>\n");
    out.println("    <indexInContext>" + errorIndex + "</indexInContext>\n");
    out.println("    <suggestions>\n");
    // Suggestions are written in Vector order, which for engine suggestions is the order the set's
    // enumeration gave.
    for (int idx=0;idx < suggestions.size(); ++idx) {
      String sugg = (String)suggestions.get(idx);
      out.println("      <suggestion>" +
          StringUtils.escapeForHTML(sugg) + "</suggestion>\n");
    }
    out.println("    </suggestions>\n");
    out.println("  </spellingError>\n");
    out.println("  <spellingContext>" + StringUtils.escapeForHTML(context) + "</spellingContext>");
    out.println("</spellService>\n");
    out.close();
  }
  /*****************
   * RUN THE SPELLER
   ***************** 
   @throws IOException
   ****************/

  private void runSpeller(HttpServletRequest req, HttpServletResponse res)
  throws IOException {

    // Advances the session's check to the next problem and writes the reply. Results that mean
    // replace automatically or skip are applied in a loop; the first other result ends it.
    // Exceptions are only printed, so no reply may be written.
    try {
      HttpSession session = req.getSession();

      Object speller = session.getAttribute("SpellService.spellingSession");
      if (speller == null) {
        System.err.println("runSpeller: SpellService.spellingSession is null");
        returnErrorResponse(res, "Internal error (no spelling session)");
        return;
      }

      Object wordParser = session.getAttribute("SpellService.wordParser");
      if (wordParser == null) {
        System.err.println("runSpeller: SpellService.wordParser is null");
        returnErrorResponse(res, "Internal error (no word parser)");
        return;
      }

      StringBuffer otherWord = new StringBuffer();
      

      // The seven constants are read from the speller each time through getInt, so f1 to f7 must
      // be public int fields of node 1's class.
      Field f1 = speller.getClass().getField(pluginNodes[1].getValue("field#0"));
      Field f2 = speller.getClass().getField(pluginNodes[1].getValue("field#1"));
      Field f3 = speller.getClass().getField(pluginNodes[1].getValue("field#2"));
      Field f4 = speller.getClass().getField(pluginNodes[1].getValue("field#3"));
      Field f5 = speller.getClass().getField(pluginNodes[1].getValue("field#4"));
      Field f6 = speller.getClass().getField(pluginNodes[1].getValue("field#5"));
      Field f7 = speller.getClass().getField(pluginNodes[1].getValue("field#6"));

      int result;
      
      // getMethod needs the declared parameter types. The check method takes the parser's first
      // implemented interface, so the parser's concrete class would not match.
      Class[] cls = new Class[] { wordParser.getClass().getInterfaces()[0], otherWord.getClass()};
      
      // Each pass calls node 1's function#3 with the parser and the otherWord buffer. The call
      // returns an int code and may fill otherWord.
      while (true) {
        result = (Integer)speller.getClass().getMethod(pluginNodes[1].getValue("function#3"),cls).invoke(speller,new Object[] { wordParser,otherWord });
        
        // Equal to the field#0 constant: the current word is replaced by the text in otherWord and
        // the parser moves on, with no reply sent.
        if (result == f1.getInt(speller)) {
      	  wordParser.getClass().getMethod(pluginNodes[6].getValue("function#3"),String.class).invoke(wordParser,otherWord.toString());
          wordParser.getClass().getMethod(pluginNodes[6].getValue("function#0"),null).invoke(wordParser,null);
        }
        else if (result == f2.getInt(speller)) {
          // Equal to the field#1 constant: the parser just moves on. Any other code leaves the
          // loop with result holding it.
          wordParser.getClass().getMethod(pluginNodes[6].getValue("function#0"),null).invoke(wordParser,null);
        } else {
        	break;
        }
      }

      // The field#2 code ends the check; the reply then carries the parser's whole text as
      // context.
      if (result == f3.getInt(speller)) {
        // The text is correct
        returnSpellingCompleteForm(res, true, (Integer)wordParser.getClass().getMethod(pluginNodes[6].getValue("function#4"),null).invoke(wordParser, null), wordParser.toString());
      }

      else {
        String problem = "?";
        // Problem codes are bit masks. With A in field#3 and B in field#4, a result of exactly A|B
        // is treated as capitalization; any other result with A set is treated as not in
        // dictionary. The remaining masks are tested only after these, so the first match decides.
        if (result == (f4.getInt(speller) | f5.getInt(speller))) {
          problem = "Capitalization";
        }  else if ((result & f4.getInt(speller)) !=0) {
          problem = "Not in dictionary";
        } else if ((result & f6.getInt(speller)) != 0) {
          problem = "Consider changing";
        } else if ((result & f7.getInt(speller)) != 0) {
          problem = "Doubled word";
        }  
        Vector suggestions = new Vector();
        // Suggestions are looked up only when the field#3 bit is set. When only the field#5 bit is
        // set, the single suggestion is whatever the check wrote into otherWord.
        if ((result & f4.getInt(speller)) != 0) {
          Object suggestionSet = Class.forName(pluginNodes[7].getValue("@name")).getConstructor(int.class).newInstance(new Object[] { new Integer(16) }); 
          Object comparator = Class.forName(pluginNodes[8].getValue("@name")).newInstance(); 

          // The suggestion method is looked up by the comparator's first interface and the set's
          // concrete class. It receives the current word, the int 70, the comparator and the set,
          // which it fills.
          speller.getClass().getMethod(pluginNodes[1].getValue("function#4"),String.class, int.class, comparator.getClass().getInterfaces()[0],suggestionSet.getClass())
                            .invoke(
                                    speller,
                                    wordParser.getClass().getInterfaces()[0].getMethod(pluginNodes[6].getValue("function#1"),null).invoke(wordParser,null),
                                    new Integer(70),comparator, suggestionSet);

           Enumeration e = (Enumeration)suggestionSet.getClass().getMethod(pluginNodes[7].getValue("function#0"),null).invoke(suggestionSet,null);
          while (e.hasMoreElements()) {
            suggestions.addElement(e.nextElement());
          }

        }  else if ((result & f6.getInt(speller)) != 0) {
          suggestions.addElement(otherWord.toString());
        }

        String text = wordParser.toString();
        
        // The unboxing cast requires node 6's function#5 to return an Integer; that value becomes
        // indexInContext in the reply.
        int errorIndex = (Integer)wordParser.getClass().getMethod(pluginNodes[6].getValue("function#5"),null).invoke(wordParser,null);
        returnSpellingForm(res, problem, text, (String)wordParser.getClass().getMethod(pluginNodes[6].getValue("function#1"),null).invoke(wordParser,null), suggestions, errorIndex);
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * True only when a lexicon was registered under exactly this locale string, which means its
   * dictionary file existed when loadLexicons ran.
   */
  public boolean isDictionaryAvailableForLocale(String locale) {
    boolean found = false;

    if (lexiconsMap.get(locale) != null) {
      found = true;
    }

    return found;
  }

  /**
   * Synchronized, so two calls never update a text lexicon or write its file at the same time. A
   * locale without a lexicon makes the lookup return null, and the NullPointerException that
   * follows is caught and printed.
   */
  @Override
  /**
   * Add word to dictionary
   *
   * Adds the word to the text lexicon of the given locale and saves that lexicon
   * to the file configured for it in the spelling session properties.
   */
  public synchronized void addWordToDictionary(String locale, String word) {
      try{
          CCDLexicon lexicon = (CCDLexicon) lexiconsMap.get(locale);
          Object txt = lexicon.getTextLexicon();
          String filename = lexicon.getFileName();
          OutputStream out = null;
          // The properties come from the shared session created by loadLexicons, not from a
          // per-user speller.
          Properties prop = (Properties)spellSession.getClass().getMethod(pluginNodes[1].getValue("function#5"), null)
          .invoke(spellSession,null);
          Enumeration e = prop.elements();
          while(e.hasMoreElements()){
              String str = (String)e.nextElement();
              // The first property value that contains the lexicon's filename is used, and
              // property order follows the Properties table.
              if (str.indexOf(filename) != -1){
                  StringTokenizer strToken = new StringTokenizer(str, ",");
                  // The path before the first comma of that value is opened for writing, which
                  // replaces any existing file.
                  out = new FileOutputStream(strToken.nextToken());
                  break;
              }
	
          }
          // The word is added through node 9's function#0 with the int 105 and an empty string as
          // its other two arguments.
          txt.getClass().getMethod(pluginNodes[9].getValue("function#0"),String.class, int.class, String.class)
          .invoke(txt, word, new Integer("105"), "");
          // getMethod needs the declared type. The stream's class is FileOutputStream, and its
          // superclass is OutputStream, the parameter type of the save method.
          txt.getClass().getMethod(pluginNodes[9].getValue("function#1"), out.getClass().getSuperclass())
          .invoke(txt, out);
          return;
      } catch (Exception e){
          e.printStackTrace();
      }

  }

}
