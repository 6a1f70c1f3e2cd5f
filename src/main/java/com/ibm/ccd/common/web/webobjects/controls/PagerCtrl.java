/*
 * Renders an HTML pager control: six navigation buttons, an optional goto box with a Go button,
 * and a hidden field that carries the page index back to the server. Paging numbers live in int
 * fields. They can be set directly, through the string-keyed setProperty and getProperty, or from
 * a request parameter in init. toString bakes the current numbers into each button's onclick call
 * to a client-side pagerCtrl_* function. Without a form name it renders in light mode: elements
 * are found through document.all, the offset is subtracted from the goto value, and a refresh
 * script sets the page index instead of the hidden field's value.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class PagerCtrl extends Ctrl
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * First element in the dataset that is sent to presentation
	 */
	private int _first;

	/**
	 * size of the result set as visible by the user
	 */
	private int _size;
	
	/**
	 * Step used by the backward and forward buttons and shown in their tooltips; the constructor
	 * sets it to 10.
	 */
	private int _fastForwardSize;
	
	/**
	 * The only value read back from the request in init, and the only postback property.
	 */
	private int _pageIndex;

	/**
	 * This offset is used for light rendering. We need to adjust between the visible page
	 * info for the user and the visible page information from the point of view of the server
	 */
	private int _offset;

	private boolean _hideGoto;

	private String _formName;

	public static final String PROPERTY_FIRST = "first";
	public static final String PROPERTY_SIZE = "size";
	public static final String PROPERTY_FAST_FORWARD_SIZE = "fastForwardSize";
	public static final String PROPERTY_PAGE_INDEX = "pageIndex";
	public static final String PROPERTY_PRESENTATION_OFFSET = "presentationOffset";
	
	private static final String[] PROPERTY_STRINGS =
												new String[]{PROPERTY_FIRST,
															PROPERTY_SIZE,
															PROPERTY_FAST_FORWARD_SIZE,
															PROPERTY_PAGE_INDEX,
															PROPERTY_PRESENTATION_OFFSET};

	/**
	 * Static and not final, so one array is shared by every instance and is replaced each time the
	 * constructor runs.
	 */
	private static String[] POSTBACK_PROPERTIES = 
    		new String[]{PROPERTY_PAGE_INDEX};

    /**
     * Built from the five property names; hasProperty checks this set before asking the parent.
     */
    private final static Set PROPERTY_SET = initPropertySet(PROPERTY_STRINGS);
	
	/**
	 * A null formName switches rendering to light mode; see renderLight.
	 */
	public PagerCtrl(String uniqueId, String formName)
	{
		super();
		_first = 0;
		_size = 0;
		_fastForwardSize = 10;
		_pageIndex = 0;
		_offset = 0;
		_hideGoto = false;
		
		// Passes this class's list together with the parent's getPostBackProps result, calling the
		// parent version explicitly rather than the override below.
		POSTBACK_PROPERTIES = 
			super.initPostBackProperties(POSTBACK_PROPERTIES, super.getPostBackProps());
		
		setUniqueId(uniqueId);
		_formName = formName;
	}
	
	public void setFirst(int first)
	{
		_first = first;
	}
	public int getFirst()
	{
		return _first;
	}
	
	public void setSize(int size)
	{
		_size = size;
	}
	
	public int getSize()
	{
		return _size;
	}
	
	public void setFastForwardSize(int fastForwardSize)
	{
		_fastForwardSize = fastForwardSize;
	}
	
	public int getFastForwardSize()
	{
		return _fastForwardSize;
	}

	public void setPageIndex(int pageIndex)
	{
		_pageIndex = pageIndex;
	}
	
	public int getPageIndex()
	{
		return _pageIndex;
	}

	public void setHideGoto(boolean val)
	{
		_hideGoto = val;
	}
	/**
	 * The parameter is named uniqueId + "/pageIndex". When it is absent the current index is kept;
	 * non-numeric text makes Integer.parseInt throw NumberFormatException.
	 */
	public void init(HttpServletRequest request)
	{
		String pageIndex = request.getParameter(getFullPropertyName(PROPERTY_PAGE_INDEX));
		if (pageIndex != null)
		{
			_pageIndex = Integer.parseInt(pageIndex);
		}
	}

	/**
	 * The value is turned into text by concatenation, so Integer 20 gives "20" and then 20, while
	 * a null value gives "null" and parseInt throws. A null or unknown name changes nothing.
	 */
	public void setProperty(String name, Object value)
	{
		if (name != null)
		{
			String v = value + "";

			if (name.equals(PROPERTY_FIRST))
			{
				_first = Integer.parseInt(v); 
			}
			else
			if (name.equals(PROPERTY_SIZE))
			{
				_size = Integer.parseInt(v);
			}
			else
			if (name.equals(PROPERTY_FAST_FORWARD_SIZE))
			{
				_fastForwardSize = Integer.parseInt(v);
			}
			else
			if (name.equals(PROPERTY_PAGE_INDEX))
			{
				_pageIndex = Integer.parseInt(v);;
			}
			else
			if (name.equals(PROPERTY_PRESENTATION_OFFSET))
			{
				_offset = Integer.parseInt(v);;
			}

		}
	}

	/**
	 * Boxes the matching field; a null or unknown name yields null.
	 */
	public Object getProperty(String name)
	{
		Integer value = null;

		if (name != null)
		{
			if (name.equals(PROPERTY_FIRST))
			{
				value = new Integer(_first);
			}
			else
			if (name.equals(PROPERTY_SIZE))
			{
				value = new Integer(_size);
			}
			else
			if (name.equals(PROPERTY_FAST_FORWARD_SIZE))
			{
				value = new Integer(_fastForwardSize);
			}
			else
			if (name.equals(PROPERTY_PAGE_INDEX))
			{
				value = new Integer(_pageIndex);
			}
			else
			if (name.equals(PROPERTY_PRESENTATION_OFFSET))
			{
				value = new Integer(_offset);
			}
			
		}
		return value;
	}

	private boolean renderLight()
	{
		return _formName == null;
	}

