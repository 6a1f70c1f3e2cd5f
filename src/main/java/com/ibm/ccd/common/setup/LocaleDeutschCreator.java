/*
 * Builds a German (de_DE) locale by copying the default locale's lang.xml and layout.xml into a
 * new locale directory, with selected English strings swapped for German ones. main creates the
 * target directory, then doLang and doLayout each read their source file whole into one string,
 * run a fixed series of substitutions over it, and write the result under the new locale path.
 * Exact-text rules go through replace. Rules whose surrounding lines vary go through replaceRE,
 * which rebuilds the matched region from captured groups plus new text. Both directory paths are
 * read from configuration on each call, and file or pattern failures are printed and rethrown as
 * AustinException.
 */
package com.ibm.ccd.common.setup;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

import org.apache.regexp.RE;

/**
 * Holds only static members; the constructor keeps no state, so all work is driven from main.
 */
public class LocaleDeutschCreator 
{
  public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

  private static final String cvsHeader =
   "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/setup/LocaleDeutschCreator.java#1 $";
  private static final String cvsTagName = "$Name$";

  /**
   * Only the output directory name uses this constant; the locale attribute written into the
   * lang.xml root element is a separate literal in doLang.
   */
  private static final String LOCALE_CODE = "de_DE";
  /**
   * Both file names are looked up in the default locale directory and written in the new one,
   * joined to the directory with a '/' separator.
   */
  private static final String LANG_FILE_NAME = "lang.xml";
  private static final String LAYOUT_FILE_NAME = "layout.xml";

  public LocaleDeutschCreator()
  {
    // nothing
  }

  /**
   * Concatenates three pieces with no separator added, so the configured locale_xml_top value must
   * itself end in one for the path to resolve. The source locale is whatever default_locale names,
   * but doLang's root-element rule only fires if that file carries the en_US header.
   */
  private static String getOrigLocalePath() throws AustinException
  {
    return Const.TOP + Configuration.getValue( "locale_xml_top" , true ) + Configuration.getValue( "default_locale" , true );
  }

  /**
   * Uses the same prefix as the source path but ends in the fixed de_DE code, so the source and
   * target directories sit side by side under locale_xml_top.
   */
  private static String getNewLocalePath() throws AustinException
  {
    return Const.TOP + Configuration.getValue( "locale_xml_top" , true ) + LOCALE_CODE;
  }

  /**
   * Must run before doLang and doLayout, because their FileWriters cannot create a missing
   * directory.
   */
  private static void createLocaleDir() throws AustinException
  {
    // create the directory for the new locale
    File fNewLocaleDir = new File( getNewLocalePath() );
    // The boolean result is ignored: when the directory already exists mkdir returns false and
    // processing continues, and mkdir does not create missing parent directories.
    fNewLocaleDir.mkdir();
  }

