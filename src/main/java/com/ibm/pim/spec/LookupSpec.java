package com.ibm.pim.spec;

/**
 * A spec of the rows of a lookup table.
 */
public interface LookupSpec extends Spec
{
}
