/*
 * Models an import feed (a data source, a file spec, a target catalog or category tree, a spec map
 * and extra attributes) and keeps it as a row of the feed table, along with a fetch job and a load
 * job. A Feed is built either from a stored record, as getByName and getById do, or from plain
 * values. insert() then writes the jobs first and the feed row after them, so the row can carry
 * the job ids, and queues an audit message. Static methods build SQL text that lists the feeds a
 * user may see, filtering by object group unless the user is an admin; deleteById removes a feed
 * with its jobs and its generated spec. All database work goes through the current thread's DB
 * context, and company and user come from the current AustinContext.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ExtraAttribsEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFiles;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFilesTable;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.docstore.common.FetchDocStore;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.scheduler.common.Job;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A Feed defined by a data source, a file spec and a spec map
 * 
 */
public class Feed {

    private static Logger logger = Logger.getLogger(Feed.class.getName());
    public static final String copyright =
        "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";
    private final static String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/common/Feed.java#1 $";
    private final static String cvsTagName = "$Name$";

    int feed_id;
    String feed_name;
    String feed_type;
    String feed_semantics;
    /**
     * The constructors load this by id. insert() stores its sourceId, and saveFetchJobInfo reads
     * its source type to decide whether a fetch job is needed.
     */
    DataSourceBean dsource;
    int file_spec_id;
    String doc_store_path;
    int ctg_id;
    int spec_map_id;
    int ctr_id;
    int user_id;
    /**
     * Null after construction. saveFetchJobInfo sets it only for doc store and FTP pull sources,
     * and insert() copies its id into the record only when it is set.
     */
    public Job fjob;
    /**
     * Null after construction. saveLoadJobInfo sets it on every call, so after insert() it always
     * holds the load job.
     */
    public Job ljob;
    String script_path;
    int request_id;
    String sCharsetName;
    /**
     * May be null. insert() then stores a null column; otherwise it stores the flattened text.
     * saveLoadJobInfo reads zip and parameter settings from it.
     */
    IAttributes m_extraAttribs;
    int object_group_id;
    /**
     * Set only when the value constructor gets a non-empty workflow step path, which is also
     * written into m_extraAttribs.
     */
    String m_sWflStepPath;
    /**
     * The stored record behind this feed. It is set by the record constructor and by insert(), and
     * getLoadJobId reads it.
     */
    private GenCtgFeeFeed genFee;

    /** create a feed instance for a given GenCtgFeeFeed object
     * @param feed
     */

    public Feed(GenCtgFeeFeed feed) {
        // Delegates to the full constructor, taking every value from the record except the user
        // id, which comes from the current security context. The extra attributes text is
        // unflattened twice: one copy becomes m_extraAttribs, and the other only supplies the
        // workflow step path. That path is then written back into the kept copy when it is
        // non-empty.
        this(feed.getFeedId(), 
             feed.getName(),
             feed.getFeedType(), 
             feed.getFeedSemantics(),
             feed.getDataSourceId(), 
             feed.getFileSpecId(),
             feed.getDocStorePath(), 
             feed.getCtgId(),
             feed.getSpecMapId(), 
             feed.getCtrId(),
             AustinContext.getCurrentContext().getSecurityContext().getUserId(),
             feed.getScriptPath(), 
             feed.getRequestId(),
             feed.getCharsetName(),
             Attributes.unflatten(feed.getExtraAttribs()),
             feed.getObjectGroupId(),
             Attributes.unflatten(feed.getExtraAttribs()).getValue(
                 ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db));
        // jobs ignored
        DataSourceBean ds =
            new DataSourceBean(AustinContext.getCurrentContext().getSecurityContext().getEffCmpId());
        // The delegated constructor already loaded a bean for this same data source id. This fresh
        // bean, scoped to the effective company, replaces it through setDataSource.
        ds.getById(feed.getDataSourceId());
        setDataSource(ds);
        // Keeping the record lets getLoadJobId report the load job id stored in the database.
        setGenFeed(feed);
    }

    /** create a feed instance from known values
     * @param feed_id
     * @param feed_name
     * @param feed_type
     * @param feed_semantics
     * @param ds_id
     * @param doc_store_path
     * @param script_path
     * @throws AustinException
     */
    public Feed(int feed_id, String feed_name, String feed_type,
                String feed_semantics, int ds_id, int file_spec_id,
                String doc_store_path, int ctg_id, int spec_map_id,
                int ctr_id, int user_id, String script_path, int request_id,
                String sCharsetName, IAttributes extraAttribs, int obgId)
        throws AustinException {
        // Passing a null step path skips the workflow-path step in the full constructor, so
        // extraAttribs is kept exactly as given.
        this(feed_id, feed_name, feed_type, feed_semantics, ds_id,
             file_spec_id, doc_store_path, ctg_id, spec_map_id, ctr_id,
             user_id, script_path, request_id, sCharsetName, extraAttribs,
             obgId, null);
    }