private void renderButton(StringBuffer buf, String text, String toolTip, String js)
{
	buf.append("<map title=\"" + toolTip + "\">");
	buf.append("<a style=\"cursor:hand;\" onclick=\"");
	
	// In light mode the goto element is looked up and its value minus _offset is passed, so offset
	// 1 with typed 5 sends 4; when the function returns true the box is cleared and submitForm()
	// is called. In form mode the goto element itself is passed with no offset, and the named form
	// is submitted. All numbers are fixed at render time.
	buf.append(
			renderLight()
				?
			"var goto = document.all['" + getUniqueId() + "/gotext'];"
			+ "if(" + js + "(document.all['" + getFullPropertyName(PROPERTY_PAGE_INDEX) + "'],"
			+ "goto.value - " + _offset + ", "
			+ _first + ",  "
			+ _size + ", "
			+ _fastForwardSize + ", "
			+ _pageIndex +"))"
			+ "{goto.value='';submitForm();}"
				:
			"if(" + js + "("
				+ "document.forms['" + _formName + "'].elements['" + getFullPropertyName(PROPERTY_PAGE_INDEX) + "'],"
				+ "document.forms['" + _formName + "'].elements['" + getUniqueId() + "/gotext'],"
				+ _first + ",  "
				+ _size + ", "
				+ _fastForwardSize + ", "
				+ _pageIndex +"))"
			+ "{document.forms['" + _formName + "'].submit();}"
		);

	buf.append("\">");
	buf.append(text);
	buf.append("</a>");
	buf.append("</map>");
}
 
	/**
	 * For example, id "p1" gives "p1/pageIndex".
	 */
	private String getFullPropertyName(String prop)
	{
		return getUniqueId() + "/" + prop;
	}
	public String toString()
	{
		StringBuffer buf = new StringBuffer();

		// Inlines the script that InputCtrl.loadJs returns for this class name, ahead of the
		// buttons whose handlers call pagerCtrl_* functions.
		buf.append("<script>" + InputCtrl.loadJs(PagerCtrl.class.getName()) + "</script>");

		renderButton(buf,
			"<span  onmouseover='this.style.color=\"C80000\"' " + "onmouseout='this.style.color=\"000000\"' " + "style=\"font-family:webdings;color:rgb(0,0,0)\">&#057;</span>",
			"first",
			"pagerCtrl_first" );

		// Tooltip includes the step, for example "backward 10".
		renderButton(buf,
			"<span  onmouseover='this.style.color=\"C80000\"' " + "onmouseout='this.style.color=\"000000\"' " + "style=\"font-family:webdings;color:rgb(0,0,0)\">&#055;</span>",
			"backward " + _fastForwardSize,
			"pagerCtrl_backwardn" );

		renderButton(buf,			
			"<span  onmouseover='this.style.color=\"C80000\"' " + "onmouseout='this.style.color=\"000000\"' " + "style=\"font-family:webdings;color:rgb(0,0,0)\">&#051;</span>",
			"previous",
			"pagerCtrl_previous" );

		renderButton(buf,			
			"<span  onmouseover='this.style.color=\"C80000\"' " + "onmouseout='this.style.color=\"000000\"' " + "style=\"font-family:webdings;color:rgb(0,0,0)\">&#052;</span>",
			"next",
			"pagerCtrl_next" );

		renderButton(buf,			
			"<span  onmouseover='this.style.color=\"C80000\"' " + "onmouseout='this.style.color=\"000000\"' " + "style=\"font-family:webdings;color:rgb(0,0,0)\">&#056;</span>",
			"forward " + _fastForwardSize,
			"pagerCtrl_forwardn" );

		renderButton(buf,			
			"<span  onmouseover='this.style.color=\"C80000\"' " + "onmouseout='this.style.color=\"000000\"' " + "style=\"font-family:webdings;color:rgb(0,0,0)\">&#058;</span>",
			"last",
			"pagerCtrl_last" );

		// The text box is named uniqueId + "/gotext", the name the button handlers look up; hiding
		// it also omits the Go button.
		if (!_hideGoto)
		{
			buf.append("&nbsp;<input "
				+ "lenght=4 size=4 maxlenght=4 maxsize=4 "
				+ "style=\"border-style:none\" "
				+ "type=text name=\"" + getUniqueId() + "/gotext\" " + " value=\"\">"
			);
			
			renderButton(buf,			
				"&nbsp;<span  onmouseover='this.style.color=\"C80000\"' "
				+ "onmouseout='this.style.color=\"000000\"' "
				+ "style=\"color:rgb(0,0,0)\">Go</span>",
				"Go to the item Specified",
				"pagerCtrl_goto" );
		}
		
		// In light mode the value is left empty and set instead by the refresh script that
		// follows.
		buf.append("<input type=\"hidden\" name=\"" + getFullPropertyName(PROPERTY_PAGE_INDEX) + "\" value=\"" + (renderLight() ? "" : _pageIndex + "") + "\">");
		if (renderLight())
		{
			buf.append("<span refresh='true'>" + "<script>" + "\n");
			buf.append("setEltValue('" + getFullPropertyName(PROPERTY_PAGE_INDEX) + "', 'value', " + _pageIndex + ");" + "\n");
			buf.append("</script>" + "</span>" + "\n");
		}

		return buf.toString();
	}
	
	public String[] getPostBackProps()
    {
        return POSTBACK_PROPERTIES;
    }
    
    public boolean hasProperty(String prop){
        // True for any of the five pager names, or for anything the parent accepts.
        return PROPERTY_SET.contains(prop) || super.hasProperty(prop);
    }

}
