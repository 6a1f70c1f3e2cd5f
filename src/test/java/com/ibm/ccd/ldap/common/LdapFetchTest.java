package com.ibm.ccd.ldap.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.TreeMap;

import javax.naming.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.docstore.util.DocLoader;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.context.PIMContextFactory;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

/**
 * The users of a directory fetched with the shipped ldap_config.xml, the directory being an
 * in-memory LDAP server on this machine: each user with his fields and the groups he is a member of,
 * the script operations that read them, and LDAP users' data at their login.
 */
public class LdapFetchTest
{
    private static InMemoryDirectoryServer server;

    @BeforeClass
    public static void startDirectory() throws Exception
    {
        TestDatabase.adminContext();
        Files.copy(new File("etc/default/ldap_config.xml").toPath(),
            new File(System.getProperty("CCD_ETC_DIR"), "default/ldap_config.xml").toPath());
        server = new InMemoryDirectoryServer(new InMemoryDirectoryServerConfig("dc=example,dc=com"));
        server.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        server.add("dn: ou=people,dc=example,dc=com", "objectClass: organizationalUnit", "ou: people");
        server.add("dn: ou=groups,dc=example,dc=com", "objectClass: organizationalUnit", "ou: groups");
        server.add("dn: uid=ann,ou=people,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: ann", "cn: Ann Lee",
            "givenName: Ann", "sn: Lee", "mail: ann@example.com");
        server.add("dn: uid=bob,ou=people,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: bob", "cn: Bob Roe",
            "givenName: Bob", "sn: Roe");
        server.add("dn: cn=Editors,ou=groups,dc=example,dc=com", "objectClass: groupOfNames", "cn: Editors",
            "member: uid=ann,ou=people,dc=example,dc=com");
        server.startListening();
        // the shipped setting points at the standard port; this server listens on a free one
        LDAPConfig.getLDAPConfig().put(Context.PROVIDER_URL, "ldap://localhost:" + server.getListenPort());
    }

    @AfterClass
    public static void stopDirectory()
    {
        server.shutDown(true);
    }

    @Test
    public void theUsersOfTheDirectoryAreFetchedWithTheirRoles() throws Exception
    {
        TreeMap<String, String> users = new TreeMap<String, String>();
        for (LdapUser user : new LdapUserFactory().getAllLdapUsers())
        {
            users.put(user.getUserName(), user.getFirstName() + "|" + user.getLastName() + "|" + user.getEmailAddress() + "|"
                + user.getWPCRoles());
        }
        assertEquals("{ann=Ann|Lee|ann@example.com|[Editors], bob=Bob|Roe| |[]}", users.toString());
    }

    /** Without a user, queryLdapUser gives every object of the class. */
    @Test
    public void aQueryWithoutAUserGivesEveryObject() throws Exception
    {
        HashMap all = new FetchLDAPInfo().queryLdapUser("ou=people,dc=example,dc=com", new String[] { "uid" }, "uid", null, null, null,
            "inetOrgPerson", null);
        assertEquals("[ann, bob]", new TreeMap(all).keySet().toString());
    }

    /** getLdapUser gives one user's record, none for a name the directory lacks; getAllLdapUser a line a user. */
    @Test
    public void scriptsReadTheDirectory() throws Exception
    {
        TestDatabase.adminContext();
        Script sc = Script.getScriptWithContent("script_execution_mode=not_compiled\n"
            + "var all = getAllLdapUser();\n"
            + "var n = 0;\n"
            + "while (nextLine(all) != null) { n++; }\n"
            + "res = nextLine(getLdapUser(\"ann\")) + \",\" + n;\n"
            + "none = getLdapUser(\"nobody\");", false, null, "test/ldap");
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        hmContext.put("none", "");
        sc.run(hmContext);
        assertEquals("ann|Ann|Lee|ann@example.com|Editors,2", hmContext.get("res"));
        assertNull(hmContext.get("none"));
    }

    /**
     * LDAP users log in with their stored passwords; the LDAP fetch script gives the names and e-mail
     * of one the directory has, and one it lacks keeps his stored ones.
     */
    @Test
    public void anLdapUserLogsInWithTheDirectorysData() throws Exception
    {
        AustinContext admin = TestDatabase.adminContext();
        new DocLoader().readXML("src/db", "src/db/docstore.xml", "UTF-8");
        int roleId = PIMContextFactory.getCurrentContext().getOrganizationManager().getRole(TestDatabase.ADMIN_ROLE).getID();
        ISecurityContext security = admin.getSecurityContext();
        for (String name : new String[] { "ann", "carl" })
        {
            int userId = security.addUser(name, "Stored", "Name", -1, -1);
            security.resetPasswordForUser(userId, "secret1");
            security.insertRoleForUser(roleId, TestDatabase.COMPANY_ID, userId);
            security.setActiveForUser(userId, "Y");
            security.setLdapFlag(userId, "Y");
        }
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();

        PIMContextFactory.getContext("ann", "secret1", TestDatabase.COMPANY);
        ISecurityContext ann = AustinContext.getCurrentContext().getSecurityContext();
        assertEquals("Ann Lee ann@example.com", ann.getFirstName() + " " + ann.getLastName() + " " + ann.getUserEmail());
        PIMContextFactory.getContext("carl", "secret1", TestDatabase.COMPANY);
        ISecurityContext carl = AustinContext.getCurrentContext().getSecurityContext();
        assertEquals("Stored Name ", carl.getFirstName() + " " + carl.getLastName() + " " + carl.getUserEmail());
    }
}
