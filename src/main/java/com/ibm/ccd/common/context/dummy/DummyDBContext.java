/*
 * Implements IDBContext with no database behind it and no per-instance state. The only static
 * state is the shared instance and one join-point descriptor per traced member, all built in the
 * static initializer. Transaction, batch, logging and cache calls do nothing and answer with fixed
 * values: false, 0, null, or the string "DUMMY". Every executeUpdate, executeQuery, executeQuery2,
 * executeGenQuery and executeStoredProc overload throws, and so do commit, commitBatch,
 * getConnection, getNewConnection and releaseNewConnection; the newQuery overloads return null.
 * All members except StateView.toString report to the tracing aspects before running and on return
 * or throw, each using its own descriptor.
 */
package com.ibm.ccd.common.context.dummy;

import com.ibm.ccd.common.cache.ObjectQueryCache;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.context.interfaces.IDBContextStateView;
import com.ibm.ccd.common.db.DBManagerInstance;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.StoredProcRes;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.InterruptedAustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Placeholder database context: state queries answer false/null/0, and data access calls throw.
public class DummyDBContext implements IDBContext {
   public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
   /**
    * Shared instance returned by getInstance. It is assigned as the last step of the static
    * initializer, so once the class has initialized it is never null. The constructor is public,
    * so other instances can exist. Because the class keeps no instance fields, those other
    * instances behave exactly like this one.
    */
   private static IDBContext m_instance;
   /**
    * Join-point descriptors, one per traced constructor or method, each built once in the static
    * initializer and reused on every call. A method must pass its own field to the before,
    * after-returning and after-throwing reports so that the trace names the right member.
    * Overloads get separate fields named after their parameter lists. For example,
    * jpUseTransactionStringBoolean belongs to useTransaction(String, boolean) and
    * jpUseTransactionBooleanBoolean to useTransaction(boolean, boolean).
    */
   private static final JoinPoint.StaticPart jpConstructor;
   private static final JoinPoint.StaticPart jpGetInstance;
   private static final JoinPoint.StaticPart jpUseTransaction;
   private static final JoinPoint.StaticPart jpUseTransactionBoolean;
   private static final JoinPoint.StaticPart jpUseTransactionBooleanBoolean;
   private static final JoinPoint.StaticPart jpUseTransactionString;
   private static final JoinPoint.StaticPart jpUseTransactionStringBoolean;
   private static final JoinPoint.StaticPart jpUseTransactionStringBooleanBoolean;
   private static final JoinPoint.StaticPart jpGetUseBatch;
   private static final JoinPoint.StaticPart jpUseBatch;
   private static final JoinPoint.StaticPart jpUseBatchBoolean;
   private static final JoinPoint.StaticPart jpCommitBatch;
   private static final JoinPoint.StaticPart jpCancelBatch;
   /**
    * The executeUpdate, newQuery, executeQuery, executeQuery2 and executeStoredProc descriptors
    * follow the same naming. "Ints" marks int start/end parameters, "IntArrays" the
    * int/int[]/String[] parameter group, "Objects" a trailing Object[] and "String" a trailing
    * error text. Copying a method without also copying and renaming its descriptor makes its
    * traces report the wrong signature.
    */
   private static final JoinPoint.StaticPart jpExecuteUpdateString;
   private static final JoinPoint.StaticPart jpExecuteUpdateStringString;
   private static final JoinPoint.StaticPart jpExecuteUpdateIntArrays;
   private static final JoinPoint.StaticPart jpExecuteUpdateIntArraysObjects;
   private static final JoinPoint.StaticPart jpExecuteUpdateIntArraysString;
   private static final JoinPoint.StaticPart jpNewQueryIntArrays;
   private static final JoinPoint.StaticPart jpNewQueryIntArraysObjects;
   private static final JoinPoint.StaticPart jpNewQueryBytes;
   private static final JoinPoint.StaticPart jpNewQueryString;
   private static final JoinPoint.StaticPart jpNewQueryStringInts;
   private static final JoinPoint.StaticPart jpNewQueryStringStringInts;
   private static final JoinPoint.StaticPart jpExecuteQueryString;
   private static final JoinPoint.StaticPart jpExecuteQueryStringInts;
   private static final JoinPoint.StaticPart jpExecuteQueryStringString;
   private static final JoinPoint.StaticPart jpExecuteQueryStringIntsString;
   private static final JoinPoint.StaticPart jpExecuteQueryIntArrays;
   private static final JoinPoint.StaticPart jpExecuteQueryIntArraysString;
   private static final JoinPoint.StaticPart jpExecuteGenQuery;
   private static final JoinPoint.StaticPart jpExecuteQuery2IntArrays;
   private static final JoinPoint.StaticPart jpExecuteQuery2IntArraysString;
   private static final JoinPoint.StaticPart jpExecuteStoredProc;
   private static final JoinPoint.StaticPart jpExecuteStoredProcString;
   /**
    * Connection, commit and rollback descriptors. The no-argument and txid-taking overloads of
    * commit and rollback have separate fields: jpCommit for commit() and jpCommitString for
    * commit(String), and likewise for rollback.
    */
   private static final JoinPoint.StaticPart jpGetConnection;
   private static final JoinPoint.StaticPart jpReleaseConnection;
   private static final JoinPoint.StaticPart jpCommitString;
   private static final JoinPoint.StaticPart jpRollbackString;
   private static final JoinPoint.StaticPart jpCommit;
   private static final JoinPoint.StaticPart jpRollback;
   private static final JoinPoint.StaticPart jpCommitForce;
   private static final JoinPoint.StaticPart jpCleanUp;
   private static final JoinPoint.StaticPart jpIsReady;
   private static final JoinPoint.StaticPart jpInTransaction;
   private static final JoinPoint.StaticPart jpGetNewConnection;
   private static final JoinPoint.StaticPart jpReleaseNewConnection;
   private static final JoinPoint.StaticPart jpStateView;
   private static final JoinPoint.StaticPart jpSetLogUseDBContext;
   private static final JoinPoint.StaticPart jpSetDoNotLog;
   private static final JoinPoint.StaticPart jpStartTransaction;
   private static final JoinPoint.StaticPart jpPushObjectQueryCache;
   private static final JoinPoint.StaticPart jpPopObjectQueryCache;
   private static final JoinPoint.StaticPart jpGetCurrentRootObjectCache;
   private static final JoinPoint.StaticPart jpGetTXCount;
   private static final JoinPoint.StaticPart jpSetReleaseLocksOnTransactionEnd;
   private static final JoinPoint.StaticPart jpEndDirtyTransactionMonitoring;
   private static final JoinPoint.StaticPart jpStartDirtyTransactionMonitoring;
   private static final JoinPoint.StaticPart jpGetPreventTxnCompletionFlag;
   private static final JoinPoint.StaticPart jpSetPreventTxnCompletionFlag;

