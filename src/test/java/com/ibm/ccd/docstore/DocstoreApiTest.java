/*
 * These tests store, read, list and delete documents through the API's docstore manager, and check
 * a missing path through the context's docstore manager. Each test first calls
 * TestDatabase.adminContext, then looks up the manager from the current context. The private paths
 * helper sorts a directory's document paths, so the listing checks do not depend on the order the
 * directory returns them. The last test writes a temporary XML file of two Docs and hands it to
 * DocLoader.
 */
package com.ibm.ccd.docstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.docstore.util.DocLoader;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.docstore.DocstoreManager;
import com.ibm.pim.docstore.Document;

/**
 * Documents stored, read back, listed and deleted through the Java API's docstore manager.
 */
public class DocstoreApiTest
{
    @Test
    public void aStoredDocumentIsReadListedAndDeleted() throws Exception
    {
        TestDatabase.adminContext();
        DocstoreManager docs = PIMContextFactory.getCurrentContext().getDocstoreManager();
        Document a = docs.createAndPersistDocument("/tdoc/notes/a.txt");
        a.setContent("first\nsecond");
        docs.createAndPersistDocument("/tdoc/notes/b.txt").setContent("b");
        // paths without the leading slash name the same document
        assertEquals("first\nsecond", docs.getDocument("tdoc/notes/a.txt").getContent());
        // The order here is the one paths sorts into, not the order the directory lists them in.
        assertEquals(List.of("/tdoc/notes/a.txt", "/tdoc/notes/b.txt"), paths(docs, "/tdoc/notes"));

        // Deleting through the Document object is enough: afterwards getDocument returns null
        // instead of throwing.
        a.delete();
        assertNull(docs.getDocument("/tdoc/notes/a.txt"));
        assertEquals(List.of("/tdoc/notes/b.txt"), paths(docs, "/tdoc/notes"));
        docs.getDocument("/tdoc/notes/b.txt").delete();
        // Once its last document is deleted, the directory is gone too, so getDirectory returns
        // null.
        assertNull(docs.getDirectory("/tdoc/notes"));
    }

    /**
     * A missing document is the path-not-found error when asked for as one that must exist; a
     * document in a mounted folder is a file in the company's own folder on disk.
     */
    @Test
    public void missingDocumentsFailAndMountedOnesLiveInTheCompanyFolder() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        try
        {
            ctx.getDocStoreMgr().get("/tdoc/none.txt");
            fail();
        }
        catch (AustinException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("DOCSTORE_ERROR_PATH_NOT_FOUND"));
        }
        Document mounted = PIMContextFactory.getCurrentContext().getDocstoreManager().createAndPersistDocument("/public_html/m.txt");
        mounted.setContent("on disk");
        // A document stored as /public_html/m.txt is expected under TOP at
        // public_html/suppliers/<COMPANY>/m.txt.
        File file = new File(System.getProperty("TOP"), "public_html/suppliers/" + TestDatabase.COMPANY + "/m.txt");
        assertEquals("on disk", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    /** A load run outside export/import skips a rejected Doc and goes on with the next one. */
    @Test
    public void aLoadGoesOnPastARejectedDoc() throws Exception
    {
        TestDatabase.adminContext();
        File xml = File.createTempFile("docsB", ".xml");
        // The first Doc asks to UPDATE a path that holds no document, which makes it the rejected
        // one; the second Doc has no Action and must still be loaded.
        Files.write(xml.toPath(), ("<Docs><Doc type=\"script\"><Action>UPDATE</Action><Content>var a = 0;</Content>"
            + "<StorePath>/tdocB/missing.wpcs</StorePath></Doc><Doc type=\"script\"><Content>var a = 1;</Content>"
            + "<StorePath>/tdocB/loaded.wpcs</StorePath></Doc></Docs>").getBytes("UTF-8"));
        // The arguments are the file's directory, the file itself and its encoding.
        new DocLoader().readXML(xml.getParent(), xml.getPath(), "UTF-8");
        DocstoreManager docs = PIMContextFactory.getCurrentContext().getDocstoreManager();
        assertEquals("var a = 1;", docs.getDocument("/tdocB/loaded.wpcs").getContent());
        assertNull(docs.getDocument("/tdocB/missing.wpcs"));
    }

    /**
     * Requires that dir exists, because a null from getDirectory would throw here; for the first
     * test it returns [/tdoc/notes/a.txt, /tdoc/notes/b.txt].
     */
    private static List<String> paths(DocstoreManager docs, String dir)
    {
        List<String> paths = new ArrayList<String>();
        for (Document d : docs.getDirectory(dir).getDocuments())
        {
            paths.add(d.getPath());
        }
        Collections.sort(paths);
        return paths;
    }
}
