package com.ibm.pim.spec;

/**
 * A spec of the inputs of a script.
 */
public interface ScriptInputSpec extends Spec
{
}
