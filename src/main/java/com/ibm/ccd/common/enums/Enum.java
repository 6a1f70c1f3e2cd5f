package com.ibm.ccd.common.enums;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

/**
 * Set of constants.
 * <p>
 * In a class implementing Enum, define the constants inside the class, like so:
 * <pre>
 *   public static final <my_class> <name1> = new <my_class>("<db_value>", <strings_index>);
 *   ...
 * </pre>
 * or if providing your own internationalized strings:
 * <pre>
 *   public static final <my_class> <name1> = new <my_class>("<db_value>", "<value_to_display>");
 *   ...
 * </pre>
 * ...where
 * <ul>
 *   <li>name is the name by which code will refer to that enum</li>
 *   <li>db_value is the value that will be saved to the DB, as a String</li>
 *   <li>strings_index is the index in strings.properties from which to get the value_to_show</li>
 *   <li>num_value is an integer value which can be retrieved through <code>num</code></li>
 *   <li>value_to_display is a non-localized String value for generating a select drop-down or other such input</li>
 * </ul>
 *
 * Finally, optionally, write a constructor for the class, providing your own interface for
 * setting the enums, for instance this may convert from boolean to String <code>db</code>,
 * or whatever is necessary. In any case, this goes like so:
 * <pre>
 * protected <my_class>(...parameters) {
 *   super(<db_constant>, <strings_index>, <num_value>);
 * }
 * </pre>
 *
 * @see NonLocalizedEnum
 * @see BooleanEnum
 * @see com.ibm.ccd.common.users.LoginReturnCode
 */
public abstract class Enum
{
  /*
   * Constant Fields
   */

  /**
   * Usual copyright statement
   */
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
    "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
    "ADP Schedule Contract with IBM Corp.";

  /**
   * Contains the db value in the constructor
   */
  public static final int DB_NAME = 0;
  /**
   * Contains the display value in the constructor
   */
  public static final int STR_VALUE = 1;
  /**
   * Contains the int value in the constructor
   */
  public static final int INT_VALUE = 2;

  /*
   * Private Fields
   */

  /**
   * Logger
   */
  private static Logger logger = Logger.getLogger(Enum.class.getName());

  /*
   * Public Fields
   */

  /**
   * The value to be used in a select; this is a unique representation of the enum value
   */
  public final String db;
  /**
   * Index in strings.properties of the localized value to be shown to the user
   */
  public final int strIndex;
  /**
   * An integer value for use in the implementing Enum
   */
  public final int num;

  /*
   * Constructor
   */

  /**
   * Constructs an Enum. Should be called by the implementing class
   * in the super() method.
   * @param db Value to save to the DB
   * @param strIndex An index from strings.properties to the value to be shown to the user
   * @param num An integer value for use in the implementing Enum
   */
  protected Enum(String db, int strIndex, int num)
  {
    // db is what gets stored and submitted from a select, so each constant of one enum class needs
    // a distinct db value.
    this.db = db;
    this.strIndex = strIndex;
    this.num = num;
  }

  /*
   * Methods
   */

  /**
   * Retrieves the string value that should be shown to the user; by default, this
   * is got from the strings.properties associated with this jsp and locale.
   * To not use strings.properties (i.e. if you are providing your own internationalized
   *   Strings), override this method
   */
  public String toString()
  {
    // This needs a current AustinContext and looks up strIndex alone. Subclasses that supply their
    // own display strings must override this method.
    return AustinContext.getCurrentContext().getMessage(strIndex, null);
  }

  public static SelectInputCtrl newEnumDropDown (String name, Enum[] enums)
  {
    // No value is passed, so this method preselects no option.
    return newEnumDropDown(name, enums, null);
  }

  /**
   * Builds a select whose option labels come from toString and whose option values are the db
   * strings, in array order. An empty array gives a select with no options.
   */
  public static SelectInputCtrl newEnumDropDown (String name, Enum[] enums, String value)
  {
    // TODO support caching of select
    String[] labels = new String[enums.length];
    // labels and values are parallel arrays, and entry i of each describes enums[i].
    String[] values = new String[enums.length];
    for (int i = 0; i < enums.length; i++)
    {
      // This dispatches to the subclass toString, so non-localized enums show their own string
      // rather than a strings.properties entry.
      labels[i] = enums[i].toString();
      values[i] = enums[i].db;
    }
    SelectInputCtrl ctrl = new SelectInputCtrl(name, labels, values);
    // With a null value, the selection is left as SelectInputCtrl sets it by default.
    if (value != null)
      ctrl.setValue(value);
    return ctrl;
  }
}
