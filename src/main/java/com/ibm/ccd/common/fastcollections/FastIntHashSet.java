/*
 * Keeps a set of primitive int keys in a chained hash table, so keys are not boxed. add, contains
 * and remove pick a bucket with getIntHashCode, the key's absolute remainder modulo tableSize, and
 * walk that bucket's linked FastIntHashSetItem chain. add triples the table once the element count
 * passes the bucket count, and compact shrinks it. The element count and mapHashCode, a running
 * sum of all keys, are shared with the inner iterator, which snapshots both and compares them to
 * detect changes made outside it. Each method also reports entry, return and exceptions to AspectJ
 * tracing aspects, using static join point parts built in the class initializer.
 */
package com.ibm.ccd.common.fastcollections;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FastIntHashSet {

	// returned by remove() when the key is not in the set
	public static final int NOT_FOUND = Integer.MIN_VALUE;

	public static final String copyright =
		"Licensed Material - Property of Example Vendor , 5724-I68. "
			+ "Copyright Example Vendor 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Vendor.";

	/**
	 * This class is a pluggable iterator object for the collection
	 * implementations
	 **/
	public class FastIntSetIterator implements FastIntIterator {

		/**
		 * The set being walked. Its table array is read on every step, while tableSize below is
		 * the snapshot taken at construction.
		 */
		FastIntHashSet hashSet;
		/**
		 * Node whose key the next call to next() returns; null means iteration is finished.
		 */
		FastIntHashSetItem item;
		/**
		 * Index of the bucket that holds item; progress() only ever moves it forward.
		 */
		int element;
		/**
		 * Key last returned by next(), which remove() deletes from the set.
		 */
		private int retrievedVal;
		int tableSize;
		/**
		 * elements and hashCode snapshot the set's count and key sum. next() throws
		 * ConcurrentModificationException when either differs, and remove() resyncs them after its
		 * own removal.
		 */
		int elements;
		int hashCode;


		/** Constructor starts the iteration enumeration */
		FastIntSetIterator (FastIntHashSet set) {
			// Tracing hooks like this one run only when WPCAllTracing.ajc$if_1() is true, so the
			// join point object is built only while tracing is on.
			if ( WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
						Factory.makeJP( iteratorCtorJp, this, this, FastIntHashSet.this, set ) );
			}

			hashSet = set;
			elements = hashSet.elements;
			tableSize = hashSet.tableSize;
			hashCode = hashSet.mapHashCode;
			// find the first item in the table
			element = 0;

			// Start at bucket 0, which exists because both constructors make tableSize at least 1.
			// If it is empty, progress() walks forward to the first non-empty bucket.
			item =  hashSet.table[ 0 ];

			if ( item == null ) {
				progress();
			}
		}

		/** Called by internal routine to locate
		 * the next item in the iteration */
		private void progress() {
			if ( WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
						Factory.makeJP( progressJp, this, this ) );
			}

			// Step along the current chain first; only when the chain ends does the loop move to
			// later buckets.
			if ( item != null )
				item = item.next;

			// Stops at the last index, tableSize - 1, leaving item null when no later node exists.
			// Example: with 17 buckets and nodes only in bucket 5, after that node the loop scans
			// 6 through 16 and ends with item null.
			while ( element < tableSize - 1 && item == null ) {
				item = hashSet.table[ ++element ];
			}
			if ( WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( progressJp );
			}
		}

		/** return the next object being enumerated */
		public int next() throws ConcurrentModificationException {
			try {
				try {
					if ( WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
								Factory.makeJP( nextJp, this, this ) );
					}

					// Catches adds or removes made directly on the set since this iterator was
					// created or last called remove(). Adding a key that is already present
					// changes neither value, so it does not trigger this.
					if ( elements != hashSet.elements
							|| hashCode != hashSet.mapHashCode )
						throw new ConcurrentModificationException();
		  
					// At the last bucket with no node left there is nothing to return.
					if ( element >= tableSize - 1 && item == null )
						throw new NoSuchElementException();
		  
					// Read the key before progress() moves item on to the following node.
					retrievedVal = item.key;
					progress();

					if ( WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject( retrievedVal ),
								nextJp );
					}

					return retrievedVal;
				} catch ( Exception e ) {
					if ( WPCAllTracing.ajc$if_1()) {
						WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e,
								nextJp );
					}
					throw e;
				}
			} catch ( Exception e ) {
				WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e );
				throw e;
			}
		}

		/** return true if there are more items in this collection */
		public boolean hasNext() {
			if ( WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
						Factory.makeJP( hasNextJp, this, this ) );
			}

			// progress() leaves item null only after the last node, so a non-null item means
			// next() has a value to return.
			boolean returnValue = item != null ? true : false;

			if ( WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject( returnValue ),
						hasNextJp );
			}

			return returnValue;
		}

		/** removes the value last returned by next() from the set */
		public void remove() {
			if ( WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
						Factory.makeJP( iteratorRemoveJp, this, this ) );
			}

			// If the set was changed outside this iterator, the call returns without removing
			// anything and without throwing.
			if ( elements != hashSet.elements
					|| hashCode != hashSet.mapHashCode ) {
		
			} else {
				// Removing the node just returned leaves item untouched, since it already points
				// at the following node. The snapshot is then refreshed so the next call to next()
				// does not throw.
				hashSet.remove( retrievedVal );
				elements = hashSet.elements;
				hashCode = hashSet.mapHashCode;
			}

			if ( WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( iteratorRemoveJp );
			}
		}

	}
	;


	/**
	 * Bucket count used by the no-argument constructor.
	 */
	public static final int INITIAL_TABLESIZE = 17;
	/**
	 * Bucket heads. Each bucket is a singly linked chain of the items whose key getIntHashCode
	 * maps to that index.
	 */
	FastIntHashSetItem[] table;
	/**
	 * Bucket count. It must equal table.length, because getIntHashCode reduces keys modulo this
	 * value.
	 */
	int tableSize;
	/**
	 * When false, add() never grows the table; compact() still resizes.
	 */
	public boolean resizeable;


	// enable console messages or not
	public boolean debug;



	/**
	 * Sum of all keys in the set, wrapping on int overflow. hashCode() returns it, and iterators
	 * compare it to spot changes.
	 */
	int mapHashCode;

	/**
	 * Number of distinct keys stored; add() and remove() keep it in step with the chains.
	 */
	protected int elements;

	/** Create an empty set with the default table size */
	public FastIntHashSet() {
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
					defaultCtorJp, this,
					this ) );
		}

		tableSize = INITIAL_TABLESIZE;
		resizeable = true;
		debug = false;
		mapHashCode = 0;
		elements = 0;

		// init the main hash table...
		table = new FastIntHashSetItem[ tableSize ];
	}

	/** Create an empty set with the given table size (0 is taken as 1) */
	public FastIntHashSet( int TableSize ) {
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
					sizeCtorJp, this,
					this, Conversions.intObject( TableSize ) ) );
		}

		// Fields start as in the default constructor, then the requested size replaces
		// INITIAL_TABLESIZE. A size of 0 is raised to 1 so getIntHashCode never takes a remainder
		// by zero.
		tableSize = INITIAL_TABLESIZE;
		resizeable = true;
		debug = false;
		mapHashCode = 0;
		elements = 0;
		if ( TableSize == 0 )
			TableSize = 1;
		tableSize = TableSize;

		// init the main hash table...
		table = new FastIntHashSetItem[ tableSize ];
	}




	/**
	 * adds the specified key to the set
	 */
	public void add( int key ) {
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
					addJp, this, this,
					Conversions.intObject( key ) ) );
		}

		// The bucket is searched first, so a key already present is left alone and the count and
		// sum stay unchanged.
		int itemHash = getIntHashCode( key );
		FastIntHashSetItem currentItem = table[ itemHash ];

		while ( true ) {
			if ( currentItem == null ) {
				// currentItem is null here, so the whole chain was searched without a match. The
				// new item becomes the bucket's head, ahead of any existing nodes.
				table[ itemHash ] = new FastIntHashSetItem( key, table[ itemHash ] );
				// make sure this doesn't load up too high or efficiency suffers...
				elements++;
				mapHashCode += key;

				// once there are more elements than slots, triple the table size
				if ( resizeable && elements > tableSize ) {
					// Example: with 17 buckets, the 18th distinct key makes elements 18 > 17, and
					// the table grows to 51 buckets holding 18 keys.
					resizeHash( tableSize * 3 );
				}
				break;
			} else {
				if ( currentItem.key == key ) {
					// already in the set
					break;
				} else
					currentItem = currentItem.next;
			}
		}
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( addJp );
		}
	}

	// local functions

	/**
	 * method used to change the size of the hashtable
	 */
	private void resizeHash( int newSize ) {
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
					resizeHashJp, this, this,
					Conversions.intObject( newSize ) ) );
		}

		// The timestamp only feeds the debug message.
		long resizeStartTime = System.currentTimeMillis();
		FastIntHashSetItem[] newTable = new FastIntHashSetItem[ newSize ];
		int currentTableSize = tableSize;
		// mapHashCode is rebuilt from the moved keys below and ends at the same sum.
		mapHashCode = 0;
		// tableSize must change before the loop, because getIntHashCode reduces keys modulo
		// tableSize and has to place each node by the new size.
		tableSize = newSize;

		int i;
		FastIntHashSetItem currentItem;

		// move every item of the old table into its bucket in the new table
		for ( i = 0; i < currentTableSize; i++ ) {
			currentItem = table[ i ];
			while ( currentItem != null ) {
				int itemHash = getIntHashCode( currentItem.key );
				// Save the old successor before the relink overwrites next.
				FastIntHashSetItem nextItem = currentItem.next;
	
				currentItem.next = newTable[ itemHash ];
				newTable[ itemHash ] = currentItem;
				mapHashCode += currentItem.key;
				currentItem = nextItem;
			}
		}
		// The old array is dropped only after every node has been moved.
		table = newTable;

		if ( debug ) {
			System.out.println( "Resizing hash to size "
				+ newSize
				+ " ("
				+ (System.currentTimeMillis() - resizeStartTime)
				+ ")" );
		}
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( resizeHashJp );
		}
	}

	/**
	 * function to compact the hash for memory savings
	 */
	public void compact() {
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
					compactJp, this, this ) );
		}

		// resize to 1.02 * elements + 5
		resizeHash( (int) (elements * 1.02 + 5) );

		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( compactJp );
		}
	}

	/**
	 * does the set contain the specified key?
	 */
	public boolean contains( int targetKey ) {
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
					containsJp, this, this,
					Conversions.intObject( targetKey ) ) );
		}

		FastIntHashSetItem currentItem;
		// Only the bucket the key maps to can hold it, so only that chain is walked; an empty
		// bucket returns false at once.
		currentItem = table[ getIntHashCode( targetKey ) ];
		boolean returnValue = false;

		while ( true ) {
			if ( currentItem == null ) {
				returnValue = false;
				break;
			} else if ( currentItem.key == targetKey ) {
				returnValue = true;
				break;
			} else {
				currentItem = currentItem.next;
			}
		}

		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject( returnValue ),
					containsJp );
		}

		return returnValue;
	}



	/**
	 * remove the specified key from the set, if it's there
	 * @return the removed key, or NOT_FOUND if it was not in the set
	 */
	public int remove( int targetKey ) {
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
					removeJp, this, this,
					Conversions.intObject( targetKey ) ) );
		}

		// This local hashCode is the bucket index, not mapHashCode.
		int hashCode = getIntHashCode( targetKey );
		FastIntHashSetItem currentItem = table[ hashCode ];
		// Integer.MIN_VALUE is the same value as NOT_FOUND. It remains the result unless a
		// matching node is unlinked.
		int returnValue = Integer.MIN_VALUE;

		while ( true ) {
			if ( currentItem == null ) {
				returnValue = Integer.MIN_VALUE;
				break;
			} else if ( currentItem.key == targetKey ) {
				// The head node matches, so the bucket now starts at its successor.
				table[ hashCode ] = currentItem.next;
				elements--;
				mapHashCode -= targetKey;
				returnValue = currentItem.key;
				break;
			} else {
				// Otherwise, walk the rest of the chain with a trailing pointer, so that a match
				// in the middle or at the tail can be unlinked through prevItem.next.
				FastIntHashSetItem prevItem = currentItem;
				currentItem = currentItem.next;
				while ( currentItem != null ) {
					if ( currentItem.key == targetKey ) {
						prevItem.next = currentItem.next;
						elements--;
						mapHashCode -= targetKey;
						returnValue = currentItem.key;	
						break;
					}
	
					prevItem = currentItem;
					currentItem = currentItem.next;
	
					if ( currentItem == null ) {
						returnValue = Integer.MIN_VALUE;
						break;
					}
				}
				// Leaves the outer loop whether the inner scan found the key or ran off the end of
				// the chain.
				break;
			}
		}
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(returnValue),
					removeJp );
		}

		return returnValue;
	}



	/**
	 * return the number of elements in the hashtable
	 */
	public int size() {
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP( sizeJp, this, this ) );
		}

		// Reads the count kept by add() and remove(); no chains are walked.
		int returnValue = this.elements;
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(returnValue),
					sizeJp );
		}

		return returnValue;
	}

	/**
	 * return a native array of ints with the elements in the set
	 */
	public int[] toNativeArray() {
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
					toNativeArrayJp, this, this ) );
		}

		// Sized to elements, which equals the number of nodes, so every chain fits exactly. Keys
		// come out in bucket order and then chain order, not sorted.
		int[] returnValue = new int[ elements ];
		int element = 0;
 
		for (int i = 0; i < tableSize; i++ ) {
			FastIntHashSetItem currentItem = table[ i ];
			while ( currentItem != null )
			{
				returnValue[ element++ ] = currentItem.key;
				currentItem = currentItem.next;
			}
		}
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue,
					toNativeArrayJp );
		}

		return returnValue;
	}

	private int getIntHashCode( int key ) {
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
					getIntHashCodeJp, this, this,
					Conversions.intObject( key ) ) );
		}

		int returnValue;

		// Maps any int into 0..tableSize-1. Java's % keeps the dividend's sign, so for zero or
		// negative keys the remainder lies in -(tableSize-1)..0 and is negated. Example with 17
		// buckets: key 20 gives 3, and key -20 gives -(-3) = 3.
		if ( key > 0 )
			returnValue = key % tableSize;
		else
			returnValue = -(key % tableSize);

		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(returnValue),
					getIntHashCodeJp );
		}

		return returnValue;
	}

	/**
	 * A sum of the keys, so two sets holding the same keys report the same value whatever their
	 * table sizes.
	 */
	public int hashCode() {
		return this.mapHashCode;
	}
 
	/** 
	 * Adds every Integer of the given collection to this set
	 * @param collection
	 */
	public void addAll( Collection collection ) {
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
					addAllCollectionJp,
					this, this, collection ) );
		}

		// Keys go in one at a time through add(), so the table may resize during the loop.
		Iterator iter = collection.iterator();
    
		while ( iter.hasNext() ) {
			Object o = iter.next();
			// Any element that is not an Integer, including null, stops the call with a
			// RuntimeException. Keys added before that element stay in the set.
			if ( ( o instanceof Integer ) == false ) {
				throw new RuntimeException( "FastIntIntHashSet.addAll invoked with a set that has something other than Integers in it" );
			} else {
				Integer key = (Integer) o;
				this.add(key.intValue());
			}
		}
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( addAllCollectionJp );
		}
	}  
 
	/** similar to the above, but to allow adding IntHashSets together */
	public void addAll( FastIntHashSet collection ) {
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
					addAllSetJp, this,
					this, collection ) );
		}

		// Walks the other set with its own iterator; add() skips keys already present here.
		FastIntIterator iter = collection.iterator();
    
		while ( iter.hasNext() ) {
			int o = iter.next();
			this.add( o );
		}
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( addAllSetJp );
		}
	}       
 
	/**
	 * Create an iterator over the keys of this set
	 */
	public FastIntIterator iterator() {
		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP( iteratorJp, this, this ) );
		}

		FastIntSetIterator returnIterator;

		// create an enumerator and pass ourselves in as the thing to enumerate
		returnIterator = new FastIntSetIterator( this );

		if ( WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnIterator,
					iteratorJp );
		}

		return returnIterator;
	}


    /**
     * Static join point descriptions used by the tracing hooks, one per traced method or
     * constructor, filled in by the static initializer.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart defaultCtorJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart sizeCtorJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart addJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart resizeHashJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart compactJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart containsJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart removeJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart sizeJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart toNativeArrayJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart getIntHashCodeJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart addAllCollectionJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart addAllSetJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart iteratorJp;

    // join points of the iterator class
    private static final org.aspectj.lang.JoinPoint.StaticPart iteratorCtorJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart progressJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart nextJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart hasNextJp;
    private static final org.aspectj.lang.JoinPoint.StaticPart iteratorRemoveJp;

    static {
        try {
            // Each static part pairs a kind, constructor-execution or method-execution, with a
            // signature built from strings. The strings give the member name, its declaring type,
            // parameter types and names, declared exceptions and return type, and a number is
            // passed through as given.
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("FastIntHashSet.java",
					Class.forName( "com.ibm.ccd.common.fastcollections.FastIntHashSet" ) );
            defaultCtorJp = factory.makeSJP( "constructor-execution", factory.makeConstructorSig( "1",
					"com.ibm.ccd.common.fastcollections.FastIntHashSet", "", "",
					"" ), 69 );
            sizeCtorJp = factory.makeSJP( "constructor-execution", factory.makeConstructorSig( "1",
					"com.ibm.ccd.common.fastcollections.FastIntHashSet", "int:",
					"x:", "" ), 80 );
            addAllCollectionJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1",
					"addAll", "com.ibm.ccd.common.fastcollections.FastIntHashSet",
					"java.util.Collection:", "collection:", "", "void" ), 296 );
            addAllSetJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1",
					"addAll", "com.ibm.ccd.common.fastcollections.FastIntHashSet",
					"com.ibm.ccd.common.fastcollections.FastIntHashSet:", "collection:",
					"", "void" ), 320 );
            iteratorJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1",
					"iterator", "com.ibm.ccd.common.fastcollections.FastIntHashSet",
					"", "", "", "com.ibm.ccd.common.fastcollections.FastIntIterator" ),
					340 );
            addJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "add",
					"com.ibm.ccd.common.fastcollections.FastIntHashSet", "int:",
					"key:", "", "void" ), 95 );
            resizeHashJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "2",
					"resizeHash", "com.ibm.ccd.common.fastcollections.FastIntHashSet",
					"int:", "newSize:", "", "void" ), 123 );
            compactJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1",
					"compact", "com.ibm.ccd.common.fastcollections.FastIntHashSet", "",
					"", "", "void" ), 154 );
            containsJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1",
					"contains", "com.ibm.ccd.common.fastcollections.FastIntHashSet",
					"int:", "targetKey:", "", "boolean" ), 170 );
            removeJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1",
					"remove", "com.ibm.ccd.common.fastcollections.FastIntHashSet",
					"int:", "targetKey:", "", "int" ), 192 );
            sizeJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "size",
					"com.ibm.ccd.common.fastcollections.FastIntHashSet", "", "", "", "int" ),
					234 );
            toNativeArrayJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "1",
					"toNativeArray", "com.ibm.ccd.common.fastcollections.FastIntHashSet",
					"", "", "", "[I" ), 247 );
            getIntHashCodeJp = factory.makeSJP( "method-execution", factory.makeMethodSig( "2",
					"getIntHashCode", "com.ibm.ccd.common.fastcollections.FastIntHashSet",
					"int:", "key:", "", "int" ), 267 );

            // A second factory is bound to the inner iterator class. Its constructor signature
            // lists the enclosing FastIntHashSet as an extra first parameter, ahead of set.
            org.aspectj.runtime.reflect.Factory iteratorFactory = new org.aspectj.runtime.reflect.Factory("FastIntHashSet.java",
					Class.forName( "com.ibm.ccd.common.fastcollections.FastIntHashSet$FastIntSetIterator" ) );
            iteratorCtorJp = iteratorFactory.makeSJP( "constructor-execution", iteratorFactory.makeConstructorSig( "0",
					"com.ibm.ccd.common.fastcollections.FastIntHashSet$FastIntSetIterator",
					"com.ibm.ccd.common.fastcollections.FastIntHashSet:com.ibm.ccd.common.fastcollections.FastIntHashSet:",
					"arg0:set:", "" ), 368 );
            progressJp = iteratorFactory.makeSJP( "method-execution", iteratorFactory.makeMethodSig( "2",
					"progress", "com.ibm.ccd.common.fastcollections.FastIntHashSet$FastIntSetIterator",
					"", "", "", "void" ), 387 );
            nextJp = iteratorFactory.makeSJP( "method-execution", iteratorFactory.makeMethodSig( "1",
					"next", "com.ibm.ccd.common.fastcollections.FastIntHashSet$FastIntSetIterator",
					"", "", "java.util.ConcurrentModificationException:", "int" ), 403 );
            hasNextJp = iteratorFactory.makeSJP( "method-execution", iteratorFactory.makeMethodSig( "1",
					"hasNext", "com.ibm.ccd.common.fastcollections.FastIntHashSet$FastIntSetIterator",
					"", "", "", "boolean" ), 424 );
            iteratorRemoveJp = iteratorFactory.makeSJP( "method-execution", iteratorFactory.makeMethodSig( "1",
					"remove", "com.ibm.ccd.common.fastcollections.FastIntHashSet$FastIntSetIterator",
					"", "", "", "void" ), 429 );
        } catch ( ClassNotFoundException initFailureCause ) {
			// If Class.forName fails, these final fields stay unset and the class cannot
			// initialize; the error carries the cause.
			throw new ExceptionInInitializerError( initFailureCause );
        }
    }

}
