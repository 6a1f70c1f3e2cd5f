package com.ibm.pim.interfaces.spec;

/**
 * A secondary spec.
 */
public interface SecondarySpec extends Spec
{
    /**
     * Also declared on PrimarySpec. Spec itself does not declare it.
     */
    boolean hasSubSpec();
}
