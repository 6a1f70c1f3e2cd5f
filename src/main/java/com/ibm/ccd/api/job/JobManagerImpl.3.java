package com.ibm.ccd.api.job;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.script.ScriptOperationsImport;
import com.ibm.ccd.connectivity.common.Aggregation;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.job.CategoryImport;
import com.ibm.pim.job.Import;
import com.ibm.pim.job.ItemImport;
import com.ibm.pim.job.JobManager;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.spec.FileSpec;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.utils.DataSource;
import java.util.HashMap;
import java.util.Map;

/**
 * Class for the job manager implementation object.
 *
 */
public class JobManagerImpl extends AbstractManager implements JobManager {

    /**
     * {@inheritDoc}
     */
    public CategoryImport createCategoryImport(final String importName, final DataSource dataSource,
            final FileSpec fileSpec, final Hierarchy destHierarchy,
            final Map<Import.OptionalArguments, Object> optionalArgs) throws PIMInternalException,
            PIMAuthorizationException {

        // Stays null only if an exception leaves the method, so a normal return always carries a
        // new CategoryImportImpl.
        CategoryImportImpl result = null;

        try {
            // Required arguments are checked before any optional argument is read, so a bad
            // required value fails first even when optionalArgs is also invalid.
            APIUtils.checkParameterForNullOrEmpty(importName, "importName");
            APIUtils.checkParameterForNull(dataSource, "dataSource");
            APIUtils.checkParameterForNull(destHierarchy, "destHierarchy");
            APIUtils.checkParameterForNull(fileSpec, "fileSpec");

            // set optional args if user specified.
            AccessControlGroup acg = null;
            String docStorePathToScript = null;
            String feedFilePath = null;
            HashMap optArgs = null;

            if (optionalArgs != null) {
                // The internal option map is built before the typed values are checked, so a
                // wrongly typed value still fails below with IllegalArgumentException and no feed
                // is created. It stays null when the caller passes no options.
                optArgs = populateImportInternalOptAgrs(optionalArgs, false, null);

                // user specified access ctrl group
                Object aObj = optionalArgs.get(Import.OptionalArguments.ACCESSCONTROLGROUP);
                // A key that is present but maps to null is treated like a missing key. A non-null
                // value of another type is rejected, not ignored.
                if (aObj != null) {
                    if (aObj instanceof AccessControlGroup) {
                        acg = (AccessControlGroup) aObj;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "ACCESSCONTROLGROUP" }));

                    }
                }

