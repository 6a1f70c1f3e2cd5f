package com.ibm.pim.integration;

import java.util.Collection;

/**
 * Gives access to the configured content management system and its repositories.
 */
public interface CMSManager
{
    CMSInstance getCMSInstance();

    String getDataMapName();

    Collection<String> getRepositories();

    /**
     * Looks up by repository name, such as a name returned by getRepositories.
     */
    String getFolderURNForRepository(String repositoryName);

    /**
     * Also looks up by repository name.
     */
    String getItemClassNameForRepository(String repositoryName);
}
