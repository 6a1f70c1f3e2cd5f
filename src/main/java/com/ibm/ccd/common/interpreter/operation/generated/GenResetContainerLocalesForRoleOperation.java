/*
 * Runs a script operation that resets a container's locales for a role. _invoke first evaluates
 * the two child operations set by _init to get the container and the role. It then hands them to
 * the static execute, which adds the database context from the context map and delegates to
 * ScriptOperationsCatalog.resetContainerLocalesForRole. getJava emits the same execute call as
 * Java source, and getImports lists the types that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenResetContainerLocalesForRoleOperation extends COperation {
	private static Logger logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenResetContainerLocalesForRoleOperation.class.getName());
	protected IOperation m_iopContainer;
	protected IOperation m_iopRole;
	
	  public GenResetContainerLocalesForRoleOperation()
	  {
	    this.m_iopContainer = null;
	    this.m_iopRole = null;
	  }
	  
	  protected void _init(ArrayList al)
	    throws AustinException
	  {
	    // The list must hold at least two entries, container first and role second; a shorter list
	    // makes get(1) throw IndexOutOfBoundsException.
	    this.m_iopContainer = ((IOperation)al.get(0));
	    this.m_iopRole = ((IOperation)al.get(1));
	  }
	  
	  protected Object _invoke(HashMap hmContext)
	    throws AustinException
	  {
	    IContainer Container = null;
	    // An unset child leaves the argument null instead of failing here, so the catalog call
	    // receives null.
	    if (this.m_iopContainer != null) {
	      Container = (IContainer)this.m_iopContainer.invoke(hmContext);
	    }
	    GenSecRolRole Role = null;
	    if (this.m_iopRole != null) {
	      Role = (GenSecRolRole)this.m_iopRole.invoke(hmContext);
	    }
	    return execute(hmContext, Container, Role);
	  }
	  
	  public static Object execute(HashMap hmContext, IContainer Container, GenSecRolRole Role)
	    throws AustinException
	  {
	    // The context is looked up under the db key of the script context enum; if the map has no
	    // such entry, Ctx is null and passed on unchanged.
	    AustinContext Ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	    return ScriptOperationsCatalog.resetContainerLocalesForRole(hmContext, Container, Role, Ctx);
	  }
	  
	  public String getReturnType()
	  {
	    return null;
	  }
	  
	  public String getJava()
	  {
	    // An unset child becomes the literal "null" in the emitted source, mirroring _invoke; with
	    // children emitting c and r the result is
	    // GenResetContainerLocalesForRoleOperation.execute(hmContext ,
	    // (com.ibm.ccd.element.interfaces.IContainer) c, (GenSecRolRole) r).
	    String Container = "null";
	    if (this.m_iopContainer != null) {
	      Container = this.m_iopContainer.getJava();
	    }
	    String Role = "null";
	    if (this.m_iopRole != null) {
	      Role = this.m_iopRole.getJava();
	    }
	    StringBuffer sb = new StringBuffer();
	    sb.append("GenResetContainerLocalesForRoleOperation.execute(hmContext ");
	    sb.append(", (com.ibm.ccd.element.interfaces.IContainer) ");
	    sb.append(Container);
	    sb.append(", (GenSecRolRole) ");
	    sb.append(Role);
	    sb.append(")");
	    return sb.toString();
	  }
	  
	  public HashSet getImports()
	  {
	    // Names are added to the set from the base class, so the imports of the generated source
	    // include both.
	    HashSet imports = super.getImports();
	    imports.add("com.ibm.ccd.element.interfaces.IContainer");
	    imports.add("com.ibm.ccd.content.interfaces.ICatalog");
	    imports.add("com.ibm.ccd.common.gendb.GenSecRolRole");
	    return imports;
	  }
}
