package com.ibm.ccd.element.common;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Minimal representation of a node attribute of a category spec.
 */
public class CategorySpecAttrib implements IRsProcessor {

    /** My attributes */
    IContainer m_container;// node's catalog or categorytree
    int id;
    int minOccurrence;
    int specId = Checks.SPEC_ID_DEFAULT_VALUE;
    int ctg_id = Checks.CATALOG_ID_DEFAULT_VALUE;
    int lkp_id = Checks.CATALOG_ID_DEFAULT_VALUE;
    String name;
    String display_name;
    String locale_identifier;
    String help_url;
    String type;
    String path;
    String ctg_name;
    boolean unique = false;
    String validationRule;
    String valueRule;
    private boolean m_defaultCtr = false;

    /**
     * Set default category tree values when created from IAttribute.
     * @param val
     */
    public void setDefaultCtr(boolean val) {
        // Read by process: when true, every built object gets category tree id -1 and name "-1"
        // instead of the values in columns 7 and 8.
        m_defaultCtr = val;
    }

    int ctr_id = Checks.CATEGORY_TREE_ID_DEFAULT_VALUE;
    String ctr_name = "";

    CategorySpecAttrib m_lkp_node = null;

    /**
     * Create an instance bound only to the given container.
     * @param container .
     * @return new instance.
     */
    public static CategorySpecAttrib inst(IContainer container) {
        // Only the container is set; this instance is meant to be used as a result set processor,
        // whose settings such as setDefaultCtr apply to every object it builds.
        return new CategorySpecAttrib(container);
    }