  /**
   * Reads the default lang.xml, applies each English-to-German rule in turn to the accumulated
   * string, and writes the result to the new locale's lang.xml. A missing source file or an
   * unwritable target surfaces as AustinException.
   */
  private static void doLang() throws AustinException
  {
    try
    {
      StringBuffer sbLangFile = new StringBuffer();
      BufferedReader brOrigLangFile = new BufferedReader( new FileReader( getOrigLocalePath() + "/" + LANG_FILE_NAME ) );
      String sLine = "";
      // readLine strips each line terminator and the loop appends a plain \n, so the copy always
      // uses \n line endings and ends with a newline even if the source did not.
      while( ( sLine = brOrigLangFile.readLine() ) != null )
      {
        sbLangFile.append( sLine + "\n" );
      } // end while
      brOrigLangFile.close();
      String sLangFile = sbLangFile.toString();
      String from = "";
      String to = "";
      // do the actual syntax parsing and munging
      from = "<trigoResources locale=\"en_US\" description=\"English (US)\" version=\"1.0\">";
      to = "<trigoResources locale=\"de_DE\" description=\"Deutsch (Deutschland)\" version=\"1.0\">";
      sLangFile = replace( sLangFile , from , to );
      from = "<alt><![CDATA[All Items Syndicated]]></alt>";
      to = "<alt><![CDATA[Alle Ausgegebenen Elemente]]></alt>";
      sLangFile = replace( sLangFile , from , to );
      from = "<alt><![CDATA[Differences between two versions syndicated]]></alt>";
      to = "<alt><![CDATA[Unterschiede zwischen zwei ausgegebene Versionen]]></alt>";
      sLangFile = replace( sLangFile , from , to );
      from = "<alt><![CDATA[Differences between current and last syndication]]></alt>";
      to = "<alt><![CDATA[Unterschiede zwischen Auktueller und letzter Ausgabe]]></alt>";
      sLangFile = replace( sLangFile , from , to );
      from = "<alt><![CDATA[All Binary Files Syndicated]]></alt>";
      to = "<alt><![CDATA[Alle ausgegenene Binärdateien]]></alt>";
      sLangFile = replace( sLangFile , from , to );
      from = "<alt><![CDATA[Binary File updates between two versions syndicated]]></alt>";
      to = "<alt><![CDATA[Binärdateien aktualisiert zwischen zwei Ausgabeversionen]]></alt>";
      sLangFile = replace( sLangFile , from , to );
      from = "<alt><![CDATA[Binary File updates between current and last syndication]]></alt>";
      to = "<alt><![CDATA[Binärdateien aktualisiert zwischen aktueller und vorletzter Ausgabeversion]]></alt>";
      sLangFile = replace( sLangFile , from , to );
      // The support address is spliced into both sides from Const, so this rule matches only when
      // the source file contains that same address in exactly this markup.
      from = "<message id=\"LOOK_INFO_EMAIL_AND_COPYRIGHT\"><![CDATA[Send email to <a href=\"mailto:" + Const.SUPPORT_EMAIL_ADDRESS + "\"><font color=\"{0}\">" + Const.SUPPORT_EMAIL_ADDRESS + "</font></a> with questions or comments about this web site.  Copyright &copy; 2000-2002 Trigo Technologies, Inc.]]></message>";
      to = "<message id=\"LOOK_INFO_EMAIL_AND_COPYRIGHT\"><![CDATA[Email mit Fragen oder Anregungen über diese Webseite bitte an <a href=\"mailto:" + Const.SUPPORT_EMAIL_ADDRESS + "\"><font color=\"{0}\">" + Const.SUPPORT_EMAIL_ADDRESS + "</font></a>.  Copyright &copy; 2000-2002 Samplesoft.]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_INFO_SEARCH_GENERATED_FILES\"><![CDATA[Search Generated Files]]></message>";
      to = "<message id=\"SYNDICATION_INFO_SEARCH_GENERATED_FILES\"><![CDATA[Erzeugte Dateien]]></message>";
      sLangFile = replace( sLangFile , from , to );
      // Regex rule: the empty leading group gives replaceRE a group 1 to prepend, and because it
      // is empty the matched text is replaced by the new message alone. Since '.' does not cross
      // line breaks, the match runs from the start of the id's line to its end, and the original
      // indentation is lost because the replacement has none.
      from = "().*SYNDICATION_INFO_GEN_FILES_SEARCH_INSTRUCTIONS.*Enter the search.*";
      to = "<message id=\"SYNDICATION_INFO_GEN_FILES_SEARCH_INSTRUCTIONS\"><![CDATA[Tragen Sie die Suchkriterien ein und betätigen Sie die Suchtaste, um alle Dateien auszudrucken, die innerhalb des gegebenen Datumbereiches für den spezifizierten Dateiart festgelegt werden.]]></message>";
      sLangFile = replaceRE( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_INFO_DATE_FROM\"><![CDATA[Date From]]></message>";
      to = "<message id=\"SYNDICATION_INFO_DATE_FROM\"><![CDATA[Datum von]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_INFO_DATE_TO\"><![CDATA[Date To]]></message>";
      to = "<message id=\"SYNDICATION_INFO_DATE_TO\"><![CDATA[Datum bebauen]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_INFO_DATE_CREATED\"><![CDATA[Date Created]]></message>";
      to = "<message id=\"SYNDICATION_INFO_DATE_CREATED\"><![CDATA[Datum erstellt]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_INFO_SELECT_SPECIFICATION\"><![CDATA[Select Specification]]></message>";
      to = "<message id=\"SYNDICATION_INFO_SELECT_SPECIFICATION\"><![CDATA[Wählen Sie Zielspez Aus]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_INFO_SEARCH_RESULTS\"><![CDATA[Search Results]]></message>";
      to = "<message id=\"SYNDICATION_INFO_SEARCH_RESULTS\"><![CDATA[Suche Resultiert]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_INFO_NO_FILES_FOUND\"><![CDATA[No Files Found]]></message>";
      to = "<message id=\"SYNDICATION_INFO_NO_FILES_FOUND\"><![CDATA[Keine Dateien Gefunden]]></message>";
      sLangFile = replace( sLangFile , from , to );
      // Uses the same single-line regex form, since the English outcome text is matched only by
      // its opening words rather than in full.
      from = "().*SYNDICATION_INFO_OUTCOME_STATEMENT.*The syndication of catalog.*";
      to = "<message id=\"SYNDICATION_INFO_OUTCOME_STATEMENT\"><![CDATA[Die Ausgabe des Kataloges <b>{0}</b> für <b>{1}</b> produzierte die <a href=\"{2}\">folgenden Dateien</a>:]]></message>";
      sLangFile = replaceRE( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_INFO_NO_FILES_PRODUCED\"><![CDATA[The syndication produced no files.]]></message>";
      to = "<message id=\"SYNDICATION_INFO_NO_FILES_PRODUCED\"><![CDATA[Die Ausgabe produzierte keine Dateien]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_LEXICON_TYPE\"><![CDATA[Type]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_TYPE\"><![CDATA[Art]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_LEXICON_CATALOG_ITEMS\"><![CDATA[Catalog: Items]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_CATALOG_ITEMS\"><![CDATA[Katalog: Elemente]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_LEXICON_MAPPING\"><![CDATA[Mapping]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_MAPPING\"><![CDATA[Abbildung]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_LEXICON_DESTINATION_SPEC\"><![CDATA[Destination Spec]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_DESTINATION_SPEC\"><![CDATA[Zielspez]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_LEXICON_FILE_TYPE\"><![CDATA[File Type]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_FILE_TYPE\"><![CDATA[Dateiart]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_LEXICON_CATEGORY_TREE\"><![CDATA[Hierarchy]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_CATEGORY_TREE\"><![CDATA[Kategorienbaum]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_LEXICON_JOB_INFO\"><![CDATA[Job Info]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_JOB_INFO\"><![CDATA[Auftraginfo]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_LEXICON_APPROVAL\"><![CDATA[Approval]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_APPROVAL\"><![CDATA[Genehmigung]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_LEXICON_ALERTS\"><![CDATA[Alerts]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_ALERTS\"><![CDATA[Alarme]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"SYNDICATION_LEXICON_DESTINATION\"><![CDATA[Destination]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_DESTINATION\"><![CDATA[Ziel]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"CATALOG_INFO_NO_WARNINGS_LOGGED\"><![CDATA[<li><b>No</b> warnings were logged.</li>]]></message>";
      to = "<message id=\"CATALOG_INFO_NO_WARNINGS_LOGGED\"><![CDATA[<li><b>Keine</b> WARNING wurden protokolliert.</li>]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"CATALOG_INFO_NO_ERRORS_LOGGED\"><![CDATA[<li><b>No</b> errors were logged.</li>]]></message>";
      to = "<message id=\"CATALOG_INFO_NO_ERRORS_LOGGED\"><![CDATA[<li><b>Keine</b> Fehler wurden protokolliert.</li>]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"CATALOG_INFO_WARNINGS_LOGGED\"><![CDATA[<li><b>{0}</b> <a href=\"{1}\" target=_new>warnings</a> were logged.</li>]]></message>";
      to = "<message id=\"CATALOG_INFO_WARNINGS_LOGGED\"><![CDATA[<li><b>{0}</b> <a href=\"{1}\" target=_new>WARNING</a> wurden protokolliert.</li>]]></message>";
      sLangFile = replace( sLangFile , from , to );
      from = "<message id=\"CATALOG_INFO_ERRORS_LOGGED\"><![CDATA[<li><b>{0}</b> <a href=\"{1}\" target=_new>errors</a> were logged.</li>]]></message>";
      to = "<message id=\"CATALOG_INFO_ERRORS_LOGGED\"><![CDATA[<li><b>{0}</b> <a href=\"{1}\" target=_new>Fehler</a> wurden protokolliert.</li>]]></message>";
      sLangFile = replace( sLangFile , from , to );
      // FileReader and FileWriter use the platform default charset, so the umlauts in these
      // strings are written in whatever encoding that is.
      PrintWriter pwNewLangFile = new PrintWriter( new BufferedWriter( new FileWriter( getNewLocalePath() + "/" + LANG_FILE_NAME ) ) );
      pwNewLangFile.print( sLangFile.toString() );
      pwNewLangFile.close();
    }
    catch ( Exception e )
    {
      // The stack trace is printed here before wrapping, and main prints the wrapping exception
      // again.
      System.err.println( e );
      e.printStackTrace();
      throw new AustinException( e );
    }
  }

  /**
   * Works like doLang, but every rule is a regex that finds an element by its page or tab id and
   * rewrites the lines after it. Lines that must survive between the replaced ones are carried
   * over through capture groups.
   */
  private static void doLayout() throws AustinException
  {
    try
    {
      StringBuffer sbLayoutFile = new StringBuffer();
      BufferedReader brOrigLayoutFile = new BufferedReader( new FileReader( getOrigLocalePath() + "/" + LAYOUT_FILE_NAME ) );
      String sLine = "";
      while( ( sLine = brOrigLayoutFile.readLine() ) != null )
      {
        sbLayoutFile.append( sLine + "\n" );
      } // end while
      brOrigLayoutFile.close();
      String sLayoutFile = sbLayoutFile.toString();
      String from = "";
      String[] to;
      // Group 1 keeps the id line with its newline. The greedy .*name.* swallows the whole name
      // line, so group 2 holds just the newline after it, and .*title.* takes the title line.
      // Example: an id line followed by a name line and a title line comes out as the same id
      // line, then to[0], a newline, and to[1].
      from = "(.*PAGE_OBJ_CHANGE_LOOK.*\n).*name.*(.*\n).*title.*";
      to = new String[2];
      to[0] = "      <name><![CDATA[Ausgabestil]]></name>";
      to[1] = "      <title><![CDATA[Ausgabestil]]></title>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*PAGE_OBJ_SITE_MAP.*\n).*name.*(.*\n).*title.*";
      to = new String[2];
      to[0] = "      <name><![CDATA[Übersicht]]></name>";
      to[1] = "      <title><![CDATA[Übersicht]]></title>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      // Three-group form: group 3 takes the end of the title line plus the next two whole lines.
      // The line holding the English description, three lines below the title, is replaced by
      // to[2], and the two lines in between survive unchanged.
      from = "(.*PAGE_OBJ_SYNDICATION_MAIN.*\n).*name.*(.*\n).*title.*(.*\n.*\n.*\n).*Your one stop.*";
      to = new String[3];
      to[0] = "      <name><![CDATA[Konsole]]></name>";
      to[1] = "      <title><![CDATA[Ausgabenkonsole]]></title>";
      to[2] = "        Ihr ein Anschlag für das Handhaben des Inhalts, der an Märkte und Kunden geliefert wird.";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*PAGE_OBJ_GENERATED_FILES.*\n).*name.*(.*\n).*title.*(.*\n.*\n.*\n).*You can list and search.*";
      to = new String[3];
      to[0] = "      <name><![CDATA[Erzeugte Dateien]]></name>";
      to[1] = "      <title><![CDATA[Erzeugte Dateien]]></title>";
      to[2] = "        Sie können alle Kataloge ausdrucken und suchen, die Sie für die unterschiedlichen Märkte festgelegt haben.";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*PAGE_OBJ_SYNDICATION_HELP.*\n).*name.*(.*\n).*title.*";
      to = new String[2];
      to[0] = "      <name><![CDATA[Seitenliste]]></name>";
      to[1] = "      <title><![CDATA[Ausgabe Seitenliste]]></title>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*PAGE_OBJ_ADM_SCRIPT_SANDBOX.*\n).*name.*(.*\n).*title.*";
      to = new String[2];
      to[0] = "      <name><![CDATA[Skript Sandkasten]]></name>";
      to[1] = "      <title><![CDATA[Skript Sandkasten]]></title>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*PAGE_OBJ_ADM_SYSTEM_STATUS.*\n).*name.*(.*\n).*title.*";
      to = new String[2];
      to[0] = "      <name><![CDATA[Systemstatus]]></name>";
      to[1] = "      <title><![CDATA[Systemstatus]]></title>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*PAGE_OBJ_ADM_DB_ADMIN.*\n).*name.*(.*\n).*title.*";
      to = new String[2];
      to[0] = "      <name><![CDATA[Datenbankadministration]]></name>";
      to[1] = "      <title><![CDATA[Datenbankadministration]]></title>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*PAGE_OBJ_CONSOLES.*\n).*name.*(.*\n).*title.*";
      to = new String[2];
      to[0] = "      <name><![CDATA[Konsolen]]></name>";
      to[1] = "      <title><![CDATA[Konsolen]]></title>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*PAGE_OBJ_SCH_SCHEDULE_STATUS.*\n).*name.*(.*\n).*title.*";
      to = new String[2];
      to[0] = "      <name><![CDATA[Planstatus]]></name>";
      to[1] = "      <title><![CDATA[Planstatus]]></title>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*PAGE_OBJ_ADM_USR_PROFILE.*\n).*name.*(.*\n).*title.*";
      to = new String[2];
      to[0] = "      <name><![CDATA[Mein Profil]]></name>";
      to[1] = "      <title><![CDATA[Mein Profil]]></title>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*PAGE_OBJ_USER_SETTINGS.*\n).*name.*(.*\n).*title.*";
      to = new String[2];
      to[0] = "      <name><![CDATA[Benutzereinstellungen]]></name>";
      to[1] = "      <title><![CDATA[Benutzereinstellungen]]></title>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*PAGE_OBJ_TAIL_LOG.*\n).*name.*(.*\n).*title.*";
      to = new String[2];
      to[0] = "      <name><![CDATA[Ende der Systemlog anzeigen]]></name>";
      to[1] = "      <title><![CDATA[Ende der Systemlog anzeigen]]></title>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*PAGE_OBJ_ADM_BROWSE_DOCSTORE.*\n).*name.*(.*\n).*title.*";
      to = new String[2];
      to[0] = "      <name><![CDATA[Dokumentenlager]]></name>";
      to[1] = "      <title><![CDATA[Dokumentenlager]]></title>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      // Tab labels: only the line right after the top_layout_page id line is replaced, with group
      // 1 keeping the id line itself.
      from = "(.*top_layout_page id.*DEFAULT_LAYOUT_HOME_TAB.*\n).*name.*";
      to = new String[1];
      to[0] = "      <name><![CDATA[Start]]></name>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*top_layout_page id.*DEFAULT_LAYOUT_CONTENT_MGMT.*\n).*name.*";
      to = new String[1];
      to[0] = "      <name><![CDATA[Inhalt Verwaltung]]></name>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*top_layout_page id.*DEFAULT_LAYOUT_SYNDICATION.*\n).*name.*";
      to = new String[1];
      to[0] = "      <name><![CDATA[Ausgabe]]></name>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*top_layout_page id.*DEFAULT_LAYOUT_ORDER_MANAGEMENT.*\n).*name.*";
      to = new String[1];
      to[0] = "      <name><![CDATA[Bestellungstor]]></name>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*top_layout_page id.*DEFAULT_LAYOUT_CHANNEL_MANAGEMENT.*\n).*name.*";
      to = new String[1];
      to[0] = "      <name><![CDATA[Analyse]]></name>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      from = "(.*top_layout_page id.*DEFAULT_LAYOUT_ADMIN_TAB.*\n).*name.*";
      to = new String[1];
      to[0] = "      <name><![CDATA[Verwaltung]]></name>";
      sLayoutFile = replaceRE( sLayoutFile , from , to );
      // The target is opened only after every rule has run, so this method writes nothing for
      // layout.xml if a rule throws, while lang.xml from doLang stays written.
      PrintWriter pwNewLayoutFile = new PrintWriter( new BufferedWriter( new FileWriter( getNewLocalePath() + "/" + LAYOUT_FILE_NAME ) ) );
      pwNewLayoutFile.print( sLayoutFile.toString() );
      pwNewLayoutFile.close();
    }
    catch ( Exception e )
    {
      System.err.println( e );
      e.printStackTrace();
      throw new AustinException( e );
    }
  }

