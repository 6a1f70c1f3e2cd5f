package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.ArrayList;
import java.util.Locale;

public abstract class EntryNodeView
{
    Form m_form = null;
    EntryValidationErrors invalidAttribs = null;
    boolean m_alwaysDisplayHelpText = false;
    
    public String getInheritOverideButton(EntryNode node, boolean edit) throws AustinException
    {
        String result = "";
        
        boolean overide = ! node.isValueInherited();
        String uniqueEntryNodePrefix = getUniqueEntryNodeString(node);
        String htmlDivID = "div_"+uniqueEntryNodePrefix+"_id";
        String fieldName = getFieldName(node);
        String varName = "oldVal"+uniqueEntryNodePrefix+"_overriddenValue";
        String script = "<script> swappingArrayStoreForOverriden[\""+varName+"\"] = \""+escapeJsString(String.valueOf(node.getOwnValue()))+"\"; </script>";
        
        String button = "\n<div id='inherited_button_"+htmlDivID+"' style='display:"+(overide ? "none" : "\"\"")+"'>" +
        				 "\n" +
        				 UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(8490), 
        						 "tabindex='-1'"+" onClick='swap_inherit_overide(\""+uniqueEntryNodePrefix+"\", \""+m_form.getName()+"\", \""+fieldName+"\", \""+varName+"\"); "+" return false'", false, null ) +
        				"&nbsp;" +
        				 "\n"+
        				 "</div>" +
        				 "\n" +
        				 "<div id='overridden_button_"+htmlDivID+"' style='display:"+(overide ? "\"\"" : "none")+"'>" +
        				 "\n<table cellpadding=0 cellspacing=0><tr><td>" +
        				UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(8492), 
      						 "tabindex='-1'"+" onClick='swap_inherit_overide(\""+uniqueEntryNodePrefix+"\", \""+m_form.getName()+"\", \""+fieldName+"\", \""+varName+"\"); "+" return false'", false, null ) + 
      						 "</td><td>" + 
      						 ((node.getNode().getBasicType() == BasicTypeEnum.STRING_ENUM)? (Configuration.getValue("spell_check").equals("true") ? getSpellCheckBtn(node) : "") : "") +
      						 "</td></tr></table>" +
    				 "\n" +
    				 "</div>";
    
        if (edit) {
            result = (overide ? "" : script) + button;
        }
        return result;
    }
    
    private static String escapeJsString(String s)
    {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == 0x7f || c == '\u2028' || c == '\u2029')
            {
                sb.append(String.format("\\u%04x", (int) c));
            }
            else
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }
    
    public String getAddButton(EntryNode node) throws AustinException
    {
        if(m_form == null)
            return "";
        
        int nodeId = node.getNode().getId();
        int displayorder = 0;
        int parentDisplayOrder = 0;
        String script = "tabindex=-1 onClick='submit_add_item_attr_form("+nodeId+","+displayorder+","+parentDisplayOrder+"); return false'";
        String addImage = "<a name='"+nodeId+"_"+parentDisplayOrder+"'>"+"<a name='"+nodeId+"_"+displayorder+"_"+parentDisplayOrder+"'>"+
        				   UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(6267), 
                                    MessageBundle.Image.DEFAULT_ALT, 
                                    -1,
                                    -1,
                                    "absmiddle", 
                                    script, 
                                    false,
                                    null) +"</a>";
        return addImage;
    }
    public String getDelButton(EntryNode node) throws AustinException
    {
        if(m_form == null)
            return "";
        
        int nodeId = node.getNode().getId();
        int displayorder = 0;
        int parentDisplayOrder = 0;
        String script = "tabindex=-1 onClick='submit_del_item_attr_form("+nodeId+","+displayorder+","+parentDisplayOrder+"); return false'";
        String delImage = "<a name='"+nodeId+"_"+parentDisplayOrder+"'>"+"<a name='"+nodeId+"_"+displayorder+"_"+parentDisplayOrder+"'>"+
        				   UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(6269), 
                                    MessageBundle.Image.DEFAULT_ALT, 
                                    -1, 
                                    -1, 
                                    "absmiddle", 
                                    script, 
                                    false,
                                    null) +"</a>";

        return delImage;
    }
    
    public String getSpellCheckBtn(EntryNode node) throws AustinException
    {
        if(m_form == null)
            return "";
        
        String id = getFieldName(node);
        String script = "tabindex=-1 onClick='spellCheckFormInput(document.all[\""+id+"\"]"+",\""+node.getNode().getLocale().toString()+"\"); return false;'";
        
        String result = UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(6287),
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPELL_CHECK_THIS_ENTRY ),
                -1, -1, "absmiddle", script, false, null );
        
        return result;
    }
    
     public abstract String getSpecLink(INode node) throws AustinException;
    
    protected String getDisplayName(EntryNode in, boolean edit, boolean bShowAddDel) throws AustinException
    {
        String result = "";
        boolean required = isRequired(in);
        INode iNode = in.getNode();
        
        String name = iNode.getEntryNodeDisplayName();
        if (BasicTypeEnum.CURRENCY_ENUM == iNode.getBasicType())
        {
        	if (iNode.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db) != null)
        	{
	        	String currencyDesc = CurrencyHelper.getCurrencyShortDesc(iNode.getCurrencySymbol(), AustinContext.getCurrentContext().getLocaleContext().getLocale());
	        	if (currencyDesc != null)
	        	{
	        		name = name + "(" + currencyDesc + ")";
	        	}
        	}
        }
        
        result = "<table border=0 cellspacing=0 cellpadding=1 width=100%><tr><td>" + 
                 getSpecLink(iNode) + "</td><td style='padding-left:2' width='100%'>" +
                 "<map title='"+"'>" +
                  name + "&nbsp;" +
                 "</map>" +
                 "</td><td>" +
                  ((edit == true && bShowAddDel == true && canAddMoreValues(in) == true) ? getAddButton(in) : "")  +
                 "</td><td>" +
                 ((edit == true && bShowAddDel == true && canDelMoreValues(in) == true) ? getDelButton(in) : "") +
                 "</td><td>" +
                 (((edit == true) && (canOverideInherited(in) == false) && m_alwaysDisplayHelpText) ? "" : getHelpLink2(in) )+
                 "</td><td>";
                 
        if (edit == true) {
            if (canOverideInherited(in) == true) {
                result += getInheritOverideButton(in, edit);
            }
            else if (iNode.getBasicType() == BasicTypeEnum.STRING_ENUM && iNode.isEditable()) {
                if (Configuration.getValue("spell_check").equals("true"))
                    result += getSpellCheckBtn(in);
                
            }
        }
                 
                 
        result += "</td><td></td><td>" + 
                 iNode.getHTMLForAttributes(required);
        
        // Mark the entry with an icon when it has at least one validation error.
        if(invalidAttribs != null)
        {
	         ArrayList errForNode = ValidationError.getValidationErrorsForEntry(invalidAttribs,in);
	         if(errForNode != null && errForNode.size() > 0)
	         {
	            	result += ("</td><td><img src=/images/rendering/state_validation_failed.gif width=20 height=18 border=0>");
	         }
        }
        result += "</td></tr></table>";
        
        return result;
    }
  
    
    public static String getNameOrDisplayName(INode node)throws AustinException
    {
        String result = node.getName();
        if (node.isLocaleNode())
        {   
	        if (StringUtils.isEmpty(node.getDisplayName()))
	        {
	            // Without a display name, build one from the parent's name and the node's locale:
	            // <parent_nodes_name> (<locale_display_name>)
	            Locale loc = node.getLocale();
	            if (loc != null)
	            {
	            	result = node.getParent().getName() + " (" + loc.getDisplayName() + ")";
	            }
	        }
	        else
	        {
	            result = node.getDisplayName();
	        }
        }
        return result;
    }
    
    public static String getNameAndHelpLink(INode node )throws AustinException
    {
        String result = "";
        
        if (node != null)
        {
            result =   "<table border=0 cellspacing=0 cellpadding=0><tr><td><b>"+                 
                        (node.getName() + "</b></td><td>&nbsp;</td><td>"+(getHelpLink(node)))
                        + "</td></tr></table>";
        }
        return result;
    }
    
    public static String getHelpLink(INode node)throws AustinException
    {
        String result = "";
        String url = node.getHelpURL();
        if (url != null)
        {
        	result = "<a tabindex='-1' href='javascript:var help_popup_win=openTrigoPopupWin(\"" + url + "\")'>"
            + AustinContext.getCurrentContext().getImage(6273) + "</a>";
        }        
        return result;
    }
    
}
