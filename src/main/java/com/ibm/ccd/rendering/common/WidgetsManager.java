package com.ibm.ccd.rendering.common;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.interfaces.IWidgetsManager;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ScriptedWidget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * This class contains and manages widgets hierarchy of rendered widgets.
 */
public class WidgetsManager implements IWidgetsManager
{
	private static Logger logger = 
	Logger.getLogger( WidgetsManager.class.getName() );

	public static final String copyright =
	"Licensed Material - Property of IBM " +
	", 5724-I68. " +
	"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
	"with IBM Corp.";

	// renderer
	private IRenderer m_rend;

	//  map of widget paths to widgets
	private HashMap m_hmPathsWidgets;

	//  array containing modified widget paths
	protected ArrayList m_alModifiedPaths;

	// linked list of WidgetProperty entries waiting for async notification.
	LinkedList m_asyncNotificationList;

	/**
	 *  Widget and property name pair queued for async notification.
	 */
	class WidgetProperty
	{
		IWidget m_widget;
		IWidget.IPropertyName m_propertyName;

		WidgetProperty( IWidget widget, IWidget.IPropertyName propertyName )
		{
			m_widget = widget;
			m_propertyName = propertyName;
		}

		public int hashCode()
		{
			return m_widget.hashCode()+m_propertyName.hashCode();
		}

		public boolean equals(Object o)
		{
			if ( ! ( o instanceof WidgetProperty ) )
				return false;
			
			WidgetProperty wp = ( WidgetProperty ) o;
			// Widgets are compared by identity and property names by equals, matching the sum used
			// in hashCode.
			if (m_widget == wp.m_widget && m_propertyName.equals(wp.m_propertyName) )
				return true;
			
			return false;
		}
	}

	/**
	 *  IRenderer constructor
	 */
	public WidgetsManager(IRenderer rend)
	{
		m_rend = null;
		m_hmPathsWidgets = new HashMap();
		m_alModifiedPaths = new ArrayList();
		m_asyncNotificationList = new LinkedList();

		m_rend = rend;
	}

	public IWidget getExistingWidget(String sWidgetPath)
	{
		return((IWidget)m_hmPathsWidgets.get(sWidgetPath));
	}

	/**
	 * This method register a new widget object. This method is intended to allow
	 * a widget subclass to register itself.
	 * @param widget widget to be registered.
	 * @param sType type associated to the widget
	 * @param sWidgetPath path of widget
	 * @param builtParentWidget parent widget, if such exists
	 */
	public void registerNewWidget(IWidget widget, String sType, String sWidgetPath, IWidget builtParentWidget)
	{
		// delete current widget if any
		deleteWidgets(sWidgetPath);

		if(widget != null)
		{
			((AbstractWidget)widget).setWidgetType(sType);
			// The widget is put in the map before init, so a lookup of its own path during init
			// already returns it.
			m_hmPathsWidgets.put(sWidgetPath, widget);
			widget.init(m_rend,sWidgetPath,builtParentWidget);
		}
	}

	/**
	 * This method returns a widget newly created.
	 * @param sType type associated to the widget
	 * @param sWidgetPath path of widget
	 * @param builtParentWidget parent widget, if such exists
	 * @return newly created widget
	 */
	public IWidget getNewWidget(String sType, String sWidgetPath, IWidget builtParentWidget)
	{
		IWidget w = null;

		// delete current widget if any
		deleteWidgets(sWidgetPath);

		if (w == null)
		{
			w = getNewNativeWidget(sType, sWidgetPath, builtParentWidget);
		}
		if (w == null)
		{
			// Native lookup comes first. The scripted path always constructs a widget, so this
			// method does not return null.
			w = getNewScriptedWidget(sType, sWidgetPath, builtParentWidget);
		}

		return w;
	}

