package com.ibm.pim.organization;

/**
 * Privileges that a user holds across the whole company, regardless of access control groups.
 */
public enum SystemWideAccessPrivilege
{
    /**
     * Declaration order fixes each constant's ordinal and the iteration order of EnumSet and
     * EnumMap. Reordering changes both.
     */
    ADMIN_ACCESS, SCHEDULER_VIEW_COMPANY_JOBS, SCREEN_VIEW, SCRIPT_CREATE_MODIFY_SCRIPTS,
    SECURITY_MODIFY_ROLES_ACCESS, SECURITY_MODIFY_USERS, SPEC_MODIFY_SPEC, SPEC_MODIFY_SPEC_MAP;
}
