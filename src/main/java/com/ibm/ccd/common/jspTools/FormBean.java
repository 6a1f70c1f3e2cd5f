package com.ibm.ccd.common.jspTools;

import java.util.LinkedList;
import java.util.List;

/**
 * Represents an HTML form.
 * This class stores everything you need to draw a FORM tag and its inputs.
 * Set the FORM attributes when you instantiate this class,
 * then use <code>addInput()</code> to add INPUT fields.
 */
public class FormBean
{

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68." +
	" Copyright IBM Corp. 2000, 2007 - All Rights " +
	"Reserved. US Government " +
	"Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with IBM Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/jspTools/FormBean.java#1 $";
    private static final String cvsTagName = "$Name:  $";

	private String _method;
	private String _name;
	private String _action;
	private List _inputElements;
	private StringBuffer _content;

	
	/**
	 * Constructor
	 * @param method 	method of the FORM
	 * @param name 		name of the FORM
	 * @param action 	the action attribute of the FORM
	 */
	public FormBean( String method, String name, String action )
	{
		// Inputs are kept in the order addInput is called, and duplicates are not merged.
		_inputElements = new LinkedList();
		_content = new StringBuffer();
		_method = method;
		_name = name;
		_action = action;
	}
	
	public String getMethod()
	{
		return _method;
	}
	
	public String getName()
	{
		return _name;
	}
	
	public String getAction()
	{
		return _action;
	}
	
	public void setMethod(String method)
	{
		_method = method;
	}
	
	public void setName(String name)
	{
		_name = name;
	}
	
	public void setAction(String action)
	{
		_action = action;
	}
	
	/**
	 * Adds an INPUT field to the Form.
	 * @param type 		the type of the input field.
	 * @param name 		the name of the input field.
	 * @param value 	the value of the input field.
	 */
	public void addInput( String type, String name, String value)
	{
		// Each input is stored as a three-element array indexed 0 type, 1 name, 2 value, with
		// nulls stored as given.
		String ai[] =  {type, name, value };
		_inputElements.add( ai );
	}
	
	public void addContent( String content ) 
	{
		_content.append( content );
	}
	
	@Override
	public String toString()
	{
		// Returns only the text given to addContent. The method, name, action and inputs are not
		// written out.
		return _content.toString();
	}
	
	public void resetContent()
	{
		// Clears only the content. Attributes and added inputs are kept.
		_content = new StringBuffer();
	}
}
