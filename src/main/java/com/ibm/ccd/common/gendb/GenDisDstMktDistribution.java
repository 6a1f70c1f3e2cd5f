/*
 * Holds one distribution record as two int ids and twelve strings, with a getter and a setter per
 * field, a multi-line toString that masks the password, and a shallow clone. Every string stored
 * by the full constructor or by a setter first goes through StringUtils.checkStringLength with a
 * limit for that field of 1, 100 or 500. The constructors and accessors report to the tracing
 * aspects. A guard call to WPCAllTracing.ajc$if_1() decides whether before advice, and in getters
 * and setters after-returning advice, receives a join point built from a static descriptor. Those
 * descriptors are assigned once, during class initialization.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements Cloneable so that the call to Object.clone inside clone() copies the object instead
 * of throwing CloneNotSupportedException.
 */
public class GenDisDstMktDistribution implements Cloneable {
  /**
   * One shared zero-length array that any caller can return or pass instead of allocating a new
   * empty array, since it has no elements that could be changed.
   */
  public static final GenDisDstMktDistribution[] EMPTY_ARRAY = new GenDisDstMktDistribution[0];

  /**
   * Both constructors start this at -1, and the full constructor then overwrites it with its
   * argument. So -1 remains only on instances built with no arguments, or given -1 explicitly. No
   * code here range-checks it.
   */
  protected int m_companyId;

  /**
   * Follows the same -1 starting rule as the company id. The setter and the full constructor
   * accept any int, negative values included.
   */
  protected int m_distributionId;

  /**
   * Limited to 100 through checkStringLength, both in the full constructor and in
   * setDistributionName.
   */
  protected String m_distributionName;

  /**
   * Limited to 1, the tightest limit in the class. The full constructor and setDestination both
   * use it.
   */
  protected String m_destination;

  /**
   * Also limited to 1, in both the full constructor and setType.
   */
  protected String m_type;

  /**
   * Email, hostname, userid, password, from, to and sub all pass the same limit of 100 to
   * checkStringLength.
   */
  protected String m_email;

  protected String m_hostname;

  protected String m_userid;

  /**
   * toString prints a fixed mask in place of this value. getPassword still returns the stored
   * string itself.
   */
  protected String m_password;

  /**
   * Path and localpath share the largest limit, 500, in both the full constructor and their
   * setters.
   */
  protected String m_path;

  protected String m_from;

  protected String m_to;

  protected String m_sub;

  /**
   * Limited to 500, like m_path.
   */
  protected String m_localpath;

  /**
   * Reports construction to the before advice with no argument array. It then sets both ids to -1
   * and every string to "", so each getter returns "" rather than null until a setter stores
   * something else.
   */
  public GenDisDstMktDistribution() {
    // The guard runs before any field is assigned, so advice that inspects this object sees the
    // Java defaults of 0 and null, not the -1 and "" set below.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(noArgConstructorJp, this, this));
    }

