package com.ibm.ccd.common.interpreter.test;

import java.util.ArrayList;

/**
 * Defines the ScriptOp structure.
 **/
class ScriptOp
{
	/** 
	 * Script operations scan by the tool.
	 **/
	String comment = null; // Comment added where the scriptop occurs
	String scriptOpName = null; // Name of the scriptop
	
	/**
	 * To track the count against same sections If a scripO is present in two different sections.
	 */
	ArrayList alSections = new ArrayList();
	int count = 0;	

	ScriptOp(String comment, String scriptOpName)
	{
		this.comment = comment;
		this.scriptOpName = scriptOpName;
	}

	ScriptOp(String scriptOpName)
	{
		this.scriptOpName = scriptOpName;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		// Repeated config entries for the same op are joined with " ::: " instead of replacing the
		// earlier comment.
		if (this.comment == null)
			this.comment = comment;
		else
			this.comment += " ::: " + comment;
	}
	public String getScriptOpName()
	{
		return scriptOpName;
	}
	public void setScriptOpName(String scriptOpName)
	{
		this.scriptOpName = scriptOpName;
	}
	
	public void setSection(Section section)
	{
		// An op listed twice under one section is linked once, so the section count is not raised
		// twice per match.
		if(!alSections.contains(section))
		{
			alSections.add(section);
		}
	}
	
	public ArrayList getSections()
	{
		return alSections;
	}

	 
	/**
	 * Every match also raises the count of each section the op belongs to, so section totals add
	 * up the counts of their ops.
	 */
	public void increment()
	{		
		count++;

		for(int i=0; i<alSections.size(); i++)
		{		
			((Section)alSections.get(i)).increment();
		}
	}
	
	public int getCount()
	{		
		return count; 
	}
	
	
	
	public String toString()
	{
		return scriptOpName; 
	}
}
