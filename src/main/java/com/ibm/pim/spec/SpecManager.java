/*
 * Declares lookup by name and listing of specs and spec maps, together with creation of specs,
 * file specs and spec maps.
 */
package com.ibm.pim.spec;

import java.util.Collection;

/**
 * Creates and finds specs.
 */
public interface SpecManager
{
    Spec getSpec(String specName);

    SpecMap getSpecMap(String specMapName);

    Collection<Spec> getSpecs();

    Collection<Spec> getSpecs(Spec.Type type);

    Spec createSpec(String specName, Spec.Type aSpecType);

    /**
     * File specs get a separate factory that takes a FileSpec.FileType as well as the name.
     */
    FileSpec createFileSpec(String specName, FileSpec.FileType fileType);

    Collection<SpecMap> getSpecMaps();

    SpecMap createSpecMap(String specMapName, SpecMap.Type specMapType, String sourceObjectName, String destinationObjectName);

    String getManagerName();
}