    m_companyId = -1;
    m_distributionId = -1;
    // Empty strings are stored directly here, without going through checkStringLength.
    m_distributionName = "";
    m_destination = "";
    m_type = "";
    m_email = "";
    m_hostname = "";
    m_userid = "";
    m_password = "";
    m_path = "";
    m_from = "";
    m_to = "";
    m_sub = "";
    m_localpath = "";
  }

  /**
   * The fourteen arguments map in order onto the fields. Each null string argument is turned into
   * "" before its length check, so checkStringLength never receives null from this constructor.
   * For example, aEmail null gives m_email "", while aHostname "h" becomes checkStringLength("h",
   * 100).
   */
  public GenDisDstMktDistribution(int aCompanyId, int aDistributionId, String aDistributionName, String aDestination,
      String aType, String aEmail, String aHostname, String aUserid, String aPassword, String aPath, String aFrom,
      String aTo, String aSub, String aLocalpath) {
    // The argument array handed to the advice holds all fourteen arguments as received, in
    // declaration order, before null substitution or length checks. The two ints are boxed with
    // Conversions.intObject because the join point carries Objects.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(argConstructorJp, this, this, new Object[] { Conversions.intObject(aCompanyId),
              Conversions.intObject(aDistributionId), aDistributionName, aDestination, aType, aEmail, aHostname,
              aUserid, aPassword, aPath, aFrom, aTo, aSub, aLocalpath }));
    }

    // Every field is first reset to the no-argument defaults and then overwritten below. The final
    // state therefore depends only on the arguments.
    m_companyId = -1;
    m_distributionId = -1;
    m_distributionName = "";
    m_destination = "";
    m_type = "";
    m_email = "";
    m_hostname = "";
    m_userid = "";
    m_password = "";
    m_path = "";
    m_from = "";
    m_to = "";
    m_sub = "";
    m_localpath = "";
    // Both ids are copied as given, with no range check, so a caller can pass -1 and get the same
    // state as the no-argument constructor.
    m_companyId = aCompanyId;
    m_distributionId = aDistributionId;
    // A null name becomes "" and is then checked against 100.
    m_distributionName = StringUtils.checkStringLength(aDistributionName != null ? aDistributionName : "", 100);
    // Destination and type are checked against 1, so a null argument becomes "" and a
    // one-character code passes through checkStringLength unchanged in length.
    m_destination = StringUtils.checkStringLength(aDestination != null ? aDestination : "", 1);
    m_type = StringUtils.checkStringLength(aType != null ? aType : "", 1);
    m_email = StringUtils.checkStringLength(aEmail != null ? aEmail : "", 100);
    m_hostname = StringUtils.checkStringLength(aHostname != null ? aHostname : "", 100);
    m_userid = StringUtils.checkStringLength(aUserid != null ? aUserid : "", 100);
    m_password = StringUtils.checkStringLength(aPassword != null ? aPassword : "", 100);
    // Path and localpath are checked against 500, five times the limit used for the other text
    // fields.
    m_path = StringUtils.checkStringLength(aPath != null ? aPath : "", 500);
    m_from = StringUtils.checkStringLength(aFrom != null ? aFrom : "", 100);
    m_to = StringUtils.checkStringLength(aTo != null ? aTo : "", 100);
    m_sub = StringUtils.checkStringLength(aSub != null ? aSub : "", 100);
    m_localpath = StringUtils.checkStringLength(aLocalpath != null ? aLocalpath : "", 500);
  }

  /**
   * Reads the field into inlineReturn first, so the same value can go to the after-returning
   * advice and then be returned. With tracing off, the only extra work is the two guard calls.
   */
  public int getCompanyId() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getCompanyIdJp, this, this));
    }

    int inlineReturn = m_companyId;
    // Calls the guard again rather than reusing the result from the before call. The int is boxed
    // because the advice takes an Object.
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(inlineReturn), getCompanyIdJp);
    return inlineReturn;
  }

  /**
   * Sets the company id. The before advice receives the new value as the join point argument, then
   * the field is written. The after-returning advice gets only the static descriptor, with no
   * value, since the method returns void.
   */
  public void setCompanyId(int aValue) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setCompanyIdJp, this, this, Conversions.intObject(aValue)));
    }

    // Stores the value with no validation, so -1 or any other negative int is accepted.
    m_companyId = aValue;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCompanyIdJp);
  }

  /**
   * Returns the distribution id through the same read, report, then return sequence as
   * getCompanyId, boxing the int for the advice.
   */
  public int getDistributionId() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getDistributionIdJp, this, this));
    }

    int inlineReturn = m_distributionId;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(inlineReturn), getDistributionIdJp);
    return inlineReturn;
  }

  /**
   * Sets the distribution id, following the same advice order as setCompanyId.
   */
  public void setDistributionId(int aValue) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setDistributionIdJp, this, this, Conversions.intObject(aValue)));
    }

    // Stores the value with no range check.
    m_distributionId = aValue;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setDistributionIdJp);
  }

  /**
   * Returns the stored reference. Strings are immutable, so a caller cannot change the field
   * through the returned value.
   */
  public String getDistributionName() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getDistributionNameJp, this, this));
    }

    String inlineReturn = m_distributionName;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(inlineReturn, getDistributionNameJp);
    return inlineReturn;
  }

  /**
   * Unlike the full constructor, this setter does not turn null into "". aValue goes to
   * checkStringLength as given, so whatever that method does with null decides the field's value.
   */
  public void setDistributionName(String aValue) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setDistributionNameJp, this, this, aValue));
    }

    // Uses the same limit of 100 as the full constructor, so both paths store names under one
    // rule.
    m_distributionName = StringUtils.checkStringLength(aValue, 100);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setDistributionNameJp);
  }

  /**
   * Returns the destination, which both the full constructor and setDestination kept within the
   * limit of 1.
   */
  public String getDestination() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getDestinationJp, this, this));
    }

    String inlineReturn = m_destination;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(inlineReturn, getDestinationJp);
    return inlineReturn;
  }

  /**
   * Sets the destination. The raw value reaches the before advice before the length check runs.
   */
  public void setDestination(String aValue) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setDestinationJp, this, this, aValue));
    }

    // Uses a limit of 1, matching the full constructor.
    m_destination = StringUtils.checkStringLength(aValue, 1);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setDestinationJp);
  }

  /**
   * Returns the type code, kept within a limit of 1 like the destination.
   */
  public String getType() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getTypeJp, this, this));
    }

    String inlineReturn = m_type;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(inlineReturn, getTypeJp);
    return inlineReturn;
  }

  /**
   * Sets the type, with the same null handling as the other string setters: there is no
   * substitution of "".
   */
  public void setType(String aValue) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setTypeJp, this, this, aValue));
    }

    // Uses a limit of 1, matching the full constructor.
    m_type = StringUtils.checkStringLength(aValue, 1);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setTypeJp);
  }

  /**
   * Returns the email exactly as stored after its length check.
   */
  public String getEmail() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getEmailJp, this, this));
    }

    String inlineReturn = m_email;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(inlineReturn, getEmailJp);
    return inlineReturn;
  }

  /**
   * Sets the email. The value is checked against 100 only after the before advice has seen it.
   */
  public void setEmail(String aValue) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setEmailJp, this, this, aValue));
    }

    // Uses the same limit of 100 as the full constructor.
    m_email = StringUtils.checkStringLength(aValue, 100);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setEmailJp);
  }

  /**
   * Returns the hostname exactly as stored.
   */
  public String getHostname() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getHostnameJp, this, this));
    }

    String inlineReturn = m_hostname;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(inlineReturn, getHostnameJp);
    return inlineReturn;
  }

  /**
   * Sets the hostname, which goes through the shared limit of 100.
   */
  public void setHostname(String aValue) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setHostnameJp, this, this, aValue));
    }

    // Uses the same limit of 100 as the full constructor.
    m_hostname = StringUtils.checkStringLength(aValue, 100);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setHostnameJp);
  }

  /**
   * Returns the userid exactly as stored.
   */
  public String getUserid() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getUseridJp, this, this));
    }

    String inlineReturn = m_userid;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(inlineReturn, getUseridJp);
    return inlineReturn;
  }

  /**
   * Sets the userid, which goes through the shared limit of 100.
   */
  public void setUserid(String aValue) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setUseridJp, this, this, aValue));
    }

    // Uses the same limit of 100 as the full constructor.
    m_userid = StringUtils.checkStringLength(aValue, 100);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setUseridJp);
  }

  /**
   * Returns the stored password unmasked. Only toString replaces it with asterisks.
   */
  public String getPassword() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getPasswordJp, this, this));
    }

    String inlineReturn = m_password;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(inlineReturn, getPasswordJp);
    return inlineReturn;
  }

  /**
   * Sets the password, checked against 100 like the other short text fields.
   */
  public void setPassword(String aValue) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setPasswordJp, this, this, aValue));
    }

    // Uses the same limit of 100 as the full constructor.
    m_password = StringUtils.checkStringLength(aValue, 100);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setPasswordJp);
  }

  /**
   * Returns the path, which can hold up to 500 after its length check.
   */
  public String getPath() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getPathJp, this, this));
    }

    String inlineReturn = m_path;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(inlineReturn, getPathJp);
    return inlineReturn;
  }

  /**
   * Sets the path, with no null substitution before the check.
   */
  public void setPath(String aValue) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setPathJp, this, this, aValue));
    }

    // Uses the larger limit of 500, matching the full constructor and setLocalpath.
    m_path = StringUtils.checkStringLength(aValue, 500);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setPathJp);
  }

  /**
   * Returns the from value exactly as stored.
   */
  public String getFrom() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getFromJp, this, this));
    }

    String inlineReturn = m_from;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(inlineReturn, getFromJp);
    return inlineReturn;
  }

  /**
   * Sets the from value, checked against 100.
   */
  public void setFrom(String aValue) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setFromJp, this, this, aValue));
    }

    // Uses the same limit of 100 as the full constructor.
    m_from = StringUtils.checkStringLength(aValue, 100);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setFromJp);
  }

  /**
   * Returns the to value exactly as stored.
   */
  public String getTo() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getToJp, this, this));
    }

    String inlineReturn = m_to;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(inlineReturn, getToJp);
    return inlineReturn;
  }

  /**
   * Sets the to value, checked against 100.
   */
  public void setTo(String aValue) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setToJp, this, this, aValue));
    }

    // Uses the same limit of 100 as the full constructor.
    m_to = StringUtils.checkStringLength(aValue, 100);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setToJp);
  }

  /**
   * Returns the sub value exactly as stored.
   */
  public String getSub() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getSubJp, this, this));
    }

    String inlineReturn = m_sub;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(inlineReturn, getSubJp);
    return inlineReturn;
  }

  /**
   * Sets the sub value, checked against 100.
   */
  public void setSub(String aValue) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setSubJp, this, this, aValue));
    }

    // Uses the same limit of 100 as the full constructor.
    m_sub = StringUtils.checkStringLength(aValue, 100);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setSubJp);
  }

  /**
   * Returns the local path, which can hold up to 500 after its length check.
   */
  public String getLocalpath() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(getLocalpathJp, this, this));
    }

    String inlineReturn = m_localpath;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(inlineReturn, getLocalpathJp);
    return inlineReturn;
  }

  /**
   * Sets the local path, with no null substitution before the check.
   */
  public void setLocalpath(String aValue) {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
          this, Factory.makeJP(setLocalpathJp, this, this, aValue));
    }

    // Uses a limit of 500, the same as m_path.
    m_localpath = StringUtils.checkStringLength(aValue, 500);
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setLocalpathJp);
  }

  /**
   * Multi-line dump of every field, one per line, with each value in single quotes so empty
   * strings stay visible as ''. The password value is masked. This method has no tracing advice.
   */
  public String toString() {
    // Builds the text in one StringBuilder, so the output can be read as a single block, from the
    // opening marker to the closing one.
    StringBuilder result = new StringBuilder();
    result.append("<== object 'GenDisDstMktDistribution'\n");
    // The ints go through StringBuilder.append(int), so a no-argument instance prints m_companyId
    // = '-1'. A default name prints as m_distributionName = ''.
    result.append("    m_companyId = '").append(m_companyId).append("'\n");
    result.append("    m_distributionId = '").append(m_distributionId).append("'\n");
    result.append("    m_distributionName = '").append(m_distributionName).append("'\n");
    result.append("    m_destination = '").append(m_destination).append("'\n");
    result.append("    m_type = '").append(m_type).append("'\n");
    result.append("    m_email = '").append(m_email).append("'\n");
    result.append("    m_hostname = '").append(m_hostname).append("'\n");
    result.append("    m_userid = '").append(m_userid).append("'\n");
    // The literal mask is appended regardless of m_password, so the output is the same whether the
    // password is empty, short or at its limit of 100.
    result.append("    m_password = '").append("********").append("'\n");
    result.append("    m_path = '").append(m_path).append("'\n");
    result.append("    m_from = '").append(m_from).append("'\n");
    result.append("    m_to = '").append(m_to).append("'\n");
    result.append("    m_sub = '").append(m_sub).append("'\n");
    result.append("    m_localpath = '").append(m_localpath).append("'\n");
    // Ends with the closing marker plus a newline, so every line of the result, the last included,
    // ends in "\n".
    result.append("==>\n");
    return result.toString();
  }

  /**
   * Makes a shallow copy through Object.clone. The copy gets the same int values and the same
   * String references. The fields hold only ints and strings, and setters replace references
   * rather than modifying objects, so a later setter call on either object leaves the other
   * unchanged.
   */
  public Object clone() throws CloneNotSupportedException {
    Object ret;
    try {
      // No before advice runs here, unlike the constructors and accessors. Only a failure reaches
      // tracing.
      ret = super.clone();
    } catch (Exception ex) {
      // Any exception from super.clone, checked or unchecked, goes to the exception tracing advice
      // first and is then rethrown unchanged.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
      // Rethrowing ex compiles under a clause that declares only CloneNotSupportedException. That
      // is because ex is effectively final, and the try block can throw no other checked
      // exception.
      throw ex;
    }
    return ret;
  }

  /**
   * There are thirty static descriptors: one for each constructor and one for each of the
   * twenty-eight accessors. Each method passes its own descriptor to Factory.makeJP for the before
   * advice and, in accessors, straight to the after-returning advice.
   */
  private static final JoinPoint.StaticPart noArgConstructorJp;

  /**
   * Its signature lists the fourteen parameter types and names in the same order as the full
   * constructor's arguments.
   */
  private static final JoinPoint.StaticPart argConstructorJp;

  private static final JoinPoint.StaticPart getCompanyIdJp;

  private static final JoinPoint.StaticPart setCompanyIdJp;

  private static final JoinPoint.StaticPart getDistributionIdJp;

  private static final JoinPoint.StaticPart setDistributionIdJp;

  private static final JoinPoint.StaticPart getDistributionNameJp;

  private static final JoinPoint.StaticPart setDistributionNameJp;

  private static final JoinPoint.StaticPart getDestinationJp;

  private static final JoinPoint.StaticPart setDestinationJp;

  private static final JoinPoint.StaticPart getTypeJp;

  private static final JoinPoint.StaticPart setTypeJp;

  private static final JoinPoint.StaticPart getEmailJp;

  private static final JoinPoint.StaticPart setEmailJp;

  private static final JoinPoint.StaticPart getHostnameJp;

  private static final JoinPoint.StaticPart setHostnameJp;

  private static final JoinPoint.StaticPart getUseridJp;

  private static final JoinPoint.StaticPart setUseridJp;

  private static final JoinPoint.StaticPart getPasswordJp;

  private static final JoinPoint.StaticPart setPasswordJp;

  private static final JoinPoint.StaticPart getPathJp;

  private static final JoinPoint.StaticPart setPathJp;

  private static final JoinPoint.StaticPart getFromJp;

  private static final JoinPoint.StaticPart setFromJp;

  private static final JoinPoint.StaticPart getToJp;

  private static final JoinPoint.StaticPart setToJp;

  private static final JoinPoint.StaticPart getSubJp;

  private static final JoinPoint.StaticPart setSubJp;

  private static final JoinPoint.StaticPart getLocalpathJp;

  private static final JoinPoint.StaticPart setLocalpathJp;

  // Static join point descriptors used by the tracing aspects
  static {
    try {
      // The Factory is tied to this class by loading it through Class.forName with its full name.
      // Every descriptor built below therefore belongs to this class.
      Factory factory = new Factory("GenDisDstMktDistribution.java", Class
          .forName("com.ibm.ccd.common.gendb.GenDisDstMktDistribution"));
      // The two constructor descriptors use the kind "constructor-execution". The no-argument one
      // has empty parameter type and name lists.
      noArgConstructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", ""), 52);
      argConstructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution",
          "int:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
          "companyId:distributionId:distributionName:destination:type:email:hostname:userid:password:path:from:to:sub:localpath:",
          ""), 58);
      // Accessor descriptors use the kind "method-execution". Getters have empty parameter lists
      // and name their return type. Setters list one parameter type and name, each ending with a
      // colon, and return "void".
      getCompanyIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", "", "int"), 84);
      setCompanyIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "int:", "companyId:", "",
          "void"), 91);
      getDistributionIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
          "getDistributionId", "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", "",
          "int"), 98);
      setDistributionIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
          "setDistributionId", "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "int:",
          "distributionId:", "", "void"), 105);
      getDistributionNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
          "getDistributionName", "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", "",
          "java.lang.String"), 112);
      setDistributionNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
          "setDistributionName", "com.ibm.ccd.common.gendb.GenDisDstMktDistribution",
          "java.lang.String:", "distributionName:", "", "void"), 119);
      getDestinationJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestination",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", "", "java.lang.String"),
          126);
      setDestinationJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDestination",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "java.lang.String:",
          "destination:", "", "void"), 133);
      getTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", "", "java.lang.String"),
          140);
      setTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setType",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "java.lang.String:", "type:", "",
          "void"), 147);
      getEmailJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEmail",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", "", "java.lang.String"),
          154);
      setEmailJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEmail",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "java.lang.String:", "email:", "",
          "void"), 161);
      getHostnameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHostname",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", "", "java.lang.String"),
          168);
      setHostnameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHostname",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "java.lang.String:", "hostname:", "",
          "void"), 175);
      getUseridJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserid",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", "", "java.lang.String"),
          182);
      setUseridJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserid",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "java.lang.String:", "userid:", "",
          "void"), 189);
      getPasswordJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPassword",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", "", "java.lang.String"),
          196);
      setPasswordJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPassword",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "java.lang.String:", "password:",
          "", "void"), 203);
      getPathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPath",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", "", "java.lang.String"),
          210);
      setPathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPath",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "java.lang.String:", "path:", "",
          "void"), 217);
      getFromJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFrom",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", "", "java.lang.String"),
          224);
      setFromJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFrom",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "java.lang.String:", "from:", "",
          "void"), 231);
      getToJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTo",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", "", "java.lang.String"),
          238);
      setToJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTo",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "java.lang.String:", "to:", "",
          "void"), 245);
      getSubJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSub",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", "", "java.lang.String"),
          252);
      setSubJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSub",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "java.lang.String:", "sub:", "",
          "void"), 259);
      getLocalpathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalpath",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "", "", "", "java.lang.String"),
          266);
      setLocalpathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocalpath",
          "com.ibm.ccd.common.gendb.GenDisDstMktDistribution", "java.lang.String:", "localpath:",
          "", "void"), 273);
    } catch (ClassNotFoundException e) {
      // Wraps the lookup failure in ExceptionInInitializerError, so class initialization fails and
      // none of the descriptors is assigned. Under standard JVM rules, any later attempt to use
      // the class then throws NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }
}
