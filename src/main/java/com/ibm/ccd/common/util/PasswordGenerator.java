package com.ibm.ccd.common.util;

import java.security.SecureRandom;

/**
 * Generates random alphanumeric password strings
 */
public class PasswordGenerator
{
  public static final String copyright =
    "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. " +
    "2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with " +
    "Acme Corp.";

  private static final String cvsHeader =
    "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/PasswordGenerator.java#1 $";

  private static final String cvsTagName = "$Name:  $";

  /**
   * Shared by all callers; set by every call that passes an explicit length and read by the
   * overloads that take none.
   */
  static int size;
  
  /**method
   * generate
   *   key = caller-supplied string, not used as a seed
   *   sz  = length of password
   */
  public static String generate(String key, int sz)
  {

    // SecureRandom seeds itself
    SecureRandom r = new SecureRandom();

    int f = 0;
    size = sz;
    StringBuffer sb = new StringBuffer("");
    // A length of zero or less yields an empty string.
    for (int i=0; i < sz; i++) {

      // The remainder of a signed int lies between -127 and 127; the loop below draws again until
      // the cast character is a digit or a letter.
      f = r.nextInt() % 128;

      while (!isAlphaNumeric((char) f))
        f = r.nextInt() % 128;
      
      if (f < 0) {
           f = f * -1;
      }
      
      sb.append((char) f);
    }
    
    return (sb.toString());
      
  }
  
  /**method
   * generate
   *   key = caller-supplied string
   *        
   */
  public static String generate(String key)
  {
    return (generate(key, size));
  }

  /**method
   * generate
   *   size = length of password
   *        
   */
  public static String generate(int size)
  {
    return (generate(" ", size));
  }

  /**method
   * generate
   *   uses the current default length
   *        
   */
  public static String generate()
  {
    return (generate(" ", size));
  }
  
  /**method
   * isAlphaNumeric
   *   is the character alphanumeric?
   *        
   */
  public static boolean isAlphaNumeric(char c)
  {
    return (Character.isDigit(c) || Character.isLowerCase(c) || Character.isUpperCase(c));
  }

  static void printChars()
  {
    for (int i=0;i<128;i++)
      System.out.println(i + " = " + ((char) i));
  }
 
  
  public static void main(String[] args)
  {
    String k = PasswordGenerator.generate("va",12);
    System.out.println("pwd=" + k);
  }

  static
  {
    // Default length of 8, used until some call passes an explicit length.
    size = 8;
  }
}
