/*
 * Builds the HTML for a rule-expression editor: a full-width table whose rows hold catalog and
 * spec attribute pickers, an operator builder, an optional destination-attribute button and the
 * expression text area. getHTML creates the builder and editor pane, calls
 * displayAttributeSelectCtrl once per picker, and collects each result as a row. Every control is
 * added to the shared Form so that a single populateCtrls call can refill them from the request.
 * Picker handlers pass a pattern holding the "#s" placeholder to the editor pane's addSpecAttr;
 * for five rule types a get/set radio group picks a getter or setter pattern in the browser.
 */
package com.ibm.ccd.common.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.EditorPaneCtrl;
import com.ibm.ccd.common.web.webobjects.controls.ExpressionBuilderCtrl;
import com.ibm.ccd.common.web.webobjects.controls.RadioGroupCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.controls.AttributeSelectionCtrl;
import com.ibm.ccd.content.controls.CatalogAttrsCtrl;
import com.ibm.ccd.content.controls.SpecAttrsCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import javax.servlet.http.HttpServletRequest;

/**
 *	This is a util class to generate a table contains expression editor, 
 *	attribute select ctrl of category and specification and attribute select ctrl for destination attribute. 
 */
public class DynamicRuleTable {

	public final static String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	

	/**
	 * Selector values for displayAttributeSelectCtrl's select_ctrl_type: spec picker, destination
	 * button or catalog picker; any other value yields only a newline.
	 */
	private static int _SPEC = 0;
	private static int _DEST_ATTR = 1;
	private static int _CTG = 2;

  public DynamicRuleTable() {	
  }

  /**
	 * Builds the attribute selection control for a catalog, a spec or the destination attribute.
	 *
	 */
  private static StringBuffer displayAttributeSelectCtrl(Form f, DynamicRuleTypeEnum type, Object obj, int select_ctrl_type,
		String pattern, EditorPaneCtrl expressionBox, ButtonList buttonList) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		StringBuffer sBuf = new StringBuffer();
	  
		SpecAttrsCtrl spc_ctrl = null;
		CatalogAttrsCtrl ctg_ctrl = null;

		SelectInputCtrl speccontrol = null;
		
		// deal with the scenario that multiple rule on different spec in the same page
		RadioGroupCtrl getSetCtrl = new RadioGroupCtrl("get_set_radio"+select_ctrl_type, 
																				new String[] {ctx.getMessage(ResourceList.COMMON_INFO_GET_VALUE), ctx.getMessage(ResourceList.COMMON_INFO_SET_VALUE) },
																				new String[] {"get", "set"},
																				true);
  
	  sBuf.append("");
		
		// A null or empty pattern falls back to "#s", e.g. a null pattern gives the destination
		// button the text '#s = '.
		String actualPattern = pattern;
		if(pattern==null || "".equals(pattern)) {
       actualPattern="#s";
		} 
	    
