/*
 * Renders an abstract collapsible panel as an HTML table whose header row holds an expand-collapse
 * button and a title. _init builds the button and sets the expanded property, and _setProperty
 * relays each change of that property to the button. _render buffers the whole table and emits the
 * body row only while expanded. Subclasses supply the title and body through getTitle and
 * _renderBody.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.StringWriter;
import java.io.Writer;

/**
 * A widget that renders information in a collapsible area. The user can expand and collapse the 
 * information by pressing an "expand-collapse" button. 
 */
public abstract class ExpandableInfoWidget extends AbstractWidget
{
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
	private static Logger logger = Logger.getLogger(ExpandableInfoWidget.class.getName());

	public static final IWidget.IWidgetName WIDGET_EXPANDBUTTON       = new IWidget.WidgetName("wExpandButton", "EBT", "rendering/ExpandCollapseButton");
	public static final IWidget.IPropertyName PROPERTY_EXPANDED 	  =	new IWidget.PropertyName("expanded"); // read/write (relay to button)
	
    public ExpandableInfoWidget() 
	{
		super();
	}
    
    protected void _init() throws Exception
    {
		// The button is built before the expanded property is set, because _setProperty
		// dereferences wExpandButton when relaying that value.
		wExpandButton = (ExpandCollapseButton)buildWidget(WIDGET_EXPANDBUTTON);
		setProperty(PROPERTY_EXPANDED, true);
		pullPropertyFromWidget(PROPERTY_EXPANDED, wExpandButton, ExpandCollapseButton.PROPERTY_EXPANDED);
    }
	
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		if (pn.equals(PROPERTY_EXPANDED))
		{
			// The related id ends in "_tr" to match the id of the body row written by _render, so
			// the button refers to the row it shows or hides.
			wExpandButton.setProperty(ExpandCollapseButton.PROPERTY_RELATED_SPAN_ID, getSpanId()+"_tr");
			
			wExpandButton.setProperty(ExpandCollapseButton.PROPERTY_EXPANDED, oValue);
			invalidate();
		}
	}
	
	protected void _render(Writer out) throws Exception
	{
		String sExpandableSpanId = getSpanId()+"/expandableSpan";
		// Markup is built in a StringWriter and copied to the original writer only at the end, so
		// an exception thrown midway writes nothing to the caller's writer.
		Writer oldOut = out;
		out = new StringWriter();

    out.write("<table" + " cellspacing=0 cellpadding=0 border=0" +
              " width='100%'" +
              " style='" +
                 "border-top:1px solid #ffffff;" +
                 " border-bottom:1px solid #848484;" +
                 " border-left:1px solid #848484;" +
                 " border-right:1px solid #848484" +
                 "'>");

		out.write("<tr bgColor='#b1bbcc'>");
		out.write("<td width='12'>");
			wExpandButton.render(out, this);
			out.write("</td>");
			out.write("<td align=left>");
				out.write("<b>"+getTitle()+"</b>");
				out.write("</td>");
			out.write("</tr>");

		// When collapsed, only the header row is emitted and _renderBody is not called.
		if (getPropertyAsBoolean(PROPERTY_EXPANDED))
		{
			out.write("<tr id='"+getSpanId()+"_tr'>");
				out.write("<td bgcolor='#b1bbcc' width='12'>");
					out.write(AustinContext.getCurrentContext().getImageString(6345, 12, -1, 0));
					out.write("</td>");
				out.write("<td bgcolor='#e4e4e4'>");
					out.write("<div class=\"expandable_info_div\" style=\""+getExpandableInfoDivStyle(sExpandableSpanId)+"\" onafterupdate='document.recalc(true);'>");
					out.write("<span id='"+sExpandableSpanId+"'>");
					_renderBody(out);
					out.write("</span>");
					out.write("</div>");
					out.write("</td>");
				out.write("</tr>");
		}		
		out.write("</table>\n");
		oldOut.write(out.toString());
	}
	/**
	 * The div height follows the inner span's offsetHeight. For a span id "w1" it reads
	 * getElementById('w1/expandableSpan'), and for a null id the expression is left empty.
	 */
	protected  String getExpandableInfoDivStyle(String sExpandableSpanId) {
		return "height:expression("+(sExpandableSpanId==null?"":"getElementById('"+sExpandableSpanId+"').offsetHeight")+");"+
		" width:100%; border:0px solid #444444;";
	}
    abstract protected String getTitle();
    abstract protected void _renderBody(Writer out) throws Exception;
    
	private ExpandCollapseButton wExpandButton;
	private String m_relatedSpanId;
}
