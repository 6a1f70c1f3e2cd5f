/*
 * Subclass of AbstractResource that adds no state or behaviour beyond the index.
 */
package com.ibm.ccd.common.resource;

public class ErrorResource extends AbstractResource {
   public ErrorResource(int index) {
      super(index);
   }
}
