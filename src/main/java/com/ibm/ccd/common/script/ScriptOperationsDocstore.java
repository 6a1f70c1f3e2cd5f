package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.docstore.common.Doc;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 *
 * Method call implementations for the doc store operations exposed to scripts.
 */
public class ScriptOperationsDocstore
{
  /** Copyright string. */
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /** The log. */
  private static Logger logger = Logger.getLogger (ScriptOperationsDocstore.class.getName ());

  /**
   * Get Doc Store Subtree List.
   *
   * @param hmContext the hm context
   * @param sPath the s path
   * @param ctx the ctx
   *
   * @return the object
   */
  public static Object getDocStoreSubtreeList (HashMap hmContext, String sPath,
      AustinContext ctx)
  {
    return ScriptUtils.buildHashMapFromArray (ctx.getDocStoreMgr ().getSubTree (
        sPath));
  }

  /**
   * Get Doc Store Files In Directory.
   *
   * @param hmContext the hm context
   * @param sPath the s path
   * @param ctx the ctx
   *
   * @return the object
   */
  public static Object getDocStoreFilesInDirectory (HashMap hmContext,
      String sPath, AustinContext ctx)
  {
    return ScriptUtils.buildHashMapFromArray (
        ctx.getDocStoreMgr ().getFilesInDir (sPath));
  }

  /**
   * Get Doc Store Directories In Directory.
   *
   * @param hmContext the hm context
   * @param sPath the s path
   * @param ctx the ctx
   *
   * @return the object
   */
  public static Object getDocStoreDirectoriesInDirectory (HashMap hmContext,
      String sPath, AustinContext ctx)
  {
    String[] dirs = ctx.getDocStoreMgr ().getDirsInDir (sPath);
    // A single null entry is treated as an empty directory and returned as an empty map.
    if (dirs != null && dirs.length == 1 && dirs[0] == null)
      return new HashMap ();
    else return ScriptUtils.buildHashMapFromArray (dirs);
  }

  /**
   * Gets the doc attribute.
   *
   * @param hmContext the hm context
   * @param doc the doc
   * @param sAttributeName the s attribute name
   * 
   * @return the doc attribute
   */
  public static Object getDocAttribute (HashMap hmContext, IDoc doc,
      String sAttributeName)
  {
    return doc.getAttribute (sAttributeName);
  }

  /**
   * Sets the doc attribute.
   *
   * @param hmContext the hm context
   * @param doc the doc
   * @param sAttributeName the s attribute name
   * @param sAttributeValue the s attribute value
   * 
   * @return null
   */
  public static Object setDocAttribute (HashMap hmContext, IDoc doc,
      String sAttributeName, String sAttributeValue)
  {
    doc.setAttribute (sAttributeName, sAttributeValue);
    return null;
  }

  /**
   * Gets the doc attributes.
   *
   * @param hmContext the hm context
   * @param doc the doc
   * 
   * @return the doc attributes
   */
  public static Object getDocAttributes (HashMap hmContext, IDoc doc)
  {
    return doc.getAttributes ();
  }

  /**
   * Gets the doc last modified time stamp.
   *
   * @param hmContext the hm context
   * @param doc the doc
   * 
   * @return the doc last modified time stamp
   */
  public static Object getDocLastModifiedTimeStamp (HashMap hmContext, IDoc doc)
  {
    return doc.getLastModifiedTimeStamp ();
  }

  /**
   * Gets the doc length.
   *
   * @param hmContext the hm context
   * @param doc the doc
   * @param bBytes the b bytes
   * 
   * @return the doc length
   */
  public static Object getDocLength (HashMap hmContext, IDoc doc, Boolean bBytes)
  {
    // A null flag means kilobytes. Sizes are rounded to the nearest KB, for example 1536 bytes
    // gives 2 and 511 gives 0. The byte count is cast to int, so it wraps for content over 2 GB.
    if (bBytes != null && bBytes)
      return new Integer ((int) doc.getContentSize ());
    else
      return new Integer (Math.round (doc.getContentSize () / 1024f));
  }

