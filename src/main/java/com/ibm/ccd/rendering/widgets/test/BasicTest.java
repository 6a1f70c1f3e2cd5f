/*
 * Builds a test page that shows one of each kind of rendering widget, each wrapped in a
 * WidgetIntrospector, below a back button. `_init` creates every widget from its name constant,
 * sets its properties and points a fresh introspector at it. `_render` then writes the back
 * button, a rule and the introspectors in the same order they were built. The fields are assigned
 * only in `_init`, so `_render` would fail with a NullPointerException if it ran first.
 */
package com.ibm.ccd.rendering.widgets.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.LabelWidget;
import com.ibm.ccd.rendering.widgets.MultiPagerWidget;
import com.ibm.ccd.rendering.widgets.PureImageWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.rendering.widgets.TextButtonWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;

import java.io.Writer;
import java.util.HashMap;

/**
 *	a basic widget test page - all widgets are displayed on this page, with back button.
 */
public class BasicTest extends AbstractWidget {

  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

  // logger
  private static Logger logger = Logger.getLogger(BasicTest.class.getName());

  /**
   * Each name constant passes three strings: a name that matches the field it fills, a
   * three-letter code, and a rendering path. The code is different for each of the 19 constants.
   * Every introspector constant shares the path "rendering/WidgetIntrospector", while each widget
   * constant names its own widget class.
   */
  public static final IWidget.IWidgetName WIDGET_WBACKBUTTON              = new IWidget.WidgetName("wBackButton",              "BKB", "rendering/BackButtonWidget");
  public static final IWidget.IWidgetName WIDGET_WTEXTBTN                 = new IWidget.WidgetName("wTextBtn",                 "TBO", "rendering/TextButtonWidget");
  public static final IWidget.IWidgetName WIDGET_WTEXTBTNINTROSPECTOR     = new IWidget.WidgetName("wTextBtnIntrospector",     "TXI", "rendering/WidgetIntrospector");
  public static final IWidget.IWidgetName WIDGET_WIMGBTN                  = new IWidget.WidgetName("wImgBtn",                  "IMB", "rendering/ButtonWidget");
  public static final IWidget.IWidgetName WIDGET_WIMGBTNINTROSPECTOR      = new IWidget.WidgetName("wImgBtnIntrospector",      "IMI", "rendering/WidgetIntrospector");
  public static final IWidget.IWidgetName WIDGET_WCLKIMG                  = new IWidget.WidgetName("wClkImg",                  "CIM", "rendering/ClickableImageWidget");
  public static final IWidget.IWidgetName WIDGET_WCLKIMGINTROSPECTOR      = new IWidget.WidgetName("wClkImgIntrospector",      "CII", "rendering/WidgetIntrospector");
  public static final IWidget.IWidgetName WIDGET_WPUREIMG                 = new IWidget.WidgetName("wPureImg",                 "PIM", "rendering/PureImageWidget");
  public static final IWidget.IWidgetName WIDGET_WPUREIMGINTROSPECTOR     = new IWidget.WidgetName("wPureImgIntrospector",     "PII", "rendering/WidgetIntrospector");
  public static final IWidget.IWidgetName WIDGET_WCHKBOX                  = new IWidget.WidgetName("wChkBox",                  "CHB", "rendering/CheckBoxWidget");
  public static final IWidget.IWidgetName WIDGET_WCHKBOXINTROSPECTOR      = new IWidget.WidgetName("wChkBoxIntrospector",      "CHI", "rendering/WidgetIntrospector");
  public static final IWidget.IWidgetName WIDGET_WTEXTBOX                 = new IWidget.WidgetName("wTextBox",                 "TXB", "rendering/TextBoxWidget");
  public static final IWidget.IWidgetName WIDGET_WTEXTBOXINTROSPECTOR     = new IWidget.WidgetName("wTextBoxIntrospector",     "TOI", "rendering/WidgetIntrospector");
  public static final IWidget.IWidgetName WIDGET_WLABEL                   = new IWidget.WidgetName("wLabel",                   "LBL", "rendering/LabelWidget");
  public static final IWidget.IWidgetName WIDGET_WLABELINTROSPECTOR       = new IWidget.WidgetName("wLabelIntrospector",       "LBI", "rendering/WidgetIntrospector");
  public static final IWidget.IWidgetName WIDGET_WDROPDOWN                = new IWidget.WidgetName("wDropDown",                "DRD", "rendering/DropDownWidget");
  public static final IWidget.IWidgetName WIDGET_WDROPDOWNINTROSPECTOR    = new IWidget.WidgetName("wDropDownIntrospector",    "DDI", "rendering/WidgetIntrospector");
  public static final IWidget.IWidgetName WIDGET_WPAGER                   = new IWidget.WidgetName("wPager",                   "PGR", "rendering/MultiPagerWidget");
  public static final IWidget.IWidgetName WIDGET_WPAGERINTROSPECTOR       = new IWidget.WidgetName("wPagerIntrospector",       "PGI", "rendering/WidgetIntrospector");