  /**
   * Logs whether the exact text occurs and calls StringUtils.replaceString only when it does;
   * otherwise it returns the input unchanged, so an absent match is not an error. A null input
   * string throws at indexOf, and that exception is wrapped in AustinException.
   */
  private static String replace( String str, String fromString, String toString ) throws AustinException
  {
    String sNewStr = str;
    try
    {
      int startIndex = str.indexOf( fromString );
      if ( startIndex != -1 )
      {
        sNewStr = StringUtils.replaceString( str , fromString , toString );
        System.out.println( "Modified." );
      }
      else
      {
        System.out.println( "Nothing was modified for match string=[" + fromString + "]" );
      } // end if
    }
    catch ( Exception e )
    {
      System.err.println( e );
      e.printStackTrace();
      throw new AustinException( e );
    }
    return sNewStr;
  }

  /**
   * Compiles sRE with org.apache.regexp and, on a match, builds one literal replacement by
   * interleaving captured groups with the new text: group i+1, then toStrings[i], for each entry.
   * The pattern needs at least toStrings.length groups, because getParen returns null past the
   * last group and concatenation turns that into the text null.
   */
  private static String replaceRE( String str, String sRE, String[] toStrings ) throws AustinException
  {
    String sNewStr = str;
    try
    {
      RE re = new RE( sRE );
      boolean bMatched = re.match( str );
      if ( bMatched )
      {
        System.out.println( "Modified. RE Paren Count=" + re.getParenCount() );
        StringBuffer sbToString = new StringBuffer();
        for ( int i = 0; i < toStrings.length; i++ )
        {
          // The groups come from the first match found by match(). Group 0 is the whole match,
          // hence the i + 1 offset.
          sbToString.append( re.getParen( i + 1 ) + toStrings[i] );
        } // end for
        // subst searches again from the start and, with its default flags, replaces every match
        // with this literal string without expanding $n references; that is why the groups are
        // copied in by hand. A second occurrence of the same id would receive the first match's
        // groups.
        sNewStr = re.subst( str , sbToString.toString() );
      }
      else
      {
        System.out.println( "Nothing was modified for RE=[" + sRE + "]" );
      } // end if
    }
    catch ( Exception e )
    {
      System.err.println( e );
      e.printStackTrace();
      throw new AustinException( e );
    }
    return sNewStr;
  }

  /**
   * Convenience form for a single replacement, used by the lang.xml rules whose patterns open with
   * one empty group.
   */
  private static String replaceRE( String str, String sRE, String toString ) throws AustinException
  {
    return replaceRE( str , sRE , new String[]
    {
      toString
    } );
  }

  /**
   * Runs the three steps in order, and an exception from any step skips the remaining ones. The
   * process then exits with status 0 even after a failure, so callers cannot detect failure from
   * the exit code.
   */
  public static void main( String[] argv )
  {
    try
    {
      createLocaleDir();
      doLang();
      doLayout();
    }
    catch ( Exception e )
    {
      System.err.println( e );
      e.printStackTrace();
    } // end try
    System.exit( 0 );
  }
}
