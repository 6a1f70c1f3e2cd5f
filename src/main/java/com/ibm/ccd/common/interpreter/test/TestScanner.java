/*
 * Command-line driver that runs the interpreter's Lexer over standard input and prints each token
 * as TOKEN(...) until the lexer returns null. main needs exactly one argument, which picks the
 * lexer mode before scanning starts. Any other argument count, or --help, passes control to
 * printUsage, which prints the options and ends the JVM. When the tracing condition holds, the
 * constructor and both methods report entry and return to the non-sensitive tracing aspect, using
 * the static join point parts built once at class load.
 */
package com.ibm.ccd.common.interpreter.test;

import com.ibm.ccd.common.interpreter.engine.Lexer;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java_cup.runtime.Symbol;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TestScanner
{
  public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/test/TestScanner.java#1 $";
  private static final String cvsTagName = "$Name:  $";
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  
  // Join point descriptors used by the tracing aspects
  static
  {
    try
    {
      // Class.forName can fail only if this class cannot be found. The failure is rethrown as
      // ExceptionInInitializerError, so the class fails to load instead of leaving the final join
      // point fields unset.
      Factory localFactory = new Factory("TestScanner.java", Class.forName("com.ibm.ccd.common.interpreter.test.TestScanner"));
      ajc$tjp_0 = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.test.TestScanner", "", "", ""), 25);
      
      ajc$tjp_1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "main", "com.ibm.ccd.common.interpreter.test.TestScanner", "[Ljava.lang.String;:", "argv:", "", "void"), 32);
      
      ajc$tjp_2 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "printUsage", "com.ibm.ccd.common.interpreter.test.TestScanner", "int:", "nReturnCode:", "", "void"), 76);
    }
    catch (ClassNotFoundException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }
  
  public TestScanner() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));
    }
  }
  
 
  public static void main(String[] argv)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, (Object) argv));
    }
    // Any count other than one, such as zero or two arguments, ends the process here through
    // printUsage with exit code 0. The code below therefore always sees exactly one argument.
    if (argv.length != 1)
      printUsage(0);
    try
    {
      Lexer scanner = new Lexer(System.in);
      // The length is 1 by now, so the else branch is reached only for "--help". An argument that
      // is neither mode flag nor --help leaves the lexer in whatever mode it starts with.
      if ((1 <= argv.length) && (!argv[0].equals("--help")))
      {
        if (argv[0].equals("-jsp_like"))
        {
          scanner.setJspMode(true);
        }
        else if (argv[0].equals("-normal"))
          scanner.setJspMode(false);
      }
      else {
        printUsage(0);
      }
      for (;;)
      {
        // Scanning stops at the first null symbol; each other Symbol is printed through its
        // toString.
        Symbol sym = scanner.next_token();
        if (sym == null) {
          break;
        }
        System.out.println("TOKEN(" + sym + ")");
      }
    }
    catch (Throwable t)
    {
      // Any Throwable from the lexer or the stream is printed, and main then returns normally.
      t.printStackTrace();
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
    }
  }
  
    public static void printUsage(int nReturnCode)
  {
    int i = nReturnCode;if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, null, null, Conversions.intObject(i)));
    }
    System.out.println("Usage:\n\t-jsp_like\n\t-normal\n\t--help");
    // System.exit ends the JVM here with the given code, so a caller such as main never continues
    // past printUsage.
    System.exit(nReturnCode);if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
    }
  }
}
