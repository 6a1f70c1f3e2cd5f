package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INodeView;
import com.ibm.ccd.element.interfaces.ISpecView;
import java.util.ArrayList;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * Editor view for one node of a spec. It turns the request's "doit" action into a change on the
 * node or spec and returns HTML result or error text for the page.
 */
public class NodeView implements INodeView {
	protected IMutableNode m_node;
	boolean errorOccurred = false;

	/**
	 * Dispatches on the "doit" parameter, with a missing value read as "". An unknown action
	 * changes nothing and returns "". An AustinException sets errorOccurred and adds an error
	 * block to the returned text instead of propagating.
	 */
	public String processRequest(ISpecView view, HttpServletRequest request) {
		m_node.setProcessed(false);
		String ret = "";
	    String doit = null;
		String sErrorTxt = null;
		AustinContext ctx = AustinContext.getCurrentContext();
		try {
			// The path is HTML-escaped once and reused as the message argument by most branches
			// below.
			Object[] oPath = new Object[] {StringUtils.escapeForHTML(getPath())};
			doit = StringUtils.checkString(request.getParameter("doit"), "");
			// The spec's session cache is flushed for every action except expand and collapse,
			// including unknown or empty actions. Only those two are pure display changes.
			if (!"expand".equals(doit)
					&& !"collapse".equals(doit)) {
				ctx.getSessionContext().flushSessionCacheByType("Spec::" + m_node.getSpec().getId());
			}
			if ("expand".equals(doit)) {
				setExpanded(true);
				ret += UtilBean
						.showResult(ctx.getMessage(ResourceList.ELEMENT_INFO_EXPANDED));
			} else if ("collapse".equals(doit)) {
				setExpanded(false);
				ret += UtilBean
						.showResult(ctx.getMessage(ResourceList.ELEMENT_INFO_COLLAPSED));
			} else if ("add_attr".equals(doit)) {
				// The exception text is kept so the outer handler shows this specific error
				// instead of the generic retrieval message.
				try {
					ret += this.addNodeAttribute(request);
				} catch (AustinException ae) {
					sErrorTxt = ae.toString();
					throw ae;
				}
			} else if ("rem_attr".equals(doit)) {
				String attr_name = StringUtils.checkString(request
						.getParameter("node_attr_name"), "");
				this.getINode().deleteAttribute(attr_name);
				ret += UtilBean.showResult(ctx.getMessage(ResourceList.ELEMENT_INFO_ATTRIBUTE_REMOVED, new Object[] {StringUtils.escapeForHTML(attr_name), StringUtils.escapeForHTML(getPath())}));
			} else if ("_editable".equals(doit)) {
				getINode().setEditable(true);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_EDITABLE).toString(oPath));
			} else if ("unset_editable".equals(doit)) {
				getINode().setEditable(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_NOT_EDITABLE).toString(oPath));
			} else if ("_set_hidden".equals(doit)) {
				getINode().setHidden(true);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_HIDDEN).toString(oPath));
			} else if ("_unset_hidden".equals(doit)) {
				getINode().setHidden(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_NOT_HIDDEN).toString(oPath));
			} else if ("_set_non_persisted".equals(doit)) {
				// Marking a node non-persisted also clears its editable flag. Unsetting it does
				// not restore that flag.
				getINode().setNonPersisted(true);
				getINode().setEditable(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_NON_PERSISTED).toString(oPath));
			} else if ("_unset_non_persisted".equals(doit)) {
				getINode().setNonPersisted(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_NOT_NON_PERSISTED).toString(oPath));
			} else if ("_set_localized".equals(doit)) {
				getINode().setLocalized(true);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_TO_LOCALIZED).toString(oPath));
			} else if ("_unset_localized".equals(doit)) {
				getINode().setLocalized(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_NOT_LOCALIZED).toString(oPath));
			} else if ("set_link".equals(doit)) {
				getINode().setLink(true);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_LINK).toString(oPath));
			} else if ("unset_link".equals(doit)) {
				getINode().setLink(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_NOT_LINK).toString(oPath));	
			} else if ("_unique".equals(doit)) {
                getINode().setUnique(true);
                ret += UtilBean.showResult(
                        ctx.getLocaleContext().getMessage(
                                ResourceList.ELEMENT_INFO_SET_UNIQUE).toString(oPath));
            } else if ("unset_unique".equals(doit)) {
                getINode().setUnique(false);
                ret += UtilBean.showResult(
                        ctx.getLocaleContext().getMessage(
                                ResourceList.ELEMENT_INFO_SET_NOT_UNIQUE).toString(oPath)); 
			} else if ("_set_indexed".equals(doit)) {
				getINode().setIndexed(true);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_INDEXED).toString(oPath));
			} else if ("_unset_indexed".equals(doit)) {
				getINode().setIndexed(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_NOT_INDEXED).toString(oPath));	
			} else if ("_set_cascade".equals(doit)) {
				getINode().setCascade(true);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_CASCADE).toString(oPath));
			} else if ("_unset_cascade".equals(doit)) {
				getINode().setCascade(false);
				ret += UtilBean.showResult(
						ctx.getLocaleContext().getMessage(
								ResourceList.ELEMENT_INFO_SET_NOT_CASCADE).toString(oPath));
			} else if ("_primary".equals(doit)) {
				// As with add_attr, the exception text is saved so the user sees why setting the
				// primary key failed.
				try {
					this.getSpec().setPrimaryKeyAttributePath(this.getPath());
					ret += UtilBean
							.showResult(ctx
									.getLocaleContext()
									.getMessage(
											ResourceList.ELEMENT_INFO_PRIMARY_KEY_SET)
									.toString(oPath));
				} catch (AustinException ae) {
					sErrorTxt = ae.toString();
					throw ae;
				}
			} else if ("add_node".equals(doit)) {
				ret += this.getAddNode(request);
			} else if ("rem_node".equals(doit)) {
				ret += this.removeNode(this.getINode());
	       } else if (doit.equals("new_node")) { 			
	    		   ret += this.addChildNode(request);						
			} else if ("downnode".equals(doit)) {
				ret += this.moveNodeUp();
			} else if ("upnode".equals(doit)) {
				ret += this.moveNodeDown();
			}
		} catch (AustinException ae) {
			// Any text added before the failure stays in ret, and the error block is appended
			// after it.
			errorOccurred = true;
			if (sErrorTxt == null)
				ret += UtilBean.showError(ctx.getMessage(ResourceList.ELEMENT_ERROR_RETRIEVING_RESULT), ae);
			else
				ret += UtilBean.showError(sErrorTxt, ae);
		}
		return ret;
	}

	public String moveNodeUp() {
		IMutableNode inode = this.getINode();
		inode.moveUp();
		return UtilBean.showResult(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_MOVE_NODE_UP, new Object[] {StringUtils.escapeForHTML(getPath())}));
	}
	
	public String moveNodeDown() {
		IMutableNode inode = this.getINode();
		inode.moveDown();
		return UtilBean.showResult(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_MOVE_NODE_DOWN, new Object[] {StringUtils.escapeForHTML(getPath())}));
	}

	/**
	 * addSubNode - adds the node to the current spec, then its children
	 */
	private String addSubNode(IMutableNode sub_inode) throws AustinException {
		String ret = "";
		IMutableSpec sub_spec = this.getSpec();
		IMutableNode inode = null;
		try {
			// A failure here leaves inode null, which the else branch below reports as an adding
			// error.
			inode = sub_spec.addSubNode(sub_inode);
		} catch (AustinException ae) {
		}
		AustinContext ctx = AustinContext.getCurrentContext();
		if (inode != null) {
			if (inode.getPath() == null) {
				//
				// The node got no path; check whether a node with the
				// same relative path already exists with a different id
				//
				IMutableNode samename = (IMutableNode)sub_spec.getINode(sub_spec.getName() + "/" + inode.getRelativePath());
				// A node at the same relative path counts as a duplicate only when its id differs
				// from the node being copied.
				if (samename != null && samename.getId() != sub_inode.getId()) {
					ret += ctx.getMessage(ResourceList.ELEMENT_INFO_DUPLICATE_NODE_NOT_ADDED, new Object[] {StringUtils.escapeForHTML(sub_inode.getRelativePath())});
				} else {
					// The children are still walked when the node is a duplicate. Each child gets
					// its own duplicate check.
					ret += this.addSubSpec(sub_inode);
				}
			} else {
				ret += ctx.getMessage(ResourceList.ELEMENT_INFO_ADDED_TO_SPEC, new Object[] {StringUtils.escapeForHTML(inode.getPath())});
				ret += this.addSubSpec(sub_inode);
			}
		} else {
			ret += ctx.getMessage(ResourceList.ELEMENT_INFO_ERROR_ADDING_TO_SPEC, new Object[] {StringUtils.escapeForHTML(sub_inode.getPath())});
			ret += this.addSubSpec(sub_inode);
		}
		return ret;
	}

	/**
	 * addSubSpec - adds all children of the node, with their subtrees, to the current spec
	 */
	private String addSubSpec(IMutableNode sub_inode) throws AustinException {
		String ret = "";

		ArrayList<IMutableNode> subinodes = sub_inode.getChildrenList();
		if (subinodes != null) {
			int csize = subinodes.size();
			for (int i = 0; i < csize; i++) {
				IMutableNode subinode = subinodes.get(i);
				ret += this.addSubNode(subinode);
			}
		}
		return ret;
	}

	public String addChildNode(HttpServletRequest request) throws AustinException {
		String nodename = StringUtils.checkString(request.getParameter("node_attr_value"), "");
		String nodepath = StringUtils.checkString(request.getParameter("node_path"), "");

		// For example, node_path "S/a" and node_attr_value "b" give "S/a/b".
		String newpath = nodepath + '/' + nodename;
		// -1 means no subspec was chosen, so a single named node is created instead.
		int sub_spec_id = StringUtils.checkInt(request.getParameter("sub_spec_id"), -1);
		IMutableSpec spec = getSpec();
		String ret;
		AustinContext ctx = AustinContext.getCurrentContext();
		
		if (sub_spec_id != -1) {
			// New node should be added as a copy of a subspec;
			// Check for valid locales
			ret = "";
			try {
				IMutableSpec subspec = ctx.getCatalogMgr().getMutableSpecById(sub_spec_id);
				Set mySpecLocales = spec.getLocales();
				Set subspecLocales = subspec.getLocales();
				// The locale sets must match exactly. On a mismatch nothing is added.
				if (!mySpecLocales.equals(subspecLocales))
					return UtilBean.showError(ctx.getMessage(ResourceList.ELEMENT_ERROR_CANNOT_ADD_SUBSPEC_INFORMATION_MISMATCH));
				
				// Only the subspec root's children and their subtrees are copied. The root node
				// itself is not added.
				ret = this.addSubSpec((IMutableNode)subspec.getRootNode());
			} catch (AustinException ae) {
				// ret is still "" here because the assignment above did not finish, so only this
				// error message is shown.
				ret += ctx.getMessage(ResourceList.ELEMENT_ERROR_ADDING_NODES_TO_SPEC);
			}
			return UtilBean.showResult(ret);
		} else {
			
			// The duplicate check runs before name validation, so an existing path is reported as
			// a duplicate even if its name would also be invalid.
			if (spec.getINode(newpath) != null)
				return UtilBean.showError(ctx.getMessage(ResourceList.ELEMENT_ERROR_CANNOT_CREATE_DUPLICATE_NAME_NODE));
			
			String msg = Node.isNameValid(nodename);
			if (msg != null) {
				return UtilBean.showError(msg);
			}
			// The current node becomes the parent, so it is turned into a grouping. It is marked
			// as a type node unless it is the root.
			IMutableNode addnode = getINode();
			addnode.setAttributeType(BasicTypeEnum.GROUPING_ENUM);
		   if (!addnode.isRoot()) {
			   addnode.setNodeType(NodeTypeEnum.TYPE_ENUM);
		   }
			addnode = (IMutableNode)spec.newNode(newpath);
			// The new node gets id -1 and the attribute node type.
			addnode.setId(-1);
			addnode.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
			return UtilBean.showResult(ctx.getMessage(ResourceList.ELEMENT_INFO_NEW_NODE_ADDED_TO_PATH, new Object[] {StringUtils.escapeForHTML(nodename), StringUtils.escapeForHTML(nodepath)}));
		}
		
	}



}