  // widget
  private BackButtonWidget wBackButton;
  /**
   * Each widget field below is paired with an introspector field that holds it. `_render` calls
   * render on the introspectors, never on these widget fields directly.
   */
  private TextButtonWidget wTextBtn;
  private WidgetIntrospector wTextBtnIntrospector;
  private ButtonWidget wImgBtn;
  private WidgetIntrospector wImgBtnIntrospector;
  private ClickableImageWidget wClkImg;
  private WidgetIntrospector wClkImgIntrospector;
  private PureImageWidget wPureImg;
  private WidgetIntrospector wPureImgIntrospector;
  private CheckBoxWidget wChkBox;
  private WidgetIntrospector wChkBoxIntrospector;
  private TextBoxWidget wTextBox;
  private WidgetIntrospector wTextBoxIntrospector;
  private LabelWidget wLabel;
  private WidgetIntrospector wLabelIntrospector;
  private DropDownWidget wDropDown;
  private WidgetIntrospector wDropDownIntrospector;
  private MultiPagerWidget wPager;
  private WidgetIntrospector wPagerIntrospector;

  /**
   * Nothing is set up here; all building and configuration waits for `_init`.
   */
  public BasicTest() {
  }

  /**
   * Each block follows the same steps: build the widget, set its properties, build its
   * introspector, then hand the configured widget to the introspector. Each cast only succeeds if
   * `buildWidget` returns an object of the cast type; otherwise it throws ClassCastException.
   */
  protected void _init() throws Exception {

    // back button
    wBackButton = (BackButtonWidget)buildWidget(WIDGET_WBACKBUTTON);

    // text button
    wTextBtn = (TextButtonWidget)buildWidget(WIDGET_WTEXTBTN);
    // The context is fetched once and reused by every later block for localized messages and image
    // strings, so it must be obtained before the first `getMessage` call.
    AustinContext ac = AustinContext.getCurrentContext();
    wTextBtn.setProperty(wTextBtn.PROPERTY_LABEL, ac.getMessage(ResourceList.RENDER_INFO_TEXTBUTTONWIDGET));
    wTextBtn.setProperty(wTextBtn.PROPERTY_TOOLTIP, ac.getMessage(ResourceList.RENDER_INFO_TEXTBUTTONWIDGET_TOOLTIP));
    // The single-letter access keys on this page are T, I, C, D, N, P and G, all distinct from one
    // another.
    wTextBtn.setProperty(wTextBtn.PROPERTY_ACCESSKEY, "T");
    wTextBtnIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WTEXTBTNINTROSPECTOR);
    wTextBtnIntrospector.setProperty(wTextBtnIntrospector.PROPERTY_INTROSPECTED_WIDGET, wTextBtn);

