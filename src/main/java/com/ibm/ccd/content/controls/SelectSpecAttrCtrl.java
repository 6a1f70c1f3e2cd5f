package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;

import java.text.MessageFormat;

/**
 * 
 *  This class provides a control which allows the user to select a 
 *  spec attribute in a popup window. The path of the selected attribute
 *  is shown in a read-only text field named <code>&lt;name&gt;_name</code>,
 *  while the selection itself is kept in a hidden input named after the control.
 *  The select button calls <emp>openAttrSelectWin</emp>, defined in the
 *  JS loaded for this class, passing the attribute group type and the
 *  source catalog id as URL parameters.
 */
public class SelectSpecAttrCtrl extends InputCtrl
{public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
 private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/content/controls/SelectSpecAttrCtrl.java#1 $";
 private static final String cvsTagName = "$Name:  $";
 /**
  * Script text loaded once for this class name and put inline into every rendering of the control.
  */
 private static String _js;
 static {_js=loadJs (SelectSpecAttrCtrl.class.getName ());}
 private TextInputCtrl _selectedValueField;
 private int _selectAttributeGroupType;
 private int _sourceCtgId;
 private String template;

   public SelectSpecAttrCtrl (String name)
     {super (name);
      _selectAttributeGroupType = 0;
      // Stays -1 and is still sent as source_ctg_id unless setSourceCtgId is called first.
      _sourceCtgId = -1;
      template="<table><td>{0}</td><td>{1}</td></tr></table>";
      // The visible path field is named after the control plus "_name", so a control named "attr"
      // also owns a field "attr_name".
      _selectedValueField=new TextInputCtrl (name+"_name","",50);
      _selectedValueField.setTextAreaAllowed (false);
      // The field is read-only, so its value only changes through the popup script.
      _selectedValueField.setEditable (false);
      }

   /**
    * Sets the form and also adds the read-only name field to it.
    */
   public void setForm (Form f)
     {super.setForm (f);
      // Called after super.setForm so the path field joins the same form as this control.
      f.addCtrl (_selectedValueField);
      }

	/**
         * Renders this control as html text for web browser UI
         *
         * @return control rendered as html text string
         */
	public String toString () 
	  {AustinContext currentContext = AustinContext.getCurrentContext ();
           // The handler passes the popup URL, then the path field's handle and this control's
           // handle, so the popup can fill both. The trailing "return false" keeps the button from
           // submitting the form.
           String chooseButton = UtilBean.getSubmitButtonJS(
	      currentContext.getImage (1611), 
	      currentContext.getMessage (ResourceList.CONTENT_INFO_SELECT_ADDITIONAL_ATTRIBUTE, null),
              "onClick=\"openAttrSelectWin('"+Tools.getURL(108)+"?select_attribute_group_type="+_selectAttributeGroupType
                   +"&source_ctg_id="+_sourceCtgId
                   +"', "+_selectedValueField.getJSHandle()
                   +","+getJSHandle()+");" +
	      "return false\"",false,null);
           // {0} takes the path field's rendering and {1} the button. A null value gives an empty
           // hidden input.
           return "<script>"+_js+"\n"+"</script>"+MessageFormat.format (template, _selectedValueField,chooseButton)
                 +"<input type=hidden name='"+getName ()+"' value='"+escapeAttr (getValue ()!=null?String.valueOf (getValue ()):"")+"'>"; 
          }

	/**
	 * Escapes a value for use inside an HTML attribute.
	 */
	private static String escapeAttr (String s)
	   {return s.replace ("&","&amp;").replace ("<","&lt;").replace (">","&gt;")
	            .replace ("\"","&quot;").replace ("'","&#39;");
	    }

       
       /**
        * This returns the visible path field's value, not the hidden selection that
        * getSelectedAttribute reads.
        */
       public Exp getJSValueHandle ()
	   {return _selectedValueField.getJSValueHandle ();}

	public void setSelectAttributeGroupType (int selectAttributeGroupType)
	   {_selectAttributeGroupType = selectAttributeGroupType;}

	public void setSourceCtgId (int sourceCtgId)
	   {_sourceCtgId = sourceCtgId;}

        public Exp getSelectedAttribute ()
	   {return new Exp (this.getJSHandle () + ".value");
            }

	public Exp getAttributePath () 
	   {return new Exp (_selectedValueField.getJSHandle () + ".value");
            }

	public Exp getAttributeOption ()
	   {return new Exp (getJSHandle ());
            }
       public String getJSName ()
	   {return "select_spec_attr_ctr";}

       /**
        * Nothing is taken from the given values.
        */
       public void init (String[] v) {}
	
	}
