/*
 * Base class for the nodes of an interpreted script tree, giving each node lifecycle, evaluation,
 * variable scoping and Java-source helpers that subclasses reuse. A node is first set up with
 * init(), which stores its argument operations as children, asks _validateArguments() and then
 * runs _init(). Later invoke() either returns a stored constant or runs _invoke() and always pops
 * the node's stack frame afterwards. Frames, the key-to-level map and variables all live in the
 * shared context HashMap, so any operation on the same context sees what others pushed or set. The
 * generation helpers (getJava, getJavaOther, getImports, getSourceAsComment, brace printing) need
 * setScript() to have been called first, and most methods report entry, result and failure to the
 * tracing aspects.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.InterruptedAustinException;
import com.ibm.ccd.common.error.ScriptException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.util.OperationInfo;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptAssertException;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract base implementation of {@link IOperation}.
 */
public abstract class COperation implements IOperation {

   public static final String copyright =
         "Licensed Material - Property of Acme Industries , "
               + "5724-I68. "
               + "Copyright Acme Industries 2000, 2007 - All Rights Reserved. "
               + "US Government Users Restricted Rights - "
               + "Use, duplication or disclosure restricted by "
               + "GSA ADP Schedule Contract with Acme Industries.";

   private final static String cvsHeader =
         "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/COperation.java#1 $";

   private final static String cvsTagName =
         "$Name:  $";


   protected final static boolean B_STATIC = true;

   /** True once setOffset() has been called */
   protected boolean m_bSet;

   /** Line number */
   protected int m_iLine;

   /** Begin character offset */
   protected int m_iBegin;

   /** End character offset */
   protected int m_iEnd;

   /** True if this operation resolves to a constant value */
   protected boolean m_bConstant;

   /** This constant value */
   protected Object m_oConstantValue;

   /** Children of this operation */
   protected ArrayList m_alChildren;


   /**
    * Script that contains the operation
    */
   private Script m_script;

  /**
   * Static join-point descriptor for the no-argument constructor. Like every descriptor below, it
   * is built once in the static initializer and reused each time tracing is switched on, so a
   * traced call only allocates the per-call JoinPoint and never rebuilds the signature.
   */
  private static final JoinPoint.StaticPart jpConstructor;

  /**
   * Descriptor for init(ArrayList); the before hook in init() pairs it with the argument list so a
   * trace shows which children were passed in.
   */
  private static final JoinPoint.StaticPart jpInit;

  /**
   * Descriptor for _validateArguments; its after-returning hook receives the boolean verdict boxed
   * through Conversions.booleanObject.
   */
  private static final JoinPoint.StaticPart jpValidateArguments;

  /**
   * Descriptor for the protected _init hook, kept apart from jpInit so traces show the public
   * wrapper and the subclass step as two separate entries.
   */
  private static final JoinPoint.StaticPart jpInitInternal;

  private static final JoinPoint.StaticPart jpIsConstant;

  private static final JoinPoint.StaticPart jpGetConstantValue;

  private static final JoinPoint.StaticPart jpGetChildren;

  /**
   * Descriptor for invoke(HashMap); it covers the constant shortcut, the wrapped _invoke call and
   * the frame pop in finally as one traced execution.
   */
  private static final JoinPoint.StaticPart jpInvoke;

  /**
   * Descriptor for _invoke, which subclasses override; traces for it appear nested inside the
   * jpInvoke entry.
   */
  private static final JoinPoint.StaticPart jpInvokeInternal;

  /**
   * Descriptor for the one-argument pushStackFrame overload, which computes its own key;
   * jpPushStackFrameWithKey covers the overload that takes the key.
   */
  private static final JoinPoint.StaticPart jpPushStackFrame;

  private static final JoinPoint.StaticPart jpPushStackFrameWithKey;

  /**
   * Descriptor for the private one-argument popStackFrame used by invoke()'s finally block;
   * jpPopStackFrameWithKey covers the public overload with an explicit key.
   */
  private static final JoinPoint.StaticPart jpPopStackFrame;

  /**
   * Descriptor for computeStackFrameKey; its after-returning hook records the key string, which
   * helps when a pop fails to find the frame a push created.
   */
  private static final JoinPoint.StaticPart jpComputeStackFrameKey;

  /**
   * Descriptor for the private search for the innermost Double-keyed frame; the signature records
   * a Double return type.
   */
  private static final JoinPoint.StaticPart jpGetEnclosingFunctionStackFrameKey;

  private static final JoinPoint.StaticPart jpPopStackFrameWithKey;

  /**
   * Descriptors for getVariable and setVariable belong to static methods, so their join points are
   * made with null this and target and use the static before-hook variant.
   */
  private static final JoinPoint.StaticPart jpGetVariable;

  private static final JoinPoint.StaticPart jpSetVariable;

  private static final JoinPoint.StaticPart jpCreateVariable;

  /**
   * Descriptor for setOffset; the three int arguments are boxed with Conversions.intObject before
   * they reach the join point.
   */
  private static final JoinPoint.StaticPart jpSetOffset;

  private static final JoinPoint.StaticPart jpGetLine;

  private static final JoinPoint.StaticPart jpGetBeginOffset;

  private static final JoinPoint.StaticPart jpGetEndOffset;

  private static final JoinPoint.StaticPart jpSetOffsetWasCalled;

  /**
   * Descriptors for the Java generation methods; getJava's descriptor is used only by a before
   * hook because the base getJava always throws before any after-returning hook is reached.
   */
  private static final JoinPoint.StaticPart jpGetJava;

  private static final JoinPoint.StaticPart jpGetJavaUnboxed;

  private static final JoinPoint.StaticPart jpGetJavaOther;

  private static final JoinPoint.StaticPart jpGetImports;

  private static final JoinPoint.StaticPart jpGetReturnType;

  private static final JoinPoint.StaticPart jpGetJavaForOptional;

  /**
   * Descriptors for the Script accessors; setScript's before hook sees the script even when the
   * call is about to be rejected for null.
   */
  private static final JoinPoint.StaticPart jpGetScript;

  private static final JoinPoint.StaticPart jpSetScript;

  private static final JoinPoint.StaticPart jpShouldPrint;

  /**
   * Two descriptors for the overloaded getSourceAsComment: this one for the public boolean-only
   * form and jpGetSourceAsCommentRange for the protected form that takes explicit offsets.
   */
  private static final JoinPoint.StaticPart jpGetSourceAsCommentWrapped;

  private static final JoinPoint.StaticPart jpGetSourceAsCommentRange;

  /**
   * Descriptors for the indentation helper and the two brace printers, which change the Script's
   * indentation level as a side effect.
   */
  private static final JoinPoint.StaticPart jpGetIndentation;

  private static final JoinPoint.StaticPart jpPrintClosingBrace;

  private static final JoinPoint.StaticPart jpPrintOpeningBrace;

