/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: the EMF factory of the category package. A category value is
 * free text: it is read from text as the text itself and written as its text, or as its literal
 * when it is an enumerator.
 */
package org.eclipse.tptp.platform.models.symptom.category;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

public class CategoryFactory extends EFactoryImpl {

    public static final CategoryFactory eINSTANCE = new CategoryFactory();

    /**
     * Ignores the data type, where a generated EMF factory throws for a type outside its package.
     */
    public Object createFromString(EDataType dataType, String text) {
        return text;
    }

    public String convertToString(EDataType dataType, Object value) {
        return value instanceof Enumerator ? ((Enumerator) value).getLiteral() : value == null ? null : value.toString();
    }
}
