/*
 * Holds one record of eight values, six int ids and two path strings, and reports each use to a
 * tracing aspect. The static initializer builds one join point descriptor per constructor and
 * accessor, and every constructor, getter and setter reuses its own descriptor. Each reports
 * entry, and each getter and setter also reports return, but only when WPCAllTracing.ajc$if_1()
 * returns true at that moment. The two string values pass through StringUtils.checkStringLength
 * with limits of 400 and 1000 in the full constructor and in their setters. clone gives a
 * field-for-field copy, and toString dumps all eight fields.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implementing Cloneable is what lets super.clone() in clone() succeed rather than throw
 * CloneNotSupportedException.
 */
public class GenWflSptStepPath implements Cloneable
{
  /**
   * A zero-length array has no slots to modify, so this one instance can be handed to every caller
   * that needs an empty result; it is assigned last in the static block.
   */
  public static final GenWflSptStepPath[] EMPTY_ARRAY;
  /**
   * Each int field starts at -1 in both constructors; the full constructor then replaces it with
   * its argument.
   */
  protected int m_cmpId;
  protected int m_id;
  protected int m_rootWflId;
  protected int m_leafParentStepId;
  protected int m_leafWflId;
  protected int m_leafStepId;
  /**
   * Capped by checkStringLength with a limit of 400 whenever set through the full constructor or
   * setLeafStepPath.
   */
  protected String m_leafStepPath;
  /**
   * Same handling as m_leafStepPath but with a limit of 1000.
   */
  protected String m_leafStepTextPath;
  /**
   * One descriptor per traced member, created once at class load and shared by all instances; none
   * is reassigned after the static block.
   */
  private static final JoinPoint.StaticPart constructorNoArgsJp;
  private static final JoinPoint.StaticPart constructorJp;
  private static final JoinPoint.StaticPart getCmpIdJp;
  private static final JoinPoint.StaticPart setCmpIdJp;
  private static final JoinPoint.StaticPart getIdJp;
  private static final JoinPoint.StaticPart setIdJp;
  private static final JoinPoint.StaticPart getRootWflIdJp;
  private static final JoinPoint.StaticPart setRootWflIdJp;
  private static final JoinPoint.StaticPart getLeafParentStepIdJp;
  private static final JoinPoint.StaticPart setLeafParentStepIdJp;
  private static final JoinPoint.StaticPart getLeafWflIdJp;
  private static final JoinPoint.StaticPart setLeafWflIdJp;
  private static final JoinPoint.StaticPart getLeafStepIdJp;
  private static final JoinPoint.StaticPart setLeafStepIdJp;
  private static final JoinPoint.StaticPart getLeafStepPathJp;
  private static final JoinPoint.StaticPart setLeafStepPathJp;
  private static final JoinPoint.StaticPart getLeafStepTextPathJp;
  private static final JoinPoint.StaticPart setLeafStepTextPathJp;