   static {
      // Every assignment of the final descriptor fields sits inside this try, so the catch must
      // end abruptly; otherwise Java's definite-assignment rules would reject the final fields.
      try {
         // A single Factory, tied to this source file name and to this class, builds all
         // descriptors. Class.forName on the class whose static initializer is running returns the
         // class already being loaded. The call still declares ClassNotFoundException, which is
         // why the block has a catch.
         Factory factory =
               new Factory(
                           "COperation.java",
                           Class.forName("com.ibm.ccd.common.interpreter.operation.COperation"));
         // The constructor signature has empty parameter-type, parameter-name and exception lists
         // because the constructor takes no arguments and declares no checked exceptions.
         jpConstructor =
               factory
                     .makeSJP(
                              "constructor-execution",
                              factory
                                    .makeConstructorSig(
                                                        "1",
                                                        "com.ibm.ccd.common.interpreter.operation.COperation",
                                                        "",
                                                        "",
                                                        ""),
                              43);
         // Each method signature lists, in order, the method name, the declaring type, the
         // colon-terminated parameter types and names, the declared exceptions, and the return
         // type; init declares AustinException, so that slot is filled here.
         jpInit =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "init",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.util.ArrayList:",
                                                   "al:",
                                                   "com.ibm.ccd.common.error.AustinException:",
                                                   "void"),
                              52);
         // The key-taking pushStackFrame is described by two parameter types (HashMap and Object)
         // and two names, which is what tells it apart from the one-argument overload that
         // follows.
         jpPushStackFrameWithKey =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "pushStackFrame",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.util.HashMap:java.lang.Object:",
                                                   "hmContext:key:",
                                                   "",
                                                   "void"),
                              158);
         // The private popStackFrame signature names only the context map, because the key is
         // recomputed inside the method rather than passed in.
         jpPopStackFrame =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "2",
                                                   "popStackFrame",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.util.HashMap:",
                                                   "hmContext:",
                                                   "",
                                                   "void"),
                              171);
         jpComputeStackFrameKey =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "4",
                                                   "computeStackFrameKey",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.util.HashMap:",
                                                   "hmContext:",
                                                   "",
                                                   "java.lang.Object"),
                              176);
         // The enclosing-frame search is recorded with a java.lang.Double return type, which
         // matches its declared return.
         jpGetEnclosingFunctionStackFrameKey =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "2",
                                                   "getEnclosingFunctionStackFrameKey",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.util.HashMap:",
                                                   "hmContext:",
                                                   "",
                                                   "java.lang.Double"),
                              181);
         jpPopStackFrameWithKey =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "popStackFrame",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.util.HashMap:java.lang.Object:",
                                                   "hmContext:key:",
                                                   "",
                                                   "void"),
                              196);
         // getVariable and setVariable are static, so their signatures are later paired with join
         // points that carry no this or target.
         jpGetVariable =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "9",
                                                   "getVariable",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.util.HashMap:java.lang.String:",
                                                   "hmContext:sVariableName:",
                                                   "",
                                                   "java.lang.Object"),
                              210);
         jpSetVariable =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "9",
                                                   "setVariable",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.util.HashMap:java.lang.String:java.lang.Object:",
                                                   "hmContext:sVariableName:oVariableValue:",
                                                   "",
                                                   "void"),
                              228);
         jpCreateVariable =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "createVariable",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.util.HashMap:java.lang.String:java.lang.Object:",
                                                   "hmContext:sVariableName:oVariableValue:",
                                                   "",
                                                   "void"),
                              246);
         jpSetOffset =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "setOffset",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "int:int:int:",
                                                   "iLine:iBegin:iEnd:",
                                                   "",
                                                   "void"),
                              259);
         jpGetLine =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "getLine",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "int"),
                              267);
         jpGetBeginOffset =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "getBeginOffset",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "int"),
                              272);
         jpGetEndOffset =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "getEndOffset",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "int"),
                              277);
         jpSetOffsetWasCalled =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "setOffsetWasCalled",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "boolean"),
                              282);
         jpGetJava =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "getJava",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "java.lang.String"),
                              308);
         jpGetJavaUnboxed =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "getJavaUnboxed",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "java.lang.String"),
                              313);
         jpGetJavaOther =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "getJavaOther",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "java.lang.String"),
                              342);
         jpGetImports =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "getImports",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "java.util.HashSet"),
                              355);
         jpGetReturnType =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "getReturnType",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "java.lang.String"),
                              367);
         // getJavaForOptional is static as well, and takes a single IOperation parameter named
         // iop.
         jpGetJavaForOptional =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "9",
                                                   "getJavaForOptional",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "com.ibm.ccd.common.interpreter.interfaces.IOperation:",
                                                   "iop:",
                                                   "",
                                                   "java.lang.String"),
                              372);
         jpGetScript =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "getScript",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "com.ibm.ccd.common.interpreter.engine.Script"),
                              379);
         // The _init descriptor is built out of declaration order among the others; the order of
         // these assignments does not matter because all of them finish before any instance
         // exists.
         jpInitInternal =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "4",
                                                   "_init",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.util.ArrayList:",
                                                   "al:",
                                                   "com.ibm.ccd.common.error.AustinException:",
                                                   "void"),
                              76);
         jpSetScript =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "setScript",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "com.ibm.ccd.common.interpreter.engine.Script:",
                                                   "script:",
                                                   "",
                                                   "void"),
                              388);
         jpShouldPrint =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "shouldPrint",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "boolean"),
                              402);
         jpGetSourceAsCommentWrapped =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "getSourceAsComment",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "boolean:",
                                                   "wrapStatement:",
                                                   "",
                                                   "java.lang.String"),
                              426);
         jpGetSourceAsCommentRange =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "4",
                                                   "getSourceAsComment",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "int:int:boolean:",
                                                   "beginOffset:endOffset:wrapStatement:",
                                                   "",
                                                   "java.lang.String"),
                              434);
         jpGetIndentation =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "4",
                                                   "getIndentation",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "java.lang.String"),
                              484);
         jpPrintClosingBrace =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "4",
                                                   "printClosingBrace",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.lang.StringBuffer:",
                                                   "sb:",
                                                   "",
                                                   "void"),
                              489);
         jpPrintOpeningBrace =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "4",
                                                   "printOpeningBrace",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.lang.StringBuffer:",
                                                   "sb:",
                                                   "",
                                                   "void"),
                              495);
         jpIsConstant =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "isConstant",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "boolean"),
                              81);
         jpGetConstantValue =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "getConstantValue",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "java.lang.Object"),
                              86);
         jpGetChildren =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "getChildren",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "",
                                                   "",
                                                   "",
                                                   "java.util.ArrayList"),
                              91);
         jpInvoke =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "invoke",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.util.HashMap:",
                                                   "hmContext:",
                                                   "com.ibm.ccd.common.error.AustinException:",
                                                   "java.lang.Object"),
                              103);
         jpInvokeInternal =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "4",
                                                   "_invoke",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.util.HashMap:",
                                                   "hmContext:",
                                                   "com.ibm.ccd.common.error.AustinException:",
                                                   "java.lang.Object"),
                              148);
         jpPushStackFrame =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "1",
                                                   "pushStackFrame",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.util.HashMap:",
                                                   "hmContext:",
                                                   "",
                                                   "void"),
                              153);
         // The last descriptor built; after this point every final JoinPoint field is set and the
         // class can finish initializing.
         jpValidateArguments =
               factory
                     .makeSJP(
                              "method-execution",
                              factory
                                    .makeMethodSig(
                                                   "4",
                                                   "_validateArguments",
                                                   "com.ibm.ccd.common.interpreter.operation.COperation",
                                                   "java.util.ArrayList:",
                                                   "al:",
                                                   "",
                                                   "boolean"),
                              71);
      } catch (Throwable throwable) {
         // Any failure while building descriptors, including the checked ClassNotFoundException,
         // is rethrown as it is and not wrapped. The declared RuntimeException return type lets
         // this be written as a throw, so the block visibly ends abruptly.
         throw rethrowUnchecked(throwable);
      }
   }

   /**
    * Creates an operation with no position, no children and no constant value
    */
   public COperation() {
      // Before-hook for the constructor, called only while the tracing switch is on; the
      // constructor has no after-returning hook.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpConstructor,
                                                                                                                               this,
                                                                                                                               this));
      }
      // The -1 values mark an operation with no recorded position until setOffset() runs.
      // toString() prints them as they are, and getSourceAsComment treats a negative begin offset
      // as missing source.
      m_bSet = false;
      m_iLine = -1;
      m_iBegin = -1;
      m_iEnd = -1;
      // New operations start as non-constant with null children, so invoke() goes to _invoke() and
      // getChildren() returns null until init() supplies a list.
      m_bConstant = false;
      m_oConstantValue = null;
      m_alChildren = null;
   }

   /**
    * Initializes this operation, and all of its children
    *
    * @param al contains the arguments passed to the operation
    * @throws AustinException
    */
   public void init(
                    ArrayList al)
         throws AustinException {
      // The outer try reports every Exception to the exception-tracing aspect whatever the tracing
      // switch says. The inner try additionally reports to the general tracer only when that
      // switch is on. Errors pass through both layers without being reported.
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                       this,
                                                                                                                       Factory
                                                                                                                             .makeJP(
                                                                                                                                     jpInit,
                                                                                                                                     this,
                                                                                                                                     this,
                                                                                                                                     al));
            }

            // Children are stored before validation, so even when validation fails and init()
            // throws, getChildren(), getJavaOther() and getImports() already see this list.
            m_alChildren = al;

            /* First, make sure valid args were passed in */
            if (!_validateArguments(al)) {
               // A false verdict from _validateArguments becomes an AustinException whose message
               // is filled with the operation's alias from OperationInfo, so the error names the
               // operation that was misused.
               throw new AustinException(
                                         AustinContext
                                               .getCurrentContext()
                                               .getErrorMessage(
                                                                ResourceList.COMMON_ERROR_INVALID_ARGUMENTS_PASSED,
                                                                new Object[] {
                                                                    OperationInfo
                                                                                .getAliasFromOperation(this)
                                                                }));
            }

            /* Do the real initialization */
            try {
               // Subclass _init code commonly reads arguments by index; an
               // IndexOutOfBoundsException from a list that is too short is turned into the
               // invalid-number-of-arguments error. Other exceptions from _init propagate
               // unchanged.
               _init(al);
            } catch (IndexOutOfBoundsException ae) {
               // Only IndexOutOfBoundsException is converted; for example, _init reading al.get(2)
               // from a two-element list ends up here, while a NullPointerException from a null
               // list is not caught by this handler.
               throw new AustinException(
                                         AustinContext
                                               .getCurrentContext()
                                               .getErrorMessage(
                                                                ResourceList.COMMON_ERROR_INVALID_NUMBER_ARGUMENTS_PASSED,
                                                                new Object[] {
                                                                    OperationInfo
                                                                                .getAliasFromOperation(this)
                                                                }));
            }
            // After-returning hook for init, given only the join point because init returns
            // nothing.
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                                jpInit);
            }
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                                                                                                               e,
                                                                                                                               jpInit);
            }
            // Rethrowing the caught Exception compiles with the narrower throws clause because the
            // try body can throw only AustinException or unchecked exceptions, so callers still
            // receive the original exception object and type.
            throw e;
         }
      } catch (Exception ex) {
         // This exception hook is not guarded by the tracing switch, so every Exception leaving
         // init() is reported here once, even with tracing off.
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                                                                                                                                  ex);
         throw ex;
      }
   }

   /**
    * Verifies the arguments passed to the COperation. Subclasses override
    * this; the default accepts any arguments.
    *
    * @param al the array of arguments passed
    * @return true if arguments are valid, false otherwise
    */
   protected boolean _validateArguments(
                                        ArrayList al) {
      // Default validation hook: it inspects nothing and accepts any list, including null or
      // empty, so init() fails only when a subclass overrides this to return false.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpValidateArguments,
                                                                                                                               this,
                                                                                                                               this,
                                                                                                                               al));
      }
      // Held in a local so the after-returning hook can be handed the same value that is returned.
      boolean bValid = true;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          Conversions
                                                                                                                                .booleanObject(bValid),
                                                                                                                          jpValidateArguments);
      }
      // Returning true here keeps init() moving on to _init(); a subclass returning false makes
      // init() throw before _init() is reached.
      return bValid;
   }

   /**
    * Subclasses should override this method to allow the intializing of
    * variables, etc.
    *
    * @param al contains the arguments passed to the operation
    * @throws AustinException
    */
   protected void _init(
                        ArrayList al)
         throws AustinException {
      // The default _init does no work; the surrounding tracing try blocks stay so that subclass
      // overrides that call super._init() are still traced as one entry.
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                       this,
                                                                                                                       Factory
                                                                                                                             .makeJP(
                                                                                                                                     jpInitInternal,
                                                                                                                                     this,
                                                                                                                                     this,
                                                                                                                                     al));
            }
            // With no body to fail, this after-returning hook always runs when tracing is on; the
            // catch blocks below come into play only in overrides that keep this structure.
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                                jpInitInternal);
            }
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                                                                                                               e,
                                                                                                                               jpInitInternal);
            }
            throw e;
         }
      } catch (Exception ex) {
         // As in init(), the exception aspect is called for every Exception regardless of the
         // tracing switch before the exception is rethrown.
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                                                                                                                                  ex);
         throw ex;
      }
   }

   /**
    * Returns true if this operation is constant
    *
    * @return
    */
   public boolean isConstant() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpIsConstant,
                                                                                                                               this,
                                                                                                                               this));
      }
      // Reads the flag set by subclasses; nothing in this class sets m_bConstant to true, so a
      // constant operation exists only when a subclass sets the field.
      boolean bConstant = m_bConstant;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          Conversions
                                                                                                                                .booleanObject(bConstant),
                                                                                                                          jpIsConstant);
      }
      return bConstant;
   }

   /**
    * Returns the constant value associated with this operation. Valid for only
    * those operations that are constant
    *
    * @return
    */
   public Object getConstantValue() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetConstantValue,
                                                                                                                               this,
                                                                                                                               this));
      }
      // The stored value is returned as is, and it is meaningful only when m_bConstant is true;
      // for a non-constant operation it stays at the constructor's null unless a subclass writes
      // it.
      Object oValue = m_oConstantValue;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          oValue,
                                                                                                                          jpGetConstantValue);
      }
      return oValue;
   }

   /**
    * Returns any children that this operation contains, or null if it is a
    * constant operation
    *
    * @return An ArrayList of children, or null if constant operation
    */
   public ArrayList getChildren() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetChildren,
                                                                                                                               this,
                                                                                                                               this));
      }
      ArrayList alResult;
      // A constant operation hides its children: even when init() stored a list, getChildren()
      // returns null once m_bConstant is true, while getJavaOther(), getImports() and
      // shouldPrint() still read m_alChildren directly.
      if (m_bConstant) {
         alResult = null;
      } else {
         alResult = m_alChildren;
      }
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          alResult,
                                                                                                                          jpGetChildren);
      }
      return alResult;
   }

   /**
    * Invoke the operation
    *
    * @param hmContext the context map
    * @return
    * @throws ScriptAssertException
    * @throws ReturnBreakContinueException
    * @throws ScriptException
    */
   public Object invoke(
                        HashMap hmContext)
         throws AustinException {
      // Two layers wrap the evaluation, as in init(): the inner one reports to the general tracer
      // when tracing is on, and the outer one always reports to the exception aspect, then both
      // rethrow unchanged.
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                       this,
                                                                                                                       Factory
                                                                                                                             .makeJP(
                                                                                                                                     jpInvoke,
                                                                                                                                     this,
                                                                                                                                     this,
                                                                                                                                     hmContext));
            }
            /* Check for thread interruption */
            if (Thread.currentThread().isInterrupted()) {
               // isInterrupted() leaves the thread's interrupt flag set, so every later invoke()
               // on the same thread also throws until something clears the flag. This gives
               // long-running scripts a point to stop at on each operation call.
               throw new InterruptedAustinException();
            }

            Object oRetVal;
            // Constant operations skip _invoke() and the finally block entirely, so no stack frame
            // is popped for them.
            if (m_bConstant) {
               oRetVal = m_oConstantValue;
            } else {
               // frames pushed while invoking are popped here
               try {
                  // Evaluation sits inside try/finally so the frame pop runs whether _invoke()
                  // returns, throws a script control exception or fails in some other way.
                  try {
                     // The subclass does the actual work here. Any frame it pushes with the
                     // one-argument pushStackFrame is registered under computeStackFrameKey(),
                     // which the finally block recomputes to pop it.
                     oRetVal = _invoke(hmContext);
                  } catch (ScriptAssertException sae) {
                     // ScriptAssertException, ReturnBreakContinueException, ScriptException and
                     // InterruptedAustinException are rethrown unchanged so that script return,
                     // break and continue, assertion failures and interrupts keep their own types
                     // for the callers that handle them.
                     throw sae;
                  } catch (ReturnBreakContinueException rbce) {
                     throw rbce;
                  } catch (ScriptException se) {
                     throw se;
                  } catch (InterruptedAustinException ite) {
                     throw ite;
                  } catch (Throwable t) {
                     // Anything else, including RuntimeExceptions, Errors and any AustinException
                     // not matched above, has its stack trace printed to standard error before it
                     // is wrapped.
                     t.printStackTrace();

                     // The wrapper is built with this operation, so the resulting ScriptException
                     // is tied to the node that failed and not to the original Throwable's origin.
                     throw new ScriptException(
                                               this,
                                               t);
                  }
               } finally {
                  // The key is recomputed at pop time from the innermost Double-keyed frame plus
                  // toString(), so the pop finds the pushed frame only if both parts are the same
                  // as at push time. If no frame was pushed under this key, popStackFrame looks up
                  // a missing mapping entry.
                  popStackFrame(hmContext);
               }
            }
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                                oRetVal,
                                                                                                                                jpInvoke);
            }
            // Either the stored constant or _invoke's result is returned; null is a valid result
            // and is what the base _invoke gives.
            return oRetVal;
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                                                                                                               e,
                                                                                                                               jpInvoke);
            }
            throw e;
         }
      } catch (Exception ex) {
         // Reported to the exception aspect without the tracing guard, so every Exception leaving
         // invoke(), including script return, break and continue signals, is reported once here.
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                                                                                                                                  ex);
         throw ex;
      }
   }

   /**
    * Called by <b>invoke()</b> to do the work of this operation. The default
    * returns null; subclasses override it.
    *
    * @return
    * @throws AustinException
    */
   protected Object _invoke(
                            HashMap hmContext)
         throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                       this,
                                                                                                                       Factory
                                                                                                                             .makeJP(
                                                                                                                                     jpInvokeInternal,
                                                                                                                                     this,
                                                                                                                                     this,
                                                                                                                                     hmContext));
            }
            // The default evaluation yields null; an operation that produces a value must override
            // this.
            Object oResult = null;
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                                oResult,
                                                                                                                                jpInvokeInternal);
            }
            return oResult;
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                                                                                                               e,
                                                                                                                               jpInvokeInternal);
            }
            throw e;
         }
      } catch (Exception ex) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                                                                                                                                  ex);
         throw ex;
      }
   }

   /**
    * Pushes a stack frame under the key returned by computeStackFrameKey().
    *
    * @param hmContext the context map
    */
   public void pushStackFrame(
                              HashMap hmContext) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpPushStackFrame,
                                                                                                                               this,
                                                                                                                               this,
                                                                                                                               hmContext));
      }
      // The key is computed from the current frame stack before the new frame is added, so the
      // enclosing Double key it sees is that of the frames already present.
      pushStackFrame(
                     hmContext,
                     computeStackFrameKey(hmContext));
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                          jpPushStackFrame);
      }
   }

   /**
    * Computes the key under which this operation's stack frame is
    * registered. Subclasses may override this.
    *
    * @param hmContext
    * @return
    */
   protected Object computeStackFrameKey(
                                         HashMap hmContext) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpComputeStackFrameKey,
                                                                                                                               this,
                                                                                                                               this,
                                                                                                                               hmContext));
      }
      // Concatenating a Double with a String uses Double.toString, so with no Double-keyed frame
      // the key starts with "0.0". For example, inside a frame keyed 3.0 the key is "3.0" followed
      // by this operation's toString() text. Because toString() includes the alias, line, offsets
      // and return type, two operations that match on all of these in the same enclosing frame
      // share a key.
      String sKey =
            getEnclosingFunctionStackFrameKey(hmContext)
                  + this
                        .toString();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          sKey,
                                                                                                                          jpComputeStackFrameKey);
      }
      return sKey;
   }

   /**
    * Returns the key of the innermost stack frame whose key is a Double, or
    * 0 if there is none
    *
    * @param hmContext
    */
   private Double getEnclosingFunctionStackFrameKey(
                                                    HashMap hmContext) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetEnclosingFunctionStackFrameKey,
                                                                                                                               this,
                                                                                                                               this,
                                                                                                                               hmContext));
      }
      // The context must already hold a frame list under STACK_FRAMES_ENUM; with no such entry the
      // cast gives null and size() throws NullPointerException.
      ArrayList alStackFrames = (ArrayList) hmContext.get(ScriptContextEnum.STACK_FRAMES_ENUM.db);
      // The search starts at the top of the stack; an empty list gives -1 and the loop body never
      // runs.
      int i = alStackFrames.size() - 1;
      Double dKey = null;

      // look for the innermost frame keyed by a Double
      for (; i >= 0; i--) {
         // Each frame is a HashMap built by pushStackFrame(HashMap, Object), holding its key under
         // STACK_FRAME_KEY_ENUM next to any variables created in that frame.
         HashMap hmFrame = (HashMap) alStackFrames.get(i);

         // Frames pushed through computeStackFrameKey carry String keys and are skipped here. Only
         // frames pushed with a Double key by other callers end the search.
         Object objectKey = hmFrame.get(ScriptContextEnum.STACK_FRAME_KEY_ENUM.db);
         // instanceof is false for null, so a frame whose key entry is null or missing is skipped
         // and the search goes on downward.
         if (objectKey instanceof Double) {
            dKey = (Double) objectKey;
            break;
         }
      }

      // if no such frame was found, use 0
      if (dKey == null) {
         // With no Double-keyed frame on the stack, 0 is used, so keys computed at the outermost
         // level all start with "0.0".
         dKey = new Double(0);
      }
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          dKey,
                                                                                                                          jpGetEnclosingFunctionStackFrameKey);
      }
      return dKey;
   }

   /**
    * Pops the stack frame pushed under the key returned by
    * computeStackFrameKey()
    *
    * @param hmContext
    */
   private void popStackFrame(
                              HashMap hmContext) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpPopStackFrame,
                                                                                                                               this,
                                                                                                                               this,
                                                                                                                               hmContext));
      }
      // Recomputes the key in the same way as the one-argument pushStackFrame, so a push and pop
      // from the same operation in the same enclosing frame meet on the same key.
      popStackFrame(
                    hmContext,
                    computeStackFrameKey(hmContext));
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                          jpPopStackFrame);
      }
   }

   /**
    * Pushes a new frame onto the stack of stack frames and records its level
    * under the given key
    *
    * @param hmContext
    * @param key the stack frame key, which can be used to look up values in the stack
    */
   public void pushStackFrame(
                              HashMap hmContext,
                              Object key) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpPushStackFrameWithKey,
                                                                                                                               this,
                                                                                                                               this,
                                                                                                                               hmContext,
                                                                                                                               key));
      }
      // Both the frame list and the key-to-level map must be in the context; the frame list is the
      // ordered stack and the map records where each keyed frame sits in it.
      ArrayList alStackFrames = (ArrayList) hmContext.get(ScriptContextEnum.STACK_FRAMES_ENUM.db);
      // Every push makes a new map, so variables created later in this frame are separate from
      // those of the frames beneath.
      HashMap hmNewFrame = new HashMap();
      // The key is stored inside the frame itself, which is what the Double-key search reads when
      // it walks the stack.
      hmNewFrame.put(
                     ScriptContextEnum.STACK_FRAME_KEY_ENUM.db,
                     key);
      // Appending makes the new frame the innermost one, which is where createVariable puts new
      // variables and where getVariable and setVariable start looking.
      alStackFrames.add(hmNewFrame);

      // The mapping lets a later pop find the frame by key without scanning the list.
      HashMap hmStackFrameMapping = (HashMap) hmContext.get(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db);
      // The level is stored as a String: with 3 frames already present the new frame sits at index
      // 3 and "3" is recorded. Pushing the same key again overwrites the earlier level, so only
      // the newest push of a key can be popped by key.
      hmStackFrameMapping.put(
                              key,
                              alStackFrames.size()
                                    - 1
                                    + "");
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                          jpPushStackFrameWithKey);
      }
   }

   /**
    * Pops the stack frame pushed in with the given key, together with all
    * frames above it
    *
    * @param hmContext
    * @param key
    */
   public void popStackFrame(
                             HashMap hmContext,
                             Object key) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpPopStackFrameWithKey,
                                                                                                                               this,
                                                                                                                               this,
                                                                                                                               hmContext,
                                                                                                                               key));
      }
      // Pop relies on the same two context entries that push created; both must be present,
      // because size() is called on the frame list.
      ArrayList alStackFrames = (ArrayList) hmContext.get(ScriptContextEnum.STACK_FRAMES_ENUM.db);
      HashMap hmStackFrameMapping = (HashMap) hmContext.get(ScriptContextEnum.OPERATION_STACK_FRAMES_MAP_ENUM.db);
      // The stored level string is parsed back with the stack size as the second argument to
      // checkInt. When the result equals the current size, as it should when the key is unmapped,
      // the loop below removes nothing.
      int nLevel = StringUtils.checkInt((String) hmStackFrameMapping.get(key), alStackFrames.size());

      // Frames are removed from the top down to the recorded level inclusive, so any frames pushed
      // above this one and not yet popped go with it. With 5 frames and level "2", indices 4, 3
      // and 2 are removed and 2 frames remain. Removing from the end keeps the lower indices valid
      // while the loop runs.
      for (int i = alStackFrames.size() - 1; i >= nLevel; i--) {
         alStackFrames.remove(i);
      }

      // Only this key's mapping entry is removed; entries for frames above it stay in the map with
      // levels that no longer exist in the list.
      hmStackFrameMapping.remove(key);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                          jpPopStackFrameWithKey);
      }
   }

   /**
    * Gets the value of a variable
    *
    * @param hmContext
    * @param sVariableName
    * @return
    */
   public static Object getVariable(
                                    HashMap hmContext,
                                    String sVariableName) {
      // Static, so callers can read variables with only the context map and no operation instance.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetVariable,
                                                                                                                               null,
                                                                                                                               null,
                                                                                                                               hmContext,
                                                                                                                               sVariableName));
      }
      // Lookup is innermost first: frames are scanned from the top of the stack down, and the
      // context map itself is the outermost scope.
      ArrayList alStackFrames = (ArrayList) hmContext.get(ScriptContextEnum.STACK_FRAMES_ENUM.db);

      // Starts from the context map, so a name found in no frame is read from the context itself,
      // where global values live.
      HashMap hmTarget = hmContext;
      for (int i = alStackFrames.size() - 1; i >= 0; i--) {
         HashMap hm = (HashMap) alStackFrames.get(i);
         // containsKey, not a non-null value, decides the scope. A variable set to null in an
         // inner frame therefore hides an outer variable with the same name.
         if (hm.containsKey(sVariableName)) {
            hmTarget = hm;
            break;
         }
      }
      // A name absent from every frame and from the context yields null, the same result as a
      // variable that exists and holds null.
      Object oValue = hmTarget.get(sVariableName);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          oValue,
                                                                                                                          jpGetVariable);
      }
      return oValue;
   }

   /**
    * Sets the value of a variable
    *
    * @param hmContext
    * @param sVariableName
    * @param oValue
    */
   public static void setVariable(
                                  HashMap hmContext,
                                  String sVariableName,
                                  Object oValue) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpSetVariable,
                                                                                                                               null,
                                                                                                                               null,
                                                                                                                               new Object[] {
                                                                                                                                   hmContext, sVariableName, oValue
                                                                                                                               }));
      }
      // Assignment uses the same innermost-first search as getVariable, so it updates the nearest
      // existing variable and does not create a new one in the current frame.
      ArrayList alStackFrames = (ArrayList) hmContext.get(ScriptContextEnum.STACK_FRAMES_ENUM.db);

      // When no frame holds the name, the value is written into the context map itself and not
      // into the top frame. Assigning an undeclared name therefore makes it visible from every
      // frame of this context.
      HashMap hmTarget = hmContext;
      for (int i = alStackFrames.size() - 1; i >= 0; i--) {
         HashMap hm = (HashMap) alStackFrames.get(i);
         // As in getVariable, an entry holding null still counts as existing, so the assignment
         // lands in that frame.
         if (hm.containsKey(sVariableName)) {
            hmTarget = hm;
            break;
         }
      }
      // HashMap.put replaces any previous value under the name in the chosen scope; other scopes
      // holding the same name are left unchanged.
      hmTarget.put(
                   sVariableName,
                   oValue);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                          jpSetVariable);
      }
   }

   /**
    * Creates a variable and puts it in the context's stack
    *
    * @param hmContext
    * @param sVariableName
    * @param oValue
    */
   public void createVariable(
                              HashMap hmContext,
                              String sVariableName,
                              Object oValue) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpCreateVariable,
                                                                                                                               this,
                                                                                                                               this,
                                                                                                                               new Object[] {
                                                                                                                                   hmContext, sVariableName, oValue
                                                                                                                               }));
      }
      // Unlike setVariable, creation never searches outer scopes; it declares the name in the
      // current scope.
      ArrayList alStackFrames = (ArrayList) hmContext.get(ScriptContextEnum.STACK_FRAMES_ENUM.db);

      // The new variable goes into the innermost stack frame, or into the
      // context itself when there are no frames.
      HashMap hmTarget = hmContext;
      // With frames present the variable goes into the innermost one, hiding any outer variable of
      // the same name until that frame is popped. For example, with frames [A, B], creating x puts
      // it in B, and popping B makes an outer x visible again.
      if (alStackFrames.size() > 0) {
         hmTarget = (HashMap) alStackFrames.get(alStackFrames.size() - 1);
      }
      // A second creation of the same name in the same frame simply overwrites the first value;
      // there is no duplicate check.
      hmTarget.put(
                   sVariableName,
                   oValue);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                          jpCreateVariable);
      }
   }

   /**
    * Sets the offsets for the chars for this statement
    *
    * @param iLine
    * @param iBegin
    * @param iEnd
    */
   public void setOffset(
                         int iLine,
                         int iBegin,
                         int iEnd) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpSetOffset,
                                                                                                                               this,
                                                                                                                               this,
                                                                                                                               new Object[] {
                                                                                                                                   Conversions
                                                                                                                                         .intObject(iLine),
                                                                                                                                   Conversions
                                                                                                                                         .intObject(iBegin),
                                                                                                                                   Conversions
                                                                                                                                         .intObject(iEnd)
                                                                                                                               }));
      }
      // Setting the flag before the fields lets setOffsetWasCalled() tell apart a real position
      // from the constructor's -1 defaults, even when a caller passes -1 on purpose.
      m_bSet = true;
      m_iLine = iLine;
      m_iBegin = iBegin;
      m_iEnd = iEnd;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                          jpSetOffset);
      }
   }

   /**
    * Returns the line number of where this operation occurred
    *
    * @return
    */
   public int getLine() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetLine,
                                                                                                                               this,
                                                                                                                               this));
      }
      // Still -1 if setOffset() has not been called.
      int iLine = m_iLine;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          Conversions
                                                                                                                                .intObject(iLine),
                                                                                                                          jpGetLine);
      }
      return iLine;
   }

   /**
    * Returns the begin offset of this operation
    *
    * @return
    */
   public int getBeginOffset() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetBeginOffset,
                                                                                                                               this,
                                                                                                                               this));
      }
      // The begin offset is an index into the Script's source text; getSourceAsComment uses it as
      // the inclusive start.
      int iBegin = m_iBegin;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          Conversions
                                                                                                                                .intObject(iBegin),
                                                                                                                          jpGetBeginOffset);
      }
      return iBegin;
   }

   /**
    * Returns the end offset of this operation
    *
    * @return
    */
   public int getEndOffset() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetEndOffset,
                                                                                                                               this,
                                                                                                                               this));
      }
      // The end offset is exclusive in getSourceAsComment: characters from begin up to end - 1 are
      // copied.
      int iEnd = m_iEnd;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          Conversions
                                                                                                                                .intObject(iEnd),
                                                                                                                          jpGetEndOffset);
      }
      return iEnd;
   }

   /**
    * Returns true if setOffset() was called for this
    *
    * @return
    */
   public boolean setOffsetWasCalled() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpSetOffsetWasCalled,
                                                                                                                               this,
                                                                                                                               this));
      }
      // Only setOffset() sets this flag; nothing in this class clears it once set.
      boolean bSet = m_bSet;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          Conversions
                                                                                                                                .booleanObject(bSet),
                                                                                                                          jpSetOffsetWasCalled);
      }
      return bSet;
   }


   /**
    * Describes the operation's alias, position and return type
    */
   @Override
   public String toString() {
      // toString() is not only for display. computeStackFrameKey() uses it to build frame keys, so
      // changing this text, or the return type it prints, changes which frame invoke() pops.
      AustinContext ctx = AustinContext.getCurrentContext();
      StringBuffer sbRes = new StringBuffer();

      // Falls back to the runtime class name when the alias lookup returns nothing usable, so
      // every operation still gets a name in messages and keys.
      String sName =
            StringUtils
                  .checkString(
                               OperationInfo
                                     .getAliasFromOperation(this),
                               this
                                     .getClass()
                                     .getName());
      // The line and offsets are formatted as strings, so an operation without a position shows
      // "-1" for all three values.
      String lineInfo =
            ctx
                  .getMessage(
                              ResourceList.COMMON_INFO_CHARS_LINE,
                              new Object[] {
                                  sName,
                                  String
                                        .valueOf(m_iLine),
                                  String
                                        .valueOf(m_iBegin),
                                  String
                                        .valueOf(m_iEnd)
                              });

      // A null return type is printed as "null" rather than left out, so the message always has
      // the same shape; getScript() also calls toString() when building its error text.
      String typeInfo =
            ctx
                  .getMessage(
                              ResourceList.COMMON_INFO_EXCEPTION_TYPE,
                              new Object[] {
                                  StringUtils
                                        .checkString(
                                                     getReturnType(),
                                                     "null")
                              });


      // Position text comes first and the type text second, joined with nothing in between.
      sbRes.append(lineInfo);
      sbRes.append(typeInfo);
      return sbRes.toString();
   }

   /**
    * Returns the generated Java for this operation. The default throws
    * because compilation is not supported.
    *
    * @return
    */
   public String getJava() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetJava,
                                                                                                                               this,
                                                                                                                               this));
      }
      // The base class cannot produce Java, so any operation that does not override getJava()
      // throws an unchecked exception naming its class. getJavaForOptional and getJavaUnboxed
      // reach this call too.
      throw new RuntimeException(
                                 AustinContext
                                       .getCurrentContext()
                                       .getMessage(
                                                   ResourceList.COMMON_ERROR_COMPILATION_NOT_SUPPORTED,
                                                   new Object[] {
                                                       getClass()
                                                             .getName()
                                                   }));
   }

   /**
    * Returns the generated Java for this operation, and converts to an
    * unboxed object if necessary
    *
    * @return
    */
   public String getJavaUnboxed() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetJavaUnboxed,
                                                                                                                               this,
                                                                                                                               this));
      }
      // A null return type selects no unboxing, but getJava() is still called on the next line
      // first. With the base getJava() this method therefore throws before the null check is
      // reached.
      String sReturnType = getReturnType();
      // The boxed expression text is placed inside a cast and an unboxing call chosen by the
      // declared return type.
      String sBoxed = getJava();
      String sJava;
      // Unknown or missing return types give null, so callers have to check for null before using
      // the result.
      if (sReturnType == null) {
         sJava = null;
      } else if ("java.lang.Boolean".equals(sReturnType)) {
         // For a Boolean expression "b" the result is "((Boolean) b).booleanValue()". The boxed
         // text is cast directly without extra parentheses around it.
         sJava =
               "((Boolean) "
                     + sBoxed
                     + ").booleanValue()";
      } else if ("java.lang.Integer".equals(sReturnType)) {
         // For an Integer expression "a + 1" the result is "((Integer) (a + 1)).intValue()". The
         // extra parentheses keep the cast applying to the whole expression.
         sJava =
               "((Integer) ("
                     + sBoxed
                     + ")).intValue()";
      } else if ("java.lang.Double".equals(sReturnType)) {
         sJava =
               "((Double) ("
                     + sBoxed
                     + ")).doubleValue()";
      } else if ("java.lang.String".equals(sReturnType)) {
         // String needs no unboxing, so the text is only cast and parenthesized: "s" becomes
         // "((String) s)".
         sJava =
               "((String) "
                     + sBoxed
                     + ")";
      } else {
         // Types other than the four handled above give null in the same way as a missing return
         // type.
         sJava = null;
      }
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          sJava,
                                                                                                                          jpGetJavaUnboxed);
      }
      return sJava;
   }

   /**
    * Returns a string representing the java source code for this operation.
    * The default implementation concatenates the getJavaOther() output of
    * the children.
    *
    * @return
    */
   public String getJavaOther() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetJavaOther,
                                                                                                                               this,
                                                                                                                               this));
      }
      StringBuffer sb =
            new StringBuffer();
      // The null check sits in the loop condition, so operations without children yield an empty
      // string and not a NullPointerException.
      for (int i = 0; m_alChildren != null && i < m_alChildren.size(); i++) {
         // Every child must implement IOperation; any other element in the argument list makes
         // this cast throw ClassCastException.
         IOperation iOperation = (IOperation) m_alChildren.get(i);
         sb
               .append(iOperation
                     .getJavaOther());
      }
      // Children's outputs are appended in list order with no separators, so each child must
      // supply its own line breaks.
      String sJava =
            sb
                  .toString();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          sJava,
                                                                                                                          jpGetJavaOther);
      }
      return sJava;
   }

   /**
    * Returns the imports required for the Java source code generation.
    * Subclasses should override this as needed
    *
    * @return
    */
   public HashSet getImports() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetImports,
                                                                                                                               this,
                                                                                                                               this));
      }
      // A fresh set on every call, so callers can add to it without touching the children's sets.
      HashSet setRes =
            new HashSet();
      // Recursive union: each child contributes whatever its getImports returns, so the root's set
      // gathers imports from the whole tree, and duplicates merge because it is a set.
      for (int i = 0; m_alChildren != null && i < m_alChildren.size(); i++) {
         IOperation iChild = (IOperation) m_alChildren.get(i);
         // addAll requires each child to return a non-null set; a child returning null would make
         // this throw NullPointerException.
         setRes
               .addAll(iChild
                     .getImports());
      }
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          setRes,
                                                                                                                          jpGetImports);
      }
      return setRes;
   }

   /**
    * Should return the Java class name for the return type of this operation.
    * This implementation returns null; operations override it to declare
    * their return type.
    *
    * @return
    */
   public String getReturnType() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetReturnType,
                                                                                                                               this,
                                                                                                                               this));
      }
      // The base type is unknown; besides getJavaUnboxed, this value also appears in toString()
      // and therefore in stack frame keys.
      String sReturnType = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          sReturnType,
                                                                                                                          jpGetReturnType);
      }
      return sReturnType;
   }

   /**
    * Used when generating java source code for a statement with optionals or
    * repeating items. Returns "null" if the operation is null, and the
    * operation's java source code otherwise.
    *
    * @param iop
    * @return
    */
   public static String getJavaForOptional(
                                           IOperation iop) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetJavaForOptional,
                                                                                                                               null,
                                                                                                                               null,
                                                                                                                               iop));
      }
      // An absent optional argument becomes the Java literal text "null", so generated calls keep
      // their argument positions. A present one is rendered with getJava(), which throws unless
      // the operation overrides it.
      String sJava =
            (iop == null)
                  ? "null"
                  : iop
                        .getJava();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          sJava,
                                                                                                                          jpGetJavaForOptional);
      }
      return sJava;
   }

   /**
    * Returns the Script that this is a part of
    */
   public Script getScript() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetScript,
                                                                                                                               this,
                                                                                                                               this));
      }
      // Operations must be attached with setScript() before source generation or comment output;
      // this accessor never returns null.
      if (m_script == null) {
         // The message includes this operation, which calls toString() and so the alias lookup and
         // getReturnType().
         throw new RuntimeException(
                                    AustinContext
                                          .getCurrentContext()
                                          .getMessage(
                                                      ResourceList.COMMON_ERROR_GETSCRIPT_CALLED_SCRIPT_IS,
                                                      new Object[] {
                                                          this
                                                      }));
      }
      Script script = m_script;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          script,
                                                                                                                          jpGetScript);
      }
      return script;
   }

   /**
    * Sets the script for this operation
    *
    * @param script
    */
   public void setScript(
                         Script script) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpSetScript,
                                                                                                                               this,
                                                                                                                               this,
                                                                                                                               script));
      }
      // Rejecting null keeps the getScript() rule that a set script is never null.
      if (script == null) {
         throw new RuntimeException(
                                    AustinContext
                                          .getCurrentContext()
                                          .getMessage(
                                                      ResourceList.COMMON_ERROR_CALLED_SETSCRIPT_WITH_NULL_SCRIPT));
      }
      // Any earlier script is replaced; nothing here stops the same operation from being moved to
      // another script.
      m_script = script;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                          jpSetScript);
      }
   }

   /**
    * Returns false if any child of this operation is a SequenceOperation,
    * true otherwise.
    *
    * @return
    */
   public boolean shouldPrint() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpShouldPrint,
                                                                                                                               this,
                                                                                                                               this));
      }
      // Defaults to true, which covers operations whose children list is null or empty.
      boolean bRet = true;
      // Only direct children are checked; a SequenceOperation nested deeper does not change the
      // result.
      if (m_alChildren != null) {
         boolean bFoundSequenceOp = false;
         for (Iterator iter = m_alChildren.iterator(); iter.hasNext(); ) {
            IOperation iop = (IOperation) iter.next();
            // instanceof also matches subclasses of SequenceOperation, and a null element is not a
            // match.
            if (iop instanceof SequenceOperation) {
               bFoundSequenceOp = true;
               break;
            }
         }

         // Finding one sequence child is enough; the loop stops at the first match.
         if (bFoundSequenceOp) {
            bRet = false;
         }
      }
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          Conversions
                                                                                                                                .booleanObject(bRet),
                                                                                                                          jpShouldPrint);
      }
      return bRet;
   }

   /**
    * Returns the source code for this operation with each line prefixed by
    * Java comment chars.
    *
    * @return
    */
   public String getSourceAsComment(
                                    boolean wrapStatement) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetSourceAsCommentWrapped,
                                                                                                                               this,
                                                                                                                               this,
                                                                                                                               Conversions
                                                                                                                                     .booleanObject(wrapStatement)));
      }
      // These are the fields set by setOffset(); without that call both are -1 and the range form
      // treats the source as missing.
      int beginOffset = getBeginOffset();
      int endOffset = getEndOffset();
      // Delegates to the range form so subclasses can quote a sub-range of their source with the
      // same formatting.
      String sComment =
            getSourceAsComment(
                               beginOffset,
                               endOffset,
                               wrapStatement);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          sComment,
                                                                                                                          jpGetSourceAsCommentWrapped);
      }
      return sComment;
   }

   /**
    * Returns the source code that a given segment represents
    *
    * @param beginOffset
    * @param endOffset
    * @return
    */
   protected String getSourceAsComment(
                                        int beginOffset,
                                        int endOffset,
                                        boolean wrapStatement) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetSourceAsCommentRange,
                                                                                                                               this,
                                                                                                                               this,
                                                                                                                               new Object[] {
                                                                                                                                   Conversions
                                                                                                                                         .intObject(beginOffset),
                                                                                                                                   Conversions
                                                                                                                                         .intObject(endOffset),
                                                                                                                                   Conversions
                                                                                                                                         .booleanObject(wrapStatement)
                                                                                                                               }));
      }
      // getScript() throws when no script was set, so the range form also needs setScript() first.
      Script script = getScript();
      String sResult;
      if (script == null) {
         sResult = "";
      } else {
         // A script with no source text gives an empty string whether or not wrapping was asked
         // for.
         String sSource = script.getSourceScript();
         if (sSource != null) {
            // A negative begin or an end before begin counts as missing position. With wrapping
            // on, a single placeholder comment line at the current indentation is returned;
            // otherwise an empty string.
            if ((beginOffset < 0) || (endOffset < beginOffset)) {
               // The begin / end offsets weren't set, so there is no source to copy
               sResult =
                     wrapStatement
                           ? script
                                 .getIndentation()
                                 + "// NO BEGIN or END chars for line\n"
                           : "";
            } else {
               // reserve room for the copied chars plus a few extra
               StringBuffer sb = new StringBuffer(endOffset - beginOffset
                                                        + 3);
               // The first copied line gets its indentation and comment marker here; later lines
               // get theirs when a newline is met inside the loop.
               if (wrapStatement) {
                  sb
                        .append(script
                              .getIndentation()
                              + "// ");
               }
               // begin is inclusive and end exclusive; end must not be past the source length, or
               // charAt throws StringIndexOutOfBoundsException. Equal offsets copy nothing, giving
               // just the marker and a newline when wrapped.
               for (int i = beginOffset; i < endOffset; i++) {
                  // Characters are copied one by one so each inner newline can be turned into a
                  // newline plus a fresh indentation and comment marker.
                  char ch = sSource.charAt(i);
                  // Worked example: source "a=1;\nb=2;\n", begin 0, end 10, wrap on, indentation
                  // two spaces. The newline at index 4 becomes "\n  // "; the one at index 9 is
                  // the last and is kept as a plain newline, giving "  // a=1;\n  // b=2;\n"
                  // before the closing newline. The marker is added even when wrapStatement is
                  // false.
                  if (ch == '\n' && i < endOffset
                                      - 1) { // If the line break is at the last offset, just leave it alone
                     sb
                           .append("\n" + script
                                 .getIndentation()
                                 + "// ");
                  } else {
                     sb.append(ch);
                  }
               }
               // The closing newline is added only when wrapping, so the wrapped example above
               // ends with two newlines when the range already ended with one.
               if (wrapStatement) {
                  sb.append("\n");
               }
               // The indentation is read from the Script on each use, so the text follows whatever
               // level the brace printers have set at the time.
               sResult = sb.toString();
            }
         } else {
            // No source text means nothing to quote, so no placeholder line is produced either.
            sResult = "";
         }
      }
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          sResult,
                                                                                                                          jpGetSourceAsCommentRange);
      }
      return sResult;
   }


   /**
    * Returns the indentation String for this script.
    *
    * @return
    */
   protected String getIndentation() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpGetIndentation,
                                                                                                                               this,
                                                                                                                               this));
      }
      // Reads the Script's current indentation, which printOpeningBrace and printClosingBrace
      // change, so the result depends on how many braces are open.
      String sIndentation =
            getScript()
                  .getIndentation();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                                                                                                          sIndentation,
                                                                                                                          jpGetIndentation);
      }
      return sIndentation;
   }


   /**
    * Decrements the script's indentation level and prints the closing brace
    * for this operation with the correct tab characters
    *
    * @param sb StringBuffer to append the "}" brace to
    */
   protected void printClosingBrace(
                                    StringBuffer sb) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpPrintClosingBrace,
                                                                                                                               this,
                                                                                                                               this,
                                                                                                                               sb));
      }
      // The level is lowered before the indentation is read, so the closing brace lines up with
      // its matching opening brace one level out.
      getScript()
            .decrementIndentationLevel();
      // Each brace gets its own line; the text is appended to the caller's buffer and not
      // returned.
      sb
            .append(getIndentation()
                  + "}\n");
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                          jpPrintClosingBrace);
      }
   }

   /**
    * Prints the opening brace for this operation with the correct tab
    * characters and increments the script's indentation level
    *
    * @param sb StringBuffer to append the "{" brace to
    */
   protected void printOpeningBrace(
                                    StringBuffer sb) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                                                                                                 this,
                                                                                                                 Factory
                                                                                                                       .makeJP(
                                                                                                                               jpPrintOpeningBrace,
                                                                                                                               this,
                                                                                                                               this,
                                                                                                                               sb));
      }
      // The opening brace is printed at the current level before the level is raised, so the body
      // that follows is indented one step deeper. Each call must be matched by one
      // printClosingBrace, or later lines of the script's output stay shifted.
      sb
            .append(getIndentation()
                  + "{\n");
      // Indentation state lives on the shared Script, so nested operations printing into the same
      // script see each other's brace levels.
      getScript()
            .incrementIndentationLevel();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                                                                                                          jpPrintOpeningBrace);
      }
   }

   /**
    * Rethrows the given throwable as it is, without wrapping it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(
                                                                          Throwable thrown)
         throws T {
      // The cast to the type parameter is erased at run time, so the original throwable, checked
      // or not, is thrown without wrapping, and the method never returns normally. The
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