    /** create a feed instance from known values
     * @param feed_id
     * @param feed_name
     * @param feed_type
     * @param feed_semantics
     * @param ds_id
     * @param doc_store_path
     * @param script_path
     * @param extraAttribs
     * @param wflStepPath
     * @throws AustinException
     */
    public Feed(int feed_id, String feed_name, String feed_type,
                String feed_semantics, int ds_id, int file_spec_id,
                String doc_store_path, int ctg_id, int spec_map_id,
                int ctr_id, int user_id, String script_path, int request_id,
                String sCharsetName, IAttributes extraAttribs, int obgId,
                String wflStepPath) throws AustinException {
        this.feed_id = feed_id;
        this.feed_name = feed_name;
        this.feed_type = feed_type;
        this.feed_semantics = feed_semantics;
        // create the data source
        dsource =
                new DataSourceBean(AustinContext.getCurrentContext().getSecurityContext().getEffCmpId());
        dsource.getById(ds_id);
        this.file_spec_id = file_spec_id;
        this.doc_store_path = doc_store_path;
        this.ctg_id = ctg_id;
        this.spec_map_id = spec_map_id;
        this.ctr_id = ctr_id;
        this.user_id = user_id;
        this.script_path = script_path;
        this.request_id = request_id;
        this.sCharsetName = sCharsetName;
        this.m_extraAttribs = extraAttribs;
        // Only a non-null, non-empty path is applied. It overwrites the workflow step path entry,
        // so extraAttribs must be non-null whenever a path is given.
        if (wflStepPath != null && !wflStepPath.equals("")) {
            m_sWflStepPath = wflStepPath;
            m_extraAttribs.setValue(ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db, 
                                    m_sWflStepPath);
        }
        this.object_group_id = obgId;
        // Jobs are not created here. insert() creates them through saveFetchJobInfo and
        // saveLoadJobInfo.
        fjob = null;
        ljob = null;
    }

