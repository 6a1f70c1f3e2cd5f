/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: the recommendation package, whose recommendation element (a
 * LocalizedMessage) an effect holds in its wildcard content.
 */
package org.eclipse.tptp.platform.models.symptom.recommendation;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.tptp.platform.models.symptom.util.SymptomModel;

public class RecommendationPackage {

    public static final RecommendationPackage eINSTANCE = new RecommendationPackage();

    public EStructuralFeature getDocumentRoot_Recommendation() {
        return SymptomModel.DOCUMENT_ROOT_RECOMMENDATION;
    }
}
