/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: the root of a catalog document; it holds the catalog as its symptomCatalog element.
 */
package org.eclipse.tptp.platform.models.symptom;

import org.eclipse.tptp.platform.models.symptom.util.ModelObject;
import org.eclipse.tptp.platform.models.symptom.util.SymptomModel;

public class DocumentRoot extends ModelObject {

    DocumentRoot() {
        super(SymptomModel.SYMPTOM_DOCUMENT_ROOT);
    }

    public void setSymptomCatalog(SymptomCatalog catalog) {
        featureMap("mixed").set(SymptomModel.DOCUMENT_ROOT_SYMPTOM_CATALOG, catalog);
    }
}
