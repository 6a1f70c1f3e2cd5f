package com.ibm.ccd.services.spell;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.plugins.SpellCheckPlugin;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Spell Service - interface with the spell checking plugin
 *
 */
public class SpellService extends HttpServlet
{

  /** Copyright statement
   */
  public static final String copyright = "Licensed Material - Property of Acme ,"
                                  +" 5724-I68." +" Copyright Acme Corp. 2000, 2007 - All Rights Reserved."
                                  +" US Government Users Restricted Rights - Use, duplication or"
                                  +" disclosure restricted by GSA ADP Schedule Contract with Acme" +" Corp.";
  

  private static Logger processlogger = Logger.getLogger(SpellService.class.getName());
  /**
   * Shared by every instance of this servlet and every request.
   */
  private static SpellCheckPlugin spell_main = null;

  /**
   * Set in init and handed to the plugin when the entry form is returned.
   */
  private ServletContext servletContext = null;

  // The lexicons of the configured vendor are loaded once, when the class is initialized
  static
  {
    // loadLexicons depends on getSpellCheckPlugin setting spell_main, so it runs before any
    // servlet instance exists.
    loadLexicons(Configuration.getValue("spell_check_vendor"));
  }
  
  /**
   * Creates the servlet
   */
  public SpellService()
  {
  }

  /**
   * Tell the spell engine to load all definitions (pop it with the options for you)
   */  
  private void loadSpellEngineOptions() {

    // Requires spell_main to be set first.
    spell_main.loadSpellEngineOptions();
  }

  /**
   * Loads an instance of the SpellCheckPlugin object
   * @param plugInStr The fully qualified class name of the plugin to use for spell checking
   */    
  private static SpellCheckPlugin getSpellCheckPlugin( String plugInStr )
  {
    try
    {
      Class c = Class.forName( plugInStr );
      Method m = c.getMethod( "getInstance", ( ( java.lang.Class[] ) null ) );
      // getInstance is looked up with no parameters and invoked with a null target, so the plugin
      // class must expose it as a static no-argument method. The result is stored in the shared
      // field as well as returned.
      spell_main =
        ( ( SpellCheckPlugin ) m.invoke(
          ( ( java.lang.Object ) null ), ( ( Object[] ) null ) ) );
    }
    catch( Exception e )
    {
      processlogger.error( MessageUtils.getErrorMessage( ResourceList.SERVICES_ERROR_COULD_NOT_GET_PLUGIN ), e );
    }

    // If loading fails, the field keeps its previous value, which is null when no plugin was ever
    // loaded.
    return spell_main;
  }
  
  /**
   * Gets the list of lexicons from the spell checking plugin
   */
  public static List getLexiconList() {
    // Requires a loaded plugin, because spell_main is null otherwise.
    return spell_main.getLexiconList();
  }


  /**
   * Loads the lexicons of a vendor through the configured spell checking plugin
   * @param vendorLex The vendor lexicon
   */
  private static void loadLexicons(String vendorLex) {
    SpellCheckPlugin plugin = getSpellCheckPlugin( Configuration.getValue("spell_check_vendor_class"));
    if ( plugin != null )
    {
      plugin.loadLexicons(vendorLex);
    }

  }

  /**
   * Initializes the servlet
   * @param config Servlet configuration
   * @throws javax.servlet.ServletException
   */  
  public void init( ServletConfig config )
    throws ServletException
  {
    try
    {
      super.init( config );

      try
      {
        servletContext = getServletContext();
        // A missing setting makes equals throw here. The catch below logs it, and init still
        // completes.
        if ( (Configuration.getValue("spell_check")).equals("true") )
        {
          if ( (Configuration.getValue("spell_check_vendor")).equals(
                "wintertree") )
          {

            // The return value is ignored because the call is made to set spell_main again.
            getSpellCheckPlugin( Configuration.getValue( "spell_check_vendor_class" ) );
            
            // This must follow the plugin load above, since it calls through spell_main.
            loadSpellEngineOptions();
          }
        }
      }
      catch( Exception e )
      {
        processlogger.error( MessageUtils.getErrorMessage( ResourceList.SERVICES_ERROR_FAILED_TO_LOAD_SPELLCHEKER_PROPERTIES ), e );
      }
    }
    catch ( Exception e )
    {
      // Precise rethrow: only ServletException or unchecked exceptions reach here, so the throws
      // clause stays valid.
      throw e;
    }
  }

  /**
   * processes a GET request parsed by doPost
   * @param request the HttpServletRequest object
   * @param response the HttpServletResponse object
   * @throws java.io.IOException
   */  
  public void doGet( HttpServletRequest request, HttpServletResponse response )
    throws IOException
  {
    try
    {
      doPost(request, response);
    }
    catch ( Exception e )
    {
      throw e;
    } 
  }   


