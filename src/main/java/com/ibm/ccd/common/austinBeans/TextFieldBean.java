package com.ibm.ccd.common.austinBeans;

public class TextFieldBean {
    public static final String copyright =
    "Licensed Material - Property of Example Corp , 5724-I68. " +
    "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/TextFieldBean.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    
    public String elementName;
	/**
	 *  Gets the elementName
	 */
	public String getElementName()
	{
		return elementName;
	}
    
    public String elementValue;
	/**
	 *  Gets the elementValue
	 */
	public String getElementValue()
	{
		return elementValue;
	}
    
	public String formName;
	/**
	 *  Gets the formName
	 */
	public String getFormName()
	{
		return formName;
	}

	public String displayString;
	/**
	 *  Gets the displayString, or "textfield" when none is set
	 */
	public String getDisplayString()
	{
	    // A null, empty or whitespace-only value falls back to "textfield", so after invalidate()
	    // the default shows.
	    return ( (displayString == null || displayString.trim().equals("") )  ? "textfield" : this.displayString );
	}

    public String url;
    /**
     *  Get the actionURL associated with this property.
     */
    public String getActionURL() {
        return url;
    }
    
    public String doit;

    public String getDoitValue() {
        return doit;
    }
    
    /*
     * Invalidate the fields populated from the input data.
     */
    public void invalidate() {
        // Resets to "" rather than null, so the getters return empty strings.
        this.elementName = "";
        this.elementValue = "";
        this.formName = "";
        this.displayString = "";
        this.url = "";
        this.doit = "";
    } // end invalidate
    
    /**
     * Returns true if this field has been populated.
     * 
     * @return true if data exists
     */
    public boolean isValid() {
        // Only elementValue decides validity, and whitespace-only counts as empty.
        return ( (this.elementValue == null || this.elementValue.trim().equals("")) ? false : true );        
    } // end isValid

    public TextFieldBean( String elementName,
                          String formName,
                          String url,
                          String displayString,
                          String doit ) {
        // Runs first so elementValue, which no parameter sets, starts as "" and isValid() returns
        // false; the other fields are overwritten below, and a null argument stays null.
        invalidate();
        this.elementName = elementName;
        this.formName = formName;
        this.displayString = displayString;
        this.url = url;
        this.doit = doit;
    } // end constructor
} // end TextFieldBean
