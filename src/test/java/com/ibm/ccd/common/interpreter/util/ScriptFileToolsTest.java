package com.ibm.ccd.common.interpreter.util;

import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

import org.h2.api.Trigger;
import org.junit.Test;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.TmpFileWriter;
import com.ibm.ccd.testsupport.TestDatabase;

/** A script file saved to the docstore while the database keeps reporting a duplicate key. */
public class ScriptFileToolsTest
{
    /** Fails every insert of a document attribute as a duplicate key. */
    public static class Duplicate implements Trigger
    {
        public void fire(Connection conn, Object[] oldRow, Object[] newRow) throws SQLException
        {
            throw new SQLException("duplicate", "23505");
        }
    }

    @Test(timeout = 30000)
    public void aSaveThatKeepsMeetingADuplicateKeyFails() throws Exception
    {
        TestDatabase.adminContext();
        try (Connection conn = TestDatabase.connection(); Statement st = conn.createStatement())
        {
            st.execute("create trigger dupDoa before insert on tdoc_doa_doc_attributes for each row call \"" + Duplicate.class.getName() + "\"");
            try
            {
                ScriptFileTools.saveFileToDocStore(new HashMap(), "/test/dup.txt", new TmpFileWriter("UTF-8"), "dup", new HashMap());
                fail();
            }
            catch (AustinException e)
            {
                // the save gives up instead of retrying for ever
            }
            finally
            {
                st.execute("drop trigger dupDoa");
            }
        }
    }
}
