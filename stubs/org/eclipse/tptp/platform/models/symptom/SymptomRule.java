/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: a rule, evaluated by its engine.
 */
package org.eclipse.tptp.platform.models.symptom;

import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.tptp.platform.models.symptom.common.LocalizedMessage;
import org.eclipse.tptp.platform.models.symptom.util.ModelObject;
import org.eclipse.tptp.platform.models.symptom.util.SymptomModel;

public class SymptomRule extends ModelObject {

    SymptomRule() {
        super(SymptomModel.SYMPTOM_RULE);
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

    public void setEngine(SymptomEngine value) {
        set("engine", value);
    }

    public SymptomEngine getEngine() {
        return (SymptomEngine) get("engine");
    }

    /** Wildcard content, elements of other namespaces. */
    public FeatureMap getAny() {
        return featureMap("any");
    }
}
