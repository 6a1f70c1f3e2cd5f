/*
 * Adapts the public script statistics interface onto an internal ScriptStats counter object, so
 * callers of the interface read and change the same counters the interpreter side keeps. Each
 * getter, incrementer and setter makes exactly one call on the wrapped object and adds no logic,
 * caching or validation of its own. The only state is the reference given to the constructor, so
 * any change made through either side is at once visible through the other. The methods come in
 * three parallel groups, one getter, one incrementer and one setter per counter, and the public
 * names map onto shorter internal names.
 */
package com.ibm.ccd.api.system;

import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.pim.system.ScriptStatistics;

/**
 * An implementation of {@link ScriptStatistics} that wraps a
 * {@link ScriptStats} object.
 * 
 */
public class ScriptStatisticsImpl implements ScriptStatistics {

  /**
   * @see com.ibm.pim.system.ScriptStatistics#getDuplicateItemsFoundCount()
   */
  public int getDuplicateItemsFoundCount() {
    // Reads straight from the wrapped object on every call, so the value reflects every increment
    // or set made through this wrapper or directly on the ScriptStats instance since the last
    // read.
    return scriptStats.getDupItemsFoundCnt();
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#getErrorCount()
   */
  public int getErrorCount() {
    return scriptStats.getErrorCnt();
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#getErrorLineCount()
   */
  public int getErrorLineCount() {
    return scriptStats.getErrorLineCnt();
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#getFailedValidationCount()
   */
  public int getFailedValidationCount() {
    return scriptStats.getFailedValidationCnt();
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#getItemCategoryMappingAddedCount()
   */
  public int getItemCategoryMappingAddedCount() {
    // Item-category mapping counts are kept internally under the shorter "Icms" name, and all
    // three methods for this counter route to that name.
    return scriptStats.getIcmsAddedCnt();
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#getItemsAddedCount()
   */
  public int getItemsAddedCount() {
    return scriptStats.getItemsAddedCnt();
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#getItemsAlreadyCheckedOutCount()
   */
  public int getItemsAlreadyCheckedOutCount() {
    // Unlike most counters, the internal checked-out accessors carry no "Cnt" suffix, and both
    // checked-out groups follow this naming.
    return scriptStats.getItemsAlreadyCheckedOut();
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#getItemsCheckedOutCount()
   */
  public int getItemsCheckedOutCount() {
    return scriptStats.getItemsCheckedOut();
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#getItemsDeletedCount()
   */
  public int getItemsDeletedCount() {
    return scriptStats.getItemsDeletedCnt();
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#getItemsModifiedCount()
   */
  public int getItemsModifiedCount() {
    return scriptStats.getItemsModifiedCnt();
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#getItemsNotFoundCount()
   */
  public int getItemsNotFoundCount() {
    return scriptStats.getItemsNotFoundCnt();
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#getItemsProcessedCount()
   */
  public int getItemsProcessedCount() {
    // Items processed and lines processed are separate counters, and reading one never touches the
    // other.
    return scriptStats.getItemsProcessedCnt();
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#getLinesProcessedCount()
   */
  public int getLinesProcessedCount() {
    return scriptStats.getLinesProcessedCnt();
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#getWarningCount()
   */
  public int getWarningCount() {
    return scriptStats.getWarningCnt();
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics
   *      #incrementDuplicateItemsFoundCount(int)
   */
  public void incrementDuplicateItemsFoundCount(int incrementValue) {
    // The increment value is forwarded unchanged, with no sign or range check here, so any
    // handling of zero, negative values or int overflow is left to ScriptStats.
    scriptStats.incrDupItemsFoundCnt(incrementValue);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#incrementErrorCount(int)
   */
  public void incrementErrorCount(int incrementValue) {
    // Errors and error lines are separate counters, and this method only forwards to the error
    // counter.
    scriptStats.incrErrorCnt(incrementValue);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#incrementErrorLineCount(int)
   */
  public void incrementErrorLineCount(int incrementValue) {
    scriptStats.incrErrorLineCnt(incrementValue);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#incrementFailedValidationCount(int)
   */
  public void incrementFailedValidationCount(int incrementValue) {
    scriptStats.incrFailedValidationCnt(incrementValue);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics
   *      #incrementItemCategoryMappingAddedCount(int)
   */
  public void incrementItemCategoryMappingAddedCount(int incrementValue) {
    // Uses the same mapping as the getter, where the public "ItemCategoryMapping" name becomes the
    // internal "Icms" counter.
    scriptStats.incrIcmsAddedCnt(incrementValue);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#incrementItemsAddedCount(int)
   */
  public void incrementItemsAddedCount(int incrementValue) {
    scriptStats.incrItemsAddedCnt(incrementValue);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics
   *      #incrementItemsAlreadyCheckedOutCount(int)
   */
  public void incrementItemsAlreadyCheckedOutCount(int incrementValue) {
    // Forwards to the suffix-less internal incrementer. The already-checked-out counter is
    // distinct from the plain checked-out counter that incrementItemsCheckedOutCount updates.
    scriptStats.incrItemsAlreadyCheckedOut(incrementValue);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#incrementItemsCheckedOutCount(int)
   */
  public void incrementItemsCheckedOutCount(int incrementValue) {
    scriptStats.incrItemsCheckedOut(incrementValue);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#incrementItemsDeletedCount(int)
   */
  public void incrementItemsDeletedCount(int incrementValue) {
    scriptStats.incrItemsDeletedCnt(incrementValue);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#incrementItemsModifiedCount(int)
   */
  public void incrementItemsModifiedCount(int incrementValue) {
    scriptStats.incrItemsModifiedCnt(incrementValue);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#incrementItemsNotFoundCount(int)
   */
  public void incrementItemsNotFoundCount(int incrementValue) {
    scriptStats.incrItemsNotFoundCnt(incrementValue);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#incrementItemsProcessedCount(int)
   */
  public void incrementItemsProcessedCount(int incrementValue) {
    scriptStats.incrItemsProcessedCnt(incrementValue);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#incrementLinesProcessedCount(int)
   */
  public void incrementLinesProcessedCount(int incrementValue) {
    scriptStats.incrLinesProcessedCnt(incrementValue);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#incrementWarningCount(int)
   */
  public void incrementWarningCount(int incrementValue) {
    scriptStats.incrWarningCnt(incrementValue);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#setDuplicateItemsFoundCount(int)
   */
  public void setDuplicateItemsFoundCount(int count) {
    // Setters forward the count as given, and since the wrapper keeps no copy of any counter,
    // nothing here has to be kept in step with the new value.
    scriptStats.setDupItemsFoundCnt(count);

  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#setErrorCount(int)
   */
  public void setErrorCount(int count) {
    scriptStats.setErrorCnt(count);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#setErrorLineCount(int)
   */
  public void setErrorLineCount(int count) {
    scriptStats.setErrorLineCnt(count);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#setFailedValidationCount(int)
   */
  public void setFailedValidationCount(int count) {
    scriptStats.setFailedValidationCnt(count);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#setItemCategoryMappingAddedCount(int)
   */
  public void setItemCategoryMappingAddedCount(int count) {
    scriptStats.setIcmsAddedCnt(count);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#setItemsAddedCount(int)
   */
  public void setItemsAddedCount(int count) {
    scriptStats.setItemsAddedCnt(count);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#setItemsAlreadyCheckedOutCount(int)
   */
  public void setItemsAlreadyCheckedOutCount(int count) {
    // Uses the same suffix-less internal naming as the matching getter and incrementer.
    scriptStats.setItemsAlreadyCheckedOut(count);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#setItemsCheckedOutCount(int)
   */
  public void setItemsCheckedOutCount(int count) {
    scriptStats.setItemsCheckedOut(count);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#setItemsDeletedCount(int)
   */
  public void setItemsDeletedCount(int count) {
    scriptStats.setItemsDeletedCnt(count);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#setItemsModifiedCount(int)
   */
  public void setItemsModifiedCount(int count) {
    scriptStats.setItemsModifiedCnt(count);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#setItemsNotFoundCount(int)
   */
  public void setItemsNotFoundCount(int count) {
    scriptStats.setItemsNotFoundCnt(count);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#setItemsProcessedCount(int)
   */
  public void setItemsProcessedCount(int count) {
    scriptStats.setItemsProcessedCnt(count);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#setLinesProcessedCount(int)
   */
  public void setLinesProcessedCount(int count) {
    scriptStats.setLinesProcessedCnt(count);
  }

  /**
   * @see com.ibm.pim.system.ScriptStatistics#setWarningCount(int)
   */
  public void setWarningCount(int count) {
    scriptStats.setWarningCnt(count);
  }

  /**
   * The given ScriptStats is kept by reference, not copied, so this wrapper and any other holder
   * of that object share one set of counters. Every method dereferences it, so it must be a
   * non-null instance before any getter, incrementer or setter is called.
   */
  public ScriptStatisticsImpl(ScriptStats scriptStats) {
    this.scriptStats = scriptStats;
  }

  /**
   * Public constant notice string that none of the statistics methods read.
   */
  public static final String copyright =
      "Licensed Material - Property of IBM , 5724-I68. "
          + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
          + "US Government Users Restricted Rights - Use, duplication or "
          + "disclosure restricted by GSA ADP Schedule " 
          + "Contract with IBM Corp.";
  /**
   * Assigned once in the constructor and never reassigned by any method here, so the wrapped
   * object stays fixed for the life of this wrapper.
   */
  private ScriptStats scriptStats;
}
