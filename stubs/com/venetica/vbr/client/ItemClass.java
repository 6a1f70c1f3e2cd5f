/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. The class of an item, with its property descriptions.
 * Only a logged-on Repository hands these out; the stand-in's repositories refuse every logon.
 */
package com.venetica.vbr.client;

public interface ItemClass {

    int getPropertyDescriptionCount();

    PropertyDescription getPropertyDescription(int index);
}
