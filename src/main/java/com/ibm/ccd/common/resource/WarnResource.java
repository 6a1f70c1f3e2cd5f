/*
 * Subclass of AbstractResource that adds no state or behaviour beyond the index.
 */
package com.ibm.ccd.common.resource;

public class WarnResource extends AbstractResource {
   public WarnResource(int index) {
      super(index);
   }
}
