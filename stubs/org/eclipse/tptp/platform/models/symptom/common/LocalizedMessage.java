/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: a message text.
 */
package org.eclipse.tptp.platform.models.symptom.common;

import org.eclipse.tptp.platform.models.symptom.util.ModelObject;
import org.eclipse.tptp.platform.models.symptom.util.SymptomModel;

public class LocalizedMessage extends ModelObject {

    LocalizedMessage() {
        super(SymptomModel.LOCALIZED_MESSAGE);
    }

    public void setMessage(String value) {
        set("message", value);
    }
}
