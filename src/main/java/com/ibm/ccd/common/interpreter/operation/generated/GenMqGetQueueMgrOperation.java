/*
 * Builds a call to ScriptOperationsMq.mqGetQueueMgr from four child operations giving hostname,
 * port, channel and queue manager name. _init binds the children by list position, and _invoke
 * evaluates them against the same context map and passes the results to the static execute.
 * getJava renders the same call as Java source text, and getImports adds the MQ packages that the
 * text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenMqGetQueueMgrOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenMqGetQueueMgrOperation.class.getName());
	protected IOperation m_iopHostname;
	protected IOperation m_iopPort;
	protected IOperation m_iopChannel;
	protected IOperation m_iopQueueMgrName;
	public GenMqGetQueueMgrOperation() {
		m_iopHostname = null;
		m_iopPort = null;
		m_iopChannel = null;
		m_iopQueueMgrName = null;
	}

	/**
	 * The positions are fixed: 0 hostname, 1 port, 2 channel, 3 queue manager name; a list shorter
	 * than four throws IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al)throws AustinException {
		m_iopHostname = (IOperation)al.get(0);
		m_iopPort = (IOperation)al.get(1);
		m_iopChannel = (IOperation)al.get(2);
		m_iopQueueMgrName = (IOperation)al.get(3);
	}

	protected Object _invoke(HashMap hmContext)throws AustinException {
	
		// Declare Variables
		String hostname;
		String port;
		String channel;
		String queueMgrName;
		
		// Get Variables
		hostname = (String)(m_iopHostname==null?null:m_iopHostname.invoke(hmContext));
		port = (String)(m_iopPort==null?null:m_iopPort.invoke(hmContext));
		channel = (String)(m_iopChannel==null?null:m_iopChannel.invoke(hmContext));
		queueMgrName = (String)(m_iopQueueMgrName==null?null:m_iopQueueMgrName.invoke(hmContext));

		// Execute Return
		return execute(hmContext , hostname , port , channel , queueMgrName);

	}

	public static Object execute(HashMap hmContext , String hostname , String port , String channel , String queueMgrName)throws AustinException {
	
		// Execute Return
		return ScriptOperationsMq.mqGetQueueMgr(hmContext , hostname , port , channel , queueMgrName);

	}

	/**
	 * Returns null, so unlike the message-id operation it names no result class.
	 */
	public String getReturnType() {
		return null;
	}

	public String getJava() {
	
		// Declare Variables
		String hostname;
		String port;
		String channel;
		String queueMgrName;
		StringBuffer s;
		
		// Initialize Variables
		hostname = m_iopHostname==null?"null":m_iopHostname.getJava();
		port = m_iopPort==null?"null":m_iopPort.getJava();
		channel = m_iopChannel==null?"null":m_iopChannel.getJava();
		queueMgrName = m_iopQueueMgrName==null?"null":m_iopQueueMgrName.getJava();
		s = new StringBuffer();
			
		// Execute Return
		s.append("GenMqGetQueueMgrOperation.execute("+"hmContext"+" , (String) "+hostname+", (String) "+port+", (String) "+channel+", (String) "+queueMgrName+")");
		
			
		return s.toString();
	
	}

	public HashSet getImports() {
		
		// Declare Variables
		HashSet hs;
		
		// Init Variables
		hs = super.getImports();
		// These are added to the set returned by the superclass; being a HashSet, it keeps a
		// single copy of any repeated entry.
		hs.add("com.ibm.mq.*");
		hs.add("com.ibm.ccd.connectivity.mq.*");
		
		// Execute Return
		return hs;

	}

}
