package com.ibm.ccd.common.selectBeans;

/**
 * SpecEditType is the class which specifies the componenttype for a field-
 * also known as it specifies the type of html form element a value for the field
 * should be stored to
 */
public class SpecEditType {
	 
 
    /** copyright notice */
    public static final String copyright = "Licensed Material - Property of IBM " +
                                   ", 5724-I68" +
                                   ". Copyright IBM Corp. 2000, 2007" +
                                   " - All Rights Reserved" +
                                   ". US Government Users Restricted Rights" +
                                   " - Use, duplication or disclosure restricted" +
                                   " by GSA ADP Schedule Contract with IBM Corp.";

    /** CVS header */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SpecEditType.java#1 $";

    /** CVS tag name */
    private static final String cvsTagName = "$Name:  $";


	public static final int TEXT_FIELD = 0; 
	public static final int DROP_DOWN = 1; 
	public static final int BUTTON = 2; 
	public static final int UP = 3; 
	public static final int STATIC = 4; 
	public static final int MULTIPLE_STATIC =5;
	public static final int ID = 6;
	public static final int HIDDEN = 7;
	public static final int ROW_NUMBER = 8;
    public static final int RADIO_BUTTON = 9;
    public static final int TEXT_FIELD_RO = 10;
    public static final int CHECK_BOX = 11;
    public static final int GENERIC_BUTTON = 12;
    public static final int GROTE_FIELD = 13;
  
    /**
     * Expected to hold one of the constants above, in the range 0 to 13; nothing here checks the
     * range.
     */
    public int type;

    public Object data;

    /** Does this field need to be displayed in an inquire when it's in readonly mode?  */
    public boolean showWhenReadOnly = true;
    
    
    
    /** Returns true if a field of the given type is shown when in read only mode */
    public static boolean showWhenReadOnly(final int type) {

    	// Only these six types default to visible in read-only mode. Every other constant, such as
    	// BUTTON, HIDDEN, ID or CHECK_BOX, returns false.
    	if ( type==TEXT_FIELD || type==TEXT_FIELD_RO || type==DROP_DOWN
    			|| type==STATIC || type==ROW_NUMBER || type== MULTIPLE_STATIC )  {
    		return true;
    	}
		return false;
	}

	/** Creates a non-list type SpecEditType */
    public SpecEditType(int type){
    	// A non-list type carries no additional data, so data is left null.
    	this(type, null);
    }
    
    /**
     * Creates a list type SpecEditType
     * @param type The type specified in this class
     * @param data The additional data for the field
    **/
    public SpecEditType(int type, Object data){
    	// The read-only flag is derived from the type. For example, DROP_DOWN gives true and
    	// RADIO_BUTTON gives false. Use the three-argument constructor to override it.
    	this(type, data, showWhenReadOnly(type));
    }
    
    
    /**
     * Creates a list type SpecEditType
     * @param type The type specified in this class
     * @param data The additional data for the field
     * @param showWhenReadOnly Flag that indicates if the field is displayed in read only mode
    */
    public SpecEditType(final int type, final Object data, final boolean showWhenReadOnly){
    	this.type= type;
    	this.data=data;
    	this.showWhenReadOnly=showWhenReadOnly;
    }    
    
}
