/*
 * Runs a script operation that reads one attribute value from a catalog item found by primary key.
 * _init stores three child operations, _invoke evaluates each one and passes the results with the
 * context map to the static execute, and execute hands the work to ScriptOperationsItem. getJava
 * emits Java source that calls the same execute, so interpreted and generated code go through one
 * path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 *	Generated code.
 */

public   class GenGetCtgItemAttribByPkOperation extends COperation
{

private static Logger logger = Logger.getLogger(GenGetCtgItemAttribByPkOperation.class.getName());

protected IOperation m_iopCtg;
protected IOperation m_iopPk;
protected IOperation m_iopSAttribPath;

public GenGetCtgItemAttribByPkOperation()
{
	super();
	m_iopCtg=null;
	m_iopPk=null;
	m_iopSAttribPath=null;
}


/**
 * Takes the children from positions 0, 1 and 2, so a list with fewer than three entries fails in
 * ArrayList.get. Any extra entries are ignored.
 */
protected void _init(ArrayList al) throws AustinException
{
        m_iopCtg=(IOperation)al.get(0);
        m_iopPk=(IOperation)al.get(1);
        m_iopSAttribPath=(IOperation)al.get(2);
    
}

protected Object _invoke(HashMap hmContext) throws AustinException
{
        ICatalog ctg;
        // A missing child yields a null argument rather than an error. A child that returns
        // another type fails at the cast.
        ctg= m_iopCtg==null ? null :  (ICatalog)m_iopCtg.invoke(hmContext);
 
         String pk;
        pk= m_iopPk==null ? null :  (String)m_iopPk.invoke(hmContext);
 
         String sAttribPath;
        sAttribPath= m_iopSAttribPath==null ? null :  (String)m_iopSAttribPath.invoke(hmContext);
 
    return GenGetCtgItemAttribByPkOperation.execute( hmContext ,  ctg,  pk,  sAttribPath);
}


public static   Object    execute(  final HashMap hmContext  , final ICatalog ctg , final String pk , final String sAttribPath ) throws AustinException
{
       // The database context is read from the map under the db key. If that key is absent, null
       // is passed on.
       final AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
       final Object opNewObj = ScriptOperationsItem.getCtgItemAttribByPk(hmContext, ctg, pk, sAttribPath,ctx);
       
    return opNewObj;
}

public String getReturnType()
{
	return null;
}

public String getJava()
{

     // A missing child is written as the literal text null. With no pk child, for example, the
     // middle argument becomes "(String) null".
     String sJavaCtg = m_iopCtg==null ? "null" :  m_iopCtg.getJava();
     String sJavaCtgType = "(com.ibm.ccd.content.interfaces.ICatalog) ";
     String sJavaPk = m_iopPk==null ? "null" :  m_iopPk.getJava();
     String sJavaPkType = "(String) ";
     String sJavaSAttribPath = m_iopSAttribPath==null ? "null" :  m_iopSAttribPath.getJava();
     String sJavaSAttribPathType = "(String) ";
    StringBuffer sb=null;
    sb = new StringBuffer();
    sb.append("GenGetCtgItemAttribByPkOperation.execute(");
    sb.append("hmContext ");
    sb.append(", " + sJavaCtgType + sJavaCtg);
    sb.append(", " + sJavaPkType + sJavaPk);
    sb.append(", " + sJavaSAttribPathType + sJavaSAttribPath);
    sb.append(")");
    return sb.toString();
}


public HashSet getImports()
{
    // Adds to the parent's import set the packages the emitted code may need.
    HashSet h = super.getImports();
    h.add( "com.ibm.ccd.element.interfaces.*");
    h.add( "com.ibm.ccd.element.common.*");
    h.add( "com.ibm.ccd.common.db.*");
    h.add( "com.ibm.ccd.common.gendb.*");
    return h;
}



}
