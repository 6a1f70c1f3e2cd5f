/*
 * Declares a Spec that adds its primary-key SpecNode, as LookupSpec does, and whether it has a sub
 * spec, as SecondarySpec does.
 */
package com.ibm.pim.interfaces.spec;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.specnode.SpecNode;

/**
 * A primary spec.
 */
public interface PrimarySpec extends Spec
{
    SpecNode getPrimaryKeySpecNode() throws PIMInternalException, PIMAuthorizationException;

    boolean hasSubSpec();
}
