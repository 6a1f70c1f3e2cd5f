/*
 * Base class for every widget in a tree whose nodes are addressed by slash-separated paths. A
 * widget stores named properties, renders itself as HTML inside a span keyed by its path, and
 * passes property changes to other widgets. Callers run the constructor, then init to attach the
 * renderer, path and built parent. Subclasses add behavior through the protected hooks _init,
 * _setProperty, _onchange, _render and _renderForType, which the final public methods call inside
 * try/catch. setProperty stores a value, notifies sync listeners (bubbling an all-properties
 * notice up the parent chain) and re-runs the pull and push links; onchange on a listener pulls
 * linked values before calling _onchange. An exception from any hook goes through recordFailure,
 * after which onchange, setProperty and renderForType do nothing and render draws an error box.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.widgets.SavedSearchCriteriaScreen;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Fundamental base class for widgets. This class provides an inheritance 
 * hierarchy between widgets and everything under them in the DOM tree.
 * It also provides for event notification between widget objects that
 * have a parent-child relationship in the DOM.
 * 
 * Conventions: all methods prefixed with "_" correspond to protected
 * operations that differ from their public counterparts in that
 * public methods handle failure gracefully while protected versions
 * throw an exception if something goes wrong.
 * 
 * Guidelines: developers should make clients use (call) the public
 * methods. Internally, however, developers should be encouraged to 
 * call the protected counterparts so that exceptions can be simply
 * thrown in the common case.
 */
