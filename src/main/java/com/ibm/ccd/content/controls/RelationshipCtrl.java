/*
 * Combines a catalog drop-down and a primary-key text field into one input whose own value is a
 * numeric item id. Setting the value, through setValue, init or the "value" property, looks up the
 * item's primary key, catalog id and catalog name for this control's version and fills both child
 * controls. Reading "value", or calling reSyncValue, goes the other way and resolves catalog plus
 * primary key back to an item id. Children are named by appending fixed suffixes to this control's
 * name, and property names ending in those paths are routed to the matching child; rendering
 * delegates to a browse control built from both children.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.Set;

/**
 * Input control for a related item, made of a catalog drop-down and a primary key text field.
 */
public class RelationshipCtrl extends InputCtrl
{
   public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   /**
    * Appended to this control's name to name the children, and used as path prefixes in the
    * property arrays and in child unique ids.
    */
   public static String CTG_CTRL_NAME_SUFFIX = "_ctg";
   public static String PRIM_KEY_CTRL_NAME_SUFFIX = "_primary_key";

   private static Logger logger = Logger.getLogger(RelationshipCtrl.class.getName());
   
   /**
    * Version passed to every lookup, in both directions between item id and catalog plus primary
    * key.
    */
   private int m_iVersionId;
   /**
    * Filled only by a successful lookup in setValues; while it is empty, getDisplayString returns
    * "".
    */
   private String m_sCtgName;

   private SelectInputCtrl m_ctgCtrl;
   private TextInputCtrl m_primKeyCtrl;

   
   /**
    * Extra properties claimed by hasProperty; the first two are child paths, for example
    * "_primary_key/text".
    */
   private static final String[] PROPERTY_STRINGS= new String[] {
      PRIM_KEY_CTRL_NAME_SUFFIX+"/text",
      CTG_CTRL_NAME_SUFFIX+"/selectedValue",
      "value",
      "enabled",
      "onchange"
   };
   
   /**
    * Returned as-is by getPostBackProps: the two child values needed to rebuild the item id.
    */
   private static String[] POSTBACK_PROPERTIES= new String[] {
       PRIM_KEY_CTRL_NAME_SUFFIX+"/text",
       CTG_CTRL_NAME_SUFFIX+"/selectedValue"
   };

   /**
    * Static initializers run in textual order, so PROPERTY_STRINGS is already built when this set
    * is created.
    */
   private static final Set PROPERTY_SET= initPropertySet(PROPERTY_STRINGS);

   /**
    *  Constructor for the RelationshipCtrl object.
    */
   public RelationshipCtrl(String name, int iVersionId) throws AustinException 
   {
	  super(name);
      m_iVersionId = iVersionId;
      m_sCtgName = "";

	  // With name "rel" the children are named "rel_ctg" and "rel_primary_key".
	  m_ctgCtrl = CatalogCtrls.newDropDownCatalogs(name + CTG_CTRL_NAME_SUFFIX);
	  m_primKeyCtrl = new TextInputCtrl(name + PRIM_KEY_CTRL_NAME_SUFFIX, "", 40);
	  m_primKeyCtrl.setLength(10);
	  m_primKeyCtrl.setTextAreaAllowed(false);

   }

   public String getJSName()
   {
	  return "relationship_ctrl";
   }

   public String getNameForCtgCtrl()
   {
	   return m_ctgCtrl.getName();
   }

