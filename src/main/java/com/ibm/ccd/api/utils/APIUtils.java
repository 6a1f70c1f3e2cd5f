/*
 * Static guard helpers that validate API arguments and object state, throwing
 * IllegalArgumentException or IllegalStateException with a message from the current context's
 * resource list, formatted with the parameter name. The access check delegates to the
 * authorization helper singleton. A reflection helper resolves a public static field of a
 * generated enum class from a class name and a member name.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.organization.Permission;

import java.lang.reflect.Field;
import java.util.Collection;

public class APIUtils {
	public static final void checkParameterForNull(Object paramValue, String paramName) {
		if (paramValue == null) {
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_PARAMETER_CANNOT_BE_NULL, new Object[]{paramName}));
		}
	}
	
	public static final void checkParameterForNegative(int paramValue, String paramName) {
		if (paramValue < 0) {
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_PARAMETER_CANNOT_BE_NEGATIVE, new Object[]{paramName}));
		}
	}

	/**
	 * The null check runs first, so null gets the null message rather than the empty one; since
	 * length is never negative, the second test catches only the empty string.
	 */
	public static final void checkParameterForNullOrEmpty(String paramValue, String paramName) {
		checkParameterForNull(paramValue, paramName);
		if (paramValue.length() <= 0) {
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_PARAMETER_CANNOT_BE_EMPTY, new Object[]{paramName}));
		}
	}
	
	public static final void checkParameterForNullOrEmpty(Collection paramValue, String paramName) {
		checkParameterForNull(paramValue, paramName);
		if (paramValue.size() <= 0) {
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_PARAMETER_CANNOT_BE_EMPTY, new Object[] { paramName }));
		}
	}
	
	/**
	 * A null obj raises NullPointerException here rather than either guard exception.
	 */
	public static final void checkParameterForIllegalObjectState(PIMObject obj, String objName) {
		if (!obj.persisted()) {
			throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_PARAMETER_MUST_BE_SAVED_BEFORE_METHOD_INVOKE,
					new Object[] { objName }));
		}
	}
	
	/**
	 * Differs from the method above only in its message, which says the method cannot run before a
	 * save rather than that the parameter must be saved.
	 */
	public static final void checkForIllegalObjectState(PIMObject obj, String objName) {
		if (!obj.persisted()) {
			throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_SAVE,
					new Object[] { objName }));
		}
	}

	/**
	 * Any PIMAuthorizationException from the helper reaches the caller unchanged.
	 */
	public static final void checkAccess(Permission permission, int groupId) throws PIMAuthorizationException{
		AuthorizationHelper.getInstance().checkAccess(permission, groupId);
	}
	
	
	public static com.ibm.ccd.common.enums.Enum getEnumFromStringName(String className, String memberName) throws Exception {			
		com.ibm.ccd.common.enums.Enum enumVal = null;
		
		try {
			String fullClassName = className;
			// "Foo" becomes com.ibm.ccd.common.enums.gen.Foo, while an already prefixed name is
			// kept as is.
			if (!className.startsWith("com.ibm.ccd.common.enums.gen."))
				fullClassName = "com.ibm.ccd.common.enums.gen." + fullClassName;
			
			Class clazz = Class.forName(fullClassName);
			// getField finds only public fields; a missing one throws NoSuchFieldException, which
			// is rethrown.
			Field field = clazz.getField(memberName);
			// For a static field the argument to get is ignored; the cast throws
			// ClassCastException if the value is not an Enum.
			enumVal = (com.ibm.ccd.common.enums.Enum)field.get(clazz);
		}
		catch(Exception ex) {
			throw ex;
		}
		
		return enumVal;
	}


}