public abstract class AbstractWidget implements IWidget
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

    private static final boolean B_DEBUG = false;
    
    /**
     * Read once when the class loads. The configured text is parsed as an int with -1 as the
     * fallback, and only a depth of 5 or more turns on timing in render. Example: a missing or
     * unparseable setting gives -1, so timing is off; a setting of 5 turns it on. Changing the
     * setting later has no effect until the class is loaded again.
     */
    private static final boolean COLLECT_PROFILING_INFO =
        StringUtils.checkInt( Configuration.getValue( "profiling_info_collection_depth" ), -1 ) >= 5;
    
    /**
     * One logger shared by every widget instance; debug and error both write through it and add
     * the widget path and type to each message.
     */
    private static Logger logger =
        Logger.getLogger( AbstractWidget.class.getName() );
    
    //////////////////////////////////////////////////////////////////////////
    /**
     * Create and initialize a default AbstractWidget.
     */
    public AbstractWidget()
    {
    	// When the tracing guard is on, a join point for this constructor is built and passed to
    	// the before advice of the non-sensitive tracing aspect. Most methods here open with the
    	// same guard-then-advise pattern and close with a matching after-returning call. The
    	// constructor has no after-returning call.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpConstructor, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // A new widget starts healthy, with no renderer, path, type or parent. Those arrive later
        // through init and setWidgetType, so methods that use m_rend (buildWidget, addSubWidget,
        // getTopWidget, getSubWidget) must not be called before init.
        m_bFailed = false;
        m_tFailure = null;
        m_rend = null;
        m_sWidgetPath = null;
        m_sWidgetType = null;
        m_sWidgetDesc = null;
        m_hmProperties = new HashMap();
        // Starts invalidated, so isInvalidated reports that a first render is needed; render
        // clears the flag when it begins drawing.
        m_bInvalidated = true;
        // Spans are on by default; a subclass calls wrapInSpan(false) to write its _render output
        // without the surrounding span.
        m_bWrapInSpan = true;
        
        // Rendered children are filled during each render pass. Built children are filled by
        // buildWidget and addSubWidget and are walked by _delete.
        m_renderedChildWidgets = new ArrayList();
        m_builtChildWidgets = new ArrayList();
        
        // Every pull, push and listener table starts empty. pullPropertyFromWidget,
        // pushPropertyToWidget and the add listener methods fill them, and _delete empties the
        // listener side.
        m_hmWidgetsPulledFrom = new HashMap();
        m_hmWidgetsPushedTo = new HashMap();
        m_hmPropertiesPushed = new HashMap();
        m_propertyToSyncListeners = new HashMap();
        m_propertyToAsyncListeners = new HashMap();
        m_syncSpeakersToProperties = new HashMap();
        m_asyncSpeakersToProperties = new HashMap();
    }

    /**
     * Generic initialization that must occur in order for the widget to operate
     * correctly at all.
     * 
     * @param rend       renderer that is managing this widget
     * @param sWidgetPath  widget's path in the DOM tree
     * @param builtParentWidget parent of this built widget
     */
    public final void init( IRenderer rend, String sWidgetPath,
    		                IWidget builtParentWidget )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpInit, this, this, new Object[] {
	    				rend,sWidgetPath,builtParentWidget });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// Path, renderer and parent are assigned before _init runs, so a subclass hook can already
    	// build paths, reach the widgets manager and find its parent.
    	m_sWidgetPath = sWidgetPath;
        m_rend = rend;
    	// Because of this cast, a parent must be an AbstractWidget or null. A parent of any other
    	// IWidget type fails here with ClassCastException before _init runs.
    	m_builtParentWidget = (AbstractWidget)builtParentWidget;
        try
        {
            _init();
        }
        catch( Throwable t )
        {
            // A failing _init is logged and the widget is marked failed. If doesRenderItself
            // returns false, recordFailure throws AustinException from this catch block, so the
            // depth below is never computed and the init call fails for its caller.
            error( "      [init] " + m_sWidgetPath, t );
            recordFailure( t );
            System.out.println( "t is [" + t + "]" );
        }
        
        // note: this is only the first time. 
        //       one must keep it up-to-date if things change.
        this.m_builtWidgetDepth = 
        		StringUtils.countOccurences( sWidgetPath, "/" );

        // After-returning advice runs only when init ends normally. The depth computed just above
        // counts the slashes in the path, so /content/basemap/df1 gives 3 and a path of / gives 1.
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
    	}
    }

    //////////////////////////////////////////////////////////////////////////
    /**
     * Notify the passed in widget path (after adjusting it to be relative to the
     * current widget) that a widget (along with its children in the DOM tree)
     * that corresponds to that path has changed.
     * 
     * @param sModifiedPath absolute widget path of modified widget
     */
    public final void onchange( String sModifiedPath )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpOnchange, this, this, sModifiedPath);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// A failed widget ignores change notices entirely: neither the pull step nor _onchange
    	// runs, so its pulled properties stop following their sources.
    	if( !hasFailed() )
        {
    		// isRightWidget returns false for every widget, so this timing label and its matching
    		// end in the finally block are not recorded.
    		if( isRightWidget() )
        	{
    			ThreadResource.getResourceForCurrentThread().
			        getPerfLog().beginIteration( 
			        		"AbstractWidget::onchange::type=" + 
			        		m_sWidgetType );
        	}
        	
            try
            {
                // The pull step comes first, so when _onchange runs, the local properties linked
                // to the modified source property already hold the new value and their own
                // listeners have already been notified.
                onchangePull( sModifiedPath );
                _onchange( sModifiedPath );
            }
            catch( Throwable t )
            {
                // A failing pull or hook marks this widget failed. The speaker that called
                // onchange keeps notifying its other listeners, because the exception stops here
                // unless recordFailure rethrows it as AustinException.
                error( "      [onchange] " + m_sWidgetPath, t );
                recordFailure( t );
            }
            finally
            {
            	if( isRightWidget() )
            	{
                	ThreadResource.getResourceForCurrentThread().
                        getPerfLog().endIteration( 
                        		"AbstractWidget::onchange::type=" + 
                        		m_sWidgetType );
            	}
            }
        }

    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpOnchange);
    	}
    	
        return;
    }

    //////////////////////////////////////////////////////////////////////////
    /**
     * Renders the widget's type-specific content, wrapped in a span
     * identified by the widget type. Nothing is written if the content
     * is empty.
     * 
     * @param out  output stream
     */
    public final void renderForType( Writer out )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpRenderForType, this, this, out);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// A failed widget writes nothing here at all, unlike render, which draws an error box for
    	// it.
    	if( !hasFailed() )
        {
            try
            {
            	// Render the widget's content into a temporary output buffer
            	// so that we can extract it and only include it if it contains
            	// any output. If the widget's content is empty we don't want
            	// to even start the new span.
            	StringWriter tmpout = new StringWriter();
                _renderForType( tmpout );
                
                String s = tmpout.toString();
                // The span wraps the buffered text only when there is some. Example: if
                // _renderForType writes <b>x</b> for type typeA, out receives <span
                // id='/__renderForType/typeA'><b>x</b></span>; if it writes nothing, out receives
                // nothing.
                if( s.length() > 0 )
                {
                    out.write( "<span id='/__renderForType/" + m_sWidgetType + "'>" );
                    
                    out.write( s );
                    
                	out.write( "</span>" );
                }
            }
            catch( Throwable t )
            {
                // Output goes to out only after _renderForType finishes, so a failure leaves no
                // partial span behind in out.
                error( "      [renderForType] " + m_sWidgetPath, t );
                recordFailure( t );
            }
        }
        
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpRenderForType);
    	}
    	
        return;
    }

    //////////////////////////////////////////////////////////////////////////
    /**
     * Call the rendering code for this widget.
     * 
     * @param out  output stream
     * @param parentWidget parent of this widget
     */
    public final void render( Writer out, IWidget parentWidget )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpRender, this, this, out, parentWidget);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	if( !hasFailed() )
        {
        	// Timing here depends only on the configured profiling depth, not on isRightWidget, so
        	// render timing can be switched on by configuration alone.
        	if( COLLECT_PROFILING_INFO )
        	{
    			ThreadResource.getResourceForCurrentThread().
			        getPerfLog().beginIteration( 
			        		"AbstractWidget::render::type=" + 
			        		m_sWidgetType );
        	}
        	
            try
            {
            	// The flag is cleared before drawing, not after. An invalidate() called while
            	// _render runs therefore leaves the widget marked for another redraw.
            	m_bInvalidated = false;
            	
            	// Children rendered with this widget as their parent re-register through
            	// addChildRenderedWidget while _render runs. The list is emptied first so that it
            	// holds only the children drawn in this pass.
            	this.clearChildrenRenderedWidgets();

            	// The span id is the widget path from getSpanId, and getCSSClass adds any
            	// attribute text after it. Example: path /content/basemap with the default empty
            	// class text gives <span id='/content/basemap' >.
            	if (m_bWrapInSpan)
            	{
            		out.write( "<span id='" + getSpanId() + 
            				"' " + getCSSClass() + ">" );
            	}
            	_render( out );
            	// The closing tag follows the same flag as the opening tag. Calling wrapInSpan
            	// from inside _render would leave the two tags unpaired.
            	if (m_bWrapInSpan)
            	{
            		out.write( "</span>" );
            	}

            	// Registration with the parent comes after a successful _render. A widget whose
            	// _render throws goes down the error-box path instead and is never added to the
            	// parent's rendered list.
            	if( parentWidget != null ) 
            		parentWidget.addChildRenderedWidget( this );
            }
            catch( Throwable t )
            {
                // recordFailure marks the widget failed, so the recursive render takes the failed
                // branch and appends the error box. Text already written to out before the throw,
                // such as the opening span, stays in out. If doesRenderItself is false,
                // recordFailure throws AustinException and the re-render does not happen.
                error( "      [render] " + m_sWidgetPath, t );
                recordFailure( t );
                render( out, parentWidget );
            }
            finally
            {
            	if( COLLECT_PROFILING_INFO )
            	{
                	ThreadResource.getResourceForCurrentThread().
                	getPerfLog().endIteration( 
                			"AbstractWidget::render::type=" + 
                			m_sWidgetType );
            	}
            }
        }
        else
        {
        	// Failed branch: writes an error box where the widget's content would go, using
        	// messages from the current context.
        	AustinContext ctx = AustinContext.getCurrentContext();

        	String sStackTrace;
        	// m_tFailure is null when a failure was recorded without a Throwable; a localized
        	// placeholder message then takes the place of the stack trace.
        	if( m_tFailure == null )
        	{
        		sStackTrace =
        			ctx.getMessage(
        					ResourceList.RENDER_INFO_NO_STACK_TRACE );
        	}
        	else
        	{
        		sStackTrace = Logger.getStackTrace( m_tFailure );
        		
        		// Newlines become <br> so the trace keeps its line breaks inside the HTML table
        		// cell.
        		sStackTrace =
        			StringUtils.replaceString( sStackTrace, "\n", "<br>" );
        	}
        	
        	try
        	{
        		// Since the content of this widget that would explain the failure
        		// for this widget has not rendered itself, we must render it
        		// so that the users have a clue as to what just happened.
        		out.write( "<span id='" + getSpanId() + "'>" );
        		// The error span reuses getSpanId, so it takes the place the widget's own output
        		// would have had. It never adds getCSSClass text and is written whatever
        		// m_bWrapInSpan says.
        		out.write(
        				"<table border=1 height='100%' width='100%' display='inline'>" );
        		out.write( "<tr><td>" );
        		// The localized message gets the widget path as its single argument, and the next
        		// cell holds the trace text.
        		out.write(
        				ctx.getMessage( 
        						ResourceList.CONTENT_ERROR_WIDGET_THREW_EXCEPTION,
        						new Object[] { this.m_sWidgetPath } ) );
        		out.write( "</td></tr>" );
        		out.write( "<tr><td>" );
        		out.write( sStackTrace );
        		out.write( "</td></tr>" );
        		out.write( "</table>" );
        		out.write( "</span>" );
        	}
			catch( IOException ioe)
        	{
	            // A write failure while reporting is only logged. It is not passed to
	            // recordFailure, so reporting a failure cannot start another render.
	            error( 
	            		"      [render-reporting failure] " + m_sWidgetPath, 
	            		ioe );
        	}
        }
        
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpRender);
    	}
    	
        return;
    }
    
    protected String renderAsString( IWidget w )
    {
    	// Renders another widget into a string with this widget as its parent. When w is an
    	// AbstractWidget and renders without failing, it is also appended to this widget's
    	// rendered-children list. Because render catches its own failures, a failing widget yields
    	// its error box text rather than an exception, unless its doesRenderItself returns false.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpRenderAsString, this, this, w);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	StringWriter writer = new StringWriter();
    	
    	w.render( writer, this );
    	
    	String s = writer.toString();

    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,jpRenderAsString);
    	}
    	
    	return s;
    }

    //////////////////////////////////////////////////////////////////////////
    /**
     * Allows this widget to listen to changes in the value of the specified
     * property of the specified widget.
     * 
     * @param pnDestProp  property name from this widget's perspective
     * @param wSrcWidget  source widget that this widget is pulling the property value from
     * @param pnSrcWidgetProp  source widget's property name from its perspective
     */
    public void pullPropertyFromWidget( IPropertyName pnDestProp, 
            							IWidget wSrcWidget,
            							IPropertyName pnSrcWidgetProp )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpPullPropertyFromWidget, this, this, new Object[] {
	    					pnDestProp,wSrcWidget,pnSrcWidgetProp });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // The source widget records this widget as a sync listener for the source property, so
        // each change there calls this widget's onchange, and onchangePull copies the value into
        // pnDestProp. No value is copied now; the first copy happens on the next change. Example:
        // pulling title from widget W into local label makes label follow W's title after W next
        // sets it.
        wSrcWidget.addSyncListenerForProperty( this, pnSrcWidgetProp );
        
        _pullPropertyFromWidget( pnDestProp, wSrcWidget, pnSrcWidgetProp );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpPullPropertyFromWidget);
    	}
    	
        return;
    }

    //////////////////////////////////////////////////////////////////////////
    /**
     * Allows this widget to listen to changes in the value of the specified
     * property of the widget held in the specified property of this widget.
     * 
     * @param pnDestProp  property name from this widget's perspective
     * @param pnSrcWidget  source widget property name of unresolved widget
     * @param pnSrcWidgetProp  source widget's property name from its perspective
     */
    public void pullPropertyFromWidget( IPropertyName pnDestProp, 
            							IPropertyName pnSrcWidget,
            							IPropertyName pnSrcWidgetProp )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpPullPropertyFromWidgetByName, this, this, new Object[] {
	    					pnDestProp,pnSrcWidget,pnSrcWidgetProp });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // The source here is whichever widget is stored in this widget's property pnSrcWidget,
        // keyed by that property's name. No listener is registered now: setPropertyPull registers
        // one each time that property is set to a widget, drops the old widget's registration, and
        // copies the linked values at once.
        _pullPropertyFromWidget( pnDestProp, pnSrcWidget.getName(), pnSrcWidgetProp );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpPullPropertyFromWidgetByName);
    	}
    	
        return;
    }

    //////////////////////////////////////////////////////////////////////////
    /**
     * Allows this widget to refresh a specified widget's property every time
     * this widget's specified property changes.
     * 
     * @param pnSrcProp  property name from this widget's perspective
     * @param wDestWidget  destination widget that will have its property
     *                     refreshed upon this widget's property change
     * @param pnDestWidgetProp  destination widget's object property name
     */
    public void pushPropertyToWidget( IPropertyName pnSrcProp, 
            						  IWidget wDestWidget,
            						  IPropertyName pnDestWidgetProp )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpPushPropertyToWidget, this, this, new Object[] {
	    					pnSrcProp,wDestWidget,pnDestWidgetProp });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Only records the link; nothing is copied now. Each later change of pnSrcProp is copied
        // by setPropertyPush into pnDestWidgetProp on wDestWidget.
        _pushPropertyToWidget( pnSrcProp, wDestWidget, pnDestWidgetProp );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpPushPropertyToWidget);
    	}
    	
        return;
    }

    //////////////////////////////////////////////////////////////////////////
    /**
     * Allows this widget to refresh a specified widget's property every time
     * this widget's specified property changes.
     * 
     * @param pnSrcProp   property name from this widget's perspective
     * @param pnDestWidget destination widget property name of unresolved widget
     * @param pnDestWidgetProp destination widget's object property name
     */
    public void pushPropertyToWidget( IPropertyName pnSrcProp, 
            						  IPropertyName pnDestWidget,
            						  IPropertyName pnDestWidgetProp )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpPushPropertyToWidgetByName, this, this, new Object[] {
	    					pnSrcProp,pnDestWidget,pnDestWidgetProp });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // The destination is the widget held in property pnDestWidget, looked up each time a push
        // happens, so re-pointing that property retargets the push. Setting pnDestWidget itself to
        // a new widget also copies every linked property of this widget to the new widget.
        _pushPropertyToWidget( pnSrcProp, pnDestWidget.getName(), 
                               pnDestWidgetProp );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpPushPropertyToWidgetByName);
    	}
    	
        return;
    }

    //////////////////////////////////////////////////////////////////////////
    /**
     * Returns widget's failed status.
     * 
     * @return boolean true if widget failed, false otherwise.
     */
    public boolean hasFailed()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpHasFailed, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	boolean b;
    	// The field is read in both branches so that, when tracing is on, the same result goes to
    	// the after-returning advice. Primitives are boxed through Conversions because the advice
    	// takes an Object. The getters below follow this same pattern.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	b = m_bFailed;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(b),jpHasFailed);
    	}
    	else {
    		b = m_bFailed;
    	}
    	
        return b;
    }
    
    /**
     * Get widget's absolute path given a relative path.
     * 
     * @param sRelativePath relative path from this widget
     * @return String widget's absolute path
     */
    public String computeAbsolutePath( String sRelativePath )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpComputeAbsolutePathString, this, this, 
	    					sRelativePath);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        String s;
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// Joins the widget path and the relative path with StringUtils.concatPath.
	    	// computeRelativePath undoes this for any path that starts with this widget's path.
	    	s = StringUtils.concatPath( getWidgetPath(), sRelativePath );
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,jpComputeAbsolutePathString);
    	}
    	else {
    		s =  StringUtils.concatPath( getWidgetPath(), sRelativePath );
    	}
    	
        return s;
    }

    /**
     * Get property's absolute path given a relative path.
     * 
     * @param pn property name from this widget
     * @return String property's absolute path
     */
    public String computeAbsolutePath( IPropertyName pn )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpComputeAbsolutePathProperty, this, this, 
	    					pn);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        String s;
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// The property form and the widget-name form below build paths in the same way from
	    	// the name string. Listeners therefore receive paths that computeRelativePath maps
	    	// back to the same property name.
	    	s = StringUtils.concatPath( getWidgetPath(), pn.getName() );
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,jpComputeAbsolutePathProperty);
    	}
    	else {
    		s =  StringUtils.concatPath( getWidgetPath(), pn.getName() );
    	}
    	
        return s;
    }

    /**
     * Get widget's absolute path given a relative path.
     * 
     * @param wn relative path from this widget
     * @return String widget's absolute path
     */
    public String computeAbsolutePath( IWidgetName wn )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpComputeAbsolutePathWidget, this, this, 
	    					wn);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        String s;
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	s = StringUtils.concatPath( getWidgetPath(), wn.getName() );
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,jpComputeAbsolutePathWidget);
    	}
    	else {
    		s =  StringUtils.concatPath( getWidgetPath(), wn.getName() );
    	}

        return s;
    }

    /**
     * Get property's relative path given this widget's perspective.
     * 
     * @param sAbsolutePath property's absolute path in the tree
     * @return property name relative to this widget (with a null name if
     *         the path is not under this widget)
     */
    public IPropertyName computeRelativePath( String sAbsolutePath )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpComputeRelativePath, this, this, 
	    					sAbsolutePath);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        IPropertyName pn;
        // The indexOf(...) == 0 test checks for a prefix. Example: for widget path /a and absolute
        // path /a/b, the remainder is /b, the leading slash is dropped, and the result is the name
        // b. A path equal to the widget path gives an empty name.
        if( sAbsolutePath.indexOf( getWidgetPath() ) == 0)
        {
            String sRelativePath = 
                sAbsolutePath.substring( getWidgetPath().length() );
            
            if( sRelativePath.startsWith( "/" ) )
            	sRelativePath = sRelativePath.substring( 1 );
            
            pn = new PropertyName( sRelativePath );
        }
        else
        {
        	// A path outside this widget yields a name object built from null, not a null
        	// reference. Callers such as onchangePull get a non-null result and must check the
        	// name inside it.
        	pn = new PropertyName( null );
        }
        
        IPropertyName absolute;
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	absolute = pn;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(absolute,jpComputeRelativePath);
    	}
    	else {
    		absolute =  pn;
    	}

        return absolute;
    }

    /**
     * Set widget type. Used (internally) during initialization.
     * 
     * @param sWidgetType  widget's type
     */
    public void setWidgetType( String sWidgetType )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpSetWidgetType, this, this, 
	    					sWidgetType);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// The type is used in the timing labels, the renderForType span id, the log messages and
    	// toString. Until it is set, each of these shows null.
    	m_sWidgetType = sWidgetType;

    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetWidgetType);
    	}
    	
        return;
    }

    //////////////////////////////////////////////////////////////////////////
    public String toString()
    {
    	// Example: a widget at /content/basemap of type typeA prints as /content/basemap (typeA).
    	return m_sWidgetPath + " (" + m_sWidgetType + ")";
    }
    
    /**
     * Builds a widget in the DOM tree. Intermediate nodes in the tree can be built
     * this way. For instance, we can build widget "/content/basemap/df1" given
     * the following widget DOM tree:
     * <code>
     * /content/basemap                      : typeA
     *         /foo1                         : typeB
     *              /bar1                    : typeC
     *         /foo2                         : typeD
     * </code>
     * by starting from, at the very least, "/content/basemap".
     * 
     * @param wn                    name of widget
     * @return the created widget   widget's object
     */
    public IWidget buildWidget( IWidgetName wn )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpBuildWidget, this, this, 
	    					wn);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// The widgets manager creates a child of type wn.getType() at this widget's path joined
    	// with wn's name, with this widget as its parent. The child is then tracked so that
    	// _delete reaches it.
    	IWidget builtChildWidget = 
    			m_rend.getWidgetsManager().getNewWidget( 
    					wn.getType(), computeAbsolutePath( wn.getName() ), this );
    	m_builtChildWidgets.add( builtChildWidget );

        IWidget result;
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	result = builtChildWidget;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,jpBuildWidget);
    	}
    	else {
    		result =  builtChildWidget;
    	}
    	
        return result;
    }

    /**
     * Adds a sub-widget to this widget (with the specified path). The widget
     * object is assumed to have been already created (such as from a copy).
     * 
     * @param wn                name of widget
     * @param builtChildWidget  sub-widget
     * @return the sub widget   widget object added
     */
    public IWidget addSubWidget( IWidgetName wn, IWidget builtChildWidget )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpAddSubWidget, this, this, 
	    					wn,builtChildWidget);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Unlike buildWidget, the child already exists, so it is registered with the widgets
        // manager at the computed path instead of being created. It is tracked in the built list
        // first so that _delete reaches it.
        m_builtChildWidgets.add( builtChildWidget );
    	m_rend.getWidgetsManager().registerNewWidget( 
        		builtChildWidget,
        		wn.getType(), 
        		computeAbsolutePath( wn.getName() ),
        		this );

    	IWidget result;
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	result = builtChildWidget;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,jpAddSubWidget);
    	}
    	else {
    		result =  builtChildWidget;
    	}
    	
        return result;
    }

    public ArrayList getChildrenRenderedWidgets()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetChildrenRenderedWidgets, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        ArrayList ar;
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// Returns the live list, not a copy. The list is emptied at the start of each render
	    	// of this widget, so anything read from it belongs to the latest render pass only.
	    	ar = m_renderedChildWidgets;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ar,jpGetChildrenRenderedWidgets);
    	}
    	else {
    		ar =  m_renderedChildWidgets;
    	}
    	
        return ar;
    }

    public void clearChildrenRenderedWidgets()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpClearChildrenRenderedWidgets, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// Called by render before _render, so each render pass rebuilds the list from scratch.
    	m_renderedChildWidgets.clear();

    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpClearChildrenRenderedWidgets);
    	}
    	
    	return;
    }

    public void addChildRenderedWidget( IWidget widgetChild )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpAddChildRenderedWidget, this, this, 
	    					widgetChild);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// Duplicates are not filtered: a child rendered twice in one pass with this widget as
    	// parent appears twice.
    	m_renderedChildWidgets.add( widgetChild );

    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpAddChildRenderedWidget);
    	}
    	
    	return;
    }

    /**
     * Returns true if the widget needs to be redrawn, and false otherwise.
     * 
     * @return true = invalidated and needs redrawing, false = ok
     */
    public boolean isInvalidated()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpIsInvalidated, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	boolean b;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	b = m_bInvalidated;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(b),jpIsInvalidated);
    	}
    	else {
    		b =	m_bInvalidated;
    	}
    	
        return b;
    }

    /**
     * Marks this widget as invalid (for redrawing).
     * 
     * @see isInvalidated
     */
    public void invalidate()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpInvalidate, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// Only sets the flag. It neither redraws the widget nor tells the parent;
    	// invalidateParentWidget does that step separately.
    	m_bInvalidated = true;

    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInvalidate);
    	}
    	
    	return;
    }

    /**
     * Marks this widget's parent as invalid (for redrawing).
     * 
     * @see isInvalidated
     */
    public void invalidateParentWidget()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpInvalidateParentWidget, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// The built parent must be set. On a widget initialized with a null parent, such as a top
    	// widget, this call throws NullPointerException.
    	m_builtParentWidget.invalidate();

    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInvalidateParentWidget);
    	}
    	
    	return;
    }

    public IRenderer getRenderer()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetRenderer, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	IRenderer r;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	r = m_rend;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(r,jpGetRenderer);
    	}
    	else {
    		r = m_rend;
    	}
    	
    	return r;
    }

    public IWidget getTopWidget()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetTopWidget, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	IWidget w;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// Delegates to the renderer, so init must have run first.
	    	w = m_rend.getTopWidget();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(w,jpGetTopWidget);
    	}
    	else {
    		w =  m_rend.getTopWidget();
    	}
    	
        return w;
    }

    /**
     * Gets widget type (such as "rendering.widgets/BaseWidget").
     * 
     * @see getWidgetTypeForRendering()
     * @return widget type
     */
    public String getWidgetType()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetWidgetType, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	String s;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	s = m_sWidgetType;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,jpGetWidgetType);
    	}
    	else {
    		s =  m_sWidgetType;
    	}
    	
        return s;
    }

    /**
     * Gets widget type for rendering purposes. By default this is the
     * same as the widget type; subclasses may override it.
     * 
     * @return widget type
     */
    public String getWidgetTypeForRendering()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetWidgetTypeForRendering, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	String s;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// Returns m_sWidgetType unchanged; because the method is not final, a subclass can
	    	// override it to report a different type for rendering.
	    	s = m_sWidgetType;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,jpGetWidgetTypeForRendering);
    	}
    	else {
    		s = m_sWidgetType;
    	}
    	
        return s;
    }

    public String getWidgetPath()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetWidgetPath, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	String s;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	s = m_sWidgetPath;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,jpGetWidgetPath);
    	}
    	else {
    		s = m_sWidgetPath;
    	}
    	
        return s;
    }

    public String getSpanId()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetSpanId, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	String s;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// The span id is the widget path itself, used for both the normal span and the error
	    	// span in render. Two widgets get the same id only if they share a path.
	    	s = m_sWidgetPath;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,jpGetSpanId);
    	}
    	else {
    		s = m_sWidgetPath;
    	}
    	
        return s;
    }

    public Collection getWidgetsListeningToMe()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetWidgetsListeningToMe, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// A HashSet removes duplicates, so a widget listening to several properties, or in both
    	// sync and async mode, appears once.
    	HashSet w = new HashSet();
    	
    	_addListeners( w, m_propertyToSyncListeners );
    	_addListeners( w, m_propertyToAsyncListeners );

    	HashSet set;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	set = w;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(set,jpGetWidgetsListeningToMe);
    	}
    	else {
    		set = w;
    	}
    	
        return set;
    }
    
    public Collection getWidgetsSpeakingToMe()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetWidgetsSpeakingToMe, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	HashSet w = new HashSet();
    	
    	// Speakers are the keys of the reverse maps that addSpeaker fills whenever another widget
    	// registers this widget as its listener.
    	w.addAll( m_syncSpeakersToProperties.keySet() );
    	w.addAll( m_asyncSpeakersToProperties.keySet() );

    	HashSet set;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	set = w;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(set,jpGetWidgetsSpeakingToMe);
    	}
    	else {
    		set = w;
    	}
    	
        return set;
    }
    
    private void _addListeners( HashSet resultSet, Map pnToListOfListeners )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpAddListeners, this, this, 
	    					resultSet,pnToListOfListeners);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Adds every listener list in the map to resultSet. An empty map adds nothing, and the
        // order of the resulting set is unspecified.
        Collection coll = pnToListOfListeners.values(); 

        for( Iterator iter = coll.iterator(); iter.hasNext(); )
        {
            List l = (List)iter.next();
            
            resultSet.addAll( l );
        }

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpAddListeners);
    	}
    	
    	return;
    }

    public static boolean extractBoolean( Object oValue )
    {
    	// Static methods have no instance, so the join point is built with null for this and
    	// target and goes to the aspect's other before advice.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpExtractBoolean, null, null, oValue);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jp);
    	}
    	
    	boolean b;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// oValue + "" turns null into the text null before parsing, and false is passed as the
	    	// fallback for text that does not parse.
	    	b = StringUtils.checkBoolean( oValue + "", false );
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(b),jpExtractBoolean);
    	}
    	else {
    		b = StringUtils.checkBoolean( oValue + "", false );
    	}
    	
        return b;
    }

    public static int extractInt( Object oValue )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpExtractInt, null, null, oValue);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jp);
    	}
    	
    	int i;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// Values are parsed from their string form, which matches how the int setters store
	    	// numbers as text. Null becomes the text null, and 0 is passed as the fallback.
	    	i = StringUtils.checkInt( oValue + "", 0 );
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i),jpExtractInt);
    	}
    	else {
    		i = StringUtils.checkInt( oValue + "", 0 );
    	}
    	
        return i;
    }

    public static int extractInt( Object oValue, int n )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpExtractIntWithDefault, null, null, oValue, Conversions.intObject(n));
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jp);
    	}
    	
    	int i;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// Same as extractInt(Object), except that the caller supplies the fallback n instead
	    	// of 0.
	    	i = StringUtils.checkInt( oValue + "", n );
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i),jpExtractIntWithDefault);
    	}
    	else {
    		i = StringUtils.checkInt( oValue + "", n );
    	}

        return i;
    }

    public static String extractString( Object oValue )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpExtractString, null, null, oValue);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jp);
    	}
    	
    	String s;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// Null maps to the empty string without calling checkString. Any other value is
	    	// converted to text and passed to checkString with the empty string as its fallback.
	    	s = oValue == null ? "" : 
	            StringUtils.checkString( oValue + "", "", true );
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,jpExtractString);
    	}
    	else {
    		s =  oValue == null ? "" : 
    		    StringUtils.checkString( oValue + "", "", true );
    	}

        return s;
    }

    /**
     * Returns the sub-widget corresponding to the passed in name if one exists and
     * returns null otherwise.
     * 
     * @param wn                name of widget
     * @return the existing sub-widget, or null
     */
    public IWidget getSubWidget( IWidgetName wn )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetSubWidget, this, this, 
	    					wn);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	IWidget w;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// Looks up the same joined path that buildWidget and addSubWidget register children
	    	// under, so it finds children created through either method.
	    	w = m_rend.getWidgetsManager().getExistingWidget(
                    StringUtils.concatPath( getWidgetPath(), wn.getName() ) );
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(w,jpGetSubWidget);
    	}
    	else {
    		w =  m_rend.getWidgetsManager().getExistingWidget(
                    StringUtils.concatPath( getWidgetPath(), wn.getName() ) );
    	}
    	
        return w;
    }

    public String statusMessage()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpStatusMessage, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// The default status message is null; because the method is not final, a subclass can
    	// return its own text.
    	String s = null;
    	
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,jpStatusMessage);
    	}
    	
    	return s;
    }

    /**
     * Gets names of this widget's properties as a set.
     * 
     * @return set of property names
     */
    public final Set getPropertyNames()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetPropertyNames, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	Set set;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// keySet returns a live view of m_hmProperties. It shows later setProperty calls, and
	    	// removing a name through it deletes the property without notifying any listener.
	    	set = m_hmProperties.keySet();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(set,jpGetPropertyNames);
    	}
    	else {
    		set = m_hmProperties.keySet();
    	}
    	
        return set;
    }

    /**
     * Gets current value of specified property assuming it's an integer.
     * Returns 0 if property is not an integer.
     * 
     * @return property value as a integer
     */
    public final int getPropertyAsInt( IPropertyName pn )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetPropertyAsInt, this, this, 
	    					pn);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	int i;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// getProperty returns null for an unknown name, and extractInt receives that as the
	    	// text null.
	    	i = extractInt( getProperty( pn ) );
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i),jpGetPropertyAsInt);
    	}
    	else {
    		i = extractInt( getProperty( pn ) );
    	}
    	
        return i;
    }

    /**
     * Gets current value of specified property assuming it's an integer.
     * Returns defaultValue if property is not a valid integer.
     * 
     * @param pn the property name
     * @param defaultValue the default value
     * @return property as a integer
     */
    public final int getPropertyAsInt( IPropertyName pn, int defaultValue )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetPropertyAsIntWithDefault, this, this, 
	    					pn,Conversions.intObject(defaultValue));
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	int i;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// Gives the same result as extractInt(getProperty(pn), defaultValue): the same text
	    	// conversion with the caller's fallback.
	    	i = StringUtils.checkInt( getProperty( pn ) + "", defaultValue );
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i),jpGetPropertyAsIntWithDefault);
    	}
    	else {
    		i = StringUtils.checkInt( getProperty( pn ) + "", defaultValue );
    	}

        return i;
    }

    /**
     * Gets current value of specified property assuming it's a boolean.
     * Returns false if property is not a boolean.
     * 
     * @return property as a boolean
     */
    public final boolean getPropertyAsBoolean( IPropertyName pn )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetPropertyAsBoolean, this, this, 
	    					pn);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	boolean b;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// Booleans set through the boolean setters are stored as the text true or false, and
	    	// extractBoolean parses that text back.
	    	b = extractBoolean( getProperty( pn ) );
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(b),jpGetPropertyAsBoolean);
    	}
    	else {
    		b = extractBoolean( getProperty( pn ) );
    	}
    	
        return b;
    }

    /**
     * Gets current value of specified property as a string, with escaped
     * "\n" sequences turned into line feeds.
     * Returns empty string if property does not exist.
     * 
     * @return property as a string
     */
    public final String getPropertyAsString( IPropertyName pn )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetPropertyAsString, this, this, 
	    					pn);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	String s;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// The literal two-character sequence of a backslash followed by n becomes a real line
	    	// feed. Example: stored text made of a, backslash, n, b reads back as a, a newline,
	    	// then b. A missing property gives the empty string through extractString.
	    	s = StringUtils.replaceString( 
	    			extractString( getProperty( pn ) ), "\\n", "\n");
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,jpGetPropertyAsString);
    	}
    	else {
    		s = StringUtils.replaceString( 
	    			extractString( getProperty( pn ) ), "\\n", "\n");

    	}

        return s;
    }

    /**
     * Gets current value of specified property as a string with single
     * quotes replaced by double quotes.
     * Returns empty string if property does not exist.
     * 
     * @return property as a string
     */
    public final String getPropertyAsJSSafeString( IPropertyName pn )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetPropertyAsJSSafeString, this, this, 
	    					pn);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	String s;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// Example: it's becomes it"s. Because this builds on getPropertyAsString, backslash-n
	    	// sequences are expanded first.
	    	s = StringUtils.replaceString( 
	    			getPropertyAsString( pn ), "\'", "\"" );
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,jpGetPropertyAsJSSafeString);
    	}
    	else {
    		s = StringUtils.replaceString( 
	    			getPropertyAsString( pn ), "\'", "\"" );
    		
    	}

        return s;
    }

    /**
     * Gets current value of specified property as a raw object.
     * It is the responsibility of the caller to parse and/or handle
     * the returned data.
     * 
     * @return property as an object (possibly null)
     */
    public final Object getProperty( IPropertyName pn )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetProperty, this, this, 
	    					pn);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	Object o;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// Properties are keyed by the name string, not by the IPropertyName object, so two
	    	// name objects with the same name read the same value.
	    	o = m_hmProperties.get( pn.getName() );
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o,jpGetProperty);
    	}
    	else {
    		o =	m_hmProperties.get( pn.getName() );
    	}
    	
        return o;
    }

    /**
     * Sets property value. If the user of this widget decides that
     * a property has changed, this method should be called.
     * 
     * @param pn  name of property
     * @param oValue  new property value as object
     */
    public final void setProperty( IPropertyName pn, Object oValue )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpSetPropertyObject, this, this, 
	    					pn,oValue);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Uses AUTO, so the change is processed only when the new value differs from the stored
        // one.
        setProperty( pn, oValue, AUTO );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetPropertyObject);
    	}
    	
    	return;
    }

    /**
     * Sets property value. If the user of this widget decides that
     * a property has changed, this method should be called.
     * 
     * @param pn  name of property
     * @param oValue  new property value as object
     * @param f  FORCE to always process the change, AUTO to process it
     *           only if the value changed
     */
    public final void setProperty( IPropertyName pn, Object oValue, 
                                   ISetPropertyFlag f )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpSetPropertyObjectWithFlag, this, this, new Object[] {
	    					pn,oValue,f });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // The call is ignored if the widget is not in a good state in the first place.
        if( !hasFailed() )
        {
    		if( isRightWidget() )
        	{
    			ThreadResource.getResourceForCurrentThread().
			        getPerfLog().beginIteration( 
			        		"AbstractWidget::setProperty::type=" + 
			        		m_sWidgetType + "::pn=" + pn );
        	}
    		
        	// The old value must be read before the put, so that the change test has something to
        	// compare against. The put itself always happens, so an equal value still replaces the
        	// stored object without any notification.
        	try
        	{
                // get old value of property to see if it changed.
        		Object oOldValue = getProperty( pn );
                
                // Set the property in the HashMap.
                m_hmProperties.put( pn.getName(), oValue );
        
                // Has anything changed?
                boolean bChanged = !_areValuesEqual( oValue, oOldValue );
                
                {
                	// FORCE always processes; AUTO processes only a changed value; any other flag
                	// processes nothing. Example: with size stored as "5", setProperty(size, 5)
                	// stores "5" again and under AUTO notifies nobody. The same call with FORCE
                	// runs _setProperty and notifies listeners, but skips pull and push because
                	// nothing changed.
                	if( f == FORCE || 
                	    ( f == AUTO && bChanged ) )
                	{
                		// General processing of this property change goes 
                		// in here.
                		_setProperty( pn, oValue, f );
                		
                		// NOTE: info change going out, not incoming
                		notifySyncListeners( pn );
                		// The widgets manager is told after the sync listeners have run, so their
                		// onchange reactions happen before the manager handles the change.
                		m_rend.getWidgetsManager().registerPropertyChanged( this, pn );
                		
                		// Pull and push re-sync run only on a real change, even under FORCE, so
                		// FORCE by itself never re-copies values along links.
                		if( bChanged )
                		{
                			// Pull and push re-syncing here.
                			setPropertyPull( pn, oOldValue, oValue );
                			// Pull runs before push. When the property holds a widget, listener
                			// links have already moved to the new widget before any values are
                			// copied to push targets.
                			setPropertyPush( pn, oValue );
                		}
                        
                	}
                }
            }
            catch( Throwable t )
            {
            	t.printStackTrace();
                // A failure anywhere in processing marks this widget failed, including an
                // AustinException rethrown from a listener. The new value stays stored, but any
                // steps after the failing one do not run.
                error( "      [setProperty] " + m_sWidgetPath, t );
                recordFailure( t );
            }
            finally
            {
            	if( isRightWidget() )
            	{
            		ThreadResource.getResourceForCurrentThread().
			            getPerfLog().endIteration( 
			            		"AbstractWidget::setProperty::type=" + 
			            		m_sWidgetType + "::pn=" + pn );
            	}
            }
        }

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetPropertyObjectWithFlag);
    	}
    	
        return;
    }

    private void notifySyncListeners( IPropertyName pn )
    {
    	// Notifies the listeners of pn, then the listeners of every property, then asks the built
    	// parent to notify its all-property listeners, so a change climbs the whole parent chain.
    	// The reference test skips the second lookup when pn already is ALL_PROPERTIES, which
    	// keeps the parent's call from notifying one list twice. Example: setting title on /a/b
    	// runs /a/b's title listeners, then /a/b's all-property listeners, then /a's all-property
    	// listeners, and so on upward.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpNotifySyncListeners, this, this, 
	    					pn);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        _notifyListeners( m_propertyToSyncListeners, pn );
        if (pn != ALL_PROPERTIES)
        {
            _notifyListeners( m_propertyToSyncListeners, ALL_PROPERTIES );
        }
        
        // Also notify your parent widgets ...
        if (m_builtParentWidget != null)
        	m_builtParentWidget.notifySyncListeners( ALL_PROPERTIES );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpNotifySyncListeners);
    	}
    	
    	return;
    }

    public void notifyAsyncListeners( IPropertyName pn )
    {
    	// Walks the async maps in the same way that notifySyncListeners walks the sync maps.
    	// setProperty never calls this method, so async listeners hear of a change only when a
    	// caller invokes it explicitly.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpNotifyAsyncListeners, this, this, 
	    					pn);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        _notifyListeners( m_propertyToAsyncListeners, pn );
        if (pn != ALL_PROPERTIES)
        {
            _notifyListeners( m_propertyToAsyncListeners, ALL_PROPERTIES );
        }

       // Also notify your parent widgets ...
        if (m_builtParentWidget != null)
        	m_builtParentWidget.notifyAsyncListeners( ALL_PROPERTIES );
        
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpNotifyAsyncListeners);
    	}
    	
    	return;
    }

	public void delete()
	{
    	// Public entry point: deletes this widget and everything built under it, and asks the
    	// built parent to drop it from its list.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpDelete, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
		_delete( true );

    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpDelete);
    	}
    	
	    return;
	}

	void _delete( boolean askParentToRemoveMe )
	{
    	// Order matters. Children are deleted first, each with false so that they do not call
    	// removeBuiltChild on this widget while its child list is being iterated, which would
    	// throw ConcurrentModificationException. Then the links in both directions are cut, the
    	// parent drops this widget if asked, and the widgets manager unregisters the path.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jp_Delete, this, this, 
	    					Conversions.booleanObject(askParentToRemoveMe));
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
		// First remove all your children.
		
		for (Iterator i=m_builtChildWidgets.iterator(); i.hasNext(); )
		{
			// Built children are cast to AbstractWidget, so every widget passed to addSubWidget
			// must be one.
			AbstractWidget iChildWidget = (AbstractWidget)i.next();
			iChildWidget._delete( false );
		}
		
		// Now stop listening to any speaker.
		_deleteMeFromSpeakers( true );
		// Each speaker removes this widget from its listener lists, once for sync and once for
		// async. This widget's own reverse maps are left unchanged.
		_deleteMeFromSpeakers( false );

		// Each listener drops this widget from its speaker maps, so deleting that listener later
		// will not try to reach this widget.
		_deleteMeFromListeners( true );
		_deleteMeFromListeners( false );
		
		// Next, if your delete() was explicitly called (as opposed
		// to by your parent), have your parent remove you from 
		// consideration.
		if ( askParentToRemoveMe )
		{
			// A widget initialized with a null parent has nothing to ask, so the null check lets a
			// top widget be deleted too.
			if (m_builtParentWidget != null)
				m_builtParentWidget.removeBuiltChild( this );
		}
		
		// Finally, unregister this widget path from the master widgets list.
		if( m_rend != null )
		{
			// m_rend is null when init never ran, and then there is no registration to remove.
			m_rend.getWidgetsManager().unregisterWidgetPath( getWidgetPath() );
		}
	    if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jp_Delete);
    	}
		
		return;
	}
    
	private void removeBuiltChild( AbstractWidget childToRemove )
	{
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpRemoveBuiltChild, this, this, 
	    					childToRemove);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
		// Removes the first matching entry only, so a child added twice through addSubWidget stays
		// listed once more.
		m_builtChildWidgets.remove( childToRemove );

	    if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpRemoveBuiltChild);
    	}

		return;
	}

	private void _deleteMeFromSpeakers( boolean isSync )
	{
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpDeleteMeFromSpeakers, this, this, 
	    					Conversions.booleanObject(isSync));
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // The isSync flag chooses which reverse map to walk; the sync and async maps are kept
        // separately throughout.
        Map speakersToProperties = isSync ? m_syncSpeakersToProperties :
										    m_asyncSpeakersToProperties;
		for (Iterator i=speakersToProperties.entrySet().iterator(); i.hasNext(); )
		{
			Map.Entry entry = (Map.Entry)i.next();
			AbstractWidget speaker = (AbstractWidget)entry.getKey();
			List properties = (List)entry.getValue();
			
			for (Iterator j=properties.iterator(); j.hasNext(); )
			{
				// Entries were stored by addSpeaker as IPropertyName. The cast requires them to be
				// the concrete PropertyName type, as ALL_PROPERTIES and the names built in this
				// class are.
				PropertyName propertyName = (PropertyName)j.next();
				
				// Remove this widget from that property's listeners.
				speaker.removeListener( propertyName, this, isSync );
			}
		}

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpDeleteMeFromSpeakers);
    	}
        
		return;
	}
	
	private void _deleteMeFromListeners( boolean isSync )
	{
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpDeleteMeFromListeners, this, this, 
	    					Conversions.booleanObject(isSync));
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // For every property's listener list, each listener removes this widget as a speaker in
        // the same mode.
        Map propertiesToListeners = isSync ? m_propertyToSyncListeners :
										     m_propertyToAsyncListeners;
		for (Iterator i=propertiesToListeners.values().iterator(); i.hasNext(); )
		{
			List listeners = (List)i.next();			
		    for (Iterator j=listeners.iterator(); j.hasNext(); )
		    {
		        AbstractWidget aw = (AbstractWidget)j.next();
		        aw._removeSpeakerForAllProperties( this, isSync );
		    }
		}
		
	    if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpDeleteMeFromListeners);
    	}
	    
		return;
	}
	
	void _removeSpeakerForAllProperties( IWidget speaker, boolean isSync )
	{
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpRemoveSpeakerForAllProperties, this, this, 
	    					speaker,Conversions.booleanObject(isSync));
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        Map speakersToProperties = isSync ? m_syncSpeakersToProperties :
										    m_asyncSpeakersToProperties;

        // Drops the speaker's whole entry, whatever properties it covered. The speaker's own
        // listener lists are not changed here.
        speakersToProperties.remove( speaker );
		
		if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpRemoveSpeakerForAllProperties);
    	}
		
		return;
	}

	private void _notifyListeners( Map propertyToListeners, IPropertyName pn )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpNotifyListeners, this, this, 
	    					propertyToListeners,pn);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // The lookup uses the IPropertyName object as the key, so it depends on that type's equals
        // and hashCode. Listeners registered under the shared ALL_PROPERTIES object are found when
        // that same object is passed.
        ArrayList alListeners =
            (ArrayList)propertyToListeners.get( pn );

        if( alListeners != null )
        {
            // The index loop reads size() on every pass, so a listener appended during
            // notification is also notified in the same loop.
            for( int j = 0; j < alListeners.size(); j++ )
            {
                // Notify the listeners of the change.
                IWidget oListener = (IWidget)alListeners.get( j );
                
                // Each listener receives pn's absolute path as seen from this widget. The
                // listener's onchangePull turns it back into a property of this widget through
                // computeRelativePath.
                oListener.onchange( computeAbsolutePath( pn ) );
            }
        }
        
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpNotifyListeners);
    	}
        
    	return;
    }

    /**
     * Sets property value. If the user of this widget decides that
     * a property has changed, this method should be called.
     * 
     * @param pn  name of property
     * @param nValue  new property value as integer
     */
    public final void setProperty( IPropertyName pn, int nValue )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpSetPropertyInt, this, this, 
	    					pn,Conversions.intObject(nValue));
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // The int is stored as its decimal text, so getProperty later returns a String such as
        // "42", not an Integer.
        setProperty( pn, nValue + "", AUTO );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetPropertyInt);
    	}
    	
    	return;
    }

    /**
     * Sets property value. If the user of this widget decides that
     * a property has changed, this method should be called.
     * 
     * @param pn  name of property
     * @param nValue  new property value as integer
     */
    public final void setProperty( IPropertyName pn, int nValue, 
                                   ISetPropertyFlag f )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpSetPropertyIntWithFlag, this, this, new Object[] {
	    					pn,Conversions.intObject(nValue),f });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Passes the caller's flag through, so FORCE can make listeners run even when the stored
        // text is already the same.
        setProperty( pn, nValue + "",
                     f );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetPropertyIntWithFlag);
    	}
    	
    	return;
    }

    /**
     * Sets property value. If the user of this widget decides that
     * a property has changed, this method should be called.
     * 
     * @param pn  name of property
     * @param bValue  new property value as boolean
     */
    public final void setProperty( IPropertyName pn, boolean bValue )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpSetPropertyBoolean, this, this, 
	    					pn,Conversions.booleanObject(bValue));
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Stored as the text true or false, which getPropertyAsBoolean parses back.
        setProperty( pn, bValue + "", AUTO );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetPropertyBoolean);
    	}
    	
    	return;
    }

    /**
     * Sets property value. If the user of this widget decides that
     * a property has changed, this method should be called.
     * 
     * @param pn  name of property
     * @param bValue  new property value as boolean
     */
    public final void setProperty( IPropertyName pn, boolean bValue, 
                                   ISetPropertyFlag f )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpSetPropertyBooleanWithFlag, this, this, new Object[] {
	    					pn,Conversions.booleanObject(bValue),f });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Passes the caller's flag through after converting the boolean to its text form.
        setProperty( pn, bValue + "", f );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetPropertyBooleanWithFlag);
    	}
    	
    	return;
    }

    public void addSyncListener( IWidget widgetObserver )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpAddSyncListener, this, this, 
	    					widgetObserver);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Registers under the shared ALL_PROPERTIES key, so the observer hears every property
        // change of this widget and every change bubbling up from the widgets built under it.
        _addListener( ALL_PROPERTIES, widgetObserver, true );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpAddSyncListener);
    	}
    	
    	return;
    }

    private void _addListener( IPropertyName propertyName, 
                               IWidget listener,
                               boolean isSync )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpAddListener, this, this, new Object[] {
	    					propertyName,listener,Conversions.booleanObject(isSync) });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        Map propertyToListeners = isSync ? m_propertyToSyncListeners :
        									m_propertyToAsyncListeners;
        
        // The list is created on first use, and a listener already present is not added again, so
        // registering the same pair twice is harmless.
        List alListeners = (ArrayList)propertyToListeners.get( propertyName );
        if( alListeners == null )
        {
            alListeners = new ArrayList();
            propertyToListeners.put( propertyName, alListeners );
        }
        // The reverse link on the listener is recorded right after, which requires the listener to
        // be an AbstractWidget. _delete later uses both sides to remove the link.
        if( !alListeners.contains( listener ) )
        {
            alListeners.add( listener );
        }
        
        ((AbstractWidget)listener).addSpeaker( this, propertyName, isSync );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpAddListener);
    	}
    	
    	return;
    }
    
    private void addSpeaker( AbstractWidget speaker, 
    						 IPropertyName propertyName, 
    						 boolean isSync )
    {
    	// Mirror of _addListener on the listener's side: each speaker maps to its property names,
    	// without duplicates. _deleteMeFromSpeakers and getWidgetsSpeakingToMe read this map.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpAddSpeaker, this, this, new Object[] {
	    					speaker,propertyName,Conversions.booleanObject(isSync) });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	Map speakersToProperties = isSync ? m_syncSpeakersToProperties :
    										m_asyncSpeakersToProperties;
    										
        List properties = (ArrayList)speakersToProperties.get( speaker );
        if( properties == null )
        {
            properties = new ArrayList();
            speakersToProperties.put( speaker, properties );
        }
        if( !properties.contains( propertyName ) )
        {
            properties.add( propertyName );
        }

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpAddSpeaker);
    	}
    	
    	return;
    }

    final void removeListener( IPropertyName propertyName, 
    				  		   IWidget listener,
    				  		   boolean isSync )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpRemoveListener, this, this, new Object[] {
	    					propertyName,listener,Conversions.booleanObject(isSync) });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Package-level and final; setPropertyPull and _deleteMeFromSpeakers call it on another
        // widget to detach a listener in one mode only.
        Map propertyToListeners = isSync ? m_propertyToSyncListeners :
        									m_propertyToAsyncListeners;
        _removeListener( propertyToListeners, propertyName, listener );
        
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpRemoveListener);
    	}
    	
    	return;
    }

    private void _removeListener( Map propertyToListeners, 
    							  IPropertyName propertyName, 
    						 	  IWidget listener )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpRemoveListenerFromMap, this, this, new Object[] {
	    					propertyToListeners,propertyName,listener });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // A missing entry is a no-op. A list that becomes empty is removed from the map, so no
        // property keeps an empty entry.
        List listeners = (ArrayList)propertyToListeners.get( propertyName );
        if( listeners != null )
        {
            listeners.remove( listener );
            if( listeners.size() == 0 )
            {
                propertyToListeners.remove( propertyName );
            }
        }
        
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpRemoveListenerFromMap);
    	}
    	
    	return;
    }
    
    public void addSyncListenerForProperty( IWidget listener,
    										IPropertyName pn )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpAddSyncListenerForProperty, this, this, 
	    					listener,pn);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Unlike addSyncListener, the listener hears only pn and nothing bubbled up from children.
        // pullPropertyFromWidget and setPropertyPull register listeners in this form.
        _addListener( pn, listener, true );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpAddSyncListenerForProperty);
    	}
    	
    	return;
    }

    public void addAsyncListener( IWidget listener )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpAddAsyncListener, this, this, 
	    					listener);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Async listeners are called only from notifyAsyncListeners, never by setProperty itself.
        _addListener( ALL_PROPERTIES, listener, false );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpAddAsyncListener);
    	}
    	
    	return;
    }

    public void addAsyncListenerForProperty( IWidget widgetObserver,
                                             IPropertyName pn )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpAddAsyncListenerForProperty, this, this, 
	    					widgetObserver,pn);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Registers for one property in async mode; the same duplicate check and reverse link
        // apply as for sync listeners.
        _addListener( pn, widgetObserver, false );

        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpAddAsyncListenerForProperty);
    	}
    	
    	return;
    }

    protected void wrapInSpan( boolean b )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpWrapInSpan, this, this, Conversions.booleanObject(b));
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// Affects only the normal render path. The error box always writes its own span.
    	m_bWrapInSpan = b;

    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpWrapInSpan);
    	}
    	
    	return;
    }

    /**
     * Override this method to return the text placed into the widget's
     * opening span tag, such as its HTML "class" attribute.
     * 
     * @return String representing HTML CSS class
     */
    protected String getCSSClass()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetCSSClass, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// The returned text is inserted as-is after the id attribute, so an override returns full
    	// attribute text, not a bare class name. Example: returning class='box' gives <span
    	// id='/a' class='box'>.
    	String s = "";
    	
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,jpGetCSSClass);
    	}
    	
    	return s;
    }

    protected boolean _areValuesEqual( Object oNewValue, Object oOldValue )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpAreValuesEqual, this, this, 
	    					oNewValue,oOldValue);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // A string value is also compared with its line endings normalized.
        Object ignoreValue = oNewValue;
        // Only a String new value is normalized. The normalized form is compared in addition to
        // the raw value, so either match counts as equal.
        if (oNewValue != null && oNewValue instanceof String)
        {
        	ignoreValue = 
        		StringUtils.normalizeCarriageReturnsAndLineFeeds( 
        				(String)oNewValue );
        }

        boolean e;
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// The same reference, including two nulls, counts as equal; a null and a non-null
	    	// value do not. Otherwise the values are equal when equals holds for the raw new value
	    	// or for its normalized form. The method is protected, so a subclass can change what
	    	// setProperty treats as a change.
	    	e =  (
            ( oNewValue == oOldValue ) || 
            ( ( oNewValue != null ) && ( oOldValue != null ) &&
              ( oNewValue.equals( oOldValue ) || ignoreValue.equals( oOldValue ) ) ) );
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(e),jpAreValuesEqual);
    	}
    	else {
    		e =  (
            ( oNewValue == oOldValue ) || 
            ( ( oNewValue != null ) && ( oOldValue != null ) &&
              ( oNewValue.equals( oOldValue ) || ignoreValue.equals( oOldValue ) ) ) );
    	}
    	
        return e;
    
    }

    /////////////////////////////////////////////////////////////////////////
    protected void debug( String s )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpDebug, this, this, s);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // The indent is one "- " per level. A path of / gives 1; /content/basemap has two slashes
        // and gives 3, so the prefix is "- - - ".
        int nDepth =  "/".equals( m_sWidgetPath ) ? 1 :
        			  ( 1 + StringUtils.countOccurences( m_sWidgetPath, "/" ) );
        
        String sPrefix = "";
        for( int i = 0; i < nDepth; i++ )
        {
            sPrefix += "- ";
        }
        
        logger.debug( sPrefix + s + "[" + m_sWidgetPath + " (" + m_sWidgetType + 
                	  ")]" );

    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpDebug);
    	}
    	
    	return;
    }

    /////////////////////////////////////////////////////////////////////////
    protected void error( String s, Throwable t )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpError, this, this, s,t);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        int nDepth = "/".equals( m_sWidgetPath ) ? 1 :
        			 ( 1 + StringUtils.countOccurences( m_sWidgetPath, "/" ) );
        			 
        String sPrefix = "";
        for( int i = 0; i < nDepth; i++ )
        {
            sPrefix += "- ";
        }
        
        // The text, path, type and indent prefix fill the arguments of a resource-list error
        // message, and the Throwable is passed to the logger for its trace.
        logger.error(
            MessageUtils.getErrorMessage(  
            		ResourceList.RENDERING_ERROR_WIDGET_ERROR, 
            		new Object[] { s, m_sWidgetPath, m_sWidgetType, sPrefix } ),
            t );
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpError);
    	}
    	
    	return;
    }

    /////////////////////////////////////////////////////////////////////////
    protected void recordFailure( Throwable t )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpRecordFailure, this, this, t);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// A recorded failure is permanent, since no method here clears m_bFailed. Invalidating
    	// marks the widget for redraw so that the error box can replace stale output. When
    	// doesRenderItself is false, the failure leaves as AustinException, the calling public
    	// method's catch block lets it propagate, and that method's after-returning trace is
    	// skipped.
    	m_bFailed = true;
        m_tFailure = t;
        invalidate();
        if( !doesRenderItself() )
            throw new AustinException( t );
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpRecordFailure);
    	}
    	
    	return;
    }

    /**
     * Override this method to return false if a recorded failure should be
     * rethrown as an AustinException instead of being kept by this widget.
     * 
     * @return boolean true by default
     */
    protected boolean doesRenderItself()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpDoesRenderItself, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// True by default, so failures are kept and drawn as an error box; an override returning
    	// false turns each recorded failure into a thrown AustinException.
    	boolean b = true;
    	
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(b),jpDoesRenderItself);
    	}
    	
        return b;
    }

    protected void clearRenderedAttrs()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpClearRenderedAttrs, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Clears the rendered attributes of the top widget when it is a
        // saved search criteria screen.
        IWidget w = getTopWidget();
        if( w != null )
        {
            if( w instanceof SavedSearchCriteriaScreen )
                ((SavedSearchCriteriaScreen)w).clearRenderedAttrs();
        }
        
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpClearRenderedAttrs);
    	}
    	
        return;
    }

    /////////////////////////////////////////////////////////////////////////
    protected void _init() throws Exception
    {
    	// The default hook does nothing. An override may throw, and init turns the exception into
    	// a recorded failure.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpInitProtected, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInitProtected);
    	}
    	
    	return;
    }

    protected void _setProperty( IPropertyName pn, Object oValue,
                                 ISetPropertyFlag f )
        throws Exception
    {
    	// Called only when setProperty decides to process the change, after the value is stored
    	// and before listeners run. An exception here stops notification and marks the widget
    	// failed.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpSetPropertyProtected, this, this, new Object[] {
	    					pn,oValue,f });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetPropertyProtected);
    	}
    	
    	return;
    }
    
    protected void _onchange( String sModifiedPath )
        throws Exception
    {
    	// Called after onchangePull with the absolute path of whatever changed. The default does
    	// nothing.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpOnchangeProtected, this, this, sModifiedPath);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpOnchangeProtected);
    	}
    	
    	return;
    }
    
    protected void _render( Writer out )
        throws Exception
    {
    	// Writes the widget's body between the span tags. The default writes nothing, so the
    	// widget renders as an empty span.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpRenderProtected, this, this, out);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpRenderProtected);
    	}
    	
    	return;
    }
    
    protected void _renderForType( Writer out )
        throws Exception
    {
    	// The default writes nothing, so renderForType writes nothing at all for a widget that
    	// does not override this.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpRenderForTypeProtected, this, this, out);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpRenderForTypeProtected);
    	}
    	
    	return;
    }

    /////////////////////////////////////////////////////////////////////////
    private void setPropertyPull( IPropertyName pn, 
                                  Object oOldValue, 
                                  Object oValue )
    {
    	// Runs when a property that holds a source widget changes, if the by-name
    	// pullPropertyFromWidget registered that property. The old widget stops feeding this one,
    	// the new widget starts, and its linked values are copied at once. Example: if property
    	// src maps title to label and src changes from W1 to W2, this widget stops listening to
    	// W1's title, listens to W2's title, and label takes W2's title.
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpSetPropertyPull, this, this, new Object[] {
	    					pn,oOldValue,oValue });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        if( m_hmWidgetsPulledFrom.containsKey( pn.getName() ) )
        {
            if( oOldValue != null )
            {
                // The cast assumes any value stored in a pull-source property is a widget.
                IWidget wSrcWidget = (IWidget)oOldValue;
                
                HashMap hmLinkedProps = 
                    (HashMap)m_hmWidgetsPulledFrom.get( pn.getName() );
                
                if( hmLinkedProps != null )
                {
                    for( Iterator i = hmLinkedProps.keySet().iterator();
                         i.hasNext(); )
                    {
                        IPropertyName pnSrcWidgetProp =
                            new PropertyName( (String)i.next() );
                        
                        ((AbstractWidget)wSrcWidget).removeListener( pnSrcWidgetProp,
                                                      this, true );
                    }
                }
            }

            if( oValue != null )
            {
                IWidget wSrcWidget = (IWidget)oValue;
                
                HashMap hmLinkedProps = 
                    (HashMap)m_hmWidgetsPulledFrom.get( pn.getName() );
                
                if( hmLinkedProps != null )
                {
                    for( Iterator i = hmLinkedProps.keySet().iterator();
                         i.hasNext(); )
                    {
                        IPropertyName pnSrcWidgetProp =
                            new PropertyName( (String)i.next() );
                        
                        wSrcWidget.addSyncListenerForProperty( this, pnSrcWidgetProp );
                    }
                    
                    // The copy goes through setProperty on this widget with AUTO, so only
                    // differing values notify listeners.
                    copyProperties( wSrcWidget, this, hmLinkedProps );
                }
            }
        }
        
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetPropertyPull);
    	}
    	
    	return;
    }

    private void setPropertyPush( IPropertyName pn, Object oValue )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpSetPropertyPush, this, this, 
	    					pn,oValue);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Push wrt this widget
        if( m_hmWidgetsPushedTo.containsKey( pn.getName() ) )
        {
            // When pn holds a push destination, the new widget receives every linked property of
            // this widget at once. A null value copies nothing.
            if( oValue != null )
            {
                IWidget wDstWidget = (IWidget)oValue;
                
                HashMap hmLinkedProps = 
                    (HashMap)m_hmWidgetsPushedTo.get( pn.getName() );
                
                if( hmLinkedProps != null )
                {
                    copyProperties( this, wDstWidget, hmLinkedProps );
                }
            }
        }
        
        // Push this property to every widget (or widget-valued property)
        // linked to it.
        if( m_hmPropertiesPushed.containsKey( pn.getName() ) )
        {
            // Every destination linked to pn receives the new value. A name key is resolved to the
            // widget held in that property at this moment.
            HashMap hmLinkedWidgets = 
                (HashMap)m_hmPropertiesPushed.get( pn.getName() );
            for( Iterator i = hmLinkedWidgets.keySet().iterator();
                 i.hasNext(); )
            {
                Object key = i.next();
                IWidget wDstWidget = getWidgetGivenWidgetOrProperty( key );
                
                IPropertyName pnDstWidgetProp = (IPropertyName)hmLinkedWidgets.get( key );
                
                // FORCE when the destination already holds this same object, so its listeners
                // still run although its change test would see no difference; otherwise AUTO.
                ISetPropertyFlag f = oValue == wDstWidget.getProperty( pnDstWidgetProp ) ? 
                		FORCE : AUTO;
                		
                wDstWidget.setProperty( pnDstWidgetProp, oValue, f );
            }
        }

    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetPropertyPush);
    	}
    	
    	return;
    }
    
    private void onchangePull( String sModifiedPath )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpOnchangePull, this, this, 
	    					sModifiedPath);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Called from onchange: for each pull source, the modified path is matched against that
        // source's linked properties.
        for( Iterator i = m_hmWidgetsPulledFrom.keySet().iterator();
             i.hasNext(); )
        {
            Object key = i.next();
            IWidget wSrcWidget = getWidgetGivenWidgetOrProperty( key );
            
            HashMap hmLinkedProps = 
                (HashMap)m_hmWidgetsPulledFrom.get( key );
            
            // A name key whose property holds no widget yet resolves to null and is skipped.
            IPropertyName pnSrcWidgetProp = wSrcWidget == null ?
            								null : 
            								wSrcWidget.computeRelativePath( sModifiedPath );
            
            // computeRelativePath turns the notified absolute path back into a property name of
            // the source. A path outside the source gives a name built from null, which matches no
            // linked entry unless a null key was stored.
            if( pnSrcWidgetProp != null && 
                hmLinkedProps.containsKey( pnSrcWidgetProp.getName() ) )
            {
                IPropertyName pnDstProp =
                    (IPropertyName)hmLinkedProps.get( pnSrcWidgetProp.getName() );
                Object value = wSrcWidget.getProperty( pnSrcWidgetProp );
                
                // FORCE when the values are equal, AUTO otherwise, so the local setProperty always
                // processes the change. Example: if the source's title becomes "x" and label
                // already holds "x", FORCE still reaches label's listeners; if label held "y",
                // AUTO sees a change and also re-runs pull and push.
                ISetPropertyFlag f = _areValuesEqual( value, getProperty( pnDstProp ) ) ? 
    					FORCE : AUTO;
    			
                setProperty( pnDstProp, value, f );
            }
        }

    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpOnchangePull);
    	}
    	
    	return;
    }
    
    private void _pullPropertyFromWidget( IPropertyName pnDestProp, 
                                          Object oSrcWidget,
            							  IPropertyName pnSrcWidgetProp )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpPullPropertyFromWidgetPrivate, this, this, new Object[] {
	    					pnDestProp,oSrcWidget,pnSrcWidgetProp });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // The key is the source widget itself or, for the by-name form, the property name string.
        // Each key maps a source property name to a local IPropertyName.
        HashMap hmLinkedProps = (HashMap)m_hmWidgetsPulledFrom.get( oSrcWidget );
        
        if( hmLinkedProps == null )
        {
            hmLinkedProps = new HashMap();
            m_hmWidgetsPulledFrom.put( oSrcWidget, hmLinkedProps );
        }
            
        // Registering the same source property again under the same key replaces its destination,
        // so one source property feeds at most one local property per key.
        hmLinkedProps.put( pnSrcWidgetProp.getName(), pnDestProp );
        
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpPullPropertyFromWidgetPrivate);
    	}
    	
        return;
    }

    private void _pushPropertyToWidget( IPropertyName pnSrcProp, 
            							Object oDstWidget,
            							IPropertyName pnDstWidgetProp )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpPushPropertyToWidgetPrivate, this, this, new Object[] {
	    					pnSrcProp,oDstWidget,pnDstWidgetProp });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // Index by destination, keyed by widget or holding-property name: it maps source names to
        // destination properties and is used to copy everything when the holding property changes.
        HashMap hmLinkedProps = 
            (HashMap)m_hmWidgetsPushedTo.get( oDstWidget );
        
        if( hmLinkedProps == null )
        {
            hmLinkedProps = new HashMap();
            m_hmWidgetsPushedTo.put( oDstWidget, hmLinkedProps );
        }
            
        hmLinkedProps.put( pnSrcProp.getName(), pnDstWidgetProp );
        
        // Index by source property name: it maps each destination to its destination property and
        // is used on every change of that property. The same destination and source pair
        // overwrites the earlier destination property.
        HashMap hmLinkedWidgets = 
            (HashMap)m_hmPropertiesPushed.get( pnSrcProp.getName() );
        
        if( hmLinkedWidgets == null )
        {
            hmLinkedWidgets = new HashMap();
            m_hmPropertiesPushed.put( pnSrcProp.getName(), hmLinkedWidgets );
        }
            
        hmLinkedWidgets.put( oDstWidget, pnDstWidgetProp );
    
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpPushPropertyToWidgetPrivate);
    	}
    	
    	return;
    }

    private void copyProperties( IWidget wSrcWidget, 
                                 IWidget wDstWidget,
                                 HashMap hmSrcPropNameDstProp )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpCopyProperties, this, this, new Object[] {
	    					wSrcWidget,wDstWidget,hmSrcPropNameDstProp });
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        // For each entry, reads the source property and sets the mapped property on the
        // destination with AUTO. The order of the map's entries is unspecified.
        for( Iterator i = hmSrcPropNameDstProp.keySet().iterator();
             i.hasNext(); )
        {
            String sSrcPropName = (String)i.next();
            IPropertyName pnSrcProp = new PropertyName( sSrcPropName );
            
            IPropertyName pnDstProp =
                (IPropertyName)hmSrcPropNameDstProp.get( sSrcPropName );
            
            wDstWidget.setProperty( pnDstProp, wSrcWidget.getProperty( pnSrcProp ) );
        }

    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpCopyProperties);
    	}
    	
    	return;
    }
    
    private IWidget getWidgetGivenWidgetOrProperty( Object key )
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetWidgetGivenWidgetOrProperty, this, this, 
	    					key);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
        IWidget wWidget = null;
        
        // A String key is a local property name, and its value is cast to IWidget; a widget key is
        // returned as it is; any other key gives null.
        if( key instanceof String )
        {
            IPropertyName pnWidget = new PropertyName( (String)key );
            wWidget = (IWidget)getProperty( pnWidget );
        }
        else if( key instanceof IWidget )
        {
            wWidget = (IWidget)key;
        }

        IWidget result;
        if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	result = wWidget;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,jpGetWidgetGivenWidgetOrProperty);
    	}
    	else {
    		result =  wWidget;
    	}

        return result;
    }

    private static int _SEQ = 0;
	/**
	 * Set to true only by recordFailure here. Once true, onchange, setProperty and renderForType
	 * do nothing, and render draws the error box.
	 */
	protected boolean m_bFailed;
    /**
     * The exception whose trace render shows in the error box. It can be null while the widget is
     * failed, and then a placeholder message is shown.
     */
    protected Throwable m_tFailure;
    /**
     * Assigned in init; the widgets manager and the top widget are reached through it.
     */
    protected IRenderer m_rend;
    /**
     * Absolute slash-separated path, set in init. It is the span id, the prefix for child and
     * property paths, and the registration key.
     */
    protected String m_sWidgetPath;
    /**
     * Set through setWidgetType; it appears in timing labels, the renderForType span id, log
     * messages and toString.
     */
    protected String m_sWidgetType;
    protected String m_sWidgetDesc;
    /**
     * Property name string mapped to value. The int and boolean setters store text; the Object
     * setter stores whatever it is given, including widgets used by pull and push links.
     */
    protected HashMap m_hmProperties;
    /**
     * True from construction and after invalidate or recordFailure; false once render begins.
     */
    protected boolean m_bInvalidated;
    /**
     * Controls only whether render writes the span around _render output.
     */
    protected boolean m_bWrapInSpan;

    // There is a difference between rendered and built children widgets:
    // (a) rendered widgets - these are widgets that are pulled into the
    //                        tree by other widgets
    // (b) built widgets    - these are widgets that are programmatically built
    //                        by widgets
    protected ArrayList m_renderedChildWidgets;
    /**
     * Widgets created by buildWidget or added by addSubWidget. _delete walks this list recursively
     * and casts each entry to AbstractWidget.
     */
    protected ArrayList m_builtChildWidgets;
    
    // Widgets this widget pulls property values from, keyed by the widget
    // itself or by the name of the local property holding it. Each value maps
    // a source property name to the local property name it is copied into.
    protected HashMap m_hmWidgetsPulledFrom;
    
    // Widgets this widget pushes property values to, keyed by the widget
    // itself or by the name of the local property holding it. Each value maps
    // a local property name to the destination property name.
    protected HashMap m_hmWidgetsPushedTo;

    // Local property name mapped to the destination widgets (or widget-valued
    // property names) and the destination property names it is pushed to.
    protected HashMap m_hmPropertiesPushed;
    
    /**
     * IPropertyName mapped to an ArrayList of listening widgets, for sync mode and async mode. The
     * casts to ArrayList elsewhere rely on _addListener creating the lists.
     */
    Map m_propertyToSyncListeners;
    Map m_propertyToAsyncListeners;

    // these two reverse maps help in cleanup.
    Map m_syncSpeakersToProperties;
    /**
     * Speaker widget mapped to an ArrayList of the property names this widget listens to, filled
     * by addSpeaker and read during delete.
     */
    Map m_asyncSpeakersToProperties;
    
    /**
     * One shared instance. The notify methods compare against it by reference, and addSyncListener
     * and addAsyncListener register under it, so those listeners hear every change.
     */
    private static final IPropertyName ALL_PROPERTIES = new PropertyName( "ALL_PROPERTIES" );

	/**
	 * Set in init and null when init received no parent. It receives bubbled notifications and
	 * invalidateParentWidget calls, and it forgets this widget on delete.
	 */
	private AbstractWidget m_builtParentWidget;

	/**
	 * Slash count of the path, taken once in init and returned by getBuiltWidgetDepth.
	 */
	private int m_builtWidgetDepth;

    private boolean isRightWidget()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpIsRightWidget, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	// Always false, so the perf-log blocks in onchange and setProperty that check this method
    	// do not run.
    	boolean z = false;
    	boolean result = z;

    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result),jpIsRightWidget);
    	}
    	
    	return z;
    }
    
    private boolean isRightWidgetForDebugging()
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpIsRightWidgetForDebugging, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	final boolean result;
    	
    	if( this.m_sWidgetType.equals( "content/EntryNodeWidget" ) || 
    		this.m_sWidgetType.equals( "content/EntryNodeTabsWidget" ) ) 
    	{
    		result = true;
    	}
    	else
    	{
    		result = false;
    	}
    		
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result),jpIsRightWidgetForDebugging);
    	}
    	
    	return (result);
    }
    
    public int getBuiltWidgetDepth() 
    {
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	JoinPoint jp = 
	    			Factory.makeJP(jpGetBuiltWidgetDepth, this, this);
			aspectOf.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,jp);
    	}
    	
    	int i;
    	if (WPCAllTracing.ajc$if_1()) {
	    	WPCTracing aspectOf = WPCAllNonSensitiveTracing.aspectOf();
	    	// Returns the value computed in init; no method here updates it afterwards.
	    	i = m_builtWidgetDepth;
			aspectOf.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(i),jpGetBuiltWidgetDepth);
    	}
    	else {
    		i = m_builtWidgetDepth;
    	}
    	
        return i;
    }
	
	/**
	 * Static descriptors, one for each traced constructor or method, passed to Factory.makeJP when
	 * the tracing guard is on. Each is assigned exactly once in the static block at the end of the
	 * class.
	 */
	private static final JoinPoint.StaticPart jpConstructor;
	
	private static final JoinPoint.StaticPart jpInit;
	
	private static final JoinPoint.StaticPart jpOnchange;
	
	private static final JoinPoint.StaticPart jpRenderForType;
	
	private static final JoinPoint.StaticPart jpRender;
	
	private static final JoinPoint.StaticPart jpRenderAsString;
	
	private static final JoinPoint.StaticPart jpPullPropertyFromWidget;
	
	private static final JoinPoint.StaticPart jpPullPropertyFromWidgetByName;
	
	private static final JoinPoint.StaticPart jpPushPropertyToWidget;
	
	private static final JoinPoint.StaticPart jpPushPropertyToWidgetByName;
	
	private static final JoinPoint.StaticPart jpHasFailed;
	
	private static final JoinPoint.StaticPart jpComputeAbsolutePathString;
	
	private static final JoinPoint.StaticPart jpComputeAbsolutePathProperty;
	
	private static final JoinPoint.StaticPart jpComputeAbsolutePathWidget;
	
	private static final JoinPoint.StaticPart jpComputeRelativePath;
	
	private static final JoinPoint.StaticPart jpSetWidgetType;
	
	private static final JoinPoint.StaticPart jpBuildWidget;
	
	private static final JoinPoint.StaticPart jpAddSubWidget;
	
	private static final JoinPoint.StaticPart jpGetChildrenRenderedWidgets;
	
	private static final JoinPoint.StaticPart jpClearChildrenRenderedWidgets;
	
	private static final JoinPoint.StaticPart jpAddChildRenderedWidget;
	
	private static final JoinPoint.StaticPart jpIsInvalidated;
	
	private static final JoinPoint.StaticPart jpInvalidate;
	
	private static final JoinPoint.StaticPart jpInvalidateParentWidget;
	
	private static final JoinPoint.StaticPart jpGetRenderer;
	
	private static final JoinPoint.StaticPart jpGetTopWidget;
	
	private static final JoinPoint.StaticPart jpGetWidgetType;
	
	private static final JoinPoint.StaticPart jpGetWidgetTypeForRendering;
	
	private static final JoinPoint.StaticPart jpGetWidgetPath;
	
	private static final JoinPoint.StaticPart jpGetSpanId;
	
	private static final JoinPoint.StaticPart jpGetWidgetsListeningToMe;
	
	private static final JoinPoint.StaticPart jpGetWidgetsSpeakingToMe;
	
	private static final JoinPoint.StaticPart jpAddListeners;
	
	private static final JoinPoint.StaticPart jpExtractBoolean;
	
	private static final JoinPoint.StaticPart jpExtractInt;
	
	private static final JoinPoint.StaticPart jpExtractIntWithDefault;
	
	private static final JoinPoint.StaticPart jpExtractString;
	
	private static final JoinPoint.StaticPart jpGetSubWidget;
	
	private static final JoinPoint.StaticPart jpStatusMessage;
	
	private static final JoinPoint.StaticPart jpGetPropertyNames;
	
	private static final JoinPoint.StaticPart jpGetPropertyAsInt;
	
	private static final JoinPoint.StaticPart jpGetPropertyAsIntWithDefault;
	
	private static final JoinPoint.StaticPart jpGetPropertyAsBoolean;
	
	private static final JoinPoint.StaticPart jpGetPropertyAsString;
	
	private static final JoinPoint.StaticPart jpGetPropertyAsJSSafeString;
	
	private static final JoinPoint.StaticPart jpGetProperty;
	
	private static final JoinPoint.StaticPart jpSetPropertyObject;
	
	private static final JoinPoint.StaticPart jpSetPropertyObjectWithFlag;
	
	private static final JoinPoint.StaticPart jpNotifySyncListeners;
	
	private static final JoinPoint.StaticPart jpNotifyAsyncListeners;
	
	private static final JoinPoint.StaticPart jpDelete;
	
	private static final JoinPoint.StaticPart jp_Delete;
	
	private static final JoinPoint.StaticPart jpRemoveBuiltChild;
	
	private static final JoinPoint.StaticPart jpDeleteMeFromSpeakers;
	
	private static final JoinPoint.StaticPart jpDeleteMeFromListeners;
	
	private static final JoinPoint.StaticPart jpRemoveSpeakerForAllProperties;
	
	private static final JoinPoint.StaticPart jpNotifyListeners;
	
	private static final JoinPoint.StaticPart jpSetPropertyInt;
	
	private static final JoinPoint.StaticPart jpSetPropertyIntWithFlag;
	
	private static final JoinPoint.StaticPart jpSetPropertyBoolean;
	
	private static final JoinPoint.StaticPart jpSetPropertyBooleanWithFlag;
	
	private static final JoinPoint.StaticPart jpAddSyncListener;
	
	private static final JoinPoint.StaticPart jpAddListener;
	
	private static final JoinPoint.StaticPart jpAddSpeaker;
	
	private static final JoinPoint.StaticPart jpRemoveListener;
	
	private static final JoinPoint.StaticPart jpRemoveListenerFromMap;
	
	private static final JoinPoint.StaticPart jpAddSyncListenerForProperty;
	
	private static final JoinPoint.StaticPart jpAddAsyncListener;
	
	private static final JoinPoint.StaticPart jpAddAsyncListenerForProperty;
	
	private static final JoinPoint.StaticPart jpWrapInSpan;
	
	private static final JoinPoint.StaticPart jpGetCSSClass;
	
	private static final JoinPoint.StaticPart jpAreValuesEqual;
	
	private static final JoinPoint.StaticPart jpDebug;
	
	private static final JoinPoint.StaticPart jpError;
	
	private static final JoinPoint.StaticPart jpRecordFailure;
	
	private static final JoinPoint.StaticPart jpDoesRenderItself;
	
	private static final JoinPoint.StaticPart jpClearRenderedAttrs;
	
	private static final JoinPoint.StaticPart jpInitProtected;
	
	private static final JoinPoint.StaticPart jpSetPropertyProtected;
	
	private static final JoinPoint.StaticPart jpOnchangeProtected;
	
	private static final JoinPoint.StaticPart jpRenderProtected;
	
	private static final JoinPoint.StaticPart jpRenderForTypeProtected;
	
	private static final JoinPoint.StaticPart jpSetPropertyPull;
	
	private static final JoinPoint.StaticPart jpSetPropertyPush;
	
	private static final JoinPoint.StaticPart jpOnchangePull;
	
	private static final JoinPoint.StaticPart jpPullPropertyFromWidgetPrivate;
	
	private static final JoinPoint.StaticPart jpPushPropertyToWidgetPrivate;
	
	private static final JoinPoint.StaticPart jpCopyProperties;
	
	private static final JoinPoint.StaticPart jpGetWidgetGivenWidgetOrProperty;
	
	private static final JoinPoint.StaticPart jpIsRightWidget;
	
	private static final JoinPoint.StaticPart jpIsRightWidgetForDebugging;
	
	private static final JoinPoint.StaticPart jpGetBuiltWidgetDepth;
	
	static {
		// Builds every join point descriptor from a factory tied to this class. Each entry names
		// the kind of execution, the method, its declaring type, parameter types and names,
		// declared exceptions and return type.
		Factory jpFactory = new Factory("AbstractWidget.java", AbstractWidget.class);
		jpConstructor = jpFactory.makeSJP("constructor-execution", jpFactory.makeConstructorSig("1", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", ""), 59);
		jpInit = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "init", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IRenderer:java.lang.String:com.ibm.ccd.rendering.interfaces.IWidget:", "rend:sWidgetPath:builtParentWidget:", "", "void"), 123);
		jpGetBuiltWidgetDepth = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getBuiltWidgetDepth", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "int"), 1118);
		jpHasFailed = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "hasFailed", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "boolean"), 311);
		jpComputeAbsolutePathString = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "computeAbsolutePath", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.String:", "sRelativePath:", "", "java.lang.String"), 316);
		jpComputeAbsolutePathProperty = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "computeAbsolutePath", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "pn:", "", "java.lang.String"), 321);
		jpComputeAbsolutePathWidget = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "computeAbsolutePath", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IWidgetName:", "wn:", "", "java.lang.String"), 326);
		jpComputeRelativePath = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "computeRelativePath", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.String:", "sAbsolutePath:", "", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName"), 331);
		jpSetWidgetType = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "setWidgetType", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.String:", "sWidgetType:", "", "void"), 347);
		jpBuildWidget = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "buildWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IWidgetName:", "wn:", "", "com.ibm.ccd.rendering.interfaces.IWidget"), 363);
		jpAddSubWidget = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "addSubWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IWidgetName:com.ibm.ccd.rendering.interfaces.IWidget:", "wn:builtChildWidget:", "", "com.ibm.ccd.rendering.interfaces.IWidget"), 376);
		jpGetChildrenRenderedWidgets = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getChildrenRenderedWidgets", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "java.util.ArrayList"), 387);
		jpClearChildrenRenderedWidgets = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "clearChildrenRenderedWidgets", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "void"), 392);
		jpOnchange = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "onchange", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.String:", "sModifiedPath:", "", "void"), 158);
		jpAddChildRenderedWidget = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "addChildRenderedWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget:", "widgetChild:", "", "void"), 397);
		jpIsInvalidated = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "isInvalidated", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "boolean"), 402);
		jpInvalidate = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "invalidate", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "void"), 407);
		jpInvalidateParentWidget = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "invalidateParentWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "void"), 412);
		jpGetRenderer = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getRenderer", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "com.ibm.ccd.rendering.interfaces.IRenderer"), 417);
		jpGetTopWidget = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getTopWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "com.ibm.ccd.rendering.interfaces.IWidget"), 422);
		jpGetWidgetType = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getWidgetType", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "java.lang.String"), 427);
		jpGetWidgetTypeForRendering = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getWidgetTypeForRendering", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "java.lang.String"), 432);
		jpGetWidgetPath = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getWidgetPath", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "java.lang.String"), 437);
		jpGetSpanId = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getSpanId", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "java.lang.String"), 442);
		jpRenderForType = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "renderForType", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.io.Writer:", "out:", "", "void"), 188);
		jpGetWidgetsListeningToMe = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getWidgetsListeningToMe", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "java.util.Collection"), 447);
		jpGetWidgetsSpeakingToMe = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getWidgetsSpeakingToMe", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "java.util.Collection"), 455);
		jpAddListeners = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "_addListeners", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.util.HashSet:java.util.Map:", "resultSet:pnToListOfListeners:", "", "void"), 465);
		jpExtractBoolean = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("9", "extractBoolean", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.Object:", "oValue:", "", "boolean"), 475);
		jpExtractInt = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("9", "extractInt", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.Object:", "oValue:", "", "int"), 480);
		jpExtractIntWithDefault = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("9", "extractInt", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.Object:int:", "oValue:n:", "", "int"), 485);
		jpExtractString = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("9", "extractString", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.Object:", "oValue:", "", "java.lang.String"), 490);
		jpGetSubWidget = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "getSubWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IWidgetName:", "wn:", "", "com.ibm.ccd.rendering.interfaces.IWidget"), 498);
		jpStatusMessage = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "statusMessage", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "java.lang.String"), 503);
		jpGetPropertyNames = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "getPropertyNames", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "java.util.Set"), 511);
		jpRender = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "render", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.io.Writer:com.ibm.ccd.rendering.interfaces.IWidget:", "out:parentWidget:", "", "void"), 218);
		jpGetPropertyAsInt = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "getPropertyAsInt", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "pn:", "", "int"), 516);
		jpGetPropertyAsIntWithDefault = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "getPropertyAsInt", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:int:", "pn:defaultValue:", "", "int"), 521);
		jpGetPropertyAsBoolean = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "getPropertyAsBoolean", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "pn:", "", "boolean"), 526);
		jpGetPropertyAsString = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "getPropertyAsString", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "pn:", "", "java.lang.String"), 531);
		jpGetPropertyAsJSSafeString = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "getPropertyAsJSSafeString", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "pn:", "", "java.lang.String"), 537);
		jpGetProperty = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "getProperty", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "pn:", "", "java.lang.Object"), 542);
		jpSetPropertyObject = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "setProperty", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:", "pn:oValue:", "", "void"), 551);
		jpSetPropertyObjectWithFlag = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "setProperty", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:", "pn:oValue:f:", "", "void"), 556);
		jpNotifySyncListeners = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "notifySyncListeners", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "pn:", "", "void"), 620);
		jpNotifyAsyncListeners = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "notifyAsyncListeners", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "pn:", "", "void"), 636);
		jpRenderAsString = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "renderAsString", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget:", "w:", "", "java.lang.String"), 283);
		jpDelete = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "delete", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "void"), 651);
		jp_Delete = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("0", "_delete", "com.ibm.ccd.rendering.widgets.AbstractWidget", "boolean:", "askParentToRemoveMe:", "", "void"), 656);
		jpRemoveBuiltChild = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "removeBuiltChild", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget:", "childToRemove:", "", "void"), 688);
		jpDeleteMeFromSpeakers = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "_deleteMeFromSpeakers", "com.ibm.ccd.rendering.widgets.AbstractWidget", "boolean:", "isSync:", "", "void"), 693);
		jpDeleteMeFromListeners = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "_deleteMeFromListeners", "com.ibm.ccd.rendering.widgets.AbstractWidget", "boolean:", "isSync:", "", "void"), 710);
		jpRemoveSpeakerForAllProperties = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("0", "_removeSpeakerForAllProperties", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget:boolean:", "speaker:isSync:", "", "void"), 727);
		jpNotifyListeners = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "_notifyListeners", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.util.Map:com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "propertyToListeners:pn:", "", "void"), 735);
		jpSetPropertyInt = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "setProperty", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:int:", "pn:nValue:", "", "void"), 750);
		jpSetPropertyIntWithFlag = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "setProperty", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:int:com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:", "pn:nValue:f:", "", "void"), 755);
		jpSetPropertyBoolean = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "setProperty", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:boolean:", "pn:bValue:", "", "void"), 760);
		jpPullPropertyFromWidget = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "pullPropertyFromWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:com.ibm.ccd.rendering.interfaces.IWidget:com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "pnDestProp:wSrcWidget:pnSrcWidgetProp:", "", "void"), 290);
		jpSetPropertyBooleanWithFlag = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("11", "setProperty", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:boolean:com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:", "pn:bValue:f:", "", "void"), 765);
		jpAddSyncListener = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "addSyncListener", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget:", "widgetObserver:", "", "void"), 774);
		jpAddListener = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "_addListener", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:com.ibm.ccd.rendering.interfaces.IWidget:boolean:", "propertyName:listener:isSync:", "", "void"), 779);
		jpAddSpeaker = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "addSpeaker", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget:com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:boolean:", "speaker:propertyName:isSync:", "", "void"), 799);
		jpRemoveListener = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("10", "removeListener", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:com.ibm.ccd.rendering.interfaces.IWidget:boolean:", "propertyName:listener:isSync:", "", "void"), 816);
		jpRemoveListenerFromMap = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "_removeListener", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.util.Map:com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:com.ibm.ccd.rendering.interfaces.IWidget:", "propertyToListeners:propertyName:listener:", "", "void"), 823);
		jpAddSyncListenerForProperty = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "addSyncListenerForProperty", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget:com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "listener:pn:", "", "void"), 837);
		jpAddAsyncListener = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "addAsyncListener", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget:", "listener:", "", "void"), 842);
		jpAddAsyncListenerForProperty = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "addAsyncListenerForProperty", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget:com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "widgetObserver:pn:", "", "void"), 847);
		jpWrapInSpan = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "wrapInSpan", "com.ibm.ccd.rendering.widgets.AbstractWidget", "boolean:", "b:", "", "void"), 859);
		jpPullPropertyFromWidgetByName = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "pullPropertyFromWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "pnDestProp:pnSrcWidget:pnSrcWidgetProp:", "", "void"), 296);
		jpGetCSSClass = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "getCSSClass", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "java.lang.String"), 864);
		jpAreValuesEqual = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "_areValuesEqual", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.Object:java.lang.Object:", "oNewValue:oOldValue:", "", "boolean"), 869);
		jpDebug = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "debug", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.String:", "s:", "", "void"), 879);
		jpError = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "error", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.String:java.lang.Throwable:", "s:t:", "", "void"), 890);
		jpRecordFailure = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "recordFailure", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.Throwable:", "t:", "", "void"), 901);
		jpDoesRenderItself = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "doesRenderItself", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "boolean"), 912);
		jpClearRenderedAttrs = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "clearRenderedAttrs", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "void"), 918);
		jpInitProtected = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "_init", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "java.lang.Exception:", "void"), 928);
		jpSetPropertyProtected = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "_setProperty", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:", "pn:oValue:f:", "java.lang.Exception:", "void"), 932);
		jpOnchangeProtected = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "_onchange", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.String:", "sModifiedPath:", "java.lang.Exception:", "void"), 936);
		jpPushPropertyToWidget = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "pushPropertyToWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:com.ibm.ccd.rendering.interfaces.IWidget:com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "pnSrcProp:wDestWidget:pnDestWidgetProp:", "", "void"), 301);
		jpRenderProtected = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "_render", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.io.Writer:", "out:", "java.lang.Exception:", "void"), 940);
		jpRenderForTypeProtected = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "_renderForType", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.io.Writer:", "out:", "java.lang.Exception:", "void"), 944);
		jpSetPropertyPull = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "setPropertyPull", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:java.lang.Object:", "pn:oOldValue:oValue:", "", "void"), 952);
		jpSetPropertyPush = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "setPropertyPush", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:", "pn:oValue:", "", "void"), 990);
		jpOnchangePull = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "onchangePull", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.String:", "sModifiedPath:", "", "void"), 1017);
		jpPullPropertyFromWidgetPrivate = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "_pullPropertyFromWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "pnDestProp:oSrcWidget:pnSrcWidgetProp:", "", "void"), 1036);
		jpPushPropertyToWidgetPrivate = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "_pushPropertyToWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "pnSrcProp:oDstWidget:pnDstWidgetProp:", "", "void"), 1049);
		jpCopyProperties = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "copyProperties", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget:com.ibm.ccd.rendering.interfaces.IWidget:java.util.HashMap:", "wSrcWidget:wDstWidget:hmSrcPropNameDstProp:", "", "void"), 1072);
		jpGetWidgetGivenWidgetOrProperty = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "getWidgetGivenWidgetOrProperty", "com.ibm.ccd.rendering.widgets.AbstractWidget", "java.lang.Object:", "key:", "", "com.ibm.ccd.rendering.interfaces.IWidget"), 1083);
		jpPushPropertyToWidgetByName = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "pushPropertyToWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:", "pnSrcProp:pnDestWidget:pnDestWidgetProp:", "", "void"), 306);
		jpIsRightWidget = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "isRightWidget", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "boolean"), 1101);
		jpIsRightWidgetForDebugging = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "isRightWidgetForDebugging", "com.ibm.ccd.rendering.widgets.AbstractWidget", "", "", "", "boolean"), 1110);
	}
}
