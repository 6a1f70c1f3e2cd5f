package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 *
 * The PersistUtils is a helper class for accessing parameters from either request,
 * session, or doc store
 */
public class PersistUtils
{
  public static final String copyright =
    "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. " +
    "2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with " +
    "Acme Corp.";

  private static final String cvsHeader =
    "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/PersistUtils.java#1 $";

  private static final String cvsTagName = "$Name:  $";

  /***************************************************************************
   * Get a parameter from either request, session or doc store
   *
   * @param request the request, may be null
   * @param sDocPath path of the doc holding the parameter, may be null
   * @param sParameterName name of the parameter
   * @return the parameter value as a string, or null if not found
   */
  public static String getParameter(HttpServletRequest request, String sDocPath,
                                   String sParameterName)
  {

    Object oValue = null;
    AustinContext ctx = AustinContext.getCurrentContext();

    oValue = null;
    // The lookup order is request parameter, then session, then doc store; the first non-null
    // value wins and later sources are not read.
    if (request != null)
      oValue = request.getParameter(sParameterName);

    // Session keys are the doc path, a slash and the name; a null path becomes the text "null" in
    // the key.
    if (oValue == null)
      oValue = ctx.getSessionContext().getFromSession(sDocPath+"/"+sParameterName);

    //
    // check if the parameter already exist in the store
    //
    if (oValue == null && sDocPath != null)
    {
      // An AustinException from the store is caught and ignored, so the method returns null.
      try
      {
        IDoc doc = ctx.getDocStoreMgr().get(sDocPath, false);
        if (doc != null)
        {
          oValue = doc.getAttributes().get(sParameterName);
          // Caches the stored value under the same session key, so the next lookup finds it before
          // reaching the store.
          ctx.getSessionContext().saveIntoSession(sDocPath+"/"+sParameterName,
                                                  oValue);
        }
      }
      catch (AustinException e) {
    }
    }
    // Non-string values are returned in their string form.
    return oValue != null ? oValue + "" : null;
  }

  /***************************************************************************
   * Save a parameter in the doc store (when a path is given) and in the session
   *
   * @param sDocPath
   * @param sParameterName
   * @param oValue
   */
  public static void saveParameter(String sDocPath,
                                   String sParameterName,
                                   Object oValue) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();

    // A null value is written neither to the store nor to the session.
    if (oValue != null)
    {
      if (sDocPath != null)
      {
        IDoc doc = ctx.getDocStoreMgr().create(sDocPath, false);
        // Starts from the doc's current attributes, so the other attributes are passed back along
        // with the new one.
        HashMap hmAttrs = doc.getAttributes();
        hmAttrs.put(sParameterName, oValue);
        doc.setAttributes(hmAttrs);
      }
      ctx.getSessionContext().saveIntoSession(sDocPath+"/"+sParameterName,
                                              oValue);
    }
  }

  /***************************************************************************
   * Save parameters in the doc store (when a path is given) and in the session
   *
   * @param sDocPath
   * @param hmAttrs
   */
  public static void saveParameters(String sDocPath,
                                    HashMap hmAttrs) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    int nLen = 0;
    Object[] keys;

    if (hmAttrs != null)
    {
      if (sDocPath != null)
      {
        IDoc doc = ctx.getDocStoreMgr().create(sDocPath, false);
        // Passes the caller's map as given, not the doc's current attributes as saveParameter
        // does.
        doc.setAttributes(hmAttrs);
      }
      keys = hmAttrs.keySet().toArray();
      nLen = keys.length;
      for (int i = 0; i < nLen; i++)
        ctx.getSessionContext().saveIntoSession(sDocPath+"/"+ keys[i], hmAttrs
            .get(keys[i]));
    }
  }
}
