package com.ibm.ccd.ui.infrastructure.flow;

/**
 * One flow-dispatch entry of a flow in flow-config.xml: the name a command returns, the location
 * to go to, and how to go there ("forward", "include" or "redirect").
 */
public class ActionForward {

	/**
	 * Matched against the name a command returns.
	 */
	String name;

	String location;

	/**
	 * Expected to be "forward", "include" or "redirect"; this setter does not check it.
	 */
	String dispatchType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getDispatchType() {
		return dispatchType;
	}

	public void setDispatchType(String dispatchType) {
		this.dispatchType = dispatchType;
	}

}
