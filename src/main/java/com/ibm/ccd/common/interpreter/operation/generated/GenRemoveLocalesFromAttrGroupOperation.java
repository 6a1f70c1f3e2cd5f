/*
 * Script-interpreter operation that removes the listed locales from an attribute group. _init
 * stores two child operations, and _invoke evaluates them against the context map before handing
 * the results to the static execute method. execute reads the database context from the map and
 * delegates to ScriptOperationsAttr_group. getJava emits source that calls that same execute
 * method, so interpreted and generated scripts share one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAttr_group;
import com.ibm.ccd.element.interfaces.IAttrGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Description: Operation to remove specified locales from an Attr Group
 */

public class GenRemoveLocalesFromAttrGroupOperation extends COperation {
	
	private final static Logger logger = Logger.getLogger(GenRemoveLocalesFromAttrGroupOperation.class.getName());
	protected IOperation m_iopAttrGroup;
	protected IOperation m_iopLocalesCSVString;

public GenRemoveLocalesFromAttrGroupOperation()
{
    m_iopAttrGroup = null;
    m_iopLocalesCSVString = null;
}

/**
 * The list must hold at least two entries: index 0 is the group operation and index 1 is the
 * locales operation. A shorter list makes ArrayList.get throw.
 */
protected void _init(ArrayList al)
    throws AustinException
{
    m_iopAttrGroup = (IOperation)al.get(0);
    m_iopLocalesCSVString = (IOperation)al.get(1);
}

/**
 * The group child is evaluated before the locales child. A child left unset yields a null argument
 * instead of an error.
 */
protected Object _invoke(HashMap hmContext)
    throws AustinException
{
    IAttrGroup attrGroup = null;
    if(m_iopAttrGroup != null)
        attrGroup = (IAttrGroup)m_iopAttrGroup.invoke(hmContext);
    String localesCSVString = null;
    if(m_iopLocalesCSVString != null)
        localesCSVString = (String)m_iopLocalesCSVString.invoke(hmContext);
    return execute(hmContext, attrGroup, localesCSVString);
}

public static Object execute(HashMap hmContext, IAttrGroup attrGroup, String localesCSVString)
    throws AustinException
{	
	// The context is looked up under the db key. A value of another type fails this cast.
	AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	return ScriptOperationsAttr_group.removeLocalesFromAttrGroup(hmContext, attrGroup, localesCSVString, ctx);
}

public String getReturnType()
{
    return null;
}

public String getJava()
{
    // An unset child is written as the literal null so that the generated call keeps both
    // arguments.
    String attrGroup = m_iopAttrGroup == null ? "null" : m_iopAttrGroup.getJava();
    String localesCSVString = m_iopLocalesCSVString == null ? "null" : m_iopLocalesCSVString.getJava();
    StringBuffer sb = new StringBuffer();
    // The generated code assumes a variable named hmContext is in scope where it is inserted.
    sb.append("GenRemoveLocalesFromAttrGroupOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IAttrGroup) ").append(attrGroup).append(", (String) ").append(localesCSVString).append(")");
    return sb.toString();
}

public HashSet getImports() {
	HashSet imports = super.getImports();
	imports.add("com.ibm.ccd.element.common.AttrGroup");
	imports.add("com.ibm.ccd.common.util.*");
	return imports;
}
}
