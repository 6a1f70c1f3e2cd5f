/*
 * Provides a base for sets of ITrigoObject that hand out iterators, either over an array held in
 * memory or over batches a subclass loads on demand through fetchTrigoObjects. The size always
 * comes from m_idSource, so it must be set (for example by
 * setLocalTrigoObjectsAndPopulateTrigoObjectIds) before getSize, isEmpty or any iterator is used.
 * When m_trigoObjects is non-null an iterator indexes it directly. Otherwise the iterator asks the
 * subclass for ranges of at most the fetch size and reads each result from m_trigoObjectArray.
 * Each public method also reports its entry and return to the tracing aspect whenever
 * WPCAllTracing.ajc$if_1() is true, using descriptors built once when the class loads.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.ITrigoObject;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public abstract class AbstractTrigoObjectSet implements ITrigoObjectSet {
    static private com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(com.ibm.ccd.element.common.AbstractTrigoObjectSet.class.getName());
    /**
     * Objects held in memory; when non-null the iterator reads from here instead of calling
     * fetchTrigoObjects. sortTrigoObjectIds may replace it with a new, sorted array.
     */
    protected ITrigoObject[] m_trigoObjects;
    protected int m_version_id;
    /**
     * Largest number of objects requested per fetchTrigoObjects call; each iterator copies it when
     * it is created.
     */
    protected int m_fetchSize;
    /**
     * Filled by fetchTrigoObjects with the objects of the last requested range, and the iterator
     * treats index 0 as startIdx. There is one such array per set, so iterators clone it right
     * after each fetch.
     */
    protected Object[] m_trigoObjectArray;

    /**
     * Set to true only by sortTrigoObjectIds, where it marks that the sort has already run so that
     * later calls skip it.
     */
    boolean m_iterator_gotten = false;

    /**
     * Stored by setReadOnly and returned by isReadOnly; the class itself does not consult it.
     */
    private boolean m_readOnly;
    /**
     * True once objects were supplied through setLocalTrigoObjectsAndPopulateTrigoObjectIds, which
     * makes sortTrigoObjectIds leave m_trigoObjects in the order given.
     */
    private boolean m_local = false;

    /**
     * Source of the set's size; null until a subclass or
     * setLocalTrigoObjectsAndPopulateTrigoObjectIds assigns it, and getSize fails before then.
     */
    protected IIdSource m_idSource = null;

    /**
     * Walks positions 0 to getSize()-1 of the enclosing set. Each instance keeps its own counters,
     * so several iterators over one set advance independently.
     */
    public class AbstractTrigoObjectSetIterator implements java.util.Iterator {
        /**
         * Count of objects already returned; it is also the position of the next object in the
         * whole set and the startIdx of the next fetch.
         */
        int fetchCnt = 0;
        int start = 0; // where to fetch the next set from.  For now we always fetch from 0
        /**
         * Reset to 0 after every fetch, so it always counts reads within the current batch.
         */
        int index = 0; // where to get next TrigoObject object from
        /**
         * Copied from the enclosing set when the iterator is built.
         */
        int fetchSize = m_fetchSize; //how many to fetch at a time
        /**
         * Holds the object last taken from a batch; it is cleared before each read, so an empty or
         * missing batch yields null.
         */
        Object nextTrigoObject = null;
        /**
         * This iterator's own copy of the batch it last fetched, indexed from 0 like m_trigoObjectArray.
         */
        Object[] batch = null;

        /**
         * Does nothing but report construction to tracing; all state comes from the field
         * initializers, read from the enclosing set at that moment.
         */
        public AbstractTrigoObjectSetIterator() {
        	if(WPCAllTracing.ajc$if_1())
        		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
    				.makeJP(ajc$tjp_0, this, this, AbstractTrigoObjectSet.this));
        }

        /**
         * Compares against getSize() on every call, so the size is asked of m_idSource again each
         * time rather than cached.
         */
        public boolean hasNext() {
        	if(WPCAllTracing.ajc$if_1())
        		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
    				.makeJP(ajc$tjp_1, this, this));

            boolean b;
            if (fetchCnt < getSize()) {
                b = true;
            } else {
                b = false;
            }

            if(WPCAllTracing.ajc$if_1())
        		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(b),
    				ajc$tjp_1);

            return b;
        }

        /**
         * Returns the object at position fetchCnt, taken either straight from m_trigoObjects or
         * from the current batch. Once fetchCnt reaches the size it raises NoSuchElementException.
         */
        public Object next() {
        	if(WPCAllTracing.ajc$if_1())
        		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
    				.makeJP(ajc$tjp_2, this, this));

            if (hasNext()) {
                Object result;

                // Array mode: nothing is fetched; the element at fetchCnt is returned and fetchCnt
                // then moves on.
                if (m_trigoObjects != null) {
                    result = m_trigoObjects[fetchCnt++];
                } else {

                    // A refill happens when this iterator has no batch yet (always the case on its
                    // first call, fetchCnt == 0) or once index has consumed the whole current
                    // batch. Since m_trigoObjectArray belongs to the set and is shared by all its
                    // iterators, each iterator reads from its own copy of the batch it fetched.
                    if (batch == null || index == batch.length) {
                        //first time or need to fetch more
                        try {
                            // The range is fetchCnt up to fetchCnt + fetchSize, clipped to the
                            // size. With fetchSize 100 and size 250 the calls are (0,100),
                            // (100,200) and (200,250). If each call fills m_trigoObjectArray with
                            // endIdx - startIdx objects, index reaches batch.length after 100, 100
                            // and 50 reads.
                            fetchTrigoObjects(fetchCnt, Math.min(fetchCnt + fetchSize,getSize()));
                            // Cloning right after the fetch keeps this batch stable if another
                            // iterator on the same set fetches and replaces m_trigoObjectArray. A
                            // null array leaves batch null, so the next call fetches again.
                            batch = (m_trigoObjectArray == null) ? null : m_trigoObjectArray.clone();
                            index = 0;
                        } catch (AustinException e) {
                            // Iterator.next cannot declare AustinException, so the failure is
                            // printed and then rethrown unchecked with the original as its cause.
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }

                    nextTrigoObject = null;
                    // If the fetch left no array or an empty one, null is returned for this
                    // position. fetchCnt and index still advance, so iteration still ends after
                    // getSize() calls.
                    if (batch != null && batch.length > 0) {
                        nextTrigoObject = batch[index];
                    }

                    // Both counters move together: fetchCnt tracks the position in the whole set
                    // and index the position in batch.
                    fetchCnt++;
                    index++;

                    result = nextTrigoObject;
                }

                if(WPCAllTracing.ajc$if_1())
            		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
        				ajc$tjp_2);

                return result;
            } else {
                // Also reached when next is called after hasNext has returned false.
                throw new java.util.NoSuchElementException();
            }
        }

        /**
         * Removal is not supported; the call is traced and then fails.
         */
        public void remove() {
        	if(WPCAllTracing.ajc$if_1())
        		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
    				.makeJP(ajc$tjp_3, this, this));

            throw new UnsupportedOperationException();
        }

        /**
         * Static descriptors of this iterator's constructor and methods, passed to the tracing
         * calls.
         */
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;

        // join point descriptors for the tracing aspects
        static {
        	try {
        		// Class.forName uses the binary name, with $ for the nested class. If lookup
        		// fails, initialization of the iterator class fails with
        		// ExceptionInInitializerError.
        		org.aspectj.runtime.reflect.Factory ajc$tjp_Factory = new org.aspectj.runtime.reflect.Factory("AbstractTrigoObjectSet.java",
    					Class.forName("com.ibm.ccd.element.common.AbstractTrigoObjectSet$AbstractTrigoObjectSetIterator"));

    			ajc$tjp_0 = ajc$tjp_Factory
    					.makeSJP("constructor-execution", ajc$tjp_Factory.makeConstructorSig("1",
    							"com.ibm.ccd.element.common.AbstractTrigoObjectSet$AbstractTrigoObjectSetIterator",
    							"com.ibm.ccd.element.common.AbstractTrigoObjectSet:", "arg0:", ""), 0x62);
    			ajc$tjp_1 = ajc$tjp_Factory
    					.makeSJP(
    							"method-execution",
    							ajc$tjp_Factory.makeMethodSig("1", "hasNext",
    									"com.ibm.ccd.element.common.AbstractTrigoObjectSet$AbstractTrigoObjectSetIterator", "", "", "",
    									"boolean"), 0x69);
    			ajc$tjp_2 = ajc$tjp_Factory
    					.makeSJP(
    							"method-execution",
    							ajc$tjp_Factory.makeMethodSig("1", "next",
    									"com.ibm.ccd.element.common.AbstractTrigoObjectSet$AbstractTrigoObjectSetIterator", "", "", "",
    									"java.lang.Object"), 0x6e);
    			ajc$tjp_3 = ajc$tjp_Factory
    					.makeSJP(
    							"method-execution",
    							ajc$tjp_Factory.makeMethodSig("1", "remove",
    									"com.ibm.ccd.element.common.AbstractTrigoObjectSet$AbstractTrigoObjectSetIterator", "", "", "",
    									"void"), 0x99);
        	} catch (ClassNotFoundException e) {
        		throw new ExceptionInInitializerError(e);
        	}
        }
    }


    /**
     * Every set starts not local, not sorted, writable and with no id source; the fetch size comes
     * from configuration.
     */
    public AbstractTrigoObjectSet() {
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
				.makeJP(AbstractTrigoObjectSet.ajc$tjp_0, this, this));

        m_iterator_gotten = false;
        m_local = false;
        m_version_id = Const.MAX_VERSION;  // default to indicate a version isn't set
        // Reads max_fetch_value from Configuration and passes 100 to checkInt as the default.
        m_fetchSize = com.ibm.ccd.common.util.StringUtils.checkInt(Configuration.getValue(
                "max_fetch_value"), 100);
        m_readOnly = false;
    }

    /**
     * The iterator expects the subclass to load objects from startIdx (inclusive) to endIdx
     * (exclusive) into m_trigoObjectArray, with index 0 holding startIdx. It calls this only while
     * fetchCnt is below the size, so with a positive fetch size the range is never empty.
     */
    abstract protected void fetchTrigoObjects(int startIdx, int endIdx) throws AustinException;

    /**
     * Puts the set in array mode. The iterator then reads trigoObjects directly, getSize goes
     * through a new ArrayIdSource, and sortTrigoObjectIds no longer reorders them.
     */
    protected void setLocalTrigoObjectsAndPopulateTrigoObjectIds(final ITrigoObject[] trigoObjects) {
    	
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
				.makeJP(AbstractTrigoObjectSet.ajc$tjp_1, this, this, (Object) trigoObjects));
		
    	
        m_local = true;
        // The reference is kept as given, not copied, so later changes the caller makes to the
        // array show through the iterator.
        m_trigoObjects = trigoObjects;
        // Replaces any earlier id source with one built from the same array.
        m_idSource = new ArrayIdSource(trigoObjects);
        
        if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(AbstractTrigoObjectSet.ajc$tjp_1);
    }

    /**
     * Sorts m_trigoObjects once, unless they were set locally. See ITrigoObject#CompareITrigoObject for the
     * comparison rules used.
     */
    protected void sortTrigoObjectIds() {
    	
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
				.makeJP(AbstractTrigoObjectSet.ajc$tjp_12, this, this));
    	
        // Skipped when there is nothing to sort, when the array was supplied locally, or when a
        // sort has already run. A null array leaves the flag unset, so a later call can still
        // sort.
        if(m_trigoObjects != null && !m_local && !m_iterator_gotten)
        {
            m_iterator_gotten = true;

            // Copying into an ArrayList leaves the previous array object unchanged; only the
            // reference in m_trigoObjects is replaced.
            List trigoObjList = new ArrayList(Arrays.asList(m_trigoObjects));
            Collections.sort(trigoObjList, new ITrigoObject.CompareITrigoObject());

            // toArray with a zero-length ITrigoObject array allocates a new array of the right
            // type and size, so the cast holds.
            m_trigoObjects = (ITrigoObject[])trigoObjList.toArray(new ITrigoObject[0]);
        }
        
        if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(AbstractTrigoObjectSet.ajc$tjp_12);
    }

    /**
     * Returns the shared id source itself, not a copy, or null if none has been assigned.
     */
    public IIdSource getIdSource() {     	
    	
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
				.makeJP(AbstractTrigoObjectSet.ajc$tjp_2, this, this));
    	
    	IIdSource idSource = m_idSource;
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(idSource,
				AbstractTrigoObjectSet.ajc$tjp_2);
    	
        return idSource;
    }

    public String getName() {
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
				.makeJP(AbstractTrigoObjectSet.ajc$tjp_3, this, this));
	
        // Both getName and getType return this fixed literal; subclasses can override them to
        // report their own name.
        String s = "AbstractTrigoObjectSet";
        
        if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,
				AbstractTrigoObjectSet.ajc$tjp_3);
    	
        return s;
    }

    public String getType() {
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
				.makeJP(AbstractTrigoObjectSet.ajc$tjp_4, this, this));
		
        String s = "AbstractTrigoObjectSet";
        
        if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s,
				AbstractTrigoObjectSet.ajc$tjp_4);
    	
        return s;
    }

    public int getSize() {
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
				.makeJP(AbstractTrigoObjectSet.ajc$tjp_5, this, this));
		
        try{
        	// Delegates to m_idSource on each call, so if the id source changes size, the
        	// iterators see the change partway through a walk.
        	int size = m_idSource.size();
        	
        	if(WPCAllTracing.ajc$if_1())
        		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(size),
            		AbstractTrigoObjectSet.ajc$tjp_5);
        	
            return size;
        }catch(AustinException e){
            // A checked AustinException from the id source becomes an unchecked exception, so
            // getSize, and through it hasNext, isEmpty and next, need no throws clause.
            throw new RuntimeException();
        }
    }

    public boolean isEmpty() {
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
				.makeJP(AbstractTrigoObjectSet.ajc$tjp_6, this, this));
		
        // Derived from getSize, so it needs the same non-null id source.
        boolean b = getSize() == 0;
        
        if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(b),
				AbstractTrigoObjectSet.ajc$tjp_6);
    	
        return b;
    }

    /**
     * Sets the read-only flag of this set. It defaults to false.
     */
    protected void setReadOnly(boolean bool) {
    	
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
				.makeJP(AbstractTrigoObjectSet.ajc$tjp_7, this, this, Conversions.booleanObject(bool)));
    	
        this.m_readOnly = bool;
        
        if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(AbstractTrigoObjectSet.ajc$tjp_7);
    }

    public boolean isReadOnly() { 
    	
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
				.makeJP(AbstractTrigoObjectSet.ajc$tjp_8, this, this));
    	
    	boolean b = m_readOnly;
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(b),
				AbstractTrigoObjectSet.ajc$tjp_8);
    	
        return b;
    }

    /**
     * Returns an Iterator over the objects of this set. An empty Iterator is returned if no objects are found.
     */
    public Iterator getIterator() {     
    	
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
				.makeJP(AbstractTrigoObjectSet.ajc$tjp_9, this, this));
		
        // Each call returns a new iterator at position 0 with its own counters and with the fetch
        // size as it stands now; nothing is fetched until the first call to next.
        AbstractTrigoObjectSetIterator objTrigoObjectSetIter = new AbstractTrigoObjectSetIterator();
        
        if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(objTrigoObjectSetIter,
				AbstractTrigoObjectSet.ajc$tjp_9);
    	
        return objTrigoObjectSetIter;
    }

    public int getFetchSize() {
    	
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
				.makeJP(AbstractTrigoObjectSet.ajc$tjp_10, this, this));
    	
    	int fetchSize = m_fetchSize;
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(fetchSize),
				AbstractTrigoObjectSet.ajc$tjp_10);
    	
        return fetchSize;
    }

    /**
     * @param fetchSize The fetch size to set.
     */
    public void setFetchSize(int fetchSize) {
    	
    	if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory
				.makeJP(AbstractTrigoObjectSet.ajc$tjp_11, this, this, Conversions.intObject(fetchSize)));
		
        // Iterators that already exist keep the value they copied when created; only iterators
        // made later use this one.
        this.m_fetchSize = fetchSize;
        
        if(WPCAllTracing.ajc$if_1())
    		WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(AbstractTrigoObjectSet.ajc$tjp_11);
    }
    /**
     * Each method passes its own descriptor to both its entry and its return tracing calls.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;

    // join point descriptors for the tracing aspects
    static {
    	try {
    	// Built once when the class loads; the descriptors then serve every instance.
    	org.aspectj.runtime.reflect.Factory ajc$tjp_Factory = new org.aspectj.runtime.reflect.Factory("AbstractTrigoObjectSet.java",
				Class.forName("com.ibm.ccd.element.common.AbstractTrigoObjectSet"));

		ajc$tjp_0 = ajc$tjp_Factory
				.makeSJP("constructor-execution", ajc$tjp_Factory.makeConstructorSig("1",
						"com.ibm.ccd.element.common.AbstractTrigoObjectSet",
						"", "", ""), 0x45);
		ajc$tjp_1 = ajc$tjp_Factory
				.makeSJP(
						"method-execution",
						ajc$tjp_Factory
								.makeMethodSig("4", "setLocalTrigoObjectsAndPopulateTrigoObjectIds",
										"com.ibm.ccd.element.common.AbstractTrigoObjectSet",
										"[Lcom.ibm.ccd.element.interfaces.ITrigoObject;:", "trigoObjects:",
										"", "void"), 0x4f);
		ajc$tjp_10 = ajc$tjp_Factory
				.makeSJP(
						"method-execution",
						ajc$tjp_Factory.makeMethodSig("1", "getFetchSize",
								"com.ibm.ccd.element.common.AbstractTrigoObjectSet", "", "", "", "int"),
						0xd9);
		ajc$tjp_11 = ajc$tjp_Factory
				.makeSJP(
						"method-execution",
						ajc$tjp_Factory.makeMethodSig("1", "setFetchSize",
								"com.ibm.ccd.element.common.AbstractTrigoObjectSet", "int:", "fetchSize:",
								"", "void"), 0xe3);
		ajc$tjp_12 = ajc$tjp_Factory
				.makeSJP(
						"method-execution",
						ajc$tjp_Factory.makeMethodSig("4", "sortTrigoObjectIds",
								"com.ibm.ccd.element.common.AbstractTrigoObjectSet", "", "", "", "void"),
						0xe8);
		ajc$tjp_2 = ajc$tjp_Factory
				.makeSJP(
						"method-execution",
						ajc$tjp_Factory.makeMethodSig("1", "getIdSource",
								"com.ibm.ccd.element.common.AbstractTrigoObjectSet", "", "", "",
								"com.ibm.ccd.element.interfaces.IIdSource"), 0x5b);
		ajc$tjp_3 = ajc$tjp_Factory
				.makeSJP(
						"method-execution",
						ajc$tjp_Factory.makeMethodSig("1", "getName",
								"com.ibm.ccd.element.common.AbstractTrigoObjectSet", "", "", "",
								"java.lang.String"), 0x9f);
		ajc$tjp_4 = ajc$tjp_Factory
				.makeSJP(
						"method-execution",
						ajc$tjp_Factory.makeMethodSig("1", "getType",
								"com.ibm.ccd.element.common.AbstractTrigoObjectSet", "", "", "",
								"java.lang.String"), 0xa4);
		ajc$tjp_5 = ajc$tjp_Factory
				.makeSJP(
						"method-execution",
						ajc$tjp_Factory.makeMethodSig("1", "getSize",
								"com.ibm.ccd.element.common.AbstractTrigoObjectSet", "", "", "", "int"),
						0xad);
		ajc$tjp_6 = ajc$tjp_Factory
				.makeSJP(
						"method-execution",
						ajc$tjp_Factory.makeMethodSig("1", "isEmpty",
								"com.ibm.ccd.element.common.AbstractTrigoObjectSet", "", "", "", "boolean"),
						0xbd);
		ajc$tjp_7 = ajc$tjp_Factory
				.makeSJP(
						"method-execution",
						ajc$tjp_Factory.makeMethodSig("4", "setReadOnly",
								"com.ibm.ccd.element.common.AbstractTrigoObjectSet", "boolean:", "bool:",
								"", "void"), 0xc2);
		ajc$tjp_8 = ajc$tjp_Factory
				.makeSJP(
						"method-execution",
						ajc$tjp_Factory.makeMethodSig("1", "isReadOnly",
								"com.ibm.ccd.element.common.AbstractTrigoObjectSet", "", "", "", "boolean"),
						0xcb);
		ajc$tjp_9 = ajc$tjp_Factory
				.makeSJP(
						"method-execution",
						ajc$tjp_Factory.makeMethodSig("1", "getIterator",
								"com.ibm.ccd.element.common.AbstractTrigoObjectSet", "", "", "",
								"java.util.Iterator"), 0xd4);
    	} catch (ClassNotFoundException e) {
    		// If the class name cannot be resolved, the class fails to initialize and cannot be
    		// used.
    		throw new ExceptionInInitializerError(e);
    	}
	}
}
