package com.ibm.pim.spec;

/**
 * A spec of the files that an export writes.
 */
public interface DestinationSpec extends Spec
{
}
