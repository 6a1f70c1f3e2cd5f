package com.ibm.pim.job;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.User;
import com.ibm.pim.selection.Selection;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.utils.CharSet;
import com.ibm.pim.utils.Distribution;
import com.ibm.pim.utils.DistributionGroup;

import java.util.Collection;

/**
 * An export job: it sends the content of a catalog through a spec map to its distributions.
 */
public interface Export extends UserJob
{
    /**
     * What an export sends.
     */
    public enum Type
    {
        /**
         * Inside this interface, the simple name Type means Export.Type, not any inherited Type.
         */
        ALL, CONTENT_DIFFS_SINCE_LAST_EXPORT, CONTENT_DIFFS_BETWEEN_TWO_VERSIONS, ALL_IMAGES_AND_BINARY_FILES,
        IMAGES_BINARY_FILES_SINCE_LAST_EXPORT, IMAGES_BINARY_FILES_BETWEEN_TWO_VERSIONS;
    }

    /**
     * Which changed items a difference export sends.
     */
    public enum ContentDiffType
    {
        /**
         * ALL is one constant among the diff kinds; a caller asks for it explicitly.
         */
        ALL, ADDED, DELETED, MODIFIED, UNCHANGED, MODIFIED_ATTRIBUTES, MODIFIED_ICMS;
    }

    /**
     * The optional arguments of creating an export.
     */
    public enum OptionalArguments
    {
        /**
         * The keys for optional creation arguments. FIRST_VERSION and SECOND_VERSION pair with the
         * two VersionInfo getters.
         */
        APPROVER_USER, CHARSET, CONTENTDIFF_TYPE, DISTRIBUTION, DISTRIBUTION_GROUP, DOCSTOREPATH_TO_SCRIPT,
        FIRST_VERSION, PARAMS_DOCPATH, SECOND_VERSION, SELECTION;
    }

    String getName();

    Type getType();

    Catalog getSourceCatalog();

    Hierarchy getHierarchy();

    Selection getItemSelection();

    Spec getDestinationSpec();

    SpecMap getSpecMap();

    CharSet getCharset();

    Collection<Distribution> getDistributions();

    Collection<DistributionGroup> getDistributionGroups();

    /**
     * getSecondVersionInfo below is the second value of the pair.
     */
    VersionInfo getVersionInfo();

    VersionInfo getSecondVersionInfo();

    User getApprovingUser();
}
