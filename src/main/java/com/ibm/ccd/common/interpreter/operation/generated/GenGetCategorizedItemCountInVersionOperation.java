/*
 * Script operation that counts the items with categories in one catalog version. `_init` stores
 * three child operations in the order catalog, version and category tree. `_invoke` evaluates each
 * of them against the same context map and passes the results to `execute`. `execute` reads the
 * database context from the map and hands everything to `ScriptOperationsCatalog`. `getJava` emits
 * source text for the same `execute` call from the children's own generated Java, so `_init` must
 * run before either path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCategorizedItemCountInVersionOperation extends COperation  {
   private static Logger logger = Logger.getLogger(GenGetCategorizedItemCountInVersionOperation.class.getName());

   protected IOperation m_iopCatalog;

   protected IOperation m_iopVersion;

   protected IOperation m_iopCtgtree;



public GenGetCategorizedItemCountInVersionOperation(){
super();
m_iopCatalog = null;
m_iopVersion = null;
m_iopCtgtree = null;
}

@Override
protected void _init(ArrayList al) throws AustinException{
// The list must hold at least three entries in this fixed order, or `ArrayList.get` throws; any
// further entries are ignored.
m_iopCatalog = (IOperation)al.get(0);
m_iopVersion = (IOperation)al.get(1);
m_iopCtgtree = (IOperation)al.get(2);
}

/**
* @param  hmContext  java.util.HashMap
* @return  java.lang.Object
* @exception   AustinException

*/
@Override
protected Object _invoke(HashMap hmContext) throws AustinException{
ICatalog catalog = null;
// An absent child is not an error here: its argument stays null and is passed on to `execute` as
// null.
if (m_iopCatalog!=null){
catalog = (ICatalog)m_iopCatalog.invoke(hmContext);
}
GenCtgVerVersion version = null;
if (m_iopVersion!=null){
version = (GenCtgVerVersion)m_iopVersion.invoke(hmContext);
}
ICategoryTree ctgtree = null;
if (m_iopCtgtree!=null){
ctgtree = (ICategoryTree)m_iopCtgtree.invoke(hmContext);
}
return execute(hmContext,catalog,version,ctgtree);}

/**
* @param  hmContext  java.util.HashMap
* @param  catalog  com.ibm.ccd.content.interfaces.ICatalog
* @param  version  com.ibm.ccd.common.gendb.GenCtgVerVersion
* @param  ctgtree  com.ibm.ccd.content.interfaces.ICategoryTree
* @return  java.lang.Object
* @exception   AustinException
* comment  Cuenta items con categorias en una versi\u00f3n de cat\u00e1logo.
*/
public static Object execute(HashMap hmContext, final ICatalog catalog, final GenCtgVerVersion version, final ICategoryTree ctgtree) throws AustinException{
// The cast assumes the map's `db` entry is an `AustinContext`; a missing entry yields null.
AustinContext db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

return ScriptOperationsCatalog.getCategorizedItemCountInVersion(hmContext, catalog, version, ctgtree, db);

}

@Override
public String getReturnType(){
// Declares the result type to the script layer, although `execute` returns a plain `Object`.
String ret = "java.lang.Integer";

return ret;
}

@Override
public String getJava(){
String catalog = null;
// A missing child is written as the literal `null`, so the generated call still has all three
// arguments in position.
if (m_iopCatalog==null){
catalog = "null";
} else {
catalog = m_iopCatalog.getJava();
}
String version = null;
if (m_iopVersion==null){
version = "null";
} else {
version = m_iopVersion.getJava();
}
String ctgtree = null;
if (m_iopCtgtree==null){
ctgtree = "null";
} else {
ctgtree = m_iopCtgtree.getJava();
}

StringBuffer sb = new StringBuffer();
// The emitted text needs a variable named `hmContext` in scope, and each argument is cast to its
// parameter type. For a catalog child emitting `c`, the output begins `execute(hmContext ,
// (com.ibm.ccd.content.interfaces.ICatalog) c`.
sb.append("GenGetCategorizedItemCountInVersionOperation.execute(hmContext ");
sb.append(",").append(" ").append("(com.ibm.ccd.content.interfaces.ICatalog)").append(" ");
sb.append(catalog);
sb.append(",").append(" ").append("(com.ibm.ccd.common.gendb.GenCtgVerVersion)").append(" ");
sb.append(version);
sb.append(",").append(" ").append("(com.ibm.ccd.content.interfaces.ICategoryTree)").append(" ");
sb.append(ctgtree);
sb.append(")");
return sb.toString();
}

@Override
public HashSet getImports(){
// Returns the base class's import set with nothing added.
HashSet x = super.getImports();

return x;

}

}
