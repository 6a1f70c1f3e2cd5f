package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributes;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.UnsetObject;
import java.util.Date;

import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Class for Category objects.
 *
 * @see ICategory
 * @see AbstractEntry
 */
public class Category extends AbstractEntry implements ICategory
{
    private static Logger logger;

    //------------------------------------------------------------------
    //  instance fields for persistence
    //------------------------------------------------------------------

    // keep track of whether this category has been updated using these booleans
    // so we know what has to be written for each table
    private boolean m_attribUpdated;
    private boolean m_pathUpdated;
    private boolean m_inserted;       // if brand new category
    private boolean m_parents_changed;
    
    // the category tree that collects the categories to commit
    CategoryTree m_ctrObject;
        
    /**
     * The lock flags are set together with the update flags by the mark methods. The category's
     * own commit logic uses them to decide which rows to lock first.
     */
    private boolean m_needsPathLock; // pessimistic flag for update of the path
    private boolean m_needsCatLock;  // pessimistic flag for update of attributes
    private boolean m_lockChildren;  // pessimistic flag for the children's paths

    private static final JoinPoint$StaticPart ajc$tjp_61;
    private static final JoinPoint$StaticPart ajc$tjp_62;
    private static final JoinPoint$StaticPart ajc$tjp_63;
    private static final JoinPoint$StaticPart ajc$tjp_64;
    private static final JoinPoint$StaticPart ajc$tjp_65;
    private static final JoinPoint$StaticPart ajc$tjp_66;
    private static final JoinPoint$StaticPart ajc$tjp_67;
    private static final JoinPoint$StaticPart ajc$tjp_68;
    private static final JoinPoint$StaticPart ajc$tjp_69;
    private static final JoinPoint$StaticPart ajc$tjp_70;
    private static final JoinPoint$StaticPart ajc$tjp_71;
    private static final JoinPoint$StaticPart ajc$tjp_72;

    //------------------------------------------------------------------
    //
    // persistence methods and related low-level private methods
    //
    //------------------------------------------------------------------

