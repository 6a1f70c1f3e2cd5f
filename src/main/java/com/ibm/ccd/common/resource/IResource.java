/*
 * Contract for a resource identified by an integer index, implemented through AbstractResource.
 */
package com.ibm.ccd.common.resource;

public interface IResource {
   int getIndex();
}
