/*
 * Declares the company of the current context: its name and code, roles, users and access control
 * groups, its locales and currencies, and its defaults (access control group, attribute collection
 * per spec, lookup-table hierarchy, organization hierarchy and primary spec). Locales and
 * currencies change in batches through add and remove methods that take lists and declare
 * PIMAuthorizationException. Their read methods declare only PIMInternalException.
 */
package com.ibm.pim.organization;

import com.ibm.icu.util.Currency;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.Spec;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * The company that the current context works in, with its locales, currencies and default objects.
 */
public interface Company
{
    String getName() throws PIMInternalException;

    /**
     * Unlike getName, this declares no checked exception.
     */
    String getCode();

    PIMCollection<Role> getRoles() throws PIMInternalException;

    PIMCollection<User> getUsers() throws PIMInternalException;

    Collection<AccessControlGroup> getAccessControlGroups() throws PIMInternalException, PIMAuthorizationException;

    Locale getDefaultLocale() throws PIMInternalException;

    Collection<Locale> getLocales() throws PIMInternalException;

    void addLocales(List<Locale> companyLocales) throws PIMInternalException, PIMAuthorizationException;

    void removeLocales(List<Locale> companyLocales) throws PIMInternalException, PIMAuthorizationException;

    /**
     * The Currency here is com.ibm.icu.util.Currency, not java.util.Currency, so the lists given
     * to addCurrencies and removeCurrencies must hold that type.
     */
    Collection<Currency> getCurrencies() throws PIMInternalException;

    void addCurrencies(List<Currency> companyCurrencies) throws PIMInternalException, PIMAuthorizationException;

    void removeCurrencies(List<Currency> companyCurrencies) throws PIMInternalException, PIMAuthorizationException;

    AccessControlGroup getDefaultAccessControlGroup() throws PIMInternalException, PIMAuthorizationException;

    AttributeCollection getDefaultAttributeCollection(Spec spec) throws PIMInternalException, PIMAuthorizationException;

    Hierarchy getDefaultLookupTableHierarchy() throws PIMInternalException, PIMAuthorizationException;

    OrganizationHierarchy getDefaultOrganizationHierarchy() throws PIMInternalException, PIMAuthorizationException;

    PrimarySpec getDefaultSpec() throws PIMInternalException, PIMAuthorizationException;

    int getID();

    boolean persisted();
}
