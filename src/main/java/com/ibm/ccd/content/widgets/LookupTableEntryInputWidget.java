package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

import org.apache.commons.collections.map.LinkedMap;

/**
 *  This widget provides three ways of choosing a lookup table entry
 *  - by choosing from the combo box containing the possible values for the entry
 *  - browsing the lookup table using "lookup entry picker" UI
 *  - manually entering the value of the entry in the text field
 * */

public class  LookupTableEntryInputWidget extends AbstractWidget
{
	// copyright annotation
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static Logger logger = Logger.getLogger(LookupTableEntryInputWidget.class.getName());
    
    // property names
    public static final IWidget.IPropertyName PROPERTY_RELATED_ITEM_ID   = new IWidget.PropertyName("relatedItemId");
    public static final IWidget.IPropertyName PROPERTY_ENTRY_NODE        = new IWidget.PropertyName("entryNode");
    public static final IWidget.IPropertyName PROPERTY_ONCHANGE          = new IWidget.PropertyName("onChange");

    // widget names
    public static final IWidget.IWidgetName WIDGET_WCTRDROPDOWN_PK       = new IWidget.WidgetName("wCtrDropDown","CDD","rendering/DropDownWidget");
    public static final IWidget.IWidgetName WIDGET_WTEXTBOX_PK           = new IWidget.WidgetName("wTextBox",    "TBP","rendering/TextBoxWidget");
    public static final IWidget.IWidgetName WIDGET_WLKPENTRYPICKER       = new IWidget.WidgetName("wLkpEntryPicker", "LPK", "content/LookupTableEntryPickerWidget");
    public static final IWidget.IWidgetName WIDGET_WPOPUP                = new IWidget.WidgetName("wPopup","POP","rendering/PopupWidget");
    public static final IWidget.IWidgetName WIDGET_WBUTTON               = new IWidget.WidgetName ("wButton","BUT", "rendering/ClickableImageWidget");

    protected DropDownWidget wCtrDropDown = null;
    protected TextBoxWidget  wTextBoxPK = null;
    protected LookupTableEntryPickerWidget wLkpEntryPicker = null;
    protected ClickableImageWidget wButton = null;
    protected PopupWidget        wPopup = null;
   
    protected WorkEntryHolder m_wWorkEntryHolder = null;
    protected EntryNode       m_entryNode = null;
    protected INode           m_node = null;
    protected ILookupTable    m_lkp = null;
    
    // threshold for corresponding dropdown to be displayed
    private static int MAX_ENTRIES = 50;
    static {
		// The threshold is read once, when the class is loaded. If the configured value is not an
		// integer, parseInt throws, and the class cannot be initialized.
		String numEntry = StringUtils.checkString(Configuration.getValue("max_lookup_dropdown"),"50");
		MAX_ENTRIES = Integer.parseInt(numEntry);
    }
    
    public LookupTableEntryInputWidget(EntryNode entryNode, WorkEntryHolder workEntryHolder)
    {
    	m_entryNode = entryNode;
    	m_wWorkEntryHolder = workEntryHolder;
    }
    
    protected void _init() throws Exception
    {
        m_node = m_entryNode.getNode();
        
		String sLkpTableName = m_node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db);
		// -1 is the id given to checkInt as its fallback when the attribute holds no usable
		// integer.
		int iLkpId = StringUtils.checkInt(sLkpTableName, -1);
        int maxLength = m_node.getMaxLength();
		
