/*
 * Supplies the ids that a selection picks, either as a count or as a window of positions. Static
 * selections that hold explicit item ids are served from memory, and dynamic selections are served
 * from their own id array. All other selections run SQL built from the selection's toSql text.
 * When the inherited _sortOrder is defined, ids are ordered by the value of node _nodeId, typed by
 * _nodeType, within the inherited container; VARCHAR2 values are compared in upper case. The count
 * is cached after the first call.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.AbstractEntryIdSource;
import com.ibm.ccd.element.common.DBTypeUtility;

public class ItemIdSource extends AbstractEntryIdSource {
    public static final String copyright = "Licensed Material - Property of Examplesoft "
            + ", 5724-I68. Copyright Examplesoft Ltd. 2000, 2007 - "
            + "All Rights Reserved. US Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Examplesoft Ltd.";

    /**
     * -1 means not yet computed; once it is set, size() never recomputes it.
     */
    protected int m_size;

    private ISelection m_selection;

    /**
     * Fixed at construction: true only for a StaticSelection whose id fails
     * Checks.isSelectionIdValid and that has no category ids, so its item id list alone defines
     * the result.
     */
    private boolean bIsStaticSelectionWithIds;

    /**
     * The selection's container is handed to the superclass, which provides _container.
     */
    public ItemIdSource(final ISelection selection) {
        super(selection.getContainer());

        m_size = -1;
        m_selection = selection;
        bIsStaticSelectionWithIds = m_selection instanceof StaticSelection
                && !Checks.isSelectionIdValid(m_selection.getId())
                && ((StaticSelection) m_selection).getCategoryIds().size() == 0;
    }

    /**
     * Returns the number of ids in the selection; the value is computed once
     * and cached.
     */
    public int size() throws AustinException {
        // Only the first call does any work; later calls return the cached value even if the
        // selection has changed since.
        if (m_size == -1) {
            ThreadResource.getResourceForCurrentThread().getPerfLog()
                    .beginIteration("SelectionSource::size");
            if (bIsStaticSelectionWithIds) {
                m_size = ((StaticSelection) m_selection).getItemIds().size();
            }
            else if (m_selection instanceof DynamicSelection) {
                m_size = ((DynamicSelection) m_selection).getSize();
            }
            else {
                // Other selections are counted by wrapping their SQL in the query from
                // getSelectionIdSourceStr; a selection with no SQL counts as 0.
                String query_Selection = m_selection.toSql();
                if (query_Selection == null) {
                    // selection has no SQL
                    m_size = 0;
                }
                else {
                    query_Selection = SQLConstJava
                            .getSelectionIdSourceStr(query_Selection);
                    // The first cell of the first result row is parsed as the count, with "0"
                    // passed to checkString as the fallback.
                    m_size = Integer.parseInt(StringUtils.checkString(
                            ThreadResource.getResourceForCurrentThread()
                                    .getDBContext().executeQuery(
                                            query_Selection)[0][0], "0"));
                }

            }
            // Pairs with the beginIteration above; if an exception is thrown in between, this call
            // is skipped.
            ThreadResource.getResourceForCurrentThread().getPerfLog()
                    .endIteration("SelectionSource::size");
        }
        return m_size;
    }

    /**
     * Returns the ids in the range from start (inclusive) to end (exclusive).
     */

    public int[] getIds(final int start, final int end) throws AustinException {
        int[] result = null;

        String selection_sql = m_selection.toSql();

        // This test comes before the dynamic check, so a dynamic selection whose toSql is null
        // also returns an empty array.
        if (selection_sql == null) {
            // selection has no SQL
            result = new int[0];
        }
        else if (m_selection instanceof DynamicSelection) {
            // get sub range of ids
            final int[] entryIds = ((DynamicSelection) m_selection)
                    .getEntryIds();
            // No clamping happens here: start and end must fall within entryIds with start <= end,
            // or an exception results; for example, start 2 and end 5 copy entryIds[2], [3] and
            // [4].
            final int[] selectedIds = new int[end - start];
            for (int i = start, j = 0; i < end; i++, j++) {
                selectedIds[j] = entryIds[i];
            }
            result = selectedIds;
        }
        else if (_sortOrder == SortingOrderEnum.UNDEFINED_ENUM) {
            // static selection holding explicit item ids
            if (bIsStaticSelectionWithIds) {
                final int[] ids = ((StaticSelection) m_selection).getItemIds()
                        .toArrayInt();

                // make sure index is in range
                final int end2 = Math.max(0, Math.min(end, ids.length));
                final int start2 = Math.max(0, start);

                // create new array
                result = new int[end2 - start2];

                // copy only part of array
                System.arraycopy(ids, start2, result, 0, result.length);

            }
            else {
                // Unsorted SQL selections leave the start/end window to the query created with
                // those bounds.
                result = (int[]) ThreadResource.getResourceForCurrentThread()
                        .getDBContext().newQuery(selection_sql, start, end)
                        .execute(Int1DProcessor.inst(true));
            }

        }
        else {
            String query;

            // Category selections build their query from the selection's own FROM and WHERE parts;
            // the WHERE text is added with " and " only when present.
            if (m_selection instanceof CategorySelection) {// STATIC CATEGORY
                final SelectFromWhere sql = ((CategorySelection) m_selection)
                        .getSql();
                query = SQLConstJava.getIdsQueryItemsCategorySelection(
                        DBTypeUtility.getColumnNameForType(_nodeType), sql
                                .getFrom(), _container.getId(), _container.getVersionId(), _container.getVersionId(),
                        sql.getWhere() != null ? " and " + sql.getWhere() : "",
                        DBTypeUtility.getDbNullValueForType(_nodeType),
                        sql.getQuery(), _nodeId, (_nodeType == DbTypeEnum.VARCHAR2_ENUM)
                                ? "UPPER(value)"
                                : "value",
                        _sortOrder == SortingOrderEnum.DESCENDING_ENUM
                                ? " DESC "
                                : "");

            }
            else {
            	// A whole-catalog selection skips the itm_id IN filter, while other selections
            	// restrict ids to their own SQL; the order is DESC when descending and ASC
            	// otherwise.
            	query = SQLConstJava.getIdOnLJoin(
                        DBTypeUtility.getColumnNameForType(_nodeType),
                        _nodeId,
                        AustinContext.getCurrentContext().getCompanyId(),
                        _container.getId(),
                        _container.getVersionId(),
						!(SelectionTypeEnum.ENTIRECATALOG_ENUM.db.equals(m_selection.getType())) ? "         AND itm_id IN ( "
							+ selection_sql + " ) "
							: "" , DBTypeUtility.getDbNullValueForType(_nodeType),																		
                        selection_sql,
                        (_nodeType == DbTypeEnum.VARCHAR2_ENUM) ? "UPPER(value)"
                                : "value", _sortOrder == SortingOrderEnum.DESCENDING_ENUM
                                ? " DESC "
                                : " ASC");

            }

            
			// Both sorted branches apply the start/end window after ordering, so positions refer
			// to the sorted order.
			result = (int[]) ThreadResource.getResourceForCurrentThread()
                    .getDBContext().newQuery(query, start, end).execute(
                            Int1DProcessor.inst(true));
			

        }

        return result;

    }

    public ISelection getSelection() {
        return m_selection;
    }
}
