package com.ibm.pim.interfaces.spec;

/**
 * A destination spec.
 */
public interface DestinationSpec extends Spec
{
}
