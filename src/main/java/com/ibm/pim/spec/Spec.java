package com.ibm.pim.spec;

import com.ibm.pim.attribute.AttributeDefinition;
import java.util.List;

/**
 * A spec: the attribute definitions of an object.
 */
public interface Spec
{
    List<AttributeDefinition> getAttributeDefinitions();

    String getName();

    AttributeDefinition getAttributeDefinition(String path);

    Spec.Type getType();

    /**
     * The kinds of specs.
     */
    public enum Type
    {
        PRIMARY_SPEC,
        SECONDARY_SPEC,
        LOOKUP_SPEC,
        FILE_SPEC,
        DESTINATION_SPEC,
        SUB_SPEC,
        SCRIPT_INPUT_SPEC
    }
}
