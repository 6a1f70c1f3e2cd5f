/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. A data map: properties mapped across repositories.
 * Only a logged-on Repository hands these out; the stand-in's repositories refuse every logon.
 */
package com.venetica.vbr.client;

public interface DataMap {

    int getDataMapElementCount();

    DataMapElement getDataMapElement(int index);
}
