/*
 * Evaluates up to four argument operations against a shared context map, casts their results to an
 * item, a category, a map and an optional delimiter string, and hands them to
 * ScriptOperationsEntry.getCtgItemLocationAttribsForKeys. The same call can also be emitted as
 * Java source text. _init must fill the operand fields before _invoke or getJava runs, since both
 * read only those fields.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgItemLocationAttribsForKeysOperation
	extends	COperation
{
	private	static Logger					logger	= Logger.getLogger(GenGetCtgItemLocationAttribsForKeysOperation.class.getName());

	protected IOperation		m_iopItem;
	protected IOperation		m_iopLocation;
	protected IOperation		m_iopAAttribPath;
	protected IOperation		m_iopSDelimiter;

	public	GenGetCtgItemLocationAttribsForKeysOperation()
	{
		super();

		m_iopItem		= null;
		m_iopLocation		= null;
		m_iopAAttribPath		= null;
		m_iopSDelimiter		= null;
	}
	
	/**
	 * Operands are positional: item, location, attribute path, then an optional delimiter. A list
	 * shorter than three fails in ArrayList.get, and entries after the fourth are ignored.
	 */
	protected	void	_init(ArrayList al)
		throws	AustinException
	{
		m_iopItem	= (IOperation) al.get(0);
		m_iopLocation	= (IOperation) al.get(1);
		m_iopAAttribPath	= (IOperation) al.get(2);
		
		// the delimiter argument is optional
		if	(al.size() > 3)
		{
			m_iopSDelimiter	= (IOperation) al.get(3);
		}
	}
	
	/**
	 * Operands are evaluated in that fixed order against the same context. An absent operand
	 * yields null, so with no delimiter the delimiter argument is null. A result of the wrong type
	 * fails at its cast.
	 */
	protected	Object	_invoke(HashMap hmContext)
	  throws	AustinException
	{
		IItem		item;
		ICategory		location;
		HashMap		aAttribPath;
		String		sDelimiter;
			
		item	= null;
		location	= null;
		aAttribPath	= null;
		sDelimiter	= null;
			
		if	(m_iopItem != null)
		{
			item	= (IItem) m_iopItem.invoke(hmContext);
		}
		
		if	(m_iopLocation != null)
		{
			location	= (ICategory) m_iopLocation.invoke(hmContext);
		}
		
		if	(m_iopAAttribPath != null)
		{
			aAttribPath	= (HashMap) m_iopAAttribPath.invoke(hmContext);
		}
		
		if	(m_iopSDelimiter != null)
		{
			sDelimiter	= (String) m_iopSDelimiter.invoke(hmContext);
		}
			
		return	execute(hmContext, item, location, aAttribPath, sDelimiter);
	}

	/**
	 * Static, so the source text from getJava can call it without an operation instance.
	 */
	public	static	Object	execute(final HashMap  hmContext , final IItem item, final ICategory location, final HashMap  aAttribPath, final String  sDelimiter)
		throws	AustinException
	{
		Object		oReturn;
		oReturn	= null;
		
		oReturn	= ScriptOperationsEntry.getCtgItemLocationAttribsForKeys(item, location, aAttribPath, sDelimiter);
		
		return	oReturn;
	}
	
	public String	getReturnType()
	{
		return	null;
	}
	
	/**
	 * Unset operands are written as the literal null, so with no delimiter the text ends with
	 * "(String) null)".
	 */
	public	String	getJava()
	{
		String	javaItem1;
		String	javaLocation2;
		String	javaAAttribPath3;
		String	javaSDelimiter4;
		
		javaItem1	= m_iopItem == null ? "null" : m_iopItem.getJava();
		javaLocation2	= m_iopLocation == null ? "null" : m_iopLocation.getJava();
		javaAAttribPath3	= m_iopAAttribPath == null ? "null" : m_iopAAttribPath.getJava();
		javaSDelimiter4	= m_iopSDelimiter == null ? "null" : m_iopSDelimiter.getJava();
		
		StringBuffer	sb;
		
		sb	= new StringBuffer();
		
		sb.append("GenGetCtgItemLocationAttribsForKeysOperation.execute(hmContext" + " , " + "(IItem) " + javaItem1 + ", " + "(ICategory) " + javaLocation2 + ", " + "(HashMap) " + javaAAttribPath3 + ", " + "(String) " + javaSDelimiter4 + ")");
		
		return	sb.toString();
	}
	
	/**
	 * Adds the packages the emitted call relies on to the superclass's import set.
	 */
	public	HashSet	getImports()
	{
		HashSet	hs;
		hs	= super.getImports();
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("java.util.*");
		
		return	hs;
	}
}
