/*
 * Turns a script call that imports an XSD schema into a spec into an operation that can either run
 * directly or be emitted as Java source. _init stores eight argument operations by position.
 * _invoke evaluates each one against the shared context map and passes the strings to execute.
 * execute takes the context object stored in that same map and hands everything to
 * ScriptOperationsMutablespec.importXSD. getJava builds a matching source call to execute, and
 * getImports lists the packages that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class  GenImportXSDOperation extends COperation {
protected IOperation m_iopFilename;
protected IOperation m_iopSpecName;
protected IOperation m_iopSpecType;
protected IOperation m_iopPrimaryKeyPath;
protected IOperation m_iopMaxAncestors;
protected IOperation m_iopTopLevelNamespace;
protected IOperation m_iopTopLevelName;
protected IOperation m_iopArchivedFilename;
private static Logger logger;
static {
		
 {
logger = Logger.getLogger(GenImportXSDOperation.class.getName());
}		
	}
public  GenImportXSDOperation() {
super();
		m_iopFilename = null;
		m_iopSpecName = null;
		m_iopSpecType = null;
		m_iopPrimaryKeyPath = null;
		m_iopMaxAncestors = null;
		m_iopTopLevelNamespace = null;
		m_iopTopLevelName = null;
		m_iopArchivedFilename = null;
}
/**
 * The list must hold at least eight entries in the fixed order filename, spec name, spec type,
 * primary key path, max ancestors, top-level namespace, top-level name, archived filename; a
 * shorter list makes ArrayList.get throw. A null entry is allowed and later becomes a null
 * argument.
 */
protected void _init(ArrayList al)
throws com.ibm.ccd.common.error.AustinException

{
m_iopFilename = (IOperation)al.get(0);
m_iopSpecName = (IOperation)al.get(1);
m_iopSpecType = (IOperation)al.get(2);
m_iopPrimaryKeyPath = (IOperation)al.get(3);
m_iopMaxAncestors = (IOperation)al.get(4);
m_iopTopLevelNamespace = (IOperation)al.get(5);
m_iopTopLevelName = (IOperation)al.get(6);
m_iopArchivedFilename = (IOperation)al.get(7);
}
protected Object _invoke(HashMap hmContext)
throws com.ibm.ccd.common.error.AustinException

{
// Operands are evaluated left to right, each against the same hmContext; a result that is not a
// String fails the cast.
return execute(hmContext, m_iopFilename != null ? (String)m_iopFilename.invoke(hmContext ) : null , m_iopSpecName != null ? (String)m_iopSpecName.invoke(hmContext ) : null , m_iopSpecType != null ? (String)m_iopSpecType.invoke(hmContext ) : null , m_iopPrimaryKeyPath != null ? (String)m_iopPrimaryKeyPath.invoke(hmContext ) : null , m_iopMaxAncestors != null ? (String)m_iopMaxAncestors.invoke(hmContext ) : null , m_iopTopLevelNamespace != null ? (String)m_iopTopLevelNamespace.invoke(hmContext ) : null , m_iopTopLevelName != null ? (String)m_iopTopLevelName.invoke(hmContext ) : null , m_iopArchivedFilename != null ? (String)m_iopArchivedFilename.invoke(hmContext ) : null )
;
}
public static Object execute(HashMap hmContext, String filename, String specName, String specType, String primaryKeyPath, String maxAncestors, String topLevelNamespace, String topLevelName, String archivedFilename)
throws com.ibm.ccd.common.error.AustinException

{
// Whatever is stored under the db key is passed on unchecked, so a missing entry reaches importXSD
// as null.
AustinContext ctx = (AustinContext ) hmContext.get(ScriptContextEnum.CTX_ENUM.db );
 return ScriptOperationsMutablespec.importXSD(hmContext ,filename ,specName ,specType ,primaryKeyPath ,maxAncestors ,topLevelNamespace ,topLevelName ,archivedFilename , ctx )
;
}
public String getReturnType() { return null; }
public String getJava() { 
// A missing operand is written as the literal null, so the emitted call always keeps all eight
// arguments in position.
String sFilename =  m_iopFilename == null ? "null" : m_iopFilename.getJava() ;
String sSpecName =  m_iopSpecName == null ? "null" : m_iopSpecName.getJava() ;
String sSpecType =  m_iopSpecType == null ? "null" : m_iopSpecType.getJava() ;
String sPrimaryKeyPath =  m_iopPrimaryKeyPath == null ? "null" : m_iopPrimaryKeyPath.getJava() ;
String sMaxAncestors =  m_iopMaxAncestors == null ? "null" : m_iopMaxAncestors.getJava() ;
String sTopLevelNamespace =  m_iopTopLevelNamespace == null ? "null" : m_iopTopLevelNamespace.getJava() ;
String sTopLevelName =  m_iopTopLevelName == null ? "null" : m_iopTopLevelName.getJava() ;
String sArchivedFilename =  m_iopArchivedFilename == null ? "null" : m_iopArchivedFilename.getJava() ;
StringBuffer sbBody  = new StringBuffer();
// For example, if only the filename operand exists and emits f, the text becomes
// "GenImportXSDOperation.execute(hmContext , (String) f, (String) null, …)"; the emitted code
// needs a variable named hmContext in scope.
sbBody.append( "GenImportXSDOperation.execute(hmContext " + ","  + " (String) " + sFilename + ","  + " (String) " + sSpecName + ","  + " (String) " + sSpecType + ","  + " (String) " + sPrimaryKeyPath + ","  + " (String) " + sMaxAncestors + ","  + " (String) " + sTopLevelNamespace + ","  + " (String) " + sTopLevelName + ","  + " (String) " + sArchivedFilename + ")"); 
String sBody = sbBody.toString();
 return sBody;
 }
public HashSet getImports() {
// The set from the parent is extended in place and returned, so its earlier imports are kept.
HashSet parentImports = super.getImports();
parentImports.add("com.ibm.ccd.common.context.*");
parentImports.add("com.ibm.ccd.common.enums.*");
parentImports.add("com.ibm.ccd.content.impexp.*");
 return parentImports;
}
}
