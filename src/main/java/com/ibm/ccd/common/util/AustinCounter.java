/*
 * Keeps usage counters per string key in one static map that every instance shares, storing for
 * each key its current count and the highest count it has reached. increment and decrement change
 * a key's entry while holding the map's lock. dump prints every key in sorted order to standard
 * error. getCounts folds keys into eight fixed slots by substring match.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.util.interfaces.IAustinCounter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class simply counts how often certain things are done.
 */
public class AustinCounter implements IAustinCounter{
    public final static String copyright =
        "Licensed Material - Property of IBM , 5724-I68." +
        " Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Mutable pair for one key; the max only rises, since it is raised only in increment.
    */
   public static class CountAndMax {
    int m_iCount;
    int m_iMax;
    public CountAndMax(int iCount, int iMax) {
      super();
      m_iCount = iCount;
      m_iMax = iMax;
    }
   }
   /**
    * Static, so all instances add to the same totals; the map is also the lock every method holds
    * while reading or changing entries.
    */
   static HashMap<String, CountAndMax> m_hmCount =
                    new HashMap<String, CountAndMax>(100);

  /**
   * Constructor
   */
  public AustinCounter() {
    super();
  }

  public void increment(String sType) {
    synchronized (m_hmCount) {
      CountAndMax countAndMax =
                   m_hmCount.get(sType);
      // The first increment of a key creates its entry with count 1 and max 1; three increments
      // then one decrement leave count 2 and max 3.
      if (countAndMax == null) {
        m_hmCount.put(sType,new CountAndMax(1,1));
      }
      else {
        countAndMax.m_iCount++;
        if (countAndMax.m_iCount > countAndMax.m_iMax) {
          countAndMax.m_iMax = countAndMax.m_iCount;
        }
      }
    }
  }
  public void decrement(String sType) {
    synchronized (m_hmCount) {
      CountAndMax countAndMax =
                   m_hmCount.get(sType);
      // An unknown key only prints an error and creates no entry, so it is never counted below
      // zero.
      if (countAndMax == null) {
        System.err.println(
          "error with entity " + sType);
      }
      else {
        countAndMax.m_iCount--;
      }
    }
  }

  public static void dump() {
     String sRes = "";
     synchronized (m_hmCount) {
       ArrayList<String> keys = new ArrayList<String>(m_hmCount.keySet());
       // Sorting gives alphabetical output, since HashMap iteration order is unspecified.
       Collections.sort(keys);
       for (Iterator<String> i = keys.iterator(); i.hasNext(); ) {
         String sKey = i.next();
         CountAndMax value = m_hmCount.get(sKey);
         sRes +=  "  " + sKey + ": "
                                  + value.m_iCount + " (max: "
                                  + value.m_iMax + ")\n";
       }
     }
     // Printed after the lock is released, so output does not hold up other callers.
     System.err.print("Usage Count:\n" + sRes);
  }

  public int[] getCounts() {

    int[] ret = new int[8];
    synchronized (m_hmCount) {
      for (Iterator<String> i = m_hmCount.keySet().iterator(); i.hasNext(); ) {
        String key = i.next();
        CountAndMax val = m_hmCount.get(key);
        int count = val.m_iCount;
        // The order of checks decides the slot: "CategoryTree" is tested before "Category", so
        // such keys land in slot 1, and a key holding both "Item" and "Category" goes to slot 2.
        // Keys matching nothing are ignored, slots with no key stay 0, and if several keys hit one
        // slot the last one iterated wins.
        if (key.indexOf("Catalog") >= 0) {
          ret[0] = count;
        } else if (key.indexOf("CategoryTree") >= 0) {
          ret[1] = count;
        } else if (key.indexOf("Item") >= 0) {
          ret[2] = count;
        } else if (key.indexOf("Category") >= 0) {
          ret[3] = count;
        } else if (key.indexOf("EntryNode") >= 0) {
          ret[4] = count;
        } else if (key.indexOf("AttrValue") >= 0) {
          ret[5] = count;
        } else if (key.indexOf("FileSystemDoc") >= 0) {
          ret[6] = count;
        } else if (key.indexOf("Spec") >= 0) {
          ret[7] = count;
        }
      }
    }
    return ret;
  }

}
