package com.ibm.ccd.api.lookuptable;

import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.job.ScheduleImpl;
import com.ibm.ccd.api.spec.LookupSpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.common.CatalogDelete;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.MutableLookupTable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.lookuptable.LookupTable;
import com.ibm.pim.lookuptable.LookupTableEntry;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.LookupSpec;

import java.util.HashMap;

/**
 * Wraps a lookup table and the catalog that holds its entries. Both are fetched under the same id,
 * so a single id stands for both. The class also acts as the id resolver for entry collections
 * built from catalog item ids.
 */
public class LookupTableImpl extends PIMObject implements LookupTable, PIMIDResolver {

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. " +
        "Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    private static final String PARAM_NAME_KEY = "key";
    private static final String OBJECT_NAME_LOOKUP_TABLE = "LookupTable";

    // This is a reference to the lookup table
    private ILookupTable m_lookuptable;

    // Reference to the lookup table's catalog
    private ICatalog m_ctg;

    /**
     * Flag to determine whether or not the internal object reference is a mutable or not.
     */
    private boolean isMutable;

    /**
     * If this object has been marked as mutable, reloads the internal lookup table
     * reference as a mutable lookup table from the lookup table manager. Otherwise
     * this does nothing.
     */
    private void createLookupTable() {
        if (isMutable) { // if it's a mutable lookup table
            // The cached reference is replaced on every call while the flag is set. Only
            // createEntry sets the flag, so reads after creating an entry see the manager's
            // mutable copy rather than the one loaded at construction.
            m_lookuptable = AustinContext.getCurrentContext().getLkpMgr().getMutableById(this.getID());
        }
    }

    /**
     * Constructor used to load an existing lookup table by its id.
     *
     * @param context the context in which this lookup table resides
     * @param id the id of the lookup table
     */
    public LookupTableImpl(DefaultContextImpl context, int id) {
        super(context, id);
        
        m_lookuptable = null;
        m_ctg = null;
        isMutable = false;
        
        // Catalog is static copy of what is in the database.
        m_ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(this.getID());
        
        m_lookuptable = AustinContext.getCurrentContext().getLkpMgr().getById(this.getID());
    }

    /**
     * Constructor used for mutable lookup table objects.
     *
     * @param context
     *            The containing context for the object
     * @param mut
     *            The mutable lookup table backing this object
     */
    public LookupTableImpl(DefaultContextImpl context, MutableLookupTable mut) {
        super(context, mut.getId());

        m_lookuptable = null;
        m_ctg = null;
        isMutable = false;
        // The flag stays false, so createLookupTable never replaces this caller-supplied mutable
        // table unless createEntry is called.
        m_lookuptable = mut;
        m_ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(this.getID());
    }

    /**
     * Creates a lookup table object using the catalog provided.
     *
     * @param context
     *            The containing context.
     * @param ctg
     *            The catalog which is used to represent this lookuptable.
     */
    public LookupTableImpl(DefaultContextImpl context, ICatalog ctg) {
        // The id is -1 for a catalog that has not been saved yet, and save replaces it after the
        // insert.
        super(context, ctg.getId());
        m_lookuptable = null;
        m_ctg = null;

        isMutable = false;
        m_ctg = ctg;

        // -1 marks a catalog that has not been persisted yet
        if (ctg.getId() != -1) {
            // A saved catalog gets the lookup table at the catalog's own version, not the latest
            // one.
            m_lookuptable = AustinContext.getCurrentContext().getLkpMgr()
                    .getById(this.getID(), ctg.getVersionId());
        } else {
            // An unsaved catalog has nothing to load, so the table is built in memory from the
            // catalog.
            m_lookuptable = new com.ibm.ccd.content.common.LookupTable(m_ctg);
        }
    }

    /**
     * Gets lookup table entry from this object by key, if it exists.  Otherwise,
     * null is returned.
     *
     * @param key
     *            The key value of the LookupTableEntry to retrieve
     * @return the LookupTableEntry object reference. Null if it does not exist.
     * @throws PIMInternalException
     *             If an unexpected internal error occurs.
     */
    public LookupTableEntry getLookupTableEntry(String key) {
        // Make sure the object is in a valid state before calling this method.
        // An object is considered invalid if its internal reference is expected
        // to be persisted, but is not.
        getBaseLookupTable();
        // Validate parameter.
        APIUtils.checkParameterForNullOrEmpty(key, PARAM_NAME_KEY);

        LookupTableEntryImpl lte = null;
        try { // to get the item for this key to see if the entry exists.
            // The catalog item decides whether the entry exists. Values are read only when the
            // item is found, so a missing key returns null rather than throwing.
            IItem item = (IItem) m_ctg.getEntryByPrimaryKey(key);
            // This must run before the values are read, so that the values come from the mutable
            // table once createEntry has been called.
            createLookupTable();

            if (item != null) { // if the lookup table entry exists
                ILookupTable.ILkpValues val = m_lookuptable.getValuesForKey(key);
                lte = new LookupTableEntryImpl(this.getContext(), key, val, item);
            }
        } catch (AustinException e) { // catch exceptions.
            throw new PIMInternalException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }

        // The method returns null if the lookup table entry did not exist.
        // The null case should be handled by the consumer of the API.
        return lte;
    }

