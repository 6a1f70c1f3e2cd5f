/*
 * Renders an input control as an HTML link whose click opens a popup window through a shared
 * script, passing the target URL, window name, size, position and feature flags. The constructor
 * sets a 100 by 100 window at 50,50 with resizing and scrolling off. setSizes and setWindowName
 * override these values before toString builds the markup.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

public class PopUpInputCtrl extends InputCtrl {

    private int _width;
    
    private int _height;
    
    private int _left;
    
    private int _top;
    
    private boolean _resizable;
    
    private boolean _scroll;
    
    private int _jsp;
    
    /**
     * Appended verbatim to the resolved page URL in toString, with no separator added.
     */
    protected String _attribs;
    
    private static String _js = "";
    
    private String _windowName;
    
	// The popup script is shared by all instances and loaded once.
	static {
		_js = loadJs( PopUpInputCtrl.class.getName() );
	}
    
    public PopUpInputCtrl( String attr, String name, int jspName ) {
    	super( name );
        this._width = 100;
        this._height = 100;
        this._left = 50;
        this._top = 50;
        this._resizable = false;
        this._scroll = false;
        this._jsp = jspName;
        this._attribs = attr;
    }
    
    public String getWindowName() {
        return _windowName;
    }
    
    public void setWindowName( String name ){
        this._windowName = name;
    }
    
    public void setSizes( int width, int height, int left, int top, boolean resizable, boolean scroll ){
        this._width = width;
        this._height = height;
        this._left = left;
        this._top = top;
        this._resizable = resizable;
        this._scroll = scroll;
    }
	
	@Override
	public String getJSName() {
		return "win_popup_input_ctrl";
	}
	
	@Override
	public void init( String[] values ) {
	}
	
	/**
	 * Always reports empty, and init ignores its values, so the control holds no input of its own.
	 */
	public boolean isEmpty() {
		return true;
	}

	public String getJsp() {
		return com.ibm.ccd.common.menu.Tools.getURL(_jsp);
	}

	@Override
	public String toString() {
		// Passing null makes the link show the localized click-here message.
		return this.toString(null);
	}
	
    public String toString(String text) {
    	StringBuffer buf = new StringBuffer();
        String resizable = this._resizable ? "yes" : "no";
        String scrollbars = this._scroll ? "yes" : "no";
        String url = this.getJsp() + this._attribs;
        // Without a window name set, the control's own name becomes the popup window name.
        String name = this._windowName != null ? this._windowName : this.getName();
        // Booleans become "yes" or "no" script arguments, and "return false" stops the empty href
        // from navigating.
        buf.append("<a tabindex='-1' href='' "
                + "onclick=\"pop_up_input_ctrl__popup('" + this.getJSHandle() + 
                "', '" + url + "', '" + name + "', '" + this._width + "', '" 
                + this._height + "', '" + this._left + "', '" + this._top + "', '" +
                resizable + "', '"+
                scrollbars	+ "'" +
                "); return false;\">" + ( ( text != null ) ? text : AustinContext.getCurrentContext().getMessage(
                        ResourceList.COMMON_INFO_CLICK_HERE) ) + "</a>");
        // The script is appended on every rendering, so a page with several such controls repeats
        // it.
        buf.append("<script language=\"JavaScript\">" + _js + "</script>");
        return buf.toString();
    }	  
}