  /**
   * Gets the doc by path.
   *
   * @param hmContext the hm context
   * @param sPath the s path
   * @param ctx the ctx
   * @param forceSync the force sync
   * 
   * @return the doc by path
   */
  public static Object getDocByPath (HashMap hmContext, String sPath,
      AustinContext ctx, boolean forceSync)
  {
    IDoc doc = ctx.getDocStoreMgr ().get (sPath, false);
    // forceSync is used only when the store has no entry: a file found on disk is then registered
    // in the store.
    if (doc == null && forceSync)
    {
      String RealPath = Doc.computeRealPath (sPath);
      if (Doc.fileExistsInFileSystem (RealPath))
      {
        doc = ctx.getDocStoreMgr ().create (sPath, false);
      }
      // Paths under "/scripts" bump the script cache version even when no file was found, so
      // cached compiled scripts are not reused.
      if (sPath.indexOf ("/scripts") == 0)
      {
        ScriptCache.getInstance ().incrementScriptCacheVersion (sPath, true);
      }
      if (null != doc)
      {
        // File system attributes are the base, and the doc's own attributes overwrite them on
        // equal keys.
        HashMap hmAttrs = Doc.getFileAttributes (RealPath);
        hmAttrs.putAll (doc.getAttributes ());
        doc.setAttributes (hmAttrs);
      }
    }
    return doc;
  }

  /**
   * Gets the doc list by paths.
   *
   * @param hmContext the hm context
   * @param sPaths the s paths
   * @param ctx the ctx
   * 
   * @return the doc list by paths
   */
  public static Object getDocListByPaths (HashMap hmContext, HashMap sPaths,
      AustinContext ctx)
  {
    HashMap docs = new HashMap (sPaths.size ());
    // Input keys must be "0".."n-1". A missing key gives a null path, and each result stays under
    // the same index key, holding null when no doc exists.
    for (int i = 0; i < sPaths.size (); i++)
    {
      docs.put ( (i) + "", ctx.getDocStoreMgr ().get ( (String) sPaths.get (
          (i) + ""), false));
    }
    return docs;
  }

  /**
   * Delete Doc.
   *
   * @param hmContext the hm context
   * @param doc the doc
   * @param ctx the ctx
   *
   * @return the object
   */
  public static Object deleteDoc (HashMap hmContext, IDoc doc,
      AustinContext ctx)
  {
    // The delete goes by the doc's stored path.
    ctx.getDocStoreMgr ().delete (doc.getPath (), true);
    return null;
  }

  /**
   * Move Doc.
   *
   * @param hmContext the hm context
   * @param doc the doc
   * @param sPath the s path
   * @param ctx the ctx
   *
   * @return the object
   */
  public static Object moveDoc (HashMap hmContext, IDoc doc, String sPath,
      AustinContext ctx)
  {
    return ctx.getDocStoreMgr ().move (doc, sPath);
  }

  /**
   * Copy Doc.
   *
   * @param hmContext the hm context
   * @param doc the doc
   * @param sPath the s path
   * @param ctx the ctx
   *
   * @return the object
   */
  public static Object copyDoc (HashMap hmContext, IDoc doc, String sPath,
      AustinContext ctx)
  {
    return ctx.getDocStoreMgr ().copy (doc, sPath);
  }

  /**
   * Gets the doc path.
   *
   * @param hmContext the hm context
   * @param doc the doc
   * 
   * @return the doc path
   */
  public static Object getDocPath (HashMap hmContext, IDoc doc)
  {
    return doc.getPath ();
  }

  /**
   * Gets the doc content as string.
   *
   * @param hmContext the hm context
   * @param doc the doc
   * 
   * @return the doc content as string
   */
  public static Object getDocContentAsString (HashMap hmContext, IDoc doc)
  {
    return doc.getContent ();
  }

  /**
   * Gets the href for doc path.
   *
   * @param hmContext the hm context
   * @param sDocPath the s doc path
   * @param ctx the ctx
   * 
   * @return the href for doc path
   */
  public static Object getHrefForDocPath (HashMap hmContext, String sDocPath,
      AustinContext ctx)
  {
    String url = null;
    try
    {
      // Encoding a path for a URL can fail only on an unsupported charset, which is reported as a
      // localized error without the cause attached.
      url = Tools.getDocURL (sDocPath);
      return url;
    }
    catch (UnsupportedEncodingException uee)
    {
      throw new AustinException (
          AustinContext.getCurrentContext ().getErrorMessage (
              ResourceList.COMMON_ERROR_ERROR_MSG_0, new Object[]
              { uee}));
    }

  }
}