   public String getNameForPrimKeyCtrl()
   {
	   return m_primKeyCtrl.getName();
   }
   
   
   /**
    *  Initializes the control from an item id, falling back to the given
    *  default catalog and primary key when those are still empty.
    *
    *@param  values  The item id in the first element
    */
   public void init(String[] values, IContainer defaultContainer, String sDefaultPrimaryKey)
   {
      // Only a non-empty first element is parsed, and it goes through Double, so "12.0" becomes
      // "12" and "12.7" is truncated to 12; a parse failure stores "".
      if(values != null && values.length > 0 && values[0] != null && !"".equals(values[0])) {
	      try{
	    	  // The superclass setter is called directly because this class's setValue calls init
	    	  // and would recurse; setValues must run after it, since it reads the stored id.
	    	  RelationshipCtrl.super.setValue((new Double(values[0])).intValue()+"");
	    	  setValues();
	      }catch(Exception ex){
            // not a int value
	    	  RelationshipCtrl.super.setValue("");
	      }
      } else {
         RelationshipCtrl.super.setValue("");
      }
      
      // Defaults fill a child only if the lookup left it empty, and the catalog default applies
      // only to an ICatalog container, stored as its id in string form.
      if (defaultContainer != null && defaultContainer instanceof ICatalog &&
          (m_ctgCtrl.getValue() == null || m_ctgCtrl.getValue().equals(""))) {
         m_ctgCtrl.setValue( "" + defaultContainer.getId() );
      }

      if (sDefaultPrimaryKey != null && sDefaultPrimaryKey != "" &&  
          (m_primKeyCtrl.getValue() == null || m_primKeyCtrl.getValue().equals(""))) {
         m_primKeyCtrl.setValue( sDefaultPrimaryKey );
      }
   }
   
	/**
	 * Same as the three-argument init with no defaults, so children keep whatever the lookup set.
	 */
	public void init(String[] values) {
        init(values, null, null);
	}

   /**
    *  Sets the value attribute of the RelationshipCtrl object
    *
    *@param  value  The new value value
    */
   public void setValue(String value)
   {
      // Every plain value assignment goes through init, so it triggers a database lookup.
      init(new String[] { value });
   }

   /**
    * Fills the children from the stored item id; a row holds primary key, catalog id and catalog
    * name in that order.
    */
   private void setValues()
   {
	   try{
		   if(Checks.isItemIdValid(RelationshipCtrl.super.getValue())) {
		   	   AustinContext context = AustinContext.getCurrentContext();
		       String[][] dbRes= QueryExec.getItmPrimKeyAndCtgName(
		   	   													               ThreadResource.getResourceForCurrentThread().getDBContext(),
                                        					               context.getCompanyId(),
                                        					               context.getCompanyId(),
                                        					               Checks.checkItemId(RelationshipCtrl.super.getValue()),
                                                                       m_iVersionId,
                                        					               m_iVersionId);
			    // Zero or several rows only log an error and leave both children unchanged; any
			    // exception is swallowed with the same effect.
			    if(dbRes != null && dbRes.length == 1){
			       String sPrimKey = dbRes[0][0];
			       String sCtgId = dbRes[0][1];
			       m_ctgCtrl.setValue(sCtgId);
			       m_primKeyCtrl.setValue(sPrimKey);
			       m_sCtgName = dbRes[0][2];
			    }else{
				   logger.error(MessageUtils.getErrorMessage( ResourceList.CONTENT_ERROR_INCORRECT_NUMBER_RELATED_ITEM_DETAIL, new Object[] { RelationshipCtrl.super.getValue(), new Integer(m_iVersionId)} ) );
			    }
		   }
	   }catch(Exception ex){ }
   }


   public void reSyncValue()
   {
      // Resolves the current children to an item id; the stored value changes only when that id is
      // valid, otherwise the old value stays.
      int iItmId = getItmId(Checks.checkCatalogId(m_ctgCtrl.getValue()), m_primKeyCtrl.getValue(),m_iVersionId);
      if (Checks.isItemIdValid(iItmId)) {
	       super.setValue(iItmId+"");
	   }
      
   }
   /**
    *  Sets the catalog and primary key and recomputes the item id
    *
    *@param  sCtgId  The catalog id
    *@param  sPrimKey  The primary key
    */
   public void reSyncValue(String sCtgId,String sPrimKey)
   {
	  // Children are set first because the no-argument reSyncValue reads them.
	  m_ctgCtrl.setValue(sCtgId);
	  m_primKeyCtrl.setValue(sPrimKey);
      reSyncValue();
   }

