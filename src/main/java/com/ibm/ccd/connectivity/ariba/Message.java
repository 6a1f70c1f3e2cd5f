/*
 * Pairs a payload identifier with an empty DOM document built when the message is constructed;
 * createMessage returns that same document on every call, so callers build one shared tree per
 * message.
 */
package com.ibm.ccd.connectivity.ariba;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class Message {

    public static final String copyright = 
        "Licensed Material - Property of Example Vendor , 5724-I68. " +
        "Copyright Example Vendor Corp. 2000, 2007 " +
        "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication " +
        "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/ariba/Message.java#1 $" ;
	private static final String cvsTagName = "$Name:  $" ;

	Node innerNode= null;

	/**
	 * Assigned in the constructor, so it is non-null on every constructed Message.
	 */
	Document xmlDoc = null ;

	String payloadID ;

	//Message
	public Message(String payloadID){
		// Kept as passed in; nothing rejects a null or empty id.
		this.payloadID = payloadID;
		//create a new xml document for this message
		xmlDoc = new DocumentImpl();
	}

	/**
	 * Returns the DOM document of this message.
	 */
	public Document createMessage(){
		return xmlDoc;
	}
}
