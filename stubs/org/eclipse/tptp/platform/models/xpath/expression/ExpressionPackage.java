/*
 * Stand-in for the XPath expression model of the Eclipse test and performance tools, which no
 * registry serves: the package whose xpathExpression element (text) a symptom rule holds in its
 * wildcard content.
 */
package org.eclipse.tptp.platform.models.xpath.expression;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.tptp.platform.models.symptom.util.SymptomModel;

public class ExpressionPackage {

    public static final ExpressionPackage eINSTANCE = new ExpressionPackage();

    public EStructuralFeature getDocumentRoot_XpathExpression() {
        return SymptomModel.DOCUMENT_ROOT_XPATH_EXPRESSION;
    }
}
