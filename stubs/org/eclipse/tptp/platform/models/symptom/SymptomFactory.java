/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: makes the objects of the symptom package.
 */
package org.eclipse.tptp.platform.models.symptom;

public class SymptomFactory {

    public static final SymptomFactory eINSTANCE = new SymptomFactory();

    public SymptomCatalog createSymptomCatalog() {
        return new SymptomCatalog();
    }

    public SymptomDefinition createSymptomDefinition() {
        return new SymptomDefinition();
    }

    public SymptomRule createSymptomRule() {
        return new SymptomRule();
    }

    public SymptomEngine createSymptomEngine() {
        return new SymptomEngine();
    }

    public SymptomEffect createSymptomEffect() {
        return new SymptomEffect();
    }

    public DocumentRoot createDocumentRoot() {
        return new DocumentRoot();
    }
}
