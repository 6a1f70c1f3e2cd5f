/*
 * Wraps an element-layer spec behind the public Spec interface and gives callers its nodes,
 * display name, locales and localization flag. Each accessor delegates to the spec held in m_spec
 * and turns any AustinException into a PIMInternalException that carries the context's
 * unexpected-internal-error message and keeps the cause. The node list is built on the first call
 * and cached, so later calls return that same collection.
 */
package com.ibm.ccd.oldapi.object;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.specnode.SpecNodeImpl;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.spec.Spec;
import com.ibm.pim.interfaces.specnode.SpecNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SpecImpl extends PIMObject implements Spec {

	public static final String copyright = 
        "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
        "by GSA ADP Schedule Contract with Examplesoft Corp.";
	
	protected ISpec m_spec;
	/**
	 * Cache for getSpecNodes; it stays null until the first call, and nothing here resets it, so
	 * it is built only once per instance.
	 */
	protected List m_specNodeList;

	/**
	 *  Constructor.
	 */	
	
	public SpecImpl(DefaultContextImpl context, int id) {
        // The id is resolved through the catalog manager, and it must resolve to a spec because
        // the other constructor calls getId on it immediately.
        this(context, context.getBaseContext().getCatalogMgr().getSpecById(id));
	}
	
	/**
	 *  Constructor.
	 */	

	public SpecImpl(DefaultContextImpl context, ISpec spec) {
        // The object id passed to the base class comes from the wrapped spec itself, so it matches
        // m_spec.
        super(context, spec.getId());
		m_spec = spec;
	}

	/*
	 *  @see com.ibm.pim.interfaces.spec.Spec#getSpecNodes()
	 */
	public Collection getSpecNodes() {
		
        try {
            if (m_specNodeList == null) {
                m_specNodeList = new ArrayList();
                // Keeping the spec's ordered list preserves node order; for example, a root
                // followed by three nodes yields three SpecNodeImpl wrappers in that same order.
                List nodeObjects = m_spec.getOrderedNodeList();
                for (int i = 0; i < nodeObjects.size(); i++) {
                    INode node = (INode)nodeObjects.get(i);
                    // the root node is not exposed as a spec node
                    if(!node.isRoot()){
                        m_specNodeList.add(new SpecNodeImpl(getContext(), node));
                    }
                }
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);                                       
        }
        return m_specNodeList;
        	}

	/*
	 *  @see com.ibm.pim.interfaces.spec.Spec#getDisplayName()
	 */
	public String getDisplayName() {
		String displayName = null;
        try {
            displayName = m_spec.getName();
        } catch (AustinException ae) {
            throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);                                       
        }
        return displayName;
	}

	/**
	 * Returns null when the spec has no node at the path; unlike getSpecNodes, each call builds a
	 * new wrapper rather than reusing the cache.
	 */
	public SpecNode getSpecNodeByPath(String path) {
        SpecNode specNode = null;
        try {
            INode node = m_spec.getINode(path);
            if (node != null) {
                specNode = new SpecNodeImpl(getContext(), node);
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);                                       
        }
        return specNode;
	}

	/*
	 *  @see com.ibm.pim.interfaces.spec.Spec#getLocales()
	 */
	public Collection getLocales() {
        Collection locales = null;
        try {
            locales = m_spec.getLocales();
        } catch (AustinException ae) {
            throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);                                       
        }
        return locales;
	}

	/*
	 *  @see com.ibm.pim.interfaces.spec.Spec#isLocalized()
	 */
	public boolean isLocalized() {
        // The false default is only returned if the call succeeds, because a failure always
        // throws.
        boolean localized = false;
        try {
            localized = m_spec.isLocalized();
        } catch (AustinException ae) {
            throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);                                       
        }
        return localized;
	}

}