	/**
	 * This method returns the existing widget at the path if it has the wished type,
	 * otherwise creates a new widget with wished type.
	 * @param sType type associated to the widget
	 * @param sWidgetPath path of widget
	 * @param builtParentWidget parent widget, if such exists
	 * @return newly or already created widget
	 */
	public IWidget getWidget(String sType, String sWidgetPath, IWidget builtParentWidget)
	{
		IWidget w = getExistingWidget(sWidgetPath);
		// A widget of another type at the path is replaced, and getNewWidget deletes the old one
		// first.
		if (w != null && !w.getWidgetType().equals(sType)) {
			w = null;
		}
		if (w == null)
			w = getNewWidget(sType,sWidgetPath,builtParentWidget);
		return w;
	}

	/**
	 * This method returns path index collection.
	 * @return collection
	 */
	public Set getWidgetsPaths()
	{
		// This is the map's live key view, so later registrations and deletions show through it.
		return(m_hmPathsWidgets.keySet());
	}

	/**
	 * This method returns the closest registered widget on the argument path
	 * or its ancestors.
	 * @param sPath object path
	 * @return closest widget matching argument path
	 */
	public IWidget getWidgetOwningPath(String sPath)
	{
		String sWidgetPath;

		IWidget w = null;
		// Only absolute paths are resolved; any other path gives null, and an empty string throws
		// at charAt. The walk climbs parent paths until a registered one is found or "/" is
		// reached.
		if (sPath.charAt(0) == '/')
		{
			sWidgetPath = sPath;
			while(w == null)
			{
				if(m_hmPathsWidgets.containsKey(sWidgetPath)) break;
				if(sWidgetPath.equals("/")) break;
				sWidgetPath = StringUtils.concatPath("/",
					StringUtils.getParentPath(sWidgetPath));
			}
			w = (IWidget)m_hmPathsWidgets.get(sWidgetPath);
		}
		return(w);
	}

	/**
	 * This method delete widget hierarchy indexed by a path.
	 * @param sPathToDelete path for widget to be deleted
	 */
	public void deleteWidgets(String sPathToDelete)
	{
		IWidget w = getExistingWidget(sPathToDelete);
		if(w != null)
		{
			// The map entry is not removed here. It goes away only if the widget's delete() calls
			// unregisterWidgetPath.
			w.delete();
		}
	}

	/**
	 * Notifies queued async property changes until no more are pending.
	 */
	public void notifyAsyncListeners()
	{
		// Listeners may queue new entries while being notified. Copying and then clearing the list
		// sends those to a later pass rather than into the list being iterated, and the loop ends
		// only after a pass queues nothing new.
		while (!m_asyncNotificationList.isEmpty())
		{
			// clone the list
			List clonedAsyncList =  (List) m_asyncNotificationList.clone();

			// remove all the elements
			m_asyncNotificationList.clear();

			// iterate through the clone
			Iterator iterator = clonedAsyncList.iterator();
			while (iterator.hasNext())
			{
				WidgetProperty widgetProperty = (WidgetProperty)iterator.next();
				widgetProperty.m_widget.notifyAsyncListeners(widgetProperty.m_propertyName);
			}
		}
	}

	/**
	 * Removes a widget path. Intended to be invoked from the
	 * {@link IWidget} delete() interface to ensure that the widget is also
	 * unregistered in the {@link WidgetsManager}
	 * @param widgetPath The rendering tree path for the widget being removed.
	 */
	public void unregisterWidgetPath(String widgetPath) {
		m_hmPathsWidgets.remove( widgetPath );
	}
		
	public void clearChanged()
	{
		// Queued notifications are dropped without being delivered.
		m_asyncNotificationList.clear();
	}

	public void registerPropertyChanged(AbstractWidget speaker, IWidget.IPropertyName pn)
	{
		WidgetProperty wp = new WidgetProperty(speaker, pn);
		// Entries are not checked for duplicates, so the same widget and property queued twice are
		// notified twice.
		m_asyncNotificationList.add(wp);
	}

	/**
	 * This method sets a property in all the widgets in the widget collection
	 *
	 * @param collection widgets on which property is applied
	 * @param pn property name
	 * @param oValue property value
	 */
	public static void setPropertyOfWidgetsInCollection(Collection collection, IWidget.IPropertyName pn, Object oValue)
	{
		setPropertyOfWidgetsInCollection(collection, pn, oValue, AbstractWidget.AUTO);
	}