   public static int getItmId(int iCtgId, String sPrimKey) {
       // Uses Const.MAX_VERSION as the version for this overload.
       return getItmId( iCtgId, sPrimKey, Const.MAX_VERSION );
   }
   
   public static int getItmId(int iCtgId, String sPrimKey, int iVersionId) {
      int iItmId;
      try 
      {
         AustinContext context = AustinContext.getCurrentContext();
          DbEntry genItm = GenCtgItmItemTable.getByPrimaryKeyVersion(
                                      ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                      context.getCompanyId(), 
                                      iCtgId,
                                      sPrimKey,
                                      iVersionId,
                                      iVersionId);
         iItmId = genItm.getId();
      } catch( Exception ex) {
    	  // Any exception during the lookup yields the result of Checks.checkItemId(null), which
    	  // callers test with Checks.isItemIdValid.
    	  iItmId = Checks.checkItemId(null);
      }
      
      return iItmId;
   }

   public String getDisplayString(boolean edit)
   {
      String display = "";
      // A link appears only after a lookup supplied a catalog name and while a primary key is set;
      // the catalog value is parsed as an Integer here, so it must be numeric.
      if (m_sCtgName.length()>0 && m_primKeyCtrl.getValue().length()>0) {
         String link = "";
         // The catalog name and primary key are HTML-escaped because they are data placed inside
         // the link text.
         link = "<a href onclick='openTrigoPopupWin(\""+Tools.getURL(129)+
                   "?name=popup_item"+
                   "&bStandAlone=true"+
                   "&doit=edit_items"+
                   "&item_ids="+super.getValue()+
                   "&version_id="+m_iVersionId+
                   "&catalog_id="+(new Integer(m_ctgCtrl.getValue()).intValue())+
                   "&category_tree_id="+Checks.CATEGORY_TREE_ID_DEFAULT_VALUE+
                   "&category_id="+(-3)+
                   "&detached="+true+
                   "\", 768, 1024, 0, 0); return false"+
                   ";' >"+escapeHtml(m_sCtgName)+": "+escapeHtml(m_primKeyCtrl.getValue())+"</a>";
          display = link;
      }     
      return display;
   }

