/*
 * Lets scripts call a remote SOAP service: the script's parameter value and name maps are turned
 * into arrays and passed to the SOAP client with the URL, method name and credentials, and the
 * client's result is returned unchanged.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.soap.test.SOAPClient;

import java.util.HashMap;

public class ScriptOperationsSoap {

  static public final String copyright =
    "Licensed Material - Property of IBM , 5724-I68." +
    " Copyright IBM Corp. 2000, 2007 - All Rights Reserved." +
    " US Government Users Restricted Rights - Use, duplication" +
    " or disclosure restricted by GSA ADP Schedule Contract"  +
    " with IBM Corp.";

      private static Logger logger = Logger.getLogger(com.ibm.ccd.common.script.ScriptOperationsSoap.class.getName());

  public ScriptOperationsSoap() {
  }

  public static Object invokeSoapServer(HashMap hmContext, String sURL, String sMethodName, HashMap aParamValues, HashMap aParamNames, String userName, String password) {
    // The service path sent with each call is this fixed string, not taken from the caller.
    String servicePath = "namespace";
    Object rtnObj = null;
    try {
      rtnObj = SOAPClient.invokeSoap(sURL, servicePath, sMethodName, ScriptUtils.buildArrayFromHashMap(aParamValues), ScriptUtils.buildArrayFromHashMap(aParamNames), userName, password);
    } catch (Exception e) {
      // Any failure, checked or unchecked, is rethrown as an AustinException wrapping the
      // original, so scripts see a single error type.
      throw new AustinException(e);
    }
    return rtnObj;
  }

}