   static {
      // Class.forName declares the checked ClassNotFoundException, so descriptor construction sits
      // in a try whose catch turns that exception into a class-initialization failure.
      try {
         // One Factory serves every descriptor of the outer class. It is given the source file
         // name and the class object that the descriptors describe. The inner StateView class
         // builds its own Factory for its own class object.
         Factory factory = new Factory("DummyDBContext.java", Class.forName("com.ibm.ccd.common.context.dummy.DummyDBContext"));
         // The constructor descriptor has kind "constructor-execution" and every method descriptor
         // has kind "method-execution". Each signature string lists the parameter types and then
         // the parameter names, each entry ending with a colon, followed by the declared
         // exceptions and, for methods, the return type.
         jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", ""), 42);
         // getInstance's signature records the interface IDBContext as its return type, matching
         // the declared return type rather than the concrete class of m_instance.
         jpGetInstance = factory.makeSJP("method-execution", factory.makeMethodSig("19", "getInstance", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "com.ibm.ccd.common.context.interfaces.IDBContext"), 49);
         jpUseTransaction = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useTransaction", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "void"), 54);
         jpUseTransactionBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useTransaction", "com.ibm.ccd.common.context.dummy.DummyDBContext", "boolean:", "bUseTransaction:", "", "void"), 58);
         jpUseTransactionBooleanBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useTransaction", "com.ibm.ccd.common.context.dummy.DummyDBContext", "boolean:boolean:", "bUseTransaction:bRecycle:", "", "void"), 62);
         jpUseTransactionString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useTransaction", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:", "txid:", "", "java.lang.String"), 66);
         jpUseTransactionStringBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useTransaction", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:boolean:", "txid:bUseTransaction:", "", "java.lang.String"), 71);
         jpUseTransactionStringBooleanBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useTransaction", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:boolean:boolean:", "txid:bUseTransaction:bRecycle:", "", "java.lang.String"), 76);
         jpGetUseBatch = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUseBatch", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "boolean"), 81);
         jpUseBatch = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useBatch", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "void"), 86);
         jpUseBatchBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("1", "useBatch", "com.ibm.ccd.common.context.dummy.DummyDBContext", "boolean:", "bUseBatch:", "", "void"), 90);
         // The exception slot of this signature holds InterruptedAustinException, matching the
         // throws clause of commitBatch. Methods with no throws clause, such as cancelBatch, leave
         // that slot as an empty string.
         jpCommitBatch = factory.makeSJP("method-execution", factory.makeMethodSig("1", "commitBatch", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "com.ibm.ccd.common.error.InterruptedAustinException:", "void"), 94);
         jpCancelBatch = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cancelBatch", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "void"), 99);
         jpExecuteUpdateString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeUpdate", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:", "sStatement:", "com.ibm.ccd.common.error.InterruptedAustinException:", "int"), 103);
         jpExecuteUpdateStringString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeUpdate", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:java.lang.String:", "sStatement:sError:", "com.ibm.ccd.common.error.InterruptedAustinException:", "int"), 108);
         // Array parameters are written in JVM class-name form, as Class.getName gives them. Here
         // "[I" is int[] and "[Ljava.lang.String;" is String[], so this entry describes
         // executeUpdate(int, int[], String[]).
         jpExecuteUpdateIntArrays = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeUpdate", "com.ibm.ccd.common.context.dummy.DummyDBContext", "int:[I:[Ljava.lang.String;:", "iStatement:aiParams:asParams:", "com.ibm.ccd.common.error.InterruptedAustinException:", "int"), 114);
         // This overload's exception slot names AustinException, not InterruptedAustinException,
         // because executeUpdate(int, int[], String[], Object[], String) declares the broader
         // type.
         jpExecuteUpdateIntArraysObjects = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeUpdate", "com.ibm.ccd.common.context.dummy.DummyDBContext", "int:[I:[Ljava.lang.String;:[Ljava.lang.Object;:java.lang.String:", "iStatement:aiParams:asParams:aoParams:sError:", "com.ibm.ccd.common.error.AustinException:", "int"), 118);
         jpExecuteUpdateIntArraysString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeUpdate", "com.ibm.ccd.common.context.dummy.DummyDBContext", "int:[I:[Ljava.lang.String;:java.lang.String:", "iStatement:aiParams:asParams:sError:", "com.ibm.ccd.common.error.InterruptedAustinException:", "int"), 123);
         jpNewQueryIntArrays = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newQuery", "com.ibm.ccd.common.context.dummy.DummyDBContext", "int:[I:[Ljava.lang.String;:", "stmtId:aiParams:asParams:", "", "com.ibm.ccd.common.db.IQuery"), 128);
         jpNewQueryIntArraysObjects = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newQuery", "com.ibm.ccd.common.context.dummy.DummyDBContext", "int:[I:[Ljava.lang.String;:[Ljava.lang.Object;:", "stmtId:aiParams:asParams:aoParams:", "", "com.ibm.ccd.common.db.IQuery"), 133);
         jpNewQueryBytes = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newQuery", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:[B:int:int:", "statement:byteParam:cmpID:docID:", "", "com.ibm.ccd.common.db.IQuery"), 138);
         jpNewQueryString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newQuery", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:", "dynQuery:", "", "com.ibm.ccd.common.db.IQuery"), 142);
         jpNewQueryStringInts = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newQuery", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:int:int:", "dynQuery:start:end:", "", "com.ibm.ccd.common.db.IQuery"), 147);
         jpNewQueryStringStringInts = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newQuery", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:java.lang.String:int:int:", "topWithClause:dynQuery:start:end:", "", "com.ibm.ccd.common.db.IQuery"), 152);
         jpExecuteQueryString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeQuery", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:", "sStatement:", "com.ibm.ccd.common.error.InterruptedAustinException:", "[[Ljava.lang.String;"), 157);
         jpExecuteQueryStringInts = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeQuery", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:int:int:", "sStatement:start:end:", "com.ibm.ccd.common.error.InterruptedAustinException:", "[[Ljava.lang.String;"), 162);
         jpExecuteQueryStringString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeQuery", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:java.lang.String:", "sStatement:sError:", "com.ibm.ccd.common.error.InterruptedAustinException:", "[[Ljava.lang.String;"), 167);
         jpExecuteQueryStringIntsString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeQuery", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:int:int:java.lang.String:", "sStatement:start:end:sError:", "com.ibm.ccd.common.error.InterruptedAustinException:", "[[Ljava.lang.String;"), 172);
         jpExecuteQueryIntArrays = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeQuery", "com.ibm.ccd.common.context.dummy.DummyDBContext", "int:[I:[Ljava.lang.String;:", "iStatement:aiParams:asParams:", "com.ibm.ccd.common.error.InterruptedAustinException:", "[[Ljava.lang.String;"), 178);
         jpExecuteQueryIntArraysString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeQuery", "com.ibm.ccd.common.context.dummy.DummyDBContext", "int:[I:[Ljava.lang.String;:java.lang.String:", "iStatement:aiParams:asParams:sError:", "com.ibm.ccd.common.error.InterruptedAustinException:", "[[Ljava.lang.String;"), 183);
         // This is the only signature that lists java.sql.SQLException, matching the exception
         // executeGenQuery throws. Its return type is the JDBC ResultSet interface.
         jpExecuteGenQuery = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeGenQuery", "com.ibm.ccd.common.context.dummy.DummyDBContext", "int:[I:[Ljava.lang.String;:java.sql.Connection:", "iStatement:aiParams:asParams:conn:", "java.sql.SQLException:", "java.sql.ResultSet"), 189);
         jpExecuteQuery2IntArrays = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeQuery2", "com.ibm.ccd.common.context.dummy.DummyDBContext", "int:[I:[Ljava.lang.String;:", "iStatement:aiParams:asParams:", "com.ibm.ccd.common.error.InterruptedAustinException:", "[[Ljava.lang.Object;"), 195);
         jpExecuteQuery2IntArraysString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeQuery2", "com.ibm.ccd.common.context.dummy.DummyDBContext", "int:[I:[Ljava.lang.String;:java.lang.String:", "iStatement:aiParams:asParams:sError:", "com.ibm.ccd.common.error.InterruptedAustinException:", "[[Ljava.lang.Object;"), 200);
         jpExecuteStoredProc = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeStoredProc", "com.ibm.ccd.common.context.dummy.DummyDBContext", "int:[Ljava.lang.String;:", "iStatement:asParams:", "com.ibm.ccd.common.error.InterruptedAustinException:", "com.ibm.ccd.common.db.StoredProcRes"), 206);
         jpExecuteStoredProcString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeStoredProc", "com.ibm.ccd.common.context.dummy.DummyDBContext", "int:[Ljava.lang.String;:java.lang.String:", "iStatement:asParams:sError:", "com.ibm.ccd.common.error.InterruptedAustinException:", "com.ibm.ccd.common.db.StoredProcRes"), 211);
         jpGetConnection = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConnection", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "com.ibm.ccd.common.error.InterruptedAustinException:", "java.sql.Connection"), 217);
         jpReleaseConnection = factory.makeSJP("method-execution", factory.makeMethodSig("1", "releaseConnection", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.sql.Connection:", "conn:", "", "void"), 222);
         jpCommitString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "commit", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:", "txid:", "com.ibm.ccd.common.error.InterruptedAustinException:", "void"), 227);
         jpRollbackString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "rollback", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.lang.String:", "txid:", "", "void"), 232);
         jpCommit = factory.makeSJP("method-execution", factory.makeMethodSig("1", "commit", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "com.ibm.ccd.common.error.InterruptedAustinException:", "void"), 236);
         jpRollback = factory.makeSJP("method-execution", factory.makeMethodSig("1", "rollback", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "void"), 241);
         jpCommitForce = factory.makeSJP("method-execution", factory.makeMethodSig("1", "commitForce", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "void"), 245);
         jpCleanUp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cleanUp", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "void"), 249);
         jpIsReady = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isReady", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "boolean"), 253);
         jpInTransaction = factory.makeSJP("method-execution", factory.makeMethodSig("1", "inTransaction", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "boolean"), 258);
         jpGetNewConnection = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewConnection", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "com.ibm.ccd.common.error.InterruptedAustinException:", "java.sql.Connection"), 264);
         jpReleaseNewConnection = factory.makeSJP("method-execution", factory.makeMethodSig("1", "releaseNewConnection", "com.ibm.ccd.common.context.dummy.DummyDBContext", "java.sql.Connection:", "conn:", "com.ibm.ccd.common.error.InterruptedAustinException:", "void"), 269);
         jpStateView = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stateView", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "com.ibm.ccd.common.context.interfaces.IDBContextStateView"), 275);
         jpSetLogUseDBContext = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLogUseDBContext", "com.ibm.ccd.common.context.dummy.DummyDBContext", "boolean:", "logit:", "", "void"), 289);
         jpSetDoNotLog = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDoNotLog", "com.ibm.ccd.common.context.dummy.DummyDBContext", "boolean:", "flag:", "", "void"), 294);
         jpStartTransaction = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startTransaction", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "void"), 298);
         jpPushObjectQueryCache = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pushObjectQueryCache", "com.ibm.ccd.common.context.dummy.DummyDBContext", "com.ibm.ccd.common.cache.ObjectQueryCache:", "workflowRoc:", "", "void"), 304);
         jpPopObjectQueryCache = factory.makeSJP("method-execution", factory.makeMethodSig("1", "popObjectQueryCache", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "com.ibm.ccd.common.cache.ObjectQueryCache"), 314);
         jpGetCurrentRootObjectCache = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentRootObjectCache", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "com.ibm.ccd.common.cache.ObjectQueryCache"), 319);
         jpGetTXCount = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTXCount", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "int"), 324);
         jpSetReleaseLocksOnTransactionEnd = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReleaseLocksOnTransactionEnd", "com.ibm.ccd.common.context.dummy.DummyDBContext", "boolean:", "val:", "", "void"), 329);
         jpEndDirtyTransactionMonitoring = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endDirtyTransactionMonitoring", "com.ibm.ccd.common.context.dummy.DummyDBContext", "boolean:", "actionFailed:", "", "void"), 331);
         jpStartDirtyTransactionMonitoring = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startDirtyTransactionMonitoring", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "void"), 335);
         jpGetPreventTxnCompletionFlag = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreventTxnCompletionFlag", "com.ibm.ccd.common.context.dummy.DummyDBContext", "", "", "", "boolean"), 339);
         jpSetPreventTxnCompletionFlag = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPreventTxnCompletionFlag", "com.ibm.ccd.common.context.dummy.DummyDBContext", "boolean:", "bPreventTxnCompletion:", "", "void"), 344);
         // The instance is created only after every descriptor has been assigned. The constructor
         // reads jpConstructor, so if this assignment moved above that line, a traced construction
         // would build its join point from a null descriptor.
         m_instance = new DummyDBContext();
      } catch (ClassNotFoundException e) {
         // The wrapped error aborts initialization of the class. Per standard JVM behavior, any
         // later use of DummyDBContext in the same class loader then fails with
         // NoClassDefFoundError instead of retrying.
         throw new ExceptionInInitializerError(e);
      }
   }

   /**
    * The constructor does nothing beyond an optional before-report. It sets no state, which is why
    * every instance answers identically.
    */
   public DummyDBContext() {
      // WPCAllTracing.ajc$if_1() is evaluated separately at every report point. If its value
      // changes while a call is in progress, a method can send a before-report without the
      // matching after-report, or the reverse.
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpConstructor;
         // The receiver is passed twice, once as the join point's "this" and once as its target.
         // Both are this object because the call runs on itself.
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, (Object)this, this));
      }
   }

   /**
    * Returns the shared m_instance typed as IDBContext. The result is identical on every call,
    * since nothing reassigns the field after the static initializer.
    */
   public static final IDBContext getInstance() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpGetInstance;
         // A static method has no receiver, so the join point is built with null for both "this"
         // and target. It goes to a different before-report entry from the one instance methods
         // use, which takes only the join point.
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(part, (Object)null, (Object)null));
      }

      // The field is read once into a local so that the value reported to after-returning and the
      // value returned are the same reference.
      IDBContext instance = m_instance;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(instance, jpGetInstance);
      }

      return instance;
   }

   /**
    * Starts nothing: no flag is set, so inTransaction still returns false and getTXCount still
    * returns 0 after this call.
    */
   public void useTransaction() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpUseTransaction;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, (Object)this, this));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpUseTransaction);
      }

   }

   /**
    * bUseTransaction only appears in the trace arguments and changes nothing. useTransaction(true)
    * followed by inTransaction() still yields false.
    */
   public void useTransaction(boolean bUseTransaction) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpUseTransactionBoolean;
         // Conversions.booleanObject boxes the primitive, because the join point's argument list
         // holds Objects.
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, (Object)this, this, (Object)Conversions.booleanObject(bUseTransaction)));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpUseTransactionBoolean);
      }

   }

   /**
    * Both flags, including bRecycle, are accepted only for the trace and do not affect later
    * calls.
    */
   public void useTransaction(boolean bUseTransaction, boolean bRecycle) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpUseTransactionBooleanBoolean;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, Conversions.booleanObject(bUseTransaction), Conversions.booleanObject(bRecycle)));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpUseTransactionBooleanBoolean);
      }

   }

   /**
    * Returns the fixed string "DUMMY" whatever txid is, null included. For example,
    * useTransaction("tx7") returns "DUMMY". Passing that to commit("DUMMY") then throws
    * InterruptedAustinException, while rollback("DUMMY") returns quietly.
    */
   public String useTransaction(String txid) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpUseTransactionString;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, txid));
      }

      // result is what the caller receives and traced is what after-returning sees. Both hold the
      // same literal, and they must be changed together or the trace will show a value the caller
      // never got.
      String result = "DUMMY";
      String traced = "DUMMY";
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpUseTransactionString);
      }

      return result;
   }

   /**
    * Same fixed "DUMMY" result as the one-argument form. The bUseTransaction flag does not switch
    * this to a no-transaction mode.
    */
   public String useTransaction(String txid, boolean bUseTransaction) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpUseTransactionStringBoolean;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, txid, Conversions.booleanObject(bUseTransaction)));
      }

      String result = "DUMMY";
      String traced = "DUMMY";
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpUseTransactionStringBoolean);
      }

      return result;
   }

   /**
    * Three arguments are passed as an explicit Object[]. The AspectJ Factory.makeJP overloads take
    * zero, one or two loose arguments, and any larger count goes through the array form.
    */
   public String useTransaction(String txid, boolean bUseTransaction, boolean bRecycle) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpUseTransactionStringBooleanBoolean;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{txid, Conversions.booleanObject(bUseTransaction), Conversions.booleanObject(bRecycle)}));
      }

      String result = "DUMMY";
      String traced = "DUMMY";
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpUseTransactionStringBooleanBoolean);
      }

      return result;
   }

   /**
    * Always answers false, even right after useBatch() or useBatch(true), because neither call
    * stores anything.
    */
   public boolean getUseBatch() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpGetUseBatch;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      boolean result = false;
      boolean traced = false;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         // The boxed false is what the after-returning report sees. It equals result because both
         // locals were set from the same constant.
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(traced), jpGetUseBatch);
      }

      return result;
   }

   /**
    * Turns nothing on. getUseBatch keeps returning false, and commitBatch still throws.
    */
   public void useBatch() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpUseBatch;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpUseBatch);
      }

   }

   /**
    * bUseBatch is boxed only for the trace. Passing true or false has the same effect, which is
    * none.
    */
   public void useBatch(boolean bUseBatch) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpUseBatchBoolean;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, (Object)this, (Object)this, (Object)Conversions.booleanObject(bUseBatch)));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpUseBatchBoolean);
      }

   }

   /**
    * Always throws a new InterruptedAustinException after the before-report, so no batch is ever
    * committed. The nested try blocks report the failure twice. The inner catch hands it to the
    * WPCAllNonSensitiveTracing after-throwing report, only when ajc$if_1() is true. The outer
    * catch always hands it to WPCAllExceptionTracing. Each catch then rethrows the same object. A
    * runtime exception raised by the before-report itself goes through the same two catches.
    */
   public void commitBatch() throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpCommitBatch;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
            }

            // Built with the no-argument constructor, so the exception carries no text about which
            // call failed. Only the trace descriptor identifies the method.
            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpCommitBatch);
            }

            // Rethrowing a variable typed Exception compiles under a narrower throws clause
            // because Java's precise rethrow limits e to the checked exceptions the try body can
            // throw. Adding a call in the body that throws a different checked exception would
            // make this line fail to compile unless the throws clause is widened.
            throw e;
         }
      } catch (Exception e) {
         // No ajc$if_1() guard here: the exception report to WPCAllExceptionTracing happens on
         // every throw, even when the other traces are off.
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Returns normally without touching anything. A caller that falls back to cancelBatch after
    * commitBatch throws therefore gets a quiet return from the fallback.
    */
   public void cancelBatch() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpCancelBatch;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpCancelBatch);
      }

   }

   /**
    * Never returns an update count; the declared int is unreachable. The statement text reaches
    * the tracing aspect as a join-point argument, but only when ajc$if_1() is true. It is not
    * placed in the thrown exception.
    */
   public int executeUpdate(String sStatement) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteUpdateString;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, sStatement));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteUpdateString);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * sError is recorded only among the trace arguments. The thrown exception is the same
    * message-less InterruptedAustinException as in the one-argument form.
    */
   public int executeUpdate(String sStatement, String sError) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteUpdateStringString;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, sStatement, sError));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteUpdateStringString);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * The int statement id is boxed with Conversions.intObject. The arrays are passed by reference,
    * so the tracing aspect sees the caller's arrays, not copies made here.
    */
   public int executeUpdate(int iStatement, int[] aiParams, String[] asParams) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteUpdateIntArrays;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{Conversions.intObject(iStatement), aiParams, asParams}));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteUpdateIntArrays);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * The throws clause names AustinException, but the body still throws
    * InterruptedAustinException. The precise rethrow in the catches compiles against that
    * declaration, and callers of this overload must handle AustinException.
    */
   public int executeUpdate(int iStatement, int[] aiParams, String[] asParams, Object[] aoParams, String sError) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteUpdateIntArraysObjects;
               // Five arguments, so the Object[] form of makeJP is used. aoParams goes in as a
               // single element of that array and is not spread into it.
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{Conversions.intObject(iStatement), aiParams, asParams, aoParams, sError}));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteUpdateIntArraysObjects);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Same always-throwing behavior as the three-array form, with sError added to the trace
    * arguments only.
    */
   public int executeUpdate(int iStatement, int[] aiParams, String[] asParams, String sError) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteUpdateIntArraysString;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{Conversions.intObject(iStatement), aiParams, asParams, sError}));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteUpdateIntArraysString);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Returns null without throwing. A caller that goes on to use the IQuery gets a
    * NullPointerException at its own call site, not an exception from this class.
    */
   public IQuery newQuery(int stmtId, int[] aiParams, String[] asParams) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpNewQueryIntArrays;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{Conversions.intObject(stmtId), aiParams, asParams}));
      }

      // traced is typed Object rather than IQuery because it only feeds the Object-typed
      // after-returning report. Both locals are null.
      IQuery result = null;
      Object traced = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpNewQueryIntArrays);
      }

      return result;
   }

   /**
    * Like the three-array form, this returns null; aoParams is only traced.
    */
   public IQuery newQuery(int stmtId, int[] aiParams, String[] asParams, Object[] aoParams) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpNewQueryIntArraysObjects;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{Conversions.intObject(stmtId), aiParams, asParams, aoParams}));
      }

      IQuery result = null;
      Object traced = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpNewQueryIntArraysObjects);
      }

      return result;
   }

   /**
    * The byte array and both ints are traced as given and then ignored. The result is null for any
    * input, including a null statement or an empty byteParam.
    */
   public IQuery newQuery(String statement, byte[] byteParam, int cmpID, int docID) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpNewQueryBytes;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{statement, byteParam, Conversions.intObject(cmpID), Conversions.intObject(docID)}));
      }

      IQuery result = null;
      Object traced = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpNewQueryBytes);
      }

      return result;
   }

   /**
    * Returns null for any dynQuery text, including null or an empty string.
    */
   public IQuery newQuery(String dynQuery) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpNewQueryString;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, dynQuery));
      }

      IQuery result = null;
      Object traced = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpNewQueryString);
      }

      return result;
   }

   /**
    * start and end are not range-checked. start greater than end, or negative values, still just
    * yield null.
    */
   public IQuery newQuery(String dynQuery, int start, int end) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpNewQueryStringInts;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{dynQuery, Conversions.intObject(start), Conversions.intObject(end)}));
      }

      IQuery result = null;
      Object traced = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpNewQueryStringInts);
      }

      return result;
   }

   /**
    * Four arguments go through the Object[] form of makeJP. The result is null as in the other
    * newQuery overloads.
    */
   public IQuery newQuery(String topWithClause, String dynQuery, int start, int end) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpNewQueryStringStringInts;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{topWithClause, dynQuery, Conversions.intObject(start), Conversions.intObject(end)}));
      }

      IQuery result = null;
      Object traced = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpNewQueryStringStringInts);
      }

      return result;
   }

   /**
    * Always throws instead of returning rows. A caller expecting an empty String[][] for an
    * unmatched query receives an InterruptedAustinException.
    */
   public String[][] executeQuery(String sStatement) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteQueryString;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, sStatement));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteQueryString);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * start and end are boxed for the trace only. No bounds check runs, and every input ends in the
    * same exception.
    */
   public String[][] executeQuery(String sStatement, int start, int end) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteQueryStringInts;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{sStatement, Conversions.intObject(start), Conversions.intObject(end)}));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteQueryStringInts);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Like executeUpdate(String, String), this carries sError in the trace and not in the thrown
    * exception.
    */
   public String[][] executeQuery(String sStatement, String sError) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteQueryStringString;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, sStatement, sError));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteQueryStringString);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Four arguments, so the Object[] form is used. The outcome is the usual traced
    * InterruptedAustinException.
    */
   public String[][] executeQuery(String sStatement, int start, int end, String sError) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteQueryStringIntsString;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{sStatement, Conversions.intObject(start), Conversions.intObject(end), sError}));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteQueryStringIntsString);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Throws for any statement id. The id is never looked up, so unknown and valid ids fail the
    * same way.
    */
   public String[][] executeQuery(int iStatement, int[] aiParams, String[] asParams) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteQueryIntArrays;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{Conversions.intObject(iStatement), aiParams, asParams}));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteQueryIntArrays);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Same as the three-array executeQuery, with sError added only to the trace arguments.
    */
   public String[][] executeQuery(int iStatement, int[] aiParams, String[] asParams, String sError) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteQueryIntArraysString;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{Conversions.intObject(iStatement), aiParams, asParams, sError}));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteQueryIntArraysString);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Throws SQLException rather than an Austin exception, so callers of this method must handle
    * the JDBC exception type. conn is only traced: it is neither used nor closed here, and
    * releasing it stays with the caller.
    */
   public ResultSet executeGenQuery(int iStatement, int[] aiParams, String[] asParams, Connection conn) throws SQLException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteGenQuery;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{Conversions.intObject(iStatement), aiParams, asParams, conn}));
            }

            // Built with the no-argument constructor, so the exception's message and SQLState are
            // both null.
            throw new SQLException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteGenQuery);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Always throws, so no Object[][] is produced. The result type differs from executeQuery's
    * String[][], but the failure path is identical.
    */
   public Object[][] executeQuery2(int iStatement, int[] aiParams, String[] asParams) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteQuery2IntArrays;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{Conversions.intObject(iStatement), aiParams, asParams}));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteQuery2IntArrays);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Same failure path as the three-array executeQuery2; sError is traced only.
    */
   public Object[][] executeQuery2(int iStatement, int[] aiParams, String[] asParams, String sError) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteQuery2IntArraysString;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{Conversions.intObject(iStatement), aiParams, asParams, sError}));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteQuery2IntArraysString);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Two arguments, so the two-argument makeJP overload takes the boxed id and the array directly.
    * No StoredProcRes is ever built.
    */
   public StoredProcRes executeStoredProc(int iStatement, String[] asParams) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteStoredProc;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, Conversions.intObject(iStatement), asParams));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteStoredProc);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Three arguments switch to the Object[] form. The result is the same traced
    * InterruptedAustinException.
    */
   public StoredProcRes executeStoredProc(int iStatement, String[] asParams, String sError) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpExecuteStoredProcString;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, new Object[]{Conversions.intObject(iStatement), asParams, sError}));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecuteStoredProcString);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Never hands out a connection. Any Connection that reaches releaseConnection or
    * releaseNewConnection here must have come from somewhere other than this class.
    */
   public Connection getConnection() throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpGetConnection;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetConnection);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Unlike its neighbors, this method acts outside the class: it passes conn to the shared
    * DBManagerInstance to be closed and then returns normally. What happens for a null or
    * already-closed connection is decided by closeConnection.
    */
   public void releaseConnection(Connection conn) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpReleaseConnection;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, conn));
      }

      // Closing happens between the two reports. An exception from closeConnection skips the
      // after-returning report, because this method has no catch.
      DBManagerInstance.getInstance().closeConnection(conn);
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpReleaseConnection);
      }

   }

   /**
    * The txid is traced and ignored. Even the "DUMMY" id returned by useTransaction(String) fails
    * here.
    */
   public void commit(String txid) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpCommitString;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, txid));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpCommitString);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Returns normally for any txid, null included. There is no work to undo because nothing was
    * ever recorded.
    */
   public void rollback(String txid) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpRollbackString;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, txid));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpRollbackString);
      }

   }

   /**
    * Throws just like commit(String). Code that ends a unit of work with commit() cannot complete
    * normally against this context.
    */
   public void commit() throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpCommit;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpCommit);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Quiet no-op, so an error path that rolls back after a failed commit does not raise a second
    * exception.
    */
   public void rollback() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpRollback;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpRollback);
      }

   }

   /**
    * Returns normally, in contrast to both commit overloads, which throw.
    */
   public void commitForce() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpCommitForce;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpCommitForce);
      }

   }

   /**
    * No resources are held, so there is nothing to release. The call only produces the before and
    * after reports.
    */
   public void cleanUp() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpCleanUp;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpCleanUp);
      }

   }

   /**
    * Always false, which agrees with every execute method throwing: readiness never changes,
    * whatever was called before.
    */
   public boolean isReady() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpIsReady;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      boolean result = false;
      boolean traced = false;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(traced), jpIsReady);
      }

      return result;
   }

   /**
    * Always false, even after useTransaction or startTransaction, because no transaction state
    * exists.
    */
   public boolean inTransaction() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpInTransaction;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      boolean result = false;
      boolean traced = false;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(traced), jpInTransaction);
      }

      return result;
   }

   /**
    * Throws before any connection could be created, so releaseNewConnection never receives one
    * from this class.
    */
   public Connection getNewConnection() throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpGetNewConnection;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
            }

            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetNewConnection);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Closes the given connection through DBManagerInstance and then always throws
    * InterruptedAustinException. The caller sees a failure even though the close already ran. Both
    * catches report the exception and rethrow it, as in the other throwing methods.
    */
   public void releaseNewConnection(Connection conn) throws InterruptedAustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               JoinPoint.StaticPart part = jpReleaseNewConnection;
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, conn));
            }

            // The close comes before the throw, so it runs on every call. If closeConnection
            // raises an exception of its own, that exception replaces the
            // InterruptedAustinException and passes through both catches.
            DBManagerInstance.getInstance().closeConnection(conn);
            throw new InterruptedAustinException();
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               tracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpReleaseNewConnection);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing exceptionTracing = WPCAllExceptionTracing.aspectOf();
         exceptionTracing.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Creates a fresh StateView on every call instead of caching one, so two calls return distinct
    * objects that are never equal by reference.
    */
   public IDBContextStateView stateView() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpStateView;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      DummyDBContext.StateView view;
      // The chained assignment makes traced and view the same reference, so the after-returning
      // report sees exactly the object returned.
      DummyDBContext.StateView traced = view = new DummyDBContext.StateView();
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpStateView);
      }

      return view;
   }

   /**
    * logit is not stored. It does not affect this class's own tracing, which depends only on
    * WPCAllTracing.ajc$if_1().
    */
   public void setLogUseDBContext(boolean logit) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpSetLogUseDBContext;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, (Object)this, (Object)this, (Object)Conversions.booleanObject(logit)));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetLogUseDBContext);
      }

   }

   /**
    * The flag is discarded. Before and after reports keep following ajc$if_1(), whatever value is
    * passed here.
    */
   public void setDoNotLog(boolean flag) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpSetDoNotLog;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, (Object)this, (Object)this, (Object)Conversions.booleanObject(flag)));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetDoNotLog);
      }

   }

   /**
    * No transaction begins. getTXCount stays 0, and commit still throws afterwards.
    */
   public void startTransaction() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpStartTransaction;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpStartTransaction);
      }

   }

   /**
    * The cache argument is traced but not kept. For example, pushObjectQueryCache(c) followed by
    * popObjectQueryCache() returns null, not c.
    */
   public void pushObjectQueryCache(ObjectQueryCache workflowRoc) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpPushObjectQueryCache;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, workflowRoc));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpPushObjectQueryCache);
      }

   }

   /**
    * Always null, whether or not anything was pushed before, because nothing stores pushed caches.
    */
   public ObjectQueryCache popObjectQueryCache() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpPopObjectQueryCache;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      ObjectQueryCache result = null;
      Object traced = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpPopObjectQueryCache);
      }

      return result;
   }

   /**
    * Always null; there is no root cache to return.
    */
   public ObjectQueryCache getCurrentRootObjectCache() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpGetCurrentRootObjectCache;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      ObjectQueryCache result = null;
      Object traced = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, jpGetCurrentRootObjectCache);
      }

      return result;
   }

   /**
    * Always 0, since neither useTransaction nor startTransaction counts anything.
    */
   public int getTXCount() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpGetTXCount;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      int result = 0;
      int traced = 0;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traced), jpGetTXCount);
      }

      return result;
   }

   /**
    * val is traced and dropped, so it cannot change the behavior of any later call.
    */
   public void setReleaseLocksOnTransactionEnd(boolean val) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpSetReleaseLocksOnTransactionEnd;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, (Object)this, (Object)this, (Object)Conversions.booleanObject(val)));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetReleaseLocksOnTransactionEnd);
      }

   }

   /**
    * actionFailed is traced only. Calling this without a prior startDirtyTransactionMonitoring is
    * accepted, because no pairing is tracked.
    */
   public void endDirtyTransactionMonitoring(boolean actionFailed) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpEndDirtyTransactionMonitoring;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, (Object)this, (Object)this, (Object)Conversions.booleanObject(actionFailed)));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpEndDirtyTransactionMonitoring);
      }

   }

   /**
    * Records nothing, so no matching end call is required.
    */
   public void startDirtyTransactionMonitoring() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpStartDirtyTransactionMonitoring;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpStartDirtyTransactionMonitoring);
      }

   }

   /**
    * Always false, even after setPreventTxnCompletionFlag(true), because the setter stores
    * nothing.
    */
   public boolean getPreventTxnCompletionFlag() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpGetPreventTxnCompletionFlag;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this));
      }

      boolean result = false;
      boolean traced = false;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(traced), jpGetPreventTxnCompletionFlag);
      }

      return result;
   }

   /**
    * The flag is boxed for the trace and then discarded.
    */
   public void setPreventTxnCompletionFlag(boolean bPreventTxnCompletion) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         JoinPoint.StaticPart part = jpSetPreventTxnCompletionFlag;
         tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, (Object)this, (Object)this, (Object)Conversions.booleanObject(bPreventTxnCompletion)));
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
         tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetPreventTxnCompletionFlag);
      }

   }

   /**
    * A non-static inner class, so each StateView is tied to the DummyDBContext whose stateView
    * call created it. It adds no state views beyond a fixed toString.
    */
   private class StateView implements IDBContextStateView {
      /**
       * The constructor's descriptor is held in this inner class, separate from the outer class's
       * descriptors.
       */
      private static final JoinPoint.StaticPart jpStateViewConstructor;

      static {
         try {
            // Class.forName takes the binary name with '$', which is how the JVM names the inner
            // class. The dotted source form would not be found.
            Factory factory = new Factory("DummyDBContext.java", Class.forName("com.ibm.ccd.common.context.dummy.DummyDBContext$StateView"));
            // The constructor signature lists one parameter, arg0, of the outer type: the implicit
            // enclosing-instance parameter of an inner-class constructor.
            jpStateViewConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.ibm.ccd.common.context.dummy.DummyDBContext$StateView", "com.ibm.ccd.common.context.dummy.DummyDBContext:", "arg0:", ""), 280);
         } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
         }
      }

      /**
       * Package-private and created only by stateView. It records the enclosing instance in the
       * trace and stores nothing of its own.
       */
      StateView() {
         // The enclosing instance is read into a local so it can be passed as the join point's
         // single argument, matching the arg0 entry of the descriptor.
         DummyDBContext outer = DummyDBContext.this;
         if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            JoinPoint.StaticPart part = jpStateViewConstructor;
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(part, this, this, outer));
         }
      }

      /**
       * Returns the same fixed label for every instance. This is the only member here with no
       * tracing reports.
       */
      public String toString() {
         return "Dummy DB Context";
      }
   }
}
