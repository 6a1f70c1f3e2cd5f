package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDysDynamicSelection;
import com.ibm.ccd.common.gendb.GenCtgDysDynamicSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.AtomicPredicate;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.List;

public class DynamicSelection implements ISelection {

    private SearchQuery m_query;

    /**
     * the name of this selection, shown in the ui.
     */
    private String m_selectionName;
    
    /**
     * initialized to SelectionIdDefaultValue
     * is set/reassigned in toDB after insert into DB
     */
    private int m_selectionId;
    
    /**
     * the query string.
     */
    private String m_queryString;
    
    /**
     * object group id
     * - set from the container
     */
    private int m_objectGroupId;
    
    /**
     * the size is cached for performance
     * -1 means the size is not initialized yet
     */
    private int m_cachedSize;
    
    /**
     * if set, the query is not executed & the m_entryIds array is not filled
     */
    private boolean displayValue;
    
    /**
     * The distinct item-ids returned by the query of the dynamic-selection
     */
    private int[] m_entryIds;
    
    /**
     * the no. of items involved in this dynamic-selection
     */
    private int m_size;
    
    /**
     * message of the exception raised while initializing the query, if any
     */
    private String m_exceptionMessage;
    
    private static Logger logger = Logger.getLogger(DynamicSelection.class.getName());
    
