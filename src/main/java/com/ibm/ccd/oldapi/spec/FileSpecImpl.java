/*
 * Exposes a spec through the FileSpec interface, adding no state: both constructors hand a context
 * plus either a numeric id or an existing ISpec directly to SpecImpl.
 */
package com.ibm.ccd.oldapi.spec;

import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.SpecImpl;
import com.ibm.pim.interfaces.spec.FileSpec;

public class FileSpecImpl extends SpecImpl implements FileSpec{

	/**
	 * Standard copyright statement
	 */ 
	public static final String copyright = "Licensed Material - Property of ExampleCo , 5724-I68. " +
		"Copyright ExampleCo Corp. 2000, 2007 - All Rights Reserved. " + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with ExampleCo Corp.";
	
	public FileSpecImpl(DefaultContextImpl context, int id) {
		super(context, id);
	}

	public FileSpecImpl(DefaultContextImpl context, ISpec spec) {
		super(context, spec);
	}
	
	/**
	 * The class name and m_spec are concatenated with no separator, so a null m_spec yields the
	 * name followed by null.
	 */
	public String toString() {
		return (FileSpecImpl.class.getName()+m_spec);
	}
	
}
