/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: the category package and its data type of category values.
 */
package org.eclipse.tptp.platform.models.symptom.category;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.tptp.platform.models.symptom.util.SymptomModel;

public class CategoryPackage {

    public static final CategoryPackage eINSTANCE = new CategoryPackage();

    public EDataType getUndefined() {
        return SymptomModel.UNDEFINED;
    }
}
