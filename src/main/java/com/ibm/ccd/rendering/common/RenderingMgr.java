package com.ibm.ccd.rendering.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.MonitoredCacheLRU;
import com.ibm.ccd.element.interfaces.ISessionCacheMgr;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IRenderingMgr;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;
import com.ibm.ccd.rendering.widgets.StandAloneWidget;

import java.util.Collection;
import java.util.Map;

/**
 * The rendering manager is used as for clients to create stand alone widgets.
 * 
 * @see com.ibm.ccd.rendering.interfaces.IRenderingMgr
 */
public class RenderingMgr implements IRenderingMgr, ISessionCacheMgr
{
	private static final Logger logger = Logger.getLogger(RenderingMgr.class.getName());
	private Map m_hmStandAloneWidgets = null;

	/**
	 * Constructor
	 */
	public RenderingMgr()
	{
		m_hmStandAloneWidgets = new MonitoredCacheLRU(this, 100);
	}

	/**
	 * Returns the key by which to store/retrieve this object in the session cache manager.
	 * 
	 * @return The key by which to store/retrieve this object in the session cache
	 *         manager.
	 */
	public String getSessionCacheKey()
	{
		// Username falls back to "None Available", and the hash code keeps two managers for one
		// user apart: user "admin", hash 42 gives "RenderingMgr: admin[42]".
		String sessCacheKey = "RenderingMgr: " + StringUtils.checkString(AustinContext
						.getCurrentContext().getSecurityContext().getUsername(), "None Available")
						+ "[" + hashCode() + "]";
		return sessCacheKey;
	}

	/**
	 * @see com.ibm.ccd.rendering.interfaces.IRenderingMgr#getExistingStandAloneWidget
	 */
	public IStandAloneWidget getExistingStandAloneWidget(String sRootWidgetType,
					String sRootWidgetName) 
	{
		// Key is type, underscore, name, e.g. "Menu" and "Main" give "Menu_Main"; type "a_b" with
		// name "c" and type "a" with name "b_c" share one key.
		String sKey = sRootWidgetType + "_" + sRootWidgetName;
		
		return (IStandAloneWidget) m_hmStandAloneWidgets.get(sKey);
	}

	/**
	 * @see com.ibm.ccd.rendering.interfaces.IRenderingMgr#getNewStandAloneWidget
	 */
	public IStandAloneWidget getNewStandAloneWidget(String sRootWidgetType, String sRootWidgetName,
					int subMenu) throws AustinException
	{

		logger.debug("getNewStandAloneWidget entry, sRootWidgetType=" + sRootWidgetType
						+ ", sRootWidgetName=" + sRootWidgetName + ", subMenu=" + subMenu);

		// Must match the key built in the two-argument lookup, or stored widgets are never found
		// again; subMenu is not part of it.
		String sKey = sRootWidgetType + "_" + sRootWidgetName;
		IRenderer rend = new SmartRenderer(sRootWidgetType, sRootWidgetName, subMenu);
		IStandAloneWidget widget = new StandAloneWidget(rend);
		logger.debug("getNewStandAloneWidget, widget=" + widget);
		widget.setKey(sKey);
		// A widget already under this key is replaced without being freed or invalidated.
		m_hmStandAloneWidgets.put(widget.getKey(), widget);

		return widget;
	}

	/**
	 * @see com.ibm.ccd.rendering.interfaces.IRenderingMgr#getStandAloneWidget
	 */
	public IStandAloneWidget getStandAloneWidget(String sRootWidgetType, String sRootWidgetName,
					int subMenu) throws AustinException
	{
		IStandAloneWidget widget = getStandAloneWidget(sRootWidgetType, sRootWidgetName, subMenu,
						true);

		return widget;
	}

	/**
	 * @see com.ibm.ccd.rendering.interfaces.IRenderingMgr#getExistingStandAloneWidget
	 */
	public IStandAloneWidget getExistingStandAloneWidget(String sRootWidgetType,
					String sRootWidgetName, int subMenu) throws AustinException
	{
		IStandAloneWidget widget = getStandAloneWidget(sRootWidgetType, sRootWidgetName, subMenu,
						false);

		return widget;
	}

	/**
	 * @see com.ibm.ccd.rendering.interfaces.IRenderingMgr#freeStandAloneWidget
	 */
	public void freeStandAloneWidget(IStandAloneWidget w)
	{
		// Removed before freeing so the cache never hands out a widget being torn down.
		m_hmStandAloneWidgets.remove(w.getKey());
		w.freeWidget();
		w.setValid(false);
	}

	/**
	 * Return all <code>IStandAloneWidget</code>'s.
	 */
	public IStandAloneWidget[] getWidgets()
	{
		// Make a copy to be safe:
		Collection co = m_hmStandAloneWidgets.values();
		// The array is a snapshot; later cache changes do not alter it.
		IStandAloneWidget[] widgets = (IStandAloneWidget[]) co
						.toArray(new IStandAloneWidget[co.size()]);
		return widgets;
	}

	/**
	 * Returns an <code>IStandAloneWidget</code> by root widget name and type and sub menu
	 * id.
	 * @param sRootWidgetType The root display widget type.
	 * @param sRootWidgetName The root display widget name.
	 * @param subMenu The sub menu id.
	 * @param createIfNotExist True to create a new widget if none exists.
	 * @return IStandAloneWidget A wrapper for the stand alone widget, or null.
	 * @exception AustinException If a new widget cannot be created.
	 */
	private IStandAloneWidget getStandAloneWidget(String sRootWidgetType, String sRootWidgetName,
					int subMenu, boolean createIfNotExist) throws AustinException
	{
		IStandAloneWidget widget = null;
		// Since subMenu is not in the key, an existing widget is returned even if it was built
		// with another subMenu.
		widget = getExistingStandAloneWidget(sRootWidgetType, sRootWidgetName);
		if (widget == null && createIfNotExist == true)
		{
			widget = getNewStandAloneWidget(sRootWidgetType, sRootWidgetName, subMenu);
		}
		return widget;
	}

	/**
	 * @see com.ibm.ccd.element.interfaces.ISessionCacheMgr#cleanUp()
	 */
	public void cleanUp()
	{
		// Entries are only dropped; unlike freeStandAloneWidget, widgets are not freed or marked
		// invalid.
		m_hmStandAloneWidgets.clear();
	}
}
