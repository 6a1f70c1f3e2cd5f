/*
 * Deletes an attribute group as one step of an interpreted script. The single argument operation
 * is evaluated against the shared context map, and its result is passed with the context's
 * database object to ScriptOperationsAttr_group.deleteAttrGroup. _init has to run first to store
 * that argument; otherwise it stays null and a null group is passed on. The same static execute
 * serves both direct interpretation through _invoke and the Java source text built by getJava.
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

public class GenDeleteAttrGroupOperation extends COperation {
private static Logger logger=Logger.getLogger(GenDeleteAttrGroupOperation.class.getName());
//===========================================
// Constructor
//===========================================
 public  GenDeleteAttrGroupOperation()  
     { m_iopAttrGroup=null; }
//====================================================
//  Declare the members of the operation
//====================================================
protected IOperation m_iopAttrGroup;


//====================================================
// Sets up the operation's parameter from the
// argument list.
//====================================================
 protected void _init (ArrayList al) throws AustinException {
    // Only the first argument is used and extra ones are ignored; an empty list makes
    // ArrayList.get throw IndexOutOfBoundsException.
    m_iopAttrGroup = (IOperation) al.get(0);     
    return ;
    }


 protected Object _invoke( HashMap hmContext) throws AustinException {
     IAttrGroup attrGroup =null;
     // The child operation gets the same context map, so it sees the same script state; without a
     // child, execute receives null.
     if (m_iopAttrGroup != null) attrGroup = (com.ibm.ccd.element.interfaces.IAttrGroup) m_iopAttrGroup.invoke(hmContext);
return  GenDeleteAttrGroupOperation.execute(hmContext ,attrGroup);

}

 public static Object execute( HashMap hmContext , IAttrGroup attrGroup) throws AustinException {
	// If the map has no entry under the db key, HashMap.get returns null and that null goes to the
	// delete call.
	AustinContext db = (com.ibm.ccd.common.context.AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	
return  ScriptOperationsAttr_group.deleteAttrGroup(hmContext ,attrGroup,db);

}


 public  String getReturnType() {
	 String returnType=null;
return  returnType;
}



public String getJava() {
	// If the child's Java is "ag", the result is GenDeleteAttrGroupOperation.execute(hmContext ,
	// (com.ibm.ccd.element.interfaces.IAttrGroup) ag), which needs a variable named hmContext in
	// scope.
	String attrGroupJava = m_iopAttrGroup==null ? "null":((IOperation)m_iopAttrGroup).getJava();
	StringBuffer op = new StringBuffer();
	op.append("GenDeleteAttrGroupOperation.execute(hmContext ,"+ " (com.ibm.ccd.element.interfaces.IAttrGroup) "+attrGroupJava+")");
	return op.toString();
}


 public  java.util.HashSet getImports() {
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.element.common.*");
    return  hs;
}

 
} // END CLASS
