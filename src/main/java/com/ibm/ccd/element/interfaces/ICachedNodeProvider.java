/*
 * Declares node lookups by path or by id, each of which can throw AustinException; the third
 * form's includeDeleted flag lets a caller ask for nodes that are marked deleted.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

public interface ICachedNodeProvider
{
    String copyright =
        "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd." ;

    public INode getNode(String path) throws AustinException;

    public INode getNode(int nodeId) throws AustinException;

    public INode getNode(int nodeId, boolean includeDeleted)
        throws AustinException;
}
