/*
 * A composite form input that pairs a catalog drop-down with a primary-key text field and a browse
 * button. The button opens an item-browsing popup for the chosen catalog. The constructor names
 * the catalog control after this control. setForm adds both sub-controls to the form and must run
 * before toString, which reads getForm().getName(). toString renders the sub-controls as an HTML
 * table followed by a hidden field that carries this control's own name and value. The JavaScript
 * handles returned by the getters point either at the key field or at that hidden field.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;

import java.text.MessageFormat;

public class SelectItemByBrowsingCtrl extends InputCtrl
{
   public static final
      String copyright =
      "Licensed Material - Property of Example Corp "
      + ", 5724-I68. "
      + "Copyright Example Corp. " + "2000, 2007" + " - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication " +
      "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   public static String CTG_CTRL_NAME_SUFFIX    = "_ctg";
   public static String PRIM_KEY_CTRL_NAME_SUFFIX    = "_primary_key";

   private static String _js = InputCtrl.loadJs(SelectSpecAttrCtrl.class.getName());

   private SelectInputCtrl _ctgCtrl;
   private TextInputCtrl _selectedValueField;

   private int            _selectAttributeGroupType;

   private JSEventHandler _handler;
   // {0} catalog drop-down, {1} browse button, {2} key field, {3}/{4} hidden field name and value
   private String template = "<table border=0 cellspacing=0 cellpadding=0>" +
         				  "<tr><td style='padding-left:1; padding-right:1'>Catalog:</td>" +
         				  "<td style='padding-left:1; padding-right:1'>{0}</td>" +
         				  "<td style='padding-left:1; padding-right:1'>{1}</td>" +
         				  "<td style='padding-left:1; padding-right:1'>Key:</td>" +
         				  "<td style='padding-left:1; padding-right:1'>{2}</td>" +
         				  "</tr></table>" +
         				  "<input type=hidden name=\"{3}\" value=\"{4}\">"; 
         
   /**
    * primKeyCtrl is stored unchanged and never renamed, and it must not be null because toString
    * dereferences it.
    */
   public SelectItemByBrowsingCtrl( String name, SelectInputCtrl ctgCtrl, TextInputCtrl primKeyCtrl )
      throws AustinException
   {
      super( name );

      _selectAttributeGroupType = 0;

      _selectedValueField = primKeyCtrl;
      if( ctgCtrl == null ) {
         // For a control named "item", the drop-down created here is named "item_ctg".
         _ctgCtrl = CatalogCtrls.newDropDownCatalogs( name + CTG_CTRL_NAME_SUFFIX );
      } else {
         _ctgCtrl = ctgCtrl;
         // A supplied drop-down is renamed in place, so the caller's control loses its previous
         // name.
         _ctgCtrl.setName( name + CTG_CTRL_NAME_SUFFIX );
      }

   }



   public void setForm( Form f )
   {
      // The form is set on this control first, then both sub-controls are registered on that same
      // form.
      super.setForm( f );
      f.addCtrl( _selectedValueField );
      f.addCtrl( _ctgCtrl );
   }


   public String toString()
   {
       // The current context supplies the button image and its localized label.
       AustinContext context = AustinContext.getCurrentContext();
       
       // Opens the item browsing popup and hands it the key field and this control's hidden field
       String chooseButton = UtilBean.getSubmitButtonJS(context.getImage(1611),
   		   context.getMessage(ResourceList.CONTENT_INFO_SELECT_ITEM_BROWSING),
		   "onClick=\" var my_win = openTrigoPopupWin(  '" + 
	        Tools.getURL(145) +
	            "' " +
	            "  + '?catalog_id=' + getSelectedValue(" + _ctgCtrl.getJSHandle() +  ").value " +
	            "  + '&sequence=2&doit=new'); " +
	            " my_win.dialogArguments['form_name_handle'] = " +
	            _selectedValueField.getJSHandle() + "; " +
	            " my_win.dialogArguments['form_value_handle'] = " +
	            getForm().getName() + "." + getName() + "; " +
	            "return false\"" , false, null);
   
      // The five arguments fill placeholders {0} to {4} in order. The hidden field's name is this
      // control's name, and a null value renders as an empty attribute.
      return MessageFormat.format(template, 
    		  _ctgCtrl.toString(),
    		  chooseButton,
    		  _selectedValueField.toString(),
    		  getName(),
    		  getValue()!=null?escapeAttribute(getValue()):"");
    		  		  
   }

   /**
    * Replaces the five HTML-special characters so that a value cannot close the double-quoted
    * attribute. For example, a"b<c becomes a&quot;b&lt;c.
    */
   private static String escapeAttribute( Object value )
   {
      // Callers pass only non-null values, so the literal "null" from String.valueOf does not
      // reach the output.
      String s = String.valueOf( value );
      // The buffer starts at the input length and grows only when an entity replaces a character.
      StringBuffer sb = new StringBuffer( s.length() );
      for( int i = 0; i < s.length(); i++ ) {
         char c = s.charAt( i );
         switch( c ) {
            case '&':  sb.append( "&amp;" );  break;
            case '<':  sb.append( "&lt;" );   break;
            case '>':  sb.append( "&gt;" );   break;
            case '"':  sb.append( "&quot;" ); break;
            case '\'': sb.append( "&#39;" );  break;
            default:   sb.append( c );
         }
      }
      return sb.toString();
   }

   public Exp getJSValueHandle()
   {
	   // Script code that asks for this control's value reads the key text field, not the hidden
	   // field.
	   return _selectedValueField.getJSValueHandle();
   }

   public SelectInputCtrl getCtgCtrl()
   {
      return _ctgCtrl;
   }

   /**
    * The event code is ignored, and each call replaces any previously stored handler.
    */
   public void addJSEventHandler( int    event,
                                  JSEventHandler handler )
   {
      _handler = handler;
   }

   public void setSelectAttributeGroupType(int selectAttributeGroupType)
   {
      _selectAttributeGroupType = selectAttributeGroupType;
   }

   public Exp getSelectedAttribute()
   {
     // Unlike getJSValueHandle, this expression reads the hidden field rendered under this
     // control's name.
     return new Exp( getJSHandle() + ".value" );
   }

   public Exp getAttributePath()
   {
	   // This expression reads the key text field that the browsing popup receives as
	   // form_name_handle.
	   return new Exp( _selectedValueField.getJSHandle() + ".value" );
   }

   public String  getJSName(){    return "select_spec_attr_ctr"; }

   /**
    * The supplied values are ignored, so this control keeps no state from them.
    */
   public void init( String[] values ) {}



}
