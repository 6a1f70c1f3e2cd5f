<%-- The single edit of a category (flow "singleEditSwitchCategory": classicCategoryEdit,
     newCategoryEdit) and the view of the category's button actions (NewCategoryUiButtonActionsCommand,
     flows "category..."): the result, what the command put in the request and in the session, and the
     buttons of the category. --%>
<%@ include file="/utils/login.jsp.include" %>
<%@ page import="java.util.Enumeration" %>
<%! static String html(Object o) { return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); } %>
<%! static String param(javax.servlet.http.HttpServletRequest request, String name)
    { return html(request.getParameter(name) != null ? request.getParameter(name) : ""); } %>
<% String base = request.getContextPath();
   // the category opened through the single edit switch (ctr_id, selected_category) is the entry
   // that the button actions edit
   int openCtr = com.ibm.ccd.common.util.StringUtils.checkInt(request.getParameter("ctr_id"), -1);
   int openCat = com.ibm.ccd.common.util.StringUtils.checkInt(request.getParameter("selected_category"), -1);
   if (openCtr != -1 && openCat != -1)
       loginCtx.getSessionContext().saveIntoSession("category_data_entry_seq", loginCtx.getCatalogMgr().getCategoryTreeById(openCtr).getCategory(openCat)); %>
<html>
<head><title>Category</title></head>
<body>
<h1>Category: <span id="result"><%= html(request.getParameter("result")) %></span></h1>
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
<% for (String name : new String[] { "category_data_entry_seq", "ValidationErrs", "CategoryValidationErrs", "CategoryWithErrs", "clonedCategory", "categoryPkList" }) {
       if (loginCtx.getSessionContext().getFromSession(name) != null) { %>
  <li><%= name %>: <%= html(loginCtx.getSessionContext().getFromSession(name)) %></li>
<% } } %>
</ul>
<form method="post" action="<%= base %>/categoryCheckout.wpc">
  <p>Hierarchy id <input name="ctr_id" value="<%= param(request, "ctr_id") %>">
  Category id <input name="category_id" value="<%= param(request, openCat != -1 ? "selected_category" : "category_id") %>">
  Collaboration area <input name="colAreaName" value="<%= param(request, "colAreaName") %>">
  Step <input name="caStepName" value="<%= param(request, "caStepName") %>">
  In a workflow <input name="isCategoryInWorkflow" value="<%= request.getParameter("isCategoryInWorkflow") != null ? param(request, "isCategoryInWorkflow") : "false" %>">
  Categories <input name="numberOfCategories" value="1">
  Exit value <input name="exitValueForStep"> Comment <input name="comment"></p>
  <p><button>Check out</button>
  <button formaction="<%= base %>/categoryReserve.wpc">Reserve</button>
  <button formaction="<%= base %>/categoryRelease.wpc">Release</button>
  <button formaction="<%= base %>/categoryMoveToNextStep.wpc">Next step</button>
  <button formaction="<%= base %>/categoryRevert.wpc">Revert</button>
  <button formaction="<%= base %>/categoryCloneRetain.wpc">Clone with children</button>
  <button formaction="<%= base %>/categoryCloneDoNotRetain.wpc">Clone</button>
  <button formaction="<%= base %>/categoryAdd.wpc">Add</button>
  <button formaction="<%= base %>/categoryDelete.wpc">Delete</button>
  <button formaction="<%= base %>/categorySetView.wpc">Change view</button>
  <button formaction="<%= base %>/categoryMultiple.wpc">Multiple categories</button>
  <button formaction="<%= base %>/categoryClose.wpc">Close</button>
  <button formaction="<%= base %>/categoryExitAll.wpc">Exit all</button></p>
</form>
</body>
</html>
