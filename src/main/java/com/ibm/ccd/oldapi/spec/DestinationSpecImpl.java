/*
 * Exposes a spec through the DestinationSpec interface, adding no state: both constructors pass a
 * context plus either a numeric id or an existing ISpec straight to SpecImpl.
 */
package com.ibm.ccd.oldapi.spec;

import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.SpecImpl;
import com.ibm.pim.interfaces.spec.DestinationSpec;

public class DestinationSpecImpl extends SpecImpl implements DestinationSpec{

	/**
	 * Standard copyright statement
	 */ 
	public static final String copyright = "Licensed Material - Property of ExampleCo , 5724-I68. " +
		"Copyright ExampleCo Corp. 2000, 2007 - All Rights Reserved. " + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with ExampleCo Corp.";
	
	public DestinationSpecImpl(DefaultContextImpl context, int id) {
		super(context, id);
	}

	public DestinationSpecImpl(DefaultContextImpl context, ISpec spec) {
		super(context, spec);
	}
	
	/**
	 * Joins the class name and the inherited m_spec with no separator; a null m_spec prints as the
	 * name followed by null.
	 */
	public String toString() {
		return (DestinationSpecImpl.class.getName()+m_spec);
	}
}
