/*
 * Declares helpers that parse, check, build and convert attribute instance paths. A path splits
 * into tokens, the tokens go through checkSyntax and checkSemantics, and its parts yield the spec
 * name, attribute names and occurrence indexes; two converters map between legacy paths and
 * instance paths.
 */
package com.ibm.pim.attribute;

import com.ibm.pim.common.exceptions.PIMInvalidPathException;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds and checks attribute instance paths.
 */
public interface AttributePathHelper
{
    String getSpecName(String path) throws PIMInvalidPathException;

    /**
     * Returns a boolean, while checkPath below returns nothing and declares
     * PIMInvalidPathException.
     */
    boolean isValidPath(String path);

    void checkPath(String path) throws PIMInvalidPathException;

    String getAttributeName(String path) throws PIMInvalidPathException;

    /**
     * Returns a concrete ArrayList rather than a List, as does parsePathTokens.
     */
    ArrayList<String> getAttributeNames(String path, boolean omitLeafName) throws PIMInvalidPathException;

    String qualifyAttributeName(String name, int index);

    String stripAttributeName(String name);

    String stripFinalOccurrence(String attributePath);

    String createAttributePath(String specName, ArrayList<String> attributeNames);

    int getOccurrenceIndex(String attributeName, String path) throws PIMInvalidPathException;

    String getAttributeDefinitionPath(String attributeInstancePath) throws PIMInvalidPathException;

    String getAttributeDefinitionPath(String attributeInstancePath, boolean checkPath) throws PIMInvalidPathException;

    String convertLegacyPath(String legacyPath) throws PIMInvalidPathException;

    /**
     * Unlike convertLegacyPath, the reverse conversion declares no checked exception.
     */
    String convertTolegacyPath(String attributeInstancePath);

    ArrayList<String> parsePathTokens(String path) throws PIMInvalidPathException;

    void checkSyntax(List<String> pathTokens, String path) throws PIMInvalidPathException;

    void checkSemantics(List<String> pathTokens, String path) throws PIMInvalidPathException;
}
