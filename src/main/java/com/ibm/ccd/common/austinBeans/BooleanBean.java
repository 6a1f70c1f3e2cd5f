package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * use this class to hold or retrieve boolean value
 *  
 */
public class BooleanBean implements INamed {
    	public static final String copyright = 
	    		"Licensed Material - Property of Examplesoft , 5724-I68. " +
	    		"Copyright Examplesoft Corp. 2000, 2007 - " +
	    		"All Rights Reserved. " +
	    		"US Government Users Restricted Rights - Use, duplication or " +
	    		"disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";
    	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/BooleanBean.java#1 $";
        private static final String cvsTagName = "$Name$";
        
 
		/**
         * type identification of the Boolean
         */
        String type; 
        /**
         * value of the BooleanBean
         */
        boolean bName;
        /**
         * Optional qualifier added to the type label; it stays null unless a non-empty string is
         * given.
         */
        String whichBean = null;
        
        
        /**
         * @param String type, name of the property
         * @param boolean bName, value of the property
         */
        public BooleanBean(String type, boolean bName) {
           this.type = type;
           this.bName = bName;
        }
        
        /**
         * it is a start point to allow default value to the
         * BooleanBean
         *
         */
        public BooleanBean(){
         
           // The no-argument form starts with the boolean type and the value false.
           this.init();   
           
        }
         
        /**
         * set the type and content value of the BooleanBean
         *
         */
        public void init()
	    {
           type = AvailableBeanTypes.TYPE_BOOLEAN;     
           // Boolean.FALSE is auto-unboxed to the primitive false.
           bName= Boolean.FALSE;
	    }
        

        /**
         * @return String type which describes
         * the name of the property
         */
        public String getType() {
       	// With a qualifier the type reads "type qualifier", joined by one space.
       	if (whichBean != null) {
				return type+ " "+ whichBean;
		} else {          	
			return type; 
		}
        }
        
        /**
         * @param String type, description of the property
         *      
         */
        public void setType(String type) {
            this.type = type;
        }
        
        /**
         * @return String form of the boolean value
         */
        public String getName() 
        { 
              // Returns "true" or "false".
              return ""+bName;
        }
        
        /**
         * @return boolean that describes
         * the value of the property
         */
        public boolean getBooleanName() {
            return bName;
        }
        

        public void setName(String name) 
        { 
         // Only "true", in any case, gives true; null or any other text gives false.
         bName = Boolean.valueOf(name).booleanValue(); 
        }
        /**
         * @param boolean bName, specify the value of the property
         */
        
        public void setBooleanName(boolean bName) {
            this.bName = bName;
        }
        

		/**
		 * Empty or null input leaves the current qualifier unchanged, so it cannot be cleared
		 * through this method.
		 */
		public void setWhichString(String s) 
		{ 
			if (!StringUtils.checkString(s,"").equals("")) 
				whichBean = s; 
		}
	
		public String getWhichString()
		{
			// The qualifier is returned with a leading underscore, or as an empty string when none
			// is set.
			if (whichBean != null) 
				return "_"+ whichBean; 
			else 	
				return ""; 
		}
	
}
