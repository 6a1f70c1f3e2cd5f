/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: what a symptom means, with recommendations.
 */
package org.eclipse.tptp.platform.models.symptom;

import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.tptp.platform.models.symptom.common.LocalizedMessage;
import org.eclipse.tptp.platform.models.symptom.util.ModelObject;
import org.eclipse.tptp.platform.models.symptom.util.SymptomModel;

public class SymptomEffect extends ModelObject {

    SymptomEffect() {
        super(SymptomModel.SYMPTOM_EFFECT);
    }

    public void setUuid(String value) {
        set("uuid", value);
    }

    public void setName(String value) {
        set("name", value);
    }

    public void setVersion(String value) {
        set("version", value);
    }

    public void setDescription(LocalizedMessage value) {
        set("description", value);
    }

    /** Wildcard content, elements of other namespaces. */
    public FeatureMap getAny() {
        return featureMap("any");
    }
}
