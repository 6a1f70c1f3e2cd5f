package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Helper object that provides access to some common operations that are
 * needed for JavaScript.
 * 
 * This class is instantiated and accessed from JavaScript as follows
 * Instantiation - Object xxx = new Packages.com.ibm.ccd.common.script.ScriptOperationsWidget();
 * Access - xxx.Function1(...);
 */
public class ScriptOperationsWidget {
    
    // Standard Copyright text
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    // Logging - set appropriate logger to the name of this class
    private static Logger logger = Logger.getLogger(ScriptOperationsWidget.class.getName());

    /**
     * Construct an object of the ScriptOperationsWidget class.
     * 
     */
    
    public ScriptOperationsWidget() {
        
    }
    
    /*****************************************************************
     * Start of other interface methods
     ****************************************************************/


    /**
     * Build a widget.
     * 
     * @param hmContext AustinContext information represented in a HashMap
     * @param sType The widget type
     * @param sName The name of the widget relative to the thisWidget passed as a parameter (or from the top node if thisWidget is null)
     * @param rend The renderer for the page 
     * @param thisWidget The current widget, or null if the parent page is the current widget
     * @param ctx The AustinContext
     * @param request
     * @return A handle to the newly constructed widget for further use
     */

    public static Object buildWidget(HashMap<String, String> hmContext, String sType, String sName, IRenderer rend, IWidget thisWidget, AustinContext ctx, HttpServletRequest request) {
        
        Object newStandAloneWidget = null;
        // With no current widget, a stand-alone widget is built through the rendering manager from
        // ctx and sName is passed unchanged, so rend is not used. Otherwise sName is resolved
        // against thisWidget's path, the widgets manager of rend builds it, and ctx is not used.
        if (thisWidget == null){
            // return new stand alone widget
            newStandAloneWidget = ctx.getRenderingMgr().getNewStandAloneWidget(sType, sName, 306);
        }
        else{
            // return new widget
            newStandAloneWidget = rend.getWidgetsManager().getNewWidget(sType, thisWidget.computeAbsolutePath(sName), thisWidget);
        }
        return newStandAloneWidget;

    }

    /**
     * Pull (transfer) a property from oSrcWidget into thisWidget

     * @param hmContext AustinContext information represented in a HashMap
     * @param sDestProperty Property name to pull in
     * @param oSrcWidget Source widget path or handle (full object or path)
     * @param sSrcWidgetProperty Source property name from oSrcWidget
     * @param thisWidget The current widget
     * @return Currently none
     */
    
    public static Object pullPropertyFromWidget(HashMap<String, String> hmContext, String sDestProperty, Object oSrcWidget, String sSrcWidgetProperty, AbstractWidget thisWidget) {

        // A String source is treated as a widget path and an IWidget as a direct handle. Any other
        // value, including null, transfers nothing and raises no error.
        if (oSrcWidget instanceof String) {
            thisWidget.pullPropertyFromWidget(new IWidget.PropertyName(sDestProperty), new IWidget.PropertyName(
                    (String) oSrcWidget), new IWidget.PropertyName(sSrcWidgetProperty));
        } else if (oSrcWidget instanceof IWidget) {
            thisWidget.pullPropertyFromWidget(new IWidget.PropertyName(sDestProperty), (IWidget) oSrcWidget,
                    new IWidget.PropertyName(sSrcWidgetProperty));
        }

        // The result is null whichever branch ran, so callers cannot tell whether a transfer
        // happened.
        return null;
    }

    /**
     * Push (transfer) a property from the current widget to the target widget

     * @param hmContext AustinContext information represented in a HashMap
     * @param sSrcProperty Source property name
     * @param oDestWidget Destination widget path or handle
     * @param sDestWidgetProperty Destination property name
     * @param thisWidget The current widget
     * @return Currently none
     */
    
    public static Object pushPropertyToWidget(HashMap<String, String> hmContext, String sSrcProperty, Object oDestWidget, String sDestWidgetProperty, AbstractWidget thisWidget) {
        // A String destination is treated as a widget path and an IWidget as a direct handle. Any
        // other value, including null, transfers nothing and raises no error.
        if (oDestWidget instanceof String) {
            thisWidget.pushPropertyToWidget(new IWidget.PropertyName(sSrcProperty),
                    new IWidget.PropertyName((String) oDestWidget), new IWidget.PropertyName(sDestWidgetProperty));
        } else if (oDestWidget instanceof IWidget) {
            thisWidget.pushPropertyToWidget(new IWidget.PropertyName(sSrcProperty), (IWidget) oDestWidget,
                    new IWidget.PropertyName(sDestWidgetProperty));
        }

        // The result is null whichever branch ran, so callers cannot tell whether a transfer
        // happened.
        return null;
    }

    /**
     * Get the property of a widget

     * @param hmContext AustinContext information represented in a HashMap
     * @param oWidget IWidget or IStandAloneWidget object
     * @param sPropertyName Property you want to retrieve
     * @return The value of the property
     */
    public static Object getWidgetProperty(HashMap<String, String> hmContext, Object oWidget, String sPropertyName) {
        IWidget widget = null;
        // A stand-alone widget is read through its top widget. Any other non-null value must be an
        // IWidget, or the cast throws ClassCastException.
        if(oWidget instanceof IStandAloneWidget){
            widget = ((IStandAloneWidget)oWidget).getTopWidget();
        }
        else{
            widget = (IWidget)oWidget;
        }
        Object rc = widget.getProperty(new IWidget.PropertyName(sPropertyName));

        return rc;
    }


    /**
     * Set the property of a widget

     * @param hmContext AustinContext information represented in a HashMap
     * @param oWidget IWidget or IStandAloneWidget object
     * @param sPropertyName Property you want to set
     * @param oValue Value you want to set the property to
     * @return Currently null
     */
    public static Object setWidgetProperty(HashMap<String, String> hmContext, Object oWidget, String sPropertyName,
            Object oValue) {
        
        IWidget widget = null;
        // This uses the same resolution as getWidgetProperty, so a stand-alone widget's property
        // is set on its top widget.
        if(oWidget instanceof IStandAloneWidget){
            widget = ((IStandAloneWidget)oWidget).getTopWidget();
        }
        else{
            widget = (IWidget)oWidget;
        }
        
        widget.setProperty(new IWidget.PropertyName(sPropertyName), oValue);
        
        return null;
    }

    /**
     * Renders a widget object and writes out to a buffer

     * @param hmContext AustinContext information represented in a HashMap
     * @param oWidget IWidget object to render
     * @param out Writer to write output with
     * @param request HttpServletRequest
     * @param thisWidget the thisWidget for reference of oWidget
     * @return Currently null
     */
    
    public static Object renderWidget(HashMap<String, String> hmContext, Object oWidget, Writer out, HttpServletRequest request, IWidget thisWidget) {
        // Stand-alone widgets are plugged with the request and ignore thisWidget. Other widgets
        // render with thisWidget as their reference and ignore the request. Anything else fails
        // the IWidget cast with a ClassCastException.
        if(oWidget instanceof IStandAloneWidget){
            ((IStandAloneWidget)oWidget).plug(request, out);
        }
        else{
            ((IWidget)oWidget).render(out, thisWidget);
        }
        return null;
    }

    /**
     * Invalidates the widget

     * @param hmContext AustinContext information represented in a HashMap
     * @param thisWidget the widget to invalidate
     * @return Currently null
     */
    
    public static Object invalidate( HashMap<String, String> hmContext, IWidget thisWidget) {
        // thisWidget must be non-null, because no check is made before the call.
        thisWidget.invalidate();
        return null;
    }
    
}
