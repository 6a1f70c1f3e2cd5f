/*
 * Holds one validation failure: an optional error kind, an optional entry node it concerns, a
 * message text and, if set later, the raw input. Each shorter constructor chains to the
 * three-argument one, filling the missing parts with null or an empty message. toString builds a
 * localized description through the current context, and the static helper filters a collection of
 * errors down to those that belong to one node.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.Iterator;

public class ValidationError 
{
	public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/element/common/ValidationError.java#1 $";
	private static final String cvsTagName = "$Name$";

	private static Logger logger = Logger.getLogger(ValidationError.class.getName());

	private NodeValidationErrEnum _type;
	private EntryNode _node;
	private String _error;
	// Raw user input associated with this error.
	private String m_inputStr;


	public ValidationError(NodeValidationErrEnum type, EntryNode entryNode, String error)
	{
		_type = type;
		_node = entryNode;
		_error = error;
	}

	public ValidationError(NodeValidationErrEnum type, EntryNode entryNode)
	{
		this(type, entryNode, "");
	}

	public ValidationError(NodeValidationErrEnum type, String error)
	{
		this(type, null, error);
	}

	public ValidationError(String error)
	{
		this(null, null, error);
	}
	
	public NodeValidationErrEnum getType()
	{
		return _type;		
	}
	
	/**
	 * Dereferences the node directly, so this throws NullPointerException for errors built with
	 * the constructors that take no node.
	 */
	public Object getValue()
	{
		return _node.getValue();
	}
	
	public String getInputStr()
	{
		return m_inputStr;
	}

	public void setInputStr(String inputStr)
	{
		m_inputStr = inputStr;
	}

	public EntryNode getEntryNode()
	{
		return _node;
	}
	
	public String getError()
	{
		return _error;
	}

	@Override
	public String toString()
	{
		// we need to know the validationerror type, and the source node.
		AustinContext context = AustinContext.getCurrentContext();			
		StringBuffer buff = new StringBuffer();
		buff.append(context.getMessage(0));		
		
		// The node part is added only when both type and node are present, because the message
		// needs both the node's path and the type name.
		if ((_type != null) && (_node != null))
		{
			String path = _node.getModelPath();
			
			// The path starts as the model path and is replaced by the display name. If that
			// lookup throws AustinException, the error is logged and the model path is used
			// instead.
			try 
			{
				path = _node.getNode().getEntryNodeDisplayName();
			}
			catch (AustinException e)
			{
				logger.error( MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_GETTING_ENTRY_NODE_DISPLAY_NAME), e);
			}
			buff.append(context.getMessage(ResourceList.ELEMENT_INFO_VALIDATION_ERROR, new Object[] { path, _type.toString()}));
		}			

		if (StringUtils.checkString(_error, null, true) != null)
		{
			buff.append(context.getMessage(ResourceList.ELEMENT_INFO_ERROR_MESSAGE, new Object[] { _error }));
		}		

		return buff.toString();
	}

	// return an arraylist of ValidationErrors associated with an entrynode.
	public static ArrayList getValidationErrorsForEntry(EntryValidationErrors invalid, EntryNode entry)
	{
		ArrayList errForNode = new ArrayList();
		// Any exception during iteration is logged, not thrown, and the errors gathered up to that
		// point are returned.
		try
		{
			for ( Iterator i = invalid.iterator(); i.hasNext();)
			{
				ValidationError err = (ValidationError)i.next();					
				// Matching uses reference identity rather than equals, so only errors holding this
				// exact EntryNode instance are kept. Errors without a node are skipped.
				if ((err.getEntryNode() != null) && (entry == err.getEntryNode()))
				{
					errForNode.add(err);
				}
			}
		}
		catch(Exception e)
		{
			// Trace the error;
			logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_GETTING_VALIDATION_ERRORS), e);
		}	
		return errForNode;
	}
}
