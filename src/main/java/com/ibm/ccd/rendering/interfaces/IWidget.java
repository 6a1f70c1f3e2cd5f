package com.ibm.ccd.rendering.interfaces;

import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/** 
 * The IWidget interface defines the behavior needed for a widget.
 */

public interface IWidget
{
	public String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor." ;

    /**
     * Path prefix for the form of a widget rendered by type; see renderForType.
     */
    public static final String RENDER_FOR_TYPE_PREFIX = "/__renderForType/" ;
    
    /** 
     * Initializes the widget with its renderer, widget path and parent widget.
     */
    void init(IRenderer renderer, String sWidgetPath, IWidget wParent) ;

    public Set getPropertyNames() ;
    public Object getProperty(IPropertyName pn) ;
    public int getPropertyAsInt(IPropertyName pn) ;
    public int getPropertyAsInt(IPropertyName pn,int nErrorReturn) ;
    public boolean getPropertyAsBoolean(IPropertyName pn) ;
    public String getPropertyAsString(IPropertyName pn) ;
    
    /**
     * FORCE, AUTO and CANCEL differ only by their int value (2, 0, -2). Setters receive them
     * through ISetPropertyFlag, so a new flag needs a distinct value.
     */
    public static final ISetPropertyFlag FORCE = new SetPropertyFlag(2) ;
    
    /**
     * Sets a property value; the flag (FORCE, AUTO or CANCEL) controls how the change is handled.
     */
    public void setProperty(IPropertyName pn,boolean pb,ISetPropertyFlag sFlag) ;
    public void setProperty(IPropertyName pn,int pi,ISetPropertyFlag sFlag) ;
    public void setProperty(IPropertyName pn,Object od,ISetPropertyFlag sFlag) ;
    /**
     * The overloads without a flag leave the handling choice to the implementation; the flagged
     * forms let the caller pick FORCE, AUTO or CANCEL.
     */
    public void setProperty(IPropertyName pn,boolean pb) ;
    public void setProperty(IPropertyName pn,int pi) ;
    public void setProperty(IPropertyName pn,Object od) ;

    /** 
     * Registers a widget to be notified asynchronously of changes to the given property.
     */
    public void addAsyncListenerForProperty(IWidget widgetListener, IPropertyName pn) ;
    
    /** 
     * Registers a widget to be notified synchronously of changes.
     */
    public void addSyncListener(IWidget widgetListener) ;
    
    /** 
     * Registers a widget to be notified synchronously of changes to the given property.
     */
    public void addSyncListenerForProperty(IWidget widgetListener,IPropertyName pn) ;
    
    /**
     * sModifiedPath is the absolute widget path of the widget that changed (with its children).
     */
    public void onchange(String sModifiedPath) ;

    public String computeAbsolutePath(IWidgetName wn) ;
    
    public String computeAbsolutePath(IPropertyName pn) ;
    
    public String computeAbsolutePath(String sName) ;

    /**
     * Unlike computeAbsolutePath, this returns a property name rather than a String.
     */
    public IPropertyName computeRelativePath(String sName) ;

    /**
    * Retrieves a widget's child with the specified name, or null if the widget
    *   doesn't have a child with that name.
    */
	public IWidget getSubWidget(IWidgetName wn) ;
    

    /**
     * The widget renders to the writer and, if that succeeds, adds itself to the rendered
     * children of parentWidget, unless parentWidget is null.
     */
    void render(Writer writer, IWidget parentWidget) ;
    
    
    void renderForType(Writer writer) ;

    
    
    /**
     * Returns true if something went wrong when we tried to create the widget.
     */
    public boolean hasFailed() ;

    
    
    /**
     * Retrieves the "invalid" flag. If this flag is true, it means that the widget needs to be 
     * re-rendered.
     */
    public boolean isInvalidated() ;
    
    

    /** 
     * Marks the widget as needing to be re-rendered.
     */
    public void invalidate() ;
    

    /** 
     * Resets the list of child widgets rendered in this widget.
     * <p>
     * To get the list, call getChildrenRenderedWidgets();
     */
    public void clearChildrenRenderedWidgets() ;
    
    
    
    /**
     * See getChildrenRenderedWidgets() for an explanation.
     */
    public void addChildRenderedWidget(IWidget widgetRendered) ;


    /** 
     * Returns a list of widgets that were rendered in this widget.
     */
    public ArrayList getChildrenRenderedWidgets() ;
    
    

