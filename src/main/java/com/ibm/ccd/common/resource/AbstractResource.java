/*
 * Base resource that keeps the integer index given at construction and returns it from getIndex.
 */
package com.ibm.ccd.common.resource;

public abstract class AbstractResource implements IResource {
   private int resourceIndex;

   public AbstractResource(int index) {
      this.resourceIndex = index;
   }

   public int getIndex() {
      return this.resourceIndex;
   }
}
