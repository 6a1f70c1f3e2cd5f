package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.LocalVersionCache;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.INode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.regexp.RE;
import org.apache.regexp.RECompiler;
import org.apache.regexp.REProgram;
import org.apache.regexp.RESyntaxException;

public class ScriptCache extends LocalVersionCache
{
    public static final String copyright = "Licensed Material - Property of Northwind , 5724-I68. Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

    /**
     * getCachedScriptFromPath refuses this exact constant as a path and throws instead of looking
     * it up.
     */
    public static final String SCRIPT_SANDBOX_PATH = "ScriptSandboxPath";

    static RECompiler rec;
    /**
     * Static, yet set by the constructor, so expandIncludes can only build its matcher once an
     * instance exists.
     */
    static REProgram repInclude;
    
    /**
     * Prefix for session short-term cache keys of raw include text; for example, "/lib/util" is
     * stored under "INCLUDED_SCRIPT_SRC_AT:/lib/util".
     */
    public static final String SHORT_TERM_CACHE_SCRIPT_KEY_PREFIX = "INCLUDED_SCRIPT_SRC_AT:";
    
    private static final boolean USE_SCRIPT_INCLUDES;
    static {
    	// Read once when the class loads and defaults to true if not configured; it only decides
    	// whether a change to an include file flushes the whole cache.
    	USE_SCRIPT_INCLUDES = StringUtils.checkBoolean(Configuration.getValue("use_script_includes", "true"), true);
    }
    
    // the single instance
    private static ScriptCache m_instance;
    
    // start-weave
    // @com.ibm.ccd.common.logger.aspects.WPCTracing
	public static synchronized ScriptCache getInstance()
    {
    	// end-weave
    	if (m_instance == null)
    	{
    		// Created lazily under the class lock, so concurrent first calls still share one
    		// instance.
    		m_instance = new ScriptCache();
    	}
    	return m_instance;
    }

