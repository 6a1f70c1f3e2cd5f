package com.ibm.ccd.api.docstore;

import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Directory;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.organization.Permission;

import java.util.ArrayList;
import java.util.Collection;

/**
 * DirectoryImpl implements a walking interface to the docstore via directory navigation.  
 * The directory navigation is a tree structure.
 */
public class DirectoryImpl implements Directory {
    
    public static final String copyright =

        "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp." ;
    private static final String PARAM_NAME_DOCUMENT_NAME = "name";

	/** The <code>m_directoryPath</code> represents the path in the docstore that this
	 * Directory object represents.
	 */
	private String m_directoryPath;
	
	/** 
	 * The Context:  All operations are scoped by Context.
	 */
	private final DefaultContextImpl context;

    /**
	 * Constructs a <code>DirectoryImpl</code>.  Callers are responsible
	 * for validation of the passed in parameters.
	 * 
	 * @param context The <code>context</code> for the operation of the
	 * 					Directory.  The context can't be null.
	 * @param directoryPath The <code>directoryPath</code> must be a non-null,
	 * 							non-zero length directory path in the docstore starting from its root.
	 */ 
	public DirectoryImpl(DefaultContextImpl context, String directoryPath)
	{
	    // Neither value is checked here. A null path fails later in equals, hashCode and document
	    // lookups.
	    this.context=context;
		this.m_directoryPath=directoryPath;
	}

    /**
     * Gets this <code>Directory<code>s associated <code>Context</code>.  This indicates that all
     * operations are scoped by a single <code>Context</code> object.
     * 
     * @return the <code>Context</code>
     */
    final public DefaultContextImpl getContext() 
    {
        return context;
    }
    
	/**
	 * Gets a <code>Document</code> associated with this <code>Directory</code>.
	 * 
	 * @param name The <code>name</code> specifies the short name of the Document.  The <code>name</code>
	 * parameter can't be null or zero-length.
	 * @return The <code>Document</code> that has the name specified in this <code>Directory</code>.
	 */
	public Document getDocument (String name)
	{
		APIUtils.checkParameterForNullOrEmpty(name,PARAM_NAME_DOCUMENT_NAME);                
	
		// The name is appended with no separator in between, so a path "/x/" and a name "a" give
		// "/x/a".
		return getContext().getDocstoreManager().getDocument(m_directoryPath+name);
	}

	/**
	 * Gets a <code>Document</code> associated with this <code>Directory</code>, optionally forcing
	 * a synchronization.
	 * 
	 * @param name The <code>name</code> specifies the short name of the Document.  The <code>name</code>
	 * parameter can't be null or zero-length.
	 * @param forceSync A boolean denoting whether the Document should be synchronized.
	 * @return The <code>Document</code> that has the name specified in this <code>Directory</code>.
	 */
	public Document getDocument(String name, boolean forceSync) {
		APIUtils.checkParameterForNullOrEmpty(name,PARAM_NAME_DOCUMENT_NAME);                
		// The path is built the same way as in getDocument(String), and forceSync is passed
		// through unchanged.
		return getContext().getDocstoreManager().getDocument(m_directoryPath+name, forceSync);
	}

	/**
	 * Gets a <code>Directory</code> path for this <code>Directory</code>.
	 * 
	 * @return The <code>Directory</code> path.
	 */
	public String getPath()
	{
		return m_directoryPath;
	}
	 
