/*
 * An interpreter operation that inserts a category tab into a category view at an index. _init
 * stores three operand operations; _invoke evaluates each against the script context and hands the
 * results to ScriptOperationsCtgview.insertCtgTabAt through the static execute. getJava emits
 * equivalent Java source calling execute, and getImports supplies the packages that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenInsertCtgTabAtOperation extends COperation
{
   private static Logger    logger = Logger.getLogger( GenInsertCtgTabAtOperation.class.getName() );

   protected IOperation m_iopCtgView;

   protected IOperation m_iopTab;

   protected IOperation m_iopIndex;

   public GenInsertCtgTabAtOperation()
   {
      super();

      /**
       * Class Constructor
       */
      m_iopCtgView = null;
      m_iopTab = null;
      m_iopIndex = null;

   }  // end default constructor


   /**
    * Expects al to hold at least three operations in view, tab, index order; ArrayList.get throws
    * IndexOutOfBoundsException on fewer, and extra entries are ignored.
    */
   protected void _init( ArrayList al ) throws AustinException
   {

      // operands: category view, tab, index
      m_iopCtgView = (IOperation) al.get(0);
      m_iopTab = (IOperation) al.get(1);
      m_iopIndex = (IOperation) al.get(2);

   }  // end _init


   protected Object _invoke( HashMap hmContext ) throws AustinException
   {

      // An unset operand becomes a null argument rather than an error; a value of the wrong type
      // throws ClassCastException here.
      ICtgView ctgView = ( m_iopCtgView != null ) ? (ICtgView) m_iopCtgView.invoke(hmContext) : null;
      CtgTab tab = ( m_iopTab != null ) ? (CtgTab) m_iopTab.invoke(hmContext) : null;
      Integer index = ( m_iopIndex != null ) ? (Integer) m_iopIndex.invoke(hmContext) : null;

      return GenInsertCtgTabAtOperation.execute( hmContext, ctgView, tab, index );

   }  // end _invoke


   /**
    * Static, so the source built by getJava can call it without an operation instance.
    */
   public static Object execute( HashMap hmContext, ICtgView ctgView, CtgTab tab, Integer index ) throws AustinException
   {

      Object o = ScriptOperationsCtgview.insertCtgTabAt( hmContext, ctgView, tab, index );

      return o;
   }


   public String getReturnType()
   {

      String s = null;
      return s;
   }


   public String getJava()
   {

      // Unset operands are written as the literal null so the call keeps three arguments, e.g. no
      // index gives "(Integer) null)".
      String ctgViewJava = ( m_iopCtgView == null) ? "null" : m_iopCtgView.getJava();
      String tabJava = ( m_iopTab == null) ? "null" : m_iopTab.getJava();
      String indexJava = ( m_iopIndex == null) ? "null" : m_iopIndex.getJava();

      StringBuffer sb = new StringBuffer();
      // The emitted text refers to a variable named hmContext, which the surrounding generated
      // code must declare.
      sb.append( "GenInsertCtgTabAtOperation.execute(hmContext , (ICtgView) " + ctgViewJava + ", (CtgTab) " + tabJava + ", (Integer) " + indexJava + ")" );

      String s = sb.toString();

      return s;
   }


   public HashSet getImports()
   {

      // Adds the packages of ICtgView and CtgTab, which the casts in getJava's output name.
      HashSet hs = super.getImports();
      hs.add( "com.ibm.ccd.content.interfaces.*" );
      hs.add( "com.ibm.ccd.content.common.*" );

      return hs;
   }

}
