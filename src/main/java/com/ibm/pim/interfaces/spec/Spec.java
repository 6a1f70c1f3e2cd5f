/*
 * Declares a spec as a set of SpecNodes that can be found by path, with a display name, locales
 * and a localized flag.
 */
package com.ibm.pim.interfaces.spec;

import com.ibm.pim.interfaces.specnode.SpecNode;

import java.util.Collection;

/**
 * A spec.
 */
public interface Spec
{
    Collection getSpecNodes();

    String getDisplayName();

    SpecNode getSpecNodeByPath(String path);

    Collection getLocales();

    boolean isLocalized();
}