	/**
	 * Gets all <code>Directory</code> children of this 
	 * <code>Directory</code>.
	 * 
	 * @return A <code>Collection</code> containing zero or more <code>Directorys/code>
	 */
	public Collection<Directory> getSubDirectories ()
	{
	    try
        {
            Collection<Directory> directorySubDirs = new ArrayList<Directory>();  
            
            // Each string returned here becomes the child's full directory path, so these paths
            // must start at the docstore root.
            String[] subDirs = AustinContext.getCurrentContext().getDocStoreMgr().getDirsInDir(m_directoryPath);
            
            // A null or empty result gives an empty list, so callers never receive null.
            if (subDirs!=null && subDirs.length>0)
            {
                for ( int i = 0; i < subDirs.length; ++i ) 
                {
                    directorySubDirs.add(new DirectoryImpl(getContext(), subDirs[i]));
                }
            }
            
            return directorySubDirs;  
           
        }
        catch (AustinException ae )
        {
            // AustinException is wrapped here, so callers only see PIMInternalException carrying a
            // localized message.
            throw new    PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
	}

	/** 
	 * Gets all documents associated with this <code>Directory</code>.
	 *
	 * The Directory scans the docstore based on the directory path and
	 * will return only those Documents for which there are permissions.
	 *   
	 * @return Provides a <code>PIMCollection</code> of all <code>Document</code> within the
	 * scope of this <code>Directory</code>
	 */
	public PIMCollection<Document> getDocuments ()
	{
        try
        {
            
            // The directory contains an array of Strings.
            // String[0] is the path.
            // String[1] is the necessary Obligation for this document.
            String[][] docPaths = AustinContext.getCurrentContext().getDocStoreMgr().getFilesInDirWithPriv(m_directoryPath);
            
            FastIntArrayList idsList = new FastIntArrayList();
            
            if (docPaths!=null && docPaths.length>0)
            {
                for ( int i = 0; i < docPaths.length; ++i ) 
                {
                    // The second column must hold a decimal integer. A NumberFormatException here
                    // is not caught by the AustinException handler below.
                    int obgId = Integer.parseInt(docPaths[i][1]);
                    // if we have permission to view this Document do the following
                    if (AuthorizationHelper.getInstance().hasAccess(Permission.DOCSTORE_VIEW_FILES, obgId))
                    {
                        // Documents the caller may not view are dropped without error, and the ids
                        // keep the order the store returned them in.
                        idsList.add(DocumentImpl.getDocumentIdFromDocumentPath(this.getContext(), docPaths[i][0]));
                    }
                }
            }
            
            // If the store returned null or nothing, the result is an empty collection, not null.
            return new PIMCollectionImpl<Document>((DocstoreManagerImpl)getContext().getDocstoreManager(), idsList.toNativeArray());
                       
        }  
        catch (AustinException ae )
        {
            throw new    PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
	}
	
	/**
	 * Override's Object's equals method in order to provide for the type safe equality of two instances of 
	 * Directory objects.
	 */
	public boolean equals(Object objectToCompare)
	{
		boolean equalsResult=false;
		
        // Only the exact same runtime class can be equal, so a subclass instance is never equal to
        // a DirectoryImpl.
        if ( objectToCompare!=null && objectToCompare.getClass()==this.getClass())
        {
        	// compare the paths of the Directorys, ignoring case
        	DirectoryImpl other = (DirectoryImpl) objectToCompare;
        	// Paths that differ only in letter case count as the same directory.
        	equalsResult=m_directoryPath.equalsIgnoreCase(other.m_directoryPath);
        }
        return equalsResult;
	}
	
	/**
	 * Override's Object's hashCode method so that equivalent hashCodes can be returned for an equivalent
	 *  set of attributes.
	 */
	public int hashCode()
	{
	    int hashCode=0;
	    
        for (int i=0; i<m_directoryPath.length();i++)
        {
            // Each character is weighted by its index, so the first one counts for nothing: "ab"
            // gives 'a'*0 + 'b'*1 = 98, and "b" alone gives 0. The sum uses the path exactly as
            // stored, with case intact.
            hashCode+=(m_directoryPath.charAt(i)*i);
        }
        return hashCode;
	}
	
	/**
	 * Compares this Directory with another Directory by the difference of their hash codes.
	 */
	public int compareTo(Object o)
	{
		// A null argument fails this test too, so it ends in the ClassCastException below.
		if (o instanceof Directory)
		{
			Directory other=(Directory) o;
			// When the two hash codes match, the paths decide the order, ignoring case as equals does.
			int result=this.hashCode()-other.hashCode();
			if (result==0)
			{
				result=String.CASE_INSENSITIVE_ORDER.compare(m_directoryPath, other.getPath());
			}
			return result; 
		}
		else
		{
			throw new ClassCastException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COMPARISON));
		} 
	}    
    
	/**
	 * Returns a string representation of this instance.  Returned value is intended
	 * for information purposes and is subject to change.
	 * 
	 * @return The string representation of this <code>DirectoryImpl</code>
	 */ 
	public String toString()
	{
	    return 
	    AustinContext.getCurrentContext().getMessage(
	            ResourceList.JAVAAPI_ERROR_DIRECTORY_INSTANCE_DETAIL,
                new Object[] 
                {
    				super.toString(),
					m_directoryPath
			    }
	            );
	}

}
