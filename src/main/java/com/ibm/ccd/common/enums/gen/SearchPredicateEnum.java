/*
 * Defines a fixed set of thirteen search predicate constants, each pairing a stored name, a
 * message index for its display label and an int code. The parallel arrays dbNames, strIndices and
 * intValues are indexed by the int codes. The enums array is built from them when the class loads,
 * and a static block then fills two maps for lookup by name or by code. Label lookups and the
 * drop-down builder turn message indices into display text through
 * AustinContext.getCurrentContext, so they need a current context to be available.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class SearchPredicateEnum extends com.ibm.ccd.common.enums.Enum {

  /**
   * Stored names in the same order as the int codes below: position i holds the name of the
   * predicate whose code is i. These strings are also the option values of the drop-down.
   */
  public static final String[] dbNames = new String[] { "EXACT_MATCH", "CONTAINS", "BEGINS_WITH", "ENDS_WITH", "EMPTY", "GE",
      "LE", "GT", "LT", "EQ", "NEQ", "IN", "BETWEEN" };

  /**
   * Codes run from 0 to 12 without gaps, each one greater than the last, so each code also serves
   * as an index into dbNames, strIndices, intValues and enums.
   */
  public static final int EXACT_MATCH = 0;
  public static final int CONTAINS = EXACT_MATCH + 1;
  public static final int BEGINS_WITH = CONTAINS + 1;
  public static final int ENDS_WITH = BEGINS_WITH + 1;
  public static final int EMPTY = ENDS_WITH + 1;
  public static final int GE = EMPTY + 1;
  public static final int LE = GE + 1;
  public static final int GT = LE + 1;
  public static final int LT = GT + 1;
  public static final int EQ = LT + 1;
  public static final int NEQ = EQ + 1;
  public static final int IN = NEQ + 1;
  public static final int BETWEEN = IN + 1;

  /**
   * Message indices passed to AustinContext.getMessage to fetch each predicate's display label,
   * aligned by position with dbNames.
   */
  public static final int[] strIndices = new int[] { 5741, 5742, 5743, 5744, 5745, 5746, 5747, 5748, 5749, 5750, 5751,
      5752, 5753 };

  /**
   * Equal to the positions 0 to 12, so intValues[i] == i for every entry; a new predicate must be
   * added at the same position in this array, dbNames, strIndices and enums.
   */
  public static final int[] intValues = new int[] { EXACT_MATCH, CONTAINS, BEGINS_WITH, ENDS_WITH, EMPTY, GE, LE, GT, LT,
      EQ, NEQ, IN, BETWEEN };

  /**
   * Built in array order from the parallel arrays above. It must stay above the *_ENUM fields and
   * the static block, because Java runs static initializers in textual order and both read this
   * array.
   */
  private static final SearchPredicateEnum[] enums = { new SearchPredicateEnum(dbNames[EXACT_MATCH], strIndices[EXACT_MATCH], intValues[EXACT_MATCH]),
      new SearchPredicateEnum(dbNames[CONTAINS], strIndices[CONTAINS], intValues[CONTAINS]),
      new SearchPredicateEnum(dbNames[BEGINS_WITH], strIndices[BEGINS_WITH], intValues[BEGINS_WITH]),
      new SearchPredicateEnum(dbNames[ENDS_WITH], strIndices[ENDS_WITH], intValues[ENDS_WITH]),
      new SearchPredicateEnum(dbNames[EMPTY], strIndices[EMPTY], intValues[EMPTY]),
      new SearchPredicateEnum(dbNames[GE], strIndices[GE], intValues[GE]),
      new SearchPredicateEnum(dbNames[LE], strIndices[LE], intValues[LE]),
      new SearchPredicateEnum(dbNames[GT], strIndices[GT], intValues[GT]),
      new SearchPredicateEnum(dbNames[LT], strIndices[LT], intValues[LT]),
      new SearchPredicateEnum(dbNames[EQ], strIndices[EQ], intValues[EQ]),
      new SearchPredicateEnum(dbNames[NEQ], strIndices[NEQ], intValues[NEQ]),
      new SearchPredicateEnum(dbNames[IN], strIndices[IN], intValues[IN]),
      new SearchPredicateEnum(dbNames[BETWEEN], strIndices[BETWEEN], intValues[BETWEEN]) };

  public static final SearchPredicateEnum EXACT_MATCH_ENUM = SearchPredicateEnum.enums[EXACT_MATCH];
  public static final SearchPredicateEnum CONTAINS_ENUM = SearchPredicateEnum.enums[CONTAINS];
  public static final SearchPredicateEnum BEGINS_WITH_ENUM = SearchPredicateEnum.enums[BEGINS_WITH];
  public static final SearchPredicateEnum ENDS_WITH_ENUM = SearchPredicateEnum.enums[ENDS_WITH];
  public static final SearchPredicateEnum EMPTY_ENUM = SearchPredicateEnum.enums[EMPTY];
  public static final SearchPredicateEnum GE_ENUM = SearchPredicateEnum.enums[GE];
  public static final SearchPredicateEnum LE_ENUM = SearchPredicateEnum.enums[LE];
  public static final SearchPredicateEnum GT_ENUM = SearchPredicateEnum.enums[GT];
  public static final SearchPredicateEnum LT_ENUM = SearchPredicateEnum.enums[LT];
  public static final SearchPredicateEnum EQ_ENUM = SearchPredicateEnum.enums[EQ];
  public static final SearchPredicateEnum NEQ_ENUM = SearchPredicateEnum.enums[NEQ];
  public static final SearchPredicateEnum IN_ENUM = SearchPredicateEnum.enums[IN];
  public static final SearchPredicateEnum BETWEEN_ENUM = SearchPredicateEnum.enums[BETWEEN];

  /**
   * Both maps are filled once by the static block below and are only read afterwards.
   */
  private static Map dbNameToEnum = new HashMap();
  private static Map intValueToEnum = new HashMap();
  static {
    for (int i = 0; i < SearchPredicateEnum.dbNames.length; i++) {
      SearchPredicateEnum.dbNameToEnum.put(SearchPredicateEnum.dbNames[i], SearchPredicateEnum.enums[i]);
      // Int codes are stored as string keys, so code 5 (GE) becomes the key "5", and lookups must
      // convert codes the same way.
      SearchPredicateEnum.intValueToEnum.put(SearchPredicateEnum.intValues[i] + "", SearchPredicateEnum.enums[i]);
    }
  }

  private SearchPredicateEnum(final String dbname, final int stringIndex, final int intValue) {
    super(dbname, stringIndex, intValue);

  }

  public static final SelectInputCtrl newDropDown(final String name) {
    return SearchPredicateEnum.newDropDown(name, null);
  }

  /**
   * Options show the resolved labels but submit the stored names, so selectedValue should be a
   * stored name such as "GE"; passing null skips setValue.
   */
  public static final SelectInputCtrl newDropDown(final String name, final String selectedValue) {
    final SelectInputCtrl control = new SelectInputCtrl(name, SearchPredicateEnum.getStrValues(), SearchPredicateEnum.getDbNames());
    if (selectedValue != null) {
      control.setValue(selectedValue);
    }
    return control;
  }

  /**
   * @return Returns the enums.
   */
  public static final SearchPredicateEnum[] getEnums() {
    return SearchPredicateEnum.enums;
  }

  /**
   * @return Returns the dbNames.
   */
  public static final String[] getDbNames() {
    // Returns the shared static array itself, so writes by a caller change the option values that
    // later drop-downs use.
    return SearchPredicateEnum.dbNames;
  }

  /**
   * @return Returns the intValues.
   */
  public static final int[] getIntValues() {
    return SearchPredicateEnum.intValues;
  }

  /**
   * Returns null for a name not in dbNames; matching follows String.equals, so it is
   * case-sensitive.
   */
  public static final SearchPredicateEnum getEnumFromDbName(final String dbName) {
    final SearchPredicateEnum retVal = (SearchPredicateEnum) SearchPredicateEnum.dbNameToEnum.get(dbName);
    return retVal;
  }

  public static final SearchPredicateEnum getEnumFromIntValue(final int intValue) {
    // Converts the code into the same string form used for the keys; a code outside 0 to 12 yields
    // null.
    final SearchPredicateEnum retVal = (SearchPredicateEnum) SearchPredicateEnum.intValueToEnum.get(intValue + "");
    return retVal;
  }

  /**
   * Labels are resolved again on every call from the current context rather than cached, so their
   * text follows whatever that context returns.
   */
  public static final String[] getStrValues() {
    final AustinContext ctx = AustinContext.getCurrentContext();
    final String[] strVals = new String[SearchPredicateEnum.strIndices.length];
    for (int i = 0; i < SearchPredicateEnum.strIndices.length; i++) {
      strVals[i] = ctx.getMessage(SearchPredicateEnum.strIndices[i], null);
    }
    return strVals;
  }

  /**
   * Compares strName against each resolved label in order and returns the first match. Unlike the
   * other lookups, it throws an AustinException whose message carries strName instead of returning
   * null.
   */
  public static final SearchPredicateEnum getEnumFromStrValue(final String strName) throws AustinException {
    final AustinContext ctx = AustinContext.getCurrentContext();
    for (int i = 0; i < SearchPredicateEnum.strIndices.length; i++) {
      if (ctx.getMessage(SearchPredicateEnum.strIndices[i], null).equals(strName)) {
        return SearchPredicateEnum.enums[i];
      }
    }
    throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND,
        new Object[] { strName }));
  }

}
