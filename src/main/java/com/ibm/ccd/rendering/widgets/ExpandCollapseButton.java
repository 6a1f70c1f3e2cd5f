package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

public class ExpandCollapseButton extends AbstractWidget 
{
  private static Logger logger = Logger.getLogger(ExpandCollapseButton.class.getName());

  /**
   * Constructor.
   */
  public ExpandCollapseButton()
  {
    m_bExpanded = false;  
  }
  
  // --------------------
  // PROPERTIES
  // --------------------

  public static final IPropertyName PROPERTY_EXPANDED = new PropertyName("expanded");
  public static final IPropertyName PROPERTY_RELATED_SPAN_ID = new PropertyName("relatedSpanId");
  public static final IPropertyName PROPERTY_LABELCOLOR_OUT = new PropertyName("labelColorOut");
  public static final IPropertyName PROPERTY_LABELCOLOR_OVER = new PropertyName("labelColorOver");

  // --------------------
  // SUBWIDGETS
  // --------------------

  public static final IWidgetName WIDGET_EXPANDBUTTON = 
    new WidgetName("wExpandButton", "EBT", "rendering/PostbackWidget");

  // --------------------
  // _init
  // _setProperty
  // _onchange
  // _render
  // _renderForType
  // --------------------
  
  // Initialize:
  //  - Build the widget
  //  - Set intrinsic properties.
  protected void _init() throws Exception
  {
    wExpandButton = (PostbackWidget)buildWidget(WIDGET_EXPANDBUTTON);
    wExpandButton.setProperty(PostbackWidget.PROPERTY_FOCUS_BUTTON, true);
    // Clicks on the sub-widget reach _onchange through this listener.
    wExpandButton.addAsyncListenerForProperty(this, PostbackWidget.PROPERTY_CLICKED);
    // This runs after wExpandButton is built because _setProperty writes the label onto it.
    setProperty(PROPERTY_EXPANDED, false);
    // An empty id selects the postback rendering in _render.
    setProperty(PROPERTY_RELATED_SPAN_ID, "");
  }
  
  // Process property set
  // -expanded determines the visibility of the target and for which icon to display
  // -relatedSpanId is used to make the button work
  // -labelColorOut is used to set the color of the label
  // -labelColorOver is used to set the color of the label
  protected void _setProperty(IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
  {
    if (pn.equals(PROPERTY_EXPANDED)) {
      m_bExpanded = extractBoolean(oValue);
      // When expanded, the label shows the same glyph as the _exp span, which collapses; when
      // collapsed, it shows the _coll span's glyph.
      wExpandButton.setProperty(PostbackWidget.PROPERTY_LABEL, (m_bExpanded ? m_sCollapse : m_sExpand));
      invalidate();
    } else
    if (pn.equals(PROPERTY_LABELCOLOR_OUT)) {
      wExpandButton.setProperty(PostbackWidget.PROPERTY_LABELCOLOR_OUT, oValue);
      invalidate();
    } else
    if (pn.equals(PROPERTY_LABELCOLOR_OVER)) {
      wExpandButton.setProperty(PostbackWidget.PROPERTY_LABELCOLOR_OVER, oValue);
      invalidate();
    } else
    if (pn.equals(PROPERTY_RELATED_SPAN_ID)) {
     // Nothing is stored here; _render reads the id directly, so a re-render is all that is
     // needed.
     invalidate();
    }
  }
  
  // onchange
  // Process the onchange navigation from relevant sub-widgets
  // - The expand/collapse icon is clicked, processed asynchronously
  //   as a toggle of the expanded property.  No need to check current
  //   value of expanded.
  protected void _onchange(String sModifiedPath) throws Exception
  {
    IPropertyName p = wExpandButton.computeRelativePath(sModifiedPath);
    if (p.equals(PostbackWidget.PROPERTY_CLICKED)) {
      // The toggled value is passed as a string; _setProperty reads it back through
      // extractBoolean, so m_bExpanded and the label change together.
      setProperty(PROPERTY_EXPANDED, "" + (!m_bExpanded));
    }    
  }

  // _renderForType
  // Writes the embedded script.
  //   relatedSpanId determines the target of the expandCollapse.
  protected void _renderForType(Writer out) throws Exception {
    out.write("<script>\n");
    out.write("function expandCollapseButton(buttonId, bCollapse)\n");
    out.write("{\n");
    out.write("var expElt = getElement(buttonId + \"/_exp\");\n");
    out.write("var collElt = getElement(buttonId + \"/_coll\");\n");
    // Both spans carry the relatedSpanId attribute written in _render, so reading it from the _exp
    // span is enough.
    out.write("var relatedSpanElt = getElement(expElt.relatedSpanId);\n");
    out.write("if (expElt) { expElt.style.display = (bCollapse ? \"none\" : \"\");}\n");
    out.write("if (collElt) { collElt.style.display = (!bCollapse ? \"none\" : \"\");}\n");
    out.write("if (relatedSpanElt) { relatedSpanElt.style.display = (bCollapse ? \"none\" : \"\");}\n");
    out.write("setEltValue(buttonId + \"/expanded\", \"value\", !bCollapse);\n");
    out.write("}\n");
    out.write("</script>\n");
  }
  
  public String getWidgetTypeForRendering() {
	  return "rendering/ExpandCollapseButton";
  }
 //_render
  // Writes either the expand or collapse button depending on the expanded
  // property.  The contra-button is set to hidden.  The button could be
  // programatically clicked to change expanded, leaving the button rendered
  // as originally set.
  protected void _render(Writer out) throws Exception {
    // Handle special empty related span id...
  	String sRelatedSpanId = getPropertyAsString(PROPERTY_RELATED_SPAN_ID);
  	// The client-side span pair is written only when a related span id is set and the state is
  	// expanded. An empty id, or a collapsed state, falls back to the postback button, so collapsed
  	// state is only shown through the postback widget.
  	if (!sRelatedSpanId.equals("") && m_bExpanded) {
    	out.write("<span ");
		  out.write("id=\"" + computeAbsolutePath("_exp") + "\" ");
		  out.write("relatedSpanId=\"" + sRelatedSpanId + "\" ");
		  out.write("onclick=\"expandCollapseButton('" + getWidgetPath() + "', true)\" ");
		  out.write("style=\"font-family:webdings;cursor:hand\">&#x35;</span>");

	    out.write("<span ");
		  out.write("id=\"" + computeAbsolutePath("_coll") + "\" ");
		  out.write("relatedSpanId=\"" + sRelatedSpanId + "\" ");
		  out.write("onclick=\"expandCollapseButton('" + getWidgetPath() + "', false)\" ");
		  out.write("style=\"font-family:webdings;cursor:hand;display:none\">&#x36;</span>");
  	  // The script's setEltValue updates this field's value, so the next postback sends the
  	  // expanded state toggled on the client.
  	  out.write("<input type=hidden name=\"" + computeAbsolutePath(PROPERTY_EXPANDED) + "\" value=true>");
  	} else {
  	  wExpandButton.render(out, this);
  	}
  } 
  
  // -----------------------
  // IMPLEMENTATION
  // -----------------------  
  
  private PostbackWidget wExpandButton = null;
  private boolean m_bExpanded = false; 
  private static final String m_sExpand  = "<span style=\"font-family:webdings;\">&#x36;</span>";
  private static final String m_sCollapse  = "<span style=\"font-family:webdings;\">&#x35;</span>";
    
}
