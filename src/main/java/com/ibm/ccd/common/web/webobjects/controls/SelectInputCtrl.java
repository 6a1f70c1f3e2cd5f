package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;
import com.ibm.ccd.element.common.TypeConversionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * A control that renders an html select box.
 */
public class SelectInputCtrl extends InputCtrl {

    public static final String copyright =
        "Licensed Material - Property of Example Corp. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private  static Logger logger = Logger.getLogger(SelectInputCtrl.class.getName());

    /**
     * This is per instance and resolved from the context current at construction.
     */
    public final String NONE_SELECTION_DISPLAY_STRING;
    public static final String NONE_SELECTION_VALUE = "";
    
    /**
     * These are readable flag values. Their negation selects the opposite, for example
     * !IS_MULTI_SELECT means single selection.
     */
    public static final boolean IS_DROP_DOWN = true;
    public static final boolean IS_MULTI_SELECT = true;
    public static final int SELECT_LIST_MAX_SIZE = 10;
    public static final boolean DONT_SORT = false;
    
    //see setStyle
    public static final int STYLE_DROP_DOWN = 0;
    public static final int STYLE_LIST = 1;
    public static final int STYLE_MULTI_LIST = 2;
    private static final int _STYLE_FIRST = STYLE_DROP_DOWN;
    private static final int _STYLE_LAST = STYLE_MULTI_LIST;
    
    // _optionLabels and _optionValues are two ordered lists that map
    // option labels to option values.
    protected List _optionLabels; 
    protected List _optionValues;

    // Describes the kind of select we are creating, drop down or list
    private boolean _isMultiSelect; // if false then exactly one value is allowed
    private boolean _isDropDown; // if false this is a select list

    // States if we should describe a special message when the list is empty
    private boolean _displayNoOptionsMessage;
    private boolean _sorted; // if true output is sorted before generating html
    private boolean _disabled; // if true then the control is disabled
    private int _size; // defines the length of the list when not drop down
    private boolean _isNoneOptionIncluded; // if true then a none option is
    // prepended
    private String _emptyMsg; // used to display a none option message for an
                              // empty data set
    
    private Set _selectedOptions;
    
    private boolean m_bNumberList = false;

    //note that _selectedOptions is a HashSet. The order
    // means nothing
 
    private String _title;
    private String _classname;
    private String idSuffix;
    private String m_extra = "";
    //the width of the select in pixels
    String _width = null;
    //text of a leading prompt option
    private String _selectStr; 
    private String _legacyNone; // contains a string to be used as the 'None' option value
    
    private String _js = "";
    
    /**
     * These property names are answered by this class. "sorted" is accepted by setProperty but is
     * not in this list.
     */
    private static final String[] PROPERTY_STRINGS = 
        new String[] { "options", "texts", "values", 
                       "selectedValue", "enabled", "value", "jsClearStmt", "sort" };
    
    private static String[] POSTBACK_PROPERTIES = new String[] { "selectedValue" };
    
    private static final Set PROPERTY_SET = initPropertySet( PROPERTY_STRINGS );
    
    public void setIdSuffix(String suffix)
    {
        idSuffix = "" + suffix;
    }   
    
    public String getExtra()
    {
        return m_extra;
    }

    public void setExtra(String extra)
    {
        m_extra = extra;
    }

    /**
     * 
     * @param name
     *            the name of the select widget
     */
    protected SelectInputCtrl(String name) {
        // Starts with no options. They can be added later with addOption or setOptions.
        this(name, Const.JAVA_LANG_STRING_EMPTY_ARRAY);
    }
    

    /**
     * Instantiate the object with name, options labels and values strings,
     * drop-down style, and single item selection.
     * 
     * @param name
     *  the name of the select widget
     * @param optionLabels
     *            option labels. this is the string visible to the user, e.g.,
     *            "New York", "Paris", etc.
     * @param optionValues
     *            option values. this is the string transmitted to the
     *            application, e.g., "USA", "FR"
     */
    public SelectInputCtrl(String name, String[] optionLabels, String[] optionValues) 
    {
        this(name, optionLabels, optionValues, IS_DROP_DOWN, !IS_MULTI_SELECT);
    }

