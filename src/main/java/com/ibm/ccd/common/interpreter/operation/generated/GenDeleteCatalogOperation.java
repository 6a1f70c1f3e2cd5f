/*
 * Deletes a catalog as one step of an interpreted script. At run time the stored argument
 * operation yields the catalog, and execute pairs it with the database context taken from the map
 * before calling ScriptOperationsCatalog.deleteCatalog. getJava emits a call to the same execute
 * instead, and getImports supplies the packages that call relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenDeleteCatalogOperation extends COperation {
private static Logger logger=Logger.getLogger(GenDeleteCatalogOperation.class.getName());
//===========================================
// Constructor
//===========================================
 public  GenDeleteCatalogOperation()  
     { m_iopCtg=null; }
//====================================================
//  Declare the members of the operation
//====================================================
protected IOperation m_iopCtg;


//====================================================
// Sets up the operation's parameter from the
// argument list.
//====================================================
 protected void _init (ArrayList al) throws AustinException {
    // Reads index 0 only; an empty list throws IndexOutOfBoundsException, and an element that is
    // not an IOperation throws ClassCastException.
    m_iopCtg = (IOperation) al.get(0);     
    return ;
    }


 protected Object _invoke( HashMap hmContext) throws AustinException {
     com.ibm.ccd.content.interfaces.ICatalog ctg =null;
     // With no argument operation set, ctg stays null and is still passed to execute.
     if (m_iopCtg != null) ctg = (com.ibm.ccd.content.interfaces.ICatalog) m_iopCtg.invoke(hmContext);
return  GenDeleteCatalogOperation.execute(hmContext ,ctg);

}

 public static Object execute( HashMap hmContext , com.ibm.ccd.content.interfaces.ICatalog ctg) throws AustinException {
	// The database object is looked up under ScriptContextEnum.CTX_ENUM.db in the same map the
	// script runs with.
	AustinContext db = (com.ibm.ccd.common.context.AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	
return  ScriptOperationsCatalog.deleteCatalog(hmContext ,ctg,db);

}


 public  String getReturnType() {
	 // Returns null, so no return type is reported for this operation.
	 String returnType=null;
return  returnType;
}



public String getJava() {
	String ctgJava = m_iopCtg==null ? "null":((IOperation)m_iopCtg).getJava();
	StringBuffer op = new StringBuffer();
	// The cast uses the simple name ICatalog, so the generated text compiles only with the
	// interfaces package import added in getImports; a child producing "c" gives
	// GenDeleteCatalogOperation.execute(hmContext , (ICatalog) c).
	op.append("GenDeleteCatalogOperation.execute(hmContext ,"+ " (ICatalog) "+ctgJava+")");
	return op.toString();
}


 public  java.util.HashSet getImports() {
        HashSet hs = super.getImports();
        // Extends the superclass's import set rather than replacing it.
        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("com.ibm.ccd.content.common.*");
    return  hs;
}

 
} // END CLASS
