/*
 * Declares a node of a spec tree. It gives its parent and children, its name and path, display
 * names by locale, and its minimum and maximum occurrence. It has flags for grouping, leaf,
 * primary key and sub spec, and its attributes come as one set and also split into required and
 * optional ones.
 */
package com.ibm.pim.interfaces.specnode;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * A node of a spec.
 */
public interface SpecNode
{
    int getType();

    Collection getChildren();

    SpecNode getParent();

    String getName();

    String getDisplayName();

    Map getAllDisplayNames();

    String getDisplayNameForLocale(Locale locale);

    String getPath();

    int getMaxOccurrence();

    int getMinOccurrence();

    boolean isGrouping();

    boolean isLeaf();

    boolean isPrimaryKey();

    boolean isSubSpecNode();

    Collection getSpecNodeAttributes();

    Collection getSpecNodeRequiredAttributes();

    Collection getSpecNodeOptionalAttributes();
}
