package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TmpFileWriter;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;
import java.io.Writer;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class ScriptFileTools
{
    final static public String copyright         = "Licensed Material - Property of Example Corp. All Rights Reserved.";
    /**
     * Key in a writer's attribute map for its document-store file name; the save methods match and
     * build paths on this value.
     */
    final static public String FILENAME          = "$name";
    // tries of a create or upload that meets a duplicate key or deadlock before it fails
    final static private int MAX_TRIES           = 8;


    public ScriptFileTools()
    {
    }

    /**
     * Uses the script file name as the document-store name too.
     */
    public static Writer newScriptFile( HashMap hmContext, String scriptFileName )
            throws AustinException
    {
    	return newScriptFile( hmContext, scriptFileName, scriptFileName );
    }

    public static Writer newScriptFile( HashMap hmContext, String scriptFileName, String docStoreFileName )
            throws AustinException
    {
        // The charset comes from the context's charset entry, with Const.CHARSET_VALUE passed to
        // checkString as the default.
        String charset = StringUtils.checkString( (String)hmContext.get(ScriptContextEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE );

        return newScriptFile( hmContext, scriptFileName, docStoreFileName, null, charset );
    }

    public static Writer newScriptFile( HashMap hmContext, String scriptFileName, String docStoreFileName, String sContentType )
            throws AustinException
    {
        String charset = StringUtils.checkString( (String)hmContext.get(ScriptContextEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE );

        return newScriptFile( hmContext, scriptFileName, docStoreFileName, sContentType, charset );
    }

    /**
     * All other overloads end here; sCharset is the encoding of the writer created below.
     */
    public static Writer newScriptFile( HashMap hmContext, String scriptFileName, String docStoreFileName, String sContentType, String sCharset )
            throws AustinException
    {
        AustinWriter out = null;
        try
        {
        	if ( scriptFileName != null && scriptFileName.startsWith("file://") )
        	{
	        	scriptFileName = scriptFileName.substring(7);
	        	File file = new File(scriptFileName);
	        	// Missing parent folders are created so the writer can open the path.
	        	if ( file.getParentFile() != null )
		        	file.getParentFile().mkdirs();
	        	out = new AustinWriter( scriptFileName, sCharset );
	        	// For local files the recorded document-store name is replaced by the local path.
	        	docStoreFileName = scriptFileName;
        	}
        	else
        		out = new TmpFileWriter( sCharset );
        }
        catch ( Exception e )
        {
        	e.printStackTrace();
            throw new AustinException( e );
        }

        // A null name falls back to the temporary file's own name so the writer still gets a
        // context entry.
        if ( scriptFileName == null )
        	scriptFileName = out.getName();

        HashMap hmOuts = (HashMap)hmContext.get(ScriptContextEnum.OUTS_ENUM.db);
    	// The outs map is created on first use and kept in the context for later saves and
    	// deletes.
    	if ( hmOuts == null ) hmContext.put(ScriptContextEnum.OUTS_ENUM.db, hmOuts = new HashMap() );

    	// Attributes are keyed by the writer object itself, so each writer has one map that is
    	// reused if present.
    	HashMap hmAttrs = (HashMap)hmOuts.get(out);
    	if ( hmAttrs == null ) hmOuts.put( out, hmAttrs = new HashMap() );
    	hmAttrs.put( ScriptFileTools.FILENAME, docStoreFileName );

        if ( sContentType != null )
        {
        	hmAttrs.put( DocAttrsEnum.CONTENT_TYPE_ENUM.db, sContentType );
        }

		// The same name opened again replaces this entry, but the earlier writer stays in the outs
		// map.
		hmContext.put( scriptFileName, out );

        return out;
    }

    /**
     * Flushes, closes and deletes the temporary file, then drops both its outs entry and its named
     * context entry.
     */
    public static void deleteScriptFile( HashMap hmContext, TmpFileWriter outFile )
            throws AustinException
    {
        try
        {
	        HashMap hmOuts = (HashMap)hmContext.get(ScriptContextEnum.OUTS_ENUM.db);
	    	if ( hmOuts == null ) hmContext.put(ScriptContextEnum.OUTS_ENUM.db, hmOuts = new HashMap() );

	    	String scriptFileName = null;
	    	HashMap hmAttrs = (HashMap)hmOuts.get(outFile);
	    	if ( hmAttrs != null )
	    		scriptFileName = (String)hmAttrs.get(ScriptFileTools.FILENAME);

            outFile.flush();
            outFile.close();
            outFile.delete();

	    	hmOuts.remove(outFile);
	        hmContext.remove( scriptFileName );
        }
        catch ( Exception e )
        {
            // Any failure, including one from closing or deleting, is reported with the localized
            // delete error.
            throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.COMMON_ERROR_UNABLE_TO_DELETE_SCRIPT_FILE ), e );
        }
    }

    /**
     * Saves one named file with no separate document-store name, under the caller's default object
     * group.
     */
    public static IDoc saveFileToDocStore( HashMap hmContext, String sDocStorePath, String scriptFileName )
		throws AustinException
	{
    	AustinContext ctx = AustinContext.getCurrentContext();
        int object_group_id = ctx.getSecurityContext().getDefaultObjectGroupId();

    	return saveFileToDocStore( hmContext, sDocStorePath, scriptFileName, null, object_group_id );
	}

    public static IDoc saveFileToDocStore( HashMap hmContext, String sDocStorePath, String scriptFileName, int object_group_id )
		throws AustinException
	{
		return saveFileToDocStore( hmContext, sDocStorePath, scriptFileName, null, object_group_id );
	}

    protected static IDoc saveFileToDocStore( HashMap hmContext, String sDocStorePath, String scriptFileName, String docStoreFileName )
		throws AustinException
	{
    	AustinContext ctx = AustinContext.getCurrentContext();
        int object_group_id = ctx.getSecurityContext().getDefaultObjectGroupId();
		return saveFileToDocStore( hmContext, sDocStorePath, scriptFileName, docStoreFileName, object_group_id );
	}

    /**
     * Looks up the temporary writer whose stored FILENAME equals scriptFileName; scriptFileName
     * must not be null, since equals is called on it.
     */
    protected static IDoc saveFileToDocStore( HashMap hmContext, String sDocStorePath, String scriptFileName, String docStoreFileName, int object_group_id )
		throws AustinException
	{
    	AustinContext ctx = AustinContext.getCurrentContext();

    	// With no document-store name, the file is stored under its script file name.
    	if ( docStoreFileName == null ) docStoreFileName = scriptFileName;
        HashMap hmOuts = (HashMap)hmContext.get(ScriptContextEnum.OUTS_ENUM.db);
    	if ( hmOuts == null ) hmContext.put(ScriptContextEnum.OUTS_ENUM.db, hmOuts = new HashMap() );
    	Object[] outFiles = hmOuts.keySet().toArray();
		for ( int index = 0 ; index < outFiles.length ; index++ )
	    	{
	    		if ( outFiles[index] instanceof TmpFileWriter )
	    		{
	    			TmpFileWriter outFile = (TmpFileWriter)outFiles[index];

	    			HashMap hmAttrs = (HashMap)hmOuts.get(outFile);
	    			if ( hmAttrs == null ) hmAttrs = new HashMap();

	    			String oldScriptFileName = (String)hmAttrs.get(ScriptFileTools.FILENAME);
	    			if ( scriptFileName.equals(oldScriptFileName) )
	    			{
	    				// The path is plain concatenation, so sDocStorePath needs its own trailing
	    				// separator: "reports/" plus "a.csv" gives "reports/a.csv".
	    				return saveFileToDocStore( hmContext, sDocStorePath+docStoreFileName, outFile, scriptFileName, hmAttrs, object_group_id );
	    			}
	    		}
	    	}

    	// Reached when no temporary writer carries that name, including when the outs map is
    	// empty.
    	throw new AustinException( ctx.getErrorMessage( ResourceList.DOCSTORE_ERROR_PATH_NOT_FOUND, new Object[] { sDocStorePath } ) );
	}

    public static IDoc saveFileToDocStore( HashMap hmContext, String sFullPath, TmpFileWriter outFile, String scriptFileName, HashMap hmAttrs )
		throws AustinException
	{
    	AustinContext ctx = AustinContext.getCurrentContext();
        int object_group_id = ctx.getSecurityContext().getDefaultObjectGroupId();

    	return saveFileToDocStore( hmContext, sFullPath, outFile, scriptFileName, hmAttrs, object_group_id );
	}

    /**
     * Synchronized on the class, so saves from all threads run one at a time.
     */
    public static synchronized IDoc saveFileToDocStore( HashMap hmContext, String sFullPath, TmpFileWriter outFile, String scriptFileName, HashMap hmAttrs, int object_group_id )
		throws AustinException
	{
    	AustinContext ctx = AustinContext.getCurrentContext();
    	try
    	{
            // The writer is flushed and closed first so the upload reads the complete file.
            outFile.flush();
            outFile.close();

            // The writer's encoding is stored as the document's charset attribute.
            hmAttrs.put( DocAttrsEnum.CHARSET_ENUM.db, outFile.getEncoding() );

            // create and upload are retried, up to MAX_TRIES tries with a growing pause, while the
            // database reports a duplicate key (23505) or a deadlock / serialization failure (40001)
            IDoc doc = null;
            boolean created = false;
            int tries = 0;
            while(!created)
            {
	            // Each try creates the document again before setting its attributes.
	            doc = ctx.getDocStoreMgr().create(sFullPath, false, object_group_id);
	            try
	            {
	            	doc.setAttributes( hmAttrs );
	            	created = true;
	            }catch(AustinException ae)
	            {
	            	Throwable t = ae.getCause();
	            	// Create errors carry the SQL exception as their direct cause.
	            	if((t!=null) && (t instanceof SQLException) &&
	            	   (((SQLException)t).getSQLState().equals("23505") ||
	            	    ((SQLException)t).getSQLState().equals("40001")) && ++tries < MAX_TRIES)
	            	{
	            		// try again
	            		Thread.sleep(50L * tries);
	            	}
	            	else
	            		throw ae;
	            }
            }

            created = false;
            tries = 0;
            while(!created)
            {
	            try
	            {
		            ctx.getDocStoreMgr().upload(outFile.getPath(), sFullPath);
	            	created = true;
	            }catch(AustinException ae)
	            {
	            	Throwable t = ae.getCause();
	            	// Upload errors are checked one level deeper: the SQL exception must be the
	            	// cause of an AustinException cause.
	            	if((t!=null) && (t instanceof AustinException))
		            {
		            	Throwable t1 = t.getCause();
		            	if((t1 != null) && (t1 instanceof SQLException) &&
		            	   (((SQLException)t1).getSQLState().equals("23505") ||
		            	    ((SQLException)t1).getSQLState().equals("40001")) && ++tries < MAX_TRIES)
		            	{
		            		// try again
		            		Thread.sleep(50L * tries);
		            	}
		            	else
		            		throw ae;
		            }
	            	else
	            		throw ae;
	            }
            }
            // The temporary file is removed only after both create and upload succeed.
            outFile.delete();

            HashMap hmOuts = (HashMap)hmContext.get(ScriptContextEnum.OUTS_ENUM.db);
	    	if ( hmOuts == null ) hmContext.put(ScriptContextEnum.OUTS_ENUM.db, hmOuts = new HashMap() );
	    	// Dropping both entries stops a later saveFilesToDocStore from saving this writer
	    	// again.
	    	hmOuts.remove(outFile);
	        hmContext.remove( scriptFileName );
            return doc;
    	}
    	catch ( Exception e )
    	{
    		// Every failure, even an AustinException rethrown above or an interrupted sleep,
    		// reaches the caller wrapped in a new AustinException.
    		throw new AustinException(e);
    	}
	}

    public static IDoc[] saveFilesToDocStore( HashMap hmContext, String sDocStorePath )
	throws AustinException
	{
    	AustinContext ctx = AustinContext.getCurrentContext();
    	int object_group_id = ctx.getSecurityContext().getDefaultObjectGroupId();
    	
    	return saveFilesToDocStore( hmContext, sDocStorePath, object_group_id);
	}

    /**
     * Saves every temporary writer in the outs map under sDocStorePath plus its stored name, in
     * the map's iteration order.
     */
    public static IDoc[] saveFilesToDocStore( HashMap hmContext, String sDocStorePath, int object_group_id )
		throws AustinException
	{
    	ArrayList alOutDocs = new ArrayList();
    	// With no outs map in the context, an empty array is returned.
    	if ( hmContext.get(ScriptContextEnum.OUTS_ENUM.db) != null )
    	{
	        HashMap hmOuts = (HashMap)hmContext.get(ScriptContextEnum.OUTS_ENUM.db);
	    	if ( hmOuts == null ) hmContext.put(ScriptContextEnum.OUTS_ENUM.db, hmOuts = new HashMap() );
	    	Object[] outFiles = hmOuts.keySet().toArray();
			for ( int index = 0 ; index < outFiles.length ; index++ )
		    	{
		    		if ( outFiles[index] instanceof TmpFileWriter )
		    		{
		    			TmpFileWriter outFile = (TmpFileWriter)outFiles[index];

		    			HashMap hmAttrs = (HashMap)hmOuts.get(outFile);
		    			if ( hmAttrs == null ) hmAttrs = new HashMap();

		    			String scriptFileName = (String)hmAttrs.get(ScriptFileTools.FILENAME);

		    			// A failed save throws at once; writers saved earlier stay in the store
		    			// and are already removed from the context.
		    			alOutDocs.add( saveFileToDocStore( hmContext, sDocStorePath+scriptFileName, outFile, scriptFileName, hmAttrs, object_group_id ) );
		    		}
		    	}
    	}

    	// The results are copied into an array in save order.
    	IDoc[] aDocs = new IDoc[alOutDocs.size()];
    	for ( int index = 0 ; index < alOutDocs.size() ; index++ )
    	     aDocs[index] = (IDoc)alOutDocs.get(index);

		return aDocs;
	}
}
