/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves. It is no type of that model: it builds the model's EMF packages at run time
 * (symptom, common, action, category, recommendation, xpath expression) with the classes and
 * features the callers use, and the extended metadata that makes EMF's XML resource write a
 * catalog as a symptomCatalog document: its definitions, rules, engines and effects as child
 * elements, uuid as the XML id, references between them as uuid lists, and the rule's XPath
 * expression and the effect's recommendation as elements of their own namespaces. The namespace
 * URIs are this stand-in's own.
 */
package org.eclipse.tptp.platform.models.symptom.util;

import java.util.Collections;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.tptp.platform.models.symptom.category.CategoryFactory;

public final class SymptomModel {

    private static final EcoreFactory ECORE = EcoreFactory.eINSTANCE;
    private static final ExtendedMetaData META = ExtendedMetaData.INSTANCE;
    private static final String NS = "urn:org.eclipse.tptp.platform.models.";

    public static final EPackage COMMON = pkg("common", null);
    public static final EClass LOCALIZED_MESSAGE = cls(COMMON, "LocalizedMessage");

    public static final EPackage CATEGORY = pkg("category", CategoryFactory.eINSTANCE);
    /** Category values: free text, or enumerator values written as their literal. */
    public static final EDataType UNDEFINED = dataType(CATEGORY, "Undefined");

    public static final EPackage ACTION = pkg("action", null);
    public static final EClass ACTION_CLASS = cls(ACTION, "Action");

    public static final EPackage SYMPTOM = pkg("symptom", null);
    public static final EClass SYMPTOM_CATALOG = cls(SYMPTOM, "SymptomCatalog");
    public static final EClass SYMPTOM_DEFINITION = cls(SYMPTOM, "SymptomDefinition");
    public static final EClass SYMPTOM_RULE = cls(SYMPTOM, "SymptomRule");
    public static final EClass SYMPTOM_ENGINE = cls(SYMPTOM, "SymptomEngine");
    public static final EClass SYMPTOM_EFFECT = cls(SYMPTOM, "SymptomEffect");
    public static final EClass SYMPTOM_DOCUMENT_ROOT = documentRoot(SYMPTOM);

    public static final EPackage RECOMMENDATION = pkg("recommendation", null);
    public static final EClass RECOMMENDATION_DOCUMENT_ROOT = documentRoot(RECOMMENDATION);

    public static final EPackage EXPRESSION = pkg("xpath.expression", null);
    public static final EClass EXPRESSION_DOCUMENT_ROOT = documentRoot(EXPRESSION);

    public static final EStructuralFeature DOCUMENT_ROOT_SYMPTOM_CATALOG;
    public static final EStructuralFeature DOCUMENT_ROOT_RECOMMENDATION;
    public static final EStructuralFeature DOCUMENT_ROOT_XPATH_EXPRESSION;

    static {
        EClassifier string = EcorePackage.Literals.ESTRING;
        attribute(LOCALIZED_MESSAGE, "message", string, false);

        attribute(ACTION_CLASS, "language", string, false);
        attribute(ACTION_CLASS, "directive", string, false);
        attribute(ACTION_CLASS, "type", string, false);

        for (EClass c : new EClass[] { SYMPTOM_CATALOG, SYMPTOM_DEFINITION, SYMPTOM_RULE, SYMPTOM_ENGINE,
                SYMPTOM_EFFECT }) {
            ((EAttribute) attribute(c, "uuid", string, false)).setID(true);
            attribute(c, "name", string, false);
            if (c != SYMPTOM_ENGINE) {
                attribute(c, "version", string, false);
                reference(c, "description", LOCALIZED_MESSAGE, true, false);
            }
        }
        attribute(SYMPTOM_CATALOG, "url", string, false);
        reference(SYMPTOM_CATALOG, "symptomDefinition", SYMPTOM_DEFINITION, true, true);
        reference(SYMPTOM_CATALOG, "symptomRule", SYMPTOM_RULE, true, true);
        reference(SYMPTOM_CATALOG, "symptomEngine", SYMPTOM_ENGINE, true, true);
        reference(SYMPTOM_CATALOG, "symptomEffect", SYMPTOM_EFFECT, true, true);

        attribute(SYMPTOM_DEFINITION, "url", string, false);
        attribute(SYMPTOM_DEFINITION, "category", UNDEFINED, false);
        reference(SYMPTOM_DEFINITION, "rule", SYMPTOM_RULE, false, true);
        reference(SYMPTOM_DEFINITION, "effect", SYMPTOM_EFFECT, false, true);

        reference(SYMPTOM_RULE, "engine", SYMPTOM_ENGINE, false, false);
        any(SYMPTOM_RULE);
        any(SYMPTOM_EFFECT);

        DOCUMENT_ROOT_SYMPTOM_CATALOG = rootElement(SYMPTOM_DOCUMENT_ROOT, "symptomCatalog", SYMPTOM_CATALOG);
        DOCUMENT_ROOT_RECOMMENDATION = rootElement(RECOMMENDATION_DOCUMENT_ROOT, "recommendation", LOCALIZED_MESSAGE);
        DOCUMENT_ROOT_XPATH_EXPRESSION = rootElement(EXPRESSION_DOCUMENT_ROOT, "xpathExpression", string);
    }

