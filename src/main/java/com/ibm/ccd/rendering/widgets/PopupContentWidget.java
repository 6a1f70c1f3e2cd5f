package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

/**
 * Holds one widget for display within the popped-up window.
 */
public class PopupContentWidget extends AbstractWidget
{
  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
  private static Logger logger = Logger.getLogger(PopupContentWidget.class.getName());

  public static final IPropertyName PROPERTY_COMMIT_BUTTON =
    new PropertyName("commitButton");

  public static final IPropertyName PROPERTY_CONTENT =
    new PropertyName("contentWidget");
  
  /**
   * A string in JavaScript that will be run after the popup is submitted
   */
  public static final IPropertyName PROPERTY_JS_AFTER_POST =
    new PropertyName("js_after_post");

  /**
   * JS that asks the opener window, if it supports it, to resubmit its form without updating.
   */
  public static final String JS_RELOAD_PARENT =
    "var opener = top.document.expression_popupWin.opener; if (opener && opener.submitFormNoUpdate) { opener.submitFormNoUpdate();};";
    
  /**
   * The child widget.
   */
  private IWidget wContent;

  /**
   * The commit button for this popup window.
   */
  private IActionWidget wCommitButton;
  
  /**
   * True if the after-post JavaScript should be written on the next render.
   */
  private boolean m_bUseAfterPost;

  /**
   * Construct an instance of this widget.
   */
  public PopupContentWidget()
  {
    wContent = null;
    wCommitButton = null;
    m_bUseAfterPost = false;
  }//constructor

  protected void _init()
  {
      // The default after-post script asks the opener to resubmit; setting this property replaces
      // it.
      setProperty(PROPERTY_JS_AFTER_POST, JS_RELOAD_PARENT);
  }//_init

  protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f)
      throws Exception
  {
    if (pn.equals(PROPERTY_COMMIT_BUTTON))
    {
      // A value that is not an IActionWidget fails the cast; null clears the button without adding
      // a listener.
      this.wCommitButton = (IActionWidget)oValue;
      if (this.wCommitButton != null)
      {
        // This listener lets _onchange see the click and arm the after-post script.
        this.wCommitButton.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
      }//if(...)
    }//if(boolean button)
    else if (pn.equals(PROPERTY_CONTENT))
    {
      wContent = (IWidget)oValue;
      // Only closable content gets a listener for its done state.
      if (wContent instanceof IClosableWidget)
      {
        wContent.addSyncListenerForProperty(this, IClosableWidget.PROPERTY_DONE);
      }
    }//if(IWidget content)

    // If the content changes, then we need to re-render:
    invalidate();
  }//_setProperty

  
  /**
   * A commit click is checked first; when it matches, the content's done state is not looked at,
   * so one change arms the after-post script at most once.
   */
  protected void _onchange( String sModifiedPath )
  {
    boolean bUsePostJS = false;
    if (wCommitButton != null)
    {
      IPropertyName  sub = wCommitButton.computeRelativePath(sModifiedPath);
      if (sub.equals(IActionWidget.PROPERTY_CLICKED))
      {
        m_bUseAfterPost = true;
        invalidate();
        bUsePostJS = true;
      }//if(at the button)
    }//if(wCommitButton)
    if (!bUsePostJS && wContent != null)
    {
      IPropertyName sub = wContent.computeRelativePath(sModifiedPath);
      if (sub.equals(IClosableWidget.PROPERTY_DONE))
      {
        m_bUseAfterPost = true;
        invalidate();
      }//if(doneness under wContent)
    }//if(wContent)
  }//_onchange


  
  protected void _render( Writer out ) throws Exception
  {
    clearRenderedAttrs();

    if (wContent != null)
    {
      wContent.render(out, this);
    }//if(wContent)
    
    // Remove any unload handler from the popup window
    out.write("<script>window.onbeforeunload = null;</script>");

    if (m_bUseAfterPost)
    {
        String sJS = this.getPropertyAsString(PROPERTY_JS_AFTER_POST);
        
        // If the content has a PROPERTY_JS_AFTER_POST, attach its js to this JS
        if (this.wContent instanceof IClosableWidget)
        {
            String sContentJS = this.wContent.getPropertyAsString(IClosableWidget.PROPERTY_JS_AFTER_POST);
            if (!StringUtils.isEmpty(sContentJS))
            {
                // The content's script goes after the popup's own; the default JS_RELOAD_PARENT
                // ends in a semicolon, so the two stay separate statements.
                sJS += sContentJS;
            }
        }
        
        out.write("<script>");
        out.write(sJS);
        out.write("</script>");
        
        // Reset after writing so the script runs once per click or done change, not on every later
        // render.
        this.m_bUseAfterPost = false;
    }//if(bUseAfterPost)
  }//_render

}//class
