package com.ibm.ccd.element.interfaces;

/**
 * An object that has a name and a type name, as shown to the user.
 */
public interface INamed {

    public String getName();

    /**
     * The type as shown to the user, beside the name from getName.
     */
    public String getType();
}
