/*
 * Adds item operations to a collaboration area: counting items, fetching them by primary key,
 * checking them out, adding them, moving them to the next step, interim check-in, and dropping
 * them. Several methods take a raw Collection or return a raw Map, so the compiler does not check
 * their element types.
 */
package com.ibm.pim.collaboration;

import com.ibm.pim.catalog.Catalog;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A collaboration area that holds items.
 */
public interface ItemCollaborationArea extends CollaborationArea
{
    /**
     * Returns the catalog of the collaboration area, which holds its checked out items.
     */
    Catalog getCatalog();

    int getNumberOfCheckedOutItems();

    Collection<CollaborationItem> getCheckedOutItems(List<String> primaryKeys);

    void checkoutItems(Collection items, String commentString);

    void checkoutItems(Collection items, CollaborationStep checkoutStep, String commentString);

    /**
     * Unlike the checkoutItems forms, which return void, this form returns a raw Map to the
     * caller.
     */
    Map checkoutItemsAndWaitForStatus(Collection items, CollaborationStep checkoutStep, String commentString);

    boolean addItemIntoCollaborationArea(CollaborationItem item, String commentString);

    boolean addItemIntoCollaborationArea(CollaborationItem item, CollaborationStep destinationStep, String commentString);

    /**
     * The exit value is passed here as a String, not as the ExitValue type.
     */
    boolean moveItemToNextStep(CollaborationItem item, CollaborationStep currentStep, String exitValue, String commentString);

    boolean moveItemsToNextStep(Collection items, CollaborationStep currentStep, String exitValue, String commentString);

    boolean interimCheckinItems(Collection items, CollaborationStep currentStep, String commentString);

    void dropItem(CollaborationItem item, String commentString);

    void dropItems(Collection items, String commentString);
}
