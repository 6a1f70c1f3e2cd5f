/*
 * Sends an email from a script: _init stores up to six argument operations from a list, and
 * _invoke evaluates each one that is present against the context map. It then passes the resulting
 * strings and attachment object to the static execute, which reads the database context and hands
 * everything to ScriptOperationsDistribution.sendEmail. getJava produces Java source that calls
 * the same execute method with each argument's own generated code, so interpreted and generated
 * scripts share one send path. getImports adds the packages that generated source refers to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSendEmailOperation extends COperation {
    
    static private Logger logger = Logger.getLogger(GenSendEmailOperation.class.getName());
    
    /**
     * Argument operations. _init always sets the first three; the last three stay null when the
     * argument list is shorter.
     */
    protected IOperation m_iopEmailTos;
    protected IOperation m_iopEmailSubject;
    protected IOperation m_iopEmailBody;
    protected IOperation m_iopEmailAttachment;
    protected IOperation m_iopCcList;
    protected IOperation m_iopBccList;

    public GenSendEmailOperation(){
    	super();
        m_iopEmailTos = null;
    	m_iopEmailSubject = null;
    	m_iopEmailBody = null;
    	m_iopEmailAttachment = null;
    	m_iopCcList = null;
    	m_iopBccList = null;
    }
    
    /**
     * Precondition: al holds at least three entries, or al.get throws IndexOutOfBoundsException.
     * For example, a list of four sets the attachment but leaves cc and bcc null.
     */
    protected void _init(ArrayList al) throws AustinException{
        m_iopEmailTos = (IOperation)al.get(0);
        m_iopEmailSubject = (IOperation)al.get(1);
        m_iopEmailBody = (IOperation)al.get(2);
        // attachment, cc and bcc arguments are optional
        if(al.size()>3){
        	m_iopEmailAttachment = (IOperation)al.get(3);
        }
        if(al.size()>4){
        	m_iopCcList = (IOperation)al.get(4);
        }
        if(al.size()>5){
        	m_iopBccList = (IOperation)al.get(5);
        }
    }

    /**
     * Arguments are evaluated in order: to, subject, body, attachment, cc, bcc. A null operation
     * gives a null argument. Every result except the attachment is cast to String, so a non-string
     * result throws ClassCastException.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException{
        String emailTos = null;
        if (m_iopEmailTos != null) {
          emailTos = (String)m_iopEmailTos.invoke(hmContext);
        }
        String emailSubject = null;
        if (m_iopEmailSubject != null) {
          emailSubject = (String)m_iopEmailSubject.invoke(hmContext);
        }
        String emailBody = null;
        if (m_iopEmailBody != null) {
          emailBody = (String)m_iopEmailBody.invoke(hmContext);
        }
        Object emailAttachment = null;
        if (m_iopEmailAttachment != null) {
        	emailAttachment = m_iopEmailAttachment.invoke(hmContext);
        }
        String ccList = null;
        if (m_iopCcList != null) {
        	ccList = (String)m_iopCcList.invoke(hmContext);
        }
        String bccList = null;
        if (m_iopBccList != null) {
        	bccList = (String)m_iopBccList.invoke(hmContext);
        }
        return GenSendEmailOperation.execute(hmContext, emailTos , emailSubject , emailBody , emailAttachment , ccList , bccList);
        
    }

    static public Object execute(HashMap hmContext , String emailTos , String emailSubject , String emailBody , Object emailAttachment , String ccList , String bccList) throws AustinException
    {
        
        // The database context is read under the db key; if it is absent, null is passed to
        // sendEmail.
        AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    	Object retObj = ScriptOperationsDistribution.sendEmail(hmContext , emailTos , emailSubject , emailBody , emailAttachment , ccList , bccList, db);
        
        return retObj;
            
    }

    public String getReturnType(){
            return null;
    }
    
    public String getJava(){
       // An absent argument becomes the literal text null in the generated call.
       String sEmailTos = m_iopEmailTos == null ? "null" : m_iopEmailTos.getJava();
       String sEmailSubject = m_iopEmailSubject == null ? "null" : m_iopEmailSubject.getJava();
       String sEmailBody = m_iopEmailBody == null ? "null" : m_iopEmailBody.getJava();
       String sEmailAttachment = m_iopEmailAttachment == null ? "null" : m_iopEmailAttachment.getJava();
       String sCcList = m_iopCcList == null ? "null" : m_iopCcList.getJava();
       String sBccList = m_iopBccList == null ? "null" : m_iopBccList.getJava();
 
       StringBuffer sb = new StringBuffer();
       // The casts match execute's parameter types, so even literal null arguments resolve to this
       // method.
       sb.append("GenSendEmailOperation.execute(hmContext , (String) " + sEmailTos + ", (String) " + sEmailSubject + ", (String) " + sEmailBody + ", (Object) " + sEmailAttachment + ", (String) " + sCcList + ", (String) " + sBccList + ")");
       return sb.toString();
    }

    public HashSet getImports(){
        // Adds to the set returned by the superclass and returns that same set.
        HashSet hsRet = super.getImports();
        hsRet.add("com.ibm.ccd.docstore.interfaces.*");
        hsRet.add("com.ibm.ccd.connectivity.common.*");
        hsRet.add("com.ibm.ccd.common.context.*");
        return hsRet;
    }

    
}
