-- First data of a new database, run with H2's RunScript after schema.sql (bin/start.sh, on the first start).
-- The code has no tool that creates a company, so the companies, their administrator role (named
-- <company code>_admin, as the code reads it), default access control group and users are given here as rows:
--   trigo     the system company (id 1) and its users trigo_root and Admin, which the tools and
--             the login use internally (AustinContext.getInitializedContext("trigo", ...))
--   company1  the first company (id 2) and its administrator Admin
-- Passwords are stored as EncryptionUtil.encrypt gives them (hex MD5): 'admin' for both Admin
-- users; trigo_root has none and can't log in.
-- Ids given here come from the first block of each id sequence, which is taken first so that the
-- code's own ids (a block of 200 per call) start after it.

values next value for qsec_scu_user_id;
values next value for qsec_rol_role_id;
values next value for qsec_obg_id;

insert into tsec_cmp_company (cmp_company_id, cmp_company_name, cmp_company_code, cmp_company_type, cmp_directory, cmp_company_url)
  values (1, 'trigo', 'trigo', 'T', 'trigo', ''),
         (2, 'First company', 'company1', 'M', 'company1', '');

insert into tsec_obg_object_group (obg_company_id, obg_id, obg_name, obg_description)
  values (1, 1, 'Default', ''),
         (2, 2, 'Default', '');

insert into tsec_rol_role (rol_company_id, rol_role_id, rol_role_name, rol_role_desc)
  values (1, 1, 'trigo_admin', ''),
         (2, 2, 'company1_admin', '');

insert into tsec_scu_user (scu_user_id, scu_active, scu_username, scu_password, scu_first_name, scu_last_name, scu_company_id, scu_log_flag, scu_ldap_flag)
  values (1, 'Y', 'trigo_root', null, 'trigo', 'root', 1, 0, 'N'),
         (2, 'Y', 'Admin', '21232f297a57a5a743894a0e4a801fc3', 'Admin', 'Admin', 1, 0, 'N'),
         (3, 'Y', 'Admin', '21232f297a57a5a743894a0e4a801fc3', 'Admin', 'Admin', 2, 0, 'N');

insert into tsec_urm_user_role_map (urm_company_id, urm_user_id, urm_role_id)
  values (1, 1, 1),
         (1, 2, 1),
         (2, 3, 2);
