/*
 * Keeps a tree of directories, multi directories, values and jumps in one growable byte array
 * behind a four-byte big-endian version header, and works on the nodes directly in that array.
 * Position paths are resolved by getSimpleIndexPathForPosPath and getIndexPathForTruncatedPosPath.
 * Both step through directory entries, follow jumps and step into the first occurrence of a multi
 * directory the path does not name, and they return negative lookup codes when a path ends early.
 * Indexes at or below MAGIC_INDEX_UPPER_BOUND are magic indexes that stand for shared unset,
 * null-override and boolean objects instead of byte positions. The primitive write methods each
 * call moveTrailingCursor first, which extends m_trailingCursor and grows the array, and they bump
 * m_modCount. Streams, getSerializedForm and populateFromByteArray move the used bytes in and out,
 * and the outgoing paths refresh the version header first.
 */
package com.ibm.ccd.serialized.common;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Date;
import com.ibm.ccd.serialized.interfaces.IModelNode;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A container for a collection of flat-formatted hierarchical objects (i.e. "SerializedVector").
 * 
 * It serves as a wrapper around a byte[].
 *
 * Tree whose content is held in a serialized form. It can be cloned and is woven by AspectJ, so
 * every constructor and method listed in the static block has a join point descriptor.
 *
 * The SerializedTree class stores data as a byte array. The first 4 bytes
 * hold the version, the tree data follows.
 *
 * The prefix values in hex:<br/>
 * 0x44 - D - directory<br/>
 * 0x4D - M - multi<br/>
 * 0x56 - V - value object<br/>
 *
 * A tree stored as one byte array. Each value is a prefix byte, then a data-type byte, then a
 * payload, and m_trailingCursor marks the end of the written data.
 *
 * Tree stored as one growable big-endian byte array; m_trailingCursor marks the end of written
 * data and m_modCount counts writes and buffer changes.
 *
 * This class represents a serialized tree of data.  It is designed so that
 * clients do not need to deserialize the tree, and can access data in the tree
 * directly.
 *
 * The root node starts at byte 4.  Each node starts with a prefix byte:
 * 'V' for a value, 'M'/'D' for a directory and 'J' for a jump (followed by
 * the int index to jump to).  The prefix of a directory is followed by an int
 * and then by id/index pairs of ints.
 */
 
