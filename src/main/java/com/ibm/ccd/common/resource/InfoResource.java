/*
 * Subclass of AbstractResource that adds no state or behaviour beyond the index.
 */
package com.ibm.ccd.common.resource;

public class InfoResource extends AbstractResource {
   public InfoResource(int index) {
      super(index);
   }
}
