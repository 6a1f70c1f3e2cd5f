package com.ibm.ccd.api.collaboration;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.pim.collaboration.CheckoutStatus;
import com.ibm.pim.collaboration.CollaborationStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class EntryCollaborationAreaImpl extends PIMObject {

    public void checkoutEntry(IEntry entry, CollaborationStep checkoutStep, String commentString) {
        // The null check comes first so a null entry fails here, before a list is built from it.
        APIUtils.checkParameterForNull(entry, "entry");
        ArrayList<IEntry> entries = getArrayListOfEntriesGivenEntry(entry);
        // The step is forwarded to checkout_helper, and false means the call returns without
        // waiting for a checkout status.
        checkout_helper(entries, checkoutStep, false, commentString); // checks out the object, but does not wait for status
    }

    public Map checkoutItemAndWaitForStatus(Item item, String commentString) {
        return checkoutEntryAndWaitForStatus(item, commentString);
    }

    public Map checkoutCategoryAndWaitForStatus(Category category, String commentString) {
        return checkoutEntryAndWaitForStatus(category, commentString);
    }

    public Map checkoutEntryAndWaitForStatus(IEntry entry, String commentString) {
        APIUtils.checkParameterForNull(entry, "entry");
        ArrayList<IEntry> entries = getArrayListOfEntriesGivenEntry(entry);
        // A null step and true are passed, so the status map from checkout_helper is returned to
        // the caller.
        Map retVal = checkout_helper(entries, null, true, commentString);
        return retVal;
    }

    /**
     * Returns the first checkout status held in the given map, or null if the map is null or empty.
     */
    public CheckoutStatus getCheckoutStatusFromCheckoutMapResult(Map checkoutStatusMapResult) {
        CheckoutStatus retVal = null;
        if (checkoutStatusMapResult != null) {
            Collection ccValuesCollectionOfCheckoutStatuses = checkoutStatusMapResult.values();
            Iterator ccIteratorOfInterestOfCheckoutStatuses = ccValuesCollectionOfCheckoutStatuses.iterator();
            while (ccIteratorOfInterestOfCheckoutStatuses.hasNext()) {
                CheckoutStatus checkoutStatus = (CheckoutStatus) ccIteratorOfInterestOfCheckoutStatuses.next();
                retVal = checkoutStatus;
                break;
            }
        }
        return retVal;
    }

    public void checkoutItemAndWaitForStatus(Item item, CollaborationStep checkoutStep, String commentString) {
        checkoutEntryAndWaitForStatus(item, checkoutStep, commentString);
    }

    public void checkoutCategoryAndWaitForStatus(Category category, CollaborationStep checkoutStep, String commentString) {
        checkoutEntryAndWaitForStatus(category, checkoutStep, commentString);
    }

    public void checkoutEntryAndWaitForStatus(IEntry entry, CollaborationStep checkoutStep, String commentString) {
        APIUtils.checkParameterForNull(entry, "entry");
        ArrayList<IEntry> entries = getArrayListOfEntriesGivenEntry(entry);
        // Unlike the overload taking only a comment, this one waits but discards the status map
        // checkout_helper returns.
        checkout_helper(entries, checkoutStep, true, commentString);
    }

    /**
     * This utility method builds an int array of ids given a set of IEntrys
     */
    private int[] getEntryIdsFromEntries(Collection<IEntry> entries) {
        // The array is sized from entries.size() before iterating, so the collection must not
        // change during the loop; ids keep the collection's iteration order.
        int[] entryIds = new int[entries.size()];
        int i = 0;
        for (IEntry entry : entries) {
            entryIds[i++] = entry.getId();
        }
        return entryIds;
    }

    public void dropItems(Collection items, String commentString) {
        // Items and categories share dropEntries.
        dropEntries(items, commentString);
    }

    public void dropCategories(Collection categories, String commentString) {
        dropEntries(categories, commentString);
    }
}
