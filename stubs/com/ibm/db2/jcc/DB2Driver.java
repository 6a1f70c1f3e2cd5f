/*
 * Stand-in for DB2's JDBC driver, which no registry serves: it hands each connection on to H2 in DB2
 * mode, which does all the work. The URL is DB2's with the database's H2 settings after its name:
 * jdbc:db2://host:port/name;MODE=DB2;... reaches H2's TCP server (jdbc:h2:tcp://host:port/name;...),
 * jdbc:db2:name;... an embedded database (jdbc:h2:name;...). As on DB2, a connection's default schema is
 * the one named after its user, made when it is missing. Only the DB2 statements that H2 lacks are
 * changed, each to H2's form with the same meaning: ROWNUMBER() to ROW_NUMBER(), NEXTVAL FOR to NEXT
 * VALUE FOR, a bare INTERVAL outside string literals and quoted names (DB2 has no interval literal, so
 * it can only be a name) to the quoted name "INTERVAL"; DB2's storage and locking hints, which mean
 * nothing on H2, are left out: an ALTER TABLE ... LOCKSIZE ... does nothing, NOT LOGGED INITIALLY and a
 * DROP SEQUENCE's RESTRICT are dropped.
 */
package com.ibm.db2.jcc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DB2Driver implements Driver
{
    private static final String PREFIX = "jdbc:db2:";

    /** The methods of a connection or statement whose first argument is a statement. */
    private static final List<String> SQL_METHODS = Arrays.asList("prepareStatement", "prepareCall", "nativeSQL",
        "execute", "executeQuery", "executeUpdate", "executeLargeUpdate", "addBatch");

    private static final Pattern LOCKSIZE = Pattern.compile("(?is)\\s*ALTER\\s+TABLE\\s+\\S+\\s+LOCKSIZE\\s+\\w+\\s*");
    private static final Pattern ROWNUMBER = Pattern.compile("(?i)\\bROWNUMBER\\s*\\(");
    private static final Pattern NEXTVAL = Pattern.compile("(?i)\\bNEXTVAL\\s+FOR\\b");
    private static final Pattern NOT_LOGGED = Pattern.compile("(?i)\\s+NOT\\s+LOGGED\\s+INITIALLY\\b");
    private static final Pattern DROP_RESTRICT = Pattern.compile("(?is)(\\s*DROP\\s+SEQUENCE\\s+\\S+)\\s+RESTRICT\\s*");
    /** A string literal or a quoted name, kept (a doubled quote in one splits it in two), or a bare INTERVAL. */
    private static final Pattern INTERVAL = Pattern.compile("(?i)('[^']*'|\"[^\"]*\")|\\bINTERVAL\\b");

    static
    {
        try
        {
            DriverManager.registerDriver(new DB2Driver());
        }
        catch (SQLException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final Driver h2 = new org.h2.Driver();

    public Connection connect(String url, Properties info) throws SQLException
    {
        if (!acceptsURL(url))
        {
            return null;
        }
        String name = url.substring(PREFIX.length());
        Connection conn = h2.connect("jdbc:h2:" + (name.startsWith("//") ? "tcp:" : "") + name, info);
        String user = info.getProperty("user");
        if (user != null && !user.isEmpty())
        {
            String schema = user.toUpperCase();
            ResultSet schemas = conn.getMetaData().getSchemas(null, schema);
            boolean found = schemas.next();
            schemas.close();
            if (!found)
            {
                Statement stmt = conn.createStatement();
                stmt.execute("CREATE SCHEMA IF NOT EXISTS \"" + schema.replace("\"", "\"\"") + "\"");
                stmt.close();
            }
            conn.setSchema(schema);
        }
        return (Connection) wrap(conn, Connection.class);
    }

    /** The statement in H2's form. */
    static String toH2(String sql)
    {
        if (LOCKSIZE.matcher(sql).matches())
        {
            return "";
        }
        sql = ROWNUMBER.matcher(sql).replaceAll("ROW_NUMBER(");
        sql = NEXTVAL.matcher(sql).replaceAll("NEXT VALUE FOR");
        sql = NOT_LOGGED.matcher(sql).replaceAll("");
        sql = INTERVAL.matcher(sql).replaceAll(m -> m.group(1) != null ? Matcher.quoteReplacement(m.group(1)) : "\"INTERVAL\"");
        Matcher drop = DROP_RESTRICT.matcher(sql);
        return drop.matches() ? drop.group(1) : sql;
    }

    /** H2's connection or statement, its statements changed by toH2; the statements it makes likewise. */
    private static Object wrap(Object target, Class<?> type)
    {
        return Proxy.newProxyInstance(DB2Driver.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
            String name = method.getName();
            if (name.equals("equals"))
            {
                return proxy == args[0];
            }
            if (name.equals("hashCode"))
            {
                return System.identityHashCode(proxy);
            }
            if (args != null && args.length > 0 && args[0] instanceof String && SQL_METHODS.contains(name))
            {
                args[0] = toH2((String) args[0]);
            }
            try
            {
                Object result = method.invoke(target, args);
                return name.equals("createStatement") ? wrap(result, Statement.class) : result;
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
        });
    }

    public boolean acceptsURL(String url)
    {
        return url != null && url.startsWith(PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
    {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion()
    {
        return 1;
    }

    public int getMinorVersion()
    {
        return 0;
    }

    public boolean jdbcCompliant()
    {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException();
    }
}
