/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. A user session holding one Repository per id.
 * Data maps and queries live on the repository server, so asking for them fails with
 * NotLoggedOnException, as none of the stand-in's repositories can be logged on.
 */
package com.venetica.vbr.client;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

public class User {

    private final Map<String, Repository> repositories = new HashMap<String, Repository>();
    private boolean initialized;

    public void initialize() throws ConfigurationException, RemoteException {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void freeInstance() {
        repositories.clear();
        initialized = false;
    }

    public synchronized Repository getRepositoryByID(String id) throws InvalidRepositoryException, RemoteException {
        if (!initialized) {
            throw new InvalidRepositoryException("The user session is not initialized");
        }
        if (id == null || id.trim().length() == 0) {
            throw new InvalidRepositoryException("No repository id given");
        }
        Repository repository = repositories.get(id);
        if (repository == null) {
            repository = new Repository(id);
            repositories.put(id, repository);
        }
        return repository;
    }

    public String[] getRepositoriesInDataMap(String dataMapName) throws NotLoggedOnException {
        throw new NotLoggedOnException("No repository is logged on to read data map " + dataMapName);
    }

    public MultiQuery getMultiQueryInstance() throws NotLoggedOnException {
        throw new NotLoggedOnException("No repository is logged on to query");
    }
}
