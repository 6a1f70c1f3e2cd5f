/*
 * Defines a set of shared SqlColumnType instances, one for each kind of column a search can
 * address, and maps each kind to the parser's symbol codes. getConstType gives the literal kind a
 * constant must have, getOperators gives the operators allowed on the column, and
 * isCompatibleToActual decides whether a declared kind accepts an actual one. These three methods
 * match by reference against the static constants, while equals and hashCode compare the type
 * string.
 */
package com.ibm.ccd.search.sql;

import com.ibm.ccd.search.parser.sym;

public class SqlColumnType {
    public static final String copyright = "Licensed " +
                                           "Material - Property of Example Corp , 5724-I68. " +
                                           "Copyright Example Corp. 2000, 2007 - All " +
                                           "Rights Reserved. US Government Users " +
                                           "Restricted Rights - Use, duplication or " +
                                           "disclosure restricted by GSA ADP " +
                                           "Schedule Contract with Example Corp.";
    /**
     * Label text for the kind; only equals, hashCode and toString read it.
     */
    public final String type;
    /**
     * Shared instances. The mapping methods below test them with ==, so callers must pass these
     * instances for those methods to recognise a kind.
     */
    public static final SqlColumnType UNKNOWN = new SqlColumnType("unknown");
    public static final SqlColumnType NUMBER = new SqlColumnType("number");
    public static final SqlColumnType DATE = new SqlColumnType("date");
    public static final SqlColumnType STRING = new SqlColumnType("string");
    public static final SqlColumnType BOOL = new SqlColumnType("bool");
    public static final SqlColumnType ITEM = new SqlColumnType("item");
    public static final SqlColumnType CATEGORY = 
        new SqlColumnType("category");
    public static final SqlColumnType SPEC = new SqlColumnType("spec");
    public static final SqlColumnType STEP = new SqlColumnType("step");
    public static final SqlColumnType CATALOG = 
        new SqlColumnType("catalog");
    public static final SqlColumnType HIERARCHY = 
        new SqlColumnType("hierarchy");
    public static final SqlColumnType PK = new SqlColumnType("pk");
    public static final SqlColumnType NAME = new SqlColumnType("name");
    public static final SqlColumnType JAVA = new SqlColumnType("java");
    public static final SqlColumnType PATH = new SqlColumnType("path");
    public static final SqlColumnType TYPE = new SqlColumnType("type");
    public static final SqlColumnType LEVEL = new SqlColumnType("level");
    public static final SqlColumnType RESERVED_BY = 
        new SqlColumnType("reserved_by");
    public static final SqlColumnType LOOKUP_TABLE = 
        new SqlColumnType("lookup_table");
    public static final SqlColumnType RELATIONSHIP = 
        new SqlColumnType("relationship");
    public static final SqlColumnType ATTRIBUTE_PATH = 
        new SqlColumnType("attribute_path");
    public static final SqlColumnType USERNAME = 
        new SqlColumnType("username");
    public static final SqlColumnType LINK_STR_ITEM = 
        new SqlColumnType("linked_str_item");
    public static final SqlColumnType LINK_INT_ITEM = 
        new SqlColumnType("linked_int_item");


    /**
     * A fresh instance such as new SqlColumnType("number") equals NUMBER and hashes alike. Yet
     * getConstType returns Integer.MIN_VALUE and getOperators returns an empty array for it, since
     * both match by reference.
     */
    public SqlColumnType(String type) {
        super();
        this.type = type;
    }

    /**
     * Renders, for example, SqlColumnType{type='date'}.
     */
    public String toString() {
        return new StringBuilder("SqlColumnType").append("{").append("type='").append(type).append("'").append("}").toString();
    }

    /**
     * Returns the parser symbol for the literal a comparison constant must be: a number, a date, a
     * boolean, or a string for the eight text-like kinds listed. Any other kind, such as ITEM or
     * TYPE, yields Integer.MIN_VALUE.
     */
    public int getConstType() {
        if (this == SqlColumnType.NUMBER)
            return sym.LITERAL_NUMBER;
        else if (this == SqlColumnType.DATE)
            return sym.DATE;
        else if (this == SqlColumnType.PK || this == SqlColumnType.PATH ||
                 this == SqlColumnType.LEVEL ||
                 this == SqlColumnType.ATTRIBUTE_PATH ||
                 this == SqlColumnType.NAME ||
                 this == SqlColumnType.RESERVED_BY ||
                 this == SqlColumnType.LOOKUP_TABLE ||
                 this == SqlColumnType.STRING)
            return sym.LITERAL_STRING;
        else if (this == SqlColumnType.BOOL)
            return sym.LITERAL_BOOLEAN;
        else
            return Integer.MIN_VALUE;
    }