    /**
     * Return the spec for the lookup table.
     * @return The lookup spec.
     * @throws PIMInternalException
     *             If an unexpected internal error occurs.
     */
    public LookupSpec getSpec() {
        // Make sure the object is in a valid state before calling this method.
        // An object is considered invalid if its internal reference is expected
        // to be persisted, but is not.
        //
        // Note that we do not call createLookupTable() here.
        getBaseLookupTable();

        LookupSpecImpl spec = null;
        try {
            // The spec is taken from the table loaded at construction, without reloading the
            // mutable copy.
            spec = new LookupSpecImpl(this.getContext(), this.getBaseLookupTable().getSpec());
        } catch (AustinException e) { // catch exceptions.
            throw new PIMInternalException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
        return spec;
    }

    /**
     * Returns the entries in this lookup table
     * @return a collection of lookup table entries
     * @throws PIMInternalException
     *             If an unexpected internal error occurs.
     */
    public PIMCollection<LookupTableEntry> getLookupTableEntries() {
        // Make sure the object is in a valid state before calling this method.
        // An object is considered invalid if its internal reference is expected
        // to be persisted, but is not.
        getBaseLookupTable();
        PIMCollectionImpl<LookupTableEntry> coll = null;
        try {
            this.createLookupTable();
            // Only ids are collected here, and this object is passed as the resolver that turns
            // each id into an entry through getByID.
            IItemSet itemset = m_ctg.getItemSet(true);
            IIdSource idsource = itemset.getIdSource();
            int[] iids = idsource.getIds();

            coll = new PIMCollectionImpl<LookupTableEntry>(this, iids);
        } catch (AustinException e) { // catch exceptions.
            throw new PIMInternalException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }

        return coll;
    }

    /**
     * Saves the object to the database.
     * @throws PIMInternalException
     *             If an unexpected internal error occurs.
     */
    public void save() {
        // Make sure the object is in a valid state before calling this method.
        // An object is considered invalid if its internal reference is expected
        // to be persisted, but is not.
        getBaseLookupTable();

        try {
            // For an unsaved table, the insert runs first and the id is taken from the catalog
            // afterwards, because the catalog has no id until the insert.
            if (this.persisted() == false) {
                    // insert mode
                    m_ctg.toDB(DatabaseActionEnum.INSERT);
                    // this is how the primary key is propagated into the backing object.
                    this.updateID(m_ctg.getId());
                    // Clearing the flag here keeps the update block below from writing the same
                    // table a second time in this call.
                    updateRequired = false;
            }

            // A saved table is written only when updateRequired is set. Otherwise save does
            // nothing.
            if (updateRequired == true) {
                // update mode
                m_ctg.toDB(DatabaseActionEnum.UPDATE);
                updateRequired = false;
            }
        } catch (AustinException ae) { // catch exceptions.
            throw new PIMInternalException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Schedules an immediate deletion of this object.
     *
     * @return The schedule of the one time immediate run.
     * @throws PIMInternalException
     *             If an unexpected internal error occurs.
     */
    public Schedule deleteAsynchronous() {

        // Check permissions.
        checkAccess(Permission.CATALOG_DELETE, this.m_ctg.getObjectGroupId());

        com.ibm.ccd.scheduler.common.Schedule sch = null;
        try { // create a new schedule and add it to the table and return this
            // object.
            AustinContext ctx = AustinContext.getCurrentContext();
            Attributes at = new Attributes();
            // The job carries the catalog id as its only attribute. This object stays usable until
            // the job runs.
            at.addToValues("catalog_id", this.m_ctg.getId());
            Job job = new Job(
                ExecutableEnum.CATALOG_DELETE_ENUM,
                ctx.getMessage(
                    ResourceList.CONTENT_INFO_LOOKUP_TABLE_DELETE_SCHEDULED,
                    new Object[]{this.getName()}).toString(), ctx
                    .getSecurityContext().getUserId(), ctx
                    .getSecurityContext().getEffCmpId(), at, 'N');
            // This is a one-time schedule of immediate type. The -1 id is passed as given.
            sch = new com.ibm.ccd.scheduler.common.Schedule(-1, ctx.getMessage(
                ResourceList.CONTENT_INFO_LOOKUP_TABLE_DELETE_SCHEDULED).toString(),
                    ScheduleTypeEnum.IMMEDIATE_ENUM);
            job.addSchedule(sch);
            job.insertToDb();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        // sch is non-null here, because any failure in the block above has already thrown.
        ScheduleImpl schedule = new ScheduleImpl(getContext(), sch);

        return schedule;
    }

    /**
     * Deletes the lookup table immediately.
     * <p>
     * Alternatively, the deleteAsynchronous method creates a schedule in the
     * scheduler to delete the lookup table.
     *
     * @return true if the deletion is successful, false if it is not
     * @throws PIMInternalException
     *             If an unexpected internal error occurs.
     */
    public boolean deleteLookuptable() {
        // The method stays false unless a delete actually runs and succeeds, or there was nothing
        // stored to delete.
        boolean success = false;

        // Check permissions.
        checkAccess(Permission.CATALOG_DELETE, this.m_ctg.getObjectGroupId());

        // Make sure the object is in a valid state before calling this method.
        // An object is considered invalid if its internal reference is expected
        // to be persisted, but is not.
        this.getBaseLookupTable();

        // A saved table is deleted synchronously, with the id passed as a string under the same
        // catalog_id key the asynchronous job uses.
        if (this.persisted() == true) {
            try {
                CatalogDelete ctgdel = new CatalogDelete();
                HashMap args = new HashMap();
                args.put("catalog_id", this.getID() + "");
                success = ctgdel.execute(args);

                // The references are dropped only on success, so later calls fail in
                // getBaseLookupTable. If the delete returns false, the object is left usable.
                if (success == true) {
                    m_lookuptable = null;
                    m_ctg = null;
                }
            } catch (AustinException ae) {
                throw new PIMInternalException(AustinContext.getCurrentContext()
                        .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    ae);
            }
        } else {
            // this is because we are dealing with a non persisted lookup table.
            // no need to do anything here.
            m_lookuptable = null;
            m_ctg = null;
            success = true;
        }

        return success;
    }

    /**
     * Gets the lookup table entry object specified by the database id.
     *
     * @param id
     *            The id of the lookup table entry object to be returned.
     * @return LookupTableEntry. If the entry exists and can be created, the
     *         object reference will be returned. If the entry does not exist,
     *         then null is returned.
     * @throws PIMInternalException
     *             If an unexpected exception occurs.
     */
    public PIMObject getByID(int id) throws PIMInternalException {
        PIMObject entry = null;
        try { // to get the item object associated with this key
            // The id is first mapped to its key through the lookup table, and the key then finds
            // the catalog item. The entry is null when no item matches. Unlike the other readers,
            // this method neither reloads the mutable table nor runs the validity check.
            String guid = m_lookuptable.getKeyForId(id);

            IItem item = (Item) this.m_ctg.getEntryByPrimaryKey(guid);
            if (item != null) {
                ILookupTable.ILkpValues val = m_lookuptable.getValuesForKey(guid);
                entry = new LookupTableEntryImpl(this.getContext(), guid, val, item);
            }
        } catch (AustinException e) { // processing exception
            throw new PIMInternalException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }

        return entry;
    }

    /**
     * Retrieves the base lookup table object.
     *
     * @return manipulable lookup table
     * @throws IllegalStateException
     *             If the API has detected that the lookup table object referred
     *             to is not accessible, or not fully initialized.
     */
    public ILookupTable getBaseLookupTable() {
        // Every public reader calls this first. The reference is null only after a delete, so such
        // calls throw IllegalStateException instead of a null dereference.
        if (this.m_lookuptable == null) {
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
        return this.m_lookuptable;
    }

    /**
     * Retrieves the name for this lookup table.
     *
     * @return name
     */
    public String getName() {
        // Make sure the object is in a valid state before calling this method.
        // An object is considered invalid if its internal reference is expected
        // to be persisted, but is not.
        return this.getBaseLookupTable().getName();
    }

    /**
     * Creates an empty and uninitialized lookup table entry.
     *
     * @return LookupTableEntry for the lookup table entry that IS NOT STORED in
     *         the database.
     * @throws PIMInternalException
     *             If an unexpected internal error occurs.
     */
    public LookupTableEntry createEntry() {
        // Make sure the object is in a valid state before calling this method.
        // An object is considered invalid if its internal reference is expected
        // to be persisted, but is not.
        getBaseLookupTable();
        APIUtils.checkForIllegalObjectState(this, OBJECT_NAME_LOOKUP_TABLE);

        IItem item = null;
        try {
            // generate an empty item for putting into a new entry object
            item = m_ctg.newItem();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        // From now on, getLookupTableEntry and getLookupTableEntries reload the mutable table
        // before they read values.
        this.isMutable = true;

        // The key and values are null and nothing is written to the database. The entry only wraps
        // a fresh catalog item.
        LookupTableEntryImpl entry = new LookupTableEntryImpl(this.getContext(), null,
            null, item);

        return entry;
    }

    /**
     * Retrieves version information regarding the catalog associated with this
     * lookup table.
     *
     * @return a VersionInfo object representing the version information.
     */
    public VersionInfo getVersionInfo() {
        // Make sure the object is in a valid state before calling this method.
        // An object is considered invalid if its internal reference is expected
        // to be persisted, but is not.
        //
        // Note that we do not call createLookupTable() here.
        getBaseLookupTable();

        VersionInfo info = null;
        try {
            // The version id comes from the lookup table but is resolved against the catalog. If
            // no version matches, null is returned.
            GenCtgVerVersion version = AustinContext.getCurrentContext().getCatalogMgr()
                .getVerByIdForObject(m_ctg, this.getBaseLookupTable().getVersionId());
            if (version != null) {
                info = new VersionInfoImpl(version);
            }
        } catch (AustinException e) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
        // Note that a null may be returned to the user.
        // It is up to the consumer of the API to handle this.
        return info;
    }

}
