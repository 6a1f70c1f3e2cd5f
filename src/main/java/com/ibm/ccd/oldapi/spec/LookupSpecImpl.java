/*
 * Exposes a spec through the LookupSpec interface and wraps the spec's primary key node as a
 * SpecNode on first request, keeping that wrapper for later calls. Construction matches the other
 * spec wrappers, passing a context and an id or ISpec to SpecImpl.
 */
package com.ibm.ccd.oldapi.spec;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.SpecImpl;
import com.ibm.ccd.oldapi.specnode.SpecNodeImpl;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.spec.LookupSpec;
import com.ibm.pim.interfaces.specnode.SpecNode;

public class LookupSpecImpl extends SpecImpl implements LookupSpec{

	/**
	 * Standard copyright statement
	 */ 
	public static final String copyright = "Licensed Material - Property of ExampleCo , 5724-I68. " +
		"Copyright ExampleCo Corp. 2000, 2007 - All Rights Reserved. " + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with ExampleCo Corp.";
	
	/**
	 * Stays null until getPrimaryKeySpecNode succeeds and is never reset afterwards, so every
	 * later call returns the same wrapper object.
	 */
	private SpecNode m_primaryKeyNode;
	
	public LookupSpecImpl(DefaultContextImpl context, int id) {
		super(context, id);
	}
	
	public LookupSpecImpl(DefaultContextImpl context, ISpec spec) {
		super(context, spec);
	}	
	
	public SpecNode getPrimaryKeySpecNode() throws PIMInternalException,
			PIMAuthorizationException {
		
		// Built on first request and cached afterwards
		try{
			if (m_primaryKeyNode == null){
				m_primaryKeyNode = new SpecNodeImpl(getContext(),
						m_spec.getPrimaryKeyNode());
			}	
		} catch (AustinException ae) {
			// An AustinException from fetching or wrapping the key node becomes a
			// PIMInternalException with a localized generic message and the original cause; the
			// field stays null, so the next call tries again.
			throw new PIMInternalException(getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return m_primaryKeyNode;
	}

	public String toString() {
		return (LookupSpecImpl.class.getName()+m_spec);
	}
	
}
