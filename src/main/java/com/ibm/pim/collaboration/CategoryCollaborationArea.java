/*
 * Extends CollaborationArea for areas holding categories. It re-declares the category checkout,
 * add, move, interim check-in and drop methods already in the base interface, with the same
 * signatures, and adds only the hierarchy, a count of checked-out categories and a lookup by
 * primary keys.
 */
package com.ibm.pim.collaboration;

import com.ibm.pim.hierarchy.Hierarchy;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A collaboration area that holds categories.
 */
public interface CategoryCollaborationArea extends CollaborationArea
{
    /**
     * Returns the hierarchy of the collaboration area, which holds its checked out categories.
     */
    Hierarchy getHierarchy();

    int getNumberOfCheckedOutCategories();

    /**
     * Takes primary keys as a List of String and returns CollaborationCategory objects, a narrower
     * type than the base getCollaborationObjects returns.
     */
    Collection<CollaborationCategory> getCheckedOutCategories(List<String> primaryKeys);

    void checkoutCategories(Collection categories, String commentString);

    void checkoutCategories(Collection categories, CollaborationStep checkoutStep, String commentString);

    /**
     * Returns a raw Map, so keys and values need casts.
     */
    Map checkoutCategoriesAndWaitForStatus(Collection categories, CollaborationStep checkoutStep, String commentString);

    boolean addCategoryIntoCollaborationArea(CollaborationCategory category, String commentString);

    boolean addCategoryIntoCollaborationArea(CollaborationCategory category, CollaborationStep destinationStep, String commentString);

    boolean moveCategoryToNextStep(CollaborationCategory category, CollaborationStep currentStep, String exitValue, String commentString);

    boolean moveCategoriesToNextStep(Collection categories, CollaborationStep currentStep, String exitValue, String commentString);

    boolean interimCheckinCategories(Collection categories, CollaborationStep currentStep, String commentString);

    void dropCategory(CollaborationCategory category, String commentString);

    void dropCategories(Collection categories, String commentString);
}
