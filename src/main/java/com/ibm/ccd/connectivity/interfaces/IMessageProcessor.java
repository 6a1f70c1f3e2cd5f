package com.ibm.ccd.connectivity.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * This interface should be implemented by any handler
 * that wants to act on a message in the busines logic.
 */
public interface IMessageProcessor
{
  /**
   * Processing is synchronous: the caller waits for processSync to return, and any failure reaches
   * the caller as an AustinException.
   */
  static public final String copyright="Licensed Material - Property of Example Vendor , 5724-I68. "+"Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. "+"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

  /**
   * Handles the given message synchronously.
   *
   * @param msg the message to process
   */
  void processSync(IMessage msg) throws AustinException;

}
