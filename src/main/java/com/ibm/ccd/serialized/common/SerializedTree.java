package com.ibm.ccd.serialized.common;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

/**
 * A container for a collection of flat-formatted hierarchical objects (i.e. "SerializedVector").
 * 
 * It serves as a wrapper around a byte[].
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
  
  static final boolean DEBUG_CHECKS = false; 
 
    
  private static final Logger m_logger = Logger.getLogger(SerializedTree.class.getName());

    /**
     * Value that m_version takes for this serialized form.
     */
    public static final int SERIALIZATION_VERSION_501 = 2;
    int m_version; // The version of the serialized form. 
    
  /**
   * Booleans are stored as one byte holding the character 't' or 'f'.
   */
  static final byte VALUE_TRUE = 't';
  static final byte VALUE_FALSE = 'f';

  // Useful skips through elements of the bytes.
  static final int LENGTH_OF_PREFIX = 1;
  static final int LENGTH_OF_TYPE = 1;
  static final int LENGTH_OF_BYTE = 1;
  static final int LENGTH_OF_CHAR = 2;
  static final int LENGTH_OF_INTEGER = 4;
  static final int LENGTH_OF_BOOLEAN = 1;
  static final int LENGTH_OF_LONG = 8;
  static final int LENGTH_OF_DOUBLE = 8;
  static final int LENGTH_OF_DATE = 8;
  
  /**
   * An empty string is stored as just its 4-byte length.
   */
  static final int LENGTH_OF_EMPTY_STRING = (1*LENGTH_OF_INTEGER);
  /**
   * One directory entry holds two ints, so it takes 8 bytes.
   */
  static final int LENGTH_OF_ONE_DIR_ENTRY = (1*LENGTH_OF_INTEGER) + (1*LENGTH_OF_INTEGER);
  static final int NUM_CHILDREN_INTEGER_PLACEHOLDER = 1;
  static final int NUM_INTEGER_PER_POS_PATH = 2;
  static final int ONE_FOR_SKIP_PAST_POS_PATH_ID_FOR_POS_PATH_INDEX = 1;
  /**
   * Integer.MIN_VALUE is used as an "unset" directory count because it lies even below every magic
   * index.
   */
  static final int UNSET_DIR_COUNT = Integer.MIN_VALUE;

  // Convenient/useful constants.
  static final int INITIAL_SPACE = 256; // initial space for new vector
  /**
   * The byte array doubles when it runs out of space: 256, then 512, then 1024 bytes.
   */
  static final int SPACE_EXTENSION_FACTOR = 2; // factor to grow space
  
  // Various indices which can be used to identify properties.
  public static final int INDEX_UNDEFINED = -1;
  /**
   * The special indices are odd negatives spaced by two, so none collides with INDEX_UNDEFINED
   * (-1) and all lie above SPECIAL_INDEX_LOWER_BOUND (-100).
   */
  public static final int INDEX_NOT_FOUND_MULTIPLE_OCCURRENCE = -3;
  public static final int INDEX_NOT_FOUND_UNSET_MULTIPLE_OCCURRENCE = -5;
  public static final int INDEX_COLLAPSED = -7;
  public static final int EMPTY_INDEX_PATH_POINTER_TO_FINAL_INDEX = -9;
  
  public static final int SPECIAL_INDEX_LOWER_BOUND = -100;
  /**
   * Magic indices sit just above Integer.MIN_VALUE (-2147483648), so the upper bound -2147482648
   * leaves 1000 values below it, far more than the 14 offsets used, and all of them stay far below
   * SPECIAL_INDEX_LOWER_BOUND.
   */
  public static final int MAGIC_INDEX_UPPER_BOUND = -2147482648;
  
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
  public static final int MAGIC_INDEX_UNSET_BOOLEAN = MAGIC_INDEX_UPPER_BOUND-INDEX_UNSET_BOOLEAN_OFFSET;
  public static final int MAGIC_INDEX_UNSET_LONG = MAGIC_INDEX_UPPER_BOUND-INDEX_UNSET_LONG_OFFSET;
  public static final int MAGIC_INDEX_UNSET_DOUBLE = MAGIC_INDEX_UPPER_BOUND-INDEX_UNSET_DOUBLE_OFFSET;
  public static final int MAGIC_INDEX_UNSET_DATE = MAGIC_INDEX_UPPER_BOUND-INDEX_UNSET_DATE_OFFSET;
  public static final int MAGIC_INDEX_UNSET_STRING = MAGIC_INDEX_UPPER_BOUND-INDEX_UNSET_STRING_OFFSET;

  public static final int MAGIC_INDEX_NULL_OVERRIDE_INTEGER = MAGIC_INDEX_UPPER_BOUND-INDEX_NULL_OVERRIDE_INTEGER_OFFSET;
  public static final int MAGIC_INDEX_NULL_OVERRIDE_BOOLEAN = MAGIC_INDEX_UPPER_BOUND-INDEX_NULL_OVERRIDE_BOOLEAN_OFFSET;
  public static final int MAGIC_INDEX_NULL_OVERRIDE_LONG = MAGIC_INDEX_UPPER_BOUND-INDEX_NULL_OVERRIDE_LONG_OFFSET;
  public static final int MAGIC_INDEX_NULL_OVERRIDE_DOUBLE = MAGIC_INDEX_UPPER_BOUND-INDEX_NULL_OVERRIDE_DOUBLE_OFFSET;
  public static final int MAGIC_INDEX_NULL_OVERRIDE_DATE = MAGIC_INDEX_UPPER_BOUND-INDEX_NULL_OVERRIDE_DATE_OFFSET;
  public static final int MAGIC_INDEX_NULL_OVERRIDE_STRING = MAGIC_INDEX_UPPER_BOUND-INDEX_NULL_OVERRIDE_STRING_OFFSET;
  
  public static final int MAGIC_INDEX_BOOLEAN_TRUE = MAGIC_INDEX_UPPER_BOUND-INDEX_BOOLEAN_TRUE_OFFSET;
  public static final int MAGIC_INDEX_BOOLEAN_FALSE = MAGIC_INDEX_UPPER_BOUND-INDEX_BOOLEAN_FALSE_OFFSET;
  
  /**
   * Indexed by the *_OFFSET constants; this table, MAGIC_UNIQUE_VALUE_TYPES and
   * MAGIC_UNIQUE_VALUE_AS_STRING must keep the same length and order, or an offset would pair a
   * value with the wrong type or label.
   */
  static final Object[] MAGIC_UNIQUE_VALUES = new Object[] {
  	null,
  	null,
  	null,
  	null,
  	null,
  	null, // Unset values.
  	Boolean.TRUE,
  	Boolean.FALSE,
  	null,
  	null,
  	null,
  	null,
  	null,
  	null, // Overriding null values.
  };
  /**
   * Entry i is the datum type of the magic value at offset i; for example, offset 9 (null override
   * integer) maps to TYPE_INTEGER.
   */
  static final byte[] MAGIC_UNIQUE_VALUE_TYPES = new byte[] {
  	IDatumType.TYPE_STRING,
  	IDatumType.TYPE_INTEGER,
  	IDatumType.TYPE_BOOLEAN,
  	IDatumType.TYPE_LONG,
  	IDatumType.TYPE_DOUBLE,
  	IDatumType.TYPE_DATE, // Unset values.
  	IDatumType.TYPE_BOOLEAN,
  	IDatumType.TYPE_BOOLEAN,
  	IDatumType.TYPE_STRING,
  	IDatumType.TYPE_INTEGER,
  	IDatumType.TYPE_BOOLEAN,
  	IDatumType.TYPE_LONG,
  	IDatumType.TYPE_DOUBLE,
  	IDatumType.TYPE_DATE, // Overriding null values.
  };
  static final String[] MAGIC_UNIQUE_VALUE_AS_STRING = new String[] {
  	"[MAGIC_INDEX_UNSET_STRING]",
  	"[MAGIC_INDEX_UNSET_INTEGER]",
  	"[MAGIC_INDEX_UNSET_BOOLEAN]",
  	"[MAGIC_INDEX_UNSET_LONG]",
  	"[MAGIC_INDEX_UNSET_DOUBLE]",
  	"[MAGIC_INDEX_UNSET_DATE]", // Unset values.
  	"[MAGIC_INDEX_BOOLEAN_TRUE]",
  	"[MAGIC_INDEX_BOOLEAN_FALSE]",
  	"[MAGIC_INDEX_NULL_OVERRIDE_STRING]",
  	"[MAGIC_INDEX_NULL_OVERRIDE_INTEGER]",
  	"[MAGIC_INDEX_NULL_OVERRIDE_BOOLEAN]",
  	"[MAGIC_INDEX_NULL_OVERRIDE_LONG]",
  	"[MAGIC_INDEX_NULL_OVERRIDE_DOUBLE]",
  	"[MAGIC_INDEX_NULL_OVERRIDE_DATE]", // Overriding null values.
  };

  int m_id; // the id for this byte array
  byte[] m_byteArray; 
  /**
   * The first 4 bytes of the array hold the length, so the root starts at byte offset 4.
   */
  public static final int SERIALIZED_TREE_ROOT_BASE_INDEX = LENGTH_OF_INTEGER; // After the length, this is the next field.
  int m_trailingCursor;
  /**
   * Transient, so it is not carried through Java serialization.
   */
  protected transient int m_modCount;
}
