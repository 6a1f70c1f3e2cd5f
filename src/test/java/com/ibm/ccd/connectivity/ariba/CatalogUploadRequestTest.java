package com.ibm.ccd.connectivity.ariba;

import org.junit.Test;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.testsupport.TestDatabase;

public class CatalogUploadRequestTest
{
    /** An upload that can't reach the catalog server fails instead of returning as if sent. */
    @Test(expected = AustinException.class)
    public void anUnreachableServerFailsTheUpload() throws Exception
    {
        TestDatabase.start();
        // read once, as the class loads; off again for the other tests
        Configuration.setValue("remote_message_delivery", "on");
        CatalogUploadRequest upload = new CatalogUploadRequest();
        Configuration.setValue("remote_message_delivery", "off");
        upload.send(upload.buildRequest("Ctg", "desc", "NetworkID", "id", "secret", "new", "false"), "catalog.cif", "http://localhost:1/catalog");
    }
}
