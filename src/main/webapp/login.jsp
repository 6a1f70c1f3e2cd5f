<%-- The welcome page and the flows' global-login: the login form, then the home page. --%>
<%@ include file="/utils/login.jsp.include" %>
<% response.sendRedirect(request.getContextPath() + "/home.wpc"); %>