    /**
     * Process the result set into a list of node attributes.
     * @param rs Result set.
     * @return Result List.
     * @throws SQLException .
     */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException {
        String this_function = "CategorySpecAttrib::process";
        // Started here and ended before return; an exception thrown inside the loop skips
        // endIteration.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        // default values
        int nod_id;
        int spec_id;
        int ctg_id = Checks.CATALOG_ID_DEFAULT_VALUE;
        String ctg_name = null;
        // Catalog id and name are taken only from a catalog container; with no container or a
        // category tree they stay at the default id and null.
        if (this.m_container != null) {
            IContainer container = this.m_container;

            if (container instanceof ICatalog) {
                ctg_id = m_container.getId();
                ctg_name = m_container.getName();
            }
        }

        // One entry per distinct node in row order; empty when the result set has no rows.
        ArrayList al = new ArrayList();// return value
        StringBuffer buf = new StringBuffer();
        boolean defaultCtr = this.m_defaultCtr;
        CategorySpecAttrib csa = null;
        while (rs.next()) {
            // node
            nod_id = rs.getInt(1);
            // getInt returns 0 for SQL NULL, so wasNull tells a real 0 id from a missing one; a
            // NULL node id becomes -1 so it never merges with a genuine node 0.
            if (nod_id == 0) {// was returned as 0
                nod_id = rs.wasNull() ? -1 : 0;
            }
            // Rows must arrive ordered by node id: consecutive rows with the same id add
            // attributes to one object, while an id that reappears after another node starts a
            // second, separate object.
            if (csa != null && csa.getId() == nod_id) {
                // do nothing since this is the same lineitem
            } else {
                spec_id = rs.getInt(6);
                // Same NULL check as for the node id: a NULL spec id becomes -1, a stored 0 stays
                // 0.
                if (spec_id == 0) {// was returned as 0
                    spec_id = rs.wasNull() ? -1 : 0;
                }
                String nod_path = rs.getString(3);
                // Columns 7 and 8 are read only when default category tree values are off;
                // otherwise the tree id is -1 and its name the string "-1". Catalog id and name
                // come from the container, not from the row.
                csa = new CategorySpecAttrib(nod_id, nod_path, null, null, null, -1, null, spec_id, ctg_id, ctg_name, defaultCtr ? -1 : rs
                        .getInt(7), (defaultCtr ? "-1" : rs.getString(8)), false, null, null, null);

                // Prefix the node name with its spec name
                String spec_name = rs.getString(2);
                buf.append(spec_name);
                buf.append("/");
                buf.append(nod_path);
                // Example: spec name "S" and node path "a/b" give the path "S/a/b", replacing the
                // bare path passed to the constructor.
                csa.path = buf.toString();
                // The buffer is reused for every new node, so it must be cleared after each path
                // is built or the next path would carry this prefix.
                buf.delete(0, buf.length());
                al.add(csa);
            }

            // node attribute
            String noa_name = rs.getString(4);
            String noa_value = rs.getString(5);
            csa.populateAttrs(noa_name, noa_value);
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return al;
    }

    /**
     * Container only constructor.
     * @param container .
     */
    private CategorySpecAttrib(IContainer container) {
        m_container = container;
    }

    /**
     * Construct a node attribute object.
     * @param id .
     * @param name .
     * @param display_name .
     * @param locale_identifier .
     * @param type .
     * @param minOccurrence .
     * @param path .
     * @param specId .
     * @param unique .
     * @param validation_rule .
     * @param value_rule .
     * @param help_url .
     */
    public CategorySpecAttrib(int id, String name, String display_name, String locale_identifier, String type, int minOccurrence, String path, int specId, boolean unique, String validation_rule, String value_rule, String help_url) {
        this.id = id;
        this.name = name;
        this.display_name = display_name;
        this.locale_identifier = locale_identifier;
        this.help_url = help_url;
        this.type = type;
        this.minOccurrence = minOccurrence;
        this.path = path;
        this.specId = specId;
        this.unique = unique;
        this.validationRule = validation_rule;
        this.valueRule = value_rule;
    }

    /**
     * @param node .
     */
    public CategorySpecAttrib(INode node) throws AustinException {
        // A node whose basic type is null gets a null type; every other getter is passed through
        // as is.
        this(node.getId(), node.getName(), node.getDisplayName(), node.getLocale().toString(), (node.getBasicType() == null ? null : node.getBasicType().db), node
                .getMinOccurrence(), node.getPath(), node.getSpec().getId(), node.isUnique(), node.getValidationRule(), node.getValueRule(), node.getHelpURL());
    }

    /**
     * Construct a node attribute object from its parts.
     * @param id .
     * @param name .
     * @param display_name .
     * @param locale_identifier .
     * @param type .
     * @param minOccurrence .
     * @param path .
     * @param specId .
     * @param ctg_id .
     * @param ctg_name .
     * @param unique .
     * @param validation_rule .
     * @param value_rule .
     * @param help_url .
     */
    public CategorySpecAttrib(int id, String name, String display_name, String locale_identifier, String type, int minOccurrence, String path, int specId,
            int ctg_id, String ctg_name, boolean unique, String validation_rule, String value_rule, String help_url) {
        // Category tree id and name keep their field defaults with this constructor.
        this(id, name, display_name, locale_identifier, type, minOccurrence, path, specId, unique, validation_rule, value_rule, help_url);
        this.ctg_id = ctg_id;
        this.ctg_name = ctg_name;
    }

    /**
     * Construct a node attribute object from its parts.
     * @param id .
     * @param name .
     * @param display_name .
     * @param locale_identifier .
     * @param type .
     * @param minOccurrence .
     * @param path .
     * @param specId .
     * @param ctg_id .
     * @param ctg_name .
     * @param ctr_id
     * @param ctr_name
     * @param unique
     * @param validation_rule
     * @param value_rule
     * @param help_url
     */
    public CategorySpecAttrib(int id, String name, String display_name, String locale_identifier, String type, int minOccurrence, String path, int specId,
            int ctg_id, String ctg_name, int ctr_id, String ctr_name, boolean unique, String validation_rule, String value_rule, String help_url) {
        this(id, name, display_name, locale_identifier, type, minOccurrence, path, specId, ctg_id, ctg_name, unique, validation_rule, value_rule, help_url);

        this.ctr_id = ctr_id;
        this.ctr_name = ctr_name;
    }

    /**
     * Construct a node attribute object from its parts.
     * @param id .
     * @param name .
     * @param display_name .
     * @param locale_identifier .
     * @param type .
     * @param minOccurrence .
     * @param path .
     * @param specId .
     * @param ctg_id .
     * @param ctg_name .
     * @param ctr_id
     * @param ctr_name
     * @param unique
     * @param validation_rule
     * @param value_rule
     * @param help_url
     * @param lkp_csa
     */
    public CategorySpecAttrib(int id, String name, String display_name, String locale_identifier, String type, int minOccurrence, String path, int specId,
            int ctg_id, String ctg_name, int ctr_id, String ctr_name, boolean unique, String validation_rule, String value_rule, String help_url, CategorySpecAttrib lkp_csa) {
        this(id, name, display_name, locale_identifier, type, minOccurrence, path, specId, ctg_id, ctg_name, ctr_id, ctr_name, unique, validation_rule, value_rule, help_url);

        this.m_lkp_node = lkp_csa;
    }

    /**
     * unpack
     */
    public static CategorySpecAttrib unflatten(String flatCatSpec) {
        IAttributes attr = Attributes.unflatten(flatCatSpec);
        // normal data
        int id = Integer.parseInt(attr.getValue("id"));
        int minOccurrence = Integer.parseInt(attr.getValue("minOccurrence"));
        int specId = Integer.parseInt(attr.getValue("specId"));
        int ctg_id = Integer.parseInt(attr.getValue("ctg_id"));
        int ctr_id = Integer.parseInt(attr.getValue("ctr_id"));

        String name = attr.getValue("name");
        String display_name = attr.getValue("display_name");
        String locale_identifier = attr.getValue("locale_identifier");
        String help_url = attr.getValue("help_url");
        String type = attr.getValue("type");
        String path = attr.getValue("path");
        String ctg_name = attr.getValue("ctg_name");
        String ctr_name = attr.getValue("ctr_name");
        String validation_rule = attr.getValue("validation_rule");
        String value_rule = attr.getValue("value_rule");
        // Only the exact string "true" sets unique; a missing value or any other text gives false.
        boolean unique = "true".equals(attr.getValue("unique"));

        // lookup reference
        int lkp_id = StringUtils.checkInt(attr.getValue("lkp_id"), Checks.CATALOG_ID_DEFAULT_VALUE);
        int lkp_minOccurrence = StringUtils.checkInt(attr.getValue("lkp_minOccurrence"), 0);
        int lkp_specId = StringUtils.checkInt(attr.getValue("lkp_specId"), Checks.SPEC_ID_DEFAULT_VALUE);
        int lkp_ctg_id = StringUtils.checkInt(attr.getValue("lkp_ctg_id"), Checks.CATALOG_ID_DEFAULT_VALUE);
        String lkp_name = attr.getValue("lkp_name");
        String lkp_display_name = attr.getValue("lkp_display_name");
        String lkp_locale_identifier = attr.getValue("lkp_locale_identifier");
        String lkp_help_url = attr.getValue("lkp_help_url");
        String lkp_type = attr.getValue("lkp_type");
        String lkp_path = attr.getValue("lkp_path");
        String lkp_ctg_name = attr.getValue("lkp_ctg_name");
        String lkp_validation_rule = attr.getValue("lkp_validation_rule");
        String lkp_value_rule = attr.getValue("lkp_value_rule");
        boolean lkp_unique = "true".equals(attr.getValue("lkp_unique"));

        // lookup reference
        CategorySpecAttrib lkp_node = null;
        // A lookup node is built only when lkp_id differs from the catalog default id, so a stored
        // default id means no lookup reference.
        if (Checks.CATALOG_ID_DEFAULT_VALUE != lkp_id) {
            // The lookup node is built without category tree fields, so its tree id and name keep
            // their defaults.
            lkp_node = new CategorySpecAttrib(lkp_id, lkp_name, lkp_display_name, lkp_locale_identifier, lkp_type, lkp_minOccurrence, lkp_path, lkp_specId,
                    lkp_ctg_id, lkp_ctg_name, lkp_unique, lkp_validation_rule, lkp_value_rule, lkp_help_url);
        }

        return new CategorySpecAttrib(id, name, display_name, locale_identifier, type, minOccurrence, path, specId, ctg_id, ctg_name, ctr_id, ctr_name, unique,
                validation_rule, value_rule, help_url, lkp_node);
    }

    /**
     * The container is stored first; catalog or category tree id and name are overwritten only for
     * a matching container type, and a null container leaves them unchanged.
     */
    public void setContainer(IContainer container) {
        m_container = container;

        if (m_container != null) {
            // use this container to set
            if (m_container instanceof ICatalog) {
                this.ctg_id = m_container.getId();
                this.ctg_name = m_container.getName();
            }
            // Both checks run, so a container that is both a catalog and a category tree sets both
            // pairs of fields.
            if (m_container instanceof ICategoryTree) {
                this.ctr_id = m_container.getId();
                this.ctr_name = m_container.getName();
            }
        }
    }
}