		int iSize = 0;
        try
        {
        	m_lkp = AustinContext.getCurrentContext().getLkpMgr().getById(iLkpId);
        }
        catch (AustinException e)
        {
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_LOOKUP_TABLE, new Object[] { sLkpTableName }), e);
			throw e;
        }
        
    	// With no lookup table, iSize stays 0, so the drop down is used and holds only the "none"
    	// option.
    	String[] lkpKeys = (m_lkp != null) ? m_lkp.getKeys() : null;
    	if(m_lkp != null && lkpKeys != null)
    		iSize = lkpKeys.length;
        
        // Instantiate the pop up widget
    	wLkpEntryPicker = (LookupTableEntryPickerWidget) addSubWidget(WIDGET_WLKPENTRYPICKER, new LookupTableEntryPickerWidget(m_lkp));
    	
        MessageBundle.Image imgBrowseLkp = AustinContext.getCurrentContext().getImage(1579);
        
        wButton = (ClickableImageWidget)buildWidget(WIDGET_WBUTTON);
        wButton.setProperty(ClickableImageWidget.PROPERTY_SRC, imgBrowseLkp.getSrc());
        wButton.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_BROWSE_LOOKUP_TABLE));
        wButton.setProperty(ClickableImageWidget.PROPERTY_BORDER, "0");
        
        // now set some common properties
        wPopup = (PopupWidget)buildWidget(WIDGET_WPOPUP);
        wPopup.setContent(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_LOOKUP_TABLE_ENTRY), wLkpEntryPicker, wButton);
        
        // Popup dimensions, clamped to the allowed ranges
        // Height
        int iPopup_Height = StringUtils.checkInt(Configuration.getValue("lookup_table_entry_input_popup_height"),400);  
        // A height outside 400..1050 falls back to 400 rather than to the nearer bound, so 300 and
        // 1200 both give 400.
        iPopup_Height = ((iPopup_Height >= 400) && (iPopup_Height <= 1050))?iPopup_Height:400;
        wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, iPopup_Height);
        // Width
        int iPopup_Width = StringUtils.checkInt(Configuration.getValue("lookup_table_entry_input_popup_width"),800);  
        // A width outside 800..1680 falls back to 800 rather than to the nearer bound, so 1700
        // gives 800, not 1680.
        iPopup_Width = ((iPopup_Width >= 800) && (iPopup_Width <= 1680))?iPopup_Width:800;
        wPopup.setProperty(PopupWidget.PROPERTY_WIDTH, iPopup_Width);
        // Popup should be modal
        wPopup.setProperty(PopupWidget.PROPERTY_MODELESS, false);
        // Set the popup features
        wPopup.setProperty(PopupWidget.PROPERTY_FEATURES,"help:No; scroll: Yes; resizable: Yes; status: No;");
        // Set the renderer url
        String url = Tools.getURL(335);
        wPopup.setProperty(PopupWidget.PROPERTY_RENDERER_URL, url); 
        
        // Exactly one of wCtrDropDown and wTextBoxPK is built, and the rest of the class tells the
        // modes apart by which one is non-null. With the default threshold, 50 keys give a drop
        // down and 51 give a text box.
        if(iSize<=MAX_ENTRIES)
        {
            wCtrDropDown = (DropDownWidget)buildWidget(WIDGET_WCTRDROPDOWN_PK);
            initDropDownPk();
        }
        else
        {
        	wTextBoxPK = (TextBoxWidget)buildWidget(WIDGET_WTEXTBOX_PK);
        	// The box is sized to 1.83 times the node's maximum length, rounded up: a maximum
        	// length of 10 gives 19.
        	int maxSize = (int)Math.ceil(maxLength * 1.83);
            wTextBoxPK.setProperty(TextBoxWidget.PROPERTY_SIZE, maxSize);
            initTextBoxPk();
        }

        // Listen to pop up widget's changes.
        wLkpEntryPicker.addAsyncListenerForProperty(this, LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY);
        wButton.addAsyncListenerForProperty(this, ClickableImageWidget.PROPERTY_CLICKED);
        
        // Listen for changes on appropriate input widget
        if(iSize<=MAX_ENTRIES)
        	wCtrDropDown.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);
        else
        	wTextBoxPK.addSyncListenerForProperty(this, TextBoxWidget.PROPERTY_VALUE);
    }

    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
       throws Exception
    {
        // onChange goes only to the input widget that was actually built.
        if(pn.equals(PROPERTY_ONCHANGE)){
        	if(wTextBoxPK != null)
        		wTextBoxPK.setProperty(TextBoxWidget.PROPERTY_ONCHANGE, oValue);
        	if(wCtrDropDown != null)
        		wCtrDropDown.setProperty(DropDownWidget.PROPERTY_ONCHANGE, oValue);
        }
    }

    /**
     * 
     * Overrides default method of abstract object so that the following methods are executed:
     * 
     * 1. When an entry is chosen by the pop up browsed lookup table entry widget
     * 2. When an entry is chosen by the drop-down(combo-box)
     * 3. When the user manually enters their selection into the text area
     * 
     * @param sModifiedPath fully qualified widget name with path
     */
    protected void _onchange(String sModifiedPath) throws AustinException
    {
    	// The picker is checked first, then the drop down, then the text box; a path that matches
    	// none of them is ignored.
    	if (wLkpEntryPicker != null && wLkpEntryPicker.computeRelativePath(sModifiedPath).equals(LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY))
    		_onchange_ViaLookupEntryPicker(); 
    	else if (wCtrDropDown != null && wCtrDropDown.computeRelativePath(sModifiedPath).equals(DropDownWidget.PROPERTY_SELECTED_VALUE))
    		_onchange_ViaComboBox();
    	else if (wTextBoxPK != null && wTextBoxPK.computeRelativePath(sModifiedPath).equals(TextBoxWidget.PROPERTY_VALUE))
    		_onchange_ViaEntryIntoTextField();    		
    }

    /**
     * when an entry is chosen from pop up lookup table entry picker, the select value (key) is set as a value 
     * in input text area and the dropdown is as well
     * 
     */
    private void _onchange_ViaLookupEntryPicker()
    {
    	// We need the actual key of the lkp entry selected
    	String globalizedKey = wLkpEntryPicker.getPropertyAsString(LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY);
    	// getKey throws AustinException when the text cannot be converted. It is not caught here,
    	// so the entry value stays unchanged.
    	String sLkpKey = getKey(globalizedKey);
    	
        Object lookupItemId = LookupTable.getIdFromKeyIfLookupTable(m_entryNode.getNode(),sLkpKey);
    	
    	if(m_wWorkEntryHolder != null)
    	{	
	        // When the key maps to no item id, the key itself is stored as the entry value.
	        m_wWorkEntryHolder.setEntryNodeValue(m_entryNode, (lookupItemId==null)?(Object)sLkpKey:lookupItemId);
	        // A null item id is passed on as the string "null".
	        setProperty(PROPERTY_RELATED_ITEM_ID, lookupItemId+"");
	
	        // The drop down is selected by item id, while the text box shows the key in its UI
	        // form.
	        if (wCtrDropDown != null)
	        	wCtrDropDown.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, lookupItemId+"", IWidget.CANCEL);
	        else
	        	if (wTextBoxPK != null)
	        		wTextBoxPK.setProperty(TextBoxWidget.PROPERTY_VALUE, globalizedKey, IWidget.CANCEL);
    	}
        invalidate();
    }
    
    /**
     * when an value is chosen from a combo-box, the select value(key) is set as a value in input text area 
     * and the key chosen from the dropdown is set as the value of the currently selected entry 
     * in the lookup table entry picker widget
     * 
     */    
    private void _onchange_ViaComboBox()
    {
        // get the combo box selected value
        String sItmId = wCtrDropDown.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE);

    	if(m_wWorkEntryHolder != null)
    	{
	    	// Let the entry node be none if the item value is empty.
	        m_wWorkEntryHolder.setEntryNodeValue(m_entryNode, (Checks.isItemIdValid(sItmId)?sItmId:null));
	        setProperty(PROPERTY_RELATED_ITEM_ID, sItmId);
	        
	        Map hmOptions = (Map)wCtrDropDown.getProperty(DropDownWidget.PROPERTY_OPTIONS);
	        // hmOptions maps item id to globalized key, so the picker receives the key in UI form;
	        // it receives null if the id is not an option.
	        wLkpEntryPicker.setProperty(LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY, hmOptions.get(sItmId), IWidget.CANCEL);
    	}
        
        invalidate();
    }
  
    /**
     * when a value is manually entered into the text field, it is converted to a lookup key and
     * the matching lookup item id, if any, is stored in the entry node.
     * 
     * If the entered text cannot be converted to a key, the text itself is kept as the key
     * and no item id is set.
     * 
     */
    private void _onchange_ViaEntryIntoTextField()
    {
    	// We need the actual key of the lkp entry in text area
    	String globalizedKey = wTextBoxPK.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);

    	String lookupKey = null;
    	Object lookupItemId = null;
    	
    	// Blank input gives an empty key with no item id, which setLkpValue stores as "" and so
    	// clears the value.
    	if(globalizedKey.trim().equals(""))
    		lookupKey = "";
    	else
    		try{
		    		lookupKey = getKey(globalizedKey);
			        lookupItemId = LookupTable.getIdFromKeyIfLookupTable(m_entryNode.getNode(),lookupKey);
    		}
    		catch(AustinException e){
    			// the entered text could not be converted; keep it as entered
    			lookupKey = globalizedKey;
    			lookupItemId = null;
    		}

    	if(m_wWorkEntryHolder != null)
    	{	
	        setLkpValue(lookupItemId, lookupKey, m_wWorkEntryHolder, m_entryNode, true);
	        // A null item id becomes the string "null" here as well.
	        setProperty(PROPERTY_RELATED_ITEM_ID, lookupItemId+"");
	        wLkpEntryPicker.setProperty(LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY,lookupKey, IWidget.CANCEL);

	        invalidate();
    	}
       
    }
    
    /**
     * This method takes care of the situation that the lookupItemId might be null, and in this case 
     * the setEntryNodeValue is not called, however, the entryNode.setFailedTypeConversionLastSetAttempt()
     * method is called, so that the setFailedTypeConversionLastSetAttempt value
     * indicates the invalid key value is typed in this lookup table entry input widget. 
     */
    public static void setLkpValue(Object lookupItemId, String lookupKey, WorkEntryHolder workEntryHolder, EntryNode entryNode, boolean isSingleEdit)
    {
    	// A null key is handled like a blank one.
    	String trimmedLookupKey = (lookupKey == null)?"":lookupKey.trim();
    	
    	boolean lookupKeyIsNotBlank = !(trimmedLookupKey.equals(""));
    	
    	// A non-blank key with no matching item id does not change the entry value; the typed text
    	// is kept as the failed conversion and the node is queued for validation.
    	if(lookupItemId == null && lookupKeyIsNotBlank)
    	{
    		entryNode.setFailedTypeConversionLastSetAttempt(lookupKey);
    		entryNode.getEntryNodeManager().addToEntryNodesToValidate(entryNode);
    	}
    	else
    	{
    		// A blank key always stores "", even when an item id was passed in, so clearing the
    		// field clears the entry.
    		lookupItemId = (trimmedLookupKey.equals(""))?"":lookupItemId; 
    		// Single edits set the value through the node itself; other edits go through the
    		// node's exact path.
    		if (isSingleEdit) {
    			workEntryHolder.setEntryNodeValue(entryNode, lookupItemId);
    		} else {
    			workEntryHolder.setEntryNodeValue(entryNode.getExactPath(), lookupItemId, false);
    		}	
    	}
    }
    
    protected void _render(Writer out)
            throws Exception
    {
        // Exactly one input widget exists, chosen in _init, so only that one is rendered, followed
        // by the browse popup.
        if(wTextBoxPK != null)
        	wTextBoxPK.render(out, this);
        else
        	wCtrDropDown.render(out, this);
        
        out.write("&nbsp;");
        wPopup.render(out, this);
    }

    public String getUpdateCriteriaValue(){
    	String value = null;

    	if (wCtrDropDown != null)
    	{
	    	String sItmId = wCtrDropDown.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE);
	    	Map hmOptions = (Map)wCtrDropDown.getProperty(DropDownWidget.PROPERTY_OPTIONS);
	    	// For the drop down this returns the globalized key of the selected item id, or null
	    	// if that id is not an option. For the text box it returns the text as typed.
	    	value = (String)hmOptions.get(sItmId);
    	}
    	else
    		if (wTextBoxPK != null)
    		{
    			value = wTextBoxPK.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
    		}
    	
    	return value;
    }
    
    public INode getNode()
    {
       return m_entryNode.getNode();
    }

    /**
     * Fills the existing drop down with the list of lookup table values.
     */
    void initDropDownPk()
    {
		// LinkedMap keeps insertion order, so the "none" option stays first and the keys keep the
		// order sortDropDown gave them; a hashed map would lose that order.
		Map hmOptions = new LinkedMap();
        hmOptions.put(""+Checks.ITEM_ID_DEFAULT_VALUE,		
    	 		  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_NONE));

    	if(m_lkp != null)
    	{
    		String[] aKeys = m_lkp.getKeys();
    		aKeys = sortDropDown(aKeys);

    		for (int i = 0; i < aKeys.length; i++)
    		{
    			// ...get the globalized value
    			String dbValue = aKeys[i];
    			String globalizedKey = getGlobalzizedKey(dbValue);

    			// Options are keyed by item id as a string and hold the globalized key. If two
    			// keys share an item id, the later key replaces the earlier one.
    			hmOptions.put(m_lkp.getValuesForKey(aKeys[i]).getItemId()+"", globalizedKey);
    		}
    	}
        // Set the options
        wCtrDropDown.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);

        // Now set the default value
        // Get the value of the selected ddl option.
        if (m_entryNode != null)
        {
        	// With no stored value, the "none" option is selected.
        	String sItemId = ""+Checks.ITEM_ID_DEFAULT_VALUE;
			if(m_entryNode.getValue()!=null)
				sItemId = m_entryNode.getValue().toString();
			
			setProperty(PROPERTY_RELATED_ITEM_ID, sItemId);

            // ...set it.
	        wCtrDropDown.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, sItemId);
	        
	        
	        // The picker gets the globalized key for the stored item id; it gets null when that id
	        // is not among the options.
	        wLkpEntryPicker.setProperty(LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY, hmOptions.get(sItemId));
        }
    }

    /**
     * This method sorts the lookup keys prior to inserting into combo box.
     * @param aKeys String[]
     * @return String[]
     */
    private String[] sortDropDown(String[] aKeys){


    	// sort it by key per definition
    	// Check the key's datatype to see if it is numeric
    	INode primaryKeyNode = m_lkp.getSpec().getPrimaryKeyNode();
    	// Only the basic type numbers listed here are sorted numerically; every other key type is
    	// sorted as text.
    	int pkNum = primaryKeyNode.getBasicType().num;
    	if (pkNum == 11 ||
    	    pkNum == 2 ||
    	    pkNum == 12 ||
    	    pkNum == 15 ||
    	    pkNum == 9)
    	    // Key is numeric, so sort the keys as numbers
    	{
    		Arrays.sort(aKeys,
    				new Comparator(){
    					public int compare(Object o1, Object o2) {
    						int result = 0;
    						if (o1 != null && o2 != null)
    						{
    							try
    							{
    								// Keys are compared by their numeric value, so 3 sorts before
    								// 10, whereas a string sort would put "10" first.
    								Number n1 = (Number)G11NHelper.convertUIValueToDBValue(primaryKeyNode, o1.toString());
    								Number n2 = (Number)G11NHelper.convertUIValueToDBValue(primaryKeyNode, o2.toString());
    								// Only the sign of the difference is used, so large keys
    								// cannot overflow the result the way an int subtraction could.
    								double val = n1.doubleValue() - n2.doubleValue();
    								if (val > 0.0)
    									result = 1;
    								else
    									if (val < 0.0)
    										result = -1;
    									else
    										result = 0;
    							}
    							catch(TypeConversionException e)
    							{
    								// A key that cannot be converted compares as equal to every
    								// other key, and so does a null key.
    								result = 0;
    							}
    						}
    						return result;
    					}
    				});
    	}
    	else
        // Key is not numeric, so sort the keys as strings
    	{
    		Arrays.sort(aKeys,
    				new Comparator(){
    				    public int compare(Object o1, Object o2) {

    						int result=0;

    						if (o1 != null && o2 != null)
    						{
    							// Both keys are upper-cased before the locale collator compares
    							// them, so the order ignores case.
    							result = SortingHelper.getCollator(AustinContext.getCurrentContext().getLocaleContext().getLocale())
    									.compare(((String) o1).toUpperCase(),((String) o2).toUpperCase());
                        		
    						}
    						return result;
    					}
    				});
    	}
    	return aKeys;
    }
    
    /**
     * Sets the text field and the entry picker from the entry node's stored or last failed value
     */
    void initTextBoxPk()
    {       
    	if(m_entryNode != null)
        {	
			String valueStored = StringUtils.checkString(m_entryNode.getLastSetAttemptValue(), "");
			
			String lastFailed = m_entryNode.getFailedTypeConversionLastSetAttempt();
    		// A failed earlier attempt takes precedence over the stored value: the text box and
    		// the picker show the text exactly as it was typed.
    		Object key = (lastFailed == null) 
    				 ? LookupTable.getKeyFromIdIfLookupTable(m_entryNode.getNode(),valueStored)
    				 : (Object)lastFailed;
    		
    		// When a failed attempt exists, the related item id becomes the string "null", because
    		// ""+null is "null".
    		setProperty(PROPERTY_RELATED_ITEM_ID, (lastFailed == null) ? valueStored : ""+null);
    		String globalizedKey = (lastFailed == null)
    				 ? ((key != null) ? getGlobalzizedKey(key.toString()) : null)
    				 : lastFailed;
    				 
            // If the stored value maps to no key, the raw stored value is shown and the picker
            // gets a null key.
            wTextBoxPK.setProperty(TextBoxWidget.PROPERTY_VALUE, (key == null) ? valueStored : globalizedKey, IWidget.CANCEL);
            wLkpEntryPicker.setProperty(LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY, globalizedKey);
        }
    }
    
    private String getKey(String globalizedKey){
    	String dbKey = null;
    	try{
    		// A null conversion result gives a null key. A conversion failure is logged and
    		// rethrown as an AustinException.
    		Object objKey = G11NHelper.convertUIValueToDBValue(m_lkp.getSpec().getPrimaryKeyNode(), globalizedKey);
    		if(objKey != null)
    			dbKey = objKey.toString();
    	}
    	catch(TypeConversionException e)
    	{
        	logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
        	throw new AustinException(e);
    	}
    	return dbKey;
    }
    
    private String getGlobalzizedKey(String dbValue){
    	return G11NHelper.convertDBValueToUIValue(m_lkp.getSpec().getPrimaryKeyNode(), dbValue);
    }
	
}
