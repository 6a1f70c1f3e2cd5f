/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: a symptom: its rules and effects, by reference.
 */
package org.eclipse.tptp.platform.models.symptom;

import org.eclipse.emf.common.util.EList;
import org.eclipse.tptp.platform.models.symptom.common.LocalizedMessage;
import org.eclipse.tptp.platform.models.symptom.util.ModelObject;
import org.eclipse.tptp.platform.models.symptom.util.SymptomModel;

public class SymptomDefinition extends ModelObject {

    SymptomDefinition() {
        super(SymptomModel.SYMPTOM_DEFINITION);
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

    public void setUrl(String value) {
        set("url", value);
    }

    public void setCategory(Object value) {
        set("category", value);
    }

    public Object getCategory() {
        return get("category");
    }

    public EList getRule() {
        return list("rule");
    }

    public EList getEffect() {
        return list("effect");
    }
}
