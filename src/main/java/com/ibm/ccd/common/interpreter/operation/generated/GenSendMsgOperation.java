/*
 * Wraps a script send-message call as an operation node. _init takes two child operations from the
 * argument list. _invoke evaluates each child against the context map, using null for a missing
 * child, and passes the queue and document to ScriptOperationsQueuemgr.sendMsg along with the
 * context's db entry. getJava emits source text for the same static execute call. getImports adds
 * the interface packages that the text's casts need.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsQueuemgr;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSendMsgOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenSendMsgOperation.class.getName());
	protected IOperation	m_iopMqu;
	protected IOperation	m_iopMsgDoc;

	public GenSendMsgOperation() {
		m_iopMqu = null;
		m_iopMsgDoc = null;
	}

	protected void _init(ArrayList al)throws AustinException {
		// Expects at least two entries, with the queue operation first and the document operation
		// second; a shorter list throws IndexOutOfBoundsException.
		m_iopMqu = (IOperation)al.get(0);
		m_iopMsgDoc = (IOperation)al.get(1);
	}

	protected Object _invoke(HashMap hmContext)throws AustinException {
		IMsgQueue mqu;
		 if(m_iopMqu != null){ 
			mqu=(IMsgQueue)m_iopMqu.invoke(hmContext);
		} else {
			mqu=null;
		}
		
		IDoc msgDoc;
		 if(m_iopMsgDoc != null){ 
			msgDoc=(IDoc)m_iopMsgDoc.invoke(hmContext);
		} else {
			msgDoc=null;
		}
		
		return GenSendMsgOperation.execute(hmContext, mqu, msgDoc);
	}

	public static Object execute(HashMap hmContext, IMsgQueue mqu, IDoc msgDoc)throws AustinException {
		// The map entry is cast to AustinContext, so a different type there fails with
		// ClassCastException; an absent key passes null.
		AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsQueuemgr.sendMsg(hmContext, mqu, msgDoc, db);
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		// A missing child is written as the literal null, matching _invoke; for example, with no
		// queue child the output starts "GenSendMsgOperation.execute(hmContext , (IMsgQueue)
		// null".
		String mqu = m_iopMqu==null ? "null" : m_iopMqu.getJava();
		String msgDoc = m_iopMsgDoc==null ? "null" : m_iopMsgDoc.getJava();
		StringBuffer sb = new StringBuffer(); 
		sb.append("GenSendMsgOperation.execute(hmContext , (IMsgQueue)"+ " " + mqu);
		sb.append(", (IDoc)"+ " " + msgDoc);
		sb.append(")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.connectivity.interfaces.*");
		hs.add("com.ibm.ccd.docstore.interfaces.*");
		return hs;
	}
}
