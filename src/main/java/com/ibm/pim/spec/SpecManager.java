package com.ibm.pim.spec;

/**
 * Creates and finds specs.
 */
public interface SpecManager
{
    Spec getSpec(String specName);

    SpecMap getSpecMap(String specMapName);
}
