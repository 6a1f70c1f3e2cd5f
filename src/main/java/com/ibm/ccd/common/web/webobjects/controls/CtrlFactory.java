/*
 * Builds a new control from a type name, matching the name exactly and case-sensitively against a
 * fixed set of names, and returns null when the name is null or matches none of them.
 */
package com.ibm.ccd.common.web.webobjects.controls;

/**
 * <pre>
 * 
 *  Description   : This class implements a factory of Ctrl objects
*/
public class CtrlFactory  {

	  
	   /** CLASS DATA MEMBER **/
	   public static final String copyright;
	   static {
	       copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	   }
	   
    public CtrlFactory() {
        
    }
    
    
    
    public static Ctrl newCtrl(String name){
    	
    	Ctrl ctrl=null;
    	if(name!=null){
    		// Text boxes start with two empty strings, while the check box also starts with
    		// "false" and false.
    		if(name.equals("TextBox")){
    			ctrl=new TextInputCtrl("","");
    		}else if(name.equals("CheckBox")){
    			ctrl=new CheckboxInputCtrl("","false",false);
    		}else if(name.equals("DropDownList")){
    			ctrl=new SelectInputCtrl("");
    		}else if(name.equals("PatternValidator")){
    			ctrl=new ServerPatternValidator();
    		}else if(name.equals("TabbedPane")){
    			ctrl=new TabbedPane();
    		}else if(name.equals("PagerCtrl")){
    			// Only the pager control receives the matched name as its first constructor
    			// argument.
    			ctrl=new PagerCtrl(name,null);
    		}
    	}
    	// Callers must handle null, which comes back for any unmatched name.
    	return ctrl;
    }
    
    
    


}