    // start-weave
    // @com.ibm.ccd.common.logger.aspects.WPCTracing
    public ScriptCache()
    {
    	// end-weave
    	super("script");
		rec = new RECompiler();
		
		/*
		 * The following reg exp matches a line holding # include followed by a document path
		 * enclosed in quotes, optionally surrounded by whitespace
		 */		
		try
		{
			// Group 1 captures the text between the quotes, so the line `  # include "/lib/a"  `
			// yields "/lib/a".
			repInclude = rec.compile("^\\s*#\\s*include\\s*\"(.*)\"\\s*$");
		}
		catch (RESyntaxException rese)
		{
		    // A pattern that fails to compile leaves the cache unusable, so construction fails
		    // with the wrapped syntax error.
		    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage( ResourceList.COMMON_ERROR_BROKEN_REGULAR_EXCEPTION ), rese );
		}
    }
    
    // start-weave
    // @com.ibm.ccd.common.logger.aspects.WPCTracing
	Script getScriptFromPath( ArrayList alErrors, String sScriptPath, boolean failIfNotExists, LocalizedException.LocalizeExceptionInfo localizedExceptionInfo ) throws AustinException
    {
    	// end-weave
        AustinContext ctx = AustinContext.getCurrentContext();

	    // On a cache hit the script is returned as is, and neither the file nor the document is
	    // read.
	    Script script = getCachedScriptFromPath( sScriptPath );

        if( script == null ) // not found in cache
        {
            if (sScriptPath.startsWith("file://"))
            {
                try
                {
                    // Read file
                    String sFileSystemPath = sScriptPath.substring(7); // remove protocol "file://"
                    BufferedReader scriptFileReader = new BufferedReader(new FileReader(sFileSystemPath));

                    // Scripts read from files are always compiled in non-JSP-like mode.
                    boolean bMode = false; // jspLike
                    script = buildScript( scriptFileReader, bMode, alErrors, sScriptPath, true);
                }
                catch (IOException e)
                {
                    if (localizedExceptionInfo != null)
                    {
                        // Mutates the caller's info object by appending the I/O message before
                        // throwing it.
                        localizedExceptionInfo.m_msg = localizedExceptionInfo.m_msg + ", " + e.getMessage();
                        throw new LocalizedException( localizedExceptionInfo );
                    }
                    throw new AustinException(e);
                }
            }
            else
            {
                // failIfNotExists is passed through, so the store may throw itself; if it returns
                // null instead, the branch below raises the error.
                IDoc docScript = ctx.getDocStoreMgr().get( sScriptPath, failIfNotExists );

            	if( docScript == null )
            	{
            		if( localizedExceptionInfo != null ) {
            			throw new LocalizedException( localizedExceptionInfo );
            		}
            		
            		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_COULD_NOT_RETRIEVE_DOCUMENT, new Object[]{sScriptPath}));	
            	}
            	else
            	{
	            	// JSP-like mode is enabled only when the attribute is exactly the string
	            	// "true"; a missing or other value means false.
	            	boolean bMode = "true".equals(docScript.getAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db));
	            	String sScriptContent = docScript.getContent();
	            	
	                script = buildScript(sScriptContent, bMode, alErrors, sScriptPath, true);
            	}
            }
        }
	    
	    return script;
    }

	// start-weave
	// @com.ibm.ccd.common.logger.aspects.WPCTracing
	private Script getCachedScriptFromPath( String scriptPath )
	{
	// end-weave
	    if( scriptPath == null || scriptPath == SCRIPT_SANDBOX_PATH )
	        throw new RuntimeException( AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_SCRIPTCACHE_GETSCRIPTFROMDOCSTOREPATH_CALLED_WITH ) );
        
	        // check whether the version of the cache is up to date, invalidate cache if necessary
	        checkVersionOnDatabaseAndClearCacheIfNecessary( false );
	        
			// Entries are scoped by company id, so two companies can cache different scripts under
			// the same path.
			Script script = (Script) getCachedObjectForCacheKey( AustinContext.getCurrentContext().getCompanyId(), scriptPath );

			if (script != null && logger.isDebugEnabled())
	        {
				logger.debug("ScriptCache.getCachedScriptFromPath: found script with path " + scriptPath);
	        }
	        
	        return script;
	}
	
    // start-weave
    // @com.ibm.ccd.common.logger.aspects.WPCTracing
	public Script getScriptWithScriptContent( String sScriptContent, boolean bMode, ArrayList alErrors, String scriptPath, boolean doCache )
    {
    	// end-weave
        // check for cached script
        Script script = getCachedScriptFromPath( scriptPath );
        
        // Content is compiled only on a miss; if a script is already cached under scriptPath, the
        // supplied sScriptContent is ignored.
        if( script == null )
        {
	        script = buildScript( sScriptContent, bMode, alErrors, scriptPath, doCache);
        }

        return script;
    }

    // start-weave
    // @com.ibm.ccd.common.logger.aspects.WPCTracing
    public Script getScriptFromNode( String scriptContent, ArrayList arrayListErrors, INode node, Script.NodeScriptType nodeScriptType, boolean doCache )
    {
    	// end-weave
        String scriptPath = ScriptCache.getNodeScriptPath(node, nodeScriptType);
        // The path is built as node path, colon, and type suffix, so "/cat/n1" with suffix "X"
        // gives "/cat/n1:X", a separate cache entry per node and script type.
        boolean bMode = false ; //jspLike
        return getScriptWithScriptContent( scriptContent, bMode, arrayListErrors, scriptPath, doCache);
    }    	

    // start-weave
    // @com.ibm.ccd.common.logger.aspects.WPCTracing
    public static String getNodeScriptPath(INode node, Script.NodeScriptType nodeScriptType)
    {
    	// end-weave
        return node.getPath() + ":" + nodeScriptType.getSuffix();
    }
    
    // start-weave
    // @com.ibm.ccd.common.logger.aspects.WPCTracing
    private String getStringFromReader( Reader in ) throws java.io.IOException
    {
    	// end-weave
        StringWriter writer = new StringWriter();
        // Copies in 1024-character chunks until read returns -1 at end of stream.
        char[] buffer = new char[1024];
        int length = -1;

        // read file
        BufferedReader bufferedReader = new BufferedReader(in);
        while ((length = bufferedReader.read(buffer)) != -1)
        {
            writer.write(buffer, 0, length);
        }
        // Closing the wrapper also closes the reader passed in.
        bufferedReader.close();

        return writer.toString();
    }
    
    // start-weave
	// @com.ibm.ccd.common.logger.aspects.WPCTracing
	private String expandIncludes( final String script, final Set setOfIncludedPaths )
    {
		// end-weave
		int pos = 0;
        
        final StringBuffer sb = new StringBuffer();

		// MATCH_MULTILINE lets ^ and $ match at each line, so include directives are found
		// anywhere in the script.
		final RE re = new RE(repInclude, RE.MATCH_MULTILINE);

		// Each match is searched from pos, which moves past the previous directive, so text
		// between directives is copied exactly once.
		while(re.match(script, pos))
		{
		    final String filePath = re.getParen(1);

            // Copies the text before the directive; the directive itself is replaced, never
            // copied.
            sb.append(script.substring(pos, re.getParenStart(0)));

            // The set is shared by the whole recursion, so each path is inlined at most once per
            // build: if A includes B and B includes A again, the inner include of A yields
            // nothing, which also stops cycles.
            if (!setOfIncludedPaths.contains(filePath))
            {
	            setOfIncludedPaths.add(filePath);
	            // The included source is expanded before it is appended, so nested includes are
	            // resolved depth first.
	            sb.append(expandIncludes(fetchInclude(filePath), setOfIncludedPaths));
            }
            
			pos = re.getParenEnd(0);
		}

		// Pick up whatever hasn't been processed, not matches above
		sb.append(script.substring(pos));
	    
	    String result = sb.toString();

        return result;
    }

	// start-weave
	// @com.ibm.ccd.common.logger.aspects.WPCTracing
	private String fetchInclude( String sScriptPath )
    {
		// end-weave
        // first check for cached include
        AustinContext ctx = AustinContext.getCurrentContext();
        
        final String sPrefix = SHORT_TERM_CACHE_SCRIPT_KEY_PREFIX;
        
        String cacheKey = sPrefix + sScriptPath;

        // Repeated includes within a session reuse the stored text without reading the file or
        // document again.
        String sScript =  (String) ctx.getSessionContext().getFromShortTermCache( cacheKey );
        if( sScript == null )
        {
	        if (sScriptPath.startsWith("file://"))
	        {
	        	try
	        	{
		            String sFileSystemPath = sScriptPath.substring(7); // remove protocol "file://"

		            BufferedReader scriptFileReader = new BufferedReader(new FileReader(sFileSystemPath));
		            Writer writer = new StringWriter();
		            
		            String temp;
		            // readLine strips the line terminators, so each line is re-ended with "\n",
		            // normalising line endings in included files.
		            while((temp = scriptFileReader.readLine()) != null)
		            {
		                writer.write(temp + "\n");
		            }	           
		            
		            sScript = writer.toString();
	        	}
	            catch( Exception e ) {
	                e.printStackTrace();
	                // Any read failure, including a missing file, is wrapped and aborts the whole
	                // build.
	                throw new AustinException(e);
	            }
	        }
	        else
	        {
	            // Passing false makes a missing document come back as null, which is reported as
	            // an invalid include naming the path.
	            IDoc docScript = ctx.getDocStoreMgr().get( sScriptPath, false );
	            if( docScript == null )
	                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_INCLUDE, new Object[]{sScriptPath}));	
	            sScript = docScript.getContent();
	        }
            
	        // Caches the raw unexpanded text; expansion happens again for each script that
	        // includes it.
	        ctx.getSessionContext().putInShortTermCache( cacheKey, sScript );
        }
        
        return sScript;
    }
    
    
	// start-weave
    // @com.ibm.ccd.common.logger.aspects.WPCTracing
    public Script buildScript( Reader reader, boolean bMode, ArrayList alErrors, String scriptPath, boolean doCache )
    {
        // end-weave
        AustinContext.getCurrentContext();
        
        String script = null;
        try {
        	// The stream is drained into a string first so the String overload does the include
        	// expansion and compiling.
        	script = getStringFromReader( reader );
        } catch( IOException e ) {
            throw new AustinException(e);
        }
        
        Script result = buildScript( script, bMode, alErrors, scriptPath, doCache);
        if( doCache ) {
        	cacheScript( result, scriptPath );
        }
        return result;
    }

	// start-weave
    // @com.ibm.ccd.common.logger.aspects.WPCTracing
    public Script buildScript( String japiUrl )
    {
        // end-weave
    	return ScriptBuilder.getScript( japiUrl );
    }

	// start-weave
	// @com.ibm.ccd.common.logger.aspects.WPCTracing
	private void cacheScript( final Script script, final String scriptPath )
    {
        // end-weave
        cacheObject( AustinContext.getCurrentContext().getCompanyId(), scriptPath, script );
    }
    
    // start-weave
    // @com.ibm.ccd.common.logger.aspects.WPCTracing
	public synchronized Script buildScript( final String scriptContent, boolean jspMode, ArrayList alErrors, final String scriptPath, boolean doCache )
    {
        // end-weave
        if (logger.isDebugEnabled())
        {
            logger.debug("ScriptCache.buildScript: " + scriptPath + ", doCache = " + doCache);
        }

        // A fresh set per build keeps include tracking separate between scripts; the top script's
        // own path is not in it, so a script including itself gets its content inlined once, and
        // the nested self-include is then skipped.
        final String sScriptWithIncludesExpanded = expandIncludes( scriptContent, new HashSet()); 
        
        // Errors found while compiling are collected into alErrors by the builder.
        Script script = ScriptBuilder.getScript(sScriptWithIncludesExpanded, jspMode, alErrors, scriptPath);

        // With doCache false the script is built and returned but never stored, so the next lookup
        // compiles it again.
        if( doCache )
	    {
	        // store new script object to cache
	        cacheScript( script, scriptPath );
	    }

	    return script;
    }

    // start-weave
    // @com.ibm.ccd.common.logger.aspects.WPCTracing
    public int getScriptCacheVersionId()
    {
    	// end-weave
        return m_cacheVersionId;
    }

    
    // start-weave
    // @com.ibm.ccd.common.logger.aspects.WPCTracing
    public synchronized void incrementScriptCacheVersion(String scriptPathInfo, boolean possibleIncludeFile)
    {	
		// end-weave
        int newCacheVersionId = incrementScriptCacheVersion();
        
        // an included file may affect any cached script, so flush everything
        if (possibleIncludeFile && USE_SCRIPT_INCLUDES)
        {
            // An include file may be inlined into any cached script, so every entry is flushed;
            // other changes only bump the version.
            flushCacheBecauseDBChanged(newCacheVersionId);
        }

        if (logger.isDebugEnabled())
        {
            // Logs the version after the increment.
            logger.debug("ScriptCache.incrementScriptCacheVersion() called for scriptPath: " + scriptPathInfo + ", new version = " + m_cacheVersionId );
        }
    }
    
	// start-weave
	// @com.ibm.ccd.common.logger.aspects.WPCTracing
	@Override
	public Object normalizeCacheKey( final Object cacheKey )
	{
		// end-weave
        Object normalizedCacheKey = cacheKey;
        
        // Keys without a leading slash get one, so "scripts/a" and "/scripts/a" name the same
        // entry; a null key throws here.
        if( !normalizedCacheKey.toString().startsWith("/")) {
        	normalizedCacheKey = "/" + normalizedCacheKey;
        }
        
        return normalizedCacheKey;
	}
}
