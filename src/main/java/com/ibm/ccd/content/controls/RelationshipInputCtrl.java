package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Renders a relationship value as a read-only text input. A static helper builds the hidden input
 * that carries the submitted value.
 */
public class RelationshipInputCtrl extends InputCtrl {
    /*
    Suffix appended to the HTML id and name of the hidden <input>
    that carries the submitted value of a relationship element:
        $strName$WPC_RESERVED_RELATION_SUFFIX
     */
    public static final String WPC_RESERVED_RELATION_SUFFIX = "WPC_RESERVED_RELATION_SUFFIX";

    private String _ctgName;
    private String _primaryKey;
    private String _displayName;
    private String idSuffix;
    private boolean _enabled;
    private String _valuechange;
    String _width;

    /** {@inheritDoc} */
    @Override
	public String getJSName() {
        return "relation_input_ctrl";
    }

    /** {@inheritDoc} */
    @Override
	public void init(final String[] values) {
        // Submitted values are not read back into this control.
    }

    /**
     * Get the hidden input for a relationship element.
     *
     * @param strName name of this input element
     * @param relEntry the related entry, or null for an empty value
     * @return the hidden html input for the related entry
     */
    public static String getHiddenRelationshipElementHTML(final String strName, final RelatedEntry relEntry){
    	if (relEntry != null) {
    		return getHiddenRelationshipElementHTML (strName, relEntry.getCtgName(), relEntry.getItmPk() );
    	}
    	// A null entry renders a hidden input with an empty value.
    	return getHiddenRelationshipElementHTML (strName, "", "" );
    }

    /**
     * Get the hidden input for a relationship element.
     *
     * @param strName name of this input element
     * @param strCtgName category name of the related entry
     * @param strItemPk the primary key of the related entry
     * @return the hidden html input for the related entry
     */
    public static String getHiddenRelationshipElementHTML(final String strName, final String strCtgName, final String strItemPk){
        StringBuffer buf = new StringBuffer();
        buf.append("<input type='hidden' t='R' ");
        buf.append("id='" + strName + WPC_RESERVED_RELATION_SUFFIX + "' ");
        buf.append("name='" + strName + WPC_RESERVED_RELATION_SUFFIX + "' ");
        // An empty key makes the whole value empty even if a category is given. Otherwise the
        // value is category and key joined by "/", e.g. "Parts/17".
        String hiddenValue = StringUtils.checkString(strItemPk).equals("")?
        		"":
        		strCtgName + "/" + strItemPk;
        buf.append("value='" + escapeAttribute(hiddenValue) + "'"+ ">" + " ");
        return buf.toString();
    }

    /**
     * Encode a text value for use inside an HTML attribute.
     *
     * @param value the text to encode
     * @return the encoded text
     */
    private static String escapeAttribute(final String value) {
        // A null value renders as the text "null".
        String str = String.valueOf(value);
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Both quote characters are encoded, so the result fits inside attributes quoted with
            // either ' or ".
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '\'': sb.append("&#39;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** {@inheritDoc} */
    @Override
	public String getValue() {
        // Display value joins category and key with "»" (U+00BB), not the "/" of the hidden input.
        // The display name is added only when non-empty: "Parts", "17", "Bolt" gives
        // "Parts»17»Bolt", and with no display name "Parts»17". An empty key always yields "".
        return StringUtils.checkString(_primaryKey).equals("")?
        		"":
        		_ctgName + "\u00BB" + _primaryKey + (StringUtils.checkString(_displayName).equals("")?
        				"":
        				"\u00BB" + _displayName);
    }

    /** {@inheritDoc} */
    @Override
	public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("<input t='R' " + (_enabled?"":"DISABLED")+ " name='" + getName() + "'" + " " + "size='90%'");
        // A null or blank suffix leaves the id attribute off.
        if (idSuffix == null || idSuffix.trim().length() <= 0)
        {
            /* NOOP */
        }
        else
        {
        	buf.append("' id='multiedittextbox_" + (idSuffix) + "'"+ " subtype='relation'");
        }
        WebWidgetRenderer.renderJSEventHandlers(buf, getMappedHandlers());
        // The same handler is attached to both onvaluechange and onchange.
        if(_valuechange != null && _valuechange.length() != 0)
        {
            buf.append(" onvaluechange=\"" + _valuechange + "\" ");
            buf.append(" onchange=\"" + _valuechange + "\" ");
        }

        // Computed once so that value and valueOnLastAlert start out identical.
        String res = getValue();
        buf.append(styleToString() + " " + "class='formrelation' readonly type='text' subtype='relation'" + " "
            + "value='" + escapeAttribute(res) + "' " 
            + "ctgName='" + escapeAttribute(_ctgName) + "' " + "itmPk='"
            + escapeAttribute(_primaryKey) + "' " + "itmDisplayValue= '"
            + escapeAttribute(StringUtils.checkString(_displayName)) + "' "
			+ "valueOnLastAlert='" + escapeAttribute(res) + "'");
        buf.append(" onclick='LightUI.showEditor()'/>");
        return buf.toString();
    }

    public RelationshipInputCtrl(final String name, final String ctgName, final String primaryKey, final String displayName) {
        super();
        this._enabled = true;
        _width = null;
        _ctgName = ctgName;
        _displayName = displayName;
        _primaryKey = primaryKey;
        setName(name);
    }

    /**
     * relatedEntry must not be null; it is dereferenced directly.
     */
    public RelationshipInputCtrl(final String name, final RelatedEntry relatedEntry) {
        super();
        this._enabled = true;
        _width = null;
        setName(name);
        _ctgName = relatedEntry.getCtgName();
        _displayName = relatedEntry.getDisplayName();
        _primaryKey = relatedEntry.getItmPk();
    }

    /** {@inheritDoc} */
    @Override
    public void setProperty(final String prop, final Object val)
    {
        String value = val+"";
        // The "value" property and a null property name are ignored. Only onvaluechange and
        // enabled are handled here; any other property goes to the superclass.
        if(prop != null && !prop.equals("value"))
        {
            if(prop.equals("onvaluechange"))
                _valuechange = StringUtils.checkString(value, "");
            else
            if(prop.equals("enabled"))
                _enabled = StringUtils.checkBoolean(value, true);
            else
                super.setProperty(prop, val);
            return;
        } else
        {
            return;
        }
    }

    /**
     * Set the Suffix of the HTML ID of this InputCtrl.
     * <p/>
     * When rendered, an ID like multiedittextbox_$idSuffix will be placed onto the
     * input HTML tag.
     *
     * @param inputElementSuffix the suffix of the HTML id of the input
     */
    public void setIdSuffix(final String inputElementSuffix) {
        this.idSuffix = inputElementSuffix;
    }

    /**
     * Set the width style of this control.
     * @param width width to set
     */
    public void setWidth(final String width)
    {
    	Map<String,String> map = new HashMap<String, String>();
    	map.put("width",width);
    	this.addToStyle(map);
    }
}
