/*
 * Declares spec lookup: all specs, one spec by name, or the specs of an int type. None of the
 * calls declares a checked exception.
 */
package com.ibm.pim.interfaces.managers;

import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.spec.Spec;

/**
 * Finds the specs.
 */
public interface SpecManager extends Manager
{
    PIMCollection getSpecs();

    Spec getSpecByName(String specName);

    PIMCollection getSpecsByType(int type);
}