	  // The catalog picker lists catalog-entry spec attributes followed by link spec attributes,
	  // merged into one array.
	  if(_CTG == select_ctrl_type) {
			ICatalog ctg = (ICatalog)obj;
			
			// retrieve both catentry spec attributes and link spec attributes
			
			ArrayList ctgSpecAttribs = CategorySpecAttrib.getCtgSpecAttribs(ctg);
			ArrayList linkSpecAttribs = CategorySpecAttrib.getLinkCtgSpecAttribs(ctg);
			ctgSpecAttribs.addAll(linkSpecAttribs);
			
			CategorySpecAttrib[] catctgSpcAttribs = (CategorySpecAttrib[])ctgSpecAttribs.toArray(new CategorySpecAttrib[0]);
			ctg_ctrl = new CatalogAttrsCtrl(catctgSpcAttribs, "attributes", 2, false);
			speccontrol=ctg_ctrl;
			speccontrol.setTitle(ctx.getMessage(ResourceList.COMMON_INFO_CATALOG_SPEC_ATTRIBUTES));
		}
		else if(_SPEC == select_ctrl_type) {
		  spc_ctrl = new SpecAttrsCtrl((ISpec)obj, "spec_attributes", 2);
			speccontrol=spc_ctrl;
			speccontrol.setTitle(ctx.getMessage(ResourceList.COMMON_INFO_SPEC_ATTRIBUTES));
		}
		else if(_DEST_ATTR == select_ctrl_type) {
			// Without a caller list a new one is made; otherwise the button joins the caller's
			// list, and the whole list, including any earlier buttons, is rendered here.
			if (buttonList == null)
				buttonList = new ButtonList();
		// The onclick replaces the editor pane's value with the quoted pattern plus ' = ' and
		// returns false so the click does not submit the form.
		buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getMap(2148),ctx.getMessage(ResourceList.COMMON_INFO_POPULATE_DESTINATION_TEXT_AREA),
		"onclick=\""+expressionBox.setValueExp("'"+actualPattern+" = '")+";return false;\"", false, null));
			sBuf.append(buttonList.toString());
		}
		
		// Only the catalog and spec branches set speccontrol; the destination branch has already
		// written its output.
		if(speccontrol != null){
			// The picker must be on the form so getHTML's populateCtrls call can refill it after a
			// submit.
			f.addCtrl(speccontrol);
			speccontrol.setSize(5);

			speccontrol.setEmptyMsg(ctx.getMessage(ResourceList.COMMON_INFO_LOOK_NONE_AVAILABLE));
			
			// An empty picker gets no insert handler, and below it is rendered without the get/set
			// radio group.
			if(!speccontrol.isEmpty()) {
				 Exp pattern_exp = null;
				/* Third param defaults to true */
				Exp parsePathOrNot_exp = new Exp("true");
                
         
				// For these five rule types the inserted text depends on the get/set radio value
				// read in the browser when the user picks an attribute.
				if(DynamicRuleTypeEnum.VALIDATION_RULE_ENUM == type 
					|| DynamicRuleTypeEnum.VALUE_RULE_ENUM == type
          || DynamicRuleTypeEnum.STRING_ENUMERATION_RULE_ENUM == type
          || DynamicRuleTypeEnum.AGGREGATE_UPDATE_SCRIPT_ENUM == type
          || DynamicRuleTypeEnum.CATALOG_SCRIPT_ENUM == type){          
					// The radio name carries select_ctrl_type, so the spec and catalog radio
					// groups do not clash on one page.
					f.addCtrl(getSetCtrl);
					
					// Must use Javascript do deside what the content should be: Get or Set					
					pattern_exp = new Exp("("+getSetCtrl.getJSHandle()+".value == 'get' " +
					                               "?  'item.getEntryAttrib(&quot;"+ "#s" +"&quot;)' "+
                                       ": 'item.setEntryAttrib(&quot;"+ "#s" +"&quot;, VALUE)') "); 
                                       
                // For a primary spec the getter name comes from getValueFunction; with its current
                // value the result matches the expression built above.
                String getValueFunction = "item.getEntryAttrib";
        
         if (_SPEC == select_ctrl_type) {
            if (SpecTypeEnum.PRIMARY_SPEC_ENUM.db.equals(((ISpec)obj).getType())){        	  
              pattern_exp = new Exp("("+getSetCtrl.getJSHandle()+".value == 'get' " +
                         "?  '"+ getValueFunction +"(&quot;"+ "#s" +"&quot;)' "+
                         ": 'item.setEntryAttrib(&quot;"+ "#s" +"&quot;, VALUE)') ");
             }
           }
				}
				else
				{
					// Other rule types insert the quoted pattern as is, e.g. "#s" becomes the
					// JavaScript string '#s'.
					pattern_exp = new Exp("'"+ actualPattern +"'");
				}
							
				// Selecting an option calls addSpecAttr with the chosen option, the pattern and
				// the constant true.
				speccontrol.addJSEventHandler(1, 
																			new JSEventHandler(expressionBox.addSpecAttr(speccontrol.getJSSelectedOption(), pattern_exp, parsePathOrNot_exp)));
			}
      
			if(DynamicRuleTypeEnum.VALIDATION_RULE_ENUM == type 
					|| DynamicRuleTypeEnum.VALUE_RULE_ENUM == type     
          || DynamicRuleTypeEnum.STRING_ENUMERATION_RULE_ENUM == type
          || DynamicRuleTypeEnum.AGGREGATE_UPDATE_SCRIPT_ENUM == type
          || DynamicRuleTypeEnum.CATALOG_SCRIPT_ENUM == type){                       
				// For the get/set rule types the picker and the radio group share a nested table,
				// with the radio on a grey row.
				sBuf.append("<table><tr><td>"+speccontrol.toString()+"</td></tr>"+
										 "<tr><td bgcolor='#b4b4b4'>"+((speccontrol.isEmpty())?"":(getSetCtrl.toString(true)))+"</td></tr></table>");
			} else {
				sBuf.append(speccontrol.toString());
			}
		}

		sBuf.append("\n");
		
		return sBuf;

	}
	
	/**
	 *	@param textAreaName		name of the expression text area
	 *	@param initRuleValue	initial content of the expression text area
	 *	@param dst_attribute		the property value of destination attribute. e.g. Product.price
	 *
	 */
	public static StringBuffer getHTML(Form f, 
																		 HttpServletRequest request,
																		 String textAreaName,
																		 int textAreaRows,
																		 ICatalog ctg,
																		 String ctgPattern,
																		 ISpec spec,
																		 String spcPattern,
																		 DynamicRuleTypeEnum type,
																		 String initRuleValue, 
																		 String dst_attribute, 
																		 boolean viewOnly,
																		 ButtonList buttonList)
		throws AustinException
	{

		// Rows are added in display order: catalog pickers, spec picker, operator builder,
		// destination button, then the editor pane.
		AustinContext ctx = AustinContext.getCurrentContext();


		// Each entry is a String[] of cell contents, rendered as one table row at the end.
		LinkedList rows = new LinkedList();
		StringBuffer sBuf;
		String[] columns = new String[1];
		
		ExpressionBuilderCtrl builder;

		sBuf = new StringBuffer("");
		
		builder = new ExpressionBuilderCtrl("builder", "");
		// initRuleValue is passed through StringUtils.checkString with "" as its fallback before
		// becoming the editor's initial text.
		EditorPaneCtrl expressionBox = new EditorPaneCtrl(textAreaName, StringUtils.checkString((initRuleValue),""));

		expressionBox.setRows(textAreaRows);

		// The builder and editor are added to the form in both modes, so the editor is still
		// refilled on submit in view-only mode.
		f.addCtrl(builder);
		f.addCtrl(expressionBox);
		
		// View-only mode disables the editor and skips every picker and builder row, so only the
		// editor row is rendered.
		if(viewOnly) //if view only set the expression box as disabled
		{
			expressionBox.setDisabled(true);
		}

		//do the below only if the page is in editing mode
		if(!viewOnly) 
		{
		    // catalog attribute controls need a catalog
			if(ctg != null && Configuration.getValue("display_attributes_in_rule_editor", "true").equals("true"))
			{
				// The catalog row appears only with a catalog and when the configuration value
				// display_attributes_in_rule_editor is "true", which is also its default.
				StringBuffer str = new StringBuffer();
							
				str.append("<table width='100%' valign='top'>");
				
				str.append("<tr valign='top'><td valign='top'>");

				str.append(displayAttributeSelectCtrl(f, type, ctg, _CTG, ctgPattern, expressionBox, buttonList).toString());
				str.append("</td>");

				// A second picker covers other spec attributes of the catalog; its name "qqq" also
				// suffixes its radio group, keeping it apart from the 0, 1 and 2 suffixes used by
				// displayAttributeSelectCtrl.
				AttributeSelectionCtrl ctrl = new AttributeSelectionCtrl("qqq", ctg, f, ctx.getMessage(ResourceList.COMMON_INFO_OTHER_SPEC_ATTRIBUTES), type, true, true, true);
				
				Exp pattern_exp = null;				
				/* Third param defaults to true */
				Exp parsePathOrNot_exp = new Exp("true");
									
				RadioGroupCtrl getSetCtrl = new RadioGroupCtrl("get_set_radio"+"qqq", 
	             new String[] {ctx.getMessage(ResourceList.COMMON_INFO_GET_VALUE), 
	             							 ctx.getMessage(ResourceList.COMMON_INFO_SET_VALUE)}, 
	             new String[] {"get", "set"},
	             true
	           );
	           	
				// The same five rule types as in displayAttributeSelectCtrl get a get/set radio
				// group and a pattern chosen in the browser.
				if(DynamicRuleTypeEnum.VALIDATION_RULE_ENUM == type 
						|| DynamicRuleTypeEnum.VALUE_RULE_ENUM == type
	          || DynamicRuleTypeEnum.STRING_ENUMERATION_RULE_ENUM == type
	          || DynamicRuleTypeEnum.AGGREGATE_UPDATE_SCRIPT_ENUM == type
	          || DynamicRuleTypeEnum.CATALOG_SCRIPT_ENUM == type){		          	 
					f.addCtrl(getSetCtrl);
					
					// Must use Javascript do deside what the content should be: Get or Set
					pattern_exp = new Exp("("+getSetCtrl.getJSHandle()+".value == 'get' "+
													      "?  'item.getEntryAttrib(&quot;"+ "#s" +"&quot;)' "+
					                        ": 'item.setEntryAttrib(&quot;"+ "#s" +"&quot;, VALUE)') "); 
					                        									
					// Event 3 of the picker inserts the chosen attribute through addSpecAttr, just
					// as the pickers in displayAttributeSelectCtrl do.
					ctrl.addJSEventHandler(3,
					                       new JSEventHandler(expressionBox.addSpecAttr(ctrl.getJSAttributeOption(), pattern_exp, parsePathOrNot_exp)));
					                       
					str.append("<td valign='top'><table><tr><td>");
					str.append(ctrl.toString());					
					str.append("</td></tr><tr><td bgcolor='#b4b4b4'>");
					str.append(getSetCtrl.toString(true));					
					str.append("</td></tr></table>");					
					str.append("</td>");
				}
				else
				{
					// Here the catalog pattern is quoted as given, without the "#s" fallback that
					// displayAttributeSelectCtrl applies.
					pattern_exp = new Exp("'"+ ctgPattern +"'");
					ctrl.addJSEventHandler(3,
					                       new JSEventHandler(expressionBox.addSpecAttr(ctrl.getJSAttributeOption(), pattern_exp, parsePathOrNot_exp)));
					                       	
					str.append("<td valign='top'>");
					str.append(ctrl.toString());					
					str.append("</td>");
				}	                       
				
				str.append("</tr></table>");
				// Both catalog pickers sit side by side in one nested table that fills a single
				// cell of one row.
				rows.add(new String[]{str.toString()});
			}

				
			
				if(spec != null)
				{
					rows.add(new String[]{displayAttributeSelectCtrl(f, type, (Object)spec, _SPEC, spcPattern, expressionBox, buttonList).toString()});
				}
				
	    	// Choosing an operator calls the page function named after the text area plus
	    	// "_add_operator", passing the builder's current value.
	    	builder.addJSEventHandler(2, 
	    														new JSEventHandler(textAreaName+"_add_operator("+builder.getValueExp()+")" ));
	    	
				columns[0] = builder.toString();
				rows.add(new String[] {columns[0]});
				
				// The destination row appears only for a non-empty dst_attribute, which becomes
				// the button's pattern; e.g. "Product.price" inserts 'Product.price = '.
				if(dst_attribute!= null && !"".equals(dst_attribute))
				{
					rows.add(new String[]{displayAttributeSelectCtrl(f, type, null, _DEST_ATTR, dst_attribute, expressionBox, buttonList).toString()});
				}
		 }

		// populate the controls only when the text area was submitted
	  if(request.getParameter(textAreaName)!=null) {
			f.populateCtrls(request);
		}
		
		// The editor's title is set from the rule type before the editor is rendered into the last
		// cell.
		columns[0] = "<table cellspacing=1><tr><td valign=top><b>";
		expressionBox.setTitle(type.toString());
		columns[0] +="</table>";
		columns[0] += expressionBox.toString();
		rows.add(new String[] {columns[0]});

		
		sBuf.append("<table width=100%>");

		String[] row;
		// Each row becomes a tr with one td per cell, all inside one full-width table.
		for (Iterator it = rows.iterator(); it.hasNext();)
		{
			row = (String[])it.next();
			sBuf.append("<tr>");
			for(int j = 0; j < row.length; j++)
				sBuf.append("<td>"+row[j]+"</td>");
			sBuf.append("</tr>");
		}	
		sBuf.append("</table>");
		return sBuf;
	}

}