    /**
     * Instantiate the object with name, options and values strings, drop-down
     * style, and single item selection.
     * @param name
     *            the name of the select widget
     * @param optionValues
     *            options and option value strings
     * @param classname The css class for this select
     */
    public SelectInputCtrl(String name, String[] optionValues, String classname) 
    {
        // The same array feeds two separate lists, so later additions to labels and values stay
        // independent.
        this(name,
            new ArrayList(Arrays.asList(optionValues == null? 
                Const.JAVA_LANG_STRING_EMPTY_ARRAY : optionValues)),
            new ArrayList(Arrays.asList(optionValues == null? 
                Const.JAVA_LANG_STRING_EMPTY_ARRAY : optionValues)),
            IS_DROP_DOWN, !IS_MULTI_SELECT, classname);
    }    

    /**
     * Instantiate the object with name, options and values strings, drop-down
     * style, and single item selection.
     * 
     * @param name
     *            the name of the select widget
     * @param optionValues
     *            options and option value strings
     */
    public SelectInputCtrl(String name, String[] optionValues) 
    {
        // The same array serves as both labels and values, so each option shows its own value.
        this(name, optionValues, optionValues, IS_DROP_DOWN, !IS_MULTI_SELECT );
    }

    /**
     * Instantiate the object with name, options and values strings, drop-down
     * style, and single item selection.
     * 
     * @param name
     *            the name of the select widget
     * @param optionLabels
     *            option labels. this is the string visible to the user, e.g.,
     *            "New York", "Paris", etc.
     * @param optionValues
     *            option values. this is the string transmitted to the
     *            application, e.g., "USA", "FR"
     * @param isDropDown
     *            Whether this is a drop-down (compact) type of select or a list
     *            box
     * @param isMultiSelect
     *            Whether the select is for single item selection or multiple
     *            ones
     */
    public SelectInputCtrl(String name, String[] optionLabels,
        String[] optionValues, boolean isDropDown, boolean isMultiSelect ) 
    {
        // Copies are made into growable lists so that addOption can append. A null array gives an
        // empty list.
        this(name, new ArrayList(Arrays.asList(optionLabels == null? 
                Const.JAVA_LANG_STRING_EMPTY_ARRAY : optionLabels)),
            new ArrayList(Arrays.asList(optionValues == null? 
                Const.JAVA_LANG_STRING_EMPTY_ARRAY : optionValues)),
            isDropDown, isMultiSelect, "form");
    }

    /**
     * Instantiate the object with name, options and values strings, drop-down style,
     * and single or multi item selection.
     * 
     * @param name
     *            the name of the select widget
     * @param optionValues
     *            options and option value strings
     * @param isDropDown
     *            Whether this is a drop-down (compact) type of select or a list
     *            box
     * @param isMultiSelect
     *            Whether the select is for single item selection or multiple
     *            ones
     */
    public SelectInputCtrl(String name, String[] optionValues,
        boolean isDropDown, boolean isMultiSelect ) 
    {
        this(name, optionValues, optionValues, isDropDown, isMultiSelect );
    }

    /**
     * Instantiate the object with name, options and values strings, drop-down
     * style, and single item selection.
     * 
     * @param name
     *            the name of the select widget
     * @param optionLabels
     *            option labels. this is the string visible to the user, e.g.,
     *            "New York", "Paris", etc.
     * @param optionValues
     *            option values. this is the string transmitted to the
     *            application, e.g., "USA", "FR"
     * @param isDropDown
     *            Whether this is a drop-down (compact) type of select or a list
     *            box
     * @param isMultiSelect
     *            Whether the select is for single item selection or multiple
     *            ones
     */
    public SelectInputCtrl(String name, List optionLabels,
        List optionValues, boolean isDropDown, boolean isMultiSelect ) 
    {
       this(name, optionLabels, optionValues, isDropDown, isMultiSelect, "form");
    }

