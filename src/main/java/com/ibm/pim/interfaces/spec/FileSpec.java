package com.ibm.pim.interfaces.spec;

/**
 * A file spec.
 */
public interface FileSpec extends Spec
{
}
