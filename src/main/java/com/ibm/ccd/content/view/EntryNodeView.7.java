package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.controls.AttrCtrl;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.view.AttrView;
import com.ibm.ccd.serialized.common.EntryNode;

public abstract class EntryNodeView {
	
	/** if have binded element, the binded element is cloneable. */
	boolean _clone;
	
	/** if render the widget as bulk edit box */
	boolean _bulkrow;

	/** the form displays this element */
	Form m_form;
	IEntry m_entry;

	/** the form hidden part. 
	 * after ToString(), evaluate 'm_sbFormHidden' only need to print it.
	*/
	StringBuffer	m_sbFormHidden;

	String m_currentTempDoit;

	/** do what */
	String m_doit;

	String m_preview_script_path;

	/** the parent container of _entry */
	IContainer		m_container;

	/** the active tab (if any). */
	int m_iActiveTab;

	/** User has requested help text displayed. */
	boolean m_alwaysDisplayHelpText;
	
	/** variable to store any errors which are generated in the UI */
	private boolean m_hasError;
	
	/**
	 *  Get HTML of html edit widget for the entry node.
	 *  
	 * @param in the entry node to render
	 * @return the widget HTML, or null when the node is rendered as a hidden field only
	 * @throws AustinException
	 */
	protected String getEditWidget(EntryNode in) throws AustinException
	{
		Object value = null;
		
		// basic type 15 values are not carried over into a clone
		if(!_clone || in.getNode().getBasicType().num != 15)
		{
			value = in.getValue();
		}
		INode node = in.getNode();

		String ret = "";

		int min_occur = (node.getMinOccurrence() == -1)
					? 0
					: node.getMinOccurrence();
		int max_occur = (node.getMaxOccurrence() == -1)
					? 0
					: node.getMaxOccurrence();
		String fieldName = getFieldName(in);
		// escaped for use inside a single-quoted HTML attribute
		String fieldValue = (value == null)
					? ""
					: value.toString().replace("&", "&amp;").replace("'", "&#39;");
		BasicTypeEnum basicType = node.getBasicType();

		// whether the field is required
		boolean required = isRequired(in);

		if (min_occur == 0 && max_occur == 0)
		{
			m_sbFormHidden.append("<input type=hidden name=" +
									fieldName + " value='" +
									fieldValue + "'>\n");
			ret = null;
		}
		else
		{
			boolean editable = node.isEditable() && !node.isCalculated();
			if (editable)
			{
				AttrCtrl ctrl = new AttrCtrl(m_form,
								fieldName,
								node,
								required,
								HTMLWidget.EDIT_VIEW,
								basicType,
								m_container);

				// bind value to control
				if (node.isLeaf())
				{
					ctrl.bind(in);
				}
				
				if (m_form != null)
					m_form.addCtrl(ctrl);
				
				// do not perform validations on these elements, override any predefined
				if(_bulkrow)
				{
					ctrl.init(new String[]{""});
					ctrl.clearValidator();
				}
				if(_clone)
				{
					// if a clone is being created and this element is the primary key, blank the value
					if(node.getSpec().getPrimaryKeyNodeId() == node.getId() && !m_hasError)
					{
						ctrl.init(new String[]{""});
					}
				}
				
				// if user has requested help text be displayed
				if (m_alwaysDisplayHelpText)
				{
					//check for help text
					String helptext = node.getHelpURL();
					if (helptext != null){
						//add to control
						ctrl.setProperty("helptext",helptext);
					}

				}

				ret = ctrl.toString();
			}
			else
			{
				ret = 
					"<input type=hidden name=" +
					fieldName + " value='" +
					fieldValue + "'>";
				AttrView view = new AttrView(
					m_entry,
					node.getId(),
					-1,
					in == null? null : value,
					node.getBasicType()
				);
				ret += view.toString(editable);

				if (node.getBasicType() ==
								BasicTypeEnum.LOOKUP_TABLE_ENUM)
				{
					ret += "&nbsp;&nbsp;<a href='javascript:" + 
						"var lkp_table_win = " +
						"openTrigoPopupWin( \""
						+ Tools.getURL(
							320
						) + "?key=" +
						"&lkp_table_id=" + 
						node.getAttributeValue(
							BasicTypeEnum.LOOKUP_TABLE_ENUM.db)+
						"&form_element_handle=" +
						"\")'>" + " <img border=0 src=\""+
						AustinContext.getCurrentContext().
						getImage(1589).getSrc()+"\" align=absmiddle></a> ";
				}
			}
		}

		return ret;
	}
	
