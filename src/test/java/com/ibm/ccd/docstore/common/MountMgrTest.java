/*
 * The test stores one document under an ordinary path and one under /public_html, whose content is
 * written to a file in the company folder. It then calls the sync directly several times, deleting
 * the mounted file between the second and third calls. After each round it reads both documents
 * back to see what the sync kept.
 */
package com.ibm.ccd.docstore.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import com.ibm.ccd.api.docstore.DocstoreManagerImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.context.PIMContextFactory;

/**
 * The mount manager's sync, as its daemon runs it: documents kept in the database stay, a mounted
 * document whose file is gone from the company's folder is dropped.
 */
public class MountMgrTest
{
    @Test
    public void syncKeepsDatabaseDocumentsAndDropsRemovedFiles() throws Exception
    {
        TestDatabase.adminContext();
        DocstoreManagerImpl docs = (DocstoreManagerImpl) PIMContextFactory.getCurrentContext().getDocstoreManager();
        ((DocumentImpl) docs.createAndPersistDocument("/tmount/kept.txt")).setContent("in the database");
        ((DocumentImpl) docs.createAndPersistDocument("/public_html/gone.txt")).setContent("on disk");

        // Two passes made while both files are still present must change neither document.
        MountMgr.getInstance().syncFilesFromFileSystemToDB(0);
        MountMgr.getInstance().syncFilesFromFileSystemToDB(1);
        // The context is set up again before reading, so the reads that follow go through a fresh
        // admin context.
        TestDatabase.adminContext();
        assertEquals("in the database", ((DocumentImpl) docs.getDocument("/tmount/kept.txt")).getContent());
        assertEquals("on disk", ((DocumentImpl) docs.getDocument("/public_html/gone.txt")).getContent());

        // assertTrue on delete makes sure the file existed and was actually removed, so the null
        // below can only come from the sync.
        assertTrue(new File(System.getProperty("TOP"), "public_html/suppliers/" + TestDatabase.COMPANY + "/gone.txt").delete());
        MountMgr.getInstance().syncFilesFromFileSystemToDB(2);
        TestDatabase.adminContext();
        assertNull(docs.getDocument("/public_html/gone.txt"));
        assertEquals("in the database", ((DocumentImpl) docs.getDocument("/tmount/kept.txt")).getContent());
    }
}