    /**
     * Instantiate the object with name, options and values strings, drop-down
     * style, and single item selection.
     * 
     * @param name
     *            the name of the select widget
     * @param optionLabels
     *            option labels. this is the string visible to the user, e.g.,
     *            "New York", "Paris", etc.
     * @param optionValues
     *            option values. this is the string transmitted to the
     *            application, e.g., "USA", "FR"
     * @param isDropDown
     *            Whether this is a drop-down (compact) type of select or a list
     *            box
     * @param isMultiSelect
     *            Whether the select is for single item selection or multiple
     *            @param classname The css class for this select
     */
    public SelectInputCtrl(String name, List optionLabels, List optionValues,
            boolean isDropDown, boolean isMultiSelect, String classname) {
        
        super(name);

        NONE_SELECTION_DISPLAY_STRING =
            AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_NONE);
        _optionLabels = new ArrayList();
        _optionValues = new ArrayList();
        _isMultiSelect = !IS_MULTI_SELECT;
        _isDropDown = IS_DROP_DOWN;
        _displayNoOptionsMessage = true;
        _sorted = !DONT_SORT;
        _disabled = false;
        _size = SELECT_LIST_MAX_SIZE;
        _isNoneOptionIncluded = false;
        _emptyMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_NO_OPTIONS_AVAILABLE);
        _selectedOptions = new HashSet();
        m_bNumberList = false;
        _title = "";
        _classname = "form";
        m_extra = "";

        _width = null;
        _js = "";

        // POSTBACK_PROPERTIES is static, so every instance shares it. Each construction rebuilds
        // it from its current contents plus the parent's post-back properties, and
        // getPostBackProps returns that shared array.
        POSTBACK_PROPERTIES = initPostBackProperties( POSTBACK_PROPERTIES, 
                super.getPostBackProps() );

        // These values replace the defaults set above. The List arguments are stored as given, not
        // copied, so the caller's lists and this control share later addOption calls.
        _optionLabels = optionLabels;
        _optionValues = optionValues;
        _isDropDown = isDropDown;
        _isMultiSelect = isMultiSelect;
        _classname = classname;
    }

    /**
     * Set the width of this select ctrl.
     * The CSS style, width, will be set with this value.
     * @param width the width of the select
     */
    public void setWidth(String width)
    {
        // The width goes into the style map, not into _width.
        Map map = new HashMap();
        map.put("width", width);
        addToStyle( map );
    }
    
    public void setNumberList( boolean bNumberList )
    {
        m_bNumberList = bNumberList;
    }

    /**
     * Initialize the input control with a set of values.
     * 
     * @param values the set of values
     */
    @Override
    public void init( String[] values )
    {
        // A null array leaves the state unchanged. The first entry becomes _value, and all entries
        // join the selection set, where duplicates collapse.
        if ( values != null ) {
            if (values.length > 0) {
                _value = values[0];
            }
            for (int i=0; i < values.length; i++) {
                _selectedOptions.add(values[i]);
            }
        }
    }
    
    // from interface Ctrl
    public void init(HttpServletRequest request) 
    {
        // The parameter is looked up under getName(), which becomes uid + "/selectedValue" once a
        // unique id exists. A missing parameter keeps the current value. Only the first value of a
        // repeated parameter is read.
        String value = request.getParameter(getName());
        if (value != null) {
            setValue(value);
        }
    }

    // Returns additional html to be stored along with the normal state
    // persistence: a hidden input element for each selected option.
    @Override
    public String getHidden()
    {
    	// One hidden input is written per selected value. The order is that of a HashSet and
    	// carries no meaning.
    	String html = "";
    	if(_selectedOptions != null)
    	{
    		String[] values = (String[])_selectedOptions.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
    		// This is an initial capacity of 64 characters per value, for example 3 selections
    		// give 192.
    		StringBuffer sb = new StringBuffer(values.length * 64);
    		for(int i=0; i < values.length; i++)
    		{
    			sb.append( "<input type=\"hidden\" name=\"" 
                    + getName() + "\" "
                    + "value=\"" + (values[i] == null ? "\"\"" : WebWidgetRenderer.toHTMLAttributeValue(values[i])) + "\">" );
    		}
    		html = sb.toString();
    	}
    	return html;
    }

    /**
     * A safety to determine whether a valued passed as a style is one of the
     * predefined intended valus of DROP_DOWN, LIST, etc.
     */
    public static boolean isStyleValid( int style )
    {
        // Valid styles are the inclusive range STYLE_DROP_DOWN..STYLE_MULTI_LIST, so 0 to 2. A
        // value of 3 returns false.
        if( ( style >= _STYLE_FIRST ) && ( style <= _STYLE_LAST ) ) {
            return true;
        } else {
            return false;
        }
    }

    public void setStyle( int style ) 
    {
        // An invalid style is ignored without error.
        if( isStyleValid( style ) )
        {
            switch ( style ) {

                case STYLE_DROP_DOWN:
                {
                    // The drop-down style leaves the multi-select flag as it was.
                    setDropDown( IS_DROP_DOWN );
                    break;
                }
                case STYLE_LIST:
                {
                    setDropDown( !IS_DROP_DOWN );
                    setMultiSelect( !IS_MULTI_SELECT );
                    break;
                }
                case STYLE_MULTI_LIST:
                {
                    setDropDown( !IS_DROP_DOWN );
                    setMultiSelect( IS_MULTI_SELECT );
                    break;
                }

                default:
                {
                    break;
                }

            }
        }
    }

    /**
     * Returns whether this select control has been set to accept a "None"
     * option.
     */
    public boolean isNoneOptionIncluded() {
        return _isNoneOptionIncluded;
    }

    /**
     * Determine whether this control contains the value for "None".
     */
    public void setNoneOptionIncluded(boolean res) 
    {
        _isNoneOptionIncluded = res;
    }

    /**
     * If true the select ctrl shall sort send the options to the browser in
     * sorted order
     * 
     * @param res
     *            the value for the sorted attribute
     */
    public void setSorted(boolean res) 
    {
        _sorted = res;
    }

    /**
     * Set the message displayed when the set of options is empty
     * @param msg a string describing why the set is empty
     */
    public void setEmptyMsg(String msg) {
        _emptyMsg = msg;
    }

    // from interface Ctrl
    @Override
    public void setValue(String value) 
    {
        // A multi-select list takes its selection only from init(String[]), so single-value sets
        // are ignored there. In every other style the value is also added to _selectedOptions,
        // which accumulates across calls and is never cleared here.
        if (!_isDropDown && _isMultiSelect) {
            // no-op. if not drop-down and multi-select, then
            // we must ignore the non post back set of values
            // and only take the ones added by the init( String[] value ) method
        } else {
            _value = value;
            _selectedOptions.add(value); 
        }
    }

    @Override
    public String getJSName() {
        return "select_input_ctrl";
    }

    /**
     * @return an expression that computes the selected option
     */
    public Exp getJSSelectedOption() {
        return new Exp("getSelectedValue(" + getJSHandle() + ")");
    }

    /**
     * @return an expression that computes the selected option text
     */
    public Exp getJSSelectedOptionText() {
        return new Exp("getSelectedValue(" + getJSHandle() + ").text");
    }
    
    /**
     * @return an expression that computes the selected option value
     */
    public Exp getJSSelectedOptionValue() {
        return new Exp("getSelectedValue(" + getJSHandle() + ").value");
    }

    /**
     * Set option and option values in one step.
     * 
     * @param labels
     *            option labels
     * @param values
     *            option values
     */
    public void setOptions(String[] labels, String[] values) {

        // A null array becomes an empty list. Wrapping in a new ArrayList is needed because the
        // list from Arrays.asList is fixed-size, and addOption would fail on it. Label and value
        // counts are not checked to match.
        _optionLabels = new ArrayList(Arrays.asList(labels != null ? 
                labels : Const.JAVA_LANG_STRING_EMPTY_ARRAY));
        _optionValues = new ArrayList(Arrays.asList(values != null ? 
                values : Const.JAVA_LANG_STRING_EMPTY_ARRAY));
    }

    /**
     * Sets the options when the option labels and option values are the same.
     * 
     * @param values
     *            values for the options and option labels
     */
    public void setOptions(String[] values) {
        setOptions(values, values);
    }

    /**
     * Get the options
     */
    public String[] getOptionValues() {
        return (String[])_optionValues.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
    }

    /**
     * Get the options labels
     */
    public String[] getOptionLabels() {
        return (String[])_optionLabels.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
    }
    
    /**
     * Add a select option with the given label and value.
     */
    public void addOption(String label, String value) {
        _optionLabels.add(label);
        _optionValues.add(value);
    }
    

    /**
     * Add a select option.
     * 
     * @param value
     *            value and label of this option
     */
    public void addOption(String value) {
        addOption(value, value);
    }

    /**
     * Check if the control is empty, i.e., contains no options
     * 
     * @return whether the control contains no options
     */
    public boolean isEmpty() {
        // Emptiness is judged by labels only.
        return _optionLabels.size() == 0;
    }

    /**
     * Get the label for the selected option, if a single option is selected.
     * 
     * @return the string for the selected label
     */
    public String getSelectedLabel() {
        // Only one option could be selected.
        String res = "";
        // The first value equal to _value supplies the label. No match returns the empty string.
        for( int j=0; j < _optionValues.size(); j++ ) {
            String value = (String) _optionValues.get( j );
            value = StringUtils.checkString( value, "" );
            if( value.equals( _value ) ) {
                res = (String) _optionLabels.get( j );
                break;
            }
        }
        return res;
    }

    /**
     * Get the value for the selected option, if a single option is selected.
     * 
     * @return the string for the selected value
     */
    public String getSelectedValue() {
        // A multi-select list has no single selected value and returns null.
        if(!_isDropDown && _isMultiSelect) {
            return null;
        }
        return _value;
    }

    /**
     * Get an array containing the select values, if this is not a single select
     * control.
     * @return the array of values selected or null if this is not a multi select control.
     */
    public String[] getSelectedValues() {
        // This tests only the multi-select flag, so a drop-down with that flag set still returns
        // the selection set.
        if (_isMultiSelect) {
            return (String[]) _selectedOptions.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
        }
        return null;
    }

    /**
     * Set the number of visible rows in a list select control
     * 
     * @param size
     *            number of visible rows or entries
     */
    public void setSize(int size) {
        _size = size;
    }

    /**
     * Get the current number of visible rows in a select list.
     * 
     * @return The number of visible select rows.
     */
    public int getSize() {
        return _size;
    }

    /**
     * Say whether the select control is of drop-down style.
     * 
     * @param val
     *            whether the select control is of drop-down style
     */
    public void setDropDown(boolean val) {
        _isDropDown = val;
    }

    public boolean isDropDown() {
        return _isDropDown;
    }

    /**
     * Say whether we should display a message when the select renders in empty
     * mode
     * 
     * @param val
     */
    public void setDisplayNoOptionsMessage(boolean val) {
        _displayNoOptionsMessage = val;
    }

    /**
     * Returns whether we are to display a "no options" message on an empty
     * select.
     * 
     * @return
     */
    public boolean willDisplayNoOptionsMessage() {
        return _displayNoOptionsMessage;
    }

    /**
     * Say whether the select control is for single selection (false) or
     * multiple selection (true)
     * 
     * @param val
     *            whether the select control is for multiple selection
     */
    public void setMultiSelect(boolean val) {
        _isMultiSelect = val;
    }

    public boolean isMultiSelect() {
        return _isMultiSelect;
    }

    public String getSelectStr() {
        return _selectStr;
    }
    
    // the select string is shown as a leading option carrying the none value.
    public void setSelectStr(String selectStr) {
        _selectStr = selectStr;
    }
    
    protected void setLegacyNoneValue(String value) {
        _legacyNone = value;
    }
    
    public void setTitle(String s){
        _title=s;
    }
    
    public void setDisabled(boolean disabled){
        _disabled=disabled;
    }

    @Override
    public boolean isDisabled()
    {
        return _disabled;
    }
    
    
    /**
     * Returns the encoded name of this ctrl.
     * If the ctrl has a unique id, the name is derived from it.
     * 
     * @return the encoded name
     */
    @Override
    public String getName()
    {
        // This name must match the select's name attribute, the refresh script and jsClearStmt, or
        // posted values would not be found by init(request).
        String uid = getUniqueId();
        if ( uid != null )
        {
            return uid + "/selectedValue";
        }
        return super.getName();
    }
    
    public String getCSSStyle(){
        return _classname;
    }

    /**
     * Get html for this control.
     */
    @Override
    public String toString() 
    {
        boolean inMain = isInMain();
        
        StringBuffer buf = new StringBuffer();
        String name = getName();
        String uid = getUniqueId();
        if ( uid != null )
        {
             name = uid + "/selectedValue";
        }
        
        // The title is written in bold above the select only when it is non-empty.
        if ( _title != null && !"".equals( _title ) )
        {
            buf.append( "<b>" + _title + "</b><br>" );
        }
        
        int selectedIndexOffset = 0;
        int selectedIndex = 0;
        
        // When there are no options, no None option and the message is enabled, only the message
        // text is rendered and no select element appears. A select string alone does not prevent
        // this.
        if ( isEmpty() && !isNoneOptionIncluded() && willDisplayNoOptionsMessage() ) {
            buf.append(_emptyMsg);
        } else {
            // A drop-down always renders with size 1. A list uses _size, which defaults to
            // SELECT_LIST_MAX_SIZE (10).
            int size = _isDropDown ? 1 : getSize();
            // The configured class is used only for drop-downs. Lists always use "form".
            String css_style = (_isDropDown) 
                ? " class=\"" + getCSSStyle() + "\" " 
                : " class=\"form\" ";

            buf.append("<span id='" + name + "_span'>");
            buf.append("<select");
            if (idSuffix!= null && idSuffix.trim().length() > 0)
            	buf.append(" id=multiedittextbox_"+idSuffix);
            buf.append(" name=\"" + name + "\" " + css_style );
          	// When the GB18030_enabled setting is "on", an inline font-family is added to the
          	// select.
          	if(Configuration.getValue("GB18030_enabled", "off").equals("on"))
          	{
          		buf.append(" style=\"font-family: 宋体-18030\" " );
          	}
            buf.append( _disabled ? " disabled " : "" );
            buf.append(" size=\"" + size + "\" " ); 
          String isAchang = "onchange=\"show(this)\"" ;
          // Only a multi-select list gets the onchange handler.
          String isChange = ( !isDropDown() && isMultiSelect() ) ? isAchang : "";
          buf.append(" "+ isChange );
            buf.append(" ");

            Map style = getStyle();
            
            if ( !StringUtils.isEmpty( _width ) )
            {
                style.put( "width", _width + "px" );
            }
            
            buf.append( styleToString() );
            
            buf.append(" " + ( !isDropDown() && isMultiSelect() ? "multiple " : "" ));
            buf.append(" ");
            buf.append(getHelpTextJS());
            if (_js != null && _js.length() != 0) {
                buf.append(_js);
            }
            WebWidgetRenderer.renderJSEventHandlers(buf, getMappedHandlers());
            buf.append(" " + m_extra);
            buf.append(">\n");
            
            // A None option or a select string adds one leading option, shifting every later index
            // by one. Its value is the legacy None value when set, otherwise the empty string.
            // When both are present, the None label takes precedence over the select string.
            if ( isNoneOptionIncluded() || _selectStr != null ) {
                selectedIndexOffset = 1;
                boolean setSelected = false;
                String noneValue = _legacyNone != null ? _legacyNone : NONE_SELECTION_VALUE;
                if (_selectedOptions.contains( noneValue )) {
                    setSelected = true;
                }
                buf.append("<option value=\"" + noneValue + "\" "
                    + (setSelected ? "selected" : "")
                    + ">"
                    + (isNoneOptionIncluded() ? NONE_SELECTION_DISPLAY_STRING : _selectStr)
                    + "</option>");
            }

            // get the options and values in ordered array
            Sorter[] sorter = new Sorter[_optionLabels == null ? 0 : _optionLabels.size()];
            // Each Sorter keeps its label's original index, so the matching value can still be
            // found in _optionValues after the labels are reordered. _optionValues must be at
            // least as long as _optionLabels, or the lookup below throws.
            for( int i=0; i<_optionLabels.size(); i++ )
            {
                sorter[i] = new Sorter( (String) _optionLabels.get( i ), i );
            }
            
            // Sorting is on by default. Arrays.sort on objects is stable, so equal labels keep
            // their original relative order.
            if ( _sorted )
            {
// Sort alphabetically and in a locale-sensitive manner
                Arrays.sort(sorter, 
                    new Comparator()
                    {
                        /**
                         * A string comparator that performs a locale sensitive
                         * comparison of strings. If the list is a number list,
                         * it will parse the texts to numbers and do the compare.
                         */
                        public int compare( Object o1, Object o2 )
                        {
                            Sorter op1 = (Sorter) o1;
                            Sorter op2 = (Sorter) o2;
                            
                            int result = 0;
                            // A number list compares parsed values rather than text. For example,
                            // "2" sorts before "10", where the text collator would put "10" first.
                            // Parsing uses the current context's locale, so separators follow that
                            // locale.
                            if (m_bNumberList)
                            {
                                try
                                {
                                    double d1 = NumberGlobalizationHelper.parseLocalizedNumberString(op1.getText(), AustinContext.getCurrentContext().getLocaleContext().getLocale()).doubleValue();
                                    double d2 = NumberGlobalizationHelper.parseLocalizedNumberString(op2.getText(), AustinContext.getCurrentContext().getLocaleContext().getLocale()).doubleValue();

                                    result = ( d1 < d2 ) ? -1 : ( ( d1 == d2 )? 0 : 1 );
                                } catch (TypeConversionException tce)
                                {
                                    logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_NUMBER, new Object[] {op1.getText() + " or " + op2.getText()}), tce);
                                    // fall back to a locale sensitive string comparison
                                    result = SortingHelper.getCollator(AustinContext.getCurrentContext().getLocaleContext().getLocale()).compare(op1.getText().toUpperCase(), op2.getText().toUpperCase());
                                    
                                }
                            }
                            else
                            {
                                if ( ( op1.getText() == null ) || ( op2.getText() == null ) )
                                {
                                    result = ( op1.getText() == null ) ? ( ( op2.getText() == null ) ? 0 : -1 ) : 1;
                                }
                                else
                                {
                                    // compare the strings with regard to locale
                                    result = SortingHelper.getCollator(AustinContext.getCurrentContext().getLocaleContext().getLocale()).compare(op1.getText().toUpperCase(), op2.getText().toUpperCase());
                                }
                            }
                            return result;
                        }
                        @Override
                        public boolean equals( Object obj )
                        {
                            // Equality is by identity only.
                            if ( obj == this )
                                return true;
                            return false ;
                        }
                });
            }
            
            for( int i=0; i<sorter.length; i++ )
            {
                Sorter s = sorter[i];
                String optionLabel = s.getText();
                String optionValue = (String) _optionValues.get( s.getOrder() );

                // Entries with a null label or a null value are not rendered.
                if ( ( optionValue != null ) && ( optionLabel != null ) )
                {
                    boolean setSelected = false;
                    // A multi-select list marks every value in _selectedOptions. All other styles
                    // compare against _value alone.
                    if ( _isMultiSelect && !_isDropDown ) {
                        if (_selectedOptions.contains( optionValue )) {
                            setSelected = true;
                        }   
                    } else {
                        if ( _value != null && _value.equals( optionValue ) ) {
                        setSelected = true;
                        }
                    }

                    if ( setSelected )
                    {
                        // The index counts the sorted position plus the leading-option offset. For
                        // example, with a None option present, the third sorted entry (i=2) gives
                        // 3. When several options are selected, the last one wins.
                        selectedIndex = i + selectedIndexOffset;
                    }
                    
                    // Values are escaped as attribute text and labels as HTML text.
                    buf.append("   <option value=\"" + WebWidgetRenderer.toHTMLAttributeValue(optionValue) 
                        + "\"" + (setSelected ? "selected" : "")
                        + ">"
                        + StringUtils.escapeForHTML(optionLabel)
                        + "</option>\n");
                }
            }
            buf.append("</select></span>\n");
            
        }
        
        // With a unique id and outside the main frame, a script re-applies the disabled state, the
        // selected index and focus to the element named uid + "/selectedValue".
        if ( ( renderLight() ) && ( !inMain ) )
        {
            buf.append("<span refresh='true'><script>\n");
            buf.append("setEltValue('" + uid + "/selectedValue', 'disabled', " + ( isDisabled() ? "true" : "false" ) + ");" );
            buf.append("setEltValue('" + uid + "/selectedValue', 'selectedIndex', '" + selectedIndex + "');\n" );
            buf.append( getFocusJs( uid + "/selectedValue" ) );
            buf.append("</script></span>\n");
        }
        return buf.toString();
    }

    // Returns true if the widget has a unique id, in which case JS
    // instructions to update the widget are rendered.
    private boolean renderLight()
    {
        // A unique id switches rendering to also emit the refresh script.
        return ( getProperty( "uniqueId" ) != null ? true : false );
    }
    
    /**
     * Lets the widet know whether the selection status currently
     * being worked with on server or nic is actually the none option.
     * @return true if the none option is actually selected.
     */
    public boolean isPrefixValueSelected()
    {
        boolean selected = false;
        if ( ( isNoneOptionIncluded() || _selectStr != null ) ) {
            // This compares against NONE_SELECTION_VALUE, the empty string, and only when a
            // leading option is rendered.
            selected = NONE_SELECTION_VALUE.equals(getValue());
        }
        return selected;
    }

    public void setJs( int code , String js){
        // Only one fixed code is accepted. Any other code throws with a localized message. The
        // script text is appended unchanged inside the select tag.
        if (code != 65789)
            throw new RuntimeException( AustinContext.getCurrentContext().
                getMessage( ResourceList.COMMON_ERROR_SELECTINPUCTRL_SETJS_CALLED_WITH ) );
        _js = js ;
    }

    /**
     * Set a server side property of this control based on its
     * mapped name. We translate options and values to an internal
     * format. See javadoc for Ctrl.setProperty()
     *
     * @param prop the server side property name
     * @param val the server side object value
     */
    @Override
    public void setProperty( String prop, Object val )
    {
        if ( prop != null )
        {            
            if ( prop.equals( "sorted" ) || 
                 prop.equals( "sort" ) ) 
            { 
			    if ( val != null )
			    {
					// Only "true" and "TRUE" turn sorting on. Any other non-null value, "True"
					// included, turns it off. A null value leaves sorting unchanged.
					if ("true".equals(val+"") || "TRUE".equals(val+"")) {
					    setSorted(true);
					} else {
					    setSorted(false);
					}
				    
			    }
            } 
            else if ( prop.equals( "options" ) )
            {
                // Entries are read by the string keys "0" up to size-1. A key that is absent
                // yields the text "null". For example, {"0"="a","1"="b"} gives two options whose
                // labels equal their values.
                if ( ( val != null ) && ( val instanceof Map ) )
                {
                    Map m = (Map) val;
                    _optionLabels = new ArrayList();
                    _optionValues = new ArrayList();
                    int size = m.size();
                    for( int i=0; i<size; i++ )
                    {
                        String value = m.get( i + "" ) + "";
                        _optionLabels.add(value);
                        _optionValues.add(value);
                    }                
                }
            }
            else if ( prop.equals( "texts" ) )
            {
                // This replaces the labels only, so label and value counts may differ until
                // "values" is set too.
                if ( ( val != null ) && ( val instanceof Map ) )
                {
                    Map m = (Map) val;
                    _optionLabels = new ArrayList();
                    int size = m.size();
                    for( int i=0; i<size; i++ )
                    {
                        String value = m.get( i + "" ) + "";
                        _optionLabels.add(value);
                    }                
                }
            }
            else if ( prop.equals( "values" ) )
            {
                // This replaces the values only. Rendering needs at least as many values as
                // labels.
                if ( ( val != null ) && ( val instanceof Map ) )
                {
                    Map m = (Map) val;
                    _optionValues = new ArrayList();
                    int size = m.size();
                    for( int i=0; i<size; i++ )
                    {
                        String value = m.get( i + "" ) + "";
                        _optionValues.add(value);
                    }
                }
            }
            else if ( prop.equals( "selectedValue" ) || 
                      prop.equals( "value" ) )
            {
                // A null val becomes the text "null" through concatenation. Unlike setValue, this
                // does not touch _selectedOptions.
                String value = val + "";
                if ( value == null )
                {
                     _value = "";
                } else {
                    _value = value;
                }
            }
            else if ( prop.equals( "enabled" ) )
            {
                // The current enabled state is passed as the fallback for the parsed text.
                setDisabled( !StringUtils.checkBoolean( val + "", !isDisabled() ) );
            }
            else
            {
                super.setProperty( prop, val );
            }
        }
    }

    /**
     * Get a server side property of this control based on its
     * mapped name.
     *
     * @param name the server side property name
     * @return the server side object value
     */
    @Override
    public Object getProperty( String name )
    {
        Object property = null;
        if ( name != null )
        {
            if ( name.equals( "selectedValue" ) ||
                 name.equals( "value" ) )
            {
                property = _value;
            }
            else if ( name.equals( "enabled" ) )
            {
                property = String.valueOf( !isDisabled() );
            }
            else if ( name.equals( "jsClearStmt" ) )
            {
                // The script resets the select to its first option, which is the leading None or
                // prompt option when one is rendered.
                property = "var obj = document.all['" + getUniqueId() + "/selectedValue']; if(obj != null){obj.selectedIndex = 0;}";
            }
            else
            {
                property = super.getProperty( name );
            }
        }
        return property;
    }
    
    @Override
    public boolean hasProperty( String prop )
    {
        // A property is known when listed here or by the parent.
        return ( ( PROPERTY_SET.contains( prop ) ) || ( super.hasProperty( prop ) ) );
    }
    
    @Override
    public String[] getPostBackProps()
    {
        return POSTBACK_PROPERTIES;
    }
    
    /**
     * Pairs a label with its original index so that sorting labels keeps the link to values.
     */
    private class Sorter
    {
        String m_text;
        int m_order;
        
        public Sorter( String text, int order )
        {
            m_text = text;
            m_order = order;
        }
        
        public String getText()
        {
            return m_text;
        }
        
        public int getOrder()
        {
            return m_order;
         }
        
        public void setText( String str ) 
        {
            m_text = str;
        }
        
        public void setOrder( int i )
        {
            m_order = i;
        }
    }
}
