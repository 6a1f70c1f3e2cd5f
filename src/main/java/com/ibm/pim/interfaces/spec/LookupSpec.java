/*
 * Declares a Spec for lookup tables that adds the SpecNode of its primary key. Reading it declares
 * the internal and authorization exceptions.
 */
package com.ibm.pim.interfaces.spec;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.specnode.SpecNode;

/**
 * The spec of a lookup table.
 */
public interface LookupSpec extends Spec
{
    SpecNode getPrimaryKeySpecNode() throws PIMInternalException, PIMAuthorizationException;
}
