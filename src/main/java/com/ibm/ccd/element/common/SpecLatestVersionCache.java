package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Caches the latest version id of each spec, re-reading it from the database
 * once the cached entry is older than the configured timeout.
 */
public class SpecLatestVersionCache  
{
    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

    //Utility Members

    private static Logger logger = Logger.getLogger (SpecLatestVersionCache.class.getName());

    //Private Members ---------------------------------------------------------    
    //This is the timeout for a specs entry within the cache, after which we force the query for that spec
    private static final long MAX_SPEC_TIMEOUT = (long) (60000 * StringUtils.checkFloat (Configuration.getValue ("max_spec_timeout", "1"), 1.0F));
    
    //Each entry keeps the time it was cached, so entries older than MAX_SPEC_TIMEOUT are queried again
    private static FastIntObjectHashMap m_specCurrentVersionIdsMap = new FastIntObjectHashMap();     //maps spec_id to SpecLatestVersionInfo

    //AspectJ members
    private static final JoinPoint.StaticPart jpctor;
    private static final JoinPoint.StaticPart jpgetlatestVersion;
    private static final JoinPoint.StaticPart jpgetSpecCurrentVersionIds;
    private static final JoinPoint.StaticPart jpgetSpecCurrentVersionIds2;
    private static final JoinPoint.StaticPart jppopulateSpecCurrentVersionIdsMap;
    private static final JoinPoint.StaticPart jppopulateSpecsToCheckForLatestVersionList;
    private static final JoinPoint.StaticPart jpspecIdShouldBeAddedToList;
    private static final JoinPoint.StaticPart jpgetMaxVersionQuery;
    private static final JoinPoint.StaticPart jpforceRefreshForSpec;
    private static final JoinPoint.StaticPart jpflush;
    static {
        Factory factory = null;
        try {
            // If this class cannot be found by name, initialisation fails with
            // ExceptionInInitializerError and the whole class becomes unusable. Each static part
            // below describes one traced method, including its name, owner, parameter types and
            // names, exceptions and return type, so a change to a method's signature has to be
            // mirrored here.
            factory = new Factory ("SpecLatestVersionCache.java", Class.forName ("com.ibm.ccd.element.common.SpecLatestVersionCache")); 
        }
        catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError (e);
        }
        //------ static initializer -----------------------------------------------------------------------------------
        jpctor = factory.makeSJP ("constructor-execution", factory.makeConstructorSig ("1",
            "com.ibm.ccd.element.common.SpecLatestVersionCache",        //<- class name of constructor
            "",        //<- parameter types
            "",        //<- parameter names
            ""),        //<- exceptions
                42); //line in source code
        jpgetlatestVersion = factory.makeSJP ("method-execution", factory.makeMethodSig ("0",
            "getLatestVersion",      //<- name of the method
            "com.ibm.ccd.element.common.SpecLatestVersionCache",      //<- class that the method belongs to
            "int:",   //<- arguments "typeIdentifier:" (e.g. "int:java.lang.String:")
            "spcId:",   //<- names of the parameter variables
            "",      //<- exceptions that may be thrown
            "int"), //<- return type signature
                66); //line in source code
        jpgetSpecCurrentVersionIds = factory.makeSJP ("method-execution", factory.makeMethodSig ("1",
            "getSpecCurrentVersionIds",      //<- name of the method
            "com.ibm.ccd.element.common.SpecLatestVersionCache",      //<- class that the method belongs to
            "[I:",   //<- arguments "typeIdentifier:" (e.g. "int:java.lang.String:")
            "spec_ids:",   //<- names of the parameter variables
            "com.ibm.ccd.common.error.AustinException:",      //<- exceptions that may be thrown
            "com.ibm.ccd.common.fastcollections.FastIntObjectHashMap"), //<- return type signature
                85); //line in source code
        jpgetSpecCurrentVersionIds2 = factory.makeSJP ("method-execution", factory.makeMethodSig ("1",
            "getSpecCurrentVersionIds",      //<- name of the method
            "com.ibm.ccd.element.common.SpecLatestVersionCache",      //<- class that the method belongs to
            "[I:boolean:",   //<- arguments "typeIdentifier:" (e.g. "int:java.lang.String:")
            "spec_ids:useCache:",   //<- names of the parameter variables
            "com.ibm.ccd.common.error.AustinException:",      //<- exceptions that may be thrown
            "com.ibm.ccd.common.fastcollections.FastIntObjectHashMap"), //<- return type signature
                98); //line in source code
        jppopulateSpecCurrentVersionIdsMap = factory.makeSJP ("method-execution", factory.makeMethodSig ("2",
            "populateSpecCurrentVersionIdsMap",      //<- name of the method
            "com.ibm.ccd.element.common.SpecLatestVersionCache",      //<- class that the method belongs to
            "java.util.ArrayList:",   //<- arguments "typeIdentifier:" (e.g. "int:java.lang.String:")
            "specsToCheckForLatestVersionList:",   //<- names of the parameter variables
            "",      //<- exceptions that may be thrown
            "void"), //<- return type signature
                122); //line in source code
        jppopulateSpecsToCheckForLatestVersionList = factory.makeSJP ("method-execution", factory.makeMethodSig ("2",
            "populateSpecsToCheckForLatestVersionList",      //<- name of the method
            "com.ibm.ccd.element.common.SpecLatestVersionCache",      //<- class that the method belongs to
            "[I:boolean:",   //<- arguments "typeIdentifier:" (e.g. "int:java.lang.String:")
            "spec_ids:cacheShouldBeUsed:",   //<- names of the parameter variables
            "",      //<- exceptions that may be thrown
            "java.util.ArrayList"), //<- return type signature
                151); //line in source code
        jpspecIdShouldBeAddedToList = factory.makeSJP ("method-execution", factory.makeMethodSig ("2",
            "specIdShouldBeAddedToList",      //<- name of the method
            "com.ibm.ccd.element.common.SpecLatestVersionCache",      //<- class that the method belongs to
            "int:long:",   //<- arguments "typeIdentifier:" (e.g. "int:java.lang.String:")
            "spec_id:currentTime:",   //<- names of the parameter variables
            "",      //<- exceptions that may be thrown
            "boolean"), //<- return type signature
                183); //line in source code
        jpgetMaxVersionQuery = factory.makeSJP ("method-execution", factory.makeMethodSig ("a",
            "getMaxVersionQuery",      //<- name of the method
            "com.ibm.ccd.element.common.SpecLatestVersionCache",      //<- class that the method belongs to
            "java.util.ArrayList:",   //<- arguments "typeIdentifier:" (e.g. "int:java.lang.String:")
            "specIds:",   //<- names of the parameter variables
            "com.ibm.ccd.common.error.AustinException:",      //<- exceptions that may be thrown
            "com.ibm.ccd.common.db.IQuery"), //<- return type signature
                224); //line in source code
        jpforceRefreshForSpec = factory.makeSJP ("method-execution", factory.makeMethodSig ("1",
            "forceRefreshForSpec",      //<- name of the method
            "com.ibm.ccd.element.common.SpecLatestVersionCache",      //<- class that the method belongs to
            "int:",   //<- arguments "typeIdentifier:" (e.g. "int:java.lang.String:")
            "spec_id:",   //<- names of the parameter variables
            "",      //<- exceptions that may be thrown
            "void"), //<- return type signature
                246); //line in source code
        jpflush = factory.makeSJP ("method-execution", factory.makeMethodSig ("1",
            "flush",      //<- name of the method
            "com.ibm.ccd.element.common.SpecLatestVersionCache",      //<- class that the method belongs to
            "",   //<- arguments "typeIdentifier:" (e.g. "int:java.lang.String:")
            "",   //<- names of the parameter variables
            "",      //<- exceptions that may be thrown
            "void"), //<- return type signature
                269); //line in source code
    }

    /**
     * Version id of a spec together with the time it was read from the database.
     */
    public class SpecLatestVersionInfo {

        /**
         * Both fields are assigned only in the constructor here. A refresh replaces the whole
         * entry in the map instead of changing these fields, so an entry read outside the lock
         * cannot change under the reader.
         */
        long timestamp;
        int version;
    private static final JoinPoint.StaticPart jpSpecLatestVersionInfoctor;
    private static final JoinPoint.StaticPart jpgetTimeStamp;
    private static final JoinPoint.StaticPart jpgetVersionId;
    static {
        Factory factory = null;
        try {
            factory = new Factory ("SpecLatestVersionCache.java", Class.forName ("com.ibm.ccd.element.common.SpecLatestVersionCache$SpecLatestVersionInfo")); 
        }
        catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError (e);
        }
            jpSpecLatestVersionInfoctor = factory.makeSJP ("constructor-execution", factory.makeConstructorSig ("1",
                "com.ibm.ccd.element.common.SpecLatestVersionCache$SpecLatestVersionInfo",        //<- class name of constructor
                "com.ibm.ccd.element.common.SpecLatestVersionCache:int:long:",        //<- parameter types
                "arg0:v:t:",        //<- parameter names
                ""),        //<- exceptions
                    283);
                    jpgetTimeStamp = factory.makeSJP ("method-execution", factory.makeMethodSig ("1",
                        "getTimeStamp",      //<- name of the method
                        "com.ibm.ccd.element.common.SpecLatestVersionCache$SpecLatestVersionInfo",      //<- class that the method belongs to
                        "",   //<- arguments "typeIdentifier:" (e.g. "int:java.lang.String:")
                        "",   //<- names of the parameter variables
                        "",      //<- exceptions that may be thrown
                        "long"), //<- return type signature
                            289); //line in source code
                    jpgetVersionId = factory.makeSJP ("method-execution", factory.makeMethodSig ("1",
                        "getVersionId",      //<- name of the method
                        "com.ibm.ccd.element.common.SpecLatestVersionCache$SpecLatestVersionInfo",      //<- class that the method belongs to
                        "",   //<- arguments "typeIdentifier:" (e.g. "int:java.lang.String:")
                        "",   //<- names of the parameter variables
                        "",      //<- exceptions that may be thrown
                        "int"), //<- return type signature
                            294); //line in source code
        }
        public SpecLatestVersionInfo (int v, long t) { 
        // The join point arguments start with SpecLatestVersionCache.this because this is an
        // inner, non-static class. This matches the parameter type list given for its constructor
        // signature.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this,
            Factory.makeJP (jpSpecLatestVersionInfoctor, this, this,
                new Object[] {SpecLatestVersionCache.this, Conversions.intObject(v), Conversions.longObject(t)})); 
      timestamp = t;
        version = v;
        }
        public long getTimeStamp () { 
        
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this,
            Factory.makeJP (jpgetTimeStamp, this, this)); 

        long result;
        result = timestamp;
        
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.longObject(result),
            jpgetTimeStamp); 

        return result; }

        public int getVersionId () { 
        
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this,
            Factory.makeJP (jpgetVersionId, this, this)); 

        int result;
        result = version;
        
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.intObject(result),
            jpgetVersionId); 

        return result; }
    }

    /**
     * The cache holds no per-instance state. Every instance reads and writes the same static map,
     * so flushing through one instance clears it for all of them.
     */
    public SpecLatestVersionCache () {
     
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this,
            Factory.makeJP (jpctor, this, this)); 

    }
    
    /**
     * Returns the latest version of the spec specified.
     * 
     * @param spcId
     * @return the latest version id for a spec that is not deleted - this function will never query the db
     */
    int getLatestVersion (int spcId) 
    {
        // Every traced method follows this pattern: the before and after-returning calls, and the
        // boxing of their arguments, run only when the tracing switch returns true.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this,
            Factory.makeJP (jpgetlatestVersion, this, this, Conversions.intObject(spcId))); 

        int latestVersion;
        //keep allocation out of sync when we dont have to.
        SpecLatestVersionInfo sv;
        // The lock covers only the lookup. The entry is read afterwards without it, which relies
        // on entries never being changed after they are put.
        synchronized (m_specCurrentVersionIdsMap) {
            sv = (SpecLatestVersionInfo) m_specCurrentVersionIdsMap.get (spcId);
        }
        
        // The entry's age is never checked and the database is never queried, so whatever the last
        // refresh stored is returned, however old. A spec with no entry gets 999999999, the same
        // value the query uses in spa_next_version_id to mark a current row.
        if (sv != null) {
            latestVersion = sv.getVersionId();
        } else {
            //if we made it this far, there is no latest version for this spec - just possibly a future one
            latestVersion = Const.MAX_VERSION;
        }
        
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.intObject(latestVersion),
            jpgetlatestVersion); 

        return latestVersion;
    }
	
    /**
     * Returns a map of spec_id with its current (non-deleted) highest version_id
     */
    public FastIntObjectHashMap getSpecCurrentVersionIds (int[] spec_ids) throws AustinException
    {
        FastIntObjectHashMap result;

        try {
            try {
                if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this,
                Factory.makeJP (jpgetSpecCurrentVersionIds, this, this, spec_ids)); 

                // Delegates with useCache true, so only specs that are missing or expired are read
                // again.
                result = getSpecCurrentVersionIds(spec_ids, true);

                if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (result,
                jpgetSpecCurrentVersionIds); 

                return result;
            } catch (Exception e) {
                // On failure the exception is reported to the non-sensitive tracing and then to
                // the exception tracing, and rethrown unchanged each time. Callers still receive
                // the original exception.
                if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e,
                jpgetSpecCurrentVersionIds); 

                throw e;
            }
        } catch (Exception e) {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e);
            throw e;
        }
    }
	
    public FastIntObjectHashMap getSpecCurrentVersionIds (int[] spec_ids, boolean useCache) throws AustinException
    {
        try {
            try {
                if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this,
                Factory.makeJP (jpgetSpecCurrentVersionIds2, this, this, spec_ids, Conversions.booleanObject(useCache))); 

                String functionName = "SpecLatestVersionCache::getSpecCurrentVersionIds";
                ThreadResource.getResourceForCurrentThread ().getPerfLog ().beginIteration (functionName);

                //Check the timestamps of the values in the cache, and update long-past stamps
                ArrayList specsToCheckForLatestVersionList = populateSpecsToCheckForLatestVersionList (spec_ids, useCache);

                // An empty list means every requested entry was fresh or spec_ids was empty. In
                // that case no query is built or run.
                if (specsToCheckForLatestVersionList.size() > 0) {
                    populateSpecCurrentVersionIdsMap(specsToCheckForLatestVersionList);
                }

                FastIntObjectHashMap specCurrentVersionIds = new FastIntObjectHashMap();
                synchronized (m_specCurrentVersionIdsMap) {
                    for (int i = 0; i < spec_ids.length; i++) {
                        Object info = m_specCurrentVersionIdsMap.get (spec_ids[i]);
                        if (info != null) {
                            specCurrentVersionIds.put (spec_ids[i], info);
                        }
                    }
                }

                if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (specCurrentVersionIds,
                jpgetSpecCurrentVersionIds2); 

                // This is a copy of the cached entries for the requested specs, taken under the
                // lock. A requested spec that has no current row has no entry. The entries are
                // shared with the cache but never changed after they are put.
                return specCurrentVersionIds;
            } catch (Exception e) {
                if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e,
                jpgetSpecCurrentVersionIds2); 

                throw e;
            }
        } catch (Exception e) {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e);
            throw e;
        }
    }

    /**
     * Reads the current version of the listed specs again and stores each one with a fresh
     * timestamp. A spec that yields no row keeps whatever entry it had or stays absent. Without a
     * fresh entry, it is listed again on every later call.
     */
    private void populateSpecCurrentVersionIdsMap (ArrayList specsToCheckForLatestVersionList)
    {
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this,
            Factory.makeJP (jppopulateSpecCurrentVersionIdsMap, this, this, specsToCheckForLatestVersionList)); 

        // The query runs outside the lock, so other threads can keep reading the cache while the
        // database is busy.
        IQuery maxVerQ = getMaxVersionQuery(specsToCheckForLatestVersionList);
        int[][] maxVersion = (int[][]) maxVerQ.execute (Int2DProcessor.inst());
        // The timestamp is taken after the query returns, so an entry's age counts from the end of
        // the read. All rows of one refresh share this time.
        long currentTime = System.currentTimeMillis();
        synchronized (m_specCurrentVersionIdsMap) {
            for (int i=0; i < maxVersion.length; i++) {
                
                // Column 0 is spa_spec_id and column 1 is spa_version_id, following the order of
                // the SELECT list.
                int spc_id = maxVersion[i][0];
                int ver_id = maxVersion[i][1];
                // If the query returns more than one version for a spec, the row that comes last
                // overwrites the earlier ones.
                m_specCurrentVersionIdsMap.put (spc_id, new SpecLatestVersionInfo (ver_id, currentTime));
            }
        }

        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058 (
            jppopulateSpecCurrentVersionIdsMap); 

    }

    /**
     * Builds the ids to be read again as strings, the element type handed to the IN-clause
     * builder. With cacheShouldBeUsed false every id is listed. An id repeated in spec_ids is
     * listed once per occurrence, and a null array throws NullPointerException.
     */
    private ArrayList populateSpecsToCheckForLatestVersionList(int[] spec_ids, boolean cacheShouldBeUsed) {
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this,
            Factory.makeJP (jppopulateSpecsToCheckForLatestVersionList, this, this, spec_ids, Conversions.booleanObject(cacheShouldBeUsed))); 

        ArrayList result;

        ArrayList specsToCheckForLatestVersionList = new ArrayList();

        // Taken once for the whole array, so every id of one call is judged against the same
        // instant.
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < spec_ids.length; i++)  {
            int spec_id = spec_ids [i];
            if (cacheShouldBeUsed) {
                if (specIdShouldBeAddedToList(spec_id, currentTime)) {
                    specsToCheckForLatestVersionList.add ("" + spec_id);
                }
            } else {
                specsToCheckForLatestVersionList.add ("" + spec_id);
            }
        }

        result = specsToCheckForLatestVersionList;
        
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (result,
            jppopulateSpecsToCheckForLatestVersionList); 

        return result;
    }

    /**
     * True when the spec has no entry or its entry has expired. The map lookup is done under the
     * lock; the age check runs after it is released.
     */
    private boolean specIdShouldBeAddedToList(int spec_id, long currentTime) {
        boolean result;

        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this,
            Factory.makeJP (jpspecIdShouldBeAddedToList, this, this, Conversions.intObject(spec_id), Conversions.longObject(currentTime))); 

        boolean specIdShouldBeAddedToList = false;

        SpecLatestVersionInfo specVersion;
        synchronized (m_specCurrentVersionIdsMap) {
            specVersion = (SpecLatestVersionInfo) m_specCurrentVersionIdsMap.get (spec_id);
        }
        if (specVersion == null) {
            //If this spec id is not in the cache, we have to add it to the list
            specIdShouldBeAddedToList = true;
        } else {
            long timeStamp = specVersion.getTimeStamp ();
            // The comparison is strict, so an entry exactly MAX_SPEC_TIMEOUT old is still used.
            // With the default setting of "1" the timeout is 60000 ms: an entry stamped at 1000 is
            // reused at 61000 and read again at 61001. A setting of "0.5" gives 30000 ms.
            if (timeStamp + MAX_SPEC_TIMEOUT < currentTime) {
                specIdShouldBeAddedToList = true;
            }
        }

        result = specIdShouldBeAddedToList;
        
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.booleanObject(result),
            jpspecIdShouldBeAddedToList); 

        return result;
    }

    /**
     * Static because it uses no instance state, so its tracing call passes no target object. It is
     * only reached with a non-empty list.
     */
    private static IQuery getMaxVersionQuery(ArrayList specIds)
            throws AustinException 
    {

        IQuery result;

        try {
            try {
                if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (
                Factory.makeJP (jpgetMaxVersionQuery, null, null, specIds)); 

                StringBuffer maxVerStr = new StringBuffer ();
                maxVerStr.append ("SELECT DISTINCT spa_spec_id, spa_version_id      \n");
                maxVerStr.append ("FROM tctg_spa_spec_attributes                    \n");
                maxVerStr.append ("WHERE ");
                // The id list goes to DelimitedStringTools.fixInStatementMaxExpression, which
                // builds the spa_spec_id IN condition.
                maxVerStr.append (DelimitedStringTools
                        .fixInStatementMaxExpression("spa_spec_id in", specIds, false)
                        + "\n");
                // 999999999 in spa_next_version_id marks the row of a spec's current version. Only
                // those rows are selected, so the version returned is the current one.
                maxVerStr.append ("  AND spa_next_version_id = 999999999");
                IQuery maxVerQ = ThreadResource.getResourceForCurrentThread ().getDBContext().newQuery (maxVerStr.toString ());
                AustinContext ctx = AustinContext.getCurrentContext();
                // The message is attached to the query so that a failing execution reports it.
                maxVerQ.setErrMsg (ctx.getMessage (ResourceList.ELEMENT_INFO_NODE_MAX_VERSION));

                result = maxVerQ;
                
                if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (result,
                jpgetMaxVersionQuery); 

                return result;
            } catch (Exception e) {
                if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
          com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e,
                jpgetMaxVersionQuery); 

                throw e;
            }
        } catch (Exception e) {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e);
            throw e;
        }
    }
    
    /**
     * Removes a particular spec from the cache so that its latest version
     * is queried again the next time that spec is requested
     * @param spec_id
     */
    public void forceRefreshForSpec (int spec_id)
    {
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this,
            Factory.makeJP (jpforceRefreshForSpec, this, this, Conversions.intObject(spec_id))); 

        // Get and remove run under one lock. An id not in the cache is left alone without error.
        // After removal, getLatestVersion returns 999999999 for this spec until a
        // getSpecCurrentVersionIds call that includes it reads it again.
        synchronized (m_specCurrentVersionIdsMap) {
            SpecLatestVersionInfo info = (SpecLatestVersionInfo)m_specCurrentVersionIdsMap.get (spec_id);
            if (info != null) {
                m_specCurrentVersionIdsMap.remove (spec_id);
            }
        }
    
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058 (
            jpforceRefreshForSpec); 

    }
    
    /**
     * Clears all entries from the cache, so every spec is queried again
     * the next time the cache gets used.
     */
    public void flush() {

        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this,
            Factory.makeJP (jpflush, this, this)); 

        // Clear and compact run under one lock, so no other thread sees the map between the two
        // steps.
        synchronized (m_specCurrentVersionIdsMap) {
            m_specCurrentVersionIdsMap.clear();
            m_specCurrentVersionIdsMap.compact();
        }

        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) 
      com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058 (
            jpflush); 

    }
}
