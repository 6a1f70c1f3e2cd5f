package com.ibm.pim.spec;

/**
 * A secondary spec, added to entries beside their primary spec.
 */
public interface SecondarySpec extends Spec
{
    /**
     * Same hasSubSpec check as PrimarySpec.
     */
    boolean hasSubSpec();
}
