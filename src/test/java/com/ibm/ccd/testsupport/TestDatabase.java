package com.ibm.ccd.testsupport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.derby.tools.ij;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.ObjectGroupEnum;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.generate.GenObjectTypeInfoToDb;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * One embedded Derby database per test JVM, made from the schema in a temp dir, with the etc
 * settings the code reads and a company whose administrator a test logs in as:
 * <pre>
 * AustinContext ctx = TestDatabase.adminContext();   // current context of this thread
 * Connection conn = TestDatabase.connection();       // plain JDBC on the same database
 * </pre>
 */
public final class TestDatabase
{
    public static final String COMPANY = "testco";
    public static final String ADMIN = "Admin";
    public static final int COMPANY_ID = 2;

    private static File dir;
    private static boolean seeded;

    private TestDatabase()
    {
    }

    /** Creates the database and the settings once; the directory holds etc/, db/ and tmp/. */
    public static synchronized File start() throws Exception
    {
        if (dir != null)
        {
            return dir;
        }
        File top = Files.createTempDirectory("ccd-test").toFile();
        String url = "jdbc:derby:" + new File(top, "db").getPath();
        Properties props = new Properties();
        props.setProperty("db_class_name", "org.apache.derby.jdbc.EmbeddedDriver");
        props.setProperty("db_url", url);
        props.setProperty("db_userName", "ccd");
        props.setProperty("db_password", "ccd");
        props.setProperty("db_maxConnTime", "1");
        props.setProperty("db_minConnection", "1");
        props.setProperty("db_maxConnection", "10");
        props.setProperty("db_maxConnection_default", "8");
        props.setProperty("db_maxConnection_system", "2");
        props.setProperty("tmp_dir", new File(top, "tmp").getPath());
        props.setProperty("default_locale", "en_US");
        props.setProperty("locale_xml_top", "/locales/");
        props.setProperty("charset_value", "UTF-8");
        // the companies' folders below TOP, as installed (the docstore's mount and the archives)
        props.setProperty("supplier_base_dir", "/public_html/suppliers/");
        File etc = new File(top, "etc");
        new File(etc, "default").mkdirs();
        OutputStream out = new FileOutputStream(new File(etc, "default/common.properties"));
        props.store(out, null);
        out.close();
        writeObjectTypes(new File(etc, "default/gen/object_types.xml"));
        writeScriptOperations(new File(etc, "default/gen/script_operations.xml"));
        // installed files: the object model of the search query language, the specs to preload, the
        // company settings, the docstore mounts
        for (String name : new String[] { "wpc_query_object_model.xml", "initial_spec_load.xml", "admin_properties.xml",
            "docstore_mount.xml" })
        {
            Files.copy(new File("etc/default", name).toPath(), new File(etc, "default/" + name).toPath());
        }
        // the API's table of spec node properties by spec type (etc/default has none): a type for all
        // attributes of primary specs, a maximum length for their strings
        Files.write(new File(etc, "default/specnodeattributes.xml").toPath(), """
            <!DOCTYPE specs [<!ELEMENT specs ANY><!ELEMENT spec ANY><!ELEMENT type ANY><!ELEMENT required_attributes ANY>
            <!ELEMENT optional_attributes ANY><!ELEMENT attribute ANY><!ELEMENT name ANY><!ELEMENT isApplicable ANY>
            <!ELEMENT attribute_type ANY><!ATTLIST attribute_type isApplicable CDATA #REQUIRED>]>
            <specs><spec><type>PRIMARY_SPEC</type>
            <required_attributes><attribute><name>TYPE</name><isApplicable>true</isApplicable></attribute></required_attributes>
            <optional_attributes><attribute><name>MAXLENGTH</name><attribute_type isApplicable="true">STRING</attribute_type>
            </attribute></optional_attributes></spec></specs>""".getBytes("UTF-8"));
        // Configuration reads $CCD_ETC_DIR/default/common.properties once per JVM
        setIfUnset("CCD_ETC_DIR", etc.getPath());
        setIfUnset("TOP", top.getPath());
        setIfUnset("nologger", "true");
        setIfUnset("derby.stream.error.file", new File(top, "derby.log").getPath());
        writeMessageBundle(new File(top, "locales/en_US"));

        // the schema goes into the schema of the pool's user
        Connection conn = DriverManager.getConnection(url + ";create=true", "ccd", "ccd");
        InputStream schema = QueryXML.class.getResourceAsStream("schema.sql");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        int errors = ij.runScript(conn, schema, "UTF-8", log, "UTF-8");
        schema.close();
        conn.close();
        if (errors != 0)
        {
            throw new IllegalStateException(log.toString("UTF-8"));
        }
        dir = top;
        return dir;
    }

    /** A new JDBC connection to the test database; the caller closes it. */
    public static Connection connection() throws Exception
    {
        return DriverManager.getConnection("jdbc:derby:" + new File(start(), "db").getPath(), "ccd", "ccd");
    }

