/*
 * Wraps one docstore audit record as the public DocumentAuditLog view, reading date, access type,
 * document path and user id from the record on each call. The document and user getters build new
 * API objects from the stored context and the record's path or user id. Each AustinException
 * raised by the record is rethrown as a PIMInternalException carrying a localized unexpected-error
 * message. Equality, hashing, ordering and the text form all come from the record's fields.
 */
package com.ibm.ccd.api.docstore;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAuditTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAudit;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.docstore.DocumentAuditLog;
import com.ibm.pim.organization.User;

import java.util.Date;

public class DocumentAuditLogImpl implements DocumentAuditLog
{
    public   static final String copyright =
            "Licensed Material - Property of Example Vendor "
                    + 
            ", 5724-I68. Copyright Example Vendor 2000, 2007"
                    + " - All Rights Reserved."
                    + " US Government Users Restricted Rights"
                    + " - Use, duplication or disclosure restricted by"
                    + " GSA ADP Schedule Contract with Example Vendor";

    
	/**
	 * Passed to every DocumentImpl and UserImpl this log builds, so they share its context.
	 */
	private final DefaultContextImpl context;
	/**
	 * The backing audit record that every getter, equals, hashCode and toString read through; no
	 * method in this class reassigns it.
	 */
	private GenDocDadDocstoreAudit m_docAudit;
	
	public DocumentAuditLogImpl( DefaultContextImpl context, GenDocDadDocstoreAudit docAudit )
	{
		this.context = context;	
		m_docAudit = docAudit;
	}
	
	public final DefaultContextImpl getContext() {
		return context;
	}	
	/**
	 * @see com.ibm.pim.docstore.DocumentAuditLog#getAccessedDate()
	 */	
	public Date getAccessedDate() 
	{		
	   try 
		{
			return m_docAudit.getDate();
	   }
	   catch(AustinException ae)
	   {
		  // The error message is looked up from the current AustinContext, not from the stored
		  // context field.
		  throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);		
	   }									
	}
	

	/**
	 * @see com.ibm.pim.docstore.DocumentAuditLog#getAccessType()
	 */	
	public AccessType getAccessType() 
	{		
		try 
		{
			// The record's database name is mapped to a DocAuditTypeEnum, whose str must match an
			// AccessType constant name exactly, or valueOf throws IllegalArgumentException, which
			// this catch does not wrap.
			return AccessType.valueOf(DocAuditTypeEnum.getEnumFromDbName(m_docAudit.getType()).str);
		}
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);		
		}				
	}
	

	/**
	 * @see com.ibm.pim.docstore.DocumentAuditLog#getDocument()
	 */	
	public Document getDocument() 
	{		
		try 
		{
			// A new DocumentImpl is built on each call, so two calls return distinct objects for
			// the same path.
			return new DocumentImpl(getContext(), m_docAudit.getDocPath());
		}
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);		
		}		
								
	}	

	
	/**
	 * @see com.ibm.pim.docstore.DocumentAuditLog#getUser()
	 */	
	public User getUser() 
	{		
		try 
		{
			// A new UserImpl is likewise built per call from the record's numeric user id.
			return new UserImpl(getContext(), m_docAudit.getUserId());
		}
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);		
		}		
								
	}		
	
	/**
	 * @see Object#equals
	 */
	public boolean equals( Object objectToCompare ) 
	{
	    boolean equals = false;
	    
	    // Requires the exact same class, so a subclass instance never equals this one even when
	    // its fields match.
	    if ( ( objectToCompare != null ) && ( objectToCompare.getClass() == this.getClass() ) ) 
	    {
	        DocumentAuditLogImpl documentAuditLogImpl = ( DocumentAuditLogImpl ) objectToCompare;
	        // Path, type and date are compared by value, while user id and cmp id are compared
	        // with ==.
	        equals = (
	            ( m_docAudit.getDocPath().equals(documentAuditLogImpl.m_docAudit.getDocPath() )) &&
	            ( m_docAudit.getType().equals(documentAuditLogImpl.m_docAudit.getType())) &&
	            ( m_docAudit.getDate().equals(documentAuditLogImpl.m_docAudit.getDate())) &&	            
	            ( m_docAudit.getUserId() == documentAuditLogImpl.m_docAudit.getUserId()) &&	            
	            ( m_docAudit.getCmpId() == documentAuditLogImpl.m_docAudit.getCmpId())
	        );
	    }
	    
	    return equals;
	}
	
	/**
	 * @see Object#hashCode
	 */
	public int hashCode() 
	{
	    int hashCode = 0;
	
	    // The compound assignment narrows the long millisecond time to int, keeping only its low
	    // 32 bits. Cmp id is left out of the hash, so logs that differ only in it share a hash
	    // while equal logs still hash alike.
	    hashCode += m_docAudit.getDate().getTime() ;
	    hashCode += m_docAudit.getDocPath().hashCode()*2;	    
	    hashCode += m_docAudit.getType().hashCode()*3;	    
	    hashCode += m_docAudit.getUserId()*4;	    
	    
	    
	    return hashCode;
	}	

	/**
	 * @see Comparable#compareTo
	 */
	public int compareTo(Object o) 
	{
	    if (o instanceof DocumentAuditLog) 
	    {
	        DocumentAuditLog documentAuditLog = (DocumentAuditLog)o;	        	        
	        // Orders by hash value, so two logs with the same hash compare as 0 even when
	        // equals is false.
	        return Integer.compare(this.hashCode(), documentAuditLog.hashCode());
	    }
	    else 
	    {
	        // A null argument fails instanceof, so o.getClass() here throws NullPointerException
	        // rather than this ClassCastException.
	        throw new ClassCastException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_THE_CLASS_CANNOT_BE_COMPARED_TO_OBJ, new Object[]{o.getClass()}));
	    }
	}	
	
	
	/**
	 * @see Object#toString
	 */
	public String toString() {
	    // super.toString() is Object's class-name-and-hash form, which uses the hashCode above.
	    return AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_DOCUMENT_AUDIT_LOG_INSTANCE_DETAIL, new Object[]{super.toString(), m_docAudit.getDocPath(), m_docAudit.getDate()} ); 
	}	
}
