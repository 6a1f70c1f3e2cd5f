/*
 * Renders a postback link as an HTML anchor that carries a column number in its colNbr attribute.
 * When enabled, clicking it writes the next click count into the widget's clicked form element and
 * calls the CopyOnApplydown script with that column number. It then submits the form unless the
 * must-save setting is on, and it also swaps the label color on hover. When disabled, the anchor
 * gets no click or hover handlers.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

public class ApplyDownWidget extends PostbackWidget {

  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static Logger logger = Logger.getLogger(ApplyDownWidget.class.getName());


  /**
   *  Column number passed to the apply-down script when the link is clicked.
   */
  public final static IWidget.IPropertyName PROPERTY_COL_NBR = new IWidget.PropertyName("columnNumber");

  public static boolean MUST_SAVE;

  static { // static initializer

    // Read once at class load. Boolean.valueOf gives true only for "true" in any case, so a
    // missing key or any other value leaves it false.
    MUST_SAVE =
      Boolean.valueOf(Configuration.getValue("must_save_before_paging_entries", "false")).booleanValue();

  } // end of "static"

  /**
   * Constructor.
   */
  public ApplyDownWidget() {
    super();
  }


  /**
   * Overridden here to differentiate "apply down" from "click".
   *
   * @param style The style
   * @param bEnabled true if "enabled".
   * @param nClicked number of times clicked.
   * @return The HTML string.
   */
  protected String getHtmlString( String style,
                                  boolean bEnabled,
                                  int nClicked) {

    // Written into the anchor's colNbr attribute, which the click handler reads back as
    // this.colNbr.
    String colNbr = getPropertyAsString(PROPERTY_COL_NBR);

    // With nClicked 2, the handler stores "3" in the clicked element, so the next postback sees a
    // changed count. When MUST_SAVE is true the submitForm() call is replaced by a bare ";".
    return "<a tabindex=0 onkeydown=\"keyboardClick(this)\"  name=\""
      + computeAbsolutePath(PROPERTY_LINK)
      + "\" "
      + " id=\""
      + getButtonId()
      + "\" "
      + " style=\""
      + style
      + "\" "
      + " colNbr=\""
      + colNbr
      + "\" "
      + getProperty(PROPERTY_EXTRA)
      + (bEnabled
           ? " onclick='if (!isFormBlocked()) {setEltValue(\""
           + computeAbsolutePath(IActionWidget.PROPERTY_CLICKED) + "\", \"value\", \""
           + (nClicked + 1) + "\"); CopyOnApplydown(this.colNbr) ; "
           + ((MUST_SAVE) ? ";" : "submitForm();")
           + "} '"
           : "")
      + (bEnabled ? " onmouseover='this.style.color=\""
         + getPropertyAsString(PROPERTY_LABELCOLOR_OVER)
         + "\"' onmouseout='this.style.color=\""
         + getPropertyAsString(PROPERTY_LABELCOLOR_OUT) + "\"'"
         : "") + "> " + getProperty(PROPERTY_LABEL) + " </a> ";

  }

}