    /** from the database, get the full list of feeds accessible by a given user, taking into
     *  account the user's permission on the feeds
     * @param company_id
     * @param delimObgIds
     * @param isAdmin
     * @return the array containing the feed list with all its fieds
     * @throws AustinException
     */
    public static String[][] getFeedsAccessible(int company_id,
                                                String delimObgIds,
                                                boolean isAdmin) throws AustinException {
        // Returns the company's feeds whose target catalog has type LOOKUP_TABLE, by joining each
        // feed's catalog id to the catalog table. It applies no object-group filter, so these
        // feeds reach every caller of this method.
        final String GET_FEEDS_LKP =
            "\n" + "SELECT DISTINCT\n" + "       fee_company_id,\n" +
            "       fee_feed_id,\n" + "       fee_name,\n" +
            "       fee_feed_type,\n" + "       fee_feed_semantics,\n" +
            "       fee_data_source_id,\n" + "       fee_file_spec_id,\n" +
            "       fee_script_path,\n" + "       fee_ctg_id,\n" +
            "       fee_spec_map_id,\n" + "       fee_ctr_id,\n" +
            "       fee_doc_store_path,\n" + "       fee_fetch_job_id,\n" +
            "       fee_load_job_id,\n" + "       fee_request_id,\n" +
            "       fee_charset_name,\n" + "       fee_extra_attribs,\n" +
            "       fee_object_group_id\n" +
            "  FROM tctg_fee_feed,\n" + "       tctg_ctg_catalog\n" +
            " WHERE fee_company_id = " + company_id + "\n" +
            "   AND (" + "\n" + "       fee_ctg_id = ctg_id" + "\n" +
            "       AND ctg_type = 'LOOKUP_TABLE'" + "\n" +
            "       )";
        // For non-admins: the company's feeds whose object group is in delimObgIds. That text is
        // pasted verbatim inside IN (...), so it must be a non-empty comma-separated id list such
        // as "3,7". UNION with the lookup branch keeps the rows distinct, so a lookup feed that is
        // also in an allowed group appears once.
        final String GET_FEEDS_ACCESSIBLE_NON_ADMIN =
            "SELECT DISTINCT\n" +
            "       fee_company_id,\n" +
            "       fee_feed_id,\n" +
            "       fee_name,\n" +
            "       fee_feed_type,\n" +
            "       fee_feed_semantics,\n" +
            "       fee_data_source_id,\n" +
            "       fee_file_spec_id,\n" +
            "       fee_script_path,\n" +
            "       fee_ctg_id,\n" +
            "       fee_spec_map_id,\n" +
            "       fee_ctr_id,\n" +
            "       fee_doc_store_path,\n" +
            "       fee_fetch_job_id,\n" +
            "       fee_load_job_id,\n" +
            "       fee_request_id,\n" +
            "       fee_charset_name,\n" +
            "       fee_extra_attribs,\n" +
            "       fee_object_group_id\n" +
            "  FROM tctg_fee_feed\n" +
            " WHERE fee_company_id = " + company_id +
            "\n" +
            "   AND fee_object_group_id in (" + delimObgIds + ")" +
            "\n" +
            "UNION" +
            GET_FEEDS_LKP;

        // For admins: every feed of the company, whatever its object group, joined by UNION with
        // the lookup branch. All branches select the same eighteen columns in the same order,
        // which UNION needs.
        final String GET_FEEDS_ACCESSIBLE_ADMIN =
            "\n" + "SELECT DISTINCT\n" + "       fee_company_id,\n" +
            "       fee_feed_id,\n" + "       fee_name,\n" +
            "       fee_feed_type,\n" + "       fee_feed_semantics,\n" +
            "       fee_data_source_id,\n" + "       fee_file_spec_id,\n" +
            "       fee_script_path,\n" + "       fee_ctg_id,\n" +
            "       fee_spec_map_id,\n" + "       fee_ctr_id,\n" +
            "       fee_doc_store_path,\n" + "       fee_fetch_job_id,\n" +
            "       fee_load_job_id,\n" + "       fee_request_id,\n" +
            "       fee_charset_name,\n" + "       fee_extra_attribs,\n" +
            "       fee_object_group_id\n" +
            "  FROM tctg_fee_feed\n" + " WHERE fee_company_id = " +
            company_id + "\n" +
            "UNION" +
            GET_FEEDS_LKP;

        // isAdmin alone picks the text; delimObgIds is used only by the non-admin form.
        String GET_FEEDS_ACCESSIBLE =
            isAdmin ? GET_FEEDS_ACCESSIBLE_ADMIN : GET_FEEDS_ACCESSIBLE_NON_ADMIN;

        logger.debug("Executing query for getFeedsAccessible: " +
                     GET_FEEDS_ACCESSIBLE);
        // The rows come back in the database's order, since none of the queries has an ORDER BY.
        return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_FEEDS_ACCESSIBLE);
    }

    /** from the database, get the list of feeds connected to a particular catalog
     *  account the user's permission on the feeds
     * @param company_id
     * @param chosenCtg
     * @param delimObgIds
     * @param isAdmin
     * @return the array containing the feed list with all its fieds
     * @throws AustinException
     */
    public static String[][] getFeedsAccessibleCtgId(int company_id,
                                                     int chosenCtg,
                                                     String delimObgIds,
                                                     boolean isAdmin) throws AustinException {
            // Like the lookup branch in getFeedsAccessible, but also limited to chosenCtg. It
            // therefore yields rows only when the chosen catalog is itself a LOOKUP_TABLE catalog.
            final String GET_FEEDS_LKP =
                "\n" + "SELECT DISTINCT\n" + "       fee_company_id,\n" +
                "       fee_feed_id,\n" + "       fee_name,\n" +
                "       fee_feed_type,\n" + "       fee_feed_semantics,\n" +
                "       fee_data_source_id,\n" + "       fee_file_spec_id,\n" +
                "       fee_script_path,\n" + "       fee_ctg_id,\n" +
                "       fee_spec_map_id,\n" + "       fee_ctr_id,\n" +
                "       fee_doc_store_path,\n" + "       fee_fetch_job_id,\n" +
                "       fee_load_job_id,\n" + "       fee_request_id,\n" +
                "       fee_charset_name,\n" + "       fee_extra_attribs,\n" +
                "       fee_object_group_id\n" +
                "  FROM tctg_fee_feed,\n" + "       tctg_ctg_catalog\n" +
                " WHERE fee_company_id = " + company_id + "\n" +
                "   AND fee_ctg_id = " + chosenCtg + "\n" +
                "   AND (" + "\n" + "       fee_ctg_id = ctg_id" + "\n" +
                "       AND ctg_type = 'LOOKUP_TABLE'" + "\n" +
                "       )";
            // For non-admins: feeds of the company that target chosenCtg and whose object group is
            // in delimObgIds, which must be a non-empty comma-separated id list. UNION adds the
            // lookup-catalog rows without duplicates.
            final String GET_FEEDS_ACCESSIBLE_CTG_ID_NON_ADMIN =
                "\n" +
                "SELECT DISTINCT\n" +
                "       fee_company_id,\n" +
                "       fee_feed_id,\n" +
                "       fee_name,\n" +
                "       fee_feed_type,\n" +
                "       fee_feed_semantics,\n" +
                "       fee_data_source_id,\n" +
                "       fee_file_spec_id,\n" +
                "       fee_script_path,\n" +
                "       fee_ctg_id,\n" +
                "       fee_spec_map_id,\n" +
                "       fee_ctr_id,\n" +
                "       fee_doc_store_path,\n" +
                "       fee_fetch_job_id,\n" +
                "       fee_load_job_id,\n" +
                "       fee_request_id,\n" +
                "       fee_charset_name,\n" +
                "       fee_extra_attribs,\n" +
                "       fee_object_group_id\n" +
                "  FROM tctg_fee_feed\n" +
                " WHERE fee_company_id = " + company_id +
                "\n" +
                "   AND fee_ctg_id = " + chosenCtg +
                "\n" +
                "   AND fee_object_group_id in (" + delimObgIds + ")" +
                "\n" +
                "\n" +
                "UNION" +
                GET_FEEDS_LKP;
            // For admins: every feed of the company that targets chosenCtg, with the lookup branch
            // joined by UNION.
            final String GET_FEEDS_ACCESSIBLE_CTG_ID_ADMIN =
                "\n" + "SELECT DISTINCT\n" + "       fee_company_id,\n" +
                "       fee_feed_id,\n" + "       fee_name,\n" +
                "       fee_feed_type,\n" + "       fee_feed_semantics,\n" +
                "       fee_data_source_id,\n" + "       fee_file_spec_id,\n" +
                "       fee_script_path,\n" + "       fee_ctg_id,\n" +
                "       fee_spec_map_id,\n" + "       fee_ctr_id,\n" +
                "       fee_doc_store_path,\n" + "       fee_fetch_job_id,\n" +
                "       fee_load_job_id,\n" + "       fee_request_id,\n" +
                "       fee_charset_name,\n" + "       fee_extra_attribs,\n" +
                "       fee_object_group_id\n" +
                "  FROM tctg_fee_feed\n" + " WHERE fee_company_id = " +
                company_id + "\n" +
                "   AND fee_ctg_id = " + chosenCtg + "\n" +
                "UNION" +
                GET_FEEDS_LKP;

            // As in getFeedsAccessible, only the non-admin text uses delimObgIds.
            String GET_FEEDS_ACCESSIBLE_CTG_ID =
                isAdmin ? GET_FEEDS_ACCESSIBLE_CTG_ID_ADMIN :
                GET_FEEDS_ACCESSIBLE_CTG_ID_NON_ADMIN;

            logger.debug("Executing query for getFeedsAccessibleCtgId: " +
                         GET_FEEDS_ACCESSIBLE_CTG_ID);
            return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_FEEDS_ACCESSIBLE_CTG_ID);
        }

        /** from the database, get the list of feeds connected to a particular category tree
         *  take into account the user's permission on the feeds
         * @param company_id
         * @param chosenCtr
         * @param delimObgIds
         * @param isAdmin
         * @return the array containing the feed list with all its fieds
         * @throws AustinException
         */
        public static String[][] getFeedsAccessibleCtrId(int company_id,
                                                         int chosenCtr,
                                                         String delimObgIds,
                                                         boolean isAdmin) throws AustinException {
            // For non-admins: feeds of the company that target category tree chosenCtr and lie in
            // one of the listed object groups. Unlike the catalog variants, there is no
            // lookup-table branch, so only group membership grants access.
            final String GET_FEEDS_ACCESSIBLE_CTR_ID_NON_ADMIN =
                "\n" + "SELECT DISTINCT\n" + "       fee_company_id,\n" +
                "       fee_feed_id,\n" + "       fee_name,\n" +
                "       fee_feed_type,\n" + "       fee_feed_semantics,\n" +
                "       fee_data_source_id,\n" + "       fee_file_spec_id,\n" +
                "       fee_script_path,\n" + "       fee_ctg_id,\n" +
                "       fee_spec_map_id,\n" + "       fee_ctr_id,\n" +
                "       fee_doc_store_path,\n" + "       fee_fetch_job_id,\n" +
                "       fee_load_job_id,\n" + "       fee_request_id,\n" +
                "       fee_charset_name,\n" + "       fee_extra_attribs,\n" +
                "       fee_object_group_id\n" +
                "  FROM tctg_fee_feed\n" + " WHERE fee_company_id = " +
                company_id + "\n" +
                "   AND fee_ctr_id = " + chosenCtr + "\n" +
                "   AND fee_object_group_id in (" + delimObgIds + ")";
            // For admins: every feed of the company that targets chosenCtr, with no object-group
            // filter.
            final String GET_FEEDS_ACCESSIBLE_CTR_ID_ADMIN =
                "\n" + "SELECT DISTINCT\n" + "       fee_company_id,\n" +
                "       fee_feed_id,\n" + "       fee_name,\n" +
                "       fee_feed_type,\n" + "       fee_feed_semantics,\n" +
                "       fee_data_source_id,\n" + "       fee_file_spec_id,\n" +
                "       fee_script_path,\n" + "       fee_ctg_id,\n" +
                "       fee_spec_map_id,\n" + "       fee_ctr_id,\n" +
                "       fee_doc_store_path,\n" + "       fee_fetch_job_id,\n" +
                "       fee_load_job_id,\n" + "       fee_request_id,\n" +
                "       fee_charset_name,\n" + "       fee_extra_attribs,\n" +
                "       fee_object_group_id\n" +
                "  FROM tctg_fee_feed\n" + " WHERE fee_company_id = " +
                company_id + "\n" +
                "   AND fee_ctr_id = " + chosenCtr;

            // The result is a single SELECT DISTINCT, so a feed appears at most once.
            String GET_FEEDS_ACCESSIBLE_CTR_ID =
                isAdmin ? GET_FEEDS_ACCESSIBLE_CTR_ID_ADMIN :
                GET_FEEDS_ACCESSIBLE_CTR_ID_NON_ADMIN;

            logger.debug("Executing query for getFeedsAccessibleCtrId: " +
                         GET_FEEDS_ACCESSIBLE_CTR_ID);
            return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_FEEDS_ACCESSIBLE_CTR_ID);
        }

        /** find a feed by name for the current user's company
         * @param sFeedName
         * @return
         * @throws AustinException
         */
        public static Feed getByName(String sFeedName) throws AustinException {
            // Names are looked up within the company of the current context.
            AustinContext ctx = AustinContext.getCurrentContext();
            GenCtgFeeFeed feed =
                GenCtgFeeFeedTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                             ctx.getCompanyId(), sFeedName);
            // A missing name gives null rather than an exception.
            if (feed == null) {
                return null;
            }
            // The record constructor also loads the feed's data source, so each call costs more
            // than one database read.
            return new Feed(feed);
        }

        /** find a feed by feedId for the current user's company
         * @param feedId
         * @return
         * @throws AustinException
         */
        public static Feed getById(int feedId) throws AustinException {
            // Only the feed id selects the record, and the record goes straight to the record
            // constructor.
            GenCtgFeeFeed feed =
                GenCtgFeeFeedTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), feedId);
            return new Feed(feed);
        }

        /** setter for dataSource
         * @param ds
         */
        public void setDataSource(DataSourceBean ds) {
            // Replaces the bean whose sourceId insert() writes to the feed row.
            dsource = ds;
        }

        /** add a new feed to the database.
         * 
         */
        public void insert() throws AustinException {
            // Feed names must be unique within the current company. A clash throws the
            // name-already-exists error before any job is created.
            AustinContext ctx = AustinContext.getCurrentContext();
            GenCtgFeeFeed current_feed = null;
            // Check if the feed exists by the given name
            current_feed =
                    GenCtgFeeFeedTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                 ctx.getCompanyId(), 
                                                 this.feed_name);
            if (current_feed != null) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_IMPORT_WITH_GIVEN_NAME_ALREADY));
            }
            // Save the feed
            current_feed = new GenCtgFeeFeed();
            // The fetch job is written first so that its id can go into the new record. For
            // sources that are neither doc store nor FTP pull, no job is made and the fetch job id
            // is left unset.
            saveFetchJobInfo();
            if (fjob != null) {
                current_feed.setFetchJobId(fjob.getJobId());
            }
            // The load job is always created, so the record always gets a load job id.
            saveLoadJobInfo();
            if (ljob != null) {
                current_feed.setLoadJobId(ljob.getJobId());
            }
            // The feed id is copied from this object as it stands; nothing here generates one.
            current_feed.setFeedId(this.feed_id);
            // The record belongs to the effective company of the security context.
            current_feed.setCompanyId(ctx.getSecurityContext().getEffCmpId());
            current_feed.setName(this.feed_name);
            current_feed.setFeedType(this.feed_type);
            current_feed.setFeedSemantics(this.feed_semantics);
            // Requires a data source bean. Its sourceId, not the id originally passed to a
            // constructor, is what gets stored.
            current_feed.setDataSourceId(this.dsource.sourceId);
            current_feed.setFileSpecId(this.file_spec_id);
            current_feed.setScriptPath(this.script_path);
            current_feed.setDocStorePath(this.doc_store_path);
            current_feed.setCtgId(this.ctg_id);
            current_feed.setSpecMapId(this.spec_map_id);
            current_feed.setCtrId(this.ctr_id);
            current_feed.setRequestId(this.request_id);
            current_feed.setCharsetName(this.sCharsetName);
            // Extra attributes are stored as flattened text, which the record constructor reads
            // back with Attributes.unflatten.
            current_feed.setExtraAttribs((this.m_extraAttribs == null) ?
                                         null :
                                         this.m_extraAttribs.flatten());
            current_feed.setObjectGroupId(this.object_group_id);
            GenCtgFeeFeedTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), current_feed);
            //  insert the audit log for the feed
            Enqueue.enQueueFeedAdded(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_FEED_ADDED", 
                                                                         new Object[] { current_feed.getName() }), 
                                     current_feed.getName());
            // Linking the new record makes getLoadJobId return the job created above instead of
            // -1.
            setGenFeed(current_feed);
            logger.debug("feed " + current_feed.getName() + " inserted.");
        }
    

        /**
         * delete the given feed from the database by the given id
         * @param feed_id
         * @throws AustinException
         */
        public static void deleteById(int feed_id) throws AustinException {
            // Everything is checked and read from the stored record, so the caller passes only the
            // id.
            AustinContext ctx = AustinContext.getCurrentContext();
            // first of all check to see if the user has delete permission for feed
            int object_action_id = ObjectActionInfo.Import__delete;
            // The record's object group decides whether the current user holds the delete
            // permission for imports.
            GenCtgFeeFeed current_feed =
                GenCtgFeeFeedTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), feed_id);
            boolean canDelete =
                ctx.getSecurityContext().hasAccess(object_action_id,
                                                   current_feed.getObjectGroupId());
            // Without permission the method throws before anything is removed.
            if (!canDelete) {
                throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_NOT_AUTHORIZED_TO_DELETE,
                                                              null));
            }

            // Delete load job and fetch job 
            try {
                // Both deletions share one try, so an exception from the load job skips the fetch
                // job. Either way the failure is only logged at debug level, and the spec and feed
                // are still deleted.
                Job.delById(current_feed.getLoadJobId());
                Job.delById(current_feed.getFetchJobId());
            } catch (Exception e) {
                logger.debug("Unable to delete job for the feed:[" +
                             current_feed.getName() + "]",
                             e);
            }
            // Delete spec also if it was imported as part of the feed.
            GenCtgFeeFeed feed =
                GenCtgFeeFeedTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), feed_id);
            // The file spec is fetched through the catalog manager; a null result skips the spec
            // cleanup.
            IMutableSpec spec =
                ctx.getCatalogMgr().getMutableSpecById(feed.getFileSpecId());
            // Only a spec whose name ends with the generated-during-feed suffix counts as created
            // by the feed, so shared specs are kept.
            if (spec != null &&
                spec.getName().endsWith(ExpImpConstants.GEN_DURING_FEED_TXT)) {
                // The file-spec-to-catalog-spec map rows that use this spec as their source are
                // removed before the spec itself.
                GenCtgObmObjectMapTable.delBySrcType(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                     ctx.getCompanyId(), 
                                                     spec.getId(), 
                                                     SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db);
                spec.toDB(DatabaseActionEnum.DELETE);
            }
            // Delete the feed 
            GenCtgFeeFeedTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), feed_id);
            // delete the corresponding fetched images
	    		GenCtgFtfFetchedFilesTable.delByFeedId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), feed_id);
            //insert the audit log for feed
            Enqueue.enQueueFeedDeleted(AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_FEED_DELETED", 
                                                                           new Object[] { current_feed.getName() }), 
                                       current_feed.getName());
        }

        /** do the saving of the job info for fetching
         * @return
         */

        public int saveFetchJobInfo() throws AustinException {
            // Returns the new fetch job id, or -1 when the source type needs no fetch job.
            AustinContext ctx = AustinContext.getCurrentContext();
            String job_desc = "";
            String source_type = "";
            // With no data source the type stays empty, so no job is created. A data source with
            // no type stored raises the missing-source-type error instead.
            if (dsource != null) {
                source_type = dsource.get(DataSourceEnum.SOURCE_TYPE_ENUM.db);
            }
            if (source_type == null) {
                throw new AustinException(ctx.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_MISSING_SOURCE_TYPE,
                                                              null));
            }
            ExecutableEnum exe = null;
            IAttributes at = new Attributes();
            // For a doc store source the job gets only the feed id as a parameter. The destination
            // path is computed just for the job description shown to users.
            if (source_type.equals(DataSourceTypeEnum.DOC_STORE_ENUM.db)) {
                String fromDocStorePath =
                    dsource.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db);
                String toDocStorePath =
                    FetchDocStore.getDocStoreDstPath(fromDocStorePath,
                                                     getName());
                exe = ExecutableEnum.FETCHDOCSTORE_ENUM;
                at.addToValues("feed_id", feed_id);
                job_desc =
                        ctx.getMessage(ResourceList.CONNECTIVITY_INFO_DOCSTORE_FETCH_SUMMARY,
                                       new Object[] { fromDocStorePath, 
                                                      toDocStorePath, 
                                                      feed_name });
            } else if (source_type.equals(DataSourceTypeEnum.PULL_FTP_ENUM.db)) {
                // If from ftp, add a job to pull the file.
                String fromFileName =
                    dsource.get(DataSourceEnum.FILENAME_ENUM.db);
                // For an FTP pull source the job likewise gets only the feed id. The server
                // address, directory (empty when missing), file name and feed name fill the
                // description.
                exe = ExecutableEnum.FETCHFTPFILE_ENUM;
                at.addToValues("feed_id", feed_id);
                job_desc =
                        ctx.getMessage(ResourceList.CONNECTIVITY_INFO_FTP_FETCH_SUMMARY,
                                       new Object[] { dsource.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db), 
                                                      StringUtils.checkString(dsource.get(DataSourceEnum.DIRECTORY_ENUM.db),
                                                                              ""), 
                                                      fromFileName, 
                                                      feed_name });
            }

            // For any other source type exe stays null, the method returns -1, and fjob keeps its
            // previous value.
            int jobIdResult = -1;
            if (exe != null) {
                // The job is created for the feed's user id, not the current user, and under the
                // effective company.
                fjob =
                        new Job(exe, job_desc, user_id, ctx.getSecurityContext().getEffCmpId(), 
                                at, 'R');
                fjob.insertToDb();
                jobIdResult = fjob.getJobId();
            }
            return jobIdResult;

        }

        /** save the job info for the load phase
         * @return
         */
        public int saveLoadJobInfo() throws AustinException {
            // Returns the id of the load job. Unlike the fetch job, this job is created for every
            // feed type.
            AustinContext ctx = AustinContext.getCurrentContext();
            // Create the parameters
            ExecutableEnum exe = null;
            IAttributes at = new Attributes();
            // feed_type must be non-null here, since equals is called on it. Binary feeds get the
            // IMGTOFS_ENUM executable, and their three zip settings are copied from the extra
            // attributes when those exist.
            if (getFeedType().equals(FeedTypeEnum.BINARY_FEED_ENUM.db)) {
                exe = ExecutableEnum.IMGTOFS_ENUM;
                if (m_extraAttribs != null) {
                    at.addToValues("zip_keep_path", 
                                   m_extraAttribs.getValue(ExtraAttribsEnum.ZIP_KEEP_PATH_ENUM.db));
                    at.addToValues("zip_docstore_path", 
                                   m_extraAttribs.getValue(ExtraAttribsEnum.ZIP_DOCSTORE_PATH_ENUM.db));
                    at.addToValues("zip_file_action", 
                                   m_extraAttribs.getValue(ExtraAttribsEnum.ZIP_FILE_ACTION_ENUM.db));
                }
            } else {
                // Every non-binary feed type, category tree feeds included, gets CTGTODB_ENUM.
                exe = ExecutableEnum.CTGTODB_ENUM;
            }
            // save the parameters document path
            if (m_extraAttribs != null) {
                // The parameters document path is passed on for both executables whenever extra
                // attributes exist, even if that entry is absent.
                at.addToValues("params_doc_path", 
                               m_extraAttribs.getValue("params_doc_path"));
            }

            at.addToValues("feed_id", feed_id);
            at.addToValues("feed_type", getFeedType());
            // The job parameter is always this fixed literal rather than the feed's own
            // doc_store_path.
            at.addToValues("doc_store_path", "_GET_LATEST_FTF");
            String job_desc = "";
            // The description depends on the feed type. A binary feed names only the feed. A
            // category tree feed adds the tree name looked up by ctr_id. Any other feed adds the
            // catalog name looked up by ctg_id.
            if (FeedTypeEnum.BINARY_FEED_ENUM.db.equals(getFeedType())) {
                job_desc =
                        ctx.getMessage(ResourceList.CONNECTIVITY_INFO_LOAD_LATEST_FEED,
                                       new Object[] { feed_name});
            } else if (FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db.equals(getFeedType())) {
                job_desc =
                        ctx.getMessage(ResourceList.CONNECTIVITY_INFO_LOAD_LATEST_FEED_INTO_CATALOG,
                                       new Object[] { feed_name, 
                                                      ctx.getCatalogMgr().getCategoryTreeNameById(ctr_id) });
            } else {
                job_desc =
                        ctx.getMessage(ResourceList.CONNECTIVITY_INFO_LOAD_LATEST_FEED_INTO_CATALOG,
                                       new Object[] { feed_name, 
                                                      ctx.getCatalogMgr().getCatalogNameById(ctg_id) });
            }
            ljob =
                    new Job(exe, job_desc, user_id, ctx.getSecurityContext().getEffCmpId(), 
                            at, 'R');
            ljob.insertToDb();

            // The id is read after insertToDb, the same order saveFetchJobInfo uses.
            return ljob.getJobId();
        }

        /** getter for feed_id
         * @return
         */
        public int getFeedId() {
            return feed_id;
        }

        /** get the feed type
         * @return
         */
        public String getFeedType() {
            return feed_type;
        }

        /** get the feed type by feedId
         * @param feedId
         * @return
         */
        public static String getFeedTypeById(int companyId,
                                             int feedId) throws AustinException {
            // Reads only the stored record, so no Feed or data source bean is built. The lookup
            // uses the feed id alone.
            GenCtgFeeFeed feed =
                GenCtgFeeFeedTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), feedId);
            return feed.getFeedType();
        }

        /** get the feed semantics
         * @return
         */
        public String getFeedSemantics() {
            return feed_semantics;
        }

        /** getter for dsource
         * @return
         */
        public DataSourceBean getDsource() {
            return dsource;
        }

        /** getter for file_spec_id
         * @return
         */
        public int getFileSpecId() {
            return file_spec_id;
        }

        /** getter for script_path
         * @return
         */
        public String getScriptPath() {
            return script_path;
        }

        /** getter for doc_store_path
         * @return
         */
        public String getDocStorePath() {
            return doc_store_path;
        }

        public int getRequestId() {
            return request_id;
        }

        public int getCtgId() {
            return ctg_id;
        }

        public int getCtrId() {
            return ctr_id;
        }

        
        /**
         * Returns the attributes object this feed holds, so a caller's changes show up in a later
         * insert() or saveLoadJobInfo.
         */
        public IAttributes getAttributes() {
            return m_extraAttribs;
        }

        public int getSpecMapId() {
            return spec_map_id;
        }

        public String getCharsetName() {
            return sCharsetName;
        }

        public String getName() {
            return feed_name;
        }

        public int getObjectGroupId() {
            return object_group_id;
        }

        /**
         * insert() writes this value to the record, and deleteById checks the stored value against
         * the delete permission.
         */
        public void setObjectGroupId(int obgId) {
            object_group_id = obgId;
        }

        // Holds the database record of this feed
        public void setGenFeed(GenCtgFeeFeed feed) {
            genFee = feed;
        }


        public int getLoadJobId(){
            // genFee is set only by the record constructor and by insert(). A Feed built from
            // plain values and not inserted yet has no load job: -1. The id comes from the stored
            // record, not from ljob.
            return (genFee == null) ? -1 : genFee.getLoadJobId();
        }

        // Collects the fetched files of the given feed ids into a HashMap of ArrayList objects keyed by feed id, newest first.
        public static HashMap bulkGetFetchedFiles(ArrayList ids) {

            // The company of the current context limits every chunk query.
            AustinContext ctx = AustinContext.getCurrentContext();
            HashMap map = new HashMap();

            // At most this many feed ids go into each query's IN list.
            final int NUMBER_OF_ENTRIES_IN_IN_CLAUSE = 100;

            // Query the ids in chunks of NUMBER_OF_ENTRIES_IN_IN_CLAUSE
            try {
                // The chunk count is ids.size() / 100 + 1 with integer division. For example, 250
                // ids give 2 + 1 = 3 chunks, starting at 0, 100 and 200; 200 ids also give 3, the
                // last starting past the end.
                for (int inqc = 0; 
                     inqc < Math.round((ids.size() / NUMBER_OF_ENTRIES_IN_IN_CLAUSE) + 1); 
                     inqc++) {

                    int start = inqc * NUMBER_OF_ENTRIES_IN_IN_CLAUSE;
                    // Chunk 2, for example, asks for positions 200 to 299, and positions past the
                    // end of the list contribute nothing.
                    int stop =
                        inqc * NUMBER_OF_ENTRIES_IN_IN_CLAUSE + (NUMBER_OF_ENTRIES_IN_IN_CLAUSE -
                                                                 1);
                    String csv =
                        DelimitedStringTools.arrayListToDelim(ids, ",", start, 
                                                              stop);
                    // A chunk whose id text is empty sends no query, which covers an empty ids
                    // list as well.
                    if (csv.length() > 0) {
                        // Rows are ordered by feed id and then by fetch date, newest first. Since
                        // each file is appended in row order, each list keeps that order.
                        String query =
                            "\n" +
                            "select * \n" +
                            "from tctg_ftf_fetched_files \n" +
                            " where ftf_company_id = " +
                            ctx.getCompanyId() +
                            "\n" +
                            "   AND " +
                            DelimitedStringTools.fixInStatementMaxExpression("ftf_feed_id in", 
                                                                             csv, 
                                                                             false) +
                            "\n" +
                            "   ORDER BY ftf_feed_id, ftf_date_fetched DESC";

                        IQuery q = new Query(query);
                        // Each row is read into a fetched-files record through the fetched-files
                        // table's instance.
                        GenCtgFtfFetchedFiles[] ftfs =
                            (GenCtgFtfFetchedFiles[])q.execute(GenCtgFtfFetchedFilesTable.inst());
                        if (ftfs != null) {
                            // now build the hash map of array lists
                            for (int i = 0; i < ftfs.length; i++) {
                                GenCtgFtfFetchedFiles ftf = ftfs[i];
                                // Keys are feed ids turned into Strings, so callers must look up
                                // "42" rather than the Integer 42. A feed with no fetched files
                                // has no key at all.
                                ArrayList al =
                                    (ArrayList)map.get("" + ftf.getFeedId());
                                if (al == null) {
                                    al = new ArrayList();
                                    map.put("" + ftf.getFeedId(), al);
                                }
                                al.add(ftf);
                            }
                        }
                    }
                }
            } catch (AustinException e) {
                // An AustinException stops the remaining chunks. It is only logged, and the map is
                // returned with whatever earlier chunks added.
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_GETTING_FILE_LIST), 
                             e);
            }

            return map;
        }
    }
