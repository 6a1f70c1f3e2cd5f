/*
 * Holds one flow entry's command, path, method and async flag, plus an ordered list of
 * ActionForward targets. Callers either replace the whole list with setForward(List) or append one
 * target at a time with setForward(ActionForward).
 */
package com.ibm.ccd.ui.infrastructure.flow;

import java.util.ArrayList;
import java.util.List;

public class Flow {
	
	
	
	String command;
	
	String path;
	
	String method;
	
	boolean isAsync=false;
	
	List <com.ibm.ccd.ui.infrastructure.flow.ActionForward> forward;

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * Returns null until a list is set or a first forward is added.
	 */
	public List<ActionForward> getForward() {
		return forward;
	}

	/**
	 * Later single-target calls add to this same list, so the list passed here must accept add.
	 */
	public void setForward(List<ActionForward> forward) {
		this.forward = forward;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
	
	  // Appends a single forward, creating the list on first use
	  public void setForward( ActionForward actnForward)
	  	{
	  		if( forward != null )
	  		{
	  			forward.add( actnForward );
	  		}
	  		else
	  		{
	  			forward = new ArrayList< ActionForward >();
	  			forward.add( actnForward );
	  		}
	  	}

	public boolean isAsync() {
		return isAsync;
	}

	public void setAsync(boolean isAsync) {
		this.isAsync = isAsync;
	}

}
