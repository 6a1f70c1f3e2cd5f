/*
 * Script operation that gets the export item count. It works like the item-sets operation: execute
 * reads the IItemSet array under the items key of the context map and passes it, with the whole
 * map, to ScriptOperationsCatalog.getExportItemsCount. Both interpretation through _invoke and the
 * generated call from getJava run that one method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.IItemSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetExportItemsCountOperation extends com.ibm.ccd.common.interpreter.operation.COperation {

private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenGetExportItemsCountOperation.class.getName());

	/* _init method */
protected void _init(ArrayList al) throws AustinException{
}



	/* _invoke method */
protected Object _invoke(HashMap hmContext)throws AustinException{	return execute(hmContext);
}

  	/* logic method */
public static Object execute(HashMap hmContext)throws AustinException{
return (Object) com . ibm . ccd . common . script . ScriptOperationsCatalog . getExportItemsCount ( hmContext , (IItemSet[]) hmContext.get( ScriptContextEnum.ITEMS_ENUM.db )) ;	}

/**
 * The declared Integer type tells callers how to treat the value returned by execute.
 */
public String getReturnType(){return "java.lang.Integer";}

public String getJava(){
	StringBuffer sb = new StringBuffer();

	// The emitted code names hmContext, so generated code must have a variable with that name in
	// scope.
	sb.append("GenGetExportItemsCountOperation.execute(hmContext ");
	sb.append(")");
	return sb.toString();
}


public HashSet getImports(){
	HashSet	hs	=	super.getImports();
return hs;
}

}
