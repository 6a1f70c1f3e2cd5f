/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: the resource factory for .symptom files, EMF XML resources that load and save
 * with the model's extended metadata (see SymptomModel).
 */
package org.eclipse.tptp.platform.models.symptom.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class SymptomResourceFactoryImpl extends ResourceFactoryImpl {

    public Resource createResource(URI uri) {
        XMLResource resource = new XMLResourceImpl(uri);
        resource.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        resource.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        resource.getDefaultSaveOptions().put(XMLResource.OPTION_LINE_WIDTH, Integer.valueOf(80));
        return resource;
    }
}
