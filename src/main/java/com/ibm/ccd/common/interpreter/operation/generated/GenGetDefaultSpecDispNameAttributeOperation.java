/*
 * Returns the default spec display name attribute by handing the call to ScriptOperationsLocale.
 * The operation takes no arguments and reads nothing from the context. Both interpreted calls
 * through _invoke and the Java text from getJava reach the same static execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDefaultSpecDispNameAttributeOperation extends
    com.ibm.ccd.common.interpreter.operation.COperation {

  private static Logger logger = Logger
      .getLogger(GenGetDefaultSpecDispNameAttributeOperation.class.getName());


  /**
   * Constructor
   */
  public GenGetDefaultSpecDispNameAttributeOperation() {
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
   * Returns the default spec display name attribute.
   */
  public static Object execute (HashMap hmContext) throws AustinException {
    Object object = com.ibm.ccd.common.script.ScriptOperationsLocale
        .getDefaultSpecDispNameAttribute();

    return object;
  }
  
  @Override
  public String getReturnType () {
    // Declares no return type: callers always receive null here.
    String returnType = null;
    return returnType;
  }

  @Override
  public String getJava()
  {
    StringBuffer java = new StringBuffer();
    // The emitted call passes a variable named hmContext, so generated code must have one in
    // scope.
    java.append("GenGetDefaultSpecDispNameAttributeOperation.execute(hmContext )");
    return java.toString();
  }

  @Override
  public HashSet getImports()
  {
    // Adds two class names to the superclass's import set for the generated code.
    HashSet imports = super.getImports();
    imports.add("com.ibm.ccd.common.context.common.LocaleContext");
    imports.add("com.ibm.ccd.common.util.Const");
    return imports;
  }
  
}