   /**
    * Escapes the five HTML-special characters and turns null into "". For example, "A&B" becomes
    * "A&amp;B".
    */
   private static String escapeHtml(String s)
   {
      if (s == null) {
         return "";
      }
      // Sized to the input length; the buffer grows when entities expand the text.
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++) {
         char c = s.charAt(i);
         switch (c) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
         }
      }
      return sb.toString();
   }

   /**
    *  Renders the control for selecting the related item by browsing.
    *
    *@return    The HTML of the browse control, or an empty string
    */
   public String toString()
   {
	  if(!"".equals(RelationshipCtrl.super.getValue())) {
	      // the link is built but not used; the browse control is always rendered
	      String link = "<a href onclick='openTrigoPopupWin(\""+Tools.getURL(129)+
                   "?name=popup_item"+
                   "&bStandAlone=true"+
                   "&doit=edit_items"+
                   "&item_ids="+RelationshipCtrl.super.getValue()+
                   "&version_id="+m_iVersionId+
                   "&catalog_id="+m_ctgCtrl.getValue()+
                   "&category_tree_id="+Checks.CATEGORY_TREE_ID_DEFAULT_VALUE+
                   "&category_id="+(-3)+
                   "&detached="+true+
                   "\", 768, 1024, 0, 0); return false"+
                   ";' >"+m_sCtgName+": "+m_primKeyCtrl.getValue()+"</a>";
	  }

      // Focus requested on this control is forwarded to the primary-key field.
      m_primKeyCtrl.setProperty("focus", getFocus() ? Boolean.TRUE:Boolean.FALSE);

      SelectItemByBrowsingCtrl browse_ctrl = null;
      
	  try {
		// A new browse control is built on every render around the same two children; if
		// construction fails, the stack trace is printed and "" is rendered.
		browse_ctrl= new SelectItemByBrowsingCtrl(getName(), m_ctgCtrl, m_primKeyCtrl);
      } catch (AustinException e) {
        e.printStackTrace();
      }
      // The form is handed over only when this control has one.
      if (getForm() != null && browse_ctrl != null) {
         browse_ctrl.setForm(getForm());
	  }
	  
      return browse_ctrl != null ? browse_ctrl.toString() : "";
   }

   public boolean hasProperty(String prop){
       // This control's own set is checked first, then the superclass.
       return PROPERTY_SET.contains(prop) || super.hasProperty(prop);
   }
   
   public String[] getPostBackProps() {
       return POSTBACK_PROPERTIES;
   }
   
   public Object getProperty(String prop){
       Object val= null;
       
       if(prop!=null){
           // Reading "value" recomputes it from the children: a valid id is stored and returned;
           // otherwise "-1" when a primary key was typed but matched no item (for example "ABC"
           // not found), or "" when the key is empty.
           if (prop.equals("value")) {
               int iItmId = 
               getItmId(Checks.checkCatalogId(m_ctgCtrl.getValue()), m_primKeyCtrl.getValue(),m_iVersionId);
               if(Checks.isItemIdValid(iItmId)) {
                  super.setValue(iItmId+"");                      
                  val = getValue();
               }
               else {
                  if(!"".equals(m_primKeyCtrl.getValue())) 
                     super.setValue("-1");
                  else
                     super.setValue("");
                  
                  val = getValue();
               }
           }
           else if (prop.equals("enabled")) {
               m_ctgCtrl.getProperty("enabled");
               val = null;
           }
           else
               val= super.getProperty(prop);
       }
       
       return val;
   }
   
   public void setProperty(String prop, Object val){
       if(prop!=null){
           // "helptext" must be tested before the endsWith("text") check, since it ends with
           // "text" and would otherwise reach only the primary-key field.
           if(prop.equals("helptext")) {
               m_ctgCtrl.setProperty(prop, val);
               m_primKeyCtrl.setProperty(prop, val);
               return;
           }
  
           // Matches the posted path "_primary_key/text" as well as plain "text".
           if(prop.endsWith("text")) {
              m_primKeyCtrl.setProperty("text", val);
              return;
           }

           // Matches the posted path "_ctg/selectedValue".
           if(prop.endsWith("selectedValue")) {
               m_ctgCtrl.setProperty("selectedValue", val);
               return;
           }
           
           // Both flags are copied to both children so they enable and react together.
           if (prop.equals("enabled") || prop.equals("onchange")) {
               m_ctgCtrl.setProperty(prop, val);
               m_primKeyCtrl.setProperty(prop, val);
               return;
           }

           if(prop.equals("uniqueId")){
               // Child unique ids are derived from this one, for example "x" gives "x/_ctg" and
               // "x/_primary_key".
               m_ctgCtrl.setUniqueId(val + "/" + CTG_CTRL_NAME_SUFFIX );
               m_primKeyCtrl.setUniqueId(val + "/" + PRIM_KEY_CTRL_NAME_SUFFIX);
              super.setProperty(prop, val);
           }else if( prop.equals("value") )
           {
               // The "value" property must be a Long or null; Long.MIN_VALUE counts as empty, and
               // the id is cast to int before validation.
               Long related= (Long) val;
               if( related != null && related.longValue() !=Long.MIN_VALUE && Checks.isItemIdValid((int) related.longValue()) ) 
               {
                   super.setValue(related.intValue()+"");
                   setValues();
               }
               else
               {
                   // An empty or invalid id clears both children and the stored value together.
                   m_primKeyCtrl.setValue("");
                   m_ctgCtrl.setValue("");
                   super.setValue("");
               }
           }else super.setProperty(prop, val);
       } // if prop is not null
       
   } // setProperty

} // class RelationshipCtrl
