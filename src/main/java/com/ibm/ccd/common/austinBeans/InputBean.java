/*
 * Carries the values needed to render one input form: the field, text shown before and after it,
 * the button text, the form name, the action URL, a JavaScript body, a doit value and the current
 * back links. All are set by the constructor and read or replaced through getter and setter pairs,
 * some of which use names that differ from the fields.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.selectBeans.BackLink;

public class InputBean {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. " +
    "2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - " + 
    "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/InputBean.java#1 $";
    private final static String cvsTagName = "$Name$";


    private String inputField;
    private String beforeString;
    private String afterString;
    private String js_body;
    /**
     * Message map for the button label, kept as given rather than resolved to a string here.
     */
    private MessageBundle.Map buttonText;
    private BackLink current_back_links;
    private String formName;
    private String url;
    private String doit;
    
    // Constructor
    public InputBean(String inputField, MessageBundle.Map buttonText, String before, String after, String formName, String url, String js_body, String doit, BackLink current_back_links) {
        this.inputField = inputField;
        this.buttonText = buttonText;
        this.beforeString = before;
        this.afterString = after;
        this.formName = formName;
        this.js_body = js_body;
        this.current_back_links = current_back_links;
        this.url = url;
        this.doit = doit;
    }

	public String getInputField() {
		return inputField;
	}

	public void setInputField(String inputField) {
		this.inputField = inputField;
	}

	public String getBeforeString() {
		return beforeString;
	}

	public void setBeforeString(String beforeString) {
		this.beforeString = beforeString;
	}

	public String getAfterString() {
		return afterString;
	}

	public void setAfterString(String afterString) {
		this.afterString = afterString;
	}

	public String getFormName() {
		return formName;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	/**
	 * Exposes the js_body field under the name JavaScriptBody.
	 */
	public String getJavaScriptBody() {
		return js_body;
	}

	public void setJavaScriptBody(String js_body) {
		this.js_body = js_body;
	}

	public BackLink getCurrentBackLinks() {
		return current_back_links;
	}

	public void setCurrentBackLinks(BackLink currentBackLinks) {
		this.current_back_links = currentBackLinks;
	}
	
	public MessageBundle.Map getButtonText() {
		return buttonText;
	}

	public void setButtonText(MessageBundle.Map buttonText) {
		this.buttonText = buttonText;
	}

	/**
	 * Exposes the url field as the form's action URL.
	 */
	public String getActionURL() {
		return url;
	}

	public void setActionURL(String url) {
		this.url = url;
	}

	/**
	 * Returns doit exactly as last set by the constructor or setDoitValue.
	 */
	public String getDoitValue() {
		return doit;
	}

	public void setDoitValue(String doit) {
		this.doit = doit;
	}
}