	/**
	 * Generates the help link HTML that opens the node's help URL in a popup window.
	 *
	 * @param en - EntryNode to get the url from
	 * @return String containing the help html for the widget.
	 * @throws AustinException
	 */
	public String getHelpLink2(EntryNode en) throws AustinException
	{
		String ret = "";
		//check for help url
		INode node = en.getNode();
		String url = node.getHelpURL();
		
		if(url != null)
		{
			ret += "<a tabindex=\"-1\" href='javascript:popup_help_text_url(\"" + 
				url + "\", \""+ getFieldName(en) +"\")'>"+AustinContext.getCurrentContext().
				getImage(6273)+"</a>";
		}
		return ret;
	}
	
	
	
	protected void appendJS()
	{
		// escaped for use inside a single-quoted HTML attribute
		String doitValue = String.valueOf(m_doit).replace("&", "&amp;").replace("'", "&#39;");
		m_sbFormHidden.append("\n  <input type=hidden name=doit value='" +
							doitValue + "'>");
		m_sbFormHidden.append("\n  <input type=hidden name=doitActionInProgress value='" +
							doitValue + "'>");
		m_sbFormHidden.append("\n  <input type=hidden name=add_del_item_attr_id>");
		m_sbFormHidden.append("\n  <input type=hidden name=add_del_item_attr_parent_order>");
		m_sbFormHidden.append("\n  <input type=hidden name=add_del_item_attr_order>");
		m_sbFormHidden.append("\n  <input type=hidden name=preview_script_path>");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n  <script language=\"JavaScript\">");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n  function submit_add_item_attr_form(attrId, attrOrder, attrParentOrder)");
		m_sbFormHidden.append("\n  {");
		m_sbFormHidden.append("\n      var f = document."+
							m_form.getName() + ";");
		m_sbFormHidden.append("\n      f.doit.value='add_item_attr';");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      s = f.action;");
		m_sbFormHidden.append("\n      f.action = s + '#' + attrId + '_' + attrOrder + '_' + attrParentOrder;");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      f.add_del_item_attr_id.value=attrId;");
		m_sbFormHidden.append("\n      f.add_del_item_attr_order.value=attrOrder;");
		m_sbFormHidden.append("\n      f.add_del_item_attr_parent_order.value=attrParentOrder;");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      f.submit();");
		m_sbFormHidden.append("\n  }");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n  function submit_del_item_attr_form(attrId, attrOrder, attrParentOrder)");
		m_sbFormHidden.append("\n  {");
		m_sbFormHidden.append("\n      var f = document."+
							m_form.getName() + ";");
		m_sbFormHidden.append("\n      f.doit.value='del_item_attr';");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      s = f.action;");
		m_sbFormHidden.append("\n      f.action = s + '#' + attrId + '_' + attrParentOrder;");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      f.add_del_item_attr_id.value=attrId;");
		m_sbFormHidden.append("\n      f.add_del_item_attr_order.value=attrOrder;");
		m_sbFormHidden.append("\n      f.add_del_item_attr_parent_order.value=attrParentOrder;");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      f.submit();");
		m_sbFormHidden.append("\n  }");
		m_sbFormHidden.append("\n  ");
		
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n  function submit_inherit_overide_toggle_item_attr_form(attrId, attrOrder, attrParentOrder)");
		m_sbFormHidden.append("\n  {");
		m_sbFormHidden.append("\n      var f = document."+
							m_form.getName() + ";");
		m_sbFormHidden.append("\n      f.doit.value='inherit_overide_toggle';");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      s = f.action;");
		m_sbFormHidden.append("\n      f.action = s + '#' + attrId + '_' + attrOrder + '_' + attrParentOrder;");
		m_sbFormHidden.append("\n");
		m_sbFormHidden.append("\n      f.add_del_item_attr_id.value=attrId;");
		m_sbFormHidden.append("\n      f.add_del_item_attr_order.value=attrOrder;");
		m_sbFormHidden.append("\n      f.add_del_item_attr_parent_order.value=attrParentOrder;");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      f.submit();");
		m_sbFormHidden.append("\n  }");
		m_sbFormHidden.append("\n  ");
		
		
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n   var swappingArrayStoreForOverriden = new Array(); ");
		m_sbFormHidden.append("\n   function swap_inherit_overide(id, formname, fieldname, varname) {  ");

