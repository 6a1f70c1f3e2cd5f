package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;

/**
 * Provide operations related to scripts
 */
@SuppressWarnings("rawtypes")
public class ScriptOperationsSystem
{
  ////////////////////////////////////////////////////////////////////
  /// Constructors

  public ScriptOperationsSystem()
  {
    super();
  }

  ////////////////////////////////////////////////////////////////////
  /// Public methods

  /**
   * Returns the script for the given path. A path starting with "file://"
   * is read from the local file system and built through the script cache;
   * any other path is loaded from the docstore.
   */
  public static Object getScriptByPath(
    HashMap hmContext, String sScriptPath, AustinContext ctx)
  {
    Script result = null;

    if (sScriptPath.startsWith("file://")){
      try{
        String sScriptPathName = sScriptPath.substring(7);
        BufferedReader scriptFileReader = new BufferedReader(
          new FileReader(sScriptPathName));
        // The full path, prefix included, is passed on as the script's name rather than the
        // stripped file path.
        result = ScriptCache.getInstance()
          .buildScript(scriptFileReader, false, null, sScriptPath, true);
      }
      catch(Exception e){
        // Any failure, such as a missing file, is rethrown as an AustinException wrapping the
        // original cause.
        throw new AustinException(e);
      }
    } // file reader
    else{
      result = Script.getScriptFromDocstore(null, sScriptPath, false);
    }

    return result;
  }

  // Accessors for the invocation cache held by the given context.
  public static Object invocationCacheGet(AustinContext ctx, Object key)
  {
    return ctx.getInvocationCache().get(key);
  }

  public static Object invocationCachePut(
    AustinContext ctx, Object key, Object value)
  {
    return ctx.getInvocationCache().put(key, value);
  }

  public static Object invocationCacheRemove(AustinContext ctx, Object key)
  {
    return ctx.getInvocationCache().remove(key);
  }

  public static void invocationCacheClear(AustinContext ctx)
  {
    ctx.getInvocationCache().clear();
  }

  public static void runJavaApiExtensionPoint(HashMap hmContext, String japiUrl)
  {
    // Build a Script object for the given japiUrl through the script cache.
    Script script = ScriptCache.getInstance().buildScript(japiUrl);

    // Once we have the script object, we run it using the hmContext
    // parameters as "globals."
    script.run(hmContext);
  }


}
