package com.ibm.ccd.common.enums;

/** 
* Set of constants.
* <p>
* In a class implementing Enum, define the constants inside the class, like so:
* <pre>
*   public static final <my_class> <name1> = new <my_class>("<db_value>", "<non_localized_value_to_display>");
*   ...
* </pre>
* ...where
* <ul>
*   <li>name is the name by which code will refer to that enum</li>
*   <li>db_value is the value that will be saved to the DB, as a String</li>
*   <li>value_to_display is the String value that will be shown to the user</li>
* </ul>
* 
* Finally, optionally, write a constructor for the class, providing your own interface for
* setting the enums, for instance this may convert from boolean to String <code>db</code>,
* or whatever is necessary. In any case, this goes like so:
* <pre>
* protected <my_class>(...parameters) {
*   super(<db_constant>, <non_localized_str>, <num_value>);
* }
* </pre>
*
* @see Enum
* @see BooleanEnum
* @see com.ibm.ccd.common.users.LoginReturnCode
* @version $Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/enums/NonLocalizedEnum.java#1 $
*/
public abstract class NonLocalizedEnum extends Enum
{
  // 
  // CONSTANTS
  //

  /** CVS file version header */
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/enums/NonLocalizedEnum.java#1 $";
  /** CVS tagged release/version name */
  private static final String cvsTagName = "$Name:  $";
  /** Usual copyright statement */
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
    "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
    "ADP Schedule Contract with IBM Corp.";

  //
  // INSTANCE VARIABLES
  //

  /** The non-localized string to show to the user */
  private String nonLocalizedStr;

  //
  // PUBLIC VARIABLES
  //

  /** The non-localized string to show to the user */
  public final String str;

  //
  // CONSTRUCTOR
  //

  /**
   * Constructs a NonLocalizedEnum. Should be called by the implementing class
   * in the super() method.
   * @param db Value to save to the DB
   * @param str A String to be shown to the user
   * @param num An integer value for use in the implementing Enum
   */
  protected NonLocalizedEnum(String db, String str, int num)
  {
    // -1 is passed as strIndex because the label comes from str, and toString below never consults
    // the index.
    super(db, -1, num);
    this.nonLocalizedStr = str;
    // str and nonLocalizedStr hold the same reference. str gives callers direct read access, while
    // nonLocalizedStr backs toString.
    this.str = str;
  }

  //
  // METHODS
  //

  public final String toString()
  {
    // This method is final, so no subclass can route display back to the strings.properties lookup
    // with the -1 index.
    return nonLocalizedStr;
  }

  public final String getNonLocalizedString()
  {
    // This returns the same value as the public str field.
    return toString();
  }
}
