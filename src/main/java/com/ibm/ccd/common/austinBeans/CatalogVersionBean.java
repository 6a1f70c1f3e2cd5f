/*
 * Carries a catalog version's id and name for display, with a type label that a title can replace
 * or an optional qualifier string can suffix. The no-argument and qualifier constructors leave the
 * id at -1 and the name empty; only the two-argument constructor sets both.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * This class holds the id and name of a catalog version.
 * 
 *
 */
public class CatalogVersionBean implements INamed{
    	public static final String copyright = 
	    		"Licensed Material - Property of Examplesoft , 5724-I68. " +
	    		"Copyright Examplesoft Corp. 2000, 2007 - " +
	    		"All Rights Reserved. " +
	    		"US Government Users Restricted Rights - Use, duplication or " +
	    		"disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";
    	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/CatalogVersionBean.java#1 $";
        private static final String cvsTagName = "$Name:  $";
    	
		String cat_version_name = "";
        int cat_version_id = -1;
		String whichBean;
		private String type = AvailableBeanTypes.TYPE_CATALOG_VERSION;;
		String title = null;
		
		public CatalogVersionBean(){
		}
		
		public CatalogVersionBean(int versionId, String versionName){
			cat_version_id = versionId;
			cat_version_name = versionName;
		}
		
		public CatalogVersionBean(String whichBean)
		{
			// A null or empty qualifier is ignored, leaving whichBean null so getType and
			// getWhichString add no suffix.
			if (!StringUtils.checkString(whichBean,"").equals(""))
				this.whichBean = whichBean;
		}
		
		/**
		 * Mutator to set the Type
		 */	
		public void setType(String s)
		{
			type = s;
		}
		
		public String getType()
		{
			// A title, when set, wins over everything; otherwise a qualifier such as "x" yields
			// the type followed by " x".
			if (title!=null)
				return title;
			else if (whichBean != null)
				return type+ " "+ whichBean;		
			else
				return type; 
		}
		
		public String getWhichString()
		{
			// Gives an underscore-prefixed suffix, "_x" for qualifier "x", or an empty string when
			// no qualifier is set.
			if (whichBean != null)
				return "_"+ whichBean;		
			else	
				return "";		
		}
	
		public String getName()
		{
			return cat_version_name;
		}
	
		public void setName(String cat_version_name)
		{
			this.cat_version_name = cat_version_name;
		}
	
		public int getId()
		{
			return cat_version_id;
		}
	
		public void setId(int cat_version_id)
		{
			this.cat_version_id = cat_version_id;
		}
		
		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}
}
