/*
 * Wraps a JMS context lookup as an interpreter operation. Two child operations supply the URL and
 * the JNDI factory; they are evaluated against the shared context map and passed to
 * ScriptOperationsJms.jmsGetContext. getJava can instead emit the same call as Java source, and
 * getImports adds the JMS and naming packages that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsJms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenJmsGetContextOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenJmsGetContextOperation.class.getName());
    protected IOperation m_iopUrl;
    protected IOperation m_iopJndiFactory;

    public GenJmsGetContextOperation() {
        this.m_iopUrl = null;
        this.m_iopJndiFactory = null;
    }

    /**
     * Arguments are positional, URL first and factory second; a list shorter than two throws from
     * get.
     */
    protected void _init(ArrayList al) throws AustinException {
        this.m_iopUrl = (IOperation)al.get(0);
        this.m_iopJndiFactory = (IOperation)al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        String url = null;
        String jndiFactory = null;
        // A null child leaves its argument null instead of failing, while a child returning a
        // non-String throws ClassCastException.
        if (this.m_iopUrl != null) {
            url = (String)this.m_iopUrl.invoke(hmContext);
        }
        if (this.m_iopJndiFactory != null) {
            jndiFactory = (String)this.m_iopJndiFactory.invoke(hmContext);
        }
        return GenJmsGetContextOperation.execute(hmContext,url,jndiFactory);

    }

    public static Object execute(HashMap hmContext, String url, String jndiFactory) throws AustinException {
        return ScriptOperationsJms.jmsGetContext(hmContext,url,jndiFactory);
    }

    public String getReturnType() {
        return null;
    }

    public String getJava() {
        // A missing child becomes the literal null, giving for example "(String) null" in the
        // emitted call.
        String url = (this.m_iopUrl == null) ? "null" : this.m_iopUrl.getJava();
        String jndiFactory = (this.m_iopJndiFactory == null) ? "null" : this.m_iopJndiFactory.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenJmsGetContextOperation.execute(hmContext , (String) " + url + ", (String) " + jndiFactory + ")");
        return sb.toString();
    }

    public HashSet getImports() {
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.connectivity.jms.*");
        imports.add("javax.jms.*");
        imports.add("javax.naming.*");
        return imports;
    }
}
