/*
 * Creates two primary specs in one admin context, then calls adminContext again and asks the
 * company for each spec's default attribute collection. createSpec gives every attribute the
 * STRING type, sets minimum and maximum occurrence to one on each attribute after the first, and
 * makes the first attribute the primary key. The test checks the generated collection names, the
 * generated flag, and the sorted attribute paths in each collection.
 */
package com.ibm.ccd.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.organization.Company;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.Spec;

/** Each primary spec gets its own generated attribute collection, holding that spec's required attributes, its key among them. */
public class DefaultAttributeCollectionTest
{
    private static void createSpec(Context ctx, String name, String... attributes)
    {
        // createSpec returns a Spec. For PRIMARY_SPEC it is cast to PrimarySpec so that
        // setPrimaryKey can be called on it.
        PrimarySpec spec = (PrimarySpec) ctx.getSpecManager().createSpec(name, Spec.Type.PRIMARY_SPEC);
        for (int i = 0; i < attributes.length; i++)
        {
            // The path is the spec name, a slash and the attribute name, with the loop index as
            // the second argument. For example, "Own AC A" with "a2" gives "Own AC A/a2" at index
            // 1.
            AttributeDefinition attr = spec.createAttributeDefinition(name + "/" + attributes[i], i);
            attr.createProperty(AttributeDefinitionProperty.Name.TYPE).setValue("STRING");
            if (i > 0)
            {
                // the primary key takes its one occurrence from being the key
                attr.createProperty(AttributeDefinitionProperty.Name.MIN_OCCURRENCE).setValue("1");
                attr.createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue("1");
            }
        }
        // Reads attributes[0], so a call with no attribute names throws
        // ArrayIndexOutOfBoundsException here.
        spec.setPrimaryKey(name + "/" + attributes[0]);
        spec.save();
    }

    private static List<String> paths(AttributeCollection collection)
    {
        List<String> paths = new ArrayList<String>();
        for (AttributeDefinition attr : collection.getAttributes())
        {
            paths.add(attr.getPath());
        }
        // Sorted so the assertions don't depend on the order in which getAttributes returns the
        // definitions.
        Collections.sort(paths);
        return paths;
    }

    @Test
    public void eachPrimarySpecHasItsOwnDefaultCollection() throws Exception
    {
        TestDatabase.adminContext();
        Context ctx = PIMContextFactory.getCurrentContext();
        createSpec(ctx, "Own AC A", "a1", "a2");
        createSpec(ctx, "Own AC B", "b1");

        // The current context is fetched again after a second adminContext call, so the lookups go
        // through a separately obtained Context, not the ctx used to create the specs.
        TestDatabase.adminContext();
        Context later = PIMContextFactory.getCurrentContext();
        Company company = later.getCurrentUser().getCompany();
        AttributeCollection a = company.getDefaultAttributeCollection(later.getSpecManager().getSpec("Own AC A"));
        AttributeCollection b = company.getDefaultAttributeCollection(later.getSpecManager().getSpec("Own AC B"));
        // The expected name is the spec name prefixed with "[*]".
        assertEquals("[*]Own AC A", a.getName());
        assertEquals("[*]Own AC B", b.getName());
        assertTrue(a.isGenerated());
        assertEquals(Arrays.asList("Own AC A/a1", "Own AC A/a2"), paths(a));
        // Spec B has only its key attribute, b1, so its collection holds that one path.
        assertEquals(Arrays.asList("Own AC B/b1"), paths(b));
    }
}
