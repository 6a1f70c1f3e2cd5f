package com.ibm.pim.spec;

/**
 * The primary spec of a catalog or hierarchy.
 */
public interface PrimarySpec extends Spec
{
}