    // image button
    wImgBtn = (ButtonWidget)buildWidget(WIDGET_WIMGBTN);
    wImgBtn.setProperty(wImgBtn.PROPERTY_LABEL, ac.getMessage(ResourceList.RENDER_INFO_IMAGEBUTTONWIDGET));
    wImgBtn.setProperty(wImgBtn.PROPERTY_TOOLTIP, ac.getMessage(ResourceList.RENDER_INFO_IMAGEBUTTONWIDGET_TOOLTIP));
    wImgBtn.setProperty(wImgBtn.PROPERTY_ACCESSKEY, "I");
    // Only the image button gets a font size, and it is given as a CSS-style string with units.
    wImgBtn.setProperty(wImgBtn.PROPERTY_FONTSIZE, "8pt");
    wImgBtnIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WIMGBTNINTROSPECTOR);
    wImgBtnIntrospector.setProperty(wImgBtnIntrospector.PROPERTY_INTROSPECTED_WIDGET, wImgBtn);

    // clickable image
    wClkImg = (ClickableImageWidget)buildWidget(WIDGET_WCLKIMG);
    // The image source is looked up from the context by a numeric id, and the pure image below
    // does the same with another id.
    wClkImg.setProperty(wClkImg.PROPERTY_SRC, ac.getImageString(9642));
    wClkImg.setProperty(wClkImg.PROPERTY_ACCESSKEY, "C");
    // Width and height are passed as strings, not numbers.
    wClkImg.setProperty(wClkImg.PROPERTY_WIDTH, "200");
    wClkImg.setProperty(wClkImg.PROPERTY_HEIGHT, "200");
    wClkImg.setProperty(wClkImg.PROPERTY_TOOLTIP, ac.getMessage(ResourceList.RENDER_INFO_CLICKABLEIMAGEWIDGET_TOOLTIP));
    wClkImgIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WCLKIMGINTROSPECTOR);
    wClkImgIntrospector.setProperty(wClkImgIntrospector.PROPERTY_INTROSPECTED_WIDGET, wClkImg);

    // pure image
    wPureImg = (PureImageWidget)buildWidget(WIDGET_WPUREIMG);
    // The pure image gets a 200x180 size and a border of 2, again all as strings.
    wPureImg.setProperty(wPureImg.PROPERTY_WIDTH, "200");
    wPureImg.setProperty(wPureImg.PROPERTY_HEIGHT, "180");
    wPureImg.setProperty(wPureImg.PROPERTY_BORDER, "2");
    wPureImg.setProperty(wPureImg.PROPERTY_SRC, ac.getImageString(9643));
    // The pure image has no tooltip set; its tooltip message is used as the alt text instead.
    wPureImg.setProperty(wPureImg.PROPERTY_ALT, ac.getMessage(ResourceList.RENDER_INFO_PUREIMAGEWIDGET_TOOLTIP));
    wPureImgIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WPUREIMGINTROSPECTOR);
    wPureImgIntrospector.setProperty(wPureImgIntrospector.PROPERTY_INTROSPECTED_WIDGET, wPureImg);

    // check box
    wChkBox = (CheckBoxWidget)buildWidget(WIDGET_WCHKBOX);
    // The extra property carries raw attribute text, which calls `submitForm()` when the checkbox
    // changes; the dropdown below uses the same text.
    wChkBox.setProperty(wChkBox.PROPERTY_EXTRA, "onchange='submitForm()'");
    wChkBoxIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WCHKBOXINTROSPECTOR);
    wChkBoxIntrospector.setProperty(wChkBoxIntrospector.PROPERTY_INTROSPECTED_WIDGET, wChkBox);

    // text box
    wTextBox = (TextBoxWidget)buildWidget(WIDGET_WTEXTBOX);
    // The text box starts with its own class name as its value.
    wTextBox.setProperty(wTextBox.PROPERTY_VALUE, "TextBoxWidget");
    // `setProperty` takes a primitive boolean here, Boolean.FALSE and an int for the pager, and
    // strings and maps elsewhere.
    wTextBox.setProperty(wTextBox.PROPERTY_ONENTER_SUBMIT, true);
    wTextBoxIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WTEXTBOXINTROSPECTOR);
    wTextBoxIntrospector.setProperty(wTextBoxIntrospector.PROPERTY_INTROSPECTED_WIDGET, wTextBox);

    // label widget
    wLabel = (LabelWidget)buildWidget(WIDGET_WLABEL);
    // The label shows its own class name as literal text, not a localized message.
    wLabel.setProperty(wLabel.PROPERTY_LABEL, "LabelWidget");
    wLabelIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WLABELINTROSPECTOR);
    wLabelIntrospector.setProperty(wLabelIntrospector.PROPERTY_INTROSPECTED_WIDGET, wLabel);

    // drop down widget
    wDropDown = (DropDownWidget)buildWidget(WIDGET_WDROPDOWN);
    // `hmOptions` maps each option code to its display name; "us" maps to "United States".
    HashMap hmOptions = new HashMap();
    hmOptions.put("fr", "France");
    hmOptions.put("us", "United States");
    hmOptions.put("jp", "Japan");

    // A HashMap keeps no order of its own, so this second map supplies it. Position keys "0", "1"
    // and "2" map to option codes, giving the order us, fr, jp instead of whatever order
    // `hmOptions` iterates in.
    HashMap hmOrderedOptions = new HashMap();
    hmOrderedOptions.put("0", "us");
    hmOrderedOptions.put("1", "fr");
    hmOrderedOptions.put("2", "jp");

    wDropDown.setProperty(wDropDown.PROPERTY_OPTIONS, hmOptions);
    wDropDown.setProperty(wDropDown.PROPERTY_ORDERED_OPTIONS, hmOrderedOptions);
    // The selected value "us" is a key in both maps above, so it names an existing option.
    wDropDown.setProperty(wDropDown.PROPERTY_SELECTED_VALUE, "us");
    wDropDown.setProperty(wDropDown.PROPERTY_EXTRA, "onchange='submitForm()'");
    wDropDown.setProperty(wDropDown.PROPERTY_ACCESSKEY, "D");

    wDropDownIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WDROPDOWNINTROSPECTOR);
    wDropDownIntrospector.setProperty(wDropDownIntrospector.PROPERTY_INTROSPECTED_WIDGET, wDropDown);
    // The suggestions are script snippets joined into one string, with each line ending in
    // "\n<br>" so it breaks both as text and in HTML. They show how to read the options and
    // orderedOptions properties and add a "uk" entry to each.
    wDropDownIntrospector.setSuggestions(
      "// options \n<br>" +
      "hm = widget.getWidgetProperty(\"options\");\n<br>" +
      "hm[\"uk\"] = \"United Kingdom\"; \n<br>" +
      "return hm; \n\n<br>" +

      "// orderedOptions \n<br>" +
      "hm = widget.getWidgetProperty(\"orderedOptions\");\n<br>" +
      "hm.add(\"uk\"); \n<br>" +
      "return hm; \n\n<br>"
    );

    // pager widget
    wPager = (MultiPagerWidget)buildWidget(WIDGET_WPAGER);
    // Multi mode is turned off, and list size and maximum window size are both set to 100. The
    // pager then gets separate access keys for next, previous and go.
    wPager.setProperty(wPager.PROPERTY_MULTI_MODE, Boolean.FALSE);
    wPager.setProperty(wPager.PROPERTY_LISTSIZE, 100);
    wPager.setProperty(wPager.PROPERTY_MAXWINDOWSIZE, 100);
    wPager.setProperty(wPager.PROPERTY_ACCESSKEY_NEXT, "N");
    wPager.setProperty(wPager.PROPERTY_ACCESSKEY_PREVIOUS, "P");
    wPager.setProperty(wPager.PROPERTY_ACCESSKEY_GO, "G");
    wPagerIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WPAGERINTROSPECTOR);
    wPagerIntrospector.setProperty(wPagerIntrospector.PROPERTY_INTROSPECTED_WIDGET, wPager);
   }

  /**
   * The output order is fixed: the back button first, then a horizontal rule, then the nine
   * introspectors in the same order `_init` built them, and finally the title script.
   */
  protected void _render(Writer out) throws Exception {

    // `this` is passed as the parent of every render call, so each widget renders in the context
    // of this page.
    wBackButton.render(out, this);

    // The raw "<hr>" separates the back button from the introspected widgets.
    out.write("<hr>");

    // text button
    wTextBtnIntrospector.render(out, this);

    // image button
    wImgBtnIntrospector.render(out, this);

    // clickable image
    wClkImgIntrospector.render(out, this);

    // pure image
    wPureImgIntrospector.render(out, this);

    // check box
    wChkBoxIntrospector.render(out, this);

    // text box
    wTextBoxIntrospector.render(out, this);

    // label widget
    wLabelIntrospector.render(out, this);

    // drop down 
    wDropDownIntrospector.render(out, this);

    // pager
    wPagerIntrospector.render(out, this);

    // The script sets the top-level document's title to the runtime class name, for example
    // "com.ibm.ccd.rendering.widgets.test.BasicTest". Because it uses `getClass()`, a subclass
    // would show its own name. Targeting `top` retitles the outermost window even when this page
    // is rendered inside a frame.
    out.write("<script>top.document.title='" + this.getClass().getName() + "';</script>\n");

  }

}
