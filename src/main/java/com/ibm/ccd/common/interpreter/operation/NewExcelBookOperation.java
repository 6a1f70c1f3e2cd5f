/*
 * Creates a workbook object for the script interpreter from an optional single argument. _init
 * keeps the first child operation, and _invoke evaluates it against the context map and passes the
 * result to the static execute. execute picks the ExcelBookFactory call according to the
 * argument's type. getJava emits source that calls the same execute with hmContext, and getImports
 * adds two excel types to the superclass imports.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.factory.ExcelBookFactory;
import com.ibm.ccd.common.excel.interfaces.IExcelBook;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class NewExcelBookOperation extends COperation {
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  // used to access the first param
  IOperation m_iopDoc;

  public NewExcelBookOperation() {
    m_iopDoc = null;
  }

  protected void _init(ArrayList al) throws AustinException {
    // With no children the argument stays null, so execute falls back to the document in the
    // context, or to an empty book if there is none.
    if (al.size() > 0) {
      m_iopDoc = (IOperation) al.get(0);
    }
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {

    // get the context
    AustinContext ctx = (AustinContext) (this.getVariable(hmContext,
        ScriptContextEnum.CTX_ENUM.db));

    Object oFileName = null;
    if (m_iopDoc != null) {
      // The argument is evaluated again on every invocation, so the file name or document can
      // differ from call to call.
      oFileName = m_iopDoc.invoke(hmContext);
    }

    // get the file name and invoke the static
    return (execute(hmContext, oFileName));

  }

  /**
   * This is static and takes the context map, so the Java produced by getJava can call it
   * directly; that code and _invoke therefore share one path.
   */
  public static Object execute(HashMap hmContext, Object objFileName) {

    IExcelBook workBook = null;

    ExcelBookFactory factory = ExcelBookFactory.getInstance();
    System.out.println("Factory is " + factory);
    // get the context
    AustinContext ctx = (AustinContext) hmContext
        .get(ScriptContextEnum.CTX_ENUM.db);

    try {

      // A null argument means no explicit source is given, so the document stored in the context
      // under DOC_ENUM is used; without one a new empty book is created.
      if (objFileName == null) {
        IDoc doc = (IDoc) hmContext.get(ScriptContextEnum.DOC_ENUM.db);
        if (doc == null) {
          workBook = factory.createIExcelBook();
        } else {
          workBook = factory.createIExcelBook(doc);
        }
      } else {
        // A String is treated as a file path; any other non-null value is cast to IDoc, and a
        // value of another type fails that cast and lands in the catch below.
        if (objFileName instanceof String) {
          String sFileName = (String) objFileName;
          workBook = factory.createIExcelBook(new File(sFileName));
        } else {
          IDoc doc = (IDoc) objFileName;
          workBook = factory.createIExcelBook(doc);
        }
      }

    } catch (Exception e) {
      // Any failure, from the factory or a cast, is printed and replaced by an AustinException
      // that carries the localized Excel connectivity error instead of the original exception.
      e.printStackTrace();
      throw new AustinException(ctx.getErrorMessage(
          /* BEGIN_NLS */ResourceList.CONNECTIVITY_ERROR_EXCEL_ERROR/* END_NLS */,
          null));
    }

    return (workBook);

  }

  public String getReturnType() {
    return (null);
  }

  /**
   * @return String
   **/
  public String getJava() {

    String sOneParam;

    // get first param
    if (m_iopDoc != null)
      sOneParam = m_iopDoc.getJava();
    else
      sOneParam = "null";

    // create the first line code
    StringBuffer sbJava = new StringBuffer();
    // For example, a child whose getJava returns sFile yields
    // NewExcelBookOperation.execute(hmContext , sFile); with no child the argument is the literal
    // null.
    sbJava.append("NewExcelBookOperation.execute(hmContext , " + sOneParam
        + ")");

    // return the java
    return (sbJava.toString());
  }

  public HashSet getImports() {
    // get imports from superclass, add ones from here
    HashSet imports = super.getImports();
    imports.add("com.ibm.ccd.common.excel.factory.ExcelBookFactory");
    imports.add("com.ibm.ccd.common.excel.interfaces.IExcelBook");
    return (imports);
  }

}
