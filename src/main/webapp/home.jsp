<%-- The home page (flow "home": HomePageCommand.getHomePage chooses the page of the user's start page
     setting): the company's collaboration areas, the user's custom tools and quick links as the home
     page's commands return them, and the links to the worklist and the other flows. --%>
<%@ include file="/utils/login.jsp.include" %>
<%@ page import="com.ibm.ccd.ui.homepage.HomePageCommand" %>
<%@ page import="com.ibm.ccd.ui.homepage.QuickLinksCommand" %>
<%! static String html(Object o) { return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;"); } %>
<%
String base = request.getContextPath();
HomePageCommand home = new HomePageCommand();
home.setRequest(request);
home.getCollaborationAreaEntries();
String collaborationAreas = home.getResponseContent();
home.getCustomLinks();
String customTools = home.getResponseContent();
QuickLinksCommand quickLinks = new QuickLinksCommand();
quickLinks.setRequest(request);
quickLinks.getConfiguredQuickLinksForUser();
%>
<html>
<head><title>Home</title></head>
<body>
<h1>Home: <%= html(request.getParameter("page")) %></h1>
<p><%= html(loginCtx.getSecurityContext().getUsername()) %> (<%= html(loginCtx.getSecurityContext().getCompanyCode()) %>):
<%= html(loginCtx.getSecurityContext().getFirstName()) %> <%= html(loginCtx.getSecurityContext().getLastName()) %>, <%= html(loginCtx.getSecurityContext().getUserEmail()) %>
<% if (request.getAttribute("script_id") != null) { %>, custom home page script <%= html(request.getAttribute("script_id")) %><% } %></p>
<p><a href="<%= base %>/worklist.jsp">Worklist</a>
(<a href="<%= base %>/worklistCollaborationAreas.wpc">worklistCollaborationAreas.wpc</a>,
<a href="<%= base %>/worklistSessionObject.wpc?action=reservedBy&amp;reservedBy=<%= html(loginCtx.getSecurityContext().getUsername()) %>">worklistSessionObject.wpc</a>,
<a href="<%= base %>/quickLinksAdd.wpc">quickLinksAdd.wpc</a>)</p>

<h2>Collaboration areas (<a href="<%= base %>/homeCollaborationAreas.wpc">homeCollaborationAreas.wpc</a>)</h2>
<pre id="collaborationAreas"><%= html(collaborationAreas) %></pre>
<h2>Custom tools (<a href="<%= base %>/homeCustomLinks.wpc">homeCustomLinks.wpc</a>)</h2>
<pre id="customTools"><%= html(customTools) %></pre>
<h2>Quick links (<a href="<%= base %>/quickLinks.wpc">quickLinks.wpc</a>)</h2>
<pre id="quickLinks"><%= html(quickLinks.getResponseContent()) %></pre>
<form method="post" action="<%= base %>/quickLinksModify.wpc">
  Inactive: names <input name="sourceName"> link <input name="source">
  Active: names <input name="targetName"> link <input name="target">
  <input type="submit" value="Save quick links">
</form>
<form method="post" action="<%= base %>/rememberHomePageTitleStatus.wpc">
  Quick links bar <input name="QuickLinksStatusBarStatus"> Welcome note <input name="HomePageStatusBar">
  <input type="submit" value="Remember">
</form>

<h2>Single edit</h2>
<form action="<%= base %>/singleEditSwitch.wpc">
  <input type="hidden" name="doit" value="edit_items">
  Catalog id <input name="catalog_id"> Item id <input name="item_ids">
  <input type="submit" value="Edit item">
</form>
<form action="<%= base %>/singleEditSwitchCategory.wpc">
  Hierarchy id <input name="ctr_id"> Category id <input name="category_id">
  <input type="hidden" name="selected_category" value="-1">
  <input type="submit" value="Edit category">
</form>
</body>
</html>
