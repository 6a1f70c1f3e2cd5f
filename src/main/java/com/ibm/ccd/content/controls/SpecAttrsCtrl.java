/*
 * Builds a selection control that lists the leaf attributes of a spec. Each option is labelled
 * with the attribute's localized display name, and its value is the flattened attribute string.
 * Submitted values are parsed back into AttrInfo records. The constructor checks its inputs and
 * the current context, fills the options, applies the style, and only then marks the control
 * valid. getSelectedAttrs is static and works from the request alone. getJSValueAccessor returns
 * script text that reads the selected option's label.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class SpecAttrsCtrl extends SelectInputCtrl {
  public static final java.lang.String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static final java.lang.String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/content/controls/SpecAttrsCtrl.java#1 $";
  private static final java.lang.String cvsTagName = "$Name:  $";
  /**
   * Stays false unless the constructor passes its checks and builds the options without an
   * AustinException.
   */
  private boolean _isCtrlValid = false;
  private ISpec _spec = null;
  /**
   * Holds one parsed selection: the spec id, the node id, the basic type, and the display text
   * that follows the third comma.
   */
  public static class AttrInfo {
    private int _specId;
    private int _nodeId;
    private BasicTypeEnum _type;
    private String _displayStr;
    public AttrInfo(int specId, int nodeId, BasicTypeEnum type, String displayStr) {
      _specId = specId;
      _nodeId = nodeId;
      _type =   type;
      _displayStr = displayStr;
    }
    public int getSpecId() { return _specId; }
    public int getNodeId() { return _nodeId; }
    public BasicTypeEnum getType() { return _type; }
    public String getDisplayStr() { return _displayStr; }
  }
  public SpecAttrsCtrl(ISpec spec, String name, int style) {
    super(name);
    _isCtrlValid = false; 
    try
    {
	    // A null name, spec or context, or a style rejected by isStyleValid, returns early with no
	    // options built and the control left invalid. The context check also guards the locale
	    // lookup in buildAttrsWidget.
	    if(   name == null 
		   || AustinContext.getCurrentContext() == null
		   || spec == null
		   || !isStyleValid(style) )
		    return;
		_spec        = spec;
		setName(name);    
		buildAttrsWidget(false);
		setStyle(style);
		_isCtrlValid = true;
    }
    catch (AustinException e)
    {
    	e.printStackTrace();
    }
  }
  // Each submitted value has the form "specId,nodeId,type,displayStr".
  public static AttrInfo[] getSelectedAttrs(HttpServletRequest request, String name) {
    // Falls back to getParameter when getParameterValues returns null, and wraps that single value
    // in a one-element array.
    String[] vals = request.getParameterValues(name);
    if (vals == null) {
      String val = request.getParameter(name);
      if (val != null) {
        vals = new String[] { val };
      }
    }
    AttrInfo[] ret = null;
    try {    
      if (vals != null)
      {
        ret = new AttrInfo[vals.length];
        for (int n = 0; n < vals.length; n++) {        
          // Only the first three commas split the value, so the display text may itself contain
          // commas. For example, "12,34,STRING,Size, large" gives specId 12, nodeId 34, the type
          // looked up from "STRING", and displayStr "Size, large".
          int comma1 = vals[n].indexOf(',');
          int comma2 = vals[n].indexOf(',',comma1+1);
          int comma3 = vals[n].indexOf(',',comma2+1);        
          int specId = Integer.parseInt(vals[n].substring(0,comma1));
          int nodeId = Integer.parseInt(vals[n].substring(comma1+1,comma2));
          BasicTypeEnum type = BasicTypeEnum.getEnumFromStrValue(vals[n].substring(comma2+1,comma3));
          String displayStr = vals[n].substring(comma3+1,vals[n].length());
          
          ret[n] = new AttrInfo(specId,nodeId,type,displayStr);
        }              
      } else
      {
        // No parameter under this name yields an empty array, not null.
        ret = new AttrInfo[0];
      }
  	}
    catch (Exception e)
    {
        // A value with fewer than three commas, or a non-numeric id, throws during parsing. In
        // that case the whole result becomes empty, and any values already parsed are discarded.
        ret = new AttrInfo[0];
    }
    return ret;
  }  
  // Selected option text without the trailing " [type]" suffix.
  public String getJSValueAccessor() {
    return "((getSelectedValue(this).text).split(' ['))[0]";
  }    
  private void buildAttrsWidget(boolean bShowTypes) throws AustinException 
  {
    ArrayList al_attr_vals = null;
    ArrayList al_attr_texts = null;
    String[] s_attr_vals = null;
    String[] s_attr_texts = null;
    ArrayList al_attrs = null;
    if (_spec != null)
    {
      // Every node in the spec's path map is visited. Only non-null leaves, meaning nodes with no
      // children or an empty child array, become options.
      al_attrs = new ArrayList(_spec.getPathMap().values());
      al_attr_texts = new ArrayList();
      al_attr_vals = new ArrayList();
      String t_attr_text = null;
      String t_attr_val = null;
      Iterator iter = al_attrs.iterator();
      for (int index = 0; iter.hasNext(); index++ )
      {
        t_attr_text = null;
        t_attr_val = null;
        INode node = (INode)iter.next();
        if (node != null && (node.getChildren() == null || node.getChildren().length == 0))
        {
          int node_id = node.getId();
          BasicTypeEnum type_enum = node.getBasicType();
          // Defaults to the string type's text when the node has no basic type. The type text is
          // used only for the optional label suffix.
          String type_str = BasicTypeEnum.STRING_ENUM.toString();
          CategorySpecAttrib csa = new CategorySpecAttrib(node);
          if (type_enum != null)
          {
            type_str = type_enum.toString();
          }
          // Labels are localized to the locale of the current context.
          t_attr_text = csa.getDisplayAttributeNameForDisplayIn(AustinContext.getCurrentContext().getLocaleContext().getLocale());
          if ( bShowTypes )
          {
            t_attr_text += " ["+type_str+"]";
          }
          // When types are not shown, a node whose display name is null is left out of both lists,
          // so labels and values stay at matching indexes.
          if (t_attr_text != null)
          {
            t_attr_val = csa.flatten();
            al_attr_texts.add(t_attr_text);
            al_attr_vals.add(t_attr_val);
          }
        }
      }
      int size = -1;
      if (al_attr_texts != null)
      {
        size = al_attr_texts.size();      
      }
      s_attr_texts = new String[size];
      s_attr_vals = new String[size];
      for (int index = 0; index < size; index++)
      {
        s_attr_texts[index] = (String) al_attr_texts.get(index);
        s_attr_vals[index] = (String) al_attr_vals.get(index);
      }
    }
    // With a null spec, both arrays stay null and are passed to setOptions as null.
    setOptions(s_attr_texts, s_attr_vals);        
  }
}
