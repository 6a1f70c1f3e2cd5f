/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. The description of a property of an item class or
 * data map; a new one describes nothing and is marked neither required, selectable nor
 * queryable.
 */
package com.venetica.vbr.client;

public class PropertyDescription {

    private String name;
    private String description;
    private boolean inputRequired;
    private boolean selectable;
    private boolean queryable;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean getIsInputRequired() {
        return inputRequired;
    }

    public boolean getIsSelectable() {
        return selectable;
    }

    public boolean getIsQueryable() {
        return queryable;
    }
}