public class SerializedTree implements ISerializedTree,
  							           java.lang.Cloneable
{
  public static final String copyright = 
    "Licensed Material - Property of Example Vendor " +
    ", 5724-I68. Copyright Example Vendor. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with Example Vendor.";
  
  /**
   * When true, readRawDirCount first checks that a 'D' or 'M' prefix sits at the given index and
   * throws otherwise; while false, that extra byte read is skipped.
   */
  static final boolean DEBUG_CHECKS = false; 
 
    
  private static final Logger m_logger;

    /**
     * Equals the literal 2 that the constructors put in m_version before any stream or array has
     * been read.
     */
    public static final int SERIALIZATION_VERSION_501 = 2;
    /**
     * Identifier value to identify the storage format of the serialized tree
     * data.
     */
    int m_version; // The version of the serialized form. 
    
  /**
   * Payload bytes for a boolean value. writeBooleanAt writes the same 't' and 'f' literals, and
   * readBooleanAt treats any byte other than 't' as false.
   */
  static final byte VALUE_TRUE = 't';
  static final byte VALUE_FALSE = 'f';

  // Useful skips through elements of the bytes.
  static final int LENGTH_OF_PREFIX = 1;
  /**
   * Byte sizes of each field kind. The offset methods below build their positions from these, so
   * changing one changes the layout in the array, and data written earlier would no longer line
   * up.
   */
  static final int LENGTH_OF_TYPE = 1;
  static final int LENGTH_OF_BYTE = 1;
  static final int LENGTH_OF_CHAR = 2;
  static final int LENGTH_OF_INTEGER = 4;
  static final int LENGTH_OF_BOOLEAN = 1;
  static final int LENGTH_OF_LONG = 8;
  static final int LENGTH_OF_DOUBLE = 8;
  static final int LENGTH_OF_DATE = 8;
  
  /**
   * An empty string is only its four-byte char count, because writeStringAt lays out a count
   * followed by two bytes per char.
   */
  static final int LENGTH_OF_EMPTY_STRING = (1*LENGTH_OF_INTEGER);
  /**
   * A directory entry is an id int followed by an index int, so each child takes 8 bytes.
   */
  static final int LENGTH_OF_ONE_DIR_ENTRY = (1*LENGTH_OF_INTEGER) + (1*LENGTH_OF_INTEGER);
  /**
   * The count int that follows a directory's prefix, measured in ints.
   */
  static final int NUM_CHILDREN_INTEGER_PLACEHOLDER = 1;
  static final int NUM_INTEGER_PER_POS_PATH = 2;
  /**
   * Skips the id int of an entry to reach its index int, so getPointerToIndexForChild adds 1 * 4
   * bytes.
   */
  static final int ONE_FOR_SKIP_PAST_POS_PATH_ID_FOR_POS_PATH_INDEX = 1;
  /**
   * A raw count with this value is turned into 0 by getDirectoryAllocation. readDirCount also
   * gives 0 for it, as it does for every negative count.
   */
  static final int UNSET_DIR_COUNT = Integer.MIN_VALUE;

  // Convenient/useful constants.
  static final int INITIAL_SPACE = 256; // initial space for new vector
  static final int SPACE_EXTENSION_FACTOR = 2; // factor to grow space
  
  // Various indices which can be used to identify properties.
  public static final int INDEX_UNDEFINED = -1;
  /**
   * Negative lookup codes are returned by path lookups instead of a byte position. get(int,
   * boolean) maps -3 and -5 to a missing multiple occurrence, -1 (INDEX_UNDEFINED) to a missing
   * single occurrence and -7 to a collapsed subtree.
   */
  public static final int INDEX_NOT_FOUND_MULTIPLE_OCCURRENCE = -3;
  public static final int INDEX_NOT_FOUND_UNSET_MULTIPLE_OCCURRENCE = -5;
  public static final int INDEX_COLLAPSED = -7;
  public static final int EMPTY_INDEX_PATH_POINTER_TO_FINAL_INDEX = -9;
  
  /**
   * Codes from -1 down to -100 are accepted in directory entries. isInvalidDirIndex flags values
   * below this bound that are not magic.
   */
  public static final int SPECIAL_INDEX_LOWER_BOUND = -100;
  /**
   * Largest magic index. Any index at or below it is a magic index (see isMagicIndex) that names a
   * shared value rather than a byte position, and bound minus index gives its slot in the
   * MAGIC_UNIQUE_* tables.
   */
  public static final int MAGIC_INDEX_UPPER_BOUND = -2147482648;
  
  /**
   * Slot numbers in the MAGIC_UNIQUE_* tables. The static block fills slot n of each table in this
   * order, so a new entry needs a new offset and a slot in all three tables.
   */
  public static final int INDEX_UNSET_STRING_OFFSET = 0;
  public static final int INDEX_UNSET_INTEGER_OFFSET = 1;
  public static final int INDEX_UNSET_BOOLEAN_OFFSET = 2;
  public static final int INDEX_UNSET_LONG_OFFSET = 3;
  public static final int INDEX_UNSET_DOUBLE_OFFSET = 4;
  public static final int INDEX_UNSET_DATE_OFFSET = 5;
  
  public static final int INDEX_BOOLEAN_TRUE_OFFSET = 6;
  public static final int INDEX_BOOLEAN_FALSE_OFFSET = 7;
  
  public static final int INDEX_NULL_OVERRIDE_STRING_OFFSET = 8;
  public static final int INDEX_NULL_OVERRIDE_INTEGER_OFFSET = 9;
  public static final int INDEX_NULL_OVERRIDE_BOOLEAN_OFFSET = 10;
  public static final int INDEX_NULL_OVERRIDE_LONG_OFFSET = 11;
  public static final int INDEX_NULL_OVERRIDE_DOUBLE_OFFSET = 12;
  public static final int INDEX_NULL_OVERRIDE_DATE_OFFSET = 13;

  // Magic indices count downwards from the upper bound by their offset.
  public static final int MAGIC_INDEX_UNSET_INTEGER = MAGIC_INDEX_UPPER_BOUND-INDEX_UNSET_INTEGER_OFFSET;
  /**
   * Each magic index is the bound minus its offset. For example, MAGIC_INDEX_UNSET_LONG is
   * -2147482648 - 3 = -2147482651, and getMagicValueForIndex computes -2147482648 - (-2147482651)
   * = 3, the UNSET_LONG slot.
   */
  public static final int MAGIC_INDEX_UNSET_BOOLEAN = MAGIC_INDEX_UPPER_BOUND-INDEX_UNSET_BOOLEAN_OFFSET;
  public static final int MAGIC_INDEX_UNSET_LONG = MAGIC_INDEX_UPPER_BOUND-INDEX_UNSET_LONG_OFFSET;
  public static final int MAGIC_INDEX_UNSET_DOUBLE = MAGIC_INDEX_UPPER_BOUND-INDEX_UNSET_DOUBLE_OFFSET;
  public static final int MAGIC_INDEX_UNSET_DATE = MAGIC_INDEX_UPPER_BOUND-INDEX_UNSET_DATE_OFFSET;
  /**
   * With offset 0 this index equals MAGIC_INDEX_UPPER_BOUND itself, which isMagicIndex still
   * accepts because it tests index <= bound.
   */
  public static final int MAGIC_INDEX_UNSET_STRING = MAGIC_INDEX_UPPER_BOUND-INDEX_UNSET_STRING_OFFSET;

  public static final int MAGIC_INDEX_NULL_OVERRIDE_INTEGER = MAGIC_INDEX_UPPER_BOUND-INDEX_NULL_OVERRIDE_INTEGER_OFFSET;
  public static final int MAGIC_INDEX_NULL_OVERRIDE_BOOLEAN = MAGIC_INDEX_UPPER_BOUND-INDEX_NULL_OVERRIDE_BOOLEAN_OFFSET;
  public static final int MAGIC_INDEX_NULL_OVERRIDE_LONG = MAGIC_INDEX_UPPER_BOUND-INDEX_NULL_OVERRIDE_LONG_OFFSET;
  public static final int MAGIC_INDEX_NULL_OVERRIDE_DOUBLE = MAGIC_INDEX_UPPER_BOUND-INDEX_NULL_OVERRIDE_DOUBLE_OFFSET;
  public static final int MAGIC_INDEX_NULL_OVERRIDE_DATE = MAGIC_INDEX_UPPER_BOUND-INDEX_NULL_OVERRIDE_DATE_OFFSET;
  public static final int MAGIC_INDEX_NULL_OVERRIDE_STRING = MAGIC_INDEX_UPPER_BOUND-INDEX_NULL_OVERRIDE_STRING_OFFSET;
  
  /**
   * BOOLEAN_TRUE maps to slot 6 (Boolean.TRUE) and BOOLEAN_FALSE to slot 7, so a directory entry
   * can hold a boolean directly, and readValueAtIndex answers it without reading the array.
   */
  public static final int MAGIC_INDEX_BOOLEAN_TRUE = MAGIC_INDEX_UPPER_BOUND-INDEX_BOOLEAN_TRUE_OFFSET;
  public static final int MAGIC_INDEX_BOOLEAN_FALSE = MAGIC_INDEX_UPPER_BOUND-INDEX_BOOLEAN_FALSE_OFFSET;
  
	/**
	 * Shared objects for magic slots 0 to 13, filled by the static block; the array has 15 slots
	 * and slot 14 is left null.
	 */
	static final Object [] MAGIC_UNIQUE_VALUES;
	/**
	 * Data-type byte for each magic slot, parallel to MAGIC_UNIQUE_VALUES;
	 * getTypeForMagicValueAtIndex reads it.
	 */
	static final byte [] MAGIC_UNIQUE_VALUE_TYPES;
	/**
	 * Display names per slot, used by getIndexAsString and toSimpleString; slots 6 and 7 share the
	 * name BOOLEAN.
	 */
	static final String [] MAGIC_UNIQUE_VALUE_AS_STRING;

  /**
   * The serialized tree tag id.
   */
  int m_id; // the id for this byte array
  /**
	 * byte array which contains the all data used by the serialized tree
	 */
	byte[] m_byteArray = null; 
  /**
   * Byte position of the root node, just past the four version bytes. Lookups given exactly this
   * base first follow any jumps at the root.
   */
  public static final int SERIALIZED_TREE_ROOT_BASE_INDEX = LENGTH_OF_INTEGER; // After the length, this is the next field.
  /**
	 * start of free space in the byte array (from index 0 to
	 * (m_trailingCursor-1) is used)
	 */
	int m_trailingCursor = -1;
  /**
   * Counts writes, reallocations and loads. Each primitive write adds at least one, so one value
   * written raises it by more than one. The field is transient, so Java serialization leaves it
   * out, and the copy constructor restarts it at 0.
   */
  protected transient int m_modCount;

	// AspectJ join point descriptors, one per woven constructor or method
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
	private static final JoinPoint.StaticPart ajc$tjp_13;
	private static final JoinPoint.StaticPart ajc$tjp_14;
	private static final JoinPoint.StaticPart ajc$tjp_15;
	private static final JoinPoint.StaticPart ajc$tjp_16;
	private static final JoinPoint.StaticPart ajc$tjp_17;
	private static final JoinPoint.StaticPart ajc$tjp_18;
	private static final JoinPoint.StaticPart ajc$tjp_19;
	private static final JoinPoint.StaticPart ajc$tjp_20;
	private static final JoinPoint.StaticPart ajc$tjp_21;
	private static final JoinPoint.StaticPart ajc$tjp_22;
	private static final JoinPoint.StaticPart ajc$tjp_23;
	private static final JoinPoint.StaticPart ajc$tjp_24;
	private static final JoinPoint.StaticPart ajc$tjp_25;
	private static final JoinPoint.StaticPart ajc$tjp_26;
	private static final JoinPoint.StaticPart ajc$tjp_27;
	private static final JoinPoint.StaticPart ajc$tjp_28;
	private static final JoinPoint.StaticPart ajc$tjp_29;
	private static final JoinPoint.StaticPart ajc$tjp_30;
	private static final JoinPoint.StaticPart ajc$tjp_31;
	private static final JoinPoint.StaticPart ajc$tjp_32;
	private static final JoinPoint.StaticPart ajc$tjp_33;
	private static final JoinPoint.StaticPart ajc$tjp_34;
	private static final JoinPoint.StaticPart ajc$tjp_35;
	private static final JoinPoint.StaticPart ajc$tjp_36;
	private static final JoinPoint.StaticPart ajc$tjp_37;
	private static final JoinPoint.StaticPart ajc$tjp_38;
	private static final JoinPoint.StaticPart ajc$tjp_39;
	private static final JoinPoint.StaticPart ajc$tjp_40;
	private static final JoinPoint.StaticPart ajc$tjp_41;
	private static final JoinPoint.StaticPart ajc$tjp_42;
	private static final JoinPoint.StaticPart ajc$tjp_43;
	private static final JoinPoint.StaticPart ajc$tjp_44;
	private static final JoinPoint.StaticPart ajc$tjp_45;
	private static final JoinPoint.StaticPart ajc$tjp_46;
	private static final JoinPoint.StaticPart ajc$tjp_47;
	private static final JoinPoint.StaticPart ajc$tjp_48;
	private static final JoinPoint.StaticPart ajc$tjp_49;
	private static final JoinPoint.StaticPart ajc$tjp_50;
	private static final JoinPoint.StaticPart ajc$tjp_51;
	private static final JoinPoint.StaticPart ajc$tjp_52;
	private static final JoinPoint.StaticPart ajc$tjp_53;
	private static final JoinPoint.StaticPart ajc$tjp_54;
	private static final JoinPoint.StaticPart ajc$tjp_55;
	private static final JoinPoint.StaticPart ajc$tjp_56;
	private static final JoinPoint.StaticPart ajc$tjp_57;
	private static final JoinPoint.StaticPart ajc$tjp_58;
	private static final JoinPoint.StaticPart ajc$tjp_59;
	private static final JoinPoint.StaticPart ajc$tjp_60;
	private static final JoinPoint.StaticPart ajc$tjp_61;
	private static final JoinPoint.StaticPart ajc$tjp_62;
	private static final JoinPoint.StaticPart ajc$tjp_63;
	private static final JoinPoint.StaticPart ajc$tjp_64;
	private static final JoinPoint.StaticPart ajc$tjp_65;
	private static final JoinPoint.StaticPart ajc$tjp_66;
	private static final JoinPoint.StaticPart ajc$tjp_67;
	private static final JoinPoint.StaticPart ajc$tjp_68;
	private static final JoinPoint.StaticPart ajc$tjp_69;
	private static final JoinPoint.StaticPart ajc$tjp_70;
	private static final JoinPoint.StaticPart ajc$tjp_71;
	private static final JoinPoint.StaticPart ajc$tjp_72;
	private static final JoinPoint.StaticPart ajc$tjp_73;
	private static final JoinPoint.StaticPart ajc$tjp_74;
	private static final JoinPoint.StaticPart ajc$tjp_75;
	private static final JoinPoint.StaticPart ajc$tjp_76;
	private static final JoinPoint.StaticPart ajc$tjp_77;
	private static final JoinPoint.StaticPart ajc$tjp_78;
	private static final JoinPoint.StaticPart ajc$tjp_79;
	private static final JoinPoint.StaticPart ajc$tjp_80;
	private static final JoinPoint.StaticPart ajc$tjp_81;
	private static final JoinPoint.StaticPart ajc$tjp_82;
	private static final JoinPoint.StaticPart ajc$tjp_83;
	private static final JoinPoint.StaticPart ajc$tjp_84;
	private static final JoinPoint.StaticPart ajc$tjp_85;
	private static final JoinPoint.StaticPart ajc$tjp_86;
	private static final JoinPoint.StaticPart ajc$tjp_87;
	private static final JoinPoint.StaticPart ajc$tjp_88;
	private static final JoinPoint.StaticPart ajc$tjp_89;
	private static final JoinPoint.StaticPart ajc$tjp_90;
	private static final JoinPoint.StaticPart ajc$tjp_91;
	private static final JoinPoint.StaticPart ajc$tjp_92;
	private static final JoinPoint.StaticPart ajc$tjp_93;
	private static final JoinPoint.StaticPart ajc$tjp_94;
	private static final JoinPoint.StaticPart ajc$tjp_95;
	private static final JoinPoint.StaticPart ajc$tjp_96;
	private static final JoinPoint.StaticPart ajc$tjp_97;
	private static final JoinPoint.StaticPart ajc$tjp_98;
	private static final JoinPoint.StaticPart ajc$tjp_99;
	private static final JoinPoint.StaticPart ajc$tjp_100;
	private static final JoinPoint.StaticPart ajc$tjp_101;
	private static final JoinPoint.StaticPart ajc$tjp_102;
	private static final JoinPoint.StaticPart ajc$tjp_103;
	private static final JoinPoint.StaticPart ajc$tjp_104;
	private static final JoinPoint.StaticPart ajc$tjp_105;
	private static final JoinPoint.StaticPart ajc$tjp_106;
	private static final JoinPoint.StaticPart ajc$tjp_107;
	private static final JoinPoint.StaticPart ajc$tjp_108;
	private static final JoinPoint.StaticPart ajc$tjp_109;
	private static final JoinPoint.StaticPart ajc$tjp_110;
	private static final JoinPoint.StaticPart ajc$tjp_111;
	private static final JoinPoint.StaticPart ajc$tjp_112;
	private static final JoinPoint.StaticPart ajc$tjp_113;

	static {
		// Class.forName can throw a checked exception, and a static initializer cannot declare
		// one. So the descriptors, the logger and the magic tables are all set inside one try, and
		// any Throwable goes to rethrow$, which leaves the class uninitialized.
		try {
			// The Factory builds each JoinPoint.StaticPart from a kind string and a signature made
			// of modifier value, name, declaring type, parameter types, parameter names, exception
			// types and return type.
			Factory factory = new Factory("SerializedTree.java",
					Class.forName("com.ibm.ccd.serialized.common.SerializedTree"));
			// The descriptors are assigned in string order of their field names (_1, _10, _100
			// ...), not numeric order. Each one is a separate final field, so a new descriptor
			// field must also be assigned here.
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("0", "com.ibm.ccd.serialized.common.SerializedTree", "", "", ""), 254);
			ajc$tjp_1 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("0", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.SerializedTree:", "original:", ""), 263);
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getChildrenIds", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:int:int:", "posPath:posPathDepth:baseIndex:", "", "[I"), 420);
			ajc$tjp_100 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "forEachTreeNode", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:com.ibm.ccd.serialized.common.SerializedTree$PosPathProcedure:boolean:",
					"starPosPath:proc:reverseOrder:", "", "void"), 2188);
			ajc$tjp_101 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "forEachTreeNode", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:int:com.ibm.ccd.serialized.common.SerializedTree$PosPathProcedure:boolean:",
					"starPosPath:iStartIndex:proc:reverseOrder:", "", "boolean"), 2193);
			ajc$tjp_102 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "iterator", "com.ibm.ccd.serialized.common.SerializedTree", "", "", "",
					"java.util.Iterator"), 2249);
			ajc$tjp_103 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "iterator", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"baseIndex:", "", "java.util.Iterator"), 2258);
			ajc$tjp_104 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "iteratorWithMultiDirs", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:", "baseIndex:", "", "java.util.Iterator"), 2277);
			ajc$tjp_105 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "computePositionForPointerToFinalIndex",
					"com.ibm.ccd.serialized.common.SerializedTree", "int:int:",
					"resolvedParentIndex:pointerToFinalIndex:", "", "int"), 2295);
			ajc$tjp_106 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "scanDirForIndexPosition",
					"com.ibm.ccd.serialized.common.SerializedTree", "int:int:", "directoryBaseIndex:indexToFind:", "",
					"int"), 2620);
			ajc$tjp_107 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "scanDirForIndexReturningPointerToIndex",
					"com.ibm.ccd.serialized.common.SerializedTree", "int:int:", "directoryBaseIndex:indexToFind:", "",
					"int"), 2643);
			ajc$tjp_108 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "scanDirForIdPosition", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:int:", "directoryBaseIndex:idToFind:", "", "int"), 2661);
			ajc$tjp_109 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getVersion", "com.ibm.ccd.serialized.common.SerializedTree", "", "", "",
					"int"), 2681);
			ajc$tjp_11 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "getChildrenIds", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:", "baseIndex:", "", "[I"), 438);
			ajc$tjp_110 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getIdToIndexMapForDirectory",
					"com.ibm.ccd.serialized.common.SerializedTree", "int:", "dirBaseIndex:", "",
					"com.ibm.ccd.common.fastcollections.FastIntIntHashMap"), 2686);
			ajc$tjp_111 = factory.makeSJP("method-execution",
					factory.makeMethodSig("8", "populateFromByteArray", "com.ibm.ccd.serialized.common.SerializedTree",
					"[B:com.ibm.ccd.serialized.common.SerializedTree:", "sourceByteArray:serializedTree:", "", "void"),
					2703);
			ajc$tjp_112 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "setVersion", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"version:", "", "void"), 2729);
			ajc$tjp_113 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "getMultiOccurrenceId", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.IndexPath:int:", "indexPath:startingLevel:", "", "int"), 2740);
			ajc$tjp_12 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "isValue", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"index:", "", "boolean"), 461);
			ajc$tjp_13 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "isValue", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:int:", "posPath:baseIndex:", "", "boolean"), 475);
			ajc$tjp_14 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "isDirectory", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"index:", "", "boolean"), 487);
			ajc$tjp_15 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "isMulti", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"index:", "", "boolean"), 502);
			ajc$tjp_16 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "isDirectory", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:int:", "posPath:baseIndex:", "", "boolean"), 516);
			ajc$tjp_17 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "get", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:int:boolean:",
					"contentPosPath:baseIndex:getDetailedObjectIfError:", "", "java.lang.Object"), 529);
			ajc$tjp_18 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "get", "com.ibm.ccd.serialized.common.SerializedTree", "int:boolean:",
					"index:getDetailedObjectIfError:", "", "java.lang.Object"), 553);
			ajc$tjp_19 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "get", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:int:", "contentPosPath:baseIndex:", "", "java.lang.Object"),
					585);
			ajc$tjp_2 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("0", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"initialSpace:", ""), 273);
			ajc$tjp_20 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "get", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:", "contentPosPath:", "", "java.lang.Object"), 591);
			ajc$tjp_21 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getId", "com.ibm.ccd.serialized.common.SerializedTree", "", "", "",
					"int"), 596);
			ajc$tjp_22 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "setId", "com.ibm.ccd.serialized.common.SerializedTree", "int:", "id:",
					"", "void"), 604);
			ajc$tjp_23 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "getIndexForPosPath", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:int:boolean:", "posPath:originalBaseIndex:followFinalMulti:",
					"", "int"), 624);
			ajc$tjp_24 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getSimpleIndexPathForPosPath",
					"com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:int:boolean:", "posPath:startingBaseIndex:followFinalMulti:",
					"", "int"), 652);
			ajc$tjp_25 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "resolveRootIndex", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:", "baseIndex:", "", "int"), 747);
			ajc$tjp_26 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getIndexForTruncatedPosPath",
					"com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:int:boolean:int:",
					"posPath:baseIndex:followFinalMulti:posPathDepth:", "", "int"), 766);
			ajc$tjp_27 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getIndexPathForPosPath", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:int:", "posPath:baseIndex:", "",
					"com.ibm.ccd.serialized.common.IndexPath"), 793);
			ajc$tjp_28 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getIndexPathForPosPath", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:int:boolean:", "posPath:baseIndex:followFinalMulti:", "",
					"com.ibm.ccd.serialized.common.IndexPath"), 798);
			ajc$tjp_29 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "getIndexPathForTruncatedPosPath",
					"com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:int:boolean:int:",
					"posPath:startingBaseIndex:followFinalMulti:posPathDepth:", "",
					"com.ibm.ccd.serialized.common.IndexPath"), 820);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "buildFromStream", "com.ibm.ccd.serialized.common.SerializedTree",
					"java.io.InputStream:", "in:", "java.io.IOException:",
					"com.ibm.ccd.serialized.common.SerializedTree"), 310);
			ajc$tjp_30 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "writeDirCount", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:int:", "directoryBaseIndex:count:", "", "void"), 987);
			ajc$tjp_31 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "checkDirOrMultiPrefix", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:", "directoryBaseIndex:", "", "void"), 994);
			ajc$tjp_32 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "isDirOrMultiPrefix", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:", "directoryBaseIndex:", "", "boolean"), 1003);
			ajc$tjp_33 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "writeDirIdForChild", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:int:int:", "directoryBaseIndex:childPosition:childId:", "", "void"), 1015);
			ajc$tjp_34 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "writeDirIndexForChild", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:int:int:", "directoryBaseIndex:childPosition:childIndexToWrite:", "", "void"), 1028);
			ajc$tjp_35 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "getIndexForChildDirectoryId",
					"com.ibm.ccd.serialized.common.SerializedTree", "int:int:", "directoryBaseIndex:childPosition:", "",
					"int"), 1043);
			ajc$tjp_36 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "getPointerToIndexForChild",
					"com.ibm.ccd.serialized.common.SerializedTree", "int:int:", "directoryBaseIndex:childPosition:", "",
					"int"), 1057);
			ajc$tjp_37 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "getDirLengthForDirAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:", "directoryBaseIndex:", "", "int"), 1069);
			ajc$tjp_38 = factory.makeSJP("method-execution",
					factory.makeMethodSig("8", "computeDirectoryLength", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:", "dirCount:", "", "int"), 1079);
			ajc$tjp_39 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "readDirCount", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"directoryBaseIndex:", "", "int"), 1090);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "readFromStream", "com.ibm.ccd.serialized.common.SerializedTree",
					"java.io.InputStream:", "in:", "java.io.IOException:", "void"), 323);
			ajc$tjp_40 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "readRawDirCount", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:", "directoryBaseIndex:", "", "int"), 1102);
			ajc$tjp_41 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "getRawIdForPosPath", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:", "posPath:", "", "int"), 1122);
			ajc$tjp_42 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "readDirChildIdForChildPosition",
					"com.ibm.ccd.serialized.common.SerializedTree", "int:int:", "directoryBaseIndex:childPosition:", "",
					"int"), 1137);
			ajc$tjp_43 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "readDirIndexForChild", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:int:", "directoryBaseIndex:childPosition:", "", "int"), 1157);
			ajc$tjp_44 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "readDirIndexForChildCheckingChildIdIfDirectory",
					"com.ibm.ccd.serialized.common.SerializedTree", "int:int:int:",
					"directoryBaseIndex:childPosition:childId:", "", "int"), 1174);
			ajc$tjp_45 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "readPointerIndexForChildCheckingChildIdIfDirectory",
					"com.ibm.ccd.serialized.common.SerializedTree", "int:int:int:",
					"directoryBaseIndex:childPosition:childId:", "", "int"), 1197);
			ajc$tjp_46 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "readValueAtIndex", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:", "index:", "", "java.lang.Object"), 1253);
			ajc$tjp_47 = factory.makeSJP("method-execution",
					factory.makeMethodSig("8", "getMagicValueForIndex", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:", "index:", "", "java.lang.Object"), 1322);
			ajc$tjp_48 = factory.makeSJP("method-execution",
					factory.makeMethodSig("8", "getMagicValueForIndexAsString",
					"com.ibm.ccd.serialized.common.SerializedTree", "int:", "index:", "", "java.lang.String"), 1328);
			ajc$tjp_49 = factory.makeSJP("method-execution",
					factory.makeMethodSig("8", "getTypeForMagicValueAtIndex",
					"com.ibm.ccd.serialized.common.SerializedTree", "int:", "index:", "", "byte"), 1335);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "checkForMigration", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:[B:int:", "version:byteArray:trailingCursor:", "",
					"com.ibm.ccd.serialized.common.MigrationResult"), 357);
			ajc$tjp_50 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "readDataTypeAt", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"valueBaseIndex:", "", "byte"), 1345);
			ajc$tjp_51 = factory.makeSJP("method-execution",
					factory.makeMethodSig("8", "isUnsetDataType", "com.ibm.ccd.serialized.common.SerializedTree",
					"byte:", "dataType:", "", "boolean"), 1350);
			ajc$tjp_52 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "isNullOverrideDataType", "com.ibm.ccd.serialized.common.SerializedTree",
					"byte:", "dataType:", "", "boolean"), 1361);
			ajc$tjp_53 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "resolveJumps", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"index:", "", "int"), 1380);
			ajc$tjp_54 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "writeValueAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:java.lang.Object:", "index:value:", "", "void"), 1406);
			ajc$tjp_55 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "writeTypedBooleanAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:java.lang.Boolean:", "index:b:", "", "void"), 1447);
			ajc$tjp_56 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "writeTypedIntAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:java.lang.Integer:", "index:n:", "", "void"), 1453);
			ajc$tjp_57 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "writeTypedLongAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:java.lang.Long:", "index:l:", "", "void"), 1459);
			ajc$tjp_58 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "writeTypedDoubleAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:java.lang.Double:", "index:d:", "", "void"), 1465);
			ajc$tjp_59 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "writeTypedStringAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:java.lang.String:", "index:s:", "", "void"), 1471);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("8", "getVersionFromVersionBytes",
					"com.ibm.ccd.serialized.common.SerializedTree", "[B:", "versionBytes:", "", "int"), 363);
			ajc$tjp_60 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "writeTypedDateAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:java.util.Date:", "index:d:", "", "void"), 1477);
			ajc$tjp_61 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "writeTypedNullOverrideAt",
					"com.ibm.ccd.serialized.common.SerializedTree",
					"int:com.ibm.ccd.serialized.common.NullOverrideObject:", "index:nullDataValueOverride:", "", "void"),
					1486);
			ajc$tjp_62 = factory.makeSJP("method-execution",
					factory.makeMethodSig("12", "writeTypedUnsetAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:com.ibm.ccd.serialized.common.UnsetObject:", "index:unsetObject:", "", "void"), 1499);
			ajc$tjp_63 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "readTypeAt", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"index:", "", "byte"), 1513);
			ajc$tjp_64 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "readPrefixAt", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"index:", "", "byte"), 1518);
			ajc$tjp_65 = factory.makeSJP("method-execution",
					factory.makeMethodSig("12", "readByteAt", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"index:", "", "byte"), 1523);
			ajc$tjp_66 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "readCharAt", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"index:", "", "char"), 1537);
			ajc$tjp_67 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "readIntAt", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"index:", "", "int"), 1549);
			ajc$tjp_68 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "readLongAt", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"index:", "", "long"), 1562);
			ajc$tjp_69 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "readDoubleAt", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"index:", "", "double"), 1579);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getVersionByteArray", "com.ibm.ccd.serialized.common.SerializedTree",
					"", "", "", "[B"), 373);
			ajc$tjp_70 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "readStringAt", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"index:", "", "java.lang.String"), 1584);
			ajc$tjp_71 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "readBooleanAt", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"index:", "", "boolean"), 1599);
			ajc$tjp_72 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "readDateAt", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"index:", "", "java.util.Date"), 1606);
			ajc$tjp_73 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "writeTypeAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:byte:", "index:prefix:", "", "void"), 1615);
			ajc$tjp_74 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "writePrefixAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:byte:", "index:prefix:", "", "void"), 1621);
			ajc$tjp_75 = factory.makeSJP("method-execution",
					factory.makeMethodSig("12", "writeByteAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:byte:", "index:b:", "", "void"), 1626);
			ajc$tjp_76 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "writeCharAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:char:", "index:c:", "", "void"), 1633);
			ajc$tjp_77 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "writeBooleanAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:boolean:", "index:b:", "", "void"), 1643);
			ajc$tjp_78 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "writeIntAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:int:", "index:n:", "", "void"), 1655);
			ajc$tjp_79 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "writeLongAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:long:", "index:l:", "", "void"), 1667);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "setVersionBytes", "com.ibm.ccd.serialized.common.SerializedTree", "",
					"", "", "void"), 383);
			ajc$tjp_80 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "writeDoubleAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:double:", "index:d:", "", "void"), 1683);
			ajc$tjp_81 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "writeStringAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:java.lang.String:", "index:s:", "", "void"), 1689);
			ajc$tjp_82 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "writeDateAt", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:java.util.Date:", "index:d:", "", "void"), 1703);
			ajc$tjp_83 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "getTrailingCursor", "com.ibm.ccd.serialized.common.SerializedTree", "",
					"", "", "int"), 1711);
			ajc$tjp_84 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "moveTrailingCursor", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:", "newIndex:", "", "void"), 1719);
			ajc$tjp_85 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "realloc", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"newLength:", "", "void"), 1731);
			ajc$tjp_86 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "getDirectoryAllocation", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:", "multiDirectoryIndex:", "", "int"), 1767);
			ajc$tjp_87 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getSerializedForm", "com.ibm.ccd.serialized.common.SerializedTree", "",
					"", "", "[B"), 1780);
			ajc$tjp_88 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "readableToString", "com.ibm.ccd.serialized.common.SerializedTree", "",
					"", "", "java.lang.String"), 1792);
			ajc$tjp_89 = factory.makeSJP("method-execution",
					factory.makeMethodSig("8", "getIndexAsString", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:", "dirIndexForChild:", "", "java.lang.String"), 1800);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "writeToStream", "com.ibm.ccd.serialized.common.SerializedTree",
					"java.io.OutputStream:", "out:", "java.io.IOException:", "void"), 400);
			ajc$tjp_90 = factory.makeSJP("method-execution",
					factory.makeMethodSig("8", "isMagicIndex", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"dirIndexForChild:", "", "boolean"), 1818);
			ajc$tjp_91 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "toSimpleString", "com.ibm.ccd.serialized.common.SerializedTree", "", "",
					"", "java.lang.String"), 1823);
			ajc$tjp_92 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "isInvalidDirIndex", "com.ibm.ccd.serialized.common.SerializedTree",
					"int:", "dirIndex:", "", "boolean"), 1944);
			ajc$tjp_93 = factory.makeSJP("method-execution",
					factory.makeMethodSig("0", "isInvalidIndex", "com.ibm.ccd.serialized.common.SerializedTree", "int:",
					"dirIndex:", "", "boolean"), 1950);
			ajc$tjp_94 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSiblingCount", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:", "posPath:", "", "int"), 1966);
			ajc$tjp_95 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getSiblingCount", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.PosPath:int:", "posPath:baseIndex:", "", "int"), 1979);
			ajc$tjp_96 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getUnsetDataValueForModelNode",
					"com.ibm.ccd.serialized.common.SerializedTree", "com.ibm.ccd.serialized.interfaces.IModelNode:",
					"modelNode:", "", "java.lang.Object"), 1993);
			ajc$tjp_97 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "isIsomorphic", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.SerializedTree:", "stToCompare:", "", "boolean"), 2003);
			ajc$tjp_98 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "internalIsomorphicTester",
					"com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.SerializedTree:com.ibm.ccd.serialized.common.SerializedTree:int:int:",
					"st1:st2:baseIndex1:baseIndex2:", "", "boolean"), 2014);
			ajc$tjp_99 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "getSizeOfDataAtIndexIncludingTypeAndPrefix",
					"com.ibm.ccd.serialized.common.SerializedTree", "int:", "resolvedBaseIndex:", "", "int"), 2138);
			// Assigned inside the same try as the descriptors, so any failure above stops class
			// initialization before the logger exists.
			m_logger = Logger.getLogger(SerializedTree.class.getName());
			// Slot i here, in MAGIC_UNIQUE_VALUE_TYPES and in MAGIC_UNIQUE_VALUE_AS_STRING must
			// describe the same value, and slot i is the one reached by MAGIC_INDEX_UPPER_BOUND -
			// i. Only slots 0 to 13 are filled.
			MAGIC_UNIQUE_VALUES = new Object[15];
			SerializedTree.MAGIC_UNIQUE_VALUES[0] = UnsetObject.UNSET_STRING;
			SerializedTree.MAGIC_UNIQUE_VALUES[1] = UnsetObject.UNSET_INTEGER;
			SerializedTree.MAGIC_UNIQUE_VALUES[2] = UnsetObject.UNSET_BOOLEAN;
			SerializedTree.MAGIC_UNIQUE_VALUES[3] = UnsetObject.UNSET_LONG;
			SerializedTree.MAGIC_UNIQUE_VALUES[4] = UnsetObject.UNSET_DOUBLE;
			SerializedTree.MAGIC_UNIQUE_VALUES[5] = UnsetObject.UNSET_DATE;
			// Slots 6 and 7 hold the shared Boolean constants. readValueAtIndex returns the same
			// constants for stored booleans, so the identity comparison in
			// internalIsomorphicTester matches them.
			SerializedTree.MAGIC_UNIQUE_VALUES[6] = Boolean.TRUE;
			SerializedTree.MAGIC_UNIQUE_VALUES[7] = Boolean.FALSE;
			SerializedTree.MAGIC_UNIQUE_VALUES[8] = NullOverrideObject.NULL_OVERRIDE_STRING;
			SerializedTree.MAGIC_UNIQUE_VALUES[9] = NullOverrideObject.NULL_OVERRIDE_INTEGER;
			SerializedTree.MAGIC_UNIQUE_VALUES[10] = NullOverrideObject.NULL_OVERRIDE_BOOLEAN;
			SerializedTree.MAGIC_UNIQUE_VALUES[11] = NullOverrideObject.NULL_OVERRIDE_LONG;
			SerializedTree.MAGIC_UNIQUE_VALUES[12] = NullOverrideObject.NULL_OVERRIDE_DOUBLE;
			SerializedTree.MAGIC_UNIQUE_VALUES[13] = NullOverrideObject.NULL_OVERRIDE_DATE;
			// Type bytes in the same slot order; they are what getTypeForMagicValueAtIndex hands
			// out.
			MAGIC_UNIQUE_VALUE_TYPES = new byte[15];
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[0] = 83;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[1] = 73;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[2] = 66;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[3] = 76;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[4] = 70;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[5] = 67;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[6] = 98;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[7] = 98;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[8] = 116;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[9] = 106;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[10] = 101;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[11] = 109;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[12] = 103;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[13] = 100;
			MAGIC_UNIQUE_VALUE_AS_STRING = new String[15];
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[0] = "UNSET_STRING";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[1] = "UNSET_INTEGER";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[2] = "UNSET_BOOLEAN";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[3] = "UNSET_LONG";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[4] = "UNSET_DOUBLE";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[5] = "UNSET_DATE";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[6] = "BOOLEAN";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[7] = "BOOLEAN";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[8] = "NULL_OVERRIDE_STRING";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[9] = "NULL_OVERRIDE_INTEGER";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[10] = "NULL_OVERRIDE_BOOLEAN";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[11] = "NULL_OVERRIDE_LONG";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[12] = "NULL_OVERRIDE_DOUBLE";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[13] = "NULL_OVERRIDE_DATE";
		} catch (Throwable undeclared$) {
			// rethrow$ always throws. Writing throw here tells Java's definite-assignment rules
			// that the catch never completes normally, which the final static fields need.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Delegates to the int constructor, so the cursor starts at 4, past the header.
	 */
	SerializedTree() {
		this(INITIAL_SPACE);
	}

	/**
	 * Deep copy. The whole backing array is copied, spare capacity included, so later writes to
	 * either tree do not affect the other. The id and trailing cursor carry over, and m_modCount
	 * restarts at 0.
	 */
	SerializedTree(SerializedTree origSTree) {
		m_version = 2;
		m_byteArray = null;
		m_trailingCursor = -1;
		// Throws NullPointerException if origSTree or its array is null.
		m_byteArray = new byte[origSTree.m_byteArray.length];
		System.arraycopy(origSTree.m_byteArray, 0, m_byteArray, 0,
				origSTree.m_byteArray.length);
		m_trailingCursor = origSTree.m_trailingCursor;
		m_id = origSTree.m_id;
		m_modCount = 0;
		m_version = origSTree.getVersion();
	}

	/**
	 * Creates a tree with a byte array of the given initial size.
	 * 
	 * @param initialSpace
	 */
	SerializedTree(int initialSpace) {
		m_version = 2;
		m_byteArray = null;
		m_trailingCursor = -1;
		// Positions 0 to 3 hold the version header, which setVersionBytes writes without growing
		// the array, so this needs an initialSpace of at least 4.
		m_byteArray = new byte[initialSpace];
		// Data starts after the four version bytes, so an empty tree has a cursor of 4 and the
		// first node written lands at the root base index.
		m_trailingCursor = 4;
		m_modCount = 0;
		m_version = 2;
	}

	/**
	 * Builds a fresh tree and replaces its contents from the stream. The stream is read to its end
	 * but not closed, so the caller still owns it.
	 */
	public static SerializedTree buildFromStream(InputStream in) throws IOException {
		SerializedTree t = new SerializedTree();
		t.readFromStream(in);
		return t;
	}

	/**
	 * Discards the current contents and reads the whole stream, the first four bytes being the
	 * version header. The header bytes stay at positions 0 to 3, so the data keeps its serialized
	 * offsets and the root is again at 4.
	 */
	public final void readFromStream(InputStream in) throws IOException {
		// will read the first 4 bytes into the array and check the version
		m_byteArray = new byte[256];
		m_trailingCursor = 4;

		int cRead = 0;

		// Only the version bytes go into positions 0 to 3; the loop below then appends from
		// position 4.
		cRead = in.read(m_byteArray, 0, 4); // check the
		// version
		int version = getVersionFromVersionBytes(m_byteArray);

		// Each read fills the free part of the array from the cursor on. read returns -1 only at
		// the end of the stream, which ends the loop.
		while ((cRead = in.read(m_byteArray, m_trailingCursor, m_byteArray.length
				- m_trailingCursor)) != -1) {
			// read from file
			m_trailingCursor += cRead;
			// When the array is full it grows to twice the cursor. For example, 256 bytes read
			// gives a new length of 512, so the next read has room.
			if (m_trailingCursor >= m_byteArray.length) { // realloc?
				realloc(m_trailingCursor * 2); // alloc more space than we really need
			}
		}

		// perform migration if required
		MigrationResult result = checkForMigration( version,
				m_byteArray, m_trailingCursor);
		// The migration result may carry a different array, cursor and version. All three replace
		// the loaded state together so they stay consistent with each other.
		m_byteArray = result.m_byteArray;
		m_trailingCursor = result.m_trailingCursor;
		m_version = result.m_version;
		m_modCount++; // has now loaded a serialized form - count as a modification.
	}

	/**
	 * Both readFromStream and populateFromByteArray pass loaded data through here, so a subclass
	 * override can rewrite older data before the tree uses it. This implementation only puts its
	 * three arguments into a new MigrationResult.
	 */
	protected MigrationResult checkForMigration(int version, byte[] byteArray, int trailingCursor) {
		// perform migration if required
		MigrationResult result = new MigrationResult( version,
				byteArray, trailingCursor);
		return result;
	}

	/**
	 * Convert the version bytes at the start and transforms into an int.
	 * 
	 * @param versionBytes
	 * @return the version
	 */
	static int getVersionFromVersionBytes(byte[] versionBytes) {
		// Big-endian: byte 0 is shifted by 24 and byte 3 by 0, so bytes 0,0,0,2 give version 2.
		int version = 0;
		for (int tPointer = 0; tPointer < 4; tPointer++) {
			version |= (versionBytes[tPointer] << (8 * (3 - tPointer)));
		}
		return version;
	}

	/**
	 * Construct a byte array holding the current version, most significant
	 * byte first.
	 */
	private byte[] getVersionByteArray() {
		// Inverse of getVersionFromVersionBytes: version 2 becomes the bytes 0,0,0,2.
		byte[] vBytes = new byte[4];
		for (int tPointer = 0; tPointer < 4; tPointer++) {
			vBytes[tPointer] = (byte) ((getVersion() >> (8 * (3 - tPointer))) & 0xFF);
		}
		return vBytes;
	}

	/**
	 * Set the version bytes on the array.
	 */
	private void setVersionBytes() {
		// Writes straight into the array without moving the cursor. It relies on the cursor
		// already being at least 4, so the header counts as part of the used range.
		for (int tPointer = 0; tPointer < 4; tPointer++) {
			m_byteArray[tPointer] = (byte) ((getVersion() >> (8 * (3 - tPointer))) & 0xFF);
		}
	}

	/**
	 * Refreshes the header first so the stream carries the current m_version. It writes exactly
	 * the used bytes, header included, then flushes and closes the stream, so the caller cannot
	 * write more to it afterwards.
	 */
	public final void writeToStream(OutputStream out) throws IOException {
		setVersionBytes();
		// the version bytes are written too, so that readFromStream can read them back
		out.write(m_byteArray, 0, m_trailingCursor);
		out.flush();
		out.close();
	}

	/**
	 * @param posPath
	 * @param posPathDepth
	 * @param baseIndex
	 * @return the ids of the children of the directory or multi at posPath, or
	 *         null if there is none
	 */
	public final int[] getChildrenIds(PosPath posPath, int posPathDepth, int baseIndex) {
		// Truncated lookup: only the first posPathDepth levels of posPath are walked, and the walk
		// stops early instead of failing on a bad tail. A negative code or a value node at the end
		// gives null.
		int index = getIndexForTruncatedPosPath(posPath, baseIndex, false, posPathDepth);
		// isDirOrMultiPrefix reads a byte, so the index >= 0 test must come first to keep lookup
		// codes and magic indexes out of the array.
		if (index >= 0 && isDirOrMultiPrefix(index)) {
			return getChildrenIds(index);
		} else {
			return null; 
		}
	}

	/**
	 * Get the ids of the dir's children
	 * 
	 * @return the int ids of the children; throws if baseIndex is negative
	 */
	final int[] getChildrenIds(int baseIndex) {
		// Lookup codes and magic indexes are not directory positions, so they are refused with an
		// error rather than read.
		if (baseIndex < 0) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_CALLED_GETCHILDRENIDS_ON_PATH));
		}
		// readDirCount gives 0 for a negative raw count, so an inheriting multi directory yields
		// an empty array, not an error.
		int childCount = readDirCount(baseIndex);
		int[] ids = new int[childCount];
		for (int childPosition = 0; childPosition < ids.length; childPosition++) {
			// Ids come back in stored entry order; for a multi directory these are the ids
			// recorded in its occurrence entries.
			ids[childPosition] = readDirChildIdForChildPosition(baseIndex, childPosition);
		}
		return ids;
	}

	public final boolean isValue(int index) {
		// Magic indexes count as values because they stand for shared value objects. isMagicIndex
		// is tested first so that no byte is read at such an index.
		return isMagicIndex(index) || readPrefixAt(index) == 'V';
	}

	/**
	 * @param posPath
	 * @param posPathDepth
	 * @return if the value located at posPath is of type value.
	 */
	protected final boolean isValue(PosPath posPath, int posPathDepth) {
		// Always resolves from the root at 4 with followFinalMulti false, so a path ending at a
		// multi directory finds the multi node itself rather than its first occurrence.
		int index = getIndexForPosPath(posPath, 4, false);
		return isValue(index);
	}

	/**
	 * @param index
	 * @return Whether the object at index is of type directory
	 */
	protected final boolean isDirectory(int index) {
		// Tests index >= 0 first so that lookup codes and magic indexes give false instead of
		// reading outside the array.
		return index >= 0 && readPrefixAt(index) == 'D';
	}

	/**
	 * Same guard as isDirectory. An inheriting multi with a negative count is still reported as a
	 * multi.
	 */
	protected boolean isMulti(int index) {
		return index >= 0 && readPrefixAt(index) == 'M';
	}

	/**
	 * @param posPath
	 * @param posPathDepth
	 * @return if the object at the specified position is of type directory
	 */
	protected boolean isDirectory(PosPath posPath, int posPathDepth) {
		// followFinalMulti is false, so a path ending at a multi directory finds the 'M' node and
		// this returns false.
		int index = getIndexForPosPath(posPath, 4, false);
		return isDirectory(index);
	}

	/**
	 * @param contentPosPath
	 * @param baseIndex
	 * @param getDetailedObjectIfError
	 * @return the object with the specified position path, optionally returning
	 *         a special object if there are multiple values at that path or if
	 *         there are no values for that key path
	 */
	public Object get(PosPath contentPosPath, int baseIndex, boolean getDetailedObjectIfError) {
		// followFinalMulti is true, so a path ending at a multi directory it does not name reads
		// the value found in the multi's first occurrence.
		int index = getIndexForPosPath(contentPosPath, baseIndex, true);
		try {
			// get(int, boolean) turns a negative code into a marker object or null. Other failures
			// are rewrapped with the index and the path to give context.
			return get(index, getDetailedObjectIfError);
		} catch (IllegalIndexForValueException ev) {
			// Rethrow the exception to make sure we don't wrap it into an unexpected
			// index exception
			throw ev;
		} catch (AustinException e) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_UNEXPECTED_INDEX_AT_POS,
					new Object[] { Integer.valueOf(index), contentPosPath, e.getMessage() }), e);
		}
	}

	/**
	 * @param index
	 * @param getDetailedObjectIfError
	 * @return the object at the specified index, optionally returning
	 *         a special object if the index is a special (negative) index
	 * @throws IllegalIndexForValueException
	 */
	Object get(int index, boolean getDetailedObjectIfError) {
		Object obj = null;

		// An index that is negative but above MAGIC_INDEX_UPPER_BOUND is a lookup code, not a byte
		// position; magic indexes and positions go to readValueAtIndex. Without
		// getDetailedObjectIfError, every code, known or not, gives null.
		if (index < 0 && index > -2147482648) { // special index, not a real position
			if (getDetailedObjectIfError) {
				// Both multiple-occurrence codes map to one marker, so callers cannot tell a
				// missing occurrence from an inheriting multi through this result.
				if (index == -3 || index == -5) {
					obj = SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND;
				} else if (index == -1) {
					obj = SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE;
				} else if (index == -7) {
					obj = SerializedTreeMissingObject.COLLAPSED_SUB_TREE;
				} else {
					// Unknown codes, such as -9, are an error only in detailed mode.
					throw new AustinException(AustinContext.getCurrentContext()
							.getErrorMessage(ResourceList.SERIALIZED_ERROR_UNEXPECTED_INDEX,
									new Object[] { Integer.valueOf(index) }));
				}
			}
		} else {
			obj = readValueAtIndex(index);
		}
		return obj;
	}

    public final Object get(PosPath contentPosPath, int baseIndex) {
    	return get(contentPosPath, baseIndex, true);
    }

    public final Object get(PosPath contentPosPath) {
        // Starts at the root; getIndexForPosPath follows any jump at 4.
        return get(contentPosPath, 4);
    }

	public final int getId() {
    	return m_id;
    }

    /**
     * The id is a tag kept beside the data. It is not written into the byte array, so
     * writeToStream and getSerializedForm drop it, and only the copy constructor carries it over.
     */
    public final void setId(int id) {
    	m_id = id;
    }

    /**
     * Entry point for position-path lookups. Only a base of exactly 4 goes through resolveJumps
     * first; any other base is taken as already resolved.
     */
    int getIndexForPosPath(PosPath posPath, int originalBaseIndex, boolean followFinalMulti) {

    	int baseIndex;
    	if (originalBaseIndex == 4) {
    		baseIndex = resolveRootIndex(4);
    	} else {
    		baseIndex = originalBaseIndex;
    	}

        // An empty path names the base node itself; resolveRootIndex returns a non-root base
        // unchanged.
        if (posPath.length() == 0) {
            return this.resolveRootIndex(baseIndex);
        }

        // For a non-empty path the result is a byte position, a negative lookup code, or a magic
        // index read from a directory entry.
        return getSimpleIndexPathForPosPath(posPath, baseIndex, followFinalMulti);
    }
    
    /**
     * Do any traversal necessary for when execution has to start at the root of the SerializedTree:
     * the root index is resolved through its jumps, any other index is returned unchanged.
     */
    protected int resolveRootIndex(int baseIndex) {
		// Example: a 'J' at 4 pointing to 300 gives 300, while a base of 300 is returned unchanged
		// even if it holds a jump.
		if (baseIndex == 4) {
			return this.resolveJumps(baseIndex);
		} else {
			return baseIndex;
		}
    }
    
    /**
     * Walks posPath one level per pass from startingBaseIndex. posPathLevel counts the levels
     * consumed, and the loop runs once more at posPathLevel == depth to examine the node the path
     * ends on. A multi directory the path does not name is entered at its first occurrence without
     * consuming a level, so paths can pass through such multis.
     */
    private int getSimpleIndexPathForPosPath(PosPath posPath, int startingBaseIndex, boolean followFinalMulti) {
        int posPathLevel = 0;
        int baseIndex = startingBaseIndex;
        int posPathDepth = posPath.length();

        while (posPathLevel <= posPathDepth) {
             // True on the extra pass after the last level, where the current node is the result
             // rather than a directory to search.
             boolean doneSearchingDirectories = posPathLevel == posPathDepth;

            // don't follow an invalid destination, just return it
            if (baseIndex < 0) {
                // Lookup codes and magic indexes taken from a directory entry end the walk
                // unchanged.
                return baseIndex;
            }

            // A position past the used bytes cannot hold a node, so the walk stops with an error
            // rather than read beyond the data.
            if (baseIndex >= this.m_trailingCursor) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_INDEX_FOR_POSITION_PATH, new Object[] {posPath, baseIndex, this.m_trailingCursor, this}));
            }

            // A raw id of -69 at an inner level marks a level where the path expects a multi
            // directory. Level 0 and the extra final pass never expect one.
            boolean expectMultiForPrefix = (posPathLevel > 0 && posPathLevel < posPathDepth) && posPath.rawIdAt(posPathLevel) == -69;
            byte prefixCharAtBaseIndex = this.readPrefixAt(baseIndex);

            // Implicit multi: the path does not name this multi, so the walk steps into occurrence
            // 0 and retries the same level there. At the end of the path this happens only with
            // followFinalMulti; otherwise the multi node itself is returned.
            if (prefixCharAtBaseIndex == 77 && !expectMultiForPrefix && (!doneSearchingDirectories || followFinalMulti)) {
                int firstIndexMultiChild;

                // On the extra pass there is no id at posPathDepth, so the last level's id is
                // passed; for an 'M' the id is not checked anyway.
                int effectivePosPathLevel = doneSearchingDirectories ? (posPathDepth - 1) : posPathLevel;
                int childId = posPath.idAt(effectivePosPathLevel);
                firstIndexMultiChild = this.readDirIndexForChildCheckingChildIdIfDirectory(baseIndex, 0, childId);
                if (firstIndexMultiChild >= 0) {
                    baseIndex = firstIndexMultiChild;
                    // don't increase posPathLevel.
                    continue;
                }

                // A missing occurrence 0, or an inheriting multi, gives
                // INDEX_NOT_FOUND_MULTIPLE_OCCURRENCE. The -5 code from the lookup is not passed
                // on.
                return -3;
            }

            else if (expectMultiForPrefix && (prefixCharAtBaseIndex == 86 || prefixCharAtBaseIndex == 68)) {

                // The path expected a multi but found a value or a plain directory. With more than
                // one level left, the result is INDEX_UNDEFINED; for example, depth 3 at level 1
                // gives -1. With one level left, the node itself is returned for the final level.
                int finalIndex = baseIndex;
                if (posPathLevel < posPathDepth - 1) {
                	return -1;
                }
                else {
                	return finalIndex;
                }
            }

            else if ((prefixCharAtBaseIndex == 68 || prefixCharAtBaseIndex == 77) && !doneSearchingDirectories) {
                // Explicit step: the path's position is tried first, and for a 'D' its id is
                // checked. In an 'M' that the path names, the position picks the occurrence.
                int currentLevelPositionPathId = posPath.idAt(posPathLevel);
                int positionAtTreeLevel = posPath.posAt(posPathLevel);
                baseIndex = this.readDirIndexForChildCheckingChildIdIfDirectory(baseIndex, positionAtTreeLevel, currentLevelPositionPathId);
                // Only a real position is followed. A negative code or a magic index is returned
                // at once, without consuming more of the path.
                if (baseIndex >= 0) {
                    // don't follow directories we don't know are valid
                    ++posPathLevel;
                    continue;
                }
                return baseIndex;
            }

            else if ( ! doneSearchingDirectories ) {
                // A node that is not a directory where the path still needs one, or an unknown
                // prefix, means the path goes deeper than the tree.
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_UNRECOGNIZED_CHAR_AT_INDEX, new Object[] {prefixCharAtBaseIndex, baseIndex, posPath, this}));
            }

            // Reached only on the extra pass: the current node, whatever its prefix, is the
            // answer.
            break;
        }

        return baseIndex;
    }

    /**
     * This method behave like getIndexForPosPath, but won't stumble on a partially invalid POS path.
     * It will go as far as it can, and after getting the last index with a valid POS, the rest of
     * the POS will be ignored.
     */
    public int getIndexForTruncatedPosPath(PosPath posPath, int baseIndex, boolean followFinalMulti, int posPathDepth) {
        // Only the base must be non-negative here. Codes met along the path are carried into the
        // IndexPath instead of being thrown.
        if (baseIndex < 0) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_GETINDEXFORPOSPATH_CALLED_WITH_ILLEGAL_BASEINDEX, new Object[] {Integer.valueOf(baseIndex), posPath}));
        }

        // With an empty path, posPathDepth is not consulted, and the base is returned after
        // following jumps, for any base and not only the root.
        if (posPath.length() == 0) {
            return resolveJumps(baseIndex);
        }
        else {
            return this.getIndexPathForTruncatedPosPath(posPath, baseIndex, followFinalMulti, posPathDepth).getLastIndex();
        }
    }

    public IndexPath getIndexPathForPosPath(PosPath posPath, int baseIndex) {
        return this.getIndexPathForPosPath(posPath, baseIndex, false);
    }

    public IndexPath getIndexPathForPosPath(PosPath posPath, int baseIndex, boolean followFinalMulti) {
        // Uses the full path length as the depth, so no level is cut off.
        return this.getIndexPathForTruncatedPosPath(posPath, baseIndex, followFinalMulti, posPath.length());
    }


    /**
     * Walks like getSimpleIndexPathForPosPath but records the route. parentIndices[k] is the node
     * reached after level k for every level except the last, and pointerToFinalIndex is the byte
     * position of the entry int that holds the final node's index, not the index itself. When the
     * walk stops early, the remaining parent slots and the pointer get the negative code that
     * stopped it.
     */
    IndexPath getIndexPathForTruncatedPosPath(PosPath posPath, int startingBaseIndex, boolean followFinalMulti, int posPathDepth) {

    	// Only a base of exactly 4 is resolved through jumps; the multi fallback below uses
    	// resolveJumps(startingBaseIndex) for the same root.
    	int resolvedStartingBaseIndex = this.resolveRootIndex(startingBaseIndex);
        int posPathLevel;
        IndexPath result;

    	if(posPathDepth != 0) {

            // One slot per level except the last, because the last level is recorded as a pointer;
            // depth 3 gives two slots. All slots start as INDEX_UNDEFINED, so levels that are
            // never reached read as missing.
            int[] parentIndices = new int[posPathDepth - 1];
            Arrays.fill(parentIndices, -1);
            // Stays INDEX_UNDEFINED if the last level is never reached.
            int pointerToFinalIndex = -1;

            posPathLevel = 0;

            int nextDirBaseIndex = resolvedStartingBaseIndex;

            while (posPathLevel <= posPathDepth) {

                int dirBaseIndex = nextDirBaseIndex;
                boolean doneSearchingDirectories = posPathLevel == posPathDepth;

                // don't follow an invalid destination, just return it
                if (dirBaseIndex < 0) {

                    // Fills the remaining parent slots with the same code, so every slot past the
                    // point where the walk stopped reads as missing for the same reason.
                    if (posPathLevel < parentIndices.length) {
                    	Arrays.fill(parentIndices, posPathLevel, parentIndices.length, dirBaseIndex);
                    }

                    // This will be the final iteration, so the directory base index actually
                    // is the pointer to the final index.
                    pointerToFinalIndex = dirBaseIndex;
                    break;
                }

                // Same bound check as in the simple walk: a position past the used bytes is an
                // error.
                if (dirBaseIndex >= this.m_trailingCursor) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_INDEX_FOR_POSITION_PATH, new Object[] {posPath, dirBaseIndex, this.m_trailingCursor, this}));
                }

                boolean expectMultiForPrefix = (posPathLevel > 0 && posPathLevel < posPathDepth) && posPath.rawIdAt(posPathLevel) == -69;
                byte prefixCharAtBaseIndex = this.readPrefixAt(dirBaseIndex);

                if (prefixCharAtBaseIndex == 77 && !expectMultiForPrefix && (!doneSearchingDirectories || followFinalMulti)) {

                    int firstIndexMultiChild;
                    int effectivePosPathLevel = doneSearchingDirectories ? (posPathDepth - 1) : posPathLevel;
                    int childId = posPath.idAt(effectivePosPathLevel);
                    firstIndexMultiChild = this.readDirIndexForChildCheckingChildIdIfDirectory(dirBaseIndex, 0, childId);

                    if (firstIndexMultiChild >= 0) {
                        // Parent slots are not touched when stepping into an implicit occurrence.
                        // The slot for this level therefore ends up holding the node reached
                        // inside the occurrence, not the multi or the occurrence itself.
                        nextDirBaseIndex = firstIndexMultiChild;
                        // Setting / clearing the pointer to the final index isn't needed.
                        // don't increase posPathLevel.
                        continue;
                    }
                    else {
                        // From the level whose id was used, every parent slot and the pointer
                        // become INDEX_NOT_FOUND_MULTIPLE_OCCURRENCE. When that level is the last
                        // one, the fill range is empty and only the pointer changes.
                        Arrays.fill(parentIndices, effectivePosPathLevel, parentIndices.length, -3);
                        pointerToFinalIndex = -3;
                        break;
                    }
                }

                else if (expectMultiForPrefix && (prefixCharAtBaseIndex == 86 || prefixCharAtBaseIndex == 68)) {

                	// The expected multi is absent, and this node stands in for its level. The
                	// node goes into this level's slot, later slots default to INDEX_UNDEFINED
                	// until they are reached, and the next pass examines the same node for the
                	// next level.
                	if (posPathLevel < parentIndices.length) {
                		Arrays.fill(parentIndices, posPathLevel, parentIndices.length, -1);
                		parentIndices[posPathLevel] = dirBaseIndex;
                		pointerToFinalIndex = -1;
                		nextDirBaseIndex = dirBaseIndex; // done in case we reach the end and try to use it as a last index
                	}
                	else if(posPathLevel == 1) {
                		// The root didn't fit in the parent indices array
                		pointerToFinalIndex = scanDirForIndexReturningPointerToIndex(resolveJumps(startingBaseIndex), dirBaseIndex);
                	}
                	else {
                		// Look the index up in the directory of the previous level
                		pointerToFinalIndex = scanDirForIndexReturningPointerToIndex(parentIndices[posPathLevel - 2], dirBaseIndex);
                	}

                	// In the last-level branches above, the pointer comes from scanning the parent
                	// for the entry whose stored index equals this node: the root when
                	// posPathLevel is 1, otherwise parentIndices[posPathLevel - 2]. No match gives
                	// -1. The level is then consumed with the node unchanged.
                	++posPathLevel;
                	continue;
                }

                else if ((prefixCharAtBaseIndex == 68 || prefixCharAtBaseIndex == 77) && !doneSearchingDirectories) {

                    int currentLevelPositionPathId = posPath.idAt(posPathLevel);
                    int positionAtTreeLevel = posPath.posAt(posPathLevel);

                    // Inner levels store the resolved child index in the parent slot. A negative
                    // result is stored too and ends the walk on the next pass.
                    if (posPathLevel < parentIndices.length) {
                        // don't follow directories we don't know are valid, but assign them as we do so
                        int baseIndexForChild = this.readDirIndexForChildCheckingChildIdIfDirectory(dirBaseIndex, positionAtTreeLevel, currentLevelPositionPathId);
                        nextDirBaseIndex = baseIndexForChild;
                        parentIndices[posPathLevel] = baseIndexForChild;
                    }
                    else {

                        // At the last level, the position of the entry int is kept rather than its
                        // contents, and that int is then read so the extra pass can examine the
                        // final node. The index read here is not passed through resolveJumps.
                        pointerToFinalIndex = this.readPointerIndexForChildCheckingChildIdIfDirectory(dirBaseIndex, positionAtTreeLevel, currentLevelPositionPathId);

                        if (pointerToFinalIndex >= 0) {
                            nextDirBaseIndex = readIntAt(pointerToFinalIndex);
                        }
                        else {
                            nextDirBaseIndex = pointerToFinalIndex;
                        }
                        // We're done with the loop.
                        if (nextDirBaseIndex < 0) {
                            // A missing child leaves its code in the pointer, while a negative
                            // value stored in the entry keeps the valid pointer. Either way there
                            // is nothing further to walk.
                            break;
                        }
                    }

                    ++posPathLevel;
                    continue;
                }
                else if ( ! doneSearchingDirectories ) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_UNRECOGNIZED_CHAR_AT_INDEX, new Object[] {prefixCharAtBaseIndex, dirBaseIndex, posPath, this}));
                }

                break;
            }

            result = new IndexPath(parentIndices, pointerToFinalIndex, this);
        }
    	else {
    		// Depth 0 yields the empty IndexPath without any walk.
    		result = IndexPath.getEmptyIndexPath(this);
    	}
        return result;
    }

    /**
     * The count is the int right after the one-byte prefix. Writing a larger count does not
     * allocate entries; only these four bytes change.
     */
    void writeDirCount(int directoryBaseIndex, int count) {
        writeIntAt(directoryBaseIndex + 1, count);
    }

    /**
     * Used for the DEBUG_CHECKS guard in readRawDirCount; the error carries the prefix byte, the
     * index and a toSimpleString dump.
     */
    final void checkDirOrMultiPrefix(int directoryBaseIndex) {
        if (!isDirOrMultiPrefix(directoryBaseIndex)) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_UNEXPECTED_PREFIX_AT_BASE,
                    new Object[] { Byte.valueOf(readPrefixAt(directoryBaseIndex)), Integer.valueOf(directoryBaseIndex), toSimpleString() }));
        }
    }

    /**
     * Tells whether a directory ('D') or a multi directory ('M') starts at the given index.
     */
    final boolean isDirOrMultiPrefix(int directoryBaseIndex) {
        // Reads the byte at the index directly, so callers must filter out lookup codes and magic
        // indexes first.
        byte prefix = readPrefixAt(directoryBaseIndex);
        return prefix == 'D' || prefix == 'M';
    }

    /**
     * A directory is its prefix, its count and then one (id, index) entry of two ints per child,
     * so the id of the child at childPosition is at base + 5 + 8 * childPosition.
     */
    void writeDirIdForChild(int directoryBaseIndex, int childPosition, int childId) {
        writeIntAt(getIndexForChildDirectoryId(directoryBaseIndex, childPosition), childId);
    }

    /**
     * Writes the index int of the entry; the id int beside it is left unchanged.
     */
    void writeDirIndexForChild(int directoryBaseIndex, int childPosition, int childIndexToWrite) {
        writeIntAt(getPointerToIndexForChild(directoryBaseIndex, childPosition), childIndexToWrite);
    }

    /**
     * Returns the byte index of the id of the child at childPosition in the directory.
     */
    int getIndexForChildDirectoryId(int directoryBaseIndex, int childPosition) {
        // Example: in a directory at 4, child 2's id is at 4 + 1 + 4 + 2 * 8 = 25.
        return directoryBaseIndex + LENGTH_OF_PREFIX + (NUM_CHILDREN_INTEGER_PLACEHOLDER * LENGTH_OF_INTEGER)
                + (childPosition * LENGTH_OF_ONE_DIR_ENTRY);
    }

    /**
     * Returns the byte index of the int that holds the index of the child at childPosition, the
     * second int of its directory entry.
     */
    int getPointerToIndexForChild(int directoryBaseIndex, int childPosition) {
        // Example: child 2 of a directory at 4 has its index int at 25 + 4 = 29;
        // computePositionForPointerToFinalIndex reverses this.
        return getIndexForChildDirectoryId(directoryBaseIndex, childPosition)
                + (ONE_FOR_SKIP_PAST_POS_PATH_ID_FOR_POS_PATH_INDEX * LENGTH_OF_INTEGER);
    }

    /**
     * Returns the length in bytes of the directory at the given index, including the entries that
     * are allocated but not used yet.
     */
    int getDirLengthForDirAt(int directoryBaseIndex) {
        // getDirectoryAllocation reads the same int as readRawDirCount, so the stored count also
        // serves as the allocation here.
        return computeDirectoryLength(getDirectoryAllocation(directoryBaseIndex));
    }

    /**
     * Prefix, count and one entry of two ints per child: 3 children take 29 bytes.
     */
    static int computeDirectoryLength(int dirCount) {
        return LENGTH_OF_PREFIX + (NUM_CHILDREN_INTEGER_PLACEHOLDER * LENGTH_OF_INTEGER)
                + (dirCount * LENGTH_OF_ONE_DIR_ENTRY);
    }

    /**
     * Returns the number of children of the directory. A negative raw count, which marks an
     * inheriting multi directory (the own count saved negated, or UNSET_DIR_COUNT), gives 0.
     */
    int readDirCount(int directoryBaseIndex) {
        // Example: a raw count of -3, or UNSET_DIR_COUNT, gives 0, so loops over the children skip
        // such a multi.
        int count = readRawDirCount(directoryBaseIndex);
        if (count < 0) {
            count = 0;
        }
        return count;
    }

    /**
     * Returns the count as it is stored after the directory's prefix, negative values included.
     */
    int readRawDirCount(int directoryBaseIndex) {
        if (DEBUG_CHECKS) {
            checkDirOrMultiPrefix(directoryBaseIndex);
        }
        // The count is the int right after the one-byte prefix.
        return readIntAt(directoryBaseIndex + LENGTH_OF_PREFIX);
    }

    /**
     * Returns the id that the parent directory holds for the last element of posPath, or
     * INDEX_UNDEFINED when the parent has no child at that position.
     */
    int getRawIdForPosPath(PosPath posPath) {
        // The parent is resolved from the root without following a final multi, so the id is read
        // from the node the parent path names, even when that node is a multi directory.
        int directoryBaseIndex = getIndexForPosPath(posPath.getParentPosPath(), SERIALIZED_TREE_ROOT_BASE_INDEX, false);
        int childPosition = posPath.lastPos();
        // The order of the guards matters: a negative parent is rejected before any byte is read.
        // A value parent, or a position outside the clamped count, also gives INDEX_UNDEFINED.
        if (directoryBaseIndex < 0 || !isDirOrMultiPrefix(directoryBaseIndex)
                || childPosition < 0 || childPosition >= readDirCount(directoryBaseIndex)) {
            return INDEX_UNDEFINED;
        }
        return readDirChildIdForChildPosition(directoryBaseIndex, childPosition);
    }

    int readDirChildIdForChildPosition(int directoryBaseIndex, int childPosition) {
        return readIntAt(getIndexForChildDirectoryId(directoryBaseIndex, childPosition));
    }

    int readDirIndexForChild(int directoryBaseIndex, int childPosition) {
        // Returns the raw stored int without following jumps, so the result may be a lookup code
        // or a magic index.
        return readIntAt(getPointerToIndexForChild(directoryBaseIndex, childPosition));
    }

    /**
     * Returns the index of the child, following jumps, or the negative code that
     * readPointerIndexForChildCheckingChildIdIfDirectory gives when there is no such child.
     */
    int readDirIndexForChildCheckingChildIdIfDirectory(int directoryBaseIndex, int childPosition, int childId) {
        // A negative pointer is a lookup code and is returned as is. A real pointer is read and
        // its jumps followed, giving a node position, or a code or magic index stored in the
        // entry.
        int pointerToIndex = readPointerIndexForChildCheckingChildIdIfDirectory(directoryBaseIndex, childPosition, childId);
        if (pointerToIndex < 0) {
            return pointerToIndex;
        }
        return resolveJumps(readIntAt(pointerToIndex));
    }

    /**
     * Returns the pointer to the index of a child. In a directory the position is only a hint: if
     * the id found there is not childId, the directory is searched for childId and
     * INDEX_UNDEFINED is returned if it is not there. In a multi directory the position is the
     * occurrence and ids are not checked: an inheriting (negative count) multi gives
     * INDEX_NOT_FOUND_UNSET_MULTIPLE_OCCURRENCE, a missing occurrence
     * INDEX_NOT_FOUND_MULTIPLE_OCCURRENCE.
     */
    int readPointerIndexForChildCheckingChildIdIfDirectory(int directoryBaseIndex, int childPosition, int childId) {
        if (readPrefixAt(directoryBaseIndex) == 'M') {
            // Uses the raw count, not readDirCount, so that an inheriting multi (negative count)
            // can be told apart from an empty one.
            int rawCount = readRawDirCount(directoryBaseIndex);
            if (rawCount < 0) {
                return INDEX_NOT_FOUND_UNSET_MULTIPLE_OCCURRENCE;
            }
            if (childPosition < 0 || childPosition >= rawCount) {
                return INDEX_NOT_FOUND_MULTIPLE_OCCURRENCE;
            }
            return getPointerToIndexForChild(directoryBaseIndex, childPosition);
        }

        // Example: if position 1 holds id 7 but childId is 9, every entry is scanned for 9;
        // finding it at position 3 returns the pointer of entry 3.
        int position = childPosition;
        if (position < 0 || position >= readDirCount(directoryBaseIndex)
                || readDirChildIdForChildPosition(directoryBaseIndex, position) != childId) {
            position = scanDirForIdPosition(directoryBaseIndex, childId);
            if (position == -1) {
                return INDEX_UNDEFINED;
            }
        }
        return getPointerToIndexForChild(directoryBaseIndex, position);
    }

	/**
	 * Decodes the value node at index: the prefix byte, then the data-type byte at index + 1, then
	 * the payload from index + 2.
	 */
	final Object readValueAtIndex(int index) {
		Object value;

		// -1 and positions past the data are refused; magic indexes pass this check because they
		// are negative.
		if ((index == -1) || (index >= m_trailingCursor)) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_INDEX_TRAILING_CURSOR, new Object[] { index, m_trailingCursor }));
		}

		if (isMagicIndex(index)) {
			value = getMagicValueForIndex(index);
		} else {
			byte prefix = readPrefixAt(index);

			// 86 = 'V', the value prefix
			if (prefix != 86) {
				// Any other node, such as a directory reached by a path, raises
				// IllegalIndexForValueException, which get(PosPath, int, boolean) rethrows without
				// wrapping.
				throw new IllegalIndexForValueException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_EXPECTED_A_PREFIX_OF,
						new Object[] { (char) prefix, index, this }));
			}

			byte nextChar = readDataTypeAt(index);

			// Unset and null-override types are tested before the payload switch. For them the
			// bytes after the type are filler written by writeTypedUnsetAt or
			// writeTypedNullOverrideAt, so no payload is read.
			if (isUnsetDataType(nextChar)) {
				try {
					value = UnsetObject.getUnsetObjectForDataType(nextChar);
				} catch (InvalidSerializationDataTypeException e) {
					// The message reports index + 1, the position of the type byte.
					throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_AT_POSITION,
							new Object[] { e.getMessage(), index + 1 }));
				}
			} else if (isNullOverrideDataType(nextChar)) {
				try {
					value = NullOverrideObject.getNullOverrideObjectForDataType(nextChar);
				} catch (InvalidSerializationDataTypeException e) {
					throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_AT_POSITION,
							new Object[] { e.getMessage(), index + 1 }));
				}
			} else {
				switch (nextChar) {
				case 98: // 'b'
					// The payload starts past the prefix and type bytes. The shared Boolean
					// constants are returned so identity comparisons with the magic boolean slots
					// match.
					value = readBooleanAt(index + 1 + 1) ? Boolean.TRUE : Boolean.FALSE;
					break;

				case 105: // 'i'
					value = new Integer(readIntAt(index + 1 + 1));
					break;

				case 108: // 'l'
					value = new Long(readLongAt(index + 1 + 1));
					break;

				case 102: // 'f'
					value = new Double(readDoubleAt(index + 1 + 1));
					break;

				case 115: // 's'
					// readStringAt returns the string interned.
					value = readStringAt(index + 1 + 1);
					break;

				case 99: // 'c'
					value = readDateAt(index + 1 + 1);
					break;

				default:
					throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_INVALID_DATA_TYPE_AT,
							new Object[] { new Byte(nextChar), index + 1 }));
				}
			}
		}

		return value;
	}
	
	/**
	 * Example: MAGIC_INDEX_BOOLEAN_FALSE is the bound minus 7, so the slot is 7 and the result is
	 * Boolean.FALSE. The argument must be a magic index; anything above the bound gives a negative
	 * slot.
	 */
	static Object getMagicValueForIndex(int index) {
		int arrayIndex = -2147482648 - index;
		return (MAGIC_UNIQUE_VALUES[arrayIndex]);
	}
	
	static String getMagicValueForIndexAsString(int index) {
		int arrayIndex = -2147482648 - index;
		return (MAGIC_UNIQUE_VALUE_AS_STRING[arrayIndex]);
	}
	
	/**
	 * Same slot arithmetic as getMagicValueForIndex, reading MAGIC_UNIQUE_VALUE_TYPES.
	 */
	static byte getTypeForMagicValueAtIndex(int index) {
		int arrayIndex = -2147482648 - index;
		return MAGIC_UNIQUE_VALUE_TYPES[arrayIndex];
	}
	
	byte readDataTypeAt(int index) {
		// The data type follows the one-byte prefix.
		byte nextChar = readByteAt(index + 1);

		return nextChar;
	}
	
	/**
	 * readValueAtIndex relies on this set to pick UnsetObject before trying the payload types.
	 */
	static boolean isUnsetDataType(byte nextChar) {
		// 'I', 'L', 'F', 'C', 'S', 'B'
		boolean result = (nextChar == 73) 
			|| (nextChar == 76) 
			|| (nextChar == 70) 
			|| (nextChar == 67) 
			|| (nextChar == 83) 
			|| (nextChar == 66);

		return result;
	}
	
	/**
	 * These bytes differ from the payload types 'b', 'i', 'l', 'f', 's' and 'c', so the branches
	 * in readValueAtIndex cannot overlap.
	 */
	private static boolean isNullOverrideDataType(byte nextChar) {
		// 'j', 'm', 'g', 'd', 't', 'e'
		boolean result = (nextChar == 106) 
				|| (nextChar == 109) 
				|| (nextChar == 103) 
				|| (nextChar == 100) 
				|| (nextChar == 116) 
				|| (nextChar == 101);

		return result;		
	}
	
	/**
	 * Follows a chain of 'J' nodes, each a prefix byte and a four-byte target, until it reaches a
	 * node with another prefix. Example: a 'J' at 4 holding 120, with a 'D' at 120, gives 120.
	 * Negative indexes, both codes and magic indexes, are returned unchanged.
	 */
	final int resolveJumps(int index) {
		int originalValue = index;
		int newIndex = index;

		if (index >= 0) {
			do {
				// Stops with an error once a target lies beyond the used data.
				if (index > m_trailingCursor) {
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_RESOLVEJUMPS_CALLED_WITH_INDEX,
							new Object[] { originalValue, this }));
				}

				// 74 = 'J', the jump prefix
				if (readPrefixAt(index) != 74) {
					newIndex = index;

					break;
				}

				// We got a jump character, get the destination and loop around
				// again.
				index = readIntAt(index + 1);
			} while (true);
		}

		return (newIndex);
	}

	/**
	 * Writes a value node at index: 'V', then the typed payload from index + 1. Writes past the
	 * cursor grow the array, but writes inside existing data overwrite whatever follows. An
	 * unsupported value class throws after the 'V' has already been written.
	 */
	void writeValueAt(int index, Object value) {
		writePrefixAt(index, (byte) 86);

		// Null matches no instanceof test and so reaches the error branch.
		if (value instanceof Boolean) {
			writeTypedBooleanAt(index + 1, (Boolean) value);
		} else if (value instanceof Integer) {
			writeTypedIntAt(index + 1, (Integer) value);
		} else if (value instanceof Long) {
			writeTypedLongAt(index + 1, (Long) value);
		} else if (value instanceof Double) {
			writeTypedDoubleAt(index + 1, (Double) value);
		} else if (value instanceof String) {
			writeTypedStringAt(index + 1, (String) value);
		} else if (value instanceof Date) {
			writeTypedDateAt(index + 1, (Date) value);
		} else if (value instanceof NullOverrideObject) {
			writeTypedNullOverrideAt(index + 1, (NullOverrideObject) value);
		} else if (value instanceof UnsetObject) {
			writeTypedUnsetAt(index + 1, (UnsetObject) value);
		} else {
			throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_VALUE_PASSED_TO_WRITEVALUEAT_IS,
					new Object[] { value, index }));
		}

	}
	
	private void writeTypedBooleanAt(int index, Boolean value) {
		writeTypeAt(index, (byte) 98);
		writeBooleanAt(index + 1, value);
	}
	
	/**
	 * writePrefixAt and writeTypeAt both write a single byte, so either one gives the same layout
	 * here.
	 */
	private void writeTypedIntAt(int index, Integer value) {
		writePrefixAt(index, (byte) 105);
		writeIntAt(index + 1, value);
	}
	
	private void writeTypedLongAt(int index, Long value) {
		writeTypeAt(index, (byte) 108);
		writeLongAt(index + 1, value);
	}
	
	private void writeTypedDoubleAt(int index, Double value) {
		writeTypeAt(index, (byte) 102);
		writeDoubleAt(index + 1, value);
	}
	
	/**
	 * Package-visible, unlike the other typed writers. Its layout is the 's' type byte, the char
	 * count, then two bytes per char.
	 */
	void writeTypedStringAt(int index, String value) {
		writeTypeAt(index, (byte) 115);
		writeStringAt(index + 1, value);
	}
	
	private void writeTypedDateAt(int index, Date value) {
		writeTypeAt(index, (byte) 99);
		writeDateAt(index + 1, value);
	}

	/**
	 * Writes a null override value at the given index, filling its whole length with its data type.
	 * 
	 * @param index
	 * @param nullDataValueOverride
	 */
	private void writeTypedNullOverrideAt(int index, NullOverrideObject nullDataValueOverride) {
		// The size comes from the override object and includes the type byte, so the byte at index
		// and all the filler after it hold the same data-type byte. Moving the cursor first grows
		// the array once for the whole range.
		int lengthOfNullValue = nullDataValueOverride.getEmptyDataSizeIncludingTypeChar();

		moveTrailingCursor(index + lengthOfNullValue);

		byte dataType = nullDataValueOverride.getDataType();
		for (int offset = 0; offset < lengthOfNullValue; ++offset) {
			writeTypeAt(index + offset, dataType);
		}

		m_modCount++;
	}

	/**
	 * Writes an unset value at the given index, filling its whole length with its data type.
	 * 
	 * @param index
	 * @param unsetObject
	 */
	private final void writeTypedUnsetAt(int index, UnsetObject unsetObject) {
		// Same layout as writeTypedNullOverrideAt, but written with Arrays.fill, which does not
		// grow the array, so the cursor must be moved first.
		int lengthOfNullValue = unsetObject.getEmptyDataSizeIncludingTypeChar();

		moveTrailingCursor(index + lengthOfNullValue);

		byte dataType = unsetObject.getDataType();
		Arrays.fill(m_byteArray, index, (index + lengthOfNullValue), dataType);

		m_modCount++;
	}

	final byte readTypeAt(int index) {
		return (readByteAt(index));
	}

  /*
   * Reading from the byte array at a specified location
   */
  final byte readPrefixAt(int index) {
    return readByteAt(index);
  }

  private final byte readByteAt(int index) {
    // No bounds check beyond Java's own: a lookup code or magic index here throws
    // ArrayIndexOutOfBoundsException.
    return m_byteArray[index];
  }

  final char readCharAt(int index) {
    // The high byte keeps its sign when shifted, but the cast to char keeps only the low 16 bits,
    // so the bytes 0xFF, 0x41 give 0xFF41.
    int high = (m_byteArray[index]) << 8;
    int low = ((0xFF & m_byteArray[index + 1]));
    char result = (char)(high | low);

    return result;
  }

  final int readIntAt(int index) {
    // Only the top byte is left signed, so the bytes FF FF FF FE give -2; the lower three bytes
    // are masked to stay unsigned.
    int a = ((m_byteArray[index]) << 24);
    int b = ((0xFF & m_byteArray[index + 1]) << 16);
    int c = ((0xFF & m_byteArray[index + 2]) << 8);
    int d = ((0xFF & m_byteArray[index + 3]));

    return (a | b | c | d);
  }

  final long readLongAt(int index) {
    // Big-endian like readIntAt. The cast to long before shifting is needed because an int shifted
    // by 56 would only shift by 24.
    long a = ((long)m_byteArray[index]) << 56;
    long b = ((long)(0xFF & m_byteArray[index + 1]) << 48);
    long c = ((long)(0xFF & m_byteArray[index + 2]) << 40);
    long d = ((long)(0xFF & m_byteArray[index + 3]) << 32);
    long e = ((long)(0xFF & m_byteArray[index + 4]) << 24);
    long f = ((long)(0xFF & m_byteArray[index + 5]) << 16);
    long g = ((long)(0xFF & m_byteArray[index + 6]) << 8);
    long h = ((long)(0xFF & m_byteArray[index + 7]));

    long result = a | b | c | d | e | f | g | h;

    return result;
  }

  final double readDoubleAt(int index) {
    // Reads the bits stored by writeDoubleAt, so values such as -0.0 survive a round trip.
    return Double.longBitsToDouble(readLongAt(index));
  }

  final String readStringAt(int index) {

    // Layout: a four-byte char count, then two bytes per UTF-16 char, high byte first.
    int stringLength = readIntAt(index);
    StringBuffer buffer = new StringBuffer(stringLength);
    int newIndex = index + 4;
    for (int i = 0; i < stringLength; i++) {
      buffer.append(readCharAt(newIndex));
      newIndex = newIndex + 2;
    }

    // Interned, so equal strings read from any tree share one instance.
    return new String(buffer).intern();

  }

  final boolean readBooleanAt(int index) {
    // Any byte other than 't', including the filler of an unset boolean, reads as false.
    return readByteAt(index) == (byte)'t';
  }

  final Date readDateAt(int index) {
    return new Date(readLongAt(index));
  }

  /*
   * Writing to the Tree Table
   */

  private void writeTypeAt(int index, byte prefix) {
    writeByteAt(index, prefix);
  }

  final void writePrefixAt(int index, byte prefix) {
    writeByteAt(index, prefix);
  }

  private final void writeByteAt(int index, byte value) {
    // Grows the array first so the index lies inside it. The cursor only ever increases, so
    // overwriting earlier bytes leaves it where it is.
    moveTrailingCursor(index + 1);
    m_byteArray[index] = value;
    m_modCount++;
  }

  private void writeCharAt(int index, char value) {
    moveTrailingCursor(index + 2);
    m_byteArray[index] = (byte)(value >> 8); // discard low byte
    m_byteArray[index + 1] = (byte)(value); // discard high byte

    m_modCount++;
  }

  final void writeBooleanAt(int index, boolean value) {
    // writeByteAt also moves the cursor and counts a modification, so one boolean adds 2 to
    // m_modCount.
    moveTrailingCursor(index + 1);
    byte value2 = (byte)((value) ? 't' : 'f');
    writeByteAt(index, value2);
    m_modCount++;
  }

  final void writeIntAt(int index, int value) {
    // Example: the value 258 written at 10 stores 00 00 01 02 at positions 10 to 13, most
    // significant byte first, the order readIntAt expects.
    moveTrailingCursor(index + 4);
    m_byteArray[index] = (byte)(value >> 24);
    m_byteArray[index + 1] = (byte)(value >> 16);
    m_byteArray[index + 2] = (byte)(value >> 8);
    m_byteArray[index + 3] = (byte)(value);

    m_modCount++;
  }

  final void writeLongAt(int index, long value) {
    moveTrailingCursor(index + 8);
    m_byteArray[index] = (byte)(value >> 56);
    m_byteArray[index + 1] = (byte)(value >> 48);
    m_byteArray[index + 2] = (byte)(value >> 40);
    m_byteArray[index + 3] = (byte)(value >> 32);
    m_byteArray[index + 4] = (byte)(value >> 24);
    m_byteArray[index + 5] = (byte)(value >> 16);
    m_byteArray[index + 6] = (byte)(value >> 8);
    m_byteArray[index + 7] = (byte)(value);

    m_modCount++;
  }

  final void writeDoubleAt(int index, double value) {

    writeLongAt(index, Double.doubleToLongBits(value));
    m_modCount++;
  }

  final void writeStringAt(int index, String value) {
    int stringLength = value.length();
    // Moving the cursor once to the string's full end grows the array at most once, instead of
    // once per char. Example: "ab" needs 4 + 2 * 2 = 8 bytes.
    moveTrailingCursor(index + 4 + (stringLength * 2));

    writeIntAt(index, stringLength);

    int newIndex = index + 4;
    for (int i = 0; i < value.length(); i++) {
      writeCharAt(newIndex, value.charAt(i));
      newIndex = newIndex + 2;
    }
    m_modCount++;
  }

  final void writeDateAt(int index, Date value)

  {
    // Stored as the millisecond time in a long, so reading gives a new Date with the same time; a
    // null Date throws NullPointerException.
    writeLongAt(index, value.getTime());
  }

  /*
   * File level Primitives
   */

  final int getTrailingCursor() {
    return m_trailingCursor;
  }

  /**
   * Marks the bytes up to newIndex as used, and grows the array to twice the new cursor when it no
   * longer fits. Example: with length 256, an int written at 254 moves the cursor to 258 and
   * reallocates to 516. The cursor never moves back, so a shrunk node's old bytes still count as
   * used.
   */
  final void moveTrailingCursor(int newIndex) {
    int currentLength = m_byteArray.length;
    m_trailingCursor = Math.max(m_trailingCursor, newIndex);
    if (m_trailingCursor > currentLength)
      realloc(2 * m_trailingCursor);
  }

  /*
   * Length info and Buffer control
   */

  private void realloc(int newLength) {
    // Copies the old contents into a larger array. A smaller or equal length leaves the array as
    // it is, though m_modCount still grows.
    int currentLength = m_byteArray.length;
    if (newLength > currentLength) {

      byte[] newByteArray = new byte[newLength];
      System.arraycopy(m_byteArray, 0, newByteArray, 0, currentLength);
      m_byteArray = newByteArray;
    }
    m_modCount++;
  }

  @Override
  public String toString() {
    // Catches every Throwable so a broken tree can still be printed; the stack trace goes to
    // standard error, and the message goes to standard output and is returned.
    try {
      return readableToString();
    } catch (Throwable t) {
      t.printStackTrace();
      System.out.println(new StringBuilder("Error in toString() = ").append(t).toString());
      return new StringBuilder("Error in toString() = ").append(t).toString();
    }
  }

	/**
	 * Returns the unset value for the data type of the given model node.
	 */
	public static Object getUnsetDataValueForModelNode(IModelNode iModelNode) {
		// The unset marker is chosen only by the node's type value, through UnsetObject.
		return UnsetObject.getUnsetObjectForDataType(iModelNode
				.getModelNodeType());
	}
	
    /**
     * Returns the allocation recorded for the directory at the given index;
     * an unset allocation (Integer.MIN_VALUE) is returned as 0.
     */
	int getDirectoryAllocation(int index) {
		int rc = readIntAt(index + 1);
		if (rc == Integer.MIN_VALUE)
			rc = 0;
		return rc;
	}
	
    
	/**
	 * Returns the byte array representing this serialized tree.
	 */
	final public byte[] getSerializedForm() {
		//we need to set the current version byte
		setVersionBytes();
		
		//we need to output a serialized form that just contains the used portion
		byte[] retval = new byte[m_trailingCursor];
		// Copies only the used bytes, so spare capacity is dropped and changes to the result do
		// not reach the tree.
		System.arraycopy(m_byteArray, 0, retval, 0, m_trailingCursor);
		return retval;
	}

	public String readableToString() {
	    StringBuffer sb = new StringBuffer();
	    // The text comes from ModelFreeContentNodeSerializer.deserialize.
	    sb.append(ModelFreeContentNodeSerializer.deserialize(this));
	    return sb.toString();
	}
	
	/**
	 * -7 is named first because it is a lookup code, not a magic index; other lookup codes print
	 * as plain numbers.
	 */
	static String getIndexAsString(int index) {
		//deal with magic strings
		String s;
		
		if (index == -7)
			s = "INDEX_COLLAPSED";
		else if (isMagicIndex(index))
			s = getMagicValueForIndexAsString(index);
		else
			s = index + "";
		return s;
	}
	
	static boolean isMagicIndex(int index) {
		// Example: MAGIC_INDEX_UNSET_STRING equals the bound and is magic, while -100 and -1 are
		// not.
		return index <= -2147482648;
	}

	
    /**
     * Debug dump that walks the array node by node from the root base 4, using each node's own
     * size to find the next. 'V' nodes print their value, 'D' and 'M' their count, allocation and
     * entries, and 'J' its target; any other byte is reported and skipped one at a time. Any
     * Throwable stops the walk, and the partial text is returned.
     */
    public String toSimpleString() {
    	int index = 4;  //start past the header, at the root of the model
        StringBuffer rc = new StringBuffer();
        try {
    	char type;
    	while (index < m_trailingCursor) {
    		type = (char) readPrefixAt(index);
    		if (type == 'V') {
                    Object value = readValueAtIndex(index);
    				
    				rc.append(index + ": " + type + ": " + value + "\n");
    				int len = getSizeOfDataAtIndexIncludingTypeAndPrefix(index);
    				// A value's size comes from its type byte; an 'i' value, for example, takes 6
    				// bytes.
    				if (len > 0)
    					index = index + len;
    				else {
    					rc.append(index + ": UNKNOWN size: " + len + " at index = " + index + ", int value = " + (index < m_byteArray.length - 2? readIntAt(index) + "" : "N/A")+ "\n");
    					index++;
    				}
    				if (index >= m_byteArray.length)
    					break;
    				continue;
    		}
    		if (type == 'M' || type == 'D') {
    			int baseDirIndex = index;
    			index++;
    			if (index > m_byteArray.length - 4)
    				break;
    			// Allocation and count come from the same int after the prefix. The allocation is
    			// clamped only for UNSET_DIR_COUNT, while the count is clamped for every negative
    			// value.
    			int allocation = getDirectoryAllocation(baseDirIndex);
    			int dirSize = readDirCount(index - 1);
    			index+=4;
    			if (index > m_byteArray.length - 4)
    				break;
    			rc.append(index - 5 + ": " + type + ": size = " + dirSize + ": allocation = " + allocation + " ["+ "[");
    			// A count above 1000 is taken as garbage. The walk then carries on from index
    			// without printing entries, so the entry bytes are examined as if they were
    			// further nodes.
    			if (dirSize < 0 || dirSize > 1000) {
    				rc.append("Invalid dirSize at index " + index + ": " + dirSize + "\n");
    				continue;
    			}
    		for (int position = 0; position < dirSize; position++) {
    			if (index >= m_byteArray.length)
    				break;
    			int id = readIntAt(index);
    			index += 4;
    			if (index > m_byteArray.length - 4)
    				break;
    			if (isInvalidDirIndex(index)) {
    				rc.append("Invalid id at index " + index + ": " + "position: " + position +  ": " +  id + "\n");
    				continue;
    			}
    			int dirIndex = readIntAt(index);
    			index+=4;
    			if (index > m_byteArray.length - 4)
    				break;
    			if (isInvalidDirIndex(dirIndex)) {
    				rc.append("Invalid dirIndex at index " + index + ": " +  "position: " + position + "\n");
    				continue;
    			}
    			rc.append("(" + id + ", " + (isMagicIndex(dirIndex)? 
    					getMagicValueForIndexAsString(dirIndex) :
    						dirIndex + "") + ")");
    		}
    		// After the entries, the walk moves to the end of the whole allocated directory, so
    		// unused entry slots are not read as nodes.
    		int dirLength = getDirLengthForDirAt(baseDirIndex);
			if (dirLength > 0)
				index = baseDirIndex + dirLength;
			else {
				rc.append(index + ": UNKNOWN dirLength: " + dirLength + " at baseDirIndex = " + baseDirIndex + ", int value = " + (index < m_byteArray.length  - 2? readIntAt(index) + "" : "N/A") + "\n");
				index++;
			}
    		rc.append("]]\n");
    		continue;
    		}
    	    if (type == 'J') {
    	    	// A jump node is the prefix plus a four-byte target, 5 bytes in all.
    	    	int jumpFrom = index++;
    	    	if (index >= m_byteArray.length)
					break;
    	    	int jumpTo = readIntAt(index);
    	    	rc.append(jumpFrom + ": " + type + ": " + jumpTo + "\n");
    	    	index = index + 4;
    	    	continue;
    	    }
			rc.append(index + ": UNKNOWN PREFIX: " + type + ", int value = " + (index < m_byteArray.length - 2? readIntAt(index) + "" : "N/A")+ "\n");
    		index++;
    		continue;
    	}
    	

        } catch (Throwable ex) {
        	System.out.println("Simple failed");
        	ex.printStackTrace();
        }
        return rc.toString();
       
    }

	/**
	 * Accepts positions up to the cursor, the lookup codes from -1 to -100 and magic indexes. For
	 * example, -3 passes here but fails isInvalidIndex.
	 */
	private boolean isInvalidDirIndex(int dirIndex) {
		return (dirIndex < -100 && dirIndex > -2147482648) ||
			(dirIndex > m_trailingCursor);		
	}
	/**
	 * Stricter than isInvalidDirIndex: every lookup code is invalid, and only positions and magic
	 * indexes pass.
	 */
	boolean isInvalidIndex(int dirIndex) {
		return (dirIndex < 0 && dirIndex > -2147482648) ||
			(dirIndex > m_trailingCursor);		
	}

	public int getSiblingCount(PosPath posPath) {
		return getSiblingCount(posPath, 4);
	}

	/**
	 * Reads the parent's raw count int without readDirCount's clamp, so an inheriting multi
	 * returns its negative stored count. The parent path is resolved without following a final
	 * multi, so for the occurrences of a multi this gives the multi's count.
	 */
	public final int getSiblingCount(PosPath posPath, int baseIndex) {
		//siblings are the number of kids in the parent's directory, so the
		//parent must be a directory.
		PosPath parentPosPath = posPath.getParentPosPath(); 
		int indexOfParent = getIndexForPosPath(parentPosPath, baseIndex, false);
		byte type;
		if ((type = readPrefixAt(indexOfParent)) == 'D' || type == 'M') {
			return readIntAt(indexOfParent + 1);
		}
		throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.SERIALIZED_ERROR_GETDIRECTORYSIZE_CALLED_ON ));
	}

	/**
	 * Compares the subtrees of st1 and st2 rooted at the given indexes.
	 */
	private static boolean internalIsomorphicTester(
		SerializedTree st1, 
		SerializedTree st2,
		int baseIndex1,
		int baseIndex2) {
	
			// When both indexes are above the magic bound they are compared as nodes; otherwise
			// the magic cases further down apply.
			if (baseIndex1 > -2147482648 && 
					baseIndex2 > -2147482648) {
				byte cType1;
				// Prefixes must match exactly, so a 'D' never equals an 'M'.
				if ((cType1 = st1.readPrefixAt(baseIndex1)) != st2.readPrefixAt(baseIndex2))
					return false;
				if (cType1 == 'V') {
					int len1 = st1.getSizeOfDataAtIndexIncludingTypeAndPrefix(baseIndex1);
					int len2 = st2.getSizeOfDataAtIndexIncludingTypeAndPrefix(baseIndex2);
					if (len1 != len2) return false;
					
					//suppress any comparison on the prefix V
					for (int i1=1;i1<len1;i1++) {
						// Comparing from offset 1 covers the type byte and the payload. Since the
						// lengths already match, two strings are equal only if their counts and
						// chars match.
						if (st1.m_byteArray[i1 + baseIndex1] !=
							st2.m_byteArray[i1 + baseIndex2])
								return false;
					}
				} else {
					// The counts are clamped by readDirCount, so two inheriting multis with
					// different raw counts compare equal here.
					int dirLen1 = st1.readDirCount(baseIndex1);
					int dirLen2 = st2.readDirCount(baseIndex2);
					if (dirLen1 != dirLen2)
						return false;
					// Entries start past the prefix and the count; each is an id int and an index
					// int, 8 bytes in all.
					int cursor1 = baseIndex1 + 1 + 4;
					int cursor2 = baseIndex2 + 1 + 4;
					int countOfFullyVisibleEntries = dirLen1; 
					for (int exploreCount = 0; exploreCount < countOfFullyVisibleEntries;
						exploreCount++) {
						
						//compare the id/index pair of the current entry
						int dirEntry1 = cursor1;
						int dirEntry2 = cursor2;
						int dataInDir1 = st1.readIntAt(dirEntry1);
						int dataInDir2 = st2.readIntAt(dirEntry2);
						if (dataInDir1 != dataInDir2)
							return false;
						dirEntry1+=4;
						dirEntry2+=4;
						int index1 = st1.readIntAt(dirEntry1);
						int index2 = st2.readIntAt(dirEntry2);
						// Recurses on the raw stored indexes, after the ids have matched, so magic
						// indexes reach the magic branches.
						boolean subRC = internalIsomorphicTester(
							st1, 
							st2, 
							index1,
							index2);
						if (!subRC) {
							return false;
						}
						//move on to the next entry
						cursor1 += 8;
						cursor2 += 8;
					}
				}
				return true;
			}
			// Two magic indexes match only when they name the same slot.
			if (isMagicIndex(baseIndex1) && isMagicIndex(baseIndex2)) {
				return baseIndex1 == baseIndex2;
			}
			//exactly one index is magic: compare its value with the other tree's value
			boolean oneIsMagic = isMagicIndex(baseIndex1);
			// When exactly one side is magic, the other side's value is read without detailed
			// codes and compared by identity with the shared magic object. This matches for
			// booleans because readValueAtIndex returns the shared Boolean constants.
			if (oneIsMagic)
				return st2.get(baseIndex2, false) == 
					getMagicValueForIndex(baseIndex1);
			else {
				return st1.get(baseIndex1, false) ==  
					getMagicValueForIndex(baseIndex2);
			}
	
	}
	
	public final boolean isIsomorphic(SerializedTree stToCompare) {
		// Compares from both roots after following jumps. Only structure and bytes count; m_id,
		// m_version and spare capacity are not compared.
		return internalIsomorphicTester(this, stToCompare, resolveJumps(4), stToCompare.resolveJumps(4));
	}

    /**
     * Callback for forEachTreeNode; returning false stops the whole walk.
     */
    public static interface PosPathProcedure {
        boolean execute(PosPath posPath, IndexPath indexPath);
    }

    /**
     * Size of a value node, prefix and type bytes included, read from its type byte; the index
     * must point at a 'V' node, not a jump. Example: a string of 3 chars takes 4 + 2 * 3 + 2 = 12
     * bytes, and an 'i' takes 6.
     */
    protected final int getSizeOfDataAtIndexIncludingTypeAndPrefix(int resolvedBaseIndex) {

        byte dataType = readTypeAt(resolvedBaseIndex + 1);
        int dataSize;
        switch (dataType) {
            // Each group of cases gathers type bytes whose payloads have the same length.
            case (byte)'B':
            case (byte)'b':
            case (byte)'e':
                dataSize = 1;
                break;
            case (byte)'C':
            case (byte)'c':
            case (byte)'d':
                dataSize = 8;
                break;
            case (byte)'F':
            case (byte)'f':
            case (byte)'g':
                dataSize = 8;
                break;
            case (byte)'I':
            case (byte)'i':
            case (byte)'j':
                dataSize = 4;
                break;
            case (byte)'L':
            case (byte)'l':
            case (byte)'m':
                dataSize = 8;
                break;
            // 'S' and 't' take 4 bytes, the size of an empty string's count, while 's' adds two
            // bytes per char.
            case (byte)'S':
            case (byte)'t':
                dataSize = 4;
                break;
            case (byte)'s':
                {
                // strings carry their char count first, then two bytes per char
                int strLen = readIntAt((resolvedBaseIndex + 1) + 1);
                dataSize = 4 + (2 * strLen);
                break;
            }
            default:
                throw new InvalidSerializationDataTypeException(com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(com.ibm.ccd.common.locale.ResourceList.SERIALIZED_ERROR_UNEXPECTED_DATA_AT, new Object [] {dataType, resolvedBaseIndex}));
        }
        // data size plus the prefix byte and the type byte
        return dataSize + 2;
    }

    /**
     * Starts the wildcard expansion at level 0 of the path.
     */
    public final void forEachTreeNode(PosPath starPosPath, PosPathProcedure proc, boolean reverseOrder) {
        forEachTreeNode(starPosPath, 0, proc, reverseOrder);
    }

    /**
     * Expands wildcard positions, marked Integer.MAX_VALUE, one at a time. The first star at or
     * after iStartIndex is replaced by each child position of the node reached by the levels
     * before it, and the method recurses on the rest of the path. A path with no star left is
     * resolved and passed to proc. Returns false as soon as proc does, which stops every enclosing
     * loop.
     */
    final boolean forEachTreeNode(PosPath starPosPath, int iStartIndex, PosPathProcedure proc, boolean reverseOrder) {
        // starPosPath contains unresolved references relative to the current instance return true if processing should continue,
        // otherwise false reverseOrder specifies that processing order is opposite the element children's appearance in the serialization

        boolean bFoundStar = false;
        int iEnd = starPosPath.length();
        int iIndex;
        for (iIndex = iStartIndex; iIndex < iEnd; ++iIndex) {
            if (starPosPath.posAt(iIndex) == Integer.MAX_VALUE) {
                bFoundStar = true;
                break;
            }
        }
        if (bFoundStar) {
            // Children are read from the node reached by the first iIndex levels, always starting
            // at the root 4. A missing node gives null, so there are no calls and the result is
            // true.
            int[] iChildrenIds = getChildrenIds(starPosPath, iIndex, 4);
            int iLength = 0;
            if (iChildrenIds != null) {
                iLength = iChildrenIds.length;
            }

            for (int iPos = 0, iPosLimit = iLength; iPos < iPosLimit; ++iPos) {
                // In reverse order the positions count down, so 3 children are visited as 2, 1, 0.
                // The path returned by replacePos is kept, so each pass replaces the same slot.
                starPosPath = starPosPath.replacePos(iIndex, (reverseOrder ? iPosLimit - iPos - 1 : iPos));
                if (!forEachTreeNode(starPosPath, iIndex + 1, proc, reverseOrder)) {
                    return false;
                }
            }
        }
        else {
            IndexPath ipForPosPath = getIndexPathForPosPath(starPosPath, 4, false);
            // if ipForPosPath's last index is not valid, the path has ended early and is skipped
            if (ipForPosPath.lastIndexIsValid()) {
                return proc.execute(starPosPath, ipForPosPath);
            }
        }
        return true;
    }

    /**
     * A value of the tree with its position path, relative to the index the iteration started at.
     * Children of a multi directory get the id CHILD_MULTI_ID, so lastId() is the node id.
     */
    public static final class PathValue {
        private final PosPath m_posPath;
        private final Object m_value;

        PathValue(PosPath posPath, Object value) {
            m_posPath = posPath;
            m_value = value;
        }

        public PosPath getPosPath() {
            return m_posPath;
        }

        public Object getValue() {
            return m_value;
        }

        public String toString() {
            return m_posPath + "=" + m_value;
        }
    }

    /**
     * Walks the tree depth first from a base index and returns a PathValue for each value, in the
     * order of the directories. With bMultiDirs, a multi directory is also returned itself, with
     * a null value, before its occurrences. Invalid (negative, non magic) indexes are skipped.
     */
    private final class DepthFirstPathValueIterator implements Iterator {
        /**
         * When true, each multi directory below the start node is returned itself, with a null
         * value, before its occurrences. The start node never is, because its path is empty.
         */
        private final boolean m_bMultiDirs;
        // directories being walked: base index, next child position and path of each
        private final ArrayList m_alDirs = new ArrayList();
        /**
         * The three lists form one stack kept in step: entry i of each describes the same open
         * directory, so every push and pop must touch all three.
         */
        private final ArrayList m_alNextPositions = new ArrayList();
        private final ArrayList m_alPaths = new ArrayList();
        /**
         * The element that next() will return, or null when the walk is over; advance runs only
         * while it is null.
         */
        private PathValue m_next;

        DepthFirstPathValueIterator(int baseIndex, boolean bMultiDirs) {
            // Only the upper bound is checked. A lookup code gives an empty iterator, and a magic
            // index gives one value with the empty path.
            if (baseIndex >= m_trailingCursor) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.SERIALIZED_ERROR_ITERATOR_CALLED_WITH_ILLEGAL_BASEINDEX,
                        new Object[] { Integer.valueOf(baseIndex) }));
            }
            m_bMultiDirs = bMultiDirs;
            // The start node gets the empty path, so every returned path is relative to it.
            visit(PosPath.EMPTY_POS_PATH, baseIndex);
            advance();
        }

        /** Starts the walk of a directory, or makes the value at index the next element. */
        private void visit(PosPath path, int index) {
            // The magic check must come first, because magic indexes are negative and would
            // otherwise be dropped as lookup codes.
            if (isMagicIndex(index)) {
                m_next = new PathValue(path, getMagicValueForIndex(index));
                return;
            }
            if (index < 0) {
                return;
            }
            // Entries may point at jumps, so the prefix is read at the jump's destination.
            index = resolveJumps(index);
            byte prefix = readPrefixAt(index);
            if (prefix == 'V') {
                m_next = new PathValue(path, readValueAtIndex(index));
            } else if (prefix == 'D' || prefix == 'M') {
                if (prefix == 'M' && m_bMultiDirs && path.length() > 0) {
                    m_next = new PathValue(path, null);
                }
                // A directory yields no element of its own; advance produces its children,
                // starting at position 0.
                m_alDirs.add(new Integer(index));
                m_alNextPositions.add(new Integer(0));
                m_alPaths.add(path);
            }
        }

        /** Moves on until an element is found or the walk is over. */
        private void advance() {
            // Loops because a child may be a directory, an empty one or a skipped code, none of
            // which yields an element.
            while (m_next == null && !m_alDirs.isEmpty()) {
                int top = m_alDirs.size() - 1;
                int dirIndex = ((Integer) m_alDirs.get(top)).intValue();
                int position = ((Integer) m_alNextPositions.get(top)).intValue();
                // A finished directory is popped, and its parent continues from its saved
                // position.
                if (position >= readDirCount(dirIndex)) {
                    m_alDirs.remove(top);
                    m_alNextPositions.remove(top);
                    m_alPaths.remove(top);
                    continue;
                }
                // The position is advanced before visiting, so once the child's own directory
                // finishes, the parent resumes at the next child.
                m_alNextPositions.set(top, new Integer(position + 1));
                // Children of a multi all get CHILD_MULTI_ID, and the occurrence number becomes
                // their position.
                int id = isMulti(dirIndex) ? PosPath.CHILD_MULTI_ID : readDirChildIdForChildPosition(dirIndex, position);
                PosPath childPath = ((PosPath) m_alPaths.get(top)).append(position, id);
                // The raw stored index is visited; visit deals with codes, magic indexes and
                // jumps.
                visit(childPath, readDirIndexForChild(dirIndex, position));
            }
        }

        public boolean hasNext() {
            return m_next != null;
        }

        public Object next() {
            if (m_next == null) {
                throw new NoSuchElementException();
            }
            // The following element is fetched before this one is returned, so hasNext stays
            // accurate.
            PathValue result = m_next;
            m_next = null;
            advance();
            return result;
        }

        public void remove() {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.SERIALIZED_ERROR_REMOVE_IS_NOT_SUPPORTED_ON, new Object[] { getClass().getName() }));
        }
    }

    public final Iterator iterator() {
        // Walks the whole tree from the root at 4, without multi directory elements.
        return new DepthFirstPathValueIterator(4, false);
    }

    public final Iterator iterator(int baseIndex) {
        return new DepthFirstPathValueIterator(baseIndex, false);
    }

    /**
     * Includes multi directories as null-valued elements.
     */
    public final Iterator iteratorWithMultiDirs(int baseIndex) {
        return new DepthFirstPathValueIterator(baseIndex, true);
    }

    /**
     * Inverse of getPointerToIndexForChild: subtract the parent position, the prefix, the count
     * and the id int, then divide by the entry size. Example: parent 4 and pointer 29 give (29 - 4
     * - 9) / 8 = 2. A result below 0 throws.
     */
    public static int computePositionForPointerToFinalIndex(int resolvedParentIndex, int pointerToFinalIndex) {
        int position = (pointerToFinalIndex - resolvedParentIndex - 1 - 4 - 4) / 8;
        if (position < 0) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_COMPUTEPOSITIONFORPOINTERTOFINALINDEX_RETURNED_NEGATIVE_VALUE_WITH, new Object [] {resolvedParentIndex, pointerToFinalIndex}));
        }
        return position;
    }

    /**
     * Linear search for the entry whose stored index equals indexToFind, compared before jumps are
     * followed; -1 when none matches. It uses the clamped count, so an inheriting multi never
     * matches.
     */
    int scanDirForIndexPosition(int directoryBaseIndex, int indexToFind) {
        int dirCount = readDirCount(directoryBaseIndex);
        for (int testChildPosition = 0; testChildPosition < dirCount; testChildPosition++) {
            int index = readDirIndexForChild(directoryBaseIndex, testChildPosition);
            if (index == indexToFind) {
                return testChildPosition;
            }
        }
        return -1;
    }

    /**
     * Same search as scanDirForIndexPosition, but returns the byte position of the matching
     * entry's index int.
     */
    int scanDirForIndexReturningPointerToIndex(int directoryBaseIndex, int indexToFind) {
        int dirCount = readDirCount(directoryBaseIndex);
        for (int testChildPosition = 0; testChildPosition < dirCount; testChildPosition++) {
            int index = readDirIndexForChild(directoryBaseIndex, testChildPosition);
            if (index == indexToFind) {
                return getPointerToIndexForChild(directoryBaseIndex, testChildPosition);
            }
        }
        return -1;
    }

    /**
     * Returns the first matching position, so with duplicate ids the later entries are never
     * found.
     */
    int scanDirForIdPosition(int directoryBaseIndex, int idToFind) {
        if (directoryBaseIndex < 0) {
            throw new RuntimeException(com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(com.ibm.ccd.common.locale.ResourceList.SERIALIZED_ERROR_CALLED_SCANDIRFORIDPOSITION_WITH_INVALID_DIRECTORYBASEINDEX, new Object [] {directoryBaseIndex}));
        }
        int dirCount = readDirCount(directoryBaseIndex);
        for (int testChildPosition = 0; testChildPosition < dirCount; testChildPosition++) {
            int id = readDirChildIdForChildPosition(directoryBaseIndex, testChildPosition);
            if (id == idToFind) {
                return testChildPosition;
            }
        }
        return -1;
    }

    public int getVersion() {
        return m_version;
    }

    /**
     * Maps each child id to its stored index, without following jumps; the map is sized for the
     * clamped count.
     */
    public FastIntIntHashMap getIdToIndexMapForDirectory(int dirBaseIndex) {
        int dirCount = readDirCount(dirBaseIndex);
        FastIntIntHashMap idToIndexMap = new FastIntIntHashMap(dirCount);
        for (int childPosition = 0; childPosition < dirCount; childPosition++) {
            idToIndexMap.put(readDirChildIdForChildPosition(dirBaseIndex, childPosition), readIntAt(getPointerToIndexForChild(dirBaseIndex, childPosition)));
        }
        return idToIndexMap;
    }

    /**
     * Treats the whole source array as data: the version comes from its first four bytes and the
     * trailing cursor from its length, and checkForMigration may then replace either. m_id and
     * m_modCount are left as they were.
     */
    static void populateFromByteArray(byte[] sourceByteArray, SerializedTree serializedTree) {

        int currentVersion = getVersionFromVersionBytes(sourceByteArray);

        MigrationResult mr = serializedTree.checkForMigration(currentVersion, sourceByteArray, sourceByteArray.length);
        serializedTree.m_byteArray = mr.m_byteArray;

        serializedTree.setVersion(mr.m_version);
        serializedTree.m_trailingCursor = mr.m_trailingCursor;
    }

    private void setVersion(int version) {
        m_version = version;
    }

    /**
     * Searches from startingLevel (or the deepest parent when it is -1) up toward level 1, never
     * checking level 0, for the nearest multi directory on the path. The occurrence is found by
     * matching the index one level down, or the path's last index at the deepest level, and that
     * entry's stored id is returned. Returns 0 when no multi is found.
     */
    final int getMultiOccurrenceId(IndexPath indexPath, int startingLevel) {
        int[] parentDirIndices = indexPath.getResolvedParentIndices();
        int startingLevelToUse = startingLevel != -1 ? startingLevel : parentDirIndices.length - 1;
        for (int currentLevel = startingLevelToUse; currentLevel > 0; currentLevel--) {
            int parentIndex = parentDirIndices[currentLevel];
            int index = (currentLevel + 1 >= parentDirIndices.length ? indexPath.getLastIndex() : parentDirIndices[currentLevel + 1]);
            if (isMulti(parentIndex)) {
                int occurrence = scanDirForIndexPosition(parentIndex, index);
                return readDirChildIdForChildPosition(parentIndex, occurrence);
            }
        }
        return 0;
    }

    /**
     * The cast to the type parameter is unchecked, so any Throwable, checked ones included, can be
     * thrown without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
