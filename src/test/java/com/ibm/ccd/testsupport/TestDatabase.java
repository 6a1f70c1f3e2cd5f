package com.ibm.ccd.testsupport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration.ClassList;
import org.eclipse.jetty.webapp.WebAppContext;
import org.h2.tools.RunScript;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.ObjectGroupEnum;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.generate.GenObjectTypeInfoToDb;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.ScheduleStatus;
import com.ibm.ccd.scheduler.threads.CompletionThread;
import com.ibm.ccd.scheduler.threads.MasterThread;
import com.ibm.ccd.scheduler.threads.SchedulerThreadPool;

/**
 * One embedded H2 database (DB2 mode) per test JVM, made from the schema in a temp dir, with the etc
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
    /** the company's admin role, named as the code reads it */
    public static final String ADMIN_ROLE = COMPANY + "_admin";
    public static final int COMPANY_ID = 2;

    private static File dir;
    private static String url;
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
        // an embedded database reached as the services reach theirs, through the stand-in for DB2's driver
        url = "jdbc:db2:" + new File(top, "db").getPath()
            + ";MODE=DB2;BUILTIN_ALIAS_OVERRIDE=TRUE;NON_KEYWORDS=VALUE";
        Class.forName("com.ibm.db2.jcc.DB2Driver");
        Properties props = new Properties();
        props.setProperty("db_class_name", "com.ibm.db2.jcc.DB2Driver");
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
        // the web application's flows; the RMI registry that a test creates, on a free port (read once)
        props.setProperty("flow_control_location", "flow-config.xml");
        // the company and user that own the web services and run them
        props.setProperty("soap_company", COMPANY);
        props.setProperty("soap_user", ADMIN);
        // the spell service's plugin (its word lists are read from the working directory)
        props.setProperty("spell_check", "true");
        props.setProperty("spell_check_vendor", "wintertree");
        props.setProperty("spell_check_vendor_class", "com.ibm.ccd.common.plugins.wintertree.WinterTreePlugin");
        ServerSocket free = new ServerSocket(0);
        props.setProperty("rmi_port", String.valueOf(free.getLocalPort()));
        free.close();
        File etc = new File(top, "etc");
        new File(etc, "default/gen").mkdirs();
        new File(etc, "default/plugins/wintertree").mkdirs();
        OutputStream out = new FileOutputStream(new File(etc, "default/common.properties"));
        props.store(out, null);
        out.close();
        // installed files: the object model of the search query language, the specs to preload, the
        // company settings, the docstore mounts, the object types of the security model, the script
        // operations, the web flows, the logging of the services, the RPC servlet's modules, the content
        // management system, the API's spec attribute properties
        for (String name : new String[] { "wpc_query_object_model.xml", "initial_spec_load.xml", "admin_properties.xml",
            "docstore_mount.xml", "gen/object_types.xml", "gen/script_operations.xml", "flow-config.xml", "log.xml",
            "rpc.conf.xml", "content_management_system_config.xml", "specnodeattributes.xml",
            "plugins/wintertree/plugin.xml", "plugins/wintertree/lexiconsConfig.xml", "plugins/wintertree/spellservice.properties" })
        {
            Files.copy(new File("etc/default", name).toPath(), new File(etc, "default/" + name).toPath());
        }
        // Configuration reads $CCD_ETC_DIR/default/common.properties once per JVM
        setIfUnset("CCD_ETC_DIR", etc.getPath());
        setIfUnset("TOP", top.getPath());
        setIfUnset("nologger", "true");
        // the default locale's pages and messages, below TOP as installed
        for (String name : new String[] { "layout.xml", "system_resource_bundle/info.xml",
            "system_resource_bundle/messages.xml" })
        {
            File to = new File(top, "locales/en_US/" + name);
            to.getParentFile().mkdirs();
            Files.copy(new File("locales/en_US", name).toPath(), to.toPath());
        }

        // the schema goes into the schema of the pool's user
        Connection conn = DriverManager.getConnection(url, "ccd", "ccd");
        InputStreamReader schema = new InputStreamReader(QueryXML.class.getResourceAsStream("schema.sql"), "UTF-8");
        RunScript.execute(conn, schema);
        schema.close();
        conn.close();
        dir = top;
        return dir;
    }

    /** A new JDBC connection to the test database; the caller closes it. */
    public static Connection connection() throws Exception
    {
        start();
        return DriverManager.getConnection(url, "ccd", "ccd");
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
            // the system company and its root user with every action, from which the tools and the login start
            GenSecCmpCompanyTable.insert(db, new GenSecCmpCompany(1, "System company", "trigo", "C", "trigo", ""));
            security.setCompanyId(1);
            security.setEffCmpUsingCode("trigo");
            int rootRoleId = security.addRole("trigo_admin", "Administrator");
            security.insertAllObjectActionsForRole(1, rootRoleId);
            security.insertRoleForUser(rootRoleId, 1, security.addUser("trigo_root", "Root", "Root", -1, -1));
            // as the command-line tools do: the top company may switch to any other
            security.setEffCmpUsingCode(COMPANY);
            security.insertObjectGroup(ObjectGroupEnum.DEFAULT_ENUM.db, "Default Access Control Group", COMPANY_ID);
            int roleId = security.addRole(ADMIN_ROLE, "Administrator");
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

    private static void setIfUnset(String key, String value)
    {
        if (System.getProperty(key) == null)
        {
            System.setProperty(key, value);
        }
    }

    /** The job's parameters as the scheduler's master thread hands them to the executable: the first value of each. */
    public static HashMap jobParams(int jobId)
    {
        HashMap params = new HashMap();
        for (Iterator it = Job.getById(jobId).getParams().getAll().entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            ArrayList values = (ArrayList) e.getValue();
            if (values != null && values.size() > 0)
            {
                params.put(e.getKey(), values.get(0));
            }
        }
        return params;
    }

    /**
     * Runs the scheduler's own master, worker and completion threads, as the command-line runner waits
     * for jobs: until a run of each given schedule is recorded, a minute at most.
     */
    public static void runScheduler(int... scheduleIds) throws InterruptedException
    {
        SchedulerThreadPool pool = new SchedulerThreadPool("default", 2, null);
        MasterThread master = new MasterThread(pool, 100, 0);
        CompletionThread completion = new CompletionThread(pool);
        completion.start();
        master.start();
        try
        {
            long end = System.currentTimeMillis() + 60000;
            for (int id : scheduleIds)
            {
                while (ScheduleStatus.getLastRunByScheduleId(id) == null && System.currentTimeMillis() < end)
                {
                    Thread.sleep(200);
                }
            }
        }
        finally
        {
            master.pleaseStop();
            completion.pleaseStop();
            synchronized (pool.m_monitor)
            {
                pool.m_monitor.notifyAll();
            }
            master.join(10000);
            completion.join(10000);
        }
    }

    /**
     * Serves the web application as the application server does (its JSPs too) on a free port; the
     * started server.
     */
    public static Server startWebApp() throws Exception
    {
        Server server = new Server(0);
        ClassList.setServerDefault(server).addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
            "org.eclipse.jetty.annotations.AnnotationConfiguration");
        server.setHandler(new WebAppContext("src/main/webapp", "/"));
        server.start();
        return server;
    }

    /** The URL of the server's web application. */
    public static String baseUrl(Server server)
    {
        return "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }
}