    /**
     * constructor from the item selection id (ID from item selection).
     * @param id the id of the selection
     */
    public DynamicSelection(int id) {
    	// initialize some default values
    	m_selectionId  = Checks.SELECTION_ID_DEFAULT_VALUE;
    	m_cachedSize = -1;
    	m_exceptionMessage = "";
    	
        AustinContext ctx = AustinContext.getCurrentContext();
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        GenCtgSelSelection sel = GenCtgSelSelectionTable.getById(idbContext, ctx.getCompanyId(), id);
        // A row of another selection type is reported as "not found", the same as a missing row.
        if (sel != null && sel.getSelectionType().equals(SelectionTypeEnum.DYNAMICSELECTION_ENUM.db)) {
            initFromGenCtgSelObject(sel);
        } else {
            throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_DYNAMIC_SELECTION_NOT_FOUND,
                    new Object[] { "" + id }));
        }
    }

    /**
     * constructor from a name and queryString.
     * @param selectionName
     * @param queryString
     */
    public DynamicSelection(String selectionName, String queryString){
    	// initialize some default values
    	m_selectionId  = Checks.SELECTION_ID_DEFAULT_VALUE;
    	m_cachedSize = -1;
    	m_exceptionMessage = "";
    	
    	AustinContext ctx = AustinContext.getCurrentContext();
       
        m_selectionName = selectionName;
        // Parses and, unless displayValue is set, executes the query. A bad query throws here and
        // no object is created.
        setQueryString(queryString);
        
        // getContainer() depends on m_query, which setQueryString has just built.
        if (getContainer().isCollaborationArea()) {
            if (!isValidSelectionForCollbaration()) {
                throw new AustinException(ctx
                        .getInfoMessage(ResourceList.WORKFLOW_INFO_NOT_VALID_SELECTION_FOR_COLLABORATION_AREA));
            }
        }
        
        // this should be last, once the validation is ok
        m_objectGroupId        = getContainer().getObjectGroupId();
    }
    
    /**
     * parses the query string and, if its container is a collaboration area,
     * checks that the query has a step-path predicate
     * 
     * @param queryString
     */
    public void checkQuery(String queryString) {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Only parses the given string for validation. The state of this object is left unchanged.
        SearchQuery query = new SearchQuery(queryString);
        SearchAST ast = (SearchAST) query.getSearchAST();
        if (ast.getContainer().isCollaborationArea()) {
            if (!isValidSelectionForCollbaration(ast)) {
                throw new AustinException(ctx
                        .getInfoMessage(ResourceList.WORKFLOW_INFO_NOT_VALID_SELECTION_FOR_COLLABORATION_AREA));
            }
        }
    }
    
    /**
     * constructor
     * @param sel
     */
    DynamicSelection(GenCtgSelSelection sel) {
    	// initialize some default values
    	m_selectionId  = Checks.SELECTION_ID_DEFAULT_VALUE;
    	m_cachedSize = -1;
    	m_exceptionMessage = "";
    	
        initFromGenCtgSelObject(sel);
    }
    
    DynamicSelection(GenCtgSelSelection sel, boolean value) {
    	// initialize some default values
    	m_selectionId  = Checks.SELECTION_ID_DEFAULT_VALUE;
    	m_cachedSize = -1;
    	m_exceptionMessage = "";
    	
    	// displayValue must be set before initFromGenCtgSelObject, because setQueryString runs the
    	// query during initialisation.
    	displayValue = value;
        initFromGenCtgSelObject(sel);
    }

    /**
     * internal function for initializing this object
     * from a GenCtgSelSelection object
     * @param sel
     */
    private void initFromGenCtgSelObject(GenCtgSelSelection sel){
        AustinContext ctx = AustinContext.getCurrentContext();

        m_selectionId  = sel.getSelectionId();
        m_selectionName = sel.getSelectionName();           
        m_objectGroupId = sel.getObjectGroupId();
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        GenCtgDysDynamicSelection dys = GenCtgDysDynamicSelectionTable.getById(idbContext, AustinContext.getCurrentContext()
                .getCompanyId(), sel.getSelectionId());
        if (dys == null) {
            throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_DYNAMIC_SELECTION_NOT_FOUND,
                    new Object[] { "" + sel.getSelectionId() }));
        }
        // A query that cannot be built does not abort construction. The message is kept for
        // getExceptionMessage, and getContainer may then return null.
        try {
            setQueryString(dys.getQueryString());            
        } catch (AustinException ae) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_INITIALIZE_QUERY_OBJECT));
            m_exceptionMessage = ae.getMessage();
        }
    }

    /**
     * Builds and validates the query, then runs it unless displayValue is set. m_query is assigned
     * before the select-clause check, so a query that fails that check stays in m_query even
     * though an exception is thrown.
     */
    private void initQueryObject() {
        m_query = new SearchQuery(getQueryString());
        SqlColumnType[] md = m_query.getMetaData();
        // Only queries whose first selected column is an item are accepted, because column 1 is
        // read as an item id below.
        if (md.length < 1 || (md[0] != SqlColumnType.ITEM)) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.COMMON_ERROR_INVALID_SELECT_CLAUSE_FOR_DYNAMIC_SELECTION,
                    new Object[] { "select item" }));
        }
        
        // When displayValue is set, m_entryIds stays null and m_size stays 0, so getEntryIds and
        // getSize report nothing for such objects.
        if(!displayValue) {
            SearchResultSet rs = m_query.execute();
            List ids = new ArrayList();
            while (rs.next()) {
                Integer id = new Integer(rs.getInt(1));
                // avoid adding duplicates
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            }
            // update the size & entry-ids
            m_size = ids.size();
            m_entryIds = new int[m_size];
            for (int i = 0; i < m_size; i++) {
                m_entryIds[i] = ((Integer) ids.get(i)).intValue();
            }
        }
    }

    /**
     * @return the number of distinct items returned by the query.
     */
    public int getSize() {
        return m_size;
    }

    /**
     * @return the entry-ids corresponding to this dynamic-selection
     */
    public int[] getEntryIds() {
        return m_entryIds;
    }
    
    /**
     * @return the sql query string corresponding to this object.
     */
    public String toSql() throws AustinException {
        String rc = null;
        // Returns null when the query object could not be built.
        if (m_query != null) {
            rc = m_query.getNonJavaSql();
        }
        return rc;
    }

    /**
     * @return an itemset corresponding to this selection.
     */
    public IItemSet getItemSet(boolean readOnly) throws AustinException {
        IItemSet rc = null;
        rc = new ItemSet((ICatalog) getContainer(), getIdSource(), true);
        return rc;
    }

    /**
     * @return the type of this selection.
     */
    public String getType() {
        return SelectionTypeEnum.DYNAMICSELECTION_ENUM.db;
    }

    /**
     * @return the selection id used in the database.
     */
    public int getId() {
        return m_selectionId;
    }
    
    protected boolean isValidSelectionForCollbaration(SearchAST ast) {
        AtomicPredicate ap = getStepPathPredicate(ast);
        return (ap != null);

    }
    
    /**
     * @return true if the where clause of the query has a step.path predicate,
     * otherwise false
     */
    public boolean isValidSelectionForCollbaration() {
        return isValidSelectionForCollbaration((SearchAST) m_query.getSearchAST());
    }
    
    /**
     * get step id of current container (collaboration area)
     * 
     * @return the step id, or -1 if the query has no step.path predicate
     */
    public int getStepId() {
        AustinContext ctx = AustinContext.getCurrentContext();
        SearchAST ast = (SearchAST) m_query.getSearchAST();
        String containerName = ast.getContainer().getName();

        // -1 is returned when the query has no step.path predicate.
        int stepId = -1;
        AtomicPredicate ap = getStepPathPredicate(ast);
        if (ap != null) {
            String stepName = "";
            // The collaboration area is looked up by the name of the query's container, and the
            // right-hand constant of the predicate is taken as the step's text path.
            ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByName(containerName);
            ConstAttribute cattr = ap.getRhs();
            stepName = (String) cattr.getValue();
            IStepAtPath sPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), stepName);
            stepId = sPath.getId();

        }
        return stepId;
    }
    
    /***
     * collects step.path predicate, if any
     * 
     * @param ast
     * @return the step.path predicate, or null
     */
    public AtomicPredicate getStepPathPredicate(SearchAST ast) {
        AtomicPredicate ap = null;
        WhereClause wc = ast.getWhereClause();
        if (wc != null) {
            ISearchPredicate sp = wc.getSearchPredicate();
            ap = getStepPathPredicateWorker(sp);
        }

        return ap;
    }

    /**
     * Walks the predicate tree depth-first. In a compound predicate a match on the left side takes
     * precedence over one on the right. Any non-compound predicate is cast to AtomicPredicate, so
     * other predicate kinds would fail here.
     */
    private AtomicPredicate getStepPathPredicateWorker(ISearchPredicate sp) {
        AtomicPredicate ap = null;
        if (sp instanceof CompoundPredicate) {
            CompoundPredicate cp = (CompoundPredicate) sp;
            ISearchPredicate sp1 = cp.getLhs();
            ISearchPredicate sp2 = cp.getRhs();
            AtomicPredicate ap1 = getStepPathPredicateWorker(sp1);
            AtomicPredicate ap2 = getStepPathPredicateWorker(sp2);
            if (ap1 != null) {
                ap = ap1;
            } else if (ap2 != null) {
                ap = ap2;
            }
        } else {
            ap = (AtomicPredicate) sp;
            SearchAttribute lhs = ap.getLhs();
            AtomicAttribute[] aa = lhs.getAtomicAttributes();
            // check for step/path pred
            if ((aa.length == 3) && (aa[0].toString().equals("item") || aa[0].toString().equals("category"))
                    && aa[1].toString().equals("step") && aa[2].toString().equals("path")) {
                ; // yes, it is a step.path predicate
            } else {
                ap = null; // no, it is not "item.step.path"
            }
        }
        return ap;
    }
    /**
     * @return the name to be shown in the ui.
     */
    public String getName() {
        return m_selectionName;
    }

    public String getHiddenFlag() {
        // Dynamic selections are always stored as not hidden.
        return "F";
    }

    /**
     * @return the container of the query, or null if the query object is not initialized
     */
    public IContainer getContainer() {
        IContainer rc = null;
        // m_query is null when the query could not be built during construction from a stored
        // selection. Callers then receive null.
        if (m_query == null) {
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_INITIALIZE_QUERY_OBJECT));
        } else {
            rc = m_query.getSearchAST().getContainer();
        }
        return rc;
    }

    /**
     * @return exception message if any
     */
    public String getExceptionMessage() {
        return m_exceptionMessage;
    }
    
    public void setId(int newId) {
        m_selectionId = newId;
    }

    /**
     * set the selection name.
     */
    public void setName(String name) {
        m_selectionName = name;
    }

    /**
     * set the object group id of this dynamic-selection.
     */
    public void setObjectGroupId(int obgId)  {
        m_objectGroupId = obgId;
    }

    /**
     * return object group id for this dynamic-selection
     */
    public int getObjectGroupId() throws AustinException {
        return m_objectGroupId;
    }
    
    /**
     * delete this selection from DB.
     * @return the number of deleted rows, -1 if the selection is
     * 				still referenced, or -2 if access is denied.
     */
    public int delete(boolean checkReference) {
        AustinContext ctx = AustinContext.getCurrentContext();

        // check permission
        if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Selection__delete, getObjectGroupId())) {
            return -2;
        }

        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        // check if the selection is used by a syndication or an aggregate update
        if (checkReference) {
            int useCount = 0;
            useCount = QueryExec.getSelectionUseCountInSyn(idbContext, getId());
            if (useCount > 0) {
                return -1;
            }
            useCount = QueryExec.getSelectionUseCountInAggregateUpdate(idbContext, getId() + "");
            if (useCount > 0) {
                return -1;
            }
        }
        // A transaction is opened only when none is active. A caller's enclosing transaction is
        // left for the caller to commit or roll back.
        boolean bUseTx = !idbContext.inTransaction();
        if (bUseTx) {
            idbContext.useTransaction();
        }
        int count = 0;
        try {
            int compId = ctx.getCompanyId();
            // count sums the rows removed from all tables, not just the selection row.
            count += GenCtgSelSelectionTable.delById(idbContext, compId, getId());
            count += GenCtgDysDynamicSelectionTable.delById(idbContext, compId, getId());

            // also remove the syndications that use this selection
            if (getId() != -1)
                count += GenCtgSynSyndicationTable.delBySelectionId(idbContext, compId, getId());
            if (bUseTx) {
                idbContext.commit();
            }
        } catch (AustinException ae) {
            // Only a transaction opened here is rolled back, and the exception is always rethrown.
            if (bUseTx) {
                idbContext.rollback();
            }
            throw ae;
        }
        return count;
    }

    /**
     * persist this selection to DB
     */
    public void toDB() throws AustinException {
        GenCtgSelSelection sel = new GenCtgSelSelection(AustinContext.getCurrentContext().getCompanyId(), getContainer()
                .getId(), getContainer().getVersionId(), getSelectionName(), getId(), getType(),
                Checks.CATEGORY_ID_DEFAULT_VALUE, getHiddenFlag(), getObjectGroupId());
        GenCtgDysDynamicSelection dys = new GenCtgDysDynamicSelection(AustinContext.getCurrentContext().getCompanyId(),
                getId(), getQueryString());
        
        // duplicate check done here
        ISelection existingSelectionWithSameName = Selection.getByName(getSelectionName());
        if (existingSelectionWithSameName != null && existingSelectionWithSameName.getId() != getId()) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SELECTION_DUPLICATE).toString());
        }
        
        // A valid id means the rows already exist and are updated. Otherwise a new id is drawn
        // from the sequence and both rows are inserted.
        if (Checks.isSelectionIdValid(getId())) {
            GenCtgSelSelectionTable.updateSelection(ThreadResource.getResourceForCurrentThread().getDBContext(), sel);
            GenCtgDysDynamicSelectionTable.updateQueryString(ThreadResource.getResourceForCurrentThread().getDBContext(), dys);
        } else {
            // sel and dys were built with the old id, so both must receive the new id before
            // insertion. m_selectionId is updated first, so getId() reflects the stored row
            // afterwards.
            m_selectionId = GenCtgSelSelectionTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
            sel.setSelectionId(m_selectionId);
            dys.setSelectionId(m_selectionId);
            GenCtgSelSelectionTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), sel);
            GenCtgDysDynamicSelectionTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), dys);
        }
    }
    
    /**
     * @return the size of the itemsource
     */
    public int size() {
        // cached size of this dynamic-selection
        if(m_cachedSize == -1) {
            m_cachedSize = getIdSource().size();
        }
        return m_cachedSize;
    }
    
    /**
     * @return an idsource corresponding to this selection
     */
    public IIdSource getIdSource() {
        // A new id source is created on every call.
        return new ItemIdSource(this);
    }
    
    public ISelection getSelection() {
        return this;
    }

    /**
     * @return the name.
     */
    public String getSelectionName() {
        return m_selectionName;
    }

    /**
     * @return the query string. this is the full select query:
     * select item from ...
     */
    public String getQueryString() {
        return m_queryString;
    }

    /**
     * set the query string.
     */
    public void setQueryString(String queryString) {
        m_queryString = queryString;
        initQueryObject();
    }
    
    /**
     * persist this selection to DB
     */
    public void toDB(boolean failIfExists) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        GenCtgSelSelection sel = new GenCtgSelSelection(ctx.getCompanyId(), getContainer().getId(),
                getContainer().getVersionId(), getSelectionName(), getId(), getType(),
                Checks.CATEGORY_ID_DEFAULT_VALUE, getHiddenFlag(), getObjectGroupId());
        GenCtgDysDynamicSelection dys = new GenCtgDysDynamicSelection(ctx.getCompanyId(), getId(), getQueryString());
        
        // duplicate check done here
        ISelection existingSelectionWithSameName = Selection.getByName(getSelectionName());
        if (existingSelectionWithSameName != null && existingSelectionWithSameName.getId() != getId()) {
            // When failIfExists is false, the other selection with this name is deleted without a
            // reference check, which also removes the syndications that use it.
            if (failIfExists) {
                throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_SELECTION_DUPLICATE, null));
            } else {
                // delete old selections.
                existingSelectionWithSameName.delete(false);
            }
        }

        if (Checks.isSelectionIdValid(getId())) {
            GenCtgSelSelectionTable.updateSelection(ThreadResource.getResourceForCurrentThread().getDBContext(), sel);
            GenCtgDysDynamicSelectionTable.updateQueryString(ThreadResource.getResourceForCurrentThread().getDBContext(), dys);
        } else {
            // As in toDB(): the new sequence id replaces the old one in m_selectionId, sel and dys
            // before both inserts.
            m_selectionId = GenCtgSelSelectionTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
            sel.setSelectionId(m_selectionId);
            dys.setSelectionId(m_selectionId);
            GenCtgSelSelectionTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), sel);
            GenCtgDysDynamicSelectionTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), dys);
        }
    }

}
