package com.ibm.ccd.serialized.common;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Tree whose content is held in a serialized form. It can be cloned and is woven by AspectJ, so
 * every constructor and method listed in the static block has a join point descriptor.
 */
public class SerializedTree implements ISerializedTree, Cloneable {
	private static final Logger m_logger;
	/**
	 * Values that are recognised by identity, with one entry per slot from 0 to 13. This array,
	 * MAGIC_UNIQUE_VALUE_TYPES and MAGIC_UNIQUE_VALUE_AS_STRING are parallel: the same position
	 * describes the same value in all three. Reordering or inserting in one without the others
	 * pairs a value with the wrong type byte and name.
	 */
	static final Object [] MAGIC_UNIQUE_VALUES;
	/**
	 * Type byte for each entry of MAGIC_UNIQUE_VALUES, at the same position.
	 */
	static final byte [] MAGIC_UNIQUE_VALUE_TYPES;
	/**
	 * Readable name for each entry of MAGIC_UNIQUE_VALUES, at the same position. Names are not
	 * unique: slots 6 and 7 both read "BOOLEAN".
	 */
	static final String [] MAGIC_UNIQUE_VALUE_AS_STRING;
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

	static {
		// Everything that can fail during class setup runs inside this try. Any Throwable is
		// passed to rethrow$, so a failure here stops the class from initialising instead of
		// leaving the finals half set.
		try {
			// The factory is bound to this class by its fully qualified name. If the class is
			// renamed or moved, this string must change with it, or forName throws and class
			// initialisation fails.
			Factory factory = new Factory("SerializedTree.java",
					Class.forName("com.ibm.ccd.serialized.common.SerializedTree"));
			// Each makeSJP call gets a join point kind, a signature built by the factory, and a
			// source line number as the last argument. The signature strings list parameter types
			// and names separated by colons, each one ending with a colon, and "[I" or "[B" marks
			// an int or byte array.
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("0", "com.ibm.ccd.serialized.common.SerializedTree", "", "", ""), 254);
			// A second constructor descriptor, for the copying constructor that takes another
			// SerializedTree named "original".
			ajc$tjp_1 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("0", "com.ibm.ccd.serialized.common.SerializedTree",
					"com.ibm.ccd.serialized.common.SerializedTree:", "original:", ""), 263);
			// The descriptors are assigned in string order of their suffix (0, 1, 10, 100, ...),
			// not numeric order. A new descriptor only has to get a distinct suffix and be
			// assigned once.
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
			// Descriptor for the constructor that takes an initial space size.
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
			// buildFromStream and readFromStream declare java.io.IOException in their signatures,
			// and writeToStream does as well further down.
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
			// The logger is created only after all descriptors are built, so it is not available
			// while this block runs.
			m_logger = Logger.getLogger(SerializedTree.class.getName());
			// The array has 15 slots, but only slots 0 to 13 are assigned here. The two other
			// arrays are sized the same, so their positions stay aligned.
			MAGIC_UNIQUE_VALUES = new Object[15];
			// Slots 0 to 5 hold the unset markers in the order string, integer, boolean, long,
			// double, date. Slots 8 to 13 repeat that order for the null overrides. Keep both runs
			// in the same order.
			SerializedTree.MAGIC_UNIQUE_VALUES[0] = UnsetObject.UNSET_STRING;
			SerializedTree.MAGIC_UNIQUE_VALUES[1] = UnsetObject.UNSET_INTEGER;
			SerializedTree.MAGIC_UNIQUE_VALUES[2] = UnsetObject.UNSET_BOOLEAN;
			SerializedTree.MAGIC_UNIQUE_VALUES[3] = UnsetObject.UNSET_LONG;
			SerializedTree.MAGIC_UNIQUE_VALUES[4] = UnsetObject.UNSET_DOUBLE;
			SerializedTree.MAGIC_UNIQUE_VALUES[5] = UnsetObject.UNSET_DATE;
			// Slots 6 and 7 hold the two Boolean constants. They share a type byte and a name and
			// differ only in the value object, so telling them apart needs the value itself.
			SerializedTree.MAGIC_UNIQUE_VALUES[6] = Boolean.TRUE;
			SerializedTree.MAGIC_UNIQUE_VALUES[7] = Boolean.FALSE;
			// Null override markers. These are distinct objects from the unset markers in slots 0
			// to 5, even for the same data type.
			SerializedTree.MAGIC_UNIQUE_VALUES[8] = NullOverrideObject.NULL_OVERRIDE_STRING;
			SerializedTree.MAGIC_UNIQUE_VALUES[9] = NullOverrideObject.NULL_OVERRIDE_INTEGER;
			SerializedTree.MAGIC_UNIQUE_VALUES[10] = NullOverrideObject.NULL_OVERRIDE_BOOLEAN;
			SerializedTree.MAGIC_UNIQUE_VALUES[11] = NullOverrideObject.NULL_OVERRIDE_LONG;
			SerializedTree.MAGIC_UNIQUE_VALUES[12] = NullOverrideObject.NULL_OVERRIDE_DOUBLE;
			SerializedTree.MAGIC_UNIQUE_VALUES[13] = NullOverrideObject.NULL_OVERRIDE_DATE;
			// Each type byte here must match the value object at the same position in
			// MAGIC_UNIQUE_VALUES. Slots 6 and 7 carry the same byte because both are Boolean
			// values.
			MAGIC_UNIQUE_VALUE_TYPES = new byte[15];
			// Unset markers take the bytes at positions 0 to 5. Their null override counterparts
			// at positions 8 to 13 use a different byte for each data type, so the two groups
			// never share a type byte.
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[0] = 83;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[1] = 73;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[2] = 66;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[3] = 76;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[4] = 70;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[5] = 67;
			// Both Boolean slots use the same type byte. Nothing in this array separates TRUE from
			// FALSE.
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[6] = 98;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[7] = 98;
			// The null override type bytes start here. Their order follows slots 8 to 13 of
			// MAGIC_UNIQUE_VALUES.
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[8] = 116;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[9] = 106;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[10] = 101;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[11] = 109;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[12] = 103;
			SerializedTree.MAGIC_UNIQUE_VALUE_TYPES[13] = 100;
			// Names used for readable output. They match the constant names of the values at the
			// same positions, except for the two Boolean slots.
			MAGIC_UNIQUE_VALUE_AS_STRING = new String[15];
			// Keep these strings in step with slots 0 to 13 of MAGIC_UNIQUE_VALUES. A mismatch
			// only shows up in readable output and would not be caught at run time.
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[0] = "UNSET_STRING";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[1] = "UNSET_INTEGER";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[2] = "UNSET_BOOLEAN";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[3] = "UNSET_LONG";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[4] = "UNSET_DOUBLE";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[5] = "UNSET_DATE";
			// Both Boolean slots print as "BOOLEAN", so output built from this array alone does
			// not show whether a value is true or false.
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[6] = "BOOLEAN";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[7] = "BOOLEAN";
			// The null override names start here and follow the same order as the unset names at
			// positions 0 to 5.
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[8] = "NULL_OVERRIDE_STRING";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[9] = "NULL_OVERRIDE_INTEGER";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[10] = "NULL_OVERRIDE_BOOLEAN";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[11] = "NULL_OVERRIDE_LONG";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[12] = "NULL_OVERRIDE_DOUBLE";
			SerializedTree.MAGIC_UNIQUE_VALUE_AS_STRING[13] = "NULL_OVERRIDE_DATE";
		} catch (Throwable undeclared$) {
			// Every failure is wrapped the same way, whether it comes from forName, from the
			// factory or from reading the constants of UnsetObject and NullOverrideObject.
			throw rethrow$(undeclared$);
		}
	}
}