    /**
     * Builds a new array on each call, so a caller can change it without affecting others.
     * Object-like kinds allow only null and existence tests, and UNKNOWN, CATALOG, HIERARCHY, JAVA
     * and USERNAME fall to the empty default.
     */
    public int[] getOperators() {
        int[] ops;
        if (this == SqlColumnType.NUMBER || this == SqlColumnType.DATE)
            ops = 
new int[] { sym.OP_IN, sym.OP_GT, sym.OP_GE, sym.OP_LT, sym.OP_LE, sym.OP_EQ, sym.OP_NE, sym.OP_ISNULL };
        else if (this == SqlColumnType.PK || this == SqlColumnType.PATH ||
                 this == SqlColumnType.ATTRIBUTE_PATH ||
                 this == SqlColumnType.NAME ||
                 this == SqlColumnType.TYPE ||
                 this == SqlColumnType.RESERVED_BY)
            ops = 
new int[] { sym.OP_ISNULL, sym.OP_IN, sym.OP_GT, sym.OP_GE, sym.OP_LT, sym.OP_LE, sym.OP_EQ, sym.OP_NE, sym.OP_LIKE, sym.OP_EXISTS };
        else if (this == SqlColumnType.STRING || this == SqlColumnType.LEVEL ||
                 this == SqlColumnType.LOOKUP_TABLE)
            ops = 
new int[] { sym.OP_ISNULL, sym.OP_IN, sym.OP_GT, sym.OP_GE, sym.OP_LT, sym.OP_LE, sym.OP_EQ, sym.OP_NE, sym.OP_LIKE };
        else if (this == SqlColumnType.BOOL)
            ops = 
new int[] { sym.OP_IN, sym.OP_EQ, sym.OP_NE, sym.OP_ISNULL };
        else if (this == SqlColumnType.ITEM || this == SqlColumnType.CATEGORY ||
                 this == SqlColumnType.RELATIONSHIP ||
                 this == SqlColumnType.LINK_STR_ITEM ||
                 this == SqlColumnType.LINK_INT_ITEM ||
                 this == SqlColumnType.STEP || this == SqlColumnType.SPEC)
            ops = 
new int[] { sym.OP_ISNULL, sym.OP_EXISTS };
        else
            ops = new int[] { }; // the default is no operators
        return ops;
    }

    /**
     * True for six kinds; STEP and the two linked-item kinds are not included.
     */
    private boolean isObject() {
        return (this == SqlColumnType.ITEM || this == SqlColumnType.CATEGORY || 
                this == SqlColumnType.CATALOG || 
                this == SqlColumnType.HIERARCHY || 
                this == SqlColumnType.SPEC || 
                this == SqlColumnType.RELATIONSHIP);
    }

    /**
     * The receiver is the declared type and the argument the actual one. ITEM also accepts
     * RELATIONSHIP, NUMBER accepts any object kind, and STRING accepts everything. So
     * NUMBER.isCompatibleToActual(CATALOG) is true and CATEGORY.isCompatibleToActual(ITEM) is
     * false. A null argument throws NullPointerException only from NUMBER; STRING returns true and
     * the other kinds return false.
     */
    public boolean isCompatibleToActual(SqlColumnType actualType) {
        return (this == actualType) ||
               (SqlColumnType.ITEM == this && SqlColumnType.RELATIONSHIP == 
                actualType) ||
               (this == SqlColumnType.NUMBER && 
                actualType.isObject()) ||
               (this == SqlColumnType.STRING);
    }

    /**
     * Equality follows the type string, and so does hashCode; a null type field throws
     * NullPointerException here.
     */
    public boolean equals(Object obj) {
        SqlColumnType t;
        if (obj instanceof SqlColumnType) {
            t = (SqlColumnType)obj;
            // A null obj fails instanceof and gives false.
            if (t.type.equals(type))
                return true;
        }
        return false;
    }

    public int hashCode() {
        // Consistent with equals, so instances with equal type strings share a hash; a null type
        // hashes to 0.
        return type == null ? 0 : type.hashCode();
    }
}
