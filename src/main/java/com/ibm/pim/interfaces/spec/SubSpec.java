package com.ibm.pim.interfaces.spec;

/**
 * A sub spec.
 */
public interface SubSpec extends Spec
{
}
