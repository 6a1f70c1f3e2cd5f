#!/usr/bin/env bash
# Builds the program and starts all of it on this machine: the RMI registry, the database, the admin
# service, then the other services and the application server through the admin service.
# Each part logs to logs/<name>/; bin/stop.sh stops them.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -ntp compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -DincludeScope=runtime
. bin/go/env.sh
mkdir -p tmp ftp

bin/go/start/start_rmi.sh
wait_port "$(prop rmi_port)" "RMI registry"

new_db=$([ -f db/ccddb.mv.db ] || echo yes)
bin/go/start/start_db.sh
wait_port "$DB_PORT" "database server"
# ---- SCHEMA (first start only) ------------------------------------------------------------------
# Creates the tables from the schema of the database work and the first data (seed.sql: the system
# company trigo and the first company company1, each with its user Admin), sets the schema version,
# loads each company's docstore (src/db/docstore.xml: the login script and the content import
# scripts), loads the object types and actions of the security model
# (etc/default/gen/object_types.xml), gives each company's admin role (<company code>_admin) all of them and makes each
# company's default hierarchy spec, default organization hierarchy and default lookup table hierarchy
# with the company set-up tool (default_hierarchy_spec.xml beside seed.sql), which ends with exit
# status 1 when it has run, then the default organization in that organization hierarchy with the
# script runner (default_organization.wpcs beside it).
if [ -n "$new_db" ]; then
  for sql in schema seed; do
    java org.h2.tools.RunScript -driver "$(prop db_class_name)" -url "$(prop db_url)" \
      -user "$(prop db_userName)" -password "$(prop db_password)" \
      -script src/main/resources/com/ibm/ccd/common/db/$sql.sql >logs/db/$sql.out 2>&1
  done
  java $JAVA_OPTS com.ibm.ccd.synchronize.DBSchemaVersion --autoupd >logs/db/setup.out 2>&1
  for cmp in trigo company1; do
    java $JAVA_OPTS com.ibm.ccd.docstore.util.DocLoader -companycode=$cmp -xmlfile=src/db/docstore.xml >>logs/db/setup.out 2>&1
  done
  java $JAVA_OPTS com.ibm.ccd.common.generate.GenObjectTypeInfoToDb >>logs/db/setup.out 2>&1
  for cmp in trigo company1; do
    java $JAVA_OPTS com.ibm.ccd.common.security.UpdateRoleObjectActions -cmp_code=$cmp -rolename=${cmp}_admin -isAdmin=yes \
      >>logs/db/setup.out 2>&1
    java $JAVA_OPTS com.ibm.ccd.content.impexp.GenerateCompanySetup --company_code=$cmp \
      --control_xml_file=src/main/resources/com/ibm/ccd/common/db/default_hierarchy_spec.xml >>logs/db/setup.out 2>&1 || [ $? = 1 ]
    java $JAVA_OPTS com.ibm.ccd.common.interpreter.test.TestScript -companycode=$cmp \
      -scriptpath=src/main/resources/com/ibm/ccd/common/db/default_organization.wpcs >>logs/db/setup.out 2>&1
  done
fi
# --------------------------------------------------------------------------------------------------

bin/go/start/start_admin.sh
for i in $(seq 120); do
  grep -q "Service bound to" logs/admin/admin.out && break
  if [ "$i" = 120 ] || ! kill -0 "$(cat logs/admin/admin.pid)" 2>/dev/null; then
    echo "the admin service did not start: see logs/admin/" >&2; exit 1
  fi
  sleep 1
done
for svc in scheduler workflowengine queuemanager eventprocessor appsvr; do
  root_admin -cmd=start -host=localhost -svc=$svc -type=$svc
done
wait_port "$(prop appsvr_port)" "application server"
root_admin -cmd=rmi_status
