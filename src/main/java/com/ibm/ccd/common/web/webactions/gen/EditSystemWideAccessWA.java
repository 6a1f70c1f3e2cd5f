package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

/**
 ** The webaction for Edit System Wide Access
 */
public class EditSystemWideAccessWA extends WebAction
{
  public  static final String  FORM_NAME                  = "editsystemwideaccess_webaction_form";
  public  static final String  JS_FCT_NAME                = "editsystemwideaccess_webaction";
  public  static String        DOIT                       = "edit";
  /**
   * DOIT and ACTION are not final, so every later getForm call uses whatever values they hold at
   * that time.
   */
  public  static int           ACTION                     = 214;
  private static String        ALT                        = "";
  private static String        BUTTON_STRING              = "null";
  private static String        TARGET                     = null;

  /**
   ** Constructs a new edit system wide acccess web action
   **
   */
  public EditSystemWideAccessWA()
  {
  	super();

		AustinContext ctx = AustinContext.getCurrentContext();
		this.setIcon( ctx.getImage( 1586 ) );
  	// The alt text is read back from the icon, so the icon must be set before this line.
  	this.setAlt(this.getIcon().getAlt());
  }

  /**
   ** Constructs a new edit system wide acccess web action
   **
   ** @param request  the HTML servlet request
   */
  public EditSystemWideAccessWA( HttpServletRequest request )
  {
    super();
    AustinContext ctx = AustinContext.getCurrentContext();
    // Same setup as the no-argument constructor.
    this.setIcon( ctx.getImage( 1586 ) );
    this.setAlt(this.getIcon().getAlt());
  }

  /**
   ** Returns the javascript for this WebAction.
   **
   ** @return the javascript to submit this webaction
   */
  public String getJsSubmit()
  {
    // A cancelled confirm dialog returns false, so the form function is never called.
    String js = this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "";

    // JS_FCT_NAME must match the function written by getJSAction, and FORM_NAME the form written
    // by getForm, or this call fails in the browser.
    js += "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");";

    return( js );
  }

  /**
   ** Returns the submit button for this WebAction.
   **
   ** @param bButton  show the button as icon or text label
   **
   ** @return the submit button for this WebAction
   */
  @Override
  public String getSubmit( boolean bButton )
  {
    // When _tabIdx is 32768, no tabindex attribute is written. The onclick body matches
    // getJsSubmit, with the confirm check before the submit call.
    return( UtilBean.getSubmitButtonJS( _imageMap, _alt,
                                        (_tabIdx!=32768? "tabindex="+_tabIdx+" " : "")+

                                        " oncontextmenu=\"" + ( this.getContextMenu() != null ? "'" + this.getContextMenu() + "'" : "" ) + "\"" +

                                        " onclick=\"" + (this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "") +

                                        "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");\"",

                                        bButton, _btnStr ) );
  }

  /**
   ** Returns the submit button for this WebAction based on an image map
   **
   ** @param imgMap  the image map
   ** @param bButton  show the button as icon or text label
   **
   ** @return the submit button
   */
  @Override
  public String getSubmit( MessageBundle.ImageMapLink imgMap, boolean bButton )
  {
    // This builds the same markup as getSubmit(boolean), but uses the caller's image map instead
    // of _imageMap.
    return( UtilBean.getSubmitButtonJS( imgMap, _alt,

                                        (_tabIdx!=32768? "tabindex="+_tabIdx+" " : "") +

                                        " oncontextmenu=\"" + ( this.getContextMenu() != null ? "'" + this.getContextMenu() + "'" : "" ) + "\"" +

                                        " onclick=\"" + (this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "") +

                                        "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");\"",

                                        bButton, _btnStr ) );
  }

  /**
   ** Returns the submit link for this WebAction with the given text
   **
   ** @param text   the html link text
   **
   ** @return the submit link
   */
  @Override
  public String getSubmit( String text )
  {
    // This renders a plain link instead of a button. The text passes through preserveSpaceRuns
    // before it goes between the tags.
    return( "<a href=''" +((_tabIdx!=32768)? "tabindex="+_tabIdx+" " : "") +

                                        " oncontextmenu=\"" + ( this.getContextMenu() != null ? "'" + this.getContextMenu() + "'" : "" ) + "\"" +

                                        " onclick=\"" + (this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "") +

                                        "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");\">" +

                                        StringUtils.preserveSpaceRuns( text )+"</a>" );
  }

  /**
   ** Returns the html form header
   **
   ** @param bl                a BackLink object
   **
   ** @return the html form header
   */
  public static String getForm( BackLink bl )
  {
    // The empty array posts no extra fields. TARGET is always null, so this passes a null target.
    return( WebAction.getForm( new String[]{}, FORM_NAME, DOIT, ACTION, TARGET, bl ) );
  }

  /**
   ** Returns the html form header
   **
   ** @param bl                a BackLink object
   ** @param target             the target frame to put the web action result
   **
   ** @return the html form header
   */
  public static String getForm( BackLink bl, String target )
  {
    // This is the same header, but with the caller's target frame in place of TARGET.
    return( WebAction.getForm( new String[]{}, FORM_NAME, DOIT, ACTION, target, bl ) );
  }

  /**
   ** Returns the javascript essential to this webaction
   **
   ** @return the java script string
   */
  public static String getJSAction()
  {
    return( WebAction.getJSAction( new String[]{}, JS_FCT_NAME ) );
  }

  public static String getJSAction(boolean setUpBackLink)
  {
    return( WebAction.getJSAction( new String[]{}, JS_FCT_NAME, setUpBackLink ) );
  }

  /**
   * The form part always uses TARGET; only the script part differs between these overloads.
   */
  public static String getFormAndJS( BackLink bl )
  {
    return( getForm( bl ) + getJSAction( new String[]{}, JS_FCT_NAME ) );
  }



  public static String getFormAndJS( BackLink bl, String jsSubmitFunction )
  {
    return( getForm( bl ) + getJSAction( new String[]{}, JS_FCT_NAME, jsSubmitFunction ) );
  }

  public static String getFormAndJS( BackLink bl , boolean setUpBackLink)
  {
    return( getForm( bl ) + getJSAction( new String[]{}, JS_FCT_NAME, setUpBackLink )  );
  }

}