	/**
	 * This method sets a property in all the widgets in the widget collection
	 *
	 * @param collection widgets on which property is applied
	 * @param pn property name
	 * @param oValue property value
	 * @param f flag for special control
	 */
	public static void setPropertyOfWidgetsInCollection(Collection collection, IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
	{
		Iterator iterator;

		iterator = collection.iterator();
		while (iterator.hasNext())
		{
			IWidget w = (IWidget)iterator.next();
			w.setProperty(pn, oValue, f);
		}
	}


	/**
	 * Deletes all the widgets in the collection.
	 */
	public static void freeWidgetsInCollection(Collection collection)
	{
		Iterator iterator;

		iterator = collection.iterator();
		while (iterator.hasNext())
		{
			// Elements must be AbstractWidget, or this throws ClassCastException.
			AbstractWidget w = (AbstractWidget)iterator.next();
			w.delete();
		}
	}


	/**
	 *	
	 * @param sType type
	 * @return the Java class name for the widget
	 */
	private String getClassNameFromType(String sType)
	{
		String sRet = "com.ibm.ccd.";

		// Everything before the first slash becomes the package segment before "widgets", and the
		// rest keeps its slashes as dots. For example, "foo/bar/Baz" gives
		// "com.ibm.ccd.foo.widgets.bar.Baz". A type with no slash throws
		// StringIndexOutOfBoundsException.
		sRet += sType.substring(0,sType.indexOf("/"))+".widgets";
		sRet += StringUtils.replaceString(sType.substring(sType.indexOf("/")),"/",".");

		return(sRet);
	}

	/**
	 *	This method is not available to subclasses.
	 * @param sType type
	 * @return "scripted" widget
	 */
	private IWidget getNewScriptedWidget(String sType, String sWidgetPath, IWidget builtParentWidget)
	{
		IWidget w = null;

		w = new ScriptedWidget(sType); 
		((AbstractWidget)w).setWidgetType(sType);
		m_hmPathsWidgets.put(sWidgetPath, w);
		w.init(m_rend,sWidgetPath,builtParentWidget);

		return(w);
	}

	/**
	 * This method is not available to subclasses.
	 * @param sType type
	 * @return native widget if exists otherwise null pointer.
	 * @see #registerNewWidget
	 */
	private IWidget getNewNativeWidget(String sType, String sWidgetPath, IWidget builtParentWidget)
	{
		IWidget w = null;

		try
		{
			Class cl = null;
			// Any failure here, including a bad type string, a missing class or one without a
			// public no-argument constructor, is logged and yields null, so getNewWidget falls
			// back to a scripted widget.
			cl = Class.forName(getClassNameFromType(sType));
			w = (IWidget)cl.newInstance();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			logger.error
			(
				MessageUtils.getErrorMessage
				(
					ResourceList.RENDERING_ERROR_EXCEPTION_INSTANTIATING_WIDGET,
					new Object[] { e }
				)
			);
			w = null;
		}

		if(w != null)
		{
			((AbstractWidget)w).setWidgetType(sType);
			m_hmPathsWidgets.put(sWidgetPath, w);

			w.init(m_rend,sWidgetPath,builtParentWidget);
		}
		return(w);
	}
	
	//***********************************************************
	//* Some utility methods to trace the content of the cache  *
	//***********************************************************
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		Object elem;
		Iterator i;

		sb.append("\nm_hmPathsWidgets:\n");
		for(i=m_hmPathsWidgets.keySet().iterator();i.hasNext();)
		{
			elem = i.next();
			sb.append("[" + elem + "]");
		}

		sb.append("\nm_alModifiedPaths:\n");
		for(i=m_alModifiedPaths.iterator();i.hasNext();)
		{
			elem = i.next();
			sb.append("[" + elem + "]");
		}

		return(sb.toString());
	}
}
