/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: a catalog of symptom definitions, rules, engines and effects.
 */
package org.eclipse.tptp.platform.models.symptom;

import org.eclipse.emf.common.util.EList;
import org.eclipse.tptp.platform.models.symptom.common.LocalizedMessage;
import org.eclipse.tptp.platform.models.symptom.util.ModelObject;
import org.eclipse.tptp.platform.models.symptom.util.SymptomModel;

public class SymptomCatalog extends ModelObject {

    SymptomCatalog() {
        super(SymptomModel.SYMPTOM_CATALOG);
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

    public EList getSymptomDefinition() {
        return list("symptomDefinition");
    }

    public EList getSymptomRule() {
        return list("symptomRule");
    }

    public EList getSymptomEngine() {
        return list("symptomEngine");
    }

    public EList getSymptomEffect() {
        return list("symptomEffect");
    }
}
