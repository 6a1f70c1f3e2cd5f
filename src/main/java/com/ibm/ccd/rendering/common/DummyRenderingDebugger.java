/*
 * Provides a rendering debugger that does nothing. Every method ignores its arguments. The void
 * methods have empty bodies, and each dump method that returns a string returns null, so any
 * caller that prints or concatenates that result must handle null.
 */
package com.ibm.ccd.rendering.common;

import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IRenderingDebugger;
import com.ibm.ccd.rendering.interfaces.IWidget;

/**
 * A rendering debugger implementation that doesn't do anything.
 * 
 */
public class DummyRenderingDebugger implements IRenderingDebugger
{
   public static final String copyright = 
         "Licensed Material - Property of Acme Systems , "
         + "5724-I68. Copyright Acme Systems "
         + "2000, 2007 - All Rights Reserved. "
         + "US Government Users Restricted Rights - "
         + "Use, duplication or disclosure restricted by GSA ADP Schedule "
         + "Contract with Acme Systems.";

   /**
    * The renderer argument is neither stored nor used.
    */
   public DummyRenderingDebugger(IRenderer rend)
   {
   }

   public void dump(boolean bProperties)
   {
   }

   public String dumpPathType(String sPrefix)
   {
      // Returns null rather than an empty string, so there is no dump text to show.
      return null;
   }

   public String dumpObservedObserver(String sPrefix,
                                      int nDump)
   {
      return null;
   }

   public void recordChange(String sModifiedPath)
   {
   }

   public void recordChangeHandling(String sObservedPath,
                                    IWidget o,
                                    int nLoops)
   {
   }

   public String dumpOnchange(String sPrefix)
   {
      return null;
   }
}
