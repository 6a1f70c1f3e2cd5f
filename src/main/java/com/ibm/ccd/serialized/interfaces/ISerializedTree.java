package com.ibm.ccd.serialized.interfaces;

import com.ibm.ccd.serialized.common.PosPath;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

/**
 * Contains the primary interface used to read and write the data in a serialized
 * tree.
 */
public interface ISerializedTree
    extends IValueTree
{
    /**
     * Licensing text kept as a constant so it is present in the compiled class.
     */
    public static final String copyright = 
        "Licensed Material - " +
        "Property of Contoso Ltd. , 5724-I68. " +
        "Copyright Contoso Ltd. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd.";

    /**
     * Prefixes directory nodes i like "/depts/12/g." Used in generating the binary 
     * code below.
     */
    static public final byte PREFIX_DIR = 'D';

    /**
     * Prefixes multi-valued nodes i.e. "/notes/new" if this path has 3 values,
     * then this byte will be followed by the 3 values (each which may be a different
     * data type) in the byte stream  
     */
    static public final byte PREFIX_MULTI = 'M';
    /**
     * Prefixes the following items in the byte stream stores jump limits between
     * levels of a tree.
     */
    static public final byte PREFIX_JUMP = 'J';

    /**
     * Prefixes the following items in the byte stream as those that have a value
     * associated with them
     */
    static public final byte PREFIX_VALUE = 'V';
    /**
     * The following value is followed by an integer (4 bytes) in the byte stream
     */
    static public final byte TYPE_INTEGER = 'i';  

    /**
     * The following value is followed by a Long (8 bytes) in the byte stream
     */    
    static public final byte TYPE_LONG = 'l';

    /**
     * The following value is followed by a double (8 bytes) in the byte stream
     */   
    static public final byte TYPE_DOUBLE = 'f';

    /**
     * The following value is followed by a long (8 bytes) in the byte stream. Used
     * to store a date.
     */   
    static public final byte TYPE_DATE = 'c';

    /**
     * The following value is followed by a string in the byte stream.
     */   
    static public final byte TYPE_STRING = 's';

    /**
     * The following value is followed by a byte (1 bytes) in the byte stream
     */   
    static public final byte TYPE_BOOLEAN = 'b';

    /**
     * There is no value after this byte indicates a byte is not set
     */
    static public final byte TYPE_UNSET_INTEGER = 'I';
    /**
     * Each unset marker is the upper-case form of the matching set type byte, for example 'i' and
     * 'I' for integer; no value bytes follow, so readers must not consume a payload after these.
     */
    static public final byte TYPE_UNSET_LONG = 'L';
    static public final byte TYPE_UNSET_DOUBLE = 'F';
    static public final byte TYPE_UNSET_DATE = 'C';
    static public final byte TYPE_UNSET_STRING = 'S';
    static public final byte TYPE_UNSET_BOOLEAN = 'B';
    /**
     * Unset marker for a multi-valued directory node; like the other unset markers it carries no
     * payload.
     */
    static public final byte TYPE_UNSET_MULTI_DIRECTORY = 'U';

    /**
     * There is no value after this byte , however null value is used to override
     * that this path is set in a system property.
     */
    static public final byte TYPE_NULL_OVERRIDE_INTEGER = 'j';
    /**
     * Null override markers also carry no payload, but unlike the unset markers they record an
     * explicit null that overrides a value set in a system property; keep every marker byte
     * distinct from the others and from the prefix bytes.
     */
    static public final byte TYPE_NULL_OVERRIDE_LONG = 'm';
    static public final byte TYPE_NULL_OVERRIDE_DOUBLE = 'g';
    static public final byte TYPE_NULL_OVERRIDE_DATE = 'd';
    static public final byte TYPE_NULL_OVERRIDE_STRING = 't';
    static public final byte TYPE_NULL_OVERRIDE_BOOLEAN = 'e';
    /**
     * Null override for a multi-valued directory node, paired with the unset marker 'U'.
     */
    static public final byte TYPE_NULL_OVERRIDE_MULTI_DIRECTORY = 'u';

    /**
     * Stores the serialized meta-data that was known to be modified when the 
     * object was last saved to the database. The format of this value corresponds
     * to the format output by the PosPath.toString(). It is stored to avoid 
     * having to allocate value objects unnecessarily.
     */
    static public final String MODIFIED_PATHS_OLD = "MODIFIED_PATHS_OLD"; 
    /**
     * Stores the serialized meta-data that was only currently saved to the 
     * database. The format of this value corresponds to the format output by 
     * the PosPath.toString(). It is stored to avoid 
     * having to allocate value objects unnecessarily.
     */
    static public final String PATHS_ONLY_IN_OLD = "PATHS_ONLY_IN_OLD";

    /**
     * Contains the paths that are not in the modified paths old, but are in the
     * tree. This and the modified paths new set allow one to get the same info
     * that one would get using the getModifiedPaths.
     * The format of this value corresponds to the format output by 
     * the PosPath.toString(). It is stored to avoid 
     * having to allocate value objects unnecessarily.
     */
    static public final String PATHS_ONLY_IN_NEW = "PATHS_ONLY_IN_NEW";

    /**
     * Contains the paths that are not in the modified paths new, but are in the
     * tree. This and the paths only in new paths set allow one to get the same info
     * that one would get using the getModifiedPaths.
     * The format of this value corresponds to the format output by 
     * the PosPath.toString(). It is stored to avoid 
     * having to allocate value objects unnecessarily.
     */

    static public final String MODIFIED_PATHS_NEW = "MODIFIED_PATHS_NEW";

    /** Reads the object from an inputstream.
     * @param in stream to read from
     * @exception IOException if an I/O error occurs
     */
    public void readFromStream( InputStream in )
	throws IOException;

    /** Sets the unique id of the object.
     * @param id new identifier of the object
     */
    public void setId( int id );
    
    /**
     * Get the id of the serializedTree.
     * @return int
     */
    public int getId();


    /** Saves the object into an <code>OutputStream</code>
     * @param out stream, where object should be saved.
     * @exception IOException if an I/O error occurs
     */
    public void writeToStream( OutputStream out )
	throws IOException;
    
    /**
     * Gets the value at the corresponding POSPath
     */
    public Object get( PosPath path );
    /** 
     * Returns an iterator (iterator of PosPaths objects) to iterate over
     * all of the values in the tree
     */
    public Iterator iterator();


}
