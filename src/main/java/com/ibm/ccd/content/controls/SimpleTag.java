/*
 * Writes a fixed greeting into the JSP output when the tag opens, skips the tag body and lets the
 * page continue.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

public class SimpleTag extends javax.servlet.jsp.tagext.TagSupport
{	/**
	 * doStartTag
	 * 
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException
		{
			// Any failure writing to the page output is rethrown as a JspTagException carrying the
			// cause's message in a localized text.
			try
				{pageContext.getOut ().print ("Hello.");
				}
			catch (Exception e)
				{throw new JspTagException (AustinContext.getCurrentContext ().getMessage (
					ResourceList.CONTENT_ERROR_SIMPLE_TAG, new Object [] {e.getMessage()}));
				}

			// The tag body, if any, is never evaluated.
			return SKIP_BODY;
	}
	/**
	 * doEndTag
	 * 
	 * @see javax.servlet.jsp.tagext.Tag#doEndTag()
	 */
	public int doEndTag() 
	{
		// Rendering continues with the rest of the page.
		return EVAL_PAGE;
	}
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/content/controls/SimpleTag.java#1 $";
	
 	private static final String cvsTagName =   "$Name:  $";
	
	public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. " +
	"Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
	
}
