package com.ibm.ccd.ldap.common;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeMap;

import javax.naming.Context;

import org.junit.Test;

import com.ibm.ccd.testsupport.TestDatabase;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

/**
 * The users of a directory fetched with the shipped ldap_config.xml, the directory being an
 * in-memory LDAP server on this machine: each user with his fields and the groups he is a member of.
 */
public class LdapFetchTest
{
    @Test
    public void theUsersOfTheDirectoryAreFetchedWithTheirRoles() throws Exception
    {
        TestDatabase.adminContext();
        Files.copy(new File("etc/default/ldap_config.xml").toPath(),
            new File(System.getProperty("CCD_ETC_DIR"), "default/ldap_config.xml").toPath());
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(new InMemoryDirectoryServerConfig("dc=example,dc=com"));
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
        try
        {
            // the shipped setting points at the standard port; this server listens on a free one
            LDAPConfig.getLDAPConfig().put(Context.PROVIDER_URL, "ldap://localhost:" + server.getListenPort());
            TreeMap<String, String> users = new TreeMap<String, String>();
            for (LdapUser user : new LdapUserFactory().getAllLdapUsers())
            {
                users.put(user.getUserName(), user.getFirstName() + "|" + user.getLastName() + "|" + user.getEmailAddress() + "|"
                    + user.getWPCRoles());
            }
            assertEquals("{ann=Ann|Lee|ann@example.com|[Editors], bob=Bob|Roe| |[]}", users.toString());
        }
        finally
        {
            server.shutDown(true);
        }
    }
}
