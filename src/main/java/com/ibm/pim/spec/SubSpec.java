package com.ibm.pim.spec;

/**
 * A spec that other specs include.
 */
public interface SubSpec extends Spec
{
}