    /**
     * The administrator's context of the test company, made the current context of this thread.
     * The company and its administrator are created on the first call through the code's own
     * paths: the company row, then a role with every object action and the user in it.
     */
    public static synchronized AustinContext adminContext() throws Exception
    {
        start();
        if (!seeded)
        {
            AustinContext ctx = new AustinContext();
            AustinContext.setCurrentContext(ctx);
            // the object types and actions of the security model, loaded as the generator does
            PrintStream stdout = System.out;
            System.setOut(new PrintStream(new ByteArrayOutputStream()));
            new GenObjectTypeInfoToDb().start(true, false);
            System.setOut(stdout);
            IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
            GenSecCmpCompanyTable.insert(db, new GenSecCmpCompany(COMPANY_ID, "Test company", COMPANY, "C", COMPANY, ""));
            ISecurityContext security = ctx.getSecurityContext();
            // as the command-line tools do: the top company may switch to any other
            security.setCompanyId(1);
            security.setEffCmpUsingCode(COMPANY);
            security.insertObjectGroup(ObjectGroupEnum.DEFAULT_ENUM.db, "Default Access Control Group", COMPANY_ID);
            int roleId = security.addRole(ADMIN, "Administrator");
            security.insertAllObjectActionsForRole(COMPANY_ID, roleId);
            int userId = security.addUser(ADMIN, "Test", "Administrator", -1, -1);
            security.resetPasswordForUser(userId, "trinitron");
            security.insertRoleForUser(roleId, COMPANY_ID, userId);
            security.setActiveForUser(userId, "Y");
            db.commit();
            ctx.cleanUp();
            seeded = true;
        }
        return AustinContext.getInitializedContext(COMPANY, ADMIN);
    }

    /**
     * The message bundle of the default locale: each page, message, error and warning of
     * ResourceList with its own name as text (and the first two arguments after a message).
     */
    private static void writeMessageBundle(File locale) throws Exception
    {
        new File(locale, "system_resource_bundle").mkdirs();
        StringBuilder xml = new StringBuilder("<layout>\n");
        for (Object name : names("pageNameToIdMapping"))
        {
            xml.append("<page id=\"").append(name).append("\"><name>").append(name).append("</name><title>").append(name)
                .append("</title><url>/").append(name).append("</url></page>\n");
        }
        Files.write(new File(locale, "layout.xml").toPath(), xml.append("</layout>\n").toString().getBytes("UTF-8"));
        xml = new StringBuilder("<messages version=\"test\" description=\"test\">\n");
        for (Object name : names("msgNameToIdMapping"))
        {
            // the access handler finds the default object group by the name in this message
            String text = name.equals("OBJECTGROUPENUM_ENUM_STR_DEFAULT") ? ObjectGroupEnum.DEFAULT_ENUM.db : name + " {0} {1}";
            // the kind is the first of _ERROR_ and _WARN_ in the name (COMMON_WARN_ERROR_... warns)
            int error = (name + "_ERROR_").indexOf("_ERROR_");
            int warn = (name + "_WARN_").indexOf("_WARN_");
            if (Math.min(error, warn) < name.toString().length())
            {
                String tag = error < warn ? "error" : "warn";
                xml.append('<').append(tag).append(" id=\"").append(name).append("\"><short_desc>").append(text)
                    .append("</short_desc></").append(tag).append(">\n");
            }
            else
            {
                xml.append("<message id=\"").append(name).append("\">").append(text).append("</message>\n");
            }
        }
        xml.append("</messages>\n");
        Files.write(new File(locale, "system_resource_bundle/messages.xml").toPath(), xml.toString().getBytes("UTF-8"));
    }

    /** The generator's input: each action of ObjectActionInfo under its object type. */
    private static void writeObjectTypes(File file) throws Exception
    {
        // the class is not initialized here: it reads the actions from the database once
        Class actions = Class.forName("com.ibm.ccd.common.security.ObjectActionInfo", false, TestDatabase.class.getClassLoader());
        StringBuilder xml = new StringBuilder("<object_types>\n");
        String type = null;
        for (Field field : actions.getDeclaredFields())
        {
            int split = field.getName().indexOf("__");
            if (field.getType() != int.class || split < 0)
            {
                continue;
            }
            if (!field.getName().substring(0, split).equals(type))
            {
                xml.append(type == null ? "" : "</object_type>\n");
                type = field.getName().substring(0, split);
                xml.append("<object_type name=\"").append(type).append("\">\n");
            }
            xml.append("<action name=\"").append(field.getName().substring(split + 2)).append("\"/>\n");
        }
        xml.append("</object_type>\n</object_types>\n");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), xml.toString().getBytes("ISO-8859-1"));
    }

    /**
     * The script operations table: each operation class on the class path under the alias that
     * the operation generator derives its class name from ("getCompanyCode" for
     * GenGetCompanyCodeOperation, "writeln" for WritelnOperation).
     */
    private static void writeScriptOperations(File file) throws Exception
    {
        File classes = new File(COperation.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        StringBuilder xml = new StringBuilder("<operations>\n");
        for (String pkg : new String[] { "", "generated." })
        {
            String name = COperation.class.getPackage().getName() + "." + pkg;
            for (String cls : new File(classes, name.replace('.', '/')).list())
            {
                if (cls.endsWith("Operation.class") && cls.indexOf('$') < 0)
                {
                    String op = cls.substring(pkg.length() == 0 ? 0 : 3, cls.length() - "Operation.class".length());
                    String alias = Character.toLowerCase(op.charAt(0)) + op.substring(1);
                    xml.append("<operation name=\"").append(alias).append("\" implementation=\"").append(name)
                        .append(cls, 0, cls.length() - 6).append("\" list=\"true\" compilable=\"true\" location=\"false\">")
                        .append("<prototype>Object ").append(alias).append("()</prototype><desc/></operation>\n");
                }
            }
        }
        Files.write(file.toPath(), xml.append("</operations>\n").toString().getBytes("UTF-8"));
    }

    private static Set names(String map) throws Exception
    {
        Field names = ResourceList.class.getDeclaredField(map);
        names.setAccessible(true);
        return ((Map) names.get(null)).keySet();
    }

    private static void setIfUnset(String key, String value)
    {
        if (System.getProperty(key) == null)
        {
            System.setProperty(key, value);
        }
    }
}