    private SymptomModel() {
    }

    private static EPackage pkg(String name, EFactory factory) {
        EPackage p = ECORE.createEPackage();
        p.setName(name.substring(name.lastIndexOf('.') + 1));
        p.setNsPrefix(p.getName());
        p.setNsURI(NS + (name.equals("symptom") || name.indexOf('.') >= 0 ? name : "symptom." + name));
        if (factory != null) {
            p.setEFactoryInstance(factory);
        }
        META.setQualified(p, true);
        EPackage.Registry.INSTANCE.put(p.getNsURI(), p);
        return p;
    }

    private static EClass cls(EPackage p, String name) {
        EClass c = ECORE.createEClass();
        c.setName(name);
        p.getEClassifiers().add(c);
        META.setName(c, name);
        META.setContentKind(c, ExtendedMetaData.ELEMENT_ONLY_CONTENT);
        return c;
    }

    private static EDataType dataType(EPackage p, String name) {
        EDataType d = ECORE.createEDataType();
        d.setName(name);
        d.setInstanceClassName("java.lang.Object");
        p.getEClassifiers().add(d);
        return d;
    }

    private static EStructuralFeature attribute(EClass c, String name, EClassifier type, boolean many) {
        EAttribute a = ECORE.createEAttribute();
        a.setName(name);
        a.setEType(type);
        a.setUpperBound(many ? -1 : 1);
        c.getEStructuralFeatures().add(a);
        META.setName(a, name);
        META.setFeatureKind(a, ExtendedMetaData.ATTRIBUTE_FEATURE);
        return a;
    }

    private static EStructuralFeature reference(EClass c, String name, EClass type, boolean containment, boolean many) {
        EReference r = ECORE.createEReference();
        r.setName(name);
        r.setEType(type);
        r.setContainment(containment);
        r.setResolveProxies(false);
        r.setUpperBound(many ? -1 : 1);
        c.getEStructuralFeatures().add(r);
        META.setName(r, name);
        // contained objects are child elements; references to others are lists of their uuids
        META.setFeatureKind(r, containment ? ExtendedMetaData.ELEMENT_FEATURE : ExtendedMetaData.ATTRIBUTE_FEATURE);
        if (containment) {
            META.setNamespace(r, c.getEPackage().getNsURI());
        }
        return r;
    }

    /** Wildcard content: elements of any namespace, kept in the class's feature map "any". */
    private static void any(EClass c) {
        EAttribute a = ECORE.createEAttribute();
        a.setName("any");
        a.setEType(EcorePackage.Literals.EFEATURE_MAP_ENTRY);
        a.setUpperBound(-1);
        c.getEStructuralFeatures().add(a);
        META.setName(a, ":any");
        META.setFeatureKind(a, ExtendedMetaData.ELEMENT_WILDCARD_FEATURE);
        META.setWildcards(a, Collections.singletonList("##any"));
        META.setProcessingKind(a, ExtendedMetaData.LAX_PROCESSING);
    }

    /** The document root of a package: a mixed class whose element features are the global elements. */
    private static EClass documentRoot(EPackage p) {
        EClass root = ECORE.createEClass();
        root.setName("DocumentRoot");
        p.getEClassifiers().add(root);
        META.setName(root, "");
        META.setContentKind(root, ExtendedMetaData.MIXED_CONTENT);
        EAttribute mixed = ECORE.createEAttribute();
        mixed.setName("mixed");
        mixed.setEType(EcorePackage.Literals.EFEATURE_MAP_ENTRY);
        mixed.setUpperBound(-1);
        root.getEStructuralFeatures().add(mixed);
        META.setName(mixed, ":mixed");
        META.setFeatureKind(mixed, ExtendedMetaData.ELEMENT_WILDCARD_FEATURE);
        return root;
    }

    private static EStructuralFeature rootElement(EClass root, String name, EClassifier type) {
        EStructuralFeature f = type instanceof EClass ? ECORE.createEReference() : ECORE.createEAttribute();
        f.setName(name);
        f.setEType(type);
        f.setUpperBound(-2);
        f.setTransient(true);
        f.setVolatile(true);
        f.setDerived(true);
        if (f instanceof EReference) {
            ((EReference) f).setContainment(true);
            ((EReference) f).setResolveProxies(false);
        }
        root.getEStructuralFeatures().add(f);
        META.setName(f, name);
        META.setNamespace(f, root.getEPackage().getNsURI());
        META.setFeatureKind(f, ExtendedMetaData.ELEMENT_FEATURE);
        return f;
    }
}
