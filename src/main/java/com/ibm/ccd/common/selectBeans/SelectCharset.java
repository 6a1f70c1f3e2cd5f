/*
 * Builds a drop-down for choosing a character set and records the choice in a name/value pair
 * bean. The constructor marks the bean as a charset type and sets the form prefix. getCurrent then
 * builds the option lists, with a default entry first, and preselects the bean's stored value.
 * doSelect copies the submitted name and value back into the bean. getBefore and getAfter wrap
 * type-specific messages in small HTML tables.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NameValuePairBean;
import com.ibm.ccd.common.enums.gen.CharsetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

public class SelectCharset extends DropDownSelectBean {
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectCharset.java#1 $";
	private static final String cvsTagName = "$Name$";

	// ----  instance variables
	NameValuePairBean uid;
	
	// ---- The constructor
	public SelectCharset(INamed uid) throws AustinException {
		super(uid);
		// A typed reference is kept so that getCurrent, getBefore and getAfter can read the value
		// and type; the cast throws ClassCastException if uid is not a NameValuePairBean.
		this.uid = (NameValuePairBean) uid;
		((NameValuePairBean) uid).setType(AvailableBeanTypes.TYPE_CHARSET);
		prefix = "sel_charset";
		this.setNoSelect(true);
		sort = false;
	}
	
	public  StringBuffer getCurrent(HttpServletRequest request) throws AustinException{
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
									new String[] {"sel_charset"} );
		fmEdit = null;
		fmView = null;
		fmNew = null;
		// If checkString does not accept the stored value, the default charset value is
		// preselected instead.
		initialValue = StringUtils.checkString(uid.getValue(), Const.FILE_UPLOAD_DEFAULT_CHARSET_VALUE);	
	        
		// the default charset comes first, followed by all known charsets
		int valSize = CharsetEnum.getStrValues().length;
        // The arrays are one longer than the enum list, so three known charsets give four options:
        // the default at index 0 and the charsets at 1 to 3.
        String[] txts = new String [valSize+1];
        String[] vals = new String[valSize+1];
        
        txts[0] = Const.FILE_UPLOAD_DEFAULT_CHARSET_NAME;
        vals[0] = Const.FILE_UPLOAD_DEFAULT_CHARSET_VALUE;
        
        System.arraycopy(CharsetEnum.getStrValues(), 0, txts, 1, valSize);
        // The labels come from getStrValues and the submitted values from getDbNames, so both must
        // have the same length and order, because only the first sets valSize.
        System.arraycopy(CharsetEnum.getDbNames(), 0, vals, 1, valSize);   
        
        selectTxts = txts;
        selectValues = vals;	
        return super.getCurrent(request);
	}
	
	
	
	public StringBuffer getAfter(){
		StringBuffer tmp = new StringBuffer (
			"<table><tr><td>" +
			getAfterMsg(uid.getType(), bean.getName()) + 					
					"</td></tr></table>" + "\n" );
		
		return tmp;
	}
	
	public StringBuffer getBefore(){
				StringBuffer tmp = new StringBuffer("<table border=0><tr><td>" + 
															getBeforeMsg(uid.getType()) + "</td></tr></table>" + "\n");
		return tmp;
					}
	
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);
		NameValuePairBean bn = (NameValuePairBean) bean;
		// The submitted name and value are read separately and fall back to "-1" and "ASCII".
		bn.setName(StringUtils.checkString(request.getParameter("sel_charset"), "-1"));
		bn.setValue(StringUtils.checkString(request.getParameter("dd_sel"), "ASCII"));
		
	}
}
