/*
 * Reads a file of serialized trees, laid out as a header followed by records, and hands them out
 * either by id or in header order. The header holds an int count and then, for each entry, an int
 * id and a long offset. Each record at an offset is an int length followed by that many bytes. The
 * constructor loads the header into parallel arrays and an id-to-offset map. After that, getById
 * and next both seek the one shared file handle and decode a record, so their calls must not
 * overlap. The static create writes files in this layout.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.serialized.interfaces.IEntryIterator;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;
import com.ibm.ccd.serialized.interfaces.IValueTree;

import java.io.IOException;
import java.io.RandomAccessFile;

public class SerializedTreesFile implements IEntryIterator {

    public static final String copyright = "Licensed Material - Property of Example Vendor "
        + ", 5724-I68. Copyright Example Vendor 2000, 2007 - All "
        + "Rights Reserved. US Government Users Restricted "
        + "Rights - Use, duplication or disclosure restricted "
        + "by GSA ADP Schedule Contract with Example Vendor.";

    // Constants

    static final int LENGTH_OF_INTEGER = 4;
    /**
     * Byte sizes of the values written by writeInt and writeLong, used to size the header.
     */
    static final int LENGTH_OF_LONG = 8;

    // Members

    RandomAccessFile m_file;
    FastIntIntHashMap m_idOffsets;
    int[] m_ids;
    int[] m_offsets;
    int m_count;
    int m_position;

    // Constructor

    public SerializedTreesFile(String file) throws IOException {
        m_file = null;
        m_idOffsets = null;
        m_count = 0;
        m_position = 0;
        m_file = new RandomAccessFile(file, "r");
        m_idOffsets = new FastIntIntHashMap();

        // Stays false if reading the header throws, so the finally block closes the file before
        // the exception leaves the constructor.
        boolean ok = false;
        try {
            m_file.seek(0);
            m_count = m_file.readInt();

            m_ids = new int[m_count];
            m_offsets = new int[m_count];

            int id;
            int offset;
            for (int i = 0; i < m_count; i++) {
                id = m_file.readInt();
                offset = (int) m_file.readLong();
                // Ids and offsets are kept in the same order as the header, so next walks the
                // entries in file order.
                m_ids[i] = id;
                m_offsets[i] = offset;

                m_idOffsets.put(id, offset);
            }
            ok = true;
        } finally {
            if (!ok) {
                m_file.close();
            }
        }
    }

    public void close() throws IOException {
        m_file.close();
    }

    // IEntryIterator implementation

    public IValueTree getById(int valueId) throws IOException {
        long offset = m_idOffsets.get(valueId);
        ISerializedTree result = getByOffset(offset);

        return result;
    }

    public int size() {
        return m_count;
    }

    public void reset() {
        m_position = 0;
    }

    public boolean hasNext() {
        if (m_position < m_count) {
            return true;
        }
        return false;
    }

    public ISerializedTree next() {
        ISerializedTree result = null;

        // Returns null once every entry has been returned, and reset starts again from the first
        // entry.
        if (hasNext()) {
            int index = m_position;
            m_position++;

            try {
                result = getByOffset(m_offsets[index]);
            } catch (IOException e) {
            }
        }
        return result;
    }

    // Implementation

    ISerializedTree getByOffset(long offset) throws IOException {
        // Seeking on every read is needed because lookups and iteration share one file position.
        m_file.seek(offset);
        int length = m_file.readInt();
        byte[] bytes = new byte[length];
        m_file.readFully(bytes);
        EditableSerializedTree tree = new EditableSerializedTree();
        SerializedTree.populateFromByteArray(bytes, tree);

        return tree;
    }

    // Static functionality for easy creation of entry file

    public static void create(String file, int[] entryIds, EntryIterator entries)
            throws IOException {
        RandomAccessFile f = new RandomAccessFile(file, "rw");
        try {
            int count = entries.size();
            byte[] b;

            long[] offsets = new long[count];

            // First leave space for the metadata at the beginning of the file

            int metadataSize = LENGTH_OF_INTEGER + (count * LENGTH_OF_INTEGER)
                    + (count * LENGTH_OF_LONG);

            // TODO: Eliminate this call and just let the position pointer
            // just jump to the start of the first entry. Padding the space
            // could be wasteful since we don't know the size of the records,
            // which is the point of the metadata.
            // TODO: Set the size extra to the biggest record.

            f.setLength((long) count * 64 * 1024);

            SerializedTree tree;

            // Records start right after the header space; for 2 entries that is 4 + 2*4 + 2*8 = 28
            // bytes into the file.
            f.seek(metadataSize);

            // Next write the entries after the metadata space

            for (int i = 0; entries.hasNext(); i++) {
                // entries must yield SerializedTree objects, and no more of them than its size();
                // entryIds needs at least that many ids.
                tree = (SerializedTree) entries.next();
                b = tree.getSerializedForm();

                offsets[i] = f.getFilePointer();
                f.writeInt(b.length);
                f.write(b);
            }

            // The header is written last because the record offsets are only known once the
            // records have been written.
            f.seek(0);
            f.writeInt(count);

            // Write the metadata

            for (int i = 0; i < count; i++) {
                f.writeInt(entryIds[i]);
                f.writeLong(offsets[i]);
            }
        } finally {
            f.close();
        }
    }
}
