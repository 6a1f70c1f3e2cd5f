/*
 * Wraps a map, set or collection so that each delegated call runs while holding one
 * ReentrantReadWriteLock. Most queries take the shared read lock and mutators take the exclusive
 * write lock, and each is released in a finally block. Each public factory creates a wrapper with
 * its own new lock. The map wrapper passes that same lock object to the set and collection
 * wrappers it builds for its key set, entry set and values, so writes through a view exclude
 * readers of the map and the other way round. The lock covers only one delegated call: iterators
 * and sequences of calls such as check-then-put run with no lock held between steps.
 */
package com.ibm.ccd.common.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.ReadLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock;

/**
 * Static factory holder; the wrapper types are private, so callers see only the Map, Set and
 * Collection interfaces.
 */
public class ReentrantCollections
{
    /**
     * Private so the class cannot be instantiated; only the static factories are meant to be used.
     */
    private ReentrantCollections()
    {
    }
    
    /**
     * Returns a thread-safe map backed by the specified map.
     * 
     * Most getter methods are backed by read locks that allow concurrent
     * client access while mutators are backed by write locks and are
     * accessed serially. The key set, entry set and values views share
     * the lock of the returned map.
     * 
     * Iterators obtained from the map's views are not guarded by the lock
     * while they are traversed.
     *
     * @param map the map to be 'wrapped' in a synchronized map.
     * @return a synchronized view of the specified map.
     */
    public static <K,V> Map<K,V> synchronizedMap(Map<K,V> map)
    {
        // Each call makes a new lock, so wrapping the same map twice gives two wrappers that do
        // not exclude each other; all threads must share one returned instance.
        return new ReentrantReadPreferredMap<K,V>(map);
    }
    
    /**
     * Returns a thread-safe set backed by the specified set. 
     * 
     * The getter methods are backed by read locks that allow concurrent client
     * access while mutators are backed by write locks and are accessed
     * serially. 
     * In order to guarantee sequential access, it is critical that all access
     * to the backing set be accomplished through the returned set.
     * 
     * Iterators obtained from the returned set are not guarded by the lock
     * while they are traversed.
     *
     * @param  set the set to be wrapped in a synchronized set.
     * @return a synchronized view of the specified set.
     */
    public static <E> Set<E> synchronizedSet(Set<E> set)
    {
        return new ReentrantReadPreferredSet<E>(set);
    }
    
    /**
     * Returns a thread-safe collection backed by the specified
     * collection. 
     * 
     * The getter methods are backed by read locks that allow concurrent client
     * access while mutators are backed by write locks and are accessed
     * serially. 
     * In order to guarantee sequential access, it is critical that all access
     * to the backing collection be accomplished through the returned
     * collection. 
     *  
     * Iterators obtained from the returned collection are not guarded by the
     * lock while they are traversed.
     *
     * The returned collection does <i>not</i> pass the {@code hashCode}
     * and {@code equals} operations through to the backing collection, but
     * relies on {@code Object}'s equals and hashCode methods.
     *
     * @param collection the collection to be "wrapped" in a synchronized collection.
     * @return a synchronized view of the specified collection.
     */
    public static <E> Collection<E> synchronizedCollection(Collection<E> collection)
    {
        return new ReentrantReadPreferredCollection<E>(collection);
    }

    /**
     * Map decorator whose lock is also handed to its view wrappers. Serializing it works only if
     * the backing map is serializable, because m_map is written along with the lock.
     */
    private static class ReentrantReadPreferredMap<K, V> implements Map<K, V>, Serializable
    {
        /**
         * Assigned only in the constructors and never null after construction, so no method checks
         * it.
         */
        private Map<K, V>               m_map;

        /**
         * The single lock that guards this map and every view built from it by keySet, entrySet
         * and values.
         */
        private final ReentrantReadWriteLock m_rwLock;

        /**
         * Read and write halves are cached once; both come from m_rwLock, so they take part in the
         * same exclusion.
         */
        private final ReadLock          m_rLock;

        private final WriteLock         m_wLock;