		m_sbFormHidden.append("\n       foundformelement = getFormField(formname, fieldname); ");
		m_sbFormHidden.append("\n       if (foundformelement != null) {  ");
		m_sbFormHidden.append("\n            ");
		m_sbFormHidden.append("\n           elmtype = foundformelement.tagName; ");
		m_sbFormHidden.append("\n           if ('INPUT' == elmtype) ");
		m_sbFormHidden.append("\n           { ");
		m_sbFormHidden.append("\n               var tempValue = foundformelement.value;  ");
		m_sbFormHidden.append("\n               if (swappingArrayStoreForOverriden[varname] == null)  ");
		m_sbFormHidden.append("\n               {  swappingArrayStoreForOverriden[varname] = '';  } ");
		m_sbFormHidden.append("\n               foundformelement.value = swappingArrayStoreForOverriden[varname]; ");
		m_sbFormHidden.append("\n               swappingArrayStoreForOverriden[varname] = tempValue; ");
		m_sbFormHidden.append("\n           } ");

		m_sbFormHidden.append("\n           if ('SELECT' == elmtype) ");
		m_sbFormHidden.append("\n           { ");

		m_sbFormHidden.append("\n               // setup placeholder if needed. ");
		m_sbFormHidden.append("\n               if (swappingArrayStoreForOverriden[varname] == null)  ");
		m_sbFormHidden.append("\n               {  swappingArrayStoreForOverriden[varname] = '';  } ");
		
		m_sbFormHidden.append("\n                ");
		m_sbFormHidden.append("\n               var tempValue = getSelectedValue(foundformelement).value; ");

		m_sbFormHidden.append("\n               var placeholdervalue = swappingArrayStoreForOverriden[varname]; ");
		m_sbFormHidden.append("\n    ");
		m_sbFormHidden.append("\n               // Put value we have now into the placeholder. ");
		
		m_sbFormHidden.append("\n               swappingArrayStoreForOverriden[varname] = tempValue; ");
		
		m_sbFormHidden.append("\n    ");
		m_sbFormHidden.append("\n               // set formelement to have appropriate value from place holder. ");
		
		m_sbFormHidden.append("\n               for (i=0; i < foundformelement.length; i++) ");
		m_sbFormHidden.append("\n               { ");
		m_sbFormHidden.append("\n                   if (placeholdervalue == foundformelement.options[i].value) ");
		m_sbFormHidden.append("\n                   { ");
		m_sbFormHidden.append("\n                       foundformelement.selectedIndex = i; ");
		m_sbFormHidden.append("\n                   } ");
		m_sbFormHidden.append("\n               } ");

		m_sbFormHidden.append("\n                ");
		m_sbFormHidden.append("\n    ");
		m_sbFormHidden.append("\n           } ");
		m_sbFormHidden.append("\n    ");

		m_sbFormHidden.append("\n           inherited_button = document.getElementById('inherited_button_div_' + id + '_id');   ");
		m_sbFormHidden.append("\n           overriden_button = document.getElementById('overridden_button_div_' + id + '_id');   ");
		m_sbFormHidden.append("\n           inherited = document.getElementById('inherited_div_' + id + '_id');   ");
		m_sbFormHidden.append("\n           overriden = document.getElementById('overridden_div_' + id + '_id');   ");
		m_sbFormHidden.append("\n            ");
		m_sbFormHidden.append("\n           tmp = inherited.style.display;   ");
		m_sbFormHidden.append("\n           inherited.style.display = overriden.style.display;   ");
		m_sbFormHidden.append("\n           overriden.style.display = tmp;   ");
		m_sbFormHidden.append("\n            ");
		m_sbFormHidden.append("\n           tmp = inherited_button.style.display;   ");
		m_sbFormHidden.append("\n           inherited_button.style.display = overriden_button.style.display;   ");
		m_sbFormHidden.append("\n           overriden_button.style.display = tmp;   ");
		m_sbFormHidden.append("\n       } ");
		m_sbFormHidden.append("\n    ");
		m_sbFormHidden.append("\n       return false; ");
		m_sbFormHidden.append("\n   }   ");
		m_sbFormHidden.append("\n    ");
		
		
		m_sbFormHidden.append("\n  var helpTextWindow = null;  ");
		m_sbFormHidden.append("\n  ");
		
