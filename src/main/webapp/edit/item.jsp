<%-- The single edit of an item (flow "singleEditSwitch": classicitemedit, newitemedit) and the view of
     the item's button actions (NewItemUiButtonActionsCommand, flows "item..."): the result, what the
     command put in the request and in the session, and the buttons of the item. --%>
<%@ include file="/utils/login.jsp.include" %>
<%@ page import="java.util.Enumeration" %>
<%! static String html(Object o) { return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); } %>
<%! static String param(javax.servlet.http.HttpServletRequest request, String name, String other)
    { return html(request.getParameter(name) != null ? request.getParameter(name) : request.getParameter(other) != null ? request.getParameter(other) : ""); } %>
<% String base = request.getContextPath();
   // the item opened through the single edit switch (catalog_id, item_ids of one item) is the entry
   // that the button actions edit
   int openCtg = com.ibm.ccd.common.util.StringUtils.checkInt(request.getParameter("catalog_id"), -1);
   int openItem = com.ibm.ccd.common.util.StringUtils.checkInt(request.getParameter("item_ids"), -1);
   if (openCtg != -1 && openItem != -1)
       loginCtx.getSessionContext().saveIntoSession("item_data_entry_seq", loginCtx.getCatalogMgr().getCatalogById(openCtg).getItemById(openItem)); %>
<html>
<head><title>Item</title></head>
<body>
<h1>Item: <span id="result"><%= html(request.getParameter("result")) %></span></h1>
<p><a href="<%= base %>/home.wpc">Home</a> <a href="<%= base %>/worklist.jsp">Worklist</a></p>
<h2>Request</h2>
<ul>
<% for (Enumeration names = request.getAttributeNames(); names.hasMoreElements();) {
       String name = (String) names.nextElement();
       if (name.indexOf('.') < 0) { %>
  <li><%= html(name) %>: <%= html(request.getAttribute(name)) %></li>
<% } } %>
</ul>
<h2>Session</h2>
<ul>
<% for (String name : new String[] { "item_data_entry_seq", "ValidationErrs", "ItemWithErrs", "itemPkList", "entry", "removed_hierarchy_mapping" }) {
       if (loginCtx.getSessionContext().getFromSession(name) != null) { %>
  <li><%= name %>: <%= html(loginCtx.getSessionContext().getFromSession(name)) %></li>
<% } } %>
</ul>
<form method="post" action="<%= base %>/itemCheckout.wpc">
  <p>Catalog id <input name="ctgId" value="<%= param(request, "ctgId", "catalog_id") %>">
  Item id <input name="itmId" value="<%= param(request, "itmId", "item_ids") %>">
  Collaboration area <input name="colAreaName" value="<%= param(request, "colAreaName", "colAreaName") %>">
  Step <input name="caStepName" value="<%= param(request, "caStepName", "caStepName") %>">
  In a workflow <input name="isItemInWorkflow" value="<%= request.getParameter("isItemInWorkflow") != null ? param(request, "isItemInWorkflow", "") : "false" %>">
  Items <input name="numberOfItems" value="1">
  Exit value <input name="exitValueForStep"> Comment <input name="comment"></p>
  <p><button>Check out</button>
  <button formaction="<%= base %>/itemReserve.wpc">Reserve</button>
  <button formaction="<%= base %>/itemRelease.wpc">Release</button>
  <button formaction="<%= base %>/itemMoveToNextStep.wpc">Next step</button>
  <button formaction="<%= base %>/itemRevert.wpc">Revert</button>
  <button formaction="<%= base %>/itemClone.wpc">Clone</button>
  <button formaction="<%= base %>/itemAdd.wpc">Add</button>
  <button formaction="<%= base %>/itemDelete.wpc">Delete</button>
  <button formaction="<%= base %>/itemSetView.wpc">Change view</button>
  <button formaction="<%= base %>/itemMultiple.wpc">Multiple items</button>
  <button formaction="<%= base %>/itemClose.wpc">Close</button>
  <button formaction="<%= base %>/itemExitAll.wpc">Exit all</button></p>
</form>
<% // a reloaded page shows the changed entry in place of the opened one
   Object shown = loginCtx.getSessionContext().getFromSession("true".equals(request.getAttribute("reload_page")) ? "entry" : "item_data_entry_seq");
   if (shown != null) { %>
<p>Categories of the entry: <span id="categories"><%= html(((com.ibm.ccd.content.interfaces.IItem) shown).getParentCategoryIds()) %></span></p>
<% } %>
<form method="post" action="<%= base %>/itemRemoveHierarchyMapping.wpc">
  Hierarchy id <input name="category_tree_id"> Category id <input name="selectedCatId">
  <button>Remove the category mapping</button>
</form>
</body>
</html>