    /** 
     * Returns the type of this widget.
     */
    public String getWidgetType() ;
    
    
    
    /** 
     * Returns the type to use when rendering this widget.
     */
    public String getWidgetTypeForRendering() ;
    
    

    /** 
     * Returns the absolute path of this widget.
     */
    public String getWidgetPath() ;
    
    
    /**
     * Returns the renderer of this widget.
     */
    public IRenderer getRenderer() ;

    

	/** 
	 * Returns the top widget of the tree this widget belongs to.
	 */
	public IWidget getTopWidget() ;
	

	/** 
     * Returns the span id of this widget.
     */
    public String getSpanId() ;
    
    
    
    public Collection getWidgetsListeningToMe() ;
    
    
    
    public Collection getWidgetsSpeakingToMe() ;
    
    
    
    /**
     * Returns the built widget depth counter.
     */
    public int getBuiltWidgetDepth() ;
    
    
    /**
     * Notifies the widgets registered through addAsyncListenerForProperty() that the given
     * property may have changed.
     */
    public void notifyAsyncListeners(IPropertyName pnModified) ;

    
    
    public void delete() ;


    public static interface ISetPropertyFlag
    {
        public int value() ;
    }

    
    public static class SetPropertyFlag implements ISetPropertyFlag
    {
        public SetPropertyFlag(int v)
        {
            value = v ;
        }
        public int value()
        {
            return value ;
        }
        /**
         * Public and not final, so the value seen through value() reflects the current state of
         * this field.
         */
        public int value = 0 ;
    }


    /**
     * Value 0, the same as the field's initial default in SetPropertyFlag.
     */
    public static final ISetPropertyFlag AUTO = new SetPropertyFlag(0) ;

    public static final ISetPropertyFlag CANCEL = new SetPropertyFlag(-2) ;
    
    
    public static interface IWidgetName
    {
        public String getName() ;
        public String getType() ;
    }


    
    public static class WidgetName implements IWidgetName
    {
        public WidgetName(IWidgetName wn, String sSuffix)
        {
            // The suffix is appended directly with no separator, and the type is inherited
            // unchanged. For example, name "tab" with suffix "2" gives "tab2".
            m_sName = wn.getName() + sSuffix ; m_sType = wn.getType() ;
        }
        public WidgetName(String sName, String sAbbrvName, String sType)
        {
            // Only one of the two names is kept. Which one depends on a flag fixed when the class
            // loads, so every WidgetName in the process uses the same form.
            m_sName = USE_LONG_WIDGET_NAMES ? sName : sAbbrvName ; m_sType = sType ; 
        }
        public String getName()
        {
            return m_sName ;
        }
        public String getType()
        {
            return m_sType ;
        }
        public String toString()
        {
            return m_sName ;
        }
        
        protected String m_sName = null ; 
        protected String m_sType = null ;
        /**
         * Read once from configuration at class initialisation. It is true only when the value is
         * exactly "true"; the checkString default is "false". Changing the setting later has no
         * effect until the class is reloaded.
         */
        private static final boolean USE_LONG_WIDGET_NAMES =  
                                      StringUtils.checkString(Configuration.getValue("debug_use_long_widget_names"), "false").equals("true") ;
    }

    
    
    public static interface IPropertyName
    {
        public String getName() ;
    }
    

    
    public static class PropertyName implements IPropertyName
    {
        public PropertyName(IPropertyName pn, String sSuffix)
        {
            // Joins with concatPath, so the suffix becomes a new path segment under the parent
            // property name.
            m_sName = StringUtils.concatPath(pn.getName(), sSuffix) ;
        }
        public PropertyName(String sName)
        {
            m_sName = sName ;
        }
        public String getName()
        {
            return m_sName ;
        }
        public String toString()
        {
            return m_sName ;
        }
        public int hashCode()
        {
            // Uses the name's hash so equal names hash alike, whichever IPropertyName
            // implementation holds them.
            return m_sName.hashCode() ;
        }
        public boolean equals(Object o)
        {
            // Matches any IPropertyName with the same name, and also a raw object such as a String
            // equal to the name. The reverse, String.equals(PropertyName), is false, so the
            // relation is not symmetric.
            if ((m_sName != null && m_sName.equals((o instanceof IPropertyName) ? ((IPropertyName) o).getName() : o)) || (o == null && m_sName == null))
                return true ;
            else
                return false ;
        }
        
        protected String m_sName ;
    }
}