  /**
   * processes a POST request
   * @param request the HttpServletRequest object
   * @param response the HttpServletResponse object
   * @throws java.io.IOException
   */  
  public void doPost( HttpServletRequest request, HttpServletResponse response_ )
    throws IOException
  {
    try
    {
      try
      {
        // Registration is paired with the unregister in the finally block, so it is undone on
        // every return and on exceptions.
        FuzaoThread.registerJSP("SpellService", request);
        // From here on, request is the wrapper, and the finally block unregisters this wrapped
        // object.
        request = new FuzaoRequest(request);
        String s1 = request.getParameter( "action" );
        // A missing or empty action shows the entry form.
        if ( s1 == null || s1.equals( "" ) )
        {
          if ( (Configuration.getValue("spell_check_vendor")).equals(
                "wintertree") ) {
            spell_main.returnEntryForm( request, response_, servletContext );
          }
          return;
        }
        // Actions are matched case-sensitively against these exact labels. Each one acts only when
        // the vendor is wintertree; otherwise the response is left without a body.
        if ( s1.equals( "Check Spelling" ) )
        {
          if ( (Configuration.getValue("spell_check_vendor")).equals(
                "wintertree") ) {
            spell_main.onCheckSpellingBtn( request, response_ );
          }
          return;
        }
        if ( s1.equals( "Submit" ) )
        {
          if ( (Configuration.getValue("spell_check_vendor")).equals(
                "wintertree") ) {
            spell_main.onSubmitBtn( request, response_ );
          }
          return;
        }
        if ( s1.equals("Ignore") )
        {
          if ( (Configuration.getValue("spell_check_vendor")).equals(
                "wintertree") ) {
            spell_main.onIgnoreBtn( request, response_ );
          }
          return;
        }
        if ( s1.equals("Ignore All") )
        {
          if ( (Configuration.getValue("spell_check_vendor")).equals(
                "wintertree") ) {
            spell_main.onIgnoreAllBtn( request, response_ );
          }
        }
        else{
          if ( s1.equals("Change") )
          {
            if ( (Configuration.getValue("spell_check_vendor")).equals(
                  "wintertree") ) {
              spell_main.onChangeBtn( request, response_ );
            }
          }
          else{
            if ( s1.equals("Change All") )
            {
              if ( (Configuration.getValue("spell_check_vendor")).equals(
                    "wintertree") ) {
                spell_main.onChangeAllBtn( request, response_ );
              }
            }
            else{
              if ( s1.equals( "Stop Checking" ) )
              {
                if ( (Configuration.getValue("spell_check_vendor")).equals(
                      "wintertree") ) {
                  spell_main.onStopCheckingBtn( request, response_ );
                }
              }
              else{
                if ( s1.equals( "Edit text" ) )
                {
                  if ( (Configuration.getValue("spell_check_vendor")).equals(
                        "wintertree") ) {
                    spell_main.returnEntryForm( request, response_, servletContext );
                  }
                }
                else
                if ( s1.equals( "get_options" ) )
                {
                  if ( (Configuration.getValue("spell_check_vendor")).equals(
                        "wintertree") )
                    {
                      spell_main.getSpellingEngineOptions( request, response_ );
                    }
                }
                else
                if ( s1.equals( "Add to Dictionary" ) )
                {
                  if ( (Configuration.getValue("spell_check_vendor")).equals(
                        "wintertree") ) {
                    // Either parameter may be null if absent; both are passed on unchanged.
                    spell_main.addWordToDictionary(request.getParameter("lexicon_name"), request.getParameter("textArea1"));
                  }
                }
                else
                {

                  // The unknown action text comes from the request, so it is escaped before being
                  // written.
                  returnErrorResponse( response_, (new StringBuilder("Unknown action: "))
                                       .append( s1 ).toString() );
                  return;
                }
              }
            }
          }
        }
      }
      finally {
        FuzaoThread.unregisterJSP( request );
      }
    }
    catch ( Exception e )
    {
      throw e;
    }
  }

  /**
   * returns an error response
   * @param response the HTML response object
   * @param msg the error message
   */
  private void returnErrorResponse( HttpServletResponse response, String msg )
    throws IOException
  {
    try
    {
      response.setContentType( "text/xml" );
      PrintWriter printwriter = response.getWriter();
      printwriter.println((new StringBuilder())
                          .append("<html><body>")
                          .append("<P>").append(escapeMarkup(msg)).append("</body></html>")
                          .toString() );
      // Closing the writer completes the response, so nothing may be written after this call.
      printwriter.close();
    }
    catch ( Exception e )
    {
      throw e;
    }
  }

  /**
   * Escapes markup characters so that text can be written into the response safely
   * @param text the text to escape, may be null
   */
  private static String escapeMarkup( String text )
  {
    // Null passes through as null.
    if ( text == null )
    {
      return null;
    }
    StringBuilder escaped = new StringBuilder( text.length() );
    for ( int i = 0; i < text.length(); i++ )
    {
      char ch = text.charAt( i );
      // Each character is replaced at most once, so an existing entity is not escaped twice. For
      // example, "a<b&c" becomes "a&lt;b&amp;c".
      switch ( ch )
      {
        case '&': escaped.append( "&amp;" ); break;
        case '<': escaped.append( "&lt;" ); break;
        case '>': escaped.append( "&gt;" ); break;
        case '"': escaped.append( "&quot;" ); break;
        case '\'': escaped.append( "&#39;" ); break;
        default: escaped.append( ch );
      }
    }
    return escaped.toString();
  }
  
}
