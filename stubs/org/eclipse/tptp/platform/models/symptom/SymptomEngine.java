/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: an engine that evaluates rules.
 */
package org.eclipse.tptp.platform.models.symptom;

import org.eclipse.tptp.platform.models.symptom.util.ModelObject;
import org.eclipse.tptp.platform.models.symptom.util.SymptomModel;

public class SymptomEngine extends ModelObject {

    SymptomEngine() {
        super(SymptomModel.SYMPTOM_ENGINE);
    }

    public void setUuid(String value) {
        set("uuid", value);
    }

    public void setName(String value) {
        set("name", value);
    }
}