    private void   insertIntoCategoryDetailTable(int lastKnownVersionId, int nextVersionId)
    {
        
        // Each traced method checks the tracing switch before building join-point arguments. This
        // avoids boxing the parameters when tracing is off.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this,
                            Factory.makeJP(ajc$tjp_61, this, this,
                                    Conversions.intObject(lastKnownVersionId),
                                    Conversions.intObject(nextVersionId)));
        }
        // The serialized form is gzipped before it is stored, so the size test below applies to
        // the compressed length and not to the raw length.
        byte[] bytesData = this.getSerializedFormToPersist();
        byte[] gzippedData = com.ibm.ccd.common.util.Utils.gzipByteArray(bytesData);
        // Dropping the reference lets the uncompressed array be collected while the insert runs.
        // Only the gzipped copy is still needed.
        bytesData = null; // save memory

        // small payloads are stored in the varchar-for-bit-data column, larger ones in the blob column
        boolean primByteAsVarchar = gzippedData.length <= 32700;
        // Exactly one of the two payload arguments is non-null. A 32700-byte gzipped payload goes
        // in the last argument with the blob argument null. A 32701-byte payload goes in the blob
        // argument with the last argument null.
        byte[] bytesOrNull = primByteAsVarchar ? null : gzippedData;
        GenCtgCadCategoryDetail category = new GenCtgCadCategoryDetail(
                AustinContext.getCurrentContext().getCompanyId(),
                getId(), 
                getContainerId(),
                bytesOrNull, 
                lastKnownVersionId, 
                nextVersionId, 
                primByteAsVarchar ? gzippedData : null );
        // The detail row carries the current company id, this category's id and container id, and
        // the version range passed in by the caller.
        GenCtgCadCategoryDetailTable
                .insert(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        category);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            ajc$tjp_61);
        }
    }

    /**
     * Writes one searchable attribute value of this category to the category
     * attributes table and, for entry references, an entry-to-entry map row.
     */
    @Override
    protected void saveRunTimeSearchableAttribute( INode node, Object val,
                            int occurrenceNum, int lastKnownVersionId, int nextVersionId,
                                boolean saveEemRecords)
    {
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this,
                            Factory.makeJP(
                                        ajc$tjp_62,
                                        this,
                                        this,
                                        new Object[] {
                                            node,
                                            val,
                                            Conversions.intObject(occurrenceNum),
                                            Conversions.intObject(lastKnownVersionId),
                                            Conversions.intObject(nextVersionId),
                                            Conversions.booleanObject(saveEemRecords) }));
        }
        GenCtgCabCategoryAttributes cabZ = null;
        AustinContext ctx = AustinContext.getCurrentContext();
        // The numeric value starts as whatever the check returns for null. The string columns are
        // cleared just below, so a row without a value has only that default set.
        cabZ = new GenCtgCabCategoryAttributes(
                ctx.getCompanyId(),
                getCategoryTreeId(), getId(), node.getId(),
                                    Checks.checkItemAttrValueNumeric(null),
                                    null,
                                    lastKnownVersionId, nextVersionId,
                                    occurrenceNum,
                                    null);

        // values are only filled in below for a real value
        cabZ.setValueString(null);
        cabZ.setValueStringIgnorecase(null);

        DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());

        // Null, null-override and unset values are still written as an attribute row, with no
        // value columns filled. This keeps the occurrence row present even when it has no data.
        if (val == null || val instanceof NullOverrideObject || val instanceof UnsetObject)
        {
            // no value to store
        }
        else
        {
            // Each database type fills its own columns. Types 1 and 2 store the number and also
            // its decimal string in the ignore-case column. Type 3 stores the raw string and an
            // upper-cased copy for case-insensitive search. Type 4 stores the date as epoch
            // milliseconds only, and any other type throws.
            switch (dbType.num)
            {
            case 1:
                // The casts assume the value's Java class matches the node's database type. A
                // mismatch throws ClassCastException instead of the unexpected-type error.
                cabZ.setValueNumeric   ((Double)val);
                cabZ.setValueStringIgnorecase(((Double)val) + "");
                break;
            case 2:
                cabZ.setValueNumeric   (((Integer)val).intValue());
                cabZ.setValueStringIgnorecase(((Integer)val) + "");
                break;
            case 3:
                cabZ.setValueString      (val.toString());
                cabZ.setValueStringIgnorecase(SearchUtils.toUpperCaseForSearchString(val.toString()));
                break;
            case 4:
                cabZ.setValueNumeric   (((Date)val).getTime());
                break;
            default:
                // Only non-empty values reach this switch, so an unknown database type is reported
                // only when there is a value to store.
                throw new AustinException(ctx.getErrorMessage(
                                            ResourceList.CONTENT_ERROR_UNEXPECTED_DBTYPE,
                                            new Object[]{dbType}));
            }

            // The entry map row is written only when the caller asks for it and the node's basic
            // type number is 14. The value is then cast to Integer, so any other value type for
            // such a node fails here with a ClassCastException.
            if( saveEemRecords && node.getBasicType().num == 14)
            { // the value references another entry, record it in the entry-to-entry map
                int entryId    = (Integer)val;
                int relatedContainerId;
                // A category that references itself is resolved from its own container id. Only
                // other entries need the database lookup below.
                if (entryId == getId())
                {
                    relatedContainerId = getContainerId();
                }
                else
                {
                    // Both version arguments are the same constant. If no entry matches the id,
                    // the next line fails on a null dbEntry.
                    DbEntry dbEntry = GenCtgItmItemTable.getByIdVersion(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                    ctx.getCompanyId(), entryId, 999999999, 999999999);
                    relatedContainerId = dbEntry.getContainerId();
                }
                // The map row starts at this category's own version id rather than at the
                // lastKnownVersionId argument. Its upper bound is the same constant used in the
                // lookup above.
                DbEntryToEntryMap eem = new DbEntryToEntryMap(
                                ctx.getCompanyId(),
                                getId(), getCategoryTreeId(), entryId, relatedContainerId,
                                getVersionId(), 999999999,
                                MapTypeEnum.IIM_ENUM.db);

                // The map row is inserted before the attribute row. If this insert throws, no
                // attribute row is written for this value.
                GenCntEemEntryEntryMapTable.insert(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), eem);
            }
        }

        // The attribute row is always inserted, whether or not a value or a map row was written.
        GenCtgCabCategoryAttributesTable.insert(
            ThreadResource.getResourceForCurrentThread().getDBContext(), cabZ);

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            ajc$tjp_62);
        }
    } // saveRunTimeSearchableAttribute

    //------------------------------------------------------------------------------------
    //
    // low level private methods which update special rows on the database
    // CATEGORY TABLE methods
    //
    //------------------------------------------------------------------------------------
    private void updateCatCab(int lastKnownVersionId, int nextVersionId) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                    this,
                                    Factory.makeJP(ajc$tjp_63, this,
                                            this, Conversions
                                                    .intObject(lastKnownVersionId),
                                            Conversions
                                                    .intObject(nextVersionId)));
                }
                // All five tables are moved from lastKnownVersionId to nextVersionId for this
                // category within the same call. If one update throws, the later ones are skipped
                // and the exception is rethrown after tracing.
                QueryExec.updateCatNextVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), lastKnownVersionId,
                            getCompanyId(), getId(), nextVersionId);
                QueryExec.updateCadNextVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), lastKnownVersionId,
                            getCompanyId(), getId(), nextVersionId);
                QueryExec.updateCsaNextVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), lastKnownVersionId,
                            getCompanyId(), getId(), nextVersionId);
                QueryExec.updateCsmNextVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), lastKnownVersionId,
                            getCompanyId(), getId(), nextVersionId);
                QueryExec.updateCabNextVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), lastKnownVersionId,
                            getCompanyId(), getId(), nextVersionId);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                    ajc$tjp_63);
                }
            } catch ( Exception x ) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    x, ajc$tjp_63);
                }
                // The inner catch traces the failure for this method. The outer catch traces it
                // again for all exceptions and rethrows the same object, so callers see the
                // original exception.
                throw (x);
            }
        } catch ( Exception x ) {
            WPCAllExceptionTracing
                    .aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
            throw (x);
        }
    }

    //------------------------------------------------------------------------------------
    //
    // low level private methods which update special rows on the database
    // PATH TABLE methods
    //
    //------------------------------------------------------------------------------------

    private void updateCfp( int lastKnownVersionId, int nextVersionId ) throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                    this,
                                    Factory.makeJP(ajc$tjp_64, this,
                                            this, Conversions
                                                    .intObject(lastKnownVersionId),
                                            Conversions
                                                    .intObject(nextVersionId)));
                }     

                // Only the path table is advanced here. The attribute-related tables are handled
                // by updateCatCab.
                QueryExec.updateCfpNextVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                            lastKnownVersionId,
                                                            getCompanyId(),
                                                            getId(),
                                                            nextVersionId);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                    ajc$tjp_64);
                }
            } catch ( Exception x ) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    x, ajc$tjp_64);
                }
                throw(x);
            }
        } catch ( Exception x ) {
            WPCAllExceptionTracing
                    .aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
            throw(x);
        }
    }  //updateCfp

    private void insertChi(int localParent, int localChild, int lastKnownVersionId, int nextVersionId)
                                        throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                    this,
                                    Factory.makeJP(ajc$tjp_65, this,
                                            this, new Object[] {
                                                Conversions
                                                        .intObject(localParent),
                                                Conversions
                                                        .intObject(localChild),
                                                Conversions
                                                        .intObject(lastKnownVersionId),
                                                Conversions
                                                        .intObject(nextVersionId) }));
                }
                // The hierarchy row is scoped to this category's tree. The parent and child ids
                // are taken from the arguments, so this category need not be either of them.
                GenCtgChiCategoryHierarchy chi = new GenCtgChiCategoryHierarchy(
                        getCompanyId(), getCategoryTreeId(),
                                        localParent, localChild,
                                                            lastKnownVersionId, nextVersionId);
                GenCtgChiCategoryHierarchyTable.insert(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), chi);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                    ajc$tjp_65);
                }
            } catch ( Exception x ) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    x, ajc$tjp_65);
                }
                throw(x);
            }
        } catch ( Exception x ) {
            WPCAllExceptionTracing
                    .aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
            throw(x);
        }
    }


    private void updateChi(int localParent, int localChild, int lastKnownVersionId, int nextVersionId)
                                            throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                    this,
                                    Factory.makeJP(ajc$tjp_66, this,
                                            this, new Object[] {
                                                Conversions
                                                        .intObject(localParent),
                                                Conversions
                                                        .intObject(localChild),
                                                Conversions
                                                        .intObject(lastKnownVersionId),
                                                Conversions
                                                        .intObject(nextVersionId) }));
                }
                // Unlike insertChi and deleteChi, this update passes no category tree id. The row
                // is matched by company, parent, child and lastKnownVersionId.
                QueryExec.updateChiNextVersion(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                        lastKnownVersionId, getCompanyId(), localParent, localChild, nextVersionId);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                    ajc$tjp_66);
                }
            } catch ( Exception x ) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    x, ajc$tjp_66);
                }
                throw(x);
            }
        } catch ( Exception x ) {
            WPCAllExceptionTracing
                    .aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
            throw(x);
        }
    }

    private void deleteChi(int localParent, int localChild,
                              int lastKnownVersionId)
                                            throws AustinException
    {
        try
        {
            try
            {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                                    this,
                                    Factory.makeJP(ajc$tjp_67, this,
                                            this, new Object[] {
                                                Conversions
                                                        .intObject(localParent),
                                                Conversions
                                                        .intObject(localChild),
                                                Conversions
                                                        .intObject(lastKnownVersionId) }));
                }
                // The delete takes lastKnownVersionId and the same constant upper bound used for
                // the entry map rows. There is no next-version argument, because the row is
                // removed rather than closed off.
                GenCtgChiCategoryHierarchyTable.delByParentChild(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getCategoryTreeId(),
                                   localParent, localChild, lastKnownVersionId, 999999999);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                                    ajc$tjp_67);
                }
            } catch ( Exception x ) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing
                            .aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                                    x, ajc$tjp_67);
                }
                throw(x);
            }
        } catch ( Exception x ) {
            WPCAllExceptionTracing
                    .aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
            throw(x);
        }
    }

    /**
     * Reports whether the category id is already registered for commit in the tree this category
     * belongs to.
     */
    private boolean isCategoryMarked(int categoryId)
    {
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this,
                            Factory.makeJP(ajc$tjp_68, this,
                                    this, Conversions
                                            .intObject(categoryId)));
        }
        
        // m_ctrObject must be set before any mark or check method is called, otherwise these calls
        // throw NullPointerException.
        boolean committed = m_ctrObject.isCategoryToCommit(categoryId);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            Conversions.booleanObject(committed),
                            ajc$tjp_68);
        }
        return committed;
    }

    // this and the following mark methods register the category for commit on a pessimistic locking basis
    private void markParentsChanged()
    {
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this,
                            Factory.makeJP(ajc$tjp_69, this, this));
        }
        
        m_ctrObject.addToCategoriesToCommit(this);
        // A change of parents needs the path lock, because the category's path depends on its
        // parents.
        m_needsPathLock        = true;
        m_parents_changed = true;
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            ajc$tjp_69);
        }
    }

    private void markForInsert()
    {
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this,
                            Factory.makeJP(ajc$tjp_70, this, this));
        }
        
        m_ctrObject.addToCategoriesToCommit(this);
        // A new category sets no lock flags, since no existing row is being updated.
        m_inserted = true;
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            ajc$tjp_70);
        }
    }


    public void   markForAttribUpdate()
    {
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this,
                            Factory.makeJP(ajc$tjp_71, this, this));
        }
        // The debug message includes the category id so each mark call can be matched to a
        // category.
        logger.debug("markForAttribUpdate() for cat_id=" + getId());
        m_ctrObject.addToCategoriesToCommit(this);
        // An attribute change takes the category lock but not the path lock.
        m_needsCatLock = true;
        m_attribUpdated = true;
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            ajc$tjp_71);
        }
    }

    /**
     * The flag argument is only traced. Children are always locked and the path is always marked
     * updated, whatever its value.
     */
    public void   markForPathUpdate(boolean flag)
    {
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this,
                            Factory.makeJP(ajc$tjp_72, (Object) this,
                                    (Object) this, (Object) Conversions
                                            .booleanObject(flag)));
        }
        logger.debug("markForPathUpdate() for cat_id=" + getId());
        m_ctrObject.addToCategoriesToCommit(this);
        // Children are locked because their paths derive from this category's path.
        m_lockChildren = true;
        m_needsPathLock        = true;
        m_pathUpdated = true;
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            ajc$tjp_72);
        }
    }
} // end class Category
