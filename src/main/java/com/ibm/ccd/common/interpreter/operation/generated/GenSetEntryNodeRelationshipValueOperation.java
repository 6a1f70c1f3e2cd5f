package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * An operation that sets the relationship value of an entry node.
 * 
 */
public class GenSetEntryNodeRelationshipValueOperation extends COperation {


  /**
   * A logging mechanism. Specific to this class.
   * 
   */
  private static Logger logger = Logger.getLogger(GenSetEntryNodeRelationshipValueOperation.class.getName());


  /**
   * set the entry node relationship value.
   * @param <code>hmContext</code>, A Map containing script context (ala 'window' in client side)
   * @param <code>entryNode</code>, An entry node
   * @param <code>relatedItemCtg</code>, A catalog
   * @param <code>sRelatedItemPrimaryKey</code>, The id of the related item
   */
  public static Object execute(HashMap hmContext, EntryNode entryNode, ICatalog relatedItemCtg, String sRelatedItemPrimaryKey) throws AustinException {
    // The context is read from the script context under the db key. If it is absent, null is
    // passed on.
    AustinContext context = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
  	return ScriptOperationsEntry.setEntryNodeRelationshipValue(hmContext, entryNode, relatedItemCtg, sRelatedItemPrimaryKey, context);
  }


  /**
   * EntryNode.
   * 
   */
  protected IOperation m_iopEntryNode;


  /**
   * Catalog.
   * 
   */
  protected IOperation m_iopRelatedItemCtg;


  /**
   * The id of the related item.
   * 
   */
  protected IOperation m_iopSRelatedItemPrimaryKey;


  /**
   * Initialize this operation.
   * 
   * @param <code>al</code>, The parameters of this operation in Operation form: the entry node, the related
   * item catalog and the related item primary key.
   */
  protected void _init(ArrayList al) throws AustinException {

    // The list must hold at least three entries in this fixed order, or get throws
    // IndexOutOfBoundsException. A null entry is allowed and is passed on as a null argument.
    this.m_iopEntryNode = (IOperation)(IOperation)(al.get(0));
    this.m_iopRelatedItemCtg = (IOperation)(IOperation)(al.get(1));
    this.m_iopSRelatedItemPrimaryKey = (IOperation)(IOperation)(al.get(2));
  }


  /**
   * Calculate the output of this operation. Each parameter operation that is set is invoked
   * and its result is passed on to execute; unset parameters are passed as null.
   * 
   * @param <code>hmContext</code>, The bundle of SCRIPT CONTEXT name/value pairs to be applied
   * when calculating this Operations output.
   * @return An object with the results of the calculation. It is up to the caller to cast the
   * object to an appropriately typed object.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException {

    // Parameter operations run in the order entry node, catalog, key. A sub-operation returning
    // the wrong type fails here with a ClassCastException before execute is reached.
    return execute(
          hmContext,
          this.m_iopEntryNode != null ? (EntryNode)this.m_iopEntryNode.invoke(hmContext) : null,
          this.m_iopRelatedItemCtg != null ? (ICatalog)this.m_iopRelatedItemCtg.invoke(hmContext) : null,
          this.m_iopSRelatedItemPrimaryKey != null ? (String)this.m_iopSRelatedItemPrimaryKey.invoke(hmContext) : null);
  }


  /**
   * Get the Java Type that corresponds to the object returned by Invoke.
   * 
   * @return null, no type is declared for this operation.
   */
  public String getReturnType() {

    return null;
  }


  /**
   * Generate and return the string that would be the equivalent Java code which should have
   * parity with the implementation of this operation's Invoke method.
   * 
   * @return The Java code equivalent of this instance's Invoke().
   */
  public String getJava() {

    // An unset parameter is rendered as the literal null, matching _invoke passing null. The casts
    // added below keep a bare null compiling and the overload unambiguous.
    String sEntryNode = this.m_iopEntryNode == null ? "null" : this.m_iopEntryNode.getJava();
    String sRelatedItemCtg = this.m_iopRelatedItemCtg == null ? "null" : this.m_iopRelatedItemCtg.getJava();
    String sRelatedItemPrimaryKey = this.m_iopSRelatedItemPrimaryKey == null ? "null" : this.m_iopSRelatedItemPrimaryKey.getJava();
    
    StringBuffer sb = new StringBuffer();
    // The generated call refers to a variable named hmContext, so the surrounding generated code
    // must declare one. EntryNode is cast by its simple name and needs the import added in
    // getImports; ICatalog is written fully qualified.
    sb.append("GenSetEntryNodeRelationshipValueOperation.execute(hmContext , (EntryNode) ").append(sEntryNode).
      append(", (com.ibm.ccd.content.interfaces.ICatalog) ").append(sRelatedItemCtg).
      append(", (String) ").append(sRelatedItemPrimaryKey).
      append(")");
    
    return sb.toString();
  }


  /**
   * Generate and return a set of fully qualified class and enum names that need to be imported
   * when using the implementation of this operation's Invoke method. The names are added to
   * the set returned by the parent's getImports.
   * 
   * @return The set of fully qualified classes required by this instance's Invoke().
   */
  public HashSet getImports() {

    // The parent's set is extended in place and returned, not copied.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.serialized.common.EntryNode");
    hs.add("com.ibm.ccd.content.controls.RelationshipCtrl");
    hs.add("com.ibm.ccd.common.enums.gen.BasicTypeEnum");
    hs.add("com.ibm.ccd.common.util.Checks");
    return hs;
  }
}
