/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves. It is no type of that model: the base of the stand-in's model classes, a
 * dynamic EMF object of a class built by SymptomModel, read and written by feature name.
 */
package org.eclipse.tptp.platform.models.symptom.util;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.util.FeatureMap;

public class ModelObject extends DynamicEObjectImpl {

    protected ModelObject(EClass eClass) {
        super(eClass);
    }

    protected void set(String feature, Object value) {
        eSet(eClass().getEStructuralFeature(feature), value);
    }

    protected Object get(String feature) {
        return eGet(eClass().getEStructuralFeature(feature));
    }

    protected EList list(String feature) {
        return (EList) get(feature);
    }

    protected FeatureMap featureMap(String feature) {
        return (FeatureMap) get(feature);
    }
}
