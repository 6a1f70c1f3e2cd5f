package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * class: StandAloneWidget
 * Used to plugin/render a specific subwidget of an Renderer
 * or the Renderer itself.
 * <br>
 * 
 * Set the request parameter <code>subwidgetpath</code> for the widget
 * to plug in.  Defaults to the very top widget.
 * <br>
 * General idea of use is as follows:
 *
 * 1) create a StandAloneWidget for a given parent renderer.
 * 2) Set its properties using getTopWidget().setProperty(...)
 * 3) Render using plug(request, writer);
 * 
 */
public class StandAloneWidget implements IStandAloneWidget
{
	public final static String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; 

	private static Logger logger = Logger.getLogger(StandAloneWidget.class.getName());

	//=== Instance Variables ===
	private IWidget m_widget = null;
	private IRenderer m_rend = null;
	private String m_key;
	/**
	 * Reference count, raised by addRef and lowered by release.
	 */
	private int m_nRefs = 0;
	private boolean m_bValid=true;
	private Map m_map = new HashMap();

	public StandAloneWidget(IRenderer rend) throws AustinException
	{
		m_rend = rend;
		m_widget = rend.getTopWidget();
	}

	/**
	 * Synchronized so that the process-then-render pair for one request never interleaves with
	 * another request on the shared renderer.
	 */
	public synchronized void plug(HttpServletRequest request, Writer out)
	{
		// Rendering starts at the subwidgetpath request parameter, falling back to the top
		// widget's path, joined under "/".
		String sSubWidgetPath = StringUtils.concatPath("/", StringUtils.checkString(request.getParameter("subwidgetpath"),getTopWidget().getWidgetPath()) );

		// The request is processed before rendering, so the output reflects what the request
		// changed.
		m_rend.processRequest(request);
		m_rend.render(out, sSubWidgetPath);
	}

	public IWidget getTopWidget() { return m_widget; }
	public IRenderer getRenderer() { return m_rend; }

	public void setKey(String key) { m_key = key; }
	public String getKey() { return m_key; }

	public int addRef()
	{ 
		m_nRefs++;
		return m_nRefs;
	}

	public int release()
	{
		m_nRefs--;
		// Frees on zero or below, so a release without a prior addRef frees the widget at once.
		if (m_nRefs <= 0) {
			AustinContext ctx = AustinContext.getCurrentContext();
			ctx.getRenderingMgr().freeStandAloneWidget(this);
		}
		return m_nRefs;
	}

	public void freeWidget()
	{
		if(m_widget != null)
			m_widget.delete();
		// After freeing, get returns null for every key, and put starts a fresh empty map.
		m_map = null;
	}
	
	public void setValid(boolean valid)
	{
		m_bValid = valid;
	}
	
	public boolean isValid()
	{
		return m_bValid;
	}
	
	public void put(String key, Object obj)
	{
		if(m_map == null)
			m_map = new HashMap();
		m_map.put(key, obj);
	}
	
	public Object get(String key)
	{
		if(m_map == null)
			return null;
		return m_map.get(key);
	}
} // endclass
