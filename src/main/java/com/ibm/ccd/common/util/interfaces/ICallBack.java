package com.ibm.ccd.common.util.interfaces;

/**
 * An action handed to code that runs it later, such as a TimerThread when its time is up.
 */
public interface ICallBack {

	/**
	 * Runs the action, at the time its holder decides.
	 */
	public void callBack();
}
