/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: an action to take: a directive in a language.
 */
package org.eclipse.tptp.platform.models.symptom.action;

import org.eclipse.tptp.platform.models.symptom.util.ModelObject;
import org.eclipse.tptp.platform.models.symptom.util.SymptomModel;

public class Action extends ModelObject {

    Action() {
        super(SymptomModel.ACTION_CLASS);
    }

    public void setLanguage(String value) {
        set("language", value);
    }

    public void setDirective(String value) {
        set("directive", value);
    }

    public void setType(String value) {
        set("type", value);
    }
}