                // user specified script import
                Object sc = optionalArgs.get(Import.OptionalArguments.DOCSTOREPATH_TO_SCRIPT);
                // The script path must be a String. Only null and wrong types are handled here, so
                // an empty string is passed on as given.
                if (sc != null) {
                    if (sc instanceof String) {
                        docStorePathToScript = (String) sc;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
                                new Object[] { "DOCSTOREPATH_TO_SCRIPT" }));
                    }
                }

                // user specified feedfile (path) to be used
                Object feedObj = optionalArgs.get(Import.OptionalArguments.FEEDFILE_PATH);
                // The feed file path is not passed to createImport. It is used only for the file
                // transfer once the feed exists.
                if (feedObj != null) {
                    if (feedObj instanceof String) {
                        feedFilePath = (String) feedObj;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "FEEDFILE_PATH" }));
                    }
                }

            }

            // create feed
            Feed feed = ScriptOperationsImport.createImport(importName,
                    FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db, dataSource.getName(), fileSpec.getName(),
                    null, null, destHierarchy.getName(), (docStorePathToScript == null) ? null : docStorePathToScript,
                    (acg == null) ? null : acg.getName(), optArgs, false);

            // file to feed transfer
            if (feedFilePath != null) {
                // Only the part after the last "/" becomes the stored file name, e.g.
                // "/tmp/in/cats.csv" gives "cats.csv". With no "/" in the path, lastIndexOf
                // returns -1, so the whole path is kept. A path ending in "/" yields an empty
                // name.
                String sFileName = feedFilePath.substring(feedFilePath.lastIndexOf("/") + 1);
                // Runs only after createImport succeeded, because the transfer is keyed by the new
                // feed's id. An AustinException raised here is rethrown as PIMInternalException
                // even though the feed already exists.
                Aggregation.storeFtfForFeed(feed.getFeedId(), sFileName, feedFilePath);

            }

            // result
            result = new CategoryImportImpl(getContext(),feed);

        } catch (AustinException ae) {
            // Only AustinException is wrapped. The IllegalArgumentException thrown for a wrongly
            // typed option, and any exception from the parameter checks, reach the caller
            // unchanged.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);

        }
        return (result);

    }

    /**
     * {@inheritDoc}
     */
    public ItemImport createItemImport(final String importName, final DataSource dataSource, final FileSpec fileSpec,
            final Catalog destCatalog, final Map<Import.OptionalArguments, Object> optionalArgs) {

        ItemImport result = null;

        try {
            APIUtils.checkParameterForNullOrEmpty(importName, "importName");
            APIUtils.checkParameterForNull(dataSource, "dataSource");
            APIUtils.checkParameterForNull(fileSpec, "fileSpec");
            APIUtils.checkParameterForNull(destCatalog, "destCatalog");

            // set optional args if user specified.
            AccessControlGroup acg = null;
            // The spec map is accepted only by the item import. Both category overloads pass null
            // in its place.
            SpecMap specMap = null;
            String docStorePathToScript = null;
            String feedFilePath = null;
            HashMap optArgs = null;

            if (optionalArgs != null) {
                // Same option handling as the hierarchy overload: false and null mean no workflow
                // step is attached.
                optArgs = populateImportInternalOptAgrs(optionalArgs, false, null);
                // user specified access ctrl group
                Object aObj = optionalArgs.get(Import.OptionalArguments.ACCESSCONTROLGROUP);
                if (aObj != null) {
                    if (aObj instanceof AccessControlGroup) {
                        acg = (AccessControlGroup) aObj;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "ACCESSCONTROLGROUP" }));

                    }

                }

                // user specified spec map to be used
                Object smObj = optionalArgs.get(Import.OptionalArguments.SPECMAP);
                // A supplied spec map contributes only its name to createImport.
                if (smObj != null) {
                    if (smObj instanceof SpecMap) {
                        specMap = (SpecMap) smObj;
                        
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "SPECMAP" }));
                    }

                }

                // user specified script import
                Object sc = optionalArgs.get(Import.OptionalArguments.DOCSTOREPATH_TO_SCRIPT);
                if (sc != null) {
                    if (sc instanceof String) {
                        docStorePathToScript = (String) sc;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
                                new Object[] { "DOCSTOREPATH_TO_SCRIPT" }));

                    }

                }

                // user specified feedfile (path) to be used
                Object feedObj = optionalArgs.get(Import.OptionalArguments.FEEDFILE_PATH);
                if (feedObj != null) {
                    if (feedObj instanceof String) {
                        feedFilePath = (String) feedObj;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "FEEDFILE_PATH" }));
                    }

                }

            }

            // create feed
            Feed feed = ScriptOperationsImport.createImport(importName,
                    FeedTypeEnum.ITEM_FEED_ENUM.db, dataSource.getName(), fileSpec.getName(), destCatalog
                            .getName(), (specMap == null) ? null : specMap.getName(), null,
                    (docStorePathToScript == null) ? null : docStorePathToScript, (acg == null) ? null : acg.getName(),
                    optArgs, false);

            // file to feed transfer
            if (feedFilePath != null) {
                // Same name derivation as the category import: the text after the last "/", or the
                // whole path when there is none.
                String sFileName = feedFilePath.substring(feedFilePath.lastIndexOf("/") + 1);
                Aggregation.storeFtfForFeed(feed.getFeedId(), sFileName, feedFilePath);

            }

            // result
            result = new ItemImportImpl(getContext(),feed);

        } catch (AustinException ae) {
            // The declared signature lists no checked exceptions, so the wrapped error is
            // unchecked for callers.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);

        }
        return (result);

    }

    /**
     * {@inheritDoc}
     */
    public CategoryImport createCategoryImport(final String importName, final DataSource dataSource,
            final FileSpec fileSpec, final CategoryCollaborationArea categoryCollabArea, final String workflowStepPath,
            final Map<Import.OptionalArguments, Object> optionalArgs) {

        CategoryImportImpl result = null;

        try {
            APIUtils.checkParameterForNullOrEmpty(importName, "importName");
            APIUtils.checkParameterForNull(dataSource, "dataSource");
            APIUtils.checkParameterForNull(fileSpec, "fileSpec");
            APIUtils.checkParameterForNull(categoryCollabArea, "categoryCollabArea");
            // The workflow step path must also be non-empty, since this overload always imports
            // into a collaboration step.
            APIUtils.checkParameterForNullOrEmpty(workflowStepPath, "workflowStepPath");

            // This overload targets a collaboration area, so an item area is rejected before any
            // feed is created. The error reuses the unexpected-internal-error message with
            // "CATEGORY" as its argument instead of an illegal-argument message.
            if (categoryCollabArea.getType() == CollaborationObject.Type.ITEM) {
                throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR,
                        new String[] { "CATEGORY" }));

            }

            // set optional args if user specified.
            AccessControlGroup acg = null;
            String docStorePathToScript = null;
            String feedFilePath = null;

            HashMap optArgs = null;

            if (optionalArgs != null) {
                // Unlike the hierarchy and catalog overloads, this call passes true and the
                // workflow step path, so the internal options carry the step. The step reaches
                // createImport only through optArgs: when optionalArgs is null, optArgs stays null
                // and workflowStepPath is checked but not passed on.
                optArgs = populateImportInternalOptAgrs(optionalArgs, true, workflowStepPath);
                // user specified access ctrl group
                Object aObj = optionalArgs.get(Import.OptionalArguments.ACCESSCONTROLGROUP);
                if (aObj != null) {
                    if (aObj instanceof AccessControlGroup) {
                        acg = (AccessControlGroup) aObj;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "ACCESSCONTROLGROUP" }));

                    }

                }
                // user specified script import
                Object sc = optionalArgs.get(Import.OptionalArguments.DOCSTOREPATH_TO_SCRIPT);
                if (sc != null) {
                    if (sc instanceof String) {
                        docStorePathToScript = (String) sc;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT,
                                new Object[] { "DOCSTOREPATH_TO_SCRIPT" }));
                    }

                }
                // user specified feedfile (path) to be used
                Object feedObj = optionalArgs.get(Import.OptionalArguments.FEEDFILE_PATH);
                if (feedObj != null) {
                    if (feedObj instanceof String) {
                        feedFilePath = (String) feedObj;
                    } else {
                        throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT, new Object[] { "FEEDFILE_PATH" }));
                    }

                }

            }

            // create feed
            Feed feed = ScriptOperationsImport.createImport(importName,
                    FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db, dataSource.getName(), fileSpec.getName(),
                    null, null, categoryCollabArea.getName(), (docStorePathToScript == null) ? null
                            : docStorePathToScript, (acg == null) ? null : acg.getName(), optArgs, false);

            // file to feed transfer
            if (feedFilePath != null) {
                // Same name derivation as the other overloads.
                String sFileName = feedFilePath.substring(feedFilePath.lastIndexOf("/") + 1);
                Aggregation.storeFtfForFeed(feed.getFeedId(), sFileName, feedFilePath);

            }
            // result
            result = new CategoryImportImpl(getContext(),feed);

        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return (result);
    }
}