  // Static join point descriptors used by the tracing aspects
  static
  {
    // Class.forName declares the checked ClassNotFoundException, which a static initializer may
    // not throw directly, so the whole setup sits inside this try.
    try {
      // Every descriptor below is made from this one factory, so all share the same file name and
      // declaring class.
      Factory factory = new Factory("GenWflSptStepPath.java",
          Class.forName("com.ibm.ccd.common.gendb.GenWflSptStepPath"));
      constructorNoArgsJp = factory.makeSJP("constructor-execution",
          factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenWflSptStepPath", "", "", ""), 46);
      // The colon-separated strings list parameter types and names in the same order as the
      // eight-argument constructor, so tracing can label each argument it receives.
      constructorJp = factory.makeSJP("constructor-execution",
          factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenWflSptStepPath",
          "int:int:int:int:int:int:java.lang.String:java.lang.String:",
          "cmpId:id:rootWflId:leafParentStepId:leafWflId:leafStepId:leafStepPath:leafStepTextPath:", ""), 52);
      getLeafWflIdJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getLeafWflId", "com.ibm.ccd.common.gendb.GenWflSptStepPath", "", "", "",
          "int"), 128);
      setLeafWflIdJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setLeafWflId", "com.ibm.ccd.common.gendb.GenWflSptStepPath", "int:",
          "leafWflId:", "", "void"), 135);
      getLeafStepIdJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getLeafStepId", "com.ibm.ccd.common.gendb.GenWflSptStepPath", "", "",
          "", "int"), 142);
      setLeafStepIdJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setLeafStepId", "com.ibm.ccd.common.gendb.GenWflSptStepPath", "int:",
          "leafStepId:", "", "void"), 149);
      getLeafStepPathJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getLeafStepPath", "com.ibm.ccd.common.gendb.GenWflSptStepPath", "", "",
          "", "java.lang.String"), 156);
      setLeafStepPathJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setLeafStepPath", "com.ibm.ccd.common.gendb.GenWflSptStepPath",
          "java.lang.String:", "leafStepPath:", "", "void"), 163);
      getLeafStepTextPathJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getLeafStepTextPath", "com.ibm.ccd.common.gendb.GenWflSptStepPath", "",
          "", "", "java.lang.String"), 170);
      setLeafStepTextPathJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setLeafStepTextPath", "com.ibm.ccd.common.gendb.GenWflSptStepPath",
          "java.lang.String:", "leafStepTextPath:", "", "void"), 177);
      getCmpIdJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getCmpId", "com.ibm.ccd.common.gendb.GenWflSptStepPath", "", "", "",
          "int"), 72);
      setCmpIdJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setCmpId", "com.ibm.ccd.common.gendb.GenWflSptStepPath", "int:",
          "cmpId:", "", "void"), 79);
      getIdJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getId", "com.ibm.ccd.common.gendb.GenWflSptStepPath", "", "", "", "int"),
          86);
      setIdJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setId", "com.ibm.ccd.common.gendb.GenWflSptStepPath", "int:", "id:", "",
          "void"), 93);
      getRootWflIdJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getRootWflId", "com.ibm.ccd.common.gendb.GenWflSptStepPath", "", "", "",
          "int"), 100);
      setRootWflIdJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setRootWflId", "com.ibm.ccd.common.gendb.GenWflSptStepPath", "int:",
          "rootWflId:", "", "void"), 107);
      getLeafParentStepIdJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getLeafParentStepId", "com.ibm.ccd.common.gendb.GenWflSptStepPath", "",
          "", "", "int"), 114);
      setLeafParentStepIdJp = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setLeafParentStepId", "com.ibm.ccd.common.gendb.GenWflSptStepPath",
          "int:", "leafParentStepId:", "", "void"), 121);

      // Assigned inside the try like the descriptors, so it is set only if all descriptor calls
      // succeed.
      EMPTY_ARRAY = new GenWflSptStepPath[0];
    }
    catch (Throwable thrown) {
      // Writing throw before the call makes the compiler treat the catch path as ending abruptly,
      // so the final statics still count as definitely assigned; the helper itself throws the
      // original Throwable unwrapped, and the JVM reports anything that is not an Error as
      // ExceptionInInitializerError.
      throw rethrowUnchecked(thrown);
    }
  }

  public GenWflSptStepPath()
  {
    // When the guard is false no join point object is built, so untraced construction costs only
    // this check.
    if (WPCAllTracing.ajc$if_1()) {
      WPCTracing tracer = WPCAllNonSensitiveTracing
          .aspectOf();

      // No argument array is passed because this constructor takes none; this object is supplied
      // as both the executing object and the target.
      JoinPoint tjp = Factory.makeJP(constructorNoArgsJp, this, this);

      tracer.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, tjp);
    }

    // These -1 and empty-string values are what an object built without arguments keeps until its
    // setters are called.
    this.m_cmpId = -1;

    this.m_id = -1;

    this.m_rootWflId = -1;

    this.m_leafParentStepId = -1;

    this.m_leafWflId = -1;

    this.m_leafStepId = -1;

    this.m_leafStepPath = "";

    this.m_leafStepTextPath = "";
  }

  public GenWflSptStepPath(int cmpId, int id, int rootWflId,
      int leafParentStepId, int leafWflId, int leafStepId,
      String leafStepPath, String leafStepTextPath) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCTracing tracer = WPCAllNonSensitiveTracing
          .aspectOf();

      // Ints are boxed through Conversions.intObject so they fit the Object array; the two strings
      // go in as received, so a null argument is traced as null before the substitution further
      // down.
      JoinPoint tjp = Factory.makeJP(constructorJp, this, this, new Object[] {
          Conversions.intObject(cmpId), 
          Conversions.intObject(id),
          Conversions.intObject(rootWflId),
          Conversions.intObject(leafParentStepId),
          Conversions.intObject(leafWflId),
          Conversions.intObject(leafStepId),
          leafStepPath, leafStepTextPath });

      tracer.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, tjp);
    }

    // The same defaults as the no-argument constructor are assigned first; the ints are then
    // replaced directly, and the strings are replaced after the null check and length check.
    this.m_cmpId = -1;

    this.m_id = -1;

    this.m_rootWflId = -1;

    this.m_leafParentStepId = -1;

    this.m_leafWflId = -1;

    this.m_leafStepId = -1;

    this.m_leafStepPath = "";

    this.m_leafStepTextPath = "";
    this.m_cmpId = cmpId;
    this.m_id = id;
    this.m_rootWflId = rootWflId;
    this.m_leafParentStepId = leafParentStepId;
    this.m_leafWflId = leafWflId;
    this.m_leafStepId = leafStepId;
    // A null argument becomes "" before the length check, so null is never handed to
    // checkStringLength here; a 500-character path is checked against 400, while the text path
    // below is checked against 1000.
    this.m_leafStepPath = StringUtils
        .checkStringLength(
        leafStepPath == null ? "" : 
          leafStepPath, 400);
    this.m_leafStepTextPath = StringUtils
        .checkStringLength(
        leafStepTextPath == null ? "" : 
          leafStepTextPath, 1000);
  }

  /**
   * Each getter follows one pattern: before-advice with the join point, read the field into ret,
   * then after-returning advice given that same value.
   */
  public int getCmpId() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getCmpIdJp, this, this));
    }
    // Reading into a local first means the advice and the caller see one and the same value.
    int ret = this.m_cmpId;
    // The guard is evaluated again rather than reused, so if its result changes between the two
    // checks the after-advice can run without the before-advice, or the reverse.
    if (WPCAllTracing.ajc$if_1()) {
      // Variant 4 of the after-returning advice takes the returned value, boxed for ints; setters
      // use variant 3, which takes only the descriptor.
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
          Conversions.intObject(ret), getCmpIdJp);
    }

    return ret; } 
  /**
   * Each setter follows one pattern: before-advice carrying the new value, the assignment, then
   * after-returning advice with no value.
   */
  public void setCmpId(int cmpId) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setCmpIdJp, this, this, 
          Conversions.intObject(cmpId)));
    }

    // Plain assignment with no range check, so any int, including -1 or negatives, is stored.
    this.m_cmpId = cmpId;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
          setCmpIdJp);
    }
  }

  public int getId() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getIdJp, this, this));
    }
    int ret = this.m_id;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
          Conversions.intObject(ret), getIdJp);
    }

    return ret; } 
  public void setId(int id) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setIdJp, this, this, 
          Conversions.intObject(id)));
    }

    this.m_id = id;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
          setIdJp);
    }
  }

  public int getRootWflId() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getRootWflIdJp, this, this));
    }
    int ret = this.m_rootWflId;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
          Conversions.intObject(ret), getRootWflIdJp);
    }

    return ret; } 
  public void setRootWflId(int rootWflId) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setRootWflIdJp, this, this, 
          Conversions.intObject(rootWflId)));
    }

    this.m_rootWflId = rootWflId;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
          setRootWflIdJp);
    }
  }

  public int getLeafParentStepId() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getLeafParentStepIdJp, this, this));
    }
    int ret = this.m_leafParentStepId;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
          Conversions.intObject(ret), getLeafParentStepIdJp);
    }

    return ret; } 
  public void setLeafParentStepId(int leafParentStepId) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setLeafParentStepIdJp, this, this, 
          Conversions.intObject(leafParentStepId)));
    }

    this.m_leafParentStepId = leafParentStepId;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
          setLeafParentStepIdJp);
    }
  }

  public int getLeafWflId() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getLeafWflIdJp, this, this));
    }
    int ret = this.m_leafWflId;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
          Conversions.intObject(ret), getLeafWflIdJp);
    }

    return ret; } 
  public void setLeafWflId(int leafWflId) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setLeafWflIdJp, this, this, 
          Conversions.intObject(leafWflId)));
    }

    this.m_leafWflId = leafWflId;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
          setLeafWflIdJp);
    }
  }

  public int getLeafStepId() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getLeafStepIdJp, this, this));
    }
    int ret = this.m_leafStepId;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
          Conversions.intObject(ret), getLeafStepIdJp);
    }

    return ret; } 
  public void setLeafStepId(int leafStepId) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setLeafStepIdJp, this, this, 
          Conversions.intObject(leafStepId)));
    }

    this.m_leafStepId = leafStepId;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
          setLeafStepIdJp);
    }
  }

  public String getLeafStepPath() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getLeafStepPathJp, this, this));
    }
    String ret = this.m_leafStepPath;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
          ret, getLeafStepPathJp);
    }

    return ret; } 
  public void setLeafStepPath(String leafStepPath) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setLeafStepPathJp, this, this, 
          leafStepPath));
    }

    // Unlike the full constructor, the argument goes to checkStringLength without a null-to-empty
    // substitution, so what is stored for null depends entirely on that method.
    this.m_leafStepPath =  StringUtils
        .checkStringLength(leafStepPath, 400);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
          setLeafStepPathJp);
    }
  }

  public String getLeafStepTextPath()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getLeafStepTextPathJp, this, this));
    }
    String ret = this.m_leafStepTextPath;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
          ret, getLeafStepTextPathJp);
    }

    return ret; } 
  public void setLeafStepTextPath(String leafStepTextPath) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setLeafStepTextPathJp, this, this, 
          leafStepTextPath));
    }

    // Same handling as setLeafStepPath, with the limit of 1000 used by the full constructor for
    // this field.
    this.m_leafStepTextPath =  StringUtils
        .checkStringLength(leafStepTextPath, 1000);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf()
          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
          setLeafStepTextPathJp);
    }
  }

  /**
   * Produces one line per field between an opening and closing marker; for example a default
   * object prints "<== object 'GenWflSptStepPath'", then "    m_cmpId = '-1'" and so on through "
   * m_leafStepTextPath = ''", and finally "==>". No tracing advice runs here.
   */
  @Override
  public String toString()
  {
    StringBuilder buf = new StringBuilder();

    buf.append("<== object 'GenWflSptStepPath'\n");
    buf.append("    m_cmpId = '").append(this.m_cmpId).append("'\n");
    buf.append("    m_id = '").append(this.m_id).append("'\n");
    buf.append("    m_rootWflId = '").append(this.m_rootWflId)
      .append("'\n");
    buf.append("    m_leafParentStepId = '").append(this.m_leafParentStepId)
      .append("'\n");
    buf.append("    m_leafWflId = '").append(this.m_leafWflId)
      .append("'\n");
    buf.append("    m_leafStepId = '").append(this.m_leafStepId)
      .append("'\n");
    buf.append("    m_leafStepPath = '").append(this.m_leafStepPath)
      .append("'\n");
    buf.append("    m_leafStepTextPath = '").append(this.m_leafStepTextPath)
      .append("'\n");
    buf.append("==>\n");

    return buf.toString();
  }

  /**
   * Object.clone copies each field as it is; the fields are ints and Strings, which are immutable,
   * so the copy shares no changeable state with the source. No entry or return tracing runs here,
   * only exception tracing.
   */
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    try {
      return super.clone();
    }
    catch (Exception e) {
      // The failure goes to the exception tracing aspect before it propagates, so it is recorded
      // even if a caller swallows it.
      WPCAllExceptionTracing.aspectOf()
          .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
          e);

      // Because e is never reassigned and the try only calls super.clone(), Java allows rethrowing
      // it under the narrower throws clause of CloneNotSupportedException plus unchecked
      // exceptions.
      throw e;
    }
  }

  // Rethrows any throwable without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so no cast check occurs and the Throwable leaves
    // unchanged while the compiler sees only an unchecked type; the declared RuntimeException
    // return is never actually produced.
    throw (T) thrown;
  }
}
