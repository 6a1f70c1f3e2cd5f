/*
 * Tracks a named section with a counter that increment raises from zero; equality compares the
 * stored names.
 */
package com.ibm.ccd.common.interpreter.test;

/**
 * File:    Section.java
 */

class Section {

  String sectionName = null;
  int count = 0;
  
  Section(String sectionName) {
    this.sectionName = sectionName;
  }

  public String toString() {
    return sectionName.trim();
  }

  public void increment() {
    count++;
  }

  public int getCount() {
    return count;
  }

  public String getName() {
    return sectionName;
  }

  /**
   * Needs the same runtime class and identical untrimmed names, so "A " and "A" are unequal even
   * though toString shows both as "A".
   */
  public boolean equals(Object o) {
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    if (this.getName().equals(((Section) o).getName())) {
      return true;
    }
    return false;
  }
}