		m_sbFormHidden.append("\n  function popup_help_text_event(event)");
		m_sbFormHidden.append("\n  {");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n      var src = event.srcElement;");
		m_sbFormHidden.append("\n      if(null != src && src.helptext != null)");
		m_sbFormHidden.append("\n      {");
		m_sbFormHidden.append("\n         // since source not null, check for truth");
		m_sbFormHidden.append("\n         // open new windows if never opened or already closed");
		m_sbFormHidden.append("\n         if(helpTextWindow != null && !helpTextWindow.closed)");
		m_sbFormHidden.append("\n         {");
		m_sbFormHidden.append("\n            helpTextWindow.document.expression_popupWin.location = src.helptext;");
		m_sbFormHidden.append("\n         }");
		m_sbFormHidden.append("\n         else");
		m_sbFormHidden.append("\n         {");
		m_sbFormHidden.append("\n           helpTextWindow = openTrigoPopupWin(src.helptext, 220, 440, 1, 1, src);");
		m_sbFormHidden.append("\n         }");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n      }");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n      event.cancelBubble=true;");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n  }");
		
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n  function popup_help_text_url(url, name)");
		m_sbFormHidden.append("\n  {");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n      if(url != null && url != \"\" && name != null && name != \"\")");
		m_sbFormHidden.append("\n      {");
		m_sbFormHidden.append("\n         // since got url to popup, check for open window");
		m_sbFormHidden.append("\n         // open new windows if never opened or already closed");
		m_sbFormHidden.append("\n         if(helpTextWindow != null && !helpTextWindow.closed)");
		m_sbFormHidden.append("\n         {");
		m_sbFormHidden.append("\n            helpTextWindow.document.expression_popupWin.location = url;");
		m_sbFormHidden.append("\n         }");
		m_sbFormHidden.append("\n         else");
		m_sbFormHidden.append("\n         {");
		m_sbFormHidden.append("\n            helpTextWindow = openTrigoPopupWin(url, 220, 440, 1, 1);");
		m_sbFormHidden.append("\n         }");
		m_sbFormHidden.append("\n         ");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n      }");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n  }");
		
		m_sbFormHidden.append("\n  ");
		if (m_currentTempDoit.equals("preview_entry"))
		{
			AustinContext.getCurrentContext().
				getSessionContext().
				saveIntoSession(SessionBeanEnum.SCRIPT_ENUM.db, m_preview_script_path);
			m_sbFormHidden.append("\n  var preview_entry_window = openTrigoPopupWin('" +
										Tools.getURL(158) + "');" );
			m_sbFormHidden.append("\n  ");
		}
		m_sbFormHidden.append("\n  </script>");
		m_sbFormHidden.append("\n  ");

		if (this.isTabView())
		{
			m_sbFormHidden.append("\n  ");
			m_sbFormHidden.append("\n  <input type=hidden name=active_tab value=" + m_iActiveTab + ">");
			m_sbFormHidden.append("\n  ");
			m_sbFormHidden.append("\n  ");
			m_sbFormHidden.append("\n  <script language=\"JavaScript\">");
			m_sbFormHidden.append("\n  function submit_change_tab_form(tab_index)");
			m_sbFormHidden.append("\n  {");
			m_sbFormHidden.append("\n      var f = document."+
								m_form.getName() + ";");
			m_sbFormHidden.append("\n      f.doit.value='change_tab';");
			m_sbFormHidden.append("\n      s = f.action;");
			m_sbFormHidden.append("\n      f.active_tab.value=tab_index;");
			m_sbFormHidden.append("\n      f.submit();");
			m_sbFormHidden.append("\n  }");
		
			m_sbFormHidden.append("\n  function submit_preview_entry_form_st()");
			m_sbFormHidden.append("\n  {");
			m_sbFormHidden.append("\n      var f = document."+
								m_form.getName() + ";");
			m_sbFormHidden.append("\n      f.preview_script_path.value = f.script_name_st.value;");
			m_sbFormHidden.append("\n      f.doit.value='preview_entry';");
			m_sbFormHidden.append("\n      f.submit();");
			m_sbFormHidden.append("\n  }");

			m_sbFormHidden.append("\n  </script>");
		}
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n  ");
	}


}
