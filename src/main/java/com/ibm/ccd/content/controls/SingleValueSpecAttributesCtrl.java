/*
 * Builds a selection control whose options are the attributes the spec returns as ordered
 * single-value string attributes, optionally including localized ones and optionally limited to
 * runtime-searchable ones. The constructor stores the spec and both filter flags, then fills the
 * options. An AustinException raised while building is printed rather than thrown.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Iterator;

public class SingleValueSpecAttributesCtrl extends SelectInputCtrl{
 
	  public static final java.lang.String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	  private ISpec m_spec = null;
	  private boolean m_includeLocalizedAttributes = false;
	  private boolean m_restrictToRuntimeSearchableAttribute = false;
	  
	  
	  
	  public SingleValueSpecAttributesCtrl(ISpec spec, String name, boolean includeLocalizedAttributes,
			boolean restrictToRuntimeSearchableAttribute) {
		super(name);
		try
		{
			// The flags and the spec must be set before buildWidget runs, because it reads all
			// three to fetch the attribute list.
			this.m_includeLocalizedAttributes = includeLocalizedAttributes;
			this.m_restrictToRuntimeSearchableAttribute = restrictToRuntimeSearchableAttribute;
			this.m_spec = spec;
		    this.setName(name);
		    buildWidget();
		}
		catch (AustinException e)
		{
			e.printStackTrace();
		}
	    
	}
	
	/**
	   * Build the widget showing a list of attributes from which a
	   * user can choose one.
	   * @throws AustinException
	   */
	  private void buildWidget() throws AustinException {
		// Options appear in the same order as this returned list.
		ArrayList nodes = this.m_spec.getOrderedSingleValueStringAttributeList(this.m_includeLocalizedAttributes,
				this.m_restrictToRuntimeSearchableAttribute);
	
	    String[] selectTxts;
	    String[] selectValues;
	    selectTxts = new String[nodes.size()];
	    selectValues = new String[nodes.size()];
	    {
		    Iterator nodeIter = nodes.iterator();
		    
		    // Each label is the node path and each value is its numeric id as a decimal string, so
		    // a node with id 42 submits "42". Both arrays share index n, which keeps each label
		    // paired with its value.
		    int n = 0;
		    while (nodeIter.hasNext())
		    {
		    	INode node = (INode) nodeIter.next(); 	
		        String txt = node.getPath();
		        String val = node.getId() + "";
		        selectTxts[n] = txt;
		        selectValues[n] = val;
		        n++;
		    }
		    
	    }
	    setOptions(selectTxts, selectValues);  
	  }
	
}
