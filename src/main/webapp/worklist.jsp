<%-- The worklist: the collaboration areas (WorklistPageCommand.getCollaborationAreaEntries), the steps
     of the chosen area and the entries of the chosen step (getCollaborationItemsEntries), with the
     worklist's actions; also the view of the flow "worklistOpen" (itemOpen, categoryOpen, noItemOpen). --%>
<%@ include file="/utils/login.jsp.include" %>
<%@ page import="java.util.Iterator" %>
<%@ page import="java.net.URLEncoder" %>
<%@ page import="com.ibm.ccd.ui.worklist.WorklistPageCommand" %>
<%@ page import="com.ibm.pim.collaboration.CollaborationArea" %>
<%@ page import="com.ibm.pim.collaboration.CollaborationStep" %>
<%@ page import="com.ibm.pim.context.PIMContextFactory" %>
<%! static String html(Object o) { return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); } %>
<%
String base = request.getContextPath();
String colAreaName = request.getParameter("colAreaName");
String caStepName = request.getParameter("caStepName");
WorklistPageCommand worklist = new WorklistPageCommand();
worklist.setRequest(request);
worklist.getCollaborationAreaEntries();
%>
<html>
<head><title>Worklist</title></head>
<body>
<h1>Worklist</h1>
<p><a href="<%= base %>/home.wpc">Home</a></p>
<% if (request.getParameter("result") != null) { %>
<h2>Open: <%= html(request.getParameter("result")) %></h2>
<p>Items: <%= html(request.getAttribute("itemList")) %>, categories: <%= html(request.getAttribute("categoryList")) %></p>
<% } %>
<h2>Collaboration areas (<a href="<%= base %>/worklistCollaborationAreas.wpc">worklistCollaborationAreas.wpc</a>)</h2>
<pre id="collaborationAreas"><%= html(worklist.getResponseContent()) %></pre>
<ul>
<% for (Iterator it = PIMContextFactory.getCurrentContext().getCollaborationAreaManager().getCollaborationAreasWithNoACGFilter().iterator(); it.hasNext();) {
       CollaborationArea area = (CollaborationArea) it.next(); %>
  <li><%= html(area.getName()) %>:
  <% for (Iterator steps = area.getSteps().iterator(); steps.hasNext();) {
         String step = ((CollaborationStep) steps.next()).getName(); %>
    <a href="<%= base %>/worklist.jsp?colAreaName=<%= URLEncoder.encode(area.getName(), "UTF-8") %>&amp;caStepName=<%= URLEncoder.encode(step, "UTF-8") %>"><%= html(step) %></a>
  <% } %></li>
<% } %>
</ul>
<% if (colAreaName != null && caStepName != null) {
       worklist.getCollaborationItemsEntries(); %>
<h2><%= html(colAreaName) %> / <%= html(caStepName) %> (<a href="<%= base %>/worklistItems.wpc?colAreaName=<%= URLEncoder.encode(colAreaName, "UTF-8") %>&amp;caStepName=<%= URLEncoder.encode(caStepName, "UTF-8") %>">worklistItems.wpc</a>)</h2>
<pre id="entries"><%= html(worklist.getResponseContent()) %></pre>
<form method="post" action="<%= base %>/worklistOpen.wpc">
  <input type="hidden" name="colAreaName" value="<%= html(colAreaName) %>">
  <input type="hidden" name="caStepName" value="<%= html(caStepName) %>">
  Primary keys <input name="itemListArray">
  <button name="action" value="open">Open</button>
  <button name="action" value="reserve">Reserve</button>
  <button name="action" value="release" formaction="<%= base %>/worklistItemListActions.wpc">Release</button>
</form>
<% } %>
</body>
</html>
