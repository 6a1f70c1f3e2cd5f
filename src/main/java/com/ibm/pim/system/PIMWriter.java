/*
 * Declares a named output writer that carries string properties beside its java.io.Writer.
 */
package com.ibm.pim.system;

import java.io.Writer;
import java.util.Map;

/**
 * The output writer of a script.
 */
public interface PIMWriter
{
    String getName();

    Map<String, String> getProperties();

    Writer getWriter();

    void setName(String name);

    void setProperty(String propertyName, String propertyValue);
}
