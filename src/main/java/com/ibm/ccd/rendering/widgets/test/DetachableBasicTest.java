/*
 * A test widget that shows a BasicTest inside a DetachableWidget, which has a detach button. _init
 * builds all three children, labels the button, and then hands the button and the content to the
 * detachable widget as properties. _render delegates to the detachable widget, passing this widget
 * as the parent. It then sets the top window's title to this class's name. _render relies on the
 * fields that _init assigns, so _init has to run first.
 */
package com.ibm.ccd.rendering.widgets.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.DetachableWidget;

import java.io.Writer;

public class DetachableBasicTest extends AbstractWidget{

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
            + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with IBM Corp.";

    /**
     * @exclude
     */
    private static Logger logger = Logger.getLogger(DetachableBasicTest.class.getName());

    public static final IWidget.IWidgetName WIDGET_WDETACHABLE = new IWidget.WidgetName("wDetachable", "DTH", "rendering/DetachableWidget");

    public static final IWidget.IWidgetName WIDGET_WDETACHBUTTON = new IWidget.WidgetName("wDetachButton", "DTB", "rendering/ButtonWidget");

    public static final IWidget.IWidgetName WIDGET_WBASICTEST = new IWidget.WidgetName("wBasicTest", "BST", "rendering/test/BasicTest");

    private BasicTest wBasicTest;
    
    private DetachableWidget wDetachable;

    private ButtonWidget wDetachButton;

    protected void _init() throws Exception {

        // Each cast throws ClassCastException if buildWidget returns a widget of a different
        // class.
        wBasicTest = (BasicTest) buildWidget(WIDGET_WBASICTEST);

        wDetachButton = (ButtonWidget) buildWidget(WIDGET_WDETACHBUTTON);
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // The label and the tooltip share message 7820, so they show the same text.
        wDetachButton.setProperty(wDetachButton.PROPERTY_LABEL, ctx.getMessage(7820));
        wDetachButton.setProperty(wDetachButton.PROPERTY_TOOLTIP, ctx.getMessage(7820));

        // The detachable widget is built last, so the button and the content it receives as
        // properties already exist.
        wDetachable = (DetachableWidget) buildWidget(WIDGET_WDETACHABLE);
        wDetachable.setProperty(wDetachable.PROPERTY_DETACH_BUTTON, wDetachButton);
        wDetachable.setProperty(wDetachable.PROPERTY_CONTENT, wBasicTest);

    }

    public void _render(Writer out) throws Exception {

        wDetachable.render(out, this);
        
        // getClass() gives the runtime class. A subclass would therefore show its own fully
        // qualified name as the title.
        out.write("<script>top.document.title='" + getClass().getName() + "';</script>\n");

    }
}
