/*
 * Looks up the spec map stored in the script context and returns its default spec map name through
 * ScriptOperationsSpecmap. Interpreted calls through _invoke and the Java text from getJava both
 * reach the static execute method. That method receives the whole context map, so the spec map
 * entry must be present before the call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ISpecMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDefaultSpecMapNameOperation extends
    com.ibm.ccd.common.interpreter.operation.COperation {

  private static Logger logger = Logger
      .getLogger(GenGetDefaultSpecMapNameOperation.class.getName());

  /**
   * Constructor
   */
  public GenGetDefaultSpecMapNameOperation() {
    super ();
  }

  @Override
  @SuppressWarnings("unused")
  protected void _init (ArrayList al) throws AustinException {
  }

  @Override
  @SuppressWarnings({ "unchecked", "unused" })
  protected Object _invoke (HashMap hmContext) throws AustinException {
    return execute(hmContext);
  }

  /**
   * Returns the default spec map name for the spec map in the context.
   */
  public static Object execute (HashMap hmContext) throws AustinException {
    // Fetched with the SPECMAP_ENUM db key. If the entry exists but is not an ISpecMap, the cast
    // throws ClassCastException. A missing entry yields null, which is passed on unchanged.
    ISpecMap pParamSpecMap = (ISpecMap) hmContext
        .get(ScriptContextEnum.SPECMAP_ENUM.db);

    // The full context map is passed along with the spec map.
    Object object = com.ibm.ccd.common.script.ScriptOperationsSpecmap
        .getDefaultSpecMapName(hmContext, (ISpecMap) pParamSpecMap);

    return object;
  }
  
  @Override
  public String getReturnType () {
    String returnType = null;
    return returnType;
  }

  @Override
  public String getJava()
  {
    StringBuffer java = new StringBuffer();
    // The emitted call passes a variable named hmContext, so generated code must have one in
    // scope.
    java.append("GenGetDefaultSpecMapNameOperation.execute(hmContext )");
    return java.toString();
  }

  @Override
  public HashSet getImports()
  {
    // Adds no imports beyond those from the superclass.
    HashSet imports = super.getImports();
    return imports;
  }
  

}
