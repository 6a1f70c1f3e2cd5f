/*
 * Supplies a script operation that takes no arguments and yields the destination catalog. Both
 * paths reach the same static execute: _invoke when interpreted, and the string from getJava when
 * the script is turned into Java source. execute reads the catalog stored in the context map and
 * hands it to ScriptOperationsCatalog.getDestinationCatalog.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**********************************************************************
 * ****** GENERATED CODE, DON'T EDIT BY HAND ******
 **********************************************************************/
/**
 * <br>
 * Operation used to obtain the catalog within getDestinationEntry.
 * 
 */

public class GenGetDestinationCatalogOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetDestinationCatalogOperation.class.getName());


    public GenGetDestinationCatalogOperation()
    {
        super();
    }

    /**
     * The operation has no operands, so any argument list is ignored and no state is kept.
     */
    @Override
    protected void _init(ArrayList al) throws AustinException
    {
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        return execute(hmContext);
    }

    public static Object execute(HashMap hmContext) throws AustinException
    {
        // If the context map has no entry under this key, the cast yields null and null is passed
        // on.
        ICatalog catalog = (ICatalog) (hmContext.get(ScriptContextEnum.DESTINATION_CATALOG_ENUM.db));
        return ScriptOperationsCatalog.getDestinationCatalog(hmContext, catalog);
    }

    @Override
    public String getReturnType()
    {
        // Always reports null as its return type.
        String retType = null;
        return retType;
    }

    @Override
    public String getJava()
    {
        StringBuffer buf = new StringBuffer();

        // The emitted call expects a variable named hmContext in the generated code's scope, since
        // it passes that name literally.
        buf.append("GenGetDestinationCatalogOperation.execute(hmContext )");

        return buf.toString();
    }

    @Override
    public HashSet getImports()
    {
        HashSet hsImports = super.getImports();
        // Adds the catalog interface so the generated source can resolve it.
        hsImports.add("com.ibm.ccd.content.interfaces.ICatalog");
        return hsImports;
    }
}