        /**
         * Rejects a null map at construction so later calls cannot fail with a null backing map.
         */
        ReentrantReadPreferredMap (Map<K, V> map)
        {
            if (map == null)
                throw new NullPointerException();

            m_map = map;
            m_rwLock = new ReentrantReadWriteLock();
            m_rLock = m_rwLock.readLock();
            m_wLock = m_rwLock.writeLock();
        }

        /**
         * Lets a map wrapper join a lock that already guards other wrappers, instead of creating
         * its own.
         */
        ReentrantReadPreferredMap(Map<K,V> map, ReentrantReadWriteLock rwLock)
        {
            if (map == null || rwLock == null)
                throw new NullPointerException();
            m_map = map;
            m_rwLock = rwLock;
            m_rLock = m_rwLock.readLock();
            m_wLock = m_rwLock.writeLock();
        }

        @Override
        public void clear()
        {
            // lock() is called before try, so if acquiring fails, the finally block never unlocks
            // a lock this thread does not hold.
            m_wLock.lock();
            try
            {
                m_map.clear();
            } finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public boolean containsKey(Object key)
        {
            // The read lock cannot be upgraded. If the backing map's call back into key equals or
            // hashCode tried a mutator on this same wrapper, that thread would wait on the write
            // lock forever while it holds the read lock.
            m_rLock.lock();
            try
            {
                return m_map.containsKey(key);
            } finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public boolean containsValue(Object value)
        {
            m_rLock.lock();
            try
            {
                return m_map.containsValue(value);
            } finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public Set<java.util.Map.Entry<K, V>> entrySet()
        {
            m_rLock.lock();
            try
            {
                Set<Map.Entry<K, V>> result = m_map.entrySet();
                // A null view from the backing map is returned as is, because the set wrapper's
                // constructor would throw NullPointerException on null.
                if (result != null)
                    result = new ReentrantReadPreferredSet<Map.Entry<K, V>>(result, m_rwLock);
                return result;
            } finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public V get(Object key)
        {
            m_rLock.lock();
            try
            {
                // A null result means either no mapping or a key mapped to null. Calling
                // containsKey and then get takes the lock twice, so a writer can change the map
                // between the two calls.
                return m_map.get(key);
            } finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public boolean isEmpty()
        {
            m_rLock.lock();
            try
            {
                return m_map.isEmpty();
            } finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public Set<K> keySet()
        {
            m_rLock.lock();
            try
            {
                Set<K> result = m_map.keySet();
                if (result != null)
                    result = new ReentrantReadPreferredSet<K>(result, m_rwLock);
                return result;
            } finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public V put(K key, V value)
        {
            m_wLock.lock();
            try
            {
                // Returns the backing map's previous value for the key, or null if there was none.
                return m_map.put(key, value);
            } finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public void putAll(Map<? extends K, ? extends V> t)
        {
            m_wLock.lock();
            try
            {
                // The whole copy runs under one write lock, so no reader sees part of t's entries.
                // If t is a wrapper sharing this lock, its read-locked calls from this thread
                // still succeed, because a thread holding the write lock may also take the read
                // lock.
                m_map.putAll(t);
            } finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public V remove(Object key)
        {
            m_wLock.lock();
            try
            {
                return m_map.remove(key);
            } finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public int size()
        {
            m_rLock.lock();
            try
            {
                return m_map.size();
            } finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public Collection<V> values()
        {
            // Unlike keySet and entrySet, this view is built under the write lock, so the call
            // waits for all current readers and blocks new ones until the wrapper is created.
            m_wLock.lock();
            try
            {
                Collection<V> result = m_map.values();
                if (result != null)
                    result = new ReentrantReadPreferredCollection<V>(result, m_rwLock);
                return result;
            } finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public String toString()
        {
            m_rLock.lock();
            try
            {
                // Building the string walks every entry while holding the read lock, so writers
                // are blocked for as long as that takes on a large map.
                return m_map.toString();
            } finally
            {
                m_rLock.unlock();
            }
        }

    }

    /**
     * Collection decorator used by synchronizedCollection and by the map's values view. It does
     * not override equals or hashCode, so two wrappers are equal only if they are the same object.
     */
    private static class ReentrantReadPreferredCollection<E> implements Collection<E>, Serializable
    {
        private Collection<E>           m_collection;
        /**
         * These fields are not final but are set only in the constructors; with the shared-lock
         * constructor they belong to another wrapper's lock.
         */
        private ReentrantReadWriteLock  m_rwLock;
        private ReadLock                m_rLock;
        private WriteLock               m_wLock;

        ReentrantReadPreferredCollection (Collection<E> collection)
        {
            // A null backing collection is rejected at once, as in the map wrapper.
            if (collection == null)
                throw new NullPointerException();
            m_collection = collection;
            m_rwLock = new ReentrantReadWriteLock();
            m_rLock  = m_rwLock.readLock();
            m_wLock  = m_rwLock.writeLock();
        }
        
        /**
         * Used by the map's values() so this collection and its map share one lock.
         */
        ReentrantReadPreferredCollection(Collection<E> collection, ReentrantReadWriteLock rwLock)
        {
            if (collection == null || rwLock == null)
                throw new NullPointerException();
            m_collection = collection;
            m_rwLock = rwLock;
            m_rLock = m_rwLock.readLock();
            m_wLock = m_rwLock.writeLock();
        }
        
        @Override
        public boolean add(E o)
        {
            m_wLock.lock();
            try
            {
                return m_collection.add(o);
            }
            finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public boolean addAll(Collection<? extends E> c)
        {
            m_wLock.lock();
            try
            {
                // The whole bulk add runs under one write lock, so readers see the collection
                // either before or after the batch, never partway through.
                return m_collection.addAll(c);
            }
            finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public void clear()
        {
            m_wLock.lock();
            try
            {
                m_collection.clear();
            }
            finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public boolean contains(Object o)
        {
            m_rLock.lock();
            try
            {
                return m_collection.contains(o);
            }
            finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public boolean containsAll(Collection<?> c)
        {
            m_rLock.lock();
            try
            {
                return m_collection.containsAll(c);
            }
            finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public boolean isEmpty()
        {
            m_rLock.lock();
            try
            {
                return m_collection.isEmpty();
            }
            finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public Iterator<E> iterator()
        {
            // Only creating the iterator is locked. hasNext, next and remove then run unlocked,
            // and if the backing iterator is fail-fast, a concurrent write may make it throw
            // ConcurrentModificationException.
            m_rLock.lock();
            try
            {
                return m_collection.iterator();
            }
            finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public boolean remove(Object o)
        {
            m_wLock.lock();
            try
            {
                return m_collection.remove(o);
            }
            finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public boolean removeAll(Collection<?> c)
        {
            m_wLock.lock();
            try
            {
                return m_collection.removeAll(c);
            }
            finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public boolean retainAll(Collection<?> c)
        {
            m_wLock.lock();
            try
            {
                // Like removeAll, this may remove many elements, and all of them go in one
                // write-locked step.
                return m_collection.retainAll(c);
            }
            finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public int size()
        {
            m_rLock.lock();
            try
            {
                return m_collection.size();
            }
            finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object[] toArray()
        {
            m_rLock.lock();
            try
            {
                // Gives a point-in-time copy taken under the read lock that the caller can then
                // walk without holding any lock.
                return m_collection.toArray();
            }
            finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public <T> T[] toArray(T[] a)
        {
            m_rLock.lock();
            try
            {
                // The backing collection decides whether to fill a when it is large enough or to
                // return a new array of the same runtime type.
                return m_collection.toArray(a);
            }
            finally
            {
                m_rLock.unlock();
            }
        }
        
        @Override
        public String toString()
        {
            m_rLock.lock();
            try
            {
                return m_collection.toString();
            }
            finally
            {
                m_rLock.unlock();
            }
        }

    }

    /**
     * Set decorator used by synchronizedSet and by the map's keySet and entrySet views. Unlike the
     * collection wrapper, it forwards equals and hashCode to the backing set.
     */
    private static class ReentrantReadPreferredSet<E> implements Set<E>, Serializable
    {
        /**
         * Declared as Collection but filled only from Set arguments, so equals and hashCode below
         * follow Set rules.
         */
        private Collection<E>           m_set;
        private ReentrantReadWriteLock  m_rwLock;
        private ReadLock                m_rLock;
        private WriteLock               m_wLock;

        ReentrantReadPreferredSet (Set<E> s)
        {
            // A null set is rejected here; the map's view methods check for null before calling
            // this constructor.
            if (s == null)
                throw new NullPointerException();
            m_set = s;
            m_rwLock = new ReentrantReadWriteLock();
            m_rLock  = m_rwLock.readLock();
            m_wLock  = m_rwLock.writeLock();
        }
        
        /**
         * Used by the map wrapper so key-set and entry-set operations take the map's own lock.
         */
        ReentrantReadPreferredSet(Set<E> s, ReentrantReadWriteLock rwLock)
        {
            if (s == null || rwLock == null)
                throw new NullPointerException();

            m_set = s;
            m_rwLock = rwLock;
            m_rLock = m_rwLock.readLock();
            m_wLock = m_rwLock.writeLock();
        }
        
        @Override
        public boolean add(E o)
        {
            m_wLock.lock();
            try
            {
                // For key-set and entry-set views of standard maps, add usually throws
                // UnsupportedOperationException; the finally block still releases the write lock.
                return m_set.add(o);
            }
            finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public boolean addAll(Collection<? extends E> c)
        {
            m_wLock.lock();
            try
            {
                return m_set.addAll(c);
            }
            finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public void clear()
        {
            m_wLock.lock();
            try
            {
                m_set.clear();
            }
            finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public boolean contains(Object o)
        {
            m_rLock.lock();
            try
            {
                return m_set.contains(o);
            }
            finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public boolean containsAll(Collection<?> c)
        {
            m_rLock.lock();
            try
            {
                return m_set.containsAll(c);
            }
            finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public boolean isEmpty()
        {
            m_rLock.lock();
            try
            {
                return m_set.isEmpty();
            }
            finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public Iterator<E> iterator()
        {
            m_rLock.lock();
            try
            {
                return m_set.iterator();
            }
            finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public boolean remove(Object o)
        {
            m_wLock.lock();
            try
            {
                // On a key-set view this removes the whole mapping from the backing map, and it
                // does so under the map's shared write lock.
                return m_set.remove(o);
            }
            finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public boolean removeAll(Collection<?> c)
        {
            m_wLock.lock();
            try
            {
                return m_set.removeAll(c);
            }
            finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public boolean retainAll(Collection<?> c)
        {
            m_wLock.lock();
            try
            {
                return m_set.retainAll(c);
            }
            finally
            {
                m_wLock.unlock();
            }
        }

        @Override
        public int size()
        {
            m_rLock.lock();
            try
            {
                return m_set.size();
            }
            finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object[] toArray()
        {
            m_rLock.lock();
            try
            {
                return m_set.toArray();
            }
            finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public <T> T[] toArray(T[] a)
        {
            m_rLock.lock();
            try
            {
                return m_set.toArray(a);
            }
            finally
            {
                m_rLock.unlock();
            }
        }
        
        @Override
        public String toString()
        {
            m_rLock.lock();
            try
            {
                return m_set.toString();
            }
            finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public boolean equals(Object o)
        {
            // Comparing a wrapper with itself returns true without taking the lock.
            if (o == this)
                return true;
            m_rLock.lock();
            try
            {
                // o is passed unchanged, so the result follows the backing set's equals; for
                // example, the wrapper equals any Set with the same elements. o's own methods run
                // while this read lock is held.
                return m_set.equals(o);
            }
            finally
            {
                m_rLock.unlock();
            }
        }

        @Override
        public int hashCode()
        {
            m_rLock.lock();
            try
            {
                // Matches the equals above because both come from the backing set. The value
                // changes whenever the contents change, so a wrapper stored in a hash-based
                // structure must not be modified while it is stored there.
                return m_set.hashCode();
            }
            finally
            {
                m_rLock.unlock();
            }
        }

    }

}
